package app.ui;

public final class Rect {
    public int height;
    public int width;
    public int x;
    public int y;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
