/* Stand-in for the J2ME runtime's lcdui Canvas: painted into the screen bitmap only while current. */
package javax.microedition.lcdui;

public abstract class Canvas extends Displayable {
	public static final int KEY_NUM0 = 48, KEY_NUM1 = 49, KEY_NUM2 = 50, KEY_NUM3 = 51, KEY_NUM4 = 52,
			KEY_NUM5 = 53, KEY_NUM6 = 54, KEY_NUM7 = 55, KEY_NUM8 = 56, KEY_NUM9 = 57, KEY_STAR = 42,
			KEY_POUND = 35;

	/** The screen is always the full 533x320. */
	public void setFullScreenMode(boolean mode) {
	}

	protected abstract void paint(Graphics g);

	/** Paints at once on the caller's thread, if this canvas is current. */
	public final void repaint() {
		Display d = display;
		if (d != null)
			d.paint(this);
	}

	/** repaint already painted: nothing is pending. */
	public final void serviceRepaints() {
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
	}
}
