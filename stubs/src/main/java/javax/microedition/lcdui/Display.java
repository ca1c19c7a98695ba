/* Stand-in for the J2ME runtime's lcdui Display: a MIDlet's 533x320 screen bitmap and current Displayable; the activity's keys, touches and visibility are passed on through it. */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.locks.LockSupport;

import javax.microedition.midlet.MIDlet;

import org.meteoroid.plugin.device.util.AndroidDisplayGraphics;

public class Display {
	public static final int WIDTH = 533, HEIGHT = 320;
	private static Display last;
	private final MIDlet midlet;
	private final AndroidDisplayGraphics graphics = new AndroidDisplayGraphics(
			Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
	private Displayable current;
	private View view;
	private boolean shown, destroyed;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	public static synchronized Display getDisplay(MIDlet m) {
		if (last == null || last.midlet != m)
			last = new Display(m);
		return last;
	}

	public synchronized void setCurrent(Displayable d) {
		Displayable old = current;
		current = d;
		// A null argument throws NullPointerException here, while MIDP lets setCurrent(null) ask
		// for the application to go to the background.
		d.display = this;
		// MIDP applies a change of screen some time after setCurrent returns; here showNotify,
		// hideNotify and the first paint all run inside the call.
		if (shown && old != d) {
			if (old instanceof Canvas)
				((Canvas) old).hideNotify();
			if (d instanceof Canvas)
				((Canvas) d).showNotify();
		}
		if (d instanceof Canvas)
			((Canvas) d).repaint();
	}

	void paint(Canvas c) {
		// Once the application is destroyed its own threads stop here, as in an ended process.
		if (destroyed && Looper.myLooper() != Looper.getMainLooper())
			while (true)
				LockSupport.park();
		synchronized (this) {
			if (c != current)
				return;
			graphics.reset();
			c.paint(graphics);
		}
		if (view != null)
			view.postInvalidate();
	}

	// ---- the runtime's side, called by its activity ----

	public synchronized void attach(View v) {
		view = v;
	}

	/** The activity came to the front (true) or left it (false). */
	public synchronized void setShown(boolean s) {
		if (shown == s)
			return;
		shown = s;
		if (current instanceof Canvas) {
			if (s)
				((Canvas) current).showNotify();
			else
				((Canvas) current).hideNotify();
		}
	}

	public synchronized void destroy() {
		destroyed = true;
	}

	public synchronized void key(boolean pressed, int code) {
		if (current instanceof Canvas) {
			if (pressed)
				((Canvas) current).keyPressed(code);
			else
				((Canvas) current).keyReleased(code);
		}
	}

	/** kind 0 pressed, 1 dragged, 2 released; x, y on the 533x320 screen. */
	public synchronized void pointer(int kind, int x, int y) {
		if (current instanceof Canvas) {
			Canvas c = (Canvas) current;
			if (kind == 0)
				c.pointerPressed(x, y);
			else if (kind == 1)
				c.pointerDragged(x, y);
			else
				c.pointerReleased(x, y);
		}
	}

	public synchronized Bitmap copyScreen() {
		return graphics.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
	}

	public synchronized void drawScreen(android.graphics.Canvas c, int w, int h) {
		c.drawBitmap(graphics.getBitmap(), null, new Rect(0, 0, w, h), null);
	}
}
