/*
 * Queues short status messages and animates them one at a time through a strip near the bottom of
 * the screen, using static state shared by push, update, render and isIdle. push first asks
 * canMerge, which drops repeats and folds a label into the shown or last queued message when their
 * first eight characters match. Otherwise push appends a new Tile and drops the oldest one when
 * the queue is long. update is the per-frame state machine that moves offset and takes the next
 * Tile when idle. render draws current at offset and, on pointer devices, also recomputes msgX.
 * isIdle reports true once the ticker is idle with nothing queued.
 */
package game;

/**
 * Message ticker that shows queued messages one at a time. Each message slides in from the right,
 * holds for a while, then scrolls off to the left.
 * States: 0=slide in, 2=hold, 3=scroll out, 4=pause, 5=idle / take next queued message.
 */
public final class PageNavigator {
    /**
     * This is the Tile being animated. It becomes null when the idle state finds the queue empty,
     * and render then draws nothing.
     */
    private static Tile current;
    /**
     * This is a FIFO of waiting Tiles: element 0 is taken next, and the last element is the only
     * queued merge target.
     */
    private static SyncVector history;
    /**
     * Left edge of the text area. It starts at 2 and becomes 1 on 128 px wide screens when push
     * queues a tile. render resets it to the panel's left edge + 2 on pointer devices.
     */
    private static int msgX;
    /**
     * Ticker state, starting at 5 (idle), so the first update call takes the first queued tile.
     */
    private static int state;
    /**
     * Current x of the label. It is set to the screen width when a message starts and moved by
     * update.
     */
    private static int offset;
    private static int elapsed;
    /**
     * Pixel width of current's label. It is measured when a tile becomes current and measured
     * again after a merge into it.
     */
    private static int textWidth;
    /**
     * Used as the strip's height (20 px) by both drawing branches, and never changed here.
     */
    private static int msgWidth;
    private static int[] constants;

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNull(Object ref) {
        return ref != null;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        history = new SyncVector();
        state = constants[16];
        msgX = constants[8];
        msgWidth = constants[14];
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0x7f ^ 0x68;
        constants[1] = -(~0x27ca & 0x6fff) & (~0x2409 & 0x6dff);
        constants[2] = 122 + 46 - 119 + 81;
        constants[3] = ~0x1259 & 0x135d;
        constants[4] = 209 + 110 - 313 + 225 ^ 123 + 9 - -14 + 37;
        constants[5] = 86 + 2 - 43 + 115;
        constants[6] = 0x74 ^ 0x7e;
        constants[7] = 3 ^ 0x3f;
        constants[8] = "  ".length();
        constants[9] = (0xb6 ^ 0x82) & ~(0xb9 ^ 0x8d);
        constants[10] = 0xc5 ^ 0xb6 ^ (0xd7 ^ 0xa0);
        constants[11] = 0x6d ^ 0x65;
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 0xf ^ 0x1b;
        constants[15] = 0x31 ^ 0x71 ^ (0xf9 ^ 0xbf);
        constants[16] = 0x54 ^ 1 ^ (0xdb ^ 0x8b);
        constants[17] = 32 + 94 - 107 + 109;
        constants[18] = 96 + 118 - 195 + 176 ^ 54 + 44 - 42 + 140;
        constants[19] = 0x39 ^ 0x59 ^ (0x68 ^ 0x38);
        constants[20] = 0xf8 ^ 0xc1;
    }

    public static void clears() {
    }

    public static void render(ScaledGraphics gfx) {
        int panelTop = msgX;
        // Defaults for devices without a pointer: the strip spans the full width, 23 px above the
        // bottom.
        int panelY = GameScreen.screenHeight - constants[0];
        int panelW = GameScreen.screenWidth;

        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            // On pointer devices the strip narrows. Screens 450 px or wider get x = 130 and width
            // = w - 260, which centres it. Narrower screens get x = 80 and width = w - 170, so a
            // 320 px screen spans 80 to 230.
            if (isAtLeast(GameScreen.screenWidth, constants[1])) {
                panelTop = constants[2];
                panelW = GameScreen.screenWidth - constants[3];
            } else {
                panelTop = constants[4];
                panelW = (GameScreen.screenWidth - constants[5]) - constants[6];
            }

            panelY = GameScreen.screenHeight - constants[7];
            // Writing msgX here means update's slide target and scroll bounds follow the strip
            // chosen in the latest render.
            msgX = panelTop + constants[8];
        }

        // Nothing is drawn while a dialog with an upper soft key is open, or when no message is
        // current.
        if (isNonNull(current) && (!isNonNull(GameScreen.currentDialog) || isNull(GameScreen.currentDialog.upperButton))) {
            gfx.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);

            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                // Pointer devices get a frame starting 4 px above the text strip, 10 px wider and
                // 8 px taller. Other devices get a bar filled with colour value 0 that starts 2 px
                // left of panelTop.
                FramePainter.drawFrame(panelTop, panelY - constants[10], panelW + constants[6], msgWidth + constants[11], gfx);
            } else {
                gfx.setColor(constants[9]);
                gfx.fillRect(panelTop - constants[8], panelY, panelW + constants[8], msgWidth);
            }

            // Draw the label text, clipped to panel bounds
            gfx.setClip(panelTop, panelY, panelW, msgWidth);
            // The clip set just before this call limits the label to the strip. Text to the left
            // or right of it is cut while it slides, and the label is drawn 3 px below the strip
            // top.
            current.kind.drawText(gfx, current.label, offset, panelY + constants[12], constants[9]);
        }
    }

    /**
     * Each call moves the state machine by one step. Every timer counts update calls, not time.
     */
    public static void update() {
        if (isZero(state)) {
            // Smooth slide-in: close 1/3 of the gap each frame
            offset += (msgX - offset) / constants[12];

            // Integer division makes the steps shrink. On a 240 px screen with msgX 2, offset runs
            // 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4. At 4 the gap (4 - 2 = 2) is below
            // 3, so it snaps to msgX + 2 and holds.
            if (isLess(offset - msgX, constants[12])) {
                offset = msgX + constants[8];
                state = constants[8];
                elapsed = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            elapsed += constants[13];

            // The hold lasts until elapsed passes the tile's own level value.
            if (isGreater(elapsed, current.level)) {
                state = constants[12];
                elapsed = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // Once the label's end lies more than 20 px left of the right edge, it scrolls 6 px
            // per call. While its tail still reaches past that point, it moves only 2 px, so the
            // hidden part is revealed slowly.
            if (isLess(offset + textWidth, msgX + GameScreen.screenWidth - constants[14])) {
                offset -= constants[15];
            } else {
                offset -= constants[8];
            }

            // The message leaves once its whole width is left of msgX.
            if (isLess(offset + textWidth, msgX)) {
                state = constants[10];
                elapsed = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            elapsed += constants[13];

            // This is a pause of 11 calls (elapsed must exceed 10) before the ticker goes idle.
            if (isGreater(elapsed, constants[6])) {
                state = constants[16];
                elapsed = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(history.size())) {
                Tile next = (Tile) history.firstElement();
                history.removeElementAt(constants[9]);

                // A tile whose label matches the one just shown is discarded and the state stays
                // idle. The next call tries the following tile, and current keeps its old value
                // until then.
                if (isNonNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
                    return;
                }

                current = next;
                textWidth = next.kind.measureWidth(current.label);
                elapsed = constants[9];
                state = constants[9];
                // The new message starts at the right screen edge and slides in from there.
                offset = GameScreen.screenWidth;
            } else {
                current = null;
            }
        }
    }

    /**
     * This is true only in state 5 with an empty queue. It can be true one call before update
     * clears current.
     */
    public static boolean isIdle() {
        if (isEqual(state, constants[16]) && isZero(history.size())) {
            return constants[13] != 0;
        }

        return constants[9] != 0;
    }

    /**
     * Attempts to fold the new label into the shown or the last queued message when both share
     * their first 8 characters. The differing tail of the new label is appended to the existing
     * label with a ", " separator.
     * Returns true if the push was handled (merged or deduplicated), false if caller
     * should create a new Tile.
     */
    private static boolean canMerge(String newLabel) {
        // Already showing this label
        if (isNonNull(current) && isNonNull(current.label)
                && isNonZero(newLabel.equals(current.label) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // If it matches the most recent history entry, skip the push
        if (isPositive(history.size())
                && isNonZero(newLabel.equals(((Tile) history.lastElement()).label) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Short labels can't share a common prefix worth merging
        if (isLess(newLabel.length(), constants[11])) {
            return constants[9] != 0;
        }

        // Try to find common prefix and merge into the existing tile's label
        if (isNonNull(current) && isNonNull(current.label)
                && isLess(state, constants[12])
                && isAtLeast(current.label.length(), constants[11])
                && isNonZero(newLabel.substring(constants[9], constants[11])
                .equals(current.label.substring(constants[9], constants[11])) ? 1 : 0)) {
            // Walk forward over shared non-digit characters to find where they diverge
            int diverge = constants[18];

            // This runs only while current is sliding in or holding (state below 3). The scan
            // starts at index 7 and stops at the first digit, the first differing character, or
            // the end of either label. Example: with "Picked up 3 arrows" showing and "Picked up 5
            // bolts" pushed, indexes 7 to 9 match and index 10 is the digit 5. The suffix "5
            // bolts" makes the label "Picked up 3 arrows, 5 bolts".
            while (isLess(diverge, newLabel.length())
                    && isLess(diverge, current.label.length())
                    && (!isAtLeast(newLabel.charAt(diverge), constants[19])
                    || isGreater(newLabel.charAt(diverge), constants[20]))
                    && isEqual(newLabel.charAt(diverge), current.label.charAt(diverge))) {
                diverge++;
            }

            String suffix = newLabel.substring(diverge, newLabel.length());
            Tile tile;
            (tile = current).label = new StringBuffer().append(tile.label).append(", ").append(suffix).toString();
            // The label is measured again so the scroll-out covers the longer text. The state
            // returns to hold with elapsed 0, which restarts the hold. If the label was still
            // sliding in, the slide stops wherever offset had reached.
            textWidth = current.kind.measureWidth(current.label);
            state = constants[8];
            elapsed = constants[9];
            return constants[13] != 0;
        }

        // Try to find common prefix and merge into the most recent history entry
        if (isPositive(history.size())) {
            // A queued tile has not started yet, so it can merge whatever the ticker's state is.
            // Only the last queued tile is compared.
            String histLabel = ((Tile) history.lastElement()).label;

            if (isAtLeast(histLabel.length(), constants[11])
                    && isNonZero(newLabel.substring(constants[9], constants[11])
                    .equals(histLabel.substring(constants[9], constants[11])) ? 1 : 0)) {
                // Walk forward over shared non-digit characters to find where they diverge
                int diverge = constants[18];

                while (isLess(diverge, newLabel.length())
                        && isLess(diverge, histLabel.length())
                        && (!isAtLeast(newLabel.charAt(diverge), constants[19])
                        || isGreater(newLabel.charAt(diverge), constants[20]))
                        && isEqual(newLabel.charAt(diverge), histLabel.charAt(diverge))) {
                    diverge++;
                }

                String suffix = newLabel.substring(diverge, newLabel.length());
                ((Tile) history.lastElement()).label = new StringBuffer(String.valueOf(histLabel)).append(", ").append(suffix).toString();
                // The merged queued tile is not measured here. Its width is measured when update
                // makes it current.
                return constants[13] != 0;
            }
        }

        // A false result tells push to queue a new Tile.
        return constants[9] != 0;
    }

    public static void push(String label) {
        if (isZero(canMerge(label) ? 1 : 0)) {
            // On screens exactly 128 px wide, every push that queues a tile moves msgX to 1.
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                msgX = constants[13];
            }

            // Cap the queue length by dropping the oldest entry
            if (isGreater(history.size(), constants[6])) {
                // Because the check is size > 10, the queue holds at most 11 tiles after any push.
                history.removeElementAt(constants[9]);
            }

            history.addElement(new Tile(label));
        }
    }

    /**
     * This works like push(label) but builds the Tile with an explicit font and panel width.
     * Merging ignores both, so a merged label keeps the existing tile's font.
     */
    public static void push(String label, int panelWidth, BitmapFont font) {
        if (isZero(canMerge(label) ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                msgX = constants[13];
            }

            // Cap the queue length by dropping the oldest entry
            if (isGreater(history.size(), constants[6])) {
                history.removeElementAt(constants[9]);
            }

            history.addElement(new Tile(label, font, panelWidth));
        }
    }
}
