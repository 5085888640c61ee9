/*
 * Moves and draws one enemy in one of two modes picked by the constructor. In the first mode a
 * single body climbs by decreasing y to baseY, then closes in on a Player. In the second mode a
 * small swarm of points drifts upward between side bounds around baseX. update advances the
 * current mode by one frame and drops the enemy from Board.enemies when that mode ends. draw picks
 * between two sprite frames from GameCanvas.frameCounter. Every tuning value is read from the
 * static constants table, which the static initializer fills before any instance exists.
 */
package app.game;

public final class Enemy {
	private int baseX;
	private static int[] constants;
	private int[] xs;
	private int state;
	private int life;
	private int baseY;
	private int[] ys;
	private int timer;
	private int[] dirs;
	private Player target;
	private int y;
	private int x;
	public static void clears() {

	}

	static {
		Static.regClass(56);
		cinitclone();
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isEqual(int value1, int value2) {
		return value1 == value2;
	}

	/**
	 * Single-body mode. The enemy starts at (x, y), and baseY is set a random amount below y, so
	 * the body climbs before it chases p. xs, ys and dirs stay null here, so only the single-body
	 * branches of update and draw can work for it.
	 */
	public Enemy(int x, int y, Player p) {
		this.x = x;
		this.y = y;
		baseX = x;
		baseY = y - (TrigTable.randomInt(constants[0]) + constants[1]);
		timer = constants[2];
		state = constants[2];
		this.target = p;
	}

	private static boolean isGreater(int value1, int value2) {
		return value1 > value2;
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Swarm mode. Each point starts at a random x within constants[1] of baseX and at baseY minus
	 * constants[7]. Indices divisible by constants[3] start moving one way and all others move the
	 * opposite way.
	 */
	public Enemy(int baseX, int baseY) {
		timer = constants[2];
		state = constants[3];
		this.baseX = baseX;
		this.baseY = baseY;
		xs = new int[constants[4]];
		ys = new int[constants[4]];
		dirs = new int[constants[4]];
		life = constants[5];

		for (int i = constants[6]; isLess(i, xs.length); i++) {
			xs[i] = TrigTable.randomRange(baseX - constants[1], baseX + constants[1]);
			ys[i] = baseY - constants[7];
			dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
			"".length();
			if ("   ".length() < -" ".length()) {
				throw null;
			}
		}

	}

	public final void update() {
		if (isEqual(state, constants[2])) {
			if (isNull(target)) {
				Board.enemies.removeElement(this);
				"".length();
			} else {
				if (isEqual(timer, constants[2])) {
					if (isGreater(y, baseY)) {
						y -= constants[3];
						// While climbing, the x step depends on frameCounter modulo constants[9],
						// so the body sways sideways as it rises.
						x += constants[2] - GameCanvas.frameCounter % constants[9];
						"".length();
						if ("   ".length() < "  ".length()) {
							return;
						}
					} else {
						timer = constants[3];
					}

					// life is refilled on every climbing frame, so the chase countdown starts from
					// full when the climb ends.
					life = constants[10];
				} else {
					life -= constants[2];
					// When the body is far from the target on both axes, it closes the gap by a
					// fraction set by constants[7]; otherwise it uses constants[12]. Because this
					// is integer division, a gap smaller than the divisor gives a zero step on
					// that axis.
					if (isGreaterOrEqual(TrigTable.abs(target.x - x), constants[11])
							&& isGreaterOrEqual(TrigTable.abs(target.y - y), constants[11])) {
						x += (target.x - x) / constants[7];
						y += (target.y - y) / constants[7];
						"".length();
						if ((("   ".length() ^ (0x95 ^ 0x8a)) & (0xe ^ 0x72 ^ (0x5b ^ 0x3b) ^ -" ".length())) < 0) {
							return;
						}
					} else {
						x += (target.x - x) / constants[12];
						y += (target.y - y) / constants[12];
					}

					// Once life is negative, the enemy sticks to the target, raised by part of the
					// target's height. It is removed once life drops below constants[13].
					if (isNegative(life)) {
						x = target.x;
						y = target.y - target.height / constants[3];
						if (isLess(life, constants[13])) {
							Board.enemies.removeElement(this);
							"".length();
						}
					} else if (isLess(TrigTable.abs(target.x - x), constants[7])
							&& isLess(TrigTable.abs(target.y - y), constants[7])) {
						Board.enemies.removeElement(this);
						"".length();
					}
				}
			}
		} else if (isEqual(state, constants[3])) {
			// Each point climbs by an amount that depends on the frame and shifts sideways by
			// constants[2], turning back at the baseX bounds. The whole swarm is removed as soon
			// as any point's y becomes negative.
			for (int i = constants[6]; isLess(i, xs.length); i++) {
				ys[i] -= GameCanvas.frameCounter % constants[4];
				if (isEqual(dirs[i], constants[8])) {
					xs[i] -= constants[2];
					"".length();
					if ("  ".length() < (" ".length() & ~" ".length())) {
						return;
					}
				} else {
					xs[i] += constants[2];
				}

				if (!isGreater(xs[i], baseX - constants[1]) || isGreaterOrEqual(xs[i], baseX + constants[1])) {
					dirs[i] = -dirs[i];
				}

				if (isNegative(ys[i])) {
					Board.enemies.removeElement(this);
					"".length();
				}
			}
		}

	}

	private static boolean isGreaterOrEqual(int value1, int value2) {
		return value1 >= value2;
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 0xcb ^ 0xb9 ^ (0x7b ^ 0x21);
		constants[1] = 0x86 ^ 0x92;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 0xb5 ^ 0xb0;
		constants[5] = ~0x7290 & 0x73bc;
		constants[6] = (0x48 ^ 0x42) & ~(0x10 ^ 0x1a);
		constants[7] = 0x3a ^ 0x30;
		constants[8] = -" ".length();
		constants[9] = "   ".length();
		constants[10] = 0x3e ^ 0x2f ^ (0x59 ^ 0x2c);
		constants[11] = 0x33 ^ 0x75 ^ (0x15 ^ 0x61);
		constants[12] = 0x39 ^ 0x7e ^ (0x7b ^ 0x38);
		constants[13] = -(0xdc ^ 0x8a ^ (0xed ^ 0xbe));
		constants[14] = ~0x2246 & 0x27df;
		constants[15] = ~0x6065 & 0x65ff;
	}

	public final void draw(ScaledGraphics g) {
		int frame;
		if (isEqual(state, constants[2])) {
			frame = isGreater(GameCanvas.frameCounter % constants[4], constants[3]) ? constants[14] : constants[15];
			SpriteTable.drawFrameFlipped(g, frame, x, y, constants[6], constants[9]);
		} else {
			for (int i = constants[6]; isLess(i, xs.length); i++) {
				frame = isGreater(GameCanvas.frameCounter % constants[4], constants[3]) ? constants[14] : constants[15];
				SpriteTable.drawFrameFlipped(g, frame, xs[i], ys[i], constants[6], constants[9]);
				"".length();
				if (-(0x2b ^ 0x2f) >= 0) {
					return;
				}
			}
		}

	}

	private static boolean isLess(int value1, int value2) {
		return value1 < value2;
	}
}
