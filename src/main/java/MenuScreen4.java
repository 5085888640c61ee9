/**
 * Grid selection screen for the entries of ResourceIndex.keys. activate lays out the grid and
 * restores the stored choice. updateCommands moves the selection with keys or a hit test and
 * either enters an entry or goes back. paint draws each cell, highlighting the selected one.
 * enterLevel copies the chosen entry's parallel-array values into ResourceIndex, saves its order
 * value and opens a CountdownMenuPanel.
 */
public final class MenuScreen4 extends GameScreen3 implements Actionable {

    private Widget menu;

    private int cellWidth;
    private int cellHeight = 26;
    private int gapX = 6;
    private int columns;
    private int originX;
    private int originY;
    private int selectedIndex = 0;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public void activate() {
        super.activate();
        rightCommand = menu;

        int screenW = GameScreen.screenWidth;

        // The cell width is a fifth of the screen, capped at 90. A 240-pixel screen gives 48.
        cellWidth = Math.min(90, screenW / 5);

        // On that 240-pixel screen, 240 / (48 + 6) gives 4 columns. The result is then clamped to
        // the range 2 to 5.
        columns = screenW / (cellWidth + gapX);
        if (columns < 2) columns = 2;
        if (columns > 5) columns = 5;

        int total = ResourceIndex.keys.length;
        // This is a ceiling division: 11 keys over 4 columns gives 14 / 4 = 3 rows.
        int rows = (total + columns - 1) / columns;

        // There are only columns - 1 gaps, so 4 cells of width 48 span 4*48 + 3*6 = 210.
        int gridW = columns * cellWidth + (columns - 1) * gapX;
        int gridH = rows * cellHeight + (rows - 1) * gapX;

        // The grid is centered on screen, then raised 10 pixels.
        originX = GameScreen.halfWidth - gridW / 2;
        originY = GameScreen.halfHeight - gridH / 2 - 10;

        // Reads the stored order value. The loop below maps it back to the index whose order entry
        // matches. If nothing matches, selectedIndex keeps its previous value.
        int currentOrder = SaveRecord.readFirstByte(
                StringDecoder.decodeHexXor(""));

        for (int i = 0; i < ResourceIndex.order.length; i++) {
            if (ResourceIndex.order[i] == currentOrder) {
                selectedIndex = i;
                break;
            }
        }
    }

    public void updateCommands() {
        int total = ResourceIndex.keys.length;
        int col = selectedIndex % columns;
        int row = selectedIndex / columns;

        // key 2: up
        if (GameScreen.keyDown[2]) {
            row -= 1;
            // Moving up from the top row wraps to the last row, (total - 1) / columns.
            if (row < 0) row = (total - 1) / columns;
        }

        // key 8: down
        if (GameScreen.keyDown[8]) {
            row += 1;
            if (row > (total - 1) / columns) row = 0;
        }

        // key 4: left
        if (GameScreen.keyDown[4]) {
            col -= 1;
            if (col < 0) col = columns - 1;
        }

        // key 6: right
        if (GameScreen.keyDown[6]) {
            col += 1;
            if (col >= columns) col = 0;
        }

        // Several direction keys can apply in one call. An index past the short last row is
        // clamped: with 11 items and 4 columns, row 2, column 3 gives 11, which becomes 10.
        int idx = row * columns + col;
        if (idx >= total) idx = total - 1;
        selectedIndex = idx;

        // key 5: select
        if (GameScreen.keyDown[5]) {
            enterLevel(selectedIndex);
            return;
        }

        // key 12: back
        if (GameScreen.keyDown[12]) {
            CountdownMenuPanel c = new CountdownMenuPanel();
            c.activate();
            return;
        }

        // Each cell is tested with the same geometry that paint uses, and the first cell that
        // matches is entered.
        if (GameScreen.resized) {
            for (int i = 0; i < total; i++) {
                int c2 = i % columns;
                int r2 = i / columns;

                int cx = originX + c2 * (cellWidth + gapX);
                int cy = originY + r2 * (cellHeight + gapX);

                if (GameScreen.isInsideArea(cx, cy, cellWidth, cellHeight)) {
                    selectedIndex = i;
                    enterLevel(selectedIndex);
                    return;
                }
            }
        }

        // The select, back and hit-test paths return early, so they skip super.updateCommands and
        // resetFlags.
        super.updateCommands();
        GameScreen.resetFlags();
    }

    public void paint(ScaledGraphics g) {
        GameScreen.drawBackground(g);

        int total = ResourceIndex.keys.length;

        for (int i = 0; i < total; i++) {
            int c = i % columns;
            int r = i / columns;

            int cx = originX + c * (cellWidth + gapX);
            int cy = originY + r * (cellHeight + gapX);

            boolean sel = (i == selectedIndex);

            g.setColor(sel ? WidgetPainter.colorText : WidgetPainter.colorShadow);
            g.fillRect(cx, cy, cellWidth, cellHeight);
            WidgetPainter.drawShadowBox(cx, cy, cellWidth, cellHeight, g);

            String label = ResourceIndex.keys[i];
            // Labels longer than 14 characters are cut to 13 characters plus a decoded suffix.
            if (label.length() > 14) {
                label = label.substring(0, 13) + StringDecoder.decodeHexXor("");
            }

            // Text is placed at the cell's horizontal middle, 6 pixels below its top.
            BitmapFont.fontE.drawText(
                    g, label, cx + cellWidth / 2, cy + 6,
                    LayoutTable.firstIndex);
        }

        WidgetPainter.drawIcons(g, null, null, rightCommand);
    }

    /**
     * values, counts, flags and order must be indexed in parallel with keys.
     */
    private static void enterLevel(int i) {
        ResourceIndex.label = ResourceIndex.values[i];
        ResourceIndex.capacity = ResourceIndex.counts[i];
        ResourceIndex.defaultFlag = ResourceIndex.flags[i];

        // Stores order[i], which activate reads back to restore this selection.
        SaveRecord.saveInt(
                StringDecoder.decodeHexXor(""),
                ResourceIndex.order[i]);

        CountdownMenuPanel c = new CountdownMenuPanel();
        c.activate();
    }

    public MenuScreen4() {
        // Event id 9999 is the value that onEvent checks for.
        menu = new Widget(StringConstants.back, this, 9999, null);
    }

    public void onEvent(int i, Object o) {
        if (i == 9999) {
            CountdownMenuPanel c = new CountdownMenuPanel();
            c.activate();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
