/*
 * Holds three public int coordinates; Slot.getCount reads z from one.
 */
package game;

public final class Coord {
	
	public int x;
	public int y;
	public int z;
	
	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {

	}
	
	public static void clears() {
	}
}
