/*
 * Runs a homing object that is queued on Updatable.pendingQueue and steers each update toward
 * either a leader Player (phase 0) or a NamedPoint (phase 1), stepping 1/1024 of the gap plus its
 * velocity. It ends when it comes within 16 on both axes or its timer passes 60, then calls
 * leader.takeHit or sets the point's reached flag and removes itself from the queue. Along the way
 * every update drops a trail Sprite into one static list shared by all instances, which is aged in
 * update and drawn in render. The static block must build the constants and the direction tables
 * before any instance exists, because field initializers and every method index into them, and the
 * static levelNum set by spawnHoming sizes the body and the trail of every instance.
 */
package app.game;

import java.util.Vector;

public final class Enemy2 extends Updatable {
	// Numeric constants shared by every method of this class.
	private static int[] constants;
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	/**
	 * Mode set by the constructor: 1 for a flight to a NamedPoint that sets reached on arrival, 0
	 * for a chase of the leader that calls takeHit on arrival.
	 */
	private int phase;
	/**
	 * Starts at 256 and, while a leader is chased, grows by 1024 per update until it is at least
	 * 8192 (256, 1280, ..., 7424, 8448), which still fits in a short.
	 */
	private short speed = (short) constants[1];
	private static int frameIndex;
	/**
	 * Facing per direction index, cycling 0, 1, 2, 1 over the 25 entries; render multiplies it by
	 * 23 for the drawRegion call.
	 */
	private static byte[] directionFacings;
	private int posX;
	private int posY;
	/**
	 * Trail sprites of all instances together: every update adds one, then advances and prunes the
	 * whole list, and every non-reversed render draws all of it.
	 */
	private static Vector shots;
	private NamedPoint level;
	/**
	 * Eighteen ascending edges from 0 to 370; direction i covers angles from entry i to entry i+1,
	 * and the last span (345 to 370) is folded back to direction 0.
	 */
	private static int[] angleBounds;
	/**
	 * Static, so the latest spawnHoming call sets body size and trail kind for every instance; at
	 * 0 or below no body is drawn and no trail is added.
	 */
	private static int levelNum;
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	public static void clears() {
	}
	private int heading;
	private int velX;
	private int velY;
	private int facing;
	/**
	 * Counts updates toward the limit of 60; passing it ends the flight even if the target was not
	 * reached.
	 */
	private int timer;
	private int direction;
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	/**
	 * Velocity is speed times the TrigTable cosine or sine shifted right by 10, which divides by
	 * 1024 and rounds toward negative infinity.
	 */
	private void setHeading(int heading) {
		this.heading = heading;
		velX = speed * TrigTable.cos(heading) >> constants[0];
		velY = speed * TrigTable.sin(heading) >> constants[0];
	}
	/**
	 * When true, render plays an animation chosen by kind instead of the directional body, and the
	 * constructor takes its heading from shotCount.
	 */
	private boolean reversed;
	private int homeX;
	private int homeY;
	private Player leader;
	private int kind;
	private static boolean isGreater(int left, int right) {
		return left > right;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private int shotCount = constants[2];
	/**
	 * Transform value per direction index (16 entries), handed to drawRegion together with the
	 * facing.
	 */
	private static int[] directionTransforms;
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	/**
	 * Queues a phase 1 instance; levelNum is left as the last spawnHoming call set it.
	 */
	public static void spawn(int x, int y, NamedPoint target) {
		Updatable.pendingQueue.addElement(new Enemy2(x, y, target));
	}
	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}
	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}
	static {
		// Must run before any instance is built, because the speed and shotCount initializers read
		// constants.
		Static.regClass(118);
		cinitclone();
	}

	/**
	 * Writes the shared levelNum before queuing a phase 0 instance.
	 */
	public static void spawnHoming(int x, int y, boolean reversed, short level, int kind, int homeX, int homeY, Player leader) {
		levelNum = level;
		Updatable.pendingQueue.addElement(new Enemy2(x, y, reversed, kind, homeX, homeY, leader));
	}

	public final void render(ScaledGraphics graphics) {
		// Reversed instances pick a frame from frameCounter modulo a cycle, changing every four
		// ticks: kind 115 with frameCounter 45 gives 45 % 20 = 5, its second frame, and ticks 16
		// to 19 draw nothing. Other kinds draw nothing.
		if (isNonZero(reversed ? 1 : 0)) {
			// Kind 114 uses a 7-tick cycle: first frame for ticks 0 to 3, second for 4 to 6.
			int tick = GameCanvas.frameCounter % constants[23];
			if (isEqual(kind, constants[24])) {
				if (isLess(tick, constants[14])) {
					SpriteTable.drawFrameFlipped(graphics, constants[25], posX, posY, constants[3], constants[5]);
				} else {
					SpriteTable.drawFrameFlipped(graphics, constants[26], posX, posY, constants[3], constants[5]);
				}
			} else if (isEqual(kind, constants[27])) {
				int frameTick = GameCanvas.frameCounter % constants[28];
				if (isLess(frameTick, constants[14])) {
					SpriteTable.drawFrameFlipped(graphics, constants[29], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[30])) {
					SpriteTable.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[32])) {
					SpriteTable.drawFrameFlipped(graphics, constants[29], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[15])) {
					SpriteTable.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
				}
			} else if (isEqual(kind, constants[34])) {
				int frameTick = GameCanvas.frameCounter % constants[35];
				if (isLess(frameTick, constants[14])) {
					SpriteTable.drawFrameFlipped(graphics, constants[36], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[30])) {
					SpriteTable.drawFrameFlipped(graphics, constants[37], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[32])) {
					SpriteTable.drawFrameFlipped(graphics, constants[38], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[15])) {
					SpriteTable.drawFrameFlipped(graphics, constants[39], posX, posY, constants[3], constants[5]);
				}
			} else if (isEqual(kind, constants[40])) {
				int frameTick = GameCanvas.frameCounter % constants[28];
				if (isLess(frameTick, constants[14])) {
					SpriteTable.drawFrameFlipped(graphics, constants[41], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[30])) {
					SpriteTable.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[32])) {
					SpriteTable.drawFrameFlipped(graphics, constants[42], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[15])) {
					SpriteTable.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
				}
			} else if (!isNotEqual(kind, constants[43]) || isEqual(kind, constants[44])) {
				int frameTick = GameCanvas.frameCounter % constants[28];
				if (isLess(frameTick, constants[14])) {
					SpriteTable.drawFrameFlipped(graphics, constants[41], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[30])) {
					SpriteTable.drawFrameFlipped(graphics, constants[31], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[32])) {
					SpriteTable.drawFrameFlipped(graphics, constants[42], posX, posY, constants[3], constants[5]);
				} else if (isLess(frameTick, constants[15])) {
					SpriteTable.drawFrameFlipped(graphics, constants[33], posX, posY, constants[3], constants[5]);
				}
			}
			// Returning here means reversed instances never draw the trail list.
			return;
		}
		// This local shadows the static frameIndex; the transform comes from the direction chosen
		// in the last update.
		final int frameIndex = directionTransforms[direction];
		// levelNum picks the body: above 100 a 31 by 23 region offset by facing times 23, 51 to
		// 100 a 14 by 14 one, 1 to 50 an 8 by 8 one.
		if (isGreater(levelNum, constants[9])) {
			graphics.drawRegion(Board.sheet, constants[3], facing * constants[45], constants[46], constants[45], frameIndex, posX, posY, constants[3]);
		} else if (isGreater(levelNum, constants[11]) && isLessOrEqual(levelNum, constants[9])) {
			graphics.drawRegion(Board.sheet, constants[3], constants[3], constants[22], constants[22], frameIndex, posX, posY, constants[3]);
		} else if (isGreater(levelNum, constants[13]) && isLessOrEqual(levelNum, constants[11])) {
			graphics.drawRegion(Board.sheet, constants[3], constants[3], constants[30], constants[30], frameIndex, posX, posY, constants[3]);
		} else if (isPositive(levelNum) && isLessOrEqual(levelNum, constants[13])) {
			graphics.drawRegion(Board.sheet, constants[3], constants[3], constants[30], constants[30], frameIndex, posX, posY, constants[3]);
		}
		for (int index = constants[3]; isLess(index, shots.size()); index++) {
			Sprite shot;
			if (isNotNull(shot = (Sprite) shots.elementAt(index))) {
				shot.render(graphics);
			}
		}
	}

	public final void update() {
		Sprite shot;
		// One trail sprite per update at the current position, its third argument set by levelNum
		// band: 2 above 100, 5 for 51 to 100, 4 for 31 to 50, 3 for 1 to 30.
		if (isGreater(levelNum, constants[9])) {
			shot = new Sprite(posX, posY, constants[10]);
			shots.addElement(shot);
		} else if (isGreater(levelNum, constants[11]) && isLessOrEqual(levelNum, constants[9])) {
			shot = new Sprite(posX, posY, constants[12]);
			shots.addElement(shot);
		} else if (isGreater(levelNum, constants[13]) && isLessOrEqual(levelNum, constants[11])) {
			shot = new Sprite(posX, posY, constants[14]);
			shots.addElement(shot);
		} else if (isPositive(levelNum) && isLessOrEqual(levelNum, constants[13])) {
			shot = new Sprite(posX, posY, constants[5]);
			shots.addElement(shot);
		}
		// Aims at leader.y less half the leader's height; it only steers, speeds up and moves
		// while some axis is still 16 or more away and timer is at most 60.
		if (isNotNull(leader)) {
			int dx = leader.x - posX;
			int dy = leader.y - (leader.height >> constants[2]) - posY;
			int angleTo;
			// In phase 0 timer is also advanced further down, so it grows by two per update.
			timer += constants[2];
			if ((!isLess(TrigTable.abs(dx), constants[15]) || isGreaterOrEqual(TrigTable.abs(dy), constants[15])) && isLessOrEqual(timer, constants[16])) {
				// Turns only when the target lies within 90 of the heading or beyond 64 (4096 = 64
				// squared). Gaps under 15 snap; otherwise it turns 15 the short way, e.g. heading
				// 350 and target 10 give -340, below -180, so it turns +15.
				if (!isGreaterOrEqual(Math.abs((angleTo = TrigTable.angle(dx, dy)) - heading), constants[4])
						|| isGreater(dx * dx + dy * dy, constants[17])) {
					if (isLess(Math.abs(angleTo - heading), constants[18])) {
						heading = angleTo;
					} else if ((isNonNegative(angleTo - heading) && !isGreaterOrEqual(angleTo - heading, constants[8]))
							|| !isGreaterOrEqual(angleTo - heading, constants[19])) {
						heading = TrigTable.normalizeAngle(heading + constants[18]);
					} else {
						heading = TrigTable.normalizeAngle(heading - constants[18]);
					}
				}
				if (isLess(speed, constants[20])) {
					speed += constants[21];
				}
				velX = speed * TrigTable.cos(heading) >> constants[0];
				velY = speed * TrigTable.sin(heading) >> constants[0];
				// Precedence makes this (dx + velX) >> 10, e.g. dx 3000 and velX 1000 step 3; dx
				// now holds the step, so the angle below follows the actual motion.
				dx = dx + velX >> constants[0];
				posX += dx;
				int stepY = dy + velY >> constants[0];
				posY += stepY;
				// Pick the sprite orientation from the angle actually travelled this step.
				int travelAngle = TrigTable.angle(dx, -stepY);
				// Scans for the span holding travelAngle; a shared edge goes to the lower span (15
				// lands in span 0). Example: 60 lies between 52 and 75, index 3, giving transform
				// 7 and facing 1. No match, or index 16, gives 0.
				int index = constants[3];
				int found;
				while (true) {
					if (isGreaterOrEqual(index, angleBounds.length - constants[2])) {
						found = constants[3];
						break;
					}
					if (!isGreaterOrEqual(travelAngle, angleBounds[index]) || !isLessOrEqual(travelAngle, angleBounds[index + constants[2]])) {
						index++;
						continue;
					}
					found = isGreaterOrEqual(index, constants[15]) ? constants[3] : index;
					break;
				}
				direction = found;
				facing = directionFacings[direction];
				frameIndex = directionTransforms[direction];
			}
		}
		// Second stage: the destination depends on phase, and the steering and step below run on
		// each update that does not finish.
		int deltaX = constants[3];
		int deltaY = constants[3];
		if (isNonZero(phase)) {
			if (isEqual(phase, constants[2])) {
				deltaX = level.column - posX;
				// Aims 10 above the point's row.
				deltaY = level.row - constants[0] - posY;
				timer += constants[2];
				// Arrival means within 16 on both axes, or timer past 60; returning skips trail
				// aging for this update.
				if ((isLess(TrigTable.abs(deltaX), constants[15])
						&& !isGreaterOrEqual(TrigTable.abs(deltaY), constants[15])) || isGreater(timer, constants[16])) {
					level.reached = constants[2] != 0;
					Updatable.pendingQueue.removeElement(this);
					return;
				}
			}
		} else {
			// Phase 0 reads leader fields, so it needs the leader given to the constructor.
			deltaX = leader.x - posX;
			deltaY = leader.y - constants[0] - posY;
			timer += constants[2];
			// When leader.state is 5 or 14, half the remaining gap is covered at once (integer
			// division toward zero) before the normal step.
			if (!isNotEqual(leader.state, constants[12]) || isEqual(leader.state, constants[22])) {
				posX += (leader.x - posX) / constants[10];
				posY += (leader.y - posY) / constants[10];
			}
			if ((isLess(TrigTable.abs(deltaX), constants[15]) && !isGreaterOrEqual(TrigTable.abs(deltaY), constants[15]))
					|| isGreater(timer, constants[16])) {
				// The home point, reversed and kind go to the leader before this instance leaves
				// the queue.
				leader.takeHit(homeX, homeY, reversed, kind);
				Updatable.pendingQueue.removeElement(this);
				return;
			}
		}
		int targetAngle;
		// Same turning rule as in the leader block, applied to deltaX and deltaY.
		if (!isGreaterOrEqual(Math.abs((targetAngle = TrigTable.angle(deltaX, deltaY)) - heading), constants[4])
				|| isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
			if (isLess(Math.abs(targetAngle - heading), constants[18])) {
				heading = targetAngle;
			} else if ((isNonNegative(targetAngle - heading) && !isGreaterOrEqual(targetAngle - heading, constants[8]))
					|| !isGreaterOrEqual(targetAngle - heading, constants[19])) {
				heading = TrigTable.normalizeAngle(heading + constants[18]);
			} else {
				heading = TrigTable.normalizeAngle(heading - constants[18]);
			}
		}
		// Uses the velocity last computed in the constructor, setHeading or the leader block.
		deltaX = deltaX + velX >> constants[0];
		posX += deltaX;
		deltaY = deltaY + velY >> constants[0];
		posY += deltaY;
		// Each trail is advanced and dropped once its walkOffset passes 3; the list is shared, so
		// every instance's update ages all trails.
		for (int index = constants[3]; isLess(index, shots.size()); index++) {
			Sprite trail;
			(trail = (Sprite) shots.elementAt(index)).update();
			if (isGreater(trail.walkOffset, constants[5])) {
				shots.removeElementAt(index);
			}
		}
	}

	/**
	 * Point-seeking instance: phase 1 with no leader, so update skips the leader block.
	 */
	private Enemy2(int x, int y, NamedPoint target) {
		facing = constants[3];
		phase = constants[2];
		posX = x;
		posY = y;
		level = target;
		if (isGreater(x, target.column)) {
			setHeading(constants[6]);
		} else {
			setHeading(constants[7]);
		}
		speed = (short) constants[1];
		heading = constants[8];
		velX = speed * TrigTable.cos(heading) >> constants[0];
		velY = speed * TrigTable.sin(heading) >> constants[0];
	}

	/**
	 * Builds constants first, since every table size and index below reads them; facings,
	 * transforms and angle edges then feed the direction lookup in update and the drawing in
	 * render.
	 */
	public static void cinitclone() {
		initConstants();
		shots = new Vector();
		frameIndex = constants[3];
		directionFacings = new byte[constants[47]];
		directionFacings[constants[3]] = (byte) constants[3];
		directionFacings[constants[2]] = (byte) constants[2];
		directionFacings[constants[10]] = (byte) constants[10];
		directionFacings[constants[5]] = (byte) constants[2];
		directionFacings[constants[14]] = (byte) constants[3];
		directionFacings[constants[12]] = (byte) constants[2];
		directionFacings[constants[48]] = (byte) constants[10];
		directionFacings[constants[23]] = (byte) constants[2];
		directionFacings[constants[30]] = (byte) constants[3];
		directionFacings[constants[49]] = (byte) constants[2];
		directionFacings[constants[0]] = (byte) constants[10];
		directionFacings[constants[50]] = (byte) constants[2];
		directionFacings[constants[32]] = (byte) constants[3];
		directionFacings[constants[51]] = (byte) constants[2];
		directionFacings[constants[22]] = (byte) constants[10];
		directionFacings[constants[18]] = (byte) constants[2];
		directionFacings[constants[15]] = (byte) constants[3];
		directionFacings[constants[35]] = (byte) constants[2];
		directionFacings[constants[52]] = (byte) constants[10];
		directionFacings[constants[53]] = (byte) constants[2];
		directionFacings[constants[28]] = (byte) constants[3];
		directionFacings[constants[54]] = (byte) constants[2];
		directionFacings[constants[55]] = (byte) constants[10];
		directionFacings[constants[45]] = (byte) constants[2];
		directionFacings[constants[56]] = (byte) constants[3];
		directionTransforms = new int[constants[15]];
		directionTransforms[constants[3]] = constants[3];
		directionTransforms[constants[2]] = constants[3];
		directionTransforms[constants[10]] = constants[3];
		directionTransforms[constants[5]] = constants[23];
		directionTransforms[constants[14]] = constants[48];
		directionTransforms[constants[12]] = constants[48];
		directionTransforms[constants[48]] = constants[48];
		directionTransforms[constants[23]] = constants[10];
		directionTransforms[constants[30]] = constants[10];
		directionTransforms[constants[49]] = constants[5];
		directionTransforms[constants[0]] = constants[5];
		directionTransforms[constants[50]] = constants[14];
		directionTransforms[constants[32]] = constants[12];
		directionTransforms[constants[51]] = constants[12];
		directionTransforms[constants[22]] = constants[12];
		directionTransforms[constants[18]] = constants[2];
		angleBounds = new int[constants[52]];
		angleBounds[constants[3]] = constants[3];
		angleBounds[constants[2]] = constants[18];
		angleBounds[constants[10]] = constants[57];
		angleBounds[constants[5]] = constants[58];
		angleBounds[constants[14]] = constants[59];
		angleBounds[constants[12]] = constants[60];
		angleBounds[constants[48]] = constants[61];
		angleBounds[constants[23]] = constants[62];
		angleBounds[constants[30]] = constants[63];
		angleBounds[constants[49]] = constants[64];
		angleBounds[constants[0]] = constants[65];
		angleBounds[constants[50]] = constants[66];
		angleBounds[constants[32]] = constants[67];
		angleBounds[constants[51]] = constants[68];
		angleBounds[constants[22]] = constants[69];
		angleBounds[constants[18]] = constants[70];
		angleBounds[constants[15]] = constants[71];
		angleBounds[constants[35]] = constants[72];
	}

	/**
	 * Fills the 73 shared values that size the tables and set speeds, limits, angles and frame
	 * ids.
	 */
	private static void initConstants() {
		constants = new int[73];
		constants[0] = 10;
		constants[1] = 256;
		constants[2] = 1;
		constants[3] = 0;
		constants[4] = 90;
		constants[5] = 3;
		constants[6] = 240;
		constants[7] = 300;
		constants[8] = 180;
		constants[9] = 100;
		constants[10] = 2;
		constants[11] = 50;
		constants[12] = 5;
		constants[13] = 30;
		constants[14] = 4;
		constants[15] = 16;
		constants[16] = 60;
		constants[17] = 4096;
		constants[18] = 15;
		constants[19] = -180;
		constants[20] = 8192;
		constants[21] = 1024;
		constants[22] = 14;
		constants[23] = 7;
		constants[24] = 114;
		constants[25] = 1299;
		constants[26] = 1307;
		constants[27] = 115;
		constants[28] = 20;
		constants[29] = 1379;
		constants[30] = 8;
		constants[31] = 1380;
		constants[32] = 12;
		constants[33] = 1382;
		constants[34] = 116;
		constants[35] = 17;
		constants[36] = 1399;
		constants[37] = 1400;
		constants[38] = 1401;
		constants[39] = 1402;
		constants[40] = 139;
		constants[41] = 1459;
		constants[42] = 1461;
		constants[43] = 144;
		constants[44] = 163;
		constants[45] = 23;
		constants[46] = 31;
		constants[47] = 25;
		constants[48] = 6;
		constants[49] = 9;
		constants[50] = 11;
		constants[51] = 13;
		constants[52] = 18;
		constants[53] = 19;
		constants[54] = 21;
		constants[55] = 22;
		constants[56] = 24;
		constants[57] = 37;
		constants[58] = 52;
		constants[59] = 75;
		constants[60] = 105;
		constants[61] = 127;
		constants[62] = 142;
		constants[63] = 165;
		constants[64] = 195;
		constants[65] = 217;
		constants[66] = 232;
		constants[67] = 255;
		constants[68] = 285;
		constants[69] = 307;
		constants[70] = 322;
		constants[71] = 345;
		constants[72] = 370;
	}

	/**
	 * Leader-chasing instance (phase 0); the leader must be non-null, since its position sets the
	 * first heading.
	 */
	private Enemy2(int x, int y, boolean reversed, int kind, int homeX, int homeY, Player leader) {
		facing = constants[3];
		phase = constants[3];
		posX = x;
		posY = y;
		this.reversed = reversed;
		this.kind = kind;
		this.homeX = homeX;
		this.homeY = homeY;
		this.leader = leader;
		if (isNonZero(reversed ? 1 : 0)) {
			// shotCount starts at 1 on each instance, so a new reversed instance gets heading 90.
			setHeading(shotCount * constants[4]);
			shotCount += constants[2];
			if (isGreater(shotCount, constants[5])) {
				shotCount = constants[2];
			}
		} else {
			// A non-reversed instance starts at heading 240 when it is right of the leader and at
			// 300 otherwise.
			if (isGreater(x, leader.x)) {
				setHeading(constants[6]);
			} else {
				setHeading(constants[7]);
			}
		}
	}

}
