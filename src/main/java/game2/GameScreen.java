/*
 * Builds and runs a start menu: a text input field, two cycling selectors whose indexes pick slot
 * tables for a three-layer preview, and four sprites built with the event numbers 8000 to 8003
 * that onEvent handles. The static initializer fills constants25 and the lookup tables before the
 * lazily created singleton's constructor reads them. Each frame, updateMoves turns key flags into
 * focus and selection changes, reset advances the animation clock and repositions buttons, and
 * paint draws the panel, preview, selectors and input field. The static rowIndex, columnIndex and
 * rowIndex2 are shared by all these methods, and onEvent reads them when the start sprite fires.
 */
package game2;

/**
 * ゲーム開始メニュー画面。
 * テキスト入力欄、2段の選択項目、選択に応じたプレビュー、ボタンを表示する。
 */
public final class GameScreen extends GameBoard implements EventSink
{
    /** シングルトンインスタンス */
    private static GameScreen instance;

    /** テキスト入力フィールド */
    private static TextInputField cursor;

    /** 1段目の選択項目（rowLabels）を表示するスプライト */
    private Sprite startButton;

    /** 2段目の選択項目（variantLabels）を表示するスプライト */
    private Sprite exitButton;

    // 選択中の行・列に対応するスロットテーブル番号
    private static int[][] tileGrid;

    // 行ごとのもう一つのスロットテーブル番号
    private static int[] secondaryTileIds;

    // 行ごとの3つ目のスロットテーブル番号
    private static int[] tileSlots;

    // 現在選択中の行ラベルのインデックス
    private static int rowIndex = 0;

    // 現在選択中の列ラベルのインデックス
    private static int columnIndex = 0;

    // 直前にボタンで操作したメニュー項目 (1=行, 2=列)
    private int mode = 0;

    // フォーカス中のメニュー項目 (0=入力欄, 1=行, 2=列)
    private static int rowIndex2;

    // 定数
    private static int[] constants25;

    /**
     * コンストラクタ。レイアウト、コンポーネントの初期化を行う。
     */
    public GameScreen()
    {
    	// A screen exactly 128 wide gets the small 128x120 area at origin (0, 0), since (128 -
    	// 128) / 2 is 0; any other width gets a 170x190 area centred by halving the spare space,
    	// so a 240x320 screen gives originX (240 - 170) / 2 = 35 and originY (320 - 220) / 2 = 50.
    	if (isEqual(GameCanvas.screenWidth, constants25[1])) {
    		Game.setSize(constants25[1], constants25[2]);
    		Game.originX = (GameCanvas.screenWidth - constants25[1]) / constants25[3];
    		Game.originY = constants25[0];
    	}
    	else {
    		Game.setSize(constants25[4], constants25[5]);
    		Game.originX = (GameCanvas.screenWidth - constants25[4]) / constants25[3];
    		Game.originY = (GameCanvas.screenHeight - constants25[6]) / constants25[3];
    	}
    	// Selects row 1 for now; activate replaces this before the screen is shown.
    	rowIndex = constants25[7];
    	cursor = new TextInputField();
    	cursor.title = StringConstants.titleText;
    	cursor.width = constants25[8];
    	cursor.posX = Game.originX + constants25[9];
    	// Centres the field in the area: with a 170-wide area at originX 35 and width 100, posX is
    	// 35 + 85 - 50 = 70.
    	cursor.posX = Game.originX + Game.areaWidth / constants25[3] - cursor.width / constants25[3];
    	cursor.posY = Game.originY + constants25[10];
    	// On the 128-wide layout the field shrinks to 60; posX was already computed from width
    	// 100, and paint recomputes it from the new width on every frame.
    	if (isEqual(GameCanvas.screenWidth, constants25[1])) {
    		cursor.width = constants25[11];
    	}
    	cursor.height = constants25[12];
    	// constants25[7] is 1, so the cursor always starts shown.
    	cursor.cursorShown = constants25[7] != 0;
    	cursor.setInputMode(constants25[0]);
    	rowIndex = constants25[7];
    	columnIndex = constants25[0];
    	// Each sprite receives one of 8000, 8001, 8002 and 8003, the same numbers that the switch
    	// in onEvent handles.
    	centerButton = new Sprite(StringConstants.startText, this, constants25[13], null);
    	leftButton = new Sprite(StringConstants.exitText, this, constants25[14], null);
    	// Both selector sprites are centred horizontally using half the cell size; the first sits
    	// at originY + 100 and the second at originY + 140, 40 lower.
    	startButton = new Sprite("", this, constants25[15], null, Game.originX + Game.areaWidth / constants25[3] - GameBoard.cellSize / constants25[3], Game.originY + constants25[16] + constants25[17]);
    	exitButton = new Sprite("", this, constants25[18], null, Game.originX + Game.areaWidth / constants25[3] - GameBoard.cellSize / constants25[3], Game.originY + constants25[16] + constants25[16]);
    	// Starts with focus on the input field, so downPiece shows the field's ticker just as
    	// updateMoves does while rowIndex2 is 0.
    	downPiece = cursor.ticker;
    }

    /**
     * フレームカウンタから行・列の初期選択を決めてから画面を有効にする。
     */
    public final void activate()
    {
        // Uses the frame counter as a cheap varying seed: the row becomes counter mod 2 and the
        // column counter mod 4, matching the 2 rows and 4 columns of tileGrid, so a counter of 13
        // gives row 1, column 1.
        rowIndex = GameCanvas.frameCounter % constants25[3];
        columnIndex = GameCanvas.frameCounter % constants25[19];
        super.activate();
    }

    /**
     * 入力フィールドにキーを渡す。
     * @param key キーコード
     */
    public final void handleInput(int key)
    {
        // All key codes go to the text field, whatever item has focus; updateMoves moves the
        // selectors separately from the keyDown flags.
        cursor.handleKey(key);
    }

    /**
     * アニメーションカウンタを進め、ポインタ対応の広い画面ではボタン配置を更新する。
     */
    public final void reset()
    {
        // The clock counts up by one per call and, once past screenWidth * 3 + 100, restarts at
        // 100; on a 240-wide screen it wraps after passing 820.
        Game.animClock += 1;
        if (Game.animClock > GameCanvas.screenWidth * constants25[20] + constants25[8]) {
            Game.animClock = constants25[8];
        }
        // Only pointer devices at least 320 wide get this layout: all three sprites go 26 pixels
        // above the bottom edge, at x offsets -160, -35 and +88 from the screen centre, so on a
        // 320x480 screen they land at x 0, 125 and 248, y 454.
        if (GameCanvas.hasPointer && isAtLeast(GameCanvas.screenWidth, constants25[21])) {
            if (isNotNull20((Object)leftButton)) {
                leftButton.left = GameCanvas.screenWidth / constants25[3] - constants25[22];
                leftButton.top = GameCanvas.screenHeight - constants25[12];
            }
            if (isNotNull20((Object)centerButton)) {
                centerButton.left = GameCanvas.screenWidth / constants25[3] - constants25[23];
                centerButton.top = GameCanvas.screenHeight - constants25[12];
            }
            if (isNotNull20((Object)downPiece)) {
                downPiece.left = GameCanvas.screenWidth / constants25[3] + constants25[24];
                downPiece.top = GameCanvas.screenHeight - constants25[12];
            }
        }
        // press is called on both selector sprites every time reset runs, whether or not they were
        // touched.
        if (isNotNull20((Object)exitButton)) {
            exitButton.press();
        }
        if (isNotNull20((Object)startButton)) {
            startButton.press();
        }
    }

    /**
     * キー入力でフォーカス項目と、フォーカス中の項目の選択値を循環させる。
     */
    public final void updateMoves()
    {
        // Flag 2 moves focus back and flag 8 moves it forward, each wrapping around menuItems, so
        // with three items focus 0 goes back to 2 and focus 2 goes forward to 0.
        if (isNonZero24(GameCanvas.keyDown[constants25[3]] ? 1 : 0)) {
        	rowIndex2 = rowIndex2 - constants25[7];
            if (isNegative(rowIndex2)) {
            	rowIndex2 = StringConstants.menuItems.length - constants25[7];
            }
        }
        if (isNonZero24(GameCanvas.keyDown[constants25[25]] ? 1 : 0)) {
        	rowIndex2 = rowIndex2 + constants25[7];
            if (isAtLeast(rowIndex2, StringConstants.menuItems.length)) {
            	rowIndex2 = constants25[0];
            }
        }
        // While the input field has focus it is ticked every frame and its ticker becomes
        // downPiece.
        if (isZero22(rowIndex2)) {
        	downPiece = cursor.ticker;
            cursor.tick();
        }
        // Row focus: flags 4 and 6 step rowIndex down and up, wrapping at both ends of rowLabels,
        // and downPiece is cleared.
        if (isEqual(rowIndex2, constants25[7])) {
            if (isNonZero24(GameCanvas.keyDown[constants25[19]] ? 1 : 0)) {
            	rowIndex = rowIndex - constants25[7];
                if (isNegative(rowIndex)) {
                    rowIndex = StringConstants.rowLabels.length - constants25[7];
                }
            }
            if (isNonZero24(GameCanvas.keyDown[constants25[26]] ? 1 : 0)) {
            	rowIndex = rowIndex + constants25[7];
                // rowIndex also indexes the two-row tables from initTables, so rowLabels must not
                // hold more entries than those tables have rows.
                if (isGreater(rowIndex, StringConstants.rowLabels.length - constants25[7])) {
                	rowIndex = constants25[0];
                }
            }
            downPiece = null;
        }
        // Column focus bounds columnIndex by the length of variantLabels[0] for every row, while
        // paint reads variantLabels[rowIndex] with that index.
        if (isEqual(rowIndex2, constants25[3])) {
            if (isNonZero24(GameCanvas.keyDown[constants25[19]] ? 1 : 0)) {
                columnIndex = columnIndex - constants25[7];
                if (isNegative(columnIndex)) {
                    columnIndex = StringConstants.variantLabels[constants25[0]].length - constants25[7];
                }
            }
            if (isNonZero24(GameCanvas.keyDown[constants25[26]] ? 1 : 0)) {
            	columnIndex = columnIndex + constants25[7];
                if (isGreater(columnIndex, StringConstants.variantLabels[constants25[0]].length - constants25[7])) {
                	columnIndex = constants25[0];
                }
            }
        }
        // When the resized flag is set and the call on this rectangle near the top of the area
        // returns true, focus returns to the input field.
        if (isNonZero24(GameCanvas.resized ? 1 : 0)) {
            if (isNonZero24(GameCanvas.isInsideArea(Game.originX + constants25[27], Game.originY + constants25[28], Game.areaWidth - constants25[27], GameBoard.centerX) ? 1 : 0)) {
            	rowIndex2 = constants25[0];
            }
        }
        // Local focus handling runs before the base class update, and the visited flags and frame
        // timers are cleared only after both.
        super.updateMoves();
        GameCanvas.clearVisitedFlags();
        GameCanvas.resetFrameTimers();
    }

    /**
     * ボタンからのイベントを受け取る。
     *  8000: 入力テキストと選択中の行・スロット番号を送信
     *  8001: ランキング画面が空ならデータを確定、そうでなければランキング画面を有効化
     *  8002: 行の選択を一つ戻す
     *  8003: 列の選択を一つ進める
     * @param eventId イベントID
     * @param payload イベントデータ
     */
    public final void onEvent(int eventId, Object payload)
    {
        switch (eventId) {
            case 8000: {
                // Sends the typed text, the row index and the tileGrid entry for the current cell;
                // row 1, column 2 sends 24.
                Messenger.getInstance().send(
                    cursor.getText(),
                    rowIndex,
                    tileGrid[rowIndex][columnIndex]
                );
                return;
            }
            case 8001: {
                // When the ranking screen reports empty, the data store is committed and the
                // ranking screen is not opened.
                if (isNonZero24(RankingScreen.getInstance().empty ? 1 : 0)) {
                	GameCanvas.dataStore.commit();
                    return;
                }
                RankingScreen.getInstance().activate();
                return;
            }
            case 8002: {
            	mode = constants25[7];
            	rowIndex2 = constants25[7];
            	// mode and rowIndex2 were both just set to 1, so this test always passes and
            	// rowIndex is always decremented; dropping below 0 wraps to the last row label.
            	if (isEqual(mode, rowIndex2) && isNegative(rowIndex = rowIndex - constants25[7])) {
            		rowIndex = StringConstants.rowLabels.length - constants25[7];
            	}
                return;
            }
            case 8003: {
            	mode = constants25[3];
            	rowIndex2 = constants25[3];
            	// As with 8002, the equality always holds, so columnIndex always advances and
            	// wraps to 0 past the last entry of variantLabels[0].
            	if (isEqual(mode, rowIndex2) && isGreater(columnIndex = columnIndex + constants25[7], StringConstants.variantLabels[constants25[0]].length - constants25[7])) {
            		columnIndex = constants25[0];
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * メニューUI、選択項目、プレビューを描画。
     * @param g 描画先のグラフィックスコンテキスト
     */
    public final void paint(final ScaledGraphics g)
    {
        try {
            GameCanvas.paintOverlay(g);
            Painter2.drawPanel(Game.originX, Game.originY, Game.areaWidth, Game.areaHeight, g);
            // n is the vertical spacing between menu lines: 40 normally, 20 on the 128-wide
            // layout.
            int n = constants25[29];
            if (isEqual(GameCanvas.screenWidth, constants25[1])) {
            	n = constants25[30];
            }

            // The current row and column pick three slot tables; for row 0, column 1 these are
            // grid slot 26, secondary 9 and tile slot 10.
            final int gridSlot = tileGrid[rowIndex][columnIndex];
            final int primaryId = secondaryTileIds[rowIndex];

            final int tileSlot = tileSlots[rowIndex];
            final SlotTable gridTable = Game.slotTables[gridSlot];
            final SlotTable primaryTable = Game.slotTables[primaryId];
            final SlotTable slotTableSrcA = Game.slotTables[tileSlot];
            // The preview is anchored at the horizontal screen centre, 50 pixels below the area
            // top.
            final int slotDestX = GameCanvas.screenWidth / constants25[3];
            final int slotDestY = Game.originY + constants25[31];

            // Layers are drawn in the order secondary table, tile-slot table, then grid table, so
            // the grid layer ends up on top; for each, Actor.mapTable[0][k] gives the slot index,
            // an x offset that is added and a y offset that is subtracted, and the slot's own
            // offsets are added to both.
            FrameCache.drawFrameAligned(g,
                    primaryTable.slots[Actor.mapTable[constants25[0]][constants25[7]][constants25[0]]].frame,
                    slotDestX + Actor.mapTable[constants25[0]][constants25[7]][constants25[7]]
                            + primaryTable.slots[Actor.mapTable[constants25[0]][constants25[7]][constants25[0]]].offsetX,
                    slotDestY - Actor.mapTable[constants25[0]][constants25[7]][constants25[3]]
                            + primaryTable.slots[Actor.mapTable[constants25[0]][constants25[7]][constants25[0]]].offsetY,
                    constants25[0],
                    constants25[0]);

            FrameCache.drawFrameAligned(g,
                    slotTableSrcA.slots[Actor.mapTable[constants25[0]][constants25[3]][constants25[0]]].frame,
                    slotDestX + Actor.mapTable[constants25[0]][constants25[3]][constants25[7]]
                            + slotTableSrcA.slots[Actor.mapTable[constants25[0]][constants25[3]][constants25[0]]].offsetX,
                    slotDestY - Actor.mapTable[constants25[0]][constants25[3]][constants25[3]]
                            + slotTableSrcA.slots[Actor.mapTable[constants25[0]][constants25[3]][constants25[0]]].offsetY,
                    constants25[0],
                    constants25[0]);

            FrameCache.drawFrameAligned(g,
                    gridTable.slots[Actor.mapTable[constants25[0]][constants25[0]][constants25[0]]].frame,
                    slotDestX + Actor.mapTable[constants25[0]][constants25[0]][constants25[7]]
                            + gridTable.slots[Actor.mapTable[constants25[0]][constants25[0]][constants25[0]]].offsetX,
                    slotDestY - Actor.mapTable[constants25[0]][constants25[0]][constants25[3]]
                            + gridTable.slots[Actor.mapTable[constants25[0]][constants25[0]][constants25[0]]].offsetY,
                    constants25[0],
                    constants25[0]);
            // Without a pointer, focus is shown by two markers beside the focused line only.
            if (isZero22(GameCanvas.hasPointer ? 1 : 0)) {
                for (int i = constants25[0]; isLessThan(i, StringConstants.menuItems.length); ++i) {
                    if (isEqual(rowIndex2, i)) {
                        // Lines below the first are pulled up 5 pixels: with n 40, focus 2 gives
                        // an offset of 80 - 5 = 75, placing the markers at originY + 151.
                        final int n4 = n * i + (isPositive(i) ? constants25[32] : constants25[0]);
                        final int frame = constants25[33];
                        final int n6 = Game.originX + constants25[34];
                        int n7;
                        // During frames where counter mod 7 exceeds 3, both markers shift one
                        // pixel inward, so they move on a seven-frame cycle.
                        if (isGreater(GameCanvas.frameCounter % constants25[35], constants25[20])) {
                            n7 = constants25[7];
                        }
                        else {
                            n7 = constants25[0];
                        }
                        FrameCache.drawFrameAligned(g, frame, n6 + n7, Game.originY + constants25[36] + n4, constants25[3], FrameOffsets.offset);
                        final int frame2 = constants25[33];
                        final int n8 = Game.originX + Game.areaWidth - constants25[37];
                        int n9;
                        if (isGreater(GameCanvas.frameCounter % constants25[35], constants25[20])) {
                            n9 = constants25[7];
                        }
                        else {
                            n9 = constants25[0];
                        }
                        FrameCache.drawFrameAligned(g, frame2, n8 - n9, Game.originY + constants25[36] + n4, constants25[0], FrameOffsets.offset);
                    }
                }
            }
            // With a pointer, the selector sprites show the current labels as their text;
            // otherwise the labels are drawn by hand inside bordered boxes.
            if (isNonZero24(GameCanvas.hasPointer ? 1 : 0)) {
            	startButton.text = StringConstants.rowLabels[rowIndex];
                startButton.paint(g);
            	exitButton.text = StringConstants.variantLabels[rowIndex][columnIndex];
                exitButton.paint(g);
            }
            else {
                Painter2.drawBorder(startButton.left, startButton.top, startButton.width, startButton.height, g);
                // The focused box is filled with Painter2.fillColor and then bordered again,
                // because the fill covers the border drawn before it.
                if (isEqual(rowIndex2, constants25[7])) {
                	g.setColor(Painter2.fillColor);
                	g.fillRect(startButton.left, startButton.top, startButton.width, startButton.height);
                    Painter2.drawBorder(startButton.left, startButton.top, startButton.width, startButton.height, g);
                }
                Painter2.drawBorder(exitButton.left, exitButton.top, exitButton.width, exitButton.height, g);
                if (isEqual(rowIndex2, constants25[3])) {
                	g.setColor(Painter2.fillColor);
                	g.fillRect(exitButton.left, exitButton.top, exitButton.width, exitButton.height);
                    Painter2.drawBorder(exitButton.left, exitButton.top, exitButton.width, exitButton.height, g);
                }
                // The two labels are drawn one spacing apart at originY + 66 + n and originY + 66
                // + 2n; n << 1 doubles n, so with n 40 they sit at 106 and 146.
                BitmapFont.fontSmall.drawString(g, StringConstants.rowLabels[rowIndex], Game.originX + constants25[38], Game.originY + constants25[39] + n, constants25[3]);
                BitmapFont.fontSmall.drawString(g, StringConstants.variantLabels[rowIndex][columnIndex], Game.originX + constants25[38], Game.originY + constants25[39] + (n << constants25[7]), constants25[3]);
            }
            // The field's position is recomputed every frame from the current origin and width, so
            // changes made since the constructor are followed.
            cursor.posX = Game.originX + Game.areaWidth / constants25[3] - cursor.width / constants25[3];
            cursor.posY = Game.originY + constants25[10];
            cursor.placeholder = StringConstants.titleText;
            cursor.paint(g);
            // The base class paints after this screen's content, so its drawing lies on top.
            super.paint(g);
            g.setColor(constants25[0]);
        }
        catch (Exception ex) {
            // Any exception while drawing is caught here, so a failed frame prints a line and a
            // stack trace instead of ending the paint loop.
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(constants25[0]).toString());
            ex.printStackTrace();
        }
    }

    /**
     * インスタンスがnullかどうかを判定。
     * @param n 判定対象
     * @return nullならtrue
     */
    private static boolean isNull15(final Object n) {
        return n == null;
    }

    /**
     * インスタンスがnullでないかを判定。
     * @param n 判定対象
     * @return nullでなければtrue
     */
    private static boolean isNotNull20(final Object n) {
        return n != null;
    }

    /**
     * シングルトンインスタンスを返す（未生成なら生成する）。
     * @return インスタンス
     */
    public static GameScreen getInstance() {
        // Creates the instance on the first call; later calls return the same object.
        if (isNull15(instance)) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * 判定（正の値）。
     * @param n 判定対象
     * @return 正の値ならtrue
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * 判定（負の値）。
     * @param n 判定対象
     * @return 負の値ならtrue
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * 判定（より大きい）。
     * @param a 比較対象A
     * @param b 比較対象B
     * @return aがbより大きければtrue
     */
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    /**
     * 判定（等しい）。
     * @param a 比較対象A
     * @param b 比較対象B
     * @return 等しければtrue
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * 判定（0）。
     * @param n 判定対象
     * @return 0ならtrue
     */
    private static boolean isZero22(final int n) {
        return n == 0;
    }

    /**
     * 判定（非0）。
     * @param n 判定対象
     * @return 非0ならtrue
     */
    private static boolean isNonZero24(final int n) {
        return n != 0;
    }

    /**
     * 判定（以上）。
     * @param a 比較対象A
     * @param b 比較対象B
     * @return aがb以上ならtrue
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    /**
     * 判定（未満）。
     * @param a 比較対象A
     * @param b 比較対象B
     * @return aがb未満ならtrue
     */
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    static {
        // Runs once when the class is initialized, which happens before any constructor, so
        // constants25 and the tables are filled before getInstance builds the screen.
        Static.regClass(7);
        initTables();
    }

    public static void initTables() {
        // The constructor, reset, updateMoves, onEvent and paint all read these values by
        // position, so existing entries must keep their index; for example 0, 1 and 2 sit at
        // indexes 0, 7 and 3.
        constants25 = new int[] {
            0, 128, 120, 2, 170, 190, 220, 1, 100, 45,
            62, 60, 26, 8000, 8001, 8002, 70, 30, 8003, 4,
            3, 320, 160, 35, 88, 8, 6, 5, 65, 40,
            20, 50, -5, 989, 10, 7, 76, 15, 85, 66,
            11, 27, 28, 23, 24, 25, 9
        };
        // One row per selectable row and one column per selectable column; these values index
        // Game.slotTables in paint, and row 1, column 0 gives slot table 2.
        tileGrid = new int[][] {
            { 11, 26, 27, 28 },
            { 2, 23, 24, 25 }
        };
        // Both arrays are indexed by rowIndex alone, so the secondary and tile-slot layers change
        // with the row but never with the column.
        secondaryTileIds = new int[] { 9, 0 };
        tileSlots = new int[] { 10, 1 };
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }
}
