/*
 * Holds two SyncList references as a mutable pair with no behavior of its own.
 */
package game3;

public final class EntryPair {
    public SyncList first;
    public SyncList second;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The lists built first are replaced at once, so the fields end up holding the given
     * references, null included.
     */
    public EntryPair(final SyncList first, final SyncList second) {
        this.first = new SyncList();
        this.second = new SyncList();
        this.first = first;
        this.second = second;
    }

    public static void clears() {
    }
}
