/**
 * Runs a setup screen with three rows: a text field, an entry choice and a variant choice. The
 * choices drive a preview drawn from three World slot tables. The screen is a lazily created
 * singleton, but the row and choice indexes are static and so outlive any one instance.
 * updateCommands moves the row with key flags 2 and 8 and cycles the current choice with flags 4
 * and 6, while handleEvent answers the widget ids 8000–8003. On 8000, the text, animFrame and the
 * chosen spriteGrid entry go to the Dispatcher. paint reads the same indexes every frame, so
 * animFrame must stay below 2 and variantIndex below 4 to fit spriteGrid.
 */
public final class GameScene extends GameScreen3 implements Actionable {
    private static GameScene instance;
    private static TextInputField selector;
    /**
     * Only written in handleEvent, where it is set equal to selectionRow just before being
     * compared with it.
     */
    private int mode3 = 0;
    private static int selectionRow = 0;
    private static int animFrame = 0;
    private static int variantIndex = 0;
    private Widget playerSprite;
    private Widget companionSprite;

    // slot table indexes, filled by cinitclone()
    private static int[][] spriteGrid;
    /**
     * Slot table index of the back preview layer, one per animFrame value.
     */
    private static int[] spriteIndexes;
    /**
     * Slot table index of the middle preview layer, one per animFrame value.
     */
    private static int[] altIndexes;

    static {
        // The tables must be filled here, before any paint or handleEvent, because both index them
        // with no null check.
        Static.regClass(7);
        cinitclone();
    }

    public final void activate() {
        // Seeds the choices from the tick; tick 7 gives animFrame 1 and variantIndex 3, which
        // selects spriteGrid[1][3] = 25. The moduli 2 and 4 match the grid's dimensions.
        animFrame = GameScreen.animTick % 2;
        variantIndex = GameScreen.animTick % 4;
        super.activate();
    }

    public GameScene() {
        // A 128-wide screen gets a 128x120 view pinned to the top. Otherwise a 170x190 view is
        // centred: width 240 gives viewLeft 35, and height 320 gives viewTop (320-220)/2 = 50.
        if (GameScreen.screenWidth == 128) {
            World.setPosition(128, 120);
            World.viewLeft = (GameScreen.screenWidth - 128) / 2;
            World.viewTop = 0;
        } else {
            World.setPosition(170, 190);
            World.viewLeft = (GameScreen.screenWidth - 170) / 2;
            World.viewTop = (GameScreen.screenHeight - 220) / 2;
        }
        animFrame = 1;
        selector = new TextInputField();
        selector.title = StringConstants.title;
        selector.width = 100;
        selector.left = World.viewLeft + 45;
        selector.left = World.viewLeft + World.viewWidth / 2 - selector.width / 2;
        selector.top = World.viewTop + 62;
        if (GameScreen.screenWidth == 128) {
            // Narrowed only after centring, so the field sits off-centre until paint re-centres it
            // with this width.
            selector.width = 60;
        }
        selector.height = 26;
        selector.cursorOn = true;
        selector.setInputMode(0);
        animFrame = 1;
        variantIndex = 0;
        super.centerCommand = new Widget(StringConstants.leftLabel, this, 8000,
                    null);
        super.leftCommand = new Widget(StringConstants.rightLabel, this, 8001, null);
        playerSprite = new Widget("", this, 8002, null, World.viewLeft + World.viewWidth / 2 - GameScreen3.scaledOffset / 2, World.viewTop + 70 + 30);
        companionSprite = new Widget("", this, 8003, null, World.viewLeft + World.viewWidth / 2 - GameScreen3.scaledOffset / 2, World.viewTop + 70 + 70);
        // The right soft command is the text editor while row 0 is current, and updateCommands
        // swaps it in and out by row.
        super.rightCommand = selector.inputEditor;
    }

    public final void onKey(int key) {
        selector.handleKey(key);
    }

    public final void updateCommands() {
        if (GameScreen.keyDown[2]) {
            // Rows wrap both ways, so from row 0 this goes to the last rowTexts index.
            if (--selectionRow < 0) {
                selectionRow = StringConstants.rowTexts.length - 1;
            }
        }

        if (GameScreen.keyDown[8]) {
            if (++selectionRow >= StringConstants.rowTexts.length) {
                selectionRow = 0;
            }
        }

        if (selectionRow == 0) {
            // Row 0 restores the editor command and advances the field each frame. Row 1 removes
            // that command, and row 2 leaves whichever command was last set.
            super.rightCommand = selector.inputEditor;
            selector.tick();
        }

        if (selectionRow == 1) {
            if (GameScreen.keyDown[4]) {
                // Wraps within entryTexts, whose length must not exceed the two rows of spriteGrid
                // and spriteIndexes that paint indexes with animFrame.
                if (--animFrame < 0) {
                    animFrame = StringConstants.entryTexts.length - 1;
                }
            }

            if (GameScreen.keyDown[6]) {
                if (++animFrame > StringConstants.entryTexts.length - 1) {
                    animFrame = 0;
                }
            }

            super.rightCommand = null;
        }

        if (selectionRow == 2) {
            if (GameScreen.keyDown[4]) {
                // Bounds come from altTexts[0] even though paint reads altTexts[animFrame], so
                // every altTexts row needs at least that length, and no more than the 4 columns of
                // spriteGrid.
                if (--variantIndex < 0) {
                    variantIndex = StringConstants.altTexts[0].length - 1;
                }
            }

            if (GameScreen.keyDown[6]) {
                if (++variantIndex > StringConstants.altTexts[0].length - 1) {
                    variantIndex = 0;
                }
            }
        }

        if (GameScreen.resized) {
            // When the resized flag is set and the tested band around the text field matches, the
            // text row becomes current.
            if (GameScreen.isInsideArea(World.viewLeft + 5, World.viewTop + 65, World.viewWidth - 5, GameScreen3.baseY)) {
                selectionRow = 0;
            }
        }

        // Runs after the row logic has read keyDown, and the flag resets follow, so this frame's
        // key state is used before it is cleared.
        super.updateCommands();
        GameScreen.clearTileEnabled();
        GameScreen.resetFlags();
    }

    public final void handleEvent(int id, Object source) {
        switch (id) {
            case 8001:
                // Goes to the data store screen when every board slot is empty, otherwise to the
                // board screen.
                if (BoardScreen.getInstance().allSlotsEmpty) {
                    GameScreen.dataStore.activate();
                } else {
                    BoardScreen.getInstance().activate();
                }
                break;
            case 8002:
                mode3 = 1;
                selectionRow = 1;
                // Always true, because both values were just set to 1. The entry choice therefore
                // steps back one with wraparound, the reverse of the variant widget's direction.
                if (mode3 == selectionRow) {
                    animFrame--;
                    if (animFrame < 0) {
                        animFrame = StringConstants.entryTexts.length - 1;
                    }

                }

                break;
            case 8003:
                mode3 = 2;
                selectionRow = 2;
                if (mode3 == selectionRow) {
                    variantIndex++;
                    if (variantIndex > StringConstants.altTexts[0].length - 1) {
                        variantIndex = 0;
                    }

                }

                break;
            case 8000:
                // Last case, so it needs no break. It sends the current text, the entry index and
                // the slot table index the preview shows.
                Dispatcher.getInstance().dispatch(selector.getText(), animFrame, spriteGrid[animFrame][variantIndex]);
        }

    }

    public final void onHide() {
        // Advances every call and wraps to 100 once past three screen widths plus 100; at width
        // 240 the wrap happens after 820.
        World.scrollOffset++;
        if (World.scrollOffset > GameScreen.screenWidth * 3 + 100) {
            World.scrollOffset = 100;
        }

        if (GameScreen.hasPointer && GameScreen.screenWidth >= 320) {
            if (super.leftCommand != null) {
                super.leftCommand.x = GameScreen.screenWidth / 2 - 160;
                super.leftCommand.y = GameScreen.screenHeight - 26;
            }

            if (super.centerCommand != null) {
                super.centerCommand.x = GameScreen.screenWidth / 2 - 35;
                super.centerCommand.y = GameScreen.screenHeight - 26;
            }

            if (super.rightCommand != null) {
                super.rightCommand.x = GameScreen.screenWidth / 2 + 88;
                super.rightCommand.y = GameScreen.screenHeight - 26;
            }
        }

        if (companionSprite != null) {
            companionSprite.onHide();
        }

        if (playerSprite != null) {
            playerSprite.onHide();
        }

    }

    public static GameScene getInstance() {
        if (instance == null) {
            instance = new GameScene();
        }

        return instance;
    }

    public static void cinitclone() {
        spriteGrid = new int[][] {
            { 11, 26, 27, 28 },
            { 2, 23, 24, 25 }
        };
        spriteIndexes = new int[] { 9, 0 };
        altIndexes = new int[] { 10, 1 };
    }

    public final void paint(ScaledGraphics g) {
    try {
        GameScreen.drawScreen(g);
        WidgetPainter.drawPanel(World.viewLeft, World.viewTop, World.viewWidth, World.viewHeight, g);
        int rowSpacing = 40;
        if (GameScreen.screenWidth == 128) {
            rowSpacing = 20;
        }

        // The three layers use the same indexes as the dispatch in handleEvent, so the preview
        // matches what is sent.
        int spriteGridIndex = spriteGrid[animFrame][variantIndex];
        int slotsIndex = spriteIndexes[animFrame];
        int altSlotsIndex = altIndexes[animFrame];
        SlotTable slotsGrid = World.slotTables[spriteGridIndex];
        SlotTable spriteSlots = World.slotTables[slotsIndex];
        SlotTable altSlots = World.slotTables[altSlotsIndex];
        int xJustify = GameScreen.screenWidth / 2;
        int yJustify = World.viewTop + 50;

        // Each layer uses a Player.animFrames[0][k] triple: the slot to draw, an x offset, and a y
        // offset that is subtracted. The layers are drawn back to front as spriteSlots, altSlots
        // and then slotsGrid.
        SpriteSheet.drawFrameFlipped(g, spriteSlots.slots[Player.animFrames[0][1][0]].frameIndex, xJustify + Player.animFrames[0][1][1] + spriteSlots.slots[Player.animFrames[0][1][0]].offsetX, yJustify - Player.animFrames[0][1][2] + spriteSlots.slots[Player.animFrames[0][1][0]].offsetY, 0, 0);
        SpriteSheet.drawFrameFlipped(g, altSlots.slots[Player.animFrames[0][2][0]].frameIndex, xJustify + Player.animFrames[0][2][1] + altSlots.slots[Player.animFrames[0][2][0]].offsetX, yJustify - Player.animFrames[0][2][2] + altSlots.slots[Player.animFrames[0][2][0]].offsetY, 0, 0);
        SpriteSheet.drawFrameFlipped(g, slotsGrid.slots[Player.animFrames[0][0][0]].frameIndex, xJustify + Player.animFrames[0][0][1] + slotsGrid.slots[Player.animFrames[0][0][0]].offsetX, yJustify - Player.animFrames[0][0][2] + slotsGrid.slots[Player.animFrames[0][0][0]].offsetY, 0, 0);

        int rowIdx;
        int frameId;
        int offX;
        int ox;
        int ly;
        if (!GameScreen.hasPointer) {
            // selection arrows on both sides of the current row
            for (rowIdx = 0; rowIdx < StringConstants.rowTexts.length; ++rowIdx) {
                if (selectionRow == rowIdx) {
                    // Rows after the first raise the arrows 5 px.
                    offX = rowIdx > 0 ? -5 : 0;
                    frameId = 989;
                    ly = World.viewLeft + 10;
                    // Gives 1 for ticks 4–6 of every 7 and 0 otherwise, so the arrows nudge one
                    // pixel outward and back.
                    ox = GameScreen.animTick % 7 > 3 ? 1 : 0;
                    SpriteSheet.drawFrameFlipped(g, frameId, ly + ox, World.viewTop + 76 + rowIdx * rowSpacing + offX, 2, DrawFlags.seventhIndex);
                    frameId = 989;
                    ly = World.viewLeft + World.viewWidth;
                    ox = GameScreen.animTick % 7 > 3 ? 1 : 0;
                    SpriteSheet.drawFrameFlipped(g, frameId, ly - 15 - ox, World.viewTop + 76 + rowIdx * rowSpacing + offX, 0, DrawFlags.seventhIndex);
                }
            }
        }

        if (GameScreen.hasPointer) {
            // With a pointer, the widgets show the chosen texts as labels and paint themselves.
            // Without one, boxes and bitmap text are drawn, and the current row is highlighted.
            playerSprite.label = StringConstants.entryTexts[animFrame];
            playerSprite.paint(g);
            companionSprite.label = StringConstants.altTexts[animFrame][variantIndex];
            companionSprite.paint(g);
        } else {
            WidgetPainter.drawShadowBox(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height, g);
            if (selectionRow == 1) {
                g.setColor(WidgetPainter.colorHighlight);
                g.fillRect(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height);
                WidgetPainter.drawShadowBox(playerSprite.x, playerSprite.y, playerSprite.width, playerSprite.height, g);
            }

            WidgetPainter.drawShadowBox(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height, g);
            if (selectionRow == 2) {
                g.setColor(WidgetPainter.colorHighlight);
                g.fillRect(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height);
                WidgetPainter.drawShadowBox(companionSprite.x, companionSprite.y, companionSprite.width, companionSprite.height, g);
            }

            BitmapFont.fontE.drawText(g, StringConstants.entryTexts[animFrame], World.viewLeft + 85, World.viewTop + 66 + rowSpacing, 2);
            // rowSpacing << 1 places the variant text two row spacings below the text field,
            // beneath the entry text.
            BitmapFont.fontE.drawText(g, StringConstants.altTexts[animFrame][variantIndex], World.viewLeft + 85, World.viewTop + 66 + (rowSpacing << 1), 2);
        }

        // Re-centred every frame, which also applies the narrower width set for 128-wide screens.
        selector.left = World.viewLeft + World.viewWidth / 2 - selector.width / 2;
        selector.top = World.viewTop + 62;
        selector.label = StringConstants.title;
        selector.paint(g);
        super.paint(g);
        g.setColor(0);
    } catch (Exception e) {
        // Any exception aborts the rest of this frame's drawing after being printed, so the next
        // frame starts again from the top.
        System.out.println(StringDecoder.decodeHexXor("") + 0);
        e.printStackTrace();
    }

}

    public static void clears() {}
}
