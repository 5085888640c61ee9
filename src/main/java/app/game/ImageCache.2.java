/*
 * Caches images in imageCache, keyed by the decimal string of a short id. getImageEntry creates
 * the entry on first use and, while its image is null, tries the saved record, then a bundled
 * resource for non-negative ids, then a client data request, with the last two spaced more than
 * ten seconds apart by the entry timestamp. storeImage fills an entry from raw bytes.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class ImageCache {

  /**
   * Its one value, 0, is the baseline for the sign and zero checks and the offset passed to
   * createImage.
   */
  private static int[] intConstants;

  static {
    Static.regClass(179);
    cinitclone();
  }

  /**
   * Returns null only when an exception escapes; otherwise the entry, whose image may still be
   * null while retries are pending.
   */
  public static CachedImage getImageEntry(short id) {
    CachedImage entry;

    try {
      entry = (CachedImage) imageCache.fetch(String.valueOf(id));

      if (((!isNotNull(entry)) || ((isNotNull(entry)) && (isNull(entry.image))))) {
        if (isNull(entry)) {
          entry = new CachedImage();
          imageCache.store(String.valueOf(id), entry);
        }

        // The saved record is tried on every call while the image is missing; only the fallbacks
        // below are throttled.
        entry.image = ImageDecoder.decode(SaveRecord
            .loadBytes(StringDecoder.decodeHexXor("")
                + id));
        // Retry other sources at most once every 10 seconds
        if ((isNull(entry.image))
            && (isPositive(compareLong(System
                .currentTimeMillis()
                / 1000L - entry.timestamp, 10)))) {

          // Stamped before the resource attempt, so a failed attempt still starts a new ten-second
          // wait.
          entry.timestamp = (int) (System.currentTimeMillis() / 1000L);

          if (isNonNegative(id)) {
            entry.image = GameCanvas
                .loadImage(StringDecoder.decodeHexXor("")
                    + id + StringDecoder.decodeHexXor(""));
          }

          // The client is asked for data only when the resource also failed and the settings
          // report enabled.
          if ((isNull(entry.image))
              && (isNonZero(App.getSettings()
                  .isEnabled() ? 1
                  : intConstants[0]))) {
            Client.getClient().requestData(id);
            entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
          }

          System.currentTimeMillis();
          "".length();
          if (null != null) {
            return null;
          }
        }
      }
    } catch (Exception e) {
      "".length();
      return null;
    }

    return entry;
  }

  private static boolean isNull(Object obj) {
    return (!(obj != null)) ? true : false;
  }

  public static ObjectMap secondCache;

  private static boolean isNonNegative(int i) {
    return (i >= intConstants[0]) ? true : false;
  }

  public static ObjectMap imageCache;

  private static void initConstants() {
    intConstants = new int[1];
    intConstants[0] = 0;
  }

  private static boolean isNonZero(int i) {
    return (i == intConstants[0]) ? false : true;
  }

  public static void cinitclone() {
    initConstants();

    imageCache = new ObjectMap();

    secondCache = new ObjectMap();
  }

  private static boolean isPositive(int i) {
    return (i <= intConstants[0]) ? false : true;
  }

  private static int compareLong(long i, long i2) {
    return (i < i2) ? -1 : ((i == i2) ? 0 : 1);
  }

  /**
   * A missing entry is created and stored even for empty data, so getImageEntry later finds it
   * with a timestamp.
   */
  public static void storeImage(short id, byte[] data) {
    CachedImage entry;

    try {
      entry = (CachedImage) imageCache.fetch(String.valueOf(id));
      if (isNull(entry)) {
        entry = new CachedImage();
      }

      imageCache.store(String.valueOf(id), entry);

      // Empty data leaves the image as it was and restamps the time; a decode failure is swallowed
      // by the catch.
      if (isPositive(data.length)) {
        entry.image = Image.createImage(data, intConstants[0],
            data.length);
        "".length();
        if (false) {
          return;
        }
      } else {
        entry.timestamp = (int) (System.currentTimeMillis() / 1000);
      }

      System.currentTimeMillis();

      return;
    } catch (Exception e) {
      "".length();
    }
  }

  private static boolean isNotNull(Object obj) {
    return (!(obj == null)) ? true : false;
  }

  public static void clears() {
  }

}
