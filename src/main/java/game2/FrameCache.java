/*
 * Draws numbered frames either as a rectangle of one of five atlas images described by the frames
 * table, or, when a frame's rectangle fails the bounds check, as a whole image kept in entryCache
 * under the frame id's decimal string. On a cache miss it first tries the saved record with that
 * name. If that gives no image, it sends a request through Messenger, and storeFrame later fills
 * the entry with the received bytes. cinitclone must run first because slots supplies every index.
 * The bounds check reads both frames and images, so both must be loaded before any draw. Draws
 * stamp createdAt, which evictExpired uses to drop old entries.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class FrameCache
{
    /**
     * One row per frame id with five ints, filled by loadFrames: atlas index in column 0, then x,
     * y, width and height in columns 1 to 4.
     */
    public static int[][] frames;
    /**
     * Indexed by column 0 of a frames row; it is null from releaseImages, or from the start of
     * reloadImages, until a new array is assigned.
     */
    private static Image[] images;
    /**
     * Boolean results such as slots[1] != 0 evaluate to false, and slots[2] != 0 to true.
     */
    private static int[] slots;
    /**
     * Keys are String.valueOf(frameId), so frame 1200 is stored under "1200". An entry whose image
     * is null marks a frame that has been requested but not yet received.
     */
    public static Hashtable entryCache;
    /**
     * Only the four-argument constructor sets these four fields; the no-argument one leaves them
     * zero.
     */
    public short originX;
    public short originY;
    public short regionWidth;
    public short regionHeight;
    
    /**
     * Runs from the static initializer; every other member indexes through slots, so initConstants
     * has to come first.
     */
    public static void cinitclone() {
        initConstants();
        FrameCache.entryCache = new Hashtable();
    }
    
    /**
     * Yields -1, 0 or 1, and callers only test for 1, so a retry needs strictly more than the
     * threshold to have passed.
     */
    private static int compareTimes(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    /**
     * Exists only to run loadFrames, which rebuilds the static frames table; the new instance
     * itself keeps no data.
     */
    public FrameCache() {
        this.loadFrames();
    }
    
    // Frames that do not fit the loaded atlas are drawn from a per-id cache; missing ones are requested at most once a minute.
    public static void drawFrame(final ScaledGraphics scaledGraphics, final int frameId, final int x, final int y, final int row) {
        // The atlas path needs the id to be inside the table, x and width each below the atlas
        // width, and y and height each below its height. Each value is compared on its own, not x
        // plus width, so with a 256-wide atlas x 200 and width 100 still pass.
        if (isLess(frameId, FrameCache.frames.length) && isLess(FrameCache.frames[frameId][FrameCache.slots[2]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) && isLess(FrameCache.frames[frameId][FrameCache.slots[4]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) && isLess(FrameCache.frames[frameId][FrameCache.slots[3]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight()) && isLess(FrameCache.frames[frameId][FrameCache.slots[5]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight())) {
            // Transform 0 and anchor 3 both come from slots.
            scaledGraphics.drawImageRegion(FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]], FrameCache.frames[frameId][FrameCache.slots[2]], FrameCache.frames[frameId][FrameCache.slots[3]], FrameCache.frames[frameId][FrameCache.slots[4]], FrameCache.frames[frameId][FrameCache.slots[5]], FrameCache.slots[1], x, y, FrameCache.slots[4]);
            return;
        }
        CachedImage2 cachedImage2;
        // The entry is stored before decoding, so a failed decode still leaves an entry; later
        // calls then take the timed-retry branch instead of rereading the record.
        if (isNull(cachedImage2 = (CachedImage2)FrameCache.entryCache.get(String.valueOf(frameId)))) {
            cachedImage2 = new CachedImage2();
            FrameCache.entryCache.put(String.valueOf(frameId), cachedImage2);
            cachedImage2.image = ImageDecoder.decodeImage(SaveRecord.readRecord(String.valueOf(frameId)));
            if (isNull(cachedImage2.image)) {
                // lastUsed here records when the request went out, not when the frame was last
                // drawn.
                cachedImage2.lastUsed = System.currentTimeMillis();
                Messenger.getInstance().send(frameId);
            }
        }
        else if (isNull(cachedImage2.image) && isPositive(compareStamps(System.currentTimeMillis() - cachedImage2.lastUsed, 60000L))) {
            // Re-requests only when the image is still missing and more than 60000 ms have passed.
            // A request at t=10000 allows the next one at the first call with t of 70001 or more.
            cachedImage2.lastUsed = System.currentTimeMillis();
            Messenger.getInstance().send(frameId);
        }
        if (isNotNull(cachedImage2)) {
            if (isNotNull(cachedImage2.image)) {
                // Tall images hold three rows; only the requested row is drawn.
                if (isGreater(cachedImage2.image.getHeight(), FrameCache.slots[7])) {
                    final int width = cachedImage2.image.getWidth();
                    // Integer division rounds down: a 100-pixel image gives rows 33 high, and row
                    // 2 starts at y 66; row is expected to be 0, 1 or 2.
                    final int rowHeight = cachedImage2.image.getHeight() / FrameCache.slots[4];
                    scaledGraphics.drawImageRegion(cachedImage2.image, FrameCache.slots[1], row * rowHeight, width, rowHeight, FrameCache.slots[1], x, y, FrameCache.slots[4]);
                }
                else {
                    // Images 35 pixels tall or less are drawn whole and ignore row.
                    scaledGraphics.drawImageRegion(cachedImage2.image, FrameCache.slots[1], FrameCache.slots[1], cachedImage2.image.getWidth(), cachedImage2.image.getHeight(), FrameCache.slots[1], x, y, FrameCache.slots[4]);
                }
            }
            // Stamped even while the image is still missing, so a pending entry survives eviction
            // as long as the frame keeps being drawn.
            cachedImage2.createdAt = System.currentTimeMillis();
        }
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    public static void reloadImages() {
        // The old array is dropped and collection is requested before loading, so the previous
        // atlases can be freed before new ones take memory.
        FrameCache.images = null;
        System.gc();
        final Image[] images = new Image[FrameCache.slots[0]];
        images[FrameCache.slots[1]] = GameCanvas.loadImage(StringDecoder.decode(""));
        images[FrameCache.slots[2]] = GameCanvas.loadImage(StringDecoder.decode(""));
        images[FrameCache.slots[3]] = GameCanvas.loadImage(StringDecoder.decode(""));
        images[FrameCache.slots[4]] = GameCanvas.loadImage(StringDecoder.decode(""));
        images[FrameCache.slots[5]] = GameCanvas.loadImage(StringDecoder.decode(""));
        // Published only after all five loads, so images never points at a partly filled array.
        FrameCache.images = images;
        final int[] pixels = new int[FrameCache.slots[2]];
        pixels[FrameCache.slots[1]] = FrameCache.slots[6];
        Image.createRGBImage(pixels, FrameCache.slots[2], FrameCache.slots[2], FrameCache.slots[2] != 0);
    }
    
    public static void initialize() {
        // Constructing the instance is what runs loadFrames.
        new FrameCache();
    }
    
    /**
     * Returns true when the frame can be drawn now, either from the atlas or from a cached image.
     * Otherwise it returns false after the same record read and request steps as drawFrame.
     */
    public static boolean isReady(final int frameId) {
        // This is the exact negation of drawFrame's atlas test; failing any one part falls through
        // to the cache lookup.
        if (!isLess(frameId, FrameCache.frames.length) || !isLess(FrameCache.frames[frameId][FrameCache.slots[2]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) || !isLess(FrameCache.frames[frameId][FrameCache.slots[4]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) || !isLess(FrameCache.frames[frameId][FrameCache.slots[3]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight()) || isAtLeast(FrameCache.frames[frameId][FrameCache.slots[5]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight())) {
            CachedImage2 cachedImage2;
            if (isNull(cachedImage2 = (CachedImage2)FrameCache.entryCache.get(String.valueOf(frameId)))) {
                final CachedImage2 created = new CachedImage2();
                FrameCache.entryCache.put(String.valueOf(frameId), created);
                created.image = ImageDecoder.decodeImage(SaveRecord.readRecord(String.valueOf(frameId)));
                if (isNull(created.image)) {
                    created.lastUsed = System.currentTimeMillis();
                    Messenger.getInstance().send(frameId);
                }
                // Returns false even when the saved record decoded into an image, so the caller
                // sees true only on the next call.
                return FrameCache.slots[1] != 0;
            }
            if (isNotNull(cachedImage2.image)) {
                return FrameCache.slots[2] != 0;
            }
            // Same one-minute retry as drawFrame, but isReady never stamps createdAt, so checking
            // readiness alone does not keep an entry from eviction.
            if (isNull(cachedImage2.image) && isPositive(compareTimes(System.currentTimeMillis() - cachedImage2.lastUsed, 60000L))) {
                cachedImage2.lastUsed = System.currentTimeMillis();
                Messenger.getInstance().send(frameId);
                return FrameCache.slots[1] != 0;
            }
            return FrameCache.slots[1] != 0;
        }
        return FrameCache.slots[2] != 0;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static int compareStamps(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * Decodes into the existing entry or a new one, leaving lastUsed and createdAt untouched.
     * Unless ResourceTable.kind is 1, it also saves the bytes under the frame id, so a later cache
     * miss can decode from the record instead of sending a request.
     */
    public static void storeFrame(final int frameId, final byte[] data) {
        CachedImage2 cachedImage2;
        if (isNull(cachedImage2 = (CachedImage2)FrameCache.entryCache.get(String.valueOf(frameId)))) {
            cachedImage2 = new CachedImage2();
            FrameCache.entryCache.put(String.valueOf(frameId), cachedImage2);
        }
        cachedImage2.image = ImageDecoder.decodeImage(data);
        if (notEqual(ResourceTable.kind, FrameCache.slots[2])) {
            SaveRecord.storeBytes(String.valueOf(frameId), data);
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Uses the same lookup and request flow as drawFrame, but the caller chooses transform and
     * anchor, and a cached image is always drawn whole with no row split.
     */
    public static void drawFrameAligned(final ScaledGraphics scaledGraphics, final int frameId, final int x, final int y, final int transform, final int anchor) {
        if (isLess(frameId, FrameCache.frames.length) && isLess(FrameCache.frames[frameId][FrameCache.slots[2]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) && isLess(FrameCache.frames[frameId][FrameCache.slots[4]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getWidth()) && isLess(FrameCache.frames[frameId][FrameCache.slots[3]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight()) && isLess(FrameCache.frames[frameId][FrameCache.slots[5]], FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]].getHeight())) {
            scaledGraphics.drawImageRegion(FrameCache.images[FrameCache.frames[frameId][FrameCache.slots[1]]], FrameCache.frames[frameId][FrameCache.slots[2]], FrameCache.frames[frameId][FrameCache.slots[3]], FrameCache.frames[frameId][FrameCache.slots[4]], FrameCache.frames[frameId][FrameCache.slots[5]], transform, x, y, anchor);
            return;
        }
        CachedImage2 cachedImage2;
        if (isNull(cachedImage2 = (CachedImage2)FrameCache.entryCache.get(String.valueOf(frameId)))) {
            cachedImage2 = new CachedImage2();
            FrameCache.entryCache.put(String.valueOf(frameId), cachedImage2);
            cachedImage2.image = ImageDecoder.decodeImage(SaveRecord.readRecord(String.valueOf(frameId)));
            if (isNull(cachedImage2.image)) {
                cachedImage2.lastUsed = System.currentTimeMillis();
                Messenger.getInstance().send(frameId);
            }
        }
        else if (isNull(cachedImage2.image) && isPositive(compareClock(System.currentTimeMillis() - cachedImage2.lastUsed, 60000L))) {
            cachedImage2.lastUsed = System.currentTimeMillis();
            Messenger.getInstance().send(frameId);
        }
        if (isNotNull(cachedImage2)) {
            if (isNotNull(cachedImage2.image)) {
                scaledGraphics.drawImageRegion(cachedImage2.image, FrameCache.slots[1], FrameCache.slots[1], cachedImage2.image.getWidth(), cachedImage2.image.getHeight(), transform, x, y, anchor);
            }
            cachedImage2.createdAt = System.currentTimeMillis();
        }
    }
    
    public FrameCache(final int originX, final int originY, final int regionWidth, final int regionHeight) {
        // Each cast keeps only the low 16 bits, so 40000 becomes -25536.
        this.originX = (short)originX;
        this.originY = (short)originY;
        this.regionWidth = (short)regionWidth;
        this.regionHeight = (short)regionHeight;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * After this, any draw of an id inside the table reads images in the bounds check, so
     * reloadImages has to run before the next draw.
     */
    public static void releaseImages() {
        FrameCache.images = null;
        System.gc();
    }
    
    private static int compareMillis(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    /**
     * Gives slots the values 5, 0, 1, 2, 3, 4, a pixel value, and 35. Index 0 sizes the frame rows
     * and the atlas array, indices 1 to 5 are the column indices 0 to 4, and index 7 is the height
     * threshold for row splitting.
     */
    private static void initConstants() {
        (FrameCache.slots = new int[8])[0] = (0x7F ^ 0x3C) ^ (0xC ^ 0x4A);
        FrameCache.slots[1] = (36 + 204 - 204 + 169 ^ 126 + 115 - 171 + 73) & (0xA0 ^ 0xB6 ^ (0xF8 ^ 0xAC) ^ -" ".length());
        FrameCache.slots[2] = " ".length();
        FrameCache.slots[3] = "  ".length();
        FrameCache.slots[4] = "   ".length();
        FrameCache.slots[5] = 0x33 ^ 0x37;
        FrameCache.slots[6] = -(~0x25C6 & 0x780025C6);
        FrameCache.slots[7] = 0xB5 ^ 0x96;
    }
    
    // Drops cached images that have not been drawn for three minutes.
    public static void evictExpired() {
        try {
            // The enumeration from Hashtable.keys() is not fail-fast, so removing the current key
            // inside the loop does not throw.
            final Enumeration keys = FrameCache.entryCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                final CachedImage2 cachedImage2 = (CachedImage2)FrameCache.entryCache.get(key);
                // Also removes pending entries that have no image, so the next draw of that id
                // starts over with a record read and a fresh request.
                if (isPositive(compareMillis(System.currentTimeMillis() - cachedImage2.createdAt, 180000L))) {
                    FrameCache.entryCache.remove(key);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    // Each record holds the atlas index followed by the region's x, y, width and height.
    private static void loadFrames() {
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(SaveRecord.readRecord(StringDecoder.decode(""))));
            // A signed 16-bit count comes first, followed by count fixed-size records.
            final short count = dataInputStream.readShort();
            FrameCache.frames = new int[count][FrameCache.slots[0]];
            for (int i = FrameCache.slots[1]; isLess(i, count); ++i) {
                // The atlas index is read as an unsigned byte (0 to 255), while the four
                // coordinates are signed 16-bit values.
                FrameCache.frames[i][FrameCache.slots[1]] = dataInputStream.readUnsignedByte();
                FrameCache.frames[i][FrameCache.slots[2]] = dataInputStream.readShort();
                FrameCache.frames[i][FrameCache.slots[3]] = dataInputStream.readShort();
                FrameCache.frames[i][FrameCache.slots[4]] = dataInputStream.readShort();
                FrameCache.frames[i][FrameCache.slots[5]] = dataInputStream.readShort();
            }
        }
        catch (Exception ex) {
            // On failure frames keeps what it had at that moment: the previous table, or the new
            // array with its unread rows left as zeros.
            ex.printStackTrace();
        }
    }
    
    private static int compareClock(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    public static int getFrameFlags(final int frameId) {
        // Returns column 4, the region height stored by loadFrames, without checking frameId.
        return FrameCache.frames[frameId][FrameCache.slots[5]];
    }
    
    public static void clears() {
    }
    
    static {
        // The class id is registered before cinitclone runs, and both happen before any static
        // member is used.
        Static.regClass(31);
        cinitclone();
    }
}
