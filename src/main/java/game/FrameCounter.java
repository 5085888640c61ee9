/*
 * Counts leave() calls in a static counter and, once it exceeds five, calls GameScreen.initState
 * and resets the screen manager on each call.
 */
package game;

public final class FrameCounter extends BattleScreen {

  public static void cinitclone() {
    initConstants();
  }

  private static int[] constants;

  public static int counter;

  static {
    Static.regClass(45);
cinitclone();  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = 5;
    constants[1] = 1;
  }

  private static boolean isGreater(int n, int n2) {
    return n > n2;
  }

  public final void leave() {
    // The test runs before the increment, so from 0 the seventh call is the first to reset.
    if (isGreater(counter, constants[0])) {
      GameScreen.initState();
      GameScreen.screenManager.reset();
    }
    counter += constants[1];
  }

  public static void clears() {
  }
}
