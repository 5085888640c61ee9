package game3;

/**
 * An enemy on the level: its state machine, animation frames and attacks.
 */
public final class Enemy extends SpriteList {
    public int points;

    /** Type table, indexed by typeId. */
    public static MapData[] animations;
    /**
     * Passed to chasing spawns by unfocused ranged attacks in place of badgeType.
     */
    public short baseBadgeType;

    /** Time of the last state change, checked against a 1200 ms delay in state 1. */
    private long frameTime;
    public boolean visible;

    /** Per-instance offset that staggers the state timers. */
    public short randomOffset;
    public boolean confused;
    public int layer;

    /** 0 = attack the target actor, 1 = attack the anchor region. */
    private int targetKind;
    public int hitStrength;
    public boolean burning;
    private Actor target;
    public boolean frozen;
    /**
     * When set, state 3 calls updateMovement() instead of attacking.
     */
    private Enemy parent;

    /** Facing direction, constants74[0] or constants74[3]. */
    public int facing = Enemy.constants74[0];

    /** Tick counter of the current state; also the vertical speed while falling. */
    private int counter;
    /**
     * Start of the attack cooldown. Leaving the idle state needs at least cooldownBase ms to have
     * passed since this time.
     */
    private long lastTimeMillis;
    /**
     * Health at or below zero removes the enemy from Maze.enemies only while this is set.
     */
    private boolean removable;

    /** Position the enemy returns to after an attack. */
    public int goalX;

    /** Horizontal speed; counts attack ticks in state 3. */
    private int speedX;
    /**
     * Static, so every enemy shares the same cooldown length.
     */
    private static long cooldownBase;
    public int damage;
    public int posY;
    private byte attackParam;

    /** Player reference checked before Actor.getInstance(). */
    public static Actor activeGroup;
    /**
     * Half of it offsets the attacker's own effects vertically.
     */
    public int height;
    public boolean stunned;
    /**
     * At or below zero, forces state constants74[0] each tick. It is refilled from the frame's
     * sentenceCount when the enemy leaves the level.
     */
    public int health;
    /**
     * When set, state 3 calls updateMovement() instead of attacking.
     */
    private Actor lastTarget;

    /** Index of the image drawn this frame. */
    private int frame;
    /**
     * A negative value makes state 3 run the built-in approach and attack. Otherwise updateAi()
     * handles state 3.
     */
    private short attackType;
    private byte direction;

    /** Row of the type table used by this enemy. */
    public int typeId;
    public boolean slowed;
    /**
     * When null, a tick does nothing unless the type's table height is zero.
     */
    private SyncList atlas;

    /** Ticks left before the enemy may turn around again. */
    private int turnTimer;
    private int stateTicks;

    /** Current state of the state machine. */
    public int state;
    /**
     * Selects the frame-sequence animations and the close-range melee hit. Unfocused enemies
     * attack from a distance.
     */
    public boolean focused;
    /**
     * All state numbers, thresholds and effect ids in this class are read from this table by
     * index.
     */
    private static int[] constants74;

    /** Set while a hit on the target is still to be applied. */
    public boolean attackPending;

    /** Position within the current frame sequence. */
    private int animIndex;
    /**
     * Half of it offsets the attacker's own effects horizontally, toward the target's side.
     */
    public int width;
    public int posX;
    /**
     * A positive value schedules a Task when the enemy is removed. Focused ranged attacks also
     * pass it to their chasing spawns.
     */
    public short badgeType;
    /**
     * Landing row in state 6, return point in state 3, and the base row of some hit effects.
     */
    public int goalY;
    /**
     * Attack target when targetKind selects the region. lowerBound serves as its x and upperBound
     * as its y.
     */
    private Region anchor;

    /**
     * Advances this enemy by one tick according to its current state.
     */
    public final void updateAnimation() {
        int valid;
        // The tick runs only if the type entry and its images exist and state is non-zero. An
        // unfocused enemy also needs frame to index a non-null image; a focused one skips that
        // check because its frame comes from the type's sequences.
        if (notNull(animations[this.typeId]) && notNull(animations[this.typeId].images)
                && (!isZero(focused ? 1 : 0) || isLT(frame, animations[this.typeId].images.length)
                && notNull(animations[this.typeId].images[frame]))
                && notZero(state)) {
            valid = constants74[0];
        } else {
            valid = constants74[1];
        }
        // When the check fails, nothing below runs: no movement, no removal and no updateAll for
        // this tick.
        if (notZero(valid)) {
            // Types equal to constants74[4], [5] or [6] cannot act without a target, so they are
            // forced into state constants74[9] before the state switch runs.
            if (isNull(target) && (!notEQ(this.typeId, constants74[4]) || !notEQ(this.typeId, constants74[5])
                    || isEQ(this.typeId, constants74[6]))) {
                state = constants74[9];
            }
            // Work is done only with an atlas, or for types whose table height is zero.
            if (!isNull(atlas) || isZero(animations[this.typeId].height)) {
                // A hit left pending from an earlier tick lands here, before the state switch. The
                // target is cleared right after, so the same hit cannot land twice. The flag is
                // cleared even when there is no target, which drops the hit.
                if (notEQ(state, constants74[13]) && notZero(attackPending ? 1 : 0)) {
                    if (notNull(target)) {
                        target.takeDamage(damage, hitStrength, focused, getFrame().width);
                        target = null;
                    }
                    attackPending = constants74[1] != 0;
                }
                // Health at or below zero sends the enemy to state constants74[0] on every tick.
                // The one exception is a randomOffset equal to constants74[3].
                if (isNotPositive(health) && notEQ(randomOffset, constants74[3])) {
                    state = constants74[0];
                }
                // counter, animIndex and speedX are shared by all states. Each transition below
                // resets the ones the next state depends on, so keep those resets when adding a
                // transition.
                switch (state) {
                    case 1:
                        // Entering this state clears every status effect. The return movement in
                        // state 3 checks frozen, slowed and confused, so leaving one set would
                        // block it.
                        stunned = constants74[1] != 0;
                        frozen = constants74[1] != 0;
                        burning = constants74[1] != 0;
                        slowed = constants74[1] != 0;
                        this.confused = constants74[1] != 0;
                        // Types other than constants74[14] and [15] fall and drift here. Those two
                        // types only wait out the 1200 ms delay at the end of this case.
                        if (notEQ(this.typeId, constants74[14]) && notEQ(this.typeId, constants74[15])) {
                            // counter is the vertical speed here and grows by constants74[0] every
                            // tick, so the fall speeds up until the bounce test below reverses or
                            // replaces it.
                            counter += constants74[0];
                            posY += counter;
                            // activeGroup, when set, takes priority over Actor.getInstance(). If
                            // activeGroup is set but has no cell, speedX is left unchanged and the
                            // instance is not consulted.
                            if (notNull(activeGroup)) {
                                if (notNull(activeGroup.cell)) {
                                    // Above the timestamp threshold constants74[16], |speedX| is
                                    // pushed outward by constants74[18] once every constants74[17]
                                    // ticks. Below it, speedX is stepped back by constants74[0]
                                    // once every constants74[2] ticks. Values between
                                    // constants74[3] and constants74[0] are never changed.
                                    if (isGT(activeGroup.cell.timestamp.value, constants74[16])) {
                                        if (isZero(Misc2.tick2 % constants74[17])) {
                                            if (isGT(speedX, constants74[0])) {
                                                speedX += constants74[18];
                                            } else if (isLT(speedX, constants74[3])) {
                                                speedX -= constants74[18];
                                            }
                                        }
                                    } else if (isZero(Misc2.tick2 % constants74[2])) {
                                        if (isGT(speedX, constants74[0])) {
                                            speedX -= constants74[0];
                                        } else if (isLT(speedX, constants74[3])) {
                                            speedX += constants74[0];
                                        }
                                    }
                                }
                            } else if (notNull(Actor.getInstance()) && notNull(Actor.getInstance().cell)) {
                                if (isGT(Actor.getInstance().cell.timestamp.value, constants74[16])) {
                                    if (isZero(Misc2.tick2 % constants74[17])) {
                                        if (isGT(speedX, constants74[0])) {
                                            speedX += constants74[18];
                                        } else if (isLT(speedX, constants74[3])) {
                                            speedX -= constants74[18];
                                        }
                                    }
                                } else if (isZero(Misc2.tick2 % constants74[2])) {
                                    if (isGT(speedX, constants74[0])) {
                                        speedX -= constants74[0];
                                    } else if (isLT(speedX, constants74[3])) {
                                        speedX += constants74[0];
                                    }
                                }
                            }
                            posX += speedX;
                            // The frame while falling is fixed per group of types. Only the last
                            // fallback depends on focused.
                            if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                if (notEQ(this.typeId, constants74[4]) && notEQ(this.typeId, constants74[21])
                                        && notEQ(this.typeId, constants74[7]) && notEQ(this.typeId, constants74[5])
                                        && notEQ(this.typeId, constants74[22]) && notEQ(this.typeId, constants74[23])) {
                                    if (notEQ(this.typeId, constants74[24]) && notEQ(this.typeId, constants74[25])
                                            && notEQ(this.typeId, constants74[26])
                                            && notEQ(this.typeId, constants74[27])
                                            && notEQ(this.typeId, constants74[28])
                                            && notEQ(this.typeId, constants74[29])
                                            && notEQ(this.typeId, constants74[30])) {
                                        if (notEQ(this.typeId, constants74[31]) && notEQ(this.typeId, constants74[32])) {
                                            if (isEQ(this.typeId, constants74[6])) {
                                                frame = constants74[9];
                                            } else if (notEQ(this.typeId, constants74[33])
                                                    && notEQ(this.typeId, constants74[34])
                                                    && notEQ(this.typeId, constants74[35])
                                                    && notEQ(this.typeId, constants74[36])
                                                    && notEQ(this.typeId, constants74[37])
                                                    && notEQ(this.typeId, constants74[38])
                                                    && notEQ(this.typeId, constants74[39])) {
                                                if (isEQ(this.typeId, constants74[40])) {
                                                    frame = constants74[17];
                                                } else if (isEQ(this.typeId, constants74[41])) {
                                                    frame = constants74[18];
                                                } else if (isEQ(this.typeId, constants74[42])) {
                                                    frame = constants74[43];
                                                } else if (notZero(focused ? 1 : 0)) {
                                                    frame = constants74[43];
                                                } else {
                                                    frame = constants74[2];
                                                }
                                            } else {
                                                frame = constants74[13];
                                            }
                                        } else {
                                            frame = constants74[44];
                                        }
                                    } else {
                                        frame = constants74[45];
                                    }
                                } else {
                                    frame = constants74[46];
                                }
                            } else {
                                frame = constants74[44];
                            }
                            // The enemy counts as inside the level while posY is at most Maze.maxY
                            // * constants74[47] and posX lies from Maze.maxX * constants74[47] up
                            // to Maze.minX * constants74[47]. Outside that range it is reset
                            // below.
                            if (isLE(posY, Maze.maxY * constants74[47]) && isGE(posX, Maze.maxX * constants74[47])
                                    && !isGT(posX, Maze.minX * constants74[47])) {
                                // A bounce happens only when turnTimer is zero and the cell from
                                // Elevator.computeIndex has every bit of constants74[2] set.
                                // Falling faster than constants74[45] replaces the speed with
                                // constants74[48]; a slower fall is reversed instead.
                                if (isZero(turnTimer)
                                        && isEQ(Elevator.computeIndex(posX, posY) & constants74[2], constants74[2])) {
                                    if (isGT(counter, constants74[45])) {
                                        counter = constants74[48];
                                    } else {
                                        counter = -counter;
                                    }
                                    // turnTimer blocks a second bounce on the following ticks
                                    // while the enemy is still over the same cell.
                                    turnTimer = constants74[49];
                                }
                                if (isPositive(turnTimer)) {
                                    turnTimer -= constants74[0];
                                }
                                // A falling enemy stays in this state, so the 1200 ms check at the
                                // end of the case is never reached for these types.
                                break;
                            }
                            // left the level: reset to the spawn state
                            counter = constants74[1];
                            speedX = constants74[1];
                            posX = posY = constants74[1];
                            health = getFrame().sentenceCount;
                            state = constants74[1];
                            // Types below constants74[4] restart at a fixed frame; the others take
                            // a frame from getTableValue(Misc2.tick2).
                            if (isLT(this.typeId, constants74[4])) {
                                frame = constants74[1];
                            } else {
                                frame = getTableValue(Misc2.tick2);
                            }
                            stateTicks = constants74[1];
                            // return, not break. updateMovement2, the removal check and updateAll
                            // are all skipped for this tick, so a reset enemy is never removed on
                            // the tick it left the level.
                            return;
                        }
                        // frameTime is not set anywhere in this method. The delay is measured from
                        // whatever time was stored there last.
                        if (isPositive(compareLong(System.currentTimeMillis() - frameTime, 1200L))) {
                            state = constants74[1];
                        }
                        break;
                    case 2:
                        {
                            // Inside this branch, animIndex steps through the type's data sequence
                            // once every constants74[2] ticks and wraps to constants74[1]. The
                            // wrap test comes before the read, so the index is always within data.
                            stateTicks = constants74[1];
                            // Focused enemies of types above constants74[20] animate from the
                            // type's data. If data is null they do nothing in this state and never
                            // leave it.
                            if (notZero(focused ? 1 : 0) && isGT(this.typeId, constants74[20])) {
                                if (notNull(animations[this.typeId].data)) {
                                    counter += constants74[0];
                                    if (isZero(Misc2.tick2 % constants74[2])) {
                                        animIndex += constants74[0];
                                    }
                                    if (isGE(animIndex, animations[this.typeId].data.length)) {
                                        animIndex = constants74[1];
                                    }
                                    frame = animations[this.typeId].data[animIndex];
                                    // The wait is constants74[43] plus randomOffset %
                                    // constants74[43]. Java's % keeps the sign of the left
                                    // operand, so a negative offset shortens the wait: -7 % 4 is
                                    // -3 and 7 % 4 is 3. The attack also waits until cooldownBase
                                    // ms have passed since lastTimeMillis.
                                    if (isGT(counter, constants74[43] + randomOffset % constants74[43])
                                            && notNegative(compareLong(System.currentTimeMillis()
                                            - (lastTimeMillis + cooldownBase), 0L))) {
                                        state = constants74[18];
                                        counter = constants74[1];
                                    }
                                }
                                break;
                            }
                            // Only kinds 0 to 5 have an idle behaviour. An enemy of any other kind
                            // stays in this state with no frame change.
                            switch (animations[this.typeId].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // The idle frame is chosen per group of types. The focused
                                    // test further down may still override it.
                                    if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                        if (notEQ(this.typeId, constants74[31]) && notEQ(this.typeId, constants74[6])
                                                && notEQ(this.typeId, constants74[21])
                                                && notEQ(this.typeId, constants74[7])
                                                && notEQ(this.typeId, constants74[5])
                                                && notEQ(this.typeId, constants74[22])
                                                && notEQ(this.typeId, constants74[25])
                                                && notEQ(this.typeId, constants74[26])
                                                && notEQ(this.typeId, constants74[32])
                                                && notEQ(this.typeId, constants74[27])) {
                                            if (notEQ(this.typeId, constants74[4]) && notEQ(this.typeId, constants74[5])) {
                                                if (isEQ(this.typeId, constants74[42])) {
                                                    frame = constants74[45];
                                                } else {
                                                    frame = constants74[1];
                                                }
                                            } else {
                                                frame = constants74[44];
                                            }
                                        } else {
                                            frame = constants74[0];
                                        }
                                    } else {
                                        frame = constants74[0];
                                    }
                                    counter += constants74[0];
                                    // Same wait and cooldown as the focused branch. Here, though,
                                    // counter keeps its value when the state changes.
                                    if (isGT(counter, constants74[43] + randomOffset % constants74[43])
                                            && notNegative(compareLong(System.currentTimeMillis()
                                            - (lastTimeMillis + cooldownBase), 0L))) {
                                        state = constants74[18];
                                    }
                                    // A focused enemy alternates between two frames, driven by
                                    // Misc2.tick2 % constants74[50], instead of the frame chosen
                                    // above.
                                    if (notZero(focused ? 1 : 0)) {
                                        if (isGT(Misc2.tick2 % constants74[50], constants74[0])) {
                                            frame = constants74[1];
                                        } else {
                                            frame = constants74[0];
                                        }
                                    }
                                    break;
                                case 4:
                                case 5:
                                    // Unfocused types below constants74[4] alternate between two
                                    // frames. Higher types take a frame from
                                    // getSecondaryValue(Misc2.tick2). Focused ones reuse the data
                                    // sequence at the current animIndex.
                                    if (isZero(focused ? 1 : 0)) {
                                        if (isLT(this.typeId, constants74[4])) {
                                            if (isGT(Misc2.tick2 % constants74[45], constants74[0])) {
                                                frame = constants74[1];
                                            } else {
                                                frame = constants74[0];
                                            }
                                        } else {
                                            frame = getSecondaryValue(Misc2.tick2);
                                        }
                                    } else {
                                        frame = animations[this.typeId].data[animIndex];
                                    }
                                    counter += constants74[0];
                                    // Kinds 4 and 5 wait only randomOffset % constants74[13] ticks
                                    // and skip the cooldown check. With a negative offset the
                                    // first tick already passes the test.
                                    if (isGT(counter, randomOffset % constants74[13])) {
                                        state = constants74[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 3:
                        {
                            // The built-in attack runs only when the enemy has no parent, no
                            // lastTarget and a negative attackType. With parent or lastTarget set,
                            // updateMovement() runs instead; otherwise updateAi() does.
                            if (isNull(parent) && isNull(lastTarget)) {
                                if (isNegative(attackType)) {
                                    // counter marks the phase here. Zero means approaching and
                                    // attacking; constants74[0] means returning to goalX/goalY.
                                    if (notZero(focused ? 1 : 0) && isGT(this.typeId, constants74[20])) {
                                        // Focused enemies of types above constants74[20] play the
                                        // cycleLength rows. Without them the enemy never moves in
                                        // this state.
                                        if (notNull(animations[this.typeId].cycleLength)) {
                                            if (isZero(counter)) {
                                                int targetX = constants74[1];
                                                int targetY = constants74[1];
                                                // targetKind 0 reads the target actor's position and
                                                // targetKind constants74[0] reads the anchor, with
                                                // lowerBound as x and upperBound as y. Any other
                                                // value leaves both coordinates at constants74[1].
                                                if (isZero(targetKind)) {
                                                    targetX = target.posX;
                                                    targetY = target.posY;
                                                } else if (isEQ(targetKind, constants74[0])) {
                                                    targetX = anchor.lowerBound;
                                                    targetY = anchor.upperBound;
                                                }
                                                if (isZero(Misc2.tick2 % constants74[2])) {
                                                    animIndex += constants74[0];
                                                }
                                                // Being far on both axes selects row constants74[0];
                                                // otherwise row constants74[1] is used. Finishing
                                                // either row sets counter to constants74[0], so this
                                                // branch never attacks, it only plays a row and then
                                                // returns.
                                                if (isGE(MathUtil.abs(targetX - posX), constants74[51])
                                                        && isGE(MathUtil.abs(targetY - posY), constants74[43])) {
                                                    if (isGE(animIndex, animations[this.typeId].cycleLength[constants74[0]].length)) {
                                                        counter = constants74[0];
                                                        animIndex = constants74[1];
                                                    }
                                                    frame = animations[this.typeId].cycleLength[constants74[0]][animIndex];
                                                    break;
                                                }
                                                if (isGE(animIndex, animations[this.typeId].cycleLength[constants74[1]].length)) {
                                                    counter = constants74[0];
                                                    animIndex = constants74[1];
                                                }
                                                frame = animations[this.typeId].cycleLength[constants74[1]][animIndex];
                                                break;
                                            }
                                            if (isEQ(counter, constants74[0])) {
                                                if (notZero(animations[this.typeId].kind) && isZero(frozen ? 1 : 0)
                                                        && isZero(slowed ? 1 : 0) && isZero(this.confused ? 1 : 0)) {
                                                    // The enemy moves 1/constants74[45] of the remaining
                                                    // distance. Integer division truncates toward zero,
                                                    // so the step shrinks and becomes 0 once the
                                                    // distance is below the divisor. The arrival test
                                                    // below therefore needs its constants74[18]
                                                    // tolerance; exact equality might never be reached.
                                                    posX += (goalX - posX) / constants74[45];
                                                    posY += (goalY - posY) / constants74[45];
                                                }
                                                if (isLT(MathUtil.abs(goalX - posX), constants74[18])
                                                        && isLT(MathUtil.abs(goalY - posY), constants74[18])) {
                                                    // On arrival the enemy goes back to the idle state
                                                    // constants74[2] with its counters cleared, so the
                                                    // next idle wait starts from zero.
                                                    state = constants74[2];
                                                    animIndex = constants74[1];
                                                    counter = constants74[1];
                                                    speedX = constants74[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The approach frame is chosen per group of types before any
                                    // distance test. The blocks below may replace it.
                                    if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                        if (notEQ(this.typeId, constants74[21]) && notEQ(this.typeId, constants74[7])
                                                && notEQ(this.typeId, constants74[5])) {
                                            if (isEQ(this.typeId, constants74[6])) {
                                                frame = constants74[46];
                                            } else if (notEQ(this.typeId, constants74[22])
                                                    && notEQ(this.typeId, constants74[25])
                                                    && notEQ(this.typeId, constants74[26])
                                                    && notEQ(this.typeId, constants74[32])
                                                    && notEQ(this.typeId, constants74[31])
                                                    && notEQ(this.typeId, constants74[28])
                                                    && notEQ(this.typeId, constants74[29])
                                                    && notEQ(this.typeId, constants74[30])
                                                    && notEQ(this.typeId, constants74[8])) {
                                                if (isEQ(this.typeId, constants74[41])) {
                                                    frame = constants74[45];
                                                } else if (notEQ(this.typeId, constants74[40])
                                                        && notEQ(this.typeId, constants74[4])
                                                        && notEQ(this.typeId, constants74[6])
                                                        && notEQ(this.typeId, constants74[21])
                                                        && notEQ(this.typeId, constants74[5])
                                                        && notEQ(this.typeId, constants74[42])) {
                                                    if (isGT(Misc2.tick2 % constants74[45], constants74[0])) {
                                                        if (isEQ(animations[this.typeId].kind, constants74[18])) {
                                                            frame = constants74[13];
                                                        } else {
                                                            frame = constants74[1];
                                                        }
                                                    } else {
                                                        frame = constants74[0];
                                                    }
                                                } else {
                                                    frame = getPattern(Misc2.tick2);
                                                }
                                            } else {
                                                frame = constants74[13];
                                            }
                                        } else {
                                            frame = constants74[44];
                                        }
                                    } else {
                                        frame = constants74[44];
                                    }
                                    // The approach and attack for all other enemies. The whole
                                    // block runs once per tick while counter is zero and ends at
                                    // the break before the return branch, so the return starts on
                                    // a later tick.
                                    if (isZero(counter)) {
                                        int targetX = constants74[1];
                                        int targetY = constants74[1];
                                        if (isZero(targetKind)) {
                                            targetX = target.posX;
                                            targetY = target.posY;
                                        } else if (isEQ(targetKind, constants74[0])) {
                                            targetX = anchor.lowerBound;
                                            targetY = anchor.upperBound;
                                        }
                                        // When the horizontal distance is below constants74[47] or
                                        // below constants74[18], or the kind is 0, the close-range
                                        // frame replaces the approach frame.
                                        if (!isGE(MathUtil.abs(targetX - posX), constants74[47])
                                                || !isGE(MathUtil.abs(targetX - posX), constants74[18])
                                                || isZero(animations[this.typeId].kind)) {
                                            if (notEQ(this.typeId, constants74[4])
                                                    && notEQ(this.typeId, constants74[21])
                                                    && notEQ(this.typeId, constants74[7])
                                                    && notEQ(this.typeId, constants74[5])) {
                                                if (isEQ(this.typeId, constants74[6])) {
                                                    frame = constants74[46];
                                                } else if (notEQ(this.typeId, constants74[22])
                                                        && notEQ(this.typeId, constants74[25])
                                                        && notEQ(this.typeId, constants74[26])
                                                        && notEQ(this.typeId, constants74[32])
                                                        && notEQ(this.typeId, constants74[31])
                                                        && notEQ(this.typeId, constants74[8])) {
                                                    if (!notEQ(this.typeId, constants74[40])
                                                            || !notEQ(this.typeId, constants74[4])
                                                            || !notEQ(this.typeId, constants74[5])
                                                            || isEQ(this.typeId, constants74[42])) {
                                                        frame = getPattern(Misc2.tick2);
                                                    } else if (isEQ(animations[this.typeId].images.length, constants74[13])) {
                                                        frame = constants74[1];
                                                    } else {
                                                        frame = constants74[13];
                                                    }
                                                } else {
                                                    frame = constants74[13];
                                                }
                                            } else {
                                                frame = constants74[44];
                                            }
                                        }
                                        // A focused enemy close on either test uses a fixed frame
                                        // that depends on whether the type has exactly
                                        // constants74[13] images.
                                        if (notZero(focused ? 1 : 0) && (!isGE(MathUtil.abs(targetX - posX), constants74[51])
                                                || !isGE(MathUtil.abs(targetX - posX), constants74[43])
                                                || isZero(animations[this.typeId].kind))) {
                                            if (isEQ(animations[this.typeId].images.length, constants74[13])) {
                                                frame = constants74[1];
                                            } else {
                                                frame = constants74[13];
                                            }
                                        }
                                        // Unlike the focused branch above, animIndex here advances
                                        // every tick, and the wrap only resets the index without
                                        // ending the approach.
                                        if (notZero(focused ? 1 : 0)) {
                                            animIndex += constants74[0];
                                            if (isGE(MathUtil.abs(targetX - posX), constants74[51])
                                                    && isGE(MathUtil.abs(targetY - posY), constants74[43])) {
                                                if (isGE(animIndex, animations[this.typeId].cycleLength[constants74[0]].length)) {
                                                    animIndex = constants74[1];
                                                }
                                                frame = animations[this.typeId].cycleLength[constants74[0]][animIndex];
                                            } else {
                                                if (isGE(animIndex, animations[this.typeId].cycleLength[constants74[1]].length)) {
                                                    animIndex = constants74[1];
                                                }
                                                frame = animations[this.typeId].cycleLength[constants74[1]][animIndex];
                                            }
                                        }
                                        // Reaching frame constants74[13], [44] or [46] ends the
                                        // approach after this tick.
                                        if (!notEQ(frame, constants74[13]) || !notEQ(frame, constants74[44])
                                                || isEQ(frame, constants74[46])) {
                                            counter = constants74[0];
                                        }
                                        // The enemy moves 1/constants74[13] of the horizontal
                                        // distance to the target. This needs a non-zero kind, no
                                        // freeze, and both slowed and confused set.
                                        if (notZero(animations[this.typeId].kind) && isZero(frozen ? 1 : 0)
                                                && notZero(slowed ? 1 : 0) && notZero(this.confused ? 1 : 0)) {
                                            posX += (targetX - posX) / constants74[13];
                                        }
                                        // goalX plus or minus the type's height is a leash. Going
                                        // past it on either side ends the approach.
                                        if (isGT(posX, goalX + animations[this.typeId].height)) {
                                            counter = constants74[0];
                                        }
                                        if (isLT(posX, goalX - animations[this.typeId].height)) {
                                            counter = constants74[0];
                                        }
                                        // Only kinds equal to constants74[45] or constants74[18]
                                        // also close in vertically, at 1/constants74[52] of the
                                        // gap per tick, and only when not frozen.
                                        if ((!notEQ(animations[this.typeId].kind, constants74[45])
                                                || isEQ(animations[this.typeId].kind, constants74[18]))
                                                && isZero(frozen ? 1 : 0)) {
                                            posY += (targetY - posY) / constants74[52];
                                        }
                                        // speedX counts the attack ticks. Once it passes
                                        // constants74[54], the attack fires whatever the distance.
                                        speedX += constants74[0];
                                        // && binds tighter than || here. The attack fires on any
                                        // of: focused and near (dx < constants74[51], dy <
                                        // constants74[53]); dx and dy both below constants74[54];
                                        // the tick limit; counter already at constants74[0]; or
                                        // the second-to-last index of cycle row constants74[1]
                                        // with a frame width of constants74[55] or
                                        // constants74[56].
                                        if (notZero(focused ? 1 : 0) && isLT(MathUtil.abs(targetX - posX), constants74[51])
                                                && !isGE(MathUtil.abs(targetY - posY), constants74[53])
                                                || isLT(MathUtil.abs(targetX - posX), constants74[54])
                                                && !isGE(MathUtil.abs(targetY - posY), constants74[54])
                                                || !isLE(speedX, constants74[54]) || !notEQ(counter, constants74[0])
                                                || notNull(animations) && notNull(animations[this.typeId].cycleLength)
                                                && isEQ(animIndex, animations[this.typeId].cycleLength[constants74[1]].length - constants74[2])
                                                && (!notEQ(getFrame().width, constants74[55])
                                                || isEQ(getFrame().width, constants74[56]))) {
                                            // Setting counter to the return-phase value means the
                                            // hit below fires once per approach.
                                            counter = constants74[0];
                                            // getFrame().width selects the attack's effects in
                                            // every branch below. Adding an attack type means
                                            // adding it to both the close-range chain and the
                                            // ranged chain.
                                            if (isZero(targetKind)) {
                                                if (notZero(focused ? 1 : 0)
                                                        && isLT(MathUtil.abs(targetX - posX), constants74[51])
                                                        && isLT(MathUtil.abs(targetY - posY), constants74[53])) {
                                                    // close range: hit the target and show the effect of the attack type
                                                    target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                    attackPending = constants74[1] != 0;
                                                    // Each effect pair uses spawnAt when the target is
                                                    // to the right. Otherwise it calls spawn with (byte)
                                                    // constants74[3], the same value facing takes when
                                                    // the target is not to the right (see the end of
                                                    // this block).
                                                    if (isEQ(getFrame().width, constants74[20])) {
                                                        if (isGT(target.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[57], posX, posY, constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[57], posX, posY, constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                    } else if (isEQ(getFrame().width, constants74[19])) {
                                                        if (isGT(target.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[58], posX, posY, constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[58], posX, posY, constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                    } else if (isEQ(getFrame().width, constants74[59])) {
                                                        SpriteEffect.spawnOn(constants74[60], target, constants74[13]);
                                                    } else if (isEQ(getFrame().width, constants74[61])) {
                                                        // For this width hitFlag2 is reset even when the
                                                        // target is not the player. In the other widths both
                                                        // flags change only for the player.
                                                        if (isSameRef(target, Actor.getInstance())) {
                                                            Maze.hitFlag = constants74[0];
                                                        }
                                                        Maze.hitFlag2 = constants74[1];
                                                        // Three effects in a row, at the target's x and
                                                        // constants74[63] either side of it, on the row
                                                        // goalY + Elevator.rowOffset.
                                                        SpriteEffect.spawnAt(constants74[62], target.posX, goalY + Elevator.rowOffset,
                                                                constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[62], target.posX - constants74[63],
                                                                goalY + Elevator.rowOffset, constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[62], target.posX + constants74[63],
                                                                goalY + Elevator.rowOffset, constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[64])) {
                                                        if (isSameRef(target, Actor.getInstance())) {
                                                            Maze.hitFlag = constants74[0];
                                                            Maze.hitFlag2 = constants74[1];
                                                        }
                                                        // The attacker's own effect is raised by half its
                                                        // height plus constants74[18]. The three hit effects
                                                        // sit half the target's radius above the target's
                                                        // position.
                                                        if (isGT(target.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[65], posX,
                                                                    posY - height / constants74[2] + constants74[18], constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawnAt(constants74[66], posX,
                                                                    posY - height / constants74[2] + constants74[18], constants74[0]);
                                                        }
                                                        SpriteEffect.spawnAt(constants74[67], target.posX,
                                                                target.posY - target.radius / constants74[2], constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[67], target.posX - constants74[63],
                                                                target.posY - target.radius / constants74[2], constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[67], target.posX + constants74[63],
                                                                target.posY - target.radius / constants74[2], constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[68])) {
                                                        if (isGT(target.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[69], posX + width / constants74[2],
                                                                    posY - height / constants74[2] - constants74[18], constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[69], posX - width / constants74[2],
                                                                    posY - height / constants74[2] - constants74[18], constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                        SpriteEffect.spawnOn(constants74[70], target, constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[71])) {
                                                        if (isSameRef(target, Actor.getInstance())) {
                                                            Maze.hitFlag = constants74[0];
                                                            Maze.hitFlag2 = constants74[1];
                                                        }
                                                        SpriteEffect.spawnOn(constants74[72], target, constants74[2]);
                                                    } else if (notEQ(getFrame().width, constants74[73])
                                                            && notEQ(getFrame().width, constants74[74])) {
                                                        if (notEQ(getFrame().width, constants74[75])
                                                                && notEQ(getFrame().width, constants74[76])) {
                                                            if (notEQ(getFrame().width, constants74[77])
                                                                    && notEQ(getFrame().width, constants74[78])) {
                                                                if (isEQ(getFrame().width, constants74[79])) {
                                                                    if (isGT(target.posX, posX)) {
                                                                        SpriteEffect.spawnAt(constants74[80], posX + width / constants74[2],
                                                                                posY - constants74[18], constants74[0]);
                                                                    } else {
                                                                        SpriteEffect.spawn(constants74[80], posX - width / constants74[2],
                                                                                posY - constants74[18], constants74[0],
                                                                                (byte) constants74[3]);
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[72], target, constants74[0]);
                                                                } else if (notEQ(getFrame().width, constants74[81])
                                                                        && notEQ(getFrame().width, constants74[82])) {
                                                                    if (isEQ(getFrame().width, constants74[56])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[83], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[83], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[55])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[58], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[58], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[84])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[85], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[85], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[86])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[77], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[77], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[87])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[57], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[57], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[88])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[77], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[77], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[89])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[90], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                            SpriteEffect.spawnAt(constants74[91], target.posX, target.posY, constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[90], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                            SpriteEffect.spawnAt(constants74[91], target.posX, target.posY, constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[92])) {
                                                                        if (isGT(target.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[90], posX + width / constants74[2], posY,
                                                                                    constants74[0]);
                                                                            SpriteEffect.spawnAt(constants74[31], target.posX, target.posY, constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[90], posX - width / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                            SpriteEffect.spawnAt(constants74[31], target.posX, target.posY, constants74[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGT(target.posX, posX)) {
                                                                        SpriteEffect.spawnAt(constants74[83], posX + width / constants74[2], posY,
                                                                                constants74[0]);
                                                                    } else {
                                                                        SpriteEffect.spawn(constants74[83], posX - width / constants74[2], posY,
                                                                                constants74[0], (byte) constants74[3]);
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[70], target, constants74[0]);
                                                                }
                                                            } else {
                                                                if (isSameRef(target, Actor.getInstance())) {
                                                                    Maze.hitFlag = constants74[0];
                                                                    Maze.hitFlag2 = constants74[1];
                                                                }
                                                                SpriteEffect.spawnOn(constants74[93], target, constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[94], target.posX - constants74[63],
                                                                        target.posY - constants74[63], constants74[0]);
                                                                SpriteEffect.spawnAt(constants74[94], target.posX + constants74[63],
                                                                        target.posY - constants74[63], constants74[0]);
                                                                SpriteEffect.spawnAt(constants74[94], target.posX - constants74[52], target.posY,
                                                                        constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[94], target.posX + constants74[52], target.posY,
                                                                        constants74[2]);
                                                            }
                                                        } else {
                                                            if (isGT(target.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[58], posX + width / constants74[2], posY,
                                                                        constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[58], posX - width / constants74[2], posY,
                                                                        constants74[0], (byte) constants74[3]);
                                                            }
                                                            // The extra effect here is flipped by the current
                                                            // facing rather than by the target's side.
                                                            SpriteEffect.spawn(constants74[95], posX, posY, constants74[0], (byte) facing);
                                                            SpriteEffect.spawnOn(constants74[72], target, constants74[0]);
                                                        }
                                                    } else {
                                                        if (isSameRef(target, Actor.getInstance())) {
                                                            Maze.hitFlag = constants74[0];
                                                            Maze.hitFlag2 = constants74[1];
                                                        }
                                                        SpriteEffect.spawnOn(constants74[93], target, constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[94], target.posX - constants74[63],
                                                                target.posY - constants74[63], constants74[0]);
                                                        SpriteEffect.spawnAt(constants74[94], target.posX + constants74[63],
                                                                target.posY - constants74[63], constants74[0]);
                                                        SpriteEffect.spawnAt(constants74[94], target.posX - constants74[52], target.posY,
                                                                constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[94], target.posX + constants74[52], target.posY,
                                                                constants74[2]);
                                                    }
                                                } else if (!isLT(MathUtil.abs(targetX - posX), constants74[47])
                                                        || isGE(MathUtil.abs(targetY - posY), constants74[53])) {
                                                    // out of reach: ranged attack
                                                    if (notZero(focused ? 1 : 0)) {
                                                        // The first two widths only show an effect at the
                                                        // target and deal no damage in this branch.
                                                        if (isEQ(getFrame().width, constants74[20])) {
                                                            if (isGT(target.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[24], target.posX, target.posY, constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[24], target.posX, target.posY, constants74[0],
                                                                        (byte) constants74[3]);
                                                            }
                                                        } else if (isEQ(getFrame().width, constants74[19])) {
                                                            if (isGT(target.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[5], target.posX, target.posY, constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[5], target.posX, target.posY, constants74[0],
                                                                        (byte) constants74[3]);
                                                            }
                                                        } else if (notEQ(getFrame().width, constants74[59])
                                                                && notEQ(getFrame().width, constants74[61])) {
                                                            // These widths apply damage at once through
                                                            // takeDamage. Each of them also clears
                                                            // attackPending.
                                                            if (isEQ(getFrame().width, constants74[64])) {
                                                                SpriteEffect.spawnOn(constants74[96], target, constants74[2]);
                                                                attackPending = constants74[1] != 0;
                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                            } else if (isEQ(getFrame().width, constants74[68])) {
                                                                if (isSameRef(target, Actor.getInstance())) {
                                                                    Maze.hitFlag = constants74[0];
                                                                    Maze.hitFlag2 = constants74[1];
                                                                }
                                                                SpriteEffect.spawnOn(constants74[97], target, constants74[2]);
                                                                attackPending = constants74[1] != 0;
                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                            } else if (isEQ(getFrame().width, constants74[71])) {
                                                                // The spawn's x offset is (facing - constants74[0])
                                                                // * constants74[98]. When facing equals
                                                                // constants74[0] (target to the right) the offset is
                                                                // zero; otherwise it is (constants74[3] -
                                                                // constants74[0]) * constants74[98]. No takeDamage
                                                                // is called here; damage and hitStrength are passed
                                                                // on to the spawned object.
                                                                EnemyChaseHelper.spawnChasing(posX + (facing - constants74[0]) * constants74[98],
                                                                        posY - constants74[98], focused, badgeType, getFrame().width, damage,
                                                                        hitStrength, target);
                                                            } else if (notEQ(getFrame().width, constants74[73])
                                                                    && notEQ(getFrame().width, constants74[74])) {
                                                                if (notEQ(getFrame().width, constants74[75])
                                                                        && notEQ(getFrame().width, constants74[76])) {
                                                                    if (notEQ(getFrame().width, constants74[77])
                                                                            && notEQ(getFrame().width, constants74[78])) {
                                                                        if (isEQ(getFrame().width, constants74[79])) {
                                                                            SpriteEffect.spawnOn(constants74[99], target, constants74[2]);
                                                                            attackPending = constants74[1] != 0;
                                                                            target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                        } else if (notEQ(getFrame().width, constants74[81])
                                                                                && notEQ(getFrame().width, constants74[82])) {
                                                                            if (isEQ(getFrame().width, constants74[56])) {
                                                                                SpriteEffect.spawnAt(constants74[93], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[93], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[93], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[55])) {
                                                                                SpriteEffect.spawnAt(constants74[100], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[100], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[100], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[84])) {
                                                                                SpriteEffect.spawnAt(constants74[57], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[57], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[57], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[86])) {
                                                                                SpriteEffect.spawnAt(constants74[85], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[85], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[85], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[87])) {
                                                                                SpriteEffect.spawnAt(constants74[77], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[77], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[77], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[88])) {
                                                                                SpriteEffect.spawnAt(constants74[58], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[58], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[58], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[89])) {
                                                                                SpriteEffect.spawnAt(constants74[101], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[101], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[101], target, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[91], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[92])) {
                                                                                SpriteEffect.spawnAt(constants74[102], target.posX + constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[102], target.posX - constants74[18],
                                                                                        target.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[102], target, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[31], target, constants74[0]);
                                                                                attackPending = constants74[1] != 0;
                                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                            }
                                                                        } else {
                                                                            SpriteEffect.spawnOn(constants74[103], target, constants74[0]);
                                                                            attackPending = constants74[1] != 0;
                                                                            target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                        }
                                                                    } else {
                                                                        EnemyChaseHelper.spawnChasing(posX + (facing - constants74[0]) * constants74[53],
                                                                                posY - constants74[52], focused, badgeType, getFrame().width,
                                                                                damage, hitStrength, target);
                                                                    }
                                                                } else {
                                                                    if (isSameRef(target, Actor.getInstance())) {
                                                                        Maze.hitFlag = constants74[0];
                                                                        Maze.hitFlag2 = constants74[1];
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[104], target, constants74[0]);
                                                                    attackPending = constants74[1] != 0;
                                                                    target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                                }
                                                            } else {
                                                                if (isSameRef(target, Actor.getInstance())) {
                                                                    Maze.hitFlag = constants74[0];
                                                                    Maze.hitFlag2 = constants74[1];
                                                                }
                                                                SpriteEffect.spawnOn(constants74[105], target, constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[106], target.posX - constants74[52], target.posY,
                                                                        constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[106], target.posX + constants74[52], target.posY,
                                                                        constants74[2]);
                                                                attackPending = constants74[1] != 0;
                                                                target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                            }
                                                        } else {
                                                            EnemyChaseHelper.spawnChasing(posX + (facing - constants74[0]) * constants74[53],
                                                                    posY - constants74[52], focused, badgeType, getFrame().width, damage,
                                                                    hitStrength, target);
                                                        }
                                                    } else {
                                                        // Unfocused ranged attacks use baseBadgeType rather
                                                        // than badgeType. They start constants74[18] left of
                                                        // posX, shifted vertically by facing.
                                                        EnemyChaseHelper.spawnChasing(posX - constants74[18], posY + facing * constants74[43],
                                                                focused, baseBadgeType, getFrame().width, damage, hitStrength, target);
                                                    }
                                                    // Cleared after every ranged attack, including
                                                    // chasing spawns, so the pending-hit code at the top
                                                    // of the tick does not apply their damage a second
                                                    // time.
                                                    attackPending = constants74[1] != 0;
                                                } else {
                                                    target.takeDamage(damage, hitStrength, focused, getFrame().width);
                                                    attackPending = constants74[1] != 0;
                                                }
                                            } else if (isEQ(targetKind, constants74[0])) {
                                                // For the anchor target, close range sets
                                                // anchor.enabled. Otherwise a spawn is sent toward
                                                // the anchor, raised by constants74[52] for a
                                                // focused enemy.
                                                if (isLT(MathUtil.abs(targetX - posX), constants74[47])
                                                        && isLT(MathUtil.abs(targetY - posY), constants74[53])) {
                                                    anchor.enabled = constants74[0] != 0;
                                                } else if (notZero(focused ? 1 : 0)) {
                                                    EnemyChaseHelper.spawnTowards(posX - constants74[18],
                                                            posY + facing * constants74[43] - constants74[52], anchor);
                                                } else {
                                                    EnemyChaseHelper.spawnTowards(posX - constants74[18],
                                                            posY + facing * constants74[43], anchor);
                                                }
                                                attackPending = constants74[1] != 0;
                                            }
                                        }
                                        // Facing is updated only while approaching. It keeps this
                                        // value through the return phase and the states that
                                        // follow.
                                        if (isLT(posX, targetX)) {
                                            facing = constants74[0];
                                        } else {
                                            facing = constants74[3];
                                        }
                                        break;
                                    }
                                    // The return phase. It uses the same fractional step and
                                    // tolerance as the focused branch, and on arrival it goes back
                                    // to idle state constants74[2].
                                    if (isEQ(counter, constants74[0])) {
                                        if (notZero(animations[this.typeId].kind) && isZero(frozen ? 1 : 0)
                                                && isZero(slowed ? 1 : 0) && isZero(this.confused ? 1 : 0)) {
                                            posX += (goalX - posX) / constants74[45];
                                            posY += (goalY - posY) / constants74[45];
                                        }
                                        if (isLT(MathUtil.abs(goalX - posX), constants74[18])
                                                && isLT(MathUtil.abs(goalY - posY), constants74[18])) {
                                            state = constants74[2];
                                            counter = constants74[1];
                                            speedX = constants74[1];
                                        }
                                    }
                                    break;
                                }
                                updateAi();
                                break;
                            }
                            updateMovement();
                            break;
                        }
                    case 4:
                        stateTicks = constants74[1];
                        frame = constants74[1];
                        counter += constants74[0];
                        // The delay is constants74[63] plus randomOffset % constants74[18]. The
                        // enemy is lifted by constants74[2] before it moves on to state
                        // constants74[18].
                        if (isGT(counter, constants74[63] + randomOffset % constants74[18])) {
                            posY -= constants74[2];
                            state = constants74[18];
                            counter = constants74[1];
                        }
                        break;
                    case 5:
                        {
                            try {
                                // The index advances only while focused, once every
                                // constants74[45] ticks. It wraps after the last valid data index,
                                // so it never points past the array.
                                if (isZero(Misc2.tick2 % constants74[45]) && notZero(focused ? 1 : 0)) {
                                    animIndex += constants74[0];
                                    if (isGT(animIndex, animations[this.typeId].data.length - constants74[0])) {
                                        animIndex = constants74[1];
                                    }
                                }
                            } catch (Exception e) {
                                // missing frame data leaves the index as it is
                            }
                            stateTicks = constants74[1];
                            // stateTicks is cleared before updateLoopAnimation runs, whether or
                            // not the index moved.
                            updateLoopAnimation();
                            break;
                        }
                    case 6:
                        stateTicks = constants74[1];
                        counter += constants74[0];
                        // counter is the fall speed here and grows every tick. posY is clamped to
                        // goalY so a fast fall cannot overshoot the landing row.
                        posY += counter;
                        if (isGE(posY, goalY)) {
                            posY = goalY;
                            counter = constants74[1];
                            state = constants74[18];
                        }
                        break;
                    case 7:
                        {
                            updateCustom();
                            break;
                        }
                    case 8:
                        {
                            frame = constants74[1];
                            break;
                        }
                    case 9:
                        // The frame follows getTableValue2(Misc2.tick2). The state changes only on
                        // a tick where that value equals constants74[0].
                        frame = getTableValue2(Misc2.tick2);
                        if (isEQ(frame, constants74[0])) {
                            state = constants74[9];
                        }
                        break;
                    default:
                        break;
                }
                // This runs for every state, including ones that did nothing. Only the
                // out-of-level reset in state 1 skips it.
                updateMovement2();
                // Removal needs both the removable flag and health at or below zero. A dead enemy
                // without the flag stays in Maze.enemies, forced into state constants74[0] each
                // tick.
                if (notZero(this.removable ? 1 : 0) && isNotPositive(health)) {
                    Maze.enemies.removeElement(this);
                    // Only a positive badgeType schedules a Task for the removed enemy.
                    if (isPositive(badgeType)) {
                        Task.schedule(this);
                    }
                }
                // updateAll receives the state left after this tick's transitions, not the state
                // the tick started in.
                updateAll((byte) constants74[0], state);
            }
        }
    }
}
