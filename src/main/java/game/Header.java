/*
 * Plain data holder for two strings and a count.
 */
package game;

public final class Header {
   public String label;
   public int count;
   public String title;

   public static void cinitclone() {
   }

   static {
      Static.regClass(151);
      cinitclone();
   }

   public static void clears() {
   }
}
