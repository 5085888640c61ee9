/*
 * Holds seven public, mutable fields that only the constructor sets. Loading the class registers
 * it through Static and calls initStrings, whose body is empty.
 */
package app.ui;

public final class Descriptor {
    public int index;
    public int size;
    public int type;
    public String label;
    public String description;
    public int count;
    public int limit;

    static {
        Static.regClass(15);
        initStrings();
    }

    /**
     * type arrives as a byte and widens to the int field, so it keeps its sign (-128 to 127).
     */
    public Descriptor(byte type, int index, int size, String label,
                      String description, int count, int limit) {
        this.index = index;
        this.size = size;
        this.type = type;
        this.label = label;
        this.description = description;
        this.count = count;
        this.limit = limit;
    }

    public static void initStrings() {}

    public static void reset() {}
}
