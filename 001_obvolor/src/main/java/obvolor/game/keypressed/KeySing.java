/*
 * Drives an in-game menu screen with several panels. keyPressed routes each key code through the
 * top-level mode and that panel's own sub-state counters to a key_* handler, which moves cursors
 * or calls actions on game.manme. paint routes the same fields to a paint_* method that draws from
 * them and from game.manme data. Touch input becomes the same key codes in pointerPressed, so taps
 * and keys share one path, and pointerReleased sends key releases. int_s is one cursor shared by
 * all panels, and baseX, baseY, boxW and boxH are scratch coordinates that later draw calls in a
 * frame build on; logic__paint must run each frame for held skill transfers, and paint_5 sets the
 * limit key_5 reads.
 */
package obvolor.game.keypressed;

import obvolor.GameManager;
import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;
import obvolor.game.Sing;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All player data is read through game.manme at the moment of each key or frame rather than cached
 * here; the class itself holds only menu position, cursors, the layout sprite, the touch sprites
 * and the images loaded once in the constructor.
 */
public class KeySing implements InterFaceCanvas {
	/**
	 * The mode_* values are the cases of keyPressed and paint. mode_next and mode_previous step
	 * only through 0, 1, 2, 5 and 6, so mode_3zhuangbei and mode_4xiulian are entered only through
	 * set_interFace_n, which assigns mode directly.
	 */
	public final int mode_0zhuangtai = 0;//状态栏
	public final int mode_1wupin = 1;//物品栏
	public final int mode_2jineng = 2;//技能栏
	public final int mode_3zhuangbei = 3;//装备栏
	public final int mode_4xiulian = 4;//修练栏
	public final int mode_5renwu = 5;//任务栏
	public final int mode_6maimai = 6;//买卖栏

	/**
	 * Top-level panel; together with the per-panel counters below it decides which key handler and
	 * which painter run.
	 */
	int mode = mode_0zhuangtai;

	Game game;
	/**
	 * One sprite serves every panel: each painter switches it to its own frame (0 status, 1
	 * equipment and bags, 2 skills, 3 quest list, 4 training and quest detail, 5 and 6 trade
	 * menus, 7 trade grid) and reads that frame's collision boxes as layout rectangles, so a box
	 * index means a different place in each frame.
	 */
	private SpriteX spriteX_mode;
	Image image_face_q_ing;
	Image image_face_q_end;
	Image image_face_use0;
	Image image_face_use1;
	Image image_face_use2;
	Image image_face_use3;
	Image image_face_int;
	Image image_face_int_l;
	Image image_ui_01;
	Image image_ui_02;
	Image image_ui_03;
	Image image_ui_04;
	Image image_ui_txt;
	Image image_ui_03max;
	Image image_ui1_46;

	/**
	 * Field initializers run before this body, so x and y already hold 178 and 30 when the layout
	 * sprite is placed, even though they are declared further down. The paint methods use the
	 * image fields without null checks, so every image must load here.
	 */
	public KeySing(Game game) {
		// 创建动画
		this.game = game;
		spriteX_mode = new SpriteX("/obvolor/game/keypressed/keySing/mode.sprite",
				"/obvolor/game/keypressed/keySing/mode.png");
		// Placed once; no method here moves this sprite again, only its frame changes from panel
		// to panel.
		spriteX_mode.setPosition(x, y);
		//图形对象
		image_face_q_ing = game.image_load("/obvolor/game/keypressed/keySing/face_q_ing.png");
		image_face_q_end = game.image_load("/obvolor/game/keypressed/keySing/face_q_end.png");
		image_face_use0 = game.image_load("/obvolor/game/keypressed/keySing/face_use0.png");
		image_face_use1 = game.image_load("/obvolor/game/keypressed/keySing/face_use1.png");
		image_face_use2 = game.image_load("/obvolor/game/keypressed/keySing/face_use2.png");
		image_face_use3 = game.image_load("/obvolor/game/keypressed/keySing/face_use3.png");
		image_face_int = game.image_load("/obvolor/game/keypressed/keySing/face_int.png");
		image_face_int_l = game.image_load("/obvolor/game/keypressed/keySing/face_int_l.png");
		image_ui_01 = game.image_load("/obvolor/game/keypressed/keySing/ui_01.png");
		image_ui_02 = game.image_load("/obvolor/game/keypressed/keySing/ui_02.png");
		image_ui_03 = game.image_load("/obvolor/game/keypressed/keySing/ui_03.png");
		image_ui_04 = game.image_load("/obvolor/game/keypressed/keySing/ui_04.png");
		image_ui_txt = game.image_load("/obvolor/game/keypressed/keySing/ui_txt.png");
		image_ui_03max = game.image_load("/obvolor/game/keypressed/keySing/ui_03max.png");
		image_ui1_46 = game.image_load("/obvolor/game/keypressed/keySing/ui1_46.png");
		// The touch pad comes through game.loadSprite while the button sprite below is built
		// directly; paint and the pointer methods test both for null before use.
		spriteX_key = game.loadSprite("/obvolor/game/key.sprite","/obvolor/game/key.png",true);
		image_key1 = game.image_load("/obvolor/game/key1.png");
		// Confirm and back button sprite; paint and pointerPressed both place it at (533, 320) on
		// frame 2, so drawing and hit testing agree.
		spriteX_button = new SpriteX("/menu/button.sprite", "/menu/button.png");
	}

	private  SpriteX spriteX_key;
	private Image image_key1;
	/**
	 * Which touch-pad arrow is held: 1 up, 2 down, 3 left, 4 right, 0 none. pointerPressed sets
	 * it, pointerReleased clears it, and paint uses it to pick the edge image_key1 is anchored to.
	 */
	private int fangxiang = 0;
	public int getMode_screen() {
		return game.getMode_screen();
	}
	/**
	 * Trade panel state: mode6 0 is the three-row menu, 1 leads to buySing calls and 2 to the
	 * buySingDown family; mode66 0 is the four-row category list and 1 to 4 are category grids,
	 * and paint_6 checks mode66 before mode6.
	 */
	int mode6 = 0;
	int mode66 = 0;
	/** 物品栏*/
	int mode1 = 0;
	/**
	 * mode1, just above, is the layer inside a bag tab: 0 the tab row, 1 the 16-cell grid cursor,
	 * 2 the action menu. All bag tabs share it.
	 */
	int mode1_1 = 0;
	/**
	 * Selected skill row: 0 is the panel level and 1 to 4 pick the rows for magic1, magic3, magic7
	 * and magic9, in that order in both logic__paint and paint_2.
	 */
	int mode2 = 0;
	/**
	 * Transfer direction while a row is selected: 1 after right moves points into the row's pool,
	 * 2 after left moves them back, 0 is idle. It stays set until the key is released, the row
	 * changes, confirm or back is pressed, and logic__paint acts on it once per frame.
	 */
	int mode2_hun = 0;
	/**
	 * Stage of the upgrade flash. set_int_hun_up seeds 10, 30, 70 or 90 for the rows of magic1, 3,
	 * 7 and 9; paint_2 draws and advances it once per frame over three frames, e.g. 30, 31, 32,
	 * then 0.
	 */
	int int_hun_up = 0;
	/** 装备栏*/
	int mode3zhuangbei = 0;
	/**
	 * mode3zhuangbei, above, walks the equipment slots in layers of three: 1 to 3 pick a slot, 4
	 * to 6 the grid for that slot, 7 to 9 its action menu, so slot k uses k, k + 3 and k + 6 and
	 * paint_3 maps each triple to one highlight box. mode_31zhuangbei_wupin is the tab: 0
	 * equipment, 1 to 3 bags; keyPressed and paint read it in both mode_1wupin and
	 * mode_3zhuangbei.
	 */
	int mode_31zhuangbei_wupin = 0;
	/** 修炼*/
	int mode4 = 0;
	/** 任务*/
	int mode5 = 0;
	/**
	 * mode5, above, is the quest panel's level: 0 the panel, 1 the quest cursor. mode55 switches
	 * between list and detail.
	 */
	int mode55 = 0;
	int int_s_max=9;
	/**
	 * Shared cursor index whose range depends on the panel: 0 to 15 in bag and equipment grids, 0
	 * to 34 in trade grids, 0 to 8 in training, 0 to int_q_max in quests, 0 to 2 or 0 to 3 in
	 * trade menus. Handlers reset it when changing layer so one panel's position is not read as
	 * another's.
	 */
	int int_s = 0;
	/**
	 * Highest quest index the cursor may reach; written only by paint_5 from mission progress.
	 */
	int int_q_max = 0;
	/**
	 * Row of the open action menu: 0 to 3 in bag menus, 0 to 4 in equipment menus. It also offsets
	 * the menu image clip, so its range must match the rows in that image.
	 */
	int int_q_q = 0;
	final int int_l_max = 9;
	/**
	 * Origin of the layout sprite and an offset added to many hand-placed coordinates in paint_0
	 * and the bag text; changing them moves those elements together.
	 */
	int x=178,y=30;
	/**
	 * One row per value of game.manme.get_magic; paint_2 draws column 0 on the line at y 195 and
	 * column 1 at y 210 for the selected skill row.
	 */
	String[][] string_jineng = {
			{ "轮回斩", "消耗气力三十，乱舞。" },
			{ "轮回斩", "消耗气力三十，乱舞。" },
			{ "轮回斩", "消耗气力三十，乱舞。" },
			{ "轮回斩", "消耗气力三十，乱舞。" },
			{ "冲击波", "消耗气力五十，直线伤害" },
			{ "冲击波", "消耗气力五十，直线伤害" },
			{ "冲击波", "消耗气力五十，直线伤害" },
			{ "九天玄雷", "消耗气力五十，满天落雷" },
			{ "九天玄雷", "消耗气力五十，满天落雷" },
			{ "九天玄雷", "消耗气力五十，满天落雷" },
			{ "冰封之箭", "消耗气力二十，斜向攻击" },
			{ "冰封之箭", "消耗气力二十，斜向攻击" },
			{ "冰封之箭", "消耗气力二十，斜向攻击" } };
	/**
	 * Nine entries shown one at a time under the training grid; which are reachable is set by the
	 * int_s ranges key_4 keeps for each entered cell.
	 */
	String[] string_xiulian = { "纵劈：向下劈砍。", "横劈：顺劈斩。", "侧劈：逆刃斩。",
			"上挑：控制技。", "突刺：向前突刺。", "人剑合一：人剑一起突刺。",
			"剑气纵横：向前释放剑气。", "剑刃乱舞：重击。", "御剑术：人剑分离。" };
	/**
	 * Four quests of four columns. The list view shows column 0 of the quest under the cursor, the
	 * detail view all four columns at separate positions.
	 */
	String[][] string_renwu = { { "找老师", "英雄冢", "找老师问明情况。"," " },
			{ "杀死独眼", "魔化走廊", "杀死独眼巨人。"," " },
			{ "师傅的指引", "鸟语森林", "按照师傅的指引，前去杀看情况。"," " },
			{ "打败魔王", "魔神庙", "与大魔王决战。"," " } };
	/**
	 * The no-argument form is what the top-level back keys call to leave the screen; most counters
	 * here are not reset by it, so the screen can reopen on the same panel and layer.
	 */
	public void setMode_screen() {
		game.setMode_screen();
	}
	public void setMode_screen(int n) {
		game.setMode_screen(n);
	}
	/**
	 * Maps a skill id to the first frame of its flash; ids other than 1, 3, 7 and 9 leave
	 * int_hun_up unchanged.
	 */
	private void set_int_hun_up(int magic) {
		switch (magic) {
		case 1:
			int_hun_up = 10;
			break;
		case 3:
			int_hun_up = 30;
			break;
		case 7:
			int_hun_up = 70;
			break;
		case 9:
			int_hun_up = 90;
			break;
		default:
			break;
		}
	}
	/**
	 * Maps level bands of five onto int_s_max: below 5 gives 3, 12 gives 5, 29 gives 8, and 30 or
	 * more leaves the current value, which starts at 9.
	 */
	public void set_s(int dengji) {
		if(dengji<5){
			int_s_max =3;
		}else if(dengji<10){
			int_s_max =4;
		}else if(dengji<15){
			int_s_max =5;
		}else if(dengji<20){
			int_s_max =6;
		}else if(dengji<25){
			int_s_max =7;
		}else if(dengji<30){
			int_s_max =8;
		}
	}
	public void clearKey() {
	}
	public int convertKey(int key) {
		return 0;
	}
	// 按键：1上 2下 4左 8右 2048/262144确定 4096返回
	public void keyPressed(int key) {
		// Each key goes to exactly one handler. In mode_1wupin, tab 0 reuses the equipment
		// handler, tab 1 the counted bag through key_1, and tabs 2 and 3 the browse-only handler.
		switch (mode) {
		case mode_0zhuangtai:
			key_0(key);
			break;
		case mode_1wupin:
			switch (mode_31zhuangbei_wupin) {
			case 0:
				key_3_zhuangbei(key);
				break;
			case 1:
				key_1(key,game.manme.int_beibao_buji);
				break;
			case 2:
				key_1_browse(key,game.manme.int_beibao_qianghua);
				break;
			case 3:
				key_1_browse(key,game.manme.int_beibao_qita);
				break;
			}
			
			break;
		case mode_2jineng:
			key_2(key);
			break;
		case mode_3zhuangbei:
			// Here the tabs map differently: tab 1 drives int_beibao_qianghua with a use menu, tab
			// 2 the counted bag, tab 3 int_beibao_qita with a use menu.
			switch (mode_31zhuangbei_wupin) {
			case 0:
				key_3_zhuangbei(key);
				break;
			case 1:
				key_1_qianghua(key,game.manme.int_beibao_qianghua);
				break;
			case 2:
				key_1(key,game.manme.int_beibao_buji);
				break;
			case 3:
				key_1_qita(key,game.manme.int_beibao_qita);
				break;
			}
			break;
		case mode_4xiulian:
			key_4(key);
			break;
		case mode_5renwu:
			key_5(key);
			break;
		case mode_6maimai:
			key_6(key);
			break;
		}

	}
	/**
	 * Three layers chosen by mode1: layer 0 the tab row, layer 1 a 16-cell grid of 2 rows by 8,
	 * layer 2 a four-row action menu for the chosen cell. A cell holding 0 or less cannot be
	 * opened and game.tell_set(15, null) runs instead.
	 */
	private void key_1_qianghua(int key,int[] beibao) {
		switch (mode1) {
		// Left and right keep the tab in 0 to 3 without wrapping; back also resets the tab and the
		// top panel, so the next visit starts on the status panel.
		case 0:
			switch (key) {
			case 4:
				if(mode_31zhuangbei_wupin>0){
					mode_31zhuangbei_wupin--;
				}
				break;
			case 8:
				if(mode_31zhuangbei_wupin<3){
					mode_31zhuangbei_wupin++;
				}
				break;
			case 2048:
			case 262144:
				mode1 = 1;
				break;
			case 4096:
				setMode_screen();
				mode_31zhuangbei_wupin = 0;
				mode = 0;
				break;
			}
			// Cleared after any key at this layer, so entering the grid starts on cell 0.
			int_s = 0;
			break;
		case 1:
			switch (key) {
			// Up and down jump a whole row and wrap: cell 3 up gives -5, plus 16 is 11; cell 12
			// down gives 20, minus 16 is 4. Left and right wrap across the ends, 0 to 15 and 15 to
			// 0.
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s > 8 * 2 - 1)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				// beibao must hold at least 16 entries, since int_s reaches 15 here.
				if (beibao[int_s]>0) {
					mode1 = 2;
				}else {
					game.tell_set(15, null);
				}
				break;
			case 4096:
				mode1 = 0;
				break;
			}
			break;
		case 2:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4-1;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4-1)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				// Row 3 has no action; confirming it only closes the menu. Confirm keeps int_q_q,
				// so the menu reopens on the last row used, while back resets it to 0.
				switch (int_q_q) {
				case 0:
					game.manme.useSing(int_s);
					break;
				case 1:
					game.manme.useSingDown(int_s);
					break;
				case 2:
					game.manme.setSingHpMp(int_s);
					break;
				}
				// int_s is left on the same cell, so using one item again needs no cursor
				// movement.
				mode1 = 1;
				break;
			case 4096:
				mode1 = 1;
				int_q_q = 0;
				break;
			}
			
			break;
		}
	
		
	}
	/**
	 * Same layers, wrapping and tests as key_1_qianghua; only the array passed in differs.
	 */
	private void key_1_qita(int key,int[] beibao) {
		switch (mode1) {
		case 0:
			switch (key) {
			case 4:
				if(mode_31zhuangbei_wupin>0){
					mode_31zhuangbei_wupin--;
				}
				break;
			case 8:
				if(mode_31zhuangbei_wupin<3){
					mode_31zhuangbei_wupin++;
				}
				break;
			case 2048:
			case 262144:
				mode1 = 1;
				break;
			case 4096:
				setMode_screen();
				mode_31zhuangbei_wupin = 0;
				mode = 0;
				break;
			}
			int_s = 0;
			break;
		case 1:
			switch (key) {
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s > 8 * 2 - 1)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				if (beibao[int_s]>0) {
					mode1 = 2;
				}else {
					game.tell_set(15, null);
				}
				break;
			case 4096:
				mode1 = 0;
				break;
			}
			break;
		case 2:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4-1;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4-1)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				switch (int_q_q) {
				case 0:
					game.manme.useSing(int_s);
					break;
				case 1:
					game.manme.useSingDown(int_s);
					break;
				case 2:
					game.manme.setSingHpMp(int_s);
					break;
				}
				mode1 = 1;
				break;
			case 4096:
				mode1 = 1;
				int_q_q = 0;
				break;
			}
			
			break;
		}
	
		
	}
	/**
	 * The status panel has no inner layer: left and right switch panels, back leaves, and int_s is
	 * cleared before the key is read.
	 */
	private void key_0(int key) {
		int_s = 0;
		switch (key) {
		case 4:
			mode_previous();
			break;
		case 8:
			mode_next();
			break;
		case 4096:
			setMode_screen();
			break;
		}
	}
	/**
	 * Same layers as key_1_qianghua, but each slot is a pair of [0] id and [1] count. A cell opens
	 * only with an id of 0 or more and a count above 0, the same test paint_1 uses to draw the
	 * cell.
	 */
	private void key_1(int key,int[][] beibao) {
		switch (mode1) {
		case 0:
			switch (key) {
			case 4:
				if(mode_31zhuangbei_wupin>0){
					mode_31zhuangbei_wupin--;
				}
				break;
			case 8:
				if(mode_31zhuangbei_wupin<3){
					mode_31zhuangbei_wupin++;
				}
				break;
			case 2048:
			case 262144:
				mode1 = 1;
				break;
			case 4096:
				setMode_screen();
				mode_31zhuangbei_wupin = 0;
				mode = 0;
				break;
			}
			int_s = 0;
			break;
		case 1:
			switch (key) {
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s > 8 * 2 - 1)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				// Both parts are read for int_s up to 15, so each of the first 16 slots needs at
				// least two entries.
				if (beibao[int_s][0]>=0
						&& beibao[int_s][1]>0) {
					mode1 = 2;
				}else {
					game.tell_set(15, null);
				}
				break;
			case 4096:
				mode1 = 0;
				break;
			}
			break;
		case 2:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4-1;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4-1)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				switch (int_q_q) {
				case 0:
					game.manme.useSing(int_s);
					break;
				case 1:
					game.manme.useSingDown(int_s);
					break;
				case 2:
					game.manme.setSingHpMp(int_s);
					break;
				}
				mode1 = 1;
				break;
			case 4096:
				mode1 = 1;
				int_q_q = 0;
				break;
			}
			
			break;
		}
	
		
	}
	/**
	 * With no confirm case at layer 1, mode1 never reaches 2 in this handler: the grid can be
	 * browsed and left with back, and no item action runs.
	 */
	private void key_1_browse(int key,int[] beibao) {
		switch (mode1) {
		case 0:
			switch (key) {
			case 4:
				if(mode_31zhuangbei_wupin>0){
					mode_31zhuangbei_wupin--;
				}
				break;
			case 8:
				if(mode_31zhuangbei_wupin<3){
					mode_31zhuangbei_wupin++;
				}
				break;
			case 2048:
			case 262144:
				mode1 = 1;
				break;
			case 4096:
				setMode_screen();
				mode_31zhuangbei_wupin = 0;
				mode = 0;
				break;
			}
			int_s = 0;
			break;
		case 1:
			switch (key) {
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s > 8 * 2 - 1)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 4096:
				mode1 = 0;
				break;
			}
			break;
		}

	}
	/**
	 * Rows 1 to 4 form a ring: down goes 1, 2, 3, 4, 1 and up the reverse. Each row move clears
	 * mode2_hun so a held transfer does not carry over to the new row.
	 */
	private void key_2(int key) {
		switch (mode2) {
		case 0:
			switch (key) {
			case 4:
				mode_previous();
				break;
			case 8:
				mode_next();
				break;
			case 2048:
			case 262144:
				mode2 = 1;
				break;
			case 4096:
				setMode_screen();
				break;
			}
			int_s = 0;
			break;
		case 1:
			switch (key) {
			// Up from row 1 wraps to row 4.
			case 1:
				mode2 = 4;
				mode2_hun = 0;
				break;
			case 2:
				mode2 = 2;
				mode2_hun = 0;
				break;
			// Left and right only set the direction; logic__paint performs the transfer each frame
			// until keyReleased clears it.
			case 4:
				mode2_hun = 2;
				break;
			case 8:
				mode2_hun = 1;
				break;
			// Confirm stops a transfer without leaving the row.
			case 2048:
			case 262144:
				mode2_hun = 0;
				break;
			case 4096:
				mode2 = 0;
				int_s = 0;
				mode2_hun = 0;
				break;
			}
			break;
		case 2:
			switch (key) {
			case 1:
				mode2 = 1;
				mode2_hun = 0;
				break;
			case 2:
				mode2 = 3;
				mode2_hun = 0;
				break;
			case 4:
				mode2_hun = 2;
				break;
			case 8:
				mode2_hun = 1;
				break;
			case 2048:
			case 262144:
				mode2_hun = 0;
				break;
			case 4096:
				mode2 = 0;
				int_s = 0;
				mode2_hun = 0;
				break;
			}
			break;
		case 3:
			switch (key) {
			case 1:
				mode2 = 2;
				mode2_hun = 0;
				break;
			case 2:
				mode2 = 4;
				mode2_hun = 0;
				break;
			case 4:
				mode2_hun = 2;
				break;
			case 8:
				mode2_hun = 1;
				break;
			case 2048:
			case 262144:
				mode2_hun = 0;
				break;
			case 4096:
				mode2 = 0;
				int_s = 0;
				mode2_hun = 0;
				break;
			}
			break;
		case 4:
			switch (key) {
			case 1:
				mode2 = 3;
				mode2_hun = 0;
				break;
			case 2:
				mode2 = 1;
				mode2_hun = 0;
				break;
			case 4:
				mode2_hun = 2;
				break;
			case 8:
				mode2_hun = 1;
				break;
			case 2048:
			case 262144:
				mode2_hun = 0;
				break;
			case 4096:
				mode2 = 0;
				int_s = 0;
				mode2_hun = 0;
				break;
			}
			break;
		}
	}
	/**
	 * Layers of mode3zhuangbei: 0 panel, 1 to 3 slot row, 4 to 6 grid for that slot, 7 to 9 action
	 * menu. Back steps one layer out onto the same slot, e.g. grid 4 back to slot 1, menu 7 back
	 * to grid 4.
	 */
	private void key_3_zhuangbei(int key) {
		switch (mode3zhuangbei) {
		case 0:
			switch (key) {
			case 4:
				mode_previous();
				break;
			case 8:
				mode_next();
				break;
			case 2048:
			case 262144:
				mode3zhuangbei = 1;
				mode_31zhuangbei_wupin = 0;
				break;
			case 4096:
				setMode_screen();
				break;
			}
			int_s = 0;
			break;
		case 1:
			// Slot 1 has no left case, so the cursor stops there.
			switch (key) {
			case 8:
				mode3zhuangbei = 2;
				break;
			case 2048:
			case 262144:
				mode3zhuangbei = 4;
				break;
			case 4096:
				mode3zhuangbei = 0;
				break;
			}
			break;
		case 2:
			switch (key) {
			case 4:
				mode3zhuangbei = 1;
				break;
			case 8:
				mode3zhuangbei = 3;
				break;
			case 2048:
			case 262144:
				mode3zhuangbei = 5;
				break;
			case 4096:
				mode3zhuangbei = 0;
				break;
			}
			break;
		case 3:
			switch (key) {
			case 4:
				mode3zhuangbei = 2;
				break;
			case 8:
				// Right from slot 3 moves to bag tab 1 and leaves mode3zhuangbei at 3, so left
				// from that tab comes back onto slot 3.
				mode_31zhuangbei_wupin = 1;
				break;
			case 2048:
			case 262144:
				mode3zhuangbei = 6;
				break;
			case 4096:
				mode3zhuangbei = 0;
				break;
			}
			break;
		case 4:
			switch (key) {
			case 1:
				// Grid movement wraps like the bag grids; the test against 8 * 2 is the same bound
				// as the one against 8 * 2 - 1 below.
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s >= 8 * 2)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				// Grid cell int_s is bag row int_s + 1 because row 0 holds the equipped item,
				// which paint_3 draws in the slot box; the array therefore needs at least 17 rows
				// for cell 15.
				if(game.manme.int_beibao0wuqi[int_s+1][0]>=0){
					mode3zhuangbei = 7;
				}else {
					game.tell_set(15, null);
				}
				
				break;
			case 4096:
				mode3zhuangbei = 1;
				int_s = 0;
				break;
			}
			break;
		case 5:
			switch (key) {
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s >= 8 * 2)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				if(game.manme.int_beibao1fang[int_s+1][0]>=0){
					mode3zhuangbei = 8;
				}else {
					game.tell_set(15, null);
				}
				break;
			case 4096:
				mode3zhuangbei = 2;
				int_s = 0;
				break;
			}
			break;
		case 6:
			switch (key) {
			case 1:
				int_s -= 8;
				if (int_s < 0)
					int_s += 8 * 2;
				break;
			case 2:
				int_s += 8;
				if (int_s >= 8 * 2)
					int_s -= 8 * 2;
				break;
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 8 * 2 - 1;
				break;
			case 8:
				int_s++;
				if (int_s > 8 * 2 - 1)
					int_s = 0;
				break;
			case 2048:
			case 262144:
				if(game.manme.int_beibao2shipin[int_s+1][0]>=0){
					mode3zhuangbei = 9;
				}else {
					game.tell_set(15, null);
				}
				break;
			case 4096:
				mode3zhuangbei = 3;
				int_s = 0;
				break;
			}
			break;
		// Equipment menus have five rows, 0 to 4, matching the fifths paint_zhuangbei cuts
		// image_face_use3 into.
		case 7:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				// Each action gets the grid cell int_s, not the bag row; row 4 has no action here
				// and only closes the menu.
				switch (int_q_q) {
				case 0:
					game.manme.changeSwrod(int_s);
					break;
				case 1:
					game.manme.changeSwrod_1(int_s);
					break;
				case 2:
					game.manme.changeSwrod_2(int_s);
					break;
				case 3:
					game.manme.useSingDown1(int_s);
					break;
				}
				// After an action the grid of the same slot is shown again, with int_q_q kept for
				// the next opening.
				mode3zhuangbei = 4;
				break;
			case 4096:
				mode3zhuangbei = 4;
				int_q_q = 0;
				break;
			}
			break;
		case 8:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				switch (int_q_q) {
				case 0:
					game.manme.changeClothing(int_s);
					break;
				case 1:
					game.manme.changeClothing_1(int_s);
					break;
				case 2:
					game.manme.changeClothing_2(int_s);
					break;
				case 3:
					game.manme.useSingDown2(int_s);
					break;
				}
				mode3zhuangbei = 5;
				break;
			case 4096:
				mode3zhuangbei = 5;
				int_q_q = 0;
				break;
			}
			break;
		case 9:
			switch (key) {
			case 1:
				int_q_q--;
				if (int_q_q < 0)
					int_q_q = 4;
				break;
			case 2:
				int_q_q++;
				if (int_q_q > 4)
					int_q_q = 0;
				break;
			case 2048:
			case 262144:
				switch (int_q_q) {
				case 0:
					game.manme.changeNecklace(int_s);
					break;
				case 1:
					game.manme.changeNecklace_1(int_s);
					break;
				case 2:
					game.manme.changeNecklace_2(int_s);
					break;
				case 3:
					game.manme.useSingDown3(int_s);
					break;
				// Only the third slot's menu has a row-4 action, a game.tell_set(12, null)
				// message.
				case 4:
					game.tell_set(12, null);
					break;
				}
				mode3zhuangbei = 6;
				break;
			case 4096:
				mode3zhuangbei = 6;
				int_q_q = 0;
				break;
			}
			break;
		}

	}
	/**
	 * mode4 0 is the panel. 1 to 5 and 6 to 10 are two rows of five cells; confirming adds 10, so
	 * 11 to 20 mean the same cells entered, and both confirm and back inside subtract 10 to return
	 * to the cell. The training cursor int_s moves only while a cell is entered.
	 */
	private void key_4(int key) {
		switch (mode4) {
		case 0:
			switch (key) {
			case 4:
				mode_previous();
				break;
			case 8:
				mode_next();
				break;
			case 2048:
			case 262144:
				mode4 = 1;
				break;
			case 4096:
				setMode_screen();
				break;
			}
			int_s = 0;
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// Up and down both shift by 5 because there are only two rows: cell 3 becomes 8 and 8
			// becomes 3.
			switch (key) {
			case 1:
			case 2:
				mode4 += 5;
				break;
			// Left and right wrap inside the row: 1 left gives 5, 5 right gives 1.
			case 4:
				mode4--;
				if (mode4 < 1)
					mode4 = 5;
				break;
			case 8:
				mode4++;
				if (mode4 > 5)
					mode4 = 1;
				break;
			case 2048:
			case 262144:
				// Row-one cells become 11 to 15 and row-two cells 16 to 20.
				mode4 += 10;
				// The last cell of each row (15 and 20) browses entries 5 to 8 of string_xiulian, and the
				// other cells browse 0 to 4. Together they cover string_xiulian's nine entries.
				if(mode4==15){
					int_s = 5;
				}else {
					int_s = 0;
				}
				break;
			case 4096:
				mode4 = 0;
				int_s = 0;
				break;
			}
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			switch (key) {
			case 1:
			case 2:
				mode4 -= 5;
				break;
			case 4:
				mode4--;
				if (mode4 < 6)
					mode4 = 10;
				break;
			case 8:
				mode4++;
				if (mode4 > 10)
					mode4 = 6;
				break;
			case 2048:
			case 262144:
				mode4 += 10;
				if(mode4==20){
					int_s = 5;
				}else {
					int_s = 0;
				}
				break;
			case 4096:
				mode4 = 0;
				int_s = 0;
				break;
			
			}
			break;
		case 11:
		case 12:
		case 13:
		case 14:
		case 16:
		case 17:
		case 18:
		case 19:
			// Ordinary entered cells cycle int_s through 0 to 4; up and left step back, down and
			// right forward.
			switch (key) {
			case 1:
			case 4:
				int_s--;
				if (int_s < 0)
					int_s = 4;
				break;
			case 2:
			case 8:
				int_s++;
				// The modulo does the forward wrap: 4 plus 1 is 5, and 5 % 5 is 0.
				int_s = int_s % 5;
				break;
			case 2048:
			case 262144:
				mode4 -= 10;
				break;
			case 4096:
				mode4 -= 10;
				break;
			}
			break;
		case 15:
		case 20:
			// The last cell of each row cycles int_s through 5 to 8: 8 forward returns to 5, 5
			// back goes to 8.
			switch (key) {
			case 1:
			case 4:
				int_s--;
				if (int_s < 5)
					int_s = 4+4;
				break;
			case 2:
			case 8:
				int_s++;
				if (int_s > 4+4)
					int_s = 5;
				break;
			case 2048:
			case 262144:
				mode4 -= 10;
				break;
			case 4096:
				mode4 -= 10;
				break;
			}
			break;
		}
	}
	/**
	 * mode55 0 is the quest list and 1 shows the detail of string_renwu[int_s]. int_q_max is set by
	 * paint_5 from mission progress, so the right-hand limit uses the value from the last frame
	 * drawn.
	 */
	private void key_5(int key) {
		// Only the quest list (mode5 1) moves the cursor, and only with left and right.
		switch (mode55) {
		case 0:
			switch (mode5) {
			case 0:
				switch (key) {
				case 4:
					mode_previous();
					break;
				case 8:
					mode_next();
					break;
				case 2048:
				case 262144:
					mode5 = 1;
					break;
				case 4096:
					
					setMode_screen();
					break;
				}
				break;
			case 1:
				switch (key) {
				case 4:
					if (int_s > 0)
						int_s--;
					break;
				case 8:
					// The bound is whatever paint_5 last wrote; before any paint_5 it is 0,
					// keeping the cursor on quest 0.
					if (int_s < int_q_max)
						int_s++;
					break;
				case 2048:
				case 262144:
					// int_s is kept, so the detail view shows the quest that was under the cursor.
					mode55 = 1;
					break;
				case 4096:
					mode5 = 0;
					break;
				}
				break;
			}
			break;
		case 1:
			switch (key) {
			// In the detail view every key other than back is ignored.
			case 4096:
				mode55 = 0;
				break;
			}
			break;
		}
		
	}
	/**
	 * Three nested layers: the mode6 menu, the mode66 category list and the mode66 grid. Entering
	 * a layer resets int_s to 0 so each starts at its first entry.
	 */
	private void key_6(int key) {
		switch (mode6) {
		case 0:
			switch (key) {
			case 1:
				if (int_s > 0)
					int_s--;
				break;
			case 2:
				// Menu rows 0 to 2 clamp without wrapping; confirming row 2 leaves the screen just
				// as back does.
				if (int_s < 2)
					int_s++;
				break;
			case 4:
				mode_previous();
				break;
			case 8:
				mode_next();
				break;
			case 2048:
			case 262144:
				switch (int_s) {
				case 0:
					mode6 = 1;
					int_s = 0;
					break;
				case 1:
					mode6 = 2;
					int_s = 0;
					break;
				case 2:
					setMode_screen();
					break;
				}
				break;
			case 4096:
				setMode_screen();
				break;
			}
			break;
		case 1:
		case 2:
			// In the category list int_s runs 0 to 3 and confirm turns it into mode66 1 to 4.
			switch (mode66) {
			case 0:
				switch (key) {
				case 1:
					if (int_s > 0)
						int_s--;
					break;
				case 2:
					if (int_s < 3)
						int_s++;
					break;
				case 2048:
				case 262144:
					// The chosen category opens at cell 0 of its grid.
					mode66 = int_s + 1;
					int_s = 0;
					break;
				case 4096:
					mode6 = 0;
					int_s = 0;
					break;
				}
				break;
			case 1:
			case 2:
			case 3:
			case 4:
				switch (key) {
				case 1:
					// The grid is 7 columns by 5 rows, 35 cells. Up and down wrap by whole rows
					// (cell 2 up gives -5, plus 35 is 30), while left and right stop at 0 and 34.
					int_s -= 7;
					if (int_s < 0)
						int_s += 7*5;
					break;
				case 2:
					int_s += 7;
					if (int_s >7*5-1)
						int_s -= 7*5;
					break;
				case 4:
					if (int_s > 0)
						int_s--;
					break;
				case 8:
					if (int_s < 7*5-1)
						int_s++;
					break;
				case 2048:
				case 262144:
					// mode6 1 offers fixed stock: in categories 1 to 4 only cells below 6, 6, 5
					// and 4 call buySing, with the cell and the category number minus one; other
					// cells do nothing. These counts match the icons paint_6 draws.
					if (mode6 == 1) {
						switch (mode66) {
						case 1:
							// Cells 6 to 34 are still reachable by the cursor but confirm does
							// nothing on them.
							if (int_s<6) {
								game.manme.buySing(int_s, 0);
							}
							
							break;
						case 2:
							if (int_s<6) {
								game.manme.buySing(int_s, 1);
							}
							
							break;
						case 3:
							if (int_s<5) {
								game.manme.buySing(int_s, 2);
							}
							
							break;
						case 4:
							if (int_s<4) {
								game.manme.buySing(int_s, 3);
							}
							
							break;
						}
						
					} else {
						// For the three equipment categories a cell maps to bag row int_s + 1, row
						// 0 being the equipped item, and acts only when that row exists and holds
						// an id of 0 or more.
						switch (mode66) {
						case 1:
							if (int_s<game.manme.int_beibao0wuqi.length-1
									&&game.manme.int_beibao0wuqi[int_s+1][0]>=0
									) {
								game.manme.buySingDown1(int_s);
							}
							
							break;
						case 2:
							if (int_s<game.manme.int_beibao1fang.length-1
									&&game.manme.int_beibao1fang[int_s+1][0]>=0) {
								game.manme.buySingDown2(int_s);
							}
							
							break;
						case 3:
							if (int_s<game.manme.int_beibao2shipin.length-1
									&&game.manme.int_beibao2shipin[int_s+1][0]>=0) {
								game.manme.buySingDown3(int_s);
							}
							
							break;
						// The counted bag maps cells to slots directly; the id must index the
						// first half of Sing.string_name3, as in paint_1, and the count must be
						// above 0.
						case 4:
							if (int_s<game.manme.int_beibao_buji.length) {
								// id is read only after the bounds test, so a cursor past the
								// array's end never indexes it.
								int id=game.manme.int_beibao_buji[int_s][0];
								if (id>=0&&id<Sing.string_name3.length>>1
										&&game.manme.int_beibao_buji[int_s][1]>0) {
									game.manme.buySingDown(int_s,3);//消耗
								}
							}
							break;
						}
						
					}
					break;
				case 4096:
					mode66 = 0;
					int_s = 0;
					break;
				}
				break;
			}
			break;
		}
	}
	/**
	 * Order is 0, 1, 2, 5, 6; the last panel stays put, and modes 3 and 4 have no case, so left
	 * and right leave them unchanged.
	 */
	private void mode_next() {
		switch (mode) {
		case mode_0zhuangtai:
			mode = mode_1wupin;
			break;
		case mode_1wupin:
			mode = mode_2jineng;
			break;
		case mode_2jineng:
			mode = mode_5renwu;
			break;
		case mode_5renwu:
			mode = mode_6maimai;
			break;
		}
	}

	/**
	 * Reverse of mode_next: 1, 2, 5 and 6 step back, and the status panel stays put.
	 */
	private void mode_previous() {
		switch (mode) {
		case mode_1wupin:
			mode = mode_0zhuangtai;
			break;
		case mode_2jineng:
			mode = mode_1wupin;
			break;
		case mode_5renwu:
			mode = mode_2jineng;
			break;
		case mode_6maimai:
			mode = mode_5renwu;
			break;
		}
	}
	/**
	 * Releases matter only in the skill panel with a row selected: releasing left or right ends
	 * the transfer logic__paint would otherwise repeat every frame.
	 */
	public void keyReleased(int key) {
		if (mode == mode_2jineng && mode2 > 0) {
			switch (key) {
			case 4:
				mode2_hun = 0;
				break;
			case 8:
				mode2_hun = 0;
				break;
			}
		}

	}
	/**
	 * Runs each frame. In mode 2 with a row selected, that row's skill id and pool field are used
	 * with game.manme. Direction 1 moves 10 points into the pool through delet_zhanhun while an
	 * upgrade cost exists, then upgrades once the pool reaches the cost: cost 30 with pool 20
	 * gives pool 30, so 30 is spent, the pool drops to 0 and the flash starts. Direction 2 moves
	 * 10 back with add_zhanhun.
	 */
	public void logic__paint() {
		if (mode == 2) {
			switch (mode2) {
			case 1:
				// The four cases differ only in the skill id 1, 3, 7 or 9 and the pool field they
				// use.
				if (mode2_hun == 1) {
					if (game.manme.get_zhanhun_up(1, game.manme.magic1) > 0) {
						if (game.manme.delet_zhanhun(10)) {
							game.manme.magic1_mp_hun += 10;
						}

					}
					// The cost is read again after the deposit; the inner test above 0 keeps a
					// cost of 0 from triggering an upgrade on every frame.
					if (game.manme.get_zhanhun_up(1, game.manme.magic1) <= game.manme.magic1_mp_hun) {
						if (game.manme.get_zhanhun_up(1, game.manme.magic1) > 0) {
							game.manme.magic1_mp_hun -= game.manme.get_zhanhun_up(1, game.manme.magic1);
							game.manme.set_zhanhun_up(1, game.manme.magic1);
							set_int_hun_up(1);
							set_magicup(1);
						}

					}
				} else if (mode2_hun == 2) {
					// The test is strictly greater, so a pool of exactly 10 stays: 30 becomes 20,
					// then 10, and then stops.
					if (game.manme.magic1_mp_hun > 10) {
						game.manme.magic1_mp_hun -= 10;
						game.manme.add_zhanhun(10);
					}

				}
				break;
			case 2:
				if (mode2_hun == 1) {
					if (game.manme.get_zhanhun_up(3, game.manme.magic3) > 0) {
						if (game.manme.delet_zhanhun(10)) {
							game.manme.magic3_mp_hun += 10;
						}

					}
					if (game.manme.get_zhanhun_up(3, game.manme.magic3) <= game.manme.magic3_mp_hun) {
						if (game.manme.get_zhanhun_up(3, game.manme.magic3) > 0) {
							game.manme.magic3_mp_hun -= game.manme.get_zhanhun_up(3, game.manme.magic3);
							game.manme.set_zhanhun_up(3, game.manme.magic3);
							set_int_hun_up(3);
							set_magicup(1);
						}

					}
				} else if (mode2_hun == 2) {
					if (game.manme.magic3_mp_hun > 10) {
						game.manme.magic3_mp_hun -= 10;
						game.manme.add_zhanhun(10);
					}

				}
				break;
			case 3:
				if (mode2_hun == 1) {
					if (game.manme.get_zhanhun_up(7, game.manme.magic7) > 0) {
						if (game.manme.delet_zhanhun(10)) {
							game.manme.magic7_mp_hun += 10;
						}

					}
					if (game.manme.get_zhanhun_up(7, game.manme.magic7) <= game.manme.magic7_mp_hun) {
						if (game.manme.get_zhanhun_up(7, game.manme.magic7) > 0) {
							game.manme.magic7_mp_hun -= game.manme.get_zhanhun_up(7, game.manme.magic7);
							game.manme.set_zhanhun_up(7, game.manme.magic7);
							set_int_hun_up(7);
							set_magicup(1);
						}

					}
				} else if (mode2_hun == 2) {
					if (game.manme.magic7_mp_hun > 10) {
						game.manme.magic7_mp_hun -= 10;
						game.manme.add_zhanhun(10);
					}

				}
				break;
			case 4:
				if (mode2_hun == 1) {
					if (game.manme.get_zhanhun_up(9, game.manme.magic9) > 0) {
						if (game.manme.delet_zhanhun(10)) {
							game.manme.magic9_mp_hun += 10;
						}

					}
					if (game.manme.get_zhanhun_up(9, game.manme.magic9) <= game.manme.magic9_mp_hun) {
						if (game.manme.get_zhanhun_up(9, game.manme.magic9) > 0) {
							game.manme.magic9_mp_hun -= game.manme.get_zhanhun_up(9, game.manme.magic9);
							game.manme.set_zhanhun_up(9, game.manme.magic9);
							set_int_hun_up(9);
							set_magicup(1);
						}

					}
				} else if (mode2_hun == 2) {
					if (game.manme.magic9_mp_hun > 10) {
						game.manme.magic9_mp_hun -= 10;
						game.manme.add_zhanhun(10);
					}

				}
				break;
			}
		}

	}
	private void set_magicup(int i) {

	}

	/**
	 * Scratch coordinates shared by every painter. paint_line sets baseX to 186 and baseY to 36,
	 * and the paint_rect calls right after it build on those values, so that order must hold;
	 * later steps overwrite them freely.
	 */
	int baseX, baseY;
	int boxW, boxH;
	/**
	 * Fills a 164-pixel-wide area from y 36 with 99 pairs of one-pixel lines, one color on even
	 * rows and the other on odd rows, the last line at y 233.
	 */
	private void paint_line(Graphics g) {
		g.setColor(0x262626);
		baseX = 186;
		baseY = 36;
		for (int i = 0; i < 50 * 2 - 1; i++) {
			g.drawLine(baseX, baseY + i * 2, baseX + 82 * 2, baseY + i * 2);
		}
		g.setColor(0x1B1126);
		for (int i = 0; i < 50 * 2 - 1; i++) {
			g.drawLine(baseX, baseY + 1 + i * 2, baseX + 82 * 2, baseY + 1
					+ i * 2);
		}
	}
	/**
	 * Fills collision box intCollidesPosition of spriteX_mode, on whatever frame it currently
	 * shows, in one color.
	 */
	private void paint_rect(Graphics g, SpriteX spriteX, int intCollidesPosition, int color) {
		paint_rect(g, spriteX_mode.getCollidesX(intCollidesPosition),
				spriteX_mode.getCollidesY(intCollidesPosition),
				spriteX_mode.getCollidesWidth(intCollidesPosition),
				spriteX_mode.getCollidesHeight(intCollidesPosition), color);
	}
	/**
	 * Draws a framed box: the full rectangle in the border color, then the area inset by one pixel
	 * on every side in the fill color, leaving a one-pixel border.
	 */
	private void paint_rect(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x7A7C95);
		g.fillRect(x, y, w, h);
		g.setColor(0x3E3A4C);
		g.fillRect(x + 1, y + 1, w - 2, h - 2);
	}
	private void paint_rect(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
		g.setColor(color);
		g.fillRect(x + 1, y + 1, w - 2, h - 2);
	}
	/**
	 * Panel content first, then the touch pad and the button on top in every panel. mode_1wupin
	 * always starts in paint_3, which itself branches on the tab.
	 */
	public void paint(Graphics g) {
		switch (mode) {
		case mode_0zhuangtai:
			paint_0(g);
			break;
		case mode_1wupin:
			paint_3(g);
			break;
		case mode_2jineng:
			paint_2(g);
			break;
		case mode_3zhuangbei:
			switch (mode_31zhuangbei_wupin) {
			case 0:
				paint_3(g);
				break;
			case 1:
				paint_1_qianghua(g);
				break;
			case 2:
				paint_1_qianghua(g);
				break;
			case 3:
				paint_1_qianghua(g);
				break;
			}
			break;
		case mode_4xiulian:
			paint_4(g);
			break;
		case mode_5renwu:
			paint_5(g);
			break;
		case mode_6maimai:
			paint_6(g);
			break;
		}
		// The pad is placed and framed exactly as pointerPressed places it, so collision box 0
		// used here and the hit boxes there line up. image_key1 is anchored to the pad edge of the
		// held direction (right edge for 4, top for 1, bottom for 2, left for 3) and centered when
		// nothing is held.
		if(spriteX_key!=null){
			spriteX_key.setPosition(0, 320);
			spriteX_key.setFrame((byte)2);
			spriteX_key.paint(g);
			if (fangxiang==4) {
				game.paint_Image(
						g,
						image_key1,
						spriteX_key.getCollidesX(0)
								+ spriteX_key.getCollidesWidth(0),
						spriteX_key.getCollidesY(0)
								+ (spriteX_key.getCollidesHeight(0) >> 1),
						Graphics.RIGHT | Graphics.VCENTER);
			}else if (fangxiang==1) {
				game.paint_Image(
						g,
						image_key1,
						spriteX_key.getCollidesX(0)
								+ (spriteX_key.getCollidesWidth(0) >> 1),
						spriteX_key.getCollidesY(0),
						Graphics.HCENTER | Graphics.TOP);
			}else if (fangxiang==2) {
				game.paint_Image(
						g,
						image_key1,
						spriteX_key.getCollidesX(0)
								+ (spriteX_key.getCollidesWidth(0) >> 1),
						spriteX_key.getCollidesY(0)
								+ spriteX_key.getCollidesHeight(0),
						Graphics.HCENTER | Graphics.BOTTOM);
			}else if (fangxiang==3) {
				game.paint_Image(
						g,
						image_key1,
						spriteX_key.getCollidesX(0),
						spriteX_key.getCollidesY(0)
								+ (spriteX_key.getCollidesHeight(0) >> 1),
						Graphics.LEFT | Graphics.VCENTER);
			}else {
				game.paint_Image(
						g,
						image_key1,
						spriteX_key.getCollidesX(0)
								+ (spriteX_key.getCollidesWidth(0) >> 1),
						spriteX_key.getCollidesY(0)
								+ (spriteX_key.getCollidesHeight(0) >> 1),
						Graphics.HCENTER | Graphics.VCENTER);
			}
		}
		if(spriteX_button!=null){
			spriteX_button.setFrame((byte)2);
			spriteX_button.setPosition(533,320);
			spriteX_button.paint(g);
		}
	}
	/**
	 * Draws the status panel. Numbers use game.getImage(2), a strip of 12 equal glyphs: each digit
	 * clips a one-glyph window and draws the strip shifted left by digit times glyph width, then
	 * moves 7 pixels right. Thresholds drop leading zeros: HP 305 skips the thousands, then draws
	 * 3 from 305 % 1000 / 100, 0 from 305 % 100 / 10 and 5.
	 */
	private void paint_0(Graphics g) {
		g.setClip(0, 0, 533, 320);
		if (spriteX_mode != null) {
			if (spriteX_mode.getFrame() != 0) {
				spriteX_mode.setFrame((byte) 0);
			}
			// paint_line runs first because the rectangles below are placed from the baseX and
			// baseY it sets.
			paint_line(g);
			paint_rect(g, baseX + 2 * 34, baseY + 27, 47 * 2, 29 * 2);
			paint_rect(g, baseX + 2 * 1, baseY + 88, 80 * 2, 17);
			paint_rect(g, baseX + 2 * 1, baseY + 109, 80 * 2, 65);
			paint_rect(g, baseX + 2 * 1, baseY + 175, 80 * 2, 17);

			spriteX_mode.paint(g);
		}
		// Level shows at most two digits: 27 draws 2 from 27 % 100 / 10 and then 7.
		baseX = 118;
		baseY = 37;
		// The tens digit appears only from 10; because of % 100 a level above 99 still shows just
		// its last two digits.
		if (game.manme.getLevel() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getLevel()
					% 100 / 10 * (game.getImage(2).getWidth() / 12), y + baseY,
					0);

			baseX += 7;
		}
		if (game.manme.getLevel() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getLevel()
					% 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		// HP takes up to four digits, starting at x + 108 on the line at y + 52.
		baseX = 108;
		baseY = 52;
		if (game.manme.getHp() > 999) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getHp() / 1000
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getHp() > 99) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getHp() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getHp() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getHp() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getHp() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getHp() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}

		// Bars take their start and width from a collision box, and game.get_me_hp turns value,
		// maximum and width into a pixel length. Each bar is three one-pixel lines, two bright
		// over one dark, drawn only when the value is above 0. The full-screen clip comes first
		// because the digits left a one-glyph clip.
		baseX = spriteX_mode.getCollidesX(2);
		baseY = spriteX_mode.getCollidesY(2);
		boxW = spriteX_mode.getCollidesWidth(2);
		boxH = spriteX_mode.getCollidesHeight(2);
		g.setClip(0, 0, 533, 320);
		if (game.manme.getHp() > 0) {
			g.setColor(0xDA2301);
			g.drawLine(baseX, baseY,
					baseX
							+ game.get_me_hp(game.manme.getHp(),
									game.manme.getHpMax(), boxW), baseY);
			g.setColor(0xDA2301);
			g.drawLine(baseX, baseY + 1,
					baseX
							+ game.get_me_hp(game.manme.getHp(),
									game.manme.getHpMax(), boxW), baseY + 1);
			g.setColor(0x8C1400);
			g.drawLine(baseX, baseY + 2,
					baseX
							+ game.get_me_hp(game.manme.getHp(),
									game.manme.getHpMax(), boxW), baseY + 2);
		}

		// MP digits at the same x, 18 pixels lower, followed by its bar from box 4.
		baseX = 108;
		baseY = 70;
		if (game.manme.getMp() > 999) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMp() / 1000
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMp() > 99) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMp() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMp() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMp() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMp() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMp() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		baseX = spriteX_mode.getCollidesX(4);
		baseY = spriteX_mode.getCollidesY(4);
		boxW = spriteX_mode.getCollidesWidth(4);
		boxH = spriteX_mode.getCollidesHeight(4);
		g.setClip(0, 0, 533, 320);
		if (game.manme.getMp() > 0) {
			g.setColor(0x6B56ED);
			g.drawLine(baseX, baseY,
					baseX
							+ game.get_me_hp(game.manme.getMp(),
									game.manme.getMpMax(), boxW), baseY);
			g.setColor(0x6B56ED);
			g.drawLine(baseX, baseY + 1,
					baseX
							+ game.get_me_hp(game.manme.getMp(),
									game.manme.getMpMax(), boxW), baseY + 1);
			g.setColor(0x362696);
			g.drawLine(baseX, baseY + 2,
					baseX
							+ game.get_me_hp(game.manme.getMp(),
									game.manme.getMpMax(), boxW), baseY + 2);
		}

		// The experience bar does not use the sprite: it is a fixed 112 pixels wide at x + 52, y +
		// 105.
		baseX = 52;
		baseY = 105;
		g.setClip(0, 0, 533, 320);
		if (game.manme.getExp() > 0) {
			g.setColor(0x9E90F2);
			g.drawLine(x + baseX, y + baseY, x + baseX
					+ game.get_me_hp(game.manme.getExp(), game.manme.getExpMax(), 56 * 2),
					y + baseY);
			g.setColor(0x9E90F2);
			g.drawLine(x + baseX, y + baseY + 1, x + baseX
					+ game.get_me_hp(game.manme.getExp(), game.manme.getExpMax(), 56 * 2),
					y + baseY + 1);
			g.setColor(0x362696);
			g.drawLine(x + baseX, y + baseY + 2, x + baseX
					+ game.get_me_hp(game.manme.getExp(), game.manme.getExpMax(), 56 * 2),
					y + baseY + 2);
		}
		
		// getDc and then getMy_Defind use the same four-digit method side by side.
		baseX = 52 - 2;
		baseY = 116 + 5;
		if (game.manme.getDc() > 999) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getDc() / 1000
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() > 99) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getDc() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getDc() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getDc() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		baseX = 125;
		baseY = 121;
		if (game.manme.getMy_Defind() > 999) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMy_Defind() / 1000
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() > 99) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMy_Defind() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMy_Defind() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.getMy_Defind() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		
		// sDt is a local constant, so all three branches run and the glyphs 1, 0 and 0 are drawn;
		// none of this comes from game state.
		baseX = 50;
		baseY = 143;
		int sDt = 100;
		if (sDt > 99) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*1,
					y + baseY, 0);

			baseX += 7;
		}
		if (sDt > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*0,
					y + baseY, 0);

			baseX += 7;
		}
		if (sDt >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*0,
					y + baseY, 0);

			baseX += 7;
		}
		// The same three fixed glyphs, drawn without conditions.
		baseX = 125;
		baseY = 143;
		
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*1,
					y + baseY, 0);

			baseX += 7;
		
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*0,
					y + baseY, 0);

			baseX += 7;
		
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*0,
					y + baseY, 0);

			baseX += 7;
		

		// Two digits of get_fullDc, then glyph 0 (no shift) and glyph 11 as a fixed trailer.
		baseX = 50;
		baseY = 165;
		if (game.manme.get_fullDc() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.get_fullDc() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.get_fullDc() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.get_fullDc() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX,
					y + baseY, 0);


			baseX += 7;
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*11,
					y + baseY, 0);

		baseX += 7;

		// The same two-digit layout with fixed trailer for get_escape.
		baseX = 125;
		baseY = 165;
		if (game.manme.get_escape() > 9) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.get_escape() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
		if (game.manme.get_escape() >= 0) {
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.manme.get_escape() % 10
					* (game.getImage(2).getWidth() / 12), y + baseY, 0);

			baseX += 7;
		}
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX,
					y + baseY, 0);


			baseX += 7;
			g.setClip(x + baseX, y + baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), x + baseX - game.getImage(2).getWidth()/12*11,
					y + baseY, 0);

		baseX += 7;

		baseX = 50;
		baseY = 187;

		// Money goes through paint_number, which hands the whole value to game.paint_number.
		paint_number(
				g,
				game.getImage(2),
				x+baseX,
				y+baseY,
				12,game.manme.getMoney(),0,true);
	}
	/**
	 * Counted bag in a grid of 8 columns 19 pixels apart: slot 10 sits in column 2, row 1, at
	 * baseX + 38, baseY + 19. Only slots with an id of 0 or more and a count above 0 are drawn,
	 * with the count 7 pixels below the icon.
	 */
	private void paint_1(Graphics g) {
		baseX = spriteX_mode.getCollidesX(9);
		baseY = spriteX_mode.getCollidesY(9);
		// Slot i is cell i; nothing is offset here, unlike the equipment bags where row 0 is the
		// equipped item.
		for (int i=0; i<game.manme.int_beibao_buji.length; i++) {
			if (game.manme.int_beibao_buji[i][0]>=0
					&&game.manme.int_beibao_buji[i][1]>0) {
				paint_biao(g, game.getImage(1), baseX+(i+0)%8*19, baseY+(i+0)/8*19, 7, Sing.int_sing3[game.manme.int_beibao_buji[i][0]][0]);
				game.paint_number(g, game.getImage(2), baseX+(i+0)%8*19-1, baseY+(i+0)/8*19+7, 12, game.manme.int_beibao_buji[i][1], 0);
			}
			
		}
		// The cursor frame sits one pixel up and left of the cell so it surrounds the icon.
		switch (mode1) {
		case 1:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			// int_s indexes the array directly, so the array must have at least 16 slots.
			int id=game.manme.int_beibao_buji[int_s][0];
			// Name and description are the two halves of Sing.string_name3: the name is at id and
			// the text at half + id. id must therefore lie in the first half, which the test
			// ensures.
			if (id>=0&&id<Sing.string_name3.length>>1
					&&game.manme.int_beibao_buji[int_s][1]>0) {
				baseX = 14;
				baseY = 157+17;
				game.gameManager.helloWord.
						paint_word(g,
						Sing.string_name3[id],
						x + baseX,
						y + baseY, 0);
				game.gameManager.helloWord.
				paint_word(g,
				Sing.string_name3[
				                  	(Sing.string_name3.length>>1)+id],
				x + baseX+60,
				y + baseY, 0);
			}
			break;
		// Action menu: image_face_use0 centered on (266, 160), then image_face_use1 clipped to one
		// quarter of its height starting int_q_q quarters down, so only the highlighted row of a
		// four-row image shows. With a height of 80, row 2 shows y 160 to 180.
		case 2:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1,
					0);
			paint_image(
					g,
					image_face_use0,
					240+26-image_face_use0.getWidth()/2,
					160-image_face_use0.getHeight()/2,
					0);
			g.setClip(240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2+image_face_use1.getHeight()/4*int_q_q,
					image_face_use1.getWidth(),image_face_use1.getHeight()/4);
			paint_image(
					g,
					image_face_use1,
					240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2,
					0);

			break;
		}
		
	
	}
	/**
	 * Like paint_1 for an array of single ids: no counts are drawn, and name and text come from
	 * the two halves of Sing.string_name4.
	 */
	private void paint_1_qianghua(Graphics g) {
		baseX = spriteX_mode.getCollidesX(9);
		baseY = spriteX_mode.getCollidesY(9);
		for (int i=0; i<game.manme.int_beibao_qianghua.length; i++) {
			// Slots with a negative id are skipped.
			if (game.manme.int_beibao_qianghua[i]>=0) {
				paint_biao(g, game.getImage(1), baseX+(i+0)%8*19, baseY+(i+0)/8*19, 7, Sing.int_sing4[game.manme.int_beibao_qianghua[i]][0]);

			}
			
		}
		switch (mode1) {
		case 1:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			// The id must fall in the first half of Sing.string_name4 so that half + id is still
			// inside the array.
			int id=game.manme.int_beibao_qianghua[int_s];
			if (id>=0&&id<Sing.string_name4.length>>1
					) {
				baseX = 14;
				baseY = 157+17;
				game.gameManager.helloWord.
				paint_word(g,
						Sing.string_name4[id],
						x + baseX,
						y + baseY, 0);
				game.gameManager.helloWord.
				paint_word(g,
						Sing.string_name4[
						                  (Sing.string_name4.length>>1)+id],
								x + baseX+60,
								y + baseY, 0);
			}
			break;
		case 2:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1,
					0);
			paint_image(
					g,
					image_face_use0,
					240+26-image_face_use0.getWidth()/2,
					160-image_face_use0.getHeight()/2,
					0);
			g.setClip(240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2+image_face_use1.getHeight()/4*int_q_q,
					image_face_use1.getWidth(),image_face_use1.getHeight()/4);
			paint_image(
					g,
					image_face_use1,
					240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2,
					0);
			
			break;
		}
		
		
	}
	/**
	 * Same as paint_1_qianghua for int_beibao_qita, with icons from Sing.int_sing5 and text from
	 * Sing.string_name5.
	 */
	private void paint_1_qita(Graphics g) {
		baseX = spriteX_mode.getCollidesX(9);
		baseY = spriteX_mode.getCollidesY(9);
		for (int i=0; i<game.manme.int_beibao_qita.length; i++) {
			if (game.manme.int_beibao_qita[i]>=0) {
				paint_biao(g, game.getImage(1), baseX+(i+0)%8*19, baseY+(i+0)/8*19, 7, Sing.int_sing5[game.manme.int_beibao_qita[i]][0]);
				
			}
			
		}
		switch (mode1) {
		case 1:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			int id=game.manme.int_beibao_qita[int_s];
			if (id>=0&&id<Sing.string_name5.length>>1
					) {
				baseX = 14;
				baseY = 157+17;
				game.gameManager.helloWord.
				paint_word(g,
						Sing.string_name5[id],
						x + baseX,
						y + baseY, 0);
				game.gameManager.helloWord.
				paint_word(g,
						Sing.string_name5[
						                  (Sing.string_name5.length>>1)+id],
								x + baseX+60,
								y + baseY, 0);
			}
			break;
		case 2:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1,
					0);
			paint_image(
					g,
					image_face_use0,
					240+26-image_face_use0.getWidth()/2,
					160-image_face_use0.getHeight()/2,
					0);
			g.setClip(240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2+image_face_use1.getHeight()/4*int_q_q,
					image_face_use1.getWidth(),image_face_use1.getHeight()/4);
			paint_image(
					g,
					image_face_use1,
					240+26-image_face_use1.getWidth()/2,
					160-image_face_use1.getHeight()/2,
					0);
			
			break;
		}
		
		
	}
	/**
	 * Draws four skill rows 24 px apart (12*2). Each row has a frame, background, progress bar,
	 * tier mark, and invested and next-cost numbers. The row chosen by mode2 is highlighted and
	 * its name and text from string_jineng are shown.
	 */
	private void paint_2(Graphics g) {
		// The frame is changed only when it differs, then the layout boxes are drawn.
		if (spriteX_mode != null) {
			if (spriteX_mode.getFrame() != 2) {
				spriteX_mode.setFrame((byte) 2);
			}
			paint_line(g);
			// Placed from the baseX and baseY that paint_line has just set.
			paint_rect(g, baseX + 2, baseY + 27, 80 * 2, 103);
			paint_rect(g, baseX + 2, baseY + 129, 80 * 2, 10 * 2);
			paint_rect(g, baseX + 2, baseY + 152, 80 * 2, 40);
			// baseX_ and baseY_ mark the first row's highlight and icon spot, 16 pixels above the
			// bottom of box 0. x_, y_ and w_ come from box 4 and describe the first row's progress
			// bar; each later row adds 24 to y.
			int baseX_ = spriteX_mode.getCollidesX(0) + 1;
			int baseY_ = spriteX_mode.getCollidesY(0)+ spriteX_mode.getCollidesHeight(0)- 8 * 2;
			int x_ = spriteX_mode.getCollidesX(4);
			int y_ = spriteX_mode.getCollidesY(4);
			int w_ = spriteX_mode.getCollidesWidth(4) - 2;
			
		g.setClip(0,
				0,
				533, 320);
		// Outlines and dark fills for all four bars come before the highlight, so the selected row
		// can redraw its own on top.
		g.setColor(0x7A7C95);
		g.drawRect(x_,
				y_-1+0,
				w_+1, spriteX_mode.getCollidesHeight(4)+1);
		g.drawRect(x_,
				y_-1+12*2,
				w_+1, spriteX_mode.getCollidesHeight(4)+1);
		g.drawRect(x_,
				y_-1+12*4,
				w_+1, spriteX_mode.getCollidesHeight(4)+1);
		g.drawRect(x_,
				y_-1+12*6,
				w_+1, spriteX_mode.getCollidesHeight(4)+1);
		
		g.setColor(0x262626);
		g.fillRect(x_+1,
				y_+12*2,
				w_, spriteX_mode.getCollidesHeight(4));
		g.fillRect(x_+1,
				y_+12*4,
				w_, spriteX_mode.getCollidesHeight(4));
		g.fillRect(x_+1,
				y_+12*6,
				w_, spriteX_mode.getCollidesHeight(4));
		
		g.fillRect(x_+1,
				y_+0,
				w_, spriteX_mode.getCollidesHeight(4));
			// The selected row gets a 154-pixel highlight behind it, its bar frame and fill are
			// redrawn over that, and its name and text are drawn below.
			switch (mode2) {
			case 1:
				g.setColor(0x666CB0);
				g.fillRect(baseX_ - 3,
						baseY_ - 3 * 2+0,
						77*2,
						12 * 2);
				g.setColor(0x3E3A4C);
				g.drawRect(x_,
						y_-1+0,
						w_+1, spriteX_mode.getCollidesHeight(4)+1);
				g.setColor(0x262626);
				g.fillRect(x_+1,
						y_+0,
						w_, spriteX_mode.getCollidesHeight(4));
				g.setColor(0xFFFFFF);
				// string_jineng has 13 rows, so get_magic must return 0 to 12 for these lookups.
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic1)][0],
								spriteX_mode.getCollidesX(8),
								195, 0, 0x8F96E0);
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic1)][1],
								spriteX_mode.getCollidesX(8),
								210, 0, 0x8F96E0);

				
				break;
			case 2:
				g.setColor(0x666CB0);
				g.fillRect(baseX_ - 3,
						baseY_ - 3 * 2+12*2,
						77*2,
						12 * 2);
				g.setColor(0x3E3A4C);
				g.drawRect(x_,
						y_-1+12*2,
						w_+1, spriteX_mode.getCollidesHeight(4)+1);
				g.setColor(0x262626);
				g.fillRect(x_+1,
						y_+12*2,
						w_, spriteX_mode.getCollidesHeight(4));
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic3)][0],
								spriteX_mode.getCollidesX(8),
								195, 0, 0x8F96E0);
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic3)][1],
								spriteX_mode.getCollidesX(8),
								210, 0, 0x8F96E0);
				break;
			case 3:
				g.setColor(0x666CB0);
				g.fillRect(baseX_ - 3,
						baseY_ - 3 * 2+12*4,
						77*2,
						12 * 2);
				g.setColor(0x3E3A4C);
				g.drawRect(x_,
						y_-1+12*4,
						w_+1, spriteX_mode.getCollidesHeight(4)+1);
				g.setColor(0x262626);
				g.fillRect(x_+1,
						y_+12*4,
						w_, spriteX_mode.getCollidesHeight(4));
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic7)][0],
								spriteX_mode.getCollidesX(8),
								195, 0, 0x8F96E0);
				game.gameManager.helloWord.
						paint_keys_mode2(
								g,
								string_jineng[game.manme.get_magic(game.manme.magic7)][1],
								spriteX_mode.getCollidesX(8),
								210, 0, 0x8F96E0);
				break;
			case 4:
				g.setColor(0x666CB0);
				g.fillRect(baseX_ - 3,
						baseY_ - 3 * 2+12*6,
						77*2,
						12 * 2);
				g.setColor(0x3E3A4C);
				g.drawRect(x_,
						y_-1+12*6,
						w_+1, spriteX_mode.getCollidesHeight(4)+1);
				g.setColor(0x262626);
				g.fillRect(x_+1,
						y_+12*6,
						w_, spriteX_mode.getCollidesHeight(4));
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
				paint_keys_mode2(
						g,
						string_jineng[game.manme.get_magic(game.manme.magic9)][0],
						spriteX_mode.getCollidesX(8),
						195, 0, 0x8F96E0);
				game.gameManager.helloWord.
				paint_keys_mode2(
						g,
						string_jineng[game.manme.get_magic(game.manme.magic9)][1],
						spriteX_mode.getCollidesX(8),
						210, 0, 0x8F96E0);
				break;
				
			}
			// Bar length is the full w_ when the row's cost is 0, otherwise game.get_long scaled
			// from pool, cost and w_. Five one-pixel lines make each bar: dark at offsets 0 and 4,
			// middle at 1 and 3, bright at 2.
			int save_rect = w_;
			if (game.manme.get_zhanhun_up(1, game.manme.magic1) > 0) {
				save_rect = game.get_long(
						game.manme.magic1_mp_hun,
						game.manme.get_zhanhun_up(1, game.manme.magic1),
						w_);
			}
			g.setColor(0x2447A4);
			g.drawLine(
					x_+1,
					y_+0+0,
					x_+save_rect,
					y_+0+0);
			g.drawLine(
					x_+1,
					y_+4+0,
					x_+save_rect,
					y_+4+0);
			g.setColor(0x1087D9);
			g.drawLine(
					x_+1,
					y_+1+0,
					x_+save_rect,
					y_+1+0);
			g.drawLine(
					x_+1,
					y_+3+0,
					x_+save_rect,
					y_+3+0);
			g.setColor(0x34C8F8);
			g.drawLine(
					x_+1,
					y_+2+0,
					x_+save_rect,
					y_+2+0);
			save_rect = w_;
			if (game.manme.get_zhanhun_up(3, game.manme.magic3) > 0) {
				save_rect = game.get_long(
						game.manme.magic3_mp_hun,
						game.manme.get_zhanhun_up(3, game.manme.magic3),
						w_);
			}
			g.setColor(0x2447A4);
			g.drawLine(
					x_+1,
					y_+0+12*2,
					x_+save_rect,
					y_+0+12*2);
			g.drawLine(
					x_+1,
					y_+4+12*2,
					x_+save_rect,
					y_+4+12*2);
			g.setColor(0x1087D9);
			g.drawLine(
					x_+1,
					y_+1+12*2,
					x_+save_rect,
					y_+1+12*2);
			g.drawLine(
					x_+1,
					y_+3+12*2,
					x_+save_rect,
					y_+3+12*2);
			g.setColor(0x34C8F8);
			g.drawLine(
					x_+1,
					y_+2+12*2,
					x_+save_rect,
					y_+2+12*2);
			save_rect = w_;
			if (game.manme.get_zhanhun_up(7, game.manme.magic7) > 0) {
				save_rect = game.get_long(
						game.manme.magic7_mp_hun,
						game.manme.get_zhanhun_up(7, game.manme.magic7),
						w_);
			}
			g.setColor(0x2447A4);
			g.drawLine(
					x_+1,
					y_+0+12*4,
					x_+save_rect,
					y_+0+12*4);
			g.drawLine(
					x_+1,
					y_+4+12*4,
					x_+save_rect,
					y_+4+12*4);
			g.setColor(0x1087D9);
			g.drawLine(
					x_+1,
					y_+1+12*4,
					x_+save_rect,
					y_+1+12*4);
			g.drawLine(
					x_+1,
					y_+3+12*4,
					x_+save_rect,
					y_+3+12*4);
			g.setColor(0x34C8F8);
			g.drawLine(
					x_+1,
					y_+2+12*4,
					x_+save_rect,
					y_+2+12*4);
			save_rect = w_;
			if (game.manme.get_zhanhun_up(9, game.manme.magic9) > 0) {
				save_rect = game.get_long(
						game.manme.magic9_mp_hun,
						game.manme.get_zhanhun_up(9, game.manme.magic9),
						w_);
			}
			g.setColor(0x2447A4);
			g.drawLine(
					x_+1,
					y_+0+12*6,
					x_+save_rect,
					y_+0+12*6);
			g.drawLine(
					x_+1,
					y_+4+12*6,
					x_+save_rect,
					y_+4+12*6);
			g.setColor(0x1087D9);
			g.drawLine(
					x_+1,
					y_+1+12*6,
					x_+save_rect,
					y_+1+12*6);
			g.drawLine(
					x_+1,
					y_+3+12*6,
					x_+save_rect,
					y_+3+12*6);
			g.setColor(0x34C8F8);
			g.drawLine(
					x_+1,
					y_+2+12*6,
					x_+save_rect,
					y_+2+12*6);
			// Tier mark: magic1 values 13, 14 and 15 show digits 0, 1 and 2 from image_ui_02, and
			// 17 shows image_ui_03max; any other value draws nothing. The other rows use their own
			// value ranges below.
			switch (game.manme.magic1) {
			case 13:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+0, 10,0,0,true);
				break;
			case 14:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+0, 10,1,0,true);
				break;
			case 15:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+0, 10,2,0,true);
				break;
			case 17:
				game.paint_Image(
						g,
						image_ui_03max,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+0,
						0);
				break;
			
			}
			// The row's pool and cost numbers at boxes 2 and 3, using image_ui_01.
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(2),
					spriteX_mode.getCollidesY(2), 10,game.manme.magic1_mp_hun,2,true);
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(3),
					spriteX_mode.getCollidesY(3), 10,game.manme.get_zhanhun_up(1, game.manme.magic1),0,true);
			// magic3 uses 18 and 19 for digits 0 and 1 and 20 for the image, with everything 24
			// pixels lower.
			switch (game.manme.magic3) {
			case 18:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*2, 10,0,0,true);
				break;
			case 19:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*2, 10,1,0,true);
				break;
			case 20:
				game.paint_Image(
						g,
						image_ui_03max,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*2,
						0);
				break;
			}
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(2),
					spriteX_mode.getCollidesY(2)+12*2, 10,game.manme.magic3_mp_hun,2,true);
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(3),
					spriteX_mode.getCollidesY(3)+12*2, 10,game.manme.get_zhanhun_up(3, game.manme.magic3),0,true);
			switch (game.manme.magic7) {
			case 21:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*4, 10,0,0,true);
				break;
			case 22:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*4, 10,1,0,true);
				break;
			case 23:
				game.paint_Image(
						g,
						image_ui_03max,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*4,
						0);
				break;
			
			}
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(2),
					spriteX_mode.getCollidesY(2)+12*4, 10,game.manme.magic7_mp_hun,2,true);
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(3),
					spriteX_mode.getCollidesY(3)+12*4, 10,game.manme.get_zhanhun_up(7, game.manme.magic7),0,true);
			switch (game.manme.magic9) {
			case 24:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*6, 10,0,0,true);
				break;
			case 25:
				paint_number(
						g,
						image_ui_02,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*6, 10,1,0,true);
				break;
			case 26:
				game.paint_Image(
						g,
						image_ui_03max,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1)+12*6,
						0);
				break;
			
			}
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(2),
					spriteX_mode.getCollidesY(2)+12*6, 10,game.manme.magic9_mp_hun,2,true);
			paint_number(
					g,
					image_ui_01,
					spriteX_mode.getCollidesX(3),
					spriteX_mode.getCollidesY(3)+12*6, 10,game.manme.get_zhanhun_up(9, game.manme.magic9),0,true);
			
			// The sprite is painted after the bars so its art lies over them.
			spriteX_mode.paint(g);
			baseX_ = spriteX_mode.getCollidesX(0) + 1;
			baseY_ = spriteX_mode.getCollidesY(0)
					+ spriteX_mode.getCollidesHeight(0) - 8 * 2;
			// Skill icons from game.image_face_int_s, a 13-cell strip indexed by get_magic, one
			// pixel above each row's highlight spot and 24 pixels apart.
			paint_biao(g, game.image_face_int_s, baseX_, baseY_+0-1, 13,
					game.manme.get_magic(game.manme.magic1));
			paint_biao(g, game.image_face_int_s, baseX_, baseY_+12*2-1, 13,
					game.manme.get_magic(game.manme.magic3));
			paint_biao(g, game.image_face_int_s, baseX_, baseY_+12*4-1, 13,
					game.manme.get_magic(game.manme.magic7));
			paint_biao(g, game.image_face_int_s, baseX_, baseY_+12*6-1, 13,
					game.manme.get_magic(game.manme.magic9));

			// The points total from get_zhanhun at box 7.
			baseX = spriteX_mode.getCollidesX(7);
			baseY = spriteX_mode.getCollidesY(7);
				paint_number(
						g,
						game.getImage(2),
						baseX,
						baseY,
						12,game.manme.get_zhanhun(),0,true);
		
			// image_ui1_46 holds two arrows side by side. Direction 1 clips box 6 to half the
			// width and shifts the image left by that half, showing the right half.
			switch (mode2) {
			case 1:
				if (mode2_hun == 1) {
					g.setClip(spriteX_mode.getCollidesX(6),
							spriteX_mode.getCollidesY(6),
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(6)-
							(image_ui1_46.getWidth()>>1),
							spriteX_mode.getCollidesY(6), 0);
				} else if (mode2_hun == 2) {
					// Direction 2 shows the left half, drawn unshifted at box 5.
					g.setClip(spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5),
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5), 0);
				}
				break;
			case 2:
				if (mode2_hun == 1) {
					g.setClip(spriteX_mode.getCollidesX(6),
							spriteX_mode.getCollidesY(6)+12*2,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(6)-
							(image_ui1_46.getWidth()>>1),
							spriteX_mode.getCollidesY(6)+12*2, 0);
				} else if (mode2_hun == 2) {
					g.setClip(spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*2,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*2, 0);
				}
				break;
			case 3:
				if (mode2_hun == 1) {
					g.setClip(spriteX_mode.getCollidesX(6),
							spriteX_mode.getCollidesY(6)+12*4,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(6)-
							(image_ui1_46.getWidth()>>1),
							spriteX_mode.getCollidesY(6)+12*4, 0);
				} else if (mode2_hun == 2) {
					g.setClip(spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*4,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*4, 0);
				}
				break;
			case 4:
				if (mode2_hun == 1) {
					g.setClip(spriteX_mode.getCollidesX(6),
							spriteX_mode.getCollidesY(6)+12*6,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(6)-
							(image_ui1_46.getWidth()>>1),
							spriteX_mode.getCollidesY(6)+12*6, 0);
				} else if (mode2_hun == 2) {
					g.setClip(spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*6,
							image_ui1_46.getWidth()>>1, image_ui1_46.getHeight());
					game.paint_Image(g,
							image_ui1_46,
							spriteX_mode.getCollidesX(5),
							spriteX_mode.getCollidesY(5)+12*6, 0);
				}
				break;
			}

			// The full clip comes back because the arrow draws leave a half-width clip.
			g.setClip(0,
					0,
					533, 320);

			// 升级闪光，逐帧收窄
			switch (int_hun_up) {
			// Band tops sit at y 78, 102, 126 and 150, one per row and 24 apart; the last stage
			// writes 0, so a finished flash draws nothing.
			case 10:
				g.setColor(0x1185DE);
				g.fillRect(0, 78, 533, 7);
				g.setColor(0x68F3F7);
				g.fillRect(0, 79, 533, 5);
				int_hun_up = 11;
				break;
			case 11:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 80, 533, 3);
				int_hun_up = 12;
				break;
			case 12:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 81, 533, 1);
				int_hun_up = 0;
				break;
			case 30:
				g.setColor(0x1185DE);
				g.fillRect(0, 102, 533, 7);
				g.setColor(0x68F3F7);
				g.fillRect(0, 103, 533, 5);
				int_hun_up = 31;
				break;
			case 31:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 104, 533, 3);
				int_hun_up = 32;
				break;
			case 32:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 105, 533, 1);
				int_hun_up = 0;
				break;
			case 70:
				g.setColor(0x1185DE);
				g.fillRect(0, 126, 533, 7);
				g.setColor(0x68F3F7);
				g.fillRect(0, 127, 533, 5);
				int_hun_up = 71;
				break;
			case 71:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 128, 533, 3);
				int_hun_up = 72;
				break;
			case 72:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 129, 533, 1);
				int_hun_up = 0;
				break;
			case 90:
				g.setColor(0x1185DE);
				g.fillRect(0, 150, 533, 7);
				g.setColor(0x68F3F7);
				g.fillRect(0, 151, 533, 5);
				int_hun_up = 91;
				break;
			case 91:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 152, 533, 3);
				int_hun_up = 92;
				break;
			case 92:
				g.setColor(0x3AC5F7);
				g.fillRect(0, 153, 533, 1);
				int_hun_up = 0;
				break;
			}
		}

	}
	/**
	 * Shows the change from oldValue to newValue 10 pixels below (x_, y_): a decrease draws a
	 * marker and the difference from image_ui_04, an increase the same from image_ui_03. With 12
	 * and 15 it shows 3 from image_ui_03; equal values draw nothing.
	 */
	private void paint_zhuangbei_change(Graphics g, int x_,int y_,
			int oldValue,int newValue) {
		if (oldValue!=newValue) {
			if (oldValue>newValue) {
				game.paint_biao(g, image_ui_04, x_, y_+10, 11, 10,
				6,7);

				game.paint_number(g,image_ui_04, x_+6, y_+10, 11,oldValue-newValue,
				0,true);
			}else {
				game.paint_biao(g, image_ui_03, x_, y_+10, 11, 10,
				6,7);

				game.paint_number(g,image_ui_03, x_+6, y_+10, 11,newValue-oldValue,
				0,true);
			}
		}
	}
	/**
	 * Equipment and bag panel. The three equipped items come from row 0 of each equipment bag and
	 * are drawn in boxes 6, 7 and 8 without a test, so each row 0 id must be a valid index into
	 * its Sing table.
	 */
	private void paint_3(Graphics g) {
		if (spriteX_mode != null) {
			if (spriteX_mode.getFrame() != 1) {
				spriteX_mode.setFrame((byte) 1);
			}
			paint_line(g);
			paint_rect(g, baseX + 2, baseY + 84, 63, 11 * 2);
			paint_rect(g, baseX + 2 * 34, baseY + 27, 47 * 2, 79);
			paint_rect(g, baseX + 2, baseY + 108, 80 * 2, 9 * 2);
			paint_rect(g, baseX + 2, baseY + 125, 80 * 2, 43);
			paint_rect(g, baseX + 2, baseY + 165, 80 * 2, 25);
			spriteX_mode.paint(g);
		}
		
				// Row 0 of each equipment bag is the item in the slot; the grids draw rows from 1
				// on.
				paint_biao(g, game.getImage(1),
						spriteX_mode.getCollidesX(6),
						spriteX_mode.getCollidesY(6), 7, 
						Sing.int_sing0[game.manme.int_beibao0wuqi[0][0]][0]);
				paint_biao(g, game.getImage(1),
						spriteX_mode.getCollidesX(7),
						spriteX_mode.getCollidesY(7), 7, 
						Sing.int_sing1[game.manme.int_beibao1fang[0][0]][0]);
				paint_biao(g, game.getImage(1),
						spriteX_mode.getCollidesX(8),
						spriteX_mode.getCollidesY(8), 7, 
						Sing.int_sing2[game.manme.int_beibao2shipin[0][0]][0]);
		// Box 0 shows getDc and box 1 getMy_Defind with the glyph-window method of paint_0.
		baseX = spriteX_mode.getCollidesX(0);
		baseY = spriteX_mode.getCollidesY(0);
		if (game.manme.getDc() > 999) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getDc() / 1000
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() > 99) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getDc() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() > 9) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getDc() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getDc() >= 0) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getDc() % 10
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		baseX = spriteX_mode.getCollidesX(1);
		baseY = spriteX_mode.getCollidesY(1);
		if (game.manme.getMy_Defind() > 999) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getMy_Defind() / 1000
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() > 99) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getMy_Defind() % 1000
					/ 100 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() > 9) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getMy_Defind() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.getMy_Defind() >= 0) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.getMy_Defind() % 10
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		
		// sDt is a local constant here too, so only the last branch runs and glyph 3 is drawn; box
		// 5 then gets the fixed glyphs 1, 0 and 0.
		baseX = spriteX_mode.getCollidesX(4);
		baseY = spriteX_mode.getCollidesY(4);
		int sDt =3;
		if (sDt > 99) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*0,
					baseY, 0);

			baseX += 7;
		}
		if (sDt > 9) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*0,
					baseY, 0);

			baseX += 7;
		}
		if (sDt >= 0) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*3,
					baseY, 0);

			baseX += 7;
		}
		baseX = spriteX_mode.getCollidesX(5);
		baseY = spriteX_mode.getCollidesY(5);
		
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*1,
					baseY, 0);

			baseX += 7;
		
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*0,
					baseY, 0);

			baseX += 7;
		
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.getImage(2).getWidth()/12*0,
					baseY, 0);

			baseX += 7;
		

		// Box 2 shows two digits of get_fullDc and then glyph 0; box 3 does the same for
		// get_escape.
		baseX = spriteX_mode.getCollidesX(2);
		baseY = spriteX_mode.getCollidesY(2);
		if (game.manme.get_fullDc() > 9) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.get_fullDc() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.get_fullDc() >= 0) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.get_fullDc() % 10
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX,
					baseY, 0);

		baseX = spriteX_mode.getCollidesX(3);
		baseY = spriteX_mode.getCollidesY(3);
		if (game.manme.get_escape() > 9) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.get_escape() % 100
					/ 10 * (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
		if (game.manme.get_escape() >= 0) {
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX - game.manme.get_escape() % 10
					* (game.getImage(2).getWidth() / 12), baseY, 0);

			baseX += 7;
		}
			g.setClip(baseX, baseY, game.getImage(2).getWidth() / 12,
					game.getImage(2).getHeight());
			g.drawImage(game.getImage(2), baseX,
					baseY, 0);

		// Tab 0 highlights the slot box: states 1, 4 and 7 use box 11, 2, 5 and 8 box 12, 3, 6 and
		// 9 box 13. Bag tabs highlight box 14, 15 or 16 and hand over to paint_1, paint_1_qianghua
		// or paint_1_qita.
		switch (mode_31zhuangbei_wupin) {
		case 0:
			g.setClip(0, 0, 533, 320);
			switch (mode3zhuangbei) {
			case 1:
			case 4:
			case 7:
				paint_rect(g, spriteX_mode, 11,0x2EC4FD);
				break;
			case 2:
			case 5:
			case 8:
				paint_rect(g, spriteX_mode, 12,0x2EC4FD);
				break;
			case 3:
			case 6:
			case 9:
				paint_rect(g, spriteX_mode, 13,0x2EC4FD);
				break;
			}
			g.setClip(0, 0, 533, 320);
			paint_image(g,
					image_ui_txt,
					spriteX_mode.getCollidesX(11) + 1,
					spriteX_mode.getCollidesY(11) + 1, 0);
			paint_zhuangbei(g);

			break;
		case 1://使用
			g.setClip(0, 0, 533, 320);
			paint_rect(g, spriteX_mode, 14,0x2EC4FD);
			paint_image(g,
					image_ui_txt,
					spriteX_mode.getCollidesX(11) + 1,
					spriteX_mode.getCollidesY(11) + 1,
					0);
			g.setClip(0, 0, 533, 320);
			paint_1(g);
			break;
		case 2://强化
			g.setClip(0, 0, 533, 320);
			paint_rect(g, spriteX_mode, 15,0x2EC4FD);
			paint_image(g,
					image_ui_txt,
					spriteX_mode.getCollidesX(11) + 1,
					spriteX_mode.getCollidesY(11) + 1,
					0);
			g.setClip(0, 0, 533, 320);
			paint_1_qianghua(g);
			break;
		case 3:
			g.setClip(0, 0, 533, 320);
			paint_rect(g, spriteX_mode, 16,0x2EC4FD);
			paint_image(g,
					image_ui_txt,
					spriteX_mode.getCollidesX(11) + 1,
					spriteX_mode.getCollidesY(11) + 1,
					0);
			g.setClip(0, 0, 533, 320);
			paint_1_qita(g);
			break;
		}

	}
	/**
	 * The first switch handles states 1 to 3, drawing the slot's bag (rows 1 on, row i in cell i -
	 * 1) and the equipped item's name in box 17, and states 4 to 6, which add the cursor, a frame
	 * on the slot box, the name under the cursor and the stat change. The second switch draws
	 * states 7 to 9, the grid with the open menu on top.
	 */
	private void paint_zhuangbei(Graphics g) {
		baseX = spriteX_mode.getCollidesX(9);
		baseY = spriteX_mode.getCollidesY(9);		
		g.setClip(0, 0, 533, 320);
		switch (mode3zhuangbei) {
		case 1:
			for (int i=1; i<game.manme.int_beibao0wuqi.length; i++) {
				if (game.manme.int_beibao0wuqi[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing0[game.manme.int_beibao0wuqi[i][0]][0]);

				}
				
			}
			if (game.manme.int_beibao0wuqi[0][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
						paint_keys_mode2(g, Sing.string_name0[game.manme.int_beibao0wuqi[0][0]],
								spriteX_mode.getCollidesX(17),
								spriteX_mode.getCollidesY(17),0,0x73B5FF);
			}
			break;
		case 2:
			for (int i=1; i<game.manme.int_beibao1fang.length; i++) {
				if (game.manme.int_beibao1fang[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing1[game.manme.int_beibao1fang[i][0]][0]);

				}
				
			}
			if (game.manme.int_beibao1fang[0][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
				paint_keys_mode2(g, Sing.string_name1[game.manme.int_beibao1fang[0][0]],
						spriteX_mode.getCollidesX(17),
						spriteX_mode.getCollidesY(17),0,0x73B5FF);
			}
			break;
		case 3:
			for (int i=1; i<game.manme.int_beibao2shipin.length; i++) {
				if (game.manme.int_beibao2shipin[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing2[game.manme.int_beibao2shipin[i][0]][0]);

				}
				
			}
			if (game.manme.int_beibao2shipin[0][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.
				paint_keys_mode2(g, Sing.string_name2[game.manme.int_beibao2shipin[0][0]],
						spriteX_mode.getCollidesX(17),
						spriteX_mode.getCollidesY(17),0,0x73B5FF);
			}
			break;
		case 4:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao0wuqi.length; i++) {
				if (game.manme.int_beibao0wuqi[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing0[game.manme.int_beibao0wuqi[i][0]][0]);
					
				}
				
			}
			g.setClip(0, 0, 533, 320);
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(6)-1,
					spriteX_mode.getCollidesY(6)-1, 0);
			// Cell int_s is row int_s + 1, matching the test in key_3_zhuangbei.
			if (game.manme.int_beibao0wuqi[int_s+1][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord
				.paint_keys_mode2(g, Sing.string_name0[game.manme.int_beibao0wuqi[int_s+1][0]],
						spriteX_mode.getCollidesX(17),
						spriteX_mode.getCollidesY(17),0,0x73B5FF);
				// The equipped item, row 0, is the old value, so the marker shows what swapping to
				// the cell's item would change.
				paint_zhuangbei_change(g,
						spriteX_mode.getCollidesX(0),
						spriteX_mode.getCollidesY(0),
						game.manme.get_swrod_dc(0),
						game.manme.get_swrod_dc(int_s+1));
			}
			break;
		case 5:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao1fang.length; i++) {
				if (game.manme.int_beibao1fang[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing1[game.manme.int_beibao1fang[i][0]][0]);

				}
				
			}
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(7)-1,
					spriteX_mode.getCollidesY(7)-1, 0);
			if (game.manme.int_beibao1fang[int_s+1][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord
				.paint_keys_mode2(g, Sing.string_name1[game.manme.int_beibao1fang[int_s+1][0]],
						spriteX_mode.getCollidesX(17),
						spriteX_mode.getCollidesY(17),0,0x73B5FF);
				paint_zhuangbei_change(g,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1),
						game.manme.get_clothing_defind(0),
						game.manme.get_clothing_defind(int_s+1));
			}
			break;
		case 6:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao2shipin.length; i++) {
				if (game.manme.int_beibao2shipin[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing2[game.manme.int_beibao2shipin[i][0]][0]);

				}
				
			}
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(8)-1,
					spriteX_mode.getCollidesY(8)-1, 0);
			if (game.manme.int_beibao2shipin[int_s+1][0]>=0) {
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord
				.paint_keys_mode2(g, Sing.string_name2[game.manme.int_beibao2shipin[int_s+1][0]],
						spriteX_mode.getCollidesX(17),
						spriteX_mode.getCollidesY(17),0,0x73B5FF);
				// The third slot's change is drawn twice, at box 0 and at box 1, both from
				// get_necklace_dc.
				paint_zhuangbei_change(g,
						spriteX_mode.getCollidesX(0),
						spriteX_mode.getCollidesY(0),
						game.manme.get_necklace_dc(0),
						game.manme.get_necklace_dc(int_s+1));
				paint_zhuangbei_change(g,
						spriteX_mode.getCollidesX(1),
						spriteX_mode.getCollidesY(1),
						game.manme.get_necklace_dc(0),
						game.manme.get_necklace_dc(int_s+1));
			}
			break;
		}
		
		switch (mode3zhuangbei) {
		case 7:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao0wuqi.length; i++) {
				if (game.manme.int_beibao0wuqi[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing0[game.manme.int_beibao0wuqi[i][0]][0]);

				}
				
			}
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(6)-1,
					spriteX_mode.getCollidesY(6)-1, 0);
			paint_image(
					g,
					image_face_use2,
					240+26-image_face_use2.getWidth()/2,
					160-image_face_use2.getHeight()/2,
					0);
			// Five-row menu: the clip shows one fifth of image_face_use3, starting int_q_q fifths
			// down.
			g.setClip(240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2+image_face_use3.getHeight()/5*int_q_q,
					image_face_use3.getWidth(),image_face_use3.getHeight()/5);
			paint_image(
					g,
					image_face_use3,
					240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2,
					0);

			break;
		case 8:
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao1fang.length; i++) {
				if (game.manme.int_beibao1fang[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing1[game.manme.int_beibao1fang[i][0]][0]);

				}
				
			}
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(7)-1,
					spriteX_mode.getCollidesY(7)-1, 0);
			paint_image(
					g,
					image_face_use2,
					240+26-image_face_use2.getWidth()/2,
					160-image_face_use2.getHeight()/2,
					0);
			g.setClip(240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2+image_face_use3.getHeight()/5*int_q_q,
					image_face_use3.getWidth(),image_face_use3.getHeight()/5);
			paint_image(
					g,
					image_face_use3,
					240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2,
					0);

			break;
		case 9:
			
			paint_image(
					g,
					image_face_int,
					baseX + int_s % 8 * 19 -1,
					baseY + int_s / 8 * 19 -1, 0);
			for (int i=1; i<game.manme.int_beibao2shipin.length; i++) {
				if (game.manme.int_beibao2shipin[i][0]>=0) {
					paint_biao(g, game.getImage(1), baseX+(i-1)%8*19, baseY+(i-1)/8*19, 7, Sing.int_sing2[game.manme.int_beibao2shipin[i][0]][0]);

				}
				
			}
			paint_image(
					g,
					image_face_int,
					spriteX_mode.getCollidesX(8)-1,
					spriteX_mode.getCollidesY(8)-1, 0);
			paint_image(
					g,
					image_face_use2,
					240+26-image_face_use2.getWidth()/2,
					160-image_face_use2.getHeight()/2,
					0);
			g.setClip(240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2+image_face_use3.getHeight()/5*int_q_q,
					image_face_use3.getWidth(),image_face_use3.getHeight()/5);
			paint_image(
					g,
					image_face_use3,
					240+26-image_face_use3.getWidth()/2,
					160-image_face_use3.getHeight()/2,
					0);
			break;
			
		}
	
	
	}
	/**
	 * Training panel. Ten icons from image_face_int_l are drawn in two rows of five, 20 pixels
	 * apart from (94, 150). Cells 1 to 10 show a frame at y 83 or 108; entered cells 11 to 20 add
	 * a second frame on the string_xiulian entry at int_s and that entry's text.
	 */
	private void paint_4(Graphics g) {
		if (spriteX_mode != null) {
			if (spriteX_mode.getFrame() != 4) {
				spriteX_mode.setFrame((byte) 4);
			}
			paint_line(g);
			paint_rect(g, baseX + 2, baseY + 27, 80 * 2, 38 * 2);
			paint_rect(g, baseX + 2, baseY + 105, 80 * 2, 51);
			paint_rect(g, baseX + 2, baseY + 158, 80 * 2, 34);

			spriteX_mode.paint(g);
		}

		for (int i = 0; i < 5; i++) {
		}
		for (int i = 0; i <= 9; i++) {
			paint_biao(g, image_face_int_l, i % 5 * 20 + 94, i / 5 * 20 + 150, 3, i);

		}
		switch (mode4) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			paint_image(g, image_face_int, 20 * (mode4 - 1) + 94, 83, 0);
			g.setColor(0xFFFFFF);
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			paint_image(g, image_face_int, 20 * (mode4 - 6) + 94, 108, 0);
			g.setColor(0xFFFFFF);

			break;
		
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			// Entered cells also frame the string_xiulian entry at int_s: x = 20·(int_s%5)+93, so entries
			// 5 to 8 sit on the second row.
			paint_image(g, image_face_int, 20 * (mode4 - 11) + 94, 83, 0);
			paint_image(g, image_face_int, 20 * (int_s % 5) + 93, 20 * (int_s / 5) +149, 0);
			g.setColor(0xFFFFFF);
			game.gameManager.helloWord.paint_keys_mode2(g, string_xiulian[int_s], 73,167+39, 0);
			break;
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			paint_image(g, image_face_int, 20 * (mode4 - 16) + 94, 108, 0);
			paint_image(g, image_face_int, 20 * (int_s % 5) + 93, 20 * (int_s / 5) +149, 0);
			g.setColor(0xFFFFFF);
			game.gameManager.helloWord.paint_keys_mode2(g, string_xiulian[int_s], 73,167+39, 0);
			break;
		}

	}
	/**
	 * mode55 0 draws the list on frame 3 and 1 the detail on frame 4.
	 */
	private void paint_5(Graphics g) {
		switch (mode55) {
		case 0:
				if (spriteX_mode != null) {
					if (spriteX_mode.getFrame() != 3) {
						spriteX_mode.setFrame((byte) 3);
					}
					paint_line(g);
					paint_rect(g, baseX + 2, baseY + 29, 80 * 2, 135);
					paint_rect(g, baseX + 2, baseY + 169, 80 * 2, 10 * 2);
					spriteX_mode.paint(g);
				}
				// boxW and boxH are reused here as the list's top-left corner, one pixel above and
				// left of box 0.
				boxW = spriteX_mode.getCollidesX(0)-1;
				boxH = spriteX_mode.getCollidesY(0)-1;
				// Mission progress 1 to 4 sets the cursor limit and draws one icon per quest 36
				// pixels apart, finished ones from image_face_q_end and the current one from
				// image_face_q_ing: progress 3 draws two finished and one current and allows
				// quests 0 to 2. Progress 4 keeps the limit at 2. Any other value leaves int_q_max
				// as it was and draws no icons.
				switch (game.gameManager.get_mission(0)) {
				case 1:
					int_q_max = 0;
					paint_image(g, image_face_q_ing,
							boxW,
							boxH, 0);
					break;
				case 2:
					int_q_max = 0+1;
					g.drawImage(image_face_q_end,
							boxW,
							boxH, 0);
					paint_image(g, image_face_q_ing,
							boxW+12*3,
							boxH, 0);
					break;
				case 3:
					int_q_max = 0+2;
					g.drawImage(image_face_q_end,
							boxW,
							boxH, 0);
					paint_image(g, image_face_q_end,
							boxW+12*3,
							boxH, 0);
					paint_image(g, image_face_q_ing,
							boxW+12*6,
							boxH, 0);
					break;
				case 4:
					int_q_max = 0+2;
					g.drawImage(image_face_q_end,
							boxW,
							boxH, 0);
					paint_image(g, image_face_q_end,
							boxW+12*3,
							boxH, 0);
					paint_image(g, image_face_q_end,
							boxW+12*6,
							boxH, 0);
					break;
				}
				
				
				// The cursor moves 36 pixels per quest, four per row, and the name of the quest
				// under it is shown at y 210.
				switch (mode5) {
				case 1:
					paint_image(
							g,
							image_face_int,
							boxW + int_s % 4 * 36,
							boxH + int_s / 4 * 36,
							0);
					game.gameManager.helloWord.paint_keys_mode2(g, string_renwu[int_s][0],
							boxW,210, 0);
					break;
				}
				
				
				break;
		// Detail view: every column of string_renwu[int_s] at its own fixed position; column 3
		// holds a single space for each quest.
		case 1:
				if (spriteX_mode != null) {
					if (spriteX_mode.getFrame() != 4) {
						spriteX_mode.setFrame((byte) 4);
					}
					paint_line(g);
					paint_rect(g, baseX + 2, baseY + 27, 80 * 2, 19 * 2);
					paint_rect(g, baseX + 2, baseY + 70, 80 * 2, 97);
					paint_rect(g, baseX + 2, baseY + 172, 80 * 2, 10 * 2);
					spriteX_mode.paint(g);
				}
				g.setColor(0xFFFFFF);
				game.gameManager.helloWord.paint_keys_mode2(g, string_renwu[int_s][0], 130*2, 68, 0);
				game.gameManager.helloWord.paint_keys_mode2(g, string_renwu[int_s][1], 130*2, 84, 0);
				game.gameManager.helloWord.paint_keys_mode2(g, string_renwu[int_s][2], 98*2, 116, 0);
				game.gameManager.helloWord.paint_keys_mode2(g, string_renwu[int_s][3], 125*2, 210, 0);
				break;
		}

	}
	/**
	 * Branches first on mode66, so a category grid is painted the same way whichever mode6 opened
	 * it; inside each grid mode6 then chooses between fixed stock and the player's bag.
	 */
	private void paint_6(Graphics g) {
		switch (mode66) {
		case 0:
			// Menus are three (mode6 0) or four (mode6 1 and 2) framed boxes 27 pixels apart,
			// sized from box 0, with the row at int_s filled inside its border.
			switch (mode6) {
			case 0:
				if (spriteX_mode != null) {
					if (spriteX_mode.getFrame() != 5) {
						spriteX_mode.setFrame((byte) 5);
					}
					paint_line(g);
					baseX = spriteX_mode.getCollidesX(0);
					baseY = spriteX_mode.getCollidesY(0);
					boxW = spriteX_mode.getCollidesWidth(0);
					boxH = spriteX_mode.getCollidesHeight(0);
					paint_rect(g, baseX, baseY, boxW, boxH);
					paint_rect(g, baseX, baseY + 27, boxW, boxH);
					paint_rect(g, baseX, baseY + 54, boxW, boxH);
					// The fill is inset one pixel so the selected box keeps its border.
					g.setColor(0x585FB7);
					g.fillRect(
							baseX + 1,
							baseY+ 1 + int_s * 27,
							boxW- 2,
							boxH- 2);

					spriteX_mode.paint(g);
				}
				break;
			case 1:
			case 2:
				if (spriteX_mode != null) {
					if (spriteX_mode.getFrame() != 6) {
						spriteX_mode.setFrame((byte) 6);
					}
					paint_line(g);
					baseX = spriteX_mode.getCollidesX(0);
					baseY = spriteX_mode.getCollidesY(0);
					boxW = spriteX_mode.getCollidesWidth(0);
					boxH = spriteX_mode.getCollidesHeight(0);
					paint_rect(g, baseX, baseY, boxW, boxH);
					paint_rect(g, baseX, baseY + 27, boxW, boxH);
					paint_rect(g, baseX, baseY + 54, boxW, boxH);
					paint_rect(g, baseX, baseY + 81, boxW, boxH);

					g.setColor(0x585FB7);
					g.fillRect(
							baseX + 1,
							baseY+ 1 + int_s * 27,
							boxW- 2,
							boxH- 2);

					spriteX_mode.paint(g);
				}
				break;
			}
			break;
//买卖物资
		case 1:
			// Grid of 7 columns with cells sized by box 0; the cursor frame sits at column int_s %
			// 7 and row int_s / 7, so cell 9 is column 2, row 1.
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				paint_rect(g, baseX + 2, baseY + 30, 80 * 2, 25);
				paint_rect(g, baseX + 2, baseY + 60, 80 * 2, 115);
				spriteX_mode.paint(g);
				baseX = spriteX_mode.getCollidesX(0);
				baseY = spriteX_mode.getCollidesY(0);
				boxW = spriteX_mode.getCollidesWidth(0);
				boxH = spriteX_mode.getCollidesHeight(0);

				paint_image(
						g,
						image_face_int,
						baseX + int_s % 7 * boxW -1,
						baseY + int_s / 7 * boxH -1,
						0);
				// mode6 1 shows six fixed stock items; the label joins Sing.string_name0[int_s]
				// with the entry 10 further on, and the number is Sing.int_sing0[int_s][1].
				if (mode6 == 1) {
					for (int i=0; i<6; i++) {
						paint_biao(g, game.getImage(1), 
								baseX+i%7*boxW, 
								baseY+i/7*boxH, 
								7, Sing.int_sing0[i][0]);
					}
					
					g.setClip(0, 0, 533, 320);
					if (int_s<6) {
						baseX = spriteX_mode.getCollidesX(3);
						baseY = spriteX_mode.getCollidesY(3);
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g,
								Sing.string_name0[int_s]+
								Sing.string_name0[int_s+10], 
								baseX, 
								baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing0[int_s][1],0,true);
					}
					
				}else if (mode6 == 2) {
					paint_image(
							g,
							image_face_int,
							baseX + int_s % 7 * boxW -1,
							baseY + int_s / 7 * boxH -1,
							0);
					// mode6 2 shows the bag from row 1 on, so cell i - 1 holds row i, matching
					// key_6.
					for (int i=1; i<game.manme.int_beibao0wuqi.length; i++) {
						if (game.manme.int_beibao0wuqi[i][0]>=0) {
							paint_biao(g, game.getImage(1), baseX+(i-1)%7*boxW, baseY+(i-1)/7*boxH, 7, 
									Sing.int_sing0[game.manme.int_beibao0wuqi[i][0]][0]);
						}
						
					}
					g.setClip(0, 0, 533, 320);
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					if (int_s<game.manme.int_beibao0wuqi.length-1
						&&game.manme.int_beibao0wuqi[int_s+1][0]>=0
							) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g,
								Sing.string_name0[game.manme.int_beibao0wuqi[int_s+1][0]], 
								baseX, 
								baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						// The number is a fifth of the item's Sing.int_sing0 value: 250 shows 50.
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing0[game.manme.int_beibao0wuqi[int_s+1][0]][1]/5,0,true);
					}
					
				}
			
				// The money total is drawn at box 2 in every grid.
				baseX = spriteX_mode.getCollidesX(2);
				baseY = spriteX_mode.getCollidesY(2);
				paint_number(
						g,
						game.getImage(2),
						baseX,
						baseY,
						12,game.manme.getMoney(),0,true);
			}
			break;
		// Category 2: the same layout with int_sing1, string_name1 with a label offset of 11, and
		// int_beibao1fang.
		case 2:
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				paint_rect(g, baseX + 2, baseY + 30, 80 * 2, 25);
				paint_rect(g, baseX + 2, baseY + 60, 80 * 2, 115);
				spriteX_mode.paint(g);
				baseX = spriteX_mode.getCollidesX(0);
				baseY = spriteX_mode.getCollidesY(0);
				boxW = spriteX_mode.getCollidesWidth(0);
				boxH = spriteX_mode.getCollidesHeight(0);

				
				paint_image(
						g,
						image_face_int,
						baseX + int_s % 7 * boxW -1,
						baseY + int_s / 7 * boxH -1,
						0);
				if (mode6 == 1) {
					for (int i=0; i<6; i++) {
						paint_biao(g, game.getImage(1), 
								baseX+i%7*boxW, 
								baseY+i/7*boxH, 
								7, Sing.int_sing1[i][0]);
					}
					
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					g.setClip(0, 0, 533, 320);
					if (int_s<6) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g, 
								Sing.string_name1[int_s]+
								Sing.string_name1[int_s+11] , 
								baseX, baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing1[int_s][1],0,true);
					}
					
				}else if (mode6 == 2) {
					paint_image(
							g,
							image_face_int,
							baseX + int_s % 7 * boxW -1,
							baseY + int_s / 7 * boxH -1,
							0);
					for (int i=1; i<game.manme.int_beibao1fang.length; i++) {
						if (game.manme.int_beibao1fang[i][0]>=0) {
							paint_biao(g, game.getImage(1), baseX+(i-1)%7*boxW, baseY+(i-1)/7*boxH, 7, 
									Sing.int_sing1[game.manme.int_beibao1fang[i][0]][0]);
						}
						
					}
					g.setClip(0, 0, 533, 320);
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					if (int_s<game.manme.int_beibao1fang.length-1&&
							game.manme.int_beibao1fang[int_s+1][0]>=0) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g,
								Sing.string_name1[game.manme.int_beibao1fang[int_s+1][0]], 
								baseX, 
								baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing1[game.manme.int_beibao1fang[int_s+1][0]][1]/5,0,true);
					}
					
				}
			
				baseX = spriteX_mode.getCollidesX(2);
				baseY = spriteX_mode.getCollidesY(2);
				paint_number(
						g,
						game.getImage(2),
						baseX,
						baseY,
						12,game.manme.getMoney(),0,true);
			}
			break;
		// Category 3: five stock items, int_sing2, string_name2 with a label offset of 10, and
		// int_beibao2shipin.
		case 3:
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				paint_rect(g, baseX + 2, baseY + 30, 80 * 2, 25);
				paint_rect(g, baseX + 2, baseY + 60, 80 * 2, 115);
				spriteX_mode.paint(g);
				baseX = spriteX_mode.getCollidesX(0);
				baseY = spriteX_mode.getCollidesY(0);
				boxW = spriteX_mode.getCollidesWidth(0);
				boxH = spriteX_mode.getCollidesHeight(0);

				
				paint_image(
						g,
						image_face_int,
						baseX + int_s % 7 * boxW -1,
						baseY + int_s / 7 * boxH -1,
						0);
				if (mode6 == 1) {
					for (int i=0; i<5; i++) {
						paint_biao(g, game.getImage(1), 
								baseX+i%7*boxW, 
								baseY+i/7*boxH, 
								7, Sing.int_sing2[i][0]);
					}
					
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					g.setClip(0, 0, 533, 320);
					if (int_s<5) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g, Sing.string_name2[int_s] +
								Sing.string_name2[int_s+10] , 
								baseX, baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing2[int_s][1],0,true);
					}
					
				}else if (mode6 == 2) {
					paint_image(
							g,
							image_face_int,
							baseX + int_s % 7 * boxW -1,
							baseY + int_s / 7 * boxH -1,
							0);
					for (int i=1; i<game.manme.int_beibao2shipin.length; i++) {
						if (game.manme.int_beibao2shipin[i][0]>=0) {
							paint_biao(g, game.getImage(1), baseX+(i-1)%7*boxW, baseY+(i-1)/7*boxH, 7, 
									Sing.int_sing2[game.manme.int_beibao2shipin[i][0]][0]);
						}
						
					}
					g.setClip(0, 0, 533, 320);
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					if (int_s<game.manme.int_beibao2shipin.length-1
							&&game.manme.int_beibao2shipin[int_s+1][0]>=0) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g,
								Sing.string_name2[game.manme.int_beibao2shipin[int_s+1][0]], 
								baseX, 
								baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing2[game.manme.int_beibao2shipin[int_s+1][0]][1]/5,0,true);
					}
					
				}
			
				baseX = spriteX_mode.getCollidesX(2);
				baseY = spriteX_mode.getCollidesY(2);
				paint_number(
						g,
						game.getImage(2),
						baseX,
						baseY,
						12,game.manme.getMoney(),0,true);
			}
			break;
		// Category 4: four stock items, int_sing3 and string_name3 with a label offset of 13.
		case 4:
			if (spriteX_mode != null) {
				if (spriteX_mode.getFrame() != 7) {
					spriteX_mode.setFrame((byte) 7);
				}
				paint_line(g);
				paint_rect(g, baseX + 2, baseY + 30, 80 * 2, 25);
				paint_rect(g, baseX + 2, baseY + 60, 80 * 2, 115);
				spriteX_mode.paint(g);
				baseX = spriteX_mode.getCollidesX(0);
				baseY = spriteX_mode.getCollidesY(0);
				boxW = spriteX_mode.getCollidesWidth(0);
				boxH = spriteX_mode.getCollidesHeight(0);

				
				paint_image(
						g,
						image_face_int,
						baseX + int_s % 7 * boxW -1,
						baseY + int_s / 7 * boxH -1,
						0);
				if (mode6 == 1) {
					for (int i=0; i<4; i++) {
						paint_biao(g, game.getImage(1), 
								baseX+i%7*boxW, 
								baseY+i/7*boxH, 
								7, Sing.int_sing3[i][0]);
					}
					
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					g.setClip(0, 0, 533, 320);
					if (int_s<4) {
						g.setColor(0xFFFFFF);
						game.gameManager.helloWord.paint_keys_mode2(g, Sing.string_name3[int_s]
								+Sing.string_name3[int_s+13], 
								baseX, baseY,0,0x73B5FF);
						baseX = spriteX_mode.getCollidesX(1);
						baseY = spriteX_mode.getCollidesY(1);
						paint_number(
								g,
								game.getImage(2),
								baseX,
								baseY,
								12,Sing.int_sing3[int_s][1],0,true);
					}
					
				}else if (mode6 == 2) {
					// The counted bag maps cells to slots directly (no equipped row) and draws
					// each count under its icon.
					for (int i=0; i<game.manme.int_beibao_buji.length; i++) {
						if (game.manme.int_beibao_buji[i][0]>=0
								&&game.manme.int_beibao_buji[i][1]>0) {
							paint_biao(g, game.getImage(1), baseX+(i+0)%7*boxW, baseY+(i+0)/7*boxH, 7, Sing.int_sing3[game.manme.int_beibao_buji[i][0]][0]);
							game.paint_number(g, game.getImage(2), baseX+(i+0)%7*boxW-1, baseY+(i+0)/7*boxH+7, 12, game.manme.int_beibao_buji[i][1], 0);
						}
						
					}
					baseX = spriteX_mode.getCollidesX(3);
					baseY = spriteX_mode.getCollidesY(3);
					// The same bounds, id and count tests key_6 applies before buySingDown.
					if (int_s<game.manme.int_beibao_buji.length) {
						int id=game.manme.int_beibao_buji[int_s][0];
						if (id>=0&&id<Sing.string_name3.length>>1
								&&game.manme.int_beibao_buji[int_s][1]>0) {
							game.gameManager.helloWord.paint_word(g
									,Sing.string_name3[id]+
									Sing.string_name3[
									                  	(Sing.string_name3.length>>1)+id]
										,baseX,baseY, 0);
							baseX = spriteX_mode.getCollidesX(1);
							baseY = spriteX_mode.getCollidesY(1);
							// Count times the item's Sing.int_sing3 value, divided by 5: three
							// items valued 50 show 30.
							paint_number(
									g,
									game.getImage(2),
									baseX,
									baseY,
									12,game.manme.int_beibao_buji[int_s][1]*Sing.int_sing3
									[game.manme.int_beibao_buji[int_s][0]][1]/5,0,true);
						}
					}
					
				}
			
				baseX = spriteX_mode.getCollidesX(2);
				baseY = spriteX_mode.getCollidesY(2);
				paint_number(
						g,
						game.getImage(2),
						baseX,
						baseY,
						12,game.manme.getMoney(),0,true);
			}
			break;
		}

	}
	/**
	 * Thin wrapper over game.paint_Image with the same arguments.
	 */
	private void paint_image(Graphics g, Image image_,int x_,int y_,int position_) {
		game.paint_Image(g, image_, x_, y_, position_);
	}
	/**
	 * Restores the full 533 by 320 clip after each icon, so callers always continue with the whole
	 * screen available.
	 */
	private void paint_biao(Graphics g, Image image_,int x_,int y_,int int_l_max_,int index_) {
		game.paint_biao(g, image_, x_, y_, int_l_max_, index_);
		g.setClip(0, 0, 533, 320);
	}
	/**
	 * Opens the screen on a given panel. For mode_1wupin, mode_0_ 0 to 2 open the equipment tab
	 * with slot state 0, 1 or 2, and 3 to 5 open bag tabs 1 to 3. For other panels only mode is
	 * set; mode1, int_s and the other counters keep their old values.
	 */
	public void set_interFace_n(int mode_, int mode_0_){
		mode = mode_;
		switch (mode_) {
		case mode_1wupin:
			switch (mode_0_) {
			case 0:
				mode_31zhuangbei_wupin = 0;
				mode3zhuangbei = 0;
				break;
			case 1:
				mode_31zhuangbei_wupin = 0;
				mode3zhuangbei = 1;
				break;
			case 2:
				mode_31zhuangbei_wupin = 0;
				mode3zhuangbei = 2;
				break;
			case 3:
				mode_31zhuangbei_wupin = 1;
				break;
			case 4:
				mode_31zhuangbei_wupin = 2;
				break;
			case 5:
				mode_31zhuangbei_wupin = 3;
				break;
			}
			break;
		}
	}
	/**
	 * isDebug picks which game.paint_number overload runs; every call in this class passes true.
	 */
	public void paint_number(
			Graphics g,
			Image image_,
			int thisX,
			int thisY,
			int imageNumberL,
			int number_,int position_,boolean isDebug) {
		if (isDebug) {
			game.paint_number(g, image_, thisX, thisY, imageNumberL, number_, position_,isDebug);
		}else {
			game.paint_number(g, image_, thisX, thisY, imageNumberL, number_, position_);
		}
		
	}
	/**
	 * Ends a skill-point transfer, as a left or right key release would.
	 */
	public void clear() {
		mode2_hun = 0;
	}
	private SpriteX spriteX_button;
	/**
	 * The pad is placed and framed as paint draws it before testing, since pointerWith changes its
	 * action and frame. Boxes 1 to 4 are up, down, left and right and send keys 1, 2, 4 and 8; the
	 * first hit returns, so a tap on the pad never reaches the button test.
	 */
	public void pointerPressed(int x, int y) {
		 if(spriteX_key!=null){
			 spriteX_key.setPosition(0, 320);
			 spriteX_key.setFrame((byte)2);
			 if(pointerWith(x, y, 0,2, 1)){
				 keyPressed( 1);
				 fangxiang = 1;
				 return;
			 }
			 if(pointerWith(x, y,0,2, 2)){
				 keyPressed( 2);
				 fangxiang = 2;
				 return;
			 }
			 if(pointerWith(x, y,0,2, 3)){
				 keyPressed( 4);
				 fangxiang = 3;
				 return;
			 }
			 if(pointerWith(x, y,0,2, 4)){
				 keyPressed( 8);
				 fangxiang = 4;
				 return;
			 }
		 }
		 // The button's box 1 sends confirm (262144) and box 0 sends back (4096); a tap outside
		 // both does nothing.
		 if (spriteX_button!=null) {
			 spriteX_button.setFrame((byte)2);
			 spriteX_button.setPosition(533, 320);
			 if (GameManager.isPointAt(x, y,
					 spriteX_button.getCollidesX(1),
					 spriteX_button.getCollidesY(1),
					 spriteX_button.getCollidesWidth(1),
					 spriteX_button.getCollidesHeight(1))) {
				 keyPressed(262144);
			}else if (GameManager.isPointAt(x, y,
					spriteX_button.getCollidesX(0),
					spriteX_button.getCollidesY(0),
					spriteX_button.getCollidesWidth(0),
					spriteX_button.getCollidesHeight(0))) {
				keyPressed(4096);
			}
		}
	}
	/**
	 * Sets the pad sprite's action and frame, then tests the point against one collision box; the
	 * sprite keeps that action and frame afterwards. With no sprite the result is false.
	 */
	public boolean pointerWith(int x, int y, int action_,int intFrame_,int intCollidesPosition_) {
		boolean flag;
		if (spriteX_key!=null) {
			spriteX_key.setAction((byte)action_);
			spriteX_key.setFrame((byte)intFrame_);
			flag = GameManager.isPointAt(x, y,
					 spriteX_key.getCollidesX(intCollidesPosition_),
					 spriteX_key.getCollidesY(intCollidesPosition_),
					 spriteX_key.getCollidesWidth(intCollidesPosition_),
					 spriteX_key.getCollidesHeight(intCollidesPosition_));
		}else {
			flag = false;
		}
		
		return flag;
	}
	/**
	 * The pad is set to frame 0 here, but paint sets frame 2 again before drawing it.
	 */
	public void pointerReleased(int x, int y) {
		if (spriteX_key!=null) {
			spriteX_key.setPosition(0, 320);
			spriteX_key.setFrame((byte)0);
			fangxiang = 0;
			// Releases for all four directions, so any held transfer stops whichever arrow was
			// touched; only the skill panel reacts to releases.
			keyReleased(1);
			keyReleased(2);
			keyReleased(4);
			keyReleased(8);
		}
	}

	public void pointerDragged(int x, int y) {
		
	}
}
