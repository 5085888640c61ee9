/*
 * Runs a one-line scrolling ticker through three methods that share static state. enqueue adds
 * messages to a bounded queue, or folds near-duplicates into existing text. update advances a
 * per-frame state machine that slides the current entry in from the right edge, holds it, scrolls
 * it out to the left and then pulls the next entry. draw paints a strip and clips the text to it.
 * cinitclone creates the settings table and queue and starts the machine in its take-next state,
 * so the first update picks up the first queued entry.
 */
package app.game;

public final class MessageTicker {
    /**
     * draw uses this as the strip's height. It is 15 at first, 20 on pointer devices, and 0 there
     * once the queue empties.
     */
    public static int baseY;
    private static Token currentEntry;
    private static SyncVector queue;
    /**
     * Passed to drawText as the horizontal text position; each new entry starts it at screenWidth.
     */
    private static int scrollY;
    private static int state;
    private static int stateTimer;
    /**
     * The x position the text slides in to. It is 2 by default and becomes 1 once a message is
     * queued on a 128-pixel-wide screen.
     */
    private static int targetY;
    private static int textWidth;
    private static int[] constants;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        state = constants[6];
        targetY = constants[9];
        baseY = constants[15];
    }

    public static void clears() {
    }

    // Queues a message unless it repeats the shown or last queued one; messages sharing
    // their first eight characters are appended to the shown entry instead.
    public static void enqueue(String message, int duration, BitmapFont font) {
        // Set to 1 when the message is dropped as a repeat or merged, so that it is not queued
        // again.
        int merged;
        if (currentEntry != null && currentEntry.text != null && message.equals(currentEntry.text)) {
            merged = constants[10];
        } else if (queue.size() > 0 && message.equals(((Token) queue.lastElement()).text)) {
            merged = constants[10];
        } else if (message.length() >= constants[5]) {
            // Merges into the shown entry only in states below 3, that is while it slides in or
            // holds. During scroll-out the last queued entry is tried instead.
            if (currentEntry != null && currentEntry.text != null && state < constants[8]
                    && currentEntry.text.length() >= constants[5]
                    && message.substring(constants[1], constants[5]).equals(currentEntry.text.substring(constants[1], constants[5]))) {
                // Scans from index 7, the last prefix character, up to the first mismatch. For
                // example, "Found: sword" plus "Found: shield" becomes "Found: sword, hield".
                int pos = constants[13];
                while (pos < message.length() && pos < currentEntry.text.length() && message.charAt(pos) == currentEntry.text.charAt(pos)) {
                    pos++;
                }
                String suffix = message.substring(pos, message.length());
                currentEntry.text = new StringBuffer().append(currentEntry.text).append(", ").append(suffix).toString();
                textWidth = currentEntry.type.measureWidth(currentEntry.text);
                // Restarts the hold, so the longer text stays up for a full duration.
                state = constants[9];
                stateTimer = constants[1];
                merged = constants[10];
            } else {
                String lastText;
                if (queue.size() > 0
                        && (lastText = ((Token) queue.lastElement()).text).length() >= constants[5]
                        && message.substring(constants[1], constants[5]).equals(lastText.substring(constants[1], constants[5]))) {
                    int pos = constants[13];
                    while (pos < message.length() && pos < lastText.length() && message.charAt(pos) == lastText.charAt(pos)) {
                        pos++;
                    }
                    String suffix = message.substring(pos, message.length());
                    ((Token) queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(suffix).toString();
                    merged = constants[10];
                } else {
                    merged = constants[1];
                }
            }
        } else {
            merged = constants[1];
        }
        if (merged == 0) {
            if (GameCanvas.screenWidth == constants[14]) {
                targetY = constants[10];
            }
            // When more than 10 messages are waiting, the oldest is dropped, so at most 11 remain
            // after the add.
            if (queue.size() > constants[4]) {
                queue.removeElementAt(constants[1]);
            }
            queue.addElement(new Token(message, font, duration));
        }
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next entry.
    public static void update() {
        if (GameCanvas.hasPointer) {
            baseY = constants[7];
        }
        if (state == 0) {
            // Eases by a third of the remaining gap, using integer division. With width 240 and
            // target 2, the position goes 240, then 161, then 108.
            scrollY += (targetY - scrollY) / constants[8];
            // Once within 3 pixels, the text snaps to targetY+2 and the hold begins.
            if (scrollY - targetY < constants[8]) {
                scrollY = targetY + constants[9];
                state = constants[9];
                stateTimer = constants[1];
            }
        } else if (state == constants[9]) {
            stateTimer += constants[10];
            // The timer counts update calls, so an entry's duration is measured in updates.
            if (stateTimer > currentEntry.count) {
                state = constants[8];
                stateTimer = constants[1];
            }
        } else if (state == constants[8]) {
            // The text moves 6 pixels per update once its right end is left of
            // targetY+screenWidth-160, and 2 pixels before that. With width 240 and target 2, that
            // threshold is 82.
            if (scrollY + textWidth < targetY + GameCanvas.screenWidth - constants[11]) {
                scrollY -= constants[12];
            } else {
                scrollY -= constants[9];
            }
            // The entry is finished once its right end has passed left of targetY.
            if (scrollY + textWidth < targetY) {
                state = constants[3];
                stateTimer = constants[1];
            }
        } else if (state == constants[3]) {
            stateTimer += constants[10];
            // Pauses for 11 updates before fetching the next entry.
            if (stateTimer > constants[4]) {
                state = constants[6];
                stateTimer = constants[1];
            }
        } else if (state == constants[6]) {
            if (queue.size() > 0) {
                Token token = (Token) queue.firstElement();
                queue.removeElementAt(constants[1]);
                // A queued entry equal to the current text is discarded, and the machine stays in
                // state 5 to try the next entry on the following update.
                if (currentEntry == null || !token.text.equals(currentEntry.text)) {
                    currentEntry = token;
                    textWidth = token.type.measureWidth(currentEntry.text);
                    stateTimer = constants[1];
                    state = constants[1];
                    scrollY = GameCanvas.screenWidth;
                    return;
                }
                return;
            }
            // With the queue empty, the current entry is cleared so draw paints nothing.
            currentEntry = null;
            if (GameCanvas.hasPointer) {
                baseY = constants[1];
            }
        }
    }

    public static void draw(ScaledGraphics scaledGraphics) {
        // While loading, the strip moves down 16 pixels.
        int top = GameCanvas.isLoading ? constants[0] : constants[1];
        int width = GameCanvas.screenWidth;
        if (currentEntry != null) {
            scaledGraphics.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (GameCanvas.hasPointer) {
                scaledGraphics.setColor(constants[1]);
                scaledGraphics.fillRect(constants[1], top, width, baseY);
            } else {
                PanelRenderer.drawPanel(constants[2], top - constants[3], width + constants[4], baseY + constants[5], scaledGraphics);
            }
            // Clips to the strip plus 5 pixels, so text still off to the sides is cut away.
            scaledGraphics.setClip(constants[1], top, width, baseY + constants[6]);
            currentEntry.type.drawText(scaledGraphics, currentEntry.text, scrollY, top + constants[6], constants[1]);
        }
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
}
