/*
 * Background loop that drains the owner App's queue for as long as owner.running is true. Building
 * the worker installs a new SyncVector as the App's queue. Whenever hasPending is set, run
 * repeatedly calls World.processPending, removes the head TypedStream and passes it to
 * App.setCurrent until the queue is empty. It sleeps 10 ms between passes.
 */
package game;

public final class QueueWorker
implements Runnable {
    final App owner;
    private static int[] constants;

    static {
        Static.regClass(41);
        QueueWorker.cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 0, the head index used to take queued items in FIFO order.
        QueueWorker.constants[0] = ~(0x9B ^ 0xA0) & (0x5A ^ 0x61);
    }

    private static boolean isNonZero(int running) {
        return running != 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    public QueueWorker(App app) {
        this.owner = app;
        App.setQueue(app, new SyncVector());
    }

    public static void cinitclone() {
        QueueWorker.initConstants();
    }

    @Override
    public final void run() {
        // running is read again on each pass, so clearing it ends the loop after the current pass
        // and sleep.
        while (QueueWorker.isNonZero(this.owner.running ? 1 : 0)) {
            try {
                if (QueueWorker.isNonZero(this.owner.hasPending ? 1 : 0)) {
                    // The item is read and removed at index 0, so streams reach App.setCurrent in
                    // the order they were queued.
                    while (QueueWorker.isPositive(App.getQueue(this.owner).size())) {
                        World.processPending();
                        TypedStream queueStream = (TypedStream)App.getQueue(this.owner).elementAt(constants[0]);
                        App.getQueue(this.owner).removeElementAt(constants[0]);
                        App.setCurrent(this.owner, queueStream);
                    }
                }
                try {
                    Thread.sleep(10L);
                    continue;
                }
                catch (InterruptedException _ex) {
                    // an interrupted sleep does not stop the worker
                }
            }
            catch (Exception e) {
                // Any exception is printed and the loop carries on with the next pass.
                e.printStackTrace();
            }
        }
    }

    public static void clears() {
    }
}
