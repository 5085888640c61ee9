/*
 * Builds display text for one page of a book held in World.books by putting the page into the
 * book's name template at each '#'. describe uses the book's chapterCount to decide whether to add
 * a parenthesised page range ending at the current page, and how many pages that range spans.
 * Otherwise it falls back to the same substitution as formattedName. When info.mode equals
 * constants[0], the page is printed through formatPage instead of as a plain integer.
 */
package game;

public final class PageLabel {

    public BookInfo info;
    public int page;
    public byte kind;

    private static int[] constants;

    static {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * Leaves info null, so info must be set before describe or formattedName, since both
     * dereference it.
     */
    public PageLabel() {
    }

    /**
     * Keeps the BookInfo object found at index bookId at construction, and bookId must be a valid
     * index into World.books. kind stays zero.
     */
    public PageLabel(int bookId, int pageNo) {
        page = pageNo;
        info = World.books[bookId];
    }

    /**
     * chapterCount is tested against groups in order, and the first group it belongs to wins. Zero
     * or any of constants[3..9] gives a range of width constants[27]. Any of constants[10..13] or
     * constants[0] gives width constants[2]. Any of constants[14..25] or constants[2] gives width
     * constants[17]. Exactly constants[26] gives width constants[15]. For width w and page p the
     * suffix is "(p-w+1-p)". For example, constants[15] is 3, so page 10 gives "(8-10)". Range
     * labels always print the page as a plain integer, even when mode would select formatPage.
     */
    public final String describe() {
        String nm;
        if (isNonZero(info.chapterCount) && notEqual(info.chapterCount, constants[3])
                && notEqual(info.chapterCount, constants[4]) && notEqual(info.chapterCount, constants[5])
                && notEqual(info.chapterCount, constants[6]) && notEqual(info.chapterCount, constants[7])
                && notEqual(info.chapterCount, constants[8]) && notEqual(info.chapterCount, constants[9])) {
            if (notEqual(info.chapterCount, constants[10]) && notEqual(info.chapterCount, constants[11])
                    && notEqual(info.chapterCount, constants[12]) && notEqual(info.chapterCount, constants[0])
                    && notEqual(info.chapterCount, constants[13])) {
                if (notEqual(info.chapterCount, constants[14]) && notEqual(info.chapterCount, constants[15])
                        && notEqual(info.chapterCount, constants[16]) && notEqual(info.chapterCount, constants[17])
                        && notEqual(info.chapterCount, constants[2]) && notEqual(info.chapterCount, constants[18])
                        && notEqual(info.chapterCount, constants[19]) && notEqual(info.chapterCount, constants[20])
                        && notEqual(info.chapterCount, constants[21]) && notEqual(info.chapterCount, constants[22])
                        && notEqual(info.chapterCount, constants[23]) && notEqual(info.chapterCount, constants[24])
                        && notEqual(info.chapterCount, constants[25])) {
                    if (isEqual(info.chapterCount, constants[26])) {
                        nm = new StringBuffer().append(StringUtil.replaceAll(info.name, "#", String.valueOf(page)))
                                .append(" (").append(page - constants[15] + constants[3]).append("-").append(page)
                                .append(")").toString();
                    } else if (isEqual(info.mode, constants[0])) {
                        // Reached only when chapterCount is in no range group, and then mode
                        // decides between decimal and plain page formatting.
                        nm = StringUtil.replaceAll(info.name, "#", formatPage(page));
                    } else {
                        nm = StringUtil.replaceAll(info.name, "#", String.valueOf(page));
                    }
                } else {
                    nm = new StringBuffer().append(StringUtil.replaceAll(info.name, "#", String.valueOf(page)))
                            .append(" (").append(page - constants[17] + constants[3]).append("-").append(page)
                            .append(")").toString();
                }
            } else {
                nm = new StringBuffer().append(StringUtil.replaceAll(info.name, "#", String.valueOf(page)))
                        .append(" (").append(page - constants[2] + constants[3]).append("-").append(page)
                        .append(")").toString();
            }
        } else {
            nm = new StringBuffer().append(StringUtil.replaceAll(info.name, "#", String.valueOf(page)))
                    .append(" (").append(page - constants[27] + constants[3]).append("-").append(page).append(")")
                    .toString();
        }
        return nm;
    }

    // Formats a value given in hundredths as a decimal, dropping trailing zeros.
    private static String formatPage(int p) {
        // A page that divides evenly by constants[1] prints as the whole part alone, with no
        // point.
        if (isZero(p % constants[1])) {
            return String.valueOf(p / constants[1]);
        }
        // Divisible by constants[2] but not by constants[1]: prints the whole part, a point, and
        // the remainder divided by constants[2].
        if (isZero(p % constants[2])) {
            return new StringBuffer().append(p / constants[1]).append(".").append(p % constants[1] / constants[2])
                    .toString();
        }
        // Otherwise it also appends p % constants[2] after that digit, with no padding.
        return new StringBuffer().append(p / constants[1]).append(".").append(p % constants[1] / constants[2])
                .append(p % constants[2]).toString();
    }

    /**
     * Gives the same text that describe produces when chapterCount belongs to no range group and
     * is not constants[26].
     */
    public final String formattedName() {
        if (isEqual(info.mode, constants[0])) {
            return StringUtil.replaceAll(info.name, "#", formatPage(page));
        }
        return StringUtil.replaceAll(info.name, "#", String.valueOf(page));
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * Index 3 is 1, index 14 is 2 and index 15 is 3, each being the length of a space-only string
     * literal. The remaining slots come from integer expressions.
     */
    private static void initConstants() {
        constants = new int[28];
        constants[0] = 56 ^ 93 ^ (84 ^ 56);
        constants[1] = 34 ^ 70;
        constants[2] = 37 ^ 47;
        constants[3] = " ".length();
        constants[4] = 192 ^ 149 ^ (52 ^ 116);
        constants[5] = 9 + 136 - 121 + 130 ^ 113 + 110 - 86 + 3;
        constants[6] = 210 ^ 197;
        constants[7] = 180 ^ 165 ^ (95 ^ 86);
        constants[8] = 117 ^ 51 ^ (242 ^ 173);
        constants[9] = 132 + 43 - 151 + 137 ^ 70 + 125 - 182 + 174;
        constants[10] = 196 ^ 195 ^ " ".length();
        constants[11] = 181 ^ 178;
        constants[12] = 12 ^ 4;
        constants[13] = 154 ^ 137;
        constants[14] = "  ".length();
        constants[15] = "   ".length();
        constants[16] = 22 ^ 19 ^ " ".length();
        constants[17] = 169 ^ 172;
        constants[18] = 47 ^ 56 ^ (1 ^ 29);
        constants[19] = 58 ^ 54;
        constants[20] = 123 ^ 118;
        constants[21] = 88 ^ 65 ^ (181 ^ 162);
        constants[22] = 71 + 92 - 100 + 67 ^ 40 + 105 - 137 + 133;
        constants[23] = 74 ^ 91;
        constants[24] = 22 ^ 51 ^ (182 ^ 129);
        constants[25] = 184 ^ 173 ^ " ".length();
        constants[26] = 34 ^ 50;
        constants[27] = 52 + 63 - 47 + 64 ^ 161 + 110 - 180 + 91;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}
