/*
 * Draws numbered frames either as regions of up to five preloaded sheet images or, when a frame
 * does not fit a sheet, as a standalone image held in the shared cache. loadFrames fills the
 * frames table and loadImages fills sheets, and the sheet test indexes both, so both must have run
 * before any drawing. Cache keys are the frame number as a string. On a miss the code tries bytes
 * saved in storage and then asks Notifier for the frame, repeating that request at most once a
 * minute. storeFrame puts received bytes into the cache and storage, and purgeExpired drops
 * entries that have not been drawn for three minutes.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    /**
     * Filled by loadImages at indices 0 to 4; each frames row picks one of them with its first
     * entry.
     */
    private static Image[]    sheets;
    /** Per frame: sheet index, source x, source y, width, height. */
    public static int[][]     frames;
    /**
     * Set only by the four-argument constructor. Each int is cast to short, so values outside
     * -32768 to 32767 wrap.
     */
    public short              x;
    public short              y;
    public short              width;
    public short              height;
    /**
     * Maps String.valueOf(frame) to a CachedImage2. This code stores the time of the last Notifier
     * request in its lastUsed field and the time of the last draw in its createdAt field.
     */
    public static Hashtable   cache;
    private static int[]      constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        SpriteSheet.cache = new Hashtable();
    }

    public SpriteSheet(final int i, final int j, final int k, final int l) {
        this.x = (short)i;
        this.y = (short)j;
        this.width = (short)k;
        this.height = (short)l;
    }

    /**
     * Used for its side effect: constructing one reloads the static frames table, and reload
     * relies on this.
     */
    public SpriteSheet() {
        loadFrames();
    }
    
    public static final void loadImages() {
        // Drops the old array and hints at garbage collection before decoding, so the old sheets
        // can be collected before the new ones are loaded.
        sheets = null;
        System.gc();
        final Image[] array = new Image[constants[0]];
        array[constants[1]] = GameScreen2.loadImage(Strings.decodeHexXor(""));
        array[constants[2]] = GameScreen2.loadImage(Strings.decodeHexXor(""));
        array[constants[3]] = GameScreen2.loadImage(Strings.decodeHexXor(""));
        array[constants[4]] = GameScreen2.loadImage(Strings.decodeHexXor(""));
        array[constants[5]] = GameScreen2.loadImage(Strings.decodeHexXor(""));
        sheets = array;
        final int[] pixel = new int[constants[2]];
        pixel[constants[1]] = constants[6];
        Image.createRGBImage(pixel, constants[2], constants[2], constants[2] != 0);
    }
    
    public static final void releaseImages() {
        sheets = null;
        System.gc();
    }
    
    /**
     * Returns entry 4 of the frame's row, which is its height. An index outside frames throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int getSourceHeight(final int i) {
        return frames[i][constants[5]];
    }
    
    public static final void reload() {
        new SpriteSheet();
    }
    
    public static final void drawFrame(final ScaledGraphics canvas, final int i, final int dx, final int dy, final int frame) {
        // A frame is on a sheet when i is below frames.length, its x and width are each below the
        // sheet width, and its y and height are each below the sheet height. Each value is
        // compared alone, not x plus width; for example, {1, 10, 0, 32, 32} passes on a 64-by-64
        // sheet. A negative i, or sheets not yet loaded, throws an exception instead of falling
        // back.
        if (lessThan(i, frames.length) && 
            lessThan(frames[i][constants[2]], sheets[frames[i][constants[1]]].getWidth()) && lessThan(frames[i][constants[4]], sheets[frames[i][constants[1]]].getWidth()) && 
            lessThan(frames[i][constants[3]], sheets[frames[i][constants[1]]].getHeight()) && lessThan(frames[i][constants[5]], sheets[frames[i][constants[1]]].getHeight())) {
            // Uses transform 0 and anchor 3, both taken from constants.
            canvas.drawRegion(sheets[frames[i][constants[1]]], frames[i][constants[2]], frames[i][constants[3]], frames[i][constants[4]], frames[i][constants[5]], constants[1], dx, dy, constants[4]);
            return;
        }
        // Not on a sheet: use the cached image, requesting it again after a minute without one
        CachedImage2 timedImage;
        // On a first miss the entry is stored before decoding, so a failed decode still leaves an
        // entry whose null image the retry branch checks later.
        if (isNull(timedImage = (CachedImage2)SpriteSheet.cache.get(String.valueOf(i)))) {
            timedImage = new CachedImage2();
            SpriteSheet.cache.put(String.valueOf(i), timedImage);
            timedImage.image = ImageDecoder.decode(SaveEntry.loadBytes(String.valueOf(i)));
            if (isNull(timedImage.image)) {
                // lastUsed records when the request went out, and the retry test measures from it.
                timedImage.lastUsed = System.currentTimeMillis();
                Notifier.getInstance().request(i);
            }
        }
        else if (isNull(timedImage.image) && isPositive(compareForDraw(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
            timedImage.lastUsed = System.currentTimeMillis();
            Notifier.getInstance().request(i);
        }
        if (isNotNull(timedImage)) {
            if (isNotNull(timedImage.image)) {
                if (greaterThan(timedImage.image.getHeight(), constants[7])) {
                    // Tall images hold three stacked frames; draw the requested one
                    final int width = timedImage.image.getWidth();
                    // Integer division: heights of 96 and 97 both give n = 32, and frame 2 draws
                    // rows 64 to 95, so frame must be 0 to 2 to stay inside the image.
                    final int n = timedImage.image.getHeight() / constants[4];
                    canvas.drawRegion(timedImage.image, constants[1], frame * n, width, n, constants[1], dx, dy, constants[4]);
                }
                else {
                    canvas.drawRegion(timedImage.image, constants[1], constants[1], timedImage.image.getWidth(), timedImage.image.getHeight(), constants[1], dx, dy, constants[4]);
                }
            }
            // Stamped on every fallback draw, even while the image is still null, which keeps
            // purgeExpired from removing the entry.
            timedImage.createdAt = System.currentTimeMillis();
        }
    }
    
    /**
     * Uses the same lookup as drawFrame but passes the caller's transform and anchor through, and
     * always draws the whole cached image without splitting it into three strips.
     */
    public static final void drawFrameFlipped(final ScaledGraphics canvas, final int i, final int dx, final int dy, final int transform, final int anchor) {
        if (lessThan(i, frames.length) && 
            lessThan(frames[i][constants[2]], sheets[frames[i][constants[1]]].getWidth()) && lessThan(frames[i][constants[4]], sheets[frames[i][constants[1]]].getWidth()) && 
            lessThan(frames[i][constants[3]], sheets[frames[i][constants[1]]].getHeight()) && lessThan(frames[i][constants[5]], sheets[frames[i][constants[1]]].getHeight())) {
            canvas.drawRegion(sheets[frames[i][constants[1]]], frames[i][constants[2]], frames[i][constants[3]], frames[i][constants[4]], frames[i][constants[5]], transform, dx, dy, anchor);
            return;
        }
        CachedImage2 timedImage;
        if (isNull(timedImage = (CachedImage2)SpriteSheet.cache.get(String.valueOf(i)))) {
            timedImage = new CachedImage2();
            SpriteSheet.cache.put(String.valueOf(i), timedImage);
            timedImage.image = ImageDecoder.decode(SaveEntry.loadBytes(String.valueOf(i)));
            if (isNull(timedImage.image)) {
                timedImage.lastUsed = System.currentTimeMillis();
                Notifier.getInstance().request(i);
            }
        }
        else if (isNull(timedImage.image) && isPositive(compareForDrawFlipped(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
            timedImage.lastUsed = System.currentTimeMillis();
            Notifier.getInstance().request(i);
        }
        if (isNotNull(timedImage)) {
            if (isNotNull(timedImage.image)) {
                canvas.drawRegion(timedImage.image, constants[1], constants[1], timedImage.image.getWidth(), timedImage.image.getHeight(), transform, dx, dy, anchor);
            }
            timedImage.createdAt = System.currentTimeMillis();
        }
    }
    
    /** Returns whether the frame can be drawn now; otherwise starts loading it. */
    public static final boolean prepareFrame(final int i) {
        // This test is the negation of drawFrame's sheet check; greaterEqual on the height is
        // equivalent to !lessThan. constants[1] turns into false and constants[2] into true.
        if (!lessThan(i, frames.length) || 
            !lessThan(frames[i][constants[2]], sheets[frames[i][constants[1]]].getWidth()) || !lessThan(frames[i][constants[4]], sheets[frames[i][constants[1]]].getWidth()) || 
            !lessThan(frames[i][constants[3]], sheets[frames[i][constants[1]]].getHeight()) || greaterEqual(frames[i][constants[5]], sheets[frames[i][constants[1]]].getHeight())) {
            CachedImage2 timedImage;
            if (isNull(timedImage = (CachedImage2)SpriteSheet.cache.get(String.valueOf(i)))) {
                timedImage = new CachedImage2();
                SpriteSheet.cache.put(String.valueOf(i), timedImage);
                timedImage.image = ImageDecoder.decode(SaveEntry.loadBytes(String.valueOf(i)));
                if (isNull(timedImage.image)) {
                    timedImage.lastUsed = System.currentTimeMillis();
                    Notifier.getInstance().request(i);
                }
                // A new entry returns false even when the stored bytes decoded, so the caller sees
                // true only from the next call.
                return constants[1] != 0;
            }
            if (isNotNull(timedImage.image)) {
                return constants[2] != 0;
            }
            // Both this branch and the fall-through return false; they differ only in whether a
            // new request is sent.
            if (isNull(timedImage.image) && isPositive(compareForPrepare(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
                timedImage.lastUsed = System.currentTimeMillis();
                Notifier.getInstance().request(i);
                return constants[1] != 0;
            }
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }
    
    /**
     * Replaces any image already cached under this key, and leaves createdAt unchanged.
     */
    public static final void storeFrame(final int i, final byte[] array) {
        CachedImage2 timedImage;
        if (isNull(timedImage = (CachedImage2)SpriteSheet.cache.get(String.valueOf(i)))) {
            timedImage = new CachedImage2();
            SpriteSheet.cache.put(String.valueOf(i), timedImage);
        }
        timedImage.image = ImageDecoder.decode(array);
        // When RecordTable.mode is 1, the bytes are not written. Otherwise they are saved, so a
        // later cache miss can decode them through SaveEntry.loadBytes.
        if (notEqual(RecordTable.mode, constants[2])) {
            SaveEntry.writeBytesLogged(String.valueOf(i), array);
        }
    }
    
    private static final void loadFrames() {
        try {
            // After a 2-byte count, each record is 9 bytes: one unsigned-byte sheet index and four
            // signed shorts. A count of 2 therefore means 20 bytes in total.
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(SaveEntry.loadBytes(Strings.decodeHexXor(""))));
            final short numEntries = dataInputStream.readShort();
            // Allocated before the records are read, so if the data ends early the unread rows
            // stay zero. If the count itself cannot be read, the exception is printed and frames
            // keeps its earlier value.
            SpriteSheet.frames = new int[numEntries][constants[0]];
            int count = constants[1];
            while (lessThan(count, numEntries)) {
                SpriteSheet.frames[count][constants[1]] = dataInputStream.readUnsignedByte();
                SpriteSheet.frames[count][constants[2]] = dataInputStream.readShort();
                SpriteSheet.frames[count][constants[3]] = dataInputStream.readShort();
                SpriteSheet.frames[count][constants[4]] = dataInputStream.readShort();
                SpriteSheet.frames[count][constants[5]] = dataInputStream.readShort();
                ++count;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Removes entries whose last draw is more than 180000 ms old, so the next draw of such a frame
     * reads storage again and may send a new request. Any exception ends the sweep silently,
     * leaving the remaining keys for the next call.
     */
    public static final void purgeExpired() {
        try {
            final Enumeration keys = SpriteSheet.cache.keys();
            // Only tests hasMoreElements.
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isPositive(compareForPurge(System.currentTimeMillis() - ((CachedImage2)SpriteSheet.cache.get(s)).createdAt, 180000L))) {
                    SpriteSheet.cache.remove(s);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    public static final void clears() {}
    
    /**
     * Slots 1 to 5 serve both as the column order of a frames row (sheet, x, y, width, height) and
     * as the 0 and 1 values that prepareFrame turns into booleans. Slot 0 is both the number of
     * sheets and the length of a row.
     */
    private static final void initConstants() {
        constants = new int[8];
        constants[0] = 5;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = -0x78000000;
        constants[7] = 35;
    }

    private static boolean lessThan(final int i, final int j) {
        return i < j;
    }

    private static boolean notEqual(final int i, final int j) {
        return i != j;
    }

    private static boolean greaterThan(final int i, final int j) {
        return i > j;
    }

    private static boolean greaterEqual(final int i, final int j) {
        return i >= j;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * All four compareFor methods return -1, 0 or 1 like Long.compare, and their callers act only
     * on 1.
     */
    private static int compareForDraw(final long l, final long m) {
        return l < m ? -1 : l == m ? 0 : 1;
    }

    private static int compareForDrawFlipped(final long l, final long m) {
        return l < m ? -1 : l == m ? 0 : 1;
    }

    private static int compareForPrepare(final long l, final long m) {
        return l < m ? -1 : l == m ? 0 : 1;
    }

    private static int compareForPurge(final long l, final long m) {
        return l < m ? -1 : l == m ? 0 : 1;
    }
}
