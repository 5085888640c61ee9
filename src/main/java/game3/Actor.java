package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The player's actor (index 135): position, animation tables, item slots and queues, the saved
 * settings, and the static helpers that look up its slots.
 */
public class Actor extends SpriteList {

	// settings restored from the record in cinitclone and written by saveState
	public static boolean flagD;
	public static int maxHealth;
	public static boolean flagM3;
	public static int pageCount;
	public static boolean paused;
	public static int itemSlots;
	public static boolean flagO3;
	public static boolean flagQ3;
	public static boolean flagR3;
	public static boolean flagP;
	public static boolean avoidAllies;
	public static boolean flagT;
	public static int animCount;
	public static boolean canAttackGround;
	public static int maxIndex;
	public static boolean autoSave;
	public static int maxLevel;
	public static boolean flagW2;
	public static boolean flagX2;
	public static int mapHeightSetting;
	public static boolean debugDraw3;
	public static boolean debugMode;
	public static boolean achievementFlag;
	public static boolean bonusFlag;
	public static boolean cheatFlag;
	public static boolean flagF;
	public static boolean flagG;
	public static boolean flagH;
	public static boolean flagI;
	public static boolean flagJ;
	public static boolean autoTarget;
	public static boolean flagS;
	public static boolean flagL2;
	public static boolean reverse;
	public static boolean colorKeyed;
	public static boolean ended;
	public static boolean flagP2;
	public static boolean flagQ;
	public static boolean flagR2;
	public static boolean debugDraw;
	public static boolean flagE;
	public static boolean flagV2;
	public static boolean flagW;
	public static boolean flagT2;
	public static boolean flagU;
	public static boolean flagAh2;
	public static boolean flagAi2;
	public static boolean saveOnExit;
	public static boolean altFlag;
	public static boolean fastMode;

	public static boolean selectionChanged;
	public static boolean debugOverlay;
	public static boolean flagY2;
	public static int[][][] animTable2;
	public static byte[] buffer;
	private static boolean hasExtra;
	private static short seedShort;
	private static ObjectMap currentMusic;
	private static BitmapFont[] cachedSprites;
	public static MessageFormatter selected;

	// flags and values set by the tasks and screens
	public static boolean checkpoint;
	public static boolean attackAllowed;
	public static int attackMode;
	public static boolean debug;
	public static boolean aiEnabled;
	public static boolean musicStarted;
	public static boolean reviveEnabled;
	public static boolean exploding;
	public static boolean musicLoop;
	public static boolean healEnabled;
	public static boolean homeX;
	public static boolean homeY;
	public static boolean homeMap;

	private static Actor player;

	public int posX;
	public int posY;
	public int state;
	public byte mode;
	public String label;
	public String caption;
	public int width;
	public int height;
	public int R;
	public int spriteHeight;
	public int radius;
	public int anchorY;
	public int aiTimer;
	public byte direction2;
	public int facing;
	public Region2 currentAnim;
	public int stride;
	public int spanX;
	public int animStep;
	public int seed;
	public int mana;
	public int lookFrame;
	public int extraHeight;
	public int energy;
	public int energy2;
	public int mode2;
	public int priority;
	public int activeFlag;
	public int deltaRaw;
	public int pendingDelta;
	public int currentMode;
	public int owningPlayerId;
	public int playerId;
	public int mapDepth;
	public int comboCount;
	public int bonusScore;
	public int bonus;
	public int attackPower;
	public int remaining;
	public int money;
	public int mapHeight;
	public int turnValue;
	public boolean inCombat;
	public int level;
	public int actionMode;
	public boolean dirty;
	public boolean onGround;
	private boolean cameraFollow;
	private long lastHitTime;
	public long lastMoveTime;
	public int lastPosX;
	public int lastPosY;
	public boolean active3;
	public int resetCooldown;
	public int centerX;
	public int offsetY;
	public Post[] tiles;
	public Post[] cells;
	public Post[] board;
	public Post[] activeItems;
	public SyncList backQueue;
	public SyncList eventQueue;
	public SyncList spareQueue;
	public Actor owner;
	public Actor mount;
	public Unit nearestBuilding;
	public Enemy focusTarget;
	public ItemData ai;
	public ChatBubble route;
	public TileSet controller;
	public int modelMode;
	public int pathIndex;
	public int effectStepC;
	public int cooldown;
	public int moveTimer;
	public int offsetXC;
	public int attackTimer;
	public int delay;
	public int animOffset;
	public int cursorA;
	public int cursorB;
	public Region2 cellC;
	public Region2 cellB;
	public Region2 activeCursor;
	public Tile3 animator2;
	public SpriteMover actions;
	public SyncList animation = new SyncList();
	public Tile bodyRect;
	public SyncList frameList;
	public boolean enabled;
	public boolean visible;
	public boolean visible2;
	public boolean enabled2;
	public boolean diving;
	public long jumpStart;
	public int idleTime;
	public int hitCount;
	public Enemy[] animations;
	public Actor[] axTargets;
	public Cursor[] effects;
	public int frameOffsetY;
	public short queuedX;
	public short queuedY;
	public Actor target;
	public Object parentEntity;
	public Object cell;
	public Object mapInfo;
	public Object currentAction;
	public EntryDescriptor command;


	static {
		Static.regClass(135);
		cinitclone();
	}

	public static Actor getInstance() {
		if (isNull(player)) {
			player = new Actor();
			player.onGround = true;
			player.cameraFollow = true;
			player.lastHitTime = System.currentTimeMillis();
		}
		return player;
	}

	/** Walks the player to x, y (-1 keeps that coordinate); false when the player already stands there. */
	public static boolean checkLine(int x, int y) {
		return moveTo(x, y);
	}

	/**
	 * Walks the camera to x, y in steps of 50 and sends each step; -1 keeps the current
	 * coordinate. Returns false when the actor already stands there.
	 */
	public static boolean moveTo(int targetX, int targetY) {
		Actor actor = getInstance();
		targetX = isEqual(targetX, -1) ? actor.posX : targetX;
		targetY = isEqual(targetY, -1) ? actor.posY : targetY;
		if (isEqual(targetX, actor.posX) && isEqual(targetY, actor.posY)) {
			return false;
		}
		int steps = 0;
		int tile;
		int pathY;
		if (isNonZero(GameState.isBlocked(targetX, targetY - 12, 64) ? 1 : 0)) {
			tile = GameState.adjustCoordinate(targetY);
			pathY = tile - 24;
		} else {
			pathY = targetY;
		}
		int currentX = actor.posX;
		if (isGreater(targetX, currentX)) {
			while (true) {
				currentX += 50;
				if (!isLessThan(currentX, targetX)) {
					break;
				}
				tile = GameState.tileAt(currentX, pathY);
				Notifier.getInstance().notifyMove(currentX, tile);
				++steps;
				if (isGreater(steps, 50)) {
					try {
						Thread.sleep((long) 200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			while (true) {
				currentX -= 50;
				if (!isGreater(currentX, targetX)) {
					break;
				}
				tile = GameState.tileAt(currentX, pathY);
				Notifier.getInstance().notifyMove(currentX, tile);
				++steps;
				if (isGreater(steps, 50)) {
					try {
						Thread.sleep((long) 200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
		Notifier.getInstance().notifyMove(targetX, targetY);
		actor.lastMoveTime = System.currentTimeMillis();
		actor.lastPosX = targetX;
		actor.posX = targetX;
		actor.lastPosY = targetY;
		actor.posY = targetY;
		return true;
	}

	/** Queues a position for the player; the tick moves the player there. */
	public static void setPosition(int x, int y) {
		getInstance().setPosition((short) x, (short) y);
	}

	public final void setPosition(short x, short y) {
		this.queuedX = x;
		this.queuedY = y;
	}

	/** The quest entry in spareQueue whose flags equal wanted, or null. */
	public static FieldDescriptor findSpriteById(int wanted) {
		int k = 0;
		while (isLessThan(k, getInstance().spareQueue.size())) {
			FieldDescriptor segment;
			if (isNotNull(segment = (FieldDescriptor) getInstance().spareQueue.elementAt(k)) && isEqual(segment.flags, wanted)) {
				return segment;
			}
			k++;
		}
		return null;
	}

	/** The first slot in tiles whose item has the given id, or null. */
	public static Post findActiveSprite(int type) {
		Post[] records = getInstance().tiles;
		int index = 0;
		while (isLessThan(index, records.length)) {
			Post record;
			if (isNotNull(record = records[index]) && isEqual(record.viewer.itemId, type)) {
				return record;
			}
			index++;
		}
		return null;
	}

	/** The first slot in cells whose item has the given id, or null; asks the server when cells is unset. */
	public static Post findSpriteById2(int type) {
		if (isNull(getInstance().cells)) {
			Notifier.getInstance().clearShort((short) 4);
			Actions.refresh();
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(getInstance().cells).toString());
		}
		Post[] records = getInstance().cells;
		int index = 0;
		while (isLessThan(index, records.length)) {
			Post record;
			if (isNotNull(record = records[index]) && isEqual(record.viewer.itemId, type)) {
				return record;
			}
			index++;
		}
		return null;
	}

	/** The index in tiles of the first slot whose item has the given priority, or -1. */
	public static int findBuildingIndex(int type) {
		Post[] slots = getInstance().tiles;
		int k = 0;
		while (isLessThan(k, slots.length)) {
			if (isNotNull(slots[k]) && isEqual(slots[k].viewer.rarity, type)) {
				return k;
			}
			k++;
		}
		return -1;
	}

	/** True when some slot in tiles holds an item with the given id. */
	public static boolean containsSlot(int slotId) {
		Post[] records = getInstance().tiles;
		for (int index = 0; isLessThan(index, records.length); index++) {
			if (isNotNull(records[index])) {
				if (isEqual(records[index].viewer.itemId, slotId)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The number of empty slots in tiles. */
	public static int countActiveItems() {
		Post[] recs = getInstance().tiles;
		int cnt = 0;
		int i = 0;
		while (isLessThan(i, recs.length)) {
			if (isNull(recs[i])) {
				cnt++;
			}
			i++;
		}
		return cnt;
	}

	/** The number of empty slots in cells (0 while cells is unset). */
	public static int countActive() {
		Actor p = getInstance();
		Post[] t = p.cells;
		int c = 0;
		if (isNotNull(t)) {
			for (int i = 0; isLessThan(i, t.length); ++i) {
				if (isNull(t[i])) {
					++c;
				}
			}
		}
		return c;
	}

	/** How many of the given item the slots hold: a stackable slot counts its amount, any other counts one. */
	public static int countParts(int ownerId) {
		Post[] slots = getInstance().tiles;
		int maxValue = 0;
		for (int i = 0; isLessThan(i, slots.length); i++) {
			if (isNotNull(slots[i]) && isEqual(slots[i].viewer.itemId, ownerId)) {
				if (isNonZero(slots[i].viewer.stackable ? 1 : 0)) {
					maxValue += slots[i].height;
				} else
					maxValue++;
			}
		}
		return maxValue;
	}

	public static CellGrid loadGlyph(int n) {
		try {
			if (isZero(n)) return World.cellGrids[27];
			return World.cellGrids[2];
		} catch (Exception e) {
			return null;
		}
	}

	/** The carrying capacity given by the bags in the slots: each bag adds the count for its grade. */
	public static int mapWidth() {
		Post[] recs = getInstance().tiles;
		int total = 0;
		int i = 0;
		while (isLessThan(i, recs.length)) {
			Post droppedCat;
			if (isNotNull((droppedCat = recs[i]))) {
				if (isEqual(droppedCat.viewer.category, 26)) {
					if (isLessOrEqual(droppedCat.viewer.rarity, 4)) {
						total += World.unitCounts[droppedCat.viewer.rarity];
					}
				}
			}
			i++;
		}
		return total;
	}

	/** Clears the two overlay flags and drops the player, so getInstance builds a new one. */
	public static void resetAll() {
		debugOverlay = false;
		flagY2 = false;
		player = null;
	}

	/** Starts the skill effect table on the actor and clears the three effect layers. */
	public final void findPath(TileSet controller, int modelMode) {
		this.controller = controller;
		this.modelMode = modelMode;
		this.pathIndex = 0;
		this.effectStepC = this.cooldown = this.moveTimer = this.offsetXC = this.attackTimer = this.delay = this.animOffset = this.cursorB = this.cursorA = 0;
		this.cellC = null;
		this.activeCursor = null;
		this.cellB = null;
	}

	/**
	 * While alive, a skill is refused until the cooldown of animator2 has run out (its flag is set
	 * instead); otherwise the cooldown restarts, its cost leaves frameOffsetY, and the skill starts.
	 */
	public final void announce(TileSet table, int value) {
		long now = System.currentTimeMillis();
		if (isNonZero(this.onGround ? 1 : 0)) {
			if (now - this.animator2.startTime < this.animator2.duration) {
				this.animator2.animating = true;
				return;
			}
			this.animator2.startTime = now;
			this.frameOffsetY -= this.animator2.x;
			if (isNegative(this.frameOffsetY)) {
				this.frameOffsetY = 0;
			}
		}
		this.findPath(table, value);
	}

	/** True while the map flag is one of the ten values that allow targeting party members. */
	private static boolean checkSettings() {
		if (notEqual(GameState.currentMap, 1) && notEqual(GameState.currentMap, 27) && notEqual(GameState.currentMap, 72) && notEqual(GameState.currentMap, 10) && notEqual(GameState.currentMap, 17) && notEqual(GameState.currentMap, 22) && notEqual(GameState.currentMap, 32) && notEqual(GameState.currentMap, 38) && notEqual(GameState.currentMap, 43) && !isEqual(GameState.currentMap, 48)) {
			return false;
		} else {
			return true;
		}
	}

	/** True when the actor's id is one of the party entries in World.units. */
	private static boolean isListed(Actor actor) {
		int index = 0;
		while (isLessThan(index, World.units.size())) {
			Slot2 entry = (Slot2) World.units.elementAt(index);
			if (isEqual(actor.energy, entry.entityId)) {
				return true;
			}
			index++;
		}
		return false;
	}

	/**
	 * After a skill move: collects the enemies and actors the current skill reaches around its target
	 * (up to the skill's count) and sends them, or lays out the effect cursors and the trail.
	 */
	public final void updateState2() {
	try {
		if (isNonZero(this.onGround ? 1 : 0)) {
			if (isEqual(this.animator2.tileInfo.kind, 2)) {
				return;
			}
			if (isEqual(this.animator2.tileInfo.template, 42) && isZero(this.animator2.isExpired() ? 1 : 0)) {
				this.diving = true;
				this.jumpStart = System.currentTimeMillis();
			}
			if (!(isNotNull(this.controller) && (!isNull(this.focusTarget) || isNotNull(this.owner) && isNonZero(
					canTarget(this.owner) ? 1 : 0)))) {
				return;
			}
			if (isNotNull(GameLoop.activeTask)) {
				Task.schedule(this.controller);
				return;
			}
			canAct();
			int spanX = this.animator2.getZ();
			int spanY = this.animator2.getX();
			SyncList animHits = new SyncList();
			SyncList actorHits = new SyncList();
			if (isNotNull(this.owner)) {
				actorHits.addElement(this.owner);
				int k = 0;
				while (isLessThan(k, World.actors.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
						.getY())) {
					Actor other;
					if (notEqual((other = (Actor) World.actors.elementAt(k)).state, 14)
							&& notEqual(other.state, 5)
							&& notEqual(other.state, 15)
							&& isZero(other.visible2 ? 1 : 0)
							&& isZero(other.equals(this.owner) ? 1 : 0)
							&& isNonZero(canTarget(other) ? 1 : 0)
							&& isLessOrEqual(this.owner.posX - spanX, other.posX)
							&& isLessOrEqual(other.posX, this.owner.posX + spanX)
							&& isLessOrEqual(this.owner.posY - spanY, other.posY)
							&& isLessOrEqual(other.posY, this.owner.posY + spanY)
							&& (isEqual(this.facing, (-1)) && !isGreater(other.posX, this.posX)
							|| isEqual(this.facing, 1) && isGreaterOrEqual(other.posX, this.posX))) {
						actorHits.addElement(other);
					}
					k++;
				}
				int k2 = 0;
				while (isLessThan(k2, World.enemies.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
						.getY())) {
					Enemy otherAnim;
					if (notEqual((otherAnim = (Enemy) World.enemies.elementAt(k2)).state, 1)
							&& isNonZero(otherAnim.state)
							&& isLessOrEqual(this.owner.posX - spanX, otherAnim.posX)
							&& isLessOrEqual(otherAnim.posX, this.owner.posX + spanX)
							&& isLessOrEqual(this.owner.posY - spanY, otherAnim.posY)
							&& isLessOrEqual(otherAnim.posY, this.owner.posY + spanY)
							&& (isEqual(this.facing, (-1)) && !isGreater(otherAnim.posX, this.posX)
							|| isEqual(this.facing, 1) && isGreaterOrEqual(otherAnim.posX, this.posX))) {
						animHits.addElement(otherAnim);
					}
					k2++;
				}
			} else if (isNotNull(this.focusTarget) && notEqual(this.focusTarget.state, 1) && isNonZero(
					this.focusTarget.state)) {
				animHits.addElement(this.focusTarget);
				int k = 0;
				while (isLessThan(k, World.enemies.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
						.getY())) {
					Enemy otherAnim;
					if (notEqual((otherAnim = (Enemy) World.enemies.elementAt(k)).state, 1)
							&& isNonZero(otherAnim.state)
							&& isZero(otherAnim.equals(this.focusTarget) ? 1 : 0)
							&& isLessOrEqual(this.focusTarget.posX - 100, otherAnim.posX)
							&& isLessOrEqual(otherAnim.posX, this.focusTarget.posX + 100)
							&& isLessOrEqual(this.focusTarget.posY - 50, otherAnim.posY)
							&& isLessOrEqual(otherAnim.posY, this.focusTarget.posY + 50)) {
						animHits.addElement(otherAnim);
					}
					k++;
				}
				int k2 = 0;
				while (isLessThan(k2, World.actors.size()) && isLessThan(animHits.size() + actorHits.size(), this.animator2
						.getY())) {
					Actor other;
					if (notEqual((other = (Actor) World.actors.elementAt(k2)).state, 14)
							&& notEqual(other.state, 5)
							&& notEqual(other.state, 15)
							&& isZero(other.visible2 ? 1 : 0)
							&& (isGreaterOrEqual(this.direction2, 4)
							&& isLessOrEqual(this.direction2, 6)
							&& isGreaterOrEqual(other.direction2, 4)
							&& isLessOrEqual(other.direction2, 6)
							&& !isEqual(this.direction2, other.direction2)
							|| !notEqual(other.direction2, 3)
							|| !notEqual(this.direction2, 3)
							|| isEqual(other.direction2, 1) && !notEqual(this.direction2, 1)
							|| isNonNegative(this.level) && !notEqual(this.level, other.hitCount)
							|| isNonNegative(this.idleTime) && isEqual(this.idleTime, other.hitCount))
							&& isLessOrEqual(this.focusTarget.posX - spanX, other.posX)
							&& isLessOrEqual(other.posX, this.focusTarget.posX + spanX)
							&& isLessOrEqual(this.focusTarget.posY - spanY, other.posY)
							&& isLessOrEqual(other.posY, this.focusTarget.posY + spanY)
							&& (isEqual(this.facing, (-1)) && !isGreater(other.posX, this.posX)
							|| isEqual(this.facing, 1) && isGreaterOrEqual(other.posX, this.posX))) {
						actorHits.addElement(other);
					}
					k2++;
				}
			}
			this.effects = new Cursor[animHits.size() + actorHits.size()];
			int k = 0;
			while (isLessThan(k, animHits.size())) {
				this.effects[k] = new Cursor();
				this.effects[k].layout = World.templates[this.controller.count - 1];
				this.effects[k].palette = (Enemy) animHits.elementAt(k);
				k++;
			}
			int k2 = 0;
			while (isLessThan(k2, actorHits.size())) {
				this.effects[k2 + animHits.size()] = new Cursor();
				this.effects[k2 + animHits.size()].layout = World.templates[this.controller.count - 1];
				this.effects[k2 + animHits.size()].config = (Actor) actorHits.elementAt(k2);
				k2++;
			}
			if (isGreater(this.effects.length, 1)) {
				Coord origin = new Coord();
				if (isNotNull(this.effects[0].palette)) {
					origin = new Coord(this.effects[0].palette.posX, this.effects[0].palette.posY);
				} else if (isNotNull(this.effects[0].config)) {
					origin = new Coord(this.effects[0].config.posX, this.effects[0].config.posY);
				}
				SyncList points = new SyncList();
				int j = 1;
				while (isLessThan(j, this.effects.length)) {
					if (isNotNull(this.effects[j].palette)) {
						points.addElement(new Coord(this.effects[j].palette.posX, this.effects[j].palette.posY));
					} else if (isNotNull(this.effects[j].config)) {
						points.addElement(new Coord(this.effects[j].config.posX, this.effects[j].config.posY));
					}
					if (!isLessOrEqual(j, 5)) {
						break;
					}
					j++;
				}
				TrailEffect.spawn(points, origin, getStateFrame());
			}
			int j = 0;
			if (isNotNull(this.focusTarget)) {
				j = 1;
			} else if (isNotNull(this.owner)) {
				j = 2;
			}
			if (isNonZero(this.onGround ? 1 : 0)) {
				Notifier.getInstance().dispatch(animHits, actorHits, j);
				return;
			}
		} else {
			if (!(isNotNull(this.controller) && (!isNull(this.focusTarget) || isNotNull(this.owner)))) {
				return;
			}
			if (isNotNull(this.animations) && isNotNull(this.axTargets)) {
				this.effects = new Cursor[this.animations.length + this.axTargets.length];
				int k = 0;
				while (isLessThan(k, this.animations.length)) {
					this.effects[k] = new Cursor();
					this.effects[k].layout = World.templates[this.controller.count - 1];
					this.effects[k].palette = this.animations[k];
					k++;
				}
				int k2 = 0;
				while (isLessThan(k2, this.axTargets.length)) {
					this.effects[k2 + this.animations.length] = new Cursor();
					this.effects[k2 + this.animations.length].layout = World.templates[this.controller.count - 1];
					this.effects[k2 + this.animations.length].config = this.axTargets[k2];
					k2++;
				}
				this.animations = null;
				this.axTargets = null;
			} else if (isNotNull(this.animations)) {
				this.effects = new Cursor[this.animations.length];
				int k = 0;
				while (isLessThan(k, this.animations.length)) {
					this.effects[k] = new Cursor();
					this.effects[k].layout = World.templates[this.controller.count - 1];
					this.effects[k].palette = this.animations[k];
					k++;
				}
				this.animations = null;
			} else if (isNotNull(this.axTargets)) {
				this.effects = new Cursor[this.axTargets.length];
				int k = 0;
				while (isLessThan(k, this.axTargets.length)) {
					this.effects[k] = new Cursor();
					this.effects[k].layout = World.templates[this.controller.count - 1];
					this.effects[k].config = this.axTargets[k];
					k++;
				}
				this.axTargets = null;
			}
			if (!(isGreater(this.effects.length, 1) && isNotNull(this.effects[0]))) {
				return;
			}
			Coord origin = new Coord();
			if (isNotNull(this.effects[0].palette)) {
				origin = new Coord(this.effects[0].palette.posX, this.effects[0].palette.posY);
			} else if (isNotNull(this.effects[0].config)) {
				origin = new Coord(this.effects[0].config.posX, this.effects[0].config.posY);
			}
			SyncList animHits = new SyncList();
			int k = 1;
			while (isLessThan(k, this.effects.length)) {
				if (isNotNull(this.effects[k].palette)) {
					animHits.addElement(new Coord(this.effects[k].palette.posX, this.effects[k].palette.posY));
				} else if (isNotNull(this.effects[k].config)) {
					animHits.addElement(new Coord(this.effects[k].config.posX, this.effects[k].config.posY));
				}
				if (!isLessOrEqual(k, 5)) {
					break;
				}
				k++;
			}
			TrailEffect.spawn(animHits, origin, getStateFrame());
		}
	} catch (Exception ex) {
					ex.printStackTrace();
	}
}

	/** Whether the current skill may be aimed at target: by the skill's mode, the sides and the party. */
	public static boolean canTarget(Actor target) {
		if (isNotNull(target) && isNonZero(target.enabled2 ? 1 : 0)) {
			return false;
		}
		if (isNotNull(target) && isNotNull(getInstance().animator2) && notEqual(getInstance().animator2.tileInfo.kind, 2)
				&& notEqual(getInstance().animator2.tileInfo.kind, 3) && (!isEqual(getInstance().animator2.tileInfo.kind, 4)
				|| !notEqual(target.state, 14) || isEqual(target.state, 5))) {
			check: {
				if (isEqual(getInstance().direction2, 7) && (!notEqual(target.direction2, 6)
						|| !notEqual(target.direction2, 4) || !notEqual(target.direction2, 5))
						|| isEqual(getInstance().direction2, 6) && (!notEqual(target.direction2, 7)
						|| !notEqual(target.direction2, 4) || !notEqual(target.direction2, 5))
						|| isEqual(getInstance().direction2, 4) && (!notEqual(target.direction2, 7)
						|| !notEqual(target.direction2, 5) || !notEqual(target.direction2, 6))
						|| isEqual(getInstance().direction2, 5) && (!notEqual(target.direction2, 7)
						|| !notEqual(target.direction2, 4) || isEqual(target.direction2, 6))) {
					getInstance();
					if (isZero(isListed(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(target.direction2, 3)) {
					getInstance();
					if (isZero(isListed(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(getInstance().direction2, 3)) {
					getInstance();
					if (isZero(isListed(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(getInstance().direction2, 1) && isEqual(target.direction2, 1)) {
					getInstance();
					if (isZero(isListed(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
						break check;
					}
				}
				if ((!isNonNegative(getInstance().level) || notEqual(getInstance().level, target.hitCount))
						&& (!isNonNegative(getInstance().idleTime) || !isEqual(getInstance().idleTime, target.hitCount) || isNonZero(checkSettings() ? 1 : 0))
						&& (!isNonNegative(target.idleTime) || !isEqual(target.idleTime, getInstance().hitCount) || isNonZero(checkSettings() ? 1 : 0))) {
					return false;
				}
			}
			if (notEqual(target.state, 14) && notEqual(target.state, 5)) {
				return true;
			}
			return false;
		}
		return false;
	}

	public final boolean canAct() {
		if (notEqual(this.ai.count, 2) && notEqual(this.ai.count, 4) && !isEqual(this.ai.count, 6)) {
			return false;
		} else {
			return true;
		}
	}

	/** The colour of the skill trail for the actor's class. */
	public final int getStateFrame() {
		int frame = 9145227;
		if (notEqual(this.ai.count, 1) && notEqual(this.ai.count, 2)) {
			if (notEqual(this.ai.count, 3) && notEqual(this.ai.count, 4)) {
				if (!notEqual(this.ai.count, 5) || isEqual(this.ai.count, 6)) {
					frame = 7443811;
				}
			} else {
				frame = 33023;
			}
		} else {
			frame = 16711680;
		}
		return frame;
	}

	/** Drops the nearest building's back reference and forgets it (only while on the ground). */
	public final void releaseListener() {
		if (isNonZero(this.onGround ? 1 : 0) && isNotNull(this.nearestBuilding)) {
			this.nearestBuilding.frameList = null;
			this.nearestBuilding = null;
		}
	}

	/**
	 * Moves the focus to the next candidate on screen: tiles, enemies, buildings and actors in the
	 * current mode, or hostile actors, tiles, enemies and buildings in the others.
	 */
	public final void updateTarget() {
		if (isNotNull(this.owner) && isNonZero(this.owner.enabled ? 1 : 0)) {
			this.owner = null;
		}
		if (isNull(Actor.getInstance().controller) && isNull(Actor.getInstance().actions)) {
			this.animation.removeAllElements();
			// ends one past the current target's position, so the next candidate is selected
			int selected = 0;
			final int left = World.originX + 10;
			final int right = World.originX + World.width - 10;
			final int top = World.originY + 10;
			final int bottom = World.originY + World.viewHeight;
			if (notEqual(GameState.gameMode, 3) && notEqual(GameState.difficulty, 111)) {
				int spriteIndex = 0;
				while (isLessThan(spriteIndex, World.drops.size())) {
					final Tile sprite = (Tile) World.drops.elementAt(spriteIndex);
					if (isLessOrEqual(left, sprite.x) && isLessOrEqual(sprite.x, right) && isLessOrEqual(top, sprite.y) && isLessOrEqual(sprite.y, bottom)) {
						this.animation.addElement(sprite);
						if (isNotNull(this.bodyRect) && isNonZero(sprite.equals(this.bodyRect) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++spriteIndex;
				}
				int animIndex = 0;
				while (isLessThan(animIndex, World.enemies.size())) {
					final Enemy anim = (Enemy) World.enemies.elementAt(animIndex);
					if ((!isEqual(anim.typeId, 97) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 96) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 98) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 99) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(Actor.getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove() ? 1 : 0)) && notEqual(anim.state, 1) && isNonZero(anim.state) && isLessOrEqual(left, anim.posX) && isLessOrEqual(anim.posX, right) && isLessOrEqual(top, anim.posY) && isLessOrEqual(anim.posY, bottom)) {
						this.animation.addElement(anim);
						if (isNotNull(this.focusTarget) && isNonZero(anim.equals(this.focusTarget) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++animIndex;
				}
				int pieceIndex = 0;
				while (isLessThan(pieceIndex, World.unitList.size())) {
					final Unit piece = (Unit) World.unitList.elementAt(pieceIndex);
					if (notEqual(piece.state, 15) && isLessOrEqual(left, piece.posX) && isLessOrEqual(piece.posX, right) && isLessOrEqual(top, piece.posY) && isLessOrEqual(piece.posY, bottom)) {
						this.animation.addElement(piece);
						if (isNotNull(this.nearestBuilding) && isNonZero(piece.equals(this.nearestBuilding) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++pieceIndex;
				}
				int actorIndex = 0;
				while (isLessThan(actorIndex, World.actors.size())) {
					final Actor actor = (Actor) World.actors.elementAt(actorIndex);
					if (isZero(actor.enabled ? 1 : 0) && notEqual(actor.state, 15) && isZero(actor.visible ? 1 : 0) && isLessOrEqual(left, actor.posX) && isLessOrEqual(actor.posX, right) && isLessOrEqual(top, actor.posY) && isLessOrEqual(actor.posY, bottom)) {
						this.animation.addElement(actor);
						if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++actorIndex;
				}
				if (!isPositive(this.animation.size())) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = false;
					return;
				}
				if (isGreaterOrEqual(selected, this.animation.size())) {
					selected = 0;
				}
				if (isNonZero(this.animation.elementAt(selected) instanceof Enemy ? 1 : 0)) {
					this.focusTarget = (Enemy) this.animation.elementAt(selected);
					this.releaseListener();
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Unit ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.nearestBuilding = (Unit) this.animation.elementAt(selected);
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Actor ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = (Actor) this.animation.elementAt(selected);
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Tile ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = null;
					this.bodyRect = (Tile) this.animation.elementAt(selected);
					Actor.selectionChanged = true;
				}
			} else {
				if (notEqual(GameState.difficulty, 98) && notEqual(GameState.difficulty, 104)) {
					int actorIndex = 0;
					while (isLessThan(actorIndex, World.actors.size())) {
						final Actor actor = (Actor) World.actors.elementAt(actorIndex);
						if (isZero(actor.enabled ? 1 : 0) && notEqual(actor.state, 15) && isZero(actor.visible ? 1 : 0) && isLessOrEqual(left, actor.posX) && isLessOrEqual(actor.posX, right) && isLessOrEqual(top, actor.posY) && isLessOrEqual(actor.posY, bottom)) {
							if (notEqual(GameState.difficulty, 111)) {
								if (notEqual(actor.direction2, Actor.getInstance().direction2) && notEqual(actor.state, 14) && notEqual(actor.state, 5)) {
									this.animation.addElement(actor);
										if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
											selected = this.animation.size();
										}
								}
							} else if (isZero(Actor.player.direction2)) {
								this.animation.addElement(actor);
										if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
											selected = this.animation.size();
										}
							} else if (isEqual(Actor.player.ai.count, 6)) {
								if (isEqual(Actor.player.direction2, actor.direction2)) {
									if (!notEqual(actor.state, 14) || isEqual(actor.state, 5)) {
										this.animation.addElement(actor);
										if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
											selected = this.animation.size();
										}
									}
								} else if ((!isEqual(Actor.player.direction2, 4) || !notEqual(actor.direction2, 5) || !notEqual(actor.direction2, 6) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 5) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 6) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 6) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 5) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 7) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 5) || isEqual(actor.direction2, 6)) && notEqual(actor.state, 14) && notEqual(actor.state, 5)) {
									this.animation.addElement(actor);
										if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
											selected = this.animation.size();
										}
								}
							} else if ((!isEqual(Actor.player.direction2, 4) || !notEqual(actor.direction2, 5) || !notEqual(actor.direction2, 6) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 5) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 6) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 6) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 5) || isEqual(actor.direction2, 7)) && (!isEqual(Actor.player.direction2, 7) || !notEqual(actor.direction2, 4) || !notEqual(actor.direction2, 5) || isEqual(actor.direction2, 6)) && notEqual(actor.state, 14) && notEqual(actor.state, 5)) {
								this.animation.addElement(actor);
										if (isNotNull(this.owner) && isNonZero(actor.equals(this.owner) ? 1 : 0)) {
											selected = this.animation.size();
										}
							}
						}
						++actorIndex;
					}
				}
				int spriteIndex = 0;
				while (isLessThan(spriteIndex, World.drops.size())) {
					final Tile sprite = (Tile) World.drops.elementAt(spriteIndex);
					if (isLessOrEqual(left, sprite.x) && isLessOrEqual(sprite.x, right) && isLessOrEqual(top, sprite.y) && isLessOrEqual(sprite.y, bottom)) {
						this.animation.addElement(sprite);
						if (isNotNull(this.bodyRect) && isNonZero(sprite.equals(this.bodyRect) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++spriteIndex;
				}
				int animIndex = 0;
				while (isLessThan(animIndex, World.enemies.size())) {
					final Enemy anim = (Enemy) World.enemies.elementAt(animIndex);
					if ((!isEqual(anim.typeId, 97) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 98) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 96) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 99) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(Actor.getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(Actor.getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(Actor.getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove() ? 1 : 0)) && notEqual(anim.state, 1) && isNonZero(anim.state) && isLessOrEqual(left, anim.posX) && isLessOrEqual(anim.posX, right) && isLessOrEqual(top, anim.posY) && isLessOrEqual(anim.posY, bottom)) {
						this.animation.addElement(anim);
						if (isNotNull(this.focusTarget) && isNonZero(anim.equals(this.focusTarget) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++animIndex;
				}
				int pieceIndex = 0;
				while (isLessThan(pieceIndex, World.unitList.size())) {
					final Unit piece = (Unit) World.unitList.elementAt(pieceIndex);
					if (notEqual(piece.state, 15) && isLessOrEqual(left, piece.posX) && isLessOrEqual(piece.posX, right) && isLessOrEqual(top, piece.posY) && isLessOrEqual(piece.posY, bottom)) {
						this.animation.addElement(piece);
						if (isNotNull(this.nearestBuilding) && isNonZero(piece.equals(this.nearestBuilding) ? 1 : 0)) {
							selected = this.animation.size();
						}
					}
					++pieceIndex;
				}
				if (isNonPositive(this.animation.size())) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = false;
					return;
				}
				if (isGreaterOrEqual(selected, this.animation.size())) {
					selected = 0;
				}
				if (isNonZero(this.animation.elementAt(selected) instanceof Actor ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = (Actor) this.animation.elementAt(selected);
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Unit ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.nearestBuilding = (Unit) this.animation.elementAt(selected);
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Enemy ? 1 : 0)) {
					this.focusTarget = (Enemy) this.animation.elementAt(selected);
					this.releaseListener();
					this.owner = null;
					this.bodyRect = null;
					Actor.selectionChanged = true;
				} else if (isNonZero(this.animation.elementAt(selected) instanceof Tile ? 1 : 0)) {
					this.focusTarget = null;
					this.releaseListener();
					this.owner = null;
					this.bodyRect = (Tile) this.animation.elementAt(selected);
					Actor.selectionChanged = true;
				}
			}
		}
	}

	/** Uses the first active item of the given kind whose level the player has reached; false if none. */
	public final boolean removeByKind(int kind) {
		if (isNull(this.activeItems)) return false;
		int idx = 0;
		while (isLessThan(idx, this.activeItems.length)) {
			if (isNotNull(this.activeItems[idx]) && isEqual(this.activeItems[idx].viewer.category, kind) && isLessOrEqual(this.activeItems[idx].viewer.tier, player.level)) {
				Notifier.getInstance().sendUseItem(idx);
				return true;
			}
			++idx;
		}
		return false;
	}

	private void setAnimation2(int anim) {
		this.stride = 0;
		this.currentAnim = World.animations[anim];
	}

	/** Takes dx from hit points and dy from mana, shows the damage text and the hit effect. */
	public void takeDamage(int dx, int dy, boolean spawnFx, int kind) {
		this.animStep -= dx;
		this.mana -= dy;
		if (isNonZero(this.active3 ? 1 : 0)) this.animStep = this.resetCooldown;
		if (isNegative(this.animStep)) this.animStep = 0;
		if (isNegative(this.mana)) this.mana = 0;
		if (isNonPositive(this.animStep) && notEqual(this.state, 14) && notEqual(this.state, 5)) this.animStep = 1;
		if (isNonPositive(dx)) {
			if (isNonZero(this.active3 ? 1 : 0)) {
				World.showText("", this.posX, this.posY - this.offsetY, 7);
			} else {
				World.showText("", this.posX, this.posY - this.offsetY, 4);
			}
		} else World.showText(new StringBuffer("").append(dx).toString(), this.posX, this.posY - this.offsetY, 0);
		if (isNonZero(dx)) this.mode = (byte) 4;
		if (isNonZero(spawnFx ? 1 : 0)) {
			if (isEqual(kind, 114)) SpriteEffect.spawnAt(32, this.posX, this.posY - this.centerX, 1);
			else if (isEqual(kind, 115)) SpriteEffect.spawnAt(85, this.posX, this.posY, 1);
			else if (isEqual(kind, 139)) {
				World.pendingFlag = 1;
				World.pendingIndex = 0;
				SpriteEffect.spawnOn(91, this, 2);
			} else if (isEqual(kind, 144)) SpriteEffect.spawnOn(91, this, 1);
		} else setAnimation2(49);
	}

	/** True while the actor lies inside the visible part of the world (30 pixels of slack below). */
	public final boolean isFinished() {
		if (isLessThan(this.posX, World.originX)) {
			return false;
		}
		if (isGreater(this.posX, World.originX + World.width)) {
			return false;
		}
		if (isLessThan(this.posY, World.originY)) {
			return false;
		}
		if (isLessOrEqual(this.posY, World.originY + World.height + 30)) {
			return true;
		}
		return false;
	}

	/** Writes the settings to the record that cinitclone reads back. */
	public static void saveState() {
		System.out.println(Strings.decodeHexXor(""));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);
		try {
			out.writeBoolean(debugDraw);
			out.writeInt(maxHealth);
			out.writeBoolean(flagM3);
			out.writeInt(pageCount);
			out.writeBoolean(paused);
			out.writeInt(itemSlots);
			out.writeBoolean(flagO3);
			out.writeBoolean(flagQ3);
			out.writeBoolean(flagR3);
			out.writeBoolean(flagP);
			out.writeBoolean(avoidAllies);
			out.writeBoolean(flagT);
			out.writeInt(animCount);
			out.writeBoolean(canAttackGround);
			out.writeInt(maxIndex);
			out.writeBoolean(autoSave);
			out.writeInt(maxLevel);
			out.writeBoolean(flagW2);
			out.writeBoolean(flagX2);
			out.writeInt(mapHeightSetting);
			out.writeBoolean(debugDraw3);
			out.writeBoolean(debugMode);
			out.writeBoolean(achievementFlag);
			out.writeBoolean(bonusFlag);
			out.writeBoolean(cheatFlag);
			out.writeBoolean(flagF);
			out.writeBoolean(flagG);
			out.writeBoolean(flagH);
			out.writeBoolean(flagI);
			out.writeBoolean(flagJ);
			out.writeBoolean(autoTarget);
			out.writeBoolean(flagS);
			out.writeBoolean(flagL2);
			out.writeBoolean(reverse);
			out.writeBoolean(colorKeyed);
			out.writeBoolean(ended);
			out.writeBoolean(flagP2);
			out.writeBoolean(flagQ);
			out.writeBoolean(flagR2);
			int filledShort = 0;
			int i = 0;
			while (isLessThan(i, GameLoop.shortBuffer.length)) {
				if (isNonNegative(GameLoop.shortBuffer[i])) {
					filledShort++;
				}
				i++;
			}
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(filledShort).toString());
			out.writeInt(filledShort);
			int j = 0;
			while (isLessThan(j, GameLoop.shortBuffer.length)) {
				if (isNonNegative(GameLoop.shortBuffer[j])) {
					out.writeShort(GameLoop.shortBuffer[j]);
				}
				j++;
			}
			out.writeInt(GameLoop.lives);
			out.writeBoolean(flagD);
			out.writeBoolean(flagE);
			int filledBuffer1 = 0;
			int k = 0;
			while (isLessThan(k, GameLoop.buffer.length)) {
				if (isNonNegative(GameLoop.buffer[k])) {
					filledBuffer1++;
				}
				k++;
			}
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(filledBuffer1).toString());
			out.writeInt(filledBuffer1);
			int l = 0;
			while (isLessThan(l, GameLoop.buffer.length)) {
				if (isNonNegative(GameLoop.buffer[l])) {
					out.writeShort(GameLoop.buffer[l]);
				}
				l++;
			}
			int filledCodes = 0;
			int codesJ = 0;
			while (isLessThan(codesJ, GameLoop.codes.length)) {
				if (isNonNegative(GameLoop.codes[codesJ])) {
					filledCodes++;
				}
				codesJ++;
			}
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(filledCodes).toString());
			out.writeInt(filledCodes);
			int codesK = 0;
			while (isLessThan(codesK, GameLoop.codes.length)) {
				if (isNonNegative(GameLoop.codes[codesK])) {
					out.writeShort(GameLoop.codes[codesK]);
				}
				codesK++;
			}
			out.writeBoolean(flagV2);
			out.writeBoolean(flagW);
			out.writeBoolean(flagT2);
			out.writeInt(GameLoop.bufferE.size());
			int segmentIndex = 0;
			while (isLessThan(segmentIndex, GameLoop.bufferE.size())) {
				out.writeShort(((Integer) GameLoop.bufferE.elementAt(segmentIndex)).intValue());
				out.writeInt(((Integer) GameLoop.pending.elementAt(segmentIndex)).intValue());
				segmentIndex++;
			}
			out.writeBoolean(flagU);
			out.writeBoolean(SettingsForm2.useFullScreen);
			out.writeBoolean(SettingsForm2.hintsEnabled);
			out.writeBoolean(SettingsForm2.musicEnabled);
			out.writeBoolean(SettingsForm2.advancedMode);
			out.writeInt(SettingsForm2.boardWidth);
			out.writeInt(SettingsForm2.boardHeight);
			out.writeBoolean(flagAh2);
			out.writeBoolean(flagAi2);
			out.writeBoolean(GameLoop.finished);
			out.writeBoolean(saveOnExit);
			out.writeBoolean(altFlag);
			out.writeBoolean(fastMode);
			out.flush();
			baos.flush();
			SaveEntry.writeBytes(Strings.decodeHexXor(""), baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Builds the static tables and default settings, then restores the saved settings record. */
	public static void cinitclone() {
		animTable2 = new int[][][] {
			{{0, -10, 32}, {1, -7, 7}, {1, -11, 15}, {1, -9, 45}},
			{{0, -10, 33}, {1, -7, 7}, {1, -11, 16}, {1, -9, 46}},
			{{1, -10, 33}, {2, -10, 11}, {2, -9, 16}, {1, -12, 49}},
			{{1, -10, 32}, {3, -11, 9}, {3, -11, 16}, {1, -13, 47}},
			{{1, -10, 34}, {4, -9, 9}, {4, -8, 16}, {1, -12, 47}},
			{{1, -10, 34}, {5, -11, 11}, {5, -10, 17}, {1, -13, 49}},
			{{1, -10, 33}, {6, -9, 9}, {6, -8, 16}, {1, -12, 47}},
			{{0, -9, 36}, {7, -5, 15}, {7, -10, 21}, {1, -8, 49}},
			{{4, -13, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
			{{5, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
			{{6, -12, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
			{{7, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
			{{0, -9, 35}, {8, -4, 13}, {8, -14, 27}, {1, -9, 49}},
			{{0, -9, 31}, {9, -11, 8}, {10, -10, 17}, {0, 0, 0}},
			{{2, -7, 33}, {9, -11, 8}, {11, -8, 15}, {0, 0, 0}},
			{{2, -8, 32}, {9, -11, 8}, {12, -8, 14}, {0, 0, 0}},
			{{2, -7, 32}, {9, -11, 8}, {13, -12, 15}, {0, 0, 0}},
			{{0, -11, 31}, {9, -11, 8}, {14, -15, 18}, {0, 0, 0}},
			{{2, -9, 32}, {9, -11, 8}, {15, -13, 19}, {0, 0, 0}},
			{{2, -9, 31}, {9, -11, 8}, {16, -7, 22}, {0, 0, 0}},
			{{2, -9, 32}, {9, -11, 8}, {17, -11, 18}, {0, 0, 0}},
			{{3, -12, 34}, {8, -4, 13}, {8, -15, 25}, {1, -10, 46}},
			{{0, -9, 32}, {8, -4, 9}, {10, -10, 18}, {0, 0, 0}},
			{{2, -7, 34}, {8, -4, 9}, {11, -8, 16}, {0, 0, 0}},
			{{2, -8, 33}, {8, -4, 9}, {12, -8, 15}, {0, 0, 0}},
			{{2, -7, 33}, {8, -4, 9}, {13, -12, 16}, {0, 0, 0}},
			{{0, -11, 32}, {7, -5, 9}, {14, -15, 19}, {0, 0, 0}},
			{{2, -9, 33}, {7, -5, 9}, {15, -13, 20}, {0, 0, 0}},
			{{2, -9, 32}, {7, -5, 9}, {16, -7, 23}, {0, 0, 0}},
			{{2, -9, 33}, {7, -5, 9}, {17, -11, 19}, {0, 0, 0}}
		};
		hasExtra = true;
		buffer = new byte[] { 0, 0, 0, -1, -1, -1, -2, -2, -2, -1, -1, -1 };
		seedShort = (short) 250;
		currentMusic = new ObjectMap();
		cachedSprites = new BitmapFont[4];
		cachedSprites[0] = BitmapFont.fontCaption;
		cachedSprites[1] = BitmapFont.fontHeader;
		cachedSprites[2] = BitmapFont.fontTitle;
		cachedSprites[3] = BitmapFont.fontBold;
		selectionChanged = false;
		flagO3 = true;
		flagP = true;
		flagQ3 = false;
		flagR3 = false;
		avoidAllies = true;
		flagT = true;
		flagX2 = false;
		debugMode = true;
		flagD = false;
		flagE = false;
		flagF = true;
		flagG = true;
		flagI = true;
		flagJ = true;
		autoTarget = true;
		flagL2 = true;
		reverse = true;
		colorKeyed = true;
		ended = true;
		flagR2 = true;
		flagS = false;
		flagT2 = false;
		flagU = false;
		flagW = false;
		flagV2 = false;
		maxHealth = 20;
		pageCount = 20;
		itemSlots = 70;
		animCount = 30;
		maxIndex = 3;
		maxLevel = 5;
		mapHeightSetting = 30;
		flagAh2 = false;
		flagAi2 = false;
		saveOnExit = false;
		altFlag = true;
		fastMode = true;
		System.out.println(Strings.decodeHexXor(""));
		try {
			final byte[] bs;
			if (isNull(bs = SaveEntry.loadBytes(Strings.decodeHexXor("")))) {
				return;
			}
			final ByteArrayInputStream input;
			final DataInputStream din = new DataInputStream(input = new ByteArrayInputStream(bs));
			debugDraw = din.readBoolean();
			maxHealth = din.readInt();
			flagM3 = din.readBoolean();
			pageCount = din.readInt();
			paused = din.readBoolean();
			itemSlots = din.readInt();
			flagO3 = din.readBoolean();
			flagQ3 = din.readBoolean();
			flagR3 = din.readBoolean();
			flagP = din.readBoolean();
			avoidAllies = din.readBoolean();
			flagT = din.readBoolean();
			animCount = din.readInt();
			canAttackGround = din.readBoolean();
			maxIndex = din.readInt();
			autoSave = din.readBoolean();
			maxLevel = din.readInt();
			flagW2 = din.readBoolean();
			flagX2 = din.readBoolean();
			mapHeightSetting = din.readInt();
			debugDraw3 = din.readBoolean();
			debugMode = din.readBoolean();
			achievementFlag = din.readBoolean();
			bonusFlag = din.readBoolean();
			cheatFlag = din.readBoolean();
			flagF = din.readBoolean();
			flagG = din.readBoolean();
			flagH = din.readBoolean();
			flagI = din.readBoolean();
			flagJ = din.readBoolean();
			autoTarget = din.readBoolean();
			flagS = din.readBoolean();
			flagL2 = din.readBoolean();
			reverse = din.readBoolean();
			colorKeyed = din.readBoolean();
			ended = din.readBoolean();
			flagP2 = din.readBoolean();
			flagQ = din.readBoolean();
			flagR2 = din.readBoolean();
			final int firstCount = din.readInt();
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(firstCount).toString());
			// Buffers grow in steps of 10 entries
			if (isLessThan(GameLoop.shortBuffer.length, firstCount)) {
				GameLoop.shortBuffer = new short[10 * (firstCount / 10 + 1)];
			}
			int i = 0;
			while (isLessThan(i, firstCount)) {
				GameLoop.shortBuffer[i] = din.readShort();
				++i;
			}
			GameLoop.lives = din.readInt();
			flagD = din.readBoolean();
			flagE = din.readBoolean();
			final int secondCount = din.readInt();
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(secondCount).toString());
			if (isLessThan(GameLoop.buffer.length, secondCount)) {
				GameLoop.buffer = new short[10 * (secondCount / 10 + 1)];
			}
			int j = 0;
			while (isLessThan(j, secondCount)) {
				GameLoop.buffer[j] = din.readShort();
				++j;
			}
			final int thirdCount = din.readInt();
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(thirdCount).toString());
			if (isLessThan(GameLoop.codes.length, thirdCount)) {
				GameLoop.codes = new short[10 * (thirdCount / 10 + 1)];
			}
			int k = 0;
			while (isLessThan(k, thirdCount)) {
				GameLoop.codes[k] = din.readShort();
				++k;
			}
			flagV2 = din.readBoolean();
			flagW = din.readBoolean();
			flagT2 = din.readBoolean();
			for (int pairCount = din.readInt(), l = 0; isLessThan(l, pairCount); ++l) {
				GameLoop.bufferE.addElement(new Integer(din.readShort()));
				GameLoop.pending.addElement(new Integer(din.readInt()));
			}
			flagU = din.readBoolean();
			SettingsForm2.useFullScreen = din.readBoolean();
			SettingsForm2.hintsEnabled = din.readBoolean();
			SettingsForm2.musicEnabled = din.readBoolean();
			SettingsForm2.advancedMode = din.readBoolean();
			SettingsForm2.boardWidth = din.readInt();
			SettingsForm2.boardHeight = din.readInt();
			flagAh2 = din.readBoolean();
			flagAi2 = din.readBoolean();
			GameLoop.finished = din.readBoolean();
			saveOnExit = din.readBoolean();
			altFlag = din.readBoolean();
			fastMode = din.readBoolean();
			input.close();
			din.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}

	public static void clears() {
	}



	private static boolean isNull(Object o) { return o == null; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean notEqual(int a, int b) { return a != b; }
	private static boolean isLessThan(int a, int b) { return a < b; }
	private static boolean isLessOrEqual(int a, int b) { return a <= b; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isZero(int a) { return a == 0; }
	private static boolean isNonZero(int a) { return a != 0; }
	private static boolean isNegative(int a) { return a < 0; }
	private static boolean isNonNegative(int a) { return a >= 0; }
	private static boolean isNonPositive(int a) { return a <= 0; }
	private static boolean isPositive(int a) { return a > 0; }
	private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
}
