/*
 * Paints one on-screen figure each frame from a stack of optional animated pages, part tables and
 * fixed sprites. render first advances the frame counters of the pages that loadPage returns,
 * gated by GameScreen.tick, then resolves part tables from World.itemTables with a fallback. It
 * then draws back to front along one pose path chosen by state, facing and the visible3, blocked,
 * initFlag and active3 flags. Every sprite id, offset, tick period and index comes from the static
 * constants68 and animFrames2 tables. Counters live on the instance, so a second render call with
 * the same tick advances the tick-gated ones again.
 */
package game;

/**
 * Each instance carries its own anchor, pose state, part ids and animation counters. The lookup
 * tables constants68 and animFrames2 are static and shared by every instance.
 */
public class GameState extends DisplayList {
    public static CommandParser sharedState;
    /**
     * Horizontal anchor of the figure. Every draw in render offsets from it, and most horizontal
     * offsets are multiplied by facing before being added.
     */
    public int posX;
    /**
     * Frame index passed to the back layer page in both of its passes. render reads it but never
     * advances it, unlike the overlay counters.
     */
    private int backLayerFrame;
    /**
     * Only the element at constants68[2] is read. Its owner.kind picks the branch family for the
     * marker, blocked and initFlag poses, and its column picks a variant within that family, so
     * that element must be present whenever those paths run.
     */
    public FeedItem[] frames2;
    public short topOverlayId;
    /**
     * Read only in the blocked poses for owner kind constants68[60] when the column is not below
     * constants68[9]. When set, the base sprite is constants68[153] whatever the bob, and on the
     * facing-constants68[4] side the frameFor and resolveSprite draws move by constants68[11] and
     * constants68[4].
     */
    private boolean alternate;
    /**
     * Horizontal offset of the frameFor sprite. It is multiplied by facing, so it lands on the
     * side the figure faces.
     */
    private int attackStyleX;
    public boolean visible3;
    /**
     * Frame counter for the body effect page. It is advanced only on ticks that pass the period
     * test, and it is stored through a byte cast.
     */
    private int bodyEffectFrame;
    private byte mode;
    /**
     * Page id handed to loadPage. When that page loads, it replaces the primary part sprite with
     * its own layered drawing, or with drawPrimaryOverlayIcon in the blocked and initFlag poses.
     * It also influences the vertical bob.
     */
    public short primaryOverlayId;
    public static byte[] animTable;
    private int auraFrame;
    public SyncVector owner2;
    private short auraId;
    /**
     * Vertical anchor. Offsets are subtracted from it to draw higher, for example posY -
     * getRenderOffset() for the back, mid and fixed layers.
     */
    public int posY;
    public short bodyEffectId;
    public GameState partner;
    /**
     * Added last to the y of the resolveSprite draw in the blocked and initFlag poses, after the
     * measured sprite height has been subtracted.
     */
    private int bonusHp;
    public boolean markerShown;
    public boolean moving;
    private int tertiaryOverlayFrame;
    private int midLayerFrame;
    public short backLayerId;
    /**
     * Vertical bob for the initFlag poses. It is set together with choiceB from the tick phase and
     * subtracted from posY for the walk and carry bases and for the frameFor and resolveSprite
     * draws.
     */
    private int counterBc;
    public int counterV;
    private short midLayerId;
    /**
     * Serves two roles. It is compared with constants68[4] to pick the flip argument, and it is a
     * multiplier on horizontal offsets such as attackStyleX, anchorX, counterBd and the part
     * offsets, so its sign decides which side those offsets fall on.
     */
    public int facing;
    public int counterM;
    /**
     * Vertical adjustment added to the frameFor sprite's y in the blocked and initFlag poses.
     */
    private int anchorY;
    public static boolean debugMode3;
    public short secondaryOverlayId;
    public int counterN;
    /**
     * Shared index into the arrays from buildLookup and sideEffectFrames. It advances by
     * constants68[4] on every render call, not by tick, and goes back to constants68[0] once
     * isAtLeast finds it at the length of the array just fetched.
     */
    private int cycleC;
    /**
     * Screen position for the marker sprites in the state constants68[50] and indicatorShown
     * paths. These draws ignore posX and posY.
     */
    private int drawY;
    public boolean initFlag;
    public short accessoryPartId;
    public Catalog[] animFrames;
    public short secondaryPartId;
    /**
     * Frame index for the fixed layer page. Both of its passes use this value together with the
     * fixed flip constants68[0].
     */
    private int fixedLayerFrame;
    public boolean indicatorShown;
    public short primaryPartId;
    public short altPageId;
    private int secondaryOverlayFrame;
    public SyncVector syncTarget;
    public int counterT;
    public int counterL;
    public boolean blocked;
    /**
     * Horizontal offset, multiplied by facing, for the resolveSprite draw in the blocked and
     * initFlag poses.
     */
    private int anchorX;
    /**
     * Vertical lift used only by the default pose. It is subtracted from the y of the effect
     * frame, the accessory, the primary and tertiary parts and the overlay pages.
     */
    private int counterBx;
    /**
     * Pose index for the initFlag path. It selects from walkSprites, carrySprites, columns,
     * rightHandY and leftHandY, which are created with constants68[2] entries, so every value
     * assigned to it must stay below that length.
     */
    private int choiceB;
    /**
     * First index into animFrames2 for the default pose and for the accessory. In the blocked and
     * initFlag poses it can also become the bob value when an overlay or the body effect is loaded
     * and isAtMost(animState, constants68[4]) holds.
     */
    public int animState;
    public short frontEffectId;
    public boolean active3;
    /**
     * Argument to fallbackTable when the primary part table has no usable slots. The returned
     * table's slots are then indexed without a further check.
     */
    public int fallbackTableId;
    private short fixedLayerId;
    public short tertiaryPartId;
    /**
     * Horizontal counterpart of drawY for the marker sprites.
     */
    private int drawX;
    /**
     * Shared source of every number used here: sprite ids, pixel offsets, tick periods, state
     * codes and array indices. The scale initializer reads it, so it must be assigned before the
     * first instance is constructed, or construction throws a NullPointerException.
     */
    private static int[] constants68;
    private int effectOverlayFrame;
    private int bonusX;
    /**
     * Indexed as [pose][part][field]. The part index is constants68[0] for primary, constants68[4]
     * for secondary, constants68[9] for tertiary and constants68[11] for accessory. Field
     * constants68[0] names a slot in that part's slots, constants68[4] is an x offset added to
     * posX, and constants68[9] is a y offset subtracted from posY.
     */
    public static int[][][] animFrames2;
    private int topOverlayFrame;
    /**
     * Index into effectFrames. It advances only on tick phases chosen by state, and it wraps once
     * it passes the last index of the array it was checked against.
     */
    public int cycleAd;
    public short effectOverlayId;
    /**
     * Cycle counter tied to the length of the lookupFrames() array. It advances on every call in
     * the initFlag path and resets at that length.
     */
    private int lookupCycle;
    /**
     * Horizontal shift of the frameFor and resolveSprite draws in the initFlag poses. It is
     * recomputed on every call from state and facing, so a value set elsewhere does not survive a
     * render.
     */
    private int counterBd;
    /**
     * Pose code compared against constants68 entries. The pairs constants68[4]/[23] and
     * constants68[9]/[10] are treated alike throughout, constants68[2] and constants68[11] get
     * their own sprites, and constants68[50] replaces the whole figure.
     */
    public int state;
    /**
     * Taken from constants68 once per instance at construction, so later changes to the table do
     * not reach existing instances. It enters only the third argument of the shadowImage region
     * calls in the carry poses.
     */
    private int scale = GameState.constants68[0];
    private static BitmapFont[] fonts;
    /**
     * Sprite ids indexed by choiceB for the walking base in the initFlag poses that fall outside
     * the walk-table and carry branches.
     */
    private int[] columns;
    private int primaryOverlayFrame;
    public short tertiaryOverlayId;
    private int counterBp;
    public int counterO;
    private int frontEffectFrame;
    /**
     * When present with an element at constants68[16], that element's owner.tableIndex replaces
     * the primary part table. The id is also written into primaryPartId, so the override persists
     * after render returns.
     */
    public FeedItem[] overlays;

    /**
     * Draws the figure for the current frame and advances its animation state as a side effect.
     * The order is fixed: advance counters, resolve part tables, draw layers behind the body, draw
     * the body for the chosen pose, draw layers in front, then the marker. Any exception from a
     * lookup or a draw ends the call, and whatever was already drawn stays drawn.
     */
    private void render(ScaledGraphics g) {
        // Counters advanced before a failure keep their new values, because the handler neither
        // restores them nor retries the frame.
        try {
            // advance the frame counters of the animated layers
            SpriteAnimation bodyEffect;
            // Every animated page follows one pattern: loadPage by id, then advance only when
            // isZero accepts tick modulo that page's period. The body effect uses period
            // constants68[11], the aura and most overlays use constants68[23], and the front
            // effect uses constants68[10], so pages run at different rates from one shared tick.
            if (isNotNull(bodyEffect = loadPage(bodyEffectId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[11])) {
                int frameCount;
                // Integer division counts whole frames and drops leftover layers; for example, 10
                // layers over a divisor of 4 give 2 frames. A count that isZero accepts is
                // replaced with constants68[4] before it becomes the modulus, because int % 0
                // throws ArithmeticException and the handler would abandon the frame.
                if (isZero(frameCount = bodyEffect.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                // The modulo keeps the counter within the frame count, and the byte cast then
                // stores only the low 8 bits of the result in the int field.
                bodyEffectFrame = (byte) ((bodyEffectFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation aura;
            if (isNotNull(aura = loadPage(auraId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = aura.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                auraFrame = (byte) ((auraFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation topOverlay;
            if (isNotNull(topOverlay = loadPage(topOverlayId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = topOverlay.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                topOverlayFrame = (byte) ((topOverlayFrame + constants68[4]) % frameCount);
            }
            // The back, mid and fixed layers are loaded but not advanced here. They draw with
            // backLayerFrame, midLayerFrame and fixedLayerFrame exactly as those fields already
            // stand.
            SpriteAnimation backLayer = loadPage(backLayerId, constants68[0] != 0);
            SpriteAnimation midLayer = loadPage(midLayerId, constants68[0] != 0);
            SpriteAnimation fixedLayer = loadPage(fixedLayerId, constants68[0] != 0);
            SpriteAnimation secondaryOverlay;
            if (isNotNull(secondaryOverlay = loadPage(secondaryOverlayId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = secondaryOverlay.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                secondaryOverlayFrame = (byte) ((secondaryOverlayFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation frontEffect;
            // The front effect differs from the other pages. It passes constants68[4] instead of
            // constants68[0] as loadPage's second argument, advances only once its parsed flag is
            // set, uses period constants68[10], and divides by its own sequence length rather than
            // constants68[43].
            if (isNotNull(frontEffect = loadPage(frontEffectId, constants68[4] != 0))
                    && isNonZero(frontEffect.parsed ? 1 : 0)
                    && isZero(GameScreen.tick % constants68[10])) {
                int frameCount;
                if (isZero(frameCount = frontEffect.layers.size() / frontEffect.sequence.length)) {
                    frameCount = constants68[4];
                }
                frontEffectFrame = (byte) ((frontEffectFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation tertiaryOverlay;
            if (isNotNull(tertiaryOverlay = loadPage(tertiaryOverlayId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = tertiaryOverlay.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                tertiaryOverlayFrame = (byte) ((tertiaryOverlayFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation primaryOverlay;
            if (isNotNull(primaryOverlay = loadPage(primaryOverlayId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = primaryOverlay.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                primaryOverlayFrame = (byte) ((primaryOverlayFrame + constants68[4]) % frameCount);
            }
            SpriteAnimation effectOverlay;
            if (isNotNull(effectOverlay = loadPage(effectOverlayId, constants68[0] != 0))
                    && isZero(GameScreen.tick % constants68[23])) {
                int frameCount;
                if (isZero(frameCount = effectOverlay.layers.size() / constants68[43])) {
                    frameCount = constants68[4];
                }
                effectOverlayFrame = (byte) ((effectOverlayFrame + constants68[4]) % frameCount);
            }
            // Each short part id indexes World.itemTables directly, so each must be a valid index
            // into that array.
            ItemTable primaryPart = World.itemTables[this.primaryPartId];
            ItemTable secondaryPart = World.itemTables[secondaryPartId];
            ItemTable tertiaryPart = World.itemTables[tertiaryPartId];
            ItemTable accessoryPart = World.itemTables[accessoryPartId];
            // A loaded body effect hides the accessory. With accessoryPart set to null, every
            // accessory draw below is skipped in every pose.
            if (isNotNull(bodyEffect)) {
                accessoryPart = null;
            }
            // The overlays override runs before the slot check below, so a table chosen this way
            // still falls back if one of its slots is missing.
            if (isNotNull(overlays) && isNotNull(overlays[constants68[16]])) {
                primaryPart = World.itemTables[overlays[constants68[16]].owner.tableIndex];
                this.primaryPartId = overlays[constants68[16]].owner.tableIndex;
            }
            int shift;
            // fall back to the default table when a slot sprite is missing
            if (isNotNull(primaryPart.slots) && isAtLeast(primaryPart.slots.length, constants68[25])) {
                shift = constants68[0];
                // Scans the slots in order. The first slot that is null, or whose frameId
                // SpriteSheet.isLoaded rejects, swaps in fallbackTable(fallbackTableId) and ends
                // the scan. Only the primary part is checked; shift serves here only as the loop
                // index and is reset before its later use as a bob.
                while (isLess(shift, primaryPart.slots.length)) {
                    if (isNotNull(primaryPart.slots[shift])
                            && !isZero(SpriteSheet.isLoaded(primaryPart.slots[shift].frameId) ? 1 : 0)) {
                        shift++;
                        continue;
                    }
                    primaryPart = fallbackTable(fallbackTableId);
                    break;
                }
            } else {
                // A null slot array, or one that isAtLeast judges shorter than constants68[25],
                // also selects the fallback. All later primaryPart.slots reads then use the
                // fallback's slots.
                primaryPart = fallbackTable(fallbackTableId);
            }
            int[] frames;
            // The primary slot for the current pose decides whether an effect sequence exists.
            // When isAtMost finds its frameId no greater than constants68[2], effectFrames stays
            // null, and both the cycleAd advance and the effect frame draw are skipped.
            if (isAtMost(primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].frameId,
                    constants68[2])) {
                frames = null;
            } else {
                frames = effectSequence();
            }
            int[] effectFrames = frames;
            // cycleAd advances on tick phases chosen by state group: states constants68[4]/[23]
            // when tick % constants68[10] is zero, states constants68[9]/[10] when tick %
            // constants68[9] is zero, and states constants68[2]/[11] when tick % constants68[11]
            // is zero. Any other state leaves it unchanged.
            if (((!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23]))
                    && !isNonZero(GameScreen.tick % constants68[10]) || (!isNotEqual(state, constants68[9])
                    || isEqual(state, constants68[10])) && !isNonZero(GameScreen.tick % constants68[9])
                    || (!isNotEqual(state, constants68[2]) || isEqual(state, constants68[11]))
                    && isZero(GameScreen.tick % constants68[11]))
                    && isNotNull(effectFrames)) {
                cycleAd += constants68[4];
                // Resets to constants68[0] once isGreater finds it past effectFrames.length -
                // constants68[4], which keeps effectFrames[cycleAd] within the array it was
                // checked against.
                if (isGreater(cycleAd, effectFrames.length - constants68[4])) {
                    cycleAd = constants68[0];
                }
            }
            // State constants68[50] replaces the whole figure. It draws the special-state graphic
            // or a kind-based marker at drawX, drawY, then sprite constants68[146] at the anchor.
            // No layer page, shadow or body is drawn, although the page counters were still
            // advanced above.
            if (isEqual(state, constants68[50])) {
                if (isNonZero(isSpecialState() ? 1 : 0)) {
                    drawSpecialState(g);
                } else if (isNonZero(hasDefPosition() ? 1 : 0)) {
                    // Owner kind constants68[60] picks constants68[142] or [143], and kind
                    // constants68[49] picks [144] or [145]; the first of each pair applies when
                    // isLess(column, constants68[9]). Any other kind draws no marker here.
                    if (isEqual(frames2[constants68[2]].owner.kind, constants68[60])) {
                        if (isLess(frames2[constants68[2]].column, constants68[9])) {
                            SpriteSheet.draw(g, constants68[142], drawX, drawY, constants68[9], constants68[81]);
                        } else {
                            SpriteSheet.draw(g, constants68[143], drawX, drawY, constants68[9], constants68[81]);
                        }
                    } else if (isEqual(frames2[constants68[2]].owner.kind, constants68[49])) {
                        if (isLess(frames2[constants68[2]].column, constants68[9])) {
                            SpriteSheet.draw(g, constants68[144], drawX, drawY, constants68[9], constants68[81]);
                        } else {
                            SpriteSheet.draw(g, constants68[145], drawX, drawY, constants68[9], constants68[81]);
                        }
                    }
                }
                // Drawn on every state-constants68[50] call after any marker, at the anchor with
                // flip constants68[0] and anchor constants68[81].
                SpriteSheet.draw(g, constants68[146], this.posX, this.posY, constants68[0], constants68[81]);
            } else if (isNonZero(this.visible3 ? 1 : 0)) {
                if (isNonZero(moving ? 1 : 0)) {
                    // The sprite alternates by tick phase: a remainder of tick % constants68[8]
                    // equal to constants68[147] or constants68[130] selects constants68[149], and
                    // any other remainder selects constants68[148].
                    if (isNotEqual(GameScreen.tick % constants68[8], constants68[147])
                            && isNotEqual(GameScreen.tick % constants68[8], constants68[130])) {
                        SpriteSheet.draw(g, constants68[148], this.posX, this.posY - constants68[52], constants68[0],
                                constants68[11]);
                    } else {
                        SpriteSheet.draw(g, constants68[149], this.posX, this.posY - constants68[52], constants68[0],
                                constants68[11]);
                    }
                }
            } else {
                // Main path. The back, mid and fixed layers and the front effect get a paintLayer
                // call here and a paintLayerMirrored call after the body. The aura gets both calls
                // here, before the body, and the body effect gets its back part here and its front
                // part after the body.
                if (isNotNull(backLayer)) {
                    int x = this.posX;
                    // The back, mid and fixed layers are raised by getRenderOffset(). The aura,
                    // body effect and front effect draw at the plain anchor.
                    int y = this.posY - getRenderOffset();
                    int frame = this.backLayerFrame;
                    int flip;
                    // The flip follows facing: constants68[0] when facing equals constants68[4],
                    // otherwise constants68[9]. Every page repeats this rule except the fixed
                    // layer, which always passes constants68[0], and the front effect, which uses
                    // the opposite pairing.
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[0];
                    } else {
                        flip = constants68[9];
                    }
                    backLayer.paintLayer(g, x, y, frame, flip);
                }
                if (isNotNull(bodyEffect)) {
                    drawBodyEffectBack(g, this.posX, this.posY, bodyEffect);
                }
                if (isNotNull(aura)) {
                    int x = this.posX;
                    int y = this.posY;
                    // The aura is painted twice in a row with the same frame and flip, first
                    // through paintLayer and then through paintLayerMirrored. Both calls come
                    // before the shadow and the body.
                    int frame = auraFrameIndex();
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[0];
                    } else {
                        flip = constants68[9];
                    }
                    aura.paintLayer(g, x, y, frame, flip);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int frame2 = auraFrameIndex();
                    int flip2;
                    if (isEqual(facing, constants68[4])) {
                        flip2 = constants68[0];
                    } else {
                        flip2 = constants68[9];
                    }
                    aura.paintLayerMirrored(g, x2, y2, frame2, flip2);
                }
                if (isNotNull(frontEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    // Note the inverted pairing: when facing equals constants68[4], the front
                    // effect gets flip constants68[9]. Its second pass after the body repeats the
                    // same inversion.
                    byte frame = frontEffectFrameIndex();
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[9];
                    } else {
                        flip = constants68[0];
                    }
                    frontEffect.paintLayer(g, x, y, frame, flip);
                }
                if (isNotNull(midLayer)) {
                    int x = this.posX;
                    int y = this.posY - getRenderOffset();
                    int frame = midLayerFrame;
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[0];
                    } else {
                        flip = constants68[9];
                    }
                    midLayer.paintLayer(g, x, y, frame, flip);
                }
                if (isNotNull(fixedLayer)) {
                    // The fixed layer ignores facing and always passes flip constants68[0].
                    fixedLayer.paintLayer(g, this.posX, this.posY - getRenderOffset(), fixedLayerFrame, constants68[0]);
                }
                // drawShadow runs after the behind-body layers and before any pose branch, so the
                // shadow sits over those layers and under the body.
                drawShadow(g);
                // Labelled block for the body. Each finished pose variant uses break body to skip
                // the remaining variants, which still reaches the second layer passes and the
                // marker after the block; only the active3 path leaves by return instead.
                body: {
                    // Blocked poses draw a base sprite chosen by owner kind, column and state,
                    // then frameFor or the primary overlay icon, then resolveSprite or the
                    // tertiary overlay icon, then drawExtras. frames2[constants68[2]].owner is
                    // read unconditionally here.
                    if (isNonZero(blocked ? 1 : 0)) {
                        // shift becomes a vertical bob and dx a horizontal nudge. Both start at
                        // constants68[0], and only the state checks below change them, so a state
                        // outside the listed groups draws with both at that start value.
                        shift = constants68[0];
                        int dx = constants68[0];
                        int[] lookup;
                        // buildLookup's array drives cycleC on every call, whether or not it is
                        // drawn. It is drawn only for owner kind constants68[60], a column not
                        // below constants68[9], and state constants68[9].
                        if (isNotNull(lookup = buildLookup())) {
                            cycleC += constants68[4];
                            if (isAtLeast(cycleC, lookup.length)) {
                                cycleC = constants68[0];
                            }
                        }
                        // Owner kind constants68[60] splits by column. Below constants68[9], the
                        // bases are constants68[150] to [152]; otherwise they are constants68[153]
                        // to [155], with the alternate variant and the buildLookup frame.
                        if (isEqual(frames2[constants68[2]].owner.kind, constants68[60])) {
                            if (isLess(frames2[constants68[2]].column, constants68[9])) {
                                int lift;
                                // The bob depends on the state group. For states
                                // constants68[9]/[10] it is constants68[4] when tick %
                                // constants68[23] exceeds constants68[11], else constants68[0].
                                // For states constants68[4]/[23] the same choice uses tick %
                                // constants68[39] against constants68[5]. lift only carries the
                                // value into shift.
                                if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                    if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                        int value;
                                        if (isGreater(GameScreen.tick % constants68[23], constants68[11])) {
                                            value = constants68[4];
                                        } else {
                                            value = constants68[0];
                                        }
                                        lift = value;
                                        shift = lift;
                                    }
                                } else {
                                    int value;
                                    if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                        value = constants68[4];
                                    } else {
                                        value = constants68[0];
                                    }
                                    shift = value;
                                    // When any overlay page or the body effect is loaded and
                                    // isAtMost(animState, constants68[4]) holds, the clock-based
                                    // bob for the constants68[4]/[23] group is replaced by
                                    // animState, so the offset follows the pose index instead of
                                    // the tick.
                                    if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                            || !isNull(bodyEffect) || isNotNull(topOverlay))
                                            && isAtMost(animState, constants68[4])) {
                                        lift = animState;
                                        shift = lift;
                                    }
                                }
                                // Only state constants68[11] gives dx a value, constants68[75]
                                // times facing. That state also swaps the base for
                                // constants68[150], drawn with constants68[9] added to posY.
                                if (isEqual(state, constants68[11])) {
                                    dx = constants68[75] * facing;
                                }
                                // The two facing branches draw the same sprites at the same
                                // positions. They differ only in the flip argument, constants68[0]
                                // versus constants68[9], for the base, frameFor and resolveSprite
                                // draws; the icon calls and drawExtras pass constants68[9] on both
                                // sides.
                                if (isEqual(facing, constants68[4])) {
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[150], this.posX, this.posY + constants68[9],
                                                constants68[0], constants68[81]);
                                    } else {
                                        int sprite;
                                        // The base itself is never moved by the bob; only its id
                                        // changes, constants68[151] when isZero(shift) and
                                        // constants68[152] otherwise. The frameFor and
                                        // resolveSprite draws are the ones offset by shift.
                                        if (isZero(shift)) {
                                            sprite = constants68[151];
                                        } else {
                                            sprite = constants68[152];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                    }
                                    // A loaded primary overlay page is shown through
                                    // drawPrimaryOverlayIcon in place of the frameFor sprite. The
                                    // icon is placed at posX and posY - constants68[25] and
                                    // ignores dx, shift and anchorY.
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        // The frameFor y is posY minus
                                        // animFrames2[constants68[0]][constants68[0]][constants68[9]],
                                        // plus that pose's slot offsetY, minus constants68[5],
                                        // plus shift and anchorY. For example, posY 100, pose y
                                        // 20, offsetY 4, shift 1 and anchorY 0 give 85 minus
                                        // constants68[5]. It reads pose constants68[0], not
                                        // animState.
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        // The resolveSprite y stacks on the height of
                                        // measureSprite(): posY -
                                        // SpriteSheet.heightOf(measureSprite()) - constants68[25]
                                        // + shift + bonusHp. A measured sprite that is 10 pixels
                                        // taller therefore lifts this draw by 10. The x adds
                                        // anchorX times facing.
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[0], constants68[81]);
                                    }
                                    // drawExtras always comes last in a blocked variant, so it
                                    // covers both part sprites and any overlay icons.
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                } else {
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[150], this.posX, this.posY + constants68[9],
                                                constants68[9], constants68[81]);
                                    } else {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[151];
                                        } else {
                                            sprite = constants68[152];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[9], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[9], constants68[81]);
                                    }
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                }
                            } else {
                                // Wider columns follow the same bob and dx rules. The bases come
                                // from constants68[153] to [155], and for state constants68[9] one
                                // frame of the buildLookup array is drawn beside the figure.
                                int lift;
                                if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                    if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                        int value;
                                        if (isGreater(GameScreen.tick % constants68[23], constants68[11])) {
                                            value = constants68[4];
                                        } else {
                                            value = constants68[0];
                                        }
                                        lift = value;
                                        shift = lift;
                                    }
                                } else {
                                    int value;
                                    if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                        value = constants68[4];
                                    } else {
                                        value = constants68[0];
                                    }
                                    shift = value;
                                    if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                            || !isNull(bodyEffect) || isNotNull(topOverlay))
                                            && isAtMost(animState, constants68[4])) {
                                        lift = animState;
                                        shift = lift;
                                    }
                                }
                                if (isEqual(state, constants68[11])) {
                                    dx = constants68[75] * facing;
                                }
                                if (isEqual(facing, constants68[4])) {
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[153], this.posX, this.posY + constants68[9],
                                                constants68[0], constants68[81]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[154];
                                        } else {
                                            sprite = constants68[155];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                    } else {
                                        SpriteSheet.draw(g, constants68[153], this.posX, this.posY, constants68[0],
                                                constants68[81]);
                                    }
                                    // Only state constants68[9] draws lookup[cycleC], at posX -
                                    // constants68[62] and posY - constants68[9]. The opposite
                                    // facing draws it at posX + constants68[62] with flip
                                    // constants68[9].
                                    if (isEqual(state, constants68[9]) && isNotNull(lookup)) {
                                        SpriteSheet.draw(g, lookup[cycleC], this.posX - constants68[62],
                                                this.posY - constants68[9], constants68[0], constants68[81]);
                                    }
                                    if (isZero(alternate ? 1 : 0)) {
                                        if (isNotNull(primaryOverlay)) {
                                            drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                    this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                    + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                    - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                        }
                                        if (isNotNull(tertiaryOverlay)) {
                                            drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                    this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25]
                                                    + shift + bonusHp, constants68[0], constants68[81]);
                                        }
                                        drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        if (isNotNull(primaryOverlay)) {
                                            drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, frameFor(),
                                                    this.posX + dx + attackStyleX * facing - constants68[11],
                                                    this.posY - constants68[4]
                                                    - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                    + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                    - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                        }
                                        if (isNotNull(tertiaryOverlay)) {
                                            drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, resolveSprite(),
                                                    this.posX - constants68[11] + anchorX * facing,
                                                    this.posY - constants68[4] - SpriteSheet.heightOf(measureSprite())
                                                    - constants68[25] + shift + bonusHp, constants68[0], constants68[81]);
                                        }
                                        drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    }
                                } else {
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[153], this.posX, this.posY + constants68[9],
                                                constants68[9], constants68[81]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[154];
                                        } else {
                                            sprite = constants68[155];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    } else {
                                        SpriteSheet.draw(g, constants68[153], this.posX, this.posY, constants68[9],
                                                constants68[81]);
                                    }
                                    if (isEqual(state, constants68[9]) && isNotNull(lookup)) {
                                        SpriteSheet.draw(g, lookup[cycleC], this.posX + constants68[62],
                                                this.posY - constants68[9], constants68[9], constants68[81]);
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[9], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[9], constants68[81]);
                                    }
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                }
                            }
                        } else {
                            // Owner kind constants68[49] has three column bands: below
                            // constants68[9], from constants68[9] up to but not including
                            // constants68[2], and the rest. Any kind other than constants68[60]
                            // and constants68[49] draws no body in the blocked path.
                            if (isEqual(frames2[constants68[2]].owner.kind, constants68[49])) {
                                if (isLess(frames2[constants68[2]].column, constants68[9])) {
                                    int lift;
                                    if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                        if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                            int value;
                                            if (isGreater(GameScreen.tick % constants68[23], constants68[11])) {
                                                value = constants68[4];
                                            } else {
                                                value = constants68[0];
                                            }
                                            lift = value;
                                            shift = lift;
                                        }
                                    } else {
                                        int value;
                                        if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                            value = constants68[4];
                                        } else {
                                            value = constants68[0];
                                        }
                                        shift = value;
                                        if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                                || !isNull(bodyEffect) || isNotNull(topOverlay))
                                                && isAtMost(animState, constants68[4])) {
                                            lift = animState;
                                            shift = lift;
                                        }
                                    }
                                    if (isEqual(state, constants68[11])) {
                                        dx = constants68[75] * facing;
                                    }
                                    if (isEqual(facing, constants68[4])) {
                                        if (isEqual(state, constants68[11])) {
                                            SpriteSheet.draw(g, constants68[156], this.posX, this.posY + constants68[9],
                                                    constants68[0], constants68[81]);
                                        } else {
                                            int sprite;
                                            if (isZero(shift)) {
                                                sprite = constants68[144];
                                            } else {
                                                sprite = constants68[157];
                                            }
                                            SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                        }
                                        if (isNotNull(primaryOverlay)) {
                                            drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                    this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                    + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                    - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                        }
                                        if (isNotNull(tertiaryOverlay)) {
                                            drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                    this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25]
                                                    + shift + bonusHp, constants68[0], constants68[81]);
                                        }
                                        drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        // Ends the blocked path for this facing. The statements
                                        // that follow up to the next band serve only the opposite
                                        // facing.
                                        break body;
                                    }
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[156], this.posX, this.posY + constants68[9],
                                                constants68[9], constants68[81]);
                                    } else {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[144];
                                        } else {
                                            sprite = constants68[157];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[9], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[9], constants68[81]);
                                    }
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    break body;
                                }
                                // Middle band. It uses base sprite constants68[158] for state
                                // constants68[11] and constants68[145] or [159] by bob for the
                                // other drawn states. sideEffectFrames advances cycleC here but is
                                // not drawn in this band.
                                if (isAtLeast(frames2[constants68[2]].column, constants68[9])
                                        && isLess(frames2[constants68[2]].column, constants68[2])) {
                                    int[] sideFrames;
                                    // sideEffectFrames shares cycleC with buildLookup, so in one
                                    // call the counter can advance twice, once against each
                                    // array's length.
                                    if (isNotNull(sideFrames = sideEffectFrames())) {
                                        cycleC += constants68[4];
                                        if (isAtLeast(cycleC, sideFrames.length)) {
                                            cycleC = constants68[0];
                                        }
                                    }
                                    int lift;
                                    if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                        if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                            int value;
                                            if (isGreater(GameScreen.tick % constants68[23], constants68[11])) {
                                                value = constants68[4];
                                            } else {
                                                value = constants68[0];
                                            }
                                            lift = value;
                                            shift = lift;
                                        }
                                    } else {
                                        int value;
                                        if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                            value = constants68[4];
                                        } else {
                                            value = constants68[0];
                                        }
                                        shift = value;
                                        if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                                || !isNull(bodyEffect) || isNotNull(topOverlay))
                                                && isAtMost(animState, constants68[4])) {
                                            lift = animState;
                                            shift = lift;
                                        }
                                    }
                                    if (isEqual(state, constants68[11])) {
                                        dx = constants68[75] * facing;
                                    }
                                    if (isEqual(facing, constants68[4])) {
                                        if (isEqual(state, constants68[11])) {
                                            SpriteSheet.draw(g, constants68[158], this.posX, this.posY + constants68[9],
                                                    constants68[0], constants68[81]);
                                        } else if (isEqual(state, constants68[2])) {
                                            int sprite;
                                            if (isZero(shift)) {
                                                sprite = constants68[145];
                                            } else {
                                                sprite = constants68[159];
                                            }
                                            SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                        } else if (isNotEqual(state, constants68[9]) && isNotEqual(state, constants68[10])) {
                                            if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                                                int sprite;
                                                if (isZero(shift)) {
                                                    sprite = constants68[145];
                                                } else {
                                                    sprite = constants68[159];
                                                }
                                                SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0],
                                                        constants68[81]);
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero(shift)) {
                                                sprite = constants68[145];
                                            } else {
                                                sprite = constants68[159];
                                            }
                                            SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                        }
                                        if (isNotNull(primaryOverlay)) {
                                            drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                    this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                    + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                    - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                        }
                                        if (isNotNull(tertiaryOverlay)) {
                                            drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                    this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25]
                                                    + shift + bonusHp, constants68[0], constants68[81]);
                                        }
                                        drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                        break body;
                                    }
                                    // For the opposite facing, state constants68[11] draws
                                    // constants68[158] and then continues into the chain below
                                    // rather than ending the choice as the facing-constants68[4]
                                    // side does.
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[158], this.posX, this.posY + constants68[9],
                                                constants68[9], constants68[81]);
                                    }
                                    if (isEqual(state, constants68[2])) {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[145];
                                        } else {
                                            sprite = constants68[159];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    } else if (isNotEqual(state, constants68[9]) && isNotEqual(state, constants68[10])) {
                                        if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                                            int sprite;
                                            if (isZero(shift)) {
                                                sprite = constants68[145];
                                            } else {
                                                sprite = constants68[159];
                                            }
                                            SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[145];
                                        } else {
                                            sprite = constants68[159];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[9], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[9], constants68[81]);
                                    }
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    break body;
                                }
                                // Remaining columns of kind constants68[49]. These draw the same
                                // bases as the middle band plus two frames of sideEffectFrames at
                                // cycleC flanking the figure, placed by state and facing.
                                int[] sideFrames;
                                if (isNotNull(sideFrames = sideEffectFrames())) {
                                    cycleC += constants68[4];
                                    if (isAtLeast(cycleC, sideFrames.length)) {
                                        cycleC = constants68[0];
                                    }
                                }
                                int lift;
                                if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                    if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                        int value;
                                        if (isGreater(GameScreen.tick % constants68[23], constants68[11])) {
                                            value = constants68[4];
                                        } else {
                                            value = constants68[0];
                                        }
                                        lift = value;
                                        shift = lift;
                                    }
                                } else {
                                    int value;
                                    if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                        value = constants68[4];
                                    } else {
                                        value = constants68[0];
                                    }
                                    shift = value;
                                    if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                            || !isNull(bodyEffect) || isNotNull(topOverlay))
                                            && isAtMost(animState, constants68[4])) {
                                        lift = animState;
                                        shift = lift;
                                    }
                                }
                                if (isEqual(state, constants68[11])) {
                                    dx = constants68[75] * facing;
                                }
                                if (isEqual(facing, constants68[4])) {
                                    if (isEqual(state, constants68[11])) {
                                        SpriteSheet.draw(g, constants68[158], this.posX, this.posY + constants68[9],
                                                constants68[0], constants68[81]);
                                        // For state constants68[11], the two side frames sit at
                                        // (+constants68[55], -constants68[51]) and
                                        // (-constants68[7], +constants68[9]) from the anchor.
                                        // Other drawn states place them level with the anchor at
                                        // +constants68[59] and -constants68[76].
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[55],
                                                this.posY - constants68[51], constants68[0], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[7],
                                                this.posY + constants68[9], constants68[0], constants68[81]);
                                    } else if (isEqual(state, constants68[2])) {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[145];
                                        } else {
                                            sprite = constants68[159];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[59], this.posY,
                                                constants68[0], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[76], this.posY,
                                                constants68[0], constants68[81]);
                                    } else if (isNotEqual(state, constants68[9]) && isNotEqual(state, constants68[10])) {
                                        if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                                            int sprite;
                                            if (isZero(shift)) {
                                                sprite = constants68[145];
                                            } else {
                                                sprite = constants68[159];
                                            }
                                            SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                            SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[59], this.posY,
                                                    constants68[0], constants68[81]);
                                            SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[76], this.posY,
                                                    constants68[0], constants68[81]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[145];
                                        } else {
                                            sprite = constants68[159];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[59], this.posY,
                                                constants68[0], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[76], this.posY,
                                                constants68[0], constants68[81]);
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] + shift + anchorY, constants68[0], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                                + bonusHp, constants68[0], constants68[81]);
                                    }
                                    drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                                    break body;
                                }
                                // The opposite facing uses its own offsets: (-constants68[5],
                                // -constants68[51]) and (+constants68[62], +constants68[11]) for
                                // state constants68[11], and -constants68[59] and +constants68[76]
                                // level with the anchor for the others, all drawn with flip
                                // constants68[9].
                                if (isEqual(state, constants68[11])) {
                                    SpriteSheet.draw(g, constants68[158], this.posX, this.posY + constants68[9],
                                            constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[5],
                                            this.posY - constants68[51], constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[62],
                                            this.posY + constants68[11], constants68[9], constants68[81]);
                                }
                                if (isEqual(state, constants68[2])) {
                                    int sprite;
                                    if (isZero(shift)) {
                                        sprite = constants68[145];
                                    } else {
                                        sprite = constants68[159];
                                    }
                                    SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[59], this.posY,
                                            constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[76], this.posY,
                                            constants68[9], constants68[81]);
                                } else if (isNotEqual(state, constants68[9]) && isNotEqual(state, constants68[10])) {
                                    if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                                        int sprite;
                                        if (isZero(shift)) {
                                            sprite = constants68[145];
                                        } else {
                                            sprite = constants68[159];
                                        }
                                        SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[59], this.posY,
                                                constants68[9], constants68[81]);
                                        SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[76], this.posY,
                                                constants68[9], constants68[81]);
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(shift)) {
                                        sprite = constants68[145];
                                    } else {
                                        sprite = constants68[159];
                                    }
                                    SpriteSheet.draw(g, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX - constants68[59], this.posY,
                                            constants68[9], constants68[81]);
                                    SpriteSheet.draw(g, sideFrames[cycleC], this.posX + constants68[76], this.posY,
                                            constants68[9], constants68[81]);
                                }
                                if (isNotNull(primaryOverlay)) {
                                    drawPrimaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, frameFor(), this.posX + dx + attackStyleX * facing,
                                            this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                            + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                            - constants68[5] + shift + anchorY, constants68[9], constants68[51]);
                                }
                                if (isNotNull(tertiaryOverlay)) {
                                    drawTertiaryOverlayIcon(g, this.posX, this.posY - constants68[25], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, resolveSprite(), this.posX + anchorX * facing,
                                            this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[25] + shift
                                            + bonusHp, constants68[9], constants68[81]);
                                }
                                drawExtras(g, this.posX, this.posY - constants68[25], constants68[9]);
                            }
                        }
                    } else if (isNonZero(initFlag ? 1 : 0)) {
                        int[] lookup;
                        // lookupFrames drives lookupCycle the same way buildLookup drives cycleC:
                        // a step on every call and a reset at the array length.
                        if (isNotNull(lookup = lookupFrames())) {
                            lookupCycle += constants68[4];
                            if (isAtLeast(lookupCycle, lookup.length)) {
                                lookupCycle = constants68[0];
                            }
                        }
                        if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                            if (!isNotEqual(state, constants68[9]) || isEqual(state, constants68[10])) {
                                // choiceB steps through four phases of tick % constants68[5]. Up
                                // to constants68[11] gives constants68[0]; up to constants68[23]
                                // gives constants68[4] with bob constants68[9]; up to
                                // constants68[26] gives constants68[9] with bob constants68[2];
                                // the rest gives constants68[11] with bob constants68[9]. The
                                // first phase leaves counterBc at its previous value.
                                if (isAtMost(GameScreen.tick % constants68[5], constants68[11])) {
                                    choiceB = constants68[0];
                                } else if (isAtMost(GameScreen.tick % constants68[5], constants68[23])) {
                                    choiceB = constants68[4];
                                    counterBc = constants68[9];
                                } else if (isAtMost(GameScreen.tick % constants68[5], constants68[26])) {
                                    choiceB = constants68[9];
                                    counterBc = constants68[2];
                                } else {
                                    choiceB = constants68[11];
                                    counterBc = constants68[9];
                                }
                            }
                        } else {
                            // States constants68[4]/[23] use the same two-value choice as the
                            // blocked poses, or animState when an overlay or the body effect is
                            // loaded. counterBc is then set to its negation, so posY - counterBc
                            // adds choiceB.
                            int value;
                            if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
                                value = constants68[4];
                            } else {
                                value = constants68[0];
                            }
                            choiceB = value;
                            if ((!isNull(effectOverlay) || !isNull(tertiaryOverlay) || !isNull(primaryOverlay)
                                    || !isNull(bodyEffect) || isNotNull(topOverlay))
                                    && isAtMost(animState, constants68[4])) {
                                choiceB = animState;
                            }
                            counterBc = -choiceB;
                        }
                        // These tables are rebuilt on every call from constants68 and the current
                        // posY, so they always follow the anchor. Each is created with
                        // constants68[2] entries, which bounds the choiceB values that may index
                        // them.
                        int[] walkFrames = new int[constants68[2]];
                        walkFrames[constants68[0]] = constants68[160];
                        walkFrames[constants68[4]] = constants68[161];
                        walkFrames[constants68[9]] = constants68[162];
                        walkFrames[constants68[11]] = constants68[163];
                        int[] walkSprites = walkFrames;
                        int[] carryFrames = new int[constants68[2]];
                        carryFrames[constants68[0]] = constants68[164];
                        carryFrames[constants68[4]] = constants68[165];
                        carryFrames[constants68[9]] = constants68[166];
                        carryFrames[constants68[11]] = constants68[167];
                        int[] carrySprites = carryFrames;
                        // rightYs and leftYs give the y of the shadowImage region for each choiceB
                        // in the carry walk. They agree except at index constants68[11], where
                        // rightYs uses posY - constants68[69] and leftYs uses posY -
                        // constants68[14].
                        int[] rightYs = new int[constants68[2]];
                        rightYs[constants68[0]] = this.posY - constants68[14];
                        rightYs[constants68[4]] = this.posY - constants68[69];
                        rightYs[constants68[9]] = this.posY - constants68[14];
                        rightYs[constants68[11]] = this.posY - constants68[69];
                        int[] rightHandY = rightYs;
                        int[] leftYs = new int[constants68[2]];
                        leftYs[constants68[0]] = this.posY - constants68[14];
                        leftYs[constants68[4]] = this.posY - constants68[69];
                        leftYs[constants68[9]] = this.posY - constants68[14];
                        leftYs[constants68[11]] = this.posY - constants68[14];
                        int[] leftHandY = leftYs;
                        // Unlike dx in the blocked poses, counterBd takes a table value in every
                        // state: constants68[75] times facing for state constants68[11] and
                        // constants68[73] times facing otherwise.
                        if (isEqual(state, constants68[11])) {
                            counterBd = constants68[75] * facing;
                        } else {
                            counterBd = constants68[73] * facing;
                        }
                        // Owner kind constants68[78] uses the walk table. Kind constants68[48]
                        // uses the carry poses when the column is not below constants68[11]. Kind
                        // constants68[48] with a lower column, and every other kind, take the
                        // columns-based path further down.
                        if (isEqual(frames2[constants68[2]].owner.kind, constants68[78])) {
                            if (isEqual(facing, constants68[4])) {
                                if (isNotNull(accessoryPart)) {
                                    // The accessory is drawn before the base sprite, so the base
                                    // covers it. Its pose x and slot offsetX are added to posX,
                                    // its y is raised by constants68[10], and it uses flip and
                                    // anchor constants68[0].
                                    SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                            this.posX + animFrames2[animState][constants68[11]][constants68[4]]
                                            + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                            this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                            + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                            - constants68[10], constants68[0], constants68[0]);
                                }
                                // Labelled choice of the base sprite. States constants68[11] and
                                // constants68[2] take fixed ids, states constants68[9]/[10] draw
                                // walkSprites[choiceB] raised by counterBc, and states
                                // constants68[4]/[23] pick constants68[169] or [72] by choiceB.
                                pose: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (isEqual(state, constants68[11])) {
                                        target = g;
                                        sprite = constants68[168];
                                    } else if (isEqual(state, constants68[2])) {
                                        target = g;
                                        sprite = constants68[163];
                                    } else {
                                        if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                            if (isNotEqual(state, constants68[9]) && !isEqual(state, constants68[10])) {
                                                // Leaving pose here skips the shared draw at the end
                                                // of the block, so a state outside every listed
                                                // group gets no base sprite, while the part draws
                                                // below still run.
                                                break pose;
                                            }
                                            SpriteSheet.draw(g, walkSprites[choiceB], this.posX, this.posY - counterBc,
                                                    constants68[0], constants68[81]);
                                            break pose;
                                        }
                                        target = g;
                                        if (isZero(choiceB)) {
                                            sprite = constants68[169];
                                        } else {
                                            sprite = constants68[72];
                                        }
                                    }
                                    SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                }
                                // iconDx places the overlay icons and drawExtras. Inside this
                                // branch facing already equals constants68[4], so it always
                                // becomes constants68[74] here.
                                int iconDx = constants68[9];
                                if (isEqual(facing, constants68[4])) {
                                    iconDx = constants68[74];
                                }
                                if (isNotNull(primaryOverlay)) {
                                    drawPrimaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                } else {
                                    // In the initFlag poses, the frameFor y subtracts counterBc
                                    // where the blocked poses add shift, and the x uses counterBd
                                    // where they use dx.
                                    SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                            this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                            + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                            - constants68[5] - counterBc + anchorY, constants68[0], constants68[51]);
                                }
                                if (isNotNull(tertiaryOverlay)) {
                                    drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                } else {
                                    // In the initFlag poses, resolveSprite is raised by
                                    // constants68[26] instead of the constants68[25] used in the
                                    // blocked poses, and then by counterBc.
                                    SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                            this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26] - counterBc
                                            + bonusHp, constants68[0], constants68[81]);
                                }
                                drawExtras(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                            } else {
                                // For the opposite facing, the accessory's pose x and slot offsetX
                                // are subtracted instead of added, and it is drawn with flip
                                // constants68[9] and anchor constants68[7].
                                if (isNotNull(accessoryPart)) {
                                    SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                            this.posX - animFrames2[animState][constants68[11]][constants68[4]]
                                            - accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                            this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                            + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                            - constants68[10], constants68[9], constants68[7]);
                                }
                                pose: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (isEqual(state, constants68[11])) {
                                        target = g;
                                        sprite = constants68[168];
                                    } else if (isEqual(state, constants68[2])) {
                                        target = g;
                                        sprite = constants68[163];
                                    } else {
                                        if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                            if (isNotEqual(state, constants68[9]) && !isEqual(state, constants68[10])) {
                                                break pose;
                                            }
                                            SpriteSheet.draw(g, walkSprites[choiceB], this.posX, this.posY - counterBc,
                                                    constants68[9], constants68[81]);
                                            break pose;
                                        }
                                        target = g;
                                        if (isZero(choiceB)) {
                                            sprite = constants68[169];
                                        } else {
                                            sprite = constants68[72];
                                        }
                                    }
                                    SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                }
                                // In this branch the facing test already failed, so iconDx keeps
                                // constants68[9].
                                int iconDx = constants68[9];
                                if (isEqual(facing, constants68[4])) {
                                    iconDx = constants68[74];
                                }
                                if (isNotNull(primaryOverlay)) {
                                    drawPrimaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                            this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                            + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                            - constants68[5] - counterBc + anchorY, constants68[9], constants68[51]);
                                }
                                if (isNotNull(tertiaryOverlay)) {
                                    drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                            this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26] - counterBc
                                            + bonusHp, constants68[9], constants68[81]);
                                }
                                drawExtras(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                            }
                        } else {
                            if (isEqual(frames2[constants68[2]].owner.kind, constants68[48])) {
                                // Carry poses: the base comes from constants68[170] to [173] or
                                // carrySprites[choiceB]. Each drawn base is paired with a
                                // shadowImage region whose position depends on state and facing.
                                if (isAtLeast(frames2[constants68[2]].column, constants68[11])) {
                                    if (isEqual(facing, constants68[4])) {
                                        if (isNotNull(accessoryPart)) {
                                            SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                                    this.posX + animFrames2[animState][constants68[11]][constants68[4]]
                                                    + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                                    this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                                    + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                                    - constants68[10], constants68[0], constants68[0]);
                                        }
                                        pose: {
                                            if (isEqual(state, constants68[11])) {
                                                SpriteSheet.draw(g, constants68[170], this.posX, this.posY, constants68[0],
                                                        constants68[81]);
                                                // The region call receives scale times
                                                // constants68[11] as its third argument, the only
                                                // place scale is used. Its position arguments are
                                                // posX + constants68[58] and posY - constants68[43].
                                                g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                        constants68[11], constants68[11], constants68[0],
                                                        this.posX + constants68[58], this.posY - constants68[43], constants68[0]);
                                            } else {
                                                ScaledGraphics target;
                                                int sprite;
                                                if (isEqual(state, constants68[2])) {
                                                    target = g;
                                                    sprite = constants68[171];
                                                } else {
                                                    if (isNotEqual(state, constants68[4])
                                                            && isNotEqual(state, constants68[23])) {
                                                        if (isNotEqual(state, constants68[9])
                                                                && !isEqual(state, constants68[10])) {
                                                            break pose;
                                                        }
                                                        // The carry walk draws carrySprites[choiceB] and
                                                        // places the region at rightHandY[choiceB], so the
                                                        // region follows the per-pose table instead of
                                                        // counterBc.
                                                        SpriteSheet.draw(g, carrySprites[choiceB], this.posX,
                                                                this.posY - counterBc, constants68[0], constants68[81]);
                                                        g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                                constants68[11], constants68[11], constants68[0],
                                                                this.posX + constants68[58], rightHandY[choiceB], constants68[0]);
                                                        break pose;
                                                    }
                                                    target = g;
                                                    if (isZero(choiceB)) {
                                                        sprite = constants68[172];
                                                    } else {
                                                        sprite = constants68[173];
                                                    }
                                                }
                                                SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[0],
                                                        constants68[81]);
                                                // The other drawn carry states place the region at
                                                // the fixed height posY - constants68[61].
                                                g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                        constants68[11], constants68[11], constants68[0],
                                                        this.posX + constants68[58], this.posY - constants68[61], constants68[0]);
                                            }
                                        }
                                        int iconDx = constants68[9];
                                        if (isEqual(facing, constants68[4])) {
                                            iconDx = constants68[74];
                                        }
                                        if (isNotNull(primaryOverlay)) {
                                            drawPrimaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59],
                                                    constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                                    this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                    + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                    - constants68[5] - counterBc + anchorY, constants68[0], constants68[51]);
                                        }
                                        if (isNotNull(tertiaryOverlay)) {
                                            drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59],
                                                    constants68[9]);
                                        } else {
                                            SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                                    this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26]
                                                    - counterBc + bonusHp, constants68[0], constants68[81]);
                                        }
                                        drawExtras(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                        // Ends the carry path for this facing. The opposite facing
                                        // continues with its own accessory, base and region
                                        // placement.
                                        break body;
                                    }
                                    // As in the walk path, the opposite facing subtracts the
                                    // accessory's x offsets and uses flip constants68[9] and
                                    // anchor constants68[7].
                                    if (isNotNull(accessoryPart)) {
                                        SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                                this.posX - animFrames2[animState][constants68[11]][constants68[4]]
                                                - accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                                this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                                + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                                - constants68[10], constants68[9], constants68[7]);
                                    }
                                    pose: {
                                        if (isEqual(state, constants68[11])) {
                                            SpriteSheet.draw(g, constants68[170], this.posX, this.posY, constants68[9],
                                                    constants68[81]);
                                            // On the opposite facing, the region moves to the left
                                            // side: posX - constants68[69] for state
                                            // constants68[11] and posX - constants68[7] otherwise,
                                            // with leftHandY for the walk.
                                            g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                    constants68[11], constants68[11], constants68[0],
                                                    this.posX - constants68[69], this.posY - constants68[43], constants68[0]);
                                        } else {
                                            ScaledGraphics target;
                                            int sprite;
                                            if (isEqual(state, constants68[2])) {
                                                target = g;
                                                sprite = constants68[171];
                                            } else {
                                                if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                                    if (isNotEqual(state, constants68[9])
                                                            && !isEqual(state, constants68[10])) {
                                                        break pose;
                                                    }
                                                    SpriteSheet.draw(g, carrySprites[choiceB], this.posX,
                                                            this.posY - counterBc, constants68[9], constants68[81]);
                                                    g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                            constants68[11], constants68[11], constants68[0],
                                                            this.posX - constants68[7], leftHandY[choiceB], constants68[0]);
                                                    break pose;
                                                }
                                                target = g;
                                                if (isZero(choiceB)) {
                                                    sprite = constants68[172];
                                                } else {
                                                    sprite = constants68[173];
                                                }
                                            }
                                            SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[9],
                                                    constants68[81]);
                                            g.drawRegion(World.shadowImage, constants68[0], scale * constants68[11],
                                                    constants68[11], constants68[11], constants68[0],
                                                    this.posX - constants68[7], this.posY - constants68[39], constants68[0]);
                                        }
                                    }
                                    int iconDx = constants68[9];
                                    if (isEqual(facing, constants68[4])) {
                                        iconDx = constants68[74];
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] - counterBc + anchorY, constants68[9], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26]
                                                - counterBc + bonusHp, constants68[9], constants68[81]);
                                    }
                                    drawExtras(g, this.posX + iconDx, this.posY - constants68[59], constants68[9]);
                                    break body;
                                }
                                // This path is reached for kind constants68[48] with a column
                                // below constants68[11] and for every other kind. Bases come from
                                // constants68[174] to [177] or from columns[choiceB], and the
                                // icons and drawExtras are raised by constants68[50] instead of
                                // constants68[59].
                                if (isEqual(facing, constants68[4])) {
                                    if (isNotNull(accessoryPart)) {
                                        SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                                this.posX + animFrames2[animState][constants68[11]][constants68[4]]
                                                + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                                this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                                + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                                - constants68[10], constants68[0], constants68[0]);
                                    }
                                    pose: {
                                        ScaledGraphics target;
                                        int sprite;
                                        if (isEqual(state, constants68[11])) {
                                            target = g;
                                            sprite = constants68[174];
                                        } else if (isEqual(state, constants68[2])) {
                                            target = g;
                                            sprite = constants68[175];
                                        } else {
                                            if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                                if (isNotEqual(state, constants68[9]) && !isEqual(state, constants68[10])) {
                                                    break pose;
                                                }
                                                // The walk base here reads the columns field at
                                                // choiceB instead of a table built in this call.
                                                SpriteSheet.draw(g, columns[choiceB], this.posX, this.posY - counterBc,
                                                        constants68[0], constants68[81]);
                                                break pose;
                                            }
                                            target = g;
                                            if (isZero(choiceB)) {
                                                sprite = constants68[176];
                                            } else {
                                                sprite = constants68[177];
                                            }
                                        }
                                        SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[0], constants68[81]);
                                    }
                                    int iconDx = constants68[9];
                                    if (isEqual(facing, constants68[4])) {
                                        iconDx = constants68[74];
                                    }
                                    if (isNotNull(primaryOverlay)) {
                                        drawPrimaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[50], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                                this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                                + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                                - constants68[5] - counterBc + anchorY, constants68[0], constants68[51]);
                                    }
                                    if (isNotNull(tertiaryOverlay)) {
                                        drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[50], constants68[9]);
                                    } else {
                                        SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                                this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26]
                                                - counterBc + bonusHp, constants68[0], constants68[81]);
                                    }
                                    drawExtras(g, this.posX + iconDx, this.posY - constants68[50], constants68[9]);
                                    // Ends this facing. The code that follows handles the opposite
                                    // facing with flip constants68[9].
                                    break body;
                                }
                                if (isNotNull(accessoryPart)) {
                                    SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                            this.posX - animFrames2[animState][constants68[11]][constants68[4]]
                                            - accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX,
                                            this.posY - animFrames2[animState][constants68[11]][constants68[9]]
                                            + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY
                                            - constants68[10], constants68[9], constants68[7]);
                                }
                                pose: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (isEqual(state, constants68[11])) {
                                        target = g;
                                        sprite = constants68[174];
                                    } else if (isEqual(state, constants68[2])) {
                                        target = g;
                                        sprite = constants68[175];
                                    } else {
                                        if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                                            if (isNotEqual(state, constants68[9]) && !isEqual(state, constants68[10])) {
                                                break pose;
                                            }
                                            SpriteSheet.draw(g, columns[choiceB], this.posX, this.posY - counterBc,
                                                    constants68[9], constants68[81]);
                                            break pose;
                                        }
                                        target = g;
                                        if (isZero(choiceB)) {
                                            sprite = constants68[176];
                                        } else {
                                            sprite = constants68[177];
                                        }
                                    }
                                    SpriteSheet.draw(target, sprite, this.posX, this.posY, constants68[9], constants68[81]);
                                }
                                int iconDx = constants68[9];
                                if (isEqual(facing, constants68[4])) {
                                    iconDx = constants68[74];
                                }
                                if (isNotNull(primaryOverlay)) {
                                    drawPrimaryOverlayIcon(g, this.posX - iconDx, this.posY - constants68[50], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, frameFor(), this.posX + counterBd + attackStyleX * facing,
                                            this.posY - animFrames2[constants68[0]][constants68[0]][constants68[9]]
                                            + primaryPart.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY
                                            - constants68[5] - counterBc + anchorY, constants68[9], constants68[51]);
                                }
                                if (isNotNull(tertiaryOverlay)) {
                                    drawTertiaryOverlayIcon(g, this.posX + iconDx, this.posY - constants68[50], constants68[9]);
                                } else {
                                    SpriteSheet.draw(g, resolveSprite(), this.posX + counterBd + anchorX * facing,
                                            this.posY - SpriteSheet.heightOf(measureSprite()) - constants68[26] - counterBc
                                            + bonusHp, constants68[9], constants68[81]);
                                }
                                drawExtras(g, this.posX + iconDx, this.posY - constants68[50], constants68[9]);
                            }
                        }
                    } else {
                        // Default path, used when neither blocked nor initFlag is set. flip and
                        // anchor start at constants68[9] and constants68[7] and switch to
                        // constants68[0] when facing equals constants68[4]. Part x offsets are
                        // multiplied by facing instead of being split into separate facing
                        // branches.
                        int flip = constants68[9];
                        int anchor = constants68[7];
                        if (isEqual(facing, constants68[4])) {
                            flip = constants68[0];
                            anchor = constants68[0];
                        }
                        // active3 takes a reduced path: drawSprites draws the parts, then come the
                        // second passes of the back, fixed and mid layers with drawSelection
                        // between them, then the body effect front. This path does not reach the
                        // front effect's second pass or the marker.
                        if (isNonZero(active3 ? 1 : 0)) {
                            drawSprites(g, accessoryPart, primaryPart, effectFrames);
                            if (isNotNull(backLayer)) {
                                int x = this.posX;
                                int y = this.posY - getRenderOffset();
                                int frame = this.backLayerFrame;
                                int layerFlip;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip = constants68[0];
                                } else {
                                    layerFlip = constants68[9];
                                }
                                backLayer.paintLayerMirrored(g, x, y, frame, layerFlip);
                            }
                            drawSelection(g);
                            if (isNotNull(fixedLayer)) {
                                fixedLayer.paintLayerMirrored(g, this.posX, this.posY - getRenderOffset(), fixedLayerFrame,
                                        constants68[0]);
                            }
                            if (isNotNull(midLayer)) {
                                int x = this.posX;
                                int y = this.posY - getRenderOffset();
                                int frame = midLayerFrame;
                                int layerFlip;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip = constants68[0];
                                } else {
                                    layerFlip = constants68[9];
                                }
                                midLayer.paintLayerMirrored(g, x, y, frame, layerFlip);
                            }
                            if (isNotNull(bodyEffect)) {
                                drawBodyEffectFront(g, this.posX, this.posY, bodyEffect);
                            }
                            // Returning here, rather than breaking out of body, skips the shared
                            // in-front passes after the block and the markerShown check.
                            return;
                        }
                        // indicatorShown draws the special-state graphic, or a kind-based marker
                        // at drawX, drawY. Unlike the state-constants68[50] marker, the split uses
                        // isAtMost(column, constants68[4]), and kind constants68[49] uses
                        // constants68[178] and [179].
                        if (isNonZero(this.indicatorShown ? 1 : 0)) {
                            if (isNonZero(isSpecialState() ? 1 : 0)) {
                                drawSpecialState(g);
                            } else if (isZero(blocked ? 1 : 0) && isZero(initFlag ? 1 : 0)) {
                                if (isEqual(frames2[constants68[2]].owner.kind, constants68[60])) {
                                    if (isAtMost(frames2[constants68[2]].column, constants68[4])) {
                                        SpriteSheet.draw(g, constants68[142], drawX, drawY, constants68[9], constants68[81]);
                                    } else {
                                        SpriteSheet.draw(g, constants68[143], drawX, drawY, constants68[9], constants68[81]);
                                    }
                                } else if (isEqual(frames2[constants68[2]].owner.kind, constants68[49])) {
                                    if (isAtMost(frames2[constants68[2]].column, constants68[4])) {
                                        SpriteSheet.draw(g, constants68[178], drawX, drawY, constants68[9], constants68[81]);
                                    } else {
                                        SpriteSheet.draw(g, constants68[179], drawX, drawY, constants68[9], constants68[81]);
                                    }
                                }
                            }
                        }
                        // The effect frame is drawn only when no effect overlay page is loaded. It
                        // sits at posX + bonusX - constants68[24] * facing and is raised by
                        // counterBx and constants68[52], using the current flip and anchor
                        // constants68[51].
                        if (isNotNull(effectFrames) && isNull(effectOverlay)) {
                            SpriteSheet.draw(g, effectFrames[cycleAd], this.posX + bonusX - constants68[24] * facing,
                                    this.posY - counterBx - constants68[52], flip, constants68[51]);
                        }
                        // The accessory is drawn before the secondary, primary and tertiary parts,
                        // so they cover it. Its pose and slot x offsets are summed and then
                        // multiplied by facing, which mirrors the whole offset in one expression.
                        if (isNotNull(accessoryPart)) {
                            SpriteSheet.draw(g, accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].frameId,
                                    this.posX + bonusX + (animFrames2[animState][constants68[11]][constants68[4]]
                                    + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX) * facing,
                                    this.posY - counterBx - animFrames2[animState][constants68[11]][constants68[9]]
                                    + accessoryPart.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY,
                                    flip, anchor);
                        }
                        // A loaded front effect suppresses the secondary part entirely. Otherwise
                        // a loaded secondary overlay page, painted through both calls, stands in
                        // for the secondary sprite.
                        if (isNull(frontEffect)) {
                            if (isNotNull(secondaryOverlay)) {
                                int x = this.posX;
                                int y = this.posY;
                                int frame = secondaryOverlayFrameIndex();
                                int layerFlip;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip = constants68[0];
                                } else {
                                    layerFlip = constants68[9];
                                }
                                secondaryOverlay.paintLayer(g, x, y, frame, layerFlip);
                                int x2 = this.posX;
                                int y2 = this.posY;
                                int frame2 = secondaryOverlayFrameIndex();
                                int layerFlip2;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip2 = constants68[0];
                                } else {
                                    layerFlip2 = constants68[9];
                                }
                                secondaryOverlay.paintLayerMirrored(g, x2, y2, frame2, layerFlip2);
                            } else {
                                // The secondary sprite uses animFrames2 part constants68[4]. It is
                                // the only default-pose part that ignores bonusX and counterBx.
                                SpriteSheet.draw(g, secondaryPart.slots[animFrames2[animState][constants68[4]][constants68[0]]].frameId,
                                        this.posX + (animFrames2[animState][constants68[4]][constants68[4]]
                                        + secondaryPart.slots[animFrames2[animState][constants68[4]][constants68[0]]].offsetX) * facing,
                                        this.posY - animFrames2[animState][constants68[4]][constants68[9]]
                                        + secondaryPart.slots[animFrames2[animState][constants68[4]][constants68[0]]].offsetY,
                                        flip, anchor);
                            }
                        }
                        // States other than constants68[9] draw the back item here, before the
                        // primary and tertiary parts, at posX + constants68[24] * facing. Another
                        // drawBackItem call for those states follows the parts further down.
                        if (isNotEqual(state, constants68[9])) {
                            drawBackItem(g, this.posX + constants68[24] * facing,
                                    this.posY - constants68[9] - getRenderOffset());
                        }
                        // For states other than constants68[4]/[23], the primary part is drawn
                        // before the tertiary part; for those two states it is drawn after it, in
                        // the block below. This ordering decides which of the two covers the
                        // other, and exactly one of the two blocks runs for a given state.
                        if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
                            if (isNotNull(primaryOverlay)) {
                                int x = this.posX + bonusX;
                                int y = this.posY - counterBx;
                                int frame = primaryOverlayFrameIndex();
                                int layerFlip;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip = constants68[0];
                                } else {
                                    layerFlip = constants68[9];
                                }
                                primaryOverlay.paintLayer(g, x, y, frame, layerFlip);
                                int x2 = this.posX + bonusX;
                                int y2 = this.posY - counterBx;
                                int frame2 = primaryOverlayFrameIndex();
                                int layerFlip2;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip2 = constants68[0];
                                } else {
                                    layerFlip2 = constants68[9];
                                }
                                primaryOverlay.paintLayerMirrored(g, x2, y2, frame2, layerFlip2);
                            } else {
                                // The primary x is posX + bonusX + (pose x + slot offsetX) *
                                // facing. For example, pose x 6, offsetX 2, bonusX 3 and facing 1
                                // give posX + 11. The y is posY - counterBx - pose y + slot
                                // offsetY.
                                SpriteSheet.draw(g, primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].frameId,
                                        this.posX + bonusX + (animFrames2[animState][constants68[0]][constants68[4]]
                                        + primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].offsetX) * facing,
                                        this.posY - counterBx - animFrames2[animState][constants68[0]][constants68[9]]
                                        + primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].offsetY,
                                        flip, anchor);
                            }
                        }
                        if (isNotNull(tertiaryOverlay)) {
                            int x = this.posX + bonusX;
                            int y = this.posY - counterBx;
                            int frame = tertiaryOverlayFrameIndex();
                            int layerFlip;
                            if (isEqual(facing, constants68[4])) {
                                layerFlip = constants68[0];
                            } else {
                                layerFlip = constants68[9];
                            }
                            tertiaryOverlay.paintLayer(g, x, y, frame, layerFlip);
                            int x2 = this.posX + bonusX;
                            int y2 = this.posY - counterBx;
                            int frame2 = tertiaryOverlayFrameIndex();
                            int layerFlip2;
                            if (isEqual(facing, constants68[4])) {
                                layerFlip2 = constants68[0];
                            } else {
                                layerFlip2 = constants68[9];
                            }
                            tertiaryOverlay.paintLayerMirrored(g, x2, y2, frame2, layerFlip2);
                        } else {
                            // The tertiary sprite uses animFrames2 part constants68[9]. When a
                            // tertiary overlay page is loaded it is painted instead, through both
                            // calls.
                            SpriteSheet.draw(g, tertiaryPart.slots[animFrames2[animState][constants68[9]][constants68[0]]].frameId,
                                    this.posX + bonusX + (animFrames2[animState][constants68[9]][constants68[4]]
                                    + tertiaryPart.slots[animFrames2[animState][constants68[9]][constants68[0]]].offsetX) * facing,
                                    this.posY - animFrames2[animState][constants68[9]][constants68[9]]
                                    + tertiaryPart.slots[animFrames2[animState][constants68[9]][constants68[0]]].offsetY
                                    - counterBx, flip, anchor);
                        }
                        if (!isNotEqual(state, constants68[4]) || isEqual(state, constants68[23])) {
                            if (isNotNull(primaryOverlay)) {
                                int x = this.posX + bonusX;
                                int y = this.posY - counterBx;
                                int frame = primaryOverlayFrameIndex();
                                int layerFlip;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip = constants68[0];
                                } else {
                                    layerFlip = constants68[9];
                                }
                                primaryOverlay.paintLayer(g, x, y, frame, layerFlip);
                                int x2 = this.posX + bonusX;
                                int y2 = this.posY - counterBx;
                                int frame2 = primaryOverlayFrameIndex();
                                int layerFlip2;
                                if (isEqual(facing, constants68[4])) {
                                    layerFlip2 = constants68[0];
                                } else {
                                    layerFlip2 = constants68[9];
                                }
                                primaryOverlay.paintLayerMirrored(g, x2, y2, frame2, layerFlip2);
                            } else {
                                // Same primary draw as the earlier block, placed here so that the
                                // primary part covers the tertiary part for states
                                // constants68[4]/[23].
                                SpriteSheet.draw(g, primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].frameId,
                                        this.posX + bonusX + (animFrames2[animState][constants68[0]][constants68[4]]
                                        + primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].offsetX) * facing,
                                        this.posY - counterBx - animFrames2[animState][constants68[0]][constants68[9]]
                                        + primaryPart.slots[animFrames2[animState][constants68[0]][constants68[0]]].offsetY,
                                        flip, anchor);
                            }
                        }
                        // The top overlay, when loaded, is painted through both calls over all
                        // parts. There is no sprite fallback when it is absent.
                        if (isNotNull(topOverlay)) {
                            int x = this.posX + bonusX;
                            int y = this.posY - counterBx;
                            int frame = topOverlayFrameIndex();
                            int layerFlip;
                            if (isEqual(facing, constants68[4])) {
                                layerFlip = constants68[0];
                            } else {
                                layerFlip = constants68[9];
                            }
                            topOverlay.paintLayer(g, x, y, frame, layerFlip);
                            int x2 = this.posX + bonusX;
                            int y2 = this.posY - counterBx;
                            int frame2 = topOverlayFrameIndex();
                            int layerFlip2;
                            if (isEqual(facing, constants68[4])) {
                                layerFlip2 = constants68[0];
                            } else {
                                layerFlip2 = constants68[9];
                            }
                            topOverlay.paintLayerMirrored(g, x2, y2, frame2, layerFlip2);
                        }
                        // State constants68[9] draws the alternate back item at posX -
                        // constants68[50] * facing and the front item at posX + constants68[24] *
                        // facing. Other states draw the back item at posX - constants68[24] *
                        // facing and the front item at posX + constants68[16] * facing. All are
                        // raised by constants68[9] plus getRenderOffset().
                        if (isEqual(state, constants68[9])) {
                            drawAltBackItem(g, this.posX - constants68[50] * facing,
                                    this.posY - constants68[9] - getRenderOffset());
                            drawFrontItem(g, this.posX + constants68[24] * facing,
                                    this.posY - constants68[9] - getRenderOffset());
                        } else {
                            drawBackItem(g, this.posX - constants68[24] * facing,
                                    this.posY - constants68[9] - getRenderOffset());
                            drawFrontItem(g, this.posX + constants68[16] * facing,
                                    this.posY - constants68[9] - getRenderOffset());
                        }
                    }
                }
                // In-front passes follow the body: front effect, back layer, selection, fixed
                // layer, mid layer and body effect front, each with the same frame and flip as its
                // first pass. Every main-path pose reaches them except active3, which returns
                // earlier.
                if (isNotNull(frontEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte frame = frontEffectFrameIndex();
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[9];
                    } else {
                        flip = constants68[0];
                    }
                    frontEffect.paintLayerMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(backLayer)) {
                    int x = this.posX;
                    int y = this.posY - getRenderOffset();
                    int frame = this.backLayerFrame;
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[0];
                    } else {
                        flip = constants68[9];
                    }
                    backLayer.paintLayerMirrored(g, x, y, frame, flip);
                }
                // drawSelection sits between the back layer's and the fixed layer's second passes,
                // so the fixed and mid layers and the body effect front can cover it.
                drawSelection(g);
                if (isNotNull(fixedLayer)) {
                    fixedLayer.paintLayerMirrored(g, this.posX, this.posY - getRenderOffset(), fixedLayerFrame,
                            constants68[0]);
                }
                if (isNotNull(midLayer)) {
                    int x = this.posX;
                    int y = this.posY - getRenderOffset();
                    int frame = midLayerFrame;
                    int flip;
                    if (isEqual(facing, constants68[4])) {
                        flip = constants68[0];
                    } else {
                        flip = constants68[9];
                    }
                    midLayer.paintLayerMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(bodyEffect)) {
                    drawBodyEffectFront(g, this.posX, this.posY, bodyEffect);
                }
            }
            // The marker sprite constants68[180] is drawn last, over everything, when markerShown
            // is set. The state-constants68[50], visible3 and main paths all reach this check; the
            // active3 path does not.
            if (!isNonZero(markerShown ? 1 : 0)) {
                return;
            }
            SpriteSheet.draw(g, constants68[180], this.posX, this.posY, constants68[0], constants68[81]);
            return;
        } catch (Exception e) {
            // a failed draw skips the rest of this frame
            return;
        }
    }
}
