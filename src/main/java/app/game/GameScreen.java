/*
 * Draws and hit-tests a three-slot soft-key bar along the bottom of the screen. enter installs
 * this object as GameCanvas.currentState; paint picks which left, center and right widgets to
 * draw; updateInput runs each update, firing a slot's widget on its key flag or on a pointer
 * release inside its area. isReachable does the hit-testing from the shared cellSize and
 * cellOffset rectangles and records the slot under the pointer in selectedSide.
 */
package app.game;

/**
 * Controller for touch/key interaction: layout widget placement and hit-testing.
 */
public class GameScreen {

    public static int BOARD_HEIGHT;
    /**
     * Width of each slot's hit area, 70 times the graphics scale, so scale 2 gives 140.
     */
    public static int cellSize;
    /**
     * Bar height used in the hit rectangles; starts at 22 until setTileOffset sets 24 or 26.
     */
    public static int cellOffset;
    // -1: no soft key under the pointer; 0 left, 1 center, 2 right
    public static int selectedSide;

    public Widget topItem, leftItem, rightItem;

    static {
        Static.regClass(138);
        initStatics();
    }

    public static void initStatics() {
        // Runs at class load, so the status font and ScaledGraphics.scale must already be set.
        BOARD_HEIGHT = BitmapFont.fontStatus.getLineHeight() + 8;
        cellSize = 70 * ScaledGraphics.scale;
        cellOffset = 22;
        selectedSide = -1;
    }

    public GameScreen() {
    }

    public void reset() {
    }
    public void release() {
    }

    /**
     * If this screen is already current, release is called on itself before it is reinstalled.
     */
    public void enter() {
        GameCanvas.resetFlags();
        GameCanvas.clearBlocked();
        if (GameCanvas.currentState != null) GameCanvas.currentState.release();
        GameCanvas.currentState = this;
        GameCanvas2.instance.setFullScreenMode(true);
    }

    public void handleKey(int keyCode) {
    }

    public void paint(ScaledGraphics g) {
        // Cancels any translation so the bar is drawn in screen coordinates.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight + 1);
        FrameRenderer.drawFocusLine(g);
        // Chat bubble beats an active browser, which beats this screen's own keys; the early
        // returns ensure only one set is drawn.
        if (ChatBubble.current != null) {
            FrameRenderer.drawSoftKeys(g, null, ChatBubble.current.owner, null);
            return;
        }
        if (BrowserController.getInstance().active) {
            FrameRenderer.drawSoftKeys(g, BrowserController.getInstance().leftSoftKey, BrowserController.getInstance().focusedWidget, BrowserController.getInstance().rightSoftKey);
            return;
        }
        if (GameCanvas.currentScreen == null && !GameCanvas.hud.visible) {
            FrameRenderer.drawSoftKeys(g, this.leftItem, this.topItem, this.rightItem);
        }
    }

    // soft-key bar is taller on pointer devices
    public static void setTileOffset() {
        // A later initStatics call resets this back to 22.
        if (GameCanvas.hasPointer) {
            cellOffset = 26;
        } else {
            cellOffset = 24;
        }
    }

    /**
     * Returns true only on a pointer release inside the slot holding item. Each slot spans
     * cellSize wide and cellOffset + 10 high from screenHeight - cellOffset - 5, so with
     * screenHeight 320 and cellOffset 24 it covers y 291 to 325; left starts at x 0, right at
     * screenWidth - cellSize, center at (screenWidth - cellSize) >> 1, which is 85 for width 240
     * and cellSize 70.
     */
    public static boolean isReachable(Widget item) {
        if (item == null) return false;
        // Needs both coordinates nonzero; a widget at x 0 or y 0 falls through to the slot tests.
        if ((item.posX != 0) && (item.posY != 0)) return item.isActivated();
        // An open screen must be a BasePanel, whose itemA, itemB and itemC are the left, center
        // and right slots.
        if (GameCanvas.currentScreen != null) {
            if (((BasePanel) GameCanvas.currentScreen).itemB != null) {
                if (GameCanvas.isInArea((GameCanvas.screenWidth - cellSize) >> 1, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    // Set whenever the pointer lies in the slot, even if item is not that slot's
                    // widget or nothing was released.
                    selectedSide = 1;
                    if (item == ((BasePanel) GameCanvas.currentScreen).itemB) {
                        // A true result needs both a pointer release and isReleased set; updateInput
                        // clears isReleased after firing, so one release fires at most once.
                        if (GameCanvas.pointerReleased == true) {
                            if (GameCanvas.isReleased == true) {
                                return true;
                            }
                        }
                    }
                }
            }
            if (((BasePanel) GameCanvas.currentScreen).itemA != null) {
                if (GameCanvas.isInArea(0, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    selectedSide = 0;
                    if (item == ((BasePanel) GameCanvas.currentScreen).itemA) {
                        if (GameCanvas.pointerReleased == true) {
                            if (GameCanvas.isReleased == true) {
                                return true;
                            }
                        }
                    }
                }
            }
            if (((BasePanel) GameCanvas.currentScreen).itemC != null) {
                if (GameCanvas.isInArea(GameCanvas.screenWidth - cellSize, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    selectedSide = 2;
                    // The right slot also accepts the browser's right soft key.
                    if ((item == ((BasePanel) GameCanvas.currentScreen).itemC) || (item == BrowserController.getInstance().rightSoftKey)) {
                        if (GameCanvas.pointerReleased == true) {
                            if (GameCanvas.isReleased == true) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            // With no screen open, currentState must be a GameScreen or this cast fails.
            if (item == ((GameScreen) GameCanvas.currentState).leftItem) {
                if (GameCanvas.isInArea(0, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    selectedSide = 0;
                    if (GameCanvas.pointerReleased == true) {
                        if (GameCanvas.isReleased == true) {
                            return true;
                        }
                    }
                }
            }
            if (item == ((GameScreen) GameCanvas.currentState).rightItem) {
                if (GameCanvas.isInArea(GameCanvas.screenWidth - cellSize, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    selectedSide = 2;
                    if (GameCanvas.pointerReleased == true) {
                        if (GameCanvas.isReleased == true) {
                            return true;
                        }
                    }
                }
            }
            // While a chat bubble is shown, any item passed in matches the center slot.
            if ((item == ((GameScreen) GameCanvas.currentState).topItem) || (ChatBubble.current != null)) {
                if (GameCanvas.isInArea((GameCanvas.screenWidth - cellSize) >> 1, (GameCanvas.screenHeight - cellOffset) - 5, cellSize, cellOffset + 10)) {
                    selectedSide = 1;
                    if (GameCanvas.pointerReleased == true) {
                        if (GameCanvas.isReleased == true) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Slot flags 3, 12 and 13 are the center, left and right keys; they are checked in that order,
     * so more than one key can fire in a single update.
     */
    public void updateInput() {
        // A key flag or a pointer hit triggers each soft key. Clearing the flag, selectedSide and
        // isReleased before firing stops the same input from firing again on the next update.
        if (GameCanvas.slotFlags[3] != false || isReachable(((GameScreen) GameCanvas.currentState).topItem)) {
            GameCanvas.slotFlags[3] = false;
            selectedSide = -1;
            GameCanvas.isReleased = false;
            // The center key fires this screen's own widget even while the browser is active,
            // unlike left and right.
            if (topItem != null) topItem.fire();
        }
        if (GameCanvas.slotFlags[12] != false || isReachable(((GameScreen) GameCanvas.currentState).leftItem)) {
            GameCanvas.slotFlags[12] = false;
            selectedSide = -1;
            GameCanvas.isReleased = false;
            if (BrowserController.getInstance().active) {
                if (BrowserController.getInstance().leftSoftKey != null) BrowserController.getInstance().leftSoftKey.fire();
            } else {
                if (leftItem != null) leftItem.fire();
            }
        }
        if (GameCanvas.slotFlags[13] != false || isReachable(((GameScreen) GameCanvas.currentState).rightItem)) {
            GameCanvas.slotFlags[13] = false;
            selectedSide = -1;
            GameCanvas.isReleased = false;
            if (BrowserController.getInstance().active) {
                if (BrowserController.getInstance().rightSoftKey != null) BrowserController.getInstance().rightSoftKey.fire();
            } else {
                if (rightItem != null) rightItem.fire();
            }
        }
    }

    public static void clearState() {
    }

}
