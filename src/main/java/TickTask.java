/**
 * Counts calls to onHide in the shared tickCount; each call made after the count already exceeds
 * constants[0] also resets GameScreen state and purges the data store, and the count still
 * increases.
 */
public final class TickTask extends GameScreen3 {

   public static int tickCount;
   private static int[] constants;


   static {
      Static.regClass(45);
      cinitclone();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0x37 ^ 0x32;
      constants[1] = 1;
   }

   public final void onHide() {
      if(isGreater(tickCount, constants[0])) {
         GameScreen.initState();
         GameScreen.dataStore.purgeExpired();
      }

      tickCount += constants[1];
   }

   public static void clears() {
   }

}
