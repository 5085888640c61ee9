/*
 * Picks the targets of an actor's area effect and draws the actor as a stack of sprite frames.
 * updateSelection either searches the shared Game.actors and Game.animationList lists inside a box
 * around the partner or the current animation, or reuses the animations and axTargets arrays
 * filled earlier. It then turns the hits into Cursor entries in effects, starts a Trail between
 * their positions and, on the alive path, hands the hits to the Messenger singleton. The drawing,
 * offset and screen tests read the static constants24 and mapTable tables, and two static lookups
 * scan the records of the getInstance() object.
 */
package game2;

public class Actor extends SpriteLayer {
    public static ScriptParser resources;
    /**
     * Vertical offset added to every y position drawUnit passes to the frame drawing calls, so the
     * whole sprite stack moves together.
     */
    private int offsetY;
    public int posX;
    public Entity activeLayer;
    public short energy;
    private int frameCounter;
    private int lastX2;
    public boolean visible2;
    private int animTimer;
    public long elapsedTicks;
    private byte mode;
    public short frameIndex4;
    public static byte[] buffer;
    public Sprite2 bodyRect;
    public SynchronizedVector children;
    private byte facing;
    public int posY;
    public Actor partner;
    private int rowBase;
    public int velocityY;
    public boolean alive;
    private long jumpStart;
    public byte alignment;
    public int sheetIndex;
    public int direction;
    public int ammo2;
    private int colorIndex;
    public static boolean debugDraw2;
    private int stepPhase;
    private static ObjectMap currentMusic;
    public boolean visible;
    public Layer auxLayout;
    public short cooldown4;
    /**
     * Animation targets kept for the non-alive path of updateSelection, which copies them into
     * effects and then clears this field.
     */
    public Animation[] animations;
    private long animTime;
    public int level;
    private int jumpFrame;
    /**
     * Body frame ids, indexed first by pathMode and then by frameCounter; drawUnit draws the
     * chosen frame at the actor's own position.
     */
    private int[][] frameTable;
    public boolean active2;
    private int hopPhase;
    public boolean diving;
    public int idleTime;
    public int extraScrollX;
    public boolean animating;
    private int originIndex;
    public Record[] slots;
    public int animState;
    public boolean flagC;
    /**
     * Shared table of constants. Each comparison, bound, loop start and return value below is read
     * from it by index.
     */
    private static int[] constants24;
    /**
     * Per-animation placement data indexed as [animState][part][field]. drawUnit reads field
     * constants24[0] as a slot index into a SlotTable and fields constants24[4] and constants24[9]
     * as x and y offsets.
     */
    public static int[][][] mapTable;
    public int animFrame;
    public short altShape;
    public boolean collides;
    public int hitCount;
    private int bladeX;
    public int state;
    public Entity animator2;
    /**
     * Result of updateSelection: all animation targets first, then all actor targets, each wrapped
     * in a Cursor that carries the layout of the controller.
     */
    public Cursor[] effects;
    /**
     * Actor targets kept for the non-alive path of updateSelection. It is set to null once copied
     * into effects.
     */
    public Actor[] axTargets;
    public Animation currentAnim;
    public short animStep2;
    private long lastMove;
    /**
     * Frame bases indexed by hopPhase. computeOffsetX2 uses them instead of animState while the
     * actor is moving.
     */
    private short[] frameIndices;
    private int pathMode;
    /**
     * Supplies the layout index through its size. updateSelection does nothing while it is null.
     */
    public Table controller;

    // Builds the effect targets (animations and actors) around the partner or the current animation
    public final void updateSelection() {
        // Two paths. When alive passes the test, targets are searched in the live world. Otherwise
        // the targets prepared earlier in animations and axTargets are used as they are. Any
        // exception is printed and ends the call, so effects may be left half built.
        try {
            if (isNonZero23(this.alive ? 1 : 0)) {
                // A rate on animator2 equal to constants24[9] means no targets are picked at all.
                if (intsEqual(this.animator2.info.rate, constants24[9])) {
                    return;
                }
                // When the animator kind matches constants24[77] and isExpired reports false, the
                // diving flag is set and jumpStart records the wall-clock millisecond time.
                if (intsEqual(this.animator2.info.kind, constants24[77]) && isZero21(this.animator2.isExpired() ? 1 : 0)) {
                    this.diving = constants24[4] != 0;
                    this.jumpStart = System.currentTimeMillis();
                }
                // A search needs a controller and either a current animation or a partner that
                // canTarget accepts. If both exist, the partner path below wins.
                if (!(isNotNull(this.controller) && (!isNull(this.currentAnim) || isNotNull(this.partner) && isNonZero23(
                        canTarget(this.partner) ? 1 : 0)))) {
                    return;
                }
                // While Engine.activeTask is set, the controller is handed to Task.schedule and no
                // targets are built on this call.
                if (isNotNull(Engine.activeTask)) {
                    Task.schedule(this.controller);
                    return;
                }
                // canAct is called for its effects only; its result is not used here.
                canAct();
                "".length();
                // Half-sizes of the search box. For example, a partner at (100, 50) with spanX 20
                // and spanY 10 accepts positions with x from 80 to 120 and y from 40 to 60, edges
                // included.
                int spanX = this.animator2.getValue();
                int spanY = this.animator2.getCount();
                SynchronizedVector animHits = new SynchronizedVector();
                SynchronizedVector actorHits = new SynchronizedVector();
                // The partner is listed first and counts toward the cap. With getRank() equal to
                // 3, at most two more actors and animations in total are added.
                if (isNotNull(this.partner)) {
                    actorHits.addElement(this.partner);
                    int k = constants24[0];
                    // Both loops stop once the combined number of hits reaches
                    // animator2.getRank(), so actors found first can fill the whole quota.
                    while (isLessThan(k, Game.actors.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
                            .getRank())) {
                        Actor other;
                        // An actor qualifies if its state is not one of three excluded values,
                        // visible2 passes the zero test, it is not the partner, canTarget accepts
                        // it, it lies in the box around the partner, and it is on the facing side.
                        // For direction constants24[3] that means posX not greater than this
                        // actor's; for constants24[4] it means posX at least this actor's.
                        if (notEqual((other = (Actor) Game.actors.elementAt(k)).state, constants24[50])
                                && notEqual(other.state, constants24[13])
                                && notEqual(other.state, constants24[59])
                                && isZero21(other.visible2 ? 1 : 0)
                                && isZero21(other.equals(this.partner) ? 1 : 0)
                                && isNonZero23(canTarget(other) ? 1 : 0)
                                && isLessOrEqual(this.partner.posX - spanX, other.posX)
                                && isLessOrEqual(other.posX, this.partner.posX + spanX)
                                && isLessOrEqual(this.partner.posY - spanY, other.posY)
                                && isLessOrEqual(other.posY, this.partner.posY + spanY)
                                && (intsEqual(this.direction, constants24[3]) && !isGreater(other.posX, this.posX)
                                || intsEqual(this.direction, constants24[4]) && greaterOrEqual(other.posX, this.posX))) {
                            actorHits.addElement(other);
                        }
                        k++;
                        "".length();
                        if (((0x3d ^ 0x2c) & ~(0xba ^ 0xab)) != 0) {
                            return;
                        }
                    }
                    // Then animations around the partner are collected, while room is left under
                    // the same cap.
                    int k2 = constants24[0];
                    while (isLessThan(k2, Game.animationList.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
                            .getRank())) {
                        Animation otherAnim;
                        // Animations whose mode equals constants24[4] or fails the non-zero test
                        // are skipped. The same box and facing-side rules as for actors apply.
                        if (notEqual((otherAnim = (Animation) Game.animationList.elementAt(k2)).mode, constants24[4])
                                && isNonZero23(otherAnim.mode)
                                && isLessOrEqual(this.partner.posX - spanX, otherAnim.posX)
                                && isLessOrEqual(otherAnim.posX, this.partner.posX + spanX)
                                && isLessOrEqual(this.partner.posY - spanY, otherAnim.posY)
                                && isLessOrEqual(otherAnim.posY, this.partner.posY + spanY)
                                && (intsEqual(this.direction, constants24[3]) && !isGreater(otherAnim.posX, this.posX)
                                || intsEqual(this.direction, constants24[4]) && greaterOrEqual(otherAnim.posX, this.posX))) {
                            animHits.addElement(otherAnim);
                        }
                        k2++;
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    }
                } else if (isNotNull(this.currentAnim) && notEqual(this.currentAnim.mode, constants24[4]) && isNonZero23(
                        this.currentAnim.mode)) {
                    animHits.addElement(this.currentAnim);
                    int k = constants24[0];
                    while (isLessThan(k, Game.animationList.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
                            .getRank())) {
                        Animation otherAnim;
                        // Here the box is fixed: constants24[37] wide and constants24[8] high on
                        // each side, rather than the animator spans. The current animation itself
                        // is excluded, and there is no facing-side test for animations.
                        if (notEqual((otherAnim = (Animation) Game.animationList.elementAt(k)).mode, constants24[4])
                                && isNonZero23(otherAnim.mode)
                                && isZero21(otherAnim.equals(this.currentAnim) ? 1 : 0)
                                && isLessOrEqual(this.currentAnim.posX - constants24[37], otherAnim.posX)
                                && isLessOrEqual(otherAnim.posX, this.currentAnim.posX + constants24[37])
                                && isLessOrEqual(this.currentAnim.posY - constants24[8], otherAnim.posY)
                                && isLessOrEqual(otherAnim.posY, this.currentAnim.posY + constants24[8])) {
                            animHits.addElement(otherAnim);
                        }
                        k++;
                        "".length();
                        if ((0xc7 ^ 0xc3) == " ".length()) {
                            return;
                        }
                    }
                    int k2 = constants24[0];
                    while (isLessThan(k2, Game.actors.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
                            .getRank())) {
                        Actor other;
                        // Besides state, visibility, box and facing side, an actor needs a hostile
                        // relation. Either both alignments lie between constants24[2] and
                        // constants24[23] and differ, or either alignment equals constants24[11],
                        // or both equal constants24[4], or level or idleTime passes isNonNegative
                        // and equals the other actor's hitCount.
                        if (notEqual((other = (Actor) Game.actors.elementAt(k2)).state, constants24[50])
                                && notEqual(other.state, constants24[13])
                                && notEqual(other.state, constants24[59])
                                && isZero21(other.visible2 ? 1 : 0)
                                && (greaterOrEqual(this.alignment, constants24[2])
                                && isLessOrEqual(this.alignment, constants24[23])
                                && greaterOrEqual(other.alignment, constants24[2])
                                && isLessOrEqual(other.alignment, constants24[23])
                                && !intsEqual(this.alignment, other.alignment)
                                || !notEqual(other.alignment, constants24[11])
                                || !notEqual(this.alignment, constants24[11])
                                || intsEqual(other.alignment, constants24[4]) && !notEqual(this.alignment, constants24[4])
                                || isNonNegative(this.level) && !notEqual(this.level, other.hitCount)
                                || isNonNegative(this.idleTime) && intsEqual(this.idleTime, other.hitCount))
                                && isLessOrEqual(this.currentAnim.posX - spanX, other.posX)
                                && isLessOrEqual(other.posX, this.currentAnim.posX + spanX)
                                && isLessOrEqual(this.currentAnim.posY - spanY, other.posY)
                                && isLessOrEqual(other.posY, this.currentAnim.posY + spanY)
                                && (intsEqual(this.direction, constants24[3]) && !isGreater(other.posX, this.posX)
                                || intsEqual(this.direction, constants24[4]) && greaterOrEqual(other.posX, this.posX))) {
                            actorHits.addElement(other);
                        }
                        k2++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                // effects is rebuilt on every search. Indices 0 to animHits.size()-1 hold
                // animations in palette, and the rest hold actors in config.
                this.effects = new Cursor[animHits.size() + actorHits.size()];
                int k = constants24[0];
                while (isLessThan(k, animHits.size())) {
                    this.effects[k] = new Cursor();
                    // The layout index is controller.size minus constants24[4], so controller.size
                    // must keep that index inside Game.layouts.
                    this.effects[k].layout = Game.layouts[this.controller.size - constants24[4]];
                    this.effects[k].palette = (Animation) animHits.elementAt(k);
                    k++;
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                int k2 = constants24[0];
                while (isLessThan(k2, actorHits.size())) {
                    this.effects[k2 + animHits.size()] = new Cursor();
                    this.effects[k2 + animHits.size()].layout = Game.layouts[this.controller.size - constants24[4]];
                    this.effects[k2 + animHits.size()].config = (Actor) actorHits.elementAt(k2);
                    k2++;
                    "".length();
                    if (" ".length() >= (5 ^ 0x68 ^ (0x47 ^ 0x2e))) {
                        return;
                    }
                }
                // A trail is only spawned when there are more than constants24[4] effects. The
                // first effect gives the origin, and the later ones give the trail points.
                if (isGreater(this.effects.length, constants24[4])) {
                    Slot origin = new Slot();
                    // An entry with both a palette and a config takes its position from the
                    // palette, because the animation is checked first.
                    if (isNotNull(this.effects[constants24[0]].palette)) {
                        origin = new Slot(this.effects[constants24[0]].palette.posX, this.effects[constants24[0]].palette.posY);
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    } else if (isNotNull(this.effects[constants24[0]].config)) {
                        origin = new Slot(this.effects[constants24[0]].config.posX, this.effects[constants24[0]].config.posY);
                    }
                    SynchronizedVector points = new SynchronizedVector();
                    int j = constants24[4];
                    while (isLessThan(j, this.effects.length)) {
                        if (isNotNull(this.effects[j].palette)) {
                            points.addElement(new Slot(this.effects[j].palette.posX, this.effects[j].palette.posY));
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        } else if (isNotNull(this.effects[j].config)) {
                            points.addElement(new Slot(this.effects[j].config.posX, this.effects[j].config.posY));
                        }
                        // The point is added before the bound check, so the entry just past
                        // constants24[13] is still included before the loop breaks.
                        if (!isLessOrEqual(j, constants24[13])) {
                            break;
                        }
                        j++;
                        "".length();
                        if ((0xa9 ^ 0xad) <= 0) {
                            return;
                        }
                    }
                    Trail.spawn(points, origin, getStateFrame());
                }
                // Message code for dispatch: constants24[4] when a current animation exists,
                // constants24[9] for the partner case, and constants24[0] otherwise.
                int j = constants24[0];
                if (isNotNull(this.currentAnim)) {
                    j = constants24[4];
                    "".length();
                    if (((0xe4 ^ 0x87 ^ (0x46 ^ 0x2f)) & (0xfb ^ 0xa9 ^ (8 ^ 0x50) ^ -" ".length())) != 0) {
                        return;
                    }
                } else if (isNotNull(this.partner)) {
                    j = constants24[9];
                }
                // alive is tested again after canAct and the search, and the raw hit lists are
                // only dispatched if it still passes.
                if (isNonZero23(this.alive ? 1 : 0)) {
                    Messenger.getInstance().dispatch(animHits, actorHits, j);
                    return;
                }
                "".length();
                if ((" ".length() ^ (0xa3 ^ 0xa6)) < -" ".length()) {
                    return;
                }
            } else {
                // Prepared-target path. It still needs a controller and a current animation or
                // partner, but canTarget is not applied to the partner here.
                if (!(isNotNull(this.controller) && (!isNull(this.currentAnim) || isNotNull(this.partner)))) {
                    return;
                }
                // With both arrays present, animations fill the front of effects and axTargets the
                // back, matching the layout of the search path.
                if (isNotNull(this.animations) && isNotNull(this.axTargets)) {
                    this.effects = new Cursor[this.animations.length + this.axTargets.length];
                    int k = constants24[0];
                    while (isLessThan(k, this.animations.length)) {
                        this.effects[k] = new Cursor();
                        this.effects[k].layout = Game.layouts[this.controller.size - constants24[4]];
                        this.effects[k].palette = this.animations[k];
                        k++;
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    int k2 = constants24[0];
                    while (isLessThan(k2, this.axTargets.length)) {
                        this.effects[k2 + this.animations.length] = new Cursor();
                        this.effects[k2 + this.animations.length].layout = Game.layouts[this.controller.size - constants24[4]];
                        this.effects[k2 + this.animations.length].config = this.axTargets[k2];
                        k2++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    // Copied arrays are cleared so the same targets are not turned into effects
                    // again on a later call.
                    this.animations = null;
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                    this.axTargets = null;
                } else if (isNotNull(this.animations)) {
                    this.effects = new Cursor[this.animations.length];
                    int k = constants24[0];
                    while (isLessThan(k, this.animations.length)) {
                        this.effects[k] = new Cursor();
                        this.effects[k].layout = Game.layouts[this.controller.size - constants24[4]];
                        this.effects[k].palette = this.animations[k];
                        k++;
                        "".length();
                        if ("   ".length() == "  ".length()) {
                            return;
                        }
                    }
                    this.animations = null;
                    "".length();
                    if (-" ".length() >= "   ".length()) {
                        return;
                    }
                } else if (isNotNull(this.axTargets)) {
                    this.effects = new Cursor[this.axTargets.length];
                    int k = constants24[0];
                    while (isLessThan(k, this.axTargets.length)) {
                        this.effects[k] = new Cursor();
                        this.effects[k].layout = Game.layouts[this.controller.size - constants24[4]];
                        this.effects[k].config = this.axTargets[k];
                        k++;
                        "".length();
                        if (-" ".length() > "  ".length()) {
                            return;
                        }
                    }
                    this.axTargets = null;
                }
                // If neither array was present, effects keeps its previous contents. The trail
                // needs more than constants24[4] entries and a non-null first entry.
                if (!(isGreater(this.effects.length, constants24[4]) && isNotNull(this.effects[constants24[0]]))) {
                    return;
                }
                Slot origin = new Slot();
                if (isNotNull(this.effects[constants24[0]].palette)) {
                    origin = new Slot(this.effects[constants24[0]].palette.posX, this.effects[constants24[0]].palette.posY);
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                } else if (isNotNull(this.effects[constants24[0]].config)) {
                    origin = new Slot(this.effects[constants24[0]].config.posX, this.effects[constants24[0]].config.posY);
                }
                // Despite its name, this list holds Slot positions for the trail, built by the
                // same rule as the search path: origin from entry constants24[0], points from the
                // later entries.
                SynchronizedVector animHits = new SynchronizedVector();
                int k = constants24[4];
                while (isLessThan(k, this.effects.length)) {
                    if (isNotNull(this.effects[k].palette)) {
                        animHits.addElement(new Slot(this.effects[k].palette.posX, this.effects[k].palette.posY));
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else if (isNotNull(this.effects[k].config)) {
                        animHits.addElement(new Slot(this.effects[k].config.posX, this.effects[k].config.posY));
                    }
                    if (!isLessOrEqual(k, constants24[13])) {
                        break;
                    }
                    k++;
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                Trail.spawn(animHits, origin, getStateFrame());
            }
        } catch (Exception ex) {
            Exception ex1 = ex;
            // The exception is only printed, so callers never see a failure from this method.
            ex.printStackTrace();
        }
    }

    /**
     * Frame offset. The base is animState when animating, visible and flagC all fail the zero
     * tests or state equals constants24[4] or constants24[23]; otherwise it is
     * frameIndices[hopPhase]. animTimer times constants24[43] is then added. With a stride of K, a
     * base of 2 and animTimer 3, the result is 2 + 3K.
     */
    private int computeOffsetX2() {
        if (isZero21(this.animating ? 1 : 0) && isZero21(this.visible ? 1 : 0) && isZero21(this.flagC ? 1 : 0)) {
            return this.animState + this.animTimer * constants24[43];
        }
        if (!(notEqual(this.state, constants24[4]) && notEqual(this.state, constants24[23]))) {
            return this.animState + this.animTimer * constants24[43];
        }
        // hopPhase must be a valid index into frameIndices whenever this branch is reached.
        return this.frameIndices[this.hopPhase] + this.animTimer * constants24[43];
    }

    /**
     * Linear scan of the spareSlot list of the getInstance() object. It returns the first non-null
     * Segment whose flags equal wanted, or null when none matches or the list is empty.
     */
    public static Segment findEntry(int wanted) {
        int k = constants24[0];
        while (isLessThan(k, getInstance().spareSlot.size())) {
            Segment segment;
            // Every element is cast to Segment, so the list must hold only Segment entries or
            // nulls.
            if (isNotNull(segment = (Segment) getInstance().spareSlot.elementAt(k)) && intsEqual(segment.flags, wanted)) {
                return segment;
            }
            k++;
            "".length();
            if ("  ".length() == 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Adds stepPhase strides of constants24[43], the same stride computeOffsetX2 applies to
     * animTimer.
     */
    private int scaleOffset(int offset) {
        return offset + this.stepPhase * constants24[43];
    }

    /**
     * Checks the actor's position against the view. x must lie within Game.minX to Game.minX +
     * Game.width, edges included. y must be at least Game.minY.
     */
    public final boolean isOnScreen() {
        if (isLessThan(this.posX, Game.minX)) {
            return constants24[0] != 0;
        }
        if (isGreater(this.posX, Game.minX + Game.width)) {
            return constants24[0] != 0;
        }
        if (isLessThan(this.posY, Game.minY)) {
            return constants24[0] != 0;
        }
        // The lower edge gets an extra margin of constants24[43], so an actor just below the view
        // still yields the in-range result constants24[4] != 0. Every out-of-range case yields
        // constants24[0] != 0.
        if (isLessOrEqual(this.posY, Game.minY + Game.height + constants24[43])) {
            return constants24[4] != 0;
        }
        return constants24[0] != 0;
    }

    /**
     * Draws the actor in a fixed order, where each later call paints over the earlier ones. The
     * order is: the tableA part, the frameIds part, the body frame, the drawPart or resolve()
     * layer, the shadow or tableB layer, and finally drawLayers.
     */
    private void drawUnit(ScaledGraphics canvas, SlotTable tableA, SlotTable tableB, int[] frameIds) {
        // Alignment anchors depend on facing. For direction constants24[4] both become
        // constants24[0]; otherwise constants24[9] and constants24[7] are used.
        int alignX = constants24[9];
        int alignY = constants24[7];
        if (intsEqual(this.direction, constants24[4])) {
            alignX = constants24[0];
            alignY = constants24[0];
        }
        if (isNotNull(tableA)) {
            // Slot and offsets come from mapTable at part constants24[11] for the current
            // animState. The slot's x offset plus the table offset is multiplied by direction, so
            // a negative direction mirrors the offset to the other side.
            FrameCache.drawFrameAligned(canvas, tableA.slots[mapTable[this.animState][constants24[11]][constants24[0]]].frame, this.posX
                            + (mapTable[this.animState][constants24[11]][constants24[4]] + tableA.slots[mapTable[this.animState]
                            [constants24[11]][constants24[0]]].offsetX) * this.direction,
                    this.posY - mapTable[this.animState][constants24[11]][constants24[9]]
                            + tableA.slots[mapTable[this.animState][constants24[11]][constants24[0]]].offsetY - constants24[10]
                            + this.offsetY, alignX, alignY);
        }
        // The frameIds layer is drawn only when altShape equals constants24[3]. animFrame must
        // index into frameIds.
        if (isNotNull(frameIds) && intsEqual(this.altShape, constants24[3])) {
            FrameCache.drawFrameAligned(canvas, frameIds[this.animFrame], this.posX + this.bladeX + (this.originIndex + constants24[141])
                    * this.direction, this.posY - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[61] + this.rowBase + this
                    .offsetY, alignX, constants24[51]);
        }
        // Horizontal shift for the composite parts drawn below. It is constants24[2] when facing
        // constants24[4], and constants24[140] otherwise.
        int tileShift = constants24[140];
        if (intsEqual(this.direction, constants24[4])) {
            tileShift = constants24[2];
        }
        // The body frame is anchored at posX and posY with no offset.
        FrameCache.drawFrameAligned(canvas, this.frameTable[this.pathMode][this.frameCounter], this.posX, this.posY, alignX,
                constants24[81]);
        // If the isNonNegative test passes for animStep2, drawPart draws that layer. Otherwise a
        // single frame from resolve() is drawn next to the body.
        if (isNonNegative(this.animStep2)) {
            drawPart(canvas, this.posX + tileShift + computeStateIndex(), this.posY - constants24[52] + this.offsetY
                    - computeFrameIndex(), constants24[4]);
            "".length();
            if ("  ".length() < " ".length()) {
                return;
            }
        } else {
            FrameCache.drawFrameAligned(canvas, resolve(), this.posX + this.bladeX + this.originIndex * this.direction, this.posY
                    - FrameCache.getFrameFlags(lookupTypeScale()) - constants24[26] + this.rowBase + this.offsetY, alignX,
                    constants24[81]);
        }
        // Likewise frameIndex4 chooses between drawShadow and a frame from computeOffset3. The
        // second branch reads tableB.slots, so tableB must be non-null whenever that test fails.
        if (isNonNegative(this.frameIndex4)) {
            drawShadow(canvas, this.posX + tileShift + computeStateIndex(), this.posY - constants24[52] + this.offsetY
                    - computeFrameIndex(), constants24[4]);
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        } else {
            FrameCache.drawFrameAligned(canvas, computeOffset3(), this.posX + this.bladeX + this.lastX2 * this.direction,
                    this.posY - mapTable[constants24[0]][constants24[0]][constants24[9]]
                            + tableB.slots[mapTable[constants24[0]][constants24[0]][constants24[0]]].offsetY - constants24[5]
                            + this.colorIndex + this.offsetY, alignX, constants24[51]);
        }
        // The drawLayers part is added last, and only when energy passes the isNonNegative test.
        if (isNonNegative(this.energy)) {
            drawLayers(canvas,
                    this.posX + tileShift + computeStateIndex(),
                    this.posY - constants24[52] + this.offsetY - computeFrameIndex(), constants24[4]);
        }
    }

    /**
     * Scans the slots of the getInstance() object. It returns the index of the first non-null
     * Record whose owner's priority equals type, or constants24[3] when none does.
     */
    public static int findIndexByType(int type) {
        Record[] slots = getInstance().slots;
        int k = constants24[0];
        while (isLessThan(k, slots.length)) {
            // owner is dereferenced for every non-null record, so each stored Record must have an
            // owner.
            if (isNotNull(slots[k]) && intsEqual(slots[k].owner.priority, type)) {
                return k;
            }
            k++;
            "".length();
            if ("  ".length() < 0) {
                return (0x37 ^ 0x79) & ~(0xc ^ 0x42);
            }
        }
        return constants24[3];
    }
}
