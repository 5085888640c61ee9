package game3;

/**
 * Indexes Tile3 instances by their short tileId in one static ObjectMap, created when the class
 * loads. get and register both box the id as a Short, so lookups match the key used at
 * registration.
 */
public final class TileRegistry {

    private static ObjectMap byId;

    static {
        Static.regClass(167);
        cinitclone();
    }

    public static Tile3 get(short id) {
        Short key = new Short(id);
        return (Tile3) byId.get(key);
    }

    public static void register(Tile3 tile) {
        // A tile registered again, or another tile with the same id, reuses the same key.
        Short key = new Short(tile.tileId);
        byId.put(key, tile);
    }

    public static void cinitclone() {
        byId = new ObjectMap();
    }

    public static void clears() {
    }
}
