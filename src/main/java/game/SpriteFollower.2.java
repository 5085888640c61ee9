/*
 * Moves a marker point toward the player's current target each step and draws it with a direction
 * frame. updatePosition eases posX and posY toward a point a quarter of the target's height above
 * its origin and counts cooldown down. When the cooldown reaches zero, the marker enters the
 * target's box, or there is no target, it clears the marker, zeroes all motion state and fires the
 * player's arrival and auto-action callbacks. render picks one of sixteen sectors from the angle
 * to the target and draws that sector's frame from the host's buffer.
 */
package game;

public final class SpriteFollower {

	private static int[] frameIndices;

	private static byte[] directionCodes;

	private static int[] distanceThresholds;

	/**
	 * Steps left before updatePosition treats the marker as arrived; at zero the first call ends
	 * following at once, so it must be set before following starts.
	 */
	public int cooldown;

	public int posX;

	public int posY;

	private ThreadLauncher host;

	private Player entity;

	private int targetX;

	private int targetY;

	private int velX;

	private int velY;

	private int accelX;

	private int accelY;

	public SpriteFollower(Player lockedEntity, ThreadLauncher parent) {
		cooldown = 0;
		host = null;
		entity = lockedEntity;
		host = parent;
	}

	public final void updatePosition() {
		// targetObject takes precedence over targetActor when both are set.
		if (!isNull(entity.targetObject) || isNotNull(entity.targetActor)) {
			if (isNotNull(entity.targetObject)) {
				targetX = entity.targetObject.x;
				targetY = entity.targetObject.y - (entity.targetObject.height / 4);
			} else if (isNotNull(entity.targetActor)) {
				targetX = entity.targetActor.x;
				targetY = entity.targetActor.y - (entity.targetActor.height / 4);
			}

			int dx = targetX - posX;
			int dy = targetY - posY;

			// Picks the easing divisor by Manhattan distance: under 30 divides by 4, under 60 by
			// 8, otherwise by 16.
			int losShift = 4;

			if (isLessThan(Math.abs(dx) + Math.abs(dy), 30)) {
				losShift = 2;
			} else if (isLessThan(Math.abs(dx) + Math.abs(dy), 60)) {
				losShift = 3;
			}

			// eases toward the target, keeping the low four bits as a fixed-point remainder
			if (isNotEqual(posX, targetX)) {
				// Snaps when within 4 pixels. Otherwise, for example, with dx=35, dy=0 and shift
				// 3: accel 140, velX 140, posX moves 17, and velX keeps 12 for the next step.
				if (isPositive(dx) && isLessThan(dx, 5)) {
					posX = targetX;
				} else if (isNegative(dx) && isGreaterThan(dx, -5)) {
					posX = targetX;
				} else {
					accelX = targetX - posX << 2;
					velX += accelX;
					posX += velX >> losShift;
					velX &= 15;
				}
			}

			if (isNotEqual(posY, targetY)) {
				if (isPositive(dy) && isLessThan(dy, 5)) {
					posY = targetY;
				} else if (isNegative(dy) && isGreaterThan(dy, -5)) {
					posY = targetY;
				} else {
					accelY = targetY - posY << 2;
					velY += accelY;
					posY += velY >> losShift;
					velY &= 15;
				}
			}

			// The box spans a quarter of the target's width and height on each side of the target
			// point; a 40-wide target gives plus or minus 10.
			int negME = 0;
			int posME = 0;
			int meNX = 0;
			int meHY = 0;

			if (isNotNull(entity.targetObject)) {
				negME = targetX - (entity.targetObject.width / 4);
				posME = targetX + (entity.targetObject.width / 4);
				meNX = targetY - (entity.targetObject.height / 4);
				meHY = targetY + (entity.targetObject.height / 4);
			} else if (isNotNull(entity.targetActor)) {
				negME = targetX - (entity.targetActor.width / 4);
				posME = targetX + (entity.targetActor.width / 4);
				meNX = targetY - (entity.targetActor.height / 4);
				meHY = targetY + (entity.targetActor.height / 4);
			}

			if (isPositive(cooldown)) {
				cooldown -= 1;
			}

			// keeps following while the cooldown runs and the marker is outside the target's box
			if (isNonZero(cooldown) && (!isGreaterOrEqual(posX, negME) || !isLessOrEqual(posX, posME)
					|| !isGreaterOrEqual(posY, meNX) || isGreaterThan(posY, meHY))) {
				return;
			}
		}

		// Reached on arrival, on timeout or with no target; the zeroing means a later follow
		// starts from (0,0) unless posX and posY are set first.
		entity.marker = null;

		velY = velX = accelY = accelX = targetY = targetX = posY = posX = 0;

		entity.onMarkerArrived();
		if (isNonZero((entity.autoAction) ? 1 : 0)) {
			entity.runAutoAction();
		}
	}

	private static boolean isLessOrEqual(int value, int other) {
		return value <= other;
	}

	public final void render(ScaledGraphics graphics) {
		// Angle from the marker to the target, with the y difference negated before the call.
		int angle = FixedTrig.atan2(targetX - posX, -(targetY - posY));
		int sector = 0;

		// Checks the 17 ranges between neighbouring boundaries, and the first match wins, so a
		// boundary angle such as 15 maps to sector 0; an angle outside 0..370 also keeps sector 0.
		// Example: 100 lies in 75..105, index 4, giving frame 6 from buffer entry
		// directionCodes[4], 0.
		for (int index = 0; !isGreaterOrEqual(index, distanceThresholds.length - 1); index++) {
			if (isGreaterOrEqual(angle, distanceThresholds[index])
					&& isLessOrEqual(angle, distanceThresholds[index + 1])) {
				// the last range wraps around to the first sector
				sector = isGreaterOrEqual(index, 16) ? 0 : index;
				break;
			}
		}

		SpriteSheet.drawFrameFlipped(graphics, host.buffer[directionCodes[sector]], posX, posY, frameIndices[sector],
				3);
	}

	private static boolean isGreaterOrEqual(int value, int other) {
		return value >= other;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLessThan(int value, int other) {
		return value < other;
	}

	private static boolean isNotEqual(int value, int other) {
		return value != other;
	}

	private static boolean isGreaterThan(int value, int other) {
		return value > other;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

	public static void cinitclone() {
		// Only the first 16 codes are read, since the sector never exceeds 15.
		byte cinit[] = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
		directionCodes = cinit;

		// angle boundaries of the direction sectors
		int tmp[] = new int[] { 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345,
				370 };
		distanceThresholds = tmp;

		// One frame index per sector, read by render.
		int frames[] = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
		frameIndices = frames;
	}

	public static void clears() {
	}

}
