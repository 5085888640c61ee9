/*
 * Rect holds a rectangle as four public short fields, x, y, width and height, set once by its
 * constructor.
 */
package game;

public final class Rect {
	public short height;
	public short width;
	public short x;
	public short y;
	
	static {
		Static.regClass(126);
		cinitclone();
	}
	
	public Rect(final short x, final short y, final short width, final short height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
}
