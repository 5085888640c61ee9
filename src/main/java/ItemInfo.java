/**
 * A plain holder of a label, an array of Template entries and a count.
 */
public final class ItemInfo {
   public String label;
   public Template[] entries;
   public int count;

   static {
      Static.regClass(173);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
