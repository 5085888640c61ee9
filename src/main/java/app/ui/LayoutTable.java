/*
 * Builds a fixed set of layout values when the class is initialised. The trailing static block
 * calls cinitclone(), which fills the private array K and then copies values out of it into public
 * static fields. Callers read firstIndex through eighthIndex, table and lookup directly, so any
 * edit to K changes every field taken from it.
 */
package app.ui;

/**
 * LayoutTable — eight int settings, a 17-row table of four indices per row
 * (-1 where a slot is unused) and 17 RGB colours.
 */
public final class LayoutTable {
    static { Static.regClass(54); }
    /**
     * initConstants() must run first because every assignment below reads K. The eight settings
     * take K[0]..K[7], which gives 17, 20, 24, 33, 36, 40, 3 and 6.
     */
    public static void cinitclone() {
        initConstants();
        firstIndex   = K[0];
        secondIndex  = K[1];
        thirdIndex   = K[2];
        fourthIndex  = K[3];
        fifthIndex   = K[4];
        sixthIndex   = K[5];
        seventhIndex = K[6];
        eighthIndex  = K[7];

        // Rows 0 and 2 are four zeros from new int[4]. The other rows use K[13] = -1 for empty
        // slots; for example, row 5 is {4, -1, -1, 4}. Every non-negative entry lies in 0..16.
        table = new int[][] {
            new int[K[9]],                         // [0]
            {K[10],K[10],K[10],K[10]},             // [1]
            new int[K[9]],                         // [2]
            {K[11],K[11],K[11],K[11]},             // [3]
            {K[6],K[6],K[6],K[6]},                 // [4]
            {K[9],K[13],K[13],K[9]},               // [5]
            {K[12],K[12],K[12],K[13]},             // [6]
            {K[7],K[7],K[7],K[12]},                // [7]
            {K[14],K[14],K[13],K[13]},             // [8]
            {K[15],K[15],K[15],K[14]},             // [9]
            {K[16],K[13],K[13],K[15]},             // [10]
            {K[17],K[13],K[13],K[16]},             // [11]
            {K[18],K[13],K[13],K[13]},             // [12]
            {K[20],K[20],K[13],K[13]},             // [13]
            {K[21],K[21],K[21],K[13]},             // [14]
            {K[22],K[22],K[13],K[13]},             // [15]
            {K[23],K[23],K[23],K[13]},             // [16]
        };

        // Like table, it has 17 entries. Positions 5, 10 and 13 hold K[8] = 0, positions 3 and 4
        // share K[27], and positions 11 and 12 share K[32].
        lookup = new int[] {
            K[24], K[25], K[26], K[27], K[27], K[8], K[28], K[29], K[30],
            K[31], K[8], K[32], K[32], K[8], K[33], K[34], K[35],
        };
    }
    public static void clears() {}

    private static int[] K;
    private static void initConstants() {
        K = new int[36];
        K[0] = 17;
        K[1] = 20;
        K[2] = 24;
        K[3] = 33;
        K[4] = 36;
        K[5] = 40;
        K[6] = 3;
        K[7] = 6;
        K[8] = 0;
        K[9] = 4;
        K[10] = 1;
        K[11] = 2;
        K[12] = 5;
        K[13] = -1;
        K[14] = 7;
        K[15] = 8;
        K[16] = 9;
        K[17] = 10;
        K[18] = 11;
        K[19] = 12;
        K[20] = 13;
        K[21] = 14;
        K[22] = 15;
        K[23] = 16;
        K[24] = 0x55AAEE;
        K[25] = 0x4880F8;
        K[26] = 0x101010;
        K[27] = 0x1FC3F5;
        K[28] = 0xA0D8F8;
        K[29] = 0x268DC6;
        K[30] = 0x171808;
        K[31] = 0xFFBFBC;
        K[32] = 0x139CAA;
        K[33] = 0x4A7EB5;
        K[34] = 0x2E100A;
        K[35] = 0x426A84;
    }

    public static int firstIndex, secondIndex, thirdIndex, fourthIndex,
                      fifthIndex, sixthIndex, seventhIndex, eighthIndex;

    public static int[][] table;
    public static int[] lookup;

    static { cinitclone(); }

}
