// Keeps a book title template and its numbering settings.
public final class BookInfo {
    /**
     * Read by describe as a type code choosing the range width.
     */
    public int chapterCount;
    public String name;
    /**
     * Value 9 makes the verse print as a hundredths fraction.
     */
    public int extra;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public BookInfo() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
