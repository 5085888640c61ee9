package game2;

public class Actor extends SpriteLayer {

	public static ScriptParser resources;
	public int posX;
	public Entity activeLayer;
	public Actor owner;
	public Record[] frames2;
	private int tickCount;
	private byte depth;
	public static byte[] buffer;
	public SynchronizedVector children;
	public int posY;
	public int velocityY;
	public int animTick2;
	public int direction;
	public long timestamp;
	public int actionCounter;
	private Layer cellC;
	public boolean canMove;
	public boolean canJump;
	public int velocityX;
	private byte mode;
	public boolean animating;
	public static int platform;
	public int animState;
	public short animState3;
	private static int[] constants24;
	public Group gauge;
	public int state;
	public Record[] cachedFrames;
	public short regenRate;
	private int cooldown2;
	private int frameOffset;
	private int frameIndex;
	public SynchronizedVector layers;

	/**
	 * Returns a three-entry colour table while animating and the selected frame
	 * record matches; otherwise null.
	 */
	private int[] buildColorTable() {
		int[] v = null;
		if (isNonZero(animating ? 1 : 0) && intsEqual(frames2[constants24[2]].info.id, constants24[60]) && greaterOrEqual(frames2[constants24[2]].count, constants24[11])) {
			int[] c = new int[constants24[11]];
			c[constants24[0]] = constants24[89];
			c[constants24[4]] = constants24[90];
			c[constants24[9]] = constants24[91];
			v = c;
		}
		return v;
	}

	public final Entity findLayer(Definition def) {
		for (int i = constants24[0]; isLessThan(i, layers.size()); i++) {
			Entity l;
			if (isNonZero((l = (Entity) layers.elementAt(i)).info.equals(def) ? 1 : 0)) return l;
		}

		return null;
	}

	/**
	 * Offsets a frame index by the current animation step.
	 */
	private int applyFrameOffset(int v) {
		return v + frameOffset * constants24[43];
	}

	private static int compareLong(long f, long s) {
		return f < s ? -1 : f == s ? 0 : 1;
	}

	/**
	 * Sorts the gauge value into one of four classes.
	 */
	public final int classifyStats() {
		if (notEqual(gauge.count, constants24[4]) && notEqual(gauge.count, constants24[9])) {
			if (notEqual(gauge.count, constants24[11]) && notEqual(gauge.count, constants24[2])) {
				if (notEqual(gauge.count, constants24[13]) && notEqual(gauge.count, constants24[23])) return constants24[0];
				else return constants24[11];
			} else return constants24[9];
		} else return constants24[4];
	}

	/**
	 * Returns one of two fonts depending on whether n is zero, or null if an error occurs.
	 */
	public static SlotTable getFont(int n) {
		try {
			if (isZero(n)) return Game.fonts[constants24[76]];
			return Game.fonts[constants24[9]];
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Appends a point toward the given target to the path, tagged with the kind of step taken.
	 */
	public final void recordClick(int destX, int destY) {
		int bt = constants24[0];
		int dx = destX - posX;
		int dy = destY - posY;
		if (isZero(dx) && isZero(dy)) {
			bt = constants24[4];
		} else if (isZero(dy)) {
			bt = constants24[9];
			if (isPositive(children.size())) {
				Point3D t = null;

				try {
					t = (Point3D) children.lastElement();
				} catch (Exception e) {
					// no last point: the step keeps its plain kind
				}

				if (isNotNull(t) && isNonZero(Settings.isFlagSet(t.x, t.y, constants24[6]) ? 1 : 0)) {
					int cy = t.y % Settings.tileSize;
					if (isGreater(cy, constants24[25])) bt = constants24[10];
				}
			}

			if (isNegative(dx)) {
			}
		} else if (isNonZero(dy)) {
			if (isNegative(dy)) bt = constants24[11];
			if (isPositive(dy)) bt = constants24[2];
		}

		int nx = posX + dx;
		int ny = posY + dy;
		children.addElement(new Point3D(nx, ny, bt));
		state = constants24[23];
	}

	/**
	 * Draws the selected sprite at the given position, advancing its frame
	 * offset every few ticks.
	 */
	public final void drawLayer(Graphics g, int screenX, int screenY) {
		AnimatedSprite layer;
		if (isNotNull(layer = lookupSprite(animState3, constants24[4] != 0)) && isNonZero(layer.loaded ? 1 : 0)) {
			if (isZero(GameCanvas.frameCounter % constants24[10])) {
				int nf = layer.layers.size() / layer.frameCodes.length;
				if (isZero(nf)) nf = constants24[4];
				frameOffset = (byte) ((frameOffset + constants24[4]) % nf);
			}

			layer.drawGroup(g, screenX, screenY, applyFrameOffset(layer.sequenceBytes[frameIndex]), constants24[9]);
			layer.drawMirrored(g, screenX, screenY, applyFrameOffset(layer.sequenceBytes[frameIndex]), constants24[9]);
		}
	}

	/**
	 * Clears the instance's inventory and the slots whose kind matches the
	 * listed values.
	 */
	public static void resetState3() {
		getInstance().setSprite(constants24[58]);
		getInstance().inventory = null;
		int j = constants24[0];

		while (isLessThan(j, getInstance().slots.length)) {
			if (isNotNull(getInstance().slots[j]) && (!notEqual(getInstance().slots[j].owner.kind, constants24[62]) || !notEqual(getInstance().slots[j].owner.kind, constants24[69]) || intsEqual(getInstance().slots[j].owner.kind, constants24[7]))) {
				getInstance().slots[j] = null;
			}

			++j;
		}

		BoardPiece.getGroundHeight();
	}

	/**
	 * Moves one step along the current jump arc and picks the matching animation state.
	 */
	private void advanceTick() {
		posX += velocityX * direction;
		posY += tickCount;
		tickCount += constants24[4];
		if (isZero(animTick2)) {
			animState = constants24[24];
		} else {
			animState = constants24[69];
		}

		if (isNonZero(canJump ? 1 : 0)) {
			if (intsEqual(tickCount, constants24[73])) {
				animState = constants24[25];
			} else if (intsEqual(tickCount, constants24[74])) {
				animState = constants24[26];
			} else if (intsEqual(tickCount, constants24[3])) {
				animState = constants24[10];
			} else if (isZero(tickCount)) {
				animState = constants24[16];
			}
		}

		if (isZero(tickCount)) {
			state = constants24[23];
			((Point3D) children.firstElement()).z = constants24[2];
			animTick2 = constants24[0];
			velocityY = constants24[4];
		}

	}

	private static boolean isNotNull(Object reference) {
		return reference != null;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Counts the empty entries in the instance's cached frame records.
	 */
	public static int countFrames() {
		Actor p = getInstance();
		Record[] t = p.cachedFrames;
		int c = constants24[0];
		if (isNotNull(t)) {
			for (int i = constants24[0]; isLessThan(i, t.length); ++i) {
				if (isNull(t[i])) {
					++c;
				}
			}
		}

		return c;
	}

	/**
	 * Maps the platform value to a tier by descending thresholds.
	 */
	public static int getPlatform() {
		if (greaterOrEqual(platform, constants24[328])) {
			return constants24[2];
		} else if (greaterOrEqual(platform, constants24[329])) {
			return constants24[11];
		} else if (greaterOrEqual(platform, constants24[330])) {
			return constants24[9];
		} else {
			return greaterOrEqual(platform, constants24[313]) ? constants24[4] : constants24[0];
		}
	}
}
