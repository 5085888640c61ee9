package game3;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The tasks' waits for the server (index 136): a task sends a request and waits until its answer,
 * under the type that Notifier's table names for it, is handled (finish(type) marks it), a handler
 * ends the wait itself (finish()), or the wait's time runs out. Also the tasks' one timer, started
 * by delay(long).
 */
public final class Actions {
    private static final Object lock = new Object();
    /** The type of the request each thread sent last, until its answer is handled. */
    private static Hashtable requests;
    /** When the timer ends; 0 when it does not run. */
    private static long timerEnd;
    /** Time the paused timer has left; 0 when it is not paused. */
    private static long timerLeft;

    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {
        requests = new Hashtable();
        timerEnd = 0L;
        timerLeft = 0L;
    }

    public static void clears() {
    }

    /** Notes the request that the calling thread sends (Notifier): its next wait is for the answer. */
    public static void request(int type) {
        synchronized (lock) {
            requests.put(Thread.currentThread(), new Integer(type));
        }
    }

    /**
     * Waits until the answer to the calling thread's last request is handled or the time runs
     * out; true if it came.
     */
    private static boolean await(long millis) {
        synchronized (lock) {
            Thread thread = Thread.currentThread();
            long end = System.currentTimeMillis() + millis;
            long left = millis;
            while (requests.containsKey(thread) && left > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
                left = end - System.currentTimeMillis();
            }
            return requests.remove(thread) == null;
        }
    }

    /** The answer a task waits for is handled, whatever its type: the waits end. */
    public static void finish() {
        synchronized (lock) {
            requests.clear();
            lock.notifyAll();
        }
    }

    /**
     * Whether an answer under the type answers the request (Notifier's table): the bag (INVENTORY)
     * a split, a use (POLL, UNIT), a combination, a purchase (EVENT) and a refresh of the bag
     * (CAPTION); a place (MOVE) a MOVE, and the bag a store, which is a MOVE of a bag slot and -1
     * (the type alone does not tell them apart); the map (MAP) a travel; a chat line (TEXT) a
     * private one; any other request its own type.
     */
    private static boolean answers(int request, int type) {
        switch (request) {
            case Notifier.SPLIT:
            case Notifier.POLL:
            case Notifier.COMBINE:
            case Notifier.EVENT:
            case Notifier.UNIT:
            case Notifier.CAPTION:
                return type == Notifier.INVENTORY;
            case Notifier.MOVE:
                return type == Notifier.MOVE || type == Notifier.INVENTORY;
            case Notifier.INDEX:
            case Notifier.STEP:
                return type == Notifier.MAP;
            case Notifier.TEXT_TO:
                return type == Notifier.TEXT;
            default:
                return type == request;
        }
    }

    /** An answer under the type is handled (Client): the waits for the requests it answers end. */
    public static void finish(int type) {
        synchronized (lock) {
            for (Enumeration e = requests.keys(); e.hasMoreElements();) {
                Object thread = e.nextElement();
                if (answers(((Integer) requests.get(thread)).intValue(), type)) {
                    requests.remove(thread);
                }
            }
            lock.notifyAll();
        }
    }

    /** A short wait after keys or an order were sent. */
    public static void flush() {
        await(1000L);
    }

    /** Waits for the answer to an item request. */
    public static void refresh() {
        await(2000L);
    }

    /** Waits for a panel the task asked for to open. */
    public static void commit() {
        await(3000L);
    }

    /** Waits for the answer to a dialog request; true if it came. */
    public static boolean hasPending() {
        return await(3000L);
    }

    /** Starts the timer for the given time. */
    public static void delay(long millis) {
        timerEnd = System.currentTimeMillis() + millis;
        timerLeft = 0L;
    }

    /** Whether the timer runs (a paused timer with time left counts). */
    public static boolean isReady() {
        if (timerLeft > 0L) {
            return true;
        }
        return timerEnd != 0L && System.currentTimeMillis() < timerEnd;
    }

    /** Pauses the timer, keeping the time it has left. */
    public static void cancel() {
        if (timerEnd != 0L) {
            long left = timerEnd - System.currentTimeMillis();
            timerLeft = left > 0L ? left : 0L;
            timerEnd = 0L;
        }
    }

    /** Lets a paused timer run on with the time it had left. */
    public static void reset() {
        if (timerLeft > 0L) {
            timerEnd = System.currentTimeMillis() + timerLeft;
            timerLeft = 0L;
        }
    }

    /** Ends the timer. */
    public static void stop() {
        timerEnd = 0L;
        timerLeft = 0L;
    }

    /** Ends the timer and releases a task that waits for an answer. */
    public static void clearAll() {
        stop();
        finish();
    }
}
