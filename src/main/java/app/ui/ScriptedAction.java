/*
 * Runs a per-step scripted task for the current player. step reads the player and the cursor. It
 * stops when shouldAdvance reports that the script is over, and it halts when energy is gone. When
 * there is no target, or the target has reached its last stage, it resets with execute, placeTile
 * and a move. Otherwise it hands off to runScript, which branches first on player.actionId and
 * then on player.target.stage, issuing tile placements, client moves, delays and
 * select/adjust/execute calls. Every branch value comes from the constants array, which the static
 * initializer fills before any instance exists.
 */
package app.ui;

public class ScriptedAction extends BaseTask
{
    // Small integer constants used by the script steps.
    private static int[] constants;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        // The static block runs when the class loads, so constants is populated before the
        // constructor, shouldAdvance or step can read it.
        Static.regClass(142);
        initStatics();
    }
    
    /**
     * Calling this again rebuilds the array with the same values, so repeated calls are harmless
     * to readers.
     */
    public static void initStatics() {
        initConstants();
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * By the time this runs, the static block has already built constants.
     */
    public ScriptedAction() {
        super.initialize();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    @Override
    public boolean shouldAdvance(final Player player) {
        // Compares actionId with constants[0]. If actionId is at or above it, the result is
        // whether constants[1] (a one-space length, so 1) is nonzero. Otherwise the result is
        // whether constants[2] is nonzero. step treats true as the end of the script.
        return isAtLeast(player.actionId, ScriptedAction.constants[0]) ? (ScriptedAction.constants[1] != 0) : (ScriptedAction.constants[2] != 0);
    }
    
    /**
     * Fills each entry from literal arithmetic or string lengths. Entries 1, 3, 4, 13 and 22 come
     * from space-string lengths, giving 1, 3, 2, -1 and -2, and those are the values the branches
     * below rely on when they compare stages or pass arguments.
     */
    private static void initConstants() {
        (ScriptedAction.constants = new int[25])[0] = (0xBF ^ 0xB6);
        ScriptedAction.constants[1] = " ".length();
        ScriptedAction.constants[2] = ((0x13 ^ 0x1) & ~(0x6C ^ 0x7E));
        ScriptedAction.constants[3] = "   ".length();
        ScriptedAction.constants[4] = "  ".length();
        ScriptedAction.constants[5] = (0x6C ^ 0x62 ^ (0x8 ^ 0x2));
        ScriptedAction.constants[6] = (0x9D ^ 0x89 ^ (0x53 ^ 0x41));
        ScriptedAction.constants[7] = (0x4E ^ 0x46);
        ScriptedAction.constants[8] = (0x86 ^ 0x9E);
        ScriptedAction.constants[9] = (0x5C ^ 0x7F ^ (0x99 ^ 0xBF));
        ScriptedAction.constants[10] = (0x50 ^ 0xB ^ (0xE2 ^ 0xBE));
        ScriptedAction.constants[11] = (0x36 ^ 0x25) + (0x14 ^ 0x7F) - (0x3C ^ 0x4A) + (89 + 37 - -52 + 8);
        ScriptedAction.constants[12] = (0xC4 ^ 0xA5 ^ (0x77 ^ 0x0));
        // This -1 is the most common argument to select, adjust and execute, and it is what
        // stepIndex is set to after a reset in step.
        ScriptedAction.constants[13] = -" ".length();
        ScriptedAction.constants[14] = (0xA0 ^ 0xB7);
        ScriptedAction.constants[15] = (0x4A ^ 0x5F);
        ScriptedAction.constants[16] = 40 + 109 - -41 + 19;
        ScriptedAction.constants[17] = 92 + 34 - -27 + 57;
        ScriptedAction.constants[18] = (0xC5 ^ 0x83) & ~(0x3A ^ 0x7C) ^ (0x14 ^ 0x1);
        ScriptedAction.constants[19] = (0x22 ^ 0x44) + (0x41 ^ 0x6D) - (0xCE ^ 0x81) + (108 + 102 - 71 + 5);
        ScriptedAction.constants[20] = (0x28 ^ 0x1E);
        ScriptedAction.constants[21] = (0x7F ^ 0x65);
        // This -2 is the second argument whenever execute is called with cursorX or another fixed
        // first value instead of a state constant.
        ScriptedAction.constants[22] = -"  ".length();
        ScriptedAction.constants[23] = (0x65 ^ 0x22);
        ScriptedAction.constants[24] = (0x64 ^ 0x5A ^ (0x49 ^ 0x7C));
    }
    
    /**
     * Does one step of the script chosen by actionId, with target.stage choosing the sub-step.
     * step only calls this when target is non-null and stage is below slots.length - 1. An
     * actionId outside 0 to 8, or a stage with no matching branch, does nothing. cursorY is the
     * tile and move index, and cursorX is the value handed to execute.
     */
    public void runScript(final Player player, final byte cursorX, final byte cursorY) {
        switch (player.actionId) {
            // Places six tiles from fixed constants, with a 100 ms delay after each. It ignores
            // target.stage, so it repeats on every step while actionId stays 0.
            case 0: {
                World.placeTile(ScriptedAction.constants[3], ScriptedAction.constants[4], ScriptedAction.constants[4]);
                BaseTask.delay(100L);
                World.placeTile(ScriptedAction.constants[5], ScriptedAction.constants[4], ScriptedAction.constants[4]);
                BaseTask.delay(100L);
                World.placeTile(ScriptedAction.constants[6], ScriptedAction.constants[7], ScriptedAction.constants[7]);
                BaseTask.delay(100L);
                World.placeTile(ScriptedAction.constants[8], ScriptedAction.constants[2], ScriptedAction.constants[2]);
                BaseTask.delay(100L);
                World.placeTile(ScriptedAction.constants[9], ScriptedAction.constants[5], ScriptedAction.constants[5]);
                BaseTask.delay(100L);
                World.placeTile(ScriptedAction.constants[10], ScriptedAction.constants[2], ScriptedAction.constants[2]);
                BaseTask.delay(100L);
                break;
            }
            case 1: {
                // Only stage 0 acts here: one placement at cursorY, then five moves with arguments
                // 1, constants[2], 1, 2 and constants[2], then an inventory refresh.
                if (isZero(player.target.stage)) {
                    World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    Client.instance().move(cursorY, ScriptedAction.constants[2]);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    Client.instance().move(cursorY, ScriptedAction.constants[2]);
                    Inventory.refresh();
                    break;
                }
                break;
            }
            case 2: {
                if (isZero(player.target.stage)) {
                    // Queues item constants[11] only if findItem returns something. The refresh
                    // below runs in either case.
                    if (isNotNull(Player.findItem(ScriptedAction.constants[11]))) {
                        GameState.addPending(ScriptedAction.constants[11]);
                    }
                    Inventory.refresh();
                    break;
                }
                if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    // If the game is already in state constants[12], select and adjust run.
                    // Otherwise execute is called with that state value, and the select/adjust
                    // pair waits for a later step where this check passes. Most branches below
                    // follow the same check-then-execute pattern.
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[12])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[2], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[12], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                break;
            }
            case 3: {
                if (isZero(player.target.stage)) {
                    // Pauses 2000 ms before placing the tile and calling setSlot with
                    // constants[0], constants[2] and 3.
                    CommandHandler.pause(2000L);
                    World.placeTile(ScriptedAction.constants[5], ScriptedAction.constants[2], ScriptedAction.constants[2]);
                    Client.instance().setSlot(ScriptedAction.constants[0], ScriptedAction.constants[2], ScriptedAction.constants[3]);
                    Inventory.refresh();
                    break;
                }
                if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    // Calls remove on slot constants[2] only when that slot is non-null; an empty
                    // slot just gets the refresh.
                    if (isNotNull(player.items[ScriptedAction.constants[2]])) {
                        Client.instance().remove(ScriptedAction.constants[2]);
                    }
                    Inventory.refresh();
                    break;
                }
                // Stages 2 and 3 wait on the same state, constants[14]. They differ only in the
                // first adjust argument: 1 for stage 2 and 2 for stage 3.
                if (isEqual(player.target.stage, ScriptedAction.constants[4])) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[14])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[1], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[14], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[3])) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[14])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[4], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[14], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                break;
            }
            case 4: {
                // Each stage waits on its own state check: stages 0 and 1 on constants[15], and
                // stage 2 on constants[14]. The select argument differs per stage: -1,
                // constants[16] or constants[17].
                if (isZero(player.target.stage)) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[15])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[13], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[15], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[15])) {
                        this.select(ScriptedAction.constants[16]);
                        this.adjust(ScriptedAction.constants[3], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[15], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[4])) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[14])) {
                        this.select(ScriptedAction.constants[17]);
                        this.adjust(ScriptedAction.constants[5], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[14], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                break;
            }
            case 5: {
                if (isZero(player.target.stage)) {
                    // Stage 0 adjusts by 3 and stage 1 adjusts by constants[20] with select
                    // constants[19]. Both wait until the state equals constants[18].
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[18])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[3], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[18], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[18])) {
                        this.select(ScriptedAction.constants[19]);
                        this.adjust(ScriptedAction.constants[20], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[18], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                break;
            }
            case 6: {
                if (isZero(player.target.stage)) {
                    // Only stage 0 checks the state first. Stages 1 to 3 call execute directly.
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[21])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[13], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[21], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    // Stages 1, 2 and 3 call execute with first arguments 2, constants[23] and
                    // constants[21], each with -2 as the second argument. Each call is followed by
                    // a 500 ms pause.
                    this.execute(ScriptedAction.constants[4], ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    CommandHandler.pause(500L);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[4])) {
                    this.execute(ScriptedAction.constants[23], ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    CommandHandler.pause(500L);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[3])) {
                    this.execute(ScriptedAction.constants[21], ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    CommandHandler.pause(500L);
                    break;
                }
                break;
            }
            case 7: {
                if (isZero(player.target.stage)) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[23])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[13], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[23], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                else if (isEqual(player.target.stage, ScriptedAction.constants[1])) {
                    // Stage 1 first calls execute with cursorX, then places at cursorY and makes
                    // six moves (1, constants[2], 1, 1, 2, 2) with 100 ms between them.
                    this.execute(cursorX, ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[2]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Inventory.refresh();
                    break;
                }
                // The constants[6] and constants[24] stages place the same tile but use different
                // five-move sequences, each followed by a refresh.
                if (isEqual(player.target.stage, ScriptedAction.constants[6])) {
                    World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[2]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Inventory.refresh();
                    break;
                }
                if (isEqual(player.target.stage, ScriptedAction.constants[24])) {
                    World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
                    Client.instance().move(cursorY, ScriptedAction.constants[2]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[4]);
                    BaseTask.delay(100L);
                    Client.instance().move(cursorY, ScriptedAction.constants[1]);
                    BaseTask.delay(100L);
                    Inventory.refresh();
                    break;
                }
                break;
            }
            case 8: {
                if (isZero(player.target.stage)) {
                    if (isEqual(GameState2.currentState, ScriptedAction.constants[21])) {
                        this.select(ScriptedAction.constants[13]);
                        this.adjust(ScriptedAction.constants[13], ScriptedAction.constants[1]);
                        break;
                    }
                    this.execute(ScriptedAction.constants[21], ScriptedAction.constants[13], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    break;
                }
                // Any stage other than 0 reaches here. It calls execute with cursorX, clears
                // column cursorY, then looks up that column's PieceType. A negative or too-large
                // cursorY makes the array read throw ArrayIndexOutOfBoundsException.
                this.execute(cursorX, ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                World.clearColumn(cursorY);
                final PieceType pieceType = PieceSprite.entries[cursorY];
                int index = ScriptedAction.constants[2];
                // Place the tile at the first row whose name matches
                while (isLessThan(index, pieceType.nameTable.length)) {
                    // Checks column constants[2] of each nameTable row. The first match places the
                    // tile at that row index, refreshes, pauses 1000 ms and returns. If no row
                    // matches, the column stays cleared and the method exits through break.
                    if (isNonZero(pieceType.nameTable[index][ScriptedAction.constants[2]].equals(Decoder.decode("")) ? 1 : 0)) {
                        World.placeTile(cursorY, index, ScriptedAction.constants[2]);
                        Inventory.refresh();
                        CommandHandler.pause(1000L);
                        return;
                    }
                    ++index;
                }
                break;
            }
        }
    }
    
    @Override
    public String toString() {
        // Returns whatever Decoder.decode produces, and computes it again on each call.
        return Decoder.decode("");
    }
    
    /**
     * Leaves constants as built. Only initStatics rebuilds it.
     */
    public static void resetStatics() {
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    @Override
    public final void step() {
        final Player current = Player.current();
        if (isNonZero(this.shouldAdvance(current) ? 1 : 0)) {
            World.showMessage(Decoder.decode(""));
            GameState.shutdown();
            return;
        }
        final byte cursorX = World.getCursorX();
        final byte cursorY = World.getCursorY();
        if (isNonPositive(Player.current().energy)) {
            BaseTask.setRunning(ScriptedAction.constants[2] != 0);
            return;
        }
        // With no target, the task first makes sure the game state equals cursorX. If it does not,
        // it calls execute and returns, and the next step checks again. Once the state matches, it
        // places and moves at cursorY and sets stepIndex to -1.
        if (isNull(current.target)) {
            if (isNotEqual(GameState2.currentState, cursorX)) {
                this.execute(cursorX, ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                return;
            }
            World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
            Client.instance().move(cursorY, ScriptedAction.constants[2]);
            Inventory.refresh();
            stepIndex = ScriptedAction.constants[13];
            return;
        }
        else {
            // A target counts as finished when stage is at least slots.length - 1. For example,
            // with 4 slots, stages 3 and up take this reset path instead of runScript. An empty
            // slots array gives -1, so any stage of 0 or more resets.
            if (isAtLeast(current.target.stage, current.target.slots.length - ScriptedAction.constants[1])) {
                if (isNotEqual(GameState2.currentState, cursorX)) {
                    this.execute(cursorX, ScriptedAction.constants[22], ScriptedAction.constants[13], ScriptedAction.constants[13]);
                    return;
                }
                World.placeTile(cursorY, ScriptedAction.constants[2], ScriptedAction.constants[2]);
                Client.instance().move(cursorY, ScriptedAction.constants[2]);
                Inventory.refresh();
                stepIndex = ScriptedAction.constants[13];
                return;
            }
            else {
                this.runScript(current, cursorX, cursorY);
                return;
            }
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The comparison is inclusive, which is why stage == slots.length - 1 already triggers the
     * reset in step.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
