/*
 * Simulates and draws one unit: position, velocity, facing, animation indices, order and command
 * references, plus a static instance that canReach reads. updateMovement moves the unit each step,
 * adds gravity up to a cap, pushes it back out of walls flagged in TileMap and snaps it onto
 * floors, reporting each landing to GameScreen.checkTouch. updateOrderState clears the active
 * command and its layers once an entry or frame sequence is finished, and near the end of a
 * sequence hands off to the Dispatcher or to updateBehavior. The draw methods pick a frame from
 * state and facing, and most frame numbers add an index times the shared multiplier
 * constants68[43].
 */
package game;

public class GameState extends EffectGroup {
    public static ScriptCompiler sharedState;
    public int posX;
    public FeedItem[] frames2;
    private int frameIndex;
    public boolean visible3;
    public short anchorX3;
    private int dirOffset;
    public SyncVector owner2;
    private byte attackCooldown;
    public int halfWidth;
    public int posY;
    public GameState parent;
    public short paletteIndex;
    public static boolean debugMode;
    public int velY;
    public boolean moving;
    public int animStep;
    private ModelGroup armLayer;
    private int bitCount;
    private int animTick2;
    public static boolean escorting;
    private int armFrameIndex;
    public int facing;
    public short animSpeed2;
    public int counterN;
    public long elapsed;
    public boolean enabled2;
    private ModelGroup listenerB;
    public int damageTimer;
    public short alphaLevel;
    public Entity[] animFrames;
    private long flags;
    public int limitZ;
    private ModelGroup aimRef;
    /**
     * Indexed as frameTable[animIndex][frameIndex] by drawUnitSprite, so both indices must stay in
     * range of the current row.
     */
    private int[][] frameTable;
    public boolean active3;
    public short animType;
    private int frameQ;
    public int level;
    private byte animSpeed;
    public SpriteFollower ai;
    private int idleTicks;
    public int velX;
    public boolean blocked;
    private int currentFrame;
    public int animState;
    public short activeTimer;
    public boolean visible2;
    // Lookup table for the numeric constants used throughout the class
    private static int[] constants68;
    public static boolean fadingOut;
    private byte cycleIndex;
    public short altLayerShape;
    /**
     * Set to the x argument of setDestination, tested against constants68[4] in updateMovement to
     * choose the falling animation, and zeroed when a moving unit lands.
     */
    private int destX;
    public int state;
    public static boolean antialias;
    public Sprite2 currentMove;
    public UnitOrder order;
    public PlayerSlot[] children;
    /**
     * Read by canReach when a coordinate equals the constants68[3] sentinel, so it must be
     * assigned before such a call.
     */
    private static GameState instance;
    public Entity currentFrame2;
    public short ammo;
    public short altPageId;
    private int spriteIndex;
    private int animIndexR;
    /**
     * When non-zero, landing is only tested while this value is no greater than the tile top below
     * the unit's feet.
     */
    private int collisionTicks;
    private long elapsed2;
    private short[] frameTable2;
    private int altFrameIndex;
    private int bodyFrameIndex;
    private int animIndex;
    public Group activeCommand;
    public FeedItem[] overlays;

    /**
     * Returns animState plus frameQ strides when no flag is set and activeTimer is negative, or
     * when state is constants68[4] or constants68[23]; any other state reads the base from
     * frameTable2 at animIndexR. Example: animState 3 and frameQ 2 give 3 + 2 * constants68[43].
     */
    private int getAnimOffsetX() {
        if (isZero(this.blocked ? 1 : 0) && isZero(this.enabled2 ? 1 : 0) && isZero(this.visible2 ? 1 : 0) && isNegative(this.activeTimer)) {
            return this.animState + this.frameQ * constants68[43];
        }
        if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
            return this.frameTable2[this.animIndexR] + this.frameQ * constants68[43];
        }
        return this.animState + this.frameQ * constants68[43];
    }

    /**
     * Only a moving unit changes the other units: it sets the static fadingOut and resets level on
     * every entry of World.units. Every entry must be a GameState, or the cast throws
     * ClassCastException.
     */
    private void setDestination(final short x, final short y) {
        if (isNonZero(this.moving ? 1 : 0)) {
            fadingOut = (constants68[4] != 0);
            int index = constants68[0];
            while (isLess(index, World.units.size())) {
                ((GameState) World.units.elementAt(index)).level = constants68[18];
                ++index;
                "".length();
                if ("  ".length() < " ".length()) {
                    return;
                }
            }
        }
        // The state set here is one of the two that make updateOrderState skip its work.
        this.state = constants68[13];
        this.destX = x;
        // The y argument goes into animTick2, not into a second destination field.
        this.animTick2 = y;
        this.animStep = constants68[0];
        this.damageTimer = constants68[0];
        this.limitZ = constants68[18];
        this.level = constants68[18];
    }

    /**
     * cycleIndex is a byte, so a negative value moves the result below the base value.
     */
    private int scaleGait(final int value) {
        return value + this.cycleIndex * constants68[43];
    }

    private int scaleFrame(final int value) {
        return value + this.altFrameIndex * constants68[43];
    }

    private static boolean isLessOrEqual(final int left, final int right) {
        return left <= right;
    }

    /**
     * Draws a base frame and then an overlay frame from the page altPageId at the same position,
     * so the overlay is drawn over the base frame.
     */
    private void drawPathSegment(final ScaledGraphics g, final int x, final int y, final int scale) {
        final SpriteAnimation animation = this.loadPage(this.altPageId, (constants68[0] != 0));
        int yOffset = constants68[0];
        // The two tests come down to state being constants68[4] or constants68[23]; only then, and
        // only while animState is at most constants68[4], does the drawing drop by animState *
        // scale, e.g. 2 * 3 = 6.
        if ((!isNotEqual(this.state, constants68[4]) || isEqual(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
            yOffset = this.animState * scale;
        }
        // A missing page draws nothing, and neither of the two calls is made.
        if (isNotNull(animation)) {
            final int drawX = x + this.computeAnimIndex();
            final int drawY = y + yOffset - this.computeStance();
            int frame;
            // Other states use a fixed frame, constants68[13] plus bitCount strides; the two
            // special states take their frame from computeOffsetX.
            if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                frame = constants68[13] + this.bitCount * constants68[43];
                "".length();
                if (" ".length() > (149 + 31 - 105 + 123 ^ 164 + 45 - 51 + 36)) {
                    return;
                }
            }
            else {
                frame = this.computeOffsetX();
            }
            int flip;
            // Facing constants68[4] draws unflipped; any other facing passes constants68[9] as the
            // flip value.
            if (isEqual(this.facing, constants68[4])) {
                flip = constants68[0];
                "".length();
                if ((0x19 ^ 0x1D) < 0) {
                    return;
                }
            }
            else {
                flip = constants68[9];
            }
            animation.draw(g, drawX, drawY, frame, flip);
            // Position, frame and flip are worked out again with the same calls and tests as for
            // the base frame, so drawOverlay gets the same values unless those calls return
            // something new.
            final int drawX2 = x + this.computeAnimIndex();
            final int drawY2 = y + yOffset - this.computeStance();
            int frame2;
            if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                frame2 = constants68[13] + this.bitCount * constants68[43];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                frame2 = this.computeOffsetX();
            }
            int flip2;
            if (isEqual(this.facing, constants68[4])) {
                flip2 = constants68[0];
                "".length();
                if (((0x1B ^ 0x48) & ~(0x22 ^ 0x71)) == (0xB5 ^ 0xB1)) {
                    return;
                }
            }
            else {
                flip2 = constants68[9];
            }
            animation.drawOverlay(g, drawX2, drawY2, frame2, flip2);
        }
    }

    /**
     * Splits nine overlay slots into three groups of three and counts the non-null slots of each
     * group from a start of constants68[9], one decrement per null slot. Every slot in the group
     * then gets that count, null slots included; slot constants68[4] is handled on its own.
     */
    public final void layoutSlots() {
        int topFrames = constants68[9];
        int midFrames = constants68[9];
        int bottomFrames = constants68[9];
        if (isNull(this.overlays[constants68[0]])) {
            --topFrames;
        }
        if (isNull(this.overlays[constants68[23]])) {
            --topFrames;
        }
        if (isNull(this.overlays[constants68[13]])) {
            --topFrames;
        }
        // The count passed here is the group's final count, so every slot in a group gets the same
        // value.
        this.assignFrames(this.overlays[constants68[0]], topFrames);
        this.assignFrames(this.overlays[constants68[23]], topFrames);
        this.assignFrames(this.overlays[constants68[13]], topFrames);
        if (isNull(this.overlays[constants68[9]])) {
            --midFrames;
        }
        if (isNull(this.overlays[constants68[25]])) {
            --midFrames;
        }
        if (isNull(this.overlays[constants68[24]])) {
            --midFrames;
        }
        this.assignFrames(this.overlays[constants68[9]], midFrames);
        this.assignFrames(this.overlays[constants68[25]], midFrames);
        this.assignFrames(this.overlays[constants68[24]], midFrames);
        if (isNull(this.overlays[constants68[2]])) {
            --bottomFrames;
        }
        if (isNull(this.overlays[constants68[11]])) {
            --bottomFrames;
        }
        if (isNull(this.overlays[constants68[26]])) {
            --bottomFrames;
        }
        // Sets the style of the slot constants68[4] entries by column: if its column is the
        // current column, each VerseRef child whose book kind is constants68[9] gets style
        // constants68[4]; otherwise those children get style constants68[0].
        if (isNotNull(this.overlays[constants68[4]])) {
            if (isEqual(this.overlays[constants68[4]].column, this.currentColumn())) {
                if (isNotNull(this.overlays[constants68[4]].children)) {
                    int index = constants68[0];
                    while (isLess(index, this.overlays[constants68[4]].children.size())) {
                        final VerseRef ref;
                        // Each child must be a VerseRef, or the cast throws; children of any other
                        // book kind keep their style.
                        if (isEqual((ref = (VerseRef) this.overlays[constants68[4]].children.elementAt(index)).book.kind, constants68[9])) {
                            ref.style = (byte)constants68[4];
                        }
                        ++index;
                        "".length();
                        if (" ".length() > (0x4C ^ 0x48)) {
                            return;
                        }
                    }
                }
            }
            else if (isNotNull(this.overlays[constants68[4]].children)) {
                int index2 = constants68[0];
                while (isLess(index2, this.overlays[constants68[4]].children.size())) {
                    final VerseRef ref;
                    if (isEqual((ref = (VerseRef) this.overlays[constants68[4]].children.elementAt(index2)).book.kind, constants68[9])) {
                        ref.style = (byte)constants68[0];
                    }
                    ++index2;
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
            }
        }
        // The bottom group is assigned after the style pass, so assignFrames sees the updated
        // child styles.
        this.assignFrames(this.overlays[constants68[2]], bottomFrames);
        this.assignFrames(this.overlays[constants68[11]], bottomFrames);
        this.assignFrames(this.overlays[constants68[26]], bottomFrames);
    }

    /**
     * Returns -1, 0 or 1 as left is less than, equal to or greater than right; it never subtracts,
     * so the result cannot overflow.
     */
    private static int compareLongs2(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    // Applies velocity and gravity, then resolves collisions against the tile map
    private void updateMovement() {
        // Once the unit's lower edge reaches the bottom of the map it stops, with both velocities
        // zeroed, and nothing else is tested.
        if (isGreaterOrEqual(this.posY + constants68[2], TileMap.height)) {
            this.resetTimers();
            this.velX = this.velY = constants68[0];
            return;
        }
        // Standing on a row boundary over a tile whose constants68[9] flag bit is set counts as
        // grounded. Moving units just stop; others reset their state and report the touch at two x
        // offsets.
        if (isZero(this.posY % constants68[7]) && isEqual(TileMap.flagsAt(this.posX, this.posY) & constants68[9], constants68[9])) {
            if (isNonZero(this.moving ? 1 : 0)) {
                this.velX = this.velY = constants68[0];
                this.animStep = this.destX = constants68[0];
                this.resetTimers();
                return;
            }
            this.resetState();
            this.animState = constants68[0];
            GameScreen.getInstance().checkTouch(constants68[3], this.posX - constants68[57], this.posY);
            "".length();
            GameScreen.getInstance().checkTouch(constants68[4], this.posX - constants68[25], this.posY);
            "".length();
            return;
        }
        // This airborne animation is the default; the destX test below may replace it.
        this.animState = constants68[5];
        this.posX += this.velX;
        // posX has already moved by this step's velX, so the clamp only bounds the next step
        // toward currentMove.x. Example: dx 3 with velX 5 gives 3, and dx 3 with velX -2 also
        // gives 3. With dx -4, a velX of -6 or 2 becomes -4, and dx 0 stops the unit.
        if (isZero(this.moving ? 1 : 0) && isNotNull(this.currentMove)) {
            final int dx;
            if (isPositive(dx = this.currentMove.x - this.posX)) {
                if (isGreater(this.velX, dx)) {
                    this.velX = dx;
                }
                if (isNonNegative(this.velX)) {
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                else {
                    this.velX = dx;
                }
            }
            else if (isNegative(dx)) {
                if (isLess(this.velX, dx)) {
                    this.velX = dx;
                }
                if (isPositive(this.velX)) {
                    this.velX = dx;
                }
            }
            else {
                this.velX = dx;
            }
        }
        this.posY += this.velY;
        // Gravity adds constants68[4] per step only while velY is below constants68[39], which
        // caps the fall speed.
        if (isLess(this.velY, constants68[39])) {
            this.velY += constants68[4];
        }
        // Tests for a wall just above the feet on the side the unit faces, one edge halfWidth from
        // the center. A hit snaps the unit's edge to the tile boundary and zeroes velX; vertical
        // motion continues.
        if (isEqual(this.facing, constants68[4])) {
            if (isEqual(TileMap.flagsAt(this.posX + this.halfWidth, this.posY - constants68[4]) & constants68[2], constants68[2]) && isLessOrEqual(this.posX, TileMap.alignToTile(this.posX + this.halfWidth) + constants68[5])) {
                this.posX = TileMap.alignToTile(this.posX + this.halfWidth) - this.halfWidth;
                this.velX = constants68[0];
                "".length();
                if (" ".length() >= (0x1B ^ 0x1F)) {
                    return;
                }
            }
        }
        else if (isEqual(TileMap.flagsAt(this.posX - this.halfWidth, this.posY - constants68[4]) & constants68[25], constants68[25]) && isGreaterOrEqual(this.posX, TileMap.alignToTile(this.posX - this.halfWidth) + constants68[5])) {
            this.posX = TileMap.alignToTile(this.posX + constants68[7] - this.halfWidth) + this.halfWidth;
            this.velX = constants68[0];
        }
        // Landing is tested only when falling faster than constants68[2]; slower steps can pass a
        // floor without snapping.
        if (isGreater(this.velY, constants68[2])) {
            if (!isNonZero(this.collisionTicks) || isLessOrEqual(this.collisionTicks, TileMap.tileTopOf(this.posY + constants68[11]))) {
                if (isEqual(TileMap.flagsAt(this.posX, this.posY + constants68[11]) & constants68[9], constants68[9])) {
                    if (isNonZero(this.moving ? 1 : 0)) {
                        this.collisionTicks = constants68[0];
                        this.velX = this.velY = constants68[0];
                        this.animStep = this.destX = constants68[0];
                        // alignToTile puts the feet on the floor tile's edge before the touch
                        // offsets are reported, so the reports use the snapped y.
                        this.posY = TileMap.alignToTile(this.posY + constants68[11]);
                        this.resetTimers();
                        GameScreen.getInstance().checkTouch(constants68[3], this.posX - constants68[57], this.posY);
                        "".length();
                        GameScreen.getInstance().checkTouch(constants68[4], this.posX - constants68[25], this.posY);
                        "".length();
                        return;
                    }
                    this.resetState();
                    this.posY = TileMap.alignToTile(this.posY + constants68[11]);
                    this.animState = constants68[0];
                    GameScreen.getInstance().checkTouch(constants68[3], this.posX - constants68[57], this.posY);
                    "".length();
                    GameScreen.getInstance().checkTouch(constants68[4], this.posX - constants68[25], this.posY);
                    "".length();
                    return;
                }
            }
        }
        // When destX equals constants68[4], velY values constants68[11], constants68[9],
        // constants68[4] and 0 pick four falling animations; any other velY keeps the default set
        // above.
        if (isEqual(this.destX, constants68[4])) {
            if (isEqual(this.velY, constants68[11])) {
                this.animState = constants68[16];
                "".length();
                if (((19 + 28 - -62 + 28 ^ 89 + 61 - 102 + 121) & (48 + 78 - 74 + 104 ^ 105 + 155 - 155 + 83 ^ -" ".length())) < 0) {
                    return;
                }
            }
            else if (isEqual(this.velY, constants68[9])) {
                this.animState = constants68[25];
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            }
            else if (isEqual(this.velY, constants68[4])) {
                this.animState = constants68[26];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            else if (isZero(this.velY)) {
                this.animState = constants68[10];
                "".length();
                if ((0xB8 ^ 0x91 ^ (0x7B ^ 0x56)) < 0) {
                    return;
                }
            }
        }
        else {
            this.animState = constants68[5];
        }
        // A fast fall into a tile of kind constants68[6], past constants68[25] within that tile,
        // enters state constants68[10]. velX becomes facing shifted left, and velY is shifted
        // right, which keeps its sign.
        if (isGreater(this.velY, constants68[23])) {
            if (isNonZero(TileMap.hasTile(this.posX, this.posY, constants68[6]) ? 1 : 0) && isGreater(this.posY % TileMap.tileSize, constants68[25])) {
                this.posY = TileMap.tileTopOf(this.posY) + constants68[25];
                this.state = constants68[10];
                this.velX = this.facing << constants68[4];
                this.velY >>= constants68[9];
                // The second assignment takes the tile top again from the first result, so posY
                // ends at that tile top plus constants68[5].
                this.posY = TileMap.tileTopOf(this.posY) + constants68[5];
            }
        }
        // Units that are not moving clear animState when the tile just below is flagged, and reset
        // their state once they drop below the target's y.
        if (isZero(this.moving ? 1 : 0)) {
            if (isEqual(TileMap.flagsAt(this.posX, this.posY + constants68[4]) & constants68[9], constants68[9])) {
                this.animState = constants68[0];
            }
            if (isNotNull(this.currentMove) && isGreater(this.posY, this.currentMove.y)) {
                this.resetState();
            }
        }
    }

    /**
     * A coordinate equal to constants68[3] stands for the static instance's own coordinate.
     * findTile fills a small array, and its length must cover both indices read; when no tile is
     * found the result is false without scrolling.
     */
    public static boolean canReach(final int x, final int y) {
        int posX;
        if (isEqual(x, constants68[3])) {
            posX = GameState.instance.posX;
        }
        else {
            posX = x;
        }
        int posY;
        if (isEqual(y, constants68[3])) {
            posY = GameState.instance.posY;
        }
        else {
            posY = y;
        }
        final int[] tile = new int[constants68[9]];
        if (isZero(TileMap.findTile(posX, posY, tile) ? 1 : 0)) {
            return constants68[0] != 0;
        }
        return scrollTo(tile[constants68[0]], tile[constants68[4]]);
    }

    /**
     * The flip rule matches drawPathSegment: unflipped only for facing constants68[4].
     */
    private void drawUnitSprite(final ScaledGraphics g) {
        int flip = constants68[9];
        if (isEqual(this.facing, constants68[4])) {
            flip = constants68[0];
        }
        SpriteSheet.drawFrameFlipped(g, this.frameTable[this.animIndex][this.frameIndex], this.posX, this.posY, flip, constants68[81]);
    }

    private int scaleDirection(final int value) {
        return value + this.dirOffset * constants68[43];
    }

    /**
     * A non-negative activeTimer with a parsed page gives the page's base plus a per-tile byte
     * from indexBytes8. An unloaded or unparsed page falls through to the flag tests, which return
     * constants68[0] when no flag is set and constants68[5] otherwise.
     */
    private int getRenderOffset() {
        SpriteAnimation animation;
        if (isNonNegative(this.activeTimer) && isNotNull(animation = this.loadPage(this.activeTimer, (constants68[4] != 0))) && isNonZero(animation.parsed ? 1 : 0)) {
            return animation.fourthIndex + animation.indexBytes8[this.readTileByte()];
        }
        if (isZero(this.enabled2 ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.visible2 ? 1 : 0)) {
            return constants68[0];
        }
        return constants68[5];
    }

    /**
     * Sets only alphaLevel, narrowed to short.
     */
    public final void resetCooldown() {
        this.alphaLevel = (short)constants68[59];
    }

    /**
     * Does nothing in states constants68[50] and constants68[13]. A command whose current entry
     * has zero flags is dropped along with its layers, entry and AI; a grounded unit that is not
     * moving resets its timers first, and an airborne one switches to state constants68[23]. A
     * command with no AI whose frames are used up is dropped the same way, but currentFrame2 and
     * children are kept.
     */
    private void updateOrderState() {
        if (isNotEqual(this.state, constants68[50]) && isNotEqual(this.state, constants68[13])) {
            if (isNotNull(this.activeCommand) && isNotNull(this.currentFrame2) && isZero(this.currentFrame2.flags)) {
                if (isZero(this.moving ? 1 : 0)) {
                    if (isEqual(TileMap.flagsAt(this.posX, this.posY) & constants68[9], constants68[9])) {
                        this.resetTimers();
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    }
                    else {
                        this.state = constants68[23];
                    }
                }
                this.currentFrame = constants68[0];
                this.activeCommand = null;
                this.listenerB = null;
                this.armLayer = null;
                this.aimRef = null;
                final int reset = constants68[0];
                this.idleTicks = reset;
                this.armFrameIndex = reset;
                this.bodyFrameIndex = reset;
                this.currentFrame2 = null;
                this.children = null;
                this.ai = null;
            }
            // getFrames is called here only when a command is active and there is no AI.
            if (isNotNull(this.activeCommand) && isNull(this.ai) && isGreaterOrEqual(this.currentFrame, this.getFrames().length)) {
                if (isZero(this.moving ? 1 : 0)) {
                    if (isEqual(TileMap.flagsAt(this.posX, this.posY) & constants68[9], constants68[9])) {
                        this.resetTimers();
                        "".length();
                        if ((2 ^ 0xE ^ (3 ^ 0xB)) <= "   ".length()) {
                            return;
                        }
                    }
                    else {
                        this.state = constants68[23];
                    }
                }
                this.currentFrame = constants68[0];
                this.activeCommand = null;
                this.listenerB = null;
                this.armLayer = null;
                this.aimRef = null;
                final int reset = constants68[0];
                this.idleTicks = reset;
                this.armFrameIndex = reset;
                this.bodyFrameIndex = reset;
                this.ai = null;
            }
            Stats[] frames;
            // The hand-off frame is the length minus length / constants68[11], using integer
            // division; with 10 frames and a divisor of 4 that is 10 - 2 = 8. A moving unit whose
            // order template kind is constants68[9] advances the Dispatcher there and returns, so
            // order must be non-null for moving units.
            if (isNotNull(frames = this.getFrames())) {
                if (isNonZero(this.moving ? 1 : 0) && isEqual(this.order.template.kind, constants68[9])) {
                    if (isEqual(this.currentFrame, frames.length - frames.length / constants68[11])) {
                        Dispatcher.getInstance().advance();
                        this.updateStateTimer();
                        return;
                    }
                }
                else if ((!isNull(this.currentFrame2) || (isZero(this.moving ? 1 : 0) && !isNull(this.parent)) || (isNonZero(this.moving ? 1 : 0) && isNotNull(this.parent) && isNonZero(canCoexist(this.parent) ? 1 : 0))) && isNull(this.ai) && isEqual(this.currentFrame, frames.length - frames.length / constants68[11])) {
                    // Reached when there is a current entry, or when a parent exists that is
                    // standing still or can coexist with a moving unit; moving units also update
                    // their state timer.
                    this.updateBehavior();
                    if (isNonZero(this.moving ? 1 : 0)) {
                        this.updateStateTimer();
                    }
                }
            }
        }
    }

    /**
     * Always false while activeTimer is non-negative. Otherwise true only when the owner of
     * frames2 slot constants68[2] has code constants68[60] or constants68[49]; each link in that
     * chain is null-checked first.
     */
    public final boolean hasActiveOrder() {
        if (isNonNegative(this.activeTimer)) {
            return constants68[0] != 0;
        }
        if (isNotNull(this.frames2) && isNotNull(this.frames2[constants68[2]]) && isNotNull(this.frames2[constants68[2]].owner) && (!isNotEqual(this.frames2[constants68[2]].owner.code, constants68[60]) || isEqual(this.frames2[constants68[2]].owner.code, constants68[49]))) {
            return constants68[4] != 0;
        }
        return constants68[0] != 0;
    }
}
