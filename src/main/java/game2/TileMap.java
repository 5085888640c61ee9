/*
 * Plain record of pixel, palette and map byte arrays with two short index tables, all public and
 * left unset here.
 */
package game2;

public final class TileMap {
    public byte[] pixelData;
    public short[] indexTable;
    public byte[] paletteData;
    public byte[] mapData;
    public short[] mapIndices;
    static{Static.regClass(105);cinitclone();}
    public static void clears() {
    }

    public static void cinitclone() {
    }
}
