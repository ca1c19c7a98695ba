/*
 * Runs a scripted session: starts SdkServer with useAsProxy, launches the app through Phone, then
 * plays each whitespace-separated step of the steps property. After each step it lets one more
 * frame pass and writes the screen to a numbered PNG. Without the property it waits 40 frames and
 * writes a single screen.
 */
package obvolor;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;

import sdkserver.SdkServer;

/**
 * The start command (not part of the default test run): starts the server stand-in, launches act as
 * the phone does, plays the steps of -Dsteps and writes the screen after each to
 * target/screens/NN.png. Steps, space-separated: wait:FRAMES, tap:X,Y (533x320 screen),
 * key:NAME (an Android key, e.g. DPAD_UP, DPAD_CENTER, SOFT_LEFT, 5, STAR), hold:NAME,FRAMES (held
 * down for that many frames).
 */
@RunWith(MidpRunner.class)
public class PhoneStart {
	@Test
	public void run() throws Exception {
		SdkServer.start(0).useAsProxy();
		Phone phone = new Phone();
		File dir = new File("target/screens");
		dir.mkdirs();
		int n = 0;
		// Trimming first keeps leading spaces from producing an empty first step.
		for (String step : System.getProperty("steps", "wait:40").trim().split("\\s+")) {
			// Splits on colons and commas, so "hold:DPAD_UP,10" gives {hold, DPAD_UP, 10} and
			// "tap:266,160" gives {tap, 266, 160}.
			String[] s = step.split("[:,]");
			if (s[0].equals("wait"))
				phone.frames(Integer.parseInt(s[1]));
			else if (s[0].equals("tap"))
				phone.tap(Integer.parseInt(s[1]), Integer.parseInt(s[2]));
			else if (s[0].equals("key"))
				phone.key(KeyEvent.keyCodeFromString("KEYCODE_" + s[1]));
			else if (s[0].equals("hold")) {
				int k = KeyEvent.keyCodeFromString("KEYCODE_" + s[1]);
				phone.key(k, true);
				phone.frames(Integer.parseInt(s[2]));
				phone.key(k, false);
			}
			else
				throw new IllegalArgumentException("step " + step);
			// The extra frame lets the game draw the step's result before the screenshot is taken.
			phone.frames(1);
			// Files are numbered from 01 with two digits, so they sort in step order up to 99.
			FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", ++n)));
			phone.screen().compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println(String.format("%02d.png after %s", n, step));
		}
	}
}
