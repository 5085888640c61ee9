/*
 * A form screen with seven text fields stacked 50 pixels apart inside a centred panel, with eight
 * labels drawn above the rows and a Scroller tracking the selected row. The up and down keys
 * (keyDown[2] and keyDown[8]) move the selection with wraparound and show the cursor only in the
 * selected field. handleInput passes keys only to fields whose cursor is shown, so typing goes to
 * the selected field. Each reset call ticks the fields and may take the selection from the
 * scroller. Event type 1 sends all seven field texts through Messenger and starts the current
 * scene.
 */
package game2;

public final class MenuScreen3 extends GameBoard implements EventSink {
    private TextField2[] items;
    private String[] labels;
    private String[] hints;
    private int selected;
    private int left;
    private int top;
    private int itemWidth;
    private int bottom;
    private int rightX;
    private int innerWidth;
    public static MenuScreen3 instance;
    public Scroller scroller;

    public MenuScreen3() {
        items = new TextField2[7];
        labels = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        };
        hints = new String[]{
            "", "", "", "", "", "", "", ""
        };
        scroller = new Scroller();
        instance = this;
        // Centres the 200-wide panel; with viewHalfWidth 120 the panel spans x 20 to 220.
        left = (GameCanvas.viewHalfWidth-100);
        top = 10;
        itemWidth = 200;
        bottom = GameCanvas.screenHeight-40;
        innerWidth = itemWidth - 40;
        // Fields are 160 wide and centred, leaving 20 pixels on each side inside the panel; with
        // viewHalfWidth 120, rightX is 40.
        rightX = (GameCanvas.viewHalfWidth-(innerWidth/2));
        for (int i = 0; i < items.length; i++) {
            items[i] = new TextField2();
            items[i].title = labels[i];
            items[i].posX = rightX;
            // Field rows sit at y 50, 100 up to 350 for index 6, matching the label rows drawn 13
            // pixels above them.
            items[i].posY = (i+1) * 50;
            items[i].width = innerWidth;
            items[i].height = GameBoard.textHeight + 2;
            items[i].setInputMode(3);
            items[i].cursorShown = (0<0);
            items[i].setText(hints[i]);
            if (i == 0) {
                // Only the first field starts with a visible cursor, so it receives input until
                // the selection moves.
                items[i].cursorShown = (0<1);
            }
        }
        super.leftPiece = new Sprite(StringConstants.screenTitle, this, 1,
                                     null);
    }

    public final void activate() {
        super.activate();
        // Resetting the scroller here restarts scrolling each time the screen is shown again.
        scroller.reset();
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paintOverlay(g);
        Painter2.drawPanel(left, top, itemWidth, bottom, g);
        BitmapFont.fontSmall.drawString(g, StringConstants.screenTitle, GameCanvas.viewHalfWidth, top+10, 2);
        // The scroller is set up again on every paint, with one 50-pixel cell per label and its
        // area starting 25 pixels below the panel top.
        scroller.init(labels.length, 50, left, top+25, itemWidth, bottom-25, 0<1, 0);
        scroller.drawAt(g, left, top+25, itemWidth, bottom-25);
        for (int i = 0; i < labels.length; i++) {
            // the last label is drawn with the header font
            if (i != labels.length-1) {
                BitmapFont.fontLabel.drawString(g, labels[i], GameCanvas.viewHalfWidth, (i+1)*50-13, 2);
            } else {
                BitmapFont.fontHeader.drawString(g, labels[i], GameCanvas.viewHalfWidth, (i+1)*50-13, 2);
            }
        }
        for (int i = 0; i < items.length; i++) {
            items[i].paintText(g);
        }
        super.paint(g);
    }

    public final void updateMoves() {
        int b;
        if (isNonZero(GameCanvas.keyDown[2] ? 1 : 0)) {
            selected = selected-1;
            // Moving up from row 0 gives -1, which wraps to the last label index 7.
            if (isNegative(selected)) {
                selected = labels.length - 1;
            }
            scroller.setTarget(selected*scroller.cellSize);
        } else if (isNonZero(GameCanvas.keyDown[8] ? 1 : 0)) {
            selected = selected+1;
            // Moving down from 7 gives 8, which wraps back to row 0.
            if (isGreater(selected, labels.length - 1)) {
                selected = 0;
            }
            scroller.setTarget(selected*scroller.cellSize);
        }
        // Runs when either key is down: every cursor is hidden, then shown again only on the
        // selected field, so on label 7 no field takes input.
        if (!isZero(GameCanvas.keyDown[2] ? 1 : 0)
            || (isNonZero(GameCanvas.keyDown[8] ? 1 : 0))) {
            GameCanvas.resetFrameTimers();
            b = 0;
            while (isLess(b, items.length)) {
                items[b].cursorShown = (0<0);
                b++;
            }
            if (isLess(selected, items.length)) {
                items[selected].cursorShown = (0<1);
            }
            scroller.setTarget(selected*scroller.cellSize);
        }
        // Only when the panel area test passes and GameCanvas.resized is set; if several field
        // rectangles pass, the highest index wins. Cursors are not moved here.
        if (isNonZero(GameCanvas.isInsideArea(left, top, itemWidth, bottom) ? 1 : 0)
            && (isNonZero(GameCanvas.resized ? 1 : 0))) {
            for (int i = 0; i < items.length; i++) {
                if (isNonZero(GameCanvas.isInsideArea(items[i].posX, items[i].posY, items[i].width, items[i].height) ? 1 : 0)) {
                    selected = i;
                }
            }
        }
        super.updateMoves();
        GameCanvas.resetFrameTimers();
    }

    public final void reset() {
        int i;
        ScrollResult scrollResult;
        super.reset();
        Game.animCounter += 1;
        // Wraps the shared counter back to 100; with screenWidth 240 the limit is 820, so 821
        // becomes 100.
        if (isGreater(Game.animCounter, GameCanvas.screenWidth*3+100)) {
            Game.animCounter = 100;
        }
        i = 0;
        while (isLess(i, items.length)) {
            items[i].tick();
            i++;
        }
        new ScrollResult();
        // The scroller's row becomes the selection when it is not active or is reversed; the byte
        // cast keeps only the low 8 bits.
        if (isZero((scrollResult = scroller.step()).active ? 1 : 0) || (isNonZero(scrollResult.reversed ? 1 : 0))) {
            selected = (byte)scrollResult.index;
        }
        scroller.update();
        // A selection of -1 hides every cursor, so no field takes key input.
        if (isEqualTo(selected, -1)) {
            i = 0;
            while (isLess(i, items.length)) {
                items[i].cursorShown = 0<0;
                i++;
            }
        }
    }

    public final void handleInput(int key) {
        super.handleInput(key);
        int i = 0;
        // Keys reach only fields with a shown cursor, normally just the selected one.
        while (isLess(i, items.length)) {
            if (isNonZero(items[i].cursorShown ? 1 : 0)) {
                items[i].handleKey(key);
            }
            i = i+1;
        }
    }

    public final void onEvent(int eventType, Object data) {
        switch (eventType) {
        case 1:
            // Field texts are sent in row order 0 to 6.
            Messenger.getInstance().sendTexts(
                items[0].getText(),
                items[1].getText(),
                items[2].getText(),
                items[3].getText(),
                items[4].getText(),
                items[5].getText(),
                items[6].getText()
            );
            GameCanvas.audioReady = (0>0);
            Game.currentScene().start();
        default:
        }
    }

// region STATIC INIT
    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 7;
        constants[1] = 8;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 100;
        constants[10] = 10;
        constants[11] = 200;
        constants[12] = 40;
        constants[13] = 50;
        constants[14] = -1;
        constants[15] = 25;
        constants[16] = 13;
    }

    public static void clears() {
    }

    /**
     * Small comparison helpers used in place of the operators; booleans are passed in as 1 or 0.
     */
    private static boolean isLess(int a, int b) { return a < b; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isZero(int v) { return v == 0; }

    private static boolean isEqualTo(int a, int b) { return a == b; }

    private static boolean isNonZero(int v) { return v != 0; }

    private static boolean isNegative(int v) { return v < 0; }
// endregion
}
