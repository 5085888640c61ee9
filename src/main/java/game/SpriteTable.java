/*
 * Maps numbered sprite frames to images and draws them. A frame table read once from stored bytes
 * gives each id a rectangle on one of five sheet images loaded by loadImages; the ready and draw
 * methods use the sheet when the rectangle fits, and otherwise a Hashtable of TimedImage entries
 * keyed by the decimal id. An entry's image comes from bytes saved in SaveRecord, else it is
 * requested from Network, repeating only after 60000 ms, and storeImage installs and saves decoded
 * bytes for an id. Draws refresh an entry's createdAt, and evictExpired drops entries not
 * refreshed for 180000 ms.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class SpriteTable {

  /**
   * Must run before storeImage or any fallback lookup in isReady and the draw methods, all of
   * which read cache.
   */
  public static void cinitclone() {
    initConstants();
    cache = new Hashtable();
  }

  private static int[] constants;

  /**
   * Only loads the shared frame table; createInstance builds one and discards it.
   */
  public SpriteTable() {
    loadFrameTable();
  }

  static {
    Static.regClass(31);
cinitclone();  }

  /**
   * Entries 1 to 5 hold 0 to 4 and index the columns of a frame row; entry 0 is both the row width
   * and the sheet count, and entry 7 is the 35-pixel height limit used by drawFrame.
   */
  private static void initConstants() {
    constants = new int[8];
    constants[0] = 5;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = 4;
    constants[6] = 0x88000000;
    constants[7] = 35;
  }

  // Per frame: sheet index, then source x, y, width and height.
  public static int[][] frames;

  private static Image[] images;

  // Images that are not on a sheet, keyed by frame id.
  public static Hashtable cache;

  private static boolean isLess(int n, int n1) {
    return n < n1;
  }

  private static boolean isGreater(int n, int n1) {
    return n > n1;
  }

  private static boolean isAtLeast(int n, int n1) {
    return n >= n1;
  }

  private static boolean isNotEqual(int n, int n1) {
    return n != n1;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static boolean isPositive(int n) {
    return n > 0;
  }

  /**
   * Callers act only on a result of 1, here and in the three identical helpers below, so an age
   * exactly at the limit does not count.
   */
  private static int compareAge(long l, long l1) {
    if (l < l1) return -1;
    if (l == l1) return 0;
    return 1;
  }

  private static int compareRetryAge(long l, long l1) {
    if (l < l1) return -1;
    if (l == l1) return 0;
    return 1;
  }

  private static int compareDrawRetryAge(long l, long l1) {
    if (l < l1) return -1;
    if (l == l1) return 0;
    return 1;
  }

  private static int compareRegionRetryAge(long l, long l1) {
    if (l < l1) return -1;
    if (l == l1) return 0;
    return 1;
  }

  /**
   * Narrowing to short wraps values outside -32768..32767; 40000 becomes -25536.
   */
  public SpriteTable(int n, int n1, int n2, int n3) {
    this.offsetX = (short) n;
    this.offsetY = (short) n1;
    this.width = (short) n2;
    this.height = (short) n3;
  }

  public short offsetX;

  public short offsetY;

  public short width;

  public short height;

  public static int getFlags(int n) {
    return frames[n][constants[5]];
  }

  private static void loadFrameTable() {
    try {
      DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(SaveRecord.load(HexStringDecoder.decode(""))));
      short s = dataInputStream.readShort();
      // A count above 32767 reads as negative and makes this allocation throw, which the catch
      // reports.
      frames = new int[s][constants[0]];
      int n = constants[1];
      while (isLess(n, s)) {
        frames[n][constants[1]] = dataInputStream.readUnsignedByte();
        frames[n][constants[2]] = dataInputStream.readShort();
        frames[n][constants[3]] = dataInputStream.readShort();
        frames[n][constants[4]] = dataInputStream.readShort();
        frames[n][constants[5]] = dataInputStream.readShort();
        ++n;
      }
    } catch (Exception e2) {
      // Failures are only printed: frames keeps the rows read so far with later ones left zero, or
      // its previous value if the count itself failed.
      e2.printStackTrace();
    }
  }

  public static void loadImages() {
    // Releasing the old sheets first lets them be collected before the new ones are decoded;
    // images is replaced only after all five loads return.
    images = null;
    System.gc();
    Image[] imageArray = new Image[constants[0]];
    imageArray[constants[1]] = GameScreen.loadImage(HexStringDecoder.decode(""));
    imageArray[constants[2]] = GameScreen.loadImage(HexStringDecoder.decode(""));
    imageArray[constants[3]] = GameScreen.loadImage(HexStringDecoder.decode(""));
    imageArray[constants[4]] = GameScreen.loadImage(HexStringDecoder.decode(""));
    imageArray[constants[5]] = GameScreen.loadImage(HexStringDecoder.decode(""));
    images = imageArray;
    // A single translucent pixel; the created image is not kept.
    int[] nArray = new int[constants[2]];
    nArray[constants[1]] = constants[6];
    Image.createRGBImage(nArray, constants[2], constants[2], constants[2] != 0);
  }

  public static void createInstance() {
    new SpriteTable();
  }

  public static void clears() {
  }

  /**
   * Until loadImages runs again, any isReady or draw call with an in-range id would index this
   * null array.
   */
  public static void clearCache() {
    images = null;
    System.gc();
  }


  /**
   * An entry last drawn 200000 ms ago is removed and one drawn exactly 180000 ms ago is kept; any
   * exception ends the sweep silently.
   */
  public static void evictExpired() {
    try {
      Enumeration enumeration = cache.keys();
      while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
        String string = (String) enumeration.nextElement();
        TimedImage timedImage = (TimedImage) cache.get(string);
        if (!isPositive(compareAge(System.currentTimeMillis() - timedImage.createdAt, 180000L))) continue;
        cache.remove(string);
      }
    } catch (Exception e2) {
    }
  }

  /**
   * Replacing the entry's image makes isReady turn true once decoding succeeds; the bytes are
   * saved under the key the fallbacks load from, unless ResourceTable.defaultKind is 1.
   */
  public static void storeImage(int n, byte[] byArray) {
    TimedImage timedImage = (TimedImage) cache.get(String.valueOf(n));
    if (isNull(timedImage)) {
      timedImage = new TimedImage();
      cache.put(String.valueOf(n), timedImage);
    }
    timedImage.image = ImageDecoder.createImage(byArray);
    if (isNotEqual(ResourceTable.defaultKind, constants[2])) {
      SaveRecord.storeBytes(String.valueOf(n), byArray);
    }
  }

  /**
   * A first lookup for an unseen id returns false even if its saved bytes decode, so true comes on
   * a later call; a known entry without an image re-requests only once more than 60000 ms have
   * passed since lastUsed.
   */
  public static boolean isReady(int n) {
    // Fitting means the id is below frames.length, x and width are each below the sheet width, and
    // y and height are each below its height; the id test comes first, so a larger id never
    // indexes frames.
    if (!isLess(n, frames.length) || !isLess(frames[n][constants[2]], images[frames[n][constants[1]]].getWidth()) || !isLess(frames[n][constants[4]], images[frames[n][constants[1]]].getWidth()) || !isLess(frames[n][constants[3]], images[frames[n][constants[1]]].getHeight()) || isAtLeast(frames[n][constants[5]], images[frames[n][constants[1]]].getHeight())) {
      TimedImage timedImage = (TimedImage) cache.get(String.valueOf(n));
      if (isNull(timedImage)) {
        timedImage = new TimedImage();
        cache.put(String.valueOf(n), timedImage);
        timedImage.image = ImageDecoder.createImage(SaveRecord.load(String.valueOf(n)));
        if (isNull(timedImage.image)) {
          timedImage.lastUsed = System.currentTimeMillis();
          Network.getInstance().requestImage(n);
        }
        return constants[1] != 0;
      }
      if (isNotNull(timedImage.image)) {
        return constants[2] != 0;
      }
      if (isNull(timedImage.image) && isPositive(compareRetryAge(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
        timedImage.lastUsed = System.currentTimeMillis();
        Network.getInstance().requestImage(n);
        return constants[1] != 0;
      }
      return constants[1] != 0;
    }
    return constants[2] != 0;
  }

  /**
   * Sheet frames use the same fit test as isReady; n2 and n3 go to drawRegion on both paths, and
   * n4 only selects a band of a tall cached image.
   */
  public static void drawFrame(GameGraphics graphics, int n, int n2, int n3, int n4) {
    TimedImage timedImage;
    if (isLess(n, frames.length) && isLess(frames[n][constants[2]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[4]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[3]], images[frames[n][constants[1]]].getHeight()) && isLess(frames[n][constants[5]], images[frames[n][constants[1]]].getHeight())) {
      graphics.drawRegion(images[frames[n][constants[1]]], frames[n][constants[2]], frames[n][constants[3]], frames[n][constants[4]], frames[n][constants[5]], constants[1], n2, n3, constants[4]);
      return;
    }
    timedImage = (TimedImage) cache.get(String.valueOf(n));
    if (isNull(timedImage)) {
      timedImage = new TimedImage();
      cache.put(String.valueOf(n), timedImage);
      timedImage.image = ImageDecoder.createImage(SaveRecord.load(String.valueOf(n)));
      if (isNull(timedImage.image)) {
        timedImage.lastUsed = System.currentTimeMillis();
        Network.getInstance().requestImage(n);
      }
    } else if (isNull(timedImage.image) && isPositive(compareDrawRetryAge(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
      timedImage.lastUsed = System.currentTimeMillis();
      Network.getInstance().requestImage(n);
    }
    if (isNotNull(timedImage)) {
      if (isNotNull(timedImage.image)) {
        // Tall images hold three stacked frames; n4 picks one.
        if (isGreater(timedImage.image.getHeight(), constants[7])) {
          int n5 = timedImage.image.getWidth();
          // Integer division by three: a 96-pixel-high image gives 32-pixel bands and n4 of 2
          // draws rows 64 to 95, while at height 100 the bands are 33 rows and the last row is
          // never drawn.
          int n6 = timedImage.image.getHeight() / constants[4];
          graphics.drawRegion(timedImage.image, constants[1], n4 * n6, n5, n6, constants[1], n2, n3, constants[4]);
        } else {
          graphics.drawRegion(timedImage.image, constants[1], constants[1], timedImage.image.getWidth(), timedImage.image.getHeight(), constants[1], n2, n3, constants[4]);
        }
      }
      // Refreshed even while the image is still missing, so evictExpired keeps entries for ids
      // that are still being drawn.
      timedImage.createdAt = System.currentTimeMillis();
      return;
    }
  }

  /**
   * Same lookup and retries as drawFrame, but n4 becomes drawRegion's transform argument and n5
   * its last argument, and cached images are always drawn whole.
   */
  public static void drawFrameFlipped(GameGraphics graphics, int n, int n2, int n3, int n4, int n5) {
    TimedImage timedImage;
    if (isLess(n, frames.length) && isLess(frames[n][constants[2]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[4]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[3]], images[frames[n][constants[1]]].getHeight()) && isLess(frames[n][constants[5]], images[frames[n][constants[1]]].getHeight())) {
      graphics.drawRegion(images[frames[n][constants[1]]], frames[n][constants[2]], frames[n][constants[3]], frames[n][constants[4]], frames[n][constants[5]], n4, n2, n3, n5);
      return;
    }
    timedImage = (TimedImage) cache.get(String.valueOf(n));
    if (isNull(timedImage)) {
      timedImage = new TimedImage();
      cache.put(String.valueOf(n), timedImage);
      timedImage.image = ImageDecoder.createImage(SaveRecord.load(String.valueOf(n)));
      if (isNull(timedImage.image)) {
        timedImage.lastUsed = System.currentTimeMillis();
        Network.getInstance().requestImage(n);
      }
    } else if (isNull(timedImage.image) && isPositive(compareRegionRetryAge(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
      timedImage.lastUsed = System.currentTimeMillis();
      Network.getInstance().requestImage(n);
    }
    if (isNotNull(timedImage)) {
      if (isNotNull(timedImage.image)) {
        graphics.drawRegion(timedImage.image, constants[1], constants[1], timedImage.image.getWidth(), timedImage.image.getHeight(), n4, n2, n3, n5);
      }
      timedImage.createdAt = System.currentTimeMillis();
      return;
    }
  }

  private static boolean isNull(Object object) {
    return object == null;
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }
}
