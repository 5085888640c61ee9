package game2;

// Swarm - either a single sprite that rises and then homes in on a target actor,
// or a cluster of sprites that drift sideways and upward

public final class Swarm {

    // phase constants
    private static final int PHASE_FLY_IN = 1;
    private static final int PHASE_CHASE  = "  ".length();  // = 2

    // horizontal spread of the cluster
    private static final int SWARM_RADIUS = 20;
    private int posX;
    private int posY;
    private int startX;
    private int startY;
    private int phase;
    private int timer;

    // coordinates of cluster positions
    private int[] xs;
    private int[] ys;

    // movement direction per sprite (1 or -1)
    private int[] dirs;

    // target actor
    private Actor target;

    // sprite count in the cluster
    private static final int SWARM_COUNT = 5;

    // mode types
    private static final int MODE_SWARM  = 1;
    private static final int MODE_LESSER = 2;

    private int mode;

    // -----------------------------------------------------------------------
    // constructor - single sprite that homes in on a target actor
    public Swarm(int x, int y, Actor t) {
        posX   = x;
        posY   = y;
        startX = x;
        startY = y - (Trig.randomInt(40) + 20);  // rise to a point above the start
        phase  = PHASE_FLY_IN;
        mode   = MODE_SWARM;
        target = t;
    }

    // constructor - spawns a swarm cluster
    public Swarm(int x, int y) {
        phase = PHASE_FLY_IN;
        mode  = MODE_LESSER;
        startX = x;
        startY = y;
        xs   = new int[SWARM_COUNT];
        ys   = new int[SWARM_COUNT];
        dirs = new int[SWARM_COUNT];
        timer = 300;

        for (int i = 0; i < xs.length; i++) {
            // spread horizontally around the center, just above it
            xs[i] = Trig.randomRange(x - SWARM_RADIUS, x + SWARM_RADIUS);
            ys[i] = y - 10;
            // alternate direction every other one
            dirs[i] = i % 2 == 0 ? 1 : -1;
        }
    }

    // -----------------------------------------------------------------------
    // update
    public final void update() {

        // MODE_SWARM and MODE_LESSER equal PHASE_FLY_IN and PHASE_CHASE, so these phase constants
        // select the mode here and in draw. Changing one pair without the other breaks both.
        if (mode == PHASE_FLY_IN) {
            // A single sprite with no target is removed on its first update.
            if (target == null) {
                Game.swarms.removeElement(this);
                return;
            }

            if (phase == PHASE_FLY_IN) {
                // ascend to attack location
                if (posY > startY) {
                    posY -= PHASE_CHASE;
                    // Sideways wobble of +1, 0, -1 as frameCounter advances.
                    posX += 1 - GameCanvas.frameCounter % 3;
                } else {
                    phase = PHASE_CHASE;
                }
                // This resets on every rising tick, so the chase always starts with 100 ticks. The
                // tick that switches phase does not move.
                timer = 100;
                return;
            }

            // chase target
            timer -= PHASE_FLY_IN;
            // The sprite counts as far only when both axes are 50 or more apart; then it closes a
            // tenth of the gap, otherwise a quarter. Integer division stalls the quarter step
            // within 3 pixels, and the 10-pixel catch below covers that.
            if (Trig.abs(target.posX - posX) >= 50
                    && Trig.abs(target.posY - posY) >= 50) {
                posX += (target.posX - posX) / 10;
                posY += (target.posY - posY) / 10;
            } else {
                posX += (target.posX - posX) / 4;
                posY += (target.posY - posY) / 4;
            }

            // Once the countdown passes zero, the sprite sits on the target's centre for 5 ticks
            // and is removed when timer reaches -6.
            if (timer < 0) {
                posX = target.posX;
                posY = target.posY - target.height / 2;
                if (timer < -5) {
                    Game.swarms.removeElement(this);
                    return;
                }
            } else {
                // Coming within 10 pixels on both axes removes it before the countdown ends.
                if (Trig.abs(target.posX - posX) < 10
                        && Trig.abs(target.posY - posY) < 10) {
                    Game.swarms.removeElement(this);
                    return;
                }
            }

        } else if (mode == PHASE_CHASE) {
            // cluster sprites: rise and sway sideways within the radius
            for (int i = 0; i < xs.length; i++) {
                // Rises 0 to 4 pixels per tick, depending on frameCounter.
                ys[i] -= GameCanvas.frameCounter % 5;
                if (dirs[i] == -" ".length()) {
                    xs[i] -= PHASE_FLY_IN;
                } else {
                    xs[i] += PHASE_FLY_IN;
                }

                // Reverses at startX ± 20, so each sprite sways within that band.
                if (xs[i] <= startX - SWARM_RADIUS || xs[i] >= startX + SWARM_RADIUS) {
                    dirs[i] = -dirs[i];
                }

                // The whole cluster goes as soon as any one sprite rises above y 0. The loop still
                // finishes this tick.
                if (ys[i] < 0) {
                    Game.swarms.removeElement(this);  // despawn when off-screen
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // draw
    public final void draw(ScaledGraphics g) {
        int sprHigh = 1433;
        int sprLow  = 1434;

        if (mode == PHASE_FLY_IN) {
            // sprHigh is used on 2 of every 5 frames.
            if (GameCanvas.frameCounter % 5 > 2) {
                FrameCache.drawFrameAligned(g, sprHigh, posX, posY, 0, 3);
            } else {
                FrameCache.drawFrameAligned(g, sprLow, posX, posY, 0, 3);
            }
        } else {
            for (int i = 0; i < xs.length; i++) {
                if (GameCanvas.frameCounter % 5 > 2) {
                    FrameCache.drawFrameAligned(g, sprHigh, xs[i], ys[i], 0, 3);
                } else {
                    FrameCache.drawFrameAligned(g, sprLow, xs[i], ys[i], 0, 3);
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    public static void cinitclone() {
    }

    // -----------------------------------------------------------------------
    public static void clears() {
    }

    // -----------------------------------------------------------------------
    static {
        Static.regClass(56);
        cinitclone();
    }
}
