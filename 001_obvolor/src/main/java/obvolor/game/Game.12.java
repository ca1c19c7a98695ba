package obvolor.game;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Manme;
import obvolor.map.Map;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas holding the camera, the player manme and vector_enemy. It paints tiled scrolling layers
 * and moves the player and camera against map.data[0].
 */
public class Game extends CanvasFather implements InterFaceCanvas {

	Image image_map_1;
	Map map;
	int n_tileWidth, w_;

	/**
	 * Only index 0 is used. camero is the current x, camero1 the x saved when a pan starts, and
	 * camero2 the pan target.
	 */
	public int[] camero = new int[2];
	int[] camero1 = new int[2];
	int[] camero2 = new int[2];
	int[] camero3 = new int[2];
	boolean boolean_camero = true;
	boolean boolean_camero1 = true;
	/**
	 * These are the shift amounts from map x/y to tile column/row. So x = 100 is column 25, and y
	 * = 100 is row 12.
	 */
	byte camero_partX = 2;
	byte camero_partY = 3;
	boolean camero_lockX = false;
	int int_camero_lockn, int_camero_lock;

	Image image_map_0_1[];
	Image image_map_2[];
	SpriteX spriteX_huo;
	int int_shake_y, int_shake_x;

	int w1, x11;

	public Manme manme;

	public Vector vector_enemy;

	private void paint_map_15(Graphics g) {
		// Layers paint back to front, starting with the half-speed layer. Both outer layers take
		// their y from image_map_1's height, so image_map_1 must be loaded when either is drawn.
		// With a 96-high image_map_1 they sit at y 240 and 272.
		if (image_map_0_1 != null && image_map_0_1[0] != null) {
			paint_map00(g, image_map_0_1[0], 0, 320 - image_map_1.getHeight() + 16, 0x24, 2);
		}

		if (spriteX_huo != null) {
			spriteX_huo.paint(g);
			// The sprite advances one frame per paint call.
			spriteX_huo.nextFrame();
		}

		if (image_map_1 != null) {
			paint_map00(g, image_map_1, 0, 336, 0x24, 1);
		}
		if (image_map_2 != null && image_map_2[0] != null) {
			paint_map00(g, image_map_2[0], 0, 320 - image_map_1.getHeight() + 48, 0x24, 1);
		}

	}

	private void paint_map00(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style) {
		// This draws 533 / width + 3 copies (the loop is inclusive) starting one width left of
		// int_x, so the modulo offset never opens a gap across 533 pixels. A 128-wide image gives
		// n = 6 and 7 copies.
		int n = 533 / image.getWidth() + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i + int_shake_x, int_y
						+ int_shake_y, int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i
						- (camero[0] * w1 >> camero_partX) % image.getWidth() + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i
						- (camero[0] * w1 >> camero_partX + 1) % image.getWidth() + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;

		}

	}

	private void paint_map00(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w) {
		int n = 533 / image.getWidth() + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + int_w, int_y, int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + i * int_w
						- (camero[0] * w1 >> camero_partX) % image.getWidth(), int_y, int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + i * int_w
						- (camero[0] * w1 >> camero_partX + 1) % image.getWidth(), int_y, int_anchor);
			}
			break;
		}

	}

	private void paint_map01(Graphics o_graphics, Image[] image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w, int[] tiles0) {
		int n;
		switch (int_style) {
		case 0:
			// Draws the columns from the camera column - n to the camera column + n. For int_w =
			// 32, n = ((16 + 2) >> 1) + 1 = 10. Columns at or below 0 and negative entries are
			// skipped, but the upper end is not checked, so tiles0 must reach that far.
			n = (533 / int_w + 2 >> 1) + 1;

			// The extra shift grows with tile width: int_w >> 5 adds 1 for 32-wide tiles and 2 for
			// 64-wide ones.
			for (int i = (camero[0] >> camero_partX + (int_w >> 5)) - n; i <= (camero[0] >> camero_partX + (int_w >> 5))
					+ n; i++) {
				if (i > 0 && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], i * int_w + int_x + int_shake_x, int_y + int_shake_y,
							int_anchor);

				}
			}
			break;
		case 1:
			n = (533 / int_w + 2 >> 1) + 1;
			int xx = int_x
					+ w_;
			for (int i = (camero[0] >> camero_partX) - n; i <= (camero[0] >> camero_partX) + n; i++) {
				if (i > 0 && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
							+ int_shake_x, int_y + int_shake_y, int_anchor);
				}
			}
			break;
		case 2:
			for (int i = (camero[0] >> camero_partX + 2) + 1; i < (camero[0] >> camero_partX + 2) + 20; i++) {
				if (i > 0 && i < tiles0.length && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
							* int_w + int_shake_x, int_y + int_shake_y, int_anchor);
				}
			}
			break;
		}

	}

	private void paint_map01_map0(Graphics o_graphics, Image[] image, int int_x, int int_y, int int_anchor,
			int int_style, int int_w, int[] tiles0) {
		int n;
		switch (int_style) {
		case 0:
			n = (533 / int_w + 2 >> 1) + 1;
			for (int i = (camero[0] >> camero_partX + (int_w >> 5)) - n; i <= (camero[0] >> camero_partX + (int_w >> 5))
					+ n; i++) {

				if (i > 0) {
					// Value 1 draws a stack: image[0] stands on int_y, image[4] sits on it 16 to
					// the right, and image[5] sits on that 47 to the left. Values 2 to 4 draw
					// image[1] to image[3] standing on int_y. Other values draw nothing.
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], i * int_w + int_x + int_shake_x, int_y
								- image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], i * int_w + int_x + 16 + int_shake_x, int_y
								- image[0].getHeight() - image[4].getHeight() + int_shake_y,
								int_anchor);
						paint_Image(o_graphics, image[5], i * int_w + int_x - 47 + int_shake_x, int_y
								- image[0].getHeight() - image[4].getHeight() - image[5].getHeight() + int_shake_y,
								int_anchor);

						break;
					case 2:
						paint_Image(o_graphics, image[1], i * int_w + int_x + int_shake_x, int_y
								- image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], i * int_w + int_x + int_shake_x, int_y
								- image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], i * int_w + int_x + int_shake_x, int_y
								- image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		case 1:
			n = (533 / int_w + 2 >> 1) + 1;

			int xx = int_x
					+ w_;
			for (int i = (camero[0] >> camero_partX) - n; i <= (camero[0] >> camero_partX) + n; i++) {
				if (i > 0) {
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], xx + 16 + int_w + i * int_w
								- (camero[0] * w1 >> camero_partX) + int_shake_x, int_y - image[0].getHeight()
								- image[4].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[5], xx - 47 + int_w + i * int_w
								- (camero[0] * w1 >> camero_partX) + int_shake_x, int_y - image[0].getHeight()
								- image[4].getHeight() - image[5].getHeight() + int_shake_y, int_anchor);
						break;
					case 2:
						paint_Image(o_graphics, image[1], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		case 2:
			for (int i = (camero[0] >> camero_partX + 2) + 1; i < (camero[0] >> camero_partX + 2) + 10; i++) {
				if (i > 0) {
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], int_x + 16 - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() - image[4].getHeight() + int_shake_y,
								int_anchor);
						paint_Image(o_graphics, image[5], int_x - 46 - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() - image[4].getHeight()
								- image[5].getHeight() + int_shake_y, int_anchor);
						break;
					case 2:
						paint_Image(o_graphics, image[1], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		}

	}

	private void paint_map02(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w) {
		int n = 533 / int_w + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w - (camero[0] * w1 >> camero_partX) % int_w
						+ int_shake_x, int_y + int_shake_y, int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w - (camero[0] * w1 >> camero_partX + 1)
						% int_w + int_shake_x, int_y + int_shake_y, int_anchor);
			}
			break;
		}

	}

	private void set_x11(int int_x) {
		x11 = int_x;
	}

	/**
	 * 移动摄像机
	 */
	public void camero_moveX(int int_value) {
		camero[0] = camero[0] + int_value;
	}

	public void move_mapcX(int int_valuec) {
		int int_ = (int_valuec < 0) ? -Math.abs(int_valuec) : Math.abs(int_valuec);
		if (int_valuec < 0) {
			// Bounds are tested before the step, so the camera can end one step past them.
			if ((camero[0] >> camero_partX) > n_tileWidth + 2) {
				camero_moveX(int_);
			}

		} else if (int_valuec > 0) {
			if ((camero[0] >> camero_partX) < map.data[0].length - n_tileWidth - 3) {
				camero_moveX(int_);
			}
		}
	}

	/**
	 * 移动地图 移动地图坐标
	 */
	public void move_map_up(int int_valuec) {
		// Positions are compared as columns (x >> camero_partX), while int_valuec is passed on as
		// a raw x step. Once the camera is within int_valuec columns of camero2 it snaps onto it,
		// and boolean_camero marks the pan as finished.
		if ((camero[0] >> camero_partX) < ((camero2[0] >> camero_partX) - int_valuec)) {
			move_mapcX(int_valuec);
		} else if ((camero[0] >> camero_partX) > ((camero2[0] >> camero_partX) + int_valuec)) {
			move_mapcX(-int_valuec);
		} else {
			camero[0] = camero2[0];
			camero3[0] = 0;
			boolean_camero = true;
		}
	}

	public void move_map_back() {
		move_map_start();
		// This assigns the array itself, not a copy. Afterwards camero2 and camero1 are one array,
		// so a later move_map_to or move_map_add also overwrites the saved start in camero1[0].
		camero2 = camero1;
	}

	public void move_map_to(int int_n) {
		move_map_start();
		camero2[0] = int_n;
	}

	public void move_map_add(int int_n) {
		move_map_start();
		camero2[0] = camero[0] + int_n;
	}

	public void move_map_to_fast(int int_n) {
		move_map_start();
		camero[0] = int_n;
		camero2[0] = int_n;
		init_map0();
	}

	public void move_map_start() {
		// Only the first call of a pan clears boolean_camero. The start is saved into camero1 only
		// once until move_map_end sets boolean_camero1 again, so chained pans keep the first start
		// position.
		if (boolean_camero) {
			boolean_camero = false;
			if (boolean_camero1) {
				camero1[0] = camero[0];
				boolean_camero1 = false;

			}
		}
	}

	public void move_map_end() {
		camero[0] = camero1[0];
		camero2[0] = camero1[0];
		init_map0();
		boolean_camero1 = true;
	}

	// 处理x轴方向移动
	/**
	 * 
	 * @param int_speedX
	 *            　　　　速度
	 */
	public void move_mapX(int int_speedX) {
		if (int_speedX < 0) {
			// The bound is inclusive, so this makes -int_speedX + 1 single-unit steps: a speed of
			// 3 tries 4 steps. Each step is checked on its own and may be refused.
			for (int i = 0; i <= -int_speedX; i++) {
				move_mapX1(-1);

			}
		} else if (int_speedX > 0) {
			for (int i = 0; i <= int_speedX; i++) {
				move_mapX1(1);

			}

		}
	}

	/**
	 * 处理以1为单位的移动
	 * 
	 * @param int_speedX
	 *            速度
	 */
	public void move_mapX1(int int_speedX) {

		if (camero_lockX) {// 鎖定攝影機
			if (int_speedX < 0) {// 向左移動
				// While locked, the camera may not scroll left past int_camero_lock columns before
				// the lock column. At that limit only the player moves, down to column 3.
				if ((camero[0] + 0 >> camero_partX) <= (int_camero_lockn >> camero_partX) - int_camero_lock) {
					if ((manme.getMapX() >> camero_partX) > 2) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else if ((camero[0] + 0 >> camero_partX) <= n_tileWidth + 2) {
					if ((manme.getMapX() >> camero_partX) > 2) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else {
					if (do_moveX_(-int_speedX)) {
						// The player walks left until reaching the camera x, and from there the
						// camera scrolls instead. When both are equal, the camera moves and the
						// player is snapped to the new camera x, so they stay together.
						if (manme.getMapX() > camero[0] + 0) {
							manme.moveX(int_speedX);
						} else if (manme.getMapX() < camero[0] + 0) {
							camero_moveX(-Math.abs(int_speedX));
						} else {
							camero_moveX(-Math.abs(int_speedX));
							manme.setMapX(camero[0] + 0);
						}

					}
				}
			} else if (int_speedX > 0) {// 向右移動
				// Once the locked camera reaches the lock column it stops. The player may then
				// walk on only while less than n_tileWidth - 2 columns ahead of the camera.
				if ((camero[0] + 0 >> camero_partX) >= (int_camero_lockn >> camero_partX)) {
					if (((manme.getMapX() - (camero[0] + 0)) >> camero_partX) < n_tileWidth - 2) {
						if (do_moveX(int_speedX)) {
							manme.moveX(int_speedX);

						}

					}
				} else {
					// From camera column map width - 3 on, nothing moves right. Between map width
					// - n_tileWidth - 3 and that column, only the player moves.
					if ((camero[0] + 0 >> camero_partX) < map.data[0].length - 3) {
						if ((camero[0] + 0 >> camero_partX) >= map.data[0].length - n_tileWidth - 3) {
							if (do_moveX(int_speedX)) {
								manme.moveX(int_speedX);
							}
						} else {
							if (do_moveX(int_speedX)) {
								if (manme.getMapX() < camero[0] + 0) {
									manme.moveX(int_speedX);
								} else if (manme.getMapX() > camero[0] + 0) {
									camero_moveX(Math.abs(int_speedX));
								} else {
									camero_moveX(Math.abs(int_speedX));
									manme.setMapX(camero[0] + 0);
								}

							}
						}
					}
				}
			}
		} else {
			if (int_speedX < 0) {// 向左移動
				if ((camero[0] + 0 >> camero_partX) <= n_tileWidth + 2) {
					if ((manme.getMapX() >> camero_partX) > 1) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else {
					if (do_moveX_(-int_speedX)) {
						if (manme.getMapX() > camero[0] + 0) {
							manme.moveX(int_speedX);
						} else if (manme.getMapX() < camero[0] + 0) {
							camero_moveX(-Math.abs(int_speedX));
						} else {
							camero_moveX(-Math.abs(int_speedX));
							manme.setMapX(camero[0] + 0);
						}

					}

				}
			} else if (int_speedX > 0) {// 向右移動
				if ((camero[0] + 0 >> camero_partX) < map.data[0].length - 3) {
					if ((camero[0] + 0 >> camero_partX) >= map.data[0].length - n_tileWidth - 3) {
						if (do_moveX(int_speedX)) {
							manme.moveX(int_speedX);
						}
					} else {
						if (do_moveX(int_speedX)) {
							if (manme.getMapX() < camero[0] + 0) {
								manme.moveX(int_speedX);
							} else if (manme.getMapX() > camero[0] + 0) {
								camero_moveX(Math.abs(int_speedX));
							} else {
								camero_moveX(Math.abs(int_speedX));
								manme.setMapX(camero[0] + 0);
							}

						}

					}
				}
			}

		}
	}

	private boolean do_moveX(int int_speedX) {
		boolean ret = false;

		if (((manme.getMapX() >> camero_partX) + int_speedX) < map.data[0].length) {

			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) + int_speedX][manme.getMapY() >> camero_partY] < 12) {
				// 再判断有无其他人物阻挡
				ret = true;
				for (int i = 0; i < vector_enemy.size(); i++) {
					InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
					// set0() runs on each enemy before its position is read. The loop stops at the
					// first blocking enemy, so later enemies get no set0() call this step.
					face_man.set0();
					// Only enemies within 2 map-y units of the player can block, and only if both
					// have collisions enabled. A collision blocks a rightward step only when the
					// enemy is to the right, so an overlapping player can still walk away.
					if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
							&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
						if (collide(manme, (byte) 0, face_man, (byte) 0)) {
							System.out.println(222225);

							if (manme.getX() < face_man.getX()) {
								System.out.println(222226);
								ret = false;
								break;
							}
						}
					}

				}

			}

		}

		return ret;
	}

	private boolean do_moveX_(int int_speedX) {
		boolean ret = false;
		if ((manme.getMapX() >> camero_partX) > int_speedX + 1) {
			// The left probe is int_speedX + 1 columns back: at column 10 with speed 1 it reads
			// column 8. The guard above keeps that index at least 1.
			if (map.data[0][(manme.getMapX() >> camero_partX) - (int_speedX + 1)][manme.getMapY() >> camero_partY] < 12)
			{

				ret = true;
				for (int i = 0; i < vector_enemy.size(); i++) {
					InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
					face_man.set0();
					if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
							&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {
						if (collide(manme, (byte) 0, face_man, (byte) 0)) {
							if (manme.getX() > face_man.getX()) {
								ret = false;
								break;
							}
						}
					}
				}
			}
		}
		return ret;

	}

	/**
	 * 处理y轴方向移动
	 * 
	 * @param int_speedY
	 *            速度
	 * @return 是否可通行
	 */
	private boolean do_moveY(int int_speedY) {

		boolean ret = false;
		if ((manme.getMapY() >> camero_partY) < map.data[0][0].length - 2) {
			// Moving down needs the row below free in both the player's column and the one to its
			// left, so the player's column must be at least 1.
			if (map.data[0][(manme.getMapX() >> camero_partX) - 1][(manme.getMapY() >> camero_partY) + 1] < 12)
			{
				if (map.data[0][(manme.getMapX() >> camero_partX)][(manme.getMapY() >> camero_partY) + 1] < 12)
				{

					// 再判断有无其他人物阻挡
					ret = true;
					for (int i = 0; i < vector_enemy.size(); i++) {
						InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
						if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
								&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
							if (collide(manme, (byte) 0, face_man, (byte) 0)) {
								if (manme.getY() < face_man.getY()) {
									ret = false;
									break;
								}
							}
						}

					}
				}

			}

		}

		return ret;

	}

	private boolean do_moveY_(int int_speedY) {
		boolean ret = false;
		// Same test for the row above. The row must be above 1 and the column at least 1.
		if ((manme.getMapY() >> camero_partY) > 1) {
			if (map.data[0][(manme.getMapX() >> camero_partX) - 1][(manme.getMapY() >> camero_partY) - 1] < 12)
			{
				if (map.data[0][(manme.getMapX() >> camero_partX)][(manme.getMapY() >> camero_partY) - 1] < 12)
				{
					ret = true;
					for (int i = 0; i < vector_enemy.size(); i++) {
						InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
						if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
								&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
							if (collide(manme, (byte) 0, face_man, (byte) 0)) {
								if (manme.getY() > face_man.getY()) {
									ret = false;
									break;
								}
							}
						}

					}
				}
			}
		}
		return ret;
	}

	/**
	 * This probes the map only, ignoring characters, one column to the right. Column + 2 must lie
	 * inside the map.
	 */
	public boolean do_moveX(InterFaceMan manme) {
		boolean ret = false;

		if (((manme.getMapX() >> camero_partX) + 2) < map.data[0].length) {
			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) + 1][manme.getMapY() >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	/**
	 * Same map-only test for raw map coordinates.
	 */
	public boolean do_moveX(int x, int y) {
		boolean ret = false;

		if (((x >> camero_partX) + 2) < map.data[0].length) {
			// 先判断有无地图阻挡
			if (map.data[0][(x >> camero_partX) + 1][y >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	public boolean do_moveX_(InterFaceMan manme) {
		boolean ret = false;

		// Map-only probe two columns to the left, allowed only from column 4 on.
		if ((manme.getMapX() >> camero_partX) > 3) {
			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) - 2][manme.getMapY() >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	public boolean do_moveX_(int x, int y) {
		boolean ret = false;

		if ((x >> camero_partX) > 3) {
			// 先判断有无地图阻挡
			if (map.data[0][(x >> camero_partX) - 2][y >> camero_partY] < 12)
			{
				ret = true;

			}
		}
		return ret;
	}

}
