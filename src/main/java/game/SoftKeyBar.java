/*
 * Keeps up to three soft-key menu items and turns key presses into their actions. handleKeyEvent
 * marks a slot in both GameScreen.keyStates and GameScreen.pressed. updateButtons later consumes
 * pressed slots cs[6], cs[5] and cs[4] for the upper, lower and side items, and also fires an item
 * whenever BattleScreen.isReachable accepts it. render draws the focus bar and the three items'
 * icons in screen coordinates.
 */
package game;

public abstract class SoftKeyBar {

    /**
     * Any of the three may be null, and a null item is skipped in both updating and drawing.
     */
    MenuItem upperButton;
    MenuItem lowerButton;
    MenuItem sideButton;
    private static int[] cs;

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Checks the items in the order upper, lower, side, and each on its own terms, so more than
     * one may fire in a single call. An item's pressed flag is cleared before it runs, so one
     * press fires it once. selectedSide is forced to cs[7], which is -1, both before and after
     * execute, which undoes any change the action makes. resetFlags and clearTileEnabled run on
     * every call.
     */
    public void updateButtons() {
        if (isNotNull(upperButton)
                && (!isZero(GameScreen.pressed[cs[6]] ? 1 : 0)
                || isNonZero(BattleScreen.isReachable(upperButton) ? 1 : 0))) {
            GameScreen.pressed[cs[6]] = 0 != 0;
            GameScreen.isLoaded = 0 != 0;
            BattleScreen.selectedSide = cs[7];
            GameScreen.isPaused = 0 != 0;
            if (isNotNull(upperButton)) {
                upperButton.execute();
            }
            BattleScreen.selectedSide = cs[7];
        }

        if (isNotNull(lowerButton)
                && (!isZero(GameScreen.pressed[cs[5]] ? 1 : 0)
                || isNonZero(BattleScreen.isReachable(lowerButton) ? 1 : 0))) {
            GameScreen.pressed[cs[5]] = 0 != 0;
            GameScreen.isLoaded = 0 != 0;
            BattleScreen.selectedSide = cs[7];
            GameScreen.isPaused = 0 != 0;
            if (isNotNull(lowerButton)) {
                lowerButton.execute();
            }
            BattleScreen.selectedSide = cs[7];
        }

        if (isNotNull(sideButton)
                && (!isZero(GameScreen.pressed[cs[4]] ? 1 : 0)
                || isNonZero(BattleScreen.isReachable(sideButton) ? 1 : 0))) {
            GameScreen.pressed[cs[4]] = 0 != 0;
            GameScreen.isLoaded = 0 != 0;
            GameScreen.isPaused = 0 != 0;
            BattleScreen.selectedSide = cs[7];
            if (isNotNull(sideButton)) {
                sideButton.execute();
            }
            BattleScreen.selectedSide = cs[7];
        }

        GameScreen.resetFlags();
        GameScreen.clearTileEnabled();
    }

    public void render(ScaledGraphics graphics) {
        // Translating by the negative origin brings drawing back to the screen's top-left corner
        // before clipping to the full screen.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(cs[0], cs[0], GameScreen.screenWidth, GameScreen.screenHeight);
        // The bar is drawn first so the icons appear on top of it.
        FramePainter.drawFocusBar(graphics);
        FramePainter.drawSideIcons(graphics, lowerButton, upperButton, sideButton);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Each case maps a pair of key codes to one slot: -5 and 10 to the upper item, -6 and -21 to
     * the lower, -7 and -22 to the side. The -1/-38 and -2/-39 pairs set slots that updateButtons
     * does not read. Other codes are ignored.
     */
    public void handleKeyEvent(int keyCode) {
        switch (keyCode) {
            case -39:
            case -2:
                GameScreen.keyStates[cs[1]] = 1 != 0;
                GameScreen.pressed[cs[1]] = 1 != 0;
                return;
            case -38:
            case -1:
                GameScreen.keyStates[cs[3]] = 1 != 0;
                GameScreen.pressed[cs[3]] = 1 != 0;
                return;
            case -22:
            case -7:
                GameScreen.keyStates[cs[4]] = 1 != 0;
                GameScreen.pressed[cs[4]] = 1 != 0;
                return;
            case -21:
            case -6:
                GameScreen.keyStates[cs[5]] = 1 != 0;
                GameScreen.pressed[cs[5]] = 1 != 0;
                return;
            case -5:
            case 10:
                GameScreen.keyStates[cs[6]] = 1 != 0;
                GameScreen.pressed[cs[6]] = 1 != 0;
                return;
            default:
        }
    }

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Must run before any method indexes cs. The static block calls it right after registering the
     * class.
     */
    private static void initConstants() {
        cs = new int[8];
        cs[0] = (0xf1 ^ 0xb8) & ~(4 ^ 0x4d);
        cs[1] = 0x56 ^ 0x5e;
        cs[2] = 0 ^ 1;
        cs[3] = "  ".length();
        cs[4] = 0x97 ^ 0x9a;
        cs[5] = 177 + 130 - 168 + 44 ^ 142 + 2 - 131 + 174;
        cs[6] = 0xb2 ^ 0xaa ^ (0x20 ^ 0x3d);
        cs[7] = -1;
    }

    public static void clears() {}
}
