/*
 * Mutable holder for a width, start and end offsets, a label and a FeedItem style; label starts
 * empty and style starts null.
 */
package app.ui;

public final class TextState {

    public int width;
    public int startOffset;
    public int endOffset;
    public String label;
    public FeedItem style;

    public TextState() {
        label = "";
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static  {
        Static.regClass(100);
        cinitclone();
    }
}
