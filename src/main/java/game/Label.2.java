/*
 * Holds a text entry's vertical position, size, count and visibility, with its kind translated
 * through a fixed table.
 */
package game;

public final class Label
{
	public int		kind;
	public int		y;
	public int		height;
	public int		width;
	public String	text;
	public int		count;
	public boolean	visible;
	private static int[] constants;
	static
	{
		Static.regClass(51);// Label
		cinitclone();
	}

	public Label( int kind, int y, int height, String text, int count, boolean visible )
	{
		// Kinds 0 to 6 map to the matching constants entry. Any other kind leaves this.kind at
		// Java's default of zero.
		switch (kind)
		{
			case 0:
				this.kind = constants[0];
				break;
			case 1:
				this.kind = constants[1];
				break;
			case 2:
				this.kind = constants[2];
				break;
			case 3:
				this.kind = constants[3];
				break;
			case 4:
				this.kind = constants[4];
				break;
			case 5:
				this.kind = constants[5];
				break;
			case 6:
				this.kind = constants[6];
				break;
		}
		this.y = y;
		this.height = height;
		this.text = text;
		this.count = count;
		this.visible = visible;
	}

	public static void clears()
	{
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Holds the seven table values the constructor reads; the static block fills it before any
	 * Label is built.
	 */
	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0x287;
		constants[1] = 0x49E;
		constants[2] = 0x49D;
		constants[3] = 0x283;
		constants[4] = 0x285;
		constants[5] = 0x2A4;
		constants[6] = 0x45F;
	}
}
