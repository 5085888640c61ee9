/*
 * Keeps one static PropertyMap of items keyed by their id boxed as a Short, and looks items up by
 * id or by description text. An item must go through register before findById, getPrice or
 * findByName can see it. The static initializer creates the map in cinitclone, and calling
 * cinitclone again replaces it with a new one.
 */
package app.ui;

import java.util.Enumeration;

public final class ItemRegistry {

    public static PropertyMap items;

    public ItemRegistry() {
    }

    public static void register(Item2 item) {
        items.put(new Short(item.itemId), item);
    }

    public static Item2 findById(short id) {
        return (Item2)items.get(new Short(id));
    }

    // Items of level 2 match any requested level
    public static Item2 findByName(String name, byte v) {
        // Walks the map's values in enumeration order and returns the first match, so when several
        // items match, that order decides which one is returned.
        Enumeration _enum = items.map.elements();
        while(isNonZero(_enum.hasMoreElements() ? 1 : 0))  {
            Item2 item = (Item2)_enum.nextElement();
            // The comparison uses description, not name; e.g. with v 5, a level 2 or level 5 item
            // matches, while a level 3 item doesn't.
            if(isNonZero(item.description.equals(name) ? 1 : 0) && (isEqual(item.level, constants[0]) || isEqual(item.level, v)))
                return item;
        }
        // Also reached when the map holds no items.
        return null;
    }

    public static short getPrice(short id) {
        // If findById returns null for an unregistered id, this throws NullPointerException.
        return findById(id).price;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int constants[];

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }

    public static void cinitclone() {
        initConstants();
        items = new PropertyMap();
    }

    public static void clears() {
    }

    static  {
        Static.regClass(187);
        cinitclone();
    }
}
