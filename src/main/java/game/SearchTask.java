/*
 * Drives a polled state machine chosen by the static flags paused and active together with
 * Cursor.state, acting on units in World.units whose label equals SettingsForm.playerName. While
 * the task is active, it only keeps running until the cursor reaches state 111. In phase one
 * (false,false) it walks to the SettingsForm cell, aligns with unit 0, and sends playerName under
 * code 2 at most every 5 seconds. In phase two (true,false) it sends rowCount under code 3 every 3
 * seconds. In phase three (true,true) it waits 59 seconds, then targets the labelled unit through
 * Task.tile until the world timer runs out.
 */
package game;

public final class SearchTask extends Task {
    /**
     * Set when phase one ends; phase two returns to phase one after more than 30 seconds from it.
     */
    private long lastScanTime;
    /**
     * Time of the last alignment or code 3 send; phase two waits 3000 ms from it between sends.
     */
    private long lastAttackTime;
    /**
     * Throttles the playerName send in phase one to one per 5000 ms.
     */
    private long lastMoveTime;
    /**
     * Set on entry to phase three; the unit search only starts 59,000 ms after it.
     */
    private long startTime;
    /**
     * Throttles Task.addTarget in phase three to once per 1500 ms.
     */
    private long lastCheckTime;
    private static boolean active, paused;
    /**
     * Filled by initConstants: index 0 is 0 (false), 2 is 1 (true), 7 is -1, and the others are
     * cursor states, send codes or a distance margin.
     */
    private static int[] constants;
    
    static {
        Static.regClass(57);
        // Runs initConstants before the flags are set from constants[0].
        cinitclone();
    }
    
    public SearchTask() {
        this.lastAttackTime = 0L;
    }
    
    public final void update() {
        if (isNonZero(this.isActive() ? 1 : 0)) {
            // setRunning receives constants[2], which is true, so the task keeps running until the
            // cursor is at state 111.
            if (notEquals(Cursor.state, SearchTask.constants[1])) {
                setRunning(SearchTask.constants[2] != 0);
            }
        }
        else if (isZero(SearchTask.paused ? 1 : 0) && isZero(SearchTask.active ? 1 : 0)) {
            // Cursor state 110 opens phase two, and lastScanTime starts its 30-second timeout.
            if (isSame(Cursor.state, SearchTask.constants[3])) {
                SearchTask.paused = (SearchTask.constants[2] != 0);
                SearchTask.active = (SearchTask.constants[0] != 0);
                this.lastScanTime = System.currentTimeMillis();
            }
            else {
                if (!isSame(Cursor.state, SettingsForm.columns) || !isSame(Cursor.param, SettingsForm.maxScore)) {
                    // The move uses -1 for its last two arguments; in states 111, 129 or 149 the
                    // task only waits a second and yields.
                    if (notEquals(Cursor.state, SearchTask.constants[1]) && notEquals(Cursor.state, SearchTask.constants[5]) && notEquals(Cursor.state, SearchTask.constants[6])) {
                        moveTo(SettingsForm.columns, SettingsForm.maxScore, SearchTask.constants[7], SearchTask.constants[7]);
                        return;
                    }
                    Task.delay(1000L);
                    Task.yieldNow();
                    return;
                }
                else {
                    final BattleUnit battleUnit = World.findUnit(SearchTask.constants[0]);
                    // Position is corrected first, and the scan below runs only on a later update
                    // once the coordinates match.
                    if (!isSame(GameState.getCurrent().posX, battleUnit.posX) || !isSame(GameState.getCurrent().posY, battleUnit.posY)) {
                        GameState.setPosition(battleUnit.posX, battleUnit.posY);
                        "".length();
                        Task.delay(1000L);
                        return;
                    }
                    // Look for a unit labelled with playerName
                    for (int i = SearchTask.constants[0]; isBelow(i, World.units.size()); ++i) {
                        final GameState gameState = (GameState)World.units.elementAt(i);
                        if (isNonZero(SettingsForm.playerName.equals(gameState.label) ? 1 : 0)) {
                            // Only the first matching unit is considered; within 5 seconds of the
                            // last send the loop breaks without sending.
                            if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastMoveTime, 5000L))) {
                                Network.getInstance().send((short)SearchTask.constants[4], SettingsForm.playerName);
                                GameScreen.refreshView();
                                this.lastMoveTime = System.currentTimeMillis();
                                return;
                            }
                            break;
                        }
                    }
                }
            }
        }
        else if (isNonZero(SearchTask.paused ? 1 : 0) && isZero(SearchTask.active ? 1 : 0)) {
            // At state 111 both flags go true, entering phase three with startTime as its clock.
            if (isSame(Cursor.state, SearchTask.constants[1])) {
                SearchTask.paused = (SearchTask.constants[2] != 0);
                SearchTask.active = (SearchTask.constants[2] != 0);
                this.startTime = System.currentTimeMillis();
                return;
            }
            if (isSame(Cursor.state, SearchTask.constants[3])) {
                final BattleUnit battleUnit2 = World.findUnit(SearchTask.constants[0]);
                if (!isSame(GameState.getCurrent().posX, battleUnit2.posX) || !isSame(GameState.getCurrent().posY, battleUnit2.posY)) {
                    GameState.setPosition(battleUnit2.posX, battleUnit2.posY);
                    "".length();
                    Task.delay(1000L);
                    this.lastAttackTime = System.currentTimeMillis();
                    return;
                }
                // For example, 3,000 ms since the last attempt compares equal (0), which is enough
                // to send rowCount again.
                if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastAttackTime, 3000L))) {
                    Network.getInstance().send((short)SearchTask.constants[8], String.valueOf(SettingsForm.rowCount));
                    GameScreen.refreshView();
                    Task.delay(3000L);
                    this.lastAttackTime = System.currentTimeMillis();
                    return;
                }
            }
            else if (isPositive(compareTimes(System.currentTimeMillis() - this.lastScanTime, 30000L))) {
                SearchTask.paused = (SearchTask.constants[0] != 0);
                SearchTask.active = (SearchTask.constants[0] != 0);
                return;
            }
        }
        else if (isNonZero(SearchTask.paused ? 1 : 0) && isNonZero(SearchTask.active ? 1 : 0)) {
            // Leaving state 111 ends phase three, clears both flags, restarts startTime and pauses
            // 2 seconds.
            if (notEquals(Cursor.state, SearchTask.constants[1])) {
                SearchTask.paused = (SearchTask.constants[0] != 0);
                SearchTask.active = (SearchTask.constants[0] != 0);
                this.startTime = System.currentTimeMillis();
                delay(2000L);
                return;
            }
            // Nothing is done until 59,000 ms have passed since phase three began.
            if (isNonNegative(compareTimes(System.currentTimeMillis() - this.startTime, 59000L))) {
                GameState gameState2 = null;
                // Picks the first unit whose label equals playerName, or leaves gameState2 null.
                for (int j = SearchTask.constants[0]; isBelow(j, World.units.size()); ++j) {
                    final GameState gameState3 = (GameState)World.units.elementAt(j);
                    if (isNonZero(gameState3.label.equals(SettingsForm.playerName) ? 1 : 0)) {
                        gameState2 = gameState3;
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                }
                if (isNull(gameState2)) {
                    // Stop once the world timer has run out
                    final int n = (int)(System.currentTimeMillis() / 1000L);
                    if (isNotPositive(World.getTimer().limitSec - (n - World.getTimer().startSec))) {
                        SearchTask.paused = (SearchTask.constants[0] != 0);
                        SearchTask.active = (SearchTask.constants[0] != 0);
                        this.startTime = System.currentTimeMillis();
                        delay(2000L);
                    }
                    return;
                }
                // Needs a tile on Task and a positive damageTimer on the found unit; otherwise
                // this update does nothing more.
                if (isNotNull(Task.tile) && isPositive(gameState2.damageTimer)) {
                    final Tile3 tile = Task.tile;
                    final GameState current = GameState.getCurrent();
                    // At step index 2 only the tile id is sent and the stream flushed.
                    if (isSame(tile.tileSet.stepIndex, SearchTask.constants[4])) {
                        Network.getInstance().sendTile(tile.tileSet.tileId);
                        Network.getInstance().flush();
                        "".length();
                        if (-" ".length() > (0xA5 ^ 0xA1)) {
                            return;
                        }
                    }
                    else {
                        // Holds when the step index is 1 or 3, the unit lies beyond tile width+30
                        // on x or height+30 on y, and over 1500 ms have passed; e.g. width 20 and
                        // an x gap of 60 exceed 50.
                        if ((!notEquals(tile.tileSet.stepIndex, SearchTask.constants[2]) || isSame(tile.tileSet.stepIndex, SearchTask.constants[8])) && (!isAtMost(MathUtil.abs(current.posX - gameState2.posX), tile.width + SearchTask.constants[9]) || isAbove(MathUtil.abs(current.posY - gameState2.posY), tile.height + SearchTask.constants[9])) && isPositive(compareTimes(System.currentTimeMillis() - this.lastCheckTime, 1500L))) {
                            Task.addTarget(gameState2);
                            this.lastCheckTime = System.currentTimeMillis();
                        }
                        // Selection is rebuilt to hold only the found unit before the tile id and
                        // the lists are sent under code 2.
                        Task.targets.removeAllElements();
                        Task.selection.removeAllElements();
                        Task.selection.addElement(gameState2);
                        Network.getInstance().sendTile(tile.tileSet.tileId);
                        Network.getInstance().sendSelection(Task.targets, Task.selection, SearchTask.constants[4]);
                    }
                    // Once duration plus 50 ms has passed since tile.startTime, the tile restarts,
                    // is marked visible, and the unit def is attached unless CommandHandler.paused
                    // is set.
                    if (isNonNegative(compareTimes(System.currentTimeMillis() - tile.startTime, tile.duration + 50L))) {
                        tile.startTime = System.currentTimeMillis();
                        tile.visible = (SearchTask.constants[2] != 0);
                        if (isZero(CommandHandler.paused ? 1 : 0)) {
                            current.attach(World.unitDefs[tile.tileSet.tileId], SearchTask.constants[0]);
                        }
                    }
                    this.lastTime = System.currentTimeMillis();
                }
            }
        }
    }
    
    /**
     * Clears only the two flags; the timer fields keep their values.
     */
    public final void reset() {
        super.resetBase();
        SearchTask.paused = (SearchTask.constants[0] != 0);
        SearchTask.active = (SearchTask.constants[0] != 0);
    }
    
    public final String toString() {
        return HexStringDecoder.decode("");
    }
    
    public static void cinitclone() {
        initConstants();
        SearchTask.paused = (SearchTask.constants[0] != 0);
        SearchTask.active = (SearchTask.constants[0] != 0);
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
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isAbove(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isSame(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1; callers pass elapsed milliseconds and an interval, e.g. (5,000, 5,000)
     * gives 0.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // Integer constants used by update() and reset()
    private static void initConstants() {
        (SearchTask.constants = new int[10])[0] = 0;
        SearchTask.constants[1] = 111;
        // " ".length() is 1, so this index means true when compared with 0.
        SearchTask.constants[2] = " ".length();
        SearchTask.constants[3] = 110;
        SearchTask.constants[4] = 2;
        SearchTask.constants[5] = 129;
        SearchTask.constants[6] = 149;
        SearchTask.constants[7] = -1;
        SearchTask.constants[8] = 3;
        // Margin added to tile width and height in the phase-three distance check.
        SearchTask.constants[9] = 30;
    }
    
    public static void clears() {}
}
