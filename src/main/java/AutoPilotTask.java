/**
 * Runs one automated routine at a chosen stage: onStart or reset fix the stage, level and
 * sub-stage, and each execute call then travels there, performs the action at that level, and
 * tries item activations when two player values drop below percentage thresholds. onStart takes
 * these values from the player entry with id 1 when one exists, while reset takes them from its
 * arguments. The static resetPending flag and lastResetMillis are shared by every instance.
 * execute pops the command once stage is negative, or once a SessionTask session has run for an
 * hour.
 */
public final class AutoPilotTask extends Task {
	private FieldDescriptor target;
	public static boolean resetPending;
	public static long lastResetMillis;
	public int level;
	private static int[] constants;

	@Override
	public void onStart() {
		super.onStart();
		target = Player.findEntryById(constants[0]);
		if (!(target == null)) {
			this.level = target.count;
			this.stage = target.flags;
			// The current tick becomes the sub-stage only when the player is already on the
			// entry's stage and the tick is a multiple of 5; for example tick 10 is kept, while
			// tick 12 falls through to sub-stage 5.
			if ((GameState.currentStage == target.flags)
					&& (0 == (GameState.tick % constants[1]))) {
				subStage = GameState.tick;
				return;
			}
		}
		this.subStage = constants[1];
		// Only the fallback path clears resetPending, because constants[2] is 0; the early return
		// above leaves it unchanged.
		resetPending = (!(constants[2] == 0));
	}

	/**
	 * Applies the same sub-stage rule as onStart to caller-given values but clears target, so
	 * execute never takes the entry-exhausted branch.
	 */
	public void reset(int stage, int level) {
		super.onStart();
		target = null;
		this.level = level;
		this.stage = stage;
		if ((GameState.currentStage == stage)
				&& (0 == (GameState.tick % constants[1]))) {
			subStage = GameState.tick;
			return;
		}
		this.subStage = constants[1];
	}

	@Override
	public void onStop() {
		// Refreshes target from the entry before the parent class stops the task.
		target = Player.findEntryById(constants[0]);
		super.onStop();
	}

	public String toString() {
		String s = StringCodec.decodeHexXor("");
		return s;
	}

	@Override
	public void execute() {
		// Stop when no stage is set or a session has run for an hour
		if ((!(stage >= 0))
				|| ((session instanceof SessionTask)) && (System
						.currentTimeMillis() - startTime >= 3600000L)) {
			CommandHandler.pop();
			return;
		}

		if (Task.isBusy()) {
			// While busy, the task keeps waiting only in guard mode at its own position, when the
			// interact target's row is below a twentieth of its height and some unit has an owner
			// with positive baseX2.
			if ((Player.guardMode)
					&& (GameState.currentStage == stage)
					&& (GameState.tick == subStage)) {
				if ((Player.getInstance().interactTarget != null)
						&& (Player.getInstance().interactTarget.row < Player
								.getInstance().interactTarget.height
								/ constants[3])) {
					for (int i = constants[2]; i < World.units.size(); i++) {
						Unit v = (Unit) World.units.elementAt(i);
						if ((v.owner != null) && (v.owner.baseX2 > 0)) {
							return;
						}
					}
				}
			}
			// Otherwise busy is set from constants[0], which is 1.
			Task.setBusy(constants[0] != 0);
			return;
		}

		if ((GameState.currentStage != stage) || (GameState.tick != subStage)) {
			travelTo(stage, subStage, pointA, pointB);
			return;
		}

		// Once the entry's offset reaches its length, the routine announces this and pops itself.
		if ((target != null) && (target.offset >= target.length)) {
			World.broadcast(StringCodec.decodeHexXor(""));

			CommandHandler.pop();
			return;
		}
		boolean f;
		// For the player whose name matches the command label, the action always runs; for anyone
		// else it runs only while resetPending is false.
		if (Player.getInstance().displayName.equals(CommandHandler.label)) {
			if ((Player.getInstance().interactTarget != null)
					&& (Player.getInstance().interactTarget.row < Player
							.getInstance().interactTarget.height
							/ constants[4])) {
				// The effect timer lasts 200000 ms, so the paired dispatches repeat only after it
				// ends.
				if (Effects.isRunning() == false) {
					Dispatcher.getInstance().dispatch(StringCodec.decodeHexXor(""));
					Effects.start(200000L);

					Dispatcher.getInstance().dispatch(StringCodec.decodeHexXor(""));
				}
			}

			f = false;
		} else {
			// The pending reset expires after two minutes
			if ((resetPending)
					&& (System.currentTimeMillis() - lastResetMillis > 120000L)) {
				resetPending = constants[2] != 0;
			}
			f = resetPending;
		}

		if (!f) {
			performAction(level, constants[5]);
		}

		// Thresholds are percentages: with depth 200 and refillPercent 30, item 17 is tried while
		// baseY3 is below 60.
		if (Player.getInstance().baseY3 < Player.getInstance().depth
				* Player.refillPercent / constants[6]) {
			Player.getInstance().tryActivate(constants[7]);
		}

		if (Player.getInstance().baseX2 < Player.getInstance().maxEnergy
				* Player.bestTime / constants[6]) {
			int realtime = (int) (System.currentTimeMillis() / 1000L);
			// Skip while a matching sprite still has time left
			for (int i = constants[2]; i < Player.getInstance().sprites.size(); i++) {
				TileDef n = (TileDef) Player.getInstance().sprites
						.elementAt(i);
				if (n.baseDef.id == constants[8]) {
					if (n.scale - (realtime - n.id) >= constants[9]) {
						return;
					}
				}
			}

			Player.getInstance().tryActivate(constants[10]);
		}
	}

	private static void initConstants() {
		constants = new int[11];
		constants[0] = 1;
		constants[1] = 5;
		constants[2] = 0;
		constants[3] = 20;
		constants[4] = 10;
		constants[5] = 8;
		constants[6] = 100;
		constants[7] = 17;
		constants[8] = 21;
		constants[9] = 2;
		constants[10] = 16;
	}

	static {
		Static.regClass(174);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}
}
