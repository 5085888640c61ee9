/*
 * Record of a name and label with an id that defaults to 0.
 */
package app.ui;

public final class NamedEntry {
	public String name;
	public int id = 0;
	public String label;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(32);
		cinitclone();
	}
}
