package app.ui;

public final class NamedByte {
    public String name;
    public byte type;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public NamedByte(String string, byte by) {
        this.name = string;
        this.type = by;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
