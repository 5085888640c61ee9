/*
 * Drives one unit per game tick: updateAi looks up the unit's TileData in the shared sheets table
 * by typeId, and runs a state machine keyed on phase only when that sheet, its images and a
 * non-zero phase are present, plus the current frame image for a unit without animating2. The
 * cases pick frameIndex2 for drawing and may move posX and posY, count the shared counters phase3,
 * frameCounter and pauseTimer, switch phase, or deliver a hit and spawn SpriteEffect2 effects and
 * Enemy2 projectiles aimed at target or bounds. Thresholds, frame numbers and phase values come
 * from the static constants73 table, while the switch labels are plain literals. After the switch,
 * updateMovement runs, a unit with animating set and activeSlot at or below zero leaves
 * Board.units, and applyTouchDamage gets the phase as it then stands. A unit that falls out of the
 * board in phase 1 is reset and returns early, skipping those last three steps.
 */
package app.game;

public final class Unit extends SpriteGroup {
    public int count;
    /**
     * Static table shared by every unit and indexed by typeId. updateAi reads images, data,
     * frames, layer and range from the entry. The array itself is indexed with no null check, so
     * it must exist before any tick runs. A null entry only makes the top guard skip that unit.
     */
    public static TileData[] sheets;
    /**
     * Passed to Enemy2.spawnHoming by a unit without animating2 when it fires, in the slot where
     * animated units pass anchorX.
     */
    public short badgeType;
    /**
     * Start of the 1200 ms window that ends phase 1 for the two types that skip the fall physics.
     */
    private long lastActionTime;
    public boolean hidden;
    /**
     * Spreads wait lengths between units: phases 2 and 4 add delay modulo a table entry to their
     * tick thresholds. A delay equal to constants73[3] also exempts the unit from the forced phase
     * constants73[0] that otherwise applies while activeSlot is at or below zero.
     */
    public short delay;
    /**
     * Cleared at the start of each phase 1 tick. With grounded and onGround it must be clear
     * before phase 3 moves the unit toward its goal or back home.
     */
    public boolean airborne;
    public int rank;
    /**
     * Chooses what phase 3 approaches and attacks: zero means target, constants73[0] means bounds.
     * Any other value leaves the goal at constants73[1] on both axes, and the attack block then
     * hits nothing.
     */
    private int animIndex;
    /**
     * Passed unchanged, together with levelIndex, animating2 and the sheet width, to every
     * applyHit and spawnHoming call.
     */
    public int maxLength;
    public boolean grounded2;
    /**
     * Goal and victim when animIndex is zero. It is read without a null check in phase 3, so a
     * unit approaching with animIndex zero needs a target. The pending-hit step clears it after
     * one delivery.
     */
    private Player target;
    /**
     * Gates movement in phase 3. Horizontal chase and the return home need it clear, and vertical
     * following needs it clear too. Phase 1 clears it.
     */
    public boolean grounded;
    /**
     * Together with aimTarget, decides who controls phase 3. When either is set, the unit calls
     * followParent instead of running its own approach or move().
     */
    private Unit parent;
    /**
     * Facing, set at the end of each phase 3 approach tick: constants73[0] when posX is left of
     * the goal, constants73[3] otherwise. The initialiser reads the static constants73 array, so
     * that array must be filled before any Unit is constructed, or construction throws.
     */
    public int direction = Unit.constants73[0];
    /**
     * This counter has several uses. It is the vertical speed while falling in cases 1 and 6. It
     * is a tick count for the waits in cases 2 and 4. In case 3 it selects the sub-step: zero
     * means approaching, constants73[0] means returning to targetX/targetY.
     */
    private int phase3;
    /**
     * Added to globalStartTime to form the clock deadline that phase 2 must reach, besides its
     * tick count, before leaving.
     */
    private long lastTickTime;
    /**
     * Marks the unit for removal from Board.units, which happens only when activeSlot has also
     * dropped to zero or below.
     */
    private boolean animating;
    /**
     * Home x. The return step of phase 3 moves toward it, and the approach is cut short when posX
     * leaves the band targetX ± the sheet's range.
     */
    public int targetX;
    /**
     * Two uses. In phase 1 it is the sideways drift added to posX every tick. In phase 3 it counts
     * approach ticks and forces the attack once past constants73[54]. Respawn and arrival home
     * reset it to constants73[1].
     */
    private int pauseTimer;
    /**
     * Static, shared by all units. It offsets every unit's lastTickTime in the phase 2 clock test,
     * so changing it moves all those deadlines at once.
     */
    private static long globalStartTime;
    /**
     * Forwarded to applyHit and spawnHoming with maxLength, whichever attack path runs.
     */
    public int levelIndex;
    public int posY;
    private byte animMode;
    /**
     * Checked first when phase 1 reads the animation buffer. Player.getInstance() is used only
     * when this is null.
     */
    public static Player activeSession;
    /**
     * Sets the height of launch effects, which start half the image height above posY.
     */
    public int imageHeight;
    public boolean backwards;
    /**
     * Non-positive values force phase constants73[0] each tick (unless delay equals
     * constants73[3]) and, with animating set, trigger removal. Respawn refills it from
     * getSheet().frameIndex.
     */
    public int activeSlot;
    /**
     * Only tested together with parent: a non-null value sends phase 3 to followParent.
     */
    private Player aimTarget;
    /**
     * Frame index chosen for this tick. For a unit without animating2, the next tick's guard needs
     * it below images.length with a non-null image there, otherwise the whole update is skipped.
     */
    private int frameIndex2;
    /**
     * Sign chooses phase 3's mode: a negative value runs the unit's own approach and attack, and
     * any other value calls move().
     */
    private short damage;
    private byte animFlag;
    public int typeId;
    public boolean onGround;
    /**
     * When non-null, lets the phase switch run even if the sheet's range is non-zero.
     */
    private HitBox hitBox;
    /**
     * Blocks repeated bounces in phase 1. It is set after a bounce and counted down by
     * constants73[0] on each in-board falling tick.
     */
    private int cooldown;
    /**
     * Set to constants73[1] on every tick of phases 2, 4, 5 and 6 and on respawn.
     */
    private int deathTimer;
    public int phase;
    /**
     * Selects the data-driven animation paths in phases 2, 3 and 5, the melee test, and the
     * animated ranged attacks. When set, the top guard does not check the current frame image.
     */
    public boolean animating2;
    /**
     * Source of every threshold, frame number, phase value, effect id and offset used below. Each
     * index has a fixed meaning, so changing one entry changes every place that reads it.
     */
    private static int[] constants73;
    /**
     * Pending-hit flag. While it passes isNonZero and phase differs from constants73[13], the next
     * tick delivers the hit to target. Every attack path assigns it from constants73[1] != 0.
     */
    public boolean dirty;
    /**
     * Index into sheets[typeId].data or .frames. It wraps back to constants73[1] at the table end.
     */
    private int frameCounter;
    /**
     * Offsets ranged launch effects by half its value toward the target's side of posX.
     */
    public int attackRange;
    public int posX;
    /**
     * A positive value makes the unit drop loot when it is removed. It is also forwarded to
     * animated spawnHoming calls.
     */
    public short anchorX;
    /**
     * Home y, used with targetX for the return step. Phase 6 lands the unit exactly on it, and one
     * effect set is placed at targetY plus GameState.groundOffset.
     */
    public int targetY;
    /**
     * Goal when animIndex equals constants73[0]: its column and row are the goal coordinates, and
     * close arrival sets its reached flag instead of firing.
     */
    private NamedPoint bounds;

    // Per-tick update: picks the next frame and state for the current phase.
    public final void updateAi() {
        // Set to constants73[0] or constants73[1]; the whole update below runs only if isNonZero
        // holds for the chosen value.
        int ready;
        // The parentheses group the frame test: either animating2 is set, or frameIndex2 is below
        // images.length and that image is non-null. isLess is tested first, so an index at or past
        // the end is never used to read images. sheets[typeId] and images are checked before any
        // other field of the sheet is read.
        if (isNotNull(sheets[typeId]) && isNotNull(sheets[typeId].images)
                && (!isZero(animating2 ? 1 : 0) || isLess(frameIndex2, sheets[typeId].images.length)
                        && isNotNull(sheets[typeId].images[frameIndex2]))
                && isNonZero(phase)) {
            ready = constants73[0];
        } else {
            ready = constants73[1];
        }
        if (isNonZero(ready)) {
            // !notEqual means equality. A unit without a target whose type is constants73[4],
            // constants73[5] or constants73[6] is switched to phase constants73[9] before the phase
            // switch runs.
            if (isNull(target) && (!notEqual(typeId, constants73[4]) || !notEqual(typeId, constants73[5])
                    || equal(typeId, constants73[6]))) {
                // This assignment stands even when the hitBox and range test below fails and the
                // switch is skipped. It runs before the forced-phase step, which can still
                // override it on the same tick.
                phase = constants73[9];
            }
            // Without a hitBox and with a range that fails isZero, the tick ends here. No pending
            // hit, phase work, movement, removal check or touch damage happens for this unit.
            if (!isNull(hitBox) || isZero(sheets[typeId].range)) {
                // A pending hit is delivered once the phase is anything other than constants73[13].
                // target is cleared right after, so the same hit cannot land twice. dirty is
                // reassigned whether or not a target was there.
                if (notEqual(phase, constants73[13]) && isNonZero(dirty ? 1 : 0)) {
                    if (isNotNull(target)) {
                        // Same four arguments as every other hit site: levelIndex, maxLength,
                        // animating2 and the current sheet width.
                        target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                        target = null;
                    }
                    // Assigned even when no target was there, so a stale flag on a target-less
                    // unit is cleared too.
                    dirty = constants73[1] != 0;
                }
                // This overrides any phase, including one set just above, on every tick while
                // activeSlot is zero or negative, unless delay equals constants73[3].
                if (isNotPositive(activeSlot) && notEqual(delay, constants73[3])) {
                    phase = constants73[0];
                }
                // Phases are assigned from constants73 entries but dispatched on the literal
                // labels 1 to 9, so changing those table entries changes which case runs. Values
                // without a label fall to default and only run the steps after the switch.
                switch (phase) {
                    // Each phase 1 tick first clears the five posture flags. Phase 3 reads
                    // grounded, onGround and airborne to allow movement, so a unit that fell is
                    // free to move afterwards.
                    case 1:
                        backwards = constants73[1] != 0;
                        grounded = constants73[1] != 0;
                        grounded2 = constants73[1] != 0;
                        onGround = constants73[1] != 0;
                        airborne = constants73[1] != 0;
                        // Types constants73[14] and constants73[15] skip gravity, drift, frame
                        // choice and the board test, and only wait for the timeout further down.
                        if (notEqual(typeId, constants73[14]) && notEqual(typeId, constants73[15])) {
                            // falling: vertical speed grows, horizontal drift eases off
                            phase3 += constants73[0];
                            // posY grows by the updated speed. If the step were 1 from a start of
                            // 0, the unit would drop 1, 2, then 3 units on successive ticks, 6 in
                            // total after three ticks.
                            posY += phase3;
                            // Both branches apply the same two-mode drift rule. This one uses
                            // activeSession's buffer, and the other is used only when
                            // activeSession is null.
                            if (isNotNull(activeSession)) {
                                if (isNotNull(activeSession.animTimer)) {
                                    // While the buffer is above constants73[16], every
                                    // constants73[17]th frame a drift outside the band from
                                    // constants73[3] to constants73[0] changes by constants73[18]: added
                                    // above the band, subtracted below it. Otherwise, every
                                    // constants73[2]th frame the drift is stepped by constants73[0]
                                    // back toward the band. A drift inside the band is left alone
                                    // in both modes.
                                    if (isGreater(activeSession.animTimer.timestamp.buffer, constants73[16])) {
                                        if (isZero(GameCanvas.frameCounter % constants73[17])) {
                                            if (isGreater(pauseTimer, constants73[0])) {
                                                pauseTimer += constants73[18];
                                            } else if (isLess(pauseTimer, constants73[3])) {
                                                pauseTimer -= constants73[18];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants73[2])) {
                                        if (isGreater(pauseTimer, constants73[0])) {
                                            pauseTimer -= constants73[0];
                                        } else if (isLess(pauseTimer, constants73[3])) {
                                            pauseTimer += constants73[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().animTimer)) {
                                if (isGreater(Player.getInstance().animTimer.timestamp.buffer, constants73[16])) {
                                    if (isZero(GameCanvas.frameCounter % constants73[17])) {
                                        if (isGreater(pauseTimer, constants73[0])) {
                                            pauseTimer += constants73[18];
                                        } else if (isLess(pauseTimer, constants73[3])) {
                                            pauseTimer -= constants73[18];
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants73[2])) {
                                    if (isGreater(pauseTimer, constants73[0])) {
                                        pauseTimer -= constants73[0];
                                    } else if (isLess(pauseTimer, constants73[3])) {
                                        pauseTimer += constants73[0];
                                    }
                                }
                            }
                            // The drift is added every falling tick, including ticks where it was
                            // not adjusted, so any non-zero pauseTimer keeps moving the unit
                            // sideways. For example, a drift of 3 moves it 3 units per tick until
                            // a qualifying frame changes it.
                            posX += pauseTimer;
                            // The nested tests below only pick the frame shown while falling. Each
                            // group of type ids maps to one table entry, and types outside every
                            // group reach the final tests on constants73[40], [41], [42] and
                            // animating2.
                            if (notEqual(typeId, constants73[19]) && notEqual(typeId, constants73[20])) {
                                if (notEqual(typeId, constants73[4]) && notEqual(typeId, constants73[21])
                                        && notEqual(typeId, constants73[7]) && notEqual(typeId, constants73[5])
                                        && notEqual(typeId, constants73[22]) && notEqual(typeId, constants73[23])) {
                                    if (notEqual(typeId, constants73[24]) && notEqual(typeId, constants73[25])
                                            && notEqual(typeId, constants73[26])
                                            && notEqual(typeId, constants73[27])
                                            && notEqual(typeId, constants73[28])
                                            && notEqual(typeId, constants73[29])
                                            && notEqual(typeId, constants73[30])) {
                                        if (notEqual(typeId, constants73[31]) && notEqual(typeId, constants73[32])) {
                                            if (equal(typeId, constants73[6])) {
                                                // Type constants73[6] is handled before the other
                                                // groups at this level, so it gets frame
                                                // constants73[9] even though later tests never see
                                                // it.
                                                frameIndex2 = constants73[9];
                                            } else if (notEqual(typeId, constants73[33])
                                                    && notEqual(typeId, constants73[34])
                                                    && notEqual(typeId, constants73[35])
                                                    && notEqual(typeId, constants73[36])
                                                    && notEqual(typeId, constants73[37])
                                                    && notEqual(typeId, constants73[38])
                                                    && notEqual(typeId, constants73[39])) {
                                                if (equal(typeId, constants73[40])) {
                                                    frameIndex2 = constants73[17];
                                                } else if (equal(typeId, constants73[41])) {
                                                    frameIndex2 = constants73[18];
                                                } else if (equal(typeId, constants73[42])) {
                                                    frameIndex2 = constants73[43];
                                                } else if (isNonZero(animating2 ? 1 : 0)) {
                                                    // Types not in any listed group show constants73[43]
                                                    // when animating2 is set, and constants73[2]
                                                    // otherwise.
                                                    frameIndex2 = constants73[43];
                                                } else {
                                                    frameIndex2 = constants73[2];
                                                }
                                            } else {
                                                frameIndex2 = constants73[13];
                                            }
                                        } else {
                                            frameIndex2 = constants73[44];
                                        }
                                    } else {
                                        frameIndex2 = constants73[45];
                                    }
                                } else {
                                    frameIndex2 = constants73[46];
                                }
                            } else {
                                frameIndex2 = constants73[44];
                            }
                            // The Board tile limits are multiplied by constants73[47] to compare
                            // with posX/posY. There is no upper limit on how far up a unit may go.
                            // A unit past maxTileY or outside the column range takes the reset
                            // below.
                            if (isAtMost(posY, Board.maxTileY * constants73[47])
                                    && isGreaterOrEqual(posX, Board.minTileX * constants73[47])
                                    && !isGreater(posX, Board.maxTileX * constants73[47])) {
                                // The unit bounces only when the cooldown is over and the tile
                                // under it has every bit of the constants73[2] mask set.
                                if (isZero(cooldown)
                                        && equal(GameState.tileAt(posX, posY) & constants73[2], constants73[2])) {
                                    int bounce;
                                    // A speed above constants73[45] is replaced by the fixed
                                    // constants73[48]. A smaller speed s is simply reversed to -s.
                                    if (isGreater(phase3, constants73[45])) {
                                        bounce = constants73[48];
                                    } else {
                                        bounce = -phase3;
                                    }
                                    // Example: a landing speed of 4 that is not above
                                    // constants73[45] becomes -4, so the unit rises at the speed
                                    // it landed with, and the gravity step slows it on the
                                    // following ticks. A faster landing is capped to the fixed
                                    // rebound.
                                    phase3 = bounce;
                                    // Because the decrement below runs on this same tick, a fresh
                                    // cooldown is reduced by constants73[0] right away. With a
                                    // step of 1 and a cooldown of 5, four further landings are
                                    // ignored.
                                    cooldown = constants73[49];
                                }
                                // The decrement needs a positive cooldown, so the count stops at
                                // zero or the first non-positive value it reaches.
                                if (isPositive(cooldown)) {
                                    cooldown -= constants73[0];
                                }
                                // Staying inside the board ends this tick's phase work here, so
                                // the respawn reset below is skipped.
                                break;
                            }
                            // fell out of the board: reset to a fresh spawn
                            phase3 = constants73[1];
                            // Drift and speed are both cleared, so the respawned unit starts with
                            // no leftover motion.
                            pauseTimer = constants73[1];
                            posX = posY = constants73[1];
                            // activeSlot is refilled from the sheet. A positive frameIndex lifts
                            // it out of the non-positive range that forces the phase and allows
                            // removal.
                            activeSlot = getSheet().frameIndex;
                            phase = constants73[1];
                            // Types below constants73[4] restart on frame constants73[1]. Others
                            // take byteAt of the global frame counter, so their first frame
                            // depends on the tick they respawn on.
                            if (isLess(typeId, constants73[4])) {
                                frameIndex2 = constants73[1];
                            } else {
                                frameIndex2 = byteAt(GameCanvas.frameCounter);
                            }
                            deathTimer = constants73[1];
                            // Returning instead of breaking skips updateMovement, the removal
                            // check and applyTouchDamage on the respawn tick.
                            return;
                        }
                        // Only types constants73[14] and constants73[15] reach this timeout. Every
                        // other type leaves case 1 through the falling branch's break or return
                        // above, so the 1200 ms limit from lastActionTime never applies to them.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastActionTime, 1200L))) {
                            // The comparison must be positive, so a gap of exactly 1200 ms does
                            // not yet end the phase. The next tick after that does.
                            phase = constants73[1];
                        }
                        // The break also ends the phase 1 tick for the two waiting types while
                        // their 1200 ms has not passed.
                        break;
                    // Waiting phase. It counts phase3 ticks and picks frames until its exit test
                    // moves the unit to phase constants73[18].
                    case 2:
                        // Cleared on every tick of this phase, as in phases 4, 5 and 6.
                        deathTimer = constants73[1];
                        // For animating2 units above constants73[20], the data-driven path takes
                        // precedence over the layer switch. If their data table is null they do
                        // nothing in this phase, because the break below also skips the layer
                        // switch.
                        if (isNonZero(animating2 ? 1 : 0) && isGreater(typeId, constants73[20])) {
                            // Only animating2 units with typeId above constants73[20] reach this
                            // test, so the animating2 override in the layer switch below only ever
                            // applies to types at or below constants73[20].
                            if (isNotNull(sheets[typeId].data)) {
                                phase3 += constants73[0];
                                // The frame advances only every constants73[2]th global frame, while
                                // phase3 counts every tick. The wait below is therefore measured
                                // in ticks, not animation frames.
                                if (isZero(GameCanvas.frameCounter % constants73[2])) {
                                    frameCounter += constants73[0];
                                }
                                // The wrap is checked before the read on the next line, so the
                                // index used is always below data.length. With a table of length
                                // 4, index 3 is read, and the next advance resets the counter
                                // before it can read index 4.
                                if (isGreaterOrEqual(frameCounter, sheets[typeId].data.length)) {
                                    frameCounter = constants73[1];
                                }
                                // The frame shown is the table entry itself, not frameCounter, so
                                // a sheet's data table lists the frame numbers to cycle through.
                                frameIndex2 = sheets[typeId].data[frameCounter];
                                // Leaving needs both a tick count above constants73[43] + delay %
                                // constants73[43] and the clock at or past lastTickTime +
                                // globalStartTime. Units with different delay leave on different
                                // ticks. phase3 is reset here but not on the layer 0 to 3 exit
                                // below.
                                if (isGreater(phase3, constants73[43] + delay % constants73[43])
                                        && isNonNegative(compareLongs(
                                                System.currentTimeMillis() - (lastTickTime + globalStartTime), 0L))) {
                                    phase = constants73[18];
                                    // Clearing phase3 here lets the next phase start its own count
                                    // from constants73[1]. The layer 0 to 3 exit leaves phase3 as
                                    // it was.
                                    phase3 = constants73[1];
                                }
                            }
                            break;
                        }
                        // Used by units without animating2, or with typeId at or below
                        // constants73[20]. Layers outside 0 to 5 change nothing in this case, so
                        // only another step, such as the forced-phase rule, can move such a unit
                        // on.
                        switch (sheets[typeId].layer) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // The frame depends only on typeId groups. constants73[19],
                                // constants73[20] and the listed group show constants73[0],
                                // constants73[4] shows constants73[44], constants73[42] shows
                                // constants73[45], and every other type shows constants73[1].
                                if (notEqual(typeId, constants73[19]) && notEqual(typeId, constants73[20])) {
                                    if (notEqual(typeId, constants73[31]) && notEqual(typeId, constants73[6])
                                            && notEqual(typeId, constants73[21])
                                            && notEqual(typeId, constants73[7])
                                            && notEqual(typeId, constants73[5])
                                            && notEqual(typeId, constants73[22])
                                            && notEqual(typeId, constants73[25])
                                            && notEqual(typeId, constants73[26])
                                            && notEqual(typeId, constants73[32])
                                            && notEqual(typeId, constants73[27])) {
                                        if (notEqual(typeId, constants73[4]) && notEqual(typeId, constants73[5])) {
                                            if (equal(typeId, constants73[42])) {
                                                frameIndex2 = constants73[45];
                                            } else {
                                                frameIndex2 = constants73[1];
                                            }
                                        } else {
                                            frameIndex2 = constants73[44];
                                        }
                                    } else {
                                        frameIndex2 = constants73[0];
                                    }
                                } else {
                                    frameIndex2 = constants73[0];
                                }
                                // Example of the exit threshold: if constants73[43] were 10 and
                                // delay 23, delay % 10 is 3, so the unit leaves once phase3
                                // exceeds 13. Java's % keeps the sign of delay, so a negative
                                // delay lowers the threshold.
                                phase3 += constants73[0];
                                if (isGreater(phase3, constants73[43] + delay % constants73[43])
                                        && isNonNegative(compareLongs(
                                                System.currentTimeMillis() - (lastTickTime + globalStartTime), 0L))) {
                                    // The clock part needs currentTimeMillis at or past
                                    // lastTickTime + globalStartTime. Until then the tick count
                                    // can keep rising past the threshold without leaving.
                                    phase = constants73[18];
                                }
                                // For animating2 units, all of typeId at most constants73[20]
                                // here, the frame picked above is replaced by a two-frame blink.
                                // The blink shows constants73[1] when frameCounter %
                                // constants73[50] is above constants73[0], and constants73[0]
                                // otherwise.
                                if (isNonZero(animating2 ? 1 : 0)) {
                                    if (isGreater(GameCanvas.frameCounter % constants73[50], constants73[0])) {
                                        frameIndex2 = constants73[1];
                                    } else {
                                        frameIndex2 = constants73[0];
                                    }
                                }
                                // This break leaves only the inner layer switch. The outer break
                                // after it then ends phase 2.
                                break;
                            case 4:
                            case 5:
                                // Units without animating2 either blink on frameCounter %
                                // constants73[45] (types below constants73[4]) or take
                                // getFrameValue of the global frame counter.
                                if (isZero(animating2 ? 1 : 0)) {
                                    if (isLess(typeId, constants73[4])) {
                                        if (isGreater(GameCanvas.frameCounter % constants73[45], constants73[0])) {
                                            frameIndex2 = constants73[1];
                                        } else {
                                            frameIndex2 = constants73[0];
                                        }
                                    } else {
                                        frameIndex2 = getFrameValue(GameCanvas.frameCounter);
                                    }
                                } else {
                                    // frameCounter is not advanced here, so the frame stays on one
                                    // data entry, and the read needs data to be non-null with
                                    // frameCounter inside it.
                                    frameIndex2 = sheets[typeId].data[frameCounter];
                                }
                                phase3 += constants73[0];
                                // Unlike layers 0 to 3, this exit has no clock test and uses delay
                                // % constants73[13] alone. phase3 is not reset.
                                if (isGreater(phase3, delay % constants73[13])) {
                                    // Because % keeps the sign of delay, a negative delay gives a
                                    // remainder at or below zero, and the wait can end on the
                                    // first counted tick.
                                    phase = constants73[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Approach-and-attack phase, used while the unit has neither parent nor
                    // aimTarget. Inside it, phase3 zero means approaching and constants73[0] means
                    // returning home.
                    case 3:
                        if (isNull(parent) && isNull(aimTarget)) {
                            // A negative damage selects the unit's own approach and return. Any
                            // other value gives control to move() for this tick.
                            if (isNegative(damage)) {
                                // Animated units above constants73[20] use the frames tables and
                                // never reach the typeId frame chain or the attack block below.
                                // Their approach only animates, and position changes only on the
                                // return step.
                                if (isNonZero(animating2 ? 1 : 0) && isGreater(typeId, constants73[20])) {
                                    // Animated units above constants73[20] with a null frames table
                                    // do nothing in this phase, because the break below is outside
                                    // this test.
                                    if (isNotNull(sheets[typeId].frames)) {
                                        // The goal is recomputed every approach tick, so a moving
                                        // target or bounds is tracked from tick to tick.
                                        if (isZero(phase3)) {
                                            int goalX = constants73[1];
                                            int goalY = constants73[1];
                                            // animIndex chooses the goal. Zero reads target, which
                                            // must then be non-null or this throws. constants73[0]
                                            // reads bounds. Any other value leaves the goal at
                                            // constants73[1] on both axes.
                                            if (isZero(animIndex)) {
                                                goalX = target.posX;
                                                goalY = target.posY;
                                            } else if (equal(animIndex, constants73[0])) {
                                                // bounds is read without a null check, so animIndex
                                                // constants73[0] needs a bounds object.
                                                goalX = bounds.column;
                                                goalY = bounds.row;
                                            }
                                            if (isZero(GameCanvas.frameCounter % constants73[2])) {
                                                frameCounter += constants73[0];
                                            }
                                            // Being far on both axes plays frames[constants73[0]],
                                            // otherwise frames[constants73[1]]. Finishing either
                                            // table sets phase3 to constants73[0], which switches to
                                            // the return step below on the next tick.
                                            if (isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[51])
                                                    && isGreaterOrEqual(TrigTable.abs(goalY - posY), constants73[43])) {
                                                // The length is checked before indexing, so reaching
                                                // the end resets frameCounter to constants73[1], and
                                                // the read on the next line stays inside the table.
                                                if (isGreaterOrEqual(frameCounter,
                                                        sheets[typeId].frames[constants73[0]].length)) {
                                                    phase3 = constants73[0];
                                                    frameCounter = constants73[1];
                                                }
                                                // The break ends the tick here, so the near-case
                                                // table below is not consulted on a far tick.
                                                // Switching between far and near keeps frameCounter,
                                                // which can then be above the other table's length
                                                // until its own wrap test resets it.
                                                frameIndex2 = sheets[typeId].frames[constants73[0]][frameCounter];
                                                break;
                                            }
                                            // Same wrap rule for the near table. Finishing it also
                                            // ends the approach, because phase3 becomes
                                            // constants73[0].
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants73[1]].length)) {
                                                phase3 = constants73[0];
                                                frameCounter = constants73[1];
                                            }
                                            frameIndex2 = sheets[typeId].frames[constants73[1]][frameCounter];
                                            break;
                                        }
                                        // Return step. It runs on ticks after the approach ended,
                                        // never on the tick that set phase3.
                                        if (equal(phase3, constants73[0])) {
                                            if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                                    && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                                // Each tick covers one constants73[45]th of the
                                                // remaining gap. If that divisor were 4 and the gap
                                                // 40, the unit moves 10, then 7, then 5. Integer
                                                // division stops moving once the gap is below the
                                                // divisor, so arrival relies on the constants73[18]
                                                // tolerance.
                                                posX += (targetX - posX) / constants73[45];
                                                posY += (targetY - posY) / constants73[45];
                                            }
                                            // Arrival within constants73[18] on both axes ends the
                                            // return. The unit moves to phase constants73[2] with
                                            // frameCounter, phase3 and pauseTimer cleared.
                                            if (isLess(TrigTable.abs(targetX - posX), constants73[18])
                                                    && isLess(TrigTable.abs(targetY - posY), constants73[18])) {
                                                phase = constants73[2];
                                                frameCounter = constants73[1];
                                                phase3 = constants73[1];
                                                pauseTimer = constants73[1];
                                            }
                                        }
                                    }
                                    // This break is outside the frames test, so an animated unit
                                    // above constants73[20] with a null frames table does nothing
                                    // in phase 3.
                                    break;
                                }
                                // Outside the data-driven path, the frame is first chosen from
                                // typeId groups. The approach block below may then replace it.
                                if (notEqual(typeId, constants73[19]) && notEqual(typeId, constants73[20])) {
                                    if (notEqual(typeId, constants73[21]) && notEqual(typeId, constants73[7])
                                            && notEqual(typeId, constants73[5])) {
                                        if (equal(typeId, constants73[6])) {
                                            frameIndex2 = constants73[46];
                                        } else if (notEqual(typeId, constants73[22])
                                                && notEqual(typeId, constants73[25])
                                                && notEqual(typeId, constants73[26])
                                                && notEqual(typeId, constants73[32])
                                                && notEqual(typeId, constants73[31])
                                                && notEqual(typeId, constants73[28])
                                                && notEqual(typeId, constants73[29])
                                                && notEqual(typeId, constants73[30])
                                                && notEqual(typeId, constants73[8])) {
                                            // Type constants73[41] shows constants73[45]. The
                                            // following test sends constants73[40], [4], [6],
                                            // [21], [5] and [42] to walkFrame, and every other
                                            // type to the blink.
                                            if (equal(typeId, constants73[41])) {
                                                frameIndex2 = constants73[45];
                                            } else if (notEqual(typeId, constants73[40])
                                                    && notEqual(typeId, constants73[4])
                                                    && notEqual(typeId, constants73[6])
                                                    && notEqual(typeId, constants73[21])
                                                    && notEqual(typeId, constants73[5])
                                                    && notEqual(typeId, constants73[42])) {
                                                // walk is built from the global
                                                // GameCanvas.frameCounter modulo constants73[45].
                                                // Above constants73[0] it is constants73[13] on
                                                // layer constants73[18] and constants73[1] on other
                                                // layers; otherwise it is constants73[0].
                                                int walk;
                                                if (isGreater(GameCanvas.frameCounter % constants73[45], constants73[0])) {
                                                    if (equal(sheets[typeId].layer, constants73[18])) {
                                                        walk = constants73[13];
                                                    } else {
                                                        walk = constants73[1];
                                                    }
                                                } else {
                                                    walk = constants73[0];
                                                }
                                                // This frame can be replaced below on approach
                                                // ticks, but it is the one shown on return ticks.
                                                frameIndex2 = walk;
                                            } else {
                                                // walkFrame receives the global frame counter, so
                                                // all units of these types step through their walk
                                                // in time with each other.
                                                frameIndex2 = walkFrame(GameCanvas.frameCounter);
                                            }
                                        } else {
                                            frameIndex2 = constants73[13];
                                        }
                                    } else {
                                        frameIndex2 = constants73[44];
                                    }
                                } else {
                                    frameIndex2 = constants73[44];
                                }
                                // Approach sub-step. The goal rules match the data path: animIndex
                                // zero reads target, constants73[0] reads bounds, and the fallback
                                // is constants73[1] on both axes.
                                if (isZero(phase3)) {
                                    int goalX = constants73[1];
                                    int goalY = constants73[1];
                                    // target is read without a null check here as well, so an
                                    // approaching unit with animIndex zero needs a target.
                                    if (isZero(animIndex)) {
                                        goalX = target.posX;
                                        goalY = target.posY;
                                    } else if (equal(animIndex, constants73[0])) {
                                        goalX = bounds.column;
                                        goalY = bounds.row;
                                    }
                                    // The frame is chosen again when the horizontal gap fails
                                    // either threshold or the sheet's layer passes isZero. A unit
                                    // that is far enough away on a non-zero layer keeps the frame
                                    // chosen above.
                                    if (!isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[47])
                                            || !isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[18])
                                            || isZero(sheets[typeId].layer)) {
                                        // Types constants73[4], [21], [7] and [5] show
                                        // constants73[44]. constants73[6] shows constants73[46],
                                        // and the group tested next shows constants73[13].
                                        if (notEqual(typeId, constants73[4]) && notEqual(typeId, constants73[21])
                                                && notEqual(typeId, constants73[7])
                                                && notEqual(typeId, constants73[5])) {
                                            if (equal(typeId, constants73[6])) {
                                                frameIndex2 = constants73[46];
                                            } else if (notEqual(typeId, constants73[22])
                                                    && notEqual(typeId, constants73[25])
                                                    && notEqual(typeId, constants73[26])
                                                    && notEqual(typeId, constants73[32])
                                                    && notEqual(typeId, constants73[31])
                                                    && notEqual(typeId, constants73[8])) {
                                                // constants73[40], [4], [5] and [42] use walkFrame.
                                                // For other types, a sheet whose images.length
                                                // equals constants73[13] has no entry at that index,
                                                // so constants73[1] is used. Otherwise the top guard
                                                // would skip the unit on later ticks.
                                                if (!notEqual(typeId, constants73[40])
                                                        || !notEqual(typeId, constants73[4])
                                                        || !notEqual(typeId, constants73[5])
                                                        || equal(typeId, constants73[42])) {
                                                    frameIndex2 = walkFrame(GameCanvas.frameCounter);
                                                } else if (equal(sheets[typeId].images.length, constants73[13])) {
                                                    // Same index limit as above: choosing
                                                    // constants73[13] here would make
                                                    // isLess(frameIndex2, images.length) fail on the
                                                    // next tick.
                                                    frameIndex2 = constants73[1];
                                                } else {
                                                    frameIndex2 = constants73[13];
                                                }
                                            } else {
                                                frameIndex2 = constants73[13];
                                            }
                                        } else {
                                            frameIndex2 = constants73[44];
                                        }
                                    }
                                    // animating2 units that are near, or on a zero layer, get the
                                    // same length-checked frame. It can still be replaced by the
                                    // frames table read just below.
                                    if (isNonZero(animating2 ? 1 : 0)
                                            && (!isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[51])
                                                    || !isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[43])
                                                    || isZero(sheets[typeId].layer))) {
                                        if (equal(sheets[typeId].images.length, constants73[13])) {
                                            frameIndex2 = constants73[1];
                                        } else {
                                            frameIndex2 = constants73[13];
                                        }
                                    }
                                    // Here frameCounter advances every tick, not every
                                    // constants73[2]th frame as in the branch above. It wraps to
                                    // constants73[1] without ending the approach.
                                    if (isNonZero(animating2 ? 1 : 0)) {
                                        // frameCounter counts up by constants73[0] on every
                                        // approach tick for animating2 units, and the wrap tests
                                        // keep each read within the table in use.
                                        frameCounter += constants73[0];
                                        // Far on both axes reads frames[constants73[0]], otherwise
                                        // frames[constants73[1]], the same split as the data path.
                                        // Here, finishing a table only wraps it and does not end
                                        // the approach.
                                        if (isGreaterOrEqual(TrigTable.abs(goalX - posX), constants73[51])
                                                && isGreaterOrEqual(TrigTable.abs(goalY - posY), constants73[43])) {
                                            // The wrap is checked against the table about to be
                                            // read, so switching tables between ticks cannot read
                                            // past the end.
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants73[0]].length)) {
                                                frameCounter = constants73[1];
                                            }
                                            // The frames table is read without a null check on
                                            // this path, so an animating2 unit reaching it needs
                                            // frames to be set.
                                            frameIndex2 = sheets[typeId].frames[constants73[0]][frameCounter];
                                        } else {
                                            if (isGreaterOrEqual(frameCounter,
                                                    sheets[typeId].frames[constants73[1]].length)) {
                                                frameCounter = constants73[1];
                                            }
                                            frameIndex2 = sheets[typeId].frames[constants73[1]][frameCounter];
                                        }
                                    }
                                    // Reaching one of these frames ends the approach by setting
                                    // phase3 to constants73[0]. That value also satisfies the attack
                                    // test below on this same tick.
                                    if (!notEqual(frameIndex2, constants73[13]) || !notEqual(frameIndex2, constants73[44])
                                            || equal(frameIndex2, constants73[46])) {
                                        phase3 = constants73[0];
                                    }
                                    // The horizontal chase needs onGround, airborne and grounded
                                    // clear. The return step needs all three flags clear too.
                                    if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                            && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                        // Closes one constants73[13]th of the horizontal gap per
                                        // tick. If that divisor were 2 and the gap 30, the unit
                                        // moves 15, then 7, then 4. Each step rounds toward zero,
                                        // so small gaps are not closed.
                                        posX += (goalX - posX) / constants73[13];
                                    }
                                    // Leaving the band targetX ± the sheet's range ends the
                                    // approach. With targetX 100 and range 40, any posX above 140
                                    // or below 60 sets phase3 to constants73[0], and the attack
                                    // test below then fires on this tick.
                                    if (isGreater(posX, targetX + sheets[typeId].range)) {
                                        phase3 = constants73[0];
                                    }
                                    // The band is measured from home, not from the goal, so a goal
                                    // outside it is attacked from the edge of the band.
                                    if (isLess(posX, targetX - sheets[typeId].range)) {
                                        phase3 = constants73[0];
                                    }
                                    // Only sheets on layer constants73[45] or constants73[18] follow
                                    // the goal vertically, by one constants73[52]th of the gap per
                                    // tick.
                                    if ((!notEqual(sheets[typeId].layer, constants73[45])
                                            || equal(sheets[typeId].layer, constants73[18]))
                                            && isZero(grounded ? 1 : 0)) {
                                        // The vertical step uses its own divisor, constants73[52],
                                        // and only needs grounded clear, unlike the horizontal
                                        // step, which needs all three posture flags clear.
                                        posY += (goalY - posY) / constants73[52];
                                    }
                                    // This counts approach ticks. Once the count passes
                                    // constants73[54], the attack test is forced true and ends the
                                    // approach, so an approach cannot outlast that limit. The
                                    // count is cleared only when a return home arrives.
                                    pauseTimer += constants73[0];
                                    // && binds tighter than ||, so the attack fires if any one of
                                    // these groups holds. The groups are: animating2 and within
                                    // melee reach; close on both axes by constants73[54]; pauseTimer
                                    // past constants73[54]; phase3 already set to constants73[0]
                                    // above; or frameCounter at frames[constants73[1]].length -
                                    // constants73[2] with sheet width constants73[55] or
                                    // constants73[56].
                                    if (isNonZero(animating2 ? 1 : 0)
                                            && isLess(TrigTable.abs(goalX - posX), constants73[51])
                                            && !isGreaterOrEqual(TrigTable.abs(goalY - posY), constants73[53])
                                            || isLess(TrigTable.abs(goalX - posX), constants73[54])
                                                    && !isGreaterOrEqual(TrigTable.abs(goalY - posY), constants73[54])
                                            || !isAtMost(pauseTimer, constants73[54])
                                            || !notEqual(phase3, constants73[0])
                                            || isNotNull(sheets) && isNotNull(sheets[typeId].frames)
                                                    && equal(frameCounter,
                                                            sheets[typeId].frames[constants73[1]].length - constants73[2])
                                                    && (!notEqual(getSheet().width, constants73[55])
                                                            || equal(getSheet().width, constants73[56]))) {
                                        // attack: hit the target directly or launch a projectile
                                        phase3 = constants73[0];
                                        // Every path below leaves phase3 at constants73[0], which
                                        // ends the approach. An animIndex other than zero or
                                        // constants73[0] attacks nothing.
                                        if (isZero(animIndex)) {
                                            // For melee, the hit is applied first and
                                            // getSheet().width then selects which effects appear.
                                            // A target to the right uses spawnAt; otherwise spawn
                                            // is called with (byte) constants73[3]. Keep each such
                                            // pair in step.
                                            if (isNonZero(animating2 ? 1 : 0)
                                                    && isLess(TrigTable.abs(goalX - posX), constants73[51])
                                                    && isLess(TrigTable.abs(goalY - posY), constants73[53])) {
                                                // Melee needs animating2 and closeness within
                                                // constants73[51] horizontally and constants73[53]
                                                // vertically. Otherwise the ranged branch or the
                                                // plain direct hit at the end applies.
                                                target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                                                // Every branch below only spawns effects: the hit
                                                // has already landed and dirty is already
                                                // reassigned, so adding a width here changes visuals
                                                // only.
                                                dirty = constants73[1] != 0;
                                                // A width matching none of the tested values spawns
                                                // no effect, but the hit above has still been
                                                // applied.
                                                if (equal(getSheet().width, constants73[20])) {
                                                    // Side is judged by comparing target.posX with posX
                                                    // on this tick, not by direction, which is only
                                                    // updated after the attack block.
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants73[57], posX, posY, constants73[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants73[57], posX, posY, constants73[0],
                                                                (byte) constants73[3]);
                                                    }
                                                } else if (equal(getSheet().width, constants73[19])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants73[58], posX, posY, constants73[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants73[58], posX, posY, constants73[0],
                                                                (byte) constants73[3]);
                                                    }
                                                } else if (equal(getSheet().width, constants73[59])) {
                                                    // This width attaches a single effect to the target
                                                    // with spawnOn and does not depend on which side the
                                                    // target is on.
                                                    SpriteEffect2.spawnOn(constants73[60], target, constants73[13]);
                                                } else if (equal(getSheet().width, constants73[61])) {
                                                    // Here only focusLost depends on the target being
                                                    // Player.getInstance(). playerFocused is assigned
                                                    // whatever the target is, while the other widths set
                                                    // both only for the player.
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants73[0];
                                                    }
                                                    Board.playerFocused = constants73[1];
                                                    // Three effects at the target's x and x ±
                                                    // constants73[63], all at targetY plus
                                                    // GameState.groundOffset. targetY is this unit's
                                                    // home height, not the target's posY.
                                                    SpriteEffect2.spawnAt(constants73[62], target.posX,
                                                            targetY + GameState.groundOffset, constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[62], target.posX - constants73[63],
                                                            targetY + GameState.groundOffset, constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[62], target.posX + constants73[63],
                                                            targetY + GameState.groundOffset, constants73[2]);
                                                } else if (equal(getSheet().width, constants73[64])) {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants73[0];
                                                        Board.playerFocused = constants73[1];
                                                    }
                                                    // The launch effect is constants73[65] for a target
                                                    // on the right and constants73[66] on the left, both
                                                    // through spawnAt. With imageHeight 40 it appears at
                                                    // posY - 20 + constants73[18].
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants73[65], posX,
                                                                posY - imageHeight / constants73[2] + constants73[18],
                                                                constants73[0]);
                                                    } else {
                                                        SpriteEffect2.spawnAt(constants73[66], posX,
                                                                posY - imageHeight / constants73[2] + constants73[18],
                                                                constants73[0]);
                                                    }
                                                    // The three impact effects sit half the target's
                                                    // height above its posY. With a height of 30 that is
                                                    // target.posY - 15, across x and x ±
                                                    // constants73[63].
                                                    SpriteEffect2.spawnAt(constants73[67], target.posX,
                                                            target.posY - target.height / constants73[2], constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[67], target.posX - constants73[63],
                                                            target.posY - target.height / constants73[2], constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[67], target.posX + constants73[63],
                                                            target.posY - target.height / constants73[2], constants73[2]);
                                                } else if (equal(getSheet().width, constants73[68])) {
                                                    // The launch point is moved by half attackRange
                                                    // toward the target's side. With attackRange 30 it
                                                    // starts 15 right of posX through spawnAt, or 15
                                                    // left through spawn with the flipped byte.
                                                    if (isGreater(target.posX, posX)) {
                                                        SpriteEffect2.spawnAt(constants73[69],
                                                                posX + attackRange / constants73[2],
                                                                posY - imageHeight / constants73[2] - constants73[18],
                                                                constants73[0]);
                                                    } else {
                                                        SpriteEffect2.spawn(constants73[69],
                                                                posX - attackRange / constants73[2],
                                                                posY - imageHeight / constants73[2] - constants73[18],
                                                                constants73[0], (byte) constants73[3]);
                                                    }
                                                    // The impact effect is attached to the target on
                                                    // either side, after the side-dependent launch
                                                    // effect.
                                                    SpriteEffect2.spawnOn(constants73[70], target, constants73[2]);
                                                } else if (equal(getSheet().width, constants73[71])) {
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants73[0];
                                                        Board.playerFocused = constants73[1];
                                                    }
                                                    SpriteEffect2.spawnOn(constants73[72], target, constants73[2]);
                                                } else if (notEqual(getSheet().width, constants73[73])
                                                        && notEqual(getSheet().width, constants73[74])) {
                                                    // Widths constants73[75] and constants73[76] skip to
                                                    // the else that also spawns an effect with the
                                                    // unit's direction.
                                                    if (notEqual(getSheet().width, constants73[75])
                                                            && notEqual(getSheet().width, constants73[76])) {
                                                        // Widths constants73[77] and constants73[78] share
                                                        // the four-point burst with constants73[73] and
                                                        // [74], including the player focus flags.
                                                        if (notEqual(getSheet().width, constants73[77])
                                                                && notEqual(getSheet().width, constants73[78])) {
                                                            // Width constants73[79] launches its effect at posY
                                                            // - constants73[18], not at posY like the widths in
                                                            // the chain below, then attaches constants73[72] to
                                                            // the target.
                                                            if (equal(getSheet().width, constants73[79])) {
                                                                if (isGreater(target.posX, posX)) {
                                                                    SpriteEffect2.spawnAt(constants73[80],
                                                                            posX + attackRange / constants73[2],
                                                                            posY - constants73[18], constants73[0]);
                                                                } else {
                                                                    SpriteEffect2.spawn(constants73[80],
                                                                            posX - attackRange / constants73[2],
                                                                            posY - constants73[18], constants73[0],
                                                                            (byte) constants73[3]);
                                                                }
                                                                SpriteEffect2.spawnOn(constants73[72], target, constants73[0]);
                                                            } else if (notEqual(getSheet().width, constants73[81])
                                                                    && notEqual(getSheet().width, constants73[82])) {
                                                                // Each of these widths spawns one launch effect half
                                                                // attackRange toward the target. Widths
                                                                // constants73[89] and constants73[92] also spawn a
                                                                // second effect at the target.
                                                                if (equal(getSheet().width, constants73[56])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[83],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[83],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[55])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[58],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[58],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[84])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[85],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[85],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[86])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[77],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[77],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[87])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[57],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[57],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[88])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[77],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[77],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[89])) {
                                                                    // For this width and constants73[92], the second
                                                                    // effect at the target gets constants73[0] or
                                                                    // constants73[3] as its last argument depending on
                                                                    // side. The single-effect widths switch between
                                                                    // spawnAt and spawn instead.
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[90],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                        // Placed at the target's own position, not offset by
                                                                        // attackRange like the launch effect.
                                                                        SpriteEffect2.spawnAt(constants73[91], target.posX,
                                                                                target.posY, constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[90],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                        SpriteEffect2.spawnAt(constants73[91], target.posX,
                                                                                target.posY, constants73[3]);
                                                                    }
                                                                } else if (equal(getSheet().width, constants73[92])) {
                                                                    // Same pattern as constants73[89], with
                                                                    // constants73[31] as the second effect's id.
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect2.spawnAt(constants73[90],
                                                                                posX + attackRange / constants73[2], posY,
                                                                                constants73[0]);
                                                                        SpriteEffect2.spawnAt(constants73[31], target.posX,
                                                                                target.posY, constants73[0]);
                                                                    } else {
                                                                        SpriteEffect2.spawn(constants73[90],
                                                                                posX - attackRange / constants73[2], posY,
                                                                                constants73[0], (byte) constants73[3]);
                                                                        SpriteEffect2.spawnAt(constants73[31], target.posX,
                                                                                target.posY, constants73[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Reached by widths constants73[81] and
                                                                // constants73[82]: one launch effect, then an impact
                                                                // attached to the target with constants73[0].
                                                                if (isGreater(target.posX, posX)) {
                                                                    SpriteEffect2.spawnAt(constants73[83],
                                                                            posX + attackRange / constants73[2], posY,
                                                                            constants73[0]);
                                                                } else {
                                                                    SpriteEffect2.spawn(constants73[83],
                                                                            posX - attackRange / constants73[2], posY,
                                                                            constants73[0], (byte) constants73[3]);
                                                                }
                                                                SpriteEffect2.spawnOn(constants73[70], target, constants73[0]);
                                                            }
                                                        } else {
                                                            // The burst surrounds the target: one effect
                                                            // attached to it, two raised by constants73[63] on
                                                            // either side, and two level with it at ±
                                                            // constants73[52].
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants73[0];
                                                                Board.playerFocused = constants73[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants73[93], target, constants73[2]);
                                                            SpriteEffect2.spawnAt(constants73[94], target.posX - constants73[63],
                                                                    target.posY - constants73[63], constants73[0]);
                                                            SpriteEffect2.spawnAt(constants73[94], target.posX + constants73[63],
                                                                    target.posY - constants73[63], constants73[0]);
                                                            SpriteEffect2.spawnAt(constants73[94], target.posX - constants73[52],
                                                                    target.posY, constants73[2]);
                                                            SpriteEffect2.spawnAt(constants73[94], target.posX + constants73[52],
                                                                    target.posY, constants73[2]);
                                                        }
                                                    } else {
                                                        // Reached by widths constants73[75] and
                                                        // constants73[76]. Launch effect first, then the
                                                        // direction effect, then the impact on the target.
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants73[58],
                                                                    posX + attackRange / constants73[2], posY, constants73[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants73[58],
                                                                    posX - attackRange / constants73[2], posY, constants73[0],
                                                                    (byte) constants73[3]);
                                                        }
                                                        // direction here is the facing from the previous
                                                        // approach tick, because it is reassigned only after
                                                        // this attack block.
                                                        SpriteEffect2.spawn(constants73[95], posX, posY, constants73[0],
                                                                (byte) direction);
                                                        SpriteEffect2.spawnOn(constants73[72], target, constants73[0]);
                                                    }
                                                } else {
                                                    // Same five-effect burst as the constants73[77] and
                                                    // [78] branch, here for widths constants73[73] and
                                                    // constants73[74], with the same player focus flags.
                                                    if (isSame(target, Player.getInstance())) {
                                                        Board.focusLost = constants73[0];
                                                        Board.playerFocused = constants73[1];
                                                    }
                                                    SpriteEffect2.spawnOn(constants73[93], target, constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[94], target.posX - constants73[63],
                                                            target.posY - constants73[63], constants73[0]);
                                                    SpriteEffect2.spawnAt(constants73[94], target.posX + constants73[63],
                                                            target.posY - constants73[63], constants73[0]);
                                                    SpriteEffect2.spawnAt(constants73[94], target.posX - constants73[52],
                                                            target.posY, constants73[2]);
                                                    SpriteEffect2.spawnAt(constants73[94], target.posX + constants73[52],
                                                            target.posY, constants73[2]);
                                                }
                                            } else if (!isLess(TrigTable.abs(goalX - posX), constants73[47])
                                                    || isGreaterOrEqual(TrigTable.abs(goalY - posY), constants73[53])) {
                                                // Ranged branch: it runs when the horizontal gap
                                                // reaches constants73[47] or the vertical gap
                                                // reaches constants73[53]. Closer targets take the
                                                // plain direct hit in the final else. Animated units
                                                // use the width chain, and others launch one homing
                                                // projectile.
                                                if (isNonZero(animating2 ? 1 : 0)) {
                                                    // Widths constants73[20] and constants73[19] spawn
                                                    // an effect at the target but call no applyHit on
                                                    // this path. dirty is still reassigned after the
                                                    // chain.
                                                    if (equal(getSheet().width, constants73[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants73[24], target.posX, target.posY,
                                                                    constants73[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants73[24], target.posX, target.posY,
                                                                    constants73[0], (byte) constants73[3]);
                                                        }
                                                    } else if (equal(getSheet().width, constants73[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect2.spawnAt(constants73[5], target.posX, target.posY,
                                                                    constants73[0]);
                                                        } else {
                                                            SpriteEffect2.spawn(constants73[5], target.posX, target.posY,
                                                                    constants73[0], (byte) constants73[3]);
                                                        }
                                                    } else if (notEqual(getSheet().width, constants73[59])
                                                            && notEqual(getSheet().width, constants73[61])) {
                                                        // Widths constants73[59] and constants73[61] skip
                                                        // this chain and launch a homing projectile from the
                                                        // final else of the animated branch.
                                                        if (equal(getSheet().width, constants73[64])) {
                                                            // For widths that hit directly, the effect is
                                                            // spawned and dirty reassigned before applyHit runs,
                                                            // in that order.
                                                            SpriteEffect2.spawnOn(constants73[96], target, constants73[2]);
                                                            dirty = constants73[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        } else if (equal(getSheet().width, constants73[68])) {
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants73[0];
                                                                Board.playerFocused = constants73[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants73[97], target, constants73[2]);
                                                            dirty = constants73[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        } else if (equal(getSheet().width, constants73[71])) {
                                                            // The x offset is (direction - constants73[0]) ×
                                                            // constants73[98]. It is zero when facing
                                                            // constants73[0]. If direction were -1 against a
                                                            // constants73[0] of 1, the projectile would start 2
                                                            // × constants73[98] left of posX. Its y is raised by
                                                            // constants73[98].
                                                            Enemy2.spawnHoming(
                                                                    posX + (direction - constants73[0]) * constants73[98],
                                                                    posY - constants73[98], animating2, anchorX,
                                                                    getSheet().width, levelIndex, maxLength, target);
                                                        } else if (notEqual(getSheet().width, constants73[73])
                                                                && notEqual(getSheet().width, constants73[74])) {
                                                            if (notEqual(getSheet().width, constants73[75])
                                                                    && notEqual(getSheet().width, constants73[76])) {
                                                                if (notEqual(getSheet().width, constants73[77])
                                                                        && notEqual(getSheet().width, constants73[78])) {
                                                                    // Width constants73[79] attaches one effect and
                                                                    // hits. The widths in the chain below place three
                                                                    // copies of one effect at the target and at
                                                                    // target.posX ± constants73[18].
                                                                    if (equal(getSheet().width, constants73[79])) {
                                                                        SpriteEffect2.spawnOn(constants73[99], target,
                                                                                constants73[2]);
                                                                        dirty = constants73[1] != 0;
                                                                        target.applyHit(levelIndex, maxLength, animating2,
                                                                                getSheet().width);
                                                                    } else if (notEqual(getSheet().width, constants73[81])
                                                                            && notEqual(getSheet().width, constants73[82])) {
                                                                        // A width matching none of these tests spawns
                                                                        // nothing and calls no applyHit on this path. Only
                                                                        // the dirty assignment after the chain runs.
                                                                        if (equal(getSheet().width, constants73[56])) {
                                                                            SpriteEffect2.spawnAt(constants73[93],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[93],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[93], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[55])) {
                                                                            SpriteEffect2.spawnAt(constants73[100],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[100],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[100], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[84])) {
                                                                            SpriteEffect2.spawnAt(constants73[57],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[57],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[57], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[86])) {
                                                                            SpriteEffect2.spawnAt(constants73[85],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[85],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[85], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[87])) {
                                                                            SpriteEffect2.spawnAt(constants73[77],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[77],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[77], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[88])) {
                                                                            SpriteEffect2.spawnAt(constants73[58],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[58],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[58], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[89])) {
                                                                            SpriteEffect2.spawnAt(constants73[101],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[101],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[101], target,
                                                                                    constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[91], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        } else if (equal(getSheet().width, constants73[92])) {
                                                                            SpriteEffect2.spawnAt(constants73[102],
                                                                                    target.posX + constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnAt(constants73[102],
                                                                                    target.posX - constants73[18],
                                                                                    target.posY, constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[102], target,
                                                                                    constants73[0]);
                                                                            SpriteEffect2.spawnOn(constants73[31], target,
                                                                                    constants73[0]);
                                                                            dirty = constants73[1] != 0;
                                                                            target.applyHit(levelIndex, maxLength,
                                                                                    animating2, getSheet().width);
                                                                        }
                                                                    } else {
                                                                        // Widths constants73[81] and constants73[82] use one
                                                                        // attached effect with constants73[0] and then hit.
                                                                        SpriteEffect2.spawnOn(constants73[103], target,
                                                                                constants73[0]);
                                                                        dirty = constants73[1] != 0;
                                                                        target.applyHit(levelIndex, maxLength, animating2,
                                                                                getSheet().width);
                                                                    }
                                                                } else {
                                                                    // Same homing launch as the constants73[59] and [61]
                                                                    // widths, offset by constants73[53] horizontally
                                                                    // when facing away from constants73[0] and raised by
                                                                    // constants73[52].
                                                                    Enemy2.spawnHoming(
                                                                            posX + (direction - constants73[0]) * constants73[53],
                                                                            posY - constants73[52], animating2, anchorX,
                                                                            getSheet().width, levelIndex, maxLength, target);
                                                                }
                                                            } else {
                                                                // Widths constants73[75] and constants73[76] set the
                                                                // player focus flags when the target is the player,
                                                                // then attach one effect and hit.
                                                                if (isSame(target, Player.getInstance())) {
                                                                    Board.focusLost = constants73[0];
                                                                    Board.playerFocused = constants73[1];
                                                                }
                                                                SpriteEffect2.spawnOn(constants73[104], target, constants73[0]);
                                                                dirty = constants73[1] != 0;
                                                                target.applyHit(levelIndex, maxLength, animating2,
                                                                        getSheet().width);
                                                            }
                                                        } else {
                                                            // Widths constants73[73] and constants73[74]: a
                                                            // three-effect burst at the target and ±
                                                            // constants73[52] after the focus flags, then the
                                                            // hit.
                                                            if (isSame(target, Player.getInstance())) {
                                                                Board.focusLost = constants73[0];
                                                                Board.playerFocused = constants73[1];
                                                            }
                                                            SpriteEffect2.spawnOn(constants73[105], target, constants73[2]);
                                                            SpriteEffect2.spawnAt(constants73[106], target.posX - constants73[52],
                                                                    target.posY, constants73[2]);
                                                            SpriteEffect2.spawnAt(constants73[106], target.posX + constants73[52],
                                                                    target.posY, constants73[2]);
                                                            dirty = constants73[1] != 0;
                                                            target.applyHit(levelIndex, maxLength, animating2,
                                                                    getSheet().width);
                                                        }
                                                    } else {
                                                        // Widths constants73[59] and constants73[61] launch
                                                        // a homing projectile instead of hitting directly.
                                                        Enemy2.spawnHoming(posX + (direction - constants73[0]) * constants73[53],
                                                                posY - constants73[52], animating2, anchorX,
                                                                getSheet().width, levelIndex, maxLength, target);
                                                    }
                                                } else {
                                                    // Units without animating2 fire from posX -
                                                    // constants73[18], with y offset by direction ×
                                                    // constants73[43], and pass badgeType where the
                                                    // animated launches pass anchorX.
                                                    Enemy2.spawnHoming(posX - constants73[18],
                                                            posY + direction * constants73[43], animating2, badgeType,
                                                            getSheet().width, levelIndex, maxLength, target);
                                                }
                                                // Runs for every ranged outcome, including widths
                                                // that spawned nothing, so dirty holds the same
                                                // value as after any other attack.
                                                dirty = constants73[1] != 0;
                                            } else {
                                                // Close but not in melee reach, or not animating2:
                                                // the hit is applied with no effect.
                                                target.applyHit(levelIndex, maxLength, animating2, getSheet().width);
                                                dirty = constants73[1] != 0;
                                            }
                                        } else if (equal(animIndex, constants73[0])) {
                                            // animIndex constants73[0] aims at bounds. Close
                                            // arrival only sets bounds.reached. Otherwise an
                                            // Enemy2 is spawned toward bounds, raised by
                                            // constants73[52] for animated units.
                                            if (isLess(TrigTable.abs(goalX - posX), constants73[47])
                                                    && isLess(TrigTable.abs(goalY - posY), constants73[53])) {
                                                // reached gets constants73[0] != 0, and no
                                                // projectile is spawned on that tick.
                                                bounds.reached = constants73[0] != 0;
                                            } else if (isNonZero(animating2 ? 1 : 0)) {
                                                Enemy2.spawn(posX - constants73[18],
                                                        posY + direction * constants73[43] - constants73[52], bounds);
                                            } else {
                                                Enemy2.spawn(posX - constants73[18], posY + direction * constants73[43],
                                                        bounds);
                                            }
                                            // dirty is reassigned on every bounds outcome, as on
                                            // the target paths.
                                            dirty = constants73[1] != 0;
                                        }
                                    }
                                    // face toward the goal
                                    if (isLess(posX, goalX)) {
                                        // Facing is updated after the attack, so the effects above
                                        // pick their side from target.posX, and only the
                                        // direction-based spawns see last tick's facing.
                                        direction = constants73[0];
                                    } else {
                                        direction = constants73[3];
                                    }
                                    // The return step is not tried on this tick, even when the
                                    // attack just set phase3. It starts on the next tick.
                                    break;
                                }
                                // Return step for the non-data path. On arrival it resets phase,
                                // phase3 and pauseTimer but leaves frameCounter as it was, unlike
                                // the data path's arrival.
                                if (equal(phase3, constants73[0])) {
                                    if (isNonZero(sheets[typeId].layer) && isZero(grounded ? 1 : 0)
                                            && isZero(onGround ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                        posX += (targetX - posX) / constants73[45];
                                        posY += (targetY - posY) / constants73[45];
                                    }
                                    if (isLess(TrigTable.abs(targetX - posX), constants73[18])
                                            && isLess(TrigTable.abs(targetY - posY), constants73[18])) {
                                        // Arrival moves the unit to phase constants73[2]. The
                                        // pauseTimer reset restarts the approach tick limit for
                                        // the next approach.
                                        phase = constants73[2];
                                        phase3 = constants73[1];
                                        pauseTimer = constants73[1];
                                    }
                                }
                                break;
                            }
                            // Units whose damage is not negative are moved by move() and choose no
                            // frame here.
                            move();
                            break;
                        }
                        // A unit with a parent or aimTarget is positioned by followParent,
                        // whatever its damage.
                        followParent();
                        break;
                    case 4:
                        // Cleared every tick, like the other waiting phases.
                        deathTimer = constants73[1];
                        // The frame is held at constants73[1] for the whole wait.
                        frameIndex2 = constants73[1];
                        phase3 += constants73[0];
                        // The unit waits constants73[63] + delay % constants73[18] ticks, then lifts
                        // posY by constants73[2] once and leaves with phase3 reset.
                        if (isGreater(phase3, constants73[63] + delay % constants73[18])) {
                            // The lift happens once, on the tick the wait ends. Were
                            // constants73[63] 10 and constants73[18] 3, a delay of 8 would give a
                            // threshold of 12, and the lift would come when phase3 first exceeds
                            // it.
                            posY -= constants73[2];
                            phase = constants73[18];
                            phase3 = constants73[1];
                        }
                        break;
                    // Only animating2 units advance frameCounter, once every constants73[45]
                    // global frames. randomize runs on every tick of this phase either way.
                    case 5:
                        // A null sheet or data table throws inside the try, and the exception is
                        // swallowed, so the phase still clears deathTimer and calls randomize on
                        // that tick.
                        try {
                            // Here the counter wraps when it passes length - constants73[0], not
                            // when it reaches length as in the other phases.
                            if (isZero(GameCanvas.frameCounter % constants73[45]) && isNonZero(animating2 ? 1 : 0)) {
                                // The wrap compares against length - constants73[0], so
                                // frameCounter can reach that value before it is reset.
                                frameCounter += constants73[0];
                                if (isGreater(frameCounter, sheets[typeId].data.length - constants73[0])) {
                                    frameCounter = constants73[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a missing frame table just leaves the counter as it is
                        }
                        // These two steps run after the try, whether or not the counter update
                        // succeeded.
                        deathTimer = constants73[1];
                        // randomize is called every tick in this phase, and nothing in this case
                        // changes phase, so the unit stays here until another step moves it on.
                        randomize();
                        break;
                    case 6:
                        // Falls like phase 1, with growing speed, but needs no board test, because
                        // it stops at targetY.
                        deathTimer = constants73[1];
                        phase3 += constants73[0];
                        // Overshoot is clamped. From posY 95 with a new speed of 8 the unit would
                        // reach 103, so a targetY of 100 becomes its position and the fall ends.
                        posY += phase3;
                        // Landing resets the speed, so a later fall starts from constants73[1].
                        if (isGreaterOrEqual(posY, targetY)) {
                            posY = targetY;
                            phase3 = constants73[1];
                            phase = constants73[18];
                        }
                        break;
                    case 7:
                        // updateSpecial does all the work of this phase. The common steps after
                        // the switch still run.
                        updateSpecial();
                        break;
                    case 8:
                        // Holds one fixed frame, and nothing in this case changes phase.
                        frameIndex2 = constants73[1];
                        break;
                    case 9:
                        // lookupData is polled each tick until it yields constants73[0]. That value
                        // stays as the frame on the tick the phase changes.
                        frameIndex2 = lookupData(GameCanvas.frameCounter);
                        // The frame is compared after assignment, so the value constants73[0] is
                        // drawn on the tick the phase changes.
                        if (equal(frameIndex2, constants73[0])) {
                            phase = constants73[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every phase, including phases whose case chose no frame. The respawn
                // return in phase 1 is the one path that skips it.
                updateMovement();
                // Removal needs both animating and a non-positive activeSlot. The rest of this
                // tick, including applyTouchDamage, still runs on the removed unit.
                if (isNonZero(animating ? 1 : 0) && isNotPositive(activeSlot)) {
                    Board.units.removeElement(this);
                    // Loot drops only for units with a positive anchorX, and only on the removal
                    // tick.
                    if (isPositive(anchorX)) {
                        Loot.drop(this);
                    }
                }
                // Receives the phase after this tick's changes, including a forced phase or one
                // set by an exit test above.
                applyTouchDamage((byte) constants73[0], phase);
            }
        }
    }
}
