/*
 * A screen that draws nothing and ignores all input. Its only action is in logic__paint, which
 * asks GameManager to switch to mode 3 each time it runs.
 */
package obvolor.menu;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;

import javax.microedition.lcdui.Graphics;

public class Cg extends CanvasFather implements InterFaceCanvas {

	GameManager gameManager;

	public Cg(GameManager gameManager) {
		this.gameManager = gameManager;
	}

	public void clearKey() {

	}

	public void keyPressed(int key) {

	}

	public void keyReleased(int key) {

	}

	public void logic__paint() {
		gameManager.set_mode(3);
	}

	public void paint(Graphics g) {

	}

	public void clear() {

	}

	public void pointerPressed(int x, int y) {

	}

	/**
	 * There is no touch region here, so taps never register on this screen.
	 */
	public boolean pointerWith(int x, int y, int x1, int y1, int index) {
		return false;
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}

}
