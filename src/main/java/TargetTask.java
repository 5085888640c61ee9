/**
 * Runs a three-phase loop on each tick, chosen by the static flags paused and active, which all
 * instances share. The first phase drives GameState to the configured target, parks the player on
 * token 0 and, if a listed player's displayName equals SettingsForm.title, sends a type 2 message
 * with that title at most every 5 seconds. State 110 moves it to a second phase that sends the
 * speed message from token 0 every 3 seconds until state 111 arrives or 30 seconds pass. In the
 * third phase, after 59 seconds in state 111, it keeps aiming Task.targetSprite at the named
 * player, and it leaves when state 111 ends or the world clock runs out.
 */
public final class TargetTask extends Task {
    /**
     * Together with paused this picks the phase: both false is the first, paused alone the second,
     * both true the third.
     */
    private static boolean active;
    /**
     * Throttles the second-phase speed message to once per 3000 ms.
     */
    private long resumeTime = 0L;
    private long lastMoveTime;
    /**
     * Marks entry to state 111; third-phase actions wait until 59000 ms have passed since it.
     */
    private long startTime;
    private static boolean paused;
    /**
     * Throttles the first-phase type 2 send to one per 5000 ms, whichever listed player matches.
     */
    private long lastAttackTime;
    /**
     * Set on entering the second phase; more than 30000 ms later that phase gives up.
     */
    private long lastScanTime;
    
    static {
    	Static.regClass(57);
        TargetTask.initStatics();
    }
    
    @Override
    public final void reset() {
        super.resetBase();
        // 113+49-107+73 is 128, and 28 & 128 is 0, so paused starts false; the next line is false
        // too because of the AND with 0.
        TargetTask.paused = ((28 & (113 + 49 - 107 + 73)) != 0);
        TargetTask.active = ((0 & (111 + 71 - 177 + 159)) != 0);
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decodeHexXor("");
    }
    
    public static void initStatics() {
        TargetTask.paused = false;
        TargetTask.active = false;
    }
    
    @Override
    public final void tick() {
        if (!this.isReady()) {
            if (!TargetTask.paused && !TargetTask.active) {
                if (GameState.currentState == 110) {
                    TargetTask.paused = true;
                    TargetTask.active = false;
                    this.lastScanTime = System.currentTimeMillis();
                    return;
                }
                if (GameState.currentState != SettingsForm.targetState || GameState.currentValue != SettingsForm.targetValue) {
                    if (GameState.currentState != 111 && GameState.currentState != 129 && GameState.currentState != 149) {
                        this.setBounds(SettingsForm.targetState, SettingsForm.targetValue, -1, -1);
                        return;
                    }
                    this.delay(1000L);
                    this.pause();
                    return;
                }
                final Token token2 = World.getToken(0);
                // Both coordinates must match token 0 before players are scanned; otherwise it
                // makes one move and waits 1000 ms.
                if (Player.getInstance().posX != token2.posX || Player.getInstance().posY != token2.posY) {
                    Player.setPosition(token2.posX, token2.posY);
                    this.delay(1000L);
                    return;
                }
                int j = 0;
                while (j < World.players.size()) {
                    final Player player2 = (Player) World.players.elementAt(j);
                    // The time check does not depend on the player, so while throttled no match
                    // sends; the loop returns after the first send.
                    if (SettingsForm.title.equals(player2.displayName) && System.currentTimeMillis() - this.lastAttackTime >= 5000L) {
                        Dispatcher.getInstance().send((short) 2, SettingsForm.title);
                        GameScreen.clearPending();
                        this.lastAttackTime = System.currentTimeMillis();
                        return;
                    }
                    ++j;
                }
            }
            else if (TargetTask.paused && !TargetTask.active) {
                if (GameState.currentState == 111) {
                    TargetTask.paused = true;
                    TargetTask.active = true;
                    // Starts the 59-second wait used by the third phase.
                    this.startTime = System.currentTimeMillis();
                    return;
                }
                if (GameState.currentState == 110) {
                    final Token token = World.getToken(0);
                    if (Player.getInstance().posX == token.posX && Player.getInstance().posY == token.posY) {
                        if (System.currentTimeMillis() - this.resumeTime >= 3000L) {
                            Dispatcher.getInstance().send((short) 3, String.valueOf(SettingsForm.speed));
                            GameScreen.clearPending();
                            this.delay(3000L);
                            this.resumeTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Player.setPosition(token.posX, token.posY);
                    this.delay(1000L);
                    this.resumeTime = System.currentTimeMillis();
                    return;
                }
                // give up waiting after 30 seconds
                if (System.currentTimeMillis() - this.lastScanTime > 30000L) {
                    TargetTask.paused = false;
                    TargetTask.active = false;
                }
            }
            else if (TargetTask.paused && TargetTask.active) {
                if (GameState.currentState != 111) {
                    TargetTask.paused = false;
                    TargetTask.active = false;
                    // Leaving state 111 clears both flags and waits 2000 ms before the first phase
                    // runs again.
                    this.startTime = System.currentTimeMillis();
                    this.delay(2000L);
                    return;
                }
                // Measured from startTime, set when state 111 was first seen in the second phase.
                if (System.currentTimeMillis() - this.startTime >= 59000L) {
                    Player target = null;
                    // The first player whose displayName matches wins; with none, target stays
                    // null.
                    int i = 0;
                    while (i < World.players.size()) {
                        final Player player = (Player) World.players.elementAt(i);
                        if (player.displayName.equals(SettingsForm.title)) {
                            target = player;
                            break;
                        }
                        ++i;
                    }
                    if (target == null) {
                        // leave once the clock's remaining seconds have run out
                        final int n = (int)(System.currentTimeMillis() / 1000L);
                        // Remaining = durationSeconds minus whole seconds since startSeconds.
                        // Example: duration 600, start 1000, now 1600 gives 600 - 600 = 0, so the
                        // task leaves; at 1599 it is 1 and it keeps waiting.
                        if (World.getClock().durationSeconds - (n - World.getClock().startSeconds) <= 0) {
                            TargetTask.paused = false;
                            TargetTask.active = false;
                            this.startTime = System.currentTimeMillis();
                            this.delay(2000L);
                        }
                        return;
                    }
                    // Nothing happens without a target sprite or when target.baseY2 is not above
                    // 0.
                    if (Task.targetSprite != null && target.baseY2 > 0) {
                        final Sprite2 targetSprite = Task.targetSprite;
                        final Player instance = Player.getInstance();
                        // Kind 2 only selects the template id and flushes; every other kind goes
                        // through the path send below, and kinds 1 and 3 may first move toward the
                        // target.
                        if (targetSprite.template.kind == 2) {
                            Dispatcher.getInstance().setCurrent(targetSprite.template.id);
                            Dispatcher.getInstance().flush();
                        }
                        else {
                            // Moves only when the target is more than 30 units beyond the sprite
                            // range on either axis and over 1500 ms after the last move. Example:
                            // rangeX 100 and dx 131 gives 131 > 130, so it enqueues; dx 130 does
                            // not.
                            if ((targetSprite.template.kind == 1 || targetSprite.template.kind == 3) && (FixedTrig.abs(instance.posX - target.posX) > targetSprite.rangeX + 30 || FixedTrig.abs(instance.posY - target.posY) > targetSprite.rangeY + 30) && System.currentTimeMillis() - this.lastMoveTime > 1500L) {
                                Task.enqueue(target);
                                this.lastMoveTime = System.currentTimeMillis();
                            }
                            // Both shared vectors are cleared and refilled with only the target,
                            // so the send covers just this player.
                            Task.pathBuffer.removeAllElements();
                            Task.pathTargets.removeAllElements();
                            Task.pathTargets.addElement(target);
                            Dispatcher.getInstance().setCurrent(targetSprite.template.id);
                            Dispatcher.getInstance().send(Task.pathBuffer, Task.pathTargets, 2);
                        }
                        // Fires again once the cooldown plus a 50 ms margin has passed since the
                        // sprite's startTime, restarting that time and setting flashing.
                        if (System.currentTimeMillis() - targetSprite.startTime >= targetSprite.cooldown + 50L) {
                            targetSprite.startTime = System.currentTimeMillis();
                            targetSprite.flashing = true;
                            // The holder is set only when CommandHandler is not paused; the
                            // cooldown restart above happens either way.
                            if (!CommandHandler.paused) {
                                instance.setHolder(World.holders[targetSprite.template.id], 0);
                            }
                        }
                        // lastTickTime comes from Task and is updated only when a sprite action
                        // ran.
                        this.lastTickTime = System.currentTimeMillis();
                    }
                }
            }
        }
        else if (GameState.currentState != 111) {
            this.setRunning(true);
        }
    }

    public static void clearState() {
    }
}
