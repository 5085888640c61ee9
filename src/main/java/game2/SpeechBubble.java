/*
 * Draws a rounded speech bubble above an actor and removes it when its time ends or the actor
 * drops it. create wraps the text, ties the bubble to the actor through the actor's frames field,
 * and queues it in pending. update follows the actor's position each tick, counts down lifetime
 * and fadeTicks, and takes the bubble out of the idle and pending queues when done. For multi-line
 * text, show keeps one chain in the static current. A Sprite fires event 8000 into onEvent, which
 * replaces current with a bubble for the next line until the lines run out.
 */
package game2;

public final class SpeechBubble extends TaskQueue implements EventSink {
    public static SpeechBubble current = null;
    private Actor session;
    private String[] lines;
    private String[] wrapped;
    private int lineIndex;
    public Sprite animator;
    private int originX;
    private int originY;
    private int baseline;
    /**
     * Ticks left to live; reaching 0 removes the bubble.
     */
    private int lifetime;
    private int width = 100;
    /**
     * Counts from 7 down to 1 and is added to every y, so the bubble rises 6 pixels over its first
     * ticks.
     */
    private int fadeTicks;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static SpeechBubble create(String text, int delay, Actor player) {
        final SpeechBubble bubble = new SpeechBubble();
        // The width is 64 for short text and 100 otherwise, but a 128-wide screen forces 128.
        // Wrapping uses the width minus 10 for padding.
        if (text.length() < 10)
            bubble.width = 64;
        if (GameCanvas.screenWidth == 128)
            bubble.width = 128;
        bubble.wrapped = BitmapFont.fontLabel.wrapText(text, bubble.width - 10);
        bubble.lifetime = delay;
        bubble.session = player;
        bubble.originX = player.posX;
        bubble.originY = player.posY;
        // Claiming frames makes any earlier bubble of this actor see that it was replaced and
        // remove itself on its next update.
        player.frames = bubble;
        bubble.fadeTicks = 7;
        pending.addElement(bubble);
        return bubble;
    }

    public static void clears() {
    }

    public static void show(String text, Actor speaker) {
        final String[] parts = Trig.split(text, "\n", 0);
        // Single-line text gets a plain bubble and leaves current untouched.
        if (parts.length == 1) {
            create(parts[0], 1000, speaker);
            return;
        }
        current = create(parts[0], 1000, speaker);
        current.lineIndex = 0;
        current.lines = parts;
        // the sprite reports event 8000 back to onEvent, which shows the next line
        current.animator = new Sprite(StringConstants.speechSprite, current, 8000, null);
    }

    public final void update() {
        if (session != null) {
            originX = session.posX;
            originY = session.posY;
            baseline = session.height + 10;
        }
        if (lifetime > 0)
            lifetime -= 1;
        if (fadeTicks > 1)
            fadeTicks -= 1;
        // drop the bubble once its actor shows another one or none, or its lifetime is over
        if ((session != null && session.frames != null && session.frames != this) || (session != null && session.frames == null) || lifetime == 0) {
            idle.removeElement(this);
            pending.removeElement(this);
        }
    }

    public final void onEvent(int eventType, Object data) {
        if (eventType == 8000) {
            // The event works on the static current, not on this.
            final int next = current.lineIndex + 1;
            if (next >= current.lines.length) {
                // After the last line, clearing frames makes the final bubble remove itself on its
                // next update.
                current.session.frames = null;
                current = null;
                return;
            }
            // The next bubble gets current's remaining lifetime and shares its lines and sprite.
            final SpeechBubble bubble = create(current.lines[next], current.lifetime, current.session);
            bubble.lineIndex = next;
            bubble.lines = current.lines;
            bubble.animator = current.animator;
            current = bubble;
        }
    }

    public final void draw(ScaledGraphics g) {
        final int cx = originX;
        final int cy = originY;
        g.setColor(0xFFFFFF);
        // Example: two wrapped lines, baseline 30 and fadeTicks 7 give a top of cy-30-15+7-24-10 =
        // cy-72 and a height of 3*12+1 = 37. The fill is one pixel wider and taller than the
        // outline drawn next.
        g.fillRoundRect(cx - width / 2 - 1, cy - baseline - 15 + fadeTicks - wrapped.length * 12 - 10, width + 2, (wrapped.length + 1) * 12 + 1, 12, 12);
        g.setColor(0);
        g.drawRoundRect(cx - width / 2 - 1, cy - baseline - 15 + fadeTicks - wrapped.length * 12 - 10, width + 1, (wrapped.length + 1) * 12, 12, 12);
        // tail of the bubble pointing at the speaker
        Images.drawFrameFlipped(g, 941, cx - 3, cy - baseline - 15 + fadeTicks + 2, 0, 17);
        int i = 0;
        while (i < wrapped.length) {
            // Text lines are spaced 12 pixels apart inside the box, moving with fadeTicks like the
            // box.
            BitmapFont.fontBold.drawString(g, wrapped[i], cx, cy - baseline - 15 + fadeTicks + i * 12 - wrapped.length * 12 - 4, 2);
            ++i;
        }
    }

    public static void cinitclone() {
    }
}
