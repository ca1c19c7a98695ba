/*
 * Drives the app under Robolectric as a test's phone. The constructor sets up act and idles the
 * main looper. key, tap and touch dispatch events through the activity, each first calling
 * between() so that input arrives while the game loop thread is sleeping. frames and waitFor let
 * real time pass so the game's own thread advances, idling the looper after each frame. close() is
 * the last call and takes the activity through pause, stop and destroy.
 */
package obvolor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import main.MainMidlet;

import org.meteoroid.corWuShengGuanYuChuanShuo.act;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone's part in a test: starts act as the launcher does, gives keys and taps (taps in 533x320
 * game coordinates, through the activity as a finger's would come), lets the game's own 20 fps
 * thread run while the main looper is idled, and reads the screen.
 */
public class Phone {
	/**
	 * Public so tests can drive lifecycle steps such as pause and resume themselves.
	 */
	public final ActivityController<act> controller = Robolectric.buildActivity(act.class);
	public final act activity;

	public Phone() {
		// setup() takes the activity through create, start, resume and visible before the first
		// screen is read.
		activity = controller.setup().get();
		idle();
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets n frames (50 ms each) of the game pass. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			try {
				// Sleeps real time rather than looper time because the game thread runs on the
				// clock; 50 ms is one of its frames, and the idle after it runs whatever was
				// posted to the main thread.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			idle();
		}
	}

	/** Waits up to max frames for the condition; returns whether it holds. */
	public boolean waitFor(int max, BooleanSupplier condition) {
		// The condition is checked before each frame, so one that already holds costs no frames,
		// and max 0 only checks.
		for (int i = 0; i < max && !condition.getAsBoolean(); i++)
			frames(1);
		// Checked once more after the last frame, so the result reflects the state at return.
		return condition.getAsBoolean();
	}

	/**
	 * Waits (0.1 s at most) until the game's loop sleeps between frames: input comes then, as on
	 * the phone most of it does (the game's handlers and its loop share state: a dialog closed by a
	 * tap runs the story script in the handler, and the loop runs it too).
	 */
	private void between() {
		// Until the game manager exists there is no loop to wait for, and input is sent at once.
		Thread loop = MainMidlet.gameManager == null ? null : MainMidlet.gameManager.thread;
		// 100000000 ns is 0.1 s; the deadline stops the spin, so a loop thread that never sleeps
		// cannot hang the test.
		for (long end = System.nanoTime() + 100000000; loop != null && loop.getState() != Thread.State.TIMED_WAITING
				&& System.nanoTime() < end;)
			Thread.yield();
	}

	/** Presses and releases an Android key (KeyEvent.KEYCODE_...). */
	public void key(int code) {
		between();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle();
	}

	/** An Android key going down, or up: held in between. */
	public void key(int code, boolean down) {
		between();
		// No idle here, so a key pressed down stays held while frames pass; callers idle when they
		// need to.
		activity.dispatchKeyEvent(new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code));
	}

	/** A finger down and up at (x, y) of the 533x320 game screen. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	public void touch(int action, int x, int y) {
		between();
		View v = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long t = SystemClock.uptimeMillis();
		// Scales game coordinates by the view's size and adds its window offset; the .5 aims at
		// the centre of the game pixel. For example, (266, 160) on a 1066x640 view at (0, 0) gives
		// (533, 321).
		MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + (x + .5f) * v.getWidth() / 533,
				at[1] + (y + .5f) * v.getHeight() / 320, 0);
		activity.dispatchTouchEvent(e);
		// Returns the obtained event to Android's pool once it has been dispatched.
		e.recycle();
	}

	public Bitmap screen() {
		return activity.screenshot();
	}

	/** The game's current screen (GameManager.interFaceCanvas). */
	public Object showing() {
		return get(MainMidlet.gameManager, "interFaceCanvas");
	}

	/** A field of the object, whatever its access. */
	public static Object get(Object o, String field) {
		try {
			// getDeclaredField searches only the runtime class itself, not its superclasses, so
			// the field must be declared there.
			Field f = o.getClass().getDeclaredField(field);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become unchecked so that the lambdas passed to waitFor can call
			// this method.
			throw new RuntimeException(e);
		}
	}

	/** Leaves the game as the phone does: pause, stop, destroy. */
	public void close() {
		controller.pause().stop().destroy();
		idle();
	}
}
