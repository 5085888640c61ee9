/*
 * Draws a speech bubble above an actor and manages messages that span several pages. create wraps
 * the text, links the bubble to its actor through the actor's route field and adds it to the
 * foreground list. update follows the actor, counts down the lifetime, slides the bubble into
 * place and removes it once the actor's route points elsewhere or time runs out. show splits text
 * at newlines; with several parts it keeps the bubble in the static current and attaches a Button
 * whose event 8000 makes onEvent swap in a bubble for the next page.
 */
package game3;

public final class ChatBubble
        extends Renderable
        implements EventSink {

    private int width;
    private int topMargin;
    private String[] lines;
    private Actor parent;
    private int originX;
    private int originY;
    /**
     * Counts down by one per update call; the bubble is removed when it reaches zero.
     */
    private int timeLeft;
    /**
     * Vertical offset that starts at 7 and shrinks each update, so the bubble slides up into its
     * final place.
     */
    private int scrollOffset;
    private String[] pages;
    private int pageIndex;
    public Button animator;
    /**
     * Bubble of the message that is currently paged; it is null when no multi-page message is
     * open.
     */
    public static ChatBubble current;
    private static int[] constants;

    static {
        Static.regClass(14);
        cinitclone();
    }

    /**
     * Key values: [0]=100 default width, [3]=1000 lifetime in updates, [4]=8000 page event,
     * [5]=10, [6]=64 narrow width, [7]=128, [8]=7 start offset, [9]=0xFFFFFF fill color, [12]=12
     * line height.
     */
    private static void initConstants() {
        constants = new int[17];
        constants[0] = 110 - 134 + 132 - 56 ^ 73 - 23 - 63 + 93;
        constants[1] = (61 ^ " ".length()) & ~(61 ^ " ".length());
        constants[2] = " ".length();
        constants[3] = 500 + 620 - 120;
        constants[4] = 4000 + 5000 - 1000;
        constants[5] = 76 ^ 70;
        constants[6] = 36 ^ 100;
        constants[7] = 70 + 58;
        constants[8] = 160 - 70 + 23 - 106;
        constants[9] = ~0 >>> 8;
        constants[10] = "  ".length();
        constants[11] = 53 - 38;
        constants[12] = 58 ^ 54;
        constants[13] = 900 + 41;
        constants[14] = "   ".length();
        constants[15] = 43 ^ 58;
        constants[16] = 29 ^ 25;
    }

    public ChatBubble() {
        width = constants[0];
    }

    public void update() {
        if (isNotNull(parent)) {
            originX = parent.posX;
            originY = parent.posY;
            // Places the bubble 10 pixels above the actor's anchorY.
            topMargin = parent.anchorY + constants[5];
        }
        if (isPositive(timeLeft)) {
            timeLeft -= constants[2];
        }
        // Stops at 1 rather than 0, so from the start value 7 the slide takes six updates.
        if (greaterThan(scrollOffset, constants[2])) {
            scrollOffset -= constants[2];
        }
        // Drop the bubble once its actor shows another bubble, none at all, or time runs out
        if ((isNotNull(parent)) && (isNotNull(parent.route)) && (!same(parent.route, this)) || (isNotNull(parent)) && (!isNotNull(parent.route)) || (isZero(timeLeft))) {
            // Removes the bubble from both lists, so it goes away whichever list holds it.
            Renderable.effects.removeElement(this);
            Renderable.foreground.removeElement(this);
        }
    }

    public void render(ScaledGraphics g) {
        int x = originX;
        int y = originY;
        g.setColor(constants[9]);
        // For 2 lines, topMargin t and offset 1, the box top is y-t-15+1-24-10 = y-t-48 and its
        // height is 3*12+1 = 37, so its bottom is at y-t-11.
        g.fillRoundRect(x - width / constants[10] - constants[2], y - topMargin - constants[11] + scrollOffset - lines.length * constants[12] - constants[5], width + constants[10], (lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(x - width / constants[10] - constants[2], y - topMargin - constants[11] + scrollOffset - lines.length * constants[12] - constants[5], width + constants[2], (lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        // Frame 941 is drawn 3 pixels left of the actor's x, at offset +2, just under the bottom
        // edge of the box.
        SpriteSheet.drawFrameFlipped(g, constants[13], x - constants[14], y - topMargin - constants[11] + scrollOffset + constants[10], constants[1], constants[15]);
        int i = constants[1];
        while (lessThan(i, lines.length)) {
            // Line i is drawn at y-topMargin-15+scrollOffset+12*i-12*lines-4, so the last line
            // sits 16 pixels above the box bottom.
            BitmapFont.fontLarge.drawText(g, lines[i], x, y - topMargin - constants[11] + scrollOffset + i * constants[12] - lines.length * constants[12] - constants[16], constants[10]);
            i++;
            // 2 <= -1 is never true, so the loop always draws every line.
            if (2 <= -" ".length()) {
                return;
            }
            continue;
        }
    }

    public static ChatBubble create(String text, int timeLeft, Actor parent) {
        ChatBubble chatBubble = new ChatBubble();
        // Texts shorter than 10 characters get the 64-pixel width; a screen exactly 128 wide then
        // overrides either width with 128.
        if (lessThan(text.length(), constants[5])) {
            chatBubble.width = constants[6];
        }
        if (equalsInt(GameScreen2.screenWidth, constants[7])) {
            chatBubble.width = constants[7];
        }
        // Wraps to the width minus 10 pixels, e.g. 90 for the default width of 100.
        chatBubble.lines = BitmapFont.fontHint.splitLines(text, chatBubble.width - constants[5]);
        chatBubble.timeLeft = timeLeft;
        chatBubble.parent = parent;
        chatBubble.originX = parent.posX;
        chatBubble.originY = parent.posY;
        // Taking over the actor's route makes any earlier bubble of that actor see a different
        // route and remove itself on its next update.
        parent.route = chatBubble;
        chatBubble.scrollOffset = constants[8];
        Renderable.foreground.addElement(chatBubble);
        return chatBubble;
    }

    public void onEvent(int event, Object param) {
        // Acts on the static current bubble rather than this one, and only for the page event
        // 8000.
        if (equalsInt(event, constants[4])) {
            int newIndex = current.pageIndex + constants[2];
            if (atLeast(newIndex, current.pages.length)) {
                // After the last page, clearing the route makes the final bubble remove itself on
                // its next update.
                current.parent.route = null;
                current = null;
            } else {
                // The next page inherits the remaining timeLeft of the current bubble instead of a
                // fresh 1000. create also repoints the route, which drops the previous page's
                // bubble.
                ChatBubble newBubble = create(current.pages[newIndex], current.timeLeft, current.parent);
                newBubble.pageIndex = newIndex;
                newBubble.pages = current.pages;
                newBubble.animator = current.animator;
                current = newBubble;
            }
        }
    }

    public static void show(String text, Actor parent) {
        String[] parts;
        // A single part gives a plain 1000-update bubble and leaves current unchanged.
        if (equalsInt((parts = FastTrig.split(text, "\n", constants[1])).length, constants[2])) {
            create(parts[constants[1]], constants[3], parent);
        } else {
            current = create(parts[constants[1]], constants[3], parent);
            current.pageIndex = constants[1];
            current.pages = parts;
            current.animator = new Button(EncodedStrings.text162, current, constants[4], null);
        }
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean same(Object a, Object b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
