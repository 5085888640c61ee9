/*
 * Stores a point as three short coordinates plus byte mode and type, and registers the class and
 * fills its one-entry constant table when the class loads.
 */
package app.ui;

public final class Point3 {
    public short x, y, z;
    /**
     * type starts from constants[0], which is 0; the static block fills the table before any
     * instance exists, so the read never sees a null array.
     */
    public byte mode, type = (byte) constants[0];

    public static void cinitclone() {
        initConstantTable();
    }

    public static void clears() {

    }

    /**
     * Each int is cast to short, so values outside -32768..32767 wrap instead of failing.
     */
    public Point3(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    private static int[] constants;

    private static void initConstantTable() {
        constants = new int[1];
        constants[0] = 0;

    }

    static {
        Static.regClass(76);
        cinitclone();
    }
}
