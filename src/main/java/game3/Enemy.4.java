package game3;

import javax.microedition.lcdui.Image;

public final class Enemy extends SpriteList
{
	public int count;
	public static Animation[] animations;
	public short depth;
	private int step;
	private long frameTime;
	public boolean active;
	public short cycleLength;
	public boolean enabled;
	public int angle;
	private int animIndex2;
	public boolean animated;
	private Actor owner;
	public boolean blended;
	private Enemy parent;
	public int direction2 = Enemy.constants[0];
	private int state2;
	private boolean active2;
	public int alpha;
	public Actor anchor2;
	private int cooldown;
	private static long randomValue;
	public int posY;
	private byte direction;
	private int ticks;
	public boolean boss;
	public int currentValue;
	private Actor lastTarget;
	private int animIndex;
	private short attackType;
	private byte actionCode;
	public int typeId;
	private static byte[][] patternTable;
	private byte bufferDirtyFlag;
	public boolean highlighted;
	private EntityList children;
	private int delay;
	public static EntityList allEnemies;
	private int timer;
	public int state;
	public boolean animating;
	private static ItemSlot activeShader;
	private static int[] constants;
	public boolean enabled2;
	private int animStep;
	public int posX;
	public short badgeType;
	public int goalY;
	private Region anchor;

	// Searches the world objects from the newest one for an idle enemy of the given depth
	public static Enemy find(int depth) {
		// Scans from the newest entry down to index zero, so among several matching idle enemies
		// the most recently added one wins. Every entry is cast to Enemy, so this expects
		// World.objects to hold only enemies. Returns null when nothing matches or the list is
		// empty.
		int index = World.objects.size() - constants[0];
		while (isNonNegative(index)) {
			Enemy enemy;
			if (isNotNull(enemy = (Enemy) World.objects.elementAt(index)) && equal(enemy.depth, depth)
					&& isZero(enemy.animating ? 1 : 0)) {
				return enemy;
			}
			index--;
		}
		return null;
	}

	public final void reset() {
		currentValue = constants[1];
		frameTime = System.currentTimeMillis();
		// With anchor2 set, only the value, the frame time and the active flag are reset, and the
		// AI fields keep their current values.
		if (isNotNull(anchor2)) {
			active = constants[0] != 0;
			return;
		}
		active = constants[0] != 0;
		currentValue = constants[1];
		state = constants[0];
		state2 = constants[112];
		cooldown = -direction2 << constants[2];
		delay = constants[1];
	}

	private void updateAi() {
		// Runs only while GameLoop.enabled2 is false.
		if (isZero(GameLoop.enabled2 ? 1 : 0)) {
			// Select the animation according to the frame
			int index;
			if (isNonZero(animating ? 1 : 0)) {
				if (equal(getFrame().width, constants[92])) {
					index = constants[17];
				} else if (equal(getFrame().width, constants[89])) {
					index = constants[17];
				} else if (equal(getFrame().width, constants[71])) {
					index = constants[45];
				} else if (equal(getFrame().width, constants[79])) {
					index = constants[54];
				} else {
					index = constants[43];
				}
			} else {
				index = constants[2];
			}
			animIndex = index;
			// These width cases override the choice made above. Widths that match none of them
			// keep it.
			if (notEqual(getFrame().width, constants[19]) && notEqual(getFrame().width, constants[20])) {
				if (equal(getFrame().width, constants[75])) {
					animIndex = constants[111];
				} else if (notEqual(getFrame().width, constants[107]) && notEqual(getFrame().width, constants[33])
						&& notEqual(getFrame().width, constants[108]) && notEqual(getFrame().width, constants[109])
						&& notEqual(getFrame().width, constants[110])) {
					if (notEqual(getFrame().width, constants[4]) && notEqual(getFrame().width, constants[21])
							&& notEqual(getFrame().width, constants[7]) && notEqual(getFrame().width, constants[5])
							&& notEqual(getFrame().width, constants[22])) {
						if (notEqual(getFrame().width, constants[31]) && notEqual(getFrame().width, constants[32])) {
							if (notEqual(getFrame().width, constants[25]) && notEqual(getFrame().width, constants[24])
									&& notEqual(getFrame().width, constants[27]) && notEqual(getFrame().width, constants[8])) {
								if (equal(getFrame().width, constants[42])) {
									animIndex = constants[43];
								} else if (equal(getFrame().width, constants[26])) {
									animIndex = constants[18];
								} else if (equal(getFrame().width, constants[6])) {
									animIndex = constants[9];
								}
							} else {
								animIndex = constants[45];
							}
						} else {
							animIndex = constants[44];
						}
					} else {
						animIndex = constants[46];
					}
				} else {
					animIndex = constants[13];
				}
			} else {
				animIndex = constants[13];
			}
			// Counts down once per call. While it stays positive, the anchored reaction below is
			// put off.
			timer -= constants[0];
			if (isPositive(timer)) {
				if (isNonZero(animations[typeId].shape) && greaterThan(posX, alpha - animations[typeId].widthOrSize)) {
					animations[typeId].getClass();
					return;
				}
			} else {
				// Because && binds tighter than ||, this reads as (anchor2 set and active) or
				// currentValue is zero.
				if (isNotNull(anchor2) && !isZero(active ? 1 : 0) || !isNonZero(currentValue)) {
					state = constants[0];
					cooldown = anchor2.facing << constants[13];
					state2 = constants[112];
					delay = constants[1];
				} else {
					state = constants[18];
					if (isNotNull(anchor2)) {
						direction2 = -anchor2.facing;
						if (lessThan(FastTrig.abs(posX - anchor2.posX), constants[47])) {
							state = constants[2];
						}
					}
					int initial = constants[1];
					delay = initial;
					cooldown = initial;
					state2 = initial;
					timer = constants[1];
				}
				// Reached only once the timer has run out. It clears anchor2 in both branches, so
				// each anchor is handled once.
				anchor2 = null;
			}
		}
	}

	public final void setAnimation(short type, byte animId, byte direction) {
		attackType = type;
		actionCode = animId;
		this.direction = direction;
	}

	// Distance between two points: integer square root by Newton's iteration
	public static int distance(int x1, int y1, int x2, int y2) {
		int deltaX = x1 - x2;
		int deltaY = y1 - y2;
		int squared;
		// Rejects a zero distance before the loop divides by root. The squares are int products,
		// so deltas larger than about 46340 can wrap, and a negative sum also takes this exit.
		if (isNonPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
			return constants[1];
		}
		int root = (squared + constants[0]) / constants[2];
		int previous;
		do {
			previous = root;
			root = root / constants[2] + squared / (root << constants[0]);
		} while (!lessOrEqual(Math.abs(previous - root), constants[0]));
		return root;
	}

	private static boolean greaterThan(int i, int i1) {
		return i > i1;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private int getTableValue(int index) {
		try {
			// The row comes from typeId offset by constants[4], and the index wraps around the row
			// length. A negative index, an empty or missing row, or a type with no row all land in
			// the catch and give constants[1].
			int column = index % patternTable[typeId - constants[4]].length;
			return patternTable[typeId - constants[4]][column];
		} catch (Exception e) {
			return constants[1];
		}
	}

	// Moves the enemy during an attack and fires at the owner's position
	private void updateMovement() {
		// A state2 of zero is the attack phase. The target is read from the owner again on every
		// call.
		if (isZero(state2)) {
			int targetX = owner.posX;
			int targetY = owner.posY;
			animIndex2 = actionCode;
			if (isPositive(animations[typeId].boolValue)) {
				int facing;
				if (greaterOrEqual(posX, targetX)) {
					facing = constants[1];
				} else {
					facing = constants[0];
				}
				direction2 = facing;
			}
			if (isNonZero(animating ? 1 : 0)) {
				animStep += constants[0];
				// When the sequence runs past its end, the step restarts, state2 moves to the idle
				// value, and parent and lastTarget are dropped. This keeps the lookup of the frame
				// image below inside the row.
				if (greaterOrEqual(animStep, animations[typeId].tileRows[animIndex2].length)) {
					animStep = constants[1];
					state = constants[2];
					parent = null;
					lastTarget = null;
					state2 = constants[1];
					cooldown = constants[1];
				}
				// Fires once, on the last frame of the sequence. The direction field chooses
				// between a sprite effect and a map tile, and a map tile is spawned only for a
				// non-negative attack type.
				if (equal(animStep, animations[typeId].tileRows[animIndex2].length - constants[0])) {
					if (isZero(this.direction)) {
						short type = this.attackType;
						int amount = constants[0];
						int flip;
						if (isZero(direction2)) {
							flip = constants[3];
						} else {
							flip = constants[0];
						}
						SpriteEffect.spawn(type, targetX, targetY, amount, (byte) flip);
					} else if (equal(this.direction, constants[0]) && isNonNegative(this.attackType)) {
						short type = this.attackType;
						int amount = constants[0];
						int duration = constants[3];
						int flip;
						if (isZero(direction2)) {
							flip = constants[3];
						} else {
							flip = constants[0];
						}
						MapTile.spawn(type, targetX, targetY, (byte) amount, (short) duration, flip);
					}
				}
				// Assigns the image to show as the enemy moves
				animIndex = animations[typeId].tileRows[actionCode][animStep];
			} else {
				// Without animation the effect is spawned on every call while state2 stays in the
				// attack phase.
				short type = this.attackType;
				int amount = constants[0];
				int flip;
				if (isZero(direction2)) {
					flip = constants[3];
				} else {
					flip = constants[0];
				}
				SpriteEffect.spawn(type, targetX, targetY, amount, (byte) flip);
			}
			if (isNonZero(animations[typeId].shape) && isZero(blended ? 1 : 0) && isNonZero(highlighted ? 1 : 0)
					&& isNonZero(enabled ? 1 : 0)) {
				posX += (targetX - posX) / constants[13];
			}
			// Leaving the range alpha ± widthOrSize around the spawn point switches to the return
			// phase.
			if (greaterThan(posX, alpha + animations[typeId].widthOrSize)) {
				state2 = constants[0];
			}
			if (lessThan(posX, alpha - animations[typeId].widthOrSize)) {
				state2 = constants[0];
			}
			return;
		}
		if (equal(state2, constants[0])) {
			// Return to the home position
			if (isNonZero(animations[typeId].shape) && isZero(blended ? 1 : 0) && isZero(highlighted ? 1 : 0)
					&& isZero(enabled ? 1 : 0)) {
				// Closes a fixed fraction of the remaining gap each call, so the steps shrink as
				// the enemy nears home.
				posX += (alpha - posX) / constants[45];
				posY += (goalY - posY) / constants[45];
			}
			// Return ends only when both axes are within constants[18] of the spawn point.
			if (lessThan(FastTrig.abs(alpha - posX), constants[18]) && lessThan(FastTrig.abs(goalY - posY), constants[18])) {
				state = constants[2];
				animStep = constants[1];
				state2 = constants[1];
				cooldown = constants[1];
			}
		}
	}

	private static boolean lessOrEqual(int i, int i1) {
		return i <= i1;
	}

	public final void setController(Region region) {
		anchor = region;
		state2 = constants[1];
		cooldown = constants[1];
		state = constants[13];
		animIndex2 = constants[0];
	}

	public final void startWait() {
		// Has no effect when currentValue is zero or negative.
		if (isPositive(currentValue)) {
			timer = constants[45];
			state = constants[46];
		}
	}

	public Enemy(short offset, boolean bossFlag, boolean dontHighlight,
			boolean breatheFlag, boolean highlightFlag, boolean enabled, int type, int monsterCount,
			int count, int depth, int angle, short x, short y, byte initialState,
			byte lightSourceFlag, boolean animatingFlag, boolean hide) {
		step = constants[0];
		children = new EntityList();
		frameTime = 0L;
		animStep = constants[1];
		enabled2 = constants[0] != 0;
		byte[] defaults = new byte[constants[2]];
		defaults[constants[1]] = (byte) constants[3];
		defaults[constants[0]] = (byte) constants[0];
		active = constants[1] != 0;
		bufferDirtyFlag = (byte) constants[3];
		ticks = constants[1];
		this.boss = bossFlag;
		this.blended = dontHighlight;
		this.animated = breatheFlag;
		this.highlighted = highlightFlag;
		this.enabled = enabled;
		this.count = monsterCount;
		this.cycleLength = offset;
		this.typeId = type;
		this.currentValue = count;
		this.depth = (short) depth;
		this.posX = x;
		// alpha and goalY keep the spawn point as the home position for the return phase.
		alpha = x;
		this.posY = y;
		goalY = y;
		// These types ignore initialState and always start in state constants[9].
		if (notEqual(type, constants[4]) && notEqual(type, constants[5]) && notEqual(type, constants[6])
				&& notEqual(type, constants[7]) && notEqual(type, constants[8])) {
			this.state = initialState;
		} else {
			this.state = constants[9];
		}
		this.angle = angle;
		badgeType = (short) lightSourceFlag;
		this.animating = animatingFlag;
		// The static activeShader and ItemSlot.owner are overwritten by each enemy of this type
		// that is created, so the latest one wins.
		if (equal(type, constants[8])) {
			activeShader = new ItemSlot(alpha, goalY - constants[10]);
			allEnemies.addElement(activeShader);
			ItemSlot.owner = this;
		}
		// Images are allocated and loaded only the first time a type is constructed. Later enemies
		// share that array.
		if (isNull(animations[type].images)) {
			animations[type].images = new Image[constants[1]];
			Notifier.getInstance().loadImages(type);
		}
		// A static value, so every construction replaces it.
		randomValue = FastTrig.randomRange(constants[11], constants[12]);
		this.active2 = hide;
	}

	public final void setOwner(Actor owner) {
		enabled2 = constants[0] != 0;
		this.owner = owner;
		state2 = constants[1];
		cooldown = constants[1];
		state = constants[13];
		// Picks the starting animation step for each type group.
		if (notEqual(typeId, constants[19]) && notEqual(typeId, constants[20])) {
			if (!notEqual(typeId, constants[4]) || !notEqual(typeId, constants[21]) || !notEqual(typeId, constants[7])
					|| !notEqual(typeId, constants[5])) {
				animStep = constants[44];
			} else if (!notEqual(typeId, constants[107]) || !notEqual(typeId, constants[108])
					|| !notEqual(typeId, constants[109]) || !notEqual(typeId, constants[110])) {
				animStep = constants[2];
			} else if (equal(typeId, constants[6])) {
				animStep = constants[46];
			} else if (!notEqual(typeId, constants[25]) || !notEqual(typeId, constants[27])
					|| !notEqual(typeId, constants[28]) || !notEqual(typeId, constants[30])
					|| !notEqual(typeId, constants[29])) {
				animStep = constants[13];
			} else if (!notEqual(typeId, constants[26]) || !notEqual(typeId, constants[33])
					|| !notEqual(typeId, constants[41])) {
				animStep = constants[45];
			} else if (!notEqual(typeId, constants[40]) || !notEqual(typeId, constants[4])
					|| !notEqual(typeId, constants[6]) || !notEqual(typeId, constants[21])
					|| !notEqual(typeId, constants[5]) || equal(typeId, constants[42])) {
				animStep = getPattern(GameScreen2.frameCounter);
			} else {
				animStep = constants[1];
			}
		} else {
			animStep = constants[1];
		}
		animIndex2 = constants[1];
	}

	private static boolean same(Object first, Object second) {
		return first == second;
	}

	public final int getKind() {
		if (lessOrEqual(count, constants[0])) {
			return constants[141];
		}
		if (equal(count, constants[2])) {
			return constants[142];
		}
		if (equal(count, constants[13])) {
			return constants[143];
		}
		return constants[141];
	}

	private static boolean lessThan(int i, int i1) {
		return i < i1;
	}
}
