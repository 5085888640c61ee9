/*
 * Abstract base for a drawable screen area: subclasses paint to a Graphics and handle key codes
 * and pointer press, drag and release coordinates.
 */
import javax.microedition.lcdui.Graphics;

public abstract class Panel {

    protected abstract void paint(Graphics g);

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void pointerDragged(int x, int y);

    protected abstract void pointerReleased(int x, int y);

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
