/*
 * Allocates a Cell2 array whose length is picked by a type code, using counts held in the table k,
 * which is filled when the class loads.
 */
package game2;

public final class SlotTable {
    private static int[] k; public Cell2[] slots;

    static {
        Static.regClass(94);
        cinitclone();
    }

    private static boolean isEqual(int _a, int _b) {
        return _a == _b;
    }
    /**
     * Type 0 gets 8 slots, 1 gets 0xA1 ^ 0xB3 = 18, 2 gets 10 and 3 gets 2; any other type leaves
     * slots null. The array elements start as null, not as Cell2 objects.
     */
    public SlotTable(int type) {
        if (isZero(type)) {
            this.slots = new Cell2[k[0]];
        }
        if (isEqual(type, k[1])) {
            this.slots = new Cell2[k[2]];
        }
        if (isEqual(type, k[3])) {
            this.slots = new Cell2[k[4]];
        }
        if (isEqual(type, k[5])) {
            this.slots = new Cell2[k[3]];
        }
    }
    private static boolean isZero(int _v) {
        return _v == 0;
    }
    public static void cinitclone() {
        initTable();
    }
    // Type codes and the slot counts that belong to them.
    private static void initTable() {
        k = new int[6];
        k[0] = 8;
        k[1] = 1;
        k[2] = 0xA1 ^ 0xB3;
        k[3] = 2;
        k[4] = 10;
        k[5] = 3;
    }

    public static void clears() {
    }

}
