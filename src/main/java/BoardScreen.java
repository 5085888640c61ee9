/**
 * Shows a three-cell row picker in which each occupied cell draws a four-part sprite figure and
 * its label, score and detail text, and the selected row is opened either by a command or after a
 * short countdown. The constructor sizes and places the cells from the screen size and pointer
 * support. `updateCommands` moves `selectedRow` by keys or pointer, `onHide` counts `delayTicks`
 * down to an automatic open, and `paint` draws from the public per-row arrays that other code
 * fills. The shared `constants` table is filled in the static initializer, which must run before
 * any instance exists because field initializers and the constructor read it.
 */
public final class BoardScreen extends GameScreen3
        implements Actionable {

    /**
     * Filled by `initConstants` with 31 values, e.g. index 6 is the row count 3, index 21 is 0,
     * index 0 is 1 and index 18 is 2.
     */
    private static int[] constants;

    /**
     * Per-row indices into `World.slotTables`; the same holds for the bottom, right and left
     * arrays, which select the four sprite parts of a row.
     */
    public int[] tileIdsTop;
    private static BoardScreen instance;
    /**
     * Detail text per row; the pointer layout shows it only on screens wider than 200.
     */
    public String[] rowDetails;
    private int spacing;

    /**
     * Ranges over 0..2, or -1 after a resize event outside the cells, meaning no selection.
     */
    private int selectedRow;
    public int[] tileIdsBottom;
    private int cellWidth;
    /**
     * A null entry marks an empty row; `paint`, `activate` and `openSelected` all test this.
     */
    public String[] rowLabels;
    private Widget headerLabel;
    private int cellHeight;
    /**
     * Per-row code passed to `Player.findSprite` when the left sprite table cannot be used.
     */
    public byte[] frameCodes;
    /**
     * Countdown in `onHide` calls; when it reaches 0 with a row selected, that row opens.
     */
    private int delayTicks;
    /**
     * Starts true because `constants[0]` is 1; `activate` only ever sets it to false.
     */
    public boolean allSlotsEmpty = constants[0] != 0;

    public int[] tileIdsRight;

    private int originX;
    private int originY;

    public int[] tileIdsLeft;

    /**
     * Shown after the second stat label, e.g. "label: 12".
     */
    public int[] rowScores;

    public void updateCommands() {
        super.updateCommands();
        // Key index 6 advances with wrap-around: from row 2, adding 1 gives 3, which is at least
        // 3, so it becomes 0.
        if (GameScreen.keyDown[constants[15]]) {
            selectedRow = (selectedRow + constants[0]);
            if (selectedRow >= constants[6]) selectedRow = constants[21];
        }
        // Key index 4 steps back; from row 0, subtracting 1 gives -1, which wraps to 2.
        if (GameScreen.keyDown[constants[22]]) {
            selectedRow = (selectedRow - constants[0]);
            if (selectedRow < 0) selectedRow = constants[18];
        }
        // The hit area spans all three cells plus their gaps, so its width is 3 * (cellWidth +
        // spacing).
        if (GameScreen.needsRepaint &&
                GameScreen.isInsideArea(originX, originY, constants[6] * (cellWidth + spacing), cellHeight)) {
            // Example with cellWidth 48 and spacing 7: the step is 55, so a pointer 120 pixels
            // right of `originX` gives 120 / 55 = 2. A point in a gap counts toward the cell on
            // its left.
            int rowIndex = (GameScreen.viewX - originX) / (cellWidth + spacing);
            // Clamping keeps the index inside 0..2, so `rowLabels[selectedRow]` never goes out of
            // bounds from this path.
            if (rowIndex > constants[18]) rowIndex = constants[18];
            if (rowIndex < 0) rowIndex = constants[21];
            selectedRow = rowIndex;
        }
        if (GameScreen.resized) {
            if (GameScreen.isInsideArea(originX, originY, constants[6] * (cellWidth + spacing), cellHeight)) {
                delayTicks = constants[7];
            } else {
                selectedRow = constants[23];
            }
        }
        // Runs after every input check above, because those checks read these `GameScreen` flags.
        GameScreen.clearTileEnabled();
        GameScreen.resetFlags();
    }

    public void onHide() {
        // Advances the shared scroll offset by 1 per call. It wraps back to 100 once it passes
        // screenWidth * 3 + 100, e.g. past 820 on a 240-wide screen.
        World.scrollOffset = (World.scrollOffset + constants[0]);
        if (World.scrollOffset > GameScreen.screenWidth * constants[6] + constants[24]) {
            World.scrollOffset = constants[24];
        }
        if (delayTicks > 0) {
            delayTicks = (delayTicks - constants[0]);
            // The `selectedRow >= 0` guard matters because `openSelected` indexes `rowLabels` with
            // `selectedRow`, and -1 would throw.
            if (delayTicks == 0 && selectedRow >= 0) {
                openSelected();
            }
        }
    }

    public void paint(ScaledGraphics gfx) {
        GameScreen.drawBackground(gfx);
        // First pass draws the frames of all three cells so that the sprites and text of the
        // second pass are drawn over them. The selected cell uses `drawBox` and the others use
        // `fillBox`.
        for (int rowIndex = constants[21]; rowIndex < constants[6]; ++rowIndex) {
            if (selectedRow == rowIndex) {
                WidgetPainter.drawBox(originX + rowIndex * (cellWidth + spacing),
                        originY, cellWidth, cellHeight, gfx);
            } else {
                WidgetPainter.fillBox(originX + rowIndex * (cellWidth + spacing),
                        originY, cellWidth, cellHeight, gfx);
            }
            WidgetPainter.drawShadowBox(originX + rowIndex * (cellWidth + spacing),
                    originY, cellWidth, cellHeight, gfx);
        }
        for (int rowIndex = constants[21]; rowIndex < constants[6]; ++rowIndex) {
            if (rowLabels[rowIndex] != null) {
                // Each row's four tile ids pick four tables from the shared `World.slotTables`.
                SlotTable leftTable = World.slotTables[tileIdsLeft[rowIndex]];
                SlotTable rightTable = World.slotTables[tileIdsRight[rowIndex]];
                SlotTable topTable = World.slotTables[tileIdsTop[rowIndex]];
                SlotTable bottomTable = World.slotTables[tileIdsBottom[rowIndex]];
                // Only the left table is checked. It needs at least 8 slots, each non-null with a
                // frame that `SpriteSheet.prepareFrame` accepts; otherwise the per-row sprite from
                // `Player.findSprite` replaces it.
                if (leftTable.slots != null && leftTable.slots.length >= constants[25]) {
                    // Fall back to the default sprite when any frame is missing or cannot be prepared
                    for (int slotIndex = constants[21]; slotIndex < leftTable.slots.length; ++slotIndex) {
                        if (leftTable.slots[slotIndex] == null ||
                                !SpriteSheet.prepareFrame(leftTable.slots[slotIndex].frame)) {
                            Player.reset();
                            leftTable = Player.findSprite(frameCodes[rowIndex]);
                            break;
                        }
                    }
                } else {
                    Player.reset();
                    leftTable = Player.findSprite(frameCodes[rowIndex]);
                }
                // Horizontal centre of the cell, e.g. 43 + 1 * 55 + 24 = 122 for row 1 with
                // cellWidth 48.
                int centerX = originX + rowIndex * (cellWidth + spacing) + cellWidth / constants[18];
                // Pointer layout: the figure sits 5 above the cell's middle and all text sits
                // inside the cell. The other layout puts the figure 16 below the middle and shows
                // text for the selected row only.
                if (GameScreen.hasPointer) {
                    int labelY = originY + cellHeight / constants[18] - constants[7];
                    // Parts are drawn bottom, right, top, left, using `animFrames[0]` entries 3,
                    // 1, 2, 0, so later parts overlap earlier ones. Each entry gives the slot
                    // index, an x shift and a y shift that is subtracted; the slot's own offsets
                    // are then added.
                    SpriteSheet.drawFrameFlipped(gfx,
                            bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[6]][constants[0]] + bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[6]][constants[18]] + bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[0]][constants[0]] + rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[0]][constants[18]] + rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[18]][constants[0]] + topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[18]][constants[18]] + topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[21]][constants[0]] + leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[21]][constants[18]] + leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    // Text lines go 5, 22 and 34 pixels below the cell's vertical middle, centred
                    // on `centerX` with alignment argument 2.
                    BitmapFont.fontO.drawText(gfx, rowLabels[rowIndex], centerX,
                            originY + cellHeight / constants[18] + constants[7], constants[18]);
                    BitmapFont.fontE.drawText(gfx, StringConstants.statLabels[constants[0]] + ": " + rowScores[rowIndex],
                            centerX, originY + cellHeight / constants[18] + constants[29], constants[18]);
                    if (GameScreen.screenWidth > constants[9]) {
                        BitmapFont.fontE.drawText(gfx, rowDetails[rowIndex],
                                centerX, originY + cellHeight / constants[18] + constants[30], constants[18]);
                    }
                } else {
                    int labelY = originY + cellHeight / constants[18] + constants[26];
                    SpriteSheet.drawFrameFlipped(gfx,
                            bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[6]][constants[0]] + bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[6]][constants[18]] + bottomTable.slots[Player.animFrames[constants[21]][constants[6]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[0]][constants[0]] + rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[0]][constants[18]] + rightTable.slots[Player.animFrames[constants[21]][constants[0]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[18]][constants[0]] + topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[18]][constants[18]] + topTable.slots[Player.animFrames[constants[21]][constants[18]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    SpriteSheet.drawFrameFlipped(gfx,
                            leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].frame,
                            centerX + Player.animFrames[constants[21]][constants[21]][constants[0]] + leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].offsetX,
                            labelY - Player.animFrames[constants[21]][constants[21]][constants[18]] + leftTable.slots[Player.animFrames[constants[21]][constants[21]][constants[21]]].offsetY,
                            constants[21], constants[21]);
                    // The selected row's text is centred on the screen above the cells, 45, 28 and
                    // 16 pixels above `originY`.
                    if (selectedRow == rowIndex) {
                        BitmapFont.fontO.drawText(gfx, StringConstants.statLabels[constants[21]]
                                        + ": " + rowLabels[rowIndex],
                                GameScreen.halfWidth, originY - constants[27], constants[18]);
                        BitmapFont.fontE.drawTextShadow(gfx, StringConstants.statLabels[constants[0]]
                                        + ": " + rowScores[rowIndex],
                                GameScreen.halfWidth, originY - constants[28], constants[18], BitmapFont.fontB);
                        BitmapFont.fontE.drawTextShadow(gfx, rowDetails[rowIndex],
                                GameScreen.halfWidth, originY - constants[26], constants[18], BitmapFont.fontB);
                    }
                }
            }
        }
        // Drawn last so the base class output appears over the board.
        super.paint(gfx);
    }

    public BoardScreen() {
        int height = GameScreen.screenHeight;
        int height2 = GameScreen.screenHeight;
        // Default cells are 48 by 85 with a gap of 7; screens narrower than 160 get 32-wide cells.
        cellWidth = constants[1];
        cellHeight = constants[2];
        if (GameScreen.screenWidth < constants[3]) {
            cellWidth = constants[4];
        }
        spacing = constants[5];
        // Subtraction binds tighter than the shift, so this is half of the space left by the three
        // cells, minus 5. For example, (240 - 144) >> 1 is 48, giving 43 on a 240-wide screen.
        originX = (GameScreen.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
        originY = GameScreen.halfHeight - (cellHeight >> constants[0]) + constants[8];
        // Pointer screens wider than 200 use 74 by 110 cells with a gap of 25. Example at width
        // 360: (360 - 222) >> 1 is 69, minus 20 gives an `originX` of 49.
        if (GameScreen.hasPointer && GameScreen.screenWidth > constants[9]) {
            cellWidth = constants[10];
            spacing = constants[11];
            cellHeight = constants[12];
            originX = (GameScreen.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
            originY = GameScreen.halfHeight - (cellHeight >> constants[0]);
            // Below width 320 the gap shrinks to 6, e.g. width 300 gives (78 >> 1) - 6 = 33.
            if (GameScreen.screenWidth < constants[14]) {
                spacing = constants[15];
                originX = (GameScreen.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[15];
            }
        }
        leftCommand = null;
        // Header and centre commands both carry id 1000 (open), and the right command carries
        // 1001; `handleEvent` switches on these ids.
        headerLabel = new Widget(StringConstants.headerTitle, this, constants[16], null);
        centerCommand = new Widget("", this, constants[16], null);
        rightCommand = new Widget(StringConstants.rightLabel, this, constants[17], null);
        leftCommand = headerLabel;
        // Pointer devices keep only the right command, since cells are picked by touching them.
        if (GameScreen.hasPointer) {
            centerCommand = null;
            leftCommand = null;
        }
        // On wide pointer screens the right command is placed 88 right of centre and 26 above the
        // bottom edge.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= constants[14]) {
            rightCommand.x = GameScreen.screenWidth / constants[18] + constants[19];
            rightCommand.y = GameScreen.screenHeight - constants[20];
        }
    }

    public void handleEvent(int eventId, Object eventData) {
        // Command ids of the widgets created in the constructor
        switch (eventId) {
            case 1000:
                openSelected();
                break;
            case 1001:
                // Settings are saved before `initFlags` runs on the shared screen instance.
                Settings2.getInstance().save();
                GameScreen.instance.initFlags();
                break;
            default:
                break;
        }
    }

    public void activate() {
        GameState.clearState();
        System.gc();
        super.activate();
        // Any occupied row clears `allSlotsEmpty`. Nothing here sets it back to true, so on the
        // shared instance it stays false once a row has been seen.
        for (int rowIndex = constants[21]; rowIndex < rowLabels.length; ++rowIndex) {
            if (rowLabels[rowIndex] != null) {
                allSlotsEmpty = constants[21] != 0;
                break;
            }
        }
        // With no occupied rows, control passes straight to the game scene.
        if (allSlotsEmpty) GameScene.getInstance().activate();
    }

    /**
     * Requires `selectedRow` to be within `rowLabels`. An occupied row is dispatched by its label,
     * a notice is shown and the HUD is made visible; an empty row starts the game scene instead.
     */
    private void openSelected() {
        if (rowLabels[selectedRow] != null) {
            Dispatcher.getInstance().dispatch(rowLabels[selectedRow]);
            GameScreen.showNotice(StringConstants.emptySlotNotice);
            GameScreen.hudVisible = constants[0] != 0;
            return;
        }
        GameScene.getInstance().activate();
    }

    /**
     * Created on the first call and reused afterwards, so the per-row arrays and `allSlotsEmpty`
     * persist between activations.
     */
    public static BoardScreen getInstance() {
        if (instance == null) instance = new BoardScreen();
        return instance;
    }

    private static void initConstants() {
        // Holds the sizes, offsets, key indices and command ids used throughout this class;
        // changing an entry affects every place that reads that index.
        constants = new int[31];
        constants[0] = 1;
        constants[1] = 48;
        constants[2] = 85;
        constants[3] = 160;
        constants[4] = 32;
        constants[5] = 7;
        constants[6] = 3;
        constants[7] = 5;
        constants[8] = 10;
        constants[9] = 200;
        constants[10] = 74;
        constants[11] = 25;
        constants[12] = 110;
        constants[13] = 20;
        constants[14] = 320;
        constants[15] = 6;
        constants[16] = 1000;
        constants[17] = 1001;
        constants[18] = 2;
        constants[19] = 88;
        constants[20] = 26;
        constants[21] = 0;
        constants[22] = 4;
        constants[23] = -1;
        constants[24] = 100;
        constants[25] = 8;
        constants[26] = 16;
        constants[27] = 45;
        constants[28] = 28;
        constants[29] = 22;
        constants[30] = 34;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {

    }

    static {
        Static.regClass(145);
        cinitclone();
    }
}
