/*
 * Caches images in a static map keyed by the decimal text of a short key, with a CachedImage as
 * each value. loadEntry returns an entry at once when its image is set. Otherwise it decodes a
 * saved record and, if that fails and the entry's stamp is old enough, tries GameCanvas.loadImage
 * and then a Messenger request. storeImage fills the same map entry from a byte array. Both
 * methods share the entries map and the loadedAt stamp that throttles retries.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    /**
     * Keyed by String.valueOf(key), so key 42 is stored under "42". Entries are created on demand
     * and are not removed by this class.
     */
    public static ObjectMap entries;

    public static ObjectMap spareCache;
    /**
     * constants[0] is 0 and is used as the byte offset passed to Image.createImage.
     */
    private static int[] constants;
    static{Static.regClass(179);cinitclone();}
    /**
     * Returns null on any exception, such as a non-CachedImage value in the map, so callers must
     * check. A returned entry may still lack an image while loading is pending or throttled.
     */
    public static CachedImage loadEntry(short key) {
        CachedImage entry;
        try {
            entry = (CachedImage)entries.get(String.valueOf(key));
            // Reduces to entry != null && entry.image != null, so a decoded image skips all
            // loading.
            if (ImageCache.isNotNull(entry) && (!ImageCache.isNotNull(entry) || !ImageCache.isNull(entry.image))) {
                System.currentTimeMillis();
                return entry;
            }
            // The new empty entry is registered before loading, so the throttle stamp and a later
            // storeImage act on this same object.
            if (ImageCache.isNull(entry)) {
                entry = new CachedImage();
                entries.put(String.valueOf(key), entry);
            }
            // Reached on every miss, so the saved record is retried on each call while the slower
            // fallbacks wait for the throttle.
            entry.image = ImageDecoder.decodeImage(SaveRecord.readRecord(new StringBuffer().append(StringDecoder.decode("")).append(key).toString()));
            // retry a missing image at most once every 10 seconds
            if (ImageCache.isNull(entry.image) && ImageCache.isPositive(ImageCache.compare(System.currentTimeMillis() / 1000 - entry.loadedAt, 10L))) {
                // A new entry has loadedAt 0, so its first miss always passes. Example: stamp 100
                // and now 105 give compare(5, 10) = -1, which skips; now 111 gives 1, which
                // retries. Exactly 10 seconds still waits.
                entry.loadedAt = (int)(System.currentTimeMillis() / 1000);
                // Negative keys skip the resource lookup and can only reach the Messenger request.
                if (ImageCache.isNonNegative((int)key)) {
                    entry.image = GameCanvas.loadImage(new StringBuffer().append(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).toString());
                }
                // The request is sent only when App settings are enabled. The stamp is renewed
                // afterwards, so the next wait counts from the request.
                if (ImageCache.isNull(entry.image) && ImageCache.isNonZero(App.getSettings().isEnabled() ? 1 : 0)) {
                    Messenger.getInstance().requestImage(key);
                    entry.loadedAt = (int)(System.currentTimeMillis() / 1000);
                }
                System.currentTimeMillis();
            }
            return entry;
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Runs from the static initializer. Calling it again replaces both maps with empty ones and
     * drops every cached entry.
     */
    public static void cinitclone() {
        ImageCache.initConstants();
        entries = new ObjectMap();
        spareCache = new ObjectMap();
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    private static boolean isNonNegative(int n) {
        if (n >= 0) {
            return true;
        }
        return false;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1.
     */
    private static int compare(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    /**
     * Non-empty bytes become the entry's image. An empty array only stamps loadedAt, which holds
     * off loadEntry's fallbacks for over 10 seconds. The entry is put in the map before the length
     * check, and any exception, such as a null array or undecodable bytes, is swallowed.
     */
    public static void storeImage(short key, byte[] data) {
        try {
            CachedImage entry;
            entry = (CachedImage)ImageCache.entries.get(String.valueOf(key));
            if (ImageCache.isNull(entry)) {
                entry = new CachedImage();
            }
            ImageCache.entries.put(String.valueOf(key), entry);
            if (ImageCache.isPositive(data.length)) {
                entry.image = Image.createImage(data, constants[0], data.length);
                "".length();
            } else {
                entry.loadedAt = (int)(System.currentTimeMillis() / 1000);
            }
            System.currentTimeMillis();
        }
        catch (Exception exception) {
			return;
        }
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    public static void clears() {
    }
}
