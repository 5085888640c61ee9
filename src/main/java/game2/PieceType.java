/*
 * Data for one piece kind: name, level, three slot-table indexes and frame strings.
 */
package game2;

public final class PieceType
{
	public static void cinitclone(){}

	public static void clears(){}

	public int secondaryIndex;
	public int primaryIndex;
	public int tertiaryIndex;
	public String name;

	public String[][] frames;
	public int level;

	static
	{
		Static.regClass(67);
		cinitclone();
	}
}
