/*
 * Allocates a Cell array whose length is picked by the kind passed in; the lengths come from a
 * constant table that the static block fills before any constructor can run.
 */
package app.ui;

public final class SlotTable {
    public Cell[] slots;

    public static void cinitclone() {
        initConstantTable();
    }

    public static void clears() {

    }

    // Constructor: build slots depending on type
    public SlotTable(int kind) {
        // Kind 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2 (constants[3] is reused as
        // that length); any other kind leaves slots null, and the array entries themselves start
        // null.
        if (kind == 0) slots = new Cell[constants[0]];
        if (kind == constants[1]) slots = new Cell[constants[2]];
        if (kind == constants[3]) slots = new Cell[constants[4]];
        if (kind == constants[5]) slots = new Cell[constants[3]];
    }

    private static int[] constants;

    private static void initConstantTable() {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;

    }

    static {
        Static.regClass(94);
        cinitclone();
    }
}
