package game3;

/** Trims the game state to an entry, then frees memory and clears the screen's dialogs (index 104). */
public final class CleanupTask
        implements Runnable {
    private final int index;
    private static int[] constants;

    CleanupTask(int index) {
        this.index = index;
    }

    public final void run() {
        try {
            int entryIndex = this.index;
            if (entryIndex < 0) {
                entryIndex = CleanupTask.constants[0];
            }

            if (entryIndex >= GameState.entries.size()) {
                entryIndex = GameState.entries.size() - CleanupTask.constants[1];
            }

            GameState.trimTo(entryIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
        if (Client.getInstance().connected) {
            World.manager().flush();
        }

        GameScreen2.clearDialogs();
        GameScreen2.animate = CleanupTask.constants[0] != 0;
    }

    static {
        Static.regClass(104);
        CleanupTask.cinitclone();
    }

    public static void cinitclone() {
        CleanupTask.constants = new int[2];
        CleanupTask.constants[0] = 0;
        CleanupTask.constants[1] = 1;
    }

    public static void clears() {
    }
}
