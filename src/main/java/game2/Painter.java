/*
 * Abstract drawable whose subclasses take speed, layer, scale, size and position through the
 * protected setters and render themselves in paint onto an LCDUI Graphics.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public abstract class Painter {
    static{Static.regClass(119);cinitclone();}
    protected abstract void setSpeed(int speed);

    protected abstract void setLayer(int layer);

    protected abstract void setScale(int scaleX, int scaleY);

    protected abstract void setSize(int width, int height);

    protected abstract void setPosition(int x, int y);

    protected abstract void paint(Graphics graphics);

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
