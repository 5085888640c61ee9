/*
 * Holds one cached image and a timestamp in seconds that ImageCache uses to space out retries.
 */
import javax.microedition.lcdui.Image;

public final class CacheEntry2 {

    public Image image;
    public long timestamp;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
