package app.ui;

/**
 * Tick counter. Once more than five ticks have passed, every further tick
 * re-initialises the game screen and refreshes its cache manager.
 */
public final class FrameTicker extends Ticker {
    static { Static.regClass(45); }
    public static void cinitclone() { initConstants(); }
    public static void clears() {}

    private static void initConstants() {
        indexConsts = new int[2];
        indexConsts[0] = 5;
        indexConsts[1] = 1;
    }
    // indexConsts[0] = 5  (tick count threshold)
    // indexConsts[1] = 1  (increment)
    private static int[] indexConsts;

    public static int tickCount;

    static { cinitclone(); }

    /**
     * Called on each tick. While tickCount is above 5, calls GameScreen.initState()
     * and refreshes GameScreen.cacheManager.
     */
    public final void tick() {
        if (indexConst_greater(tickCount, indexConsts[0])) {
            GameScreen.initState();
            GameScreen.cacheManager.refresh();
        }
        tickCount += indexConsts[1];
    }

    private static boolean indexConst_greater(int a, int b) { return a > b; }
}
