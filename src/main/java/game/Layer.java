/*
 * Holds a count and an array of Coord items indexed by Slot.
 */
package game;

public final class Layer {
	public int count;
	public Coord[] items;

	static {
		Static.regClass(3);
		cinitclone();
	}

	public static void cinitclone() {

	}

	public static void clears() {
	}
}
