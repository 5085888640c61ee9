/*
 * Pairs a numeric type with a label; Caption reads both to format its text.
 */
package game2;

public final class Tag {

    public int type;
    public String label;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
