/*
 * Keeps one static table of BookRecord objects keyed by boxed book id. register fills it, and
 * findById, findByName and getChapterCount read it. The static initializer calls cinitclone to
 * create the empty ObjectStore before any of these can run.
 */
import java.util.Enumeration;

// Registry of book records keyed by book id.
public final class BookRegistry {
    public static ObjectStore REGISTRY;

    static {
        Static.regClass(187);
        cinitclone();
    }

    public static void cinitclone() {
        REGISTRY = new ObjectStore();
    }

    public static void register(BookRecord entry) {
        // The key is a Short built from bookId, so findById must box its id the same way to hit
        // the entry.
        REGISTRY.put(new Short(entry.bookId), entry);
    }

    public static BookRecord findById(short id) {
        return (BookRecord) REGISTRY.getValue(new Short(id));
    }

    public static BookRecord findByName(String name, byte testament) {
        // Scans the table in its enumeration order and keeps the first record matching both name
        // and testament, or null if none matches.
        Enumeration entries = REGISTRY.table.elements();
        BookRecord match = null;
        while (entries.hasMoreElements()) {
            BookRecord entry = (BookRecord) entries.nextElement();
            // An entry with testament 2 matches any requested testament.
            if (entry.name.equals(name)
                    && (entry.testament == 2 || entry.testament == testament)) {
                match = entry;
                break;
            }
        }
        return match;
    }

    public static short getChapterCount(short bookId) {
        // Assumes bookId is registered, since the record is read without a null check.
        BookRecord entry = findById(bookId);
        return entry.chapterCount;
    }

    public static void clears() {
    }
}
