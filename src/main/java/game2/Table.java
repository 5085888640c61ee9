/*
 * Holds a size and two Stats arrays, front and back, with no logic.
 */
package game2;

public final class Table {

    public int size;
    public Stats[] front;
    public Stats[] back;

    static {
        Static.regClass(172);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
