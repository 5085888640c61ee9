/*
 * Empty StaticHolder subclass with a package-private constructor and no state of its own.
 */
package game;

public final class Marker extends StaticHolder{
	static {
		Static.regClass(117);
		cinitclone();
	}

	public static void cinitclone() {
	}
	
	Marker(){
	}

	public static void clears() {
	}
}
