/*
 * Moves one object in two stages chosen by state. While state is 1 to 3 it flies ballistically:
 * each update adds 2 to its downward speed and pulls its sideways speed back toward -2..2. When
 * its vertical speed reaches 6 it leaves that range and aims at the stored target point. From then
 * on each update re-aims at the first player in World.players, speeding up by 1 to the player's
 * smaller range. It removes itself from World.movers once inside the player's box.
 */
package game;

public final class Mover {

    /**
     * Read by index; initConstants fills them as 4, 2, -2, 1, 6, 0, 11, 3, 10, 5.
     */
    private static int[] constants;

    private int x;
    private int y;
    private int deltaX;
    private int deltaY;
    private int step;
    // Animation frame counter, wraps at stepTable[0]
    private int phase;

    private int targetX;
    private int targetY;
    private int state;

    private static int[] stepTable;

    static {
        Static.regClass(188);
        Mover.initClass();
    }

    public final void update() {
        if (isPositive(this.state) && isLess(this.state, constants[0])) {
            this.x += this.deltaX;
            this.y += this.deltaY;
            this.deltaY += constants[1];
            // Horizontal drift damping: nudge deltaX toward 0
            if (isLess(this.deltaX, constants[2])) {
                this.deltaX += constants[3];
            }

            if (isGreater(this.deltaX, constants[1])) {
                this.deltaX -= constants[3];
            }

            // deltaY rises by exactly 2 per update, so it only hits 6 from an even start; starting
            // at -4 it goes -2, 0, 2, 4, 6 and launches on the fifth update.
            if (isEqual(this.deltaY, constants[4])) {
                // State 2 becomes 0 and states 1 and 3 become 4; both are outside 1..3, so the
                // next update takes the homing branch.
                if (isEqual(this.state, constants[1])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[0];
                }

                // Launch toward the last stored target point
                this.step = constants[6];
                this.deltaX = FixedTrig.scaledSin(FixedTrig.arcAngle(this.targetX - this.x, this.targetY - this.y), this.step);
                this.deltaY = FixedTrig.scaledCos(FixedTrig.arcAngle(this.targetX - this.x, this.targetY - this.y), this.step);
                return;
            }
        } else {
            // Always follows player 0 and refreshes the aim point every update, rangeY above
            // player.y, so it tracks the player while moving.
            Player player = (Player) World.players.elementAt(constants[5]);
            this.targetX = player.x;
            this.targetY = player.y - player.rangeY;
            this.x += this.deltaX;
            this.y += this.deltaY;
            // Speed rises by 1 every tick up to the player's smaller range, until removal.
            this.step += constants[3];
            if (isGreater(this.step, Math.min(player.rangeX, player.rangeY))) {
                this.step = Math.min(player.rangeX, player.rangeY);
            }
            this.deltaX = FixedTrig.scaledSin(FixedTrig.arcAngle(this.targetX - this.x, this.targetY - this.y), this.step);
            this.deltaY = FixedTrig.scaledCos(FixedTrig.arcAngle(this.targetX - this.x, this.targetY - this.y), this.step);
            // Advance animation frame
            this.phase += constants[3];
            if (isEqual(this.phase, stepTable[constants[5]])) {
                this.phase = constants[5];
            }

            // Removed once it reaches the player's box
            if (isLess(this.x, this.targetX + player.rangeX) && isGreater(this.x, this.targetX - player.rangeX)
                    && isLess(this.y, this.targetY + player.rangeY) && isGreater(this.y, this.targetY - player.rangeY)) {
                // The bounds are strict, so a mover exactly rangeX or rangeY off the aim point
                // survives another update.
                World.movers.removeElement(this);
            }
        }

    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 4;
        constants[1] = 2;
        constants[2] = -constants[1];
        constants[3] = 1;
        constants[4] = 6;
        constants[5] = 0;
        constants[6] = 11;
        constants[7] = 3;
        constants[8] = 10;
        constants[9] = 5;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    public static void initClass() {
        Mover.initConstants();
        int[] tmp = new int[constants[7]];
        tmp[constants[5]] = constants[8];
        tmp[constants[3]] = constants[9];
        tmp[constants[1]] = constants[6];
        tmp = new int[constants[7]];
        tmp[constants[5]] = constants[8];
        tmp[constants[3]] = constants[9];
        tmp[constants[1]] = constants[6];

        tmp = new int[constants[7]];
        tmp[constants[5]] = constants[0];
        tmp[constants[3]] = constants[3];
        tmp[constants[1]] = constants[0];
        // stepTable ends up as 4, 1, 4; update wraps phase when it equals element 0, so phase
        // cycles 0, 1, 2, 3.
        stepTable = tmp;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clearStatics() {
    }
}
