/*
 * Holds a box's left and top position, width, height and depth as five public ints, and calls
 * Static.regClass(107) when the class loads.
 */
package game3;

public final class Bounds2 {

    public int left;
    public int top;
    public int width;
    public int height;
    public int depth;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
