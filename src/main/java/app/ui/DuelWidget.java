/*
 * Shows a prompt screen with two labelled single-line text fields near the bottom, and only one of
 * them takes focus and keystrokes at a time. setNames must run before configure, since it sets the
 * margin and name width that configure uses to wrap the prompt and that render uses to place the
 * labels. configure clears both fields, sets their modes, wraps the prompt, stores two command
 * sprites and makes this widget the current panel. Each update picks the active side from keys or
 * pointer taps, ticks only that field and places the three command sprites on the bottom row, and
 * onKey sends keys to the same field.
 */
package app.ui;

public final class DuelWidget extends Widget implements ResultCallback {
    /**
     * Built once by initConstants from the static initializer, and every layout offset and side
     * value below is read from it; for example index 2 is 0, index 8 is 1 and index 5 is 2.
     */
    private static int[] constants;
    /**
     * Pixel width of the wider name in the button font, set in setNames; each label is drawn this
     * far left of its field.
     */
    private int nameWidth;
    /**
     * Side margin of 40, or 10 when the screen is at most 176 pixels wide; it stays 0 until
     * setNames runs.
     */
    private int colWidth;
    private String[] lines;
    private int lineCount;
    public TextField2 leftPanel;
    public TextField2 rightPanel;
    /**
     * 0 means the left field is focused and gets keys, 1 means the right one.
     */
    private int activeSide;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public DuelWidget() {
        new Sprite("", constants[0], null);
        this.leftPanel = new TextField2();
        this.rightPanel = new TextField2();
    }

    public void configure(String prompt, Sprite cancelCmd, Sprite okCmd, int leftMode, int rightMode) {
        this.leftPanel.setText("");
        this.leftPanel.setMode(leftMode);
        this.rightPanel.setText("");
        this.rightPanel.setMode(rightMode);
        // The wrap width is the screen minus three margins, for example 240 - 3*40 = 120; if
        // setNames has not run, colWidth is 0 and the prompt wraps at the full screen width.
        this.lines = BitmapFont.buttonFont.splitWords(prompt, GameScreen.screenWidth - this.colWidth * constants[10]);
        // The count comes from a separate splitText call rather than from lines.length, and render
        // sizes the prompt box from this count.
        this.lineCount = BitmapFont.buttonFont.splitText(prompt, GameScreen.screenWidth - this.colWidth * constants[10]).size();
        // The second argument becomes secondCommand and the third becomes firstCommand; update
        // then places them on the bottom row.
        this.secondCommand = cancelCmd;
        this.firstCommand = okCmd;
        GameScreen.currentPanel = this;
    }

    public void setNames(String leftName, String rightName) {
        int leftWidth = BitmapFont.buttonFont.getTextWidth(leftName);
        int rightWidth = BitmapFont.buttonFont.getTextWidth(rightName);
        // On a tie the right name is used, and the chosen width is measured again instead of
        // reusing the stored value.
        this.nameWidth = isGreater(leftWidth, rightWidth) ? BitmapFont.buttonFont.getTextWidth(leftName) : BitmapFont.buttonFont.getTextWidth(rightName);
        this.colWidth = constants[1];
        this.activeSide = constants[2];
        if (isAtMost(GameScreen.screenWidth, constants[3])) {
            this.colWidth = constants[4];
        }

        // Both fields share x and width; for example, on a 240-pixel screen with margin 40 and
        // names 30 wide, x = 40+30+10 = 80 and width = 240-80-30-20 = 110.
        this.leftPanel.posX = this.colWidth + this.nameWidth + constants[4];
        // The left field sits higher, its top two field heights plus 50 pixels above the bottom,
        // while the right field's top is one height plus 43 above it.
        this.leftPanel.posY = GameScreen.screenHeight - constants[5] * Board.baseTimer - constants[6];
        this.leftPanel.width = GameScreen.screenWidth - constants[5] * this.colWidth - this.nameWidth - constants[7];
        this.leftPanel.height = Board.baseTimer + constants[5];
        // Only the left field is marked focused here, to match activeSide 0; update sets both
        // flags again on every frame.
        this.leftPanel.focused = constants[8] != 0;
        this.leftPanel.placeholder = leftName;
        this.rightPanel.posX = this.colWidth + this.nameWidth + constants[4];
        this.rightPanel.posY = GameScreen.screenHeight - Board.baseTimer - constants[9];
        this.rightPanel.width = GameScreen.screenWidth - constants[5] * this.colWidth - this.nameWidth - constants[7];
        this.rightPanel.height = Board.baseTimer + constants[5];
        this.rightPanel.placeholder = rightName;
        // The third command shows the focused field's blinkTimer sprite, and update swaps it when
        // the side changes.
        this.thirdCommand = this.leftPanel.blinkTimer;
    }

    public void update() {
        // Key index 2 picks the left field and index 8 the right; if both are down, the later
        // check wins, so the right side is chosen.
        if (isNonZero(GameScreen.keyDown[constants[5]] ? 1 : 0)) {
            this.activeSide = constants[2];
        }

        if (isNonZero(GameScreen.keyDown[constants[15]] ? 1 : 0)) {
            this.activeSide = constants[8];
        }

        // Only the active field is ticked, so the inactive field's blinkTimer does not advance.
        if (isZero(this.activeSide)) {
            this.leftPanel.focused = constants[8] != 0;
            this.rightPanel.focused = constants[2] != 0;
            this.thirdCommand = this.leftPanel.blinkTimer;
            this.leftPanel.tick();
        } else {
            this.leftPanel.focused = constants[2] != 0;
            this.rightPanel.focused = constants[8] != 0;
            this.thirdCommand = this.rightPanel.blinkTimer;
            this.rightPanel.tick();
        }

        // A tap counts only when hasPointer, resized and clipped are all set; the right field's
        // rectangle is tested second, so it wins if both contain the point.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0) && isNonZero(GameScreen.clipped ? 1 : 0)) {
            if (isNonZero(GameScreen.isInsideArea(this.leftPanel.posX, this.leftPanel.posY, this.leftPanel.width, this.leftPanel.height) ? 1 : 0)) {
                this.activeSide = constants[2];
            }

            if (isNonZero(GameScreen.isInsideArea(this.rightPanel.posX, this.rightPanel.posY, this.rightPanel.width, this.rightPanel.height) ? 1 : 0)) {
                this.activeSide = constants[8];
            }
        }

        if (isNotNull(this.secondCommand)) {
            // All three commands sit 26 pixels above the bottom; on a 320-pixel screen the second
            // is at x 0, the first at 125 and the third at 248.
            this.secondCommand.x = GameScreen.screenWidth / constants[5] - constants[16];
            this.secondCommand.y = GameScreen.screenHeight - constants[17];
        }

        if (isNotNull(this.firstCommand)) {
            this.firstCommand.x = GameScreen.screenWidth / constants[5] - constants[18];
            this.firstCommand.y = GameScreen.screenHeight - constants[17];
        }

        if (isNotNull(this.thirdCommand)) {
            this.thirdCommand.x = GameScreen.screenWidth / constants[5] + constants[19];
            this.thirdCommand.y = GameScreen.screenHeight - constants[17];
        }

        // The base update runs after the sprites are placed, so it sees this frame's positions.
        super.update();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public void render(GameGraphics g) {
        // The prompt box rises 13 pixels per line above a point 85 pixels plus offsetY from the
        // bottom; with 3 lines it is 39 pixels higher and 3*13+80 = 119 tall, spanning the screen
        // minus both margins.
        GameScreen.menuState.drawTextLines(g, this.colWidth, GameScreen.screenHeight - constants[11] - Board.offsetY - this.lineCount * constants[12],
                GameScreen.screenWidth - (this.colWidth << constants[8]), this.lineCount * constants[12] + constants[13], this.lines, null);
        // Each label is the field's placeholder followed by a colon, drawn nameWidth+5 pixels left
        // of the field and 5 pixels down.
        BitmapFont.buttonFont.drawText(g, this.leftPanel.placeholder + ": ", this.leftPanel.posX - this.nameWidth - constants[14], this.leftPanel.posY + constants[14], constants[2]);
        this.leftPanel.paint(g);
        // A full-screen clip is set again before the right label, so that label does not depend on
        // whatever clip the left field's paint leaves.
        g.setClip(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.buttonFont.drawText(g, this.rightPanel.placeholder + ": ", this.rightPanel.posX - this.nameWidth - constants[14], this.rightPanel.posY + constants[14], constants[2]);
        this.rightPanel.paint(g);
        super.render(g);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    public void onKey(int keyCode) {
        // Keys go to the same field that update ticks, and the base handler still receives every
        // key afterwards.
        if (isZero(this.activeSide)) {
            this.leftPanel.handleKey(keyCode);
        } else {
            this.rightPanel.handleKey(keyCode);
        }

        super.onKey(keyCode);
    }

    public void onResult(int action, Object data) {
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        // This must run before any constructor or method reads the array, which is why the static
        // block calls it through cinitclone.
        constants = new int[20];
        constants[0] = ~0x2004 & 0x23ec;
        constants[1] = 0xba ^ 0x92;
        constants[2] = (0xf0 ^ 0xa5) & ~(0x97 ^ 0xc2);
        constants[3] = 51 + 154 - 121 + 76 + (0x6d ^ 0x5f) - (99 + 165 - 226 + 163) + (45 + 152 - 95 + 65);
        constants[4] = 0x61 ^ 0x6b;
        constants[5] = "  ".length();
        constants[6] = 0x15 ^ 0x27;
        constants[7] = 28 + 81 - 24 + 44 ^ 93 + 55 - 113 + 114;
        constants[8] = " ".length();
        constants[9] = 0xad ^ 0x86;
        constants[10] = "   ".length();
        constants[11] = 67 + 140 - 97 + 124 ^ 9 + 120 - -5 + 57;
        constants[12] = 91 + 89 - 85 + 42 ^ 30 + 15 - -37 + 50;
        constants[13] = 0x5f ^ 0xf;
        constants[14] = 0xcb ^ 0xc1 ^ (0xa8 ^ 0xa7);
        constants[15] = 0xcb ^ 0xc3;
        constants[16] = 146 + 23 - 125 + 116;
        constants[17] = 0x77 ^ 0x6d;
        constants[18] = 0x31 ^ 0x12;
        constants[19] = 0x4e ^ 0x16;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
