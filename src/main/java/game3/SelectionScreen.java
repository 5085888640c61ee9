/*
 * Runs a three-slot selection screen whose cells are laid out from screen size and pointer
 * support. The slot highlight moves by keys, by pointer position or by a timed confirmation, and
 * each filled slot is drawn as four layered sprite grids with its name, count and description.
 * Slot data sits in public parallel arrays indexed by slot, none of which this class assigns. When
 * GameScreen2.suspended is set over the row, a countdown starts that update() runs down each
 * frame; select() then either passes the chosen name to Notifier and opens a popup, or returns to
 * the main menu for an empty slot.
 */
package game3;

public final class SelectionScreen extends GameScreen3 implements EventSink
{
    /**
     * Lazily created shared instance returned by getInstance(); every later call reuses the object
     * built on the first call.
     */
    private static SelectionScreen instance;
    /**
     * Highlighted slot, from constants[21] up to 2; the value -1 (constants[23]) marks no choice
     * and stops a pending timed select.
     */
    public int selectedIndex;
    private int originX;
    private int originY;
    private int cellWidth;
    private int rowHeight;
    private int cellSpacing;
    /**
     * Frames left before the timed select fires; zero or below means no countdown is running.
     */
    private int delay;
    /**
     * Starts true, because constants[0] is 1; show() reads it to decide whether to leave for the
     * main menu at once.
     */
    public boolean pending;
    /**
     * Slot labels; a null entry marks an empty slot, which render() skips and select() treats as a
     * request to go back to the main menu.
     */
    public String[] names;
    public int[] firstIds;
    /**
     * Together with firstIds, thirdIds and fourthIds, indexes World.cellGrids for one sprite layer
     * of each slot.
     */
    public int[] cellTypesA;
    public int[] thirdIds;
    public int[] fourthIds;
    public String[] descriptions;
    public int[] counts;
    /**
     * Per-slot byte passed to Actor.loadGlyph when the slot's first grid has to be reloaded in
     * render().
     */
    public byte[] rawData;
    private Button headerPanel;
    /**
     * Shared table of layout sizes, button ids, bounds and index values, filled once by
     * initConstants() in the static initializer.
     */
    private static int[] constants;
    
    /**
     * Builds the instance on first use. The constructor reads screen size and pointer flags at
     * that moment, so the layout is fixed from then on.
     */
    public static SelectionScreen getInstance() {
        if (isNull(SelectionScreen.instance)) {
            SelectionScreen.instance = new SelectionScreen();
        }
        return SelectionScreen.instance;
    }
    
    /**
     * Derives cell size, spacing and row origin in three steps: a default layout, a narrower cell
     * below a width threshold, and an override for pointer devices on wide screens. Subtraction
     * binds tighter than >>, so originX centers the three-cell block and then shifts it left. With
     * screenWidth 240 and cellWidth 60, (240 - 180) >> 1 gives 30, less constants[7].
     */
    public SelectionScreen() {
        this.pending = (SelectionScreen.constants[0] != 0);
        this.cellWidth = SelectionScreen.constants[1];
        this.rowHeight = SelectionScreen.constants[2];
        if (isLessThan(GameScreen2.screenWidth, SelectionScreen.constants[3])) {
            this.cellWidth = SelectionScreen.constants[4];
        }
        this.cellSpacing = SelectionScreen.constants[5];
        this.originX = (GameScreen2.screenWidth - SelectionScreen.constants[6] * this.cellWidth >> SelectionScreen.constants[0]) - SelectionScreen.constants[7];
        this.originY = GameScreen2.halfHeight - (this.rowHeight >> SelectionScreen.constants[0]) + SelectionScreen.constants[8];
        // Pointer layout on wider screens replaces all three sizes and recomputes both origins.
        // The vertical origin then centers the row exactly, with no extra offset.
        if (isNonZero(GameScreen2.usePointer ? 1 : 0) && isGreaterThan(GameScreen2.screenWidth, SelectionScreen.constants[9])) {
            this.cellWidth = SelectionScreen.constants[10];
            this.cellSpacing = SelectionScreen.constants[11];
            this.rowHeight = SelectionScreen.constants[12];
            this.originX = (GameScreen2.screenWidth - SelectionScreen.constants[6] * this.cellWidth >> SelectionScreen.constants[0]) - SelectionScreen.constants[13];
            this.originY = GameScreen2.halfHeight - (this.rowHeight >> SelectionScreen.constants[0]);
            // Between the two pointer width thresholds the spacing shrinks and the horizontal
            // origin is recomputed with that same value as its shift.
            if (isLessThan(GameScreen2.screenWidth, SelectionScreen.constants[14])) {
                this.cellSpacing = SelectionScreen.constants[15];
                this.originX = (GameScreen2.screenWidth - SelectionScreen.constants[6] * this.cellWidth >> SelectionScreen.constants[0]) - SelectionScreen.constants[15];
            }
        }
        this.leftCommand = null;
        this.headerPanel = new Button(EncodedStrings.text136, this, SelectionScreen.constants[16], null);
        this.rightCommand = new Button("", this, SelectionScreen.constants[16], null);
        this.fireCommand = new Button(EncodedStrings.text384, this, SelectionScreen.constants[17], null);
        // Both soft keys are built first. Pointer devices then drop them, so only fireCommand
        // stays on screen.
        this.leftCommand = this.headerPanel;
        if (isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            this.rightCommand = null;
            this.leftCommand = null;
        }
        // On wide pointer screens fireCommand is moved to a fixed spot: a quarter-width offset
        // plus a constant horizontally, and a fixed distance above the bottom edge.
        if (isNonZero(GameScreen2.usePointer ? 1 : 0) && isAtLeast(GameScreen2.screenWidth, SelectionScreen.constants[14])) {
            this.fireCommand.posX = GameScreen2.screenWidth / SelectionScreen.constants[18] + SelectionScreen.constants[19];
            this.fireCommand.posY = GameScreen2.screenHeight - SelectionScreen.constants[20];
        }
    }
    
    @Override
    public void update() {
        // Advances the shared world timer by one per frame and wraps it back to constants[24] once
        // it passes three screen widths past that base.
        if (isGreaterThan(World.worldTimer += SelectionScreen.constants[0], GameScreen2.screenWidth * SelectionScreen.constants[6] + SelectionScreen.constants[24])) {
            World.worldTimer = SelectionScreen.constants[24];
        }
        // Counts down the delay armed in handleInput. At exactly zero, and only while a slot is
        // chosen, the selection is confirmed, so a -1 index set in the meantime cancels it.
        if (isPositive(this.delay)) {
            this.delay -= SelectionScreen.constants[0];
            if (isZero(this.delay) && isNonNegative(this.selectedIndex)) {
                this.select();
            }
        }
    }
    
    @Override
    public void handleInput() {
        super.handleInput();
        // One key steps forward and wraps to constants[21] past slot 2; the other steps back and
        // wraps from -1 to slot 2.
        if (isNonZero(GameScreen2.buttonPressed[SelectionScreen.constants[15]] ? 1 : 0)) {
            this.selectedIndex += SelectionScreen.constants[0];
            if (isAtLeast(this.selectedIndex, SelectionScreen.constants[6])) {
                this.selectedIndex = SelectionScreen.constants[21];
            }
        }
        if (isNonZero(GameScreen2.buttonPressed[SelectionScreen.constants[22]] ? 1 : 0)) {
            this.selectedIndex -= SelectionScreen.constants[0];
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = SelectionScreen.constants[18];
            }
        }
        // While GameScreen2.inTransition is set over the row, the pointer's scrollX chooses the
        // slot by dividing its distance from originX by the cell pitch. With a pitch of 60, an x
        // offset of 130 gives slot 2. The result is clamped to the valid range.
        if (isNonZero(GameScreen2.inTransition ? 1 : 0) && isNonZero(GameScreen2.overlapsRect(this.originX, this.originY, SelectionScreen.constants[6] * (this.cellWidth + this.cellSpacing), this.rowHeight) ? 1 : 0)) {
            int selectedIndex;
            if (isGreaterThan(selectedIndex = (GameScreen2.scrollX - this.originX) / (this.cellWidth + this.cellSpacing), SelectionScreen.constants[18])) {
                selectedIndex = SelectionScreen.constants[18];
            }
            if (isNegative(selectedIndex)) {
                selectedIndex = SelectionScreen.constants[21];
            }
            this.selectedIndex = selectedIndex;
        }
        // A suspended pointer inside the row arms the countdown that update() finishes. Outside
        // the row it clears the selection to -1 instead.
        if (isNonZero(GameScreen2.suspended ? 1 : 0)) {
            if (isNonZero(GameScreen2.overlapsRect(this.originX, this.originY, SelectionScreen.constants[6] * (this.cellWidth + this.cellSpacing), this.rowHeight) ? 1 : 0)) {
                this.delay = SelectionScreen.constants[7];
                if (-(125 + 120 - 109 + 1 ^ 18 + 17 - -94 + 11) >= 0) {
                    return;
                }
            }
            else {
                this.selectedIndex = SelectionScreen.constants[23];
            }
        }
        // Input flags are cleared after each pass, so a press or pointer state is handled in one
        // frame only.
        GameScreen2.clearButtons();
        GameScreen2.clearFlags();
    }
    
    /**
     * Needs selectedIndex within the names array. A named slot is handed to Notifier, a popup is
     * opened and GameScreen2.animate is set true; an empty slot leads back to the main menu
     * instead.
     */
    private void select() {
        if (isNotNull(this.names[this.selectedIndex])) {
            Notifier.getInstance().notify(this.names[this.selectedIndex]);
            GameScreen2.showPopup(EncodedStrings.text104);
            GameScreen2.animate = (SelectionScreen.constants[0] != 0);
        }
        else {
            MainMenuScreen.getInstance().show();
        }
    }
    
    @Override
    public void render(final ScaledGraphics scaledGraphics) {
        // Draws in two passes: first every cell's box with the selected one highlighted, then the
        // sprites and text of the filled slots on top.
        GameScreen2.drawBackground(scaledGraphics);
        for (int i = SelectionScreen.constants[21]; isLessThan(i, SelectionScreen.constants[6]); ++i) {
            if (isEqual(this.selectedIndex, i)) {
                UiRenderer.fillHighlightRect(this.originX + i * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
                if ((0x40 ^ 0x44) == 0x0) {
                    return;
                }
            }
            else {
                UiRenderer.fillRect(this.originX + i * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
            }
            UiRenderer.drawBevelBox(this.originX + i * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
        }
        for (int j = SelectionScreen.constants[21]; isLessThan(j, SelectionScreen.constants[6]); ++j) {
            if (isNotNull(this.names[j])) {
                // Four grids per slot are drawn as layers. Only the first is checked and possibly
                // reloaded here; the other three are used as stored in World.cellGrids.
                CellGrid cellGrid = World.cellGrids[this.firstIds[j]];
                final CellGrid cellGrid2 = World.cellGrids[this.cellTypesA[j]];
                final CellGrid cellGrid3 = World.cellGrids[this.thirdIds[j]];
                final CellGrid cellGrid4 = World.cellGrids[this.fourthIds[j]];
                // A grid with no cells, or with fewer than constants[25] of them, is reloaded from
                // rawData at once; otherwise the scan reloads at the first gap or unready frame
                // and stops.
                if (isNotNull(cellGrid.cells) && isAtLeast(cellGrid.cells.length, SelectionScreen.constants[25])) {
                    for (int k = SelectionScreen.constants[21]; isLessThan(k, cellGrid.cells.length); ++k) {
                        // reload the grid as soon as a cell is missing or its frame is not ready
                        if (isNotNull(cellGrid.cells[k]) && !isZero(SpriteSheet.prepareFrame(cellGrid.cells[k].frame) ? 1 : 0)) {
                            continue;
                        }
                        Actor.getInstance();
                        // The reloaded grid is assigned only to the local variable, so it affects
                        // this frame's drawing and nothing else in this method.
                        cellGrid = Actor.loadGlyph(this.rawData[j]);
                        if ("  ".length() >= "   ".length()) {
                            return;
                        }
                        break;
                    }
                }
                else {
                    Actor.getInstance();
                    cellGrid = Actor.loadGlyph(this.rawData[j]);
                }
                // Horizontal center of cell j: origin plus j cell pitches plus half a cell.
                final int n = this.originX + j * (this.cellWidth + this.cellSpacing) + this.cellWidth / SelectionScreen.constants[18];
                // Without a pointer, sprites sit below the row's middle, and only the selected
                // slot's texts are drawn, centered across the screen above the row.
                if (isZero(GameScreen2.usePointer ? 1 : 0)) {
                    final int n2 = this.originY + this.rowHeight / SelectionScreen.constants[18] + SelectionScreen.constants[26];
                    // Layers are drawn back to front: fourth grid, second, third, then first. Each
                    // takes its cell index from animTable2 entry [constants[21]], its x shift from
                    // entry [1] and its y shift, subtracted, from entry [2], plus that cell's own
                    // offsets.
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[0]] + cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].offsetX, n2 - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[18]] + cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[0]] + cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].offsetX, n2 - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[18]] + cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[0]] + cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].offsetX, n2 - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[18]] + cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[0]] + cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].offsetX, n2 - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[18]] + cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    if (isEqual(this.selectedIndex, j)) {
                        // Name and count get a label from textArray050 followed by ": ", and the
                        // three lines sit at different fixed heights above originY.
                        BitmapFont.fontUnscaled.drawText(scaledGraphics, new StringBuffer().append(EncodedStrings.textArray050[SelectionScreen.constants[21]]).append(": ").append(this.names[j]).toString(), GameScreen2.halfWidth, this.originY - SelectionScreen.constants[27], SelectionScreen.constants[18]);
                        BitmapFont.fontItalic.drawTextOutlined(scaledGraphics, new StringBuffer().append(EncodedStrings.textArray050[SelectionScreen.constants[0]]).append(": ").append(this.counts[j]).toString(), GameScreen2.halfWidth, this.originY - SelectionScreen.constants[28], SelectionScreen.constants[18], BitmapFont.fontMain);
                        BitmapFont.fontItalic.drawTextOutlined(scaledGraphics, this.descriptions[j], GameScreen2.halfWidth, this.originY - SelectionScreen.constants[26], SelectionScreen.constants[18], BitmapFont.fontMain);
                        continue;
                    }
                }
                else {
                    // With a pointer, sprites are raised above the row's middle, and every filled
                    // slot shows its name and count under its own cell.
                    final int y = this.originY + this.rowHeight / SelectionScreen.constants[18] - SelectionScreen.constants[7];
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[0]] + cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].offsetX, y - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[18]] + cellGrid4.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[6]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[0]] + cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].offsetX, y - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[18]] + cellGrid2.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[0]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[0]] + cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].offsetX, y - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[18]] + cellGrid3.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[18]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    SpriteSheet.drawFrameFlipped(scaledGraphics, cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].frame, n + Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[0]] + cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].offsetX, y - Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[18]] + cellGrid.cells[Actor.animTable2[SelectionScreen.constants[21]][SelectionScreen.constants[21]][SelectionScreen.constants[21]]].offsetY, SelectionScreen.constants[21], SelectionScreen.constants[21]);
                    BitmapFont.fontUnscaled.drawText(scaledGraphics, this.names[j], n, this.originY + this.rowHeight / SelectionScreen.constants[18] + SelectionScreen.constants[7], SelectionScreen.constants[18]);
                    BitmapFont.fontItalic.drawText(scaledGraphics, new StringBuffer().append(EncodedStrings.textArray050[SelectionScreen.constants[0]]).append(": ").append(this.counts[j]).toString(), n, this.originY + this.rowHeight / SelectionScreen.constants[18] + SelectionScreen.constants[29], SelectionScreen.constants[18]);
                    // The description line is drawn only on screens wider than constants[9], since
                    // each cell has its own text column here.
                    if (isGreaterThan(GameScreen2.screenWidth, SelectionScreen.constants[9])) {
                        BitmapFont.fontItalic.drawText(scaledGraphics, this.descriptions[j], n, this.originY + this.rowHeight / SelectionScreen.constants[18] + SelectionScreen.constants[30], SelectionScreen.constants[18]);
                    }
                }
            }
        }
        // The superclass draws last, so its layer covers the cells and text.
        super.render(scaledGraphics);
    }
    
    /**
     * Saves game state and requests garbage collection before the screen shows. The first slot
     * with a name sets pending from constants[21] and ends the search. If pending is then true,
     * control passes straight on to the main menu.
     */
    public void show() {
        GameState.save();
        System.gc();
        super.show();
        for (int i = SelectionScreen.constants[21]; isLessThan(i, this.names.length); ++i) {
            if (!isNotNull(this.names[i])) {
                continue;
            }
            this.pending = (SelectionScreen.constants[21] != 0);
            if (-" ".length() <= 0) {
                break;
            }
            return;
        }
        if (isNonZero(this.pending ? 1 : 0)) {
            MainMenuScreen.getInstance().show();
        }
    }
    
    @Override
    public void onEvent(final int n, final Object o) {
        switch (n) {
            case 1000: {
                this.select();
                return;
            }
            case 1001: {
                Client.getInstance().close();
                GameScreen2.instance.initFlags();
                break;
            }
            default: {
                break;
            }
        }
    }
    
    /**
     * Builds the 31-entry table that every method reads. Index 0 holds 1, index 6 holds 3, index
     * 18 holds 2 and index 23 holds -1, and these act as the step, slot count, halving divisor and
     * no-selection marker; the other entries are computed sizes and ids.
     */
    private static void initConstants() {
        (SelectionScreen.constants = new int[31])[0] = " ".length();
        SelectionScreen.constants[1] = (0x11 ^ 0x21);
        SelectionScreen.constants[2] = (0x78 ^ 0x11 ^ (0x58 ^ 0x64));
        SelectionScreen.constants[3] = 147 + 67 - 143 + 89;
        SelectionScreen.constants[4] = (0x94 ^ 0xBC ^ (0x11 ^ 0x19));
        SelectionScreen.constants[5] = (0x9B ^ 0x9C);
        SelectionScreen.constants[6] = "   ".length();
        SelectionScreen.constants[7] = (0xB4 ^ 0xB1);
        SelectionScreen.constants[8] = (104 + 84 - 86 + 32 ^ 83 + 18 - 51 + 90);
        SelectionScreen.constants[9] = 92 + 194 - 128 + 37 + (0x8C ^ 0xA9) - (0x67 ^ 0x3C) + (0x70 ^ 0x4B);
        SelectionScreen.constants[10] = (0x30 ^ 0x7A);
        SelectionScreen.constants[11] = (0 ^ 0x45 ^ (0x72 ^ 0x2E));
        SelectionScreen.constants[12] = (98 + 138 - 204 + 180 ^ 53 + 36 - -49 + 48);
        SelectionScreen.constants[13] = (0xA3 ^ 0xB7);
        SelectionScreen.constants[14] = (~0xE91 & 0xFD1);
        SelectionScreen.constants[15] = (70 + 55 - 68 + 75 ^ 54 + 30 - -43 + 3);
        SelectionScreen.constants[16] = (-(~0x2161 & 0x7567) & (~0x10 & 0x57FD));
        SelectionScreen.constants[17] = (-(~0x30 & 0x3833) & (~0x414 & 0x3FFF));
        SelectionScreen.constants[18] = "  ".length();
        SelectionScreen.constants[19] = (0x98 ^ 0xBD ^ (0x46 ^ 0x3B));
        SelectionScreen.constants[20] = (53 + 141 - 115 + 84 ^ 125 + 83 - 174 + 151);
        SelectionScreen.constants[21] = ((0x8A ^ 0xAE ^ (0xA6 ^ 0x99)) & (0xF8 ^ 0x8D ^ (0x77 ^ 0x19) ^ -" ".length()));
        SelectionScreen.constants[22] = (0x55 ^ 0x51);
        SelectionScreen.constants[23] = -" ".length();
        SelectionScreen.constants[24] = (65 + 132 - 27 + 24 ^ 101 + 160 - 143 + 48);
        SelectionScreen.constants[25] = (0xAB ^ 0xAF ^ (0x20 ^ 0x2C));
        SelectionScreen.constants[26] = (94 + 3 - -22 + 28 ^ 79 + 20 - 37 + 69);
        SelectionScreen.constants[27] = (103 + 139 - 207 + 115 ^ 79 + 84 - 108 + 132);
        SelectionScreen.constants[28] = (0xDE ^ 0xC1 ^ "   ".length());
        SelectionScreen.constants[29] = (0x20 ^ 0x36);
        SelectionScreen.constants[30] = (0x89 ^ 0xAB);
    }
    
    /**
     * Small predicates used throughout in place of the bare comparisons; each returns just the
     * single relation its body shows.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        // Registers the class and then fills constants. This has to finish before the constructor
        // runs, because the constructor reads the table directly.
        Static.regClass(145);
        cinitclone();
    }
    
    /**
     * Calling this again rebuilds the constants table with the same values.
     */
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
