/*
 * Form screen showing eight labels in a centred panel, with a text field under each of the first
 * seven; its confirm command sends the seven field texts to Dispatcher and returns to the previous
 * screen. The constructor lays the fields out in 50-pixel rows and stores itself in the static
 * instance field. Each frame, updateState ticks the fields and may take the selection from the
 * PathTracker result, and updateCommands moves the selection by key or pointer and steers the
 * tracker toward it. onKey feeds keys only to active fields. paint re-initialises the tracker with
 * the row geometry before drawing it.
 */
package app.game;

public final class MenuScreen3 extends GameScreen3 implements Actionable {

    /**
     * Tracker shared by updateState, paint and updateCommands; its target is always set as
     * selected * cellSize.
     */
    public PathTracker model;
    /**
     * Holds the most recently constructed screen; no code in this class reads it.
     */
    public static MenuScreen3 instance;
    /**
     * Selected row in 0..7 once keys move it; 7 is the label with no field, and the tracker's
     * segment can also set it, including -1.
     */
    private int selected;
    private int panelX;
    private int panelTop;
    private int panelWidth;
    private int bottomY;
    private int innerWidth;
    private int labelX;
    private String[] labels;
    private String[] hints;
    /**
     * Seven fields against eight labels, so the last label has no input under it and is drawn in
     * another font.
     */
    private TextInputField[] items;
    /**
     * Filled by initTable from the static block before any instance exists: index 0 is 7, 1 is 8,
     * 2..8 hold 0..6 and the rest are layout values.
     */
    private static int[] constants53;

    static {
        // The class is registered before the table is built, and the table is filled before any
        // constructor or method indexes it.
        Static.regClass(20);
        cinitclone();
    }

    public MenuScreen3() {
        this.items = new TextInputField[MenuScreen3.constants53[0]];
        final String[] labels2 = new String[MenuScreen3.constants53[1]];
        labels2[MenuScreen3.constants53[2]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[3]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[4]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[5]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[6]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[7]] = StringDecoder.decode("");
        labels2[MenuScreen3.constants53[8]] = StringDecoder.decode("");
        // constants53[0] is 7, so this fills the eighth and last label slot.
        labels2[MenuScreen3.constants53[0]] = StringDecoder.decode("");
        this.labels = labels2;
        final String[] hints2 = new String[MenuScreen3.constants53[1]];
        // Every field's starting text is an empty hint, passed to setText below.
        hints2[MenuScreen3.constants53[2]] = "";
        hints2[MenuScreen3.constants53[3]] = "";
        hints2[MenuScreen3.constants53[4]] = "";
        hints2[MenuScreen3.constants53[5]] = "";
        hints2[MenuScreen3.constants53[6]] = "";
        hints2[MenuScreen3.constants53[7]] = "";
        hints2[MenuScreen3.constants53[8]] = "";
        hints2[MenuScreen3.constants53[0]] = "";
        this.hints = hints2;
        this.model = new PathTracker();
        MenuScreen3.instance = this;
        // The 200-pixel panel is centred: with halfWidth 120, panelX is 20; bottomY is
        // screenHeight - 40.
        this.panelX = GameCanvas.halfWidth - MenuScreen3.constants53[9];
        this.panelTop = MenuScreen3.constants53[10];
        this.panelWidth = MenuScreen3.constants53[11];
        this.bottomY = GameCanvas.screenHeight - MenuScreen3.constants53[12];
        // innerWidth is 200 - 40 = 160 and labelX is halfWidth - 80, so with halfWidth 120 the
        // fields run from x 40 to 200.
        this.innerWidth = this.panelWidth - MenuScreen3.constants53[12];
        this.labelX = GameCanvas.halfWidth - this.innerWidth / MenuScreen3.constants53[4];
        for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
            (this.items[i] = new TextInputField()).title = this.labels[i];
            this.items[i].left = this.labelX;
            // Rows start at 50 and are 50 pixels apart: field 0 has top 50, field 6 has top 350.
            this.items[i].top = (i + MenuScreen3.constants53[3]) * MenuScreen3.constants53[13];
            this.items[i].width = this.innerWidth;
            // Field height is GameScreen3.baseY plus 2.
            this.items[i].height = GameScreen3.baseY + MenuScreen3.constants53[4];
            // 0 != 0 is false, so every field starts inactive; only the first is switched on
            // below.
            this.items[i].active = (MenuScreen3.constants53[2] != 0);
            this.items[i].setInputMode(MenuScreen3.constants53[5]);
            this.items[i].setText(this.hints[i]);
            // the first field starts focused
            if (isZero45(i)) {
                this.items[i].active = (MenuScreen3.constants53[3] != 0);
            }
        }
        // The left command carries id 1, the only id handleCommand acts on.
        super.leftCommand = new Widget(StringConstants.formTitle, this, MenuScreen3.constants53[3], null);
    }

    @Override
    public final void updateState() {
        super.updateState();
        // World.scrollOffset grows by one per frame and wraps to 100 once it passes screenWidth *
        // 3 + 100; a width of 240 wraps after 820.
        World.scrollOffset += MenuScreen3.constants53[3];
        if (greaterThan(World.scrollOffset, GameCanvas.screenWidth * MenuScreen3.constants53[5] + MenuScreen3.constants53[9])) {
            World.scrollOffset = MenuScreen3.constants53[9];
        }
        for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
            this.items[i].tick();
        }
        new TrackResult();
        // The tracker is read before advance() moves it; when its result is active or flagged, its
        // segment replaces the selection, truncated to a byte.
        final TrackResult trackResult = this.model.track();
        if (!isZero45(trackResult.active ? 1 : 0) || isNonZero49(trackResult.flag ? 1 : 0)) {
            this.selected = (byte) trackResult.segment;
        }
        this.model.advance();
        // A selection of -1 deactivates every field, so onKey then passes keys to none.
        if (isEqual(this.selected, MenuScreen3.constants53[14])) {
            for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
                this.items[i].active = (MenuScreen3.constants53[2] != 0);
            }
        }
    }

    @Override
    public final void paint(final ScaledGraphics sg) {
        // The whole screen is cleared with colour 0 before the shared background and the panel are
        // drawn.
        sg.setColor(MenuScreen3.constants53[2]);
        sg.fillRect(MenuScreen3.constants53[2], MenuScreen3.constants53[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScreen(sg);
        WidgetPainter.drawPanel(this.panelX, this.panelTop, this.panelWidth, this.bottomY, sg);
        BitmapFont.fontE.drawText(sg, StringConstants.formTitle, GameCanvas.halfWidth, this.panelTop + MenuScreen3.constants53[10], MenuScreen3.constants53[4]);
        // The tracker is re-initialised on every paint with 8 rows of 50 pixels over the panel
        // area below its top 25 pixels; panelTop 10 gives an area starting at y 35 with height
        // bottomY - 25.
        this.model.init(this.labels.length, MenuScreen3.constants53[13], this.panelX, this.panelTop + MenuScreen3.constants53[15], this.panelWidth, this.bottomY - MenuScreen3.constants53[15], MenuScreen3.constants53[3] != 0, MenuScreen3.constants53[2]);
        this.model.drawAt(sg, this.panelX, this.panelTop + MenuScreen3.constants53[15], this.panelWidth, this.bottomY - MenuScreen3.constants53[15]);
        for (int i = MenuScreen3.constants53[2]; lessThan(i, this.labels.length); ++i) {
            if (notEqual(i, this.labels.length - MenuScreen3.constants53[3])) {
                // Each label sits 13 pixels above its field, e.g. label 0 at y 37 over the field
                // at top 50.
                BitmapFont.fontJ.drawText(sg, this.labels[i], GameCanvas.halfWidth, (i + MenuScreen3.constants53[3]) * MenuScreen3.constants53[13] - MenuScreen3.constants53[16], MenuScreen3.constants53[4]);
            } else {
                // The last label, which has no field, uses fontL instead of fontJ.
                BitmapFont.fontL.drawText(sg, this.labels[i], GameCanvas.halfWidth, (i + MenuScreen3.constants53[3]) * MenuScreen3.constants53[13] - MenuScreen3.constants53[16], MenuScreen3.constants53[4]);
            }
        }
        for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
            this.items[i].paintContent(sg);
        }
        // The base screen paints last, over the form.
        super.paint(sg);
    }

    @Override
    public final void updateCommands() {
        // The key at index 2 moves the selection back, wrapping from 0 to 7; the key at index 8
        // moves it forward, wrapping from 7 to 0.
        if (isNonZero49(GameCanvas.keyDown[MenuScreen3.constants53[4]] ? 1 : 0)) {
            this.selected -= MenuScreen3.constants53[3];
            if (isNegative(this.selected)) {
                this.selected = this.labels.length - MenuScreen3.constants53[3];
            }
            this.model.setTarget(this.selected * this.model.cellSize);
        } else if (isNonZero49(GameCanvas.keyDown[MenuScreen3.constants53[1]] ? 1 : 0)) {
            this.selected += MenuScreen3.constants53[3];
            if (greaterThan(this.selected, this.labels.length - MenuScreen3.constants53[3])) {
                this.selected = MenuScreen3.constants53[2];
            }
            this.model.setTarget(this.selected * this.model.cellSize);
        }
        // After either key only the selected field is made active; at selection 7 no field exists,
        // so none takes keys.
        if (!isZero45(GameCanvas.keyDown[MenuScreen3.constants53[4]] ? 1 : 0) || isNonZero49(GameCanvas.keyDown[MenuScreen3.constants53[1]] ? 1 : 0)) {
            GameCanvas.resetFlags();
            for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
                this.items[i].active = (MenuScreen3.constants53[2] != 0);
            }
            if (lessThan(this.selected, this.items.length)) {
                this.items[this.selected].active = (MenuScreen3.constants53[3] != 0);
            }
            this.model.setTarget(this.selected * this.model.cellSize);
        }
        // A pointer in the panel while GameCanvas.resized is set selects the last field whose box
        // holds the point; this changes selected but not which field is active.
        if (isNonZero49(GameCanvas.isInsideArea(this.panelX, this.panelTop, this.panelWidth, this.bottomY) ? 1 : 0) && isNonZero49(GameCanvas.resized ? 1 : 0)) {
            for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
                if (isNonZero49(GameCanvas.isInsideArea(this.items[i].left, this.items[i].top, this.items[i].width, this.items[i].height) ? 1 : 0)) {
                    this.selected = i;
                }
            }
        }
        super.updateCommands();
        // Flags are cleared again after the base class has handled commands.
        GameCanvas.resetFlags();
    }

    @Override
    public final void onKey(final int key) {
        super.onKey(key);
        // Fields are only made active in the constructor and in updateCommands, one at a time, so
        // a key reaches at most one field.
        for (int i = MenuScreen3.constants53[2]; lessThan(i, this.items.length); ++i) {
            if (isNonZero49(this.items[i].active ? 1 : 0)) {
                this.items[i].handleKey(key);
            }
        }
    }

    @Override
    public final void handleCommand(final int id, final Object obj) {
        switch (id) {
            case 1: {
                // Sends the texts of fields 0 to 6 in order, then clears GameCanvas.audioReady and
                // goes back to the previous screen.
                Dispatcher.getInstance().submit(this.items[MenuScreen3.constants53[2]].getText(), this.items[MenuScreen3.constants53[3]].getText(), this.items[MenuScreen3.constants53[4]].getText(), this.items[MenuScreen3.constants53[5]].getText(), this.items[MenuScreen3.constants53[6]].getText(), this.items[MenuScreen3.constants53[7]].getText(), this.items[MenuScreen3.constants53[8]].getText());
                GameCanvas.audioReady = (MenuScreen3.constants53[2] != 0);
                World.getScreenManager().showPrevious();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void activate() {
        super.activate();
        // The tracker is reset on each activation, after the base class activates.
        this.model.reset();
    }

    private static void initTable() {
        constants53 = new int[17];
        MenuScreen3.constants53[0] = 7;
        MenuScreen3.constants53[1] = 8;
        MenuScreen3.constants53[2] = 0;
        MenuScreen3.constants53[3] = 1;
        MenuScreen3.constants53[4] = 2;
        MenuScreen3.constants53[5] = 3;
        MenuScreen3.constants53[6] = 4;
        MenuScreen3.constants53[7] = 5;
        MenuScreen3.constants53[8] = 6;
        MenuScreen3.constants53[9] = 100;
        MenuScreen3.constants53[10] = 10;
        MenuScreen3.constants53[11] = 200;
        MenuScreen3.constants53[12] = 40;
        MenuScreen3.constants53[13] = 50;
        MenuScreen3.constants53[14] = -1;
        MenuScreen3.constants53[15] = 25;
        MenuScreen3.constants53[16] = 13;
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }

    /**
     * Plain int comparison helpers used in place of the operators throughout the class.
     */
    private static boolean notEqual(final int i, final int j) {
        return i != j;
    }

    private static boolean greaterThan(final int i, final int j) {
        return i > j;
    }

    private static boolean isNonZero49(final int i) {
        return i != 0;
    }

    private static boolean isZero45(final int i) {
        return i == 0;
    }

    private static boolean lessThan(final int i, final int j) {
        return i < j;
    }

    private static boolean isNegative(final int i) {
        return i < 0;
    }

    private static boolean isEqual(final int i, final int j) {
        return i == j;
    }
}
