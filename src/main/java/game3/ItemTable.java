/*
 * Static registry of ItemRecords keyed by their itemId boxed as a Short. The map is created in
 * cinitclone, which the static block runs, so the map exists before register or any lookup can
 * run. Lookups go by id through the map, or by code and category through a full scan.
 */
package game3;

import java.util.Enumeration;

public final class ItemTable {
   public static ObjectMap table;

   static {
      Static.regClass(187);
      cinitclone();
   }

   public static void register(ItemRecord record) {
      table.put(new Short(record.itemId), record);
   }

   public static ItemRecord findById(short itemId) {
      return (ItemRecord)table.get(new Short(itemId));
   }

   public static short getValue(short itemId) {
      return findById(itemId).value;
   }

   // Category 2 matches any requested category.
   public static ItemRecord findByName(String code, byte category) {
      // Linear scan of every stored record, returning the first match in whatever order the
      // underlying table enumerates.
      for (Enumeration entries = table.table.elements();;) {
         if (!entries.hasMoreElements()) {
            // No record matched both code and category.
            return null;
         }

         ItemRecord record;
         if ((record = (ItemRecord)entries.nextElement()).code.equals(code)
            && (record.category == 2 || record.category == category)) {
            return record;
         }
      }
   }

   public static void cinitclone() {
      table = new ObjectMap();
   }

   public static void clears() {
   }
}
