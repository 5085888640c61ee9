/*
 * Moves one missile per update call in one of two phases chosen by state. In the arc phase dy
 * grows every frame and dx is pushed back into a band. In the homing phase the missile steers
 * toward the centre of a Player taken from Board.players, with rising speed. The arc hands over to
 * homing once dy equals constants[4], re-aiming at the last stored target. The homing phase
 * removes the missile from Board.missiles on a hit.
 */
package app.game;

public final class Missile {
	private int y;
	private static int[] constants;
	private static int[] steps;
	private int timer;
	private int targetY;
	private int dx;
	private int targetX;
	private int state;
	private int speed;
	private int x;
	private int dy;
	public static void clears() {

	}

	static {
		Static.regClass(188);
		cinitclone();
	}

	public final void update() {
		if (isPositive(state) && isLess(state, constants[0])) {
			x += dx;
			y += dy;
			dy += constants[1];
			if (isLess(dx, constants[2])) {
				dx += constants[3];
			}

			if (isGreater(dx, constants[1])) {
				dx -= constants[3];
			}

			if (isEqual(dy, constants[4])) {
				if (isEqual(state, constants[1])) {
					state = constants[5];
					"".length();
					if ("   ".length() != "   ".length()) {
						return;
					}
				} else {
					state = constants[0];
				}

				speed = constants[6];
				// The heading from TrigTable.angle is split into x and y parts, each scaled by
				// speed.
				dx = TrigTable.sinScaled(TrigTable.angle(targetX - x, targetY - y), speed);
				dy = TrigTable.cosScaled(TrigTable.angle(targetX - x, targetY - y), speed);
			}
		} else {
			Player target = (Player)Board.players.elementAt(constants[5]);
			targetX = target.x;
			targetY = target.y - target.halfHeight;
			// The missile moves with last frame's dx and dy; the new heading only applies from the
			// next call.
			x += dx;
			y += dy;
			speed += constants[3];
			// Speed climbs each frame but is capped at the smaller half-extent of the target's
			// box.
			if (isGreater(speed, Math.min(target.halfWidth, target.halfHeight))) {
				speed = Math.min(target.halfWidth, target.halfHeight);
			}
			dx = TrigTable.sinScaled(TrigTable.angle(targetX - x, targetY - y), speed);
			dy = TrigTable.cosScaled(TrigTable.angle(targetX - x, targetY - y), speed);
			timer += constants[3];
			if (isEqual(timer, steps[constants[5]])) {
				timer = constants[5];
			}

			// A hit needs the missile point strictly inside the target box on both axes.
			if (isLess(x, targetX + target.halfWidth) && isGreater(x, targetX - target.halfWidth)
					&& isLess(y, targetY + target.halfHeight) && isGreater(y, targetY - target.halfHeight)) {
				Board.missiles.removeElement(this);
				"".length();
			}
		}

	}

	private static boolean isGreater(int value1, int value2) {
		return value1 > value2;
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 0xa9 ^ 0x83 ^ (0x8e ^ 0xa0);
		constants[1] = "  ".length();
		constants[2] = -"  ".length();
		constants[3] = " ".length();
		constants[4] = 0xe3 ^ 0xb9 ^ (0x5d ^ 1);
		constants[5] = (179 + 89 - 114 + 38 ^ 7 + 95 - -49 + 5) & (214 + 220 - 215 + 26 ^ 10 + 93 - -9 + 57 ^ -" ".length());
		constants[6] = 0x1f ^ 0x7d ^ (0x47 ^ 0x2e);
		constants[7] = "   ".length();
		constants[8] = 0x19 ^ 0x13;
		constants[9] = 0x1b ^ 1 ^ (0xbe ^ 0xa1);
	}

	private static boolean isEqual(int value1, int value2) {
		return value1 == value2;
	}

	private static boolean isLess(int value1, int value2) {
		return value1 < value2;
	}

	public static void cinitclone() {
		initConstants();
		steps = new int[] {constants[8], constants[9], constants[6]};
		steps = new int[] {constants[8], constants[9], constants[6]};
		// steps keeps only this last array.
		steps = new int[] {constants[0], constants[3], constants[0]};
	}

	private static boolean isPositive(int state) {
		return state > 0;
	}
}
