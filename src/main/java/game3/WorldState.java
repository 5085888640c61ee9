package game3;

public final class WorldState {
	static {
		Static.regClass(77);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
