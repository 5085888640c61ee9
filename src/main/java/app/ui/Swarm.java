/*
 * Animates short-lived particle effects in one of two modes, chosen by the constructor used. The
 * three-argument constructor makes mode 1: one particle that rises to a random height above its
 * start and then eases toward a player. The two-argument one makes mode 2: five particles that
 * zigzag upward around a center column. update advances one tick and removes the swarm from
 * World.swarms when it is done, and render alternates two frames on GameScreen.frameCounter.
 */
package app.ui;

public final class Swarm {
    private int y;
    private int[] xs;
    private int mode;
    private int[] ys;
    private int centerX;
    private int x;
    private static int[] constants;
    private int idleTicks;
    private Player target;
    private int centerY;
    private int[] dirs;
    private int pauseTimer;

    static {
        Static.regClass(56);
        Swarm.cinitclone();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public Swarm(int n, int n2, Player player) {
        this.x = n;
        this.y = n2;
        this.centerX = n;
        // The rise target lies 20 plus randomInt(40) above the start y.
        this.centerY = n2 - (TrigTables.randomInt(constants[0]) + constants[1]);
        // mode and pauseTimer both start at 1, so the particle rises first.
        this.pauseTimer = constants[2];
        this.mode = constants[2];
        this.target = player;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    public static void cinitclone() {
        Swarm.initConstants();
    }

    public Swarm(int n, int n2) {
        this.pauseTimer = constants[2];
        // Sets mode 2. pauseTimer and idleTicks are also set here, but in update only mode 1 reads
        // them.
        this.mode = constants[3];
        this.centerX = n;
        this.centerY = n2;
        this.xs = new int[constants[4]];
        this.ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        this.idleTicks = constants[5];
        int n3 = constants[6];
        while (Swarm.isLess(n3, this.xs.length)) {
            // Five particles start 10 above n2 and within 20 of n horizontally. Even indexes move
            // right (+1) and odd ones move left (-1).
            this.xs[n3] = TrigTables.randomRange(n - constants[1], n + constants[1]);
            this.ys[n3] = n2 - constants[7];
            this.dirs[n3] = Swarm.isZero(n3 % constants[3]) ? constants[2] : constants[8];
            ++n3;
        }
    }

    public final void update() {
        if (Swarm.isEqual(this.mode, constants[2])) {
            // single particle: rise, then home in on the target
            if (Swarm.isNull(this.target)) {
                World.swarms.removeElement(this);
                return;
            }
            // In the rising phase the particle goes up 2 per tick while x shifts by 1, 0 or -1
            // from frameCounter % 3. Once y reaches centerY, pauseTimer becomes 2 and homing
            // starts.
            if (Swarm.isEqual(this.pauseTimer, constants[2])) {
                if (Swarm.isGreater(this.y, this.centerY)) {
                    this.y -= constants[3];
                    this.x += constants[2] - GameScreen.frameCounter % constants[9];
                } else {
                    this.pauseTimer = constants[3];
                }
                // Reset on every rising tick, so homing always starts with a budget of 100 ticks.
                this.idleTicks = constants[10];
                return;
            }
            --this.idleTicks;
            // When the particle is at least 50 away on both axes it moves a tenth of the gap,
            // otherwise a quarter. With integer division, a gap under 4 on an axis gives no step
            // on that axis.
            if (Swarm.isGreaterOrEqual(TrigTables.abs(this.target.x - this.x), constants[11]) && Swarm.isGreaterOrEqual(TrigTables.abs(this.target.y - this.y), constants[11])) {
                this.x += (this.target.x - this.x) / constants[7];
                this.y += (this.target.y - this.y) / constants[7];
            } else {
                this.x += (this.target.x - this.x) / constants[12];
                this.y += (this.target.y - this.y) / constants[12];
            }
            // After 100 homing ticks idleTicks goes negative, and the particle is pinned at the
            // target's mid-height. It is removed when idleTicks reaches -6, five ticks after
            // pinning starts.
            if (Swarm.isNegative(this.idleTicks)) {
                this.x = this.target.x;
                this.y = this.target.y - this.target.height / constants[3];
                if (Swarm.isLess(this.idleTicks, constants[13])) {
                    World.swarms.removeElement(this);
                    return;
                }
            } else if (Swarm.isLess(TrigTables.abs(this.target.x - this.x), constants[7]) && Swarm.isLess(TrigTables.abs(this.target.y - this.y), constants[7])) {
                World.swarms.removeElement(this);
                return;
            }
        } else if (Swarm.isEqual(this.mode, constants[3])) {
            // group of particles drifting upwards in a zigzag
            int n = constants[6];
            while (Swarm.isLess(n, this.xs.length)) {
                // Each particle rises 0 to 4 per tick, following frameCounter % 5.
                this.ys[n] = this.ys[n] - GameScreen.frameCounter % constants[4];
                if (Swarm.isEqual(this.dirs[n], constants[8])) {
                    this.xs[n] = this.xs[n] - constants[2];
                } else {
                    this.xs[n] = this.xs[n] + constants[2];
                }
                // Direction flips at x <= centerX - 20 or x >= centerX + 20.
                if (!Swarm.isGreater(this.xs[n], this.centerX - constants[1]) || Swarm.isGreaterOrEqual(this.xs[n], this.centerX + constants[1])) {
                    this.dirs[n] = -this.dirs[n];
                }
                // The whole swarm is removed as soon as any one particle goes above y 0.
                if (Swarm.isNegative(this.ys[n])) {
                    World.swarms.removeElement(this);
                }
                ++n;
            }
        }
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static void initConstants() {
        constants = new int[16];
        Swarm.constants[0] = 203 ^ 185 ^ 123 ^ 33;
        Swarm.constants[1] = 134 ^ 146;
        Swarm.constants[2] = " ".length();
        Swarm.constants[3] = 2;
        Swarm.constants[4] = 181 ^ 176;
        Swarm.constants[5] = ~0x7290 & 0x73bc;
        Swarm.constants[6] = (0x48 ^ 0x42) & ~(0x10 ^ 0x1a);
        Swarm.constants[7] = 58 ^ 48;
        Swarm.constants[8] = -" ".length();
        Swarm.constants[9] = 3;
        Swarm.constants[10] = 62 ^ 47 ^ 89 ^ 44;
        Swarm.constants[11] = 51 ^ 117 ^ 21 ^ 97;
        Swarm.constants[12] = 57 ^ 126 ^ 123 ^ 56;
        Swarm.constants[13] = -(220 ^ 138 ^ 237 ^ 190);
        Swarm.constants[14] = ~8774 & 10207;
        Swarm.constants[15] = ~24677 & 26111;
    }

    public final void render(ScaledGraphics scaledGraphics) {
        if (Swarm.isEqual(this.mode, constants[2])) {
            // frameCounter % 5 of 3 or 4 picks one frame and 0 to 2 the other, so the image
            // alternates on a five-tick cycle.
            if (Swarm.isGreater(GameScreen.frameCounter % constants[4], constants[3])) {
                SpriteFrames.drawFrameAt(scaledGraphics, constants[14], this.x, this.y, constants[6], constants[9]);
            } else {
                SpriteFrames.drawFrameAt(scaledGraphics, constants[15], this.x, this.y, constants[6], constants[9]);
            }
        } else {
            int n = constants[6];
            while (Swarm.isLess(n, this.xs.length)) {
                if (Swarm.isGreater(GameScreen.frameCounter % constants[4], constants[3])) {
                    SpriteFrames.drawFrameAt(scaledGraphics, constants[14], this.xs[n], this.ys[n], constants[6], constants[9]);
                } else {
                    SpriteFrames.drawFrameAt(scaledGraphics, constants[15], this.xs[n], this.ys[n], constants[6], constants[9]);
                }
                ++n;
            }
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    public static void clears() {
    }
}
