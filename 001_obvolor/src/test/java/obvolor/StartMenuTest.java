/*
 * Starts the app through a new Phone for each test and checks the logo, the music question, each
 * row of the main menu, and the menu's login, share and snapshot spots. Taps on the menu buttons
 * are computed from the game's own sprite files: tap() sets a SpriteX's frame and position and
 * taps the centre of one of its collision boxes, so the tests follow the sprites' layout rather
 * than fixed points. toMenu answers the music question with the right button, so music stays off
 * unless a test turns it on.
 */
package obvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.lib.android.ui.dialog.MCLibRegLoginDialog;
import com.brasanix.share.android.activity.MCShareAppActivity;
import com.brasanix.snapshot.share.android.MCShareSnapshotActivity;
import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import main.MainMidlet;
import obvolor.game.Game;
import obvolor.game.SpriteX;
import obvolor.menu.Logo;
import obvolor.menu.Menu;
import obvolor.menu.Music;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Issue 5's jobs: the start and the main menu, each from act as the phone starts it. */
@RunWith(MidpRunner.class)
public class StartMenuTest {
	Phone phone;
	/**
	 * Loaded from the app's sprite and image resources and used only to compute tap points, never
	 * drawn.
	 */
	SpriteX button, menub;

	@Before
	public void start() {
		phone = new Phone();
		button = new SpriteX("/menu/button.sprite", "/menu/button.png");
		menub = new SpriteX("/menu/menub.sprite", "/menu/menub.png");
	}

	@After
	public void end() {
		phone.close();
	}

	/** Taps the middle of the sprite's box, the sprite shown in frame f at (x, y). */
	void tap(SpriteX s, int f, int x, int y, int box) {
		// Both the frame and the position must be set before the box is read, because the box
		// coordinates depend on both.
		s.setFrame((byte) f);
		s.setPosition(x, y);
		// Taps the box centre: a box at x 10 with width 41 gives x 30, because the integer
		// division rounds down.
		phone.tap(s.getCollidesX(box) + s.getCollidesWidth(box) / 2, s.getCollidesY(box) + s.getCollidesHeight(box) / 2);
	}

	void tapLeftButton() {
		// Frame 1 placed at (0, 320), the bottom-left corner; the right button uses frame 0 at
		// (533, 320), the bottom-right corner.
		tap(button, 1, 0, 320, 0);
	}

	void tapRightButton() {
		tap(button, 0, 533, 320, 0);
	}

	Menu toMenu() {
		assertTrue(phone.waitFor(100, () -> phone.showing() instanceof Music));
		tapRightButton();
		assertTrue(phone.waitFor(40, () -> phone.showing() instanceof Menu));
		// One more frame, so the menu has drawn before its fields are read.
		phone.frames(1);
		return (Menu) phone.showing();
	}

	/** Down to the row by the menu's down button, then its confirm button. */
	Menu chooseRow(int row) {
		Menu menu = toMenu();
		for (int i = 0; i < row; i++)
			tap(menub, 0, 0, 0, 3);
		tap(menub, 0, 0, 0, 4);
		return menu;
	}

	boolean menuMode(Menu menu, int mode) {
		// Reads the menu's private mode field by reflection and waits up to 20 frames for it to
		// match.
		return phone.waitFor(20, () -> (Integer) Phone.get(menu, "mode") == mode);
	}

	@Test
	public void startShowsLogoThenMusicQuestionThenMenu() {
		assertTrue(phone.showing() instanceof Logo);
		assertTrue(phone.waitFor(100, () -> phone.showing() instanceof Music));
		tapLeftButton();
		assertTrue(phone.waitFor(40, () -> phone.showing() instanceof Menu));
		// The left button answers yes, turning music on.
		assertTrue(MainMidlet.gameManager.getMusic());
	}

	@Test
	public void musicQuestionRightButtonLeavesMusicOff() {
		toMenu();
		assertFalse(MainMidlet.gameManager.getMusic());
	}

	@Test
	public void newGameReachesTheGameScreensLoading() {
		chooseRow(0);
		assertTrue(phone.waitFor(40, () -> phone.showing() instanceof Game));
		// The game screen starts in mode_screen 0, its loading stage.
		assertEquals(0, Phone.get(phone.showing(), "mode_screen"));
	}

	@Test
	public void continueWithoutSaveShowsItsNotice() {
		Menu menu = chooseRow(1);
		// A nosave value above 0 means the notice is up, and the menu stays the current screen.
		assertTrue(phone.waitFor(20, () -> (Integer) Phone.get(menu, "nosave") > 0));
		assertTrue(phone.showing() == menu);
	}

	@Test
	public void helpOpensAndGoesBack() {
		Menu menu = chooseRow(2);
		// In these tests help is mode 1, about mode 3, music mode 2, and mode 0 is the row list.
		assertTrue(menuMode(menu, 1));
		tapRightButton();
		assertTrue(menuMode(menu, 0));
	}

	@Test
	public void aboutOpensAndGoesBack() {
		Menu menu = chooseRow(3);
		assertTrue(menuMode(menu, 3));
		tapRightButton();
		assertTrue(menuMode(menu, 0));
	}

	@Test
	public void musicRowTurnsMusicOnAndOff() {
		Menu menu = chooseRow(4);
		assertTrue(menuMode(menu, 2));
		tapLeftButton();
		assertTrue(MainMidlet.gameManager.getMusic());
		tapLeftButton();
		assertFalse(MainMidlet.gameManager.getMusic());
		tapRightButton();
		assertTrue(menuMode(menu, 0));
	}

	@Test
	public void exitEndsTheApp() {
		toMenu();
		tap(menub, 0, 0, 0, 2); // up from the first row wraps to the last, exit
		tap(menub, 0, 0, 0, 4);
		assertTrue(phone.waitFor(20, () -> phone.activity.isFinishing()));
	}

	@Test
	public void loginTapShowsTheLoginDialog() {
		toMenu();
		// Fixed points in game coordinates for the menu's login, share and snapshot spots.
		phone.tap(492, 41);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MCLibRegLoginDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void shareTapStartsTheShareScreen() {
		toMenu();
		phone.tap(492, 80);
		Intent started = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(MCShareAppActivity.class.getName(), started.getComponent().getClassName());
		// The share intent carries non-empty text under the content key.
		assertFalse(started.getStringExtra(MCShareBrasaNixApiConstant.CONTENT).isEmpty());
	}

	@Test
	public void snapshotTapWritesTheMenuScreenAndStartsItsScreen() {
		toMenu();
		phone.tap(487, 122);
		Intent started = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(MCShareSnapshotActivity.class.getName(), started.getComponent().getClassName());
		Bitmap shot = BitmapFactory.decodeFile(MCShareSnapshotHelper.getSnapshotPath(phone.activity));
		assertEquals(533, shot.getWidth());
		// The snapshot is written at the game's 533x320 size, not at the view's size.
		assertEquals(320, shot.getHeight());
	}
}
