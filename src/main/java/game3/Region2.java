package game3;

/** An effect's frame sequence: a count and its entries. */
public final class Region2 {
	public int count;
	public Coordinate[] entries;

	static {
		Static.regClass(3);
		cinitclone();
	}

	public static void cinitclone() {

	}

	public static void clears() {
	}
}
