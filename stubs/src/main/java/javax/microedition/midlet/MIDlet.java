/* Stand-in for the J2ME runtime's MIDlet (MIDP application base class); `act` starts it. */
package javax.microedition.midlet;

import org.meteoroid.corWuShengGuanYuChuanShuo.act;

public abstract class MIDlet {
	/** Called once by the runtime's activity when the application starts. */
	public abstract void startApp();

	/** Ends the application: its activity finishes. */
	public final void notifyDestroyed() {
		final android.app.Activity a = act.getact();
		if (a != null)
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.finish();
				}
			});
	}
}
