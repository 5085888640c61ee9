package game2;

// Projectile - falls under gravity, then homes in on the first actor

public final class Projectile {

    // limits for the homing timer
    private static int[] timerLimits;

    // -----------------------------------------------------------------------
    // instance fields
    private int posX;
    private int posY;
    private int velX;
    private int velY;
    private int targetX;
    private int targetY;
    private int timer;
    private int speed;
    private int state;

    // -----------------------------------------------------------------------
    // update - physics and homing for active projectiles (despawns on contact)
    public final void update() {

        // States 1 to 3 fall under gravity. Any other state, including the 0 and 4 set below,
        // homes in on the first actor.
        if (state > 0 && state < 4) {
            // free-fall + horizontal drift physics (no homing in this state)
            posX += velX;
            posY += velY;
            velY += 2;   // gravity

            // "  ".length() is 2, so horizontal drift decays by 1 per tick toward the range -2 to
            // 2.
            if (velX < -"  ".length()) {
                velX++;
            }
            if (velX > "  ".length()) {
                velX--;
            }

            // velY rises by 2 before this check, so it hits exactly 6 only from an even start at
            // or below 6. For example, -4 reaches 6 after five ticks. An odd start never matches
            // and keeps falling.
            if (velY == 6) {
                if (state == 2) {
                    state = 0;
                } else {
                    state = 4;
                }
                // launch toward target
                speed = 11;
                velX = Trig.cosScaled(Trig.atan2(targetX - posX, targetY - posY), speed);
                velY = Trig.sinScaled(Trig.atan2(targetX - posX, targetY - posY), speed);
                return;
            }

        } else {
            // homing state - re-seek the first actor's position each tick
            Actor targetActor = (Actor) Game.actors.elementAt(0);
            targetX = targetActor.posX;
            targetY = targetActor.posY - targetActor.bobHeight;

            posX += velX;
            posY += velY;
            speed++;
            // Speed climbs by 1 per tick, capped at the smaller half-size of the hit box, so one
            // step cannot jump across the box.
            if (speed > Math.min(targetActor.halfWidth, targetActor.bobHeight)) {
                speed = Math.min(targetActor.halfWidth, targetActor.bobHeight);
            }

            velX = Trig.cosScaled(Trig.atan2(targetX - posX, targetY - posY), speed);
            velY = Trig.sinScaled(Trig.atan2(targetX - posX, targetY - posY), speed);

            timer++;
            // With timerLimits[0] = 4, the timer cycles 0 to 3.
            if (timer == timerLimits[0]) {
                timer = 0;
            }

            // The hit box is open, so a projectile exactly on an edge does not hit.
            if (posX < targetX + targetActor.halfWidth
                    && posX > targetX - targetActor.halfWidth
                    && posY < targetY + targetActor.bobHeight
                    && posY > targetY - targetActor.bobHeight) {
                // hit test: compare distances to entity half-dims
                Game.projectiles.removeElement(this);
            }
        }
    }

    // -----------------------------------------------------------------------
    public static void cinitclone() {
        timerLimits = new int[] {4, 1, 4};
    }

    // -----------------------------------------------------------------------
    public static void clears() {
    }

    // -----------------------------------------------------------------------
    static {
        Static.regClass(188);
        // This runs cinitclone, so timerLimits is set before any update.
        cinitclone();
    }
}
