/*
 * Entity is an on-screen sprite group with a position, type, phase and facing. It can play a
 * per-type effect, test whether it can be drawn in the current view, map an index to a per-type
 * code, and step towards a leader or a remembered player. All instances share the static tables
 * sprites, glyphData, primaryTable and constants, and the lookups pick their table row by typeId
 * offset by constants[4]. setTarget stores the player that updateMovement later approaches.
 * updateMovement drops its leader or target reference once it has arrived, so each arrival effect
 * is spawned only once.
 */
package app.ui;

public final class Entity extends SpriteGroup {
	public static FrameData[] sprites;
	private long lastTick;
	public boolean active;
	public int capacity;
	private Player target;
	private Entity leader;
	/**
	 * The instance initializer reads the static constants table, so that table must be filled
	 * before the first Entity is built or this throws.
	 */
	public int facing = Entity.constants[0];
	private boolean locked;
	public int posY;
	private byte alphaMask;
	public static Player animations;
	/**
	 * Written by setTarget and read by the second half of updateMovement, which sets it back to
	 * null on arrival.
	 */
	private Player lastTarget;
	private int frame;
	private short effectId;
	public int typeId;
	public int phase;
	public boolean selected;
	private static byte[][] glyphData;
	// Shared table of integer constants, filled in elsewhere in the class.
	private static int[] constants;
	public int posX;
	private static byte[][] primaryTable;

	/**
	 * Three-way comparison of two longs, for example (3, 5) gives -1, (5, 5) gives 0 and (7, 5)
	 * gives 1.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	// Plays the effect that belongs to this entity's type.
	public final void spawnTypeEffect() {
		// Checks typeId against one constant after another, and the first match picks the effect
		// index. Most branches play the effect on Player.current(), while some later groups play
		// it on the target field. A type that matches no branch plays nothing.
		if (equal(typeId, constants[64])) {
			TimedEffect.spawnOn(constants[96], Player.current(), constants[0]);
			return;
		}
		if (equal(typeId, constants[61])) {
			TimedEffect.spawnOn(constants[62], Player.current(), constants[0]);
			return;
		}
		if (equal(typeId, constants[68])) {
			TimedEffect.spawnOn(constants[70], Player.current(), constants[0]);
			return;
		}
		if (equal(typeId, constants[71])) {
			TimedEffect.spawnOn(constants[72], Player.current(), constants[0]);
			return;
		}
		// Types equal to constants[73] or constants[74] skip every test in this block and go to
		// the else branch, the only call that passes constants[2] as the last argument.
		if (notEqual(typeId, constants[73]) && notEqual(typeId, constants[74])) {
			if (!notEqual(typeId, constants[75]) || !notEqual(typeId, constants[76])) {
				TimedEffect.spawnOn(constants[104], Player.current(), constants[0]);
				return;
			}
			if (!notEqual(typeId, constants[77]) || !notEqual(typeId, constants[78])) {
				TimedEffect.spawnOn(constants[104], Player.current(), constants[0]);
				return;
			}
			if (equal(typeId, constants[79])) {
				TimedEffect.spawnOn(constants[99], Player.current(), constants[0]);
				return;
			}
			if (!notEqual(typeId, constants[81]) || !notEqual(typeId, constants[82])) {
				TimedEffect.spawnOn(constants[103], target, constants[0]);
				return;
			}
			if (equal(typeId, constants[55])) {
				TimedEffect.spawnOn(constants[145], target, constants[0]);
				return;
			}
			if (equal(typeId, constants[55])) {
				TimedEffect.spawnOn(constants[146], target, constants[0]);
				return;
			}
		} else {
			TimedEffect.spawnOn(constants[105], Player.current(), constants[2]);
		}
	}

	public final boolean isValid() {
		// Each bound test returns constants[1] != 0. The view is widened at the bottom by
		// constants[98], so the entity can sit slightly below the visible area and still pass.
		if (isLess6(posX, World.viewLeft)) {
			return constants[1] != 0;
		}
		if (isGreater(posX, World.viewLeft + World.viewWidth)) {
			return constants[1] != 0;
		}
		if (isLess6(posY, World.viewTop)) {
			return constants[1] != 0;
		}
		if (isGreater(posY, World.viewTop + World.viewHeight + constants[98])) {
			return constants[1] != 0;
		}
		// Guards the sprites[typeId] dereference below, and a type with no frame data is rejected
		// at once.
		if (isNull(sprites[typeId])) {
			return constants[1] != 0;
		}
		// Frame checks run only while the entity is not selected. The length check must come
		// before images[frame] so an out-of-range frame is rejected instead of throwing.
		if (isZero54(selected ? 1 : 0)) {
			if (isAtLeast(frame, sprites[typeId].images.length)) {
				return constants[1] != 0;
			}
			if (isNull(sprites[typeId].images[frame])) {
				return constants[1] != 0;
			}
			if (notEqual(typeId, constants[5]) && notEqual(typeId, constants[6]) && notEqual(typeId, constants[8])) {
				if (equal(typeId, constants[21]) && (!notEqual(frame, constants[0]) || isZero54(frame))) {
					return constants[1] != 0;
				}
			} else if (equal(phase, constants[9])) {
				return constants[1] != 0;
			}
		}
		// Only here can the result come from constants[0], once the entity passes every earlier
		// check and its phase counts as true.
		if (toBoolean(phase)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	public final void setTarget(Player newTarget) {
		this.lastTarget = newTarget;
	}

	private int lookupPrimary(int index) {
		try {
			// A negative index gives a negative remainder in Java, and so does a typeId below
			// constants[4]. Either one throws, as does a missing row, and the catch turns it into
			// constants[1]. For example, index 7 on a row of length 5 reads element 2.
			int dataIndex = index % glyphData[typeId - constants[4]].length;
			return glyphData[typeId - constants[4]][dataIndex];
		} catch (Exception e) {
			"".length();
			return constants[1];
		}
	}

	private int selectCode(int index) {
		// Codes repeat every constants[18] indices. A negative index gives a negative remainder
		// that matches no case, so it falls through to constants[1], as does any type not listed
		// here.
		int codeIndex = index % constants[18];
		if (equal(typeId, constants[24])) {
			switch (codeIndex) {
			case 0:
				return constants[18];
			case 1:
				return constants[44];
			case 2:
				return constants[46];
			case 3:
				return constants[9];
			default:
				{
					"".length();
					if ("  ".length() > "  ".length()) {
						return (0x64 ^ 0x63) & ~(0x42 ^ 0x45);
					}
					break;
				}
			}
		} else if (equal(typeId, constants[4])) {
			switch (codeIndex) {
			case 0:
				return constants[0];
			case 1:
				return constants[2];
			case 2:
				return constants[13];
			case 3:
				return constants[45];
			case 4:
				return constants[18];
			default:
				{
					"".length();
					if (((0x4f ^ 0x62) & ~(0x94 ^ 0xb9)) != ((0xb1 ^ 0x94) & ~(0x41 ^ 0x64))) {
						return (0xa1 ^ 0x95) & ~(0x5d ^ 0x69);
					}
					break;
				}
			}
		} else if (equal(typeId, constants[5])) {
			switch (codeIndex) {
			case 0:
				return constants[1];
			case 1:
				return constants[2];
			case 2:
				return constants[13];
			case 3:
				return constants[45];
			case 4:
				return constants[18];
			default:
				{
					"".length();
					if ((0x10 ^ 0x33 ^ (0xa5 ^ 0x82)) <= ((0x5e ^ 0x17 ^ (0x71 ^ 1))
							& (75 + 97 - 154 + 120 ^ 105 + 31 - 6 + 49 ^ -" ".length()))) {
						return (80 + 1 - 62 + 109 ^ 65 + 159 - 194 + 163)
								& (0x87 ^ 0x97 ^ (0x60 ^ 0x31) ^ -" ".length());
					}
					break;
				}
			}
		} else if (equal(typeId, constants[6])) {
			switch (codeIndex) {
			case 0:
				return constants[1];
			case 1:
				return constants[2];
			case 2:
				return constants[13];
			case 3:
				return constants[45];
			case 4:
				return constants[18];
			default:
				{
					"".length();
					if (-" ".length() > ((0x6c ^ 0x39) & ~(0x55 ^ 0))) {
						return (0x8e ^ 0x92) & ~(0x65 ^ 0x79);
					}
					break;
				}
			}
		} else if (equal(typeId, constants[21])) {
			switch (codeIndex) {
			case 0:
				return constants[2];
			case 1:
				return constants[13];
			case 2:
				return constants[45];
			case 3:
				return constants[18];
			case 4:
				return constants[44];
			default:
				{
					"".length();
					if ((0x51 ^ 0x5b ^ (0x71 ^ 0x7f)) <= ((0x43 ^ 0x4d ^ (0x13 ^ 0x2b))
							& (14 + 37 - -22 + 55 ^ 143 + 161 - 297 + 175 ^ -" ".length()))) {
						return (102 + 119 - 126 + 63 ^ 145 + 61 - 49 + 14)
								& (32 + 100 - 91 + 91 ^ 55 + 73 - 20 + 69 ^ -" ".length());
					}
					break;
				}
			}
		} else if (equal(typeId, constants[7])) {
			switch (codeIndex) {
			case 0:
				return constants[0];
			case 1:
				return constants[2];
			case 2:
				return constants[13];
			case 3:
				return constants[45];
			case 4:
				return constants[18];
			default:
				{
					"".length();
					if (-" ".length() >= "   ".length()) {
						return (150 + 110 - 159 + 67 ^ 97 + 77 - 138 + 103)
								& (95 + 104 - 81 + 30 ^ 75 + 133 - 47 + 22 ^ -" ".length());
					}
					break;
				}
			}
		} else if (equal(typeId, constants[42])) {
			switch (codeIndex) {
			case 0:
				return constants[18];
			case 1:
				return constants[44];
			case 2:
				return constants[46];
			case 3:
				return constants[9];
			case 4:
				return constants[17];
			default:
				break;
			}
		}
		return constants[1];
	}

	// Moves towards the leader or the last target and spawns the arrival effect once close enough.
	private void updateMovement() {
		// The leader is served first. After that the same logic runs again for lastTarget, so both
		// can move the entity in one call.
		if (isNotNull(leader)) {
			if (toBoolean(selected ? 1 : 0)) {
				// A selected entity does not move. Its phase is forced to constants[13] instead.
				phase = constants[13];
				"".length();
				if (((5 ^ 0x35) & ~(0x60 ^ 0x50)) >= "  ".length()) {
					return;
				}
			} else {
				int xDiff = leader.posX - this.posX;
				int yDiff = leader.posY - this.posY;
				// Each call closes the gap by a fixed fraction using integer division, which
				// truncates toward zero. Once the gap is smaller than the divisor the step becomes
				// zero, and the entity stops closing in.
				this.posX += xDiff / constants[45];
				this.posY += yDiff / constants[45];
				int newFacing;
				// Facing becomes constants[1] when the entity is at or right of the leader, and
				// constants[0] when it is left of it.
				if (isAtLeast(this.posX, leader.posX)) {
					newFacing = constants[1];
					"".length();
					if (-" ".length() >= 0) {
						return;
					}
				} else {
					newFacing = constants[0];
				}
				facing = newFacing;
				// Arrival counts if the leader's phase equals constants[0] or is false, or if both
				// gaps are under constants[52].
				if (!notEqual(leader.phase, constants[0]) || !toBoolean(leader.phase)
						|| isLess6(TrigTables.abs(xDiff), constants[52]) && isLess6(TrigTables.abs(yDiff), constants[52])) {
					// alphaMask selects the kind of arrival effect. Zero gives a timed static
					// effect, while constants[0] gives a cached animation, but only for a
					// non-negative effectId. Any other value spawns nothing, yet the arrival still
					// counts.
					if (isZero54(this.alphaMask)) {
						int effectIndex;
						// An effectId equal to constants[3] is replaced by the default effect
						// constants[144].
						if (equal(this.effectId, constants[3])) {
							effectIndex = constants[144];
							"".length();
							if (null != null) {
								return;
							}
						} else {
							effectIndex = this.effectId;
						}
						int targetX = leader.posX;
						int targetY = leader.posY;
						int facingFlag;
						if (isZero54(facing)) {
							facingFlag = constants[3];
							"".length();
							if (" ".length() > "  ".length()) {
								return;
							}
						} else {
							facingFlag = constants[0];
						}
						TimedEffect.spawnStatic(effectIndex, targetX, targetY, facingFlag);
						"".length();
						if (((0xf ^ 0x6e) & ~(0xf9 ^ 0x98)) > 0) {
							return;
						}
					} else if (equal(this.alphaMask, constants[0]) && isNonNegative(this.effectId)) {
						short effect = this.effectId;
						int targetX = leader.posX;
						int targetY = leader.posY;
						int mode = constants[0];
						int count = constants[3];
						int facingFlag;
						if (isZero54(facing)) {
							facingFlag = constants[3];
							"".length();
							if (null != null) {
								return;
							}
						} else {
							facingFlag = constants[0];
						}
						CachedAnimation.spawn(effect, targetX, targetY, (byte) mode, (short) count, facingFlag);
					}
					// Clearing the leader ends the approach, so the arrival effect is not spawned
					// again on later calls.
					leader = null;
				}
			}
		}
		if (isNotNull(lastTarget)) {
			// Unlike the leader branch, a selected entity returns here, so nothing further runs in
			// this call.
			if (toBoolean(selected ? 1 : 0)) {
				phase = constants[13];
				return;
			}
			int xDiff = lastTarget.posX - this.posX;
			int yDiff = lastTarget.posY - this.posY;
			this.posX += xDiff / constants[45];
			this.posY += yDiff / constants[45];
			int newFacing;
			if (isAtLeast(this.posX, lastTarget.posX)) {
				newFacing = constants[1];
				"".length();
				if ("  ".length() == 0) {
					return;
				}
			} else {
				newFacing = constants[0];
			}
			facing = newFacing;
			// Arrival here depends on the player's state2 matching constants[18] or
			// constants[140], or on both gaps being under constants[52].
			if (!notEqual(lastTarget.state2, constants[18]) || !notEqual(lastTarget.state2, constants[140])
					|| isLess6(TrigTables.abs(xDiff), constants[52]) && isLess6(TrigTables.abs(yDiff), constants[52])) {
				if (isZero54(this.alphaMask)) {
					int effectIndex;
					if (equal(this.effectId, constants[3])) {
						effectIndex = constants[144];
						"".length();
						if (((0xf1 ^ 0xb7 ^ (0xfd ^ 0xa5)) & (27 + 93 - 86 + 138 ^ 121 + 47 - 57 + 67 ^ -" ".length()))
								< 0) {
							return;
						}
					} else {
						effectIndex = this.effectId;
					}
					int targetX = lastTarget.posX;
					int targetY = lastTarget.posY;
					int facingFlag;
					if (isZero54(facing)) {
						facingFlag = constants[3];
						"".length();
						if (((0xaa ^ 0x95 ^ (0x25 ^ 0x22)) & (5 ^ 0x44 ^ (0xe7 ^ 0x9e) ^ -" ".length()))
								> ((0x94 ^ 0xa7 ^ (0x21 ^ 0x25)) & (0x19 ^ 0xe ^ (0x4b ^ 0x6b) ^ -" ".length()))) {
							return;
						}
					} else {
						facingFlag = constants[0];
					}
					TimedEffect.spawnStatic(effectIndex, targetX, targetY, facingFlag);
					"".length();
					if ((("  ".length() ^ (0x99 ^ 0xa6)) & (0x20 ^ 0x51 ^ (0xdf ^ 0x93) ^ -" ".length())) != 0) {
						return;
					}
				} else if (equal(this.alphaMask, constants[0]) && isNonNegative(this.effectId)) {
					short effect = this.effectId;
					int targetX = lastTarget.posX;
					int targetY = lastTarget.posY;
					int mode = constants[0];
					int count = constants[3];
					int facingFlag;
					if (isZero54(facing)) {
						facingFlag = constants[3];
						"".length();
						if (" ".length() > "   ".length()) {
							return;
						}
					} else {
						facingFlag = constants[0];
					}
					CachedAnimation.spawn(effect, targetX, targetY, (byte) mode, (short) count, facingFlag);
				}
				// Clearing lastTarget means a fresh setTarget call is needed before the entity
				// moves towards a player again.
				lastTarget = null;
			}
		}
	}

	private int lookupAlt(int index) {
		// The table row is chosen as in lookupPrimary, but there is no catch here. A negative
		// index, an out-of-range row or a missing row throws to the caller. The remainder is
		// computed before the type test, so that throw can happen even for excluded types.
		int dataIndex = index % primaryTable[typeId - constants[4]].length;
		// The types listed in this test always get constants[1] instead of a table entry.
		if (notEqual(typeId, constants[84]) && notEqual(typeId, constants[86]) && notEqual(typeId, constants[87])
				&& notEqual(typeId, constants[88]) && notEqual(typeId, constants[89]) && notEqual(typeId, constants[92])) {
			return primaryTable[typeId - constants[4]][dataIndex];
		}
		return constants[1];
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isZero54(int value) {
		return value == 0;
	}

	public static void clears() {}
}
