/*
 * Runs a scripted sequence of steps for the single Player instance. The step is chosen by the
 * player's extraCount, and the sub-step by collisionBox.phase. update is the entry point: it ends
 * the sequence once extraCount reaches the threshold, and falls back to a default action when
 * there is no collisionBox or its phase has reached the last frame. Otherwise it hands the cursor
 * coordinates to handleAction. Every numeric argument comes from the shared static constants
 * table, and several branches wait until GameState.stage equals a target value before moving a
 * unit.
 */
package app.game;

public class StepController extends GameState2 {

    /**
     * Table of 25 ints shared by every instance; indices 2, 1, 4 and 3 are reused as the values 0,
     * 1, 2 and 3 throughout, and indices 13 and 22 as -1 and -2.
     */
    private static int[] constants;
    static {
        // Registration runs before fillConstants, and both run once when the class is initialized,
        // so constants is populated before shouldSkip or handleAction can index it.
        Static.regClass(142);
        cinitclone();
    }
    /**
     * Public entry point that rebuilds the constants array; calling it again replaces the array
     * with a new one holding the same values.
     */
    public static void cinitclone() {
        fillConstants();
    }

    public StepController() {
        // super.init runs only after the parent constructor has finished, so the parent's own
        // setup is complete before init sees this object.
        super();
        super.init();
    }

    /**
     * Returns true once extraCount is at least constants[0], which is 9, because constants[1] is
     * 1; below that it returns false because constants[2] is 0. For example extraCount 8 gives
     * false and 9 gives true, which makes update end the sequence.
     */
    public boolean shouldSkip(Player player) {
        if (player.extraCount >= constants[0]) {
            return constants[1] != 0;
        } else {
            return constants[2] != 0;
        }
    }

    private static void fillConstants() {
        // A new array is allocated on every call, so a reference obtained earlier keeps the old
        // array.
        constants = new int[25];
        // 0xBF XOR 0xB6 gives 9, the extraCount threshold tested by shouldSkip.
        constants[0] = 0xBF ^ 0xB6;
        // The length expressions evaluate to fixed small values: one space gives 1, three give 3
        // and two give 2; entries 13 and 22 below are negated, giving -1 and -2.
        constants[1] = " ".length();
        constants[2] = 0;
        constants[3] = "   ".length();
        constants[4] = "  ".length();
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 8;
        // XOR with zero leaves 0x18 unchanged, so this entry is 24.
        constants[8] = 0x18 ^ 0x0;
        constants[9] = 5;
        constants[10] = 7;
        constants[11] = 194;
        constants[12] = 22;
        constants[13] = -" ".length();
        constants[14] = 23;
        constants[15] = 21;
        constants[16] = 209;
        constants[17] = 210;
        constants[18] = 20;
        constants[19] = 211;
        constants[20] = 54;
        constants[21] = 26;
        constants[22] = -"  ".length();
        constants[23] = 71;
        constants[24] = 11;
    }

    /**
     * Dispatches on extraCount as the step number and, within most steps, on collisionBox.phase as
     * the sub-step; a phase with no matching branch does nothing. x is only passed to showOverlay,
     * and y is the index given to setTile, sendAction, selectUnit and Unit2.types. Callers must
     * ensure collisionBox is non-null, as update does, because every step except 0 reads its
     * phase.
     */
    @Override
    public void handleAction(Player player, byte x, byte y) {

        // Values of extraCount outside 0 through 8 match no case, so the call does nothing for
        // them.
        switch (player.extraCount) {
            case 0:
                // Step 0 ignores the phase and the coordinates: it places six fixed tiles,
                // (3,2,2), (4,2,2), (6,8,8), (24,0,0), (5,4,4) and (7,0,0), waiting 100 ms after
                // each.
                Board.setTile(constants[3], constants[4], constants[4]);
                delay(100L);
                Board.setTile(constants[5], constants[4], constants[4]);
                delay(100L);
                Board.setTile(constants[6], constants[7], constants[7]);
                delay(100L);
                Board.setTile(constants[8], constants[2], constants[2]);
                delay(100L);
                Board.setTile(constants[9], constants[5], constants[5]);
                delay(100L);
                Board.setTile(constants[10], constants[2], constants[2]);
                delay(100L);
                break;
            case 1:
                // In step 1 only phase 0 acts: it resets tile y to (0,0), then sends five actions
                // for y with values 1, 0, 1, 2 and 0 back to back without delays, and then ticks
                // the clock.
                if (player.collisionBox.phase == 0) {
                    Board.setTile(y, constants[2], constants[2]);
                    Client.getInstance().sendAction(y, constants[1]);
                    Client.getInstance().sendAction(y, constants[2]);
                    Client.getInstance().sendAction(y, constants[1]);
                    Client.getInstance().sendAction(y, constants[4]);
                    Client.getInstance().sendAction(y, constants[2]);
                    Clock.tick();
                    break;
                }
                break;
            case 2:
                if (player.collisionBox.phase == 0) {
                    // Unit id 194 is queued only when findBody returns a body for it; the clock
                    // ticks either way.
                    if (Player.findBody(constants[11]) != null) {
                        ActionPlanner.addId(constants[11]);
                    }
                    Clock.tick();
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    if (GameState.stage == constants[12]) {
                        setCursor(constants[13]);
                        moveUnit(constants[2], constants[1]);
                        break;
                    }
                    showOverlay(constants[12], constants[13], constants[13], constants[13]);
                    break;
                }
                break;
            case 3:
                if (player.collisionBox.phase == 0) {
                    // The two-second pause comes before the tile and target calls, so they are
                    // issued only after it ends.
                    CommandHandler.pause(2000L);
                    Board.setTile(constants[5], constants[2], constants[2]);
                    // sendTarget receives 9, 0 and 3, taken from constants[0], [2] and [3].
                    Client.getInstance().sendTarget(constants[0], constants[2], constants[3]);
                    Clock.tick();
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    // Entry 0 of the inventory is removed only when it is non-null; the clock
                    // ticks in both cases.
                    if (player.inventory[constants[2]] != null) {
                        Client.getInstance().removeEntry(constants[2]);
                    }
                    Clock.tick();
                    break;
                } else if (player.collisionBox.phase == constants[4]) {
                    if (GameState.stage == constants[14]) {
                        setCursor(constants[13]);
                        moveUnit(constants[1], constants[1]);
                        break;
                    }
                    showOverlay(constants[14], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[3]) {
                    if (GameState.stage == constants[14]) {
                        setCursor(constants[13]);
                        moveUnit(constants[4], constants[1]);
                        break;
                    }
                    showOverlay(constants[14], constants[13], constants[13], constants[13]);
                break;
            }
            break;
            case 4:
                // Step 4 uses a different cursor value in each phase. Phase 0 waits on stage 21,
                // sets -1 and moves unit -1. Phase 1 waits on 21, sets 209 and moves unit 3. Phase
                // 2 waits on 23, sets 210 and moves unit 4.
                if (player.collisionBox.phase == 0) {
                    if (GameState.stage == constants[15]) {
                        setCursor(constants[13]);
                        moveUnit(constants[13], constants[1]);
                        break;
                    }
                    showOverlay(constants[15], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    if (GameState.stage == constants[15]) {
                        setCursor(constants[16]);
                        moveUnit(constants[3], constants[1]);
                        break;
                    }
                    showOverlay(constants[15], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[4]) {
                    if (GameState.stage == constants[14]) {
                        setCursor(constants[17]);
                        moveUnit(constants[5], constants[1]);
                        break;
                    }
                    showOverlay(constants[14], constants[13], constants[13], constants[13]);
                break;
            }
            break;
            case 5:
                // Both phases wait on stage 20; phase 0 sets the cursor to -1 and moves unit 3,
                // while phase 1 sets cursor 211 and moves unit 54.
                if (player.collisionBox.phase == 0) {
                    if (GameState.stage == constants[18]) {
                        setCursor(constants[13]);
                        moveUnit(constants[3], constants[1]);
                        break;
                    }
                    showOverlay(constants[18], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    if (GameState.stage == constants[18]) {
                        setCursor(constants[19]);
                        moveUnit(constants[20], constants[1]);
                        break;
                    }
                    showOverlay(constants[18], constants[13], constants[13], constants[13]);
                break;
            }
            break;
            case 6:
                if (player.collisionBox.phase == 0) {
                    if (GameState.stage == constants[21]) {
                        setCursor(constants[13]);
                        moveUnit(constants[13], constants[1]);
                        break;
                    }
                    showOverlay(constants[21], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    super.showOverlay(constants[4], constants[22], constants[13], constants[13]);
                    CommandHandler.pause(500L);
                    break;
                } else if (player.collisionBox.phase == constants[4]) {
                    super.showOverlay(constants[23], constants[22], constants[13], constants[13]);
                    CommandHandler.pause(500L);
                    break;
                } else if (player.collisionBox.phase == constants[3]) {
                    super.showOverlay(constants[21], constants[22], constants[13], constants[13]);
                    CommandHandler.pause(500L);
                break;
            }
            break;
            case 7:
                if (player.collisionBox.phase == 0) {
                    if (GameState.stage == constants[23]) {
                        setCursor(constants[13]);
                        moveUnit(constants[13], constants[1]);
                        break;
                    }
                    showOverlay(constants[23], constants[13], constants[13], constants[13]);
                    break;
                } else if (player.collisionBox.phase == constants[1]) {
                    super.showOverlay(x, constants[22], constants[13], constants[13]);
                    Board.setTile(y, constants[2], constants[2]);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[2]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Clock.tick();
                    break;
                } else if (player.collisionBox.phase == constants[6]) {
                    Board.setTile(y, constants[2], constants[2]);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[2]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Clock.tick();
                    break;
                } else if (player.collisionBox.phase == constants[24]) {
                    Board.setTile(y, constants[2], constants[2]);
                    Client.getInstance().sendAction(y, constants[2]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[4]);
                    delay(100L);
                    Client.getInstance().sendAction(y, constants[1]);
                    delay(100L);
                    Clock.tick();
                break;
            }
            break;
            case 8:
                // Phase 0 waits on stage 26, like step 6; every other phase falls through to the
                // unit selection below.
                if (player.collisionBox.phase == 0) {
                    if (GameState.stage == constants[21]) {
                        setCursor(constants[13]);
                        moveUnit(constants[13], constants[1]);
                        break;
                    }
                    showOverlay(constants[21], constants[13], constants[13], constants[13]);
                    break;
                }
                super.showOverlay(x, constants[22], constants[13], constants[13]);
                Board.selectUnit(y);
                // types is indexed directly by y, so y must be a valid index into Unit2.types.
                UnitType type = Unit2.types[y];
                // pick the first grid row whose first cell matches
                for (int i = constants[2]; i < type.grid.length; i += " ".length()) {
                    // On the first match the tile is set to (y, row, 0), the clock ticks, a
                    // one-second pause follows, and the method returns at once. If no row matches,
                    // the overlay and selectUnit calls are the only effects.
                    if (type.grid[i][constants[2]].equals(KeyedHexDecoder.decodeHexXor(""))) {
                        Board.setTile(y, i, constants[2]);
                        Clock.tick();
                        CommandHandler.pause(1000L);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }

    /**
     * Checks run in a fixed order: first the end-of-sequence test, then the timer, then whether a
     * collisionBox exists, then whether its phase is before the last frame. Only that last case
     * reaches handleAction, and final stops subclasses from overriding this method.
     */
    @Override
    public final void update() {
        Player player = Player.getInstance();
        if (shouldSkip(player)) {
            // Once shouldSkip is true the level is reloaded and ActionPlanner is shut down, and
            // the cursor and timer are never read.
            Board.loadLevel(KeyedHexDecoder.decodeHexXor(""));
            ActionPlanner.shutdown();
            return;
        }
        byte b = Board.getCursorX();
        byte b2 = Board.getCursorY();
        // A timer of zero or less skips all actions and calls setPaused(false), because
        // constants[2] is 0 and the comparison 0 != 0 is false.
        if (!(Player.getInstance().timer <= 0)) {
            if (player.collisionBox == null) {
                // Without a collisionBox the default action runs only when stage equals the cursor
                // X: tile b2 is reset to (0,0), action 0 is sent, the clock ticks and
                // pendingAction becomes -1. Otherwise showOverlay is called with b.
                if (!(GameState.stage != b)) {
                    Board.setTile(b2, constants[2], constants[2]);
                    Client.getInstance().sendAction(b2, constants[2]);
                    Clock.tick();
                    this.pendingAction = constants[13];
                    return;
                }
                super.showOverlay(b, constants[22], constants[13], constants[13]);
                return;
            } else {
                // The phase counts as finished when it is at or past frames.length - 1. For
                // example, with 5 frames, phases 4 and above take this branch and phases 0 to 3 go
                // to handleAction. A finished phase gets the same default action as a missing
                // collisionBox.
                if (!(player.collisionBox.phase < player.collisionBox.frames.length - constants[1])) {
                    if (!(GameState.stage != b)) {
                        Board.setTile(b2, constants[2], constants[2]);
                        Client.getInstance().sendAction(b2, constants[2]);
                        Clock.tick();
                        this.pendingAction = constants[13];
                        return;
                    }
                    super.showOverlay(b, constants[22], constants[13], constants[13]);
                    return;
                } else {
                    handleAction(player, b, b2);
                }
            }
        } else {
            GameState2.setPaused(constants[2] != 0);
        }
    }

    public static void clears() {}
}
