/*
 * Each update moves one effect kept in World.swarms, chosen by mode. The three-argument
 * constructor gives mode 1: a point rises while wobbling, then closes in on a Player. It is
 * removed when it arrives or its timer runs out. The two-argument constructor gives mode 2: five
 * particles climb while swaying inside a band 40 wide. render draws either mode with two
 * alternating frames.
 */
package game;

// Particle effect: either homes in on a player or scatters a group of particles upward
public final class Swarm {

    private static int[] constants;

    private int baseX;
    private int baseY;
    private int[] xOffsets;
    private int[] yOffsets;
    private int[] flips;

    /**
     * 1 means homing and 2 means scatter; render treats any value other than 1 as scatter.
     */
    private int mode;
    /**
     * In homing mode it is reset to 100 on every rising update, so the countdown only starts once
     * homing begins.
     */
    private int timer;
    /**
     * Homing only: 1 while rising to baseY, 2 while closing in.
     */
    private int phase;
    private int posX;
    private int posY;
    private Player target;

    // Scatter mode: five particles spread around the base point
    public Swarm(int x, int y) {
        phase = constants[2];
        mode = constants[3];
        baseX = x;
        baseY = y;
        this.xOffsets = new int[constants[4]];
        this.yOffsets = new int[constants[4]];
        this.flips = new int[constants[4]];
        timer = constants[5];

        for (int delta = constants[6]; isLess(delta, this.xOffsets.length); ++delta) {
            this.xOffsets[delta] = FixedTrig.randomRange(this.baseX - constants[1], this.baseX + constants[1]);
            this.yOffsets[delta] = this.baseY - constants[7];
            // Even indices start moving right (+1) and odd ones left (-1), so particles 0, 2 and 4
            // sway against 1 and 3.
            this.flips[delta] = isZero(delta % constants[3]) ? constants[2] : constants[8];
        }
    }

    public Swarm(int x, int y, Player target) {
        posX = x;
        posY = y;
        baseX = x;
        // The rise ends 20 units plus randomBelow(40) above the start y.
        baseY = y - (FixedTrig.randomBelow(constants[0]) + constants[1]);
        phase = constants[2];
        mode = constants[2];
        this.target = target;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    public final void update() {
        if (isEqual(mode, constants[2])) {
            // Homing mode: removed when there is no target
            if (isNull(target)) {
                World.swarms.removeElement(this);
                return;
            }

            // Rise to baseY while wobbling sideways, then start homing
            if (isEqual(phase, constants[2])) {
                if (isGreater(posY, baseY)) {
                    posY -= constants[3];
                    // tick % 3 gives 0, 1 or 2, so posX shifts by +1, 0 or -1 in turn.
                    posX += constants[2] - GameScreen.tick % constants[9];
                } else {
                    phase = constants[3];
                }

                timer = constants[10];
                return;
            }

            // Homing: close a tenth of the distance when far, a quarter when near
            --timer;
            // Both axes must be at least 50 away for the tenth step; dx 200 and dy 80 move by 20
            // and 8, while dx 200 and dy 30 move by 50 and 7.
            if (isGreaterOrEqual(FixedTrig.abs(target.x - posX), constants[11]) && isGreaterOrEqual(FixedTrig.abs(target.y - posY), constants[11])) {
                posX += (target.x - posX) / constants[7];
                posY += (target.y - posY) / constants[7];
            } else {
                posX += (target.x - posX) / constants[12];
                posY += (target.y - posY) / constants[12];
            }

            // Timer ran out: stick to the target until the timer drops below -5
            if (isNegative(timer)) {
                posX = target.x;
                posY = target.y - target.height / constants[3];
                // From timer -1 to -5 it stays fixed at the target's mid-height; on the update
                // where the timer reaches -6 it is removed.
                if (isLess(timer, constants[13])) {
                    World.swarms.removeElement(this);
                    return;
                }
            } else if (isLess(FixedTrig.abs(target.x - posX), constants[7]) && isLess(FixedTrig.abs(target.y - posY), constants[7])) {
                // Getting within 10 on both axes before the timer runs out also ends it.
                World.swarms.removeElement(this);
                return;
            }
        } else if (isEqual(mode, constants[3])) {
            // Scatter mode: each particle rises and sways sideways
            for (int delta = constants[6]; isLess(delta, this.xOffsets.length); ++delta) {
                // All particles climb the same 0 to 4 units in one update, set by tick % 5.
                this.yOffsets[delta] -= GameScreen.tick % constants[4];
                if (isEqual(this.flips[delta], constants[8])) {
                    this.xOffsets[delta] -= constants[2];
                } else {
                    this.xOffsets[delta] += constants[2];
                }

                // Reverse sway direction at either bound
                if (!isGreater(this.xOffsets[delta], this.baseX - constants[1]) || isGreaterOrEqual(this.xOffsets[delta], this.baseX + constants[1])) {
                    // Reverses at or past baseX - 20 and baseX + 20, keeping each particle's sway
                    // inside that band.
                    this.flips[delta] = -this.flips[delta];
                }

                if (isNegative(this.yOffsets[delta])) {
                    // Any one particle going above y 0 removes the whole swarm; the loop still
                    // moves the remaining particles.
                    World.swarms.removeElement(this);
                }
            }
        }

    }

    private static boolean isGreaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }

    // Draws the homing sprite or every scatter particle, frame alternating with the tick
    public final void render(ScaledGraphics g) {
        if (isEqual(mode, constants[2])) {
            // tick % 5 of 3 or 4 picks frame 1433 and 0 to 2 picks 1434, so the two frames
            // alternate unevenly over a five-tick cycle.
            if (isGreater(GameScreen.tick % constants[4], constants[3])) {
                SpriteTable.drawFrameFlipped(g, constants[14], posX, posY, constants[6], constants[9]);
            } else {
                SpriteTable.drawFrameFlipped(g, constants[15], posX, posY, constants[6], constants[9]);
            }
        } else {
            for (int delta = constants[6]; isLess(delta, this.xOffsets.length); ++delta) {
                if (isGreater(GameScreen.tick % constants[4], constants[3])) {
                    SpriteTable.drawFrameFlipped(g, constants[14], this.xOffsets[delta], this.yOffsets[delta], constants[6], constants[9]);
                } else {
                    SpriteTable.drawFrameFlipped(g, constants[15], this.xOffsets[delta], this.yOffsets[delta], constants[6], constants[9]);
                }
            }
        }

    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    public static void clearStatics() {
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void initClass() {
        Swarm.initConstants();
    }

    static {
        Static.regClass(56);
        Swarm.initClass();
    }
}
