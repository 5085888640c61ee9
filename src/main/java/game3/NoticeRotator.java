/*
 * Keeps a list of saved item entries, one per item id, and hands out notice texts from them in
 * round-robin order. addEntry replaces or appends, while removeEntry and findEntry match on the
 * owner's item id. anyActive reports whether any entry is available. nextMessage walks forward
 * from the static cursor to the next available entry and builds a line from the actor's caption
 * and that entry's fields.
 */
package game3;

public final class NoticeRotator {

    private static SyncList entries;
    /**
     * Index of the entry last returned by nextMessage; it starts at -1.
     */
    public static int cursor;
    private static int[] constants;

    static {
        Static.regClass(89);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (36 ^ 5) & ~(36 ^ 5);
        constants[1] = " ".length();
        constants[2] = -" ".length();
    }

    public static void addEntry(ItemRecord entry, String remaining) {
        SaveEntry newEntry;
        // A null result from SaveEntry.parse is ignored, so the list is left unchanged.
        if (isNotNull(newEntry = SaveEntry.parse(entry, remaining))) {
            int i = constants[0];
            while (lessThan(i, entries.size())) {
                SaveEntry existing = (SaveEntry) entries.elementAt(i);
                // Replacing in place keeps the entry's position in the rotation order.
                if (equalsInt(existing.owner.itemId, entry.itemId)) {
                    entries.setElementAt(newEntry, i);
                    return;
                }
                i++;
            }
            entries.addElement(newEntry);
        }
    }

    public static boolean anyActive() {
        int i = constants[0];
        while (lessThan(i, entries.size())) {
            SaveEntry entry = (SaveEntry) entries.elementAt(i);
            if (isNonZero(entry.isAvailable() ? 1 : 0)) {
                return constants[1] != 0;
            }
            i++;
        }
        return constants[0] != 0;
    }

    public static String nextMessage() {
        SaveEntry entry;
        String result;
        if (isZero(entries.size())) {
            return "";
        }
        // An out-of-range or negative cursor, such as the initial -1 or one left over after
        // removals, is reset to 0.
        if ((!lessThan(cursor, entries.size())) || (isNegative(cursor))) {
            cursor = constants[0];
        }
        int i = cursor;
        // Walk once around the list, starting after the last shown entry
        do {
            // The cursor advances before checking. With 3 entries and cursor 0 it checks indices
            // 1, 2, then 0, and stops once it is back at 0.
            entry = (SaveEntry) entries.elementAt(cursor = (cursor + constants[1]) % entries.size());
            if (isNonZero(entry.isAvailable() ? 1 : 0)) {
                result = new StringBuffer().append(Actor.getInstance().caption).append(Strings.decodeHexXor(""))
                        .append(entry.label).append(" ").append(entry.first)
                        .append("").append(entry.remaining).append(Strings.decodeHexXor(""))
                        .toString();
                return result;
            }
        } while (!equalsInt(i, cursor));
        // No available entry was found after a full lap.
        return "";
    }

    public static void removeEntry(ItemRecord entry) {
        int i = constants[0];
        while (lessThan(i, entries.size())) {
            SaveEntry existing = (SaveEntry) entries.elementAt(i);
            if (equalsInt(existing.owner.itemId, entry.itemId)) {
                // Only the first entry with a matching item id is removed.
                entries.removeElementAt(i);
                return;
            }
            i++;
        }
    }

    public static SaveEntry findEntry(short itemId) {
        int i = constants[0];
        while (lessThan(i, entries.size())) {
            SaveEntry entry = (SaveEntry) entries.elementAt(i);
            // The short id is widened to int before it is compared.
            if (equalsInt(entry.owner.itemId, itemId)) {
                return entry;
            }
            i++;
        }
        return null;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
        entries = new SyncList();
        cursor = constants[2];
    }

    public static void clears() {
    }
}
