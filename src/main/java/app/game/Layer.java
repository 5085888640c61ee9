/*
 * Groups a count with arrays of monster and player Metrics.
 */
package app.game;

public final class Layer {

	public int count;

	public Metrics[] monsters;

	public Metrics[] players;

	static {
		Static.regClass(0xac);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}
}
