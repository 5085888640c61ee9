/**
 * Reconnects and logs back in on a loop. Each pass shows loading, disconnects, waits 5 s, connects
 * to Settings2.host and port, logs in with the stored name, waits 15 s, selects a character and
 * waits 5 s more. The loop repeats while autoReconnect is set and the active scene is not the game
 * scene, and the do-while always runs at least one pass.
 */
public final class KeepAliveTask implements Runnable {
    /**
     * Static and set by the constructor, so the latest instance's settings are used by every run.
     */
    private static Settings2 client;

    private static int[] constants;

    static {
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        constants = new int[1];
        constants[0] = (0xae ^ 0x8d) & ~(0x50 ^ 0x73);
    }

    public static void clears() {
    }

    KeepAliveTask(Settings2 settings2) {
        client = settings2;
    }

    public final void run() {
        do {
            try {
                GameScreen.showLoading();
                client.disconnect();
                Thread.sleep(5000L);

                client.connect(Settings2.host, Settings2.port);

                ResourceIndex.defaultFlag = Settings2.defaultFlag;
                Dispatcher.getInstance().login(CountdownMenuPanel.playerName,
                        CountdownMenuPanel.secondaryText,
                        StringCodec.decodeHexXor(""));
                Settings2.pause(15000L);
                Dispatcher.getInstance().selectCharacter(BoardScreen.getInstance().rowLabels[constants[0]]);
                Settings2.pause(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Settings2.autoReconnect && GameScreen.activeScene != World.gameScene);
    }
}
