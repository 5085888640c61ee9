/*
 * Pairs an optional lcdui Image with its creation time and a last-used timestamp that starts at
 * zero.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {
   public Image image = null;
   public long createdAt;
   public long lastUsed = 0L;

   public CachedImage2() {
      this.createdAt = System.currentTimeMillis();
   }

   static {
      Static.regClass(166);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
