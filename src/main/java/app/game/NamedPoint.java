/*
 * Holds a label with a short column and row position, plus an enabled flag that the constructor
 * sets to false from constants[0].
 */
package app.game;

public final class NamedPoint {
	public String label;
	public short column;
	public short row;
	public boolean enabled;
	private static int[] constants;

	public static void cinitclone() {
		initConstants();
	}

	public NamedPoint(String label, short column, short row) {
		this.enabled = constants[0] != 0;
		this.column = column;
		this.row = row;
		this.label = label;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	static {
		Static.regClass(73);
		cinitclone();
	}

	public static void clears() {}
}
