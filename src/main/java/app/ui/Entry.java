/*
 * Builds a record whose names and labels come from splitting text with the Texts splitters, using
 * a limit held in constants. Loading the class fills that table through initStrings first, so no
 * constructor call sees it unset.
 */
package app.ui;

public final class Entry {
    public int kind;
    public String[] names;
    public String[] labels;
    public String[] tags;
    public short[] values;
    public short code;
    private static int[] constants;

    static {
        Static.regClass(58);
        initStrings();
    }

    public static void initStrings() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 92 + 34 - 26 + 55;
    }

    public Entry(byte kind, String namesText, String labelsText, String[] tags,
                 short[] values, short code) {
        this.kind = kind;
        // The split limit constants[0] exists only because the static block ran initConstants;
        // tags and values, by contrast, are kept as the very arrays the caller passed.
        names = Texts.nameSplitter.split(namesText, constants[0]);
        labels = Texts.labelSplitter.split(labelsText, constants[0]);
        this.tags = tags;
        this.values = values;
        this.code = code;
    }

    public static void reset() {}
}
