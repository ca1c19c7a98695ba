package obvolor.game;

import static obvolor.Phone.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MainMidlet;
import obvolor.GameManager;
import obvolor.MidpRunner;
import obvolor.Phone;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Man;
import obvolor.game.man.Man13;
import obvolor.game.man.Man5;
import obvolor.game.man.Manme;
import obvolor.helloWord.FontX;
import obvolor.menu.Menu;
import obvolor.menu.Music;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.plugin.device.util.AndroidDisplayGraphics;

/** Play of stages 0 and 1, each test from the menu through act: walking, fighting, skills, dialogs, the status screen. */
@RunWith(MidpRunner.class)
public class PlayTest {
	private Phone phone;
	private Game game;
	private Manme me;

	@After
	public void close() {
		if (phone != null)
			phone.close();
	}

	/** Music yes, new game from the menu; waits for stage 0's play screen. */
	private void newGame() {
		phone = new Phone();
		assertTrue(phone.waitFor(60, () -> phone.showing() instanceof Music));
		phone.frames(2);
		phone.tap(20, 300);
		assertTrue(phone.waitFor(60, () -> phone.showing() instanceof Menu));
		phone.tap(266, 292);
		assertTrue(phone.waitFor(200, () -> phone.showing() instanceof Game && ((Game) phone.showing()).getMode_screen() == 2));
		game = (Game) phone.showing();
		me = game.manme;
	}

	/** Holds an Android key until the condition holds (at most max frames); returns whether it held. */
	private boolean hold(int code, int max, BooleanSupplier until) {
		phone.frames(2); // a screen just entered settles first
		phone.key(code, true);
		boolean b = phone.waitFor(max, until);
		phone.key(code, false);
		phone.frames(1);
		return b;
	}

	private void press(int code, int frames) {
		phone.key(code);
		phone.frames(frames);
	}

	private int col() {
		return me.getMapX() >> game.camero_partX;
	}

	private boolean screen(int ms) {
		return game.getMode_screen() == ms;
	}

	/** The notice on screen, or "" when none is up. */
	private String notice() {
		return (Integer) get(game, "int_tishi") > 0 ? (String) get(game, "string_tishii") : "";
	}

	/** Walks to stage 0's story point (column 17, past the weapon lying at 16): the dialog opens. */
	private void toStory() {
		assertTrue(hold(KeyEvent.KEYCODE_DPAD_RIGHT, 60, () -> screen(3)));
	}

	private void pageByOk() {
		for (int i = 0; i < 10 && screen(3); i++)
			press(KeyEvent.KEYCODE_DPAD_CENTER, 2);
	}

	/** Stage 0 to stage 1's fight: story and status screen passed, through the gate, stage 1's dialog paged. */
	private void toStage1() {
		toStory();
		pageByOk();
		phone.key(KeyEvent.KEYCODE_SOFT_RIGHT);
		assertTrue(phone.waitFor(40, () -> screen(2)));
		assertTrue("col " + col() + " screen " + game.getMode_screen(), hold(KeyEvent.KEYCODE_DPAD_RIGHT, 100, () -> screen(9)));
		assertTrue(phone.waitFor(200, () -> GameManager.save[4] == 1 && screen(2)));
		assertTrue(hold(KeyEvent.KEYCODE_DPAD_RIGHT, 60, () -> screen(3)));
		pageByOk();
		assertTrue(phone.waitFor(40, () -> screen(2)));
	}

	/** Attacks (key 5) every frame until the condition holds (at most max frames). */
	private void fight(int max, BooleanSupplier until) {
		for (int i = 0; i < max && !until.getAsBoolean(); i++)
			press(KeyEvent.KEYCODE_5, 1);
	}

	@Test
	public void newGameWalksByKeysAndTouchPad() {
		newGame();
		assertEquals(0, GameManager.save[4]);
		int x = me.getMapX(), y = me.getMapY();
		hold(KeyEvent.KEYCODE_DPAD_RIGHT, 4, () -> false);
		assertTrue(me.getMapX() > x);
		assertEquals(0, me.getTransform());
		hold(KeyEvent.KEYCODE_DPAD_LEFT, 2, () -> false); // the first press against the facing turns
		assertEquals(2, me.getTransform());
		x = me.getMapX();
		hold(KeyEvent.KEYCODE_DPAD_LEFT, 2, () -> false);
		assertTrue(me.getMapX() < x);
		hold(KeyEvent.KEYCODE_DPAD_DOWN, 3, () -> false);
		assertTrue(me.getMapY() > y);
		// the pad: a finger down on its centre (70,250), dragged right, then up
		x = me.getMapX();
		y = me.getMapY();
		phone.touch(MotionEvent.ACTION_DOWN, 70, 250);
		for (int i = 0; i < 4; i++) {
			phone.touch(MotionEvent.ACTION_MOVE, 110 + i, 250);
			phone.frames(1);
		}
		assertEquals(0, me.getTransform());
		for (int i = 0; i < 4; i++) { // then up
			phone.touch(MotionEvent.ACTION_MOVE, 70, 200 - i);
			phone.frames(1);
		}
		phone.touch(MotionEvent.ACTION_UP, 70, 197);
		phone.frames(2);
		assertTrue(me.getMapX() > x);
		assertTrue(me.getMapY() < y);
		int stopped = me.getMapX();
		phone.frames(3);
		assertEquals(stopped, me.getMapX());
	}

	@Test
	public void attackComboAndSkills() {
		newGame();
		toStage1();
		hold(KeyEvent.KEYCODE_DPAD_RIGHT, 40, () -> col() >= 17);
		int[] combo = { 0, 0 };
		fight(300, () -> {
			combo[0] = Math.max(combo[0], game.int_lianji);
			combo[1] = Math.max(combo[1], me.getMode());
			return game.vector_enemy.size() == 0;
		});
		assertTrue("combo count " + combo[0], combo[0] >= 2);
		assertTrue("chained swing " + combo[1], combo[1] >= 7);
		// skills by keys 1/3/7/9, then by the skill buttons (1 at (430,280), 7 at (430,220), 3 at (495,220))
		int[][] casts = { { KeyEvent.KEYCODE_1, 10 }, { KeyEvent.KEYCODE_3, 10 }, { KeyEvent.KEYCODE_7, 40 }, { KeyEvent.KEYCODE_9, 10 },
				{ 430, 220, 0 }, { 430, 280, 10 }, { 495, 220, 10 } };
		int[] modes = { me.magic1, me.magic3, me.magic7, me.magic9, -1, me.magic1, me.magic3 };
		assertEquals(100, me.getMp());
		for (int i = 0; i < casts.length; i++) {
			assertTrue(phone.waitFor(60, () -> me.getMode() == 0));
			int mp = me.getMp();
			// the mode is read as the key or finger goes down: a cast lasts only two frames
			if (casts[i].length == 2)
				phone.key(casts[i][0], true);
			else
				phone.touch(MotionEvent.ACTION_DOWN, casts[i][0], casts[i][1]);
			int mode = me.getMode();
			if (casts[i].length == 2)
				phone.key(casts[i][0], false);
			else
				phone.touch(MotionEvent.ACTION_UP, casts[i][0], casts[i][1]);
			phone.idle();
			int cost = casts[i][casts[i].length - 1];
			assertEquals("cast " + i, mp - cost, me.getMp());
			if (cost > 0)
				assertEquals(modes[i], mode);
			else
				assertEquals("气力不足", notice()); // 30 MP left, 7 needs 40
		}
		assertEquals(10, me.getMp());
		// the stage's enemies are dead: its gate leads on to stage 2
		assertTrue(hold(KeyEvent.KEYCODE_DPAD_RIGHT, 150, () -> screen(9)));
		assertTrue(phone.waitFor(200, () -> GameManager.save[4] == 2 && screen(2)));
	}

	@Test
	public void enemiesFightBackDieAndGiveExp() {
		newGame();
		toStage1();
		assertEquals(1, me.int_beibao0wuqi[1][0]); // the weapon lying in stage 0 was picked up
		assertEquals(2, game.vector_enemy.size());
		int hp = me.getHp(), soul = me.get_zhanhun();
		hold(KeyEvent.KEYCODE_DPAD_RIGHT, 40, () -> col() >= 17);
		assertTrue(phone.waitFor(200, () -> me.getHp() < hp)); // the enemies come and hit
		me.setExp(me.getExpMax() - 1); // one exp short of level 2
		fight(400, () -> me.getLevel() == 2);
		// each level-2 enemy killed gives 2 exp and 2 战魂; level 2 took the 11 exp of level 1
		assertTrue(phone.waitFor(20, () -> me.get_zhanhun() > soul && me.getExp() == me.get_zhanhun() - soul - 1));
		assertEquals(2, me.getLevel());
		assertEquals(200, me.getHpMax());
	}

	@Test
	public void storyDialogPagedByOkAndTapAdvancesMission() {
		newGame();
		assertEquals(0, GameManager.mission[0]);
		toStory();
		phone.frames(2);
		assertEquals("村长凯瑞，东边山谷里出现了魔物。", get(game, "dialogg"));
		assertEquals(0xFF000000, phone.screen().getPixel(100, 300)); // the dialog box over the ground
		// the dialog's font: a line's painted width is the same wherever it starts
		FontX font = (FontX) get(game.gameManager.helloWord, "font");
		AndroidDisplayGraphics g = new AndroidDisplayGraphics(Bitmap.createBitmap(533, 320, Bitmap.Config.ARGB_8888));
		assertEquals(font.paint(g, "Lv 2村长", 0, 0, 240, 320, 0), font.paint(g, "Lv 2村长", 170, 245, 240, 320, 0));
		press(KeyEvent.KEYCODE_DPAD_CENTER, 2);
		assertEquals("凯瑞我这就去把它们赶走。", get(game, "dialogg"));
		phone.tap(266, 150);
		phone.frames(2);
		assertEquals("村长出发前先看看你的行囊。", get(game, "dialogg"));
		phone.tap(266, 150);
		assertTrue(phone.waitFor(20, () -> screen(5))); // the story opens the status screen
		phone.key(KeyEvent.KEYCODE_SOFT_RIGHT);
		assertTrue(phone.waitFor(40, () -> screen(2)));
		assertEquals(1, GameManager.mission[0]);
		phone.frames(2);
		assertTrue(phone.screen().getPixel(100, 300) != 0xFF000000);
	}

	@Test
	public void statusScreenFromTheStory() {
		newGame();
		toStory();
		pageByOk();
		assertTrue(screen(5));
		Object sing = game.interFaceKey;
		assertEquals(0, get(sing, "mode")); // status
		int right = KeyEvent.KEYCODE_DPAD_RIGHT, ok = KeyEvent.KEYCODE_DPAD_CENTER, back = KeyEvent.KEYCODE_SOFT_RIGHT;
		// items: equip the weapon picked up on the way (bag slot 1); the pad's arrow and OK by tap
		phone.tap(136, 236);
		phone.frames(1);
		assertEquals(1, get(sing, "mode"));
		int dc = me.getDc();
		phone.tap(489, 232); // weapons
		press(ok, 1); // the bag
		press(ok, 1); // slot 1: its menu
		press(ok, 1); // equip
		assertEquals(1, me.int_beibao0wuqi[0][0]);
		assertEquals(0, me.int_beibao0wuqi[1][0]);
		assertTrue(me.getDc() > dc);
		press(back, 1);
		// armour and charm id 0 (粗制皮甲, 新手护符) in the bag, as a purchase puts them: their menus open too
		me.addSing(0, 1);
		me.addSing(0, 2);
		press(right, 1); // armour
		press(ok, 1); // the bag
		press(ok, 1); // slot 1: its menu
		assertEquals(8, get(sing, "mode3zhuangbei"));
		press(back, 1);
		press(back, 1);
		press(right, 1); // charms
		press(ok, 1);
		press(ok, 1);
		assertEquals(9, get(sing, "mode3zhuangbei"));
		press(back, 1);
		press(back, 1);
		phone.tap(489, 288);
		phone.frames(1);
		// skills: hold right on magic1 to pour 战魂 until its next level (100) is paid
		press(right, 1);
		assertEquals(2, get(sing, "mode"));
		press(ok, 1);
		me.add_zhanhun(50); // a new player has 50; kills add more
		assertTrue(hold(right, 40, () -> me.magic1 != 13));
		assertEquals(14, me.magic1);
		assertEquals(0, me.get_zhanhun());
		press(back, 1);
		// quests
		press(right, 1);
		assertEquals(5, get(sing, "mode"));
		press(ok, 1);
		assertEquals(1, get(sing, "mode5"));
		press(back, 1);
		// trade: sell the old weapon (500/5, +20% from the worn charm), then try to buy one
		press(right, 1);
		assertEquals(6, get(sing, "mode"));
		int money = me.getMoney();
		press(KeyEvent.KEYCODE_DPAD_DOWN, 1);
		press(ok, 1); // sell
		press(ok, 1); // weapons
		press(ok, 1); // slot 1
		assertEquals(money + 120, me.getMoney());
		assertEquals(-1, me.int_beibao0wuqi[1][0]);
		press(back, 1);
		press(back, 1);
		press(KeyEvent.KEYCODE_DPAD_UP, 1);
		press(ok, 1); // buy
		press(ok, 1); // weapons
		press(ok, 1); // the first, 500
		assertEquals(money + 120, me.getMoney());
		assertEquals("金钱不足", notice());
		press(back, 1);
		press(back, 1);
		press(back, 1); // leaves: the story goes on
		assertTrue(phone.waitFor(40, () -> screen(2)));
		assertEquals(1, GameManager.mission[0]);
	}

	@Test
	public void hitEnemyPanelDrawsItsTwoDigitLevel() {
		newGame();
		toStage1();
		for (Object e : game.vector_enemy)
			((InterFaceMan) e).set_level_enemy(15, 5000, 1, 0);
		hold(KeyEvent.KEYCODE_DPAD_RIGHT, 40, () -> col() >= 17);
		fight(300, () -> game.int_lianji_time > 0);
		assertTrue(game.int_lianji_time > 0);
		MainMidlet.gameManager.setRunning(false); // paused: the game's state holds still
		phone.frames(2);
		// the cells of ui_123 (12 of them) that the panel shows, by clip x
		Image ui = (Image) get(game, "image_ui_123");
		int cw = ui.getWidth() / 12, x = ((SpriteX) get(game, "spriteX_enemy_head")).getCollidesX(0);
		Map<Integer, Integer> cells = new HashMap<>();
		int[] clip = { 0 };
		game.paint(new Graphics() {
			public void setClip(int x, int y, int w, int h) {
				clip[0] = x;
			}

			public void drawImage(Image img, int x, int y, int anchor) {
				if (img == ui)
					cells.put(clip[0], (clip[0] - x) / cw);
			}

			public void setColor(int rgb) {
			}

			public int getColor() {
				return 0;
			}

			public void fillRect(int x, int y, int w, int h) {
			}

			public void drawRect(int x, int y, int w, int h) {
			}

			public void drawLine(int x1, int y1, int x2, int y2) {
			}

			public void drawRegion(Image src, int xs, int ys, int w, int h, int t, int xd, int yd, int anchor) {
			}

			public void drawString(String str, int x, int y, int anchor) {
			}
		});
		assertEquals(Integer.valueOf(1), cells.get(x));
		assertEquals(Integer.valueOf(5), cells.get(x + cw));
	}

	@Test
	public void statusScreenPoursOncePerFrameCameraPanEndsAtItsStartGateOpensUnderThePlayer() {
		newGame();
		toStory();
		pageByOk();
		assertTrue(screen(5));
		press(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
		press(KeyEvent.KEYCODE_DPAD_RIGHT, 1); // skills
		press(KeyEvent.KEYCODE_DPAD_CENTER, 1); // magic1's row
		me.delet_zhanhun(me.get_zhanhun()); // nothing to pour yet
		phone.key(KeyEvent.KEYCODE_DPAD_RIGHT, true); // held: pours
		phone.frames(2);
		phone.controller.pause(); // the game's loop stops; its frames are run here one by one
		phone.frames(1);
		int hun = me.magic1_mp_hun;
		me.add_zhanhun(30);
		game.logic__paint();
		assertEquals(hun + 10, me.magic1_mp_hun); // 10 a frame
		// the story's camera: pan back, then to a column, then end: the camera is back at its start
		int start = game.camero[0];
		game.move_map_back();
		game.move_map_to(start + 40);
		game.move_map_end();
		assertEquals(start, game.camero[0]);
		// the gate screen with the player standing on stage 0's gate slot 1: that gate opens
		Gate gate = ((Gate[]) get(game, "gate"))[1];
		me.setMapX(gate.getX());
		me.setMapY(gate.getY());
		game.setMode_screen(10);
		game.logic__paint();
		assertEquals(2, gate.get_Action());
	}

	/** Ticks the man (its runn, as the game's loop does) until the condition holds, at most max times; returns the ticks. */
	private int tick(Man m, int max, BooleanSupplier until) {
		int t = 0;
		for (; t < max && !until.getAsBoolean(); t++)
			m.runn();
		return t;
	}

	@Test
	public void scriptMadeBossesPlayTheirModesAndTheIceEffectEnds() throws Exception {
		newGame();
		phone.controller.pause(); // the game's loop stands still: the test ticks the men itself
		phone.frames(2);
		game.script_add_NPC_Enemy(5, 0, 5, 500, 0, me.getMapX(), me.getMapY(), me.getMapX(), me.getMapY(), 0, 10, 0);
		Man5 boss = (Man5) game.vector_enemy.elementAt(0);
		// the stand roll's mode 77 plays, then leaves stand state 1, which turns the next mode into 76 until it runs out
		boss.setMode((byte) 77);
		assertEquals(77, boss.getMode());
		tick(boss, 10, () -> boss.getMode() != 77);
		assertEquals(1, boss.get_my_stand());
		tick(boss, 30, () -> boss.getMode() != 0);
		assertEquals(76, boss.getMode());
		tick(boss, 60, () -> boss.getMode() != 76);
		assertEquals(0, boss.getMode());
		assertEquals(0, boss.get_my_stand());
		// a knockback hit on the idle boss: the plain hit reaction 2, with its action, and the hit shown
		boss.setMode((byte) 32);
		assertEquals(2, boss.getMode());
		assertEquals(boss.get_mode_to_action((byte) 2), boss.getAction());
		assertEquals(0, boss.get_behit());
		// the same action set again keeps its frame
		boss.setAction((byte) 1);
		boss.next();
		boss.setAction((byte) 1);
		assertEquals(1, boss.getFrame());
		// Man13's attack 60 as a script's -15 gives it (type_go 4): every frame of the action plays, one a tick
		game.script_add_NPC_Enemy(13, 0, 5, 500, 0, me.getMapX(), me.getMapY(), me.getMapX(), me.getMapY(), 1, 10, 0);
		Man13 caster = (Man13) game.vector_npc.elementAt(0);
		caster.setType_go(4);
		caster.setMode((byte) 60);
		int len = caster.getSequenceLength();
		assertEquals(len, tick(caster, 10, () -> caster.getMode() != 60));
		assertEquals(1, caster.getType_go());
		// ice: setIceOver, called each frame, steps ice's action 1 to its end and hides it
		Effect effect = new Effect(null, null, null, null);
		SpriteX ice = new SpriteX("/effect/pk1.sprite", (Image) null); // two actions of three frames; no ice sprite ships
		Field f = Effect.class.getDeclaredField("spriteXice");
		f.setAccessible(true);
		f.set(effect, ice);
		effect.setEffect(0, boss);
		for (int i = 0; i < 10 && ice.visible; i++) {
			effect.setIceOver();
			effect.paintEffect(null); // no image: nothing is drawn
		}
		assertFalse(ice.visible);
		phone.controller.resume();
	}

	@Test
	public void fullBagRefundAndPotionShortcuts() {
		newGame();
		// a full weapon bag: the price comes back as paid, not raised by the worn charm's +20%
		for (int i = 1; i < me.int_beibao0wuqi.length; i++)
			me.int_beibao0wuqi[i][0] = 0;
		me.setMoney(1000);
		me.buySing(0, 0);
		assertEquals("背包已满", notice());
		assertEquals(1000, me.getMoney());
		// the mp shortcut: unbound at first, it leaves the hp potions (id 0) alone
		me.int_beibao_buji[0][0] = 0;
		me.int_beibao_buji[0][1] = 2;
		me.int_beibao_buji[1][0] = 4; // an mp potion, +50
		me.int_beibao_buji[1][1] = 1;
		me.setMp(40);
		me.add_mp();
		assertEquals(2, me.int_beibao_buji[0][1]);
		assertEquals(40, me.getMp());
		// bound to the mp potion, it drinks it
		assertTrue(me.setSingHpMp(1));
		me.add_mp();
		assertEquals(0, me.int_beibao_buji[1][1]);
		assertEquals(90, me.getMp());
	}

	@Test
	public void upgradedSkillsStopTheOpponentFromTheirFirstFrame() {
		newGame();
		// the game's loop held as on a pause: its ticks (Game.logic__paint) run here one by one
		MainMidlet.gameManager.start(false);
		MainMidlet.gameManager.setRunning(false);
		phone.frames(2);
		// { skill, its level to upgrade from (0: none) }: modes 14, 15, 17, 19, 20, 24, 25
		int[][] casts = { { 1, 13 }, { 1, 14 }, { 1, 15 }, { 3, 18 }, { 3, 19 }, { 9, 0 }, { 9, 24 } };
		for (int[] c : casts) {
			if (c[1] > 0)
				me.set_zhanhun_up(c[0], c[1]);
			byte mode = c[0] == 1 ? me.magic1 : c[0] == 3 ? me.magic3 : me.magic9;
			for (int i = 0; i < 4 && me.getFrame() != 0; i++)
				game.logic__paint(); // mode 14 keeps the stand's action and frame: cast on its frame 0
			me.setMode(mode); // as its key does
			game.logic__paint(); // its frame 0 stops the opponent
			assertTrue("mode " + mode, (Boolean) get(game, "stop1"));
			for (int i = 0; i < 10 && (me.getMode() != 0 || (Boolean) get(game, "stop1")); i++)
				game.logic__paint(); // the cast ends, standing lets go
			assertEquals(0, me.getMode());
			assertEquals(false, get(game, "stop1"));
		}
		assertEquals(17, me.magic1);
		assertEquals(20, me.magic3);
		assertEquals(25, me.magic9);
	}
}
