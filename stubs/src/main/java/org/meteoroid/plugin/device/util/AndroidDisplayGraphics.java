/* Stand-in for the J2ME runtime's AndroidDisplayGraphics: MIDP drawing done with android.graphics.Canvas on the 533x320 screen Bitmap. */
package org.meteoroid.plugin.device.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AndroidDisplayGraphics extends Graphics {
	private final Bitmap bitmap;
	private final Canvas canvas;
	private final Paint fill = new Paint();
	private final Paint text = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).paint();
	private int rgb;

	public AndroidDisplayGraphics(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
		fill.setStyle(Paint.Style.FILL);
		reset();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** The state a paint starts with: full clip, black. */
	public void reset() {
		setClip(0, 0, bitmap.getWidth(), bitmap.getHeight());
		setColor(0);
	}

	public void setColor(int c) {
		rgb = c & 0xFFFFFF;
		fill.setColor(0xFF000000 | rgb);
		text.setColor(0xFF000000 | rgb);
	}

	public int getColor() {
		return rgb;
	}

	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(1);
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void fillRect(int x, int y, int w, int h) {
		if (w > 0 && h > 0)
			canvas.drawRect(x, y, x + w, y + h, fill);
	}

	/** The outline covers w+1 by h+1 pixels, as in MIDP. */
	public void drawRect(int x, int y, int w, int h) {
		drawLine(x, y, x + w, y);
		drawLine(x, y + h, x + w, y + h);
		drawLine(x, y, x, y + h);
		drawLine(x + w, y, x + w, y + h);
	}

	/** Both end points are drawn, as in MIDP. */
	public void drawLine(int x1, int y1, int x2, int y2) {
		if (x1 == x2 || y1 == y2) {
			canvas.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2) + 1, Math.max(y1, y2) + 1, fill);
		} else {
			canvas.drawLine(x1 + .5f, y1 + .5f, x2 + .5f, y2 + .5f, fill);
			canvas.drawRect(x2, y2, x2 + 1, y2 + 1, fill);
		}
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	public void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform, int xDest, int yDest,
			int anchor) {
		// Only transforms 0 and 2 are drawn; the six other transforms, which MIDP accepts, throw
		// IllegalArgumentException here.
		if (transform != 0 && transform != 2)
			throw new IllegalArgumentException("transform " + transform);
		int x = (anchor & HCENTER) != 0 ? xDest - w / 2 : (anchor & RIGHT) != 0 ? xDest - w : xDest;
		// An anchor with BASELINE, which MIDP rejects for images with IllegalArgumentException, is
		// placed here as if it were TOP.
		int y = (anchor & VCENTER) != 0 ? yDest - h / 2 : (anchor & BOTTOM) != 0 ? yDest - h : yDest;
		int n = canvas.save();
		if (transform == 2)
			canvas.scale(-1, 1, x + w / 2f, 0);
		canvas.drawBitmap(src.getBitmap(), new Rect(xSrc, ySrc, xSrc + w, ySrc + h), new Rect(x, y, x + w, y + h), null);
		canvas.restoreToCount(n);
	}

	public void drawString(String s, int x, int y, int anchor) {
		Paint.FontMetricsInt m = text.getFontMetricsInt();
		float w = text.measureText(s);
		float left = (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
		int base = (anchor & BASELINE) != 0 ? y : (anchor & BOTTOM) != 0 ? y - m.descent : y - m.ascent;
		canvas.drawText(s, left, base, text);
	}
}
