/*
 * Per-tick driver that keeps the player at a stored target point. While the player is there, it
 * periodically sends the nearby players that qualify to the client in one SyncVector. The target
 * coordinates live in the shared ActionPlanner fields checksum and dataLength, which onStart fills
 * with defaults when they are unset. If the game's stage or scene drifts from curStage and
 * curScene, update reapplies them instead. lastSync is static and so is shared by every instance,
 * while lastPrompt belongs to each instance.
 */
package app.game;

public final class AutoPilot3 extends GameState2 {
    @Override
    protected final void update() {

        // When ready, the flag is set to true (constants[4] is 1) and the driver waits 1.5 s
        // without doing any other work this tick.
        if (isNonZero(isReady() ? 1 : 0)) {
            setFlag(constants[4] != 0);
            delay(1500L);
            return;
        }
        if (isEqual(curStage, GameState.stage) && isEqual(curScene, GameState.scene)) {

            if (isEqual(Player.getInstance().posX, ActionPlanner.checksum)
                    && !isNotEqual(Player.getInstance().posY, ActionPlanner.dataLength)) {
                // compareLong yields -1, 0 or 1, so this check passes once at least 300 ms have
                // passed since the last send.
                if (isNonNegative(compareLong(System.currentTimeMillis() - lastSync, 300L))) {
                    SyncVector pkt = new SyncVector();
                    for (int i = constants[5]; isLessThan(i, Board.players.size()); ++i) {
                        Player player = (Player) Board.players.elementAt(i);
                        // A player qualifies with a positive timer, alignment 3, and x and y each
                        // within 50 of ours. The size check runs before the add, so the packet can
                        // reach Limits.maxSize + 1 entries.
                        if (isPositive(player.timer) && isEqual(player.alignment, constants[6])
                                && isAtMost(Math.abs(Player.getInstance().posX - player.posX), constants[7])
                                && isAtMost(Math.abs(Player.getInstance().posY - player.posY), constants[7])
                                && isAtMost(pkt.size(), Limits.maxSize)) {
                            pkt.addElement(player);
                        }
                    }
                    if (isPositive(pkt.size())) {
                        Client.getInstance().send(new SyncVector(), pkt, constants[8]);
                        // The time stamp moves only when something was sent, so an empty scan is
                        // retried on the next tick.
                        lastSync = System.currentTimeMillis();
                    }
                }
                ActionPlanner.instance.refreshIfDue();
                if (isNonNegative(compareLong(System.currentTimeMillis() - lastPrompt, 30000L))) {
                    ActionPlanner.logThrottled(KeyedHexDecoder.decodeHexXor(""));
                    lastPrompt = System.currentTimeMillis();
                }
            } else {
                // A value of -1 in either coordinate means there is no target. In that case the
                // current position becomes the target, so the next tick finds the player already
                // on it.
                if (isNotEqual(ActionPlanner.checksum, constants[0])
                        && isNotEqual(ActionPlanner.dataLength, constants[0])) {
                    Player.moveViewTo(ActionPlanner.checksum, ActionPlanner.dataLength);
                } else {
                    ActionPlanner.checksum = Player.getInstance().posX;
                    ActionPlanner.dataLength = Player.getInstance().posY;
                }
                delay(500L);
            }
        } else {
            applyState(curStage, curScene, prevStage, prevScene);
        }
    }

    @Override
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }

    /**
     * If any of the three ActionPlanner fields is -1, all three are reset to stage 70 and target
     * (1500, 528) before the cur* fields are copied from them.
     */
    public final void onStart() {
        super.setup();
        if (!isNotEqual(ActionPlanner.cacheShort, constants[0])
                || !isNotEqual(ActionPlanner.checksum, constants[0])
                || isEqual(ActionPlanner.dataLength, constants[0])) {
            ActionPlanner.cacheShort = (short) constants[1];
            ActionPlanner.checksum = constants[2];
            ActionPlanner.dataLength = constants[3];
        }
        curStage = ActionPlanner.cacheShort;
        curScene = ActionPlanner.flags;
        curTile = GameState.lookupTile(ActionPlanner.cacheShort);
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[9];
        constants[0] = -" ".length();
        constants[1] = 0xd ^ 0x4b;
        constants[2] = -(~0x148 & 0x5b6b) & (~0x2000 & 0x7ffe);
        constants[3] = ~0xd4d & 0xf5d;
        constants[4] = " ".length();
        constants[5] = (0x50 ^ 0x1c ^ (0x2e ^ 0x5a)) & (86 + 78 - 49 + 31 ^ 94 + 71 - 108 + 113 ^ -" ".length());
        constants[6] = "   ".length();
        constants[7] = 0x2f ^ 0x1f ^ "  ".length();
        constants[8] = "  ".length();
    }

    private static long lastSync;
    private long lastPrompt;

    static {
        Static.regClass(87);
        AutoPilot3.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        AutoPilot3.initConstants();
    }

    /**
     * Three-way comparison of longs with the same result as Long.compare; for example, (250, 300)
     * gives -1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

}
