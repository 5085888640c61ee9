/*
 * Holds a label, a short lower and upper bound and an enabled flag; the class initializer
 * registers 73 with Static.
 */
package game3;

public final class Region {
	public String label;
	public short lowerBound;
	public short upperBound;
	public boolean enabled;
	private static int[] constants;

	public Region(String label, short lowerBound, short upperBound) {
		// constants[0] is 0, so every new Region starts disabled.
		this.enabled = constants[0] != 0;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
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

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {}
}
