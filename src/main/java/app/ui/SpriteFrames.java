/*
 * Draws numbered frames, either as regions of five preloaded sheet images or, when a frame's table
 * entry fails the bounds test, as whole images cached by frame number. loadFrameTable() fills
 * frames; it runs through initialize() or the no-argument constructor. loadImages() fills images.
 * Both must have run before drawFrame, drawFrameAt or prepareFrame get an index below
 * frames.length, because the bounds test reads both. On a cache miss the image is read through
 * SaveRecord; if that fails it is requested from Client, and storeFrame supplies it later.
 * evictStale drops entries by the time they were last drawn.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * SpriteFrames — frame rectangles on a small set of sprite sheets, plus a cache of
 * separately loaded images for frames that the sheets do not cover.
 *
 * Frame table format: count(s16), then per entry [imageIndex(u8), x(s16), y(s16), w(s16), h(s16)].
 *
 * frames[][] entry [imageIdx, x, y, w, h] (5 elements)
 *   frames[i][0] = image index into images[]
 *   frames[i][1] = x (drawRegion srcX)
 *   frames[i][2] = y (drawRegion srcY)
 *   frames[i][3] = w (used in bounds checks)
 *   frames[i][4] = h (used in bounds checks)
 */
public final class SpriteFrames {
    static { Static.regClass(31); }
    /**
     * The cache is created here, so it exists from class initialisation onward, before any frame
     * table or sheet is loaded.
     */
    public static void cinitclone() { initConstants(); cache = new Hashtable(); }
    public static void clears() {}

    private static void initConstants() {
        indexConsts = new int[8];
        indexConsts[0] = 5;
        indexConsts[1] = 0;
        indexConsts[2] = 1;
        indexConsts[3] = 2;
        indexConsts[4] = 3;
        indexConsts[5] = 4;
        indexConsts[6] = -0x78000000;
        indexConsts[7] = 35;
    }
    // indexConsts[0] = 5: length of a frames[] entry and number of sheet images
    // indexConsts[1] = 0: imageIndex field
    // indexConsts[2] = 1: x (drawRegion src column)
    // indexConsts[3] = 2: y (drawRegion src row)
    // indexConsts[4] = 3: w; also the number of rows in a tall cached image
    // indexConsts[5] = 4: h
    // indexConsts[6]     : ARGB pixel of the 1x1 image built in loadImages()
    // indexConsts[7] = 35: cached images taller than this are drawn one row at a time
    private static int[] indexConsts;

    /**
     * Holds the five sheets, indexed by frames[i][0]. It is null until loadImages() runs and null
     * again after releaseImages().
     */
    private static Image[] images;
    /**
     * Holds one row per frame number, each [imageIndex, x, y, w, h] as read by loadFrameTable().
     * It stays null if the first load fails before its array is created.
     */
    public static int[][] frames;
    /**
     * Maps String.valueOf(frameIdx) to a TimedImage. Its image is null while still awaited,
     * lastUsed holds the time of the last request and createdAt the time of the last draw.
     */
    public static Hashtable cache;

    /**
     * These are set only by the four-argument constructor; the static drawing methods cannot read
     * them.
     */
    public short x, y, width, height;

    static { cinitclone(); }

    /**
     * Constructing with no arguments reloads the shared static frame table; the instance fields
     * stay zero.
     */
    public SpriteFrames() {
        loadFrameTable();
    }

    /**
     * Each value is cast to short, so values outside -32768..32767 wrap; for example, 40000
     * becomes -25536.
     */
    public SpriteFrames(int x, int y, int width, int height) {
        this.x = (short) x; this.y = (short) y;
        this.width = (short) width; this.height = (short) height;
    }

    /**
     * Draws a frame. For a cached image taller than indexConsts[7], row selects one of its three rows.
     */
    public static void drawFrame(ScaledGraphics g, int frameIdx, int x, int y, int row) {
        // The sheet path is taken only when frameIdx is below frames.length, x and w are each
        // below the sheet width, and y and h are each below its height. The && chain stops at the
        // first failure, so an index past the table never reads frames. For example, an entry {0,
        // 10, 20, 16, 16} on a 64x64 sheet passes. frameIdx must not be negative.
        if (indexConst_less(frameIdx, frames.length) &&
            indexConst_less(frames[frameIdx][indexConsts[2]], images[frames[frameIdx][indexConsts[1]]].getWidth()) &&
            indexConst_less(frames[frameIdx][indexConsts[4]], images[frames[frameIdx][indexConsts[1]]].getWidth()) &&
            indexConst_less(frames[frameIdx][indexConsts[3]], images[frames[frameIdx][indexConsts[1]]].getHeight()) &&
            indexConst_less(frames[frameIdx][indexConsts[5]], images[frames[frameIdx][indexConsts[1]]].getHeight())) {
            // Draws the entry's x, y, w, h region with transform 0 and anchor 3 at the given
            // position.
            g.drawRegion(images[frames[frameIdx][indexConsts[1]]],
                         frames[frameIdx][indexConsts[2]], frames[frameIdx][indexConsts[3]],
                         frames[frameIdx][indexConsts[4]], frames[frameIdx][indexConsts[5]],
                         indexConsts[1], x, y, indexConsts[4]);
            return;
        }

        // This is the path for frames the sheets do not cover. The entry is put in the cache
        // before loading, so a failed load leaves an entry with a null image rather than no entry,
        // and later calls go to the retry branch instead of reading SaveRecord again.
        TimedImage ce = (TimedImage) cache.get(String.valueOf(frameIdx));
        if (indexConst_null(ce)) {
            ce = new TimedImage();
            cache.put(String.valueOf(frameIdx), ce);
            ce.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(frameIdx)));
            if (indexConst_null(ce.image)) {
                ce.lastUsed = System.currentTimeMillis();
                // The image is requested once here. Later calls reach the retry branch below,
                // which asks again only after more than 60000 ms; for example, a request stamped
                // at 1000 is repeated no earlier than 61001.
                Client.getInstance().requestImage(frameIdx);
            }
        } else if (indexConst_null(ce.image) &&
                   indexConst_positive(cmpTimestamps(System.currentTimeMillis() - ce.lastUsed, 60000L))) {
            // still missing a minute after the last request: ask again
            ce.lastUsed = System.currentTimeMillis();
            Client.getInstance().requestImage(frameIdx);
        }

        // ce is non-null at this point on every path, so createdAt is stamped even while the image
        // is still awaited. evictStale measures age from this stamp.
        if (indexConst_notNull(ce)) {
            if (indexConst_notNull(ce.image)) {
                // drawRegion path: use real image width (not frames[...][w])
                if (indexConst_greater(ce.image.getHeight(), indexConsts[7])) {
                    int realW = ce.image.getWidth();
                    // A tall image is treated as three rows stacked vertically, so row should be 0
                    // to 2. With height 96, frameH is 32 and row 2 draws source y 64..95. Integer
                    // division drops any remainder: height 100 gives 33, and the last pixel row is
                    // never drawn.
                    int frameH = ce.image.getHeight() / indexConsts[4];
                    g.drawRegion(ce.image,
                                 indexConsts[1], row * frameH, realW, frameH,
                                 indexConsts[1], x, y, indexConsts[4]);
                } else {
                    g.drawRegion(ce.image,
                                 indexConsts[1], indexConsts[1],
                                 ce.image.getWidth(), ce.image.getHeight(),
                                 indexConsts[1], x, y, indexConsts[4]);
                }
            }
            ce.createdAt = System.currentTimeMillis();
        }
    }

    /**
     * Draws a frame with an explicit transform and anchor.
     */
    public static void drawFrameAt(ScaledGraphics g, int frameIdx, int x, int y,
                                    int transform, int anchor) {
        // Uses the same bounds test and cache handling as drawFrame, but passes the caller's
        // transform and anchor through. Cached images are always drawn whole, with no row slicing.
        if (indexConst_less(frameIdx, frames.length) &&
            indexConst_less(frames[frameIdx][indexConsts[2]], images[frames[frameIdx][indexConsts[1]]].getWidth()) &&
            indexConst_less(frames[frameIdx][indexConsts[4]], images[frames[frameIdx][indexConsts[1]]].getWidth()) &&
            indexConst_less(frames[frameIdx][indexConsts[3]], images[frames[frameIdx][indexConsts[1]]].getHeight()) &&
            indexConst_less(frames[frameIdx][indexConsts[5]], images[frames[frameIdx][indexConsts[1]]].getHeight())) {
            g.drawRegion(images[frames[frameIdx][indexConsts[1]]],
                         frames[frameIdx][indexConsts[2]], frames[frameIdx][indexConsts[3]],
                         frames[frameIdx][indexConsts[4]], frames[frameIdx][indexConsts[5]],
                         transform, x, y, anchor);
            return;
        }

        TimedImage ce = (TimedImage) cache.get(String.valueOf(frameIdx));
        if (indexConst_null(ce)) {
            ce = new TimedImage();
            cache.put(String.valueOf(frameIdx), ce);
            ce.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(frameIdx)));
            if (indexConst_null(ce.image)) {
                ce.lastUsed = System.currentTimeMillis();
                Client.getInstance().requestImage(frameIdx);
            }
        } else if (indexConst_null(ce.image) &&
                   indexConst_positive(cmpMillis(System.currentTimeMillis() - ce.lastUsed, 60000L))) {
            ce.lastUsed = System.currentTimeMillis();
            Client.getInstance().requestImage(frameIdx);
        }

        if (indexConst_notNull(ce)) {
            if (indexConst_notNull(ce.image)) {
                g.drawRegion(ce.image,
                             indexConsts[1], indexConsts[1],
                             ce.image.getWidth(), ce.image.getHeight(),
                             transform, x, y, anchor);
            }
            ce.createdAt = System.currentTimeMillis();
        }
    }

    /**
     * Store image bytes for a frame. Also saves them through SaveRecord unless ResourceTable.unit is 1.
     */
    public static void storeFrame(int frameIdx, byte[] data) {
        // Creates the entry if no draw has requested this frame yet, then replaces its image with
        // the decoded bytes. lastUsed and createdAt are left unchanged.
        TimedImage ce = (TimedImage) cache.get(String.valueOf(frameIdx));
        if (indexConst_null(ce)) {
            ce = new TimedImage();
            cache.put(String.valueOf(frameIdx), ce);
        }
        ce.image = ImageDecoder.decode(data);
        // The bytes are written through SaveRecord under the frame number unless
        // ResourceTable.unit equals 1. After eviction, a later miss can then load them with
        // SaveRecord.loadBytes under the same key instead of asking Client.
        if (indexConst_notEqual(ResourceTable.unit, indexConsts[2])) {
            SaveRecord.overwriteBytes(String.valueOf(frameIdx), data);
        }
    }

    /**
     * Returns false when the frame's image had to be requested or is still awaited, true otherwise.
     */
    public static boolean prepareFrame(int frameIdx) {
        // This is the negation of the drawing test, with h checked by >= in place of !<. A frame
        // that fits its sheet returns true at once without touching the cache.
        if (!indexConst_less(frameIdx, frames.length) ||
            !indexConst_less(frames[frameIdx][indexConsts[2]], images[frames[frameIdx][indexConsts[1]]].getWidth()) ||
            !indexConst_less(frames[frameIdx][indexConsts[4]], images[frames[frameIdx][indexConsts[1]]].getWidth()) ||
            !indexConst_less(frames[frameIdx][indexConsts[3]], images[frames[frameIdx][indexConsts[1]]].getHeight()) ||
            indexConst_atLeast(frames[frameIdx][indexConsts[5]], images[frames[frameIdx][indexConsts[1]]].getHeight())) {
            TimedImage ce = (TimedImage) cache.get(String.valueOf(frameIdx));
            if (indexConst_null(ce)) {
                ce = new TimedImage();
                cache.put(String.valueOf(frameIdx), ce);
                ce.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(frameIdx)));
                if (indexConst_null(ce.image)) {
                    ce.lastUsed = System.currentTimeMillis();
                    Client.getInstance().requestImage(frameIdx);
                }
                // A first miss returns false even when SaveRecord supplied the image, so the
                // caller sees true only from the next call.
                return false;
            } else if (indexConst_notNull(ce.image)) {
                return true;
            } else if (indexConst_null(ce.image) &&
                       indexConst_positive(cmpDeltas(System.currentTimeMillis() - ce.lastUsed, 60000L))) {
                ce.lastUsed = System.currentTimeMillis();
                Client.getInstance().requestImage(frameIdx);
                return false;
            }
            // Reached when the image is still awaited and the last request is at most 60000 ms
            // old.
            return false;
        }
        return true;
    }

    /**
     * Reads h without any bounds check, so frameIdx must lie inside the loaded table.
     */
    public static int getFrameHeight(int frameIdx) {
        return frames[frameIdx][indexConsts[5]];
    }

    private static boolean indexConst_less(int a, int b) { return a < b; }
    private static boolean indexConst_notNull(Object a) { return a != null; }
    private static boolean indexConst_null(Object a) { return a == null; }
    private static boolean indexConst_greater(int a, int b) { return a > b; }
    private static boolean indexConst_atLeast(int a, int b) { return a >= b; }
    private static boolean indexConst_positive(int a) { return a > 0; }
    private static boolean indexConst_notEqual(int a, int b) { return a != b; }
    private static boolean indexConst_nonZero(int a) { return a != 0; }
    /**
     * The four comparators are identical: each returns -1, 0 or 1 as a is below, equal to or above
     * b. Callers test for a positive result, which means strictly longer than the limit.
     */
    private static int cmpTimestamps(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int cmpMillis(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int cmpSpans(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int cmpDeltas(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

    private static void loadFrameTable() {
        try {
            DataInputStream dis = new DataInputStream(
                new ByteArrayInputStream(SaveRecord.loadBytes(Decoder.decode(""))));
            // Each entry takes nine bytes: one unsigned byte and four signed shorts. A count of 0
            // gives an empty table. A negative count makes array creation throw, and the catch
            // below prints the exception.
            int count = dis.readShort();
            frames = new int[count][indexConsts[0]];
            for (int i = indexConsts[1]; i < count; i++) {
                frames[i][indexConsts[1]] = dis.readUnsignedByte();
                frames[i][indexConsts[2]] = dis.readShort();
                frames[i][indexConsts[3]] = dis.readShort();
                frames[i][indexConsts[4]] = dis.readShort();
                frames[i][indexConsts[5]] = dis.readShort();
            }
        } catch (Exception e) {
            // Any failure, including data shorter than its count, is only printed. Rows already
            // read stay filled and the remaining rows stay zero.
            e.printStackTrace();
        }
    }

    public static void loadImages() {
        // The old sheets are dropped and a collection requested before the new ones load, so the
        // old set can be reclaimed first.
        images = null;
        System.gc();
        Image[] imgs = new Image[indexConsts[0]];
        imgs[indexConsts[1]] = GameScreen.loadImage(Decoder.decode(""));
        imgs[indexConsts[2]] = GameScreen.loadImage(Decoder.decode(""));
        imgs[indexConsts[3]] = GameScreen.loadImage(Decoder.decode(""));
        imgs[indexConsts[4]] = GameScreen.loadImage(Decoder.decode(""));
        imgs[indexConsts[5]] = GameScreen.loadImage(Decoder.decode(""));
        // images is assigned only after all five loads, so it is either null or the full new set.
        images = imgs;
        int[] pixel = new int[indexConsts[2]];
        pixel[indexConsts[1]] = indexConsts[6];
        // the created image is not kept
        Image.createRGBImage(pixel, indexConsts[2], indexConsts[2], true);
    }

    public static void releaseImages() {
        images = null;
        System.gc();
    }

    /**
     * Removes each entry last drawn more than 180000 ms ago; for example, an entry drawn at 5000
     * is removed when checked at 185001. Any exception ends the pass silently, and entries not yet
     * visited wait for the next call.
     */
    public static void evictStale() {
        try {
            Enumeration e = cache.keys();
            while (indexConst_nonZero(e.hasMoreElements() ? 1 : 0)) {
                String key = (String) e.nextElement();
                TimedImage entry = (TimedImage) cache.get(key);
                // drop entries not drawn for three minutes
                if (indexConst_positive(cmpSpans(System.currentTimeMillis() - entry.createdAt, 180000L))) {
                    cache.remove(key);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Loads the frame table by creating an instance.
     */
    public static void initialize() {
        // The instance is discarded; only the constructor's loadFrameTable() call has an effect.
        new SpriteFrames();
    }

}
