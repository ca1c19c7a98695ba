/* Stand-in for the J2ME runtime's lcdui Font: the system face at a small or medium pixel size. */
package javax.microedition.lcdui;

import android.graphics.Paint;

public class Font {
	public static final int FACE_SYSTEM = 0, STYLE_PLAIN = 0, SIZE_MEDIUM = 0, SIZE_SMALL = 8;
	private final Paint paint = new Paint();

	private Font(int px) {
		paint.setTextSize(px);
	}

	public static Font getFont(int face, int style, int size) {
		// Face and style are ignored, and any size other than SIZE_SMALL is drawn as medium.
		return new Font(size == SIZE_SMALL ? 14 : 16);
	}

	public int getHeight() {
		Paint.FontMetricsInt m = paint.getFontMetricsInt();
		return m.descent - m.ascent;
	}

	public int stringWidth(String s) {
		return (int) Math.ceil(paint.measureText(s));
	}

	/** A copy of this font's text paint, for Graphics.drawString. */
	public Paint paint() {
		return new Paint(paint);
	}
}
