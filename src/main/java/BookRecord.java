// Book lookup record.
public final class BookRecord {
    /**
     * Only category is tested by isNewTestament and isOldTestament; testament is matched
     * separately in BookRegistry.findByName, where the value 2 matches any request.
     */
    public short bookId;
    public byte testament;
    public byte category;
    public String name;
    public String abbrev;
    public byte section;
    public short order;
    public short chapterCount;
    public boolean enabled;

    static {
        Static.regClass(162);
        cinitclone();
    }

    /**
     * The parameter order differs from the field order: category comes before testament, and
     * chapterCount before order, so callers must pass them in this order.
     */
    public BookRecord(short bookId, byte category, byte testament, String name, String abbrev,
               byte section, short chapterCount, short order, boolean enabled) {
        this.bookId = bookId;
        this.category = category;
        this.testament = testament;
        this.name = name;
        this.abbrev = abbrev;
        this.section = section;
        this.chapterCount = chapterCount;
        this.order = order;
        this.enabled = enabled;
    }

    /**
     * Only category values 23 to 25 count as New Testament, and 0 to 15 as Old Testament, so 16 to
     * 22 fall in neither.
     */
    public final boolean isNewTestament() {
        return category >= 23 && category <= 25;
    }

    public final boolean isOldTestament() {
        return category >= 0 && category <= 15;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
