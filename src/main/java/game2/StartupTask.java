/*
 * Resumes a saved session for the static target record, tracking progress in three static flags
 * shared by every instance. restoreSession either clears and advances the scene with a message, or
 * enforces the difficulty and then rebuilds the session. To rebuild, it applies a starting state
 * once, makes the target current, moves suitable Actor slot records into Game.pieces and sends
 * them through the Messenger. toString describes the target for display.
 */
package game2;

public final class StartupTask extends Task {
    public static boolean suspended;
    public static Record target;
    public static boolean restored;
    private static int[] constants;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x13 ^ 5;
        constants[1] = 0x8e ^ 0x9a ^ (0x6a ^ 0x78);
        constants[2] = 0x31 ^ 0x39 ^ (0xcb ^ 0xc7);
        constants[3] = (0x7b ^ 0x71) & ~(0xb8 ^ 0xb2);
        constants[4] = " ".length();
    }

    public StartupTask() {
    }

    public static void cinitclone() {
        initConstants();
        // Both flags start from constants[3] and the target starts empty, so calling cinitclone
        // again resets the shared state.
        suspended = constants[3] != 0;
        target = null;
        restored = constants[3] != 0;
    }

    public final void restoreSession() {
        // Any exception, including an interrupted sleep, ends the method quietly and leaves flags
        // and pieces as they were at that moment.
        try {
            // With no target, or once suspended, the method only clears and advances the scene,
            // then shows one of two messages depending on whether a target is set.
            if (isNull(target) || isNonZero(suspended ? 1 : 0)) {
                Engine.clearScene();
                Game.getCurrentScene().advance();
                if (isNotNull(target)) {
                    Game.showMessage(StringDecoder.decode(""));
                    return;
                } else {
                    Game.showMessage(StringDecoder.decode(""));
                    return;
                }
            } else {
                // A wrong difficulty is corrected and the method returns after a 3 s pause without
                // restoring, so a later call is needed to continue.
                if (isNotEqual(Settings.difficulty, constants[0])) {
                    Game.showMessage(StringDecoder.decode(""));
                    Settings.setDifficulty(constants[0]);
                    Thread.sleep(3000L);
                    return;
                }
                // The starting state is applied only while restored is false. restored is set at
                // the end, so later calls skip this step.
                if (isZero(restored ? 1 : 0)) {
                    Game.getCurrentScene().advance();
                    Game.applyState(constants[1], constants[2], constants[3]);
                }

                Thread.sleep(1000L);
                if (isNotNull(GameCanvas.currentScreen)) {
                    GameCanvas.currentScreen = null;
                }

                Game.currentRecord = target;
                // The target's own slot, indexed by its kind, is emptied before the scan so the
                // target cannot be picked as a piece.
                Actor.getInstance().slots[target.kind] = null;
                int packed = constants[3];
                // Fills each entry of Game.pieces from the Actor slots, resuming the scan at the
                // last taken slot plus constants[4] so no record is taken twice. A slot qualifies
                // when it holds an allowed record with count constants[4] and a kind other than
                // the target's. For example, if slots 2 and 5 qualify, pieces[0] takes slot 2 and
                // the scan for pieces[1] resumes past it and takes slot 5. An entry whose scan
                // finds nothing keeps its old value.
                for (int slot = constants[3]; isLess(slot, Game.pieces.length); slot++) {
                    for (int blockPos = packed; isLess(blockPos, Actor.getInstance().slots.length); blockPos++) {
                        Record piece = Actor.getInstance().slots[blockPos];
                        boolean blocked = isNotNull(piece) && isNonZero(Engine.isAllowed(piece) ? 1 : 0);
                        if (blocked && isEqual(piece.count, constants[4]) && isNotEqual(piece.kind, target.kind)) {
                            Game.pieces[slot] = piece;
                            Actor.getInstance().slots[blockPos] = null;
                            packed = blockPos + constants[4];
                            break;
                        }
                    }

                    Thread.sleep(50L);
                }

                Thread.sleep(1000L);
                // A packed value of zero marks the session as suspended instead of sending.
                // Otherwise the current record and the whole pieces array are sent.
                if (isZero(packed)) {
                    suspended = constants[4] != 0;
                    Thread.sleep(1000L);
                } else {
                    Messenger.getInstance().send((byte) constants[4], null, Game.currentRecord, Game.pieces);
                }

                restored = constants[4] != 0;
                return;
            }
        } catch (Exception indirect) {
        }
    }

    /**
     * Without a target a fixed string is returned. With a target, the owner's icon, the count and
     * the kind are joined with separator strings from StringDecoder.
     */
    public final String toString() {
        return isNull(target) ? StringDecoder.decode("")
                : (new StringBuffer(StringDecoder.decode(""))).append(target.owner.icon).append(StringDecoder.decode("")).append(target.count).append(StringDecoder.decode("")).append(target.kind).toString();
    }

    private static boolean isNull(Object a) {
        return null == a;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object a) {
        return null != a;
    }

    private static boolean isZero(int a) {
        return 0 == a;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return 0 != a;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void clears() {
    }
}
