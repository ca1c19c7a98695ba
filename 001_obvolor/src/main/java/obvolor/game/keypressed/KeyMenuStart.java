/*
 * Runs the start-menu screen as a small state machine: the mode field picks whether keys and paint
 * go to the main menu, the shop, the music toggle or the help page. keyPressed and pointerPressed
 * change the state, and paint_menu_start draws whatever state is current. Inside the shop, int_buy
 * is the highlighted row and int_buy1 the item page that is open (0 for the list). Purchases send
 * an SMS through SMSSender and record ownership in the shared GameManager.save array, where 1
 * means not yet bought and 2 means bought, then persist through game.save_save().
 */
package obvolor.game.keypressed;

import obvolor.GameManager;
import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;
import obvolor.game.SpriteX;
import obvolor.sms.SMSSender;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class KeyMenuStart implements InterFaceCanvas {

	private Image menu_start_word;
	/**
	 * Only keyPressed, pointerPressed and the back handlers change this, and paint_menu_start
	 * reads it, so both always draw and handle the same screen.
	 */
	private int mode = 0;// 0:菜单 1:购买 2:音乐 3:帮助
	/**
	 * Highlighted shop row, kept in 0..4 by the wrap-around in key_menu_start_buy, for example 0
	 * minus 1 becomes 4 and 4 plus 1 becomes 0.
	 */
	private int int_buy = 0;
	/**
	 * Shop page being shown: 0 is the list, 1..5 is the detail page of row int_buy plus 1, set on
	 * confirm and reset to 0 by 4096.
	 */
	private int int_buy1 = 0;
	private Game game;
	/**
	 * Its collision boxes 0..4 are the touch targets tested by pointerWith, and it is drawn only
	 * in mode 0.
	 */
	private SpriteX spriteX_menu_start;
	private Image menu_start_choose;
	/**
	 * One sprite is reused for both on-screen buttons by changing frame and position before each
	 * paint or hit test.
	 */
	SpriteX spriteX_button;
	
	public KeyMenuStart(Game game) {
		this.game = game;
		spriteX_menu_start=game.loadSprite("/menu/start/menu_start.sprite", "/menu/start/menu_start.png", true);
		menu_start_choose=game.image_load("/menu/start/menu_start_choose.png");
		spriteX_button = new SpriteX("/menu/button.sprite", "/menu/button.png");
	}

	@Override
	public void clearKey() {
	}

	@Override
	public int convertKey(int code) {
		return 0;
	}

	@Override
	public void keyReleased(int key) {
	}

	@Override
	public void logic__paint() {
	}

	@Override
	public void paint(Graphics g) {
		paint_menu_start(g);
	}

	/**
	 * In the shop, detail pages 1..5 share one pattern: 2048 or 262144 tries to buy and 4096
	 * returns to the list without leaving the shop.
	 */
	@Override
	public void keyPressed(int key) {
		switch (mode) {
		case 0:
			key_menu_start(key);
			break;
		case 1:
			//int_buy1:0 一级菜单，1 一万金币，2 高级套装，3 双倍经验，4 双倍金币 5 连升三级
			switch (int_buy1) {
			case 0:
				key_menu_start_buy(key);
				break;
			case 1:
				switch (key) {
				case 2048:
				case 262144:
					SMSSender sms = SMSSender.getSMSSender();sms.setMessageText("15000000000", "bbb");
				if (sms.send()) {
					// Money scales with save[3], so after the double-money purchase (save[3]==2)
					// this grants 2 * 10000 = 20000, and otherwise 10000.
					game.manme.addMony(GameManager.save[3]*10000);	
				}
					// Runs whether or not send succeeded, so the save is written on every confirm
					// press on this page.
					game.save_save();
					break;
				case 4096:
					int_buy1=0;
					break;
				default:
					break;
				}
				break;
			case 2:
				switch (key) {
				case 2048:
				case 262144:
					// Buying only proceeds while save[1] is 1, and setting it to 2 afterwards
					// stops a second grant; the same guard is used for save[2] and save[3] below.
					if (GameManager.save[1]==1) {
						SMSSender sms = SMSSender.getSMSSender();sms.setMessageText("15000000000", "bbb");
						if (sms.send()) {
							game.manme.addSing(8, 1);game.manme.addSing(5, 2);
							GameManager.save[1]=2;
							game.save_save();			
						}
					}
					break;
				case 4096:
					int_buy1=0;
					break;
				default:
					break;
				}
				break;
			case 3:
				switch (key) {
				case 2048:
				case 262144:
					if (GameManager.save[2]==1) {
						SMSSender sms = SMSSender.getSMSSender();sms.setMessageText("15000000000", "bbb");
						if (sms.send()) {
							GameManager.save[2]=2;
							game.save_save();			
						}
					}
					break;
				case 4096:
					int_buy1=0;
					break;
				default:
					break;
				}
				break;
			case 4:
				switch (key) {
				case 2048:
				case 262144:
					if (GameManager.save[3]==1) {
						SMSSender sms = SMSSender.getSMSSender();sms.setMessageText("15000000000", "bbb");
						if (sms.send()) {
							GameManager.save[3]=2;
							game.save_save();			
						}
					}
					break;
				case 4096:
					int_buy1=0;
					break;
				default:
					break;
				}
				break;
			case 5:
				switch (key) {
				case 2048:
				case 262144:
					// The level boost is offered only below level 24, and each successful send
					// calls level_up three times; save_save still runs even when the guard or the
					// send fails.
					if(game.manme.getLevel()<24){
						SMSSender sms = SMSSender.getSMSSender();sms.setMessageText("15000000000", "bbb");
					if (sms.send()) {
						game.manme.level_up();game.manme.level_up();game.manme.level_up();	
					}}game.save_save();
					break;
				case 4096:
					int_buy1=0;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			
			break;
		case 2:
			key_menu_start_music(key);
			break;
		case 3:
			key_menu_start_help(key);
			break;
		default:
			break;
		}

	}
	/**
	 * Handles the shop list: 1 and 2 move the highlight, 4096 leaves to the main menu, and confirm
	 * opens a detail page. For rows 1..3 the page opens only while the matching save flag is 1, so
	 * owned items cannot be reopened.
	 */
	private void key_menu_start_buy(int key) {
		switch (key) {
		case 1:
			int_buy--;if(int_buy<0){
				int_buy=4;
			}
			break;
		case 2:
			int_buy++;int_buy%=5;
			break;
		case 2048:
		case 262144:
			switch (int_buy) {
			case 0:
				int_buy1=int_buy+1;
				break;
			case 1:
				if (GameManager.save[1]==1) {
					int_buy1=int_buy+1;
				}
				break;
			case 2:
				if (GameManager.save[2]==1) {
					int_buy1=int_buy+1;
				}
				break;
			case 3:
				if (GameManager.save[3]==1) {
					int_buy1=int_buy+1;
				}
				break;
			case 4:
				int_buy1=int_buy+1;
				break;
			default:
				break;
			}
			break;
		case 4096:
			mode=0;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Keys 1 and 2 still move the main menu selection here, so it can change while the music
	 * screen is shown.
	 */
	private void key_menu_start_music(int key) {
		switch (key) {
		case 1:
			game.setInt_menu_start_delet();
			break;
		case 2:
			game.setInt_menu_start_add();
			break;
		case 262144:
		case 2048:
			// Toggles music by passing the negation of the current state, so each confirm press
			// flips it once.
			game.gameManager.playMusic(!game.gameManager.getMusic());
			break;
		case 4096:
			mode = 0;
			break;
		default:
			break;
		}
	}
	
	private void key_menu_start_help(int key) {
		switch (key) {
		case 1:
			game.setInt_menu_start_delet();
			break;
		case 2:
			game.setInt_menu_start_add();
			break;
		case 4096:
			mode = 0;
			break;
		default:
			break;
		}
	}

	// 按键处理 上下左右 5
	private void key_menu_start(int key) {
		// 更具当前的int选项判断行为
		// Confirm keys act on the selected option; other keys fall through to the navigation handling of case 5
		switch (game.getInt_menu_start()) {
		// Trace: with selection 2 and key 1, the inner switches of cases 2, 3 and 4 match nothing
		// and control falls into case 5, which calls setInt_menu_start_delet. A confirm key
		// returns from the selected case before reaching case 5, except when the selection is 5
		// itself.
		case 0:
			switch (key) {
			case 262144:
			case 2048:
				this.mode = 1;
				return;
			}
		case 1:
			switch (key) {
			case 262144:
			case 2048:
				if (getMode_screen() != 2) {
					setMode_screen(2);
				}
				return;
			}
		case 2:
			switch (key) {
			case 262144:
			case 2048:
				if (getMode_screen() != 2) {
					setMode_screen(2);
				}
				game.save_save();
				game.tell_set(4, null);
				return;
			}
		case 3:
			switch (key) {
			case 262144:
			case 2048:
				this.mode = 2;
				return;
			}
		case 4:
			switch (key) {
			case 262144:
			case 2048:
				if (getMode_screen() != 12) {
					setMode_screen(12);
				}
				return;
			}
		case 5:
			switch (key) {
			case 262144:
			case 2048:
				game.gameManager.set_mode(3);
				break;
			case 4096:
				setMode_screen();
				break;
			case 1:
				game.setInt_menu_start_delet();
				break;
			case 2:
				game.setInt_menu_start_add();
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Mirrors keyPressed's dispatch on mode and int_buy1, so each state handled there has a
	 * matching painter.
	 */
	private void paint_menu_start(Graphics g) {
		switch (mode) {
		case 0:
			paint0(g);
			break;
		case 1:
			switch (int_buy1) {
			case 0:
				paint1(g);
				break;
			case 1:
				paint11(g);
				break;
			case 2:
				paint12(g);
				break;
			case 3:
				paint13(g);
				break;
			case 4:
				paint14(g);
				break;
			case 5:
				paint15(g);
				break;
			default:
				break;
			}
			break;
		case 2:
			paint2(g);
			break;
		case 3:
			paint3(g);
			break;
		default:
			break;
		}
	}
	/**
	 * Detail pages paint11..paint15 share one panel layout: a rectangle, one or two description
	 * lines centred at x 266, and buy and back labels at the bottom corners.
	 */
	private void paint11(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "获得1万金钱", 266, 70, 1, 0x0000ff);
		game.gameManager.helloWord.paint_word(g, "（购买双倍赠品1万变2万哟！）", 266, 70+20, 1, 0x0000ff);
		
		game.gameManager.helloWord.paint_word(g, "购买", 179, 245, 0, 0xffffff);
		game.gameManager.helloWord.paint_word(g, "返回", 353, 245, 2, 0xffffff);
	}
	private void paint12(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "皇室授予的皇家骑士团队长套装", 266, 70, 1, 0x0000ff);
		game.gameManager.helloWord.paint_word(g, "独一无二的极品装备", 266, 70+20, 1, 0x0000ff);
		
		game.gameManager.helloWord.paint_word(g, "购买", 179, 245, 0, 0xffffff);
		game.gameManager.helloWord.paint_word(g, "返回", 353, 245, 2, 0xffffff);
	}
	private void paint13(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "游戏中开启双倍经验、事半功倍", 266, 70, 1, 0x0000ff);
		
		game.gameManager.helloWord.paint_word(g, "购买", 179, 245, 0, 0xffffff);
		game.gameManager.helloWord.paint_word(g, "返回", 353, 245, 2, 0xffffff);
	}
	private void paint14(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "双倍金钱，轻松成为大富翁", 266, 70, 1, 0x0000ff);
		game.gameManager.helloWord.paint_word(g, "（购买1万金钱也会变成2万哟）", 266, 70+20, 1, 0x0000ff);

		game.gameManager.helloWord.paint_word(g, "购买", 179, 245, 0, 0xffffff);
		game.gameManager.helloWord.paint_word(g, "返回", 353, 245, 2, 0xffffff);
	}
	private void paint15(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "苍龙觉醒，连升3级", 266, 70, 1, 0x0000ff);
		game.gameManager.helloWord.paint_word(g, "激发高贵皇室之血", 266, 70+20, 1, 0x0000ff);
		
		game.gameManager.helloWord.paint_word(g, "购买", 179, 245, 0, 0xffffff);
		game.gameManager.helloWord.paint_word(g, "返回", 353, 245, 2, 0xffffff);
	}

	private void paint0(Graphics g) {
		if (spriteX_menu_start != null) {
			spriteX_menu_start.paint(g);
		}
	}

	/**
	 * Draws the five shop rows 20 pixels apart starting at y 110; the highlighted row is green,
	 * and owned items get a marked label and a different colour.
	 */
	private void paint1(Graphics g) {
		game.paint_rect(g, 174, 50, 184, 215);
		game.gameManager.helloWord.paint_word(g, "购买道具", 266, 70, 1, 0x0000ff);
		if (int_buy==0) {
			game.gameManager.helloWord.paint_word(g, "购买一万金币", 266, 70+40, 1, 0x00ff00);
		}else {
			game.gameManager.helloWord.paint_word(g, "购买一万金币", 266, 70+40, 1, 0xffffff);
		}
		if (int_buy==1) {
			// Owned items keep the marked colour 0x000ff0 even when highlighted, so selecting them
			// looks different from an available item.
			if (GameManager.save[1]==1) {
				game.gameManager.helloWord.paint_word(g, "购买高级套装", 266, 70+60, 1, 0x00ff00);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买高级套装(已购买)", 266, 70+60, 1, 0x000ff0);
			}
		}else {
			if (GameManager.save[1]==1) {
				game.gameManager.helloWord.paint_word(g, "购买高级套装", 266, 70+60, 1, 0xffffff);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买高级套装(已购买)", 266, 70+60, 1, 0x0f0f0f);
			}
		}
		
		
		if (int_buy==2) {
			if (GameManager.save[2]==1) {
				game.gameManager.helloWord.paint_word(g, "购买双倍经验", 266, 70+80, 1, 0x00ff00);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买双倍经验(已购买)", 266, 70+80, 1, 0x000ff0);
			}
			
		}else {
			if (GameManager.save[2]==1) {
				game.gameManager.helloWord.paint_word(g, "购买双倍经验", 266, 70+80, 1, 0xffffff);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买双倍经验(已购买)", 266, 70+80, 1, 0x0f0f0f);
			}
			
		}
		if (int_buy==3) {
			if (GameManager.save[3]==1) {
				game.gameManager.helloWord.paint_word(g, "购买双倍金币", 266, 70+100, 1, 0x00ff00);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买双倍金币(已购买)", 266, 70+100, 1, 0x000ff0);
			}
			
		}else {
			if (GameManager.save[3]==1) {
				game.gameManager.helloWord.paint_word(g, "购买双倍金币", 266, 70+100, 1, 0xffffff);
			} else {
				game.gameManager.helloWord.paint_word(g, "购买双倍金币(已购买)", 266, 70+100, 1, 0x0f0f0f);
			}
			
		}
		if (int_buy==4) {
			game.gameManager.helloWord.paint_word(g, "连升三级", 266, 70+120, 1, 0x00ff00);
		}else {
			game.gameManager.helloWord.paint_word(g, "连升三级", 266, 70+120, 1, 0xffffff);
		}
	}

	/**
	 * Clears a 533x320 area and draws the music state in the centre at 533/2, 320/2, then both
	 * buttons: frame 0 anchored at the right edge and frame 1 at the left.
	 */
	private void paint2(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0,533, 320);
		if (game.gameManager.getMusic()) {
			game.gameManager.helloWord.paint_word(g, "音乐 开", 533 / 2, 320 / 2, 1);
		} else {
			game.gameManager.helloWord.paint_word(g, "音乐 关", 533 / 2, 320 / 2, 1);
		}
		if (spriteX_button != null) {
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(533, 320);
			spriteX_button.paint(g);
			spriteX_button.setFrame((byte) 1);
			spriteX_button.setPosition(0, 320);
			spriteX_button.paint(g);
		}
	}

	private void paint3(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, 533, 320);
		game.gameManager.paint_help(g);
	}

	// 设置图层选项

	public int getInt_menu_start() {
		return game.getInt_menu_start();

	}

	public int getInt_menu_start_max() {
		return game.getInt_menu_start_max();

	}

	public void setInt_menu_start(int int_menu_start) {
		game.setInt_menu_start(int_menu_start);
	}

	public int getMode_screen() {
		return game.getMode_screen();
	}

	public void setMode_screen() {
		game.setMode_screen();
	}

	public void setMode_screen(int mode) {
		game.setMode_screen(mode);
	}

	@Override
	public void set_interFace_n(int mode, int interFace_n) {

	}

	@Override
	public void clear() {

	}

	/**
	 * Touch input covers the main menu, music and help screens; the shop (mode 1) ignores pointer
	 * presses.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		switch (mode) {
		case 0:
			if (spriteX_menu_start != null) {
				if (pointerWith(x, y, 0, 0, 0)) {
					setMode_screen();
					break;
				}
				// This branch has no break, so after the save and tell_set call the later boxes
				// 2..4 are still tested against the same point.
				if (pointerWith(x, y, 0, 0, 1)) {
					if (getMode_screen() != 2) {
						setMode_screen(2);
					}
					game.save_save();
					game.tell_set(4, null);
				}
				if (pointerWith(x, y, 0, 0, 2)) {
					this.mode = 2;
					break;
				}
				if (pointerWith(x, y, 0, 0, 3)) {
					this.mode = 3;
					break;
				}
				if (pointerWith(x, y, 0, 0, 4)) {
					game.gameManager.set_mode(3);
				}
			}
			break;
		case 2:
			// Frame and position must be set before reading the collision box, because the box is
			// taken from the sprite's current frame and place; the left button (frame 1) toggles
			// music and the right one (frame 0) goes back.
			spriteX_button.setFrame((byte) 1);
			spriteX_button.setPosition(0, 320);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0), spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0), spriteX_button.getCollidesHeight(0))) {
				game.gameManager.playMusic(!game.gameManager.getMusic());
				break;
			}
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(533, 320);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0), spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0), spriteX_button.getCollidesHeight(0))) {
				mode = 0;
			}
			break;
		case 3:
			spriteX_button.setFrame((byte) 0);
			spriteX_button.setPosition(533, 320);
			if (GameManager.isPointAt(x, y, spriteX_button.getCollidesX(0), spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0), spriteX_button.getCollidesHeight(0))) {
				mode = 0;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Only num is used, as the collision box index on the menu sprite; action and frame do not
	 * affect the result.
	 */
	@Override
	public boolean pointerWith(int x, int y,int action, int frame,int num) {
		if (spriteX_menu_start != null) {
			return GameManager.isPointAt(x, y, spriteX_menu_start.getCollidesX(num),
					spriteX_menu_start.getCollidesY(num), spriteX_menu_start.getCollidesWidth(num),
					spriteX_menu_start.getCollidesHeight(num));
		}
		// With no menu sprite loaded nothing can be hit, so every menu touch in mode 0 is ignored.
		return false;
	}

	@Override
	public void pointerReleased(int x, int y) {

	}

	@Override
	public void pointerDragged(int x, int y) {

	}
}
