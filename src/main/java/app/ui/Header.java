/*
 * Plain holder of a count, a title and a label; loading the class calls Static.regClass with 151.
 */
package app.ui;

public final class Header {
   public int count;
   public String title;
   public String label;
   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(151);
      cinitclone();
   }
}
