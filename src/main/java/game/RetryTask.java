/*
 * Command handler that sends one network message for a stored player id when the player's state
 * code is three. It then sleeps five seconds and sets a flag, so later calls fall through to the
 * parent handler. The constructor decides at the start, from whether a saved login exists, if the
 * send is still pending.
 */
package game;

public final class RetryTask extends CommandHandler3 {
	private String playerId;
	// Set once the message has been sent, or from the start when a saved login exists
	private boolean alreadySent;
	private static int[] constants;

	public final String toString() {
		return StringDecoder.decodeHexXor("");
	}

	public final void handleState(Player player, byte index, byte action) {
		// constants[4] is the length of a three-space string, so this branch needs stateCode == 3
		// and a clear flag.
		if (isEqual(player.stateCode, constants[4]) && isZero(this.alreadySent ? 1 : 0)) {

			Network.instance().activate();
			Network.instance().send(this.playerId, StringDecoder.decodeHexXor(""), "");
			// This blocks the calling thread for five seconds after sending.
			CommandController.sleep(5000L);
			// constants[1] is one, so the flag becomes true and the send runs at most once per
			// instance.
			this.alreadySent = (constants[1] != 0);
		} else {
			super.handleState(player, index, action);
		}
	}

	private static void initConstants() {
		(constants = new int[5])[0] = (0xc7 ^ 0xc1);
		constants[1] = " ".length();
		constants[2] = ((0x57 ^ 0x51) & ~(0x70 ^ 0x76));
		constants[3] = (0xb5 ^ 0xa4);
		constants[4] = "   ".length();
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

	public final boolean matchesState(Player player) {
		int result;
		// A state code at or above constants[3] gives true. Any lower code takes its result from
		// constants[2].
		if (isGreaterOrEqual(player.stateCode, constants[3])) {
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
		// With no saved login, the flag starts as true because constants[1] is one, so no message
		// is ever sent.
		this.alreadySent = (LoginScreen.hasSavedLogin() ? (constants[2] != 0) : (constants[1] != 0));
		this.playerId = playerId;
	}

	public static void clears() {
	}
}
