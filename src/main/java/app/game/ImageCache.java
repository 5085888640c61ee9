/*
 * Caches images by short id, keyed by the id's decimal string in an ObjectStore. getEntry returns
 * a cached image at once; on a miss it decodes a stored record, then falls back to
 * GameScreen.loadImage and a network request, throttled by the entry's timestamp in seconds.
 * putImage is the receiving side: it decodes delivered bytes, or on empty data stamps the entry so
 * getEntry waits before asking again.
 */
import javax.microedition.lcdui.Image;

public final class ImageCache {

    public static ObjectStore entries;
    public static ObjectStore pending;

    private static int[] keys;

    public static void cinitclone() {
        initKeys();

        entries = new ObjectStore();
        pending = new ObjectStore();
    }

    public static void clears() {

    }

    private static final boolean isNull(Object obj) {

        return ((obj) == null);

    }

    private static final boolean isNotNull(Object obj) {

        return (!isNull(obj));

    }

    private static final boolean isNonNegative(int x) {

        return (x >= 0);

    }

    private static final boolean isNonZero(int x) {

        return ((x) != 0);

    }

    private static final boolean isPositive(int x) {

        return (x > 0);

    }

    private static final int compareLong(long x, long y) {

        return ((x) < (y) ? -1 : ((x) == (y) ? 0 : 1));
    }

    private static void initKeys() {
        keys = new int[1];

        {
            keys[0] = 0;
        }

    }

    static {
        Static.regClass(179);
        cinitclone();
    }

    /**
     * Returns the entry, possibly still without an image, or null if any step throws; a new
     * entry's timestamp of 0 lets its first miss pass the ten-second check.
     */
    public static CacheEntry2 getEntry(short id) {
        try {
            CacheEntry2 entry = (CacheEntry2) entries.getValue(String.valueOf(id));

            // The condition reduces to entry and its image both being non-null, the cache-hit
            // case.
            if (isNotNull(entry) && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                if (isNull(entry)) {
                    entry = new CacheEntry2();
                    entries.put(String.valueOf(id), entry);
                }
                // The record is read and decoded on every miss, even during the wait; only the
                // fallbacks below are throttled.
                byte[] data = SaveRecord.readRecord(StringDecoder.decode("")
                        + id);
                entry.image = ImageDecoder.decode(data);
                // A missing image is looked for again at most every ten seconds.
                if (isNull(entry.image)
                        && isPositive(compareLong(System.currentTimeMillis() / 1000 - entry.timestamp, 10))) {
                    // Example: with a stamp of 1000 and a clock of 1010 s the difference is 10,
                    // compareLong gives 0 and nothing is retried; at 1011 it gives 1.
                    entry.timestamp = (int) (System.currentTimeMillis() / 1000);
                    if (isNonNegative(id)) {
                        entry.image = GameScreen.loadImage(StringDecoder.decode("") + id
                                + StringDecoder.decode(""));
                    }
                    // A request is sent only when loadImage also failed and the network is
                    // connected, and the stamp is refreshed after it.
                    if (isNull(entry.image) && isNonZero(NetworkManager.getInstance().isConnected() ? 1 : 0)) {
                        ImageRequester.getInstance().request(id);
                        entry.timestamp = (int) (System.currentTimeMillis() / 1000);
                    }
                    System.currentTimeMillis();
                }
            }
            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty array only refreshes the stamp, delaying the next retry by ten seconds; null or
     * undecodable data throws and is swallowed, leaving the entry without an image.
     */
    public static void putImage(short id, byte[] data) {
        try {
            CacheEntry2 entry = (CacheEntry2) entries.getValue(String.valueOf(id));
            if (isNull(entry)) {
                entry = new CacheEntry2();
            }
            entries.put(String.valueOf(id), entry);
            if (isPositive(data.length)) {
                entry.image = Image.createImage(data, keys[0], data.length);
            } else {
                entry.timestamp = (int) (System.currentTimeMillis() / 1000);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
        }
    }
}
