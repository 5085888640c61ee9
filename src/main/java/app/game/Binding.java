/*
 * Immutable record that pairs an Item2 target with an integer code and a label, all set once by
 * the constructor.
 */
package app.game;

public final class Binding {
   public final Item2 target;
   public final int code;
   public final String label;

   static {
      Static.regClass(143);
      cinitclone();
   }

   public Binding(Item2 target, int code, String label) {
      this.target = target;
      this.code = code;
      this.label = label;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
