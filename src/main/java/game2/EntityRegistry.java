/*
 * Static map from an Entity's kind, boxed as a Short, to the Entity; put stores entries and
 * getByKey reads them.
 */
package game2;

public final class EntityRegistry {

    private static ObjectMap cache;

    static {
        Static.regClass(167);
        cinitclone();
    }

    public static void cinitclone() {
        cache = new ObjectMap();
    }

    public static Entity getByKey(short kind) {
        return (Entity)cache.get(new Short(kind));
    }

    public static void put(Entity entity) {
        cache.put(new Short(entity.kind), entity);
    }

    public static void clears() {
    }
}
