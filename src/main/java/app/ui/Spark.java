/*
 * Moves and draws small projectile effects kept in Renderable.activeList. spawn creates one that
 * flies to a Marker, and spawnTracked creates one that homes on a Player and calls its hit method
 * on arrival. Each update turns the heading toward the goal by at most 15 units and moves by
 * (distance + velocity) >> 10. It removes the spark once it is within 16 units on both axes or its
 * tick count passes 60. Static state is shared by every instance: the constants table, the Walker
 * trail list, and the variant from the latest spawnTracked call, which sets trail and body size
 * for all sparks.
 */
package app.ui;

import java.util.Vector;

public final class Spark extends Renderable {
    /**
     * 1 for sparks flying to a Marker, 0 for sparks aimed at a Player; update branches on it, and
     * any other nonzero value leaves the second-stage distance at zero.
     */
    private int phase;
    private int posX, posY;
    private int angle;
    /**
     * Start speed 256, read after the static block has filled constants; velocity is speed times
     * the trig value shifted right by 10, so it grows as update adds 1024 per homing step up to
     * the cap.
     */
    private short speed = (short) constants[1];
    /**
     * Recomputed only by setAngle and the homing block; the final move in update reuses whatever
     * value was last stored.
     */
    private int velocityX, velocityY;
    private Marker source;
    /**
     * Chosen at spawn; reversed sparks render only the style-based animated frames and never the
     * body or trail.
     */
    private boolean reversed;
    /**
     * Compared in render against 114, 115, 116, 139, 144 and 163, and also passed to hit on
     * arrival.
     */
    private int style;
    private int anchorX, anchorY;
    private Player target;
    /**
     * Trail of Walker objects shared by all sparks: every update of any spark appends one and
     * advances all of them, and every non-reversed spark draws the whole list.
     */
    private static Vector sprites;
    /**
     * Starts at 1 per instance, so the reversed constructor always sets angle 1*90 = 90 and leaves
     * counter at 2.
     */
    private int counter = constants[2];
    private static int frame;
    /**
     * Static, so the value from the latest spawnTracked applies to every live spark's trail and
     * body size.
     */
    private static int variant;
    /**
     * A spark with a target adds 1 in the homing block and 1 in the phase-0 block, so ticks is 2n
     * after n updates and the > 60 timeout removes it on the 31st update.
     */
    private int ticks;
    private int frameIndex = constants[3];
    private int index;
    /**
     * Indexed by sprite sector; the values cycle 0,1,2,1.
     */
    private static byte[] frameIndexes;
    /**
     * One entry per sector 0..15.
     */
    private static int[] frameIds;
    /**
     * 18 ascending heading bounds from 0 to 370, giving 17 sectors; the last (345..370) is folded
     * into sector 0.
     */
    private static int[] angleBounds;
    // Table of integer constants shared by every member of this class.
    private static int[] constants;

    static {
        Static.regClass(118);
        // Must run before any instance exists, since field initializers and constructors index
        // constants.
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[73];
        constants[0] = 10;
        constants[1] = 256;
        constants[2] = 1;
        constants[3] = 0;
        constants[4] = 90;
        constants[5] = 3;
        constants[6] = 240;
        constants[7] = 300;
        constants[8] = 180;
        constants[9] = 100;
        constants[10] = 2;
        constants[11] = 50;
        constants[12] = 5;
        constants[13] = 30;
        constants[14] = 4;
        constants[15] = 16;
        constants[16] = 60;
        constants[17] = 4096;
        constants[18] = 15;
        constants[19] = -180;
        constants[20] = 8192;
        constants[21] = 1024;
        constants[22] = 14;
        constants[23] = 7;
        constants[24] = 114;
        constants[25] = 1299;
        constants[26] = 1307;
        constants[27] = 115;
        constants[28] = 20;
        constants[29] = 1379;
        constants[30] = 8;
        constants[31] = 1380;
        constants[32] = 12;
        constants[33] = 1382;
        constants[34] = 116;
        constants[35] = 17;
        constants[36] = 1399;
        constants[37] = 1400;
        constants[38] = 1401;
        constants[39] = 1402;
        constants[40] = 139;
        constants[41] = 1459;
        constants[42] = 1461;
        constants[43] = 144;
        constants[44] = 163;
        constants[45] = 23;
        constants[46] = 31;
        constants[47] = 25;
        constants[48] = 6;
        constants[49] = 9;
        constants[50] = 11;
        constants[51] = 13;
        constants[52] = 18;
        constants[53] = 19;
        constants[54] = 21;
        constants[55] = 22;
        constants[56] = 24;
        constants[57] = 37;
        constants[58] = 52;
        constants[59] = 75;
        constants[60] = 105;
        constants[61] = 127;
        constants[62] = 142;
        constants[63] = 165;
        constants[64] = 195;
        constants[65] = 217;
        constants[66] = 232;
        constants[67] = 255;
        constants[68] = 285;
        constants[69] = 307;
        constants[70] = 322;
        constants[71] = 345;
        constants[72] = 370;
    }

    /**
     * Multiplication binds tighter than >>, so each velocity component is speed times the trig
     * value, floor-divided by 1024.
     */
    private void setAngle(int va) {
        this.angle = va;
        this.velocityX = this.speed * TrigTables.cos(va) >> constants[0];
        this.velocityY = this.speed * TrigTables.sin(va) >> constants[0];
    }

    /**
     * Built by spawn; x and y become the start position and icoord the destination whose visible
     * flag is set on arrival.
     */
    private Spark(int x, int y, Marker icoord) {
        this.phase = 1;
        this.posX = x;
        this.posY = y;
        this.source = icoord;
        if (greaterThan(x, icoord.tileX)) {
            setAngle(constants[6]);
        } else {
            setAngle(constants[7]);
        }
        // Speed is reset to 256 and the heading set to 180, and velocity is recomputed from that
        // heading, so the value from the branch above does not remain.
        this.speed = (short) constants[1];
        this.angle = constants[8];
        this.velocityX = this.speed * TrigTables.cos(this.angle) >> constants[0];
        this.velocityY = this.speed * TrigTables.sin(this.angle) >> constants[0];
    }

    /**
     * Built by spawnTracked; hitX, hitY, flag and attackStyle are kept only to be passed back to
     * pl.hit when the spark arrives.
     */
    private Spark(int x, int y, boolean flag, int attackStyle, int hitX, int hitY, Player pl) {
        this.phase = 0;
        this.posX = x;
        this.posY = y;
        this.reversed = flag;
        this.style = attackStyle;
        this.anchorX = hitX;
        this.anchorY = hitY;
        this.target = pl;
        // Reversed sparks start at heading counter*90 and return; counter wraps back to 1 once it
        // passes 3.
        if (isNonZero(flag ? 1 : 0)) {
            setAngle(this.counter * constants[4]);
            this.counter += constants[2];
            if (greaterThan(this.counter, constants[5])) {
                this.counter = constants[2];
                return;
            }
            return;
        }
        // Otherwise the start heading depends on the side of the player: 240 when x > pl.x, 300
        // otherwise.
        if (greaterThan(x, pl.x)) {
            setAngle(constants[6]);
        } else {
            setAngle(constants[7]);
        }
    }

    public static void clears() {
    }

    /**
     * Rebuilds every static table and replaces the shared trail with an empty Vector, discarding
     * any live trail walkers; the static block calls it first.
     */
    public static void cinitclone() {
        initConstants();
        sprites = new Vector();
        frame = constants[3];
        frameIndexes = new byte[]{(byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[3]};
        frameIds = new int[]{constants[3], constants[3], constants[3], constants[23], constants[48], constants[48], constants[48], constants[10], constants[10], constants[5], constants[5], constants[14], constants[12], constants[12], constants[12], constants[2]};
        angleBounds = new int[]{constants[3], constants[18], constants[57], constants[58], constants[59], constants[60], constants[61], constants[62], constants[63], constants[64], constants[65], constants[66], constants[67], constants[68], constants[69], constants[70], constants[71], constants[72]};
    }

    /**
     * Sets the class-wide variant before constructing, so the new spark and every spark already
     * alive use it from their next update or render.
     */
    public static void spawnTracked(int x, int y, boolean reversed, short variant, int style, int hitX, int hitY, Player target) {
        Spark.variant = variant;
        Renderable.activeList.addElement(new Spark(x, y, reversed, style, hitX, hitY, target));
    }

    /**
     * speedScale is stored as the start x and originX as the start y; no speed is read from them.
     */
    public static void spawn(int speedScale, int originX, Marker positionMarker) {
        Renderable.activeList.addElement(new Spark(speedScale, originX, positionMarker));
    }

    @Override
    public final void update() {
        // The variant bands are >100, 51..100, 31..50 and 1..30; each adds one Walker at the
        // current position with argument 2, 5, 4 or 3, and variant <= 0 adds none. render uses the
        // same bands.
        if (greaterThan(variant, constants[9])) {
            Walker walker = new Walker(this.posX, this.posY, constants[10]);
            sprites.addElement(walker);
        } else if (greaterThan(variant, constants[11]) && lessOrEqual(variant, constants[9])) {
            Walker walker2 = new Walker(this.posX, this.posY, constants[12]);
            sprites.addElement(walker2);
        } else if (greaterThan(variant, constants[13]) && lessOrEqual(variant, constants[11])) {
            Walker walker3 = new Walker(this.posX, this.posY, constants[14]);
            sprites.addElement(walker3);
        } else if (isPositive(variant) && lessOrEqual(variant, constants[13])) {
            Walker walker4 = new Walker(this.posX, this.posY, constants[5]);
            sprites.addElement(walker4);
        }
        // Homing stage: aims at the target's x and at its y minus half its height, and runs only
        // while the spark is not yet within 16 units on both axes and ticks has not passed 60.
        if (isNotNull(this.target)) {
            int dx = this.target.x - this.posX;
            int dy = (this.target.y - (this.target.height >> constants[2])) - this.posY;
            this.ticks += constants[2];
            if ((!lessThan(TrigTables.abs(dx), constants[15]) || greaterOrEqual(TrigTables.abs(dy), constants[15])) && lessOrEqual(this.ticks, constants[16])) {
                int targetAngle = TrigTables.arcTan2(dx, dy);
                // Turns only if the heading is within 90 of the goal or the squared distance
                // exceeds 4096 (distance over 64). A gap under 15 snaps straight on; otherwise it
                // rotates 15 the short way, e.g. angle 350 and target 10 give -340, below -180, so
                // it adds 15 (365, then normalizeAngle).
                if (!greaterOrEqual(Math.abs(targetAngle - this.angle), constants[4]) || greaterThan((dx * dx) + (dy * dy), constants[17])) {
                    if (lessThan(Math.abs(targetAngle - this.angle), constants[18])) {
                        this.angle = targetAngle;
                    } else if ((isNonNegative(targetAngle - this.angle) && !greaterOrEqual(targetAngle - this.angle, constants[8])) || !greaterOrEqual(targetAngle - this.angle, constants[19])) {
                        this.angle = TrigTables.normalizeAngle(this.angle + constants[18]);
                    } else {
                        this.angle = TrigTables.normalizeAngle(this.angle - constants[18]);
                    }
                }
                // Speed climbs 1024 per step while under 8192: 256, 1280, ... 7424, then 8448
                // where it stays, which fits in the short.
                if (lessThan(this.speed, constants[20])) {
                    this.speed += constants[21];
                }
                this.velocityX = this.speed * TrigTables.cos(this.angle) >> constants[0];
                this.velocityY = this.speed * TrigTables.sin(this.angle) >> constants[0];
                // Each axis moves by (distance + velocity) >> 10, e.g. dx 2048 with velocityX 0
                // steps 2; a distance of 100 with no velocity steps 0, and -100 steps -1 because
                // the shift floors.
                int stepX = (dx + this.velocityX) >> constants[0];
                this.posX += stepX;
                int stepY = (dy + this.velocityY) >> constants[0];
                this.posY += stepY;
                // Heading of the step just taken, y negated, picks the sprite sector; e.g. heading
                // 100 lies in 75..105, giving sector 4, frameIndexes[4] = 0 and frameIds[4] = 6.
                int heading = TrigTables.arcTan2(stepX, -stepY);
                // Find the sprite sector for the heading; the last sector wraps to the first.
                int sector = constants[3];
                for (int bound = constants[3]; !greaterOrEqual(bound, angleBounds.length - constants[2]); bound++) {
                    if (greaterOrEqual(heading, angleBounds[bound]) && lessOrEqual(heading, angleBounds[bound + constants[2]])) {
                        sector = greaterOrEqual(bound, constants[15]) ? constants[3] : bound;
                        break;
                    }
                }
                this.index = sector;
                this.frameIndex = frameIndexes[this.index];
                // Writes the static frame, so the last spark to home sets it for all; render reads
                // frameIds[index] instead.
                frame = frameIds[this.index];
            }
        }
        // Second stage: distance toward the phase's goal, 10 units above its point; stays 0,0 when
        // phase is neither 0 nor 1.
        int dx2 = constants[3];
        int dy2 = constants[3];
        if (isNonZero(this.phase)) {
            if (equalsInt(this.phase, constants[2])) {
                dx2 = this.source.tileX - this.posX;
                dy2 = (this.source.tileY - constants[0]) - this.posY;
                this.ticks += constants[2];
                // Arrival means both |dx2| and |dy2| under 16, or more than 60 ticks; the marker
                // then becomes visible and the spark leaves activeList, skipping the move below.
                if ((lessThan(TrigTables.abs(dx2), constants[15]) && !greaterOrEqual(TrigTables.abs(dy2), constants[15])) || greaterThan(this.ticks, constants[16])) {
                    this.source.visible = constants[2] != 0;
                    Renderable.activeList.removeElement(this);
                    return;
                }
            }
        } else {
            // Phase 0 reads target unconditionally, so a spark built by spawnTracked needs a
            // non-null player.
            dx2 = this.target.x - this.posX;
            dy2 = (this.target.y - constants[0]) - this.posY;
            this.ticks += constants[2];
            // When the target's state is 5 or 14 the spark closes half the remaining gap at once,
            // e.g. posX 100 and target.x 140 give 120; the division truncates toward zero.
            if (!notEqual(this.target.state, constants[12]) || equalsInt(this.target.state, constants[22])) {
                this.posX += (this.target.x - this.posX) / constants[10];
                this.posY += (this.target.y - this.posY) / constants[10];
            }
            // On arrival or timeout the target takes the hit with the stored anchor, reversed flag
            // and style, and the spark is removed before any further movement.
            if ((lessThan(TrigTables.abs(dx2), constants[15]) && !greaterOrEqual(TrigTables.abs(dy2), constants[15])) || greaterThan(this.ticks, constants[16])) {
                this.target.hit(this.anchorX, this.anchorY, this.reversed, this.style);
                Renderable.activeList.removeElement(this);
                return;
            }
        }
        // Same turning rule as the homing stage with the branches swapped: a difference below 0 or
        // at least 180, but not below -180, turns by -15.
        int v2 = TrigTables.arcTan2(dx2, dy2);
        if (!greaterOrEqual(Math.abs(v2 - this.angle), constants[4]) || greaterThan((dx2 * dx2) + (dy2 * dy2), constants[17])) {
            if (lessThan(Math.abs(v2 - this.angle), constants[18])) {
                this.angle = v2;
            } else if ((!isNonNegative(v2 - this.angle) || greaterOrEqual(v2 - this.angle, constants[8])) && greaterOrEqual(v2 - this.angle, constants[19])) {
                this.angle = TrigTables.normalizeAngle(this.angle - constants[18]);
            } else {
                this.angle = TrigTables.normalizeAngle(this.angle + constants[18]);
            }
        }
        // Velocity is not recomputed after this turn, so the move uses the velocity from the last
        // setAngle, constructor or homing step.
        int dx3 = (dx2 + this.velocityX) >> constants[0];
        this.posX += dx3;
        int dx4 = (dy2 + this.velocityY) >> constants[0];
        this.posY += dx4;
        // Advances every shared trail Walker and removes one once its frame passes 3.
        for (int j = constants[3]; lessThan(j, sprites.size()); j++) {
            Walker walker5 = (Walker) sprites.elementAt(j);
            walker5.advance();
            if (greaterThan(walker5.frame, constants[5])) {
                sprites.removeElementAt(j);
            }
        }
    }

    /**
     * Each comparison helper below returns a single operator applied to its two arguments.
     */
    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean lessOrEqual(int m, int n) {
        return m <= n;
    }

    private static boolean equalsInt(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean greaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean notEqual(int v1, int v2) {
        return v1 != v2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean lessThan(int x, int i) {
        return x < i;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    public final void render(ScaledGraphics g) {
        // Reversed sparks pick a sprite frame from GameScreen.frameCounter and style and return
        // without drawing the body or trail.
        if (isNonZero(this.reversed ? 1 : 0)) {
            // Style 114 uses a 7-step cycle: counts 0..3 show 1299 and 4..6 show 1307.
            int i = GameScreen.frameCounter % constants[23];
            if (equalsInt(this.style, constants[24])) {
                if (lessThan(i, constants[14])) {
                    SpriteFrames.drawFrameAt(g, constants[25], this.posX, this.posY, constants[3], constants[5]);
                    return;
                }
                SpriteFrames.drawFrameAt(g, constants[26], this.posX, this.posY, constants[3], constants[5]);
                return;
            } else if (equalsInt(this.style, constants[27])) {
                // Style 115 uses a 20-step cycle in four 4-step slots (1379, 1380, 1379, 1382) and
                // draws nothing for counts 16..19, so the frame blinks out.
                int tick = GameScreen.frameCounter % constants[28];
                if (lessThan(tick, constants[14])) {
                    SpriteFrames.drawFrameAt(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
                    return;
                }
                if (lessThan(tick, constants[30])) {
                    SpriteFrames.drawFrameAt(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[32])) {
                    SpriteFrames.drawFrameAt(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[15])) {
                    SpriteFrames.drawFrameAt(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else {
                    return;
                }
            } else if (equalsInt(this.style, constants[34])) {
                // Style 116 cycles over 17: four 4-step slots showing 1399 to 1402, and nothing at
                // count 16.
                int tick = GameScreen.frameCounter % constants[35];
                if (lessThan(tick, constants[14])) {
                    SpriteFrames.drawFrameAt(g, constants[36], this.posX, this.posY, constants[3], constants[5]);
                    return;
                }
                if (lessThan(tick, constants[30])) {
                    SpriteFrames.drawFrameAt(g, constants[37], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[32])) {
                    SpriteFrames.drawFrameAt(g, constants[38], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[15])) {
                    SpriteFrames.drawFrameAt(g, constants[39], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else {
                    return;
                }
            } else if (equalsInt(this.style, constants[40])) {
                // Style 139 keeps the 20-step timing of 115 with 1459 and 1461 in the first and
                // third slots.
                int tick = GameScreen.frameCounter % constants[28];
                if (lessThan(tick, constants[14])) {
                    SpriteFrames.drawFrameAt(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
                    return;
                }
                if (lessThan(tick, constants[30])) {
                    SpriteFrames.drawFrameAt(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[32])) {
                    SpriteFrames.drawFrameAt(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[15])) {
                    SpriteFrames.drawFrameAt(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else {
                    return;
                }
            } else if (!notEqual(this.style, constants[43]) || equalsInt(this.style, constants[44])) {
                // Styles 144 and 163 draw exactly as 139.
                int tick = GameScreen.frameCounter % constants[28];
                if (lessThan(tick, constants[14])) {
                    SpriteFrames.drawFrameAt(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
                    return;
                }
                if (lessThan(tick, constants[30])) {
                    SpriteFrames.drawFrameAt(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[32])) {
                    SpriteFrames.drawFrameAt(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else if (lessThan(tick, constants[15])) {
                    SpriteFrames.drawFrameAt(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
                    return;
                } else {
                    return;
                }
            } else {
                // Any other style draws nothing for a reversed spark.
                return;
            }
        }
        // Reads the per-instance sector, shadowing the static frame written in update.
        final int frame = frameIds[this.index];
        // Body size follows the trail's variant bands: over 100 the call passes frameIndex*23
        // (frameIndex 2 gives 46) with 31 and 23; 51..100 pass 14,14; 1..50 pass 8,8; variant <= 0
        // draws no body.
        if (greaterThan(variant, constants[9])) {
            g.drawRegion(World.sparkImage, constants[3], this.frameIndex * constants[45], constants[46], constants[45], frame, this.posX, this.posY, constants[3]);
        } else if (greaterThan(variant, constants[11]) && lessOrEqual(variant, constants[9])) {
            g.drawRegion(World.sparkImage, constants[3], constants[3], constants[22], constants[22], frame, this.posX, this.posY, constants[3]);
        } else if (greaterThan(variant, constants[13]) && lessOrEqual(variant, constants[11])) {
            g.drawRegion(World.sparkImage, constants[3], constants[3], constants[30], constants[30], frame, this.posX, this.posY, constants[3]);
        } else if (isPositive(variant) && lessOrEqual(variant, constants[13])) {
            g.drawRegion(World.sparkImage, constants[3], constants[3], constants[30], constants[30], frame, this.posX, this.posY, constants[3]);
        }
        // Each non-reversed spark draws the whole shared trail, skipping null entries.
        for (int offset = constants[3]; lessThan(offset, sprites.size()); offset++) {
            Walker sprite = (Walker) sprites.elementAt(offset);
            if (isNotNull(sprite)) {
                sprite.draw(g);
            }
        }
    }
}
