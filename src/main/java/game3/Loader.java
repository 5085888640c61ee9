package game3;

/** Starts the send thread for a text message and holds the send state read by the game screen. */
public class Loader {
	public int[] buffer;
	public static long fireTime;
	public static int retries;
	public static boolean running;
	private static int[] constants;

	public static void launch(String first, String second, Button firstButton, Button secondButton) {
		running = true;
		fireTime = System.currentTimeMillis();
		new Thread(new MessageSender(second, first, second, firstButton, secondButton)).start();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 3;
	}

	public static void clears() {
	}

	static {
		Static.regClass(98);
		cinitclone();
	}

	public Loader() {
		this.buffer = new int[constants[0]];
	}
}
