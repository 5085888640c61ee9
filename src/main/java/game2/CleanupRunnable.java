package game2;

public final class CleanupRunnable implements Runnable {
	private final int level;

	static {
		Static.regClass(27);
	}

	public static void clears() {
	}

	CleanupRunnable(final int level) {
		this.level = level;
	}

	public final void run() {
		try {
			GameMap.load(this.level);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (Settings.getInstance().autoReload) {
			World.getInstance().reload();
		}
		LoadingScreen.clearPending();
		LoadingScreen.loading = (CleanupRunnable.constants[0] != 0);
	}

	public static void initClass() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		CleanupRunnable.constants[0] = (0x5b ^ 0x52 ^ (0xb ^ 0x1b))
				& (113 + 50 - -20 + 8 ^ 86 + 43 - -35 + 2 ^ -" ".length());
	}

	private static int[] constants;

	static {
		initConstants();
	}
}
