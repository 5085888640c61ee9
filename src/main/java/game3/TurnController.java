package game3;

/**
 * Task whose tick keeps the player at a stored spot on the stage and step it was reset to. A dead
 * player is revived, followed by a 1.5 s delay. Away from that stage and step it travels there;
 * away from the spot it walks back, or records the current position when no spot is set, then
 * waits 500 ms. At the spot it dispatches nearby qualifying actors at most every 300 ms, runs the
 * autosave tick and logs a status line every 30 s.
 */
public final class TurnController extends Task
{
	// constant table filled by initConstants
	private static int[] constants;
	/**
	 * Static, so the 300 ms spacing is shared by every instance; starting at 0 lets the first
	 * check pass.
	 */
	private static long lastSpawnTime;
	/**
	 * Per instance and starting at 0, so the first tick at the spot logs straight away.
	 */
	private long lastPromptTime;

	public static void cinitclone()
	{
		TurnController.initConstants();
	}

	private static void initConstants()
	{
		(TurnController.constants = new int[9])[0] = -1;
		TurnController.constants[1] = 70;
		TurnController.constants[2] = 1500;
		TurnController.constants[3] = 528;
		TurnController.constants[4] = 1;
		TurnController.constants[5] = 0;
		TurnController.constants[6] = "   ".length();
		TurnController.constants[7] = 50;
		TurnController.constants[8] = "  ".length();
	}

	protected final void tick()
	{
		if (TurnController.isNonZero(this.isPlayerDead() ? 1 : 0))
		{
			this.revive(TurnController.constants[4] != 0);
			this.delay(1500L);
			return;
		}
		if (TurnController.isEqual(this.stage, GameState.currentMap) && TurnController.isEqual(this.step, GameState.currentZone))
		{
			if (!TurnController.isEqual(Actor.getInstance().posX, GameLoop.spotX) || TurnController.isNotEqual(Actor.getInstance().posY, GameLoop.spotY))
			{
				if (TurnController.isNotEqual(GameLoop.spotX, TurnController.constants[0]) && TurnController.isNotEqual(GameLoop.spotY, TurnController.constants[0]))
				{
					Actor.moveTo(GameLoop.spotX, GameLoop.spotY);
					if (("  ".length() & ~"  ".length()) > "  ".length())
					{
						return;
					}
				}
				else
				{
					// A -1 coordinate marks no spot, so the current position becomes the spot and
					// the next tick finds the player on it.
					GameLoop.spotX = Actor.getInstance().posX;
					GameLoop.spotY = Actor.getInstance().posY;
				}
				this.delay(500L);
				return;
			}
			if (TurnController.isNonNegative(TurnController.compareLongs(System.currentTimeMillis() - TurnController.lastSpawnTime, 300L)))
			{
				final SyncList nearby = new SyncList();
				int index = TurnController.constants[5];
				while (TurnController.isLess(index, World.actors.size()))
				{
					final Actor other;
					// Qualifying actors have animStep above 0 and direction2 of 3, and sit within
					// 50 on both axes; the size check runs before the add, so with maxSize 5 the
					// list can reach 6.
					if (TurnController.isPositive((other = (Actor)World.actors.elementAt(index)).animStep) && TurnController.isEqual(other.direction2, TurnController.constants[6]) && TurnController.isAtMost(Math.abs(Actor.getInstance().posX - other.posX), TurnController.constants[7]) && TurnController.isAtMost(Math.abs(Actor.getInstance().posY - other.posY), TurnController.constants[7]) && TurnController.isAtMost(nearby.size(), Config.maxSize))
					{
						nearby.addElement(other);
					}
					++index;
				}
				if (TurnController.isPositive(nearby.size()))
				{
					Notifier.instance().dispatch(new SyncList(), nearby, TurnController.constants[8]);
					// The time is recorded only when something was dispatched, so an empty scan is
					// retried on the next tick.
					TurnController.lastSpawnTime = System.currentTimeMillis();
				}
			}
			GameLoop.instance.tickAutoSave();
			if (TurnController.isNonNegative(TurnController.compareLongs(System.currentTimeMillis() - this.lastPromptTime, 30000L)))
			{
				GameLoop.logStatus(Strings.decodeHexXor(""));
				this.lastPromptTime = System.currentTimeMillis();
			}
		}
		else
		{
			this.travel(this.stage, this.step, this.targetX, this.targetY);
		}
	}

	public final void onReset()
	{
		super.onReset();
		// Any of map, x or y still at -1 replaces the whole spot with map 70 at 1500, 528.
		if (!TurnController.isNotEqual(GameLoop.spotMap, TurnController.constants[0]) || !TurnController.isNotEqual(GameLoop.spotX, TurnController.constants[0]) || TurnController.isEqual(GameLoop.spotY, TurnController.constants[0]))
		{
			GameLoop.spotMap = (short)TurnController.constants[1];
			GameLoop.spotX = TurnController.constants[2];
			GameLoop.spotY = TurnController.constants[3];
		}
		this.stage = GameLoop.spotMap;
		this.step = GameLoop.spotSecondZone;
		this.mapInfo = GameState.lookup(GameLoop.spotMap);
	}

	public final String toString()
	{
		return Strings.decodeHexXor("");
	}

	public static void clears()
	{
	}

	private static boolean isEqual(final int value, final int other)
	{
		return value == other;
	}

	private static boolean isAtMost(final int value, final int other)
	{
		return value <= other;
	}

	private static boolean isNonNegative(final int value)
	{
		return value >= 0;
	}

	private static boolean isLess(final int value, final int other)
	{
		return value < other;
	}

	private static boolean isPositive(final int value)
	{
		return value > 0;
	}

	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}

	private static boolean isNotEqual(final int value, final int other)
	{
		return value != other;
	}

	private static int compareLongs(final long value, final long other)
	{
		// Returns -1, 0 or 1, so isNonNegative on it means the elapsed time has reached the limit;
		// 300 ms elapsed against 300 passes.
		return value < other ? -1 : value == other ? 0 : 1;
	}

	static {
		Static.regClass(87);
		cinitclone();
	}
}
