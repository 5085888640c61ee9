/**
 * An entry with a name and a label wrapped into lines, plus values, codes, a kind and a mode.
 */
public final class EntryDescriptor {
    /** Holds the wrap width used for names and labels. */
    private static int[] constants;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // This evaluates to 155, the line width passed to wrapLines for both the name and the
        // label.
        constants[0] = 34 - 26 + 55 + 92;
    }

    // Fields
    /** Name wrapped into lines. */
    public String[] names;
    /** Label wrapped into lines. */
    public String[] labels;
    public String[] values;
    public short[] codes;
    public int kind;
    public short mode;

    public static void clears() {
    }

    public EntryDescriptor(byte kind, String name, String label, String[] values, short[] codes, short mode) {
        // The byte argument widens to int here, so the stored kind stays within -128 to 127.
        this.kind = kind;
        // Names are wrapped with fontE and labels with fontG, so the two arrays can split into
        // different numbers of lines even at the same width.
        this.names = BitmapFont.fontE.wrapLines(name, constants[0]);
        this.labels = BitmapFont.fontG.wrapLines(label, constants[0]);
        this.values = values;
        this.codes = codes;
        this.mode = mode;
    }
}
