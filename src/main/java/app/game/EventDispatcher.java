/*
 * Runs a polling loop that, while the app is running and hasPending is set, drains the app's
 * packet queue from the front, calling Board.tick then App.processPacket for each packet, and
 * sleeps 10 ms between passes. The constructor installs a fresh SyncVector as that queue.
 */
package app.game;

public final class EventDispatcher implements Runnable {

	final App app;

	static {
		Static.regClass(0x29);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public EventDispatcher(App app) {
		this.app = app;
		App.setQueue(app, new SyncVector());
	}

	public final void run() {
		while (this.app.running) {
			try {
				if (this.app.hasPending)
					while (App.getQueue(this.app).size() > 0) {
						Board.tick();
						DataBuffer packet = (DataBuffer) App.getQueue(this.app)
								.elementAt(0);
						App.getQueue(this.app).removeElementAt(0);
						App.processPacket(this.app, packet);
					}
				try {
					Thread.sleep(10L);
					continue;
				} catch (InterruptedException ex) {
					// keep polling
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void clears() {

	}
}
