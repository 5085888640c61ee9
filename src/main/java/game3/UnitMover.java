package game3;

public final class UnitMover {
	static {
		Static.regClass(82);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
