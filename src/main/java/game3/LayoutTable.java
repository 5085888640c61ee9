/*
 * Builds, during class initialisation, a set of fixed sizes and two lookup tables that share the
 * same 17 row indices: mappings holds four ints per row and colors holds one int per row. The
 * static block registers the class and then runs cinitclone. That method first fills the private
 * constants array through initConstants and then reads every value out of it by slot number, so
 * each public field depends on that order. No method in this class changes the tables once they
 * are built.
 */
package game3;

public final class LayoutTable
{
    /**
     * Seventeen rows of four entries each. Every entry is a row index from 0 to 16 or -1, and rows
     * 0 and 2 are all zeros.
     */
    public static int[][] mappings;
    /**
     * One value per mappings row, looked up with the same index.
     */
    public static int[]   colors;
    /**
     * Set to 17, which is the length of both mappings and colors.
     */
    public static int     entryCount;
    public static int     baseSize;
    public static int     mediumSize;
    public static int     largeSize;
    public static int     largerSize;
    public static int     largestSize;
    public static int     margin;
    public static int     spacing;
    /**
     * Filled by initConstants and read only by cinitclone. Slots 0 to 5 are sizes, slots 6 to 23
     * hold the row indices 0 to 16 and -1 (slots 6 and 7 also serve as margin and spacing), and
     * slots 24 to 35 hold the values copied into colors.
     */
    private static int[]  constants;

    static {
        Static.regClass(54);
        cinitclone();
    }
    
    /**
     * initConstants must run first because every later line indexes constants. Calling this again
     * replaces both tables with new arrays rather than editing the old ones.
     */
    public static void cinitclone() {
        initConstants();
        LayoutTable.entryCount = LayoutTable.constants[0];
        // With the values set in initConstants, baseSize through largestSize come out as 20, 24,
        // 33, 36 and 40, margin as 3 and spacing as 6.
        LayoutTable.baseSize = LayoutTable.constants[1];
        LayoutTable.mediumSize = LayoutTable.constants[2];
        LayoutTable.largeSize = LayoutTable.constants[3];
        LayoutTable.largerSize = LayoutTable.constants[4];
        LayoutTable.largestSize = LayoutTable.constants[5];
        LayoutTable.margin = LayoutTable.constants[6];
        LayoutTable.spacing = LayoutTable.constants[7];
        // The row count is constants[0], which is 17, and each index from 0 to 16 is assigned
        // exactly once below.
        final int[][] table = new int[LayoutTable.constants[0]][];
        // Rows 0 and 2 are new int[4], so their entries are zero, not -1.
        table[LayoutTable.constants[8]] = new int[LayoutTable.constants[9]];
        // Row 1 and rows 13 to 16 put their own index in their leading entries, while rows 3 to 12
        // start with the index one below their own; for example, row 7 is {6, 6, 6, 5}.
        table[LayoutTable.constants[10]] = new int[] { LayoutTable.constants[10], LayoutTable.constants[10], LayoutTable.constants[10], LayoutTable.constants[10] };
        table[LayoutTable.constants[11]] = new int[LayoutTable.constants[9]];
        table[LayoutTable.constants[6]] = new int[] { LayoutTable.constants[11], LayoutTable.constants[11], LayoutTable.constants[11], LayoutTable.constants[11] };
        table[LayoutTable.constants[9]] = new int[] { LayoutTable.constants[6], LayoutTable.constants[6], LayoutTable.constants[6], LayoutTable.constants[6] };
        // Row 5 is {4, -1, -1, 4}. The -1 comes from constants[13], and rows 0 to 4, 7 and 9
        // contain none.
        table[LayoutTable.constants[12]] = new int[] { LayoutTable.constants[9], LayoutTable.constants[13], LayoutTable.constants[13], LayoutTable.constants[9] };
        table[LayoutTable.constants[7]] = new int[] { LayoutTable.constants[12], LayoutTable.constants[12], LayoutTable.constants[12], LayoutTable.constants[13] };
        table[LayoutTable.constants[14]] = new int[] { LayoutTable.constants[7], LayoutTable.constants[7], LayoutTable.constants[7], LayoutTable.constants[12] };
        table[LayoutTable.constants[15]] = new int[] { LayoutTable.constants[14], LayoutTable.constants[14], LayoutTable.constants[13], LayoutTable.constants[13] };
        table[LayoutTable.constants[16]] = new int[] { LayoutTable.constants[15], LayoutTable.constants[15], LayoutTable.constants[15], LayoutTable.constants[14] };
        table[LayoutTable.constants[17]] = new int[] { LayoutTable.constants[16], LayoutTable.constants[13], LayoutTable.constants[13], LayoutTable.constants[15] };
        table[LayoutTable.constants[18]] = new int[] { LayoutTable.constants[17], LayoutTable.constants[13], LayoutTable.constants[13], LayoutTable.constants[16] };
        table[LayoutTable.constants[19]] = new int[] { LayoutTable.constants[18], LayoutTable.constants[13], LayoutTable.constants[13], LayoutTable.constants[13] };
        table[LayoutTable.constants[20]] = new int[] { LayoutTable.constants[20], LayoutTable.constants[20], LayoutTable.constants[13], LayoutTable.constants[13] };
        table[LayoutTable.constants[21]] = new int[] { LayoutTable.constants[21], LayoutTable.constants[21], LayoutTable.constants[21], LayoutTable.constants[13] };
        table[LayoutTable.constants[22]] = new int[] { LayoutTable.constants[22], LayoutTable.constants[22], LayoutTable.constants[13], LayoutTable.constants[13] };
        table[LayoutTable.constants[23]] = new int[] { LayoutTable.constants[23], LayoutTable.constants[23], LayoutTable.constants[23], LayoutTable.constants[13] };
        // Assigned only after all 17 rows are filled.
        LayoutTable.mappings = table;
        // Same length as mappings, so an index that is valid in one is valid in the other.
        final int[] colorTable = new int[LayoutTable.constants[0]];
        colorTable[LayoutTable.constants[8]] = LayoutTable.constants[24];
        colorTable[LayoutTable.constants[10]] = LayoutTable.constants[25];
        colorTable[LayoutTable.constants[11]] = LayoutTable.constants[26];
        colorTable[LayoutTable.constants[6]] = LayoutTable.constants[27];
        // Rows 3 and 4 share constants[27], and further down rows 11 and 12 share constants[32].
        colorTable[LayoutTable.constants[9]] = LayoutTable.constants[27];
        // Rows 5, 10 and 13 get constants[8], which is 0, rather than a value from slots 24 to 35.
        colorTable[LayoutTable.constants[12]] = LayoutTable.constants[8];
        colorTable[LayoutTable.constants[7]] = LayoutTable.constants[28];
        colorTable[LayoutTable.constants[14]] = LayoutTable.constants[29];
        colorTable[LayoutTable.constants[15]] = LayoutTable.constants[30];
        colorTable[LayoutTable.constants[16]] = LayoutTable.constants[31];
        colorTable[LayoutTable.constants[17]] = LayoutTable.constants[8];
        colorTable[LayoutTable.constants[18]] = LayoutTable.constants[32];
        colorTable[LayoutTable.constants[19]] = LayoutTable.constants[32];
        colorTable[LayoutTable.constants[20]] = LayoutTable.constants[8];
        colorTable[LayoutTable.constants[21]] = LayoutTable.constants[33];
        colorTable[LayoutTable.constants[22]] = LayoutTable.constants[34];
        colorTable[LayoutTable.constants[23]] = LayoutTable.constants[35];
        LayoutTable.colors = colorTable;
    }
    
    /**
     * The slot numbers written here must stay in step with the indices that cinitclone reads.
     */
    private static final void initConstants() {
        LayoutTable.constants = new int[36];
        LayoutTable.constants[0] = 17;
        LayoutTable.constants[1] = 20;
        LayoutTable.constants[2] = 24;
        LayoutTable.constants[3] = 33;
        LayoutTable.constants[4] = 36;
        LayoutTable.constants[5] = 40;
        LayoutTable.constants[6] = 3;
        LayoutTable.constants[7] = 6;
        LayoutTable.constants[8] = 0;
        LayoutTable.constants[9] = 4;
        LayoutTable.constants[10] = 1;
        LayoutTable.constants[11] = 2;
        LayoutTable.constants[12] = 5;
        LayoutTable.constants[13] = -1;
        LayoutTable.constants[14] = 7;
        LayoutTable.constants[15] = 8;
        LayoutTable.constants[16] = 9;
        LayoutTable.constants[17] = 10;
        LayoutTable.constants[18] = 11;
        LayoutTable.constants[19] = 12;
        LayoutTable.constants[20] = 13;
        LayoutTable.constants[21] = 14;
        LayoutTable.constants[22] = 15;
        LayoutTable.constants[23] = 16;
        LayoutTable.constants[24] = 0x55AAEE;
        LayoutTable.constants[25] = 0x4880F8;
        LayoutTable.constants[26] = 0x101010;
        LayoutTable.constants[27] = 0x1FC3F5;
        LayoutTable.constants[28] = 0xA0D8F8;
        LayoutTable.constants[29] = 0x268DC6;
        LayoutTable.constants[30] = 0x171808;
        LayoutTable.constants[31] = 0xFFBFBC;
        LayoutTable.constants[32] = 0x139CAA;
        LayoutTable.constants[33] = 0x4A7EB5;
        LayoutTable.constants[34] = 0x2E100A;
        LayoutTable.constants[35] = 0x426A84;
    }

    public static void clears() {}
}
