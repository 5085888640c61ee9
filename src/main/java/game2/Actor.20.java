/*
 * Renders one actor per draw2 call. It first steps the frame counters of up to eight optional
 * sprites and resolves the slot tables that supply body frames. It then takes one of three paths,
 * chosen by state and visible2, and finally may draw a marker when isVisible is set. On the full
 * path, several sprites get a drawGroup or drawSprite pass before the body layers and a
 * drawMirrored or drawFrame pass after them, so the body is painted between the two. Frame ids,
 * offsets and periods come from constants24 and from mapTable rows indexed by animState, and the
 * fields written here persist between calls.
 */
package game2;

// Drawing code for the actor: it advances the frame counters of its sprite layers and paints the
// body, equipment and effect layers, choosing frames and offsets from the actor's current state.
public class Actor extends EffectGroup {
    public static ScriptParser resources;
    /**
     * Horizontal anchor of every layer drawn here. Offsets such as baseOffset, bladeX, offset and
     * the direction-scaled mapTable terms are added to it. Only the banner frames are placed at
     * labelX instead.
     */
    public int posX;
    /**
     * Frame argument passed to spriteW in both its drawGroup and drawMirrored passes. This method
     * only reads it and never steps it.
     */
    private int bobOffset;
    public Entity activeLayer;
    /**
     * Only element constants24[2] is read. Its owner.kind chooses the sprite family on the banner,
     * animating, visible and active2 paths, and its rank chooses the variant within that family.
     * The array and that element must be non-null on those paths, or the dereference throws and
     * the outer catch ends the call.
     */
    public Record[] frames2;
    /**
     * Slot id given to lookupSprite to obtain spriteU, whose frame counter is animSpeed.
     */
    public short energy;
    /**
     * Read only on the animating path, for owner kind constants24[60] at rank constants24[9] or
     * above with direction constants24[4]. When isZero21 holds for it, the body frame alternates
     * between constants24[154] and constants24[155] by yOffset. Otherwise constants24[153] is
     * drawn, and the computeOffsetX and computeOffset2 frames move left by constants24[11] and up
     * by constants24[4].
     */
    private boolean facingLeft;
    /**
     * Horizontal offset, multiplied by direction and added to posX for the computeOffsetX frame on
     * the animating and visible paths, so it changes sign when facing changes.
     */
    private int lastX2;
    /**
     * When set and state is not constants24[50], the whole body is skipped. Only the alive blink
     * frame and the final isVisible marker can then be drawn.
     */
    public boolean visible2;
    /**
     * Frame counter for spriteV. It is stepped at most once per call, modulo spriteV's cycle
     * length, and the byte cast narrows it into the range -128..127.
     */
    private int animTimer;
    private byte mode;
    /**
     * Slot id for spriteR. A present spriteR replaces the computeOffsetX frame with drawMeter on
     * the animating and visible paths. On the default path it replaces the tableA body layer with
     * two spriteR passes.
     */
    public short frameIndex4;
    public static byte[] buffer;
    /**
     * Frame counter for spriteC, stepped with the same modulo scheme as the other sprite counters.
     */
    private int secondaryFrame;
    public SynchronizedVector children;
    /**
     * Slot id given to lookupSprite to obtain spriteC.
     */
    private short backSlot;
    /**
     * Vertical anchor. Most layers subtract a height from it: getGroundHeight, curOffsetX,
     * columnBase or a mapTable y component, plus a slot's offsetY where a table is involved.
     */
    public int posY;
    /**
     * Slot id for spriteV. A present spriteV also clears tableD for the call, so no tableD layer
     * is drawn while spriteV exists.
     */
    public short angleStep;
    public Actor partner;
    /**
     * Added to the y of the computeOffset2 frame on the animating and visible paths.
     */
    private int rowBase;
    /**
     * Checked at the very end of draw2. When set, frame constants24[180] is drawn at the anchor on
     * every path that reaches the end. The flagC path does not reach it because it returns early.
     */
    public boolean isVisible;
    /**
     * Gates the blinking frame inside the visible2 path. With alive clear, that path draws nothing
     * but the possible isVisible marker.
     */
    public boolean alive;
    /**
     * Frame counter for spriteP, stepped on the constants24[23] cadence.
     */
    private int bodyFrame;
    /**
     * Frame argument for both passes of spriteB; this method only reads it.
     */
    private int idleTimer;
    /**
     * Slot id for spriteW. The sprite is looked up on every call, but no counter is stepped for it
     * here.
     */
    public short fireCooldown;
    /**
     * Vertical shift subtracted from posY on the visible path. It is set together with
     * frameIndex2. As a field, it keeps its previous value whenever the phase logic does not
     * assign it, including the first phase of the constants24[9]/[10] states.
     */
    private int columnBase;
    public int sheetIndex;
    private short alphaStep;
    /**
     * Facing. Horizontal offsets are multiplied by it. Its intsEqual test against constants24[4]
     * also chooses the unmirrored flip arguments, mostly constants24[0], over the mirrored ones,
     * mostly constants24[9].
     */
    public int direction;
    public int ammo2;
    /**
     * Added to the y of the computeOffsetX frame on the animating and visible paths.
     */
    private int colorIndex;
    public static boolean debugDraw2;
    /**
     * Slot id for spriteS. On the default path, spriteS replaces the tableB layer when spriteT is
     * absent.
     */
    public short speed;
    public int lastFrame;
    /**
     * Cursor shared by the buildColorTable cycle and the buildLookup cycle. Each non-null cycle
     * steps it and wraps it against that cycle's own length. A non-negative value is therefore a
     * valid index only for the array whose length was checked last: after a step to 5 against a
     * length of 3, it wraps to 0.
     */
    private int tileCursor;
    /**
     * Chooses the visible path inside the full path when animating is clear.
     */
    public boolean visible;
    /**
     * Index into Game.slotTables for tableD, the extra layer positioned by mapTable layer
     * constants24[11].
     */
    public short cooldown4;
    public Animation[] animations;
    /**
     * Index into Game.slotTables for tableB, drawn on the default path when neither spriteT nor
     * spriteS exists.
     */
    public short altTileId;
    /**
     * Frame argument for both passes of spriteA; this method only reads it.
     */
    private int hitTimer;
    /**
     * Enables the banner or drawTile on the default path before the body layers.
     */
    public boolean active2;
    /**
     * Index of tableA in Game.slotTables. It is overwritten with the active slot owner's slotIndex
     * whenever activeSlots supplies one, so the override carries into later calls.
     */
    public short colorKey;
    public short slotId;
    /**
     * Frame counter for spriteS, stepped on the constants24[23] cadence.
     */
    private int frameCounter2;
    public SynchronizedVector animation2;
    public int extraScrollX;
    public int bodyOffset;
    /**
     * Chooses the animating path inside the full path, before visible is looked at.
     */
    public boolean animating;
    /**
     * Horizontal offset, times direction, for the computeOffset2 frame on the animating and
     * visible paths.
     */
    private int originIndex;
    /**
     * Subtracted from posY by the default path's palette, tableD, tableA or spriteR, tableC or
     * spriteP, and spriteU layers. The tableB and spriteS layer does not subtract it.
     */
    private int curOffsetX;
    /**
     * Phase index on the visible path. It selects entries of shapeAlt, shapeBAlt, shapeCAlt,
     * shapeDAlt and altOffsets, and zero versus non-zero picks one of two body frames. Being a
     * field, it keeps its value when the phase logic does not run for the current state.
     */
    private int frameIndex2;
    /**
     * First index of mapTable for the default path's slot layers and for every tableD layer. It
     * also replaces yOffset or frameIndex2 when one of spriteQ, spriteP, spriteR, spriteV or
     * spriteU exists and isLessOrEqual(animState, constants24[4]) holds.
     */
    public int animState;
    /**
     * Slot id for spriteT, the only sprite looked up with constants24[4] != 0 as the second
     * lookupSprite argument.
     */
    public short animState2;
    /**
     * On the default path, hands the body to drawUnit, does that path's own second passes, and
     * returns early.
     */
    public boolean flagC;
    /**
     * Argument to drawAlt, which supplies tableA whenever the colorKey table fails the readiness
     * scan.
     */
    public int delayTicks;
    /**
     * Slot id for spriteA.
     */
    private short animParam;
    /**
     * Index into Game.slotTables for tableC, the default path's layer that spriteP replaces.
     */
    public short frameTime2;
    /**
     * X position of banner frames; bannerX supplies their y.
     */
    private int labelX;
    /**
     * Table from which nearly every frame id, index, offset, period and flip value in this class
     * is read. The instance initializer of scale reads element 0, so the array must be filled
     * before the first Actor is constructed.
     */
    private static int[] constants24;
    /**
     * Frame counter for spriteQ, stepped on the constants24[23] cadence.
     */
    private int drawY;
    /**
     * Horizontal offset added to posX for the default path's palette, tableD, tableA, tableC,
     * spriteR, spriteP and spriteU layers.
     */
    private int baseOffset;
    /**
     * Layer geometry indexed [animState][layer][component]. Layer constants24[0], [4], [9] and
     * [11] serves tableA, tableB, tableC and tableD. Component constants24[0] picks the slot, [4]
     * is added to x (times direction where mirrored) and [9] is subtracted from y. The
     * computeOffsetX frame on the animating and visible paths always reads row constants24[0].
     */
    public static int[][][] mapTable;
    /**
     * Frame counter for spriteU, stepped on the constants24[23] cadence.
     */
    private int animSpeed;
    /**
     * Index into the getPalette result. It steps at a state-dependent cadence and returns to
     * constants24[0] once it passes colors.length - constants24[4].
     */
    public int animFrame;
    /**
     * Slot id for spriteQ. A present spriteQ suppresses the default path's palette frame.
     */
    public short altShape;
    /**
     * Stepped and wrapped against the createOffsets array on the visible path; this method never
     * reads it as an index.
     */
    private int auxCursor;
    /**
     * Horizontal offset used by the visible path's computeOffsetX and computeOffset2 frames. It is
     * constants24[75] times direction in state constants24[11], and constants24[73] times
     * direction otherwise.
     */
    private int bladeX;
    /**
     * Drives most choices. Constants24[50] selects the banner path. On the other paths, the pairs
     * constants24[4]/[23], [9]/[10] and [2]/[11] select cadences, bob offsets and body frames.
     */
    public int state;
    /**
     * Multiplied by constants24[11] to give a source coordinate for the drawImageRegion calls in
     * the visible path's owner kind constants24[48] branch. It starts from constants24[0].
     */
    private int scale = Actor.constants24[0];
    private static BitmapFont[] cachedSprites;
    /**
     * Frame ids indexed by frameIndex2, drawn in the visible path's constants24[48] low-rank
     * branch for states constants24[9]/[10]. It must be non-null there.
     */
    private int[] altOffsets;
    /**
     * Frame counter for spriteR, stepped on the constants24[23] cadence.
     */
    private int leftFrame;
    /**
     * Slot id for spriteP.
     */
    public short animStep2;
    private int cooldown2;
    public int frameOffsetY;
    /**
     * Frame counter for spriteT. Its cycle length divides by spriteT.frameCodes.length rather than
     * a table constant.
     */
    private int pixelShift;
    /**
     * Optional. When element constants24[16] is present, its owner's slotIndex replaces both
     * tableA and colorKey.
     */
    public Record[] activeSlots;
    /**
     * Y position of banner frames, paired with labelX.
     */
    private int bannerX;

    /**
     * Returns nothing. Its outputs are the draws on gfx plus the updated animTimer,
     * secondaryFrame, animSpeed, frameCounter2, pixelShift, bodyFrame, leftFrame, drawY, colorKey,
     * animFrame, tileCursor, auxCursor, frameIndex2, columnBase and bladeX. The counters step on
     * every call whose GameCanvas.frameCounter passes the modulo gate, so two calls with the same
     * frameCounter step them twice.
     */
    private void draw2(ScaledGraphics gfx) {
        // Everything runs inside one try. An exception from any lookup, array index or draw, such
        // as a null slot table or an out-of-range mapTable row, stops this call. Layers already
        // painted and counters already stepped are left as they are.
        try {
            AnimatedSprite spriteV;
            // spriteV's cycle length is its layer count divided by constants24[43]. The counter
            // only moves on calls where GameCanvas.frameCounter modulo constants24[11] passes
            // isZero21, so it advances slower than the game tick.
            if (isNotNull(spriteV = lookupSprite(angleStep, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[11])) {
                int offset;
                // When isZero21 accepts the quotient, constants24[4] replaces it. A quotient of 0,
                // which integer division gives when layers.size() is below the divisor, would make
                // the % below throw ArithmeticException and end the call through the catch.
                if (isZero21(offset = spriteV.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                // The counter wraps modulo the cycle length; a quotient of 4 keeps a non-negative
                // counter among 0 to 3. The byte cast then narrows the result, so a cycle longer
                // than 128 would turn values from 128 upward negative.
                animTimer = (byte) ((animTimer + constants24[4]) % offset);
            }
            AnimatedSprite spriteC;
            // spriteC uses the same scheme but is gated by frameCounter modulo constants24[23].
            // spriteU, spriteS, spriteP, spriteR and spriteQ share that cadence below.
            if (isNotNull(spriteC = lookupSprite(backSlot, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteC.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                secondaryFrame = (byte) ((secondaryFrame + constants24[4]) % offset);
            }
            AnimatedSprite spriteU;
            // Same stepping for spriteU, written to animSpeed.
            if (isNotNull(spriteU = lookupSprite(energy, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteU.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                animSpeed = (byte) ((animSpeed + constants24[4]) % offset);
            }
            // spriteW, spriteB and spriteA are looked up without stepping any counter. Their frame
            // arguments bobOffset, idleTimer and hitTimer are only read in this method.
            AnimatedSprite spriteW = lookupSprite(fireCooldown, constants24[0] != 0);
            AnimatedSprite spriteB = lookupSprite(alphaStep, constants24[0] != 0);
            AnimatedSprite spriteA = lookupSprite(animParam, constants24[0] != 0);
            AnimatedSprite spriteS;
            // Same stepping for spriteS, written to frameCounter2.
            if (isNotNull(spriteS = lookupSprite(speed, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteS.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                frameCounter2 = (byte) ((frameCounter2 + constants24[4]) % offset);
            }
            AnimatedSprite spriteT;
            // spriteT steps only when its loaded flag is set, on a frameCounter modulo
            // constants24[10] cadence. Its cycle length is layers.size() divided by
            // frameCodes.length: 12 layers over 4 frame codes give 3, so pixelShift moves among 0,
            // 1 and 2.
            if (isNotNull(spriteT = lookupSprite(animState2, constants24[4] != 0)) && isNonZero23(spriteT.loaded ? 1 : 0)
                    && isZero21(GameCanvas.frameCounter % constants24[10])) {
                int offset;
                // An empty frameCodes array makes this division itself throw, before the fallback
                // can apply, and the catch then ends the draw.
                if (isZero21(offset = spriteT.layers.size() / spriteT.frameCodes.length)) {
                    offset = constants24[4];
                }
                pixelShift = (byte) ((pixelShift + constants24[4]) % offset);
            }
            AnimatedSprite spriteP;
            // Same stepping for spriteP, written to bodyFrame.
            if (isNotNull(spriteP = lookupSprite(animStep2, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteP.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                bodyFrame = (byte) ((bodyFrame + constants24[4]) % offset);
            }
            AnimatedSprite spriteR;
            // Same stepping for spriteR, written to leftFrame.
            if (isNotNull(spriteR = lookupSprite(frameIndex4, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteR.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                leftFrame = (byte) ((leftFrame + constants24[4]) % offset);
            }
            AnimatedSprite spriteQ;
            // Same stepping for spriteQ, written to drawY.
            if (isNotNull(spriteQ = lookupSprite(altShape, constants24[0] != 0)) && isZero21(GameCanvas.frameCounter % constants24[23])) {
                int offset;
                if (isZero21(offset = spriteQ.layers.size() / constants24[43])) {
                    offset = constants24[4];
                }
                drawY = (byte) ((drawY + constants24[4]) % offset);
            }
            // Each of the four indices must lie inside Game.slotTables, or this lookup throws.
            // tableA feeds the main body layer, tableB the layer used when spriteT and spriteS are
            // both absent, tableC the layer replaced by spriteP, and tableD an extra layer.
            SlotTable tableA = Game.slotTables[this.colorKey];
            SlotTable tableB = Game.slotTables[altTileId];
            SlotTable tableC = Game.slotTables[frameTime2];
            SlotTable tableD = Game.slotTables[cooldown4];
            // A present spriteV clears tableD. Every tableD draw below is then skipped, and
            // drawUnit receives null for it.
            if (isNotNull(spriteV)) {
                tableD = null;
            }
            // Both the array and its constants24[16] element must be present before the override
            // reads owner.slotIndex.
            if (isNotNull(activeSlots) && isNotNull(activeSlots[constants24[16]])) {
                tableA = Game.slotTables[activeSlots[constants24[16]].owner.slotIndex];
                // Writing colorKey makes the override persist: the next call starts from the
                // owner's table even if activeSlots has changed since.
                this.colorKey = activeSlots[constants24[16]].owner.slotIndex;
            }
            int yOffset;
            // tableA is kept only if it has at least constants24[25] slots and each slot is
            // non-null with a frame that passes FrameCache.isReady. yOffset is borrowed as the
            // loop index here and reset before its own use on the animating path.
            if (isNotNull(tableA.slots) && greaterOrEqual(tableA.slots.length, constants24[25])) {
                yOffset = constants24[0];
                while (isLessThan(yOffset, tableA.slots.length)) {
                    // A non-null slot whose frame passes isReady lets the scan continue to the
                    // next slot; a null or unready slot falls through to the replacement below.
                    if (isNotNull(tableA.slots[yOffset]) && !isZero21(FrameCache.isReady(tableA.slots[yOffset].frame) ? 1 : 0)) {
                        yOffset++;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                        continue;
                    }
                    // The first failing slot swaps tableA for the drawAlt(delayTicks) table and
                    // ends the scan. Every later tableA read, including the palette decision just
                    // below, uses that replacement.
                    tableA = drawAlt(delayTicks);
                    "".length();
                    if (((0x7b ^ 0x6e) & ~(0x76 ^ 0x63)) != 0) {
                        return;
                    }
                    break;
                }
            } else {
                // A null slots array, or one shorter than constants24[25], goes straight to the
                // drawAlt table without scanning.
                tableA = drawAlt(delayTicks);
            }
            int[] palette;
            // The slot chosen by mapTable[animState][constants24[0]][constants24[0]] decides
            // whether a palette exists. A frame id for which isLessOrEqual against constants24[2]
            // holds means no palette, which skips animFrame stepping and the palette frame;
            // otherwise getPalette supplies one.
            if (isLessOrEqual(tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].frame, constants24[2])) {
                palette = null;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                palette = getPalette();
            }
            int[] colors = palette;
            // animFrame steps only while a palette exists, at a cadence tied to state. The
            // constants24[4]/[23] states use frameCounter modulo constants24[10], the [9]/[10]
            // states modulo constants24[9], and the [2]/[11] states modulo constants24[11]. Any
            // other state leaves animFrame unchanged.
            if (((!notEqual(state, constants24[4]) || intsEqual(state, constants24[23]))
                    && !isNonZero23(GameCanvas.frameCounter % constants24[10]) || (!notEqual(state, constants24[9])
                    || intsEqual(state, constants24[10])) && !isNonZero23(GameCanvas.frameCounter % constants24[9]) || (!notEqual(state,
                    constants24[2]) || intsEqual(state, constants24[11])) && isZero21(GameCanvas.frameCounter % constants24[11]))
                    && isNotNull(colors)) {
                animFrame += constants24[4];
                // Wrapping after colors.length - constants24[4] keeps animFrame a valid index into
                // this palette for colors[animFrame] on the default path.
                if (isGreater(animFrame, colors.length - constants24[4])) {
                    animFrame = constants24[0];
                }
            }
            // Banner path: no body, sprite or effect layers are drawn. It draws at most one banner
            // frame plus frame constants24[146] at the anchor.
            if (intsEqual(state, constants24[50])) {
                // When hasSpecialAnimation holds, drawTile takes the place of the banner. When
                // neither it nor isAnimDone holds, no banner is drawn.
                if (isNonZero23(hasSpecialAnimation() ? 1 : 0)) {
                    drawTile(gfx);
                    "".length();
                    if (((0xb9 ^ 0x8a) & ~(0x1d ^ 0x2e)) != 0) {
                        return;
                    }
                } else if (isNonZero23(isAnimDone() ? 1 : 0)) {
                    // Owner kind constants24[60] shows constants24[142] below rank constants24[9]
                    // and [143] otherwise. Kind constants24[49] shows [144] and [145]. Any other
                    // kind draws no banner.
                    if (intsEqual(frames2[constants24[2]].owner.kind, constants24[60])) {
                        if (isLessThan(frames2[constants24[2]].rank, constants24[9])) {
                            FrameCache.drawFrameAligned(gfx, constants24[142], labelX, bannerX, constants24[9], constants24[81]);
                            "".length();
                            if (((0x42 ^ 0x70) & ~(0x47 ^ 0x75)) != ((0x3b ^ 0x1c) & ~(0x45 ^ 0x62))) {
                                return;
                            }
                        } else {
                            FrameCache.drawFrameAligned(gfx, constants24[143], labelX, bannerX, constants24[9], constants24[81]);
                            "".length();
                            if (((0x35 ^ 0x3c) & ~(0xbe ^ 0xb7)) != 0) {
                                return;
                            }
                        }
                    } else if (intsEqual(frames2[constants24[2]].owner.kind, constants24[49])) {
                        if (isLessThan(frames2[constants24[2]].rank, constants24[9])) {
                            FrameCache.drawFrameAligned(gfx, constants24[144], labelX, bannerX, constants24[9], constants24[81]);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        } else {
                            FrameCache.drawFrameAligned(gfx, constants24[145], labelX, bannerX, constants24[9], constants24[81]);
                        }
                    }
                }
                // Drawn on this path whether or not a banner or tile was drawn before it.
                FrameCache.drawFrameAligned(gfx, constants24[146], this.posX, this.posY, constants24[0], constants24[81]);
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
            } else if (isNonZero23(this.visible2 ? 1 : 0)) {
                if (isNonZero23(alive ? 1 : 0)) {
                    // Of the residues of frameCounter modulo constants24[8], constants24[147] and
                    // constants24[130] show frame constants24[149]; every other residue shows
                    // constants24[148].
                    if (notEqual(GameCanvas.frameCounter % constants24[8], constants24[147])
                            && notEqual(GameCanvas.frameCounter % constants24[8], constants24[130])) {
                        FrameCache.drawFrameAligned(gfx, constants24[148], this.posX, this.posY - constants24[52], constants24[0], constants24[11]);
                        "".length();
                        if (((0x7c ^ 0x49 ^ (0xb4 ^ 0x8e)) & (135 + 148 - 233 + 100 ^ 42 + 23 - -3 + 85 ^ -" ".length()))
                                <= -" ".length()) {
                            return;
                        }
                    } else {
                        FrameCache.drawFrameAligned(gfx, constants24[149], this.posX, this.posY - constants24[52], constants24[0], constants24[11]);
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    }
                }
            } else {
                // Full path. Each sprite here, when present, gets its first pass now and its
                // second pass after block2, so whatever block2 paints lies between the two.
                if (isNotNull(spriteW)) {
                    int x = this.posX;
                    // spriteW, spriteB and spriteA are lifted by getGroundHeight(). The other
                    // sprites are drawn at posY unchanged.
                    int y = this.posY - getGroundHeight();
                    int bobOffset = this.bobOffset;
                    int flip;
                    // Direction constants24[4] selects flip constants24[0] and any other direction
                    // selects constants24[9]. The same two-way choice repeats for most sprite
                    // passes below.
                    if (intsEqual(direction, constants24[4])) {
                        flip = constants24[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        flip = constants24[9];
                    }
                    spriteW.drawGroup(gfx, x, y, bobOffset, flip);
                }
                if (isNotNull(spriteV)) {
                    // spriteV's first pass goes through drawSprite; its matching drawFrame call
                    // comes after the body.
                    drawSprite(gfx, this.posX, this.posY, spriteV);
                }
                // spriteC gets both its drawGroup and drawMirrored passes here, so all of it sits
                // beneath the body layers.
                if (isNotNull(spriteC)) {
                    int x = this.posX;
                    int y = this.posY;
                    // computeRenderOffset is called again for the second pass instead of reusing
                    // this value, so a result that changes between calls gives the two passes
                    // different frames.
                    int renderOffset = computeRenderOffset();
                    int step;
                    if (intsEqual(direction, constants24[4])) {
                        step = constants24[0];
                        "".length();
                        if ("   ".length() >= (121 + 5 - 69 + 76 ^ 111 + 10 - 36 + 44)) {
                            return;
                        }
                    } else {
                        step = constants24[9];
                    }
                    spriteC.drawGroup(gfx, x, y, renderOffset, step);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int renderOffset2 = computeRenderOffset();
                    int flip;
                    if (intsEqual(direction, constants24[4])) {
                        flip = constants24[0];
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flip = constants24[9];
                    }
                    spriteC.drawMirrored(gfx, x2, y2, renderOffset2, flip);
                }
                // spriteT's frame argument is whatever fetchPixel returns, not pixelShift.
                if (isNotNull(spriteT)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte pixel = fetchPixel();
                    int step;
                    // spriteT inverts the usual mapping: direction constants24[4] gives
                    // constants24[9], and other directions give constants24[0].
                    if (intsEqual(direction, constants24[4])) {
                        step = constants24[9];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        step = constants24[0];
                    }
                    spriteT.drawGroup(gfx, x, y, pixel, step);
                }
                if (isNotNull(spriteB)) {
                    int x = this.posX;
                    int offset = this.posY - getGroundHeight();
                    int idleTicks = idleTimer;
                    int flip;
                    if (intsEqual(direction, constants24[4])) {
                        flip = constants24[0];
                        "".length();
                        if (((168 + 127 - 124 + 15 ^ 131 + 61 - 15 + 14) & (0x14 ^ 0x20 ^ (0x4a ^ 0x7b) ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else {
                        flip = constants24[9];
                    }
                    spriteB.drawGroup(gfx, x, offset, idleTicks, flip);
                }
                // spriteA ignores direction and passes constants24[0] as its last argument in both
                // passes.
                if (isNotNull(spriteA)) {
                    spriteA.drawGroup(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, constants24[0]);
                }
                // draw(gfx) runs after the under-layers and before block2, so its output lies
                // between them and the body.
                draw(gfx);
                // block2 holds the three body variants. break block2 jumps straight to the
                // over-layers after it, which every variant except flagC reaches.
                block2: {
                    // Animating path. yOffset becomes a vertical bob added to the computeOffsetX
                    // and computeOffset2 frames, and its zero test picks the body frame. offset
                    // becomes a horizontal shift, non-zero only in state constants24[11].
                    if (isNonZero23(animating ? 1 : 0)) {
                        yOffset = constants24[0];
                        int offset = constants24[0];
                        int[] cycle;
                        // A non-null buildColorTable cycle steps tileCursor and wraps it to this
                        // cycle's length, so cycle[tileCursor] below stays in range for it.
                        if (isNotNull(cycle = buildColorTable())) {
                            tileCursor += constants24[4];
                            if (greaterOrEqual(tileCursor, cycle.length)) {
                                tileCursor = constants24[0];
                            }
                        }
                        // Owner kind constants24[60] family. Below rank constants24[9], body
                        // frames come from constants24[150] to [152].
                        if (intsEqual(frames2[constants24[2]].owner.kind, constants24[60])) {
                            if (isLessThan(frames2[constants24[2]].rank, constants24[9])) {
                                int flip;
                                // For the constants24[9]/[10] states, yOffset is constants24[4]
                                // while frameCounter modulo constants24[23] exceeds
                                // constants24[11], and constants24[0] otherwise. States outside
                                // both pairs keep the constants24[0] assigned above.
                                if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                    if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                        int sprite;
                                        if (isGreater(GameCanvas.frameCounter % constants24[23], constants24[11])) {
                                            sprite = constants24[4];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[0];
                                        }
                                        flip = sprite;
                                        "".length();
                                        if (((0x7b ^ 0x1f ^ (0xac ^ 0xc7))
                                                & (0x58 ^ 0xa ^ (0x74 ^ 0x29) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        yOffset = flip;
                                    }
                                } else {
                                    // The constants24[4]/[23] states alternate on frameCounter
                                    // modulo constants24[39], split at constants24[5].
                                    int sprite;
                                    if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                        sprite = constants24[4];
                                        "".length();
                                        if ("   ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants24[0];
                                    }
                                    yOffset = sprite;
                                    // The animState override only applies when at least one of the
                                    // five sprites exists and animState passes isLessOrEqual
                                    // against constants24[4].
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(animState, constants24[4])) {
                                        flip = animState;
                                        yOffset = flip;
                                    }
                                }
                                // Multiplying by direction makes the shift change sign with
                                // facing, so the mirrored branch moves the same distance the other
                                // way.
                                if (intsEqual(state, constants24[11])) {
                                    offset = constants24[75] * direction;
                                }
                                // Facing constants24[4] draws each frame with flip constants24[0].
                                // The else branch repeats the same layers with constants24[9].
                                if (intsEqual(direction, constants24[4])) {
                                    if (intsEqual(state, constants24[11])) {
                                        // State constants24[11] shows constants24[150], placed
                                        // constants24[9] below the other body frames. The other
                                        // states pick constants24[151] when isZero21 holds for
                                        // yOffset and [152] otherwise.
                                        FrameCache.drawFrameAligned(gfx, constants24[150], this.posX, this.posY + constants24[9], constants24[0],
                                                constants24[81]);
                                        "".length();
                                        if (-(0x3f ^ 0x5a ^ (0x52 ^ 0x33)) >= 0) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[151];
                                            "".length();
                                            if (-" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[152];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                    }
                                    // A present spriteR takes over this layer through drawMeter,
                                    // placed at posY minus constants24[25].
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        // x is posX + offset + lastX2 * direction. y starts from
                                        // posY, subtracts the row constants24[0] y component and
                                        // constants24[5], then adds the tableA slot's offsetY, the
                                        // bob yOffset and colorIndex.
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[0], constants24[51]);
                                    }
                                    // A present spriteP takes over this layer through drawLabel,
                                    // placed at the same point as drawMeter.
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (((0x81 ^ 0x8d) & ~(0x28 ^ 0x24)) < 0) {
                                            return;
                                        }
                                    } else {
                                        // y subtracts FrameCache.getFrameFlags(lookupTypeScale())
                                        // and constants24[25], then adds the bob and rowBase, so
                                        // this frame moves with the one above it.
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[0], constants24[81]);
                                    }
                                    // drawOverlay is drawn last in every variant of this path, so
                                    // it covers the meter and label layers.
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (((0x43 ^ 0x53) & ~(0xe ^ 0x1e)) >= "  ".length()) {
                                        return;
                                    }
                                } else {
                                    // Mirrored copy of the branch above, with constants24[9] as
                                    // the flip argument. drawMeter, drawLabel and drawOverlay get
                                    // constants24[9] in both directions.
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[150], this.posX, this.posY + constants24[9], constants24[9],
                                                constants24[81]);
                                        "".length();
                                        if (((124 + 84 - 140 + 115 ^ 39 + 145 - 137 + 119)
                                                & (0x69 ^ 0x2f ^ (0xff ^ 0xa8) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[151];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[152];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[9], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[9], constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                // Rank constants24[9] and above within kind constants24[60] uses
                                // frames constants24[153] to [155] and adds the cycle overlay in
                                // state constants24[9].
                                int flip;
                                if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                    if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                        int sprite;
                                        if (isGreater(GameCanvas.frameCounter % constants24[23], constants24[11])) {
                                            sprite = constants24[4];
                                            "".length();
                                            if ("   ".length() == " ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[0];
                                        }
                                        flip = sprite;
                                        "".length();
                                        if (((0xbb ^ 0x8e) & ~(0x70 ^ 0x45)) != 0) {
                                            return;
                                        }
                                        yOffset = flip;
                                    }
                                } else {
                                    int sprite;
                                    if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                        sprite = constants24[4];
                                        "".length();
                                        if (((3 ^ 0x3b ^ (0x8a ^ 0x84)) & (0x77 ^ 0x5b ^ (0x36 ^ 0x2c) ^ -" ".length()))
                                                > 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants24[0];
                                    }
                                    yOffset = sprite;
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(animState, constants24[4])) {
                                        flip = animState;
                                        yOffset = flip;
                                    }
                                }
                                if (intsEqual(state, constants24[11])) {
                                    offset = constants24[75] * direction;
                                }
                                // In this direction facingLeft both chooses the body frame and
                                // shifts the later frames; in the mirrored direction it only
                                // chooses the body frame.
                                if (intsEqual(direction, constants24[4])) {
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[153], this.posX, this.posY + constants24[9], constants24[0],
                                                constants24[81]);
                                        "".length();
                                        if ("  ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else if (isZero21(facingLeft ? 1 : 0)) {
                                        // constants24[154] or [155] by yOffset, drawn only when
                                        // isZero21 holds for facingLeft.
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[154];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[155];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                        "".length();
                                        if (-" ".length() >= "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        // When facingLeft is set, the fixed frame constants24[153]
                                        // is drawn whatever the bob.
                                        FrameCache.drawFrameAligned(gfx, constants24[153], this.posX, this.posY, constants24[0], constants24[81]);
                                    }
                                    // In state constants24[9] with a non-null cycle, the entry at
                                    // tileCursor is drawn beside the body: at posX minus
                                    // constants24[62] here, plus constants24[62] in the mirrored
                                    // branch.
                                    if (intsEqual(state, constants24[9]) && isNotNull(cycle)) {
                                        FrameCache.drawFrameAligned(gfx, cycle[tileCursor], this.posX - constants24[62], this.posY - constants24[9],
                                                constants24[0], constants24[81]);
                                    }
                                    // Repeats the facingLeft test to choose between the unshifted
                                    // meter and label frames and the shifted set below.
                                    if (isZero21(facingLeft ? 1 : 0)) {
                                        if (isNotNull(spriteR)) {
                                            drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (((0xf2 ^ 0x89 ^ (0x82 ^ 0xa8))
                                                    & (0x69 ^ 0x70 ^ (0x3a ^ 0x72) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                    this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                    + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY
                                                    - constants24[5] + yOffset + colorIndex, constants24[0], constants24[51]);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (-" ".length() > " ".length()) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                    this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                    constants24[0], constants24[81]);
                                        }
                                        drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Shifted set: the computeOffsetX and computeOffset2
                                        // frames move by constants24[11] on x and constants24[4]
                                        // on y. drawMeter, drawLabel and drawOverlay keep their
                                        // positions.
                                        if (isNotNull(spriteR)) {
                                            drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction - constants24[11],
                                                    this.posY - constants24[4]
                                                    - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                    + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY
                                                    - constants24[5] + yOffset + colorIndex, constants24[0], constants24[51]);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX - constants24[11] + originIndex * direction,
                                                    this.posY - constants24[4] - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25]
                                                    + yOffset + rowBase, constants24[0], constants24[81]);
                                        }
                                        drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ((0xb5 ^ 0xa2 ^ (0x80 ^ 0x93)) < " ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Mirrored branch. The layers match the unshifted set, with
                                    // flip constants24[9] on the body and cycle frames.
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[153], this.posX, this.posY + constants24[9], constants24[9],
                                                constants24[81]);
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else if (isZero21(facingLeft ? 1 : 0)) {
                                        // facingLeft only switches between the
                                        // constants24[154]/[155] pair and the fixed
                                        // constants24[153] here. No later frame is shifted in this
                                        // direction.
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[154];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[155];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                        "".length();
                                        if (-"   ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, constants24[153], this.posX, this.posY, constants24[9], constants24[81]);
                                    }
                                    // The cycle frame sits on the opposite side of posX to the
                                    // unmirrored branch.
                                    if (intsEqual(state, constants24[9]) && isNotNull(cycle)) {
                                        FrameCache.drawFrameAligned(gfx, cycle[tileCursor], this.posX + constants24[62], this.posY - constants24[9],
                                                constants24[9], constants24[81]);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (((0xda ^ 0x9a) & ~(0x6f ^ 0x2f)) == -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[9], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (((3 ^ 0x1b ^ (0x1c ^ 0x53)) & (0x46 ^ 0x42 ^ (0xf3 ^ 0xa0) ^ -" ".length()))
                                                != ((128 + 35 - -11 + 7 ^ 59 + 1 - -18 + 72)
                                                & (0x61 ^ 0x2a ^ (0x3b ^ 0x53) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[9], constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Owner kind constants24[49] family. It has three rank bands, and any
                            // kind other than constants24[60] and constants24[49] draws no body on
                            // this path.
                            if (intsEqual(frames2[constants24[2]].owner.kind, constants24[49])) {
                                // Lowest band, below rank constants24[9]: constants24[156] in
                                // state constants24[11], otherwise constants24[144] or [157] by
                                // yOffset.
                                if (isLessThan(frames2[constants24[2]].rank, constants24[9])) {
                                    int flip;
                                    if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                        if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                            int sprite;
                                            if (isGreater(GameCanvas.frameCounter % constants24[23], constants24[11])) {
                                                sprite = constants24[4];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[0];
                                            }
                                            flip = sprite;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            yOffset = flip;
                                        }
                                    } else {
                                        int sprite;
                                        if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                            sprite = constants24[4];
                                            "".length();
                                            if (((0x67 ^ 7 ^ (0x3a ^ 0x5e))
                                                    & (35 + 48 - -31 + 17 ^ 86 + 32 - 35 + 52 ^ -" ".length()))
                                                    >= " ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[0];
                                        }
                                        yOffset = sprite;
                                        if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                                || !isNull(spriteV) || isNotNull(spriteU))
                                                && isLessOrEqual(animState, constants24[4])) {
                                            flip = animState;
                                            yOffset = flip;
                                        }
                                    }
                                    if (intsEqual(state, constants24[11])) {
                                        offset = constants24[75] * direction;
                                    }
                                    if (intsEqual(direction, constants24[4])) {
                                        if (intsEqual(state, constants24[11])) {
                                            FrameCache.drawFrameAligned(gfx, constants24[156], this.posX, this.posY + constants24[9], constants24[0],
                                                    constants24[81]);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero21(yOffset)) {
                                                sprite = constants24[144];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[157];
                                            }
                                            FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (" ".length() > " ".length()) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                    this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                    + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY
                                                    - constants24[5] + yOffset + colorIndex, constants24[0], constants24[51]);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (-(0x21 ^ 0x68 ^ (0x6c ^ 0x20)) >= 0) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                    this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                    constants24[0], constants24[81]);
                                        }
                                        drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                        // Leaving block2 here stops the mirrored copy and the
                                        // higher bands from running for this call.
                                        break block2;
                                    }
                                    // Reached only when direction is not constants24[4]; the
                                    // layers repeat with flip constants24[9].
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[156], this.posX, this.posY + constants24[9], constants24[9],
                                                constants24[81]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[144];
                                            "".length();
                                            if (" ".length() == "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[157];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ((0x41 ^ 0x7a ^ (0x49 ^ 0x76)) < 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[9], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[9], constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                    break block2;
                                }
                                // Middle band: rank at least constants24[9] and below
                                // constants24[2]. The buildLookup cycle is built only to step
                                // tileCursor; no cycleB entry is drawn in this band.
                                if (greaterOrEqual(frames2[constants24[2]].rank, constants24[9])
                                        && isLessThan(frames2[constants24[2]].rank, constants24[2])) {
                                    int[] cycleB;
                                    // tileCursor may already have been stepped by the
                                    // buildColorTable cycle in this call, so it advances twice and
                                    // ends up wrapped against cycleB's length.
                                    if (isNotNull(cycleB = buildLookup())) {
                                        tileCursor += constants24[4];
                                        if (greaterOrEqual(tileCursor, cycleB.length)) {
                                            tileCursor = constants24[0];
                                        }
                                    }
                                    int flip;
                                    if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                        if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                            int sprite;
                                            if (isGreater(GameCanvas.frameCounter % constants24[23], constants24[11])) {
                                                sprite = constants24[4];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[0];
                                            }
                                            flip = sprite;
                                            "".length();
                                            if ((0x86 ^ 0x82) < -" ".length()) {
                                                return;
                                            }
                                            yOffset = flip;
                                        }
                                    } else {
                                        int sprite;
                                        if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                            sprite = constants24[4];
                                            "".length();
                                            if ((0x2c ^ 0x28) <= 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[0];
                                        }
                                        yOffset = sprite;
                                        if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                                || !isNull(spriteV) || isNotNull(spriteU))
                                                && isLessOrEqual(animState, constants24[4])) {
                                            flip = animState;
                                            yOffset = flip;
                                        }
                                    }
                                    if (intsEqual(state, constants24[11])) {
                                        offset = constants24[75] * direction;
                                    }
                                    // State constants24[11] shows constants24[158]. States
                                    // constants24[2], [4]/[23] and [9]/[10] all show
                                    // constants24[145] or [159] by yOffset. Any other state draws
                                    // no body frame here.
                                    if (intsEqual(direction, constants24[4])) {
                                        if (intsEqual(state, constants24[11])) {
                                            FrameCache.drawFrameAligned(gfx, constants24[158], this.posX, this.posY + constants24[9], constants24[0],
                                                    constants24[81]);
                                            "".length();
                                            if ("  ".length() == 0) {
                                                return;
                                            }
                                        } else if (intsEqual(state, constants24[2])) {
                                            // The constants24[2] case and the two later cases
                                            // choose the same pair of frames.
                                            int sprite;
                                            if (isZero21(yOffset)) {
                                                sprite = constants24[145];
                                                "".length();
                                                if ("  ".length() != "  ".length()) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[159];
                                            }
                                            FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                            "".length();
                                            if (-" ".length() > "  ".length()) {
                                                return;
                                            }
                                        } else if (notEqual(state, constants24[9]) && notEqual(state, constants24[10])) {
                                            // Among the states that are not constants24[9]/[10],
                                            // only the [4]/[23] pair reaches a draw; other states
                                            // skip the body frame.
                                            if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
                                                int sprite;
                                                if (isZero21(yOffset)) {
                                                    sprite = constants24[145];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    sprite = constants24[159];
                                                }
                                                FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                                "".length();
                                                if ("   ".length() <= 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero21(yOffset)) {
                                                sprite = constants24[145];
                                                "".length();
                                                if ((43 + 144 - 138 + 128 ^ 74 + 166 - 64 + 5) == 0) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[159];
                                            }
                                            FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (-(0x75 ^ 0x3f ^ (0x1c ^ 0x52)) > 0) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                    this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                    + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY
                                                    - constants24[5] + yOffset + colorIndex, constants24[0], constants24[51]);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                            "".length();
                                            if (-(0 ^ 0x31 ^ (0x16 ^ 0x23)) > 0) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                    this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                    constants24[0], constants24[81]);
                                        }
                                        drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ("   ".length() <= "  ".length()) {
                                            return;
                                        }
                                        break block2;
                                    }
                                    // In the mirrored branch, state constants24[11] draws
                                    // constants24[158] and then also runs through the tests below.
                                    // Those tests match no state in that case, so only one body
                                    // frame results.
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[158], this.posX, this.posY + constants24[9], constants24[9],
                                                constants24[81]);
                                    }
                                    if (intsEqual(state, constants24[2])) {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[145];
                                            "".length();
                                            if ("  ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[159];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else if (notEqual(state, constants24[9]) && notEqual(state, constants24[10])) {
                                        if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
                                            int sprite;
                                            if (isZero21(yOffset)) {
                                                sprite = constants24[145];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[159];
                                            }
                                            FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                            "".length();
                                            if (((0x86 ^ 0xa2 ^ (3 ^ 0x66))
                                                    & (172 + 103 - 120 + 49 ^ 95 + 133 - 144 + 57 ^ -" ".length()))
                                                    > "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[145];
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[159];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ("  ".length() >= (144 + 28 - 155 + 156 ^ 60 + 127 - 176 + 158)) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[9], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if ("   ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[9], constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    break block2;
                                }
                                // Highest band, covering ranks outside the two earlier bands. Each
                                // body frame is joined by two frames from the cycleB entry at
                                // tileCursor.
                                int[] cycleB;
                                if (isNotNull(cycleB = buildLookup())) {
                                    tileCursor += constants24[4];
                                    if (greaterOrEqual(tileCursor, cycleB.length)) {
                                        tileCursor = constants24[0];
                                    }
                                }
                                int flip;
                                if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                    if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                        int sprite;
                                        if (isGreater(GameCanvas.frameCounter % constants24[23], constants24[11])) {
                                            sprite = constants24[4];
                                            "".length();
                                            if (((0x6a ^ 0x40) & ~(0x63 ^ 0x49)) > 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[0];
                                        }
                                        flip = sprite;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        yOffset = flip;
                                    }
                                } else {
                                    int sprite;
                                    if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                        sprite = constants24[4];
                                        "".length();
                                        if ("  ".length() >= (0x7a ^ 0x7e)) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants24[0];
                                    }
                                    yOffset = sprite;
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(animState, constants24[4])) {
                                        flip = animState;
                                        yOffset = flip;
                                    }
                                }
                                if (intsEqual(state, constants24[11])) {
                                    offset = constants24[75] * direction;
                                }
                                // Both cycleB frames use the same index, so they always show the
                                // same cycle step at two positions.
                                if (intsEqual(direction, constants24[4])) {
                                    if (intsEqual(state, constants24[11])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[158], this.posX, this.posY + constants24[9], constants24[0],
                                                constants24[81]);
                                        // In state constants24[11], the two extra frames sit at
                                        // (+constants24[55], -constants24[51]) and
                                        // (-constants24[7], +constants24[9]) from the anchor.
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[55], this.posY - constants24[51],
                                                constants24[0], constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[7], this.posY + constants24[9],
                                                constants24[0], constants24[81]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (intsEqual(state, constants24[2])) {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[145];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[159];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                        // In the other drawing states, the two extra frames sit
                                        // level with the anchor, at +constants24[59] and
                                        // -constants24[76] on x.
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[59], this.posY, constants24[0],
                                                constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[76], this.posY, constants24[0],
                                                constants24[81]);
                                        "".length();
                                        if ((0xd ^ 9) <= -" ".length()) {
                                            return;
                                        }
                                    } else if (notEqual(state, constants24[9]) && notEqual(state, constants24[10])) {
                                        if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
                                            int sprite;
                                            if (isZero21(yOffset)) {
                                                sprite = constants24[145];
                                                "".length();
                                                if (-(" ".length() ^ (0xc7 ^ 0xc2)) > 0) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants24[159];
                                            }
                                            FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                            FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[59], this.posY, constants24[0],
                                                    constants24[81]);
                                            FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[76], this.posY, constants24[0],
                                                    constants24[81]);
                                            "".length();
                                            if ("   ".length() >= (0x7f ^ 0x27 ^ (0xf8 ^ 0xa4))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[145];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[159];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[0], constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[59], this.posY, constants24[0],
                                                constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[76], this.posY, constants24[0],
                                                constants24[81]);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                + yOffset + colorIndex, constants24[0], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                                constants24[0], constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                    break block2;
                                }
                                // Mirrored offsets: state constants24[11] places the extra frames
                                // at (-constants24[5], -constants24[51]) and (+constants24[62],
                                // +constants24[11]). The other states swap the signs of
                                // constants24[59] and [76].
                                if (intsEqual(state, constants24[11])) {
                                    FrameCache.drawFrameAligned(gfx, constants24[158], this.posX, this.posY + constants24[9], constants24[9],
                                            constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[5], this.posY - constants24[51], constants24[9],
                                            constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[62], this.posY + constants24[11], constants24[9],
                                            constants24[81]);
                                }
                                if (intsEqual(state, constants24[2])) {
                                    int sprite;
                                    if (isZero21(yOffset)) {
                                        sprite = constants24[145];
                                        "".length();
                                        if ((47 + 93 - 47 + 70 ^ 85 + 70 - 89 + 101) > (0x47 ^ 0x55 ^ (0x9d ^ 0x8b))) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants24[159];
                                    }
                                    FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[59], this.posY, constants24[9], constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[76], this.posY, constants24[9], constants24[81]);
                                    "".length();
                                    if ("  ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else if (notEqual(state, constants24[9]) && notEqual(state, constants24[10])) {
                                    if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
                                        int sprite;
                                        if (isZero21(yOffset)) {
                                            sprite = constants24[145];
                                            "".length();
                                            if (((0x19 ^ 0x76 ^ (0x70 ^ 0x7c))
                                                    & (0xa4 ^ 0x80 ^ (0x51 ^ 0x16) ^ -" ".length())) < 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants24[159];
                                        }
                                        FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[59], this.posY, constants24[9],
                                                constants24[81]);
                                        FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[76], this.posY, constants24[9],
                                                constants24[81]);
                                        "".length();
                                        if (((0x56 ^ 0x75 ^ 114 + 58 - 58 + 13)
                                                & (0xa ^ 0xc ^ (0x37 ^ 0x6d) ^ -" ".length())) != ((0x4b ^ 1
                                                ^ (0xa3 ^ 0xa4)) & (0x88 ^ 0xac ^ (0xf0 ^ 0x99) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero21(yOffset)) {
                                        sprite = constants24[145];
                                        "".length();
                                        if (((0x32 ^ 6) & ~(0x96 ^ 0xa2)) > (0x5c ^ 0x58)) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants24[159];
                                    }
                                    FrameCache.drawFrameAligned(gfx, sprite, this.posX, this.posY, constants24[9], constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX - constants24[59], this.posY, constants24[9], constants24[81]);
                                    FrameCache.drawFrameAligned(gfx, cycleB[tileCursor], this.posX + constants24[76], this.posY, constants24[9], constants24[81]);
                                }
                                if (isNotNull(spriteR)) {
                                    drawMeter(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if ("  ".length() == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + offset + lastX2 * direction,
                                            this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                            + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                            + yOffset + colorIndex, constants24[9], constants24[51]);
                                }
                                if (isNotNull(spriteP)) {
                                    drawLabel(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                                    "".length();
                                    if (-" ".length() > (0x4c ^ 9 ^ (0x87 ^ 0xc6))) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + originIndex * direction,
                                            this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[25] + yOffset + rowBase,
                                            constants24[9], constants24[81]);
                                }
                                drawOverlay(gfx, this.posX, this.posY - constants24[25], constants24[9]);
                            }
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return;
                            }
                        }
                    } else if (isNonZero23(visible ? 1 : 0)) {
                        // Visible path. A non-null createOffsets array steps and wraps auxCursor
                        // against its own length.
                        int[] cycle;
                        if (isNotNull(cycle = createOffsets())) {
                            auxCursor += constants24[4];
                            if (greaterOrEqual(auxCursor, cycle.length)) {
                                auxCursor = constants24[0];
                            }
                        }
                        // The constants24[9]/[10] states cycle through four phases of frameCounter
                        // modulo constants24[5], split at constants24[11], [23] and [26]. Each
                        // phase sets frameIndex2, and all but the first also set columnBase.
                        if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                            if (!notEqual(state, constants24[9]) || intsEqual(state, constants24[10])) {
                                if (isLessOrEqual(GameCanvas.frameCounter % constants24[5], constants24[11])) {
                                    // The first phase only resets frameIndex2, so columnBase keeps
                                    // whatever the last phase or another state left in it.
                                    frameIndex2 = constants24[0];
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                } else if (isLessOrEqual(GameCanvas.frameCounter % constants24[5], constants24[23])) {
                                    frameIndex2 = constants24[4];
                                    columnBase = constants24[9];
                                    "".length();
                                    if (((0x89 ^ 0x96) & ~(0x2d ^ 0x32)) < 0) {
                                        return;
                                    }
                                } else if (isLessOrEqual(GameCanvas.frameCounter % constants24[5], constants24[26])) {
                                    frameIndex2 = constants24[9];
                                    columnBase = constants24[2];
                                    "".length();
                                    if (((40 + 82 - 42 + 75 ^ 71 + 45 - 85 + 164)
                                            & (135 + 136 - 208 + 89 ^ 89 + 110 - 131 + 124 ^ -" ".length()))
                                            >= (88 + 186 - 248 + 163 ^ 137 + 165 - 239 + 122)) {
                                        return;
                                    }
                                } else {
                                    frameIndex2 = constants24[11];
                                    columnBase = constants24[9];
                                    "".length();
                                    if ((0x7b ^ 0x7f) != (0xa7 ^ 0xa3)) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // The constants24[4]/[23] states use the two-step alternation on
                            // frameCounter modulo constants24[39]. The animState override
                            // described for yOffset then applies to frameIndex2.
                            int step;
                            if (isGreater(GameCanvas.frameCounter % constants24[39], constants24[5])) {
                                step = constants24[4];
                                "".length();
                                if ((0x2f ^ 0x6a ^ (0x24 ^ 0x65)) <= 0) {
                                    return;
                                }
                            } else {
                                step = constants24[0];
                            }
                            frameIndex2 = step;
                            if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR) || !isNull(spriteV)
                                    || isNotNull(spriteU)) && isLessOrEqual(animState, constants24[4])) {
                                frameIndex2 = animState;
                            }
                            // Negating frameIndex2 makes posY - columnBase equal to posY +
                            // frameIndex2, so these states shift the frames the other way from the
                            // four-phase states.
                            columnBase = -frameIndex2;
                        }
                        // shapeAlt and shapeBAlt hold frame ids, while shapeCAlt and shapeDAlt
                        // hold absolute y coordinates for atlas regions. All four are filled at
                        // indices constants24[0], [4], [9] and [11] and read at frameIndex2.
                        int[] shapeA = new int[constants24[2]];
                        shapeA[constants24[0]] = constants24[160];
                        shapeA[constants24[4]] = constants24[161];
                        shapeA[constants24[9]] = constants24[162];
                        shapeA[constants24[11]] = constants24[163];
                        int[] shapeAlt = shapeA;
                        int[] shapeB = new int[constants24[2]];
                        shapeB[constants24[0]] = constants24[164];
                        shapeB[constants24[4]] = constants24[165];
                        shapeB[constants24[9]] = constants24[166];
                        shapeB[constants24[11]] = constants24[167];
                        int[] shapeBAlt = shapeB;
                        int[] shapeC = new int[constants24[2]];
                        // shapeC alternates posY - constants24[14] and posY - constants24[69]
                        // across the four indices.
                        shapeC[constants24[0]] = this.posY - constants24[14];
                        shapeC[constants24[4]] = this.posY - constants24[69];
                        shapeC[constants24[9]] = this.posY - constants24[14];
                        shapeC[constants24[11]] = this.posY - constants24[69];
                        int[] shapeCAlt = shapeC;
                        int[] shapeD = new int[constants24[2]];
                        // shapeD matches shapeC except at index constants24[11], where it keeps
                        // posY - constants24[14].
                        shapeD[constants24[0]] = this.posY - constants24[14];
                        shapeD[constants24[4]] = this.posY - constants24[69];
                        shapeD[constants24[9]] = this.posY - constants24[14];
                        shapeD[constants24[11]] = this.posY - constants24[14];
                        int[] shapeDAlt = shapeD;
                        // bladeX is rebuilt on every visible-path call, so it follows the current
                        // direction and state.
                        if (intsEqual(state, constants24[11])) {
                            bladeX = constants24[75] * direction;
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        } else {
                            bladeX = constants24[73] * direction;
                        }
                        // Owner kind constants24[78] family. Any kind other than constants24[78]
                        // and constants24[48] draws no body on this path.
                        if (intsEqual(frames2[constants24[2]].owner.kind, constants24[78])) {
                            if (intsEqual(direction, constants24[4])) {
                                // The tableD layer reads mapTable[animState][constants24[11]]. Its
                                // x and the slot's offsetX are added here, and both are subtracted
                                // in the mirrored branch. Its y subtracts an extra
                                // constants24[10].
                                if (isNotNull(tableD)) {
                                    FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                            this.posX + mapTable[animState][constants24[11]][constants24[4]]
                                            + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                            this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                            + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                            constants24[0], constants24[0]);
                                }
                                // Body frame: constants24[168] in state constants24[11] and [163]
                                // in state constants24[2]. The [4]/[23] states choose [169] or
                                // [72] by frameIndex2; any other state draws none.
                                block3: {
                                    ScaledGraphics target;
                                    int step;
                                    if (intsEqual(state, constants24[11])) {
                                        target = gfx;
                                        step = constants24[168];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (intsEqual(state, constants24[2])) {
                                        target = gfx;
                                        step = constants24[163];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        // The constants24[9]/[10] states draw
                                        // shapeAlt[frameIndex2] at posY - columnBase and skip the
                                        // shared draw at the end of the block.
                                        if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                            if (notEqual(state, constants24[9]) && !intsEqual(state, constants24[10])) {
                                                break block3;
                                            }
                                            FrameCache.drawFrameAligned(gfx, shapeAlt[frameIndex2], this.posX, this.posY - columnBase, constants24[0], constants24[81]);
                                            "".length();
                                            if (-(0xda ^ 0xae ^ (0xb7 ^ 0xc7)) > 0) {
                                                return;
                                            }
                                            break block3;
                                        }
                                        target = gfx;
                                        if (isZero21(frameIndex2)) {
                                            step = constants24[169];
                                            "".length();
                                            if (((0xd0 ^ 0x80) & ~(1 ^ 0x51)) == " ".length()) {
                                                return;
                                            }
                                        } else {
                                            step = constants24[72];
                                        }
                                    }
                                    FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[0], constants24[81]);
                                }
                                // Repeats the enclosing direction test, so offset is
                                // constants24[74] in this branch and stays constants24[9] in the
                                // mirrored one.
                                int offset = constants24[9];
                                if (intsEqual(direction, constants24[4])) {
                                    offset = constants24[74];
                                }
                                // Meter, label and overlay sit at posY minus constants24[59],
                                // shifted by offset on x.
                                if (isNotNull(spriteR)) {
                                    drawMeter(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // Unlike the animating path, x adds bladeX, and y subtracts
                                    // columnBase in place of adding yOffset.
                                    FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                            this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                            + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                            - columnBase + colorIndex, constants24[0], constants24[51]);
                                }
                                if (isNotNull(spriteP)) {
                                    drawLabel(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                    "".length();
                                    if ("  ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    // Uses constants24[26] where the animating path subtracts
                                    // constants24[25], then subtracts columnBase and adds rowBase.
                                    FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                            this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[0],
                                            constants24[81]);
                                }
                                drawOverlay(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                "".length();
                                if (-" ".length() == (0x93 ^ 0x97)) {
                                    return;
                                }
                            } else {
                                // Mirrored tableD layer: it subtracts the x terms and draws with
                                // constants24[9] and constants24[7] as its last two arguments.
                                if (isNotNull(tableD)) {
                                    FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                            this.posX - mapTable[animState][constants24[11]][constants24[4]]
                                            - tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                            this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                            + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                            constants24[9], constants24[7]);
                                }
                                block4: {
                                    ScaledGraphics target;
                                    int step;
                                    if (intsEqual(state, constants24[11])) {
                                        target = gfx;
                                        step = constants24[168];
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                    } else if (intsEqual(state, constants24[2])) {
                                        target = gfx;
                                        step = constants24[163];
                                        "".length();
                                        if (((42 + 78 - 17 + 33 ^ 116 + 129 - 147 + 87)
                                                & (135 + 104 - 156 + 62 ^ 7 + 134 - 0 + 19 ^ -" ".length()))
                                                == (0x5d ^ 0x2b ^ (0x45 ^ 0x37))) {
                                            return;
                                        }
                                    } else {
                                        if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                            if (notEqual(state, constants24[9]) && !intsEqual(state, constants24[10])) {
                                                break block4;
                                            }
                                            FrameCache.drawFrameAligned(gfx, shapeAlt[frameIndex2], this.posX, this.posY - columnBase, constants24[9], constants24[81]);
                                            "".length();
                                            if (-(0xbb ^ 0xbf) > 0) {
                                                return;
                                            }
                                            break block4;
                                        }
                                        target = gfx;
                                        if (isZero21(frameIndex2)) {
                                            step = constants24[169];
                                            "".length();
                                            if ("  ".length() == ((0x58 ^ 0x60 ^ (0xb5 ^ 0x83))
                                                    & (138 + 7 - 60 + 95 ^ 124 + 117 - 99 + 44 ^ -" ".length()))) {
                                                return;
                                            }
                                        } else {
                                            step = constants24[72];
                                        }
                                    }
                                    FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[9], constants24[81]);
                                }
                                // Offset stays constants24[9] here because the enclosing branch
                                // already excludes direction constants24[4].
                                int offset = constants24[9];
                                if (intsEqual(direction, constants24[4])) {
                                    offset = constants24[74];
                                }
                                if (isNotNull(spriteR)) {
                                    drawMeter(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                    "".length();
                                    if ((71 + 18 - 62 + 151 ^ 78 + 144 - 77 + 37) == 0) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                            this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                            + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                            - columnBase + colorIndex, constants24[9], constants24[51]);
                                }
                                if (isNotNull(spriteP)) {
                                    drawLabel(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                            this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[9],
                                            constants24[81]);
                                }
                                drawOverlay(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                "".length();
                                if (((0x2f ^ 0x6d) & ~(0xf0 ^ 0xb2)) < -" ".length()) {
                                    return;
                                }
                            }
                        } else {
                            // Owner kind constants24[48] family. Rank constants24[11] and above
                            // adds an atlas region beside the body; lower ranks use frames
                            // constants24[174] to [177] and altOffsets.
                            if (intsEqual(frames2[constants24[2]].owner.kind, constants24[48])) {
                                if (greaterOrEqual(frames2[constants24[2]].rank, constants24[11])) {
                                    if (intsEqual(direction, constants24[4])) {
                                        if (isNotNull(tableD)) {
                                            FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                                    this.posX + mapTable[animState][constants24[11]][constants24[4]]
                                                    + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                                    this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                                    + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                                    constants24[0], constants24[0]);
                                        }
                                        // Body frame: constants24[170] in state constants24[11],
                                        // [171] in state [2], and [172] or [173] by frameIndex2
                                        // for [4]/[23]. The [9]/[10] states use shapeBAlt, and any
                                        // other state draws nothing.
                                        block5: {
                                            if (intsEqual(state, constants24[11])) {
                                                FrameCache.drawFrameAligned(gfx, constants24[170], this.posX, this.posY, constants24[0],
                                                        constants24[81]);
                                                // Alongside the body, a region of Game.atlasImage
                                                // whose source coordinate is scale times
                                                // constants24[11] is drawn at posX plus
                                                // constants24[58].
                                                gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                        constants24[11], constants24[0], this.posX + constants24[58],
                                                        this.posY - constants24[43], constants24[0]);
                                                "".length();
                                                if ("  ".length() >= (0xad ^ 0x93 ^ (0x81 ^ 0xbb))) {
                                                    return;
                                                }
                                            } else {
                                                ScaledGraphics target;
                                                int step;
                                                if (intsEqual(state, constants24[2])) {
                                                    target = gfx;
                                                    step = constants24[171];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    if (notEqual(state, constants24[4])
                                                            && notEqual(state, constants24[23])) {
                                                        if (notEqual(state, constants24[9])
                                                                && !intsEqual(state, constants24[10])) {
                                                            break block5;
                                                        }
                                                        // The constants24[9]/[10] states place the atlas
                                                        // region at the y stored in shapeCAlt for the
                                                        // current phase, so it steps with the body.
                                                        FrameCache.drawFrameAligned(gfx, shapeBAlt[frameIndex2], this.posX, this.posY - columnBase, constants24[0],
                                                                constants24[81]);
                                                        gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                                constants24[11], constants24[0], this.posX + constants24[58],
                                                                shapeCAlt[frameIndex2], constants24[0]);
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return;
                                                        }
                                                        break block5;
                                                    }
                                                    target = gfx;
                                                    if (isZero21(frameIndex2)) {
                                                        step = constants24[172];
                                                        "".length();
                                                        if ((0x9d ^ 0xc5 ^ (0x36 ^ 0x6a)) < "  ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        step = constants24[173];
                                                    }
                                                }
                                                FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[0], constants24[81]);
                                                // Region for the shared draw, placed at posY minus
                                                // constants24[61].
                                                gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                        constants24[11], constants24[0], this.posX + constants24[58],
                                                        this.posY - constants24[61], constants24[0]);
                                            }
                                        }
                                        // Same repeat of the direction test, so offset is
                                        // constants24[74] here.
                                        int offset = constants24[9];
                                        if (intsEqual(direction, constants24[4])) {
                                            offset = constants24[74];
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawMeter(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                            "".length();
                                            if ((0xc5 ^ 0xc1) != (0xa3 ^ 0xa7)) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                                    this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                    + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY
                                                    - constants24[5] - columnBase + colorIndex, constants24[0], constants24[51]);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawLabel(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                            "".length();
                                            if (" ".length() > " ".length()) {
                                                return;
                                            }
                                        } else {
                                            FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                                    this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[0],
                                                    constants24[81]);
                                        }
                                        drawOverlay(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                        "".length();
                                        if (((98 + 57 - 71 + 50 ^ 147 + 43 - 87 + 87)
                                                & (0 + 167 - 88 + 171 ^ 38 + 78 - -46 + 32 ^ -" ".length()))
                                                > (16 + 7 - -101 + 57 ^ 102 + 109 - 180 + 146)) {
                                            return;
                                        }
                                        break block2;
                                    }
                                    // Mirrored rank constants24[11]+ branch. The atlas region
                                    // moves to posX minus constants24[69] or constants24[7], and
                                    // the [9]/[10] states take their y from shapeDAlt.
                                    if (isNotNull(tableD)) {
                                        FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                                this.posX - mapTable[animState][constants24[11]][constants24[4]]
                                                - tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                                this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                                + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                                constants24[9], constants24[7]);
                                    }
                                    block6: {
                                        if (intsEqual(state, constants24[11])) {
                                            FrameCache.drawFrameAligned(gfx, constants24[170], this.posX, this.posY, constants24[9], constants24[81]);
                                            gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                    constants24[11], constants24[0], this.posX - constants24[69],
                                                    this.posY - constants24[43], constants24[0]);
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            ScaledGraphics target;
                                            int step;
                                            if (intsEqual(state, constants24[2])) {
                                                target = gfx;
                                                step = constants24[171];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else {
                                                if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                                    if (notEqual(state, constants24[9])
                                                            && !intsEqual(state, constants24[10])) {
                                                        break block6;
                                                    }
                                                    FrameCache.drawFrameAligned(gfx, shapeBAlt[frameIndex2], this.posX, this.posY - columnBase, constants24[9],
                                                            constants24[81]);
                                                    gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                            constants24[11], constants24[0], this.posX - constants24[7],
                                                            shapeDAlt[frameIndex2], constants24[0]);
                                                    "".length();
                                                    if (" ".length() >= "  ".length()) {
                                                        return;
                                                    }
                                                    break block6;
                                                }
                                                target = gfx;
                                                if (isZero21(frameIndex2)) {
                                                    step = constants24[172];
                                                    "".length();
                                                    if ((0xad ^ 0xb6 ^ (0x9b ^ 0x84)) <= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    step = constants24[173];
                                                }
                                            }
                                            FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[9], constants24[81]);
                                            gfx.drawImageRegion(Game.atlasImage, constants24[0], scale * constants24[11], constants24[11],
                                                    constants24[11], constants24[0], this.posX - constants24[7],
                                                    this.posY - constants24[39], constants24[0]);
                                        }
                                    }
                                    int offset = constants24[9];
                                    if (intsEqual(direction, constants24[4])) {
                                        offset = constants24[74];
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                        "".length();
                                        if ("  ".length() >= (0x1d ^ 0x79 ^ (0xc0 ^ 0xa0))) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                - columnBase + colorIndex, constants24[9], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                        "".length();
                                        if ((0x36 ^ 0x32) <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[9],
                                                constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX + offset, this.posY - constants24[59], constants24[9]);
                                    "".length();
                                    if ("  ".length() < " ".length()) {
                                        return;
                                    }
                                    break block2;
                                }
                                // Ranks below constants24[11]: the meter, label and overlay move
                                // to posY minus constants24[50].
                                if (intsEqual(direction, constants24[4])) {
                                    if (isNotNull(tableD)) {
                                        FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                                this.posX + mapTable[animState][constants24[11]][constants24[4]]
                                                + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                                this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                                + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                                constants24[0], constants24[0]);
                                    }
                                    // Body frame: constants24[174] in state constants24[11] and
                                    // [175] in [2]. The [4]/[23] states choose [176] or [177]; the
                                    // [9]/[10] states draw altOffsets[frameIndex2].
                                    block7: {
                                        ScaledGraphics target;
                                        int step;
                                        if (intsEqual(state, constants24[11])) {
                                            target = gfx;
                                            step = constants24[174];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (intsEqual(state, constants24[2])) {
                                            target = gfx;
                                            step = constants24[175];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                                if (notEqual(state, constants24[9]) && !intsEqual(state, constants24[10])) {
                                                    break block7;
                                                }
                                                FrameCache.drawFrameAligned(gfx, altOffsets[frameIndex2], this.posX, this.posY - columnBase, constants24[0],
                                                        constants24[81]);
                                                "".length();
                                                if (" ".length() == 0) {
                                                    return;
                                                }
                                                break block7;
                                            }
                                            target = gfx;
                                            if (isZero21(frameIndex2)) {
                                                step = constants24[176];
                                                "".length();
                                                if (-(0x87 ^ 0x83) > 0) {
                                                    return;
                                                }
                                            } else {
                                                step = constants24[177];
                                            }
                                        }
                                        FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[0], constants24[81]);
                                    }
                                    int offset = constants24[9];
                                    if (intsEqual(direction, constants24[4])) {
                                        offset = constants24[74];
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawMeter(gfx, this.posX + offset, this.posY - constants24[50], constants24[9]);
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                                this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                                + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                                - columnBase + colorIndex, constants24[0], constants24[51]);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawLabel(gfx, this.posX + offset, this.posY - constants24[50], constants24[9]);
                                        "".length();
                                        if ("  ".length() < ((0xfd ^ 0x98 ^ (0x19 ^ 0x2f))
                                                & (0x77 ^ 0x21 ^ (0xc3 ^ 0xc6) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                                this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[0],
                                                constants24[81]);
                                    }
                                    drawOverlay(gfx, this.posX + offset, this.posY - constants24[50], constants24[9]);
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                    break block2;
                                }
                                // Mirrored low-rank branch. It repeats the same frames with flip
                                // constants24[9] and the mirrored tableD placement.
                                if (isNotNull(tableD)) {
                                    FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                            this.posX - mapTable[animState][constants24[11]][constants24[4]]
                                            - tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX,
                                            this.posY - mapTable[animState][constants24[11]][constants24[9]]
                                            + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY - constants24[10],
                                            constants24[9], constants24[7]);
                                }
                                block8: {
                                    ScaledGraphics target;
                                    int step;
                                    if (intsEqual(state, constants24[11])) {
                                        target = gfx;
                                        step = constants24[174];
                                        "".length();
                                        if ((0x5f ^ 0x1c ^ (0x31 ^ 0x77)) == 0) {
                                            return;
                                        }
                                    } else if (intsEqual(state, constants24[2])) {
                                        target = gfx;
                                        step = constants24[175];
                                        "".length();
                                        if (((0xa0 ^ 0x95 ^ (0x15 ^ 0x2a))
                                                & (0xc0 ^ 0xbb ^ (0xf5 ^ 0x84) ^ -" ".length()))
                                                >= (0x23 ^ 0x4f ^ (0xfe ^ 0x96))) {
                                            return;
                                        }
                                    } else {
                                        if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                                            if (notEqual(state, constants24[9]) && !intsEqual(state, constants24[10])) {
                                                break block8;
                                            }
                                            FrameCache.drawFrameAligned(gfx, altOffsets[frameIndex2], this.posX, this.posY - columnBase, constants24[9], constants24[81]);
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                            break block8;
                                        }
                                        target = gfx;
                                        if (isZero21(frameIndex2)) {
                                            step = constants24[176];
                                            "".length();
                                            if ("  ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            step = constants24[177];
                                        }
                                    }
                                    FrameCache.drawFrameAligned(target, step, this.posX, this.posY, constants24[9], constants24[81]);
                                }
                                int offset = constants24[9];
                                if (intsEqual(direction, constants24[4])) {
                                    offset = constants24[74];
                                }
                                if (isNotNull(spriteR)) {
                                    drawMeter(gfx, this.posX - offset, this.posY - constants24[50], constants24[9]);
                                    "".length();
                                    if (((0xc3 ^ 0x94) & ~(0xff ^ 0xa8)) >= (0x89 ^ 0x8d)) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffsetX(), this.posX + bladeX + lastX2 * direction,
                                            this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                                            + tableA.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                                            - columnBase + colorIndex, constants24[9], constants24[51]);
                                }
                                if (isNotNull(spriteP)) {
                                    drawLabel(gfx, this.posX + offset, this.posY - constants24[50], constants24[9]);
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    FrameCache.drawFrameAligned(gfx, computeOffset2(), this.posX + bladeX + originIndex * direction,
                                            this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] - columnBase + rowBase, constants24[9],
                                            constants24[81]);
                                }
                                drawOverlay(gfx, this.posX + offset, this.posY - constants24[50], constants24[9]);
                            }
                            "".length();
                            if (((0x50 ^ 0x13) & ~(0x2b ^ 0x68)) >= "  ".length()) {
                                return;
                            }
                        }
                    } else {
                        // step and flip default to constants24[9] and constants24[7], and both
                        // become constants24[0] for direction constants24[4]. They are the last
                        // two arguments of every slot-table frame on this path.
                        int step = constants24[9];
                        int flip = constants24[7];
                        if (intsEqual(direction, constants24[4])) {
                            step = constants24[0];
                            flip = constants24[0];
                        }
                        // flagC hands the body to drawUnit, then does its own second passes in the
                        // same order as the shared ones after block2.
                        if (isNonZero23(flagC ? 1 : 0)) {
                            // drawUnit receives null for tableD when spriteV exists, and the
                            // drawAlt replacement for tableA when the scan failed.
                            drawUnit(gfx, tableD, tableA, colors);
                            if (isNotNull(spriteW)) {
                                int x = this.posX;
                                int offsetB = this.posY - getGroundHeight();
                                int bobOffset = this.bobOffset;
                                int flipB;
                                if (intsEqual(direction, constants24[4])) {
                                    flipB = constants24[0];
                                    "".length();
                                    if ("   ".length() <= " ".length()) {
                                        return;
                                    }
                                } else {
                                    flipB = constants24[9];
                                }
                                spriteW.drawMirrored(gfx, x, offsetB, bobOffset, flipB);
                            }
                            draw2Alt(gfx);
                            if (isNotNull(spriteA)) {
                                spriteA.drawMirrored(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, constants24[0]);
                            }
                            if (isNotNull(spriteB)) {
                                int x = this.posX;
                                int offsetB = this.posY - getGroundHeight();
                                int idleTicks = idleTimer;
                                int flipB;
                                if (intsEqual(direction, constants24[4])) {
                                    flipB = constants24[0];
                                    "".length();
                                    if (-" ".length() >= (0x24 ^ 0x20)) {
                                        return;
                                    }
                                } else {
                                    flipB = constants24[9];
                                }
                                spriteB.drawMirrored(gfx, x, offsetB, idleTicks, flipB);
                            }
                            if (isNotNull(spriteV)) {
                                drawFrame(gfx, this.posX, this.posY, spriteV);
                            }
                            // Returning here skips spriteT's second pass and the isVisible marker
                            // that every other full-path variant reaches.
                            return;
                        }
                        // When hasSpecialAnimation holds, drawTile is drawn instead of the banner.
                        if (isNonZero23(this.active2 ? 1 : 0)) {
                            if (isNonZero23(hasSpecialAnimation() ? 1 : 0)) {
                                drawTile(gfx);
                                "".length();
                                if (((0xa3 ^ 0xc1) & ~(0 ^ 0x62)) != 0) {
                                    return;
                                }
                            } else if (isZero21(animating ? 1 : 0) && isZero21(visible ? 1 : 0)) {
                                // Here the rank threshold is isLessOrEqual against constants24[4],
                                // where the banner path used isLessThan against constants24[9].
                                // Kind constants24[49] shows constants24[178] or [179] here.
                                if (intsEqual(frames2[constants24[2]].owner.kind, constants24[60])) {
                                    if (isLessOrEqual(frames2[constants24[2]].rank, constants24[4])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[142], labelX, bannerX, constants24[9], constants24[81]);
                                        "".length();
                                        if (-" ".length() > (0x98 ^ 0x9c)) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, constants24[143], labelX, bannerX, constants24[9], constants24[81]);
                                        "".length();
                                        if (-" ".length() == (0x21 ^ 0x35 ^ (0x16 ^ 6))) {
                                            return;
                                        }
                                    }
                                } else if (intsEqual(frames2[constants24[2]].owner.kind, constants24[49])) {
                                    if (isLessOrEqual(frames2[constants24[2]].rank, constants24[4])) {
                                        FrameCache.drawFrameAligned(gfx, constants24[178], labelX, bannerX, constants24[9], constants24[81]);
                                        "".length();
                                        if (((126 + 83 - 134 + 86 ^ 117 + 78 - 74 + 27)
                                                & (0x94 ^ 0x9a ^ (0x31 ^ 0xa) ^ -" ".length())) >= "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        FrameCache.drawFrameAligned(gfx, constants24[179], labelX, bannerX, constants24[9], constants24[81]);
                                    }
                                }
                            }
                        }
                        // Palette frame colors[animFrame]. It is drawn only when a palette exists
                        // and spriteQ is absent, at constants24[24] behind the anchor relative to
                        // direction.
                        if (isNotNull(colors) && isNull(spriteQ)) {
                            FrameCache.drawFrameAligned(gfx, colors[animFrame], this.posX + baseOffset - constants24[24] * direction,
                                    this.posY - curOffsetX - constants24[52], step, constants24[51]);
                        }
                        // tableD layer, drawn unless spriteV cleared tableD. Its x offsets scale
                        // with direction, and curOffsetX lifts it with the rest of the body.
                        if (isNotNull(tableD)) {
                            FrameCache.drawFrameAligned(gfx, tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].frame,
                                    this.posX + baseOffset + (mapTable[animState][constants24[11]][constants24[4]]
                                    + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetX) * direction,
                                    this.posY - curOffsetX - mapTable[animState][constants24[11]][constants24[9]]
                                    + tableD.slots[mapTable[animState][constants24[11]][constants24[0]]].offsetY, step, flip);
                        }
                        // With spriteT present, neither spriteS nor tableB is drawn on this path.
                        if (isNull(spriteT)) {
                            // spriteS takes the tableB slot with both passes back to back, calling
                            // computeOffset afresh for each.
                            if (isNotNull(spriteS)) {
                                int x = this.posX;
                                int y = this.posY;
                                int computed = computeOffset();
                                int step2;
                                if (intsEqual(direction, constants24[4])) {
                                    step2 = constants24[0];
                                    "".length();
                                    if ("  ".length() <= ((0x15 ^ 0x54) & ~(0xca ^ 0x8b))) {
                                        return;
                                    }
                                } else {
                                    step2 = constants24[9];
                                }
                                spriteS.drawGroup(gfx, x, y, computed, step2);
                                int x2 = this.posX;
                                int y2 = this.posY;
                                int computed2 = computeOffset();
                                int flip3;
                                if (intsEqual(direction, constants24[4])) {
                                    flip3 = constants24[0];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    flip3 = constants24[9];
                                }
                                spriteS.drawMirrored(gfx, x2, y2, computed2, flip3);
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            } else {
                                // tableB layer from mapTable[animState][constants24[4]]. Unlike
                                // the other layers here, it is not lifted by curOffsetX.
                                FrameCache.drawFrameAligned(gfx, tableB.slots[mapTable[animState][constants24[4]][constants24[0]]].frame,
                                        this.posX + (mapTable[animState][constants24[4]][constants24[4]]
                                        + tableB.slots[mapTable[animState][constants24[4]][constants24[0]]].offsetX) * direction,
                                        this.posY - mapTable[animState][constants24[4]][constants24[9]]
                                        + tableB.slots[mapTable[animState][constants24[4]][constants24[0]]].offsetY, step, flip);
                            }
                        }
                        // drawTiles runs here for every state but constants24[9]. Those states
                        // call it a second time near the end, at the opposite horizontal offset.
                        if (notEqual(state, constants24[9])) {
                            drawTiles(gfx, this.posX + constants24[24] * direction, this.posY - constants24[9] - getGroundHeight());
                        }
                        // Layer order depends on state. Outside constants24[4]/[23], the tableA or
                        // spriteR layer is drawn before the tableC or spriteP layer. For those two
                        // states it is drawn after, by the block further down.
                        if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
                            if (isNotNull(spriteR)) {
                                int x = this.posX + baseOffset;
                                int y = this.posY - curOffsetX;
                                int computed = computeOffset3();
                                int flip2;
                                if (intsEqual(direction, constants24[4])) {
                                    flip2 = constants24[0];
                                    "".length();
                                    if (((0x32 ^ 0x10) & ~(0x31 ^ 0x13)) < 0) {
                                        return;
                                    }
                                } else {
                                    flip2 = constants24[9];
                                }
                                spriteR.drawGroup(gfx, x, y, computed, flip2);
                                int x2 = this.posX + baseOffset;
                                int y2 = this.posY - curOffsetX;
                                int computed2 = computeOffset3();
                                int flip3;
                                if (intsEqual(direction, constants24[4])) {
                                    flip3 = constants24[0];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    flip3 = constants24[9];
                                }
                                spriteR.drawMirrored(gfx, x2, y2, computed2, flip3);
                                "".length();
                                if (((0x1f ^ 0x5c ^ (0x62 ^ 4))
                                        & (95 + 172 - 65 + 22 ^ 75 + 168 - 87 + 41 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else {
                                // tableA layer from mapTable[animState][constants24[0]], offset by
                                // baseOffset on x and lifted by curOffsetX.
                                FrameCache.drawFrameAligned(gfx, tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].frame,
                                        this.posX + baseOffset + (mapTable[animState][constants24[0]][constants24[4]]
                                        + tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].offsetX) * direction,
                                        this.posY - curOffsetX - mapTable[animState][constants24[0]][constants24[9]]
                                        + tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].offsetY, step, flip);
                            }
                        }
                        // spriteP takes the tableC slot, with getFrameIndex called for each pass.
                        if (isNotNull(spriteP)) {
                            int x = this.posX + baseOffset;
                            int y = this.posY - curOffsetX;
                            int frameIndex = getFrameIndex();
                            int flip2;
                            if (intsEqual(direction, constants24[4])) {
                                flip2 = constants24[0];
                                "".length();
                                if (((95 + 8 - 78 + 138 ^ 155 + 88 - 209 + 146)
                                        & (143 + 66 - 98 + 74 ^ 64 + 142 - 112 + 80 ^ -" ".length())) < 0) {
                                    return;
                                }
                            } else {
                                flip2 = constants24[9];
                            }
                            spriteP.drawGroup(gfx, x, y, frameIndex, flip2);
                            int x2 = this.posX + baseOffset;
                            int y2 = this.posY - curOffsetX;
                            int frameIndex3 = getFrameIndex();
                            int flip3;
                            if (intsEqual(direction, constants24[4])) {
                                flip3 = constants24[0];
                                "".length();
                                if ((0x8a ^ 0x8e) <= 0) {
                                    return;
                                }
                            } else {
                                flip3 = constants24[9];
                            }
                            spriteP.drawMirrored(gfx, x2, y2, frameIndex3, flip3);
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return;
                            }
                        } else {
                            // tableC layer from mapTable[animState][constants24[9]]. curOffsetX is
                            // subtracted after the slot offsets, which gives the same sum as the
                            // other layers.
                            FrameCache.drawFrameAligned(gfx, tableC.slots[mapTable[animState][constants24[9]][constants24[0]]].frame,
                                    this.posX + baseOffset + (mapTable[animState][constants24[9]][constants24[4]]
                                    + tableC.slots[mapTable[animState][constants24[9]][constants24[0]]].offsetX) * direction,
                                    this.posY - mapTable[animState][constants24[9]][constants24[9]]
                                    + tableC.slots[mapTable[animState][constants24[9]][constants24[0]]].offsetY - curOffsetX, step, flip);
                        }
                        // Counterpart of the earlier tableA/spriteR block, for the
                        // constants24[4]/[23] states, so that layer ends up above tableC or
                        // spriteP.
                        if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
                            if (isNotNull(spriteR)) {
                                int x = this.posX + baseOffset;
                                int y = this.posY - curOffsetX;
                                int computed = computeOffset3();
                                int flip2;
                                if (intsEqual(direction, constants24[4])) {
                                    flip2 = constants24[0];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    flip2 = constants24[9];
                                }
                                spriteR.drawGroup(gfx, x, y, computed, flip2);
                                int x2 = this.posX + baseOffset;
                                int y2 = this.posY - curOffsetX;
                                int computed2 = computeOffset3();
                                int flip3;
                                if (intsEqual(direction, constants24[4])) {
                                    flip3 = constants24[0];
                                    "".length();
                                    if ("  ".length() <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    flip3 = constants24[9];
                                }
                                spriteR.drawMirrored(gfx, x2, y2, computed2, flip3);
                                "".length();
                                if (((0x97 ^ 0xab) & ~(0x38 ^ 4)) >= " ".length()) {
                                    return;
                                }
                            } else {
                                FrameCache.drawFrameAligned(gfx, tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].frame,
                                        this.posX + baseOffset + (mapTable[animState][constants24[0]][constants24[4]]
                                        + tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].offsetX) * direction,
                                        this.posY - curOffsetX - mapTable[animState][constants24[0]][constants24[9]]
                                        + tableA.slots[mapTable[animState][constants24[0]][constants24[0]]].offsetY, step, flip);
                            }
                        }
                        // spriteU is the last body layer here. It is drawn in front of everything
                        // above, with resolve called for each pass.
                        if (isNotNull(spriteU)) {
                            int x = this.posX + baseOffset;
                            int y = this.posY - curOffsetX;
                            int resolved = resolve();
                            int flip2;
                            if (intsEqual(direction, constants24[4])) {
                                flip2 = constants24[0];
                                "".length();
                                if ((0x6e ^ 0x6a) > (0x91 ^ 0x95)) {
                                    return;
                                }
                            } else {
                                flip2 = constants24[9];
                            }
                            spriteU.drawGroup(gfx, x, y, resolved, flip2);
                            int x2 = this.posX + baseOffset;
                            int y2 = this.posY - curOffsetX;
                            int resolved2 = resolve();
                            int flip3;
                            if (intsEqual(direction, constants24[4])) {
                                flip3 = constants24[0];
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                flip3 = constants24[9];
                            }
                            spriteU.drawMirrored(gfx, x2, y2, resolved2, flip3);
                        }
                        // State constants24[9] draws drawMarker behind and drawIcon ahead. Other
                        // states draw drawTiles behind and drawIcon at constants24[16] ahead, each
                        // lifted by getGroundHeight.
                        if (intsEqual(state, constants24[9])) {
                            drawMarker(gfx, this.posX - constants24[50] * direction, this.posY - constants24[9] - getGroundHeight());
                            drawIcon(gfx, this.posX + constants24[24] * direction, this.posY - constants24[9] - getGroundHeight());
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            drawTiles(gfx, this.posX - constants24[24] * direction, this.posY - constants24[9] - getGroundHeight());
                            drawIcon(gfx, this.posX + constants24[16] * direction, this.posY - constants24[9] - getGroundHeight());
                        }
                    }
                }
                // Second passes: spriteT, spriteW, draw2Alt, spriteA, spriteB and spriteV are
                // painted over whatever body variant ran.
                if (isNotNull(spriteT)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte pixel = fetchPixel();
                    int step;
                    if (intsEqual(direction, constants24[4])) {
                        step = constants24[9];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        step = constants24[0];
                    }
                    spriteT.drawMirrored(gfx, x, y, pixel, step);
                }
                if (isNotNull(spriteW)) {
                    int x = this.posX;
                    int y = this.posY - getGroundHeight();
                    int bobOffset = this.bobOffset;
                    int flip;
                    if (intsEqual(direction, constants24[4])) {
                        flip = constants24[0];
                        "".length();
                        if (((0x8d ^ 0x81) & ~(0x40 ^ 0x4c)) != 0) {
                            return;
                        }
                    } else {
                        flip = constants24[9];
                    }
                    spriteW.drawMirrored(gfx, x, y, bobOffset, flip);
                }
                // draw2Alt sits between spriteW and spriteA, at the same point as in the flagC
                // sequence.
                draw2Alt(gfx);
                if (isNotNull(spriteA)) {
                    spriteA.drawMirrored(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, constants24[0]);
                }
                if (isNotNull(spriteB)) {
                    int x = this.posX;
                    int offset = this.posY - getGroundHeight();
                    int idleTicks = idleTimer;
                    int flip;
                    if (intsEqual(direction, constants24[4])) {
                        flip = constants24[0];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    } else {
                        flip = constants24[9];
                    }
                    spriteB.drawMirrored(gfx, x, offset, idleTicks, flip);
                }
                // drawFrame completes spriteV after the drawSprite pass made before the body.
                if (isNotNull(spriteV)) {
                    drawFrame(gfx, this.posX, this.posY, spriteV);
                }
            }
            // Every path except flagC reaches this test; the marker only needs isVisible.
            if (!isNonZero23(isVisible ? 1 : 0)) {
                return;
            }
            FrameCache.drawFrameAligned(gfx, constants24[180], this.posX, this.posY, constants24[0], constants24[81]);
            return;
        } catch (Exception ex) {
            "".length();
            // Any exception ends the call quietly. A broken table or sprite shows only as missing
            // layers, and the counters stepped before the failure stay stepped.
            return;
        }
    }
}
