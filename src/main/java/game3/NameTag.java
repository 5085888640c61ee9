/*
 * Pairs a String with a byte; the constructor sets both, and the public fields can be changed
 * later.
 */
package game3;

public final class NameTag {
    public String name;
    public byte   tag;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public NameTag(final String name, final byte tag) {
        this.name = name;
        this.tag = tag;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
