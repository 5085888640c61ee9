/*
 * Abstract drawing contract: subclasses accept alpha, size, scale, bounds and position settings
 * and render them through paint on a Graphics. This class sets no required call order.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class Painter {

   static {
      Static.regClass(119);
      cinitclone();
   }

   public static void cinitclone() {}

   protected abstract void setAlpha(int alpha);

   protected abstract void setSize(int width, int height);

   protected abstract void setScale(int scale);

   protected abstract void setBounds(int width, int height);

   protected abstract void setPosition(int x, int y);

   protected abstract void paint(Graphics g);

   public static void clears() {}

}
