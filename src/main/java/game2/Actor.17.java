/*
 * Holds one game actor's state and draws a tile-based sprite for it on top of SpriteLayer. The
 * constructor sets every field from the static constants24 table, so that table must be filled
 * before the first Actor is built. It also builds three lookup structures: altOffsets,
 * frameIndices and the jagged frameTable. drawTiles cycles through four entries of a colour table
 * using the global GameCanvas frame counter. loadFrameTable later replaces the constructor's
 * frameTable with a grid from RegionLoader, and releaseListener detaches the board piece that is
 * listening to this actor.
 */
package game2;

public class Actor extends SpriteLayer {
    /**
     * Static, so one flag is shared by every Actor instance rather than held per actor.
     */
    public static boolean paused;
    private Layer cellC;
    private boolean facingLeft;
    private int colorIndex;
    private boolean flipped;
    /**
     * Jagged table whose rows have different lengths; the constructor fills it and loadFrameTable
     * can replace it.
     */
    private int[][] frameTable;
    private int originIndex;
    private int baseOffset;
    public long timestamp;
    public int posX;
    public int posY;
    public int level;
    public int state;
    public int idleTime;
    public int halfWidth;
    public int bobHeight;
    public int direction;
    public int lookup[];
    public int rows;
    public int columns;
    public SynchronizedVector layers;
    public SynchronizedVector frameSlot;
    public SynchronizedVector animation2;
    public SynchronizedVector spareSlot;
    public boolean canJump;
    public boolean animating;
    public boolean alive;
    public boolean visible;
    public boolean flagC;
    private int rowBase;
    private int curOffsetX;
    private int lastX;
    private int columnBase;
    private short alphaStep;
    private int baseY;
    private SynchronizedVector bullets;
    private Layer cellB;
    public int directionTimer;
    public short direction2;
    private short backSlot;
    public short speed;
    public SpriteMover animator;
    public String label2;
    public short animState2;
    public short armor;
    public short angleStep;
    public short frameIndex4;
    private int phase;
    public Record frames2[];
    public Record overlayLayers[];
    public short ammo;
    public short altShape;
    public SynchronizedVector enemies;
    private long lastMove;
    public short animStep2;
    private int[] altOffsets;
    private int bladeX;
    private short animParam;
    private int animTick;
    private long frameTime;
    private byte animMode;
    private short frameIndices[];
    private byte mode;
    private byte depth;
    private int frameIndex;
    public int variant;
    private boolean locked;
    private Layer cellA;
    public SynchronizedVector children;
    public BoardPiece activeListener;
    public short fireCooldown;
    public short energy;
    public int activeIndex;
    /**
     * Shared table of constants that supplies every initial value and array index used here; if it
     * is still null, the constructor throws NullPointerException.
     */
    private static int constants24[];

    /**
     * Several fields read the same constants24 slot, so their starting values move together if
     * that slot changes.
     */
    public Actor() {
        this.posY = constants24[7];
        this.posX = constants24[7];
        this.variant = constants24[13];
        this.direction = constants24[4];
        this.lookup = new int[constants24[2]];
        this.label2 = "";
        this.columns = constants24[14];
        this.rows = constants24[15];
        this.halfWidth = constants24[16];
        this.bobHeight = constants24[17];
        this.canJump = constants24[4] != 0;
        this.animating = constants24[0] != 0;
        this.visible = constants24[0] != 0;
        this.facingLeft = constants24[0] != 0;
        this.flagC = constants24[0] != 0;
        this.layers = new SynchronizedVector();
        this.frameSlot = new SynchronizedVector();
        this.enemies = new SynchronizedVector();
        this.bullets = new SynchronizedVector();
        this.flipped = constants24[4] != 0;
        this.frames2 = new Record[constants24[13]];
        this.overlayLayers = new Record[constants24[13]];
        this.animation2 = new SynchronizedVector();
        this.level = constants24[18];
        this.idleTime = constants24[18];
        this.frameTime = 0L;
        this.spareSlot = new SynchronizedVector();
        this.children = new SynchronizedVector();
        this.phase = constants24[0];
        // Records the creation time in wall-clock milliseconds, so elapsed-time checks against it
        // start from construction.
        this.timestamp = System.currentTimeMillis();
        this.directionTimer = constants24[0];
        this.lastMove = 0L;
        this.locked = constants24[0] != 0;
        this.animStep2 = (short)constants24[3];
        this.direction2 = (short)constants24[3];
        this.animTick = constants24[3];
        this.activeIndex = constants24[3];
        this.cellA = null;
        this.cellB = null;
        this.cellC = null;
        this.animator = null;
        this.baseY = constants24[0];
        this.lastX = constants24[0];
        this.colorIndex = constants24[0];
        this.originIndex = constants24[0];
        this.rowBase = constants24[0];
        this.frameIndex = constants24[0];
        this.columnBase = constants24[0];
        this.bladeX = constants24[0];
        // Fills four slots of a new array, taking both the positions and the values from
        // constants24.
        int[] offsets = new int[constants24[2]];
        offsets[constants24[0]] = constants24[19];
        offsets[constants24[4]] = constants24[20];
        offsets[constants24[9]] = constants24[21];
        offsets[constants24[11]] = constants24[22];
        this.altOffsets = offsets;
        this.altShape = (short)constants24[3];
        this.armor = (short)constants24[3];
        this.fireCooldown = (short)constants24[3];
        this.speed = (short)constants24[3];
        this.animState2 = (short)constants24[3];
        this.animParam = (short)constants24[3];
        this.alphaStep = (short)constants24[3];
        this.ammo = (short)constants24[3];
        this.backSlot = (short)constants24[3];
        this.energy = (short)constants24[3];
        this.frameIndex4 = (short)constants24[3];
        this.animMode = (byte)constants24[0];
        // Slots are filled in pairs that share a value: the slots at [0] and [4] get [9], [9] and
        // [11] get [11], [2] and [13] get [2], [23] and [24] get [13], and [25] and [26] get [23].
        short[] indices = new short[constants24[10]];
        indices[constants24[0]] = (short)constants24[9];
        indices[constants24[4]] = (short)constants24[9];
        indices[constants24[9]] = (short)constants24[11];
        indices[constants24[11]] = (short)constants24[11];
        indices[constants24[2]] = (short)constants24[2];
        indices[constants24[13]] = (short)constants24[2];
        indices[constants24[23]] = (short)constants24[13];
        indices[constants24[24]] = (short)constants24[13];
        indices[constants24[25]] = (short)constants24[23];
        indices[constants24[26]] = (short)constants24[23];
        this.frameIndices = indices;
        this.curOffsetX = constants24[0];
        this.baseOffset = constants24[0];
        this.depth = (byte)constants24[9];
        // Six rows are attached at the indices [0], [4], [9], [11], [2] and [13], each with its
        // own length, so code reading this table must check each row's length.
        int[][] table = new int[constants24[23]][];
        int[] row0 = new int[constants24[9]];
        row0[constants24[0]] = constants24[27];
        row0[constants24[4]] = constants24[28];
        table[constants24[0]] = row0;
        int[] row1 = new int[constants24[23]];
        row1[constants24[0]] = constants24[29];
        row1[constants24[4]] = constants24[29];
        row1[constants24[9]] = constants24[30];
        row1[constants24[11]] = constants24[30];
        row1[constants24[2]] = constants24[31];
        row1[constants24[13]] = constants24[31];
        table[constants24[4]] = row1;
        int[] row2 = new int[constants24[4]];
        row2[constants24[0]] = constants24[32];
        table[constants24[9]] = row2;
        int[] row3 = new int[constants24[4]];
        row3[constants24[0]] = constants24[33];
        table[constants24[11]] = row3;
        int[] row4 = new int[constants24[4]];
        row4[constants24[0]] = constants24[34];
        table[constants24[2]] = row4;
        // The first three entries share one value and the last three share another, the same two
        // values as row0.
        int[] row5 = new int[constants24[23]];
        row5[constants24[0]] = constants24[27];
        row5[constants24[4]] = constants24[27];
        row5[constants24[9]] = constants24[27];
        row5[constants24[11]] = constants24[28];
        row5[constants24[2]] = constants24[28];
        row5[constants24[13]] = constants24[28];
        table[constants24[13]] = row5;
        this.frameTable = table;
        // Overwrites the value that variant was given near the top of the constructor, so this
        // later value is the one that stays.
        this.variant = constants24[23];
    }

    /**
     * Draws nothing when buildColorTable2 returns null; otherwise it draws exactly one of the
     * first four colour entries at the given origin.
     */
    private void drawTiles(ScaledGraphics g, int originX, int originY) {
        int[] colorTable;
        if (isNotNull(colorTable = this.buildColorTable2())) {
            // The two size arguments for drawFrameAligned are chosen independently: the first
            // depends on whether direction equals constants24[4], the second on whether it equals
            // constants24[3].
            int frameTopLeft = isEqual(this.direction, constants24[4]) ? constants24[23] : constants24[13];
            int frameBottomRight = isEqual(this.direction, constants24[3]) ? constants24[64] : constants24[308];
            // the global frame counter selects which of the four frames is drawn
            int tick = GameCanvas.frameCounter % constants24[55];
            // The tests run from the highest threshold down, so each tick value lands in exactly
            // one band. A tick above constants24[26] draws entry [0], and a tick at or below
            // constants24[11] falls through to entry [11].
            if (isGreater(tick, constants24[26])) {
                FrameCache.drawFrameAligned(g, colorTable[constants24[0]], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, constants24[23])) {
                FrameCache.drawFrameAligned(g, colorTable[constants24[4]], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, constants24[11])) {
                FrameCache.drawFrameAligned(g, colorTable[constants24[9]], originX, originY, frameTopLeft, frameBottomRight);
            } else {
                FrameCache.drawFrameAligned(g, colorTable[constants24[11]], originX, originY, frameTopLeft, frameBottomRight);
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing the two values directly, so it avoids the overflow that
     * subtracting two longs could cause.
     */
    private static int compareLongs2(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    /**
     * The key is the decimal string of the owner key in the frames2 slot at constants24[2]. That
     * slot and its owner must be set first or this throws NullPointerException, and the cast
     * throws ClassCastException if the stored value is not an int[][].
     */
    public final void loadFrameTable() {
        this.frameTable = (int[][])RegionLoader.tileGrids.lookup(String.valueOf(this.frames2[constants24[2]].owner.key));
    }

    /**
     * Acts only while the actor is alive and a listener is attached. It first clears the
     * listener's frameList so the piece no longer keeps frames, then drops this actor's reference
     * to the listener; calling it again does nothing.
     */
    public final void releaseListener() {
        if (isNonZero23(this.alive ? 1 : 0) && isNotNull(this.activeListener)) {
            this.activeListener.frameList = null;
            this.activeListener = null;
        }
    }
}
