/*
 * Static map from a Unit's short key to the Unit. Both putUnit and getUnit box the key as a Short,
 * so stores and lookups use the same key type.
 */
package app.ui;

public final class UnitCache {
   private static PropertyMap cache;

   static {
      Static.regClass(167);
      cinitclone();
   }

   public static Unit getUnit(short key) {
      return (Unit)cache.get(new Short(key));
   }

   public static void cinitclone() {
      cache = new PropertyMap();
   }

   public static void putUnit(Unit unit) {
      cache.put(new Short(unit.key), unit);
   }

   public static void clears() {
   }
}
