/*
 * Stores one entry's code, names, tier, rank, cost, weight, level and lock flag, and classifies
 * its level against bounds kept in a static constants table. The static initializer fills that
 * table through cinitclone before any instance method can run. Both checks return constants[1] !=
 * 0 when the level falls in their range and constants[2] != 0 when it does not, so the two results
 * depend only on those two table slots.
 */
package game;

public final class EntryRecord {
    public short code;
    public String name;
    public String title;
    public short weight;
    public short cost;
    public byte tier;
    public byte rank;
    public byte level;
    public boolean locked;

    public EntryRecord(short code, byte level, byte tier, String name, String title, byte rank, short cost, short weight, boolean locked) {
        this.code = code;
        this.level = level;
        this.tier = tier;
        this.name = name;
        this.title = title;
        this.rank = rank;
        this.cost = cost;
        this.weight = weight;
        this.locked = locked;
    }

    /**
     * Filled by initConstants: indexes 3 and 4 bound isPlayable, index 0 is the top of isEnabled's
     * range, and indexes 1 and 2 give the in-range and out-of-range results.
     */
    private static int[] constants;

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 4 ^ 71 ^ (103 ^ 43);
        constants[1] = " ".length();
        constants[2] = (22 ^ 60 ^ (178 ^ 184)) & (92 + 13 - 66 + 145 ^ 121 + 43 - 45 + 33 ^ -" ".length());
        constants[3] = 87 ^ 64;
        constants[4] = 187 ^ 191 ^ (33 ^ 60);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Both bounds are inclusive, and level is a signed byte widened to int, so it is compared as a
     * signed value.
     */
    public final boolean isPlayable() {
        if (isAtLeast(level, constants[3]) && isAtMost(level, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * The range runs from zero up to constants[0], both ends included, so any negative level takes
     * the out-of-range result.
     */
    public final boolean isEnabled() {
        if (isNonNegative(level) && isAtMost(level, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    static {
        Static.regClass(162);
        // Runs during class initialization, so the table exists before the constructor or any
        // check is used.
        cinitclone();
    }

    public static void clears() {
    }
}
