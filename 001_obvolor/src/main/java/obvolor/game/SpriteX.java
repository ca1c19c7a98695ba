/*
 * Parses the sprite text once in the constructor into a fixed int array. After that, paint and the
 * collision getters only index that array by the current action and frame. The mutable state is
 * the position, action, frame and transform. setAction resets the frame to 0 and setFrame and
 * nextFrame keep it within the action's frame count, so acts[action][frame] is always a valid
 * index.
 */
package obvolor.game;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

/**
 * An animated sprite: actions made of frames; each frame draws parts of one image and holds
 * collision boxes. The sprite file is plain text, tokens split by any white space:
 * <pre>
 * a                  starts an action
 * f                  starts a frame of the current action
 * i sx sy w h dx dy  image part: source rect (sx,sy,w,h) drawn with its top left at position+(dx,dy)
 * c dx dy w h        collision box at position+(dx,dy)
 * </pre>
 * Transform 2 mirrors the drawing about the position's x; the boxes stay as written. A missing
 * file or image gives a sprite with one empty frame, or one that draws nothing.
 */
public class SpriteX {
	public boolean visible = true;
	private Image image;
	/** [action][frame][0][n] = image part n (6 ints each), [1] = boxes (4 ints each) */
	private int[][][][][] acts;
	private int x, y, action, frame, transform;

	public SpriteX(String spriteRes, String imageRes) {
		this(spriteRes, loadImage(imageRes));
	}

	public SpriteX(String spriteRes, Image img) {
		image = img;
		Vector actions = new Vector();
		try {
			InputStream in = JavaApplicationManager.getInstance().getDevice().getResourceAsStream(spriteRes);
			if (in != null) {
				// The whole resource is read at once, and the trim comes before the split so
				// leading white space cannot produce an empty first token.
				String[] tokens = new String(in.readAllBytes(), "UTF-8").trim().split("\\s+");
				in.close();
				Vector frames = null, parts = null, boxes = null;
				// Tokens other than a, f, i and c are skipped.
				for (int k = 0; k < tokens.length; k++) {
					String token = tokens[k];
					if (token.equals("a")) {
						actions.addElement(frames = new Vector());
					} else if (token.equals("f")) {
						// A frame is a pair of vectors, parts first and boxes second. Later i and
						// c tokens go into the most recently started frame. An f before any a, an
						// i or c before any f, a short line or a non-number throws inside the try,
						// which stops parsing but keeps the actions read so far.
						frames.addElement(new Vector[] { parts = new Vector(), boxes = new Vector() });
					} else if (token.equals("i") || token.equals("c")) {
						int[] values = new int[token.equals("i") ? 6 : 4];
						for (int j = 0; j < values.length; j++)
							values[j] = Integer.parseInt(tokens[++k]);
						(token.equals("i") ? parts : boxes).addElement(values);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Guarantees at least one action here, and below at least one frame per action, so index 0
		// is always valid even for a missing file.
		if (actions.isEmpty())
			actions.addElement(new Vector());
		acts = new int[actions.size()][][][][];
		for (int a = 0; a < acts.length; a++) {
			Vector frames = (Vector) actions.elementAt(a);
			if (frames.isEmpty())
				frames.addElement(new Vector[] { new Vector(), new Vector() });
			acts[a] = new int[frames.size()][2][][];
			for (int f = 0; f < frames.size(); f++)
				for (int p = 0; p < 2; p++) {
					Vector list = ((Vector[]) frames.elementAt(f))[p];
					acts[a][f][p] = new int[list.size()][];
					// Fills the array sized just above with the int[] entries, in file order.
					list.copyInto(acts[a][f][p]);
				}
		}
	}

	private static Image loadImage(String res) {
		try {
			return Image.createImage(res);
		} catch (Exception e) {
			e.printStackTrace();
			// A missing image leaves image null, and paint then draws nothing.
			return null;
		}
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public void paint(Graphics g) {
		if (!visible || image == null)
			return;
		int[][] parts = acts[action][frame][0];
		for (int i = 0; i < parts.length; i++) {
			int[] p = parts[i];
			// When mirrored, the part is placed so that it mirrors about x. For example, a part
			// with dx 5 and width 10 normally covers x+5 to x+15; mirrored, dx becomes -15 and it
			// covers x-15 to x-5.
			int dx = transform == 2 ? -p[4] - p[2] : p[4];
			g.drawRegion(image, p[0], p[1], p[2], p[3], transform == 2 ? 2 : 0, x + dx, y + p[5],
					Graphics.TOP | Graphics.LEFT);
		}
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public void setAction(byte a) {
		// Clamped into range: with 3 actions, 5 becomes 2 and -1 becomes 0. The frame is reset
		// because the new action may have fewer frames.
		action = Math.max(0, Math.min(a, acts.length - 1));
		frame = 0;
	}

	public int getAction() {
		return action;
	}

	public void setFrame(byte f) {
		frame = Math.max(0, Math.min(f, acts[action].length - 1));
	}

	public int getFrame() {
		return frame;
	}

	public void nextFrame() {
		// Wraps around: with 3 frames, frame 2 advances to 0.
		frame = (frame + 1) % acts[action].length;
	}

	public int getSequenceLength() {
		return acts[action].length;
	}

	public void setTransform(byte t) {
		transform = t;
	}

	public int getTransform() {
		return transform;
	}

	public int getCollidesCount() {
		return acts[action][frame][1].length;
	}

	private int box(int i, int k) {
		int[][] b = acts[action][frame][1];
		// An index past the frame's box count reads as 0, so getCollidesX of such an index returns
		// the plain position.
		return i < b.length ? b[i][k] : 0;
	}

	public int getCollidesX(int i) {
		return x + box(i, 0);
	}

	public int getCollidesY(int i) {
		return y + box(i, 1);
	}

	public int getCollidesWidth(int i) {
		return box(i, 2);
	}

	public int getCollidesHeight(int i) {
		return box(i, 3);
	}
}
