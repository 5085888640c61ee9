/*
 * Runs as a background loop that drains the client's message queue and hands each ByteStream to
 * Client.dispatch, one at a time in queue order. The constructor gives the client a new SyncList,
 * so it has to be created before anything is enqueued, or earlier items are lost.
 */
package game3;

public final class QueueWorker implements Runnable {

    final Client host;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public QueueWorker(Client client) {
        host = client;
        host.queue = new SyncList();
    }

    public static void cinitclone() {
    }

    // Hands queued messages to the client while it is running
    public void run() {
        while (host.running) {
            try {
                if (host.hasPending) {
                    // Each message is removed before dispatch, so a message whose dispatch throws
                    // is not retried. The outer catch logs the error and keeps the loop running.
                    while (host.queue.size() > 0) {
                        World.pollEvents();
                        ByteStream pending = (ByteStream) host.queue.elementAt(0);
                        host.queue.removeElementAt(0);
                        host.dispatch(pending);
                    }
                }
                try {
                    // The 10 ms pause keeps the loop from spinning while the queue is empty.
                    // host.running is checked only between passes.
                    Thread.sleep(10L);
                } catch (InterruptedException ignored) {
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void clears() {
    }
}
