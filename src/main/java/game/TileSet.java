/*
 * Data holder for a tile set: kind, image path, tile size, a count, names and its Tile3 array;
 * Tile3.render reads its tileHeight.
 */
package game;

public final class TileSet {
    public byte kind;
    public String[] names;
    public int tileWidth;
    public Tile3[] tiles;
    public int count;
    public int tileHeight;
    public String imagePath;

    static {
        Static.regClass(184);
        TileSet.cinitclone();
    }

    public TileSet() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
