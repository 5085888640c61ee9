/*
 * A scrolling menu screen that holds a column of text inputs and sends all their texts in one
 * Notifier submit call when its command fires. The constructor builds the inputs from labels and
 * hints, places them in rows, and stores itself in the static instance. Each update advances the
 * shared World scroll position, ticks the inputs and takes selectedIndex from the Scroller.
 * handleInput moves the selection with buttons or a pointer hit, and keyPressed passes keys only
 * to focused inputs. render draws the background, frame, title, labels and input texts, and then
 * lets the base class draw.
 */
package game3;

public final class MainMenu2 extends GameScreen3 implements EventSink {
    
    /**
     * The size comes from constants[0]. The constructor reads labels[i] for every item, so labels
     * needs at least items.length entries, and onEvent reads seven fixed indices.
     */
    private TextInput[] items = new TextInput[constants[0]];
    private String[] labels;
    private String[] hints;
    public Scroller layout;
    /**
     * The highlighted row. It is set by the scroller, by up/down input or by a pointer hit.
     */
    private int selectedIndex;
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Despite its name, this holds the input width (frame width minus constants[12]), and rowX is
     * the left edge that centres it: halfWidth - rowHeight / 2.
     */
    private int rowHeight;
    private int rowX;
    
    /**
     * Assigned in the constructor, so it refers to the menu built most recently.
     */
    public static MainMenu2 instance;
    
    public final void show() {
        super.show();
        // The scroller is reset each time the screen is shown, so a new showing does not keep the
        // old scroll state.
        layout.reset();
    }
    
    public final void update() {
        super.update();
        
        // The shared scroll position advances by 1 each update and wraps back to constants[9] once
        // it passes constants[9] + 3 * screenWidth; with a screen width of 240 the limit is
        // constants[9] + 720.
        World.scrollPos += constants[3];
        
        if (isLess(constants[9] + GameScreen2.screenWidth * constants[5],
                World.scrollPos)) {
            World.scrollPos = constants[9];
        }
        
        for (int j = constants[2]; isLess(j, items.length); j++) {
            items[j].tick();
        }
        
        // The ScrollResult made here is replaced at once by the result of step().
        ScrollResult res = new ScrollResult();
        res = layout.step();
        
        // The selection follows the scroller only while it is moving or has wrapped; the byte cast
        // means a pageIndex above 127 becomes negative.
        if (res.moving || res.wrapped) {
            selectedIndex = (byte) res.pageIndex;
        }
        
        layout.animate();
        
        // -1 means no row is selected
        if (selectedIndex == constants[14]) {
            // With no row selected, every input loses focus.
            for (int i = constants[2]; isLess(i, items.length); i++) {
                items[i].focused = constants[2] != 0;
            }
        }
    }
    
    public final void handleInput() {
        int up = GameScreen2.buttonPressed[constants[4]] ? 1 : 0;
        int down = GameScreen2.buttonPressed[constants[1]] ? 1 : 0;
        
        // Up wraps from the top to the last label: with the eight labels, moving up from 0 gives
        // 7. Down wraps from the last label back to constants[2].
        if (isNonZero(up)) {
            selectedIndex -= constants[3];
            if (selectedIndex < 0) {
                selectedIndex = labels.length - constants[3];
            }
            // The scroll target is the row index times the tile size; row 3 with a tileSize of 40
            // gives 120.
            layout.setTarget(selectedIndex * layout.tileSize);
        } else if (isNonZero(down)) {
            selectedIndex += constants[3];
            if (selectedIndex > labels.length - constants[3]) {
                selectedIndex = constants[2];
            }
            layout.setTarget(selectedIndex * layout.tileSize);
        }
        
        // After either button, all inputs lose focus and only the selected one regains it. The
        // bound check is needed because labels can outnumber items.
        if (isNonZero(GameScreen2.buttonPressed[constants[4]] ? 1 : 0)
                || isNonZero(GameScreen2.buttonPressed[constants[1]] ? 1 : 0)) {
            GameScreen2.clearFlags();
            for (int i = constants[2]; isLess(i, items.length); i++) {
                items[i].focused = constants[2] != 0;
            }
            if (isLess(selectedIndex, items.length)) {
                items[selectedIndex].focused = constants[3] != 0;
            }
            layout.setTarget(selectedIndex * layout.tileSize);
        }
        
        // A pointer hit counts only when it falls inside the frame while suspended is set. The
        // loop does not break, so the last overlapping input wins. Only selectedIndex changes
        // here; focus flags stay as they were.
        if (isNonZero(GameScreen2.overlapsRect(x, y, width, height) ? 1
                : 0)
                && isNonZero(GameScreen2.suspended ? 1 : 0)) {
            for (int ix = constants[2]; isLess(ix, items.length); ix++) {
                if (isNonZero(GameScreen2.overlapsRect(
                        items[ix].x,
                        items[ix].y,
                        items[ix].width,
                        items[ix].height) ? 1 : 0)) {
                    selectedIndex = ix;
                }
            }
        }
        
        super.handleInput();
        // The flags are cleared only after the base class has handled this frame's input.
        GameScreen2.clearFlags();
    }
    
    public final void render(ScaledGraphics g) {
        // The whole screen is filled with colour constants[2] before the background is drawn over
        // it.
        g.setColor(constants[2]);
        g.fillRect(
                constants[2],
                constants[2],
                GameScreen2.screenWidth,
                GameScreen2.screenHeight);
        GameScreen2.drawBackground(g);
        
        UiRenderer.drawFrame(x, y, width, height, g);
        
        BitmapFont.fontItalic
                .drawText(
                        g,
                        EncodedStrings.text184,
                        GameScreen2.halfWidth,
                        y + constants[10],
                        constants[4]);
        
        // The scroller is configured again every frame: labels.length rows, each constants[13]
        // high, in the frame area below the title strip of height constants[15]. applyOffsetAt is
        // given that same area.
        layout.configure(
                labels.length,
                constants[13],
                x,
                y + constants[15],
                width,
                height - constants[15],
                constants[3] != 0,
                constants[2]);
        layout.applyOffsetAt(g, x, y + constants[15], width, height
                - constants[15]);
        
        for (int j = constants[2]; isLess(j, labels.length); j++) {
            // The last label uses the hint font and the others use the caption font. Each label
            // sits at (j + 1) * constants[13] - constants[16], which is constants[16] above the y
            // given to input j.
            if (notEquals(j, labels.length - constants[3])) {
                BitmapFont.fontCaption
                        .drawText(
                                g,
                                labels[j],
                                GameScreen2.halfWidth,
                                (j + constants[3]) * constants[13]
                                        - constants[16],
                                constants[4]);
            } else {
                BitmapFont.fontHint
                        .drawText(
                                g,
                                labels[j],
                                GameScreen2.halfWidth,
                                (j + constants[3]) * constants[13]
                                        - constants[16],
                                constants[4]);
            }
        }
        
        for (int k = constants[2]; isLess(k, items.length); k++) {
            items[k].paintText(g);
        }
        
        super.render(g);
    }
    
    /**
     * Only event id 1 is handled. It submits the texts of inputs constants[2] to constants[8] in
     * order, sets the loaded flag from constants[2] and resets the current World. Any other id is
     * ignored.
     */
    public final void onEvent(int id, Object payload) {
        switch (id) {
            case 1:
                Notifier.getInstance().submit(
                        items[constants[2]].getText(),
                        items[constants[3]].getText(),
                        items[constants[4]].getText(),
                        items[constants[5]].getText(),
                        items[constants[6]].getText(),
                        items[constants[7]].getText(),
                        items[constants[8]].getText());
                
                GameScreen2.loaded = constants[2] != 0;
                World.getCurrent().reset();
                
                return;
        }
    }
    
    public MainMenu2() {
        // Eight labels. The constructor also copies them into the input titles, and render draws
        // the last one in the hint font.
        labels =
                new String[] {
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor(""),
                        Strings.decodeHexXor("") };
        
        // The starting text of each input, matched by index.
        hints =
                new String[] { "", "", "", "", "", "", "", "" };
        
        layout = new Scroller();
        
        instance = this;
        
        // The frame is placed constants[9] left of the screen centre, and its height is the screen
        // height minus constants[12].
        x = GameScreen2.halfWidth - constants[9];
        y = constants[10];
        width = constants[11];
        height = GameScreen2.screenHeight - constants[12];
        
        rowHeight = width - constants[12];
        rowX = GameScreen2.halfWidth - rowHeight / constants[4];
        
        // Input i is placed at y = (i + 1) * constants[13], so input 0 sits one row height down.
        // Each input uses input mode 3, and only input 0 starts focused.
        for (int i = constants[2]; isLess(i, items.length); i++) {
            items[i] = new TextInput();
            
            items[i].title = labels[i];
            items[i].x = rowX;
            items[i].y = (i + constants[3]) * constants[13];
            items[i].width = rowHeight;
            items[i].height = GameScreen3.screenCenter + constants[4];
            
            items[i].focused = constants[2] != 0;
            
            items[i].setInputMode(constants[5]);
            items[i].setText(hints[i]);
            
            if (isZero(i)) {
                items[i].focused = constants[3] != 0;
            }
        }
        
        // The command button is given this screen and id constants[3], which is 1 and matches case
        // 1 in onEvent.
        super.leftCommand = new Button(EncodedStrings.text184, this,
                constants[3], null);
        
    }
    
    private static boolean isZero(int x) {
        return x == 0;
    }
    
    private static boolean isNonZero(int x) {
        return x != 0;
    }
    
    /**
     * Filled by the static block before any instance exists; the items field initializer depends
     * on that, because it reads constants[0].
     */
    private static int[] constants;
    private static boolean isLess(int val, int max) {
        return val < max;
    }
    /**
     * Seventeen entries. Indices 3, 4 and 5 come from string lengths as 1, 2 and 3, and index 14
     * is -1.
     */
    private static void initConstants() {
        constants = new int[17];
        constants[0] = 0xdd ^ 0x8d ^ (0xe7 ^ 0xb0);
        constants[1] = 0x3a ^ 0x32;
        constants[2] = (7 ^ 0x7a ^ (0x3d ^ 0xd)) & (5 ^ 0x6e ^ (0x8d ^ 0xab) ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = 0x60 ^ 0x64;
        constants[7] = 62 + 49 - 109 + 147 ^ 41 + 59 - 60 + 104;
        constants[8] = 0xa4 ^ 0xa2;
        constants[9] = 0x25 ^ 0x41;
        constants[10] = 0x22 ^ 0x28;
        constants[11] = (0x37 ^ 0x62) + (0xe8 ^ 0xbf) - (0 ^ 0xe) + (0x24 ^ 0xe);
        constants[12] = 0xa3 ^ 0x8b;
        constants[13] = 0x1d ^ 0x2f;
        constants[14] = -" ".length();
        constants[15] = 5 ^ 0x1c;
        constants[16] = 0xdc ^ 0xa0 ^ (0x46 ^ 0x37);
    }
    
    /**
     * The base class sees the key first, and then every focused input receives it.
     */
    public final void keyPressed(int k) {
        super.keyPressed(k);
        
        for (int i = constants[2]; isLess(i, items.length); i++) {
            if (isNonZero(items[i].focused ? 1 : 0)) {
                items[i].handleKey(k);
            }
        }
    }
    
    private static boolean notEquals(int x, int y) {
        return x != y;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        // The class is registered under id 20 before its constant table is filled.
        Static.regClass(20);
        cinitclone();
    }
}
