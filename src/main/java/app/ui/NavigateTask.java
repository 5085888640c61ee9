/*
 * Runs one navigation step per update() call. Each step first derives a cost ratio from the
 * player's costs and the world speed table. Once that ratio leaves its range, the step hands
 * control to a pending task or pops the game state. While the ratio is in range, low tiers travel
 * to the default location's fadeLevel spot, hold at the stored coordinates and periodically
 * dispatch a batch of nearby living players. Higher tiers travel to the defaultType spot instead
 * and idle there, writing a throttled log entry. The stored coordinates live in GameState.checksum
 * and GameState.count, and prepare() fills in defaults so update() always has a target.
 */
package app.ui;

public final class NavigateTask extends BaseTask {
    /**
     * Per-instance throttle for the 30-second log entry in the high-tier branch; it starts at 0,
     * so the first notice is written on the first eligible tick.
     */
    private long lastNoticeTime = 0;
    /**
     * Static and reset to 0 in cinitclone(), so the 300 ms dispatch throttle is shared by every
     * NavigateTask rather than kept per instance.
     */
    private static long lastActionTime;
    /**
     * When the ratio leaves its range, this task becomes GameState.activeMode and is then cleared,
     * so each pending task is handed over once.
     */
    public static BaseTask pending;
    /**
     * Hysteresis flag for the tier check; the static block fills constants before any instance
     * exists, and constants[0] is 0, so it starts false.
     */
    private boolean toggle = (constants[0] != 0);

    static {
        Static.regClass(71);
        cinitclone();
    }

    /**
     * Navigation automation task
     */
    protected final void update() {
        int costSign = compareLong(Player.getInstance().primaryCost,0L);
        // Falls back to secondaryCost when primaryCost is zero or negative.
        long cost = (isPositive(costSign) ? Player.getInstance().primaryCost : Player.getInstance().secondaryCost);
        // Expresses cost as a percentage of the speed entry, e.g. cost 40 with a table value of
        // 200 gives 4000 / 200 = 20.
        long ratio = cost * 100L / World.speedTable[Player.getInstance().count2];
        
        // the task keeps running only while the ratio stays in range
        boolean inRange = (isPositive(compareLong(Player.getInstance().primaryCost,0L))) ? (!isPositive(compareLong(Math.abs(ratio),15L))) : (isNonPositive(compareLong(Player.getInstance().primaryCost,0L))) ? (!isNegative(compareLong(Math.abs(ratio),0L))) : false;
        // With a positive primaryCost the ratio magnitude must be at most 15, so 20 exits while 15
        // stays; with primaryCost at or below zero, only the magnitude test against 0 applies.
        if (!inRange) {
            Client.getInstance().setState(constants[0]);
            World.announce(Decoder.decode(""));
            // A pending task replaces the active mode after the inventory is cleared; without one,
            // this task is popped off the game state.
            if (isNotNull(pending)) {
                Inventory.clear();
                GameState.activeMode = pending;
                pending = null;
            } else {
                GameState.pop();
            }
            return;
        }
        
        // This branch runs only while toggle is false, so once the else branch sets toggle, the
        // task keeps to the high-tier path until tier drops to 6 or below.
        if (lessOrEqual(Player.getInstance().tier,constants[5]) && isZero(toggle ? 1 : 0)) {
            if (isNonZero(isActive() ? 1 : 0)) {
                setActive(constants[6] != 0);
                waitFor(1500L);
                return;
            }
            // Mode and flag must both match the default location and its fadeLevel before position
            // is checked; otherwise the navigate call at the end of this branch travels there with
            // -1 for both coordinates.
            if (equal(GameState2.currentMode,GameState.defaultId) && equal(GameState2.currentFlag,GameState.fadeLevel)) {
                if (equal(Player.getInstance().posX,GameState.checksum) && equal(Player.getInstance().posY,GameState.count)) {
                    // The batch goes out at most once per 300 ms by the shared lastActionTime,
                    // while the 100 ms wait below applies on every tick.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime,300L))) {
                        SyncVector pkt1 = new SyncVector();
                        for (int i = constants[0]; less(i,World.players.size()); i++) {
                            Player other = (Player) World.players.elementAt(i);
                            // Keeps players with positive health whose X and Y offsets are each at
                            // most 50; the size test runs before each add, so the batch can grow
                            // to limits.maxSize plus one.
                            if (!(isPositive(other.health) && lessOrEqual(Math.abs(Player.getInstance().posX - other.posX),constants[7]) && lessOrEqual(Math.abs(Player.getInstance().posY - other.posY),constants[7]) && lessOrEqual(pkt1.size(),limits.maxSize))) continue;
                            pkt1.addElement(other);
                        }
                        // Only a non-empty batch is dispatched and restarts the throttle, so an
                        // empty scan is retried on the next tick.
                        if (isPositive(pkt1.size())) {
                            Client.getInstance().dispatch(new SyncVector(), pkt1, constants[8]);
                            lastActionTime = System.currentTimeMillis();
                        }
                    }
                    waitFor(100L);
                } else {
                    Client.getInstance().setState(constants[9]);
                    // A -1 in either stored coordinate means no spot is set, so the current
                    // position becomes the holding spot; otherwise the player walks back to it.
                    if (!notEqual(GameState.checksum, constants[1]) || !notEqual(GameState.count, constants[1])) {
                        GameState.checksum = Player.getInstance().posX;
                        GameState.count = Player.getInstance().posY;
                    } else {
                        Player.moveTo(GameState.checksum, GameState.count);
                    }
                    waitFor(500L);
                }
            } else {
                navigate(GameState.defaultId, GameState.fadeLevel, constants[1], constants[1]);
            }
        } else {
            // For example, at tier 8 with toggle already true it stays true, while at tier 5 it
            // turns false and the next tick returns to the low-tier branch.
            toggle = (greater(Player.getInstance().tier,constants[10]) ? constants[6] : constants[0]) != 0;
            if (isNonZero(isActive() ? 1 : 0)) {
                setActive(constants[6] != 0);
            } else {
                if (equal(GameState2.currentMode,GameState.defaultId) && !notEqual(GameState2.currentFlag, GameState.defaultType)) {
                    if (equal(Player.getInstance().posX,GameState.checksum) && !notEqual(Player.getInstance().posY,GameState.count)) {
                        // Refreshes on every tick at the spot but logs at most once per 30
                        // seconds.
                        GameState.instance.refresh();
                        if (isNonNegative(compareLong(System.currentTimeMillis() - lastNoticeTime,30000L))) {
                            GameState.logEvent(Decoder.decode(""));
                            lastNoticeTime = System.currentTimeMillis();
                        }
                    } else {
                        Client.getInstance().setState(constants[9]);
                        // Same unset-coordinate rule as in the low-tier branch.
                        if (!notEqual(GameState.checksum, constants[1]) || !notEqual(GameState.count, constants[1])) {
                            GameState.checksum = Player.getInstance().posX;
                            GameState.count = Player.getInstance().posY;
                        } else {
                            Player.moveTo(GameState.checksum, GameState.count);
                        }
                        waitFor(500L);
                    }
                } else {
                    navigate(GameState.defaultId, GameState.defaultType, constants[1], constants[1]);
                }
            }
        }
    }
    /**
     * Sets up the target location, falling back to defaults when it is unset
     */
    public final void prepare() {
        super.setup();
        // Any of the three values equal to -1 counts as unset, and then all three are overwritten
        // together, so a partly set location is replaced as a whole.
        if (!notEqual(GameState.defaultId, constants[1]) || !notEqual(GameState.checksum, constants[1]) || equal(GameState.count,constants[1])) {
            GameState.defaultId = (short)constants[2];
            GameState.checksum = constants[3];
            GameState.count = constants[4];
        }
        // The target fields are copied only after the defaults are settled, so they reflect the
        // fallback location when one was applied.
        tileId = GameState.defaultId;
        previousTarget = GameState.defaultType;
        currentTarget = GameState2.resolve(GameState.defaultId);
    }
    public final String toString() {
        return Decoder.decode("");
    }

    /**
     * Returns -1, 0 or 1 in the manner of Long.compare; the boolean helpers below test these
     * results or plain ints.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    private static boolean less(int a, int b) {
        return a < b;
    }
    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }
    private static boolean greater(int a, int b) {
        return a > b;
    }
    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    private static boolean equal(int a, int b) {
        return a == b;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    private static boolean isNonPositive(int a) {
        return a <= 0;
    }
    private static boolean isNegative(int a) {
        return a < 0;
    }
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }
    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public static void clears() {
    }
    private static int constants[];

    public static void cinitclone() {
        // Constants must be filled before any instance field initializer reads them.
        initConstants();
        lastActionTime = (long) 0;
    }

    private static void initConstants() {
        // Index 0 is 0 and index 1 is -1, the unset marker for stored coordinates; indices 2 to 4
        // are the fallback location used by prepare().
        constants = new int[11];
        constants[0] = (0x57 ^ 0x40) & ~(0x1f ^ 0x8);
        constants[1] = -(0 ^ " ".length());
        constants[2] = 70;
        constants[3] = 1500;
        constants[4] = 528;
        constants[5] = 10;
        constants[6] = 1 ^ 0;
        constants[7] = 50;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 6;
    }
}
