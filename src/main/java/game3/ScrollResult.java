/*
 * Holds what one Scroller step reports: the picked tile index (-1 when none), whether a pick was
 * made this step, and whether a drag is still running.
 */
package game3;

public final class ScrollResult
{
  public int pageIndex;
  public boolean moving;
  private static int[] constants;
  public boolean wrapped = constants[1] != 0;

  public ScrollResult() {
    this.pageIndex = constants[0];
  }

  public static void clears() {}

  static {
    Static.regClass(181);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = -" ".length();
    constants[1] = 0;
  }
}
