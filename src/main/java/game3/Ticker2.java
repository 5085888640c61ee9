package game3;

import java.util.Random;

public final class Ticker2 implements Runnable {
	private int limit;
	public static int generation;
	public static long delay;

	/**
	 * Update loop — sends an update and refreshes the screen every
	 * {@code delay} milliseconds until the limit is passed.
	 */
	public final void run() {
		if (GameState.currentMap != 72) {
			World.showMessage(Strings.decodeHexXor(""));
			World.showMessage("");
			return;
		}

		int generation = 0;

		World.sendRequest(30, 0, 0);

		while (true) {
			generation++;

			Notifier.getInstance().sendUpdate();
			GameScreen2.showMainMenu();

			try {
				java.lang.Thread.sleep(delay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (generation > limit) {
				return;
			}
		}
	}

	Ticker2(int limit) {
		this.limit = limit;
	}

	public static void cinitclone() {
		delay = 10L;
		new Random();
	}

	public static void clears() {
	}

	static {
		Static.regClass(101);
		cinitclone();
	}
}
