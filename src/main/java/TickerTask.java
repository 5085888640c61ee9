/*
 * Runs a counted update loop, but only on one map; on any other map it shows two messages and
 * returns. Otherwise it prepares World, then calls update and showMainMenu repeatedly, sleeping
 * sleepMillis between passes.
 */
import java.util.Random;

public final class TickerTask implements Runnable {

    private static int[] constants;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
        // Default 10 ms pause shared by all instances, since the field is static.
        sleepMillis = 10L;
        new Random();
    }

    private int limit;

    public static void clears() {
    }

    private static void fillConstants() {
        constants = new int[3];
        constants[0] = 0x6e ^ 0x26;
        constants[1] = (0x2c ^ 0x23) & ~(0x63 ^ 0x6c);
        constants[2] = 0xac ^ 0xb2;
    }

    public static long sleepMillis;
    public static int level;

    public final void run() {
        if (GameState.currentMapId != constants[0]) {
            World.showMessage(StringCodec.decodeHexXor(""));
            World.showMessage("");
            return;
        }
        // The loop starts counting at constants[1] and stops once count exceeds limit; being a
        // do-while, it runs at least once even when limit is below the start.
        int count = constants[1];
        World.prepare(constants[2], constants[1], constants[1]);
        do {
            Dispatcher.getInstance().update();

            GameScreen.showMainMenu();

            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count++;
        } while (count <= limit);
    }

    TickerTask(int count) {
        limit = count;
    }
}
