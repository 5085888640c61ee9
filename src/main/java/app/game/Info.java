/*
 * Holds a label, a name and an integer value; loading the class passes 151 to Static.regClass.
 */
package app.game;

public final class Info{
    public String label;
    public String name;
    public int value;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(151);
        Info.cinitclone();
    }
}
