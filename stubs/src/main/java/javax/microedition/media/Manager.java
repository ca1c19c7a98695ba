/* Stand-in for the J2ME runtime's media Manager: players that keep their state (realized, prefetched, started, loops, volume) and have no sound device. */
package javax.microedition.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.control.VolumeControl;

public class Manager {
	public static Player createPlayer(InputStream in, String type) throws IOException, MediaException {
		if (in == null)
			throw new IllegalArgumentException("no stream");
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;)
			data.write(b, 0, n);
		if (data.size() == 0)
			throw new MediaException("empty " + type);
		return new SilentPlayer();
	}

	static class SilentPlayer implements Player, VolumeControl {
		static final int UNREALIZED = 100, REALIZED = 200, PREFETCHED = 300, STARTED = 400;
		int state = UNREALIZED, loops = 1, level = 100;

		public void realize() {
			state = Math.max(state, REALIZED);
		}

		public void prefetch() {
			state = Math.max(state, PREFETCHED);
		}

		public void setLoopCount(int count) {
			loops = count;
		}

		public Object getControl(String type) {
			return type.endsWith("VolumeControl") ? this : null;
		}

		public void start() {
			// The player stays started for ever, as nothing plays; a real Player goes back to
			// PREFETCHED when its loops end.
			state = STARTED;
		}

		public void stop() {
			if (state == STARTED)
				state = PREFETCHED;
		}

		public int setLevel(int l) {
			return level = Math.max(0, Math.min(100, l));
		}
	}
}
