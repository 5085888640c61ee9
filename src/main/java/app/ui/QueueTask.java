/*
 * Drives a state machine, one step per update() call. It walks the player to a fixed staging
 * location and then works through parallel lists of tile and mode pairs, pushing a BotTask for
 * each one. It ends by travelling to a goal mode and popping itself. States 0, 2, 3 and 5 cycle
 * through the pairs and state 4 finishes; state 1 is a timed wait at staging that ends only with a
 * pop, entered from the one-argument constructor or from state 5. Most steps return right after
 * requesting travel and resume on a later tick.
 */
package app.ui;

public final class QueueTask extends BaseTask {
    /**
     * Current step: 0 staging, 1 timed wait, 2 take next pair, 3 work a pair, 4 final goal, 5
     * pause and check label.
     */
    public int state;
    /**
     * Mode for the current pair; it starts at -1, and state 3 does nothing while it is not
     * positive.
     */
    public int target = constants[1];
    /**
     * Final mode used by state 4; a non-positive value is replaced with 22 on the first state-4
     * tick.
     */
    private int goal;
    /**
     * Parallel Integer lists of tile ids and modes, consumed from the end; only the three-argument
     * constructor sets them, and they must have equal length.
     */
    private SyncVector firstValues;
    private SyncVector secondValues;
    /**
     * Start of the state-1 wait, checked against a 180 000 ms limit.
     */
    private long stateStartTime;

    static {
        Static.regClass(33);
        cinitclone();
    }

    protected final void update() {
        // At zero or negative health, the task only calls setActive(true) and skips the state
        // machine for this tick.
        if (isNonPositive(Player.getInstance().health)) {
            setActive(constants[2] != 0);
        } else {
            switch (state) {
                case 0: {
                    // Staging is mode 38 with flag 21; travel is requested until both match, and
                    // then the inventory is reset once before pairs are taken.
                    if (!equal(GameState2.currentMode,constants[3]) || !equal(GameState2.currentFlag,constants[4])) {
                        navigate(constants[3], constants[4], constants[1], constants[1]);
                        return;
                    }
                    Inventory.reset();
                    state = constants[5];
                    return;
                }
                case 1: {
                    // The task pops after more than three minutes here, and the check runs before
                    // travel, so an unreachable staging spot still ends the task.
                    int timeCheck = compareLong(System.currentTimeMillis() - stateStartTime,180000L);
                    if (isPositive(timeCheck)) {
                        GameState.pop();
                        return;
                    }
                    if (!equal(GameState2.currentMode,constants[3])
                            || notEqual(GameState2.currentFlag,constants[4])) {
                        navigate(constants[3], constants[4], constants[1], constants[1]);
                        return;
                    }
                    break;
                }
                case 2: {
                    if (isPositive(firstValues.size())) {
                        // Takes the last pair, e.g. with three entries idx is 2, so pairs are
                        // worked in reverse list order.
                        int idx = firstValues.size() - constants[2];
                        tileId = ((Integer) firstValues.elementAt(idx)).intValue();
                        target = ((Integer) secondValues.elementAt(idx)).intValue();
                        firstValues.removeElementAt(idx);
                        secondValues.removeElementAt(idx);
                        state = constants[6];
                        // Reports the chosen tile and mode before state 3 starts travelling.
                        Client.getInstance().sendMessage(new StringBuffer().append(Decoder.decode("")).append(tileId).append(" ").append(target).toString());
                        return;
                    }
                    // Empty lists move straight on to the final goal.
                    state = constants[7];
                    Client.getInstance().sendMessage(Decoder.decode(""));
                    return;
                }
                case 3: {
                    if (isPositive(target)) {
                        if (notEqual(GameState2.currentMode,target)) {
                            // Pair and goal travel pass -2 as the flag, unlike the staging call.
                            navigate(target, constants[8], constants[1], constants[1]);
                            return;
                        }
                        // A spawn is requested on every waiting tick; state is set to 5 before the
                        // BotTask push, so this task's next update starts there.
                        World.spawn(constants[9], constants[2], constants[0]);
                        if (isNonZero(Inventory.isReady() ? 1 : 0)) {
                            state = constants[9];
                            GameState.push(new BotTask(tileId));
                            return;
                        }
                    }
                    break;
                }
                case 4: {
                    if (isPositive(goal)) {
                        if (notEqual(GameState2.currentMode,goal)) {
                            navigate(goal, constants[8], constants[1], constants[1]);
                            return;
                        }
                        World.spawn(constants[9], constants[2], constants[0]);
                        if (isNonZero(Inventory.isReady() ? 1 : 0)) {
                            GameState.pop();
                            return;
                        }
                        break;
                    }
                    // The fallback 22 is stored here and used from the next tick.
                    goal = constants[10];
                    return;
                }
                case 5: {
                    CommandHandler.pause(10000L);
                    // If a lastTarget is set and differs from the player's label, the state-1 wait
                    // starts now; otherwise the next pair is taken in state 2.
                    if (isNotNull(GameState.lastTarget)
                            && isZero(Player.getInstance().label.equals(GameState.lastTarget) ? 1 : 0)) {
                        state = constants[2];
                        stateStartTime = System.currentTimeMillis();
                        return;
                    }
                    state = constants[5];
                    return;
                }
            }
        }
    }

    public QueueTask(int goal) {
        // Starts the timed wait at once; the lists stay null, and state 1 only ever returns or
        // pops, so they are never read on this path.
        state = constants[2];
        this.goal = goal;
        stateStartTime = System.currentTimeMillis();
    }
    public QueueTask(SyncVector firstValues, SyncVector secondValues, int goal) {
        // The lists are stored as given, not copied, so the caller's vectors shrink as pairs are
        // consumed.
        state = constants[0];
        this.goal = goal;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }

    public final String toString() {
        return Decoder.decode("");
    }

    /**
     * Returns -1, 0 or 1, so the state-1 time check is positive only once the elapsed time exceeds
     * the limit.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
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
    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public static void clears() {
    }
    private static int constants[];

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Index 0 is 0, index 1 is -1 and index 8 is -2; indices 2, 5, 6, 7 and 9 hold the state
        // numbers 1 to 5.
        constants = new int[11];
        constants[0] = (0x3f ^ 0x25) & ~(0xae ^ 0xb4);
        constants[1] = -(0 ^ " ".length());
        constants[2] = 0 ^ " ".length();
        constants[3] = 38;
        constants[4] = 21;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 4;
        constants[8] = -(0 ^ "  ".length());
        constants[9] = 5;
        constants[10] = 22;
    }
}
