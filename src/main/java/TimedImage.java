/*
 * An image slot with two millisecond times: timestamp is set at creation, while lastUsed starts at
 * 0 and image at null.
 */
import javax.microedition.lcdui.Image;

public final class TimedImage {
   public Image image;
   public long timestamp;
   public long lastUsed;

   static {
      Static.regClass(166);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public TimedImage() {
      this.image = null;
      this.lastUsed = 0L;
      this.timestamp = System.currentTimeMillis();
   }

   public static void clears() {
   }
}
