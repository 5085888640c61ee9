/*
 * Mutable rectangle made of four public int edges, top, bottom, left and right; loading the class
 * only registers it with Static.
 */
package game;

public final class Bounds {


   public int top;

   public int bottom;

   public int left;

   public int right;

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone() {}

   public static void clears() {}
}
