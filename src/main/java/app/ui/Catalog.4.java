/*
 * Advances one catalog entry by a single frame. updateAi first checks that the entry can be drawn,
 * forces some targetless types into a set phase and settles any hit marked ready. It then switches
 * on phase, and each case moves the entry, picks the frame index to draw, and may spawn effects
 * through TimedEffect and Spark or call onHit on the target. The counters frameTicks, frameStep
 * and rowCount are shared by every phase but mean different things in each, so a phase change must
 * leave them as the next phase expects. Paths that leave the switch normally then run
 * updateMovement, the removal check and tick.
 */
package app.ui;

// This file is part 5 of 8 of the Catalog class. It holds the per-frame update routine, which
// dispatches on the current phase, moves the entry, picks its frame and spawns effects.
// Members used here but declared in other parts:
//   void setParent(Catalog leader)
//   static boolean notEqual(int a, int b)
//   static boolean equal(int a, int b)
//   FrameData getMap()
//   static Catalog findByType(int type)
//   void setEffect(short effectId, byte action, byte alphaMask)
//   static int distance(int x1, int y1, int x2, int y2)
//   static boolean isGreater(int a, int b)
//   void move()
//   void setBehavior(Marker behavior)
//   void setOwner(Player owner)
//   int getKindCode()
//   void reportFault()
//   int lookupPrimary(int value)
//   static boolean isZero(int value)
//   static boolean isLess(int a, int b)
//   static boolean toBoolean(int value)
//   static boolean isAtLeast(int a, int b)
//   static boolean isNotNull(Object value)
//   static boolean isSame(Object a, Object b)
//   static boolean isNull(Object value)
//   int lookupAlt(int frame)
//   int lookupTable(int frame)
//   int selectCode(int frame)
//   void think()
//   void think2()
//   void updateMovement()
//   void moveTowardTarget()
//   static int compareLong(long a, long b)
//   static boolean isNotPositive(int value)
//   static boolean isAtMost(int a, int b)
//   static boolean isPositive(int value)
//   static boolean isNegative(int value)
//   static boolean isNonNegative(int value)
public final class Catalog
        extends SpriteGroup {
    /**
     * Table of every numeric value the class uses, read by slot. It must be filled before any
     * Catalog is constructed, because the facing field initializer reads constants[0] during
     * construction: a null array makes the constructor throw NullPointerException and an empty one
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;
    public short kind;
    /**
     * Index into the static sprites table on nearly every path of updateAi, so it must lie within
     * sprites' bounds. The drawable check tests sprites[typeId] for null, but the index itself is
     * never compared with the table length. It also picks frames through long chains of equal and
     * notEqual tests against constants slots.
     */
    public int typeId;
    /**
     * Chooses the aim point in case 3. Zero aims at target's position, a value equal to
     * constants[0] aims at behavior's tile, and any other value leaves both aim coordinates at
     * constants[1].
     */
    private int animIndex;
    public short flags;
    private byte action;
    public int attackPower;
    public int capacity;
    /**
     * Image index chosen on each call. Unless the entry is selected, the drawable check needs it
     * to be below the sprite's images length and to point at a non-null image.
     */
    private int frame;
    /**
     * Position inside a sprite's data array or frames row. The sites that advance it wrap it back
     * to constants[1] once it reaches the end of the sequence it indexes.
     */
    private int frameStep;
    /**
     * Shared counter whose meaning depends on phase. It is a vertical speed added to posY in cases
     * 1 and 6 and a call counter in cases 2 and 4. In case 3 it is a stage marker: isZero selects
     * the approach stage and a value equal to constants[0] selects the return-home stage.
     */
    private int frameTicks;
    /**
     * Together with the static lastUpdate, gives a wall-clock instant in milliseconds. Case 2 will
     * not leave its phase before System.currentTimeMillis reaches frameDelay plus lastUpdate.
     */
    private long frameDelay;
    /**
     * Horizontal drift added to posX every call in case 1. In case 3 it counts approach calls
     * instead, and once it fails isAtMost against constants[54] the approach ends with an action.
     */
    private int rowCount;
    private byte alphaMask;
    /**
     * When isNotPositive holds, the pre-switch step pushes phase to constants[0] unless kind
     * equals constants[3], and a locked entry is removed after the switch. Case 1 refills it from
     * getMap().frameCount when it respawns an entry that left the world bounds.
     */
    public int amount;
    private short effectId;
    /**
     * posX and posY are moved by drift and speed in case 1, by fractional steps toward an aim
     * point or home in case 3, and by the falling speed in case 6. Case 1 resets both to
     * constants[1] when the entry leaves the scaled world bounds.
     */
    public int posX;
    public int posY;
    /**
     * Passed, together with height, to every onHit call and to Spark.spawnTracked. This method
     * reads it nowhere else.
     */
    public int originX;
    /**
     * Home y for the return stage of case 3, and the floor in case 6, where posY is clamped to it
     * once reached.
     */
    public int goalY;
    public int height;
    public boolean active;
    private boolean locked;
    /**
     * Home x for the return stage of case 3. It is also the center of the band, half-width
     * sprites[typeId].flags, that an approaching entry may not leave.
     */
    public int columns;
    /**
     * Calls left before case 1 may react to another solid tile. A hit is only handled while this
     * is zero.
     */
    private int cooldown;
    public boolean antialiased;
    public short heading;
    public boolean flipped;
    public boolean arrowed;
    public boolean attacking;
    private static long lastUpdate;
    private int cooldown2;
    /**
     * Receives onHit and supplies the aim point when animIndex is zero. The pre-switch settlement
     * sets it to null after delivering a ready hit.
     */
    private Player target;
    private Player lastTarget;
    /**
     * When either leader or lastTarget is non-null, case 3 skips all local logic and calls
     * moveTowardTarget.
     */
    private Catalog leader;
    /**
     * Marks a hit to be delivered to target at the top of a later call, provided phase differs
     * from constants[13]. The attack branches of case 3 reassign it from constants[1] after they
     * act.
     */
    public boolean ready;
    /**
     * Set in case 3 to constants[0] or constants[3] depending on which side the aim point lies.
     * Projectile spawns use it to offset their start position and, in one branch, as a direction
     * byte.
     */
    public int facing = constants[0];
    public boolean blocked;
    /**
     * Per-type sprite data indexed by typeId. Its images, data, frames, kind and flags fields
     * drive frame choice, timing and movement across the phases.
     */
    public static FrameData[] sprites;
    public boolean selected;
    /**
     * Read only by the 1200 ms timeout that case 1 applies to types equal to constants[14] or
     * constants[15]; this method never writes it.
     */
    private long lastTick;
    public int attackRange;
    /**
     * Selects the switch case. The literal cases are 1 through 9. Any other value runs only the
     * shared steps after the switch.
     */
    public int phase;
    /**
     * When non-null, its animTimer drives the drift adjustment in case 1. When null,
     * Player.getInstance() is used instead.
     */
    public static Player animations;
    public int width;
    /**
     * Aim point and visibility target in case 3 when animIndex equals constants[0].
     */
    private Marker behavior;
    /**
     * When null while the sprite's flags are nonzero, updateAi returns before any phase logic,
     * updateMovement or tick runs.
     */
    private SyncVector buffer;

    /**
     * The order of the pre-switch steps matters. The targetless phase override runs before the
     * buffer check, and the ready-hit settlement sets target to null, which changes what the
     * override sees on the next call. Everything after the switch depends on the switch not having
     * returned.
     */
    public final void updateAi() {
        int drawable;
        // The entry counts as drawable when its sprite slot and image array exist, phase passes
        // toBoolean, and either it is selected or frame is below images.length with a non-null
        // image there. The isLess test comes first, so images[frame] is never read with frame at
        // or past the end.
        if (isNotNull(sprites[this.typeId]) && isNotNull(sprites[this.typeId].images)
                && (!isZero(this.selected ? 1 : 0) || isLess(this.frame, sprites[this.typeId].images.length)
                && isNotNull(sprites[this.typeId].images[this.frame]))
                && toBoolean(this.phase)) {
            drawable = constants[0];
            "".length();
            if ("  ".length() == (0xb6 ^ 0xb2)) return;
        } else {
            drawable = constants[1];
        }
        // When toBoolean rejects the value chosen above, the whole call ends here: no phase logic,
        // no updateMovement, no removal and no tick.
        if (!toBoolean(drawable)) return;
        // With no target, a typeId that matches constants[4] or constants[5] (by notEqual
        // returning false) or equals constants[6] is forced to phase constants[9]. This repeats on
        // every call until a target is set.
        if (isNull(this.target) && (!notEqual(this.typeId, constants[4]) || !notEqual(this.typeId, constants[5])
                || equal(this.typeId, constants[6]))) {
            this.phase = constants[9];
        }
        // An entry without a buffer whose sprite has nonzero flags stops here, after the override
        // above but before any hit is settled.
        if (isNull(this.buffer) && !isZero(sprites[this.typeId].flags)) return;
        // A hit marked ready is settled whenever phase differs from constants[13]. target receives
        // onHit with originX, height, selected and the map's count, then target is set to null so
        // later calls do not deliver it again. ready is reassigned even when target was already
        // null.
        if (notEqual(this.phase, constants[13]) && toBoolean(this.ready ? 1 : 0)) {
            if (isNotNull(this.target)) {
                this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                this.target = null;
            }
            this.ready = constants[1] != 0;
        }
        // Runs after the settlement, so a pending hit is still delivered in the same call. While
        // amount stays not positive this overrides phase on every call, unless kind equals
        // constants[3].
        if (isNotPositive(this.amount) && notEqual(this.kind, constants[3])) {
            this.phase = constants[0];
        }
        // The label lets the inner switch on sprite kind in case 2 leave this outer switch
        // directly.
        phaseSwitch:
        switch (this.phase) {
            case 8: {
                // Holds frame at constants[1] and changes nothing else before the shared steps
                // after the switch.
                this.frame = constants[1];
                "".length();
                if (" ".length() <= ((0x80 ^ 0xc4 ^ (0xc8 ^ 0xbf)) & (0xed ^ 0xa0 ^ (0xfc ^ 0x82) ^ -" ".length()))) return;
                break;
            }
            case 9: {
                // Plays the lookupPrimary sequence for the global frame counter. When it yields
                // constants[0], phase moves to constants[9].
                this.frame = this.lookupPrimary(GameScreen.frameCounter);
                if (equal(this.frame, constants[0])) {
                    this.phase = constants[9];
                }
                break;
            }
            case 7: {
                // All logic for this phase is in think; only the shared steps after the switch
                // follow.
                this.think();
                "".length();
                if ("   ".length() < -" ".length()) return;
                break;
            }
            case 1: {
                // Entering case 1 resets five flags from constants[1]. blocked, attacking and
                // flipped later gate the fractional steps in case 3, so their values here decide
                // whether a later approach can move the entry.
                this.antialiased = constants[1] != 0;
                this.blocked = constants[1] != 0;
                this.arrowed = constants[1] != 0;
                this.attacking = constants[1] != 0;
                this.flipped = constants[1] != 0;
                // Types equal to constants[14] or constants[15] skip the whole fall and drift
                // block and only run the timeout further down.
                if (notEqual(this.typeId, constants[14]) && notEqual(this.typeId, constants[15])) {
                    // frameTicks works as a speed that grows by constants[0] on each call, and the
                    // new, larger value is then added to posY. The distance covered per call
                    // therefore keeps increasing instead of staying constant.
                    this.frameTicks += constants[0];
                    this.posY += this.frameTicks;
                    // The else-if below belongs to the null test on animations. When animations is
                    // non-null but its animTimer is null, neither source adjusts rowCount this
                    // call. Player.getInstance() is consulted only when animations itself is null.
                    if (isNotNull(animations)) {
                        if (isNotNull(animations.animTimer)) {
                            // When sequenceCode passes isGreater against constants[16], rowCount
                            // changes only on calls where frameCounter is a multiple of
                            // constants[17]. Above constants[0] it gains constants[18], and below
                            // constants[3] it loses constants[18]. A rowCount that is neither
                            // above constants[0] nor below constants[3] is left alone.
                            if (isGreater(animations.animTimer.sequence.sequenceCode, constants[16])) {
                                if (isZero(GameScreen.frameCounter % constants[17])) {
                                    if (isGreater(this.rowCount, constants[0])) {
                                        this.rowCount += constants[18];
                                        "".length();
                                        if (((0xb ^ 0x47) & ~(0x3d ^ 0x71)) == -" ".length()) return;
                                    } else if (isLess(this.rowCount, constants[3])) {
                                        this.rowCount -= constants[18];
                                        "".length();
                                        if ((0x5f ^ 0x27 ^ (0xee ^ 0x93)) == 0) return;
                                    }
                                }
                            } else if (isZero(GameScreen.frameCounter % constants[2])) {
                                // The other branch works on multiples of constants[2] and reverses
                                // the direction of the step. Above constants[0] it loses
                                // constants[0], and below constants[3] it gains constants[0].
                                if (isGreater(this.rowCount, constants[0])) {
                                    this.rowCount -= constants[0];
                                    "".length();
                                    if ("   ".length() < -" ".length()) return;
                                } else if (isLess(this.rowCount, constants[3])) {
                                    this.rowCount += constants[0];
                                    "".length();
                                    if (null != null) return;
                                }
                            }
                        }
                    } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().animTimer)) {
                        // Applies the same two rules to the player instance's animTimer, so the
                        // drift follows whichever source was chosen above.
                        if (isGreater(Player.getInstance().animTimer.sequence.sequenceCode, constants[16])) {
                            if (isZero(GameScreen.frameCounter % constants[17])) {
                                if (isGreater(this.rowCount, constants[0])) {
                                    this.rowCount += constants[18];
                                    "".length();
                                    if ((0x82 ^ 0x86) == 0) return;
                                } else if (isLess(this.rowCount, constants[3])) {
                                    this.rowCount -= constants[18];
                                    "".length();
                                    if (null != null) return;
                                }
                            }
                        } else if (isZero(GameScreen.frameCounter % constants[2])) {
                            if (isGreater(this.rowCount, constants[0])) {
                                this.rowCount -= constants[0];
                                "".length();
                                if ((0x8c ^ 0xbe ^ (0x11 ^ 0x26)) == 0) return;
                            } else if (isLess(this.rowCount, constants[3])) {
                                this.rowCount += constants[0];
                            }
                        }
                    }
                    // Drift is applied after the adjustment, so a change made this call already
                    // affects this call's move.
                    this.posX += this.rowCount;
                    // The frame comes from a cascade of typeId tests, and the first matching test
                    // wins. Types constants[19] or constants[20] get constants[44]. A typeId equal
                    // to constants[22] fails the second test and gets constants[46]. The
                    // constants[24] to constants[30] group gets constants[45], constants[31] and
                    // constants[32] get constants[44], constants[6] gets constants[9], and
                    // constants[33] to constants[39] get constants[13]. Types 40, 41 and 42 get
                    // their own slots, and the rest get constants[43] when selected, otherwise
                    // constants[2].
                    if (notEqual(this.typeId, constants[19]) && notEqual(this.typeId, constants[20])) {
                        if (notEqual(this.typeId, constants[4]) && notEqual(this.typeId, constants[21]) && notEqual(this.typeId, constants[7]) && notEqual(this.typeId, constants[5]) && notEqual(this.typeId, constants[22]) && notEqual(this.typeId, constants[23])) {
                            if (notEqual(this.typeId, constants[24]) && notEqual(this.typeId, constants[25]) && notEqual(this.typeId, constants[26]) && notEqual(this.typeId, constants[27]) && notEqual(this.typeId, constants[28]) && notEqual(this.typeId, constants[29]) && notEqual(this.typeId, constants[30])) {
                                if (notEqual(this.typeId, constants[31]) && notEqual(this.typeId, constants[32])) {
                                    if (equal(this.typeId, constants[6])) {
                                        this.frame = constants[9];
                                        "".length();
                                        if ("   ".length() == 0) return;
                                    } else if (notEqual(this.typeId, constants[33]) && notEqual(this.typeId, constants[34]) && notEqual(this.typeId, constants[35]) && notEqual(this.typeId, constants[36]) && notEqual(this.typeId, constants[37]) && notEqual(this.typeId, constants[38]) && notEqual(this.typeId, constants[39])) {
                                        if (equal(this.typeId, constants[40])) {
                                            this.frame = constants[17];
                                            "".length();
                                            if (((0x42 ^ 0x65) & ~(0x13 ^ 0x34)) == (0x3b ^ 0x3f)) return;
                                        } else if (equal(this.typeId, constants[41])) {
                                            this.frame = constants[18];
                                            "".length();
                                            if (((0xce ^ 0x84) & ~(0xee ^ 0xa4)) >= "   ".length()) return;
                                        } else if (equal(this.typeId, constants[42])) {
                                            this.frame = constants[43];
                                            "".length();
                                            if (-"   ".length() >= 0) return;
                                        } else {
                                            this.frame = toBoolean(this.selected ? 1 : 0) ? constants[43] : constants[2];
                                            "".length();
                                            if (-"  ".length() > 0) return;
                                        }
                                    } else {
                                        this.frame = constants[13];
                                        "".length();
                                        if (((110 + 10 - 114 + 173 ^ 117 + 160 - 258 + 149) & (0xb0 ^ 0x8a ^ (0x14 ^ 0x35) ^ -" ".length())) != 0) return;
                                    }
                                } else {
                                    this.frame = constants[44];
                                    "".length();
                                    if (-"  ".length() >= 0) return;
                                }
                            } else {
                                this.frame = constants[45];
                                "".length();
                                if ("  ".length() >= "   ".length()) return;
                            }
                        } else {
                            this.frame = constants[46];
                            "".length();
                            if (" ".length() > (44 + 91 - 11 + 63 ^ 56 + 72 - -19 + 44)) return;
                        }
                    } else {
                        this.frame = constants[44];
                    }
                    // The world limits are scaled by constants[47] before being compared with the
                    // position. Only posY at or below the scaled maxY and posX between the scaled
                    // minX and maxX count as inside. Any other position falls through to the
                    // respawn below.
                    if (isAtMost(this.posY, World.maxY * constants[47]) && isAtLeast(this.posX, World.minX * constants[47]) && !isGreater(this.posX, World.maxX * constants[47])) {
                        // bounce off solid tiles, then wait out the cooldown before the next bounce
                        if (isZero(this.cooldown) && equal(GameState2.codeAt(this.posX, this.posY) & constants[2], constants[2])) {
                            // The tile test requires every bit of constants[2] to be set in
                            // GameState2.codeAt at the current position. A speed above
                            // constants[45] is replaced by constants[48]. Any other speed is
                            // negated, so a speed of 5 becomes -5 and the vertical direction
                            // reverses.
                            this.frameTicks = isGreater(this.frameTicks, constants[45]) ? constants[48] : -this.frameTicks;
                            this.cooldown = constants[49];
                        }
                        // The countdown runs only while cooldown is positive. Without it, an entry
                        // still overlapping the solid tile on the next call would have its speed
                        // flipped back at once.
                        if (isPositive(this.cooldown)) {
                            this.cooldown -= constants[0];
                            "".length();
                            if (((31 + 125 - 148 + 239 ^ 168 + 162 - 327 + 169) & (105 + 106 - 176 + 162 ^ 90 + 120 - 140 + 88 ^ -" ".length())) != ((0x6b ^ 0x20 ^ (0xe9 ^ 0xbb)) & (0x6c ^ 0x11 ^ (0x50 ^ 0x34) ^ -" ".length()))) return;
                        }
                        // Inside the bounds, the case ends here and the shared steps after the
                        // switch still run.
                        break;
                    }
                    // Outside the bounds the entry is respawned. Speed, drift and both coordinates
                    // go back to constants[1], amount is refilled from getMap().frameCount and
                    // phase returns to constants[1]. The return at the end skips updateMovement,
                    // the removal check and tick for this call.
                    this.frameTicks = constants[1];
                    this.rowCount = constants[1];
                    this.posX = this.posY = constants[1];
                    this.amount = this.getMap().frameCount;
                    this.phase = constants[1];
                    // A typeId below constants[4] restarts at frame constants[1]. Other types take
                    // their frame from lookupTable with the global frame counter.
                    if (isLess(this.typeId, constants[4])) {
                        this.frame = constants[1];
                        "".length();
                        if (-" ".length() != -" ".length()) return;
                    } else {
                        this.frame = this.lookupTable(GameScreen.frameCounter);
                    }
                    this.cooldown2 = constants[1];
                    return;
                }
                // For the two excluded types, compareLong compares the milliseconds since lastTick
                // with 1200, and phase returns to constants[1] when the result passes isPositive.
                // For example, with lastTick set 1500 ms earlier, the elapsed value compared with
                // 1200 is 1500.
                if (isPositive(compareLong(System.currentTimeMillis() - this.lastTick, 1200L))) {
                    this.phase = constants[1];
                    "".length();
                    if ((0x1e ^ 0x14 ^ (0x5c ^ 0x52)) != (0x66 ^ 0x6e ^ (0xb5 ^ 0xb9))) return;
                }
                break;
            }
            case 2: {
                // Every path through case 2 starts by resetting cooldown2.
                this.cooldown2 = constants[1];
                // Selected entries of a type above constants[20] animate from the sprite's data
                // array and never reach the kind switch below. When data is null, this path
                // changes nothing more and the case simply ends.
                if (toBoolean(this.selected ? 1 : 0) && isGreater(this.typeId, constants[20])) {
                    if (isNotNull(sprites[this.typeId].data)) {
                        this.frameTicks += constants[0];
                        // frameTicks grows on every call, but frameStep advances only when
                        // frameCounter is a multiple of constants[2]. The sequence therefore plays
                        // slower than the call rate by that factor.
                        if (isZero(GameScreen.frameCounter % constants[2])) {
                            this.frameStep += constants[0];
                        }
                        // The wrap uses isAtLeast against the data length, so the read that
                        // follows stays in bounds as long as frameStep never went negative.
                        if (isAtLeast(this.frameStep, sprites[this.typeId].data.length)) {
                            this.frameStep = constants[1];
                        }
                        this.frame = sprites[this.typeId].data[this.frameStep];
                        // Leaving requires two conditions. frameTicks must exceed constants[43]
                        // plus kind modulo constants[43], which staggers entries of different
                        // kind, and the clock must have reached frameDelay plus lastUpdate. For
                        // example, with lastUpdate at 10000 and frameDelay at 500, the phase
                        // cannot change before the clock reads 10500. Java's remainder keeps the
                        // sign of kind, so a negative kind lowers the threshold.
                        if (isGreater(this.frameTicks, constants[43] + this.kind % constants[43]) && isNonNegative(compareLong(System.currentTimeMillis() - (this.frameDelay + lastUpdate), 0L))) {
                            this.phase = constants[18];
                            // This selected path resets frameTicks when it leaves; the kind 0 to 3
                            // path below leaves it counting.
                            this.frameTicks = constants[1];
                            "".length();
                            if (-"  ".length() > 0) return;
                        }
                    }
                    break;
                }
                // Other entries pick their frame by sprite kind. Kinds 0 to 3 use a fixed frame
                // per type group, kinds 4 and 5 cycle, and any other kind leaves frame and phase
                // unchanged.
                switch (sprites[this.typeId].kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        // The first matching test wins. Types constants[19] and constants[20] get
                        // constants[0], as does the ten-slot list. Types constants[4] and
                        // constants[5] that pass the list get constants[44], constants[42] gets
                        // constants[45], and every other type gets constants[1]. For example, a
                        // typeId equal to constants[27] is caught by the list and gets
                        // constants[0].
                        if (notEqual(this.typeId, constants[19]) && notEqual(this.typeId, constants[20])) {
                            if (notEqual(this.typeId, constants[31]) && notEqual(this.typeId, constants[6]) && notEqual(this.typeId, constants[21]) && notEqual(this.typeId, constants[7]) && notEqual(this.typeId, constants[5]) && notEqual(this.typeId, constants[22]) && notEqual(this.typeId, constants[25]) && notEqual(this.typeId, constants[26]) && notEqual(this.typeId, constants[32]) && notEqual(this.typeId, constants[27])) {
                                if (notEqual(this.typeId, constants[4]) && notEqual(this.typeId, constants[5])) {
                                    if (equal(this.typeId, constants[42])) {
                                        this.frame = constants[45];
                                        "".length();
                                        if ("   ".length() < 0) return;
                                    } else {
                                        this.frame = constants[1];
                                        "".length();
                                        if ((0x16 ^ 0x75 ^ (0xfb ^ 0x9c)) <= " ".length()) return;
                                    }
                                } else {
                                    this.frame = constants[44];
                                    "".length();
                                    if ((0x30 ^ 0x35) <= 0) return;
                                }
                            } else {
                                this.frame = constants[0];
                                "".length();
                                if (-("   ".length() ^ (0x95 ^ 0x93)) >= 0) return;
                            }
                        } else {
                            this.frame = constants[0];
                        }
                        this.frameTicks += constants[0];
                        // The same tick-count and wall-clock gate as the selected path, except
                        // that frameTicks is not reset on leaving, so it carries its count into
                        // phase constants[18].
                        if (isGreater(this.frameTicks, constants[43] + this.kind % constants[43]) && isNonNegative(compareLong(System.currentTimeMillis() - (this.frameDelay + lastUpdate), 0L))) {
                            this.phase = constants[18];
                        }
                        if (toBoolean(this.selected ? 1 : 0)) {
                            // Selected entries blink. The frame is constants[1] when frameCounter
                            // modulo constants[50] passes isGreater against constants[0], and
                            // constants[0] otherwise, which overrides the group frame chosen
                            // above.
                            this.frame = isGreater(GameScreen.frameCounter % constants[50], constants[0]) ? constants[1] : constants[0];
                            "".length();
                            if ("  ".length() > (0x10 ^ 0x14)) return;
                        }
                        // A plain break here would leave only the kind switch. The labeled break
                        // ends the phase switch at once.
                        break phaseSwitch;
                    }
                    case 4:
                    case 5: {
                        // Unselected types below constants[4] toggle between constants[1] and
                        // constants[0] by frameCounter modulo constants[45], and other unselected
                        // types use lookupAlt. Selected entries read data[frameStep], which needs
                        // a non-null data array and a frameStep kept in range by the wrap in the
                        // selected path.
                        if (isZero(this.selected ? 1 : 0)) {
                            if (isLess(this.typeId, constants[4])) {
                                this.frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? constants[1] : constants[0];
                                "".length();
                                if ((0x64 ^ 0x60) <= 0) return;
                            } else {
                                this.frame = this.lookupAlt(GameScreen.frameCounter);
                                "".length();
                                if (" ".length() <= -" ".length()) return;
                            }
                        } else {
                            this.frame = sprites[this.typeId].data[this.frameStep];
                        }
                        this.frameTicks += constants[0];
                        // Kinds 4 and 5 have no base count and no wall-clock check. The threshold
                        // is only kind modulo constants[13], so these phases usually end sooner
                        // than kinds 0 to 3.
                        if (isGreater(this.frameTicks, this.kind % constants[13])) {
                            this.phase = constants[18];
                        }
                        break;
                    }
                    default:
                        break;
                }
                "".length();
                if ("   ".length() == " ".length()) return;
                break;
            }
            case 3: {
                // Case 3 splits three ways. A leader or lastTarget hands the whole case to
                // moveTowardTarget, a non-negative effectId hands it to move, and only a negative
                // effectId runs the approach, attack and return logic below.
                if (isNull(this.leader) && isNull(this.lastTarget)) {
                    if (isNegative(this.effectId)) {
                        // Selected entries of a type above constants[20] use a separate,
                        // animation-only approach. It changes frame, frameStep and frameTicks but
                        // no coordinates, and when frames is null nothing happens at all.
                        if (toBoolean(this.selected ? 1 : 0) && isGreater(this.typeId, constants[20])) {
                            if (isNotNull(sprites[this.typeId].frames)) {
                                if (isZero(this.frameTicks)) {
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // The aim point comes from target when animIndex is zero,
                                    // which needs a non-null target, and from behavior's tile when
                                    // animIndex equals constants[0], which needs a non-null
                                    // behavior. Any other animIndex aims at constants[1] on both
                                    // axes.
                                    if (isZero(this.animIndex)) {
                                        targetX = this.target.posX;
                                        targetY = this.target.posY;
                                        "".length();
                                        if (-"  ".length() > 0) return;
                                    } else if (equal(this.animIndex, constants[0])) {
                                        targetX = this.behavior.tileX;
                                        targetY = this.behavior.tileY;
                                    }
                                    if (isZero(GameScreen.frameCounter % constants[2])) {
                                        this.frameStep += constants[0];
                                    }
                                    // The run row constants[0] is used only when the aim point is
                                    // at least constants[51] away in x and constants[43] away in
                                    // y; otherwise row constants[1] plays. Reaching the end of
                                    // either row sets frameTicks to constants[0] and restarts
                                    // frameStep. The approach therefore lasts one pass through the
                                    // row before the return stage, which tests for that value,
                                    // takes over.
                                    if (isAtLeast(TrigTables.abs(targetX - this.posX), constants[51]) && isAtLeast(TrigTables.abs(targetY - this.posY), constants[43])) {
                                        if (isAtLeast(this.frameStep, sprites[this.typeId].frames[constants[0]].length)) {
                                            this.frameTicks = constants[0];
                                            this.frameStep = constants[1];
                                        }
                                        this.frame = sprites[this.typeId].frames[constants[0]][this.frameStep];
                                        "".length();
                                        if ("   ".length() < 0) return;
                                        break;
                                    }
                                    if (isAtLeast(this.frameStep, sprites[this.typeId].frames[constants[1]].length)) {
                                        this.frameTicks = constants[0];
                                        this.frameStep = constants[1];
                                    }
                                    this.frame = sprites[this.typeId].frames[constants[1]][this.frameStep];
                                    "".length();
                                    if (-" ".length() > "  ".length()) return;
                                    break;
                                }
                                // Return stage: the entry closes a 1/constants[45] fraction of the
                                // gap to (columns, goalY) on each call, but only when the sprite
                                // kind passes toBoolean and none of blocked, attacking or flipped
                                // is set. Integer division truncates toward zero, so each step is
                                // a whole number and shrinks as the gap closes.
                                if (equal(this.frameTicks, constants[0])) {
                                    if (toBoolean(sprites[this.typeId].kind) && isZero(this.blocked ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
                                        this.posX += (this.columns - this.posX) / constants[45];
                                        this.posY += (this.goalY - this.posY) / constants[45];
                                    }
                                    // Arrival means a gap below constants[18] on both axes. Phase
                                    // moves to constants[2] and frameStep, frameTicks and rowCount
                                    // restart, so case 2 begins with fresh counters.
                                    if (isLess(TrigTables.abs(this.columns - this.posX), constants[18]) && isLess(TrigTables.abs(this.goalY - this.posY), constants[18])) {
                                        this.phase = constants[2];
                                        this.frameStep = constants[1];
                                        this.frameTicks = constants[1];
                                        this.rowCount = constants[1];
                                        "".length();
                                        if ("  ".length() <= -" ".length()) return;
                                    }
                                }
                            }
                            break;
                        }
                        // Unselected entries, and selected ones of a type at or below
                        // constants[20], first get a base frame by type group. Types constants[19]
                        // and constants[20], and the constants[21], [7], [5] group, get
                        // constants[44]. Type constants[6] gets constants[46] and the nine-slot
                        // list gets constants[13]. Type constants[41] gets constants[45], and the
                        // remaining types either flicker or use selectCode.
                        if (notEqual(this.typeId, constants[19]) && notEqual(this.typeId, constants[20])) {
                            if (notEqual(this.typeId, constants[21]) && notEqual(this.typeId, constants[7]) && notEqual(this.typeId, constants[5])) {
                                if (equal(this.typeId, constants[6])) {
                                    this.frame = constants[46];
                                    "".length();
                                    if ("  ".length() != "  ".length()) return;
                                } else if (notEqual(this.typeId, constants[22]) && notEqual(this.typeId, constants[25]) && notEqual(this.typeId, constants[26]) && notEqual(this.typeId, constants[32]) && notEqual(this.typeId, constants[31]) && notEqual(this.typeId, constants[28]) && notEqual(this.typeId, constants[29]) && notEqual(this.typeId, constants[30]) && notEqual(this.typeId, constants[8])) {
                                    if (equal(this.typeId, constants[41])) {
                                        this.frame = constants[45];
                                        "".length();
                                        if (((0x2c ^ 0x18) & ~(0xba ^ 0x8e)) <= -" ".length()) return;
                                    } else if (notEqual(this.typeId, constants[40]) && notEqual(this.typeId, constants[4]) && notEqual(this.typeId, constants[6]) && notEqual(this.typeId, constants[21]) && notEqual(this.typeId, constants[5]) && notEqual(this.typeId, constants[42])) {
                                        // When frameCounter modulo constants[45] passes isGreater
                                        // against constants[0], the frame is constants[13] for
                                        // sprite kind constants[18] and constants[1] for any other
                                        // kind. Otherwise it is constants[0].
                                        this.frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? (equal(sprites[this.typeId].kind, constants[18]) ? constants[13] : constants[1]) : constants[0];
                                        "".length();
                                        if ("   ".length() != "   ".length()) return;
                                    } else {
                                        // Types constants[40], [4], [6], [21], [5] and [42] take
                                        // their frame from selectCode with the global frame
                                        // counter.
                                        this.frame = this.selectCode(GameScreen.frameCounter);
                                        "".length();
                                        if (null != null) return;
                                    }
                                } else {
                                    this.frame = constants[13];
                                    "".length();
                                    if (null != null) return;
                                }
                            } else {
                                this.frame = constants[44];
                                "".length();
                                if (-(0xb1 ^ 0xb5) >= 0) return;
                            }
                        } else {
                            this.frame = constants[44];
                        }
                        // Approach stage for this branch. Unlike the selected high-type path, it
                        // moves the entry, checks whether an action is due, and may attack or
                        // interact before updating facing.
                        if (isZero(this.frameTicks)) {
                            int targetX = constants[1];
                            int targetY = constants[1];
                            if (isZero(this.animIndex)) {
                                targetX = this.target.posX;
                                targetY = this.target.posY;
                                "".length();
                                if (null != null) return;
                            } else if (equal(this.animIndex, constants[0])) {
                                targetX = this.behavior.tileX;
                                targetY = this.behavior.tileY;
                            }
                            // Near the aim point (an x gap failing isAtLeast against constants[47]
                            // or constants[18]) or for a sprite kind of zero, the base frame is
                            // replaced by a type-specific standing frame. Types constants[4],
                            // [21], [7] and [5] get constants[44].
                            if (!isAtLeast(TrigTables.abs(targetX - this.posX), constants[47]) || !isAtLeast(TrigTables.abs(targetX - this.posX), constants[18]) || isZero(sprites[this.typeId].kind)) {
                                if (notEqual(this.typeId, constants[4]) && notEqual(this.typeId, constants[21]) && notEqual(this.typeId, constants[7]) && notEqual(this.typeId, constants[5])) {
                                    if (equal(this.typeId, constants[6])) {
                                        this.frame = constants[46];
                                        "".length();
                                        if ("  ".length() < 0) return;
                                    } else if (notEqual(this.typeId, constants[22]) && notEqual(this.typeId, constants[25]) && notEqual(this.typeId, constants[26]) && notEqual(this.typeId, constants[32]) && notEqual(this.typeId, constants[31]) && notEqual(this.typeId, constants[8])) {
                                        if (!notEqual(this.typeId, constants[40]) || !notEqual(this.typeId, constants[4]) || !notEqual(this.typeId, constants[5]) || equal(this.typeId, constants[42])) {
                                            this.frame = this.selectCode(GameScreen.frameCounter);
                                            "".length();
                                            if ("  ".length() > "   ".length()) return;
                                        } else if (equal(sprites[this.typeId].images.length, constants[13])) {
                                            this.frame = constants[1];
                                            "".length();
                                            if (((0x1c ^ 0x12) & ~(0x32 ^ 0x3c)) == (0x40 ^ 0x44)) return;
                                        } else {
                                            this.frame = constants[13];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) return;
                                        }
                                    } else {
                                        this.frame = constants[13];
                                        "".length();
                                        if ("   ".length() <= -" ".length()) return;
                                    }
                                } else {
                                    this.frame = constants[44];
                                }
                            }
                            // For selected entries that are near in x or have a sprite kind of
                            // zero, the frame is again chosen from the image count, overriding the
                            // standing frame.
                            if (toBoolean(this.selected ? 1 : 0) && (!isAtLeast(TrigTables.abs(targetX - this.posX), constants[51]) || !isAtLeast(TrigTables.abs(targetX - this.posX), constants[43]) || isZero(sprites[this.typeId].kind))) {
                                this.frame = equal(sprites[this.typeId].images.length, constants[13]) ? constants[1] : constants[13];
                            }
                            // Selected entries here advance frameStep on every call and index the
                            // sprite's frames rows, so they need a non-null frames array. The row
                            // choice and wrap follow the same distance rule as the high-type path,
                            // but they never end the approach by themselves.
                            if (toBoolean(this.selected ? 1 : 0)) {
                                this.frameStep += constants[0];
                                if (isAtLeast(TrigTables.abs(targetX - this.posX), constants[51]) && isAtLeast(TrigTables.abs(targetY - this.posY), constants[43])) {
                                    if (isAtLeast(this.frameStep, sprites[this.typeId].frames[constants[0]].length)) {
                                        this.frameStep = constants[1];
                                    }
                                    this.frame = sprites[this.typeId].frames[constants[0]][this.frameStep];
                                    "".length();
                                    if ("   ".length() <= "  ".length()) return;
                                } else {
                                    if (isAtLeast(this.frameStep, sprites[this.typeId].frames[constants[1]].length)) {
                                        this.frameStep = constants[1];
                                    }
                                    this.frame = sprites[this.typeId].frames[constants[1]][this.frameStep];
                                }
                            }
                            // Landing on frame constants[13], constants[44] or constants[46] ends
                            // the approach by setting frameTicks to the value the return stage
                            // tests for.
                            if (!notEqual(this.frame, constants[13]) || !notEqual(this.frame, constants[44]) || equal(this.frame, constants[46])) {
                                this.frameTicks = constants[0];
                            }
                            // The x step of 1/constants[13] toward the aim point applies only when
                            // the kind is nonzero, the entry is not blocked, and neither attacking
                            // nor flipped is set.
                            if (toBoolean(sprites[this.typeId].kind) && isZero(this.blocked ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
                                this.posX += (targetX - this.posX) / constants[13];
                            }
                            // A leash around home. For example, with columns at 100 and sprite
                            // flags at 40, a posX of 141 or of 59 ends the approach.
                            if (isGreater(this.posX, this.columns + sprites[this.typeId].flags)) {
                                this.frameTicks = constants[0];
                            }
                            if (isLess(this.posX, this.columns - sprites[this.typeId].flags)) {
                                this.frameTicks = constants[0];
                            }
                            // Vertical steps use a separate divisor, constants[52], and apply only
                            // to sprite kinds constants[45] and constants[18]. Only blocked stops
                            // them; attacking and flipped do not.
                            if ((!notEqual(sprites[this.typeId].kind, constants[45]) || equal(sprites[this.typeId].kind, constants[18])) && isZero(this.blocked ? 1 : 0)) {
                                this.posY += (targetY - this.posY) / constants[52];
                            }
                            // rowCount counts approach calls since the last arrival or respawn,
                            // and the action test below uses it as a time limit.
                            this.rowCount += constants[0];
                            // && binds tighter than ||, so the action fires when any one group
                            // holds. These are: a selected entry close to the aim point, any entry
                            // within constants[54] on both axes, rowCount past constants[54],
                            // frameTicks already at constants[0], or frameStep on the
                            // second-to-last frame of row constants[1] while the map count is
                            // constants[55] or constants[56].
                            if (toBoolean(this.selected ? 1 : 0) && isLess(TrigTables.abs(targetX - this.posX), constants[51])
                                    && !isAtLeast(TrigTables.abs(targetY - this.posY), constants[53])
                                    || isLess(TrigTables.abs(targetX - this.posX), constants[54])
                                    && !isAtLeast(TrigTables.abs(targetY - this.posY), constants[54])
                                    || !isAtMost(this.rowCount, constants[54]) || !notEqual(this.frameTicks, constants[0])
                                    || isNotNull(sprites) && isNotNull(sprites[this.typeId].frames)
                                    && equal(this.frameStep, sprites[this.typeId].frames[constants[1]].length - constants[2])
                                    && (!notEqual(this.getMap().count, constants[55]) || equal(this.getMap().count, constants[56]))) {
                                // The approach is marked over before any action runs, so the
                                // action block fires once per approach.
                                this.frameTicks = constants[0];
                                if (isZero(this.animIndex)) {
                                    // A melee hit needs a selected entry within constants[51] in x
                                    // and constants[53] in y. onHit is called at once instead of
                                    // waiting for the ready flag, and the effects below are keyed
                                    // on the map's count.
                                    if (toBoolean(this.selected ? 1 : 0) && isLess(TrigTables.abs(targetX - this.posX), constants[51]) && isLess(TrigTables.abs(targetY - this.posY), constants[53])) {
                                        this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                        this.ready = constants[1] != 0;
                                        // In each keyed branch, a target to the right gets
                                        // spawnStatic, and any other target gets spawnDirected
                                        // with an extra constants[3] argument. getMap() is called
                                        // again for every comparison, so the map must not change
                                        // during this call.
                                        if (equal(this.getMap().count, constants[20])) {
                                            if (isGreater(this.target.posX, this.posX)) {
                                                TimedEffect.spawnStatic(constants[57], this.posX, this.posY, constants[0]);
                                                "".length();
                                                if (null != null) return;
                                            } else {
                                                TimedEffect.spawnDirected(constants[57], this.posX, this.posY, constants[0], (byte) constants[3]);
                                                "".length();
                                                if (-(0xe0 ^ 0x9a ^ 101 + 50 - 39 + 15) >= 0) return;
                                            }
                                        } else if (equal(this.getMap().count, constants[19])) {
                                            if (isGreater(this.target.posX, this.posX)) {
                                                TimedEffect.spawnStatic(constants[58], this.posX, this.posY, constants[0]);
                                                "".length();
                                                if (-"  ".length() >= 0) return;
                                            } else {
                                                TimedEffect.spawnDirected(constants[58], this.posX, this.posY, constants[0], (byte) constants[3]);
                                                "".length();
                                                if ("  ".length() >= (129 + 88 - 214 + 154 ^ 89 + 28 - 86 + 122)) return;
                                            }
                                        } else if (equal(this.getMap().count, constants[59])) {
                                            TimedEffect.spawnTracking(constants[60], this.target, constants[13]);
                                            "".length();
                                            if (((0x57 ^ 0x17 ^ (0x4d ^ 0x3a)) & (0x98 ^ 0xa9 ^ (0x97 ^ 0x91) ^ -" ".length())) != 0) return;
                                        } else if (equal(this.getMap().count, constants[61])) {
                                            // In this branch hudFlag is set only when the target
                                            // is the player instance, but hudMode is reset for any
                                            // target. In the later branches both assignments sit
                                            // inside the player test.
                                            if (isSame(this.target, Player.getInstance())) {
                                                World.hudFlag = constants[0];
                                            }
                                            World.hudMode = constants[1];
                                            // Three copies of one effect are spaced constants[63]
                                            // apart around the target's x. Their y comes from the
                                            // entry's own goalY plus GameState2.offsetY, not from
                                            // the target's position.
                                            TimedEffect.spawnStatic(constants[62], this.target.posX, this.goalY + GameState2.offsetY, constants[2]);
                                            TimedEffect.spawnStatic(constants[62], this.target.posX - constants[63], this.goalY + GameState2.offsetY, constants[2]);
                                            TimedEffect.spawnStatic(constants[62], this.target.posX + constants[63], this.goalY + GameState2.offsetY, constants[2]);
                                            "".length();
                                            if ("  ".length() == (0xe5 ^ 0x94 ^ (0x7c ^ 9))) return;
                                        } else if (equal(this.getMap().count, constants[64])) {
                                            if (isSame(this.target, Player.getInstance())) {
                                                World.hudFlag = constants[0];
                                                World.hudMode = constants[1];
                                            }
                                            if (isGreater(this.target.posX, this.posX)) {
                                                // The start effect sits above the entry by half its
                                                // attackRange, using integer division, and is then
                                                // shifted by constants[18]. The effect id depends on
                                                // the side the target is on.
                                                TimedEffect.spawnStatic(constants[65], this.posX, this.posY - this.attackRange / constants[2] + constants[18], constants[0]);
                                                "".length();
                                                if ("  ".length() > "   ".length()) return;
                                            } else {
                                                TimedEffect.spawnStatic(constants[66], this.posX, this.posY - this.attackRange / constants[2] + constants[18], constants[0]);
                                            }
                                            // Three impact effects are placed at the target's x
                                            // and constants[63] either side of it, raised by half
                                            // the target's spriteHeight.
                                            TimedEffect.spawnStatic(constants[67], this.target.posX, this.target.posY - this.target.spriteHeight / constants[2], constants[2]);
                                            TimedEffect.spawnStatic(constants[67], this.target.posX - constants[63], this.target.posY - this.target.spriteHeight / constants[2], constants[2]);
                                            TimedEffect.spawnStatic(constants[67], this.target.posX + constants[63], this.target.posY - this.target.spriteHeight / constants[2], constants[2]);
                                            "".length();
                                            if (((0x79 ^ 0x45) & ~(0x23 ^ 0x1f)) < 0) return;
                                        } else if (equal(this.getMap().count, constants[68])) {
                                            if (isGreater(this.target.posX, this.posX)) {
                                                // The start effect is offset by half the entry's
                                                // width toward the target's side and raised by half
                                                // its attackRange plus constants[18].
                                                TimedEffect.spawnStatic(constants[69], this.posX + this.width / constants[2], this.posY - this.attackRange / constants[2] - constants[18], constants[0]);
                                                "".length();
                                                if ("  ".length() < ((199 + 143 - 179 + 80 ^ 155 + 38 - 24 + 20) & (23 + 202 - 13 + 22 ^ 91 + 108 - 83 + 48 ^ -" ".length()))) return;
                                            } else {
                                                TimedEffect.spawnDirected(constants[69], this.posX - this.width / constants[2], this.posY - this.attackRange / constants[2] - constants[18], constants[0], (byte) constants[3]);
                                            }
                                            TimedEffect.spawnTracking(constants[70], this.target, constants[2]);
                                            "".length();
                                            if (-" ".length() >= 0) return;
                                        } else if (equal(this.getMap().count, constants[71])) {
                                            if (isSame(this.target, Player.getInstance())) {
                                                World.hudFlag = constants[0];
                                                World.hudMode = constants[1];
                                            }
                                            TimedEffect.spawnTracking(constants[72], this.target, constants[2]);
                                            "".length();
                                            if ("  ".length() <= " ".length()) return;
                                        } else if (notEqual(this.getMap().count, constants[73]) && notEqual(this.getMap().count, constants[74])) {
                                            if (notEqual(this.getMap().count, constants[75]) && notEqual(this.getMap().count, constants[76])) {
                                                if (notEqual(this.getMap().count, constants[77]) && notEqual(this.getMap().count, constants[78])) {
                                                    if (equal(this.getMap().count, constants[79])) {
                                                        if (isGreater(this.target.posX, this.posX)) {
                                                            TimedEffect.spawnStatic(constants[80], this.posX + this.width / constants[2], this.posY - constants[18], constants[0]);
                                                            "".length();
                                                            if (" ".length() < 0) return;
                                                        } else {
                                                            TimedEffect.spawnDirected(constants[80], this.posX - this.width / constants[2], this.posY - constants[18], constants[0], (byte) constants[3]);
                                                        }
                                                        TimedEffect.spawnTracking(constants[72], this.target, constants[0]);
                                                        "".length();
                                                        if ((0x4d ^ 0x49) <= " ".length()) return;
                                                    } else if (notEqual(this.getMap().count, constants[81]) && notEqual(this.getMap().count, constants[82])) {
                                                        // Each remaining count spawns one start effect at
                                                        // half the entry's width toward the target. The
                                                        // counts constants[86] and constants[88] both use
                                                        // effect constants[77].
                                                        if (equal(this.getMap().count, constants[56])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[83], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if (null != null) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[83], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (-" ".length() > 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[55])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[58], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if ("  ".length() == 0) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[58], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if ((0x55 ^ 4 ^ (0x17 ^ 0x43)) == 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[84])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[85], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if (((0x30 ^ 0x73) & ~(0x83 ^ 0xc0)) != 0) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[85], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[86])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[77], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if ("  ".length() > "   ".length()) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[77], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (" ".length() <= 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[87])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[57], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if (-"  ".length() >= 0) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[57], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if ("   ".length() == 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[88])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[77], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if (-" ".length() > ((0x45 ^ 0x66) & ~(0x4e ^ 0x6d))) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[77], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (-"   ".length() > 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[89])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                // Besides the start effect, an impact effect is
                                                                // placed on the target. Its last argument is
                                                                // constants[0] when the target is to the right and
                                                                // constants[3] otherwise.
                                                                TimedEffect.spawnStatic(constants[90], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                TimedEffect.spawnStatic(constants[91], this.target.posX, this.target.posY, constants[0]);
                                                                "".length();
                                                                if (null != null) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[90], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                TimedEffect.spawnStatic(constants[91], this.target.posX, this.target.posY, constants[3]);
                                                                "".length();
                                                                if ("  ".length() < 0) return;
                                                            }
                                                        } else if (equal(this.getMap().count, constants[92])) {
                                                            if (isGreater(this.target.posX, this.posX)) {
                                                                TimedEffect.spawnStatic(constants[90], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                TimedEffect.spawnStatic(constants[31], this.target.posX, this.target.posY, constants[0]);
                                                                "".length();
                                                                if (" ".length() == (0xa6 ^ 0xa2)) return;
                                                            } else {
                                                                TimedEffect.spawnDirected(constants[90], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                TimedEffect.spawnStatic(constants[31], this.target.posX, this.target.posY, constants[3]);
                                                                "".length();
                                                                if (null != null) return;
                                                            }
                                                        }
                                                    } else {
                                                        // Counts constants[81] and constants[82] spawn a
                                                        // start effect on the target's side, plus a tracking
                                                        // effect that follows the target.
                                                        if (isGreater(this.target.posX, this.posX)) {
                                                            TimedEffect.spawnStatic(constants[83], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                            "".length();
                                                            if (-" ".length() > 0) return;
                                                        } else {
                                                            TimedEffect.spawnDirected(constants[83], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                        }
                                                        TimedEffect.spawnTracking(constants[70], this.target, constants[0]);
                                                        "".length();
                                                        if (" ".length() == 0) return;
                                                    }
                                                } else {
                                                    // Counts constants[77] and constants[78] set the HUD
                                                    // values for a player target, then spawn a tracking
                                                    // effect and four static ones. Two sit constants[63]
                                                    // to each side and up, and two sit constants[52] to
                                                    // each side at the target's height.
                                                    if (isSame(this.target, Player.getInstance())) {
                                                        World.hudFlag = constants[0];
                                                        World.hudMode = constants[1];
                                                    }
                                                    TimedEffect.spawnTracking(constants[93], this.target, constants[2]);
                                                    TimedEffect.spawnStatic(constants[94], this.target.posX - constants[63], this.target.posY - constants[63], constants[0]);
                                                    TimedEffect.spawnStatic(constants[94], this.target.posX + constants[63], this.target.posY - constants[63], constants[0]);
                                                    TimedEffect.spawnStatic(constants[94], this.target.posX - constants[52], this.target.posY, constants[2]);
                                                    TimedEffect.spawnStatic(constants[94], this.target.posX + constants[52], this.target.posY, constants[2]);
                                                    "".length();
                                                    if (((0x62 ^ 0x2a) & ~(0x6e ^ 0x26)) != ((0xa8 ^ 0x8b) & ~(0x7e ^ 0x5d))) return;
                                                }
                                            } else {
                                                // Counts constants[75] and constants[76] add a
                                                // directed effect at the entry's own position, using
                                                // facing cast to a byte as its direction, before the
                                                // tracking effect.
                                                if (isGreater(this.target.posX, this.posX)) {
                                                    TimedEffect.spawnStatic(constants[58], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                    "".length();
                                                    if ("   ".length() <= "  ".length()) return;
                                                } else {
                                                    TimedEffect.spawnDirected(constants[58], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                }
                                                TimedEffect.spawnDirected(constants[95], this.posX, this.posY, constants[0], (byte) this.facing);
                                                TimedEffect.spawnTracking(constants[72], this.target, constants[0]);
                                                "".length();
                                                if (-"   ".length() >= 0) return;
                                            }
                                        } else {
                                            // Counts constants[73] and constants[74] repeat the
                                            // HUD update and the five-effect pattern used for
                                            // constants[77] and constants[78].
                                            if (isSame(this.target, Player.getInstance())) {
                                                World.hudFlag = constants[0];
                                                World.hudMode = constants[1];
                                            }
                                            TimedEffect.spawnTracking(constants[93], this.target, constants[2]);
                                            TimedEffect.spawnStatic(constants[94], this.target.posX - constants[63], this.target.posY - constants[63], constants[0]);
                                            TimedEffect.spawnStatic(constants[94], this.target.posX + constants[63], this.target.posY - constants[63], constants[0]);
                                            TimedEffect.spawnStatic(constants[94], this.target.posX - constants[52], this.target.posY, constants[2]);
                                            TimedEffect.spawnStatic(constants[94], this.target.posX + constants[52], this.target.posY, constants[2]);
                                            "".length();
                                            if (-" ".length() > "   ".length()) return;
                                        }
                                    } else if (!isLess(TrigTables.abs(targetX - this.posX), constants[47]) || isAtLeast(TrigTables.abs(targetY - this.posY), constants[53])) {
                                        // Selected entries use effects keyed on the map's count.
                                        // Most of these branches call onHit right away; the
                                        // projectile branches instead spawn a Spark that carries
                                        // the hit data and the target.
                                        if (toBoolean(this.selected ? 1 : 0)) {
                                            if (equal(this.getMap().count, constants[20])) {
                                                if (isGreater(this.target.posX, this.posX)) {
                                                    TimedEffect.spawnStatic(constants[24], this.target.posX, this.target.posY, constants[0]);
                                                    "".length();
                                                    if ("   ".length() <= 0) return;
                                                } else {
                                                    TimedEffect.spawnDirected(constants[24], this.target.posX, this.target.posY, constants[0], (byte) constants[3]);
                                                    "".length();
                                                    if ((0x3c ^ 0x39) == 0) return;
                                                }
                                            } else if (equal(this.getMap().count, constants[19])) {
                                                if (isGreater(this.target.posX, this.posX)) {
                                                    TimedEffect.spawnStatic(constants[5], this.target.posX, this.target.posY, constants[0]);
                                                    "".length();
                                                    if (-"   ".length() >= 0) return;
                                                } else {
                                                    TimedEffect.spawnDirected(constants[5], this.target.posX, this.target.posY, constants[0], (byte) constants[3]);
                                                    "".length();
                                                    if (" ".length() == 0) return;
                                                }
                                            } else if (notEqual(this.getMap().count, constants[59]) && notEqual(this.getMap().count, constants[61])) {
                                                if (equal(this.getMap().count, constants[64])) {
                                                    // Count constants[64] spawns its tracking effect,
                                                    // reassigns ready and then calls onHit. Here ready
                                                    // is set before the hit rather than after.
                                                    TimedEffect.spawnTracking(constants[96], this.target, constants[2]);
                                                    this.ready = constants[1] != 0;
                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                    "".length();
                                                    if (null != null) return;
                                                } else if (equal(this.getMap().count, constants[68])) {
                                                    if (isSame(this.target, Player.getInstance())) {
                                                        World.hudFlag = constants[0];
                                                        World.hudMode = constants[1];
                                                    }
                                                    TimedEffect.spawnTracking(constants[97], this.target, constants[2]);
                                                    this.ready = constants[1] != 0;
                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                    "".length();
                                                    if (null != null) return;
                                                } else if (equal(this.getMap().count, constants[71])) {
                                                    // The projectile's x offset is (facing -
                                                    // constants[0]) * constants[98]. That is zero when
                                                    // facing equals constants[0], and (constants[3] -
                                                    // constants[0]) * constants[98] when facing equals
                                                    // constants[3], so only one side shifts the spawn
                                                    // point.
                                                    Spark.spawnTracked(this.posX + (this.facing - constants[0]) * constants[98], this.posY - constants[98], this.selected, this.flags, this.getMap().count, this.originX, this.height, this.target);
                                                    "".length();
                                                    if (-"  ".length() > 0) return;
                                                } else if (notEqual(this.getMap().count, constants[73]) && notEqual(this.getMap().count, constants[74])) {
                                                    if (notEqual(this.getMap().count, constants[75]) && notEqual(this.getMap().count, constants[76])) {
                                                        if (notEqual(this.getMap().count, constants[77]) && notEqual(this.getMap().count, constants[78])) {
                                                            if (equal(this.getMap().count, constants[79])) {
                                                                TimedEffect.spawnTracking(constants[99], this.target, constants[2]);
                                                                this.ready = constants[1] != 0;
                                                                this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                "".length();
                                                                if (((0x17 ^ 0x28) & ~(0x59 ^ 0x66)) >= " ".length()) return;
                                                            } else if (notEqual(this.getMap().count, constants[81]) && notEqual(this.getMap().count, constants[82])) {
                                                                if (equal(this.getMap().count, constants[56])) {
                                                                    // Each keyed count places two static copies of one
                                                                    // effect constants[18] to either side of the target
                                                                    // and one tracking copy, then reassigns ready and
                                                                    // calls onHit.
                                                                    TimedEffect.spawnStatic(constants[93], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[93], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[93], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if ("   ".length() < 0) return;
                                                                } else if (equal(this.getMap().count, constants[55])) {
                                                                    TimedEffect.spawnStatic(constants[100], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[100], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[100], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if (null != null) return;
                                                                } else if (equal(this.getMap().count, constants[84])) {
                                                                    TimedEffect.spawnStatic(constants[57], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[57], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[57], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if (-"  ".length() >= 0) return;
                                                                } else if (equal(this.getMap().count, constants[86])) {
                                                                    TimedEffect.spawnStatic(constants[85], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[85], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[85], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if ("   ".length() < ((0x3c ^ 0x73) & ~(0x5f ^ 0x10))) return;
                                                                } else if (equal(this.getMap().count, constants[87])) {
                                                                    TimedEffect.spawnStatic(constants[77], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[77], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[77], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if ("   ".length() >= (0x26 ^ 0x22)) return;
                                                                } else if (equal(this.getMap().count, constants[88])) {
                                                                    TimedEffect.spawnStatic(constants[58], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[58], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[58], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if (-" ".length() >= " ".length()) return;
                                                                } else if (equal(this.getMap().count, constants[89])) {
                                                                    // Counts constants[89] and constants[92] add a
                                                                    // second tracking effect with a different id on top
                                                                    // of the three-copy pattern.
                                                                    TimedEffect.spawnStatic(constants[101], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[101], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[101], this.target, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[91], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if (((0x97 ^ 0xbf) & ~(0x88 ^ 0xa0)) != 0) return;
                                                                } else if (equal(this.getMap().count, constants[92])) {
                                                                    TimedEffect.spawnStatic(constants[102], this.target.posX + constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnStatic(constants[102], this.target.posX - constants[18], this.target.posY, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[102], this.target, constants[0]);
                                                                    TimedEffect.spawnTracking(constants[31], this.target, constants[0]);
                                                                    this.ready = constants[1] != 0;
                                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                    "".length();
                                                                    if ((0x17 ^ 0x3b ^ (0x2d ^ 4)) == 0) return;
                                                                }
                                                            } else {
                                                                TimedEffect.spawnTracking(constants[103], this.target, constants[0]);
                                                                this.ready = constants[1] != 0;
                                                                this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                                "".length();
                                                                if (((0x92 ^ 0xa6 ^ (0x55 ^ 0x27)) & (0x28 ^ 0xb ^ (0xe4 ^ 0x81) ^ -" ".length())) != 0) return;
                                                            }
                                                        } else {
                                                            Spark.spawnTracked(this.posX + (this.facing - constants[0]) * constants[53], this.posY - constants[52], this.selected, this.flags, this.getMap().count, this.originX, this.height, this.target);
                                                            "".length();
                                                            if ("  ".length() <= 0) return;
                                                        }
                                                    } else {
                                                        if (isSame(this.target, Player.getInstance())) {
                                                            World.hudFlag = constants[0];
                                                            World.hudMode = constants[1];
                                                        }
                                                        TimedEffect.spawnTracking(constants[104], this.target, constants[0]);
                                                        this.ready = constants[1] != 0;
                                                        this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                        "".length();
                                                        if ("  ".length() < "  ".length()) return;
                                                    }
                                                } else {
                                                    if (isSame(this.target, Player.getInstance())) {
                                                        World.hudFlag = constants[0];
                                                        World.hudMode = constants[1];
                                                    }
                                                    TimedEffect.spawnTracking(constants[105], this.target, constants[2]);
                                                    TimedEffect.spawnStatic(constants[106], this.target.posX - constants[52], this.target.posY, constants[2]);
                                                    TimedEffect.spawnStatic(constants[106], this.target.posX + constants[52], this.target.posY, constants[2]);
                                                    this.ready = constants[1] != 0;
                                                    this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                                    "".length();
                                                    if ("   ".length() < "   ".length()) return;
                                                }
                                            } else {
                                                // Counts constants[59] and constants[61] fire a
                                                // projectile offset by facing times constants[53]
                                                // and raised by constants[52].
                                                Spark.spawnTracked(this.posX + (this.facing - constants[0]) * constants[53], this.posY - constants[52], this.selected, this.flags, this.getMap().count, this.originX, this.height, this.target);
                                                "".length();
                                                if (" ".length() == ((0xfd ^ 0x98 ^ (0x2e ^ 0x52)) & ("  ".length() ^ (0xa6 ^ 0xbd) ^ -" ".length()))) return;
                                            }
                                        } else {
                                            // Unselected entries always fire a projectile here. It
                                            // passes heading where the selected branches pass
                                            // flags, and uses a fixed x shift of constants[18] and
                                            // a y shift of facing times constants[43].
                                            Spark.spawnTracked(this.posX - constants[18], this.posY + this.facing * constants[43], this.selected, this.heading, this.getMap().count, this.originX, this.height, this.target);
                                        }
                                        // ready is reassigned after every ranged branch, including
                                        // those that already did so before calling onHit.
                                        this.ready = constants[1] != 0;
                                        "".length();
                                        if (((0x21 ^ 0x68 ^ (0x74 ^ 8)) & (0xe4 ^ 0x8c ^ (0xf8 ^ 0xa5) ^ -" ".length())) != 0) return;
                                    } else {
                                        // This action is neither the selected close hit nor a
                                        // ranged one, so the target is hit directly with no
                                        // effect, and ready is reassigned afterwards.
                                        this.target.onHit(this.originX, this.height, this.selected, this.getMap().count);
                                        "".length();
                                        if ("  ".length() < " ".length()) return;
                                        this.ready = constants[1] != 0;
                                    }
                                } else if (equal(this.animIndex, constants[0])) {
                                    if (isLess(TrigTables.abs(targetX - this.posX), constants[47]) && isLess(TrigTables.abs(targetY - this.posY), constants[53])) {
                                        this.behavior.visible = constants[0] != 0;
                                        "".length();
                                        if (null != null) return;
                                    } else if (toBoolean(this.selected ? 1 : 0)) {
                                        Spark.spawn(this.posX - constants[18], this.posY + this.facing * constants[43] - constants[52], this.behavior);
                                        "".length();
                                        if ("   ".length() <= ((4 ^ 0x14 ^ (0x96 ^ 0xa2)) & (129 + 18 - -15 + 9 ^ 21 + 14 - -57 + 51 ^ -" ".length()))) return;
                                    } else {
                                        Spark.spawn(this.posX - constants[18], this.posY + this.facing * constants[43], this.behavior);
                                    }
                                    this.ready = constants[1] != 0;
                                }
                            }
                            // After the approach work, facing becomes constants[0] when the entry
                            // is left of the aim point and constants[3] otherwise. With animIndex
                            // other than zero and constants[0], the aim x is constants[1].
                            this.facing = isLess(this.posX, targetX) ? constants[0] : constants[3];
                            "".length();
                            if (-" ".length() != -" ".length()) return;
                            break;
                        }
                        // Return stage for this branch. It uses the same step and arrival rules as
                        // the selected high-type path, but frameStep is not reset on arrival.
                        if (equal(this.frameTicks, constants[0])) {
                            if (toBoolean(sprites[this.typeId].kind) && isZero(this.blocked ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
                                this.posX += (this.columns - this.posX) / constants[45];
                                this.posY += (this.goalY - this.posY) / constants[45];
                            }
                            if (isLess(TrigTables.abs(this.columns - this.posX), constants[18]) && isLess(TrigTables.abs(this.goalY - this.posY), constants[18])) {
                                this.phase = constants[2];
                                this.frameTicks = constants[1];
                                this.rowCount = constants[1];
                                "".length();
                                if (null != null) return;
                            }
                        }
                        break;
                    }
                    // A non-negative effectId hands movement to move and skips the approach,
                    // attack and return logic.
                    this.move();
                    "".length();
                    if (-" ".length() != -" ".length()) return;
                    break;
                }
                // Reached when leader or lastTarget is non-null. None of the local aiming, frame
                // choice or attack logic runs.
                this.moveTowardTarget();
                "".length();
                if ((0xb9 ^ 0xb5 ^ (0xcc ^ 0xc5)) <= 0) return;
                break;
            }
            case 4: {
                // A short pause. frame is reset and frameTicks counts calls. After more than
                // constants[63] plus kind modulo constants[18] calls, the entry is lifted by
                // constants[2], phase becomes constants[18] and the counter restarts.
                this.cooldown2 = constants[1];
                this.frame = constants[1];
                this.frameTicks += constants[0];
                if (isGreater(this.frameTicks, constants[63] + this.kind % constants[18])) {
                    this.posY -= constants[2];
                    this.phase = constants[18];
                    this.frameTicks = constants[1];
                    "".length();
                    if (" ".length() == 0) return;
                }
                break;
            }
            case 5: {
                try {
                    // Selected entries advance frameStep when frameCounter is a multiple of
                    // constants[45]. It wraps once it passes the data length minus constants[0].
                    // An exception here, such as a null data array, is caught and ignored, so
                    // think2 still runs.
                    if (isZero(GameScreen.frameCounter % constants[45]) && toBoolean(this.selected ? 1 : 0)) {
                        this.frameStep += constants[0];
                        if (isGreater(this.frameStep, sprites[this.typeId].data.length - constants[0])) {
                            this.frameStep = constants[1];
                        }
                    }
                } catch (Exception exception) {
                    "".length();
                }
                this.cooldown2 = constants[1];
                this.think2();
                "".length();
                if (" ".length() <= 0) return;
                break;
            }
            case 6: {
                this.cooldown2 = constants[1];
                // A falling drop. The speed grows each call and is added to posY until the floor
                // at goalY is reached. For example, if posY is 3 short of goalY and the new speed
                // is 5, posY would pass goalY by 2, so it is set back to goalY.
                this.frameTicks += constants[0];
                this.posY += this.frameTicks;
                if (isAtLeast(this.posY, this.goalY)) {
                    // Reaching the floor clamps the position, zeroes the speed and moves to phase
                    // constants[18].
                    this.posY = this.goalY;
                    this.frameTicks = constants[1];
                    this.phase = constants[18];
                    "".length();
                    if (" ".length() > "  ".length()) return;
                }
                break;
            }
            default:
                break;
        }
        // Runs for every path that leaves the switch normally. The early returns in the pre-switch
        // checks and the respawn in case 1 skip it.
        this.updateMovement();
        // A locked entry whose amount is not positive is removed from World.entities. When its
        // flags are positive it is also detached from BaseTask. The tick below still runs for this
        // call after removal.
        if (toBoolean(this.locked ? 1 : 0) && isNotPositive(this.amount)) {
            World.entities.removeElement(this);
            "".length();
            if (isPositive(this.flags)) {
                BaseTask.detach(this);
            }
        }
        // Called last, with the phase as it stands after this call's switch, so any phase change
        // made above is what tick receives.
        this.tick((byte) constants[0], this.phase);
    }
}
