/*
 * Shared static lookup of Tile3 objects, keyed by tileId boxed as a Short; getTile returns
 * whatever the map holds under that key.
 */
package game;

public final class TileCache {
    private static ObjectMap cache;

    static {
        Static.regClass(167);
        TileCache.cinitclone();
    }

    public TileCache() {
    }

    public static Tile3 getTile(short id) {
        return (Tile3)cache.get(new Short(id));
    }

    public static void putTile(Tile3 t) {
        cache.put(new Short(t.tileId), t);
    }

    public static void cinitclone() {
        // The map is created when the class loads, so it exists before any get or put.
        cache = new ObjectMap();
    }

    public static void clears() {
    }
}
