/*
 * Shows a three-cell ranking board where each filled cell draws a layered character from four slot
 * tables plus its name, score and label, and the player picks a cell by key or touch. updateMoves
 * turns input into selectedIndex and, when the resized flag is set over the grid, starts cooldown;
 * reset counts cooldown down and calls selectEntry once it reaches zero. selectEntry sends the
 * chosen name through Messenger, or switches to GameScreen for an empty cell, as activate also
 * does when no name is present. Layout and tuning values come from the static constants table,
 * which the static block fills before any instance exists.
 */
package game2;

public final class RankingScreen extends GameBoard implements EventSink {

    private static RankingScreen instance;

    /**
     * Per-cell data; a null entry marks an empty cell, which paint skips and selectEntry treats as
     * a request to leave for GameScreen.
     */
    public String[] names;

    public int[] scores;

    /**
     * Indices into GameState.slotTables; paint reads spriteIds1 to spriteIds4 for the same cell
     * and draws them as four layers.
     */
    public int[] spriteIds1;

    public int[] spriteIds2;

    public int[] spriteIds3;

    public int[] spriteIds4;

    public String[] labels;

    /**
     * Filled by initConstants from the static block; field initializers and the constructor read
     * it, so it must be populated before the first instance is built.
     */
    private static int[] constants;

    // Stays true until activate() finds at least one ranked name
    public boolean empty = constants[0] != 0;

    /**
     * Kept separately from leftPiece because pointer devices clear leftPiece while the title
     * sprite object still exists.
     */
    private Sprite titleLabel;

    private int cellWidth;

    private int height;

    private int cellGap;

    private int originX;

    private int originY;

    /**
     * Per-cell byte passed to Actor.getFont when the cell's first slot table cannot be drawn.
     */
    public byte[] buffer;

    /**
     * Frames left before a delayed selectEntry; set by updateMoves and counted down in reset.
     */
    private int cooldown;

    /**
     * Cell currently highlighted; updateMoves sets it to constants[23], which is -1, when the
     * resized flag is set outside the grid, and reset then skips selection.
     */
    public int selectedIndex = 0;

    /**
     * Reads key and pointer state once per frame and updates selectedIndex; the flags are cleared
     * at the end after all checks have read them.
     */
    public final void updateMoves() {
        super.updateMoves();
        // Moving forward adds one; reaching constants[6] (3) wraps to constants[21].
        if (isNonZero(GameCanvas.keyDown[constants[15]] ? 1 : 0)) {
            int idx = selectedIndex + constants[0];
            selectedIndex = idx;
            if (isGreaterOrEqual(idx, constants[6])) {
                selectedIndex = constants[21];
            }
        }
        // Moving back subtracts one; going below zero wraps to constants[18], the last of the
        // three cells.
        if (isNonZero(GameCanvas.keyDown[constants[22]] ? 1 : 0)) {
            int idx = selectedIndex - constants[0];
            selectedIndex = idx;
            if (isNegative(idx)) {
                selectedIndex = constants[18];
            }
        }
        // The hit area spans three cells including gaps, so the cell is found by dividing the
        // horizontal offset by the cell pitch; for instance with originX 10, cellWidth 40, cellGap
        // 5 and viewX 100, (100 - 10) / 45 gives cell 2.
        if (isNonZero(GameCanvas.touchActive ? 1 : 0) && isNonZero(GameCanvas.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), height) ? 1 : 0)) {
            int sel = (GameCanvas.viewX - originX) / (cellWidth + cellGap);
            // A press in the trailing gap past the last cell can divide out to 3, so the result is
            // clamped to constants[18].
            if (isGreater(sel, constants[18])) {
                sel = constants[18];
            }
            if (isNegative(sel)) {
                sel = constants[21];
            }
            selectedIndex = sel;
        }
        // Inside the grid the selection is confirmed after a cooldown delay rather than at once;
        // outside it the selection is cleared so the delayed confirmation does not fire.
        if (isNonZero(GameCanvas.resized ? 1 : 0)) {
            if (isNonZero(GameCanvas.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), height) ? 1 : 0)) {
                cooldown = constants[7];
            } else {
                selectedIndex = constants[23];
            }
        }
        GameCanvas.resetFlags();
        GameCanvas.clearVisitedFlags();
    }

    /**
     * Advances the shared tick counter, wrapping it back to constants[24] once it passes three
     * screen widths plus that base, then runs the cooldown started by updateMoves.
     */
    public final void reset() {
        int tc = GameState.tickCounter + constants[0];
        GameState.tickCounter = tc;
        if (isGreater(tc, GameCanvas.screenWidth * constants[6] + constants[24])) {
            GameState.tickCounter = constants[24];
        }
        if (isPositive(cooldown)) {
            --cooldown;
            // Fires only on the frame cooldown drops from one to zero, and only when a cell is
            // selected, so a cleared selection never reaches selectEntry.
            if (isZero(cooldown) && isNonNegative(selectedIndex)) {
                selectEntry();
            }
        }
    }

    /**
     * Draws the canvas background, then the three cell boxes, then each filled cell's character
     * and text, and finally the base board's pieces on top.
     */
    public final void paint(ScaledGraphics gfx) {
        GameCanvas.paint(gfx);
        int col = constants[21];
        while (isLess(col, constants[6])) {
            // The selected cell uses the alternate fill; every cell gets a border regardless.
            if (isEqual(selectedIndex, col)) {
                Painter2.fillRectAlt(originX + col * (cellWidth + cellGap), originY, cellWidth, height, gfx);
            } else {
                Painter2.fillRect(originX + col * (cellWidth + cellGap), originY, cellWidth, height, gfx);
            }
            Painter2.drawBorder(originX + col * (cellWidth + cellGap), originY, cellWidth, height, gfx);
            ++col;
        }
        int ci = constants[21];
        while (isLess(ci, constants[6])) {
            if (isNotNull(names[ci])) {
                SlotTable fontSlot = GameState.slotTables[spriteIds1[ci]];
                SlotTable armL = GameState.slotTables[spriteIds2[ci]];
                SlotTable armR = GameState.slotTables[spriteIds3[ci]];
                SlotTable bgSlot = GameState.slotTables[spriteIds4[ci]];
                // Only the first slot table has a fallback: if its frame array is missing or
                // shorter than constants[25], or any frame is null or not ready in FrameCache, the
                // font from Actor.getFont for this cell's buffer byte is used instead.
                if (!isNotNull(fontSlot.a) || !isGreaterOrEqual(fontSlot.a.length, constants[25])) {
                    Actor.getInstance();
                    fontSlot = Actor.getFont(buffer[ci]);
                } else {
                    for (int fi = constants[21]; isLess(fi, fontSlot.a.length); ++fi) {
                        if (!isNotNull(fontSlot.a[fi]) || isZero(FrameCache.isReady(fontSlot.a[fi].a) ? 1 : 0)) {
                            Actor.getInstance();
                            fontSlot = Actor.getFont(buffer[ci]);
                            break;
                        }
                    }
                }
                // Horizontal centre of cell ci, the cell's left edge plus half its width.
                int cx = originX + ci * (cellWidth + cellGap) + cellWidth / constants[18];
                // Without a pointer the character sits lower in the cell and only the selected
                // cell's name, score and label are printed, centred above the grid; with a pointer
                // every cell prints its own text below its centre.
                if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
                    int cy = originY + height / constants[18] + constants[26];
                    // Layers draw in order background, left, right, then the first slot, so the
                    // first slot ends on top; each uses a mapTable row for the frame index, an x
                    // offset that is added and a y offset that is subtracted, plus the frame's own
                    // offsets.
                    FrameCache.drawFrameAligned(gfx, bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[6]][constants[0]] + bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[6]][constants[18]] + bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[0]][constants[0]] + armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[0]][constants[18]] + armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[18]][constants[0]] + armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[18]][constants[18]] + armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[21]][constants[0]] + fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[21]][constants[18]] + fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].b, constants[21], constants[21]);
                    if (isEqual(selectedIndex, ci)) {
                        BitmapFont.fontCompact.drawString(gfx, StringConstants.prefixes[constants[21]] + ": " + names[ci], GameCanvas.viewHalfWidth, originY - constants[27], constants[18]);
                        BitmapFont.fontSmall.drawOutlinedString(gfx, StringConstants.prefixes[constants[0]] + ": " + scores[ci], GameCanvas.viewHalfWidth, originY - constants[28], constants[18], BitmapFont.fontDefault);
                        BitmapFont.fontSmall.drawOutlinedString(gfx, labels[ci], GameCanvas.viewHalfWidth, originY - constants[26], constants[18], BitmapFont.fontDefault);
                    }
                } else {
                    int cy = originY + height / constants[18] - constants[7];
                    FrameCache.drawFrameAligned(gfx, bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[6]][constants[0]] + bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[6]][constants[18]] + bgSlot.a[Actor.mapTable[constants[21]][constants[6]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[0]][constants[0]] + armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[0]][constants[18]] + armL.a[Actor.mapTable[constants[21]][constants[0]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[18]][constants[0]] + armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[18]][constants[18]] + armR.a[Actor.mapTable[constants[21]][constants[18]][constants[21]]].b, constants[21], constants[21]);
                    FrameCache.drawFrameAligned(gfx, fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].a,
                            cx + Actor.mapTable[constants[21]][constants[21]][constants[0]] + fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].a_2,
                            cy - Actor.mapTable[constants[21]][constants[21]][constants[18]] + fontSlot.a[Actor.mapTable[constants[21]][constants[21]][constants[21]]].b, constants[21], constants[21]);
                    BitmapFont.fontCompact.drawString(gfx, names[ci], cx, originY + height / constants[18] + constants[7], constants[18]);
                    BitmapFont.fontSmall.drawString(gfx, StringConstants.prefixes[constants[0]] + ": " + scores[ci], cx, originY + height / constants[18] + constants[29], constants[18]);
                    // The label line is dropped on screens no wider than constants[9].
                    if (isGreater(GameCanvas.screenWidth, constants[9])) {
                        BitmapFont.fontSmall.drawString(gfx, labels[ci], cx, originY + height / constants[18] + constants[30], constants[18]);
                    }
                }
            }
            ++ci;
        }
        super.paint(gfx);
    }

    /**
     * Saves settings and runs the base activation before scanning names, so the redirect to
     * GameScreen happens after this screen has been activated.
     */
    public final void activate() {
        Settings.save();
        System.gc();
        super.activate();
        int ni = constants[21];
        // Stops at the first non-null name; if every name is null, empty keeps its initial value
        // and GameScreen takes over.
        while (isLess(ni, names.length)) {
            if (isNotNull(names[ni])) {
                empty = constants[21] != 0;
                break;
            }
            ++ni;
        }
        if (isNonZero(empty ? 1 : 0)) {
            GameScreen.getInstance().activate();
        }
    }

    /**
     * Requires selectedIndex to be a valid index into names, which reset guarantees by checking it
     * is non-negative.
     */
    private void selectEntry() {
        if (isNotNull(names[selectedIndex])) {
            Messenger.getInstance().send(names[selectedIndex]);
            GameCanvas.showTextDialog(StringConstants.hintText);
            // Set from constants[0], which is 1, so the HUD is shown after the hint dialog opens.
            GameCanvas.hudVisible = constants[0] != 0;
        } else {
            GameScreen.getInstance().activate();
        }
    }

    /**
     * Event 1000 confirms the current cell at once, bypassing the cooldown; 1001 flushes the app
     * and refreshes the canvas state; other events are ignored.
     */
    public final void onEvent(int event, Object data) {
        switch (event) {
            case 1000:
                selectEntry();
                break;
            case 1001:
                App.getInstance().flush();
                GameCanvas.instance.refreshState();
                break;
            default:
                break;
        }
    }

    public RankingScreen() {
        cellWidth = GameCanvas.screenHeight;
        height = GameCanvas.screenHeight;
        // Default cell size, narrowed when the screen is narrower than constants[3].
        cellWidth = constants[1];
        height = constants[2];
        if (isLess(GameCanvas.screenWidth, constants[3])) {
            cellWidth = constants[4];
        }
        cellGap = constants[5];
        // Centres the three cells by halving the width they leave unused (the shift binds after
        // the subtraction), for instance (240 - 3 * 60) >> 1 gives 30, then shifts left by
        // constants[7]; the gaps are not part of this centring.
        originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
        originY = GameCanvas.viewHeight - (height >> constants[0]) + constants[8];
        // Wide pointer screens get their own cell size, gap and height, and the origin is
        // recomputed with them; screens below constants[14] shrink the gap and offset again.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants[9])) {
            cellWidth = constants[10];
            cellGap = constants[11];
            height = constants[12];
            originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
            originY = GameCanvas.viewHeight - (height >> constants[0]);
            if (isLess(GameCanvas.screenWidth, constants[14])) {
                cellGap = constants[15];
                originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[15];
            }
        }
        // The title becomes leftPiece, but pointer devices drop both side pieces and keep only the
        // footer.
        leftPiece = null;
        titleLabel = new Sprite(StringConstants.titleText, this, constants[16], null);
        rightPiece = new Sprite("", this, constants[16], null);
        downPiece = new Sprite(StringConstants.footerText, this, constants[17], null);
        leftPiece = titleLabel;
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            leftPiece = null;
            rightPiece = null;
        }
        // On wide pointer screens the footer is placed relative to the screen centre and bottom
        // instead of its default position.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constants[14])) {
            downPiece.x = GameCanvas.screenWidth / constants[18] + constants[19];
            downPiece.y = GameCanvas.screenHeight - constants[20];
        }
    }

    /**
     * Creates the board on first call and returns the same object afterwards, so its layout
     * reflects the screen size at that first call.
     */
    public static RankingScreen getInstance() {
        if (isNull(instance)) {
            instance = new RankingScreen();
        }
        return instance;
    }

    /**
     * Fills all 31 entries; several are computed from arithmetic and XOR expressions, so read a
     * value by evaluating its expression rather than assuming it.
     */
    private static void initConstants() {
        constants = new int[31];
        constants[0] = 1;
        constants[1] = 17 ^ 33;
        constants[2] = 120 ^ 17 ^ (88 ^ 100);
        constants[3] = 147 + 67 - 143 + 89;
        constants[4] = 148 ^ 188 ^ (17 ^ 25);
        constants[5] = 155 ^ 156;
        constants[6] = 3;
        constants[7] = 180 ^ 177;
        constants[8] = 104 + 84 - 86 + 32 ^ 83 + 18 - 51 + 90;
        constants[9] = 92 + 194 - 128 + 37 + (140 ^ 169) - (103 ^ 60) + (112 ^ 75);
        constants[10] = 49 ^ 123;
        constants[11] = 0 ^ 69 ^ (114 ^ 46);
        constants[12] = 98 + 138 - 204 + 180 ^ 53 + 36 - -49 + 48;
        constants[13] = 163 ^ 183;
        constants[14] = ~3729 & 4049;
        constants[15] = 70 + 55 - 68 + 75 ^ 54 + 30 - -43 + 3;
        constants[16] = -(~8545 & 30055) & (~16 & 22525);
        constants[17] = -(~48 & 14387) & (~1044 & 16383);
        constants[18] = 2;
        constants[19] = 152 ^ 189 ^ (70 ^ 59);
        constants[20] = 53 + 141 - 115 + 84 ^ 125 + 83 - 174 + 151;
        constants[21] = (138 ^ 174 ^ (166 ^ 153)) & (248 ^ 141 ^ (119 ^ 25) ^ -1);
        constants[22] = 85 ^ 81;
        constants[23] = -1;
        constants[24] = 65 + 132 - 27 + 24 ^ 101 + 160 - 143 + 48;
        constants[25] = 171 ^ 175 ^ (32 ^ 44);
        constants[26] = 94 + 3 - -22 + 28 ^ 79 + 20 - 37 + 69;
        constants[27] = 103 + 139 - 207 + 115 ^ 79 + 84 - 108 + 132;
        constants[28] = 222 ^ 193 ^ 3;
        constants[29] = 32 ^ 54;
        constants[30] = 137 ^ 171;
    }

    /**
     * Public entry that re-runs initConstants; the static block uses it to fill the table when the
     * class is loaded.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Plain comparison helpers used throughout the class in place of inline operators.
     */
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isZero(int v) { return v == 0; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isPositive(int v) { return v > 0; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    public static void clears() {
    }static
    {
        // Registers the class with Static first, then fills constants, which any later
        // construction depends on.
        Static.regClass(145);
        cinitclone();
    }
}
