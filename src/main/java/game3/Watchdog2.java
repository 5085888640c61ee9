/*
 * Runs a reconnect loop on the shared Client: each pass resets the game screen, disconnects, waits
 * 5 seconds, reconnects, logs in with the saved name and code, then selects the first listed name,
 * waiting on the client after each send.
 */
package game3;

public final class Watchdog2 implements Runnable {
	/**
	 * Static, so constructing another Watchdog2 replaces the client for all.
	 */
	private static Client client;

	/**
	 * Reconnect loop — reconnects and logs in again while reconnecting
	 * is on and the game screen is not shown.
	 */
	public final void run() {
		do {
			try {
				GameScreen2.reset();
				client.disconnect();
				java.lang.Thread.sleep(5000L);
				client.connect(Client.host, Client.port);
				RecordTable.activeKey = Client.sessionKey;
				Notifier.getInstance().sendLogin(CodeEntryScreen.savedName, CodeEntryScreen.savedCode, Strings.decodeHexXor(""));
				Client.waitFor(15000L);
				Notifier.getInstance().sendSelection(SelectionScreen.getInstance().names[0]);
				Client.waitFor(5000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (Client.reconnecting && (GameScreen2.gameState != World.gameScreen));
	}

	Watchdog2(Client client) {
		Watchdog2.client = client;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(183);
		cinitclone();
	}
}
