package app.game;

public final class ReconnectLoop implements Runnable {

    private static App session;



    @Override
    public final void run() {
        do {
            try {
                GameCanvas.showStartMenu();
                session.close();
                Thread.sleep(5000L);
                session.connect(App.serverAddress, App.serverPort);
                ResourceIndex.mode = App.serverMode;
                Client.getInstance().login(MenuScreen3.playerName, MenuScreen3.playerTag, KeyedHexDecoder.decodeHexXor(""));
                App.waitMillis(15000L);
                Client.getInstance().selectCharacter(PlayerSelectScreen.getInstance().names[ReconnectLoop.constants[0]]);
                App.waitMillis(5000L);
            }
            catch (final InterruptedException error) {
                error.printStackTrace();
                continue;
            }
        } while (App.reconnecting && GameCanvas.currentState != Board.mainScreen);
    }

    ReconnectLoop(final App session) {
        super();
        ReconnectLoop.session = session;
    }
    
    static {
        Static.regClass(183);
        cinitclone();
    }

	public static void cinitclone() {

		initTable();
	}

	public static void clears() {

	}

    private static void initTable() {
        (ReconnectLoop.constants = new int[1])[0] = ((0xAE ^ 0x8D) & ~(0x50 ^ 0x73));
    }

    private static int[] constants;
}
