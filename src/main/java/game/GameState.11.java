/*
 * Holds one character's game state on top of DisplayList: position, velocity, health and power,
 * weapons, and the slot arrays of FeedItem entries. updateWalk moves the character over the tile
 * map, stops it at solid tiles, slows its velocity and passes the position to Camera. The draw
 * methods look up sprite animations by id and pick a frame with the row helpers. In those helpers
 * the attacking, item-use and stunned flags are tested in that order, so the later flag wins.
 * Static members hold the shared scene, an animation cache purged by age, and the constant table
 * that every branch reads.
 */
package game;
import java.util.Enumeration;

public class GameState extends DisplayList {
	public static Scene scene;
	public int posX;
	public Weapon savedWeapon;
	public FeedItem[] frames2;
	private byte mode;
	public short spriteId;
	public static byte[] buffer;
	public Profile profile;
	public Companion companion;
	public SkillSet skills;
	public int halfWidth;
	public int posY;
	public short effectAnimId;
	public GameState parent;
	public short y;
	public boolean hasTimer;
	private long lastUpdate;
	public int walkTick;
	public boolean autoSwitch;
	private int idleTime;
	private short bonus;
	public int facing;
	public static boolean paused;
	public short skin;
	private static ObjectMap activeScreen;
	public boolean attacking;
	private int frameCursor;
	public int hp;
	public short firstSlotTier;
	private long lastSwitchTime;
	public short thirdSlotTier;
	public Vehicle vehicle;
	public boolean hidden;
	public static boolean muted;
	private static boolean timerExpired;
	public short costume;
	private byte blinkState;
	public int maxPower;
	public int velX;
	public boolean usingItem;
	public FeedItem[] items2;
	public int walkFrame;
	public boolean stunned;
	public int targetX;
	public short secondSlotTier;
	private static int[] constants68;
	private byte effectCycle;
	public short bodyAnimId;
	private static short timerDuration;
	private int attackTime;
	public int unitId;
	public int state;
	public FeedItem[] activeBodies;
	private long timerStart;
	public static boolean frozen;
	private int frameRow;
	public Weapon weapon;
	public short x;
	private int points;
	private short[] frameTable;
	public int maxHp;
	public int power;
	public FeedItem[] overlays;

	private static boolean isBelow(int i, int i1) {
		return i < i1;
	}

	public final void drawEffect(ScaledGraphics g, int x, int y, int frame) {
		SpriteAnimation animation;
		// effectCycle advances only on camera frames where frameCount is a multiple of a table
		// entry, so the effect runs slower than the display.
		if (isNotNull(animation = getAnimation(effectAnimId, constants68[0] != 0))) {
			// advance the effect cycle every few camera frames
			if (isZero(Camera.frameCount % constants68[23])) {
				int frameCount;
				// When the frame count divided by the per-row width is zero, another table entry
				// takes its place, so the modulo below never divides by zero.
				if (isZero(frameCount = animation.frames.size() / constants68[43])) {
					frameCount = constants68[4];
				}
				effectCycle = (byte) ((effectCycle + constants68[4]) % frameCount);
			}
			animation.draw(g, x, y, effectFrameAt(frame), constants68[0]);
		}
	}

	/**
	 * If the current state has no bodies yet, it posts a dispatcher event, flushes the display and
	 * logs, then reads the field again. The loop's null check returns null if the array is still
	 * missing. Otherwise it returns the first body whose owner typeId equals type.
	 */
	public static FeedItem findByKind(int type) {
		if (isNull(getCurrent().activeBodies)) {
			Dispatcher.getInstance().post(constants68[2]);
			Display.flush();
			System.out.println(new StringBuffer().append(Strings.decode("")).append(getCurrent().activeBodies).toString());
		}
		FeedItem[] bodies = getCurrent().activeBodies;
		for (int i = constants68[0]; isNotNull(bodies) && isBelow(i, bodies.length); i++) {
			FeedItem item;
			if (isNotNull(item = bodies[i]) && isEqual(item.owner.typeId, type)) {
				return item;
			}
		}
		return null;
	}

	public final void drawHealthBar(ScaledGraphics g, int x, int y) {
		// Multiplying before dividing keeps integer precision: hp 30 of maxHp 60 gives half the
		// full width. A maxHp of zero throws ArithmeticException.
		int width = hp * constants68[1] / maxHp;
		// In live states a small but nonzero width is raised to a minimum, so a nearly empty bar
		// stays visible. In the two other states the bar is emptied.
		if (isNotEqual(state, constants68[13]) && isNotEqual(state, constants68[50]) && isBelow(width, constants68[9])) {
			width = constants68[9];
		} else if (!isNotEqual(state, constants68[13]) || isEqual(state, constants68[50])) {
			width = constants68[0];
		}
		if (isGreaterThan(width, constants68[1])) {
			width = constants68[0];
		}
		// The background goes first, then the colored fill, then the outline, so the border stays
		// on top of both fills.
		g.setColor(constants68[88]);
		g.fillRect(x, y, constants68[1], constants68[2]);
		g.setColor(barColor());
		g.fillRect(x, y, width, constants68[2]);
		g.setColor(constants68[0]);
		g.drawRect(x, y, constants68[1], constants68[2]);
	}

	private int effectRow() {
		int row = constants68[0];
		if (isNonZero(usingItem ? 1 : 0)) {
			// While usingItem is set, frames2 must hold a non-null entry at this index, or the
			// owner lookup throws.
			if (isEqual(frames2[constants68[2]].owner.typeId, constants68[60])) {
				row = constants68[2];
			} else {
				row = constants68[23];
			}
		}
		// Stunned is checked last, so its row overrides any item-use row.
		if (isNonZero(stunned ? 1 : 0)) {
			row = constants68[9];
			if (isEqual(state, constants68[11])) {
				row = constants68[2];
			}
		}
		return row;
	}

	public final void setPosition(short x, short y) {
		this.x = x;
		this.y = y;
	}

	public static void purgeExpired() {
		// Entries whose lastTime lies more than 200 seconds back are removed from the shared cache
		// table while its keys are enumerated.
		Enumeration enumeration = activeScreen.table.keys();
		while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
			String key = (String) enumeration.nextElement();
			SpriteAnimation animation = (SpriteAnimation) activeScreen.get(key);
			// drop animations unused for more than 200 seconds
			if (isPositive(compareElapsed((System.currentTimeMillis() - animation.lastTime) / 1000L, 200L))) {
				activeScreen.table.remove(key);
			}
		}
	}

	private void updateWalk() {
		// With no tile under the character, state switches before any movement is applied.
		if (isZero(TileMap.hasTile(posX, posY, constants68[6]) ? 1 : 0)) {
			state = constants68[2];
		}
		// walkTick cycles from zero up to a table limit and then wraps. walkFrame is that tick
		// shifted by a fixed offset into the walk frames.
		walkTick += constants68[4];
		if (isGreaterOrEqual(walkTick, constants68[13])) {
			walkTick = constants68[0];
		}
		walkFrame = walkTick + constants68[9];
		if (isEqual(facing, constants68[4])) {
			// When moving forward, the tile at the leading edge is probed, and a hit zeroes
			// velocity and aligns the edge to the tile boundary.
			if (isNonZero(TileMap.hasTile(posX + halfWidth, posY - constants68[4], constants68[2]) ? 1 : 0)) {
				velX = constants68[0];
				posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
			}
		} else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants68[4], posY - constants68[4], constants68[25]) ? 1 : 0)) {
			velX = constants68[0];
			// When moving backward, the left edge is placed one tileSize past the snapped tile,
			// keeping the body outside the blocking tile.
			posX = TileMap.snapToTile(posX - halfWidth - constants68[4]) + TileMap.tileSize + halfWidth;
		}
		posX += velX;
		// Velocity moves one step toward zero on each call. Only when it is already zero and the
		// character is away from targetX can the timer be flagged and state change.
		if (isPositive(velX)) {
			velX -= constants68[4];
		} else if (isNegative(velX)) {
			velX += constants68[4];
		} else if (isNonZero(posX - targetX)) {
			if (isNonZero(hasTimer ? 1 : 0)
					&& isNonNegative(compareDeadline(System.currentTimeMillis() - (timerStart + timerDuration), 0L))) {
				timerExpired = constants68[4] != 0;
			}
			state = constants68[16];
		}
		Camera.getInstance();
		Camera.follow(posX, posY);
		// The scroll target is offset by facing shifted left, so the camera looks ahead in the
		// direction the character faces.
		Camera.getInstance().scroll(facing, posX - (facing << constants68[11]), posY);
	}

	public final void drawBody(ScaledGraphics g, int x, int y, int frame) {
		SpriteAnimation animation;
		if (isNotNull(animation = getAnimation(bodyAnimId, constants68[0] != 0))) {
			animation.draw(g, x, y, bodyFrameAt(frame), constants68[0]);
		}
	}

	/**
	 * Unlike findByKind, items2 is not null-checked, so it must be filled before this is called.
	 */
	public static FeedItem findSprite(int type) {
		FeedItem[] items = getCurrent().items2;
		for (int i = constants68[0]; isBelow(i, items.length); i++) {
			FeedItem item;
			if (isNotNull(item = items[i]) && isEqual(item.owner.typeId, type)) {
				return item;
			}
		}
		return null;
	}

	private static void assignFrames(FeedItem item, int limit) {
		int count = constants68[0];
		if (isNotNull(item) && isNotNull(item.children)) {
			for (int i = constants68[0]; isBelow(i, item.children.size()); i++) {
				PageLabel label;
				(label = (PageLabel) item.children.elementAt(i)).kind = (byte) constants68[0];
				// At this level only the first limit labels are enabled. For example, with limit
				// 2, the third label of this level stays off.
				if (isEqual(label.info.level, constants68[9])) {
					if (isBelow(count, limit)) {
						label.kind = (byte) constants68[4];
						count++;
					}
				} else if (isEqual(label.info.level, constants68[11]) && isGreaterOrEqual(item.position, constants68[2])) {
					label.kind = (byte) constants68[4];
				} else if (isEqual(label.info.level, constants68[2]) && isGreaterOrEqual(item.position, constants68[25])) {
					label.kind = (byte) constants68[4];
				} else if (isEqual(label.info.level, constants68[13]) && isGreaterOrEqual(item.position, constants68[5])) {
					label.kind = (byte) constants68[4];
				} else if (isEqual(label.info.level, constants68[23]) && isGreaterOrEqual(item.position, constants68[50])) {
					label.kind = (byte) constants68[4];
				} else if (isEqual(label.info.level, constants68[24]) && isGreaterOrEqual(item.position, constants68[17])) {
					label.kind = (byte) constants68[4];
				}
			}
		}
	}

	private static boolean isRegistered(GameState state) {
		// Linear search of World.units for a unit whose index matches this state's unitId.
		for (int i = constants68[0]; isBelow(i, World.units.size()); i++) {
			Unit unit = (Unit) World.units.elementAt(i);
			if (isEqual(state.unitId, unit.index)) {
				return constants68[4] != 0;
			}
		}
		return constants68[0] != 0;
	}

	private int bodyRow() {
		int row = constants68[0];
		// Precedence runs attacking, then item use, then stunned. Each block overwrites the row,
		// and facing picks the paired row for the other direction.
		if (isNonZero(attacking ? 1 : 0)) {
			row = constants68[11];
			if (isEqual(facing, constants68[4])) {
				row = constants68[73];
			}
		}
		if (isNonZero(usingItem ? 1 : 0)) {
			if (isEqual(frames2[constants68[2]].owner.typeId, constants68[60])) {
				row = constants68[2];
				if (isEqual(facing, constants68[4])) {
					row = constants68[140];
				}
			} else {
				row = constants68[24];
				if (isEqual(facing, constants68[4])) {
					row = constants68[141];
				}
			}
		}
		if (isNonZero(stunned ? 1 : 0)) {
			row = constants68[4];
			if (isEqual(facing, constants68[4])) {
				row = constants68[3];
			}
		}
		return row;
	}

	/**
	 * Restores hp and power to their maxima, clears the motion counters, spawns an effect on this
	 * state and clears the world's target.
	 */
	public final void respawn() {
		hp = maxHp;
		power = maxPower;
		resetMotion();
		int zero = constants68[0];
		idleTime = zero;
		attackTime = zero;
		walkTick = zero;
		Effects.spawn(constants68[39], this, constants68[9]);
		((World) World.getInstance()).target = null;
	}

	public final void moveSlot(int targetSlot) {
		FeedItem unit;
		// A visible item moves into overlays at its owner's index. Any item already there is
		// swapped back into the freed items2 slot.
		if (isNonZero((unit = items2[targetSlot]).isVisible() ? 1 : 0)) {
			unit.selected = constants68[4] != 0;
			unit.state = constants68[13];
			FeedItem oldUnit = overlays[unit.owner.index];
			items2[targetSlot] = null;
			if (isNotNull(oldUnit)) {
				oldUnit.state = constants68[11];
				overlays[unit.owner.index] = null;
				oldUnit.level = targetSlot;
				items2[targetSlot] = oldUnit;
			}
			unit.level = unit.owner.index;
			overlays[unit.level] = unit;
			// The tier fields are taken again from overlays, but only owners with one of three
			// indices update a tier.
			for (int i = constants68[0]; isBelow(i, overlays.length); i++) {
				FeedItem u;
				if (isNotNull(u = overlays[i])) {
					if (isEqual(u.owner.index, constants68[4])) {
						firstSlotTier = u.owner.tier;
					} else if (isEqual(u.owner.index, constants68[9])) {
						secondSlotTier = u.owner.tier;
					} else if (isEqual(u.owner.index, constants68[23])) {
						thirdSlotTier = u.owner.tier;
					}
				}
			}
		} else if (isNonZero(unit.isExpired() ? 1 : 0)) {
			unit.selected = constants68[4] != 0;
			unit.state = constants68[35];
			items2[targetSlot] = null;
			for (int i = constants68[0]; isBelow(i, frames2.length); i++) {
				int slot;
				if (isEqual(slot = unit.owner.index - constants68[36], i)) {
					FeedItem card;
					if (isNotNull(card = frames2[slot])) {
						card.state = constants68[35];
						frames2[slot] = null;
						card.level = targetSlot;
						items2[targetSlot] = card;
					}
					unit.level = unit.owner.index;
					frames2[slot] = unit;
					return;
				}
			}
		}
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static int compareLongs(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	public final void syncWeapon() {
		// at most once every 500 ms
		if (isPositive(compareInterval(System.currentTimeMillis() - lastSwitchTime, 500L))) {
			if (isNotEqual(weapon.info.level, constants68[4]) && isNotNull(savedWeapon)) {
				weapon = savedWeapon;
				Dispatcher.getInstance().select(weapon.info.id);
			}
			// With autoSwitch set the saved weapon is restored. Otherwise, outside one world
			// phase, the current weapon is remembered.
			if (isNonZero(autoSwitch ? 1 : 0)) {
				if (isNotNull(savedWeapon)) {
					weapon = savedWeapon;
					Dispatcher.getInstance().select(weapon.info.id);
				}
			} else if (isNotEqual(World.phase, constants68[4])) {
				savedWeapon = weapon;
			}
			lastSwitchTime = System.currentTimeMillis();
		}
	}

	/**
	 * A frame index is column plus row times frames per row. For walkFrame 3, frameRow 2 and N
	 * frames per row, the index is 3 + 2N.
	 */
	private int currentFrame() {
		if (isZero(usingItem ? 1 : 0) && isZero(attacking ? 1 : 0) && isZero(stunned ? 1 : 0)) {
			return walkFrame + frameRow * constants68[43];
		}
		// In the two listed states the walk frame is used even during an action. Otherwise the
		// action frame comes from frameTable at frameCursor.
		if (isNotEqual(state, constants68[4]) && isNotEqual(state, constants68[23])) {
			return frameTable[frameCursor] + frameRow * constants68[43];
		}
		return walkFrame + frameRow * constants68[43];
	}
}
