// Stand-in for the outside package lib: javax.microedition.lcdui.Canvas under lib's name. It hands
// MIDP's paint, keyPressed and keyReleased on to PAINT, leyPressed and leyReleased, the names the
// game's canvas uses for them; the pointer methods keep their MIDP names.
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected abstract void PAINT(Graphics g);

    protected abstract void leyPressed(int keyCode);

    protected abstract void leyReleased(int keyCode);

    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }
}
