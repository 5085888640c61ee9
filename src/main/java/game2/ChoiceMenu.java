/*
 * Shows a prompt screen with two labelled text-entry fields, only one of which is active at a
 * time. A caller first calls setOptions to measure the labels and lay out both fields, then
 * setLayout to clear the fields, wrap the prompt, attach the buttons and make this the current
 * screen; setLayout wraps using offsetX, which stays 0 until setOptions assigns it. On each frame,
 * update picks the active field from keys or a pointer tap, enables and ticks only that field, and
 * repositions the buttons; handleKey routes keys to the same field. draw paints the prompt box
 * above the fields, then each label and its field.
 */
package game2;

public final class ChoiceMenu extends BaseScreen implements EventSink
{
    /**
     * Numeric values used by every method; initConstants fills them through cinitclone in the
     * static initializer, so they are set before any instance exists.
     */
    private static int[] constants;
    /**
     * Left margin of the prompt box and labels: 40, or 10 on screens at most 176 wide; it is 0
     * until setOptions runs.
     */
    private int offsetX;
    public TextField2 optionA;
    /**
     * Width of the wider label, so both fields start at the same x.
     */
    private int textWidth;
    /**
     * 0 selects optionA; any other value selects optionB.
     */
    private int selection;
    private String[] lines;
    /**
     * Number of wrapped prompt lines; each line adds 13 px to the prompt box height in draw.
     */
    private int lineCount;
    public TextField2 optionB;
    
    private static void initConstants() {
        ChoiceMenu.constants = new int[20];
        ChoiceMenu.constants[0] = 1000;
        ChoiceMenu.constants[1] = 40;
        ChoiceMenu.constants[2] = 0;
        ChoiceMenu.constants[3] = 176;
        ChoiceMenu.constants[4] = 10;
        ChoiceMenu.constants[5] = 2;
        ChoiceMenu.constants[6] = 50;
        ChoiceMenu.constants[7] = 20;
        ChoiceMenu.constants[8] = 1;
        ChoiceMenu.constants[9] = 43;
        ChoiceMenu.constants[10] = 3;
        ChoiceMenu.constants[11] = 85;
        ChoiceMenu.constants[12] = 13;
        ChoiceMenu.constants[13] = 80;
        ChoiceMenu.constants[14] = 5;
        ChoiceMenu.constants[15] = 8;
        ChoiceMenu.constants[16] = 160;
        ChoiceMenu.constants[17] = 26;
        ChoiceMenu.constants[18] = 35;
        ChoiceMenu.constants[19] = 88;
    }
    
    static {
        Static.regClass(35);
        cinitclone();
    }
    
    /**
     * Updates the selection from keys or pointer and ticks the focused field.
     */
    @Override
    public final void update() {
        // Key index 2 selects the first field and key index 8 the second; if both are down in the
        // same frame, the second check wins.
        if (isNonZero(GameCanvas.keyDown[ChoiceMenu.constants[5]] ? 1 : 0)) {
            this.selection = ChoiceMenu.constants[2];
        }
        if (isNonZero(GameCanvas.keyDown[ChoiceMenu.constants[15]] ? 1 : 0)) {
            this.selection = ChoiceMenu.constants[8];
        }
        // The selected field is enabled and ticked, and its ticker becomes the tertiary button;
        // the other field is disabled and not ticked.
        if (isZero(this.selection)) {
            this.optionA.enabled = (ChoiceMenu.constants[8] != 0);
            this.optionB.enabled = (ChoiceMenu.constants[2] != 0);
            super.tertiaryItem = this.optionA.ticker;
            this.optionA.tick();
        }
        else {
            this.optionA.enabled = (ChoiceMenu.constants[2] != 0);
            this.optionB.enabled = (ChoiceMenu.constants[8] != 0);
            super.tertiaryItem = this.optionB.ticker;
            this.optionB.tick();
        }
        // A pointer tap needs all three flags to be set. It is read after the enable step above,
        // so a tapped field becomes enabled and starts ticking on the next update.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && isNonZero(GameCanvas.sizeChanged ? 1 : 0) && isNonZero(GameCanvas.clipActive ? 1 : 0)) {
            if (isNonZero(GameCanvas.isInsideRect(this.optionA.left, this.optionA.top, this.optionA.width, this.optionA.height) ? 1 : 0)) {
                this.selection = ChoiceMenu.constants[2];
            }
            if (isNonZero(GameCanvas.isInsideRect(this.optionB.left, this.optionB.top, this.optionB.width, this.optionB.height) ? 1 : 0)) {
                this.selection = ChoiceMenu.constants[8];
            }
        }
        if (isNotNull(super.secondaryItem)) {
            // The buttons sit 26 px above the bottom, at half the width minus 160, minus 35 and
            // plus 88; on a 240-wide screen that puts them at x = -40, 85 and 208.
            super.secondaryItem.left = GameCanvas.screenWidth / ChoiceMenu.constants[5] - ChoiceMenu.constants[16];
            super.secondaryItem.top = GameCanvas.screenHeight - ChoiceMenu.constants[17];
        }
        if (isNotNull(super.primaryItem)) {
            super.primaryItem.left = GameCanvas.screenWidth / ChoiceMenu.constants[5] - ChoiceMenu.constants[18];
            super.primaryItem.top = GameCanvas.screenHeight - ChoiceMenu.constants[17];
        }
        if (isNotNull(super.tertiaryItem)) {
            super.tertiaryItem.left = GameCanvas.screenWidth / ChoiceMenu.constants[5] + ChoiceMenu.constants[19];
            super.tertiaryItem.top = GameCanvas.screenHeight - ChoiceMenu.constants[17];
        }
        super.update();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Forwards key input to the selected field.
     *
     * @param n The key code.
     */
    @Override
    public final void handleKey(final int n) {
        // Uses the same selection test as update, so keys go only to the field that is enabled.
        if (isZero(this.selection)) {
            this.optionA.handleKey(n);
        }
        else {
            this.optionB.handleKey(n);
        }
        super.handleKey(n);
    }
    
    @Override
    public final void onEvent(final int n, final Object o) {
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Sets the labels of the two fields.
     * <p>
     * Calculates layout based on the width of the longest label.
     *
     * @param s Label for the first field.
     * @param s2 Label for the second field.
     */
    public final void setOptions(final String s, final String s2) {
        int textWidth;
        // Takes the wider label's width; on a tie the second label is used, which gives the same
        // value.
        if (isGreater(BitmapFont.fontCompact.measureWidth(s), BitmapFont.fontCompact.measureWidth(s2))) {
            textWidth = BitmapFont.fontCompact.measureWidth(s);
        }
        else {
            textWidth = BitmapFont.fontCompact.measureWidth(s2);
        }
        this.textWidth = textWidth;
        this.offsetX = ChoiceMenu.constants[1];
        // The selection resets to the first field whenever the labels are set.
        this.selection = ChoiceMenu.constants[2];
        if (atMost(GameCanvas.screenWidth, ChoiceMenu.constants[3])) {
            this.offsetX = ChoiceMenu.constants[4];
        }
        // Worked layout for a 240-wide screen with textWidth 50: offsetX is 40, left is 100, and
        // width is 240 - 80 - 50 - 20 = 90, so each field ends at 190, which is the 40 margin plus
        // 10 from the right edge.
        this.optionA.left = this.offsetX + this.textWidth + ChoiceMenu.constants[4];
        // The first field is placed 2 * centerX + 50 above the bottom and the second centerX + 43
        // above it, so the first sits higher; both are centerX + 2 tall.
        this.optionA.top = GameCanvas.screenHeight - ChoiceMenu.constants[5] * GameBoard.centerX - ChoiceMenu.constants[6];
        this.optionA.width = GameCanvas.screenWidth - ChoiceMenu.constants[5] * this.offsetX - this.textWidth - ChoiceMenu.constants[7];
        this.optionA.height = GameBoard.centerX + ChoiceMenu.constants[5];
        // Only the first field is enabled here, matching the reset selection; from then on update
        // sets both flags.
        this.optionA.enabled = (ChoiceMenu.constants[8] != 0);
        this.optionA.label = s;
        this.optionB.left = this.offsetX + this.textWidth + ChoiceMenu.constants[4];
        this.optionB.top = GameCanvas.screenHeight - GameBoard.centerX - ChoiceMenu.constants[9];
        this.optionB.width = GameCanvas.screenWidth - ChoiceMenu.constants[5] * this.offsetX - this.textWidth - ChoiceMenu.constants[7];
        this.optionB.height = GameBoard.centerX + ChoiceMenu.constants[5];
        this.optionB.label = s2;
        super.tertiaryItem = this.optionA.ticker;
    }
    
    /**
     * Paints the prompt text and both labelled fields.
     *
     * @param scaledGraphics The graphics context.
     */
    @Override
    public final void draw(final ScaledGraphics scaledGraphics) {
        // The prompt box grows upward: its top is 85 + offsetY + 13 per line above the bottom and
        // its height is 80 + 13 per line. Its bottom edge therefore stays at screenHeight - 5 -
        // offsetY whatever the line count, and its width is screenWidth - 2 * offsetX.
        Painter2.drawList(scaledGraphics, this.offsetX, GameCanvas.screenHeight - ChoiceMenu.constants[11] - GameBoard.offsetY - this.lineCount * ChoiceMenu.constants[12], GameCanvas.screenWidth - (this.offsetX << ChoiceMenu.constants[8]), ChoiceMenu.constants[13] + this.lineCount * ChoiceMenu.constants[12], this.lines, null);
        // Each label plus ": " starts at the field's left - textWidth - 5, which works out to
        // offsetX + 5, and 5 px below the field's top.
        BitmapFont.fontCompact.drawString(scaledGraphics, new StringBuffer().append(this.optionA.label).append(": ").toString(), this.optionA.left - this.textWidth - ChoiceMenu.constants[14], this.optionA.top + ChoiceMenu.constants[14], ChoiceMenu.constants[2]);
        "".length();
        this.optionA.paint(scaledGraphics);
        // Restores a full-screen clip before the second label so the label is not confined by any
        // clip left after painting the first field.
        scaledGraphics.setClip(ChoiceMenu.constants[2], ChoiceMenu.constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        BitmapFont.fontCompact.drawString(scaledGraphics, new StringBuffer().append(this.optionB.label).append(": ").toString(), this.optionB.left - this.textWidth - ChoiceMenu.constants[14], this.optionB.top + ChoiceMenu.constants[14], ChoiceMenu.constants[2]);
        this.optionB.paint(scaledGraphics);
        super.draw(scaledGraphics);
    }
    
    /**
     * Creates a new ChoiceMenu.
     */
    public ChoiceMenu() {
        new Sprite("", ChoiceMenu.constants[0], null);
        this.optionA = new TextField2();
        this.optionB = new TextField2();
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Sets the prompt, the buttons and the input modes, then shows this screen.
     *
     * @param s The prompt text.
     * @param secondaryItem The secondary button.
     * @param primaryItem The primary button.
     * @param n Input mode of the first field.
     * @param n2 Input mode of the second field.
     */
    public final void setLayout(final String s, final Sprite secondaryItem, final Sprite primaryItem, final int n, final int n2) {
        // Both fields are emptied and given their input modes on every call.
        this.optionA.setText("");
        this.optionA.setInputMode(n);
        this.optionB.setText("");
        this.optionB.setInputMode(n2);
        // The wrap width is screenWidth - 3 * offsetX. lines is used for drawing, while lineCount
        // comes from a separate wrapWords call with the same width and sets the box height.
        this.lines = BitmapFont.fontCompact.wrapText(s, GameCanvas.screenWidth - this.offsetX * ChoiceMenu.constants[10]);
        "".length();
        this.lineCount = BitmapFont.fontCompact.wrapWords(s, GameCanvas.screenWidth - this.offsetX * ChoiceMenu.constants[10]).size();
        "".length();
        super.secondaryItem = secondaryItem;
        super.primaryItem = primaryItem;
        // Assigning currentScreen makes this the active screen.
        GameCanvas.currentScreen = this;
    }
    
    public static void clears() {
    }
}
