/**
 * Records the singleton player's bonusScore when constructed. matchesState then returns true only
 * for a player whose score is now above that snapshot, for example 12 against a snapshot of 10.
 * handleState does nothing.
 */
public final class ScanRule extends StateHandler {
	private static int[] constants2;
	private int startTick = Player.getInstance().bonusScore;

	public void handleState(Player player, byte first, byte second) {
	}

	public String toString() {
		return StringCodec.decodeHexXor("");
	}

	public boolean matchesState(Player player) {
		if (player.bonusScore > startTick) {
			return constants2[0] != 0;
		}

		return constants2[1] != 0;
	}

	static {
		Static.regClass(133);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants2 = new int[2];
		constants2[0] = 1;
		constants2[1] = 0;
	}
}
