/*
 * Keeps one CachedImage per numeric id in imageCache, keyed by the id's decimal string, and fills
 * it from several sources in turn. getImage returns a hit at once. Otherwise it tries bytes from
 * local storage. Then, no more than once per ten-second window, it tries a bundled resource for
 * non-negative ids and finally a request through Notifier when the Client is ready. storeImage is
 * the receiving side: it puts delivered bytes into the same entry, or marks an empty delivery with
 * a fresh timestamp so getImage waits before asking again.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    public static ObjectMap loadCache;
    private static int[] constants;
    public static ObjectMap imageCache;

    static {
        Static.regClass(179);
        cinitclone();
    }

    /**
     * Returns the entry even when its image is still null, so callers must check image; only an
     * exception yields null. A new entry starts with timestamp 0, so its first miss always passes
     * the ten-second check: now at 5000 s minus 0 is far more than 10.
     */
    public static CachedImage getImage(final short n) {
        try {
            CachedImage cachedImage;
            // Both checks together reduce to an entry that exists and holds an image; an entry
            // with a null image falls through and is loaded again.
            if (isNotNull(cachedImage = (CachedImage)ImageCache.imageCache.get(String.valueOf(n))) && (!isNotNull(cachedImage) || !isNull(cachedImage.image))) {
                System.currentTimeMillis();
                return cachedImage;
            }
            if (isNull(cachedImage)) {
                cachedImage = new CachedImage();
                ImageCache.imageCache.put(String.valueOf(n), cachedImage);
            }
            // Local storage is tried on every miss without throttling; the storage key is a prefix
            // followed by the id.
            cachedImage.image = ImageDecoder.decode(SaveEntry.loadBytes(String.valueOf(Strings.decodeHexXor("")) + n));
            // retry at most every 10 seconds when nothing was stored locally
            if (isNull(cachedImage.image) && isPositive(compare(System.currentTimeMillis() / 1000L - cachedImage.timestamp, 10L))) {
                // Stamping before the resource attempt starts a new window even if that attempt
                // succeeds; a miss at 1000 s blocks further resource and network attempts until
                // 1011 s, since the elapsed time must be strictly greater than 10.
                cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled resource and go straight to the network request.
                if (isNonNegative(n)) {
                    cachedImage.image = GameScreen2.loadImage(String.valueOf(Strings.decodeHexXor("")) + n + Strings.decodeHexXor(""));
                }
                // A request is sent only while the client reports ready; otherwise the entry
                // simply waits for the next window.
                if (isNull(cachedImage.image) && isNonZero(Client.getInstance().isReady() ? 1 : 0)) {
                    Notifier.getInstance().requestImage(n);
                    // Refreshed after the request so the wait counts from when it was sent.
                    cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
            return cachedImage;
        }
        catch (Exception ex) {
            // Any failure, including maps not yet created by cinitclone, gives null instead of an
            // entry.
            return null;
        }
    }

    public static void cinitclone() {
        initConstants();
        ImageCache.imageCache = new ObjectMap();
        ImageCache.loadCache = new ObjectMap();
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static void initConstants() {
        (ImageCache.constants = new int[1])[0] = 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Three-way comparison of longs returning -1, 0 or 1, so the elapsed seconds can be tested
     * with isPositive.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * A non-empty array replaces the entry's image. An empty one leaves the image as it was and
     * stamps the current second, so getImage holds off its next retry for ten seconds. A null
     * array or undecodable bytes end silently in the catch.
     */
    public static void storeImage(final short n, final byte[] array) {
        try {
            CachedImage cachedImage;
            if (isNull((cachedImage = (CachedImage)ImageCache.imageCache.get(String.valueOf(n))))) {
                cachedImage = new CachedImage();
            }
            // The entry is put before decoding, so a new entry stays registered even if decoding
            // throws.
            ImageCache.imageCache.put(String.valueOf(n), cachedImage);
            if (isPositive(array.length)) {
                cachedImage.image = Image.createImage(array, ImageCache.constants[0], array.length);
                if (" ".length() <= 0) {
                    return;
                }
            }
            else {
                cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ex) {
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void clears() {
    }
}
