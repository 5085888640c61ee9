/*
 * Moves a drawn point toward whatever the Player context targets, either an object or a unit, and
 * picks a directional frame to draw it with. Each updatePosition call recomputes the aim point,
 * eases posX and posY toward it and counts cooldown down. When the countdown ends or the point is
 * inside a box around the aim, updatePosition detaches the helper from the context, zeroes its
 * state, stops the player and runs any pending action. render reads the same positions to choose
 * one of 16 directions and draws a frame from the owner's buffer. All constants and lookup tables
 * are static and are built once in the static initializer.
 */
package app.game;

public final class MoveHelper {
    private static int[] keyTypes;
    /**
     * One value per direction, 16 in all, passed to drawFrameFlipped after the position.
     */
    private static int[] targetInfo;
    /**
     * Index into owner.buffer for each direction; 25 entries repeating 0, 1, 2, 1, of which render
     * reads only the first 16.
     */
    private static byte[] reloadCooldowns;
    /**
     * Ascending sector bounds 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307,
     * 322, 345, 370, compared against the TrigTable.angle result.
     */
    private static int[] names;
    private Player context;
    /**
     * Updates left before the move ends on time. It starts at 0, so unless a caller sets it
     * positive, the first updatePosition call ends the move. A negative value is never counted
     * down, so only reaching the box ends the move.
     */
    public int cooldown;
    private Launcher owner;
    public int posX;
    public int posY;
    /**
     * Accumulators that carry the low four bits of each eased step into the next call.
     */
    private int velX;
    private int velY;
    private int stepX;
    private int stepY;
    /**
     * Aim point, recomputed on every updatePosition call and also read by render.
     */
    private int targetX;
    private int targetY;

    public MoveHelper(Player p, Launcher lr) {
        super();
        this.cooldown = keyTypes[0];
        this.owner = null;
        this.context = p;
        this.owner = lr;
    }

    public final void updatePosition() {
        if (!isNull(context.targetObject) || isNotNull(context.targetUnit)) {
            if (isNotNull(context.targetObject)) {
                targetX = context.targetObject.backgroundImage;
                // An object is aimed at its backgroundImage on X and at stripOffsets minus a
                // quarter of slotActive on Y. A unit is aimed at its x and at y minus a quarter of
                // its height.
                targetY = context.targetObject.stripOffsets - (context.targetObject.slotActive / keyTypes[1]);
            } else if (isNotNull(context.targetUnit)) {
                targetX = context.targetUnit.x;
                targetY = context.targetUnit.y - (context.targetUnit.height / keyTypes[1]);
            }

            int deltaX = targetX - posX;
            int deltaY = targetY - posY;
            int dynamicDuration = keyTypes[1];
            // Sum of the absolute gaps, so targets up or left get the same shift as down or right.
            int maxDistance = Math.abs(deltaX) + Math.abs(deltaY);

            // Picks the shift from the combined gap: 2 below 30, 3 below 60, otherwise 4. The step
            // is scaled by 4, so a shift of 4 closes about a quarter of the gap per call, 3 about
            // half and 2 about all of it.
            if (lessThan(maxDistance, keyTypes[4])) {
                dynamicDuration = keyTypes[5];
            } else if (lessThan(maxDistance, keyTypes[2])) {
                dynamicDuration = keyTypes[3];
            }

            if (notEquals(posX, targetX)) {
                // A gap of 1 to 4 units of either sign snaps straight to the target instead of
                // being eased.
                if (isPositive(deltaX) && lessThan(deltaX, keyTypes[6])) {
                    posX = targetX;
                } else if (isNegative(deltaX) && greaterThan(deltaX, keyTypes[7])) {
                    posX = targetX;
                } else {
                    // eased step; the low bits of the accumulator carry over to the next update
                    stepX = (targetX - posX) << keyTypes[5];
                    // Example with a gap of 101, shift 4 and velX 0: the step is 404, posX
                    // advances 404 >> 4 = 25, and velX keeps 404 & 15 = 4.
                    velX += stepX;
                    posX += velX >> dynamicDuration;
                    velX &= keyTypes[8];
                }
            }

            if (notEquals(posY, targetY)) {
                if (isPositive(deltaY) && lessThan(deltaY, keyTypes[6])) {
                    posY = targetY;
                } else if (isNegative(deltaY) && greaterThan(deltaY, keyTypes[7])) {
                    posY = targetY;
                } else {
                    stepY = (targetY - posY) << keyTypes[5];
                    velY += stepY;
                    posY += velY >> dynamicDuration;
                    velY &= keyTypes[8];
                }
            }

            // The finish box extends a quarter of the object's halfWidth and slotActive, or of the
            // unit's width and height, to each side of the aim point.
            int minX = keyTypes[0];
            int minY = keyTypes[0];
            int maxX = keyTypes[0];
            int maxY = keyTypes[0];

            if (isNotNull(context.targetObject)) {
                minX = targetX - (context.targetObject.halfWidth / keyTypes[1]);
                maxX = targetX + (context.targetObject.halfWidth / keyTypes[1]);
                minY = targetY - (context.targetObject.slotActive / keyTypes[1]);
                maxY = targetY + (context.targetObject.slotActive / keyTypes[1]);
            } else if (isNotNull(context.targetUnit)) {
                minX = targetX - (context.targetUnit.width / keyTypes[1]);
                maxX = targetX + (context.targetUnit.width / keyTypes[1]);
                minY = targetY - (context.targetUnit.height / keyTypes[1]);
                maxY = targetY + (context.targetUnit.height / keyTypes[1]);
            }

            // Counts down by 1 per call; once cooldown reaches 0, the test below ends the move
            // even outside the box.
            if (isPositive(cooldown)) {
                cooldown -= keyTypes[9];
            }

            // keep moving while time remains and the target box is not reached
            if (isNonZero(cooldown) && (!greaterOrEqual(posX, minX) || !lessOrEqual(posX, maxX)
                    || !greaterOrEqual(posY, minY) || greaterThan(posY, maxY))) {
                return;
            }
        }

        // Reached when there is no target, when time has run out or when the point is inside the
        // box. The helper unhooks itself from the context before stopMoving and any pending action
        // run.
        context.moveHelper = null;
        this.posX = this.posY = this.targetX = this.targetY = this.stepX = this.stepY = this.velX = this.velY = keyTypes[0];
        context.stopMoving();

        if (isNonZero(context.pendingAction ? 1 : 0)) {
            context.runPendingAction();
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    static {
        // Registration runs first, then the tables are built, all before any instance exists.
        Static.regClass(65);
        cinitclone();
    }

    public final void render(ScaledGraphics g) {
        final int deltaX = targetX - posX;
        final int deltaY = targetY - posY;

        // Works from the offset still to travel, so the chosen direction follows where the point
        // is heading.
        final int angleRad = TrigTable.angle(deltaX, -deltaY);
        int typeIndex = keyTypes[0];
        int direction = keyTypes[0];

        // find the sector holding the angle; the last sector wraps to the first
        for (; !greaterOrEqual(typeIndex, names.length - keyTypes[9]); typeIndex++) {
            // Bounds are inclusive and scanned from 0, so an angle on a shared bound such as 15
            // goes to the lower sector, and an angle outside 0 to 370 keeps direction 0. Example:
            // 100 lies in 75 to 105, which gives direction 4, buffer index 0 and table value 6.
            if (greaterOrEqual(angleRad, names[typeIndex]) && lessOrEqual(angleRad, names[typeIndex + keyTypes[9]])) {
                if (!greaterOrEqual(typeIndex, keyTypes[10])) {
                    direction = typeIndex;
                }
                break;
            }
        }

        final int animIndex = reloadCooldowns[direction];
        final int isoId = targetInfo[direction];

        // owner must be set before render, since the frame comes from its buffer.
        SpriteTable.drawFrameFlipped(g, owner.buffer[animIndex], posX, posY, isoId, keyTypes[3]);
    }

    private static void initConstants() {
        keyTypes = new int[45];
        keyTypes[0] = 0;
        keyTypes[1] = 4;
        keyTypes[2] = 60;
        keyTypes[3] = 3;
        keyTypes[4] = 30;
        keyTypes[5] = 2;
        keyTypes[6] = 5;
        keyTypes[7] = -5;
        keyTypes[8] = 15;
        keyTypes[9] = 1;
        keyTypes[10] = 16;
        keyTypes[11] = 25;
        keyTypes[12] = 6;
        keyTypes[13] = 7;
        keyTypes[14] = 8;
        keyTypes[15] = 9;
        keyTypes[16] = 10;
        keyTypes[17] = 11;
        keyTypes[18] = 12;
        keyTypes[19] = 13;
        keyTypes[20] = 14;
        keyTypes[21] = 17;
        keyTypes[22] = 18;
        keyTypes[23] = 19;
        keyTypes[24] = 20;
        keyTypes[25] = 21;
        keyTypes[26] = 22;
        keyTypes[27] = 23;
        keyTypes[28] = 24;
        keyTypes[29] = 37;
        keyTypes[30] = 52;
        keyTypes[31] = 75;
        keyTypes[32] = 105;
        keyTypes[33] = 127;
        keyTypes[34] = 142;
        keyTypes[35] = 165;
        keyTypes[36] = 195;
        keyTypes[37] = 217;
        keyTypes[38] = 232;
        keyTypes[39] = 255;
        keyTypes[40] = 285;
        keyTypes[41] = 307;
        keyTypes[42] = 322;
        keyTypes[43] = 345;
        keyTypes[44] = 370;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        // Must run first, because every table size and entry below is read from the constant
        // table.
        initConstants();
        reloadCooldowns = (new byte[keyTypes[11]]);
        reloadCooldowns[keyTypes[0]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[9]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[5]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[3]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[1]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[6]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[12]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[13]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[14]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[15]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[16]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[17]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[18]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[19]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[20]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[8]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[10]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[21]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[22]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[23]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[24]] = (byte) keyTypes[0];
        reloadCooldowns[keyTypes[25]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[26]] = (byte) keyTypes[5];
        reloadCooldowns[keyTypes[27]] = (byte) keyTypes[9];
        reloadCooldowns[keyTypes[28]] = (byte) keyTypes[0];
        // With 18 bounds the loop checks 17 intervals, and the last one, 345 to 370, folds into
        // direction 0.
        names = (new int[keyTypes[22]]);
        names[keyTypes[0]] = (keyTypes[0]);
        names[keyTypes[9]] = (keyTypes[8]);
        names[keyTypes[5]] = (keyTypes[29]);
        names[keyTypes[3]] = (keyTypes[30]);
        names[keyTypes[1]] = (keyTypes[31]);
        names[keyTypes[6]] = (keyTypes[32]);
        names[keyTypes[12]] = (keyTypes[33]);
        names[keyTypes[13]] = (keyTypes[34]);
        names[keyTypes[14]] = (keyTypes[35]);
        names[keyTypes[15]] = (keyTypes[36]);
        names[keyTypes[16]] = (keyTypes[37]);
        names[keyTypes[17]] = (keyTypes[38]);
        names[keyTypes[18]] = (keyTypes[39]);
        names[keyTypes[19]] = (keyTypes[40]);
        names[keyTypes[20]] = (keyTypes[41]);
        names[keyTypes[8]] = (keyTypes[42]);
        names[keyTypes[10]] = (keyTypes[43]);
        names[keyTypes[21]] = (keyTypes[44]);
        // Values per direction: 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1.
        targetInfo = (new int[keyTypes[10]]);
        targetInfo[keyTypes[0]] = (keyTypes[0]);
        targetInfo[keyTypes[9]] = (keyTypes[0]);
        targetInfo[keyTypes[5]] = (keyTypes[0]);
        targetInfo[keyTypes[3]] = (keyTypes[13]);
        targetInfo[keyTypes[1]] = (keyTypes[12]);
        targetInfo[keyTypes[6]] = (keyTypes[12]);
        targetInfo[keyTypes[12]] = (keyTypes[12]);
        targetInfo[keyTypes[13]] = (keyTypes[5]);
        targetInfo[keyTypes[14]] = (keyTypes[5]);
        targetInfo[keyTypes[15]] = (keyTypes[3]);
        targetInfo[keyTypes[16]] = (keyTypes[3]);
        targetInfo[keyTypes[17]] = (keyTypes[1]);
        targetInfo[keyTypes[18]] = (keyTypes[6]);
        targetInfo[keyTypes[19]] = (keyTypes[6]);
        targetInfo[keyTypes[20]] = (keyTypes[6]);
        targetInfo[keyTypes[8]] = (keyTypes[9]);
    }
}
