/*
 * Turns key events on the home field into movement and actions on the shared Game. A key press
 * sets a held-direction flag in game.go: index 0 is vertical (1 up, 2 down) and index 1 is
 * horizontal (1 left, 2 right). Pressing a direction usually also puts the player into mode 1, and
 * a key release clears the matching flag. OK opens a screen chosen by the NPC type, and star and
 * pound restore hp and mp. The drawing and pointer methods do nothing.
 */
package obvolor.game.keypressed;

import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class KeyGameHome implements InterFaceCanvas {

	Game game;

	/**
	 * Holds no state of its own; every flag and mode lives on the shared Game.
	 */
	public KeyGameHome(Game game) {
		this.game = game;
	}

	public void keyPressed(int key) {
		// Keys are ignored unless getType_go() is 0. Mode 0 is standing and mode 1 is walking.
		if (game.manme.getType_go() == 0) {
			switch (game.manme.mode) {

			case 0:

				// In mode 0 the key goes to game.menu first, and may then also start a walk.
				game.menu(key);
				if (key == ge_DOWN) {
					if (game.go[0] != 2) {
						game.go[0] = 2;
					}
					game.manme.setMode((byte) 1);
				} else if (key == ge_UP) {
					if (game.go[0] != 1) {
						game.go[0] = 1;
					}
					game.manme.setMode((byte) 1);
				}

				if (key == ge_RIGHT) {
					// Facing comes first: with transform 2, a right press only sets transform to 0
					// and stays in mode 0. A second press then sets go[1] to 2 and starts walking.
					if (game.manme.getTransform() == 2) {
						game.manme.setTransform((byte) 0);
					} else {
						if (game.go[1] != 2) {
							game.go[1] = 2;
						}
						game.manme.setMode((byte) 1);
					}
				} else if (key == ge_LEFT) {
					if (game.manme.getTransform() == 0) {
						game.manme.setTransform((byte) 2);
					} else {
						if (game.go[1] != 1) {
							game.go[1] = 1;
						}
						game.manme.setMode((byte) 1);
					}
				} else if (key == ge_NUM1 || key == ge_NUM3 || key == ge_NUM7
						|| key == ge_NUM9) {
					// these keys do nothing here
				} else if (key == ge_OK) {
					// NPC types 5, 3 and 4 zero both held directions after switching screens,
					// while types 1 and 2 leave them as they are.
					switch (game.manme.getNpc_type()) {
					case 5:
						game.setMode_screen(13);
						game.set_interFace_n(12, 0);
						if (game.go[0] > 0) {
							game.go[0] = 0;
						}
						if (game.go[1] > 0) {
							game.go[1] = 0;
						}
						break;
					case 1:
						game.setMode_screen(13);
						game.set_interFace_n(9, 0);

						break;
					case 3:
						game.setMode_screen(5);
						game.set_interFace_n(5, 0);
						if (game.go[0] > 0) {
							game.go[0] = 0;
						}
						if (game.go[1] > 0) {
							game.go[1] = 0;
						}
						break;
					case 4:
						game.setMode_screen(5);
						game.set_interFace_n(5, 0);
						if (game.go[0] > 0) {
							game.go[0] = 0;
						}
						if (game.go[1] > 0) {
							game.go[1] = 0;
						}
						break;
					case 2:
						game.setMode_screen(13);
						game.set_interFace_n(0, 0);
					}
					break;
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				} else if (key == ge_POUND) {
					game.manme.add_mp();
				}
				break;

			case 1:

				// While walking, a turn and the new direction flag take effect on the same press.
				if (key == ge_DOWN) {
					if (game.go[0] != 2) {
						game.go[0] = 2;
					}
				} else if (key == ge_UP) {
					if (game.go[0] != 1) {
						game.go[0] = 1;
					}
				} else if (key == ge_RIGHT) {
					if (game.manme.getTransform() == 2) {
						game.manme.setTransform((byte) 0);
					}
					if (game.go[1] != 2) {
						game.go[1] = 2;
					}
				} else if (key == ge_LEFT) {
					if (game.manme.getTransform() == 0) {
						game.manme.setTransform((byte) 2);
					}
					if (game.go[1] != 1) {
						game.go[1] = 1;
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				} else if (key == ge_POUND) {
					game.manme.add_mp();
				}

				break;

			}
		}
	}

	public void clearKey() {
	}

	public int convertKey(int keyCode) {
		return 0;
	}

	/**
	 * A flag is cleared only if it still holds this key's direction. Example: press UP (go[0]=1),
	 * press DOWN (go[0]=2), release UP: go[0] stays 2 and the walk down goes on.
	 */
	public void keyReleased(int keyCode) {
		switch (keyCode) {
		case ge_UP:
			if (game.go[0] == 1) {
				game.go[0] = 0;
			}
			break;
		case ge_DOWN:
			if (game.go[0] == 2) {
				game.go[0] = 0;
			}
			break;
		case ge_LEFT:
			if (game.go[1] == 1) {
				game.go[1] = 0;
			}
			break;
		case ge_RIGHT:
			if (game.go[1] == 2) {
				game.go[1] = 0;
			}
			break;
		}
	}

	public void logic__paint() {
	}

	public void paint(Graphics g) {
	}

	/**
	 * These accessors forward straight to Game.
	 */
	public int getInt_menu_start() {
		return game.getInt_menu_start();
	}

	public void setInt_menu_start(int int_menu_start) {
		game.setInt_menu_start(int_menu_start);
	}

	public int getMode_screen() {
		return game.getMode_screen();
	}

	public void setMode_screen(int mode) {
		game.setMode_screen(mode);
	}

	public void set_interFace_n(int interFace_n,int map) {
	}

	public void clear() {
	}

	@Override
	public void pointerPressed(int x, int y) {
	}

	@Override
	public boolean pointerWith(int x, int y, int action, int frame,
			int index) {
		return false;
	}

	@Override
	public void pointerReleased(int x, int y) {
	}

	@Override
	public void pointerDragged(int x, int y) {
	}

}
