/*
 * Builds a display string for one numeric value by putting it in place of '#' in a Section's title
 * template. The constructor binds the label to an entry of World.sections, and the section's kind
 * and startPage then choose the format.
 */
package app.ui;

public final class PageLabel {

    public int value;
    public byte flag;
    public Section info;

    public PageLabel(int index, int value) {
        this.value = value;
        // Keeps a reference to the Section object, so later edits to its fields show up in this
        // label; an index outside the array throws ArrayIndexOutOfBoundsException.
        info = World.sections[index];
    }

    public final String describePage() {
        // Only kind 9 uses the hundredths format; e.g. title "Page #" with value 350 gives "Page
        // 3.5".
        if(isEqual(info.kind, constants[0])) {
            String page = formatPage(value);
            return StringUtils.replaceAll(info.title, "#", page);           
        } else {
            return StringUtils.replaceAll(info.title, "#", String.valueOf(value));
        }
    }

    // Depending on the section type the label also shows the range of values ending at this one
    public final String describeRange() {
        // startPage 0, 1 or 21 to 26 falls to the final branch, which shows a range 50 values
        // wide.
        if(isNonZero(info.startPage) && isNotEqual(info.startPage, constants[3]) && isNotEqual(info.startPage, constants[4]) && isNotEqual(info.startPage, constants[5]) && isNotEqual(info.startPage, constants[6]) && isNotEqual(info.startPage, constants[7]) && isNotEqual(info.startPage, constants[8]) && isNotEqual(info.startPage, constants[9])) {
            // startPage 6, 7, 8, 9 or 19 gives a range 10 values wide.
            if(isNotEqual(info.startPage, constants[10]) && isNotEqual(info.startPage, constants[11]) && isNotEqual(info.startPage, constants[12]) && isNotEqual(info.startPage, constants[0]) && isNotEqual(info.startPage, constants[13])) {
                // startPage 2 to 5, 10 to 15, 17, 18 or 20 gives a range 5 values wide.
                if(isNotEqual(info.startPage, constants[14]) && isNotEqual(info.startPage, constants[15]) && isNotEqual(info.startPage, constants[16]) && isNotEqual(info.startPage, constants[17]) && isNotEqual(info.startPage, constants[2]) && isNotEqual(info.startPage, constants[18]) && isNotEqual(info.startPage, constants[19]) && isNotEqual(info.startPage, constants[20]) && isNotEqual(info.startPage, constants[21]) && isNotEqual(info.startPage, constants[22]) && isNotEqual(info.startPage, constants[23]) && isNotEqual(info.startPage, constants[24]) && isNotEqual(info.startPage, constants[25])) {
                    // startPage 16 gives a range 3 values wide; e.g. value 30 gives "(28-30)".
                    if(isEqual(info.startPage, constants[26])) {
                        int start = value - constants[15] + constants[3];
                        // Range branches always insert the plain integer into the title, even when
                        // kind is 9.
                        return (new StringBuffer()).append(StringUtils.replaceAll(info.title, "#", String.valueOf(value))).append(" (").append(start).append("-").append(value).append(")").toString();
                    } else
                    if(isEqual(info.kind, constants[0])) {
                        String page = formatPage(value);
                        return StringUtils.replaceAll(info.title, "#", page);           
                    } else {
                        return StringUtils.replaceAll(info.title, "#", String.valueOf(value));
                    }
                } else {
                    // e.g. value 30 gives start 26, so the suffix reads " (26-30)".
                    int start = value - constants[17] + constants[3];
                    return (new StringBuffer()).append(StringUtils.replaceAll(info.title, "#", String.valueOf(value))).append(" (").append(start).append("-").append(value).append(")").toString();
                }
            } else {
                // e.g. value 30 gives start 21, so the suffix reads " (21-30)".
                int start = value - constants[2] + constants[3];
                return (new StringBuffer()).append(StringUtils.replaceAll(info.title, "#", String.valueOf(value))).append(" (").append(start).append("-").append(value).append(")").toString();
            }
        } else {
            // e.g. value 120 gives start 71, so the suffix reads " (71-120)".
            int start = value - constants[27] + constants[3];
            return (new StringBuffer()).append(StringUtils.replaceAll(info.title, "#", String.valueOf(value))).append(" (").append(start).append("-").append(value).append(")").toString();
        }
    }

    /**
     * Leaves info null, so both describe methods throw NullPointerException until info is
     * assigned.
     */
    public PageLabel() {}

    private static int constants[];

    // Writes the value as hundredths, dropping trailing zero digits
    private static String formatPage(int value) {
        // e.g. 300 gives "3" and 350 gives "3.5". For 357 the tens and ones digits are appended
        // separately, giving "3.57", and 305 likewise gives "3.05".
        if(isZero(value % constants[1]))
            return String.valueOf(value / constants[1]);
        else
        if(isZero(value % constants[2]))
            return (new StringBuffer()).append(value / constants[1]).append(".").append((value % constants[1]) / constants[2]).toString();
        else
            return (new StringBuffer()).append(value / constants[1]).append(".").append((value % constants[1]) / constants[2]).append(value % constants[2]).toString();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        // Entry 12 evaluates to 8, so the range checks cover each integer from 1 to 26 exactly
        // once.
        constants = new int[28];
        constants[0] = 9;
        constants[1] = 100;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 21;
        constants[5] = 22;
        constants[6] = 23;
        constants[7] = 24;
        constants[8] = 25;
        constants[9] = 26;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 213 - 205;
        constants[13] = 19;
        constants[14] = 2;
        constants[15] = 3;
        constants[16] = 4;
        constants[17] = 5;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 17;
        constants[24] = 18;
        constants[25] = 20;
        constants[26] = 16;
        constants[27] = 50;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static  {
        Static.regClass(12);
        cinitclone();
    }
}
