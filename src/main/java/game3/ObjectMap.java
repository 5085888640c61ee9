/*
 * Stores key/value pairs in a public Hashtable and forwards put, get and equals to it. Because the
 * table is public, callers can also reach it directly.
 */
package game3;

import java.util.Hashtable;

/**
 * 对Hashtable的封装
 */
public final class ObjectMap {

    /**
     * 底层哈希表，用于存储键值对
     */
    public Hashtable table =
            new Hashtable();

    static {
        Static.regClass(81);
        cinitclone();
    }

    // ----------------------------------------------------------------
    // 静态初始化
    // ----------------------------------------------------------------

    public static void cinitclone() {
    }

    public static void clears() {}

    // ----------------------------------------------------------------
    // 方法
    // ----------------------------------------------------------------

    /**
     * 设置 key 与 data 的映射关系
     */
    public final void put(Object key, Object data) {
        // Hashtable throws NullPointerException for a null key or value, and an existing key's
        // value is replaced.
        table.put(key, data);
    }

    /**
     * 获取 key 对应的对象
     */
    public final Object get(Object key) {
        // Returns null when the key is absent.
        return table.get(key);
    }

    public final boolean equals(Object obj) {
        return table.equals(obj);
    }
}
