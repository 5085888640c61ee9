/*
 * Hashtable whose clear and remove just delegate to Hashtable, with lookup added as a get that
 * takes a String key.
 */
package app.ui;

import java.util.Hashtable;

public final class LookupTable extends Hashtable
{
	static
	{
		Static.regClass(96);
		cinitclone();
	}
	public final synchronized void clear()
	{
		super.clear();
	}
	public final synchronized Object lookup(String s)
	{
		return super.get(s);
	}
	public final synchronized Object remove(Object key)
	{
		return super.remove(key);
	}
public static void clears() {}
 public static void cinitclone() {}
  }
