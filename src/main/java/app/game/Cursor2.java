/*
 * Drives an on-screen touch pad and a timed message panel, sharing state with GameCanvas and
 * Board. Each call to the instance method update does three things: it reads the press and pointer
 * positions, anchors a knob where a press lands in the lower-left part of the screen, and clamps
 * the knob to a 28-pixel radius. It then maps the pointer's angle to one of five GameCanvas slots.
 * The static show methods store text that draw later paints inside a small panel. Every numeric
 * setting comes from a table that the static initializer fills, so that table must exist before
 * any instance field initializer reads it.
 */
package app.game;

public final class Cursor2 {
    private static String text;
    private static String subtitle;
    static boolean hasMessage;
    public static boolean visible;
    public static int displayTime;
    private static int[] constants;
    int drawX;
    int drawY;
    private int touchX;
    private int touchY;
    private int lastX;
    private int lastY;
    int anchorX;
    int anchorY;
    private int deltaX;
    private int deltaY;
    private int distanceSquared;
    private int distance;
    private int angle;
    /**
     * The pad used below is a square twice this size, 56 pixels, centred on the anchor.
     */
    private int radius = constants[0];
    /**
     * Starts false, so the first qualifying press sets the anchor.
     */
    private boolean started = constants[1] != 0;

    static {
        Static.regClass(68);
        // The table must be filled here, before any instance exists, because the initializers of
        // radius and started read entries 0 and 1.
        cinitclone();
    }

    /**
     * Disables the direction slots 1, 2, 3, 4 and 6 (indices taken from the table), so update can
     * then enable a single one.
     */
    private static void clearFlags() {
        GameCanvas.slotEnabled[constants[4]] = constants[1] != 0;
        GameCanvas.slotEnabled[constants[3]] = constants[1] != 0;
        GameCanvas.slotEnabled[constants[2]] = constants[1] != 0;
        GameCanvas.slotEnabled[constants[5]] = constants[1] != 0;
        GameCanvas.slotEnabled[constants[6]] = constants[1] != 0;
    }

    // False when two consecutive events differ by more than two on both axes.
    private static boolean checkCollision() {
        // When health equals 3 the loop is skipped and the result is true. Otherwise only the
        // event pairs (2,1) and (1,0) are compared.
        if (Player.getState().health != constants[2]) {
            int index = constants[3];
            while (index > 0) {
                try {
                    if (MathUtil.abs(GameCanvas.events[index].x - GameCanvas.events[index - constants[4]].x) > constants[3]) {
                        int dy = MathUtil.abs(GameCanvas.events[index].y - GameCanvas.events[index - constants[4]].y);
                        if (dy > constants[3]) {
                            return constants[1] != 0;
                        }
                    }
                } catch (Exception exception) {
                    // Any exception while reading the events, such as a null entry, is printed and
                    // counts as true.
                    exception.printStackTrace();
                    return constants[4] != 0;
                }
                index--;
            }
        }
        return constants[4] != 0;
    }

    public final void update() {
        if (GameCanvas.pointerDown && !GameCanvas.inputLocked) {
            touchX = GameCanvas.pressX;
            touchY = GameCanvas.pressY;
            // Accepts presses only in the lower-left area: x at most half the width minus 100, and
            // y at least half the height. On a 480x320 screen that means x ≤ 140 and y ≥ 160.
            if (touchX <= (GameCanvas.screenWidth >> constants[4]) - constants[7] && touchY >= GameCanvas.screenHeight >> constants[4]) {
                if (!started) {
                    anchorX = drawX = touchX;
                    anchorY = drawY = touchY;
                }
                started = constants[4] != 0;
                deltaX = GameCanvas.pointerX - anchorX;
                deltaY = GameCanvas.pointerY - anchorY;
                distanceSquared = deltaX * deltaX + deltaY * deltaY;
                distance = MathUtil.sqrt(distanceSquared);
                // Dead zone: if the pointer has moved 4 pixels or less on both axes, the knob,
                // angle and slots keep their previous values.
                if (Math.abs(deltaX) > constants[5] || Math.abs(deltaY) > constants[5]) {
                    angle = MathUtil.angle(deltaX, deltaY);
                    if (!GameCanvas.isPointerInRect(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4])) {
                        // Outside the pad: clamp the knob to the pad radius.
                        if (distance != 0) {
                            // Scales the offset to the radius using integer division. For example,
                            // dx=60, dy=80 and distance 100 put the knob 16 and 22 pixels from the
                            // anchor.
                            drawY = deltaY * radius / distance;
                            drawX = deltaX * radius / distance;
                            drawX += anchorX;
                            drawY += anchorY;
                            // Truncation can still leave the scaled point outside the pad; in that
                            // case the last accepted knob position is kept.
                            if (!MathUtil.rectContains(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4], drawX, drawY)) {
                                drawX = lastX;
                                drawY = lastY;
                            } else {
                                lastX = drawX;
                                lastY = drawY;
                            }
                        } else {
                            // A zero distance would divide by zero, so the last accepted position
                            // is reused.
                            drawX = lastX;
                            drawY = lastY;
                        }
                    } else {
                        drawX = GameCanvas.pointerX;
                        drawY = GameCanvas.pointerY;
                    }
                    clearFlags();
                    // When checkCollision returns false, no slot is enabled for this update.
                    if (!checkCollision()) {
                        clearFlags();
                    } else if (angle <= constants[8] && angle > constants[9] || angle > 0 && angle <= constants[10]) {
                        Board.cursorMode = constants[1];
                        GameCanvas.slotEnabled[constants[6]] = constants[4] != 0;
                        GameCanvas.slotFlags[constants[6]] = constants[4] != 0;
                    } else if (angle > constants[11] && angle <= constants[9]) {
                        Board.cursorMode = constants[1];
                        GameCanvas.slotEnabled[constants[2]] = constants[4] != 0;
                        GameCanvas.slotFlags[constants[2]] = constants[4] != 0;
                    } else if (angle > constants[12] && angle <= constants[11]) {
                        Board.cursorMode = constants[1];
                        GameCanvas.slotEnabled[constants[3]] = constants[4] != 0;
                        GameCanvas.slotFlags[constants[3]] = constants[4] != 0;
                    } else if (angle > constants[13] && angle <= constants[12]) {
                        Board.cursorMode = constants[1];
                        GameCanvas.slotEnabled[constants[4]] = constants[4] != 0;
                        GameCanvas.slotFlags[constants[4]] = constants[4] != 0;
                    } else if (angle > constants[10] && angle <= constants[13]) {
                        Board.cursorMode = constants[1];
                        GameCanvas.slotEnabled[constants[5]] = constants[4] != 0;
                        GameCanvas.slotFlags[constants[5]] = constants[4] != 0;
                    }
                }
            }
        } else {
            // With no press, the pad parks at (50, screenHeight-50) and started is cleared, so the
            // next press re-anchors.
            anchorX = drawX = constants[14];
            anchorY = drawY = GameCanvas.screenHeight - constants[14];
            started = constants[1] != 0;
            clearFlags();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    public static void reset() {
        text = "";
        subtitle = null;
        visible = constants[1] != 0;
        displayTime = constants[1];
        hasMessage = constants[1] != 0;
    }

    public static void showIntro() {
        // visible becomes true even when the message is null, because show ignores a null message
        // but this line still runs.
        show(AppStrings.defaultMessage, null, constants[15]);
        visible = constants[4] != 0;
    }

    public static void showText(String message) {
        show(message, null, constants[15]);
        visible = constants[4] != 0;
    }

    /**
     * Leaves visible untouched, so which layout draw uses depends on the last reset, showIntro or
     * showText call.
     */
    public static void show(String message, String subtitleText, int duration) {
        if (message != null) {
            hasMessage = constants[4] != 0;
            text = message;
            subtitle = subtitleText;
            displayTime = duration;
        }
    }

    public static void draw(ScaledGraphics scaledGraphics) {
        String title = text;
        // A non-null override from Overlay replaces the stored text in every layout.
        if (Overlay.titleOverride != null) {
            title = Overlay.titleOverride;
        }
        // Paints only while a message exists and the game is not paused, and only if visible is
        // false or displayTime is 4990 or less. A showText call with its 5000 duration therefore
        // stays hidden until displayTime reaches 4990.
        if (hasMessage && (!visible || displayTime <= constants[16]) && !Board.isPaused) {
            // The 128x40 panel is centred horizontally, 64 pixels either side of halfWidth, at y
            // 10.
            PanelRenderer.drawPanel(GameCanvas.halfWidth - constants[17], constants[18], constants[19], constants[20], scaledGraphics);
            if (visible) {
                // Places the marker 10 pixels left of where a title centred on the screen would
                // start. For a title 80 pixels wide, it goes at halfWidth-50.
                GameCanvas.drawMarker(GameCanvas.halfWidth - BitmapFont.largeFont.measureWidth(title) / constants[3] - constants[18], constants[21], scaledGraphics);
                BitmapFont.largeFont.drawText(scaledGraphics, title, GameCanvas.halfWidth + constants[22], constants[23], constants[3]);
            } else if (subtitle != null) {
                BitmapFont.largeFont.drawText(scaledGraphics, title, GameCanvas.halfWidth, constants[24], constants[3]);
                BitmapFont.smallFont.drawText(scaledGraphics, subtitle, GameCanvas.halfWidth, constants[25], constants[3]);
            } else {
                BitmapFont.largeFont.drawText(scaledGraphics, title, GameCanvas.halfWidth, constants[23], constants[3]);
            }
        }
    }

    private static void initConstants() {
        // Entries 1 and 4 also serve throughout as the values false and true, and as the indices 0
        // and 1.
        constants = new int[26];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 1;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 100;
        constants[8] = 360;
        constants[9] = 340;
        constants[10] = 90;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
        constants[16] = 4990;
        constants[17] = 64;
        constants[18] = 10;
        constants[19] = 128;
        constants[20] = 40;
        constants[21] = 30;
        constants[22] = 5;
        constants[23] = 23;
        constants[24] = 18;
        constants[25] = 32;
    }
}
