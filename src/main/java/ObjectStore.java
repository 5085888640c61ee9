/*
 * Thin wrapper around a public Hashtable: put and getValue delegate straight to it, and callers
 * may also reach map directly.
 */
import java.util.Hashtable;

public final class ObjectStore
{
    public Hashtable map;

    static
    {
        Static.regClass(81);
        cinitclone();
    }

    public ObjectStore()
    {
        map = new Hashtable();
    }

    public void put(Object key, Object value)
    {
        map.put(key, value);
    }

    public Object getValue(Object key)
    {
        return map.get(key);
    }

    /**
     * Compares the inner table, not this store, with the argument.
     */
    public boolean equals(Object key)
    {
        return map.equals(key);
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
}
