/**
 * Plain holder of five public byte and short arrays, each null until a caller assigns it.
 */
public final class TileData {

    public byte[] extraBytes;
    public short[] shortValues;
    public byte[] auxBytes;
    public short[] extraShorts;
    public byte[] byteValues;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
