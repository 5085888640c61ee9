/*
 * Runnable that tells the Messenger the target record's kind once every 20 ms, for up to the
 * record's speed value in steps. It stops early when Actor reports no loaded sprites, when the
 * current game is no longer a Game, or when the sleep is interrupted.
 */
package game2;

public final class DeviceWatchTask implements Runnable {
    private final Record target;
    private static int[] constants;

    static {
        Static.regClass(186);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (73 + 96 - 134 + 146 ^ 42 + 117 - 50 + 24) & ("  ".length() ^ (0xf6 ^ 0xc4) ^ -" ".length());
    }

    DeviceWatchTask(Record owner) {
        this.target = owner;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void run() {
        try {
            // Both conditions are checked before every step, so a non-positive sprite count ends
            // the loop before any notification is sent.
            for (int step = constants[0]; isLess(step, target.speed)
                    && isPositive(Actor.countLoadedSprites());
                    step++) {
                // Ends the watch as soon as GameCanvas.currentGame is not a Game instance, which
                // includes the case where it is null.
                if (isZero(GameCanvas.currentGame instanceof Game ? 1 : 0)) {
                    break;
                }
                Messenger.getInstance().notifyKind(target.kind);
                Thread.sleep(20L);
            }
        } catch (InterruptedException ie) {
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return 0 == a;
    }

    public static void clears() {
    }
}
