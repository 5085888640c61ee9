/**
 * setup stores a move index, stage and sub-stage, and marks the task valid when the stage is
 * valid. Each execute call does only one of these things: it clears busy for a dead player,
 * handles idling, travels toward the target, finishes when the stop-when-full conditions hold, or
 * performs the move in a mode from chooseMode and then closes the step with -1.
 */
public final class StepTask extends Task {
	public int index;
	private static int[] constants;

	@Override
	public void execute() {
		beforeStep();
		if ((Task.isBusy()) && (Player.dead)) {
			Task.setBusy(constants[0] != 0);
			return;
		}

		updateState();
		if ((!(Task.aborted))
				&& (Player.getInstance().isActive)) {
			handleIdle();
			return;
		}

		// For a valid stage, reaching the stage is enough; the sub-stage must match only when the
		// stage is not valid.
		if ((stage != GameState.currentStage)
				|| ((!valid) && (subStage != GameState.tick))) {
			travelTo(stage, subStage, pointA, pointB);
			return;
		}

		// Finishing needs all four conditions, including fewer than 5 inactive slots and a current
		// stage that is not active.
		if ((Player.stopWhenFull)
				&& (CommandHandler.anyFlagSet())
				&& (Player.countInactiveSlots() < constants[1])
				&& (!(GameState.isActiveStage(GameState.currentStage)))) {
			Task.finish();
			return;
		}

		int i = Player.bonusActive;
		int j = Player.secondaryMode;

		int k = Player.tertiaryMode;
		int f = chooseMode(i, j, k);

		performAction(index, f);

		finishStep(constants[2]);
	}

	public String toString() {
		// The animation suffix is appended only when index lies within the animations array, so a
		// negative or too-large index gets the plain string.
		if ((index >= 0) && (index < Entity.animations.length)) {
			return StringCodec.decodeHexXor("")
					+ Entity.animations[index].defaultInstance;
		}
		return StringCodec.decodeHexXor("");
	}

	public void setup(int move, int stage, int subStage) {
		super.onStart();
		this.stage = stage;
		this.subStage = subStage;
		this.valid = (GameState.isValidStage(stage));
		this.index = move;
	}

	static {
		Static.regClass(11);
		cinitclone();
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 5;
		constants[2] = -1;
	}

	public static void cinitclone() {
		initConstants();
	}
}
