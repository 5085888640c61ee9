/*
 * Runs a single banner that shows queued text messages one after another. enqueue and
 * enqueueWithFont add a message unless canMerge folds it into the shown or last queued one.
 * update, called once per frame, drives a phase machine that slides the current message in, holds
 * it, scrolls it out to the left, pauses, and then takes the next message from the queue. draw
 * paints the banner and the text at slideX, clipped to the banner. All state is static and shared
 * between these methods, and when pointer input is on, draw also rewrites restX, the slide target
 * that update uses.
 */
package game2;

public final class MessageQueue {
    /**
     * The message being shown; it becomes null when the final phase finds the queue empty, and
     * then draw paints nothing.
     */
    private static Slot2 current;
    private static SynchronizedVector queue;
    /**
     * The x where a sliding message comes to rest; it starts at 2, enqueue sets it to 1 on
     * 128-wide screens, and draw sets it to the panel x plus 2 in pointer mode.
     */
    private static int restX;
    /**
     * Pixel width of current's label in its font, used to tell when the text has scrolled fully
     * off the left.
     */
    private static int textWidth;
    private static int height;
    private static int slideX;
    /**
     * Frame counter for the hold and pause phases.
     */
    private static int frames;
    /**
     * Banner phase: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next. It starts at 5, so the
     * first update pulls from the queue.
     */
    private static int phase;
    private static int[] constants;

    static {
        Static.regClass(18);
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Adds a message to the display queue.
     * <p>
     * A message that repeats or extends the shown or last queued one is merged into it.
     * When the queue holds more than ten messages, the oldest is removed.
     *
     * @param s The message text to add.
     */
    public static void enqueue(final String s) {
        if (isZero(canMerge(s) ? 1 : 0)) {
            if (equal(GameCanvas.screenWidth, MessageQueue.constants[17])) {
                MessageQueue.restX = MessageQueue.constants[13];
            }
            // The size check runs before the add, so the queue holds at most eleven entries.
            if (greater(MessageQueue.queue.size(), MessageQueue.constants[6])) {
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
            }
            MessageQueue.queue.addElement(new Slot2(s));
        }
    }
    
    /**
     * Advances the banner animation.
     * <p>
     * Phases: slide in, hold, scroll out, pause, then take the next queued message.
     */
    public static void update() {
        if (isZero(MessageQueue.phase)) {
            // Each frame closes a third of the gap to restX using integer division; once the gap
            // falls below 3, the text snaps to restX + 2 and the hold starts. From a gap of 9,
            // steps of 3, 2, 1 and 1 leave gaps of 6, 4, 3 and 2, so it snaps on the fourth frame.
            if (less((MessageQueue.slideX += (MessageQueue.restX - MessageQueue.slideX) / MessageQueue.constants[12]) - MessageQueue.restX, MessageQueue.constants[12])) {
                MessageQueue.slideX = MessageQueue.restX + MessageQueue.constants[8];
                MessageQueue.phase = MessageQueue.constants[8];
                MessageQueue.frames = MessageQueue.constants[9];
            }
        }
        else if (equal(MessageQueue.phase, MessageQueue.constants[8])) {
            MessageQueue.frames += MessageQueue.constants[13];
            // The hold lasts until frames exceeds the current message's score field, so a score of
            // 50 holds for 51 updates.
            if (greater(MessageQueue.frames, MessageQueue.current.score)) {
                MessageQueue.phase = MessageQueue.constants[12];
                MessageQueue.frames = MessageQueue.constants[9];
            }
        }
        else if (equal(MessageQueue.phase, MessageQueue.constants[12])) {
            // While the text's right end is left of restX + screenWidth - 20, it moves 6 px per
            // frame, otherwise 2 px, so a long message creeps until its end is in view and then
            // speeds off.
            if (less(MessageQueue.slideX + MessageQueue.textWidth, MessageQueue.restX + GameCanvas.screenWidth - MessageQueue.constants[14])) {
                MessageQueue.slideX -= MessageQueue.constants[15];
            }
            else {
                MessageQueue.slideX -= MessageQueue.constants[8];
            }
            // Once the right end passes restX, the text is fully out and the pause begins.
            if (less(MessageQueue.slideX + MessageQueue.textWidth, MessageQueue.restX)) {
                MessageQueue.phase = MessageQueue.constants[10];
                MessageQueue.frames = MessageQueue.constants[9];
            }
        }
        else if (equal(MessageQueue.phase, MessageQueue.constants[10])) {
            MessageQueue.frames += MessageQueue.constants[13];
            // The pause runs until frames exceeds 10, which takes 11 updates.
            if (greater(MessageQueue.frames, MessageQueue.constants[6])) {
                MessageQueue.phase = MessageQueue.constants[16];
                MessageQueue.frames = MessageQueue.constants[9];
            }
        }
        else if (equal(MessageQueue.phase, MessageQueue.constants[16])) {
            // The next message is removed from the queue. If its text equals the shown one, it is
            // dropped and the phase stays 5, so a later update takes the message after it.
            if (isPositive(MessageQueue.queue.size())) {
                final Slot2 slot2 = (Slot2)MessageQueue.queue.firstElement();
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
                if (!isNotNull(MessageQueue.current) || !isNonZero(slot2.label.equals(MessageQueue.current.label) ? 1 : 0)) {
                    MessageQueue.current = slot2;
                    MessageQueue.textWidth = slot2.category.measureWidth(MessageQueue.current.label);
                    MessageQueue.frames = MessageQueue.constants[9];
                    MessageQueue.phase = MessageQueue.constants[9];
                    // A new message starts at the right screen edge and slides in from there.
                    MessageQueue.slideX = GameCanvas.screenWidth;
                }
            }
            else {
                // With nothing queued, current is cleared, which hides the banner; the phase stays
                // 5, so a new message starts on the next update.
                MessageQueue.current = null;
            }
        }
    }
    
    // Merges s into the shown or last queued message when both share an 8-char prefix; the differing tail is appended after ", ".
    private static boolean canMerge(final String s) {
        // An exact repeat of the shown or last queued text counts as merged, so it is simply
        // dropped.
        if (isNotNull(MessageQueue.current) && isNotNull(MessageQueue.current.label) && isNonZero(s.equals(MessageQueue.current.label) ? 1 : 0)) {
            return MessageQueue.constants[13] != 0;
        }
        if (isPositive(MessageQueue.queue.size()) && isNonZero(s.equals(((Slot2)MessageQueue.queue.lastElement()).label) ? 1 : 0)) {
            return MessageQueue.constants[13] != 0;
        }
        // Texts shorter than 8 characters are never merged and go to the queue.
        if (less(s.length(), MessageQueue.constants[11])) {
            return MessageQueue.constants[9] != 0;
        }
        // Merging into the shown message is allowed only while it slides in or holds (phase below
        // 3), not once it scrolls out.
        if (isNotNull(MessageQueue.current) && isNotNull(MessageQueue.current.label) && less(MessageQueue.phase, MessageQueue.constants[12]) && atLeast(MessageQueue.current.label.length(), MessageQueue.constants[11]) && isNonZero(s.substring(MessageQueue.constants[9], MessageQueue.constants[11]).equals(MessageQueue.current.label.substring(MessageQueue.constants[9], MessageQueue.constants[11])) ? 1 : 0)) {
            int index = MessageQueue.constants[18];
            // The scan starts at index 7 and passes over characters that match and are not digits
            // '0' to '9', so the tail begins at the first difference or digit. For example, shown
            // "Score up 15" and new "Score up 20" share "Score up"; the scan stops at index 9 on
            // '2', and the label becomes "Score up 15, 20".
            while (less(index, s.length()) && less(index, MessageQueue.current.label.length()) && (!atLeast(s.charAt(index), MessageQueue.constants[19]) || greater(s.charAt(index), MessageQueue.constants[20])) && equal(s.charAt(index), MessageQueue.current.label.charAt(index))) {
                ++index;
            }
            final String substring = s.substring(index, s.length());
            final Slot2 current;
            (current = MessageQueue.current).label = new StringBuffer().append(current.label).append(", ").append(substring).toString();
            // The width is measured again and the hold restarts from frame 0, so the longer text
            // gets a full hold.
            MessageQueue.textWidth = current.category.measureWidth(current.label);
            MessageQueue.phase = MessageQueue.constants[8];
            MessageQueue.frames = MessageQueue.constants[9];
            return MessageQueue.constants[13] != 0;
        }
        if (isPositive(MessageQueue.queue.size())) {
            final String label;
            // The last queued message merges the same way in any phase; its width is measured
            // later, when update takes it from the queue.
            if (atLeast((label = ((Slot2)MessageQueue.queue.lastElement()).label).length(), MessageQueue.constants[11]) && isNonZero(s.substring(MessageQueue.constants[9], MessageQueue.constants[11]).equals(label.substring(MessageQueue.constants[9], MessageQueue.constants[11])) ? 1 : 0)) {
                int index = MessageQueue.constants[18];
                while (less(index, s.length()) && less(index, label.length()) && (!atLeast(s.charAt(index), MessageQueue.constants[19]) || greater(s.charAt(index), MessageQueue.constants[20])) && equal(s.charAt(index), label.charAt(index))) {
                    ++index;
                }
                final String substring2 = s.substring(index, s.length());
                "".length();
                ((Slot2)MessageQueue.queue.lastElement()).label = new StringBuffer(String.valueOf(label)).append(", ").append(substring2).toString();
                return MessageQueue.constants[13] != 0;
            }
        }
        return MessageQueue.constants[9] != 0;
    }
    
    /**
     * Adds a message with its own font and display duration.
     *
     * @param s The message text.
     * @param n The display duration in frames.
     * @param bitmapFont The font to use for rendering.
     */
    public static void enqueueWithFont(final String s, final int n, final BitmapFont bitmapFont) {
        if (isZero(canMerge(s) ? 1 : 0)) {
            if (equal(GameCanvas.screenWidth, MessageQueue.constants[17])) {
                MessageQueue.restX = MessageQueue.constants[13];
            }
            if (greater(MessageQueue.queue.size(), MessageQueue.constants[6])) {
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
            }
            // The font and n are passed to the Slot2 constructor; a message that is merged instead
            // keeps the font and duration of the message it joins.
            MessageQueue.queue.addElement(new Slot2(s, bitmapFont, n));
        }
    }
    
    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static void cinitclone() {
        initConstants();
        MessageQueue.queue = new SynchronizedVector();
        MessageQueue.phase = MessageQueue.constants[16];
        MessageQueue.restX = MessageQueue.constants[8];
        MessageQueue.height = MessageQueue.constants[14];
    }
    
    /**
     * Checks if the message system is idle.
     *
     * @return true if the queue is empty and no message is being shown.
     */
    public static boolean isIdle() {
        // current can still be non-null in this state until the next update clears it or takes a
        // new message.
        if (equal(MessageQueue.phase, MessageQueue.constants[16]) && isZero(MessageQueue.queue.size())) {
            return MessageQueue.constants[13] != 0;
        }
        return MessageQueue.constants[9] != 0;
    }
    
    /**
     * Renders the current message banner.
     *
     * @param scaledGraphics The graphics context.
     */
    public static void draw(final ScaledGraphics scaledGraphics) {
        int restX = MessageQueue.restX;
        int n = GameCanvas.screenHeight - MessageQueue.constants[0];
        int screenWidth = GameCanvas.screenWidth;
        // In pointer mode the banner is a panel 60 px above the bottom: on screens at least 450
        // wide it starts at x 130 with width screenWidth - 260, otherwise at x 80 with width
        // screenWidth - 170. Without pointer input it starts at restX, 23 px above the bottom,
        // with the full screen width.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            if (atLeast(GameCanvas.screenWidth, MessageQueue.constants[1])) {
                restX = MessageQueue.constants[2];
                screenWidth = GameCanvas.screenWidth - MessageQueue.constants[3];
            }
            else {
                restX = MessageQueue.constants[4];
                screenWidth = GameCanvas.screenWidth - MessageQueue.constants[5] - MessageQueue.constants[6];
            }
            n = GameCanvas.screenHeight - MessageQueue.constants[7];
            // Stores the panel x plus 2 as the slide target, so from the next update the text
            // rests 2 px inside the panel.
            MessageQueue.restX = restX + MessageQueue.constants[8];
        }
        // The banner is hidden while the current screen, cast to BaseScreen, has a primary button.
        if (isNotNull(MessageQueue.current) && (!isNotNull(GameCanvas.currentScreen) || isNull(((BaseScreen)GameCanvas.currentScreen).primaryItem))) {
            scaledGraphics.setClip(MessageQueue.constants[9], MessageQueue.constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                Painter2.drawPanel(restX, n - MessageQueue.constants[10], screenWidth + MessageQueue.constants[6], MessageQueue.height + MessageQueue.constants[11], scaledGraphics);
            }
            else {
                scaledGraphics.setColor(MessageQueue.constants[9]);
                // Without pointer input, a strip filled with color 0 starts 2 px left of restX.
                scaledGraphics.fillRect(restX - MessageQueue.constants[8], n, screenWidth + MessageQueue.constants[8], MessageQueue.height);
            }
            // Clipping to the banner area hides any part of the text outside the banner, so the
            // message appears to slide in from the right edge and out past the left.
            scaledGraphics.setClip(restX, n, screenWidth, MessageQueue.height);
            MessageQueue.current.category.drawString(scaledGraphics, MessageQueue.current.label, MessageQueue.slideX, n + MessageQueue.constants[12], MessageQueue.constants[9]);
        }
    }
    
    public static void clears() {
    }
}
