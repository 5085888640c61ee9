/*
 * Calls Static.regClass with 86 on class load; both hook methods do nothing.
 */
package game3;

public class Defaults {
	static {
		Static.regClass(86);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
