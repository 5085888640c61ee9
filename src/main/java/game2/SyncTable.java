/*
 * Hashtable subclass whose clear, remove and lookup are declared synchronized, with lookup
 * forwarding to get; the static block registers id 96 with Static.
 */
package game2;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object obj) {
        return super.remove(obj);
    }

    public final synchronized Object lookup(String key) {
        return super.get(key);
    }

    public static void clears() {
    }
}
