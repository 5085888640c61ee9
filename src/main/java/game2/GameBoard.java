/*
 * Runs the bottom command bar of the active board: activate() installs this instance as
 * GameCanvas.currentGame, paint() draws the bar, and updateCommands() fires a slot's command when
 * its key flag is set or canMoveTo() reports a pointer hit on its area. Layout state is static and
 * shared by every instance: cellSize is each slot's width, offsetY sets the band's height, and
 * moveType records which slot (0 left, 1 centre, 2 right) the pointer last covered. initStatics()
 * has to run before any use, because the layout and the boolean values come from the constants
 * table it fills.
 */
package game2;

public class GameBoard
{
/**
 * Drawn in the left slot and fired by keyDown[12] or a hit on the left area, unless MainController
 * is active, in which case its leftCommand fires instead.
 */
public Sprite leftPiece;
/**
 * Drawn in the centre slot and fired by keyDown[5] or a centre-area hit, whether or not
 * MainController is active.
 */
public Sprite rightPiece;
public static int centerX;
public static int cellSize;
private static int[] constants;
/**
 * Drawn in the right slot and fired by keyDown[13] or a right-area hit, replaced by
 * MainController's rightCommand while that controller is active.
 */
public Sprite downPiece;
/**
 * Set to 0, 1 or 2 by canMoveTo() whenever the pointer is inside a populated slot, even if no fire
 * follows, and put back to -1 once updateCommands() fires a command.
 */
public static int moveType;
public static int offsetY;

private static boolean isZero( final int n) {
    return n == 0;
}

private static boolean isNonZero( final int n) {
    return n != 0;
}

public void reset() {
}

private static boolean isNull( final Object o) {
    return o == null;
}

public void handleInput( final int n) {
}

private static boolean isNotSame( final Object o,  final Object o2) {
    return o != o2;
}

private static boolean isSame( final Object o,  final Object o2) {
    return o == o2;
}

private static boolean isNotNull( final Object o) {
    return o != null;
}

/**
 * Releases the previous board before replacing it, so only one board holds GameCanvas.currentGame;
 * constants[0] is 1, so full-screen mode is switched on.
 */
public void activate() {
    GameCanvas.resetFrameTimers();
    GameCanvas.clearVisitedFlags();
    if (isNotNull(GameCanvas.currentGame)) {
        GameCanvas.currentGame.release();
    }
    GameCanvas.currentGame = this;
    FrameUpdate.canvas.setFullScreenMode(GameBoard.constants[0] != 0);
}

public void paint(final ScaledGraphics scaledGraphics) {
    // Cancels any translation left by earlier drawing so the bar is placed in absolute screen
    // coordinates.
    scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
    // Clips to the whole screen from (0,0), one pixel taller than screenHeight.
    scaledGraphics.setClip(GameBoard.constants[4], GameBoard.constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight + GameBoard.constants[0]);
    Painter2.drawDivider(scaledGraphics);
    // Only one button set is drawn, in priority order: a speech bubble (just its animator, in the
    // centre), then MainController's commands, then this board's sprites when no screen is open
    // and the message queue is disabled.
    if (isNotNull(SpeechBubble.current)) {
        Painter2.drawButtons(scaledGraphics, null, SpeechBubble.current.animator, null);
    }
    else if (isNonZero(MainController.getInstance().active ? 1 : 0)) {
        Painter2.drawButtons(scaledGraphics, MainController.getInstance().leftCommand, MainController.getInstance().centerCommand, MainController.getInstance().rightCommand);
    }
    else if (isNull(GameCanvas.currentScreen) && isZero(GameCanvas.messageQueue.enabled ? 1 : 0)) {
        Painter2.drawButtons(scaledGraphics, this.leftPiece, this.rightPiece, this.downPiece);
    }
}

private static void initConstants() {
    (GameBoard.constants = new int[13])[0] = " ".length();
    GameBoard.constants[1] = 26;
    GameBoard.constants[2] = 24;
    GameBoard.constants[3] = 5;
    GameBoard.constants[4] = 0;
    GameBoard.constants[5] = -" ".length();
    GameBoard.constants[6] = 12;
    GameBoard.constants[7] = 13;
    GameBoard.constants[8] = 10;
    GameBoard.constants[9] = " ".length() + " ".length();
    GameBoard.constants[10] = 8;
    GameBoard.constants[11] = 70;
    GameBoard.constants[12] = 22;
}

static {
    Static.regClass(138);
    initStatics();
}

public GameBoard() {
    super();
}

public void release() {
}

/**
 * Pointer devices get a band offset of 26 and others 24; initStatics() starts it at 22 until this
 * is called.
 */
public static void selectOffset() {
    if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
        GameBoard.offsetY = GameBoard.constants[1];
    }
    else {
        GameBoard.offsetY = GameBoard.constants[2];
    }
}

/**
 * Checks the three slots in a fixed order (centre, left, right), so several can fire in one call.
 * Each fire first clears its key flag and the resized flag, which keeps a single press or tap from
 * firing again on the next call.
 */
public void updateCommands() {
    // Reads rightPiece from GameCanvas.currentGame, not from this instance, so the hit test
    // follows whichever board is active.
    if (!isZero(GameCanvas.keyDown[GameBoard.constants[3]] ? 1 : 0) || isNonZero(canMoveTo(((GameBoard)GameCanvas.currentGame).rightPiece) ? 1 : 0)) {
        GameCanvas.keyDown[GameBoard.constants[3]] = (GameBoard.constants[4] != 0);
        GameBoard.moveType = GameBoard.constants[5];
        GameCanvas.resized = (GameBoard.constants[4] != 0);
        if (isNotNull(this.rightPiece)) {
            this.rightPiece.fire();
        }
    }
    if (!isZero(GameCanvas.keyDown[GameBoard.constants[6]] ? 1 : 0) || isNonZero(canMoveTo(((GameBoard)GameCanvas.currentGame).leftPiece) ? 1 : 0)) {
        GameCanvas.keyDown[GameBoard.constants[6]] = (GameBoard.constants[4] != 0);
        GameBoard.moveType = GameBoard.constants[5];
        GameCanvas.resized = (GameBoard.constants[4] != 0);
        if (isNonZero(MainController.getInstance().active ? 1 : 0)) {
            if (isNotNull(MainController.getInstance().leftCommand)) {
                MainController.getInstance().leftCommand.fire();
            }
        }
        else if (isNotNull(this.leftPiece)) {
            this.leftPiece.fire();
        }
    }
    if (!isZero(GameCanvas.keyDown[GameBoard.constants[7]] ? 1 : 0) || isNonZero(canMoveTo(GameCanvas.currentGame.downPiece) ? 1 : 0)) {
        GameCanvas.keyDown[GameBoard.constants[7]] = (GameBoard.constants[4] != 0);
        GameBoard.moveType = GameBoard.constants[5];
        GameCanvas.resized = (GameBoard.constants[4] != 0);
        if (isNonZero(MainController.getInstance().active ? 1 : 0)) {
            if (isNotNull(MainController.getInstance().rightCommand)) {
                MainController.getInstance().rightCommand.fire();
            }
        }
        else if (isNotNull(this.downPiece)) {
            this.downPiece.fire();
        }
    }
}

public static void initStatics() {
    initConstants();
    // centerX is the compact font's line height plus 8.
    GameBoard.centerX = Fonts.fontCompact.getLineHeight() + GameBoard.constants[10];
    // Slot width scales with the display, e.g. 70 at scale 1 and 140 at scale 2.
    GameBoard.cellSize = GameBoard.constants[11] * ScaledGraphics.scale;
    GameBoard.offsetY = GameBoard.constants[12];
    GameBoard.moveType = GameBoard.constants[5];
}

// Hit-tests the bottom soft-key areas (left, centre, right) against the given sprite.
public static boolean canMoveTo(final Sprite sprite) {
    // A null sprite never counts as hit, so empty slots are ignored.
    if (isNull(sprite)) {
        return GameBoard.constants[4] != 0;
    }
    // A sprite with both left and top non-zero has its own position and uses its own isOnScreen()
    // test instead of the fixed slots.
    if (isNonZero(sprite.left) && isNonZero(sprite.top)) {
        return sprite.isOnScreen();
    }
    if (isNotNull(GameCanvas.currentScreen)) {
        // Centre area: x = (screenWidth - cellSize) >> 1, y = screenHeight - offsetY - 5, height
        // offsetY + 10. With screenWidth 240, cellSize 70 and offsetY 26 on a 320-high screen,
        // that is x 85, y 289, 70 wide and 36 high.
        if (isNotNull(((BaseScreen)GameCanvas.currentScreen).primaryItem) && isNonZero(GameCanvas.isInsideArea(GameCanvas.screenWidth - GameBoard.cellSize >> GameBoard.constants[0], GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[0];
            // A hit counts only when the sprite is this slot's item and both GameCanvas.clipped
            // and GameCanvas.resized are set; updateCommands() clears resized after firing.
            if (isSame(sprite, ((BaseScreen)GameCanvas.currentScreen).primaryItem) && isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
        // Left area starts at x 0 with the same band height as the centre.
        if (isNotNull(((BaseScreen)GameCanvas.currentScreen).secondaryItem) && isNonZero(GameCanvas.isInsideArea(GameBoard.constants[4], GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[4];
            if (isSame(sprite, ((BaseScreen)GameCanvas.currentScreen).secondaryItem) && isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
        // Right area starts at screenWidth - cellSize; MainController's rightCommand also matches
        // this slot.
        if (isNotNull(((BaseScreen)GameCanvas.currentScreen).tertiaryItem) && isNonZero(GameCanvas.isInsideArea(GameCanvas.screenWidth - GameBoard.cellSize, GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[9];
            if ((!isNotSame(sprite, ((BaseScreen)GameCanvas.currentScreen).tertiaryItem) || isSame(sprite, MainController.getInstance().rightCommand)) && isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
    }
    else {
        if (isSame(sprite, ((GameBoard)GameCanvas.currentGame).leftPiece) && isNonZero(GameCanvas.isInsideArea(GameBoard.constants[4], GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[4];
            if (isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
        if (isSame(sprite, GameCanvas.currentGame.downPiece) && isNonZero(GameCanvas.isInsideArea(GameCanvas.screenWidth - GameBoard.cellSize, GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[9];
            if (isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
        if ((!isNotSame(sprite, ((GameBoard)GameCanvas.currentGame).rightPiece) || isNotNull(SpeechBubble.current)) && isNonZero(GameCanvas.isInsideArea(GameCanvas.screenWidth - GameBoard.cellSize >> GameBoard.constants[0], GameCanvas.screenHeight - GameBoard.offsetY - GameBoard.constants[3], GameBoard.cellSize, GameBoard.offsetY + GameBoard.constants[8]) ? 1 : 0)) {
            GameBoard.moveType = GameBoard.constants[0];
            if (isNonZero(GameCanvas.clipped ? 1 : 0) && isNonZero(GameCanvas.resized ? 1 : 0)) {
                return GameBoard.constants[0] != 0;
            }
        }
    }
    // Reached when no populated slot was hit or the flags were not both set.
    return GameBoard.constants[4] != 0;
}

public static void clearStatics() {
}
}
