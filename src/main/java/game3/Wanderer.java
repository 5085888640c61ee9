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

	protected final Enemy createTile(Actor actor, int index, int value, Actor other,
		boolean flag)
	{
		if (isNonZero(GameLoop.enabled ? 1 : 0)
				&& isPositive(GameLoop.bufferC.size()))
		{
			schedule(value, flag);
		}

		return entityAt(actor.posX, actor.posY);
	}

	public final void tick() {
		refreshTimers();
		if (isNonZero(Task.isBlocked() ? 1 : 0) && isNonZero(Actor.debug ? 1 : 0)) {
			Task.setBlocked(constants[0] != 0);
			return;
		}

		updateWander();
		if (isZero(Task.idle ? 1 : 0) && isNonZero(Actor.getInstance().dirty ? 1 : 0))
		{
			handleActive();
			return;
		}

		if (equal(this.worldId, Zone.homeWorld)
				&& (!isZero(this.valid ? 1 : 0) || equal(this.slotId, Zone.homeSlot)))
		{
			this.moveStep(constants[1]);
			this.setPath(constants[1], constants[1]);
			return;
		}

		if (isNonZero(Actor.debug ? 1 : 0)) {
			this.advance(this.worldId, this.slotId, this.homeX, this.homeY);
		}
	}

	public final String toString() {
		return Strings.get("");
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = -1;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void initState() {
		super.initState();
		this.worldId = Zone.homeWorld;
		this.slotId = Zone.homeSlot;
		this.homeX = Actor.getInstance().posX;
		this.homeY = Actor.getInstance().posY;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	public static void clears() {}
}
