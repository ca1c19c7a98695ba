/*
 * Turns touches on two on-screen control panels into the game's key codes and draws those panels
 * with their feedback. One SpriteX holds both panels. Frame 0, placed at (0,320), is the left
 * panel with the direction stick and three buttons; frame 1, placed at (533,320), is the right
 * panel with the skill buttons. Each hit test or draw first sets the frame and position it needs.
 * Taps and drags call keyPressed and keyReleased, which write movement into game.go and modes into
 * game.manme. paint reads the stick direction and the highlight countdowns those handlers set, and
 * logic__paint counts the highlights down.
 */
package obvolor.game.keypressed;

import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import obvolor.GameManager;
import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.meteoroid.corWuShengGuanYuChuanShuo.act;
import org.meteoroid.plugin.device.util.AndroidDisplayGraphics;

public class KeyGame implements InterFaceCanvas {
	/**
	 * The first Graphics handed to paint is kept here so the share button can take its bitmap;
	 * before the first paint it is still null.
	 */
	Graphics grap;

	/**
	 * Twice the drag slope dy/dx, truncated toward zero by integer division, compared against
	 * thresholds in pointerDragged.
	 */
	int m_tan_2 = 0;

	/**
	 * Stick direction: 0 means centred, 1 is up, and the values run clockwise to 8 for up-left.
	 * Drags set it, pointerReleased clears it, and paint places the knob from it.
	 */
	private int fangxiang = 0;
	/**
	 * Highlight countdown per button index. set_keyshow loads 5, logic__paint counts each entry
	 * down, and paint draws paint_hit(i) while an entry stays above zero.
	 */
	private int[] hit = new int[9];

	public KeyGame(Game game) {
		this.game = game;
		spriteX_key = game.loadSprite("/obvolor/game/key.sprite",
				"/obvolor/game/key.png", true);
		image_key0 = game.image_load("/obvolor/game/key0.png");
		image_key1 = game.image_load("/obvolor/game/key1.png");
		image_key2 = game.image_load("/obvolor/game/key2.png");
		imgshare = game.image_load("/obvolor/game/share.png");
		// The collide boxes read below depend on frame and position, so both are set first. This
		// fixes the stick values in left-panel coordinates: box 1 is the point angles are measured
		// from, box 2 is where drags count, and box 0 is where the knob image is placed.
		spriteX_key.setPosition(0, 320);
		spriteX_key.setFrame((byte) 0);
		// 获得关键点的数据
		x_yuandian = spriteX_key.getCollidesX(1);
		y_yuandian = spriteX_key.getCollidesY(1);
		x_fanwei = spriteX_key.getCollidesX(2);
		y_fanwei = spriteX_key.getCollidesY(2);
		w_fanwei = spriteX_key.getCollidesWidth(2);
		h_fanwei = spriteX_key.getCollidesHeight(2);
		x_xianshi = spriteX_key.getCollidesX(0);
		y_xianshi = spriteX_key.getCollidesY(0);
		w_xianshi = spriteX_key.getCollidesWidth(0);
		h_xianshi = spriteX_key.getCollidesHeight(0);
	}

	int dragX = 0, dragY = 0;
	Game game;

	/**
	 * These accessors hold no state of their own; they read and write through to the shared Game.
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

	public void setMode_screen(int mode_screen) {
		game.setMode_screen(mode_screen);
	}

	// 按键大小精灵
	private SpriteX spriteX_key;
	/**
	 * Drawn whole inside right-panel box 0 by paint_hit(0).
	 */
	private Image image_key0;
	// 按键位图
	private Image image_key1;
	// 按键动画位图
	private Image image_key2;
	// 分享位图
	Image imgshare;

	/**
	 * 圆点
	 */
	private final int x_yuandian;
	private final int y_yuandian;
	/**
	 * 范围
	 */
	private final int x_fanwei;
	private final int y_fanwei;
	private final int w_fanwei;
	private final int h_fanwei;
	/**
	 * 显示
	 */
	private final int x_xianshi;
	private final int y_xianshi;
	private final int w_xianshi;
	private final int h_xianshi;

	@Override
	public void set_interFace_n(int n, int data) {

	}

	@Override
	public void clear() {
	}

	/**
	 * Five matches the countdown in logic__paint, so the highlight shows for five of its calls.
	 */
	private void set_keyshow(int n) {
		hit[n] = 5;
	}

	/**
	 * Changes the shared sprite's action and frame before testing box id, so the caller must set
	 * the panel position first, and the sprite stays in that state afterwards.
	 */
	@Override
	public boolean pointerWith(int x, int y, int action, int frame, int id) {
		boolean b = false;
		if (spriteX_key != null) {
			spriteX_key.setAction((byte) action);
			spriteX_key.setFrame((byte) frame);
			b = GameManager.isPointAt(x, y, spriteX_key.getCollidesX(id),
					spriteX_key.getCollidesY(id),
					spriteX_key.getCollidesWidth(id),
					spriteX_key.getCollidesHeight(id));
		}
		return b;
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (spriteX_key != null) {
			// Left-panel boxes 5, 6 and 7 are tested in order, and the first hit sends its key and
			// returns.
			spriteX_key.setPosition(0, 320);
			spriteX_key.setFrame((byte) 0);
			if (pointerWith(x, y, 0, 0, 5)) {
				keyPressed(ge_POUND);
				set_keyshow(7);
				return;
			}
			if (pointerWith(x, y, 0, 0, 6)) {
				keyPressed(ge_SOFT_RIGHT);
				set_keyshow(6);
				return;
			}
			if (pointerWith(x, y, 0, 0, 7)) {
				keyPressed(ge_SOFT_LEFT);
				set_keyshow(7);
				return;
			}
			// The sprite moves to the right panel, so box ids 0 to 3 now mean the skill buttons,
			// not the left-panel boxes.
			spriteX_key.setPosition(533, 320);
			spriteX_key.setFrame((byte) 1);
			// 技能按键
			if (pointerWith(x, y, 0, 1, 0)) {
				keyPressed(ge_OK);
				set_keyshow(0);
				return;
			}
			if (pointerWith(x, y, 0, 1, 1)) {
				keyPressed(ge_NUM1);
				set_keyshow(1);
				return;
			}
			if (pointerWith(x, y, 0, 1, 2)) {
				keyPressed(ge_NUM7);
				set_keyshow(2);
				return;
			}
			if (pointerWith(x, y, 0, 1, 3)) {
				keyPressed(ge_NUM3);
				set_keyshow(3);
				return;
			}
			// 分享按钮
			if (GameManager.isPointAt(x, y, 462, 100, 41, 35)) {
				// The share box is a fixed rectangle. There is no return here, so the fire
				// rectangles below are still tested.
				MCShareSnapshotHelper.takeSnapshotWithBitmap(act.getact(),
						((AndroidDisplayGraphics) grap).getBitmap(), null, null);
			}

		}
		// These fixed rectangles are tested even when spriteX_key is null.
		if (GameManager.isPointAt(x, y, 101, 285, 37, 16)) {
			keyPressed(KEY_FIRE);
			return;
		}
		if (GameManager.isPointAt(x, y, 119, 250, 20, 20)) {
			keyPressed(KEY_FIRE);
			return;
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (spriteX_key != null) {
			// All four directions are released at once. This is harmless because keyReleased
			// clears an axis only when it holds that direction.
			spriteX_key.setPosition(0, 320);
			spriteX_key.setFrame((byte) 0);
			fangxiang = 0;
			keyReleased(ge_UP);
			keyReleased(ge_DOWN);
			keyReleased(ge_LEFT);
			keyReleased(ge_RIGHT);
		}
	}

	@Override
	public void pointerDragged(int x, int y) {
		dragX = x;
		dragY = y;
		if (spriteX_key != null) {
			// Drags outside the range box change neither fangxiang nor any key, so the last
			// direction stays until release.
			if (GameManager.isPointAt(x, y, x_fanwei, y_fanwei, w_fanwei, h_fanwei)) {
				if (x - x_yuandian > 0) {
					// Screen y grows downward. For example, dx=10 and dy=-30 gives -60/10=-6,
					// which is below -4, so up; dy=-10 gives -2, so up-right; dy=0 gives 0, so
					// right; dy=10 gives 2, so down-right; dy=30 gives 6, so down.
					m_tan_2 = (2 * (y - y_yuandian)) / (x - x_yuandian);

					if (m_tan_2 < -4) {

						fangxiang = 1;

						keyPressed(ge_UP);
					} else if (m_tan_2 < -1) {

						fangxiang = 2;

						keyPressed(ge_RIGHT);
						keyPressed(ge_UP);
					} else if (m_tan_2 < 1) {

						fangxiang = 3;

						keyPressed(ge_RIGHT);
					} else if (m_tan_2 < 4) {

						fangxiang = 4;

						keyPressed(ge_DOWN);
						keyPressed(ge_RIGHT);
					} else {

						fangxiang = 5;

						keyPressed(ge_DOWN);
					}

				} else if (x - x_yuandian < 0) {
					// A negative dx flips the sign of the quotient, so the same thresholds map to
					// mirrored directions. For example, dx=-10 and dy=30 gives 60/-10=-6, so down;
					// dy=10 gives -2, so down-left; dy=0 gives left; dy=-10 gives 2, so up-left;
					// dy=-30 gives 6, so up.
					m_tan_2 = (2 * (y - y_yuandian)) / (x - x_yuandian);

					if (m_tan_2 < -4) {

						fangxiang = 5;

						keyPressed(ge_DOWN);
					} else if (m_tan_2 < -1) {

						fangxiang = 6;

						keyPressed(ge_DOWN);
						keyPressed(ge_LEFT);
					} else if (m_tan_2 < 1) {

						fangxiang = 7;

						keyPressed(ge_LEFT);

					} else if (m_tan_2 < 4) {

						fangxiang = 8;

						keyPressed(ge_UP);
						keyPressed(ge_LEFT);

					} else {

						fangxiang = 1;

						keyPressed(ge_UP);
					}

				} else if (y - y_yuandian > 0) {

					// A zero dx is handled apart, avoiding division by zero; if dy is also zero,
					// nothing is pressed.
					fangxiang = 5;

					keyPressed(ge_DOWN);
				} else if (y - y_yuandian < 0) {

					fangxiang = 1;

					keyPressed(ge_UP);
				}
			}
		}
	}

	/************************************************************/

	@Override
	public void keyPressed(int key) {

		// Key input acts only while manme.getType_go() is 0; otherwise every key is ignored.
		if (game.manme.getType_go() == 0) {
			// game.go[0] is the vertical axis (1 up, 2 down) and game.go[1] the horizontal (1
			// left, 2 right); 0 means still.
			switch (game.manme.mode) {
			case 0:
				// In mode 0 a direction key sets its axis and switches the hero to mode 1.
				if (key == ge_DOWN) {
					if (game.go[0] != 2) {
						game.go[0] = 2;
					}
					game.manme.setMode((byte) 1);
				} else if (key == ge_UP) {
					if(game.go[0] != 1){
						game.go[0] = 1;
					}
					game.manme.setMode((byte) 1);
				}
				// This chain is separate from the up/down one above; a single key value can match
				// only one of them.
				if (key == ge_RIGHT) {
					// A first press toward the other side only flips the transform and does not
					// move; the next press moves.
					if (game.manme.getTransform() == 2) {
						game.manme.setTransform((byte) 0);
					} else{
						if(game.go[1] != 2){
							game.go[1] = 2;
						}
						game.manme.setMode((byte) 1);
					}
				} else if (key == ge_LEFT) {
					if (game.manme.getTransform() == 0) {
						game.manme.setTransform((byte) 2);
					} else{
						if(game.go[1] != 1){
							game.go[1] = 1;
						}
						game.manme.setMode((byte) 1);
					}
				} else if (key == ge_NUM1) {
					// Costs MP 10 (40 for NUM7). When getMp refuses, tell_set(18, null) runs and
					// the mode is left unchanged.
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic1);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM3) {
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic3);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM7) {
					if (game.manme.getMp(40)) {
						game.manme.setMode(game.manme.magic7);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM9) {
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic9);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_OK) {
					if (game.manme.getMode() != 6) {
						game.manme.setMode((byte) 6);
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				} else if (key == ge_POUND) {
					// In mode 0 POUND switches to mode 28, while in mode 1 it calls add_mp.
					if (game.manme.getMode() != 28) {
						game.manme.setMode((byte) 28);
					}
				}
				// Every key reaches game.menu in mode 0, after the handling above.
				game.menu(key);
				break;
			case 1: // 如果这个时候按下的是上下左右的按键
				// In mode 1 a direction key sets its axis without changing mode, and left or right
				// turns and moves on the same press.
				if (key == ge_DOWN) {
					if (game.go[0] != 2) {
						game.go[0] = 2;
					}
				} else if (key == ge_UP) {
					if(game.go[0] != 1){
						game.go[0] = 1;
					}
				} else if (key == ge_RIGHT) {
					if (game.manme.getTransform() == 2) {
						game.manme.setTransform((byte) 0);
					}
					if(game.go[1] != 2){
						game.go[1] = 2;
					}
				} else if (key == ge_LEFT) {
					if (game.manme.getTransform() == 0) {
						game.manme.setTransform((byte) 2);
					}
					if(game.go[1] != 1){
						game.go[1] = 1;
					}
				} else if (key == ge_NUM1) {
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic1);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM3) {
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic3);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM7) {
					if (game.manme.getMp(40)) {
						game.manme.setMode(game.manme.magic7);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_NUM9) {
					if (game.manme.getMp(10)) {
						game.manme.setMode(game.manme.magic9);
					} else {
						game.tell_set(18, null);
					}
				} else if (key == ge_OK) {
					if (game.manme.getMode() != 6) {
						game.manme.setMode((byte) 6);
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				} else if (key == ge_POUND) {
					game.manme.add_mp();
				}

				break;
			/*******************************************************************************/
			case 6:// 如果是放大招时候
				// OK advances the chain 6 to 7 to 8 to 9 only when the action equals the current
				// mode and get_boolean_hit() is true; otherwise the press is dropped.
				if (key == ge_OK) {
					if (game.manme.getAction() == 6
							&& game.manme.get_boolean_hit()) {
						game.manme.setMode((byte) 7);
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				}
				break;
			/*******************************************************************************/
			case 7:// 赤焰移动
				if (key == ge_OK) {
					if (game.manme.getMode() == 7
							&& game.manme.getAction() == 7
							&& game.manme.get_boolean_hit()) {
						game.manme.setMode((byte) 8);
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				}
				break;
			/*******************************************************************************/
			case 8:// 赤焰移动
				if (key == ge_OK) {
					if (game.manme.getMode() == 8
							&& game.manme.getAction() == 8
							&& game.manme.get_boolean_hit()) {
						game.manme.setMode((byte) 9);
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				}
				break;
			/*******************************************************************************/
			case 9:// 赤焰移动
				if (key == ge_OK) {
					if (game.manme.getMode() == 9
							&& game.manme.getAction() == 9
							&& game.manme.get_boolean_hit()) {
						// The final step hands over to whatever mode gethit() returns.
						game.manme.setMode(game.manme.gethit());
					}
				} else if (key == ge_STAR) {
					game.manme.add_hp();
				}
				break;
			/*******************************************************************************/
			default:
				break;
			}
		}
	}

	@Override
	public void clearKey() {

	}

	@Override
	public int convertKey(int keyCode) {
		return 0;
	}

	/************************************************************/
	@Override
	public void keyReleased(int key) {
		// An axis is cleared only if it holds the released direction. For example, with DOWN held
		// (go[0]=2), releasing UP leaves go[0] at 2.
		switch (key) {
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
		default:
			break;
		}
	}

	@Override
	public void logic__paint() {
		// Each call takes one from every active highlight, so a value of 5 lasts five calls.
		for (int i = 0; i < hit.length; i++) {
			if (hit[i] > 0) {
				hit[i]--;
			}
		}

	}

	@Override
	public void paint(Graphics g) {
		// Only the first Graphics is kept.
		if (grap == null) {
			grap = g;
		}
		if (spriteX_key != null) {
			// Pointer handling may have left the sprite on the right panel, so the left panel is
			// restored before drawing.
			spriteX_key.setFrame((byte) 0);
			spriteX_key.setPosition(0, 320);
			spriteX_key.paint(g);
			// The share icon sits 30 pixels left of the 533 edge minus its own width, at y=100.
			g.drawImage(imgshare, 533 - imgshare.getWidth() - 30, 100, 0);
			// The knob is anchored to the edge or corner of box 0 for its direction. For example,
			// 3 (right) uses the right edge centred vertically, and 0 falls to the default centred
			// draw.
			if (fangxiang == 1) {
				game.paint_Image(g, image_key1, x_xianshi + (w_xianshi >> 1),
						y_xianshi, Graphics.TOP | Graphics.HCENTER);
			} else if (fangxiang == 2) {
				game.paint_Image(g, image_key1, x_xianshi + w_xianshi, y_xianshi,
						Graphics.TOP | Graphics.RIGHT);
			} else if (fangxiang == 3) {
				game.paint_Image(g, image_key1, x_xianshi + w_xianshi, y_xianshi
						+ (h_xianshi >> 1), Graphics.VCENTER | Graphics.RIGHT);
			} else if (fangxiang == 4) {
				game.paint_Image(g, image_key1, x_xianshi + w_xianshi, y_xianshi
						+ h_xianshi, Graphics.BOTTOM | Graphics.RIGHT);
			} else if (fangxiang == 5) {
				game.paint_Image(g, image_key1, x_xianshi + (w_xianshi >> 1), y_xianshi
						+ h_xianshi, Graphics.BOTTOM | Graphics.HCENTER);
			} else if (fangxiang == 6) {
				game.paint_Image(g, image_key1, x_xianshi, y_xianshi + h_xianshi,
						Graphics.LEFT | Graphics.BOTTOM);
			} else if (fangxiang == 7) {
				game.paint_Image(g, image_key1, x_xianshi, y_xianshi + (h_xianshi >> 1),
						Graphics.LEFT | Graphics.VCENTER);
			} else if (fangxiang == 8) {
				game.paint_Image(g, image_key1, x_xianshi, y_xianshi, Graphics.TOP
						| Graphics.LEFT);
			} else {
				game.paint_Image(g, image_key1, x_xianshi + (w_xianshi >> 1),
						y_xianshi + (h_xianshi >> 1), Graphics.VCENTER
								| Graphics.HCENTER);
			}
			// With MP at maximum, the left-panel box 5 flashes on even hero frames only.
			if (game.manme.getMp() == game.manme.getMpMax()) {
				if (game.manme.getFrame() % 2 == 0) {
					spriteX_key.setFrame((byte) 0);
					spriteX_key.setPosition(0, 320);
					g.setClip(spriteX_key.getCollidesX(5),
							spriteX_key.getCollidesY(5),
							spriteX_key.getCollidesWidth(5),
							spriteX_key.getCollidesHeight(5));
					// image_key2 is used as ten equal cells; subtracting k*width/10 puts cell k in
					// the clip. With a width of 400, cell 5 starts at 200, so the image is drawn
					// 200 to the left.
					game.paint_Image(g, image_key2, spriteX_key
							.getCollidesX(5)
							- 5 * image_key2.getWidth() / 10,
							spriteX_key.getCollidesY(5), 0);
				}
			}
			// The clip is widened back to 533x320 before the right panel is drawn.
			g.setClip(0, 0, 533, 320);
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			spriteX_key.paint(g);
			for (int i = 0; i < hit.length; i++) {
				if (hit[i] > 0) {
					paint_hit(g, i);
				}
			}
			// game.key_light lights a right-panel button once game.key_number reaches 5: NUM1 maps
			// to 1, NUM3 to 2, NUM7 to 3, NUM9 to 4, and OK to 5.
			switch (game.key_light) {
			case ge_NUM1:
				if (game.key_number >= 5) {
					paint_hit(g, 1);
				}
				break;
			case ge_NUM3:
				if (game.key_number >= 5) {
					paint_hit(g, 2);
				}
				break;
			case ge_NUM7:
				if (game.key_number >= 5) {
					paint_hit(g, 3);
				}
				break;
			case ge_NUM9:
				if (game.key_number >= 5) {
					paint_hit(g, 4);
				}
				break;
			case ge_OK:
				if (game.key_number >= 5) {
					paint_hit(g, 5);
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Index i serves as both the collide box id and the case. Cases 0 to 5 use the right panel and
	 * cases 6 and 7 the left; any other index only resets the clip.
	 */
	private void paint_hit(Graphics g, int i) {
		switch (i) {
		case 0:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					spriteX_key.getCollidesWidth(i),
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key0, spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i), 0);
			break;
		case 1:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			// The clip is one image_key2 cell wide. Case i (1 to 5) shows cell i-1, so case 1
			// draws at the box with no offset.
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i), 0);
			break;
		case 2:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 1 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		case 3:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 2 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		case 4:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 3 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		case 5:
			spriteX_key.setFrame((byte) 1);
			spriteX_key.setPosition(533, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 4 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		case 6:
			// Left-panel highlights: case 6 shows cell 7 and case 7 shows cell 5.
			spriteX_key.setFrame((byte) 0);
			spriteX_key.setPosition(0, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 7 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		case 7:
			spriteX_key.setFrame((byte) 0);
			spriteX_key.setPosition(0, 320);
			g.setClip(spriteX_key.getCollidesX(i),
					spriteX_key.getCollidesY(i),
					image_key2.getWidth() / 10,
					spriteX_key.getCollidesHeight(i));
			game.paint_Image(g, image_key2, spriteX_key.getCollidesX(i)
					- 5 * image_key2.getWidth() / 10,
					spriteX_key.getCollidesY(i), 0);
			break;
		default:
			break;
		}
		// The case narrowed the clip to its box, so it is widened back to the full 533x320 area.
		g.setClip(0, 0, 533, 320);
	}

	private void paint_key(Graphics g) {
	}

}
