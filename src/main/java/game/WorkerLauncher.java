/*
 * Starts background threads: start3 starts the thread held by App.launcher, and spawn runs a
 * MessageSender on a new thread without waiting for it.
 */
package game;

public class WorkerLauncher {
	public static long startedAt;
	public static boolean running;
	/**
	 * Sized 3 from constants, which the static initializer sets before any instance exists.
	 */
	public int[] counts = new int[WorkerLauncher.constants[0]];
	public static int threadCount;

	static {
		Static.regClass(98);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = "   ".length();
	}

	private static int[] constants;

	public static void start3() {
		App.launcher.thread.start();
	}

	public static void spawn(String method, String param, MenuItem local, MenuItem remore) {
		Thread spawn = new Thread(new MessageSender(param, method, param, local, remore));
		spawn.start();
	}

	public static void clears() {
	}
}
