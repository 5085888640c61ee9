/*
 * Plain mutable holder of five public int edges or positions (top, right, bottom, left, depth),
 * with no behavior of its own.
 */
package game;

public final class Bounds3 {
    public int top;
    public int right;
    public int depth;
    public int left;
    public int bottom;

    static {
        Static.regClass(107);
        Bounds3.cinitclone();
    }

    public Bounds3() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
