/*
 * Background task that loads the save slot at index, requests garbage collection, and flushes the
 * board cache when settings allow. It then clears pending canvas work and finally sets
 * GameCanvas.isRendering to false, since constants[0] is 0.
 */
package app.game;

public final class Cleaner implements Runnable {
    @Override
    public final void run() {

        try {
            GameState.loadSlot(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (isNonZero(App.getSettings().cleanupEnabled ? 1 : 0)) {
            Board.getCache().flush();
        }
        GameCanvas.clearPending();
        GameCanvas.isRendering = constants[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    Cleaner(int index) {
        this.index = index;
    }

    private final int index;
    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x5b ^ 0x52 ^ (0xb ^ 0x1b)) & (113 + 50 - -20 + 8 ^ 86 + 43 - -35 + 2 ^ -" ".length());
    }

    static {
        Static.regClass(27);
        Cleaner.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Cleaner.initConstants();
    }

}
