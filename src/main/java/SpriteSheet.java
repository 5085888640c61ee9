/*
 * Draws numbered sprite frames from one of two sources: a region of a packed sheet image described
 * by the frames table, or, when the frame falls outside that, a standalone image cached in a
 * Hashtable keyed by the frame number as a string. The frames table comes from a stored record
 * read by the no-argument constructor, and loadImages must have filled images before any draw or
 * prepareFrame call, since both index it. A missing standalone image is requested through
 * Dispatcher, retried after a minute and filled in by storeFrame; purgeExpired evicts entries not
 * drawn for three minutes.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {

   private static Image[] images;
   // one row per frame: image index, source x, source y, width, height
   public static int[][] frames;
   /**
    * An entry with a null image means a load was requested and lastUsed records when; timestamp is
    * refreshed on each fallback draw and drives eviction.
    */
   public static Hashtable cache;
   /**
    * Set only by the four-argument constructor; each value is cast to short, so inputs beyond 16
    * bits wrap, for example 40000 becomes -25536.
    */
   public short originX;
   public short originY;
   public short extentX;
   public short extentY;
   private static int[] constants;


   static {
      Static.regClass(31);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      cache = new Hashtable();
   }

   private static int compareMillis(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public SpriteSheet() {
      // reload relies on this call to reread the frames table and then discards the instance.
      loadFrames();
   }

   // Frames outside the packed sheets fall back to a per-frame image that is read from storage
   // or requested again once a minute while it is missing.
   public static void drawFrame(Graphics g, int frameIndex, int x, int y, int row) {
      // The packed path needs the index below frames.length and each of source x, width, source y
      // and height, compared one at a time, below the sheet's width or height.
      if(isLess(frameIndex, frames.length) && isLess(frames[frameIndex][constants[2]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[4]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[3]], images[frames[frameIndex][constants[1]]].getHeight()) && isLess(frames[frameIndex][constants[5]], images[frames[frameIndex][constants[1]]].getHeight())) {
         g.drawRegion(images[frames[frameIndex][constants[1]]], frames[frameIndex][constants[2]], frames[frameIndex][constants[3]], frames[frameIndex][constants[4]], frames[frameIndex][constants[5]], constants[1], x, y, constants[4]);
      } else {
         TimedImage entry;
         // The entry is cached before decoding, so a frame whose record is missing gets one
         // request here and later calls go through the timed retry.
         if(isNull(entry = (TimedImage)cache.get(String.valueOf(frameIndex)))) {
            entry = new TimedImage();
            cache.put(String.valueOf(frameIndex), entry);
            entry.image = ImageDecoder.decode(SaveRecord.readRecord(String.valueOf(frameIndex)));
            if(isNull(entry.image)) {
               entry.lastUsed = System.currentTimeMillis();
               Dispatcher.getInstance().requestLoad(frameIndex);
            }
         } else if(isNull(entry.image) && isPositive(compareStamps(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
            // Reached only when more than 60000 ms have passed since lastUsed: with lastUsed at t,
            // a call at t + 60000 does nothing and one at t + 60001 requests again.
            entry.lastUsed = System.currentTimeMillis();
            Dispatcher.getInstance().requestLoad(frameIndex);
         }

         if(isNotNull(entry)) {
            if(isNotNull(entry.image)) {
               // tall images hold three stacked rows; only the requested row is drawn
               if(isGreater(entry.image.getHeight(), constants[7])) {
                  int w = entry.image.getWidth();
                  // With an image 96 pixels high, each band is 32 pixels and row 2 reads from
                  // source y 64.
                  int h = entry.image.getHeight() / constants[4];
                  g.drawRegion(entry.image, constants[1], row * h, w, h, constants[1], x, y, constants[4]);
               } else {
                  g.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), constants[1], x, y, constants[4]);
               }
            }

            // Updated on every fallback call, even while the image is still null, so a frame that
            // keeps being drawn is not purged.
            entry.timestamp = System.currentTimeMillis();
         }

      }
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void loadImages() {
      images = null;
      System.gc();
      // The new array is assigned to images only after all sheets load, so readers never see a
      // partly filled array.
      Image[] localImages = new Image[constants[0]];

      localImages[constants[1]] = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
      localImages[constants[2]] = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
      localImages[constants[3]] = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
      localImages[constants[4]] = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
      localImages[constants[5]] = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
      images = localImages;
      int[] argb = new int[constants[2]];
      argb[constants[1]] = constants[6];
      // throwaway 1x1 RGB image; the result is not kept
      Image.createRGBImage(argb, constants[2], constants[2], constants[2] != 0);
   }

   public static void reload() {
      new SpriteSheet();
   }

   public static boolean prepareFrame(int frameIndex) {
      if(isLess(frameIndex, frames.length) && isLess(frames[frameIndex][constants[2]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[4]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[3]], images[frames[frameIndex][constants[1]]].getHeight()) && !isAtLeast(frames[frameIndex][constants[5]], images[frames[frameIndex][constants[1]]].getHeight())) {
         // Returns constants[2] != 0, which is true, when the frame is drawable now, on the packed
         // path or with a cached image; every other case returns constants[1] != 0, and unlike
         // drawFrame it never updates timestamp.
         return constants[2] != 0;
      } else {
         TimedImage entry;
         if(isNull(entry = (TimedImage)cache.get(String.valueOf(frameIndex)))) {
            entry = new TimedImage();
            cache.put(String.valueOf(frameIndex), entry);
            entry.image = ImageDecoder.decode(SaveRecord.readRecord(String.valueOf(frameIndex)));
            if(isNull(entry.image)) {
               entry.lastUsed = System.currentTimeMillis();
               Dispatcher.getInstance().requestLoad(frameIndex);
            }

            return constants[1] != 0;
         } else if(isNotNull(entry.image)) {
            return constants[2] != 0;
         } else if(isNull(entry.image) && isPositive(compareMillis(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
            entry.lastUsed = System.currentTimeMillis();
            Dispatcher.getInstance().requestLoad(frameIndex);
            return constants[1] != 0;
         } else {
            return constants[1] != 0;
         }
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static int compareStamps(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void storeFrame(int frameIndex, byte[] imageData) {
      TimedImage entry;
      if(isNull(entry = (TimedImage)cache.get(String.valueOf(frameIndex)))) {
         entry = new TimedImage();
         cache.put(String.valueOf(frameIndex), entry);
      }

      // A null decode leaves the entry waiting; lastUsed is not reset, so the next timed retry is
      // measured from the earlier request.
      entry.image = ImageDecoder.decode(imageData);
      // Unless ResourceIndex.mode equals one, the raw bytes are written under the frame's key so a
      // later first lookup can decode them from storage.
      if(isNotEqual(ResourceIndex.mode, constants[2])) {
         SaveRecord.rewriteRecord(String.valueOf(frameIndex), imageData);
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void drawFrameFlipped(Graphics g, int frameIndex, int x, int y, int flip, int anchor) {
      // Same flow as drawFrame, but the caller's flip and anchor go to drawRegion and a standalone
      // image is drawn whole, with no band split.
      if(isLess(frameIndex, frames.length) && isLess(frames[frameIndex][constants[2]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[4]], images[frames[frameIndex][constants[1]]].getWidth()) && isLess(frames[frameIndex][constants[3]], images[frames[frameIndex][constants[1]]].getHeight()) && isLess(frames[frameIndex][constants[5]], images[frames[frameIndex][constants[1]]].getHeight())) {
         g.drawRegion(images[frames[frameIndex][constants[1]]], frames[frameIndex][constants[2]], frames[frameIndex][constants[3]], frames[frameIndex][constants[4]], frames[frameIndex][constants[5]], flip, x, y, anchor);
      } else {
         TimedImage entry;
         if(isNull(entry = (TimedImage)cache.get(String.valueOf(frameIndex)))) {
            entry = new TimedImage();
            cache.put(String.valueOf(frameIndex), entry);
            entry.image = ImageDecoder.decode(SaveRecord.readRecord(String.valueOf(frameIndex)));
            if(isNull(entry.image)) {
               entry.lastUsed = System.currentTimeMillis();
               Dispatcher.getInstance().requestLoad(frameIndex);
            }
         } else if(isNull(entry.image) && isPositive(compareAge(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
            entry.lastUsed = System.currentTimeMillis();
            Dispatcher.getInstance().requestLoad(frameIndex);
         }

         if(isNotNull(entry)) {
            if(isNotNull(entry.image)) {
               g.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), flip, x, y, anchor);
            }

            entry.timestamp = System.currentTimeMillis();
         }

      }
   }

   public SpriteSheet(int x, int y, int width, int height) {
      this.originX = (short)x;
      this.originY = (short)y;
      this.extentX = (short)width;
      this.extentY = (short)height;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void releaseImages() {
      images = null;
      System.gc();
   }

   private static int compareDeadline(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 0x7f ^ 0x3c ^ (0xc ^ 0x4a);
      constants[1] = (36 + 204 - 204 + 169 ^ 126 + 115 - 171 + 73) & (0xa0 ^ 0xb6 ^ (0xf8 ^ 0xac) ^ -" ".length());
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 0x33 ^ 0x37;
      constants[6] = -(~0x25c6 & 0x780025c6);
      constants[7] = 0xb5 ^ 0x96;
   }

   // drops cached images that have not been drawn for three minutes
   public static void purgeExpired() {
      // Any exception ends the sweep silently; entries not yet reached wait for the next call.
      try {
         Enumeration keys = cache.keys();

         while(isNonZero(keys.hasMoreElements()?1:0)) {
            String key = (String)keys.nextElement();
            TimedImage entry = (TimedImage)cache.get(key);
            // An entry still waiting for its image is evicted the same way, which lets the next
            // draw issue a fresh request.
            if(isPositive(compareDeadline(System.currentTimeMillis() - entry.timestamp, 180000L))) {
               cache.remove(key);
            }
         }
      } catch (Exception e) {
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void loadFrames() {
      try {
         DataInputStream dis = new DataInputStream(new ByteArrayInputStream(SaveRecord.readRecord(StringDecoder.decodeHexXor(""))));
         // Record layout: a big-endian short frame count, then per frame one unsigned byte for the
         // image index and four signed shorts.
         short frameCount = dis.readShort();
         // frames is replaced before the loop, so a truncated record leaves the remaining rows
         // zero-filled; a negative count throws before assignment and the old table stays.
         frames = new int[frameCount][constants[0]];

         for(int i = constants[1]; isLess(i, frameCount); ++i) {
            frames[i][constants[1]] = dis.readUnsignedByte();
            frames[i][constants[2]] = dis.readShort();
            frames[i][constants[3]] = dis.readShort();
            frames[i][constants[4]] = dis.readShort();
            frames[i][constants[5]] = dis.readShort();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static int compareAge(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static int getSourceHeight(int frameIndex) {
      return frames[frameIndex][constants[5]];
   }

   public static void clears() {
   }

}
