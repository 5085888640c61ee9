/*
 * Runs an automated routine, one step per tick, as a three-phase state machine chosen by the
 * static flags autoEnabled and autoRunning and by MapInfo.state and MapInfo.stage. With both flags
 * clear, it moves the view to the first unit, sends a request for each unit whose label matches a
 * configured name, or starts a transition to the configured state and stage. With only autoEnabled
 * set, it waits for a state change and sends a periodic command. With both set, it picks a
 * matching target and uses the pending sprite on it. Instance timestamps throttle each send, and
 * stop clears both flags.
 */
package app.game;

public final class BotController3 extends GameState2
{

    /**
     * Static, so every instance shares one phase; together with autoRunning it selects which
     * branch of tick runs.
     */
    private static boolean autoEnabled;
    /**
     * Stamped when the third phase starts or is left; tick waits 59000 ms from it before looking
     * for a target.
     */
    private long lastSearchTime;
    /**
     * Throttles queueTarget so the player is sent toward the target at most once per 1500 ms.
     */
    private long lastMoveTime;
    /**
     * Stamped when the first phase hands over; the second phase clears both flags once more than
     * 30000 ms have passed since it.
     */
    private long lastTickTime;
    /**
     * Spaces the per-name requests at least 5000 ms apart.
     */
    private long lastRequestTime;
    private static boolean autoRunning;
    /**
     * Starts at zero, so the first command of the second phase is not held back; it is restamped
     * after each view move and each send.
     */
    private long lastSkipTime = 0l;

    private static boolean isPositive(int v) { return v > 0; }
    private static boolean greaterThan(int a, int b) { return a > b; }
    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isLessOrEqual(int a, int b) { return a <= b; }
    private static boolean isZero(int v) { return v == 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isNonPositive(int v) { return v <= 0; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNotNull(Object o) { return o != null; }
    /**
     * Three-way comparison that callers test by sign, e.g. elapsed 5000 against 5000 gives 0,
     * which isNonNegative accepts.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }
    /**
     * Filled by initConstants before any flag is read; tick uses it for state codes, flag values,
     * command arguments and distance margins.
     */
    private static int[] constants;
    private static void initConstants() {
        constants = new int[12];
        constants[0] = (56 + 148 - 112 + 79 ^ 33 + 25 - -11 + 117) & (69 + 128 - 64 + 42 ^ 111 + 53 - 46 + 72 ^ -" ".length());
        constants[1] = 35 + 13 - -25 + 87;
        constants[2] = " ".length();
        constants[3] = 0x7f ^ 0x11;
        constants[4] = "   ".length();
        constants[5] = ~0x404 & 0x2fcf;
        constants[6] = 117 + 95 - 85 + 2;
        constants[7] = 89 + 2 - -52 + 6;
        constants[8] = -" ".length();
        constants[9] = -(~0x4c88 & 0x5c9b) & (~0x4420 & 0x7ffe);
        constants[10] = "  ".length();
        constants[11] = 0x38 ^ 0x26;
    }
    static
    {
        Static.regClass(121);
        // Runs after regClass and fills constants before the flags are assigned from them.
        cinitclone();

    }
    public final String toString()
    {
        return Strings.decodeHexXor("");
    }
    public static void cinitclone()
    {
        initConstants();
        autoEnabled = constants[0] != 0;
        autoRunning = constants[0] != 0;
    }
    /**
     * Each call does at most one step of the current phase and returns, so the routine advances
     * over many ticks.
     */
    public final void tick()
    {
    // While busy, any state other than constants[1] makes it call setBusy with the constants[2]
    // flag and return.
    if (isNonZero(isBusy() ? 1 : 0))
    {
    if (isNotEqual(MapInfo.state, constants[1]))
    {
    setBusy(constants[2] != 0);
    return;
    }
    }
    else if (isZero(autoEnabled ? 1 : 0) && isZero(autoRunning ? 1 : 0))
    {
    // Reaching the constants[3] state ends the first phase: autoEnabled is set, autoRunning
    // cleared, and lastTickTime starts the 30-second limit of the second phase.
    if (isEqual(MapInfo.state, constants[3]))
    {
    autoEnabled = constants[2] != 0;
    autoRunning = constants[0] != 0;
    lastTickTime = System.currentTimeMillis();
    return;
    }
    else if (isEqual(MapInfo.state, BotConfig.width) && isEqual(MapInfo.stage, BotConfig.height))
    {
    Unit2 unit = Global.unitAt(constants[0]);
    // The player must stand on the first unit's position; otherwise the view moves there and the
    // tick ends after a one-second wait.
    if (!isEqual(Player.getInstance().posX, unit.posX) || !isEqual(Player.getInstance().posY, unit.posY))
    {
    {
    Player.moveViewTo(unit.posX, unit.posY);
    waitMillis(1000L);
    return;
    }
    }
    // send a request for every unit whose label is one of the configured names
    for (int i = constants[0]; isLess(i, Global.units.size()); i++)
    {
    // The names are split again for each unit.
    String[] names = ActionPlanner.splitByDelimiter(BotConfig.playerName, "");
    for (int k = constants[0]; isLess(k, names.length); k++)
    {
    // Every element of Global.units is cast to Player, so the vector must hold only Player objects
    // here.
    Player player = (Player)Global.units.elementAt(i);
    if (isNonZero(names[k].equals(player.label) ? 1 : 0))
    {
    // Sends only if at least 5000 ms have passed since the last request; 4999 ms gives -1 and
    // skips.
    if (isNonNegative(compareLong(System.currentTimeMillis() - lastRequestTime, 5000L)))
    {
    Global.removeAt(constants[0]);
    Global.setUnitState(constants[0], constants[4], constants[0]);
    Client.getInstance().sendCommand((short)constants[5], names[k]);
    GameScreen2.clearPending();
    lastRequestTime = System.currentTimeMillis();
    }
    }
    }
    }
    return;
    }
    else if (isNotEqual(MapInfo.state, constants[1]) && isNotEqual(MapInfo.state, constants[6]) && isNotEqual(MapInfo.state, constants[7]))
    {
    startTransition(BotConfig.width, BotConfig.height, constants[8], constants[8]);
    return;
    }
    waitMillis(1000L);
    advance();
    return;
    }
    else if (isNonZero(autoEnabled ? 1 : 0) && isZero(autoRunning ? 1 : 0))
    {
    // Reaching constants[1] sets both flags for the third phase and starts the search timer.
    if (isEqual(MapInfo.state, constants[1]))
    {
    autoEnabled = constants[2] != 0;
    autoRunning = constants[2] != 0;
    lastSearchTime = System.currentTimeMillis();
    return;
    }
    else if (isEqual(MapInfo.state, constants[3]))
    {
    Unit2 unit = Global.unitAt(constants[0]);
    if (!isEqual(Player.getInstance().posX, unit.posX) || !isEqual(Player.getInstance().posY, unit.posY))
    {
    {
    Player.moveViewTo(unit.posX, unit.posY);
    waitMillis(1000L);
    lastSkipTime = System.currentTimeMillis();
    return;
    }
    }
    // Sends at most once per 3000 ms after alignment, then waits another 3000 ms.
    if (isNonNegative(compareLong(System.currentTimeMillis() - lastSkipTime, 3000L)))
    {
    Global.removeAt(constants[0]);
    Global.setUnitState(constants[0], constants[2], constants[0]);
    Client.getInstance().sendCommand((short)constants[9], Strings.decodeHexXor(""));
    GameScreen2.clearPending();
    waitMillis(3000L);
    lastSkipTime = System.currentTimeMillis();
    }
    return;
    }
    // If neither expected state arrives within 30000 ms of lastTickTime, both flags clear and the
    // first phase restarts; exactly 30000 ms still waits.
    long elapsed = System.currentTimeMillis() - lastTickTime;
    if (isPositive(compareLong(elapsed, 30000L)))
    {
    autoEnabled = constants[0] != 0;
    autoRunning = constants[0] != 0;
    return;
    }
    }
    else if (isNonZero(autoEnabled ? 1 : 0) && isNonZero(autoRunning ? 1 : 0))
    {
    // Leaving the constants[1] state drops back to the first phase after a two-second pause.
    if (isNotEqual(MapInfo.state, constants[1]))
    {
    autoEnabled = constants[0] != 0;
    autoRunning = constants[0] != 0;
    lastSearchTime = System.currentTimeMillis();
    waitMillis(2000L);
    return;
    }
    long elapsed = System.currentTimeMillis() - lastSearchTime;
    // Nothing is attempted until 59000 ms have passed since lastSearchTime.
    if (isNonNegative(compareLong(elapsed, 59000L)))
    {
    // first unit whose label is one of the configured names
    Player target = null;
    // The break leaves only the name loop, so later units still overwrite target and the last
    // matching unit wins.
    for (int i = constants[0]; isLess(i, Global.units.size()); i++)
    {
    String[] names = ActionPlanner.splitByDelimiter(BotConfig.playerName, "");
    for (int k = constants[0]; isLess(k, names.length); k++)
    {
    if (isNonZero(((Player)Global.units.elementAt(i)).label.equals(names[k]) ? 1 : 0))
    {
    target = (Player)Global.units.elementAt(i);
    break;
    }
    }
    }
    // With no match, the timer budget decides: budget 60, started 100, now 170 gives 60 - 70 =
    // -10, so both flags clear; otherwise the tick just returns.
    if (isNull(target))
    {
    int elapsedU = (int)(System.currentTimeMillis() / 1000L);
    int remaining = Global.getTimer().budget - (elapsedU - Global.getTimer().started);
    if (isNonPositive(remaining))
    {
    autoEnabled = constants[0] != 0;
    autoRunning = constants[0] != 0;
    lastSearchTime = System.currentTimeMillis();
    waitMillis(2000L);
    }
    return;
    }
    // Acts only when a sprite is pending and the target's timer is positive.
    if (isNotNull(pending) && isPositive(target.timer))
    {
    Particle sprite = pending;
    Player player = Player.getInstance();
    // Sprites of kind constants[10] are only selected and flushed, without sending the target.
    if (isEqual(sprite.spriteInfo.kind, constants[10]))
    {
    Client.getInstance().selectSprite(sprite.spriteInfo.spriteKey);
    Client.getInstance().flush();
    }
    else
    {
    // move closer when the target is out of range of this kind of sprite
    if ((!isNotEqual(sprite.spriteInfo.kind, constants[2]) || isEqual(sprite.spriteInfo.kind, constants[4])) && (!isLessOrEqual(TrigTable.abs(player.posX - target.posX), sprite.x + constants[11]) || greaterThan(TrigTable.abs(player.posY - target.posY), sprite.y + constants[11])))
    {
    // Reached for kinds constants[2] or constants[4] when either axis distance exceeds sprite.x or
    // sprite.y plus the constants[11] margin.
    elapsed = System.currentTimeMillis() - lastMoveTime;
    if (isPositive(compareLong(elapsed, 1500L)))
    {
    queueTarget(target);
    lastMoveTime = System.currentTimeMillis();
    }
    }
    // Both vectors are rebuilt so sendGroup carries this single target in selected.
    targets.removeAllElements();
    selected.removeAllElements();
    selected.addElement(target);
    Client.getInstance().selectSprite(sprite.spriteInfo.spriteKey);
    Client.getInstance().sendGroup(targets, selected, constants[10]);
    }
    // Restarts only after the duration plus a 50 ms margin: duration 1000 and startTime 10000
    // restart at 11050 or later.
    long duration = sprite.duration + 50L;
    elapsed = System.currentTimeMillis() - sprite.startTime;
    if (isNonNegative(compareLong(elapsed, duration)))
    {
    sprite.startTime = System.currentTimeMillis();
    sprite.visible = constants[2] != 0;
    // While ActionPlanner is paused, hasLineOfSight is skipped, but the start time and visibility
    // still reset.
    if (isZero(ActionPlanner.isPaused ? 1 : 0))
    {
    player.hasLineOfSight(Global.stateFrames[sprite.spriteInfo.spriteKey], constants[0]);
    }
    }
    // Stamped on every tick that reaches the sprite step, whether or not the sprite restarted.
    lastCheckMillis = System.currentTimeMillis();
    }
    }
    }
    }
    /**
     * Clears both shared flags after the inherited reset, so the next tick of any instance starts
     * in the first phase.
     */
    public final void stop()
    {
    super.reset();
    autoEnabled = constants[0] != 0;
    autoRunning = constants[0] != 0;
    }
    public static void clears()
    {
    }

}
