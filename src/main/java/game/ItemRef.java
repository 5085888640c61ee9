/*
 * Pairs an EntryRecord with an integer index and a label. All three fields are final and are set
 * only by the constructor.
 */
package game;

public final class ItemRef {

    public final EntryRecord entry;
    public final int index;
    public final String label;

    public ItemRef(EntryRecord entry, int index, String label) {
        this.entry = entry;
        this.index = index;
        this.label = label;
    }

    static {
        Static.regClass(143);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
