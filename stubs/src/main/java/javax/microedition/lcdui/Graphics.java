/* Stand-in for the J2ME runtime's lcdui Graphics: the drawing calls (AndroidDisplayGraphics does them). */
package javax.microedition.lcdui;

/**
 * Declares only part of MIDP's Graphics (no fonts, arcs or translate), all abstract.
 */
public abstract class Graphics {
	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32,
			BASELINE = 64;

	protected Graphics() {
	}

	public abstract void setColor(int rgb);

	public abstract int getColor();

	public abstract void setClip(int x, int y, int w, int h);

	public abstract void fillRect(int x, int y, int w, int h);

	public abstract void drawRect(int x, int y, int w, int h);

	public abstract void drawLine(int x1, int y1, int x2, int y2);

	public abstract void drawImage(Image img, int x, int y, int anchor);

	/** transform 0 (none) or 2 (Sprite.TRANS_MIRROR) */
	public abstract void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform,
			int xDest, int yDest, int anchor);

	public abstract void drawString(String s, int x, int y, int anchor);
}
