/*
 * Shows every ResourceTable.keys entry as a cell in a grid and lets the user pick one. enter sizes
 * and centers the grid from the screen width and preselects the entry whose ResourceTable.indexes
 * value matches a saved byte. update moves the selection with keys or a tap and calls openLevel,
 * which copies that entry's table values into ResourceTable's current fields, saves its index and
 * moves to a LoginScreen. paint draws each cell with the selected one in another color. enter has
 * to run before update or paint, because columns is zero until then and both divide by it.
 */
package game;

public final class MapScreen
extends GameScreen3
implements Actionable {
    private int originX;
    private int cellWidth;
    /**
     * Cell height 26 and gap 6 pixels are fixed; cellWidth and columns are computed in enter.
     */
    private int cellHeight = constants[0];
    private int gap = constants[1];
    private int originY;
    private int columns;
    private int selectedIndex = constants[9];
    /**
     * Back item with id 9999, the same value onEvent compares against.
     */
    private MenuItem board = new MenuItem(EncryptedStrings.backLabel, this, constants[3], null);
    private static int[] constants;

    @Override
    public final void update() {
        int _count = ResourceTable.keys.length;
        // The selection is kept as a flat index and split into grid coordinates here, then
        // recombined after the moves.
        int col = this.selectedIndex % this.columns;
        int row = this.selectedIndex / this.columns;
        // direction keys move the selection through the grid, wrapping at the edges
        if (GameScreen.pressed[constants[6]]) {
            // Wraps to the last row: with 10 entries and 4 columns that is (10-1)/4 = 2.
            if (MapScreen.isNegative(--row)) {
                row = (_count - constants[7]) / this.columns;
            }
        }
        if (GameScreen.pressed[constants[12]]) {
            // Past the last row goes back to row 0.
            if (MapScreen.isGreater(++row, (_count - constants[7]) / this.columns)) {
                row = constants[9];
            }
        }
        if (GameScreen.pressed[constants[13]]) {
            if (MapScreen.isNegative(--col)) {
                col = this.columns - constants[7];
            }
        }
        if (GameScreen.pressed[constants[1]]) {
            if (MapScreen.isGreaterOrEqual(++col, this.columns)) {
                col = constants[9];
            }
        }
        // A move can land on an empty cell in the last row, such as row 2, column 3 = index 11 of
        // 10 entries; it is clamped to the last entry, 9.
        if (MapScreen.isGreaterOrEqual(this.selectedIndex = row * this.columns + col, _count)) {
            this.selectedIndex = _count - constants[7];
        }
        if (GameScreen.pressed[constants[5]]) {
            MapScreen.openLevel(this.selectedIndex);
            return;
        }
        if (GameScreen.pressed[constants[14]]) {
            new LoginScreen().enter();
            return;
        }
        // Hit-tests each cell in index order with the same layout formula as paint and opens the
        // first cell under the tap.
        if (GameScreen.pointerTapped) {
            int i = constants[9];
            while (MapScreen.isLess(i, _count)) {
                int col2 = i % this.columns;
                int row2 = i / this.columns;
                int x = this.originX + col2 * (this.cellWidth + this.gap);
                int y = this.originY + row2 * (this.cellHeight + this.gap);
                if (GameScreen.isInsideArea(x, y, this.cellWidth, this.cellHeight)) {
                    this.selectedIndex = i;
                    MapScreen.openLevel(i);
                    return;
                }
                ++i;
            }
        }
        super.update();
        GameScreen.resetHeights();
    }

    static {
        Static.regClass(123);
        MapScreen.cinitclone();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public final void paint(GraphicsContext g) {
        GameScreen.drawBackground(g);
        int _count = ResourceTable.keys.length;
        int i = constants[9];
        while (MapScreen.isLess(i, _count)) {
            int col = i % this.columns;
            int row = i / this.columns;
            int x = this.originX + col * (this.cellWidth + this.gap);
            int y = this.originY + row * (this.cellHeight + this.gap);
            // The selected cell is filled with shadowColor and all others with highlightColor.
            int flag = MapScreen.isEqual(i, this.selectedIndex) ? constants[7] : constants[9];
            g.setColor(MapScreen.isNonZero(flag) ? FramePainter.shadowColor : FramePainter.highlightColor);
            g.fillRect(x, y, this.cellWidth, this.cellHeight);
            FramePainter.drawBorder(x, y, this.cellWidth, this.cellHeight, g);
            String name = ResourceTable.keys[i];
            // long names are cut and get a suffix
            if (MapScreen.isGreater(name.length(), constants[10])) {
                name = new StringBuffer().append(name.substring(constants[9], constants[11])).append(StringDecoder.decode("")).toString();
            }
            // The text is placed at the horizontal center of the cell and 6 pixels below its top.
            BitmapFont.fontTitle.drawText(g, name, x + this.cellWidth / constants[6], y + constants[1], Layout.textAnchor);
            ++i;
        }
        FramePainter.drawSideIcons(g, null, null, this.downTarget);
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Makes entry index current by copying its values, counts and flags into ResourceTable. It
     * then stores its indexes value under the same decoded key that enter reads back, so the
     * choice is preselected next time.
     */
    private static void openLevel(int index) {
        ResourceTable.prefix = ResourceTable.values[index];
        ResourceTable.version = ResourceTable.counts[index];
        ResourceTable.defaultFlag = ResourceTable.flags[index];
        String slot = StringDecoder.decode("");
        SaveRecord.saveByte(slot, ResourceTable.indexes[index]);
        new LoginScreen().enter();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        MapScreen.initConstants();
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    public MapScreen() {
    }

    private static boolean isNonZero(int flag) {
        return flag != 0;
    }

    private static void initConstants() {
        constants = new int[15];
        MapScreen.constants[0] = 0x9F ^ 0x85;
        MapScreen.constants[1] = 0x79 ^ 0x7F;
        MapScreen.constants[2] = -(0 ^ 1);
        MapScreen.constants[3] = 0x2700 ^ 0xF;
        MapScreen.constants[4] = 0x16 ^ 0x4C;
        MapScreen.constants[5] = 0x73 ^ 0x7F ^ (0xD ^ 4);
        MapScreen.constants[6] = 2 ^ 0;
        MapScreen.constants[7] = 1 ^ 0;
        MapScreen.constants[8] = 33 + 125 - 126 + 120 ^ 22 + 57 - -40 + 27;
        MapScreen.constants[9] = (0x65 ^ 3 ^ (0x21 ^ 0x55)) & (0x16 ^ 0x4B ^ (0x8E ^ 0xC1) ^ -(4 ^ 1));
        MapScreen.constants[10] = 0x0B ^ 5;
        MapScreen.constants[11] = 6 ^ 0xB;
        MapScreen.constants[12] = 0x57 ^ 0x13 ^ (0x6C ^ 0x20);
        MapScreen.constants[13] = 0x1A ^ 4 ^ (0xB2 ^ 0xA8);
        MapScreen.constants[14] = 122 + 67 - 140 + 121 ^ 117 + 163 - 183 + 69;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    @Override
    public final void onEvent(int type, Object source) {
        // Only the back item's id 9999 is handled; any other event type is ignored.
        if (MapScreen.isEqual(type, constants[3])) {
            new LoginScreen().enter();
        }
    }

    @Override
    public final void enter() {
        super.enter();
        super.downTarget = this.board;
        int w = GameScreen.screenWidth;
        // Cell width is at most 90 and at most a fifth of the screen. For a 240-wide screen,
        // min(90, 48) = 48, which gives 240/54 = 4 columns.
        this.cellWidth = Math.min(constants[4], w / constants[5]);
        this.columns = w / (this.cellWidth + this.gap);
        // Columns are clamped to between 2 and 5 whatever the screen width.
        if (MapScreen.isLess(this.columns, constants[6])) {
            this.columns = constants[6];
        }
        if (MapScreen.isGreater(this.columns, constants[5])) {
            this.columns = constants[5];
        }
        int _count = ResourceTable.keys.length;
        // Rounds up: 10 entries in 4 columns need (10+3)/4 = 3 rows.
        int rows = (_count + this.columns - constants[7]) / this.columns;
        int gw = this.columns * this.cellWidth + (this.columns - constants[7]) * this.gap;
        int gh = rows * this.cellHeight + (rows - constants[7]) * this.gap;
        // Centers the grid. With 4 columns and 3 rows the grid is 4*48+3*6 = 210 wide and 3*26+2*6
        // = 90 high. originY is raised a further 10 pixels.
        this.originX = GameScreen.halfWidth - gw / constants[6];
        this.originY = GameScreen.halfHeight - gh / constants[6] - constants[8];
        // preselect the entry that was saved last time
        int saved = SaveRecord.loadByte(StringDecoder.decode(""));
        int i = constants[9];
        while (MapScreen.isLess(i, ResourceTable.indexes.length)) {
            if (MapScreen.isEqual(ResourceTable.indexes[i], saved)) {
                this.selectedIndex = i;
                return;
            }
            ++i;
        }
    }

    public static void clears() {
    }
}
