package game;

public final class SendTask implements Runnable
{
    private final int count;
    private final int value;
    private final int slot;
    private static int[] constants;
    
    static {
        Static.regClass(175);
        cinitclone();
    }
    
    private static void initConstants() {
        (SendTask.constants = new int[2])[0] = (0x12 ^ 0x51 ^ (0x6D ^ 0xF));
        SendTask.constants[1] = ((0x9A ^ 0x85) & ~(0x9B ^ 0x84));
    }
    
    SendTask(final int count, final int slot, final int value) {
        this.count = count;
        this.slot = slot;
        this.value = value;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    @Override
    public final void run() {
        World.markSlot(SendTask.constants[0]);
        Network.getInstance().sync(SendTask.constants[0]);
        int i = SendTask.constants[1];
        // Repeats the message, pausing briefly between sends
        while (isLess(i, this.count)) {
            Network.getInstance().sendAction((byte)SendTask.constants[1], SendTask.constants[0], this.slot, this.value);
            try {
                Thread.sleep(20L);
            }
            catch (InterruptedException ex) {
                "".length();
            }
            ++i;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static void clears() {
    }
}
