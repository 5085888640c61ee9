/*
 * Sends the current game state to one key on a background thread, as a series of broadcast
 * messages. The state covers the server, the map, the actor's position, and each AutoPilot binding
 * with its matching item count. start checks the static running flag and the key's last send time
 * in the shared timestamps table. run pauses, purges stale timestamps, sends the messages 50 ms
 * apart, records the send time and clears running. Because running is static, at most one notifier
 * thread runs at a time, whatever its key. cinitclone must run before start, since it creates the
 * table.
 */
package game2;

import java.util.Enumeration;
import java.util.Hashtable;

public final class DelayedNotifier implements Runnable {
    /**
     * Maps each key to the time of its last send, stored as a decimal string of milliseconds.
     */
    private static Hashtable timestamps = null;
    /**
     * Shared by every instance; while it is true, start does nothing.
     */
    public static boolean running;
    private final String key;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public DelayedNotifier(String key) {
        this.key = key;
    }

    public final synchronized void start() {
        if (!running) {
            // A key with no recorded send is sent at once.
            if (!timestamps.isEmpty() && timestamps.containsKey(key)) {
                try {
                    final long last = Long.parseLong((String) timestamps.get(key));
                    // send again only when more than five seconds have passed for this key
                    if (System.currentTimeMillis() - last > 5000L) {
                        running = true;
                        new Thread(this).start();
                    }
                } catch (Exception ex) {
                    // An unparsable time is dropped and nothing is sent on this call; the next
                    // call finds no entry and sends.
                    timestamps.remove(key);
                }
            } else {
                running = true;
                new Thread(this).start();
            }
        }
    }

    public final void run() {
        try {
            Thread.sleep(50L);
        } catch (InterruptedException ex) {
        }
        // Entries older than five seconds are purged, so only recent sends keep a key blocked.
        if (!timestamps.isEmpty()) {
            final Enumeration en = timestamps.keys();
            while (en.hasMoreElements()) {
                final String k = (String) en.nextElement();
                try {
                    final long last = Long.parseLong((String) timestamps.get(k));
                    if (System.currentTimeMillis() - last > 5000L)
                        timestamps.remove(k);
                } catch (Exception ex) {
                }
            }
        }
        // With no AutoPilot entries, nothing is sent and no timestamp is recorded, though running
        // is still reset.
        if (!AutoPilot.entries.isEmpty()) {
            Engine.broadcastMessage(key,
                    StringDecoder.decode("") + Settings.serverName + StringDecoder.decode("") + Settings.mapName + StringDecoder.decode("") + Actor.getInstance().posX + "" + Actor.getInstance().posY);
            String firstKey = null;
            final Enumeration en = AutoPilot.entries.keys();
            while (en.hasMoreElements()) {
                final String k = (String) en.nextElement();
                final Binding b = (Binding) AutoPilot.entries.get(k);
                if (b != null) {
                    // The first key enumerated with a non-null binding is remembered and sent once
                    // more in a closing message; Hashtable key order is unspecified.
                    if (firstKey == null)
                        firstKey = k;
                    final int inv = AutoPilot.getInstance().countMatchingItems(b.item.id);
                    Task.sleep(50L);
                    Engine.broadcastMessage(key,
                            StringDecoder.decode("") + b.text + "" + b.item.key + StringDecoder.decode("") + Utils.reverseString(String.valueOf(b.index)) + StringDecoder.decode("") + inv + StringDecoder.decode(""));
                }
            }
            if (firstKey != null) {
                Task.sleep(50L);
                Engine.broadcastMessage(key,
                        StringDecoder.decode("") + firstKey + "");
            }
            // The send time is recorded only after all messages have gone out.
            timestamps.put(key, String.valueOf(System.currentTimeMillis()));
        }
        running = false;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        running = false;
        timestamps = new Hashtable();
    }
}
