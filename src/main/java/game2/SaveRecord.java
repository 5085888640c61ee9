/*
 * Parses and formats space-separated save lines tied to an ItemDef, and wraps MIDP RecordStore
 * access for named stores that keep all their data in record 1. Writes replace record 1 when the
 * store has any record and add one otherwise. Reads return the bytes, the first byte or decoded
 * text. Write helpers catch every exception and only some print it, while read helpers return null
 * or -1 on failure, so callers must check.
 */
package game2;

import javax.microedition.rms.RecordStore;

public final class SaveRecord {
    public String name;
    public int level;
    public int gold;
    public int steps;
    public ItemDef world;

    /**
     * Writes four tokens, name level gold steps, e.g. "hero 3 50 2".
     */
    public final String toSaveLine() {
        return new StringBuffer().append(name).append(" ").
            append(level).append(" ").append(gold).append(" ").
            append(steps).toString();
    }

    /**
     * Reads token 0 as the name and tokens 4, 5 and 6 as level, gold and steps; tokens 1 to 3 are
     * ignored. For "x a b c 2 40 5" that gives level 2, gold 40 and steps 5.
     */
    public static SaveRecord parse(ItemDef w, String line) {
        SaveRecord entry = new SaveRecord();
        entry.world = w;
        String[] parts = Engine.splitString(line, " ");
        entry.name = parts[0];
        try {
            entry.level = Integer.parseInt(parts[4]);
            entry.gold = Integer.parseInt(parts[5]);
            entry.steps = Integer.parseInt(parts[6]);
        } catch (Exception ex) {
            entry.level = 0;
            entry.gold = 0;
        }
        // A gold of 0, parsed or set by failure, makes the whole record null.
        if (entry.gold == 0) {
            return null;
        }
        return entry;
    }

    public final boolean canBuy() {
        // True only when gold is positive and the frame count for world.id is below steps; with
        // steps 3 and a count of 2 it returns true.
        if (gold > 0 && Actor.countFramesOfType(world.id) < steps) {
            return true;
        }
        return false;
    }

    public static void writeRecord(String storeName, byte[] data) {
        try {
            RecordStore store =
                RecordStore.openRecordStore(
                    (new StringBuffer().append("").
                        append(storeName).toString()), true);
            // A new store's first added record gets id 1, so later writes overwrite that same
            // record.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0,
                    data.length);
            } else {
                store.addRecord(data, 0,
                    data.length);
            }
            store.closeRecordStore();
        } catch (Exception ex) {
        }
    }

    public static byte[] readRecord(String storeName) {
        try {
            // Opened without creating, so a missing store or missing record 1 throws and the
            // method returns null.
            RecordStore store =
                RecordStore.openRecordStore((new StringBuffer().append("").append(storeName).
                                                 toString()), false);
            byte[] result = store.getRecord(1);
            store.closeRecordStore();
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    public static int readFirstByte(String storeName) {
        byte[] raw = readRecord(storeName);
        if (raw == null) {
            return -1;
        }
        // The byte is signed: a stored 200 reads back as -56, and 255 reads back as -1.
        return raw[0];
    }

    /**
     * Same write path as writeRecord, but prints the stack trace of any failure.
     */
    public static void storeBytes(String storeName, byte[] data) {
        try {
            RecordStore store =
                RecordStore.openRecordStore(new StringBuffer().append("").
                append(storeName).toString(), true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0,
                    data.length);
            } else {
                store.addRecord(data, 0,
                    data.length);
            }
            store.closeRecordStore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deleting a store that does not exist throws inside the try and is ignored.
     */
    public static void deleteStore(String storeName) {
        try {
            RecordStore.deleteRecordStore(new StringBuffer().append("").
                append(storeName).toString());
        } catch (Exception ex) {
        }
    }

    public static void saveByte(String name, int val) {
        try {
            byte[] b = new byte[1];
            // Only the low 8 bits are kept, so 300 is stored as 44.
            b[0] = (byte)val;
            writeRecord(name, b);
        } catch (Exception ex) {
        }
    }

    public static void saveText(String name, String txt) {
        try {
            // If encoding fails, the trace is printed and nothing is written.
            byte[] b = txt.getBytes(
                StringDecoder.decode(""));
            writeRecord(name, b);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String readText(String name) {
        byte[] raw = readRecord(name);
        if (raw == null) {
            return null;
        }
        try {
            // Decodes with the same decoded encoding name as saveText, falling back to the
            // platform default if that throws.
            return new String(raw,
                StringDecoder.decode(""));
        } catch (Exception ex) {
            return new String(raw);
        }
    }

    public static void deleteAllStores() {
         // Deletes thirteen named stores one by one; a failure on one does not stop the others.
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
         deleteStore(StringDecoder.decode(""));
    }

// region STATIC INIT
    static {
        Static.regClass(122);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 5;
        constants[3] = 6;
        constants[4] = 1;
        constants[5] = -1;
    }

    public static void clears() {
    }
// endregion
}
