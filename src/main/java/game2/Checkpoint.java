/*
 * Stores a kind and a width, and at construction searches Game.entities for an Animation whose
 * countdown equals constants[4], keeping the result in the static matched. isReady compares the
 * stored pair with the inclusive ranges Game.kindBase to kindBase + kindSpan and Game.widthBase to
 * widthBase + widthSpan + constants[1], then consults matched's state. The constants array is
 * filled by cinitclone from the static initializer.
 */
package game2;

public final class Checkpoint {
    private static int[] constants;

    public int width;

    /**
     * Field initializers read constants, so they rely on the static block below having filled the
     * array before any instance is created.
     */
    public int score = constants[0];

    public byte flags = (byte) constants[0];

    public int lives;

    public int kind;

    /**
     * Shared by every Checkpoint: a constructor replaces it only when its scan finds a match, so
     * if a later scan finds none, the entity from an earlier checkpoint stays here.
     */
    public static Animation matched;

    // Inside the kind and width ranges, and the matched animation (if any) is not in state constants[2].
    public final boolean isReady() {
        int cond2;
        if (isLess(this.kind, Game.kindBase)) {
            return constants[0] != 0;
        } else {
            if (isGreater(this.kind, Game.kindBase + Game.kindSpan)) {
                return constants[0] != 0;
            } else {
                if (isLess(this.width, Game.widthBase)) {
                    return constants[0] != 0;
                } else {
                    if (isGreater(this.width, Game.widthBase + Game.widthSpan + constants[1])) {
                        return constants[0] != 0;
                    } else {
                        if (isNotNull(matched)) {
                            // cond2 is 1 when the state differs from constants[2] and 0 when they
                            // are equal, so the test below rejects readiness only on equality.
                            cond2 = isNotEqual(matched.state, constants[2]) ? 1
                                    : 0;
                            if (isLess(cond2, 1)) {
                                return constants[0] != 0;
                            }
                        }
                        // constants[3] is the length of a one-character string, so this success
                        // path yields true.
                        return constants[3] != 0;
                    }
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x6f ^ 0x1d ^ (0x25 ^ 0x61))
                & (22 + 23 - -85 + 21 ^ 153 + 80 - 162 + 90 ^ -" ".length());
        constants[1] = 31 + 160 - 91 + 118 ^ 125 + 7 - 59 + 123;
        constants[2] = 0xae ^ 0xa6;
        constants[3] = " ".length();
        constants[4] = 7 + 196 - 1 + 0;
    }

    public Checkpoint(int kind, int width) {
        Animation entity;
        int i;

        this.kind = kind;
        this.width = width;

        // The loop visits every entity and each match overwrites the previous one, so the last
        // matching entity in the list wins.
        for (i = constants[0]; isLess(i, Game.entities.size()); i++) {
            entity = (Animation) Game.entities.elementAt(i);

            if (isEqual(entity.countdown, constants[4])) {
                matched = entity;
            }
        }
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(182);
        cinitclone();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }
}
