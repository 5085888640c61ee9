/*
 * Manages a bottom bar of three soft-key slots for a screen state: north in the centre, west on
 * the left and east on the right. canMoveTo checks whether a pointer press fell inside a slot's
 * area for a given sprite, and applyKeys fires the matching sprite when its key flag is set or
 * that check passes. render draws the slot labels, giving a message bubble or a visible
 * StageController priority over this board's own sprites. The static fields are shared by every
 * instance and set up once at class load by cinitclone; onEnter makes an instance the current
 * GameScreen.gameState.
 */
package app.ui;

public class Board {
    /**
     * Lookup table filled by initTable; each index is read by the methods below, so the table must
     * be built before any of them runs.
     */
    private static int[] constants;

    /**
     * Slot index of the last soft-key area tested: 1 for the centre, 0 for the left, 2 for the
     * right, and -1 after a key has been handled.
     */
    public static int heading;

    /**
     * Height of the soft-key bar: 22 at class load, then 26 or 24 once updateVisibility runs.
     */
    public static int offsetY;

    public static int baseTimer;

    /**
     * Width of each soft-key area, 70 times ScaledGraphics.scale; for example, scale 2 gives 140.
     */
    public static int scaleX;

    public Sprite north;

    public Sprite west;

    public Sprite east;

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotSame(Object o, Object ex) {
        return o != ex;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isSame(Object o, Object ex) {
        return o == ex;
    }

    private static void initTable() {
        Board.constants = new int[13];
        Board.constants[0] = 1;
        Board.constants[1] = 26;
        Board.constants[2] = 24;
        Board.constants[3] = 5;
        Board.constants[4] = 0;
        Board.constants[5] = -1;
        Board.constants[6] = 12;
        Board.constants[7] = 13;
        Board.constants[8] = 10;
        Board.constants[9] = 2;
        Board.constants[10] = 8;
        Board.constants[11] = 70;
        Board.constants[12] = 22;
    }

    /**
     * With a pointer the bar is 26 high, otherwise 24; the result feeds every area test in
     * canMoveTo.
     */
    public static void updateVisibility() {
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            Board.offsetY = Board.constants[1];
        }
        else {
            Board.offsetY = Board.constants[2];
        }
    }

    /**
     * Returns false for null. A sprite with nonzero x and y is decided by its own
     * collidesWithPlayer. Otherwise the sprite is matched to the current panel's commands, or to
     * this board's slots when no panel is open, and true needs a hit in that slot's area with both
     * GameScreen.clipped and GameScreen.resized set.
     */
    public static boolean canMoveTo(Sprite sprite) {
        if (isNull(sprite)) {
            return "".length() != 0;
        }
        if (isNonZero(sprite.x) && isNonZero(sprite.y)) {
            return sprite.collidesWithPlayer();
        }
        if (isNotNull(GameScreen.currentPanel)) {
            // Each area starts at screenHeight - offsetY - 5 and is offsetY + 10 tall; with
            // offsetY 22 it starts 27 above the bottom and is 32 tall. The centre x is
            // (screenWidth - scaleX) >> 1, so a width of 240 and scaleX 70 give 85.
            if (isNotNull(((Widget)GameScreen.currentPanel).firstCommand) && isNonZero(GameScreen.isInsideArea(GameScreen.screenWidth - Board.scaleX >> " ".length(), GameScreen.screenHeight - Board.offsetY - Board.constants[3], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                // heading is updated whenever the area is hit, even if the sprite does not match.
                Board.heading = " ".length();
                if (isSame(sprite, ((Widget)GameScreen.currentPanel).firstCommand) && isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
            if (isNotNull(((Widget)GameScreen.currentPanel).secondCommand) && isNonZero(GameScreen.isInsideArea(Board.constants[4], GameScreen.screenHeight - Board.offsetY - Board.constants[3], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                Board.heading = Board.constants[4];
                if (isSame(sprite, ((Widget)GameScreen.currentPanel).secondCommand) && isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
            if (isNotNull(GameScreen.currentPanel.thirdCommand) && isNonZero(GameScreen.isInsideArea(GameScreen.screenWidth - Board.scaleX, GameScreen.screenHeight - Board.offsetY - Board.constants[3], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                Board.heading = Board.constants[9];
                // The right-hand panel slot also accepts StageController's softKeyLeft.
                if ((!isNotSame(sprite, GameScreen.currentPanel.thirdCommand) || isSame(sprite, StageController.getInstance().softKeyLeft)) && isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
        }
        else {
            // The right half of the condition casts gameState to Board, so this branch assumes the
            // current state is a Board.
            if (isSame(sprite, ((Board)GameScreen.gameState).west) && isNonZero(GameScreen.isInsideArea(Board.constants[4], GameScreen.screenHeight - Board.offsetY - Board.constants[3], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                Board.heading = Board.constants[4];
                if (isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
            if (isSame(sprite, ((Board)GameScreen.gameState).east) && isNonZero(GameScreen.isInsideArea(GameScreen.screenWidth - Board.scaleX, GameScreen.screenHeight - Board.offsetY - Board.constants[0x8 ^ 0xB], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                Board.heading = Board.constants[9];
                if (isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
            // When a message bubble is showing, any sprite counts for the centre slot if its area
            // is hit.
            if ((!isNotSame(sprite, GameScreen.gameState.north) || isNotNull(MessageBubble.current)) && isNonZero(GameScreen.isInsideArea(GameScreen.screenWidth - Board.scaleX >> " ".length(), GameScreen.screenHeight - Board.offsetY - Board.constants[3], Board.scaleX, Board.offsetY + Board.constants[8]) ? 1 : 0)) {
                Board.heading = " ".length();
                if (isNonZero(GameScreen.clipped ? 1 : 0) && isNonZero(GameScreen.resized ? 1 : 0)) {
                    return " ".length() != 0;
                }
            }
        }
        return "".length() != 0;
    }

    public void reset() {
    }

    /**
     * Key states are cleared before the switch so a key still held does not carry into this state.
     * The previous state gets onExit before it is replaced.
     */
    public void onEnter() {
        GameScreen.resetKeyStates();
        GameScreen.clearKeyStates();
        if (isNotNull(GameScreen.gameState)) {
            GameScreen.gameState.onExit();
        }
        GameScreen.gameState = this;
        // constants[0] is 1, so full-screen mode is turned on.
        GameCanvas.instance.setFullScreenMode(Board.constants[0] != 0);
    }

    public void render(final ScaledGraphics scaledGraphics) {
        // Undoes any offset the graphics context carries, so drawing starts from the screen
        // origin.
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        // Both indices resolve to constants[4], which is 0, so the clip starts at the origin and
        // is one pixel taller than the screen.
        scaledGraphics.setClip(Board.constants[0x8B ^ 0x8F], Board.constants[0x43 ^ 0x47], GameScreen.screenWidth, GameScreen.screenHeight + Board.constants[0]);
        FrameDrawer.drawTopLine(scaledGraphics);
        if (isNotNull(MessageBubble.current)) {
            FrameDrawer.drawSoftKeys(scaledGraphics, null, MessageBubble.current.owner, null);
        }
        else if (isNonZero(StageController.getInstance().visible ? 1 : 0)) {
            FrameDrawer.drawSoftKeys(scaledGraphics, StageController.getInstance().softKeyRight, StageController.getInstance().cursor, StageController.getInstance().softKeyLeft);
        }
        else if (isNull(GameScreen.currentPanel) && isZero(GameScreen.messageBox.enabled ? 1 : 0)) {
            FrameDrawer.drawSoftKeys(scaledGraphics, this.west, this.north, this.east);
        }
    }

    /**
     * Handles the three slots in order. Each check tests its key flag first, so canMoveTo runs
     * only when that key is not down. Handling a slot clears its key flag and resized and sets
     * heading to -1, so a later canMoveTo call cannot pass until resized is set again.
     */
    public void applyKeys() {
        // The index resolves to constants[3], so this reads and clears key flag 5.
        if (!isZero(GameScreen.keyDown[Board.constants[0x20 ^ 0x23]] ? 1 : 0) || isNonZero(canMoveTo(GameScreen.gameState.north) ? 1 : 0)) {
            GameScreen.keyDown[Board.constants[3]] = (Board.constants[4] != 0);
            Board.heading = -" ".length();
            GameScreen.resized = (Board.constants[4] != 0);
            if (isNotNull(this.north)) {
                this.north.fire();
            }
        }
        // Reads constants[6], which is key flag 12. While StageController is visible, its
        // softKeyRight takes the left slot, matching the order render draws.
        if (!isZero(GameScreen.keyDown[Board.constants[0x46 ^ 0x40]] ? 1 : 0) || isNonZero(canMoveTo(((Board)GameScreen.gameState).west) ? 1 : 0)) {
            GameScreen.keyDown[Board.constants[6]] = (Board.constants[4] != 0);
            Board.heading = -" ".length();
            GameScreen.resized = (Board.constants[4] != 0);
            if (isNonZero(StageController.getInstance().visible ? 1 : 0)) {
                if (isNotNull(StageController.getInstance().softKeyRight)) {
                    StageController.getInstance().softKeyRight.fire();
                }
            }
            else if (isNotNull(this.west)) {
                this.west.fire();
            }
        }
        // Both indices resolve to constants[7], which is key flag 13. The right slot goes to
        // StageController's softKeyLeft when it is visible.
        if (!isZero(GameScreen.keyDown[Board.constants[0x0 ^ 0x7]] ? 1 : 0) || isNonZero(canMoveTo(((Board)GameScreen.gameState).east) ? 1 : 0)) {
            GameScreen.keyDown[Board.constants[0x62 ^ 0x65]] = (Board.constants[4] != 0);
            Board.heading = -" ".length();
            GameScreen.resized = (Board.constants[4] != 0);
            if (isNonZero(StageController.getInstance().visible ? 1 : 0)) {
                if (isNotNull(StageController.getInstance().softKeyLeft)) {
                    StageController.getInstance().softKeyLeft.fire();
                }
            }
            else if (isNotNull(this.east)) {
                this.east.fire();
            }
        }
    }

    public void onExit() {
    }

    public void onTick(final int n) {
    }

    public static void clears() {
    }

    static {
        Static.regClass(138);
        cinitclone();
    }

    /**
     * initTable must run first because every following line reads the table.
     */
    public static void cinitclone() {
        initTable();
        // The index resolves to constants[10], so baseTimer is the button font's glyph height plus
        // 8.
        Board.baseTimer = BitmapFont.buttonFont.getGlyphHeight() + Board.constants[0xA2 ^ 0xA8];
        Board.scaleX = Board.constants[11] * ScaledGraphics.scale;
        Board.offsetY = Board.constants[12];
        // Reads constants[5], so heading starts at -1.
        Board.heading = Board.constants[0x23 ^ 0x26];
    }
}
