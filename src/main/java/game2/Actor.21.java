/*
 * Actor keeps an on-screen figure's position, facing, state and animation fields, and routes every
 * numeric choice through the static table constants24. loadAttributes copies a short array into
 * stat and animation fields. selectFrame looks up the sprite named by animState2, picks one of its
 * byte sequences according to state, computes frameOffsetX/frameOffsetY and advances sequenceIndex
 * on some frames, publishing the result into animState. draw and drawLayers then read animState,
 * the frame offsets, direction, state and the owner kind of frames2[constants24[2]] to place and
 * mirror sprites, so selectFrame should run before them in a frame. buildColorTable2 maps state,
 * fly and paletteId to an int table or null.
 */
package game2;

public class Actor extends SpriteLayer {
    public static ScriptParser parser;
    private int jumpOffset;
    public int posX;
    public Record[] frames2;
    public short overlaySprite;
    private byte mode;
    public short energy;
    private short status2;
    public int posY;
    public short ammo;
    public boolean fly;
    public int level;
    public short status;
    /**
     * Byte sequence chosen in selectFrame from the current sprite; its length bounds
     * sequenceIndex.
     */
    private byte[] frameSequence;
    private short animParam2;
    public int direction;
    public int counter;
    public short speed;
    public boolean visible;
    public short halfWidth2;
    public Layer auxLayout;
    public Animation[] animations;
    private byte animMode;
    public boolean flagB;
    public int delayTicks;
    public int idx;
    public int cursorAux;
    public boolean animating;
    private int frameOffsetY;
    public int animState;
    public short animState2;
    public boolean flagC;
    public int stance;
    private short animParam;
    /**
     * Lookup table for every index, comparison value and colour entry used in this class; no
     * literal numbers appear elsewhere.
     */
    private static int[] constants24;
    private int frameOffsetX;
    private int frameColumn;
    public short altShape;
    public static boolean avoidAllies;
    public int state;
    public Entity animator2;
    /**
     * Last value sampled from sprite.sequenceF on an advancing frame; animState is copied from it
     * on every selectFrame call that reaches the end.
     */
    private int pendingAnimState;
    public short paletteId;
    public short animStep2;
    private int auxCounter;
    /**
     * Position within frameSequence, kept below its length by the modulo in selectFrame.
     */
    private int sequenceIndex;
    public Record[] activeSlots;

    private void selectFrame() {
        // When animState2 matches constants24[3], both offsets fall back to constants24[0] and the
        // sequence and animState are left as they were.
        if (isEqual(animState2, constants24[3])) {
            frameOffsetY = constants24[0];
            frameOffsetX = constants24[0];
            return;
        }
        // The second argument is derived from constants24[4] on each call.
        AnimatedSprite sprite = lookupSprite(animState2, constants24[4] != 0);
        // With no sprite, or one not yet loaded, the method returns early, so the offsets and
        // animState keep their values from the previous call.
        if (!notNull(sprite) || !isTrue(sprite.loaded ? 1 : 0)) {
            return;
        }

        // Seeds frameSequence on the first successful lookup, before fetchPixel is called on the
        // next two lines and before the state branch below reassigns it.
        if (isNull(frameSequence)) {
            frameSequence = sprite.sequenceBytes;
        }
        frameOffsetY = sprite.lastValue + sprite.sequenceH[fetchPixel()];
        frameOffsetX = sprite.lastCode + sprite.sequenceB[fetchPixel()];
        // The horizontal offset is negated when direction matches constants24[4]; draw's default
        // branch adds frameOffsetX, so facing flips the nudge.
        if (isEqual(direction, constants24[4])) {
            frameOffsetX = -frameOffsetX;
        }
        // States constants24[4] and [23] use sequenceBytes, [9] and [10] use sequenceC, [2] uses
        // sequenceE, [11] uses frameSizes, and any other state falls back to sequenceBytes.
        if (isDifferent(state, constants24[4]) && isDifferent(state, constants24[23])) {
            if (isDifferent(state, constants24[9]) && isDifferent(state, constants24[10])) {
                if (isEqual(state, constants24[2])) {
                    frameSequence = sprite.sequenceE;
                } else if (isEqual(state, constants24[11])) {
                    frameSequence = sprite.frameSizes;
                } else {
                    frameSequence = sprite.sequenceBytes;
                }
            } else {
                frameSequence = sprite.sequenceC;
            }
        } else {
            frameSequence = sprite.sequenceBytes;
        }

        // advance the sequence every third frame
        if (isZero(GameCanvas.frameCounter % constants24[11])) {
            // Taking the modulo of frameSequence.length keeps the index below the sequence length
            // after each advance.
            sequenceIndex = ((sequenceIndex + constants24[4]) % frameSequence.length);
            pendingAnimState = sprite.sequenceF[fetchPixel()];
        }
        // Runs on every frame, so on frames that do not advance, animState repeats the last
        // sampled value.
        animState = pendingAnimState;
    }

    public final void setSprite(int index) {
        // Resets cursorAux whenever a new layer is attached; index must be valid for Game.layers.
        cursorAux = constants24[0];
        auxLayout = Game.layers[index];
    }

    public final void loadAttributes(short[] values) {
        // Every slot is read through constants24, so values must be longer than the largest index
        // used here.
        energy = values[constants24[0]];
        animStep2 = values[constants24[4]];
        speed = values[constants24[9]];
        ammo = values[constants24[11]];
        altShape = values[constants24[2]];
        animParam = values[constants24[13]];
        animState2 = values[constants24[23]];
        animParam2 = values[constants24[24]];
        overlaySprite = values[constants24[25]];
        status2 = values[constants24[26]];
        // animMode defaults to constants24[0]. If animParam exceeds constants24[331], the excess
        // moves into animMode and animParam becomes constants24[3]. For example, a value 5 above
        // the threshold gives animMode 5. The byte cast keeps only the low eight bits of larger
        // excesses.
        animMode = (byte) constants24[0];
        if (exceeds(animParam, constants24[331])) {
            animMode = (byte) (animParam - constants24[331]);
            animParam = (short) constants24[3];
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Flags are tested in order: animating, then visible, then flagC, then a default. Only the
     * default branch uses frameOffsetX/frameOffsetY from selectFrame. The others choose their own
     * push and lift from the owner kind of frames2[constants24[2]].
     */
    private void draw(ScaledGraphics g) {
        AnimatedSprite sprite = null;
        // The overlay is looked up from altShape, not animState2, so the body and the animation
        // sequence can come from different sprites.
        sprite = lookupSprite(altShape, constants24[0] != 0);
        int offsetY = constants24[0];
        if (isTrue(animating ? 1 : 0)) {
            if (isEqual(frames2[constants24[2]].owner.kind, constants24[60])) {
                // Only in states constants24[4] or [23], and when meetsThreshold accepts
                // animState, is animState shifted left by constants24[4] to lift the sprite.
                // Otherwise offsetY stays constants24[0].
                if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                        && meetsThreshold(animState, constants24[4])) {
                    offsetY = animState << constants24[4];
                }
                // This block does not return, so the kind check on the next block also runs in the
                // same call.
                if (notNull(sprite)) {
                    int finalX = posX + computeStateIndex();
                    int finalY = posY - constants24[26] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    // The last drawMirrored argument is constants24[0] when facing matches
                    // constants24[4] and constants24[9] otherwise. Every branch repeats this
                    // choice.
                    if (isEqual(direction, constants24[4])) {
                        flipV = constants24[0];
                    } else {
                        flipV = constants24[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                }
            }
            if (isEqual(frames2[constants24[2]].owner.kind, constants24[49])) {
                int push = constants24[9];
                if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                        && meetsThreshold(animState, constants24[4])) {
                    offsetY = animState << constants24[4];
                }
                if (isEqual(direction, constants24[4])) {
                    // Facing direction constants24[4] swaps the horizontal push from
                    // constants24[9] to constants24[74].
                    push = constants24[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants24[5] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants24[4])) {
                        flipV = constants24[0];
                    } else {
                        flipV = constants24[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            }
        } else if (isTrue(visible ? 1 : 0)) {
            // In the visible branch, kinds constants24[78] and [48] share the same vertical base
            // constants24[59]. Any other kind draws nothing.
            if (isEqual(frames2[constants24[2]].owner.kind, constants24[78])) {
                int push = constants24[9];
                if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                        && meetsThreshold(animState, constants24[4])) {
                    offsetY = animState << constants24[4];
                }
                if (isEqual(direction, constants24[4])) {
                    push = constants24[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants24[59] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants24[4])) {
                        flipV = constants24[0];
                    } else {
                        flipV = constants24[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            } else if (isEqual(frames2[constants24[2]].owner.kind, constants24[48])) {
                if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                        && meetsThreshold(animState, constants24[4])) {
                    offsetY = animState << constants24[4];
                }
                int push = constants24[9];
                if (isEqual(direction, constants24[4])) {
                    push = constants24[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants24[59] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants24[4])) {
                        flipV = constants24[0];
                    } else {
                        flipV = constants24[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            }
        } else if (isTrue(flagC ? 1 : 0)) {
            // The flagC branch adds animState unshifted and also adds jumpOffset to the vertical
            // position.
            int push = constants24[140];
            if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                    && meetsThreshold(animState, constants24[4])) {
                offsetY = animState;
            }
            if (isEqual(direction, constants24[4])) {
                push = constants24[2];
            }
            if (notNull(sprite)) {
                int finalX = posX + push + computeStateIndex();
                int finalY = posY - constants24[52] + jumpOffset + offsetY - computeFrameIndex();
                int flipH = getScreenX();
                int flipV;
                if (isEqual(direction, constants24[4])) {
                    flipV = constants24[0];
                } else {
                    flipV = constants24[9];
                }
                sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                return;
            }
        } else {
            // The default branch places the sprite at the position plus the offsets that
            // selectFrame computed.
            if (notNull(sprite)) {
                int finalX = posX + frameOffsetX + computeStateIndex();
                int finalY = posY - frameOffsetY - computeFrameIndex();
                int flipH = getScreenX();
                int flipV;
                if (isEqual(direction, constants24[4])) {
                    flipV = constants24[0];
                } else {
                    flipV = constants24[9];
                }
                sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
            }
        }
    }

    /**
     * Returns animator2's count, or constants24[0] when no animator is attached.
     */
    public final int getOffsetX() {
        if (notNull(animator2)) {
            return animator2.getCount();
        }
        return constants24[0];
    }

    /**
     * Same fallback as getOffsetX, but reads getValue.
     */
    public final int getOffsetY() {
        if (notNull(animator2)) {
            return animator2.getValue();
        }
        return constants24[0];
    }

    /**
     * Does nothing unless overlaySprite is nonzero. Otherwise the overlay is drawn twice with
     * identical arguments, first through drawGroup and then through drawMirrored. The lift is
     * animState multiplied by scale rather than shifted.
     */
    private void drawLayers(ScaledGraphics g, int x, int y, int scale) {
        if (isNonZero(overlaySprite)) {
            AnimatedSprite sprite = lookupSprite(overlaySprite, constants24[0] != 0);
            int offsetY = constants24[0];
            if ((!isDifferent(state, constants24[4]) || isEqual(state, constants24[23]))
                    && meetsThreshold(animState, constants24[4])) {
                offsetY = animState * scale;
            }
            if (notNull(sprite)) {
                // When visible and the owner kind matches constants24[48] or [78], fixed pads
                // replace computeStateIndex for the horizontal position, and the method returns
                // after drawing.
                if (isTrue(visible ? 1 : 0) && (!isDifferent(frames2[constants24[2]].owner.kind, constants24[48])
                        || isEqual(frames2[constants24[2]].owner.kind, constants24[78]))) {
                    int padX = constants24[74];
                    // States constants24[4] and [23] zero both pads. The stance-based padY set
                    // just above is therefore overridden in those states, so stance only counts in
                    // other states.
                    if (!isDifferent(state, constants24[4]) || isEqual(state, constants24[23])) {
                        padX = constants24[0];
                    }
                    int padY = constants24[0];
                    if (isEqual(stance, constants24[4])) {
                        padY = constants24[11];
                    }
                    if (!isDifferent(state, constants24[4]) || isEqual(state, constants24[23])) {
                        padY = constants24[0];
                    }
                    int finalX = x + padX;
                    int finalY = y + offsetY - computeFrameIndex() - padY;
                    int srcX;
                    // Outside states constants24[4] and [23], the source column is constants24[13]
                    // plus frameColumn times constants24[43]; for example, frameColumn 2 gives
                    // constants24[13] + 2 × constants24[43]. Inside those states it comes from
                    // computeOffset.
                    if (isDifferent(state, constants24[4]) && isDifferent(state, constants24[23])) {
                        srcX = constants24[13] + frameColumn * constants24[43];
                    } else {
                        srcX = computeOffset();
                    }
                    int flipH;
                    if (isEqual(direction, constants24[4])) {
                        flipH = constants24[0];
                    } else {
                        flipH = constants24[9];
                    }
                    sprite.drawGroup(g, finalX, finalY, srcX, flipH);
                    finalX = x + padX;
                    finalY = y + offsetY - computeFrameIndex() - padY;
                    if (isDifferent(state, constants24[4]) && isDifferent(state, constants24[23])) {
                        srcX = constants24[13] + frameColumn * constants24[43];
                    } else {
                        srcX = computeOffset();
                    }
                    if (isEqual(direction, constants24[4])) {
                        flipH = constants24[0];
                    } else {
                        flipH = constants24[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, srcX, flipH);
                    return;
                }
                int finalX = x + computeStateIndex();
                int finalY = y + offsetY - computeFrameIndex();
                int srcX;
                if (isDifferent(state, constants24[4]) && isDifferent(state, constants24[23])) {
                    srcX = constants24[13] + frameColumn * constants24[43];
                } else {
                    srcX = computeOffset();
                }
                int flipH;
                if (isEqual(direction, constants24[4])) {
                    flipH = constants24[0];
                } else {
                    flipH = constants24[9];
                }
                sprite.drawGroup(g, finalX, finalY, srcX, flipH);
                finalX = x + computeStateIndex();
                finalY = y + offsetY - computeFrameIndex();
                if (isDifferent(state, constants24[4]) && isDifferent(state, constants24[23])) {
                    srcX = constants24[13] + frameColumn * constants24[43];
                } else {
                    srcX = computeOffset();
                }
                if (isEqual(direction, constants24[4])) {
                    flipH = constants24[0];
                } else {
                    flipH = constants24[9];
                }
                sprite.drawMirrored(g, finalX, finalY, srcX, flipH);
            }
        }
    }

    private int[] buildColorTable2() {
        // Only states constants24[23], [4], [9], [10] and [16] can get a table; every other state
        // returns null.
        if (isDifferent(state, constants24[23])
                && isDifferent(state, constants24[4])
                && isDifferent(state, constants24[9])
                && isDifferent(state, constants24[10])
                && isDifferent(state, constants24[16])) {
            return null;
        }
        int[] colTable = null;
        // When flying, the key is the owner kind of activeSlots[constants24[55]] and paletteId is
        // ignored. An empty slot leaves the result null.
        if (isTrue(fly ? 1 : 0)) {
            if (notNull(activeSlots[constants24[55]])) {
                if (isEqual(activeSlots[constants24[55]].owner.kind, constants24[291])) {
                    // Each table has constants24[13] entries, filled at indices [0], [4], [9],
                    // [11] and [2]. Key [291] takes constants24[292..296], [297] takes [298..302],
                    // and [252] takes [303..307].
                    colTable = new int[constants24[13]];
                    colTable[constants24[0]] = constants24[292];
                    colTable[constants24[4]] = constants24[293];
                    colTable[constants24[9]] = constants24[294];
                    colTable[constants24[11]] = constants24[295];
                    colTable[constants24[2]] = constants24[296];
                } else if (isEqual(activeSlots[constants24[55]].owner.kind, constants24[297])) {
                    colTable = new int[constants24[13]];
                    colTable[constants24[0]] = constants24[298];
                    colTable[constants24[4]] = constants24[299];
                    colTable[constants24[9]] = constants24[300];
                    colTable[constants24[11]] = constants24[301];
                    colTable[constants24[2]] = constants24[302];
                } else if (isEqual(activeSlots[constants24[55]].owner.kind, constants24[252])) {
                    colTable = new int[constants24[13]];
                    colTable[constants24[0]] = constants24[303];
                    colTable[constants24[4]] = constants24[304];
                    colTable[constants24[9]] = constants24[305];
                    colTable[constants24[11]] = constants24[306];
                    colTable[constants24[2]] = constants24[307];
                }
            }
        } else {
            // paletteId matching constants24[3] returns null at once. Otherwise the same three
            // keys map to the same colour blocks as in the flying path, and an unmatched paletteId
            // returns null.
            if (isEqual(paletteId, constants24[3])) {
                return null;
            }
            if (isEqual(paletteId, constants24[291])) {
                colTable = new int[constants24[13]];
                colTable[constants24[0]] = constants24[292];
                colTable[constants24[4]] = constants24[293];
                colTable[constants24[9]] = constants24[294];
                colTable[constants24[11]] = constants24[295];
                colTable[constants24[2]] = constants24[296];
            } else if (isEqual(paletteId, constants24[297])) {
                colTable = new int[constants24[13]];
                colTable[constants24[0]] = constants24[298];
                colTable[constants24[4]] = constants24[299];
                colTable[constants24[9]] = constants24[300];
                colTable[constants24[11]] = constants24[301];
                colTable[constants24[2]] = constants24[302];
            } else if (isEqual(paletteId, constants24[252])) {
                colTable = new int[constants24[13]];
                colTable[constants24[0]] = constants24[303];
                colTable[constants24[4]] = constants24[304];
                colTable[constants24[9]] = constants24[305];
                colTable[constants24[11]] = constants24[306];
                colTable[constants24[2]] = constants24[307];
            }
        }
        return colTable;
    }
}
