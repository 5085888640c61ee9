/**
 * Pairs a string name with a byte kind, both set by the constructor and left public.
 */
public final class NamedByte {

    public String name;
    public byte kind;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public NamedByte(String n, byte k) {

        name = n;
        kind = k;
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
