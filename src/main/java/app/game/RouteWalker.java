/*
 * Per-tick routine that keeps the player on stage 74 and uses items while its conditions hold. It
 * stops through the flag when the timer runs out, and shuts ActionPlanner down once extraCount is
 * not 20 or the collision box reaches its last cell. On stage 74 it sets bounds, waits 221 ticks
 * and then tries items 17 and 16 against their thresholds.
 */
package app.game;

public final class RouteWalker extends GameState2 {
    @Override
    protected final void update() {
        Player player = Player.getInstance();
        if (isNonPositive(player.timer)) {
            GameState2.setFlag(constants[0] != 0);
            return;
        }
        // position must be below cells.length - 1, so with 10 cells the routine continues only
        // while position is between 0 and 8.
        if (isEqual(player.extraCount, constants[1]) && isLessThan(player.collisionBox.position, player.collisionBox.cells.length - constants[0])) {
            if (!isEqual(GameState.stage, constants[2])) {
                // When the player is off stage 74, this tick only requests the switch. The item
                // checks wait for a later tick on the right stage.
                applyState(constants[2], constants[13], constants[4], constants[4]);
            } else {
                setBounds(constants[3], constants[4]);
                waitTicks(constants[5]);
                // This uses integer division: with lookOffsetX at 9 the limit is 4, so a countdown
                // of 3 triggers item 17.
                if (isLessThan(Player.getInstance().countdown, Player.getInstance().lookOffsetX / constants[6])) {
                    Player.getInstance().tryRemoveItem(constants[7]);
                }
                // The limit is three quarters of maxEnergy, so a maxEnergy of 1000 gives 750. The
                // multiplication happens before the division, so the product must stay within int
                // range.
                if (isLessThan(Player.getInstance().timer, Player.getInstance().maxEnergy * constants[8] / constants[9])) {
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                    // Skip the item while a matching effect still has time left
                    for (int i = constants[10]; isLessThan(i, Player.getInstance().bufferSprite.size()); ++i) {
                        Effect effect = (Effect) Player.getInstance().bufferSprite.elementAt(i);
                        if (isEqual(effect.template.id, constants[11])
                                && isAtLeast(effect.duration - (nowSeconds - effect.delay), constants[6])) {
                            return;
                        }
                    }
                    Player.getInstance().tryRemoveItem(constants[12]);
                }
            }
        } else {
            ActionPlanner.shutdown();
        }
    }

    @Override
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }

    public RouteWalker() {
        super.setup();
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = 51 + 92 - 89 + 127 ^ 37 + 135 - 117 + 106;
        constants[2] = 0xf1 ^ 0xbb;
        constants[3] = 0x76 ^ 0x33;
        constants[4] = -" ".length();
        constants[5] = 72 + 117 - 182 + 214;
        constants[6] = "  ".length();
        constants[7] = 96 + 22 - 106 + 149 ^ 82 + 142 - 140 + 92;
        constants[8] = "   ".length();
        constants[9] = 0x38 ^ 0x27 ^ (0x60 ^ 0x7b);
        constants[10] = (0x5a ^ 0x6b ^ (0x8f ^ 0x90)) & (9 + 33 - -48 + 43 ^ 141 + 4 - 41 + 67 ^ -" ".length());
        constants[11] = 56 + 53 - 47 + 88 ^ 70 + 124 - 167 + 104;
        constants[12] = 0x6a ^ 0xc ^ (0xf ^ 0x79);
        constants[13] = -"  ".length();
    }

    static {
        Static.regClass(60);
        RouteWalker.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        RouteWalker.initConstants();
    }
}
