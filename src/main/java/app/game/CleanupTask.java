package app.game;

public final class CleanupTask
        implements Runnable {
    private final int index;
    private static int[] constants;

    CleanupTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int entryIndex = this.index;
            if (entryIndex < 0) {
                entryIndex = CleanupTask.constants[0];
            }

            if (entryIndex >= GameState.entries.size()) {
                entryIndex = GameState.entries.size() - CleanupTask.constants[1];
            }

            GameState.loadEntry(entryIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
        if (App.getSettings().trimCache) {
            Board.getCache().flush();
        }

        GameCanvas.clearPending();
        GameCanvas.isRendering = CleanupTask.constants[0] != 0;
    }

    static {
        Static.regClass(104);
        CleanupTask.initStatics();
    }

    public static void initStatics() {
        CleanupTask.constants = new int[2];
        CleanupTask.constants[0] = 0;
        CleanupTask.constants[1] = 1;
    }

    public static void clears() {
    }
}
