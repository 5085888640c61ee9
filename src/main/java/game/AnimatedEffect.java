/*
 * Runs short sprite animations that live in the shared Effect.pool. Each spawn factory builds an
 * instance from a World.layers entry and adds it to the pool, and update and render then step and
 * draw it. An effect is either counted, playing its frame sequence a set number of times, or
 * timed, when startTime is non-zero, looping until a deadline. In both cases it removes itself
 * from the pool once finished. An effect with a target copies the target's position when drawn and
 * is also dropped once that target leaves World.activeEntities, unless it is the current player.
 */
package game;

public final class AnimatedEffect
extends Effect {
    private Layer sequence;
    /**
     * Passes still to play for a counted effect; each completed pass through the sequence takes
     * one off.
     */
    private short remaining;
    private int x;
    private GameState target;
    /**
     * Multiplier for the frame's horizontal offset; 1 by default, or the direction given to
     * spawnDirected, and any value other than 1 also changes the flip argument passed to the draw
     * call.
     */
    private int frameStep;
    private int y;
    private int frame;
    /**
     * Zero selects counted mode; otherwise the millisecond time at which a timed effect ends.
     */
    private long startTime;
    private static int[] constants;

    static {
        // Runs cinitclone before any instance exists, which matters because the constructor reads
        // the constants table.
        Static.regClass(10);
        AnimatedEffect.cinitclone();
    }

    private static boolean isNonPositive(int x) {
        return x <= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Counted effect at a fixed spot whose direction becomes frameStep, so a direction of -1
     * mirrors each frame's horizontal offset.
     */
    public static void spawnDirected(int spriteIdx, int x, int y, int life, byte direction) {
        AnimatedEffect fx = new AnimatedEffect();
        fx.sequence = World.layers[spriteIdx];
        fx.x = x;
        fx.y = y;
        fx.remaining = (short)life;
        fx.frameStep = direction;
        Effect.pool.addElement(fx);
    }

    public static void cinitclone() {
        AnimatedEffect.initConstants();
    }

    private static boolean isNotSame(Object x, Object y) {
        return x != y;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    @Override
    public final void update() {
        // A non-zero startTime means the effect was made by spawnTimed.
        if (AnimatedEffect.isNonZero(AnimatedEffect.compareLong(this.startTime, 0L))) {
            // timed effect: loops until its end time has passed
            this.frame += constants[0];
            if (AnimatedEffect.isGreaterOrEqual(this.frame, this.sequence.items.length)) {
                // Wraps back to frame 0, so a timed effect loops until its deadline instead of
                // counting passes.
                this.frame = constants[1];
            }
            // startTime was set in the future, so this difference stays negative until the
            // deadline has passed.
            if (AnimatedEffect.isPositive(AnimatedEffect.compareLong(System.currentTimeMillis() - this.startTime, 0L))) {
                // When the sequence's count equals constants[5] (120), removal also clears
                // GameScreen.hasPendingTick, since constants[1] is 0.
                if (AnimatedEffect.isEqual(this.sequence.count, constants[5])) {
                    GameScreen.hasPendingTick = constants[1] != 0;
                }
                Effect.pool.removeElement(this);
            }
        } else {
            // counted effect: plays the sequence a given number of times
            this.frame += constants[0];
            if (AnimatedEffect.isGreaterOrEqual(this.frame, this.sequence.items.length)) {
                // For example, a life of 2 plays twice: the first pass ends with 1 left and the
                // frame resets, and the second reaches 0 and removes the effect. A life of 0 or 1
                // plays once.
                this.remaining = (short)(this.remaining - constants[0]);
                if (AnimatedEffect.isNonPositive(this.remaining)) {
                    if (AnimatedEffect.isEqual(this.sequence.count, constants[5])) {
                        GameScreen.hasPendingTick = constants[1] != 0;
                    }
                    Effect.pool.removeElement(this);
                } else {
                    this.frame = constants[1];
                }
            }
        }
        // Only on ticks where animTick is a multiple of 11 does a targeted effect check that its
        // target is still active; the current player is exempt from this check.
        if (AnimatedEffect.isZero(GameScreen.animTick % constants[6]) && AnimatedEffect.isNotNull(this.target) && AnimatedEffect.isNotSame(this.target, GameState.currentPlayer()) && AnimatedEffect.isZero(World.activeEntities.contains(this.target) ? 1 : 0)) {
            Effect.pool.removeElement(this);
        }
    }

    /**
     * Timed effect that follows a target; duration is multiplied by 1000 and added to the current
     * millisecond time, so a duration of 3 ends 3000 ms later.
     */
    public static void spawnTimed(int spriteIdx, GameState target, int duration) {
        AnimatedEffect fx = new AnimatedEffect();
        fx.sequence = World.layers[spriteIdx];
        fx.target = target;
        fx.startTime = System.currentTimeMillis() + duration * constants[2];
        Effect.pool.addElement(fx);
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int sz) {
        return i == sz;
    }

    /**
     * Defaults give frameStep 1 and startTime 0, so unless a factory overrides them the effect is
     * counted and not mirrored.
     */
    public AnimatedEffect() {
        this.frameStep = constants[0];
        this.startTime = 0L;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    /**
     * Counted effect at a fixed position with no target, so it is never removed by the target
     * check in update.
     */
    public static void spawnAt(int spriteIdx, int x, int y, int life) {
        AnimatedEffect fx = new AnimatedEffect();
        fx.sequence = World.layers[spriteIdx];
        fx.x = x;
        fx.y = y;
        fx.remaining = (short)life;
        Effect.pool.addElement(fx);
    }

    /**
     * Maps the comparison of two longs onto -1, 0 or 1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    @Override
    public final void render(GraphicsContext g) {
        // A targeted effect overwrites its stored position every frame, so x and y set at spawn
        // time do not matter for it.
        if (AnimatedEffect.isNotNull(this.target)) {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        // The frame's left offset is scaled by frameStep; with frameStep -1 and left 5, the frame
        // is drawn 5 pixels left of x.
        int cx = this.x + this.sequence.items[this.frame].left * this.frameStep;
        int cy = this.y + this.sequence.items[this.frame].top;
        if (AnimatedEffect.isNonZero(GameScreen.isOnScreen(cx, cy) ? 1 : 0)) {
            // The flip argument is 0 when frameStep is 1 and 2 otherwise, with 3 as the last
            // argument; frames off screen are skipped.
            SpriteTable.drawFrameFlipped(g, this.sequence.items[this.frame].depth, cx, cy, AnimatedEffect.isEqual(this.frameStep, constants[0]) ? constants[1] : constants[3], constants[4]);
        }
    }

    /**
     * Fills the seven-entry table (1, 0, 1000, 2, 3, 120, 11) read by update, render, spawnTimed
     * and the constructor.
     */
    private static void initConstants() {
        constants = new int[7];
        AnimatedEffect.constants[0] = 0 ^ 1;
        AnimatedEffect.constants[1] = ~(0x18 ^ 0x41) & (0xC5 ^ 0x9C);
        AnimatedEffect.constants[2] = 0x3E0 ^ 8;
        AnimatedEffect.constants[3] = 2 ^ 0;
        AnimatedEffect.constants[4] = 3 ^ 0;
        AnimatedEffect.constants[5] = 179 + 114 - 229 + 170 ^ 38 + 35 - -66 + 7;
        AnimatedEffect.constants[6] = 0x8 ^ 3;
    }

    /**
     * Counted effect bound to a target, so it follows the target's position and dies with it.
     */
    public static void spawnOn(int spriteIdx, GameState target, int life) {
        AnimatedEffect fx = new AnimatedEffect();
        fx.sequence = World.layers[spriteIdx];
        fx.target = target;
        fx.remaining = (short)life;
        Effect.pool.addElement(fx);
    }

    public static void clears() {
    }
}
