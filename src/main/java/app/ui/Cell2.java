/*
 * Stores one cell's row, column, width, label and enabled flag, and turns the constructor's type
 * argument into a kind code read from a static table that the static block fills when the class
 * loads.
 */
package app.ui;

public final class Cell2 {
	public int size;
	public String label;
	public boolean enabled;
	public int row;
	public int column;
	public int width;
	public int kind;
	
	private static int[] CONSTANTS;
	
	public Cell2(int type, int row, int column, String label, int width, boolean enabled) {
		// A type outside 0 to 6 matches no case, so kind keeps its default 0; size is never set by
		// this constructor.
		switch (type) {
			case (0): {
				kind = CONSTANTS[0];
				break;
			}
			case (1): {
				kind = CONSTANTS[1];
				break;
			}
			case (2): {
				kind = CONSTANTS[2];
				break;
			}
			case (3): {
				kind = CONSTANTS[3];
				break;
			}
			case (4): {
				kind = CONSTANTS[4];
				break;
			}
			case (5): {
				kind = CONSTANTS[5];
				break;
			}
			case (6): {
				kind = CONSTANTS[6];
				break;
			}
		}
		this.row = row;
		this.column = column;
		this.label = label;
		this.width = width;
		this.enabled = enabled;
	}
	
	public static void cinitclone() {
		CONSTANTS = new int[7];
		CONSTANTS[0] = 0x287;
		CONSTANTS[1] = 0x49E;
		CONSTANTS[2] = 0x49D;
		CONSTANTS[3] = 0x283;
		CONSTANTS[4] = 0x285;
		CONSTANTS[5] = 0x2A4;
		CONSTANTS[6] = 0x45F;
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(51);
		cinitclone();
	}
}
