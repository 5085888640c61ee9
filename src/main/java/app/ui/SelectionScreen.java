/*
 * Lays out a row of equal cells, lets keys or a pointer move a selection among them, and draws
 * each filled cell as four stacked frame layers with its name, count and description. After a
 * short countdown it hands the chosen name to the client. The constructor fixes cell size and
 * origin from screen size and pointer support. applyKeys updates selectedIndex and arms cooldown,
 * and tick counts cooldown down and then calls confirmSelection. render reads the public parallel
 * arrays itemNames, itemCounts, itemDescriptions, data and slotIndexA to slotIndexD, which callers
 * fill per slot before rendering. One shared instance is built lazily by getInstance, after the
 * static block has filled the constants table.
 */
package app.ui;

public final class SelectionScreen extends Board implements ResultCallback {

    /**
     * Width of one cell in pixels, chosen in the constructor; cellWidth + cellGap is the column
     * stride used for hit-testing and drawing.
     */
    private int cellWidth;
    // Grid: row Y offset
    private int originY;
    /**
     * Per-slot value passed to Player.slotFor whenever the slot's layer-A table cannot be used as
     * is.
     */
    public byte[] data;

    /**
     * Horizontal space between cells; part of the stride, so changing it moves every column after
     * the first.
     */
    private int cellGap;

    // Button sending command 1000
    private Sprite header;

    // Index of the selected slot (-1 = none)
    public int selectedIndex;

    // Transition timer: countdown ticks before confirming selection
    private int cooldown;


    /**
     * Left edge of the first cell; column i starts at originX + i * (cellWidth + cellGap).
     */
    private int originX;
    /**
     * A null entry marks an empty slot: render skips it, onEnter ignores it, and confirmSelection
     * sends the player to LevelScreen instead of dispatching.
     */
    public String[] itemNames;
    /**
     * Cell height, used both for the hit area and to place frames and text relative to the cell's
     * middle band.
     */
    private int rowHeight;
    // Cleared on enter as soon as any slot holds a name
    public boolean active = (constants[0] != 0);
    /**
     * Indexed by slot like itemNames; drawn only for named slots.
     */
    public String[] itemDescriptions;
    /**
     * Indexed by slot like itemNames; shown after the second label from Strings.labels.
     */
    public int[] itemCounts;

    // Per-slot indices into World.slotTables, one array per drawn layer
    public int[] slotIndexA;

    /**
     * Filled once by initConstants from the static block, so it exists before any field
     * initializer or constructor reads it.
     */
    private static int[] constants;

    /**
     * Each of B, C and D is used without the validation that layer A gets in render.
     */
    public int[] slotIndexB;
    public int[] slotIndexC;
    public int[] slotIndexD;
    /**
     * Set only by getInstance.
     */
    private static SelectionScreen instance;
    static {
        Static.regClass(145);
        // Must stay in the static block: the active field initializer and the constructor index
        // constants, and both run after class initialization.
        cinitclone();
    }

    /**
     * Every entry is computed from literal arithmetic, so the table holds the same values on every
     * call. The rest of the class reads sizes, offsets, key indices and index sentinels from it.
     */
    private static void initConstants() {
        constants = new int[31];
        constants[0] = " ".length();
        constants[1] = 0x11 ^ 0x21;
        constants[2] = 0x78 ^ 0x11 ^ (0x58 ^ 0x64);
        constants[3] = 147 + 67 - 143 + 89;
        constants[4] = 0x94 ^ 0xbc ^ (0x11 ^ 0x19);
        constants[5] = 0x9b ^ 0x9c;
        constants[6] = "   ".length();
        constants[7] = 0xb4 ^ 0xb1;
        constants[8] = 104 + 84 - 86 + 32 ^ 83 + 18 - 51 + 90;
        constants[9] = 92 + 194 - 128 + 37 + (0x8c ^ 0xa9) - (0x67 ^ 0x3c) + (0x70 ^ 0x4b);
        constants[10] = 0x31 ^ 0x7b;
        constants[11] = 0 ^ 0x45 ^ (0x72 ^ 0x2e);
        constants[12] = 98 + 138 - 204 + 180 ^ 53 + 36 - -49 + 48;
        constants[13] = 0xa3 ^ 0xb7;
        constants[14] = ~0xe91 & 0xfd1;
        constants[15] = 70 + 55 - 68 + 75 ^ 54 + 30 - -43 + 3;
        constants[16] = -(~0x2161 & 0x7567) & (~0x10 & 0x57fd);
        constants[17] = -(~0x30 & 0x3833) & (~0x414 & 0x3fff);
        constants[18] = "  ".length();
        constants[19] = 0x98 ^ 0xbd ^ (0x46 ^ 0x3b);
        constants[20] = 53 + 141 - 115 + 84 ^ 125 + 83 - 174 + 151;
        constants[21] = (0x8a ^ 0xae ^ (0xa6 ^ 0x99)) & (0xf8 ^ 0x8d ^ (0x77 ^ 0x19) ^ -" ".length());
        constants[22] = 0x55 ^ 0x51;
        constants[23] = -" ".length();
        constants[24] = 65 + 132 - 27 + 24 ^ 101 + 160 - 143 + 48;
        constants[25] = 0xab ^ 0xaf ^ (0x20 ^ 0x2c);
        constants[26] = 94 + 3 - -22 + 28 ^ 79 + 20 - 37 + 69;
        constants[27] = 103 + 139 - 207 + 115 ^ 79 + 84 - 108 + 132;
        constants[28] = 0xde ^ 0xc1 ^ "   ".length();
        constants[29] = 0x20 ^ 0x36;
        constants[30] = 0x89 ^ 0xab;
    }

    /**
     * Each comparison helper returns the plain Java comparison of its arguments.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public final void applyKeys() {
        super.applyKeys();

        // Key states 6 and 4: step the selection forward/back, wrapping around
        if (isNonZero(GameScreen.keyStates[constants[15]] ? 1 : 0)) {
            // Stepping forward past the column count constants[6] resets to the index in
            // constants[21].
            selectedIndex += constants[0];
            if (isGreaterOrEqual(selectedIndex, constants[6])) {
                selectedIndex = constants[21];
            }
        }
        if (isNonZero(GameScreen.keyStates[constants[22]] ? 1 : 0)) {
            // Stepping back below zero resets to the index in constants[18].
            selectedIndex -= constants[0];
            if (isNegative(selectedIndex)) {
                selectedIndex = constants[18];
            }
        }

        // Pointer inside the 3-slot grid: select the slot under its X position
        if (isNonZero(GameScreen.needsRepaint ? 1 : 0) && isNonZero(GameScreen.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), rowHeight) ? 1 : 0)) {
            // Integer division by the stride maps the pointer x to a column. For example, with a
            // stride of 50, a pointer 130 px right of originX gives column 2. The clamps below
            // keep the result inside the column range.
            int selectedSlot = (GameScreen.viewX - originX) / (cellWidth + cellGap);
            if (isGreater(selectedSlot, constants[18])) {
                selectedSlot = constants[18];
            }
            if (isNegative(selectedSlot)) {
                selectedSlot = constants[21];
            }
            selectedIndex = selectedSlot;
        }

        // Pointer tap: start confirm cooldown, or deselect if outside grid
        if (isNonZero(GameScreen.resized ? 1 : 0)) {
            if (isNonZero(GameScreen.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), rowHeight) ? 1 : 0)) {
                // tick counts this down and confirms the selection when it reaches zero.
                cooldown = constants[7];
            } else {
                // Sets selectedIndex to the constants[23] sentinel. tick only confirms a
                // non-negative index, so a tap outside the grid also cancels any running
                // countdown.
                selectedIndex = constants[23];
            }
        }

        GameScreen.clearTileEnabled();
        GameScreen.resetFlags();
    }

    @Override
    public final void tick() {
        // Advance the shared timer, wrapping once it passes three screen widths plus an offset
        World.timer += constants[0];
        // The wrap limit scales with screenWidth, so the timer's range depends on the display.
        if (isGreater(World.timer, GameScreen.screenWidth * constants[6] + constants[24])) {
            World.timer = constants[24];
        }

        // Selection confirm transition: fire dispatch once cooldown expires
        if (isPositive(this.cooldown)) {
            --this.cooldown;
            // Fires on the single tick where cooldown reaches zero, and only while a slot is
            // selected.
            if (isZero(this.cooldown) && isNonNegative(this.selectedIndex)) {
                this.confirmSelection();
            }
        }
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        GameScreen.renderStage(scaledGraphics);
        int i = constants[21];
        while (isLess(i, constants[6])) {
            if (isEqual(this.selectedIndex, i)) {
                PanelPainter.drawPartyMember(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
            } else {
                PanelPainter.drawSpriteArea(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
            }
            PanelPainter.drawPartyMemberOutline(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.rowHeight, scaledGraphics);
            ++i;
        }
        i = constants[21];
        while (isLess(i, constants[6])) {
            if (isNotNull(this.itemNames[i])) {
                // Each slot carries four indices into World.slotTables. Only layer A is checked
                // below and may be replaced.
                SlotArray slotArray = World.slotTables[this.slotIndexA[i]];
                final SlotArray slotArray2 = World.slotTables[this.slotIndexB[i]];
                final SlotArray slotArray3 = World.slotTables[this.slotIndexC[i]];
                final SlotArray slotArray4 = World.slotTables[this.slotIndexD[i]];
                // Layer A falls back to Player.slotFor(data[i]) when it has no slots or fewer than
                // constants[25] of them. The loop below also falls back at the first slot that is
                // null or whose frame FrameRenderer.prepareFrame does not report ready.
                // Player.reset runs before each fallback.
                if (!isNotNull(slotArray.slots) || !isGreaterOrEqual(slotArray.slots.length, constants[25])) {
                    Player.reset();
                    slotArray = Player.slotFor(this.data[i]);
                } else {
                    int n = constants[21];
                    while (isLess(n, slotArray.slots.length)) {
                        if (isNotNull(slotArray.slots[n]) && !isZero(FrameRenderer.prepareFrame(slotArray.slots[n].frameId) ? 1 : 0)) {
                            ++n;
                            continue;
                        }
                        Player.reset();
                        slotArray = Player.slotFor(this.data[i]);
                        break;
                    }
                }
                // Horizontal anchor for cell i: its left edge plus cellWidth / constants[18]. All
                // layers and the per-cell text use this anchor.
                final int n2 = this.originX + i * (this.cellWidth + this.cellGap) + this.cellWidth / constants[18];
                // The two branches differ only in the layer baseline and text placement. Without a
                // pointer, text appears only for the selected slot, centred on the screen above
                // the grid. With a pointer, every named cell carries its own text.
                if (isZero(GameScreen.hasPointer ? 1 : 0)) {
                    final int n3 = this.originY + this.rowHeight / constants[18] + constants[26];
                    // Layers are drawn in the order D, B, C, A, so A ends up on top. For each
                    // layer, Player.frameTable[constants[21]][layer] supplies the slot index, an x
                    // offset (added) and a y offset (subtracted). The chosen slot's own offsetX
                    // and offsetY are added after that.
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[6]][constants[0]] + slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, n3 - Player.frameTable[constants[21]][constants[6]][constants[18]] + slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[0]][constants[0]] + slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].offsetX, n3 - Player.frameTable[constants[21]][constants[0]][constants[18]] + slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[18]][constants[0]] + slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, n3 - Player.frameTable[constants[21]][constants[18]][constants[18]] + slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[21]][constants[0]] + slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, n3 - Player.frameTable[constants[21]][constants[21]][constants[18]] + slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    if (isEqual(this.selectedIndex, i)) {
                        // The name, count and description lines stack upward from originY at
                        // offsets constants[27], constants[28] and constants[26].
                        BitmapFont.titleFont.drawString(scaledGraphics, Strings.labels[constants[21]] + ": " + this.itemNames[i], GameScreen.halfWidth, this.originY - constants[27], constants[18]);
                        BitmapFont.textFont.drawString(scaledGraphics, Strings.labels[constants[0]] + ": " + this.itemCounts[i], GameScreen.halfWidth, this.originY - constants[28], constants[18], BitmapFont.boldFont);
                        BitmapFont.textFont.drawString(scaledGraphics, this.itemDescriptions[i], GameScreen.halfWidth, this.originY - constants[26], constants[18], BitmapFont.boldFont);
                    }
                } else {
                    // In the pointer layout, frames sit constants[7] above the cell's middle band,
                    // and the name, count and description follow below it at increasing offsets.
                    final int n4 = this.originY + this.rowHeight / constants[18] - constants[7];
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[6]][constants[0]] + slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, n4 - Player.frameTable[constants[21]][constants[6]][constants[18]] + slotArray4.slots[Player.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[0]][constants[0]] + slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].offsetX, n4 - Player.frameTable[constants[21]][constants[0]][constants[18]] + slotArray2.slots[Player.frameTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[18]][constants[0]] + slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, n4 - Player.frameTable[constants[21]][constants[18]][constants[18]] + slotArray3.slots[Player.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    FrameRenderer.drawFrameAt(scaledGraphics, slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].frameId, n2 + Player.frameTable[constants[21]][constants[21]][constants[0]] + slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, n4 - Player.frameTable[constants[21]][constants[21]][constants[18]] + slotArray.slots[Player.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    BitmapFont.titleFont.drawString(scaledGraphics, this.itemNames[i], n2, this.originY + this.rowHeight / constants[18] + constants[7], constants[18]);
                    BitmapFont.textFont.drawString(scaledGraphics, Strings.labels[constants[0]] + ": " + this.itemCounts[i], n2, this.originY + this.rowHeight / constants[18] + constants[29], constants[18]);
                    // Description is drawn only on wider screens
                    if (isGreater(GameScreen.screenWidth, constants[9])) {
                        BitmapFont.textFont.drawString(scaledGraphics, this.itemDescriptions[i], n2, this.originY + this.rowHeight / constants[18] + constants[30], constants[18]);
                    }
                }
            }
            ++i;
        }
        // Called last so the base board draws over the slot contents.
        super.render(scaledGraphics);
    }

    @Override
    public final void onEnter() {
        ResourceCache.cleanup();
        System.gc();
        super.onEnter();
        int n = constants[21];
        while (isLess(n, this.itemNames.length)) {
            if (isNotNull(this.itemNames[n])) {
                this.active = (constants[21] != 0);
                break;
            }
            ++n;
        }
        if (isNonZero(this.active ? 1 : 0)) {
            LevelScreen.getInstance().onEnter();
        }
    }

    /**
     * Indexes itemNames with selectedIndex, so callers must have a selection inside the array. A
     * named slot is dispatched through Client, the notice is shown and GameScreen.isRecentInput is
     * set. An empty slot leads to LevelScreen instead.
     */
    private void confirmSelection() {
        if (isNotNull(this.itemNames[this.selectedIndex])) {
            Client.getInstance().dispatch(this.itemNames[this.selectedIndex]);
            GameScreen.showNotice(Strings.noticeText);
            GameScreen.isRecentInput = (constants[0] != 0);
        } else {
            LevelScreen.getInstance().onEnter();
        }
    }

    @Override
    public final void onResult(final int n, final Object o) {
        switch (n) {
            case 1000: {
                this.confirmSelection();
                break;
            }
            case 1001: {
                AccountManager.getInstance().save();
                GameScreen.instance.initFlags();
                break;
            }
        }
    }

    /**
     * Layout is chosen in stages. It starts from the base cell size and swaps in a narrower cell
     * below screen width constants[3]. Pointer devices wider than constants[9] get their own cell,
     * gap and height, and the gap and left offset shrink again below width constants[14]. originX
     * and originY are recomputed after each size change so the row stays placed against the final
     * sizes.
     */
    public SelectionScreen() {
        this.cellWidth = constants[1];
        this.rowHeight = constants[2];
        if (isLess(GameScreen.screenWidth, constants[3])) {
            this.cellWidth = constants[4];
        }
        this.cellGap = constants[5];
        this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[7];
        this.originY = GameScreen.halfHeight - (this.rowHeight >> constants[0]) + constants[8];
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isGreater(GameScreen.screenWidth, constants[9])) {
            this.cellWidth = constants[10];
            this.cellGap = constants[11];
            this.rowHeight = constants[12];
            this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[13];
            this.originY = GameScreen.halfHeight - (this.rowHeight >> constants[0]);
            if (isLess(GameScreen.screenWidth, constants[14])) {
                this.cellGap = constants[15];
                this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[15];
            }
        }
        // reset is cleared before the sprites are built, then set to the header. On pointer
        // devices the north and reset sprites are dropped again, leaving only east.
        super.reset = null;
        this.header = new Sprite(Strings.backLabel, this, constants[16], null);
        super.north = new Sprite("", this, constants[16], null);
        super.east = new Sprite(Strings.titleLabel, this, constants[17], null);
        super.reset = this.header;
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            super.north = null;
            super.reset = null;
        }
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isGreaterOrEqual(GameScreen.screenWidth, constants[14])) {
            // On wide pointer screens the east sprite is moved to a fixed spot relative to the
            // screen's width and bottom edge.
            super.east.x = GameScreen.screenWidth / constants[18] + constants[19];
            super.east.y = GameScreen.screenHeight - constants[20];
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * The first call builds the layout from the screen size GameScreen reports at that moment.
     * Later calls return the same object without re-measuring.
     */
    public static SelectionScreen getInstance() {
        if (isNull(SelectionScreen.instance)) {
            SelectionScreen.instance = new SelectionScreen();
        }
        return SelectionScreen.instance;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void clears() {
    }

    /**
     * Rebuilds constants; since every entry comes from literals, calling it again yields the same
     * table.
     */
    public static void cinitclone() {
        initConstants();
    }
}
