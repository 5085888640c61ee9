/*
 * Reports whether the actor's jitter has risen above the value read from the singleton Actor when
 * this condition was built. Action handling does nothing.
 */
package game2;

public final class BaselineCondition extends ActionHandler {
    /**
     * Captured once per instance at construction, so later jitter changes do not move the
     * baseline.
     */
    private int baseline = Actor.getInstance().jitter;

    public static void cinitclone() {
        initConstants();
    }

    public final void handleAction(Actor actor, byte kindA, byte kindB) {
    }

    public final String toString() {
        return HashUtil.hash("");
    }

    public final boolean isPhaseDone(Actor state) {
        // Strictly greater jitter yields constants2[0], which is 1 and so true. An equal or lower
        // value yields constants2[1].
        if (state.jitter > baseline)
            return constants2[0] != 0 ? true : false;
        return constants2[1] != 0 ? true : false;
    }

    public static void clears() {
    }

    private static int[] constants2;

    static {
        Static.regClass(133);
    }

    private static void initConstants() {
        constants2 = new int[2];
        constants2[0] = 1;
        constants2[1] = (19 + 74 - 89 + 123 ^ (0x11 ^ 0x42)) & (0x4a ^ 0x7b ^ (0xb6 ^ 0xab) ^ -1);
    }

    static {
        initConstants();
    }

}
