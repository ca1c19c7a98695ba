package obvolor.game;

/**
 * Holds three ints. Its accessors are protected, so only package classes and subclasses can use
 * them.
 */
public class Copare {
	int a1, a2, a3;

	protected void setA1(int a1) {
		this.a1 = a1;
	}

	protected void setA2(int a2) {
		this.a2 = a2;
	}

	protected void setA3(int a3) {
		this.a3 = a3;
	}

	protected int getA1() {
		return a1;
	}

	protected int getA2() {
		return a2;
	}

	protected int getA3() {
		return a3;
	}
}
