/*
 * Starts background threads: launch runs a MessageSender on a new thread, and startThread starts
 * the current account's worker thread.
 */
package app.ui;

public class ThreadLauncher {
	public int[] buffer;
	public static long lastTick;
	public static int threadCount;
	public static boolean running;
	private static int[] constants;

	public static void launch(String first, String second, Sprite firstSprite, Sprite secondSprite) {
		new Thread(new MessageSender(second, first, second, firstSprite, secondSprite)).start();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = "   ".length();
	}

	public static void startThread() {
		// Thread.start throws IllegalThreadStateException on a second call for the same thread.
		AccountManager.current.workerThread.start();
	}

	public static void clears() {
	}

	static {
		Static.regClass(98);
		cinitclone();
	}

	public ThreadLauncher() {
		// constants[0] is "   ".length(), so buffer holds three ints.
		this.buffer = new int[constants[0]];
	}
}
