/*
 * A placed tile instance with a position, definition, frames and a countdown timer. startTime and
 * duration define the timer. While it runs, draw lays a shrinking dark overlay over the tile,
 * which blinks when animating is set, and isExpired reports true. The position getters return
 * GameLoop overrides instead of the stored coordinates when the matching flag is set.
 */
package game3;

public final class Tile3 {

    private static int[] constants;
    public int x;
    public int y;
    public int z;
    public TileDef tileInfo;
    public Frame[] frames;
    public short tileId;
    public int flags;
    public int sortKey;
    public int duration;
    public long startTime;
    public int seed;
    /**
     * Starts false. The static block fills constants before any instance can be built.
     */
    public boolean animating = constants[0] != 0;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public final int getX() {
        if (GameLoop.xOverridden) {
            return GameLoop.overrideX;
        }
        return x;
    }

    public final int getY() {
        if (GameLoop.yOverridden) {
            return GameLoop.overrideY;
        }
        return y;
    }

    public final int getZ() {
        if (GameLoop.zOverridden) {
            return GameLoop.overrideZ;
        }
        return z;
    }

    public final void draw(int x, int y, ScaledGraphics g) {
        SpriteSheet.drawFrameFlipped(g, tileInfo.depth, x, y, 0, LayoutTable.margin);
        // If duration is 0 or less and the clock has not gone back, this branch is skipped, so the
        // division below never sees zero.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < duration) {
            // overlay shrinks while the timer runs, blinking when animating
            g.setColor(constants[1]);
            // Frames where frameCounter % 6 is 3, 4 or 5 use the lighter colour, a three-on,
            // three-off blink.
            if (animating && GameScreen2.frameCounter % constants[2] > constants[3]) {
                g.setColor(constants[4]);
            }
            // fill grows from 0 to 18 over the duration, and the 18-pixel square overlay, centred
            // on x and y, loses that many rows from the top. With duration 1000 and elapsed 500,
            // fill is 9, so only the lower half is covered.
            int fill = (int) (elapsed * 18L / duration);
            g.fillRect(x - constants[5], y - constants[5] + fill, constants[6], constants[6] - fill);
        } else {
            // Once the timer has run out, blinking is switched off.
            animating = constants[0] != 0;
        }
    }

    public final boolean isExpired() {
        if (System.currentTimeMillis() - startTime < duration) {
            // Returns true while the timer is still running and false once duration has passed.
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
