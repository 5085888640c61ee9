/*
 * Record of a cell's x, y and height, read through Cursor.
 */
package app.ui;

public final class Cell {
	public int height;
	public int y;
	public int x;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(61);
		cinitclone();
	}
}
