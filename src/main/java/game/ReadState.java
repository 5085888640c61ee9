/*
 * Mutable holder for reading progress: a total, a position, a count, the current text (which
 * starts empty) and a FeedItem section.
 */
package game;

public final class ReadState {

    public int total;
    public int position;
    public String text = "";
    public FeedItem section;

    public int count;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
