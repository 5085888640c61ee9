/**
 * A positioned, animated object whose animation index decides which effects it spawns, which frame
 * tables it reads and whether it counts as colliding. dispatchState maps animIndex to a
 * TimedEffect placed on the player instance or on owner. hasCollision tests the position against
 * World's view rectangle, then the animations table. moveTowardTarget steps the position toward
 * leader, then destination, and on arrival spawns an effect chosen by byteState and clears that
 * target. byteTableA and byteTableB are static, with one row per animIndex offset by
 * constants71[4].
 */
final public class Entity extends EffectGroup {
	
	private int animIndex;
	public int posX;
	public int posY;
	public int flags;
	/**
	 * Target of the spawns in the last three inner branches of dispatchState, unlike the other
	 * branches, which target Player.getInstance().
	 */
	private Player owner;
	/**
	 * Set only through setDestination and cleared by moveTowardTarget once the entity arrives.
	 */
	private Player destination;
	private Entity leader;
	public boolean blocked;
	public boolean dirty;
	private boolean flipped;
	/**
	 * Picks the arrival effect in moveTowardTarget: zero gives a TimedEffect, a value equal to
	 * constants71[0] gives a CachedEffect.
	 */
	private byte byteState;
	public short anchorX;
	/**
	 * Effect type or cached-effect id used on arrival; a CachedEffect is spawned only when it is
	 * non-negative.
	 */
	private short dataShort;
	public int bufferSize;
	private long lastActionTime;
	private int frameIndex;
	/**
	 * moveTowardTarget writes constants71[0] here while posX is left of its target, and
	 * constants71[1] otherwise.
	 */
	public int facing = constants71[0];
	private static byte[][] byteTableA;
	private static byte[][] byteTableB;
	public static Player currentScene;
	public static ResourcePack[] animations;
	private static int[] constants71;

	/**
	 * Three-way comparison of longs, for example (3, 5) gives -1 and (5, 5) gives 0.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	// Spawns the effect that belongs to the current animation
	public final void dispatchState() {
		// The first matching branch wins; when no state matches, nothing is spawned.
		int state = this.animIndex;
		if (isEqual13(state, constants71[64])) {
			TimedEffect.spawnOn(constants71[96], Player.getInstance(), constants71[0]);
		} else if (isEqual13(state, constants71[61])) {
			TimedEffect.spawnOn(constants71[62], Player.getInstance(), constants71[0]);
		} else if (isEqual13(state, constants71[68])) {
			TimedEffect.spawnOn(constants71[70], Player.getInstance(), constants71[0]);
		} else if (isEqual13(state, constants71[71])) {
			TimedEffect.spawnOn(constants71[72], Player.getInstance(), constants71[0]);
		} else if (notEquals(state, constants71[73]) && notEquals(state, constants71[74])) {
			if (!notEquals(state, constants71[75]) || !notEquals(state, constants71[76])) {
				// The branches here and below test two states at once, written as negated
				// notEquals.
				TimedEffect.spawnOn(constants71[104], Player.getInstance(), constants71[0]);
			} else if (!notEquals(state, constants71[77]) || !notEquals(state, constants71[78])) {
				TimedEffect.spawnOn(constants71[104], Player.getInstance(), constants71[0]);
			} else if (isEqual13(state, constants71[79])) {
				TimedEffect.spawnOn(constants71[99], Player.getInstance(), constants71[0]);
			} else if (!notEquals(state, constants71[81]) || !notEquals(state, constants71[82])) {
				TimedEffect.spawnOn(constants71[103], owner, constants71[0]);
			} else if (isEqual13(state, constants71[55])) {
				TimedEffect.spawnOn(constants71[145], owner, constants71[0]);
			} else if (isEqual13(state, constants71[56])) {
				TimedEffect.spawnOn(constants71[146], owner, constants71[0]);
			}
		} else {
			TimedEffect.spawnOn(constants71[105], Player.getInstance(), constants71[2]);
		}
	}

	// True when the entity is outside the visible area or its current frame can't be used
	public final boolean hasCollision() {
		// The right edge is computed first; the bottom edge is computed later and widened by
		// constants71[98].
		int limit = World.viewX + World.viewWidth;
		if (isLess7(this.posX, World.viewX)) {
			return constants71[1] != 0;
		} else if (isGreater(this.posX, limit)) {
			return constants71[1] != 0;
		} else if (isLess7(this.posY, World.viewY)) {
			return constants71[1] != 0;
		} else {
			limit = World.viewY + World.viewHeight;
			limit += constants71[98];
			if (isGreater(this.posY, limit)) {
				return constants71[1] != 0;
			} else if (isNull(animations[this.animIndex])) {
				return constants71[1] != 0;
			} else if (!this.blocked) {
				if (this.frameIndex >= animations[this.animIndex].images.length) {
					return constants71[1] != 0;
				} else if (isNull(animations[this.animIndex].images[this.frameIndex])) {
					return constants71[1] != 0;
				} else if (notEquals(this.animIndex, constants71[5]) && notEquals(this.animIndex, constants71[6]) && notEquals(this.animIndex, constants71[8])) {
					if (isEqual13(this.animIndex, constants71[21])) {
						// For the animIndex constants71[21], frame zero or a frame equal to
						// constants71[0] yields the same result as the out-of-view cases.
						if (!notEquals(this.frameIndex, constants71[0]) || isZero56(this.frameIndex)) {
							return constants71[1] != 0;
						}
					}
				} else if (isEqual13(this.flags, constants71[9])) {
					return constants71[1] != 0;
				}
			}
			// Reached once every view and frame check passes, so the result depends only on
			// whether flags is non-zero.
			if (isNonZero58(this.flags)) {
				return constants71[0] != 0;
			} else {
				return constants71[1] != 0;
			}
		}
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	public final void setDestination(Player dest) {
		this.destination = dest;
	}

	private int lookupData(int index) {
		try {
			// The modulo wraps index into this animation's row, so with a row of length 4 index 9
			// reads slot 1. A negative index, an empty row or a missing row throws, and the catch
			// returns constants71[1].
			int safeIndex = index % byteTableB[this.animIndex - constants71[4]].length;
			return (int)byteTableB[this.animIndex - constants71[4]][safeIndex];
		} catch (Exception e) {
			return constants71[1];
		}
	}

	private int getFrameCode(int tick) {
		// A negative tick gives a negative slot, which matches no case and ends at the fallback
		// return.
		int slot = tick % constants71[18];
		if (isEqual13(this.animIndex, constants71[24])) {
			// Only this switch has a default. In the others, any slot without a case falls through
			// to the final return.
			switch (slot) {
				case 0: return constants71[18];
				case 1: return constants71[44];
				case 2: return constants71[46];
				case 3: return constants71[9];
				default: return constants71[1];
			}
		} else if (isEqual13(this.animIndex, constants71[4])) {
			switch (slot) {
				case 0: return constants71[0];
				case 1: return constants71[2];
				case 2: return constants71[13];
				case 3: return constants71[45];
				case 4: return constants71[18];
			}
		} else if (isEqual13(this.animIndex, constants71[5])) {
			switch (slot) {
				case 0: return constants71[1];
				case 1: return constants71[2];
				case 2: return constants71[13];
				case 3: return constants71[45];
				case 4: return constants71[18];
			}
		} else if (isEqual13(this.animIndex, constants71[6])) {
			switch (slot) {
				case 0: return constants71[1];
				case 1: return constants71[2];
				case 2: return constants71[13];
				case 3: return constants71[45];
				case 4: return constants71[18];
			}
		} else if (isEqual13(this.animIndex, constants71[21])) {
			switch (slot) {
				case 0: return constants71[2];
				case 1: return constants71[13];
				case 2: return constants71[45];
				case 3: return constants71[18];
				case 4: return constants71[44];
			}
		} else if (isEqual13(this.animIndex, constants71[7])) {
			switch (slot) {
				case 0: return constants71[0];
				case 1: return constants71[2];
				case 2: return constants71[13];
				case 3: return constants71[45];
				case 4: return constants71[18];
			}
		} else if (isEqual13(this.animIndex, constants71[42])) {
			switch (slot) {
				case 0: return constants71[18];
				case 1: return constants71[44];
				case 2: return constants71[46];
				case 3: return constants71[9];
				case 4: return constants71[17];
			}
		}
		return constants71[1];
	}

	// Moves toward the leader and then the destination, spawning the hit effect on arrival
	private void moveTowardTarget() {
		if (isNotNull55(this.leader)) {
			// When blocked, the entity does not move this call, and the destination phase below
			// then sets the same flags and returns.
			if (isNonZero58(this.blocked ? 1 : 0)) {
				this.flags = constants71[13];
			} else {
				int dx = this.leader.posX - this.posX;
				int dy = this.leader.posY - this.posY;
				// Integer division moves a fraction of the gap and truncates toward zero. With a
				// divisor of 4 and dx 10, posX advances 2, so the entity approaches without
				// overshooting.
				this.posX += dx / constants71[45];
				this.posY += dy / constants71[45];
				int dir = constants71[0];
				if (isGreaterOrEqual(this.posX, this.leader.posX)) {
					dir = constants71[1];
				}
				this.facing = dir;
				// The distance test uses dx and dy from before this step. Arrival also holds when
				// the leader's flags are zero or equal constants71[0].
				if (!notEquals(this.leader.flags, constants71[0]) || !isNonZero58(this.leader.flags) || (isLess7(MathUtils.abs(dx), constants71[52]) && isLess7(MathUtils.abs(dy), constants71[52]))) {
					if (isZero56(this.byteState)) {
						int code = this.dataShort;
						// A dataShort equal to constants71[3] is replaced by the effect type
						// constants71[144].
						if (isEqual13(code, constants71[3])) {
							code = constants71[144];
						}
						int effectType = code;
						int scaledDir = constants71[0];
						if (isZero56(this.facing)) scaledDir = constants71[3];
						TimedEffect.spawnAt(effectType, this.leader.posX, this.leader.posY, scaledDir);
					} else if (isEqual13(this.byteState, constants71[0]) && isNonNegative(this.dataShort)) {
						short targetId = this.dataShort;
						int targetX = this.leader.posX;
						int targetY = this.leader.posY;
						int effectParam = constants71[0];
						int effectFlag = constants71[3];
						int scaledDir = constants71[0];
						if (isZero56(this.facing)) scaledDir = constants71[3];
						CachedEffect.spawn(targetId, targetX, targetY, (byte)effectParam, (short)effectFlag, scaledDir);
					}
					// Cleared on arrival even when byteState matched neither branch, so the
					// arrival effect fires at most once per leader.
					this.leader = null;
				}
			}
		}
		
		// Runs in the same call after the leader phase, so one call can move the entity toward
		// both targets.
		if (isNotNull55(this.destination)) {
			if (isNonZero58(this.blocked ? 1 : 0)) {
				this.flags = constants71[13];
				return;
			}
			int dx = this.destination.posX - this.posX;
			int dy = this.destination.posY - this.posY;
			this.posX += dx / constants71[45];
			this.posY += dy / constants71[45];
			int dir = constants71[0];
			if (isGreaterOrEqual(this.posX, this.destination.posX)) {
				dir = constants71[1];
			}
			this.facing = dir;
			// Arrival here checks the destination's state field, not its flags, against
			// constants71[18] and constants71[140].
			if (!notEquals(this.destination.state, constants71[18]) || !notEquals(this.destination.state, constants71[140]) || (isLess7(MathUtils.abs(dx), constants71[52]) && isLess7(MathUtils.abs(dy), constants71[52]))) {
				if (isZero56(this.byteState)) {
					int code = this.dataShort;
					if (isEqual13(code, constants71[3])) {
						code = constants71[144];
					}
					int effectType = code;
					int scaledDir = constants71[0];
					if (isZero56(this.facing)) scaledDir = constants71[3];
					TimedEffect.spawnAt(effectType, this.destination.posX, this.destination.posY, scaledDir);
				} else if (isEqual13(this.byteState, constants71[0]) && isNonNegative(this.dataShort)) {
					short targetId = this.dataShort;
					int targetX = this.destination.posX;
					int targetY = this.destination.posY;
					int effectParam = constants71[0];
					int effectFlag = constants71[3];
					int scaledDir = constants71[0];
					if (isZero56(this.facing)) scaledDir = constants71[3];
					CachedEffect.spawn(targetId, targetX, targetY, (byte)effectParam, (short)effectFlag, scaledDir);
				}
				this.destination = null;
			}
		}
	}

	private int getFrameValue(int tick) {
		// The slot is computed before the exclusion test, so the byteTableA row must exist even
		// for the six excluded animations.
		int slot = tick % byteTableA[this.animIndex - constants71[4]].length;
		// The six listed animIndex values read nothing from byteTableA and return constants71[1].
		if (notEquals(this.animIndex, constants71[84]) && notEquals(this.animIndex, constants71[86]) && notEquals(this.animIndex, constants71[87]) && notEquals(this.animIndex, constants71[88]) && notEquals(this.animIndex, constants71[89]) && notEquals(this.animIndex, constants71[92])) {
			return byteTableA[this.animIndex - constants71[4]][slot];
		} else {
			return constants71[1];
		}
	}

	private static boolean isNotNull55(Object obj) {
		return obj != null;
	}

	private static boolean isZero56(int num) {
		return num == 0;
	}

	public static void clears() {}
}
