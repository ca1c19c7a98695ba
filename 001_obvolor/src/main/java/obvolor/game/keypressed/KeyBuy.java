/*
 * Runs a set of shop and service menus: keyPressed moves a cursor and switches the numbered screen
 * held in mode, and paint draws whichever screen mode names. Purchases, sales, healing and saving
 * are passed to game.manme and game; this class only tracks the cursor and screen. Other code
 * picks the starting screen through set_interFace_n, and the no-argument setMode_screen hands
 * control back to game. offsetX and offsetY are shared scratch fields, so inside paint each helper
 * call must follow the assignments that set them.
 */
package obvolor.game.keypressed;

import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;
import obvolor.game.Sing;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class KeyBuy implements InterFaceCanvas {

	/**
	 * Scratch drawing origin, rewritten many times per frame. paint_line sets it to 38,36 before
	 * the boxes are placed relative to it, so box positions depend on paint_line running first.
	 */
	int offsetX, offsetY;
	/**
	 * Screen id. 0, 1, 5, 9 and 12 are three-entry lists; 2, 3, 4, 6, 7, 8, 10 and 11 are 7-column
	 * item grids. Any other value ignores keys and paints nothing.
	 */
	int mode = 0;
	/**
	 * Cursor: 0 to 2 on list screens, 0 to 34 (five rows of seven cells) on grid screens.
	 */
	int int_index = 0;
	/**
	 * Base point added to offsetX/offsetY for the price and money digits: the price lands at
	 * 214,219 and the money at 305,219.
	 */
	int x = 178, y = 30;
	Game game;
	private SpriteX spriteX_mode;
	Image image_face_int_c, image_face_int;
	/**
	 * Loads the shared menu sprite, pinned at 32,30, plus the item-icon strip and the cursor frame
	 * image used on every grid screen.
	 */
	public KeyBuy(Game game) {
		this.game = game;
		spriteX_mode = new SpriteX("/obvolor/game/keypressed/keySing/mode.sprite",
				"/obvolor/game/keypressed/keySing/mode.png");
		spriteX_mode.setPosition(32, 30);
		image_face_int_c = game.image_load("/obvolor/game/face_int_c.png");
		this.image_face_int = game.image_load("/obvolor/game/keypressed/keySing/face_int.png");

	}

	public void set_s(int s) {

	}

	@Override
	public void clearKey() {
	}

	/**
	 * Always returns 0; keyPressed compares raw codes against the ge_ constants directly.
	 */
	@Override
	public int convertKey(int code) {
		return 0;
	}

	// key codes: 1 up, 2 down, 4 left, 8 right, 2048 / 262144 confirm, 4096 back
	@Override
	public void keyPressed(int keyCode) {
		// Each mode has its own key table. Confirm either moves to a child screen, resetting the
		// cursor to 0, or calls into game.manme. Soft-right goes back one level or leaves the
		// shop.
		switch (mode) {
		case 0: {// 云青商城总table1、
			switch (keyCode) {
			case ge_UP:
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN:
			case ge_RIGHT: {
				// Three entries, so the cursor stops at 2; up and left share one branch, and so do
				// down and right.
				if (int_index < 3 - 1) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			// Entry 0 opens mode 1 and entry 1 opens mode 5. Entry 2 leaves the shop with the same
			// call as soft-right.
			case ge_OK: {
				switch (int_index) {
				case 0: {
					mode = 1;
					int_index = 0;
				} break;
				case 1: {
					mode = 5;
					int_index = 0;
				} break;
				case 2: {
					int_index = 0;
					setMode_screen();
				} break;
				}
			} break;
			case ge_SOFT_RIGHT: {
				setMode_screen();
			} break;
			}
		} break;
		case 1: { // /云青商城总table1、
			switch (keyCode) {
			case ge_UP:
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN:
			case ge_RIGHT: {
				if (int_index < 3 - 1) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				switch (int_index) {
				case 0: {
					mode = 2;
					int_index = 0;
				} break;
				case 1: {
					mode = 3;
					int_index = 0;
				} break;
				case 2: {
					int_index = 0;
					mode = 4;
				} break;
				}
			} break;
			case ge_SOFT_RIGHT: {
				// Returns to the top list without resetting int_index. The cursor stays valid
				// there because both lists use 0 to 2.
				mode = 0;
			} break;
			}
		} break;
		case 2: { // /云青table1、
			switch (keyCode) {
			case ge_UP: {
				// Moves up one row of seven, but only from rows 1 and below, so 30 becomes 23
				// while 5 stays at 5.
				if (int_index > 7 - 1) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				// Moves down one row only while a lower row exists. 27 becomes 34, but 28 stays,
				// because 35 would be past the last cell.
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				// Right walks the flat index, so from 6 it wraps to 7, the start of the next row,
				// and it stops at 34.
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// Only the first row, cells 0 to 6, is stocked, so confirm is ignored on every
				// lower cell.
				if (int_index < 7) {
					game.manme.buySing(int_index, 0);
				}
			} break;
			case ge_SOFT_RIGHT: {
				// Back to the category list with the cursor reset, so a grid index such as 20
				// never reaches the three-entry list.
				mode = 1;
				int_index = 0;
			} break;
			}
		} break;
		case 3: { // /荒岭商城table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 7 - 1) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// This admits int_index 0 to 6, the seven cells painted from int_sing1 entries 12
				// to 18. It buys the int_sing1 entry whose name and price the cell shows.
				if (int_index + 12 <= 18) {
					game.manme.buySing(int_index, 1);
				}
			} break;
			case ge_SOFT_RIGHT: {
				mode = 1;
				int_index = 0;
			} break;
			}
		} break;
		case 4: { // /碧岩商城table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 7 - 1) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// This admits int_index 0 to 6, the cells painted from int_sing2 entries 22 to 28.
				// It buys the int_sing2 entry whose name and price the cell shows.
				if (int_index + 22 <= 28) {
					game.manme.buySing(int_index, 2);
				}
			} break;
			case ge_SOFT_RIGHT: {
				mode = 1;
				int_index = 0;
			} break;
			}
		} break;
		case 5: { //// 商店 商城操作table1
			switch (keyCode) {
			case ge_UP:
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN:
			case ge_RIGHT: {
				if (int_index < 3 - 1) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				switch (int_index) {
				case 0: {
					// 武器
					mode = 6;
					int_index = 0;
				} break;
				case 1: {
					// 防具
					mode = 7;
					int_index = 0;
				} break;
				case 2: {// 饰品
					int_index = 0;
					mode = 8;
				} break;
				}
			} break;
			case ge_SOFT_RIGHT: {
				// Back to the top list; the cursor here is already within 0 to 2.
				mode = 0;
			} break;
			}
		} break;
		case 6: { // ////////////////武器// 商店 商城操作table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 6) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// Passes the cursor cell as is. The weapon grid paints bag slot int_index + 1 in
				// this cell, because slot 0 is never shown.
				game.manme.buySingDown1(int_index);
			} break;
			case ge_SOFT_RIGHT: {
				mode = 5;
				int_index = 0;
			} break;
			}
		} break;
		case 7: { // ////////////////防具// 商店 商城操作table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 6) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// Same cell numbering as the weapon grid: cell k shows armor slot k + 1.
				game.manme.buySingDown2(int_index);
			} break;
			case ge_SOFT_RIGHT: {
				mode = 5;
				int_index = 0;
			} break;
			}
		} break;
		case 8: { // ////////////////饰品// 商店 商城操作table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 6) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// Same cell numbering: cell k shows accessory slot k + 1.
				game.manme.buySingDown3(int_index);
			} break;
			case ge_SOFT_RIGHT: {
				mode = 5;
				int_index = 0;
			} break;
			}
		} break;
		// Second top-level list, entered only through set_interFace_n. It has the same three-entry
		// layout as mode 0, with entries leading to modes 10 and 11 and an exit.
		case 9: { // /主同table1、
			switch (keyCode) {
			case ge_UP:
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN:
			case ge_RIGHT: {
				if (int_index < 3 - 1) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				switch (int_index) {
				case 0: {
					mode = 10;
					int_index = 0;
				}
					break;
				case 1: {
					mode = 11;
					int_index = 0;
				}
					break;
				case 2: {
					int_index = 0;
					setMode_screen();
				}
					break;
				}
			}
				break;
			case ge_SOFT_RIGHT: {
				setMode_screen();
			}
				break;
			}
		}
			break;
		case 10: { // /元门秘籍table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 7 - 1) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// This admits int_index 0 to 11, the twelve cells painted from int_sing3 entries
				// 35 to 46. It buys the int_sing3 entry whose name and price the cell shows.
				if (int_index + 35 < 47) {
					game.manme.buySing(int_index, 3);
				}
			} break;
			case ge_SOFT_RIGHT: {
				mode = 9;
				int_index = 0;
			} break;
			}
		} break;
		case 11: { // /药剂table1、
			switch (keyCode) {
			case ge_UP: {
				if (int_index > 7 - 1) {
					int_index -= 7;
				}
			} break;
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN: {
				if (int_index < 28) {
					int_index += 7;
				}
			} break;
			case ge_RIGHT: {
				if (int_index < 34) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				// Unlike modes 6 to 8, cell k here is slot k of int_beibao_buji itself, matching
				// how mode 11 paints.
				game.manme.buySingDown(int_index, 0);
			} break;
			case ge_SOFT_RIGHT: {
				mode = 9;
				int_index = 0;
			} break;
			}
		} break;
		// Service list. Entry 0 restores HP and MP, entry 1 saves, and entry 2 or soft-right
		// leaves. It is reached only through set_interFace_n.
		case 12:
			switch (keyCode) {
			case ge_UP:
			case ge_LEFT: {
				if (int_index > 0) {
					int_index--;
				}
			} break;
			case ge_DOWN:
			case ge_RIGHT: {
				if (int_index < 3 - 1) {
					int_index++;
				}
			} break;
			case ge_SOFT_LEFT:
			case ge_OK: {
				switch (int_index) {
				case 0: {
					// 回复操作
					game.manme.addHp(game.manme.getHpMax());
					game.manme.addMp(game.manme.getMpMax());
					// Shows game message 6 after restoring.
					game.tell_set(6, null);
				} break;
				case 1: {
					// 保存存档
					game.save_save();
					// The cursor resets after saving, but the screen stays on this list.
					int_index = 0;
				} break;
				case 2: {
					int_index = 0;
					setMode_screen();
				} break;

				}
			} break;
			case ge_SOFT_RIGHT: {
				setMode_screen();
			} break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void keyReleased(int keyCode) {

	}

	public int getMode_screen() {
		// Screen switching is owned by game; these three methods only forward to it.
		return game.getMode_screen();
	}

	public void setMode_screen() {
		game.setMode_screen();
	}

	public void setMode_screen(int mode_screen) {
		game.setMode_screen(mode_screen);
	}

	@Override
	public void logic__paint() {
	}

	// 主行
	private void paint_line(Graphics graphics) {
		graphics.setColor(0x262626);
		// Sets the origin that every box in the calling case is placed against. The boxes are
		// drawn after this call, which is what ties their positions to 38,36.
		offsetX = 38;
		offsetY = 36;

		// Draws 99 pairs of one-pixel lines across 164 px in two alternating colors, a striped
		// panel 198 px tall. For j = 0 the lines fall at y 36 and 37; the last pair falls at 232
		// and 233.
		for (int j = 0; j < 33 * 3; j++) {
			graphics.drawLine(offsetX, offsetY + j * 2, offsetX + 164, offsetY + j * 2);
		}
		graphics.setColor(0x1B1126);
		for (int j = 0; j < 33 * 3; j++) {
			graphics.drawLine(offsetX, offsetY + 1 + j * 2, offsetX + 164, offsetY + 1 + j * 2);
		}
	}

	// 外方框
	private void paint_rect(Graphics graphics, int x, int y, int w, int h) {
		// Makes a one-pixel border by filling the whole rectangle in the light color and then
		// filling an inset one px smaller on each side in the dark color.
		graphics.setColor(0x7A7C95);
		graphics.fillRect(x, y, w, h);
		graphics.setColor(0x3E3A4C);
		graphics.fillRect(x + 1, y + 1, w - 2, h - 2);
	}

	@Override
	public void paint(Graphics g) {
		// Each case first draws the sprite-backed frame, which needs spriteX_mode. It then draws
		// its contents at fixed offsets, and these do not depend on the sprite.
		switch (mode) {
		case 0:// 云青商城总table1、
		{
			if (spriteX_mode != null) {
				// Changes the frame only when it differs: 7 for modes 0 and 9, 10 for modes 1 and
				// 5, 9 for mode 12, and 8 for every grid screen.
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 10 + offsetX, 62 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 89 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 116 + offsetY, 144, 21);

				g.setColor(0x5960B4);
				// Highlight bar inside the box the cursor points at. The boxes sit 27 px apart
				// (62, 89, 116), so int_index 2 puts the bar at y 63 + 36 + 54 = 153.
				g.fillRect(11 + offsetX, 63 + offsetY + int_index * 27, 142, 19);

				spriteX_mode.paint(g);
			}

			// These values are overwritten by paint_line on the next frame while the sprite
			// exists, so no drawing here depends on them.
			offsetX = 67;
			offsetY = 70;
		}
			break;
		case 1:// /云青商城总table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 10) {
					spriteX_mode.setFrame((byte) 10);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 10 + offsetX, 62 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 89 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 116 + offsetY, 144, 21);

				g.setColor(0x5960B4);
				g.fillRect(11 + offsetX, 63 + offsetY + int_index * 27, 142, 19);

				spriteX_mode.paint(g);
			}

			offsetX = 67;
			offsetY = 70;
		}
			break;
		case 2:// /云青table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			// Grid origin. Cell k is drawn at column k % 7 and row k / 7, with cells 20 px wide
			// and 21 px tall.
			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 0; i < 7; i++) {
				// Icon number comes from column 0 of int_sing0; 7 is the frame count passed to
				// game.paint_biao.
				paint_biao(g, image_face_int_c, offsetX + i % 7 * 20, offsetY + i / 7 * 21, 7, Sing.int_sing0[i][0]);
			}
			// The cursor frame is drawn one pixel up and left of the cell so that it surrounds the
			// icon.
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			// Name and price are drawn only when the cursor is in the stocked first row; lower
			// cells show just the money line.
			if (int_index >= 0 && int_index < 7) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g, Sing.string_name0[int_index], offsetX, offsetY, 0);
				// The name table is read as two halves, with entry i paired with entry i + length
				// / 2 and drawn 60 px to the right. With 40 entries, entry 3 pairs with entry 23.
				game.gameManager.helloWord.paint_word(g, Sing.string_name0[int_index + (Sing.string_name0.length >> 1)],
						offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				// List price from column 1 of the same row that gave the icon.
				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing0[int_index][1], 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			// The player's money is drawn on every grid screen, whatever the cursor points at.
			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);

		}
			break;
		case 3:// /荒岭商城table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 12; i < 19; i++) {
				// Table rows 12 to 18 are shifted by 12 so that they fill cells 0 to 6.
				paint_biao(g, image_face_int_c, offsetX + (i - 12) % 7 * 20, offsetY
						+ (i - 12) / 7 * 21, 7, Sing.int_sing1[i][0]);
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			if (int_index >= 0 && int_index < 7) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord
						.paint_word(g, Sing.string_name1[int_index], offsetX,
								offsetY, 0);
				game.gameManager.helloWord.paint_word(g,
						Sing.string_name1[int_index
								+ (Sing.string_name1.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing1[int_index][1], 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);
		}
			break;
		case 4:// /碧岩商城table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 22; i < 29; i++) {
				// Table rows 22 to 28 are shifted by 22 into cells 0 to 6.
				paint_biao(g, image_face_int_c, offsetX + (i - 22) % 7 * 20, offsetY
						+ (i - 22) / 7 * 21, 7, Sing.int_sing2[i][0]);
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			if (int_index >= 0 && int_index < 7) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord
						.paint_word(g, Sing.string_name2[int_index], offsetX,
								offsetY, 0);
				game.gameManager.helloWord.paint_word(g, Sing.string_name2[int_index
						+ (Sing.string_name2.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing2[int_index][1], 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);
		}
			break;
		case 5:
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 10) {
					spriteX_mode.setFrame((byte) 10);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 10 + offsetX, 62 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 89 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 116 + offsetY, 144, 21);

				g.setColor(0x5960B4);
				g.fillRect(11 + offsetX, 63 + offsetY + int_index * 27, 142, 19);

				spriteX_mode.paint(g);
			}

			offsetX = 67;
			offsetY = 70;
		}
			break;
		case 6:// ////////////////武器// 商店 商城操作table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 1; i < game.manme.int_beibao0wuqi.length; i++) {
				// Slot 0 is skipped and slot i lands in cell i - 1; a negative item id leaves the
				// cell empty.
				if (game.manme.int_beibao0wuqi[i][0] >= 0) {
					paint_biao(g, image_face_int_c, offsetX + (i - 1) % 7 * 20, offsetY + (i - 1) / 7 * 21, 7,
							Sing.int_sing0[game.manme.int_beibao0wuqi[i][0]][0]);
				}
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			// Name and price appear only when the slot behind the cursor holds an item, and the
			// shown price is read through that slot's item id.
			if (int_index + 1 < game.manme.int_beibao2shipin.length
			&& game.manme.int_beibao0wuqi[int_index + 1][0] >= 0) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g, Sing.string_name0[game.manme.int_beibao0wuqi[int_index + 1][0]],
						offsetX, offsetY, 0);
				game.gameManager.helloWord.paint_word(
						g,
						Sing.string_name0[game.manme.int_beibao0wuqi[int_index + 1][0]
								+ (Sing.string_name0.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;
				System.out.println("game.manme.int_beibao[int_index + 1][0] = " + game.manme.int_beibao0wuqi[int_index + 1]);
				System.out.println(Sing.int_sing0[game.manme.int_beibao0wuqi[int_index + 1][0]][1]);
				// The shown price is a quarter of the list price, rounded down by integer
				// division, so a list price of 150 shows 37.
				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing0[game.manme.int_beibao0wuqi[int_index + 1][0]][1] / 4, 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);

		}
			break;
		case 7:// ////////////////防具// 商店 商城操作table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 1; i < game.manme.int_beibao1fang.length; i++) {
				if (game.manme.int_beibao1fang[i][0] >= 0) {
					// Armor icons come from int_sing1, using the same slot-to-cell shift as the
					// weapon grid.
					paint_biao(g, image_face_int_c, offsetX + (i - 1) % 7 * 20, offsetY + (i - 1) / 7 * 21, 7,
							Sing.int_sing1[game.manme.int_beibao1fang[i][0]][0]);
				}
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			if (int_index + 1 < game.manme.int_beibao2shipin.length
			&& game.manme.int_beibao1fang[int_index + 1][0] >= 0) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g, Sing.string_name1[game.manme.int_beibao1fang[int_index + 1][0]],
						offsetX, offsetY, 0);
				game.gameManager.helloWord.paint_word(
						g,
						Sing.string_name1[game.manme.int_beibao1fang[int_index + 1][0]
								+ (Sing.string_name1.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing1[game.manme.int_beibao1fang[int_index + 1][0]][1] / 4, 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);

		}
			break;
		case 8:// ////////////////饰品// 商店 商城操作table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 1; i < game.manme.int_beibao2shipin.length; i++) {
				if (game.manme.int_beibao2shipin[i][0] >= 0) {
					// Accessory icons come from int_sing2, using the same slot-to-cell shift.
					paint_biao(g, image_face_int_c, offsetX + (i - 1) % 7 * 20, offsetY + (i - 1) / 7 * 21, 7,
							Sing.int_sing2[game.manme.int_beibao2shipin[i][0]][0]);
				}
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			if (int_index + 1 < game.manme.int_beibao2shipin.length
			&& game.manme.int_beibao2shipin[int_index + 1][0] >= 0) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g,
						Sing.string_name2[game.manme.int_beibao2shipin[int_index + 1][0]], offsetX, offsetY, 0);
				game.gameManager.helloWord.paint_word(
						g,
						Sing.string_name2[game.manme.int_beibao2shipin[int_index + 1][0]
								+ (Sing.string_name2.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing2[game.manme.int_beibao2shipin[int_index + 1][0]][1] / 4, 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);

		}
			break;
		case 9:
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 10 + offsetX, 62 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 89 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 116 + offsetY, 144, 21);

				g.setColor(0x5960B4);
				g.fillRect(11 + offsetX, 63 + offsetY + int_index * 27, 142, 19);

				spriteX_mode.paint(g);
			}

			offsetX = 67;
			offsetY = 70;
		}
			break;
		case 10:// /元门秘籍table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 35; i < 47; i++) {
				// Twelve table rows, 35 to 46, fill cells 0 to 11: seven cells in row 0 and five
				// in row 1.
				paint_biao(g, image_face_int_c, offsetX + (i - 35) % 7 * 20,
						offsetY + (i - 35) / 7 * 21, 7,
						Sing.int_sing3[i][0]);
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			// The detail bound of 12 matches the twelve painted cells, one more row than the other
			// shop grids.
			if (int_index >= 0 && int_index < 12) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g, Sing.string_name3[int_index], offsetX, offsetY, 0);
				game.gameManager.helloWord.paint_word(g,
						Sing.string_name3[int_index
								+ (Sing.string_name3.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				offsetY = 189;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing3[int_index][1], 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);
		}
			break;
		case 11:// /药剂table1、
		{
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 8) {
					spriteX_mode.setFrame((byte) 8);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 5 + offsetX, 31 + offsetY, 154, 22);
				paint_rect(g, 5 + offsetX, 62 + offsetY, 154, 120 - 4);
				spriteX_mode.paint(g);
			}

			offsetX = 52;
			offsetY = 105;
			// 物品头像
			for (int i = 0; i < game.manme.int_beibao_buji.length; i++) {
				// A slot is shown only if it has an item id and a count above zero, so slots with
				// a count of 0 stay blank even if they still hold an id.
				if (game.manme.int_beibao_buji[i][0] >= 0 && game.manme.int_beibao_buji[i][1] > 0) {
					paint_biao(g, image_face_int_c, offsetX + (i + 0) % 7 * 20, offsetY + (i + 0) / 7 * 21, 7,
							Sing.int_sing3[game.manme.int_beibao_buji[i][0]][0]);
					// The count is drawn 7 px below each icon through game's own number painter,
					// which takes its arguments in a different order from the local paint_number.
					game.paint_number(g, game.getImage(2), offsetX
							+ (i + 0) % 7 * 20 - 1, offsetY + (i + 0) / 7 * 21 + 7, 12,
							game.manme.int_beibao_buji[i][1], 0);
				}
			}
			paint_image(g, image_face_int, offsetX - 1 + int_index % 7 * 20, offsetY - 1 + int_index / 7 * 21, 0);

			if (int_index < game.manme.int_beibao_buji.length
			&& game.manme.int_beibao_buji[int_index][0] >= 0 && game.manme.int_beibao_buji[int_index][1] > 0) {
				offsetX = 50;
				offsetY = 71;
				// 名字
				game.gameManager.helloWord.paint_word(g, Sing.string_name3[game.manme.int_beibao_buji[int_index][0]],
						offsetX, offsetY, 0);
				game.gameManager.helloWord
						.paint_word(g, Sing.string_name3[game.manme.int_beibao_buji[int_index][0]
								+ (Sing.string_name3.length >> 1)], offsetX + 60, offsetY, 0);
				// 价格
				offsetX = 36;
				// The price sits 6 px lower than on the other grids.
				offsetY = 189 + 6;

				paint_number(g, game.getImage(2), x + offsetX, y + offsetY,
						Sing.int_sing3[game.manme.int_beibao_buji[int_index][0]][1] / 4, 12);
			}

			// 我的金钱
			offsetX = 127;
			offsetY = 189;

			paint_number(g, game.getImage(2), x + offsetX, y + offsetY, game.manme.getMoney(), 12);
		}
			break;
		case 12:
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 9) {
					spriteX_mode.setFrame((byte) 9);
				}
				paint_line(g);
				// ///外方框
				paint_rect(g, 10 + offsetX, 62 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 89 + offsetY, 144, 21);
				paint_rect(g, 10 + offsetX, 116 + offsetY, 144, 21);

				g.setColor(0x5960B4);
				g.fillRect(11 + offsetX, 63 + offsetY + int_index * 27, 142, 19);

				spriteX_mode.paint(g);
			}

			offsetX = 67;
			offsetY = 70;
			break;
		default:
			break;
		}
	}

	/**
	 * Every image draw resets the clip to 533 x 320 afterwards, so a digit or icon clip never
	 * carries over to later drawing.
	 */
	private void paint_image(Graphics g, Image image, int offsetX, int offsetY, int maodian) {
		game.paint_Image(g, image, offsetX, offsetY, maodian);
		g.setClip(0, 0, 533, 320);
	}

	private void paint_biao(Graphics g, Image image, int offsetX, int offsetY, int n_max, int n) {
		// Same clip reset after each icon drawn from the strip.
		game.paint_biao(g, image, offsetX, offsetY, n_max, n);
		g.setClip(0, 0, 533, 320);
	}

	@Override
	public void set_interFace_n(int mode, int interFace_n) {

		// Only mode is taken; interFace_n is ignored and int_index keeps its old value.
		this.mode = mode;
	}

	// draws n digit by digit, each digit clipped out of a strip of `part` glyphs
	private void paint_number(Graphics g, Image image, int offsetX, int offsetY, int n, int part) {
		// Prints up to six digits, most significant first, each 7 px right of the one before.
		// Values above 999999 show only their lower six digits, and negative values draw nothing.
		int tx = offsetX;
		int ty = offsetY;

		if (n > 99999) {
			// Clips to one glyph width (image width / part) and shifts the strip left by digit *
			// glyph width, so only that digit's glyph shows. For 405, digits 4, 0 and 5 are drawn
			// at tx, tx+7 and tx+14.
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 1000000 / 100000 * (image.getWidth() / part), ty, 0);
			tx += 7;

		}
		if (n > 9999) {
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 100000 / 10000 * (image.getWidth() / part), ty, 0);
			tx += 7;

		}
		if (n > 999) {
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 10000 / 1000 * (image.getWidth() / part), ty, 0);
			tx += 7;

		}

		if (n > 99) {
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 1000 / 100 * (image.getWidth() / part), ty, 0);
			tx += 7;

		}
		if (n > 9) {
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 100 / 10 * (image.getWidth() / part), ty, 0);
			tx += 7;
		}
		// The units digit is always drawn for n >= 0, so 0 still prints one glyph.
		if (n >= 0) {
			g.setClip(tx, ty, image.getWidth() / part, image.getHeight());
			paint_image(g, image, tx - n % 10 * (image.getWidth() / part), ty, 0);
			tx += 7;
		}
	}

	@Override
	public void clear() {

	}

	/**
	 * Touch input is ignored: the pointer handlers do nothing and pointerWith always reports
	 * false.
	 */
	@Override
	public void pointerPressed(int x, int y) {

	}

	@Override
	public boolean pointerWith(int x, int y, int action, int frame, int id) {
		return false;
	}

	@Override
	public void pointerReleased(int x, int y) {

	}

	@Override
	public void pointerDragged(int x, int y) {

	}

}
