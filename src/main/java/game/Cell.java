/*
 * Holds a grid position (col, row), a layer byte, a flags short and a state byte; each constructor
 * sets state to 0 and flags to -1, and only the three-argument form sets layer.
 */
package game;

public final class Cell {
	
	public Cell(int tileX, int tileY, int layer){
		this.state = (byte)constants[0];
		this.flags = (short)constants[1];
		this.col = tileX;
		this.row = tileY;
		this.layer = (byte) layer;
	}
	
	public Cell(){
		this.state = (byte)constants[0];
		this.flags = (short)constants[1];
	}
	
	public Cell(int tileX, int tileY){	
		this.state = (byte)constants[0];
		this.flags = (short)constants[1];
		this.col = tileX;
		this.row = tileY;
	}
	
	public int row;
	public int col;
	public byte layer;
	public short flags;
	public byte state;
	
	private static int[] constants;
	
	static {
   		Static.regClass(42);
   		Cell.cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	private static void initConstants(){
		constants = new int[2];
		constants[0] = 0;
		// -1, the starting value of flags.
		constants[1] = -" ".length();
	}

	
	public static void clears() {
	}

	
}
