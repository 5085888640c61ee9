/*
 * Loads a sprite's animation description from bytes held in ImageCache.pending and parses it into
 * source rectangles, point sequences and a frame order, then steps and draws those frames from the
 * cached sprite image. The constructors call loadData, which registers a pending entry and asks
 * the dispatcher for the sprite when no entry exists. Until the bytes arrive, each draw call goes
 * through isActive, which retries loadData and draws nothing. Once parseData has set ready,
 * advanceFrame moves frameCursor through frameSequence according to playMode and sets
 * currentSequence, which drawFrame and drawCurrent render. drawSequence and drawSequenceAlt render
 * any sequence by index and can mirror it horizontally.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SpriteAnimation
{
    /**
     * Key into ImageCache, used as a decimal string for the pending byte data and as a number for
     * the image that parts are cut from.
     */
    public short   spriteId;
    public boolean looping;
    /**
     * Only used in play mode 2: the absolute time in milliseconds after which advanceFrame sets
     * cycleDone.
     */
    public long    endTime;
    /**
     * Pause length that setPaused applies when a mode-3 cycle wraps; zero or less means the
     * animation never pauses.
     */
    public int     delayMs;
    public long    totalTime;
    /**
     * Source rectangles within the sprite image, indexed by the z value of each Point3.
     */
    private SpriteSheet[] frameParts;
    /**
     * One EhPair per parsed sequence: first holds the points of type 0, second holds points of
     * every other type.
     */
    public SyncVector    sequences;
    private SyncVector   tagsA;
    private SyncVector   tagsC;
    private SyncVector   tagsD;
    private SyncVector   tagsE;
    private SyncVector   tagsF;
    private SyncVector   tagsG;
    private SyncVector   tagsH;
    /**
     * headFrame, tailIndex and tailFrame are set only for tagged data, from positions 0, 2 and 3
     * of frameSequence.
     */
    public byte headFrame;
    public byte tailIndex;
    public byte tailFrame;
    /**
     * These arrays hold the tag groups of a tagged frame list in separator order: frameMap comes
     * from the group after the second -1, and each following array from the next group, up to
     * tagsHFrames after the eighth.
     */
    public byte[] frameMap;
    public byte[] tagBytes;
    public byte[] frameTags;
    public byte[] sourceDelays;
    public byte[] tagsEFrames;
    public byte[] fallbackMap;
    public byte[] tagsHFrames;
    /**
     * Set by parseData once the three data blocks are read; while it is false, isActive keeps
     * calling loadData.
     */
    public boolean ready;
    /**
     * Index into frameSequence; advanceFrame increments it before reading, so entry 0 is shown
     * only after a wrap.
     */
    private byte frameCursor;
    /**
     * 0 and 1 loop and set cycleDone at each wrap, 2 loops and sets cycleDone once endTime has
     * passed, and 3 pauses for delayMs at each wrap.
     */
    private byte playMode;
    private long nextStepTime;
    /**
     * Frame order; each entry is read as an index into sequences.
     */
    public byte[] frameSequence;
    /**
     * Index of the sequence that drawFrame and drawCurrent render.
     */
    private byte currentSequence;
    /**
     * This class only ever sets it to true, at a wrap in modes 0 and 1 or after the deadline in
     * mode 2.
     */
    public boolean cycleDone;
    /**
     * parseData fills slots 0, 1 and 3; slot 2 is left null.
     */
    private byte[][] animationData;
    /**
     * Filled from the last three bytes of the data, with slot 3 copying slot 2.
     */
    private byte[] frameOffsets;
    /**
     * While true, advanceFrame only waits for nextStepTime, and drawFrame and drawCurrent draw
     * nothing.
     */
    private boolean paused;
    /**
     * Set only by the two-argument constructor; makes parseData split the frame list into tag
     * groups.
     */
    private boolean tagged;

    /**
     * Runs once when the class loads: registers it with Static under its id, then runs cinitclone.
     */
    static
    {
        Static.regClass(79);
        cinitclone();
    }

    public SpriteAnimation()
    {
        this.sequences   = new SyncVector();
        new SyncVector();
        this.animationData = new byte[4][];
        new SyncVector();
        this.spriteId    = 0;
        this.playMode    = 0;
        this.frameOffsets  = new byte[4];
        this.looping     = false;
        this.tagsA = new SyncVector();
        this.tagsC = new SyncVector();
        this.tagsD = new SyncVector();
        this.tagsE = new SyncVector();
        this.tagsF = new SyncVector();
        this.tagsG = new SyncVector();
        this.tagsH = new SyncVector();
        new SyncVector();
    }

    /**
     * endTime is taken as relative: -1 selects mode 3, 0 selects mode 1, and any other value
     * selects mode 2 with a deadline of now plus that value, so 5000 expires five seconds after
     * construction.
     */
    public SpriteAnimation(short spriteId, long endTime, int delayMs, boolean looping)
    {
        this.sequences   = new SyncVector();
        new SyncVector();
        this.animationData = new byte[4][];
        new SyncVector();
        this.spriteId    = 0;
        this.playMode    = 0;
        this.frameOffsets  = new byte[4];
        this.looping     = false;
        this.tagsA = new SyncVector();
        this.tagsC = new SyncVector();
        this.tagsD = new SyncVector();
        this.tagsE = new SyncVector();
        this.tagsF = new SyncVector();
        this.tagsG = new SyncVector();
        this.tagsH = new SyncVector();
        new SyncVector();
        this.spriteId = spriteId;
        this.endTime = endTime;
        this.delayMs = delayMs;
        this.looping = looping;
        // Passing null means the data can only come from the ImageCache.pending entry.
        loadData(null);
        if (endTime == -1L)
            this.playMode = 3;
        else if (endTime == 0L)
            this.playMode = 1;
        else
        {
            this.endTime += System.currentTimeMillis();
            this.playMode = 2;
        }
    }

    /**
     * Uses the same mapping as the timed constructor; for -1 and 0, endTime is left unchanged.
     * Neither frameCursor nor cycleDone is reset.
     */
    public final void setLoopTime(long time)
    {
        if (time == -1L)
            this.playMode = 3;
        else if (time == 0L)
            this.playMode = 1;
        else
        {
            this.endTime = time + System.currentTimeMillis();
            this.playMode = 2;
        }
    }

    /**
     * playMode stays 0 here, so frames loop and cycleDone is set at each wrap.
     */
    public SpriteAnimation(short spriteId, boolean tagged)
    {
        this.sequences   = new SyncVector();
        new SyncVector();
        this.animationData = new byte[4][];
        new SyncVector();
        this.spriteId    = 0;
        this.playMode    = 0;
        this.frameOffsets  = new byte[4];
        this.looping     = false;
        this.tagsA = new SyncVector();
        this.tagsC = new SyncVector();
        this.tagsD = new SyncVector();
        this.tagsE = new SyncVector();
        this.tagsF = new SyncVector();
        this.tagsG = new SyncVector();
        this.tagsH = new SyncVector();
        new SyncVector();
        this.spriteId = spriteId;
        this.tagged = tagged;
        loadData(null);
    }

    /**
     * Constructs an InitHook and keeps no reference to it.
     */
    public static void cinitclone()
    {
        new InitHook();
    }

    /**
     * Prefers bytes already stored in the pending Ole for this sprite over the argument. An empty
     * result returns without parsing, and ready stays false, so isActive calls this again on the
     * next draw. Exceptions are swallowed.
     */
    private void loadData(byte[] data)
    {
        try
        {
            Ole oe = (Ole)ImageCache.pending.getValue("" + spriteId);
            if (oe != null && oe.data != null)
                data = oe.data;
            // The placeholder is stored before the dispatcher is asked, so later calls find an
            // entry with null data and do not ask again.
            if (oe == null)
            {
                oe = new Ole();
                ImageCache.pending.put("" + spriteId, oe);
                NemApp.getDispatcher().release(spriteId);
                System.currentTimeMillis();
            }
            if (data == null || data.length <= 0)
                return;
            parseData(data);
        }
        catch (Exception e) {}
    }

    /**
     * Reads, in order: part count and rectangles, sequences of points, the frame list, one skipped
     * byte, three length-prefixed byte blocks, and three offset bytes. Any read failure drops into
     * the catch, leaving whatever was already assigned.
     */
    private void parseData(byte[] data)
    {
        if (data != null)
            {
                DataInputStream dataInputStream = null;

                try
                {
                    // Clears earlier results so that a repeated parse does not append to old
                    // sequences.
                    this.sequences.removeAllElements();
                    this.frameParts = null;
                    dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
                    // The count is signed, so a count byte of 128 or more gives a negative size
                    // and the array allocation throws.
                    byte frCount = dataInputStream.readByte();
                    this.frameParts = new SpriteSheet[frCount];

                    for (int index = 0; index < frCount; ++index)
                    {
                        // the first byte of each part is skipped
                        dataInputStream.readUnsignedByte();
                        this.frameParts[index] = new SpriteSheet(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                    }

                    short qtSeqs = dataInputStream.readShort();

                    for (int index = 0; index < qtSeqs; ++index)
                    {
                        byte qtEhPoints = dataInputStream.readByte();
                        SyncVector defPoints = new SyncVector();
                        SyncVector offsetPoints = new SyncVector();

                        for (int i = 0; i < qtEhPoints; ++i)
                        {
                            // Two shorts and a byte build the point; drawing uses x and y as the
                            // offset from the anchor and z as the index into frameParts.
                            Point3 pt = new Point3(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                            pt.mode = dataInputStream.readByte();
                            pt.type = dataInputStream.readByte();

                            // type 0 points go to the first list, all others to the second
                            if (pt.type == 0) defPoints.addElement(pt);
                            else              offsetPoints.addElement(pt);
                        }

                        this.sequences.addElement(new EhPair(defPoints, offsetPoints));
                    }

                    // Read unsigned, so the list holds 0 to 255 frames.
                    short qtFrames = (short) dataInputStream.readUnsignedByte();
                    this.frameSequence  = new byte[qtFrames];

                    // -1 entries separate the tag groups
                    int tb = 0;

                    for (int index = 0; index < qtFrames; ++index)
                    {
                        // Each short is cast to a byte, keeping its low 8 bits: 0xFFFF stays -1
                        // and 300 becomes 44.
                        this.frameSequence[index] = (byte) dataInputStream.readShort();

                        if (tagged)
                        {
                            if (tb == 2 && (int) this.frameSequence[index] != -1)
                                tagsA.addElement("" + this.frameSequence[index]);
                            if (tb == 3 && (int) this.frameSequence[index] != -1)
                                tagsC.addElement("" + this.frameSequence[index]);
                            if (tb == 4 && (int) this.frameSequence[index] != -1)
                                tagsD.addElement("" + this.frameSequence[index]);
                            if (tb == 5 && (int) this.frameSequence[index] != -1)
                                tagsE.addElement("" + this.frameSequence[index]);
                            if (tb == 6 && (int) this.frameSequence[index] != -1)
                                tagsF.addElement("" + this.frameSequence[index]);
                            if (tb == 7 && (int) this.frameSequence[index] != -1)
                                tagsG.addElement("" + this.frameSequence[index]);
                            if (tb == 8 && (int) this.frameSequence[index] != -1)
                                tagsH.addElement("" + this.frameSequence[index]);
                            // The count rises only after the checks above, so a separator is never
                            // stored in any group.
                            if ((int) this.frameSequence[index] == -1)
                                ++tb;
                        }
                    }


                    if (tagged)
                    {
                        // This needs at least four frames; fewer throws, and the outer catch
                        // leaves ready false.
                        this.headFrame = frameSequence[0];
                        this.tailIndex = frameSequence[2];
                        this.tailFrame = frameSequence[3];
                        this.frameMap = toByteArray(tagsA);
                        this.tagBytes = toByteArray(tagsC);
                        this.frameTags = toByteArray(tagsD);
                        this.sourceDelays = toByteArray(tagsE);
                        this.tagsEFrames = toByteArray(tagsF);
                        this.fallbackMap = toByteArray(tagsG);
                        // An empty group defaults to a zero-filled array of length headFrame; a
                        // negative headFrame throws here.
                        if (fallbackMap == null || fallbackMap.length == 0)
                            fallbackMap = new byte[headFrame];
                        this.tagsHFrames = toByteArray(tagsH);
                        if (tagsHFrames == null || tagsHFrames.length == 0)
                            tagsHFrames = new byte[headFrame];
                        // The groups are emptied so that a later parse starts from nothing.
                        tagsA.removeAllElements();
                        tagsC.removeAllElements();
                        tagsD.removeAllElements();
                        tagsE.removeAllElements();
                        tagsF.removeAllElements();
                        tagsG.removeAllElements();
                        tagsH.removeAllElements();
                    }

                    dataInputStream.readByte();
                    // Each block length is a signed byte, so a block holds at most 127 entries.
                    byte animBlockCount = dataInputStream.readByte();
                    this.animationData[0] = new byte[animBlockCount];

                    for (int index = 0; index < animBlockCount; ++index)
                    {
                        this.animationData[0][index] = dataInputStream.readByte();
                    }

                    animBlockCount = dataInputStream.readByte();
                    this.animationData[1] = new byte[animBlockCount];

                    for (int index = 0; index < animBlockCount; ++index)
                    {
                        this.animationData[1][index] = dataInputStream.readByte();
                    }

                    animBlockCount = dataInputStream.readByte();
                    // The third block is stored in slot 3, not slot 2.
                    this.animationData[3] = new byte[animBlockCount];

                    for (int index = 0; index < animBlockCount; ++index)
                    {
                        this.animationData[3][index] = dataInputStream.readByte();
                    }

                    // ready is set before the final offset bytes are read, so the animation counts
                    // as loaded even if those bytes are missing.
                    this.ready = true;

                    try
                    {
                        this.frameOffsets[0] = (byte)(this.animationData[0].length - 7);
                        this.frameOffsets[1] = (byte)(this.animationData[1].length - 7);
                        this.frameOffsets[2] = (byte)(this.animationData[3].length - 7);
                        this.frameOffsets[3] = (byte)(this.animationData[3].length - 7);
                }
                    catch (Exception e) {}

                    // The last three bytes replace the offsets; slot 3 repeats slot 2.
                    this.frameOffsets[0] = dataInputStream.readByte();
                    this.frameOffsets[1] = dataInputStream.readByte();
                    this.frameOffsets[2] = dataInputStream.readByte();
                    this.frameOffsets[3] = this.frameOffsets[2];
                }
                catch (Exception e)
                {
                }
                finally
                {
                    // Closing happens in finally, so it runs on both successful and failed parses.
                    try
                    {
                        dataInputStream.close();
                    }
                    catch (Exception e) {}
                }
            }
    }

    /**
     * Does nothing until at least one sequence exists. When not paused, it moves one step in the
     * current playMode; when paused, it only checks whether the pause has ended. Exceptions are
     * swallowed.
     */
    public final void advanceFrame()
    {
        if (this.sequences.size() > 0)
        {
            try
            {
                if (!paused)
                {
                    switch (playMode)
                    {
                    case 0:
                    {
                        ++this.frameCursor;

                        // With four frames, the cursor goes from 3 to 4, is reset to 0, and the
                        // cycle is flagged done.
                        if (this.frameCursor >= this.frameSequence.length)
                        {
                            cycleDone = true;
                            this.frameCursor = 0;
                        }

                        this.currentSequence = this.frameSequence[this.frameCursor];
                        break;
                    }
                    case 1:
                    {
                        ++this.frameCursor;

                        if (this.frameCursor >= this.frameSequence.length)
                        {
                            this.frameCursor = 0;
                            cycleDone = true;
                        }

                        this.currentSequence = this.frameSequence[this.frameCursor];
                        break;
                    }
                    case 2:
                    {
                        ++this.frameCursor;

                        // Once the deadline has passed, cycleDone is set on every step while the
                        // frames keep looping.
                        if (endTime - System.currentTimeMillis() < 0L) cycleDone = true;
                        if (this.frameCursor >= this.frameSequence.length) this.frameCursor = 0;

                        this.currentSequence = this.frameSequence[this.frameCursor];
                        break;
                    }
                    case 3:
                    {
                        ++this.frameCursor;

                        // The wrap pauses only if delayMs is positive; otherwise setPaused clears
                        // paused and the loop continues.
                        if (this.frameCursor >= this.frameSequence.length)
                        {
                            this.frameCursor = 0;
                            setPaused(true);
                        }

                        this.currentSequence = this.frameSequence[this.frameCursor];
                        break;
                    }
                    default:
                    {
                        break;
                    }
                    }
                }
                else
                {
                	// Returns until nextStepTime is reached, then unpauses without advancing, so
                	// the next call takes the step.
                	if ((nextStepTime - System.currentTimeMillis()) >= 0L) return;
                	setPaused(false);
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Draws the type-0 points of currentSequence at x, y. It skips drawing while not loaded, while
     * paused, or when the index is past the sequence list.
     */
    public final void drawFrame(ScaledGraphics gr, int x, int y)
    {
        try
        {
            if (!this.isActive()) return;
            if (this.paused) return;
            if (this.currentSequence >= this.sequences.size()) return;

            EhPair pair = (EhPair)sequences.elementAt(currentSequence);
            SyncVector defEhPoints = pair.first;
            for (int i = 0; i < defEhPoints.size(); ++i)
            {
                Point3 defPoint = (Point3)defEhPoints.elementAt(i);
                SpriteSheet part = frameParts[defPoint.z];
                // The image is looked up for each part, and a part is skipped silently while the
                // image is not cached.
                CacheEntry2 cacheEntry = ImageCache.getEntry(this.spriteId);

                if (cacheEntry != null && cacheEntry.image != null)
                {
                    short offset = defPoint.x;
                    int tw = part.extentX;
                    int ts = part.extentY;
                    int tx = part.originX;
                    int ty = part.originY;

                    // The source rectangle is clamped to the image: with width 100, tx 90 and tw
                    // 20, tw becomes 10. An origin past the edge restarts at 0.
                    if (tx > cacheEntry.image.getWidth()) tx = 0;
                    if (ty > cacheEntry.image.getHeight()) ty = 0;

                    if (tx + tw > cacheEntry.image.getWidth())
                        tw = cacheEntry.image.getWidth() - tx;

                    if (ty + ts > cacheEntry.image.getHeight())
                          ts = cacheEntry.image.getHeight() - ty;

                    int flipX = 0;
                    // Point mode 1 passes transform value 2 to drawRegion; any other mode passes
                    // 0.
                    if (defPoint.mode == 1)
                        flipX = 2;

                    // Each part is placed at the anchor plus the point's x and y.
                    gr.drawRegion(cacheEntry.image, tx, ty, tw, ts, flipX, x + offset, y + defPoint.y, 0);
                }
            }
        }
        catch (Exception e)
        {
            // Failures are printed together with the sprite id.
            e.printStackTrace();
            System.err.println(GenericData.decodeHexXor("") + spriteId);
        }
    }

    /**
     * Draws the non-type-0 points of the sequence at seqIndex, ignoring paused and playMode. Modes
     * 2 and 6 mirror it.
     */
    public final void drawSequence(ScaledGraphics gr, int x, int y, int seqIndex, int mode)
    {
        boolean invertFlip = (mode == 2 || mode == 6);

        if (this.isActive() && seqIndex < this.sequences.size())
        {
            EhPair pair = (EhPair)this.sequences.elementAt(seqIndex);

            try
            {
                SyncVector offsetPoints = pair.second;
                int i = 0;

                while (i < offsetPoints.size())
                {
                    Point3 point = (Point3)offsetPoints.elementAt(i);
                    SpriteSheet part = this.frameParts[point.z];
                    CacheEntry2 cEntry = ImageCache.getEntry(this.spriteId);

                    if (cEntry != null && cEntry.image != null)
                    {
                    	int offset = point.x;
                        int tw = part.extentX;
                        int ts = part.extentY;
                        int tx = part.originX;
                        int ty = part.originY;

                        if (tx > cEntry.image.getWidth()) tx = 0;
                        if (ty > cEntry.image.getHeight()) ty = 0;
                        if (tx + tw > cEntry.image.getWidth()) tw = cEntry.image.getWidth() - tx;
                        if (ty + ts > cEntry.image.getHeight()) ts = cEntry.image.getHeight() - ty;

                        int flipX = 0;

                        if (point.mode == 1)
                            flipX = 2;
                        // Mirroring toggles the transform and reflects the part: offset 5 with tw
                        // 10 becomes -15, so the part spans -15 to -5 from x instead of 5 to 15.
                        if (invertFlip)
                        {
                            if (flipX == 2)
                                flipX = 0;
                            else
                                flipX = 2;
                            // mirror the part around the anchor
                            offset = -(offset + tw);
                        }

                        gr.drawRegion(cEntry.image, tx, ty, tw, ts, flipX, x + offset, y + point.y, 0);
                    }

                    ++i;
                }
            }
            catch (Exception e) 
            { 
            	e.printStackTrace();
            }
        }
    }

    /**
     * Same as drawSequence, but draws the type-0 points of the chosen sequence; flags 2 and 6
     * mirror it.
     */
    public final void drawSequenceAlt(ScaledGraphics gr, int x, int y, int seqIndex, int flag)
    {
        boolean invertFlip = (flag == 2 || flag == 6);

        if (this.isActive() && seqIndex < this.sequences.size())
        {
            EhPair pair = (EhPair)this.sequences.elementAt(seqIndex);

            try
            {
                SyncVector defPoints = pair.first;
                int i = 0;

                while (i < defPoints.size())
                {
                    Point3 defPoint = (Point3)defPoints.elementAt(i);
                    SpriteSheet part = this.frameParts[defPoint.z];
                    CacheEntry2 cEntry = ImageCache.getEntry(this.spriteId);

                    if (cEntry != null && cEntry.image != null)
                    {
                        int offset = defPoint.x;
                        int tw = part.extentX;
                        int ts = part.extentY;
                        int tx = part.originX;
                        int ty = part.originY;

                        if (tx > cEntry.image.getWidth()) tx = 0;
                        if (ty > cEntry.image.getHeight()) ty = 0;

                        if (tx + tw > cEntry.image.getWidth())
                            tw = cEntry.image.getWidth() - tx;
                        if (ty + ts > cEntry.image.getHeight())
                            ts = cEntry.image.getHeight() - ty;

                        int flipX = 0;

                        if (defPoint.mode == 1)
                            flipX = 2;
                        if (invertFlip)
                        {
                            if (flipX == 2)
                                flipX = 0;
                            else
                                flipX = 2;
                            // mirror the part around the anchor
                            offset = -(offset + tw);
                        }

                        gr.drawRegion(cEntry.image, tx, ty, tw, ts, flipX, x + offset, y + defPoint.y, 0);
                    }

                    ++i;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the non-type-0 points of currentSequence, under the same guards as drawFrame and
     * without mirroring.
     */
    public final void drawCurrent(ScaledGraphics gr, int x, int y)
    {
        try
        {
            if (!this.isActive())
                return;
            if (this.paused)
                return;
            if (this.currentSequence < this.sequences.size())
            {
                EhPair pair = (EhPair)this.sequences.elementAt(this.currentSequence);
                SyncVector offsetEhPoints = pair.second;

                for (int i = 0; i < offsetEhPoints.size(); ++i)
                {
                    Point3 dfPoint = (Point3)offsetEhPoints.elementAt(i);
                    SpriteSheet part = this.frameParts[dfPoint.z];
                    CacheEntry2 cEntry = ImageCache.getEntry(this.spriteId);

                    if (cEntry != null && cEntry.image != null)
                    {
                        short offset = dfPoint.x;
                        int tw = part.extentX;
                        int ts = part.extentY;
                        int tx = part.originX;
                        int ty = part.originY;

                        if (tx > cEntry.image.getWidth())
                            tx = 0;
                        if (ty > cEntry.image.getHeight())
                            ty = 0;

                        if (tx + tw > cEntry.image.getWidth())
                            tw = cEntry.image.getWidth() - tx;
                        if (ty + ts > cEntry.image.getHeight())
                            ts = cEntry.image.getHeight() - ty;

                        int v = 0;

                        if (dfPoint.mode == 1)
                            v = 2;
                        gr.drawRegion(cEntry.image, tx, ty, tw, ts, v, x + offset, y + dfPoint.y, 0);
                    }
                }
            }
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            System.err.println(GenericData.decodeHexXor("") + this.spriteId);
        }
    }

    /**
     * Each call made before loading succeeds retries loadData and returns false, even if this call
     * finishes the load; true is returned only from the next call on.
     */
    private boolean isActive()
    {
        if (this.ready)
            return true;

        loadData(null);
        
        return false;
    }

    /**
     * A pause takes effect only when delayMs is positive, and its end time is set to now plus
     * delayMs. With delayMs zero or less, paused is always cleared.
     */
    private void setPaused(boolean flag)
    {
        if (this.delayMs > 0)
        {
            this.paused = flag;

            if (this.paused)
                this.nextStepTime = System.currentTimeMillis() + delayMs;
        }
        else 
        	this.paused = false;
    }

    public static void clears()
    {
    }

    /**
     * Parses the decimal strings that parseData built from byte values, so each value stays in
     * byte range. An empty vector gives a zero-length array.
     */
    private static byte[] toByteArray(SyncVector vector)
            {
        byte[] bytes = new byte[vector.size()];

        for (int index = 0; index < bytes.length; ++index)
        bytes[index] = Byte.parseByte((String)vector.elementAt(index));
        
        return bytes;
    }
}
