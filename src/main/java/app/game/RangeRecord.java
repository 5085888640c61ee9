/*
 * Holds one range with a start, an end, a flag, two strings, a count and a limit. The constructor
 * copies each argument into its public field, widening the byte flag to int.
 */
package app.game;

public final class RangeRecord {
    public int start;
    public int end;
    public int flag;
    public String label;
    public String text;
    public int count;
    public int limit;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    /**
     * All fields are public and mutable, so any holder can change them after construction.
     */
    public RangeRecord(final byte flag, final int start, final int end, final String label, final String text, final int count, final int limit) {
        this.start = start;
        this.end = end;
        this.flag = flag;
        this.label = label;
        this.text = text;
        this.count = count;
        this.limit = limit;
    }
}
