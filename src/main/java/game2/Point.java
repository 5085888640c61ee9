/*
 * Mutable point with x and y plus offset, extra and pivot fields; the no-argument constructor
 * starts at the origin. Loading the class registers id 134 with Static.
 */
package game2;

public final class Point {
    public int x;
    public int y;
    public int offsetX;
    public int offsetY;
    public int extra;
    public int pivot = 0;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public Point(int ix, int iy) {
        x = ix; y = iy;
    }

    public Point() {
        x = 0; y = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
    }
}
