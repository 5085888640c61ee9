/*
 * Shows a prompt screen with one text-entry field. The constructor sizes and places the field from
 * the screen size at construction time. setup clears the field, sets its input mode, wraps the
 * prompt, creates the left button, places the buttons and makes this the current screen. Each
 * update ticks the field, handleKey feeds it keys, and draw paints the prompt box and then the
 * field.
 */
package game2;

public final class TextBox2 extends BaseScreen
{
    private String[] lines;
    /**
     * This field initializer reads the constants table, which the static initializer fills before
     * any instance is made.
     */
    private int offsetX = TextBox2.constants[0];
    public TextField2 content;
    private static int[] constants;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    static {
        Static.regClass(48);
        cinitclone();
    }
    
    /**
     * Forwards key input to the text field.
     *
     * @param n The key code.
     */
    @Override
    public final void handleKey(final int n) {
        this.content.handleKey(n);
        "".length();
        super.handleKey(n);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        TextBox2.constants = new int[13];
        TextBox2.constants[0] = 40;
        TextBox2.constants[1] = 176;
        TextBox2.constants[2] = 10;
        TextBox2.constants[3] = 43;
        TextBox2.constants[4] = 2;
        TextBox2.constants[5] = 1;
        TextBox2.constants[6] = 8882;
        TextBox2.constants[7] = 160;
        TextBox2.constants[8] = 26;
        TextBox2.constants[9] = 35;
        TextBox2.constants[10] = 88;
        TextBox2.constants[11] = 77;
        TextBox2.constants[12] = 69;
    }
    
    /**
     * Configures the text prompt and input field, then shows this screen.
     *
     * @param s The prompt text.
     * @param sprite The primary button.
     * @param n The input mode of the field.
     */
    public final void setup(final String s, final Sprite sprite, final int n) {
        // If any step throws, the stack trace is printed and the remaining steps are skipped, so
        // the screen may not become current.
        try {
            this.content.setText("");
            this.content.setInputMode(n);
            // Wraps to screenWidth - 2 * offsetX, the same width as the prompt box in draw.
            this.lines = BitmapFont.fontCompact.wrapText(s, GameCanvas.screenWidth - (this.offsetX << TextBox2.constants[5]));
            super.secondaryItem = new Sprite(GameString.leftButtonLabel, GameCanvas.getInstance(), TextBox2.constants[6], null);
            this.primaryItem = sprite;
            if (isNotNull(super.secondaryItem)) {
                // The buttons sit 26 px above the bottom, at half the width minus 160, minus 35
                // and plus 88.
                super.secondaryItem.left = GameCanvas.screenWidth / TextBox2.constants[4] - TextBox2.constants[7];
                super.secondaryItem.top = GameCanvas.screenHeight - TextBox2.constants[8];
            }
            if (isNotNull(this.primaryItem)) {
                this.primaryItem.left = GameCanvas.screenWidth / TextBox2.constants[4] - TextBox2.constants[9];
                this.primaryItem.top = GameCanvas.screenHeight - TextBox2.constants[8];
            }
            if (isNotNull(super.tertiaryItem)) {
                super.tertiaryItem.left = GameCanvas.screenWidth / TextBox2.constants[4] + TextBox2.constants[10];
                super.tertiaryItem.top = GameCanvas.screenHeight - TextBox2.constants[8];
            }
            GameCanvas.currentScreen = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
        }
    }
    
    /**
     * Renders the prompt text and the input field.
     *
     * @param scaledGraphics The graphics context.
     */
    @Override
    public final void draw(final ScaledGraphics scaledGraphics) {
        // The prompt box has a fixed height of 69, with its top at screenHeight - 77 - offsetY,
        // whatever the number of wrapped lines.
        Painter2.drawList(scaledGraphics, this.offsetX, GameCanvas.screenHeight - TextBox2.constants[11] - GameBoard.offsetY, GameCanvas.screenWidth - (this.offsetX << TextBox2.constants[5]), TextBox2.constants[12], this.lines, null);
        this.content.paint(scaledGraphics);
        super.draw(scaledGraphics);
    }
    
    /**
     * Creates a new TextBox2.
     */
    public TextBox2() {
        // On screens at most 176 wide, the margin drops from 40 to 10.
        if (atMost(GameCanvas.screenWidth, TextBox2.constants[1])) {
            this.offsetX = TextBox2.constants[2];
        }
        this.content = new TextField2();
        // For a 240-wide screen, left is 50 and width is 240 - 2 * 50 = 140, so the field ends 50
        // px from each edge.
        this.content.left = this.offsetX + TextBox2.constants[2];
        this.content.top = GameCanvas.screenHeight - GameBoard.centerX - TextBox2.constants[3];
        this.content.width = GameCanvas.screenWidth - TextBox2.constants[4] * (this.offsetX + TextBox2.constants[2]);
        this.content.height = GameBoard.centerX + TextBox2.constants[4];
        this.content.enabled = (TextBox2.constants[5] != 0);
        // The field is enabled at once and its ticker becomes the tertiary button.
        super.tertiaryItem = this.content.ticker;
    }
    
    /**
     * Updates the input logic. Delegates tick to the text field.
     */
    @Override
    public final void update() {
        // The field ticks every frame before the base update runs.
        this.content.tick();
        super.update();
    }
    
    public static void clears() {
    }
}
