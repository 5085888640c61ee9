/*
 * Holds a name template and a kind number; ItemEntry formats its quantity according to kind.
 */
package app.ui;

public final class ItemDef {
   public String name;
   public int kind;

   static {
      Static.regClass(160);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
