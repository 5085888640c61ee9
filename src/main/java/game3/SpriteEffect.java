/*
 * Short-lived animated sprites drawn from World.templates. They are added to
 * Renderable.background, advanced by update and drawn by render. An effect has a fixed position
 * (baseX, baseY) or follows a target actor. It either loops its frames until a wall-clock deadline
 * (spawnTimed) or plays a set number of full frame cycles (the other factories). An effect removes
 * itself from Renderable.background when its time or cycles run out, or when its target leaves
 * World.elapsed.
 */
package game3;

public final class SpriteEffect extends Renderable {

    private Region2 sprite;
    private int baseX;
    private int baseY;
    private short frameTimer = 0;
    private int frameIndex;
    /**
     * 1 draws normally. Any other value multiplies the frame's left offset, so -1 mirrors it, and
     * selects flip flag 2.
     */
    private int direction = 1;
    private Actor target;
    /**
     * Zero means no deadline, so frameTimer counts cycles instead.
     */
    private long expireTime = 0L;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public SpriteEffect() {
    }

    public static void cinitclone() {
    }

    /**
     * delay is the number of full frame cycles to play. A value of 0 or 1 ends the effect after
     * the first cycle.
     */
    public static void spawnAt(int spriteId, int x, int y, int delay) {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.templates[spriteId];
        effect.baseX = x;
        effect.baseY = y;
        effect.frameTimer = (short) delay;
        Renderable.background.addElement(effect);
    }

    public static void spawnTimed(int spriteId, Actor actor, int seconds) {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.templates[spriteId];
        effect.target = actor;
        // The deadline is absolute milliseconds. Frames keep looping until the clock passes it.
        effect.expireTime = System.currentTimeMillis() + seconds * 1000;
        Renderable.background.addElement(effect);
    }

    public static void spawn(int spriteId, int baseX, int baseY, int delay, byte direction) {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.templates[spriteId];
        effect.baseX = baseX;
        effect.baseY = baseY;
        effect.frameTimer = (short) delay;
        effect.direction = direction;
        Renderable.background.addElement(effect);
    }

    public static void spawnOn(int spriteId, Actor actor, int delay) {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.templates[spriteId];
        effect.target = actor;
        effect.frameTimer = (short) delay;
        Renderable.background.addElement(effect);
    }

    public void update() {
        // Timed branch: frames wrap freely and only the clock ends the effect.
        if (expireTime != 0L) {
            frameIndex += 1;
            if (frameIndex >= sprite.entries.length) {
                frameIndex = 0;
            }
            if (System.currentTimeMillis() - expireTime > 0L) {
                if (sprite.count == 120) {
                    GameScreen2.fadingIn = false;
                }
                Renderable.background.removeElement(this);
            }
        } else {
            frameIndex += 1;
            // Cycle branch: each wrap past the last entry uses up one cycle. With delay 2 and four
            // entries, the first wrap leaves 1 and resets to frame 0. The second wrap reaches 0
            // and removes the effect.
            if (frameIndex >= sprite.entries.length) {
                frameTimer -= 1;
                if (frameTimer <= 0) {
                    // An effect whose template count is 120 sets GameScreen2.fadingIn to false
                    // when it ends, in either branch.
                    if (sprite.count == 120) {
                        GameScreen2.fadingIn = false;
                    }
                    Renderable.background.removeElement(this);
                } else {
                    frameIndex = 0;
                }
            }
        }
        // drop effects whose actor is gone
        if (GameScreen2.frameCounter % 11 == 0 && target != null && target != Actor.getInstance()
                && World.elapsed.contains(target) == false) {
            Renderable.background.removeElement(this);
        }
    }

    public void render(ScaledGraphics g) {
        // A followed effect copies the actor's position on every draw, so baseX and baseY set at
        // spawn are ignored.
        if (target != null) {
            baseX = target.posX;
            baseY = target.posY;
        }
        int screenX = baseX + sprite.entries[frameIndex].left * direction;
        int screenY = baseY + sprite.entries[frameIndex].top;
        // Visibility is tested at the frame's offset point, not at the base position.
        if (GameScreen2.isVisible(screenX, screenY)) {
            int width = sprite.entries[frameIndex].width;
            int flags = direction == 1 ? 0 : 2;
            SpriteSheet.drawFrameFlipped(g, width, screenX, screenY, flags, 3);
        }
    }

    public static void clears() {
    }
}
