/*
 * Runs a menu screen where a cursor picks one of several rows: row 0 drives a text entry panel,
 * row 1 a page choice and row 2 a slot choice. Sprites picked by the current page and slot are
 * drawn above those rows. The static initializer fills the constant pool and the lookup tables
 * before any instance exists, and getInstance builds the one screen that the class keeps. Each
 * frame, handleInput moves cursor, page and slot with wraparound, update advances the scroll
 * offset and lays out on-screen buttons, and render draws the result. Button events return through
 * onEvent, where event 8000 sends the panel text, page and chosen tile id to Notifier.
 */
package game3;

public final class MainMenuScreen extends GameScreen3 implements EventSink {
    /**
     * Selected menu row, kept in 0..textArray074.length-1 by the wraparound in handleInput; 0 is
     * the text panel, 1 the page row, 2 the slot row.
     */
    private static int cursor;
    /**
     * Lazily created by getInstance; static, like page and slot, so every caller shares the same
     * menu state.
     */
    private static MainMenuScreen instance;
    private Button secondaryButton;
    /**
     * Per-page cell grid index for the first sprite render draws; {9, 0} after initTables, so it
     * holds exactly two pages.
     */
    private static int[] indexTable;
    /**
     * Starts at 0; onEvent writes 1 for event 8002 and 2 for event 8003.
     */
    private int mode;
    /**
     * Two rows (pages) of four tile ids (slots), e.g. tileIds[1][3] is 25; render and event 8000
     * index it with page and slot, so page must stay below 2 and slot below 4.
     */
    private static int[][] tileIds;
    private Button navButton;
    /**
     * Text entry panel shared by all instances; the constructor creates it, and render re-centres
     * it every frame.
     */
    private static TextInput panel;
    /**
     * Column within the current tileIds row and textGrid002 row; wraps over textGrid002[0].length.
     */
    private static int slot;
    /**
     * Constant pool of 47 ints read by every method; initConstants must fill it before initTables
     * or any instance uses it.
     */
    private static int[] constants;
    /**
     * Per-page cell grid index for the second sprite render draws; {10, 1} after initTables.
     */
    private static int[] levels;
    /**
     * Row of tileIds, indexTable, levels and textArray026 and textGrid002; the wrap bound comes
     * from textArray026.length, so that array and the two-entry tables must agree in length.
     */
    private static int page;

    static {
        // Runs before any instance exists, so the constructor, show and render can rely on
        // constants and the three tables.
        Static.regClass(7);
        initTables();
    }

    public final void show() {
        // Chooses a starting page and slot from the frame counter: with frameCounter 13, page is
        // 13 % 2 = 1 and slot is 13 % 4 = 1, both inside the 2x4 tileIds grid.
        MainMenuScreen.page = GameScreen2.frameCounter % MainMenuScreen.constants[3];
        MainMenuScreen.slot = GameScreen2.frameCounter % MainMenuScreen.constants[19];
        super.show();
    }

    public MainMenuScreen() {
        this.mode = MainMenuScreen.constants[0];
        // A 128-wide screen gets a fixed 128x120 area at origin (0, 0); any other width gets a
        // 170x190 area centred horizontally.
        if (GameScreen2.screenWidth == MainMenuScreen.constants[1]) {
            World.setSize(MainMenuScreen.constants[1], MainMenuScreen.constants[2]);
            World.originX = (GameScreen2.screenWidth - MainMenuScreen.constants[1]) / MainMenuScreen.constants[3];
            World.originY = MainMenuScreen.constants[0];
        } else {
            World.setSize(MainMenuScreen.constants[4], MainMenuScreen.constants[5]);
            World.originX = (GameScreen2.screenWidth - MainMenuScreen.constants[4]) / MainMenuScreen.constants[3];
            // The vertical centring subtracts 220, not the area height of 190, so with
            // screenHeight 320 the origin is (320 - 220) / 2 = 50.
            World.originY = (GameScreen2.screenHeight - MainMenuScreen.constants[6]) / MainMenuScreen.constants[3];
        }
        MainMenuScreen.page = MainMenuScreen.constants[7];
        MainMenuScreen.panel = new TextInput();
        MainMenuScreen.panel.title = EncodedStrings.text323;
        MainMenuScreen.panel.width = MainMenuScreen.constants[8];
        MainMenuScreen.panel.x = World.originX + MainMenuScreen.constants[9];
        // Overwrites the x just set, centring the panel on the area using width 100; render
        // repeats this each frame, so a later width change is picked up there.
        MainMenuScreen.panel.x = World.originX + World.areaWidth / MainMenuScreen.constants[3] - MainMenuScreen.panel.width / MainMenuScreen.constants[3];
        MainMenuScreen.panel.y = World.originY + MainMenuScreen.constants[10];
        if (GameScreen2.screenWidth == MainMenuScreen.constants[1]) {
            // Narrow screens shrink the panel to 60 after x was already computed with 100, until
            // render recentres it.
            MainMenuScreen.panel.width = MainMenuScreen.constants[11];
        }
        MainMenuScreen.panel.height = MainMenuScreen.constants[12];
        // Always true, because the constant compared with 0 is 1.
        MainMenuScreen.panel.focused = (MainMenuScreen.constants[7] != 0);
        MainMenuScreen.panel.setInputMode(MainMenuScreen.constants[0]);
        MainMenuScreen.page = MainMenuScreen.constants[7];
        MainMenuScreen.slot = MainMenuScreen.constants[0];
        // The right and left commands fire events 8000 and 8001 into onEvent through this
        // EventSink.
        super.rightCommand = new Button(EncodedStrings.text303, this, MainMenuScreen.constants[13], null);
        super.leftCommand = new Button(EncodedStrings.text048, this, MainMenuScreen.constants[14], null);
        // Centred on the area, offset by half a cell, at originY + 100; it fires 8002 when
        // activated.
        this.navButton = new Button("", this, MainMenuScreen.constants[15], null, World.originX + World.areaWidth / MainMenuScreen.constants[3] - GameScreen3.cellSize / MainMenuScreen.constants[3], World.originY + MainMenuScreen.constants[16] + MainMenuScreen.constants[17]);
        // Placed 40 below navButton at originY + 140; it fires 8003.
        this.secondaryButton = new Button("", this, MainMenuScreen.constants[18], null, World.originX + World.areaWidth / MainMenuScreen.constants[3] - GameScreen3.cellSize / MainMenuScreen.constants[3], World.originY + MainMenuScreen.constants[16] + MainMenuScreen.constants[16]);
        // The fire command starts as the panel's ticker because the cursor starts on row 0;
        // handleInput swaps it as the cursor moves.
        super.fireCommand = MainMenuScreen.panel.ticker;
    }

    public final void keyPressed(final int keyCode) {
        // Every key goes to the text panel whatever row the cursor is on; row navigation reads
        // GameScreen2.buttonPressed instead.
        MainMenuScreen.panel.handleKey(keyCode);
    }

    public final void handleInput() {
        // Button 2 moves the cursor up and button 8 moves it down, each wrapping at the ends of
        // textArray074.
        if (GameScreen2.buttonPressed[MainMenuScreen.constants[3]]) {
            MainMenuScreen.cursor -= MainMenuScreen.constants[7];
            if (MainMenuScreen.cursor < 0) {
                MainMenuScreen.cursor = EncodedStrings.textArray074.length - MainMenuScreen.constants[7];
            }
        }
        if (GameScreen2.buttonPressed[MainMenuScreen.constants[25]]) {
            MainMenuScreen.cursor += MainMenuScreen.constants[7];
            if (MainMenuScreen.cursor >= EncodedStrings.textArray074.length) {
                MainMenuScreen.cursor = MainMenuScreen.constants[0];
            }
        }
        // Row 0 keeps the panel ticking and restores its ticker as the fire command, which row 1
        // clears.
        if (MainMenuScreen.cursor == 0) {
            super.fireCommand = MainMenuScreen.panel.ticker;
            MainMenuScreen.panel.tick();
        }
        if (MainMenuScreen.cursor == MainMenuScreen.constants[7]) {
            // On the page row, buttons 4 and 6 step page down and up; stepping up from the last
            // page returns to 0.
            if (GameScreen2.buttonPressed[MainMenuScreen.constants[19]]) {
                MainMenuScreen.page -= MainMenuScreen.constants[7];
                if (MainMenuScreen.page < 0) {
                    MainMenuScreen.page = EncodedStrings.textArray026.length - MainMenuScreen.constants[7];
                }
            }
            if (GameScreen2.buttonPressed[MainMenuScreen.constants[26]]) {
                MainMenuScreen.page += MainMenuScreen.constants[7];
                if (MainMenuScreen.page > EncodedStrings.textArray026.length - MainMenuScreen.constants[7]) {
                    MainMenuScreen.page = MainMenuScreen.constants[0];
                }
            }
            // Clears the fire command while on the page row; it comes back only when the cursor
            // returns to row 0.
            super.fireCommand = null;
        }
        if (MainMenuScreen.cursor == MainMenuScreen.constants[3]) {
            // Same stepping for slot, bounded by the length of the first textGrid002 row, so every
            // page row must have at least that many entries.
            if (GameScreen2.buttonPressed[MainMenuScreen.constants[19]]) {
                MainMenuScreen.slot -= MainMenuScreen.constants[7];
                if (MainMenuScreen.slot < 0) {
                    MainMenuScreen.slot = EncodedStrings.textGrid002[MainMenuScreen.constants[0]].length - MainMenuScreen.constants[7];
                }
            }
            if (GameScreen2.buttonPressed[MainMenuScreen.constants[26]]) {
                MainMenuScreen.slot += MainMenuScreen.constants[7];
                if (MainMenuScreen.slot > EncodedStrings.textGrid002[MainMenuScreen.constants[0]].length - MainMenuScreen.constants[7]) {
                    MainMenuScreen.slot = MainMenuScreen.constants[0];
                }
            }
        }
        // A pointer hit in the panel band, from originX + 5 and originY + 65 with height
        // screenCenter, moves the cursor back to the text row.
        if (GameScreen2.suspended && GameScreen2.overlapsRect(World.originX + MainMenuScreen.constants[27], World.originY + MainMenuScreen.constants[28], World.areaWidth - MainMenuScreen.constants[27], GameScreen3.screenCenter)) {
            MainMenuScreen.cursor = MainMenuScreen.constants[0];
        }
        super.handleInput();
        // Pressed buttons and flags are cleared after the base class has handled input, so each
        // press is seen for one frame only.
        GameScreen2.clearButtons();
        GameScreen2.clearFlags();
    }

    public final void onEvent(final int eventId, final Object source) {
        switch (eventId) {
            case 8000:
                // Sends the entered text, the page and the tile id under page and slot, e.g. page
                // 0, slot 2 sends tile 27.
                Notifier.getInstance().dispatch(MainMenuScreen.panel.getText(), MainMenuScreen.page, MainMenuScreen.tileIds[MainMenuScreen.page][MainMenuScreen.slot]);
                break;
            case 8001:
                // If the selection screen is pending, the renderer screen is shown instead of the
                // selection screen.
                if (SelectionScreen.getInstance().pending) {
                    GameScreen2.renderer.show();
                    break;
                }
                SelectionScreen.getInstance().show();
                break;
            case 8002:
                // Both assignments store 1, so the comparison always holds: the event selects the
                // page row and steps page down, wrapping from 0 to the last textArray026 index.
                if ((this.mode = MainMenuScreen.constants[7]) == (MainMenuScreen.cursor = MainMenuScreen.constants[7]) && (MainMenuScreen.page -= MainMenuScreen.constants[7]) < 0) {
                    MainMenuScreen.page = EncodedStrings.textArray026.length - MainMenuScreen.constants[7];
                    break;
                }
                break;
            case 8003:
                // Same pattern with 2: selects the slot row and steps slot up, wrapping past the
                // last index back to 0.
                if ((this.mode = MainMenuScreen.constants[3]) == (MainMenuScreen.cursor = MainMenuScreen.constants[3]) && (MainMenuScreen.slot += MainMenuScreen.constants[7]) > EncodedStrings.textGrid002[MainMenuScreen.constants[0]].length - MainMenuScreen.constants[7]) {
                    MainMenuScreen.slot = MainMenuScreen.constants[0];
                    break;
                }
                break;
        }
    }

    public final void update() {
        // The scroll offset grows by one per frame and restarts at 100 once it passes three screen
        // widths plus 100, e.g. past 1060 on a 320-wide screen.
        if ((World.scrollOffset += MainMenuScreen.constants[7]) > GameScreen2.screenWidth * MainMenuScreen.constants[20] + MainMenuScreen.constants[8]) {
            World.scrollOffset = MainMenuScreen.constants[8];
        }
        // Only pointer devices at least 320 wide get bottom-row command positions; on 320 the
        // left, right and fire commands land at x 0, 125 and 248, 26 above the bottom.
        if (GameScreen2.usePointer && GameScreen2.screenWidth >= MainMenuScreen.constants[21]) {
            if (super.leftCommand != null) {
                super.leftCommand.posX = GameScreen2.screenWidth / MainMenuScreen.constants[3] - MainMenuScreen.constants[22];
                super.leftCommand.posY = GameScreen2.screenHeight - MainMenuScreen.constants[12];
            }
            if (super.rightCommand != null) {
                super.rightCommand.posX = GameScreen2.screenWidth / MainMenuScreen.constants[3] - MainMenuScreen.constants[23];
                super.rightCommand.posY = GameScreen2.screenHeight - MainMenuScreen.constants[12];
            }
            if (super.fireCommand != null) {
                super.fireCommand.posX = GameScreen2.screenWidth / MainMenuScreen.constants[3] + MainMenuScreen.constants[24];
                super.fireCommand.posY = GameScreen2.screenHeight - MainMenuScreen.constants[12];
            }
        }
        // Both menu buttons are activated every frame, whatever the input mode.
        if (this.secondaryButton != null) {
            this.secondaryButton.activate();
        }
        if (this.navButton != null) {
            this.navButton.activate();
        }
    }

    /**
     * Created on first call and reused afterwards; the constructor also resets the shared static
     * panel, page and slot, so building another instance would reset that state.
     */
    public static MainMenuScreen getInstance() {
        if (MainMenuScreen.instance == null) {
            MainMenuScreen.instance = new MainMenuScreen();
        }
        return MainMenuScreen.instance;
    }

    public static void initTables() {
        // The tables below copy values from constants, so the constant pool must be filled first.
        initConstants();
        MainMenuScreen.tileIds = new int[][]{{MainMenuScreen.constants[40], MainMenuScreen.constants[12], MainMenuScreen.constants[41], MainMenuScreen.constants[42]}, {MainMenuScreen.constants[3], MainMenuScreen.constants[43], MainMenuScreen.constants[44], MainMenuScreen.constants[45]}};
        MainMenuScreen.indexTable = new int[]{MainMenuScreen.constants[46], MainMenuScreen.constants[0]};
        MainMenuScreen.levels = new int[]{MainMenuScreen.constants[34], MainMenuScreen.constants[7]};
    }

    public final void render(final ScaledGraphics g) {
        try {
            GameScreen2.drawBackground(g);
            UiRenderer.drawFrame(World.originX, World.originY, World.areaWidth, World.areaHeight, g);
            int rowSpacing = MainMenuScreen.constants[29];
            // Rows are 40 apart, or 20 on a 128-wide screen; this spacing also places the page and
            // slot labels.
            if (GameScreen2.screenWidth == MainMenuScreen.constants[1]) {
                rowSpacing = MainMenuScreen.constants[30];
            }
            // Picks three cell grids: the tile under page and slot, plus one per-page grid from
            // indexTable and one from levels; page 1, slot 3 gives grids 25, 0 and 1.
            final int tileId = MainMenuScreen.tileIds[MainMenuScreen.page][MainMenuScreen.slot];
            final int indexTile = MainMenuScreen.indexTable[MainMenuScreen.page];
            final int levelTile = MainMenuScreen.levels[MainMenuScreen.page];
            final CellGrid rawSpriteGrid = World.cellGrids[tileId];
            final CellGrid rawSpriteGrid2 = World.cellGrids[indexTile];
            final CellGrid rawSpriteGrid3 = World.cellGrids[levelTile];
            final int centerX = GameScreen2.screenWidth / MainMenuScreen.constants[3];
            final int baseY = World.originY + MainMenuScreen.constants[31];
            // animTable2[0][k] gives, in order, the cell index, an x offset added to centerX and a
            // y offset subtracted from baseY; k is 1 for the indexTable grid, 2 for the levels
            // grid and 0 for the tile grid.
            SpriteSheet.drawFrameFlipped(g, rawSpriteGrid2.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[7]][MainMenuScreen.constants[0]]].frame, centerX + Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[7]][MainMenuScreen.constants[7]] + rawSpriteGrid2.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[7]][MainMenuScreen.constants[0]]].offsetX, baseY - Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[7]][MainMenuScreen.constants[3]] + rawSpriteGrid2.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[7]][MainMenuScreen.constants[0]]].offsetY, MainMenuScreen.constants[0], MainMenuScreen.constants[0]);
            SpriteSheet.drawFrameFlipped(g, rawSpriteGrid3.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[3]][MainMenuScreen.constants[0]]].frame, centerX + Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[3]][MainMenuScreen.constants[7]] + rawSpriteGrid3.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[3]][MainMenuScreen.constants[0]]].offsetX, baseY - Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[3]][MainMenuScreen.constants[3]] + rawSpriteGrid3.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[3]][MainMenuScreen.constants[0]]].offsetY, MainMenuScreen.constants[0], MainMenuScreen.constants[0]);
            // The tile sprite is drawn last, so it sits on top of the two per-page sprites.
            SpriteSheet.drawFrameFlipped(g, rawSpriteGrid.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[0]][MainMenuScreen.constants[0]]].frame, centerX + Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[0]][MainMenuScreen.constants[7]] + rawSpriteGrid.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[0]][MainMenuScreen.constants[0]]].offsetX, baseY - Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[0]][MainMenuScreen.constants[3]] + rawSpriteGrid.cells[Actor.animTable2[MainMenuScreen.constants[0]][MainMenuScreen.constants[0]][MainMenuScreen.constants[0]]].offsetY, MainMenuScreen.constants[0], MainMenuScreen.constants[0]);
            if (!GameScreen2.usePointer) {
                // The blink offset is declared outside the loop, but only the row equal to cursor
                // sets and uses it.
                int blink = 0;
                for (int row = MainMenuScreen.constants[0]; row < EncodedStrings.textArray074.length; ++row) {
                    if (MainMenuScreen.cursor == row) {
                        int shift = MainMenuScreen.constants[0];
                        // Rows after the first are raised by 5, so with spacing 40 row 1 puts its
                        // arrows at originY + 76 + 40 - 5 = originY + 111.
                        if (row > 0) {
                            shift = MainMenuScreen.constants[32];
                        }
                        final int rowShift = shift;
                        final int leftArrow = MainMenuScreen.constants[33];
                        final int leftX = World.originX + MainMenuScreen.constants[34];
                        // frameCounter % 7 is above 3 on 4, 5 and 6, so for three of every seven
                        // frames both arrows step one pixel toward the centre.
                        if (GameScreen2.frameCounter % MainMenuScreen.constants[35] > MainMenuScreen.constants[20]) {
                            blink = MainMenuScreen.constants[7];
                        }
                        // The left arrow passes 2 as the fourth argument and the right arrow
                        // passes 0, so the same frame is drawn once per side.
                        SpriteSheet.drawFrameFlipped(g, leftArrow, leftX + blink, World.originY + MainMenuScreen.constants[36] + row * rowSpacing + rowShift, MainMenuScreen.constants[3], LayoutTable.margin);
                        final int rightArrow = MainMenuScreen.constants[33];
                        final int rightX = World.originX + World.areaWidth - MainMenuScreen.constants[37];
                        if (GameScreen2.frameCounter % MainMenuScreen.constants[35] > MainMenuScreen.constants[20]) {
                            blink = MainMenuScreen.constants[7];
                        }
                        SpriteSheet.drawFrameFlipped(g, rightArrow, rightX - blink, World.originY + MainMenuScreen.constants[36] + row * rowSpacing + rowShift, MainMenuScreen.constants[0], LayoutTable.margin);
                    }
                }
            }
            // Pointer mode paints the two buttons with live page and slot labels; key mode draws
            // bevel boxes at the same spots and highlights the one the cursor is on.
            if (GameScreen2.usePointer) {
                this.navButton.label = EncodedStrings.textArray026[MainMenuScreen.page];
                this.navButton.paint(g);
                this.secondaryButton.label = EncodedStrings.textGrid002[MainMenuScreen.page][MainMenuScreen.slot];
                this.secondaryButton.paint(g);
            } else {
                UiRenderer.drawBevelBox(this.navButton.posX, this.navButton.posY, this.navButton.width, this.navButton.height, g);
                if (MainMenuScreen.cursor == MainMenuScreen.constants[7]) {
                    g.setColor(UiRenderer.highlightColor);
                    g.fillRect(this.navButton.posX, this.navButton.posY, this.navButton.width, this.navButton.height);
                    UiRenderer.drawBevelBox(this.navButton.posX, this.navButton.posY, this.navButton.width, this.navButton.height, g);
                }
                UiRenderer.drawBevelBox(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.height, g);
                if (MainMenuScreen.cursor == MainMenuScreen.constants[3]) {
                    g.setColor(UiRenderer.highlightColor);
                    g.fillRect(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.height);
                    UiRenderer.drawBevelBox(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.height, g);
                }
                BitmapFont.fontItalic.drawText(g, EncodedStrings.textArray026[MainMenuScreen.page], World.originX + MainMenuScreen.constants[38], World.originY + MainMenuScreen.constants[39] + rowSpacing, MainMenuScreen.constants[3]);
                // The slot label sits one row spacing below the page label, since shifting by one
                // doubles the spacing: originY + 66 + 80 when rows are 40 apart.
                BitmapFont.fontItalic.drawText(g, EncodedStrings.textGrid002[MainMenuScreen.page][MainMenuScreen.slot], World.originX + MainMenuScreen.constants[38], World.originY + MainMenuScreen.constants[39] + (rowSpacing << MainMenuScreen.constants[7]), MainMenuScreen.constants[3]);
            }
            // Recentred each frame using the panel's current width, which corrects the
            // constructor's x on 128-wide screens.
            MainMenuScreen.panel.x = World.originX + World.areaWidth / MainMenuScreen.constants[3] - MainMenuScreen.panel.width / MainMenuScreen.constants[3];
            MainMenuScreen.panel.y = World.originY + MainMenuScreen.constants[10];
            MainMenuScreen.panel.hint = EncodedStrings.text323;
            MainMenuScreen.panel.paint(g);
            super.render(g);
            // Resets the drawing colour to 0 after the base class has drawn.
            g.setColor(MainMenuScreen.constants[0]);
        } catch (Exception e) {
            // Any exception, such as an out-of-range page or slot index, stops the rest of this
            // frame's drawing and is logged here rather than thrown to the caller.
            System.out.println(String.valueOf(Strings.decodeHexXor("")) + MainMenuScreen.constants[0]);
            e.printStackTrace();
        }
    }

    private static void initConstants() {
        // Forty-seven entries, indices 0 to 46; initTables reads up to index 46.
        MainMenuScreen.constants = new int[47];
        MainMenuScreen.constants[0] = 0;
        MainMenuScreen.constants[1] = 128;
        MainMenuScreen.constants[2] = 120;
        MainMenuScreen.constants[3] = 2;
        MainMenuScreen.constants[4] = 170;
        MainMenuScreen.constants[5] = 190;
        MainMenuScreen.constants[6] = 220;
        MainMenuScreen.constants[7] = 1;
        MainMenuScreen.constants[8] = 100;
        MainMenuScreen.constants[9] = 45;
        MainMenuScreen.constants[10] = 62;
        MainMenuScreen.constants[11] = 60;
        MainMenuScreen.constants[12] = 26;
        MainMenuScreen.constants[13] = 8000;
        MainMenuScreen.constants[14] = 8001;
        MainMenuScreen.constants[15] = 8002;
        MainMenuScreen.constants[16] = 70;
        MainMenuScreen.constants[17] = 30;
        MainMenuScreen.constants[18] = 8003;
        MainMenuScreen.constants[19] = 4;
        MainMenuScreen.constants[20] = 3;
        MainMenuScreen.constants[21] = 320;
        MainMenuScreen.constants[22] = 160;
        MainMenuScreen.constants[23] = 35;
        MainMenuScreen.constants[24] = 88;
        MainMenuScreen.constants[25] = 8;
        MainMenuScreen.constants[26] = 6;
        MainMenuScreen.constants[27] = 5;
        MainMenuScreen.constants[28] = 65;
        MainMenuScreen.constants[29] = 40;
        MainMenuScreen.constants[30] = 20;
        MainMenuScreen.constants[31] = 50;
        MainMenuScreen.constants[32] = -5;
        MainMenuScreen.constants[33] = 989;
        MainMenuScreen.constants[34] = 10;
        MainMenuScreen.constants[35] = 7;
        MainMenuScreen.constants[36] = 76;
        MainMenuScreen.constants[37] = 15;
        MainMenuScreen.constants[38] = 85;
        MainMenuScreen.constants[39] = 66;
        MainMenuScreen.constants[40] = 11;
        MainMenuScreen.constants[41] = 27;
        MainMenuScreen.constants[42] = 28;
        MainMenuScreen.constants[43] = 23;
        MainMenuScreen.constants[44] = 24;
        MainMenuScreen.constants[45] = 25;
        MainMenuScreen.constants[46] = 9;
    }

    public static void clears() {
    }
}
