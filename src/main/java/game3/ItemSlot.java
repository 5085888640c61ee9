/*
 * Keeps a position (level tested against the world's horizontal span, row against its vertical
 * span plus a margin) and answers through isReady whether it lies inside. The constructor also
 * scans World.enemies and stores a matching enemy in the shared static current, whose state
 * isReady then checks. The static block fills constants before any constructor or isReady call can
 * read them.
 */
package game3;

public final class ItemSlot {
    public int row;
    public byte flag;
    public int count;
    public int limit;
    public int level;
    /**
     * Shared by every ItemSlot: each constructor overwrites it with the last matching enemy it
     * finds, and leaves it unchanged when none matches.
     */
    public static Enemy current;
    private static int[] constants;

    static {
        Static.regClass(182);
        initStatics();
    }

    /**
     * Returns the constants[0] flag when level lies outside originX to originX + width, when row
     * lies outside originY to originY + height + constants[1], or when current exists with state
     * equal to constants[2]. Otherwise it returns true, since constants[3] is one. Bounds are
     * inclusive, so level equal to originX passes.
     */
    public final boolean isReady() {
        if (isLessThanInt(this.level, World.originX)) {
            return constants[0] != 0;
        }
        if (isGreaterThanInt(this.level, World.originX + World.width)) {
            return constants[0] != 0;
        }
        if (isLessThanInt(this.row, World.originY)) {
            return constants[0] != 0;
        } else if (isGreaterThanInt(this.row, World.originY + World.height + constants[1])) {
            return constants[0] != 0;
        } else if (isNotNullObj(ItemSlot.current) &&
            !isNotEqualInt(ItemSlot.current.state, constants[2])) {
            return constants[0] != 0;
        }

        return constants[3] != 0;
    }

    public static void clears() {}

    public ItemSlot(int level, int row) {
        this.count = constants[0];
        this.flag = (byte) constants[0];
        this.level = level;
        this.row = row;
        int idx = constants[0];
        // Walks the whole list, so a later match replaces an earlier one.
        while (isLessThanInt(idx, World.enemies.size())) {
            Enemy enemy = (Enemy) World.enemies.elementAt(idx);
            if (isEqualInt(enemy.typeId, constants[4])) {
                ItemSlot.current = enemy;
            }
            idx++;
            if ("  ".length() < 0) {
                throw null;
            }
        }
    }

    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLessThanInt(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNullObj(final Object o) {
        return o != null;
    }

    private static boolean isGreaterThanInt(final int n, final int n2) {
        return n > n2;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x6f ^ 0x1d ^ (0x25 ^ 0x61)) & (22 + 23 - -85 + 21 ^ 153 + 80 - 162 + 90 ^ -" ".length());
        constants[1] = 31 + 160 - 91 + 118 ^ 125 + 7 - 59 + 123;
        constants[2] = 0xae ^ 0xa6;
        constants[3] = " ".length();
        constants[4] = 7 + 196 - 1 + 0;
    }

    public static void initStatics() {
        initConstants();
    }

    private static boolean isNotEqualInt(int n, final int n2) {
        return n != n2;
    }
}
