/*
 * Shows a single-line text entry screen. The constructor lays out one focused field at the bottom,
 * and setText clears it, sets its mode, wraps the prompt, builds and places the command sprites
 * and makes the widget the current panel. update ticks the field, keys reach the field before the
 * base handler, and render draws the wrapped prompt above it.
 */
package app.ui;

public final class TextWidget extends Widget {
    private String[] lines;
    private int indent;
    public TextField2 textPanel;
    private static int[] constants;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public TextWidget() {
        // The margin is 40, or 10 on screens at most 176 pixels wide; on a 240-pixel screen the
        // field starts at x 50 and is 240 - 2*50 = 140 wide.
        this.indent = constants[0];
        if (isAtMost(GameScreen.screenWidth, constants[1])) {
            this.indent = constants[2];
        }

        this.textPanel = new TextField2();
        this.textPanel.posX = this.indent + constants[2];
        // The field's top is one field height plus 43 pixels above the bottom, and its height is
        // baseTimer+2.
        this.textPanel.posY = GameScreen.screenHeight - Board.baseTimer - constants[3];
        this.textPanel.width = GameScreen.screenWidth - constants[4] * (this.indent + constants[2]);
        this.textPanel.height = Board.baseTimer + constants[4];
        this.textPanel.focused = constants[5] != 0;
        this.thirdCommand = this.textPanel.blinkTimer;
    }

    public void setText(String text, Sprite cancelCmd, int mode) {
        try {
            this.textPanel.setText("");
            this.textPanel.setMode(mode);
            // The prompt wraps at the screen width minus both margins, since indent shifted left
            // by 1 is indent times 2.
            this.lines = BitmapFont.buttonFont.splitWords(text, GameScreen.screenWidth - (this.indent << constants[5]));
            // Each call builds a new second command, while the first command is the sprite the
            // caller passes.
            this.secondCommand = new Sprite(Strings.title, GameScreen.getInstance(), constants[6], null);
            this.firstCommand = cancelCmd;
            if (isNotNull(this.secondCommand)) {
                // All three commands share y = screenHeight - 26, with x at the centre minus 160,
                // the centre minus 35 and the centre plus 88.
                this.secondCommand.x = GameScreen.screenWidth / constants[4] - constants[7];
                this.secondCommand.y = GameScreen.screenHeight - constants[8];
            }

            if (isNotNull(this.firstCommand)) {
                this.firstCommand.x = GameScreen.screenWidth / constants[4] - constants[9];
                this.firstCommand.y = GameScreen.screenHeight - constants[8];
            }

            if (isNotNull(this.thirdCommand)) {
                this.thirdCommand.x = GameScreen.screenWidth / constants[4] + constants[10];
                this.thirdCommand.y = GameScreen.screenHeight - constants[8];
            }

            GameScreen.currentPanel = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void render(GameGraphics g) {
        // The prompt box starts 77 pixels plus offsetY above the bottom and has a fixed height of
        // 69, whatever the number of lines.
        GameScreen.menuState.drawTextLines(g, this.indent, GameScreen.screenHeight - constants[11] - Board.offsetY,
                GameScreen.screenWidth - (this.indent << constants[5]), constants[12], this.lines, null);
        this.textPanel.paint(g);
        super.render(g);
    }

    public void onKey(int keyCode) {
        this.textPanel.handleKey(keyCode);
        super.onKey(keyCode);
    }

    public void update() {
        this.textPanel.tick();
        super.update();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0x1d ^ 0x35;
        constants[1] = 46 + 128 - 112 + 114;
        constants[2] = 0x29 ^ 0x23;
        constants[3] = 0x7e ^ 0x55;
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = -(~0x34b8 & 0x75bd) & (~0x1448 & 0x77fe);
        constants[7] = (0x14 ^ 0x5e) + (126 + 55 - 78 + 40) - (0x17 ^ 0x6e) + (0x26 ^ 0x66);
        constants[8] = 0x6f ^ 0x17 ^ (0x40 ^ 0x22);
        constants[9] = 0x83 ^ 0xa0;
        constants[10] = 0x14 ^ 0x39 ^ (0xa ^ 0x7f);
        constants[11] = 0x2b ^ 0x66;
        constants[12] = 0xf4 ^ 0xb1;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
