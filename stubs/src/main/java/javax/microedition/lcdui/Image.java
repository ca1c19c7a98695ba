/* Stand-in for the J2ME runtime's lcdui Image: an Android Bitmap decoded from the app's assets. */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

/**
 * Unlike MIDP's Image, there are no mutable images, no getGraphics and no getRGB.
 */
public class Image {
	private final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static Image createImage(String name) throws IOException {
		InputStream in = JavaApplicationManager.getInstance().getDevice().getResourceAsStream(name);
		if (in == null)
			throw new IOException("no resource " + name);
		try {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("not an image: " + name);
			return new Image(b);
		} finally {
			in.close();
		}
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
