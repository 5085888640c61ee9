/*
 * Plain data holder that pairs a kind code and a label with an array of TileSet entries.
 */
package game;

public final class ItemGroup {
    public int kind;
    public TileSet[] entries;
    public String label;

    static {
        Static.regClass(173);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
