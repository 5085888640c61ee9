/*
 * Keeps a list of SaveRecord entries, at most one per world id, and cycles through them to build
 * rotating text. put replaces or appends an entry. remove and find search linearly by id.
 * hasActive reports whether any entry can be bought. nextText returns text for the next buyable
 * entry after the last one shown, using the static current index kept between calls.
 */
package game2;

public final class MessageRotator {
    private static SynchronizedVector entries;
    public static int current;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void put(ItemDef item, String text) {
        // A null parse leaves the list unchanged. An existing entry with the same id is replaced
        // in place and keeps its slot in the rotation.
        final SaveRecord entry = SaveRecord.parse(item, text);
        if (entry != null) {
            int i = 0;
            while (i < entries.size()) {
                final SaveRecord existing = (SaveRecord) entries.elementAt(i);
                if (existing.world.id == item.id) {
                    entries.setElementAt(entry, i);
                    return;
                }
                ++i;
            }
            entries.addElement(entry);
        }
    }

    public static void remove(ItemDef item) {
        int i = 0;
        while (i < entries.size()) {
            final SaveRecord entry = (SaveRecord) entries.elementAt(i);
            if (entry.world.id == item.id) {
                // Only the first match is removed; put keeps ids unique, so there is at most one.
                entries.removeElementAt(i);
                return;
            }
            ++i;
        }
    }

    public static SaveRecord find(short id) {
        int i = 0;
        while (i < entries.size()) {
            final SaveRecord entry = (SaveRecord) entries.elementAt(i);
            if (entry.world.id == id) {
                return entry;
            }
            ++i;
        }
        return null;
    }

    public static boolean hasActive() {
        int i = 0;
        while (i < entries.size()) {
            final SaveRecord entry = (SaveRecord) entries.elementAt(i);
            if (entry.canBuy())
                return true;
            ++i;
        }
        return false;
    }

    public static String nextText() {
        if (entries.size() == 0)
            return "";
        // An out-of-range index, including the initial -1, resets to 0.
        if (current >= entries.size() || current < 0)
            current = 0;
        final int start = current;
        // walk once around the list, starting after the last shown entry
        do {
            // For example, with three entries and current at 0, entries 1, 2 and 0 are checked. If
            // none can be bought, the loop stops back at 0 and "" is returned.
            current = (current + 1) % entries.size();
            final SaveRecord entry = (SaveRecord) entries.elementAt(current);
            if (entry.canBuy())
                return Actor.getInstance().label + StringDecoder.decode("") + entry.name + " " + entry.level + "" + entry.gold + StringDecoder.decode("");
        } while (start != current);
        return "";
    }

    public static void clears() {
    }

    public static void cinitclone() {
        entries = new SynchronizedVector();
        // -1 marks that nothing has been shown yet.
        current = -1;
    }
}
