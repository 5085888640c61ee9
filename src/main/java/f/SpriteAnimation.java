/*
 * Loads a sprite sheet's animation description from bytes cached under the image id, then steps
 * through a list of sequence indexes and draws each sequence's segments as clipped regions of the
 * cached image. Construction calls loadFromCache, which either parses cached bytes with parseData
 * or registers an empty cache entry and requests the image. isEnabled retries that load on every
 * paint until parsing has set hasGroups. advanceFrame moves currentIndex through frameIndexes
 * according to mode, and the paint methods draw either currentSeq or a given sequence index. A
 * pause flag set through setPlaying stops stepping and blanks the current-sequence painting until
 * delayMs has passed, and the shared constants table must be filled by the static initializer
 * before any constructor runs, since every constructor reads it.
 */
package f;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Frame based sprite animation whose frame and sequence data is read from
 * binary data held in the image cache.
 */
public final class SpriteAnimation
{
  /**
   * Key for the loadCache lookup, as its decimal string, and for ImageCache.getImage when
   * painting.
   */
  public short imageId;
  /**
   * Source rectangles indexed by a segment's tag; rebuilt from scratch on each parse.
   */
  private SpriteCache[] frames;
  /**
   * Four counts read near the end of the data; slot 3 always copies slot 2.
   */
  private byte[] frameCounts;
  /**
   * Four slots, of which parsing fills slots 0, 1 and 3; slot 2 stays null.
   */
  private byte[][] frameGroups;
  /**
   * One EntryPair per sequence, holding that sequence's segments split into two lists by their
   * mode byte.
   */
  public SyncList sequences;
  /**
   * Position within frameIndexes that advanceFrame moves forward by one per step.
   */
  private byte currentIndex;
  /**
   * Sequence numbers played in order; with collectValues, -1 entries also divide it into sections.
   */
  public byte[] frameIndexes;
  /**
   * Pause flag: while true, advanceFrame only waits for nextStepTime, and paintCurrent and
   * paintCurrentFirst draw nothing.
   */
  private boolean playing;
  private long nextStepTime;
  public long lastUpdate;
  /**
   * Stepping rule for advanceFrame: 0 by default, 1 for duration 0, 2 for a positive duration, 3
   * for duration -1.
   */
  private byte mode;
  public boolean looping;
  /**
   * Set to true when the index list wraps in modes 0 and 1, or once durationEnd has passed in mode
   * 2; nothing in this class sets it back to false.
   */
  public boolean wrapped;
  /**
   * Absolute time in milliseconds after which mode 2 reports wrapped.
   */
  public long durationEnd;
  /**
   * Pause length used by setPlaying; zero or less means no pause ever starts.
   */
  public int delayMs;
  /**
   * Sequence index drawn by paintCurrent and paintCurrentFirst, read from frameIndexes at
   * currentIndex.
   */
  private byte currentSeq;
  /**
   * startFrame, fillFrame and endFrame are entries 0, 2 and 3 of frameIndexes, set only when
   * collectValues is true.
   */
  public byte startFrame;
  public byte fillFrame;
  public byte endFrame;
  public byte[] forwardFrames;
  public byte[] mirrorFrames;
  public byte[] pausedFrames;
  public byte[] frameSeq;
  public byte[] gateFrames;
  public byte[] reverseFrames;
  public byte[] reverseGate;
  /**
   * Becomes true once parsing has got through the three frame groups; isEnabled uses it to decide
   * whether to draw.
   */
  public boolean hasGroups;
  /**
   * Scratch lists that collect section values as strings while parsing; emptied again after
   * conversion to the byte arrays.
   */
  private SyncList forwardValues;
  private SyncList pendingValues;
  private SyncList pausedValues;
  private SyncList mirrorValues;
  private SyncList gateValues;
  private SyncList reverseGateValues;
  private SyncList reverseValues;
  /**
   * When true, parseData splits frameIndexes into sections and fills the start, fill and end
   * values and the per-section arrays.
   */
  private boolean collectValues;
  /**
   * Shared lookup table filled by initConstants: index 0 holds 4, 1 holds 0, 2 holds 2, 3 holds
   * -1, 4 holds 3, 5 to 8 hold their own index, and 9 holds 1.
   */
  private static int[] constants;

  /**
   * Runs before any constructor, so constants is filled before the constructors index into it.
   */
  static
  {
    Static.regClass(79);

    cinitclone();
  }

  /**
   * Leaves imageId 0, mode 0 and nothing parsed; the first load happens when isEnabled is called.
   */
  public SpriteAnimation()
  {
    this.sequences = new SyncList();
    new SyncList();
    this.frameGroups = new byte[constants[0]][];
    new SyncList();
    this.imageId = (short)constants[1];
    this.mode = (byte)constants[1];
    this.frameCounts = new byte[constants[0]];
    this.looping = (constants[1] != 0);
    this.forwardValues = new SyncList();
    this.pendingValues = new SyncList();
    this.pausedValues = new SyncList();
    this.mirrorValues = new SyncList();
    this.gateValues = new SyncList();
    this.reverseGateValues = new SyncList();
    this.reverseValues = new SyncList();
    new SyncList();
  }

  /**
   * Loads at once with collectValues set, so the index list is split into its sections during
   * parsing.
   */
  public SpriteAnimation(short imageId, boolean collectValues)
  {
    this.sequences = new SyncList();
    new SyncList();
    this.frameGroups = new byte[constants[0]][];
    new SyncList();
    this.imageId = (short)constants[1];
    this.mode = (byte)constants[1];
    this.frameCounts = new byte[constants[0]];
    this.looping = (constants[1] != 0);
    this.forwardValues = new SyncList();
    this.pendingValues = new SyncList();
    this.pausedValues = new SyncList();
    this.mirrorValues = new SyncList();
    this.gateValues = new SyncList();
    this.reverseGateValues = new SyncList();
    this.reverseValues = new SyncList();
    new SyncList();

    // Assigned after the shared field setup so these values replace the defaults just set.
    this.imageId = imageId;
    this.collectValues = collectValues;
    // If the bytes are not cached yet this only requests them; a later isEnabled call retries the
    // parse.
    loadFromCache(null);
  }

  /**
   * Builds a non-collecting animation and chooses its mode from durationEnd the same way
   * setPlayMode does.
   */
  public SpriteAnimation(short imageId, long durationEnd, int delayMs, boolean looping)
  {
    this.sequences = new SyncList();
    new SyncList();
    this.frameGroups = new byte[constants[0]][];
    new SyncList();
    this.imageId = (short)constants[1];
    this.mode = (byte)constants[1];
    this.frameCounts = new byte[constants[0]];
    this.looping = (constants[1] != 0);
    this.forwardValues = new SyncList();
    this.pendingValues = new SyncList();
    this.pausedValues = new SyncList();
    this.mirrorValues = new SyncList();
    this.gateValues = new SyncList();
    this.reverseGateValues = new SyncList();
    this.reverseValues = new SyncList();
    new SyncList();

    this.imageId = imageId;
    this.durationEnd = durationEnd;
    this.delayMs = delayMs;
    this.looping = looping;
    loadFromCache(null);
    // Long.signum of the difference is 0 only on equality, so this tests durationEnd == -1; any
    // other negative value falls to the last branch and has the current time added.
    if (0 == Long.signum(durationEnd - -1L))
    {
      this.mode = (byte)constants[4];
    } else if (0 == Long.signum(durationEnd - 0L))
    {
      this.mode = (byte)constants[9];
    }
    else
    {
      // a positive duration is relative to now
      this.durationEnd += System.currentTimeMillis();
      this.mode = (byte)constants[2];
    }
  }

  /**
   * Pauses only when delayMs is positive: for example delayMs 500 at time 10000 gives nextStepTime
   * 10500. With delayMs 0 or less the flag is cleared whatever is passed.
   */
  private void setPlaying(boolean isPlaying)
  {
    if (0 < this.delayMs)
    {
      this.playing = isPlaying;
      if (this.playing)
      {
        this.nextStepTime = (System.currentTimeMillis() + this.delayMs);
      }
    }
    else
    {
      this.playing = (constants[1] != 0);
    }
  }

  /**
   * -1 selects mode 3, 0 selects mode 1, and any other value becomes an end time that many
   * milliseconds from now with mode 2; durationEnd is left unchanged for -1 and 0.
   */
  public final void setPlayMode(long duration)
  {
    if (0 == Long.signum(duration - -1L))
    {
      this.mode = (byte)constants[4];
    } else if (0 == Long.signum(duration - 0L))
    {
      this.mode = (byte)constants[9];
    }
    else
    {
      this.durationEnd = duration + System.currentTimeMillis();
      this.mode = (byte)constants[2];
    }
  }

  public static void clears()
  {
  }

  /**
   * Both callers pass null, so data comes only from a cached Packet that already holds bytes;
   * every exception is swallowed, leaving the animation unloaded.
   */
  private void loadFromCache(byte[] data)
  {
    try
    {
      Packet p = (Packet)ImageCache.loadCache.get(new StringBuffer().append(this.imageId).toString());

      // An entry can exist with null data while its request is outstanding; then nothing is parsed
      // and no second request is sent.
      if ((p != null) && (p.data != null))
      {
        data = p.data;
      }

      // not cached yet: register an empty entry and request the data
      if (p == null)
      {
        p = new Packet();
        ImageCache.loadCache.put(new StringBuffer().append(this.imageId).toString(), p);

        // Because the empty entry is stored first, later calls find p and do not request the same
        // image again.
        Notifier.getInstance().requestImage(this.imageId);
        System.currentTimeMillis();
      }
      if ((data == null) || (data.length <= 0))
        return;
      parseData(data);
    } catch (Exception e) {
      // ignore
    }
  }

  /**
   * Reads, in order: frame count and rectangles, sequences of segments, the index list, one
   * skipped byte, three frame groups and three counts. A failed read ends parsing at that point
   * and keeps whatever was assigned before it.
   */
  private void parseData(byte[] data)
  {
    if (data == null) {
      return;
    }
    DataInputStream dis = null;
    try
    {
      // Clearing first makes a reparse replace the sequences rather than append to them.
      this.sequences.removeAllElements();
      this.frames = null;

      dis = new DataInputStream(new ByteArrayInputStream(data));

      byte frameCountTotal = dis.readByte();
      // A negative count byte makes this allocation throw, and the catch leaves frames null.
      this.frames = new SpriteCache[frameCountTotal];

      for (int j = constants[1]; j < frameCountTotal; j++)
      {
        // the first byte of each frame record is skipped
        dis.readUnsignedByte();
        // Four unsigned bytes, each 0 to 255, go to SpriteCache, whose srcX, srcY, width and
        // height the paint methods read.
        this.frames[j] = new SpriteCache(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());
      }

      short sequenceCount = dis.readShort();
      for (int i = constants[1]; i < sequenceCount; i++)
      {
        byte segmentCount = dis.readByte();
        SyncList v = new SyncList();
        SyncList alternateV = new SyncList();
        for (int k = constants[1]; k < segmentCount; k++)
        {
          // Three fields are read here, then group and mode; group 1 later selects transform 2
          // when painting.
          Segment f = new Segment(dis.readShort(), dis.readShort(), dis.readByte());
          f.group = dis.readByte();
          f.mode = dis.readByte();

          // Mode 0 segments go to the list passed first to EntryPair, every other mode to the
          // alternate list.
          if (0 == f.mode)
          {
            v.addElement(f);
          }
          else
          {
            alternateV.addElement(f);
          }
        }

        this.sequences.addElement(new EntryPair(v, alternateV));
      }

      // Up to 255 entries; each is read as a short but only its low byte is kept.
      short indexCount = (short)dis.readUnsignedByte();
      this.frameIndexes = new byte[indexCount];
      // Section number: 0 until the first -1 entry, then one higher after each -1.
      int section = constants[1];
      for (int j = constants[1]; j < indexCount; j++)
      {
        this.frameIndexes[j] = (byte)dis.readShort();

        // sections of the index list are separated by -1
        if (collectValues) {
          // Sections 2 to 8 each feed one list, while sections 0 and 1 and the -1 separators are
          // never collected. Example: indexes 5, -1, 6, -1, 7, 8 put 7 and 8 in forwardValues.
          if ((constants[2] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.forwardValues.addElement(String.valueOf(this.frameIndexes[j]));
          }

          if ((constants[4] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.pendingValues.addElement(String.valueOf(this.frameIndexes[j]));
          }

          if ((constants[0] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.pausedValues.addElement(String.valueOf(this.frameIndexes[j]));
          }

          if ((constants[5] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.mirrorValues.addElement(String.valueOf(this.frameIndexes[j]));
          }

          if ((constants[6] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.gateValues.addElement(String.valueOf(this.frameIndexes[j]));
          }
          if ((constants[7] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.reverseGateValues.addElement(String.valueOf(this.frameIndexes[j]));
          }
          if ((constants[8] == section) && (constants[3] != this.frameIndexes[j]))
          {
            this.reverseValues.addElement(String.valueOf(this.frameIndexes[j]));
          }

          // Incremented after the checks so the values following a separator land in the next
          // section.
          if (constants[3] == this.frameIndexes[j])
          {
            section++;
          }
        }
      }

      if (collectValues) {
        // These are fixed positions 0, 2 and 3 of the whole list; an index list shorter than four
        // entries throws here, and the catch skips every later step, so this parse does not set
        // hasGroups.
        this.startFrame = this.frameIndexes[constants[1]];
        this.fillFrame = this.frameIndexes[constants[2]];
        this.endFrame = this.frameIndexes[constants[4]];

        // Section 2 fills forwardFrames, 3 mirrorFrames, 4 pausedFrames, 5 frameSeq, 6 gateFrames,
        // 7 reverseFrames and 8 reverseGate.
        this.forwardFrames = toByteArray(this.forwardValues);
        this.mirrorFrames = toByteArray(this.pendingValues);
        this.pausedFrames = toByteArray(this.pausedValues);
        this.frameSeq = toByteArray(this.mirrorValues);
        this.gateFrames = toByteArray(this.gateValues);
        this.reverseFrames = toByteArray(this.reverseGateValues);
        // An empty section 7 is replaced by a zero-filled array of startFrame entries, so readers
        // get a non-empty array whenever startFrame is positive.
        if ((this.reverseFrames == null) || (0 == this.reverseFrames.length)) {
          this.reverseFrames = new byte[this.startFrame];
        }
        this.reverseGate = toByteArray(this.reverseValues);
        if ((this.reverseGate == null) || (0 == this.reverseGate.length)) {
          this.reverseGate = new byte[this.startFrame];
        }

        // Emptied so the next parse collects into empty lists instead of adding to these values.
        this.forwardValues.removeAllElements();
        this.pendingValues.removeAllElements();
        this.pausedValues.removeAllElements();
        this.mirrorValues.removeAllElements();
        this.gateValues.removeAllElements();
        this.reverseGateValues.removeAllElements();
        this.reverseValues.removeAllElements();
      }

      // One byte between the index list and the groups is read and discarded.
      dis.readByte();

      // Each group is a length byte followed by that many bytes; the three groups go to slots 0, 1
      // and 3 in that order.
      byte groupSize = dis.readByte();
      this.frameGroups[constants[1]] = new byte[groupSize];
      for (int j = constants[1]; j < groupSize; j++) {
        this.frameGroups[constants[1]][j] = dis.readByte();
      }
      groupSize = dis.readByte();
      this.frameGroups[constants[9]] = new byte[groupSize];
      for (int j = constants[1]; j < groupSize; j++) {
        this.frameGroups[constants[9]][j] = dis.readByte();
      }
      groupSize = dis.readByte();
      this.frameGroups[constants[4]] = new byte[groupSize];
      for (int j = constants[1]; j < groupSize; j++)
      {
        this.frameGroups[constants[4]][j] = dis.readByte();
      }

      // Set only after all three groups were read, so isEnabled sees true only for data that
      // parsed this far.
      this.hasGroups = (constants[9] != 0);
      try {
        // Slots 2 and 3 both come from group 3's length minus 7, and a group shorter than 7 gives
        // a negative count; these values remain only if the stored counts below cannot be read.
        this.frameCounts[constants[1]] = (byte)(this.frameGroups[constants[1]].length - constants[7]);

        this.frameCounts[constants[9]] = (byte)(this.frameGroups[constants[9]].length - constants[7]);

        this.frameCounts[constants[2]] = (byte)(this.frameGroups[constants[4]].length - constants[7]);

        this.frameCounts[constants[4]] = (byte)(this.frameGroups[constants[4]].length - constants[7]);
      }
      catch (Exception e)
      {
        // ignore
      }
      // the counts stored in the data replace the computed ones
      this.frameCounts[constants[1]] = dis.readByte();
      this.frameCounts[constants[9]] = dis.readByte();
      this.frameCounts[constants[2]] = dis.readByte();
      // Slot 3 copies slot 2 instead of reading a fourth byte.
      this.frameCounts[constants[4]] = this.frameCounts[constants[2]];
    }
    catch (Exception e)
    {
      // ignore
    }
    finally
    {
      try
      {
        // Closing errors are ignored so they cannot replace the outcome of the parse.
        dis.close();
      }
      catch (Exception e)
      {
        // ignore
      }
    }
  }

  /**
   * Reverses the String.valueOf(byte) done while collecting, so each value parses back into the
   * range -128 to 127; an empty list gives an empty array.
   */
  private static byte[] toByteArray(SyncList v)
  {
    byte[] frames = new byte[v.size()];
    for (int i = constants[1]; i < frames.length; i++) {
      frames[i] = Byte.parseByte((String)v.elementAt(i));
    }
    return frames;
  }

  /**
   * Each call makes at most one step; while paused it either keeps waiting or ends the pause
   * without stepping.
   */
  public final void advanceFrame()
  {
    if (0 >= this.sequences.size()) {
      return;
    }
    try
    {
      if (this.playing)
      {
        // compareTimes gives 0 or 1 while nextStepTime is now or later, so the pause lasts until
        // the clock passes it.
        if (0 <= compareTimes(this.nextStepTime - System.currentTimeMillis(), 0L)) {
          return;
        }
        setPlaying(constants[1] != 0);
        return;
      }
      switch (this.mode)
      {
      // Modes 0 and 1 step the same way: advance one and, after the last entry, mark wrapped and
      // restart at 0. Example: with 3 entries, index 2 becomes 3, which wraps to 0.
      case 0:
        this.currentIndex = (byte)(this.currentIndex + constants[9]);
        if (this.currentIndex >= this.frameIndexes.length) {
          this.wrapped = (constants[9] != 0);
          this.currentIndex = (byte)constants[1];
        }
        this.currentSeq = this.frameIndexes[this.currentIndex];
        break;
      case 1:
        this.currentIndex = (byte)(this.currentIndex + constants[9]);
        if (this.currentIndex >= this.frameIndexes.length) {
          this.currentIndex = (byte)constants[1];
          this.wrapped = (constants[9] != 0);
        }
        this.currentSeq = this.frameIndexes[this.currentIndex];
        break;
      // Mode 2 loops the list without marking wraps; wrapped turns true only once durationEnd is
      // in the past.
      case 2:
        this.currentIndex = (byte)(this.currentIndex + constants[9]);
        if (0 > compareTimes(this.durationEnd - System.currentTimeMillis(), 0L))
          this.wrapped = (constants[9] != 0);
        if (this.currentIndex >= this.frameIndexes.length) {
          this.currentIndex = (byte)constants[1];
        }
        this.currentSeq = this.frameIndexes[this.currentIndex];
        break;
      // Mode 3 starts a pause each time the list wraps, when delayMs is positive, so every full
      // cycle is followed by a gap in which the current sequence is not drawn.
      case 3:
        this.currentIndex = (byte)(this.currentIndex + constants[9]);
        if (this.currentIndex >= this.frameIndexes.length) {
          this.currentIndex = (byte)constants[1];
          setPlaying(constants[9] != 0);
        }
        this.currentSeq = this.frameIndexes[this.currentIndex];
        break;
      // Any other mode value leaves the position unchanged.
      default:
        break;
      }
    }
    catch (Exception e)
    {
      // ignore
    }
  }

  /**
   * Draws the segments in the second list of currentSeq's EntryPair at offset dx, dy; nothing is
   * drawn while paused, before loading has finished, or when currentSeq is past the last sequence.
   */
  public final void paintCurrent(ScaledGraphics g, int dx, int dy)
  {
    try
    {
      if (!isEnabled()) { return;
      }
      if (this.playing) { return;
      }
      if (this.currentSeq >= this.sequences.size()) return;
      SyncList features = ((EntryPair)this.sequences.elementAt(this.currentSeq)).second;
      for (int i = constants[1]; i < features.size(); i++) {
        Segment f = (Segment)features.elementAt(i);
        // The segment's tag picks the source rectangle; a tag beyond frames throws and ends this
        // paint through the catch.
        SpriteCache frame = this.frames[f.tag];
        // Looked up by image id for every segment; while no image is available the segment is
        // skipped.
        CachedImage ci = ImageCache.getImage(this.imageId);
        if ((ci != null) && (ci.image != null)) {
          short x = f.xPos;
          int w = frame.width;
          int h = frame.height;
          int ix = frame.srcX;
          int iy = frame.srcY;
          // A source start past the image edge is reset to 0, then the size is cut to fit.
          // Example: an image 100 wide with srcX 90 and width 20 gives w 10; srcX 120 becomes 0
          // and w stays 20.
          if (ix > ci.image.getWidth()) {
            ix = constants[1];
          }
          if (iy > ci.image.getHeight()) {
            iy = constants[1];
          }
          if (ix + w > ci.image.getWidth()) {
            w = ci.image.getWidth() - ix;
          }
          if (iy + h > ci.image.getHeight()) {
            h = ci.image.getHeight() - iy;
          }

          // Segments with group 1 use transform value 2, every other group uses 0.
          g.drawImageRegion(
            ci.image,
            ix,
            iy,
            w,
            h,
            (f.group != constants[9]) ? constants[1] : constants[2],

            x + dx,
            f.yPos + dy,
            constants[1]);
        }
      }
    }
    catch (Exception e) {
      // The logged message ends with imageId to show which animation failed.
      e.printStackTrace();
      System.err.println(new StringBuffer().append(
        Strings.decodeHexXor("")).append(this.imageId).toString());
    }
  }

  /**
   * Same as paintCurrent but draws the first list of currentSeq's EntryPair.
   */
  public final void paintCurrentFirst(ScaledGraphics g, int dx, int dy)
  {
    try
    {
      if (!isEnabled()) { return;
      }
      if (this.playing) { return;
      }
      if (this.currentSeq >= this.sequences.size()) return;
      SyncList features = ((EntryPair)this.sequences.elementAt(this.currentSeq)).first;
      for (int i = constants[1]; i < features.size(); i++) {
        Segment f = (Segment)features.elementAt(i);
        SpriteCache frame = this.frames[f.tag];
        CachedImage ci = ImageCache.getImage(this.imageId);
        if ((ci != null) && (ci.image != null)) {
          short x = f.xPos;
          int w = frame.width;
          int h = frame.height;
          int ix = frame.srcX;
          int iy = frame.srcY;
          if (ix > ci.image.getWidth()) {
            ix = constants[1];
          }
          if (iy > ci.image.getHeight()) {
            iy = constants[1];
          }
          if (ix + w > ci.image.getWidth()) {
            w = ci.image.getWidth() - ix;
          }
          if (iy + h > ci.image.getHeight()) {
            h = ci.image.getHeight() - iy;
          }

          g.drawImageRegion(
            ci.image,
            ix,
            iy,
            w,
            h,
            (f.group != constants[9]) ? constants[1] : constants[2],

            x + dx,
            f.yPos + dy,
            constants[1]);
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      System.err.println(new StringBuffer().append(
        Strings.decodeHexXor("")).append(this.imageId).toString());
    }
  }

  /**
   * Draws the first list of any given sequence, not the current one, and ignores the pause flag;
   * flip 2 or 6 mirrors it horizontally.
   */
  public final void paintSequence(ScaledGraphics g, int dx, int dy, int sequenceIndex, int flip)
  {
    if (isEnabled()) {
      // The index is checked only against the upper end.
      if (sequenceIndex >= this.sequences.size()) {
        return;
      }
      EntryPair ep = (EntryPair)this.sequences.elementAt(sequenceIndex);
      try
      {
        SyncList features = ep.first;
        for (int i = constants[1]; i < features.size(); i++) {
          Segment f = (Segment)features.elementAt(i);
          SpriteCache frame = this.frames[f.tag];
          CachedImage ci = ImageCache.getImage(this.imageId);
          if ((ci != null) && (ci.image != null)) {
            int x = f.xPos;
            int w = frame.width;
            int h = frame.height;
            int ix = frame.srcX;
            int iy = frame.srcY;
            if (ix > ci.image.getWidth()) {
              ix = constants[1];
            }
            if (iy > ci.image.getHeight()) {
              iy = constants[1];
            }
            if (ix + w > ci.image.getWidth()) {
              w = ci.image.getWidth() - ix;
            }
            if (iy + h > ci.image.getHeight()) {
              h = ci.image.getHeight() - iy;
            }
            int transform = (f.group != constants[9]) ? constants[1] : constants[2];

            // mirrored drawing: toggle the transform and mirror the x offset
            if ((constants[2] == flip) || (flip == constants[6])) {
              if (transform == constants[2])
                transform = constants[1];
              else {
                transform = constants[2];
              }
              // Example: xPos 10 and w 30 give x -40, so the region spans dx-40 to dx-10, the
              // mirror of dx+10 to dx+40 around dx.
              x += w;
              x = -x;
            }
            g.drawImageRegion(
              ci.image,
              ix,
              iy,
              w,
              h,
              transform,

              x + dx,
              f.yPos + dy,
              constants[1]);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same as paintSequence for the second list of the given sequence; it does not read currentSeq.
   */
  public final void paintCurrentAlt(ScaledGraphics g, int dx, int dy, int sequenceIndex, int flip)
  {
    if (isEnabled()) {
      if (sequenceIndex >= this.sequences.size()) {
        return;
      }
      EntryPair ep = (EntryPair)this.sequences.elementAt(sequenceIndex);
      try
      {
        SyncList sl = ep.second;
        for (int i = constants[1]; i < sl.size(); i++) {
          Segment f = (Segment)sl.elementAt(i);
          SpriteCache frame = this.frames[f.tag];
          CachedImage ci = ImageCache.getImage(this.imageId);
          if ((ci != null) && (ci.image != null)) {
            int x = f.xPos;
            int w = frame.width;
            int h = frame.height;
            int ix = frame.srcX;
            int iy = frame.srcY;
            if (ix > ci.image.getWidth()) {
              ix = constants[1];
            }
            if (iy > ci.image.getHeight()) {
              iy = constants[1];
            }
            if (ix + w > ci.image.getWidth()) {
              w = ci.image.getWidth() - ix;
            }
            if (iy + h > ci.image.getHeight()) {
              h = ci.image.getHeight() - iy;
            }
            int transform = (f.group != constants[9]) ? constants[1] : constants[2];

            // mirrored drawing: toggle the transform and mirror the x offset
            if ((constants[2] == flip) || (flip == constants[6])) {
              if (transform == constants[2])
                transform = constants[1];
              else {
                transform = constants[2];
              }
              x += w;
              x = -x;
            }
            g.drawImageRegion(
              ci.image,
              ix,
              iy,
              w,
              h,
              transform,

              x + dx,
              f.yPos + dy,
              constants[1]);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns true once hasGroups is set; otherwise it retries the load and returns false even if
   * that retry parsed the data, so drawing starts on the next call.
   */
  private boolean isEnabled()
  {
    if (this.hasGroups) {
      return constants[9] != 0;
    }

    loadFromCache(null);
    return constants[1] != 0;
  }

  /**
   * Compares two longs, returning -1, 0 or 1.
   */
  private static int compareTimes(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  /**
   * Called from the static initializer, so the table exists before any instance is made.
   */
  public static void cinitclone()
  {
    initConstants();
    new ObjectMap();
  }

  /**
   * Always ten entries; index 1, holding 0, serves as the start index and false value throughout
   * the class, and index 9, holding 1, as the step and true value.
   */
  private static void initConstants()
  {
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
}
