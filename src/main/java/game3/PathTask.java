package game3;

public final class PathTask {
	static {
		Static.regClass(178);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
