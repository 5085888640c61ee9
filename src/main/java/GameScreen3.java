/**
 * Base scene that owns three softkey commands (left, center, right), fires them from key flags or
 * pointer hits, and draws the softkey bar. activate makes an instance the active scene,
 * updateCommands is polled to dispatch commands, and paint draws the bar's icons. Pointer hits are
 * resolved by isTargetable against areas at the bottom of the screen whose size comes from the
 * shared statics mode and scaledOffset. When the softkey overlay is visible, its buttons replace
 * the left and right commands. Class loading runs cinitclone, which needs the constant table and
 * the font before it computes those statics.
 */
public class GameScreen3
{
    public Softkey leftCommand;
    public Softkey centerCommand;
    public Softkey rightCommand;
    /**
     * Records which softkey area a pointer test last matched. isTargetable overwrites it for every
     * area the pointer falls in, even without a match, and updateCommands puts it back to its
     * initial value once a softkey fires.
     */
    public static int hitSide;
    /**
     * Enters both the top edge and the height of every softkey hit area; updateMode picks it from
     * Engine.hasPointer.
     */
    public static int mode;
    public static int baseY;
    /**
     * Width of each softkey hit area, scaled by GraphicsContext.scale in cinitclone.
     */
    public static int scaledOffset;
    
    private static int[] constants;
    
    static {
        Static.regClass(138);
        cinitclone();
    }
    
    private static boolean isZero(int i) {
        return i == 0;
    }
    
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    
    private static boolean isDifferent(Object o, Object o1) {
        return o != o1;
    }
    
    /**
     * Resets engine flags and tile state, then calls onExit on the outgoing scene before replacing
     * it. The call must come before the assignment, or the old scene would never get it.
     */
    public void activate() {
        Engine.resetFlags();
        Engine.clearTileEnabled();
        if (isNotNull(Engine.activeScene)) {
            Engine.activeScene.onExit();
        }
        Engine.activeScene = this;
        MainCanvas.instance.setFullScreenMode(GameScreen3.constants[0] != 0);
    }
    
    /**
     * Empty here; activate calls this on the scene being replaced.
     */
    public void onExit() {
    }
    
    public void onHide() {
    }
    
    /**
     * Checks the center, left and right softkeys in turn, each fired by its key flag or by
     * isTargetable reporting a pointer hit. The active scene is cast to GameScreen3, so this needs
     * a GameScreen3 to be active.
     */
    public void updateCommands() {
        if (!isZero(Engine.keyDown[GameScreen3.constants[3]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(((GameScreen3)Engine.activeScene).centerCommand) ? 1 : 0)) {
            // Writes over the key flag and Engine.resized, which isTargetable needs for a hit.
            // This decides whether the same press or tap registers again on the next call.
            Engine.keyDown[GameScreen3.constants[3]] = (GameScreen3.constants[4] != 0);
            GameScreen3.hitSide = GameScreen3.constants[5];
            Engine.resized = (GameScreen3.constants[4] != 0);
            if (isNotNull(this.centerCommand)) {
                // The center command never defers to the overlay, unlike the left and right
                // softkeys.
                this.centerCommand.dispatch();
            }
        }
        if (!isZero(Engine.keyDown[GameScreen3.constants[6]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(((GameScreen3)Engine.activeScene).leftCommand) ? 1 : 0)) {
            Engine.keyDown[GameScreen3.constants[6]] = (GameScreen3.constants[4] != 0);
            GameScreen3.hitSide = GameScreen3.constants[5];
            Engine.resized = (GameScreen3.constants[4] != 0);
            // While the overlay is visible its left button replaces this scene's command, and
            // nothing fires if that button is null.
            if (isNonZero(SoftkeyOverlay.getInstance().visible ? 1 : 0)) {
                if (isNotNull(SoftkeyOverlay.getInstance().leftButton)) {
                    SoftkeyOverlay.getInstance().leftButton.dispatch();
                    "".length();
                    if ((0x26 ^ 0x22) < 0) {
                        return;
                    }
                }
            }
            else if (isNotNull(this.leftCommand)) {
                this.leftCommand.dispatch();
            }
        }
        if (!isZero(Engine.keyDown[GameScreen3.constants[7]] ? 1 : 0) || isNonZero(GameScreen3.isTargetable(((GameScreen3)Engine.activeScene).rightCommand) ? 1 : 0)) {
            Engine.keyDown[GameScreen3.constants[7]] = (GameScreen3.constants[4] != 0);
            GameScreen3.hitSide = GameScreen3.constants[5];
            Engine.resized = (GameScreen3.constants[4] != 0);
            if (isNonZero(SoftkeyOverlay.getInstance().visible ? 1 : 0)) {
                if (isNotNull(SoftkeyOverlay.getInstance().rightButton)) {
                    SoftkeyOverlay.getInstance().rightButton.dispatch();
                    return;
                }
            }
            else if (isNotNull(this.rightCommand)) {
                this.rightCommand.dispatch();
            }
        }
    }
    
    public void onKey(final int key) {
    }
    
    /**
     * Resets the origin to the screen corner by translating by the negative of the current origin.
     * It then clips to the screen width and to the height extended by constants[0].
     */
    public void paint(final GraphicsContext g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(GameScreen3.constants[4], GameScreen3.constants[4], Engine.screenWidth, Engine.screenHeight + GameScreen3.constants[0]);
        SoftkeyBar.drawHighlight(g);
        // Icon priority: an open popup shows only its listener in the center slot, then the
        // overlay's three buttons, then this scene's commands. The scene's own commands are drawn
        // only when no screen is current and text input is off; otherwise no icons are drawn.
        if (isNotNull(Popup.current)) {
            SoftkeyBar.drawIcons(g, null, Popup.current.listener, null);
        }
        else if (isNonZero(SoftkeyOverlay.getInstance().visible ? 1 : 0)) {
            SoftkeyBar.drawIcons(g, SoftkeyOverlay.getInstance().leftButton, SoftkeyOverlay.getInstance().extraButton, SoftkeyOverlay.getInstance().rightButton);
        }
        else if (isNull(Engine.currentScreen) && isZero(Engine.textInput.enabled ? 1 : 0)) {
            SoftkeyBar.drawIcons(g, this.leftCommand, this.centerCommand, this.rightCommand);
        }
    }
    
    /**
     * Call this again whenever Engine.hasPointer changes, since every hit area depends on mode.
     */
    public static void updateMode() {
        if (isNonZero(Engine.hasPointer ? 1 : 0)) {
            mode = GameScreen3.constants[1];
        }
        else {
            mode = GameScreen3.constants[2];
        }
    }
    
    /**
     * A null softkey gets the same result as the final miss fallback. A softkey with nonzero x and
     * y uses its own collision test. Any other softkey is matched against fixed bottom areas, and
     * a hit also needs Engine.clipped and Engine.resized to be set.
     */
    public static boolean isTargetable(final Softkey instance) {
        if (isNull(instance)) {
            return GameScreen3.constants[4] != 0;
        }
        if (isNonZero(instance.x) && isNonZero(instance.y)) {
            return instance.checkCollision();
        }
        // Engine.currentScreen is cast to MenuScreen here, so any other screen type throws
        // ClassCastException. The three areas are tested in order; the first one that matches the
        // instance returns.
        if (isNotNull(Engine.currentScreen)) {
            // This area's x is (screenWidth - scaledOffset) shifted right by constants[0]. hitSide
            // is set as soon as the pointer is inside, before the instance is checked.
            if (isNotNull(((MenuScreen)Engine.currentScreen).rightItem) && isNonZero(Engine.isInsideArea(Engine.screenWidth - GameScreen3.scaledOffset >> GameScreen3.constants[0], Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[0];
                if (isSame(instance, ((MenuScreen)Engine.currentScreen).rightItem) && isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
            if (isNotNull(((MenuScreen)Engine.currentScreen).leftItem) && isNonZero(Engine.isInsideArea(GameScreen3.constants[4], Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[4];
                if (isSame(instance, ((MenuScreen)Engine.currentScreen).leftItem) && isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
            if (isNotNull(((MenuScreen)Engine.currentScreen).centerItem) && isNonZero(Engine.isInsideArea(Engine.screenWidth - GameScreen3.scaledOffset, Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[9];
                // Both the menu's center item and the overlay's right button count as a match for
                // this area.
                if ((!isDifferent(instance, ((MenuScreen)Engine.currentScreen).centerItem) || isSame(instance, SoftkeyOverlay.getInstance().rightButton)) && isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
        }
        else {
            // With no current screen the instance is compared against the active scene's commands,
            // which needs the active scene to be a GameScreen3.
            if (isSame(instance, ((GameScreen3)Engine.activeScene).leftCommand) && isNonZero(Engine.isInsideArea(GameScreen3.constants[4], Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[4];
                if (isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
            if (isSame(instance, ((GameScreen3)Engine.activeScene).rightCommand) && isNonZero(Engine.isInsideArea(Engine.screenWidth - GameScreen3.scaledOffset, Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[9];
                if (isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
            // While a popup is open any instance passes the identity test here, so the popup's
            // center slot takes pointer hits.
            if ((!isDifferent(instance, ((GameScreen3)Engine.activeScene).centerCommand) || isNotNull(Popup.current)) && isNonZero(Engine.isInsideArea(Engine.screenWidth - GameScreen3.scaledOffset >> GameScreen3.constants[0], Engine.screenHeight - GameScreen3.mode - GameScreen3.constants[3], GameScreen3.scaledOffset, GameScreen3.mode + GameScreen3.constants[8]) ? 1 : 0)) {
                GameScreen3.hitSide = GameScreen3.constants[0];
                if (isNonZero(Engine.clipped ? 1 : 0) && isNonZero(Engine.resized ? 1 : 0)) {
                    return GameScreen3.constants[0] != 0;
                }
            }
        }
        // Reached when no area both contains the pointer and matches the instance.
        return GameScreen3.constants[4] != 0;
    }
    
    /**
     * initConstants must run first because every following line indexes the table. Fonts.fontO
     * must be loaded before this class initializes.
     */
    public static void cinitclone() {
        initConstants();
        // baseY is the line height of Fonts.fontO plus a constant offset.
        GameScreen3.baseY = Fonts.fontO.getLineHeight() + GameScreen3.constants[10];
        GameScreen3.scaledOffset = GameScreen3.constants[11] * GraphicsContext.scale;
        GameScreen3.mode = GameScreen3.constants[12];
        GameScreen3.hitSide = GameScreen3.constants[5];
    }
    
    // Encoded integer constants used throughout this class.
    private static void initConstants() {
        GameScreen3.constants = new int[13];
        GameScreen3.constants[0] = " ".length();
        GameScreen3.constants[1] = 0x66 ^ 0x7c;
        GameScreen3.constants[2] = 110 + 180 - 267 + 199 ^ 167 + 27 - 18 + 22;
        GameScreen3.constants[3] = 36 + 80 - -7 + 47 ^ 0 + 53 - 42 + 164;
        GameScreen3.constants[4] = (3 ^ 0x50) & ~(0xca ^ 0x99);
        GameScreen3.constants[5] = -" ".length();
        GameScreen3.constants[6] = 164 + 190 - 226 + 77 ^ 101 + 160 - 174 + 106;
        GameScreen3.constants[7] = 73 + 134 - 95 + 63 ^ 125 + 55 - 124 + 106;
        GameScreen3.constants[8] = 0xcb ^ 0xc1;
        GameScreen3.constants[9] = "  ".length();
        GameScreen3.constants[10] = 66 + 112 - 154 + 142 ^ 89 + 91 - 136 + 130;
        GameScreen3.constants[11] = 0x61 ^ 0x27;
        GameScreen3.constants[12] = 0xd1 ^ 0xc7;
    }
    
    public static void clears() {
    }
}
