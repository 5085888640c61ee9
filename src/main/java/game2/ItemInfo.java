/*
 * Holds an item's kind, name, flag and timestamp, all fixed at construction, plus a public
 * priority that callers may change. The constructor starts priority at constants[0]. It relies on
 * the static block having filled constants, which the class loader guarantees before any instance
 * is built.
 */
package game2;

public final class ItemInfo {
    private final boolean flagged;
    public byte priority;
    private final String name;
    final long timestamp;
    private final byte kind;
    private static int[] constants;

    static {
        Static.regClass(29);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final byte getKind() {
        return kind;
    }

    public final String getName() {
        return name;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public ItemInfo(long timestamp, byte kind, String name, boolean flagged) {
        this.name = name;
        this.timestamp = timestamp;
        this.kind = kind;
        this.flagged = flagged;
        this.priority = (byte) constants[0];
    }

    public static void clears() {
    }
}
