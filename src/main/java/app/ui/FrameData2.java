/*
 * Holds one frame's image id, drawing offset and size hints, and does nothing beyond registering
 * the class.
 */
package app.ui;

public final class FrameData2 {
   public int imageId;
   public int offsetX;
   public int offsetY;
   public int widthHint;
   public int heightHint;

   static {
      Static.regClass(107);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
