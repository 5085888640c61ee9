/*
 * Registers class 86 at load; its init and clear hooks do nothing.
 */
package app.game;

public class Base {
	static {
		Static.regClass(86);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {}
}
