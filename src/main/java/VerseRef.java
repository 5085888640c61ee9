// A verse number within a book, with its formatted labels.
public final class VerseRef {
    public int verse;
    public byte style;
    public BookInfo book;

    static {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * This constructor leaves book null, and both describe methods read book, so it must be
     * assigned before either is called.
     */
    public VerseRef() {
    }

    /**
     * bookIndex selects from the shared World.books array, and an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    public VerseRef(int bookIndex, int verseNum) {
        verse = verseNum;
        BookInfo[] catalog = World.books;
        book = catalog[bookIndex];
    }

    // The book's type decides how many numbers before the verse the shown range spans.
    public final String describe() {
        String label;
        int verseStart;
        // chapterCount acts as a type code here, and it picks the range width 50, 10, 5 or 3. For
        // example, code 6 with verse 30 gives the verse start 30 - 10 + 1 = 21, so the name with #
        // replaced by 30 is followed by " (21-30)".
        switch (book.chapterCount) {
            case 0:
            case 1:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                verseStart = (verse - 50) + 1;
                label = Util.replace(book.name, "#", String.valueOf(verse)) + " (" + verseStart + "-" + verse + ")";
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 19:
                verseStart = (verse - 10) + 1;
                label = Util.replace(book.name, "#", String.valueOf(verse)) + " (" + verseStart + "-" + verse + ")";
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
                verseStart = (verse - 5) + 1;
                label = Util.replace(book.name, "#", String.valueOf(verse)) + " (" + verseStart + "-" + verse + ")";
                break;
            case 16:
                verseStart = (verse - 3) + 1;
                label = Util.replace(book.name, "#", String.valueOf(verse)) + " (" + verseStart + "-" + verse + ")";
                break;
            default:
                // Only codes not listed above reach this branch, which adds no range. With extra
                // 9, the verse is treated as hundredths.
                if (book.extra == 9) {
                    label = Util.replace(book.name, "#", formatFraction(verse));
                } else {
                    label = Util.replace(book.name, "#", String.valueOf(verse));
                }
                break;
        }
        return label;
    }

    /**
     * This formats like describe's default branch for every code, never appending a range.
     */
    public final String describeShort() {
        String label;
        if (book.extra == 9) {
            label = Util.replace(book.name, "#", formatFraction(verse));
        } else {
            label = Util.replace(book.name, "#", String.valueOf(verse));
        }
        return label;
    }

    // Formats a value scaled by 100 with up to two decimals, dropping trailing zeros.
    private static String formatFraction(int scaledValue) {
        String result;
        // For example, 300 becomes "3", 250 becomes "2.5" because its hundredths digit is zero,
        // and 205 becomes "2.05".
        if ((scaledValue % 100) == 0) {
            result = String.valueOf(scaledValue / 100);
        } else if ((scaledValue % 10) == 0) {
            int whole = scaledValue / 100;
            int tenths = (scaledValue % 100) / 10;
            result = whole + "." + tenths;
        } else {
            int whole = scaledValue / 100;
            int tenths = (scaledValue % 100) / 10;
            int hundredths = scaledValue % 10;
            result = whole + "." + tenths + hundredths;
        }
        return result;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
