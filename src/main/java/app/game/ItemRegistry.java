/*
 * Indexes Item2 objects in a single static ObjectMap, keyed by each item's key boxed as a Short.
 * Lookups by key go straight to the map, while lookups by name scan every stored value.
 * cinitclone, run by the static block, sets the level constant and creates the table before any
 * method can use it.
 */
package app.game;

import java.util.Enumeration;

public final class ItemRegistry {
   public static ObjectMap table;
   private static int[] constants;

   static {
      Static.regClass(187);
      cinitclone();
   }

   public static void register(Item2 item) {
      table.store(new Short(item.key), item);
   }

   public static Item2 findById(short key) {
      return (Item2)table.fetch(new Short(key));
   }

   /**
    * Returns the first item, in the order the map's enumeration gives, whose name equals the
    * argument and whose level is either the requested level or 2. Level 2 therefore matches any
    * request. Returns null once the enumeration runs out, which also happens for a null name.
    */
   public static Item2 findByName(String name, byte level) {
      Enumeration elements = table.table.elements();

      Item2 item;
      do {
         if (isZero(elements.hasMoreElements() ? 1 : 0)) {
            return null;
         }

         item = (Item2)elements.nextElement();
      } while (!isNonZero(item.name.equals(name) ? 1 : 0) || notEqual(item.level, constants[0]) && !isEqual(item.level, level));

      return item;
   }

   /**
    * Uses findById's result directly, so the key must already be registered.
    */
   public static short getValue(short key) {
      return findById(key).value;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      table = new ObjectMap();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length() + " ".length();
   }

   public static void clears() {
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }
}
