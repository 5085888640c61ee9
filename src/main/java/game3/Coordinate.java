package game3;

/** One entry of a Region2: an offset and a frame. */
public final class Coordinate {

	public int left;
	public int top;
	public int width;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {

	}

	public static void clears() {
	}
}
