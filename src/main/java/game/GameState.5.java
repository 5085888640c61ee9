/*
 * Draws one game entity per call and steps its animation state. The body is painted first and
 * finished last by renderAll. Between those two passes it draws frame-driven effect layers, an
 * attached effect, child slots, two tick-paced overlays, a hit marker, owner and child projectiles
 * and a bullet list. Each on-screen call advances the active command's frame index, each running
 * effect layer and each child slot by one, while the two overlays advance only on ticks divisible
 * by a shared divisor. Going off screen with an active command ends it and drops its children and
 * overlays. buildPalette separately picks a small int table from a type value and three flags,
 * with indices, thresholds and sprite ids read from the shared constants68 table.
 */
package game;

/**
 * Animated entity that draws its body, frame-driven effect layers, child sprites and overlays.
 * 动画实体，绘制主体、按帧驱动的特效图层、子精灵和叠加层。
 */
public class GameState extends DisplayList {

    public static CommandParser commandParser;
    public int posX;
    public Tile3 animation2;
    public GameState partner;
    public FeedItem[] feedItems;
    public boolean rising;
    public long lastTime;
    /**
     * Written by a parent's draw on its child entities just before setAnimation2; the field is
     * private to the class, not the instance, so one GameState can set another's.
     */
    private byte mode;
    public static byte[] sharedData;
    /**
     * Item index into animation3; it advances only when GameScreen.tick is divisible by
     * constants68[9], and is set to constants68[3] with animation3 cleared once it runs past the
     * last item.
     */
    private int capeFrameIndex;
    public Tile2 attachedModel;
    public SyncVector effectList;
    private byte attackCooldown;
    private Layer animation3;
    public int posY;
    public GameState parent;
    public int velX;
    public boolean moving;
    public short animSpeed2;
    private Layer effectLayer2;       // Second frame effect layer，第二帧特效图层
    public int heightOffset;
    private int emoteTimer;
    private int effectFrame2;
    public int facing;
    public int velY;
    public static boolean paused;
    public short animType;
    public boolean enabled2;
    private Layer effectLayer3;       // Third frame effect layer，第三帧特效图层
    public Layer animation;
    private long flags;
    private int effectOffsetY3;
    private Layer effectLayer1;       // First frame effect layer，第一帧特效图层
    public Projectile childOverlay;
    public Projectile owner;
    public boolean grounded;
    public short frameDelay;
    /**
     * Passed negated as the last argument of both paint and renderAll, so the two body passes get
     * the same lift.
     */
    private int baseLift;
    /**
     * Replaced whenever a stepped frame names an attached effect and drawn on every on-screen call
     * while set; draw never clears it.
     */
    public AttachedEffect ai;
    private int effectFrame3;
    /**
     * Each element is cast to Sprite and drawn unless state is constants68[4] or constants68[23].
     */
    private SyncVector bulletList;
    public int delayTicks;
    public int animTick;
    public boolean blocked;
    /**
     * Slot three latches its offsets the same way as slots one and two.
     */
    private int effectOffsetX3;
    public int hitHeight;
    /**
     * Index into getFrames() for the active command; frames are stepped only while it is below the
     * array length, which is why leaving the screen sets it to that length.
     */
    private int currentFrame;
    public int currentFrameId;
    public boolean visible2;
    /**
     * Shared table supplying the indices, thresholds, sprite ids and sentinel values used
     * throughout this class.
     */
    private static int[] constants68;
    public ScriptState script;
    public boolean attackReady;
    private int effectOffsetX2;
    public int cooldown2;
    public int state;
    /**
     * When set, draw adds a marker above the entity at hitHeight, with the sprite chosen by
     * emoteTimer.
     */
    private boolean hitThisFrame;
    public short armor;
    /**
     * Per-slot effects tied to a projectile or another entity; draw nulls each slot once its index
     * reaches its layer's item count, so the array can hold gaps.
     */
    public Slot[] children;
    /**
     * If present, its first element must be positive, or draw stops right after paint.
     */
    public short[] frameSequence;
    private int idleTicks;
    private int effectOffsetY1;
    /**
     * Item index within effectLayer1, advanced once per frame step; reaching items.length clears
     * the layer and zeroes this index and both offsets, the same reset used when a frame starts a
     * new layer.
     */
    private int effectFrame1;
    /**
     * A non-null value is what enables frame stepping in draw; leaving the screen clears it.
     */
    public MapLayer activeCommand;
    private int effectOffsetY2;
    /**
     * Zero means not yet latched: the next frame step copies the current frame's effect1X here. A
     * non-zero value then stays fixed for the rest of the layer, while a zero offset in the frame
     * data is reread on every step.
     */
    private int effectOffsetX1;
    public FeedItem[] overlays;

    /**
     * Returns a four-entry table selected by the current type value, or null if none applies.
     * 根据当前类型值返回四项表，无匹配时返回 null。
     */
    public final int[] buildPalette() {
        int[] arr, arr2;
        // constants68[3] marks no type. It survives to the null return when the entity is moving
        // and no overlay sits at constants68[5].
        int i = constants68[3];
        // Moving entities take their type from that overlay's owner timer; otherwise armor
        // supplies it.
        if (isNonZero(this.moving ? 1 : 0)) {
            if (isNotNull(this.overlays[constants68[5]])) {
                i = this.overlays[constants68[5]].owner.timer;
            }
        } else {
            i = this.armor;
        }
        // For example, armor equal to constants68[3] on a still entity returns null here before
        // any table is built.
        if (isEqual(i, constants68[3])) {
            return null;
        }
        if (isEqual(i, constants68[100])) {
            // Each matched type has two variants: one when enabled2, blocked and visible2 are all
            // false, another when any of them is set. In every variant the slots at constants68[4]
            // and constants68[11] receive the same value, so each table holds at most three
            // distinct entries.
            if (isZero(this.enabled2 ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.visible2 ? 1 : 0)) {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[101];
                arr2[constants68[4]] = constants68[102];
                arr2[constants68[9]] = constants68[103];
                arr2[constants68[11]] = constants68[102];
                arr = arr2;
            } else {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[104];
                arr2[constants68[4]] = constants68[105];
                arr2[constants68[9]] = constants68[106];
                arr2[constants68[11]] = constants68[105];
                arr = arr2;
            }
        } else if (isEqual(i, constants68[107])) {
            if (isZero(this.enabled2 ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.visible2 ? 1 : 0)) {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[108];
                arr2[constants68[4]] = constants68[109];
                arr2[constants68[9]] = constants68[110];
                arr2[constants68[11]] = constants68[109];
                arr = arr2;
            } else {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[111];
                arr2[constants68[4]] = constants68[112];
                arr2[constants68[9]] = constants68[113];
                arr2[constants68[11]] = constants68[112];
                arr = arr2;
            }
        } else if (isEqual(i, constants68[114])) {
            if (isZero(this.enabled2 ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.visible2 ? 1 : 0)) {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[115];
                arr2[constants68[4]] = constants68[116];
                arr2[constants68[9]] = constants68[117];
                arr2[constants68[11]] = constants68[116];
                arr = arr2;
            } else {
                arr2 = new int[constants68[2]];
                arr2[constants68[0]] = constants68[118];
                arr2[constants68[4]] = constants68[119];
                arr2[constants68[9]] = constants68[120];
                arr2[constants68[11]] = constants68[119];
                arr = arr2;
            }
        } else {
            // Any type other than the three matched ones gives null, the same result as the
            // no-type case.
            arr = null;
        }
        return arr;
    }

    /**
     * Strict comparison: equal values yield false.
     */
    private static boolean isAbove(int value, int threshold) {
        return value > threshold;
    }

    public void draw(ScaledGraphics g) {
        // Off screen nothing is drawn; if a command is active it is ended instead.
        if (isZero(this.isOnScreen() ? 1 : 0)) {
            if (isNotNull(this.activeCommand)) {
                // Pushing currentFrame to the frame count puts it past the last frame, matching a
                // sequence that ran to its end.
                this.currentFrame = this.getFrames().length;
                this.activeCommand = null;
                this.children = null;
                this.animation3 = null;
                this.animation = null;
                // Both overlay indices go to constants68[3], and their layers are nulled, so the
                // overlay blocks further down skip them.
                this.capeFrameIndex = constants68[3];
                this.animTick = constants68[3];
                return;
            }
        } else {
            // The body is painted here and renderAll finishes it at the same coordinates at the
            // end, so every layer drawn in between sits between those two passes.
            this.paint(g, this.posX, this.posY - this.getRenderOffset(), -this.baseLift);
            // State constants68[59], or a frameSequence whose first entry is not positive, limits
            // the call to paint alone; for example, a first entry of zero fails the positive test.
            if (isNotEqual(this.state, constants68[59]) && (!isNotNull(this.frameSequence) || isPositive(this.frameSequence[constants68[0]]))) {
                this.render(g);
                // Frame stepping needs an active command and at least one frame left; otherwise
                // only render2 runs.
                if (isNotNull(this.activeCommand) && isBelow(this.currentFrame, this.getFrames().length)) {
                    try {
                        AnimFrame[] frames = this.getFrames();
                        this.currentFrameId = frames[this.currentFrame].frameId;
                        if (isNonZero(frames[this.currentFrame].effect1)) {
                            // An effect id of zero means no new layer. A non-zero id is shifted
                            // down by constants68[4] before indexing World.layers, and starting a
                            // layer restarts its item index and offsets even if one was already
                            // running.
                            this.effectLayer1 = World.layers[frames[this.currentFrame].effect1 - constants68[4]];
                            int reset = constants68[0];
                            this.effectOffsetY1 = reset;
                            this.effectOffsetX1 = reset;
                            this.effectFrame1 = reset;
                        }
                        if (isNonZero(frames[this.currentFrame].effect2)) {
                            this.effectLayer2 = World.layers[frames[this.currentFrame].effect2 - constants68[4]];
                            int reset = constants68[0];
                            this.effectOffsetY2 = reset;
                            this.effectOffsetX2 = reset;
                            this.effectFrame2 = reset;
                        }
                        if (isNonZero(frames[this.currentFrame].effect3)) {
                            this.effectLayer3 = World.layers[frames[this.currentFrame].effect3 - constants68[4]];
                            int reset = constants68[0];
                            this.effectOffsetY3 = reset;
                            this.effectOffsetX3 = reset;
                            this.effectFrame3 = reset;
                        }
                        // A frame naming an attached effect replaces ai with a fresh one placed at
                        // the entity position plus the frame's attachment offsets.
                        if (isNotNull(frames) && isNotNull(frames[this.currentFrame]) && isNonZero(frames[this.currentFrame].attachedEffect)) {
                            this.ai = new AttachedEffect(this, World.effectTemplates[frames[this.currentFrame].attachedEffect - constants68[4]]);
                            this.ai.ticks = constants68[10];
                            this.ai.x = this.posX + frames[this.currentFrame].attachedEffectX;
                            this.ai.y = this.posY + frames[this.currentFrame].attachedEffectY;
                        }
                        this.render2(g);
                        // facing equal to constants68[4] adds effect offsets and passes
                        // constants68[0] as the flip argument; any other facing uses the mirrored
                        // block below.
                        if (isEqual(this.facing, constants68[4])) {
                            if (isNotNull(this.effectLayer1)) {
                                // Offsets are latched on first use; see the offset fields.
                                if (isZero(this.effectOffsetX1)) {
                                    this.effectOffsetX1 = frames[this.currentFrame].effect1X;
                                }
                                if (isZero(this.effectOffsetY1)) {
                                    this.effectOffsetY1 = frames[this.currentFrame].effect1Y;
                                }
                                SpriteTable.drawFrameFlipped(g, this.effectLayer1.items[this.effectFrame1].frame, this.posX + this.effectOffsetX1 + this.effectLayer1.items[this.effectFrame1].offsetX,
                                        this.posY + this.effectOffsetY1 + this.effectLayer1.items[this.effectFrame1].offsetY, constants68[0], constants68[11]);
                                // A layer steps one item per frame step, so it is drawn and
                                // advanced only while frame steps continue.
                                this.effectFrame1 += constants68[4];
                                if (isAtLeast(this.effectFrame1, this.effectLayer1.items.length)) {
                                    this.effectLayer1 = null;
                                    int reset = constants68[0];
                                    this.effectOffsetY1 = reset;
                                    this.effectOffsetX1 = reset;
                                    this.effectFrame1 = reset;
                                }
                            }
                            if (isNotNull(this.effectLayer2)) {
                                if (isZero(this.effectOffsetX2)) {
                                    this.effectOffsetX2 = frames[this.currentFrame].effect2X;
                                }
                                if (isZero(this.effectOffsetY2)) {
                                    this.effectOffsetY2 = frames[this.currentFrame].effect2Y;
                                }
                                SpriteTable.drawFrameFlipped(g, this.effectLayer2.items[this.effectFrame2].frame, this.posX + this.effectOffsetX2 + this.effectLayer2.items[this.effectFrame2].offsetX,
                                        this.posY + this.effectOffsetY2 + this.effectLayer2.items[this.effectFrame2].offsetY, constants68[0], constants68[11]);
                                this.effectFrame2 += constants68[4];
                                if (isAtLeast(this.effectFrame2, this.effectLayer2.items.length)) {
                                    this.effectLayer2 = null;
                                    int reset = constants68[0];
                                    this.effectOffsetY2 = reset;
                                    this.effectOffsetX2 = reset;
                                    this.effectFrame2 = reset;
                                }
                            }
                            if (isNotNull(this.effectLayer3)) {
                                if (isZero(this.effectOffsetX3)) {
                                    this.effectOffsetX3 = frames[this.currentFrame].effect3X;
                                }
                                if (isZero(this.effectOffsetY3)) {
                                    this.effectOffsetY3 = frames[this.currentFrame].effect3Y;
                                }
                                SpriteTable.drawFrameFlipped(g, this.effectLayer3.items[this.effectFrame3].frame, this.posX + this.effectOffsetX3 + this.effectLayer3.items[this.effectFrame3].offsetX,
                                        this.posY + this.effectOffsetY3 + this.effectLayer3.items[this.effectFrame3].offsetY, constants68[0], constants68[11]);
                                this.effectFrame3 += constants68[4];
                                if (isNotNull(this.effectLayer3.items) && isAtLeast(this.effectFrame3, this.effectLayer3.items.length)) {
                                    this.effectLayer3 = null;
                                    int reset = constants68[0];
                                    this.effectOffsetY3 = reset;
                                    this.effectOffsetX3 = reset;
                                    this.effectFrame3 = reset;
                                }
                            }
                        } else {
                            // Mirrored: offsets go left and frames are drawn flipped，镜像：偏移向左，帧翻转绘制
                            if (isNotNull(this.effectLayer1)) {
                                if (isZero(this.effectOffsetX1)) {
                                    this.effectOffsetX1 = frames[this.currentFrame].effect1X;
                                }
                                if (isZero(this.effectOffsetY1)) {
                                    this.effectOffsetY1 = frames[this.currentFrame].effect1Y;
                                }
                                // Mirroring subtracts both the latched offset and the item offset
                                // from posX and passes constants68[9]; y is handled as in the
                                // other facing.
                                SpriteTable.drawFrameFlipped(g, this.effectLayer1.items[this.effectFrame1].frame, this.posX - this.effectOffsetX1 - this.effectLayer1.items[this.effectFrame1].offsetX,
                                        this.posY + this.effectOffsetY1 + this.effectLayer1.items[this.effectFrame1].offsetY, constants68[9], constants68[11]);
                                this.effectFrame1 += constants68[4];
                                if (isAtLeast(this.effectFrame1, this.effectLayer1.items.length)) {
                                    this.effectLayer1 = null;
                                    this.effectFrame1 = constants68[0];
                                    this.effectOffsetX1 = constants68[0];
                                    this.effectOffsetY1 = constants68[0];
                                }
                            }
                            if (isNotNull(this.effectLayer2)) {
                                if (isZero(this.effectOffsetX2)) {
                                    this.effectOffsetX2 = frames[this.currentFrame].effect2X;
                                }
                                if (isZero(this.effectOffsetY2)) {
                                    this.effectOffsetY2 = frames[this.currentFrame].effect2Y;
                                }
                                SpriteTable.drawFrameFlipped(g, this.effectLayer2.items[this.effectFrame2].frame, this.posX - this.effectOffsetX2 - this.effectLayer2.items[this.effectFrame2].offsetX,
                                        this.posY + this.effectOffsetY2 + this.effectLayer2.items[this.effectFrame2].offsetY, constants68[9], constants68[11]);
                                this.effectFrame2 += constants68[4];
                                if (isAtLeast(this.effectFrame2, this.effectLayer2.items.length)) {
                                    this.effectLayer2 = null;
                                    this.effectFrame2 = constants68[0];
                                    this.effectOffsetX2 = constants68[0];
                                    this.effectOffsetY2 = constants68[0];
                                }
                            }
                            if (isNotNull(this.effectLayer3)) {
                                if (isZero(this.effectOffsetX3)) {
                                    this.effectOffsetX3 = frames[this.currentFrame].effect3X;
                                }
                                if (isZero(this.effectOffsetY3)) {
                                    this.effectOffsetY3 = frames[this.currentFrame].effect3Y;
                                }
                                SpriteTable.drawFrameFlipped(g, this.effectLayer3.items[this.effectFrame3].frame, this.posX - this.effectOffsetX3 - this.effectLayer3.items[this.effectFrame3].offsetX,
                                        this.posY + this.effectOffsetY3 + this.effectLayer3.items[this.effectFrame3].offsetY, constants68[9], constants68[11]);
                                this.effectFrame3 += constants68[4];
                                if (isNotNull(this.effectLayer3.items) && isAtLeast(this.effectFrame3, this.effectLayer3.items.length)) {
                                    this.effectLayer3 = null;
                                    this.effectFrame3 = constants68[0];
                                    this.effectOffsetX3 = constants68[0];
                                    this.effectOffsetY3 = constants68[0];
                                }
                            }
                        }
                        // Advancing after the effects means a frame's effects start on the same
                        // call that reads it. An exception above skips this step, so the same
                        // frame is tried again on the next call.
                        this.currentFrame += constants68[4];
                    }
                    catch (Exception exception) {
                        // Failures in the frame step are reported and drawing continues with the
                        // attached effect and child slots.
                        System.out.println(StringCipher.decode(""));
                    }
                } else {
                    this.render2(g);
                }
                // ai is drawn whether or not a frame was stepped this call.
                if (isNotNull(this.ai)) {
                    this.ai.draw(g);
                }
                if (isNotNull(this.children)) {
                    // Slots left null by earlier removals are skipped.
                    for (int i = constants68[0]; isBelow(i, this.children.length); ++i) {
                        if (isNotNull(this.children[i])) {
                            if (isNotNull(this.children[i].projectile)) {
                                // enabled guards one-time setup: the first draw of a slot starts
                                // the projectile's delay, binds its home to this entity and may
                                // place a sprite, then sets enabled so later calls only draw.
                                if (isZero(this.children[i].enabled ? 1 : 0)) {
                                    this.children[i].projectile.beginDelay();
                                    this.children[i].projectile.home = this;
                                    if (isNonZero(this.moving ? 1 : 0)) {
                                        // Results are not used，返回值未使用
                                        getInstance();
                                        getInstance();
                                        Search.randomBelow(constants68[16]);
                                    }
                                    // Projectiles whose entityIndex is constants68[79] or
                                    // constants68[80] get no placed sprite; others get one at
                                    // their base, raised by their frame value shifted right by
                                    // constants68[4].
                                    if (isNotEqual(this.children[i].projectile.entityIndex, constants68[79])
                                            && isNotEqual(this.children[i].projectile.entityIndex, constants68[80])) {
                                        World.placeSprite(this.children[i].projectile.posX, this.children[i].projectile.baseY - (this.children[i].projectile.frame >> constants68[4]), this.facing);
                                    }
                                    this.children[i].enabled = constants68[4] != 0;
                                }
                                SpriteTable.drawFrameFlipped(g, this.children[i].getCount(), this.children[i].projectile.posX, this.children[i].projectile.baseY, constants68[0], constants68[81]);
                            } else if (isNotNull(this.children[i].entity)) {
                                if (isZero(this.children[i].enabled ? 1 : 0)) {
                                    // A negative cooldown2 leaves the entity's mode and animation
                                    // untouched; the sprite is placed either way.
                                    if (isNonNegative(this.children[i].entity.cooldown2)) {
                                        GameState entity = this.children[i].entity;
                                        entity.mode = (byte)(constants68[2]);
                                        entity.setAnimation2(constants68[82]);
                                    }
                                    World.placeSprite(this.children[i].entity.posX, this.children[i].entity.posY - (this.children[i].entity.heightOffset >> constants68[4]), this.facing);
                                    this.children[i].enabled = constants68[4] != 0;
                                }
                                SpriteTable.drawFrameFlipped(g, this.children[i].getCount(), this.children[i].entity.posX, this.children[i].entity.posY, constants68[0], constants68[81]);
                            }
                            // Every non-null slot advances, including one with neither projectile
                            // nor entity, and is nulled once its index reaches its layer's item
                            // count.
                            this.children[i].index += constants68[4];
                            if (isAtLeast(this.children[i].index, this.children[i].layer.items.length)) {
                                this.children[i] = null;
                            }
                        }
                    }
                }
                // Unlike the effect layers, this overlay is drawn on every on-screen call but
                // advances only when GameScreen.tick is divisible by constants68[9], so each item
                // can show for several calls.
                if (isNonNegative(this.capeFrameIndex) && isNotNull(this.animation3)) {
                    SpriteTable.drawFrameFlipped(g, this.animation3.items[this.capeFrameIndex].frame, this.posX + this.animation3.items[this.capeFrameIndex].offsetX, this.posY + this.animation3.items[this.capeFrameIndex].offsetY, constants68[0], constants68[11]);
                    if (isZero(GameScreen.tick % constants68[9])) {
                        this.capeFrameIndex += constants68[4];
                        if (isAtLeast(this.capeFrameIndex, this.animation3.items.length)) {
                            this.capeFrameIndex = constants68[3];
                            this.animation3 = null;
                        }
                    }
                }
                // Same pacing and end-of-layer reset as the overlay above.
                if (isNonNegative(this.animTick) && isNotNull(this.animation)) {
                    SpriteTable.drawFrameFlipped(g, this.animation.items[this.animTick].frame, this.posX + this.animation.items[this.animTick].offsetX, this.posY + this.animation.items[this.animTick].offsetY, constants68[0], constants68[11]);
                    if (isZero(GameScreen.tick % constants68[9])) {
                        this.animTick += constants68[4];
                        if (isAtLeast(this.animTick, this.animation.items.length)) {
                            this.animTick = constants68[3];
                            this.animation = null;
                        }
                    }
                }
                if (isNonZero(this.hitThisFrame ? 1 : 0)) {
                    // Thresholds are tested in order, so the first one emoteTimer falls below
                    // picks the sprite; past the last threshold the marker alternates between two
                    // sprites on the same tick divisor the overlays use.
                    if (isBelow(this.emoteTimer, constants68[9])) {
                        SpriteTable.drawFrameFlipped(g, constants68[83], this.posX, this.posY - this.hitHeight, constants68[0], constants68[11]);
                    } else if (isBelow(this.emoteTimer, constants68[2])) {
                        SpriteTable.drawFrameFlipped(g, constants68[84], this.posX, this.posY - this.hitHeight, constants68[0], constants68[11]);
                    } else if (isBelow(this.emoteTimer, constants68[25])) {
                        SpriteTable.drawFrameFlipped(g, constants68[85], this.posX, this.posY - this.hitHeight, constants68[0], constants68[11]);
                    } else if (isZero(GameScreen.tick % constants68[9])) {
                        SpriteTable.drawFrameFlipped(g, constants68[86], this.posX, this.posY - this.hitHeight, constants68[0], constants68[11]);
                    } else {
                        SpriteTable.drawFrameFlipped(g, constants68[87], this.posX, this.posY - this.hitHeight, constants68[0], constants68[11]);
                    }
                }
                // owner's render is wrapped so a failure is printed and the rest of the draw still
                // runs; childOverlay below has no such guard.
                try {
                    if (isNotNull(this.owner)) {
                        this.owner.render(g);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (isNotNull(this.childOverlay)) {
                    this.childOverlay.render(g);
                }
                // Bullets are skipped in states constants68[4] and constants68[23]; an element
                // that is not a Sprite makes the cast throw.
                if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                    for (int j = constants68[0]; isBelow(j, this.bulletList.size()); ++j) {
                        ((Sprite)this.bulletList.elementAt(j)).draw(g);
                    }
                }
                // Second body pass, drawn last so it lands over everything drawn since paint.
                this.renderAll(g, this.posX, this.posY - this.getRenderOffset(), -this.baseLift);
            }
        }
    }
}
