/*
 * Runs the title menu as a small state machine shared by the key, touch and paint handlers. Keys
 * move a highlighted row (0-5) in byte_menu_choose and confirm it by adding 6. The next paint
 * draws the pressed cell and carries out the action: it changes GameManager's mode, loads a save,
 * opens a panel by setting mode, or exits. Touch input is mapped onto the same key codes through
 * sprite collision boxes, so keyPressed is where selection and panel changes happen.
 */
package obvolor.menu;

import com.brasanix.lib.android.ui.dialog.MCLibRegLoginDialog;
import com.brasanix.share.android.R;
import com.brasanix.share.android.activity.helper.MCShareLaunchShareHelper;
import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.meteoroid.corWuShengGuanYuChuanShuo.act;
import org.meteoroid.plugin.device.util.AndroidDisplayGraphics;

/**
 * 游戏菜单
 * 
 */
public class Menu extends CanvasFather implements InterFaceCanvas {
	Image image_menu, image_menub;
	/**
	 * Values 0-5 are the highlighted row. Values 6-11 mean that row was confirmed, and the next
	 * paint consumes them.
	 */
	byte byte_menu_choose = 0;
	byte step = 0;
	/**
	 * Mode 0 is the row list. Modes 1-4 draw the framed panel from paint_back and mostly wait for
	 * the back key ge_SOFT_RIGHT.
	 */
	private int mode = 0;
	SpriteX spriteX_menub, spriteX_button;
	GameManager gameManager;
	/**
	 * Holds the first Graphics passed to paint. pointerPressed casts it to AndroidDisplayGraphics
	 * to take its bitmap for a snapshot, so paint must have run before that tap.
	 */
	private Graphics grap;
	private Image imggameshare;
	private Image imghanjoy;
	private Image imgshare;

	public Menu(GameManager gameManager) {
		this.gameManager = gameManager;
		imggameshare = image_load("/menu/gameshare.png");
		imghanjoy = image_load("menu/hanjoy.png");
		imgshare = image_load("/obvolor/game/share.png");
		image_menub = image_load("/menu/menub.png");
		image_menu = image_load("/menu/menu.png");
		spriteX_menub = new SpriteX("/menu/menub.sprite", image_menub);
		spriteX_button = new SpriteX("/menu/button.sprite", "/menu/button.png");

	}

	public void clearKey() {

	}

	/**
	 * In mode 0, the arrows move the row and confirm adds 6. In panel modes, ge_SOFT_RIGHT returns
	 * to mode 0 and highlights the row that opened the panel: mode 1 row 2, mode 3 row 3, mode 2
	 * row 4.
	 */
	public void keyPressed(int key) {
		keyStates |= key;
		// Any key dismisses the no-save banner at once.
		nosave = 0;
		switch (mode) {
		case 0:
			switch (key) {
			case ge_UP:
			case ge_LEFT:
				// Rows wrap: up from row 0 goes to row 5, and down from row 5 goes to row 0.
				byte_menu_choose--;
				if (byte_menu_choose < 0)
					byte_menu_choose = 0x05;
				break;

			case ge_DOWN:
			case ge_RIGHT:
				byte_menu_choose++;
				if (byte_menu_choose > 0x05)
					byte_menu_choose = 0;
				break;
			case ge_SOFT_LEFT:
			case ge_OK:
				// Turns the row into its action code. For example, row 1 becomes 7, which paint
				// treats as load.
				byte_menu_choose += 6;
				break;
			}
			break;
		case 1:
			switch (key) {
			case ge_SOFT_RIGHT:
				System.out.println("byte_menu_choose1 = " + byte_menu_choose);
				mode = 0;
				byte_menu_choose = 2;
				break;
			}
			break;
		case 2:
			switch (key) {
			case ge_UP:
			case ge_DOWN:
			case ge_LEFT:
			case ge_RIGHT:
			case ge_SOFT_LEFT:
			case ge_OK:
				// Every key other than back flips music, reading the current state from
				// GameManager.
				gameManager.playMusic(!gameManager.getMusic());
				break;
			case ge_SOFT_RIGHT:
				System.out.println("byte_menu_choose2 = " + byte_menu_choose);
				mode = 0;
				byte_menu_choose = 4;
				break;
			}
			break;

		case 3:
			switch (key) {

			case ge_SOFT_RIGHT:
				System.out.println("byte_menu_choose3 = " + byte_menu_choose);
				mode = 0;
				byte_menu_choose = 3;
				break;
			}
			break;
		case 4:
			switch (key) {

			case ge_SOFT_RIGHT:
				System.out.println("byte_menu_choose4 = " + byte_menu_choose);
				mode = 0;
				byte_menu_choose = 5;

				break;
			}
			break;
		// An unknown mode falls back to the list.
		default:
			mode = 0;
			break;
		}
	}

	public void keyReleased(int key) {
		// Converts the raw code before clearing its bit. rKey keeps the last released key.
		key = convertKey(key);
		rKey = key;
		keyStates &= ~key;
	}

	public void logic__paint() {
		
	}

	public void paint(Graphics g) {
		if (grap == null) {
			grap = g;
		}
		// image_menu holds two columns of six cells, so a quarter of its width is half a column
		// and the column is centred on x 266. For example, width 200 gives cells 100 wide and x =
		// 216.
		int x = 266 - (image_menu.getWidth() >> 2);
		switch (mode) {
		case 0:
			if (spriteX_menub != null)
				spriteX_menub.paint(g);

			switch (byte_menu_choose) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				// Clips to one cell at y 272 and shifts the image up by whole row heights, so only
				// the current row shows. With height 120 and row 2, the image is drawn at y 232.
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(
						g,
						image_menu,
						x,
						272 - byte_menu_choose * image_menu.getHeight() / 6,
						0);
				g.setClip(0, 0, w, h);
				// The banner shows for nosave frames after a failed load, counting down by one per
				// paint.
				if (nosave > 0) {
					g.setColor(0);
					g.fillRect(0, 50, w, 40);
					g.setColor(0xffffff);
					gameManager.helloWord.paint_word(g, "无存储记录", 266, 55, 1);
					nosave--;
				}
				break;
			// Confirmed rows 6-11 draw the same row from the right column, the pressed look,
			// before acting. Row 0 starts a new game: it resets entries 1-4 of GameManager.save
			// and mission[0] and enters mode 4.
			case 6:
				gameManager.set_load_manme(false);
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272,
						0);
				g.setClip(0, 0, w, h);
				gameManager.set_load_manme1(false);
				gameManager.set_mode(4);
				GameManager.save[1] = 1;
				GameManager.save[2] = 1;
				GameManager.save[3] = 1;
				GameManager.save[4] = 0;
				GameManager.mission[0] = 0;
				break;
			case 7:
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272
						- image_menu.getHeight() * 1 / 6, 0);
				g.setClip(0, 0, w, h);
				// Loads only when GameManager reports a save. Otherwise the banner is shown for 20
				// frames.
				if (gameManager.get_load_mission()) {
					gameManager.set_load_manme1(true);
					gameManager.set_load_manme(true);
					gameManager.load_mission();
					gameManager.set_mode(4);
				} else {
					nosave = 20;
				}
				// Returns to the plain row, so the list stays usable after a failed load.
				byte_menu_choose -= 6;
				break;
			case 8:
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272
						- image_menu.getHeight() * 2 / 6, 0);
				g.setClip(0, 0, w, h);
				// Opens the help panel. The value stays 8 until ge_SOFT_RIGHT resets it to row 2
				// in keyPressed.
				mode = 1;
				break;
			case 9:
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272
						- image_menu.getHeight() * 3 / 6, 0);
				g.setClip(0, 0, w, h);
				mode = 3;
				break;
			case 10:
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272
						- image_menu.getHeight() * 4 / 6, 0);
				g.setClip(0, 0, w, h);
				mode = 2;
				break;
			case 11:
				g.setClip(x, 272, image_menu.getWidth() / 2,
						image_menu.getHeight() / 6);
				paint_Image(g, image_menu, x - image_menu.getWidth() / 2, 272
						- image_menu.getHeight() * 5 / 6, 0);
				g.setClip(0, 0, w, h);
				// Row 5 exits through the midlet.
				gameManager.midlet.exit();
				break;
			}
			// Restores the full clip so the three right-edge icons are not cut to the last menu
			// cell.
			g.setClip(0, 0, w, h);
			g.drawImage(imghanjoy, w - imggameshare.getWidth() + 15, 160
					- (imggameshare.getHeight() >> 1) - 120, 0);
			g.drawImage(imggameshare, w - imghanjoy.getWidth() + 15,
					(imghanjoy.getHeight() >> 1) + 160 - 120, 0);
			g.drawImage(imgshare, w - imggameshare.getWidth() + 50,
					(imghanjoy.getHeight() >> 1) + 160 - 80, 0);
			break;

		case 1:
			paint_back(g);
			break;

		case 2:
			paint_back(g);
			break;

		case 3:
			paint_back(g);
			break;
		case 4:
			paint_back(g);
			break;
		}
	}

	/**
	 * Draws a 2-pixel white frame by filling white, then black inset, then adds the body for the
	 * current mode. Mode 4 gets only the frame.
	 */
	private void paint_back(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, w, h);
		g.setColor(0);
		g.fillRect(2, 2, w - 4, h - 4);
		switch (mode) {
		case 1:
			gameManager.paint_help(g);
			break;
		case 2:
			g.setColor(0xffffff);
			if (gameManager.getMusic())
				g.drawString("音乐  开", 266, 150, Graphics.TOP | Graphics.HCENTER);
			else
				g.drawString("音乐  关", 266, 150, Graphics.TOP | Graphics.HCENTER);
			// Frame 0 is anchored at the bottom-right (w, h) and frame 1 at the bottom-left (0,
			// h). pointerPressed sets the same pairs to find their boxes.
			if (spriteX_button != null) {
				spriteX_button.setFrame((byte) 0);
				spriteX_button.setPosition(w, h);
				spriteX_button.paint(g);
				spriteX_button.setFrame((byte) 1);
				spriteX_button.setPosition(0, h);
				spriteX_button.paint(g);
			}
			break;
		case 3:
			if (spriteX_button != null) {
				spriteX_button.setFrame((byte) 0);
				spriteX_button.setPosition(w, h);
				spriteX_button.paint(g);
			}
			break;
		}
	}

	public void clear() {

	}

	/**
	 * Frames left to show the no-save banner: 20 after a failed load, and 0 after any key.
	 */
	private int nosave = 0;

	public void pointerPressed(int x, int y) {

		switch (mode) {
		case 0:
			if (spriteX_menub != null) {
				// Collision boxes 2, 3 and 4 of the menu sprite map to ge_LEFT, ge_RIGHT and ge_OK,
				// reusing keyPressed.
				if (pointerWith(x, y, 0, 0, 2)) {

					keyPressed(ge_LEFT);
					return;
				} else if (pointerWith(x, y, 0, 0, 3)) {

					keyPressed(ge_RIGHT);
					return;
				} else if (pointerWith(x, y, 0, 0, 4)) {
					keyPressed(ge_OK);
					return;
				}

				// The button sprite is shared with paint_back, so its frame and position are set
				// again before its box is read.
				spriteX_button.setFrame((byte) 0);
				spriteX_button.setPosition(w, h);
				if (GameManager.isPointAt(x, y,
						spriteX_button.getCollidesX(0),
						spriteX_button.getCollidesY(0),
						spriteX_button.getCollidesWidth(0),
						spriteX_button.getCollidesHeight(0))) {
					keyPressed(ge_SOFT_RIGHT);
					return;
				}
				// The three fixed rectangles do not overlap (y 27-56, 66-95, 103-142), so at most
				// one service call runs per tap.
				if (GameManager.isPointAt(x, y, 447, 27, 90, 29)) {

					MCLibRegLoginDialog dialog = new MCLibRegLoginDialog(act
							.getact(),
							R.style.mc_lib_dialog,
							false, false, null);
					dialog.show();
				}
				if (GameManager.isPointAt(x, y, 447, 66, 90, 29)) {

					MCShareLaunchShareHelper
							.shareContent(
									"推荐一款好应用，2011年终巨作！不容错过的《武圣关羽传说》",
									"", "", act.getact());
				}
				// The snapshot uses the bitmap behind the Graphics kept by paint.
				if (GameManager.isPointAt(x, y, 468, 103, 39, 39)) {

					MCShareSnapshotHelper.takeSnapshotWithBitmap(act.getact(),
							((AndroidDisplayGraphics) grap).getBitmap(), null,
							null);
				}

			}
			break;
		case 1:
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(w, h);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0),
					spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0),
					spriteX_button.getCollidesHeight(0))) {
				keyPressed(ge_SOFT_RIGHT);
			}
			break;
		// The left button (frame 1) sends ge_OK, which toggles music. The right button is tried
		// only on a miss and sends back.
		case 2:
			spriteX_button.setFrame((byte) 1);
			spriteX_button.setPosition(0, h);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0),
					spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0),
					spriteX_button.getCollidesHeight(0))) {
				keyPressed(ge_OK);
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
			break;
		// Mode 3 has only the back button. Mode 4 has no case, so taps there are ignored.
		case 3:
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(w, h);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0),
					spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0),
					spriteX_button.getCollidesHeight(0))) {
				keyPressed(ge_SOFT_RIGHT);
			}
			break;

		}
	}

	/**
	 * Tests the point against the menu sprite's collision box at index; x1 and y1 are not read.
	 * Returns false when the sprite is missing.
	 */
	public boolean pointerWith(int x, int y, int x1, int y1, int index) {
		if (spriteX_menub != null)
			return GameManager.isPointAt(x, y,
					spriteX_menub.getCollidesX(index),
					spriteX_menub.getCollidesY(index),
					spriteX_menub.getCollidesWidth(index),
					spriteX_menub.getCollidesHeight(index));
		return false;
	}

	public void pointerReleased(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}

}
