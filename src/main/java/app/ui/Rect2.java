/*
 * Holds a rectangle as four public short edges set by the constructor, and registers the class
 * through Static.regClass when it is first loaded.
 */
package app.ui;

public final class Rect2 {
    public short left;
    public short top;
    public short right;
    public short bottom;

    static {
        Static.regClass(126);
        cinitclone();
    }
    
    public Rect2(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
