/*
 * Plays the game from its menu through Phone and checks stage changes, the activation prompt, the
 * pause menu, save and continue, hiding, game over, the clip after painting and the snapshot.
 * Every test gets a new Phone from the field initializer, reaches play through play(), and then
 * drives the game with key, tap and hold. The tests read GameManager's static save and mission
 * arrays and the Game's mode_screen through ms(). end() turns the paid-SMS flag off and closes the
 * phone after each test.
 */
package obvolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;

import com.brasanix.snapshot.share.android.MCShareSnapshotActivity;
import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.io.Connector;

import main.MainMidlet;
import obvolor.game.Game;
import obvolor.game.man.InterFaceMan;
import obvolor.menu.Menu;
import obvolor.menu.Music;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.plugin.device.util.AndroidDisplayGraphics;

/**
 * Issue 6's play jobs from the menu, through act: a stage left through its gate, the activation
 * prompt, the pause menu, save and continue, pause on hide, game over, the play screen's snapshot.
 */
@RunWith(MidpRunner.class)
public class StageFlowTest {
	static final int RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT, OK = KeyEvent.KEYCODE_DPAD_CENTER,
			DOWN = KeyEvent.KEYCODE_DPAD_DOWN, SOFT_LEFT = KeyEvent.KEYCODE_SOFT_LEFT, SOFT_RIGHT = KeyEvent.KEYCODE_SOFT_RIGHT;
	/**
	 * Created per test instance, so each test starts the activity afresh.
	 */
	final Phone phone = new Phone();
	Game game;

	@After
	public void end() {
		// Undone after every test because the activation test turns it on through a static call.
		Connector.setSmsPaid(false);
		phone.close();
	}

	GameManager gm() {
		return MainMidlet.gameManager;
	}

	int ms() {
		return game.getMode_screen();
	}

	void waitFor(int frames, BooleanSupplier c) {
		// Fails the test if the condition still does not hold after the given number of frames.
		assertTrue(phone.waitFor(frames, c));
	}

	void key(int... keys) {
		for (int k : keys)
			phone.key(k);
	}

	void tap(int x, int y) {
		phone.tap(x, y);
	}

	void hold(int key, boolean down) {
		phone.key(key, down);
		// Idles so the press or release is handled at once; a held key stays down while later
		// frames pass.
		phone.idle();
	}

	/** (Music question answered yes;) menu row 0 (new game) or 1 (continue) by the menu's touch buttons; waits for play. */
	void play(int row) {
		// The music question is skipped when the menu is already showing, as after leaving through
		// the pause menu.
		if (!(phone.showing() instanceof Menu)) {
			waitFor(60, () -> phone.showing() instanceof Music);
			tap(44, 288);
		}
		waitFor(20, () -> phone.showing() instanceof Menu);
		// Taps (356, 292) once per row, then (266, 292) to confirm, so row 1 takes one tap before
		// the confirm.
		for (int i = 0; i < row; i++)
			tap(356, 292);
		tap(266, 292);
		waitFor(20, () -> phone.showing() instanceof Game);
		game = (Game) phone.showing();
		// Play counts as ready once mode_screen is 2 and getType_go() is 0, within 120 frames.
		waitFor(120, () -> ms() == 2 && game.manme.getType_go() == 0);
	}

	/** Holds right (pressed again after each story scene: dialogs paged by taps, the status screen left) until the condition holds. */
	void walkRight(int frames, BooleanSupplier until) {
		waitFor(frames, () -> {
			// Each waitFor pass handles what is showing: mode 3 gets a centre tap, mode 5 the
			// right soft key, and mode 2 presses right again.
			if (ms() == 3)
				tap(266, 160);
			else if (ms() == 5)
				key(SOFT_RIGHT);
			else if (ms() == 2 && game.go[1] != 2)
				hold(RIGHT, true);
			return until.getAsBoolean();
		});
		// Released once the condition holds, so the next step starts with no key down.
		hold(RIGHT, false);
	}

	void walkThroughGate() {
		// Remembers the stage index so the wait below can see it change.
		int stage = GameManager.save[4];
		// Walks until mode 9, then waits for a different stage index back in mode 2.
		walkRight(200, () -> ms() == 9);
		waitFor(120, () -> GameManager.save[4] != stage && ms() == 2);
	}

	@Test
	public void newGameLeavesStage0ThroughItsGateIntoStage1() {
		play(0);
		int x = game.manme.getMapX();
		assertTrue(game.vector_enemy.isEmpty());
		walkThroughGate(); // stage 0's story on the way
		assertEquals(1, GameManager.save[4]);
		assertEquals(1, GameManager.mission[0]);
		assertEquals(x, game.manme.getMapX()); // on the next stage's slot 0
		waitFor(20, () -> game.vector_enemy.size() == 2); // stage 1's own script runs
		try { // a stage's map that can't be read (stage 6's is not shipped) fails naming its file
			game.map_read("/script/map6", "/script/map6");
			fail();
		} catch (RuntimeException e) {
			// The message is the given path with .sup appended.
			assertEquals("/script/map6.sup", e.getMessage());
		}
	}

	@Test
	public void activationPromptNoAndUnpaidYesAskAgainPaidYesActivates() {
		play(0); // seed: the game's own save of this player at stage 2 with mission 2, continued
		// The chained assignment sets both values to 2 before the game saves them.
		GameManager.save[4] = GameManager.mission[0] = 2;
		game.save_save();
		key(SOFT_RIGHT, KeyEvent.KEYCODE_DPAD_UP, OK); // pause menu, main menu
		play(1);
		walkRight(200, () -> ms() == 17); // stage 2's story at column 30: dialog, then the prompt
		for (int answer : new int[] { SOFT_RIGHT, SOFT_LEFT }) {
			key(answer); // no, or yes unsent: "not activated", then the prompt again
			waitFor(20, () -> ms() == 3 && ((String) Phone.get(game, "dialogg")).contains("未激活"));
			// save[0] stays 1 after a refusal or an unpaid yes; it becomes 2 only after the paid
			// yes below.
			assertEquals(1, GameManager.save[0]);
			walkRight(40, () -> ms() == 17);
		}
		Connector.setSmsPaid(true);
		key(SOFT_LEFT);
		assertEquals(2, GameManager.save[0]);
		walkRight(80, () -> ms() == 2 && GameManager.mission[0] == 3);
		// save[0] is zeroed in memory, so the 2 after load_mission can only come from the stored
		// save.
		GameManager.save[0] = 0;
		gm().load_mission();
		assertEquals(2, GameManager.save[0]); // saved
	}

	void pauseMenu(int... keys) {
		key(SOFT_RIGHT);
		// SOFT_RIGHT has to open mode 4, the pause menu, before the remaining keys are given.
		assertEquals(4, ms());
		key(keys);
	}

	@Test
	public void pauseMenuResumesSavesTogglesMusicShowsHelpAndGoesToTheMainMenu() {
		play(0);
		pauseMenu(OK); // resume
		assertEquals(2, ms());
		// Nothing has been saved yet in this test, so load_mission returns false.
		assertFalse(gm().load_mission());
		pauseMenu(DOWN, OK); // save
		assertEquals(2, ms());
		assertTrue(gm().load_mission() && gm().load_game() != null);
		assertTrue(gm().getMusic());
		pauseMenu(DOWN, OK, OK); // music, toggled
		assertFalse(gm().getMusic());
		key(SOFT_RIGHT, DOWN, OK); // back, help
		assertEquals(12, ms());
		key(OK);
		assertEquals(4, ms());
		key(DOWN, OK); // main menu
		assertTrue(phone.showing() instanceof Menu);
	}

	@Test
	public void savedGameContinuesWithItsStageLevelAndItems() {
		play(0);
		// The player's state at the start, kept to show that walking and levelling changed it.
		int[] start = game.manme.save_get();
		walkThroughGate(); // picks up stage 0's weapon on the way
		game.manme.level_up();
		assertTrue(game.manme.changeSwrod_2(0)); // the picked-up weapon (bag slot 1) upgraded
		int[] saved = game.manme.save_get();
		assertFalse(Arrays.equals(start, saved));
		pauseMenu(DOWN, OK); // save
		pauseMenu(DOWN, DOWN, DOWN, OK); // main menu
		// Zeroed in memory, so the asserts after continuing pass only if the values come back from
		// the save.
		GameManager.save[4] = GameManager.mission[0] = 0;
		Game old = game;
		play(1);
		// Continuing builds a new Game rather than reusing the old one.
		assertNotSame(old, game);
		assertEquals(1, GameManager.save[4]);
		assertEquals(1, GameManager.mission[0]);
		assertArrayEquals(saved, game.manme.save_get());
		assertEquals(1, game.manme.int_beibao0wuqi[1][2]);
	}

	@Test
	public void hidingPausesOnTheStopScreenAndAKeyResumes() {
		play(0);
		// Pausing the activity hides the game: the display then shows a Stop screen, and the game
		// manager is neither started nor running.
		phone.controller.pause();
		phone.idle();
		Object display = ((MainMidlet) gm().midlet).display;
		assertTrue(Phone.get(display, "current") instanceof Stop);
		assertFalse(gm().start || gm().running);
		phone.controller.resume();
		// Resuming alone leaves Stop showing for two frames; only a key brings the game manager
		// back.
		phone.frames(2);
		assertTrue(Phone.get(display, "current") instanceof Stop);
		key(OK);
		assertSame(gm(), Phone.get(display, "current"));
		assertTrue(gm().start && gm().running && gm().getMusic());
		int x = game.manme.getMapX();
		// The player's map x grows only if the game loop runs again.
		walkRight(20, () -> game.manme.getMapX() > x);
	}

	boolean enemyNear() {
		for (Object o : game.vector_enemy) {
			InterFaceMan e = (InterFaceMan) o;
			// Near means closer than 14 on map x and closer than 8 on map y; an enemy 13 and 7
			// away counts, one 14 away on x does not.
			if (Math.abs(e.getMapX() - game.manme.getMapX()) < 14 && Math.abs(e.getMapY() - game.manme.getMapY()) < 8)
				return true;
		}
		return false;
	}

	@Test
	public void hpRunningOutEndsTheGameAndATapGoesBackToTheMenu() {
		play(0);
		walkThroughGate();
		walkRight(200, this::enemyNear); // up to stage 1's enemies, past its story's dialog
		// With HP at 1, the enemies' strikes take it to 0 or below, and the game turns to mode 6.
		game.manme.setHp(1);
		waitFor(300, () -> ms() == 6); // their strikes
		assertTrue(game.manme.getHp() <= 0);
		tap(266, 160);
		assertTrue(phone.showing() instanceof Menu);
	}

	@Test
	public void playScreenLeavesTheWholeClipAfterAButtonHighlight() {
		play(0);
		tap(430, 280); // skill button 1: its highlight is drawn for the next 5 frames
		// A bitmap of the full 533x320 game size.
		AndroidDisplayGraphics g = new AndroidDisplayGraphics(Bitmap.createBitmap(533, 320, Bitmap.Config.ARGB_8888));
		// Synchronizes on the display, so this paint does not run at the same time as other code
		// that locks it.
		synchronized (((MainMidlet) gm().midlet).display) {
			game.paint(g);
		}
		// After a paint that draws the highlight, the clip must again cover the whole screen.
		assertEquals(new Rect(0, 0, 533, 320), ((Canvas) Phone.get(g, "canvas")).getClipBounds());
	}

	@Test
	public void snapshotButtonWritesTheScreenAndOpensTheSnapshotShare() {
		play(0);
		phone.frames(2); // the play screen's keys painted (they keep the Graphics the snapshot reads)
		tap(482, 117);
		assertEquals(MCShareSnapshotActivity.class.getName(),
				shadowOf(phone.activity).getNextStartedActivity().getComponent().getClassName());
		// The written file decodes to a bitmap 533 wide, the game screen's width.
		assertEquals(533, BitmapFactory.decodeFile(MCShareSnapshotHelper.getSnapshotPath(phone.activity)).getWidth());
	}
}
