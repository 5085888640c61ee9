/**
 * Follows the same three-phase pattern as the other tasks, using static flags halted and ready,
 * but keys on state 160 and, when off target, requests PauseScreen.gridWidth and gridHeight as
 * bounds. In the waiting phase, standing on token 0, it despawns and respawns entry 0 and sends a
 * type 11212 message at most every 2 seconds. When ready in state 160 with chaining enabled, it
 * advances the task queue once.
 */
public final class WaitTask extends Task {
    private long resumeTime;
    /**
     * Static and shared by all instances; with halted it selects the phase.
     */
    private static boolean ready;
    /**
     * Per instance, unlike the static flags; becomes true after a spawn is followed by idle
     * Effects, which stops repeat spawns.
     */
    private boolean paused;
    private long lastActionTime = 0L;
    private long lastCheckTime;
    /**
     * -1 means no slot held; only positive values are cancelled.
     */
    private int slot;
    public boolean enabled;
    
    private static boolean halted;
    
    static {
    	Static.regClass(37);
        WaitTask.initStatics();
    }
    
    @Override
    public final void reset() {
        super.resetBase();
        WaitTask.halted = false;
        WaitTask.ready = false;
        // " ".length() is 1, so slot starts at -1.
        this.slot = -" ".length();
        this.enabled = false;
        this.paused = false;
        this.lastCheckTime = System.currentTimeMillis();
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decodeHexXor("");
    }
    
    public static void clearState() {
        
    }
    
    public static void initStatics() {
        WaitTask.halted = false;
        WaitTask.ready = false;
    }
    
    @Override
    public final void tick() {
        if (!this.isReady()) {
            // Logs at most once every 30000 ms while not ready.
            if (System.currentTimeMillis() - this.lastCheckTime >= 30000L) {
                CommandHandler.logTimestamped(StringDecoder.decodeHexXor(""));
                this.lastCheckTime = System.currentTimeMillis();
            }
            CommandHandler.instance.periodicUpdate();
            if (!WaitTask.halted && !WaitTask.ready) {
                if (GameState.currentState == 110) {
                    WaitTask.halted = true;
                    WaitTask.ready = false;
                    this.resumeTime = System.currentTimeMillis();
                    return;
                }
                if (GameState.currentState != SettingsForm.targetState || GameState.currentValue != SettingsForm.targetValue) {
                    // States 160, 129 and 149 get a one-second delay and a pause instead of a new
                    // bounds request.
                    if (GameState.currentState != 160 && GameState.currentState != 129 && GameState.currentState != 149) {
                        this.setBounds(PauseScreen.gridWidth, PauseScreen.gridHeight, -1, -1);
                        return;
                    }
                    this.delay(1000L);
                    this.pause();
                    return;
                }
                if (!this.paused) {
                    World.spawn(5, 1, 0);
                    if (Effects.isIdle()) {
                        this.paused = true;
                        this.delay(1000L);
                    }
                }
                if (this.slot > 0) {
                    Dispatcher.getInstance().cancel(this.slot);
                    this.slot = -1;
                }
            }
            else if (WaitTask.halted && !WaitTask.ready) {
                // State 160 ends the waiting phase before the timeout below can fire.
                if (GameState.currentState == 160) {
                    WaitTask.halted = true;
                    WaitTask.ready = true;
                    return;
                }
                if (GameState.currentState == 110) {
                    final Token token = World.getToken(0);
                    if (Player.getInstance().posX == token.posX && Player.getInstance().posY == token.posY) {
                        // Example: last action at 10000 ms, now 11500 ms gives 1500 < 2000, so
                        // nothing is sent, yet it returns without moving.
                        if (System.currentTimeMillis() - this.lastActionTime >= 2000L) {
                            World.despawn(0);
                            World.spawn(0, 1, 0);
                            Dispatcher.getInstance().send((short) 11212, StringDecoder.decodeHexXor(""));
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
                    WaitTask.halted = false;
                    WaitTask.ready = false;
                }
            }
            else if (WaitTask.halted && WaitTask.ready && GameState.currentState != 160) {
                WaitTask.halted = false;
                WaitTask.ready = false;
                this.delay(1000L);
            }
        }
        else {
            if (GameState.currentState != 160) {
                this.setRunning(true);
                return;
            }
            // enabled is cleared first, so each arming advances the queue once before the menu is
            // refreshed.
            if (SettingsForm.chainEnabled && this.enabled) {
                this.enabled = false;
                WaitTask.halted = false;
                WaitTask.ready = false;
                GameScreen.autoState.triggered = true;
                GameScreen.autoState.triggerTime = System.currentTimeMillis();
                TaskQueue.getInstance().advance();
                GameScreen.taskMenu.refresh();
            }
        }
    }
}
