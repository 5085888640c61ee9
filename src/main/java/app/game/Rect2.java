/*
 * Plain holder of five public int fields with no behaviour.
 */
package app.game;

public final class Rect2 {

	public int type;

	public int left;

	public int width;

	public int height;

	public int depth;

	static {
		Static.regClass(0x6b);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}
}
