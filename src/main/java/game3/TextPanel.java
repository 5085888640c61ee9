/*
 * Dialog-style widget that wraps a message into lines with the unscaled bitmap font, places up to
 * three buttons along the bottom of the screen and paints a framed text box above them. setText
 * must run before paint, because paint reads the wrapped lines and the box height that setText
 * computes. update counts countdown down once per call and closes all dialogs when it reaches 1.
 * onShow fills the panel with a fixed text and makes it the current screen.
 */
package game3;

public final class TextPanel extends AbstractWidget {
    private String[] lines;
    /**
     * Side margin of 30 pixels; the constructor cuts it to 10 on screens at most 176 pixels wide.
     */
    private int lineOffset = constants59[0];
    /**
     * Height of the text box: 80 by default, or the line count times the line height plus 20 once
     * there are five or more lines.
     */
    private int padding;
    public int countdown;
    public boolean scrolling;
    private static int[] constants59;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public TextPanel() { if (isAtMost(GameScreen2.screenWidth, constants59[1])) lineOffset = constants59[2]; }

    private static boolean isAtMost(int a, int b) { return a <= b; }

    public final void setText(String lines, Button btn1, Button btn2, Button btn3) {
        // Wrap width is the screen width minus both margins minus 40. At width 240 with a margin
        // of 30 that is 240 - (60 + 40) = 140.
        this.lines = BitmapFont.fontUnscaled.splitLines(lines, GameScreen2.screenWidth - ((lineOffset << constants59[3]) + constants59[4]));
        lowerItem = btn1;
        upperItem = btn2;
        centerItem = btn3;
        // With a second button, the three buttons sit at half width minus 115, minus 35 and plus
        // 45 (at width 240: 5, 85 and 165). Without it, the first and third sit at minus 80 and
        // plus 10. All are placed 26 pixels above the bottom.
        if (isNotNull46(upperItem)) {
            upperItem.posX = GameScreen2.screenWidth / constants59[5] - constants59[6];
            upperItem.posY = GameScreen2.screenHeight - constants59[7];
            if (isNotNull46(lowerItem)) {
                lowerItem.posX = GameScreen2.screenWidth / constants59[5] - constants59[8];
                lowerItem.posY = GameScreen2.screenHeight - constants59[7];
            }
            if (isNotNull46(centerItem)) {
                centerItem.posX = GameScreen2.screenWidth / constants59[5] + constants59[9];
                centerItem.posY = GameScreen2.screenHeight - constants59[7];
            }
        } else {
            if (isNotNull46(lowerItem)) {
                lowerItem.posX = GameScreen2.screenWidth / constants59[5] - constants59[10];
                lowerItem.posY = GameScreen2.screenHeight - constants59[7];
            }
            if (isNotNull46(centerItem)) {
                centerItem.posX = GameScreen2.screenWidth / constants59[5] + constants59[2];
                centerItem.posY = GameScreen2.screenHeight - constants59[7];
            }
        }
        scrolling = constants59[11] != 0;
        padding = constants59[10];
        if (isAtLeast(this.lines.length, constants59[12])) padding = this.lines.length * BitmapFont.fontUnscaled.getLineHeight() + constants59[13];
    }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    public final void onShow() {
        setText(EncodedStrings.text104, null, null, null);
        GameScreen2.currentScreen = this;
    }

    private static boolean isNotNull46(Object obj) { return obj != null; }

    public final void update() {
        // Counting stops at 1, not 0. A countdown of 3 goes to 2, then to 1, which clears the
        // dialogs and resets it to 0; a countdown of 1 just drops to 0 without clearing.
        if (isPositive(countdown)) {
            countdown -= constants59[3];
            if (isEqual(countdown, constants59[3])) {
                GameScreen2.clearDialogs();
                countdown = constants59[11];
            }
        }
        super.update();
    }

    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isPositive(int n) { return n > 0; }

    public final void paint(ScaledGraphics g) {
        int y = GameScreen2.screenHeight - padding - constants59[14];
        UiRenderer.drawFrame(lineOffset, y, GameScreen2.screenWidth - (lineOffset << constants59[3]), padding, g);
        // The box's top is its height plus 38 pixels above the bottom edge. Text starts where the
        // lines are vertically centred in the box, shifted up 2 pixels.
        int drawY = y + (padding - lines.length * BitmapFont.fontUnscaled.getLineHeight()) / constants59[5] - constants59[5];
        // When scrolling is set, the text moves down 8 pixels and a logo is drawn at half width,
        // 12 pixels above the new start.
        if (isNonZero(scrolling ? 1 : 0)) {
            drawY += 8;
            GameScreen2.drawLogo(GameScreen2.halfWidth, drawY - constants59[15], g);
        }
        for (int i = constants59[11]; isLess(i, lines.length); i++) {
            BitmapFont.fontUnscaled.drawText(g, lines[i], GameScreen2.halfWidth, drawY, constants59[5]);
            drawY += BitmapFont.fontUnscaled.getLineHeight();
        }
        super.paint(g);
    }

    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isLess(int a, int b) { return a < b; }

    private static void initConstants36() {
        constants59 = new int[16];
        constants59[0] = 0x6c ^ 0x72;
        constants59[1] = 59 + 3 - -54 + 60;
        constants59[2] = 99 + 112 - 209 + 143 ^ 138 + 149 - 229 + 97;
        constants59[3] = " ".length();
        constants59[4] = 49 + 94 - 22 + 19 ^ 130 + 62 - 104 + 76;
        constants59[5] = "  ".length();
        constants59[6] = 0x9c ^ 0x9a ^ (0x8a ^ 0xaf);
        constants59[7] = 0x34 ^ 0x2e;
        constants59[8] = 0x78 ^ 0x6e ^ (0xfc ^ 0x99);
        constants59[9] = 0x89 ^ 0xa4;
        constants59[10] = 149 + 231 - 348 + 218 ^ 22 + 164 - 46 + 30;
        constants59[11] = (0x51 ^ 4 ^ (0x57 ^ 0x60)) & (0x59 ^ 0x1a ^ (0x1e ^ 0x3f) ^ -" ".length());
        constants59[12] = 0xb2 ^ 0xb7;
        constants59[13] = 0x1b ^ 0x4b ^ (0xf ^ 0x4b);
        constants59[14] = 0x19 ^ 0x3f;
        constants59[15] = 0xcf ^ 0xc3;
    }

    public static void cinitclone() { initConstants36(); }

    public static void clears() {}
}
