/**
 * Resolves the image, palette and frame identifiers for an entity from ResourceTables, indexing
 * each table by e.shift. The table family depends on the first of three entity checks that holds:
 * isPendingSync selects items, isAvailable selects NPCs, isFirst selects objects. If none holds,
 * both ids fall back to one constant.
 */
public final class SpriteInfo
{
    int imageId;
    int paletteId;
    int frameId;
    
    private static int[] constants;
    
    /**
     * e must be non-null, and e.shift must be a valid index into frameIds and into whichever pair
     * of tables the checks select.
     */
    public SpriteInfo(final Entity e) {
        if (isNonZero(e.isPendingSync() ? 1 : 0)) {
            this.imageId = ResourceTables.itemImageIds[e.shift];
            this.paletteId = ResourceTables.itemPaletteIds[e.shift];
            "".length();
            if (((0x77 ^ 0x45) & ~(6 ^ 0x34)) != 0) {
                throw null;
            }
        }
        else if (isNonZero(e.isAvailable() ? 1 : 0)) {
            this.imageId = ResourceTables.npcImageIds[e.shift];
            this.paletteId = ResourceTables.npcPaletteIds[e.shift];
            "".length();
            if (null != null) {
                throw null;
            }
        }
        else if (isNonZero(e.isFirst() ? 1 : 0)) {
            this.imageId = ResourceTables.objectImageIds[e.shift];
            this.paletteId = ResourceTables.objectPaletteIds[e.shift];
            "".length();
            if ((0x59 ^ 0x5d) == "   ".length()) {
                throw null;
            }
        }
        else {
            // Both ids get the same constant, and frameId is still read from frameIds afterwards.
            this.imageId = SpriteInfo.constants[0];
            this.paletteId = SpriteInfo.constants[0];
        }
        this.frameId = ResourceTables.frameIds[e.shift];
    }
    
    static {
        // Running the constant setup at class load guarantees the table exists before any
        // constructor reads it.
        Static.regClass(127);
        cinitclone();
    }
    
    // Encoded integer constants used by this class.
    private static void initConstants() {
        SpriteInfo.constants = new int[1];
        SpriteInfo.constants[0] = ((0x9d ^ 0x84) & ~(0x61 ^ 0x78));
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    
    public static void clears() {
    }
}
