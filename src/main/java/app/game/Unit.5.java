package app.game;

/**
 * A board unit driven by updateAi. phase selects a behaviour, and sheets[typeId] supplies images
 * and frame tables. Several int fields are reused differently by each phase, so their meaning
 * depends on phase.
 */
public final class Unit extends SpriteGroup {
    public int count;
    /**
     * Shared by every unit and indexed by typeId. updateAi reads sheets[typeId] before any other
     * check, so typeId must stay inside this array.
     */
    public static TileData[] sheets;
    public short badgeType;
    private long lastActionTime;
    public boolean hidden;
    /**
     * delay spreads per-unit wait lengths through delay % n in cases 2 and 4. A negative delay
     * gives a negative remainder in Java and shortens the wait.
     */
    public short delay;
    public boolean airborne;
    public int rank;
    private int animIndex;
    public int maxLength;
    public boolean grounded2;
    private Player target;
    public boolean grounded;
    private Unit parent;
    /**
     * This initializer reads the static constants table, so the table must be filled before the
     * first Unit is constructed or construction throws.
     */
    public int direction = Unit.constants[0];
    /**
     * This counter has several uses. It is the vertical speed while falling in cases 1 and 6. It
     * is a tick count for the waits in cases 2 and 4. In case 3 it selects the sub-step: zero
     * means approaching, constants[0] means returning to targetX/targetY.
     */
    private int phase3;
    private long lastTickTime;
    private boolean animating;
    public int targetX;
    /**
     * Holds the horizontal drift added to posX each tick while falling in case 1, and the tick
     * count of an approach in case 3. It is reset when a fall ends off-board or a return home
     * arrives.
     */
    private int pauseTimer;
    /**
     * This shared offset is added to lastTickTime. Case 2 only ends its wait once the current time
     * reaches lastTickTime + globalStartTime.
     */
    private static long globalStartTime;
    public int levelIndex;
    public int posY;
    private byte animMode;
    /**
     * When set, the falling drift in case 1 takes its timer from this session instead of
     * Player.getInstance().
     */
    public static Player activeSession;
    public int imageHeight;
    public boolean backwards;
    public int activeSlot;
    private Player aimTarget;
    private int frameIndex2;
    private short damage;
    private byte animFlag;
    public int typeId;
    public boolean onGround;
    private HitBox hitBox;
    /**
     * Counts the ticks left before a falling unit may bounce again.
     */
    private int cooldown;
    private int deathTimer;
    public int phase;
    public boolean animating2;
    private static int[] constants;
    public boolean dirty;
    /**
     * Index into sheets[typeId].data or .frames. It wraps back to constants[1] at the table end.
     */
    private int frameCounter;
    public int attackRange;
    public int posX;
    public short anchorX;
    public int targetY;
    private NamedPoint bounds;

    // Per-tick update: picks the next frame and state for the current phase.
    public final void updateAi() {
        // Nothing happens this tick unless four things hold: sheets[typeId] and its images exist,
        // phase is non-zero, and either animating2 is set or frameIndex2 is below images.length
        // with a non-null image there. That includes movement, removal and touch damage. typeId
        // must be a valid index into sheets, or the first test throws. Because && binds tighter
        // than ||, images[frameIndex2] is only read after the length test passes.
        int ready;
        if (isNotNull(sheets[typeId]) && isNotNull(sheets[typeId].images)
                && (!isZero(animating2 ? 1 : 0) || isLess(frameIndex2, sheets[typeId].images.length)
                        && isNotNull(sheets[typeId].images[frameIndex2]))
                && isNonZero(phase)) {
            ready = constants[0];
        } else {
            ready = constants[1];
        }
        if (isNonZero(ready)) {
            // !notEqual means equality. A unit without a target whose type is constants[4],
            // constants[5] or constants[6] is switched to phase constants[9] before the phase
            // switch runs.
            if (isNull(target) && (!notEqual(typeId, constants[4]) || !notEqual(typeId, constants[5])
                    || equal(typeId, constants[6]))) {
                phase = constants[9];
            }
            // With no hitBox, a unit whose sheet has a non-zero range is frozen. Hit delivery, the
            // phase switch, movement, removal and touch damage are all skipped.
            if (!isNull(hitBox) || isZero(sheets[typeId].range)) {
                // A pending hit is delivered once the phase is anything other than constants[13].
                // target is cleared right after, so the same hit cannot land twice. dirty is
                // reassigned whether or not a target was there.
                if (notEqual(phase, constants[13]) && isNonZero(dirty ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                        target = null;
                    }
                    dirty = constants[1] != 0;
                }
                // This overrides any phase, including one set just above, on every tick while
                // activeSlot is zero or negative, unless delay equals constants[3].
                if (isNotPositive(activeSlot) && notEqual(delay, constants[3])) {
                    phase = constants[0];
                }
                // A phase outside 1 to 9 falls to default, so only updateMovement, the removal
                // check and applyTouchDamage run.
                switch (phase) {
                    case 1:
                        backwards = constants[1] != 0;
                        grounded = constants[1] != 0;
                        grounded2 = constants[1] != 0;
                        onGround = constants[1] != 0;
                        airborne = constants[1] != 0;
                        if (notEqual(typeId, constants[14]) && notEqual(typeId, constants[15])) {
                            // falling: vertical speed grows, horizontal drift eases off
                            phase3 += constants[0];
                            // Speed is added before position. Starting from phase3 = 0 with a step
                            // s, posY gains s, 2s, 3s on successive ticks, so after n ticks it has
                            // moved s·n(n+1)/2.
                            posY += phase3;
                            // The drift update prefers activeSession. If activeSession exists but
                            // its animTimer is null, nothing here runs and the drift keeps its
                            // value; there is no fallback to Player.getInstance() then. The two
                            // branches differ only in the timer source and must be changed
                            // together.
                            if (isNotNull(activeSession)) {
                                if (isNotNull(activeSession.animTimer)) {
                                    // While the buffer is above constants[16], every
                                    // constants[17]th frame a drift outside the band from
                                    // constants[3] to constants[0] changes by constants[18]: added
                                    // above the band, subtracted below it. Otherwise, every
                                    // constants[2]th frame the drift is stepped by constants[0]
                                    // back toward the band. A drift inside the band is left alone
                                    // in both modes.
                                    if (isGreater(activeSession.animTimer.timestamp.buffer, constants[16])) {
                                        if (isZero(GameCanvas.frameCounter % constants[17])) {
                                            if (isGreater(pauseTimer, constants[0])) {
                                                pauseTimer += constants[18];
                                            } else if (isLess(pauseTimer, constants[3])) {
                                                pauseTimer -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants[2])) {
                                        if (isGreater(pauseTimer, constants[0])) {
                                            pauseTimer -= constants[0];
                                        } else if (isLess(pauseTimer, constants[3])) {
                                            pauseTimer += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().animTimer)) {
                                if (isGreater(Player.getInstance().animTimer.timestamp.buffer, constants[16])) {
                                    if (isZero(GameCanvas.frameCounter % constants[17])) {
                                        if (isGreater(pauseTimer, constants[0])) {
                                            pauseTimer += constants[18];
                                        } else if (isLess(pauseTimer, constants[3])) {
                                            pauseTimer -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants[2])) {
                                    if (isGreater(pauseTimer, constants[0])) {
                                        pauseTimer -= constants[0];
                                    } else if (isLess(pauseTimer, constants[3])) {
                                        pauseTimer += constants[0];
                                    }
                                }
                            }
                            // The drift is added every tick, even on frames where it was not
                            // adjusted.
                            posX += pauseTimer;
                            // Frame choice by type runs top to bottom. A type excluded by an
                            // earlier list never reaches a later equality test, so reordering
                            // these tests changes which frame a type gets.
                            if (notEqual(typeId, constants[19]) && notEqual(typeId, constants[20])) {
                                if (notEqual(typeId, constants[4]) && notEqual(typeId, constants[21])
                                        && notEqual(typeId, constants[7]) && notEqual(typeId, constants[5])
                                        && notEqual(typeId, constants[22]) && notEqual(typeId, constants[23])) {
                                    if (notEqual(typeId, constants[24]) && notEqual(typeId, constants[25])
                                            && notEqual(typeId, constants[26])
                                            && notEqual(typeId, constants[27])
                                            && notEqual(typeId, constants[28])
                                            && notEqual(typeId, constants[29])
                                            && notEqual(typeId, constants[30])) {
                                        if (notEqual(typeId, constants[31]) && notEqual(typeId, constants[32])) {
                                            if (equal(typeId, constants[6])) {
                                                frameIndex2 = constants[9];
                                            } else if (notEqual(typeId, constants[33])
                                                    && notEqual(typeId, constants[34])
                                                    && notEqual(typeId, constants[35])
                                                    && notEqual(typeId, constants[36])
                                                    && notEqual(typeId, constants[37])
                                                    && notEqual(typeId, constants[38])
                                                    && notEqual(typeId, constants[39])) {
                                                if (equal(typeId, constants[40])) {
                                                    frameIndex2 = constants[17];
                                                } else if (equal(typeId, constants[41])) {
                                                    frameIndex2 = constants[18];
                                                } else if (equal(typeId, constants[42])) {
                                                    frameIndex2 = constants[43];
                                                } else if (isNonZero(animating2 ? 1 : 0)) {
                                                    frameIndex2 = constants[43];
                                                } else {
                                                    frameIndex2 = constants[2];
                                                }
                                            } else {
                                                frameIndex2 = constants[13];
                                            }
                                        } else {
                                            frameIndex2 = constants[44];
                                        }
                                    } else {
                                        frameIndex2 = constants[45];
                                    }
                                } else {
                                    frameIndex2 = constants[46];
                                }
                            } else {
                                frameIndex2 = constants[44];
                            }
                            // The Board tile limits are multiplied by constants[47] to compare
                            // with posX/posY. There is no upper limit on how far up a unit may go.
                            // A unit past maxTileY or outside the column range takes the reset
                            // below.
                            if (isAtMost(posY, Board.maxTileY * constants[47])
                                    && isGreaterOrEqual(posX, Board.minTileX * constants[47])
                                    && !isGreater(posX, Board.maxTileX * constants[47])) {
                                // The unit bounces only when the cooldown is over and the tile
                                // under it has every bit of the constants[2] mask set.
                                if (isZero(cooldown)
                                        && equal(GameState.tileAt(posX, posY) & constants[2], constants[2])) {
                                    int bounce;
                                    // A speed above constants[45] is replaced by the fixed
                                    // constants[48]. A smaller speed s is simply reversed to -s.
                                    if (isGreater(phase3, constants[45])) {
                                        bounce = constants[48];
                                    } else {
                                        bounce = -phase3;
                                    }
                                    phase3 = bounce;
                                    // The cooldown stops another bounce on the following ticks
                                    // while the unit is still over the same tile. It is already
                                    // counted down once on this tick by the decrement below.
                                    cooldown = constants[49];
                                }
                                if (isPositive(cooldown)) {
                                    cooldown -= constants[0];
                                }
                                // This leaves the switch while the unit is still falling, so the
                                // timeout below is never reached from here.
                                break;
                            }
                            // fell out of the board: reset to a fresh spawn
                            phase3 = constants[1];
                            pauseTimer = constants[1];
                            posX = posY = constants[1];
                            // activeSlot is refilled from the sheet. If that frameIndex is
                            // positive, the phase override and the removal check do not act on the
                            // respawned unit.
                            activeSlot = getSheet().frameIndex;
                            phase = constants[1];
                            if (isLess(typeId, constants[4])) {
                                frameIndex2 = constants[1];
                            } else {
                                frameIndex2 = byteAt(GameCanvas.frameCounter);
                            }
                            deathTimer = constants[1];
                            // Returning here skips updateMovement, the removal check and
                            // applyTouchDamage, so a reset unit neither moves nor deals contact
                            // damage on this tick.
                            return;
                        }
                        // Only types constants[14] and constants[15] reach this timeout. Every
                        // other type leaves case 1 through the falling branch's break or return
                        // above, so the 1200 ms limit from lastActionTime never applies to them.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastActionTime, 1200L))) {
                            phase = constants[1];
                        }
                        break;
                    case 2:
                        deathTimer = constants[1];
                        // For animating2 units above constants[20], the data-driven path takes
                        // precedence over the layer switch. If their data table is null they do
                        // nothing in this phase, because the break below also skips the layer
                        // switch.
                        if (isNonZero(animating2 ? 1 : 0) && isGreater(typeId, constants[20])) {
                            if (isNotNull(sheets[typeId].data)) {
                                phase3 += constants[0];
                                // The frame advances only every constants[2]th global frame, while
                                // phase3 counts every tick. The wait below is therefore measured
                                // in ticks, not animation frames.
                                if (isZero(GameCanvas.frameCounter % constants[2])) {
                                    frameCounter += constants[0];
                                }
                                if (isGreaterOrEqual(frameCounter, sheets[typeId].data.length)) {
                                    frameCounter = constants[1];
                                }
                                frameIndex2 = sheets[typeId].data[frameCounter];
                                // Leaving needs both a tick count above constants[43] + delay %
                                // constants[43] and the clock at or past lastTickTime +
                                // globalStartTime. Units with different delay leave on different
                                // ticks. phase3 is reset here but not on the layer 0 to 3 exit
                                // below.
                                if (isGreater(phase3, constants[43] + delay % constants[43])
                                        && isNonNegative(compareLongs(
                                                System.currentTimeMillis() - (lastTickTime + globalStartTime), 0L))) {
                                    phase = constants[18];
                                    phase3 = constants[1];
                                }
                            }
                            break;
                        }
                        // Layers other than 0 to 5 do nothing here and do not advance phase3. Such
                        // a unit stays in this phase until the override near the top changes it.
                        switch (sheets[typeId].layer) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (notEqual(typeId, constants[19]) && notEqual(typeId, constants[20])) {
                                    if (notEqual(typeId, constants[31]) && notEqual(typeId, constants[6])
                                            && notEqual(typeId, constants[21])
                                            && notEqual(typeId, constants[7])
                                            && notEqual(typeId, constants[5])
                                            && notEqual(typeId, constants[22])
                                            && notEqual(typeId, constants[25])
                                            && notEqual(typeId, constants[26])
                                            && notEqual(typeId, constants[32])
                                            && notEqual(typeId, constants[27])) {
                                        if (notEqual(typeId, constants[4]) && notEqual(typeId, constants[5])) {
                                            if (equal(typeId, constants[42])) {
                                                frameIndex2 = constants[45];
                                            } else {
                                                frameIndex2 = constants[1];
                                            }
                                        } else {
                                            frameIndex2 = constants[44];
                                        }
                                    } else {
                                        frameIndex2 = constants[0];
                                    }
                                } else {
                                    frameIndex2 = constants[0];
                                }
                                // This exit keeps phase3, so the next phase starts with the count
                                // carried over.
                                phase3 += constants[0];
                                if (isGreater(phase3, constants[43] + delay % constants[43])
                                        && isNonNegative(compareLongs(
                                                System.currentTimeMillis() - (lastTickTime + globalStartTime), 0L))) {
                                    phase = constants[18];
                                }
                                // animating2 overrides the type-based frame just chosen,
                                // alternating on the global frame counter.
                                if (isNonZero(animating2 ? 1 : 0)) {
                                    if (isGreater(GameCanvas.frameCounter % constants[50], constants[0])) {
                                        frameIndex2 = constants[1];
                                    } else {
                                        frameIndex2 = constants[0];
                                    }
                                }
                                break;
                            case 4:
                            case 5:
                                if (isZero(animating2 ? 1 : 0)) {
                                    if (isLess(typeId, constants[4])) {
                                        if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                            frameIndex2 = constants[1];
                                        } else {
                                            frameIndex2 = constants[0];
                                        }
                                    } else {
                                        frameIndex2 = getFrameValue(GameCanvas.frameCounter);
                                    }
                                } else {
                                    // This reuses frameCounter as an earlier phase left it; it is
                                    // not advanced or bounds-checked here.
                                    frameIndex2 = sheets[typeId].data[frameCounter];
                                }
                                phase3 += constants[0];
                                // Unlike layers 0 to 3, this exit has no clock test and uses delay
                                // % constants[13] alone. phase3 is not reset.
                                if (isGreater(phase3, delay % constants[13])) {
                                    phase = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // Units with a parent or an aimTarget only run followParent. Without
                        // either, a non-negative damage means a plain move(); only a negative
                        // damage runs the targeting logic below.
                        if (isNull(parent) && isNull(aimTarget)) {
                            if (isNegative(damage)) {
                                if (isNonZero(animating2 ? 1 : 0) && isGreater(typeId, constants[20])) {
                                    // Animated units above constants[20] with a null frames table
                                    // do nothing in this phase, because the break below is outside
                                    // this test.
                                    if (isNotNull(sheets[typeId].frames)) {
                                        if (isZero(phase3)) {
                                            int goalX = constants[1];
                                            int goalY = constants[1];
                                            // animIndex chooses the goal. Zero reads target, which
                                            // must then be non-null or this throws. constants[0]
                                            // reads bounds. Any other value leaves the goal at
                                            // constants[1] on both axes.
                                            if (isZero(animIndex)) {
                                                goalX = target.posX;
                                                goalY = target.posY;
                                            } else if (equal(animIndex, constants[0])) {
                                                goalX = bounds.column;
                                                goalY = bounds.row;
                                            }
                                            if (isZero(GameCanvas.frameCounter % constants[2])) {
                                                frameCounter += constants[0];
                                            }
                                            // Being far on both axes plays frames[constants[0]],
                                            // otherwise frames[constants[1]]. Finishing either
                                            // table sets phase3 to constants[0], which switches to
                                            // the return step below on the next tick.
                                            if (isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[51])
                                                    && isGreaterOrEqual(TrigTable.abs(goalY - posY), constants[43])) {
                                                if (isGreaterOrEqual(frameCounter,
                                                        sheets[typeId].frames[constants[0]].length)) {
                                                    phase3 = constants[0];
                                                    frameCounter = constants[1];
                                                }
                                                frameIndex2 = sheets[typeId].frames[constants[0]][frameCounter];
                                                break;
                                            }
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants[1]].length)) {
                                                phase3 = constants[0];
                                                frameCounter = constants[1];
                                            }
                                            frameIndex2 = sheets[typeId].frames[constants[1]][frameCounter];
                                            break;
                                        }
                                        if (equal(phase3, constants[0])) {
                                            // The unit moves a fixed share of the remaining gap
                                            // each tick, and only when layer is non-zero and no
                                            // ground flag is set. Integer division stalls once the
                                            // gap is smaller than the divisor. With a divisor of
                                            // 4, a gap of 10 goes 10, 8, 6, 5, 4, 3 and stays at
                                            // 3, so the arrival test below must accept that
                                            // residue.
                                            if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                                    && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[45];
                                                posY += (targetY - posY) / constants[45];
                                            }
                                            // Arrival within constants[18] on both axes ends the
                                            // return. The unit moves to phase constants[2] with
                                            // frameCounter, phase3 and pauseTimer cleared.
                                            if (isLess(TrigTable.abs(targetX - posX), constants[18])
                                                    && isLess(TrigTable.abs(targetY - posY), constants[18])) {
                                                phase = constants[2];
                                                frameCounter = constants[1];
                                                phase3 = constants[1];
                                                pauseTimer = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                if (notEqual(typeId, constants[19]) && notEqual(typeId, constants[20])) {
                                    if (notEqual(typeId, constants[21]) && notEqual(typeId, constants[7])
                                            && notEqual(typeId, constants[5])) {
                                        if (equal(typeId, constants[6])) {
                                            frameIndex2 = constants[46];
                                        } else if (notEqual(typeId, constants[22])
                                                && notEqual(typeId, constants[25])
                                                && notEqual(typeId, constants[26])
                                                && notEqual(typeId, constants[32])
                                                && notEqual(typeId, constants[31])
                                                && notEqual(typeId, constants[28])
                                                && notEqual(typeId, constants[29])
                                                && notEqual(typeId, constants[30])
                                                && notEqual(typeId, constants[8])) {
                                            if (equal(typeId, constants[41])) {
                                                frameIndex2 = constants[45];
                                            } else if (notEqual(typeId, constants[40])
                                                    && notEqual(typeId, constants[4])
                                                    && notEqual(typeId, constants[6])
                                                    && notEqual(typeId, constants[21])
                                                    && notEqual(typeId, constants[5])
                                                    && notEqual(typeId, constants[42])) {
                                                int walk;
                                                if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                                    if (equal(sheets[typeId].layer, constants[18])) {
                                                        walk = constants[13];
                                                    } else {
                                                        walk = constants[1];
                                                    }
                                                } else {
                                                    walk = constants[0];
                                                }
                                                frameIndex2 = walk;
                                            } else {
                                                frameIndex2 = walkFrame(GameCanvas.frameCounter);
                                            }
                                        } else {
                                            frameIndex2 = constants[13];
                                        }
                                    } else {
                                        frameIndex2 = constants[44];
                                    }
                                } else {
                                    frameIndex2 = constants[44];
                                }
                                // This is the approach step. It runs every tick while phase3 is
                                // zero: it picks a frame, moves toward the goal and decides
                                // whether to attack.
                                if (isZero(phase3)) {
                                    int goalX = constants[1];
                                    int goalY = constants[1];
                                    if (isZero(animIndex)) {
                                        goalX = target.posX;
                                        goalY = target.posY;
                                    } else if (equal(animIndex, constants[0])) {
                                        goalX = bounds.column;
                                        goalY = bounds.row;
                                    }
                                    // When the unit is near the goal horizontally, or its sheet is
                                    // on layer zero, the walk frame chosen above is replaced by
                                    // the choice below.
                                    if (!isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[47])
                                            || !isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[18])
                                            || isZero(sheets[typeId].layer)) {
                                        if (notEqual(typeId, constants[4]) && notEqual(typeId, constants[21])
                                                && notEqual(typeId, constants[7])
                                                && notEqual(typeId, constants[5])) {
                                            if (equal(typeId, constants[6])) {
                                                frameIndex2 = constants[46];
                                            } else if (notEqual(typeId, constants[22])
                                                    && notEqual(typeId, constants[25])
                                                    && notEqual(typeId, constants[26])
                                                    && notEqual(typeId, constants[32])
                                                    && notEqual(typeId, constants[31])
                                                    && notEqual(typeId, constants[8])) {
                                                if (!notEqual(typeId, constants[40])
                                                        || !notEqual(typeId, constants[4])
                                                        || !notEqual(typeId, constants[5])
                                                        || equal(typeId, constants[42])) {
                                                    frameIndex2 = walkFrame(GameCanvas.frameCounter);
                                                } else if (equal(sheets[typeId].images.length, constants[13])) {
                                                    frameIndex2 = constants[1];
                                                } else {
                                                    frameIndex2 = constants[13];
                                                }
                                            } else {
                                                frameIndex2 = constants[13];
                                            }
                                        } else {
                                            frameIndex2 = constants[44];
                                        }
                                    }
                                    if (isNonZero(animating2 ? 1 : 0)
                                            && (!isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[51])
                                                    || !isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[43])
                                                    || isZero(sheets[typeId].layer))) {
                                        if (equal(sheets[typeId].images.length, constants[13])) {
                                            frameIndex2 = constants[1];
                                        } else {
                                            frameIndex2 = constants[13];
                                        }
                                    }
                                    // Here frameCounter advances every tick, not every
                                    // constants[2]th frame as in the branch above. It wraps to
                                    // constants[1] without ending the approach.
                                    if (isNonZero(animating2 ? 1 : 0)) {
                                        frameCounter += constants[0];
                                        if (isGreaterOrEqual(TrigTable.abs(goalX - posX), constants[51])
                                                && isGreaterOrEqual(TrigTable.abs(goalY - posY), constants[43])) {
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants[0]].length)) {
                                                frameCounter = constants[1];
                                            }
                                            frameIndex2 = sheets[typeId].frames[constants[0]][frameCounter];
                                        } else {
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants[1]].length)) {
                                                frameCounter = constants[1];
                                            }
                                            frameIndex2 = sheets[typeId].frames[constants[1]][frameCounter];
                                        }
                                    }
                                    // Reaching one of these frames ends the approach by setting
                                    // phase3 to constants[0]. That value also satisfies the attack
                                    // test below on this same tick.
                                    if (!notEqual(frameIndex2, constants[13]) || !notEqual(frameIndex2, constants[44])
                                            || equal(frameIndex2, constants[46])) {
                                        phase3 = constants[0];
                                    }
                                    // The horizontal chase needs onGround, airborne and grounded
                                    // clear. The return step needs all three flags clear too.
                                    if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                            && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                        posX += (goalX - posX) / constants[13];
                                    }
                                    // This is a leash. Straying more than the sheet's range from
                                    // targetX on either side ends the approach. That also forces
                                    // the attack test below on this tick and starts the return to
                                    // targetX/targetY on the next.
                                    if (isGreater(posX, targetX + sheets[typeId].range)) {
                                        phase3 = constants[0];
                                    }
                                    if (isLess(posX, targetX - sheets[typeId].range)) {
                                        phase3 = constants[0];
                                    }
                                    // Only sheets on layer constants[45] or constants[18] follow
                                    // the goal vertically, by one constants[52]th of the gap per
                                    // tick.
                                    if ((!notEqual(sheets[typeId].layer, constants[45])
                                            || equal(sheets[typeId].layer, constants[18]))
                                            && isZero(grounded ? 1 : 0)) {
                                        posY += (goalY - posY) / constants[52];
                                    }
                                    // This counts approach ticks. Once the count passes
                                    // constants[54], the attack test is forced true and ends the
                                    // approach, so an approach cannot outlast that limit. The
                                    // count is cleared only when a return home arrives.
                                    pauseTimer += constants[0];
                                    // && binds tighter than ||, so the attack fires if any one of
                                    // these groups holds. The groups are: animating2 and within
                                    // melee reach; close on both axes by constants[54]; pauseTimer
                                    // past constants[54]; phase3 already set to constants[0]
                                    // above; or frameCounter at frames[constants[1]].length -
                                    // constants[2] with sheet width constants[55] or
                                    // constants[56].
                                    if (isNonZero(animating2 ? 1 : 0)
                                            && isLess(TrigTable.abs(goalX - posX), constants[51])
                                            && !isGreaterOrEqual(TrigTable.abs(goalY - posY), constants[53])
                                            || isLess(TrigTable.abs(goalX - posX), constants[54])
                                                    && !isGreaterOrEqual(TrigTable.abs(goalY - posY), constants[54])
                                            || !isAtMost(pauseTimer, constants[54])
                                            || !notEqual(phase3, constants[0])
                                            || isNotNull(sheets) && isNotNull(sheets[typeId].frames)
                                                    && equal(frameCounter,
                                                            sheets[typeId].frames[constants[1]].length - constants[2])
                                                    && (!notEqual(getSheet().width, constants[55])
                                                            || equal(getSheet().width, constants[56]))) {
                                        // attack: hit the target directly or launch a projectile
                                        phase3 = constants[0];
                                        // Every path below leaves phase3 at constants[0], which
                                        // ends the approach. An animIndex other than zero or
                                        // constants[0] attacks nothing.
                                        if (isZero(animIndex)) {
                                            // For melee, the hit is applied first and
                                            // getSheet().width then selects which effects appear.
                                            // A target to the right uses spawnAt; otherwise spawn
                                            // is called with (byte) constants[3]. Keep each such
                                            // pair in step.
                                            if (isNonZero(animating2 ? 1 : 0)
                                                    && isLess(TrigTable.abs(goalX - posX), constants[51])
                                                    && isLess(TrigTable.abs(goalY - posY), constants[53])) {
                                                target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                                                dirty = constants[1] != 0;
                                                if (equal(getSheet().width, constants[20])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants[57], posX, posY, constants[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants[57], posX, posY, constants[0],
                                                                (byte) constants[3]);
                                                    }
                                                } else if (equal(getSheet().width, constants[19])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants[58], posX, posY, constants[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants[58], posX, posY, constants[0],
                                                                (byte) constants[3]);
                                                    }
                                                } else if (equal(getSheet().width, constants[59])) {
                                                    SpriteEffect2.spawnOn(constants[60], target, constants[13]);
                                                } else if (equal(getSheet().width, constants[61])) {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants[0];
                                                    }
                                                    Board.playerFocused = constants[1];
                                                    SpriteEffect2.spawnAt(constants[62], target.posX,
                                                            targetY + GameState.groundOffset, constants[2]);
                                                    SpriteEffect2.spawnAt(constants[62], target.posX - constants[63],
                                                            targetY + GameState.groundOffset, constants[2]);
                                                    SpriteEffect2.spawnAt(constants[62], target.posX + constants[63],
                                                            targetY + GameState.groundOffset, constants[2]);
                                                } else if (equal(getSheet().width, constants[64])) {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants[0];
                                                        Board.playerFocused = constants[1];
                                                    }
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants[65], posX,
                                                                posY - imageHeight / constants[2] + constants[18],
                                                                constants[0]);
                                                    } else {
                                                        SpriteEffect2.spawnAt(constants[66], posX,
                                                                posY - imageHeight / constants[2] + constants[18],
                                                                constants[0]);
                                                    }
                                                    SpriteEffect2.spawnAt(constants[67], target.posX,
                                                            target.posY - target.height / constants[2], constants[2]);
                                                    SpriteEffect2.spawnAt(constants[67], target.posX - constants[63],
                                                            target.posY - target.height / constants[2], constants[2]);
                                                    SpriteEffect2.spawnAt(constants[67], target.posX + constants[63],
                                                            target.posY - target.height / constants[2], constants[2]);
                                                } else if (equal(getSheet().width, constants[68])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants[69],
                                                                posX + attackRange / constants[2],
                                                                posY - imageHeight / constants[2] - constants[18],
                                                                constants[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants[69],
                                                                posX - attackRange / constants[2],
                                                                posY - imageHeight / constants[2] - constants[18],
                                                                constants[0], (byte) constants[3]);
                                                    }
                                                    SpriteEffect2.spawnOn(constants[70], target, constants[2]);
                                                } else if (equal(getSheet().width, constants[71])) {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants[0];
                                                        Board.playerFocused = constants[1];
                                                    }
                                                    SpriteEffect2.spawnOn(constants[72], target, constants[2]);
                                                } else if (notEqual(getSheet().width, constants[73])
                                                        && notEqual(getSheet().width, constants[74])) {
                                                    if (notEqual(getSheet().width, constants[75])
                                                            && notEqual(getSheet().width, constants[76])) {
                                                        if (notEqual(getSheet().width, constants[77])
                                                                && notEqual(getSheet().width, constants[78])) {
                                                            if (equal(getSheet().width, constants[79])) {
                                                                if (isGreater(target.posX, posX)) {
                                                                    SpriteEffect2.spawnAt(constants[80],
                                                                            posX + attackRange / constants[2],
                                                                            posY - constants[18], constants[0]);
                                                                } else {
                                                                    SpriteEffect2.spawn(constants[80],
                                                                            posX - attackRange / constants[2],
                                                                            posY - constants[18], constants[0],
                                                                            (byte) constants[3]);
                                                                }
                                                                SpriteEffect2.spawnOn(constants[72], target, constants[0]);
                                                            } else if (notEqual(getSheet().width, constants[81])
                                                                    && notEqual(getSheet().width, constants[82])) {
                                                                if (equal(getSheet().width, constants[56])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[83],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[83],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[55])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[58],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[58],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[84])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[85],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[85],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[86])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[77],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[77],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[87])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[57],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[57],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[88])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[77],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[77],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[89])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[90],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                        SpriteEffect2.spawnAt(constants[91], target.posX,
                                                                                target.posY, constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[90],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                        SpriteEffect2.spawnAt(constants[91], target.posX,
                                                                                target.posY, constants[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants[92])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants[90],
                                                                                posX + attackRange / constants[2], posY,
                                                                                constants[0]);
                                                                        SpriteEffect2.spawnAt(constants[31], target.posX,
                                                                                target.posY, constants[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants[90],
                                                                                posX - attackRange / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                        SpriteEffect2.spawnAt(constants[31], target.posX,
                                                                                target.posY, constants[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.posX, posX)) {
                                                                    SpriteEffect2.spawnAt(constants[83],
                                                                            posX + attackRange / constants[2], posY,
                                                                            constants[0]);
                                                                } else {
                                                                    SpriteEffect2.spawn(constants[83],
                                                                            posX - attackRange / constants[2], posY,
                                                                            constants[0], (byte) constants[3]);
                                                                }
                                                                SpriteEffect2.spawnOn(constants[70], target, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants[0];
                                                                Board.playerFocused = constants[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants[93], target, constants[2]);
                                                            SpriteEffect2.spawnAt(constants[94], target.posX - constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            SpriteEffect2.spawnAt(constants[94], target.posX + constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            SpriteEffect2.spawnAt(constants[94], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            SpriteEffect2.spawnAt(constants[94], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                        }
                                                    } else {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants[58],
                                                                    posX + attackRange / constants[2], posY, constants[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants[58],
                                                                    posX - attackRange / constants[2], posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        SpriteEffect2.spawn(constants[95], posX, posY, constants[0],
                                                                (byte) direction);
                                                        SpriteEffect2.spawnOn(constants[72], target, constants[0]);
                                                    }
                                                } else {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants[0];
                                                        Board.playerFocused = constants[1];
                                                    }
                                                    SpriteEffect2.spawnOn(constants[93], target, constants[2]);
                                                    SpriteEffect2.spawnAt(constants[94], target.posX - constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    SpriteEffect2.spawnAt(constants[94], target.posX + constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    SpriteEffect2.spawnAt(constants[94], target.posX - constants[52],
                                                            target.posY, constants[2]);
                                                    SpriteEffect2.spawnAt(constants[94], target.posX + constants[52],
                                                            target.posY, constants[2]);
                                                }
                                            } else if (!isLess(TrigTable.abs(goalX - posX), constants[47])
                                                    || isGreaterOrEqual(TrigTable.abs(goalY - posY), constants[53])) {
                                                if (isNonZero(animating2 ? 1 : 0)) {
                                                    if (equal(getSheet().width, constants[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants[24], target.posX, target.posY,
                                                                    constants[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants[24], target.posX, target.posY,
                                                                    constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (equal(getSheet().width, constants[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants[5], target.posX, target.posY,
                                                                    constants[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants[5], target.posX, target.posY,
                                                                    constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (notEqual(getSheet().width, constants[59])
                                                            && notEqual(getSheet().width, constants[61])) {
                                                        if (equal(getSheet().width, constants[64])) {
                                                            SpriteEffect2.spawnOn(constants[96], target, constants[2]);
                                                            dirty = constants[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        } else if (equal(getSheet().width, constants[68])) {
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants[0];
                                                                Board.playerFocused = constants[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants[97], target, constants[2]);
                                                            dirty = constants[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        } else if (equal(getSheet().width, constants[71])) {
                                                            Enemy2.spawnHoming(
                                                                    posX + (direction - constants[0]) * constants[98],
                                                                    posY - constants[98], animating2, anchorX,
                                                                    getSheet().width, levelIndex, maxLength, target);
                                                        } else if (notEqual(getSheet().width, constants[73])
                                                                && notEqual(getSheet().width, constants[74])) {
                                                            if (notEqual(getSheet().width, constants[75])
                                                                    && notEqual(getSheet().width, constants[76])) {
                                                                if (notEqual(getSheet().width, constants[77])
                                                                        && notEqual(getSheet().width, constants[78])) {
                                                                    if (equal(getSheet().width, constants[79])) {
                                                                        SpriteEffect2.spawnOn(constants[99], target,
                                                                                constants[2]);
                                                                        dirty = constants[1] != 0;
                                                                        target.applyHit(levelIndex, maxLength, animating2,
                                                                                getSheet().width);
                                                                    } else if (notEqual(getSheet().width, constants[81])
                                                                            && notEqual(getSheet().width, constants[82])) {
                                                                        if (equal(getSheet().width, constants[56])) {
                                                                            SpriteEffect2.spawnAt(constants[93],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[93],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[93], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[55])) {
                                                                            SpriteEffect2.spawnAt(constants[100],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[100],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[100], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[84])) {
                                                                            SpriteEffect2.spawnAt(constants[57],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[57],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[57], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[86])) {
                                                                            SpriteEffect2.spawnAt(constants[85],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[85],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[85], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[87])) {
                                                                            SpriteEffect2.spawnAt(constants[77],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[77],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[77], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[88])) {
                                                                            SpriteEffect2.spawnAt(constants[58],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[58],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[58], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[89])) {
                                                                            SpriteEffect2.spawnAt(constants[101],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[101],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[101], target,
                                                                                    constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[91], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants[92])) {
                                                                            SpriteEffect2.spawnAt(constants[102],
                                                                                    target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnAt(constants[102],
                                                                                    target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[102], target,
                                                                                    constants[0]);
                                                                            SpriteEffect2.spawnOn(constants[31], target,
                                                                                    constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        }
                                                                    } else {
                                                                        SpriteEffect2.spawnOn(constants[103], target,
                                                                                constants[0]);
                                                                        dirty = constants[1] != 0;
                                                                        target.applyHit(levelIndex, maxLength, animating2,
                                                                                getSheet().width);
                                                                    }
                                                                } else {
                                                                    Enemy2.spawnHoming(
                                                                            posX + (direction - constants[0]) * constants[53],
                                                                            posY - constants[52], animating2, anchorX,
                                                                            getSheet().width, levelIndex, maxLength, target);
                                                                }
                                                            } else {
                                                                if (isSame(target, Player.getInstance())) {
                                                                    Board.focusLost = constants[0];
                                                                    Board.playerFocused = constants[1];
                                                                }
                                                                SpriteEffect2.spawnOn(constants[104], target, constants[0]);
                                                                dirty = constants[1] != 0;
                                                                target.applyHit(levelIndex, maxLength, animating2,
                                                                        getSheet().width);
                                                            }
                                                        } else {
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants[0];
                                                                Board.playerFocused = constants[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants[105], target, constants[2]);
                                                            SpriteEffect2.spawnAt(constants[106], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            SpriteEffect2.spawnAt(constants[106], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                            dirty = constants[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        }
                                                    } else {
                                                        Enemy2.spawnHoming(posX + (direction - constants[0]) * constants[53],
                                                                posY - constants[52], animating2, anchorX,
                                                                getSheet().width, levelIndex, maxLength, target);
                                                    }
                                                } else {
                                                    // Without animating2, every width launches the same
                                                    // homing shot. This call passes badgeType where the
                                                    // animated branch passes anchorX.
                                                    Enemy2.spawnHoming(posX - constants[18],
                                                            posY + direction * constants[43], animating2, badgeType,
                                                            getSheet().width, levelIndex, maxLength, target);
                                                }
                                                dirty = constants[1] != 0;
                                            } else {
                                                target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                                                dirty = constants[1] != 0;
                                            }
                                        } else if (equal(animIndex, constants[0])) {
                                            if (isLess(TrigTable.abs(goalX - posX), constants[47])
                                                    && isLess(TrigTable.abs(goalY - posY), constants[53])) {
                                                bounds.reached = constants[0] != 0;
                                            } else if (isNonZero(animating2 ? 1 : 0)) {
                                                Enemy2.spawn(posX - constants[18],
                                                        posY + direction * constants[43] - constants[52], bounds);
                                            } else {
                                                Enemy2.spawn(posX - constants[18], posY + direction * constants[43],
                                                        bounds);
                                            }
                                            dirty = constants[1] != 0;
                                        }
                                    }
                                    // face toward the goal
                                    if (isLess(posX, goalX)) {
                                        direction = constants[0];
                                    } else {
                                        direction = constants[3];
                                    }
                                    break;
                                }
                                // This is the return step for walking units. It uses the same
                                // easing and arrival test as the animated branch, but does not
                                // reset frameCounter on arrival.
                                if (equal(phase3, constants[0])) {
                                    if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                            && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[45];
                                        posY += (targetY - posY) / constants[45];
                                    }
                                    if (isLess(TrigTable.abs(targetX - posX), constants[18])
                                            && isLess(TrigTable.abs(targetY - posY), constants[18])) {
                                        phase = constants[2];
                                        phase3 = constants[1];
                                        pauseTimer = constants[1];
                                    }
                                }
                                break;
                            }
                            move();
                            break;
                        }
                        followParent();
                        break;
                    case 4:
                        deathTimer = constants[1];
                        frameIndex2 = constants[1];
                        phase3 += constants[0];
                        // The unit waits constants[63] + delay % constants[18] ticks, then lifts
                        // posY by constants[2] once and leaves with phase3 reset.
                        if (isGreater(phase3, constants[63] + delay % constants[18])) {
                            posY -= constants[2];
                            phase = constants[18];
                            phase3 = constants[1];
                        }
                        break;
                    case 5:
                        // The catch covers any exception from this block, including a null data
                        // table. randomize() is outside it and runs either way.
                        try {
                            // Here the counter wraps when it passes length - constants[0], not
                            // when it reaches length as in the other phases.
                            if (isZero(GameCanvas.frameCounter % constants[45]) && isNonZero(animating2 ? 1 : 0)) {
                                frameCounter += constants[0];
                                if (isGreater(frameCounter, sheets[typeId].data.length - constants[0])) {
                                    frameCounter = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a missing frame table just leaves the counter as it is
                        }
                        deathTimer = constants[1];
                        randomize();
                        break;
                    case 6:
                        deathTimer = constants[1];
                        // This is the same accelerating fall as case 1, but clamped. posY is set
                        // to targetY on the tick it reaches or passes it, so the unit never
                        // overshoots, and the speed is cleared for the next phase.
                        phase3 += constants[0];
                        posY += phase3;
                        if (isGreaterOrEqual(posY, targetY)) {
                            posY = targetY;
                            phase3 = constants[1];
                            phase = constants[18];
                        }
                        break;
                    case 7:
                        updateSpecial();
                        break;
                    case 8:
                        frameIndex2 = constants[1];
                        break;
                    case 9:
                        // lookupData is polled each tick until it yields constants[0]. That value
                        // stays as the frame on the tick the phase changes.
                        frameIndex2 = lookupData(GameCanvas.frameCounter);
                        if (equal(frameIndex2, constants[0])) {
                            phase = constants[9];
                        }
                        break;
                    default:
                        break;
                }
                // This runs after every case that ends in break. Only the out-of-board reset's
                // return skips it.
                updateMovement();
                // Removal needs animating set as well as activeSlot at or below zero. Loot drops
                // only when anchorX is positive. The method carries on after removal, so
                // applyTouchDamage below still runs once for the removed unit.
                if (isNonZero(animating ? 1 : 0) && isNotPositive(activeSlot)) {
                    Board.units.removeElement(this);
                    if (isPositive(anchorX)) {
                        Loot.drop(this);
                    }
                }
                // This receives phase as changed by this tick's switch, not the value the tick
                // started with.
                applyTouchDamage((byte) constants[0], phase);
            }
        }
    }
}
