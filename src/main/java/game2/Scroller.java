/*
 * Drives a scrollable list from the pointer state shared in GameCanvas. Each frame, step reads the
 * pointer: a touch inside the window starts a drag, and movement shifts both the scroll position
 * and a clamped target. A release then either selects a row or starts a fling. update advances any
 * fling and eases the position toward the target, and draw or drawAt clip and translate a
 * ScaledGraphics for painting. init must run first; the horizontal flag picks whether the X or the
 * Y fields are driven, and step clears GameCanvas.pointerEvent when it handles a release during a
 * drag.
 */
package game2;

// Scrolling-list controller. Tracks pointer drag, inertia and target animation, and
// reports the row under the pointer, whether it was tapped, and whether a drag is running.
public final class Scroller {
    /**
     * Window rectangle, used as the hit region for touch start and as the clip in draw.
     */
    public int originX;
    public int originY;
    public int width;
    public int height;

    /**
     * Current scroll offsets; during a drag they can leave [0, max], and update then eases them
     * back toward the clamped target.
     */
    public int posX;
    public int posY;

    /**
     * Offsets the position eases toward; every write in step, centerOn and update keeps them
     * within [0, maxX] or [0, maxY].
     */
    private int targetX;
    private int targetY;
    /**
     * The velocities carry the sub-step remainder between frames; after each easing step they hold
     * 0..15.
     */
    private int xDelta;
    private int yDelta;
    private int xVelocity;
    private int yVelocity;
    /**
     * Fling speed times 100; step sets it to -1000, 0 or 1000, and update adds a hundredth of it
     * to the target per frame.
     */
    private int flingSpeed;
    /**
     * Largest target offset; init writes only the axis in use and reset zeroes both.
     */
    private int maxX;
    private int maxY;
    public int cellSize;
    /**
     * Last three pointer coordinates on the scroll axis, newest first, used for per-frame deltas
     * and release speed.
     */
    private int[] history = new int[3];
    /**
     * Frames counted since the drag began; a hold longer than 5 frames can select a row.
     */
    private int stepCount;

    // Row under the pointer, or -1.
    private int index;

    // Pointer position at touch start; -1000 once consumed.
    private int sample;
    private boolean active;
    // Set when the touch stopped a running fling, so it selects nothing.
    private boolean stoppedFling;
    /**
     * When above 1 in horizontal mode, index becomes a grid cell: the first cell coordinate times
     * span plus the second.
     */
    private int span;
    private boolean horizontal = true;

    public static Scroller instance;

    public static void clears() {
    }
    public static void cinitclone() {
    }
    static {
        Static.regClass(19);
        cinitclone();
    }
    /**
     * Horizontal mode sets maxX to count * cellSize - height, e.g. 10 cells of 20 in a height of
     * 150 give 50; a list shorter than the window floors at 0. The other limit keeps its previous
     * value.
     */
    public final void init(int count, int cellSize, int originX, int originY, int width, int height, boolean horizontal, int span) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.width = width;
        this.height = height;
        this.horizontal = horizontal;
        this.span = span;
        if (isNonZero(horizontal ? 1 : 0)) {
            maxX = count * cellSize - height;
        } else {
            maxY = count * cellSize - width;
        }
        if (isNegative(maxX)) maxX = 0;
        if (isNegative(maxY)) maxY = 0;
    }
    /**
     * Leaves flingSpeed, active, index, origin and cellSize untouched; width and height become 0.
     */
    public final void reset() {
        targetY = 0;
        targetX = 0;
        posY = 0;
        posX = 0;
        yDelta = 0;
        xDelta = 0;
        yVelocity = 0;
        xVelocity = 0;
        maxY = 0;
        maxX = 0;
        width = 0;
        height = 0;
    }
    // Moves the target so that the given offset sits in the middle of the window.
    public final void centerOn(int offset) {
        if (isNonZero(horizontal ? 1 : 0)) {
            // Offset minus half the spare room: offset 100, height 160, cellSize 20 give targetX
            // 30, then clamped. Only the target moves; posX follows in update.
            targetX = offset - (height - cellSize) / 2;
            if (isNegative(targetX)) {
                targetX = 0;
            }
            if (greaterThan(targetX, maxX)) {
                targetX = maxX;
                return;
            }
        } else {
            targetY = offset - (width - cellSize) / 2;
            if (isNegative(targetY)) {
                targetY = 0;
            }
            if (greaterThan(targetY, maxY)) {
                targetY = maxY;
            }
        }
    }
    // Per-frame: consumes the input snapshot from GameCanvas to move the list.
    public final game2.ScrollResult step() {
        // Both branches run the same logic; this one reads pointerX and drives posX, targetX and
        // maxX, the other uses the Y fields.
        if (isNonZero(horizontal ? 1 : 0)) {
            int cx = originX;
            int cy = originY;
            int cw = width;
            int ch = height;
            if (isNonZero(GameCanvas.hasInput ? 1 : 0)) {
                // Touch start is accepted only when no drag is running. Filling history with the
                // current coordinate makes the first delta zero, and a running fling is cancelled
                // and remembered in stoppedFling.
                if (isZero(active ? 1 : 0) && isNonZero(GameCanvas.isInsideRegion(cx, cy, cw, ch) ? 1 : 0)) {
                    int i;
                    for (i = 0; lessThan(i, history.length); i++) {
                        history[i] = GameCanvas.pointerX;
                    }
                    sample = GameCanvas.pointerX;
                    active = true;
                    index = -1;
                    stoppedFling = ((isNonZero(flingSpeed) ? 1 : 0) & 1) != 0;
                    flingSpeed = 0;
                } else if (isNonZero(active ? 1 : 0)) {
                    stepCount += 1;
                    // After more than 5 frames held exactly at the start coordinate, the row is
                    // selected once; e.g. posX 45, pointerX 70, cy 15, cellSize 20 give (45 + 70 -
                    // 15) / 20 = 5.
                    if (greaterThan(stepCount, 5) && equal(sample, GameCanvas.pointerX) && isZero(stoppedFling ? 1 : 0)) {
                        sample = -1000;
                        if (greaterThan(span, 1)) index = ( posX + GameCanvas.pointerX - cy) / cellSize * span +  ( targetY + GameCanvas.pointerY - cx) / cellSize;
                        else index = ( posX + GameCanvas.pointerX - cy) / cellSize;
                    }
                    int dx = GameCanvas.pointerX - history[0];
                    // Any movement drops a pending selection, so a hold turns into a drag.
                    if (isNonZero(dx) && notEqual(index, -1)) index = -1;
                    int k;
                    for (k = history.length - 1; isPositive(k); k--) history[k] = history[k - 1];
                    history[0] = GameCanvas.pointerX;
                    // The target moves opposite to the finger and stays clamped, while posX moves
                    // at half speed once outside [0, maxX]; update later pulls it back.
                    targetX -= dx;
                    if (isNegative(targetX)) targetX = 0;
                    if (greaterThan(targetX, maxX)) targetX = maxX;
                    if (!isNonNegative(posX) || greaterThan(posX, maxX)) dx /= 2;
                    posX -= dx;
                }
            }
            boolean lifted = false;
            // A release during a drag ends in one of three ways: a tap, a hold that already
            // selected, or a drag that may fling.
            if (isNonZero(GameCanvas.pointerEvent ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                int dx = GameCanvas.pointerX - history[0];
                GameCanvas.pointerEvent = false;
                // A release that has moved less than 20 pixels both in the last frame and since
                // the touch start counts as a tap. It snaps the target to the current position, held
                // in [0, maxX], and selects the row under the pointer.
                if (lessThan(game2.Trig.abs(dx), 20) && lessThan(game2.Trig.abs(GameCanvas.pointerX - sample), 20) && isZero(stoppedFling ? 1 : 0)) {
                    flingSpeed = 0;
                    targetX = Math.max(0, Math.min(posX, maxX));
                    sample = -1000;
                    if (greaterThan(span, 1)) index = ( posX + GameCanvas.pointerX - cy) / cellSize * span +  ( targetY + GameCanvas.pointerY - cx) / cellSize;
                    else index = ( posX + GameCanvas.pointerX - cy) / cellSize;
                    stepCount = 0;
                    lifted = true;
                } else if (notEqual(index, -1) && greaterThan(stepCount, 5)) {
                    stepCount = 0;
                    lifted = true;
                } else if (equal(index, -1) && isZero(stoppedFling ? 1 : 0)) {
                    if (isNegative(posX)) {
                        targetX = 0;
                    } else if (greaterThan(posX, maxX)) {
                        targetX = maxX;
                    } else {
                        int fling;
                        // The three deltas telescope to pointerX - history[2]; a value of 25 gives
                        // fling 10 and flingSpeed -1000, keeping the drag direction. Speeds from
                        // -10 to 10 give no fling.
                        int speed = GameCanvas.pointerX - history[0] + (history[0] - history[1]) + (history[1] - history[2]);
                        if (greaterThan(speed, 10)) fling = 10;
                        else if (lessThan(speed, -10)) fling = -10;
                        else fling = 0;
                        flingSpeed = -fling * 100;
                    }
                }
                // Each release ends the drag and restarts the frame count for the next touch.
                active = false;
                stepCount = 0;
                GameCanvas.pointerEvent = false;
            }
            game2.ScrollResult result;
            (result = new game2.ScrollResult()).index = index;
            result.clicked = lifted;
            result.active = active;
            return result;
        }
        // Vertical mode mirrors the horizontal branch along Y, without the span grid term.
        int cx = originX;
        int cy = originY;
        int cw = width;
        int ch = height;
        if (isNonZero(GameCanvas.hasInput ? 1 : 0)) {
            if (isZero(active ? 1 : 0) && isNonZero(GameCanvas.isInsideRegion(cx, cy, cw, ch) ? 1 : 0)) {
                int i;
                for (i = 0; lessThan(i, history.length); i++) {
                    history[i] = GameCanvas.pointerY;
                }
                sample = GameCanvas.pointerY;
                active = true;
                index = -1;
                stoppedFling = ((isNonZero(flingSpeed) ? 1 : 0) & 1) != 0;
                flingSpeed = 0;
            } else if (isNonZero(active ? 1 : 0)) {
                stepCount += 1;
                if (greaterThan(stepCount, 5) && equal(sample, GameCanvas.pointerY) && isZero(stoppedFling ? 1 : 0)) {
                    sample = -1000;
                    index = ( posY + GameCanvas.pointerY - cx) / cellSize;
                }
                int dx = GameCanvas.pointerY - history[0];
                if (isNonZero(dx) && notEqual(index, -1)) index = -1;
                int k;
                for (k = history.length - 1; isPositive(k); k--) history[k] = history[k - 1];
                history[0] = GameCanvas.pointerY;
                targetY -= dx;
                if (isNegative(targetY)) targetY = 0;
                if (greaterThan(targetY, maxY)) targetY = maxY;
                if (!isNonNegative(posY) || greaterThan(posY, maxY)) dx /= 2;
                posY -= dx;
            }
        }
        boolean lifted = false;
        if (isNonZero(GameCanvas.pointerEvent ? 1 : 0) && isNonZero(active ? 1 : 0)) {
            int dx = GameCanvas.pointerY - history[0];
            GameCanvas.pointerEvent = false;
            if (lessThan(game2.Trig.abs(dx), 20) && lessThan(game2.Trig.abs(GameCanvas.pointerY - sample), 20) && isZero(stoppedFling ? 1 : 0)) {
                flingSpeed = 0;
                targetY = Math.max(0, Math.min(posY, maxY));
                sample = -1000;
                index = ( posY + GameCanvas.pointerY - cx) / cellSize;
                stepCount = 0;
                lifted = true;
            } else if (notEqual(index, -1) && greaterThan(stepCount, 5)) {
                stepCount = 0;
                lifted = true;
            } else if (equal(index, -1) && isZero(stoppedFling ? 1 : 0)) {
                if (isNegative(posY)) {
                    targetY = 0;
                } else if (greaterThan(posY, maxY)) {
                    targetY = maxY;
                } else {
                    int fling;
                    int speed = GameCanvas.pointerY - history[0] + (history[0] - history[1]) + (history[1] - history[2]);
                    if (greaterThan(speed, 10)) fling = 10;
                    else if (lessThan(speed, -10)) fling = -10;
                    else fling = 0;
                    flingSpeed = -fling * 100;
                }
            }
            active = false;
            stepCount = 0;
            GameCanvas.pointerEvent = false;
        }
        game2.ScrollResult result;
        (result = new game2.ScrollResult()).index = index;
        result.clicked = lifted;
        result.active = active;
        return result;
    }
    public final void update() {
        // Flings and easing pause while a drag is active.
        if (isNonZero(flingSpeed) && isZero(active ? 1 : 0)) {
            if (isNonZero(horizontal ? 1 : 0)) {
                // While the target stays in range posX jumps with it; at an edge the target clamps
                // and easing takes over.
                targetX += flingSpeed / 100;
                if (isNegative(targetX)) {
                    targetX = 0;
                } else if (greaterThan(targetX, maxX)) {
                    targetX = maxX;
                } else {
                    posX = targetX;
                }
            } else {
                targetY += flingSpeed / 100;
                if (isNegative(targetY)) {
                    targetY = 0;
                } else if (greaterThan(targetY, maxY)) {
                    targetY = maxY;
                } else {
                    posY = targetY;
                }
            }
            // Decay by 9/10 with integer division: 1000, 900, 810 ... 105, then 94, which is
            // zeroed, so a full fling lasts 22 frames.
            flingSpeed = flingSpeed * 9 / 10;
            if (lessThan(flingSpeed, 100) && greaterThan(flingSpeed, -100)) flingSpeed = 0;
        }
        // Eases the position toward the target in 1/16 steps, keeping the remainder.
        if (notEqual(posY, targetY) && isZero(active ? 1 : 0)) {
            // The gap times 4 is added to the remainder and a sixteenth applied, moving a quarter
            // of the gap per frame; gap 40 with remainder 0 moves 10. For negative sums, >> 4 and
            // & 15 still split the value exactly, so no fraction is lost.
            yDelta = targetY - posY << 2;
            yVelocity += yDelta;
            posY += yVelocity >> 4;
            yVelocity &= 15;
        }
        if (notEqual(posX, targetX) && isZero(active ? 1 : 0)) {
            xDelta = targetX - posX << 2;
            xVelocity += xDelta;
            posX += xVelocity >> 4;
            xVelocity &= 15;
        }
    }
    // Clips to the scroller window and translates for the scrolled position.
    public final void draw(game2.ScaledGraphics graphics) {
        // The clip is one pixel shorter than the window.
        graphics.setClip(originX, originY, width, height - 1);
        // Both translates run on each call, so the graphics offset does not build up over repeated
        // draws.
        graphics.translate( -graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate( -posY, -posX);
    }
    /**
     * Same as draw, but clipped to a rectangle chosen by the caller, also one pixel shorter.
     */
    public final void drawAt(game2.ScaledGraphics graphics, int clipX, int clipY, int clipW, int clipH) {
        graphics.setClip(clipX, clipY, clipW, clipH - 1);
        graphics.translate( -graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate( -posY, -posX);
    }
    /**
     * Plain comparison wrappers; booleans reach them as 1 or 0.
     */
    private static boolean isNegative(int v) {
        return v < 0;
    }
    private static boolean isNonZero(int v) {
        return v != 0;
    }
    private static boolean isNonNegative(int v) {
        return v >= 0;
    }
    private static boolean equal(int a, int b) { return a == b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean notEqual(int a, int b) { return a != b; }
    private static boolean greaterThan(int a, int b) { return a > b; }
    private static boolean isZero(int v) {
        return v == 0;
    }
    private static boolean isPositive(int v) {
        return v > 0;
    }

}
