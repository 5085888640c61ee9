/**
 * Thread helpers. startThread starts the thread held by Settings2.instance. startConnection runs a
 * new MessageSender on its own thread with the address, payload and success and failure widgets,
 * and returns at once.
 */
public class ThreadLauncher
{

        public ThreadLauncher()
        {
                // buffer gets constants[0] elements, which is 3.
                buffer = new int[constants[0]];
        }

        public static void startThread()
        {
                // Thread.start throws IllegalThreadStateException on a second call, so this can
                // succeed only once per Thread object.
                Settings2.instance.thread.start();
        }

        public static void startConnection(String payload, String address, Widget success, Widget failure)
        {
                (new Thread(new MessageSender(address, payload, address, success, failure))).start();
        }

        public int buffer[];
        public static int counter;
        public static long startTime;
        public static boolean running;
        private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = "   ".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(98);
		cinitclone();
	}

}
