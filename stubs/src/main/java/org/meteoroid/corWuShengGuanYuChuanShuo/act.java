/* Stand-in for the J2ME runtime's launcher activity: starts the MIDlet the manifest names (meta-data "MIDlet"), shows its screen, passes on keys, touches, pause and resume. */
package org.meteoroid.corWuShengGuanYuChuanShuo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class act extends Activity {
	private static act instance;
	private MIDlet midlet;
	private Display display;
	private View screen;

	public static act getact() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		screen = new View(this) {
			@Override
			protected void onDraw(Canvas c) {
				if (display != null)
					display.drawScreen(c, getWidth(), getHeight());
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				int a = e.getActionMasked(), kind = a == MotionEvent.ACTION_DOWN ? 0 : a == MotionEvent.ACTION_MOVE ? 1
						: a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL ? 2 : -1;
				if (display != null && kind >= 0 && getWidth() > 0 && getHeight() > 0)
					display.pointer(kind, (int) (e.getX() * Display.WIDTH / getWidth()),
							(int) (e.getY() * Display.HEIGHT / getHeight()));
				return true;
			}
		};
		setContentView(screen);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (midlet != null)
			return;
		try {
			String name = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData
					.getString("MIDlet");
			midlet = (MIDlet) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException("cannot start the MIDlet named in the manifest", e);
		}
		display = Display.getDisplay(midlet);
		display.attach(screen);
		midlet.startApp();
	}

	@Override
	protected void onResume() {
		super.onResume();
		display.setShown(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		display.setShown(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (display != null)
			display.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int k = midpKey(keyCode);
		if (k == 0 || display == null)
			return super.onKeyDown(keyCode, event);
		display.key(true, k);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int k = midpKey(keyCode);
		if (k == 0 || display == null)
			return super.onKeyUp(keyCode, event);
		display.key(false, k);
		return true;
	}

	/** Android key code to MIDP key code; 0 for keys the phone has no MIDP code for. */
	static int midpKey(int code) {
		if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9)
			return '0' + code - KeyEvent.KEYCODE_0;
		switch (code) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		case KeyEvent.KEYCODE_SOFT_LEFT:
		case KeyEvent.KEYCODE_MENU:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
		case KeyEvent.KEYCODE_BACK:
			return -7;
		case KeyEvent.KEYCODE_STAR:
			return 42;
		case KeyEvent.KEYCODE_POUND:
			return 35;
		default:
			return 0;
		}
	}

	/** A copy of the 533x320 screen as the MIDlet last painted it. */
	public Bitmap screenshot() {
		return display.copyScreen();
	}
}
