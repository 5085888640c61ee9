/*
 * Plain holder of public short and byte arrays with no behaviour of its own; the static block only
 * registers the class with Static.
 */
package game;

public final class BufferHolder {
    public short[] shortTable;
    public byte[] byteTable;

    public byte[] dataBytes;
    public byte[] paletteBytes;
    public short[] dataShorts;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
