/*
 * Stores one tile's position, depth, flags and kind.
 */
package game2;

public final class Tile {
    private static int[] c;
    public short depth;
    public short xPos;
    public byte flags;
    public short yPos;
    /**
     * Field initializers run at construction, after the static block has filled c, so kind starts
     * at 0.
     */
    public byte kind = (byte) c[0];

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
    }
    private static void initTable() {
        c = new int[1];
        c[0] = 0;
    }
    /**
     * Each int argument is narrowed to short, so values outside the short range wrap.
     */
    public Tile(int tx, int ty, int layer) {
        this.depth = (short) layer;
        this.xPos = (short) tx;
        this.yPos = (short) ty;
    }
    public static void clears() {
    }
}
