/*
 * Tracks a tile's position, its origin and a per-step offset (dx, dy) formed by shifting right by
 * constants[1], plus the ItemRecord looked up for its item id. Both constructors and moveTo index
 * the constants table, which the static block fills through cinitclone before any instance exists.
 */
package game3;

public final class Tile {
    public int x;
    public int y;
    public int originX;
    public int originY;
    private static int[] constants;

    public int kind;
    public ItemRecord viewer;
    public byte phase;
    public int dx;
    public int dy;
    public boolean hidden = false;
    public CachedImage2 frame;

    public long timer;
    /**
     * Starts at originX and sets dx from the distance to startX, shifted right by 2. Subtraction
     * binds before the shift, so originX 100 and startX 20 give 80 >> 2 = 20. dy takes the fixed 5
     * from constants[2].
     */
    public Tile(short kind, short itemId, int startX, int originY, int originX, int y)
    {
        timer = 0L;
        this.kind = kind;
        viewer = ItemTable.findById(itemId);
        this.originX = originX;
        this.originY = originY;
        x = originX;
        this.y = y;
        dx = originX - startX >> constants[1];
        dy = constants[2];
    }

    /**
     * Sets dx and dy to the offset from the origin shifted right by 2, which rounds toward
     * negative infinity, so an offset of -6 gives -2. phase becomes 2.
     */
    public final void moveTo(int x, int y)
    {
        this.x = x;
        this.y = y;
        dx = x - originX >> constants[1];
        dy = y - originY >> constants[1];
        phase = (byte)constants[1];
    }

    /**
     * Places the tile on its own origin and sets phase to 1.
     */
    public Tile(short kind, short itemId, int x, int y)
    {
        timer = 0L;
        this.kind = kind;
        viewer = ItemTable.findById(itemId);
        this.x = x;
        originX = x;
        this.y = y;
        originY = y;
        phase = (byte)constants[3];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    public static void clears() {
    }

    static {
        // initConstants must run here, because both constructors read the table.
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
