/*
 * Mutable column, row and layer triple; the two-argument constructor leaves layer at its default
 * of zero.
 */
package app.game;

public final class Coord {
    public int col;
    public int row;
    public int layer;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Coord(int x, int y, int z) {
        col = x;
        row = y;
        layer = z;
    }

    public Coord(int x, int y) {
        col = x;
        row = y;
    }

    public static void clears() {
    }


    
}
