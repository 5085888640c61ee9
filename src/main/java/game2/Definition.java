/*
 * Data record for a definition: its title, names, number, kind, category, an Entity array, and the
 * frame that Entity.drawIcon draws as its icon.
 */
package game2;

public final class Definition {

    public String title;
    public int number;
    public int kind;
    public int iconFrame;
    public String[] names;
    public Entity[] frames;
    public byte category;

    static {
        Static.regClass(184);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
