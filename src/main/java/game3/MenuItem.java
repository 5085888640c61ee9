/*
 * Holds one menu entry's position, label, length and enabled flag, with its kind translated
 * through a fixed seven-entry table.
 */
package game3;

public final class MenuItem
{
	static
	{
		Static.regClass(51);
		cinitclone();
	}

	public int kind, startX, startY;
	public String label;
	/**
	 * The constructor never sets weight, so it starts at 0.
	 */
	public int length, weight;
	public boolean enabled;

	public MenuItem(final int kind, final int x, final int y, final String label, final int l, final boolean enabled)
	{
		// Maps kinds 0 to 6 onto the table, so kind 3 stores 643; any other kind leaves this.kind
		// at its default 0.
		switch(kind)
		{
			case 0:
				this.kind = cl[0];
				break;
			case 1:
				this.kind = cl[1];
				break;
			case 2:
				this.kind = cl[2];
				break;
			case 3:
				this.kind = cl[3];
				break;
			case 4:
				this.kind = cl[4];
				break;
			case 5:
				this.kind = cl[5];
				break;
			case 6:
				this.kind = cl[6];
				break;
		}

		this.startX = x;
		this.startY = y;
		this.label = label;
		this.length = l;
		this.enabled = enabled;
	}

	private static int[] cl;
	public static void clears() {}
	public static void cinitclone() {initConstants();}
	private static void initConstants()
	{
		cl = new int[7];
		cl[0] = 647;
		cl[1] = 1182;
		cl[2] = 1181;
		cl[3] = 643;
		cl[4] = 645;
		cl[5] = 676;
		cl[6] = 1119;
	}
}
