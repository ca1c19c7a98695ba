/* Stand-in for the J2ME runtime's JavaApplicationManager: the running application's device (its files = the app's assets) and its Android activity. */
package org.meteoroid.corWuShengGuanYuChuanShuo;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

public class JavaApplicationManager {
	private static final JavaApplicationManager INSTANCE = new JavaApplicationManager();
	private final Device device = new Device();
	private final ActivityProxy proxy = new ActivityProxy();

	public static JavaApplicationManager getInstance() {
		return INSTANCE;
	}

	public Device getDevice() {
		return device;
	}

	public ActivityProxy getAndroidActivityProxy() {
		return proxy;
	}

	public static class Device {
		/** The named file of the app's assets, with or without a leading '/'; null if absent. */
		public InputStream getResourceAsStream(String name) {
			try {
				return act.getact().getAssets().open(name.startsWith("/") ? name.substring(1) : name);
			} catch (IOException e) {
				return null;
			}
		}
	}

	public static class ActivityProxy {
		public Activity getActivity() {
			return act.getact();
		}
	}
}
