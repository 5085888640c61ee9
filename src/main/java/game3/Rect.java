/*
 * Mutable holder of four public ints for position and size, with no behavior.
 */
package game3;

public final class Rect {
    public int y;
    public int height;
    public int x;
    public int width;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
