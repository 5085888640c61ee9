/*
 * Plain holder for a menu entry's label, numeric code and array of SpriteInfo sub-items, with no
 * behaviour of its own.
 */
package app.game;

public final class MenuNode {
    public SpriteInfo[] subItems;
    public int code;
    public String label;

    static {
        Static.regClass(173);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }


    
}
