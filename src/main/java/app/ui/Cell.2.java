/*
 * Plain holder of a byte kind, byte count and short offset, registered with Static when the class
 * loads.
 */
package app.ui;

public final class Cell {
    public byte kind, count;
    public short offset;

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(13);
        cinitclone();
    }
}
