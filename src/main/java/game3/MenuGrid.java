/*
 * Lays out RecordTable.keys as a centred grid of cells and lets the player move a highlight with
 * direction buttons or pick a cell by touch. show() must run before render or handleInput because
 * it computes columns, cell size and origin. Opening an entry copies that entry's values from
 * RecordTable's parallel arrays, stores its order value and moves to CodeEntryScreen. The selector
 * button, a command with id 9999, also leads to CodeEntryScreen.
 */
package game3;

public final class MenuGrid extends GameScreen3 implements EventSink {

    private int cellWidth;
    private int cellHeight = 26;
    private int gap = 6;
    private int originX;
    private int originY;
    private int columns;
    private int selected = 0;
    private Button selector;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public MenuGrid() {
        // 9999 is the command id checked in onEvent
        selector = new Button(EncodedStrings.selectorLabel, this, 9999, null);
    }

    public static void cinitclone() {
    }

    public void show() {
        super.show();
        super.fireCommand = selector;

        int layoutWidth = GameScreen2.screenWidth;
        // Cells are a fifth of the screen width, capped at 90. Columns are then clamped to 2..5.
        // With a width of 240, cellWidth is 48 and columns is 240/54 = 4. With a width of 480,
        // cellWidth is 90 and columns is 5.
        cellWidth = Math.min(90, layoutWidth / 5);
        columns = layoutWidth / (cellWidth + gap);
        if (columns < 2) {
            columns = 2;
        }
        if (columns > 5) {
            columns = 5;
        }

        int total = RecordTable.keys.length;
        // Ceiling division: 10 entries in 4 columns give (10+3)/4 = 3 rows.
        int rows = (total + columns - 1) / columns;

        int gridWidth = columns * cellWidth + (columns - 1) * gap;
        int gridHeight = rows * cellHeight + (rows - 1) * gap;
        // The origin centres the grid, minus the gaps after the last column and row. With 4
        // columns of 48 the grid is 4*48 + 3*6 = 210 wide, so originX is halfWidth - 105. The grid
        // sits 10 pixels above the vertical centre.
        originX = GameScreen2.halfWidth - gridWidth / 2;
        originY = GameScreen2.halfHeight - gridHeight / 2 - 10;

        // preselect the entry that was stored last time
        int lastWorld = SaveEntry.loadByte(Strings.decodeHexXor(""));
        // The selection becomes the first index whose RecordTable.order value matches the loaded
        // value. If nothing matches, selected keeps its current value, which is 0 for a new grid.
        for (int i = 0; i < RecordTable.order.length; i++) {
            if (RecordTable.order[i] == lastWorld) {
                selected = i;
                break;
            }
        }
    }

    public void render(ScaledGraphics g) {
        GameScreen2.drawBackground(g);

        int total = RecordTable.keys.length;
        // Cell positions use the same formula as the touch hit test in handleInput, so the two
        // must change together.
        for (int i = 0; i < total; i++) {
            int col = i % columns;
            int row = i / columns;
            int cellX = originX + col * (cellWidth + gap);
            int cellY = originY + row * (cellHeight + gap);
            boolean isSelected = (i == selected);
            g.setColor(isSelected ? UiRenderer.highlightColor : UiRenderer.fillColor);
            g.fillRect(cellX, cellY, cellWidth, cellHeight);
            UiRenderer.drawBevelBox(cellX, cellY, cellWidth, cellHeight, g);
            String label = RecordTable.keys[i];
            // long labels are cut and get a suffix
            if (label.length() > 14) {
                label = label.substring(0, 13) + Strings.decodeHexXor("");
            }
            BitmapFont.fontItalic.drawText(g, label, cellX + cellWidth / 2, cellY + 6, LayoutTable.entryCount);
        }

        UiRenderer.drawItemIcons(g, null, null, super.fireCommand);
    }

    public void handleInput() {
        int total = RecordTable.keys.length;
        // The selection is split into column and row so each direction wraps on its own axis.
        int col = selected % columns;
        int row = selected / columns;

        // up
        if (GameScreen2.buttonPressed[2]) {
            row--;
            if (row < 0) {
                // Wrapping up from row 0 goes to the last row, which may be only partly filled.
                row = (total - 1) / columns;
            }
        }
        // down
        if (GameScreen2.buttonPressed[8]) {
            row++;
            if (row > (total - 1) / columns) {
                row = 0;
            }
        }
        // left
        if (GameScreen2.buttonPressed[4]) {
            col--;
            if (col < 0) {
                col = columns - 1;
            }
        }
        // right
        if (GameScreen2.buttonPressed[6]) {
            col++;
            if (col >= columns) {
                col = 0;
            }
        }

        // Moving into an empty cell of a partial last row is clamped to the final entry. With 10
        // entries in 4 columns, row 2 column 3 gives 11, which becomes 9.
        selected = row * columns + col;
        if (selected >= total) {
            selected = total - 1;
        }

        // Button 5 opens the highlighted entry. Button 12 goes straight to CodeEntryScreen without
        // changing the RecordTable fields.
        if (GameScreen2.buttonPressed[5]) {
            openLevel(selected);
            return;
        }
        if (GameScreen2.buttonPressed[12]) {
            new CodeEntryScreen().show();
            return;
        }

        // When suspended, the first cell that GameScreen2.overlapsRect reports becomes the
        // selection and is opened right away.
        if (GameScreen2.suspended) {
            for (int i = 0; i < total; i++) {
                int cellCol = i % columns;
                int cellRow = i / columns;
                int cellX = originX + cellCol * (cellWidth + gap);
                int cellY = originY + cellRow * (cellHeight + gap);
                if (GameScreen2.overlapsRect(cellX, cellY, cellWidth, cellHeight)) {
                    selected = i;
                    openLevel(selected);
                    return;
                }
            }
        }

        // Reached only when nothing was opened. Flags are cleared after the base handling so
        // presses are not read again on the next pass.
        super.handleInput();
        GameScreen2.clearFlags();
    }

    public void onEvent(int type, Object data) {
        if (type == 9999) {
            new CodeEntryScreen().show();
        }
    }

    /**
     * Uses index into the parallel arrays values, sizes, levels and order. Each array must have at
     * least as many entries as keys.
     */
    private static void openLevel(int index) {
        RecordTable.prefix = RecordTable.values[index];
        RecordTable.capacity = RecordTable.sizes[index];
        RecordTable.activeKey = RecordTable.levels[index];
        SaveEntry.writeInt(Strings.decodeHexXor(""), RecordTable.order[index]);
        new CodeEntryScreen().show();
    }

    public static void clears() {
    }
}
