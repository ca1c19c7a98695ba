package obvolor.game;

/**
 * Holds three ints. Its accessors are protected, so only package classes and subclasses can use
 * them.
 * One entry of the paint list: kind names the list the entry comes from (0 enemy, 2 prop, 3
 * player, 4 npc, 5 npc1), index its place there, and mapY the map y the paint list is sorted by.
 */
public class Copare {
	int index, mapY, kind;

	protected void setIndex(int index) {
		this.index = index;
	}

	protected void setMapY(int mapY) {
		this.mapY = mapY;
	}

	protected void setKind(int kind) {
		this.kind = kind;
	}

	protected int getIndex() {
		return index;
	}

	protected int getMapY() {
		return mapY;
	}

	protected int getKind() {
		return kind;
	}
}
