// Keeps a selectable book reference with its label.
public final class LabeledRef {
    public final BookRecord book;
    public final int index;
    public final String label;

    static {
        Static.regClass(143);
        cinitclone();
    }

    /**
     * bookCode is stored in the index field, and all three values are final, so they cannot change
     * after construction.
     */
    public LabeledRef(BookRecord book, int bookCode, String label) {
        this.book = book;
        this.index = bookCode;
        this.label = label;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
