/**
 * The per-tick update is a state machine. flags picks one step, cases 1 to 9, and then postUpdate,
 * the removal test and updateAll run. Thresholds, frame numbers and state codes all come from the
 * static constants71 table.
 */
public final class Entity extends EffectGroup {

    /**
     * Static, so every Entity shares one value. State 1 reads
     * currentScene.animationRef.settings.level to choose how fast pauseTicks drifts. When
     * currentScene is null, the same test falls back to Player.getInstance(). When currentScene is
     * non-null but its animationRef is null, pauseTicks is not adjusted at all on that tick, and
     * there is no fallback.
     */
    public static Player currentScene;
    /**
     * Shared table indexed by animIndex. updateAi reads images, range, kind, data and frameData
     * from the selected entry. animIndex must be a valid index here, because the gate at the top
     * indexes this array before it tests anything. A null entry or a null images array makes the
     * gate fail, and the tick then does nothing.
     */
    public static ResourcePack[] animations;
    /**
     * Only tested for null in updateAi. A non-null pathFinder lets the state switch run whatever
     * the animation's range is. With pathFinder null, the switch runs only for an animation whose
     * range is zero.
     */
    private SyncVector pathFinder;
    /**
     * Target for state 3 when animIndex2 equals constants71[0]. Its code and level serve as target x
     * and y, and enabled is set once the entity gets close.
     */
    private ItemRule aimPoint;
    /**
     * The Player this entity acts against. In state 3 with animIndex2 zero, its posX and posY are
     * the target, and hits reach it through showDamage. The pending-damage step sets it to null
     * after delivering. A null owner combined with certain animIndex values forces flags to
     * constants71[9] at the start of the tick.
     */
    private Player owner;
    /**
     * Tested only in state 3. When it or leader is non-null, that state runs followLeader instead
     * of its own approach-and-attack logic.
     */
    private Player destination;
    /**
     * Cleared on every state 1 tick. In state 3, while set, it stops the return-home step and the
     * forward lunge. It is also the one flag that stops the vertical approach, which ignores
     * attacking and active.
     */
    public boolean borderVisible;
    /**
     * Works as a pending-damage flag. While it is set and flags is not constants71[13], the top of
     * the next tick calls owner.showDamage once and then clears it. The hit paths for animIndex2
     * zero or constants71[0] clear it themselves, so that top step does not deliver the same hit a
     * second time.
     */
    public boolean gridVisible;
    public boolean autoScroll;
    /**
     * The state code. The top gate needs it to be non-zero. Once it is zero, nothing in updateAi
     * runs, removal included, until other code changes it. Values 1 to 9 pick a step, and any
     * other non-zero value runs only the common tail. updateAll receives the value left after this
     * tick's transitions.
     */
    public int flags;
    /**
     * Selects the animations entry. Through long first-match lists of constants71 indices, it also
     * decides which frame numbers states 1, 2 and 3 show. updateAi never changes it.
     */
    public int animIndex;
    /**
     * Cleared on every state 1 tick. In state 3 a set value blocks the return-home step and the
     * forward lunge, but not the vertical approach.
     */
    public boolean active;
    /**
     * Home x. The state 3 return phase moves posX toward it, and arrival is measured against it.
     * During the attack phase, a posX outside goalX plus or minus the animation's range ends the
     * attack.
     */
    public int goalX;
    /**
     * Home y. The return phase moves posY toward it, and state 6 drops posY onto it. For attack
     * type constants71[61], ground effects are placed at homeY plus GameState.groundOffset rather
     * than at the owner.
     */
    public int homeY;
    /**
     * Cleared on every state 1 tick. In state 3 a set value blocks the return-home step and the
     * forward lunge, the same way active does.
     */
    public boolean attacking;
    /**
     * Per-entity spread for the wait thresholds, applied through sequenceId % constants71[43] in
     * state 2, % constants71[13] for kinds 4 and 5, and % constants71[18] in state 4. When it
     * equals constants71[3], the entity is exempt from the rule that forces flags to
     * constants71[0] once anchorIndex is not positive.
     */
    public short sequenceId;
    /**
     * Selects the state 3 target: zero for owner, constants71[0] for aimPoint. Any other value
     * leaves the target at (constants71[1], constants71[1]).
     */
    private int animIndex2;
    /**
     * Removal flag checked after the state step. When it is set and anchorIndex is zero or below,
     * the entity leaves World.entities on that tick.
     */
    private boolean dirty;
    /**
     * barWidth / constants71[2] is added to posX when owner.posX is greater than posX, and
     * subtracted otherwise. Integer division drops any remainder, so with divisor d, the widths
     * k*d and k*d + 1 give the same shift.
     */
    public int barWidth;
    /**
     * This initializer reads the static table, so constants71 must be filled before the first Entity
     * is built, or construction throws NullPointerException. Later, state 3 sets facing to
     * constants71[0] when the target is to the right and to constants71[3] otherwise.
     */
    public int facing = Entity.constants71[0];
    /**
     * In state 1 this is the horizontal step added to posX each tick. In state 3 it counts
     * attack-phase ticks, and going past constants71[54] forces the hit.
     */
    private int pauseTicks;
    /**
     * Bounce cooldown for state 1. A bounce sets it to constants71[49]. Each in-bounds tick lowers
     * it by constants71[0] while it is positive, and a new bounce needs it at zero. So resting on
     * a bouncing tile reverses the velocity once, not on every tick of contact.
     */
    private int speed;
    /**
     * Horizontal position. State 1 adds pauseTicks to it each tick and resets it when it leaves
     * the column range. State 3 moves it toward the target or toward goalX by fractions of the
     * remaining gap.
     */
    public int posX;
    /**
     * Vertical position. States 1 and 6 add frameTick to it each tick. State 1's bounds test
     * compares it only with World.maxRow * constants71[47], so no minimum is checked there.
     */
    public int posY;
    /**
     * In the effect placement for attack types constants71[64] and constants71[68], offsetY /
     * constants71[2] is subtracted from posY. The integer division truncates toward zero.
     */
    public int offsetY;
    /**
     * A value that is not positive forces flags to constants71[0], unless sequenceId equals
     * constants71[3], and is required for removal. Leaving the bounds in state 1 refills it from
     * currentTileset().count.
     */
    public int anchorIndex;
    /**
     * Set to constants71[1] in states 2, 4, 5 and 6 and in the state 1 reset. updateAi never reads
     * it.
     */
    private int scrollOffset;
    /**
     * centerX and centerY are passed unchanged, together with blocked and the tileset's
     * attackType, to each showDamage and Missile.launch call. Whichever hit path fires, the
     * receiver gets the same coordinates.
     */
    public int centerX;
    public int centerY;
    /**
     * The image number to show. When blocked is false, the top gate needs it below images.length
     * with a non-null image at that slot, so the value a state writes here decides whether the
     * next tick runs. When blocked is set, that check is skipped.
     */
    private int frameIndex;
    /**
     * Steers many branches. It skips the frame check in the gate and routes states 2 and 3 to the
     * data and frameData sequences for animIndex above constants71[20]. It also drives the state 2
     * blink, picks altFrame in state 1 and chooses the attack form in state 3. showDamage and
     * Missile.launch receive it too.
     */
    public boolean blocked;
    public int levelIndex;
    /**
     * Passed to Missile.launch on the blocked ranged paths. On removal, a positive value also
     * makes the entity go to Task.release.
     */
    public short iconType;
    /**
     * Used in place of iconType by the one Missile.launch call for an unblocked ranged hit.
     */
    public short altIconType;
    public boolean highlighted;
    /**
     * Gates the state 3 combat logic. Only a negative value runs approach and attack; zero or
     * above calls performAction instead.
     */
    private short dataShort;
    /**
     * In states 1 and 6 this is the vertical velocity added to posY. In states 2 and 4 it counts
     * ticks. In state 3 zero marks the attack phase and constants71[0] the return phase.
     */
    private int frameTick;
    private byte actionCode;
    public int bufferSize;
    public boolean canMove;
    /**
     * Compared with System.currentTimeMillis, so it holds a wall-clock time in milliseconds. State
     * 1, for animIndex constants71[14] or constants71[15], waits until more than 1200 ms have
     * passed since this time.
     */
    private long lastActionTime;
    /**
     * Together with cooldownMs it sets the earliest wall-clock time at which state 2 may move on.
     * For example, createdAt 10000 and cooldownMs 500 allow no exit before currentTimeMillis
     * reaches 10500, however many ticks have passed.
     */
    private long createdAt;
    private byte byteState;
    /**
     * Static, so every entity waits the same extra time after its own createdAt before leaving
     * state 2.
     */
    private static long cooldownMs;
    /**
     * Index into data or a frameData row. It wraps to constants71[1] when it runs past the row.
     */
    private int animFrame;
    /**
     * Every threshold, frame number and state code in updateAi comes from this table. The branches
     * read indices up to 106. A branch that reaches an index past the table's end throws
     * ArrayIndexOutOfBoundsException when it runs.
     */
    private static int[] constants71;
    /**
     * When non-null, state 3 calls followLeader and skips the combat logic, whatever dataShort
     * holds.
     */
    private Entity leader;

    /** Advances this entity's state machine by one tick. */
    public final void updateAi() {
        // Set once from the gate below and tested once. A non-zero value lets the rest of the tick
        // run.
        int ready;
        // The gate needs four things: a non-null animations entry, non-null images, a valid frame
        // and a non-zero flags. The || means a set blocked skips the frame test. With blocked
        // false, frameIndex must be below images.length and the image at that slot must be
        // non-null.
        if (isNotNull(animations[this.animIndex]) && isNotNull(animations[this.animIndex].images)
                && (!isZero(blocked ? 1 : 0) || isLess(frameIndex, animations[this.animIndex].images.length) && isNotNull(animations[this.animIndex].images[frameIndex]))
                && isNonZero(flags)) {
            ready = constants71[0];
            "".length();
            if ("  ".length() == (0xb6 ^ 0xb2)) {
                return;
            }
        } else {
            ready = constants71[1];
        }
        int canUpdate = ready;
        // When ready is zero, nothing else runs this tick: no state step, no postUpdate, no
        // removal test and no updateAll.
        if (isNonZero(ready)) {
            // With no owner, animIndex values constants71[4], constants71[5] and constants71[6] force
            // state constants71[9]. !notEquals reads as equals.
            if (isNull(owner) && (!notEquals(this.animIndex, constants71[4]) || !notEquals(this.animIndex, constants71[5])
                    || isEqual(this.animIndex, constants71[6]))) {
                // This change comes before the pathFinder and range test, so it holds even on a
                // tick where the rest is skipped. The anchorIndex rule further down runs later and
                // can still replace it on the same tick.
                flags = constants71[9];
            }
            // With pathFinder null and a non-zero range, the state switch, postUpdate, the removal
            // test and updateAll are all skipped. Only the flags change above takes effect on such
            // a tick.
            if (!isNull(pathFinder) || isZero(animations[this.animIndex].range)) {
                // Pending damage from an earlier hit is delivered once here. Dropping owner and
                // clearing gridVisible stops the next tick from repeating it. This step is skipped
                // while flags equals constants71[13].
                if (notEquals(flags, constants71[13]) && isNonZero(gridVisible ? 1 : 0)) {
                    if (isNotNull(owner)) {
                        owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                        owner = null;
                    }
                    // Cleared whether or not owner was present, so a pending flag with no owner is
                    // dropped rather than kept for a later tick.
                    gridVisible = constants71[1] != 0;
                }
                // This runs after the flags changes above, so an anchorIndex of zero or less
                // overrides them for this tick. sequenceId equal to constants71[3] is exempt.
                if (isNotPositive(anchorIndex) && notEquals(sequenceId, constants71[3])) {
                    flags = constants71[0];
                }
                // Cases leave this switch by break and reach the common tail of postUpdate,
                // removal test and updateAll. The state 1 out-of-bounds reset is different: it
                // returns before that tail.
                states: switch (flags) {
                    // State 1 clears five flags. It then applies gravity and horizontal drift,
                    // picks a frame from animIndex and checks the world bounds. Inside the bounds
                    // it may bounce off tiles. Outside them it resets the entity and returns.
                    case 1:
                        autoScroll = constants71[1] != 0;
                        borderVisible = constants71[1] != 0;
                        canMove = constants71[1] != 0;
                        attacking = constants71[1] != 0;
                        this.active = constants71[1] != 0;
                        // Every other animIndex goes through the physics below. The two listed
                        // indices skip it and only wait out the 1200 ms timer at the end of this
                        // case.
                        if (notEquals(this.animIndex, constants71[14]) && notEquals(this.animIndex, constants71[15])) {
                            // frameTick is the vertical velocity here. It grows by constants71[0]
                            // each tick and is added to posY at once. With a step of g, three
                            // ticks from rest move posY by g, 2g and 3g, which is 6g in total.
                            frameTick += constants71[0];
                            posY += frameTick;
                            // currentScene wins whenever it is non-null. Player.getInstance() is
                            // consulted only when currentScene is null.
                            if (isNotNull(currentScene)) {
                                if (isNotNull(currentScene.animationRef)) {
                                    // Above level constants71[16], pauseTicks changes by
                                    // constants71[18] every constants71[17] ticks; otherwise it
                                    // changes by constants71[0] every constants71[2] ticks. Above the
                                    // constants71[0] threshold, the high-level branch adds while the
                                    // other branch subtracts.
                                    if (isGreater(currentScene.animationRef.settings.level, constants71[16])) {
                                        if (isZero(GameScreen.animTick % constants71[17])) {
                                            // Only a value above constants71[0] or below
                                            // constants71[3] is changed. A value that is neither
                                            // is left as it is on this cadence tick, in both level
                                            // branches.
                                            if (isGreater(pauseTicks, constants71[0])) {
                                                pauseTicks += constants71[18];
                                                "".length();
                                                if (((0xb ^ 0x47) & ~(0x3d ^ 0x71)) == -" ".length()) {
                                                    return;
                                                }
                                            } else if (isLess(pauseTicks, constants71[3])) {
                                                pauseTicks -= constants71[18];
                                                "".length();
                                                if ((0x5f ^ 0x27 ^ (0xee ^ 0x93)) == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameScreen.animTick % constants71[2])) {
                                        if (isGreater(pauseTicks, constants71[0])) {
                                            pauseTicks -= constants71[0];
                                            "".length();
                                            if ("   ".length() < -" ".length()) {
                                                return;
                                            }
                                        } else if (isLess(pauseTicks, constants71[3])) {
                                            pauseTicks += constants71[0];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().animationRef)) {
                                if (isGreater(Player.getInstance().animationRef.settings.level, constants71[16])) {
                                    if (isZero(GameScreen.animTick % constants71[17])) {
                                        if (isGreater(pauseTicks, constants71[0])) {
                                            pauseTicks += constants71[18];
                                            "".length();
                                            if ((0x82 ^ 0x86) == 0) {
                                                return;
                                            }
                                        } else if (isLess(pauseTicks, constants71[3])) {
                                            pauseTicks -= constants71[18];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameScreen.animTick % constants71[2])) {
                                    if (isGreater(pauseTicks, constants71[0])) {
                                        pauseTicks -= constants71[0];
                                        "".length();
                                        if ((0x8c ^ 0xbe ^ (0x11 ^ 0x26)) == 0) {
                                            return;
                                        }
                                    } else if (isLess(pauseTicks, constants71[3])) {
                                        pauseTicks += constants71[0];
                                    }
                                }
                            }
                            // The drift is applied after this tick's adjustment, so a change to
                            // pauseTicks moves the entity on the same tick.
                            posX += pauseTicks;
                            Entity self;
                            int nextFrame;
                            // The first match in this nested chain picks the state 1 frame. Each
                            // branch sets self to this and a nextFrame, and both are written in
                            // one place after the chain.
                            if (notEquals(this.animIndex, constants71[19]) && notEquals(this.animIndex, constants71[20])) {
                                if (notEquals(this.animIndex, constants71[4]) && notEquals(this.animIndex, constants71[21])
                                        && notEquals(this.animIndex, constants71[7]) && notEquals(this.animIndex, constants71[5])
                                        && notEquals(this.animIndex, constants71[22]) && notEquals(this.animIndex, constants71[23])) {
                                    if (notEquals(this.animIndex, constants71[24]) && notEquals(this.animIndex, constants71[25])
                                            && notEquals(this.animIndex, constants71[26])
                                            && notEquals(this.animIndex, constants71[27])
                                            && notEquals(this.animIndex, constants71[28])
                                            && notEquals(this.animIndex, constants71[29])
                                            && notEquals(this.animIndex, constants71[30])) {
                                        if (notEquals(this.animIndex, constants71[31]) && notEquals(this.animIndex, constants71[32])) {
                                            if (isEqual(this.animIndex, constants71[6])) {
                                                self = this;
                                                nextFrame = constants71[9];
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            } else if (notEquals(this.animIndex, constants71[33])
                                                    && notEquals(this.animIndex, constants71[34])
                                                    && notEquals(this.animIndex, constants71[35])
                                                    && notEquals(this.animIndex, constants71[36])
                                                    && notEquals(this.animIndex, constants71[37])
                                                    && notEquals(this.animIndex, constants71[38])
                                                    && notEquals(this.animIndex, constants71[39])) {
                                                // Indices outside the long list just above are
                                                // tested here. Indices inside that list take
                                                // constants71[13] in the else branch below. Here
                                                // constants71[40], constants71[41] and
                                                // constants71[42] get fixed frames, and any other
                                                // index falls to the blocked choice.
                                                if (isEqual(this.animIndex, constants71[40])) {
                                                    self = this;
                                                    nextFrame = constants71[17];
                                                    "".length();
                                                    if (((0x42 ^ 0x65) & ~(0x13 ^ 0x34)) == (0x3b ^ 0x3f)) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.animIndex, constants71[41])) {
                                                    self = this;
                                                    nextFrame = constants71[18];
                                                    "".length();
                                                    if (((0xce ^ 0x84) & ~(0xee ^ 0xa4)) >= "   ".length()) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.animIndex, constants71[42])) {
                                                    self = this;
                                                    nextFrame = constants71[43];
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // An index named in none of the lists lands here. A
                                                    // set blocked shows constants71[43], and otherwise
                                                    // the frame is constants71[2].
                                                    self = this;
                                                    int altFrame;
                                                    if (isNonZero(blocked ? 1 : 0)) {
                                                        altFrame = constants71[43];
                                                        "".length();
                                                        if ((0xde ^ 0x96 ^ (0 ^ 0x4c)) <= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        altFrame = constants71[2];
                                                    }
                                                    nextFrame = altFrame;
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants71[13];
                                                "".length();
                                                if (((110 + 10 - 114 + 173 ^ 117 + 160 - 258 + 149)
                                                        & (0xb0 ^ 0x8a ^ (0x14 ^ 0x35) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants71[44];
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants71[45];
                                        "".length();
                                        if ("  ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    nextFrame = constants71[46];
                                    "".length();
                                    if (" ".length() > (44 + 91 - 11 + 63 ^ 56 + 72 - -19 + 44)) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                nextFrame = constants71[44];
                            }
                            self.frameIndex = nextFrame;
                            // In-bounds means posY is at most World.maxRow * constants71[47] and
                            // posX lies between World.minColumn and World.maxColumn, each scaled
                            // by constants71[47], with both ends included. Passing keeps state 1;
                            // failing runs the reset below.
                            if (isAtMost(posY, World.maxRow * constants71[47]) && isGreaterOrEqual(posX, World.minColumn * constants71[47])
                                    && !isGreater(posX, World.maxColumn * constants71[47])) {
                                // A bounce needs speed at zero and every bit of mask constants71[2]
                                // set in the tile under (posX, posY).
                                if (isZero(speed) && isEqual(GameState.tileAt(posX, posY) & constants71[2], constants71[2])) {
                                    int bounce;
                                    // A velocity above constants71[45] is replaced by the fixed
                                    // constants71[48]. A smaller one is negated, which keeps its
                                    // size and reverses it.
                                    if (isGreater(frameTick, constants71[45])) {
                                        bounce = constants71[48];
                                        "".length();
                                        if ((0x7e ^ 0x7a) < (0x42 ^ 0x46)) {
                                            return;
                                        }
                                    } else {
                                        bounce = -frameTick;
                                    }
                                    // The new velocity replaces the old one. For example, a fall
                                    // with frameTick 7 that is not above constants71[45] becomes
                                    // -7, reversing at the same size. A faster fall leaves at the
                                    // fixed constants71[48], whatever its speed was.
                                    frameTick = bounce;
                                    speed = constants71[49];
                                }
                                // The cooldown counts down only on in-bounds ticks. The reset path
                                // below does not touch speed, so its value carries over into the
                                // next state 1 run.
                                if (isPositive(speed)) {
                                    speed -= constants71[0];
                                    "".length();
                                    if (((31 + 125 - 148 + 239 ^ 168 + 162 - 327 + 169)
                                            & (105 + 106 - 176 + 162 ^ 90 + 120 - 140 + 88 ^ -" ".length())) != ((0x6b
                                            ^ 0x20 ^ (0xe9 ^ 0xbb)) & (0x6c ^ 0x11 ^ (0x50 ^ 0x34) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                // Leaving the switch here keeps flags at 1, so the same physics
                                // runs again next tick.
                                break;
                            }
                            // Out of bounds, velocity, drift and position all return to
                            // constants71[1]. anchorIndex is refilled from the tileset's count,
                            // and flags is set to constants71[1]. That new flags value also
                            // decides whether the top gate passes on the next tick.
                            frameTick = constants71[1];
                            pauseTicks = constants71[1];
                            posX = posY = constants71[1];
                            anchorIndex = currentTileset().count;
                            flags = constants71[1];
                            // Indices below constants71[4] take a fixed frame. Others take
                            // patternAt of the global animTick, so their frame depends on the tick
                            // on which the reset happens.
                            if (isLess(this.animIndex, constants71[4])) {
                                frameIndex = constants71[1];
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            } else {
                                frameIndex = patternAt(GameScreen.animTick);
                            }
                            scrollOffset = constants71[1];
                            // This return skips postUpdate, the removal test and updateAll for
                            // this tick. A reset entity is therefore not removed here, even with
                            // dirty set, and anchorIndex has just been refilled anyway.
                            return;
                        }
                        // Indices constants71[14] and constants71[15] skip the physics. They return to
                        // state constants71[1] only when strictly more than 1200 ms of wall-clock
                        // time have passed since lastActionTime.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 1200L))) {
                            flags = constants71[1];
                            "".length();
                            if ((0x1e ^ 0x14 ^ (0x5c ^ 0x52)) != (0x66 ^ 0x6e ^ (0xb5 ^ 0xb9))) {
                                return;
                            }
                        }
                        // Until the 1200 ms have passed, flags stays 1 and these indices repeat
                        // the wait on every tick.
                        break;
                    // State 2 waits in place. A blocked entity with animIndex above
                    // constants71[20] plays its data sequence. Otherwise the animation kind
                    // decides the frame. After enough ticks, and for some paths enough wall-clock
                    // time, the entity moves to state constants71[18].
                    case 2:
                        {
                            scrollOffset = constants71[1];
                            // A blocked entity with animIndex above constants71[20] plays its data
                            // sequence. If data is null, this state does nothing on the tick.
                            if (isNonZero(blocked ? 1 : 0) && isGreater(this.animIndex, constants71[20])) {
                                if (isNotNull(animations[this.animIndex].data)) {
                                    // frameTick counts every tick, but animFrame advances only
                                    // when animTick is a multiple of constants71[2]. The sequence
                                    // therefore plays slower than the tick rate, while the exit
                                    // timer counts at full rate.
                                    frameTick += constants71[0];
                                    if (isZero(GameScreen.animTick % constants71[2])) {
                                        animFrame += constants71[0];
                                    }
                                    // Any index at or past data.length wraps to constants71[1]
                                    // before it is used, so the read below stays inside the array
                                    // as long as constants71[1] is a valid index.
                                    if (isGreaterOrEqual(animFrame, animations[this.animIndex].data.length)) {
                                        animFrame = constants71[1];
                                    }
                                    // frameIndex takes the number stored in data at animFrame, not
                                    // animFrame itself, so the image shown is whatever the
                                    // sequence lists.
                                    frameIndex = animations[this.animIndex].data[animFrame];
                                    // Leaving needs both enough ticks and the shared cooldown
                                    // counted from createdAt. sequenceId % constants71[43] staggers
                                    // entities. Java keeps the dividend's sign, so -7 % 5 == -2,
                                    // and a negative sequenceId shortens the wait.
                                    if (isGreater(frameTick, constants71[43] + sequenceId % constants71[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis() - (createdAt + cooldownMs), 0L))) {
                                        // This exit also clears frameTick, unlike the kind 0 to 3
                                        // exit below, which leaves the counter running into the
                                        // next state.
                                        flags = constants71[18];
                                        frameTick = constants71[1];
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    }
                                }
                                // Leaving here skips the kind switch, so the data sequence path
                                // never applies the kind rules or the blink.
                                break;
                            }
                            // A kind outside 0 to 5 reaches default and changes nothing. Such an
                            // entity stays in state 2 with no frame update, no counting and no
                            // exit.
                            switch (animations[this.animIndex].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Within kinds 0 to 3, indices constants71[19] and constants71[20]
                                    // always show frame constants71[0]. The list after them is
                                    // first-match, like the one in state 1.
                                    if (notEquals(this.animIndex, constants71[19]) && notEquals(this.animIndex, constants71[20])) {
                                        if (notEquals(this.animIndex, constants71[31]) && notEquals(this.animIndex, constants71[6])
                                                && notEquals(this.animIndex, constants71[21])
                                                && notEquals(this.animIndex, constants71[7])
                                                && notEquals(this.animIndex, constants71[5])
                                                && notEquals(this.animIndex, constants71[22])
                                                && notEquals(this.animIndex, constants71[25])
                                                && notEquals(this.animIndex, constants71[26])
                                                && notEquals(this.animIndex, constants71[32])
                                                && notEquals(this.animIndex, constants71[27])) {
                                            if (notEquals(this.animIndex, constants71[4]) && notEquals(this.animIndex, constants71[5])) {
                                                // Within this branch, constants71[42] gets frame
                                                // constants71[45], indices constants71[4] and
                                                // constants71[5] get constants71[44] from the else
                                                // below, and every other index gets constants71[1].
                                                if (isEqual(this.animIndex, constants71[42])) {
                                                    frameIndex = constants71[45];
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    int currentAnim = this.animIndex;
                                                    "".length();
                                                    frameIndex = constants71[1];
                                                    "".length();
                                                    if ((0x16 ^ 0x75 ^ (0xfb ^ 0x9c)) <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frameIndex = constants71[44];
                                                "".length();
                                                if ((0x30 ^ 0x35) <= 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frameIndex = constants71[0];
                                            "".length();
                                            if (-("   ".length() ^ (0x95 ^ 0x93)) >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frameIndex = constants71[0];
                                    }
                                    // The exit test here is the same as on the data path: more
                                    // than constants71[43] plus the sequenceId spread, and the
                                    // wall-clock cooldown must be over. Unlike the data path, this
                                    // exit leaves frameTick uncleared.
                                    frameTick += constants71[0];
                                    if (isGreater(frameTick, constants71[43] + sequenceId % constants71[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis() - (createdAt + cooldownMs), 0L))) {
                                        flags = constants71[18];
                                    }
                                    // When blocked, the frame chosen above is overwritten with a
                                    // blink between constants71[1] and constants71[0], driven by
                                    // animTick modulo constants71[50].
                                    if (isNonZero(blocked ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(GameScreen.animTick % constants71[50], constants71[0])) {
                                            blinkFrame = constants71[1];
                                            "".length();
                                            if ((1 ^ 5) < 0) {
                                                return;
                                            }
                                        } else {
                                            blinkFrame = constants71[0];
                                        }
                                        frameIndex = blinkFrame;
                                        "".length();
                                        if ("  ".length() > (0x10 ^ 0x14)) {
                                            return;
                                        }
                                    }
                                    // break states leaves the outer switch at once, so the code
                                    // after the kind switch is not reached for kinds 0 to 3.
                                    break states;
                                // Kinds 4 and 5 share a path that also counts frameTick and moves
                                // to state constants71[18], but they pick frames differently and
                                // use no cooldown.
                                case 4:
                                case 5:
                                    if (isZero(blocked ? 1 : 0)) {
                                        // Unblocked kinds 4 and 5 blink on animTick modulo
                                        // constants71[45] below index constants71[4], and take
                                        // moveFrame otherwise.
                                        if (isLess(this.animIndex, constants71[4])) {
                                            int blinkFrame;
                                            if (isGreater(GameScreen.animTick % constants71[45], constants71[0])) {
                                                blinkFrame = constants71[1];
                                                "".length();
                                                if (-"   ".length() > 0) {
                                                    return;
                                                }
                                            } else {
                                                blinkFrame = constants71[0];
                                            }
                                            frameIndex = blinkFrame;
                                            "".length();
                                            if ((0x64 ^ 0x60) <= 0) {
                                                return;
                                            }
                                        } else {
                                            // Unblocked indices at or above constants71[4] animate
                                            // through moveFrame on the global animTick.
                                            frameIndex = moveFrame(GameScreen.animTick);
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // This line is reached only with blocked set and animIndex
                                        // at most constants71[20], because larger indices took the
                                        // branch above. data must be non-null here. animFrame is
                                        // not advanced, so the frame stays the same.
                                        frameIndex = animations[this.animIndex].data[animFrame];
                                    }
                                    frameTick += constants71[0];
                                    // Unlike kinds 0 to 3, there is no base delay and no cooldown
                                    // here. The only threshold is sequenceId % constants71[13],
                                    // which is zero or negative whenever sequenceId is not
                                    // positive.
                                    if (isGreater(frameTick, sequenceId % constants71[13])) {
                                        flags = constants71[18];
                                    }
                                    // This break leaves only the kind switch. The break after it
                                    // then leaves the state switch.
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if ("   ".length() == " ".length()) {
                                return;
                            }
                            break;
                        }
                    // State 3 splits three ways. With leader or destination set, it calls
                    // followLeader. With both null and dataShort zero or above, it calls
                    // performAction. With both null and dataShort negative, it runs the approach,
                    // attack and return logic below.
                    case 3:
                        {
                            if (isNull(leader) && isNull(destination)) {
                                if (isNegative(dataShort)) {
                                    // Blocked entities with animIndex above constants71[20] take
                                    // the frameData path. If frameData is null, the break below is
                                    // reached with nothing changed, so the entity stays put on
                                    // that tick.
                                    if (isNonZero(blocked ? 1 : 0) && isGreater(this.animIndex, constants71[20])) {
                                        if (isNotNull(animations[this.animIndex].frameData)) {
                                            // frameTick at zero is the approach-and-attack phase.
                                            // constants71[0] is the return-home phase. The return
                                            // phase is entered when a frameData row ends, when the
                                            // leash or a listed end frame trips, or after the hit.
                                            if (isZero(frameTick)) {
                                                int targetX = constants71[1];
                                                int targetY = constants71[1];
                                                // The target stays at (constants71[1], constants71[1])
                                                // when animIndex2 is neither zero nor constants71[0].
                                                // owner is read with no null test when animIndex2 is
                                                // zero.
                                                if (isZero(animIndex2)) {
                                                    targetX = owner.posX;
                                                    targetY = owner.posY;
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(animIndex2, constants71[0])) {
                                                    targetX = aimPoint.code;
                                                    targetY = aimPoint.level;
                                                }
                                                // On this path animFrame steps every constants71[2]
                                                // ticks. The far row and the near row share this one
                                                // counter, so switching rows keeps the position
                                                // rather than restarting.
                                                if (isZero(GameScreen.animTick % constants71[2])) {
                                                    animFrame += constants71[0];
                                                }
                                                // The far row frameData[constants71[0]] plays only
                                                // when the target is far on both axes. Otherwise
                                                // frameData[constants71[1]] plays.
                                                if (isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[51])
                                                        && isGreaterOrEqual(MathUtil.abs(targetY - posY), constants71[43])) {
                                                    // Running off the end of the far row switches to the
                                                    // return phase and restarts at constants71[1]. The
                                                    // frame stored on this tick is therefore the one at
                                                    // constants71[1].
                                                    if (isGreaterOrEqual(animFrame, animations[this.animIndex].frameData[constants71[0]].length)) {
                                                        frameTick = constants71[0];
                                                        animFrame = constants71[1];
                                                    }
                                                    frameIndex = animations[this.animIndex].frameData[constants71[0]][animFrame];
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                    // This break, and the one after the near row, leave
                                                    // the state switch. The return-phase code below is
                                                    // not reached on the same tick.
                                                    break;
                                                }
                                                // The near row works like the far row: its end also
                                                // switches to the return phase.
                                                if (isGreaterOrEqual(animFrame, animations[this.animIndex].frameData[constants71[1]].length)) {
                                                    frameTick = constants71[0];
                                                    animFrame = constants71[1];
                                                }
                                                frameIndex = animations[this.animIndex].frameData[constants71[1]][animFrame];
                                                "".length();
                                                if (-" ".length() > "  ".length()) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // Return phase for the frameData path. A frameTick
                                            // that is neither zero nor constants71[0] runs neither
                                            // phase, and the entity does not move.
                                            if (isEqual(frameTick, constants71[0])) {
                                                if (isNonZero(animations[this.animIndex].kind) && isZero(borderVisible ? 1 : 0)
                                                        && isZero(attacking ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                                                    // The step is a fraction of the remaining gap, and
                                                    // integer division truncates toward zero (3 / 4 ==
                                                    // 0, -3 / 4 == 0). The entity stops moving once the
                                                    // gap drops below constants71[45]. Leaving this phase
                                                    // then depends on the constants71[18] arrival test
                                                    // being met by then. The step is skipped for
                                                    // animation kind zero or while borderVisible,
                                                    // attacking or active is set, but the arrival test
                                                    // still runs.
                                                    posX += (goalX - posX) / constants71[45];
                                                    posY += (homeY - posY) / constants71[45];
                                                }
                                                // Arriving within constants71[18] of home on both axes
                                                // hands over to state constants71[2] with the counters
                                                // cleared.
                                                if (isLess(MathUtil.abs(goalX - posX), constants71[18])
                                                        && isLess(MathUtil.abs(homeY - posY), constants71[18])) {
                                                    flags = constants71[2];
                                                    // This path also resets animFrame, so the next
                                                    // sequence starts at constants71[1]. The unblocked
                                                    // return at the end of this state leaves animFrame
                                                    // as it was.
                                                    animFrame = constants71[1];
                                                    frameTick = constants71[1];
                                                    pauseTicks = constants71[1];
                                                    "".length();
                                                    if ("  ".length() <= -" ".length()) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Path for entities that are not blocked, or whose animIndex
                                    // is at most constants71[20]. A frame is chosen from animIndex
                                    // on every tick, in either phase, and the attack phase may
                                    // overwrite it below.
                                    Entity self;
                                    int nextFrame;
                                    // First match wins. Indices constants71[19] and
                                    // constants71[20] take constants71[44], the next list also
                                    // takes constants71[44], and constants71[6] takes
                                    // constants71[46]. Each branch sets self to this.
                                    if (notEquals(this.animIndex, constants71[19]) && notEquals(this.animIndex, constants71[20])) {
                                        if (notEquals(this.animIndex, constants71[21]) && notEquals(this.animIndex, constants71[7])
                                                && notEquals(this.animIndex, constants71[5])) {
                                            if (isEqual(this.animIndex, constants71[6])) {
                                                self = this;
                                                nextFrame = constants71[46];
                                                "".length();
                                                if ("  ".length() != "  ".length()) {
                                                    return;
                                                }
                                            } else if (notEquals(this.animIndex, constants71[22])
                                                    && notEquals(this.animIndex, constants71[25])
                                                    && notEquals(this.animIndex, constants71[26])
                                                    && notEquals(this.animIndex, constants71[32])
                                                    && notEquals(this.animIndex, constants71[31])
                                                    && notEquals(this.animIndex, constants71[28])
                                                    && notEquals(this.animIndex, constants71[29])
                                                    && notEquals(this.animIndex, constants71[30])
                                                    && notEquals(this.animIndex, constants71[8])) {
                                                if (isEqual(this.animIndex, constants71[41])) {
                                                    self = this;
                                                    nextFrame = constants71[45];
                                                    "".length();
                                                    if (((0x2c ^ 0x18) & ~(0xba ^ 0x8e)) <= -" ".length()) {
                                                        return;
                                                    }
                                                } else if (notEquals(this.animIndex, constants71[40])
                                                        && notEquals(this.animIndex, constants71[4])
                                                        && notEquals(this.animIndex, constants71[6])
                                                        && notEquals(this.animIndex, constants71[21])
                                                        && notEquals(this.animIndex, constants71[5])
                                                        && notEquals(this.animIndex, constants71[42])) {
                                                    // Indices matched by no list blink. When animTick %
                                                    // constants71[45] is above constants71[0], they show
                                                    // constants71[13] for kind constants71[18] and
                                                    // constants71[1] for other kinds. On the remaining
                                                    // ticks they show constants71[0].
                                                    self = this;
                                                    int altFrame;
                                                    if (isGreater(GameScreen.animTick % constants71[45], constants71[0])) {
                                                        if (isEqual(animations[this.animIndex].kind, constants71[18])) {
                                                            altFrame = constants71[13];
                                                            "".length();
                                                            if (((0x1e ^ 0x48) & ~(0xe ^ 0x58)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            altFrame = constants71[1];
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        altFrame = constants71[0];
                                                    }
                                                    nextFrame = altFrame;
                                                    "".length();
                                                    if ("   ".length() != "   ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Indices in this last list that no earlier test
                                                    // caught, such as constants71[4], constants71[40]
                                                    // and constants71[42], animate through attackFrame
                                                    // on the global animTick.
                                                    self = this;
                                                    nextFrame = attackFrame(GameScreen.animTick);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants71[13];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants71[44];
                                            "".length();
                                            if (-(0xb1 ^ 0xb5) >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants71[44];
                                    }
                                    self.frameIndex = nextFrame;
                                    // Attack phase for this path. It recomputes the target, may
                                    // pick an attack frame near it, steps toward it, tests the
                                    // leash and the hit, and finally turns to face the target.
                                    if (isZero(frameTick)) {
                                        int targetX = constants71[1];
                                        int targetY = constants71[1];
                                        if (isZero(animIndex2)) {
                                            targetX = owner.posX;
                                            targetY = owner.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(animIndex2, constants71[0])) {
                                            targetX = aimPoint.code;
                                            targetY = aimPoint.level;
                                        }
                                        // Both comparisons use the horizontal gap. The frame is
                                        // picked when |targetX - posX| is below the larger of
                                        // constants71[47] and constants71[18], or when the kind is
                                        // zero. targetY plays no part in this test.
                                        if (!isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[47])
                                                || !isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[18])
                                                || isZero(animations[this.animIndex].kind)) {
                                            Entity chosen;
                                            int frame;
                                            // Through this label, the attack-frame and image-count
                                            // branches skip the shared constants71[13] assignment.
                                            // Every path into the assignment after the block must
                                            // set both chosen and frame.
                                            pickFrame: {
                                                // Indices constants71[4], constants71[21],
                                                // constants71[7] and constants71[5] take
                                                // constants71[44] from the else branch of this test.
                                                if (notEquals(this.animIndex, constants71[4])
                                                        && notEquals(this.animIndex, constants71[21])
                                                        && notEquals(this.animIndex, constants71[7])
                                                        && notEquals(this.animIndex, constants71[5])) {
                                                    if (isEqual(this.animIndex, constants71[6])) {
                                                        chosen = this;
                                                        frame = constants71[46];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEquals(this.animIndex, constants71[22])
                                                                && notEquals(this.animIndex, constants71[25])
                                                                && notEquals(this.animIndex, constants71[26])
                                                                && notEquals(this.animIndex, constants71[32])
                                                                && notEquals(this.animIndex, constants71[31])
                                                                && notEquals(this.animIndex, constants71[8])) {
                                                            // Listed indices take attackFrame's value and jump
                                                            // out of the block, so the shared assignment after
                                                            // it does not replace that frame.
                                                            if (!notEquals(this.animIndex, constants71[40])
                                                                    || !notEquals(this.animIndex, constants71[4])
                                                                    || !notEquals(this.animIndex, constants71[5])
                                                                    || isEqual(this.animIndex, constants71[42])) {
                                                                chosen = this;
                                                                frame = attackFrame(GameScreen.animTick);
                                                                "".length();
                                                                if ("  ".length() > "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            // An index outside both lists takes constants71[13],
                                                            // unless the image-count test below gives it
                                                            // constants71[1].
                                                            chosen = this;
                                                            // An animation with exactly constants71[13] images
                                                            // gets frame constants71[1] instead of constants71[13].
                                                            if (isEqual(animations[this.animIndex].images.length, constants71[13])) {
                                                                frame = constants71[1];
                                                                "".length();
                                                                if (((0x1c ^ 0x12) & ~(0x32 ^ 0x3c)) == (0x40 ^ 0x44)) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            // Indices in the exclusion list go straight to the
                                                            // shared assignment and take constants71[13],
                                                            // whatever their image count.
                                                            chosen = this;
                                                        }
                                                        frame = constants71[13];
                                                        "".length();
                                                        if ("   ".length() <= -" ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    chosen = this;
                                                    frame = constants71[44];
                                                }
                                            }
                                            chosen.frameIndex = frame;
                                        }
                                        // The same x-only form as above, this time against the
                                        // larger of constants71[51] and constants71[43], or kind
                                        // zero. It needs blocked set, and it sets constants71[1]
                                        // or constants71[13] according to the image count.
                                        if (isNonZero(blocked ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[51])
                                                || !isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[43])
                                                || isZero(animations[this.animIndex].kind))) {
                                            int frame;
                                            if (isEqual(animations[this.animIndex].images.length, constants71[13])) {
                                                frame = constants71[1];
                                                "".length();
                                                if (((18 + 137 - 77 + 108 ^ 49 + 145 - 175 + 129)
                                                        & (0x2e ^ 0x29 ^ (0x16 ^ 0x3f) ^ -" ".length())) == " ".length()) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants71[13];
                                            }
                                            frameIndex = frame;
                                        }
                                        // A blocked attacker advances animFrame every tick here,
                                        // unlike every constants71[2] ticks on the other blocked
                                        // path. frameData is not null-tested here, and this path
                                        // only sees animIndex at most constants71[20].
                                        if (isNonZero(blocked ? 1 : 0)) {
                                            animFrame += constants71[0];
                                            // The far row is used when the target is far on both
                                            // axes, the near row otherwise. Running off a row here
                                            // only wraps animFrame; unlike the frameData path
                                            // above, it does not end the attack phase.
                                            if (isGreaterOrEqual(MathUtil.abs(targetX - posX), constants71[51])
                                                    && isGreaterOrEqual(MathUtil.abs(targetY - posY), constants71[43])) {
                                                if (isGreaterOrEqual(animFrame, animations[this.animIndex].frameData[constants71[0]].length)) {
                                                    animFrame = constants71[1];
                                                }
                                                frameIndex = animations[this.animIndex].frameData[constants71[0]][animFrame];
                                                "".length();
                                                if ("   ".length() <= "  ".length()) {
                                                    return;
                                                }
                                            } else {
                                                if (isGreaterOrEqual(animFrame, animations[this.animIndex].frameData[constants71[1]].length)) {
                                                    animFrame = constants71[1];
                                                }
                                                frameIndex = animations[this.animIndex].frameData[constants71[1]][animFrame];
                                            }
                                        }
                                        // Frames constants71[13], constants71[44] and
                                        // constants71[46] end the attack. For an unblocked entity
                                        // with animIndex constants71[6], the chain above always
                                        // gives constants71[46], so its attack phase ends on its
                                        // first tick. The hit test below then fires on that same
                                        // tick through its frameTick condition.
                                        if (!notEquals(frameIndex, constants71[13]) || !notEquals(frameIndex, constants71[44])
                                                || isEqual(frameIndex, constants71[46])) {
                                            frameTick = constants71[0];
                                        }
                                        // The forward lunge, like the return movement, needs
                                        // attacking and active both clear.
                                        if (isNonZero(animations[this.animIndex].kind) && isZero(borderVisible ? 1 : 0)
                                                && isZero(attacking ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                                            // The step is the remaining gap divided by
                                            // constants71[13], truncated toward zero. Once the gap
                                            // is smaller than that divisor, the step is zero and
                                            // the lunge stalls. The hit then depends on the
                                            // distance tests, the pauseTicks limit or a listed end
                                            // frame.
                                            posX += (targetX - posX) / constants71[13];
                                        }
                                        // The leash works on both sides of goalX. For example,
                                        // with goalX 200 and range 40, a posX of 241 or 159 ends
                                        // the attack phase, while 240 and 160 do not.
                                        if (isGreater(posX, goalX + animations[this.animIndex].range)) {
                                            frameTick = constants71[0];
                                        }
                                        if (isLess(posX, goalX - animations[this.animIndex].range)) {
                                            frameTick = constants71[0];
                                        }
                                        // Vertical approach applies only to animation kinds
                                        // constants71[45] and constants71[18]. Each tick it moves
                                        // 1/constants71[52] of the gap, truncated toward zero.
                                        if ((!notEquals(animations[this.animIndex].kind, constants71[45])
                                                || isEqual(animations[this.animIndex].kind, constants71[18]))
                                                && isZero(borderVisible ? 1 : 0)) {
                                            posY += (targetY - posY) / constants71[52];
                                        }
                                        // pauseTicks is cleared when the return phase reaches
                                        // home, so it counts attack ticks since the last arrival.
                                        // Once it passes constants71[54], the hit test below fires
                                        // whatever the distance.
                                        pauseTicks += constants71[0];
                                        // && binds tighter than ||, so the hit fires on any one of
                                        // these. The first is blocked with the target under
                                        // constants71[51] horizontally and under constants71[53]
                                        // vertically. The second is the target under constants71[54]
                                        // on both axes. The third is pauseTicks past
                                        // constants71[54]. The fourth is frameTick already at
                                        // constants71[0]. The last is, for attack types
                                        // constants71[55] and constants71[56] only, animFrame equal to
                                        // the near-row length minus constants71[2]. The null tests
                                        // in that last group short-circuit, so a null frameData
                                        // there does not throw.
                                        if (isNonZero(blocked ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants71[51])
                                                && !isGreaterOrEqual(MathUtil.abs(targetY - posY), constants71[53]) || isLess(MathUtil.abs(targetX
                                                - posX), constants71[54]) && !isGreaterOrEqual(MathUtil.abs(targetY - posY), constants71[54])
                                                || !isAtMost(pauseTicks, constants71[54]) || !notEquals(frameTick, constants71[0])
                                                || isNotNull(animations) && isNotNull(animations[this.animIndex].frameData)
                                                && isEqual(animFrame, animations[this.animIndex].frameData[constants71[1]].length - constants71[2])
                                                && (!notEquals(currentTileset().attackType, constants71[55])
                                                || isEqual(currentTileset().attackType, constants71[56]))) {
                                            // Every hit ends the attack. From the next tick on,
                                            // the return phase runs.
                                            frameTick = constants71[0];
                                            // The hit's effect depends on animIndex2. Zero strikes
                                            // the owner, constants71[0] acts on aimPoint, and any
                                            // other value sets frameTick and nothing more.
                                            if (isZero(animIndex2)) {
                                                // Melee form: blocked, below constants71[51]
                                                // horizontally and below constants71[53] vertically.
                                                // These are the first hit condition's bounds, so for
                                                // animIndex2 zero a blocked close hit always arrives
                                                // here.
                                                if (isNonZero(blocked ? 1 : 0)
                                                        && isLess(MathUtil.abs(targetX - posX), constants71[51])
                                                        && isLess(MathUtil.abs(targetY - posY), constants71[53])) {
                                                    // Damage is dealt before any effect spawns.
                                                    // gridVisible is cleared straight after, so the
                                                    // pending-damage step at the top of the next tick
                                                    // does not deal it again.
                                                    owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                    gridVisible = constants71[1] != 0;
                                                    // The first match on the tileset's attackType
                                                    // chooses the effects. A type that matches nothing
                                                    // spawns no effect, but the damage above has already
                                                    // been dealt. currentTileset() is called again for
                                                    // each comparison.
                                                    if (isEqual(currentTileset().attackType, constants71[20])) {
                                                        // The effect's direction follows the owner's side:
                                                        // spawnAt when the owner is to the right,
                                                        // spawnFacing with (byte) constants71[3] otherwise.
                                                        if (isGreater(owner.posX, posX)) {
                                                            TimedEffect.spawnAt(constants71[57], posX, posY, constants71[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            TimedEffect.spawnFacing(constants71[57], posX, posY, constants71[0],
                                                                    (byte) constants71[3]);
                                                            "".length();
                                                            if (-(0xe0 ^ 0x9a ^ 101 + 50 - 39 + 15) >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[19])) {
                                                        if (isGreater(owner.posX, posX)) {
                                                            TimedEffect.spawnAt(constants71[58], posX, posY, constants71[0]);
                                                            "".length();
                                                            if (-"  ".length() >= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            TimedEffect.spawnFacing(constants71[58], posX, posY, constants71[0],
                                                                    (byte) constants71[3]);
                                                            "".length();
                                                            if ("  ".length()
                                                                    >= (129 + 88 - 214 + 154 ^ 89 + 28 - 86 + 122)) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[59])) {
                                                        // Type constants71[59] puts one effect on the owner,
                                                        // with no side test.
                                                        TimedEffect.spawnOn(constants71[60], owner, constants71[13]);
                                                        "".length();
                                                        if (((0x57 ^ 0x17 ^ (0x4d ^ 0x3a))
                                                                & (0x98 ^ 0xa9 ^ (0x97 ^ 0x91) ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[61])) {
                                                        if (isSameRef(owner, Player.getInstance())) {
                                                            // For type constants71[61], shakeActive is set only
                                                            // when the owner is the player instance, but
                                                            // shakeFrame is reset either way. The other shaking
                                                            // types set both only inside the player test.
                                                            World.shakeActive = constants71[0];
                                                        }
                                                        World.shakeFrame = constants71[1];
                                                        // These ground effects sit at this entity's homeY
                                                        // plus GameState.groundOffset, not at the owner's
                                                        // posY. They spread to owner.posX ± constants71[63].
                                                        TimedEffect.spawnAt(constants71[62], owner.posX, homeY + GameState.groundOffset, constants71[2]);
                                                        TimedEffect.spawnAt(constants71[62], owner.posX - constants71[63], homeY + GameState.groundOffset,
                                                                constants71[2]);
                                                        TimedEffect.spawnAt(constants71[62], owner.posX + constants71[63], homeY + GameState.groundOffset,
                                                                constants71[2]);
                                                        "".length();
                                                        if ("  ".length() == (0xe5 ^ 0x94 ^ (0x7c ^ 9))) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[64])) {
                                                        if (isSameRef(owner, Player.getInstance())) {
                                                            World.shakeActive = constants71[0];
                                                            World.shakeFrame = constants71[1];
                                                        }
                                                        // Type constants71[64] picks one of two effect ids
                                                        // by side instead of using spawnFacing. It then
                                                        // places three effects across the owner.
                                                        if (isGreater(owner.posX, posX)) {
                                                            TimedEffect.spawnAt(constants71[65], posX,
                                                                    posY - offsetY / constants71[2] + constants71[18], constants71[0]);
                                                            "".length();
                                                            if ("  ".length() > "   ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            TimedEffect.spawnAt(constants71[66], posX,
                                                                    posY - offsetY / constants71[2] + constants71[18], constants71[0]);
                                                        }
                                                        // These three effects sit at owner.posX and at
                                                        // owner.posX plus and minus constants71[63]. Their y
                                                        // is owner.posY minus owner.height / constants71[2],
                                                        // truncated toward zero.
                                                        TimedEffect.spawnAt(constants71[67], owner.posX, owner.posY - owner.height / constants71[2],
                                                                constants71[2]);
                                                        TimedEffect.spawnAt(constants71[67], owner.posX - constants71[63],
                                                                owner.posY - owner.height / constants71[2], constants71[2]);
                                                        TimedEffect.spawnAt(constants71[67], owner.posX + constants71[63],
                                                                owner.posY - owner.height / constants71[2], constants71[2]);
                                                        "".length();
                                                        if (((0x79 ^ 0x45) & ~(0x23 ^ 0x1f)) < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[68])) {
                                                        if (isGreater(owner.posX, posX)) {
                                                            // barWidth / constants71[2] shifts the effect toward
                                                            // the owner's side. The y offset subtracts offsetY /
                                                            // constants71[2], truncated toward zero.
                                                            TimedEffect.spawnAt(constants71[69], posX + barWidth / constants71[2],
                                                                    posY - offsetY / constants71[2] - constants71[18], constants71[0]);
                                                            "".length();
                                                            if ("  ".length() < ((199 + 143 - 179 + 80
                                                                    ^ 155 + 38 - 24 + 20) & (23 + 202 - 13 + 22
                                                                    ^ 91 + 108 - 83 + 48 ^ -" ".length()))) {
                                                                return;
                                                            }
                                                        } else {
                                                            TimedEffect.spawnFacing(constants71[69], posX - barWidth / constants71[2],
                                                                    posY - offsetY / constants71[2] - constants71[18], constants71[0],
                                                                    (byte) constants71[3]);
                                                        }
                                                        // After the side effect, type constants71[68] also
                                                        // puts constants71[70] on the owner.
                                                        TimedEffect.spawnOn(constants71[70], owner, constants71[2]);
                                                        "".length();
                                                        if (-" ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentTileset().attackType, constants71[71])) {
                                                        // Type constants71[71] shakes for the player and
                                                        // puts constants71[72] on the owner.
                                                        if (isSameRef(owner, Player.getInstance())) {
                                                            World.shakeActive = constants71[0];
                                                            World.shakeFrame = constants71[1];
                                                        }
                                                        TimedEffect.spawnOn(constants71[72], owner, constants71[2]);
                                                        "".length();
                                                        if ("  ".length() <= " ".length()) {
                                                            return;
                                                        }
                                                    } else if (notEquals(currentTileset().attackType, constants71[73])
                                                            && notEquals(currentTileset().attackType, constants71[74])) {
                                                        if (notEquals(currentTileset().attackType, constants71[75])
                                                                && notEquals(currentTileset().attackType, constants71[76])) {
                                                            if (notEquals(currentTileset().attackType, constants71[77])
                                                                    && notEquals(currentTileset().attackType, constants71[78])) {
                                                                // Type constants71[79] places a side effect offset
                                                                // by half of barWidth and lifted by constants71[18].
                                                                // It also puts constants71[72] on the owner.
                                                                if (isEqual(currentTileset().attackType, constants71[79])) {
                                                                    if (isGreater(owner.posX, posX)) {
                                                                        TimedEffect.spawnAt(constants71[80], posX + barWidth / constants71[2],
                                                                                posY - constants71[18], constants71[0]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        TimedEffect.spawnFacing(constants71[80], posX - barWidth / constants71[2],
                                                                                posY - constants71[18], constants71[0],
                                                                                (byte) constants71[3]);
                                                                    }
                                                                    TimedEffect.spawnOn(constants71[72], owner, constants71[0]);
                                                                    "".length();
                                                                    if ((0x4d ^ 0x49) <= " ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (notEquals(currentTileset().attackType, constants71[81])
                                                                        && notEquals(currentTileset().attackType, constants71[82])) {
                                                                    // Each type in this run spawns one effect id at
                                                                    // posY, offset toward the owner's side by half of
                                                                    // barWidth. For the left side it uses spawnFacing
                                                                    // with constants71[3]. Types constants71[89] and
                                                                    // constants71[92] add a second effect at the owner.
                                                                    if (isEqual(currentTileset().attackType, constants71[56])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[83], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[83], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[55])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[58], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[58], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if ((0x55 ^ 4 ^ (0x17 ^ 0x43)) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[84])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[85], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if (((0x30 ^ 0x73) & ~(0x83 ^ 0xc0)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[85], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[86])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[77], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if ("  ".length() > "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[77], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if (" ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[87])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[57], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if (-"  ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[57], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[88])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[77], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            "".length();
                                                                            if (-" ".length()
                                                                                    > ((0x45 ^ 0x66) & ~(0x4e ^ 0x6d))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[77], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            "".length();
                                                                            if (-"   ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[89])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[90], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            // This second effect, at the owner's position,
                                                                            // receives constants71[0] on this side and
                                                                            // constants71[3] on the other, both through spawnAt.
                                                                            TimedEffect.spawnAt(constants71[91], owner.posX, owner.posY, constants71[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[90], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            TimedEffect.spawnAt(constants71[91], owner.posX, owner.posY, constants71[3]);
                                                                            "".length();
                                                                            if ("  ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentTileset().attackType, constants71[92])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            TimedEffect.spawnAt(constants71[90], posX + barWidth / constants71[2], posY,
                                                                                    constants71[0]);
                                                                            TimedEffect.spawnAt(constants71[31], owner.posX, owner.posY, constants71[0]);
                                                                            "".length();
                                                                            if (" ".length() == (0xa6 ^ 0xa2)) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            TimedEffect.spawnFacing(constants71[90], posX - barWidth / constants71[2], posY,
                                                                                    constants71[0], (byte) constants71[3]);
                                                                            TimedEffect.spawnAt(constants71[31], owner.posX, owner.posY, constants71[3]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(owner.posX, posX)) {
                                                                        TimedEffect.spawnAt(constants71[83], posX + barWidth / constants71[2], posY,
                                                                                constants71[0]);
                                                                        "".length();
                                                                        if (-" ".length() > 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        TimedEffect.spawnFacing(constants71[83], posX - barWidth / constants71[2], posY,
                                                                                constants71[0], (byte) constants71[3]);
                                                                    }
                                                                    TimedEffect.spawnOn(constants71[70], owner, constants71[0]);
                                                                    "".length();
                                                                    if (" ".length() == 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Types constants71[77] and constants71[78] shake
                                                                // for the player and put an effect on the owner.
                                                                // They add four more around it: two at owner.posX
                                                                // plus and minus constants71[63] with y reduced by
                                                                // constants71[63], and two level with the owner at
                                                                // plus and minus constants71[52].
                                                                if (isSameRef(owner, Player.getInstance())) {
                                                                    World.shakeActive = constants71[0];
                                                                    World.shakeFrame = constants71[1];
                                                                }
                                                                TimedEffect.spawnOn(constants71[93], owner, constants71[2]);
                                                                TimedEffect.spawnAt(constants71[94], owner.posX - constants71[63],
                                                                        owner.posY - constants71[63], constants71[0]);
                                                                TimedEffect.spawnAt(constants71[94], owner.posX + constants71[63],
                                                                        owner.posY - constants71[63], constants71[0]);
                                                                TimedEffect.spawnAt(constants71[94], owner.posX - constants71[52], owner.posY,
                                                                        constants71[2]);
                                                                TimedEffect.spawnAt(constants71[94], owner.posX + constants71[52], owner.posY,
                                                                        constants71[2]);
                                                                "".length();
                                                                if (((0x62 ^ 0x2a) & ~(0x6e ^ 0x26))
                                                                        != ((0xa8 ^ 0x8b) & ~(0x7e ^ 0x5d))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types constants71[75] and constants71[76] place
                                                            // the side effect first, then the rest below.
                                                            if (isGreater(owner.posX, posX)) {
                                                                TimedEffect.spawnAt(constants71[58], posX + barWidth / constants71[2], posY,
                                                                        constants71[0]);
                                                                "".length();
                                                                if ("   ".length() <= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                TimedEffect.spawnFacing(constants71[58], posX - barWidth / constants71[2], posY,
                                                                        constants71[0], (byte) constants71[3]);
                                                            }
                                                            // facing is updated only after this hit code runs,
                                                            // so this effect gets the facing from the previous
                                                            // tick.
                                                            TimedEffect.spawnFacing(constants71[95], posX, posY, constants71[0], (byte) facing);
                                                            TimedEffect.spawnOn(constants71[72], owner, constants71[0]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Types constants71[73] and constants71[74] spawn
                                                        // the same set as constants71[77] and
                                                        // constants71[78] above.
                                                        if (isSameRef(owner, Player.getInstance())) {
                                                            World.shakeActive = constants71[0];
                                                            World.shakeFrame = constants71[1];
                                                        }
                                                        TimedEffect.spawnOn(constants71[93], owner, constants71[2]);
                                                        TimedEffect.spawnAt(constants71[94], owner.posX - constants71[63], owner.posY - constants71[63],
                                                                constants71[0]);
                                                        TimedEffect.spawnAt(constants71[94], owner.posX + constants71[63], owner.posY - constants71[63],
                                                                constants71[0]);
                                                        TimedEffect.spawnAt(constants71[94], owner.posX - constants71[52], owner.posY, constants71[2]);
                                                        TimedEffect.spawnAt(constants71[94], owner.posX + constants71[52], owner.posY, constants71[2]);
                                                        "".length();
                                                        if (-" ".length() > "   ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants71[47])
                                                        || isGreaterOrEqual(MathUtil.abs(targetY - posY), constants71[53])) {
                                                    // Ranged form: the target is at least
                                                    // constants71[47] away horizontally or at least
                                                    // constants71[53] away vertically. Unlike the melee
                                                    // form, damage here is dealt per type or left to a
                                                    // launched Missile. Unblocked entities always launch
                                                    // a Missile that carries altIconType.
                                                    if (isNonZero(blocked ? 1 : 0)) {
                                                        // Types constants71[20] and constants71[19] put an
                                                        // effect at the owner's position and make no
                                                        // showDamage call here.
                                                        if (isEqual(currentTileset().attackType, constants71[20])) {
                                                            if (isGreater(owner.posX, posX)) {
                                                                TimedEffect.spawnAt(constants71[24], owner.posX, owner.posY, constants71[0]);
                                                                "".length();
                                                                if ("   ".length() <= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                TimedEffect.spawnFacing(constants71[24], owner.posX, owner.posY, constants71[0],
                                                                        (byte) constants71[3]);
                                                                "".length();
                                                                if ((0x3c ^ 0x39) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(currentTileset().attackType, constants71[19])) {
                                                            if (isGreater(owner.posX, posX)) {
                                                                TimedEffect.spawnAt(constants71[5], owner.posX, owner.posY, constants71[0]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                TimedEffect.spawnFacing(constants71[5], owner.posX, owner.posY, constants71[0],
                                                                        (byte) constants71[3]);
                                                                "".length();
                                                                if (" ".length() == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEquals(currentTileset().attackType, constants71[59])
                                                                && notEquals(currentTileset().attackType, constants71[61])) {
                                                            // Types constants71[64] and constants71[68] put one
                                                            // effect on the owner, clear gridVisible and deal
                                                            // damage at once. Type constants71[68] also shakes
                                                            // for the player.
                                                            if (isEqual(currentTileset().attackType, constants71[64])) {
                                                                TimedEffect.spawnOn(constants71[96], owner, constants71[2]);
                                                                gridVisible = constants71[1] != 0;
                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentTileset().attackType, constants71[68])) {
                                                                if (isSameRef(owner, Player.getInstance())) {
                                                                    World.shakeActive = constants71[0];
                                                                    World.shakeFrame = constants71[1];
                                                                }
                                                                TimedEffect.spawnOn(constants71[97], owner, constants71[2]);
                                                                gridVisible = constants71[1] != 0;
                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentTileset().attackType, constants71[71])) {
                                                                // Attack types that launch a Missile leave the
                                                                // damage to it, and no showDamage runs here. When
                                                                // facing equals constants71[0], (facing -
                                                                // constants71[0]) is zero and the missile starts at
                                                                // posX.
                                                                Missile.launch(posX + (facing - constants71[0]) * constants71[98],
                                                                        posY - constants71[98], blocked, iconType, currentTileset().attackType, centerX, centerY, owner);
                                                                "".length();
                                                                if (-"  ".length() > 0) {
                                                                    return;
                                                                }
                                                            } else if (notEquals(currentTileset().attackType, constants71[73])
                                                                    && notEquals(currentTileset().attackType, constants71[74])) {
                                                                if (notEquals(currentTileset().attackType, constants71[75])
                                                                        && notEquals(currentTileset().attackType, constants71[76])) {
                                                                    if (notEquals(currentTileset().attackType, constants71[77])
                                                                            && notEquals(currentTileset().attackType, constants71[78])) {
                                                                        // Type constants71[79] puts constants71[99] on the
                                                                        // owner and deals damage at once.
                                                                        if (isEqual(currentTileset().attackType, constants71[79])) {
                                                                            TimedEffect.spawnOn(constants71[99], owner, constants71[2]);
                                                                            gridVisible = constants71[1] != 0;
                                                                            owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                            "".length();
                                                                            if (((0x17 ^ 0x28) & ~(0x59 ^ 0x66))
                                                                                    >= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (notEquals(currentTileset().attackType, constants71[81])
                                                                                && notEquals(currentTileset().attackType, constants71[82])) {
                                                                            // Each type in this run places one effect id at
                                                                            // owner.posX plus and minus constants71[18] and one
                                                                            // on the owner, then deals damage. Types
                                                                            // constants71[89] and constants71[92] add a second
                                                                            // effect on the owner. A type that matches none of
                                                                            // them deals no damage here.
                                                                            if (isEqual(currentTileset().attackType, constants71[56])) {
                                                                                TimedEffect.spawnAt(constants71[93], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[93], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[93], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if ("   ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[55])) {
                                                                                TimedEffect.spawnAt(constants71[100], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[100], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[100], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[84])) {
                                                                                TimedEffect.spawnAt(constants71[57], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[57], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[57], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if (-"  ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[86])) {
                                                                                TimedEffect.spawnAt(constants71[85], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[85], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[85], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if ("   ".length()
                                                                                        < ((0x3c ^ 0x73) & ~(0x5f ^ 0x10))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[87])) {
                                                                                TimedEffect.spawnAt(constants71[77], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[77], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[77], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if ("   ".length() >= (0x26 ^ 0x22)) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[88])) {
                                                                                TimedEffect.spawnAt(constants71[58], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[58], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[58], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if (-" ".length() >= " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[89])) {
                                                                                TimedEffect.spawnAt(constants71[101], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[101], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[101], owner, constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[91], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if (((0x97 ^ 0xbf) & ~(0x88 ^ 0xa0)) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentTileset().attackType, constants71[92])) {
                                                                                TimedEffect.spawnAt(constants71[102], owner.posX + constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnAt(constants71[102], owner.posX - constants71[18], owner.posY,
                                                                                        constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[102], owner, constants71[0]);
                                                                                TimedEffect.spawnOn(constants71[31], owner, constants71[0]);
                                                                                gridVisible = constants71[1] != 0;
                                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                                "".length();
                                                                                if ((0x17 ^ 0x3b ^ (0x2d ^ 4)) == 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Types constants71[81] and constants71[82] put
                                                                            // constants71[103] on the owner and deal damage at
                                                                            // once.
                                                                            TimedEffect.spawnOn(constants71[103], owner, constants71[0]);
                                                                            gridVisible = constants71[1] != 0;
                                                                            owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                            "".length();
                                                                            if (((0x92 ^ 0xa6 ^ (0x55 ^ 0x27)) & (0x28 ^ 0xb
                                                                                    ^ (0xe4 ^ 0x81) ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Types constants71[77] and constants71[78] launch a
                                                                        // Missile from posY - constants71[52], offset in x
                                                                        // by (facing - constants71[0]) * constants71[53]. No
                                                                        // showDamage runs here.
                                                                        Missile.launch(posX + (facing - constants71[0]) * constants71[53],
                                                                                posY - constants71[52], blocked, iconType, currentTileset().attackType,
                                                                                centerX, centerY, owner);
                                                                        "".length();
                                                                        if ("  ".length() <= 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Types constants71[75] and constants71[76] shake
                                                                    // for the player, put constants71[104] on the owner
                                                                    // and deal damage at once.
                                                                    if (isSameRef(owner, Player.getInstance())) {
                                                                        World.shakeActive = constants71[0];
                                                                        World.shakeFrame = constants71[1];
                                                                    }
                                                                    TimedEffect.spawnOn(constants71[104], owner, constants71[0]);
                                                                    gridVisible = constants71[1] != 0;
                                                                    owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                    "".length();
                                                                    if ("  ".length() < "  ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Types constants71[73] and constants71[74] shake
                                                                // for the player. They put one effect on the owner
                                                                // and two at owner.posX plus and minus
                                                                // constants71[52], then deal damage.
                                                                if (isSameRef(owner, Player.getInstance())) {
                                                                    World.shakeActive = constants71[0];
                                                                    World.shakeFrame = constants71[1];
                                                                }
                                                                TimedEffect.spawnOn(constants71[105], owner, constants71[2]);
                                                                TimedEffect.spawnAt(constants71[106], owner.posX - constants71[52], owner.posY,
                                                                        constants71[2]);
                                                                TimedEffect.spawnAt(constants71[106], owner.posX + constants71[52], owner.posY,
                                                                        constants71[2]);
                                                                gridVisible = constants71[1] != 0;
                                                                owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                                "".length();
                                                                if ("   ".length() < "   ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types constants71[59] and constants71[61] launch a
                                                            // Missile with the same offsets as constants71[77]
                                                            // and constants71[78].
                                                            Missile.launch(posX + (facing - constants71[0]) * constants71[53],
                                                                    posY - constants71[52], blocked, iconType, currentTileset().attackType, centerX, centerY, owner);
                                                            "".length();
                                                            if (" ".length() == ((0xfd ^ 0x98 ^ (0x2e ^ 0x52))
                                                                    & ("  ".length() ^ (0xa6 ^ 0xbd) ^ -" ".length()))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Unblocked ranged hit. The y offset is facing *
                                                        // constants71[43], so the two facing values start
                                                        // the missile at different heights. attackType is
                                                        // passed through but does not choose the path.
                                                        Missile.launch(posX - constants71[18], posY + facing * constants71[43], blocked, altIconType,
                                                                currentTileset().attackType, centerX, centerY, owner);
                                                    }
                                                    // Cleared after every ranged branch, including those
                                                    // that already cleared it and those that left damage
                                                    // to a Missile.
                                                    gridVisible = constants71[1] != 0;
                                                    "".length();
                                                    if (((0x21 ^ 0x68 ^ (0x74 ^ 8))
                                                            & (0xe4 ^ 0x8c ^ (0xf8 ^ 0xa5) ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // Reached when the target is within constants71[47]
                                                    // horizontally and below constants71[53] vertically,
                                                    // and the entity is either not blocked or blocked
                                                    // but at least constants71[51] away horizontally.
                                                    // Damage is dealt at once, with no effect.
                                                    owner.showDamage(centerX, centerY, blocked, currentTileset().attackType);
                                                    "".length();
                                                    if ("  ".length() < " ".length()) {
                                                        return;
                                                    }
                                                    gridVisible = constants71[1] != 0;
                                                }
                                            } else if (isEqual(animIndex2, constants71[0])) {
                                                // Reaching aimPoint marks it enabled instead of
                                                // firing. From farther away a missile is aimed at
                                                // it, starting constants71[52] higher when blocked.
                                                if (isLess(MathUtil.abs(targetX - posX), constants71[47])
                                                        && isLess(MathUtil.abs(targetY - posY), constants71[53])) {
                                                    // The hit has already set frameTick to
                                                    // constants71[0], so after marking aimPoint the
                                                    // entity heads home.
                                                    aimPoint.enabled = constants71[0] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isNonZero(blocked ? 1 : 0)) {
                                                    Missile.launchAt(posX - constants71[18], posY + facing * constants71[43] - constants71[52],
                                                            aimPoint);
                                                    "".length();
                                                    if ("   ".length() <= ((4 ^ 0x14 ^ (0x96 ^ 0xa2))
                                                            & (129 + 18 - -15 + 9 ^ 21 + 14 - -57 + 51 ^ -" ".length()))) {
                                                        return;
                                                    }
                                                } else {
                                                    Missile.launchAt(posX - constants71[18], posY + facing * constants71[43], aimPoint);
                                                }
                                                // Cleared for all three aimPoint outcomes: marking
                                                // it, or launching from either height.
                                                gridVisible = constants71[1] != 0;
                                            }
                                        }
                                        // Facing is set after the hit code on every attack-phase
                                        // tick, so effects spawned this tick used the previous
                                        // value. Equal x positions give constants71[3].
                                        int newFacing;
                                        if (isLess(posX, targetX)) {
                                            newFacing = constants71[0];
                                            "".length();
                                            if ((98 + 25 - 69 + 87 ^ 111 + 123 - 121 + 24) <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants71[3];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if (-" ".length() != -" ".length()) {
                                            return;
                                        }
                                        // Leaves the state switch. The return-phase block below
                                        // runs on a later tick, once frameTick holds
                                        // constants71[0].
                                        break;
                                    }
                                    // Return phase for this path. Movement and arrival follow the
                                    // same rules as the frameData path, except that animFrame
                                    // keeps its value.
                                    if (isEqual(frameTick, constants71[0])) {
                                        if (isNonZero(animations[this.animIndex].kind) && isZero(borderVisible ? 1 : 0)
                                                && isZero(attacking ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                                            posX += (goalX - posX) / constants71[45];
                                            posY += (homeY - posY) / constants71[45];
                                        }
                                        if (isLess(MathUtil.abs(goalX - posX), constants71[18])
                                                && isLess(MathUtil.abs(homeY - posY), constants71[18])) {
                                            flags = constants71[2];
                                            frameTick = constants71[1];
                                            pauseTicks = constants71[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // When dataShort is zero or above, performAction handles the whole
                                // step.
                                performAction();
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                                break;
                            }
                            // Reached when leader or destination is set; followLeader handles the
                            // step.
                            followLeader();
                            "".length();
                            if ((0xb9 ^ 0xb5 ^ (0xcc ^ 0xc5)) <= 0) {
                                return;
                            }
                            break;
                        }
                    case 4:
                        // State 4 holds frame constants71[1] and counts ticks. With divisor d, the
                        // sequenceId spread lies between -(d-1) and d-1, so sequenceIds 3 and 3 +
                        // d wait equally long.
                        scrollOffset = constants71[1];
                        frameIndex = constants71[1];
                        frameTick += constants71[0];
                        // The hold time is constants71[63] plus a per-entity spread from sequenceId
                        // % constants71[18], which is negative for a negative sequenceId. When it
                        // expires, the entity moves up by constants71[2] and enters state
                        // constants71[18].
                        if (isGreater(frameTick, constants71[63] + sequenceId % constants71[18])) {
                            posY -= constants71[2];
                            flags = constants71[18];
                            frameTick = constants71[1];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        }
                        break;
                    // State 5 advances the data sequence every constants71[45] ticks while
                    // blocked, and then calls moveAlongPath on every tick.
                    case 5:
                        {
                            advance: {
                                try {
                                    // Both conditions must hold. An unblocked entity keeps
                                    // animFrame where it is.
                                    if (isZero(GameScreen.animTick % constants71[45]) && isNonZero(blocked ? 1 : 0)) {
                                        animFrame += constants71[0];
                                        // This wrap triggers when animFrame passes the data length
                                        // minus constants71[0].
                                        if (isGreater(animFrame, animations[this.animIndex].data.length - constants71[0])) {
                                            animFrame = constants71[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    "".length();
                                    // Any Exception from the lines above, such as a null data
                                    // array, is caught here. The increment has already run by
                                    // then, so animFrame stays advanced but unwrapped, and
                                    // moveAlongPath still runs.
                                    break advance;
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            scrollOffset = constants71[1];
                            // Runs on every state 5 tick, after the sequence step, whether or not
                            // that step threw.
                            moveAlongPath();
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                            break;
                        }
                    // State 6 falls like state 1 but has no drift and no bounds test, and it lands
                    // on homeY.
                    case 6:
                        scrollOffset = constants71[1];
                        frameTick += constants71[0];
                        posY += frameTick;
                        // Landing clamps posY to homeY, so any overshoot is dropped. For example,
                        // posY 95, homeY 100 and a frameTick of 7 after its increment give 102,
                        // which is stored as 100. The entity then enters state constants71[18]
                        // with its velocity cleared.
                        if (isGreaterOrEqual(posY, homeY)) {
                            posY = homeY;
                            frameTick = constants71[1];
                            flags = constants71[18];
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // think handles state 7 entirely.
                            think();
                            "".length();
                            if ("   ".length() < -" ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only sets the frame. flags is left for other code to change.
                            frameIndex = constants71[1];
                            "".length();
                            if (" ".length()
                                    <= ((0x80 ^ 0xc4 ^ (0xc8 ^ 0xbf)) & (0xed ^ 0xa0 ^ (0xfc ^ 0x82) ^ -" ".length()))) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        frameIndex = lookupData(GameScreen.animTick);
                        // lookupData returning constants71[0] is the end marker and moves the entity
                        // to state constants71[9]. That value is still stored in frameIndex first.
                        if (isEqual(frameIndex, constants71[0])) {
                            flags = constants71[9];
                        }
                        break;
                    default:
                        // Any other non-zero flags value runs only the common tail.
                        break;
                }
                // Runs after the state step on every tick that reaches this point. The state 1
                // reset returns before it.
                postUpdate();
                // Removal needs dirty set and anchorIndex at zero or below. The state 1 reset
                // refills anchorIndex and returns before this test, so an entity is not removed on
                // the tick it leaves the bounds.
                if (isNonZero(this.dirty ? 1 : 0) && isNotPositive(anchorIndex)) {
                    // After removal the method still finishes: Task.release may run, and updateAll
                    // is called for this entity.
                    World.entities.removeElement(this);
                    "".length();
                    // Only an entity with a positive iconType is passed to Task.release.
                    if (isPositive(iconType)) {
                        Task.release(this);
                    }
                }
                // updateAll receives the state this tick ended in, not the one it started in.
                updateAll((byte) constants71[0], flags);
            }
        }
    }
}
