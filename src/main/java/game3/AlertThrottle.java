/*
 * Throttles and sends a status report for each key. trigger starts a background thread unless a
 * send is already running or this key's last send was five seconds ago or less. run then waits
 * briefly, prunes stale timestamps and sends the current map, zone and position, then one line per
 * AutoRunner entry and a closing line naming the first entry key. The static running flag and
 * timestamps table are shared by every instance, so while one report is in flight no instance
 * starts another. A key's timestamp is stored only when a report was actually sent.
 */
package game3;

import java.util.Enumeration;
import java.util.Hashtable;

public final class AlertThrottle implements Runnable {

    /**
     * Set at the start of a send and cleared when run finishes; it is checked by every instance.
     */
    public static boolean running;
    /**
     * Maps each key to the System.currentTimeMillis value of its last completed send, stored as a
     * decimal string and read back with Long.parseLong.
     */
    private static Hashtable timestamps;
    private final String key;
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    /**
     * constants[0] is 1 and constants[1] is 0; they serve as the true and false values written to
     * running.
     */
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (62 ^ 31) & ~(62 ^ 31);
    }

    public AlertThrottle(String key) {
        this.key = key;
    }

    // Starts a send unless one is running or this key was sent within the last five seconds
    public synchronized void trigger() {
        // Taken only when this key has a stored timestamp; keys without one fall through to the
        // unthrottled start below.
        if ((isZero(running ? 1 : 0)) && ((isZero(timestamps.isEmpty() ? 1 : 0)) && (isNonZero(timestamps.containsKey(this.key) ? 1 : 0)))) {
            try {
                long lastSent = Long.parseLong((String) timestamps.get(this.key));
                // The check is strictly greater than 5000 ms: a key sent at time t is ignored when
                // triggered at t+5000 and starts again at t+5001.
                if (isPositive(compareMillis((System.currentTimeMillis() - lastSent), 5000L))) {
                    running = constants[0] != 0;
                    new Thread(this).start();
                }
            } catch (Exception e) {
                // An unparsable timestamp is dropped without starting a send, so the next trigger
                // for this key takes the else branch and starts at once.
                timestamps.remove(this.key);
            }
        } else if (isZero(running ? 1 : 0)) {
            running = constants[0] != 0;
            new Thread(this).start();
        }
    }

    public void run() {
        try {
            // Waits 50 ms before pruning and sending; an interrupt simply ends the wait early.
            Thread.sleep(50L);
        } catch (InterruptedException e) {
        }

        if (isZero(timestamps.isEmpty() ? 1 : 0)) {
            Enumeration keys = timestamps.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                try {
                    long lastSent = Long.parseLong((String) timestamps.get(key));
                    // Uses the same five-second rule to drop keys whose last send is older, so the
                    // table only holds recently sent keys.
                    if (isPositive(compareMillis((System.currentTimeMillis() - lastSent), 5000L))) {
                        timestamps.remove(key);
                    }
                } catch (Exception e) {
                    // -2 <= 0 always holds, so a bad value only skips that key and pruning
                    // continues.
                    if (-"  ".length() <= 0) {
                        continue;
                    }
                    return;
                }
            }
        }

        // With no AutoRunner entries nothing is sent and no timestamp is stored, so the next
        // trigger for this key is not throttled.
        if (isZero(AutoRunner.entries.isEmpty() ? 1 : 0)) {
            String message = new StringBuffer()
                    .append(Strings.decodeHexXor("")).append(GameState.currentMap)
                    .append(Strings.decodeHexXor(""))
                    .append(GameState.currentZone)
                    .append(Strings.decodeHexXor("")).append(Actor.getInstance().posX)
                    .append("").append(Actor.getInstance().posY).toString();
            GameLoop.sendMessage2(this.key, message);
            String lockKey = null;
            Enumeration lockKeys = AutoRunner.entries.keys();

            while (isNonZero(lockKeys.hasMoreElements() ? 1 : 0)) {
                String lk = (String) lockKeys.nextElement();
                ItemEntry entry;
                if (isNotNull(entry = (ItemEntry) AutoRunner.entries.get(lk))) {
                    // lockKey ends up as the first key with a non-null entry in Hashtable
                    // enumeration order, which Hashtable does not define.
                    if (isNull(lockKey)) {
                        lockKey = lk;
                    }
                    AutoRunner.getInstance();
                    int saveCount = AutoRunner.countEntries(entry.item.itemId);
                    // A 50 ms pause separates consecutive messages to the same key.
                    Task.delay(50L);
                    message = new StringBuffer()
                            .append(Strings.decodeHexXor("")).append(entry.label)
                            .append("").append(entry.item.code)
                            .append(Strings.decodeHexXor("")).append(Util.reverseString(String.valueOf(entry.count)))
                            .append(Strings.decodeHexXor(""))
                            .append(saveCount).append(Strings.decodeHexXor("")).toString();
                    GameLoop.sendMessage2(this.key, message);
                }
            }

            if (isNotNull(lockKey)) {
                Task.delay(50L);
                GameLoop.sendMessage2(this.key, new StringBuffer()
                        .append(Strings.decodeHexXor("")).append(lockKey)
                        .append("").toString());
            }

            // The timestamp is written only after all messages for this report have gone out.
            timestamps.put(this.key, String.valueOf(System.currentTimeMillis()));
        }

        // The flag is cleared whether or not a report was sent, letting the next trigger start.
        running = constants[1] != 0;
    }

    /**
     * Returns -1, 0 or 1 by comparing directly, which avoids overflow from subtracting two longs.
     */
    private static int compareMillis(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        running = constants[1] != 0;
        timestamps = new Hashtable();
    }
}
