/*
 * Shows a wrapped message above one InputField. The field is laid out once, in the constructor,
 * from the screen size at that moment. init resets the field, wraps the text, builds and places
 * the soft keys, and makes the panel GameScreen.currentDialog. After that, updateButtons ticks the
 * field, handleKeyEvent passes every key to it, and render draws the message, the field and the
 * soft keys.
 */
package game;

/**
 * Dialog showing a wrapped message above a single text input field.
 */
public final class TextPanel extends SoftKeyBar {
    private String[] lines;
    private static int[] constants6;
    /**
     * The margin is 40 px by default. The constructor lowers it to 10 on narrow screens.
     */
    private int xOffset = TextPanel.constants6[0];
    public InputField button;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public final void handleKeyEvent(int keyCode) {
        button.handleKey(keyCode);
        "".length();
        super.handleKeyEvent(keyCode);
    }

    private static boolean isNotNull4(Object ref) {
        return ref != null;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants4();
    }

    private static void initConstants4() {
        constants6 = new int[13];
        constants6[0] = 0x1d ^ 0x35;
        constants6[1] = 46 + 128 - 112 + 114;
        constants6[2] = 0x29 ^ 0x23;
        constants6[3] = 0x7e ^ 0x55;
        constants6[4] = "  ".length();
        constants6[5] = " ".length();
        constants6[6] = -(~0x34b8 & 0x75bd) & (~0x1448 & 0x77fe);
        constants6[7] = (0x14 ^ 0x5e) + (126 + 55 - 78 + 40) - (0x17 ^ 0x6e) + (0x26 ^ 0x66);
        constants6[8] = 0x6f ^ 0x17 ^ (0x40 ^ 0x22);
        constants6[9] = 0x83 ^ 0xa0;
        constants6[10] = 0x14 ^ 0x39 ^ (0xa ^ 0x7f);
        constants6[11] = 0x2b ^ 0x66;
        constants6[12] = 0xf4 ^ 0xb1;
    }

    public final void init(String text, MenuItem rightAction, int mode) {
        try {
            button.setText("");
            button.setMode(mode);
            // The text wraps to the screen width minus both margins; xOffset << 1 is 2 * xOffset.
            lines = BitmapFont.fontShadow.wrapText(text, GameScreen.screenWidth - (xOffset << constants6[5]));
            // A new lower soft key is built on every init, while the upper soft key comes from the
            // caller.
            super.lowerButton = new MenuItem(EncryptedStrings.I, GameScreen.getInstance(), constants6[6], null);
            this.upperButton = rightAction;

            if (isNotNull4(super.lowerButton)) {
                // The layout matches OptionPanel: baseline 26 px above the bottom, with the lower
                // key at centre - 160, the upper at centre - 35 and the side key at centre + 88.
                super.lowerButton.x = GameScreen.screenWidth / constants6[4] - constants6[7];
                super.lowerButton.y = GameScreen.screenHeight - constants6[8];
            }

            if (isNotNull4(this.upperButton)) {
                this.upperButton.x = GameScreen.screenWidth / constants6[4] - constants6[9];
                this.upperButton.y = GameScreen.screenHeight - constants6[8];
            }

            if (isNotNull4(sideButton)) {
                sideButton.x = GameScreen.screenWidth / constants6[4] + constants6[10];
                sideButton.y = GameScreen.screenHeight - constants6[8];
            }

            GameScreen.currentDialog = this;
            return;
        } catch (Exception ex) {
            Exception err = ex;
            ex.printStackTrace();
        }
    }

    public final void render(ScaledGraphics gfx) {
        // Message text area (above the button) followed by SoftKeyBar buttons
        FramePainter transition = GameScreen.transition;


        // The message box has a fixed height of 69 px. Its top is 77 + offsetY px above the
        // bottom, and it is indented by the margin on both sides.
        FramePainter.drawTextLines(gfx, xOffset, GameScreen.screenHeight - constants6[11] - BattleScreen.offsetY, GameScreen.screenWidth - (xOffset << constants6[5]), constants6[12], lines, null);
        button.paint(gfx);
        super.render(gfx);
    }

    public final void updateButtons() {
        button.tick();
        super.updateButtons();
    }

    public TextPanel() {
        // Narrow screens use a smaller margin
        if (isAtMost(GameScreen.screenWidth, constants6[1])) {
            xOffset = constants6[2];
        }

        button = new InputField();
        // The field sits 10 px inside the margin on both sides; on a 240 px screen with margin 40
        // that gives x = 50 and width = 140. Its top is originX + 43 above the bottom, the same as
        // OptionPanel's right field.
        button.left = xOffset + constants6[2];
        button.top = GameScreen.screenHeight - BattleScreen.originX - constants6[3];
        button.width = GameScreen.screenWidth - constants6[4] * (xOffset + constants6[2]);
        button.height = BattleScreen.originX + constants6[4];
        button.hasFocus = constants6[5] != 0;
        // The side soft key is the field's own menu item, assigned once here.
        sideButton = button.itemBase;
    }
}
