package game3;

/** The index-28 handler that first sends the player's login once, when the actor is at step 3 (index 5). */
public final class RetryTask extends CommandHandler3 {
	private String playerId;
	private boolean alreadySent;
	private static int[] constants;

	public final String toString() {
		return Strings.decodeHexXor("");
	}

	public final void performAction(Actor player, byte index, byte action) {
		if (isEqual(player.energy2, constants[4]) && isZero(this.alreadySent ? 1 : 0)) {

			Notifier.getInstance().clear();
			Notifier.getInstance().submit(this.playerId, Strings.decodeHexXor(""), "");
			CommandHandler.pause(5000L);
			this.alreadySent = (constants[1] != 0);
		} else {
			super.performAction(player, index, action);
		}
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 6;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 17;
		constants[4] = 3;
	}

	private static boolean isGreaterOrEqual(int value, int boundary) {
		return value >= boundary;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int value, int expected) {
		return value == expected;
	}

	public final boolean canAct(Actor player) {
		int result;
		if (isGreaterOrEqual(player.energy2, constants[3])) {
			result = constants[1];
		} else {
			result = constants[2];
		}
		return result != 0;
	}

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public RetryTask(String playerId) {
		super(constants[0]);
		this.alreadySent = (CodeEntryScreen.hasSavedName() ? (constants[2] != 0) : (constants[1] != 0));
		this.playerId = playerId;
	}

	public static void clears() {
	}
}
