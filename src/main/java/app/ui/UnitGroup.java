/*
 * Holds a group's label, sizes, layer and the parallel names and units arrays; Unit.draw uses
 * width as the frame id it draws.
 */
package app.ui;

public final class UnitGroup {
   public String label;
   public int width;
   public int kindId;
   public int capacity;
   public byte layer;
   public String[] names;
   public Unit[] units;

   static {
      Static.regClass(184);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
