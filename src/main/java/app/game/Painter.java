/*
 * Abstract drawing element: subclasses implement setters for offset, size, position, alpha and
 * mode, plus a paint method that draws onto a Graphics context.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class Painter {

  static {
    Static.regClass(119);
    cinitclone();
  }

  public Painter() {
  }

  protected abstract void setOffset(int i, int i2);

  public static void cinitclone() {
  }

  protected abstract void setSize(int i, int i2);

  protected abstract void setPosition(int i, int i2);

  protected abstract void paint(Graphics gfx);

  protected abstract void setAlpha(int i);

  protected abstract void setMode(int i);

  public static void clears() {
  }

}
