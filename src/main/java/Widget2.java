/**
 * Holds up to three soft-key widgets (left, right and centre) and turns key presses into widget
 * dispatches. onKey marks a slot in GameScreen.tileEnabled and GameScreen.keyDown for each
 * recognised key code. update later dispatches a widget when its keyDown slot is set or
 * GameScreen3.isTargetable accepts it, clearing the key and screen flags first. draw resets
 * translation and clip to the full screen before WidgetPainter paints. The codes table filled at
 * class load supplies the slot indices and flag values for all of these.
 */
public abstract class Widget2
{
    private static int[] codes;
    /**
     * A null slot means no widget. update skips it, and draw passes it to WidgetPainter as it is.
     */
    Widget leftItem;
    Widget rightItem;
    Widget centerItem;

    static {
        // Registers id 90 before filling codes, which every method reads.
        Static.regClass(90);
        cinitclone();
    }

    private static boolean isZero(final int v) {
        return v == 0;
    }

    // Dispatches each widget whose key is down or which GameScreen3 reports as targeted
    public void update() {
        if (isNotNull(this.leftItem) && (!isZero(GameScreen.keyDown[codes[6]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(this.leftItem) ? 1 : 0))) {
            // The key slot and screen flags are written before dispatch, so the widget's command
            // runs with them already updated. hitSide is set both before and after dispatch,
            // restoring it to codes[7] whatever the command left.
            GameScreen.keyDown[codes[6]] = (codes[0] != 0);
            GameScreen.clipped = (codes[0] != 0);
            GameScreen3.hitSide = codes[7];
            GameScreen.resized = (codes[0] != 0);
            if (isNotNull(this.leftItem)) {
                this.leftItem.dispatch();
            }
            GameScreen3.hitSide = codes[7];
        }
        // Same sequence for the right widget, using keyDown slot codes[5].
        if (isNotNull(this.rightItem) && (!isZero(GameScreen.keyDown[codes[5]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(this.rightItem) ? 1 : 0))) {
            GameScreen.keyDown[codes[5]] = (codes[0] != 0);
            GameScreen.clipped = (codes[0] != 0);
            GameScreen3.hitSide = codes[7];
            GameScreen.resized = (codes[0] != 0);
            if (isNotNull(this.rightItem)) {
                this.rightItem.dispatch();
            }
            GameScreen3.hitSide = codes[7];
        }
        // Same sequence for the centre widget, using keyDown slot codes[4]. Only the order of the
        // flag writes differs, not the values.
        if (isNotNull(this.centerItem) && (!isZero(GameScreen.keyDown[codes[4]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(this.centerItem) ? 1 : 0))) {
            GameScreen.keyDown[codes[4]] = (codes[0] != 0);
            GameScreen.clipped = (codes[0] != 0);
            GameScreen.resized = (codes[0] != 0);
            GameScreen3.hitSide = codes[7];
            if (isNotNull(this.centerItem)) {
                this.centerItem.dispatch();
            }
            GameScreen3.hitSide = codes[7];
        }
        // Runs after all three checks, whether or not any widget was dispatched.
        GameScreen.resetFlags();
        GameScreen.clearTileEnabled();
    }

    public void draw(final GraphicsContext g) {
        // Translating by the negative origin moves the origin back to 0,0, so the clip below
        // covers the whole screen.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(codes[0], codes[0], GameScreen.screenWidth, GameScreen.screenHeight);
        WidgetPainter.drawHighlight(g);
        // The widgets are passed in right, left, centre order.
        WidgetPainter.drawIcons(g, this.rightItem, this.leftItem, this.centerItem);
    }

    private static boolean isNonZero(final int v) {
        return v != 0;
    }

    public static void cinitclone() {
        initCodes();
    }

    /**
     * Entries serve as keyDown and tileEnabled indices, as flag values and as the value for
     * GameScreen3.hitSide.
     */
    private static void initCodes() {
        codes = new int[8];
        codes[0] = (0xf1 ^ 0xb8) & ~(4 ^ 0x4d);
        codes[1] = 0x56 ^ 0x5e;
        codes[2] = " ".length();
        codes[3] = "  ".length();
        codes[4] = 0x97 ^ 0x9a;
        codes[5] = 177 + 130 - 168 + 44 ^ 142 + 2 - 131 + 174;
        codes[6] = 0xb2 ^ 0xaa ^ (0x20 ^ 0x3d);
        codes[7] = -" ".length();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Each case accepts two key codes for the same slot and sets both tileEnabled and keyDown
     * there. Unlisted codes are ignored, and the flags stay set until update or GameScreen clears
     * them.
     */
    public void onKey(final int n) {
        switch (n) {
            case -39:
            case -2: {
                GameScreen.tileEnabled[codes[1]] = (codes[2] != 0);
                GameScreen.keyDown[codes[1]] = (codes[2] != 0);
                break;
            }
            case -38:
            case -1: {
                GameScreen.tileEnabled[codes[3]] = (codes[2] != 0);
                GameScreen.keyDown[codes[3]] = (codes[2] != 0);
                break;
            }
            case -22:
            case -7: {
                GameScreen.tileEnabled[codes[4]] = (codes[2] != 0);
                GameScreen.keyDown[codes[4]] = (codes[2] != 0);
                break;
            }
            case -21:
            case -6: {
                GameScreen.tileEnabled[codes[5]] = (codes[2] != 0);
                GameScreen.keyDown[codes[5]] = (codes[2] != 0);
                break;
            }
            case -5:
            case 10: {
                GameScreen.tileEnabled[codes[6]] = (codes[2] != 0);
                GameScreen.keyDown[codes[6]] = (codes[2] != 0);
                break;
            }
            default:
                break;
        }
    }

    public static void clears() {}
}
