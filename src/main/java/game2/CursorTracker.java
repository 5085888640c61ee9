/*
 * Drives an on-screen joystick and a timed title banner. updateCursor runs while GameCanvas
 * reports a pending repaint without a resize: it anchors a stick where the scroll position falls
 * in the lower-left of the screen, keeps a knob on a circle around that anchor, and turns the drag
 * angle into one held direction in GameCanvas.tileEnabled and keyDown, after first clearing those
 * flags through clearBlocked. Otherwise it parks the stick at a rest spot. The static show methods
 * fill the shared title, subtitle, pending, active and timeout fields that draw reads, and every
 * method relies on the constants table that the static initializer fills.
 */
package game2;

public final class CursorTracker {
    /**
     * Last knob position that fell inside the stick's square; it is reused when a new scaled
     * position falls outside the square or the distance is zero.
     */
    private int savedX;
    private int savedY;
    private int angle;
    int targetX;
    int targetY;
    /**
     * Knob travel from the anchor, 28 pixels as set by the constructor; the stick's bounding
     * square is twice this wide.
     */
    private int radius;
    private int dx;
    private int dy;
    private int distSq;
    private int distance;
    /**
     * False until the first frame in the stick area; while it is false, the anchor and knob snap
     * to the scroll position.
     */
    private boolean firstFrame;
    /**
     * Set by show for non-null text and cleared by reset; draw shows the banner only while it is
     * true.
     */
    static boolean pending;
    public static boolean active;
    /**
     * Cleared by reset and set by show; with active set, draw waits until it is 4990 or lower, and
     * nothing here decrements it.
     */
    public static int timeout;
    private static String title;
    private static String subtitle;
    int anchorX;
    private int cursorX;
    int anchorY;
    private int cursorY;
    /**
     * Filled by initConstants from the static initializer; reset, the constructor and most methods
     * index it, so they need that initializer to have run.
     */
    private static int[] constants;

    public static void reset() {
        // Returns to the no-banner state: nothing pending, not active, timeout 0.
        title = "";
        subtitle = null;
        active = constants[1] != 0;
        timeout = constants[1];
        pending = constants[1] != 0;
    }

    private static void initConstants() {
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

    // false when the last pointer samples moved far on both axes
    private static boolean hasClearPath() {
        if (Actor.getInstance().state != constants[2]) {
            // Compares sample 2 with 1 and sample 1 with 0, so three entries of GameCanvas.events
            // are read; the whole check is skipped when the actor's state is 3.
            for (int i = constants[3]; i > 0; i--) {
                try {
                    if (Trig.abs(GameCanvas.events[i].x - GameCanvas.events[i - constants[4]].x) > constants[3] && Trig.abs(GameCanvas.events[i].y - GameCanvas.events[i - constants[4]].y) > constants[3]) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
        }
        return true;
    }

    public final void updateCursor() {
        if (GameCanvas.needsRepaint && !GameCanvas.resized) {
            cursorX = GameCanvas.scrollX;
            cursorY = GameCanvas.scrollY;
            // Only a scroll position at least 100 pixels left of the horizontal centre and in the
            // lower half counts; on a 240x320 screen, cursorX must be at most 20 and cursorY at
            // least 160.
            if (cursorX <= (GameCanvas.screenWidth >> constants[4]) - constants[7] && cursorY >= GameCanvas.screenHeight >> constants[4]) {
                if (!firstFrame) {
                    targetX = cursorX;
                    anchorX = cursorX;
                    targetY = cursorY;
                    anchorY = cursorY;
                }
                firstFrame = constants[4] != 0;
                // Offsets are taken from the anchor, not the knob, so the angle and distance
                // measure the whole drag.
                dx = GameCanvas.pointerX - anchorX;
                dy = GameCanvas.pointerY - anchorY;
                distSq = dx * dx + dy * dy;
                distance = Trig.sqrt(distSq);
                // A move of 4 pixels or less on both axes is a dead zone: no angle is computed and
                // the direction flags keep their last state.
                if (Math.abs(dx) > constants[5] || Math.abs(dy) > constants[5]) {
                    angle = Trig.atan2(dx, dy);
                    if (!GameCanvas.isInsideArea(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4])) {
                        // keep the knob on the circle around the anchor
                        if (distance != 0) {
                            // Scales the offset to the radius with integer division; for dx=56,
                            // dy=0 and distance=56, the knob lands at anchorX+28, anchorY.
                            targetY = dy * radius / distance;
                            targetX = dx * radius / distance;
                            targetX += anchorX;
                            targetY += anchorY;
                            // A scaled point outside the square falls back to the last accepted
                            // one, and the saved point is left unchanged.
                            if (!Trig.inRect(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4], targetX, targetY)) {
                                targetX = savedX;
                                targetY = savedY;
                            } else {
                                savedX = targetX;
                                savedY = targetY;
                            }
                        } else {
                            targetX = savedX;
                            targetY = savedY;
                        }
                    } else {
                        // Inside the square, the knob simply follows the pointer.
                        targetX = GameCanvas.pointerX;
                        targetY = GameCanvas.pointerY;
                    }
                    // All five direction flags are dropped before one is chosen, so at most one
                    // stays set after this update.
                    clearBlocked();
                    // A pointer track that jumps on both axes leaves every direction released for
                    // this frame.
                    if (!hasClearPath()) {
                        clearBlocked();
                        return;
                    }
                    // map the angle to a direction
                    if (angle <= constants[8] && angle > constants[9] || angle > 0 && angle <= constants[10]) {
                        // Each branch also zeroes Game.moving and sets the matching keyDown entry,
                        // which clearBlocked never resets.
                        Game.moving = constants[1];
                        GameCanvas.tileEnabled[constants[6]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[6]] = constants[4] != 0;
                    } else if (angle > constants[11] && angle <= constants[9]) {
                        Game.moving = constants[1];
                        GameCanvas.tileEnabled[constants[2]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[2]] = constants[4] != 0;
                    } else if (angle > constants[12] && angle <= constants[11]) {
                        Game.moving = constants[1];
                        GameCanvas.tileEnabled[constants[3]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[3]] = constants[4] != 0;
                    } else if (angle > constants[13] && angle <= constants[12]) {
                        Game.moving = constants[1];
                        GameCanvas.tileEnabled[constants[4]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[4]] = constants[4] != 0;
                    } else if (angle > constants[10] && angle <= constants[13]) {
                        Game.moving = constants[1];
                        GameCanvas.tileEnabled[constants[5]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[5]] = constants[4] != 0;
                    }
                }
            }
        } else {
            // Outside the stick area, or without a pending repaint, the stick returns to its rest
            // spot 50 pixels in from the left and bottom edges, and the next active frame
            // re-anchors.
            anchorX = (targetX = constants[14]);
            anchorY = (targetY = GameCanvas.screenHeight - constants[14]);
            firstFrame = constants[1] != 0;
            clearBlocked();
        }
    }

    /**
     * Releases the same five tileEnabled indices that the angle mapping uses (1, 2, 3, 4 and 6).
     */
    private static void clearBlocked() {
        GameCanvas.tileEnabled[constants[4]] = constants[1] != 0;
        GameCanvas.tileEnabled[constants[3]] = constants[1] != 0;
        GameCanvas.tileEnabled[constants[2]] = constants[1] != 0;
        GameCanvas.tileEnabled[constants[5]] = constants[1] != 0;
        GameCanvas.tileEnabled[constants[6]] = constants[1] != 0;
    }

    public CursorTracker() {
        radius = constants[0];
        firstFrame = constants[1] != 0;
    }

    public static void show(String text, String subText, int duration) {
        // A null text leaves every field unchanged, so an earlier banner stays.
        if (text != null) {
            pending = constants[4] != 0;
            title = text;
            subtitle = subText;
            timeout = duration;
        }
    }

    public static void showText(String message) {
        CursorTracker.show(message, null, constants[15]);
        // active is set even when message is null and show did nothing.
        active = constants[4] != 0;
    }

    public static void showDefault() {
        CursorTracker.show(StringConstants.defaultTitle, null, constants[15]);
        active = constants[4] != 0;
    }

    /**
     * With active set and timeout still above 4990, such as the 5000 that showText and showDefault
     * use, nothing is drawn; Game.pendingReset also suppresses the banner.
     */
    public static void draw(ScaledGraphics g) {
        String label = title;
        // A non-null Settings.titleOverride replaces the title text but not the subtitle.
        if (Settings.titleOverride != null) {
            label = Settings.titleOverride;
        }
        if (pending && (!active || timeout <= constants[16]) && !Game.pendingReset) {
            // Starts 64 pixels left of viewHalfWidth, which centres the 128 passed next.
            int panelWidth = GameCanvas.viewHalfWidth - constants[17];
            Painter2.drawPanel(panelWidth, constants[18], constants[19], constants[20], g);
            if (active) {
                int textWidth = BitmapFont.fontCompact.measureWidth(label);
                // The cursor goes 10 pixels left of where a centred label would begin, half the
                // measured width left of viewHalfWidth, while the label itself is drawn from
                // viewHalfWidth + 5.
                GameCanvas.paintCursor(GameCanvas.viewHalfWidth - textWidth / constants[3] - constants[18], constants[21], g);
                BitmapFont.fontCompact.drawString(g, label, GameCanvas.viewHalfWidth + constants[22], constants[23], constants[3]);
            } else if (subtitle != null) {
                // Title and subtitle stack at y 18 and 32 in two fonts; without a subtitle, the
                // single title uses y 23.
                BitmapFont.fontCompact.drawString(g, label, GameCanvas.viewHalfWidth, constants[24], constants[3]);
                BitmapFont.fontMono.drawString(g, subtitle, GameCanvas.viewHalfWidth, constants[25], constants[3]);
            } else {
                BitmapFont.fontCompact.drawString(g, label, GameCanvas.viewHalfWidth, constants[23], constants[3]);
            }
        }
    }

    static {
        // Registers the class and fills constants before any static member or constructor can use
        // them.
        Static.regClass(68);
        CursorTracker.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
