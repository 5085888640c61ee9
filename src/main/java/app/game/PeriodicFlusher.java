package app.game;

/*** Tick counter — once more than five ticks have passed, every further tick calls the game init. */
public final class PeriodicFlusher extends GenericPage
{
 static
 {
  Static.regClass(45);
  PeriodicFlusher.cinitclone();
 }

 private static int[] constants51;
 public static int tickCount;

 public static void cinitclone()
 {
      PeriodicFlusher.initConstants();
 }

 private static void initConstants()
 {
  constants51 = new int[2];
  constants51[0] = 5;
  constants51[1] = 107 ^ 106;
 }

 public static void clears() {}

 public final void reset()
 {
  if (tickCount > constants51[0])
  {
   GameCanvas.initGame();
   GameCanvas.currentScreen.update();
  }
  tickCount += constants51[1];
 }
}
