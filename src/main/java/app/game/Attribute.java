/*
 * Pairs a numeric kind with a text template that TimeText formats into labels.
 */
package app.game;

public final class Attribute {

	public int kind;

	public String text;

	static {
		Static.regClass(0xa0);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}
}
