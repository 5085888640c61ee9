/**
 * Static cache of Sprite2 objects in an ObjectStore created when the class loads. put stores each
 * item under its short id boxed as a Short, and get looks it up by that same key.
 */
public final class TemplateRegistry {
    private static ObjectStore cache;

    static {
        Static.regClass(167);
        cinitclone();
    }

    public static Sprite2 get(short typeId) {
        return (Sprite2) cache.getValue(new Short(typeId));
    }

    public static void put(Sprite2 item) {
        cache.put(new Short(item.id), item);
    }

    public static void cinitclone() {
        cache = new ObjectStore();
    }

    public static void clears() {	}

}
