/*
 * Mutable slot record. Its constructor stores the size argument in limit and current, while the
 * size field always starts at constants[0], which is 3, the length of a three-space string.
 */
package game;

public final class Slot2 {

    public int start;
    public int size;
    public int current;
    public int limit;
    public boolean active;

    private static int[] constants;

    static {
        Static.regClass(169);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = (60 ^ 118 ^ (47 ^ 109)) & (51 + 79 - 124 + 126 ^ 99 + 27 - 91 + 105 ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public Slot2(int start, int size) {
        // The size field takes the constant, not the constructor's size parameter, so callers that
        // need their own size must read limit or current.
        this.size = constants[0];
        this.start = start;
        this.limit = size;
        this.current = size;
        // active starts as constants[1] != 0, a fixed value for every new slot.
        this.active = constants[1] != 0;
    }

    public static void clears() {
    }
}
