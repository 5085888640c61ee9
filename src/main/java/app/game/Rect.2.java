/*
 * Mutable rectangle with public position and size fields and no behavior.
 */
package app.game;

public final class Rect {

  public int x;

  public int y;

  public int width;

  public int height;

  static {
    Static.regClass(59);
    cinitclone();
  }

  public Rect() {
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

}
