/*
 * Runs a one-line scrolling notice strip. enqueue drops repeats of the shown or last queued text,
 * merges messages whose first eight characters match into the shown or last queued notice, and
 * otherwise appends a Slot2 to a queue capped at 11 entries. update, called once per tick, steps
 * the current notice through the states listed on the state field: it slides in from the right
 * edge, holds for the slot's score ticks, scrolls left until gone, pauses, then takes the next
 * queued slot. draw paints the current label in a strip whose height baseY sets, and all of this
 * shares static fields that cinitclone prepares.
 */
package game2;

public final class NoticeQueue {
    /**
     * Notice being shown; it is null once state 5 finds the queue empty.
     */
    private static Slot2 current;

    /**
     * Pending slots in arrival order; enqueue adds at the end and state 5 takes from the front.
     */
    private static SynchronizedVector queue;

    /**
     * Strip height used by draw: 15 after init, 20 while a pointer device is present, and 0 with a
     * pointer once the queue runs empty.
     */
    public static int baseY;

    /**
     * Horizontal position of the label's left edge; draw uses it as the x coordinate.
     */
    private static int currentY;

    /**
     * Left edge that the slide-in settles near: 2 after init, set to 1 by enqueue on a 128-wide
     * screen.
     */
    private static int targetY;

    // 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next notice
    private static int state;

    private static int timer;

    /**
     * Pixel width of the current label, needed to tell when its right end has scrolled past
     * targetY.
     */
    private static int textWidth;

    private static int[] constants;

    static {
        Static.regClass(103);
        NoticeQueue.cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = -6;
        constants[3] = 4;
        constants[4] = 10;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 20;
        constants[8] = 3;
        constants[9] = 2;
        constants[10] = 1;
        constants[11] = 160;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 128;
        constants[15] = 15;
    }

    public static void enqueue(String message, int category, BitmapFont font) {
        boolean skip;
        // message must not be null, since equals is called on it.
        if (current != null && current.label != null && message.equals(current.label)) {
            skip = true;
        } else if (queue.size() > 0 && message.equals(((Slot2) queue.lastElement()).label)) {
            skip = true;
        } else if (message.length() >= constants[5]) {
            // messages sharing their first characters are merged into one notice
            if (current != null && current.label != null && state < constants[8] && current.label.length() >= constants[5] && message.substring(0, constants[5]).equals(current.label.substring(0, constants[5]))) {
                // The first 8 characters already match, so the scan starts at index 7 and stops at
                // the first differing index; for "Gained: gold" and "Gained: wood" it stops at 8,
                // giving "Gained: gold, wood".
                int commonLen = constants[13];
                while (commonLen < message.length() && commonLen < current.label.length() && message.charAt(commonLen) == current.label.charAt(commonLen)) {
                    commonLen++;
                }
                String newPart = message;
                newPart = newPart.substring(commonLen, message.length());
                current.label = current.label + ", " + newPart;
                // Re-measures the grown label and restarts the hold, so the merged notice stays up
                // for a full hold period.
                textWidth = current.category.measureWidth(current.label);
                state = constants[9];
                timer = constants[1];
                skip = true;
            } else {
                String lastMsg;
                // Same merge against the newest queued entry; no width is measured here because
                // state 5 measures a slot when it becomes current.
                if (queue.size() > 0 && (lastMsg = ((Slot2) queue.lastElement()).label).length() >= constants[5] && message.substring(0, constants[5]).equals(lastMsg.substring(0, constants[5]))) {
                    int commonLen = constants[13];
                    while (commonLen < message.length() && commonLen < lastMsg.length() && message.charAt(commonLen) == lastMsg.charAt(commonLen)) {
                        commonLen++;
                    }
                    String newPart2 = message;
                    newPart2 = newPart2.substring(commonLen, message.length());
                    ((Slot2) queue.lastElement()).label = lastMsg + ", " + newPart2;
                    skip = true;
                } else {
                    skip = false;
                }
            }
        } else {
            skip = false;
        }
        if (!skip) {
            if (GameCanvas.screenWidth == constants[14]) {
                targetY = constants[10];
            }
            // Dropping the oldest entry when more than 10 are waiting keeps the queue at 11
            // entries at most.
            if (queue.size() > constants[4]) {
                queue.removeElementAt(constants[1]);
            }
            queue.addElement(new Slot2(message, font, category));
        }
    }

    public static void update() {
        if (GameCanvas.hasPointer) {
            baseY = constants[7];
        }
        if (state == constants[1]) {
            // Moves a third of the remaining gap per tick with integer division; from 240 toward
            // 2, the steps run 161, 108, 73 and so on.
            currentY += (targetY - currentY) / constants[8];
            if (currentY - targetY < constants[8]) {
                // Snaps to 2 pixels right of targetY and starts the hold.
                currentY = targetY + constants[9];
                state = constants[9];
                timer = constants[1];
                return;
            }
        } else if (state == constants[9]) {
            timer += constants[10];
            // Hold length comes from the slot's score, so a notice stays for score + 1 ticks.
            if (timer > current.score) {
                state = constants[8];
                timer = constants[1];
                return;
            }
        } else if (state == constants[8]) {
            // While the label's right end lies at or beyond screenWidth - 160 past targetY, it
            // moves 2 pixels per tick; once inside that line, it moves 6.
            if (currentY + textWidth < targetY + GameCanvas.screenWidth - constants[11]) {
                currentY -= constants[12];
            } else {
                currentY -= constants[9];
            }
            // The notice is gone once its right end passes targetY.
            if (currentY + textWidth < targetY) {
                state = constants[3];
                timer = constants[1];
                return;
            }
        } else if (state == constants[3]) {
            timer += constants[10];
            // Pauses 11 ticks between notices.
            if (timer > constants[4]) {
                state = constants[6];
                timer = constants[1];
                return;
            }
        } else if (state == constants[6]) {
            if (queue.size() > 0) {
                Slot2 next = (Slot2) queue.firstElement();
                queue.removeElementAt(constants[1]);
                // A queued copy of the label just shown is discarded; state stays 5, so the next
                // tick tries the following entry.
                if (current != null && next.label.equals(current.label)) {
                    return;
                }
                current = next;
                textWidth = next.category.measureWidth(current.label);
                timer = constants[1];
                state = constants[1];
                // Starts at the right screen edge so that state 0 slides it in.
                currentY = GameCanvas.screenWidth;
                return;
            }
            // With nothing queued, draw paints nothing, and state 5 keeps polling each tick.
            current = null;
            if (GameCanvas.hasPointer) {
                baseY = constants[1];
            }
        }
    }

    public static void draw(ScaledGraphics g) {
        int offset = 0;
        if (GameCanvas.isPaused) {
            // A paused game pushes the strip down 16 pixels.
            offset = constants[0];
        }
        final int y = constants[1] + offset;
        final int x = constants[1];
        final int width = GameCanvas.screenWidth;
        if (current != null) {
            g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // Without a pointer, the panel starts 6 pixels past the left edge and is 10 pixels
            // wider than the screen; with one, a rectangle in colour 0 of height baseY is filled
            // instead.
            if (!GameCanvas.hasPointer) {
                Painter2.drawPanel(constants[2], y - constants[3], width + constants[4], baseY + constants[5], g);
            } else {
                g.setColor(constants[1]);
                g.fillRect(x, y, width, baseY);
            }
            // The label is clipped to the strip, baseY + 5 high, so scrolling text never spills
            // onto the rest of the screen.
            g.setClip(x, y, width, baseY + constants[6]);
            current.category.drawString(g, current.label, currentY - x, y + constants[6], constants[1]);
        }
    }

    public static void cinitclone() {
        initConstants();
        queue = new SynchronizedVector();
        // Starting in state 5 makes the first update take the first queued notice.
        state = constants[6];
        targetY = constants[9];
        baseY = constants[15];
    }

    public static void clears() {
    }
}
