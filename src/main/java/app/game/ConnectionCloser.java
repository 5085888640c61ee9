/*
 * Runs as a thread body: after the delay it tears down App.session, marks App.connectionLost,
 * clears the connected and ready flags and resets ImageDecoder.
 */
package app.game;

/**
 * Waits 20 seconds, then closes the session's connection if it is still open.
 */
public final class ConnectionCloser implements Runnable {

	private static int[] intConstants;

	public final void run() {
		try {
			Thread.sleep(20000L);
		}
		catch (InterruptedException ex) {
			"".length();
		}
		// An interrupt only ends the wait early, and this check still runs afterwards.
		if (isNonZero(App.session.connected ? 1 : 0)) {
			try {
				// A failing close is ignored, and the flags below are reset anyway.
				App.session.connection.close();
			}
			catch (Exception ex2) {
				"".length();
			}
			// intConstants[0] is 1 and intConstants[1] is 0, so connectionLost becomes true while
			// connected and ready become false.
			App.connectionLost = (ConnectionCloser.intConstants[0] != 0);
			App.session.connected = (ConnectionCloser.intConstants[1] != 0);
			App.session.ready = (ConnectionCloser.intConstants[1] != 0);
			final ImageDecoder decoder = App.session.decoder;
			"".length();
			ImageDecoder.reset();
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		final int[] array = new int[2];
		array[0] = " ".length();
		array[1] = (87 + 64 - 133 + 223 ^ 102 + 14 - 80 + 137) & (0x29 ^ 0x69 ^ (0xdb ^ 0xc7) ^ -" ".length());
		ConnectionCloser.intConstants = array;
	}

	public static void cinitclone() {
		initConstants();
	}

	ConnectionCloser() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(163);
		cinitclone();
	}
}
