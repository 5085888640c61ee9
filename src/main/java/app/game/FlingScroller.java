/*
 * Tracks a one-axis drag over a clipped window of equal-sized cells, picks the cell under the
 * pointer, and animates flings and springback. configure sets the window and the scroll limit, and
 * step is then called once per frame to read the pointer fields on GameCanvas and return a
 * ScrollStep. advance then moves the offset, and applyOffset or drawAt shift a ScaledGraphics by
 * it. During a drag, step writes currentX/currentY directly while targetX/targetY stay clamped;
 * after release, advance eases current toward target. The vertical flag picks which axis each
 * method uses.
 */
package app.game;

public final class FlingScroller {
	/**
	 * Drawn scroll offset; during a drag it can pass either limit, and advance later eases it back
	 * toward targetX.
	 */
	public int currentX;
	public int currentY;
	private int targetX;
	private int targetY;
	/**
	 * Gap to the target shifted left, recomputed on each advance call; only the latest value is
	 * kept.
	 */
	private int xForce;
	private int yForce;
	/**
	 * Fixed-point accumulator: advance adds the force, moves the offset by its high bits and masks
	 * off all but the low bits.
	 */
	private int xVelocity;
	private int yVelocity;
	public int left;
	public int top;
	public int right;
	public int bottom;
	/**
	 * More than constants[1] columns turns a selection into the grid index row * columns + column;
	 * only the vertical path reads it.
	 */
	private int columns;
	private boolean vertical;
	/**
	 * Largest scroll offset: item count times cellSize minus the visible extent, set by configure.
	 */
	private int maxX;
	private int maxY;
	public int cellSize;
	/**
	 * Selected cell index, or the sentinel in constants[3] when nothing is selected; step returns
	 * it as ScrollStep.offset.
	 */
	private int pageIndex;
	/**
	 * Set by the step that starts a drag inside the window, cleared by the step that handles the
	 * release.
	 */
	private boolean moving;
	// Recent pointer positions, newest first
	private int[] history;
	/**
	 * Pointer coordinate where the drag began; overwritten with constants[5] after a selection so
	 * it no longer matches the pointer and the hold test stops firing.
	 */
	private int lastSample;
	/**
	 * Counts steps with isViewChanged set since the drag began; compared with constants[4] to
	 * detect a hold.
	 */
	private int idleTicks;
	/**
	 * Fling velocity scaled up by constants[10]; advance adds flingSpeed / constants[10] to the
	 * target on each call and then decays it.
	 */
	private int flingSpeed;
	/**
	 * Set when a drag starts while a fling is still running; such a drag only stops the fling and
	 * cannot select a cell, spring back or start a new fling.
	 */
	private boolean flipped;
	public static FlingScroller shared;
	private static int[] constants;
	
	static {
		Static.regClass(19);
		cinitclone();
	}
	
	public FlingScroller() {
		history = new int[3];
		vertical = true;
	}
	
	/**
	 * n is the item count, and bottom and right serve as window extents. Only the scroll axis's
	 * limit is recomputed: vertical with n = 10, cellSize = 20 and bottom = 150 gives maxY = 200 -
	 * 150 = 50. A list shorter than the window gives a negative result, which is replaced by
	 * constants[2]. The limit of the other axis keeps its old value.
	 */
	public void configure(final int n, final int cellSize, final int left, final int top, final int right, final int bottom, final boolean vertical, final int columns) {
		this.left = left;
		this.top = top;
		this.cellSize = cellSize;
		this.right = right;
		this.bottom = bottom;
		this.vertical = vertical;
		this.columns = columns;
		if (isNonZero(vertical ? 1 : 0)) {
			this.maxY = n * cellSize - bottom;
			if (isNegative(this.maxY)) {
				this.maxY = constants[2];
			}
		}
		else {
			this.maxX = n * cellSize - right;
			if (isNegative(this.maxX)) {
				this.maxX = constants[2];
			}
		}
	}
	
	/**
	 * Positions, velocities, limits and the right/bottom extents all take constants[2]; left, top,
	 * cellSize, pageIndex and the drag fields are left as they were, so configure has to set the
	 * limits again.
	 */
	public void reset() {
		this.targetX = constants[2];
		this.targetY = constants[2];
		this.currentX = constants[2];
		this.currentY = constants[2];
		this.xForce = constants[2];
		this.yForce = constants[2];
		this.xVelocity = constants[2];
		this.yVelocity = constants[2];
		this.maxX = constants[2];
		this.maxY = constants[2];
		this.right = constants[2];
		this.bottom = constants[2];
	}
	
	/**
	 * n is a content coordinate. The target becomes n minus (extent - cellSize) / constants[6],
	 * clamped by the same two checks the drag uses.
	 */
	public void updateTarget(final int n) {
		if (isNonZero(this.vertical ? 1 : 0)) {
			this.targetY = n - (this.bottom - this.cellSize) / constants[6];
			if (isNegative(this.targetY)) {
				this.targetY = constants[2];
			}
			if (greaterThan(this.targetY, this.maxY)) {
				this.targetY = this.maxY;
			}
		}
		else {
			this.targetX = n - (this.right - this.cellSize) / constants[6];
			if (isNegative(this.targetX)) {
				this.targetX = constants[2];
			}
			if (greaterThan(this.targetX, this.maxX)) {
				this.targetX = this.maxX;
			}
		}
	}
	
	/**
	 * Handles one pointer frame on the configured axis. The vertical and horizontal halves match,
	 * except that only the vertical half supports several columns. Each call returns a new
	 * ScrollStep: offset is pageIndex, flagged is set only when a release confirms a selection,
	 * and active mirrors moving.
	 */
	public ScrollStep step() {
		int n = constants[2];
		if (isNonZero(this.vertical ? 1 : 0)) {
			final FlingScroller flingScroller = this;
			final int left = this.left;
			final int top = this.top;
			final int right = this.right;
			final int bottom = this.bottom;
			// Drag tracking runs only on frames with isViewChanged set; other frames still reach
			// the release check below.
			if (isNonZero(GameCanvas.isViewChanged ? 1 : 0)) {
				// A drag starts only inside the window. Filling every history slot with the start
				// coordinate makes the first delta and the swipe sum measure from it.
				if (isZero(this.moving ? 1 : 0) && isNonZero(GameCanvas.isInWindow(left, top, right, bottom) ? 1 : 0)) {
					for (int i = constants[2]; lessThan(i, this.history.length); ++i) {
						this.history[i] = GameCanvas.viewY;
					}
					this.lastSample = GameCanvas.viewY;
					this.moving = (constants[1] != 0);
					this.pageIndex = constants[3];
					// Records whether a fling was running, then stops it.
					this.flipped = (((isNonZero(this.flingSpeed) ? constants[1] : constants[2]) & 0x1) != 0);
					this.flingSpeed = constants[2];
				}
				else if (isNonZero(this.moving ? 1 : 0)) {
					++this.idleTicks;
					// A pointer held still past the idle threshold selects the cell under it. The
					// content position is the drawn offset plus pointer, minus the window origin,
					// divided by cellSize. With several columns it is row * columns + column.
					if (greaterThan(this.idleTicks, constants[4]) && equal(this.lastSample, GameCanvas.viewY) && isZero(this.flipped ? 1 : 0)) {
						this.lastSample = constants[5];
						if (greaterThan(this.columns, constants[1])) {
							this.pageIndex = ((flingScroller.currentY + GameCanvas.viewY - top) / flingScroller.cellSize * flingScroller.columns + (flingScroller.targetX + GameCanvas.viewX - left) / flingScroller.cellSize);
						}
						else {
							this.pageIndex = (flingScroller.currentY + GameCanvas.viewY - top) / flingScroller.cellSize;
						}
					}
					// n is the movement since the previous sample; any movement cancels a hold
					// selection made earlier in the same drag.
					if (isNonZero(n = GameCanvas.viewY - this.history[constants[2]]) && notEqual(this.pageIndex, constants[3])) {
						this.pageIndex = constants[3];
					}
					// Shifts history down one slot so index 0 can take the newest sample; the
					// oldest sample is dropped.
					for (int j = this.history.length - constants[1]; isPositive(j); --j) {
						this.history[j] = this.history[j - constants[1]];
					}
					this.history[constants[2]] = GameCanvas.viewY;
					// The target follows the drag but stays within the limits, while currentY
					// below moves unclamped, so the content can be pulled past an edge.
					this.targetY -= n;
					if (isNegative(this.targetY)) {
						this.targetY = constants[2];
					}
					if (greaterThan(this.targetY, this.maxY)) {
						this.targetY = this.maxY;
					}
					// Dragging past the edges moves at half speed
					if (!isNonNegative(this.currentY) || greaterThan(this.currentY, this.maxY)) {
						n /= constants[6];
					}
					this.currentY -= n;
				}
			}
			// n is reused as the confirm flag returned in ScrollStep.flagged.
			n = constants[2];
			// This handles release: isReleased is consumed here as the release signal and cleared.
			// Only one branch runs. Either a near-motionless tap selects a cell, or a held
			// selection is confirmed, or the view springs back or flings.
			if (isNonZero(GameCanvas.isReleased ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
				// abs is the last frame's movement; a tap also needs the pointer to still be near
				// where the drag began.
				final int abs = TrigTable.abs(GameCanvas.viewY - this.history[constants[2]]);
				GameCanvas.isReleased = (constants[2] != 0);
				if (lessThan(abs, constants[7]) && lessThan(TrigTable.abs(GameCanvas.viewY - this.lastSample), constants[7]) && isZero(this.flipped ? 1 : 0)) {
					this.flingSpeed = constants[2];
					// Pins the target to currentY clamped into range, so after a tap the view
					// settles where it is instead of easing elsewhere.
					this.targetY = Math.max(constants[2], Math.min(this.currentY, this.maxY));
					this.lastSample = constants[5];
					if (greaterThan(this.columns, constants[1])) {
						this.pageIndex = ((flingScroller.currentY + GameCanvas.viewY - top) / flingScroller.cellSize * flingScroller.columns + (flingScroller.targetX + GameCanvas.viewX - left) / flingScroller.cellSize);
					}
					else {
						this.pageIndex = (flingScroller.currentY + GameCanvas.viewY - top) / flingScroller.cellSize;
					}
					this.idleTicks = constants[2];
					n = constants[1];
				}
				else if (notEqual(this.pageIndex, constants[3]) && greaterThan(this.idleTicks, constants[4])) {
					this.idleTicks = constants[2];
					n = constants[1];
				}
				else if (equal(this.pageIndex, constants[3]) && isZero(this.flipped ? 1 : 0)) {
					// Released past an edge: the target goes back to that edge and advance springs
					// the view to it.
					if (isNegative(this.currentY)) {
						this.targetY = constants[2];
					}
					else if (greaterThan(this.currentY, this.maxY)) {
						this.targetY = this.maxY;
					}
					else {
						// The three deltas telescope to viewY minus history[constants[6]], which
						// is the pointer's travel over the recent samples.
						int swipe = GameCanvas.viewY - this.history[constants[2]];
						swipe += this.history[constants[2]] - this.history[constants[1]];
						swipe += this.history[constants[1]] - this.history[constants[6]];
						int direction;
						// Only strong swipes fling: a sum above constants[8] or below constants[9]
						// becomes that bound, and anything between becomes constants[2]. The
						// negated result times constants[10] moves the target in the same sense as
						// dragging.
						if (greaterThan(swipe, constants[8])) {
							direction = constants[8];
						}
						else if (lessThan(swipe, constants[9])) {
							direction = constants[9];
						}
						else {
							direction = constants[2];
						}
						swipe = direction;
						this.flingSpeed = -swipe * constants[10];
					}
				}
				// Any release seen while moving ends the drag and clears isReleased, even when
				// none of the branches above ran.
				this.moving = (constants[2] != 0);
				this.idleTicks = constants[2];
				GameCanvas.isReleased = (constants[2] != 0);
			}
			final ScrollStep scrollStep = new ScrollStep();
			scrollStep.offset = this.pageIndex;
			scrollStep.flagged = ((n & 0x1) != 0x0);
			scrollStep.active = this.moving;
			return scrollStep;
		}
		// Horizontal path: it mirrors the vertical one on viewX, currentX and targetX, and always
		// computes a single-row index.
		final FlingScroller flingScroller = this;
		final int left = this.left;
		final int top = this.top;
		final int right = this.right;
		final int bottom = this.bottom;
		if (isNonZero(GameCanvas.isViewChanged ? 1 : 0)) {
			if (isZero(this.moving ? 1 : 0) && isNonZero(GameCanvas.isInWindow(left, top, right, bottom) ? 1 : 0)) {
				for (int k = constants[2]; lessThan(k, this.history.length); ++k) {
					this.history[k] = GameCanvas.viewX;
				}
				this.lastSample = GameCanvas.viewX;
				this.moving = (constants[1] != 0);
				this.pageIndex = constants[3];
				this.flipped = (((isNonZero(this.flingSpeed) ? constants[1] : constants[2]) & 0x1) != 0);
				this.flingSpeed = constants[2];
			}
			else if (isNonZero(this.moving ? 1 : 0)) {
				++this.idleTicks;
				if (greaterThan(this.idleTicks, constants[4]) && equal(this.lastSample, GameCanvas.viewX) && isZero(this.flipped ? 1 : 0)) {
					this.lastSample = constants[5];
					this.pageIndex = (flingScroller.currentX + GameCanvas.viewX - left) / flingScroller.cellSize;
				}
				if (isNonZero(n = GameCanvas.viewX - this.history[constants[2]]) && notEqual(this.pageIndex, constants[3])) {
					this.pageIndex = constants[3];
				}
				for (int l = this.history.length - constants[1]; isPositive(l); --l) {
					this.history[l] = this.history[l - constants[1]];
				}
				this.history[constants[2]] = GameCanvas.viewX;
				this.targetX -= n;
				if (isNegative(this.targetX)) {
					this.targetX = constants[2];
				}
				if (greaterThan(this.targetX, this.maxX)) {
					this.targetX = this.maxX;
				}
				// Dragging past the edges moves at half speed
				if (!isNonNegative(this.currentX) || greaterThan(this.currentX, this.maxX)) {
					n /= constants[6];
				}
				this.currentX -= n;
			}
		}
		n = constants[2];
		if (isNonZero(GameCanvas.isReleased ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
			final int abs = TrigTable.abs(GameCanvas.viewX - this.history[constants[2]]);
			GameCanvas.isReleased = (constants[2] != 0);
			if (lessThan(abs, constants[7]) && lessThan(TrigTable.abs(GameCanvas.viewX - this.lastSample), constants[7]) && isZero(this.flipped ? 1 : 0)) {
				this.flingSpeed = constants[2];
				// Like the vertical tap: the target is pinned to the clamped current offset before
				// the cell is picked.
				this.targetX = Math.max(constants[2], Math.min(this.currentX, this.maxX));
				this.lastSample = constants[5];
				this.pageIndex = (flingScroller.currentX + GameCanvas.viewX - left) / flingScroller.cellSize;
				this.idleTicks = constants[2];
				n = constants[1];
			}
			else if (notEqual(this.pageIndex, constants[3]) && greaterThan(this.idleTicks, constants[4])) {
				this.idleTicks = constants[2];
				n = constants[1];
			}
			else if (equal(this.pageIndex, constants[3]) && isZero(this.flipped ? 1 : 0)) {
				if (isNegative(this.currentX)) {
					this.targetX = constants[2];
				}
				else if (greaterThan(this.currentX, this.maxX)) {
					this.targetX = this.maxX;
				}
				else {
					int swipe = GameCanvas.viewX - this.history[constants[2]];
					swipe += this.history[constants[2]] - this.history[constants[1]];
					swipe += this.history[constants[1]] - this.history[constants[6]];
					int direction;
					if (greaterThan(swipe, constants[8])) {
						direction = constants[8];
					}
					else if (lessThan(swipe, constants[9])) {
						direction = constants[9];
					}
					else {
						direction = constants[2];
					}
					swipe = direction;
					this.flingSpeed = -swipe * constants[10];
				}
			}
			this.moving = (constants[2] != 0);
			this.idleTicks = constants[2];
			GameCanvas.isReleased = (constants[2] != 0);
		}
		final ScrollStep scrollStep = new ScrollStep();
		scrollStep.offset = this.pageIndex;
		scrollStep.flagged = ((n & 0x1) != 0x0);
		scrollStep.active = this.moving;
		return scrollStep;
	}
	
	/**
	 * Does nothing while a drag is active; otherwise it runs the fling and then the easing for
	 * both axes.
	 */
	public void advance() {
		if (isNonZero(this.flingSpeed) && isZero(this.moving ? 1 : 0)) {
			if (isNonZero(this.vertical ? 1 : 0)) {
				// While the target stays in range, the current offset jumps with it. At an edge
				// the target is pinned and the easing below finishes the motion.
				this.targetY += this.flingSpeed / constants[10];
				if (isNegative(this.targetY)) {
					this.targetY = constants[2];
				}
				else if (greaterThan(this.targetY, this.maxY)) {
					this.targetY = this.maxY;
				}
				else {
					this.currentY = this.targetY;
				}
			}
			else {
				this.targetX += this.flingSpeed / constants[10];
				if (isNegative(this.targetX)) {
					this.targetX = constants[2];
				}
				else if (greaterThan(this.targetX, this.maxX)) {
					this.targetX = this.maxX;
				}
				else {
					this.currentX = this.targetX;
				}
			}
			// Decays the speed by constants[11] / constants[8] per call and zeroes it once it
			// falls strictly between constants[12] and constants[10].
			this.flingSpeed = this.flingSpeed * constants[11] / constants[8];
			if (lessThan(this.flingSpeed, constants[10]) && greaterThan(this.flingSpeed, constants[12])) {
				this.flingSpeed = constants[2];
			}
		}
		// Ease the current position toward the target, keeping the fractional remainder
		if (notEqual(this.currentX, this.targetX) && isZero(this.moving ? 1 : 0)) {
			// The gap, shifted left by constants[6], is added to the accumulator. Shifting right
			// by constants[13] gives the whole pixels to move, so small gaps still close over
			// several calls.
			this.xForce = (this.targetX - this.currentX << constants[6]);
			this.xVelocity += this.xForce;
			this.currentX += this.xVelocity >> constants[13];
			this.xVelocity &= constants[14];
		}
		if (notEqual(this.currentY, this.targetY) && isZero(this.moving ? 1 : 0)) {
			this.yForce = (this.targetY - this.currentY << constants[6]);
			this.yVelocity += this.yForce;
			this.currentY += this.yVelocity >> constants[13];
			this.yVelocity &= constants[14];
		}
	}
	
	/**
	 * Clips to the configured window with its height reduced by constants[1], removes any
	 * translation the graphics already carries, then shifts by minus the scroll offset so content
	 * drawn at its own coordinates appears scrolled.
	 */
	public void applyOffset(final ScaledGraphics scaledGraphics) {
		scaledGraphics.setClip(this.left, this.top, this.right, this.bottom - constants[1]);
		scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
		scaledGraphics.translate(-this.currentX, -this.currentY);
	}
	
	/**
	 * Like applyOffset, but clips to a caller-given rectangle instead of the configured window.
	 */
	public void drawAt(final ScaledGraphics scaledGraphics, final int x, final int y, final int width, final int height) {
		scaledGraphics.setClip(x, y, width, height - constants[1]);
		scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
		scaledGraphics.translate(-this.currentX, -this.currentY);
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	/**
	 * Runs from the static initializer, so the table is filled before any instance method reads
	 * it.
	 */
	private static void initConstants() {
		constants = new int[15];
		constants[0] = "   ".length();
		constants[1] = " ".length();
		constants[2] = (" ".length() & (" ".length() & " ".length()) & ~(" ".length() & " ".length()));
		constants[3] = -" ".length();
		constants[4] = 0x3C ^ 0x39;
		constants[5] = -(0x3C8 ^ 0x20);
		constants[6] = "  ".length();
		constants[7] = 0x31 ^ 0x25;
		constants[8] = 0x2F ^ 0x25;
		constants[9] = -(0x1C ^ 0x16);
		constants[10] = 0x47 ^ 0x23;
		constants[11] = 0x1D ^ 0x14;
		constants[12] = -(0x71 ^ 0x15);
		constants[13] = 0x3B ^ 0x3F;
		constants[14] = 0x7A ^ 0x75;
	}
	
	/**
	 * Integer comparison helpers used in place of inline operators throughout the class.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}
}
