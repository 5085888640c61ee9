/*
 * Hashtable subclass that adds a String-keyed lookup and redeclares remove and clear as
 * synchronized pass-throughs to the base class.
 */
import java.util.Hashtable;

public final class SyncHashtable extends Hashtable
{
    static
    {
        Static.regClass(96);
        cinitclone();
    }

    public SyncHashtable()
    {
    }

    public synchronized Object getByKey(String key)
    {
        return super.get(key);
    }

    public synchronized Object remove(Object key)
    {
        return super.remove(key);
    }

    public synchronized void clear()
    {
        super.clear();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
}
