package game3;

/**
 * Holds a count and two Vertex arrays, tiles and overlays. Nothing here ties count to either
 * array's length.
 */
public final class TileSet {

    public int count;
    public Vertex[] tiles;
    public Vertex[] overlays;

    static {
        Static.regClass(172);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
