package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.Manme;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends CanvasFather implements InterFaceCanvas {
	int h_;
	int w_;

	/**
	 * Camera offsets scrolled layers are drawn against. paint_map2 shifts them right by
	 * camero_partX (2, i.e. divide by 4) and camero_partY (3, i.e. divide by 8), so those layers
	 * scroll slower than the camera.
	 */
	public int[] camero = new int[2];
	byte camero_partX = 2;
	byte camero_partY = 3;

	Image[] image_map_0_0;

	Image[] image_map_0_1;

	Image image_map_1;
	Image[] image_map_2;

	private Image image_xin;

	int[][] map0;
	int[][] map2;

	SpriteX spriteX_huo;

	private int int_tishi;
	private String string_tishii;

	private SpriteX spriteX_enemy_head;

	public boolean fight;
	public int fight1;
	private boolean stop;
	private boolean stop1;

	int int_shake_y;

	int int_shake_x;
	public int key_light;
	public int key_number;

	int w1;
	int h1;
	private Image image_tell;
	public GameManager gameManager;
	private Image image_ui_123;
	private SpriteX spriteX_ui_face;

	public Manme manme;

	SpriteX prop;
	Image image_hits_number;
	Image image_hits_number_b;
	private Image menu_start_back0;
	private Image menu_start_back1;
	private Image menu_start_back2;

	public void paint_tell(Graphics g) {
		g.setClip(0, 0, 533, 320);
		if (int_tishi > 0) {
			// Tiles image_tell across the 533-pixel width. The extra tile covers the remainder,
			// e.g. a 100-pixel tile gives 533 / 100 + 1 = 6 tiles, 600 pixels in all.
			for (int i = 0; i < 533 / this.image_tell.getWidth() + 1; i++) {
				paint_Image(g, this.image_tell, this.image_tell.getWidth() * i
						+ 0, 67, 0);
			}
			// Text is centred on x = 266 at 12 pixels per character, e.g. 5 characters is 60 wide,
			// so x = 236.
			int i = string_tishii.length() * 12;
			gameManager.helloWord.paint_word(g, string_tishii, 266 - (i >> 1),
					72, 0, 7649279);
		}
	}

	private void paint_gethp__(Graphics g, int int_gethp, int int_xx, int int_y,
			boolean blue) {// 打印获得的血
		if (blue) {
			paint_number(g, image_hits_number_b, int_xx, int_y, 10,
					int_gethp, 1);
		} else {
			paint_number(g, image_hits_number, int_xx, int_y, 10,
					int_gethp, 1);
		}
	}

	/**
	 * Only codes 0, 1, 3, 7 and 9 change key_light. Any other code leaves the value it had.
	 */
	public void set_key(int keyCode) {
		switch (keyCode) {
		case 0:
			key_light = 0;
			break;
		case 1:
			key_light = 32;
			break;
		case 3:
			key_light = 64;
			break;
		case 7:
			key_light = 128;
			break;
		case 9:
			key_light = 256;
			break;
		default:
			break;
		}
	}

	/**
	 * While key_light is non-zero, key_number counts 10 down to 0 and then wraps back to 10, an
	 * 11-step cycle.
	 */
	private void run_key() {
		if (key_light != 0) {
			if (key_number > 0) {
				key_number--;
			} else {
				key_number = 10;
			}
		}
	}

	/**
	 * Collision rectangles 1, 2 and 3 of the face sprite are the HP, MP and EXP bar slots, and
	 * rectangle 0 is where the level digits go. Each bar is a grey fill of the whole slot, then
	 * coloured lines t pixels long. The clip is reset to the full 533x320 screen on every exit.
	 */
	private void paint_me_hp(Graphics g) {
		if (spriteX_ui_face == null) {
			g.setClip(0, 0, 533, 320);
			return;
		}
		int i_collidesXX = spriteX_ui_face.getCollidesX(1);
		int i_collidesYY = spriteX_ui_face.getCollidesY(1);
		int int_collidesW = spriteX_ui_face.getCollidesWidth(1);
		int int_collidesH = spriteX_ui_face.getCollidesHeight(1);
		int t = lifeNum(manme.getHp(), manme.getHpMax(), int_collidesW);
		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(14770702);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);
		g.setColor(7405860);
		g.drawLine(i_collidesXX, i_collidesYY + 4, i_collidesXX + t, i_collidesYY
				+ 4);
		g.setColor(7405860);
		g.drawLine(i_collidesXX, i_collidesYY + 5, i_collidesXX + t, i_collidesYY
				+ 5);

		i_collidesXX = spriteX_ui_face.getCollidesX(2);
		i_collidesYY = spriteX_ui_face.getCollidesY(2);
		int_collidesW = spriteX_ui_face.getCollidesWidth(2);
		int_collidesH = spriteX_ui_face.getCollidesHeight(2);
		t = lifeNum(manme.getMp(), manme.getMpMax(), int_collidesW);

		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setColor(745155);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(2069477);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.setColor(745155);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(2047640);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);

		i_collidesXX = spriteX_ui_face.getCollidesX(3);
		i_collidesYY = spriteX_ui_face.getCollidesY(3);
		int_collidesW = spriteX_ui_face.getCollidesWidth(3);
		int_collidesH = spriteX_ui_face.getCollidesHeight(3);
		t = lifeNum(manme.getExp(), manme.getExpMax(), int_collidesW);

		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setClip(0, 0, 533, 320);
		g.setColor(2476642);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(35935);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(35935);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);
		// The face is painted after the bars, so it lies on top of them.
		spriteX_ui_face.paint(g);
		// Levels from 10 up are drawn as two cells, the second to the right of the first.
		if (manme.getLevel() >= 10) {
			paint_biao(g, image_ui_123,
					spriteX_ui_face.getCollidesX(0),
					spriteX_ui_face.getCollidesY(0),
					12,
					manme.getLevel() / 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());

			paint_biao(g, image_ui_123, spriteX_ui_face.getCollidesX(0)
					+ image_ui_123.getWidth() / 10,
					spriteX_ui_face.getCollidesY(0),
					10,
					manme.getLevel() % 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		} else {
			paint_biao(g, image_ui_123,
					spriteX_ui_face.getCollidesX(0),
					spriteX_ui_face.getCollidesY(0),
					12,
					manme.getLevel() % 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		}

		g.setClip(0, 0, 533, 320);
	}

	/**
	 * The interior is filled 3 pixels inside the frame first. Edge tiles come next, then corners
	 * last so they cover the ends of the edges. Tile counts use integer division, so a partial
	 * last tile is never drawn.
	 */
	public void paint_rect(Graphics g, int int_x, int int_y, int int_w,
			int int_h) {
		g.setColor(4078156);
		g.fillRect(int_x + 3, int_y + 3, int_w - 6, int_h - 6);

		for (int i = 0; i < int_w / menu_start_back1.getWidth(); i++) {
			paint_Image(g, menu_start_back1, menu_start_back0.getWidth()
					+ int_x + menu_start_back1.getWidth() * i, int_y, 0, 2);
			paint_Image(g, menu_start_back1, menu_start_back0.getWidth()
					+ int_x + menu_start_back1.getWidth() * i, int_y + int_h
					- menu_start_back1.getHeight(), 0, 0);
		}
		for (int i = 0; i < int_h / menu_start_back2.getHeight(); i++) {
			paint_Image(g, menu_start_back2, int_x, int_y
					+ menu_start_back2.getHeight() * i, 0);
			paint_Image(g, menu_start_back2, int_x + int_w
					- menu_start_back2.getWidth(), int_y
					+ menu_start_back2.getHeight() * i, 0, 1);
		}

		paint_Image(g, menu_start_back0, int_x, int_y, 0, 2);
		paint_Image(g, menu_start_back0, int_x + int_w
				- menu_start_back0.getWidth(), int_y, 0, 3);
		paint_Image(g, menu_start_back0, int_x, int_y + int_h
				- menu_start_back0.getHeight(), 0);
		paint_Image(g, menu_start_back0, int_x + int_w
				- menu_start_back0.getWidth(), int_y + int_h
				- menu_start_back0.getHeight(), 0, 1);
	}

	/**
	 * Passes temp = false, so 0 and 1 draw nothing through this overload.
	 */
	public void paint_number(Graphics graphics, Image image, int int_x,
			int int_y, int int_biao, int int_n, int maodian) {
		paint_number(graphics, image, int_x, int_y, int_biao, int_n, maodian,
				false);
	}

	/**
	 * Draws int_n as 1 to 5 digits from a strip of int_biao equal cells, left to right, with the
	 * row shifted by the anchor code maodian. Negative values are never drawn, and values above
	 * 99999 show only their lowest five digits.
	 */
	public void paint_number(Graphics g, Image image, int int_x1, int int_y,
			int int_biao, int int_n, int maodian, boolean temp) {
		int w = 0;
		int h = 0;

		int number_xx = 0;
		int number_xy = 0;
		int number_w = image.getWidth() / int_biao;// 单个数字的宽度
		int number_h = image.getHeight();

		// anchor offsets, in half digit-row widths and half heights
		switch (maodian) {
		case 0:
			w = 0;
			h = 0;
			break;
		case 1:
			w = -1;
			h = 0;
			break;
		case 2:
			w = -2;
			h = 0;
			break;
		case 3:
			w = 0;
			h = -1;
			break;
		case 4:
			w = -1;
			h = -1;
			break;
		case 5:
			w = -2;
			h = -1;
			break;
		// Anchors 6, 7 and 8 share one offset. Unknown codes keep 0, 0, which is the same as
		// anchor 0.
		case 6:
		case 7:
		case 8:
			w = -2;
			h = -2;
			break;
		default:
			break;
		}

		// The digit count picks the branch, so the anchor shift uses the real row width. Example:
		// int_n = 123, maodian = 1, number_w = 8 gives number_xx = -1 * (8 * 3 / 2) = -12, which
		// centres the 24-pixel row on int_x1.
		if (int_n > 9999) {
			number_xx = w * (number_w * 5 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 1000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 999) {
			number_xx = w * (number_w * 4 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 1000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 99) {
			number_xx = w * (number_w * 3 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 9) {
			number_xx = w * (number_w * 2 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 1) {
			number_xx = w * (number_w * 1 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n >= 0 && temp) {

			number_xx = w * (number_w * 1 / 2);
			number_xy = h * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		}
	}

	public int get_me_hp(int n, int n_max, int w) {
		return lifeNum(n, n_max, w);
	}

	public int get_long(int n, int n_max, int w) {
		return lifeNum(n, n_max, w);
	}

	private int get_me_hp(int n) {
		return lifeNum(n, manme.getHpMax(), 94);
	}

	private int get_me_mp(int n) {
		return lifeNum(n, manme.getMpMax(), 74);
	}

	private int get_me_sp(int n) {
		return 20;
	}

	private int get_me_exp(int n) {
		return lifeNum(n, manme.getExpMax(), 162);

	}

	private int get_enemy_hp(int n) {
		return lifeNum(n, getEnemyHpmax(), 40);

	}

	// scales n / n_max to a bar of length w, using 4 extra bits of precision
	public static int lifeNum(int n, int n_max, int w) {
		// Example: n = 50, n_max = 200, w = 94 gives (800 * 94 / 200) >> 4 = 376 >> 4 = 23 pixels.
		// n_max must not be 0, and n * 16 * w must fit in an int.
		return ((n << 4) * w / n_max) >> 4;
	}

	/**
	 * The bar needs collision rectangle 1, so a head sprite with fewer than two rectangles draws
	 * nothing. Enemy HP of 1 or less also hides the whole panel.
	 */
	private void paint_enemy_hp(Graphics g) {
		if (getEnemyHp() <= 1) {
			g.setClip(0, 0, 533, 320);
			return;
		}
		if (spriteX_enemy_head.getCollidesCount() > 1) {
			// The head is painted before the bar, so the bar lies on top of it.
			spriteX_enemy_head.paint(g);
		} else {
			g.setClip(0, 0, 533, 320);
			return;
		}

		int i_collidesXX = spriteX_enemy_head.getCollidesX(1);
		int i_collidesYY = spriteX_enemy_head.getCollidesY(1);
		int int_collidesW = spriteX_enemy_head.getCollidesWidth(1);
		int int_collidesH = spriteX_enemy_head.getCollidesHeight(1);
		int t = lifeNum(getEnemyHp(), getEnemyHpmax(), int_collidesW);

		g.setColor(2819840);
		g.drawRect(i_collidesXX - 1, i_collidesYY, int_collidesW + 2,
				int_collidesH - 1);

		g.setColor(15354681);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t,
				i_collidesYY + 0);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t,
				i_collidesYY + 1);

		g.setColor(13383465);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t,
				i_collidesYY + 2);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t,
				i_collidesYY + 3);
		g.setColor(11345949);
		g.drawLine(i_collidesXX, i_collidesYY + 4, i_collidesXX + t,
				i_collidesYY + 4);

		if (getEnemyLevel() >= 10) {
			paint_biao(g, image_ui_123,
					spriteX_enemy_head.getCollidesX(0),
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() / 12,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());

			paint_biao(g, image_ui_123, spriteX_enemy_head.getCollidesX(0)
					+ image_ui_123.getWidth() / 12,
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() % 12,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		} else {
			paint_biao(g, image_ui_123,
					spriteX_enemy_head.getCollidesX(0),
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() % 12,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		}

		g.setClip(0, 0, 533, 320);
	}

	/**
	 * Whatever the current state, fight ends equal to the argument. A garbage collection is
	 * requested on every call with true, even if fight was already true.
	 */
	public void setFight(boolean fight) {
		if (fight) {
			System.gc();
			this.fight = fight;
		} else if (this.fight) {
			this.fight = fight;
		}
	}

	public void setFight1() {
		fight1 = 2;
	}

	/**
	 * stop always ends equal to the argument.
	 */
	public void set_man2_stop(boolean stop) {
		if (stop) {
			this.stop = stop;
		} else if (this.stop) {
			this.stop = stop;
		}
	}

	/**
	 * stop1 always ends equal to the argument.
	 */
	public void set_man2_stop1(boolean stop) {
		if (stop) {
			this.stop1 = stop;
		} else if (this.stop1) {
			this.stop1 = stop;
		}
	}

	private void paint_map(Graphics g) {
		// Values 0 to 5 all draw the same map. Values not listed draw no map at all.
		switch (GameManager.save[4]) {
		case 0:
		case 3:
			paint_map0_1(g);
			break;
		case 1:
		case 4:
			paint_map0_1(g);
			break;
		case 2:
		case 5:
			paint_map0_1(g);
			break;
		case 6:
			paint_map_4_5_6_10(g);
			break;
		case 7:
		case 8:
		case 9:
		case 11:
			paint_map_7_8_9_11(g);
			break;
		case 10:
			paint_map_4_5_6_10(g);
			break;
		case 12:
		case 13:
		case 14:
			paint_map_12_13_14(g);
			break;
		case 15:
			paint_map_15(g);
			break;
		default:
			break;
		}
	}

	private void paint_map0_1(Graphics g) {
		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, 0, 20, 2);
		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);
	}

	/**
	 * Layers are drawn back to front: background, scrolled row, ground strip at the bottom, then
	 * the image_map_2 layers on top.
	 */
	private void paint_map100(Graphics g) {

		if (image_map_0_0 != null) {
			// Layer 0 is placed so its bottom meets the top of the image_map_1 ground strip, and
			// cell 1 sits on top of layer 0, moved by the shake offsets.
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, 320
						- image_map_1.getHeight(), 36, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], int_shake_x + 60, 320
						- image_map_1.getHeight() - image_map_0_0[0].getHeight()
						+ int_shake_y, 20, 0);

		}

		if (image_map_0_1 != null)
			paint_map01(g, image_map_0_1, 0, 32, 0, 2, w1 << 1,
					map0[0]);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16,
						0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1, 80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1,
						80);
		}
	}

	private void paint_map2(Graphics g) {

		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, 320
					- image_map_1.getHeight(), 36, 1);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);
		if (image_xin != null) {
			// The prop is drawn only when mission 0 is 1 and both image_xin and prop are present.
			// It sits at world point 132, 40 scaled like the camera, and image_xin is drawn 5
			// pixels to its left.
			if (gameManager.get_mission(0) == 1) {
				if (prop != null) {
					prop.setPosition(w_
							- (camero[0] * w1 >> camero_partX)
							+ (w1 * 132 >> camero_partX)
							+ int_shake_x, h_
							- (camero[1] * h1 >> camero_partY)
							+ (h1 * 40 >> camero_partY) + 4
							+ int_shake_y);
					prop.paint(g);
					// The prop advances one frame per paint, so its animation speed follows the
					// paint rate.
					prop.nextFrame();
					paint_Image(g, image_xin, w_ - 5
							- (camero[0] * w1 >> camero_partX)
							+ (w1 * 132 >> camero_partX)
							+ int_shake_x, h_
							- (camero[1] * h1 >> camero_partY)
							+ (h1 * 40 >> camero_partY) + 4
							+ int_shake_y, 33);
				}
			}
		}

	}

	private void paint_map3(Graphics g) {
		if (image_map_0_0 != null) {
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, 320
						- image_map_1.getHeight(), 36, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], int_shake_x + 60, 320
						- image_map_1.getHeight() - image_map_0_0[0].getHeight()
						+ int_shake_y, 20, 0);
		}

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16, 0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1,
						80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1, 80);
		}
	}

	private void paint_map_4_5_6_10(Graphics g) {
		if (image_map_0_0 != null) {
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, 320
						- image_map_1.getHeight(), 36, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], 60, 320
						- image_map_1.getHeight() - image_map_0_0[0].getHeight(),
						20, 0);
		}

		if (image_map_0_1 != null)
			paint_map01(g, image_map_0_1, 0, 32, 0, 2, w1 << 1,
					map0[0]);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16, 0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1,
						80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1, 80);
		}
	}

	private void paint_map_7_8_9_11(Graphics g) {
		// This map set draws the back layer and the ground 16 pixels lower than the other maps.
		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, 320
					- image_map_1.getHeight() + 16, 36, 0);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320 + 16, 36, 1);

		if (image_map_2 != null)
			paint_map01(g, image_map_2, -32, 0, 0, 1, w1, map2[0]);

	}

	private void paint_map_12_13_14(Graphics g) {
		if (image_map_0_1 != null && image_map_0_1[0] != null)
			paint_map00(g, image_map_0_1[0], 0, 320 - image_map_1.getHeight()
					+ 16, 36, 2);

		// The fire sprite is painted between the back layer and the ground, so the ground covers
		// its lower part. It advances one frame per paint.
		if (spriteX_huo != null) {

			spriteX_huo.paint(g);
			spriteX_huo.nextFrame();
		}

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, 320, 36, 1);

		if (image_map_2 != null)
			paint_map01(g, image_map_2, -32, -16, 0, 1, w1,
					map2[0]);
		// Rows 0 and 1 of map0 are drawn 16 pixels apart, at y = 220 and y = 236.
		if (image_map_0_0 != null) {
			paint_map01(g, image_map_0_0, -48, 220, 0, 1,
					w1, map0[0]);
			paint_map01(g, image_map_0_0, -48, 236, 0, 1,
					w1, map0[1]);

		}

	}

}
