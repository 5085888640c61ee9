/*
 * Registers itself through Static.regClass when loaded and holds no state.
 */
package game;

public class StaticHolder {

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(86);
      cinitclone();
   }
}
