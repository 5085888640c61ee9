/*
 * A task that hunts on its recorded map and zone and otherwise travels back to them. onReset
 * records the player's current map, zone and position as that home, so calling it captures the
 * spot.
 */
package game3;

public final class Wanderer extends Task {
	private static int[] constants;

	static {
		Static.regClass(55);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * When GameLoop is enabled and bufferC is non-empty, schedule runs first. The result is always
	 * the enemy nearest the actor's position.
	 */
	protected final Enemy pickEnemy(Actor actor, int index, int value, Actor other,
		boolean flag)
	{
		if (isNonZero(GameLoop.enabled ? 1 : 0)
				&& isPositive(GameLoop.bufferC.size()))
		{
			schedule(value, flag);
		}

		return nearestEnemy(actor.posX, actor.posY);
	}

	public final void tick() {
		refreshTimers();
		// Revives only when both the player is dead and Actor.debug is set.
		if (isNonZero(Task.isPlayerDead() ? 1 : 0) && isNonZero(Actor.debug ? 1 : 0)) {
			Task.revive(constants[0] != 0);
			return;
		}

		checkInput();
		// A pending step on the player actor is finished before any hunting, while Task.dirty is
		// clear.
		if (isZero(Task.dirty ? 1 : 0) && isNonZero(Actor.getInstance().dirty ? 1 : 0))
		{
			finishStep();
			return;
		}

		if (equal(this.stage, GameState.currentMap)
				&& (!isZero(this.anyZone ? 1 : 0) || equal(this.step, GameState.currentZone)))
		{
			this.setTarget(constants[1]);
			this.hunt(constants[1], constants[1]);
			return;
		}

		// Without Actor.debug, the task stays idle off its home map.
		if (isNonZero(Actor.debug ? 1 : 0)) {
			this.travel(this.stage, this.step, this.targetX, this.targetY);
		}
	}

	public final String toString() {
		return Strings.decodeHexXor("");
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = -1;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void onReset() {
		// Runs the base reset first, so these home values are not overwritten.
		super.onReset();
		this.stage = GameState.currentMap;
		this.step = GameState.currentZone;
		this.targetX = Actor.getInstance().posX;
		this.targetY = Actor.getInstance().posY;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	public static void clears() {}
}
