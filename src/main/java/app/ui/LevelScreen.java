/*
 * Runs a level-selection screen built on Board: a text field on top, plus a row selector and a
 * column selector below it. The static initializer fills the constants table and the lookup
 * tables; the constructor then reads them to lay out the screen. While the screen is shown,
 * applyKeys and onResult move the shared rowIndex and columnIndex, and render reads those indexes
 * to choose three tile layers and two labels. onResult action 8000 sends the entered text, the row
 * and the chosen tile type to the client dispatcher. Static fields hold all selection state, so
 * every instance shares it.
 */
package app.ui;

public final class LevelScreen extends Board implements ResultCallback {

    // UI state.
    private static int selectedIndex;

    // Internal fields.
    private static LevelScreen instance;
    /**
     * Static and replaced by each constructor call, so the newest LevelScreen owns the text field
     * that the other methods use.
     */
    private static TextField2 board;
    /**
     * First index into tileGrid, cellTypes, tileTypes, Strings.rowLabels and Strings.cellLabels,
     * so it must stay valid for all of them at once.
     */
    private static int rowIndex;
    /**
     * Second index into tileGrid and Strings.cellLabels; each tileGrid row holds four entries.
     */
    private static int columnIndex;
    private int mode;
    private Sprite menuButton;
    private Sprite backButton;

    // Numeric constants, filled by initConstants().
    private static int[] constants;

    /**
     * Indexed by rowIndex in render to pick the background layer's slot table.
     */
    private static int[] cellTypes;
    /**
     * Indexed by rowIndex in render to pick the middle layer's slot table.
     */
    private static int[] tileTypes;
    /**
     * Two rows of four tile types, read as tileGrid[rowIndex][columnIndex] for the top layer and
     * for the value submitted on action 8000.
     */
    private static int[][] tileGrid;

    static {
        Static.regClass(7);
        // Must run here, before any constructor call, because the constructor and every other
        // method read constants.
        cinitclone();
    }

    /**
     * Centers the world view on screen, then places the text field and the two selector buttons
     * relative to World.originX and World.originY.
     */
    public LevelScreen() {
        mode = constants[0];
        // The two branches give two layouts. When the screen width equals constants[1], the view
        // starts at the top. Otherwise the view is centered on both axes. For example, a screen 40
        // pixels wider than constants[4] gives originX = 40 / 2 = 20.
        if (isEqual(GameScreen.screenWidth, constants[1])) {
            World.setOrigin(constants[1], constants[2]);
            World.originX = (GameScreen.screenWidth - constants[1]) / constants[3];
            World.originY = constants[0];
        } else {
            World.setOrigin(constants[4], constants[5]);
            World.originX = (GameScreen.screenWidth - constants[4]) / constants[3];
            World.originY = (GameScreen.screenHeight - constants[6]) / constants[3];
        }

        rowIndex = constants[7];
        board = new TextField2();
        board.title = Strings.title;
        board.width = constants[8];
        board.posX = World.originX + constants[9];
        board.posX = World.originX + World.viewWidth / constants[3] - board.width / constants[3];
        board.posY = World.originY + constants[10];
        if (isEqual(GameScreen.screenWidth, constants[1])) {
            // On the constants[1]-wide screen the text field gets a different width, set after
            // posX has already been worked out from the earlier width.
            board.width = constants[11];
        }
        board.height = constants[12];
        board.focused = constants[7] != 0;
        board.setMode(constants[0]);

        rowIndex = constants[7];
        columnIndex = constants[0];
        // north and reset are inherited buttons; layoutButtons moves them along the bottom edge on
        // pointer devices.
        north = new Sprite(Strings.backLabel, this, constants[13], null);
        reset = new Sprite(Strings.menuLabel, this, constants[14], null);
        backButton = new Sprite("", this, constants[15], null,
                World.originX + World.viewWidth / constants[3] - Board.scaleX / constants[3],
                World.originY + constants[16] + constants[17]);
        menuButton = new Sprite("", this, constants[18], null,
                World.originX + World.viewWidth / constants[3] - Board.scaleX / constants[3],
                World.originY + constants[16] + constants[16]);
        // Ties the inherited east slot to the text field's blink timer; applyKeys switches it back
        // and forth.
        east = board.blinkTimer;
    }

    /**
     * Fills all 47 entries in one pass. cinitclone calls it before it builds any table that reads
     * these values.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = (77 + 54 - 83 + 122 ^ 105 + 147 - 175 + 83) & (0x46 ^ 0x1f ^ (0xd0 ^ 0x83) ^ -" ".length());
        constants[1] = 81 + 42 - 54 + 59;
        constants[2] = 0x4e ^ 0x36;
        // constants[3] is 2. It is the divisor for every centering step and also the id of the
        // column selector.
        constants[3] = "  ".length();
        constants[4] = 72 + 6 - 27 + 87 + ((0x96 ^ 0x8f) & ~(4 ^ 0x1d)) - (0x9b ^ 0xa1) + (0x1d ^ 0x47);
        constants[5] = (0x2e ^ 0x26) + (121 + 65 - 44 + 1) - (0x7e ^ 0x26) + (120 + 10 - 116 + 113);
        constants[6] = 58 + 120 - 123 + 131 + (0xaa ^ 0x9d) - (0x47 ^ 0x7f) + (0x91 ^ 0xb2);
        // constants[7] is 1. It is the step for every index change and the id of the row selector.
        constants[7] = " ".length();
        constants[8] = 0xd4 ^ 0xb0;
        constants[9] = 63 + 80 - 75 + 103 ^ 105 + 24 - 55 + 60;
        constants[10] = 0x22 ^ 0x1c;
        constants[11] = 17 + 21 - -80 + 35 ^ 141 + 112 - 149 + 61;
        constants[12] = 0x3b ^ 0x21;
        constants[13] = ~0x201f & 0x3f5f;
        constants[14] = -(~0x500 & 0x4523) & (~0x2008 & 0x7f6b);
        constants[15] = -"  ".length() & (~0x2024 & 0x3f67);
        constants[16] = 0x68 ^ 0x2e;
        constants[17] = 0x2e ^ 0x3e ^ (0x78 ^ 0x76);
        constants[18] = ~0x6030 & 0x7f73;
        constants[19] = 0x73 ^ 0x78 ^ (0xa3 ^ 0xac);
        constants[20] = "   ".length();
        constants[21] = ~0x40f & 0x54f;
        constants[22] = (0x5b ^ 0x77) + (0x5f ^ 0x68) - (0x1f ^ 0x36) + (0x4c ^ 0x2a);
        constants[23] = 0x91 ^ 0xb2;
        constants[24] = 0x1d ^ 0x45;
        constants[25] = 0xb ^ 3;
        constants[26] = 27 + 94 - 115 + 124 ^ 8 + 124 - 82 + 82;
        constants[27] = 0xa1 ^ 0x93 ^ (0x35 ^ 2);
        constants[28] = 0x45 ^ 4;
        constants[29] = 0x5e ^ 0x25 ^ (0xd9 ^ 0x8a);
        constants[30] = 25 + 142 - 45 + 25 ^ 108 + 28 - 96 + 95;
        constants[31] = 0xfc ^ 0x81 ^ (0x48 ^ 7);
        constants[32] = -(4 ^ 0x1f ^ (0x3c ^ 0x22));
        constants[33] = -(~0x218 & 0x3e3b) & (~0x4000 & 0x7fff);
        constants[34] = 0xb2 ^ 0xb8;
        constants[35] = 0x6a ^ 0x6d;
        constants[36] = 0x1d ^ 1 ^ (9 ^ 0x59);
        constants[37] = 0x36 ^ 0x39;
        constants[38] = 0x7b ^ 0x2e;
        constants[39] = 180 + 15 - 143 + 147 ^ 23 + 81 - 15 + 44;
        constants[40] = 7 ^ 0xc;
        constants[41] = 118 + 75 - 102 + 43 ^ 46 + 150 - 183 + 144;
        constants[42] = 105 + 131 - 108 + 31 ^ 53 + 32 - 17 + 63;
        constants[43] = 0x4f ^ 0x1d ^ (0x6f ^ 0x2a);
        constants[44] = 154 + 106 - 158 + 73 ^ 155 + 168 - 268 + 128;
        constants[45] = 0x73 ^ 0x14 ^ (0xfa ^ 0x84);
        constants[46] = 36 + 72 - 41 + 63 ^ 100 + 52 - 71 + 58;
    }

    /**
     * Builds tileGrid, cellTypes and tileTypes from constants, so it must follow initConstants.
     * The two-entry cellTypes and tileTypes arrays limit rowIndex to 0 or 1.
     */
    public static void cinitclone() {
        initConstants();
        tileGrid = new int[][] {
            { constants[40], constants[12], constants[41], constants[42] },
            { constants[3], constants[43], constants[44], constants[45] }
        };

        cellTypes = new int[] { constants[46], constants[0] };
        tileTypes = new int[] { constants[34], constants[7] };
    }

    public final void onTick(int ticks) {
        // Hands the tick count straight to the text field's key handling.
        board.handleKey(ticks);
    }

    public final void onEnter() {
        // Picks a starting row and column from the frame counter. The row is frameCounter % 2, so
        // it is 0 or 1, which matches the two entries in cellTypes and tileTypes.
        rowIndex = GameScreen.frameCounter % constants[3];
        columnIndex = GameScreen.frameCounter % constants[19];
        super.onEnter();
    }

    /**
     * Handles button results by action id; any other id is ignored.
     */
    public final void onResult(int action, Object payload) {
        switch (action) {
            case 8000:
                // Reads tileGrid with the current indexes outside any try block, so an
                // out-of-range index would throw to the caller.
                Client.getDispatcher().submit(board.getText(), rowIndex, tileGrid[rowIndex][columnIndex]);
                break;
            case 8003:
                // Both fields are set to 2, so the check below always passes. It moves focus to
                // the column selector and steps the column forward, wrapping to 0 after the last
                // label in cellLabels[0].
                mode = constants[3];
                selectedIndex = constants[3];
                if (isEqual(mode, selectedIndex) && isGreater(columnIndex += constants[7],
                        Strings.cellLabels[constants[0]].length - constants[7])) {
                    columnIndex = constants[0];
                }

                break;
            case 8001:
                // When the selection screen is already active, clears the cache manager. Otherwise
                // it enters that screen.
                if (isNonZero(SelectionScreen.getInstance().active ? 1 : 0)) {
                    GameScreen.cacheManager.clearAll();
                } else {
                    SelectionScreen.getInstance().onEnter();
                }
                break;
            case 8002:
                // Moves focus to the row selector and steps the row back. For example, rowIndex 0
                // becomes -1 and wraps to rowLabels.length - 1.
                mode = constants[7];
                selectedIndex = constants[7];
                if (isEqual(mode, selectedIndex) && isNegative(rowIndex -= constants[7])) {
                    rowIndex = Strings.rowLabels.length - constants[7];
                }
                break;
        }
    }

    /**
     * Draws one frame: background, frame, three stacked tile layers, then the selector arrows, the
     * labels and the text field. Any exception is printed and the rest of the frame is skipped.
     */
    public final void render(ScaledGraphics gc) {
        try {
            GameScreen.drawBackground(gc);
            FrameDrawer.drawFrame(World.originX, World.originY, World.viewWidth, World.viewHeight, gc);
            int rowHeight = constants[29];
            if (isEqual(GameScreen.screenWidth, constants[1])) {
                rowHeight = constants[30];
            }
            // The three layers come from different tables. The top layer depends on row and
            // column, while the other two depend only on the row.
            int workTileType = tileGrid[rowIndex][columnIndex];
            int cellTileType = cellTypes[rowIndex];
            int rowTileType = tileTypes[rowIndex];
            SlotArray slotArray = World.slotTables[workTileType];
            SlotArray cells = World.slotTables[cellTileType];
            SlotArray rows = World.slotTables[rowTileType];

            int centerX = GameScreen.screenWidth / constants[3];
            int topY = World.originY + constants[31];

            // Each layer uses Player.frameOffsets[0][k]: entry 0 is the slot, entry 1 is added to
            // x and entry 2 is subtracted from y. The slot's own offsets are then added. Layers
            // are drawn cells first, then rows, then the tileGrid layer.
            SpriteFrames.drawFrameAt(gc, cells.slots[Player.frameOffsets[constants[0]][constants[7]][constants[0]]].image,
                    centerX + Player.frameOffsets[constants[0]][constants[7]][constants[7]]
                            + cells.slots[Player.frameOffsets[constants[0]][constants[7]][constants[0]]].offsetX,
                    topY - Player.frameOffsets[constants[0]][constants[7]][constants[3]]
                            + cells.slots[Player.frameOffsets[constants[0]][constants[7]][constants[0]]].offsetY,
                    constants[0], constants[0]);
            SpriteFrames.drawFrameAt(gc, rows.slots[Player.frameOffsets[constants[0]][constants[3]][constants[0]]].image,
                    centerX + Player.frameOffsets[constants[0]][constants[3]][constants[7]]
                            + rows.slots[Player.frameOffsets[constants[0]][constants[3]][constants[0]]].offsetX,
                    topY - Player.frameOffsets[constants[0]][constants[3]][constants[3]]
                            + rows.slots[Player.frameOffsets[constants[0]][constants[3]][constants[0]]].offsetY,
                    constants[0], constants[0]);
            SpriteFrames.drawFrameAt(gc, slotArray.slots[Player.frameOffsets[constants[0]][constants[0]][constants[0]]].image,
                    centerX + Player.frameOffsets[constants[0]][constants[0]][constants[7]]
                            + slotArray.slots[Player.frameOffsets[constants[0]][constants[0]][constants[0]]].offsetX,
                    topY - Player.frameOffsets[constants[0]][constants[0]][constants[3]]
                            + slotArray.slots[Player.frameOffsets[constants[0]][constants[0]][constants[0]]].offsetY,
                    constants[0], constants[0]);

            // Without a pointer, only the focused item gets arrows. Rows after the first are
            // shifted by constants[32].
            if (isZero(GameScreen.hasPointer ? 1 : 0)) {
                // Blinking arrows on both sides of the focused item.
                for (int i = constants[0]; isLess(i, Strings.menuItems.length); i++) {
                    if (isEqual(selectedIndex, i)) {
                        int verticalOffset = isPositive(i) ? constants[32] : constants[0];
                        int t = constants[33];

                        // Depending on frameCounter % constants[35], the left arrow moves 1 pixel
                        // right and the right arrow moves 1 pixel left, so the pair pulses inward
                        // together.
                        int arrowX = World.originX + constants[34]
                                + (isGreater(GameScreen.frameCounter % constants[35], constants[20])
                                        ? constants[7] : constants[0]);

                        SpriteFrames.drawArrow(gc, t, arrowX,
                                World.originY + constants[36] + i * rowHeight + verticalOffset,
                                constants[3], Assets.arrows);

                        int rightArrowX = World.originX + World.viewWidth - constants[37]
                                - (isGreater(GameScreen.frameCounter % constants[35], constants[20])
                                        ? constants[7] : constants[0]);

                        SpriteFrames.drawArrow(gc, t, rightArrowX,
                                World.originY + constants[36] + i * rowHeight + verticalOffset,
                                constants[0], Assets.arrows);
                    }
                }
            }

            // Pointer devices show the labels on the two buttons. Without a pointer, outlined
            // boxes are drawn, and the box of the focused item gets a filled shadow and a second
            // outline.
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                backButton.text = Strings.rowLabels[rowIndex];
                backButton.paint(gc);
                menuButton.text = Strings.cellLabels[rowIndex][columnIndex];
                menuButton.paint(gc);
            } else {
                FrameDrawer.drawFrameOutline(backButton.x, backButton.y, backButton.anchorWidth, backButton.anchorHeight, gc);
                if (isEqual(selectedIndex, constants[7])) {
                    gc.setColor(FrameDrawer.shadowColor);
                    gc.fillRect(backButton.x, backButton.y, backButton.anchorWidth, backButton.anchorHeight);
                    FrameDrawer.drawFrameOutline(backButton.x, backButton.y, backButton.anchorWidth, backButton.anchorHeight, gc);
                }

                FrameDrawer.drawFrameOutline(menuButton.x, menuButton.y, menuButton.anchorWidth, menuButton.anchorHeight, gc);
                if (isEqual(selectedIndex, constants[3])) {
                    gc.setColor(FrameDrawer.shadowColor);
                    gc.fillRect(menuButton.x, menuButton.y, menuButton.anchorWidth, menuButton.anchorHeight);
                    FrameDrawer.drawFrameOutline(menuButton.x, menuButton.y, menuButton.anchorWidth, menuButton.anchorHeight, gc);
                }

                // The row label sits one rowHeight down. The cell label below sits two rowHeights
                // down (rowHeight << 1), matching menu items 1 and 2.
                BitmapFont.menuFont.drawText(gc, Strings.rowLabels[rowIndex],
                        World.originX + constants[38],
                        World.originY + constants[39] + rowHeight,
                        constants[3]);

                BitmapFont.menuFont.drawText(gc, Strings.cellLabels[rowIndex][columnIndex],
                        World.originX + constants[38],
                        World.originY + constants[39] + (rowHeight << constants[7]),
                        constants[3]);
            }


            // Re-centers the text field on every frame. For example, originX 10, viewWidth 220 and
            // width 100 give posX = 10 + 110 - 50 = 70.
            board.posX = World.originX + World.viewWidth / constants[3] - board.width / constants[3];
            board.posY = World.originY + constants[10];
            board.defaultText = Strings.title;
            board.paint(gc);
            super.render(gc);
            gc.setColor(constants[0]);
        } catch (Exception e) {
            System.out.println(new StringBuffer().append(StringDecoder.decode(""))
                    .append(constants[0]).toString());
            e.printStackTrace();
        }
    }

    /**
     * Cycles focus through Strings.menuItems with two keys, wrapping at both ends. Then the left
     * and right keys change the row or the column, depending on which item has focus.
     */
    public final void applyKeys() {
        if (isNonZero(GameScreen.keyDown[constants[3]] ? 1 : 0) && isNegative(selectedIndex -= constants[7])) {
            selectedIndex = Strings.menuItems.length - constants[7];
        }
        if (isNonZero(GameScreen.keyDown[constants[25]] ? 1 : 0) && isGreaterOrEqual(selectedIndex += constants[7], Strings.menuItems.length)) {
            selectedIndex = constants[0];
        }
        // Only when the text field has focus does it tick, and east points at its blink timer
        // again.
        if (isZero(selectedIndex)) {
            east = board.blinkTimer;
            board.tick();
        }
        if (isEqual(selectedIndex, constants[7])) {
            if (isNonZero(GameScreen.keyDown[constants[19]] ? 1 : 0) && isNegative(rowIndex -= constants[7])) {
                rowIndex = Strings.rowLabels.length - constants[7];
            }
            if (isNonZero(GameScreen.keyDown[constants[26]] ? 1 : 0) && isGreater(rowIndex += constants[7], Strings.rowLabels.length - constants[7])) {
                rowIndex = constants[0];
            }
            // With the row selector focused, east is cleared, so layoutButtons skips positioning
            // it.
            east = null;
        }
        if (isEqual(selectedIndex, constants[3])) {
            // The column wraps against cellLabels[0].length, but render reads
            // cellLabels[rowIndex]. The label arrays for each row need the same length.
            if (isNonZero(GameScreen.keyDown[constants[19]] ? 1 : 0) && isNegative(columnIndex -= constants[7])) {
                columnIndex = Strings.cellLabels[constants[0]].length - constants[7];
            }
            if (isNonZero(GameScreen.keyDown[constants[26]] ? 1 : 0)
                    && isGreater(columnIndex += constants[7], Strings.cellLabels[constants[0]].length - constants[7])) {
                columnIndex = constants[0];
            }
        }
        // A pointer hit inside this rectangle, under the text field, gives the text field focus.
        if (isNonZero(GameScreen.resized ? 1 : 0) && isNonZero(GameScreen.isInsideArea(World.originX + constants[27],
                World.originY + constants[28],
                World.viewWidth - constants[27], Board.baseTimer) ? 1 : 0)) {
            selectedIndex = constants[0];
        }
        // The base class handles the same key state first. The key arrays are cleared only
        // afterwards.
        super.applyKeys();
        GameScreen.clearKeyStates();
        GameScreen.resetKeyStates();
    }

    public final void layoutButtons() {
        // Advances the shared scroll offset by 1 per call. Past three screen widths plus
        // constants[8], it wraps back to constants[8].
        if (isGreater(World.scrollOffset += constants[7], GameScreen.screenWidth * constants[20] + constants[8])) {
            World.scrollOffset = constants[8];
        }
        // Only on pointer devices at least constants[21] wide are the inherited buttons laid out
        // along the bottom edge, constants[12] above it and spaced around the center.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isGreaterOrEqual(GameScreen.screenWidth, constants[21])) {
            if (isNotNull(reset)) {
                reset.x = GameScreen.screenWidth / constants[3] - constants[22];
                reset.y = GameScreen.screenHeight - constants[12];
            }
            if (isNotNull(north)) {
                north.x = GameScreen.screenWidth / constants[3] - constants[23];
                north.y = GameScreen.screenHeight - constants[12];
            }
            if (isNotNull(east)) {
                east.x = GameScreen.screenWidth / constants[3] + constants[24];
                east.y = GameScreen.screenHeight - constants[12];
            }
        }
        if (isNotNull(menuButton)) {
            menuButton.activate();
        }
        if (isNotNull(backButton)) {
            backButton.activate();
        }
    }

    /**
     * Creates the screen on first call; later calls return that same object.
     */
    public static LevelScreen getInstance() {
        if (isNull(instance)) {
            instance = new LevelScreen();
        }
        return instance;
    }
    /**
     * The helpers below each return a single comparison or null test. Conditions in this class go
     * through them, with booleans first turned into 1 or 0.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void clears() {
    }
}
