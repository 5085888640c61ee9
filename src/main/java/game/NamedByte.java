/*
 * Pairs a String name with a byte type code; the constructor sets both, and both stay publicly
 * writable afterwards.
 */
package game;

public final class NamedByte {
    public String name;
    public byte type;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public NamedByte(String name, byte type) {
        this.name = name;
        this.type = type;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
