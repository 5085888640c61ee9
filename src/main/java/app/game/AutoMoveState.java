/*
 * Moves toward a stored world, level and position, which reset points at the home world, the home
 * level and the player's current position. Each update either keeps waiting, steps toward that
 * target through attemptMove, or stops movement once it counts as arrived. The static initializer
 * fills the shared constants array before any instance runs, and update reads it directly.
 */
package app.game;

public final class AutoMoveState extends GameState2 {
	private static int[] constants;

	public void reset() {
		super.reset();
		this.worldId = GameState.homeWorld;
		this.levelId = GameState.homeLevel;
		this.targetX = Player.getInstance().posX;
		this.targetY = Player.getInstance().posY;
	}

	public static void cinitclone() {
		initConstants();
	}

	public String toString() {
		return KeyedHexDecoder.decodeHexXor("");
	}

	protected Unit findTarget(Player origin, int unusedA, int pathMode, Player other, boolean flag) {
        // Both branches return the unit at the origin's position. The path mode is changed first
        // only when ActionPlanner is connected and its base list is non-empty; unusedA and other
        // are ignored.
        if (!isNonZero(ActionPlanner.connected ? 1 : 0) || !isPositive(ActionPlanner.baseList.size())) {
            return GameState2.findUnitAt(origin.posX, origin.posY);
        } else {
            this.setPathMode(pathMode, flag);
            return GameState2.findUnitAt(origin.posX, origin.posY);
        }
    }

    public void update() {
        this.prepareTick();
        // When waiting while debug is on, the tick only calls setWaiting with constants[0], which
        // is 1, so true, and skips all movement.
        if (isNonZero(GameState2.isWaiting() ? 1 : 0) && isNonZero(Player.debugEnabled ? 1 : 0)) {
            GameState2.setWaiting(constants[0] != 0);
        } else {
            this.updateState();
            // Movement runs when blocked is set or the player is not done; otherwise handleIdle
            // takes over.
            if (!isZero(GameState2.blocked ? 1 : 0) || !isNonZero(Player.getInstance().isDone ? 1 : 0)) {
                // && binds tighter than ||, so it moves if the world differs, or if ready is set
                // and the level differs. Being in the home world with ready unset counts as
                // arrived.
                if (!isEqual(this.worldId, GameState.homeWorld) || !isZero(ready ? 1 : 0) && !isEqual(this.levelId, GameState.homeLevel)) {
                    if (isNonZero(Player.debugEnabled ? 1 : 0)) {
                        this.attemptMove(this.worldId, this.levelId, this.targetX, this.targetY);
                    }

                } else {
                    // On arrival both moveStep and setStep get constants[1], which is -1.
                    this.moveStep(constants[1]);
                    this.setStep(constants[1], constants[1]);
                }
            } else {
                this.handleIdle();
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    static {
        Static.regClass(55);
        cinitclone();
    }

	public static void clears() {}
}
