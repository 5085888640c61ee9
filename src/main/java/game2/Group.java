/*
 * Holds a titled group made of a Definition array and a separate count field.
 */
package game2;

public final class Group {
   public String title;
   public Definition[] entries;
   public int count;

   static {
      Static.regClass(173);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
