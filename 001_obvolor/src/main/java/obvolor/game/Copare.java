package obvolor.game;

/**
 * Holds three ints. Its accessors are protected, so only package classes and subclasses can use
 * them.
 * One entry of the paint list: kind names the list the entry comes from (0 enemy, 2 prop, 3
 * player, 4 npc, 5 npc1), index its place there, and mapY the map y the paint list is sorted by.
 */
public class Copare {
	int index, mapY, kind;

	protected void setA1(int index) {
		this.index = index;
	}

	protected void setA2(int mapY) {
		this.mapY = mapY;
	}

	protected void setA3(int kind) {
		this.kind = kind;
	}

	protected int getA1() {
		return index;
	}

	protected int getA2() {
		return mapY;
	}

	protected int getA3() {
		return kind;
	}
}
