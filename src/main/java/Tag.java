/**
 * Pairs a numeric id with text. Frame reads both to build its label.
 */
public final class Tag {
    public int id;
    public String text;

	static {
		Static.regClass(160);
		cinitclone();
	}

	public static void cinitclone() {	}

	public static void clears() {	}

}
