/*
 * Acts as a game state that owns three softkey buttons and routes key and touch presses on the
 * bottom bar either to those buttons or to overlays. show hides the previous state and installs
 * this instance as GameScreen2.gameState. render draws the bar icons from a chat bubble, the
 * GameScreen overlay or this state's own commands, in that priority. handleInput polls
 * GameScreen2.buttonPressed and isReachable for each slot and fires the matching button. The
 * static cellSize and cellOffset fields size the hit rectangles isReachable tests; they are set at
 * class load and cellOffset again by resetOffset.
 */
package game3;

public class GameScreen3 {
    public Button rightCommand;
    public Button fireCommand;
    public Button leftCommand;
    /**
     * Slot index last touched according to isReachable; handleInput puts it back to constants[5],
     * the value cinitclone gives it at load.
     */
    public static int selectedDirection;
    /**
     * Bottom margin used for the y and height of every softkey hit rectangle; resetOffset chooses
     * it by pointer mode.
     */
    public static int cellOffset;
    /**
     * Width of each softkey hit rectangle, multiplied by ScaledGraphics.scale so it follows the
     * display scale.
     */
    public static int cellSize;
    public static int screenCenter;
    /**
     * Stays null until initConstants runs, and every method indexes it, so the static block must
     * finish before any other use.
     */
    private static int[] constants;

    static {
        Static.regClass(138);
        cinitclone();
    }

    public void update() {
    }

    public void keyPressed(int keyCode) {
    }

    public void render(ScaledGraphics scaledGraphics) {
        // Cancels any translation left on the graphics, so the bar is drawn in absolute screen
        // coordinates.
        scaledGraphics.translate((-scaledGraphics.getOffsetX()), (-scaledGraphics.getOffsetY()));
        // Resets the clip to cover the whole screen width, so clipping from earlier drawing cannot
        // cut the bar off.
        scaledGraphics.setClip(constants[4], constants[4], GameScreen2.screenWidth, (GameScreen2.screenHeight + constants[0]));
        UiRenderer.drawDivider(scaledGraphics);
        // A chat bubble has top priority: only its animator is drawn, in the middle position, and
        // both side slots stay empty.
        if (ChatBubble.current != null) {
            UiRenderer.drawItemIcons(scaledGraphics, null, ChatBubble.current.animator, null);
            return;
        }
        // Next comes an active GameScreen overlay, whose three buttons replace this state's
        // commands.
        if (isNonZero(GameScreen.getInstance().active ? 1 : 0)) {
            UiRenderer.drawItemIcons(scaledGraphics, GameScreen.getInstance().leftButton, GameScreen.getInstance().middleButton, GameScreen.getInstance().rightButton);
            return;
        }
        // This state's own commands appear only when no sub-screen is open and the dialog is
        // inactive. rightCommand is passed second, matching the shifted-x slot that isReachable
        // tests it against.
        if (isNull(GameScreen2.currentScreen) && isZero(GameScreen2.dialog.active ? 1 : 0)) {
            UiRenderer.drawItemIcons(scaledGraphics, this.leftCommand, this.rightCommand, this.fireCommand);
        }
    }

    public void hide() {
    }

    public void show() {
        // Clears the shared flags and buttons so that presses from the previous state do not carry
        // over.
        GameScreen2.clearFlags();
        GameScreen2.clearButtons();
        // The outgoing state is hidden before it is replaced; when gameState is still null this
        // step is skipped.
        if (isNotNull(GameScreen2.gameState)) {
            GameScreen2.gameState.hide();
        }
        GameScreen2.gameState = this;
        GameCanvas.instance.setFullScreenMode((constants[0] != 0 ? true : false));
    }

    /**
     * Slots are handled in the order right, left, fire. Each fires when its key flag is set or
     * isReachable reports a touch. gameState's commands are tested, and gameState is this instance
     * once show has run. Each handled slot writes the key flag, selectedDirection and suspended
     * back before firing. isReachable reports a hit only while suspended is set, so the same touch
     * is not handled twice.
     */
    public void handleInput() {
        if (!isZero(GameScreen2.buttonPressed[constants[3]] ? 1 : 0) || isNonZero(GameScreen3.isReachable(GameScreen2.gameState.rightCommand) ? 1 : 0)) {
            GameScreen2.buttonPressed[constants[3]] = (constants[4] != 0 ? true : false);
            selectedDirection = constants[5];
            GameScreen2.suspended = (constants[4] != 0 ? true : false);
            if (isNotNull(this.rightCommand)) {
                this.rightCommand.fire();
            }
        }
        if (!isZero(GameScreen2.buttonPressed[constants[6]] ? 1 : 0) || isNonZero(GameScreen3.isReachable(GameScreen2.gameState.leftCommand) ? 1 : 0)) {
            GameScreen2.buttonPressed[constants[6]] = (constants[4] != 0 ? true : false);
            selectedDirection = constants[5];
            GameScreen2.suspended = (constants[4] != 0 ? true : false);
            // While the GameScreen overlay is active, a left press goes to its leftButton instead
            // of this state's leftCommand.
            if (isNonZero(GameScreen.getInstance().active ? 1 : 0)) {
                if (isNotNull(GameScreen.getInstance().leftButton)) {
                    GameScreen.getInstance().leftButton.fire();
                    if (4 <= 2) {
                        return;
                    }
                }
            } else if (isNotNull(this.leftCommand)) {
                this.leftCommand.fire();
            }
        }
        if (!isZero(GameScreen2.buttonPressed[constants[7]] ? 1 : 0) || isNonZero(GameScreen3.isReachable(GameScreen2.gameState.fireCommand) ? 1 : 0)) {
            GameScreen2.buttonPressed[constants[7]] = (constants[4] != 0 ? true : false);
            selectedDirection = constants[5];
            GameScreen2.suspended = (constants[4] != 0 ? true : false);
            // Likewise, a fire press goes to the overlay's rightButton while the overlay is
            // active.
            if (isNonZero(GameScreen.getInstance().active ? 1 : 0)) {
                if (isNotNull(GameScreen.getInstance().rightButton)) {
                    GameScreen.getInstance().rightButton.fire();
                }
            } else if (isNotNull(this.fireCommand)) {
                this.fireCommand.fire();
            }
        }
    }

    public static void clears() {
    }

    /**
     * cellOffset is otherwise fixed at class load, so call this again after usePointer changes.
     */
    public static void resetOffset() {
        if (isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            cellOffset = constants[1];
        } else {
            cellOffset = constants[2];
        }
    }

    // Hit-tests the softkey slot of the given widget and remembers the touched slot in selectedDirection.
    public static boolean isReachable(Button abstractWidget) {
        // A null widget takes the same result as the final fall-through return.
        if (isNull(abstractWidget)) {
            return constants[4] != 0;
        }
        // A widget with both a nonzero posX and a nonzero posY uses its own hit test. If either is
        // zero, the fixed bottom-bar slots below are used.
        if (isNonZero(abstractWidget.posX) && isNonZero(abstractWidget.posY)) {
            return abstractWidget.isHit();
        }
        // With a sub-screen open, its upper, lower and center items own the slots; otherwise
        // gameState's commands do.
        if (isNotNull(GameScreen2.currentScreen)) {
            // All rectangles share y = screenHeight - cellOffset - constants[3] and height
            // cellOffset + constants[8]. Only x differs: (screenWidth - cellSize) shifted,
            // constants[4], or screenWidth - cellSize at the right edge.
            if (isNotNull(GameScreen2.currentScreen.upperItem) && isNonZero(GameScreen2.overlapsRect((GameScreen2.screenWidth - GameScreen3.cellSize) >> constants[0], GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[0];
                // selectedDirection is recorded whenever the slot overlaps, even when the widget
                // does not match. A hit is returned only for the matching widget, and only while
                // both dirty and suspended are set.
                if (isSame(abstractWidget, GameScreen2.currentScreen.upperItem) && isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (isNotNull(GameScreen2.currentScreen.lowerItem) && isNonZero(GameScreen2.overlapsRect(constants[4], GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[4];
                if (isSame(abstractWidget, GameScreen2.currentScreen.lowerItem) && isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (isNotNull(GameScreen2.currentScreen.centerItem) && isNonZero(GameScreen2.overlapsRect(GameScreen2.screenWidth - GameScreen3.cellSize, GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[9];
                // The center slot also accepts GameScreen's rightButton as well as the center
                // item.
                if ((!isNotSame(abstractWidget, GameScreen2.currentScreen.centerItem) || isSame(abstractWidget, GameScreen.getInstance().rightButton)) && isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        } else {
            if (isSame(abstractWidget, GameScreen2.gameState.leftCommand) && isNonZero(GameScreen2.overlapsRect(constants[4], GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[4];
                if (isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (isSame(abstractWidget, GameScreen2.gameState.fireCommand) && isNonZero(GameScreen2.overlapsRect(GameScreen2.screenWidth - GameScreen3.cellSize, GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[9];
                if (isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            // While a chat bubble exists, any widget tested here counts as being on the shifted-x
            // slot, not only rightCommand.
            if ((!isNotSame(abstractWidget, GameScreen2.gameState.rightCommand) || isNotNull(ChatBubble.current)) && isNonZero(GameScreen2.overlapsRect((GameScreen2.screenWidth - GameScreen3.cellSize) >> constants[0], GameScreen2.screenHeight - GameScreen3.cellOffset - constants[3], GameScreen3.cellSize, (GameScreen3.cellOffset + constants[8])) ? 1 : 0)) {
                selectedDirection = constants[0];
                if (isNonZero(GameScreen2.dirty ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        }
        // Reached when no slot matched or when dirty and suspended were not both set.
        return constants[4] != 0;
    }

    /**
     * Compares references rather than using equals, so isReachable matches only the exact widget
     * instance.
     */
    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * initConstants must come first because the next lines index the table. cellSize reads
     * ScaledGraphics.scale at this moment: with a scale of 2, each cell is twice constants[11]
     * wide.
     */
    public static void cinitclone() {
        initConstants();
        GameScreen3.screenCenter = BitmapFont.fontUnscaled.getLineHeight() + constants[10];
        GameScreen3.cellSize = constants[11] * ScaledGraphics.scale;
        GameScreen3.cellOffset = constants[12];
        GameScreen3.selectedDirection = constants[5];
    }

    private static boolean isNotSame(Object o, Object o2) {
        return o != o2;
    }

    /**
     * The thirteen entries are read by index throughout, so changing one shifts hit rectangles,
     * key indices or returned flags.
     */
    private static void initConstants() {
        GameScreen3.constants = new int[13];
        GameScreen3.constants[0] = " ".length();
        GameScreen3.constants[1] = 124 ^ 102;
        GameScreen3.constants[2] = (0x3A ^ 0x22);
        GameScreen3.constants[3] = (0x66 ^ 0x63);
        GameScreen3.constants[4] = 6 & ~54;
        GameScreen3.constants[5] = -" ".length();
        GameScreen3.constants[6] = (0x72 ^ 0x7E);
        GameScreen3.constants[7] = (0x70 ^ 0x7D);
        GameScreen3.constants[8] = 181 ^ 191;
        GameScreen3.constants[9] = "  ".length();
        GameScreen3.constants[10] = (90 + 65 - 66 + 106 | 160 + 171 - 227 + 128) & (0xB2 ^ 0xBA);
        GameScreen3.constants[11] = (0x9A ^ 0xDC);
        GameScreen3.constants[12] = (139 + 191 - 322 + 230 ^ 248);
    }
}
