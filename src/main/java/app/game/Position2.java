/*
 * Mutable position with timer, angle, frame and speed; the no-argument constructor starts at 0,0
 * and the other takes coordinates.
 */
package app.game;

public final class Position2
{

	public int posX;
	public int posY;
	/**
	 * Reads the static table, which the static block fills before any instance is built.
	 */
	public int timer = Position2.constants[0];
	public int angle;
	public int frame;
	public int speed;
	private static int[] constants;

	static
	{
		Static.regClass(134);
		cinitclone();
	}

	public static void clears()
	{
	}

	public Position2()
	{
		this.posX = Position2.constants[0];
		this.posY = Position2.constants[0];
	}

	private static void initTable()
	{
		Position2.constants = new int[1];
		Position2.constants[0] = 0;
	}

	public static void cinitclone()
	{
		initTable();
	}

	public Position2(int posX, int posY)
	{
		this.posX = posX;
		this.posY = posY;
	}

}
