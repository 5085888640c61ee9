package game3;

/** A pointer into a Region2's entries, tied to an enemy or a player (index 139). */
public final class Cursor
{
    public Region2 layout;
    public int index;
    public boolean visible;
    public Actor config;
    public Enemy palette;

    public Cursor() {
        super();
    }

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void clears() {
    }

    public int currentValue() {
        return this.layout.entries[this.index].width;
    }

    public static void cinitclone() {
    }
}
