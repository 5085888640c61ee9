/*
 * Draws one actor each frame, steps its timed visual effects and picks a colour set for its
 * equipped item. The render method first checks whether the actor is on screen. Off screen it ends
 * any running controller sequence and drops the effect layers. On screen it draws, in order: the
 * under layer, the body, one step of the model-set sequence with up to three attached effect
 * layers, hit effects, two timed overlays, a hit marker, the attached animations, the bullets and
 * then the over layer. Cursors and offsets live in fields between calls, so each call moves them
 * one step and clears a layer once its cursor passes the last cell. Every constant is read from
 * the shared table constants24, so that table must be filled before either method runs.
 */
package game2;

// This file shows one section of the Actor class: the per-frame rendering and animation
// drawing code. Members listed below are declared in other sections of the class.
// Used here, declared in other sections:
//   public final boolean isOnScreen()
//   private int getGroundHeight()
//   private Stats[] currentModelSet()
//   public final void render2(ScaledGraphics graphics)
//   private void draw2(ScaledGraphics graphics)
//   public static Actor getInstance()
//   private void setAnimation(int value)
//   private static boolean isNonZero23(int value)
//   private static boolean isZero21(int value)
//   private static boolean intsEqual(int left, int right)
//   private static boolean isNotNull(Object value)
//   private static boolean isNonNegative(int value)
//   private static boolean notEqual(int left, int right)
//   private static boolean greaterOrEqual(int left, int right)
//   private static boolean isNotPositive(int value)
//   private static boolean isLessThan(int left, int right)
public class Actor extends SpriteLayer {
    public static ScriptParser resources;
    public int posX;
    public Entity activeLayer;
    public Actor owner;
    public Record[] frames2;
    public boolean visible2;
    public long elapsedTicks;
    /**
     * Written on an effect's target actor, not on this one, when that target's hitCount is
     * non-negative, just before setAnimation is called on it.
     */
    private byte mode;
    public static byte[] buffer;
    /**
     * Cell index into animation. constants24[3] is the idle value, and the layer is drawn only
     * while this is non-negative and animation is set.
     */
    private int animTick;
    public Sprite2 bodyRect;
    public SynchronizedVector children;
    private byte facing;
    /**
     * Layer walked by animTick. It is nulled when the tick passes its last cell, and also when the
     * actor leaves the screen with a controller set.
     */
    private Layer animation;
    public int posY;
    public Actor partner;
    public int velocityY;
    public boolean alive;
    public short ammo;
    /**
     * Second effect layer of a sequence step. It is walked by cursorB and placed with attackTimer
     * as the x offset and cooldown as the y offset.
     */
    private Layer activeCursor;
    public int heightOffset;
    /**
     * Chooses the hit-marker frame while gotHit is set. It is tested below constants24[9], then
     * constants24[2], then constants24[25], in that order.
     */
    private int phase;
    private int cursorB;
    public int direction;
    public int ammo2;
    public static boolean debugDraw2;
    public short speed;
    public boolean visible;
    /**
     * Third effect layer of a sequence step. It is walked by animOffset and placed with offsetXC
     * as the x offset and animStep as the y offset.
     */
    private Layer cellB;
    public Layer auxLayout;
    private long animTime;
    private int animStep;
    /**
     * First effect layer of a sequence step. It is walked by cursorA and placed with delay as the
     * x offset and moveTimer as the y offset.
     */
    private Layer cellC;
    public Animation overlay;
    public Animation cacheEntry;
    public boolean active2;
    public short colorKey;
    private int baseY;
    /**
     * A step with a non-zero moverSprite replaces this with a new mover. It is drawn on every
     * on-screen call while it is non-null.
     */
    public SpriteMover animator;
    private int animOffset;
    /**
     * Each element is cast to SpriteSheet when drawn, so every entry must be of that type.
     */
    private SynchronizedVector bullets;
    public int velocityX;
    public int cursorAux;
    public boolean animating;
    private int offsetXC;
    public int bobHeight;
    /**
     * Index of the current step in currentModelSet(). It rises by constants24[4] each call, and
     * the sequence stops once it reaches the array length.
     */
    private int pathIndex;
    public int animState;
    public boolean flagC;
    private static int[] constants24;
    public Group gauge;
    public boolean collides;
    private int attackTimer;
    public int hitCount;
    public int state;
    private boolean gotHit;
    public short armor;
    /**
     * Entries hold either a palette or a config target. Each entry is nulled once its index passes
     * the cells of its layout.
     */
    public Cursor[] effects;
    /**
     * When this is non-null, its first entry must be non-positive for the actor to be drawn at
     * all.
     */
    public short[] keys;
    private int blendMode;
    private int moveTimer;
    private int cursorA;
    /**
     * A non-null value is what lets the model-set sequence run. Going off screen clears it.
     */
    public Table controller;
    private int cooldown;
    private int delay;
    public Record[] activeSlots;

    // Picks the four colour entries for the equipped item, or null when nothing is equipped.
    public final int[] selectPalette() {
        // The result stays null for any item id other than the three matched below.
        int[] result = null;
        // Starts at the sentinel constants24[3]. If a living actor's slot is empty, the sentinel
        // stays and the method returns null.
        int itemId = constants24[3];
        // A living actor reads the item in slot constants24[5] of activeSlots. Any other actor
        // uses its armor value as the id.
        if (isNonZero23(alive ? 1 : 0)) {
            if (isNotNull(activeSlots[constants24[5]])) {
                itemId = activeSlots[constants24[5]].item.id;
            }
        } else {
            itemId = armor;
        }
        if (intsEqual(itemId, constants24[3])) {
            return null;
        }
        // Each recognised id has two colour variants. The first is used only when visible,
        // animating and flagC are all false; if any of them is true, the second is used.
        if (intsEqual(itemId, constants24[100])) {
            if (isZero21(visible ? 1 : 0) && isZero21(animating ? 1 : 0) && isZero21(flagC ? 1 : 0)) {
                // The array has length constants24[2] and only the slots at indices
                // constants24[0], [4], [9] and [11] are written. Slots [4] and [11] get the same
                // value, and any other slot keeps Java's default of zero.
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[101];
                colors[constants24[4]] = constants24[102];
                colors[constants24[9]] = constants24[103];
                colors[constants24[11]] = constants24[102];
                result = colors;
            } else {
                // Same layout as the first variant, filled from constants24[104] to [106].
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[104];
                colors[constants24[4]] = constants24[105];
                colors[constants24[9]] = constants24[106];
                colors[constants24[11]] = constants24[105];
                result = colors;
            }
        } else if (intsEqual(itemId, constants24[107])) {
            if (isZero21(visible ? 1 : 0) && isZero21(animating ? 1 : 0) && isZero21(flagC ? 1 : 0)) {
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[108];
                colors[constants24[4]] = constants24[109];
                colors[constants24[9]] = constants24[110];
                colors[constants24[11]] = constants24[109];
                result = colors;
            } else {
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[111];
                colors[constants24[4]] = constants24[112];
                colors[constants24[9]] = constants24[113];
                colors[constants24[11]] = constants24[112];
                result = colors;
            }
        } else if (intsEqual(itemId, constants24[114])) {
            if (isZero21(visible ? 1 : 0) && isZero21(animating ? 1 : 0) && isZero21(flagC ? 1 : 0)) {
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[115];
                colors[constants24[4]] = constants24[116];
                colors[constants24[9]] = constants24[117];
                colors[constants24[11]] = constants24[116];
                result = colors;
            } else {
                final int[] colors = new int[constants24[2]];
                colors[constants24[0]] = constants24[118];
                colors[constants24[4]] = constants24[119];
                colors[constants24[9]] = constants24[120];
                colors[constants24[11]] = constants24[119];
                result = colors;
            }
        }
        return result;
    }

    /**
     * Strict comparison: equal values give false, so (3, 3) is false and (4, 3) is true.
     */
    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    /**
     * Draws this actor for one frame and advances every per-frame cursor by one step. Because of
     * that, calling it more than once per frame makes the effects run faster.
     */
    public void render(final ScaledGraphics scaledGraphics) {
        // Off screen, the only work done is stopping a running sequence; an actor without a
        // controller is simply skipped.
        if (isZero21(this.isOnScreen() ? 1 : 0)) {
            if (isNotNull(this.controller)) {
                // Setting pathIndex to the array length makes the later isLessThan test fail,
                // which ends the sequence. The cleared layers and the ticks reset to the idle
                // value constants24[3] mean nothing resumes when the actor comes back on screen.
                this.pathIndex = this.currentModelSet().length;
                this.controller = null;
                this.effects = null;
                this.animation = null;
                this.auxLayout = null;
                this.animTick = constants24[3];
                this.cursorAux = constants24[3];
                return;
            }
        }
        else {
            // The y position is lifted by the ground height and baseY is passed negated. drawAbove
            // at the end gets the same arguments, so the two calls bracket everything else drawn
            // here.
            this.drawBelow(scaledGraphics, this.posX, this.posY - this.getGroundHeight(), -this.baseY);
            // When state equals constants24[59], or the first key is positive, only the under
            // layer is drawn this frame.
            if (notEqual(this.state, constants24[59]) && (!isNotNull(this.keys) || isNotPositive(this.keys[constants24[0]]))) {
                this.render2(scaledGraphics);
                // At most one sequence step runs per call. Without a controller, or once the steps
                // are used up, only draw2 runs.
                if (isNotNull(this.controller) && isLessThan(this.pathIndex, this.currentModelSet().length)) {
                    try {
                        final Stats[] currentModelSet = this.currentModelSet();
                        this.animState = currentModelSet[this.pathIndex].animState;
                        // A zero effect id means no layer. A non-zero id selects Game.spriteSets
                        // at the id minus constants24[4]. Starting a layer resets its cursor and
                        // both offsets, so the offsets are reloaded below.
                        if (isNonZero23(currentModelSet[this.pathIndex].effectA)) {
                            this.cellC = Game.spriteSets[currentModelSet[this.pathIndex].effectA - constants24[4]];
                            final int start = constants24[0];
                            this.moveTimer = start;
                            this.delay = start;
                            this.cursorA = start;
                        }
                        if (isNonZero23(currentModelSet[this.pathIndex].effectB)) {
                            this.activeCursor = Game.spriteSets[currentModelSet[this.pathIndex].effectB - constants24[4]];
                            final int start = constants24[0];
                            this.cooldown = start;
                            this.attackTimer = start;
                            this.cursorB = start;
                        }
                        if (isNonZero23(currentModelSet[this.pathIndex].effectC)) {
                            this.cellB = Game.spriteSets[currentModelSet[this.pathIndex].effectC - constants24[4]];
                            final int start = constants24[0];
                            this.animStep = start;
                            this.offsetXC = start;
                            this.animOffset = start;
                        }
                        // The mover is placed relative to the actor, for example at posX 100 plus
                        // moverX 12, which gives 112, and its wait is set to constants24[10].
                        if (isNotNull(currentModelSet) && isNotNull(currentModelSet[this.pathIndex]) && isNonZero23(currentModelSet[this.pathIndex].moverSprite)) {
                            this.animator = new SpriteMover(this, Game.spriteTable[currentModelSet[this.pathIndex].moverSprite - constants24[4]]);
                            this.animator.waitTicks = constants24[10];
                            this.animator.x = this.posX + currentModelSet[this.pathIndex].moverX;
                            this.animator.y = this.posY + currentModelSet[this.pathIndex].moverY;
                        }
                        // The body is drawn before the effect layers, so the layers appear over
                        // it.
                        this.draw2(scaledGraphics);
                        // When direction equals constants24[4], x offsets are added and
                        // constants24[0] is passed as the flag argument. For example, posX 100,
                        // delay 8 and cell offsetX 3 give 111 here, and 89 on the mirrored path.
                        if (intsEqual(this.direction, constants24[4])) {
                            if (isNotNull(this.cellC)) {
                                // Offsets load lazily while they are zero. A configured offset of
                                // zero is therefore read again on every frame and yields the same
                                // position.
                                if (isZero21(this.delay)) {
                                    this.delay = currentModelSet[this.pathIndex].effectAX;
                                }
                                if (isZero21(this.moveTimer)) {
                                    this.moveTimer = currentModelSet[this.pathIndex].effectAY;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.cellC.cells[this.cursorA].frame, this.posX + this.delay + this.cellC.cells[this.cursorA].offsetX, this.posY + this.moveTimer + this.cellC.cells[this.cursorA].offsetY, constants24[0], constants24[11]);
                                // The cursor moves one cell per call. Past the last cell, the
                                // layer is dropped and its three fields return to constants24[0],
                                // ready for the next step that starts it.
                                this.cursorA += constants24[4];
                                if (greaterOrEqual(this.cursorA, this.cellC.cells.length)) {
                                    this.cellC = null;
                                    final int start = constants24[0];
                                    this.moveTimer = start;
                                    this.delay = start;
                                    this.cursorA = start;
                                }
                            }
                            // Same cycle as the first layer, using cursorB, attackTimer and
                            // cooldown together with effectBX and effectBY.
                            if (isNotNull(this.activeCursor)) {
                                if (isZero21(this.attackTimer)) {
                                    this.attackTimer = currentModelSet[this.pathIndex].effectBX;
                                }
                                if (isZero21(this.cooldown)) {
                                    this.cooldown = currentModelSet[this.pathIndex].effectBY;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.activeCursor.cells[this.cursorB].frame, this.posX + this.attackTimer + this.activeCursor.cells[this.cursorB].offsetX, this.posY + this.cooldown + this.activeCursor.cells[this.cursorB].offsetY, constants24[0], constants24[11]);
                                this.cursorB += constants24[4];
                                if (greaterOrEqual(this.cursorB, this.activeCursor.cells.length)) {
                                    this.activeCursor = null;
                                    final int start = constants24[0];
                                    this.cooldown = start;
                                    this.attackTimer = start;
                                    this.cursorB = start;
                                }
                            }
                            // Same cycle for the third layer, using animOffset, offsetXC and
                            // animStep together with effectCX and effectCY.
                            if (isNotNull(this.cellB)) {
                                if (isZero21(this.offsetXC)) {
                                    this.offsetXC = currentModelSet[this.pathIndex].effectCX;
                                }
                                if (isZero21(this.animStep)) {
                                    this.animStep = currentModelSet[this.pathIndex].effectCY;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.cellB.cells[this.animOffset].frame, this.posX + this.offsetXC + this.cellB.cells[this.animOffset].offsetX, this.posY + this.animStep + this.cellB.cells[this.animOffset].offsetY, constants24[0], constants24[11]);
                                this.animOffset += constants24[4];
                                if (isNotNull(this.cellB.cells) && greaterOrEqual(this.animOffset, this.cellB.cells.length)) {
                                    this.cellB = null;
                                    final int start = constants24[0];
                                    this.animStep = start;
                                    this.offsetXC = start;
                                    this.animOffset = start;
                                }
                            }
                        }
                        else {
                            // Facing the other way: offsets are mirrored horizontally.
                            if (isNotNull(this.cellC)) {
                                if (isZero21(this.delay)) {
                                    this.delay = currentModelSet[this.pathIndex].effectAX;
                                }
                                if (isZero21(this.moveTimer)) {
                                    this.moveTimer = currentModelSet[this.pathIndex].effectAY;
                                }
                                // The x offsets are subtracted, and constants24[9] replaces
                                // constants24[0] as the flag argument of the draw call.
                                FrameCache.drawFrameAligned(scaledGraphics, this.cellC.cells[this.cursorA].frame, this.posX - this.delay - this.cellC.cells[this.cursorA].offsetX, this.posY + this.moveTimer + this.cellC.cells[this.cursorA].offsetY, constants24[9], constants24[11]);
                                this.cursorA += constants24[4];
                                if (greaterOrEqual(this.cursorA, this.cellC.cells.length)) {
                                    this.cellC = null;
                                    this.cursorA = constants24[0];
                                    this.delay = constants24[0];
                                    this.moveTimer = constants24[0];
                                }
                            }
                            // Mirrored form of the second layer. Only the x terms change sign; the
                            // y placement is the same as on the other path.
                            if (isNotNull(this.activeCursor)) {
                                if (isZero21(this.attackTimer)) {
                                    this.attackTimer = currentModelSet[this.pathIndex].effectBX;
                                }
                                if (isZero21(this.cooldown)) {
                                    this.cooldown = currentModelSet[this.pathIndex].effectBY;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.activeCursor.cells[this.cursorB].frame, this.posX - this.attackTimer - this.activeCursor.cells[this.cursorB].offsetX, this.posY + this.cooldown + this.activeCursor.cells[this.cursorB].offsetY, constants24[9], constants24[11]);
                                this.cursorB += constants24[4];
                                if (greaterOrEqual(this.cursorB, this.activeCursor.cells.length)) {
                                    this.activeCursor = null;
                                    this.cursorB = constants24[0];
                                    this.attackTimer = constants24[0];
                                    this.cooldown = constants24[0];
                                }
                            }
                            // Mirrored form of the third layer, with the same end-of-cells reset
                            // as the unmirrored path.
                            if (isNotNull(this.cellB)) {
                                if (isZero21(this.offsetXC)) {
                                    this.offsetXC = currentModelSet[this.pathIndex].effectCX;
                                }
                                if (isZero21(this.animStep)) {
                                    this.animStep = currentModelSet[this.pathIndex].effectCY;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.cellB.cells[this.animOffset].frame, this.posX - this.offsetXC - this.cellB.cells[this.animOffset].offsetX, this.posY + this.animStep + this.cellB.cells[this.animOffset].offsetY, constants24[9], constants24[11]);
                                this.animOffset += constants24[4];
                                if (isNotNull(this.cellB.cells) && greaterOrEqual(this.animOffset, this.cellB.cells.length)) {
                                    this.cellB = null;
                                    this.animOffset = constants24[0];
                                    this.offsetXC = constants24[0];
                                    this.animStep = constants24[0];
                                }
                            }
                        }
                        // If anything above throws, the catch skips this increment, so the same
                        // step is tried again on the next call.
                        this.pathIndex += constants24[4];
                    }
                    catch (Exception ex) {
                        // An exception in a step is caught here and only a message is printed, so
                        // the rest of the frame is still drawn.
                        System.out.println(StringDecoder.decode(""));
                    }
                }
                else {
                    this.draw2(scaledGraphics);
                }
                // The mover is drawn even after the sequence has ended, for as long as the field
                // stays set.
                if (isNotNull(this.animator)) {
                    this.animator.draw(scaledGraphics);
                }
                // An entry carries either a palette or a config target. Its one-time setup runs
                // while its visible flag is false, and the flag is then set to whether
                // constants24[4] is non-zero.
                if (isNotNull(this.effects)) {
                    int i = constants24[0];
                    while (isLessThan(i, this.effects.length)) {
                        if (isNotNull(this.effects[i])) {
                            if (isNotNull(this.effects[i].palette)) {
                                if (isZero21(this.effects[i].visible ? 1 : 0)) {
                                    // The palette's colour table is built and this actor is stored
                                    // as its overlay before anything is placed.
                                    this.effects[i].palette.buildColorTable();
                                    this.effects[i].palette.overlay = this;
                                    // The sound plays only when this actor is alive. The two
                                    // getInstance results are not used.
                                    if (isNonZero23(this.alive ? 1 : 0)) {
                                        getInstance();
                                        getInstance();
                                        SoundSystem.play(constants24[16]);
                                    }
                                    // An entity is placed unless the palette's animTime equals
                                    // constants24[79] or [80]. Its y is posY minus colorKey
                                    // shifted right by constants24[4] bits.
                                    if (notEqual(this.effects[i].palette.animTime, constants24[79])
                                            && notEqual(this.effects[i].palette.animTime, constants24[80])) {
                                        Game.placeEntity(this.effects[i].palette.collides, this.effects[i].palette.posY - (this.effects[i].palette.colorKey >> constants24[4]), this.direction);
                                    }
                                    this.effects[i].visible = constants24[4] != 0;
                                }
                                // The frame from getPalette() is drawn at the palette's collides
                                // and posY values, with the flag constants24[0] and the alignment
                                // constants24[81].
                                FrameCache.drawFrameAligned(scaledGraphics, this.effects[i].getPalette(), this.effects[i].palette.collides, this.effects[i].palette.posY, constants24[0], constants24[81]);
                            }
                            else if (isNotNull(this.effects[i].config)) {
                                if (isZero21(this.effects[i].visible ? 1 : 0)) {
                                    // Only a target with a non-negative hitCount has its mode and
                                    // animation changed; the entity is placed either way.
                                    if (isNonNegative(this.effects[i].config.hitCount)) {
                                        final Actor target = this.effects[i].config;
                                        target.mode = (byte) constants24[2];
                                        target.setAnimation(constants24[82]);
                                    }
                                    Game.placeEntity(this.effects[i].config.posX, this.effects[i].config.posY - (this.effects[i].config.heightOffset >> constants24[4]), this.direction);
                                    this.effects[i].visible = constants24[4] != 0;
                                }
                                FrameCache.drawFrameAligned(scaledGraphics, this.effects[i].getPalette(), this.effects[i].config.posX, this.effects[i].config.posY, constants24[0], constants24[81]);
                            }
                            // The index moves one step per call. Once it reaches the number of
                            // layout cells, the slot is nulled so later frames skip it.
                            this.effects[i].index += constants24[4];
                            if (greaterOrEqual(this.effects[i].index, this.effects[i].layout.cells.length)) {
                                this.effects[i] = null;
                            }
                        }
                        i++;
                    }
                }
                // The tick is drawn every call but moves only on frames where
                // GameClock.frameCounter is a multiple of constants24[9], so each cell can stay up
                // for several draws.
                if (isNonNegative(this.animTick) && isNotNull(this.animation)) {
                    FrameCache.drawFrameAligned(scaledGraphics, this.animation.cells[this.animTick].frame, this.posX + this.animation.cells[this.animTick].offsetX, this.posY + this.animation.cells[this.animTick].offsetY, constants24[0], constants24[11]);
                    if (isZero21(GameClock.frameCounter % constants24[9])) {
                        this.animTick += constants24[4];
                        if (greaterOrEqual(this.animTick, this.animation.cells.length)) {
                            // When the cells run out, the tick returns to the idle value and the
                            // layer is dropped, which stops this block from running.
                            this.animTick = constants24[3];
                            this.animation = null;
                        }
                    }
                }
                // Same timing and reset rules as the animation block above, applied to auxLayout
                // and cursorAux.
                if (isNonNegative(this.cursorAux) && isNotNull(this.auxLayout)) {
                    FrameCache.drawFrameAligned(scaledGraphics, this.auxLayout.cells[this.cursorAux].frame, this.posX + this.auxLayout.cells[this.cursorAux].offsetX, this.posY + this.auxLayout.cells[this.cursorAux].offsetY, constants24[0], constants24[11]);
                    if (isZero21(GameClock.frameCounter % constants24[9])) {
                        this.cursorAux += constants24[4];
                        if (greaterOrEqual(this.cursorAux, this.auxLayout.cells.length)) {
                            this.cursorAux = constants24[3];
                            this.auxLayout = null;
                        }
                    }
                }
                // The marker frame is chosen by how phase compares with the thresholds, checked
                // from the lowest up and drawn bobHeight above posY.
                if (isNonZero23(this.gotHit ? 1 : 0)) {
                    if (isLessThan(this.phase, constants24[9])) {
                        FrameCache.drawFrameAligned(scaledGraphics, constants24[83], this.posX, this.posY - this.bobHeight, constants24[0], constants24[11]);
                    }
                    else if (isLessThan(this.phase, constants24[2])) {
                        FrameCache.drawFrameAligned(scaledGraphics, constants24[84], this.posX, this.posY - this.bobHeight, constants24[0], constants24[11]);
                    }
                    else if (isLessThan(this.phase, constants24[25])) {
                        FrameCache.drawFrameAligned(scaledGraphics, constants24[85], this.posX, this.posY - this.bobHeight, constants24[0], constants24[11]);
                    }
                    else if (isZero21(GameClock.frameCounter % constants24[9])) {
                        FrameCache.drawFrameAligned(scaledGraphics, constants24[86], this.posX, this.posY - this.bobHeight, constants24[0], constants24[11]);
                    }
                    else {
                        FrameCache.drawFrameAligned(scaledGraphics, constants24[87], this.posX, this.posY - this.bobHeight, constants24[0], constants24[11]);
                    }
                }
                // Errors from cacheEntry are caught and printed; the overlay call below has no
                // such guard.
                try {
                    if (isNotNull(this.cacheEntry)) {
                        this.cacheEntry.render(scaledGraphics);
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                if (isNotNull(this.overlay)) {
                    this.overlay.render(scaledGraphics);
                }
                // Bullets are skipped when state equals constants24[4] or constants24[23].
                // Otherwise they are drawn in list order, so later entries appear on top.
                if (notEqual(this.state, constants24[4]) && notEqual(this.state, constants24[23])) {
                    int i = constants24[0];
                    while (isLessThan(i, this.bullets.size())) {
                        ((SpriteSheet) this.bullets.elementAt(i)).draw(scaledGraphics);
                        i++;
                    }
                }
                // The over layer is drawn last, so it appears above everything drawn in this
                // method.
                this.drawAbove(scaledGraphics, this.posX, this.posY - this.getGroundHeight(), -this.baseY);
            }
        }
    }
}
