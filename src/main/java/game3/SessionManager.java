package game3;

public final class SessionManager {
	static {
		Static.regClass(148);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
