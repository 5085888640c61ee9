/*
 * Keeps at most one SaveRecord per owner code in a shared SyncVector and turns ready records into
 * text one at a time, in round-robin order. put parses a body with SaveRecord.parse, then either
 * replaces the record with the same owner code or appends a new one. find and remove look records
 * up by that same code. nextMessage walks the list from the public cursor, so repeated calls cycle
 * through all ready records.
 */
package game;

public final class MessageQueue {
    private static int[] constants;
    private static SyncVector entries;
    /**
     * Starts at -1; nextMessage resets any negative or out-of-range value to 0 before advancing.
     */
    public static int cursor;

    static {
        Static.regClass(89);
        cinitclone();
    }

    /**
     * Index 0 evaluates to zero (loop start and false), index 1 is one (step and true), and index
     * 2 is -1.
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x28 ^ 0x42 ^ (0x63 ^ 0x2f)) & (64 + 161 - 162 + 111 ^ 107 + 71 - 60 + 18 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -" ".length();
    }

    public static void put(EntryRecord owner, String body) {
        // A null parse result leaves the list unchanged.
        SaveRecord record = SaveRecord.parse(owner, body);
        if (isNotNull(record)) {
            // Replace an existing record of the same owner, otherwise append
            int n = constants[0];
            while (MessageQueue.lessThan(n, entries.size())) {
                // Matching uses only the owner code, so owners that share a code share one slot.
                if (MessageQueue.intEquals(((SaveRecord) entries.elementAt(n)).owner.code, owner.code)) {
                    entries.setElementAt(record, n);
                    return;
                }
                ++n;
                "".length();
            }
            entries.addElement(record);
        }
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static SaveRecord find(short targetCode) {
        int n = constants[0];
        while (MessageQueue.lessThan(n, entries.size())) {
            SaveRecord record = (SaveRecord) entries.elementAt(n);
            if (MessageQueue.intEquals(record.owner.code, targetCode)) {
                return record;
            }
            ++n;
            "".length();
        }
        return null;
    }

    public static void remove(EntryRecord entity) {
        int n = constants[0];
        while (MessageQueue.lessThan(n, entries.size())) {
            if (MessageQueue.intEquals(((SaveRecord) entries.elementAt(n)).owner.code, entity.code)) {
                // Only the first match is removed; put keeps codes unique, so there is at most
                // one.
                entries.removeElementAt(n);
                break;
            }
            ++n;
            "".length();
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * True as soon as any record is ready; false for an empty list.
     */
    public static boolean hasVisible() {
        int n = constants[0];
        while (lessThan(n, entries.size())) {
            SaveRecord record = (SaveRecord) entries.elementAt(n);
            boolean bl = isNonZero(record.isReady() ? 1 : 0);
            if (bl) {
                return constants[1] != 0;
            }
            ++n;
            "".length();
        }
        return constants[0] != 0;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    public static String nextMessage() {
        if (isZero(entries.size())) {
            return "";
        }
        // With 3 records and cursor -1, cursor becomes 0 and the loop then checks indexes 1, 2 and
        // finally 0.
        if (!lessThan(cursor, entries.size()) || isNegative(cursor)) {
            cursor = constants[0];
        }
        // Round-robin from the cursor until a ready record is found or the loop wraps
        int start = cursor;
        // The start index is checked last, so a one-record list checks its record exactly once.
        do {
            cursor = (cursor + constants[1]) % entries.size();
            SaveRecord record = (SaveRecord) entries.elementAt(cursor);
            boolean bl = isNonZero(record.isReady() ? 1 : 0);
            if (bl) {
                // Made of the current game state's label, the record name and its posX and posY,
                // with decoded separators around them.
                return "" + GameState.getCurrent().label + HexStringDecoder.decode("")
                        + record.name + " " + record.posX + "" + record.posY
                        + HexStringDecoder.decode("");
            }
        } while (!intEquals(start, cursor));
        // Returned when no record is ready; the cursor has wrapped back to where it started.
        return "";
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        MessageQueue.initConstants();
        entries = new SyncVector();
        MessageQueue.cursor = constants[2];
    }
}
