/*
 * Provides fixed rendering numbers and two lookup tables, all computed once when the class
 * initializes. initConstants fills a private table, and cinitclone copies entries from it into the
 * public size fields, builds spriteIndex with 17 rows of 4 ints, and builds a 17-entry palette. No
 * method here changes these afterwards. Because the static block runs on first access, reads from
 * other classes see the filled values.
 */
package game2;

public final class RenderTables
{
    /**
     * Set to 17, which is also the row count of spriteIndex and the length of palette.
     */
    public static int tileWidth;
    /**
     * Set to 20.
     */
    public static int tileHeight;
    /**
     * Set to 24.
     */
    public static int frameCount;
    /**
     * Set to 33.
     */
    public static int frameWidth;
    /**
     * Set to 36.
     */
    public static int frameHeight;
    /**
     * Set to 40.
     */
    public static int stride;
    /**
     * Set to 3.
     */
    public static int offset;
    /**
     * Seventeen values: entries 5, 10 and 13 are 0, and entries 3 and 4 are equal, as are 11 and
     * 12. Every entry is masked to at most the low 24 bits, so none is negative.
     */
    public static int[] palette;
    /**
     * Set to 6.
     */
    public static int padding;
    /**
     * The small entries double as row indices and cell values: index 8 is 0, 10 is 1, 11 is 2, 6
     * is 3, 9 is 4, 12 is 5, 7 is 6, and 13 is -1.
     */
    private static int[] constants;
    /**
     * Row r has four cells; for example spriteIndex[7] is {6, 6, 6, 5} and spriteIndex[12] is {11,
     * -1, -1, -1}.
     */
    public static int[][] spriteIndex;
    
    /**
     * Entries 0 to 23 evaluate to small integers from -1 to 40 used for sizes and spriteIndex;
     * entries 24 to 35 are the palette values.
     */
    private static void initConstants() {
        (RenderTables.constants = new int[36])[0] = (0xF ^ 0x44) ^ (0x76 ^ 0x2C);
        RenderTables.constants[1] = 0x29 ^ 0x3D;
        RenderTables.constants[2] = 7 ^ 0x1F;
        RenderTables.constants[3] = 0x6C ^ 0x4D;
        RenderTables.constants[4] = 0x1F ^ 0x3B;
        RenderTables.constants[5] = 8 ^ 0x20;
        RenderTables.constants[6] = "   ".length();
        RenderTables.constants[7] = 0x53 ^ 0x55;
        RenderTables.constants[8] = (0x6C ^ 0x3C ^ (0xC8 ^ 0x95)) & (0x68 ^ 0x49 ^ (0x17 ^ 0x3B) ^ -" ".length());
        RenderTables.constants[9] = 0x5E ^ 0x5A;
        RenderTables.constants[10] = " ".length();
        RenderTables.constants[11] = "  ".length();
        RenderTables.constants[12] = 0x35 ^ 0x30;
        RenderTables.constants[13] = -" ".length();
        RenderTables.constants[14] = 0x43 ^ 0x2E ^ (0xC4 ^ 0xAE);
        RenderTables.constants[15] = 25 + 86 - 18 + 52 ^ 54 + 140 - 43 + 2;
        RenderTables.constants[16] = 0x46 ^ 0x4F;
        RenderTables.constants[17] = 0xB0 ^ 0xBA;
        RenderTables.constants[18] = 1 ^ 0x46 ^ (0x12 ^ 0x5E);
        RenderTables.constants[19] = 0x97 ^ 0x9B;
        RenderTables.constants[20] = 0x6A ^ 0x64 ^ "   ".length();
        RenderTables.constants[21] = 0xA9 ^ 0xA7;
        RenderTables.constants[22] = 0x4F ^ 0x77 ^ (0x60 ^ 0x57);
        RenderTables.constants[23] = 0x53 ^ 0xF ^ (0xDE ^ 0x92);
        RenderTables.constants[24] = ~0x111 & 0x55ABFF;
        RenderTables.constants[25] = -(~0x54 & 0x7E56) & (~0x106 & 0x48FFFF);
        RenderTables.constants[26] = ~0x2584 & 0x103594;
        RenderTables.constants[27] = ~0xC0A & 0x1FCFFF;
        RenderTables.constants[28] = ~0x2504 & 0xA0FDFC;
        RenderTables.constants[29] = ~0x3039 & 0x26BDFF;
        RenderTables.constants[30] = ~0x65C3 & 0x177DCB;
        RenderTables.constants[31] = ~2 & 0xFFBFBE;
        RenderTables.constants[32] = -(~0x1698 & 0x179D) & (~0x2040 & 0x13BDEE);
        RenderTables.constants[33] = ~0x42 & 0x4A7EF7;
        RenderTables.constants[34] = -(~0x1490 & 0x34B1) & (~0xB85 & 0x2E3BAF);
        RenderTables.constants[35] = ~0x18 & 0x426A9C;
    }
    
    public static void cinitclone() {
        // Must come first, since every assignment below reads constants.
        initConstants();
        RenderTables.tileWidth = RenderTables.constants[0];
        RenderTables.tileHeight = RenderTables.constants[1];
        RenderTables.frameCount = RenderTables.constants[2];
        RenderTables.frameWidth = RenderTables.constants[3];
        RenderTables.frameHeight = RenderTables.constants[4];
        RenderTables.stride = RenderTables.constants[5];
        RenderTables.offset = RenderTables.constants[6];
        RenderTables.padding = RenderTables.constants[7];
        // Seventeen rows, each given four cells (constants[9] is 4).
        final int[][] spriteIndex = new int[RenderTables.constants[0]][];
        // Row 0 is left as zeros.
        spriteIndex[RenderTables.constants[8]] = new int[RenderTables.constants[9]];
        // Row 1 gets 1 in all four cells.
        final int rowIndex = RenderTables.constants[10];
        final int[] row = new int[RenderTables.constants[9]];
        row[RenderTables.constants[8]] = RenderTables.constants[10];
        row[RenderTables.constants[10]] = RenderTables.constants[10];
        row[RenderTables.constants[11]] = RenderTables.constants[10];
        row[RenderTables.constants[6]] = RenderTables.constants[10];
        spriteIndex[rowIndex] = row;
        // Row 2 is allocated but never written, so it stays all zeros like row 0; row 3 below gets
        // 2 in every cell.
        spriteIndex["  ".length()] = new int[RenderTables.constants[9]];
        spriteIndex["   ".length()] = new int[RenderTables.constants[9]];
        spriteIndex["   ".length()][RenderTables.constants[8]] = "  ".length();
        spriteIndex["   ".length()][" ".length()] = "  ".length();
        spriteIndex["   ".length()]["  ".length()] = "  ".length();
        spriteIndex["   ".length()]["   ".length()] = "  ".length();
        // Row 4 gets 3 in every cell.
        spriteIndex[RenderTables.constants[9]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[9]][RenderTables.constants[8]] = "   ".length();
        spriteIndex[RenderTables.constants[9]][" ".length()] = "   ".length();
        spriteIndex[RenderTables.constants[9]]["  ".length()] = "   ".length();
        spriteIndex[RenderTables.constants[9]]["   ".length()] = "   ".length();
        // Row 5 becomes {4, -1, -1, 4}.
        spriteIndex[RenderTables.constants[12]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[12]][RenderTables.constants[8]] = RenderTables.constants[9];
        spriteIndex[RenderTables.constants[12]][RenderTables.constants[10]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[12]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[12]][RenderTables.constants[6]] = RenderTables.constants[9];
        // Row 6 becomes {5, 5, 5, -1}.
        spriteIndex[RenderTables.constants[7]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[7]][RenderTables.constants[8]] = RenderTables.constants[12];
        spriteIndex[RenderTables.constants[7]][RenderTables.constants[10]] = RenderTables.constants[12];
        spriteIndex[RenderTables.constants[7]][RenderTables.constants[11]] = RenderTables.constants[12];
        spriteIndex[RenderTables.constants[7]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 7 becomes {6, 6, 6, 5}.
        spriteIndex[RenderTables.constants[14]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[14]][RenderTables.constants[8]] = RenderTables.constants[7];
        spriteIndex[RenderTables.constants[14]][RenderTables.constants[10]] = RenderTables.constants[7];
        spriteIndex[RenderTables.constants[14]][RenderTables.constants[11]] = RenderTables.constants[7];
        spriteIndex[RenderTables.constants[14]][RenderTables.constants[6]] = RenderTables.constants[12];
        // Row 8 becomes {7, 7, -1, -1}.
        spriteIndex[RenderTables.constants[15]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[15]][RenderTables.constants[8]] = RenderTables.constants[14];
        spriteIndex[RenderTables.constants[15]][RenderTables.constants[10]] = RenderTables.constants[14];
        spriteIndex[RenderTables.constants[15]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[15]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 9 becomes {8, 8, 8, 7}.
        spriteIndex[RenderTables.constants[16]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[16]][RenderTables.constants[8]] = RenderTables.constants[15];
        spriteIndex[RenderTables.constants[16]][RenderTables.constants[10]] = RenderTables.constants[15];
        spriteIndex[RenderTables.constants[16]][RenderTables.constants[11]] = RenderTables.constants[15];
        spriteIndex[RenderTables.constants[16]][RenderTables.constants[6]] = RenderTables.constants[14];
        // Row 10 becomes {9, -1, -1, 8}.
        spriteIndex[RenderTables.constants[17]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[17]][RenderTables.constants[8]] = RenderTables.constants[16];
        spriteIndex[RenderTables.constants[17]][RenderTables.constants[10]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[17]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[17]][RenderTables.constants[6]] = RenderTables.constants[15];
        // Row 11 becomes {10, -1, -1, 9}.
        spriteIndex[RenderTables.constants[18]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[18]][RenderTables.constants[8]] = RenderTables.constants[17];
        spriteIndex[RenderTables.constants[18]][RenderTables.constants[10]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[18]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[18]][RenderTables.constants[6]] = RenderTables.constants[16];
        // Row 12 becomes {11, -1, -1, -1}. Rows 5 to 12 start with one less than their index, and
        // the value 12 appears in no row.
        spriteIndex[RenderTables.constants[19]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[19]][RenderTables.constants[8]] = RenderTables.constants[18];
        spriteIndex[RenderTables.constants[19]][RenderTables.constants[10]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[19]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[19]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 13 becomes {13, 13, -1, -1}; from here on the first cell equals the row index.
        spriteIndex[RenderTables.constants[20]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[20]][RenderTables.constants[8]] = RenderTables.constants[20];
        spriteIndex[RenderTables.constants[20]][RenderTables.constants[10]] = RenderTables.constants[20];
        spriteIndex[RenderTables.constants[20]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[20]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 14 becomes {14, 14, 14, -1}.
        spriteIndex[RenderTables.constants[21]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[21]][RenderTables.constants[8]] = RenderTables.constants[21];
        spriteIndex[RenderTables.constants[21]][RenderTables.constants[10]] = RenderTables.constants[21];
        spriteIndex[RenderTables.constants[21]][RenderTables.constants[11]] = RenderTables.constants[21];
        spriteIndex[RenderTables.constants[21]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 15 becomes {15, 15, -1, -1}.
        spriteIndex[RenderTables.constants[22]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[22]][RenderTables.constants[8]] = RenderTables.constants[22];
        spriteIndex[RenderTables.constants[22]][RenderTables.constants[10]] = RenderTables.constants[22];
        spriteIndex[RenderTables.constants[22]][RenderTables.constants[11]] = RenderTables.constants[13];
        spriteIndex[RenderTables.constants[22]][RenderTables.constants[6]] = RenderTables.constants[13];
        // Row 16 becomes {16, 16, 16, -1}.
        spriteIndex[RenderTables.constants[23]] = new int[RenderTables.constants[9]];
        spriteIndex[RenderTables.constants[23]][RenderTables.constants[8]] = RenderTables.constants[23];
        spriteIndex[RenderTables.constants[23]][RenderTables.constants[10]] = RenderTables.constants[23];
        spriteIndex[RenderTables.constants[23]][RenderTables.constants[11]] = RenderTables.constants[23];
        spriteIndex[RenderTables.constants[23]][RenderTables.constants[6]] = RenderTables.constants[13];
        // The table is built in a local and assigned once complete, so the field goes from null
        // straight to the full table.
        RenderTables.spriteIndex = spriteIndex;
        // constants[8], which is 0, fills positions 5, 10 and 13; constants[27] and constants[32]
        // each fill two adjacent positions.
        palette = new int[] { RenderTables.constants[24], RenderTables.constants[25], RenderTables.constants[26], RenderTables.constants[27], RenderTables.constants[27], RenderTables.constants[8], RenderTables.constants[28], RenderTables.constants[29], RenderTables.constants[30], RenderTables.constants[31], RenderTables.constants[8], RenderTables.constants[32], RenderTables.constants[32], RenderTables.constants[8], RenderTables.constants[33], RenderTables.constants[34], RenderTables.constants[35] };
    }
    
    /**
     * Has no body, so calling it changes nothing.
     */
    public static void clears() {
    }
    
    static {
        // Registers class id 54, then computes every field, before any other class can read them.
        Static.regClass(54);
        cinitclone();
    }
}
