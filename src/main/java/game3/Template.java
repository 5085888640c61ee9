package game3;

/** The shared description of a Slot's effect: its kind, its sub-type and a value. */
public final class Template {
	public int color;
	public byte kind;
	public byte subType;

	static {
		Static.regClass(144);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
