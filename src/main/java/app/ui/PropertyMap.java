/*
 * Thin wrapper over a public Hashtable: get and put delegate, and equals compares that inner table
 * with the given object.
 */
package app.ui;

import java.util.Hashtable;

public final class PropertyMap{
	public Hashtable map=new Hashtable();
	public final boolean equals(Object k){
		return map.equals(k);
	}
	

    public final Object get(Object k){
		return map.get(k);
    }
static {
		Static.regClass(81);
		cinitclone();
	}
	public final void put(Object k, Object v){
		map.put(k,v);
	}public static void clears() {}
 public static void cinitclone() {}
}
