/*
 * Holds one field's metadata (kind, offset, length, name, label, weight and flags) exactly as
 * passed to the constructor; loading the class runs Static.regClass(15) and then an empty
 * cinitclone.
 */
package d;

public final class FieldDescriptor {
    public int kind, offset, length;
    public int flags;

    public String name;
    public String label;
    public int weight;

    /**
     * kind arrives as a byte and widens to int with its sign kept, so (byte)-1 is stored as -1.
     */
    public FieldDescriptor(byte kind, int offset, int length, String name, String label, int weight, int flags) {
        this.offset = offset;
        this.length = length;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.weight = weight;
        this.flags = flags;
    }

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {

    }
}
