/*
 * Moves one sprite that first arcs under gravity and then homes in on the first player until it
 * touches them. update runs once per tick: states 1 to 3 run the ballistic phase, which re-aims
 * the velocity at the stored target once the vertical speed reaches 6. Any other state runs the
 * homing phase, which removes the sprite from World.seekers on contact. The static block builds
 * the constants and phaseLimits tables before any update.
 */
package app.ui;

public final class SeekerSprite {
    private int state;
    private int speed;
    private int phase;
    private static int[] constants;
    private int posY;
    private int posX;
    private int velY;
    private int targetY;
    private int targetX;
    private static int[] phaseLimits;
    private int velX;

    static {
        Static.regClass(188);
        SeekerSprite.cinitclone();
    }

    public final void update() {
        // Ballistic phase runs for state 1, 2 or 3, because constants[0] is 4.
        if (SeekerSprite.isPositive(this.state) && SeekerSprite.isLessThan(this.state, constants[0])) {
            this.posX += this.velX;
            this.posY += this.velY;
            // Gravity adds 2 per tick, and velX is pulled back by 1 toward the range -2 to 2.
            this.velY += constants[1];
            if (SeekerSprite.isLessThan(this.velX, constants[2])) {
                this.velX += constants[3];
            }
            if (SeekerSprite.isGreater(this.velX, constants[1])) {
                this.velX -= constants[3];
            }
            // This phase ends only when velY lands exactly on 6 while stepping by 2; starting at
            // -4 it takes five ticks (-2, 0, 2, 4, 6).
            if (SeekerSprite.isEqual(this.velY, constants[4])) {
                if (SeekerSprite.isEqual(this.state, constants[1])) {
                    // State 2 leaves as state 0, and states 1 and 3 leave as state 4; both fall
                    // into the homing branch. Speed restarts at 11, aimed at the previously stored
                    // target.
                    this.state = constants[5];
                } else {
                    this.state = constants[0];
                }
                this.speed = constants[6];
                this.velX = TrigTables.scaledSin(TrigTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
                this.velY = TrigTables.scaledCos(TrigTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            }
        } else {
            // The target is refreshed every tick, so the sprite follows a moving player. speed
            // grows by one each tick up to the player's smaller half-extent, so it always closes in.
            Player player = (Player)World.players.elementAt(constants[5]);
            // The aim point is player 0's position raised by halfHeight.
            this.targetX = player.x;
            this.targetY = player.y - player.halfHeight;
            this.posX += this.velX;
            this.posY += this.velY;
            this.speed += constants[3];
            if (SeekerSprite.isGreater(this.speed, Math.min(player.halfWidth, player.halfHeight))) {
                this.speed = Math.min(player.halfWidth, player.halfHeight);
            }
            this.velX = TrigTables.scaledSin(TrigTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = TrigTables.scaledCos(TrigTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            // phase counts 0, 1, 2, 3 and wraps at phaseLimits[0], which is 4. It advances only in
            // the homing branch.
            this.phase += constants[3];
            if (SeekerSprite.isEqual(this.phase, phaseLimits[constants[5]])) {
                this.phase = constants[5];
            }
            // Contact means strictly inside a box of plus or minus halfWidth and halfHeight around
            // the target, so with halfWidth 8 an x exactly 8 away does not count.
            if (SeekerSprite.isLessThan(this.posX, this.targetX + player.halfWidth) && SeekerSprite.isGreater(this.posX, this.targetX - player.halfWidth) && SeekerSprite.isLessThan(this.posY, this.targetY + player.halfHeight) && SeekerSprite.isGreater(this.posY, this.targetY - player.halfHeight)) {
                // Removal from World.seekers is the homing phase's only exit, and this tick's move
                // has already been applied.
                World.seekers.removeElement(this);
            }
        }
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static void initConstants() {
        constants = new int[10];
        SeekerSprite.constants[0] = 131 ^ 169 ^ 142 ^ 160;
        SeekerSprite.constants[1] = 2;
        SeekerSprite.constants[2] = -2;
        SeekerSprite.constants[3] = " ".length();
        SeekerSprite.constants[4] = 185 ^ 227 ^ 93 ^ 1;
        SeekerSprite.constants[5] = (179 + 89 - 114 + 38 ^ 7 + 95 - -49 + 5) & (214 + 220 - 215 + 26 ^ 10 + 93 - -9 + 57 ^ -" ".length());
        SeekerSprite.constants[6] = 31 ^ 125 ^ 71 ^ 46;
        SeekerSprite.constants[7] = "   ".length();
        SeekerSprite.constants[8] = 25 ^ 19;
        SeekerSprite.constants[9] = 0x1b ^ 1 ^ (0xbe ^ 0xa1);
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Ends by setting phaseLimits to 4, 1, 4, three entries built from the constants; update reads
     * only index 0.
     */
    public static void cinitclone() {
        SeekerSprite.initConstants();
        int[] nArray = new int[constants[7]];
        nArray[constants[5]] = constants[8];
        nArray[constants[3]] = constants[9];
        nArray[constants[1]] = constants[6];
        int[] nArray2 = new int[constants[7]];
        nArray2[constants[5]] = constants[8];
        nArray2[constants[3]] = constants[9];
        nArray2[constants[1]] = constants[6];
        int[] nArray3 = new int[constants[7]];
        nArray3[constants[5]] = constants[0];
        nArray3[constants[3]] = constants[3];
        nArray3[constants[1]] = constants[0];
        SeekerSprite.phaseLimits = nArray3;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void clears() {
    }
}
