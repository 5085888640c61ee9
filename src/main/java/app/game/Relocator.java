/*
 * Background task that picks an item id for the given slot and hands it to the client. If unit 13
 * exists and its state is not 15, the id stays -1, and the view first moves to the unit when it is
 * more than 22 away on either axis. Otherwise the id comes from the player's items, and only on
 * stages 99, 103, 134, 135, 136 and 137. Each assignment is committed and followed by a 100 ms
 * pause.
 */
package app.game;

public final class Relocator implements Runnable {
    @Override
    public final void run() {
        Unit2 mob = Board.findUnit(constants[0]);
        int itemId = constants[1];
        if (isNonNull(mob) && isNotEqual(mob.state, constants[2])) {
            // This is the same as dx > 22 or dy > 22, so a unit exactly 22 away on both axes
            // leaves the view where it is.
            if (!isAtMost(Math.abs(mob.posX - Player.getInstance().posX), constants[3]) || isGreater(Math.abs(mob.posY - Player.getInstance().posY), constants[3])) {
                Player.moveViewTo(mob.posX, mob.posY);
            }
        } else {
            if (isNotEqual(GameState.stage, constants[4]) && isNotEqual(GameState.stage, constants[5])
                    && isNotEqual(GameState.stage, constants[6]) && isNotEqual(GameState.stage, constants[7])
                    && isNotEqual(GameState.stage, constants[8]) && isNotEqual(GameState.stage, constants[9])) {
                return;
            }
            // Item 37 is looked up first, and item 35 only when 37 is absent. If both lookups give
            // negative indices, nothing is assigned or committed.
            if (isNegative(itemId = Player.indexOfItem(constants[10]))
                    && isNegative(itemId = Player.indexOfItem(constants[11]))) {
                return;
            }
        }
        // On the unit branch, itemId is still -1 at this point.
        Client.getInstance().assign(slot, itemId);
        GameState.commit();

        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    Relocator(int slot) {
        this.slot = slot;
    }

    private final int slot;
    private static int[] constants;
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0x65 ^ 0x68;
        constants[1] = -" ".length();
        constants[2] = 0xcd ^ 0xc2;
        constants[3] = 145 + 58 - 199 + 145 ^ 50 + 47 - 2 + 36;
        constants[4] = 0xb2 ^ 0x8f ^ (0xda ^ 0x84);
        constants[5] = 104 + 122 - 216 + 227 ^ 124 + 41 - 85 + 58;
        constants[6] = 16 + 70 - -5 + 43;
        constants[7] = (0x8a ^ 0xb5) + (0x4e ^ 0x1f) - (0xc2 ^ 0xa4) + (0xf2 ^ 0xaf);
        constants[8] = 127 + 90 - 137 + 52 + (0x59 ^ 0x55) - (0x1a ^ 0x35) + (0x41 ^ 0x66);
        constants[9] = 118 + 24 - 136 + 131;
        constants[10] = " ".length() ^ (0xac ^ 0x88);
        constants[11] = 13 + 128 - 106 + 125 ^ 43 + 32 - -23 + 33;
    }

    static {
        Static.regClass(47);
        Relocator.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Relocator.initConstants();
    }
}
