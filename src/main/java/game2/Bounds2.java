/*
 * Mutable holder of a rectangle's position and size plus an index, registered with Static when
 * loaded.
 */
package game2;

public final class Bounds2 {

    public int y;
    public int x;
    public int width;
    public int height;
    public int index;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
