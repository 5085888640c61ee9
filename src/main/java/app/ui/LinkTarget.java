/*
 * Bundles an item, an int code and a text string in final fields that the constructor sets once.
 */
package app.ui;

public final class LinkTarget {

    public final int code;
    public final String text;
    public final Item2 item;

    public LinkTarget(Item2 item, int code, String target) {
        this.item = item;
        this.code = code;
        text = target;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static  {
        Static.regClass(143);
        cinitclone();
    }
}
