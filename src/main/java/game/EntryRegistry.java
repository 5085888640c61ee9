/*
 * Maps each entry's code, boxed as a Short, to its EntryRecord in a static ObjectMap, and finds
 * entries either directly by code or by a linear scan by name. Records must be passed to register
 * before either lookup can return them. findByName returns the first match in the table's
 * enumeration order.
 */
package game;

import java.util.Enumeration;

public final class EntryRegistry {

    public static ObjectMap registry;

    static {
        Static.regClass(187);
        cinitclone();
    }

    /**
     * A record matches when its name equals the argument and either its own tier equals
     * constants[0], which matches any requested tier, or its tier equals the requested one.
     * Returns null when nothing matches. Every registered record needs a non-null name, because
     * equals is called on it.
     */
    public static EntryRecord findByName(String name, byte tier) {
        Enumeration e = registry.table.elements();
        while (!isZero(e.hasMoreElements() ? 1 : 0)) {
            EntryRecord r = (EntryRecord) e.nextElement();
            if (isNonZero(r.name.equals(name) ? 1 : 0)
                    && (!notEqual(r.tier, constants[0]) || isEqual(r.tier, tier))) {
                return r;
            }
        }
        return null;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "  ".length();
    }

    public static void cinitclone() {
        initConstants();
        // Building a new map here drops every earlier registration, so calling cinitclone again
        // leaves the registry empty.
        registry = new ObjectMap();
    }

    public static void register(EntryRecord r) {
        registry.put(new Short(r.code), r);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static EntryRecord findByCode(short code) {
        // The cast assumes every value stored in the public registry map is an EntryRecord.
        return (EntryRecord) registry.get(new Short(code));
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }


    /**
     * Unlike the lookups, this dereferences the result, so the code must already be registered.
     */
    public static short getCost(short code) {
        return findByCode(code).cost;
    }

    public static void clears() {
    }
}
