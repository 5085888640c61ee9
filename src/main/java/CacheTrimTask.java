/**
 * Clamps the stored index into the bounds of GameState.entries and trims to it, printing rather
 * than propagating any failure, then requests garbage collection, flushes the world cache manager
 * when Settings2 is enabled, clears pending screen work and hides the HUD.
 */
public final class CacheTrimTask implements Runnable {
   private final int index;
   private static int[] intConstants;

   public final void run() {
      try {
         int position = this.index;
         if (isNegative(position)) {
            position = intConstants[0];
         }

         // Example with 4 entries: index -2 becomes 0 and index 10 becomes 3, which is size minus
         // intConstants[1], and that constant is 1.
         if (isAtLeast(position, GameState.entries.size())) {
            position = GameState.entries.size() - intConstants[1];
         }

         GameState.trimTo(position);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if (isNonZero(Settings2.get().enabled ? 1 : 0)) {
         World.getCacheManager().flush();
      }

      GameScreen.clearPending();
      // intConstants[0] is 0, so hudVisible always ends false.
      GameScreen.hudVisible = intConstants[0] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initIntConstants() {
      intConstants = new int[2];
      intConstants[0] = (39 ^ 109) & ~(49 ^ 123);
      intConstants[1] = " ".length();
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   CacheTrimTask(int index) {
      this.index = index;
   }

   public static void cinitclone() {
      initIntConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(104);
      cinitclone();
   }
}
