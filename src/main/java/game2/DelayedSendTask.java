/*
 * Runnable that resets a game layer, prepares the shared Messenger and then sends the same message
 * repeatedly, pausing about 20 ms between sends. The three values given to the constructor are
 * fixed for the task's life: run uses the repeat count to bound the loop and passes the channel
 * and level unchanged to every send call.
 */
package game2;

public final class DelayedSendTask implements Runnable {
    private final int repeatCount;
    private final int channelIndex;
    private final int level;

    private static int[] constants;

    static {
        Static.regClass(175);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0x12 ^ 0x51 ^ (0x6d ^ 0xf);
        constants[1] = (0x9a ^ 0x85) & ~(0x9b ^ 0x84);
    }

    DelayedSendTask(int repeat, int channel, int powerLevel) {
        this.repeatCount = repeat;
        this.channelIndex = channel;
        this.level = powerLevel;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void run() {
        Game.resetLayer(constants[0]);
        Messenger.getInstance().prepare(constants[0]);
        // The loop starts at constants[1], so the number of sends is repeatCount minus that start,
        // and a count at or below the start sends nothing.
        for (int i = constants[1]; isLess(i, repeatCount); i++) {
            Messenger.getInstance().send((byte) constants[1], constants[0], channelIndex, level);
            // An interrupt during the pause is swallowed, so the loop keeps sending until the
            // count is reached.
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
            }
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void clears() {
    }
}
