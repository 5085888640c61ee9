/*
 * Updates and draws one world entity that wanders, swims or chases around a home column, using
 * per-type data from the static sprites table indexed by typeId. think2 is the per-tick movement
 * step: it switches on the sprite's kind to pick a walker, swimmer/chaser or surface-snapping
 * mover, and updates posX, posY, facing, phase and frame. moveTowardTarget is a second,
 * timer-driven mode selected by frameTicks that plays an action animation, spawns an effect, then
 * eases the entity back to (columns, goalY). draw advances a frame counter of its own through
 * getMap().data and blits each visible part. findByNetId looks entities up in World.entities by
 * their kind value.
 */
package app.ui;

public final class Entity extends SpriteGroup {

    /**
     * When set, think2 forces facing to constants[3] before moving; it is cleared or set only in
     * the chase branch and keeps its value between calls.
     */
    private boolean dirtyFlag;
    /**
     * Counterpart of dirtyFlag that forces facing to constants[0]; it is checked after dirtyFlag,
     * so if both are set this one decides the facing.
     */
    private boolean locked;
    private int animIndex;
    private byte action;
    /**
     * While true, every think2 call resets phase, rowCount, frameTicks and cooldown; think2 never
     * clears it.
     */
    public boolean active;
    public int capacity;
    public Player anchor;
    public int typeId;
    /**
     * Animation/behaviour state written by think2 and moveTowardTarget; draw skips advancing its
     * frame counter while phase equals constants[13].
     */
    public int phase;
    /**
     * Index into getMap().parts that draw renders; set by think2, moveTowardTarget and draw's own
     * frame advance.
     */
    private int frame;
    public short heading;
    /**
     * Horizontal step multiplier: each move adds speed * facing to posX, and the patrol bounds
     * switch it between constants[0] and constants[3].
     */
    public int facing = constants[0];
    /**
     * Index into sprites[typeId].frames[action] for the action animation; moveTowardTarget wraps
     * it back to constants[1] at the array length.
     */
    private int frameStep;
    public int posX;
    // Waypoint / target position (world coords)
    public int goalY;
    public int posY;
    /**
     * Vertical step multiplier used like facing: posY grows by speed * delay, and delay is
     * switched when posY leaves the band around goalY.
     */
    private int delay;
    private int cooldown;
    public boolean attacking;
    /**
     * Mode for moveTowardTarget: zero runs the action/approach step, constants[0] runs the
     * return-home step, and crossing the patrol bounds switches to the return mode.
     */
    private int frameTicks;
    private int rowCount;
    private long frameDelay;
    public boolean flipped;
    public boolean blocked;
    public boolean selected;
    /**
     * Per-entity number matched by findByNetId; its remainder modulo constants[2] is also added to
     * speeds so entities of the same type move at slightly different rates.
     */
    public short kind;
    /**
     * Position in getMap().data that draw steps through, wrapping to constants[1] once it passes
     * the last index.
     */
    private int clipWidth;
    private byte bounceCount;
    /**
     * Home x coordinate: patrol bounds are columns minus and plus the sprite's flags value, and
     * the return step eases posX back to it.
     */
    public int columns;
    private boolean hidden;
    public Player enemy;
    private Player lastTarget;
    private Entity leader;
    private Player target;
    public static Player sharedPlayer;
    private short effectId;
    private byte alphaMask;
    /**
     * Per-type data indexed by typeId; kind picks the movement branch, type is the base speed,
     * flags the patrol half-width, and data/frames hold frame indices.
     */
    public static ResourcePack[] sprites;
    private static int[] constants;

    /**
     * Runs one movement tick; it returns early when Settings.autoSave2 is set, when attacking
     * (after the active reset), or when blocked or flipped, and any exception ends the tick with
     * the fields changed so far kept.
     */
    private void think2() {
        try {
            if (toBoolean(Settings.autoSave2 ? 1 : 0)) return;

            if (toBoolean(active ? 1 : 0)) {
                phase = constants[0];
                // rowCount is the anchor's facing shifted left by constants[13] bits.
                rowCount = anchor.facing << constants[13];
                frameTicks = constants[112];
                cooldown = constants[1];
            }
            if (toBoolean(attacking ? 1 : 0)) return;

            // Blocked or flipped entities stand still on frame constants[1] and skip all movement.
            if (!isZero54(blocked ? 1 : 0) || toBoolean(flipped ? 1 : 0)) {
                frame = constants[1];
                return;
            }

            // Sprite kinds other than 0 to 5 match no case, so such entities are not moved here.
            ResourcePack sp = sprites[typeId];
            switch (sp.kind) {
                case 0:
                    // Stationary kind: only one type id changes phase, every entity of this kind
                    // shows frame constants[1].
                    if (equal(typeId, constants[21])) {
                        phase = constants[17];
                    }
                    frame = constants[1];
                    return;

                case 1:
                case 2:
                case 3: {
                    // speed is a byte, so the += and -= below narrow back to byte through the
                    // compound assignment.
                    byte speed = sp.type;
                    if (equal(speed, constants[0])) {
                        // Slowest movers only step on every other frame
                        if (equal(GameScreen.frameCounter % constants[2], constants[0])) return;
                    } else if (isGreater(speed, constants[2])) {
                        speed += kind % constants[2];
                    } else if (equal(GameScreen.frameCounter % constants[2], constants[0]) && toBoolean(sp.type)) {
                        speed -= constants[0];
                    }

                    // With speed 3 and facing -1, posX drops by 3 this tick.
                    posX += speed * facing;
                    // Random roll: when randomRange lands on sp.flags / constants[13] the phase
                    // changes and the current wall-clock time is kept in frameDelay.
                    if (equal(TrigTables.randomRange(constants[1], sp.flags), sp.flags / constants[13])) {
                        phase = constants[2];
                        frameDelay = System.currentTimeMillis();
                    }
                    // Turn back at the edges of the patrol band; with columns 200 and flags 50 the
                    // entity turns around past 250 or below 150.
                    if (isGreater(posX, columns + sp.flags)) {
                        facing = constants[3];
                        if (!notEqual(typeId, constants[4]) || equal(typeId, constants[7])) {
                            phase = constants[17];
                            frameTicks = constants[1];
                        }
                    } else if (isLess6(posX, columns - sp.flags)) {
                        facing = constants[0];
                        if (!notEqual(typeId, constants[4]) || equal(typeId, constants[7])) {
                            phase = constants[17];
                            frameTicks = constants[1];
                        }
                    }
                    // Unselected entities below type constants[4] alternate between two frames on
                    // the frame counter, higher types use lookupAlt, and selected ones show the
                    // frame at frameStep.
                    if (isZero54(selected ? 1 : 0)) {
                        if (isLess6(typeId, constants[4])) {
                            frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            frame = lookupAlt(GameScreen.frameCounter);
                        }
                    } else {
                        frame = sp.data[frameStep];
                    }
                    return;
                }

                case 4: {
                    // Types below constants[113] patrol freely; other types in this case move only
                    // when an enemy exists, so with no enemy they do nothing.
                    if (isLess6(typeId, constants[113])) {
                        byte speed = (byte) (sp.type + kind % constants[2]);
                        posX += speed * facing;
                        // Vertical movement happens only on some frames of each constants[43]
                        // cycle and never for the four excluded type ids.
                        if (isGreater(GameScreen.frameCounter % constants[43], constants[2])
                                && notEqual(typeId, constants[114]) && notEqual(typeId, constants[115])
                                && notEqual(typeId, constants[116]) && notEqual(typeId, constants[117])) {
                            bounceCount = (byte) constants[3];
                            posY += speed * delay;
                        }
                        if (isGreater(posX, columns + sp.flags)) {
                            facing = constants[3];
                            if (!notEqual(typeId, constants[5]) || equal(typeId, constants[6])) {
                                phase = constants[17];
                            }
                            frameTicks = constants[1];
                        } else if (isLess6(posX, columns - sp.flags)) {
                            facing = constants[0];
                            if (!notEqual(typeId, constants[5]) || equal(typeId, constants[6])) {
                                phase = constants[17];
                            }
                            frameTicks = constants[1];
                        }
                        // The lower turning point depends on the frame counter, so the bottom of
                        // the vertical swing shifts from tick to tick.
                        if (isGreater(posY, goalY + constants[47])) {
                            delay = constants[3];
                        } else if (isLess6(posY, goalY - (constants[52] + GameScreen.frameCounter % constants[43]))) {
                            delay = constants[0];
                        }
                        if (toBoolean(selected ? 1 : 0)) {
                            frame = sp.data[frameStep];
                        } else if (isLess6(typeId, constants[4])) {
                            frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            frame = lookupAlt(GameScreen.frameCounter);
                        }
                    } else if (isNotNull54(enemy)) {
                        // Move faster while the enemy is far away and in a chaseable state
                        byte speed = sp.type;
                        byte sp2 = sp.type;
                        // True when the enemy's state2 is neither constants[0] nor constants[44]
                        // and the enemy is farther than sp.flags away; rnd then gets constants[2]
                        // added to its speed.
                        boolean inRange = notEqual(enemy.state2, constants[0])
                                && notEqual(enemy.state2, constants[44])
                                && isGreater(distance(posX, posY, enemy.posX, enemy.posY), sp.flags);
                        if (inRange) {
                            speed = (byte) (sp.type + constants[2]);
                        }
                        byte rnd = (byte) (speed + kind % constants[2]);
                        byte rnd2 = (byte) (sp2 + kind % constants[2]);
                        // For a chaseable enemy the forced-facing flags are cleared and the usual
                        // band-edge turning applies; otherwise the flags are set according to
                        // which side of the band posX has passed.
                        if (notEqual(enemy.state2, constants[0]) && notEqual(enemy.state2, constants[44])) {
                            dirtyFlag = constants[1] != 0;
                            locked = constants[1] != 0;
                            if (isAtMost(posX, columns + sp.flags)) {
                                if (isLess6(posX, columns - sp.flags)) {
                                    facing = constants[0];
                                    if (!notEqual(typeId, constants[5]) || equal(typeId, constants[6])) {
                                        phase = constants[17];
                                    }
                                    frameTicks = constants[1];
                                }
                            } else {
                                facing = constants[3];
                                if (!notEqual(typeId, constants[5]) || equal(typeId, constants[6])) {
                                    phase = constants[17];
                                }
                                frameTicks = constants[1];
                            }
                        } else if (isAtLeast(posX - columns, sp.flags)) {
                            dirtyFlag = constants[0] != 0;
                            locked = constants[1] != 0;
                        } else if (isAtLeast(columns - posX, sp.flags)) {
                            locked = constants[0] != 0;
                            dirtyFlag = constants[1] != 0;
                        }
                        if (toBoolean(dirtyFlag ? 1 : 0)) {
                            facing = constants[3];
                        }
                        if (toBoolean(locked ? 1 : 0)) {
                            facing = constants[0];
                        }
                        // Horizontal speed includes the chase boost, while the vertical step below
                        // uses rnd2 built from the unboosted base speed.
                        posX += rnd * facing;
                        if (isGreater(GameScreen.frameCounter % constants[43], constants[2])
                                && notEqual(typeId, constants[114]) && notEqual(typeId, constants[115])
                                && notEqual(typeId, constants[116]) && notEqual(typeId, constants[117])) {
                            bounceCount = (byte) constants[3];
                            posY += rnd2 * delay;
                        }
                        if (isGreater(posY, goalY + constants[47])) {
                            delay = constants[3];
                        } else if (isLess6(posY, goalY - (constants[52] + GameScreen.frameCounter % constants[43]))) {
                            delay = constants[0];
                        }
                        // When selected the frame is left unchanged here, so the action animation
                        // set elsewhere stays on screen.
                        if (isZero54(selected ? 1 : 0)) {
                            if (isLess6(typeId, constants[4])) {
                                frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? constants[1] : constants[0];
                            } else {
                                frame = lookupAlt(GameScreen.frameCounter);
                            }
                        }
                    }
                    return;
                }

                case 5: {
                    // Kind 5 moves like the free swimmers but adds a frame-dependent term to the
                    // vertical speed and sets phase constants[2] when an ordinary type turns.
                    byte speed = (byte) (sp.type + kind % constants[2]);
                    posX += speed * facing;
                    byte eff = (byte) (speed + (GameScreen.frameCounter + kind) % constants[2]);
                    if (isGreater(GameScreen.frameCounter % constants[43], constants[2])) posY += eff * delay;
                    if (isGreater(posX, columns + sp.flags)) {
                        facing = constants[3];
                        if (notEqual(typeId, constants[5]) && notEqual(typeId, constants[6])) {
                            phase = constants[2];
                        } else {
                            phase = constants[17];
                        }
                        frameTicks = constants[1];
                    } else if (isLess6(posX, columns - sp.flags)) {
                        facing = constants[0];
                        if (notEqual(typeId, constants[5]) && notEqual(typeId, constants[6])) {
                            phase = constants[2];
                        } else {
                            phase = constants[17];
                        }
                        frameTicks = constants[1];
                    }
                    if (isGreater(posY, goalY + constants[47])) {
                        delay = constants[3];
                    } else if (isLess6(posY, goalY - (constants[52] + GameScreen.frameCounter % constants[43]))) {
                        delay = constants[0];
                    }
                    // Over a passable cell the entity is pushed back by setting delay to
                    // constants[3], and on late frames of the cycle posY is snapped to a row with
                    // phase constants[45].
                    if (toBoolean(GameState2.isPassable(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(GameScreen.frameCounter % constants[43], constants[18])) {
                            posY = GameState2.snapRow(posY);
                            phase = constants[45];
                            frameTicks = constants[1];
                        }
                        delay = constants[3];
                    }
                    if (isZero54(selected ? 1 : 0)) {
                        if (isLess6(typeId, constants[4])) {
                            // This kind alternates between constants[13] and constants[0], not
                            // constants[1] as in the other cases.
                            frame = isGreater(GameScreen.frameCounter % constants[45], constants[0]) ? constants[13] : constants[0];
                        } else {
                            frame = lookupAlt(GameScreen.frameCounter);
                        }
                    } else {
                        frame = sp.data[frameStep];
                    }
                    return;
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Both this and isNonNegative wrap simple int comparisons used by the boolean-to-int tests
     * above and below.
     */
    private static boolean toBoolean(int i) { return i != 0; }
    private static boolean isNonNegative(int i) { return i >= 0; }

    /**
     * Finds an entity in the world list by its id, searching from the end.
     */
    public static Entity findByNetId(int netId) {
        // i counts down while it stays non-negative, so among entities with the same kind the one
        // at the highest index is returned.
        for (int i = World.entities.size() - constants[0]; isNonNegative(i); i--) {
            Entity e;
            // Null slots in the list are skipped before their kind is compared.
            if (isNotNull54(e = (Entity) World.entities.elementAt(i))
                    && equal(e.kind, netId)) {
                return e;
            }
        }
        // No entity with that kind was found.
        return null;
    }

    /**
     * Draw this entity at (drawX, drawY).
     */
    public final void draw(ScaledGraphics g, int drawX, int drawY) {
        try {
            // Animate
            if (isZero54(GameScreen.frameCounter % constants[2])
                    && notEqual(phase, constants[13])) {
                // clipWidth advances by constants[0] on frames whose counter divides by
                // constants[2], and frame is then read from the map data at that position.
                clipWidth += constants[0];
                if (isGreater(clipWidth, getMap().data.length
                        - constants[0])) {
                    clipWidth = constants[1];
                }
                frame = getMap()
                        .data[clipWidth];
            }

            // Each part lists sub-sprites; entries whose layerBytes value is zero are skipped.
            TileData part = getMap().parts[frame];
            for (int i = constants[1]; isLess6(i,
                    part.offsets.length); i++) {
                if (!toBoolean(part.layerBytes[i])) continue;
                Rect rect = getMap()
                                .sprites[part.heights[i]];
                int srcX = rect.x;
                int srcY = rect.y;
                int w = rect.width;
                int h = rect.height;
                short tx = part.offsets[i];
                short ty = part.tileIds[i];
                // Clamp the source region to the sheet bounds
                if (isGreater(srcX, getMap()
                        .images[constants[1]].getWidth()))
                    srcX = constants[1];
                if (isGreater(srcY, getMap()
                        .images[constants[1]].getHeight()))
                    srcY = constants[1];
                if (isGreater(srcX + w, getMap()
                        .images[constants[1]].getWidth()))
                    w = getMap()
                            .images[constants[1]].getWidth()
                            - srcX;
                if (isGreater(srcY + h, getMap()
                        .images[constants[1]].getHeight()))
                    h = getMap()
                            .images[constants[1]].getHeight()
                            - srcY;
                // Parts are drawn mirrored about drawX: with drawX 100, offset 10 and width 20 the
                // region lands at x 70 and spans to 90, so the right edge sits at drawX minus the
                // offset.
                g.drawRegion(getMap()
                                     .images[constants[1]], srcX, srcY,
                             w, h, constants[2],
                             drawX + -(tx + w),
                             drawY + ty, constants[1]);
            }
        } catch (Exception ex) {
            // Draw failures print the stack trace and then the typeId, and the frame carries on
            // without the rest of the parts.
            ex.printStackTrace();
            System.err.println(Decoder.decode("") + typeId);
        }
    }

    /**
     * Timer-driven step toward target position.
     */
    private void moveTowardTarget() {
        // Approach mode: the target defaults to constants[1] on both axes, then the leader's
        // position, and lastTarget's position replaces both when set.
        if (isZero54(frameTicks)) {
            int tx = constants[1];
            int ty = constants[1];
            if (isNotNull54(leader)) {
                tx = leader.posX;
                ty = leader.posY;
            }
            if (isNotNull54(lastTarget)) {
                tx = lastTarget.posX;
                ty = lastTarget.posY;
            }
            animIndex = action;
            // Facing is constants[1] when the entity is at or right of the target, constants[0]
            // otherwise.
            facing = isAtLeast(posX, tx) ? constants[1] : constants[0];
            if (toBoolean(selected ? 1 : 0)) {
                frameStep += constants[0];
                // At the end of the animation the step restarts, both targets are dropped and the
                // mode resets, so the next call aims at the default target.
                if (isAtLeast(frameStep, sprites[typeId].frames[animIndex].length)) {
                    frameStep = constants[1];
                    phase = constants[2];
                    leader = null;
                    lastTarget = null;
                    frameTicks = constants[1];
                    rowCount = constants[1];
                }
                // Spawn the effect near the end of the animation
                if (equal(frameStep, sprites[typeId].frames[animIndex].length - constants[2])) {
                    if (isZero54(alphaMask)) {
                        // With alphaMask zero a TimedEffect is spawned, using constants[144] in
                        // place of effectId when effectId equals constants[3]; with alphaMask
                        // equal to constants[0] a CachedAnimation is spawned only for a
                        // non-negative effectId.
                        int eff = equal(effectId, constants[3]) ? constants[144] : effectId;
                        TimedEffect.spawnDirected(eff, tx, ty, constants[0],
                                (byte) (isZero54(facing) ? constants[3] : constants[0]));
                    } else if (equal(alphaMask, constants[0]) && isNonNegative(effectId)) {
                        CachedAnimation.spawn(effectId, tx, ty, (byte) constants[0],
                                (short) constants[3], isZero54(facing) ? constants[3] : constants[0]);
                    }
                }
                // animIndex was just set to action, so this reads the same frame array whose
                // length was checked above.
                frame = sprites[typeId].frames[action][frameStep];
            }
            if (toBoolean(sprites[typeId].kind)
                    && isZero54(blocked ? 1 : 0)
                    && isZero54(attacking ? 1 : 0)
                    && isZero54(flipped ? 1 : 0)) {
                // Moves a fraction of the remaining gap each tick: with posX 100, tx 20 and
                // divisor d it moves by (20 - 100) / d, truncated toward zero, so gaps smaller
                // than d stop moving.
                posX += (tx - posX) / constants[13];
            }
            // Leaving the patrol band switches to the return mode, even on the tick that just
            // reset frameTicks above.
            if (isGreater(posX, columns + sprites[typeId].flags))
                frameTicks = constants[0];
            if (isLess6(posX, columns - sprites[typeId].flags))
                frameTicks = constants[0];
        } else if (equal(frameTicks, constants[0])) {
            if (toBoolean(sprites[typeId].kind)
                    && isZero54(blocked ? 1 : 0)
                    && isZero54(attacking ? 1 : 0)
                    && isZero54(flipped ? 1 : 0)) {
                // Return mode eases both axes toward home (columns, goalY) by the gap divided by
                // constants[45].
                posX += (columns - posX) / constants[45];
                posY += (goalY - posY) / constants[45];
            }
            // Once within constants[18] of home on both axes, the entity drops back to phase
            // constants[2] with its step counters reset.
            if (isLess6(TrigTables.abs(columns - posX), constants[18])
                    && isLess6(TrigTables.abs(goalY - posY), constants[18])) {
                phase = constants[2];
                frameStep = constants[1];
                frameTicks = constants[1];
                rowCount = constants[1];
            }
        }
    }
}
