/*
 * Uses RMS record stores as single-record key/value storage and also models one parsed entry. The
 * write methods open the store named by the title, creating it if needed, and add a record on the
 * first write or overwrite record 1 afterwards. The load methods read record 1 and report failure
 * as null or -1. Instances hold a label and three counts parsed from a space-separated string, and
 * isAvailable checks them against the owner's part count.
 */
package game3;

import javax.microedition.rms.RecordStore;

public final class SaveEntry {
    
    public String label;
    public int first;
    public int remaining;
    public int limit;
    public ItemRecord owner;
    
    public static void deleteAll() {
        // Thirteen fixed store names; deleteStore swallows its own errors, so a missing store does
        // not stop the others from being deleted.
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
        deleteStore(Strings.decodeHexXor(""));
    }
    
    public static void writeString(String title, String content) {
        try {
            // The text is encoded with a named charset. On any failure the stack trace is printed
            // and nothing is written.
            writeBytes(title, content.getBytes(Strings.decodeHexXor("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void writeInt(String title, int value) {
        try {
            // Only the low 8 bits are kept: 300 is stored as 44, and loadByte returns 200 as -56
            // because the byte is sign-extended.
            byte[] data = new byte[constants[4]];
            data[constants[0]] = (byte) value;
            writeBytes(title, data);
        } catch (Exception e) {
        }
    }
    
    public static void writeBytes(String title, byte[] data) {
        try {
            // The create flag is constants[4], which is 1, so the first write creates the store.
            RecordStore rs =
                    RecordStore.openRecordStore(new StringBuffer()
                            .append(title).toString(), constants[4] != 0);
            // The first record is overwritten once it exists
            if (isLessOrEqual(rs.getNumRecords())) {
                rs.addRecord(data, constants[0], data.length);
            } else {
                // Record ID 1 is the first ID RMS assigns in a new store, so this overwrites the
                // record added by the first write.
                rs.setRecord(constants[4], data, constants[0], data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
    
    /**
     * Does the same as writeBytes, except that failures are printed.
     */
    public static void writeBytesLogged(String title, byte[] data) {
        try {
            RecordStore rs =
                    RecordStore.openRecordStore(new StringBuffer()
                            .append(title).toString(), constants[4] != 0);
            if (isLessOrEqual(rs.getNumRecords())) {
                rs.addRecord(data, constants[0], data.length);
            } else {
                rs.setRecord(constants[4], data, constants[0], data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static byte[] loadBytes(String key) {
        try {
            RecordStore storeRef = RecordStore
                    .openRecordStore(
                            new StringBuffer().append(key).toString(),
                            constants[0] != 0);
            // A missing store or a missing record 1 throws, and the catch turns either into null.
            byte[] dat = storeRef.getRecord(constants[4]);
            storeRef.closeRecordStore();
            return dat;
        } catch (Exception e) {
            return null;
        }
    }
    
    public static String loadString(String key) {
        byte[] bytes = loadBytes(key);
        
        if (isNull(bytes)) {
            return null;
        } else {
            try {
                // The same named charset as writeString is used; if decoding with it throws, the
                // platform default encoding is used instead.
                return new String(bytes, Strings.decodeHexXor(""));
            } catch (Exception e) {
                return new String(bytes);
            }
        }
    }
    
    public static int loadByte(String key) {
        byte[] bytes = loadBytes(key);
        
        if (isNull(bytes)) {
            // Returns -1 when nothing is stored, which looks the same as a stored value of 255
            // after sign extension.
            return constants[5];
        } else {
            return bytes[constants[0]];
        }
    }
    
    private static boolean isLessOrEqual(int x) {
        return x <= 0;
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    public static void deleteStore(String title) {
        try {
            RecordStore.deleteRecordStore(new StringBuffer()
                    .append(title).toString());
        } catch (Exception e) {
        }
    }
    
    public final boolean isAvailable() {
        // True only if remaining is positive and the owner's part count is below limit.
        if (isPositive(remaining)
                && isLess(Actor.countParts(owner.itemId), limit)) {
            return constants[4] != 0;
        } else {
            return constants[0] != 0;
        }
    }
    
    public final String describe() {
        // Gives "label first remaining limit" separated by spaces, the same layout parse reads;
        // for example "x 1 2 3".
        return new StringBuffer().append(label).append(" ").append(first)
                .append(" ").append(remaining).append(" ").append(limit)
                .toString();
    }
    
    public static SaveEntry parse(ItemRecord ref, String serialized) {
        SaveEntry entry = new SaveEntry();
        entry.owner = ref;
        
        String[] tokens = GameLoop.split(serialized, " ");
        entry.label = tokens[constants[0]];
        
        // If any number fails to parse or a token is missing, first and remaining are reset to
        // constants[0], and limit keeps whatever was parsed before the failure.
        try {
            entry.first = Integer.parseInt(tokens[constants[1]]);
            entry.remaining = Integer.parseInt(tokens[constants[2]]);
            entry.limit = Integer.parseInt(tokens[constants[3]]);
        } catch (Exception e) {
            entry.first = constants[0];
            entry.remaining = constants[0];
        }
        
        // Entries with remaining equal to zero are dropped, and the caller gets null.
        if (entry.remaining == 0) {
            return null;
        }
        
        return entry;
    }
    
    private static boolean isPositive(int x) {
        return x > 0;
    }
    
    private static int[] constants;
    private static void initConstants() {
        constants = new int[6];
        // Index 4 is 1, used as the record ID and as the create flag; index 5 is -1, the
        // missing-value result of loadByte.
        constants[0] = (43 + 50 - -4 + 93 ^ 40 + 102 - 31 + 54) & (0xe4 ^ 0x96 ^ (0x5d ^ 0x34) ^ -" ".length());
        constants[1] = 0xf ^ 0xb;
        constants[2] = 97 + 43 - 132 + 120 ^ 127 + 71 - 110 + 45;
        constants[3] = 0x77 ^ 0x71;
        constants[4] = " ".length();
        constants[5] = -" ".length();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(122);
        cinitclone();
    }

    private static boolean isLess(int val, int max) {
        return val < max;
    }
}
