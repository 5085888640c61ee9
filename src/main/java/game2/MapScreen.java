/*
 * Runs a two-mode map screen. In fullscreen mode it shows the world board with scaled markers for
 * entities, foreign units, tokens, rectangles and the player; otherwise it shows the zone map,
 * where a cursor snaps to selectable locations and labels them. Nearly all state is static and
 * shared: activate loads images and calls updateLayout to set the cursor, scroll limits and scroll
 * target, updateMoves eases viewX/viewY toward targetX/targetY each frame while handling keys,
 * drags and taps, and paint draws from that state. selectTile turns two consecutive hits on the
 * same location into a Messenger callback, and onEvent switches modes or applies the selection.
 * Every numeric literal is read from constants29, so the static initializer must fill that table
 * before any other member runs.
 */
package game2;

import javax.microedition.lcdui.Image;

/**
 * Map screen implementing an EventSink.
 *
 * In fullscreen mode this screen draws the world board with markers for
 * entities, units, tokens, rectangles and the player. Otherwise it draws the
 * zone map with its selectable locations and their labels. The player moves a
 * cursor between locations with the keys or the pointer, and the view scrolls
 * towards the cursor or follows pointer drags.
 *
 * The class contains a singleton instance accessor (getInstance) and an onEvent
 * handler to react to external events.
 */
public final class MapScreen extends GameBoard implements EventSink
{
    /** Image used for location markers and the hint footer. */
    private static Image markerImage;
    /** X positions of the selectable locations on the zone map. */
    private static int[] tileXs;
    /** Y positions of the selectable locations on the zone map. */
    private static int[] tileYs;
    /** Index of the location under the cursor (or -1 if none). */
    private static int selectedTile;
    /** Location selected before the last update, used to detect a repeated choice. */
    private static int prevSelected;
    /** The zone map image. */
    private static Image backImage;
    /** Image drawn at the cursor position. */
    private static Image overlayImage;
    /** Current horizontal view scroll (pixels). */
    private static int viewX;
    /** Current vertical view scroll (pixels). */
    private static int viewY;
    /** Horizontal scroll the view moves towards. */
    private static int targetX;
    /** Vertical scroll the view moves towards. */
    private static int targetY;
    /** X coordinate of the cursor in map space. */
    private static int cursorX;
    /** Y coordinate of the cursor in map space. */
    private static int cursorY;

    /** Largest allowed cursor X. */
    private int maxScrollX;
    /** Largest allowed cursor Y. */
    private int maxScrollY;
    /** Frame counter, wraps around after a fixed count. */
    private static int frameCounter;

    /** X offset applied to the zone map drawing coordinates (used for centering). */
    private static int offsetX;
    /** Y offset applied to the zone map drawing coordinates (used for centering). */
    private static int offsetY4;
    /** Largest allowed horizontal view scroll. */
    private static int minScrollX;
    /** Largest allowed vertical view scroll. */
    private static int minScrollY;
    /** Dimensions of the zone map image. */
    private static int imageWidth;
    /**
     * Height of the zone map image, cached in activate together with imageWidth; paint and
     * activate compare both against the screen size to decide on which axes the zone map is
     * centered.
     */
    private static int imageHeight;

    /** Left drawing origin of the world board in fullscreen mode. */
    private int originX;
    /** Top drawing origin of the world board in fullscreen mode. */
    private int originY;
    /** Last observed pointer X used to compute drag deltas. */
    private int lastPointerX;
    /** Last observed pointer Y used to compute drag deltas. */
    private int lastTouchY;

    /** Horizontal accumulation for subpixel scroll (fixed-point style). */
    private static int accumX;
    /** Vertical accumulation for subpixel scroll (fixed-point style). */
    private static int velocityAccumY;
    /** Per-frame scroll steps used to smooth scrolling (fixed-point representation). */
    private static int velocityX;
    /**
     * Vertical counterpart of velocityX. Both are recomputed every frame as the remaining distance
     * shifted left, so the per-frame step is proportional to the distance and shrinks as the view
     * closes in on its target.
     */
    private static int velocityY;

    /** Location index reported by Game.pickTile() (negative if none). */
    private static int selectedIndex;

    /** Singleton instance of MapScreen. */
    private static MapScreen instance;

    /** True while a pointer drag that started on the map is being followed. */
    private boolean dragActive;
    /** True when the world board is shown instead of the zone map; toggled by event 1001. */
    private boolean fullscreen;

    /** Numeric constants used throughout this class. */
    private static int[] constants29;

    /**
     * Create a new MapScreen and its soft buttons.
     */
    public MapScreen()
    {
        // The constructor runs after the static initializer has filled constants29, so every index
        // read here is already set. dragActive starts from whether constants29[0] is nonzero, the
        // same expression the class uses to end a drag.
        this.dragActive = (constants29[0] != 0);

        // Each soft button is a Sprite owned by this screen and carries an id from constants29.
        // activate builds all three again, so these first instances are replaced the first time
        // the screen is shown.
        downPiece = new Sprite(StringConstants.downLabel, this, constants29[1], null);
        rightPiece = new Sprite(StringConstants.rightLabel, this, constants29[2], null);
        leftPiece = new Sprite(StringDecoder.decode(""), this, constants29[3], null);

        // constants29[4] is the value selectTile treats as "no location", so the first selectTile
        // call cannot count as a repeated choice.
        prevSelected = constants29[4];
    }

    /** Initialize and load images and UI widgets, then compute layout. */
    public final void activate()
    {
        // The parent activation runs first. The frame cache images are dropped next, and
        // Settings.init runs before updateLayout, which reads the sizes of Settings.boardImage.
        super.activate();
        FrameCache.releaseImages();
        Settings.init();

        // The soft buttons are rebuilt on every activation. updateMoves later moves them when a
        // pointer is present.
        downPiece = new Sprite(StringConstants.downLabel, this, constants29[1], null);
        rightPiece = new Sprite(StringConstants.rightLabel, this, constants29[2], null);
        leftPiece = new Sprite(StringDecoder.decode(""), this, constants29[3], null);

        // The images load only when backImage is null, which holds after cinitclone and after
        // release. One check on backImage guards all three loads and the cached size, so a screen
        // that was not released keeps its images.
        if (backImage == null)
        {
            backImage = GameCanvas.loadImage(StringDecoder.decode(""));
            markerImage = GameCanvas.loadImage(StringDecoder.decode(""));
            overlayImage = GameCanvas.loadImage(StringDecoder.decode(""));
            // The zone map size is cached here once per load. paint, activate and the offset maths
            // use these fields and do not query the image again.
            MapScreen.imageWidth = ScaledGraphics.getImageWidth(backImage);
            MapScreen.imageHeight = ScaledGraphics.getImageHeight(backImage);
        }

        // offsetX is recomputed only when the screen is wider than the zone map. It puts the map's
        // left edge relative to the half-width of the view, less constants29[9]. Otherwise it
        // keeps its previous value. Every location position is shifted by it in paint, selectTile
        // and updateLayout.
        if (GameCanvas.screenWidth > MapScreen.imageWidth)
        {
            MapScreen.offsetX = GameCanvas.viewHalfWidth - MapScreen.imageWidth / constants29[5] - constants29[9];
        }

        if (GameCanvas.screenHeight > MapScreen.imageHeight)
        {
            // Same rule vertically, without the extra term. offsetY4 changes only when the screen
            // is taller than the zone map.
            MapScreen.offsetY4 = GameCanvas.viewHalfHeight - MapScreen.imageHeight / constants29[5];
        }

        // updateLayout has to run before selectTile, because it places the cursor on the player or
        // the active location that selectTile then tests against.
        this.updateLayout();
        selectTile();

        // Release bitmap font images while the map is shown
        BitmapFont.fontWide.releaseImage();
        BitmapFont.fontPlain.releaseImage();
        BitmapFont.fontAlt.releaseImage();

        BitmapFont.fontNarrow.releaseImage();
        BitmapFont.fontNarrow.releaseImage();
        BitmapFont.fontNormal.releaseImage();
        BitmapFont.fontBold.releaseImage();
        BitmapFont.fontButton.releaseImage();
        BitmapFont.fontItalic.releaseImage();
        BitmapFont.fontCaption.releaseImage();
        BitmapFont.fontLabel.releaseImage();
        BitmapFont.fontDefault.releaseImage();
        BitmapFont.fontLarge.releaseImage();
        BitmapFont.fontTitle.releaseImage();
        BitmapFont.fontSmall.releaseImage();

        // Asks the VM to collect the font images just released, before the map starts drawing.
        System.gc();
        // Resets prevSelected after the selectTile call above, so the repeat-choice state starts
        // over on each activation.
        prevSelected = constants29[4];
    }

    /**
     * Release the images used by this screen and reload the shared resources.
     */
    public final void release()
    {
        // Undoes activate in reverse: the parent releases first, then this screen's images are
        // dropped, then shared resources come back.
        super.release();
        // Nulling backImage is what makes the next activate reload the zone map, marker and
        // overlay images and recompute their size.
        backImage = null;
        markerImage = null;

        System.gc();

        // Settings.release pairs with the Settings.init in activate, and FrameCache.reloadImages
        // pairs with FrameCache.releaseImages there.
        Settings.release();
        FrameCache.reloadImages();

        // Reload bitmap fonts from resources
        BitmapFont.fontWide.loadImage();
        BitmapFont.fontPlain.loadImage();
        BitmapFont.fontAlt.loadImage();

        // This list matches the one in activate entry for entry, fontNarrow twice included, so
        // each release there has a load here. fontMono, fontHeader and fontFooter, which paint
        // uses, are in neither list and stay loaded.
        BitmapFont.fontNarrow.loadImage();
        BitmapFont.fontNarrow.loadImage();
        BitmapFont.fontNormal.loadImage();
        BitmapFont.fontBold.loadImage();
        BitmapFont.fontButton.loadImage();
        BitmapFont.fontItalic.loadImage();
        BitmapFont.fontCaption.loadImage();
        BitmapFont.fontLabel.loadImage();
        BitmapFont.fontDefault.loadImage();
        BitmapFont.fontLarge.loadImage();
        BitmapFont.fontTitle.loadImage();
        BitmapFont.fontSmall.loadImage();
    }

    /** Per-frame update: view scrolling, cursor keys and pointer input. */
    public final void updateMoves()
    {
        // The parent per-frame logic runs before this screen reads input flags or moves the view.
        super.updateMoves();

        // frameCounter advances by constants29[17] per frame and returns to constants29[0] once it
        // passes constants29[28].
        MapScreen.frameCounter += constants29[17];
        if (MapScreen.frameCounter > constants29[28])
        {
            MapScreen.frameCounter = constants29[0];
        }

        // Smooth scrolling towards target view coordinates
        if (viewX != targetX || viewY != targetY)
        {
            // Eased scroll step. The remaining distance on each axis is shifted left by
            // constants29[17] into a fixed-point velocity and added to an accumulator. The whole
            // part, accumX shifted right by constants29[29], moves the view. The bits kept by the
            // mask constants29[30] carry into the next frame, so slow movement still adds up over
            // several frames.
            MapScreen.velocityX = (targetX - viewX) << constants29[17];
            MapScreen.velocityY = (targetY - viewY) << constants29[17];
            MapScreen.accumX += MapScreen.velocityX;
            // Applies the whole-pixel part of the horizontal accumulator. The mask on the next
            // line removes what was just applied and keeps only the carried remainder.
            viewX += MapScreen.accumX >> constants29[29];
            MapScreen.accumX &= constants29[30];
            MapScreen.velocityAccumY += MapScreen.velocityY;
            viewY += MapScreen.velocityAccumY >> constants29[29];
            MapScreen.velocityAccumY &= constants29[30];
            // The view is clamped to the range from constants29[0] up to minScrollX/minScrollY
            // (the largest allowed scroll, despite the name). targetX/targetY are not clamped
            // here, so a target beyond the limit leaves the view resting at the limit.
            if (viewX < 0) {
                viewX = constants29[0];
            }
            if (viewX > minScrollX) {
                viewX = minScrollX;
            }
            if (viewY < 0) {
                viewY = constants29[0];
            }
            if (viewY > minScrollY) {
                viewY = minScrollY;
            }
        }
        // Set to constants29[17] by any direction key handled below. When set, the view is
        // retargeted and selectTile runs once after all keys are applied.
        int movedCursor = constants29[0];
        // Keyboard cursor movement
        if (GameCanvas.tileEnabled[constants29[5]])
        {
            // This key moves the cursor up by constants29[29] pixels per frame. It cannot go above
            // offsetY4 minus the margin constants29[13], so it may sit slightly outside the map's
            // top edge.
            cursorY -= constants29[29];
            if (cursorY < offsetY4 - constants29[13])
                cursorY = offsetY4 - constants29[13];

            movedCursor = constants29[17];
        }
        // Moves the cursor down by the same step, capped at maxScrollY as set by updateLayout.
        if (GameCanvas.tileEnabled[constants29[19]])
        {
            cursorY += constants29[29];
            if (cursorY > this.maxScrollY)
                cursorY = this.maxScrollY;

            movedCursor = constants29[17];
        }
        // Moves the cursor left, bounded below by offsetX minus the margin, mirroring the vertical
        // rule.
        if (GameCanvas.tileEnabled[constants29[29]])
        {
            MapScreen.cursorX -= constants29[29];
            if (MapScreen.cursorX < offsetX - constants29[13])
                MapScreen.cursorX = offsetX - constants29[13];

            movedCursor = constants29[17];
        }
        // Moves the cursor right, capped at maxScrollX.
        if (GameCanvas.tileEnabled[constants29[31]])
        {
            MapScreen.cursorX += constants29[29];
            if (MapScreen.cursorX > this.maxScrollX)
                MapScreen.cursorX = this.maxScrollX;

            movedCursor = constants29[17];
        }
        if (movedCursor != 0)
        {
            // Retargets the scroll so the cursor sits at the view centre. For example, cursorX 300
            // with viewHalfWidth 120 gives targetX 180, and the easing then moves viewX toward
            // 180, stopping at minScrollX if that is smaller.
            targetX = MapScreen.cursorX - GameCanvas.viewHalfWidth;
            targetY = cursorY - GameCanvas.viewHalfHeight;
            selectTile();
        }

        // Game.getActor is called for its side effects only; its result is discarded. pickTile is
        // polled every frame, so selectedIndex in paint always reflects the current game state.
        Game.getActor();
        selectedIndex = Game.pickTile();
        // A drag starts only if the press lies above the bottom band of height GameBoard.offsetY,
        // where the soft buttons sit. Presses on the buttons therefore never scroll the map.
        if (GameCanvas.dragActive && GameCanvas.pointerY < GameCanvas.screenHeight - GameBoard.offsetY)
        {
            // Clears the shared GameCanvas.dragActive flag so the same press is not taken as a new
            // drag on the next frame, then records where the drag began.
            GameCanvas.dragActive = (constants29[0] != 0);
            this.dragActive = (constants29[17] != 0);
            this.lastPointerX = GameCanvas.pointerX;
            this.lastTouchY = GameCanvas.pointerY;
        }
        else if (GameCanvas.pointerHeld && this.dragActive)
        {
            // The target moves opposite to the pointer, so the map follows the finger. If the
            // pointer goes from x 120 to x 100, targetX grows by 20 and the content shifts 20
            // pixels left.
            targetX -= GameCanvas.pointerX - this.lastPointerX;
            targetY -= GameCanvas.pointerY - this.lastTouchY;

            if (targetX < 0)
            {
                targetX = constants29[0];
            }

            if (targetY < 0)
            {
                targetY = constants29[0];
            }

            if (targetX > minScrollX)
            {
                targetX = minScrollX;
            }

            if (targetY > minScrollY)
            {
                targetY = minScrollY;
            }

            // During a drag the view jumps straight to the clamped target, skipping the eased
            // step, so the map tracks the pointer with no lag.
            viewX = targetX;
            viewY = targetY;
            // The reference point is updated every frame, so each delta covers only the movement
            // since the previous frame.
            this.lastPointerX = GameCanvas.pointerX;
            this.lastTouchY = GameCanvas.pointerY;
        }

        // While GameCanvas.resized is set, the point GameCanvas.scrollX/scrollY is compared with
        // the current pointer position, and both flags are cleared afterwards whatever the
        // outcome.
        if (GameCanvas.resized)
        {
            int dx = GameCanvas.scrollX - GameCanvas.pointerX;
            int dy = GameCanvas.scrollY - GameCanvas.pointerY;
            // Only a small movement, under constants29[13] on both axes, moves the cursor. A
            // longer movement was a drag and leaves the cursor where it is.
            if (Trig.abs(dx) < constants29[13] && Trig.abs(dy) < constants29[13])
            {
                // Converts the screen point into map space by adding the view scroll, minus
                // constants29[19], and then runs the same location test the keys use.
                MapScreen.cursorX = viewX + GameCanvas.scrollX - constants29[19];
                cursorY = viewY + GameCanvas.scrollY - constants29[19];
                selectTile();
            }

            // Ends any drag and clears the flag, so this block runs once per occurrence.
            this.dragActive = (constants29[0] != 0);
            GameCanvas.resized = (constants29[0] != 0);
        }

        // When a pointer is available, reposition the soft buttons
        if (GameCanvas.hasPointer)
        {
            // On pointer devices at least constants29[32] pixels wide, the three soft buttons are
            // set around the horizontal centre. Narrower screens keep the parent's placement.
            if (GameCanvas.screenWidth >= constants29[32])
            {
                super.leftPiece.left = GameCanvas.screenWidth / constants29[5] - constants29[33];
                super.rightPiece.left = GameCanvas.screenWidth / constants29[5] - constants29[34];
                this.downPiece.left = GameCanvas.screenWidth / constants29[5] + constants29[35];
                // All three buttons share one top edge, constants29[8] above the bottom of the
                // screen.
                leftPiece.top = rightPiece.top = downPiece.top = GameCanvas.screenHeight - constants29[8];
            }
        }
    }

    /**
     * Paint the map and overlays. In fullscreen mode draw the world board with
     * its markers; otherwise draw the zone map with location labels and markers.
     *
     * @param g Graphics context to draw into
     */
    public final void paint(ScaledGraphics g)
    {
        // Starts false. It becomes true when a token marker (fullscreen) or a picked location
        // (zone map) is drawn, and then selects the hint footer at the end of paint.
        boolean anyChecked = constants29[0] != 0;
        // Clear canvas
        g.setColor(constants29[0]);
        g.fillRect(constants29[0], constants29[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // Apply margin and view scroll
        g.translate(constants29[13], constants29[13]);
        // Everything drawn after this is in map space: screen position equals map position plus
        // the margin minus the scroll.
        g.translate(-viewX, -viewY);
        // The mode is chosen per frame from the fullscreen flag, which only event 1001 changes.
        if (fullscreen)
        {
            // The board image sits at originX/originY, computed by updateLayout to centre it.
            // Every marker below is offset by the same origin.
            g.drawImage(Settings.boardImage, originX, originY, constants29[0]);

            // Draw entities as small squares, colored by frame relative to the player
            for (int i = constants29[0]; i < Game.entities.size(); i++)
            {
                Animation e = (Animation) Game.entities.elementAt(i);
                // World positions are scaled down by constants29[9] into board pixels. The player,
                // units, tokens and rectangles all use the same divisor, so their markers line up.
                int ex = e.posX / constants29[9];
                int ey = e.posY / constants29[9];
                // Entities are colored by how their frame compares with the player's lastFrame:
                // below the window of constants29[5], above it, or within it. Each band has its
                // own color.
                if (e.frame < Actor.getInstance().lastFrame - constants29[5])
                {
                    g.setColor(constants29[14]);
                }
                else if (e.frame > Actor.getInstance().lastFrame + constants29[5])
                {
                    g.setColor(constants29[15]);
                }
                else
                {
                    g.setColor(constants29[16]);
                }
                // Each entity gets a filled square of side constants29[18], offset by
                // constants29[17] from its scaled position.
                g.fillRect(this.originX + ex - constants29[17], this.originY + ey - constants29[17], constants29[18], constants29[18]);
            }

            // Draw units owned by other actors - blinking effect
            for (int i = constants29[0]; i < Game.units.size(); i++)
            {
                Cell3 sq = (Cell3) Game.units.elementAt(i);
                // Units with no owner and units owned by the player are skipped, so only other
                // actors' units are marked.
                if (sq.owner != null && sq.owner != Actor.getInstance())
                {
                    int ex = sq.owner.posX / constants29[9];
                    int ey = sq.owner.posY / constants29[9];
                    // Blink: the marker is drawn only while GameCanvas.frameCounter modulo
                    // constants29[13] is below constants29[19], so it appears and disappears on a
                    // fixed cycle.
                    if (GameCanvas.frameCounter % constants29[13] < constants29[19])
                    {
                        g.setColor(constants29[20]);
                        g.fillRect(this.originX + ex - constants29[5], this.originY + ey - constants29[5], constants29[21], constants29[21]);
                        g.setColor(constants29[22]);
                        g.fillRect(this.originX + ex - constants29[17], this.originY + ey - constants29[17], constants29[18], constants29[18]);
                    }
                }
            }

            // Draw token markers
            Game.getActor();
            // refreshTokens runs before the token list is read, so the markers match the list as
            // it stands this frame.
            Game.refreshTokens();
            for (int i = constants29[0]; i < Game.tokens.size(); i++)
            {
                Token tk = (Token) Game.tokens.elementAt(i);
                int ex = tk.posX / constants29[9];
                int ey = tk.posY / constants29[9];
                g.setColor(constants29[20]);
                g.fillRect(this.originX + ex - constants29[5], this.originY + ey - constants29[5], constants29[21], constants29[21]);
                g.setColor(constants29[22]);
                g.fillRect(this.originX + ex - constants29[17], this.originY + ey - constants29[17], constants29[18], constants29[18]);
                g.drawImage(markerImage, this.originX + ex, this.originY + ey, constants29[18]);
                // Any token on the board switches the footer from Settings.infoText to the hint
                // footer.
                anyChecked = constants29[17] != 0;
            }

            // Draw blinking markers at the centers of the rectangles
            for (int i = constants29[0]; i < Settings.rects.size(); i = (byte) (i + constants29[17]))
            {
                Rect r = (Rect) Settings.rects.elementAt(i);
                // The marker position comes from (x + width) and (y + height), each divided by
                // constants29[5] and then scaled by constants29[9] like every other marker.
                int ex = (r.x + r.width) / constants29[5] / constants29[9];
                int ey = (r.y + r.height) / constants29[5] / constants29[9];
                // Uses the same blink test as the units, so rectangle and unit markers flash
                // together.
                if (GameCanvas.frameCounter % constants29[13] < constants29[19])
                {
                    g.setColor(constants29[0]);
                    g.fillRect(this.originX + ex - constants29[5], this.originY + ey - constants29[5], constants29[21], constants29[21]);
                    g.setColor(constants29[20]);
                    g.fillRect(this.originX + ex - constants29[17], this.originY + ey - constants29[17], constants29[18], constants29[18]);
                }
            }

            // Draw the player's position
            int ex = Actor.getInstance().posX / constants29[9];
            // The player's outer square is drawn every frame, so the position stays visible even
            // during the off phase of the blink.
            int ey = Actor.getInstance().posY / constants29[9];
            g.setColor(constants29[20]);
            g.fillRect(this.originX + ex - constants29[5], this.originY + ey - constants29[5], constants29[21], constants29[21]);
            // The inner square shows only while frameCounter modulo constants29[13] exceeds
            // constants29[21], which is outside the show window the unit and rectangle markers
            // use.
            if (GameCanvas.frameCounter % constants29[13] > constants29[21])
            {
                g.setColor(constants29[23]);
                g.fillRect(this.originX + ex - constants29[17], this.originY + ey - constants29[17], constants29[18], constants29[18]);
            }

            // Draw pointer cursor at the computed location
            g.drawImage(overlayImage, MapScreen.cursorX - constants29[5], cursorY, constants29[0]);

            // Let parent draw soft keys
            super.paint(g);

            // Draw info footer when no token marker was drawn
            if (!anyChecked)
            {
                // Settings.infoText is drawn only when no token was drawn. Otherwise the hint
                // footer after the branch takes that space.
                BitmapFont.fontMono.drawString(g, Settings.infoText, constants29[13], GameCanvas.screenHeight - constants29[24], constants29[0]);
            }
        }
        else
        {
            // Draw the zone map, centered on the axes where it is smaller than the screen
            if (GameCanvas.screenWidth > MapScreen.imageWidth && GameCanvas.screenHeight > MapScreen.imageHeight)
            {
                // Four cases match the offset rules in activate. The image is anchored at the view
                // centre on the axes where the screen is larger than the map, and at the origin on
                // the others, using anchors from RenderTables.
                g.drawImage(backImage, GameCanvas.viewHalfWidth, GameCanvas.viewHalfHeight, RenderTables.offset);
            }
            else if (GameCanvas.screenWidth > MapScreen.imageWidth)
            {
                g.drawImage(backImage, GameCanvas.viewHalfWidth, constants29[0], RenderTables.tileWidth);
            }
            else if (GameCanvas.screenHeight > MapScreen.imageHeight)
            {
                g.drawImage(backImage, constants29[0], GameCanvas.viewHalfHeight, RenderTables.padding);
            }
            else
            {
                g.drawImage(backImage, constants29[0], constants29[0], constants29[0]);
            }

            // Validate and render selected region overlays
            if (Settings.activeIndex < Settings.labels.length && Settings.activeIndex >= 0)
            {
                // colorOffset is passed to drawOutlinedString. It is set by which of three
                // horizontal bands the labelled location lies in: left of constants29[25], right
                // of constants29[26], or between them.
                int colorOffset = constants29[0];
                // A location whose x and y both equal constants29[17] is treated as not placed. It
                // gets no cursor and no label, and the table in cinitclone uses that pair for many
                // entries.
                if (MapScreen.tileXs[Settings.activeIndex] != constants29[17] || MapScreen.tileYs[Settings.activeIndex] != constants29[17])
                {
                    if (MapScreen.tileXs[Settings.activeIndex] < constants29[25])
                    {
                        colorOffset = constants29[0];
                    }
                    else if (MapScreen.tileXs[Settings.activeIndex] > constants29[26])
                    {
                        colorOffset = constants29[17];
                    }
                    else
                    {
                        colorOffset = constants29[5];
                    }
                    // The active location is marked by GameCanvas.paintCursor at its map position
                    // plus the centering offsets.
                    GameCanvas.paintCursor(MapScreen.tileXs[Settings.activeIndex] + MapScreen.offsetX, MapScreen.tileYs[Settings.activeIndex] + MapScreen.offsetY4, g);
                }
                // busy stores the y of the label already drawn, so the cursor label further down
                // can be moved clear of it. It stays at constants29[0] when no label was drawn.
                int busy = constants29[0];
                // selectedIndex comes straight from Game.pickTile and indexes tileXs/tileYs
                // without a range check, so any non-negative value must be below the table length.
                if (selectedIndex >= 0)
                {
                    if (MapScreen.tileXs[selectedIndex] < constants29[25])
                    {
                        colorOffset = constants29[0];
                    }
                    else if (MapScreen.tileXs[selectedIndex] > constants29[26])
                    {
                        colorOffset = constants29[17];
                    }
                    else
                    {
                        colorOffset = constants29[5];
                    }
                    // A picked location gets its label in fontMono, drawn constants29[6] pixels
                    // above the point, plus a marker image at the point.
                    BitmapFont.fontMono.drawOutlinedString(g, Settings.labels[selectedIndex], MapScreen.tileXs[selectedIndex] + MapScreen.offsetX, MapScreen.tileYs[selectedIndex] + MapScreen.offsetY4 - constants29[6], colorOffset,
                            BitmapFont.fontFooter);

                    g.drawImage(markerImage, MapScreen.tileXs[selectedIndex] + MapScreen.offsetX, MapScreen.tileYs[selectedIndex] + MapScreen.offsetY4, constants29[18]);
                    // A picked location switches the bottom of the screen to the hint footer, as
                    // tokens do in fullscreen mode.
                    anyChecked = constants29[17] != 0;
                    busy = MapScreen.tileYs[selectedIndex] - constants29[6];
                }
                else if (MapScreen.tileXs[Settings.activeIndex] != constants29[17] || MapScreen.tileYs[Settings.activeIndex] != constants29[17])
                {
                    // With nothing picked, the active location is labelled in fontHeader, but only
                    // if it passes the placement test. busy is set before drawing so the cursor
                    // label can avoid it.
                    busy = MapScreen.tileYs[Settings.activeIndex] - constants29[6];
                    BitmapFont.fontHeader.drawOutlinedString(g, Settings.labels[Settings.activeIndex], MapScreen.tileXs[Settings.activeIndex] + MapScreen.offsetX, MapScreen.tileYs[Settings.activeIndex] + MapScreen.offsetY4 - constants29[6], colorOffset,
                            BitmapFont.fontFooter);
                }

                // Draw spare slots as small markers
                for (int i = constants29[0]; i < Actor.getInstance().spareSlot.size(); i++)
                {
                    Segment sp = (Segment) Actor.getInstance().spareSlot.elementAt(i);
                    // sp.count is used as a location index only when it lies within tileXs.
                    // Out-of-range values are skipped, so no marker is drawn for them.
                    if (sp.count >= 0 && sp.count < tileXs.length)
                    {
                        g.drawImage(markerImage, MapScreen.tileXs[sp.count] + MapScreen.offsetX, MapScreen.tileYs[sp.count] + MapScreen.offsetY4, constants29[18]);
                    }
                }

                // Label the location under the cursor, moving it away from the other label
                if (selectedTile >= 0 && (selectedIndex < 0 && (Settings.activeIndex != selectedTile) || selectedIndex >= 0 && (selectedTile != selectedIndex)))
                {
                    // This label appears only for a location under the cursor that is not already
                    // labelled: the picked location when there is one, else the active location.
                    if (MapScreen.tileXs[selectedTile] < constants29[25])
                    {
                        colorOffset = constants29[0];
                    }
                    else if (MapScreen.tileXs[selectedTile] > constants29[26])
                    {
                        colorOffset = constants29[17];
                    }
                    else
                    {
                        colorOffset = constants29[5];
                    }
                    int selectionX = MapScreen.tileXs[selectedTile];
                    int selectionY = MapScreen.tileYs[selectedTile] - constants29[6];
                    // If the cursor label would sit just below the other label, with a gap under
                    // constants29[27], it moves 40 pixels further down. With busy 100 and
                    // selectionY 105, and a threshold above 5, it is drawn at 145.
                    if (selectionY > busy && selectionY - busy < constants29[27])
                    {
                        selectionY += 40;
                    }
                    // If it would sit just above, with a gap under constants29[6], it moves up by
                    // only 5 pixels.
                    if (selectionY < busy && busy - selectionY < constants29[6])
                    {
                        selectionY -= 5;
                    }
                    // x and y here are the raw table values, so the centering offsets are added
                    // when drawing, as for the other labels.
                    BitmapFont.fontHeader.drawOutlinedString(g, Settings.labels[selectedTile], selectionX + MapScreen.offsetX, selectionY + MapScreen.offsetY4, colorOffset,
                            BitmapFont.fontFooter);
                }
            }

            // Draw the main cursor
            g.drawImage(overlayImage, MapScreen.cursorX - constants29[5], cursorY, constants29[0]);

            // Undo transforms and draw soft buttons/footer
            g.translate(-g.getOriginX(), -g.getOriginY());
            // The translation is reset to the screen origin first, so the parent draws the soft
            // buttons and footer in screen coordinates, not in scrolled map space.
            super.paint(g);
        }

        // Draw the hint footer when a marker was drawn
        if (anyChecked)
        {
            // The hint footer is the marker image followed by StringConstants.hintLabel, at fixed
            // distances from the bottom of the screen.
            g.drawImage(markerImage, constants29[13], GameCanvas.screenHeight - constants29[9], constants29[18]);
            BitmapFont.fontMono.drawString(g, StringConstants.hintLabel, constants29[6], GameCanvas.screenHeight - constants29[24], constants29[0]);
        }
    }

    /**
     * Select the location nearest to the cursor (cursorX, cursorY).
     *
     * This method updates MapScreen.selectedTile according to proximity with
     * tileXs/tileYs and calls the Messenger when the same location is chosen
     * twice in a row.
     */
    private static void selectTile()
    {
        // The old selection is saved before the search, which is what allows two consecutive calls
        // to be compared.
        MapScreen.prevSelected = MapScreen.selectedTile;
        // Unless a location matches, the selection ends as "no location".
        MapScreen.selectedTile = constants29[4];
        // Locations are scanned in table order and the first match wins, so with overlapping boxes
        // the lower index is chosen even if another centre is closer.
        for (int i = constants29[0]; i < MapScreen.tileXs.length; i++)
        {
            // The hit test is a square box: both axis distances to the location's centred position
            // must be below constants29[13].
            if (Trig.abs(MapScreen.cursorX - (MapScreen.tileXs[i] + MapScreen.offsetX)) < constants29[13]
                    && Trig.abs(MapScreen.cursorY - (MapScreen.tileYs[i] + MapScreen.offsetY4)) < constants29[13])
            {
                MapScreen.selectedTile = i;
                // A second hit on the same location in two consecutive calls confirms the choice.
                // Any two consecutive calls count, whether from keys, a tap or activate.
                if (MapScreen.prevSelected != constants29[4] && MapScreen.prevSelected == MapScreen.selectedTile)
                {
                    // Messenger receives the confirmed index. Both selection fields are then
                    // reset, so the next hit starts a new pair and does not fire again at once.
                    Messenger.getInstance().onTileChosen(MapScreen.selectedTile);
                    MapScreen.prevSelected = constants29[4];
                    MapScreen.selectedTile = constants29[4];
                }
                // Returns on the first match, leaving the rest of the table unchecked.
                return;
            }
        }
    }

    /**
     * Recalculate drawing origins, cursor and scroll bounds for the current mode
     * and place the cursor on the player (fullscreen) or the active location.
     */
    private void updateLayout()
    {
        // The board size is read in both modes because originX/originY are always recomputed, even
        // though only fullscreen drawing uses them.
        int backWidth = ScaledGraphics.getImageWidth(Settings.boardImage);
        int backHeight = ScaledGraphics.getImageHeight(Settings.boardImage);
        // Centres the board horizontally, and vertically within the height left above a band of
        // constants29[6]. A board larger than the screen gives a negative origin, which the clamps
        // below raise back up.
        this.originX = (GameCanvas.screenWidth - backWidth) / constants29[5];
        this.originY = (GameCanvas.screenHeight - constants29[6] - backHeight) / constants29[5];

        if (this.originX < 0)
        {
            this.originX = constants29[0];
        }
        if (this.originY < 0)
        {
            this.originY = constants29[0];
        }

        if (fullscreen)
        {
            // In fullscreen the scroll limit is the board size plus a margin, minus the screen
            // size. A board that fits on screen gives a negative limit, which the clamp at the end
            // raises back up.
            MapScreen.minScrollX = backWidth + constants29[6] - GameCanvas.screenWidth;
            MapScreen.minScrollY = backHeight + constants29[7] - GameCanvas.screenHeight;

            // The cursor may travel across the board plus the margin. The next two checks make
            // sure it can still reach the whole screen when the board is smaller.
            this.maxScrollX = backWidth + constants29[6];
            this.maxScrollY = backHeight + constants29[7];

            if (this.maxScrollY < GameCanvas.screenHeight - constants29[8])
            {
                this.maxScrollY = GameCanvas.screenHeight - constants29[8];
            }

            if (this.maxScrollX < GameCanvas.screenWidth)
            {
                this.maxScrollX = GameCanvas.screenWidth;
            }

            // The cursor starts on the player, using the same scale as the player marker in paint.
            MapScreen.cursorX = this.originX + Actor.getInstance().posX / constants29[9];
            cursorY = this.originY + Actor.getInstance().posY / constants29[9];
        }
        else
        {
            // On the zone map the scroll limits come from a fixed extent, constants29[10], not
            // from the image size.
            MapScreen.minScrollX = constants29[10] - GameCanvas.screenWidth;
            MapScreen.minScrollY = constants29[10] - GameCanvas.screenHeight;

            // Settings.activeIndex is used here without the range check that paint applies, so it
            // must already be a valid index into tileXs/tileYs.
            MapScreen.cursorX = MapScreen.tileXs[Settings.activeIndex] + MapScreen.offsetX;
            cursorY = MapScreen.tileYs[Settings.activeIndex] + MapScreen.offsetY4;

            // Cursor limits on the zone map are fixed extents shifted by the centering offsets,
            // matching the space in which locations are compared.
            this.maxScrollX = constants29[11] + MapScreen.offsetX;
            this.maxScrollY = constants29[12] + MapScreen.offsetY4;
        }

        // Both cursor limits are pulled in by the margin used by paint's translation and by the
        // lower cursor bounds in updateMoves.
        this.maxScrollX -= constants29[13];
        this.maxScrollY -= constants29[13];

        // Clamping the scroll limits to zero means a map that fits on screen never scrolls.
        if (MapScreen.minScrollX < 0)
        {
            MapScreen.minScrollX = constants29[0];
        }

        if (MapScreen.minScrollY < 0)
        {
            MapScreen.minScrollY = constants29[0];
        }

        // The view restarts at the top-left corner. The eased step in updateMoves then moves it
        // toward the cursor, so each mode switch or activation opens with a short scroll.
        viewY = viewX = targetY = targetX = constants29[0];
        // Targets the view at the new cursor position. The target is not clamped here, because
        // updateMoves clamps the view itself.
        targetX = cursorX - GameCanvas.viewHalfWidth;
        targetY = cursorY - GameCanvas.viewHalfHeight;
    }

    /**
     * Creates the screen on first request and returns that same object afterwards. Position and
     * image state live in static fields, so all instances would share them anyway.
     */
    public static MapScreen getInstance()
    {
        if (instance == null)
        {
            instance = new MapScreen();
        }
        return instance;
    }

    /**
     * Handles three event codes; any other code is ignored.
     */
    public final void onEvent(int event, Object arg)
    {
        switch (event)
        {
            case 14004:
                // Hands the location currently under the cursor to Settings.applySelection. This
                // can be the "no location" value when the cursor is over no location.
                Settings.applySelection(selectedTile);
                break;
            case 1000:
            {
                // When the actor's selectedIndex is not positive, or its mode equals
                // constants29[36], the right soft button is replaced by the actor's current
                // animation and the selection is reset before the actor is activated.
                if (!(Actor.getInstance().selectedIndex > 0)
                        || Actor.getInstance().mode == constants29[36])
                {
                    this.rightPiece = Game.getActor().currentAnim;
                    Actor.getInstance().selectedIndex = constants29[0];
                }
                // Activates the actor and returns straight away, so this event never reaches the
                // code after the switch.
                Game.getActor().activate();
                return;
            }
            case 1001:
                // Flips between world board and zone map. updateLayout must follow at once, or the
                // cursor bounds and scroll limits would still belong to the previous mode.
                fullscreen = !fullscreen;
                updateLayout();
                break;
        }
    }

    /**
     * Runs once when the class loads, before any constructor, which depends on constants29 already
     * being filled.
     */
    static
    {
        // Registers the class with Static using the id 92 before its state is built.
        Static.regClass(92);
        cinitclone();
    }

    /**
     * Rebuilds the static state: the constant table, the image reference, the centering offsets
     * and both location tables. Calling it again reloads the zone map images on the next
     * activation, because backImage is cleared.
     */
    public static void cinitclone()
    {
        // Must come first, because every statement after it reads constants29.
        initConstants22();
        // Clearing backImage forces activate to load the images.
        backImage = null;
        // The offsets start at constants29[0]. activate changes them only on axes where the screen
        // is larger than the zone map.
        offsetX = constants29[0];
        offsetY4 = constants29[0];
        // Location i is at (tileXs[i], tileYs[i]). Both arrays are built with length
        // constants29[37], and Settings.labels is used with the same indexes in paint.
        int[] xs = new int[constants29[37]];
        xs[constants29[0]] = constants29[17];
        xs[constants29[17]] = constants29[38];
        xs[constants29[5]] = constants29[39];
        xs[constants29[18]] = constants29[40];
        xs[constants29[29]] = constants29[41];
        xs[constants29[21]] = constants29[42];
        xs[constants29[31]] = constants29[43];
        xs[constants29[44]] = constants29[45];
        xs[constants29[19]] = constants29[38];
        xs[constants29[46]] = constants29[47];
        xs[constants29[13]] = constants29[48];
        xs[constants29[49]] = constants29[50];
        xs[constants29[9]] = constants29[51];
        xs[constants29[52]] = constants29[53];
        xs[constants29[36]] = constants29[54];
        xs[constants29[30]] = constants29[55];
        xs[constants29[56]] = constants29[57];
        xs[constants29[24]] = constants29[58];
        xs[constants29[59]] = constants29[60];
        xs[constants29[61]] = constants29[62];
        xs[constants29[6]] = constants29[63];
        xs[constants29[64]] = constants29[65];
        xs[constants29[66]] = constants29[67];
        xs[constants29[68]] = constants29[69];
        xs[constants29[70]] = constants29[71];
        xs[constants29[72]] = constants29[73];
        xs[constants29[8]] = constants29[74];
        xs[constants29[75]] = constants29[76];
        xs[constants29[77]] = constants29[45];
        xs[constants29[78]] = constants29[79];
        xs[constants29[27]] = constants29[80];
        xs[constants29[69]] = constants29[81];
        xs[constants29[82]] = constants29[83];
        xs[constants29[84]] = constants29[85];
        xs[constants29[86]] = constants29[60];
        xs[constants29[34]] = constants29[12];
        xs[constants29[87]] = constants29[88];
        xs[constants29[89]] = constants29[90];
        xs[constants29[91]] = constants29[92];
        xs[constants29[93]] = constants29[94];
        xs[constants29[7]] = constants29[95];
        xs[constants29[96]] = constants29[97];
        xs[constants29[98]] = constants29[99];
        xs[constants29[100]] = constants29[101];
        xs[constants29[102]] = constants29[103];
        xs[constants29[104]] = constants29[105];
        xs[constants29[106]] = constants29[86];
        xs[constants29[107]] = constants29[108];
        xs[constants29[109]] = constants29[7];
        xs[constants29[110]] = constants29[111];
        xs[constants29[112]] = constants29[67];
        xs[constants29[113]] = constants29[114];
        xs[constants29[108]] = constants29[115];
        xs[constants29[116]] = constants29[117];
        xs[constants29[118]] = constants29[119];
        xs[constants29[73]] = constants29[120];
        xs[constants29[121]] = constants29[17];
        xs[constants29[122]] = constants29[123];
        xs[constants29[124]] = constants29[125];
        xs[constants29[67]] = constants29[126];
        xs[constants29[127]] = constants29[128];
        xs[constants29[129]] = constants29[130];
        xs[constants29[94]] = constants29[131];
        xs[constants29[132]] = constants29[68];
        xs[constants29[133]] = constants29[63];
        xs[constants29[134]] = constants29[135];
        xs[constants29[136]] = constants29[137];
        xs[constants29[138]] = constants29[139];
        xs[constants29[140]] = constants29[53];
        xs[constants29[141]] = constants29[6];
        xs[constants29[142]] = constants29[106];
        xs[constants29[131]] = constants29[142];
        xs[constants29[143]] = constants29[111];
        xs[constants29[144]] = constants29[5];
        // The entries assigned from here on take constants29[17] as x, and ys gives the same
        // indexes constants29[17] as y. paint therefore treats them as not placed, while
        // selectTile has no such test and can still hit them.
        xs[constants29[145]] = constants29[17];
        xs[constants29[146]] = constants29[17];
        xs[constants29[147]] = constants29[17];
        xs[constants29[148]] = constants29[17];
        xs[constants29[111]] = constants29[17];
        xs[constants29[149]] = constants29[17];
        xs[constants29[150]] = constants29[17];
        xs[constants29[74]] = constants29[17];
        xs[constants29[114]] = constants29[17];
        xs[constants29[151]] = constants29[17];
        xs[constants29[152]] = constants29[17];
        xs[constants29[153]] = constants29[17];
        xs[constants29[154]] = constants29[17];
        xs[constants29[155]] = constants29[17];
        xs[constants29[35]] = constants29[17];
        xs[constants29[156]] = constants29[17];
        xs[constants29[65]] = constants29[17];
        xs[constants29[157]] = constants29[17];
        xs[constants29[95]] = constants29[17];
        xs[constants29[158]] = constants29[17];
        xs[constants29[159]] = constants29[17];
        xs[constants29[160]] = constants29[17];
        xs[constants29[161]] = constants29[17];
        xs[constants29[162]] = constants29[17];
        xs[constants29[163]] = constants29[17];
        xs[constants29[99]] = constants29[17];
        xs[constants29[25]] = constants29[17];
        xs[constants29[164]] = constants29[17];
        xs[constants29[165]] = constants29[17];
        xs[constants29[166]] = constants29[17];
        xs[constants29[167]] = constants29[17];
        xs[constants29[168]] = constants29[17];
        xs[constants29[169]] = constants29[17];
        xs[constants29[170]] = constants29[17];
        xs[constants29[171]] = constants29[17];
        xs[constants29[172]] = constants29[17];
        xs[constants29[173]] = constants29[17];
        xs[constants29[76]] = constants29[17];
        xs[constants29[174]] = constants29[17];
        xs[constants29[175]] = constants29[17];
        xs[constants29[115]] = constants29[17];
        xs[constants29[176]] = constants29[17];
        xs[constants29[63]] = constants29[17];
        xs[constants29[97]] = constants29[17];
        xs[constants29[177]] = constants29[17];
        xs[constants29[178]] = constants29[17];
        xs[constants29[179]] = constants29[17];
        xs[constants29[180]] = constants29[17];
        xs[constants29[181]] = constants29[17];
        xs[constants29[182]] = constants29[17];
        xs[constants29[183]] = constants29[17];
        xs[constants29[43]] = constants29[17];
        xs[constants29[135]] = constants29[17];
        xs[constants29[184]] = constants29[17];
        xs[constants29[185]] = constants29[17];
        xs[constants29[186]] = constants29[17];
        xs[constants29[187]] = constants29[17];
        xs[constants29[188]] = constants29[17];
        xs[constants29[189]] = constants29[17];
        xs[constants29[190]] = constants29[17];
        xs[constants29[101]] = constants29[17];
        xs[constants29[191]] = constants29[17];
        xs[constants29[192]] = constants29[17];
        xs[constants29[193]] = constants29[17];
        xs[constants29[194]] = constants29[17];
        xs[constants29[195]] = constants29[17];
        xs[constants29[39]] = constants29[17];
        xs[constants29[196]] = constants29[17];
        xs[constants29[120]] = constants29[17];
        xs[constants29[197]] = constants29[17];
        xs[constants29[198]] = constants29[17];
        xs[constants29[199]] = constants29[17];
        xs[constants29[200]] = constants29[17];
        xs[constants29[128]] = constants29[17];
        xs[constants29[45]] = constants29[17];
        xs[constants29[201]] = constants29[17];
        xs[constants29[202]] = constants29[17];
        xs[constants29[203]] = constants29[17];
        xs[constants29[204]] = constants29[17];
        xs[constants29[205]] = constants29[17];
        xs[constants29[103]] = constants29[17];
        xs[constants29[206]] = constants29[17];
        xs[constants29[38]] = constants29[17];
        xs[constants29[207]] = constants29[17];
        xs[constants29[119]] = constants29[17];
        xs[constants29[208]] = constants29[17];
        xs[constants29[33]] = constants29[17];
        xs[constants29[209]] = constants29[17];
        xs[constants29[210]] = constants29[17];
        xs[constants29[211]] = constants29[17];
        xs[constants29[212]] = constants29[17];
        xs[constants29[213]] = constants29[17];
        xs[constants29[214]] = constants29[17];
        xs[constants29[215]] = constants29[17];
        xs[constants29[216]] = constants29[17];
        xs[constants29[217]] = constants29[17];
        xs[constants29[218]] = constants29[17];
        xs[constants29[219]] = constants29[17];
        xs[constants29[220]] = constants29[17];
        xs[constants29[47]] = constants29[17];
        xs[constants29[40]] = constants29[17];
        xs[constants29[105]] = constants29[17];
        xs[constants29[221]] = constants29[17];
        xs[constants29[222]] = constants29[17];
        xs[constants29[223]] = constants29[17];
        xs[constants29[117]] = constants29[17];
        xs[constants29[224]] = constants29[17];
        xs[constants29[225]] = constants29[17];
        xs[constants29[226]] = constants29[17];
        xs[constants29[227]] = constants29[17];
        xs[constants29[228]] = constants29[17];
        xs[constants29[229]] = constants29[17];
        xs[constants29[230]] = constants29[17];
        xs[constants29[79]] = constants29[17];
        xs[constants29[231]] = constants29[17];
        xs[constants29[232]] = constants29[17];
        xs[constants29[233]] = constants29[17];
        xs[constants29[234]] = constants29[17];
        xs[constants29[235]] = constants29[17];
        // The new array replaces the table in one assignment, so readers always see a complete set
        // of x positions.
        MapScreen.tileXs = xs;
        // ys is built separately and has the same length, so every index valid for tileXs is also
        // valid here.
        int[] ys = new int[constants29[37]];
        // The first entry also has both coordinates equal to constants29[17], so paint skips it as
        // not placed.
        ys[constants29[0]] = constants29[17];
        ys[constants29[17]] = constants29[140];
        ys[constants29[5]] = constants29[146];
        ys[constants29[18]] = constants29[35];
        ys[constants29[29]] = constants29[150];
        ys[constants29[21]] = constants29[170];
        ys[constants29[31]] = constants29[155];
        ys[constants29[44]] = constants29[115];
        ys[constants29[19]] = constants29[192];
        ys[constants29[46]] = constants29[33];
        ys[constants29[13]] = constants29[216];
        ys[constants29[49]] = constants29[41];
        ys[constants29[9]] = constants29[236];
        ys[constants29[52]] = constants29[80];
        ys[constants29[36]] = constants29[237];
        ys[constants29[30]] = constants29[238];
        ys[constants29[56]] = constants29[239];
        ys[constants29[24]] = constants29[240];
        ys[constants29[59]] = constants29[241];
        ys[constants29[61]] = constants29[242];
        ys[constants29[6]] = constants29[76];
        ys[constants29[64]] = constants29[114];
        ys[constants29[66]] = constants29[149];
        ys[constants29[68]] = constants29[67];
        ys[constants29[70]] = constants29[216];
        ys[constants29[72]] = constants29[84];
        ys[constants29[8]] = constants29[77];
        ys[constants29[75]] = constants29[86];
        ys[constants29[77]] = constants29[104];
        ys[constants29[78]] = constants29[6];
        ys[constants29[27]] = constants29[118];
        ys[constants29[69]] = constants29[102];
        ys[constants29[82]] = constants29[61];
        ys[constants29[84]] = constants29[7];
        ys[constants29[86]] = constants29[127];
        ys[constants29[34]] = constants29[25];
        ys[constants29[87]] = constants29[105];
        ys[constants29[89]] = constants29[213];
        ys[constants29[91]] = constants29[101];
        ys[constants29[93]] = constants29[225];
        ys[constants29[7]] = constants29[48];
        ys[constants29[96]] = constants29[243];
        ys[constants29[98]] = constants29[244];
        ys[constants29[100]] = constants29[245];
        ys[constants29[102]] = constants29[80];
        ys[constants29[104]] = constants29[244];
        ys[constants29[106]] = constants29[42];
        ys[constants29[107]] = constants29[246];
        ys[constants29[109]] = constants29[247];
        ys[constants29[110]] = constants29[248];
        ys[constants29[112]] = constants29[249];
        ys[constants29[113]] = constants29[250];
        ys[constants29[108]] = constants29[251];
        ys[constants29[116]] = constants29[252];
        ys[constants29[118]] = constants29[71];
        ys[constants29[73]] = constants29[248];
        ys[constants29[121]] = constants29[5];
        ys[constants29[122]] = constants29[253];
        ys[constants29[124]] = constants29[254];
        ys[constants29[67]] = constants29[195];
        ys[constants29[127]] = constants29[56];
        ys[constants29[129]] = constants29[59];
        ys[constants29[94]] = constants29[243];
        ys[constants29[132]] = constants29[255];
        ys[constants29[133]] = constants29[256];
        ys[constants29[134]] = constants29[230];
        ys[constants29[136]] = constants29[179];
        ys[constants29[138]] = constants29[178];
        ys[constants29[140]] = constants29[191];
        ys[constants29[141]] = constants29[170];
        ys[constants29[142]] = constants29[43];
        ys[constants29[131]] = constants29[135];
        ys[constants29[143]] = constants29[45];
        ys[constants29[144]] = constants29[18];
        ys[constants29[145]] = constants29[17];
        ys[constants29[146]] = constants29[17];
        ys[constants29[147]] = constants29[17];
        ys[constants29[148]] = constants29[17];
        ys[constants29[111]] = constants29[17];
        ys[constants29[149]] = constants29[17];
        ys[constants29[150]] = constants29[17];
        ys[constants29[74]] = constants29[17];
        ys[constants29[114]] = constants29[17];
        ys[constants29[151]] = constants29[17];
        ys[constants29[152]] = constants29[17];
        ys[constants29[153]] = constants29[17];
        ys[constants29[154]] = constants29[17];
        ys[constants29[155]] = constants29[17];
        ys[constants29[35]] = constants29[17];
        ys[constants29[156]] = constants29[17];
        ys[constants29[65]] = constants29[17];
        ys[constants29[157]] = constants29[17];
        ys[constants29[95]] = constants29[17];
        ys[constants29[158]] = constants29[17];
        ys[constants29[159]] = constants29[17];
        ys[constants29[160]] = constants29[17];
        ys[constants29[161]] = constants29[17];
        ys[constants29[162]] = constants29[17];
        ys[constants29[163]] = constants29[17];
        ys[constants29[99]] = constants29[17];
        ys[constants29[25]] = constants29[17];
        ys[constants29[164]] = constants29[17];
        ys[constants29[165]] = constants29[17];
        ys[constants29[166]] = constants29[17];
        ys[constants29[167]] = constants29[17];
        ys[constants29[168]] = constants29[17];
        ys[constants29[169]] = constants29[17];
        ys[constants29[170]] = constants29[17];
        ys[constants29[171]] = constants29[17];
        ys[constants29[172]] = constants29[17];
        ys[constants29[173]] = constants29[17];
        ys[constants29[76]] = constants29[17];
        ys[constants29[174]] = constants29[17];
        ys[constants29[175]] = constants29[17];
        ys[constants29[115]] = constants29[17];
        ys[constants29[176]] = constants29[17];
        ys[constants29[63]] = constants29[17];
        ys[constants29[97]] = constants29[17];
        ys[constants29[177]] = constants29[17];
        ys[constants29[178]] = constants29[17];
        ys[constants29[179]] = constants29[17];
        ys[constants29[180]] = constants29[17];
        ys[constants29[181]] = constants29[17];
        ys[constants29[182]] = constants29[17];
        ys[constants29[183]] = constants29[17];
        ys[constants29[43]] = constants29[17];
        ys[constants29[135]] = constants29[17];
        ys[constants29[184]] = constants29[17];
        ys[constants29[185]] = constants29[17];
        ys[constants29[186]] = constants29[17];
        ys[constants29[187]] = constants29[17];
        ys[constants29[188]] = constants29[17];
        ys[constants29[189]] = constants29[17];
        ys[constants29[190]] = constants29[17];
        ys[constants29[101]] = constants29[17];
        ys[constants29[191]] = constants29[17];
        ys[constants29[192]] = constants29[17];
        ys[constants29[193]] = constants29[17];
        ys[constants29[194]] = constants29[17];
        ys[constants29[195]] = constants29[17];
        ys[constants29[39]] = constants29[17];
        ys[constants29[196]] = constants29[17];
        ys[constants29[120]] = constants29[17];
        ys[constants29[197]] = constants29[17];
        ys[constants29[198]] = constants29[17];
        ys[constants29[199]] = constants29[17];
        ys[constants29[200]] = constants29[17];
        ys[constants29[128]] = constants29[17];
        ys[constants29[45]] = constants29[17];
        ys[constants29[201]] = constants29[17];
        ys[constants29[202]] = constants29[17];
        ys[constants29[203]] = constants29[17];
        ys[constants29[204]] = constants29[17];
        ys[constants29[205]] = constants29[17];
        ys[constants29[103]] = constants29[17];
        ys[constants29[206]] = constants29[17];
        ys[constants29[38]] = constants29[17];
        ys[constants29[207]] = constants29[17];
        ys[constants29[119]] = constants29[17];
        ys[constants29[208]] = constants29[17];
        ys[constants29[33]] = constants29[17];
        ys[constants29[209]] = constants29[17];
        ys[constants29[210]] = constants29[17];
        ys[constants29[211]] = constants29[17];
        ys[constants29[212]] = constants29[17];
        ys[constants29[213]] = constants29[17];
        ys[constants29[214]] = constants29[17];
        ys[constants29[215]] = constants29[17];
        ys[constants29[216]] = constants29[17];
        ys[constants29[217]] = constants29[17];
        ys[constants29[218]] = constants29[17];
        ys[constants29[219]] = constants29[17];
        ys[constants29[220]] = constants29[17];
        ys[constants29[47]] = constants29[17];
        ys[constants29[40]] = constants29[17];
        ys[constants29[105]] = constants29[17];
        ys[constants29[221]] = constants29[17];
        ys[constants29[222]] = constants29[17];
        ys[constants29[223]] = constants29[17];
        ys[constants29[117]] = constants29[17];
        ys[constants29[224]] = constants29[17];
        ys[constants29[225]] = constants29[17];
        ys[constants29[226]] = constants29[17];
        ys[constants29[227]] = constants29[17];
        ys[constants29[228]] = constants29[17];
        ys[constants29[229]] = constants29[17];
        ys[constants29[230]] = constants29[17];
        ys[constants29[79]] = constants29[17];
        ys[constants29[231]] = constants29[17];
        ys[constants29[232]] = constants29[17];
        ys[constants29[233]] = constants29[17];
        ys[constants29[234]] = constants29[17];
        ys[constants29[235]] = constants29[17];
        // tileYs is assigned last. Until this point the previous table, if any, stays in use.
        tileYs = ys;
    }

    /**
     * Has an empty body, so calling it leaves all static and instance state unchanged.
     */
    public static void clears()
    {
    }

    private static void initConstants22()
    {
        // Every number the class uses is read from this 257-entry table. It has to be filled
        // before the constructor, activate or any per-frame method runs, which the static
        // initializer ensures through cinitclone.
        constants29 = new int[257];
        constants29[0] = (0xf2 ^ 0xb7) & ~(0xd7 ^ 0x92);
        constants29[1] = ~0x412 & 0x7fa;
        constants29[2] = ~0x1412 & 0x17fb;
        constants29[3] = ~0x149 & 0x37fd;
        // Index 4 is the "no location" value: selectTile, the constructor and activate assign it
        // to selectedTile and prevSelected and compare against it.
        constants29[4] = -" ".length();
        // Index 5 serves as the divisor in the centering and origin maths, as the frame window
        // around the player's lastFrame, and as one of the three label color values.
        constants29[5] = "  ".length();
        constants29[6] = 0x8a ^ 0x9e;
        constants29[7] = 0xef ^ 0x87 ^ (0x46 ^ 6);
        constants29[8] = 0x6b ^ 0x71;
        constants29[9] = 0x2e ^ 0x42 ^ (0x77 ^ 0x17);
        constants29[10] = ~0xaa3 & 0xbf7;
        constants29[11] = -(~0x3160 & 0x7bf6) & (~0x2020 & 0x6bff);
        constants29[12] = -(~0x75 & 0x7eff) & (~0 & 0x7fbf);
        // Index 13 serves as the paint margin, the half-size of the location hit box, the tap
        // threshold and the blink period.
        constants29[13] = 0xa1 ^ 0xab;
        constants29[14] = ~0x5454 & 0xaafefe;
        constants29[15] = ~0x43e & 0xff043e;
        constants29[16] = ~0x10 & 0xffff10;
        // Index 17 serves as the frame step, the true flag value, the fixed-point shift and the
        // not-placed coordinate in the location tables.
        constants29[17] = " ".length();
        constants29[18] = "   ".length();
        constants29[19] = 0x7b ^ 0x73;
        constants29[20] = -" ".length() & (~0 & 0xffffff);
        constants29[21] = 0x5b ^ 0x6c ^ (0x85 ^ 0xb7);
        constants29[22] = -(0xe3 ^ 0x87) & (~0x94 & 0xfff7);
        constants29[23] = (0x69 ^ 0x17) + (0xa4 ^ 0xb2) - (0 ^ 0x54) + (122 + 141 - 187 + 115);
        constants29[24] = 39 + 53 - 70 + 186 ^ 96 + 126 - 110 + 81;
        constants29[25] = 72 + 56 - 32 + 158 ^ 16 + 52 - -79 + 7;
        constants29[26] = 179 + 122 - 180 + 79;
        constants29[27] = 0x96 ^ 0x9f ^ (0x37 ^ 0x20);
        constants29[28] = -(~0xa00 & 0x5acf) & (~0 & 0x77de);
        constants29[29] = 0x4f ^ 0x3f ^ (0x76 ^ 2);
        constants29[30] = 0x31 ^ 0x3e;
        constants29[31] = 0x5f ^ 4 ^ (0xf6 ^ 0xab);
        constants29[32] = -(~0x1042 & 0x56ef) & (~0x810 & 0x4ffc);
        constants29[33] = (0x47 ^ 1) + (0x5e ^ 0x37) - (0xb0 ^ 0xa9) + (0x4f ^ 0x45);
        constants29[34] = 9 ^ 0x2a;
        constants29[35] = 0x4b ^ 0x13;
        constants29[36] = 0x27 ^ 0x29;
        constants29[37] = 17 + 46 - -82 + 19 + (0xc4 ^ 0x94) - (0xf4 ^ 0xb9) + (0x93 ^ 0x89);
        constants29[38] = 57 + 31 - 47 + 115;
        constants29[39] = 100 + 14 - 6 + 32;
        constants29[40] = 53 + 122 - 145 + 144;
        constants29[41] = (0x33 ^ 0x2e) + (0x5e ^ 0xa) - -(0 ^ 0x4e) + (0x13 ^ 0x16);
        constants29[42] = 6 + 69 - 14 + 97 + (0x7e ^ 0x26) - (144 + 61 - 188 + 154) + (0x52 ^ 0x2a);
        constants29[43] = 0x6d ^ 0x71 ^ (0xf7 ^ 0x96);
        constants29[44] = 1 + 32 - 24 + 161 ^ 100 + 168 - 106 + 11;
        constants29[45] = (0x7d ^ 0x2a) + (138 + 82 - 149 + 70) - (64 + 20 - 29 + 82) + (0x9e ^ 0xa7);
        constants29[46] = 103 + 119 - 103 + 41 ^ 137 + 40 - 62 + 54;
        constants29[47] = 112 + 48 - 17 + 30;
        constants29[48] = 9 + 33 - 25 + 142 + (0x5a ^ 0x39) - (0x1f ^ 0x40) + (0 ^ 0x24);
        constants29[49] = 0xc9 ^ 0xc2;
        constants29[50] = (0x29 ^ 0x24) + (0x59 ^ 0x68) - -(0xe6 ^ 0x92) + (0x50 ^ 0x49);
        constants29[51] = (0xf1 ^ 0xad) + (24 + 140 - 120 + 149) - (85 + 154 - 203 + 152) + (0x53 ^ 0x2e);
        constants29[52] = 0x96 ^ 0x9b;
        constants29[53] = -(~0x2040 & 0x3cf8) & (~0x40 & 0x1dff);
        constants29[54] = -(~0x4848 & 0x6eed) & (~0x4040 & 0x67ff);
        constants29[55] = -(~0x6938 & 0x7bfb) & (~0x2000 & 0x33d7);
        constants29[56] = 1 ^ 0x11;
        constants29[57] = -(~0x1010 & 0x7252) & (~0xc14 & 0x6f7f);
        constants29[58] = -(~0x208 & 0x66cd) & (~0x1808 & 0x7dff);
        constants29[59] = 0x57 ^ 0x45;
        constants29[60] = ~0x7e88 & 0x7fbf;
        constants29[61] = 0xcf ^ 0xbf ^ (0x77 ^ 0x14);
        constants29[62] = -(~0x2060 & 0x7ee1) & (~0x2000 & 0x7fbb);
        constants29[63] = 121 + 15 - 122 + 229 ^ 51 + 104 - 147 + 127;
        constants29[64] = 0x3c ^ 0xe ^ (0xe0 ^ 0xc7);
        constants29[65] = 0x13 ^ 0x49;
        constants29[66] = 0x2f ^ 0x39;
        constants29[67] = 0 + 85 - 6 + 52 ^ 103 + 12 - 79 + 148;
        constants29[68] = 0x6a ^ 0x7d;
        constants29[69] = 0x7a ^ 0x65;
        constants29[70] = 0x37 ^ 0x2f;
        constants29[71] = 70 + 137 - 140 + 185;
        constants29[72] = 0x5c ^ 0x56 ^ (0xb6 ^ 0xa5);
        constants29[73] = 0x22 ^ 0x15;
        constants29[74] = 0x1a ^ 0x4b;
        constants29[75] = 0x41 ^ 0x5a;
        constants29[76] = 0x3f ^ 0x50;
        constants29[77] = 5 ^ 0x39 ^ (0x2d ^ 0xd);
        constants29[78] = 25 + 121 - 65 + 72 ^ 47 + 53 - 14 + 46;
        constants29[79] = 69 + 91 - 143 + 136 + (0x49 ^ 0x46) - (49 + 36 - -52 + 24) + (22 + 144 - 34 + 48);
        constants29[80] = (0xd4 ^ 0xa9) + (0x47 ^ 0x48) - -(0x4d ^ 0x6e) + (0xbd ^ 0x91);
        constants29[81] = (0xc4 ^ 0x82) + (0xfc ^ 0x96) - -(0xfa ^ 0xc4) + (0x7d ^ 0x72);
        constants29[82] = 0x5c ^ 0x7c;
        constants29[83] = ~0x6e0 & 0x7f6;
        constants29[84] = 0xa2 ^ 0xbd ^ (0x14 ^ 0x2a);
        constants29[85] = -(~0x822 & 0x7a6f) & (~0x81 & 0x73fd);
        constants29[86] = 0x4b ^ 0x11 ^ (0xde ^ 0xa6);
        constants29[87] = 0x9a ^ 0xbe;
        constants29[88] = ~0x5ec2 & 0x5fde;
        constants29[89] = 0x82 ^ 0xa7;
        constants29[90] = -(~0x2110 & 0x3f5b) & (~0x2080 & 0x3fff);
        constants29[91] = 0xd0 ^ 0xb8 ^ (0x39 ^ 0x77);
        constants29[92] = -(~0x1334 & 0x77fd) & (~0x1801 & 0x7def);
        constants29[93] = 0x26 ^ 1;
        constants29[94] = 0x1d ^ 0x23;
        constants29[95] = 0xde ^ 0x82;
        constants29[96] = 0x2d ^ 4;
        constants29[97] = 0xab ^ 0x9c ^ (0x53 ^ 0x11);
        constants29[98] = 12 + 48 - -170 + 7 ^ 142 + 62 - 143 + 138;
        constants29[99] = 0x3f ^ 0x68 ^ (0x37 ^ 3);
        constants29[100] = 118 + 141 - 177 + 95 ^ 51 + 71 - -23 + 9;
        constants29[101] = 52 + 2 - 42 + 116 + (0x31 ^ 4) - (0x95 ^ 0xc1) + (0x1b ^ 0x3e);
        constants29[102] = 0x1c ^ 0x30;
        constants29[103] = 44 + 121 - 122 + 87 + (8 ^ 6) - (0x1b ^ 0x36) + (0xb7 ^ 0x80);
        constants29[104] = 0x9c ^ 0xb1;
        constants29[105] = 8 + 81 - -17 + 69;
        constants29[106] = 0x71 ^ 0x59 ^ (0x9f ^ 0x99);
        constants29[107] = 0xbe ^ 0x91;
        constants29[108] = 0x32 ^ 9 ^ (0x39 ^ 0x36);
        constants29[109] = 5 + 23 - -117 + 2 ^ 162 + 67 - 103 + 37;
        constants29[110] = 145 + 103 - 242 + 160 ^ 63 + 118 - 83 + 53;
        constants29[111] = 0x21 ^ 0x5b ^ (0x3b ^ 0xf);
        constants29[112] = 0x53 ^ 0x1f ^ (0x30 ^ 0x4e);
        constants29[113] = 0xf ^ 0x3c;
        constants29[114] = 0x3f ^ 0x14 ^ (0xcf ^ 0xb6);
        constants29[115] = 0x6b ^ 0x19;
        constants29[116] = 0xa1 ^ 0x94;
        constants29[117] = (0x2f ^ 0x6a) + (103 + 53 - 5 + 15) - (19 + 122 - 62 + 91) + (0xef ^ 0x9d);
        constants29[118] = 0x89 ^ 0xbf;
        constants29[119] = 45 + 20 - -8 + 85;
        constants29[120] = (0x3f ^ 0x45) + (0x71 ^ 0xd) - (0x70 ^ 0) + (0xb3 ^ 0xbb);
        constants29[121] = 0xbc ^ 0x83 ^ (0xb8 ^ 0xbf);
        constants29[122] = 0x43 ^ 0x7a;
        constants29[123] = 146 + 90 - 152 + 131;
        constants29[124] = 97 + 121 - -21 + 9 ^ 171 + 132 - 177 + 68;
        constants29[125] = ~0x4244 & 0x4367;
        constants29[126] = 130 + 231 - 204 + 85;
        constants29[127] = 0x2d ^ 0x66 ^ (0x1f ^ 0x68);
        constants29[128] = 136 + 49 - 114 + 76;
        constants29[129] = 0xf8 ^ 0xc5;
        constants29[130] = -(~0x300 & 0x5f53) & (~0x2280 & 0x7fff);
        constants29[131] = 128 + 66 - 154 + 161 ^ 128 + 75 - 72 + 11;
        constants29[132] = 0x67 ^ 0x58;
        constants29[133] = 0x1b ^ 0x5b;
        constants29[134] = 0x39 ^ 0x63 ^ (0x15 ^ 0xe);
        constants29[135] = 0x6e ^ 0x10;
        constants29[136] = 0x28 ^ 0x6a;
        constants29[137] = ~0x34ce & 0x35ff;
        constants29[138] = 0x6d ^ 0x2e;
        constants29[139] = -(~0x2674 & 0x36f6) & (~0x400 & 0x159f);
        constants29[140] = 0x80 ^ 0xc4;
        constants29[141] = 0x6a ^ 0x35 ^ (0xa ^ 0x10);
        constants29[142] = 61 + 157 - 91 + 104 ^ 144 + 64 - 117 + 70;
        constants29[143] = 0xe5 ^ 0xad;
        constants29[144] = 0x8f ^ 0xc6;
        constants29[145] = 0xe1 ^ 0xb2 ^ (0x88 ^ 0x91);
        constants29[146] = 0x29 ^ 0x62;
        constants29[147] = 0xd6 ^ 0x9a;
        constants29[148] = 0x33 ^ 0x7e;
        constants29[149] = 0xfe ^ 0xb1;
        constants29[150] = 0x93 ^ 0xc3;
        constants29[151] = 0x7f ^ 0x2c;
        constants29[152] = 129 + 17 - 72 + 70 ^ 129 + 84 - 212 + 195;
        constants29[153] = 0x12 ^ 0x47;
        constants29[154] = 0x93 ^ 0xc5;
        constants29[155] = 0xc8 ^ 0x9f;
        constants29[156] = 0xf3 ^ 0xaa;
        constants29[157] = 158 + 200 - 239 + 99 ^ 46 + 71 - 101 + 113;
        constants29[158] = 25 + 193 - 169 + 168 ^ 19 + 17 - -6 + 90;
        constants29[159] = 94 + 194 - 226 + 143 ^ 143 + 95 - 224 + 133;
        constants29[160] = 0xd2 ^ 0x8d;
        constants29[161] = 0xe8 ^ 0x88;
        constants29[162] = 0xc ^ 0x6d;
        constants29[163] = 237 + 83 - 312 + 233 ^ 144 + 2 - 14 + 15;
        constants29[164] = 0x54 ^ 0x31;
        constants29[165] = 4 ^ 0x6d ^ (0xcd ^ 0xc2);
        constants29[166] = 0xe7 ^ 0xa1 ^ (0x87 ^ 0xa6);
        constants29[167] = 0x3c ^ 0x54;
        constants29[168] = 116 + 44 - 82 + 92 ^ 127 + 92 - 188 + 164;
        constants29[169] = 18 + 179 - 185 + 201 ^ 141 + 133 - 90 + 7;
        constants29[170] = 0xd2 ^ 0xb9;
        constants29[171] = 0x3f ^ 0x29 ^ (0xbe ^ 0xc4);
        constants29[172] = 0x7a ^ 0x17;
        constants29[173] = 0x16 ^ 0x78;
        constants29[174] = 0x73 ^ 0x7d ^ (0xe6 ^ 0x98);
        constants29[175] = 0xe2 ^ 0x93;
        constants29[176] = 0x8c ^ 0xc2 ^ (0x98 ^ 0xa5);
        constants29[177] = 229 + 168 - 343 + 178 ^ 113 + 100 - 155 + 100;
        constants29[178] = 0x97 ^ 0x80 ^ (0xe2 ^ 0x82);
        constants29[179] = 0x20 ^ 0x58;
        constants29[180] = 1 ^ 0x78;
        constants29[181] = 0x28 ^ 0x52;
        constants29[182] = 0x82 ^ 0x85 ^ (0xfc ^ 0x80);
        constants29[183] = 0x7f ^ 0x25 ^ (0xb5 ^ 0x93);
        constants29[184] = 112 + 10 - 109 + 114;
        constants29[185] = 26 + 6 - -80 + 16;
        constants29[186] = (0x65 ^ 0x33) + (0xa ^ 0x6a) - (92 + 115 - 150 + 112) + (0xf2 ^ 0x86);
        constants29[187] = (0xae ^ 0x97) + (0x3d ^ 0x48) - (0x3d ^ 0x6e) + (0xbc ^ 0x9b);
        constants29[188] = (0x69 ^ 0x33) + (0x2a ^ 0x11) - (0x91 ^ 0xc6) + (0xd5 ^ 0x90);
        constants29[189] = (0x9e ^ 0x81) + (0x50 ^ 0x7f) - (0x20 ^ 0xc) + (0x76 ^ 0x14);
        constants29[190] = 68 + 59 - 93 + 99;
        constants29[191] = (7 ^ 0x4e) + (0x8b ^ 0xa7) - -(0x1a ^ 0xb) + " ".length();
        constants29[192] = (0xf9 ^ 0xa8) + (0x1d ^ 0x61) - (77 + 39 - 96 + 177) + (70 + 20 - 11 + 49);
        constants29[193] = (0x95 ^ 0x86) + (3 ^ 7) - -(0x3c ^ 0x65) + (0xde ^ 0xc7);
        constants29[194] = 123 + 1 - 120 + 134;
        constants29[195] = 87 + 96 - 83 + 36 + (0xf1 ^ 0xba) - (0x46 ^ 0x2a) + (0x1a ^ 0x3e);
        constants29[196] = 98 + 137 - 193 + 99;
        constants29[197] = 90 + 126 - 159 + 86;
        constants29[198] = (0x31 ^ 0x74) + (2 ^ 0x3d) - (0xf8 ^ 0x88) + (0x32 ^ 0x4e);
        constants29[199] = (0x7a ^ 0x23) + (7 + 81 - 85 + 141) - (0x3e ^ 0x59) + (0x2e ^ 0x21);
        constants29[200] = 116 + 103 - 149 + 76;
        constants29[201] = 80 + 70 - 145 + 141 + (50 + 2 - -45 + 40) - (61 + 10 - 51 + 127) + (0x90 ^ 0x9d);
        constants29[202] = (0x4c ^ 0x64) + (136 + 124 - 229 + 117) - (0x3d ^ 0x65) + (0x11 ^ 0x23);
        constants29[203] = 15 + 146 - 75 + 65;
        constants29[204] = (0xe6 ^ 0x96) + (0xe6 ^ 0xb3) - (129 + 17 - 17 + 13) + (0x70 ^ 0x11);
        constants29[205] = (0x1c ^ 0x56) + (0x26 ^ 0x51) - (0x28 ^ 0x12) + (4 ^ 0x16);
        constants29[206] = 32 + 35 - -4 + 84;
        constants29[207] = 142 + 41 - 31 + 5;
        constants29[208] = 107 + 21 - 10 + 41;
        constants29[209] = (0x41 ^ 0x64) + (0x61 ^ 0x19) - (0xf1 ^ 0x8a) + (109 + 70 - 72 + 20);
        constants29[210] = 10 + 76 - -58 + 18;
        constants29[211] = 151 + 82 - 150 + 80;
        constants29[212] = ((9 ^ 0x1b) & ~(0x69 ^ 0x7b)) + (0x78 ^ 0x29) - -(0x3d ^ 0xa) + (0xda ^ 0xc6);
        constants29[213] = 30 + 53 - -59 + 23;
        constants29[214] = 46 + 77 - 34 + 77;
        constants29[215] = 39 + 89 - 46 + 79 + (0xaf ^ 0xa5) - (75 + 9 - 0 + 56) + (30 + 129 - 81 + 58);
        constants29[216] = 109 + 13 - 2 + 48;
        constants29[217] = (0x99 ^ 0xbf) + (11 + 122 - 21 + 56) - (0xc4 ^ 0xae) + (0x44 ^ 1);
        constants29[218] = 124 + 77 - 144 + 113;
        constants29[219] = (0xec ^ 0xad) + (0xc3 ^ 0x94) - (92 + 66 - 49 + 20) + (94 + 94 - 63 + 23);
        constants29[220] = (0xc9 ^ 0xac) + (0xe3 ^ 0x92) - (25 + 106 - 23 + 36) + (0xf6 ^ 0x90);
        constants29[221] = (0x57 ^ 0x5b) + (0x64 ^ 0x74) - -(6 ^ 0xa) + (114 + 25 - 100 + 97);
        constants29[222] = 33 + 69 - -72 + 3;
        constants29[223] = (0x82 ^ 0xa3) + (72 + 73 - 35 + 47) - (0x69 ^ 0x29) + (0x96 ^ 0xa2);
        constants29[224] = (0x4d ^ 0x37) + (95 + 71 - 73 + 59) - (100 + 107 - 96 + 48) + (0x1b ^ 0x5a);
        constants29[225] = (0x37 ^ 0x62) + (0x1f ^ 0x1b) - -(0x6f ^ 0x37) + (0x81 ^ 0x85);
        constants29[226] = 173 + 66 - 208 + 151;
        constants29[227] = 87 + 78 - 31 + 4 + (0x24 ^ 0x66) - (0xb9 ^ 0xa7) + (0x53 ^ 0x5a);
        constants29[228] = 1 + 15 - -42 + 126;
        constants29[229] = 63 + 113 - 163 + 172;
        constants29[230] = 147 + 81 - 168 + 126;
        constants29[231] = (0x74 ^ 0x7f) + (0xd6 ^ 0xb9) - (0x31 ^ 0x35) + (0x5f ^ 0x19);
        constants29[232] = 148 + 72 - 46 + 15;
        constants29[233] = 59 + 23 - -54 + 54;
        constants29[234] = 169 + 0 - 160 + 182;
        constants29[235] = 11 + 56 - 14 + 139;
        constants29[236] = 10 + 85 - 49 + 170;
        constants29[237] = 70 + 113 - 126 + 155 + (0x74 ^ 0x1d) - (0x58 ^ 0x2a) + (0x37 ^ 0x1a);
        constants29[238] = -(~0xaa & 0x3afb) & (~0x484 & 0x3fdd);
        constants29[239] = ~0x1c21 & 0x1d35;
        constants29[240] = ~0x1ebb & 0x1fbf;
        constants29[241] = (0xab ^ 0xb7) + (142 + 55 - 94 + 72) - (0xf ^ 0x4b) + (0x4a ^ 0x2b);
        constants29[242] = 39 + 49 - 28 + 142 + (110 + 146 - 91 + 22) - (~0x2c22 & 0x2da6) + (90 + 132 - 70 + 51);
        constants29[243] = 180 + 5 - 61 + 84;
        constants29[244] = (0x24 ^ 0x21) + (0 ^ 0xb) - (0xae ^ 0xa9) + (147 + 32 - 0 + 33);
        constants29[245] = (0x9f ^ 0x8f) + (149 + 132 - 145 + 54) - (12 + 39 - 26 + 138) + (85 + 78 - 83 + 97);
        constants29[246] = (0x8f ^ 0x87) + (0x59 ^ 0x3f) - -(0xc5 ^ 0x91) + (0x85 ^ 0x92);
        constants29[247] = 208 + 229 - 361 + 170;
        constants29[248] = 69 + 37 - -29 + 41 + (0x60 ^ 0x6e) - (0x25 ^ 0x7f) + (136 + 111 - 231 + 128);
        constants29[249] = 191 + 92 - 158 + 118 + (59 + 141 - 64 + 65) - (49 + 177 - 75 + 76) + (0x5c ^ 0x7d);
        constants29[250] = -(~0x908 & 0x4bf9) & (~0x1800 & 0x5bf7);
        constants29[251] = -(~0x556 & 0x3f5f) & (~0xf0 & 0x3bfe);
        constants29[252] = 183 + 191 - 199 + 66;
        constants29[253] = (0x74 ^ 5) + (56 + 39 - -47 + 64) - (~0x603b & 0x613f) + (41 + 11 - -89 + 40);
        constants29[254] = 171 + 138 - 301 + 189;
        constants29[255] = 183 + 80 - 200 + 160;
        constants29[256] = (0x18 ^ 0x65) + (0x1e ^ 0x45) - -(0x85 ^ 0x8a) + (0x33 ^ 0x3b);
    }
}
