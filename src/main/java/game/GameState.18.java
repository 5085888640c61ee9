/*
 * Holds the per-object state of a display-list entry: position, facing, animation counters and
 * timers, several SyncVector collections, layer and tracker references, and small lookup tables.
 * Nearly every value is read from the shared static int table constants68, so that table must be
 * filled before any instance is built. The constructor sets up the state. paintLayer draws one
 * entry of a color table chosen by the global tick. loadTable swaps the built-in frame table for a
 * loaded grid. clearListener unlinks the icon.
 */
package game;

public class GameState extends DisplayList {
	public int posX;

	public FeedItem[] frameItems;

	public short frameBase;

	private boolean alternate;

	private int drawX;

	public static boolean active;

	private byte animFrame;

	public short altPageId;

	private int targetX;

	public SyncVector listener;

	public int halfWidth;

	private short counter3;

	public SyncVector bufferA;

	public int posY;

	public short frameLast;

	private int flagBa;

	public boolean moving;

	public short damageCounter;

	private Layer profileLayer;

	public FeedItem[] tilesBack;

	public int spriteWidth;

	public short activeTimer;

	public int[] frames;

	private int animTick;

	private int counterBc;

	private short animTimerC;

	public int facing;

	private int counterAy;

	public short altLayerShape;

	public long elapsed;

	public boolean enabled2;

	private Layer listenerLayer;

	public SyncVector animator;

	public int limitZ;

	private Layer armLayer;

	public int pendingAction;

	private int[][] frameTable;

	public SyncVector aura;

	public int limitZ2;

	private int baseLift;

	private byte animSpeed;

	private boolean shown;

	public SpriteTracker linkedObject;

	public boolean enabled;

	private SyncVector bulletList;

	private byte frameIndex;

	public int aimTarget;

	public boolean blocked;

	private int bodyOffsetX2;

	private int animIndex;

	public String label;

	public int hitHeight;

	private int choiceB;

	public short animSpeed2;

	public boolean visible2;

	private short animTimerB;

	private static int[] constants68;

	private int emoteTimer;

	public short advance;

	public SyncVector skills;

	private int counterBd;

	public int level;

	public int countQ;

	private int[] columns;

	public short anchorX3;

	public int moveSpeed;

	public short cropWidth;

	public short cropHeight;

	private long elapsed2;

	private short[] pairedSteps;

	private boolean paused;

	private long counterG;

	public SyncVector animations;

	public BattleUnit icon;

	/**
	 * Draws at (x, y) only when buildColorTable returns a table that passes isNotNull51. Both draw
	 * sizes depend on facing, each compared against a different constants68 entry. Note that this
	 * method indexes constants68 as far as entry 308.
	 */
	private void paintLayer(ScaledGraphics g, int x, int y) {
		int[] colors = buildColorTable();
		if (isNotNull51(colors)) {
			int sizeA = (isEqual11(facing, constants68[4]) ? constants68[23] : constants68[13]);
			// sizeB and sizeD are plain copies of sizeA and sizeC. They are what gets passed to
			// every drawFrameFlipped call below.
			int sizeB = sizeA;
			int sizeC = (isEqual11(facing, constants68[3]) ? constants68[64] : constants68[308]);
			int sizeD = sizeC;
			// the frame is picked from the current phase of the global tick
			int phase = GameScreen.tick % constants68[55];
			// The thresholds are tested from the first branch down, and the first test that passes
			// picks the color index. Java's % keeps the sign of GameScreen.tick, so a negative
			// tick gives a negative phase.
			if (isGreaterThan(phase, constants68[26])) {
				SpriteTable.drawFrameFlipped(g, colors[constants68[0]], x, y,
						sizeB, sizeD);
			} else if (isGreaterThan(phase, constants68[23])) {
				SpriteTable.drawFrameFlipped(g, colors[constants68[4]], x, y,
						sizeB, sizeD);
			} else if (isGreaterThan(phase, constants68[11])) {
				SpriteTable.drawFrameFlipped(g, colors[constants68[9]], x, y,
						sizeB, sizeD);
			} else {
				SpriteTable.drawFrameFlipped(g, colors[constants68[11]], x, y,
						sizeB, sizeD);
			}
		}
	}

	/**
	 * Returns -1, 0 or 1 by direct comparison rather than by subtracting. This avoids the overflow
	 * that a long difference would cause. For example, compareLongs(3L, 7L) is -1 and
	 * compareLongs(7L, 7L) is 0.
	 */
	private static int compareLongs(long longA, long longB) {
		return (longA < longB ? -1 : (longA == longB ? 0 : 1));
	}

	/**
	 * Every value here comes from constants68, with indices up to 34. Reference fields start as
	 * new empty SyncVectors or null. A few fields, such as moving, damageCounter and animFrame,
	 * are left at Java defaults.
	 */
	public GameState() {
		posX = constants68[7];
		posY = constants68[7];
		level = constants68[13];
		facing = constants68[4];
		frames = new int[constants68[2]];
		label = "";
		countQ = constants68[14];
		spriteWidth = constants68[15];
		halfWidth = constants68[16];
		hitHeight = constants68[17];
		// Each boolean is true only when its constants68 entry is non-zero.
		enabled = (constants68[4] != 0);
		blocked = (constants68[0] != 0);
		enabled2 = (constants68[0] != 0);
		alternate = (constants68[0] != 0);
		visible2 = (constants68[0] != 0);
		animations = new SyncVector();
		bufferA = new SyncVector();
		skills = new SyncVector();
		bulletList = new SyncVector();
		shown = (constants68[4] != 0);
		// Both arrays get length constants68[13] but hold no FeedItem yet. loadTable needs the
		// slot at constants68[2] of frameItems to be filled before it is called.
		frameItems = new FeedItem[constants68[13]];
		tilesBack = new FeedItem[constants68[13]];
		aura = new SyncVector();
		limitZ = constants68[18];
		limitZ2 = constants68[18];
		counterG = 0L;
		animator = new SyncVector();
		listener = new SyncVector();
		animTick = constants68[0];
		// The wall-clock time in milliseconds is taken at construction, unlike elapsed2 and
		// counterG, which start at zero.
		elapsed = System.currentTimeMillis();
		pendingAction = constants68[0];
		elapsed2 = 0L;
		paused = (constants68[0] != 0);
		anchorX3 = (short) constants68[3];
		cropWidth = (short) constants68[3];
		targetX = constants68[3];
		aimTarget = constants68[3];
		armLayer = null;
		profileLayer = null;
		listenerLayer = null;
		linkedObject = null;
		baseLift = constants68[0];
		drawX = constants68[0];
		counterAy = constants68[0];
		bodyOffsetX2 = constants68[0];
		flagBa = constants68[0];
		choiceB = constants68[0];
		counterBc = constants68[0];
		counterBd = constants68[0];
		// The array has length constants68[2], and the four values are written at indices also
		// taken from the table. Any slot not named stays zero.
		int[] initialColumns = new int[constants68[2]];
		initialColumns[constants68[0]] = constants68[19];
		initialColumns[constants68[4]] = constants68[20];
		initialColumns[constants68[9]] = constants68[21];
		initialColumns[constants68[11]] = constants68[22];
		columns = initialColumns;
		cropHeight = (short) constants68[3];
		advance = (short) constants68[3];
		altPageId = (short) constants68[3];
		altLayerShape = (short) constants68[3];
		animSpeed2 = (short) constants68[3];
		animTimerB = (short) constants68[3];
		animTimerC = (short) constants68[3];
		frameBase = (short) constants68[3];
		counter3 = (short) constants68[3];
		frameLast = (short) constants68[3];
		activeTimer = (short) constants68[3];
		animSpeed = (byte) constants68[0];
		// The array has length constants68[10] and gets ten writes. Each value is stored in two
		// slots, so the steps come in pairs.
		short[] steps = new short[constants68[10]];
		steps[constants68[0]] = (short) constants68[9];
		steps[constants68[4]] = (short) constants68[9];
		steps[constants68[9]] = (short) constants68[11];
		steps[constants68[11]] = (short) constants68[11];
		steps[constants68[2]] = (short) constants68[2];
		steps[constants68[13]] = (short) constants68[2];
		steps[constants68[23]] = (short) constants68[13];
		steps[constants68[24]] = (short) constants68[13];
		steps[constants68[25]] = (short) constants68[23];
		steps[constants68[26]] = (short) constants68[23];
		pairedSteps = steps;
		animIndex = constants68[0];
		emoteTimer = constants68[0];
		frameIndex = (byte) constants68[9];
		// The table is jagged, with constants68[23] rows. Rows one and five get constants68[23]
		// entries, row zero gets constants68[9], and rows two to four get constants68[4]. Rows
		// that are never assigned stay null.
		int[][] table = new int[constants68[23]][];
		int row0 = constants68[0];
		int[] entries0 = new int[constants68[9]];
		entries0[constants68[0]] = constants68[27];
		entries0[constants68[4]] = constants68[28];
		table[row0] = entries0;
		int row1 = constants68[4];
		int[] entries1 = new int[constants68[23]];
		entries1[constants68[0]] = constants68[29];
		entries1[constants68[4]] = constants68[29];
		entries1[constants68[9]] = constants68[30];
		entries1[constants68[11]] = constants68[30];
		entries1[constants68[2]] = constants68[31];
		entries1[constants68[13]] = constants68[31];
		table[row1] = entries1;
		int row2 = constants68[9];
		int[] entries2 = new int[constants68[4]];
		entries2[constants68[0]] = constants68[32];
		table[row2] = entries2;
		int row3 = constants68[11];
		int[] entries3 = new int[constants68[4]];
		entries3[constants68[0]] = constants68[33];
		table[row3] = entries3;
		int row4 = constants68[2];
		int[] entries4 = new int[constants68[4]];
		entries4[constants68[0]] = constants68[34];
		table[row4] = entries4;
		int row5 = constants68[13];
		int[] entries5 = new int[constants68[23]];
		entries5[constants68[0]] = constants68[27];
		entries5[constants68[4]] = constants68[27];
		entries5[constants68[9]] = constants68[27];
		entries5[constants68[11]] = constants68[28];
		entries5[constants68[2]] = constants68[28];
		entries5[constants68[13]] = constants68[28];
		table[row5] = entries5;
		frameTable = table;
		// The final value of level is constants68[23], which replaces the value set near the top
		// of the constructor.
		level = constants68[23];
	}

	/**
	 * Replaces the table the constructor built with the grid stored under the decimal text of the
	 * id of the owner of frameItems at index constants68[2]. If that element or its owner is null,
	 * a NullPointerException is thrown. The cast throws ClassCastException if the stored value is
	 * not an int[][].
	 */
	public final void loadTable() {
		frameTable = (int[][]) RecordLoader.grids.get(String.valueOf(frameItems[constants68[2]].owner.id));
	}

	public final void clearListener() {
		// moving is turned into 1 or 0 so it can be passed to isNonZero55. The icon's
		// back-reference is cleared before icon itself, so the two sides end up unlinked.
		if (isNonZero55(moving ? 1 : 0) && isNotNull51(icon)) {
			icon.listener = null;
			icon = null;
		}
	}
}
