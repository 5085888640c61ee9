/**
 * A self-moving entity that keeps a position, a facing and an animation frame, updates them on
 * each call, then draws the chosen frame from the current tileset. think2 branches on the kind of
 * the ResourcePack that animIndex selects from the shared static animations array. It steps posX
 * and posY by a speed built from that pack's version and this entity's sequenceId, and turns
 * around at goalX plus or minus the pack's type. updateMovement2 runs an action phase toward a
 * leader or destination while frameTick is zero, then a return phase toward goalX and homeY. Both
 * methods coordinate through shared fields (flags, frameTick, frameIndex, animFrame,
 * pendingIndex), and draw reads frameIndex to choose which part list to blit.
 */
public final class Entity extends EffectGroup {
    /**
     * Shared by every instance and indexed by animIndex, so each entity's kind, version, type,
     * data and frameData come from the pack at that slot.
     */
    public static ResourcePack[] animations;
    private boolean active2;
    public short anchorX;
    /**
     * Vertical direction multiplier for posY in movement kinds 4 and 5; it is reversed whenever
     * posY leaves the band around homeY.
     */
    private int pendingIndex;
    public boolean flipped;
    public short sequenceId;
    public boolean active;
    public int bufferSize;
    private int animIndex2;
    private Player owner;
    public boolean borderVisible;
    private Entity leader;
    /**
     * Multiplied into each horizontal step, so its sign sets the walking direction; think2 assigns
     * constants71[0] or [3], while updateMovement2 assigns [1] or [0].
     */
    public int facing = constants71[0];
    /**
     * Selects the updateMovement2 phase: zero means act or approach the target, constants71[0]
     * means walk back toward goalX and homeY.
     */
    private int frameTick;
    private long createdAt;
    private boolean dirty;
    public int goalX;
    public Player cursorStyle;
    private int pauseTicks;
    public Player animation2;
    public int posY;
    private byte byteState;
    /**
     * Position of draw within currentTileset().data; it wraps back to constants71[1] after passing
     * the end.
     */
    private int counter;
    public static Player currentScene;
    private Player destination;
    private int frameIndex;
    private short dataShort;
    private byte actionCode;
    public int animIndex;
    private byte animPhase;
    public boolean attacking;
    private int scrollOffset;
    public int flags;
    public boolean blocked;
    /**
     * Almost every number this class uses is read from this table, apart from the switch case
     * labels.
     */
    private static int[] constants71;
    /**
     * Row position within frameData[actionCode] during an action, and within data when blocked in
     * think2.
     */
    private int animFrame;
    public int posX;
    private boolean movingLeft;
    public int homeY;

    private void think2() {
        try {
            // While a paint is pending, the whole update is skipped and no field changes.
            if (isNonZero58(CommandHandler.paintPending ? 1 : 0)) {
                return;
            }
            // pauseTicks is derived from cursorStyle.facing shifted left; a null cursorStyle
            // throws, and the catch below ends the update with no further changes.
            if (isNonZero58(flipped ? 1 : 0)) {
                flags = constants71[0];
                pauseTicks = cursorStyle.facing << constants71[13];
                frameTick = constants71[112];
                scrollOffset = constants71[1];
            }
            if (isNonZero58(attacking ? 1 : 0)) {
                return;
            }
            // A visible border or an active entity freezes movement and pins the frame to
            // constants71[1].
            if (!isZero56(this.borderVisible ? 1 : 0) || isNonZero58(this.active ? 1 : 0)) {
                frameIndex = constants71[1];
                return;
            }

            // animIndex must be a valid slot in animations; otherwise the exception is swallowed
            // by the catch and nothing after this point runs.
            switch (animations[animIndex].kind) {
                case  1: case 2: case 3:
                    // Speed comes from version: at constants71[0] the entity skips moving on ticks
                    // where animTick % constants71[2] equals constants71[0]; above constants71[2]
                    // it gains sequenceId-based jitter, so different ids move at different speeds;
                    // otherwise a nonzero version drops by constants71[0] on those same ticks.
                    byte v13 = animations[animIndex].version;
                    if (isEqual13(v13, constants71[0])) {
                        if (isEqual13(GameScreen.animTick % constants71[2], constants71[0])) return;
                    } else if (isGreater(v13, constants71[2])) {
                        v13 += sequenceId % constants71[2];
                    } else if (isEqual13(GameScreen.animTick % constants71[2], constants71[0]) && isNonZero58(animations[animIndex].version)) {
                        v13 -= constants71[0];
                    }

                    posX += v13 * facing;

                    // Random roll in the range from constants71[1] to type; hitting exactly type /
                    // constants71[13] switches flags and stamps createdAt with the wall-clock
                    // time.
                    if (isEqual13(FixedTrig.randomRange(constants71[1], animations[animIndex].type), animations[animIndex].type / constants71[13])) {
                        flags = constants71[2];
                        createdAt = System.currentTimeMillis();
                    }

                    // Turn back when leaving the range around goalX
                    if (isGreater(posX, goalX + animations[animIndex].type)) {
                        facing = constants71[3];
                        // True when animIndex equals constants71[4] or constants71[7]; only those
                        // two indices change flags and reset frameTick in this kind, unlike kind
                        // 4, where frameTick resets on every turn.
                        if (!notEquals(animIndex, constants71[4]) || isEqual13(animIndex, constants71[7])) {
                            flags = constants71[17];
                            frameTick = constants71[1];
                        }
                    } else if (isLess7(posX, goalX - animations[animIndex].type)) {
                        facing = constants71[0];
                        if (!notEquals(animIndex, constants71[4]) || isEqual13(animIndex, constants71[7])) {
                            flags = constants71[17];
                            frameTick = constants71[1];
                        }
                    }

                    // Frame choice: unblocked low indices alternate between two frames by tick
                    // parity, higher indices take getFrameValue, and a blocked entity plays
                    // data[animFrame].
                    if (isZero56(blocked ? 1 : 0)) {
                        if (isLess7(animIndex, constants71[4])) {
                            frameIndex = isGreater(GameScreen.animTick % constants71[45], constants71[0]) ? constants71[1] : constants71[0];
                            return;
                        }
                        frameIndex = getFrameValue(GameScreen.animTick);
                        return;
                    }
                    frameIndex = animations[animIndex].data[animFrame];
                    return;

                case 0:
                    // Kind 0 never moves; it only pins the frame and, for one animIndex, sets
                    // flags.
                    if (isEqual13(animIndex, constants71[21])) {
                        flags = constants71[17];
                    }
                    frameIndex = constants71[1];
                    return;

                case 4:
                    // Indices below constants71[113] wander freely in both axes; higher indices
                    // follow animation2.
                    if (isLess7(animIndex, constants71[113])) {
                        byte v52 = (byte) (animations[animIndex].version + sequenceId % constants71[2]);
                        posX += v52 * facing;
                        // Vertical steps happen only on some ticks and never for the four excluded
                        // animIndex values; those steps also set animPhase.
                        if (isGreater(GameScreen.animTick % constants71[43], constants71[2])
                                && notEquals(animIndex, constants71[114]) && notEquals(animIndex, constants71[115])
                                && notEquals(animIndex, constants71[116]) && notEquals(animIndex, constants71[117])) {
                            animPhase = (byte) constants71[3];
                            posY += v52 * pendingIndex;
                        }

                        if (isGreater(posX, goalX + animations[animIndex].type)) {
                            facing = constants71[3];
                            if (!notEquals(animIndex, constants71[5]) || isEqual13(animIndex, constants71[6])) {
                                flags = constants71[17];
                            }
                            frameTick = constants71[1];
                        } else if (isLess7(posX, goalX - animations[animIndex].type)) {
                            facing = constants71[0];
                            if (!notEquals(animIndex, constants71[5]) || isEqual13(animIndex, constants71[6])) {
                                flags = constants71[17];
                            }
                            frameTick = constants71[1];
                        }
                        // The lower edge of the vertical band moves with animTick %
                        // constants71[43], so the turn point for upward travel varies between
                        // calls.
                        if (isGreater(posY, homeY + constants71[47])) {
                            pendingIndex = constants71[3];
                        } else if (isLess7(posY, homeY - (constants71[52] + GameScreen.animTick % constants71[43]))) {
                            pendingIndex = constants71[0];
                        }
                        if (isNonZero58(blocked ? 1 : 0)) {
                            frameIndex = animations[animIndex].data[animFrame];
                            return;
                        }
                        if (isLess7(animIndex, constants71[4])) {
                            frameIndex = isGreater(GameScreen.animTick % constants71[45], constants71[0]) ? constants71[1] : constants71[0];
                            return;
                        }
                        frameIndex = getFrameValue(GameScreen.animTick);
                        return;
                    }
                    // A follower without a target returns early, leaving frameIndex unchanged.
                    if (!isNotNull55(animation2)) return;
                    byte v55 = animations[animIndex].version;
                    byte v56 = animations[animIndex].version;
                    // The horizontal speed is boosted by constants71[2] only when the target's
                    // state is neither constants71[0] nor constants71[44] and distanceBetween puts
                    // it farther away than type.
                    if (notEquals(animation2.state, constants71[0]) && notEquals(animation2.state, constants71[44])
                            && isGreater(distanceBetween(posX, posY, animation2.posX, animation2.posY), animations[animIndex].type)) {
                        v55 = (byte) (animations[animIndex].version + constants71[2]);
                    }
                    // v57 is the possibly boosted horizontal speed; v58 is built from the
                    // unboosted version and drives vertical motion.
                    byte v57 = (byte) (v55 + sequenceId % constants71[2]);
                    byte v58 = (byte) (v56 + sequenceId % constants71[2]);

                    // When the target is in one of the other states, both direction latches are
                    // overwritten from the table and the usual range turn applies; otherwise the
                    // latches are set according to which side of goalX posX has drifted by at
                    // least type.
                    if (notEquals(animation2.state, constants71[0]) && notEquals(animation2.state, constants71[44])) {
                        active2 = constants71[1] != 0;
                        movingLeft = constants71[1] != 0;
                        if (isAtMost(posX, goalX + animations[animIndex].type)) {
                            if (isLess7(posX, goalX - animations[animIndex].type)) {
                                facing = constants71[0];
                                if (!notEquals(animIndex, constants71[5]) || isEqual13(animIndex, constants71[6])) {
                                    flags = constants71[17];
                                }
                                frameTick = constants71[1];
                            }
                        } else {
                            facing = constants71[3];
                            if (!notEquals(animIndex, constants71[5]) || isEqual13(animIndex, constants71[6])) {
                                flags = constants71[17];
                            }
                            frameTick = constants71[1];
                        }
                    } else if (isGreaterOrEqual(posX - goalX, animations[animIndex].type)) {
                        movingLeft = constants71[0] != 0;
                        active2 = constants71[1] != 0;
                    } else if (isGreaterOrEqual(goalX - posX, animations[animIndex].type)) {
                        active2 = constants71[0] != 0;
                        movingLeft = constants71[1] != 0;
                    }
                    // The latches override any turn above; active2 is applied second, so it wins
                    // if both are set.
                    if (isNonZero58(movingLeft ? 1 : 0)) facing = constants71[3];
                    if (isNonZero58(active2 ? 1 : 0)) facing = constants71[0];

                    posX += v57 * facing;

                    if (isGreater(GameScreen.animTick % constants71[43], constants71[2])
                            && notEquals(animIndex, constants71[114]) && notEquals(animIndex, constants71[115])
                            && notEquals(animIndex, constants71[116]) && notEquals(animIndex, constants71[117])) {
                        animPhase = (byte) constants71[3];
                        posY += v58 * pendingIndex;
                    }
                    if (isGreater(posY, homeY + constants71[47])) {
                        pendingIndex = constants71[3];
                    } else if (isLess7(posY, homeY - (constants71[52] + GameScreen.animTick % constants71[43]))) {
                        pendingIndex = constants71[0];
                    }
                    // Unlike the other kinds, a blocked follower leaves frameIndex as it was.
                    if (isZero56(blocked ? 1 : 0)) {
                        if (isLess7(animIndex, constants71[4])) {
                            frameIndex = isGreater(GameScreen.animTick % constants71[45], constants71[0]) ? constants71[1] : constants71[0];
                            return;
                        }
                        frameIndex = getFrameValue(GameScreen.animTick);
                        return;
                    }
                    return;

                case 5:
                    byte v63 = (byte) (animations[animIndex].version + sequenceId % constants71[2]);
                    posX += v63 * facing;

                    // Adding (animTick + sequenceId) % constants71[2] makes the vertical speed
                    // vary from call to call rather than stay fixed.
                    byte v64 = (byte) (v63 + (GameScreen.animTick + sequenceId) % constants71[2]);

                    if (isGreater(GameScreen.animTick % constants71[43], constants71[2])) {
                        posY += v64 * pendingIndex;
                    }

                    if (isGreater(posX, goalX + animations[animIndex].type)) {
                        facing = constants71[3];
                        // In this kind, an index other than constants71[5] or constants71[6] still
                        // changes flags, to constants71[2], when it turns.
                        if (notEquals(animIndex, constants71[5]) && notEquals(animIndex, constants71[6])) {
                            flags = constants71[2];
                        } else {
                            flags = constants71[17];
                        }
                        frameTick = constants71[1];
                    } else if (isLess7(posX, goalX - animations[animIndex].type)) {
                        facing = constants71[0];
                        if (notEquals(animIndex, constants71[5]) && notEquals(animIndex, constants71[6])) {
                            flags = constants71[2];
                        } else {
                            flags = constants71[17];
                        }
                        frameTick = constants71[1];
                    }
                    if (isGreater(posY, homeY + constants71[47])) {
                        pendingIndex = constants71[3];
                    } else if (isLess7(posY, homeY - (constants71[52] + GameScreen.animTick % constants71[43]))) {
                        pendingIndex = constants71[0];
                    }
                    // When GameState reports the spot as blocked, vertical direction is set to
                    // constants71[3]; on some ticks posY is also snapped to the grid, flags
                    // switched and frameTick reset.
                    if (isNonZero58(GameState.isBlocked(posX, posY, constants71[2]) ? 1 : 0)) {
                        if (isGreater(GameScreen.animTick % constants71[43], constants71[18])) {
                            posY = GameState.snapToGrid(posY);
                            flags = constants71[45];
                            frameTick = constants71[1];
                        }
                        pendingIndex = constants71[3];
                    }
                    if (isZero56(blocked ? 1 : 0)) {
                        if (isLess7(animIndex, constants71[4])) {
                            // This kind alternates with constants71[13] instead of constants71[1]
                            // as its second frame.
                            frameIndex = isGreater(GameScreen.animTick % constants71[45], constants71[0]) ? constants71[13] : constants71[0];
                            return;
                        }
                        frameIndex = getFrameValue(GameScreen.animTick);
                        return;
                    }
                    frameIndex = animations[animIndex].data[animFrame];
                    return;
                default:
                    return;
            }
        } catch (Exception ex) {

        }
    }

    private static boolean isNonZero58(int v) { return v != 0; }

    private static boolean isNonNegative(int v) { return v >= 0; }

    /**
     * Scans World.entities from index size() minus constants71[0] down to zero, skipping null
     * slots, and returns the first entity whose sequenceId equals slot, or null if none match; an
     * element that is not an Entity throws ClassCastException to the caller.
     */
    public static Entity findActorBySlot(int slot) {
        int idx = World.entities.size() - constants71[0];
        while (isNonNegative(idx)) {
            Entity npc;
            if (isNotNull55(npc = (Entity) World.entities.elementAt(idx))
                    && isEqual13(npc.sequenceId, slot)) {
                return npc;
            }
            idx--;
        }
        return null;
    }

    public final void draw(ScaledGraphics g, int offsetX, int offsetY) {
        try {
            // Advances the frame only on ticks where animTick % constants71[2] is zero and only
            // while flags differs from constants71[13]; otherwise the frameIndex that think2 chose
            // is drawn.
            if (isZero56(GameScreen.animTick % constants71[2])
                    && notEquals(flags, constants71[13])) {
                counter += constants71[0];
                if (isGreater(counter, currentTileset().data.length - constants71[0])) {
                    counter = constants71[1];
                }
                frameIndex = currentTileset().data[counter];
            }

            TileData tile = currentTileset().parts[frameIndex];

            // Each part of the frame is drawn only when its bytesC flag is nonzero, using the
            // sheet rectangle at entries[bytesA[i]].
            for (int i = constants71[1]; isLess7(i, tile.shortsA2.length); i++) {
                if (isNonZero58(tile.bytesC[i])) {
                    ResourcePack pack = currentTileset();
                    Rect r = pack.entries[tile.bytesA[i]];
                    int srcX = r.x;
                    int srcY = r.y;
                    int w = r.width;
                    int h = r.height;
                    short bw = tile.shortsA2[i];
                    short bh = tile.shortsB[i];

                    // Clip the source region to the sheet image
                    if (isGreater(srcX, currentTileset().images[constants71[1]].getWidth())) {
                        srcX = constants71[1];
                    }
                    if (isGreater(srcY, currentTileset().images[constants71[1]].getHeight())) {
                        srcY = constants71[1];
                    }
                    // Trims the width to the image edge, e.g. with an image width of 100, srcX 90
                    // and w 20, w becomes 10.
                    if (isGreater(srcX + w, currentTileset().images[constants71[1]].getWidth())) {
                        w = currentTileset().images[constants71[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + h, currentTileset().images[constants71[1]].getHeight())) {
                        h = currentTileset().images[constants71[1]].getHeight() - srcY;
                    }

                    // The x destination is offsetX minus (bw + w): with offsetX 50, bw 4 and w 10,
                    // the part lands at 36, so parts are laid out leftward from the anchor.
                    g.drawRegion(
                            currentTileset().images[constants71[1]],
                            srcX, srcY, w, h, constants71[2],
                            offsetX + -(bw + w), offsetY + bh, constants71[1]
                    );
                }
            }
        } catch (Exception ex) {
            // A drawing failure is reported with a stack trace and the current animIndex instead
            // of propagating.
            ex.printStackTrace();
            System.err.println(StringDecoder.decodeHexXor("") + animIndex);
        }
    }

    private void updateMovement2() {
        if (isZero56(frameTick)) {
            // A destination overrides a leader when both are set, because it is checked second.
            int targetX = constants71[1];
            int targetY = constants71[1];
            if (isNotNull55(leader)) {
                targetX = leader.posX;
                targetY = leader.posY;
            }
            if (isNotNull55(destination)) {
                targetX = destination.posX;
                targetY = destination.posY;
            }

            animIndex2 = actionCode;
            // Facing is recomputed on each approach call from which side of the target posX is on.
            facing = isGreaterOrEqual(posX, targetX) ? constants71[1] : constants71[0];

            if (isNonZero58(blocked ? 1 : 0)) {
                animFrame += constants71[0];
                // Finishing the row ends the action: leader and destination are cleared and the
                // timers reset, so the next call falls back to target constants71[1].
                if (isGreaterOrEqual(animFrame, animations[animIndex].frameData[animIndex2].length)) {
                    animFrame = constants71[1];
                    flags = constants71[2];
                    leader = null;
                    destination = null;
                    frameTick = constants71[1];
                    pauseTicks = constants71[1];
                }
                // The effect fires once per action, when animFrame reaches the row length minus
                // constants71[2]; byteState selects TimedEffect or CachedEffect, the value
                // constants71[3] in dataShort is replaced by constants71[144], and CachedEffect
                // requires dataShort to be nonnegative.
                if (isEqual13(animFrame, animations[animIndex].frameData[animIndex2].length - constants71[2])) {
                    if (isZero56(byteState)) {
                        int effectId = isEqual13(dataShort, constants71[3]) ? constants71[144] : dataShort;
                        TimedEffect.spawn(effectId, targetX, targetY, constants71[0],
                                (byte) (isZero56(facing) ? constants71[3] : constants71[0]));
                    } else if (isEqual13(byteState, constants71[0]) && isNonNegative(dataShort)) {
                        CachedEffect.spawn(dataShort, targetX, targetY, (byte) constants71[0], (short) constants71[3],
                                isZero56(facing) ? constants71[3] : constants71[0]);
                    }
                }
                // actionCode equals animIndex2 here, since it was just copied, so this indexes the
                // same row checked above.
                frameIndex = animations[animIndex].frameData[actionCode][animFrame];
            }

            if (isNonZero58(animations[animIndex].kind) && isZero56(borderVisible ? 1 : 0)
                    && isZero56(attacking ? 1 : 0) && isZero56(active ? 1 : 0)) {
                // Closes a fraction of the gap on each call; integer division truncates, so a gap
                // smaller than constants71[13] produces no step.
                posX += (targetX - posX) / constants71[13];
            }

            // Leaving the range around goalX switches to the return phase on the next call.
            if (isGreater(posX, goalX + animations[animIndex].type)) frameTick = constants71[0];
            if (isLess7(posX, goalX - animations[animIndex].type)) frameTick = constants71[0];
            return;
        }

        if (isEqual13(frameTick, constants71[0])) {
            if (isNonZero58(animations[animIndex].kind) && isZero56(borderVisible ? 1 : 0)
                    && isZero56(attacking ? 1 : 0) && isZero56(active ? 1 : 0)) {
                posX += (goalX - posX) / constants71[45];
                posY += (homeY - posY) / constants71[45];
            }
            // Arriving within constants71[18] on both axes ends the return phase and resets flags,
            // the frame row and both timers.
            if (isLess7(FixedTrig.abs(goalX - posX), constants71[18])
                    && isLess7(FixedTrig.abs(homeY - posY), constants71[18])) {
                flags = constants71[2];
                animFrame = constants71[1];
                frameTick = constants71[1];
                pauseTicks = constants71[1];
            }
        }
    }

}
