/*
 * Runs a two-field entry dialog on top of SoftKeyBar. setOptions sizes a shared label column and
 * places both InputFields. init clears the fields, wraps the message and makes the panel
 * GameScreen.currentDialog. After that, updateButtons picks the focused field each frame from keys
 * or taps, and render draws the message, the labels and both fields. The field selection (0 =
 * left, 1 = right) is the state that updateButtons and handleKeyEvent share. init wraps text using
 * spacing, which only setOptions sets, so setOptions must run before init; until then spacing is
 * 0.
 */
package game;

/**
 * Two-field text input dialog. Displays a message paragraph above two InputField entries (left and right),
 * with the currently focused field receiving key events. Key presses or taps move focus between the
 * fields, and the side soft key follows the focused field.
 */
public final class OptionPanel extends SoftKeyBar implements EventSink {
    private static int[] constants5;
    private int spacing;
    public InputField left;
    private int textWidth;
    private int selected;
    private String[] lines;
    private int lineCount;
    public InputField right;

    static {
        Static.regClass(35);
        cinitclone();
    }

    /**
     * Runs once per frame. The focus flags and tick() use the selection as it stands after the key
     * checks. A tap changes selected only after the tick, so a tapped field starts getting ticks
     * on the next frame.
     */
    public final void updateButtons() {
        // Key presses move focus between the two fields
        if (isNonZero3(GameScreen.pressed[constants5[5]] ? 1 : 0)) {
            // Pressed index 2 selects the left field (0) and index 8 selects the right field (1).
            // If both are pressed in the same frame, the right field wins because it is checked
            // second.
            selected = constants5[2];
        }

        if (isNonZero3(GameScreen.pressed[constants5[15]] ? 1 : 0)) {
            selected = constants5[8];
        }

        // Only the focused field receives tick() input
        if (isZero3(selected)) {
            left.hasFocus = constants5[8] != 0;
            right.hasFocus = constants5[2] != 0;
            // The side soft key always follows the focused field's own menu item, so it acts on
            // the field being edited.
            super.sideButton = left.itemBase;
            left.tick();
        } else {
            left.hasFocus = constants5[2] != 0;
            right.hasFocus = constants5[8] != 0;
            super.sideButton = right.itemBase;
            right.tick();
        }

        // Touch-to-select: tapping on a field area focuses it
        if (isNonZero3(GameScreen.hasPointer ? 1 : 0) && isNonZero3(GameScreen.isPaused ? 1 : 0) && isNonZero3(GameScreen.isLoaded ? 1 : 0)) {
            if (isNonZero3(GameScreen.isInsideArea(left.left, left.top, left.width, left.height) ? 1 : 0)) {
                selected = constants5[2];
            }

            if (isNonZero3(GameScreen.isInsideArea(right.left, right.top, right.width, right.height) ? 1 : 0)) {
                selected = constants5[8];
            }
        }

        if (isNotNull3(super.lowerButton)) {
            // All three soft keys share a baseline 26 px above the bottom and are placed from the
            // screen centre: lower at centre - 160, upper at centre - 35, side at centre + 88. On
            // a 320 px screen that gives x = 0, 125 and 248.
            super.lowerButton.x = GameScreen.screenWidth / constants5[5] - constants5[16];
            super.lowerButton.y = GameScreen.screenHeight - constants5[17];
        }

        if (isNotNull3(upperButton)) {
            upperButton.x = GameScreen.screenWidth / constants5[5] - constants5[18];
            upperButton.y = GameScreen.screenHeight - constants5[17];
        }

        if (isNotNull3(super.sideButton)) {
            super.sideButton.x = GameScreen.screenWidth / constants5[5] + constants5[19];
            super.sideButton.y = GameScreen.screenHeight - constants5[17];
        }

        super.updateButtons();
    }

    private static boolean isZero3(int value) {
        return value == 0;
    }

    private static boolean isNotNull3(Object ref) {
        return ref != null;
    }

    private static void initConstants3() {
        constants5 = new int[20];
        constants5[0] = ~0x2004 & 0x23ec;
        constants5[1] = 0xba ^ 0x92;
        constants5[2] = (0xf0 ^ 0xa5) & ~(0x97 ^ 0xc2);
        constants5[3] = 51 + 154 - 121 + 76 + (0x6d ^ 0x5f) - (99 + 165 - 226 + 163) + (45 + 152 - 95 + 65);
        constants5[4] = 0x61 ^ 0x6b;
        constants5[5] = "  ".length();
        constants5[6] = 0x15 ^ 0x27;
        constants5[7] = 28 + 81 - 24 + 44 ^ 93 + 55 - 113 + 114;
        constants5[8] = " ".length();
        constants5[9] = 0xad ^ 0x86;
        constants5[10] = "   ".length();
        constants5[11] = 67 + 140 - 97 + 124 ^ 9 + 120 - -5 + 57;
        constants5[12] = 91 + 89 - 85 + 42 ^ 30 + 15 - -37 + 50;
        constants5[13] = 0x5f ^ 0xf;
        constants5[14] = 0xcb ^ 0xc1 ^ (0xa8 ^ 0xa7);
        constants5[15] = 0xcb ^ 0xc3;
        constants5[16] = 146 + 23 - 125 + 116;
        constants5[17] = 0x77 ^ 0x6d;
        constants5[18] = 0x31 ^ 0x12;
        constants5[19] = 0x4e ^ 0x16;
    }

    /**
     * The key goes only to the focused field, then on to the base class, so the field does not
     * consume it.
     */
    public final void handleKeyEvent(int keyCode) {
        // Route key events to the focused field
        if (isZero3(selected)) {
            left.handleKey(keyCode);
        } else {
            right.handleKey(keyCode);
        }

        super.handleKeyEvent(keyCode);
    }

    private static boolean isGreater3(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNonZero3(int value) {
        return value != 0;
    }

    /**
     * The label column is as wide as the wider label (on a tie the right label is measured, which
     * has the same width). Both fields therefore start at the same x and both labels begin at the
     * same x.
     */
    public final void setOptions(String leftLabel, String rightLabel) {
        // Calculate equal column width based on widest label
        if (isGreater3(BitmapFont.fontShadow.measureWidth(leftLabel),
                BitmapFont.fontShadow.measureWidth(rightLabel))) {
            textWidth = BitmapFont.fontShadow.measureWidth(leftLabel);
        } else {
            textWidth = BitmapFont.fontShadow.measureWidth(rightLabel);
        }

        // The default margin is 40 px with the left field focused. Screens 176 px wide or narrower
        // drop the margin to 10.
        spacing = constants5[1];
        selected = constants5[2];

        if (isAtMost3(GameScreen.screenWidth, constants5[3])) {
            spacing = constants5[4];
        }

        // Example on a 176 px screen with a 30 px label column: spacing 10 gives field x = 10 + 30
        // + 10 = 50 and width = 176 - 20 - 30 - 20 = 106, so the field ends 20 px before the right
        // edge.
        left.left = spacing + textWidth + constants5[4];
        // The left field's top is 2*originX + 50 above the bottom and the right field's top is
        // originX + 43 above it. Both fields are originX + 2 tall, so the left field ends 5 px
        // above the right one.
        left.top = GameScreen.screenHeight - constants5[5] * BattleScreen.originX - constants5[6];
        left.width = GameScreen.screenWidth - constants5[5] * spacing - textWidth - constants5[7];
        left.height = BattleScreen.originX + constants5[5];
        left.hasFocus = constants5[8] != 0;
        left.label = leftLabel;

        right.left = spacing + textWidth + constants5[4];
        right.top = GameScreen.screenHeight - BattleScreen.originX - constants5[9];
        right.width = GameScreen.screenWidth - constants5[5] * spacing - textWidth - constants5[7];
        right.height = BattleScreen.originX + constants5[5];
        right.label = rightLabel;

        super.sideButton = left.itemBase;
    }

    private static boolean isAtMost3(int lhs, int rhs) {
        return lhs <= rhs;
    }

    public final void onEvent(int sourceId, Object eventData) {
    }

    public final void render(ScaledGraphics gfx) {
        // Message text above the two input fields
        FramePainter transition = GameScreen.transition;


        // The message box's top is 85 + offsetY + 13*lineCount above the bottom and its height is
        // 80 + 13*lineCount. Its bottom therefore stays fixed offsetY + 5 above the screen bottom,
        // and each wrapped line pushes the top up 13 px.
        FramePainter.drawTextLines(gfx, spacing, GameScreen.screenHeight - constants5[11] - BattleScreen.offsetY - lineCount * constants5[12], GameScreen.screenWidth - (spacing << constants5[8]), constants5[13] + lineCount * constants5[12], lines, null);

        // Left field label + input
        BitmapFont.fontShadow.drawText(gfx, new StringBuffer().append(left.label).append(": ").toString(), left.left - textWidth - constants5[14], left.top + constants5[14], constants5[2]);
        left.paint(gfx);

        // Right field label + input
        gfx.setClip(constants5[2], constants5[2], GameScreen.screenWidth, GameScreen.screenHeight);
        // Each label is drawn with a ": " suffix, starting textWidth + 5 px left of its field and
        // 5 px below the field's top.
        BitmapFont.fontShadow.drawText(gfx, new StringBuffer().append(right.label).append(": ").toString(), right.left - textWidth - constants5[14], right.top + constants5[14], constants5[2]);
        right.paint(gfx);
        super.render(gfx);
    }

    public final void init(String message, MenuItem lowerAction, MenuItem upperAction, int leftMode, int rightMode) {
        left.setText("");
        left.setMode(leftMode);
        right.setText("");
        right.setMode(rightMode);
        // The message wraps to the screen width minus three margins. lineCount comes from
        // breakLines at the same width, so render sizes the box to match the wrapped lines.
        lines = BitmapFont.fontShadow.wrapText(message, GameScreen.screenWidth - spacing * constants5[10]);
        lineCount = BitmapFont.fontShadow.breakLines(message, GameScreen.screenWidth - spacing * constants5[10]).size();
        // The lower and upper soft keys come from the caller. The side key is chosen by setOptions
        // and updateButtons.
        super.lowerButton = lowerAction;
        this.upperButton = upperAction;
        GameScreen.currentDialog = this;
    }

    public OptionPanel() {
        new MenuItem("", constants5[0], null);
        left = new InputField();
        right = new InputField();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants3();
    }
}
