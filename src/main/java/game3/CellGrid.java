/*
 * Allocates an empty Cell2 array whose length is picked by a variant number given to the
 * constructor, with the sizes read from a table built once when the class is initialised.
 */
package game3;

public final class CellGrid {
    static {
        Static.regClass(94);
        CellGrid.initStatics();
    }

    private static boolean isSameInt(int a, int b) {
        return a == b;
    }

    public static void clears() {
    }

    public static void initStatics() {
        CellGrid.initConstantTable();
    }

    // Grid size depends on the layout variant.
    public CellGrid(int v) {
        // Each branch tests a different variant, so at most one assigns: 0 gives 8 slots, 1 gives
        // 18, 2 gives 10 and 3 gives 2. Any other value leaves cells null, and the slots
        // themselves start null.
        if (CellGrid.isZero(v)) {
            this.cells = new Cell2[constTable[0]];
        }
        if (CellGrid.isSameInt(v, constTable[1])) {
            this.cells = new Cell2[constTable[2]];
        }
        if (CellGrid.isSameInt(v, constTable[3])) {
            this.cells = new Cell2[constTable[4]];
        }
        if (CellGrid.isSameInt(v, constTable[5])) {
            this.cells = new Cell2[constTable[3]];
        }
    }

    public Cell2[] cells;

    private static int[] constTable;

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static void initConstantTable() {
        constTable = new int[6];
        constTable[0] = 8;
        constTable[1] = " ".length();
        constTable[2] = 18;
        constTable[3] = "  ".length();
        constTable[4] = 10;
        constTable[5] = "   ".length();
    }
}
