/*
 * Drives a polled state machine chosen by the static flags busy and paused together with
 * Cursor.state. While the task is active, it keeps running until the cursor reaches state 111;
 * there, if hints are shown and ready is set, it clears its flags, saves the session and stops the
 * game screen. Otherwise each update may log a status line and runs the command handler's periodic
 * update. The phases are: (false,false) walk to the SettingsForm cell and spawn; (true,false)
 * align with unit 0 and send rowCount under code 3 every 2 seconds; (true,true) fall back once the
 * cursor leaves 111.
 */
package game;

public final class SyncTask extends Task {
    /**
     * Network item to remove once the target cell is reached; -1 means none, and only values above
     * zero are acted on.
     */
    public int queuedIndex;
    public boolean ready;
    /**
     * Becomes true once Dispatcher is idle after a spawn, stopping further spawns until reset()
     * clears it.
     */
    public boolean waiting;
    /**
     * Time of the last alignment or send; phase two waits 2000 ms from it.
     */
    private long lastAttempt;
    private long lastCheck;
    /**
     * Stamped when phase two starts, for its 30-second timeout.
     */
    private long lastRecoveryTime;
    private static boolean busy, paused;
    private static int[] constants;
    
    static {
        Static.regClass(22);
        // initConstants runs inside cinitclone before the flags read constants[0].
        cinitclone();
    }
    
    public SyncTask() {
        this.lastAttempt = 0L;
    }
    
    public final void update() {
        if (isNonZero(this.isActive() ? 1 : 0)) {
            // setRunning receives constants[3], which is true, so the task keeps running until the
            // cursor is at state 111.
            if (!equalsInt(Cursor.state, SyncTask.constants[2])) {
                setRunning(SyncTask.constants[3] != 0);
                return;
            }
            if (isNonZero(SettingsForm.showHints ? 1 : 0) && isNonZero(this.ready ? 1 : 0)) {
                this.ready = (SyncTask.constants[0] != 0);
                SyncTask.busy = (SyncTask.constants[0] != 0);
                SyncTask.paused = (SyncTask.constants[0] != 0);
                GameScreen.screenManager.dirty = (SyncTask.constants[3] != 0);
                GameScreen.screenManager.lastSaveMs = System.currentTimeMillis();
                App.getSession().save();
                GameScreen.instance.stop();
            }
            return;
        }
        // Status log line at most every 30 seconds
        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheck, 30000L))) {
            CommandHandler.logTimestamped(HexStringDecoder.decode(""));
            this.lastCheck = System.currentTimeMillis();
        }
        CommandHandler.instance.periodicUpdate();
        if (isZero(SyncTask.busy ? 1 : 0) && isZero(SyncTask.paused ? 1 : 0)) {
            // State 110 opens phase two by setting busy alone.
            if (equalsInt(Cursor.state, SyncTask.constants[4])) {
                SyncTask.busy = (SyncTask.constants[3] != 0);
                SyncTask.paused = (SyncTask.constants[0] != 0);
                this.lastRecoveryTime = System.currentTimeMillis();
                return;
            }
            if (!equalsInt(Cursor.state, SettingsForm.columns) || notEqualInt(Cursor.param, SettingsForm.maxScore)) {
                // In states 111, 129 or 149 no move is issued; the task only waits a second and
                // yields.
                if (notEqualInt(Cursor.state, SyncTask.constants[2]) && notEqualInt(Cursor.state, SyncTask.constants[5]) && notEqualInt(Cursor.state, SyncTask.constants[6])) {
                    moveTo(SettingsForm.columns, SettingsForm.maxScore, SyncTask.constants[1], SyncTask.constants[1]);
                    return;
                }
                Task.delay(1000L);
                Task.yieldNow();
            }
            else {
                // The spawn repeats on each update until Dispatcher reports idle.
                if (isZero(this.waiting ? 1 : 0)) {
                    World.spawn(SyncTask.constants[7], SyncTask.constants[3], SyncTask.constants[0]);
                    if (isNonZero(Dispatcher.isIdle() ? 1 : 0)) {
                        this.waiting = (SyncTask.constants[3] != 0);
                        Task.delay(1000L);
                    }
                }
                // Zero and -1 are skipped, so the item is removed once before the index returns to
                // -1.
                if (isPositive(this.queuedIndex)) {
                    Network.getInstance().removeItem(this.queuedIndex);
                    this.queuedIndex = SyncTask.constants[1];
                }
            }
        }
        else if (isNonZero(SyncTask.busy ? 1 : 0) && isZero(SyncTask.paused ? 1 : 0)) {
            // Back at state 111 both flags go true, handing over to phase three.
            if (equalsInt(Cursor.state, SyncTask.constants[2])) {
                SyncTask.busy = (SyncTask.constants[3] != 0);
                SyncTask.paused = (SyncTask.constants[3] != 0);
                return;
            }
            if (equalsInt(Cursor.state, SyncTask.constants[4])) {
                BattleUnit battleUnit = World.findUnit(SyncTask.constants[0]);
                if (!equalsInt(GameState.getCurrent().posX, battleUnit.posX) || !equalsInt(GameState.getCurrent().posY, battleUnit.posY)) {
                    GameState.setPosition(battleUnit.posX, battleUnit.posY);
                    "".length();
                    Task.delay(1000L);
                    this.lastAttempt = System.currentTimeMillis();
                    return;
                }
                // For example, 1,999 ms since the last attempt compares below 2,000, so nothing is
                // sent this update.
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastAttempt, 2000L))) {
                    Network.getInstance().send((short)SyncTask.constants[8], String.valueOf(SettingsForm.rowCount));
                    GameScreen.refreshView();
                    Task.delay(3000L);
                    this.lastAttempt = System.currentTimeMillis();
                    return;
                }
            }
            else if (isPositive(compareLong(System.currentTimeMillis() - this.lastRecoveryTime, 30000L))) {
                SyncTask.busy = (SyncTask.constants[0] != 0);
                SyncTask.paused = (SyncTask.constants[0] != 0);
                return;
            }
        }
        else if (isNonZero(SyncTask.busy ? 1 : 0) && isNonZero(SyncTask.paused ? 1 : 0) && notEqualInt(Cursor.state, SyncTask.constants[2])) {
            SyncTask.busy = (SyncTask.constants[0] != 0);
            SyncTask.paused = (SyncTask.constants[0] != 0);
            delay(1000L);
        }
    }
    
    public final void reset() {
        super.resetBase();
        SyncTask.busy = (SyncTask.constants[0] != 0);
        SyncTask.paused = (SyncTask.constants[0] != 0);
        this.queuedIndex = SyncTask.constants[1];
        this.ready = (SyncTask.constants[0] != 0);
        this.waiting = (SyncTask.constants[0] != 0);
        // The first status line then comes only after a full 30 seconds.
        this.lastCheck = System.currentTimeMillis();
    }
    
    public final String toString() {
        return HexStringDecoder.decode("");
    }
    
    public static void cinitclone() {
        initConstants();
        SyncTask.busy = (SyncTask.constants[0] != 0);
        SyncTask.paused = (SyncTask.constants[0] != 0);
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
    
    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean notEqualInt(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1 for elapsed-versus-interval comparisons, e.g. (30,000, 30,000) gives 0.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // Integer constants used by update() and reset()
    private static void initConstants() {
        (SyncTask.constants = new int[9])[0] = 0;
        // " ".length() is 1, so this stores -1, the empty marker for queuedIndex.
        SyncTask.constants[1] = -" ".length();
        SyncTask.constants[2] = 111;
        SyncTask.constants[3] = " ".length();
        SyncTask.constants[4] = 110;
        SyncTask.constants[5] = 129;
        SyncTask.constants[6] = 149;
        SyncTask.constants[7] = 5;
        SyncTask.constants[8] = 3;
    }
    
    public static void clears() {}
}
