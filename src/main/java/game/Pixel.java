/*
 * Holds an int color and two byte values; SpriteFrame shares instances through sharedDefs.
 */
package game;

public final class Pixel {
   
   public int color;
   public byte g;
   public byte r;
   
   static {
      Static.regClass(144);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   
}
