/*
 * Holds a title, an integer value and a text; loading the class registers id 151 with Static.
 */
package game2;

public final class Header {
    public String title;
    public int value;
    public String text;

    public Header() {
    }

// region STATIC INIT
    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
// endregion
}
