/*
 * Runs a singleton setup screen with three rows: a title text field, a label choice and a detail
 * choice. A three-layer sprite preview is built from slot tables picked by the current choices.
 * updateCommands moves between rows and cycles choices from held keys, and handleEvent responds to
 * the soft commands and touch buttons. paint reads the same static selectionRow, animFrame and
 * variantIndex that input and events change. The static block must fill constantPool before any
 * constructor or method reads it.
 */
package game;

public final class GameScene extends GameScreen3 implements Actionable {
    /**
     * Touch button showing the current label; its event id is constantPool[15], and it is drawn as
     * a button only on pointer devices.
     */
    private CommandButton playerSprite;
    /**
     * Touch button showing the current detail text; its event id is constantPool[18], and it sits
     * one constantPool[16] step below playerSprite.
     */
    private CommandButton companionSprite;
    private static TextInputField selector;
    /**
     * Index of the chosen label; it selects rowLabels, the spriteGrid row, and the spriteIndexes
     * and altIndexes entries, so it must stay below the two entries those arrays hold.
     */
    private static int animFrame;
    /**
     * Index of the chosen detail within a row; it selects rowDetails and a spriteGrid entry, so it
     * must stay below the four entries in each spriteGrid row.
     */
    private static int variantIndex;
    private static GameScene instance;
    /**
     * Focused row: 0 is the text field, constantPool[7] the label row and constantPool[3] the
     * detail row; paint and updateCommands both branch on it.
     */
    private static int selectionRow;
    private static int[][] spriteGrid;
    private static int[] spriteIndexes;
    private static int[] altIndexes;
    private int mode3;

    private static int[] constantPool;

    static {
        Static.regClass(7);
        initArrays();
    }

    /**
     * Seeds both choices from the global tick so each showing starts on a varied selection. For
     * example, tick 7 gives 7 % 2 = 1 for animFrame, since constantPool[3] is the length of a
     * two-space string.
     */
    public final void activate() {
        animFrame = GameScreen.tick % constantPool[3];
        variantIndex = GameScreen.tick % constantPool[19];
        super.activate();
    }

    /**
     * Two layouts are chosen by whether the screen width equals constantPool[1]. Leftover width is
     * halved to centre the area, as in a width of 300 with a layout width of 240 giving originX
     * (300 - 240) / 2 = 30. Static fields are overwritten here, so building a second instance
     * resets the shared choices.
     */
    public GameScene() {
        mode3 = constantPool[0];
        if (GameScreen.screenWidth == constantPool[1]) {
            World.setOrigin(constantPool[1], constantPool[2]);
            World.originX = (GameScreen.screenWidth - constantPool[1]) / constantPool[3];
            World.originY = constantPool[0];
        } else {
            World.setOrigin(constantPool[4], constantPool[5]);
            World.originX = (GameScreen.screenWidth - constantPool[4]) / constantPool[3];
            World.originY = (GameScreen.screenHeight - constantPool[6]) / constantPool[3];
        }
        animFrame = constantPool[7];
        selector = new TextInputField();
        selector.title = StringConstants.titleText;
        selector.width = constantPool[8];
        selector.left = World.originX + constantPool[9];
        // Centres the field in the area: with areaWidth 200 and a field width of 100, left is
        // originX + 100 - 50 = originX + 50.
        selector.left = World.originX + World.areaWidth / constantPool[3] - selector.width / constantPool[3];
        selector.top = World.originY + constantPool[10];
        // The narrower width applies only on the layout whose width equals constantPool[1].
        if (GameScreen.screenWidth == constantPool[1]) {
            selector.width = constantPool[11];
        }
        selector.height = constantPool[12];
        selector.cursorOn = constantPool[7] != 0;
        selector.setInputMode(constantPool[0]);
        animFrame = constantPool[7];
        variantIndex = constantPool[0];
        centerCommand = new CommandButton(StringConstants.centerText, this, constantPool[13], null);
        leftCommand = new CommandButton(StringConstants.leftText, this, constantPool[14], null);
        playerSprite = new CommandButton("", this, constantPool[15],
                null,
                World.originX + World.areaWidth / constantPool[3] - GameScreen3.scaledOffset / constantPool[3],
                World.originY + constantPool[16] + constantPool[17]);
        companionSprite = new CommandButton("", this, constantPool[18],
                null,
                World.originX + World.areaWidth / constantPool[3] - GameScreen3.scaledOffset / constantPool[3],
                World.originY + constantPool[16] + constantPool[16]);
        // The right soft command starts as the field's editor because selectionRow starts on the
        // text field.
        rightCommand = selector.inputEditor;
    }

    /**
     * Every raw key goes to the field; row movement instead reads GameScreen.keyDown in
     * updateCommands.
     */
    public final void onKey(int keyCode) {
        selector.handleKey(keyCode);
    }

    /**
     * Up and down keys move the focus with wrap-around. With three items, pressing up on row 0
     * gives -1, which becomes 3 - 1 = 2.
     */
    public final void updateCommands() {
        if (GameScreen.keyDown[constantPool[3]]) {
            selectionRow -= constantPool[7];
            if (selectionRow < 0) selectionRow = StringConstants.selectionItems.length - constantPool[7];
        }
        if (GameScreen.keyDown[constantPool[25]]) {
            selectionRow += constantPool[7];
            if (selectionRow >= StringConstants.selectionItems.length) selectionRow = constantPool[0];
        }
        // Only while the field is focused does it own the right command and advance its own tick.
        if (selectionRow == 0) {
            rightCommand = selector.inputEditor;
            selector.tick();
        }
        // On the label row, left and right cycle animFrame through rowLabels and the right command
        // is removed, so paint and onHide must tolerate a null rightCommand.
        if (selectionRow == constantPool[7]) {
            if (GameScreen.keyDown[constantPool[19]]) {
                animFrame -= constantPool[7];
                if (animFrame < 0) animFrame = StringConstants.rowLabels.length - constantPool[7];
            }
            if (GameScreen.keyDown[constantPool[26]]) {
                animFrame += constantPool[7];
                if (animFrame > StringConstants.rowLabels.length - constantPool[7]) animFrame = constantPool[0];
            }
            rightCommand = null;
        }
        // The detail bound uses the first row's rowDetails length for every label, so each row
        // must have at least that many details.
        if (selectionRow == constantPool[3]) {
            if (GameScreen.keyDown[constantPool[19]]) {
                variantIndex -= constantPool[7];
                if (variantIndex < 0) variantIndex = StringConstants.rowDetails[constantPool[0]].length - constantPool[7];
            }
            if (GameScreen.keyDown[constantPool[26]]) {
                variantIndex += constantPool[7];
                if (variantIndex > StringConstants.rowDetails[constantPool[0]].length - constantPool[7])
                    variantIndex = constantPool[0];
            }
        }
        // A press inside the field's area returns focus to the text field, whatever row was
        // selected.
        if (GameScreen.pointerPressed && GameScreen.isInsideArea(World.originX + constantPool[27], World.originY + constantPool[28], World.areaWidth - constantPool[27], GameScreen3.baseY)) {
            selectionRow = constantPool[0];
        }
        // The base class sees this frame's commands before the tile and input flags are cleared.
        super.updateCommands();
        GameScreen.clearTileEnabled();
        GameScreen.resetFlags();
    }

    /**
     * Event ids not listed here are ignored.
     */
    public final void handleEvent(int eventType, Object context) {
        switch (eventType) {
            case 8000:
                // Sends the entered text, the label index and the sprite id chosen from spriteGrid
                // by both indices.
                Dispatcher.getInstance().send(selector.getText(), animFrame, spriteGrid[animFrame][variantIndex]);
                break;
            case 8001:
                // With no filled slots on the board, the data store is flushed instead of opening
                // the board screen.
                if (BoardScreen.getInstance().allSlotsEmpty) {
                    GameScreen.dataStore.flush();
                } else {
                    BoardScreen.getInstance().activate();
                }
                break;
            // The label touch button focuses the label row and steps the label back. Both fields
            // were just set from the same constant, so the step runs every time.
            case 8002:
                mode3 = constantPool[7];
                selectionRow = constantPool[7];
                if (mode3 == selectionRow) {
                    animFrame -= constantPool[7];
                    if (animFrame < 0) animFrame = StringConstants.rowLabels.length - constantPool[7];
                }
                break;
            // The detail touch button focuses the detail row and steps the detail forward,
            // wrapping on the first row's detail count.
            case 8003:
                mode3 = constantPool[3];
                selectionRow = constantPool[3];
                if (mode3 == selectionRow) {
                    variantIndex += constantPool[7];
                    if (variantIndex > StringConstants.rowDetails[constantPool[0]].length - constantPool[7])
                        variantIndex = constantPool[0];
                }
                break;
        }
    }

    public final void onHide() {
        // Advances the shared counter and wraps it back to constantPool[8] once it passes three
        // times the screen width plus that base.
        World.tickCounter += constantPool[7];
        if (World.tickCounter > GameScreen.screenWidth * constantPool[20] + constantPool[8]) World.tickCounter = constantPool[8];
        // On pointer devices with a wide enough screen, the three soft commands are placed in a
        // bar constantPool[12] above the bottom edge. Left and centre are offset left of the
        // middle, and right is offset to its right.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= constantPool[21]) {
            if (null != leftCommand) {
                leftCommand.x = GameScreen.screenWidth / constantPool[3] - constantPool[22];
                leftCommand.y = GameScreen.screenHeight - constantPool[12];
            }
            if (null != centerCommand) {
                centerCommand.x = GameScreen.screenWidth / constantPool[3] - constantPool[23];
                centerCommand.y = GameScreen.screenHeight - constantPool[12];
            }
            if (null != rightCommand) {
                rightCommand.x = GameScreen.screenWidth / constantPool[3] + constantPool[24];
                rightCommand.y = GameScreen.screenHeight - constantPool[12];
            }
        }
        if (null != companionSprite) companionSprite.onHide();
        if (null != playerSprite) playerSprite.onHide();
    }

    /**
     * Creates the screen on the first call; later calls return the same object.
     */
    public static GameScene getInstance() {
        if (null == instance) instance = new GameScene();
        return instance;
    }

    public static void clearAll() {
    }

    /**
     * Two spriteGrid rows of four sprite ids match the two values animFrame can take and the four
     * a variantIndex may reach. spriteIndexes and altIndexes give the other two layers per label.
     */
    public static void initArrays() {
        initConstants14();
        spriteGrid = new int[constantPool[3]][];
        spriteGrid[constantPool[0]] = new int[]{constantPool[40], constantPool[12], constantPool[41], constantPool[42]};
        spriteGrid[constantPool[7]] = new int[]{constantPool[3], constantPool[43], constantPool[44], constantPool[45]};
        spriteIndexes = new int[]{constantPool[46], constantPool[0]};
        altIndexes = new int[]{constantPool[34], constantPool[7]};
    }

    /**
     * Draws the screen background and panel, then the preview, the row widgets and the field, with
     * the base commands last so they stay on top.
     */
    public final void paint(ScaledGraphics g) {
        try {
            GameScreen.drawScreen(g);
            WidgetPainter.drawPanel(World.originX, World.originY, World.areaWidth, World.areaHeight, g);
            int spacing = constantPool[29];
            // Row spacing depends on the same layout test as the constructor.
            if (GameScreen.screenWidth == constantPool[1]) spacing = constantPool[30];
            int spriteIdxA = spriteGrid[animFrame][variantIndex];
            int spriteIdxB = spriteIndexes[animFrame];
            int spriteIdxC = altIndexes[animFrame];
            SlotTable tableC = World.slotTables[spriteIdxA];
            SlotTable tableB = World.slotTables[spriteIdxB];
            SlotTable tableA = World.slotTables[spriteIdxC];
            // The preview is centred horizontally, and each layer's slot positions are offsets
            // from this point.
            int px = GameScreen.screenWidth / constantPool[3];
            int py = World.originY + constantPool[31];
            // Layers draw in order B, A, C, so the layer chosen by spriteGrid ends up on top. Each
            // Player.slotPositions entry gives a slot index, an x offset and a y offset. The y
            // offset is subtracted so larger values move the layer up, and the slot adds its own
            // offsets.
            SpriteSheet.drawFrameFlipped(g, tableB.slots[Player.slotPositions[constantPool[0]][constantPool[7]][constantPool[0]]].frame,
                    px + Player.slotPositions[constantPool[0]][constantPool[7]][constantPool[7]] + tableB.slots[Player.slotPositions[constantPool[0]][constantPool[7]][constantPool[0]]].offsetX,
                    py - Player.slotPositions[constantPool[0]][constantPool[7]][constantPool[3]] + tableB.slots[Player.slotPositions[constantPool[0]][constantPool[7]][constantPool[0]]].offsetY,
                    constantPool[0], constantPool[0]);
            SpriteSheet.drawFrameFlipped(g, tableA.slots[Player.slotPositions[constantPool[0]][constantPool[3]][constantPool[0]]].frame,
                    px + Player.slotPositions[constantPool[0]][constantPool[3]][constantPool[7]] + tableA.slots[Player.slotPositions[constantPool[0]][constantPool[3]][constantPool[0]]].offsetX,
                    py - Player.slotPositions[constantPool[0]][constantPool[3]][constantPool[3]] + tableA.slots[Player.slotPositions[constantPool[0]][constantPool[3]][constantPool[0]]].offsetY,
                    constantPool[0], constantPool[0]);
            SpriteSheet.drawFrameFlipped(g, tableC.slots[Player.slotPositions[constantPool[0]][constantPool[0]][constantPool[0]]].frame,
                    px + Player.slotPositions[constantPool[0]][constantPool[0]][constantPool[7]] + tableC.slots[Player.slotPositions[constantPool[0]][constantPool[0]][constantPool[0]]].offsetX,
                    py - Player.slotPositions[constantPool[0]][constantPool[0]][constantPool[3]] + tableC.slots[Player.slotPositions[constantPool[0]][constantPool[0]][constantPool[0]]].offsetY,
                    constantPool[0], constantPool[0]);
            // Without a pointer, arrows mark the focused row; rows after the first are shifted by
            // constantPool[32].
            if (!GameScreen.hasPointer) {
                // Blinking arrows on both sides of the selected row
                for (int i = constantPool[0]; i < StringConstants.selectionItems.length; i++) {
                    if (selectionRow == i) {
                        int yOff = i > 0 ? constantPool[32] : constantPool[0];
                        // The shift is 1 only when tick modulo constantPool[35] exceeds 3, so the
                        // arrows twitch inward periodically. The left arrow moves right and the
                        // right arrow moves left.
                        int arrowShift = (GameScreen.tick % constantPool[35] > constantPool[20]) ? constantPool[7] : constantPool[0];
                        SpriteSheet.drawFrame(g, constantPool[33],
                                World.originX + constantPool[34] + arrowShift,
                                World.originY + constantPool[36] + i * spacing + yOff,
                                constantPool[3], LayoutTable.seventhIndex);
                        arrowShift = (GameScreen.tick % constantPool[35] > constantPool[20]) ? constantPool[7] : constantPool[0];
                        SpriteSheet.drawFrame(g, constantPool[33],
                                World.originX + World.areaWidth - constantPool[37] - arrowShift,
                                World.originY + constantPool[36] + i * spacing + yOff,
                                constantPool[0], LayoutTable.seventhIndex);
                    }
                }
            }
            // Pointer devices show the choices as tappable buttons whose text is refreshed every
            // frame from the current indices.
            if (GameScreen.hasPointer) {
                playerSprite.text = StringConstants.rowLabels[animFrame];
                playerSprite.paint(g);
                companionSprite.text = StringConstants.rowDetails[animFrame][variantIndex];
                companionSprite.paint(g);
            } else {
                WidgetPainter.drawShadowBox(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height, g);
                // The focused choice gets a filled highlight, redrawn with its shadow box on top.
                if (selectionRow == constantPool[7]) {
                    g.setColor(WidgetPainter.colorSelected);
                    g.fillRect(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height);
                    WidgetPainter.drawShadowBox(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height, g);
                }
                WidgetPainter.drawShadowBox(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height, g);
                if (selectionRow == constantPool[3]) {
                    g.setColor(WidgetPainter.colorSelected);
                    g.fillRect(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height);
                    WidgetPainter.drawShadowBox(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height, g);
                }
                BitmapFont.fontE.drawText(g, StringConstants.rowLabels[animFrame],
                        World.originX + constantPool[38],
                        World.originY + constantPool[39] + spacing,
                        constantPool[3]);
                // The detail text sits two spacings down, since shifting left by constantPool[7]
                // doubles spacing.
                BitmapFont.fontE.drawText(g, StringConstants.rowDetails[animFrame][variantIndex],
                        World.originX + constantPool[38],
                        World.originY + constantPool[39] + (spacing << constantPool[7]),
                        constantPool[3]);
            }
            // The field is re-centred on every frame so a change in the area's size takes effect
            // without rebuilding it.
            selector.left = World.originX + World.areaWidth / constantPool[3] - selector.width / constantPool[3];
            selector.top = World.originY + constantPool[10];
            selector.label = StringConstants.titleText;
            selector.paint(g);
            super.paint(g);
            // Leaves the graphics colour reset for whatever draws next.
            g.setColor(constantPool[0]);
        } catch (Exception e) {
            // Any failure while painting is printed with its stack trace and swallowed, so one bad
            // frame does not end the paint loop.
            System.out.println(new StringBuffer().append(StringDecoder.decodeHexXor(""))
                    .append(constantPool[0]).toString());
            e.printStackTrace();
        }
    }

    // Fills the table of integer constants used throughout this class
    private static void initConstants14() {
        // Each entry is fixed once here, and every other member reads its sizes, offsets, key
        // indices and event ids from this table.
        constantPool = new int[47];
        constantPool[0] = (77 + 54 - 83 + 122 ^ 105 + 147 - 175 + 83) & (0x46 ^ 0x1f ^ (0xd0 ^ 0x83) ^
                -"  ".substring(2 - 2).length());
        constantPool[1] = 81 + 42 - 54 + 59;
        constantPool[2] = 0x4f ^ 0x37;
        constantPool[3] = "  ".length();
        constantPool[4] = 72 + 6 - 27 + 87 + ((0x96 ^ 0x8f) & ~(4 ^ 0x1d)) - (0x9b ^ 0xa1) + (0x1d ^ 0x47);
        constantPool[5] = (0x2e ^ 0x26) + (121 + 65 - 44 + 1) - (0x7e ^ 0x26) + (120 + 10 - 116 + 113);
        constantPool[6] = 58 + 120 - 123 + 131 + (0xaa ^ 0x9d) - (0x47 ^ 0x7f) + (0x91 ^ 0xb2);
        constantPool[7] = " ".substring(1 - 1, 2 - 1).length();
        constantPool[8] = 0xd4 ^ 0xb0;
        constantPool[9] = 63 + 80 - 75 + 103 ^ 105 + 24 - 55 + 60;
        constantPool[10] = 0x22 ^ 0x1c;
        constantPool[11] = 17 + 21 - -80 + 35 ^ 141 + 112 - 149 + 61;
        constantPool[12] = 0x3a ^ 0x20;
        constantPool[13] = ~0x201f & 0x3f5f;
        constantPool[14] = -(~0x500 & 0x4523) & (~0x2008 & 0x7f6b);
        constantPool[15] = -"  ".substring(2 - 2).length() &
                (~0x2024 &
                        (0x3f67 & ~(0x1824 & 0x3f67 | 0x2024 & 0x3f67 | 0x2004 & 0x3f67 | 0x4 & 0x3f67 |
                                0x20 & 0x3f67 | 0x3000 & 0x3f67) | 0x1800));
        constantPool[16] = 0x68 ^ 0x2e;
        constantPool[17] = 0x2e ^ 0x3e ^ (0x78 ^ 0x76);
        constantPool[18] = ~0x6030 & 0x7f73;
        constantPool[19] = 0x71 ^ 0x7a ^ (0xa1 ^ 0xae);
        constantPool[20] = "   ".length();
        constantPool[21] = ~0x40f & 0x54f;
        constantPool[22] = (0x5b ^ 0x77) + (0x5f ^ 0x68) - (0x1f ^ 0x36) + (0x4c ^ 0x2a);
        constantPool[23] = 0x91 ^ 0xb2;
        constantPool[24] = 0x1d ^ 0x45;
        constantPool[25] = 0xb ^ 3;
        constantPool[26] = 27 + 94 - 115 + 124 ^ 8 + 124 - 82 + 82;
        constantPool[27] = 0xa1 ^ 0x93 ^ (0x35 ^ 2);
        constantPool[28] = 0x45 ^ 4;
        constantPool[29] = 0x5e ^ 0x25 ^ (0xd9 ^ 0x8a);
        constantPool[30] = 25 + 142 - 45 + 25 ^ 108 + 28 - 96 + 95;
        constantPool[31] = 0xfc ^ 0x81 ^ (0x48 ^ 7);
        constantPool[32] = -(0x7 ^ 0x18 ^ (0xc4 ^ 0xde));
        constantPool[33] = -(~0x218 & 0x3e3b) & (~0x4000 & 0x7fff);
        constantPool[34] = 0xb2 ^ 0xb8;
        constantPool[35] = 0x6a ^ 0x6d;
        constantPool[36] = 0x1d ^ 1 ^ (9 ^ 0x59);
        constantPool[37] = 0x36 ^ 0x39;
        constantPool[38] = 0x7b ^ 0x2e;
        constantPool[39] = 180 + 15 - 143 + 147 ^ 23 + 81 - 15 + 44;
        constantPool[40] = 7 ^ 0xc;
        constantPool[41] = 118 + 75 - 102 + 43 ^ 46 + 150 - 183 + 144;
        constantPool[42] = 105 + 131 - 108 + 31 ^ 53 + 32 - 17 + 63;
        constantPool[43] = 0x4f ^ 0x1d ^ (0x6f ^ 0x2a);
        constantPool[44] = 154 + 106 - 158 + 73 ^ 155 + 168 - 268 + 128;
        constantPool[45] = 0x73 ^ 0x14 ^ (0xfa ^ 0x84);
        constantPool[46] = 36 + 72 - 41 + 63 ^ 100 + 52 - 71 + 58;
    }
}
