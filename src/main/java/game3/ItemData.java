/*
 * Plain holder of a count, a label and an array of TileDef entries.
 */
package game3;

public final class ItemData {
    public int count;
    public String label;
    public TileDef[] items;

    static {
        Static.regClass(173);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {}
}
