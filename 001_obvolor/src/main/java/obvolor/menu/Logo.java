/*
 * Shows a splash image centred on a black screen, then switches GameManager to mode 0 after a
 * fixed number of paints. The counter advances only in paint, so the delay is counted in frames
 * drawn. The input handlers do nothing.
 */
package obvolor.menu;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Logo extends CanvasFather implements InterFaceCanvas {

	Image logo2 = null;
	int step = 0;
	GameManager gameManager;

	public Logo(GameManager gameManager) {
		this.gameManager = gameManager;
		logo2 = image_load("/menu/logoh.png");
	}

	public void clearKey() {

	}

	public void keyPressed(int key) {

	}

	public void keyReleased(int key) {

	}

	public void logic__paint() {

	}

	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, w, h);
		step++;
		// Centres the image on (266, 160) using half its size. For example, a 200-wide image
		// starts at x 166.
		paint_Image(g, logo2, 266 - (logo2.getWidth() >> 1),
				160 - (logo2.getHeight() >> 1), 0);
		// The 21st paint leaves this screen. step is reset so that a later visit starts the count
		// over.
		if (step > 20) {
			step = 0;
			gameManager.set_mode(0);

		}

	}

	public void clear() {

	}

	public void pointerPressed(int x, int y) {

	}

	public boolean pointerWith(int x, int y, int x1, int y1, int index) {
		return false ;
		
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}

}
