/*
 * Counts calls to update in a static counter and, once enough calls have been made, builds the
 * game and shows its renderer.
 */
package game3;

public final class TickTask extends GameScreen3
{
    /**
     * Static, so every instance shares it, and nothing here resets it.
     */
    public static int tickCount;
    private static int[] constants;

    static {
        Static.regClass(45);
        cinitclone();
    }

    private static boolean greaterThan(final int i, final int j) {
        return i > j;
    }

    public static void cinitclone() {
        initConstants();
    }
    
    // Once more than five ticks have passed, the screens are built and the login screen shown
    public final void update() {
        // Uses a strict test with the increment after it, so the seventh call and every later one
        // run initGame and show.
        if (greaterThan(TickTask.tickCount, TickTask.constants[0])) {
            GameScreen2.initGame();
            GameScreen2.renderer.show();
        }
        TickTask.tickCount += TickTask.constants[1];
    }
    
    private static final void initConstants() {
        TickTask.constants = new int[2];
        TickTask.constants[0] = 5;
        TickTask.constants[1] = 1;
    }

    public static void clears() {}
}
