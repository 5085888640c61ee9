package b;

import java.util.Hashtable;

/**
 * A synchronized hashtable for storing string key and object values.
 */
public final class SyncHashtable extends Hashtable
{
    static
    {
    	Static.regClass(96);
    	cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * Look up a stored object.
     * @param key A string value for looking up the value.
     * @return The stored object, or null if there is none.
     */
    public final synchronized Object getByKey(String key)
	{
    	return super.get(key);
    }

    public final synchronized Object remove(Object obj)
	{
    	return super.remove(obj);
    }
    
    public final synchronized void clear()
	{
    	super.clear();
    }

    public static void clears()
    {
    }
}
