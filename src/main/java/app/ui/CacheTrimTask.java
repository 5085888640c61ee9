/*
 * Runnable that trims the shared GameState2 cache from a start index clamped to the cache bounds.
 * It then requests garbage collection and refreshes the world when the account manager is enabled.
 * Finally it clears the screen panels and marks the screen state as not ready.
 */
package app.ui;

public final class CacheTrimTask implements Runnable {
	private final int startIndex;
	private static int[] constants;
	
	static {
	   Static.regClass(104);
	   initStatics();
	}
	
	private static void initConstantTable() {
	   constants = new int[2];
	   constants[0] = 0;
	   constants[1] = 1;
	}
	
	public static void initStatics() {
	   initConstantTable();
	}

	CacheTrimTask(int startIndex) {
		this.startIndex = startIndex;
	}

	public final void run() {
		try {
			int from = this.startIndex;
			if(isNegative(from))
			{
				from = constants[0];
			}

			if(isAtLeast(from, GameState2.cache.size()))
			{
				// Clamps to the last index: size 10 with start 15 gives 9, while an empty cache
				// gives -1.
				from = GameState2.cache.size() - constants[1];
			}

			GameState2.trimCache(from);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		if (isNonZero(AccountManager.getInstance().enabled ? 1 : 0)) {
			World.getInstance().refresh();
		}

		GameScreen.clearPanels();
		// constants[0] is 0, so this always sets stateReady to false.
		GameScreen.stateReady = constants[0] != 0;
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
    public static void clears() {}
}
