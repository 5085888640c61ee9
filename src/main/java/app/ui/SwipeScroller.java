package app.ui;

// Drag-to-scroll state for a grid of cells along one axis: tracks pointer
// press, drag and release, resolves taps into a cell index, runs fling
// inertia after release and eases the displayed offsets toward their targets.
public final class SwipeScroller {
	public static SwipeScroller shared;

	private int myPositionY;
	private int usableScreenHeight;
	private int myPositionX;
	private int usableWidth;
	private int moveOutY;
	private int moveOutX;
	private int moveBackY;
	private int moveBackX;
	public int trackY;
	public int trackX;
	public int cellSize;
	public int endY;
	public int endX;
	public int displayY;
	public int displayX;
	private boolean horizontal = true;
	private int columns;

	private boolean moving;
	private boolean needsCenter;
	private int snapTarget;
	private int flingVelocity;
	private int stepCount;
	private int lastSample;
	private final int[] history = new int[3];

	static {
		Static.regClass(19);
		cinitclone();
	}

	// Clears the scroll positions, easing state, scroll ranges and viewport size.
	public final void reset() {
		this.myPositionY = 0;
		this.myPositionX = 0;
		this.displayY = 0;
		this.displayX = 0;
		this.moveOutY = 0;
		this.moveOutX = 0;
		this.moveBackY = 0;
		this.moveBackX = 0;
		this.usableWidth = 0;
		this.usableScreenHeight = 0;
		this.endY = 0;
		this.endX = 0;
	}

	// Sets the viewport and cell geometry and recomputes the scroll range of
	// the active axis.
	public final void configure(int itemCount, int cellWidth, int scrollMinX, int scrollMinY,
			int scrollMaxY, int scrollMaxX, boolean vertical, int columns) {
		this.trackY = scrollMinX;
		this.trackX = scrollMinY;
		this.cellSize = cellWidth;
		this.endY = scrollMaxY;
		this.endX = scrollMaxX;
		this.horizontal = vertical;
		this.columns = columns;
		if (this.horizontal) {
			// The range is content length minus viewport length; with 10 cells of 40 and a
			// viewport of 300 the target can go from 0 to 100.
			this.usableScreenHeight = (itemCount * cellWidth) - this.endX;
		} else {
			this.usableWidth = (itemCount * cellWidth) - this.endY;
		}
		// Content shorter than the viewport gives a range of 0, so the view cannot scroll.
		if (this.usableScreenHeight < 0) {
			this.usableScreenHeight = 0;
		}
		if (this.usableWidth < 0) {
			this.usableWidth = 0;
		}
	}

	// Clips to the viewport and translates the graphics context by the
	// current scroll offsets.
	public final void applyOffset(GameGraphics graphics) {
		// The clip height is one pixel shorter than the viewport.
		graphics.setClip(this.trackY, this.trackX, this.endY, this.endX - 1);
		// Undoing the existing translation first makes the offset absolute rather than cumulative.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.translate(-this.displayY, -this.displayX);
	}

	// Same as applyOffset, but clips to the given rectangle instead of the
	// configured viewport.
	public final void applyOffsetAt(GameGraphics graphics, int offsetX, int offsetY,
			int scrollX, int scrollY) {
		graphics.setClip(offsetX, offsetY, scrollX, scrollY - 1);
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.translate(-this.displayY, -this.displayX);
	}

	// Sets the target position of the active axis so that the given position
	// ends up centred in the viewport, limited to the scroll range.
	public final void onDrag(int pos) {
		if (this.horizontal) {
			// Subtracting half the free viewport space centres the cell at pos; the result is then
			// held in 0 to the scroll range.
			this.myPositionX = pos - ((this.endX - this.cellSize) / 2);
			if (this.myPositionX < 0) {
				this.myPositionX = 0;
			}
			if (this.myPositionX > this.usableScreenHeight) {
				this.myPositionX = this.usableScreenHeight;
			}
			return;
		}
		this.myPositionY = pos - ((this.endY - this.cellSize) / 2);
		if (this.myPositionY < 0) {
			this.myPositionY = 0;
		}
		if (this.myPositionY > this.usableWidth) {
			this.myPositionY = this.usableWidth;
		}
	}

	// Handles pointer press, drag and release for the active axis. Returns the
	// cell under the pointer (-1 while none is chosen), whether this release
	// made a selection, and whether a drag is still in progress.
	public final ScrollStep nextStep() {
		int dir = 0;
		if (this.horizontal) {
			if (GameScreen.needsRepaint) {
				if (!this.moving && GameScreen.isInArea(this.trackY, this.trackX, this.endY, this.endX)) {
					for (int i = 0; i < this.history.length; i++) {
						this.history[i] = GameScreen.viewY;
					}
					this.lastSample = GameScreen.viewY;
					this.moving = true;
					this.snapTarget = -1;
					// A press that stops a running fling only halts it and never selects a cell.
					this.needsCenter = this.flingVelocity != 0;
					this.flingVelocity = 0;
				} else if (this.moving) {
					this.stepCount++;
					// Holding still for a few ticks selects the cell under the pointer.
					if (this.stepCount > 5 && this.lastSample == GameScreen.viewY && !this.needsCenter) {
						// -1000 cannot match a pointer coordinate, so the hold selection fires at
						// most once per press.
						this.lastSample = -1000;
						if (this.columns > 1) {
							int cellX = (this.displayX + GameScreen.viewY - this.trackX) / this.cellSize;
							int cellY = (this.myPositionY + GameScreen.viewX - this.trackY) / this.cellSize;
							// In the grid case the cell is found from both pointer coordinates;
							// the row index along the scroll axis is multiplied by columns.
							this.snapTarget = (cellX * this.columns) + cellY;
						} else {
							this.snapTarget = (this.displayX + GameScreen.viewY - this.trackX) / this.cellSize;
						}
					}
					int delta = GameScreen.viewY - this.history[0];
					// Any further movement cancels a pending hold selection.
					if (delta != 0 && this.snapTarget != -1) {
						this.snapTarget = -1;
					}
					for (int i2 = this.history.length - 1; i2 > 0; i2--) {
						this.history[i2] = this.history[i2 - 1];
					}
					this.history[0] = GameScreen.viewY;
					// The target follows the finger but stays inside the range, while the
					// displayed offset below may overshoot it.
					this.myPositionX -= delta;
					if (this.myPositionX < 0) {
						this.myPositionX = 0;
					}
					if (this.myPositionX > this.usableScreenHeight) {
						this.myPositionX = this.usableScreenHeight;
					}
					// Dragging past either end moves at half speed.
					if (this.displayX < 0 || this.displayX > this.usableScreenHeight) {
						delta /= 2;
					}
					this.displayX -= delta;
				}
			}
			if (GameScreen.resized && this.moving) {
				int delta2 = GameScreen.viewY - this.history[0];
				GameScreen.resized = false;
				// A release within 20 pixels of both the last sample and the press point counts as
				// a tap, unless the press only halted a running fling.
				if (TrigTables.abs(delta2) < 20 && TrigTables.abs(GameScreen.viewY - this.lastSample) < 20 && !this.needsCenter) {
					this.flingVelocity = 0;
					// Snapping the target to the current display, held in the scroll range, stops
					// any remaining easing inside the range, so the view stays where the tap landed.
					this.myPositionX = Math.max(0, Math.min(this.displayX, this.usableScreenHeight));
					this.lastSample = -1000;
					if (this.columns > 1) {
						int cellX2 = (this.displayX + GameScreen.viewY - this.trackX) / this.cellSize;
						int cellY2 = (this.myPositionY + GameScreen.viewX - this.trackY) / this.cellSize;
						this.snapTarget = (cellX2 * this.columns) + cellY2;
					} else {
						this.snapTarget = (this.displayX + GameScreen.viewY - this.trackX) / this.cellSize;
					}
					this.stepCount = 0;
					dir = 1;
				} else if (this.snapTarget != -1 && this.stepCount > 5) {
					this.stepCount = 0;
					dir = 1;
				} else if (this.snapTarget == -1 && !this.needsCenter) {
					// A release while displayed past either end lets easing pull the view back to
					// the nearest end instead of flinging.
					if (this.displayX < 0) {
						this.myPositionX = 0;
					} else if (this.displayX > this.usableScreenHeight) {
						this.myPositionX = this.usableScreenHeight;
					} else {
						int shift = 0;
						// delta2 plus the two history differences telescopes to viewY minus
						// history[2], the motion over the last three samples.
						if (delta2 + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]) > 10) {
							shift = 10;
						} else if (delta2 + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]) < -10) {
							shift = -10;
						}
						// A release after a quick swipe starts a fling of 10 pixels per tick
						// against the drag direction, only when the summed motion over the last
						// samples exceeds 10 pixels.
						this.flingVelocity = -shift * 100;
					}
				}
				// The release flag is cleared here as well as before the branches, so it is
				// consumed once per release either way.
				this.moving = false;
				this.stepCount = 0;
				GameScreen.resized = false;
			}
			// The horizontal branch returns here and never runs the vertical handling below.
			ScrollStep result = new ScrollStep();
			result.index = this.snapTarget;
			result.wrapped = (dir & 1) != 0;
			result.moved = this.moving;
			return result;
		}
		if (GameScreen.needsRepaint) {
			if (!this.moving && GameScreen.isInArea(this.trackY, this.trackX, this.endY, this.endX)) {
				for (int i3 = 0; i3 < this.history.length; i3++) {
					this.history[i3] = GameScreen.viewX;
				}
				this.lastSample = GameScreen.viewX;
				this.moving = true;
				this.snapTarget = -1;
				this.needsCenter = this.flingVelocity != 0;
				this.flingVelocity = 0;
			} else if (this.moving) {
				this.stepCount++;
				if (this.stepCount > 5 && this.lastSample == GameScreen.viewX && !this.needsCenter) {
					this.lastSample = -1000;
					this.snapTarget = (this.displayY + GameScreen.viewX - this.trackY) / this.cellSize;
				}
				int delta3 = GameScreen.viewX - this.history[0];
				if (delta3 != 0 && this.snapTarget != -1) {
					this.snapTarget = -1;
				}
				for (int i4 = this.history.length - 1; i4 > 0; i4--) {
					this.history[i4] = this.history[i4 - 1];
				}
				this.history[0] = GameScreen.viewX;
				this.myPositionY -= delta3;
				if (this.myPositionY < 0) {
					this.myPositionY = 0;
				}
				if (this.myPositionY > this.usableWidth) {
					this.myPositionY = this.usableWidth;
				}
				if (this.displayY < 0 || this.displayY > this.usableWidth) {
					delta3 /= 2;
				}
				this.displayY -= delta3;
			}
		}
		if (GameScreen.resized && this.moving) {
			int delta4 = GameScreen.viewX - this.history[0];
			GameScreen.resized = false;
			if (TrigTables.abs(delta4) < 20 && TrigTables.abs(GameScreen.viewX - this.lastSample) < 20 && !this.needsCenter) {
				this.flingVelocity = 0;
				this.myPositionY = Math.max(0, Math.min(this.displayY, this.usableWidth));
				this.lastSample = -1000;
				this.snapTarget = (this.displayY + GameScreen.viewX - this.trackY) / this.cellSize;
				this.stepCount = 0;
				dir = 1;
			} else if (this.snapTarget != -1 && this.stepCount > 5) {
				this.stepCount = 0;
				dir = 1;
			} else if (this.snapTarget == -1 && !this.needsCenter) {
				if (this.displayY < 0) {
					this.myPositionY = 0;
				} else if (this.displayY > this.usableWidth) {
					this.myPositionY = this.usableWidth;
				} else {
					int shift2 = 0;
					if (delta4 + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]) > 10) {
						shift2 = 10;
					} else if (delta4 + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]) < -10) {
						shift2 = -10;
					}
					this.flingVelocity = -shift2 * 100;
				}
			}
			this.moving = false;
			this.stepCount = 0;
			GameScreen.resized = false;
		}
		ScrollStep result2 = new ScrollStep();
		result2.index = this.snapTarget;
		result2.wrapped = (dir & 1) != 0;
		result2.moved = this.moving;
		return result2;
	}

	// Applies fling inertia after release, then eases each axis's displayed
	// offset toward its target position.
	public final void advance() {
		// Fling only runs after release; a new press sets the velocity to zero.
		if (this.flingVelocity != 0 && !this.moving) {
			if (this.horizontal) {
				// flingVelocity is stored in hundredths of a pixel per tick, so a value of -1000
				// moves 10 pixels back each tick.
				this.myPositionX += this.flingVelocity / 100;
				if (this.myPositionX < 0) {
					this.myPositionX = 0;
				} else if (this.myPositionX > this.usableScreenHeight) {
					this.myPositionX = this.usableScreenHeight;
				} else {
					// The display jumps with the fling and eases only when the fling hits an end.
					this.displayX = this.myPositionX;
				}
			} else {
				this.myPositionY += this.flingVelocity / 100;
				if (this.myPositionY < 0) {
					this.myPositionY = 0;
				} else if (this.myPositionY > this.usableWidth) {
					this.myPositionY = this.usableWidth;
				} else {
					this.displayY = this.myPositionY;
				}
			}
			// Velocity decays by a tenth each tick and stops once below one pixel per tick; 1000
			// becomes 900, then 810, and so on.
			this.flingVelocity = (this.flingVelocity * 9) / 10;
			if (this.flingVelocity < 100 && this.flingVelocity > -100) {
				this.flingVelocity = 0;
			}
		}
		// Fixed-point easing with 4 fractional bits kept between ticks.
		if (this.displayY != this.myPositionY && !this.moving) {
			this.moveOutY = (this.myPositionY - this.displayY) << 2;
			this.moveBackY += this.moveOutY;
			// The low 4 bits of moveBackY carry the remainder, so each tick moves a quarter of the
			// gap: a gap of 8 gives 32, so 2 pixels now and 0 carried.
			this.displayY += this.moveBackY >> 4;
			this.moveBackY &= 15;
		}
		if (this.displayX != this.myPositionX && !this.moving) {
			this.moveOutX = (this.myPositionX - this.displayX) << 2;
			this.moveBackX += this.moveOutX;
			this.displayX += this.moveBackX >> 4;
			this.moveBackX &= 15;
		}
	}

	// Static-initialisation hook; this class has no static tables to rebuild.
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
