/*
 * Places a tile for an EntryRecord looked up by code, keeping a base point, a current point and
 * the offset between them. The offset is stored as the distance divided by four with an arithmetic
 * right shift. One constructor starts the tile at its base, the other starts it at a separate
 * point, and moveTo later updates the point, the offsets and the phase together. The constant
 * table is filled by the static initializer before any constructor runs.
 */
package game;

public final class Tile2
{
    public EntryRecord model;
    public TimedImage frames;
    public int kind;
    public int offsetX;
    public int offsetY;
    public int baseX;
    public int baseY;
    public int posX;
    public int posY;
    public byte phase;
    public boolean visible;
    public long timer;
    private static int[] constants;

    public Tile2(final short kind, final short n, final int baseX, final int baseY, final int offsetX, final int offsetY) {
        this.visible = (constants[0] != 0);
        this.timer = 0L;
        this.kind = kind;
        this.model = EntryRegistry.findByCode(n);
        // The baseX field takes the offsetX argument, the same value given to posX.
        this.baseX = offsetX;
        this.baseY = baseY;
        this.posX = offsetX;
        this.posY = offsetY;
        // constants[1] is 2, so the shift divides by four, rounding toward negative infinity: -5
        // gives -2.
        this.offsetX = offsetX - baseX >> constants[1];
        this.offsetY = constants[2];
    }

    public final void moveTo(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
        this.offsetX = posX - this.baseX >> constants[1];
        this.offsetY = posY - this.baseY >> constants[1];
        // Every move sets phase to 2, while the four-argument constructor starts it at 1.
        this.phase = (byte)constants[1];
    }

    private static void initConstantTable() {
        (constants = new int[4])[0] = (0xe2 ^ 0xb0 ^ (0x21 ^ 0x7f)) & (0xc3 ^ 0xaf ^ (0x18 ^ 0x78) ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0xd2 ^ 0xa1 ^ (0x77 ^ 1);
        constants[3] = " ".length();
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public Tile2(final short kind, final short n, final int baseX, final int baseY) {
        this.visible = (constants[0] != 0);
        this.timer = 0L;
        this.kind = kind;
        this.model = EntryRegistry.findByCode(n);
        // Current position starts at the base point, so both offsets keep their zero defaults.
        this.posX = baseX;
        this.baseX = baseX;
        this.posY = baseY;
        this.baseY = baseY;
        this.phase = (byte)constants[3];
    }

    public static void clears() {
    }

    static {
        Static.regClass(91);
        cinitclone();
    }
}
