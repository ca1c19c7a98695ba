/*
 * Adds a mode-to-action mapping: mode 0 selects action 0, modes 1, 2, 5 and 6 select action 1, and
 * any other mode keeps the current action. runn only advances the frame.
 */
package obvolor.game.man;

import obvolor.game.Game;

public class Npc_home extends NPC implements obvolor.game.Number,InterFaceNpc{

	public Npc_home(Game game, byte name, byte type) {
		super(game, name, type);
	}

	public void setMode(byte mode) {
		this.mode = mode;
		switch (mode) {
		case 0:
			if (getAction() != 0) {
				setAction((byte) 0);
			}
			break;
		case 1:
			if (getAction() != 1) {
				setAction((byte) 1);
			}
			break;
		case 2:
			setAction((byte) 1);
			break;
		case 5:
			setAction((byte) 1);
			break;
		case 6:
			setAction((byte) 1);

			break;
		}

	}

	public void runn() {
		next();
	}
}
