/*
 * Grid menu over the ResourceTable.keys entries. activate sizes the grid to the screen and
 * restores the saved choice. updateMoves moves the selection with wrap-around keys or picks a cell
 * by pointer. paint draws each cell and fills the selected one with Painter2.fillColor. Choosing
 * an entry copies its parallel ResourceTable data into the current fields, saves its index byte
 * and opens MenuScreen5. The back key, or event 9999 from the pane Sprite, opens MenuScreen5
 * without choosing.
 */
package game2;

public final class MenuScreen4 extends GameBoard implements EventSink {

    private int gap;
    private int columns;
    private Sprite pane;
    private int originX, originY;
    /**
     * Index into keys and the parallel ResourceTable arrays; the constructor sets it to 0.
     */
    private int selected;
    /**
     * cellHeight is fixed at 26; cellWidth and columns are set only in activate, which must run
     * before updateMoves or paint divides by columns.
     */
    private int cellWidth, cellHeight = constants[0];
    private static int[] constants;

    static {
        Static.regClass(123);
        cinitclone();
    }

    @Override
    public final void updateMoves() {
        int count = ResourceTable.keys.length;
        int column = selected % columns;
        int row = selected / columns;
        if (isNonZero(GameCanvas.keyDown[constants[6]] ? 1 : 0)) {
            row--;
            if (isNegative(row)) {
                // Moving up from row 0 wraps to the last row, (count-1)/columns; with 11 entries
                // in 5 columns that is row 2.
                row = (count - constants[7]) / columns;
            }
        }
        if (isNonZero(GameCanvas.keyDown[constants[12]] ? 1 : 0)) {
            row++;
            if (isGreater(row, (count - constants[7]) / columns)) {
                row = constants[9];
            }
        }
        if (isNonZero(GameCanvas.keyDown[constants[13]] ? 1 : 0)) {
            column--;
            if (isNegative(column)) {
                // Horizontal moves wrap within the row; column bounds do not depend on how full
                // the row is.
                column = columns - constants[7];
            }
        }
        if (isNonZero(GameCanvas.keyDown[constants[1]] ? 1 : 0)) {
            column++;
            if (isAtLeast(column, columns)) {
                column = constants[9];
            }
        }
        int index;
        // The last row may be partly filled, so an index past the end is clamped; with 11 entries
        // in 5 columns, row 2 column 3 gives 13, clamped to 10.
        if (isAtLeast(index = row * columns + column, count)) {
            index = count - constants[7];
        }
        selected = index;
        if (isNonZero(GameCanvas.keyDown[constants[5]] ? 1 : 0)) {
            select(selected);
            return;
        }
        if (isNonZero(GameCanvas.keyDown[constants[14]] ? 1 : 0)) {
            new MenuScreen5().activate();
            return;
        }
        if (isNonZero(GameCanvas.resized ? 1 : 0)) {
            // pick the cell under the pointer, if any
            int i = constants[9];
            while (isLess(i, count)) {
                int cellColumn = i % columns;
                int cellRow = i / columns;
                if (isNonZero(GameCanvas.isInsideArea(originX + cellColumn * (cellWidth + gap), originY + cellRow * (cellHeight + gap), cellWidth, cellHeight) ? 1 : 0)) {
                    selected = i;
                    select(selected);
                    return;
                }
                i++;
            }
        }
        // Reached only when nothing was chosen and no screen change happened; the early returns
        // above skip resetFlags.
        super.updateMoves();
        GameCanvas.resetFlags();
    }

    @Override
    public final void paint(ScaledGraphics graphics) {
        GameCanvas.paintOverlay(graphics);
        int count = ResourceTable.keys.length;
        int i = constants[9];
        while (isLess(i, count)) {
            int column = i % columns;
            int row = i / columns;
            int x = originX + column * (cellWidth + gap);
            int y = originY + row * (cellHeight + gap);
            int highlighted;
            if (isEqual(i, selected)) {
                highlighted = constants[7];
            } else {
                highlighted = constants[9];
            }
            int isSelected = highlighted;
            int color;
            if (isNonZero(isSelected)) {
                color = Painter2.fillColor;
            } else {
                color = Painter2.textColor;
            }
            graphics.setColor(color);
            graphics.fillRect(x, y, cellWidth, cellHeight);
            Painter2.drawBorder(x, y, cellWidth, cellHeight, graphics);
            String string;
            // Labels longer than 14 characters are cut to their first 13 and followed by the
            // string StringDecoder returns.
            if (isGreater((string = ResourceTable.keys[i]).length(), constants[10])) {
                // shorten labels that do not fit the cell
                string = new StringBuffer().append(string.substring(constants[9], constants[11])).append(StringDecoder.decode("")).toString();
            }
            // Text starts at the cell's horizontal midpoint and 6 pixels below its top.
            BitmapFont.fontSmall.drawString(graphics, string, x + cellWidth / constants[6], y + constants[1], RenderTables.tileWidth);
            i++;
        }
        // downPiece is the pane Sprite assigned in activate.
        Painter2.drawButtons(graphics, null, null, downPiece);
    }

    public final void activate() {
        super.activate();
        downPiece = pane;
        int screenWidth = GameCanvas.screenWidth;
        // Cells are at most 90 wide and at most a fifth of the screen. A 240-wide screen gives 48,
        // then columns = 240 / 54 = 4.
        cellWidth = Math.min(constants[4], screenWidth / constants[5]);
        // lay the entries out in a grid of 2 to 5 columns
        columns = screenWidth / (cellWidth + gap);
        if (isLess(columns, constants[6])) {
            columns = constants[6];
        }
        if (isGreater(columns, constants[5])) {
            columns = constants[5];
        }
        int saved;
        // Ceiling division: 11 entries in 4 columns gives (11 + 3) / 4 = 3 rows. saved holds this
        // sum only briefly, then is reused for the stored byte.
        int rows = (saved = ResourceTable.keys.length + columns - constants[7]) / columns;
        // Width 4*48 + 3*6 = 210 in the example, so originX is viewHalfWidth - 105.
        int gridWidth = columns * cellWidth + (columns - constants[7]) * gap;
        int gridHeight = rows * cellHeight + (rows - constants[7]) * gap;
        originX = GameCanvas.viewHalfWidth - gridWidth / constants[6];
        // This puts the grid's vertical middle at viewHeight - 10.
        originY = GameCanvas.viewHeight - gridHeight / constants[6] - constants[8];
        // restore the previously saved choice
        saved = SaveRecord.readFirstByte(StringDecoder.decode(""));
        int i = constants[9];
        // If no stored index matches, selected keeps its earlier value.
        while (isLess(i, ResourceTable.indexes.length)) {
            if (isEqual(ResourceTable.indexes[i], saved)) {
                selected = i;
                return;
            }
            i++;
        }
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    /**
     * names, values, types and indexes are parallel to keys; entry i is copied to prefix, capacity
     * and marker, and indexes[i] is persisted so activate can restore it.
     */
    private static void select(int i) {
        ResourceTable.prefix = ResourceTable.names[i];
        ResourceTable.capacity = ResourceTable.values[i];
        ResourceTable.marker = ResourceTable.types[i];
        SaveRecord.saveByte(StringDecoder.decode(""), ResourceTable.indexes[i]);
        new MenuScreen5().activate();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    public static void clears() {
    }

    private static void initConstantTable() {
        // Key indices 2, 8, 4, 6, 5 and 12 drive up, down, left, right, choose and back in
        // updateMoves; the rest are sizes, limits and the 9999 event id.
        constants = new int[15];
        constants[0] = 26;
        constants[1] = 6;
        constants[2] = -1;
        constants[3] = 9999;
        constants[4] = 90;
        constants[5] = 5;
        constants[6] = 2;
        constants[7] = 1;
        constants[8] = 10;
        constants[9] = 0;
        constants[10] = 14;
        constants[11] = 13;
        constants[12] = 8;
        constants[13] = 4;
        constants[14] = 12;
    }

    public final void onEvent(int id, Object obj) {
        // 9999 is the id handed to the pane Sprite in the constructor.
        if (isEqual(id, constants[3])) {
            new MenuScreen5().activate();
        }
    }

    public MenuScreen4() {
        gap = constants[1];
        selected = constants[9];
        // The Sprite receives this screen, which implements EventSink, along with the id that
        // onEvent checks.
        pane = new Sprite(StringConstants.title, this, constants[3], null);
    }
}
