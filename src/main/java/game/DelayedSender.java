/*
 * Sends a burst of status messages for one key on a background thread, with two limits: a key with
 * a recorded send time is not started again until five seconds have passed, and no new burst
 * starts while the static running flag is set. start2 is the entry point. It checks running and
 * lastSent, sets running and starts a thread on this object. run waits briefly and prunes stale
 * send times. It then sends a position message, one message per entry of AutoPilot2.entries and a
 * closing message naming the first entry key. Finally it records the send time and clears running.
 */
package game;

import java.util.Enumeration;
import java.util.Hashtable;

public final class DelayedSender implements Runnable {

    /**
     * Index 0 is 1 and index 1 evaluates to zero, so comparing them with 0 yields true and false
     * for the running flag.
     */
    private static int[] constants;

    static {
        Static.regClass(52);
        // The shared initializer also resets running and lastSent, so a later call to the public
        // cinitclone wipes all send history.
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (28 + 34 - 29 + 146 ^ 30 + 117 - 95 + 49 ^ -" ".length()) & ((0x40 ^ 0x5) & ~(0x56 ^ 0x33));
    }

    /**
     * Passed to every GameEngine.sendMessage call and used as this sender's key in lastSent.
     */
    private final String key;

    public DelayedSender(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        try {
            // An interrupt only ends the wait early; the burst still goes ahead.
            Thread.sleep(50);
        } catch (InterruptedException e) {
        }
        // Pruning runs only when some send time is recorded; an entry whose value fails to parse
        // stays in place because the exception is swallowed.
        if (isZero(lastSent.isEmpty() ? 1 : 0)) {
            // Forget send times older than five seconds
            Enumeration e = lastSent.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String k = (String) e.nextElement();
                try {
                    final long lastTime = Long.parseLong((String) lastSent.get(k));
                    // Sent at 10000 with now at 16000 gives an elapsed 6000, which exceeds 5000,
                    // so the key is dropped; exactly 5000 compares equal and is kept.
                    if (DelayedSender.compareLong(System.currentTimeMillis() - lastTime, 5 * 1000) > 0) {
                        lastSent.remove(k);
                    }
                } catch (Exception exc) {
                }
            }
        }
        // Hashtable enumeration does not follow insertion order, so which key ends up here is not
        // fixed.
        String firstRecipient = null;
        // With no entries nothing is sent and no time is recorded, but running is still cleared
        // below.
        if (isZero(AutoPilot2.entries.isEmpty() ? 1 : 0)) {
            // First message: cursor x and y, then the current game state's posX and posY, joined
            // by decoded separators.
            GameEngine.sendMessage(
                    this.key,
                    new StringBuffer()
                            .append(HexStringDecoder
                                    .decode(""))
                            .append(Cursor.xPos)
                            .append(HexStringDecoder
                                    .decode(""))
                            .append(Cursor.yPos)
                            .append(HexStringDecoder
                                    .decode(""))
                            .append(GameState.getCurrent().posX)
                            .append("")
                            .append(GameState.getCurrent().posY)
                            .toString()
            );
            Enumeration e = AutoPilot2.entries.keys();
            while (isNonZero(e.hasMoreElements() ? 1 : 0)) {
                String k = (String) e.nextElement();
                LabeledRef labeledRef = (LabeledRef) AutoPilot2.entries.get(k);
                // Null values produce no message and never become firstRecipient.
                if (isNotNull(labeledRef)) {
                    if (isNull(firstRecipient)) {
                        firstRecipient = k;
                    }
                    // The item count for the entry's code is looked up fresh for each message and
                    // sent after the reversed index.
                    int count = AutoPilot2.getInstance().countItems(labeledRef.entry.code);
                    Task.pause(50);
                    GameEngine.sendMessage(
                            this.key,
                            new StringBuffer()
                                    .append(HexStringDecoder
                                            .decode(""))
                                    .append(labeledRef.label)
                                    .append("")
                                    .append(labeledRef.entry.name)
                                    .append(HexStringDecoder
                                            .decode(""))
                                    .append(StringUtil.reverseString(String.valueOf(labeledRef.index)))
                                    .append(HexStringDecoder
                                            .decode(""))
                                    .append(count)
                                    .append(HexStringDecoder
                                            .decode(""))
                                    .toString()
                    );
                }
            }
            // The closing message is skipped when every value was null.
            if (isNotNull(firstRecipient)) {
                Task.pause(50);
                GameEngine.sendMessage(
                        this.key,
                        new StringBuffer()
                                .append(HexStringDecoder
                                        .decode(""))
                                .append(firstRecipient)
                                .append("")
                                .toString()
                );
            }
            // Stored as a decimal string because start2 and the pruning loop read it back with
            // Long.parseLong.
            DelayedSender.lastSent.put(this.key, String.valueOf(System.currentTimeMillis()));
        }
        // Zero, so running is cleared and the next start2 may start a new thread.
        DelayedSender.running = constants[1] != 0;
    }

    public static boolean running;
    /**
     * Key to last send time in milliseconds as a string, shared by all instances.
     */
    private static Hashtable lastSent;

    public static void cinitclone() {
        DelayedSender.initConstants();
        running = constants[1] != 0;
        lastSent = new Hashtable();
    }

    private static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Synchronized on this instance only; returns doing nothing while running is set.
     */
    public synchronized void start2() {
        boolean alreadyRunning = DelayedSender.running;
        if (isZero(alreadyRunning ? 1 : 0)) {
            // True when lastSent has any entry, false when it is empty.
            final boolean hasHistory = lastSent.isEmpty() ? DelayedSender.constants[1] != 0 : DelayedSender.constants[0] != 0;
            if (isZero(hasHistory ? 1 : 0) || !DelayedSender.lastSent.containsKey(this.key)) {
                // Set before the thread starts so that a start2 call in the meantime sees it.
                DelayedSender.running = DelayedSender.constants[0] != 0;
                final Thread t = new Thread(this);
                t.start();
            } else try {
                // Start only if this key was last sent more than five seconds ago
                final long lastTime = Long.parseLong((String) DelayedSender.lastSent.get(this.key));
                if (DelayedSender.compareLong(System.currentTimeMillis() - lastTime, 5 * 1000) > 0) {
                    DelayedSender.running = DelayedSender.constants[0] != 0;
                    final Thread t = new Thread(this);
                    t.start();
                }
            } catch (Exception exc) {
                // An unparsable time for this key is discarded, so the next call starts at once;
                // this call starts nothing.
                DelayedSender.lastSent.remove(this.key);
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void clears() {
    }
}
