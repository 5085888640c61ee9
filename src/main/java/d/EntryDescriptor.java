package d;

public final class EntryDescriptor {
    public int kind;
    public String[] labels;
    public String[] names;
    public String[] values;
    public short[] codes;
    public short mode;

    private static int[] sizes;

    static {
        // Runs before any constructor, so sizes is already set when the wrap width is read.
        Static.regClass(58);
        cinitclone();
    }

    public EntryDescriptor(byte kind, String name, String label, String[] values, short[] shorts, short s) {
        this.kind = kind;

        // Both texts wrap at sizes[0] (155): name in the small font, label in the bold font.
        names = BitmapFont.fontSmall.wrapText(name, sizes[0]);
        labels = BitmapFont.fontBold.wrapText(label, sizes[0]);
        this.values = values;
        codes = shorts;
        this.mode = s;
    }

    public static void cinitclone() {
        initSizes();
    }

    /**
     * Only one width is held, and both wrapped fields share it.
     */
    private static void initSizes() {
        sizes = new int[1];

        // wrap width for the text
        sizes[0] = 155;
    }

    public static void clears() {}
}
