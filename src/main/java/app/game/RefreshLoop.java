package app.game;

import java.util.Random;

public final class RefreshLoop implements Runnable {
    private int limit;
    public static long sleepMillis;
    public static int tickCount;
    
    public static void clears() {

    }

    RefreshLoop(final int limit) {
        super();
        this.limit = limit;
    }



    @Override
    public final void run() {
        if (GameState.currentMapId != RefreshLoop.constants[0]) {
            Board.addMessage(KeyedHexDecoder.decodeHexXor(""));
            Board.addMessage("");
            return;
        }
        int i = RefreshLoop.constants[1];
        Board.showProgress(RefreshLoop.constants[2], RefreshLoop.constants[1], RefreshLoop.constants[1]);
        do {
            ++i;
            Client.getInstance().processPending();
            GameCanvas.showMainMenu();
            try {
                Thread.sleep(RefreshLoop.sleepMillis);
            }
            catch (final InterruptedException error) {
                error.printStackTrace();
                continue;
            }
        } while (i <= this.limit);
    }
    
    static {
        Static.regClass(101);
        cinitclone();
    }

	public static void cinitclone() {
        initTable();
        RefreshLoop.sleepMillis = 10L;
        new Random();
    }

    private static void initTable() {
        (RefreshLoop.constants = new int[3])[0] = (0x6E ^ 0x26);
        RefreshLoop.constants[1] = 0;
        RefreshLoop.constants[2] = 30;
    }

    private static int[] constants;
}
