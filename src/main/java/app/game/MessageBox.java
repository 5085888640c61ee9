/*
 * Message panel near the bottom of the screen that wraps text into lines, draws them centred over
 * a framed box and places up to three Widgets along the bottom edge. setText must run before
 * paint, which reads the lines and textHeight it sets. show does this with the default message and
 * makes the box the current screen. update counts countdown down on each call and, at a threshold,
 * clears pending GameCanvas state before deferring to BasePanel.
 */
package app.game;

public final class MessageBox extends BasePanel {
    private String[] lines;
    /**
     * When true, paint moves the text down 8 pixels and draws a cursor at the horizontal centre
     * above it.
     */
    public boolean showMarker; 

    public int countdown;
    /**
     * Pixel height of the box; setText sets a fixed minimum from constTable[10] and grows it with
     * the line count once there are constTable[12] lines or more.
     */
    private int textHeight;

    /**
     * Left inset of the box; the box is mirrored, so its width is the screen width minus twice the
     * inset (column << 1).
     */
    private int column = constTable[0];

    private static int[] constTable;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public final void update() {
        // A countdown of 3 becomes 2 with no action; the next update brings it to 1, which clears
        // pending input and resets countdown to constTable[11].
        if (isPositive(countdown)) {
            countdown -= constTable[3];
            if (isEqual(countdown, constTable[3])) {
                GameCanvas.clearPending();
                countdown = constTable[11];
            }
        }
        super.update();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void paint(ScaledGraphics g) {
        // The box's top edge is placed so that its bottom sits constTable[14] pixels above the
        // screen bottom.
        int panelHeight = GameCanvas.screenHeight - textHeight - constTable[14];
        WidgetPainter.drawPanel(column, panelHeight, 
                                GameCanvas.screenWidth - (column << constTable[3]),
                                textHeight, g);
        int lineY = panelHeight + (textHeight - lines.length * BitmapFont.fontStatus.getLineHeight()) / constTable[5] - constTable[5];
        if (isNonZero(showMarker ? 1 : 0)) {
            lineY += 8;
            GameCanvas.drawCursor(GameCanvas.halfWidth, lineY - constTable[15], g);
        }
        for (int i = constTable[11]; isLess(i, lines.length); i
         += constTable[3]) {
            // Each line is drawn at the screen's horizontal centre, one line height below the
            // previous one.
            BitmapFont.fontStatus.drawText(g, lines[i], GameCanvas.halfWidth, lineY, constTable[5]);
            lineY += BitmapFont.fontStatus.getLineHeight();
        }
        // BasePanel content is drawn after the message, so it appears over it.
        super.paint(g);
    }

    public MessageBox() {
        // Narrow screens, up to constTable[1] pixels wide, use inset constTable[2] instead of the
        // default.
        if (isAtMost(GameCanvas.screenWidth, constTable[1])) {
            column = constTable[2];
        }
    }

    private static void initConstants() {
        constTable = new int[16];
        constTable[0] = 0x6c ^ 0x72;
        constTable[1] = 59 + 3 - -54 + 60;
        constTable[2] = 99 + 112 - 209 + 143 ^ 138 + 149 - 229 + 97;
        constTable[3] = " ".length();
        constTable[4] = 49 + 94 - 22 + 19 ^ 130 + 62 - 104 + 76;
        constTable[5] = "  ".length();
        constTable[6] = 0x9c ^ 0x9a ^ (0x8a ^ 0xaf);
        constTable[7] = 0x34 ^ 0x2e;
        constTable[8] = 0x78 ^ 0x6e ^ (0xfc ^ 0x99);
        constTable[9] = 0x89 ^ 0xa4;
        constTable[10] = 149 + 231 - 348 + 218 ^ 22 + 164 - 46 + 30;
        constTable[11] = (0x51 ^ 4 ^ (0x57 ^ 0x60)) & (0x59 ^ 0x1a ^ (0x1e ^ 0x3f) ^ -" ".length());
        constTable[12] = 0xb2 ^ 0xb7;
        constTable[13] = 0x1b ^ 0x4b ^ (0xf ^ 0x4b);
        constTable[14] = 0x19 ^ 0x3f;
        constTable[15] = 0xcf ^ 0xc3;
    }

    public final void setText(String text, Widget a, Widget b, Widget c) {
        // The wrap width is the box width minus constTable[4] more pixels, so the text stays
        // inside the frame.
        lines = BitmapFont.fontStatus.split(text, GameCanvas.screenWidth - ((column << constTable[3]) + constTable[4]));
        itemA = a;
        itemB = b;
        itemC = c;
        // With a middle widget, B sits just left of centre and A and C are spread around it.
        // Without B, A and C use different offsets from centre. All widgets share one y,
        // constTable[7] pixels above the bottom.
        if (isNotNull(itemB)) {

            itemB.posX = GameCanvas.screenWidth / constTable[5] - constTable[6];
            itemB.posY = GameCanvas.screenHeight - constTable[7];
            if (isNotNull(itemA)) {
                itemA.posX = GameCanvas.screenWidth / constTable[5] - constTable[8];
                itemA.posY = GameCanvas.screenHeight - constTable[7];
            }
            if (isNotNull(itemC)) {
                itemC.posX = GameCanvas.screenWidth / constTable[5] + constTable[9];
                itemC.posY = GameCanvas.screenHeight - constTable[7];
            }
        } else {
            if (isNotNull(itemA)) {
                itemA.posX = GameCanvas.screenWidth / constTable[5] - constTable[10];
                itemA.posY = GameCanvas.screenHeight - constTable[7];
            }
            if (isNotNull(itemC)) {
                itemC.posX = GameCanvas.screenWidth / constTable[5] + constTable[2];
                itemC.posY = GameCanvas.screenHeight - constTable[7];
            }
        }
        showMarker = constTable[11] != 0;
        textHeight = constTable[10];
        if (isAtLeast(lines.length, constTable[12])) {
            textHeight = lines.length * BitmapFont.fontStatus.getLineHeight() + constTable[13];
        }
    }

    public final void show() {
        setText(AppStrings.defaultMessage, null, null, null);
        GameCanvas.currentScreen = this;
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    public static void clears() {
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isAtMost(int x, int y) {
        return x <= y;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }


}
