/*
 * Data holder whose constructor copies nine arguments into fields, storing n in value. It also
 * stamps timestamp with the current time. Defaults for name, label, value, buffer, index and id
 * are set first and then overwritten by the arguments.
 */
package game;

public final class Record {
	public short width;
	public int index;
	public long timestamp;
	public String label;
	public byte type;
	public int id;
	public SyncVector buffer;
	public String name;
	private static int[] constants;
	
	public int value;
	static {Static.regClass(4); 
		cinitclone();
	
	}/*4*/

	public Record(final String name, final byte type, final short width, final short height, final int n, final String label, final SyncVector buffer, final int index, final int id) {
		this.name = "";
		this.label = "";
		value = constants[0];
		this.buffer = new SyncVector();
		this.index = constants[0];
		this.id = constants[0];
		this.name = name;
		this.width = width;
		this.height = height;
		this.value = n;
		this.label = label;
		this.buffer = buffer;
		this.index = index;
		this.id = id;
		this.timestamp = System.currentTimeMillis();
		this.type = type;
	}

	public short height;

	public static void cinitclone(){initConstants();}
	private static void initConstants() {
		constants = new int[1];
		// Evaluates to -1, the default for value, index and id before the arguments replace them.
		constants[0] = -" ".length();
	}



	public static void clears(){}
}
