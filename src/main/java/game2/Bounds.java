/*
 * Plain mutable holder for four edge coordinates named left, right, top and bottom.
 */
package game2;

public final class Bounds {
    public int left;

    public int right;

    public int top;

    public int bottom;
    static{Static.regClass(59);cinitclone();}
    public static void clears() {
    }

    public static void cinitclone() {
    }
}
