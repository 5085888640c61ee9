/*
 * Keeps one CachedImage per short id in imageCache, keyed by the id's decimal string.
 * getCachedImage fills a missing image from SaveRecord first, then from GameScreen.loadImage, then
 * by notifying Network. The last two steps are paced by the entry's seconds timestamp. storeImage
 * decodes bytes that arrive later into the same entry. Both methods catch every exception.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageCache {

    public static ObjectMap tempCache;
    private static int[] constants;
    public static ObjectMap imageCache;

    static {
        Static.regClass(179);
        cinitclone();
    }

    /**
     * The static block runs this before any method can read constants, where index 0 is the zero
     * used as an offset and a base.
     */
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static int compareLong(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Returns the cached entry once it has an image. Otherwise it may return an entry whose image
     * is still null, and it returns null only when an exception is caught.
     */
    public static CachedImage getCachedImage(short id) {
        try {
            CachedImage entry;

            // The second test reduces to entry.image being non-null, so a hit needs both an entry
            // and an image.
            if (isNotNull(entry = ((CachedImage) imageCache
                    .get(String.valueOf(id))))
                    && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                if (isNull(entry)) {
                    entry = new CachedImage();
                    imageCache.put(String.valueOf(id), entry);
                }

                // The stored record is read and decoded again on every miss; only the file and
                // network attempts below wait on the timestamp.
                byte[] stored = SaveRecord.load(new StringBuffer().append(StringCodec.decode(""))
                        .append(id).toString());
                Image decoded = Cleanup.decode(stored);
                entry.image = decoded;
                // retry a missing image at most every 10 seconds
                if (isNull(entry.image)
                        && isPositive(compareLong((System
                                .currentTimeMillis() / 1000L) - entry.timestamp,
                                10L))) {
                    // Reached only when more than 10 seconds have passed. With a timestamp of 100,
                    // a miss at 110 skips and a miss at 111 retries. A new entry starts at 0, so
                    // its first miss retries at once.
                    long nowSeconds = System.currentTimeMillis() / 1000L;
                    int stamp = (int) nowSeconds;
                    entry.timestamp = stamp;
                    // Negative ids skip the file path and go straight to the network check.
                    if (isNonNegative(id)) {

                        String path = new StringBuffer().append(StringCodec.decode(""))
                                .append(id)
                                .append(StringCodec.decode("")).toString();
                        Image loaded = GameScreen.loadImage(path);
                        entry.image = loaded;
                    }

                    // The ternary gives 1 when App reports online and 0 otherwise, so the request
                    // is made only while online; the timestamp is refreshed to restart the
                    // 10-second wait.
                    if (isNull(entry.image) && isNonZero(App.getInstance().isOnline() ? constants[0]+1 : constants[0])) {
                        Network network = Network.current();
                        network.markLoaded(id);
                        long requestSeconds = System.currentTimeMillis() / 1000L;
                        int requestStamp = (int) requestSeconds;
                        entry.timestamp = requestStamp;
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
     * Empty data marks a failed fetch by stamping the time, which holds off getCachedImage's
     * retries for over 10 seconds. Null data, or bytes that Image.createImage rejects, throw and
     * are ignored, leaving any earlier image in place.
     */
    public static void storeImage(short id, byte[] data) {
        try {
            CachedImage entry;
            if (isNull(
                    entry = ((CachedImage) imageCache.get(String.valueOf(id))))) {

                CachedImage created = new CachedImage();
                entry = created;
            }

            // The put is needed for a newly created entry; for an existing entry it maps the key
            // to the same object again.
            imageCache.put(String.valueOf(id), entry);
            int length = data.length;
            if (isPositive(length)) {
                Image image = Image.createImage(data, constants[0], data.length);
                entry.image = image;
            } else {

                long nowSeconds = System.currentTimeMillis() / 1000L;
                int stamp = (int) nowSeconds;
                entry.timestamp = stamp;
            }
            System.currentTimeMillis();
            return;
        } catch (Exception e) {

        }
    }

    /**
     * Both maps are created when the class loads, before any public method can run.
     */
    public static void cinitclone() {
        initConstants();

        ObjectMap images = new ObjectMap();
        imageCache = images;

        ObjectMap temp = new ObjectMap();
        tempCache = temp;
    }

    public static void clears() {}

}
