/*
 * Holds one frame's result from FlingScroller.step: the selected cell index or the sentinel,
 * whether a release confirmed a selection, and whether a drag is still active.
 */
package app.game;

public final class ScrollStep {
	public int offset;
	public boolean flagged;
	public boolean active;
	private static int[] constants;
	
	static {
		Static.regClass(181);
		cinitclone();
	}
	
	public ScrollStep() {
		this.offset = constants[0];
		this.flagged = (constants[1] != 0);
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = -" ".length();
		constants[1] = (0x47 ^ 0x3C ^ (0xE ^ 0x4D)) & " ".length();
	}
}
