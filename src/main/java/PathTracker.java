/**
 * Turns pointer samples from GameScreen's static fields into a scroll offset along one axis, which
 * init chooses, for a list of equal-sized cells. Each frame track reads the samples: setting
 * needsRepaint inside the area starts a press, later frames drag the offset by the pointer's
 * motion, and resized ends it with a cell selection, a snap back into range or a fling impulse.
 * advance then spends the impulse and eases posX/posY toward the targets while no press is active.
 * The draw methods clip and translate a ScaledGraphics by that offset.
 */
public final class PathTracker {

    /**
     * Filled once by the static block before any instance exists, because field initializers below
     * index into it; slots 0, 1, 3 and 6 hold 3, 1, -1 and 2.
     */
    private static int[] constants;

    /**
     * Set by init; startX/baseY is the area origin, which is also subtracted from pointer
     * coordinates when working out which cell was hit.
     */
    public int startX, baseY, cellSize, extentX, extentY;
    /**
     * Offset used for drawing; follows the pointer directly while dragging and eases toward
     * targetX/targetY in advance otherwise.
     */
    public int posX, posY;
    public static PathTracker shared;

    /**
     * Destination offsets, held by every write between constants[2] and the matching limit.
     */
    private int targetX, targetY;
    /**
     * Scaled gap between target and position, recomputed on each advance.
     */
    private int velocityX, velocityY;
    /**
     * Carries the bits the shift in advance drops over to the next call, so slow easing still
     * makes progress.
     */
    private int accumX, accumY;
    /**
     * Recent pointer samples on the tracked axis, newest at index 0; seeded with the press
     * coordinate, shifted every drag frame and read in full by the fling calculation.
     */
    private int[] history = new int[constants[0]];
    /**
     * Coordinate at press; replaced by constants[5] once a cell is picked, so the hold test stops
     * matching the press coordinate.
     */
    private int lastSample;

    /**
     * True from a press inside the area until the release is handled.
     */
    private boolean active;
    /**
     * Selected cell index, or constants[3] (-1) for none; any pointer motion resets it to -1.
     */
    private int segment;
    /**
     * Counts drag frames since the press; both selection paths require it to exceed constants[4].
     */
    private int pauseCounter;

    /**
     * Fling speed scaled by constants[10]; advance moves the target by impulse / constants[10] per
     * call and decays it.
     */
    private int impulse;
    /**
     * Largest allowed offset on each axis, content length minus viewport, floored by init.
     */
    private int limitVertical, limitHorizontal;
    /**
     * Set when a press arrives while a fling is still running; that press only stops the fling, so
     * its release neither selects nor flings.
     */
    private boolean settled;
    /**
     * Chooses the axis; starts true because constants[1] is 1.
     */
    private boolean vertical = constants[1] != 0;

    /**
     * Columns per row; above 1, vertical selection combines a row and a column into one index.
     */
    private int stride;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public PathTracker() {
    }

    /**
     * Clips to the tracker's own viewport with one pixel less height, cancels the graphics'
     * current origin, then shifts by -pos so content at offset pos lands at the viewport's origin.
     */
    public final void drawWithOffset(ScaledGraphics g) {
        g.setClip(startX, baseY, extentX, extentY - constants[1]);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-posX, -posY);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = "   ".length(); // 3
        constants[1] = " ".length(); // 1
        constants[2] = (2 ^ 0x2E ^ (0x4C ^ 0x55)) & (0x55 ^ 0x60 ^ (0xD3 ^ 0x96) & ~(0x4F ^ 0xA) ^ -1); // 0
        constants[3] = -1; // -1
        constants[4] = 0x69 ^ 0x63 ^ (0x58 ^ 0x57); // 5
        constants[5] = -(~0x1415 & 0x17FD); // -1000
        constants[6] = "  ".length(); // 2
        constants[7] = 0x62 ^ 0x36 ^ (0xC3 ^ 0x83); // 20
        constants[8] = 0x4E ^ 0x44; // 10
        constants[9] = -(0x4A ^ 0x1C ^ (0x5A ^ 6)); // -10
        constants[10] = 0xDD ^ 0xB9; // 100
        constants[11] = 132 + 111 - 122 + 27 ^ 32 + 136 - 17 + 6; // 9
        constants[12] = -(0x4B ^ 0x2F); // -100
        constants[13] = 105 + 117 - 124 + 88 ^ 34 + 116 - 92 + 132; // 4
        constants[14] = 0x56 ^ 0x59; // 15
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEquals(int value, int other) {
        return value != other;
    }

    /**
     * Also clears the extents and limits, so init must run again before track or setTarget give
     * meaningful results.
     */
    public final void reset() {
        targetX = targetY = posX = posY = velocityX = velocityY = accumX = accumY = limitHorizontal = limitVertical = extentX = extentY = constants[2];
    }

    private static boolean isZero(int value) {
        return value == constants[2];
    }

    /**
     * Sets only the target and leaves the easing to advance. The argument is placed mid-viewport.
     * Example: extentY 200, cellSize 40 gives (200 - 40) / 2 = 80, so 300 yields 220, which is
     * then clamped to [constants[2], limitVertical].
     */
    public final void setTarget(int targetIndex) {
        if (isNonZero(vertical ? 1 : 0)) {
            targetY = targetIndex - (extentY - cellSize) / constants[6];
            if (isNegative(targetY)) {
                targetY = constants[2];
            }
            if (isGreater(targetY, limitVertical)) {
                targetY = limitVertical;
            }
        } else {
            targetX = targetIndex - (extentX - cellSize) / constants[6];
            if (isNegative(targetX)) {
                targetX = constants[2];
            }
            if (isGreater(targetX, limitHorizontal)) {
                targetX = limitHorizontal;
            }
        }
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * The limit is content length minus viewport. Example: 10 cells of 40 in a 200 viewport give
     * 400 - 200 = 200. Content shorter than the viewport goes negative and is floored. Only the
     * chosen axis's limit is computed here.
     */
    public final void init(int itemCount, int cellSize, int startX, int baseY, int extentX, int extentY, boolean vertical, int columns) {
        this.startX = startX;
        this.baseY = baseY;
        this.cellSize = cellSize;
        this.extentX = extentX;
        this.extentY = extentY;
        this.vertical = vertical;
        stride = columns;
        if (isNonZero(vertical ? 1 : 0)) {
            limitVertical = itemCount * cellSize - extentY;
            if (isNegative(limitVertical)) {
                limitVertical = constants[2];
            }
            if (isNegative(limitHorizontal)) {
                limitHorizontal = constants[2];
            }
        } else {
            limitHorizontal = itemCount * cellSize - extentX;
            if (isNegative(limitVertical)) {
                limitVertical = constants[2];
            }
            if (isNegative(limitHorizontal)) {
                limitHorizontal = constants[2];
            }
        }
    }

    /**
     * Same clip and translation as drawWithOffset, but with a rectangle supplied by the caller.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int w, int h) {
        g.setClip(x, y, w, h - constants[1]);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-posX, -posY);
    }

    /**
     * Meant to be called once per frame before advance. Returns a new TrackResult whose flag is
     * set only on the call that reports a selection.
     */
    public final TrackResult track() {
        int dirFlag = 0;
        if (isNonZero(vertical ? 1 : 0)) {
            PathTracker pt = this;
            int sX = startX, sY = baseY, w = extentX, h = extentY;
            if (isNonZero(GameScreen.needsRepaint ? 1 : 0)) {
                // A press starts only when none is active and the pointer is inside the viewport;
                // the whole history is filled with the press coordinate, so the first drag delta
                // is measured from it.
                if (isZero(pt.active ? 1 : 0) && isNonZero(GameScreen.isInArea(sX, sY, w, h) ? 1 : 0)) {
                    int k = constants[2];
                    while (isLess(k, pt.history.length)) {
                        pt.history[k] = GameScreen.viewY;
                        k++;
                    }
                    pt.lastSample = GameScreen.viewY;
                    pt.active = constants[1] != 0;
                    pt.segment = constants[3];
                    int tmpFlag = 0;
                    if (isNonZero(pt.impulse)) {
                        tmpFlag = constants[1];
                    }
                    pt.settled = (tmpFlag & 1) != 0;
                    pt.impulse = constants[2];
                } else if (isNonZero(pt.active ? 1 : 0)) {
                    pt.pauseCounter += constants[1];
                    // Selection by holding still. After more than constants[4] drag frames at
                    // exactly the press coordinate, the row is (posY + viewY - baseY) / cellSize.
                    // Example: posY 120, viewY 90, baseY 50, cellSize 40 gives 160 / 40 = 4. With
                    // stride 3 and column 1, the index becomes 4 * 3 + 1 = 13.
                    if (isGreater(pt.pauseCounter, constants[4]) && equals(pt.lastSample, GameScreen.viewY) && isZero(pt.settled ? 1 : 0)) {
                        pt.lastSample = constants[5];
                        int target = (pt.posY + GameScreen.viewY - sY) / pt.cellSize;
                        if (isGreater(pt.stride, constants[1])) {
                            int col = (pt.targetX + GameScreen.viewX - sX) / pt.cellSize;
                            pt.segment = target * pt.stride + col;
                        } else {
                            pt.segment = target;
                        }
                    }
                    // Pointer motion since the previous frame; any nonzero motion cancels a
                    // pending selection.
                    int diff = GameScreen.viewY - pt.history[constants[2]];
                    if (isNonZero(diff) && notEquals(pt.segment, constants[3])) {
                        pt.segment = constants[3];
                    }
                    // Shifts the samples one slot toward the end, dropping the oldest, before the
                    // newest is stored at index 0.
                    for (int k = pt.history.length - constants[1]; isPositive(k); k--) {
                        pt.history[k] = pt.history[k - constants[1]];
                    }
                    pt.history[constants[2]] = GameScreen.viewY;
                    // The offset moves opposite to the pointer. The target is clamped, but the
                    // position is not; once the position is outside [0, limit] the step is halved.
                    // For example, a delta of 10 moves it only 5, which gives the drag a
                    // rubber-band feel.
                    pt.targetY -= diff;
                    if (isNegative(pt.targetY)) {
                        pt.targetY = constants[2];
                    }
                    if (isGreater(pt.targetY, pt.limitVertical)) {
                        pt.targetY = pt.limitVertical;
                    }
                    if (!isNonNegative(pt.posY) || isGreater(pt.posY, pt.limitVertical)) {
                        diff /= constants[6];
                    }
                    pt.posY -= diff;
                }
            }
            // Release handling runs only for a press this tracker owns, and it always clears the
            // press state at the end.
            if (isNonZero(GameScreen.resized ? 1 : 0) && isNonZero(pt.active ? 1 : 0)) {
                int viewShift = GameScreen.viewY - pt.history[constants[2]];
                GameScreen.resized = constants[2] != 0;
                // A release counts as a tap when the pointer moved less than 20 since the last
                // sample and since the press. Then the current position, held in [0, limit], is
                // frozen and the touched cell is selected.
                if (isLess(FixedTrig.abs(viewShift), constants[7]) && isLess(FixedTrig.abs(GameScreen.viewY - pt.lastSample), constants[7]) && isZero(pt.settled ? 1 : 0)) {
                    pt.impulse = constants[2];
                    pt.targetY = Math.max(constants[2], Math.min(pt.posY, pt.limitVertical));
                    pt.lastSample = constants[5];
                    if (isGreater(pt.stride, constants[1])) {
                        int target = (pt.posY + GameScreen.viewY - sY) / pt.cellSize;
                        int col = (pt.targetX + GameScreen.viewX - sX) / pt.cellSize;
                        pt.segment = target * pt.stride + col;
                    } else {
                        pt.segment = (pt.posY + GameScreen.viewY - sY) / pt.cellSize;
                    }
                    pt.pauseCounter = constants[2];
                    dirFlag = constants[1];
                } else if (notEquals(pt.segment, constants[3]) && isGreater(pt.pauseCounter, constants[4])) {
                    pt.pauseCounter = constants[2];
                    dirFlag = constants[1];
                } else if (equals(pt.segment, constants[3]) && isZero(pt.settled ? 1 : 0)) {
                    if (isNegative(pt.posY)) {
                        pt.targetY = constants[2];
                    } else if (isGreater(pt.posY, pt.limitVertical)) {
                        pt.targetY = pt.limitVertical;
                    } else {
                        int tail = (GameScreen.viewY - pt.history[constants[2]]) + (pt.history[constants[2]] - pt.history[constants[1]]) + (pt.history[constants[1]] - pt.history[constants[6]]);
                        int drift = 0;
                        if (isGreater(tail, constants[8])) {
                            drift = constants[8];
                        } else if (isLess(tail, constants[9])) {
                            drift = constants[9];
                        }
                        pt.impulse = -drift * constants[10];
                    }
                }
                pt.active = constants[2] != 0;
                pt.pauseCounter = constants[2];
                GameScreen.resized = constants[2] != 0;
            }
            TrackResult tr = new TrackResult();
            tr.segment = pt.segment;
            tr.flag = (dirFlag & 1) != 0;
            tr.active = pt.active;
            return tr;
        } else {
            PathTracker pt = this;
            int sX = startX, sY = baseY, w = extentX, h = extentY;
            if (isNonZero(GameScreen.needsRepaint ? 1 : 0)) {
                if (isZero(pt.active ? 1 : 0) && isNonZero(GameScreen.isInArea(sX, sY, w, h) ? 1 : 0)) {
                    int k = constants[2];
                    while (isLess(k, pt.history.length)) {
                        pt.history[k] = GameScreen.viewX;
                        k++;
                    }
                    pt.lastSample = GameScreen.viewX;
                    pt.active = constants[1] != 0;
                    pt.segment = constants[3];
                    int tmpFlag = 0;
                    if (isNonZero(pt.impulse)) {
                        tmpFlag = constants[1];
                    }
                    pt.settled = (tmpFlag & 1) != 0;
                    pt.impulse = constants[2];
                } else if (isNonZero(pt.active ? 1 : 0)) {
                    pt.pauseCounter += constants[1];
                    if (isGreater(pt.pauseCounter, constants[4]) && equals(pt.lastSample, GameScreen.viewX) && isZero(pt.settled ? 1 : 0)) {
                        pt.lastSample = constants[5];
                        // Cell under the pointer along the row: (posX + viewX - startX) /
                        // cellSize.
                        pt.segment = (pt.posX + GameScreen.viewX - sX) / pt.cellSize;
                    }
                    int diff = GameScreen.viewX - pt.history[constants[2]];
                    if (isNonZero(diff) && notEquals(pt.segment, constants[3])) {
                        pt.segment = constants[3];
                    }
                    for (int k = pt.history.length - constants[1]; isPositive(k); k--) {
                        pt.history[k] = pt.history[k - constants[1]];
                    }
                    pt.history[constants[2]] = GameScreen.viewX;
                    pt.targetX -= diff;
                    if (isNegative(pt.targetX)) {
                        pt.targetX = constants[2];
                    }
                    if (isGreater(pt.targetX, pt.limitHorizontal)) {
                        pt.targetX = pt.limitHorizontal;
                    }
                    if (!isNonNegative(pt.posX) || isGreater(pt.posX, pt.limitHorizontal)) {
                        diff /= constants[6];
                    }
                    pt.posX -= diff;
                }
            }
            if (isNonZero(GameScreen.resized ? 1 : 0) && isNonZero(pt.active ? 1 : 0)) {
                int viewShift = GameScreen.viewX - pt.history[constants[2]];
                GameScreen.resized = constants[2] != 0;
                if (isLess(FixedTrig.abs(viewShift), constants[7]) && isLess(FixedTrig.abs(GameScreen.viewX - pt.lastSample), constants[7]) && isZero(pt.settled ? 1 : 0)) {
                    pt.impulse = constants[2];
                    pt.targetX = Math.max(constants[2], Math.min(pt.posX, pt.limitHorizontal));
                    pt.lastSample = constants[5];
                    pt.segment = (pt.posX + GameScreen.viewX - sX) / pt.cellSize;
                    pt.pauseCounter = constants[2];
                    dirFlag = constants[1];
                } else if (notEquals(pt.segment, constants[3]) && isGreater(pt.pauseCounter, constants[4])) {
                    pt.pauseCounter = constants[2];
                    dirFlag = constants[1];
                } else if (equals(pt.segment, constants[3]) && isZero(pt.settled ? 1 : 0)) {
                    if (isNegative(pt.posX)) {
                        pt.targetX = constants[2];
                    } else if (isGreater(pt.posX, pt.limitHorizontal)) {
                        pt.targetX = pt.limitHorizontal;
                    } else {
                        int tail = (GameScreen.viewX - pt.history[constants[2]]) + (pt.history[constants[2]] - pt.history[constants[1]]) + (pt.history[constants[1]] - pt.history[constants[6]]);
                        int drift = 0;
                        if (isGreater(tail, constants[8])) {
                            drift = constants[8];
                        } else if (isLess(tail, constants[9])) {
                            drift = constants[9];
                        }
                        pt.impulse = -drift * constants[10];
                    }
                }
                pt.active = constants[2] != 0;
                pt.pauseCounter = constants[2];
                GameScreen.resized = constants[2] != 0;
            }
            TrackResult tr = new TrackResult();
            tr.segment = pt.segment;
            tr.flag = (dirFlag & 1) != 0;
            tr.active = pt.active;
            return tr;
        }
    }

    /**
     * Call every frame after track. It does nothing to the offset while a press is active, so
     * dragging alone controls the position.
     */
    public final void advance() {
        if (isNonZero(impulse) && isZero(active ? 1 : 0)) {
            if (isNonZero(vertical ? 1 : 0)) {
                // The fling moves the target. The position jumps with it only while the target
                // stays in range; at an end the target is clamped and the position eases to it
                // instead.
                targetY += impulse / constants[10];
                if (isNegative(targetY)) {
                    targetY = constants[2];
                } else if (isGreater(targetY, limitVertical)) {
                    targetY = limitVertical;
                } else {
                    posY = targetY;
                }
            } else {
                targetX += impulse / constants[10];
                if (isNegative(targetX)) {
                    targetX = constants[2];
                } else if (isGreater(targetX, limitHorizontal)) {
                    targetX = limitHorizontal;
                } else {
                    posX = targetX;
                }
            }
            // The impulse decays by constants[11] / constants[8] each call and is dropped once it
            // falls strictly inside ±constants[10], where impulse / constants[10] would add
            // nothing.
            impulse = impulse * constants[11] / constants[8];
            if (isLess(impulse, constants[10]) && isGreater(impulse, constants[12])) {
                impulse = constants[2];
            }
        }
        // ease the position towards the target in fixed-point steps
        if (notEquals(posX, targetX) && isZero(active ? 1 : 0)) {
            // The gap is multiplied by 4 (<< 2). Example: gap 10 adds 40 to the accumulator, of
            // which the shift by constants[13] moves the whole part and the mask in constants[14]
            // keeps the rest for the next call.
            velocityX = (targetX - posX) << constants[6];
            accumX += velocityX;
            posX += accumX >> constants[13];
            accumX &= constants[14];
        }
        if (notEquals(posY, targetY) && isZero(active ? 1 : 0)) {
            velocityY = (targetY - posY) << constants[6];
            accumY += velocityY;
            posY += accumY >> constants[13];
            accumY &= constants[14];
        }
    }
    private static boolean equals(int left, int right) {
        return left == right;
    }

    
    private static boolean isLess(int left, int right) {
        return left < right;
    }


    
    public static void clears() {}
}
