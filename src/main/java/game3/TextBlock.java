/*
 * Holds the lines of one text panel entry, capped at 50 lines. addSection appends a header line
 * and then the details wrapped at width 160; setText appends the wrapped text alone. Both first
 * check whether the view is showing this block at its last line and, if so, refresh the view after
 * appending. Then they trim the oldest lines but keep the first one.
 */
package game3;

public final class TextBlock {

    public String label;
    public SyncList lines;
    public int style;
    public long timestamp;
    private static int[] constants;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public TextBlock(String subText, int first) {
        lines = new SyncList();
        timestamp = 0L;
        this.label = subText;
        this.style = first;
    }

    public TextBlock() {
        lines = new SyncList();
        timestamp = 0L;
    }

    public void addSection(String subText, String details) {
        // The follow check must run before appending, because it compares the view's line with the
        // old last index, lines.size()-1.
        int d = constants[0];
        // Keep following the newest line when the view is already at the bottom of this block
        if ((isNonZero(World.visibleFlag ? 1 : 0)) && (same(World.getActivePanel().currentEntry(), this)) && (equalsInt(World.chatLine, lines.size() - constants[1]))) {
            d = constants[1];
        }
        lines.addElement(new StringBuffer().append(Strings.decodeHexXor(""))
                .append(subText).toString());
        SyncList detailLines = BitmapFont.fontCaption.wrapText(details, constants[2]);
        int i = constants[0];
        while (lessThan(i, detailLines.size())) {
            lines.addElement(new StringBuffer().append("").append(detailLines.elementAt(i))
                    .toString());
            i++;
        }
        if (isNonZero(d)) {
            World.getView().refresh();
        }
        // Trimming happens after the refresh, so the refresh sees the list before any lines are
        // removed.
        trimLines();
    }

    private void trimLines() {
        // Removes index 1 rather than 0, so the first line stays. For example, 52 lines lose their
        // second line twice, leaving 50.
        while (greaterThan(lines.size(), constants[3])) {
            lines.removeElementAt(constants[1]);
        }
    }

    public void setText(String text) {
        int refreshFlag = constants[0];
        // Same check as in addSection, made before the new lines change the size.
        if ((isNonZero(World.visibleFlag ? 1 : 0)) && (same(World.getActivePanel().currentEntry(), this)) && (equalsInt(World.chatLine, lines.size() - constants[1]))) {
            refreshFlag = constants[1];
        }
        SyncList wrapped = BitmapFont.fontCaption.wrapText(text, constants[2]);
        int i = constants[0];
        while (lessThan(i, wrapped.size())) {
            lines.addElement(wrapped.elementAt(i));
            i++;
        }
        if (isNonZero(refreshFlag)) {
            World.getView().refresh();
        }
        trimLines();
    }

    /**
     * [0]=0 and [1]=1 serve as flag and index values, [2]=160 is the wrap width and [3]=50 is the
     * line cap.
     */
    private static void initConstants() {
        constants = new int[4];
        constants[0] = (27 ^ 132) & ~(27 ^ 132);
        constants[1] = " ".length();
        constants[2] = 89 - 63 + 175 - 41;
        constants[3] = 38 ^ 20;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean same(Object a, Object b) {
        return a == b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
