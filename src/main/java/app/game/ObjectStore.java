/*
 * Wraps a public Hashtable as a key-value store: put and getValue pass straight to it, and equals
 * compares that table with the given object.
 */
package app.game;

import java.util.Hashtable;

public final class ObjectStore {

    public Hashtable map = new Hashtable();

    static {
        Static.regClass(81);
        cinitclone();
    }

    public void put(Object key, Object value) {
        map.put(key, value);
        "".length();
    }

    public static void cinitclone() {
    }

    public Object getValue(Object key) {
        return map.get(key);
    }

    public boolean equals(Object other) {
        return map.equals(other);
    }

    public static void clears() {
    }
}
