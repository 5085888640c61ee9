/*
 * Background task that forces the shared App session down if it stays connected past a delay.
 */
package game2;

public final class CloseTask implements Runnable {
	static {
		Static.regClass(163);
	}

	CloseTask() {
	}

	// waits 20 seconds, then closes a session that is still connected
	public void run() {
		// An interrupt only cuts the wait short; the connected check below still runs.
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException exception) {
		}

		if (App.session.connected) {
			try {
				App.session.connection.close();
			} catch (Exception exception) {
			}

			App.reconnect = true;
			App.session.connected = false;
			App.session.ready = false;
			App.session.decoder.decode();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
