/**
 * Plain holder for five public integer position and size fields, with class registration at load.
 */
public final class Bounds {
    public int y;
    public int width;
    public int depth;
    public int x;
    public int height;

	static {
		Static.regClass(107);
		cinitclone();
	}

	public static void cinitclone() {	}

	public static void clears() {	}

}
