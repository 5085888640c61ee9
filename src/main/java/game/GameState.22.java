/*
 * Holds an entity's position, facing, state and per-frame animation fields, and turns them into
 * paint calls on a ScaledGraphics surface. loadState unpacks a short array into page ids and
 * timers. updateFrameOffsets reads activeTimer's page to set pixelData, the anchor offsets and
 * animState. draw2 and drawWithOffsets then combine those fields with posX, posY, facing and state
 * to place and paint layers loaded through loadPage. buildColorTable picks a palette from the
 * moving flag, an overlay kind or ammo. Every index, threshold and comparison value comes from the
 * shared static constants68 table, so all results depend on its contents.
 */
package game;

public class GameState extends EffectGroup {


    public static boolean aggressive;
    public Layer animation;

    // Table of integer constants shared by all members of this class
    private static int[] constants68;

    /**
     * Compared against several constants68 entries in every method below; the entries at [4] and
     * [23] form one group that switches on animState-based offsets and computeOffset() frame
     * selection.
     */
    public int state;
    /**
     * When equal to constants68[4], updateFrameOffsets negates the horizontal anchor and every
     * paint call gets constants68[0] as its last argument instead of constants68[9].
     */
    public int facing;
    public int posX;
    public int posY;
    public int mass;
    public Sprite2 currentMove;
    public Entity[] animFrames;

    public int timer;
    public Post[] frames2;
    public Post[] overlays;

    private short cropWidth;
    public short cropHeight;
    private byte mode;
    public boolean enabled2;
    public boolean moving;
    public int baseTime;
    public short animFrame2;
    public short activeTimer;

    private short animKeyA;
    public int anchorX2;
    public short anchorX3;
    public int animStep;
    /**
     * Frame array chosen by updateFrameOffsets from the active page according to state; byteIndex
     * cycles through it modulo its length.
     */
    private byte[] pixelData;
    public boolean visible2;
    public int animState;

    public int animTick;
    private int animFrame;
    public short extentX;

    public short animSpeed2;

    private byte animSpeed;
    public short ammo;
    private int frameSelector;

    /**
     * Horizontal draw offset set by updateFrameOffsets and used only by the fallback branch of
     * draw2.
     */
    private int animIndexH;

    public short damageCounter;
    public boolean blocked;
    /**
     * Vertical draw offset set by updateFrameOffsets; draw2's fallback branch subtracts it from
     * posY.
     */
    private int anchorOffset;
    public boolean active2;

    private int frameIndex2;
    public short altLayerShape;
    public short altPageId;
    private short animTimerB;
    private int spriteIndex;
    private int byteIndex;


    public static ScriptCompiler sharedState;


    // Picks the frame data and draw offsets of the active page for the current state
    private void updateFrameOffsets() {
        // A page id equal to constants68[3] resets both anchors to constants68[0] and returns
        // early, so pixelData, animFrame and animState keep their previous values.
        if (isEqual11(this.activeTimer, constants68[3])) {
            anchorOffset = constants68[0];
            animIndexH = constants68[0];
            return;
        }

        SpriteAnimation page;
        // A null or non-animated page leaves every field untouched. The boolean passed to loadPage
        // is true only when constants68[4] is non-zero.
        if (isNotNull51(page = loadPage(this.activeTimer, constants68[4] != 0)) && isNonZero55(page.animated ? 1 : 0)) {
            if (isNull(this.pixelData)) {
                pixelData = page.baseFrames;
            }

            // Each offset is the page's base plus the per-slot entry at currentSlot(). The same
            // slot also indexes frameStates below, so the three arrays must be at least that long.
            anchorOffset = page.baseOffsetY + page.offsetsY[currentSlot()];
            animIndexH = page.baseOffsetX + page.offsetsX[currentSlot()];
            // Mirroring negates the horizontal anchor, so an offset of 5 becomes -5 for the
            // opposite facing.
            if (isEqual11(this.facing, constants68[4])) {
                animIndexH = -animIndexH;
            }

            // State picks the frame array. Entries [4] and [23] use baseFrames, [9] and [10] use
            // moveFrames, [2] uses extraFrames, [11] uses specialFrames, and any other state uses
            // baseFrames.
            if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                if (isNotEqual(this.state, constants68[9]) && isNotEqual(this.state, constants68[10])) {
                    if (isEqual11(this.state, constants68[2])) {
                        pixelData = page.extraFrames;
                    } else if (isEqual11(this.state, constants68[11])) {
                        pixelData = page.specialFrames;
                    } else {
                        pixelData = page.baseFrames;
                    }
                } else {
                    pixelData = page.moveFrames;
                }
            } else {
                pixelData = page.baseFrames;
            }

            // Only on ticks where GameClock.frameCount is a multiple of constants68[11] does
            // byteIndex advance and animFrame refresh; on other ticks animState repeats the last
            // animFrame. The modulo wraps the index, e.g. (3 + 1) % 4 gives 0 for a step of one
            // over four entries. An empty pixelData makes the modulo throw ArithmeticException.
            if (isZero(GameClock.frameCount % constants68[11])) {
                byteIndex = (byteIndex + constants68[4]) % pixelData.length;
                animFrame = page.frameStates[currentSlot()];
            }

            animState = animFrame;
        }
    }

    /**
     * Resets animTick and selects the layer from World.layers; an out-of-range index throws.
     */
    public final void setAnimation(int index) {
        animTick = constants68[0];
        animation = World.layers[index];
    }

    /**
     * Copies ten entries from positions given by constants68. The array must be longer than the
     * largest of those positions or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void loadState(short[] states) {
        anchorX3 = states[constants68[0]];
        altPageId = states[constants68[4]];
        animSpeed2 = states[constants68[9]];
        cropHeight = states[constants68[11]];
        altLayerShape = states[constants68[2]];
        animKeyA = states[constants68[13]];
        activeTimer = states[constants68[23]];
        animTimerB = states[constants68[24]];
        animFrame2 = states[constants68[25]];
        cropWidth = states[constants68[26]];
        // animSpeed defaults to constants68[0] and changes only when animKeyA passes the threshold
        // below.
        animSpeed = (byte)constants68[0];

        // When animKeyA is above constants68[331], the excess moves into animSpeed and animKeyA
        // becomes constants68[3]. For example, a key seven above the threshold yields animSpeed 7.
        // The byte cast wraps excesses above 127.
        if (GameState.isGreaterThan(animKeyA, constants68[331])) {
            animSpeed = (byte)(animKeyA - constants68[331]);
            animKeyA = (short)constants68[3];
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Paints the altLayerShape page with one of several placements. blocked is checked first, then
     * enabled2, then visible2, and the kind of frames2[constants68[2]] narrows the choice within
     * each flag. Every branch builds x from posX plus computeAnimIndex(), builds y from posY minus
     * a table offset minus computeStance(), and passes computeOffsetY(). Nothing is painted when
     * loadPage returns null.
     */
    private void draw2(ScaledGraphics surface) {
        SpriteAnimation layer2 = loadPage(this.altLayerShape, constants68[0] != 0);
        int startX = constants68[0];
        if (isNonZero55(this.blocked ? 1 : 0)) {
            if (isEqual11(this.frames2[constants68[2]].config.kind, constants68[60])) {
                // In states [4] and [23], when animState exceeds constants68[4], startX becomes
                // animState shifted left by constants68[4]. That value is added to the destination
                // y, not x.
                if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                    startX = this.animState << constants68[4];
                }

                if (isNotNull51(layer2)) {
                    int destX = this.posX + computeAnimIndex();
                    int destY = this.posY - constants68[26] + startX - computeStance();
                    int delta = computeOffsetY();
                    // The last argument follows facing: constants68[0] for facing [4],
                    // constants68[9] otherwise.
                    int param4 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layer2.paintLayerMirrored(surface, destX, destY, delta, param4);
                }
            }

            if (isEqual11(this.frames2[constants68[2]].config.kind, constants68[49])) {
                int mirror = constants68[9];
                if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                    startX = this.animState << constants68[4];
                }

                // The horizontal shift starts at constants68[9] and switches to constants68[74]
                // for facing [4].
                if (isEqual11(this.facing, constants68[4])) {
                    mirror = constants68[74];
                }

                if (isNotNull51(layer2)) {
                    int destX = this.posX + mirror + computeAnimIndex();
                    int destY = this.posY - constants68[5] + startX - computeStance();
                    int delta = computeOffsetY();
                    int param4 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layer2.paintLayerMirrored(surface, destX, destY, delta, param4);
                }
            }
        } else if (isNonZero55(this.enabled2 ? 1 : 0)) {
            if (isEqual11(this.frames2[constants68[2]].config.kind, constants68[78])) {
                int mirror = constants68[9];
                if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                    startX = this.animState << constants68[4];
                }

                if (isEqual11(this.facing, constants68[4])) {
                    mirror = constants68[74];
                }

                if (isNotNull51(layer2)) {
                    int destX = this.posX + mirror + computeAnimIndex();
                    int destY = this.posY - constants68[59] + startX - computeStance();
                    int delta = computeOffsetY();
                    int param4 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layer2.paintLayerMirrored(surface, destX, destY, delta, param4);
                }
            } else if (isEqual11(this.frames2[constants68[2]].config.kind, constants68[48])) {
                if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                    startX = this.animState << constants68[4];
                }

                int destX = constants68[9];
                if (isEqual11(this.facing, constants68[4])) {
                    destX = constants68[74];
                }

                if (isNotNull51(layer2)) {
                    // Despite its name, destY carries the x coordinate here and param4 the y; the
                    // values match those of the preceding branch.
                    int destY = this.posX + destX + computeAnimIndex();
                    int param4 = this.posY - constants68[59] + startX - computeStance();
                    int delta = computeOffsetY();
                    int param6 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layer2.paintLayerMirrored(surface, destY, param4, delta, param6);
                }
            }
        } else if (isNonZero55(this.visible2 ? 1 : 0)) {
            int offsetX = constants68[140];
            // The visible2 branch adds animState to y without shifting it. It also adds
            // frameIndex2, and its horizontal shift runs from constants68[140] to constants68[2]
            // by facing.
            if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                startX = this.animState;
            }

            if (isEqual11(this.facing, constants68[4])) {
                offsetX = constants68[2];
            }

            if (isNotNull51(layer2)) {
                int destXx = this.posX + offsetX + computeAnimIndex();
                int destYx = this.posY - constants68[52] + this.frameIndex2 + startX - computeStance();
                int deltaa = computeOffsetY();
                int param6x = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                layer2.paintLayerMirrored(surface, destXx, destYx, deltaa, param6x);
            }
        } else {
            // The fallback relies on animIndexH and anchorOffset, so it reflects whatever the last
            // run of updateFrameOffsets stored.
            if (isNotNull51(layer2)) {
                int param5 = this.posX + this.animIndexH + computeAnimIndex();
                int param6x = this.posY - this.anchorOffset - computeStance();
                int deltaa = computeOffsetY();
                int param8 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                layer2.paintLayerMirrored(surface, param5, param6x, deltaa, param8);
            }
        }
    }


    /**
     * Reports the current move's width, or constants68[0] when no move is set; getExtentY mirrors
     * this with the height.
     */
    public final int getExtentX() {
        if (isNotNull51(this.currentMove)) {
            return this.currentMove.getWidth();
        } else {
            return constants68[0];
        }
    }

    public final int getExtentY() {
        if (isNotNull51(this.currentMove)) {
            return this.currentMove.getHeight();
        } else {
            return constants68[0];
        }
    }

    /**
     * Paints the animFrame2 page twice at the same position, first with paintLayer and then with
     * paintLayerMirrored. It is skipped entirely when animFrame2 is negative or the page is null.
     */
    private void drawWithOffsets(ScaledGraphics surface, int x, int y, int paletteOffset) {
        if (isNonNegative(this.animFrame2)) {
            SpriteAnimation layerShape = loadPage(this.animFrame2, constants68[0] != 0);
            int offsetY = constants68[0];
            int dx = constants68[0];
            // In states [4] and [23], an animState above constants68[4] lowers the layer by
            // animState times paletteOffset; for example, 3 and 2 add 6 to y.
            if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && exceeds(this.animState, constants68[4])) {
                offsetY = this.animState * paletteOffset;
            }

            if (isNotNull51(layerShape)) {
                int param6;
                int timerOffset;
                // enabled2 combined with kind [48] or [78] uses a fixed x shift of constants68[74]
                // instead of computeAnimIndex(). It also lifts y by constants68[11] when timer
                // equals constants68[4]. Both adjustments are cancelled in states [4] and [23].
                if (isNonZero55(this.enabled2 ? 1 : 0) && (!isNotEqual(this.frames2[constants68[2]].config.kind, constants68[48]) || isEqual11(this.frames2[constants68[2]].config.kind, constants68[78]))) {
                    dx = constants68[74];
                    if (!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) {
                        dx = constants68[0];
                    }

                    timerOffset = constants68[0];
                    if (isEqual11(this.timer, constants68[4])) {
                        timerOffset = constants68[11];
                    }

                    if (!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) {
                        timerOffset = constants68[0];
                    }

                    int param7 = x + dx;
                    int param8 = y + offsetY - computeStance() - timerOffset;
                    if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                        // Outside states [4] and [23], the frame argument is constants68[13] plus
                        // frameSelector times constants68[43], so frameSelector steps through
                        // fixed-size blocks. Inside those states, computeOffset() supplies it.
                        param6 = constants68[13] + this.frameSelector * constants68[43];
                    } else {
                        param6 = computeOffset();
                    }

                    int param10 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layerShape.paintLayer(surface, param7, param8, param6, param10);
                    // Recomputes the same coordinates and frame, so the mirrored call receives
                    // exactly the arguments of the plain call.
                    param7 = x + dx;
                    param8 = y + offsetY - computeStance() - timerOffset;

                    if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                        param6 = constants68[13] + this.frameSelector * constants68[43];
                    } else {
                        param6 = computeOffset();
                    }

                    param10 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layerShape.paintLayerMirrored(surface, param7, param8, param6, param10);
                } else {
                    // The other branch uses computeAnimIndex() for x and applies no timer lift.
                    param6 = x + computeAnimIndex();
                    timerOffset = y + offsetY - computeStance();
                    int param5;
                    if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                        param5 = constants68[13] + this.frameSelector * constants68[43];
                    } else {
                        param5 = computeOffset();
                    }

                    int param7 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layerShape.paintLayer(surface, param6, timerOffset, param5, param7);
                    param6 = x + computeAnimIndex();
                    timerOffset = y + offsetY - computeStance();
                    if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                        param5 = constants68[13] + this.frameSelector * constants68[43];
                    } else {
                        param5 = computeOffset();
                    }

                    param7 = isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9];
                    layerShape.paintLayerMirrored(surface, param6, timerOffset, param5, param7);
                }
            }
        }

    }

    /**
     * Returns null unless state is one of five listed entries. Otherwise it fills a
     * constants68[13]-sized array at five positions with one of three fixed colour sets. The set
     * is chosen by the overlay kind when moving is true, and by ammo otherwise.
     */
    private int[] buildColorTable() {
        if (isNotEqual(this.state, constants68[23])
                && isNotEqual(this.state, constants68[4])
                && isNotEqual(this.state, constants68[9])
                && isNotEqual(this.state, constants68[10])
                && isNotEqual(this.state, constants68[16])) {
            return null;
        }

        int[] paletteTable = null;

        if (isNonZero55(this.moving ? 1 : 0)) {
            // While moving, ammo is ignored. An empty overlay slot, or a kind outside the three
            // listed, leaves the result null.
            if (isNotNull51(this.overlays[constants68[55]])) {
                if (isEqual11(this.overlays[constants68[55]].config.kind, constants68[291])) {
                    // The array length comes from constants68[13]; if any of the five written
                    // positions is not below it, the store throws.
                    paletteTable = new int[constants68[13]];
                    paletteTable[constants68[0]] = constants68[292];
                    paletteTable[constants68[4]] = constants68[293];
                    paletteTable[constants68[9]] = constants68[294];
                    paletteTable[constants68[11]] = constants68[295];
                    paletteTable[constants68[2]] = constants68[296];
                } else if (isEqual11(this.overlays[constants68[55]].config.kind, constants68[297])) {
                    paletteTable = new int[constants68[13]];
                    paletteTable[constants68[0]] = constants68[298];
                    paletteTable[constants68[4]] = constants68[299];
                    paletteTable[constants68[9]] = constants68[300];
                    paletteTable[constants68[11]] = constants68[301];
                    paletteTable[constants68[2]] = constants68[302];
                } else if (isEqual11(this.overlays[constants68[55]].config.kind, constants68[252])) {
                    paletteTable = new int[constants68[13]];
                    paletteTable[constants68[0]] = constants68[303];
                    paletteTable[constants68[4]] = constants68[304];
                    paletteTable[constants68[9]] = constants68[305];
                    paletteTable[constants68[11]] = constants68[306];
                    paletteTable[constants68[2]] = constants68[307];
                }
            }
        } else if (isEqual11(this.ammo, constants68[3])) {
            paletteTable = null;
        } else if (isEqual11(this.ammo, constants68[291])) {
            // These three ammo cases reuse the same constants as the matching overlay kinds, so an
            // overlay kind and an ammo value of [291], [297] or [252] produce identical tables.
            paletteTable = new int[constants68[13]];
            paletteTable[constants68[0]] = constants68[292];
            paletteTable[constants68[4]] = constants68[293];
            paletteTable[constants68[9]] = constants68[294];
            paletteTable[constants68[11]] = constants68[295];
            paletteTable[constants68[2]] = constants68[296];
        } else if (isEqual11(this.ammo, constants68[297])) {
            paletteTable = new int[constants68[13]];
            paletteTable[constants68[0]] = constants68[298];
            paletteTable[constants68[4]] = constants68[299];
            paletteTable[constants68[9]] = constants68[300];
            paletteTable[constants68[11]] = constants68[301];
            paletteTable[constants68[2]] = constants68[302];
        } else if (isEqual11(this.ammo, constants68[252])) {
            paletteTable = new int[constants68[13]];
            paletteTable[constants68[0]] = constants68[303];
            paletteTable[constants68[4]] = constants68[304];
            paletteTable[constants68[9]] = constants68[305];
            paletteTable[constants68[11]] = constants68[306];
            paletteTable[constants68[2]] = constants68[307];
        }

        return paletteTable;
    }

}
