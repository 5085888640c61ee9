/*
 * Allocates an array of Slot2 references whose length depends on a mode code; the elements start
 * null and are not filled here. The static block registers the class and computes the size table
 * before any constructor can run.
 */
package app.game;

public final class SlotTable {
    public Slot2[] slots;
    
    /**
     * Each matching check assigns a new array. A mode that matches none leaves slots null, so
     * callers must allow for that.
     */
    public SlotTable(final int mode) {
        if (isZero(mode)) {
            this.slots = new Slot2[SlotTable.constants[0]];
        }
        if (isEqual(mode, SlotTable.constants[1])) {
            this.slots = new Slot2[SlotTable.constants[2]];
        }
        if (isEqual(mode, SlotTable.constants[3])) {
            this.slots = new Slot2[SlotTable.constants[4]];
        }
        if (isEqual(mode, SlotTable.constants[5])) {
            this.slots = new Slot2[SlotTable.constants[3]];
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(int value, final int n) {
        return value == n;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(94);
        cinitclone();
    }
    
    public static void cinitclone() {
        SlotTable.constants = new int[6];
        SlotTable.constants[0] = 0x82 ^ 0x8a;
        SlotTable.constants[1] = " ".length();
        SlotTable.constants[2] = 0x9b ^ 0x89;
        SlotTable.constants[3] = "  ".length();
        SlotTable.constants[4] = 0x8a ^ 0x80;
        SlotTable.constants[5] = "   ".length();
    }
    
    private static int[] constants;
}
