/*
 * Pairs a text string with a one-byte kind tag. The constructor sets both, and both fields stay
 * publicly mutable.
 */
package game2;

public final class TypedString {
    public String text;

    public byte kind;
    static{Static.regClass(9);cinitclone();}
    public static void clears() {
    }

    public static void cinitclone() {
    }

    public TypedString(String string, byte b) {
        this.text = string;
        this.kind = b;
    }
}
