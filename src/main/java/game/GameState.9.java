/*
 * Game object that queues movement steps, moves itself each tick and paints its current animation
 * frame. addMoveStep appends a Point holding a target position and a direction picked from the
 * offset to that target. advance moves the object by velX times facing horizontally and by phase
 * vertically, then raises phase, and at phase zero it resets state and rewrites the first queued
 * step. draw cycles frameOffset on clock ticks and paints one layer plus its mirror. The static
 * helpers read and change the shared instance returned by getCurrent() or the static sizeClass.
 */
package game;

// Game object state: movement steps, resets, drawing and animation timing.
public class GameState extends DisplayList {

	public static Registry	registry;
	public int				posX;
	public int				posY;
	/**
	 * Multiplier on velX in advance, so its sign sets which way posX moves.
	 */
	public int				facing;
	/**
	 * Vertical amount added to posY on each advance call; it grows by constants68[4] after each
	 * move.
	 */
	private int				phase;
	public int				velX;
	public int				velY;
	private int				spriteIndex;
	public int				animStep;
	public short			activeTimer;
	public short			screenOffsetX;
	public int				damageTimer;
	public int				animState;
	public ItemGroup		collider;
	public SyncVector		animations;
	private byte			frameIndex;
	private Layer			aimRef;
	/**
	 * Block index used by offsetFrame; draw keeps it between zero and the frame count minus one.
	 */
	private int				frameOffset;
	public GameState		partner;
	private static int[]	constants68;
	public FeedItem[]		frames;
	public static byte[]	data;
	/**
	 * Queue of Point steps; addMoveStep appends to it and advance rewrites its first element.
	 */
	public SyncVector		moveSteps;
	public long				timestamp;
	public boolean			visible;
	public boolean			enabled;
	private byte			frameStep;
	public boolean			isSubmerged;
	public static int		sizeClass;
	public int				state;
	public FeedItem[]		activeBodies;
	private int				animIndex;

	/**
	 * Returns null unless the object is submerged and the frame at constants68[2] has the matching
	 * owner kind and a high enough column; even then only three slots of the new array are filled.
	 */
	private int[] buildLookup() {
		int[] indexLookup = null;

		if (isNonZero(this.isSubmerged ? 1 : 0)
		        && isEqual(this.frames[constants68[2]].owner.kind, constants68[60]) &&
		        isGreaterOrEqual(this.frames[constants68[2]].column, constants68[11])) {
			indexLookup = new int[constants68[11]];
			indexLookup[constants68[0]] = constants68[89];
			indexLookup[constants68[4]] = constants68[90];
			indexLookup[constants68[9]] = constants68[91];
		}
		return indexLookup;
	}

	/**
	 * Linear scan that returns the first animation whose tileSet equals the template, or null when
	 * none does.
	 */
	public final Tile findAnimation(TileSet template) {
		for (int i = constants68[0]; isBelow(i, this.animations.size()); ++i) {
			Tile tile;

			if (isNonZero((tile = (Tile) this.animations.elementAt(i)).tileSet.equals(template)
			        ? 1 : 0)) {
				return tile;
			}

		}
		return null;
	}

	/**
	 * Shifts a frame index by whole blocks of constants68[43] frames. With a block size of 4 and
	 * frameOffset 2, index 1 becomes 9.
	 */
	private int offsetFrame(int i) {
		return i + this.frameOffset * constants68[43];
	}

	/**
	 * Three-way compare, for example compareLong(3, 5) gives -1 and compareLong(5, 5) gives 0.
	 */
	private static int compareLong(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	/**
	 * Maps pairs of collider kinds to one level each: [4] or [9] give [4], [11] or [2] give [9],
	 * [13] or [23] give [11], and any other kind gives [0].
	 */
	public final int levelForKind() {
		return notEqual(this.collider.kind, constants68[4])
		        && notEqual(this.collider.kind, constants68[9])
		                ? notEqual(this.collider.kind, constants68[11])
		                && notEqual(this.collider.kind, constants68[2])
		                        ? notEqual(this.collider.kind, constants68[13])
		                        && notEqual(this.collider.kind, constants68[23])
		                                ? constants68[0] : constants68[11]
		                        : constants68[9] : constants68[4];
	}

	/**
	 * A zero oid picks table [76] and any other value picks table [9]; any exception raised while
	 * indexing gives null.
	 */
	public static ItemTable lookupSprite(int oid) {
		try {
			return isZero(oid) ? World.itemTables[constants68[76]]
			: World.itemTables[constants68[9]];
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * dx and dy are target coordinates, not offsets. The same position gives direction [4], a
	 * purely horizontal move gives [9] or [10], and any vertical change gives [11] when moving up
	 * or [2] when moving down, diagonals included.
	 */
	public final void addMoveStep(int dx, int dy) {
		int newDir = constants68[0];
		int deltaX = dx - this.posX;
		int deltaY = dy - this.posY;

		if (isZero(deltaX) && isZero(deltaY)) {
			newDir = constants68[4];
		} else if (isZero(deltaY)) {
			newDir = constants68[9];

			if (isPositive(this.moveSteps.size())) {
				Point point = null;

				// If reading the last element fails, point stays null and the check below skips
				// the direction change.
				try {
					point = (Point) this.moveSteps.lastElement();
				} catch (Exception e) {
					;
				}
				// A horizontal step takes a different direction when the last queued step lies
				// inside the cursor area and below constants68[25] within its cell.
				if (isNotNull(point)
				        && isNonZero(
				                Cursor.contains(point.posX, point.posY, constants68[6]) ? 1 : 0)
				        && isGreater(point.posY % Cursor.cellSize, constants68[25])) {
					newDir = constants68[10];
				}
			}

			if (isNegative(deltaX)) {
				// leftward steps keep the horizontal direction
			}

		} else if (isNonZero(deltaY)) {

			if (isNegative(deltaY)) {
				newDir = constants68[11];
			}

			if (isPositive(deltaY)) {
				newDir = constants68[2];
			}
		}

		// posX + (dx - posX) equals dx, so the stored step is the target itself; posX and posY are
		// left unchanged here.
		int newX = this.posX + deltaX;
		int newY = this.posY + deltaY;

		this.moveSteps.addElement(new Point(newX, newY, newDir));
		this.state = constants68[23];
	}

	/**
	 * Paints only when loadPage returns an animation that has already been parsed.
	 */
	public final void draw(ScaledGraphics gc, int screenX, int screenY) {
		SpriteAnimation animation;

		if (isNotNull(animation = this.loadPage(this.activeTimer, constants68[4] != 0))
		        && isNonZero(animation.parsed ? 1 : 0)) {

			if (isZero(GameClock.tick % constants68[10])) {
				int frames;

				// guards the modulo below against an empty frame count
				if (isZero(frames = animation.layers.size() / animation.sequence.length)) {
					frames = constants68[4];
				}

				// Advances only every constants68[10]-th tick and wraps within the frame count, so
				// the block offset cycles from 0 up to frames - 1. The byte cast keeps it in byte
				// range.
				this.frameOffset = (byte) ((this.frameOffset + constants68[4]) % frames);
			}

			// Paints the same computed frame twice, once normally and once mirrored.
			animation.paintLayer(gc, screenX, screenY,
			        this.offsetFrame(animation.indexBytes[this.animIndex]), constants68[9]);
			animation.paintLayerMirrored(gc, screenX, screenY,
			        this.offsetFrame(animation.indexBytes[this.animIndex]), constants68[9]);
		}
	}

	/**
	 * Clears the map data of the current instance and drops each item whose owner code equals
	 * [62], [69] or [7]; empty slots are skipped.
	 */
	public static void resetCache() {
		getCurrent().setAnimation(constants68[58]);
		getCurrent().mapData = null;
		for (int t = constants68[0]; isBelow(t, getCurrent().items.length); ++t) {
			if (isNotNull(getCurrent().items[t]) &&
			        (!notEqual(
			                getCurrent().items[t].owner.code, constants68[62])
			                || !notEqual(
			                        getCurrent().items[t].owner.code,
			                        constants68[69])
			                || isEqual(getCurrent().items[t].owner.code,
			                        constants68[7]))) {
				getCurrent().items[t] = null;
			}
		}
		BattleUnit.resetAnimations();
	}

	/**
	 * Per-tick physics step: the vertical move uses phase before it is raised, so it behaves like
	 * velocity under a constant pull.
	 */
	private void advance() {
		this.posX += this.velX * this.facing;
		this.posY += this.phase;
		this.phase += constants68[4];
		if (isZero(this.animStep)) {
			this.animState = constants68[24];
		} else {
			this.animState = constants68[69];
		}

		// When enabled, certain phase values override the animState chosen above.
		if (isNonZero(this.enabled ? 1 : 0)) {

			if (isEqual(this.phase, constants68[73])) {
				this.animState = constants68[25];
			} else if (isEqual(this.phase, constants68[74])) {
				this.animState = constants68[26];
			} else if (isEqual(this.phase, constants68[3])) {
				this.animState = constants68[10];
			} else if (isZero(this.phase)) {
				this.animState = constants68[16];
			}
		}

		// Once phase reaches zero the arc is over, so state, the first step's direction, animStep
		// and velY are reset.
		if (isZero(this.phase)) {
			this.state = constants68[23];
			((Point) this.moveSteps.firstElement()).direction = constants68[2];
			this.animStep = constants68[0];
			this.velY = constants68[4];
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonNegative(int x) {
		return x >= 0;
	}

	/**
	 * Counts empty slots in the current instance's activeBodies; a null array returns the starting
	 * count unchanged.
	 */
	public static int countOverlays() {
		FeedItem[] bodies = getCurrent().activeBodies;
		int count = constants68[0];

		if (isNotNull(bodies)) {
			for (int t = constants68[0]; isBelow(t, bodies.length); ++t) {
				if (isNull(bodies[t])) {
					++count;
				}
			}
		}
		return count;
	}

	public static int getSizeClass() {
		// The first threshold reached wins; below all of them the class is constants68[0].
		return isGreaterOrEqual(sizeClass, constants68[328]) ? constants68[2]
		        : (isGreaterOrEqual(sizeClass, constants68[329]) ? constants68[11]
		                : (isGreaterOrEqual(sizeClass, constants68[330]) ? constants68[9]
		                        : (isGreaterOrEqual(sizeClass, constants68[313]) ? constants68[4]
		                                : constants68[0])));
	}

}
