/*
 * Wraps a Hashtable created in the constructor to store and fetch values by key, and the map is
 * public, so callers can also reach it directly.
 */
package b;

import java.util.Hashtable;

/*
 * Implements data storing with object values accessed by keys.
 **/
public final class ObjectStore 
{
    static
    {
    	Static.regClass(81);
    	cinitclone();
    }

    public ObjectStore() 
	{
		map = new Hashtable();
    }

    public static void cinitclone()
    {
    }

	public final void put(final Object pKey, final Object pValue)
	{
		map.put(pKey, pValue);
	}

	public final boolean equals(final Object pObj)
	{
		return map.equals(pObj);
	}

    public final Object getValue(final Object pKey) 
	{
        return map.get(pKey);
    }

    public static void clears()
    {
    }

	public Hashtable map;
}
