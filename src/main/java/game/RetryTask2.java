/*
 * Drives a polled state machine chosen by the static flags paused and busy together with
 * Cursor.state. While the task is active, it keeps running until the cursor reaches the
 * constants[2] state; there, if hints are shown and ready is set, it clears its flags, saves the
 * session and stops the game screen. Otherwise each update may write a status log line and runs
 * the command handler's periodic update before acting on one phase. The phases are: (false,false)
 * walk to a cell and spawn; (true,false) align with unit 0 and resend every 2 seconds; (true,true)
 * fall back once the cursor leaves constants[2].
 */
package game;

public final class RetryTask2 extends Task {
    /**
     * Network item to remove once the task reaches its target cell; -1 means nothing is queued,
     * and only values above zero are acted on.
     */
    private int queuedIndex;
    /**
     * Time of the last position correction or resend; phase two waits at least 2000 ms from it
     * before sending again.
     */
    private long lastSentTime;
    private boolean waiting;
    private long lastCheck;
    /**
     * Set when phase two starts, so phase two can give up after 30 seconds in an unexpected cursor
     * state.
     */
    private long lastRecoveryTime;
    /**
     * Filled by initConstants: index 0 holds 0 (false), index 1 holds -1 and index 3 holds 1
     * (true); the rest are compared with Cursor.state or passed to calls.
     */
    private static int[] constants;
    /**
     * Shared by every instance; the pair picks which branch of update() runs.
     */
    private static boolean busy, paused;
    public boolean ready;
    
    static {
        Static.regClass(37);
        // cinitclone must run here because the flag assignments after it read constants[0], which
        // stays null until initConstants fills the array.
        cinitclone();
    }
    
    public RetryTask2() {
        this.lastSentTime = 0L;
    }
    
    public final void update() {
        if (isNonZero(this.isActive() ? 1 : 0)) {
            if (!isSame(Cursor.state, RetryTask2.constants[2])) {
                Task.setRunning(RetryTask2.constants[3] != 0);
                return;
            }
            // Both conditions must hold; when either is false the active branch just returns and
            // waits for the next update.
            if (isNonZero(SettingsForm.showHints ? 1 : 0) && isNonZero(this.ready ? 1 : 0)) {
                this.ready = (RetryTask2.constants[0] != 0);
                RetryTask2.paused = (RetryTask2.constants[0] != 0);
                RetryTask2.busy = (RetryTask2.constants[0] != 0);
                GameScreen.screenManager.dirty = (RetryTask2.constants[3] != 0);
                GameScreen.screenManager.lastSaveMs = System.currentTimeMillis();
                App.getSession().save();
                GameScreen.instance.stop();
            }
            return;
        }
        // Status log line at most every 30 seconds
        if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastCheck, 30000L))) {
            CommandHandler.logTimestamped(HexStringDecoder.decode(""));
            this.lastCheck = System.currentTimeMillis();
        }
        CommandHandler.instance.periodicUpdate();
        // Phase one: neither flag set.
        if (isZero(RetryTask2.paused ? 1 : 0) && isZero(RetryTask2.busy ? 1 : 0)) {
            // Reaching constants[4] opens phase two and stamps lastRecoveryTime so its 30-second
            // timeout counts from here.
            if (isSame(Cursor.state, RetryTask2.constants[4])) {
                RetryTask2.paused = (RetryTask2.constants[3] != 0);
                RetryTask2.busy = (RetryTask2.constants[0] != 0);
                this.lastRecoveryTime = System.currentTimeMillis();
                return;
            }
            // Taken unless the cursor sits exactly at state SettingsForm.columns with param
            // SettingsForm.maxScore.
            if (!isSame(Cursor.state, SettingsForm.columns) || notEquals(Cursor.param, SettingsForm.maxScore)) {
                // In any of the three listed cursor states the task only waits a second and
                // yields, instead of issuing another move.
                if (notEquals(Cursor.state, RetryTask2.constants[2]) && notEquals(Cursor.state, RetryTask2.constants[5]) && notEquals(Cursor.state, RetryTask2.constants[6])) {
                    moveTo(SettingsScreen.height, SettingsScreen.width, RetryTask2.constants[1], RetryTask2.constants[1]);
                    return;
                }
                Task.delay(1000L);
                Task.yieldNow();
            }
            else {
                // The spawn is repeated on each update until Dispatcher reports idle; only then is
                // waiting set, so the spawn stops.
                if (isZero(this.waiting ? 1 : 0)) {
                    World.spawn(RetryTask2.constants[7], RetryTask2.constants[3], RetryTask2.constants[0]);
                    if (isNonZero(Dispatcher.isIdle() ? 1 : 0)) {
                        this.waiting = (RetryTask2.constants[3] != 0);
                        Task.delay(1000L);
                    }
                }
                // Values 0 and -1 are skipped, so the item is removed at most once before the
                // index is reset.
                if (isPositive(this.queuedIndex)) {
                    Network.getInstance().removeItem(this.queuedIndex);
                    this.queuedIndex = RetryTask2.constants[1];
                }
            }
        }
        else if (isNonZero(RetryTask2.paused ? 1 : 0) && isZero(RetryTask2.busy ? 1 : 0)) {
            // Back at constants[2] both flags go true, which hands control to phase three.
            if (isSame(Cursor.state, RetryTask2.constants[2])) {
                RetryTask2.paused = (RetryTask2.constants[3] != 0);
                RetryTask2.busy = (RetryTask2.constants[3] != 0);
                return;
            }
            if (isSame(Cursor.state, RetryTask2.constants[4])) {
                final BattleUnit battleUnit = World.findUnit(RetryTask2.constants[0]);
                // Any offset on either axis from unit 0 is corrected first, and the resend timer
                // restarts so the next send comes at least 2 seconds later.
                if (!isSame(GameState.getCurrent().posX, battleUnit.posX) || !isSame(GameState.getCurrent().posY, battleUnit.posY)) {
                    GameState.setPosition(battleUnit.posX, battleUnit.posY);
                    "".length();
                    Task.delay(1000L);
                    this.lastSentTime = System.currentTimeMillis();
                    return;
                }
                // For example, 2,500 ms since the last send compares above 2,000, so unit 0 is
                // removed, spawned again, and the request is sent.
                if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastSentTime, 2000L))) {
                    World.removeUnit(RetryTask2.constants[0]);
                    World.spawn(RetryTask2.constants[0], RetryTask2.constants[3], RetryTask2.constants[0]);
                    Network.getInstance().send((short)RetryTask2.constants[8], HexStringDecoder.decode(""));
                    GameScreen.refreshView();
                    Task.delay(3000L);
                    this.lastSentTime = System.currentTimeMillis();
                    return;
                }
            }
            else if (isPositive(compareTimes(System.currentTimeMillis() - this.lastRecoveryTime, 30000L))) {
                RetryTask2.paused = (RetryTask2.constants[0] != 0);
                RetryTask2.busy = (RetryTask2.constants[0] != 0);
                return;
            }
        }
        else if (isNonZero(RetryTask2.paused ? 1 : 0) && isNonZero(RetryTask2.busy ? 1 : 0) && notEquals(Cursor.state, RetryTask2.constants[2])) {
            RetryTask2.paused = (RetryTask2.constants[0] != 0);
            RetryTask2.busy = (RetryTask2.constants[0] != 0);
            delay(1000L);
        }
    }
    
    public final void reset() {
        super.resetBase();
        RetryTask2.paused = (RetryTask2.constants[0] != 0);
        RetryTask2.busy = (RetryTask2.constants[0] != 0);
        // Clearing to -1 stops a stale item from being removed after a restart.
        this.queuedIndex = RetryTask2.constants[1];
        this.ready = (RetryTask2.constants[0] != 0);
        this.waiting = (RetryTask2.constants[0] != 0);
        // Restarting this timer delays the first status line by a full 30 seconds.
        this.lastCheck = System.currentTimeMillis();
    }
    
    public final String toString() {
        return HexStringDecoder.decode("");
    }
    
    public static void cinitclone() {
        initConstants();
        RetryTask2.paused = (RetryTask2.constants[0] != 0);
        RetryTask2.busy = (RetryTask2.constants[0] != 0);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isSame(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1; callers compare elapsed milliseconds with an interval, e.g. (2,500,
     * 2,000) gives 1.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // Integer constants used by update() and reset()
    private static void initConstants() {
        (RetryTask2.constants = new int[9])[0] = 0;
        // " ".length() is 1, so this stores -1, the empty queue marker used by reset().
        RetryTask2.constants[1] = -" ".length();
        RetryTask2.constants[2] = 160;
        RetryTask2.constants[3] = " ".length();
        RetryTask2.constants[4] = 110;
        RetryTask2.constants[5] = 129;
        RetryTask2.constants[6] = 149;
        RetryTask2.constants[7] = 5;
        RetryTask2.constants[8] = 11212;
    }
    
    public static void clears() {}
}
