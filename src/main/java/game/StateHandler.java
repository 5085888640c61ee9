/*
 * Runs one step of a scripted task driven by the current player's state. update shuts down through
 * CommandHandler once stateId reaches a threshold, and pauses when health is zero or below. With
 * no selection, or with the last option selected, it falls back to a default placement. Every
 * other case goes to handleState, which switches on stateId and then on the option index. All
 * numeric arguments come from the constants table, which the static initializer fills before any
 * instance exists.
 */
package game;

public class StateHandler extends Task {
    /**
     * A table of 25 values read by update, matchesState and handleState. From the string lengths
     * in initConstants, index 1 is 1, index 3 is 3, index 4 is 2, index 13 is -1 and index 22 is
     * -2.
     */
    private static int[] constants;

    static {
        // Registration with Static runs first, then initConstants, both when the class loads, so
        // the table is filled before the constructor or any instance method reads it.
        Static.regClass(142);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public StateHandler() {
        super.initialize();
    }

    /**
     * The predicates below each wrap a single comparison with no side effects, and they serve as
     * every branch test in update and handleState.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    public String toString() {
        return StringDecoder.decodeHexXor("");
    }

    /**
     * The checks run in a fixed order and each early return skips the rest. A player past the
     * state threshold is shut down before health is looked at, and health is tested before the
     * selection is touched.
     */
    public final void update() {
        Player player = Player.current();
        if (isNonZero(matchesState(player) ? 1 : 0)) {
            World.broadcast(StringDecoder.decodeHexXor(""));
            CommandHandler.shutdown();
            return;
        }
        byte targetX = World.currentX();
        byte targetY = World.currentY();
        if (isNonPositive(Player.current().health)) {
            // Pauses with the flag derived from constants[2] and returns without moving, placing
            // or sending anything.
            Task.setPaused(constants[2] != 0);
            return;
        }
        if (isNull(player.selection)) {
            // If the stage differs from targetX, this call only moves, passing -2 and then -1
            // twice. The placement and send run only on a call made while the stage already equals
            // targetX, and both paths return here.
            if (isNotEqual(GameState.stage, targetX)) { super.moveTo(targetX, constants[22], constants[13], constants[13]); } else {
                World.place(targetY, constants[2], constants[2]);
                Dispatcher.instance().send(targetY, constants[2]);
                Effects.flush(); moved = constants[13]; } return;
        }
        // constants[1] is 1, so this catches the last option. With four options, index 3 meets 3
        // >= 3 and takes the same path as no selection. With zero options the bound is -1, so any
        // non-negative index matches. Reached from update, handleState therefore never sees the
        // last option's index.
        if (isAtLeast(player.selection.index, player.selection.options.length - constants[1])) {
            if (isNotEqual(GameState.stage, targetX)) { super.moveTo(targetX, constants[22], constants[13], constants[13]); } else {
                World.place(targetY, constants[2], constants[2]);
                Dispatcher.instance().send(targetY, constants[2]);
                Effects.flush(); moved = constants[13]; } return;
        }
        // Reached only with a non-null selection whose index is below options.length - 1.
        handleState(player, targetX, targetY);
    }

    /**
     * Returns true when stateId is at least constants[0], because constants[1] is 1; otherwise it
     * returns constants[2] != 0.
     */
    public boolean matchesState(Player player) {
        if (isAtLeast(player.stateId, constants[0])) { return constants[1] != 0; }
        return constants[2] != 0;
    }

    /**
     * Builds a new 25-entry array on each call, some entries from string lengths and others from
     * integer arithmetic. Every index from 0 to 24 is read elsewhere, so the size must not shrink.
     */
    private static void initConstants() {
        constants = new int[25];
        constants[0] = 0xbf ^ 0xb6;
        constants[1] = " ".length();
        constants[2] = (0x13 ^ 1) & ~(0x6c ^ 0x7e);
        constants[3] = "   ".length();
        constants[4] = "  ".length();
        constants[5] = 0x6c ^ 0x62 ^ (8 ^ 2);
        constants[6] = 0x9d ^ 0x89 ^ (0x53 ^ 0x41);
        constants[7] = 0x4e ^ 0x46;
        constants[8] = 0x86 ^ 0x9e;
        constants[9] = 0x5c ^ 0x7f ^ (0x99 ^ 0xbf);
        constants[10] = 0x50 ^ 0xb ^ (0xe2 ^ 0xbe);
        constants[11] = (0x36 ^ 0x25) + (0x14 ^ 0x7f) - (0x3c ^ 0x4a) + (89 + 37 - -52 + 8);
        constants[12] = 0xc4 ^ 0xa5 ^ (0x77 ^ 0);
        constants[13] = -" ".length();
        constants[14] = 0xa0 ^ 0xb7;
        constants[15] = 0x4a ^ 0x5f;
        // 40 + 109 + 41 + 19 = 209, the amount consumed for state 4, option 1.
        constants[16] = 40 + 109 - -41 + 19;
        // 92 + 34 + 27 + 57 = 210, the amount consumed for state 4, option 2.
        constants[17] = 92 + 34 - -27 + 57;
        constants[18] = (0xc5 ^ 0x83) & ~(0x3a ^ 0x7c) ^ (1 ^ 0x15);
        constants[19] = (0x22 ^ 0x44) + (0x41 ^ 0x6d) - (0xce ^ 0x81) + (108 + 102 - 71 + 5);
        constants[20] = 0x28 ^ 0x1e;
        constants[21] = 0x7f ^ 0x65;
        // -2 is passed as the second argument of the super.moveTo calls, where the stage-guarded
        // moveTo calls pass -1.
        constants[22] = -"  ".length();
        constants[23] = 0x65 ^ 0x22;
        constants[24] = 0x64 ^ 0x5a ^ (0x49 ^ 0x7c);
    }

    /**
     * Dispatches on stateId and then on selection.index, and a state or index with no branch does
     * nothing. selection is read without a null check, so callers must rule out a null selection
     * first, as update does.
     */
    public void handleState(Player player, byte targetX, byte targetY) {
        {
            int state0 = player.stateId;
            switch (state0) {
                // State 0 ignores the selection and runs six placements, each followed by a 100 ms
                // sleep, so the case blocks for about 600 ms.
                case 0:
                    World.place(constants[3], constants[4], constants[4]);
                    Task.sleep(100L);
                    World.place(constants[5], constants[4], constants[4]);
                    Task.sleep(100L);
                    World.place(constants[6], constants[7], constants[7]);
                    Task.sleep(100L);
                    World.place(constants[8], constants[2], constants[2]);
                    Task.sleep(100L);
                    World.place(constants[9], constants[5], constants[5]);
                    Task.sleep(100L);
                    World.place(constants[10], constants[2], constants[2]);
                    Task.sleep(100L);
                    break;
                case 1:
                    // Only option 0 acts here, with one placement, five sends in a fixed order and
                    // a flush; any other index reaches break.
                    if (isZero(player.selection.index)) {
                        World.place(targetY, constants[2], constants[2]);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Dispatcher.instance().send(targetY, constants[2]);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Dispatcher.instance().send(targetY, constants[2]);
                        Effects.flush(); }
                    break;
                case 2:
                    if (isZero(player.selection.index)) {
                        // Enqueues only when findSlot returns a slot, but the flush runs either
                        // way.
                        if (isNotNull(Player.findSlot(constants[11]))) {
                            CommandHandler.enqueueIfAbsent(constants[11]); }
                        Effects.flush(); }
                    else if (isEqual(player.selection.index, constants[1])) {
                        // The later states repeat this pattern. If the stage differs, only moveTo
                        // runs, with -1 for its last three arguments; consume and applyAction run
                        // only on a call made while already at that stage.
                        if (isEqual(GameState.stage, constants[12])) {
                            consume(constants[13]);
                            applyAction(constants[2], constants[1]); }
                        else { moveTo(constants[12], constants[13], constants[13], constants[13]); }
                    }
                    break;
                case 3:
                    if (isZero(player.selection.index)) {
                        CommandHandler2.pause(2000L);
                        World.place(constants[5], constants[2], constants[2]);
                        Dispatcher.instance().broadcast(constants[0], constants[2], constants[3]);
                        Effects.flush(); }
                    else if (isEqual(player.selection.index, constants[1])) {
                        // Cancels through the Dispatcher only when slot constants[2] holds
                        // something, and the flush runs in both cases.
                        if (isNotNull(player.slots[constants[2]])) {
                            Dispatcher.instance().cancel(constants[2]); }
                        Effects.flush(); }
                    else if (isEqual(player.selection.index, constants[4])) {
                        // Options 2 and 3 share target stage constants[14] and differ only in the
                        // first applyAction argument, 1 versus 2.
                        if (isEqual(GameState.stage, constants[14])) {
                            consume(constants[13]);
                            applyAction(constants[1], constants[1]); }
                        else { moveTo(constants[14], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[3])) {
                        if (isEqual(GameState.stage, constants[14])) {
                            consume(constants[13]);
                            applyAction(constants[4], constants[1]); }
                        else { moveTo(constants[14], constants[13], constants[13], constants[13]); }
                    }
                    break;
                // Options 0 and 1 both need stage constants[15] but consume -1 and 209; option 2
                // needs stage constants[14] and consumes 210.
                case 4:
                    if (isZero(player.selection.index)) {
                        if (isEqual(GameState.stage, constants[15])) {
                            consume(constants[13]);
                            applyAction(constants[13], constants[1]); }
                        else { moveTo(constants[15], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[1])) {
                        if (isEqual(GameState.stage, constants[15])) {
                            consume(constants[16]);
                            applyAction(constants[3], constants[1]); }
                        else { moveTo(constants[15], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[4])) {
                        if (isEqual(GameState.stage, constants[14])) {
                            consume(constants[17]);
                            applyAction(constants[5], constants[1]); }
                        else { moveTo(constants[14], constants[13], constants[13], constants[13]); }
                    }
                    break;
                case 5:
                    // Both options need stage constants[18]; option 1 consumes constants[19] where
                    // option 0 consumes -1.
                    if (isZero(player.selection.index)) {
                        if (isEqual(GameState.stage, constants[18])) {
                            consume(constants[13]);
                            applyAction(constants[3], constants[1]); }
                        else { moveTo(constants[18], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[1])) {
                        if (isEqual(GameState.stage, constants[18])) {
                            consume(constants[19]);
                            applyAction(constants[20], constants[1]); }
                        else { moveTo(constants[18], constants[13], constants[13], constants[13]); }
                    }
                    break;
                case 6:
                    if (isZero(player.selection.index)) {
                        if (isEqual(GameState.stage, constants[21])) {
                            consume(constants[13]);
                            applyAction(constants[13], constants[1]); }
                        else { moveTo(constants[21], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[1])) {
                        // Options 1 to 3 move unconditionally, to stage 2, constants[23] or
                        // constants[21], and then wait 500 ms. Unlike option 0, no consume or
                        // applyAction follows.
                        super.moveTo(constants[4], constants[22], constants[13], constants[13]);
                        CommandHandler2.pause(500L); }
                    else if (isEqual(player.selection.index, constants[4])) {
                        super.moveTo(constants[23], constants[22], constants[13], constants[13]);
                        CommandHandler2.pause(500L); }
                    else if (isEqual(player.selection.index, constants[3])) {
                        super.moveTo(constants[21], constants[22], constants[13], constants[13]);
                        CommandHandler2.pause(500L); }
                    break;
                case 7:
                    if (isZero(player.selection.index)) {
                        if (isEqual(GameState.stage, constants[23])) {
                            consume(constants[13]);
                            applyAction(constants[13], constants[1]); }
                        else { moveTo(constants[23], constants[13], constants[13], constants[13]); }
                    }
                    else if (isEqual(player.selection.index, constants[1])) {
                        // Moves to targetX and then, in the same call and without waiting for the
                        // stage to match, places and sends six values with a 100 ms sleep after
                        // each.
                        super.moveTo(targetX, constants[22], constants[13], constants[13]);
                        World.place(targetY, constants[2], constants[2]);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[2]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Effects.flush(); }
                    else if (isEqual(player.selection.index, constants[6])) {
                        World.place(targetY, constants[2], constants[2]);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[2]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Effects.flush(); }
                    else if (isEqual(player.selection.index, constants[24])) {
                        World.place(targetY, constants[2], constants[2]);
                        Dispatcher.instance().send(targetY, constants[2]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[4]);
                        Task.sleep(100L);
                        Dispatcher.instance().send(targetY, constants[1]);
                        Task.sleep(100L);
                        Effects.flush(); }
                    break;
                case 8:
                    if (isZero(player.selection.index)) {
                        if (isEqual(GameState.stage, constants[21])) {
                            consume(constants[13]);
                            applyAction(constants[13], constants[1]); }
                        else { moveTo(constants[21], constants[13], constants[13], constants[13]); }
                    }
                    else {
                        super.moveTo(targetX, constants[22], constants[13], constants[13]);
                        World.select(targetY);
                        // targetY is a byte used as an array index, so it must be non-negative and
                        // below the length of tokenTypes.
                        TokenType tokenType = Token.tokenTypes[targetY];
                        // Rows are scanned from index constants[2]. The first row whose entry in
                        // column constants[2] equals the decoded string is placed and flushed, and
                        // the method returns after a 1000 ms pause. If no row matches, the case
                        // breaks with nothing placed.
                        for (int row = constants[2]; isLessThan(row, tokenType.variants.length); row++) {
                            if (isNonZero(tokenType.variants[row][constants[2]].equals(StringDecoder.decodeHexXor("")) ? 1 : 0)) {
                                World.place(targetY, row, constants[2]);
                                Effects.flush();
                                CommandHandler2.pause(1000L);
                                return; } } }
                    break; } }
    }

    public static void clears() {
    }
}
