/*
 * Plays a frame animation whose layout arrives as a binary blob fetched by sprite key. The
 * constructors and isReady pull the blob through loadFromCache, which either parses it or leaves a
 * placeholder and asks the client for it. parseData turns the blob into source rectangles (parts),
 * frames made of positioned pieces split into two lists by a flag byte, a frame-index sequence,
 * and, on request, tables derived from sequence segments. tick moves through the sequence
 * according to mode, setting cycled or entering a timed pause, and the paint methods cut regions
 * from the cached image for the same key to draw the pieces of the current or a given frame.
 * Painting keeps retrying the load until parsing succeeds, so an animator built before its data
 * arrives starts drawing once the data is in the cache.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteAnimator {
    /**
     * Small integers read throughout in place of literals: index 0 holds 4, 1 holds 0, 2 holds 2,
     * 3 holds -1, 4 holds 3, 5 to 8 hold their own index, and 9 holds 1. It must be filled before
     * any constructor runs, since every constructor sizes arrays from it.
     */
    private static int[] constants;
    /**
     * Decoded frames in stream order, each a FrameLayers holding two piece lists; parseData clears
     * it first, so a second parse replaces the frames rather than appending to them.
     */
    public SyncVector frames = new SyncVector();
    /**
     * Frame indices to show in turn; tick copies the entry at sequenceIndex into currentSeq. Each
     * byte is the low 8 bits of a 16-bit value from the stream, and when buildTables is set,
     * entries of -1 also act as segment separators.
     */
    public byte[] sequenceData;
    /**
     * Set to true by tick when the sequence wraps in modes 0 and 1, or on each tick once the
     * deadline has passed in mode 2; nothing in this class sets it back to false.
     */
    public boolean cycled;
    /**
     * Length in milliseconds of the pause taken after each full pass in mode 3; zero or a negative
     * value means no pause (see setActive).
     */
    public int delayMs;
    /**
     * In mode 2, the absolute time in milliseconds after which tick reports cycled; the
     * constructor and setDuration build it by adding the current time to a relative duration.
     */
    public long deadline;
    public long lastUpdate;
    /**
     * Sprite id. Its decimal string is the key into ImageCache.secondCache for the layout data,
     * and the same value fetches the image in the paint methods.
     */
    public short key;
    /**
     * When buildTables is set, paramA, paramB and paramC are copied from sequenceData positions 0,
     * 2 and 3; paramA also sizes the zero-filled fallbacks for seqTable7 and shadowTable.
     */
    public byte paramA;
    public byte paramB;
    public byte paramC;
    /**
     * Non-separator entries of the sequence segments, gathered when buildTables is set, counting
     * segments from 0 at each -1: seqTable2 comes from segment 2, seqTable4 from 3, seqTable0 from
     * 4, seqTable5 from 5, seqTable6 from 6 and seqTable7 from 7.
     */
    public byte[] seqTable0;
    public byte[] seqTable2;
    public byte[] seqTable4;
    public byte[] seqTable5;
    public byte[] seqTable6;
    public byte[] seqTable7;
    /**
     * Entries of segment 8, or paramA zero bytes when that segment is empty.
     */
    public byte[] shadowTable;
    public boolean loops;
    /**
     * Playback rule used by tick: 0 and 1 loop and flag each wrap, 2 loops until the deadline, and
     * 3 loops with a delayMs pause after each pass. It starts at 0; the four-argument constructor
     * and setDuration choose 1, 2 or 3.
     */
    private byte mode;
    /**
     * True during the mode 3 pause. While it is set, tick only waits for nextTick, and
     * paintCurrent and drawFrameParts draw nothing.
     */
    private boolean timed;
    /**
     * Position in sequenceData, set back to 0 when it reaches the end.
     */
    private byte sequenceIndex;
    /**
     * Frame index taken from sequenceData; paintCurrent and drawFrameParts draw
     * frames.elementAt(currentSeq).
     */
    private byte currentSeq;
    /**
     * Four per-slot values taken from the end of the blob, with slot 3 a copy of slot 2.
     */
    private byte[] limits;
    /**
     * Set once the three trailing byte tables have been read; until it is true, isReady keeps
     * retrying loadFromCache.
     */
    public boolean parsed;
    /**
     * Chosen in the two-argument constructor and read by parseData, so it has to be set before
     * loadFromCache runs.
     */
    private boolean buildTables;
    /**
     * Scratch lists of decimal strings, one per collected segment. toByteArray turns them into the
     * seqTable arrays, and they are emptied at the end of the same parse.
     */
    private SyncVector seq2List;
    private SyncVector seq4List;
    private SyncVector seq0List;
    private SyncVector seq5List;
    private SyncVector seq6List;
    private SyncVector seq7List;
    private SyncVector seq8List;
    /**
     * Absolute time at which the mode 3 pause ends.
     */
    private long nextTick;
    /**
     * Source rectangles within the sprite image, indexed by a piece's z value.
     */
    private SpriteTable[] parts;
    /**
     * Four slots; parseData fills slots 0, 1 and 3 with counted byte runs from the blob.
     */
    private byte[][] extraTables;

    static {
        Static.regClass(79);
        // Fills constants before any instance exists, because every constructor indexes it to size
        // extraTables and limits.
        cinitclone();
    }

    /**
     * Three-way comparison giving -1, 0 or 1. Wrapped in isZero it is a plain equality test, as in
     * the four-argument constructor.
     */
    private static int compareLongOrder(long first, long second) {
        if (first < second) {
            return -1;
        }
        return (first == second ? 0 : 1);
    }

    private static boolean isNullPointer(Object value) {
        return value == null;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Same three-way comparison. tick checks it for -1 to learn whether a time difference has gone
     * below zero, meaning the target time has passed.
     */
    private static int compareTimes(long first, long second) {
        if (first < second) {
            return -1;
        }
        return (first == second ? 0 : 1);
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    public static void clears() {
    }

    /**
     * Converts a list of decimal strings back to bytes, keeping their order. An empty list gives a
     * zero-length array, which parseData treats as missing for seqTable7 and shadowTable.
     */
    private static byte[] toByteArray(SyncVector vec) {
        byte[] data = new byte[vec.size()];
        int i = constants[1];
        while (isLess(i, data.length)) {
            data[i] = Byte.parseByte((String) vec.elementAt(i));
            i++;
        }
        return data;
    }

    /**
     * Static setup run by the class initializer, which fills constants first.
     */
    public static void cinitclone() {
        initConstants();
        new ObjectMap();
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = -1;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 1;
    }

    /**
     * Builds an empty animator in mode 0 with no data and no cache lookup. frames stays empty, so
     * tick does nothing, and each paint call triggers loadFromCache through isReady.
     */
    public SpriteAnimator() {
        new SyncVector();
        this.extraTables = new byte[constants[0]][];
        new SyncVector();
        this.key = (short) constants[1];
        this.mode = (byte) constants[1];
        this.limits = new byte[constants[0]];
        this.loops = (constants[1] != 0);
        this.seq2List = new SyncVector();
        this.seq4List = new SyncVector();
        this.seq0List = new SyncVector();
        this.seq5List = new SyncVector();
        this.seq6List = new SyncVector();
        this.seq7List = new SyncVector();
        this.seq8List = new SyncVector();
        new SyncVector();
    }

    /**
     * Loads the data for key at once. With buildTables true, the parse also derives paramA to
     * paramC and the seqTable arrays. Mode stays 0, so the animation loops.
     */
    public SpriteAnimator(short key, boolean buildTables) {
        new SyncVector();
        this.extraTables = new byte[constants[0]][];
        new SyncVector();
        this.key = (short) constants[1];
        this.mode = (byte) constants[1];
        this.limits = new byte[constants[0]];
        this.loops = (constants[1] != 0);
        this.seq2List = new SyncVector();
        this.seq4List = new SyncVector();
        this.seq0List = new SyncVector();
        this.seq5List = new SyncVector();
        this.seq6List = new SyncVector();
        this.seq7List = new SyncVector();
        this.seq8List = new SyncVector();
        new SyncVector();
        this.key = key;
        this.buildTables = buildTables;
        // Runs after key and buildTables are stored, because the cache lookup uses key and
        // parseData reads buildTables. If nothing is cached yet, this only records a placeholder
        // and sends a request.
        loadFromCache(null);
    }

    /**
     * Loads the data for key without building the segment tables, then chooses the playback mode
     * from deadline.
     */
    public SpriteAnimator(short key, long deadline, int delayMs, boolean loops) {
        new SyncVector();
        this.extraTables = new byte[constants[0]][];
        new SyncVector();
        this.key = (short) constants[1];
        this.mode = (byte) constants[1];
        this.limits = new byte[constants[0]];
        this.loops = (constants[1] != 0);
        this.seq2List = new SyncVector();
        this.seq4List = new SyncVector();
        this.seq0List = new SyncVector();
        this.seq5List = new SyncVector();
        this.seq6List = new SyncVector();
        this.seq7List = new SyncVector();
        this.seq8List = new SyncVector();
        new SyncVector();
        this.key = key;
        this.deadline = deadline;
        this.delayMs = delayMs;
        this.loops = loops;
        loadFromCache(null);
        // A deadline of -1 selects mode 3 and 0 selects mode 1; any other value is a duration in
        // milliseconds and selects mode 2.
        if (isZero(compareLongOrder(deadline, -1))) {
            this.mode = (byte) constants[4];
        } else if (isZero(compareLongOrder(deadline, 0))) {
            this.mode = (byte) constants[9];
        } else {
            // Makes the duration absolute: 5000 at time T gives T+5000, after which tick starts
            // setting cycled. A negative value other than -1 gives a deadline that has already
            // passed.
            this.deadline += System.currentTimeMillis();
            this.mode = (byte) constants[2];
        }
    }

    /**
     * Changes the playback mode after construction, using the same encoding as the constructor
     * with ms in place of deadline. sequenceIndex, currentSeq and cycled are left as they are, so
     * playback carries on from the current frame.
     */
    public final void setDuration(long ms) {
        if (isZero(compareLongValue(ms, -1))) {
            this.mode = (byte) constants[4];
        } else if (isZero(compareLongValue(ms, 0))) {
            this.mode = (byte) constants[9];
        } else {
            this.deadline = ms + System.currentTimeMillis();
            this.mode = (byte) constants[2];
        }
    }

    private static int compareLongValue(long first, long second) {
        return (first < second ? -1 : (first == second ? 0 : 1));
    }

    /**
     * Fetches or requests the layout blob for key and parses it when present. fallback is what
     * gets parsed if the cache holds nothing usable; every caller shown passes null, so parsing
     * happens only once a cache entry carries data.
     */
    private void loadFromCache(byte[] fallback) {
        try {
            // Looks the entry up by the key's decimal string. The placeholder is stored under the
            // same string form, so later lookups find it.
            Packet entry = (Packet) ImageCache.secondCache.get(new StringBuffer().append(this.key).toString());
            // An entry whose data is still null is a placeholder from an earlier call. It is not
            // requested again, so only the first call for a key sends a request.
            if (isNotNull(entry) && isNotNull(entry.data)) {
                fallback = entry.data;
            }
            if (isNullPointer(entry)) {
                // put a placeholder in the cache and ask for the data
                entry = new Packet();
                ImageCache.secondCache.put(new StringBuffer().append(this.key).toString(), entry);
                Client.getInstance().requestSpriteData(this.key);
                System.currentTimeMillis();
            }
            // There is nothing to parse while the data is null or empty.
            if (!isNotNull(fallback) || !isPositive(fallback.length)) {
                return;
            }
            parseData(fallback);
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the blob in a fixed order: part rectangles, frames with their pieces, the frame
     * sequence, three counted byte tables, then the limits. Read failures are swallowed. Fields
     * filled before a failure keep their new values, and parsed stays false unless all three
     * tables were read.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream dis = null;
            try {
                // Clears earlier results first, so a later parse replaces the old frames and
                // parts.
                this.frames.removeAllElements();
                this.parts = null;
                dis = new DataInputStream(new ByteArrayInputStream(data));
                // Part table: a count, then five unsigned bytes per part, of which the last four
                // build a SpriteTable.
                byte partCount = dis.readByte();
                this.parts = new SpriteTable[partCount];
                int i = 0;
                while (isLess(i, partCount)) {
                    // each part record starts with one unused byte
                    dis.readUnsignedByte();
                    this.parts[i] = new SpriteTable(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());
                    i++;
                }
                // Frame table: a 16-bit frame count, then for each frame a piece count and 7 bytes
                // per piece (two shorts and a byte passed to Coord2, then kind and flags).
                short frameCount = dis.readShort();
                int f = 0;
                while (isLess(f, frameCount)) {
                    byte pieceCount = dis.readByte();
                    SyncVector norm = new SyncVector();
                    SyncVector piece = new SyncVector();
                    int i1 = 0;
                    while (isLess(i1, pieceCount)) {
                        Coord2 coord = new Coord2(dis.readShort(), dis.readShort(), dis.readByte());
                        coord.kind = dis.readByte();
                        coord.flags = dis.readByte();
                        // Pieces with flags zero go to the first list passed to FrameLayers, and
                        // all other pieces go to the second.
                        if (isZero(coord.flags)) {
                            norm.addElement(coord);
                        } else {
                            piece.addElement(coord);
                        }
                        i1++;
                    }
                    this.frames.addElement(new FrameLayers(norm, piece));
                    f++;
                }
                // Sequence: an unsigned-byte length, then one 16-bit value per entry, of which
                // only the low byte is kept; for example 0x0105 is stored as 5.
                short sequenceLength = (short) dis.readUnsignedByte();
                this.sequenceData = new byte[sequenceLength];
                // seqIndex counts the -1 separators seen so far, which gives the segment the
                // current entry belongs to.
                int seqIndex = constants[1];
                int s = constants[1];
                while (isLess(s, sequenceLength)) {
                    this.sequenceData[s] = (byte) dis.readShort();
                    if (isNonZero(this.buildTables ? 1 : 0)) {
                        // Entries of segments 2 to 8 are collected as decimal strings into their
                        // lists; segments 0 and 1 are not collected. The -1 itself never lands in
                        // a list, because it is tested before seqIndex is raised. Example:
                        // 5,-1,9,-1,1,2,-1,3 puts 1 and 2 in seq2List and 3 in seq4List.
                        if (isEqual(seqIndex, constants[2])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq2List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[4])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq4List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[0])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq0List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[5])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq5List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[6])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq6List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[7])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq7List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        if (isEqual(seqIndex, constants[8])) {
                            if (notEquals(this.sequenceData[s], constants[3])) {
                                this.seq8List.addElement(String.valueOf(this.sequenceData[s]));
                            }
                        }
                        // -1 separates the sequences
                        if (isEqual(this.sequenceData[s], constants[3])) {
                            seqIndex++;
                        }
                    }
                    s++;
                }
                if (isNonZero(this.buildTables ? 1 : 0)) {
                    // These read fixed positions of sequenceData rather than segments, so the
                    // sequence needs at least four entries or the parse stops here with an
                    // exception.
                    this.paramA = this.sequenceData[constants[1]];
                    this.paramB = this.sequenceData[constants[2]];
                    this.paramC = this.sequenceData[constants[4]];
                    this.seqTable2 = toByteArray(this.seq2List);
                    this.seqTable4 = toByteArray(this.seq4List);
                    this.seqTable0 = toByteArray(this.seq0List);
                    this.seqTable5 = toByteArray(this.seq5List);
                    this.seqTable6 = toByteArray(this.seq6List);
                    this.seqTable7 = toByteArray(this.seq7List);
                    // An empty segment 7 is replaced by paramA zero bytes; a negative paramA would
                    // throw and end the parse with parsed still false.
                    if (!isNotNull(this.seqTable7) || isZero(this.seqTable7.length)) {
                        this.seqTable7 = new byte[this.paramA];
                    }
                    this.shadowTable = toByteArray(this.seq8List);
                    if (!isNotNull(this.shadowTable) || isZero(this.shadowTable.length)) {
                        this.shadowTable = new byte[this.paramA];
                    }
                    // Emptied so that a later parse of this instance does not mix in old entries.
                    this.seq2List.removeAllElements();
                    this.seq4List.removeAllElements();
                    this.seq0List.removeAllElements();
                    this.seq5List.removeAllElements();
                    this.seq6List.removeAllElements();
                    this.seq7List.removeAllElements();
                    this.seq8List.removeAllElements();
                }
                // One byte is skipped before the three tables. Each table is a signed byte count
                // followed by that many bytes and is stored in extraTables slots 0, 1 and 3.
                dis.readByte();
                byte count = dis.readByte();
                this.extraTables[constants[1]] = new byte[count];
                int i3 = constants[1];
                while (isLess(i3, count)) {
                    this.extraTables[constants[1]][i3] = dis.readByte();
                    i3++;
                }
                count = dis.readByte();
                this.extraTables[constants[9]] = new byte[count];
                i3 = constants[1];
                while (isLess(i3, count)) {
                    this.extraTables[constants[9]][i3] = dis.readByte();
                    i3++;
                }
                count = dis.readByte();
                this.extraTables[constants[4]] = new byte[count];
                i3 = constants[1];
                while (isLess(i3, count)) {
                    this.extraTables[constants[4]][i3] = dis.readByte();
                    i3++;
                }
                // parsed becomes true once the three tables are in, before the trailing limit
                // bytes are read.
                this.parsed = (constants[9] != 0);
                try {
                    // Provisional limits, each a table length minus 7; for example a 10-byte table
                    // 0 gives 3. Slots 2 and 3 both come from table slot 3, and the inner catch
                    // keeps a failure here from stopping the parse.
                    this.limits[constants[1]] = (byte) (this.extraTables[constants[1]].length - constants[7]);
                    this.limits[constants[9]] = (byte) (this.extraTables[constants[9]].length - constants[7]);
                    this.limits[constants[2]] = (byte) (this.extraTables[constants[4]].length - constants[7]);
                    this.limits[constants[4]] = (byte) (this.extraTables[constants[4]].length - constants[7]);
                } catch (Exception ex) {
                }
                // Three trailing bytes replace the provisional limits, and slot 3 copies slot 2.
                // If the blob ends before them, the read throws, and the length-based values above
                // remain while parsed is already true.
                this.limits[constants[1]] = dis.readByte();
                this.limits[constants[9]] = dis.readByte();
                this.limits[constants[2]] = dis.readByte();
                this.limits[constants[4]] = this.limits[constants[2]];
            } catch (Exception ex) {
            } finally {
                try {
                    dis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns true only if parsing finished before this call. Otherwise it retries loadFromCache
     * and reports false even when that retry succeeds, so the first draw after the data arrives is
     * skipped and the next one draws.
     */
    private boolean isReady() {
        if (isNonZero(this.parsed ? 1 : 0)) {
            return (constants[9] != 0);
        }
        loadFromCache(null);
        return (constants[1] != 0);
    }

    /**
     * Moves one sequence step per call, so the animation speed follows how often the caller ticks.
     * Does nothing until frames is non-empty, and exceptions from indexing are swallowed.
     */
    public final void tick() {
        if (isPositive(this.frames.size())) {
            try {
                if (isZero(this.timed ? 1 : 0)) {
                    // Modes 0 and 1 behave the same: after the last entry the index goes back to 0
                    // and cycled is set. With a 3-entry sequence at index 2, the next tick gives
                    // index 0 and shows sequenceData[0].
                    switch (this.mode) {
                        case 0: {
                            this.sequenceIndex += constants[9];
                            if (!isLess(this.sequenceIndex, this.sequenceData.length)) {
                                this.cycled = (constants[9] != 0);
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentSeq = this.sequenceData[this.sequenceIndex];
                            return;
                        }
                        case 1: {
                            this.sequenceIndex += constants[9];
                            if (!isLess(this.sequenceIndex, this.sequenceData.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                this.cycled = (constants[9] != 0);
                            }
                            this.currentSeq = this.sequenceData[this.sequenceIndex];
                            return;
                        }
                        // Loops without flagging wraps; once the deadline is behind the current
                        // time, cycled is set on every tick.
                        case 2: {
                            this.sequenceIndex += constants[9];
                            if (isNegative(compareTimes(this.deadline - System.currentTimeMillis(), 0))) {
                                this.cycled = (constants[9] != 0);
                            }
                            if (!isLess(this.sequenceIndex, this.sequenceData.length)) {
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentSeq = this.sequenceData[this.sequenceIndex];
                            return;
                        }
                        // After a full pass, setActive(true) starts the pause if delayMs is
                        // positive. currentSeq is still set to the first entry, so that frame
                        // shows when the pause ends.
                        case 3: {
                            this.sequenceIndex += constants[9];
                            if (!isLess(this.sequenceIndex, this.sequenceData.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                setActive((constants[9] != 0));
                            }
                            this.currentSeq = this.sequenceData[this.sequenceIndex];
                            break;
                        }
                    }
                } else {
                    // While paused, a tick only checks the clock. Once nextTick has passed it
                    // clears timed without advancing, so the first sequence entry is shown before
                    // playback moves on.
                    if (!isNegative(compareTimes(this.nextTick - System.currentTimeMillis(), 0))) {
                        return;
                    }
                    setActive((constants[1] != 0));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Starts or ends the pause. A pause starts only when delayMs is positive, and it ends at the
     * current time plus delayMs; otherwise timed is forced to false, so mode 3 simply loops.
     */
    private void setActive(boolean active) {
        if (isPositive(this.delayMs)) {
            this.timed = active;
            if (isNonZero(this.timed ? 1 : 0)) {
                this.nextTick = System.currentTimeMillis() + this.delayMs;
            }
        } else {
            this.timed = (constants[1] != 0);
        }
    }

    /**
     * Draws the pieces in the secondary list of the current frame, adding each piece's offset to
     * (x, y). Nothing is drawn before parsing completes, during a mode 3 pause, or when currentSeq
     * is past the last frame.
     */
    public final void paintCurrent(ScaledGraphics g, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0) || isNonZero(this.timed ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentSeq, this.frames.size())) {
                return;
            }
            FrameLayers frame = (FrameLayers) this.frames.elementAt(this.currentSeq);
            SyncVector pieces = frame.secondary;
            int i = constants[1];
            while (isLess(i, pieces.size())) {
                Coord2 piece = (Coord2) pieces.elementAt(i);
                // piece.z selects the source rectangle. The image is looked up for each piece, and
                // a piece is skipped while the image is not loaded.
                SpriteTable table = this.parts[piece.z];
                CachedImage imgEntry = ImageCache.getImageEntry(this.key);
                if (isNotNull(imgEntry)) {
                    if (isNotNull(imgEntry.image)) {
                        int px_x = piece.x;
                        int px_w = table.spanX;
                        int px_h = table.spanY;
                        int src_x = table.startX;
                        int src_y = table.startY;
                        // Source rectangles are clamped to the image: a start past the edge falls
                        // back to 0, and a span running past the edge is cut. With image width 40,
                        // startX 30 and spanX 20, the drawn width is 10.
                        if (isGreater(src_x, imgEntry.image.getWidth())) {
                            src_x = constants[1];
                        }
                        if (isGreater(src_y, imgEntry.image.getHeight())) {
                            src_y = constants[1];
                        }
                        if (isGreater(src_x + px_w, imgEntry.image.getWidth())) {
                            px_w = imgEntry.image.getWidth() - src_x;
                        }
                        if (isGreater(src_y + px_h, imgEntry.image.getHeight())) {
                            px_h = imgEntry.image.getHeight() - src_y;
                        }
                        // Pieces of kind 1 use transform 2 and all others use 0; the region is
                        // drawn with anchor 0 at the origin plus the piece offset.
                        int transform = (isEqual(piece.kind, constants[9]) ? constants[2] : constants[1]);
                        Image image = imgEntry.image;
                        int n = x + px_x;
                        int n3 = y + piece.y;
                        int n4 = constants[1];
                        g.drawRegion(image, src_x, src_y, px_w, px_h, transform, n, n3, n4);
                    }
                }
                i++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Prints the result of decodeHexXor followed by the sprite key to standard error.
            System.err.println(new StringBuffer().append(KeyedHexDecoder.decodeHexXor("")).append(this.key).toString());
        }
    }

    /**
     * Same as paintCurrent but draws the primary list of the current frame. Calling both with the
     * same origin draws both lists of the frame.
     */
    public final void drawFrameParts(ScaledGraphics g2d, int baseX, int baseY) {
        try {
            if (isZero(isReady() ? 1 : 0) || isNonZero(this.timed ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentSeq, this.frames.size())) {
                return;
            }
            FrameLayers frame = (FrameLayers) this.frames.elementAt(this.currentSeq);
            SyncVector pieces = frame.primary;
            int i2 = constants[1];
            while (isLess(i2, pieces.size())) {
                Coord2 piece = (Coord2) pieces.elementAt(i2);
                SpriteTable table = this.parts[piece.z];
                CachedImage imgEntry = ImageCache.getImageEntry(this.key);
                if (isNotNull(imgEntry)) {
                    if (isNotNull(imgEntry.image)) {
                        int px_x = piece.x;
                        int px_w = table.spanX;
                        int px_h = table.spanY;
                        int src_x = table.startX;
                        int src_y = table.startY;
                        if (isGreater(src_x, imgEntry.image.getWidth())) {
                            src_x = constants[1];
                        }
                        if (isGreater(src_y, imgEntry.image.getHeight())) {
                            src_y = constants[1];
                        }
                        if (isGreater(src_x + px_w, imgEntry.image.getWidth())) {
                            px_w = imgEntry.image.getWidth() - src_x;
                        }
                        if (isGreater(src_y + px_h, imgEntry.image.getHeight())) {
                            px_h = imgEntry.image.getHeight() - src_y;
                        }
                        int transform = (isEqual(piece.kind, constants[9]) ? constants[2] : constants[1]);
                        Image image = imgEntry.image;
                        int n = baseX + px_x;
                        int n3 = baseY + piece.y;
                        int n4 = constants[1];
                        g2d.drawRegion(image, src_x, src_y, px_w, px_h, transform, n, n3, n4);
                    }
                }
                i2++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append(KeyedHexDecoder.decodeHexXor("")).append(this.key).toString());
        }
    }

    /**
     * Draws the primary list of a given frame instead of the current one, turned according to dir.
     * Unlike paintCurrent it ignores the mode 3 pause and needs no tick; a frameIdx past the end
     * draws nothing.
     */
    public final void drawParts(ScaledGraphics g2d, int baseX, int baseY, int frameIdx, int dir) {
        if (isNonZero(isReady() ? 1 : 0)) {
            if (isLess(frameIdx, this.frames.size())) {
                FrameLayers frame = (FrameLayers) this.frames.elementAt(frameIdx);
                try {
                    CachedImage imgEntry;
                    SyncVector pieces = frame.primary;
                    int i = constants[1];
                    while (isLess(i, pieces.size())) {
                        Coord2 piece = (Coord2) pieces.elementAt(i);
                        // A piece whose z is outside parts throws here; the catch prints the
                        // trace, and the rest of that frame's pieces are not drawn.
                        SpriteTable table = this.parts[piece.z];
                        if (isNotNull(imgEntry = ImageCache.getImageEntry(this.key))) {
                            if (isNotNull(imgEntry.image)) {
                                int px_x = piece.x;
                                int px_w = table.spanX;
                                int px_h = table.spanY;
                                int src_x = table.startX;
                                int src_y = table.startY;
                                if (isGreater(src_x, imgEntry.image.getWidth())) {
                                    src_x = constants[1];
                                }
                                if (isGreater(src_y, imgEntry.image.getHeight())) {
                                    src_y = constants[1];
                                }
                                if (isGreater(src_x + px_w, imgEntry.image.getWidth())) {
                                    px_w = imgEntry.image.getWidth() - src_x;
                                }
                                if (isGreater(src_y + px_h, imgEntry.image.getHeight())) {
                                    px_h = imgEntry.image.getHeight() - src_y;
                                }
                                int transform = (isEqual(piece.kind, constants[9]) ? constants[2] : constants[1]);
                                int i2 = px_x;
                                int i3 = piece.y;
                                // directions 2 and 6 draw the piece mirrored
                                if (!notEquals(dir, constants[2]) || isEqual(dir, constants[6])) {
                                    if (isEqual(transform, constants[2])) {
                                        transform = constants[1];
                                    } else {
                                        transform = constants[2];
                                    }
                                    i2 = -(px_x + px_w);
                                }
                                g2d.drawRegion(imgEntry.image, src_x, src_y, px_w, px_h, transform, baseX + i2, baseY + i3, constants[1]);
                            }
                        }
                        i++;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as drawParts but draws the secondary list of the given frame, with the same flip for
     * dir 2 and 6.
     */
    public final void drawMirroredParts(ScaledGraphics g2d, int baseX, int baseY, int frameIdx, int dir) {
        if (isNonZero(isReady() ? 1 : 0)) {
            if (isLess(frameIdx, this.frames.size())) {
                FrameLayers frame = (FrameLayers) this.frames.elementAt(frameIdx);
                try {
                    CachedImage imgEntry;
                    SyncVector pieces = frame.secondary;
                    int i = constants[1];
                    while (isLess(i, pieces.size())) {
                        Coord2 piece = (Coord2) pieces.elementAt(i);
                        // As in drawParts, a z outside parts ends drawing of this frame through
                        // the catch below.
                        SpriteTable table = this.parts[piece.z];
                        if (isNotNull(imgEntry = ImageCache.getImageEntry(this.key))) {
                            if (isNotNull(imgEntry.image)) {
                                int px_x = piece.x;
                                int px_w = table.spanX;
                                int px_h = table.spanY;
                                int src_x = table.startX;
                                int src_y = table.startY;
                                if (isGreater(src_x, imgEntry.image.getWidth())) {
                                    src_x = constants[1];
                                }
                                if (isGreater(src_y, imgEntry.image.getHeight())) {
                                    src_y = constants[1];
                                }
                                if (isGreater(src_x + px_w, imgEntry.image.getWidth())) {
                                    px_w = imgEntry.image.getWidth() - src_x;
                                }
                                if (isGreater(src_y + px_h, imgEntry.image.getHeight())) {
                                    px_h = imgEntry.image.getHeight() - src_y;
                                }
                                int transform = (isEqual(piece.kind, constants[9]) ? constants[2] : constants[1]);
                                int i2 = px_x;
                                int i3 = piece.y;
                                // directions 2 and 6 draw the piece mirrored
                                if (!notEquals(dir, constants[2]) || isEqual(dir, constants[6])) {
                                    if (isEqual(transform, constants[2])) {
                                        transform = constants[1];
                                    } else {
                                        transform = constants[2];
                                    }
                                    i2 = -(px_x + px_w);
                                }
                                g2d.drawRegion(imgEntry.image, src_x, src_y, px_w, px_h, transform, baseX + i2, baseY + i3, constants[1]);
                            }
                        }
                        i++;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

}
