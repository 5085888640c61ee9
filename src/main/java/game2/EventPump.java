/*
 * Background loop for an App. While the App is running and pendingFlush is set, it drains the
 * App's packet queue one packet at a time. Game.pumpEvents is called before each packet goes to
 * App.handlePacket. Between passes the loop sleeps 10 ms. Any exception is printed and the loop
 * keeps going.
 */
package game2;

public final class EventPump implements Runnable {

    private static int[] constants;
    final App owner;

    static {
        Static.regClass(41);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final void run() {
        while (isNonZero(owner.running ? 1 : 0)) {
            try {
                if (isNonZero(owner.pendingFlush ? 1 : 0)) {
                    // Size is re-read on each pass, so packets added during the drain are handled
                    // in the same flush.
                    while (isPositive(App.getQueue(owner).size())) {
                        Game.pumpEvents();
                        // Reading and then removing index 0 handles packets from the front of the
                        // queue.
                        Packet p = (Packet)App.getQueue(owner).elementAt(constants[0]);
                        App.getQueue(owner).removeElementAt(constants[0]);
                        App.handlePacket(owner, p);
                    }
                }
                try {
                    Thread.sleep(0xB ^ 0x1);
                } catch (InterruptedException e) {}
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public EventPump(App owner) {
        this.owner = owner;
        // Building the pump installs a new SynchronizedVector as the owner's queue, replacing any
        // queue it had.
        App.setQueue(owner, new SynchronizedVector());
    }
}
