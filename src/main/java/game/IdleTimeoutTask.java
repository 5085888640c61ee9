/*
 * After 20 seconds on its thread, closes the session connection if the session still reports
 * itself connected, ignoring errors from the close. It then sets App.disconnected, clears the
 * session's connected and online flags, and calls the handler's onDisconnect. An interrupt ends
 * the sleep early, and the check runs at once.
 */
package game;

public final class IdleTimeoutTask implements Runnable {
	private static int[] constants;
	
	static {Static.regClass(163); 
		cinitclone();
	
	}/*163*/

	IdleTimeoutTask() {}

	public final void run() {
		try {
			Thread.sleep(20000L);
		}
		catch (InterruptedException ex) {}
		if (App.session.connected) {
			try {
				App.session.connection.close();
			}
			catch (Exception ex2) {}
			App.disconnected = (constants[0] != 0);
			App.session.connected = (constants[1] != 0);
			App.session.online = (constants[1] != 0);
			App.session.handler.onDisconnect();
		}
	}

	
	private static void initConstants() {
		constants = new int[2];
		// Values are 1 and 0, giving true for App.disconnected and false for both session flags.
		constants[0] = " ".length();
		constants[1] = (87 + 64 - 133 + 223 ^ 102 + 14 - 80 + 137) & (0x29 ^ 0x69 ^ (0xDB ^ 0xC7) ^ -" ".length());
	}

	public static void cinitclone(){initConstants();}
	public static void clears(){}
}
