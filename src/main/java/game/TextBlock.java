/*
 * Holds the text lines of one labelled block and appends messages to it, wrapping them with the
 * footer font at a width of 160 (constants[2]). Before appending, both append methods decide
 * whether to refresh the screen. That happens only when wrapping is on, this block is the selected
 * menu item and World.lineLimit equals the index of the current last line. After appending,
 * trimLines caps the block at 50 lines (constants[3]).
 */
package game;

public final class TextBlock {

    private static int[] constants;

    static {
        Static.regClass(110);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
        // Index 0 evaluates to zero and index 1 is one; they serve as loop start, false/true flags
        // and step.
        constants[0] = (0xca ^ 0x9a ^ (0x6d ^ 0x35)) & (100 + 42 - 89 + 101 ^ 39 + 31 - -52 + 24 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 146 + 135 - 179 + 58;
        constants[3] = 0x62 ^ 0x50;
    }

    public String label;
    /**
     * Display lines after wrapping; trimLines never removes index 0.
     */
    public SyncVector lines = new SyncVector();
    public long timestamp = 0L;
    public int level;

    public TextBlock(String label, int level) {
        this.label = label;
        this.level = level;
    }

    public TextBlock() {
    }

    public final void append2(String message) {
        boolean shouldScrollDown = TextBlock.constants[0] != 0;
        // Checked before anything is added: with 10 lines and lineLimit 9 the refresh happens, and
        // lineLimit itself is not changed here.
        if (
                isNonZero(World.wrapEnabled ? 1 : 0)
                        && isSameRef(
                        MenuManager.getInstance().getSelectedItem(),
                        this)
                        && intEquals(
                        World.lineLimit,
                        lines.size() - constants[1]
                )
        ) {
            shouldScrollDown = constants[1] != 0;
        }
        // This local shadows the field, so the appends below must go through this.lines.
        SyncVector lines = Fonts.fontFooter.breakLines(message, constants[2]);
        int i = constants[0];
        while (lessThan(i, lines.size())) {
            this.lines.addElement(lines.elementAt(i));
            ++i;
            "".length();
        }
        if (isNonZero(shouldScrollDown ? 1 : 0)) {
            World.getScreen().refresh();
        }
        trimLines();
    }

    public final void appendWrapped(String message, String fallbackMessage) {
        boolean shouldScrollDown = TextBlock.constants[0] != 0;
        if (
                isNonZero(World.wrapEnabled ? 1 : 0)
                        && isSameRef(
                        MenuManager.getInstance().getSelectedItem(),
                        this)
                        && intEquals(
                        World.lineLimit,
                        lines.size() - constants[1]
                )
        ) {
            shouldScrollDown = constants[1] != 0;
        }
        // Header line: a decoded prefix plus the unwrapped message, added as one line however long
        // it is.
        lines.addElement(
                new StringBuffer()
                        .append(HexStringDecoder
                                .decode(""))
                        .append(message)
                        .toString()
        );
        // Only fallbackMessage is wrapped, and each piece is copied into a new String before it is
        // appended.
        SyncVector lines = Fonts.fontFooter.breakLines(fallbackMessage, constants[2]);
        int i = constants[0];
        while (lessThan(i, lines.size())) {
            this.lines.addElement(
                    new StringBuffer("")
                            .append(lines.elementAt(i))
                            .toString()
            );
            ++i;
            "".length();
        }
        if (isNonZero(shouldScrollDown ? 1 : 0)) {
            World.getScreen().refresh();
        }
        trimLines();
    }

    // Keeps the first line and drops the oldest lines after it
    private void trimLines() {
        while (greaterThan(this.lines.size(), constants[3])) {
            this.lines.removeElementAt(constants[1]);
            "".length();
        }
    }

    private static boolean isSameRef(Object object, Object object2) {
        return object == object2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void cinitclone() {
        TextBlock.initConstants();
    }

    public static void clears() {
    }
}
