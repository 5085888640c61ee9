/*
 * Models one animated scene object, with its position, a goal point (goalX, homeY) and an index
 * into the shared animations table. setTarget and setBehavior start an action by clearing the tick
 * counters and setting flags. updateMovement then runs in two phases selected by frameTick: while
 * it is zero, the entity steps frames near its owner and spawns effects; afterwards it eases back
 * to its goal point. think picks an idle frame from the current tileset size and counts down
 * delay, and when delay runs out it either returns to idle or starts a new action based on
 * cursorStyle. Every threshold, index and default comes from the static constants71 table, which
 * must be filled before any Entity is built.
 */
import javax.microedition.lcdui.Image;

public final class Entity extends EffectGroup
{
    /**
     * Shared integer table that supplies every threshold, index and default in this class. The
     * field initializer on facing reads it, so it must be populated before the first constructor
     * runs.
     */
    private static int[] constants71;
    /**
     * Indexed by animIndex. Each pack supplies images, per-phase frameData rows, kind, version,
     * and type, which is the tolerance band around goalX used in updateMovement and think.
     */
    public static ResourcePack[] animations;
    public boolean active;
    public short iconType;
    public boolean flipped;
    public int facing = constants71[0];
    public int posX, posY;
    public int homeY;
    public short anchorX;
    public boolean borderVisible;
    public int goalX;
    public int levelIndex;
    public int anchorIndex;
    private int delay;
    public int bufferSize;
    private boolean dirty;
    public boolean tracking;
    private byte byteState;
    private short dataShort;
    private int animFrame;
    public short sequenceId;
    public int animIndex;
    private int pauseTicks;
    public int flags;
    public Player cursorStyle;
    private int counter;
    private byte animPhase;
    private byte directionCode;
    private ItemRule aimPoint;
    private int pendingIndex;
    private int scrollOffset;
    private int frameTick;
    private Player owner;
    private Player destination;
    private int frameIndex;
    /**
     * Static and shared by every entity, and each constructor overwrites it with a fresh random
     * value.
     */
    private static long cooldownMs;
    private long lastActionTime;
    /**
     * Rows are addressed by animIndex minus table entry 4 and are read only through patternAt.
     */
    private static byte[][] byteTableA2;
    private Entity leader;
    private SyncVector pathFinder;
    public boolean autoScroll;
    /**
     * Receives the Cursor created by the constructor for one particular animation index.
     */
    public static SyncVector defaultInstance;
    public boolean blocked2;
    public boolean attacking;
    private static Cursor cacheRef;
    public boolean gridVisible2;
    private int animIndex2;

    /**
     * Maps levelIndex to a code. A value at or below entry 0 gives entry 141, a value equal to
     * entry 2 gives 142, and a value equal to entry 13 gives 143. Anything else falls back to
     * entry 141, the same code as the lowest levels.
     */
    public final int getRankCode()
    {
        if (levelIndex <= constants71[0])
        {
            return constants71[141];
        }
        if (levelIndex == constants71[2])
        {
            return constants71[142];
        }
        if (levelIndex == constants71[13])
        {
            return constants71[143];
        }
        return constants71[141];
    }

    /**
     * Scans Scene.entities from the end, so the most recently added match wins. It skips null
     * slots and entities with blocked2 set, compares type against anchorX, and returns null when
     * nothing matches. Every element is cast to Entity.
     */
    public static Entity findActiveByType(final int type)
    {
        Entity result = null;
        final int last = Scene.entities.size() - constants71[0];
        int i = last;
        while (isNonNegative(i))
        {
            Entity entity;
            if (isNotNull55(entity = (Entity)Scene.entities.elementAt(i)) && isEqual13(entity.anchorX, type) && isZero56(entity.blocked2 ? 1 : 0))
            {
                return entity;
            }
            --i;
        }
        return result;
    }

    /**
     * Always restamps lastActionTime and clears anchorIndex. While cursorStyle is still attached,
     * only flipped is changed further. Otherwise the action state is rewound to idle: flags,
     * frameTick, pauseTicks and scrollOffset.
     */
    public final void resetState()
    {
        this.anchorIndex = constants71[1];
        this.lastActionTime = System.currentTimeMillis();
        if (isNotNull55(this.cursorStyle))
        {
            this.flipped = (constants71[0] != 0);
            return;
        }
        this.flipped = (constants71[0] != 0);
        this.anchorIndex = constants71[1];
        this.flags = constants71[0];
        this.frameTick = constants71[112];
        // The pause is facing negated and shifted left by entry 2. For example, facing 3 with a
        // shift of 2 gives -12.
        this.pauseTicks = -this.facing << constants71[2];
        this.scrollOffset = constants71[1];
    }

    /**
     * Does nothing while Renderer.paintPending is set. The base frame depends on blocked2 and, for
     * blocked entities, on the tileset size. That frame is stored first and then overridden by the
     * size chain below, so a size outside every list keeps the base frame.
     */
    private void think()
    {
        if (isZero56(Renderer.paintPending ? 1 : 0))
        {
            int frame;
            if (isNonZero58(this.blocked2 ? 1 : 0))
            {
                if (isEqual13(this.currentTileset().size, constants71[92]))
                {
                    frame = constants71[17];
                }
                else if (isEqual13(this.currentTileset().size, constants71[89]))
                {
                    frame = constants71[17];
                }
                else if (isEqual13(this.currentTileset().size, constants71[71]))
                {
                    frame = constants71[45];
                }
                else if (isEqual13(this.currentTileset().size, constants71[79]))
                {
                    frame = constants71[54];
                }
                else
                {
                    frame = constants71[43];
                }
            }
            else
            {
                frame = constants71[2];
            }
            this.frameIndex = frame;
            // Sizes equal to entry 19 or 20 skip all overrides. For the other sizes, the first
            // list that contains the size decides frameIndex.
            if (notEquals(this.currentTileset().size, constants71[19]) && notEquals(this.currentTileset().size, constants71[20]))
            {
                if (isEqual13(this.currentTileset().size, constants71[75]))
                {
                    this.frameIndex = constants71[111];
                }
                else if (notEquals(this.currentTileset().size, constants71[107]) && notEquals(this.currentTileset().size, constants71[33]) && notEquals(this.currentTileset().size, constants71[108]) &&
                    notEquals(this.currentTileset().size, constants71[109]) && notEquals(this.currentTileset().size, constants71[110]))
                {
                    if (notEquals(this.currentTileset().size, constants71[4]) && notEquals(this.currentTileset().size, constants71[21]) && notEquals(this.currentTileset().size, constants71[7]) &&
                        notEquals(this.currentTileset().size, constants71[5]) && notEquals(this.currentTileset().size, constants71[22]))
                    {
                        if (notEquals(this.currentTileset().size, constants71[31]) && notEquals(this.currentTileset().size, constants71[32]))
                        {
                            if (notEquals(this.currentTileset().size, constants71[25]) && notEquals(this.currentTileset().size, constants71[24]) && notEquals(this.currentTileset().size, constants71[27]) &&
                                notEquals(this.currentTileset().size, constants71[8]))
                            {
                                if (isEqual13(this.currentTileset().size, constants71[42]))
                                {
                                    this.frameIndex = constants71[43];
                                }
                                else if (isEqual13(this.currentTileset().size, constants71[26]))
                                {
                                    this.frameIndex = constants71[18];
                                }
                                else if (isEqual13(this.currentTileset().size, constants71[6]))
                                {
                                    this.frameIndex = constants71[9];
                                }
                            }
                            else
                            {
                                this.frameIndex = constants71[45];
                            }
                        }
                        else
                        {
                            this.frameIndex = constants71[44];
                        }
                    }
                    else
                    {
                        this.frameIndex = constants71[46];
                    }
                }
                else
                {
                    this.frameIndex = constants71[13];
                }
            }
            else
            {
                this.frameIndex = constants71[13];
            }
            // Counts down once per call. While the count stays positive, nothing past this point
            // changes state.
            this.delay -= constants71[0];
            if (isPositive(this.delay))
            {
                if (isNonZero58(Entity.animations[this.animIndex].kind) && isGreater(this.posX, this.goalX - Entity.animations[this.animIndex].type))
                {
                    return;
                }
            }
            else
            {
                // The idle path is taken when an attached cursor has flipped set, or when
                // anchorIndex is zero. Any other expiry starts a new action.
                if ((isNotNull55(this.cursorStyle) && !isZero56(this.flipped ? 1 : 0)) || !isNonZero58(this.anchorIndex))
                {
                    this.flags = constants71[0];
                    if (isNotNull55(this.cursorStyle))
                    {
                        // The pause length is the cursor's goalX shifted left by entry 13.
                        this.pauseTicks = this.cursorStyle.goalX << constants71[13];
                    }
                    this.frameTick = constants71[112];
                    this.scrollOffset = constants71[1];
                }
                else
                {
                    this.flags = constants71[18];
                    if (isNotNull55(this.cursorStyle))
                    {
                        // Faces opposite the cursor's goalX. If the cursor is horizontally closer
                        // than entry 47, flags is switched from entry 18 to entry 2.
                        this.facing = -this.cursorStyle.goalX;
                        if (isLess7(FixedTrig.abs(this.posX - this.cursorStyle.posX), constants71[47]))
                        {
                            this.flags = constants71[2];
                        }
                    }
                    // One cleared value is shared by scrollOffset, pauseTicks and frameTick, so
                    // the next updateMovement call starts in its first phase.
                    final int cleared = constants71[1];
                    this.scrollOffset = cleared;
                    this.pauseTicks = cleared;
                    this.frameTick = cleared;
                    this.delay = constants71[1];
                }
                // The cursor is released on every expiry, so the following expiry takes the
                // no-cursor path unless a new cursor is assigned.
                this.cursorStyle = null;
            }
        }
    }

    /**
     * Stores what updateMovement fires and how. dataShort is the spawn id, and animPhase selects
     * the frameData row. When byteState is zero, EffectSpawner is used; when it equals entry 0 and
     * dataShort is non-negative, ProjectileSpawner is used instead.
     */
    public final void setAnimation(final short dataShort, final byte byte1, final byte byte2)
    {
        this.dataShort = dataShort;
        this.animPhase = byte1;
        this.byteState = byte2;
    }

    // Integer square root of the squared distance, by Newton's iteration
    public static int distanceBetween(final int x1, final int y1, final int x2, final int y2)
    {
        // The squares are computed in int, so very large offsets can wrap around. A wrapped
        // negative sum falls into the early return below.
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        final int distSq = dx * dx + dy * dy;
        if (isNotPositive(distSq))
        {
            return constants71[1];
        }
        // With a divisor of 2 and a start offset of 1, dx 3 and dy 4 give distSq 25. The estimates
        // are then 13, 7, 5 and 5, and the loop stops because the last two differ by no more than
        // entry 0, returning 5.
        int root = (distSq + constants71[0]) / constants71[2];
        int previous;
        do
        {
            previous = root;
            root = (root + distSq / root) / constants71[2];
        }
        while (!isAtMost(Math.abs(previous - root), constants71[0]));
        return root;
    }

    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    /**
     * Wraps index modulo the row length. Any exception, such as a missing row, a null table or a
     * negative index (which Java's % keeps negative), yields entry 1 instead.
     */
    private int patternAt(int index)
    {
        try
        {
            index %= Entity.byteTableA2[this.animIndex - constants71[4]].length;
            return Entity.byteTableA2[this.animIndex - constants71[4]][index];
        }
        catch (Exception ex)
        {
            return constants71[1];
        }
    }

    /**
     * Requires owner to be set, as setTarget does. When frameTick is zero, the owner's position is
     * read once and used for both spawning and movement. When frameTick equals entry 0, the entity
     * heads home. Any other frameTick value does nothing.
     */
    private void updateMovement()
    {
        if (isZero56(this.frameTick))
        {
            final int ownerX = this.owner.posX;
            final int ownerY = this.owner.posY;
            // animIndex2 is copied from animPhase before the row length is read, so the bound
            // matches the row chosen by setAnimation.
            this.animIndex2 = this.animPhase;
            if (isPositive(Entity.animations[this.animIndex].version))
            {
                // Only packs with a positive version turn toward the owner. An entity at or to the
                // right of the owner gets entry 1; one to its left gets entry 0.
                this.facing = (isGreaterOrEqual(this.posX, ownerX) ? constants71[1] : constants71[0]);
            }
            if (isNonZero58(this.blocked2 ? 1 : 0))
            {
                // Advances one frame per call. At the end of the row, the counter wraps to zero
                // and the action ends: flags becomes entry 2, leader and destination are cleared,
                // and both tick counters reset.
                ++this.animFrame;
                if (isGreaterOrEqual(this.animFrame, Entity.animations[this.animIndex].frameData[this.animIndex2].length))
                {
                    this.animFrame = constants71[1];
                    this.flags = constants71[2];
                    this.leader = null;
                    this.destination = null;
                    this.frameTick = constants71[1];
                    this.pauseTicks = constants71[1];
                }
                // Fires once per pass through the row, on its final frame, with the spawn
                // direction taken from facing.
                if (isEqual13(this.animFrame, Entity.animations[this.animIndex].frameData[this.animIndex2].length - constants71[0]))
                {
                    if (isZero56(this.byteState))
                    {
                        EffectSpawner.spawn(this.dataShort, ownerX, ownerY, constants71[0], (byte)((!isZero56(this.facing)) ? constants71[0] : constants71[3]));
                    }
                    else if (isEqual13(this.byteState, constants71[0]) && isNonNegative(this.dataShort))
                    {
                        ProjectileSpawner.spawn(this.dataShort, ownerX, ownerY, (byte)constants71[0], (short)constants71[3], (!isZero56(this.facing)) ? constants71[0] : constants71[3]);
                    }
                }
                // The bounds check above wraps animFrame first, so this lookup stays inside the
                // row.
                this.frameIndex = Entity.animations[this.animIndex].frameData[this.animPhase][this.animFrame];
            }
            else
            {
                // Unblocked entities have no frame row and spawn on every call while in this
                // phase.
                EffectSpawner.spawn(this.dataShort, ownerX, ownerY, constants71[0], (byte)((!isZero56(this.facing)) ? constants71[0] : constants71[3]));
            }
            if (isNonZero58(Entity.animations[this.animIndex].kind) && isZero56(this.borderVisible ? 1 : 0))
            {
                if (isZero56(this.attacking ? 1 : 0) && isZero56(this.tracking ? 1 : 0))
                {
                    // Closes a fraction of the gap to the owner, with entry 13 as the divisor.
                    // Integer division stalls small gaps: a gap of 7 with a divisor of 4 moves 1,
                    // while a gap of 3 moves 0.
                    this.posX += (ownerX - this.posX) / constants71[13];
                }
            }
            // Leaving the band of goalX plus or minus the pack's type switches the entity to the
            // return phase.
            if (isGreater(this.posX, this.goalX + Entity.animations[this.animIndex].type))
            {
                this.frameTick = constants71[0];
            }
            if (isLess7(this.posX, this.goalX - Entity.animations[this.animIndex].type))
            {
                this.frameTick = constants71[0];
            }
            return;
        }
        // The return phase eases both axes toward goalX and homeY by the entry 45 fraction. Once
        // both offsets fall under entry 18, the state returns to idle without snapping the
        // position exactly.
        if (isEqual13(this.frameTick, constants71[0]))
        {
            if (isNonZero58(Entity.animations[this.animIndex].kind))
            {
                if (isZero56(this.borderVisible ? 1 : 0))
                {
                    if (isZero56(this.attacking ? 1 : 0))
                    {
                        if (isZero56(this.tracking ? 1 : 0))
                        {
                            this.posX += (this.goalX - this.posX) / constants71[45];
                            this.posY += (this.homeY - this.posY) / constants71[45];
                        }
                    }
                }
            }
            if (isLess7(FixedTrig.abs(this.goalX - this.posX), constants71[18]) && isLess7(FixedTrig.abs(this.homeY - this.posY), constants71[18]))
            {
                this.flags = constants71[2];
                this.animFrame = constants71[1];
                this.frameTick = constants71[1];
                this.pauseTicks = constants71[1];
            }
        }
    }

    private static boolean isAtMost(final int n, final int n2)
    {
        return n <= n2;
    }

    /**
     * Starts an aimed action in flags entry 13 with the counters cleared. It leaves owner
     * untouched, so updateMovement still uses whatever setTarget assigned earlier.
     */
    public final void setBehavior(final ItemRule aimPoint)
    {
        this.aimPoint = aimPoint;
        this.pauseTicks = constants71[1];
        this.flags = constants71[13];
        this.frameTick = constants71[1];
        this.animIndex2 = constants71[0];
    }

    /**
     * Has an effect only when anchorIndex is positive: it arms delay with entry 45 and sets flags
     * to entry 46.
     */
    public final void reset()
    {
        if (isPositive(this.anchorIndex))
        {
            this.delay = constants71[45];
            this.flags = constants71[46];
        }
    }

    /**
     * The goal and home points start at the spawn position. animations[animIndex] must already
     * exist, because its images field is read below.
     */
    public Entity(final short sequenceId, final boolean autoScroll, final boolean borderVisible, final boolean active, final boolean attacking, final boolean tracking, final int animIndex, final int levelIndex,
                  final int anchorIndex, final int anchorX, final int bufferSize, final short posX, final short posY, final byte flags, final byte iconType, final boolean blocked2, final boolean dirty)
    {
        this.pendingIndex = constants71[0];
        this.pathFinder = new SyncVector();
        this.lastActionTime = 0L;
        this.animFrame = constants71[1];
        this.gridVisible2 = (constants71[0] != 0);
        final byte[] array = new byte[constants71[2]];
        array[constants71[1]] = (byte)constants71[3];
        array[constants71[0]] = (byte)constants71[0];
        this.flipped = (constants71[1] != 0);
        this.directionCode = (byte)constants71[3];
        this.counter = constants71[1];
        this.autoScroll = autoScroll;
        this.borderVisible = borderVisible;
        this.active = active;
        this.attacking = attacking;
        this.tracking = tracking;
        this.levelIndex = levelIndex;
        this.sequenceId = sequenceId;
        this.animIndex = animIndex;
        this.anchorIndex = anchorIndex;
        this.anchorX = (short)anchorX;
        this.posX = posX;
        this.goalX = posX;
        this.posY = posY;
        this.homeY = posY;
        // These five animation indices ignore the flags argument and always start with entry 9.
        if (notEquals(animIndex, constants71[4]) && notEquals(animIndex, constants71[5]) && notEquals(animIndex, constants71[6]) && notEquals(animIndex, constants71[7]) &&
            notEquals(animIndex, constants71[8]))
        {
            this.flags = flags;
        }
        else
        {
            this.flags = constants71[9];
        }
        this.bufferSize = bufferSize;
        this.iconType = (short)iconType;
        this.blocked2 = blocked2;
        // For this index, a Cursor is placed above the home point, offset by entry 10, and
        // registered in defaultInstance. Cursor.target is pointed at this entity, and cacheRef
        // keeps only the latest such cursor.
        if (isEqual13(animIndex, constants71[8]))
        {
            Entity.cacheRef = new Cursor(this.goalX, this.homeY - constants71[10]);
            Entity.defaultInstance.addElement(Entity.cacheRef);
            Cursor.target = this;
        }
        // A null images array marks an unloaded pack. The placeholder array stops later entities
        // with the same index from repeating the load request made through Dispatcher.
        if (isNull(Entity.animations[animIndex].images))
        {
            Entity.animations[animIndex].images = new Image[constants71[1]];
            Dispatcher.getInstance().loadAnimation(animIndex);
        }
        // The cooldown is rerolled within the entry 11 to entry 12 range for the whole class each
        // time an entity is created.
        Entity.cooldownMs = FixedTrig.randomRange(constants71[11], constants71[12]);
        this.dirty = dirty;
    }

    /**
     * Binds the owner and starts the action phase with zeroed ticks. It then chooses a starting
     * animFrame by animIndex category, and the first test that matches decides. animIndex2 is
     * cleared last.
     */
    public final void setTarget(final Player owner)
    {
        this.gridVisible2 = (constants71[0] != 0);
        this.owner = owner;
        this.pauseTicks = constants71[1];
        this.frameTick = constants71[1];
        this.flags = constants71[13];
        if (notEquals(this.animIndex, constants71[19]) && notEquals(this.animIndex, constants71[20]))
        {
            if (notEquals(this.animIndex, constants71[4]) && notEquals(this.animIndex, constants71[21]) && notEquals(this.animIndex, constants71[7]) && notEquals(this.animIndex, constants71[5]))
            {
                if (notEquals(this.animIndex, constants71[107]) && notEquals(this.animIndex, constants71[108]) && notEquals(this.animIndex, constants71[109]) && notEquals(this.animIndex, constants71[110]))
                {
                    if (isEqual13(this.animIndex, constants71[6]))
                    {
                        this.animFrame = constants71[46];
                    }
                    else if (isEqual13(this.animIndex, constants71[25]) || isEqual13(this.animIndex, constants71[27]) || isEqual13(this.animIndex, constants71[28]) || isEqual13(this.animIndex, constants71[30]) ||
                        isEqual13(this.animIndex, constants71[29]))
                    {
                        this.animFrame = constants71[13];
                    }
                    else if (isEqual13(this.animIndex, constants71[26]) || isEqual13(this.animIndex, constants71[33]) || isEqual13(this.animIndex, constants71[41]))
                    {
                        this.animFrame = constants71[45];
                    }
                    else if (isEqual13(this.animIndex, constants71[40]) || isEqual13(this.animIndex, constants71[4]) || isEqual13(this.animIndex, constants71[6]) || isEqual13(this.animIndex, constants71[21]) ||
                        isEqual13(this.animIndex, constants71[5]) || isEqual13(this.animIndex, constants71[42]))
                    {
                        // These indices start at a clock-dependent frame, taken from getFrameCode
                        // applied to GameClock.animTick, instead of a fixed one.
                        this.animFrame = this.getFrameCode(GameClock.animTick);
                    }
                    else
                    {
                        this.animFrame = constants71[1];
                    }
                }
                else
                {
                    this.animFrame = constants71[2];
                }
            }
            else
            {
                this.animFrame = constants71[44];
            }
        }
        else
        {
            this.animFrame = constants71[1];
        }
        this.animIndex2 = constants71[1];
    }

    private static boolean isSameRef(final Object obj, final Object obj2)
    {
        return obj == obj2;
    }

    private static boolean isLess7(final int n, final int n2)
    {
        return n < n2;
    }
}
