/*
 * Mutable point with two or three coordinates; the two-argument constructor leaves z at its
 * default of 0.
 */
package game3;

public final class Point {
    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public Point(int startX, int startY) {
        x = startX;
        y = startY;
    }

    public Point(int startX, int startY, int startZ) {
        x = startX;
        y = startY;
        z = startZ;
    }

    public static void clears() {}

    public static void cinitclone() {}
}
