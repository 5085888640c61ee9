package app.ui;

public final class TileData {
    public byte[] heights;
    public short[] offsets;
    public byte[] flagBytes;
    public short[] tileIds;
    public byte[] layerBytes;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
