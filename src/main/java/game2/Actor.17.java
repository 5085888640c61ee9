package game2;

public class Actor extends SpriteLayer {
    public static boolean paused;
    private Layer cellC;
    private boolean facingLeft;
    private int colorIndex;
    private boolean flipped;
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
    private static int constants22[];

    /**
     * The constructor indexes the static constants22 table directly, so that table must be filled
     * before the first Actor is built, or every line here throws NullPointerException.
     */
    public Actor() {
        this.posY = constants22[7];
        this.posX = constants22[7];
        this.variant = constants22[13];
        this.direction = constants22[4];
        this.lookup = new int[constants22[2]];
        this.label2 = "";
        this.columns = constants22[14];
        this.rows = constants22[15];
        this.halfWidth = constants22[16];
        this.bobHeight = constants22[17];
        this.canJump = constants22[4] != 0;
        this.animating = constants22[0] != 0;
        this.visible = constants22[0] != 0;
        this.facingLeft = constants22[0] != 0;
        this.flagC = constants22[0] != 0;
        this.layers = new SynchronizedVector();
        this.frameSlot = new SynchronizedVector();
        this.enemies = new SynchronizedVector();
        this.bullets = new SynchronizedVector();
        this.flipped = constants22[4] != 0;
        this.frames2 = new Record[constants22[13]];
        this.overlayLayers = new Record[constants22[13]];
        this.animation2 = new SynchronizedVector();
        this.level = constants22[18];
        this.idleTime = constants22[18];
        this.frameTime = 0L;
        this.spareSlot = new SynchronizedVector();
        this.children = new SynchronizedVector();
        this.phase = constants22[0];
        this.timestamp = System.currentTimeMillis();
        this.directionTimer = constants22[0];
        this.lastMove = 0L;
        this.locked = constants22[0] != 0;
        this.animStep2 = (short)constants22[3];
        this.direction2 = (short)constants22[3];
        this.animTick = constants22[3];
        this.activeIndex = constants22[3];
        this.cellA = null;
        this.cellB = null;
        this.cellC = null;
        this.animator = null;
        this.baseY = constants22[0];
        this.lastX = constants22[0];
        this.colorIndex = constants22[0];
        this.originIndex = constants22[0];
        this.rowBase = constants22[0];
        this.frameIndex = constants22[0];
        this.columnBase = constants22[0];
        this.bladeX = constants22[0];
        // The four writes use indices constants22[0], [4], [9] and [11], so the length
        // constants22[2] must be larger than each of them.
        int[] offsets = new int[constants22[2]];
        offsets[constants22[0]] = constants22[19];
        offsets[constants22[4]] = constants22[20];
        offsets[constants22[9]] = constants22[21];
        offsets[constants22[11]] = constants22[22];
        this.altOffsets = offsets;
        this.altShape = (short)constants22[3];
        this.armor = (short)constants22[3];
        this.fireCooldown = (short)constants22[3];
        this.speed = (short)constants22[3];
        this.animState2 = (short)constants22[3];
        this.animParam = (short)constants22[3];
        this.alphaStep = (short)constants22[3];
        this.ammo = (short)constants22[3];
        this.backSlot = (short)constants22[3];
        this.energy = (short)constants22[3];
        this.frameIndex4 = (short)constants22[3];
        this.animMode = (byte)constants22[0];
        // Entries are written in equal pairs at ten index positions, and each position must be
        // below the length constants22[10].
        short[] indices = new short[constants22[10]];
        indices[constants22[0]] = (short)constants22[9];
        indices[constants22[4]] = (short)constants22[9];
        indices[constants22[9]] = (short)constants22[11];
        indices[constants22[11]] = (short)constants22[11];
        indices[constants22[2]] = (short)constants22[2];
        indices[constants22[13]] = (short)constants22[2];
        indices[constants22[23]] = (short)constants22[13];
        indices[constants22[24]] = (short)constants22[13];
        indices[constants22[25]] = (short)constants22[23];
        indices[constants22[26]] = (short)constants22[23];
        this.frameIndices = indices;
        this.curOffsetX = constants22[0];
        this.baseOffset = constants22[0];
        this.depth = (byte)constants22[9];
        // This is a jagged table whose rows have different lengths, so code reading it must check
        // each row's length rather than assume a common one. loadFrameTable may later replace it
        // entirely.
        int[][] table = new int[constants22[23]][];
        int[] row0 = new int[constants22[9]];
        row0[constants22[0]] = constants22[27];
        row0[constants22[4]] = constants22[28];
        table[constants22[0]] = row0;
        int[] row1 = new int[constants22[23]];
        row1[constants22[0]] = constants22[29];
        row1[constants22[4]] = constants22[29];
        row1[constants22[9]] = constants22[30];
        row1[constants22[11]] = constants22[30];
        row1[constants22[2]] = constants22[31];
        row1[constants22[13]] = constants22[31];
        table[constants22[4]] = row1;
        int[] row2 = new int[constants22[4]];
        row2[constants22[0]] = constants22[32];
        table[constants22[9]] = row2;
        int[] row3 = new int[constants22[4]];
        row3[constants22[0]] = constants22[33];
        table[constants22[11]] = row3;
        int[] row4 = new int[constants22[4]];
        row4[constants22[0]] = constants22[34];
        table[constants22[2]] = row4;
        int[] row5 = new int[constants22[23]];
        row5[constants22[0]] = constants22[27];
        row5[constants22[4]] = constants22[27];
        row5[constants22[9]] = constants22[27];
        row5[constants22[11]] = constants22[28];
        row5[constants22[2]] = constants22[28];
        row5[constants22[13]] = constants22[28];
        table[constants22[13]] = row5;
        this.frameTable = table;
        this.variant = constants22[23];
    }

    private void drawTiles(ScaledGraphics g, int originX, int originY) {
        int[] colorTable;
        if (isNotNull(colorTable = this.buildColorTable2())) {
            // Both frame bounds change with direction, so a facing change alters where the frame
            // is aligned as well as which frame is drawn.
            int frameTopLeft = isEqual(this.direction, constants22[4]) ? constants22[23] : constants22[13];
            int frameBottomRight = isEqual(this.direction, constants22[3]) ? constants22[64] : constants22[308];
            // the global frame counter selects which of the four frames is drawn
            int tick = GameCanvas.frameCounter % constants22[55];
            // Thresholds are tested from highest to lowest, so a higher tick picks an earlier
            // colorTable entry. Java's % keeps the counter's sign, so a counter that has gone
            // negative gives a negative tick. colorTable needs all four indexed entries even if
            // only one is drawn per call.
            if (isGreater(tick, constants22[26])) {
                FrameCache.drawFrameAligned(g, colorTable[constants22[0]], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, constants22[23])) {
                FrameCache.drawFrameAligned(g, colorTable[constants22[4]], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, constants22[11])) {
                FrameCache.drawFrameAligned(g, colorTable[constants22[9]], originX, originY, frameTopLeft, frameBottomRight);
            } else {
                FrameCache.drawFrameAligned(g, colorTable[constants22[11]], originX, originY, frameTopLeft, frameBottomRight);
            }
        }
    }

    /**
     * This returns a fixed -1, 0 or 1 instead of x - y, because the subtraction can wrap. For x =
     * Long.MIN_VALUE and y = 1, the difference overflows to Long.MAX_VALUE and would report x as
     * the larger value.
     */
    private static int compareLongs2(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    public final void loadFrameTable() {
        // The frames2 slot at constants22[2] must be filled, and that index must be below the
        // array length constants22[13]. The cast throws ClassCastException if the stored grid is
        // not an int[][].
        this.frameTable = (int[][])RegionLoader.tileGrids.lookup(String.valueOf(this.frames2[constants22[2]].owner.key));
    }

    public final void releaseListener() {
        // A dead actor keeps its listener. A second call does nothing, because activeListener is
        // already null.
        if (isNonZero23(this.alive ? 1 : 0) && isNotNull(this.activeListener)) {
            // The listener's frame list is cleared before the reference is dropped, since once
            // activeListener is null the listener can no longer be reached from here.
            this.activeListener.frameList = null;
            this.activeListener = null;
        }
    }
}
