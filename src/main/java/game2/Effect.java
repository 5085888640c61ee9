/*
 * Short sprite animations kept in the shared pending list inherited from TaskQueue; each spawn
 * method builds one and appends it there. Every update advances one cell through the Layer's
 * cells. An effect is removed once expireTime has passed (timed mode) or after lifetime full
 * passes (counted mode). It is also removed when its target actor is no longer in
 * Game.activeActors. draw positions the current cell at a fixed point or at the target's position,
 * multiplying the cell's dx by direction. Removing an effect whose layer has cellCount 120 sets
 * GameCanvas.pendingReset to false.
 */
package game2;

public final class Effect extends TaskQueue {

    /**
     * direction starts at 1 and lifetime at 0; only spawnSprite changes direction.
     */
    private int direction = constants[0];
    private short lifetime = (short)constants[1];
    private int frameIndex, offsetX, offsetY;
    /**
     * An expireTime of 0 means counted mode; any nonzero deadline switches update to the timed
     * branch, where lifetime is ignored.
     */
    private long expireTime = 0L;
    private Layer sprite;
    private Actor target;
    private static int[] constants;

    static {
        Static.regClass(10);
        cinitclone();
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void update() {
        if (isNonZero(compareLong(expireTime, 0L))) {
            // timed effect: loop the animation until the deadline has passed
            frameIndex += constants[0];
            if (isAtLeast(frameIndex, sprite.cells.length)) {
                frameIndex = constants[1];
            }
            // Removal happens only when the clock is strictly past the deadline; an effect spawned
            // for 3 seconds at time T goes at the first update after T+3000, and until then its
            // cells keep looping.
            if (isPositive(compareLong(System.currentTimeMillis() - expireTime, 0L))) {
                if (isEqual(sprite.cellCount, constants[5])) {
                    GameCanvas.pendingReset = (constants[1] != 0);
                }
                pending.removeElement(this);
            }
        } else {
            // counted effect: play the animation a fixed number of times
            frameIndex += constants[0];
            if (isAtLeast(frameIndex, sprite.cells.length)) {
                // Each completed pass takes one off lifetime, so repeats 2 plays the cells twice;
                // repeats 0 or less ends after the first pass because the test is <= 0.
                lifetime -= constants[0];
                if (isNotPositive(lifetime)) {
                    if (isEqual(sprite.cellCount, constants[5])) {
                        GameCanvas.pendingReset = (constants[1] != 0);
                    }
                    pending.removeElement(this);
                } else {
                    frameIndex = constants[1];
                }
            }
        }
        // drop effects whose actor has left the scene
        if (isZero(GameCanvas.frameCounter % constants[6]) && isNotNull(target)
                && isNotSame(target, Actor.getInstance())
                && isZero(Game.activeActors.contains(target) ? 1 : 0)) {
            // This check runs only on frames where frameCounter is a multiple of 11, and never for
            // the actor returned by Actor.getInstance().
            pending.removeElement(this);
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void spawnPlain(int layer, int x, int y, int repeats) {
        Effect effect;
        (effect = new Effect()).sprite = Game.layers[layer];
        // Counted mode at fixed coordinates, with no target to follow.
        effect.offsetX = x;
        effect.offsetY = y;
        effect.lifetime = (short)repeats;
        pending.addElement(effect);
    }

    public static void spawnTimed(int layer, Actor actor, int seconds) {
        Effect effect;
        (effect = new Effect()).sprite = Game.layers[layer];
        effect.target = actor;
        // Seconds are turned into milliseconds; for example, 2 sets the deadline 2000 ms after
        // now.
        effect.expireTime = System.currentTimeMillis() + seconds * constants[2];
        pending.addElement(effect);
    }

    public static void spawnTargeted(int layer, Actor actor, int repeats) {
        Effect effect;
        (effect = new Effect()).sprite = Game.layers[layer];
        // Counted mode attached to the actor; draw re-reads its position every frame.
        effect.target = actor;
        effect.lifetime = (short)repeats;
        pending.addElement(effect);
    }

    public static void spawnSprite(int layer, int x, int y, int repeats, byte direction) {
        Effect effect;
        (effect = new Effect()).sprite = Game.layers[layer];
        effect.offsetX = x;
        effect.offsetY = y;
        effect.lifetime = (short)repeats;
        // The byte is used as an int multiplier for cell dx; 1 selects transform 0, and any other
        // value selects transform 2.
        effect.direction = direction;
        pending.addElement(effect);
    }

    private static int compareLong(long first, long second) {
        // Returns -1, 0 or 1 by direct comparison, so a long subtraction result is never narrowed
        // to int.
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public final void draw(ScaledGraphics graphics) {
        if (isNotNull(target)) {
            // Copying the target position on every draw keeps the effect on a moving actor.
            offsetX = target.posX;
            offsetY = target.posY;
        }
        // Example: offsetX 100 with cell dx 5 and direction -1 gives x 95.
        int x = offsetX + sprite.cells[frameIndex].dx * direction;
        int y = offsetY + sprite.cells[frameIndex].dy;
        // Off-view effects are not drawn, but update still advances their frames and lifetimes.
        if (isNonZero(GameCanvas.isInsideView(x, y) ? 1 : 0)) {
            int frame = sprite.cells[frameIndex].frame;
            int transform;
            if (isEqual(direction, constants[0])) {
                transform = constants[1];
            } else {
                transform = constants[3];
            }
            FrameCache.drawFrameAligned(graphics, frame, x, y, transform, constants[4]);
        }
    }

    public static void clears() {
    }

    private static void initConstantTable() {
        constants = new int[7];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 1000;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 120;
        constants[6] = 11;
    }
}
