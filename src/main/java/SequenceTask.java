/**
 * Runs a three-phase loop on each tick, chosen by the static flags paused and suspended, which
 * every instance of the class shares. In the first phase it steers GameState toward the configured
 * target state and value, spawns until Effects reports idle, and cancels any held dispatcher slot;
 * state 110 moves it to the second phase. There it walks the player onto token 0 and sends a type
 * 3 message carrying SettingsForm.speed at most every two seconds, until state 111 moves it to the
 * third phase or 30 seconds pass. Leaving state 111 returns it to the first phase; once ready, it
 * either sets running again or, with chaining on, advances the shared TaskQueue.
 */
public final class SequenceTask extends Task {
    /**
     * Static, so one phase is shared by all instances; reset and initStatics both clear it.
     */
    private static boolean paused;
    private static boolean suspended;
    public boolean enabled;
    /**
     * Set when state 110 first appears; the second phase falls back to the first once more than
     * 30000 ms have passed since it.
     */
    private long resumeTime;
    /**
     * Throttles the speed message in the second phase; starting at 0 lets the first send go out at
     * once.
     */
    private long lastActionTime = 0L;
    private long lastCheckTime;
    /**
     * Dispatcher slot to cancel; -1 means none, and only values above 0 are cancelled, so 0 is
     * left alone too.
     */
    public int slot;
    /**
     * Becomes true once a spawn is followed by an idle Effects check, so World.spawn stops
     * repeating each tick.
     */
    public boolean running;

    static {
        Static.regClass(22);
        SequenceTask.initStatics();
    }

    @Override
    public final void reset() {
        super.resetBase();
        // Any value ANDed with 0 is 0, so this line and the next both set the flag to false.
        SequenceTask.paused = (0 & (2 ^ 2 ^ 132 ^ 129)) != 0;
        SequenceTask.suspended = (0 & (0x73 ^ 0x6d ^ 114 ^ 29)) != 0;
        // " ".length() is 1, so slot starts at -1, meaning no slot held.
        this.slot = -" ".length();
        this.enabled = false;
        // 24 & 0 is 0, so running starts false.
        this.running = ((24 & (42 ^ 42)) != 0);
        // Starts the 30-second clock for the periodic log line in tick.
        this.lastCheckTime = System.currentTimeMillis();
    }

    public static void clearState() {
    }

    @Override
    public final String toString() {
        return StringDecoder.decodeHexXor("");
    }

    public static void initStatics() {
        SequenceTask.paused = false;
        SequenceTask.suspended = false;
    }

    @Override
    public final void tick() {
        if (!this.isReady()) {
            // Logs at most once per 30000 ms while the task is not ready.
            if (System.currentTimeMillis() - this.lastCheckTime >= 30000L) {
                CommandHandler.logTimestamped(StringDecoder.decodeHexXor(""));
                this.lastCheckTime = System.currentTimeMillis();
            }
            CommandHandler.instance.periodicUpdate();
            if (!SequenceTask.paused && !SequenceTask.suspended) {
                if (GameState.currentState == 110) {
                    SequenceTask.paused = true;
                    SequenceTask.suspended = false;
                    this.resumeTime = System.currentTimeMillis();
                    return;
                }
                if (GameState.currentState != SettingsForm.targetState || GameState.currentValue != SettingsForm.targetValue) {
                    // Outside states 111, 129 and 149 the target state and value are requested
                    // again; in those three states it waits a second and pauses instead.
                    if (GameState.currentState != 111 && GameState.currentState != 129 && GameState.currentState != 149) {
                        this.setBounds(SettingsForm.targetState, SettingsForm.targetValue, -1, -1);
                        return;
                    }
                    this.delay(1000L);
                    this.pause();
                    return;
                }
                if (!this.running) {
                    World.spawn(5, 1, 0);
                    if (Effects.isIdle()) {
                        this.running = true;
                        this.delay(1000L);
                    }
                }
                if (this.slot > 0) {
                    Dispatcher.getInstance().cancel(this.slot);
                    this.slot = -1;
                }
            }
            else if (SequenceTask.paused && !SequenceTask.suspended) {
                // State 111 ends this phase and returns before the 30-second timeout below can
                // clear the flags.
                if (GameState.currentState == 111) {
                    SequenceTask.paused = true;
                    SequenceTask.suspended = true;
                    return;
                }
                if (GameState.currentState == 110) {
                    final Token token = World.getToken(0);
                    // Sends only when standing exactly on token 0; otherwise it moves there and
                    // waits one second. Example: last action at 4000 ms, now 5000 ms gives 1000 <
                    // 2000, so nothing is sent but it still returns.
                    if (Player.getInstance().posX == token.posX && Player.getInstance().posY == token.posY) {
                        if (System.currentTimeMillis() - this.lastActionTime >= 2000L) {
                            Dispatcher.getInstance().send((short) 3, String.valueOf(SettingsForm.speed));
                            GameScreen.clearPending();
                            this.delay(3000L);
                            this.lastActionTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Player.setPosition(token.posX, token.posY);
                    this.delay(1000L);
                    this.lastActionTime = System.currentTimeMillis();
                    return;
                }
                // give up waiting after 30 seconds
                if (System.currentTimeMillis() - this.resumeTime > 30000L) {
                    SequenceTask.paused = false;
                    SequenceTask.suspended = false;
                }
            }
            else if (SequenceTask.paused && SequenceTask.suspended && GameState.currentState != 111) {
                SequenceTask.paused = false;
                SequenceTask.suspended = false;
                this.delay(1000L);
            }
        }
        else {
            // Ready but not in state 111: it only switches back to running.
            if (GameState.currentState != 111) {
                this.setRunning(true);
                return;
            }
            // enabled is cleared first, so the queue advances once per arming.
            if (SettingsForm.chainEnabled && this.enabled) {
                this.enabled = false;
                SequenceTask.paused = false;
                SequenceTask.suspended = false;
                GameScreen.autoState.triggered = true;
                GameScreen.autoState.triggerTime = System.currentTimeMillis();
                TaskQueue.getInstance().advance();
                GameScreen.taskMenu.refresh();
            }
        }
    }
}
