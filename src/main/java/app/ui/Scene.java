package app.ui;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {
    static {
        Static.regClass(119);
        cinitclone();
    }

    protected abstract void onPointerDragged(int n, int n2);

    public static void cinitclone() {}

    protected abstract void onPointerPressed(int n, int n2);

    protected abstract void onPointerReleased(int n, int n2);

    protected abstract void paint(Graphics graphics);

    protected abstract void onKeyPressed(int n);

    protected abstract void onKeyReleased(int n);

    public static void clears() {}
}
