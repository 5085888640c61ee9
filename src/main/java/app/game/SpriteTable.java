/*
 * Draws sprite frames, first from five preloaded sheet images using rectangles read from a stored
 * frame table, and otherwise from per-index images kept in entryCache. loadFrames (run by the
 * no-argument constructor or reset) and loadTable must both have run before any draw or
 * isFrameReady call, since those read frames and images without null checks. A cache miss decodes
 * bytes saved under the index's decimal string and, failing that, asks Client for the image;
 * storeFrame fills the entry when such an image arrives. Each draw stamps its entry, and
 * evictStaleEntries drops entries not drawn for three minutes.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/***
 * Sprite frame table — defines source rectangles within sprite sheet images.
 *
 * Frames that the built-in sheets cannot serve are decoded from stored or
 * requested image data and kept in a cache that drops unused entries.
 */
public final class SpriteTable
{
 static
 {
  Static.regClass(31);
  SpriteTable.cinitclone();
 }

 public static Hashtable entryCache;
 /**
  * One row per frame index: column 0 is the sheet number, columns 1 and 2 the source x and y,
  * columns 3 and 4 the source width and height.
  */
 public static int[][] frames;
 /**
  * Index values used throughout: [1] is 0, [2] is 1, [3] is 2, [4] is 3, [5] is 4, so frame
  * columns 0 to 4 are reached through [1] to [5]; [0] is 5, the column and sheet count; [7] is the
  * height above which a cached image counts as three frames.
  */
 private static int[] constants;
 /**
  * Sheets indexed by frame column 0; null between releaseImages and the next loadTable.
  */
 private static Image[] images;

 public short startX;
 public short startY;
 public short spanX;
 public short spanY;

 public static void cinitclone()
 {
  SpriteTable.initConstants();
  entryCache = new Hashtable();
 }

 private static void initConstants()
 {
  constants = new int[8];
  constants[0] = 5;
  constants[1] = 0;
  constants[2] = 108 ^ 109;
  constants[3] = 2;
  constants[4] = 3;
  constants[5] = 4;
  constants[6] = 0x88000000;
  constants[7] = 35;
 }

 /**
  * Returns column 4 of the row at orient, the same value drawFrame passes as region height; orient
  * must be a valid row index.
  */
 public static int getFrameFlag(int orient)
 {
  return frames[orient][constants[5]];
 }

 private static void loadFrames()
 {
  try
  {
   DataInputStream ciphertext;
   // Stream layout is a short row count, then for each row one unsigned byte (sheet) and four
   // shorts, nine bytes a row; e.g. a count of 2 needs 2 + 18 bytes.
   frames = new int[(ciphertext = new DataInputStream(new ByteArrayInputStream(SaveRecord.loadBytes(KeyedHexDecoder.decodeHexXor(""))))).readShort()][constants[0]];
   for (int pad = constants[1]; pad < frames.length; pad++)
   {
    frames[pad][constants[1]] = ciphertext.readUnsignedByte();
    frames[pad][constants[2]] = ciphertext.readShort();
    frames[pad][constants[3]] = ciphertext.readShort();
    frames[pad][constants[4]] = ciphertext.readShort();
    frames[pad][constants[5]] = ciphertext.readShort();
   }
  }
  catch (Exception ex)
  {
   // On a read error the trace is printed and any rows not yet read keep their zeros.
   ex.printStackTrace();
  }
 }

 // Constructing the table loads the frame definitions
 public SpriteTable()
 {
  SpriteTable.loadFrames();
 }

 public SpriteTable(int startX, int startY,
                    int spanX, int spanY)
 {
  // Each value is narrowed to short, so inputs outside -32768..32767 wrap.
  this.startX = (short)startX;
  this.startY = (short)startY;
  this.spanX = (short)spanX;
  this.spanY = (short)spanY;
 }

 public static void reset()
 {
  new SpriteTable();
 }

 public static void loadTable()
 {
  // Drops the old sheets and runs the collector before loading, so old and new sheets need not be
  // held at the same time.
  images = null;
  System.gc();
  Image[] loaded = new Image[constants[0]];
  loaded[constants[1]] = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
  loaded[constants[2]] = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
  loaded[constants[3]] = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
  loaded[constants[4]] = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
  loaded[constants[5]] = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
  images = loaded;

  // Builds a 1×1 image, with alpha processing on, from the single pixel value constants[6].
  int[] pixel = new int[constants[2]];
  pixel[constants[1]] = constants[6];
  Image.createRGBImage(pixel,
                       constants[2], constants[2], (constants[2] != 0) ? true : false);
 }

 public static void releaseImages()
 {
  images = null;
  System.gc();
 }



 public static void drawFrame(ScaledGraphics__boolean gr, int animIdx,
                              int x, int y, int orient)
 {
  // The sheet path is taken only if each of x, width, y and height is below the matching width or
  // height of its sheet, each value checked on its own.
  if ((animIdx < frames.length)
      && (frames[animIdx][constants[2]] < images[frames[animIdx][constants[1]]].getWidth())
      && (frames[animIdx][constants[4]] < images[frames[animIdx][constants[1]]].getWidth())
      && (frames[animIdx][constants[3]] < images[frames[animIdx][constants[1]]].getHeight())
      && (frames[animIdx][constants[5]] < images[frames[animIdx][constants[1]]].getHeight()))
  {
   // Transform 0 and anchor 3 are fixed here; the caller's orient is not used on this path.
   gr.drawRegion(images[frames[animIdx][constants[1]]],
                 frames[animIdx][constants[2]], frames[animIdx][constants[3]],
                 frames[animIdx][constants[4]], frames[animIdx][constants[5]], constants[1], x, y, constants[4]);
  }
  else // Not in the built-in sheets: use a cached, stored or requested image
  {
   // The cache key is the decimal string of animIdx, the same key SaveRecord uses for stored
   // bytes.
   TimedImage classInstance = (TimedImage)entryCache.get(String.valueOf(animIdx));

   if (classInstance == null)
   {
    entryCache.put(String.valueOf(animIdx), classInstance = new TimedImage());
    // The entry is stored before decoding, so a failed load leaves an entry with a null image that
    // holds off repeat requests.
    if (((classInstance.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(animIdx)))) == null))
    {
     classInstance.lastUsed = System.currentTimeMillis();
     Client.getInstance().requestImage(animIdx);
    }
   }
      else if ((classInstance.image == null) && (System.currentTimeMillis() - classInstance.lastUsed > 60000L))
      {
       // A pending entry is requested again only once more than 60000 ms have passed since its
       // last request; e.g. requested at t=0, draws at t=30000 do nothing and a draw at t=60001
       // asks again.
       classInstance.lastUsed = System.currentTimeMillis();
       Client.getInstance().requestImage(animIdx);
      }

   if (classInstance != null)
   {
    if (classInstance.image != null)
     if (classInstance.image.getHeight() > constants[7]) // Tall images hold three stacked frames
     {
      int width = classInstance.image.getWidth();
      // Images taller than 35 are split into three equal rows and orient picks one; e.g. height 96
      // gives rowHeight 32 and orient 2 draws from y=64, so orient 0..2 stays inside the image.
      int rowHeight = classInstance.image.getHeight() / constants[4];
      gr.drawRegion(classInstance.image, constants[1], orient * rowHeight,
                    width, rowHeight, constants[1], x, y, constants[4]);
     }
     else // Single frame image
     {
      gr.drawRegion(classInstance.image,
                    constants[1], constants[1],
                    classInstance.image.getWidth(), classInstance.image.getHeight(), constants[1], x, y, constants[4]);
     }

    // Stamped on every draw attempt, even with no image yet, so evictStaleEntries keeps entries
    // that are still being drawn.
    classInstance.createdAt = System.currentTimeMillis();
   }
  }
 }

 /**
  * Same lookup as drawFrame, but orient is passed as the transform, anchor comes from the caller,
  * and a cached image is always drawn whole with no three-row split.
  */
 public static void drawFrameFlipped(ScaledGraphics__boolean gr, int animIdx, int x, int y, int orient, int anchor)
 {
  if ((animIdx < frames.length)
      && (frames[animIdx][constants[2]] < images[frames[animIdx][constants[1]]].getWidth())
      && (frames[animIdx][constants[4]] < images[frames[animIdx][constants[1]]].getWidth())
      && (frames[animIdx][constants[3]] < images[frames[animIdx][constants[1]]].getHeight())
      && (frames[animIdx][constants[5]] < images[frames[animIdx][constants[1]]].getHeight()))
  {
   gr.drawRegion(images[frames[animIdx][constants[1]]],
                 frames[animIdx][constants[2]], frames[animIdx][constants[3]],
                 frames[animIdx][constants[4]], frames[animIdx][constants[5]], orient, x, y, anchor);
  }
  else // Not in the built-in sheets: use a cached, stored or requested image
  {
   TimedImage classInstance = (TimedImage)entryCache.get(String.valueOf(animIdx));

   if (classInstance == null)
   {
    entryCache.put(String.valueOf(animIdx), classInstance = new TimedImage());
    if (((classInstance.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(animIdx)))) == null))
    {
     classInstance.lastUsed = System.currentTimeMillis();
     Client.getInstance().requestImage(animIdx);
    }
   }
      else if ((classInstance.image == null) && (System.currentTimeMillis() - classInstance.lastUsed > 60000L))
      {
       classInstance.lastUsed = System.currentTimeMillis();
       Client.getInstance().requestImage(animIdx);
      }

   if (classInstance != null)
   {
    if (classInstance.image != null)
    {
     gr.drawRegion(classInstance.image,
                   constants[1], constants[1],
                   classInstance.image.getWidth(), classInstance.image.getHeight(), orient, x, y, anchor);
    }

    classInstance.createdAt = System.currentTimeMillis();
   }
  }
 }

 /**
  * Returns true when the sheet path applies or a cached image exists; otherwise starts the same
  * load or request as drawFrame and returns false. The call that creates the entry returns false
  * whatever the decode gave, so the next call reports the result, and no call here stamps
  * createdAt.
  */
 public static boolean isFrameReady(int animIdx)
 {
  if ((animIdx >= frames.length)
      || (frames[animIdx][constants[2]] >= images[frames[animIdx][constants[1]]].getWidth())
      || (frames[animIdx][constants[4]] >= images[frames[animIdx][constants[1]]].getWidth())
      || (frames[animIdx][constants[3]] >= images[frames[animIdx][constants[1]]].getHeight())
      || (frames[animIdx][constants[5]] >= images[frames[animIdx][constants[1]]].getHeight()))
  {
   TimedImage classInstance = (TimedImage)entryCache.get(String.valueOf(animIdx));

   if (classInstance == null)
   {
    entryCache.put(String.valueOf(animIdx), classInstance = new TimedImage());
    if (((classInstance.image = ImageDecoder.decode(SaveRecord.loadBytes(String.valueOf(animIdx)))) == null))
    {
     classInstance.lastUsed = System.currentTimeMillis();
     Client.getInstance().requestImage(animIdx);
    }
    return (constants[1] != 0) ? true : false;
   }
   else if (classInstance.image != null)
    return (constants[2] != 0) ? true : false;
   else if ((classInstance.image == null) && (System.currentTimeMillis() - classInstance.lastUsed > 60000L))
   {
    classInstance.lastUsed = System.currentTimeMillis();
    Client.getInstance().requestImage(animIdx);
    return (constants[1] != 0) ? true : false;
   }
   return (constants[1] != 0) ? true : false;
  }

      return (constants[2] != 0) ? true : false;
 }

 /**
  * Decodes received bytes into the entry, creating it if needed, and saves the raw bytes under the
  * same key unless ResourceIndex.flag equals 1, so later cache misses can load them from storage.
  */
 public static void storeFrame(int animIdx, byte[] rgb)
 {
  TimedImage classInstance = (TimedImage)entryCache.get(String.valueOf(animIdx));

  if (classInstance == null)
  {
   entryCache.put(String.valueOf(animIdx), classInstance = new TimedImage());
  }

  classInstance.image = ImageDecoder.decode(rgb);

  if (ResourceIndex.flag != constants[2])
      SaveRecord.writeBytes(String.valueOf(animIdx), rgb);
 }

 /**
  * Removes entries whose last draw stamp is more than 180000 ms old; an evicted index is loaded
  * again on its next draw.
  */
 public static void evictStaleEntries()
 {
  // Any exception ends the pass silently, and the remaining entries are checked on the next call.
  try
  {
   String classInstance;
   for (Enumeration e = entryCache.keys(); e.hasMoreElements();)
   {
        classInstance = (String)e.nextElement();
        if ((System.currentTimeMillis() - ((TimedImage)entryCache.get(classInstance)).createdAt > 180000L))
        {
         entryCache.remove(classInstance);
        }
   }

  }

  catch (Exception ex)
  {
   // ignored
  }
 }

 public static void clears() {}
}
