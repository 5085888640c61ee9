/*
 * Holds a count and two arrays of UnitStats, templates and upgrades, with no behaviour of its own.
 */
package app.ui;

public final class UnitTables {
   public int count;
   public UnitStats[] templates;
   public UnitStats[] upgrades;

   static {
      Static.regClass(172);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
