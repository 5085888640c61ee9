/**
 * Draws an icon with a cooldown overlay. draw paints the template's frame, then, while fewer than
 * total milliseconds have passed since startTime, covers it with an 18-pixel square that shrinks
 * from the top as time elapses. Three getters return CommandHandler values instead of their own
 * fields whenever the matching CommandHandler flag is set.
 */
public final class Sprite2 {
    public int total;
    public int rate;
    public Frame[] frames;
    public int extra;
    public boolean flashing = false;
    public long startTime;
    public int durationMs;
    public Template template;
    public short id;
    public int count;
    public int step;
    public int hp;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public int getX() {
        return CommandHandler.autoClick ? CommandHandler.mode : this.hp;
    }

    public int getWidth() {
        return CommandHandler.fullscreen ? CommandHandler.lastTarget : this.durationMs;
    }

    public int getHeight() {
        return CommandHandler.connected ? CommandHandler.count : this.step;
    }

    public void draw(int x, int y, ScaledGraphics g) {
        SpriteSheet.drawFrameFlipped(g, this.template.weight, x, y, 0, LayoutTable.spriteAnchor);
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (elapsed < (long) this.total) {
            g.setColor(3355443);
            // flashing switches to the lighter color for ticks where animTick % 6 is 3 to 5.
            if (this.flashing && GameScreen.animTick % 6 > 2) {
                g.setColor(4473924);
            }

            // With total 1000 and 250 ms elapsed, barH is 4, so a 14-pixel-high fill starts at y -
            // 5.
            int barH = (int) (18L * elapsed / (long) this.total);
            g.fillRect(x - 9, y - 9 + barH, 18, 18 - barH);
        } else {
            // flashing is cleared once the cooldown has passed.
            this.flashing = false;
        }

    }

    public boolean isExpired() {
        // Returns true while fewer than total milliseconds have passed, which is the same test
        // draw uses for the overlay.
        return System.currentTimeMillis() - this.startTime < (long) this.total;
    }

	public static void cinitclone() {	}

	public static void clears() {	}

}
