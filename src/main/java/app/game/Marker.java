/*
 * Mutable state of an index, a limit with a remaining count, a total and an enabled flag.
 */
package app.game;

public final class Marker {
   public int index;
   public int remaining;
   public int limit;
   public int total;
   public boolean enabled;
   private static int[] constants;

   static {
      Static.regClass(169);
      cinitclone();
   }

   /**
    * remaining starts equal to limit. total starts at 3, the sum of three one-character lengths,
    * and enabled starts false because constants[1] is 0.
    */
   public Marker(int index, int limit) {
      this.total = constants[0];
      this.index = index;
      this.limit = limit;
      this.remaining = limit;
      this.enabled = constants[1] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length() + " ".length() + " ".length();
      constants[1] = 0;
   }

   public static void clears() {
   }
}
