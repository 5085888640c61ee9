/*
 * Wraps a Hashtable held in the public entries field and forwards get, put and equals to it, after
 * the static block registers id 81 with Static.
 */
package game2;

import java.util.Hashtable;

public final class ObjectMap {

    public Hashtable entries = new Hashtable();

    static {
        Static.regClass(81);
        cinitclone();
    }

    public final boolean equals(Object obj) {
        return this.entries.equals(obj);
    }

    public final Object get(Object key) {
        return this.entries.get(key);
    }

    public static void cinitclone() {
    }

    public final void put(Object key, Object value) {
        this.entries.put(key, value);
    }

    public static void clears() {
    }
}
