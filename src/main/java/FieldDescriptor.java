/**
 * A field with a kind, offset, length, name, label, count and flags.
 */
public final class FieldDescriptor {

    static {
        // Registers the class with id 15 when it is first initialized; cinitclone has no body, so
        // nothing else happens here.
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
    }

    // Fields
    public int offset;
    public int length;
    public int kind;
    public String name;
    public String label;
    public int count;
    public int flags;

    public static void clears() {
    }

    /**
     * Stores each argument without checks; kind widens from byte, so it stays within -128 to 127.
     */
    public FieldDescriptor(byte kind, int offset, int length, String name, String label, int count, int flags) {
        this.offset = offset;
        this.length = length;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.count = count;
        this.flags = flags;
    }
}
