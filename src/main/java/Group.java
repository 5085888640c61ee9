/**
 * Holds two Stats arrays, primary and secondary, and an integer size.
 */
public final class Group {
    public Stats[] primary;
    public int size;
    public Stats[] secondary;

    static {
        Static.regClass(172);
        cinitclone();
    }

    public static void cinitclone() {	}

    public static void clears() {	}

}
