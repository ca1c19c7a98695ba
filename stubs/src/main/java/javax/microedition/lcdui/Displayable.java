/* Stand-in for the J2ME runtime's lcdui Displayable: what a Display can show (the screen is 533x320). */
package javax.microedition.lcdui;

public abstract class Displayable {
	/** The display this is (or was last) shown on; set by Display.setCurrent. */
	Display display;

	public int getWidth() {
		// Fixed here; MIDP gives the area the displayable can currently use.
		return Display.WIDTH;
	}

	public int getHeight() {
		return Display.HEIGHT;
	}
}
