/*
 * Runs homing projectile effects kept in the inherited playerQueue. spawn queues one that flies at
 * an ItemRule and sets it enabled on contact. spawnAnchored queues one that flies at a Player and
 * reports its arrival through onMissileArrived. Each update adds a trail sprite to a static list
 * that all missiles share, turns heading toward the goal, moves by a fraction of the remaining gap
 * plus velocity, and removes the missile on arrival or when its timer runs out. render draws
 * either a kind-specific animation or a sheet region sized by the static tier; tables built once
 * in initStatics map travel direction to a sprite row and image value.
 */
import java.util.Vector;

public final class Missile extends Effect
{
    /**
     * Queues a mode-one missile. It leaves tier untouched, so its trail and body size follow
     * whatever the last spawnAnchored call set.
     */
    public static void spawn(int x, int y, ItemRule target)
    {
        playerQueue.addElement(new Missile(x, y, target));
    }

    /**
     * Sets the static tier shared by every missile before queuing one that homes on the given
     * player. The anchor must be non-null, flipped or not: the constructor reads anchor.posX when
     * flipped is false, and update's mode-zero branch homes on it and hands it the arrival.
     */
    public static void spawnAnchored(int x, int y, boolean flipped, short tier, int kind, int homeX, int homeY, Player anchor)
    {
        Missile.tier = tier;
        playerQueue.addElement(new Missile(x, y, flipped, kind, homeX, homeY, anchor));
    }

    /**
     * An anchored missile can move twice in one call, once in the anchor block and once in the
     * mode-zero block. Its timer also rises by two per call, so against the limit of 60 it times
     * out on the 31st call (timer 62) rather than the 61st.
     */
    public final void update()
    {
        // Trail style follows tier bands: above 100, 51 to 100, 31 to 50, and 1 to 30. A tier of
        // zero or below adds no trail.
        if (isGreater(tier, constants[9])) {
            SpriteAnimation2 trail = new SpriteAnimation2(posX, posY, constants[10]);
            trails.addElement(trail);
        } else if (isGreater(tier, constants[11]) && isAtMost(tier, constants[9])) {
            SpriteAnimation2 trail = new SpriteAnimation2(posX, posY, constants[12]);
            trails.addElement(trail);
        } else if (isGreater(tier, constants[13]) && isAtMost(tier, constants[11])) {
            SpriteAnimation2 trail = new SpriteAnimation2(posX, posY, constants[14]);
            trails.addElement(trail);
        } else if (isPositive(tier) && isAtMost(tier, constants[13])) {
            SpriteAnimation2 trail = new SpriteAnimation2(posX, posY, constants[5]);
            trails.addElement(trail);
        }

        if (isNotNull(anchor)) {
            int toAnchorX = anchor.posX - posX;
            // Aims half the anchor's height above anchor.posY; for a height of 40 the aim point is
            // 20 above posY.
            int toAnchorY = anchor.posY - (anchor.height >> constants[2]) - posY;
            ++timer;
            // Steering runs only while the missile is not yet within 16 on both axes and timer is
            // at most 60. Outside that window this block leaves position, speed and sprite
            // untouched.
            if ((!isLess(FixedTrig.abs(toAnchorX), constants[15]) || isAtLeast(FixedTrig.abs(toAnchorY), constants[15])) && isAtMost(timer, constants[16])) {
                int anchorAngle;
                // Turns only when the goal lies less than 90 off the current heading, or when the
                // squared distance exceeds 4096, which is more than 64 away. A near goal far off
                // to the side leaves heading alone.
                if (!isAtLeast(Math.abs((anchorAngle = FixedTrig.atan2(toAnchorX, toAnchorY)) - heading), constants[4])
                        || isGreater(toAnchorX * toAnchorX + toAnchorY * toAnchorY, constants[17])) {
                    // Snaps to the goal angle when it is under 15 off; otherwise turns 15 the
                    // short way. Heading 350 with goal 10 gives -340, below -180, so heading goes
                    // to 365 before normalizeAngle. Heading 10 with goal 350 gives +340, which is
                    // not under 180, so it turns by -15.
                    if (isLess(Math.abs(anchorAngle - heading), constants[18])) {
                        heading = anchorAngle;
                    } else if (isNonNegative(anchorAngle - heading) && !isAtLeast(anchorAngle - heading, constants[8])
                            || !isAtLeast(anchorAngle - heading, constants[19])) {
                        heading = FixedTrig.normalizeAngle(heading + constants[18]);
                    } else {
                        heading = FixedTrig.normalizeAngle(heading - constants[18]);
                    }
                }

                // accelerate up to the speed cap
                if (isLess(speed, constants[20])) {
                    // Starting from 256 in steps of 1024, the check still passes at 7424, so speed
                    // settles at 8448. That is a little over 8192 but still within short range.
                    speed += constants[21];
                }

                // Computed as (speed * sin) >> 10, because the shift binds looser than the
                // multiplication.
                velX = speed * FixedTrig.sin(heading) >> constants[0];
                velY = speed * FixedTrig.cos(heading) >> constants[0];
                // Addition binds tighter than the shift, so the step is (gap + velocity) >> 10. A
                // gap of 2048 with zero velocity moves 2; a gap of -5 moves -1, since the
                // arithmetic shift rounds toward negative infinity.
                int stepX = toAnchorX + velX >> constants[0];
                posX += stepX;
                int stepY = toAnchorY + velY >> constants[0];
                posY += stepY;
                // stepY is negated here, unlike the atan2(dx, dy) calls used for steering.
                int direction = FixedTrig.atan2(stepX, -stepY);

                // pick the sprite row and transform for the sector the direction falls into
                int index = constants[3];
                int sector;
                // Scans the 17 bands between consecutive thresholds, with both ends inclusive, so
                // a shared bound such as 15 matches the lower band first. Direction 100 falls in
                // band 4 (75 to 105), giving sector 4. Band 16 (345 to 370) folds back to sector
                // 0, and a direction outside every band also yields 0.
                while (true) {
                    if (isAtLeast(index, thresholds.length - constants[2])) {
                        sector = constants[3];
                        break;
                    }
                    if (!isAtLeast(direction, thresholds[index]) || !isAtMost(direction, thresholds[index + constants[2]])) {
                        index++;
                        continue;
                    }
                    sector = isAtLeast(index, constants[15]) ? constants[3] : index;
                    break;
                }
                // rowTable has 25 entries, but only indexes 0 to 15 are reachable here. imageId is
                // static, so the last missile to steer sets it for the whole class.
                tableIndex = sector;
                frameOffset = rowTable[tableIndex];
                imageId = frameTable[tableIndex];
            }
        }

        int dx = constants[3];
        int dy = constants[3];
        int step;
        int angle;
        // mode is 1 for spawn and 0 for spawnAnchored, and no constructor sets any other value.
        if (isNonZero(mode)) {
            if (isEqual(mode, constants[2])) {
                dx = target.code - posX;
                // The goal is 10 above target.level, with target.code as x.
                dy = target.level - constants[0] - posY;
                ++timer;
                if (isLess(FixedTrig.abs(dx), constants[15]) && !isAtLeast(FixedTrig.abs(dy), constants[15]) || isGreater(timer, constants[16])) {
                    // constants[2] is 1, so this stores true. The early return also skips movement
                    // and trail upkeep for this call.
                    target.enabled = constants[2] != 0;
                    playerQueue.removeElement(this);
                    return;
                }
            }
        } else {
            dx = anchor.posX - posX;
            // The goal is 10 above anchor.posY, unlike the half-height aim used by the steering
            // block.
            dy = anchor.posY - constants[0] - posY;
            ++timer;
            // While the anchor's moveState is 5 or 14, the missile also closes half the gap each
            // call. Integer division truncates toward zero, so a gap of 31 moves 15 and a gap of 1
            // moves nothing.
            if (!isNotEqual(anchor.moveState, constants[12]) || isEqual(anchor.moveState, constants[22])) {
                posX += (anchor.posX - posX) / constants[10];
                posY += (anchor.posY - posY) / constants[10];
            }

            // Tests dx and dy from before the half-gap pull, so arrival can trail that move by one
            // call.
            if (isLess(FixedTrig.abs(dx), constants[15]) && !isAtLeast(FixedTrig.abs(dy), constants[15]) || isGreater(timer, constants[16])) {
                // Passes back the home point, flip flag and kind stored at construction.
                anchor.onMissileArrived(homeX, homeY, flipped, kind);
                playerQueue.removeElement(this);
                return;
            }
        }

        // A second steering pass, shared by both modes, with the same 90 window, 64 range and 15
        // turn as the anchor block. velX and velY are not recomputed here, so movement uses the
        // velocity last set by the anchor block or the constructor.
        angle = FixedTrig.atan2(dx, dy);
        if (!isAtLeast(Math.abs(angle - heading), constants[4]) || isGreater(dx * dx + dy * dy, constants[17])) {
            if (isLess(Math.abs(angle - heading), constants[18])) {
                heading = angle;
            } else if (isNonNegative(angle - heading) && !isAtLeast(angle - heading, constants[8]) || !isAtLeast(angle - heading, constants[19])) {
                heading = FixedTrig.normalizeAngle(heading + constants[18]);
            } else {
                heading = FixedTrig.normalizeAngle(heading - constants[18]);
            }
        }

        step = dx + velX >> constants[0];
        posX += step;
        step = dy + velY >> constants[0];
        posY += step;

        // Advances every shared trail and removes one whose frame passes 3. Because the list is
        // static, each trail advances once for every missile update that reaches this loop.
        for (int index = constants[3]; isLess(index, trails.size()); ++index) {
            SpriteAnimation2 trail;
            (trail = (SpriteAnimation2) trails.elementAt(index)).advance();
            if (isGreater(trail.frame, constants[5])) {
                trails.removeElementAt(index);
            }
        }

    }

    /**
     * Flipped missiles show a looping animation keyed to GameScreen.animTick and kind. Others draw
     * one sheet region chosen by tier and their steering sector, then draw the shared trails.
     */
    public final void render(ScaledGraphics graphics)
    {
        int tick;
        // A flipped missile whose kind matches none of the branches draws nothing, and flipped
        // missiles never draw the trails.
        if (isNonZero(flipped ? 1 : 0)) {
            // This period of 7 serves only kind 114: ticks 0 to 3 show one frame and 4 to 6 the
            // other. The other kinds recompute tick with their own period.
            tick = GameScreen.animTick % constants[23];
            if (isEqual(kind, constants[24])) {
                if (isLess(tick, constants[14])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[25], posX, posY, constants[3], constants[5]);
                } else {
                    SpriteSheet.drawFrameFlipped(graphics, constants[26], posX, posY, constants[3], constants[5]);
                }
            } else if (isEqual(kind, constants[27])) {
                // Uses four-tick slots over a period of 20, starting at 0, 4, 8 and 12. Ticks 16
                // to 19 draw nothing, so the missile vanishes for a fifth of each cycle.
                if (isLess(tick = GameScreen.animTick % constants[28], constants[14])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[29], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[30])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[32])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[29], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[15])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
                }
            } else if (isEqual(kind, constants[34])) {
                // With a period of 17, only tick 16 goes undrawn.
                if (isLess(tick = GameScreen.animTick % constants[35], constants[14])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[36], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[30])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[37], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[32])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[38], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[15])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[39], posX, posY, constants[3], constants[5]);
                }
            } else if (isEqual(kind, constants[40])) {
                if (isLess(tick = GameScreen.animTick % constants[28], constants[14])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[41], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[30])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[32])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[42], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[15])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
                }
            } else if (!isNotEqual(kind, constants[43]) || isEqual(kind, constants[44])) {
                if (isLess(tick = GameScreen.animTick % constants[28], constants[14])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[41], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[30])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[32])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[42], posX, posY, constants[3], constants[5]);
                } else if (isLess(tick, constants[15])) {
                    SpriteSheet.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
                }
            }
        } else {
            // Shadows the static imageId and reads this missile's own sector, so the image value
            // matches its own last steering result.
            final int imageId = frameTable[tableIndex];
            if (isGreater(tier, constants[9])) {
                // Above tier 100 the source row is frameOffset * 23 in a 31 by 23 cell. Lower
                // bands draw a fixed 14 or 8 square from the sheet origin, and a tier of zero or
                // below draws no body.
                graphics.drawRegion(Images.spriteSheet, constants[3], frameOffset * constants[45], constants[46], constants[45], imageId, posX, posY, constants[3]);
            } else if (isGreater(tier, constants[11]) && isAtMost(tier, constants[9])) {
                graphics.drawRegion(Images.spriteSheet, constants[3], constants[3], constants[22], constants[22], imageId, posX, posY, constants[3]);
            } else if (isGreater(tier, constants[13]) && isAtMost(tier, constants[11])) {
                graphics.drawRegion(Images.spriteSheet, constants[3], constants[3], constants[30], constants[30], imageId, posX, posY, constants[3]);
            } else if (isPositive(tier) && isAtMost(tier, constants[13])) {
                graphics.drawRegion(Images.spriteSheet, constants[3], constants[3], constants[30], constants[30], imageId, posX, posY, constants[3]);
            }

            tick = constants[3];

            // Every non-flipped missile draws the whole shared list, so with several in flight the
            // same trails are drawn more than once.
            while (isLess(tick, trails.size())) {
                SpriteAnimation2 trail;
                if (isNotNull(trail = (SpriteAnimation2) trails.elementAt(tick))) {
                    trail.render(graphics);
                }

                ++tick;
            }

        }
    }

    public static void clears()
    {
    }

    /**
     * Builds an anchored mode-zero missile. stepCount is an instance field that starts at 1, so a
     * flipped missile always gets heading 1 * 90 = 90. An unflipped one faces 240 when it starts
     * right of the anchor, else 300.
     */
    private Missile(int x, int y, boolean flipped, int kind, int homeX, int homeY, Player anchor)
    {
        frameOffset = constants[3];
        mode = constants[3];
        posX = x;
        posY = y;
        this.flipped = flipped;
        this.kind = kind;
        this.homeX = homeX;
        this.homeY = homeY;
        this.anchor = anchor;
        if (isNonZero(flipped ? 1 : 0)) {
            setHeading(stepCount * constants[4]);
            ++stepCount;
            if (isGreater(stepCount, constants[5])) {
                stepCount = constants[2];
            }
        } else if (isGreater(x, anchor.posX)) {
            setHeading(constants[6]);
        } else {
            setHeading(constants[7]);
        }
    }

    /**
     * Builds an item-targeting mode-one missile with no anchor. The 240 or 300 heading picked from
     * the target side is replaced by 180 below, and velX and velY are recomputed from 180.
     */
    private Missile(int x, int y, ItemRule target)
    {
        frameOffset = constants[3];
        mode = constants[2];
        posX = x;
        posY = y;
        this.target = target;
        if (isGreater(x, target.code)) {
            setHeading(constants[6]);
        } else {
            setHeading(constants[7]);
        }

        speed = (short) constants[1];
        heading = constants[8];
        int sinValue = FixedTrig.sin(heading);
        int cosValue = FixedTrig.cos(heading);
        velX = speed * sinValue >> constants[0];
        velY = speed * cosValue >> constants[0];
    }

    /**
     * Derives velocity from whatever speed holds at the call, as (speed * sin) >> 10 and (speed *
     * cos) >> 10. In both constructors speed is still its initial 256.
     */
    private void setHeading(int angle)
    {
        heading = angle;
        int sinValue = FixedTrig.sin(angle);
        int cosValue = FixedTrig.cos(angle);
        velX = speed * sinValue >> constants[0];
        velY = speed * cosValue >> constants[0];
    }

    /**
     * Builds rowTable (25 entries), which feeds frameOffset; frameTable (16), which gives the
     * image value per sector; and thresholds (18 ascending bounds), which define the bands update
     * scans. Every size and value comes from constants, hence initConstants runs first.
     */
    public static void initStatics()
    {
        initConstants();
        trails = new Vector();
        imageId = constants[3];
        byte[] rows = new byte[constants[47]];
        rows[constants[3]] = (byte) constants[3];
        rows[constants[2]] = (byte) constants[2];
        rows[constants[10]] = (byte) constants[10];
        rows[constants[5]] = (byte) constants[2];
        rows[constants[14]] = (byte) constants[3];
        rows[constants[12]] = (byte) constants[2];
        rows[constants[48]] = (byte) constants[10];
        rows[constants[23]] = (byte) constants[2];
        rows[constants[30]] = (byte) constants[3];
        rows[constants[49]] = (byte) constants[2];
        rows[constants[0]] = (byte) constants[10];
        rows[constants[50]] = (byte) constants[2];
        rows[constants[32]] = (byte) constants[3];
        rows[constants[51]] = (byte) constants[2];
        rows[constants[22]] = (byte) constants[10];
        rows[constants[18]] = (byte) constants[2];
        rows[constants[15]] = (byte) constants[3];
        rows[constants[35]] = (byte) constants[2];
        rows[constants[52]] = (byte) constants[10];
        rows[constants[53]] = (byte) constants[2];
        rows[constants[28]] = (byte) constants[3];
        rows[constants[54]] = (byte) constants[2];
        rows[constants[55]] = (byte) constants[10];
        rows[constants[45]] = (byte) constants[2];
        rows[constants[56]] = (byte) constants[3];
        rowTable = rows;
        int[] table = new int[constants[15]];
        table[constants[3]] = constants[3];
        table[constants[2]] = constants[3];
        table[constants[10]] = constants[3];
        table[constants[5]] = constants[23];
        table[constants[14]] = constants[48];
        table[constants[12]] = constants[48];
        table[constants[48]] = constants[48];
        table[constants[23]] = constants[10];
        table[constants[30]] = constants[10];
        table[constants[49]] = constants[5];
        table[constants[0]] = constants[5];
        table[constants[50]] = constants[14];
        table[constants[32]] = constants[12];
        table[constants[51]] = constants[12];
        table[constants[22]] = constants[12];
        table[constants[18]] = constants[2];
        frameTable = table;
        table = new int[constants[52]];
        table[constants[3]] = constants[3];
        table[constants[2]] = constants[18];
        table[constants[10]] = constants[57];
        table[constants[5]] = constants[58];
        table[constants[14]] = constants[59];
        table[constants[12]] = constants[60];
        table[constants[48]] = constants[61];
        table[constants[23]] = constants[62];
        table[constants[30]] = constants[63];
        table[constants[49]] = constants[64];
        table[constants[0]] = constants[65];
        table[constants[50]] = constants[66];
        table[constants[32]] = constants[67];
        table[constants[51]] = constants[68];
        table[constants[22]] = constants[69];
        table[constants[18]] = constants[70];
        table[constants[15]] = constants[71];
        table[constants[35]] = constants[72];
        thresholds = table;
    }

    private static void initConstants()
    {
        // Every literal the class uses is read from this array by index. Indexes 2, 10 and 5
        // evaluate to 1, 2 and 3, and index 3 to 0, so changing an entry changes every use of that
        // index at once.
        constants = new int[73];
        constants[0] = 10;
        constants[1] = 256;
        constants[2] = " ".length();
        constants[3] = ~(64 ^ 44) & (165 ^ 201);
        constants[4] = 90;
        constants[5] = "   ".length();
        constants[6] = 240;
        constants[7] = 300;
        constants[8] = 180;
        constants[9] = 100;
        constants[10] = "  ".length();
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
     * Comparison helpers that stand in for the plain operators throughout update and render.
     */
    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    /**
     * Selects the kind-keyed animation in render and the fixed starting heading in the
     * constructor.
     */
    private boolean flipped;
    private int kind;
    private int mode;
    private int posX;
    private int posY;
    private int homeX;
    private int homeY;
    private ItemRule target;
    private Player anchor;
    /**
     * Angle passed to FixedTrig; each steering pass changes it by at most 15 unless it snaps to a
     * goal under 15 away.
     */
    private int heading;
    /**
     * Starts at 256; only the anchor block raises it.
     */
    private short speed = (short) constants[1];
    private int velX;
    private int velY;
    /**
     * Counts steering calls; above 60 it forces arrival or enablement.
     */
    private int timer;
    private int tableIndex;
    private int frameOffset;
    private int stepCount = constants[2];
    private static int imageId;
    /**
     * Static, so one spawnAnchored call restyles every missile in flight.
     */
    private static int tier;
    /**
     * One trail list for the whole class, filled, advanced and drawn by every missile.
     */
    private static Vector trails;
    private static int[] constants;
    private static int[] frameTable;
    private static int[] thresholds;
    private static byte[] rowTable;

    /**
     * Registers the class and builds constants and tables during class initialization, before any
     * instance exists. The instance initializers for speed and stepCount rely on this.
     */
    static
    {
        Static.regClass(118);
        initStatics();
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }
}
