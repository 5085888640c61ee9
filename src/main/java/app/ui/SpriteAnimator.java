/*
 * Turns a cached binary sprite description, looked up by image id, into frame rectangles, layers
 * of positioned cells and a frame sequence, then steps through that sequence and draws the current
 * layer's cells from the cached image. Loading is lazy. The first lookup for an id stores an empty
 * placeholder and makes a request through the client. Every later paint or load call looks in the
 * cache again until `readData` finishes its parse and sets `cyclic`. `advanceFrame` moves
 * `activeAnimation` through `frameSequence` according to `playMode`, and the paint methods draw
 * whichever layer `currentPlaychain` points at.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteAnimator {
    private static final byte MODE_ONESHOT_STAY = 2;
    private static final byte MODE_LOOP_SKIP_LAST = 1;
    private static final byte MODE_TIMED_LOOP = 3;
    private static final byte MODE_LOOP_ALL = 0;
    /**
     * Each element is a Pair: `first` holds the cells whose flags byte was 0 and `second` holds
     * the flagged cells, in file order.
     */
    public SyncVector layers = new SyncVector();
    /**
     * Absolute end time in milliseconds for MODE_ONESHOT_STAY, made by adding the current time to
     * the given duration.
     */
    public long stopTime;
    /**
     * Despite its name, this is the pause in milliseconds that MODE_TIMED_LOOP inserts after each
     * full pass; a value of zero or less means no pause.
     */
    public int unused;
    private SpriteFrames[] tilesetSource;
    /**
     * Set only once `readData` has parsed through the extra sequences; `isActive` treats false as
     * not yet loaded.
     */
    public boolean cyclic;
    /**
     * True while a timed-loop pause is running; both advancing and painting are suspended until
     * `timestamp` passes.
     */
    private boolean ringing;
    /**
     * Index into `frameSequence`; `currentPlaychain` holds the layer index read from that
     * position.
     */
    private byte activeAnimation;
    private long timestamp;
    private byte currentPlaychain;
    private byte playMode;
    private byte[] sectionLengths;
    private byte[][] extraSequences;
    private boolean parseGroups;
    private SyncVector group2Values;
    private SyncVector group3Values;
    private SyncVector group4Values;
    private SyncVector group5Values;
    private SyncVector group6Values;
    private SyncVector group7Values;
    private SyncVector group8Values;
    public long targetTime;
    public byte[] frameSequence;
    public short imageId;
    public boolean enabled;
    public boolean finished;
    public byte firstEntry;
    public byte thirdEntry;
    public byte fourthEntry;
    public byte[] group2;
    public byte[] group3;
    public byte[] group4;
    public byte[] group5;
    public byte[] group6;
    public byte[] group7;
    public byte[] group8;

    public SpriteAnimator(short imageId, boolean parseGroups) {
        new SyncVector();
        extraSequences = new byte[4][];
        new SyncVector();
        this.imageId = 0;
        playMode = 0;
        sectionLengths = new byte[4];
        enabled = false;
        group2Values = new SyncVector();
        group3Values = new SyncVector();
        group4Values = new SyncVector();
        group5Values = new SyncVector();
        group6Values = new SyncVector();
        group7Values = new SyncVector();
        group8Values = new SyncVector();
        new SyncVector();
        this.imageId = imageId;
        this.parseGroups = parseGroups;
        loadFromCache(null);
    }

    /**
     * The stopTime argument picks the play mode. For example, -1 gives a timed loop, 0 gives a
     * plain loop, and 3000 at a clock of 10000 gives a one-shot that is finished after 13000.
     */
    public SpriteAnimator(short imageId, long stopTime, int unused, boolean enabled) {
        new SyncVector();
        extraSequences = new byte[4][];
        new SyncVector();
        this.imageId = 0;
        playMode = 0;
        sectionLengths = new byte[4];
        this.enabled = false;
        group2Values = new SyncVector();
        group3Values = new SyncVector();
        group4Values = new SyncVector();
        group5Values = new SyncVector();
        group6Values = new SyncVector();
        group7Values = new SyncVector();
        group8Values = new SyncVector();
        new SyncVector();
        this.imageId = imageId;
        this.stopTime = stopTime;
        this.unused = unused;
        this.enabled = enabled;
        // The mode is set after loading, so a parse cannot reset it; the relative duration only
        // becomes absolute in the else branch below.
        loadFromCache(null);
        if (stopTime == -1L)
            playMode = MODE_TIMED_LOOP;
        else if (stopTime == 0L)
            playMode = MODE_LOOP_SKIP_LAST;
        else {
            this.stopTime += System.currentTimeMillis();
            playMode = MODE_ONESHOT_STAY;
        }
    }

    public SpriteAnimator() {
        new SyncVector();
        extraSequences = new byte[4][];
        new SyncVector();
        imageId = 0;
        playMode = 0;
        sectionLengths = new byte[4];
        enabled = false;
        group2Values = new SyncVector();
        group3Values = new SyncVector();
        group4Values = new SyncVector();
        group5Values = new SyncVector();
        group6Values = new SyncVector();
        group7Values = new SyncVector();
        group8Values = new SyncVector();
        new SyncVector();
    }

    /**
     * Cached bytes take precedence over the argument. A missing entry is replaced by an empty
     * ByteHolder before the request, so repeated calls for the same id make only one request while
     * its data is still absent.
     */
    private void loadFromCache(byte[] data) {
        try {
            ByteHolder entry;
            if ((entry = (ByteHolder) ImageStore.pendingCache.get(imageId + "")) != null && entry.data != null) {
                data = entry.data;
            }

            if (entry == null) {
                ByteHolder placeholder = new ByteHolder();
                ImageStore.pendingCache.put(imageId + "", placeholder);

                Client.getInstance().R(imageId);
                System.currentTimeMillis();
            }

            // An empty or placeholder entry leaves the animator unparsed, and later `isActive`
            // calls will try again.
            if (data != null && data.length > 0) {
                readData(data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same period rules as the four-argument constructor: -1 gives a timed loop, 0 gives
     * a loop, and any other value gives a one-shot ending that many milliseconds from now.
     */
    public final void setPeriod(long period) {
        if (period == -1L)
            playMode = MODE_TIMED_LOOP;
        else if (period == 0L)
            playMode = MODE_LOOP_SKIP_LAST;
        else {
            stopTime = period + System.currentTimeMillis();
            playMode = MODE_ONESHOT_STAY;
        }
    }

    public final void advanceFrame() {
        // An animator with no parsed layers does not advance at all, so `activeAnimation` stays at
        // its initial value.
        if (layers.size() <= 0) return;

        try {
            if (ringing == false) {
                switch (playMode) {
                    // Both loop modes wrap to index 0 at the end of the sequence and mark
                    // `finished` on every wrap.
                    case MODE_LOOP_ALL:
                        activeAnimation++;
                        if (activeAnimation >= frameSequence.length) {
                            finished = true;
                            activeAnimation = 0;
                        }

                        currentPlaychain = frameSequence[activeAnimation];
                        break;
                    case MODE_LOOP_SKIP_LAST:
                        activeAnimation++;
                        if (activeAnimation >= frameSequence.length) {
                            activeAnimation = 0;
                            finished = true;
                        }

                        currentPlaychain = frameSequence[activeAnimation];
                        break;
                    // Keeps looping through the sequence. `finished` depends only on the clock
                    // passing `stopTime`, not on reaching the end.
                    case MODE_ONESHOT_STAY:
                        activeAnimation++;
                        if (stopTime - System.currentTimeMillis() < 0L) finished = true;
                        if (activeAnimation >= frameSequence.length) activeAnimation = 0;

                        currentPlaychain = frameSequence[activeAnimation];
                        break;
                    // At each wrap, `setStepping(true)` starts a pause of `unused` milliseconds;
                    // this mode never sets `finished`.
                    case MODE_TIMED_LOOP:
                        activeAnimation++;
                        if (activeAnimation >= frameSequence.length) {
                            activeAnimation = 0;
                            setStepping(true);
                        }
                        currentPlaychain = frameSequence[activeAnimation];
                        break;
                }
            } else {
                // pause is over once the stored end time has passed
                if (timestamp - System.currentTimeMillis() < 0L) {
                    // Clearing the pause here does not advance the frame; the next call moves on
                    // from the frame that ended the pass.
                    setStepping(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only starts a pause when `unused` is positive. For example, with `unused` 500 and a wrap at
     * time 1000, `timestamp` becomes 1500 and frames hold until a call after 1500 clears it.
     */
    private void setStepping(boolean paused) {
        if (unused > 0) {
            ringing = paused;
            if (ringing) timestamp = System.currentTimeMillis() + (long) unused;
        } else ringing = false;

    }

    /**
     * Draws the flagged cells (`second`) of the current layer; `paintCurrentLayer` draws the
     * unflagged ones.
     */
    public final void paintBaseLayer(ScaledGraphics g, int x, int y) {
        try {
            if (isActive()) {
                if (ringing) return;

                // Guards against a sequence entry pointing past the parsed layers, for example a
                // stale index after a reparse produced fewer layers.
                if (currentPlaychain >= layers.size()) return;
                SyncVector cells = ((Pair) layers.elementAt(currentPlaychain)).second;

                for (int i = 0; i < cells.size(); ++i) {
                    Vertex3 cell = (Vertex3) cells.elementAt(i);
                    SpriteFrames frame = tilesetSource[cell.z];
                    CachedImage entry;
                    // The image is looked up for every cell, so cells are skipped silently until
                    // the image entry has a graph.
                    if ((entry = ImageStore.loadEntry(imageId)) != null && entry.graph != null) {
                        short offsetX = cell.x;
                        int width = frame.width;
                        int height = frame.height;
                        int srcX = frame.x;
                        int srcY = frame.y;
                        // Clips the source rectangle to the image: a start past the edge falls
                        // back to 0, and the size is trimmed. For example, with an image 64 wide,
                        // x 50 and width 20, the width becomes 14.
                        if (srcX > entry.graph.getWidth()) srcX = 0;
                        if (srcY > entry.graph.getHeight()) srcY = 0;
                        if (srcX + width > entry.graph.getWidth()) width = entry.graph.getWidth() - srcX;
                        if (srcY + height > entry.graph.getHeight()) height = entry.graph.getHeight() - srcY;
                        Image image = entry.graph;
                        // Cells with level 1 get transform 2 and all others get 0; the cell
                        // offsets are relative to the given x and y.
                        g.drawRegion(image, srcX, srcY, width, height, cell.level == 1 ? 2 : 0, x + offsetX, y + cell.y, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCodec.decode("") + imageId);
        }
    }

    /**
     * Draws the unflagged cells (`first`) of the current layer, clipped to the image in the same
     * way as `paintBaseLayer`; nothing is drawn during a timed-loop pause.
     */
    public final void paintCurrentLayer(ScaledGraphics g, int x, int y) {
        try {
            if (!isActive() || ringing) return;
            if (currentPlaychain >= layers.size()) return;
            SyncVector cells = ((Pair) layers.elementAt(currentPlaychain)).first;

            for (int i = 0; i < cells.size(); ++i) {
                Vertex3 cell = (Vertex3) cells.elementAt(i);
                SpriteFrames frame = tilesetSource[cell.z];
                CachedImage entry;
                if ((entry = ImageStore.loadEntry(imageId)) != null && entry.graph != null) {
                    short offsetX = cell.x;
                    int width = frame.width;
                    int height = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    if (srcX > entry.graph.getWidth()) srcX = 0;
                    if (srcY > entry.graph.getHeight()) srcY = 0;
                    if (srcX + width > entry.graph.getWidth()) width = entry.graph.getWidth() - srcX;
                    if (srcY + height > entry.graph.getHeight()) height = entry.graph.getHeight() - srcY;
                    Image image = entry.graph;
                    g.drawRegion(image, srcX, srcY, width, height, cell.level == 1 ? 2 : 0, x + offsetX, y + cell.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringCodec.decode("") + imageId);
        }
    }

    /**
     * Draws the flagged cells of an explicit layer, ignoring the play position and any pause; the
     * direction can mirror each cell.
     */
    public final void paintAltLayerCells(ScaledGraphics g, int x, int y, int layerIndex, int direction) {
        if (isActive() == false || layerIndex >= layers.size()) return;
        Pair layer = (Pair) layers.elementAt(layerIndex);
        try {
            SyncVector cells = layer.second;

            for (int i = 0; i < cells.size(); ++i) {
                Vertex3 cell = (Vertex3) cells.elementAt(i);
                SpriteFrames frame = tilesetSource[cell.z];
                CachedImage entry;
                if ((entry = ImageStore.loadEntry(imageId)) != null && entry.graph != null) {
                    int offsetX = cell.x;
                    int width = frame.width;
                    int height = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    int imageWidth = entry.graph.getWidth();
                    int imageHeight = entry.graph.getHeight();
                    if (srcX > imageWidth) srcX = 0;
                    if (srcY > imageHeight) srcY = 0;
                    if (srcX + width > imageWidth) width = imageWidth - srcX;
                    if (srcY + height > imageHeight) height = imageHeight - srcY;
                    int transform = cell.level == 1 ? 2 : 0;
                    // directions 2 and 6 draw the cell mirrored
                    if (direction == 2 || direction == 6) {
                        transform = cell.level == 1 ? 0 : 2;
                        // Reflects the cell around x: a cell at offset 4 with width 10 now spans
                        // -14 to -4 instead of 4 to 14.
                        offsetX = -(offsetX + width);
                    }

                    g.drawRegion(entry.graph, srcX, srcY, width, height, transform, x + offsetX, y + cell.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as `paintAltLayerCells`, but for the unflagged cells of the given layer.
     */
    public final void paintLayerCells(ScaledGraphics g, int x, int y, int layerIndex, int direction) {
        if (isActive() == false || layerIndex >= layers.size()) return;
        Pair layer = (Pair) layers.elementAt(layerIndex);
        try {
            SyncVector cells = layer.first;

            for (int i = 0; i < cells.size(); ++i) {
                Vertex3 cell = (Vertex3) cells.elementAt(i);
                SpriteFrames frame = tilesetSource[cell.z];
                CachedImage entry;
                if ((entry = ImageStore.loadEntry(imageId)) != null && entry.graph != null) {
                    int offsetX = cell.x;
                    int width = frame.width;
                    int height = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    int imageWidth = entry.graph.getWidth();
                    int imageHeight = entry.graph.getHeight();
                    if (srcX > imageWidth) srcX = 0;
                    if (srcY > imageHeight) srcY = 0;
                    if (srcX + width > imageWidth) width = imageWidth - srcX;
                    if (srcY + height > imageHeight) height = imageHeight - srcY;
                    int transform = cell.level == 1 ? 2 : 0;
                    // directions 2 and 6 draw the cell mirrored
                    if (direction == 2 || direction == 6) {
                        transform = cell.level == 1 ? 0 : 2;
                        offsetX = -(offsetX + width);
                    }

                    g.drawRegion(entry.graph, srcX, srcY, width, height, transform, x + offsetX, y + cell.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses, in order: the frame rectangles, the layers of cells, the frame sequence, a skipped
     * byte, three length-prefixed byte runs and three section lengths. Any exception stops the
     * parse where it happens, and if it comes before the extra sequences, `cyclic` stays false and
     * the data is parsed again on the next attempt.
     */
    private void readData(byte[] data) {
        if (data != null) {
            DataInputStream in = null;
            try {
                // Clears the earlier results first, so a reparse replaces the layers instead of
                // appending to them.
                layers.removeAllElements();
                tilesetSource = null;
                in = new DataInputStream(new ByteArrayInputStream(data));
                byte frameCount = in.readByte();
                tilesetSource = new SpriteFrames[frameCount];

                for (int i = 0; i < frameCount; ++i) {
                    // One byte before each rectangle is read and discarded, followed by four
                    // unsigned bytes for the SpriteFrames constructor.
                    in.readUnsignedByte();
                    tilesetSource[i] = new SpriteFrames(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte());
                }

                short layerCount = in.readShort();

                for (int layer = 0; layer < layerCount; ++layer) {
                    Vertex3 cell;
                    byte cellCount = in.readByte();
                    SyncVector plainCells = new SyncVector();
                    SyncVector flaggedCells = new SyncVector();

                    for (int i = 0; i < cellCount; ++i) {
                        (cell = new Vertex3(in.readShort(), in.readShort(), in.readByte())).level = in.readByte();
                        cell.flags = in.readByte();
                        if (cell.flags == 0) plainCells.addElement(cell);
                        else flaggedCells.addElement(cell);
                    }

                    layers.addElement(new Pair(plainCells, flaggedCells));
                }

                short sequenceLength = (short) in.readUnsignedByte();
                frameSequence = new byte[sequenceLength];
                // entries of -1 split the sequence into numbered groups
                int group = 0;

                for (int i = 0; i < sequenceLength; ++i) {
                    // Each entry is stored as a short but kept as a byte, so only its low eight
                    // bits survive.
                    frameSequence[i] = (byte) in.readShort();
                    if (parseGroups) {
                        if (group == 2 && frameSequence[i] != -1) group2Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 3 && frameSequence[i] != -1) group3Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 4 && frameSequence[i] != -1) group4Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 5 && frameSequence[i] != -1) group5Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 6 && frameSequence[i] != -1) group6Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 7 && frameSequence[i] != -1) group7Values.addElement(String.valueOf(frameSequence[i]));
                        if (group == 8 && frameSequence[i] != -1) group8Values.addElement(String.valueOf(frameSequence[i]));
                        // The group counter advances after each -1. For example, 5,0,3,-1,1,-1,7,8
                        // puts 5,0,3 in group 0, 1 in group 1, and 7,8 in group 2, which is the
                        // first group that is recorded.
                        if (frameSequence[i] == -1) group++;
                    }
                }

                if (parseGroups) {
                    // Needs at least four entries; a shorter sequence throws here, and the parse
                    // stops before `cyclic` is set.
                    firstEntry = frameSequence[0];
                    thirdEntry = frameSequence[2];
                    fourthEntry = frameSequence[3];
                    group2 = toByteArray(group2Values);
                    group3 = toByteArray(group3Values);
                    group4 = toByteArray(group4Values);
                    group5 = toByteArray(group5Values);
                    group6 = toByteArray(group6Values);
                    group7 = toByteArray(group7Values);
                    if (group7 == null || group7.length == 0) {
                        // An empty group 7 or 8 becomes a zero-filled array of `firstEntry` bytes;
                        // a negative `firstEntry` would throw and end the parse.
                        group7 = new byte[firstEntry];
                    }
                    group8 = toByteArray(group8Values);
                    if (group8 == null || group8.length == 0) {
                        group8 = new byte[firstEntry];
                    }
                    // The value lists are emptied so that a later parse does not add to the
                    // previous groups.
                    group2Values.removeAllElements();
                    group3Values.removeAllElements();
                    group4Values.removeAllElements();
                    group5Values.removeAllElements();
                    group6Values.removeAllElements();
                    group7Values.removeAllElements();
                    group8Values.removeAllElements();
                }

                in.readByte();
                byte length = in.readByte();
                extraSequences[0] = new byte[length];

                for (int i = 0; i < length; ++i) extraSequences[0][i] = in.readByte();

                length = in.readByte();
                extraSequences[1] = new byte[length];

                for (int i = 0; i < length; ++i) extraSequences[1][i] = in.readByte();

                length = in.readByte();
                // The third run goes into slot 3, and slot 2 is left as it was.
                extraSequences[3] = new byte[length];

                for (int i = 0; i < length; ++i) extraSequences[3][i] = in.readByte();

                cyclic = true;

                try {
                    // These derived values, for example 10 - 7 = 3 for a run of ten bytes, remain
                    // only if the stream ends before the three bytes below are read.
                    sectionLengths[0] = (byte) (extraSequences[0].length - 7);
                    sectionLengths[1] = (byte) (extraSequences[1].length - 7);
                    sectionLengths[2] = (byte) (extraSequences[3].length - 7);
                    sectionLengths[3] = (byte) (extraSequences[3].length - 7);
                } catch (Exception e) {
                }

                sectionLengths[0] = in.readByte();
                sectionLengths[1] = in.readByte();
                sectionLengths[2] = in.readByte();
                // The fourth section length repeats the third one read from the stream.
                sectionLengths[3] = sectionLengths[2];
            } catch (Exception e) {
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                }

            }

        }
    }

    /**
     * Turns the collected decimal strings back into bytes in the same order; an empty list gives
     * an empty array.
     */
    private static byte[] toByteArray(SyncVector values) {
        byte[] result = new byte[values.size()];

        for (int i = 0; i < result.length; ++i)
            result[i] = Byte.parseByte((String) values.elementAt(i));
        return result;
    }

    /**
     * Once the data is parsed this returns true; until then each call tries the cache again, so
     * painting also drives loading.
     */
    private boolean isActive() {
        if (cyclic) return true;
        loadFromCache(null);
        return false;
    }

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        new ClassInit();
    }

    public static void clears() {
    }

}
