package game3;

/** A rectangle given by its corner and size (index 126). */
public final class Rect2 {

	public short x;
	public short y;
	public short width;
	public short height;

	static {
		Static.regClass(126);
		cinitclone();
	}

	public Rect2(short x, short y, short width, short height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

}
