/*
 * Hashtable subclass whose clear, remove and getByKey synchronize on the table and defer to
 * Hashtable. getByKey accepts only String keys.
 */
package app.game;

import java.util.Hashtable;

final public class SyncHashtable extends Hashtable {

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {
    }

    synchronized public void clear() {
        super.clear();
    }

    synchronized public Object remove(Object key) {
        return super.remove(key);
    }

    synchronized public Object getByKey(String key) {
        return super.get(key);
    }

    public static void clears() {
    }
}
