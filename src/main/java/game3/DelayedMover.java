package game3;

/**
 * Runnable that sends one move notification for the tile index fixed at construction, then saves
 * game state and pauses 100 ms. When the unit World.findUnit returns for 13 exists and its state
 * is not 14, it walks toward that unit if needed and notifies with a building index of -1.
 * Otherwise it runs only on maps 99, 103 and 134 to 137, and only when Actor.findBuildingIndex
 * gives an index.
 */
public final class DelayedMover implements Runnable
{
	private final int tileIndex;
	// constant table filled by initConstants
	private static int[] constants;

	public static void cinitclone()
	{
		DelayedMover.initConstants();
	}

	private static void initConstants()
	{
		(DelayedMover.constants = new int[12])[0] = 13;
		DelayedMover.constants[1] = -" ".length();
		DelayedMover.constants[2] = (204 ^ 194);
		DelayedMover.constants[3] = 22;
		DelayedMover.constants[4] = 99;
		DelayedMover.constants[5] = 103;
		DelayedMover.constants[6] = 134;
		DelayedMover.constants[7] = 135;
		DelayedMover.constants[8] = 136;
		DelayedMover.constants[9] = 137;
		DelayedMover.constants[10] = 37;
		DelayedMover.constants[11] = 35;
	}

	public final void run()
	{
		Unit unit = World.findUnit(DelayedMover.constants[0]);
		// Starts at -1, which is what the unit path passes on, since that path never looks up a
		// building.
		int buildingIndex = DelayedMover.constants[1];
		// constants[2] is 204 ^ 194, which is 14.
		if (DelayedMover.isNotNull(unit) && DelayedMover.isNotEqual(unit.state, DelayedMover.constants[2]))
		{
			// walk to the unit first when it is out of range
			if (!DelayedMover.isAtMost(Math.abs(unit.posX - Actor.getInstance().posX), DelayedMover.constants[3]) || DelayedMover.isGreater(Math.abs(unit.posY - Actor.getInstance().posY), DelayedMover.constants[3]))
			{
				// Out of range means more than 22 on either axis; after starting the move, the
				// notification below is still sent.
				Actor.moveTo(unit.posX, unit.posY);
				if ((0x23 ^ 0x27) < ("  ".length() & ~"  ".length()))
				{
					return;
				}
			}
		}
		else
		{
			if (DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[4]) && DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[5]) && DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[6]) && DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[7]) && DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[8]) && DelayedMover.isNotEqual(GameState.currentMap, DelayedMover.constants[9]))
			{
				return;
			}
			// Tries 37 first and falls back to 35, keeping the first non-negative result; e.g. -1
			// then 4 gives 4, while two negatives end the run.
			if (DelayedMover.isNegative(buildingIndex = Actor.findBuildingIndex(DelayedMover.constants[10])) && DelayedMover.isNegative(buildingIndex = Actor.findBuildingIndex(DelayedMover.constants[11])))
			{
				return;
			}
		}
		Notifier.instance().notifyMove(this.tileIndex, buildingIndex);
		GameState.save();
		// An interrupt during the pause is printed and otherwise ignored.
		try
		{
			Thread.sleep(100L);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	DelayedMover(final int tileIndex) {
		this.tileIndex = tileIndex;
	}

	public static void clears()
	{
	}

	private static boolean isNegative(final int value)
	{
		return value < 0;
	}

	private static boolean isNotEqual(final int value, final int other)
	{
		return value != other;
	}

	private static boolean isAtMost(final int value, final int other)
	{
		return value <= other;
	}

	private static boolean isNotNull(final Object value)
	{
		return value != null;
	}

	private static boolean isGreater(final int value, final int other)
	{
		return value > other;
	}

	static {
		Static.regClass(47);
		cinitclone();
	}
}
