/*
 * Holds an NPC's position, action and frame, while the SpriteX drawn for it is fetched from game
 * by npc_name on each use. set0 pushes the stored state onto that sprite. paint calls set0 before
 * drawing, so the sprite shows this object's values at paint time. Visibility is kept on the
 * sprite rather than here.
 */
package obvolor.game.man;

import obvolor.game.Game;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

public class NPC implements obvolor.game.Number {
	public byte mode = 0;
	private byte npc_type = 0;
	private byte npc_name = 0;
	private byte frame = 0;
	private byte action = 0;
	private int x = 0;
	private int y = 0;
	private Game game;
	int x_map, y_map;
	boolean firstUpdate;

	public NPC(Game script, byte name, byte type) {
		game = script;
		npc_name = name;
		npc_type = type;
	}

	public void setNpc_type(int npc_type) {
		this.npc_type = (byte) npc_type;
	}

	public byte getNpc_type() {
		return npc_type;
	}

	public byte getNpc_name() {
		return npc_name;
	}

	public void setv(boolean v) {
		game.getSpriteX_npc_home(npc_name).setVisible(v);
	}

	public void setMapX(int x) {
		x_map = x;
	}

	public void setMapY(int y) {
		y_map = y;
	}

	public int getMapX() {
		return x_map;
	}

	public int getMapY() {
		return y_map;
	}

	public boolean getv() {
		return game.getSpriteX_npc_home(npc_name).visible;
	}

	public byte getMode() {
		return mode;
	}

	public void setAction(byte action) {
		this.action = action;
	}

	public byte getAction() {
		return action;
	}

	/**
	 * Wraps the frame modulo the current sequence length, so frame 3 of a 4-frame sequence becomes
	 * 0; while firstUpdate is set, the call only clears it.
	 */
	public void next() {
		if (!this.firstUpdate) {
			frame = (byte) (++frame % getSpriteX_npc_home().getSequenceLength());
		} else {
			firstUpdate = false;
		}
	}

	public void setPosition(int _x, int _y) {
		x = _x;
		y = _y;
		set0();
	}

	public int getx() {
		return x;
	}

	public int gety() {
		return y;
	}

	public void paint(Graphics g) {
		set0();
		getSpriteX_npc_home().paint(g);
	}

	public void set0() {
		getSpriteX_npc_home().setPosition(x, y);
		getSpriteX_npc_home().setAction(action);
		// Resets a frame left over from a longer sequence, for example after setAction switches to
		// a shorter one.
		if (frame > (byte) (getSpriteX_npc_home().getSequenceLength() - 1)) {
			frame = 0;
		}
		getSpriteX_npc_home().setFrame(frame);
	}

	private SpriteX getSpriteX_npc_home() {
		return game.getSpriteX_npc_home(npc_name);
	}
}
