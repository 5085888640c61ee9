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
    private static int[] constants;
    private int frameOffsetX;
    private int frameColumn;
    public short altShape;
    public static boolean avoidAllies;
    public int state;
    public Entity animator2;
    private int pendingAnimState;
    public short paletteId;
    public short animStep2;
    private int auxCounter;
    private int sequenceIndex;
    public Record[] activeSlots;

    /**
     * Works out the per-frame draw offsets and the next animState. When animState2 equals
     * constants[3], both offsets are zeroed. When the sprite is missing or not loaded, nothing
     * changes and the previous offsets stay in use.
     */
    private void selectFrame() {
        if (isEqual(animState2, constants[3])) {
            frameOffsetY = constants[0];
            frameOffsetX = constants[0];
            return;
        }
        AnimatedSprite sprite = lookupSprite(animState2, constants[4] != 0);
        if (!notNull(sprite) || !isTrue(sprite.loaded ? 1 : 0)) {
            return;
        }

        // frameSequence is set here only on first use. Later calls keep whatever the state switch
        // below chose last time.
        if (isNull(frameSequence)) {
            frameSequence = sprite.sequenceBytes;
        }
        // The offsets are read before frameSequence is reassigned for the current state. Moving
        // the state switch above these lines changes which frame is sampled on a state change.
        frameOffsetY = sprite.lastValue + sprite.sequenceH[fetchPixel()];
        frameOffsetX = sprite.lastCode + sprite.sequenceB[fetchPixel()];
        // Mirroring for direction constants[4] happens only on the X offset. draw() picks its flip
        // value from the same direction test, so the two must stay in agreement.
        if (isEqual(direction, constants[4])) {
            frameOffsetX = -frameOffsetX;
        }
        // States constants[4] and constants[23] share sequenceBytes. States constants[9] and
        // constants[10] share sequenceC. Any other state that has no entry of its own also falls
        // back to sequenceBytes.
        if (isDifferent(state, constants[4]) && isDifferent(state, constants[23])) {
            if (isDifferent(state, constants[9]) && isDifferent(state, constants[10])) {
                if (isEqual(state, constants[2])) {
                    frameSequence = sprite.sequenceE;
                } else if (isEqual(state, constants[11])) {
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
        if (isZero(GameCanvas.frameCounter % constants[11])) {
            // The index wraps at the length of the sequence. An empty frameSequence makes the %
            // throw ArithmeticException.
            sequenceIndex = ((sequenceIndex + constants[4]) % frameSequence.length);
            pendingAnimState = sprite.sequenceF[fetchPixel()];
        }
        // animState is copied on every call, but pendingAnimState only changes on advancing ticks,
        // so the value holds steady between advances.
        animState = pendingAnimState;
    }

    /**
     * An index outside Game.layers throws ArrayIndexOutOfBoundsException after cursorAux has
     * already been reset.
     */
    public final void setSprite(int index) {
        cursorAux = constants[0];
        auxLayout = Game.layers[index];
    }

    /**
     * The values array must be long enough for the highest index read here (constants[26]). A
     * shorter array throws before animMode is set.
     */
    public final void loadAttributes(short[] values) {
        energy = values[constants[0]];
        animStep2 = values[constants[4]];
        speed = values[constants[9]];
        ammo = values[constants[11]];
        altShape = values[constants[2]];
        animParam = values[constants[13]];
        animState2 = values[constants[23]];
        animParam2 = values[constants[24]];
        overlaySprite = values[constants[25]];
        status2 = values[constants[26]];
        // animMode is reset on every load so a mode from a previous record never carries over.
        animMode = (byte) constants[0];
        // An animParam above constants[331] is split. The excess becomes animMode and animParam
        // becomes constants[3]. For example, threshold + 2 yields animMode 2. The cast to byte
        // wraps any excess above 127.
        if (exceeds(animParam, constants[331])) {
            animMode = (byte) (animParam - constants[331]);
            animParam = (short) constants[3];
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Only the first true flag picks a branch, in this order: animating, visible, flagC, then the
     * default. The animating and visible branches dereference frames2[constants[2]].owner, so that
     * slot must be non-null while either flag is set.
     */
    private void draw(ScaledGraphics g) {
        AnimatedSprite sprite = null;
        sprite = lookupSprite(altShape, constants[0] != 0);
        int offsetY = constants[0];
        if (isTrue(animating ? 1 : 0)) {
            // This block has no return, so control continues to the constants[49] check below.
            // That check only draws when kind equals constants[49].
            if (isEqual(frames2[constants[2]].owner.kind, constants[60])) {
                if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                        && meetsThreshold(animState, constants[4])) {
                    offsetY = animState << constants[4];
                }
                if (notNull(sprite)) {
                    int finalX = posX + computeStateIndex();
                    int finalY = posY - constants[26] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants[4])) {
                        flipV = constants[0];
                    } else {
                        flipV = constants[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                }
            }
            // Same layout as the block above, plus a horizontal push that switches to
            // constants[74] when facing direction constants[4].
            if (isEqual(frames2[constants[2]].owner.kind, constants[49])) {
                int push = constants[9];
                if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                        && meetsThreshold(animState, constants[4])) {
                    offsetY = animState << constants[4];
                }
                if (isEqual(direction, constants[4])) {
                    push = constants[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants[5] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants[4])) {
                        flipV = constants[0];
                    } else {
                        flipV = constants[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            }
        } else if (isTrue(visible ? 1 : 0)) {
            if (isEqual(frames2[constants[2]].owner.kind, constants[78])) {
                int push = constants[9];
                if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                        && meetsThreshold(animState, constants[4])) {
                    offsetY = animState << constants[4];
                }
                if (isEqual(direction, constants[4])) {
                    push = constants[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants[59] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants[4])) {
                        flipV = constants[0];
                    } else {
                        flipV = constants[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            } else if (isEqual(frames2[constants[2]].owner.kind, constants[48])) {
                if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                        && meetsThreshold(animState, constants[4])) {
                    offsetY = animState << constants[4];
                }
                int push = constants[9];
                if (isEqual(direction, constants[4])) {
                    push = constants[74];
                }
                if (notNull(sprite)) {
                    int finalX = posX + push + computeStateIndex();
                    int finalY = posY - constants[59] + offsetY - computeFrameIndex();
                    int flipH = getScreenX();
                    int flipV;
                    if (isEqual(direction, constants[4])) {
                        flipV = constants[0];
                    } else {
                        flipV = constants[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                    return;
                }
            }
        } else if (isTrue(flagC ? 1 : 0)) {
            // Unlike the other branches, animState is added unshifted here, and jumpOffset lifts
            // the sprite.
            int push = constants[140];
            if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                    && meetsThreshold(animState, constants[4])) {
                offsetY = animState;
            }
            if (isEqual(direction, constants[4])) {
                push = constants[2];
            }
            if (notNull(sprite)) {
                int finalX = posX + push + computeStateIndex();
                int finalY = posY - constants[52] + jumpOffset + offsetY - computeFrameIndex();
                int flipH = getScreenX();
                int flipV;
                if (isEqual(direction, constants[4])) {
                    flipV = constants[0];
                } else {
                    flipV = constants[9];
                }
                sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
                return;
            }
        } else {
            // The default path relies on frameOffsetX and frameOffsetY from selectFrame. The Y
            // offset is subtracted, so a larger value draws higher.
            if (notNull(sprite)) {
                int finalX = posX + frameOffsetX + computeStateIndex();
                int finalY = posY - frameOffsetY - computeFrameIndex();
                int flipH = getScreenX();
                int flipV;
                if (isEqual(direction, constants[4])) {
                    flipV = constants[0];
                } else {
                    flipV = constants[9];
                }
                sprite.drawMirrored(g, finalX, finalY, flipH, flipV);
            }
        }
    }

    /**
     * Falls back to constants[0] when no animator2 is attached. getOffsetY below follows the same
     * rule.
     */
    public final int getOffsetX() {
        if (notNull(animator2)) {
            return animator2.getCount();
        }
        return constants[0];
    }

    public final int getOffsetY() {
        if (notNull(animator2)) {
            return animator2.getValue();
        }
        return constants[0];
    }

    /**
     * Draws the overlay sprite only when overlaySprite is non-zero. Each path draws twice:
     * drawGroup first, then drawMirrored with the same coordinates. Here animState is scaled by
     * the scale argument rather than shifted.
     */
    private void drawLayers(ScaledGraphics g, int x, int y, int scale) {
        if (isNonZero(overlaySprite)) {
            AnimatedSprite sprite = lookupSprite(overlaySprite, constants[0] != 0);
            int offsetY = constants[0];
            if ((!isDifferent(state, constants[4]) || isEqual(state, constants[23]))
                    && meetsThreshold(animState, constants[4])) {
                offsetY = animState * scale;
            }
            if (notNull(sprite)) {
                if (isTrue(visible ? 1 : 0) && (!isDifferent(frames2[constants[2]].owner.kind, constants[48])
                        || isEqual(frames2[constants[2]].owner.kind, constants[78]))) {
                    int padX = constants[74];
                    // States constants[4] and constants[23] cancel both paddings. The padY reset
                    // runs after the stance check, so the state rule wins over stance.
                    if (!isDifferent(state, constants[4]) || isEqual(state, constants[23])) {
                        padX = constants[0];
                    }
                    int padY = constants[0];
                    if (isEqual(stance, constants[4])) {
                        padY = constants[11];
                    }
                    if (!isDifferent(state, constants[4]) || isEqual(state, constants[23])) {
                        padY = constants[0];
                    }
                    int finalX = x + padX;
                    int finalY = y + offsetY - computeFrameIndex() - padY;
                    int srcX;
                    // Outside states constants[4] and constants[23], the source column comes from
                    // frameColumn. Inside them, it comes from computeOffset().
                    if (isDifferent(state, constants[4]) && isDifferent(state, constants[23])) {
                        srcX = constants[13] + frameColumn * constants[43];
                    } else {
                        srcX = computeOffset();
                    }
                    int flipH;
                    if (isEqual(direction, constants[4])) {
                        flipH = constants[0];
                    } else {
                        flipH = constants[9];
                    }
                    sprite.drawGroup(g, finalX, finalY, srcX, flipH);
                    finalX = x + padX;
                    finalY = y + offsetY - computeFrameIndex() - padY;
                    if (isDifferent(state, constants[4]) && isDifferent(state, constants[23])) {
                        srcX = constants[13] + frameColumn * constants[43];
                    } else {
                        srcX = computeOffset();
                    }
                    if (isEqual(direction, constants[4])) {
                        flipH = constants[0];
                    } else {
                        flipH = constants[9];
                    }
                    sprite.drawMirrored(g, finalX, finalY, srcX, flipH);
                    return;
                }
                int finalX = x + computeStateIndex();
                int finalY = y + offsetY - computeFrameIndex();
                int srcX;
                if (isDifferent(state, constants[4]) && isDifferent(state, constants[23])) {
                    srcX = constants[13] + frameColumn * constants[43];
                } else {
                    srcX = computeOffset();
                }
                int flipH;
                if (isEqual(direction, constants[4])) {
                    flipH = constants[0];
                } else {
                    flipH = constants[9];
                }
                sprite.drawGroup(g, finalX, finalY, srcX, flipH);
                finalX = x + computeStateIndex();
                finalY = y + offsetY - computeFrameIndex();
                if (isDifferent(state, constants[4]) && isDifferent(state, constants[23])) {
                    srcX = constants[13] + frameColumn * constants[43];
                } else {
                    srcX = computeOffset();
                }
                if (isEqual(direction, constants[4])) {
                    flipH = constants[0];
                } else {
                    flipH = constants[9];
                }
                sprite.drawMirrored(g, finalX, finalY, srcX, flipH);
            }
        }
    }

    /**
     * Returns a new replacement colour table, or null. States other than the five listed always
     * return null. A null or unmatched slot kind, or an unmatched paletteId, also returns null.
     */
    private int[] buildColorTable2() {
        if (isDifferent(state, constants[23])
                && isDifferent(state, constants[4])
                && isDifferent(state, constants[9])
                && isDifferent(state, constants[10])
                && isDifferent(state, constants[16])) {
            return null;
        }
        int[] colTable = null;
        // Flying actors choose the table by the kind of activeSlots[constants[55]]. Other actors
        // choose it by paletteId. Both paths map the same three keys to the same constant sets, so
        // any change must be made in both places.
        if (isTrue(fly ? 1 : 0)) {
            if (notNull(activeSlots[constants[55]])) {
                if (isEqual(activeSlots[constants[55]].owner.kind, constants[291])) {
                    // constants[13] sets the array length. Only five indices are filled, and any
                    // further entries keep the default 0.
                    colTable = new int[constants[13]];
                    colTable[constants[0]] = constants[292];
                    colTable[constants[4]] = constants[293];
                    colTable[constants[9]] = constants[294];
                    colTable[constants[11]] = constants[295];
                    colTable[constants[2]] = constants[296];
                } else if (isEqual(activeSlots[constants[55]].owner.kind, constants[297])) {
                    colTable = new int[constants[13]];
                    colTable[constants[0]] = constants[298];
                    colTable[constants[4]] = constants[299];
                    colTable[constants[9]] = constants[300];
                    colTable[constants[11]] = constants[301];
                    colTable[constants[2]] = constants[302];
                } else if (isEqual(activeSlots[constants[55]].owner.kind, constants[252])) {
                    colTable = new int[constants[13]];
                    colTable[constants[0]] = constants[303];
                    colTable[constants[4]] = constants[304];
                    colTable[constants[9]] = constants[305];
                    colTable[constants[11]] = constants[306];
                    colTable[constants[2]] = constants[307];
                }
            }
        } else {
            // paletteId constants[3] returns null before any table is built.
            if (isEqual(paletteId, constants[3])) {
                return null;
            }
            if (isEqual(paletteId, constants[291])) {
                colTable = new int[constants[13]];
                colTable[constants[0]] = constants[292];
                colTable[constants[4]] = constants[293];
                colTable[constants[9]] = constants[294];
                colTable[constants[11]] = constants[295];
                colTable[constants[2]] = constants[296];
            } else if (isEqual(paletteId, constants[297])) {
                colTable = new int[constants[13]];
                colTable[constants[0]] = constants[298];
                colTable[constants[4]] = constants[299];
                colTable[constants[9]] = constants[300];
                colTable[constants[11]] = constants[301];
                colTable[constants[2]] = constants[302];
            } else if (isEqual(paletteId, constants[252])) {
                colTable = new int[constants[13]];
                colTable[constants[0]] = constants[303];
                colTable[constants[4]] = constants[304];
                colTable[constants[9]] = constants[305];
                colTable[constants[11]] = constants[306];
                colTable[constants[2]] = constants[307];
            }
        }
        return colTable;
    }
}
