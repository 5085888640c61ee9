/*
 * Holds a kind, three string arrays, a code array and a level. The constructor fills names and
 * labels by splitting two texts through two different Fonts objects with the same second argument.
 * It stores aliases and codes as the given array references.
 */
package app.game;

public final class StringEntry {
    public int kind;
    public String[] names;
    public String[] labels;
    public String[] aliases;
    public short[] codes;
    public short level;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 155, and is passed as the second argument to both split calls.
        constants[0] = 92 + 34 - 26 + 55;
    }

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The byte kind is widened to int. The passed arrays are shared with the caller, so the
     * caller's later writes show up in this entry.
     */
    public StringEntry(final byte kind, final String namesText, final String labelsText, final String[] aliases, final short[] codes, final short level) {
        this.kind = kind;
        this.names = Fonts.fontLarge.split(namesText, constants[0]);
        this.labels = Fonts.fontError.split(labelsText, constants[0]);
        this.aliases = aliases;
        this.codes = codes;
        this.level = level;
    }
}
