/*
 * Plain record read by PageReference: name is a template with "#" for the page, number picks the
 * span length, and flags 9 selects decimal formatting.
 */
package game3;

public final class ReferenceInfo {
   public String name;
   public int number;
   public int flags;

   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
