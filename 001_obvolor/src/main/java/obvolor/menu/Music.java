package obvolor.menu;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

public class Music extends CanvasFather implements InterFaceCanvas {

	SpriteX spriteX_button;
	GameManager gameManager;

	public Music(GameManager gameManager) {
		this.gameManager = gameManager;
		spriteX_button = new SpriteX("/menu/button.sprite", "/menu/button.png");
	}

	public void clearKey() {

	}

	/**
	 * ge_SOFT_LEFT turns music on and ge_SOFT_RIGHT turns it off, and both then switch to mode 2. Any other key
	 * only sets keyStates.
	 */
	public void keyPressed(int key) {
		keyStates |= key;
		switch (key) {
		case ge_SOFT_LEFT:
			gameManager.playMusic(true);
			gameManager.set_mode(2);
			break;
		case ge_SOFT_RIGHT:
			gameManager.playMusic(false);
			gameManager.set_mode(2);
			break;
		}

	}

	public void keyReleased(int key) {

	}

	public void logic__paint() {

	}

	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, w, h);
		g.setColor(0xffffff);
		gameManager.helloWord.paint_word(g, "是否开启音乐", 266, 150, 1);
		if (spriteX_button != null) {
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(w, h);
			spriteX_button.paint(g);
			spriteX_button.setFrame((byte) 1);
			spriteX_button.setPosition(0, h);
			spriteX_button.paint(g);
		}

	}

	public void clear() {

	}

	/**
	 * The left button (frame 1, bottom-left) answers with ge_SOFT_LEFT. The right button (frame 0,
	 * bottom-right) is tested only when the left one misses, and answers with ge_SOFT_RIGHT. Frame and
	 * position are set before each box is read.
	 */
	public void pointerPressed(int x, int y) {
		spriteX_button.setFrame((byte) 1);
		spriteX_button.setPosition(0, h);
		if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0),
				spriteX_button.getCollidesY(0),
				spriteX_button.getCollidesWidth(0),
				spriteX_button.getCollidesHeight(0))) {
			keyPressed(ge_SOFT_LEFT);
		} else {
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(w, h);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0),
					spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0),
					spriteX_button.getCollidesHeight(0))) {
				keyPressed(ge_SOFT_RIGHT);
			}
		}
	}

	public boolean pointerWith(int x, int y, int x1, int y1, int index) {
		return false;
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}

}
