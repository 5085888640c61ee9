/*
 * Immutable pairing of an ItemRecord with a count and a label, all fixed once in the constructor;
 * the static block registers the class with Static.
 */
package game3;

public final class ItemEntry {
   public final ItemRecord item;
   public final int count;
   public final String label;

   static {
      Static.regClass(143);
      cinitclone();
   }

   public ItemEntry(ItemRecord item, int count, String label) {
      this.item = item;
      this.count = count;
      this.label = label;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
