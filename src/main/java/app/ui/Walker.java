/*
 * Draws a figure in one of six states, each with its own World sprite sheet, and steps its frame
 * counter. advance must run between draws to move the animation. draw treats the sheet as a
 * vertical strip, so frame times the cell height gives the source y.
 */
package app.ui;

public final class Walker {
	private int state;
	private int posX;
	private int posY;
	private int tick;
	public int frame;
	// Small integer constants used for frame sizes and offsets
	private static int[] constants = null;

	public final void draw(ScaledGraphics graphics) {
		// A state outside the six tested values draws nothing; turn, jump, fall and land are drawn
		// offset from posX and posY by constants[6] and constants[4].
		if (isZero(this.state)) {
			graphics.drawRegion(World.idleSprite, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
		} else if (equals(this.state, constants[1])) {
			graphics.drawRegion(World.walkSprite, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
		} else if (equals(this.state, constants[2])) {
			graphics.drawRegion(World.turnSprite, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
		} else if (equals(this.state, constants[3])) {
			// frame << constants[3] shifts by 3, since constants[3] is "   ".length(), so it is
			// frame times 8.
			graphics.drawRegion(World.jumpSprite, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
		} else if (equals(this.state, constants[4])) {
			graphics.drawRegion(World.fallSprite, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
		} else if (equals(this.state, constants[5])) {
			graphics.drawRegion(World.landSprite, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
		}

	}

	/**
	 * frame only increases in this method, so whoever sets or reads the public frame field must
	 * keep it within the sheet's rows.
	 */
	public final void advance() {
		if (equals(this.state, constants[1])) {
			++this.tick;
			// constants[2] is 2, so frame moves every second call: tick 1 leaves it, tick 2
			// advances it, and tick 3 leaves it.
			if (isZero(this.tick % constants[2])) {
				++this.frame;
			}
		} else if (isZero(this.state)) {
			++this.frame;
		} else if (!notEquals(this.state, constants[2]) || !notEquals(this.state, constants[3]) || !notEquals(this.state, constants[4]) || equals(this.state, constants[5])) {
			++this.tick;
			if (isZero(this.tick % constants[2])) {
				++this.frame;
			}
		}

	}

	public Walker(int x, int y, int state) {
		// frame and tick both start at constants[0]; any other state value neither draws nor
		// advances.
		this.frame = constants[0];
		this.tick = constants[0];
		this.posX = x;
		this.posY = y;
		this.state = state;
	}

	private static void initConstants() {
		constants = new int[11];
		constants[0] = (0x71 ^ 0x4b ^ " ".length()) & (0x90 ^ 0x8c ^ (0x7a ^ 0x5d) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xb5 ^ 0xc6 ^ (0x3d ^ 0x4a);
		constants[5] = 0x7e ^ 0x26 ^ (0xeb ^ 0xb6);
		constants[6] = 0x92 ^ 0xbb ^ (0x94 ^ 0xa9);
		constants[7] = 0xa9 ^ 0x82 ^ (0x87 ^ 0x8d);
		constants[8] = 0x2c ^ 0x23;
		constants[9] = 0x56 ^ 0x2c ^ (0x15 ^ 0x61);
		constants[10] = 0x55 ^ 0x5d;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean notEquals(int left, int right) {
		return left != right;
	}

	private static boolean equals(int left, int right) {
		return left == right;
	}

	public static void clears() {
	}

	static {
		Static.regClass(50);
		cinitclone();
	}
}
