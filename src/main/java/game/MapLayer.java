/*
 * Data holder that pairs a count with two Stats arrays, rows and cols; it has no logic.
 */
package game;

public final class MapLayer {
    public int count;
    public Stats[] rows;
    public Stats[] cols;

    static {
        Static.regClass(172);
        MapLayer.cinitclone();
    }

    public MapLayer() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
