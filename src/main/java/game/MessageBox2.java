/*
 * Bottom-anchored message dialog built on SoftKeyBar. setContent wraps the text to the frame
 * width, places up to three buttons and sizes the frame. render then draws the frame, an optional
 * cursor and the centred lines before handing off to the base class. updateButtons also runs a
 * countdown that calls GameScreen.clearPending once. render needs setContent to have run first,
 * because lines is null until then.
 */
package game;

public final class MessageBox2 extends SoftKeyBar {

    private int margin;
    private int textHeight;
    public boolean centered;
    private String[] lines;
    /**
     * Countdown in update calls. A positive value counts down by one on each updateButtons call.
     */
    public int timer;

    public final void updateButtons() {
        // Example: a timer of 3 becomes 2, then 1, which triggers clearPending and resets it to 0.
        // A timer of 1 drops straight to 0 without clearing.
        if (isPositive(this.timer)) {
            this.timer -= constants[3];
            if (isEqual(this.timer, constants[3])) {
                GameScreen.clearPending();
                this.timer = constants[11];
            }
        }
        super.updateButtons();
    }

    public MessageBox2() {
        this.margin = constants[0];
        // Narrow screens, 176 pixels wide or less, use a 10-pixel side margin instead of 30.
        if (isAtMost(GameScreen.screenWidth, constants[1])) {
            this.margin = constants[2];
        }
    }

    public final void render(ScaledGraphics graphics) {
        // The frame sits 38 pixels above the bottom edge. With a screen height of 320 and a text
        // height of 80, its top is at y 202.
        int posY1 = GameScreen.screenHeight - this.textHeight - constants[14];
        FramePainter.drawFrame(this.margin, posY1, GameScreen.screenWidth - (this.margin << constants[3]),
                this.textHeight, graphics);
        // Centres the block of lines vertically in the frame and lifts it 2 pixels. Two lines of
        // height 12 in an 80-pixel frame start (80 - 24) / 2 - 2 = 26 pixels lower.
        posY1 += (this.textHeight - this.lines.length * BitmapFont.fontShadow
                .getLineHeight()) / constants[5] - constants[5];
        // When centered is set, the text moves down 8 pixels and the cursor is drawn 12 pixels
        // above the first line.
        if (isNonZero(this.centered ? 1 : 0)) {
            posY1 += 8;
            GameScreen.drawCursor(GameScreen.halfWidth, posY1 - constants[15], graphics);
        }
        int i2 = constants[11];
        // posY2 moves down one line height per line, and every line is drawn at the horizontal
        // centre with anchor value 2.
        for (int posY2 = posY1; isLess(i2, this.lines.length); posY2 += BitmapFont.fontShadow.getLineHeight()) {
            BitmapFont.fontShadow.drawText(graphics, this.lines[i2], GameScreen.halfWidth, posY2, constants[5]);
            i2++;
        }
        super.render(graphics);
    }

    public final void activate() {
        // Shows the default message with no buttons and makes this box GameScreen's current
        // dialog.
        setContent(StringConstants.DEFAULT_MESSAGE, null, null, null);
        GameScreen.currentDialog = this;
    }

    public final void setContent(String string, MenuItem button1, MenuItem button2, MenuItem button3) {
        this.lines = BitmapFont.fontShadow
                .wrapText(string, GameScreen.screenWidth - ((this.margin << constants[3]) + constants[4]));
        // Maps parameters to fields: button1 becomes lowerButton, button2 becomes upperButton and
        // button3 becomes sideButton.
        this.lowerButton = button1;
        this.upperButton = button2;
        this.sideButton = button3;
        if (isNotNull(button2)) {
            // With an upper button, all buttons sit 26 pixels above the bottom. On a 240-wide
            // screen, upper is at x 85, lower at x 5 and side at x 165.
            this.upperButton.x = GameScreen.screenWidth / constants[5] - constants[6];
            this.upperButton.y = GameScreen.screenHeight - constants[7];
            if (isNotNull(button1)) {
                this.lowerButton.x = GameScreen.screenWidth / constants[5] - constants[8];
                this.lowerButton.y = GameScreen.screenHeight - constants[7];
            }
            if (isNotNull(button3)) {
                this.sideButton.x = GameScreen.screenWidth / constants[5] + constants[9];
                this.sideButton.y = GameScreen.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(button1)) {
                // Without an upper button, lower moves to centre minus 80 and side to centre plus
                // 10.
                this.lowerButton.x = GameScreen.screenWidth / constants[5] - constants[10];
                this.lowerButton.y = GameScreen.screenHeight - constants[7];
            }
            if (isNotNull(button3)) {
                this.sideButton.x = GameScreen.screenWidth / constants[5] + constants[2];
                this.sideButton.y = GameScreen.screenHeight - constants[7];
            }
        }
        // Resets centered to false, so a caller that wants the cursor must set centered after
        // calling setContent.
        this.centered = (constants[11] != 0);
        // Frames with up to four lines use a fixed height of 80. Five or more lines grow the frame
        // to the lines' height plus 20.
        this.textHeight = constants[10];
        if (isAtLeast(this.lines.length, constants[12])) {
            this.textHeight = this.lines.length * BitmapFont.fontShadow.getLineHeight() + constants[13];
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    static {
        Static.regClass(30);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 40;
        constants[5] = 2;
        constants[6] = 35;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;
    }

    private static int[] constants;

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
