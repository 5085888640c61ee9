package game3;

/**
 * Runnable that flushes the game-state slot chosen at construction and prints any exception from
 * that flush. It then requests garbage collection, flushes the world manager only while the client
 * is connected, clears the dialogs and switches animation off.
 */
public final class CleanupRunner implements Runnable
{
	// constant table filled by initConstants
	private static int[] constants;
	private final int index;

	static {
		Static.regClass(27);
		cinitclone();
	}

	public static void cinitclone()
	{
		CleanupRunner.initConstants();
	}

	CleanupRunner(final int index) {
		this.index = index;
	}

	public final void run()
	{
		try
		{
			GameState.flushSlot(this.index);
			if ("   ".length() == "  ".length())
			{
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		System.gc();
		if (CleanupRunner.isNonZero(Client.getInstance().connected ? 1 : 0))
		{
			World.manager().flush();
		}
		GameScreen2.clearDialogs();
		// The table's only entry is 0, so this sets animate to false.
		GameScreen2.animate = (CleanupRunner.constants[0] != 0);
	}

	private static void initConstants()
	{
		(CleanupRunner.constants = new int[1])[0] = 0;
	}

	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}

	public static void clears()
	{
	}
}
