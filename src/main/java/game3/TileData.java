/*
 * Plain holder of three byte arrays and two short arrays with no logic; callers fill and read the
 * public fields directly.
 */
package game3;

public final class TileData {
    public byte[]  tileBytes;
    public short[] tileShorts;
    public byte[]  paletteBytes;
    public byte[]  indexBytes;
    public short[] indexShorts;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
