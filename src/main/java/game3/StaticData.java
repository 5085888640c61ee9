package game3;

public final class StaticData {
	static {
		Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
