/*
 * Holds a book's name template, display mode and chapter count, which PageLabel reads when it
 * builds page labels.
 */
package game;

public final class BookInfo {

    public String name;
    public int mode;
    public int chapterCount;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
