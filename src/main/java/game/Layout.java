/*
 * Fills the layout tables once, when the class is initialised: eight integer metrics, a 17-row
 * tileMap of 4-int rows and a 17-entry indexTable of 24-bit values. Every value is read from the
 * private constants array, so initConstants must run first, which cinitclone does before anything
 * else. The static block registers the class with Static and then calls cinitclone.
 */
package game;

public final class Layout {

  private static int[] constants;

  static {
    // The metric and table fields are declared below this block without initializers, so the
    // values cinitclone sets here survive; giving any of them an initializer would overwrite it,
    // because static initializers run in textual order.
    Static.regClass(54);
cinitclone();  }

  /**
   * Entries 0 to 23 are small integers used both as array indices and as stored values; entries 24
   * to 35 are only ever stored into indexTable.
   */
  private static void initConstants() {
    constants = new int[36];
    constants[0] = 17;
    constants[1] = 20;
    constants[2] = 24;
    constants[3] = 33;
    constants[4] = 36;
    constants[5] = 40;
    constants[6] = 3;
    constants[7] = 6;
    constants[8] = 0;
    constants[9] = 4;
    constants[10] = 1;
    constants[11] = 2;
    constants[12] = 5;
    constants[13] = -1;
    constants[14] = 7;
    constants[15] = 8;
    constants[16] = 9;
    constants[17] = 10;
    constants[18] = 11;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 16;
    constants[24] = 0x55aaee;
    constants[25] = 0x4880f8;
    constants[26] = 0x101010;
    constants[27] = 0x1fc3f5;
    constants[28] = 0xa0d8f8;
    constants[29] = 0x268dc6;
    constants[30] = 0x171808;
    constants[31] = 0xffbfbc;
    constants[32] = 0x139caa;
    constants[33] = 0x4a7eb5;
    constants[34] = 0x2e100a;
    constants[35] = 0x426a84;
  }

  public static int[] indexTable;

  public static int[][] tileMap;

  public static void cinitclone() {
    initConstants();
    originX = constants[0];
    originY = constants[1];
    rowHeight = constants[2];
    columnWidth = constants[3];
    iconSize = constants[4];
    boxHeight = constants[5];
    padding = constants[6];
    gap = constants[7];
    // tileMap gets 17 rows, each 4 ints long; rows 0 and 2 are only allocated, so they stay all
    // zero.
    int[][] nArrayArray = new int[constants[0]][];
    nArrayArray[constants[8]] = new int[constants[9]];
    // Each block below builds a fresh 4-int array, fills slots 0 to 3 through constants[8], [10],
    // [11] and [6], and stores it at row n2.
    int n2 = constants[10];
    int[] nArray = new int[constants[9]];
    nArray[constants[8]] = constants[10];
    nArray[constants[10]] = constants[10];
    nArray[constants[11]] = constants[10];
    nArray[constants[6]] = constants[10];
    nArrayArray[n2] = nArray;
    nArrayArray[constants[11]] = new int[constants[9]];
    n2 = constants[6];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[11];
    nArray[constants[10]] = constants[11];
    nArray[constants[11]] = constants[11];
    nArray[constants[6]] = constants[11];
    nArrayArray[n2] = nArray;
    n2 = constants[9];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[6];
    nArray[constants[10]] = constants[6];
    nArray[constants[11]] = constants[6];
    nArray[constants[6]] = constants[6];
    nArrayArray[n2] = nArray;
    // Row 5 becomes {4, -1, -1, 4}: slots 0 and 3 take constants[9] = 4 and slots 1 and 2 take
    // constants[13] = -1.
    n2 = constants[12];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[9];
    nArray[constants[10]] = constants[13];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[9];
    nArrayArray[n2] = nArray;
    n2 = constants[7];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[12];
    nArray[constants[10]] = constants[12];
    nArray[constants[11]] = constants[12];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    // Row 7 is {6, 6, 6, 5}; rows 9, 10 and 11 likewise end with one less than their first value,
    // as {8, 8, 8, 7}, {9, -1, -1, 8} and {10, -1, -1, 9}.
    n2 = constants[14];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[7];
    nArray[constants[10]] = constants[7];
    nArray[constants[11]] = constants[7];
    nArray[constants[6]] = constants[12];
    nArrayArray[n2] = nArray;
    n2 = constants[15];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[14];
    nArray[constants[10]] = constants[14];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    n2 = constants[16];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[15];
    nArray[constants[10]] = constants[15];
    nArray[constants[11]] = constants[15];
    nArray[constants[6]] = constants[14];
    nArrayArray[n2] = nArray;
    n2 = constants[17];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[16];
    nArray[constants[10]] = constants[13];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[15];
    nArrayArray[n2] = nArray;
    n2 = constants[18];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[17];
    nArray[constants[10]] = constants[13];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[16];
    nArrayArray[n2] = nArray;
    n2 = constants[19];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[18];
    nArray[constants[10]] = constants[13];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    // Row 13 starts with 13 while row 12 holds {11, -1, -1, -1}, so no row contains the value 12.
    n2 = constants[20];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[20];
    nArray[constants[10]] = constants[20];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    n2 = constants[21];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[21];
    nArray[constants[10]] = constants[21];
    nArray[constants[11]] = constants[21];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    n2 = constants[22];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[22];
    nArray[constants[10]] = constants[22];
    nArray[constants[11]] = constants[13];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    n2 = constants[23];
    nArray = new int[constants[9]];
    nArray[constants[8]] = constants[23];
    nArray[constants[10]] = constants[23];
    nArray[constants[11]] = constants[23];
    nArray[constants[6]] = constants[13];
    nArrayArray[n2] = nArray;
    tileMap = nArrayArray;
    // indexTable has one entry per tileMap row; rows 5, 10 and 13 map to 0, and rows 3 and 4, and
    // rows 11 and 12, share a value.
    int[] nArray2 = new int[constants[0]];
    nArray2[constants[8]] = constants[24];
    nArray2[constants[10]] = constants[25];
    nArray2[constants[11]] = constants[26];
    nArray2[constants[6]] = constants[27];
    nArray2[constants[9]] = constants[27];
    nArray2[constants[12]] = constants[8];
    nArray2[constants[7]] = constants[28];
    nArray2[constants[14]] = constants[29];
    nArray2[constants[15]] = constants[30];
    nArray2[constants[16]] = constants[31];
    nArray2[constants[17]] = constants[8];
    nArray2[constants[18]] = constants[32];
    nArray2[constants[19]] = constants[32];
    nArray2[constants[20]] = constants[8];
    nArray2[constants[21]] = constants[33];
    nArray2[constants[22]] = constants[34];
    nArray2[constants[23]] = constants[35];
    indexTable = nArray2;
  }

  /**
   * Holds 17 after class initialisation; originY, rowHeight, columnWidth, iconSize, boxHeight,
   * padding and gap below get 20, 24, 33, 36, 40, 3 and 6.
   */
  public static int originX;

  public static int originY;

  public static int rowHeight;

  public static int columnWidth;

  public static int iconSize;

  public static int boxHeight;

  public static int padding;

  public static int gap;

  public static void clears() {
  }
}
