/*
 * A Hashtable subclass whose lookup, remove and clear are declared synchronized and forward to the
 * inherited methods. lookup accepts only String keys.
 */
package game3;

import java.util.Hashtable;

/**
 * 同步Hashtable
 */
public final class SyncTable extends Hashtable {

    static {
        Static.regClass(96);
        cinitclone();
    }

    // ----------------------------------------------------------------
    // 静态初始化
    // ----------------------------------------------------------------

    public static void cinitclone() {
    }

    public static void clears() {}

    // ----------------------------------------------------------------
    // 同步访问器
    // ----------------------------------------------------------------

    /**
     * 返回键在表中映射的对象
     */
    public final synchronized Object lookup(String key) {
        // Returns null when the key is absent, and a null key makes Hashtable throw
        // NullPointerException.
        return super.get(key);
    }

    /**
     * 从表中移除对象
     */
    public final synchronized Object remove(Object key) {
        // Returns the removed value, or null if the key was absent.
        return super.remove(key);
    }

    /**
     * 清空表
     */
    public final synchronized void clear() {
        super.clear();
    }
}
