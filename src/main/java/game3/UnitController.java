package game3;

/**
 * Task whose tick revives the player when animStep is 0 or less. Otherwise it acts only while
 * energy2 is 20 and command.mode is below the last tag index, and calls GameLoop.reset in every
 * other case. On map 74 it calls hunt(69, -1), targets 221 and removes kind 17 when mana is under
 * half; elsewhere it travels to map 74. The constructor runs onReset, so a new controller starts
 * reset.
 */
public final class UnitController extends Task
{
	// constant table filled by initConstants
	private static int[] constants;

	public static void cinitclone()
	{
		UnitController.initConstants();
	}

	protected final void tick()
	{
		Actor player;
		if (UnitController.isNotPositive((player = Actor.getInstance()).animStep))
		{
			Task.revive(UnitController.constants[0] != 0);
			return;
		}
		// mode must be below tags.length - 1; e.g. with 5 tags, modes 0 to 3 pass.
		if (UnitController.isEqual(player.energy2, UnitController.constants[1]) && UnitController.isLess(player.command.mode, player.command.tags.length - UnitController.constants[0]))
		{
			if (UnitController.isEqual(GameState.currentMap, UnitController.constants[2]))
			{
				this.hunt(UnitController.constants[3], UnitController.constants[4]);
				this.setTarget(UnitController.constants[5]);
				// Integer division: maxMana 99 gives 49, so mana 48 triggers the removal.
				if (UnitController.isLess(Actor.getInstance().mana, Actor.getInstance().maxMana / UnitController.constants[6]))
				{
					Actor.getInstance().removeByKind(UnitController.constants[7]);
				}
				// The threshold is three quarters of seed by integer division; seed 100 gives 75.
				if (UnitController.isLess(Actor.getInstance().animStep, Actor.getInstance().seed * UnitController.constants[8] / UnitController.constants[9]))
				{
					final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
					int index = UnitController.constants[10];
					while (UnitController.isLess(index, Actor.getInstance().backQueue.size()))
					{
						final Slot slot;
						if (UnitController.isEqual((slot = (Slot)Actor.getInstance().backQueue.elementAt(index)).template.kind, UnitController.constants[11]))
						{
							// Remaining time is duration minus the seconds since width; e.g. 30 -
							// (1020 - 1000) = 10, which is at least 2, so the tick ends without
							// removing kind 16.
							if (UnitController.isAtLeast(slot.duration - (nowSeconds - slot.width), UnitController.constants[6]))
							{
								return;
							}
						}
						++index;
						if (("   ".length() & ~"   ".length()) >= (0x87 ^ 0x83))
						{
							return;
						}
					}
					// Reached only when no kind-21 slot has 2 or more seconds left.
					Actor.getInstance().removeByKind(UnitController.constants[12]);
				}
			}
			else
			{
				this.travel(UnitController.constants[2], UnitController.constants[13], UnitController.constants[4], UnitController.constants[4]);
			}
			return;
		}
		GameLoop.reset();
	}

	private static void initConstants()
	{
		(UnitController.constants = new int[14])[0] = 1;
		UnitController.constants[1] = 20;
		UnitController.constants[2] = 74;
		UnitController.constants[3] = 69;
		UnitController.constants[4] = -1;
		UnitController.constants[5] = 221;
		UnitController.constants[6] = 2;
		UnitController.constants[7] = 17;
		UnitController.constants[8] = 3;
		UnitController.constants[9] = 4;
		UnitController.constants[10] = 0;
		UnitController.constants[11] = 21;
		UnitController.constants[12] = 16;
		UnitController.constants[13] = -2;
	}

	public final String toString()
	{
		return Strings.decodeHexXor("");
	}

	public static void clears()
	{
	}

	public UnitController()
	{
		super.onReset();
	}

	private static boolean isNotPositive(final int value)
	{
		return value <= 0;
	}

	private static boolean isAtLeast(final int value, final int other)
	{
		return value >= other;
	}

	private static boolean isLess(final int value, final int other)
	{
		return value < other;
	}

	private static boolean isEqual(final int value, final int other)
	{
		return value == other;
	}

	static {
		Static.regClass(60);
		cinitclone();
	}
}
