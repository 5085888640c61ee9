/*
 * Moves two kinds of projectile queued in TaskQueue.pending and draws them with a shared trail of
 * sparks. spawn builds a mode-1 bullet that flies back to a SlotEntry and sets its enabled flag on
 * arrival. spawnHoming builds a mode-0 bullet that chases an Actor and calls its onHit on arrival
 * or timeout. Each update adds a spark, steers the heading up to 15 per step toward the gap, moves
 * by (gap + velocity) >> 10, removes the bullet once it is within 16 on both axes or too old, and
 * then ages the sparks. The static variant, sparks and the tables built in the static initializer
 * are shared by every instance, so the latest spawnHoming call changes how all bullets look.
 */
package game2;

import java.util.Vector;

/**
 * The constructors read the constants array, so the static initializer has to fill it before any
 * bullet is built; a bullet stays in TaskQueue.pending until update removes it.
 */
public final class Bullet extends TaskQueue {
    /**
     * Position in the same space as owner.xPos/yPos and homeTarget.posX/posY, which update
     * subtracts from it to get the remaining gap.
     */
    private int posX;
    private int posY;
    /**
     * Velocity is speed * Trig.cos/sin(heading) >> 10, set only in the constructors, setHeading
     * and the homing block of update; the later steering in update changes heading without
     * recomputing it.
     */
    private int velX;
    private int velY;
    /**
     * Angle in Trig's units, compared against the thresholds 15, 90, 180 and -180 while steering
     * and kept in range by Trig.normalizeAngle after each turn.
     */
    private int heading;
    /**
     * Starts at 256; the homing block adds 1024 while it is below 8192, giving 256, 1280, ...,
     * 7424, 8448 and then holding, which fits easily in a short.
     */
    private short speed;
    /**
     * Counts update steps for the timeout. A homing bullet increments it in both blocks, so its
     * steering block runs on updates 1 to 30 (age 59), and on update 31 the age reaches 62 and
     * forces onHit. An owner-return bullet counts once per update and times out on update 61.
     */
    private int age;
    /**
     * 1 for bullets from spawn (return to owner), 0 for bullets from spawnHoming (hit the target);
     * the second block of update branches on it.
     */
    private int mode;
    /**
     * Set only by spawn; when the bullet arrives or times out, update sets its enabled flag to
     * true.
     */
    private SlotEntry owner;
    /**
     * One list for all bullets: every update of any bullet adds a spark and advances the whole
     * list, and every non-alt draw paints the whole list.
     */
    private static Vector sparks;
    /**
     * When true, draw plays a FrameCache animation chosen by style and returns without painting
     * sparks, and the homing constructor starts at heading 90.
     */
    private boolean useAlt;
    /**
     * Chooses the animation in draw and is handed on to homeTarget.onHit.
     */
    private int style;
    /**
     * Static, so every spawnHoming call overwrites it for all bullets. Until the first such call
     * it is 0, which adds no spark and draws no image region.
     */
    private static int variant;
    /**
     * offsetX and targetY are only passed through to homeTarget.onHit.
     */
    private int offsetX;
    private int targetY;
    /**
     * Null for bullets from spawn, which makes update skip its homing block.
     */
    private Actor homeTarget;
    /**
     * Set to 1 in each constructor, so an alt bullet starts at heading 1 * 90 = 90 and shots
     * becomes 2.
     */
    private int shots;
    /**
     * Holds every numeric value the class uses, filled by initConstants. For example, index 0
     * holds 10, the shift amount; index 2 holds 1 and index 3 holds 0.
     */
    private static int[] constants;
    /**
     * Sixteen values, one per angle band, passed as the transform argument of drawRegion.
     */
    private static int[] frameTable;
    /**
     * Eighteen ascending edges: 0, 15, 37, ..., 345, 370. Band b covers angleBands[b] through
     * angleBands[b+1], both inclusive.
     */
    private static int[] angleBands;
    /**
     * Band of the last homing step, 0 until one runs. It indexes frameKinds and frameTable, so it
     * must stay below 16.
     */
    private int index;
    /**
     * Twenty-five entries in the repeating pattern 0, 1, 2, 1; index never exceeds 15, so only the
     * first 16 are read.
     */
    private static byte[] frameKinds;
    /**
     * Taken from frameKinds after each band search, so it holds 0, 1 or 2; it starts at 0.
     */
    private int frame;
    /**
     * Set by the last bullet to pick an orientation; draw reads each bullet's own transform from
     * frameTable by its index.
     */
    private static int tint;
    
    /**
     * Creates a mode-1 bullet tied to slotEntry and only appends it to TaskQueue.pending; it
     * leaves variant unchanged.
     */
    public static void spawn(final int x, final int y, final SlotEntry slotEntry) {
        TaskQueue.pending.addElement(new Bullet(x, y, slotEntry));
    }
    
    /**
     * Overwrites the shared variant before queuing, so bullets already in flight switch spark kind
     * and sprite size on their next update and draw.
     */
    public static void spawnHoming(final int x, final int y, final boolean useAlt, final short variant, final int style, final int offsetX, final int targetY, final Actor actor) {
        Bullet.variant = variant;
        TaskQueue.pending.addElement(new Bullet(x, y, useAlt, style, offsetX, targetY, actor));
    }
    
    /**
     * The owner-return constructor: it stores the owner, sets mode 1 and sets the starting heading
     * and velocity.
     */
    private Bullet(final int posX, final int posY, final SlotEntry owner) {
        this.speed = (short)Bullet.constants[1];
        this.shots = Bullet.constants[2];
        this.frame = Bullet.constants[3];
        this.mode = Bullet.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.owner = owner;
        if (isGreater(posX, owner.xPos)) {
            this.setHeading(Bullet.constants[6]);
        }
        else {
            this.setHeading(Bullet.constants[7]);
        }
        // Whichever branch ran above, the heading ends at 180 and the velocity becomes 256 *
        // Trig.cos(180) >> 10 and 256 * Trig.sin(180) >> 10.
        this.speed = (short)Bullet.constants[1];
        this.heading = Bullet.constants[8];
        this.velX = this.speed * Trig.cos(this.heading) >> Bullet.constants[0];
        this.velY = this.speed * Trig.sin(this.heading) >> Bullet.constants[0];
    }
    
    private Bullet(final int posX, final int posY, final boolean useAlt, final int style, final int offsetX, final int targetY, final Actor homeTarget) {
        // speed is set before setHeading below because setHeading multiplies by it.
        this.speed = (short)Bullet.constants[1];
        this.shots = Bullet.constants[2];
        this.frame = Bullet.constants[3];
        this.mode = Bullet.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.useAlt = useAlt;
        this.style = style;
        this.offsetX = offsetX;
        this.targetY = targetY;
        this.homeTarget = homeTarget;
        // An alt bullet starts at heading 90. Otherwise, a bullet whose posX is greater than the
        // target's starts at 240, and any other starts at 300.
        if (isNonZero(useAlt ? 1 : 0)) {
            this.setHeading(this.shots * Bullet.constants[4]);
            this.shots += Bullet.constants[2];
            if (isGreater(this.shots, Bullet.constants[5])) {
                this.shots = Bullet.constants[2];
            }
        }
        else if (isGreater(posX, homeTarget.posX)) {
            this.setHeading(Bullet.constants[6]);
        }
        else {
            this.setHeading(Bullet.constants[7]);
        }
    }
    
    /**
     * Keeps the velocity in step with the new heading at the current speed; the >> 10 divides each
     * product by 1024, rounding down.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.velX = this.speed * Trig.cos(heading) >> Bullet.constants[0];
        this.velY = this.speed * Trig.sin(heading) >> Bullet.constants[0];
    }
    
    /**
     * Order per call: add a spark, run the homing step if there is a target, then run the
     * mode-specific arrival test, which may remove the bullet and return early. Then steer and
     * move again, and finally age the sparks.
     */
    public final void update() {
        // Variant bands give the third FrameSprite argument: above 100 gives 2, 51 to 100 gives 5,
        // 31 to 50 gives 4, 1 to 30 gives 3, and 0 or less adds nothing.
        if (isGreater(Bullet.variant, Bullet.constants[9])) {
            Bullet.sparks.addElement(new FrameSprite(this.posX, this.posY, Bullet.constants[10]));
        }
        else if (isGreater(Bullet.variant, Bullet.constants[11]) && isAtMost(Bullet.variant, Bullet.constants[9])) {
            Bullet.sparks.addElement(new FrameSprite(this.posX, this.posY, Bullet.constants[12]));
        }
        else if (isGreater(Bullet.variant, Bullet.constants[13]) && isAtMost(Bullet.variant, Bullet.constants[11])) {
            Bullet.sparks.addElement(new FrameSprite(this.posX, this.posY, Bullet.constants[14]));
        }
        else if (isPositive(Bullet.variant) && isAtMost(Bullet.variant, Bullet.constants[13])) {
            Bullet.sparks.addElement(new FrameSprite(this.posX, this.posY, Bullet.constants[5]));
        }
        if (isNotNull(this.homeTarget)) {
            final int dx = this.homeTarget.posX - this.posX;
            // Aims at the target's posY minus height >> 1; for example, height 40 makes the aim
            // point posY - 20.
            final int dy = this.homeTarget.posY - (this.homeTarget.height >> Bullet.constants[2]) - this.posY;
            ++this.age;
            // Steers only while the gap is at least 16 on some axis and age is at most 60. Once
            // inside the 16 box, or too old, this step is skipped and the test below handles the
            // hit.
            if ((!isLess(Trig.abs(dx), Bullet.constants[15]) || isAtLeast(Trig.abs(dy), Bullet.constants[15])) && isAtMost(this.age, Bullet.constants[16])) {
                final int targetAngle;
                // Turns only when the target angle is less than 90 off the heading or the squared
                // distance exceeds 4096, meaning farther than 64. For example, a gap of (30, 40)
                // gives 2500, so a target more than 90 off at that range leaves the heading
                // unchanged.
                if (!isAtLeast(Math.abs((targetAngle = Trig.atan2(dx, dy)) - this.heading), Bullet.constants[4]) || isGreater(dx * dx + dy * dy, Bullet.constants[17])) {
                    // A difference under 15 snaps straight to the target. Otherwise the heading
                    // turns 15 the shorter way: a difference in [0, 180) or below -180 adds 15.
                    // For example, heading 350 and target 10 give -340, so the result is
                    // normalizeAngle(365).
                    if (isLess(Math.abs(targetAngle - this.heading), Bullet.constants[18])) {
                        this.heading = targetAngle;
                    }
                    else if ((isNonNegative(targetAngle - this.heading) && !isAtLeast(targetAngle - this.heading, Bullet.constants[8])) || !isAtLeast(targetAngle - this.heading, Bullet.constants[19])) {
                        this.heading = Trig.normalizeAngle(this.heading + Bullet.constants[18]);
                    }
                    else {
                        this.heading = Trig.normalizeAngle(this.heading - Bullet.constants[18]);
                    }
                }
                // Speed rises by 1024 per homing step until it reaches 8192 or more; see the speed
                // field for the sequence.
                if (isLess(this.speed, Bullet.constants[20])) {
                    this.speed += (short)Bullet.constants[21];
                }
                this.velX = this.speed * Trig.cos(this.heading) >> Bullet.constants[0];
                this.velY = this.speed * Trig.sin(this.heading) >> Bullet.constants[0];
                // Because + binds tighter than >>, the step is (gap + velocity) >> 10. For
                // example, dx 2048 with velX 0 moves 2, and dx -100 moves -1 because the shift
                // rounds down.
                this.posX += dx + this.velX >> Bullet.constants[0];
                this.posY += dy + this.velY >> Bullet.constants[0];
                // The orientation comes from the step actually taken, with y negated, unlike the
                // aim angle, which uses dy as is.
                final int travelAngle = Trig.atan2(dx + this.velX >> Bullet.constants[0], -(dy + this.velY >> Bullet.constants[0]));
                // pick the sprite orientation whose angle band holds the travel direction
                int bandIndex = Bullet.constants[3];
                int band = 0;
                while (true) {
                    // The loop stops at band 17, so band + 1 never runs past the 18 edges; a
                    // travel angle outside 0 to 370 leaves band 0.
                    if (isAtLeast(band, Bullet.angleBands.length - Bullet.constants[2])) {
                        bandIndex = Bullet.constants[3];
                        break;
                    }
                    // Both edges are inclusive, so a shared edge goes to the lower band. For
                    // example, 105 matches band 4 (75 to 105) before band 5, and 100 also lands in
                    // band 4.
                    if (isAtLeast(travelAngle, Bullet.angleBands[band]) && isAtMost(travelAngle, Bullet.angleBands[band + Bullet.constants[2]])) {
                        int matched;
                        // Band 16 (345 to 370) wraps to band 0, which keeps index within the
                        // 16-entry frameTable.
                        if (isAtLeast(band, Bullet.constants[15])) {
                            matched = Bullet.constants[3];
                        }
                        else {
                            matched = band;
                        }
                        bandIndex = matched;
                        break;
                    }
                    ++band;
                }
                this.index = bandIndex;
                this.frame = Bullet.frameKinds[this.index];
                Bullet.tint = Bullet.frameTable[this.index];
            }
        }
        // Both deltas stay 0 only if mode is nonzero but not 1, in which case the steering below
        // sees a zero gap.
        int deltaX = Bullet.constants[3];
        int deltaY = Bullet.constants[3];
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, Bullet.constants[2])) {
                deltaX = this.owner.xPos - this.posX;
                // The aim point is 10 less than owner.yPos.
                deltaY = this.owner.yPos - Bullet.constants[0] - this.posY;
                ++this.age;
                // Arrival means within 16 on both axes. On arrival, or once age passes 60, the
                // owner is re-enabled and the bullet removes itself before moving.
                if (!isLess(Trig.abs(deltaX), Bullet.constants[15]) || isAtLeast(Trig.abs(deltaY), Bullet.constants[15])) {
                    if (isGreater(this.age, Bullet.constants[16])) {
                        this.owner.enabled = (Bullet.constants[2] != 0);
                        // Removing the bullet from pending and returning also skips this update's
                        // spark ageing.
                        TaskQueue.pending.removeElement(this);
                        return;
                    }
                }
                else {
                    this.owner.enabled = (Bullet.constants[2] != 0);
                    TaskQueue.pending.removeElement(this);
                    return;
                }
            }
        }
        else {
            deltaX = this.homeTarget.posX - this.posX;
            // The aim point is 10 less than homeTarget.posY; the homing block above uses half the
            // target's height instead.
            deltaY = this.homeTarget.posY - Bullet.constants[0] - this.posY;
            ++this.age;
            // When the target's state is 5 or 14, the bullet closes half the gap per update, using
            // integer division: a gap of 40 moves 20 and a gap of -3 moves -1. The arrival test
            // below still uses the gap measured before this pull.
            if (!isNotEqual(this.homeTarget.state, Bullet.constants[12]) || isEqual(this.homeTarget.state, Bullet.constants[22])) {
                this.posX += (this.homeTarget.posX - this.posX) / Bullet.constants[10];
                this.posY += (this.homeTarget.posY - this.posY) / Bullet.constants[10];
            }
            if (!isLess(Trig.abs(deltaX), Bullet.constants[15]) || isAtLeast(Trig.abs(deltaY), Bullet.constants[15])) {
                if (isGreater(this.age, Bullet.constants[16])) {
                    // onHit receives the four values stored by spawnHoming; the bullet then leaves
                    // pending and stops updating.
                    this.homeTarget.onHit(this.offsetX, this.targetY, this.useAlt, this.style);
                    TaskQueue.pending.removeElement(this);
                    return;
                }
            }
            else {
                this.homeTarget.onHit(this.offsetX, this.targetY, this.useAlt, this.style);
                TaskQueue.pending.removeElement(this);
                return;
            }
        }
        final int desiredAngle;
        // Same turn rule as the homing block, applied to the gap computed for this mode.
        if (!isAtLeast(Math.abs((desiredAngle = Trig.atan2(deltaX, deltaY)) - this.heading), Bullet.constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, Bullet.constants[17])) {
            if (isLess(Math.abs(desiredAngle - this.heading), Bullet.constants[18])) {
                this.heading = desiredAngle;
            }
            else if ((isNonNegative(desiredAngle - this.heading) && !isAtLeast(desiredAngle - this.heading, Bullet.constants[8])) || !isAtLeast(desiredAngle - this.heading, Bullet.constants[19])) {
                this.heading = Trig.normalizeAngle(this.heading + Bullet.constants[18]);
            }
            else {
                this.heading = Trig.normalizeAngle(this.heading - Bullet.constants[18]);
            }
        }
        // Moves with the velocity as last computed. For a homing bullet this is a second step in
        // the same update; an owner-return bullet keeps its constructor velocity throughout.
        this.posX += deltaX + this.velX >> Bullet.constants[0];
        this.posY += deltaY + this.velY >> Bullet.constants[0];
        // Each spark advances once per call and is removed once its frame passes 3.
        int i = Bullet.constants[3];
        while (isLess(i, Bullet.sparks.size())) {
            final FrameSprite frameSprite = (FrameSprite) Bullet.sparks.elementAt(i);
            frameSprite.advance();
            if (isGreater(frameSprite.frame, Bullet.constants[5])) {
                Bullet.sparks.removeElementAt(i);
            }
            ++i;
        }
    }
    
    /**
     * Alt bullets play a FrameCache animation timed by GameCanvas.frameCounter; other bullets draw
     * a region of Game.bulletImage sized by variant, then every spark.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.useAlt ? 1 : 0)) {
            final int blink;
            if (isEqual(this.style, Bullet.constants[24])) {
                // Style 114 uses a 7-tick cycle: phases 0 to 3 draw 1299 and phases 4 to 6 draw
                // 1307.
                if (isLess(blink = GameCanvas.frameCounter % Bullet.constants[23], Bullet.constants[14])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[25], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[26], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
            }
            else if (isEqual(this.style, Bullet.constants[27])) {
                final int phase;
                // Style 115 uses a 20-tick cycle in quarters of 4 ticks (1379, 1380, 1379, 1382);
                // phases 16 to 19 draw nothing.
                if (isLess(phase = GameCanvas.frameCounter % Bullet.constants[28], Bullet.constants[14])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[29], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[30])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[31], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[32])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[29], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[15])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[33], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
            }
            else if (isEqual(this.style, Bullet.constants[34])) {
                final int phase;
                // Style 116 uses a 17-tick cycle: phases 0 to 15 step through 1399 to 1402, and
                // phase 16 draws nothing.
                if (isLess(phase = GameCanvas.frameCounter % Bullet.constants[35], Bullet.constants[14])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[36], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[30])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[37], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[32])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[38], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[15])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[39], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
            }
            else if (isEqual(this.style, Bullet.constants[40])) {
                final int phase;
                // Style 139 follows the 115 timing but uses 1459 and 1461 in the first and third
                // quarters.
                if (isLess(phase = GameCanvas.frameCounter % Bullet.constants[28], Bullet.constants[14])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[41], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[30])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[31], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[32])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[42], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[15])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[33], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
            }
            else if (!isNotEqual(this.style, Bullet.constants[43]) || isEqual(this.style, Bullet.constants[44])) {
                final int phase;
                if (isLess(phase = GameCanvas.frameCounter % Bullet.constants[28], Bullet.constants[14])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[41], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[30])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[31], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[32])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[42], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
                else if (isLess(phase, Bullet.constants[15])) {
                    FrameCache.drawFrameAligned(scaledGraphics, Bullet.constants[33], this.posX, this.posY, Bullet.constants[3], Bullet.constants[5]);
                }
            }
            // Returning here means alt bullets never paint the spark list.
            return;
        }
        else if (isGreater(Bullet.variant, Bullet.constants[9])) {
            // The large variant takes a 31x23 cell whose row is frame*23, chosen by orientation,
            // and uses its own frameTable entry as the transform.
            scaledGraphics.drawRegion(Game.bulletImage, Bullet.constants[3], this.frame * Bullet.constants[45], Bullet.constants[46], Bullet.constants[45], Bullet.frameTable[this.index], this.posX, this.posY, Bullet.constants[3]);
        }
        else if (isGreater(Bullet.variant, Bullet.constants[11]) && isAtMost(Bullet.variant, Bullet.constants[9])) {
            // Variant 51 to 100 draws a 14x14 cell from the image origin, using the band's
            // transform.
            scaledGraphics.drawRegion(Game.bulletImage, Bullet.constants[3], Bullet.constants[3], Bullet.constants[22], Bullet.constants[22], Bullet.frameTable[this.index], this.posX, this.posY, Bullet.constants[3]);
        }
        else if (isGreater(Bullet.variant, Bullet.constants[13]) && isAtMost(Bullet.variant, Bullet.constants[11])) {
            // Both the 31 to 50 and the 1 to 30 ranges draw the same 8x8 origin cell. Variant 0 or
            // less draws no bullet but still paints the sparks below.
            scaledGraphics.drawRegion(Game.bulletImage, Bullet.constants[3], Bullet.constants[3], Bullet.constants[30], Bullet.constants[30], Bullet.frameTable[this.index], this.posX, this.posY, Bullet.constants[3]);
        }
        else if (isPositive(Bullet.variant) && isAtMost(Bullet.variant, Bullet.constants[13])) {
            scaledGraphics.drawRegion(Game.bulletImage, Bullet.constants[3], Bullet.constants[3], Bullet.constants[30], Bullet.constants[30], Bullet.frameTable[this.index], this.posX, this.posY, Bullet.constants[3]);
        }
        // The list is shared, so with several non-alt bullets it is painted once per bullet.
        int i = Bullet.constants[3];
        while (isLess(i, Bullet.sparks.size())) {
            final FrameSprite frameSprite;
            if (isNotNull(frameSprite = (FrameSprite) Bullet.sparks.elementAt(i))) {
                frameSprite.draw(scaledGraphics);
            }
            ++i;
        }
    }
    
    /**
     * Fills constants first, because every table below is sized and indexed through it. It also
     * replaces sparks with an empty list and resets tint to 0.
     */
    public static void cinitclone() {
        initConstants();
        Bullet.sparks = new Vector();
        Bullet.tint = Bullet.constants[3];
        // Twenty-five entries following 0, 1, 2, 1 by index: index 4 gets 0, 6 gets 2 and 23 gets
        // 1.
        final byte[] array = new byte[Bullet.constants[47]];
        array[Bullet.constants[3]] = (byte)Bullet.constants[3];
        array[Bullet.constants[2]] = (byte)Bullet.constants[2];
        array[Bullet.constants[10]] = (byte)Bullet.constants[10];
        array[Bullet.constants[5]] = (byte)Bullet.constants[2];
        array[Bullet.constants[14]] = (byte)Bullet.constants[3];
        array[Bullet.constants[12]] = (byte)Bullet.constants[2];
        array[Bullet.constants[48]] = (byte)Bullet.constants[10];
        array[Bullet.constants[23]] = (byte)Bullet.constants[2];
        array[Bullet.constants[30]] = (byte)Bullet.constants[3];
        array[Bullet.constants[49]] = (byte)Bullet.constants[2];
        array[Bullet.constants[0]] = (byte)Bullet.constants[10];
        array[Bullet.constants[50]] = (byte)Bullet.constants[2];
        array[Bullet.constants[32]] = (byte)Bullet.constants[3];
        array[Bullet.constants[51]] = (byte)Bullet.constants[2];
        array[Bullet.constants[22]] = (byte)Bullet.constants[10];
        array[Bullet.constants[18]] = (byte)Bullet.constants[2];
        array[Bullet.constants[15]] = (byte)Bullet.constants[3];
        array[Bullet.constants[35]] = (byte)Bullet.constants[2];
        array[Bullet.constants[52]] = (byte)Bullet.constants[10];
        array[Bullet.constants[53]] = (byte)Bullet.constants[2];
        array[Bullet.constants[28]] = (byte)Bullet.constants[3];
        array[Bullet.constants[54]] = (byte)Bullet.constants[2];
        array[Bullet.constants[55]] = (byte)Bullet.constants[10];
        array[Bullet.constants[45]] = (byte)Bullet.constants[2];
        array[Bullet.constants[56]] = (byte)Bullet.constants[3];
        Bullet.frameKinds = array;
        // Sixteen entries, one per reachable band: bands 0 to 2 get 0, band 3 gets 7, bands 4 to 6
        // get 6, 7 and 8 get 2, 9 and 10 get 3, 11 gets 4, 12 to 14 get 5, and 15 gets 1.
        final int[] frameTable = new int[Bullet.constants[15]];
        frameTable[Bullet.constants[3]] = Bullet.constants[3];
        frameTable[Bullet.constants[2]] = Bullet.constants[3];
        frameTable[Bullet.constants[10]] = Bullet.constants[3];
        frameTable[Bullet.constants[5]] = Bullet.constants[23];
        frameTable[Bullet.constants[14]] = Bullet.constants[48];
        frameTable[Bullet.constants[12]] = Bullet.constants[48];
        frameTable[Bullet.constants[48]] = Bullet.constants[48];
        frameTable[Bullet.constants[23]] = Bullet.constants[10];
        frameTable[Bullet.constants[30]] = Bullet.constants[10];
        frameTable[Bullet.constants[49]] = Bullet.constants[5];
        frameTable[Bullet.constants[0]] = Bullet.constants[5];
        frameTable[Bullet.constants[50]] = Bullet.constants[14];
        frameTable[Bullet.constants[32]] = Bullet.constants[12];
        frameTable[Bullet.constants[51]] = Bullet.constants[12];
        frameTable[Bullet.constants[22]] = Bullet.constants[12];
        frameTable[Bullet.constants[18]] = Bullet.constants[2];
        Bullet.frameTable = frameTable;
        // Eighteen edges with constants[18] = 15 as the second one; the last edge, 370, lets the
        // top band run past 360.
        final int[] angleBands = new int[Bullet.constants[52]];
        angleBands[Bullet.constants[3]] = Bullet.constants[3];
        angleBands[Bullet.constants[2]] = Bullet.constants[18];
        angleBands[Bullet.constants[10]] = Bullet.constants[57];
        angleBands[Bullet.constants[5]] = Bullet.constants[58];
        angleBands[Bullet.constants[14]] = Bullet.constants[59];
        angleBands[Bullet.constants[12]] = Bullet.constants[60];
        angleBands[Bullet.constants[48]] = Bullet.constants[61];
        angleBands[Bullet.constants[23]] = Bullet.constants[62];
        angleBands[Bullet.constants[30]] = Bullet.constants[63];
        angleBands[Bullet.constants[49]] = Bullet.constants[64];
        angleBands[Bullet.constants[0]] = Bullet.constants[65];
        angleBands[Bullet.constants[50]] = Bullet.constants[66];
        angleBands[Bullet.constants[32]] = Bullet.constants[67];
        angleBands[Bullet.constants[51]] = Bullet.constants[68];
        angleBands[Bullet.constants[22]] = Bullet.constants[69];
        angleBands[Bullet.constants[18]] = Bullet.constants[70];
        angleBands[Bullet.constants[15]] = Bullet.constants[71];
        angleBands[Bullet.constants[35]] = Bullet.constants[72];
        Bullet.angleBands = angleBands;
    }
    
    /**
     * Must run before the tables in cinitclone, whose sizes and indices are read from this array.
     */
    private static void initConstants() {
        (Bullet.constants = new int[73])[0] = 10;
        Bullet.constants[1] = 256;
        Bullet.constants[2] = 1;
        Bullet.constants[3] = 0;
        Bullet.constants[4] = 90;
        Bullet.constants[5] = 3;
        Bullet.constants[6] = 240;
        Bullet.constants[7] = 300;
        Bullet.constants[8] = 180;
        Bullet.constants[9] = 100;
        Bullet.constants[10] = 2;
        Bullet.constants[11] = 50;
        Bullet.constants[12] = 5;
        Bullet.constants[13] = 30;
        Bullet.constants[14] = 4;
        Bullet.constants[15] = 16;
        Bullet.constants[16] = 60;
        Bullet.constants[17] = 4096;
        Bullet.constants[18] = 15;
        Bullet.constants[19] = -180;
        Bullet.constants[20] = 8192;
        Bullet.constants[21] = 1024;
        Bullet.constants[22] = 14;
        Bullet.constants[23] = 7;
        Bullet.constants[24] = 114;
        Bullet.constants[25] = 1299;
        Bullet.constants[26] = 1307;
        Bullet.constants[27] = 115;
        Bullet.constants[28] = 20;
        Bullet.constants[29] = 1379;
        Bullet.constants[30] = 8;
        Bullet.constants[31] = 1380;
        Bullet.constants[32] = 12;
        Bullet.constants[33] = 1382;
        Bullet.constants[34] = 116;
        Bullet.constants[35] = 17;
        Bullet.constants[36] = 1399;
        Bullet.constants[37] = 1400;
        Bullet.constants[38] = 1401;
        Bullet.constants[39] = 1402;
        Bullet.constants[40] = 139;
        Bullet.constants[41] = 1459;
        Bullet.constants[42] = 1461;
        Bullet.constants[43] = 144;
        Bullet.constants[44] = 163;
        Bullet.constants[45] = 23;
        Bullet.constants[46] = 31;
        Bullet.constants[47] = 25;
        Bullet.constants[48] = 6;
        Bullet.constants[49] = 9;
        Bullet.constants[50] = 11;
        Bullet.constants[51] = 13;
        Bullet.constants[52] = 18;
        Bullet.constants[53] = 19;
        Bullet.constants[54] = 21;
        Bullet.constants[55] = 22;
        Bullet.constants[56] = 24;
        Bullet.constants[57] = 37;
        Bullet.constants[58] = 52;
        Bullet.constants[59] = 75;
        Bullet.constants[60] = 105;
        Bullet.constants[61] = 127;
        Bullet.constants[62] = 142;
        Bullet.constants[63] = 165;
        Bullet.constants[64] = 195;
        Bullet.constants[65] = 217;
        Bullet.constants[66] = 232;
        Bullet.constants[67] = 255;
        Bullet.constants[68] = 285;
        Bullet.constants[69] = 307;
        Bullet.constants[70] = 322;
        Bullet.constants[71] = 345;
        Bullet.constants[72] = 370;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    /**
     * isAtLeast and isAtMost are inclusive; the band search uses both, so an edge value matches
     * the lower band first.
     */
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    public static void clears() {
    }
    
    static {
        // Registers the class with Static, then builds the tables, so the constants exist before
        // the first spawn or spawnHoming runs.
        Static.regClass(118);
        cinitclone();
    }
}
