/*
 * Runtime record bound to a Definition, with a cooldown measured from startTime over period
 * milliseconds. drawIcon draws the Definition's icon and, while the cooldown runs, shades the part
 * not yet elapsed, blinking when active is set. isExpired returns true while the period has not
 * yet passed. getCount, getRank and getValue return Engine values in place of the stored fields
 * when the matching Engine flag is set. Instances are looked up by kind through EntityRegistry.
 */
package game2;

public final class Entity {

    public int count;
    public int rank;
    public int value;
    public long startTime;
    public int duration;
    public int period;
    public short kind;
    public Definition info;
    public int speed;
    public int flags;
    public Caption[] animations;
    /**
     * active starts false (constants[0] is 0), and drawIcon sets it false again once the cooldown
     * ends.
     */
    public boolean active = constants[0] != 0;
    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final int getCount() {
        if (isNonZero(Engine.dirty ? 1 : 0)) {
            return Engine.count;
        }
        return count;
    }

    public final void drawIcon(int x, int y, ScaledGraphics graphics) {
        FrameCache.drawFrameAligned(graphics, info.iconFrame, x, y, constants[0], RenderTables.iconAnchor);
        long elapsed;
        if (isNegative(compareLong(elapsed = System.currentTimeMillis() - startTime, period))) {
            // shade the part of the icon that is still cooling down
            graphics.setColor(constants[1]);
            // When active, the shade switches to 0x444444 on frames where frameCounter mod 6 is 3,
            // 4 or 5; on other frames it stays 0x333333.
            if (isNonZero(active ? 1 : 0) && isGreater(GameCanvas.frameCounter % constants[2], constants[3])) {
                graphics.setColor(constants[4]);
            }
            // shown grows from 0 to 18 over the period. At half the period it is 9, so the 18x18
            // box, whose corner is 9 pixels up-left of (x, y), shrinks to its lower 9 rows.
            int shown = (int) (elapsed * 18L / period);
            graphics.fillRect(x - constants[5], y - constants[5] + shown, constants[6], constants[6] - shown);
            return;
        }
        active = constants[0] != 0;
    }

    public final int getRank() {
        if (isNonZero(Engine.connected2 ? 1 : 0)) {
            return Engine.limit;
        }
        return rank;
    }

    public final int getValue() {
        if (isNonZero(Engine.muted ? 1 : 0)) {
            return Engine.level;
        }
        return value;
    }

    public final boolean isExpired() {
        if (isNegative(compareLongAlt(System.currentTimeMillis() - startTime, period))) {
            // true while elapsed is below period, false from the moment period is reached.
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    private static int compareLongAlt(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static int compareLong(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    public static void clears() {
    }

    private static void initConstantTable() {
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

    public Entity() {
    }
}
