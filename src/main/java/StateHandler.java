/**
 * A Task that moves the player through a scripted sequence, choosing each step from the player's
 * bonusScore and renderState.mode. update is the entry point. It returns early on a matchesState
 * hit or a non-positive baseX2. A missing or finished renderState is handled by walking to stage
 * keyA or acting on keyB. Any other state goes to handleState. Most steps either move the avatar
 * toward a target stage or, once there, choose an option and apply a change. Every magic value
 * comes from the static constants table, which is filled during class initialization.
 */
public class StateHandler extends Task {
    public StateHandler() {
        // initialize is not declared here, so it comes from the Task superclass chain; the
        // constructor adds no state of its own.
        initialize();
    }

    /**
     * Picks which of two table flags to test: bonusScore at or above constants[0] tests
     * constants[1], otherwise constants[2]. Each flag counts as true when it is non-zero.
     */
    public boolean matchesState(Player p) {
        return p.bonusScore >= constants[0] ? constants[1] != 0 : constants[2] != 0;
    }

    /**
     * Runs one step for the current bonusScore and renderState.mode. Callers must pass a player
     * whose renderState is non-null, as update does. A bonusScore outside 0 to 8, or a mode with
     * no branch in its case, does nothing. keyA is compared with GameState.currentStage and passed
     * to moveAvatar; keyB is the id given to placeTile, sendInput and prepareToken.
     */
    public void handleState(Player player, byte keyA, byte keyB) {
        switch (player.bonusScore) {
            case 0x0:
                // Fixed run of six placeTile calls, each followed by a 100 ms sleep. The first
                // call's arguments are the literal lengths 3, 2 and 2; the rest come from the
                // table.
                World.placeTile("   ".length(), "  ".length(), "  ".length());
                Task.sleep(100L);
                World.placeTile(constants[5], "  ".length(), "  ".length());
                Task.sleep(100L);
                World.placeTile(constants[6], constants[7], constants[7]);
                Task.sleep(100L);
                World.placeTile(constants[8], constants[2], constants[2]);
                Task.sleep(100L);
                World.placeTile(constants[9], constants[5], constants[5]);
                Task.sleep(100L);
                World.placeTile(constants[10], constants[2], constants[2]);
                Task.sleep(100L);
                break;
            case 0x1:
                // Only mode 0 acts: it places keyB first, then sends five inputs on keyB back to
                // back without pauses, then flushes once.
                if (player.renderState.mode == 0x0) {
                    World.placeTile(keyB, constants[2], constants[2]);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Dispatcher.getInstance().sendInput(keyB, constants[2]);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Dispatcher.getInstance().sendInput(keyB, constants[2]);
                    Effects.flush();
                    break;
                }
                break;
            case 0x2:
                if (player.renderState.mode == 0x0) {
                    // Queues the command for item constants[11] only when findActiveItem finds
                    // that item; the flush happens either way.
                    if (Player.findActiveItem(constants[11]) != null) {
                        CommandHandler.enqueueIfAbsent(constants[11]);
                    }
                    Effects.flush();
                } else {
                    // Only modes 0 and 1 are handled here; any other mode leaves this call without
                    // effect.
                    if (player.renderState.mode != " ".length()) {
                        break;
                    }
                    // Common pattern: at the target stage, call chooseOption and then applyChange;
                    // elsewhere, call moveAvatar toward that stage with -1 for the other three
                    // arguments. A later call repeats this check once the stage matches.
                    if (GameState.currentStage == constants[12]) {
                        chooseOption(-" ".length());
                        applyChange(constants[2], " ".length());
                    } else {
                        moveAvatar(constants[12], -" ".length(), -" ".length(), -" ".length());
                    }
                }
                break;
            case 0x3:
                if (player.renderState.mode == 0x0) {
                    // Waits 2000 ms before placing the tile and sending the command, then flushes.
                    CommandHandler2.pause(2000L);
                    World.placeTile(constants[5], constants[2], constants[2]);
                    Dispatcher.getInstance().sendCommand(constants[0], constants[2], "   ".length());
                    Effects.flush();
                } else if (player.renderState.mode == " ".length()) {
                    // Dispatch happens only when the active item slot at index constants[2] is
                    // filled; the flush runs regardless.
                    if (player.activeItems[constants[2]] != null) {
                        Dispatcher.getInstance().dispatch(constants[2]);
                    }
                    Effects.flush();
                } else if (player.renderState.mode == "  ".length()) {
                    // Modes 2 and 3 share stage constants[14] and differ only in the first
                    // applyChange argument: 1 versus 2.
                    if (GameState.currentStage == constants[14]) {
                        chooseOption(-" ".length());
                        applyChange(" ".length(), " ".length());
                    } else {
                        moveAvatar(constants[14], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == "   ".length()) {
                    if (GameState.currentStage == constants[14]) {
                        chooseOption(-" ".length());
                        applyChange("  ".length(), " ".length());
                    } else {
                        moveAvatar(constants[14], -" ".length(), -" ".length(), -" ".length());
                    }
                }
                break;
            case 0x4:
                if (player.renderState.mode == 0x0) {
                    // Modes 0 and 1 target stage constants[15], and mode 2 targets constants[14].
                    // Modes 1 and 2 pass table values to chooseOption instead of -1.
                    if (GameState.currentStage == constants[15]) {
                        chooseOption(-" ".length());
                        applyChange(-" ".length(), " ".length());
                    } else {
                        moveAvatar(constants[15], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == " ".length()) {
                    if (GameState.currentStage == constants[15]) {
                        chooseOption(constants[16]);
                        applyChange("   ".length(), " ".length());
                    } else {
                        moveAvatar(constants[15], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == "  ".length()) {
                    if (GameState.currentStage == constants[14]) {
                        chooseOption(constants[17]);
                        applyChange(constants[5], " ".length());
                    } else {
                        moveAvatar(constants[14], -" ".length(), -" ".length(), -" ".length());
                    }
                }
                break;
            case 0x5:
                if (player.renderState.mode == 0x0) {
                    // Same stage pattern on constants[18]; only modes 0 and 1 act.
                    if (GameState.currentStage == constants[18]) {
                        chooseOption(-" ".length());
                        applyChange("   ".length(), " ".length());
                    } else {
                        moveAvatar(constants[18], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == " ".length()) {
                    if (GameState.currentStage == constants[18]) {
                        chooseOption(constants[19]);
                        applyChange(constants[20], " ".length());
                    } else {
                        moveAvatar(constants[18], -" ".length(), -" ".length(), -" ".length());
                    }
                }
                break;
            case 0x6:
                if (player.renderState.mode == 0x0) {
                    if (GameState.currentStage == constants[21]) {
                        chooseOption(-" ".length());
                        applyChange(-" ".length(), " ".length());
                    } else {
                        moveAvatar(constants[21], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == " ".length()) {
                    // Modes 1 to 3 move without any stage check, each to a different stage. They
                    // pass -2 rather than -1 as the second argument and then pause 500 ms.
                    moveAvatar("  ".length(), -"  ".length(), -" ".length(), -" ".length());
                    CommandHandler2.pause(500L);
                } else if (player.renderState.mode == "  ".length()) {
                    moveAvatar(constants[23], -"  ".length(), -" ".length(), -" ".length());
                    CommandHandler2.pause(500L);
                } else if (player.renderState.mode == "   ".length()) {
                    moveAvatar(constants[21], -"  ".length(), -" ".length(), -" ".length());
                    CommandHandler2.pause(500L);
                }
                break;
            case 0x7:
                if (player.renderState.mode == 0x0) {
                    if (GameState.currentStage == constants[23]) {
                        chooseOption(-" ".length());
                        applyChange(-" ".length(), " ".length());
                    } else {
                        moveAvatar(constants[23], -" ".length(), -" ".length(), -" ".length());
                    }
                } else if (player.renderState.mode == " ".length()) {
                    // Walks toward keyA first, then places keyB and sends six inputs on it. Each
                    // input is followed by a 100 ms sleep, and one flush closes the sequence.
                    moveAvatar(keyA, -"  ".length(), -" ".length(), -" ".length());
                    World.placeTile(keyB, constants[2], constants[2]);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, constants[2]);
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Effects.flush();
                } else if (player.renderState.mode == "      ".length()) {
                    World.placeTile(keyB, constants[2], constants[2]);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, constants[2]);
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Effects.flush();
                } else if (player.renderState.mode == constants[24]) {
                    World.placeTile(keyB, constants[2], constants[2]);
                    Dispatcher.getInstance().sendInput(keyB, constants[2]);
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, "  ".length());
                    Task.sleep(100L);
                    Dispatcher.getInstance().sendInput(keyB, " ".length());
                    Task.sleep(100L);
                    Effects.flush();
                }
                break;
            case 0x8:
                if (player.renderState.mode == 0x0) {
                    if (GameState.currentStage == constants[21]) {
                        chooseOption(-" ".length());
                        applyChange(-" ".length(), " ".length());
                    } else {
                        moveAvatar(constants[21], -" ".length(), -" ".length(), -" ".length());
                    }
                } else {
                    // Any mode other than 0 moves toward keyA, prepares keyB's token and then
                    // searches that token's variants.
                    moveAvatar(keyA, -"  ".length(), -" ".length(), -" ".length());
                    World.prepareToken(keyB);
                    // keyB is a byte used as an array index, so it must be non-negative and below
                    // Token.tokenTypes.length or this line throws.
                    TokenType type = Token.tokenTypes[keyB];
                    int i = constants[2];
                    // Linear scan for the first variant whose entry at index constants[2] equals
                    // the decoded string. On a match, the variant index i becomes placeTile's
                    // second argument, and break leaves only the while loop, reaching the case's
                    // own break. With no match, nothing is placed.
                    while (i < type.variants.length) {
                        if (type.variants[i][constants[2]].equals(StringDecoder.decodeHexXor(""))) {
                            World.placeTile(keyB, i, constants[2]);
                            Effects.flush();
                            CommandHandler2.pause(1000L);
                            break;
                        }
                        ++i;
                        "".length();
                        if (" ".length() < ((0x10 ^ 0x32 ^ (0x64 ^ 0x60))
                                & (9 + 55 - 11 + 96 ^ 70 + 148 - 130 + 91 ^ -" ".length()))) {
                            return;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decodeHexXor("");
    }

    /**
     * The order of checks matters: the matchesState stop comes first, then baseX2, then the
     * renderState checks, so handleState never receives a null renderState.
     */
    @Override
    public final void update() {
        Player player = Player.getInstance();
        if (this.matchesState(player)) {
            // On a matchesState hit, shows a message and clears every pending command before
            // returning, without reading the keys.
            World.showMessage(StringDecoder.decodeHexXor(""));
            CommandHandler.clearAll();
            return;
        }
        byte keyA = World.getKeyA();
        byte keyB = World.getKeyB();
        // A non-positive baseX2 sets the running flag from whether constants[2] is non-zero and
        // skips all other work for this call.
        if (Player.getInstance().baseX2 <= 0) {
            Task.setRunning(constants[2] != 0);
            return;
        }
        // A null renderState gets the same handling as a mode that has reached the last frame
        // index: walk toward stage keyA, or, once there, place keyB, send one input, flush and
        // reset targetIndex to -1.
        if (player.renderState == null) {
            if (GameState.currentStage != keyA) {
                super.moveAvatar(keyA, -"  ".length(), -" ".length(), -" ".length());
            } else {
                World.placeTile(keyB, constants[2], constants[2]);
                Dispatcher.getInstance().sendInput(keyB, constants[2]);
                Effects.flush();
                targetIndex = -" ".length();
            }
        } else if (player.renderState.mode >= player.renderState.frames.length - " ".length()) {
            if (GameState.currentStage != keyA) {
                super.moveAvatar(keyA, -"  ".length(), -" ".length(), -" ".length());
            } else {
                World.placeTile(keyB, constants[2], constants[2]);
                Dispatcher.getInstance().sendInput(keyB, constants[2]);
                Effects.flush();
                targetIndex = -" ".length();
            }
        } else {
            // Reached only with a non-null renderState whose mode is below the last frame index.
            this.handleState(player, keyA, keyB);
        }
    }
    public static void clears(){};
    /**
     * Predicate wrappers for integer and null comparisons; each returns the plain Java comparison
     * it names.
     */
    private static boolean isNonZero(int n){return n!=0;}
    private static boolean isEqual(int n1, int n2){return n1==n2;}
    private static boolean isLessThan(int n1, int n2){return n1<n2;}
    private static boolean isNull(Object v){return v==null;}
    private static boolean isAtLeast(int n1, int n2){return n1>=n2;}
    private static boolean isNonPositive(int n){return n<=0;}
    private static boolean isZero(int n){return n==0;}
    private static boolean isNotEqual(int n1, int n2){return n1!=n2;}
    private static boolean isNotNull(Object v){return v!=null;}
    /**
     * Shared by all instances and both instance methods; every index read in this class must stay
     * within 0 to 24.
     */
    private static int[] constants;
    public static void initStatics(){
        initTable();
    }
    static{
        // Runs once during class initialization, before any instance exists, so constants is
        // filled before update or handleState can run.
        Static.regClass(142);
        initStatics();
    }
    // Fills the table of integer constants used by this class.
    private static void initTable(){
        // A size of 25 covers index 24, the highest index read in this class.
        constants=new int[25];
        constants[0] = 0xBF ^ 0xB6;
        constants[1] = " ".length();
        constants[2] = (0x13 ^ 1) & ~(0x6c^0x7e);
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
        constants[16] = 40 + 109 - -41 + 19;
        constants[17] = 92 + 34 - -27 + 57;
        constants[18] = (0xc5 ^ 0x83) & ~(0x3a ^ 0x7c) ^ (1 ^ 0x15);
        constants[19] = (0x22 ^ 0x44) + (0x41 ^ 0x6d) - (0xce ^ 0x81) + (108 + 102 - 71 + 5);
        constants[20] = 0x28 ^ 0x1e;
        constants[21] = 0x7f ^ 0x65;
        constants[22] = -"  ".length();
        constants[23] = 0x65 ^ 0x22;
        constants[24] = 0x64 ^ 0x5a ^ (0x49 ^ 0x7c);
    }
}
