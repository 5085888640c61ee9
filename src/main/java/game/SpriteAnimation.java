/*
 * Loads a sprite's binary description from the shared image cache, parses it into frame
 * rectangles, layered part lists and a playback sequence, and draws those parts from the cached
 * image. Construction calls loadFromCache, which either finds the bytes or leaves an empty
 * placeholder in ImageCache.tempCache and asks Network for them; until the bytes arrive, each
 * paint call retries through isReady. advanceFrame steps sequenceIndex according to playMode and
 * sets layerIndex, which paintCurrentFrame and paintActive then draw. paintLayer and
 * paintLayerMirrored draw any layer given by index and can flip it horizontally. The static
 * initializer must fill constants before any constructor runs, because array sizes are read from
 * it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteAnimation {
   /**
    * One NodePair per layer read by parse: first holds the parts whose flags byte was zero, second
    * holds the rest.
    */
   public SyncVector layers;
   private SyncVector indexList7;
   /**
    * Byte form of indexList8 after parsing, or an array of firstIndex zeros when that group was
    * empty.
    */
   public byte[] indexBytes8;
   /**
    * Source rectangles in the sprite image, indexed by each part's x value.
    */
   private SpriteTable[] frames;
   /**
    * When true, parse also splits the sequence into groups and fills the index fields; only the
    * two-argument constructor sets it.
    */
   private boolean collectIndices;
   /**
    * Sequence entry at position 3, recorded when collectIndices is set.
    */
   public byte fourthIndex;
   public byte[] indexBytes6;
   private static int[] constants;
   /**
    * Scratch lists used only while parse runs with collectIndices set. Each collects, as strings,
    * the sequence entries of one group separated by -1, and parse empties them once they are
    * converted to the indexBytes arrays.
    */
   private SyncVector indexList2;
   private SyncVector indexList4;
   private SyncVector indexList8;
   public long lastTime;
   private SyncVector indexList5;
   /**
    * Milliseconds to stay hidden after a full pass in play mode 3; zero or less disables the
    * pause.
    */
   public int loopDelay;
   /**
    * Position in sequence, advanced by one on each advanceFrame call.
    */
   private byte sequenceIndex;
   /**
    * Wall-clock time at which the pause started by setActive ends.
    */
   private long stopTime;
   private SyncVector indexList0;
   /**
    * Set true by parse after the cue tables are read; from then on isReady stops reloading.
    */
   public boolean parsed;
   public byte[] indexBytes4;
   public short imageId;
   /**
    * Playback order: each entry names a layer index, and when collectIndices is set the value -1
    * separates groups.
    */
   public byte[] sequence;
   public byte[] indexBytes7;
   /**
    * True while the post-loop pause runs; paintCurrentFrame and paintActive draw nothing and
    * advanceFrame only waits for stopTime.
    */
   private boolean active;
   public boolean mirrored;
   public byte[] indexBytes2;
   /**
    * Four values read from the end of the data; the last one copies the third.
    */
   private byte[] limits;
   /**
    * Three byte tables read after the sequence, stored at slots constants[1], 1 and 3.
    */
   private byte[][] cueTables;
   private SyncVector indexList6;
   public byte[] indexBytes5;
   /**
    * Absolute time after which play mode 2 reports wrapped; setPlayMode and the four-argument
    * constructor add the current time to the duration they are given.
    */
   public long endTime;
   /**
    * Set true when the sequence wraps in modes 0 and 1, or once endTime passes in mode 2; nothing
    * in this class resets it.
    */
   public boolean wrapped;
   /**
    * Layer drawn by paintCurrentFrame and paintActive, taken from sequence[sequenceIndex].
    */
   private byte layerIndex;
   public byte[] indexBytes0;
   public byte firstIndex;
   /**
    * Modes 0 and 1 loop forever, mode 2 loops until endTime, and mode 3 pauses for loopDelay after
    * each pass; see advanceFrame.
    */
   private byte playMode;
   public byte secondIndex;

   static {
      Static.regClass(79);
      // Runs before any instance exists, so constants is filled by the time every constructor
      // sizes cueTables and limits from constants[0].
      cinitclone();
   }

   /**
    * Builds an animation with imageId 0 and nothing loaded; isReady still tries loadFromCache for
    * id 0 on the first paint.
    */
   public SpriteAnimation() {
      this.layers = new SyncVector();
      new SyncVector();
      this.cueTables = new byte[constants[0]][];
      new SyncVector();
      this.imageId = 0;
      this.playMode = 0;
      this.limits = new byte[constants[0]];
      this.mirrored = false;
      this.indexList2 = new SyncVector();
      this.indexList4 = new SyncVector();
      this.indexList0 = new SyncVector();
      this.indexList5 = new SyncVector();
      this.indexList6 = new SyncVector();
      this.indexList7 = new SyncVector();
      this.indexList8 = new SyncVector();
      new SyncVector();
   }

   /**
    * Starts loading sprite imageId at once; if the bytes are not cached yet, a request goes out
    * and isReady retries later. playMode stays 0.
    */
   public SpriteAnimation(short imageId, boolean collectIndices) {
      this.layers = new SyncVector();
      new SyncVector();
      this.cueTables = new byte[constants[0]][];
      new SyncVector();
      this.imageId = 0;
      this.playMode = 0;
      this.limits = new byte[constants[0]];
      this.mirrored = false;
      this.indexList2 = new SyncVector();
      this.indexList4 = new SyncVector();
      this.indexList0 = new SyncVector();
      this.indexList5 = new SyncVector();
      this.indexList6 = new SyncVector();
      this.indexList7 = new SyncVector();
      this.indexList8 = new SyncVector();
      new SyncVector();
      this.imageId = imageId;
      this.collectIndices = collectIndices;
      this.loadFromCache((byte[])null);
   }

   /**
    * Draws the parts in the given layer's second list, regardless of the current sequence
    * position. A layer out of range or a sprite that is not ready draws nothing, and an exception
    * while drawing is printed and skips the remaining parts.
    */
   public final void paintLayer(ScaledGraphics g, int x, int y, int layer, int direction) {
      if (isNonZero(this.isReady() ? 1 : 0) && isLess(layer, this.layers.size())) {
         NodePair pair = (NodePair)this.layers.elementAt(layer);

         try {
            SyncVector parts = pair.second;

            for(int index = 0; isLess(index, parts.size()); ++index) {
               Position part = (Position)parts.elementAt(index);
               SpriteTable frame = this.frames[part.x];
               ImageResource resource = null;
               // The image is looked up for each part, so parts are skipped while the image is
               // missing even if the layer data is already parsed.
               if (isNotNull(resource = ImageCache.getCachedImage(this.imageId)) && isNotNull(resource.image)) {
                  int offsetX = part.y;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.offsetX;
                  int srcY = frame.offsetY;
                  int imageWidth = resource.image.getWidth();
                  int imageHeight = resource.image.getHeight();
                  // Clamps the source rectangle to the image: an origin past the edge falls back
                  // to constants[1], and the size is cut to fit. For example, image width 64, srcX
                  // 60 and width 10 give width 4.
                  if (isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (isGreater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }
                  // Parts whose kind is 1 are drawn with transform 2; all others use constants[1].
                  int transform = isEqual(part.kind, constants[9]) ? constants[2] : constants[1];
                  // Direction 2 or constants[6] flips the part: the transform toggles and the x
                  // offset is mirrored. For example, offset 5 with width 10 becomes -15, so the
                  // region covers -15..-5 instead of 5..15.
                  if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     if (isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  g.drawRegion(resource.image, srcX, srcY, width, height, transform, (x + offsetX), (y + part.z), constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Same drawing as paintLayer, but over the layer's first list, the parts whose flags byte was
    * zero.
    */
   public final void paintLayerMirrored(ScaledGraphics g, int x, int y, int layer, int direction) {
      if (isNonZero(this.isReady() ? 1 : 0) && isLess(layer, this.layers.size())) {
         NodePair pair = (NodePair)this.layers.elementAt(layer);

         try {
            SyncVector parts = pair.first;

            for(int index = 0; isLess(index, parts.size()); ++index) {
               Position part = (Position)parts.elementAt(index);
               SpriteTable frame = this.frames[part.x];

               ImageResource resource;
               if (isNotNull(resource = ImageCache.getCachedImage(this.imageId)) && isNotNull(resource.image)) {
                  int offsetX = part.y;
                  int width = frame.width;
                  int height = frame.height;
                  int srcX = frame.offsetX;
                  int srcY = frame.offsetY;
                  int imageWidth = resource.image.getWidth();
                  int imageHeight = resource.image.getHeight();
                  if (isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (isGreater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform = isEqual(part.kind, constants[9]) ? constants[2] : constants[1];
                  if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     if (isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  g.drawRegion(resource.image, srcX, srcY, width, height, transform, x + offsetX, y + part.z, constants[1]);
               }
            }

         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Once parsed, this returns true without further work. Before that, each call retries
    * loadFromCache, so a paint after the bytes arrive parses them, though that call still returns
    * isNonZero(constants[1]) rather than checking parsed.
    */
   private boolean isReady() {
      if (isNonZero(this.parsed ? 1 : 0)) {
         return isNonZero(constants[9]);
      } else {
         this.loadFromCache((byte[])null);
         return isNonZero(constants[1]);
      }
   }

   /**
    * Maps a duration to a play mode: -1 selects mode 3, 0 selects mode 1, and any other value
    * selects mode 2 with endTime that many milliseconds from now. For example, 2000 makes wrapped
    * turn true about two seconds later. Other negative values also take the mode 2 path, with an
    * endTime already in the past.
    */
   public final void setPlayMode(long time) {
      if (isZero(compareLongsB(time, -1L))) {
         this.playMode = (byte)constants[4];
      } else if (isZero(compareLongsB(time, 0L))) {
         this.playMode = (byte)constants[9];
      } else {
         this.endTime = time + System.currentTimeMillis();
         this.playMode = (byte)constants[2];
      }

   }

   /**
    * Three-way compare giving -1, 0 or 1 from the order of a and b without subtracting them;
    * compareLongsA and compareLongsC behave the same.
    */
   private static int compareLongsB(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static void cinitclone() {
      initConstants();
      new ObjectMap();
   }

   /**
    * Fetches sprite bytes from ImageCache.tempCache, keyed by the decimal string of imageId. The
    * first call for an id finds no entry, stores an empty Resource placeholder and asks Network
    * for the sprite. Later calls, from this instance or others, find the placeholder, send no
    * second request, and parse once its bytes are filled in. Any exception is swallowed.
    */
   private void loadFromCache(byte[] data) {
      try {
         Resource cached = null;
         // If the entry exists but has no bytes yet, data keeps the caller's argument, which is
         // null in every call made in this class.
         if (isNotNull(cached = (Resource)ImageCache.tempCache.get("" + this.imageId)) && isNotNull(cached.bytes)) {
            data = cached.bytes;
         }
         if (isNull(cached)) {
            cached = new Resource();

            ImageCache.tempCache.put("" + this.imageId, cached);
            Network.instance().requestSprite(this.imageId);
            System.currentTimeMillis();
         }

         // An empty array counts as not loaded, so parse never receives zero-length input.
         if (isNotNull(data) && isPositive(data.length)) {
            this.parse(data);
         }
      } catch (Exception e) {
      }
   }

   /**
    * Moves playback one step according to playMode and stores the chosen layer in layerIndex.
    * Before parsing, layers is empty and the call returns at once; other failures, such as a null
    * sequence, are swallowed by the empty catch.
    */
   public final void advanceFrame() {
      if (isPositive(this.layers.size())) {
         try {
            // During a pause nothing advances. The first call after stopTime ends the pause and
            // still returns without stepping, so the next frame appears on the following call.
            if (!isZero(this.active ? 1 : 0)) {
               if (!isNegative(compareLongsA(this.stopTime - System.currentTimeMillis(), 0L))) {
                  return;
               }

               this.setActive(false);
               return;
            }

            switch(this.playMode) {
            // Modes 0 and 1 loop forever and raise wrapped each time the sequence returns to the
            // start.
            case 0:
               this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
               if (!isLess(this.sequenceIndex, this.sequence.length)) {
                  this.wrapped = isNonZero(constants[9]);
                  this.sequenceIndex = (byte)constants[1];
               }

               this.layerIndex = this.sequence[this.sequenceIndex];
               break;
            case 1:
               this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
               if (!isLess(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = (byte)constants[1];
                  this.wrapped = isNonZero(constants[9]);
               }

               this.layerIndex = this.sequence[this.sequenceIndex];
               break;
            // Mode 2 keeps looping; wrapped is raised only once endTime has passed, not on
            // wraparound.
            case 2:
               this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
               if (isNegative(compareLongsA(this.endTime - System.currentTimeMillis(), 0L))) {
                  this.wrapped = isNonZero(constants[9]);
               }

               if (!isLess(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = (byte)constants[1];
               }

               this.layerIndex = this.sequence[this.sequenceIndex];
               break;
            // Mode 3 starts a pause when the sequence wraps. For example, loopDelay 500 hides the
            // sprite for about 500 ms after each pass; with loopDelay zero or less, setActive does
            // not set stopTime.
            case 3:
               this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
               if (!isLess(this.sequenceIndex, this.sequence.length)) {
                  this.sequenceIndex = (byte)constants[1];
                  this.setActive(isNonZero(constants[9]));
               }

               this.layerIndex = this.sequence[this.sequenceIndex];
               break;
            default:
               return;
            }
         } catch (Exception e) {
         }

      }
   }

   private static int compareLongsA(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Draws the layer chosen by advanceFrame using its second part list, at the parts' offsets and
    * without flipping. Nothing is drawn when the sprite is not ready, during a pause, or when
    * layerIndex is out of range.
    */
   public final void paintCurrentFrame(ScaledGraphics g, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.active ? 1 : 0)) {
            return;
         }

         if (!isLess(this.layerIndex, this.layers.size())) {
            return;
         }

         NodePair pair = (NodePair)this.layers.elementAt(this.layerIndex);
         SyncVector parts = pair.second;

         for(int index = 0; isLess(index, parts.size()); ++index) {
            Position part = (Position)parts.elementAt(index);
            SpriteTable frame = this.frames[part.x];
            ImageResource resource = null;
            if (isNotNull(resource = ImageCache.getCachedImage(this.imageId)) && isNotNull(resource.image)) {
               short offsetX = part.y;
               int width = frame.width;
               int height = frame.height;
               int srcX = frame.offsetX;
               int srcY = frame.offsetY;
               if (isGreater(srcX, resource.image.getWidth())) {
                  srcX = constants[1];
               }

               if (isGreater(srcY, resource.image.getHeight())) {
                  srcY = constants[1];
               }
               if (isGreater(srcX + width, resource.image.getWidth())) {
                  width = resource.image.getWidth() - srcX;
               }

               if (isGreater(srcY + height, resource.image.getHeight())) {
                  height = resource.image.getHeight() - srcY;
               }

               Image image = resource.image;
               int regionX = srcX;
               int regionY = srcY;
               int regionWidth = width;
               int regionHeight = height;
               int transform = isEqual(part.kind, constants[9]) ? constants[2] : constants[1];

               g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + part.z, constants[1]);
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(TextDecoder.decode("") + this.imageId);

      }
   }

   /**
    * Reads the binary sprite layout from data and rebuilds layers, frames, sequence, cue tables
    * and limits. The read order is fixed: frame rectangles, layers with their parts, the sequence,
    * one skipped byte, three cue tables, then three limit bytes. A read failure silently abandons
    * the rest and keeps whatever was already assigned.
    */
   private void parse(byte[] data) {
      if (isNotNull(data)) {
         DataInputStream stream = null;

         try {

            // Clearing first keeps a second parse from appending to the previous layers.
            this.layers.removeAllElements();
            this.frames = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            // frameCount is a signed byte, so a count above 127 reads as negative; the array
            // allocation then throws and the outer catch ends parsing.
            byte frameCount = stream.readByte();
            this.frames = new SpriteTable[frameCount];

            for(byte i = 0; isLess(i, frameCount); ++i) {
               // leading byte of each frame entry is skipped
               stream.readUnsignedByte();
               // Four unsigned bytes per frame go to SpriteTable in stream order.
               this.frames[i] = new SpriteTable(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            short layerCount = stream.readShort();

            for(short layer = 0; isLess(layer, layerCount); ++layer) {
               byte partCount = stream.readByte();
               SyncVector firstParts = new SyncVector();
               SyncVector secondParts = new SyncVector();

               for(byte p = 0; isLess(p, partCount); ++p) {
                  // Each part takes seven bytes: two shorts and a byte for the Position
                  // constructor, then kind and flags.
                  Position part = new Position(stream.readShort(), stream.readShort(), stream.readByte());
                  part.kind = stream.readByte();
                  part.flags = stream.readByte();
                  // A flags value of zero sends the part to the first list, drawn by paintActive
                  // and paintLayerMirrored; any other value sends it to the second list, drawn by
                  // paintCurrentFrame and paintLayer.
                  if (isZero(part.flags)) {
                     firstParts.addElement(part);
                  } else {
                     secondParts.addElement(part);
                  }
               }

               this.layers.addElement(new NodePair(firstParts, secondParts));
            }

            // Read unsigned, so up to 255 entries fit; each entry is a short in the data, but only
            // its low byte is kept.
            short sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            // groups in the sequence are separated by -1 entries
            byte group = (byte)constants[1];

            // With collectIndices set, group counts the -1 separators seen so far, and each other
            // entry is copied into the list for its group number. For example, in 5,-1,7,8 the
            // values 7 and 8 land in the group one above the starting value.
            for(short i = 0; isLess(i, sequenceLength); ++i) {
               this.sequence[i] = (byte)stream.readShort();
               if (isNonZero(this.collectIndices ? 1 : 0)) {
                  if (isEqual(group, constants[2]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList2.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[4]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList4.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[0]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList0.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[5]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList5.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[6]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList6.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[7]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList7.addElement(String.valueOf(this.sequence[i]));
                  }

                  if (isEqual(group, constants[8]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.indexList8.addElement(String.valueOf(this.sequence[i]));
                  }

                  // The separator increments group only after the checks above, so the -1 itself
                  // is never collected.
                  if (isEqual(this.sequence[i], constants[3])) {
                     ++group;
                  }
               }
            }

            if (isNonZero(this.collectIndices ? 1 : 0)) {
               // These read fixed positions up to index 3, so a sequence shorter than four entries
               // throws here, and the cue tables and limits are skipped.
               this.firstIndex = this.sequence[constants[1]];
               this.secondIndex = this.sequence[constants[2]];
               this.fourthIndex = this.sequence[constants[4]];
               this.indexBytes2 = toBytes(this.indexList2);
               this.indexBytes4 = toBytes(this.indexList4);
               this.indexBytes0 = toBytes(this.indexList0);
               this.indexBytes5 = toBytes(this.indexList5);
               this.indexBytes6 = toBytes(this.indexList6);
               this.indexBytes7 = toBytes(this.indexList7);
               // An empty group is replaced by firstIndex zero bytes, so the length of indexBytes7
               // then comes from that sequence entry.
               if (!isNotNull(this.indexBytes7) || isZero(this.indexBytes7.length)) {
                  this.indexBytes7 = new byte[this.firstIndex];
               }

               this.indexBytes8 = toBytes(this.indexList8);
               if (!isNotNull(this.indexBytes8) || isZero(this.indexBytes8.length)) {
                  this.indexBytes8 = new byte[this.firstIndex];
               }
               // Emptied so that the scratch lists start fresh if parse runs again.
               this.indexList2.removeAllElements();
               this.indexList4.removeAllElements();
               this.indexList0.removeAllElements();
               this.indexList5.removeAllElements();
               this.indexList6.removeAllElements();
               this.indexList7.removeAllElements();
               this.indexList8.removeAllElements();
            }

            // One byte between the sequence and the cue tables is read and discarded.
            stream.readByte();
            byte cueCount = stream.readByte();
            this.cueTables[constants[1]] = new byte[cueCount];

            for(byte i = 0; isLess(i, cueCount); ++i) {
               this.cueTables[constants[1]][i] = stream.readByte();
            }

            cueCount = stream.readByte();
            this.cueTables[constants[9]] = new byte[cueCount];

            for(byte i = 0; isLess(i, cueCount); ++i) {
               this.cueTables[constants[9]][i] = stream.readByte();
            }

            cueCount = stream.readByte();
            this.cueTables[constants[4]] = new byte[cueCount];

            for(byte i = 0; isLess(i, cueCount); ++i) {
               this.cueTables[constants[4]][i] = stream.readByte();
            }

            // Marked parsed before the limits are read, so data that ends early still counts as
            // loaded, with limits left at their derived or earlier values.
            this.parsed = isNonZero(constants[9]);

            // limits derived from the cue table sizes, then replaced by the stored values
            try {
               // These derived values survive only if the reads below fail; otherwise the stored
               // bytes overwrite them. Slot 2 is derived from table 3, the same as slot 3.
               this.limits[constants[1]] = (byte)(this.cueTables[constants[1]].length - constants[7]);
               this.limits[constants[9]] = (byte)(this.cueTables[constants[9]].length - constants[7]);
               this.limits[constants[2]] = (byte)(this.cueTables[constants[4]].length - constants[7]);
               this.limits[constants[4]] = (byte)(this.cueTables[constants[4]].length - constants[7]);
            } catch (Exception e) {
            }

            this.limits[constants[1]] = stream.readByte();
            this.limits[constants[9]] = stream.readByte();
            this.limits[constants[2]] = stream.readByte();
            // Only three limit bytes are stored; slot 3 copies slot 2.
            this.limits[constants[4]] = this.limits[constants[2]];

            return;
         } catch (Exception e) {
            return;
         } finally {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   /**
    * Converts collected decimal strings back to bytes. Each entry came from String.valueOf of a
    * byte, so it parses back to the same value, and an empty list gives a zero-length array.
    */
   private static byte[] toBytes(SyncVector list) {
      byte[] bytes = new byte[list.size()];

      for(int i = 0; isLess(i, bytes.length); ++i) {
         bytes[i] = Byte.parseByte((String)list.elementAt(i));
      }

      return bytes;
   }

   /**
    * Fills the shared lookup table read throughout the class; the entries built from string
    * lengths are 1, 2, 3 and -1 at indices 9, 2, 4 and 3.
    */
   private static void initConstants() {
      constants = new int[10];
      constants[0] = 0xaf ^ 0xab;
      constants[1] = (0xc6 ^ 0xac ^ (0xab ^ 0x99)) & (0x6d ^ 0x10 ^ (0x23 ^ 6) ^ -" ".length());
      constants[2] = "  ".length();
      constants[3] = -" ".length();
      constants[4] = "   ".length();
      constants[5] = 0x82 ^ 0x87;
      constants[6] = 0x2c ^ 0x30 ^ (0x7f ^ 0x65);
      constants[7] = 0xfa ^ 0x90 ^ (0x3c ^ 0x51);
      constants[8] = 0xa8 ^ 0xa0;
      constants[9] = " ".length();
   }

   /**
    * Loads sprite imageId and picks a play mode from endTime using the same mapping as
    * setPlayMode: -1 gives mode 3, 0 gives mode 1, and any other value becomes an absolute time
    * that many milliseconds from now in mode 2. loopDelay sets the pause length used by mode 3.
    */
   public SpriteAnimation(short imageId, long endTime, int loopDelay, boolean mirrored) {
      this.layers = new SyncVector();
      new SyncVector();
      this.cueTables = new byte[constants[0]][];
      new SyncVector();
      this.imageId = 0;
      this.playMode = 0;
      this.limits = new byte[constants[0]];
      this.mirrored = false;
      this.indexList2 = new SyncVector();
      this.indexList4 = new SyncVector();
      this.indexList0 = new SyncVector();
      this.indexList5 = new SyncVector();
      this.indexList6 = new SyncVector();
      this.indexList7 = new SyncVector();
      this.indexList8 = new SyncVector();
      new SyncVector();
      this.imageId = imageId;
      this.endTime = endTime;
      this.loopDelay = loopDelay;
      this.mirrored = mirrored;
      this.loadFromCache((byte[])null);
      if (isZero(compareLongsC(endTime, -1L))) {
         this.playMode = (byte)constants[4];
      } else if (isZero(compareLongsC(endTime, 0L))) {
         this.playMode = (byte)constants[9];
      } else {
         this.endTime += System.currentTimeMillis();
         this.playMode = (byte)constants[2];
      }

   }


   /**
    * Draws the current layer's first part list, the counterpart of paintCurrentFrame, under the
    * same readiness, pause and range checks.
    */
   public final void paintActive(ScaledGraphics g, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.active ? 1 : 0)) {
            return;
         }

         if (!isLess(this.layerIndex, this.layers.size())) {
            return;
         }

         NodePair pair = (NodePair)this.layers.elementAt(this.layerIndex);
         SyncVector parts = pair.first;

         for(int index = 0; isLess(index, parts.size()); ++index) {
            Position part = (Position)parts.elementAt(index);
            SpriteTable frame = this.frames[part.x];
            ImageResource resource = null;
            if (isNotNull(resource = ImageCache.getCachedImage(this.imageId)) && isNotNull(resource.image)) {
               short offsetX = part.y;
               int width = frame.width;
               int height = frame.height;
               int srcX = frame.offsetX;
               int srcY = frame.offsetY;
               if (isGreater(srcX, resource.image.getWidth())) {
                  srcX = constants[1];
               }

               if (isGreater(srcY, resource.image.getHeight())) {
                  srcY = constants[1];
               }

               if (isGreater(srcX + width, resource.image.getWidth())) {
                  width = resource.image.getWidth() - srcX;
               }

               if (isGreater(srcY + height, resource.image.getHeight())) {
                  height = resource.image.getHeight() - srcY;
               }

               Image image = resource.image;
               int regionX = srcX;
               int regionY = srcY;
               int regionWidth = width;
               int regionHeight = height;
               int transform = isEqual(part.kind, constants[9]) ? constants[2] : constants[1];

               g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + part.z, constants[1]);
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(TextDecoder.decode("") + this.imageId);

      }
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static int compareLongsC(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Starts or ends the post-loop pause. With a positive loopDelay, starting sets stopTime that
    * many milliseconds ahead and ending clears active; with zero or negative loopDelay the
    * argument is ignored and active takes the value of isNonZero(constants[1]).
    */
   private void setActive(boolean active) {
      if (isPositive(this.loopDelay)) {
         this.active = active;
         if (isNonZero(this.active ? 1 : 0)) {
            this.stopTime = (long)this.loopDelay + System.currentTimeMillis();
         }
      } else {
         this.active = isNonZero(constants[1]);
      }
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   public static void clears() {}

}
