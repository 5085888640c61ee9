/*
 * Subclass of BaseHelper whose static block only registers the class.
 */
package app.ui;

public final class Registry extends BaseHelper {
	public static void cinitclone() {
	}

	Registry() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(117);
		cinitclone();
	}
}
