package game3;

/** An empty marker class. */
public final class FlashVolley extends Defaults {
	static {
		Static.regClass(117);
		cinitclone();
	}

	public static void cinitclone() {
	}

	FlashVolley() {
	}

	public static void clears() {
	}
}
