package game2;

public class Worker
{
    public static long lastStart;
    public static boolean running;
    public int[] buffer;
    public static int counter;
    private static int[] constants;
    
    public Worker() {
        this.buffer = new int[Worker.constants[0]];
    }
    
    static {
        Static.regClass(98);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (Worker.constants = new int[1])[0] = "   ".length();
    }
    
    public static void startWorker() {
        App.worker.thread.start();
    }
    
    public static void startLoader(final String s, final String s2, final Sprite sprite, final Sprite sprite2) {
        new Thread(new SmsSender(s2, s, s2, sprite, sprite2)).start();
    }
}
