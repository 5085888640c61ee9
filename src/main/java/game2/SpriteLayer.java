/*
 * Keeps a vector of AnimatedSprite entries, draws them and advances their animations. Both draw
 * methods walk the vector in order, skip null entries and lower paused sprites by yOff plus 4;
 * drawAll calls drawCurrent and drawAllOffset calls drawActive. update advances every sprite,
 * drops those whose loopedFlag is set, and can empty the whole vector depending on its state and
 * dwell arguments.
 */
package game2;

public class SpriteLayer {
    public SynchronizedVector items;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        // Read by index: 0 is the start index, 1 the extra offset for paused sprites, and 2 and 3
        // are the dwell and state values update compares against.
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

    private static int[] constants;

    public SpriteLayer() {
        items = new SynchronizedVector();
    }

    private static boolean less(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean notNull(Object ref) {
        return ref != null;
    }

    private static boolean equal(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void drawAll(ScaledGraphics g, int x, int y, int yOff) {
        int idx = constants[0];
        while (less(idx, items.size())) {
            AnimatedSprite spr;
            if (notNull(spr = (AnimatedSprite) items.elementAt(idx))) {
                int dy = y;
                // For example, y = 100 and yOff = 6 draw a paused sprite at 110.
                if (isNonZero(spr.paused ? 1 : 0)) {
                    dy += yOff + constants[1];
                }
                spr.drawCurrent(g, x, dy);
            }
            idx++;
        }
    }

    public final void update(byte state, int dwell) {
        int idx = constants[0];
        while (less(idx, items.size())) {
            AnimatedSprite spr;
            if (notNull(spr = (AnimatedSprite) items.elementAt(idx))) {
                spr.advanceFrame();
                if (isNonZero(spr.loopedFlag ? 1 : 0)) {
                    // Removing at idx shifts the next sprite into that slot, and idx++ then passes
                    // it, so that sprite is advanced on the next call.
                    items.removeElement(spr);
                }
            }
            idx++;
        }
        // The vector is emptied when state is 0 and dwell is 14, or when state is 1 and dwell is
        // 0.
        if (isZero(state) && equal(dwell, constants[2])) {
            items.removeAllElements();
        }
        if (equal(state, constants[3]) && isZero(dwell)) {
            items.removeAllElements();
        }
    }

    public final void drawAllOffset(ScaledGraphics g, int x, int y, int yOff) {
        int idx = constants[0];
        while (less(idx, items.size())) {
            AnimatedSprite spr;
            if (notNull(spr = (AnimatedSprite) items.elementAt(idx))) {
                int dy = y;
                if (isNonZero(spr.paused ? 1 : 0)) {
                    dy += yOff + constants[1];
                }
                spr.drawActive(g, x, dy);
            }
            idx++;
        }
    }

    public static void clears() {
    }
}
