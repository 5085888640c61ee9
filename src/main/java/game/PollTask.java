package game;

public final class PollTask implements Runnable
{
    private final FeedItem job;
    private static int[] constants;
    
    static {
        Static.regClass(186);
        cinitclone();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        PollTask.constants = new int[1];
        PollTask.constants[0] = ((73 + 96 - 134 + 146 ^ 42 + 117 - 50 + 24) & ("  ".length() ^ (0xF6 ^ 0xC4) ^ -" ".length()));
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    PollTask(final FeedItem job) {
        this.job = job;
    }
    
    @Override
    public final void run() {
        try {
            int i = PollTask.constants[0];
            do {
                if (!isLess(i, this.job.height) || !isPositive(GameState.getActiveCount())) {
                    return;
                }
                // Stop as soon as the game view is no longer shown
                if (isZero((GameScreen.level instanceof World) ? 1 : 0)) {
                    return;
                }
                Network.getInstance().remove(this.job.level);
                Thread.sleep(20L);
                ++i;
                "".length();
            } while ("  ".length() >= -" ".length());
        }
        catch (InterruptedException ex) {
            "".length();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
