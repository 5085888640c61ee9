/*
 * Turns pointer input into scrolling and cell picking for a viewport that scrolls along one axis.
 * configure sets the viewport and scroll bound. advance runs each frame to follow a drag and, on
 * release, either picks a cell or starts a fling. update then spends the fling and eases the
 * scroll position toward its target in sixteenths of a pixel. applyTo clips a ScaledGraphics to
 * the viewport and shifts it by the scroll position. advance clears GameScreen.isPaused when it
 * ends an active drag, so a tracker advanced later in the same frame does not see that release.
 */
package game;

public final class Tracker
{

    // ─── Camera track / orientation ─────────────────────────────────────────
    public int      startX;   // screen-space scissor origin
    public int      startY;
    /**
     * Selects which scroll fields advance, setTarget and the fling drive; horizontal uses posX,
     * targetX and maxX.
     */
    private boolean horizontal = true;

    /**
     * The last three pointer samples along the scroll axis, newest at index 0; advance shifts them
     * each drag frame and sums them on release to judge a fling.
     */
    private int[]   history = new int[3];
    /**
     * Cells per row; values above 1 make the horizontal pick add a column index taken from the
     * other pointer coordinate.
     */
    private int     stride;
    /**
     * True from a press inside the viewport until the release frame; while set, update neither
     * flings nor eases.
     */
    private boolean active;
    /**
     * Set when a press lands while a fling is still running, so that press only stops the fling
     * and can neither pick a cell nor start a new fling.
     */
    private boolean reversed;
    /**
     * Fling momentum in hundredths of a pixel per frame; its sign is opposite to the pointer
     * movement, so the content keeps moving the way it was dragged.
     */
    private int     pendingDelta;

    // Viewport size and the size of one cell.
    public int width;
    public int height;
    public int cellSize;

    // ─── Smooth-scroll state ────────────────────────────────────────────────
    private int targetX;   // scroll target
    private int targetY;
    public int posX;
    public int posY;
    /**
     * Four times the remaining gap, recomputed on every easing step.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Sub-pixel remainder of easing, kept in 0..15 sixteenths of a pixel by the mask in update.
     */
    private int fracX;
    private int fracY;
    private int maxX;      // largest scroll offset
    private int maxY;

    // ─── Drag gesture state ─────────────────────────────────────────────────
    private int lastSample;
    /**
     * Index of the cell picked by a hold or tap, or -1 (0xFFFFFFFF) when none is pending.
     */
    private int frameIndex;
    /**
     * Frames counted while a drag is active; a hold pick needs more than 5, and every release
     * clears it.
     */
    private int frameCount;

    /**
     * Clears scroll positions, targets, velocities, bounds and viewport size.
     */
    public final void reset()
    {
        // The bounds go to zero as well, so until configure runs again every target is clamped to
        // 0.
        posX = 0;
        posY = 0;
        targetX   = 0;
        targetY   = 0;
        velocityX = 0;
        velocityY = 0;
        fracX     = 0;
        fracY     = 0;
        maxX      = 0;
        maxY      = 0;
        height    = 0;
        width     = 0;
    }

    /**
     * Sets the viewport rectangle, cell size and layout, and recomputes the
     * scroll bound along the active axis.
     */
    public final void configure(final int count, int cellSize, final int x, final int y, final int height, final int width, final boolean horizontal, final int stride)
    {
        this.startX     = x;
        this.startY     = y;
        this.cellSize   = cellSize;
        this.height     = height;
        this.width      = width;
        this.horizontal = horizontal;
        this.stride     = stride;
        // Only the active axis bound is recomputed, and the other keeps whatever it held (zero
        // after reset). For 10 cells of 40 in a 300-wide view, maxX = 400 - 300 = 100.
        if (this.horizontal)
        {
            this.maxX = cellSize * count - width;
        }
        else
        {
            this.maxY = cellSize * count - height;
        }
        // Content shorter than the viewport gives a negative bound, which is raised to 0 so it
        // cannot scroll.
        if (this.maxX < 0)
        {
            this.maxX = 0;
        }
        if (this.maxY < 0)
        {
            this.maxY = 0;
        }
    }


    /**
     * Serves both as the halving divisor for centering and edge resistance and as index 2 of
     * history.
     */
    private static final int H_VERT_LERP  = 2;


    // Scrolls so that the cell at the given pixel position is centered.
    public final void setTarget(final int cellPos)
    {
        // Centering subtracts half the space left beside one cell. With width 300, cellSize 40 and
        // cellPos 200, targetX = 200 - 130 = 70, then clamped into [0, maxX]; only the target
        // changes, and update moves posX there.
        if (this.horizontal)
        {
            this.targetX = cellPos - (this.width - this.cellSize) / H_VERT_LERP;
            if (this.targetX < 0)
            {
                this.targetX = 0;
            }
            if (this.targetX > this.maxX)
            {
                this.targetX = this.maxX;
            }
        }
        else
        {
            this.targetY = cellPos - (this.height - this.cellSize) / H_VERT_LERP;
            if (this.targetY < 0)
            {
                this.targetY = 0;
            }
            if (this.targetY > this.maxY)
            {
                this.targetY = this.maxY;
            }
        }
    }


    // Applies fling momentum and eases the scroll position toward its target.
    public final void update()
    {
        // A fling only runs while no drag is active, and each frame it moves the target by a
        // hundredth of pendingDelta.
        if (this.pendingDelta != 0 && !this.active)
        {
            if (this.horizontal)
            {
                this.targetX += this.pendingDelta / 100;
                if (this.targetX < 0)
                {
                    this.targetX = 0;
                }
                else if (this.targetX > this.maxX)
                {
                    this.targetX = this.maxX;
                }
                else
                {
                    // Inside the bounds the position jumps straight to the target, so a fling
                    // scrolls without easing lag; at a bound only the target is clamped and easing
                    // takes over.
                    this.posX = this.targetX;
                }
            }
            else
            {
                this.targetY += this.pendingDelta / 100;
                if (this.targetY < 0)
                {
                    this.targetY = 0;
                }
                else if (this.targetY > this.maxY)
                {
                    this.targetY = this.maxY;
                }
                else
                {
                    this.posY = this.targetY;
                }
            }
            // Momentum decays by a tenth per frame and is dropped once its magnitude falls below
            // 100, where pendingDelta / 100 would add nothing. From -1000 the steps run -10, -9,
            // -8, -7 and so on.
            this.pendingDelta = this.pendingDelta * 9 / 10;
            if (this.pendingDelta < 100 && this.pendingDelta > -100)
            {
                this.pendingDelta = 0;
            }
        }
        // Eases by a quarter of the gap per frame in 1/16-pixel fixed point. The gap is scaled by
        // 4 into sixteenths, the whole pixels (fracY >> 4) are applied and the low four bits carry
        // over. With targetY 100 and posY 0, fracY becomes 400, posY moves 25 and the carry is 0;
        // next frame the gap of 75 gives 300, a move of 18 and a carry of 12.
        if (this.posY != this.targetY && !this.active)
        {
            this.velocityY = this.targetY - this.posY << 2;
            this.fracY += this.velocityY;
            this.posY += this.fracY >> 4;
            this.fracY &= 15;
        }
        // Both axes ease on every call regardless of layout, so a target changed on either axis
        // converges.
        if (this.posX != this.targetX && !this.active)
        {
            this.velocityX = this.targetX - this.posX << 2;
            this.fracX += this.velocityX;
            this.posX += this.fracX >> 4;
            this.fracX &= 15;
        }
    }


    /**
     * Uses the viewport stored by configure.
     */
    public final void applyTo(final ScaledGraphics scaledGraphics)
    {
        this.applyOffset(scaledGraphics, this.startX, this.startY, this.height, this.width);
    }


    /**
     * Used both as zero and as history index 0, the newest sample.
     */
    private static final int AD_CENTER_STUB = 0;

    // Clips to the given rectangle and translates by the current scroll position.
    public final void applyOffset(final ScaledGraphics scaledGraphics, final int x, final int y, final int height, final int width)
    {
        scaledGraphics.setClip(x, y, height, width - 1);
        // Translating by the negated reported origin before the scroll offset keeps the shift from
        // building on an earlier translate, as long as getOriginX and getOriginY report the
        // accumulated translation.
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        // The first argument takes posY and the second takes posX, so in horizontal mode the
        // scroll offset goes into the second argument.
        scaledGraphics.translate(-this.posY, -this.posX);
    }

    /**
     * Used both as the value 1 and as history index 1.
     */
    private static final int AX_EDGE_UNDER = 1;

    /**
     * Handles dragging and release inside the viewport for this frame.
     * The result carries the picked cell index (-1 for none).
     */
    public final TrackResult advance()
    {
        TrackResult trackResult;
        // Horizontal mode follows the pointer's cameraY with posX and targetX and reads cameraX
        // only for the column term of a pick.
        if (this.horizontal)
        {
            final int startX = this.startX;
            final int startY = this.startY;
            final int height = this.height;
            final int width = this.width;
            // While GameScreen.isSuspended is set, a press inside the viewport starts a drag and
            // later frames follow it; a press outside never activates this tracker.
            if (GameScreen.isSuspended)
            {
                if (!this.active && GameScreen.isInArea(startX, startY, height, width))
                {
                    for (int i = 0; i < this.history.length; ++i)
                    {
                        this.history[i] = GameScreen.cameraY;
                    }
                    this.lastSample = GameScreen.cameraY;
                    this.active = true;
                    this.frameIndex = 0xFFFFFFFF;
                    int wasFlinging;
                    if (this.pendingDelta != 0)
                    {
                        wasFlinging = AX_EDGE_UNDER;
                    }
                    else
                    {
                        wasFlinging = 0;
                    }
                    // A press during a fling marks the drag as reversed, and zeroing pendingDelta
                    // stops the fling at once.
                    this.reversed = ((wasFlinging & AX_EDGE_UNDER) != 0x0);
                    this.pendingDelta = AD_CENTER_STUB;
                }
                else if (this.active)
                {
                    ++this.frameCount;
                    // Hold pick: more than 5 frames with the pointer exactly where it went down.
                    // Setting lastSample to -1000 stops this firing again and makes the release
                    // tap test fail for any cameraY outside -1020..-980, so the release takes the
                    // held-pick branch instead.
                    if (this.frameCount > 5 && this.lastSample == GameScreen.cameraY && !this.reversed)
                    {
                        this.lastSample = -1000;
                        if (this.stride > AX_EDGE_UNDER)
                        {
                            // With stride above 1 the index is row * stride + column, and the
                            // column term scrolls by targetY. For posX 80, cameraY 130, startY 10,
                            // cellSize 40, stride 3 and a column term of (0 + 50 - 10) / 40 = 1,
                            // it is 200 / 40 * 3 + 1 = 16.
                            this.frameIndex = (this.posX + GameScreen.cameraY - startY) / this.cellSize * this.stride + (this.targetY + GameScreen.cameraX - startX) / this.cellSize;
                        }
                        else
                        {
                            this.frameIndex = (this.posX + GameScreen.cameraY - startY) / this.cellSize;
                        }
                    }
                    // Movement since the previous frame; any movement cancels a pending pick.
                    final int delta = GameScreen.cameraY - this.history[AD_CENTER_STUB];
                    if (delta != 0 && this.frameIndex != 0xFFFFFFFF)
                    {
                        this.frameIndex = 0xFFFFFFFF;
                    }
                    // Shifts history one slot older, dropping the oldest sample, before the
                    // current sample is stored at index 0.
                    int j = this.history.length - AX_EDGE_UNDER;
                    while (j > 0)
                    {
                        this.history[j] = this.history[j - AX_EDGE_UNDER];
                        --j;
                    }
                    this.history[AD_CENTER_STUB] = GameScreen.cameraY;
                    // The target follows the drag but stays in [0, maxX].
                    this.targetX -= delta;
                    if (this.targetX < 0)
                    {
                        this.targetX = AD_CENTER_STUB;
                    }
                    if (this.targetX > this.maxX)
                    {
                        this.targetX = this.maxX;
                    }
                    int move;
                    // Past either bound the position moves only half the pointer movement (integer
                    // division), which gives resistance; after release, update eases it back to
                    // the clamped target.
                    if (this.posX >= 0 && this.posX <= this.maxX)
                    {
                        move = delta;
                    }
                    else
                    {
                        move = delta / H_VERT_LERP;
                    }
                    this.posX -= move;
                }
            }
            // Becomes 1 only when this frame's release picks a cell, and it is returned in
            // TrackResult.reversed.
            int selected = AD_CENTER_STUB;
            if (GameScreen.isPaused && this.active)
            {
                // Movement between the previous frame's sample and the release position.
                final int releaseDelta = GameScreen.cameraY - this.history[AD_CENTER_STUB];
                GameScreen.isPaused = false;
                // Tap: the finger moved less than 20 on the last frame and less than 20 from where
                // it went down. Scrolling stops where it is (held in [0, maxX]) and the cell under
                // the finger is picked.
                if (FixedTrig.abs(releaseDelta) < 20 && FixedTrig.abs(GameScreen.cameraY - this.lastSample) < 20 && !this.reversed)
                {
                    this.pendingDelta = AD_CENTER_STUB;
                    this.targetX = Math.max(AD_CENTER_STUB, Math.min(this.posX, this.maxX));
                    this.lastSample = -1000;
                    if (this.stride > AX_EDGE_UNDER)
                    {
                        this.frameIndex = (this.posX + GameScreen.cameraY - startY) / this.cellSize * this.stride + (this.targetY + GameScreen.cameraX - startX) / this.cellSize;
                    }
                    else
                    {
                        this.frameIndex = (this.posX + GameScreen.cameraY - startY) / this.cellSize;
                    }
                    this.frameCount = AD_CENTER_STUB;
                    selected = 1;
                }
                else if (this.frameIndex != 0xFFFFFFFF && this.frameCount > 5)
                {
                    // A hold pick made earlier is confirmed; frameIndex is still set only because
                    // the pointer has not moved since.
                    this.frameCount = AD_CENTER_STUB;
                    selected = 1;
                }
                else if (this.frameIndex == 0xFFFFFFFF && !this.reversed)
                {
                    // A drag that ends past a bound sends the target back to that bound and starts
                    // no fling.
                    if (this.posX < 0)
                    {
                        this.targetX = AD_CENTER_STUB;
                    }
                    else if (this.posX > this.maxX)
                    {
                        this.targetX = this.maxX;
                    }
                    else
                    {
                        int flingStep;
                        // The three terms telescope to cameraY - history[2], the movement over the
                        // last three frame steps. More than 10 either way gives a fling starting
                        // at 10 pixels per frame; otherwise there is none.
                        if (releaseDelta + (this.history[AD_CENTER_STUB] - this.history[AX_EDGE_UNDER]) + (this.history[AX_EDGE_UNDER] - this.history[H_VERT_LERP]) > 10)
                        {
                            flingStep = 10;
                        }
                        else if (releaseDelta + (this.history[AD_CENTER_STUB] - this.history[AX_EDGE_UNDER]) + (this.history[AX_EDGE_UNDER] - this.history[H_VERT_LERP]) < -10)
                        {
                            flingStep = -10;
                        }
                        else
                        {
                            flingStep = AD_CENTER_STUB;
                        }
                        // Stored negated and scaled by 100, so a flick that moved cameraY by +12
                        // gives pendingDelta -1000.
                        this.pendingDelta = -flingStep * 100;
                    }
                }
                // The drag ends whichever branch ran, and frameCount is cleared so the next press
                // counts from zero.
                this.active = false;
                this.frameCount = AD_CENTER_STUB;
                GameScreen.isPaused = false;
            }
            (trackResult = new TrackResult()).frameIndex = this.frameIndex;
            // frameIndex keeps its value after release until the next press, so only this flag
            // marks the frame on which a pick happened.
            trackResult.reversed = ((selected & AX_EDGE_UNDER) != 0x0);
            trackResult.active = this.active;
        }
        else
        {
            // Vertical mode mirrors the branch above on cameraX, posY, targetY and maxY, and its
            // pick is a single index with no stride term.
            final int startX2 = this.startX;
            final int startY2 = this.startY;
            final int height2 = this.height;
            final int width2 = this.width;
            if (GameScreen.isSuspended)
            {
                if (!this.active && GameScreen.isInArea(startX2, startY2, height2, width2))
                {
                    for (int i = 0; i < this.history.length; ++i)
                    {
                        this.history[i] = GameScreen.cameraX;
                    }
                    this.lastSample = GameScreen.cameraX;
                    this.active = true;
                    this.frameIndex = 0xFFFFFFFF;
                    int wasFlinging;
                    if (this.pendingDelta != 0)
                    {
                        wasFlinging = AX_EDGE_UNDER;
                    }
                    else
                    {
                        wasFlinging = 0;
                    }
                    this.reversed = ((wasFlinging & AX_EDGE_UNDER) != 0x0);
                    this.pendingDelta = AD_CENTER_STUB;
                }
                else if (this.active)
                {
                    ++this.frameCount;
                    if (this.frameCount > 5 && this.lastSample == GameScreen.cameraX && !this.reversed)
                    {
                        this.lastSample = -1000;
                        // For example, posY 120, cameraX 70, startX2 10 and cellSize 40 give
                        // (120 + 70 - 10) / 40 = 4.
                        this.frameIndex = (this.posY + GameScreen.cameraX - startX2) / this.cellSize;
                    }
                    // Frame-to-frame movement along cameraX; like the horizontal branch, it
                    // cancels a pending pick and drives targetY and posY.
                    final int delta = GameScreen.cameraX - this.history[AD_CENTER_STUB];
                    if (delta != 0 && this.frameIndex != 0xFFFFFFFF)
                    {
                        this.frameIndex = 0xFFFFFFFF;
                    }
                    int j = this.history.length - AX_EDGE_UNDER;
                    while (j > 0)
                    {
                        this.history[j] = this.history[j - AX_EDGE_UNDER];
                        --j;
                    }
                    this.history[AD_CENTER_STUB] = GameScreen.cameraX;
                    this.targetY -= delta;
                    if (this.targetY < 0)
                    {
                        this.targetY = AD_CENTER_STUB;
                    }
                    if (this.targetY > this.maxY)
                    {
                        this.targetY = this.maxY;
                    }
                    int move;
                    if (this.posY >= 0 && this.posY <= this.maxY)
                    {
                        move = delta;
                    }
                    else
                    {
                        move = delta / H_VERT_LERP;
                    }
                    this.posY -= move;
                }
            }
            int selected = AD_CENTER_STUB;
            if (GameScreen.isPaused && this.active)
            {
                final int releaseDelta = GameScreen.cameraX - this.history[AD_CENTER_STUB];
                GameScreen.isPaused = false;
                // Same tap test as the horizontal branch, measured on cameraX.
                if (FixedTrig.abs(releaseDelta) < 20 && FixedTrig.abs(GameScreen.cameraX - this.lastSample) < 20 && !this.reversed)
                {
                    this.pendingDelta = AD_CENTER_STUB;
                    this.targetY = Math.max(AD_CENTER_STUB, Math.min(this.posY, this.maxY));
                    this.lastSample = -1000;
                    this.frameIndex = (this.posY + GameScreen.cameraX - startX2) / this.cellSize;
                    this.frameCount = AD_CENTER_STUB;
                    selected = 1;
                }
                else if (this.frameIndex != 0xFFFFFFFF && this.frameCount > 5)
                {
                    this.frameCount = AD_CENTER_STUB;
                    selected = 1;
                }
                else if (this.frameIndex == 0xFFFFFFFF && !this.reversed)
                {
                    if (this.posY < 0)
                    {
                        this.targetY = AD_CENTER_STUB;
                    }
                    else if (this.posY > this.maxY)
                    {
                        this.targetY = this.maxY;
                    }
                    else
                    {
                        int flingStep;
                        if (releaseDelta + (this.history[AD_CENTER_STUB] - this.history[AX_EDGE_UNDER]) + (this.history[AX_EDGE_UNDER] - this.history[H_VERT_LERP]) > 10)
                        {
                            flingStep = 10;
                        }
                        else if (releaseDelta + (this.history[AD_CENTER_STUB] - this.history[AX_EDGE_UNDER]) + (this.history[AX_EDGE_UNDER] - this.history[H_VERT_LERP]) < -10)
                        {
                            flingStep = -10;
                        }
                        else
                        {
                            flingStep = AD_CENTER_STUB;
                        }
                        this.pendingDelta = -flingStep * 100;
                    }
                }
                this.active = false;
                this.frameCount = AD_CENTER_STUB;
                GameScreen.isPaused = false;
            }
            (trackResult = new TrackResult()).frameIndex = this.frameIndex;
            trackResult.reversed = ((selected & AX_EDGE_UNDER) != 0x0);
            trackResult.active = this.active;
        }
        // Every call builds a new result object.
        return trackResult;
    }

    public static void clears()
    {
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static Tracker instance = null;
}
