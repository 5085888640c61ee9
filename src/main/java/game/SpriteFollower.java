/*
 * Moves a point toward the player's current target on each call of updatePosition and draws a
 * direction-dependent sprite there. updatePosition takes the target from the player's focus, or
 * else its anchor, and eases posX and posY toward it with a velocity that keeps only its low bits
 * between calls; it snaps to the target when closer than 5. When the cooldown is 0, the point is
 * inside the target's box, or there is no target, it clears the player's images, zeroes its own
 * motion state and asks the player to reset its countdown. render turns the remaining offset into
 * an angle, finds its sector in distanceThresholds, and uses that sector's direction code and
 * frame to choose what the host draws.
 */
package game;

public final class SpriteFollower {
    /**
     * Supplies the sprite sets in counts that render indexes by direction code.
     */
    private WorkerLauncher host;
    public int posY;
    /**
     * Recomputed on each eased step as four times the vertical offset, so it only reflects the
     * latest move.
     */
    private int accelY;
    /**
     * Between calls it keeps only its low four bits, 0 to 15: the remainder left after the shift
     * into posY.
     */
    private int velY;
    public int posX;
    private int velX;
    private Player entity;
    /**
     * Counts down once per updatePosition call while positive. While it is still nonzero the
     * follower keeps moving toward the box; at 0 the next call resets it. Starts at 0.
     */
    public int cooldown = constants[0];
    private int targetX;
    private int targetY;
    private int accelX;
    /**
     * One frame number per sector index 0 to 15 that render can produce.
     */
    private static int[] frameTable;
    /**
     * 25 entries repeating 0, 1, 2, 1; render uses them to pick an element of host.counts.
     */
    private static byte[] directionCodes;
    private static int[] constants;
    /**
     * 18 ascending bounds; render tests an angle against consecutive pairs.
     */
    private static int[] distanceThresholds;

    static {
        Static.regClass(65);
        SpriteFollower.cinitclone();
    }

    /**
     * Fills constants first, since every table size, index and value below is read from it; the
     * three tables get 25, 18 and 16 entries.
     */
    public static void cinitclone() {
        SpriteFollower.initConstants();
        byte[] codes = new byte[SpriteFollower.constants[11]];
        codes[SpriteFollower.constants[0]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[9]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[5]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[3]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[1]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[6]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[12]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[13]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[14]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[15]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[16]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[17]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[18]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[19]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[20]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[8]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[10]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[21]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[22]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[23]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[24]] = (byte)SpriteFollower.constants[0];
        codes[SpriteFollower.constants[25]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[26]] = (byte)SpriteFollower.constants[5];
        codes[SpriteFollower.constants[27]] = (byte)SpriteFollower.constants[9];
        codes[SpriteFollower.constants[28]] = (byte)SpriteFollower.constants[0];
        directionCodes = codes;
        // In index order the bounds are 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255,
        // 285, 307, 322, 345 and 370.
        int[] thresholds = new int[SpriteFollower.constants[22]];
        thresholds[SpriteFollower.constants[0]] = SpriteFollower.constants[0];
        thresholds[SpriteFollower.constants[9]] = SpriteFollower.constants[8];
        thresholds[SpriteFollower.constants[5]] = SpriteFollower.constants[29];
        thresholds[SpriteFollower.constants[3]] = SpriteFollower.constants[30];
        thresholds[SpriteFollower.constants[1]] = SpriteFollower.constants[31];
        thresholds[SpriteFollower.constants[6]] = SpriteFollower.constants[32];
        thresholds[SpriteFollower.constants[12]] = SpriteFollower.constants[33];
        thresholds[SpriteFollower.constants[13]] = SpriteFollower.constants[34];
        thresholds[SpriteFollower.constants[14]] = SpriteFollower.constants[35];
        thresholds[SpriteFollower.constants[15]] = SpriteFollower.constants[36];
        thresholds[SpriteFollower.constants[16]] = SpriteFollower.constants[37];
        thresholds[SpriteFollower.constants[17]] = SpriteFollower.constants[38];
        thresholds[SpriteFollower.constants[18]] = SpriteFollower.constants[39];
        thresholds[SpriteFollower.constants[19]] = SpriteFollower.constants[40];
        thresholds[SpriteFollower.constants[20]] = SpriteFollower.constants[41];
        thresholds[SpriteFollower.constants[8]] = SpriteFollower.constants[42];
        thresholds[SpriteFollower.constants[10]] = SpriteFollower.constants[43];
        thresholds[SpriteFollower.constants[21]] = SpriteFollower.constants[44];
        SpriteFollower.distanceThresholds = thresholds;
        int[] frames = new int[SpriteFollower.constants[10]];
        frames[SpriteFollower.constants[0]] = SpriteFollower.constants[0];
        frames[SpriteFollower.constants[9]] = SpriteFollower.constants[0];
        frames[SpriteFollower.constants[5]] = SpriteFollower.constants[0];
        frames[SpriteFollower.constants[3]] = SpriteFollower.constants[13];
        frames[SpriteFollower.constants[1]] = SpriteFollower.constants[12];
        frames[SpriteFollower.constants[6]] = SpriteFollower.constants[12];
        frames[SpriteFollower.constants[12]] = SpriteFollower.constants[12];
        frames[SpriteFollower.constants[13]] = SpriteFollower.constants[5];
        frames[SpriteFollower.constants[14]] = SpriteFollower.constants[5];
        frames[SpriteFollower.constants[15]] = SpriteFollower.constants[3];
        frames[SpriteFollower.constants[16]] = SpriteFollower.constants[3];
        frames[SpriteFollower.constants[17]] = SpriteFollower.constants[1];
        frames[SpriteFollower.constants[18]] = SpriteFollower.constants[6];
        frames[SpriteFollower.constants[19]] = SpriteFollower.constants[6];
        frames[SpriteFollower.constants[20]] = SpriteFollower.constants[6];
        frames[SpriteFollower.constants[8]] = SpriteFollower.constants[9];
        frameTable = frames;
    }

    public SpriteFollower(Player entity, WorkerLauncher host) {
        // host is cleared and then set, so it ends up holding the given launcher.
        this.host = null;
        this.entity = entity;
        this.host = host;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public final void updatePosition() {
        // Follow the current target; without one, fall through to the reset below
        if (!SpriteFollower.isNull(this.entity.focus) || SpriteFollower.isNotNull(this.entity.anchor)) {
            // focus wins over anchor when both are set; the target point sits a quarter of the
            // target's height above its center or base line.
            if (SpriteFollower.isNotNull(this.entity.focus)) {
                this.targetX = this.entity.focus.centerX;
                this.targetY = this.entity.focus.centerY - this.entity.focus.height / SpriteFollower.constants[1];
            } else if (SpriteFollower.isNotNull(this.entity.anchor)) {
                this.targetX = this.entity.anchor.x;
                this.targetY = this.entity.anchor.baseY - this.entity.anchor.height / SpriteFollower.constants[1];
            }
            // dx and dy are taken before either axis moves, so the shift choice and both snap
            // tests use the offset from the start of this call.
            int dx = this.targetX - this.posX;
            int dy = this.targetY - this.posY;
            // The divisor depends on the summed offset: 4 by default, 3 below 60 and 2 below 30.
            // Smaller offsets therefore move a larger share of the velocity per tick.
            int shift = SpriteFollower.constants[1];
            // For example, |dx|+|dy| of 20 picks shift 2, 45 picks 3, and 80 keeps 4.
            if (SpriteFollower.isLessThan(Math.abs(dy) + Math.abs(dx), SpriteFollower.constants[4])) {
                shift = SpriteFollower.constants[5];
            } else if (SpriteFollower.isLessThan(Math.abs(dy) + Math.abs(dx), SpriteFollower.constants[2])) {
                shift = SpriteFollower.constants[3];
            }
            if (SpriteFollower.isNotEqual(this.posX, this.targetX)) {
                // Offsets strictly between -5 and 5 snap straight to the target; an offset of
                // exactly 5 or -5 still takes the eased step.
                if (SpriteFollower.isPositive(dx) && SpriteFollower.isLessThan(dx, SpriteFollower.constants[6])) {
                    this.posX = this.targetX;
                } else if (SpriteFollower.isNegative(dx) && SpriteFollower.isGreaterThan(dx, SpriteFollower.constants[7])) {
                    this.posX = this.targetX;
                } else {
                    // Subtraction binds before <<, so this is (targetX - posX) * 4. With shift 4,
                    // posX 0, targetX 100 and velX 0 give accel 400, velX 400 and posX 25, after
                    // which velX becomes 400 & 15 = 0.
                    this.accelX = this.targetX - this.posX << SpriteFollower.constants[5];
                    this.velX += this.accelX;
                    this.posX += this.velX >> shift;
                    // The mask keeps the low four bits as carry into the next call; for negative
                    // velocities & 15 still gives 0 to 15, while >> rounds toward minus infinity.
                    this.velX &= SpriteFollower.constants[8];
                }
            }
            if (SpriteFollower.isNotEqual(this.posY, this.targetY)) {
                if (SpriteFollower.isPositive(dy) && SpriteFollower.isLessThan(dy, SpriteFollower.constants[6])) {
                    this.posY = this.targetY;
                } else if (SpriteFollower.isNegative(dy) && SpriteFollower.isGreaterThan(dy, SpriteFollower.constants[7])) {
                    this.posY = this.targetY;
                } else {
                    // Same easing as the horizontal axis, applied independently with the same
                    // shift.
                    this.accelY = this.targetY - this.posY << SpriteFollower.constants[5];
                    this.velY += this.accelY;
                    this.posY += this.velY >> shift;
                    this.velY &= SpriteFollower.constants[8];
                }
            }
            // The box spans a quarter of the target's width and height on each side of the target
            // point; the zero defaults are always overwritten, because this branch needs focus or
            // anchor.
            int left = SpriteFollower.constants[0];
            int top = SpriteFollower.constants[0];
            int right = SpriteFollower.constants[0];
            int bottom = SpriteFollower.constants[0];
            if (SpriteFollower.isNotNull(this.entity.focus)) {
                left = this.targetX - this.entity.focus.width / SpriteFollower.constants[1];
                right = this.targetX + this.entity.focus.width / SpriteFollower.constants[1];
                top = this.targetY - this.entity.focus.height / SpriteFollower.constants[1];
                bottom = this.targetY + this.entity.focus.height / SpriteFollower.constants[1];
            } else if (SpriteFollower.isNotNull(this.entity.anchor)) {
                left = this.targetX - this.entity.anchor.width / SpriteFollower.constants[1];
                right = this.targetX + this.entity.anchor.width / SpriteFollower.constants[1];
                top = this.targetY - this.entity.anchor.height / SpriteFollower.constants[1];
                bottom = this.targetY + this.entity.anchor.height / SpriteFollower.constants[1];
            }
            // A negative cooldown is never counted down and counts as nonzero in the test below.
            if (SpriteFollower.isPositive(this.cooldown)) {
                --this.cooldown;
            }
            // Keep moving while the cooldown runs and the target box is not reached yet
            if (SpriteFollower.isNonZero(this.cooldown) && (!SpriteFollower.isGreaterOrEqual(this.posX, left) || !SpriteFollower.isLessOrEqual(this.posX, right) || !SpriteFollower.isGreaterOrEqual(this.posY, top) || SpriteFollower.isGreaterThan(this.posY, bottom))) {
                return;
            }
        }
        // All motion state returns to 0, so the next follow starts from the origin; cooldown is
        // left as it is.
        this.entity.hasImages = null;
        this.posX = SpriteFollower.constants[0];
        this.posY = SpriteFollower.constants[0];
        this.targetX = SpriteFollower.constants[0];
        this.targetY = SpriteFollower.constants[0];
        this.accelX = SpriteFollower.constants[0];
        this.accelY = SpriteFollower.constants[0];
        this.velX = SpriteFollower.constants[0];
        this.velY = SpriteFollower.constants[0];
        this.entity.resetCountdown();
        // updateAnimY runs only when the player's lastInputTime flag is set.
        if (SpriteFollower.isNonZero(this.entity.lastInputTime ? 1 : 0)) {
            this.entity.updateAnimY();
        }
    }

    private static boolean isGreaterOrEqual(int value, int target) {
        return value >= target;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static void initConstants() {
        // Most entries are plain numbers. Index 0 is 0, 2 is 60, 10 is 16 and 20 is 14, and
        // indexes 40, 42, 43 and 44 hold 285, 322, 345 and 370.
        SpriteFollower.constants = new int[45];
        SpriteFollower.constants[0] = (0x27 ^ 0x37 ^ (0x12 ^ 0x54)) & (0x33 ^ 0x71 ^ (0x44 ^ 0x50) ^ -" ".length());
        SpriteFollower.constants[1] = 4;
        SpriteFollower.constants[2] = 0xF9 ^ 0xA3 ^ (0x14 ^ 0x72);
        SpriteFollower.constants[3] = "   ".length();
        SpriteFollower.constants[4] = 30;
        SpriteFollower.constants[5] = "  ".length();
        SpriteFollower.constants[6] = 5;
        SpriteFollower.constants[7] = -5;
        SpriteFollower.constants[8] = 15;
        SpriteFollower.constants[9] = " ".length();
        SpriteFollower.constants[10] = 0xBB ^ 0xAB;
        SpriteFollower.constants[11] = 25;
        SpriteFollower.constants[12] = 6;
        SpriteFollower.constants[13] = 7;
        SpriteFollower.constants[14] = 8;
        SpriteFollower.constants[15] = 9;
        SpriteFollower.constants[16] = 10;
        SpriteFollower.constants[17] = 11;
        SpriteFollower.constants[18] = 12;
        SpriteFollower.constants[19] = 13;
        SpriteFollower.constants[20] = 0x48 ^ 0x46;
        SpriteFollower.constants[21] = 17;
        SpriteFollower.constants[22] = 18;
        SpriteFollower.constants[23] = 19;
        SpriteFollower.constants[24] = 20;
        SpriteFollower.constants[25] = 21;
        SpriteFollower.constants[26] = 22;
        SpriteFollower.constants[27] = 23;
        SpriteFollower.constants[28] = 24;
        SpriteFollower.constants[29] = 37;
        SpriteFollower.constants[30] = 52;
        SpriteFollower.constants[31] = 75;
        SpriteFollower.constants[32] = 105;
        SpriteFollower.constants[33] = 127;
        SpriteFollower.constants[34] = 142;
        SpriteFollower.constants[35] = 165;
        SpriteFollower.constants[36] = 195;
        SpriteFollower.constants[37] = 217;
        SpriteFollower.constants[38] = 232;
        SpriteFollower.constants[39] = 255;
        SpriteFollower.constants[40] = 0x5d1f & ~0x5c02;
        SpriteFollower.constants[41] = 307;
        SpriteFollower.constants[42] = (0x21ff & ~0x1) & -(0x32bf & ~0x1202);
        SpriteFollower.constants[43] = 0x23dd & ~0x2284;
        SpriteFollower.constants[44] = (0x73fb & ~0x2008) & -(0x7eff & ~0x2c7d);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessOrEqual(int value, int target) {
        return value <= target;
    }

    private static boolean isGreaterThan(int value, int target) {
        return value > target;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotEqual(int value, int target) {
        return value != target;
    }

    private static boolean isLessThan(int value, int target) {
        return value < target;
    }

    public final void render(ScaledGraphics graphics) {
        // The vertical offset is negated, so a target above the point, at a smaller y, gives a
        // positive second argument.
        int angle = FixedTrig.arcAngle(this.targetX - this.posX, -(this.targetY - this.posY));
        // Find the angle sector; sectors past the last direction wrap to the first
        int index = SpriteFollower.constants[0];
        do {
            // Stops at index 17, the last bound, so index + 1 never leaves the 18-entry array; an
            // angle outside every pair falls back to sector 0.
            if (SpriteFollower.isGreaterOrEqual(index, this.distanceThresholds.length - SpriteFollower.constants[9])) {
                index = SpriteFollower.constants[0];
                break;
            }
            // Both bounds are inclusive, so an angle on a shared bound goes to the lower sector:
            // 15 lands in sector 0, and 100 lies between 75 and 105, giving sector 4.
            if (!SpriteFollower.isGreaterOrEqual(angle, this.distanceThresholds[index]) || !SpriteFollower.isLessOrEqual(angle, this.distanceThresholds[index + SpriteFollower.constants[9]])) {
                ++index;
                continue;
            }
            // Sector 16, from 345 to 370, maps to 0, which keeps the index inside frameTable's 16
            // entries.
            if (SpriteFollower.isGreaterOrEqual(index, SpriteFollower.constants[10])) {
                index = SpriteFollower.constants[0];
            }
            break;
        } while (true);
        int frame = index;
        // directionCodes chooses which element of host.counts is drawn and frameTable the frame
        // within it; sector 4 gives code 0 and frame 6.
        SpriteTable.drawFrameFlipped(graphics, this.host.counts[SpriteFollower.directionCodes[frame]], this.posX, this.posY, SpriteFollower.frameTable[frame], SpriteFollower.constants[3]);
    }

    public static void clears() {
    }
}
