package game3;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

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
	public static boolean autoManaPotion;
	public static int pageCount;
	public static boolean autoHealthPotion;
	public static int itemSlots;
	public static boolean autoSkills;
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
	public static boolean holdReviveForParty;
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
	public static boolean musicStarted;
	public static boolean reviveEnabled;
	public static boolean exploding;
	public static boolean musicLoop;
	public static boolean healEnabled;
	public static boolean homeX;

	private static Actor player;

	public int posX;
	public int posY;
	public int state;
	public byte mode;
	public String label = "";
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
	public int deltaRaw;
	public int pendingDelta;
	public int currentMode;
	public int mapDepth;
	public int comboCount;
	public int bonusScore;
	public int bonus = -9999;
	public int attackPower = -9999;
	public int remaining;
	public int money;
	public int mapHeight;
	public int turnValue;
	public boolean inCombat;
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
	public Enemy[] animations;
	public Actor[] axTargets;
	public Cursor[] effects;
	public int frameOffsetY;
	public short queuedX;
	public short queuedY;
	public Actor target;
	public Object parentEntity;
	public AnimTimer cell;
	public Object mapInfo;
	public Object currentAction;
	public int cursor2;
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
		Actor player = getInstance();
		player.queuedX = (short) x;
		player.queuedY = (short) y;
	}

	public final void setPosition(short x, short y) {
		this.x = x;
		this.y = y;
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

	/** The first slot in cells whose item has the given id, or null; asks the server when cells is unset (null if no answer sets it). */
	public static Post findSpriteById2(int type) {
		if (isNull(getInstance().cells)) {
			Notifier.getInstance().clearShort((short) 4);
			Actions.refresh();
			System.out.println(new StringBuffer().append(Strings.decodeHexXor("")).append(getInstance().cells).toString());
		}
		Post[] records = getInstance().cells;
		int index = 0;
		while (isNotNull(records) && isLessThan(index, records.length)) {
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
					maxValue += slots[i].depth;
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
	public final void startSkillEffect(TileSet controller, int modelMode) {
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
		this.startSkillEffect(table, value);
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
							|| isNonNegative(this.bonus) && !notEqual(this.bonus, other.energy)
							|| isNonNegative(this.attackPower) && isEqual(this.attackPower, other.energy))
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
				if ((!isNonNegative(getInstance().bonus) || notEqual(getInstance().bonus, target.energy))
						&& (!isNonNegative(getInstance().attackPower) || !isEqual(getInstance().attackPower, target.energy) || isNonZero(checkSettings() ? 1 : 0))
						&& (!isNonNegative(target.attackPower) || !isEqual(target.attackPower, getInstance().energy) || isNonZero(checkSettings() ? 1 : 0))) {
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

	/** Uses the first item in the bag (tiles) of the given kind whose level the player has reached; false if none. */
	public final boolean removeByKind(int kind) {
		if (isNull(this.tiles)) return false;
		int idx = 0;
		while (isLessThan(idx, this.tiles.length)) {
			if (isNotNull(this.tiles[idx]) && isEqual(this.tiles[idx].viewer.category, kind) && isLessOrEqual(this.tiles[idx].viewer.tier, player.spanX)) {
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
			out.writeBoolean(autoManaPotion);
			out.writeInt(pageCount);
			out.writeBoolean(autoHealthPotion);
			out.writeInt(itemSlots);
			out.writeBoolean(autoSkills);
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
			out.writeBoolean(holdReviveForParty);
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
		autoSkills = true;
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
		holdReviveForParty = true;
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
			autoManaPotion = din.readBoolean();
			pageCount = din.readInt();
			autoHealthPotion = din.readBoolean();
			itemSlots = din.readInt();
			autoSkills = din.readBoolean();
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
			holdReviveForParty = din.readBoolean();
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

	// Fields of render and tick2 (game2 Actor pieces)
	public int animIndex;
	public boolean active2;
	public Post[] activeSlots;
	public short alphaStep = -1;
	public int[] altOffsets = {1715, 1737, 1714, 1738};
	public short altShape = -1;
	public short altTileId;
	public short angleStep;
	public int animFrame;
	public Region2 animLayer;
	public short animParam = -1;
	public int animSpeed;
	public short animState2 = -1;
	public short animStep2;
	public int animTick = -1;
	public int animTimer;
	public boolean animating;
	public short armor;
	public int auxCursor;
	public short backSlot = -1;
	public int bannerX;
	public int baseOffset;
	public int baseY;
	public int bladeX;
	public int blendMode;
	public int bobHeight = 16;
	public int bobOffset;
	public int bodyFrame;
	public SyncList bullets = new SyncList();
	public Enemy cacheEntry;
	public int colorIndex;
	public short colorKey;
	public int columnBase;
	public short cooldown4;
	public int curOffsetX;
	public int delayTicks;
	public byte depth;
	public int drawY;
	public boolean facingLeft;
	public short fireCooldown;
	public boolean flagC;
	public byte[] frameBytes;
	public int frameCounter;
	public int frameCounter2;
	public int frameIndex2;
	public int frameIndex3;
	public short frameIndex4;
	public short[] frameIndices;
	public int[][] frameTable = {{3049, 3050}, {3051, 3051, 3052, 3052, 3053, 3053}, {3054}, {3055}, {3056}, {3049, 3049, 3049, 3050, 3050, 3050}};
	public short frameTime2;
	public Post[] frames2 = new Post[5];
	public boolean gotHit;
	public int hitTimer;
	public int idleTimer;
	public boolean isVisible;
	public short[] keys;
	public int labelX;
	public int lastX2;
	public int leftFrame;
	public int originIndex;
	public Enemy overlay;
	public int overlayTileOffset;
	public int pathMode;
	public int phase;
	public int pixelShift;
	public int rowBase;
	public int scale;
	public int secondaryFrame;
	public short speed;
	public int stateFrameIndex;
	public int tileCursor;
	public int tileOffset;
	public int heightOffset;
	public boolean actionFinished;
	public static int activeIndex = -1;
	public TileSet activeTable;
	public int airTime;
	public short ammo;
	public int anchorX;
	public short[] animParam2;
	public int animTick2;
	public SpriteMover animator;
	public short backSlot2;
	public short backSlot3;
	public int bobPhase;
	public int bobPhase2;
	public boolean canJump = true;
	public boolean casting;
	public SyncList children = new SyncList();
	public byte cooldown3;
	public Tile cursorSprite;
	public int directionTimer;
	public int energyRegen;
	public int fallTimer;
	public static boolean filterActive;
	public static boolean filterByBaseKind;
	public static boolean filterByMainKind;
	public static boolean filterByPairKind;
	public static boolean filterDone;
	public static boolean filterExtra;
	public int frameIndex;
	public int frameOffsetX;
	public byte[] frameSequence;
	public int frameStart;
	public int frameTicker;
	public long frameTime;
	public int frameTurn;
	public static boolean gameOver;
	public short gearA;
	public int gearFrame;
	public int groupId;
	public int halfWidth = 11;
	public short hitFlashA;
	public int hopPhase;
	public int idleIndex;
	public boolean isOwnerPending;
	public int jumpFrame;
	public short jumpPhaseB;
	public int jumpStartY;
	public int labelGap;
	public long lastMove;
	public long lastResetTime;
	public int lastX;
	public int lastY;
	public SyncList layers = new SyncList();
	public static boolean lockOnFlag;
	public boolean locked2;
	public int manaRegen;
	public static int manaThreshold;
	public int maxEnergy;
	public int maxMana;
	public boolean pathBlocked;
	public int pathIndex2;
	public SyncList pathPending;
	public int pendingAnimState;
	public int phaseTile;
	public int prevX;
	public int prevY;
	public int scrollLimit;
	public int sequenceIndex;
	public int shotX;
	public int shotX2;
	public int shotY;
	public int shotY2;
	public int stage;
	public int stuckCounter;
	public int swingPhase;
	public Point targetPoint;
	public int targetX;
	public int tickCount;
	public int tickCounter;
	public short tileOffsetA;
	public long timestamp = System.currentTimeMillis();
	public int velocityX;
	public int velocityY;
	public short x;
	public short y;
	public int cycleIndex2;

	// from game2 Actor.6.java render
	public void render(final ScaledGraphics scaledGraphics) {
        if (isZero(this.isFinished() ? 1 : 0)) {
            if (isNotNull(this.controller)) {
                this.pathIndex = this.currentModelSet().length;
                this.controller = null;
                this.effects = null;
                this.animLayer = null;
                this.currentAnim = null;
                this.animTick = (-1);
                this.stride = (-1);
                return;
            }
        }
        else {
            this.drawWithOffset(scaledGraphics, this.posX, this.posY - this.getGroundHeight(), -this.baseY);
            if (notEqual(this.state, 15) && (!isNotNull(this.keys) || isNonPositive(this.keys[0]))) {
                this.render2(scaledGraphics);
                if (isNotNull(this.controller) && isLessThan(this.pathIndex, this.currentModelSet().length)) {
                    try {
                        final Vertex[] currentModelSet = this.currentModelSet();
                        this.aiTimer = currentModelSet[this.pathIndex].vx;
                        if (isNonZero(currentModelSet[this.pathIndex].vy)) {
                            this.cellC = World.templates[currentModelSet[this.pathIndex].vy - 1];
                            this.moveTimer = 0;
                            this.delay = 0;
                            this.cursorA = 0;
                        }
                        if (isNonZero(currentModelSet[this.pathIndex].ny)) {
                            this.activeCursor = World.templates[currentModelSet[this.pathIndex].ny - 1];
                            this.cooldown = 0;
                            this.attackTimer = 0;
                            this.cursorB = 0;
                        }
                        if (isNonZero(currentModelSet[this.pathIndex].v)) {
                            this.cellB = World.templates[currentModelSet[this.pathIndex].v - 1];
                            this.effectStepC = 0;
                            this.offsetXC = 0;
                            this.animOffset = 0;
                        }
                        if (isNotNull(currentModelSet) && isNotNull(currentModelSet[this.pathIndex]) && isNonZero(currentModelSet[this.pathIndex].color)) {
                            this.actions = new SpriteMover(this, World.effectTemplates[currentModelSet[this.pathIndex].color - 1]);
                            this.actions.cooldown = 10;
                            this.actions.posX = this.posX + currentModelSet[this.pathIndex].weight;
                            this.actions.posY = this.posY + currentModelSet[this.pathIndex].index;
                        }
                        this.draw2(scaledGraphics);
                        if (isEqual(this.facing, 1)) {
                            if (isNotNull(this.cellC)) {
                                if (isZero(this.delay)) {
                                    this.delay = currentModelSet[this.pathIndex].vz;
                                }
                                if (isZero(this.moveTimer)) {
                                    this.moveTimer = currentModelSet[this.pathIndex].nx;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.cellC.entries[this.cursorA].width, this.posX + this.delay + this.cellC.entries[this.cursorA].left, this.posY + this.moveTimer + this.cellC.entries[this.cursorA].top, 0, 3);
                                this.cursorA += 1;
                                if (isGreaterOrEqual(this.cursorA, this.cellC.entries.length)) {
                                    this.cellC = null;
                                    this.moveTimer = 0;
                                    this.delay = 0;
                                    this.cursorA = 0;
                                }
                            }
                            if (isNotNull(this.activeCursor)) {
                                if (isZero(this.attackTimer)) {
                                    this.attackTimer = currentModelSet[this.pathIndex].nz;
                                }
                                if (isZero(this.cooldown)) {
                                    this.cooldown = currentModelSet[this.pathIndex].u;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.activeCursor.entries[this.cursorB].width, this.posX + this.attackTimer + this.activeCursor.entries[this.cursorB].left, this.posY + this.cooldown + this.activeCursor.entries[this.cursorB].top, 0, 3);
                                this.cursorB += 1;
                                if (isGreaterOrEqual(this.cursorB, this.activeCursor.entries.length)) {
                                    this.activeCursor = null;
                                    this.cooldown = 0;
                                    this.attackTimer = 0;
                                    this.cursorB = 0;
                                }
                            }
                            if (isNotNull(this.cellB)) {
                                if (isZero(this.offsetXC)) {
                                    this.offsetXC = currentModelSet[this.pathIndex].w;
                                }
                                if (isZero(this.effectStepC)) {
                                    this.effectStepC = currentModelSet[this.pathIndex].r;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.cellB.entries[this.animOffset].width, this.posX + this.offsetXC + this.cellB.entries[this.animOffset].left, this.posY + this.effectStepC + this.cellB.entries[this.animOffset].top, 0, 3);
                                this.animOffset += 1;
                                if (isNotNull(this.cellB.entries) && isGreaterOrEqual(this.animOffset, this.cellB.entries.length)) {
                                    this.cellB = null;
                                    this.effectStepC = 0;
                                    this.offsetXC = 0;
                                    this.animOffset = 0;
                                }
                            }
                        }
                        else {
                            
                            if (isNotNull(this.cellC)) {
                                if (isZero(this.delay)) {
                                    this.delay = currentModelSet[this.pathIndex].vz;
                                }
                                if (isZero(this.moveTimer)) {
                                    this.moveTimer = currentModelSet[this.pathIndex].nx;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.cellC.entries[this.cursorA].width, this.posX - this.delay - this.cellC.entries[this.cursorA].left, this.posY + this.moveTimer + this.cellC.entries[this.cursorA].top, 2, 3);
                                this.cursorA += 1;
                                if (isGreaterOrEqual(this.cursorA, this.cellC.entries.length)) {
                                    this.cellC = null;
                                    this.cursorA = 0;
                                    this.delay = 0;
                                    this.moveTimer = 0;
                                }
                            }
                            if (isNotNull(this.activeCursor)) {
                                if (isZero(this.attackTimer)) {
                                    this.attackTimer = currentModelSet[this.pathIndex].nz;
                                }
                                if (isZero(this.cooldown)) {
                                    this.cooldown = currentModelSet[this.pathIndex].u;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.activeCursor.entries[this.cursorB].width, this.posX - this.attackTimer - this.activeCursor.entries[this.cursorB].left, this.posY + this.cooldown + this.activeCursor.entries[this.cursorB].top, 2, 3);
                                this.cursorB += 1;
                                if (isGreaterOrEqual(this.cursorB, this.activeCursor.entries.length)) {
                                    this.activeCursor = null;
                                    this.cursorB = 0;
                                    this.attackTimer = 0;
                                    this.cooldown = 0;
                                }
                            }
                            if (isNotNull(this.cellB)) {
                                if (isZero(this.offsetXC)) {
                                    this.offsetXC = currentModelSet[this.pathIndex].w;
                                }
                                if (isZero(this.effectStepC)) {
                                    this.effectStepC = currentModelSet[this.pathIndex].r;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.cellB.entries[this.animOffset].width, this.posX - this.offsetXC - this.cellB.entries[this.animOffset].left, this.posY + this.effectStepC + this.cellB.entries[this.animOffset].top, 2, 3);
                                this.animOffset += 1;
                                if (isNotNull(this.cellB.entries) && isGreaterOrEqual(this.animOffset, this.cellB.entries.length)) {
                                    this.cellB = null;
                                    this.animOffset = 0;
                                    this.offsetXC = 0;
                                    this.effectStepC = 0;
                                }
                            }
                        }
                        this.pathIndex += 1;
                    }
                    catch (Exception ex) {
                        System.out.println(Strings.decodeHexXor(""));
                    }
                }
                else {
                    this.draw2(scaledGraphics);
                }
                if (isNotNull(this.actions)) {
                    this.actions.render(scaledGraphics);
                }
                if (isNotNull(this.effects)) {
                    int i = 0;
                    while (isLessThan(i, this.effects.length)) {
                        if (isNotNull(this.effects[i])) {
                            if (isNotNull(this.effects[i].palette)) {
                                if (isZero(this.effects[i].visible ? 1 : 0)) {
                                    this.effects[i].palette.startWait();
                                    Enemy.activeGroup = this;
                                    if (isNonZero(this.onGround ? 1 : 0)) {
                                        getInstance();
                                        getInstance();
                                        FastTrig.randomRange(0, 11);
                                    }
                                    if (notEqual(this.effects[i].palette.typeId, 98)
                                            && notEqual(this.effects[i].palette.typeId, 99)) {
                                        World.placeEntity(this.effects[i].palette.posX, this.effects[i].palette.posY - (this.effects[i].palette.index >> 1), this.facing);
                                    }
                                    this.effects[i].visible = true;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.effects[i].currentValue(), this.effects[i].palette.posX, this.effects[i].palette.posY, 0, 33);
                            }
                            else if (isNotNull(this.effects[i].config)) {
                                if (isZero(this.effects[i].visible ? 1 : 0)) {
                                    if (isNonNegative(this.effects[i].config.energy)) {
                                        final Actor target = this.effects[i].config;
                                        target.mode = (byte) 4;
                                        target.setAnimation2(49);
                                    }
                                    World.placeEntity(this.effects[i].config.posX, this.effects[i].config.posY - (this.effects[i].config.heightOffset >> 1), this.facing);
                                    this.effects[i].visible = true;
                                }
                                SpriteSheet.drawFrameFlipped(scaledGraphics, this.effects[i].currentValue(), this.effects[i].config.posX, this.effects[i].config.posY, 0, 33);
                            }
                            this.effects[i].index += 1;
                            if (isGreaterOrEqual(this.effects[i].index, this.effects[i].layout.entries.length)) {
                                this.effects[i] = null;
                            }
                        }
                        i++;
                    }
                }
                if (isNonNegative(this.animTick) && isNotNull(this.animLayer)) {
                    SpriteSheet.drawFrameFlipped(scaledGraphics, this.animLayer.entries[this.animTick].width, this.posX + this.animLayer.entries[this.animTick].left, this.posY + this.animLayer.entries[this.animTick].top, 0, 3);
                    if (isZero(GameScreen2.frameCounter % 2)) {
                        this.animTick += 1;
                        if (isGreaterOrEqual(this.animTick, this.animLayer.entries.length)) {
                            this.animTick = (-1);
                            this.animLayer = null;
                        }
                    }
                }
                if (isNonNegative(this.stride) && isNotNull(this.currentAnim)) {
                    SpriteSheet.drawFrameFlipped(scaledGraphics, this.currentAnim.entries[this.stride].width, this.posX + this.currentAnim.entries[this.stride].left, this.posY + this.currentAnim.entries[this.stride].top, 0, 3);
                    if (isZero(GameScreen2.frameCounter % 2)) {
                        this.stride += 1;
                        if (isGreaterOrEqual(this.stride, this.currentAnim.entries.length)) {
                            this.stride = (-1);
                            this.currentAnim = null;
                        }
                    }
                }
                if (isNonZero(this.gotHit ? 1 : 0)) {
                    if (isLessThan(this.phase, 2)) {
                        SpriteSheet.drawFrameFlipped(scaledGraphics, 1366, this.posX, this.posY - this.bobHeight, 0, 3);
                    }
                    else if (isLessThan(this.phase, 4)) {
                        SpriteSheet.drawFrameFlipped(scaledGraphics, 1367, this.posX, this.posY - this.bobHeight, 0, 3);
                    }
                    else if (isLessThan(this.phase, 8)) {
                        SpriteSheet.drawFrameFlipped(scaledGraphics, 1368, this.posX, this.posY - this.bobHeight, 0, 3);
                    }
                    else if (isZero(GameScreen2.frameCounter % 2)) {
                        SpriteSheet.drawFrameFlipped(scaledGraphics, 1369, this.posX, this.posY - this.bobHeight, 0, 3);
                    }
                    else {
                        SpriteSheet.drawFrameFlipped(scaledGraphics, 1370, this.posX, this.posY - this.bobHeight, 0, 3);
                    }
                }
                try {
                    if (isNotNull(this.cacheEntry)) {
                        this.cacheEntry.render(scaledGraphics);
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                if (isNotNull(this.overlay)) {
                    this.overlay.render(scaledGraphics);
                }
                if (notEqual(this.state, 1) && notEqual(this.state, 6)) {
                    int i = 0;
                    while (isLessThan(i, this.bullets.size())) {
                        ((Sprite) this.bullets.elementAt(i)).draw(scaledGraphics);
                        i++;
                    }
                }
                this.drawAll(scaledGraphics, this.posX, this.posY - this.getGroundHeight(), -this.baseY);
            }
        }
    }

	// from game2 Actor.16.java currentModelSet
	private Vertex[] currentModelSet() {
        if (isNull(controller)) {
            return null;
        }
        if (isZero(modelMode)) {
            return controller.overlays;
        }
        return controller.tiles;
    }

	// from game2 Actor.5.java getGroundHeight
	private int getGroundHeight() {
    SpriteAnimation lookupSprite;
    if (this.isNonNegative(this.animState2) && this.isNotNull(lookupSprite = this.lookupSprite(this.animState2, true)) && this.isNonZero(lookupSprite.hasGroups ? 1 : 0)) {
      return lookupSprite.endFrame + lookupSprite.reverseGate[this.fetchPixel()];
    }
    if (this.isZero(this.visible ? 1 : 0) && this.isZero(this.animating ? 1 : 0) && this.isZero(this.flagC ? 1 : 0)) {
      return 0;
    }
    return 12;
  }

	// from game2 Actor.20.java draw2
	private void render2(ScaledGraphics gfx) {
        try {
            SpriteAnimation spriteV;
            if (isNotNull(spriteV = lookupSprite(angleStep, false)) && isZero(GameScreen2.frameCounter % 3)) {
                int offset;
                if (isZero(offset = spriteV.sequences.size() / 30)) {
                    offset = 1;
                }
                animTimer = (byte) ((animTimer + 1) % offset);
            }
            SpriteAnimation spriteC;
            if (isNotNull(spriteC = lookupSprite(backSlot, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteC.sequences.size() / 30)) {
                    offset = 1;
                }
                secondaryFrame = (byte) ((secondaryFrame + 1) % offset);
            }
            SpriteAnimation spriteU;
            if (isNotNull(spriteU = lookupSprite((short) energy, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteU.sequences.size() / 30)) {
                    offset = 1;
                }
                animSpeed = (byte) ((animSpeed + 1) % offset);
            }
            SpriteAnimation spriteW = lookupSprite(fireCooldown, false);
            SpriteAnimation spriteB = lookupSprite(alphaStep, false);
            SpriteAnimation spriteA = lookupSprite(animParam, false);
            SpriteAnimation spriteS;
            if (isNotNull(spriteS = lookupSprite(speed, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteS.sequences.size() / 30)) {
                    offset = 1;
                }
                frameCounter2 = (byte) ((frameCounter2 + 1) % offset);
            }
            SpriteAnimation spriteT;
            if (isNotNull(spriteT = lookupSprite(animState2, true)) && isNonZero(spriteT.hasGroups ? 1 : 0)
                    && isZero(GameScreen2.frameCounter % 10)) {
                int offset;
                if (isZero(offset = spriteT.sequences.size() / spriteT.frameIndexes.length)) {
                    offset = 1;
                }
                pixelShift = (byte) ((pixelShift + 1) % offset);
            }
            SpriteAnimation spriteP;
            if (isNotNull(spriteP = lookupSprite(animStep2, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteP.sequences.size() / 30)) {
                    offset = 1;
                }
                bodyFrame = (byte) ((bodyFrame + 1) % offset);
            }
            SpriteAnimation spriteR;
            if (isNotNull(spriteR = lookupSprite(frameIndex4, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteR.sequences.size() / 30)) {
                    offset = 1;
                }
                leftFrame = (byte) ((leftFrame + 1) % offset);
            }
            SpriteAnimation spriteQ;
            if (isNotNull(spriteQ = lookupSprite(altShape, false)) && isZero(GameScreen2.frameCounter % 6)) {
                int offset;
                if (isZero(offset = spriteQ.sequences.size() / 30)) {
                    offset = 1;
                }
                drawY = (byte) ((drawY + 1) % offset);
            }
            CellGrid tableA = World.cellGrids[this.colorKey];
            CellGrid tableB = World.cellGrids[altTileId];
            CellGrid tableC = World.cellGrids[frameTime2];
            CellGrid tableD = World.cellGrids[cooldown4];
            if (isNotNull(spriteV)) {
                tableD = null;
            }
            if (isNotNull(activeSlots) && isNotNull(activeSlots[11])) {
                tableA = World.cellGrids[activeSlots[11].viewer.category];
                this.colorKey = activeSlots[11].viewer.category;
            }
            int yOffset;
            if (isNotNull(tableA.cells) && isGreaterOrEqual(tableA.cells.length, 8)) {
                yOffset = 0;
                while (isLessThan(yOffset, tableA.cells.length)) {
                    if (isNotNull(tableA.cells[yOffset]) && !isZero(SpriteSheet.prepareFrame(tableA.cells[yOffset].frame) ? 1 : 0)) {
                        yOffset++;
                        continue;
                    }
                    tableA = loadGlyph(delayTicks);
                    break;
                }
            } else {
                tableA = loadGlyph(delayTicks);
            }
            int[] palette;
            if (isLessOrEqual(tableA.cells[animTable2[aiTimer][0][0]].frame, 4)) {
                palette = null;
            } else {
                palette = selectPalette();
            }
            int[] colors = palette;
            if (((!notEqual(state, 1) || isEqual(state, 6))
                    && !isNonZero(GameScreen2.frameCounter % 10) || (!notEqual(state, 2)
                    || isEqual(state, 10)) && !isNonZero(GameScreen2.frameCounter % 2) || (!notEqual(state,
                    4) || isEqual(state, 3)) && isZero(GameScreen2.frameCounter % 3))
                    && isNotNull(colors)) {
                animFrame += 1;
                if (isGreater(animFrame, colors.length - 1)) {
                    animFrame = 0;
                }
            }
            if (isEqual(state, 14)) {
                if (isNonZero(hasSpecialAnimation() ? 1 : 0)) {
                    drawTile(gfx);
                } else if (isNonZero(isAnimDone() ? 1 : 0)) {
                    if (isEqual(frames2[4].viewer.itemId, 485)) {
                        if (isLessThan(frames2[4].extra, 2)) {
                            SpriteSheet.drawFrameFlipped(gfx, 1800, labelX, bannerX, 2, 33);
                        } else {
                            SpriteSheet.drawFrameFlipped(gfx, 2063, labelX, bannerX, 2, 33);
                        }
                    } else if (isEqual(frames2[4].viewer.itemId, 524)) {
                        if (isLessThan(frames2[4].extra, 2)) {
                            SpriteSheet.drawFrameFlipped(gfx, 2064, labelX, bannerX, 2, 33);
                        } else {
                            SpriteSheet.drawFrameFlipped(gfx, 2068, labelX, bannerX, 2, 33);
                        }
                    }
                }
                SpriteSheet.drawFrameFlipped(gfx, 1040, this.posX, this.posY, 0, 33);
            } else if (isNonZero(this.visible2 ? 1 : 0)) {
                if (isNonZero(onGround ? 1 : 0)) {
                    if (notEqual(GameScreen2.frameCounter % 50, 48)
                            && notEqual(GameScreen2.frameCounter % 50, 90)) {
                        SpriteSheet.drawFrameFlipped(gfx, 1195, this.posX, this.posY - 18, 0, 3);
                    } else {
                        SpriteSheet.drawFrameFlipped(gfx, 1196, this.posX, this.posY - 18, 0, 3);
                    }
                }
            } else {
                if (isNotNull(spriteW)) {
                    int x = this.posX;
                    int y = this.posY - getGroundHeight();
                    int bobOffset = this.bobOffset;
                    int flip;
                    if (isEqual(facing, 1)) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    spriteW.paintCurrentAlt(gfx, x, y, bobOffset, flip);
                }
                if (isNotNull(spriteV)) {
                    drawSprite(gfx, this.posX, this.posY, spriteV);
                }
                if (isNotNull(spriteC)) {
                    int x = this.posX;
                    int y = this.posY;
                    int renderOffset = computeRenderOffset();
                    int step;
                    if (isEqual(facing, 1)) {
                        step = 0;
                    } else {
                        step = 2;
                    }
                    spriteC.paintCurrentAlt(gfx, x, y, renderOffset, step);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int renderOffset2 = computeRenderOffset();
                    int flip;
                    if (isEqual(facing, 1)) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    spriteC.paintSequence(gfx, x2, y2, renderOffset2, flip);
                }
                if (isNotNull(spriteT)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte pixel = fetchPixel();
                    int step;
                    if (isEqual(facing, 1)) {
                        step = 2;
                    } else {
                        step = 0;
                    }
                    spriteT.paintCurrentAlt(gfx, x, y, pixel, step);
                }
                if (isNotNull(spriteB)) {
                    int x = this.posX;
                    int offset = this.posY - getGroundHeight();
                    int idleTicks = idleTimer;
                    int flip;
                    if (isEqual(facing, 1)) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    spriteB.paintCurrentAlt(gfx, x, offset, idleTicks, flip);
                }
                if (isNotNull(spriteA)) {
                    spriteA.paintCurrentAlt(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, 0);
                }
                draw2(gfx);
                block2: {
                    if (isNonZero(animating ? 1 : 0)) {
                        yOffset = 0;
                        int offset = 0;
                        int[] cycle;
                        if (isNotNull(cycle = buildColorTable())) {
                            tileCursor += 1;
                            if (isGreaterOrEqual(tileCursor, cycle.length)) {
                                tileCursor = 0;
                            }
                        }
                        if (isEqual(frames2[4].viewer.itemId, 485)) {
                            if (isLessThan(frames2[4].extra, 2)) {
                                int flip;
                                if (notEqual(state, 1) && notEqual(state, 6)) {
                                    if (!notEqual(state, 2) || isEqual(state, 10)) {
                                        int sprite;
                                        if (isGreater(GameScreen2.frameCounter % 6, 3)) {
                                            sprite = 1;
                                        } else {
                                            sprite = 0;
                                        }
                                        flip = sprite;
                                        yOffset = flip;
                                    }
                                } else {
                                    int sprite;
                                    if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                        sprite = 1;
                                    } else {
                                        sprite = 0;
                                    }
                                    yOffset = sprite;
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(aiTimer, 1)) {
                                        flip = aiTimer;
                                        yOffset = flip;
                                    }
                                }
                                if (isEqual(state, 3)) {
                                    offset = (-5) * facing;
                                }
                                if (isEqual(facing, 1)) {
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 1711, this.posX, this.posY + 2, 0,
                                                33);
                                    } else {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 1709;
                                        } else {
                                            sprite = 1710;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 0, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                0, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                } else {
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 1711, this.posX, this.posY + 2, 2,
                                                33);
                                    } else {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 1709;
                                        } else {
                                            sprite = 1710;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 2, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                2, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                }
                            } else {
                                int flip;
                                if (notEqual(state, 1) && notEqual(state, 6)) {
                                    if (!notEqual(state, 2) || isEqual(state, 10)) {
                                        int sprite;
                                        if (isGreater(GameScreen2.frameCounter % 6, 3)) {
                                            sprite = 1;
                                        } else {
                                            sprite = 0;
                                        }
                                        flip = sprite;
                                        yOffset = flip;
                                    }
                                } else {
                                    int sprite;
                                    if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                        sprite = 1;
                                    } else {
                                        sprite = 0;
                                    }
                                    yOffset = sprite;
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(aiTimer, 1)) {
                                        flip = aiTimer;
                                        yOffset = flip;
                                    }
                                }
                                if (isEqual(state, 3)) {
                                    offset = (-5) * facing;
                                }
                                if (isEqual(facing, 1)) {
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2057, this.posX, this.posY + 2, 0,
                                                33);
                                    } else if (isZero(facingLeft ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2056;
                                        } else {
                                            sprite = 2055;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, 2057, this.posX, this.posY, 0, 33);
                                    }
                                    if (isEqual(state, 2) && isNotNull(cycle)) {
                                        SpriteSheet.drawFrameFlipped(gfx, cycle[tileCursor], this.posX - 25, this.posY - 2,
                                                0, 33);
                                    }
                                    if (isZero(facingLeft ? 1 : 0)) {
                                        if (isNotNull(spriteR)) {
                                            drawShadow(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                    this.posY - animTable2[0][0][2]
                                                    + tableA.cells[animTable2[0][0][0]].offsetY
                                                    - 12 + yOffset + colorIndex, 0, 17);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawPart(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                    this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                    0, 33);
                                        }
                                        drawLayers(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        if (isNotNull(spriteR)) {
                                            drawShadow(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing - 3,
                                                    this.posY - 1
                                                    - animTable2[0][0][2]
                                                    + tableA.cells[animTable2[0][0][0]].offsetY
                                                    - 12 + yOffset + colorIndex, 0, 17);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawPart(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX - 3 + originIndex * facing,
                                                    this.posY - 1 - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8
                                                    + yOffset + rowBase, 0, 33);
                                        }
                                        drawLayers(gfx, this.posX, this.posY - 8, 2);
                                    }
                                } else {
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2057, this.posX, this.posY + 2, 2,
                                                33);
                                    } else if (isZero(facingLeft ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2056;
                                        } else {
                                            sprite = 2055;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, 2057, this.posX, this.posY, 2, 33);
                                    }
                                    if (isEqual(state, 2) && isNotNull(cycle)) {
                                        SpriteSheet.drawFrameFlipped(gfx, cycle[tileCursor], this.posX + 25, this.posY - 2,
                                                2, 33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 2, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                2, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                }
                            }
                        } else {
                            if (isEqual(frames2[4].viewer.itemId, 524)) {
                                if (isLessThan(frames2[4].extra, 2)) {
                                    int flip;
                                    if (notEqual(state, 1) && notEqual(state, 6)) {
                                        if (!notEqual(state, 2) || isEqual(state, 10)) {
                                            int sprite;
                                            if (isGreater(GameScreen2.frameCounter % 6, 3)) {
                                                sprite = 1;
                                            } else {
                                                sprite = 0;
                                            }
                                            flip = sprite;
                                            yOffset = flip;
                                        }
                                    } else {
                                        int sprite;
                                        if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                            sprite = 1;
                                        } else {
                                            sprite = 0;
                                        }
                                        yOffset = sprite;
                                        if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                                || !isNull(spriteV) || isNotNull(spriteU))
                                                && isLessOrEqual(aiTimer, 1)) {
                                            flip = aiTimer;
                                            yOffset = flip;
                                        }
                                    }
                                    if (isEqual(state, 3)) {
                                        offset = (-5) * facing;
                                    }
                                    if (isEqual(facing, 1)) {
                                        if (isEqual(state, 3)) {
                                            SpriteSheet.drawFrameFlipped(gfx, 2066, this.posX, this.posY + 2, 0,
                                                    33);
                                        } else {
                                            int sprite;
                                            if (isZero(yOffset)) {
                                                sprite = 2064;
                                            } else {
                                                sprite = 2065;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawShadow(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                    this.posY - animTable2[0][0][2]
                                                    + tableA.cells[animTable2[0][0][0]].offsetY
                                                    - 12 + yOffset + colorIndex, 0, 17);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawPart(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                    this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                    0, 33);
                                        }
                                        drawLayers(gfx, this.posX, this.posY - 8, 2);
                                        break block2;
                                    }
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2066, this.posX, this.posY + 2, 2,
                                                33);
                                    } else {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2064;
                                        } else {
                                            sprite = 2065;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 2, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                2, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                    break block2;
                                }
                                if (isGreaterOrEqual(frames2[4].extra, 2)
                                        && isLessThan(frames2[4].extra, 4)) {
                                    int[] cycleB;
                                    if (isNotNull(cycleB = buildLookup())) {
                                        tileCursor += 1;
                                        if (isGreaterOrEqual(tileCursor, cycleB.length)) {
                                            tileCursor = 0;
                                        }
                                    }
                                    int flip;
                                    if (notEqual(state, 1) && notEqual(state, 6)) {
                                        if (!notEqual(state, 2) || isEqual(state, 10)) {
                                            int sprite;
                                            if (isGreater(GameScreen2.frameCounter % 6, 3)) {
                                                sprite = 1;
                                            } else {
                                                sprite = 0;
                                            }
                                            flip = sprite;
                                            yOffset = flip;
                                        }
                                    } else {
                                        int sprite;
                                        if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                            sprite = 1;
                                        } else {
                                            sprite = 0;
                                        }
                                        yOffset = sprite;
                                        if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                                || !isNull(spriteV) || isNotNull(spriteU))
                                                && isLessOrEqual(aiTimer, 1)) {
                                            flip = aiTimer;
                                            yOffset = flip;
                                        }
                                    }
                                    if (isEqual(state, 3)) {
                                        offset = (-5) * facing;
                                    }
                                    if (isEqual(facing, 1)) {
                                        if (isEqual(state, 3)) {
                                            SpriteSheet.drawFrameFlipped(gfx, 2070, this.posX, this.posY + 2, 0,
                                                    33);
                                        } else if (isEqual(state, 4)) {
                                            int sprite;
                                            if (isZero(yOffset)) {
                                                sprite = 2068;
                                            } else {
                                                sprite = 2069;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                        } else if (notEqual(state, 2) && notEqual(state, 10)) {
                                            if (!notEqual(state, 1) || isEqual(state, 6)) {
                                                int sprite;
                                                if (isZero(yOffset)) {
                                                    sprite = 2068;
                                                } else {
                                                    sprite = 2069;
                                                }
                                                SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero(yOffset)) {
                                                sprite = 2068;
                                            } else {
                                                sprite = 2069;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawShadow(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                    this.posY - animTable2[0][0][2]
                                                    + tableA.cells[animTable2[0][0][0]].offsetY
                                                    - 12 + yOffset + colorIndex, 0, 17);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawPart(gfx, this.posX, this.posY - 8, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                    this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                    0, 33);
                                        }
                                        drawLayers(gfx, this.posX, this.posY - 8, 2);
                                        break block2;
                                    }
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2070, this.posX, this.posY + 2, 2,
                                                33);
                                    }
                                    if (isEqual(state, 4)) {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2068;
                                        } else {
                                            sprite = 2069;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    } else if (notEqual(state, 2) && notEqual(state, 10)) {
                                        if (!notEqual(state, 1) || isEqual(state, 6)) {
                                            int sprite;
                                            if (isZero(yOffset)) {
                                                sprite = 2068;
                                            } else {
                                                sprite = 2069;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2068;
                                        } else {
                                            sprite = 2069;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 2, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                2, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                    break block2;
                                }
                                int[] cycleB;
                                if (isNotNull(cycleB = buildLookup())) {
                                    tileCursor += 1;
                                    if (isGreaterOrEqual(tileCursor, cycleB.length)) {
                                        tileCursor = 0;
                                    }
                                }
                                int flip;
                                if (notEqual(state, 1) && notEqual(state, 6)) {
                                    if (!notEqual(state, 2) || isEqual(state, 10)) {
                                        int sprite;
                                        if (isGreater(GameScreen2.frameCounter % 6, 3)) {
                                            sprite = 1;
                                        } else {
                                            sprite = 0;
                                        }
                                        flip = sprite;
                                        yOffset = flip;
                                    }
                                } else {
                                    int sprite;
                                    if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                        sprite = 1;
                                    } else {
                                        sprite = 0;
                                    }
                                    yOffset = sprite;
                                    if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR)
                                            || !isNull(spriteV) || isNotNull(spriteU))
                                            && isLessOrEqual(aiTimer, 1)) {
                                        flip = aiTimer;
                                        yOffset = flip;
                                    }
                                }
                                if (isEqual(state, 3)) {
                                    offset = (-5) * facing;
                                }
                                if (isEqual(facing, 1)) {
                                    if (isEqual(state, 3)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2070, this.posX, this.posY + 2, 0,
                                                33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 13, this.posY - 17,
                                                0, 33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 24, this.posY + 2,
                                                0, 33);
                                    } else if (isEqual(state, 4)) {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2068;
                                        } else {
                                            sprite = 2069;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 15, this.posY, 0,
                                                33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 27, this.posY, 0,
                                                33);
                                    } else if (notEqual(state, 2) && notEqual(state, 10)) {
                                        if (!notEqual(state, 1) || isEqual(state, 6)) {
                                            int sprite;
                                            if (isZero(yOffset)) {
                                                sprite = 2068;
                                            } else {
                                                sprite = 2069;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                            SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 15, this.posY, 0,
                                                    33);
                                            SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 27, this.posY, 0,
                                                    33);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2068;
                                        } else {
                                            sprite = 2069;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 0, 33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 15, this.posY, 0,
                                                33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 27, this.posY, 0,
                                                33);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                + yOffset + colorIndex, 0, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX, this.posY - 8, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                                0, 33);
                                    }
                                    drawLayers(gfx, this.posX, this.posY - 8, 2);
                                    break block2;
                                }
                                if (isEqual(state, 3)) {
                                    SpriteSheet.drawFrameFlipped(gfx, 2070, this.posX, this.posY + 2, 2,
                                            33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 12, this.posY - 17, 2,
                                            33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 25, this.posY + 3, 2,
                                            33);
                                }
                                if (isEqual(state, 4)) {
                                    int sprite;
                                    if (isZero(yOffset)) {
                                        sprite = 2068;
                                    } else {
                                        sprite = 2069;
                                    }
                                    SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 15, this.posY, 2, 33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 27, this.posY, 2, 33);
                                } else if (notEqual(state, 2) && notEqual(state, 10)) {
                                    if (!notEqual(state, 1) || isEqual(state, 6)) {
                                        int sprite;
                                        if (isZero(yOffset)) {
                                            sprite = 2068;
                                        } else {
                                            sprite = 2069;
                                        }
                                        SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 15, this.posY, 2,
                                                33);
                                        SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 27, this.posY, 2,
                                                33);
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(yOffset)) {
                                        sprite = 2068;
                                    } else {
                                        sprite = 2069;
                                    }
                                    SpriteSheet.drawFrameFlipped(gfx, sprite, this.posX, this.posY, 2, 33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX - 15, this.posY, 2, 33);
                                    SpriteSheet.drawFrameFlipped(gfx, cycleB[tileCursor], this.posX + 27, this.posY, 2, 33);
                                }
                                if (isNotNull(spriteR)) {
                                    drawShadow(gfx, this.posX, this.posY - 8, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + offset + lastX2 * facing,
                                            this.posY - animTable2[0][0][2]
                                            + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                            + yOffset + colorIndex, 2, 17);
                                }
                                if (isNotNull(spriteP)) {
                                    drawPart(gfx, this.posX, this.posY - 8, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + originIndex * facing,
                                            this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 8 + yOffset + rowBase,
                                            2, 33);
                                }
                                drawLayers(gfx, this.posX, this.posY - 8, 2);
                            }
                        }
                    } else if (isNonZero(visible ? 1 : 0)) {
                        int[] cycle;
                        if (isNotNull(cycle = createOffsets())) {
                            auxCursor += 1;
                            if (isGreaterOrEqual(auxCursor, cycle.length)) {
                                auxCursor = 0;
                            }
                        }
                        if (notEqual(state, 1) && notEqual(state, 6)) {
                            if (!notEqual(state, 2) || isEqual(state, 10)) {
                                if (isLessOrEqual(GameScreen2.frameCounter % 12, 3)) {
                                    frameIndex2 = 0;
                                } else if (isLessOrEqual(GameScreen2.frameCounter % 12, 6)) {
                                    frameIndex2 = 1;
                                    columnBase = 2;
                                } else if (isLessOrEqual(GameScreen2.frameCounter % 12, 9)) {
                                    frameIndex2 = 2;
                                    columnBase = 4;
                                } else {
                                    frameIndex2 = 3;
                                    columnBase = 2;
                                }
                            }
                        } else {
                            int step;
                            if (isGreater(GameScreen2.frameCounter % 20, 12)) {
                                step = 1;
                            } else {
                                step = 0;
                            }
                            frameIndex2 = step;
                            if ((!isNull(spriteQ) || !isNull(spriteP) || !isNull(spriteR) || !isNull(spriteV)
                                    || isNotNull(spriteU)) && isLessOrEqual(aiTimer, 1)) {
                                frameIndex2 = aiTimer;
                            }
                            columnBase = -frameIndex2;
                        }
                        int[] shapeA = new int[4];
                        shapeA[0] = 2050;
                        shapeA[1] = 2053;
                        shapeA[2] = 2049;
                        shapeA[3] = 2052;
                        int[] shapeAlt = shapeA;
                        int[] shapeB = new int[4];
                        shapeB[0] = 2075;
                        shapeB[1] = 2078;
                        shapeB[2] = 2074;
                        shapeB[3] = 2079;
                        int[] shapeBAlt = shapeB;
                        int[] shapeC = new int[4];
                        shapeC[0] = this.posY - 22;
                        shapeC[1] = this.posY - 23;
                        shapeC[2] = this.posY - 22;
                        shapeC[3] = this.posY - 23;
                        int[] shapeCAlt = shapeC;
                        int[] shapeD = new int[4];
                        shapeD[0] = this.posY - 22;
                        shapeD[1] = this.posY - 23;
                        shapeD[2] = this.posY - 22;
                        shapeD[3] = this.posY - 22;
                        int[] shapeDAlt = shapeD;
                        if (isEqual(state, 3)) {
                            bladeX = (-5) * facing;
                        } else {
                            bladeX = (-3) * facing;
                        }
                        if (isEqual(frames2[4].viewer.itemId, 523)) {
                            if (isEqual(facing, 1)) {
                                if (isNotNull(tableD)) {
                                    SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                            this.posX + animTable2[aiTimer][3][1]
                                            + tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                            this.posY - animTable2[aiTimer][3][2]
                                            + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                            0, 0);
                                }
                                block3: {
                                    ScaledGraphics target;
                                    int step;
                                    if (isEqual(state, 3)) {
                                        target = gfx;
                                        step = 2051;
                                    } else if (isEqual(state, 4)) {
                                        target = gfx;
                                        step = 2052;
                                    } else {
                                        if (notEqual(state, 1) && notEqual(state, 6)) {
                                            if (notEqual(state, 2) && !isEqual(state, 10)) {
                                                break block3;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, shapeAlt[frameIndex2], this.posX, this.posY - columnBase, 0, 33);
                                            break block3;
                                        }
                                        target = gfx;
                                        if (isZero(frameIndex2)) {
                                            step = 2047;
                                        } else {
                                            step = 2048;
                                        }
                                    }
                                    SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 0, 33);
                                }
                                int offset = 2;
                                if (isEqual(facing, 1)) {
                                    offset = (-2);
                                }
                                if (isNotNull(spriteR)) {
                                    drawShadow(gfx, this.posX + offset, this.posY - 15, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                            this.posY - animTable2[0][0][2]
                                            + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                            - columnBase + colorIndex, 0, 17);
                                }
                                if (isNotNull(spriteP)) {
                                    drawPart(gfx, this.posX + offset, this.posY - 15, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                            this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 0,
                                            33);
                                }
                                drawLayers(gfx, this.posX + offset, this.posY - 15, 2);
                            } else {
                                if (isNotNull(tableD)) {
                                    SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                            this.posX - animTable2[aiTimer][3][1]
                                            - tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                            this.posY - animTable2[aiTimer][3][2]
                                            + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                            2, 24);
                                }
                                block4: {
                                    ScaledGraphics target;
                                    int step;
                                    if (isEqual(state, 3)) {
                                        target = gfx;
                                        step = 2051;
                                    } else if (isEqual(state, 4)) {
                                        target = gfx;
                                        step = 2052;
                                    } else {
                                        if (notEqual(state, 1) && notEqual(state, 6)) {
                                            if (notEqual(state, 2) && !isEqual(state, 10)) {
                                                break block4;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, shapeAlt[frameIndex2], this.posX, this.posY - columnBase, 2, 33);
                                            break block4;
                                        }
                                        target = gfx;
                                        if (isZero(frameIndex2)) {
                                            step = 2047;
                                        } else {
                                            step = 2048;
                                        }
                                    }
                                    SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 2, 33);
                                }
                                int offset = 2;
                                if (isEqual(facing, 1)) {
                                    offset = (-2);
                                }
                                if (isNotNull(spriteR)) {
                                    drawShadow(gfx, this.posX + offset, this.posY - 15, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                            this.posY - animTable2[0][0][2]
                                            + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                            - columnBase + colorIndex, 2, 17);
                                }
                                if (isNotNull(spriteP)) {
                                    drawPart(gfx, this.posX + offset, this.posY - 15, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                            this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 2,
                                            33);
                                }
                                drawLayers(gfx, this.posX + offset, this.posY - 15, 2);
                            }
                        } else {
                            if (isEqual(frames2[4].viewer.itemId, 443)) {
                                if (isGreaterOrEqual(frames2[4].extra, 3)) {
                                    if (isEqual(facing, 1)) {
                                        if (isNotNull(tableD)) {
                                            SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                                    this.posX + animTable2[aiTimer][3][1]
                                                    + tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                                    this.posY - animTable2[aiTimer][3][2]
                                                    + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                                    0, 0);
                                        }
                                        block5: {
                                            if (isEqual(state, 3)) {
                                                SpriteSheet.drawFrameFlipped(gfx, 2077, this.posX, this.posY, 0,
                                                        33);
                                                gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                        3, 0, this.posX + 21,
                                                        this.posY - 30, 0);
                                            } else {
                                                ScaledGraphics target;
                                                int step;
                                                if (isEqual(state, 4)) {
                                                    target = gfx;
                                                    step = 2076;
                                                } else {
                                                    if (notEqual(state, 1)
                                                            && notEqual(state, 6)) {
                                                        if (notEqual(state, 2)
                                                                && !isEqual(state, 10)) {
                                                            break block5;
                                                        }
                                                        SpriteSheet.drawFrameFlipped(gfx, shapeBAlt[frameIndex2], this.posX, this.posY - columnBase, 0,
                                                                33);
                                                        gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                                3, 0, this.posX + 21,
                                                                shapeCAlt[frameIndex2], 0);
                                                        break block5;
                                                    }
                                                    target = gfx;
                                                    if (isZero(frameIndex2)) {
                                                        step = 2073;
                                                    } else {
                                                        step = 2072;
                                                    }
                                                }
                                                SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 0, 33);
                                                gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                        3, 0, this.posX + 21,
                                                        this.posY - 19, 0);
                                            }
                                        }
                                        int offset = 2;
                                        if (isEqual(facing, 1)) {
                                            offset = (-2);
                                        }
                                        if (isNotNull(spriteR)) {
                                            drawShadow(gfx, this.posX + offset, this.posY - 15, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                                    this.posY - animTable2[0][0][2]
                                                    + tableA.cells[animTable2[0][0][0]].offsetY
                                                    - 12 - columnBase + colorIndex, 0, 17);
                                        }
                                        if (isNotNull(spriteP)) {
                                            drawPart(gfx, this.posX + offset, this.posY - 15, 2);
                                        } else {
                                            SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                                    this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 0,
                                                    33);
                                        }
                                        drawLayers(gfx, this.posX + offset, this.posY - 15, 2);
                                        break block2;
                                    }
                                    if (isNotNull(tableD)) {
                                        SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                                this.posX - animTable2[aiTimer][3][1]
                                                - tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                                this.posY - animTable2[aiTimer][3][2]
                                                + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                                2, 24);
                                    }
                                    block6: {
                                        if (isEqual(state, 3)) {
                                            SpriteSheet.drawFrameFlipped(gfx, 2077, this.posX, this.posY, 2, 33);
                                            gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                    3, 0, this.posX - 23,
                                                    this.posY - 30, 0);
                                        } else {
                                            ScaledGraphics target;
                                            int step;
                                            if (isEqual(state, 4)) {
                                                target = gfx;
                                                step = 2076;
                                            } else {
                                                if (notEqual(state, 1) && notEqual(state, 6)) {
                                                    if (notEqual(state, 2)
                                                            && !isEqual(state, 10)) {
                                                        break block6;
                                                    }
                                                    SpriteSheet.drawFrameFlipped(gfx, shapeBAlt[frameIndex2], this.posX, this.posY - columnBase, 2,
                                                            33);
                                                    gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                            3, 0, this.posX - 24,
                                                            shapeDAlt[frameIndex2], 0);
                                                    break block6;
                                                }
                                                target = gfx;
                                                if (isZero(frameIndex2)) {
                                                    step = 2073;
                                                } else {
                                                    step = 2072;
                                                }
                                            }
                                            SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 2, 33);
                                            gfx.drawRegion(World.shadowImage, 0, scale * 3, 3,
                                                    3, 0, this.posX - 24,
                                                    this.posY - 20, 0);
                                        }
                                    }
                                    int offset = 2;
                                    if (isEqual(facing, 1)) {
                                        offset = (-2);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX + offset, this.posY - 15, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                - columnBase + colorIndex, 2, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX + offset, this.posY - 15, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 2,
                                                33);
                                    }
                                    drawLayers(gfx, this.posX + offset, this.posY - 15, 2);
                                    break block2;
                                }
                                if (isEqual(facing, 1)) {
                                    if (isNotNull(tableD)) {
                                        SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                                this.posX + animTable2[aiTimer][3][1]
                                                + tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                                this.posY - animTable2[aiTimer][3][2]
                                                + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                                0, 0);
                                    }
                                    block7: {
                                        ScaledGraphics target;
                                        int step;
                                        if (isEqual(state, 3)) {
                                            target = gfx;
                                            step = 1716;
                                        } else if (isEqual(state, 4)) {
                                            target = gfx;
                                            step = 1717;
                                        } else {
                                            if (notEqual(state, 1) && notEqual(state, 6)) {
                                                if (notEqual(state, 2) && !isEqual(state, 10)) {
                                                    break block7;
                                                }
                                                SpriteSheet.drawFrameFlipped(gfx, altOffsets[frameIndex2], this.posX, this.posY - columnBase, 0,
                                                        33);
                                                break block7;
                                            }
                                            target = gfx;
                                            if (isZero(frameIndex2)) {
                                                step = 1712;
                                            } else {
                                                step = 1713;
                                            }
                                        }
                                        SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 0, 33);
                                    }
                                    int offset = 2;
                                    if (isEqual(facing, 1)) {
                                        offset = (-2);
                                    }
                                    if (isNotNull(spriteR)) {
                                        drawShadow(gfx, this.posX + offset, this.posY - 14, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                                this.posY - animTable2[0][0][2]
                                                + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                                - columnBase + colorIndex, 0, 17);
                                    }
                                    if (isNotNull(spriteP)) {
                                        drawPart(gfx, this.posX + offset, this.posY - 14, 2);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                                this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 0,
                                                33);
                                    }
                                    drawLayers(gfx, this.posX + offset, this.posY - 14, 2);
                                    break block2;
                                }
                                if (isNotNull(tableD)) {
                                    SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                            this.posX - animTable2[aiTimer][3][1]
                                            - tableD.cells[animTable2[aiTimer][3][0]].offsetX,
                                            this.posY - animTable2[aiTimer][3][2]
                                            + tableD.cells[animTable2[aiTimer][3][0]].offsetY - 10,
                                            2, 24);
                                }
                                block8: {
                                    ScaledGraphics target;
                                    int step;
                                    if (isEqual(state, 3)) {
                                        target = gfx;
                                        step = 1716;
                                    } else if (isEqual(state, 4)) {
                                        target = gfx;
                                        step = 1717;
                                    } else {
                                        if (notEqual(state, 1) && notEqual(state, 6)) {
                                            if (notEqual(state, 2) && !isEqual(state, 10)) {
                                                break block8;
                                            }
                                            SpriteSheet.drawFrameFlipped(gfx, altOffsets[frameIndex2], this.posX, this.posY - columnBase, 2, 33);
                                            break block8;
                                        }
                                        target = gfx;
                                        if (isZero(frameIndex2)) {
                                            step = 1712;
                                        } else {
                                            step = 1713;
                                        }
                                    }
                                    SpriteSheet.drawFrameFlipped(target, step, this.posX, this.posY, 2, 33);
                                }
                                int offset = 2;
                                if (isEqual(facing, 1)) {
                                    offset = (-2);
                                }
                                if (isNotNull(spriteR)) {
                                    drawShadow(gfx, this.posX - offset, this.posY - 14, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, computeOffset3(), this.posX + bladeX + lastX2 * facing,
                                            this.posY - animTable2[0][0][2]
                                            + tableA.cells[animTable2[0][0][0]].offsetY - 12
                                            - columnBase + colorIndex, 2, 17);
                                }
                                if (isNotNull(spriteP)) {
                                    drawPart(gfx, this.posX + offset, this.posY - 14, 2);
                                } else {
                                    SpriteSheet.drawFrameFlipped(gfx, resolve(), this.posX + bladeX + originIndex * facing,
                                            this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 - columnBase + rowBase, 2,
                                            33);
                                }
                                drawLayers(gfx, this.posX + offset, this.posY - 14, 2);
                            }
                        }
                    } else {
                        int step = 2;
                        int flip = 24;
                        if (isEqual(facing, 1)) {
                            step = 0;
                            flip = 0;
                        }
                        if (isNonZero(flagC ? 1 : 0)) {
                            drawUnit(gfx, tableD, tableA, colors);
                            if (isNotNull(spriteW)) {
                                int x = this.posX;
                                int offsetB = this.posY - getGroundHeight();
                                int bobOffset = this.bobOffset;
                                int flipB;
                                if (isEqual(facing, 1)) {
                                    flipB = 0;
                                } else {
                                    flipB = 2;
                                }
                                spriteW.paintSequence(gfx, x, offsetB, bobOffset, flipB);
                            }
                            draw2Alt(gfx);
                            if (isNotNull(spriteA)) {
                                spriteA.paintSequence(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, 0);
                            }
                            if (isNotNull(spriteB)) {
                                int x = this.posX;
                                int offsetB = this.posY - getGroundHeight();
                                int idleTicks = idleTimer;
                                int flipB;
                                if (isEqual(facing, 1)) {
                                    flipB = 0;
                                } else {
                                    flipB = 2;
                                }
                                spriteB.paintSequence(gfx, x, offsetB, idleTicks, flipB);
                            }
                            if (isNotNull(spriteV)) {
                                drawFrame(gfx, this.posX, this.posY, spriteV);
                            }
                            return;
                        }
                        if (isNonZero(this.active2 ? 1 : 0)) {
                            if (isNonZero(hasSpecialAnimation() ? 1 : 0)) {
                                drawTile(gfx);
                            } else if (isZero(animating ? 1 : 0) && isZero(visible ? 1 : 0)) {
                                if (isEqual(frames2[4].viewer.itemId, 485)) {
                                    if (isLessOrEqual(frames2[4].extra, 1)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 1800, labelX, bannerX, 2, 33);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, 2063, labelX, bannerX, 2, 33);
                                    }
                                } else if (isEqual(frames2[4].viewer.itemId, 524)) {
                                    if (isLessOrEqual(frames2[4].extra, 1)) {
                                        SpriteSheet.drawFrameFlipped(gfx, 2067, labelX, bannerX, 2, 33);
                                    } else {
                                        SpriteSheet.drawFrameFlipped(gfx, 2071, labelX, bannerX, 2, 33);
                                    }
                                }
                            }
                        }
                        if (isNotNull(colors) && isNull(spriteQ)) {
                            SpriteSheet.drawFrameFlipped(gfx, colors[animFrame], this.posX + baseOffset - 7 * facing,
                                    this.posY - curOffsetX - 18, step, 17);
                        }
                        if (isNotNull(tableD)) {
                            SpriteSheet.drawFrameFlipped(gfx, tableD.cells[animTable2[aiTimer][3][0]].frame,
                                    this.posX + baseOffset + (animTable2[aiTimer][3][1]
                                    + tableD.cells[animTable2[aiTimer][3][0]].offsetX) * facing,
                                    this.posY - curOffsetX - animTable2[aiTimer][3][2]
                                    + tableD.cells[animTable2[aiTimer][3][0]].offsetY, step, flip);
                        }
                        if (isNull(spriteT)) {
                            if (isNotNull(spriteS)) {
                                int x = this.posX;
                                int y = this.posY;
                                int computed = computeOffsetX();
                                int step2;
                                if (isEqual(facing, 1)) {
                                    step2 = 0;
                                } else {
                                    step2 = 2;
                                }
                                spriteS.paintCurrentAlt(gfx, x, y, computed, step2);
                                int x2 = this.posX;
                                int y2 = this.posY;
                                int computed2 = computeOffsetX();
                                int flip3;
                                if (isEqual(facing, 1)) {
                                    flip3 = 0;
                                } else {
                                    flip3 = 2;
                                }
                                spriteS.paintSequence(gfx, x2, y2, computed2, flip3);
                            } else {
                                SpriteSheet.drawFrameFlipped(gfx, tableB.cells[animTable2[aiTimer][1][0]].frame,
                                        this.posX + (animTable2[aiTimer][1][1]
                                        + tableB.cells[animTable2[aiTimer][1][0]].offsetX) * facing,
                                        this.posY - animTable2[aiTimer][1][2]
                                        + tableB.cells[animTable2[aiTimer][1][0]].offsetY, step, flip);
                            }
                        }
                        if (notEqual(state, 2)) {
                            drawTiles(gfx, this.posX + 7 * facing, this.posY - 2 - getGroundHeight());
                        }
                        if (notEqual(state, 1) && notEqual(state, 6)) {
                            if (isNotNull(spriteR)) {
                                int x = this.posX + baseOffset;
                                int y = this.posY - curOffsetX;
                                int computed = currentFrame();
                                int flip2;
                                if (isEqual(facing, 1)) {
                                    flip2 = 0;
                                } else {
                                    flip2 = 2;
                                }
                                spriteR.paintCurrentAlt(gfx, x, y, computed, flip2);
                                int x2 = this.posX + baseOffset;
                                int y2 = this.posY - curOffsetX;
                                int computed2 = currentFrame();
                                int flip3;
                                if (isEqual(facing, 1)) {
                                    flip3 = 0;
                                } else {
                                    flip3 = 2;
                                }
                                spriteR.paintSequence(gfx, x2, y2, computed2, flip3);
                            } else {
                                SpriteSheet.drawFrameFlipped(gfx, tableA.cells[animTable2[aiTimer][0][0]].frame,
                                        this.posX + baseOffset + (animTable2[aiTimer][0][1]
                                        + tableA.cells[animTable2[aiTimer][0][0]].offsetX) * facing,
                                        this.posY - curOffsetX - animTable2[aiTimer][0][2]
                                        + tableA.cells[animTable2[aiTimer][0][0]].offsetY, step, flip);
                            }
                        }
                        if (isNotNull(spriteP)) {
                            int x = this.posX + baseOffset;
                            int y = this.posY - curOffsetX;
                            int frameIndex = getFrameIndex();
                            int flip2;
                            if (isEqual(facing, 1)) {
                                flip2 = 0;
                            } else {
                                flip2 = 2;
                            }
                            spriteP.paintCurrentAlt(gfx, x, y, frameIndex, flip2);
                            int x2 = this.posX + baseOffset;
                            int y2 = this.posY - curOffsetX;
                            int frameIndex3 = getFrameIndex();
                            int flip3;
                            if (isEqual(facing, 1)) {
                                flip3 = 0;
                            } else {
                                flip3 = 2;
                            }
                            spriteP.paintSequence(gfx, x2, y2, frameIndex3, flip3);
                        } else {
                            SpriteSheet.drawFrameFlipped(gfx, tableC.cells[animTable2[aiTimer][2][0]].frame,
                                    this.posX + baseOffset + (animTable2[aiTimer][2][1]
                                    + tableC.cells[animTable2[aiTimer][2][0]].offsetX) * facing,
                                    this.posY - animTable2[aiTimer][2][2]
                                    + tableC.cells[animTable2[aiTimer][2][0]].offsetY - curOffsetX, step, flip);
                        }
                        if (!notEqual(state, 1) || isEqual(state, 6)) {
                            if (isNotNull(spriteR)) {
                                int x = this.posX + baseOffset;
                                int y = this.posY - curOffsetX;
                                int computed = currentFrame();
                                int flip2;
                                if (isEqual(facing, 1)) {
                                    flip2 = 0;
                                } else {
                                    flip2 = 2;
                                }
                                spriteR.paintCurrentAlt(gfx, x, y, computed, flip2);
                                int x2 = this.posX + baseOffset;
                                int y2 = this.posY - curOffsetX;
                                int computed2 = currentFrame();
                                int flip3;
                                if (isEqual(facing, 1)) {
                                    flip3 = 0;
                                } else {
                                    flip3 = 2;
                                }
                                spriteR.paintSequence(gfx, x2, y2, computed2, flip3);
                            } else {
                                SpriteSheet.drawFrameFlipped(gfx, tableA.cells[animTable2[aiTimer][0][0]].frame,
                                        this.posX + baseOffset + (animTable2[aiTimer][0][1]
                                        + tableA.cells[animTable2[aiTimer][0][0]].offsetX) * facing,
                                        this.posY - curOffsetX - animTable2[aiTimer][0][2]
                                        + tableA.cells[animTable2[aiTimer][0][0]].offsetY, step, flip);
                            }
                        }
                        if (isNotNull(spriteU)) {
                            int x = this.posX + baseOffset;
                            int y = this.posY - curOffsetX;
                            int resolved = computeOffset();
                            int flip2;
                            if (isEqual(facing, 1)) {
                                flip2 = 0;
                            } else {
                                flip2 = 2;
                            }
                            spriteU.paintCurrentAlt(gfx, x, y, resolved, flip2);
                            int x2 = this.posX + baseOffset;
                            int y2 = this.posY - curOffsetX;
                            int resolved2 = computeOffset();
                            int flip3;
                            if (isEqual(facing, 1)) {
                                flip3 = 0;
                            } else {
                                flip3 = 2;
                            }
                            spriteU.paintSequence(gfx, x2, y2, resolved2, flip3);
                        }
                        if (isEqual(state, 2)) {
                            drawMarker(gfx, this.posX - 14 * facing, this.posY - 2 - getGroundHeight());
                            drawIcon(gfx, this.posX + 7 * facing, this.posY - 2 - getGroundHeight());
                        } else {
                            drawTiles(gfx, this.posX - 7 * facing, this.posY - 2 - getGroundHeight());
                            drawIcon(gfx, this.posX + 11 * facing, this.posY - 2 - getGroundHeight());
                        }
                    }
                }
                if (isNotNull(spriteT)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte pixel = fetchPixel();
                    int step;
                    if (isEqual(facing, 1)) {
                        step = 2;
                    } else {
                        step = 0;
                    }
                    spriteT.paintSequence(gfx, x, y, pixel, step);
                }
                if (isNotNull(spriteW)) {
                    int x = this.posX;
                    int y = this.posY - getGroundHeight();
                    int bobOffset = this.bobOffset;
                    int flip;
                    if (isEqual(facing, 1)) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    spriteW.paintSequence(gfx, x, y, bobOffset, flip);
                }
                draw2Alt(gfx);
                if (isNotNull(spriteA)) {
                    spriteA.paintSequence(gfx, this.posX, this.posY - getGroundHeight(), hitTimer, 0);
                }
                if (isNotNull(spriteB)) {
                    int x = this.posX;
                    int offset = this.posY - getGroundHeight();
                    int idleTicks = idleTimer;
                    int flip;
                    if (isEqual(facing, 1)) {
                        flip = 0;
                    } else {
                        flip = 2;
                    }
                    spriteB.paintSequence(gfx, x, offset, idleTicks, flip);
                }
                if (isNotNull(spriteV)) {
                    drawFrame(gfx, this.posX, this.posY, spriteV);
                }
            }
            if (!isNonZero(isVisible ? 1 : 0)) {
                return;
            }
            SpriteSheet.drawFrameFlipped(gfx, 290, this.posX, this.posY, 0, 33);
            return;
        } catch (Exception ex) {
            return;
        }
    }

	// from game2 Actor.22.java drawOverlays
	private void draw2(ScaledGraphics gr) {
		SpriteAnimation spriteA = lookupSprite(this.altShape, false);
		int stateOffsetY = 0;
		int offset = 2;
		if(isNonZero(animating ? 1 : 0)) {
			if(isEqual(this.frames2[4].viewer.itemId, 485)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				if(isNotNull(spriteA)) {
					spriteA.paintCurrentAlt(gr, this.posX + computeStateIndex(), this.posY - 9 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}
			
			if(isEqual(this.frames2[4].viewer.itemId, 524)) {
				offset = 2;
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintCurrentAlt(gr, this.posX + offset + computeStateIndex(), this.posY - 12 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}
			
		} else if(isNonZero(visible ? 1 : 0)) {
			
			if(isEqual(this.frames2[4].viewer.itemId, 523)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				offset = 2;
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintCurrentAlt(gr, this.posX + offset + computeStateIndex(), this.posY - 15 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			} else if(isEqual(this.frames2[4].viewer.itemId, 443)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				offset = 2;
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintCurrentAlt(gr, this.posX + offset + computeStateIndex(), this.posY - 15 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}

		} else if(isNonZero(flagC ? 1 : 0)) {
			offset = (-4);
			if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
				stateOffsetY = this.aiTimer;
			}
			if(isEqual(this.facing, 1)) {
				offset = 4;
			}
			if(isNotNull(spriteA)) {
				spriteA.paintCurrentAlt(gr, this.posX + offset + computeStateIndex(), this.posY - 18 + this.offsetY + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
			}
		} else {
			if(isNotNull(spriteA)) {
				spriteA.paintCurrentAlt(gr, this.posX + baseOffset + computeStateIndex(), this.posY - curOffsetX - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
			}
		}
	}

	// from game2 Actor.22.java lookupSprite
	private static SpriteAnimation lookupSprite(short shapeId, boolean flag) {
		SpriteAnimation spriteA;
		if(isEqual(shapeId, (-1))) {
			return null;
		} else if(( isNull(spriteA = (SpriteAnimation)currentMusic.get(String.valueOf(shapeId))) )) {
			spriteA = new SpriteAnimation(shapeId, flag);
			currentMusic.put(String.valueOf(shapeId), spriteA);
			spriteA.lastUpdate = System.currentTimeMillis();
		} else {
			spriteA.lastUpdate = System.currentTimeMillis();
		}
		return spriteA;
	}

	// from game2 Actor.14.java fetchPixel
	private byte fetchPixel() {
		SpriteAnimation sprite;
		if (isNotNull(sprite = lookupSprite(animState2, true))
				&& isNonZero(sprite.hasGroups ? 1 : 0)) {
			if (notEqual(state, 1)
					&& notEqual(state, 6)) {
				if (notEqual(state, 2)
						&& notEqual(state, 10)) {
					if (isEqual(state, 4)) {
						frameBytes = sprite.gateFrames;
					} else if (isEqual(state, 3)) {
						frameBytes = sprite.frameSeq;
					} else {
						frameBytes = sprite.mirrorFrames;
					}
				} else {
					frameBytes = sprite.pausedFrames;
				}
			} else
				frameBytes = sprite.mirrorFrames;

			if (isGreaterOrEqual(animOffset, frameBytes.length)) {
				return ((byte) (frameBytes[frameBytes.length - 1]
						+ pixelShift * sprite.startFrame));
			}
			return ((byte) (frameBytes[animOffset] + pixelShift
					* sprite.startFrame));
		}
		return (byte) 0;
	}

	// from game2 Actor.11.java computeFrameIndex
	private int computeFrameIndex() {
        int frame = 0;
        if (isNonZero(animating ? 1 : 0)) {
            if (isEqual(frames2[4].viewer.itemId, 485)) {
                frame = 4;
            } else {
                frame = 6;
            }
        }
        if (isNonZero(flagC ? 1 : 0)) {
            frame = 2;
            if (isEqual(state, 3)) {
                frame = 4;
            }
        }
        return frame;
    }

	// from game2 Actor.22.java getScreenX
	private int getScreenX() {
		if( (isZero(animating ? 1 : 0)) && (isZero(visible ? 1 : 0)) && (isZero(flagC ? 1 : 0)) && (isNegative(animState2)) ) {
			return this.aiTimer + this.drawY * 30;
		} else if(notEqual(state, 1) && notEqual(state, 6)) {
			return this.frameIndices[overlayTileOffset] + this.drawY * 30;
		} else {
			return this.aiTimer + this.drawY * 30;
		}
	}

	// from game2 Actor.22.java getFrameIndex
	private int getFrameIndex() {
		if( (isZero(animating ? 1 : 0)) && (isZero(visible ? 1 : 0)) && (isZero(flagC ? 1 : 0) ) ) {
			return this.aiTimer + this.bodyFrame * 30;
		} else if(notEqual(state, 1) && notEqual(state, 6)) {
			return this.frameIndices[tileOffset] + this.bodyFrame * 30;
		} else {
			return this.aiTimer + this.bodyFrame * 30;
		}
	}

	// from game2 Actor.5.java computeOffsetX
	private int computeOffsetX() {
    if (this.isZero(this.animating ? 1 : 0) && this.isZero(this.visible ? 1 : 0) && this.isZero(this.flagC ? 1 : 0) && this.isNegative(this.animState2)) {
      return this.aiTimer + this.frameCounter2 * 30;
    }
    if (this.notEqual(this.state, 1) && this.notEqual(this.state, 6)) {
      return this.frameIndices[this.blendMode] + this.frameCounter2 * 30;
    }
    return this.aiTimer + this.frameCounter2 * 30;
  }

	// from game2 Actor.16.java lookupTypeScale
	private int lookupTypeScale() {
        RegionData info;
        if (!isNotNull((info = ((RegionData)RegionData.regionCache.get(String.valueOf(altTileId)))))) {
            switch (altTileId) {
                case 0:
                    return 26;
                case 4:
                    return 58;
                case 9:
                    return 123;
                case 8:
                    return 114;
                case 6:
                    return 86;
                case 17:
                    return 353;
                case 19:
                    return 379;
                case 21:
                    return 405;
                case 30:
                    return 484;
                case 33:
                    return 518;
                case 35:
                    return 544;
                case 37:
                    return 571;
                case 39:
                    return 810;
                case 43:
                    return 982;
                case 157:
                    return 1519;
                case 155:
                    return 1494;
                case 142:
                    return 1360;
                case 95:
                    return 1156;
                default:
                    return 26;
            }
        }
        return info.tag;
    }

	// from game2 Actor.5.java isAnimDone
	public final boolean isAnimDone() {
    if (this.isNonNegative(this.animState2)) {
      return false;
    }
    if (this.isNotNull(this.frames2) && this.isNotNull(this.frames2[2]) && this.isNotNull(this.frames2[2].viewer) && (!this.notEqual(this.frames2[2].viewer.itemId, 485) || this.isEqual(this.frames2[2].viewer.itemId, 524))) {
      return true;
    }
    return false;
  }

	// from game2 Actor.16.java hasSpecialAnimation
	public final boolean hasSpecialAnimation() {
        if (isNonNegative(animState2)) {
            return !(0 == 0);
        }
        if (isNotNull(frames2)) {
            if (isNotNull(frames2[4])) {
                if (isNotNull(frames2[4].viewer)) {
                    if ((notEqual(frames2[4].viewer.itemId, 443))
                            && (notEqual(frames2[4].viewer.itemId, 523))
                            && (notEqual(frames2[4].viewer.itemId, 485))
                            && (notEqual(frames2[4].viewer.itemId, 524))) {
                        return !(1 == 0);
                    }
                }
            }
        }
        return !(0 == 0);
    }

	// from game2 Actor.14.java computeOffset
	private int computeOffset() {
		if (isZero(animating ? 1 : 0) && isZero(visible ? 1 : 0)
				&& isZero(flagC ? 1 : 0)) {
			return aiTimer + animSpeed * 30;
		}
		if (notEqual(state, 1) && notEqual(state, 6)) {
			return frameIndices[bannerX] + animSpeed
					* 30;
		}
		return aiTimer + animSpeed * 30;
	}

	// from game2 Actor.22.java createOffsets
	private int[] createOffsets() {
		int[] arr = null;
		if(isNonZero(visible ? 1 : 0) ) {
			arr = new int[4];
			arr[0] = 2085;
			arr[1] = 2086;
			arr[2] = 2087;
			arr[3] = 2088;
		}
		return arr;
	}

	// from game2 Actor.5.java drawTile
	private void drawTile(final ScaledGraphics graphics) {
    int n = 2;
    if (this.isEqual(this.facing, 1)) {
      n = 0;
    }
    SpriteSheet.drawFrameFlipped(graphics, this.frameTable[this.pathMode][this.frameCounter], this.posX, this.posY, n, 33);
  }

	// from game2 Actor.12.java drawIcon
	public final void drawIcon(final ScaledGraphics gd, final int n, final int n2) {
		final int[] table;
		if (isNotNull(table = this.buildColorTable2())) {
			SpriteSheet.drawFrameFlipped(gd, table[4], n - 2, n2, 0, 33);
			
		}
	}

	// from game2 Actor.10.java buildColorTable
	private int[] buildColorTable() {
		int[] v = null;
		if (isNonZero(animating ? 1 : 0) && isEqual(frames2[4].viewer.itemId, 485) && isGreaterOrEqual(frames2[4].count, 3)) {
			int[] c = new int[3];
			c[0] = 2094;
			c[1] = 2095;
			c[2] = 2096;
			v = c;
		}
		return v;
	}

	// from game2 Actor.17.java drawTiles
	private void drawTiles(ScaledGraphics g, int originX, int originY) {
        int[] colorTable;
        if (isNotNull(colorTable = this.buildColorTable2())) {
            int frameTopLeft = isEqual(this.facing, 1) ? 6 : 5;
            int frameBottomRight = isEqual(this.facing, (-1)) ? 40 : 36;
            
            int tick = GameScreen2.frameCounter % 13;
            if (isGreater(tick, 9)) {
                SpriteSheet.drawFrameFlipped(g, colorTable[0], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, 6)) {
                SpriteSheet.drawFrameFlipped(g, colorTable[1], originX, originY, frameTopLeft, frameBottomRight);
            } else if (isGreater(tick, 3)) {
                SpriteSheet.drawFrameFlipped(g, colorTable[2], originX, originY, frameTopLeft, frameBottomRight);
            } else {
                SpriteSheet.drawFrameFlipped(g, colorTable[3], originX, originY, frameTopLeft, frameBottomRight);
            }
        }
    }

	// from game2 Actor.13.java drawUnit
	private void drawUnit(ScaledGraphics canvas, CellGrid tableA, CellGrid tableB, int[] frameIds) {
        int alignX = 2;
        int alignY = 24;
        if (isEqual(this.facing, 1)) {
            alignX = 0;
            alignY = 0;
        }
        if (isNotNull(tableA)) {
            SpriteSheet.drawFrameFlipped(canvas, tableA.cells[animTable2[this.aiTimer][3][0]].frame, this.posX
                            + (animTable2[this.aiTimer][3][1] + tableA.cells[animTable2[this.aiTimer]
                            [3][0]].offsetX) * this.facing,
                    this.posY - animTable2[this.aiTimer][3][2]
                            + tableA.cells[animTable2[this.aiTimer][3][0]].offsetY - 10
                            + this.offsetY, alignX, alignY);
        }
        if (isNotNull(frameIds) && isEqual(this.altShape, (-1))) {
            SpriteSheet.drawFrameFlipped(canvas, frameIds[this.animFrame], this.posX + this.bladeX + (this.originIndex + (-7))
                    * this.facing, this.posY - SpriteSheet.getSourceHeight(lookupTypeScale()) - 19 + this.rowBase + this
                    .offsetY, alignX, 17);
        }
        int tileShift = (-4);
        if (isEqual(this.facing, 1)) {
            tileShift = 4;
        }
        SpriteSheet.drawFrameFlipped(canvas, this.frameTable[this.bannerX][this.frameCounter], this.posX, this.posY, alignX,
                33);
        if (isNonNegative(this.animStep2)) {
            drawPart(canvas, this.posX + tileShift + computeStateIndex(), this.posY - 18 + this.offsetY
                    - computeFrameIndex(), 1);
        } else {
            SpriteSheet.drawFrameFlipped(canvas, resolve(), this.posX + this.bladeX + this.originIndex * this.facing, this.posY
                    - SpriteSheet.getSourceHeight(lookupTypeScale()) - 9 + this.rowBase + this.offsetY, alignX,
                    33);
        }
        if (isNonNegative(this.frameIndex4)) {
            drawShadow(canvas, this.posX + tileShift + computeStateIndex(), this.posY - 18 + this.offsetY
                    - computeFrameIndex(), 1);
        } else {
            SpriteSheet.drawFrameFlipped(canvas, computeOffset3(), this.posX + this.bladeX + this.lastX2 * this.facing,
                    this.posY - animTable2[0][0][2]
                            + tableB.cells[animTable2[0][0][0]].offsetY - 12
                            + this.colorIndex + this.offsetY, alignX, 17);
        }
        if (isNonNegative(this.energy)) {
            drawLayers(canvas,
                    this.posX + tileShift + computeStateIndex(),
                    this.posY - 18 + this.offsetY - computeFrameIndex(), 1);
        }
    }

	// from game2 Actor.22.java drawSprite
	private void drawSprite(ScaledGraphics gr, int x, int y,  SpriteAnimation spriteA) {
		int stateOffsetY = 0;
		if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
			stateOffsetY = this.aiTimer << 1;
		}
		if(isNotNull(spriteA)) {
			if(isNonZero(flagC ? 1 : 0)) {
				int offset = (-2);
				if(isEqual(this.facing, 1)) {
					offset = 2;
				} 
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer;
				}
				int computedX = x + computeStateIndex() + offset;
				int computedY = y + stateOffsetY - getGroundHeight() + offsetY - computeFrameIndex();
				int frame = 0;
				if (notEqual(this.state, 1) && notEqual(this.state, 6)) {
					frame = 5 + this.animTimer * 30;
				} else {
					frame = computeOffsetX2();
				}
				int flip = 0;
				if(isEqual(this.facing, 1)) {
					flip = 0;
				} else {
					flip = 2;
				}
				spriteA.paintCurrentAlt(gr, computedX, computedY, frame, flip);
			} else if(isNonZero(visible ? 1 : 0)) {
				int computedX = x + computeStateIndex();
				int computedY = y + stateOffsetY - getGroundHeight() - computeFrameIndex();
				int frame = 0;
				if (notEqual(this.state, 1) && notEqual(this.state, 6)) {
					frame = 5 + this.animTimer * 30;
				} else {
					frame = computeOffsetX2();
				}
				int flip = 0;
				if(isEqual(this.facing, 1)) {
					flip = 0;
				} else {
					flip = 2;
				}
				spriteA.paintCurrentAlt(gr, computedX, computedY, frame, flip);
			} else if(isNonZero(animating ? 1 : 0)) {
				int computedX = x + computeStateIndex();
				int computedY = y + stateOffsetY - getGroundHeight() - computeFrameIndex();
				int frame = 0;
				if (notEqual(this.state, 1) && notEqual(this.state, 6)) {
					frame = 5 + this.animTimer * 30;
				} else {
					frame = computeOffsetX2();
				}
				int flip = 0;
				if(isEqual(this.facing, 1)) {
					flip = 0;
				} else {
					flip = 2;
				}
				spriteA.paintCurrentAlt(gr, computedX, computedY,  frame, flip);
			} else {
				if(isNonNegative(animState2)) {
					int computedX = x + computeStateIndex() + baseOffset;
					int computedY = y - computeFrameIndex() - getGroundHeight();
					int frame = computeOffsetX2();
					int flip = 0;
					if(isEqual(this.facing, 1)) {
						flip = 0;
					} else {
						flip = 2;
					}
					spriteA.paintCurrentAlt(gr, computedX, computedY,  frame, flip);
				} else {
					int computedX = x + computeStateIndex();
					int computedY = y - computeFrameIndex();
					int frame = computeOffsetX2();
					int flip = 0;
					if(isEqual(this.facing, 1)) {
						flip = 0;
					} else {
						flip = 2;
					}
					spriteA.paintCurrentAlt(gr, computedX, computedY, frame, flip);
				}
			}
		}
	}

	// from game2 Actor.14.java drawFrame
	private void drawFrame(ScaledGraphics g, int x, int y, SpriteAnimation sprite) {
		int offsetY = 0;
		if ((!notEqual(state, 1) || isEqual(state, 6))
				&& isLessOrEqual(aiTimer, 1)) {
			offsetY = aiTimer << 1;
		}
		if (isNotNull(sprite)) {
			if (isNonZero(flagC ? 1 : 0)) {
				int baseX = (-2);
				if (isEqual(facing, 1)) {
					baseX = 2;
				}
				if ((!notEqual(state, 1) || isEqual(state, 6))
						&& isLessOrEqual(aiTimer, 1)) {
					offsetY = aiTimer;
				}
				int drawX = x + computeStateIndex() + baseX;
				int baseY = y + offsetY - getGroundHeight() + baseOffset
						- computeFrameIndex();
				int frameIndex2;
				if (notEqual(state, 1) && notEqual(state, 6)) {
					frameIndex2 = 5 + animTimer
							* 30;
				} else {
					frameIndex2 = computeOffsetX2();
				}
				int flipAxis;
				if (isEqual(facing, 1)) {
					flipAxis = 0;
				} else {
					flipAxis = 2;
				}
				sprite.paintSequence(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			if (isNonZero(visible ? 1 : 0)) {
				int drawX = x + computeStateIndex();
				int baseY = y + offsetY - getGroundHeight() - computeFrameIndex();
				int frameIndex2;
				if (notEqual(state, 1) && notEqual(state, 6)) {
					frameIndex2 = 5 + animTimer
							* 30;
				} else {
					frameIndex2 = computeOffsetX2();
				}
				int flipAxis;
				if (isEqual(facing, 1)) {
					flipAxis = 0;
				} else {
					flipAxis = 2;
				}
				sprite.paintSequence(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			if (isNonZero(animating ? 1 : 0)) {
				int drawX = x + computeStateIndex();
				int baseY = y + offsetY - getGroundHeight() - computeFrameIndex();
				int frameIndex2;
				if (notEqual(state, 1) && notEqual(state, 6)) {
					frameIndex2 = 5 + animTimer
							* 30;
				} else {
					frameIndex2 = computeOffsetX2();
				}
				int flipAxis;
				if (isEqual(facing, 1)) {
					flipAxis = 0;
				} else {
					flipAxis = 2;
				}
				sprite.paintSequence(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			if (isNonNegative(animState2)) {
				int drawX = x + computeStateIndex() + drawY;
				int baseY = y - computeFrameIndex() - getGroundHeight();
				int frameIndex2 = computeOffsetX2();
				int flipAxis;
				if (isEqual(facing, 1)) {
					flipAxis = 0;
				} else {
					flipAxis = 2;
				}
				sprite.paintSequence(g, drawX, baseY, frameIndex2, flipAxis);
				return;
			}
			int drawX = x + computeStateIndex();
			int baseY = y - computeFrameIndex();
			int frameIndex2 = computeOffsetX2();
			int flipAxis;
			if (isEqual(facing, 1)) {
				flipAxis = 0;
			} else {
				flipAxis = 2;
			}
			sprite.paintSequence(g, drawX, baseY, frameIndex2, flipAxis);
		}
	}

	// from game2 Actor.6.java selectPalette
	public final int[] selectPalette() {
        int[] result = null;
        int itemId = (-1);
        if (isNonZero(onGround ? 1 : 0)) {
            if (isNotNull(activeSlots[12])) {
                itemId = activeSlots[12].viewer.itemId;
            }
        } else {
            itemId = armor;
        }
        if (isEqual(itemId, (-1))) {
            return null;
        }
        if (isEqual(itemId, 420)) {
            if (isZero(visible ? 1 : 0) && isZero(animating ? 1 : 0) && isZero(flagC ? 1 : 0)) {
                final int[] colors = new int[4];
                colors[0] = 1635;
                colors[1] = 1636;
                colors[2] = 1637;
                colors[3] = 1636;
                result = colors;
            } else {
                final int[] colors = new int[4];
                colors[0] = 2029;
                colors[1] = 2030;
                colors[2] = 2031;
                colors[3] = 2030;
                result = colors;
            }
        } else if (isEqual(itemId, 421)) {
            if (isZero(visible ? 1 : 0) && isZero(animating ? 1 : 0) && isZero(flagC ? 1 : 0)) {
                final int[] colors = new int[4];
                colors[0] = 1652;
                colors[1] = 1653;
                colors[2] = 1654;
                colors[3] = 1653;
                result = colors;
            } else {
                final int[] colors = new int[4];
                colors[0] = 2035;
                colors[1] = 2036;
                colors[2] = 2037;
                colors[3] = 2036;
                result = colors;
            }
        } else if (isEqual(itemId, 422)) {
            if (isZero(visible ? 1 : 0) && isZero(animating ? 1 : 0) && isZero(flagC ? 1 : 0)) {
                final int[] colors = new int[4];
                colors[0] = 1655;
                colors[1] = 1656;
                colors[2] = 1657;
                colors[3] = 1656;
                result = colors;
            } else {
                final int[] colors = new int[4];
                colors[0] = 2032;
                colors[1] = 2033;
                colors[2] = 2034;
                colors[3] = 2033;
                result = colors;
            }
        }
        return result;
    }

	// from game2 Actor.java computeRenderOffset
	private int computeRenderOffset() {
		if (isZero(this.animating ? 1 : 0) && isZero(this.visible ? 1 : 0) && isZero(this.flagC ? 1 : 0) && isNegative(this.animState2)) {
			return this.aiTimer + this.secondaryFrame * 30;
		}
		if (notEqual(this.state, 1) && notEqual(this.state, 6)) {
			return this.frameIndices[this.stateFrameIndex] + this.secondaryFrame * 30;
		}
		return this.aiTimer + this.secondaryFrame * 30;
	}

	// from game2 Actor.2.java resolve
	private int resolve() {
		this.originIndex = 0;
		this.rowBase = 0;
		final CellGrid eo1 = World.cellGrids[this.frameTime2];
		if (isEqual(this.state, 3)) {
			RegionData az1;
			RegionData az2;
			if (isNotNull(az1 = (RegionData) RegionData.spawnCache.get(String.valueOf(this.frameTime2)))
					&& isNotNull(az2 = (RegionData) az1.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
				this.originIndex = az2.slot;
				this.rowBase = az2.flags;
				if (isNotNull(eo1)) {
					return eo1.cells[this.depth].frame;
				}
				return az1.tag;
			}
			switch (this.frameTime2) {
				default: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-7);
						this.rowBase = (-6);
					}
					return 13;
				}
				case 1: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-6);
					}
					return 13;
				}
				case 3: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-6);
					}
					return 45;
				}
				case 5: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 73;
				}
				case 7: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 101;
				}
				case 10: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 137;
				}
				case 18: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 365;
				}
				case 20: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 391;
				}
				case 22: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 417;
				}
				case 29: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-3);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-11);
						this.rowBase = (-6);
					}
					return 472;
				}
				case 32: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-3);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-11);
						this.rowBase = (-6);
					}
					return 506;
				}
				case 34: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 531;
				}
				case 36: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 559;
				}
				case 38: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 798;
				}
				case 42: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 970;
				}
				case 94: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-4);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-12);
						this.rowBase = (-7);
					}
					return 1142;
				}
				case 141: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 1348;
				}
				case 154: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-8);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-15);
						this.rowBase = (-3);
					}
					return 1487;
				}
				case 156: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-4);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-7);
					}
					return 1507;
				}
				case 157: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1812;
				}
				case 173: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1838;
				}
				case 180: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1959;
				}
				case 183: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1987;
				}
				case 186: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-6);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-14);
						this.rowBase = (-5);
					}
					return 2117;
				}
				case 189: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-6);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-14);
						this.rowBase = (-5);
					}
					return 2144;
				}
				case 197: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2342;
				}
				case 199: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2373;
				}
				case 206: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2459;
				}
			}
		} else {
			if (isZero(this.facingLeft ? 1 : 0)) {
				RegionData az1;
				RegionData az2;
				if (isNotNull(az1 = (RegionData) RegionData.itemCache.get(String.valueOf(this.frameTime2)))
						&& isNotNull(az2 = (RegionData) az1.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
					this.originIndex = az2.slot;
					this.rowBase = az2.flags;
					if (isNotNull(eo1)) {
						return eo1.cells[this.depth].frame;
					}
					return az1.tag;
				}
				switch (this.frameTime2) {
					default: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 2;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 2;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 9;
					}
					case 1: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 2;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 2;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 9;
					}
					case 3: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-3);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-3);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-3);
						}
						return 41;
					}
					case 5: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 70;
					}
					case 7: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 97;
					}
					case 10: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 133;
					}
					case 18: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 369;
					}
					case 20: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 395;
					}
					case 22: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 421;
					}
					case 29: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 468;
					}
					case 32: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 502;
					}
					case 34: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 540;
					}
					case 36: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 555;
					}
					case 38: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 794;
					}
					case 42: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 966;
					}
					case 94: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-2);
						}
						return 1139;
					}
					case 141: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = (-2);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = (-2);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-7);
							this.rowBase = (-1);
						}
						return 1343;
					}
					case 154: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = 1;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-3);
							this.rowBase = (-1);
						}
						return 1479;
					}
					case 156: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 3;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 3;
							this.rowBase = (-2);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = 0;
							this.rowBase = 2;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						}
						return 1502;
					}
					case 157: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 1808;
					}
					case 173: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 1834;
					}
					case 180: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 1955;
					}
					case 183: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-1);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-6);
							this.rowBase = (-2);
						}
						return 1983;
					}
					case 186: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-2);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-8);
							this.rowBase = (-2);
						}
						return 2135;
					}
					case 189: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = 0;
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-2);
							this.rowBase = (-1);
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-8);
							this.rowBase = (-2);
						}
						return 2135;
					}
					case 197: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-4);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-1);
						}
						return 2337;
					}
					case 199: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-4);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-5);
							this.rowBase = (-1);
						}
						return 2363;
					}
					case 206: {
						if (isEqual(this.frames2[4].viewer.itemId, 443)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
							this.originIndex = (-3);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
							this.originIndex = (-4);
							this.rowBase = 0;
						} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
							this.originIndex = (-9);
							this.rowBase = (-1);
						}
						return 2456;
					}
				}
			}
			RegionData az1;
			RegionData az2;
			if (isNotNull(az1 = (RegionData) RegionData.npcCache.get(String.valueOf(this.frameTime2)))
					&& isNotNull(az2 = (RegionData) az1.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
				this.originIndex = az2.slot;
				this.rowBase = az2.flags;
				if (isNotNull(eo1)) {
					return eo1.cells[this.depth].frame;
				}
				return az1.tag;
			}
			switch (this.frameTime2) {
				default: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-7);
						this.rowBase = (-6);
					}
					return 13;
				}
				case 1: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-6);
					}
					return 13;
				}
				case 3: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-6);
					}
					return 45;
				}
				case 5: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 73;
				}
				case 7: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 101;
				}
				case 10: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 137;
				}
				case 18: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 365;
				}
				case 20: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 391;
				}
				case 22: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 417;
				}
				case 29: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-3);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-11);
						this.rowBase = (-6);
					}
					return 472;
				}
				case 32: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-3);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-11);
						this.rowBase = (-6);
					}
					return 506;
				}
				case 34: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 531;
				}
				case 36: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 559;
				}
				case 38: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 798;
				}
				case 42: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 970;
				}
				case 94: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 0;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-4);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-12);
						this.rowBase = (-7);
					}
					return 1142;
				}
				case 141: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 3;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 3;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-9);
						this.rowBase = (-7);
					}
					return 1348;
				}
				case 154: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-8);
						this.rowBase = 0;
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-15);
						this.rowBase = (-3);
					}
					return 1487;
				}
				case 156: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 1;
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-4);
						this.rowBase = (-3);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-7);
					}
					return 1507;
				}
				case 157: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1812;
				}
				case 173: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1838;
				}
				case 180: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1959;
				}
				case 183: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = 4;
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-8);
						this.rowBase = (-7);
					}
					return 1987;
				}
				case 186: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-6);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-14);
						this.rowBase = (-5);
					}
					return 2117;
				}
				case 189: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-3);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-6);
						this.rowBase = (-2);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-14);
						this.rowBase = (-5);
					}
					return 2144;
				}
				case 197: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2342;
				}
				case 199: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2373;
				}
				case 206: {
					if (isEqual(this.frames2[4].viewer.itemId, 443)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 523)) {
						this.originIndex = (-1);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 485)) {
						this.originIndex = (-5);
						this.rowBase = (-4);
					} else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
						this.originIndex = (-10);
						this.rowBase = (-6);
					}
					return 2459;
				}
			}
		}
	}

	// from game2 Actor.19.java computeOffset3
	private int computeOffset3() {
        lastX2=colorIndex=0;
        final CellGrid slotTable = World.cellGrids[colorKey];
        if (isEqual(state, 3)) {
            RegionData region;
            RegionData subRegion;
            if (isNotNull(region = (RegionData) RegionData.regionCache.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionData) region.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
                lastX2=subRegion.slot;
                colorIndex=subRegion.flags;
                if (isNotNull(slotTable)) {
                    return slotTable.cells[depth].frame;
                }
                return region.tag;
            }
            switch (colorKey) {
                case 2: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
                case 11: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 147;
                }
                case 23: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 427;
                }
                case 24: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 430;
                }
                case 25: {
                    this.lastX2=3;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 433;
                }
                case 26: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 436;
                }
                case 27: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 439;
                }
                case 28: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 442;
                }
                case 112: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 148;
                }
                case 113: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 443;
                }
                case 124: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1235;
                }
                case 125: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1237;
                }
                case 126: {
                    this.lastX2=(-1);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1255;
                }
                case 127: {
                    this.lastX2=(-1);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1257;
                }
                case 137: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1309;
                }
                case 138: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1311;
                }
                case 139: {
                    this.lastX2=2;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1315;
                }
                case 140: {
                    this.lastX2=3;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1313;
                }
                case 146: {
                    this.lastX2=1;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1416;
                }
                case 147: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1418;
                }
                case 148: {
                    this.lastX2=0;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1422;
                }
                case 149: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1424;
                }
                case 150: {
                    this.lastX2=0;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1441;
                }
                case 151: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1439;
                }
                case 152: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1447;
                }
                case 153: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1445;
                }
                case 158: {
                    this.lastX2=(-2);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1585;
                }
                case 159: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1589;
                }
                case 160: {
                    this.lastX2=2;
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1587;
                }
                case 161: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1595;
                }
                case 162: {
                    this.lastX2=(-5);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1597;
                }
                case 163: {
                    this.lastX2=(-3);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1604;
                }
                case 179: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1978;
                }
                case 182: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2006;
                }
                case 185: {
                    this.lastX2=(-4);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2129;
                }
                case 188: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2156;
                }
                case 205: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2451;
                }
                case 210: {
                    this.lastX2=0;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2519;
                }
                case 211: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2521;
                }
                case 212: {
                    this.lastX2=(-2);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2523;
                }
                case 213: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2525;
                }
                case 214: {
                    this.lastX2=1;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2526;
                }
                default: {
                    this.lastX2=2;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
            }
        }
        else if (isZero(facingLeft ? 1 : 0)) {
            RegionData region;
            RegionData subRegion;
            if (isNotNull(region = (RegionData) RegionData.objectCache.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionData) region.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
                lastX2=subRegion.slot;
                colorIndex=subRegion.flags;
                if (isNotNull(slotTable)) {
                    return slotTable.cells[depth].frame;
                }
                return region.tag;
            }
            switch (colorKey) {
                case 2: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
                case 11: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 147;
                }
                case 23: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 427;
                }
                case 24: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 430;
                }
                case 25: {
                    this.lastX2=1;
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 433;
                }
                case 26: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 436;
                }
                case 27: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 439;
                }
                case 28: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 442;
                }
                case 112: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 148;
                }
                case 113: {
                    this.lastX2=(-3);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 443;
                }
                case 124: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1235;
                }
                case 125: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1237;
                }
                case 126: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1255;
                }
                case 127: {
                    this.lastX2=(-3);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1257;
                }
                case 137: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1309;
                }
                case 138: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1311;
                }
                case 139: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1315;
                }
                case 140: {
                    this.lastX2=1;
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1313;
                }
                case 146: {
                    this.lastX2=(-1);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1416;
                }
                case 147: {
                    this.lastX2=(-4);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1418;
                }
                case 148: {
                    this.lastX2=(-2);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1422;
                }
                case 149: {
                    this.lastX2=(-4);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1424;
                }
                case 150: {
                    this.lastX2=(-2);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1441;
                }
                case 151: {
                    this.lastX2=(-4);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1439;
                }
                case 152: {
                    this.lastX2=(-1);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1447;
                }
                case 153: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1445;
                }
                case 158: {
                    this.lastX2=(-4);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1585;
                }
                case 159: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1589;
                }
                case 160: {
                    this.lastX2=0;
                    this.colorIndex=0;
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1587;
                }
                case 161: {
                    this.lastX2=1;
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1595;
                }
                case 162: {
                    this.lastX2=(-7);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1597;
                }
                case 163: {
                    this.lastX2=(-5);
                    this.colorIndex=0;
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1604;
                }
                case 179: {
                    this.lastX2=1;
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 1978;
                }
                case 182: {
                    this.lastX2=1;
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2006;
                }
                case 185: {
                    this.lastX2=(-6);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2129;
                }
                case 188: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2156;
                }
                case 205: {
                    this.lastX2=(-2);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2451;
                }
                case 210: {
                    this.lastX2=(-2);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2519;
                }
                case 211: {
                    this.lastX2=(-3);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2521;
                }
                case 212: {
                    this.lastX2=(-4);
                    this.colorIndex=0;
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2523;
                }
                case 213: {
                    this.lastX2=0;
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2525;
                }
                case 214: {
                    this.lastX2=(-1);
                    this.colorIndex=(-1);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 2526;
                }
                default: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=5;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
            }
        }
        else {
            RegionData region;
            RegionData subRegion;
            if (isNotNull(region = (RegionData) RegionData.mapCache.get(String.valueOf(colorKey))) && isNotNull(subRegion = (RegionData) region.entries.get(String.valueOf(this.frames2[4].viewer.itemId)))) {
                lastX2=subRegion.slot;
                colorIndex=subRegion.flags;
                if (isNotNull(slotTable)) {
                    return slotTable.cells[depth].frame;
                }
                return region.tag;
            }
            switch (colorKey) {
                case 2: {
                    this.lastX2=2;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
                case 11: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 147;
                }
                case 23: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 427;
                }
                case 24: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 430;
                }
                case 25: {
                    this.lastX2=3;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 433;
                }
                case 26: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 436;
                }
                case 27: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 439;
                }
                case 28: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 442;
                }
                case 112: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 148;
                }
                case 113: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 443;
                }
                case 124: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1235;
                }
                case 125: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1237;
                }
                case 126: {
                    this.lastX2=(-1);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1255;
                }
                case 127: {
                    this.lastX2=(-1);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1257;
                }
                case 137: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1309;
                }
                case 138: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1311;
                }
                case 139: {
                    this.lastX2=2;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1315;
                }
                case 140: {
                    this.lastX2=3;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1313;
                }
                case 146: {
                    this.lastX2=1;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1416;
                }
                case 147: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1418;
                }
                case 148: {
                    this.lastX2=0;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1422;
                }
                case 149: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1424;
                }
                case 150: {
                    this.lastX2=0;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1441;
                }
                case 151: {
                    this.lastX2=(-2);
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1439;
                }
                case 152: {
                    this.lastX2=1;
                    this.colorIndex=(-4);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1447;
                }
                case 153: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1445;
                }
                case 158: {
                    this.lastX2=(-2);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1585;
                }
                case 159: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1589;
                }
                case 160: {
                    this.lastX2=2;
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1587;
                }
                case 161: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1595;
                }
                case 162: {
                    this.lastX2=(-5);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1597;
                }
                case 163: {
                    this.lastX2=(-3);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1604;
                }
                case 179: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 1978;
                }
                case 182: {
                    this.lastX2=3;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2006;
                }
                case 185: {
                    this.lastX2=(-4);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2129;
                }
                case 188: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2156;
                }
                case 205: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2451;
                }
                case 210: {
                    this.lastX2=0;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2519;
                }
                case 211: {
                    this.lastX2=(-1);
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2521;
                }
                case 212: {
                    this.lastX2=(-2);
                    this.colorIndex=(-2);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2523;
                }
                case 213: {
                    this.lastX2=0;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2525;
                }
                case 214: {
                    this.lastX2=1;
                    this.colorIndex=(-3);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 2526;
                }
                default: {
                    this.lastX2=2;
                    this.colorIndex=(-5);
                    if (notEqual(this.frames2[4].viewer.itemId, 443) && notEqual(this.frames2[4].viewer.itemId, 523)) {
                        if (isEqual(this.frames2[4].viewer.itemId, 485)) {
                            this.lastX2-=2;
                            this.colorIndex+=1;
                        }
                        else if (isEqual(this.frames2[4].viewer.itemId, 524)) {
                            this.lastX2-=7;
                            this.colorIndex-=1;
                        }
                    }
                    return 33;
                }
            }
        }
    }

	// from game2 Actor.13.java computeOffsetX2
	private int computeOffsetX2() {
        if (isZero(this.animating ? 1 : 0) && isZero(this.visible ? 1 : 0) && isZero(this.flagC ? 1 : 0)) {
            return this.aiTimer + this.animTimer * 30;
        }
        if (!(notEqual(this.state, 1) && notEqual(this.state, 6))) {
            return this.aiTimer + this.animTimer * 30;
        }
        return this.frameIndices[this.hopPhase] + this.animTimer * 30;
    }

	// from game2 Actor.5.java drawPart
	private void drawPart(final ScaledGraphics graphics, final int n, final int n2, final int n3) {
    final SpriteAnimation lookupSprite = this.lookupSprite(this.animStep2, false);
    int n4 = 0;
    if ((!this.notEqual(this.state, 1) || this.isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
      n4 = this.aiTimer * n3;
    }
    if (this.isNotNull(lookupSprite)) {
      lookupSprite.paintCurrentAlt(graphics, n + this.computeStateIndex(), n2 + n4 - this.computeFrameIndex(), (this.notEqual(this.state, 1) && this.notEqual(this.state, 6)) ? (5 + this.bodyFrame * 30) : (this.getFrameIndex()), this.isEqual(this.facing, 1) ? 0 : 2);
      lookupSprite.paintSequence(graphics, n + this.computeStateIndex(), n2 + n4 - this.computeFrameIndex(), (this.notEqual(this.state, 1) && this.notEqual(this.state, 6)) ? (5 + this.bodyFrame * 30) : (this.getFrameIndex()), this.isEqual(this.facing, 1) ? 0 : 2);
    }
  }

	// from game2 Actor.12.java drawShadow
	private void drawShadow(ScaledGraphics graphics, int x, int y, int scale) {
		
		SpriteAnimation sprite = lookupSprite(frameIndex4, false);
		
		int elev = 0;  
		
		
		if ((!notEqual(state, 1)) || isEqual(state, 6)) {
			
			if (isLessOrEqual(aiTimer, 1))
				elev = aiTimer * scale;
		}
		
		if (isNotNull(sprite)) {
			
			int sx = x + computeStateIndex();
			int sy = y + elev - computeFrameIndex();
			int animFrame;
			int mirror;
				
			if (notEqual(state, 1) && notEqual(state, 6)) {
				
				
				animFrame = (leftFrame * 30 + 5);
				
			}
			else
			{
				animFrame = currentFrame();
			}
			if (isEqual(facing, 1))
				mirror = 0;
			else
				mirror = 2;
			
			sprite.paintCurrentAlt(graphics, sx, sy, animFrame, mirror);
		
			sx = x+computeStateIndex();
			sy = y+elev-computeFrameIndex();
			
			if (notEqual(state, 1) && notEqual(state, 6)) {
				animFrame =  (leftFrame * 30 + 5);
				
			}
			else
			{
				animFrame = currentFrame();
			}
			if (isEqual(facing, 1))
				mirror = 0;
			else
				mirror = 2;
			
			sprite.paintSequence(graphics, sx, sy, animFrame, mirror);
		}
	}

	// from game2 Actor.21.java drawLayers
	private void drawLayers(ScaledGraphics g, int x, int y, int scale) {
        if (isNonZero(energy)) {
            SpriteAnimation sprite = lookupSprite((short) energy, false);
            int offsetY = 0;
            if ((!notEqual(state, 1) || isEqual(state, 6))
                    && isLessOrEqual(aiTimer, 1)) {
                offsetY = aiTimer * scale;
            }
            if (isNotNull(sprite)) {
                if (isNonZero(visible ? 1 : 0) && (!notEqual(frames2[4].viewer.itemId, 443)
                        || isEqual(frames2[4].viewer.itemId, 523))) {
                    int padX = (-2);
                    if (!notEqual(state, 1) || isEqual(state, 6)) {
                        padX = 0;
                    }
                    int padY = 0;
                    if (isEqual(delayTicks, 1)) {
                        padY = 3;
                    }
                    if (!notEqual(state, 1) || isEqual(state, 6)) {
                        padY = 0;
                    }
                    int finalX = x + padX;
                    int finalY = y + offsetY - computeFrameIndex() - padY;
                    int srcX;
                    if (notEqual(state, 1) && notEqual(state, 6)) {
                        srcX = 5 + animSpeed * 30;
                    } else {
                        srcX = computeOffset();
                    }
                    int flipH;
                    if (isEqual(facing, 1)) {
                        flipH = 0;
                    } else {
                        flipH = 2;
                    }
                    sprite.paintCurrentAlt(g, finalX, finalY, srcX, flipH);
                    finalX = x + padX;
                    finalY = y + offsetY - computeFrameIndex() - padY;
                    if (notEqual(state, 1) && notEqual(state, 6)) {
                        srcX = 5 + animSpeed * 30;
                    } else {
                        srcX = computeOffset();
                    }
                    if (isEqual(facing, 1)) {
                        flipH = 0;
                    } else {
                        flipH = 2;
                    }
                    sprite.paintSequence(g, finalX, finalY, srcX, flipH);
                    return;
                }
                int finalX = x + computeStateIndex();
                int finalY = y + offsetY - computeFrameIndex();
                int srcX;
                if (notEqual(state, 1) && notEqual(state, 6)) {
                    srcX = 5 + animSpeed * 30;
                } else {
                    srcX = computeOffset();
                }
                int flipH;
                if (isEqual(facing, 1)) {
                    flipH = 0;
                } else {
                    flipH = 2;
                }
                sprite.paintCurrentAlt(g, finalX, finalY, srcX, flipH);
                finalX = x + computeStateIndex();
                finalY = y + offsetY - computeFrameIndex();
                if (notEqual(state, 1) && notEqual(state, 6)) {
                    srcX = 5 + animSpeed * 30;
                } else {
                    srcX = computeOffset();
                }
                if (isEqual(facing, 1)) {
                    flipH = 0;
                } else {
                    flipH = 2;
                }
                sprite.paintSequence(g, finalX, finalY, srcX, flipH);
            }
        }
    }

	// from game2 Actor.11.java computeBaseFrameIndex
	private int computeStateIndex() {
        int frame = 0;
        if (isNonZero(visible ? 1 : 0)) {
            frame = 3;
            if (isEqual(facing, 1)) {
                frame = (-3);
            }
        }
        if (isNonZero(animating ? 1 : 0)) {
            if (isEqual(frames2[4].viewer.itemId, 485)) {
                frame = 4;
                if (isEqual(facing, 1)) {
                    frame = (-4);
                }
            } else {
                frame = 7;
                if (isEqual(facing, 1)) {
                    frame = (-7);
                }
            }
        }
        if (isNonZero(flagC ? 1 : 0)) {
            frame = 1;
            if (isEqual(facing, 1)) {
                frame = (-1);
            }
        }
        return frame;
    }

	// from game2 Actor.11.java currentFrame
	private int currentFrame() {
        if (isZero(animating ? 1 : 0) && isZero(visible ? 1 : 0) && isZero(flagC ? 1 : 0)) {
            return aiTimer + leftFrame * 30;
        }
        if (notEqual(state, 1) && notEqual(state, 6)) {
            return frameIndices[gearFrame] + leftFrame * 30;
        }
        return aiTimer + leftFrame * 30;
    }

	// from game2 Actor.21.java buildColorTable2
	private int[] buildColorTable2() {
        if (notEqual(state, 6)
                && notEqual(state, 1)
                && notEqual(state, 2)
                && notEqual(state, 10)
                && notEqual(state, 11)) {
            return null;
        }
        int[] colTable = null;
        if (isNonZero(onGround ? 1 : 0)) {
            if (isNotNull(activeSlots[13])) {
                if (isEqual(activeSlots[13].viewer.itemId, 425)) {
                    colTable = new int[5];
                    colTable[0] = 1687;
                    colTable[1] = 1688;
                    colTable[2] = 1689;
                    colTable[3] = 1690;
                    colTable[4] = 1691;
                } else if (isEqual(activeSlots[13].viewer.itemId, 426)) {
                    colTable = new int[5];
                    colTable[0] = 1682;
                    colTable[1] = 1683;
                    colTable[2] = 1684;
                    colTable[3] = 1685;
                    colTable[4] = 1686;
                } else if (isEqual(activeSlots[13].viewer.itemId, 427)) {
                    colTable = new int[5];
                    colTable[0] = 1677;
                    colTable[1] = 1678;
                    colTable[2] = 1679;
                    colTable[3] = 1680;
                    colTable[4] = 1681;
                }
            }
        } else {
            if (isEqual(direction2, (-1))) {
                return null;
            }
            if (isEqual(direction2, 425)) {
                colTable = new int[5];
                colTable[0] = 1687;
                colTable[1] = 1688;
                colTable[2] = 1689;
                colTable[3] = 1690;
                colTable[4] = 1691;
            } else if (isEqual(direction2, 426)) {
                colTable = new int[5];
                colTable[0] = 1682;
                colTable[1] = 1683;
                colTable[2] = 1684;
                colTable[3] = 1685;
                colTable[4] = 1686;
            } else if (isEqual(direction2, 427)) {
                colTable = new int[5];
                colTable[0] = 1677;
                colTable[1] = 1678;
                colTable[2] = 1679;
                colTable[3] = 1680;
                colTable[4] = 1681;
            }
        }
        return colTable;
    }

	// from game2 Player.java buildFrameTable
	private int[] buildLookup() {
                int[] table2;
                int[] table = table2 = null;
                if (isNonZero(animating ? 1 : 0)) {
                    table2 = new int[12];
                    table2[0] = 2082;
                    table2[1] = 2082;
                    table2[2] = 2083;
                    table2[3] = 2083;
                    table2[4] = 2084;
                    table2[5] = 2084;
                    table2[6] = 2089;
                    table2[7] = 2089;
                    table2[8] = 2082;
                    table2[9] = 2082;
                    table2[10] = 2083;
                    table2[11] = 2083;
                    table = table2;
                }
                return table;
            }

	// from game2 Player.java drawSprite
	public final void drawMarker(ScaledGraphics g, int x, int y) {
                int[] palette;
                if (isNotNull(palette = this.buildColorTable2())) {
                    int tick;
                    if (isGreater(tick = GameScreen2.frameCounter % 13, 9)) SpriteSheet.drawFrameFlipped(g, palette[0], x, y, 0, 33); else if (isGreater(tick, 6)) SpriteSheet.drawFrameFlipped(g, palette[1], x, y + 2, 0, 33); else if (isGreater(tick, 3)) SpriteSheet.drawFrameFlipped(g, palette[2], x - 2, y + 1, 0, 33); else SpriteSheet.drawFrameFlipped(g, palette[3], x - 2, y, 0, 33);
                }
            }

	// front half of the altShape layer (game2 Actor.20 draw2Alt, no body in any copy): draw2 with paintSequence
	private void draw2Alt(ScaledGraphics gr) {
		SpriteAnimation spriteA = lookupSprite(this.altShape, false);
		int stateOffsetY = 0;
		int offset = 2;
		if(isNonZero(animating ? 1 : 0)) {
			if(isEqual(this.frames2[4].viewer.itemId, 485)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				if(isNotNull(spriteA)) {
					spriteA.paintSequence(gr, this.posX + computeStateIndex(), this.posY - 9 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}
			
			if(isEqual(this.frames2[4].viewer.itemId, 524)) {
				offset = 2;
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintSequence(gr, this.posX + offset + computeStateIndex(), this.posY - 12 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}
			
		} else if(isNonZero(visible ? 1 : 0)) {
			
			if(isEqual(this.frames2[4].viewer.itemId, 523)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				offset = 2;
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintSequence(gr, this.posX + offset + computeStateIndex(), this.posY - 15 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			} else if(isEqual(this.frames2[4].viewer.itemId, 443)) {
				if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
					stateOffsetY = this.aiTimer << 1;
				}
				offset = 2;
				if(isEqual(this.facing, 1)) {
					offset = (-2);
				}
				if(isNotNull(spriteA)) {
					spriteA.paintSequence(gr, this.posX + offset + computeStateIndex(), this.posY - 15 + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
				}
			}

		} else if(isNonZero(flagC ? 1 : 0)) {
			offset = (-4);
			if ( (!notEqual(this.state, 1) || isEqual(this.state, 6)) && isLessOrEqual(this.aiTimer, 1)) {
				stateOffsetY = this.aiTimer;
			}
			if(isEqual(this.facing, 1)) {
				offset = 4;
			}
			if(isNotNull(spriteA)) {
				spriteA.paintSequence(gr, this.posX + offset + computeStateIndex(), this.posY - 18 + this.offsetY + stateOffsetY - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
			}
		} else {
			if(isNotNull(spriteA)) {
				spriteA.paintSequence(gr, this.posX + baseOffset + computeStateIndex(), this.posY - curOffsetX - computeFrameIndex(), getScreenX(), isEqual(this.facing, 1) ? 0 : 2);
			}
		}
	}

	// from game2/Actor.18.java tick
	public void tick2() {
		SpriteAnimation anim;

		
		if (isNonNegative(animParam)
				&& isNotNull(anim = lookupSprite(animParam, false))
				&& isNotNull(anim.frameIndexes)) {
			idleTimer += 1;

			if (isGreater(idleTimer, anim.frameIndexes.length - 1)) {
				idleTimer = 0;
			}

			phaseTile = anim.frameIndexes[idleTimer];
		}

		if (isNonNegative(backSlot)
				&& isNotNull(anim = lookupSprite(backSlot, false))
				&& isNotNull(anim.frameIndexes)) {
			swingPhase += 1;

			if (isGreater(swingPhase, anim.frameIndexes.length - 1)) {
				swingPhase = 0;
			}

			idleIndex = anim.frameIndexes[swingPhase];
		}

		if (isNonNegative(alphaStep)
				&& isNotNull(anim = lookupSprite(alphaStep, false))
				&& isNotNull(anim.frameIndexes)) {
			bobPhase += 1;

			if (isGreater(bobPhase, anim.frameIndexes.length - 1)) {
				bobPhase = 0;
			}

			bobOffset = anim.frameIndexes[bobPhase];
		}

		prevX = posX;
		prevY = posY;

		if (isZero(GameScreen2.frameCounter % 3)
				&& isNotNull(anim = lookupSprite(animState2, true))
				&& isNonZero(anim.hasGroups ? 1 : 0)) {
			frameIndex = (frameIndex + 1) % anim.mirrorFrames.length;
		}

		if (isNotNull(activeSlots)
				&& isNull(activeSlots[10])
				&& isNotNull(cacheEntry)) {
			cacheEntry = null;
		}

		if (isNonNegative(backSlot2)) {
			bobPhase2 = (bobPhase2 + 1) % 10;
		}

		if (isNonNegative(animSpeed)) {
			frameIndex3 = (frameIndex3 + 1) % 9;
		}

		if (isNonNegative(hitFlashA)) {
			hopPhase = (hopPhase + 1) % 10;
		}

		if (isNonNegative(backSlot3)) {
			blendMode = (blendMode + 1) % 10;
		}

		if (isNonNegative(jumpPhaseB)) {
			jumpFrame = (jumpFrame + 1) % 10;
		}

		if (isNonNegative(gearA)) {
			gearFrame = (gearFrame + 1) % 10;
		}

		if (isNonNegative(tileOffsetA)) {
			tileOffset = (tileOffset + 1) % 10;
		}

		if (isNonZero(onGround ? 1 : 0) && isPositive(animStep)) {
			int dx = distanceWrapped(lastPosX, posX);
			int dy = distanceWrapped(lastPosY, posY);

			
			if ((!isNonPositive(dx) || isPositive(dy))
					&& isNonNegative(compareLong(System.currentTimeMillis() - lastMoveTime, 250L))) {
				hasExtra = true;
			}

			if (isNonZero(hasExtra ? 1 : 0)) {
				hasExtra = false;
				Notifier.getInstance().notifyMove(posX, posY);
				lastMoveTime = System.currentTimeMillis();
				lastPosX = posX;
				lastPosY = posY;
			}
		}

		if (isNonPositive(animState2)) {
			frameTurn = 0;
			frameStart = 0;
		}

		if (isNotNull(overlay)) {
			if (isNotNull(overlay)) {
				overlay.attackInfo = this;
			}

			if (isNotNull(overlay.getFrame())
					&& isEqual(overlay.getFrame().count, 1)) {
				if (isGreater(Enemy.distance(overlay.posX, overlay.posY, posX, posY),
						Enemy.animations[overlay.typeId].flags + 100)) {
					overlay.alpha = posX
							+ (3 - GameScreen2.frameCounter % 6) * 6;
					overlay.goalY = posY - 60;
					int dx = overlay.alpha - overlay.posX;
					int dy = overlay.goalY - overlay.posY;

					if (!isLessOrEqual(dx, 50) || isLessThan(dx, (-50))) {
						overlay.posX += dx / 10;
					}

					if (!isLessOrEqual(dy, 50) || isLessThan(dy, (-50))) {
						overlay.posY += dy / 10;
					}
				}

				overlay.updateAnimation();
			} else {
				if (notEqual(overlay.state, 3)) {
					if (isEqual(facing, (-1))) {
						overlay.alpha = posX + 20;
						overlay.goalY = posY;
						overlay.direction2 = facing;
						overlay.posY = posY - 20;
					} else {
						overlay.alpha = posX - 20;
						overlay.goalY = posY;
						overlay.direction2 = facing;
						overlay.posY = posY - 20;
					}

					int dx = overlay.alpha - overlay.posX;
					int dy = overlay.goalY - overlay.posY;

					if (isLessOrEqual(dx, 50) && isGreaterOrEqual(dx, (-50))) {
						overlay.posX += dx;
					} else {
						overlay.posX += dx / 10;
					}

					if (!isLessOrEqual(dy, 50) || isLessThan(dy, (-50))) {
						overlay.posY += dy / 10;
					}
				}

				overlay.updateAnimation();
			}
		}

		if (isNotNull(cacheEntry)) {
			if (isNotNull(cacheEntry) && isGreaterOrEqual(cacheEntry.typeId, 236)) {
				if (isNotNull(cacheEntry)) {
					cacheEntry.attackInfo = this;
				}

				if (notEqual(cacheEntry.typeId, 122)
						&& notEqual(cacheEntry.typeId, 70)
						&& (!isNotNull(cacheEntry.getFrame())
								|| !isEqual(cacheEntry.getFrame().count, 1))) {
					if (notEqual(cacheEntry.state, 3)) {
						if (isEqual(facing, (-1))) {
							cacheEntry.alpha = posX + 20;
							cacheEntry.goalY = posY;
							cacheEntry.direction2 = facing;
							cacheEntry.posY = posY - 20;
						} else {
							cacheEntry.alpha = posX - 20;
							cacheEntry.goalY = posY;
							cacheEntry.direction2 = facing;
							cacheEntry.posY = posY - 20;
						}

						int dx = cacheEntry.alpha - cacheEntry.posX;
						int dy = cacheEntry.goalY - cacheEntry.posY;

						if (isLessOrEqual(dx, 50) && isGreaterOrEqual(dx, (-50))) {
							cacheEntry.posX += dx;
						} else {
							cacheEntry.posX += dx / 10;
						}

						if (!isLessOrEqual(dy, 50) || isLessThan(dy, (-50))) {
							cacheEntry.posY += dy / 10;
						}
					}

					cacheEntry.updateAnimation();
				} else {
					if (notEqual(cacheEntry.state, 3)) {
						cacheEntry.alpha = posX
								+ (3 - GameScreen2.frameCounter % 6) * 6;
						cacheEntry.goalY = posY - 60;
					}

					cacheEntry.updateAnimation();
				}
			} else if (notEqual(cacheEntry.typeId, 122)
					&& notEqual(cacheEntry.typeId, 70)
					&& (!isNotNull(cacheEntry.getFrame())
							|| notEqual(cacheEntry.getFrame().count, 1))) {
				if (notEqual(cacheEntry.state, 3)) {
					if (isEqual(facing, (-1))) {
						cacheEntry.alpha = posX + 20;
						cacheEntry.goalY = posY;
						cacheEntry.direction2 = facing;
						cacheEntry.posY = posY - 20;
					} else {
						cacheEntry.alpha = posX - 20;
						cacheEntry.goalY = posY;
						cacheEntry.direction2 = facing;
						cacheEntry.posY = posY - 20;
					}

					int dx = cacheEntry.alpha - cacheEntry.posX;
					int dy = cacheEntry.goalY - cacheEntry.posY;

					if (isLessOrEqual(dx, 50) && isGreaterOrEqual(dx, (-50))) {
						cacheEntry.posX += dx;
					} else {
						cacheEntry.posX += dx / 10;
					}

					if (!isLessOrEqual(dy, 50) || isLessThan(dy, (-50))) {
						cacheEntry.posY += dy / 10;
					}
				}

				cacheEntry.updateAnimation();
			} else {
				if (notEqual(cacheEntry.state, 3)) {
					cacheEntry.alpha = posX
							+ (3 - GameScreen2.frameCounter % 6) * 6;
					cacheEntry.goalY = posY - 60;
					int dx = cacheEntry.alpha - cacheEntry.posX;
					int dy = cacheEntry.goalY - cacheEntry.posY;

					if (!isLessOrEqual(dx, 50) || isLessThan(dx, (-50))) {
						cacheEntry.posX += dx / 10;
					}

					if (!isLessOrEqual(dy, 50) || isLessThan(dy, (-50))) {
						cacheEntry.posY += dy / 10;
					}
				}

				cacheEntry.updateAnimation();
			}
		}

		isOwnerPending = false;

		if (isPositive(cooldown3) && isZero(GameScreen2.frameCounter % 2)) {
			cooldown3 -= 1;

			if (!notEqual(cooldown3, 30) || isEqual(cooldown3, 60)) {
				cooldown3 = (byte) 0;
			}
		}

		if (isNotNull(animator2)
				&& (!notEqual(animator2.tileInfo.template, 77)
						|| isEqual(animator2.tileInfo.template, 73))) {
			resetPath();
		}

		resetPath();

		if (isNotNull(cacheEntry)) {
			cacheEntry.updateAnimation();
		}

		if (isNotNull(overlay)) {
			overlay.updateAnimation();
		}

		if (isNotNull(actions)) {
			actions.stepMotion();
		}

		if (isNotNull(frames2[4]) && isNotNull(frames2[4].items)) {
			int i = 0;

			while (isLessThan(i, frames2[4].items.size())) {
				PageReference pg = (PageReference) frames2[4].items.elementAt(i);

				if (isEqual(pg.info.number, 66)) {
					directionTimer = pg.page;
				}

				i++;
			}
		}

		if (isNonZero(visible ? 1 : 0) && isLessThan(directionTimer, 500)) {
			visible = false;
		}

		if (isNonZero(visible ? 1 : 0)) {
			if (isEqual(frames2[4].viewer.itemId, 443)
					&& isGreaterOrEqual(frames2[4].extra, 2)) {
				if (isEqual(altOffsets[1], 1737)) {
					shotY -= 5;
				}

				Sprite blue;
				Sprite green;

				if (notEqual(facing, 1)) {
					blue = new Sprite(shotX - 4, shotY, 0);
					green = new Sprite(shotX - 1, shotY, 0);
				} else {
					blue = new Sprite(shotX + 4, shotY, 0);
					green = new Sprite(shotX + 1, shotY, 0);
				}

				if (!isEqual(state, 1) || notEqual(state, 6)) {
					bullets.addElement(blue);
					bullets.addElement(green);
				}
			}

			int i = 0;

			while (isLessThan(i, bullets.size())) {
				Sprite bt = (Sprite) bullets.elementAt(i);
				bt.advance();

				if (isGreaterOrEqual(bt.originX, 6)) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		} else if (isNonZero(animating ? 1 : 0)) {
			if (isEqual(frames2[4].viewer.itemId, 524)
					&& isGreaterOrEqual(frames2[4].extra, 2)) {
				Sprite blue;
				Sprite green;

				if (notEqual(facing, 1)) {
					blue = new Sprite(shotX, shotY, 1);
					green = new Sprite(shotX2, shotY2, 1);
				} else {
					blue = new Sprite(shotX, shotY, 1);
					green = new Sprite(shotX2, shotY2, 1);
				}

				if ((!notEqual(state, 2) || isEqual(state, 10))
						&& isZero(GameScreen2.frameCounter % 3)) {
					bullets.addElement(blue);
					bullets.addElement(green);
				}
			}

			int i = 0;

			while (isLessThan(i, bullets.size())) {
				Sprite bt = (Sprite) bullets.elementAt(i);
				bt.advance();

				if (isGreaterOrEqual(bt.originX, 6)) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		} else {
			int i = 0;

			while (isLessThan(i, bullets.size())) {
				Sprite bt = (Sprite) bullets.elementAt(i);
				bt.advance();

				if (isGreaterOrEqual(bt.originX, 6)) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		}

		if (isNonZero(onGround ? 1 : 0)
				&& isNonZero(autoHealthPotion ? 1 : 0)
				&& isNull(GameLoop.activeTask)
				&& isLessThan(animStep, seed * maxHealth / 100)
				&& isPositive(compareLong(System.currentTimeMillis() - timestamp, 5000L))
				&& notEqual(state, 14)
				&& notEqual(state, 5)
				&& isPositive(animStep)) {
			if (isZero(backQueue.size())) {
				int i = 0;

				while (isLessThan(i, tiles.length)) {
					Post rec;

					if (isNotNull(rec = tiles[i])
							&& isEqual(rec.viewer.rarity, 16)
							&& isEqual(rec.viewer.category, maxHealth)) {
						World.controller();
						World.useHealthPotion();
						timestamp = System.currentTimeMillis();
						break;
					}

					i++;
				}
			} else {
				int i = 0;

				while (isLessThan(i, backQueue.size())
						&& notEqual(((Slot) getInstance().backQueue.elementAt(i)).template.kind, 17)) {
					if (isEqual(i, backQueue.size() - 1)) {
						World.controller();
						World.useHealthPotion();
						timestamp = System.currentTimeMillis();
					}

					i++;
				}
			}
		}

		if (isNonZero(onGround ? 1 : 0)
				&& (!isZero(lockOnFlag ? 1 : 0)
						|| isNonZero(GameLoop.activeTask instanceof ActionHandler ? 1 : 0))
				&& isZero(GameScreen2.frameCounter % 10)
				&& isZero(World.pauseFlag ? 1 : 0)
				&& notEqual(state, 14)
				&& notEqual(state, 5)
				&& isPositive(animStep)) {
			int maxCnt;

			if (isNonZero(GameLoop.activeTask instanceof ActionHandler ? 1 : 0)) {
				if (isGreaterOrEqual(energy2, 9)) {
					maxCnt = 10;
				} else {
					maxCnt = 1;
				}
			} else {
				maxCnt = pageCount;
			}

			if (isZero(backQueue.size())) {
				int i = 0;

				while (isLessThan(i, tiles.length)) {
					Post rec;

					if (isNotNull(rec = tiles[i])
							&& isEqual(rec.viewer.rarity, 18)
							&& isEqual(rec.viewer.category, maxCnt)) {
						Notifier.getInstance().select(i);
						break;
					}

					i++;
				}
			} else {
				int i = 0;

				while (isLessThan(i, backQueue.size())
						&& isNonZero(((Slot) getInstance().backQueue.elementAt(i)).template.kind)) {
					if (isEqual(i, backQueue.size() - 1)) {
						int j = 0;

						while (isLessThan(j, tiles.length)) {
							Post rec;

							if (isNotNull(rec = tiles[j])
									&& isEqual(rec.viewer.rarity, 18)
									&& isEqual(rec.viewer.category, maxCnt)) {
								Notifier.getInstance().select(j);
								break;
							}

							j++;
						}
					}

					i++;
				}
			}
		}

		if (isNonZero(onGround ? 1 : 0)
				&& isNonZero(autoSkills ? 1 : 0)
				&& isNull(GameLoop.activeTask)
				&& notEqual(getInstance().state, 14)
				&& notEqual(getInstance().state, 5)
				&& isPositive(animStep)
				&& isPositive(compareLong(System.currentTimeMillis() - frameTime, 500L))) {
			int i = 0;

			while (isLessThan(i, layers.size())) {
				boolean blocked = false;
				Tile3 cell;

				if ((!isGreaterOrEqual((cell = (Tile3) layers.elementAt(i)).tileInfo.template, 67)
						|| isGreater(cell.tileInfo.template, 72))
						&& isNotNull(cell)
						&& isEqual(cell.tileInfo.kind, 2)
						&& isZero(cell.isExpired() ? 1 : 0)) {
					int j = 0;

					while (isLessThan(j, backQueue.size())) {
						Slot entry;

						if (!isNotNull(entry = (Slot) backQueue.elementAt(j))
								|| !isEqual(entry.template.color, cell.tileInfo.effectId)) {
							j++;
							continue;
						}

						blocked = true;
						break;
					}

					if (isZero(blocked ? 1 : 0)) {
						World.controller().useEntity(cell, true, false);
						Notifier.getInstance().flush();
						updateTarget();
						frameTime = System.currentTimeMillis();
						break;
					}
				}

				i++;
			}
		}

		if (isNonZero(onGround ? 1 : 0)
				&& isNonZero(autoManaPotion ? 1 : 0)
				&& isNull(GameLoop.activeTask)
				&& isLessThan(mana, maxMana * manaThreshold / 100)
				&& isZero(GameScreen2.frameCounter % 4)
				&& notEqual(state, 14)
				&& notEqual(state, 5)
				&& isPositive(animStep)) {
			World.controller();
			World.useManaPotion();
		}

		Actor other;

		if (isNonZero(onGround ? 1 : 0)
				&& isNonZero(debugOverlay ? 1 : 0)
				&& isEqual(ai.count, 6)
				&& isPositive(activeIndex)
				&& notEqual(getInstance().state, 14)
				&& notEqual(getInstance().state, 5)
				&& isNotNull(other = World.findActor(activeIndex))
				&& (!isPositive(other.animStep)
						|| !notEqual(other.state, 14)
						|| !notEqual(other.state, 5)
						|| isNonZero(flagY2 ? 1 : 0))) {
			int i = 0;

			while (isLessThan(i, layers.size())) {
				Tile3 link;

				if (isNotNull(link = (Tile3) getInstance().layers.elementAt(i))
						&& isEqual(link.tileInfo.kind, 4)) {
					if (isLessThan(FastTrig.abs(posX - other.posX), link.getX())
							&& isLessThan(FastTrig.abs(posY - other.posY), link.getY())) {
						getInstance().animator2 = link;
						World.controller().focusActor(activeIndex);
						flagY2 = false;
						updateTarget();
						break;
					}

					MessageQueue.addStyledMessage(EncodedStrings.outOfReach, 20,
							BitmapFont.fontMono);
					break;
				}

				i++;
			}
		}

		if (isPositive(animStep)) {
			int i = 0;

			while (isLessThan(i, backQueue.size())) {
				Slot entry;

				if (isNonZero((entry = (Slot) backQueue.elementAt(i)).template.kind)
						&& notEqual(entry.template.kind, 12)) {
					if (notEqual(entry.template.kind, 4)
							&& notEqual(entry.template.kind, 17)) {
						if (isEqual(entry.template.kind, 13)) {
							if (isNonZero(GameScreen2.isTickSet ? 1 : 0)) {
								animStep -= seed * 3 / 100;

								if (isNonPositive(animStep)) {
									animStep = 1;
								}
							}
						} else if (isEqual(entry.template.kind, 7)) {
							isOwnerPending = true;
						}
					} else if (isNonZero(GameScreen2.isTickSet ? 1 : 0)) {
						animStep += entry.flags;
					}
				} else if (isNonZero(GameScreen2.isTickSet ? 1 : 0)) {
					animStep += entry.flags;
					mana += entry.flags;
				}

				i++;
			}

			if (isNonZero(isOwnerPending ? 1 : 0)) {
				phase += 1;
			} else {
				phase = 0;
			}

			if (isPositive(energyRegen) && isNonZero(GameScreen2.blinkOn ? 1 : 0)) {
				animStep += energyRegen;
			}

			if (isPositive(manaRegen) && isNonZero(GameScreen2.blinkOn ? 1 : 0)) {
				mana += manaRegen;
			}

			if (isGreater(animStep, seed)) {
				animStep = seed;
			}

			if (isGreater(mana, maxMana)) {
				mana = maxMana;
			}
		}

		if (isNonZero(cameraFollow ? 1 : 0)) {
			World.originX = posX - World.cameraBaseX + World.cameraScale * facing;
			World.originY = posY - World.cameraBaseY;
		}

		tickCounter = (tickCounter + 1) % 100;

		if (isNonZero(onGround ? 1 : 0)) {
			if (isNotNull(owner)
					&& (!isZero(owner.isRemoved() ? 1 : 0)
							|| isZero(World.actors.contains(owner) ? 1 : 0))) {
				owner = null;
			}

			
			if (isLessThan(posX, 10)) {
				velocityX = 0;
				posX = 10;
			} else if (isGreater(posX, GameState.worldWidth - 10)) {
				posX = GameState.worldWidth - 10;
				velocityX = 0;
			}

			if (isZero(homeX ? 1 : 0) && isNonZero(hasTraceAt() ? 1 : 0)) {
				hasExtra = true;
				Notifier.getInstance().notifyDone();
				gameOver = true;
				homeX = true;
				GameScreen2.clearButtons();
				GameScreen2.clearFlags();
				return;
			}

			if (isNonZero(diving ? 1 : 0)) {
				int i;

				if (isNegative(compareLong(System.currentTimeMillis() - jumpStart, 2000L))) {
					i = 1;
				} else {
					i = 0;
				}

				diving = (i & 1) != 0;
			}

			if (isNonZero(pathBlocked ? 1 : 0)) {
				targetPoint = null;
			}

			if (isNotNull(targetPoint)
					&& (!notEqual(state, 1) || isEqual(state, 2))) {
				state = 2;

				if (isPositive(posX - targetPoint.x)) {
					facing = (-1);

					if (isLessOrEqual(posX - targetPoint.x, 10)) {
						targetPoint = null;
					}
				} else {
					facing = 1;

					if (isGreaterOrEqual(posX - targetPoint.x, (-10))) {
						targetPoint = null;
					}
				}

				if (isNotNull(targetPoint)) {
					velocityX = getDisplayHeight() * facing;
					velocityY = 0;
				}
			}

			updatePath();

			if (notEqual(state, 1) && notEqual(state, 6)) {
				lastMove = System.currentTimeMillis();
				locked2 = true;
			} else if (isPositive(compareLong(System.currentTimeMillis() - lastMove, 500L))
					&& isNonZero(locked2 ? 1 : 0)) {
				hasExtra = true;
				locked2 = false;
				lastMove = System.currentTimeMillis();
			}
		} else {
			if (isZero(GameScreen2.frameCounter % 20) && isNonNegative(groupId)) {
				int j = 0;

				while (isLessThan(j, World.actors.size())) {
					Actor npc;

					try {
						npc = (Actor) World.actors.elementAt(j);
					} catch (Exception e) {
						npc = null;
					}

					if (isNotNull(npc)) {
						npc.equals(this);
					}

					j++;
				}
			}

			
			if (!notEqual(state, 1) || isEqual(state, 6)) {
				boolean blocked = false;

				if (isNotNull(targetPoint)) {
					if (isLessThan(absoluteValue(targetPoint.x - posX), 4)
							&& isLessThan(absoluteValue(targetPoint.y - posY), 4)) {
						posX = targetPoint.x;
						posY = targetPoint.y;
						targetPoint = null;

						if (isEqual(GameState.tileAt(posX, posY) & 2, 2)) {
							resetState();
							GameScreen2.getInstance().claimSlot((-1), posX - (-8), posY);
							GameScreen2.getInstance().claimSlot(1, posX - 8, posY);
						} else {
							state = 4;
							velocityY = 0;
						}

						blocked = true;
					} else if (isEqual(posY, targetPoint.y)) {
						if (notEqual(posX, targetPoint.x)) {
							posX = (posX + targetPoint.x) / 2;
							aiTimer = GameScreen2.frameCounter % 5 + 2;
						}
					} else if (isLessThan(posY, targetPoint.y)) {
						aiTimer = 12;
						posX = (posX + targetPoint.x) / 2;

						if (isNegative(velocityY)) {
							velocityY = 0;
						}

						posY += velocityY;

						if (isEqual(GameState.tileAt(posX, posY) & 2, 2)) {
							GameScreen2.getInstance().claimSlot((-1), posX - (-8), posY);
							GameScreen2.getInstance().claimSlot(1, posX - 8, posY);
						}

						velocityY += 1;

						if (isGreater(velocityY, 16)) {
							posY = (posY + targetPoint.y) / 2;
						}
					} else {
						aiTimer = 7;
						posX = (posX + targetPoint.x) / 2;
						posY = (posY + targetPoint.y) / 2;
					}
				} else {
					blocked = true;
				}

				if (isNonZero(blocked ? 1 : 0) && isPositive(pathPending.size())) {
					if (isGreater(pathPending.size(), 5)) {
						targetPoint = (Point) pathPending.lastElement();
						pathPending.removeElementAt(0);
						posX = targetPoint.x;
						posY = targetPoint.y;
						pathPending.removeAllElements();
						state = 6;
						targetPoint = null;
						return;
					}

					targetPoint = (Point) pathPending.firstElement();
					pathPending.removeElementAt(0);

					if (isEqual(targetPoint.z, 2)) {
						state = 2;

						if (isPositive(posX - targetPoint.x)) {
							facing = (-1);
						} else if (isNegative(posX - targetPoint.x)) {
							facing = 1;
						}

						velocityX = 5 * facing;
						velocityY = 0;
					} else if (isEqual(targetPoint.z, 3)) {
						state = 3;
						GameScreen2.getInstance().claimSlot((-1), posX - (-8), posY);
						GameScreen2.getInstance().claimSlot(1, posX - 8, posY);

						if (isPositive(posX - targetPoint.x)) {
							facing = (-1);
						} else if (isNegative(posX - targetPoint.x)) {
							facing = 1;
						}

						velocityX = absoluteValue(posX - targetPoint.x) / 9 * facing;
						velocityY = (-10);
					} else if (isEqual(targetPoint.z, 4)) {
						state = 4;

						if (isPositive(posX - targetPoint.x)) {
							facing = (-1);
						} else if (isNegative(posX - targetPoint.x)) {
							facing = 1;
						}

						velocityX = absoluteValue(posX - targetPoint.x) / 9 * facing;
						velocityY = 0;
					} else {
						posX = targetPoint.x;
						posY = targetPoint.y;
						targetPoint = null;
					}
				}

				if (isEqual(state, 6)) {
					if (isGreaterOrEqual(aiTimer, 8) && isLessOrEqual(aiTimer, 11)) {
						aiTimer += 1;
						animTick2 += 1;

						if (isGreater(aiTimer, 11)) {
							aiTimer = 8;
						}

						if (isGreater(animTick2, 5)) {
							aiTimer = 0;
						}
					}

					if (isLessOrEqual(aiTimer, 1)) {
						animTick2 += 1;

						if (isGreater(animTick2, 6)) {
							aiTimer = 0;
						} else {
							aiTimer = 1;
						}

						if (isGreater(animTick2, 10)) {
							animTick2 = 0;
						}
					}
				}

				lastX = posX;
				lastY = posY;

				if (isPositive(compareLong(System.currentTimeMillis() - lastResetTime, 7000L))) {
					if (isZero(visible ? 1 : 0) && isNonZero(isActive() ? 1 : 0)
							&& isGreaterOrEqual(directionTimer, 500)) {
						visible = true;
						SpriteEffect.spawnOn(60, this, 1);
					}

					if (isNonZero(animating ? 1 : 0) && isNonZero(isAnimDone() ? 1 : 0)) {
						animating = false;
						actionFinished = true;
					}
				}
			}
		}

		
		if (isPositive(mode)) {
			aiTimer = 21;
			mode -= 1;
		} else {
			switch (state) {
			case 1: {
				facingLeft = false;
				stage = 0;

				if (isNonZero(visible ? 1 : 0)) {
					if (isEqual(facing, 1)) {
						shotX = posX + 21 + 4;
						shotY = posY - 15;
					} else {
						shotX = posX - 24 - 4;
						shotY = posY - 15;
					}
				}

				int i = 0;

				while (isLessThan(i, bullets.size())) {
					Sprite bt = (Sprite) bullets.elementAt(i);
					bt.advance();

					if (isGreaterOrEqual(bt.originX, 6)) {
						bullets.removeElementAt(i);
					}

					i++;
				}

				velocityX = 0;
				velocityY = 0;
				animTick2 += 1;
				lastX = posX;
				lastY = posY;

				if (isGreater(animTick2, 30)) {
					animTick2 = 0;
				}

				if (isLessThan(animTick2 % 15, 5)) {
					aiTimer = 0;
				} else {
					aiTimer = 1;
				}

				updateTiles();

				if (isPositive(compareLong(System.currentTimeMillis() - lastResetTime, 7000L))) {
					if (isZero(visible ? 1 : 0) && isNonZero(isActive() ? 1 : 0)
							&& isGreaterOrEqual(directionTimer, 500)) {
						visible = true;
						SpriteEffect.spawnOn(60, this, 1);
					}

					if (isNonZero(animating ? 1 : 0) && isNonZero(isAnimDone() ? 1 : 0)) {
						animating = false;
						actionFinished = true;
					}
				}
				break;
			}
			case 2: {
				if (isNonZero(animating ? 1 : 0)) {
					stage += 1;

					if (isEqual(frames2[4].viewer.itemId, 485)
							&& isGreaterOrEqual(frames2[4].extra, 4)) {
						facingLeft = true;
					}

					if (isGreater(stage, 20)) {
						facingLeft = false;
					}
				}

				if (isNonZero(visible ? 1 : 0)) {
					if (isEqual(facing, 1)) {
						if (isEqual(altOffsets[frameIndex2], 1737)) {
							shotX = posX + 21 + 4;
							shotY = posY - 19;
						} else {
							shotX = posX + 21 + 4;
							shotY = posY - 16;
						}
					} else if (isEqual(altOffsets[frameIndex2], 1737)) {
						shotX = posX - 24 - 4;
						shotY = posY - 19;
					} else {
						shotX = posX - 24 - 4;
						shotY = posY - 16;
					}
				} else if (isNonZero(animating ? 1 : 0)) {
					if (isEqual(facing, 1)) {
						shotX = posX + 15;
						shotX2 = posX - 25;
						shotY = posY;
						shotY2 = posY;
					} else {
						shotX = posX - 18;
						shotX2 = posX + 25;
						shotY = posY;
						shotY2 = posY;
					}
				}

				int limit = 0;

				if (isZero(onGround ? 1 : 0) && isNotNull(targetPoint)) {
					limit = absoluteValue(posX - targetPoint.x);
				}

				animTick2 += 1;

				if (isGreaterOrEqual(animTick2, 10)) {
					animTick2 = 0;
				}

				aiTimer = (animTick2 >> 1) + 2;

				if (isEqual(GameState.tileAt(posX, posY - 1) & 64, 64)) {
					posX += velocityX >> 1;
				} else {
					posX += velocityX;
				}

				if (isEqual(facing, 1)) {
					if (notEqual(World.cameraMode, 1)) {
						if (isNonZero(GameState.isBlocked(posX + halfWidth, posY - bobHeight, 4) ? 1 : 0)) {
							if (isNonZero(onGround ? 1 : 0)) {
								velocityX = 0;
								posX = GameState.adjustCoordinate(posX + halfWidth) - halfWidth;
							} else {
								resetState2();
							}
						}
					} else if (isNonZero(GameState.isBlocked(posX + halfWidth, posY - bobHeight, 4) ? 1 : 0)) {
						if (isNonZero(onGround ? 1 : 0)) {
							state = 3;

							if (isEqual(state, 3)) {
								velocityY -= 10;
							}
						} else {
							resetState2();
						}
					}
				} else if (notEqual(World.cameraMode, 1)) {
					if (isNonZero(GameState.isBlocked(posX - halfWidth - 1, posY - bobHeight,
							8) ? 1 : 0)) {
						if (isNonZero(onGround ? 1 : 0)) {
							velocityX = 0;
							posX = GameState.adjustCoordinate(posX - halfWidth - 1) + GameState.tileSize
									+ halfWidth;
						} else {
							resetState2();
						}
					}
				} else if (isNonZero(GameState.isBlocked(posX - halfWidth - 1, posY - bobHeight,
						8) ? 1 : 0)) {
					if (isNonZero(onGround ? 1 : 0)) {
						state = 3;

						if (isEqual(state, 3)) {
							velocityY -= 10;
						}
					} else {
						resetState2();
					}
				}

				if (isZero(casting ? 1 : 0) && isNonZero(hasSpecialAnimation() ? 1 : 0)) {
					casting = true;
					actionFinished = false;
				}

				if (isZero(animating ? 1 : 0) && isNonZero(isAnimDone() ? 1 : 0)) {
					animating = true;
					actionFinished = false;
				}

				if (isZero(visible ? 1 : 0) && isNonZero(isActive() ? 1 : 0)
						&& isGreaterOrEqual(directionTimer, 500)) {
					delay = FastTrig.abs(posX - lastX);
					moveTimer = FastTrig.abs(posY - lastY);
					int farther;

					if (isGreater(delay, moveTimer)) {
						farther = delay;
					} else {
						farther = moveTimer;
					}

					delay = farther;

					if (isNonZero(onGround ? 1 : 0) && !isLessOrEqual(delay, 150)
							|| isZero(onGround ? 1 : 0) && isGreater(delay, 40)) {
						visible = true;
						SpriteEffect.spawnOn(60, this, 1);
					}

					delay = moveTimer = 0;
				}

				if (isNonZero(onGround ? 1 : 0)) {
					if (isPositive(velocityX)) {
						velocityX -= 1;
					} else if (isNegative(velocityX)) {
						velocityX += 1;
					} else {
						resetState();
					}
				}

				if (notEqual(GameState.tileAt(posX, posY) & 2, 2)) {
					if (isNonZero(onGround ? 1 : 0)) {
						if ((!isZero(posX - lastPosX) || isNonZero(posY - lastPosY))
								&& isNonZero(onGround ? 1 : 0)) {
							aiTimer = 7;
							state = 4;
							velocityX = 3 * facing;
							airTime = 0;
						}
					} else {
						resetState2();
					}
				}

				if (isZero(onGround ? 1 : 0) && isNotNull(targetPoint)
						&& isGreater(absoluteValue(posX - targetPoint.x), limit)) {
					resetState2();
				}

				if (isZero(animating ? 1 : 0) && isZero(casting ? 1 : 0)) {
					GameScreen2.getInstance().claimSlot(facing, posX - (facing << 3), posY);
				} else if (isZero(GameScreen2.frameCounter % 5)) {
					SpriteEffect.spawn(120, posX - (facing << 5), posY,
							0, (byte) facing);
				}

				updateTiles();
				int movedX = posX - (facing << 4);
				int movedY = posY;

				if (isNonZero(visible ? 1 : 0)
						&& isGreaterOrEqual(frames2[4].extra, 4)
						&& isPositive(classifyStats())
						&& isZero(GameScreen2.frameCounter % 8)) {
					if (isEqual(classifyStats(), 1)) {
						SpriteEffect.spawnAt(116, movedX, movedY, 2);
					} else if (isEqual(classifyStats(), 2)) {
						SpriteEffect.spawnAt(117, movedX, movedY, 2);
					} else if (isEqual(classifyStats(), 3)) {
						SpriteEffect.spawnAt(118, movedX, movedY, 2);
					}
				}
				break;
			}
			case 3:
				facingLeft = false;
				stage = 0;

				if (isNonZero(visible ? 1 : 0)) {
					if (isEqual(facing, 1)) {
						shotX = posX + 21 + 4;
						shotY = posY - 30;
					} else {
						shotX = posX - 23 - 4;
						shotY = posY - 30;
					}
				}

				updateMovement4();
				break;
			case 4:
				facingLeft = false;
				stage = 0;

				if (isNonZero(visible ? 1 : 0)) {
					if (isEqual(facing, 1)) {
						shotX = posX + 21 + 4;
						shotY = posY - 19;
					} else {
						shotX = posX - 24;
						shotY = posY - 20;
					}
				}

				updatePhysics();
				break;
			case 5:
				facingLeft = false;
				stage = 0;
				advancePosition();
				break;
			case 6:
				facingLeft = false;
				stage = 0;

				if (isEqual(aiTimer, 21) && isNonPositive(mode)) {
					aiTimer = 0;
				}
				break;
			case 9:
				facingLeft = false;
				stage = 0;
				advanceTick();
				break;
			case 10:
				facingLeft = false;
				stage = 0;
				updateMovement();
				break;
			case 11:
				facingLeft = false;
				stage = 0;
				updatePosition();
				break;
			case 12:
				facingLeft = false;
				stage = 0;
				updateMovement3();
				break;
			case 13:
				facingLeft = false;
				stage = 0;
				break;
			case 14:
				facingLeft = false;
				stage = 0;
				break;
			default:
				break;
			}
		}

		if (!isZero(queuedX) || isNonZero(queuedY)) {
			initPosition(queuedX, queuedY);
			queuedX = (short) 0;
			queuedY = (short) 0;
		}

		
		if (isNotNull(animParam2)) {
			if (isZero(animParam2[0])) {
				animParam2[0] += 1;
				SpriteEffect.spawnOn(60, this, 1);
			} else if (isLessThan(animParam2[0], 10)) {
				animParam2[0] += 1;
			} else {
				posX = animParam2[1];
				posY = animParam2[2];
				animParam2 = null;
				SpriteEffect.spawnOn(60, this, 1);

				if (isNonZero(onGround ? 1 : 0)) {
					if (notEqual(GameState.tileAt(posX, posY) & 2, 2)) {
						state = 4;
						getInstance().playSound(World.soundTable[38], 1);
					} else {
						getInstance().playSound(World.soundTable[38], 0);
					}
				}
			}
		}

		if (isZero(onGround ? 1 : 0) && isZero(pathPending.size())
				&& isNonZero(anchorX) && isNonZero(anchorY)
				&& isNull(targetPoint)) {
			if (notEqual(anchorX, posX)) {
				posX = anchorX;
			}

			if (notEqual(anchorY, posY)) {
				posY = anchorY;
			}

			if (isPositive(animStep)) {
				state = 6;
			}
		}

		frameTicker += 1;

		if (isGreater(frameTicker, 5)) {
			frameTicker = 0;
		}

		followPath();
		setPosition((short) 0, (short) state);

		if (isPositive(animState2)) {
			casting = false;
			animating = false;
			visible = false;
		}

		updateAnimState();
		selectFrame();
	}

	// from game2/Actor.16.java resetState2
	public final void resetState2() {
        cooldown4 = (short)15;
        resetPhase();
        resetDelay();
    }

	// from game2/Actor.10.java classifyStats
	public final int classifyStats() {
		if (notEqual(ai.count, 1) && notEqual(ai.count, 2)) {
			if (notEqual(ai.count, 3) && notEqual(ai.count, 4)) {
				if (notEqual(ai.count, 5) && notEqual(ai.count, 6)) return 0;
				else return 3;
			} else return 2;
		} else return 1;
	}

	// from game2/Actor.16.java updateTiles
	private void updateTiles() {
        if (isZero((GameScreen2.redrawAll ? 1 : 0))) {
            if (isNonZero((GameState.isBlocked(posX, (posY + 1), 1024) ? 1 : 0))) {
                GameState.addCell(posX, (posY + 1));
                GameState.addCell(posX, (posY - 2));
            }
            if (isNonZero((GameState.isBlocked((posX - GameState.tileSize), (posY + 1), 512) ? 1 : 0))) {
                GameState.removeCell((posX - GameState.tileSize), (posY + 1));
                GameState.removeCell((posX - GameState.tileSize), (posY - 2));
            }
            if (isNonZero((GameState.isBlocked((posX + GameState.tileSize), (posY + 1), 512) ? 1 : 0))) {
                GameState.removeCell((posX + GameState.tileSize), (posY + 1));
                GameState.removeCell((posX + GameState.tileSize), (posY - 2));
            }
        }
    }

	// from game2/Actor.7.java resetState
	private void resetState() {
        this.stage = 0;
        this.state = 1;
        this.lastResetTime = System.currentTimeMillis();
    }

	// from game2/Actor.5.java resetPath
	private void resetPath() {
    if (notEqual(this.state, 14) && notEqual(this.state, 5)) {
      if (isNotNull(this.activeTable) && isNotNull(this.focusTarget) && isZero(this.focusTarget.state)) {
        if (isZero(this.onGround ? 1 : 0)) {
          if (isEqual(GameState.tileAt(this.posX, this.posY) & 2, 2)) {
            this.resetState();
          }
          else {
            this.state = 6;
          }
        }
        this.pathIndex = 0;
        this.activeTable = null;
        this.activeCursor = null;
        this.cellB = null;
        this.cellC = null;
        this.cursorA = 0;
        this.cursorB = 0;
        this.animOffset = 0;
        this.focusTarget = null;
        this.effects = null;
        this.actions = null;
      }
      if (isNotNull(this.activeTable) && isNull(this.actions) && isGreaterOrEqual(this.pathIndex, this.currentModelSet().length)) {
        if (isZero(this.onGround ? 1 : 0)) {
          if (isEqual(GameState.tileAt(this.posX, this.posY) & 2, 2)) {
            this.resetState();
          }
          else {
            this.state = 6;
          }
        }
        this.pathIndex = 0;
        this.activeTable = null;
        this.activeCursor = null;
        this.cellB = null;
        this.cellC = null;
        this.cursorA = 0;
        this.cursorB = 0;
        this.animOffset = 0;
        this.actions = null;
      }
      final Vertex[] currentModelSet;
      if (isNotNull(currentModelSet = this.currentModelSet())) {
        if (isNonZero(this.onGround ? 1 : 0) && isEqual(this.animator2.tileInfo.kind, 2)) {
          if (isEqual(this.pathIndex, currentModelSet.length - currentModelSet.length / 3)) {
            Notifier.getInstance().flush();
            this.updateTarget();
            return;
          }
        }
        else if ((!isNull(this.focusTarget) || isZero(this.onGround ? 1 : 0) && !isNull(this.owner)
            || isNonZero(this.onGround ? 1 : 0) && isNotNull(this.owner) && isNonZero(Actor.canTarget(this.owner) ? 1 : 0))
            && isNull(this.actions) && isEqual(this.pathIndex, currentModelSet.length - currentModelSet.length / 3)) {
          this.updateState2();
          if (isNonZero(this.onGround ? 1 : 0)) {
            this.updateTarget();
          }
        }
      }
    }
  }

	// from game2/Actor.4.java updateTarget
	private void updatePath() {
		if (isNotNull(owner) && isNonZero(owner.enabled2?1:0)) {
			owner = null;
		}

		if (isNonZero(selectionChanged?1:0) && isNotNull(owner) && (!notEqual(owner.state, 15) || isNonZero(owner.visible2?1:0))) {
			owner = null;
		}

		if (isNonZero(GameScreen2.frameCounter % 2) && isZero(canTarget(owner)?1:0)) {
			int extraTop = 0;
			if (!isNonZero(ai.count) || !notEqual(ai.count, 1) || !notEqual(ai.count, 3) || isEqual(ai.count, 5)) {
				if (notEqual(World.phase, 1)) {
					extraTop = 40;
				} else {
					extraTop = 0;
				}
			}

			
			int[] bestDistances = new int[4];
			bestDistances[0] = (-1);
			bestDistances[1] = (-1);
			bestDistances[2] = (-1);
			bestDistances[3] = (-1);

			int viewLeft = World.originX - 10;
			int viewRight = World.originX + GameScreen2.screenWidth + 10;
			int viewTop = World.originY;
			int bottom = World.originY + GameScreen2.screenHeight - World.tileOffset + 10;
			if (isNonZero(selectionChanged?1:0)) {
				if (isNotNull(focusTarget) && notEqual(focusTarget.state, 1) && notEqual(focusTarget.state, 8) && isNonZero(focusTarget.state) && isLessOrEqual(viewLeft, focusTarget.posX) && isLessOrEqual(focusTarget.posX, viewRight) && isLessOrEqual(viewTop, focusTarget.posY) && !isGreater(focusTarget.posY, bottom) || isNotNull(nearestBuilding) && isLessOrEqual(viewLeft, nearestBuilding.posX) && isLessOrEqual(nearestBuilding.posX, viewRight) && isLessOrEqual(viewTop, nearestBuilding.posY) && !isGreater(nearestBuilding.posY, bottom) || isNotNull(owner) && isLessOrEqual(viewLeft, owner.posX) && isLessOrEqual(owner.posX, viewRight) && isLessOrEqual(viewTop, owner.posY) && !isGreater(owner.posY, bottom) || isNotNull(cursorSprite) && isLessOrEqual(viewLeft, cursorSprite.originX) && isLessOrEqual(cursorSprite.originX, viewRight) && isLessOrEqual(viewTop, cursorSprite.originY) && isLessOrEqual(cursorSprite.originY, bottom)) {
					return;
				}

				selectionChanged = false;
			}

			int index;
			if (isNull(cursorSprite)) {
				for(index = 0; isLessThan(index, World.drops.size()); ++index) {
					Tile sprite = (Tile)World.drops.elementAt(index);
					int distX = Math.abs(getInstance().posX - sprite.originX);
					int distY = Math.abs(getInstance().posY - sprite.originY);
					int distance = isGreater(distX, distY)?distX:distY;
					if (isLessOrEqual(distX, 48) && isLessOrEqual(distY, 48) && (!isNotNull(cursorSprite) || isLessThan(distance, bestDistances[3]))) {
						World.getCurrent();
						if (isNonZero(World.phase)) {
							World.getCurrent();
							if (isNonZero(World.isOver()?1:0)) {
								if (isEqual(sprite.viewer.rarity, 19)) {
									if (isNonZero(World.inputLocked?1:0)) {
										cursorSprite = null;
									} else {
										cursorSprite = sprite;
									}

									bestDistances[3] = distance;
								}
								continue;
							}
						}

						if (isZero(filterByMainKind?1:0) && isZero(filterByPairKind?1:0) && isZero(filterByBaseKind?1:0) && isZero(filterExtra?1:0)) {
							if (isNonZero(World.inputLocked?1:0)) {
								cursorSprite = null;
							} else {
								cursorSprite = sprite;
							}

							bestDistances[3] = distance;
						} else if (isNonZero(filterByMainKind?1:0) && !notEqual(sprite.viewer.rarity, 19) || isNonZero(filterByPairKind?1:0) && (!notEqual(sprite.viewer.rarity, 16) || !notEqual(sprite.viewer.rarity, 17)) || isNonZero(filterByBaseKind?1:0) && !notEqual(sprite.viewer.rarity, 26) || isNonZero(filterActive?1:0) && !isZero(sprite.viewer.isLowRange()?1:0) || isNonZero(filterDone?1:0) && isNonZero(sprite.viewer.isInRange()?1:0)) {
							if (isNonZero(World.inputLocked?1:0)) {
								cursorSprite = null;
							} else {
								cursorSprite = sprite;
							}

							bestDistances[3] = distance;
						}
					}
				}
			} else {
				if (isLessOrEqual(viewLeft, cursorSprite.originX) && isLessOrEqual(cursorSprite.originX, viewRight) && isLessOrEqual(viewTop, cursorSprite.originY) && isLessOrEqual(cursorSprite.originY, bottom)) {
					resetFor(3);
					return;
				}

				cursorSprite = null;

				for(index = 0; isLessThan(index, World.drops.size()); ++index) {
					Tile sprite = (Tile)World.drops.elementAt(index);
					int distX = Math.abs(getInstance().posX - sprite.originX);
					int distY = Math.abs(getInstance().posY - sprite.originY);
					int distance = isGreater(distX, distY)?distX:distY;
					if (isLessOrEqual(viewLeft, sprite.originX) && isLessOrEqual(sprite.originX, viewRight) && isLessOrEqual(viewTop, sprite.originY) && isLessOrEqual(sprite.originY, bottom) && (!isNotNull(cursorSprite) || isLessThan(distance, bestDistances[3]))) {
						World.getCurrent();
						if (isNonZero(World.phase)) {
							World.getCurrent();
							if (isNonZero(World.isOver()?1:0)) {
								if (isEqual(sprite.viewer.rarity, 19)) {
									if (isNonZero(World.inputLocked?1:0)) {
										cursorSprite = null;
									} else {
										cursorSprite = sprite;
									}

									bestDistances[3] = distance;
								}
								continue;
							}
						}

						if (isZero(filterByMainKind?1:0) && isZero(filterByPairKind?1:0) && isZero(filterByBaseKind?1:0) && isZero(filterExtra?1:0)) {
							if (isNonZero(World.inputLocked?1:0)) {
								cursorSprite = null;
							} else {
								cursorSprite = sprite;
							}

							bestDistances[3] = distance;
						} else if (isNonZero(filterByMainKind?1:0) && !notEqual(sprite.viewer.rarity, 19) || isNonZero(filterByPairKind?1:0) && (!notEqual(sprite.viewer.rarity, 16) || !notEqual(sprite.viewer.rarity, 17)) || isNonZero(filterByBaseKind?1:0) && !notEqual(sprite.viewer.rarity, 26) || isNonZero(filterActive?1:0) && !isZero(sprite.viewer.isLowRange()?1:0) || isNonZero(filterDone?1:0) && isNonZero(sprite.viewer.isInRange()?1:0)) {
							if (isNonZero(World.inputLocked?1:0)) {
								cursorSprite = null;
							} else {
								cursorSprite = sprite;
							}

							bestDistances[3] = distance;
						}
					}
				}
			}

			if (notEqual(GameState.gameMode, 3) && notEqual(GameState.difficulty, 111)) {
				int animLeft = getInstance().posX - getInstance().getOffsetY() - 10;
				int animRight = getInstance().posX + getInstance().getOffsetY() + 10;
				int animTop = getInstance().posY - getInstance().getOffsetX() - extraTop;
				if (isGreater(bottom = getInstance().posY + getInstance().getOffsetX(), getInstance().posY + 30)) {
					bottom = getInstance().posY + 30;
				}

				if (isNull(focusTarget)) {
					for(index = 0; isLessThan(index, World.enemies.size()); ++index) {
						Enemy anim = (Enemy)World.enemies.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!isEqual(anim.typeId, 97) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 98) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 99) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 96) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove()?1:0)) && (!isNonZero(World.inputLocked?1:0) || notEqual(anim.centerX, 3)) && notEqual(anim.typeId, 202) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero(anim.state) && notEqual(anim.state, 1) && (!isNotNull(focusTarget) || isLessThan(distance, bestDistances[0]))) {
							focusTarget = anim;
							bestDistances[0] = distance;
						}
					}
				} else {
					if (notEqual(focusTarget.state, 1) && isNonZero(focusTarget.state) && isLessOrEqual(animLeft, focusTarget.posX) && isLessOrEqual(focusTarget.posX, animRight) && isLessOrEqual(animTop, focusTarget.posY) && isLessOrEqual(focusTarget.posY, bottom)) {
						resetFor(0);
						return;
					}

					focusTarget = null;

					for(index = 0; isLessThan(index, World.enemies.size()); ++index) {
						Enemy anim = (Enemy)World.enemies.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!isEqual(anim.typeId, 97) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 96) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 98) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 99) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove()?1:0)) && (!isNonZero(World.inputLocked?1:0) || notEqual(anim.centerX, 3)) && notEqual(anim.typeId, 202) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero(anim.state) && notEqual(anim.state, 1) && (!isNotNull(focusTarget) || isLessThan(distance, bestDistances[0]))) {
							focusTarget = anim;
							bestDistances[0] = distance;
						}
					}
				}

				int rangeLeft = getInstance().posX - 80;
				int rangeRight = getInstance().posX + 80;
				int rangeTop = getInstance().posY - 30;
				bottom = getInstance().posY + 30;
				if (isNotNull(nearestBuilding) && isEqual(nearestBuilding.type.id, 13)) {
					rangeLeft = getInstance().posX - 20;
					rangeRight = getInstance().posX + 20;
					rangeTop = getInstance().posY - 10;
					bottom = getInstance().posY + 10;
				}

				if (isNull(nearestBuilding)) {
					for(index = 0; isLessThan(index, World.unitList.size()); ++index) {
						Unit piece = (Unit)World.unitList.elementAt(index);
						if (notEqual(piece.state, 15) && notEqual(GameState.gameMode, 1)) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							rangeLeft = getInstance().posX - 80;
							rangeRight = getInstance().posX + 80;
							rangeTop = getInstance().posY - 30;
							bottom = getInstance().posY + 30;
							if (isEqual(piece.type.id, 13)) {
								rangeLeft = getInstance().posX - 20;
								rangeRight = getInstance().posX + 20;
								rangeTop = getInstance().posY - 10;
								bottom = getInstance().posY + 10;
							}

							if (isLessOrEqual(rangeLeft, piece.posX) && isLessOrEqual(piece.posX, rangeRight) && isLessOrEqual(rangeTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(nearestBuilding) || isLessThan(distance, bestDistances[1]))) {
								if (isNonZero(World.inputLocked?1:0) && !notEqual(World.phase, 1)) {
									break;
								}

								nearestBuilding = piece;
								bestDistances[1] = distance;
							}
						}
					}
				} else {
					if (isLessOrEqual(rangeLeft, nearestBuilding.posX) && isLessOrEqual(nearestBuilding.posX, rangeRight) && isLessOrEqual(rangeTop, nearestBuilding.posY) && isLessOrEqual(nearestBuilding.posY, bottom)) {
						resetFor(1);
						return;
					}

					releaseListener();

					for(index = 0; isLessThan(index, World.unitList.size()); ++index) {
						Unit piece = (Unit)World.unitList.elementAt(index);
						if (notEqual(piece.state, 15) && notEqual(GameState.gameMode, 1)) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							rangeLeft = getInstance().posX - 80;
							rangeRight = getInstance().posX + 80;
							rangeTop = getInstance().posY - 30;
							bottom = getInstance().posY + 30;
							if (isEqual(piece.type.id, 13)) {
								rangeLeft = getInstance().posX - 20;
								rangeRight = getInstance().posX + 20;
								rangeTop = getInstance().posY - 10;
								bottom = getInstance().posY + 10;
							}

							if (isLessOrEqual(rangeLeft, piece.posX) && isLessOrEqual(piece.posX, rangeRight) && isLessOrEqual(rangeTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(nearestBuilding) || isLessThan(distance, bestDistances[1]))) {
								if (isNonZero(World.inputLocked?1:0) && !notEqual(World.phase, 1)) {
									break;
								}

								nearestBuilding = piece;
								bestDistances[1] = distance;
							}
						}
					}
				}

				if (isNull(owner)) {
					for(index = 0; isLessThan(index, World.actors.size()); ++index) {
						Actor actor = (Actor)World.actors.elementAt(index);
						if (isZero(actor.enabled2?1:0) && notEqual(actor.state, 15) && isZero(actor.visible2?1:0) && isLessThan(actor.velocityY, (-1)) && isZero(x) && isZero(y) && notEqual(actor.state, 14) && notEqual(actor.state, 5)) {
							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(rangeLeft, actor.posX) && isLessOrEqual(actor.posX, rangeRight) && isLessOrEqual(rangeTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(owner) || isLessThan(distance, bestDistances[2]))) {
								owner = actor;
								bestDistances[2] = distance;
							}
						}
					}
				} else {
					if (isLessOrEqual(rangeLeft, owner.posX) && isLessOrEqual(owner.posX, rangeRight) && isLessOrEqual(rangeTop, owner.posY) && isLessOrEqual(owner.posY, bottom) && notEqual(owner.state, 15) && isZero(owner.visible2?1:0)) {
						resetFor(2);
						return;
					}

					owner = null;

					for(index = 0; isLessThan(index, World.actors.size()); ++index) {
						Actor actor = (Actor)World.actors.elementAt(index);
						if (isZero(actor.enabled2?1:0) && notEqual(actor.state, 15) && isZero(actor.visible2?1:0) && isNegative(actor.velocityY) && isZero(x) && isZero(y) && notEqual(actor.state, 14) && notEqual(actor.state, 5)) {
							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(rangeLeft, actor.posX) && isLessOrEqual(actor.posX, rangeRight) && isLessOrEqual(rangeTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(owner) || isLessThan(distance, bestDistances[2]))) {
								owner = actor;
								bestDistances[2] = distance;
							}
						}
					}
				}

				index = (-1);
				for(int slot = 0; isLessThan(slot, bestDistances.length); ++slot) {
					if (isEqual(index, (-1))) {
						if (notEqual(bestDistances[slot], (-1))) {
							index = slot;
						}
					} else if (isLessThan(bestDistances[slot], bestDistances[index]) && notEqual(bestDistances[slot], (-1))) {
						index = slot;
					}
				}

				if (isNonZero(World.inputLocked?1:0) && isEqual(World.phase, 1) && isZero(World.getCurrent().inBounds?1:0)) {
					World.clearTargets();
				}
			} else {
				int animLeft = getInstance().posX - getInstance().getOffsetY();
				int animRight = getInstance().posX + getInstance().getOffsetY();
				int animTop = getInstance().posY - getInstance().getOffsetX() - extraTop;
				if (isGreater(bottom = getInstance().posY + getInstance().getOffsetX(), getInstance().posY + 30)) {
					bottom = getInstance().posY + 30;
				}

				if (isNull(focusTarget)) {
					for(index = 0; isLessThan(index, World.enemies.size()); ++index) {
						Enemy anim = (Enemy)World.enemies.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!isEqual(anim.typeId, 97) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 96) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 98) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 99) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove()?1:0)) && (!isNonZero(World.inputLocked?1:0) || notEqual(anim.centerX, 3)) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero(anim.state) && notEqual(anim.state, 1) && (!isNotNull(focusTarget) || isLessThan(distance, bestDistances[0]))) {
							focusTarget = anim;
							bestDistances[0] = distance;
						}
					}
				} else {
					if (notEqual(focusTarget.state, 1) && isNonZero(focusTarget.state) && isLessOrEqual(animLeft, focusTarget.posX) && isLessOrEqual(focusTarget.posX, animRight) && isLessOrEqual(animTop, focusTarget.posY) && isLessOrEqual(focusTarget.posY, bottom)) {
						resetFor(0);
						return;
					}

					focusTarget = null;

					for(index = 0; isLessThan(index, World.enemies.size()); ++index) {
						Enemy anim = (Enemy)World.enemies.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!isEqual(anim.typeId, 97) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 96) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 98) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 167) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 99) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 166) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 200) || notEqual(getInstance().direction2, 4)) && (!isEqual(anim.typeId, 199) || notEqual(getInstance().direction2, 5)) && (!isEqual(anim.typeId, 198) || notEqual(getInstance().direction2, 6)) && (!isEqual(anim.typeId, 202) || !isEqual(anim.state, 8) || isNonZero(anim.canMove()?1:0)) && (!isNonZero(World.inputLocked?1:0) || notEqual(anim.centerX, 3)) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero(anim.state) && notEqual(anim.state, 1) && (!isNotNull(focusTarget) || isLessThan(distance, bestDistances[0]))) {
							focusTarget = anim;
							bestDistances[0] = distance;
						}
					}
				}

				int rangeLeft = getInstance().posX - 80;
				int rangeRight = getInstance().posX + 80;
				int rangeTop = getInstance().posY - 30;
				bottom = getInstance().posY + 30;
				if (isNotNull(nearestBuilding) && isEqual(nearestBuilding.type.id, 13)) {
					rangeLeft = getInstance().posX - 20;
					rangeRight = getInstance().posX + 20;
					rangeTop = getInstance().posY - 10;
					bottom = getInstance().posY + 10;
				}

				if (isNull(nearestBuilding)) {
					for(index = 0; isLessThan(index, World.unitList.size()); ++index) {
						Unit piece = (Unit)World.unitList.elementAt(index);
						if (notEqual(piece.state, 15)) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							int pieceLeft = getInstance().posX - 80;
							int pieceRight = getInstance().posX + 80;
							int pieceTop = getInstance().posY - 30;
							bottom = getInstance().posY + 30;
							if (isEqual(piece.type.id, 13)) {
								pieceLeft = getInstance().posX - 20;
								pieceRight = getInstance().posX + 20;
								pieceTop = getInstance().posY - 10;
								bottom = getInstance().posY + 10;
							}

							if (isLessOrEqual(pieceLeft, piece.posX) && isLessOrEqual(piece.posX, pieceRight) && isLessOrEqual(pieceTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(nearestBuilding) || isLessThan(distance, bestDistances[1]))) {
								if (isNonZero(World.inputLocked?1:0) && !notEqual(World.phase, 1)) {
									break;
								}

								nearestBuilding = piece;
								bestDistances[1] = distance;
							}
						}
					}
				} else {
					if (isLessOrEqual(rangeLeft, nearestBuilding.posX) && isLessOrEqual(nearestBuilding.posX, rangeRight) && isLessOrEqual(rangeTop, nearestBuilding.posY) && isLessOrEqual(nearestBuilding.posY, bottom)) {
						resetFor(1);
						return;
					}

					releaseListener();

					for(index = 0; isLessThan(index, World.unitList.size()); ++index) {
						Unit piece = (Unit)World.unitList.elementAt(index);
						if (notEqual(piece.state, 15)) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							int pieceLeft = getInstance().posX - 80;
							int pieceRight = getInstance().posX + 80;
							int pieceTop = getInstance().posY - 30;
							bottom = getInstance().posY + 30;
							if (isEqual(piece.type.id, 13)) {
								pieceLeft = getInstance().posX - 20;
								pieceRight = getInstance().posX + 20;
								pieceTop = getInstance().posY - 10;
								bottom = getInstance().posY + 10;
							}

							if (isLessOrEqual(pieceLeft, piece.posX) && isLessOrEqual(piece.posX, pieceRight) && isLessOrEqual(pieceTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(nearestBuilding) || isLessThan(distance, bestDistances[1]))) {
								if (isNonZero(World.inputLocked?1:0) && !notEqual(World.phase, 1)) {
									break;
								}

								nearestBuilding = piece;
								bestDistances[1] = distance;
							}
						}
					}
				}

				int partnerLeft = getInstance().posX - 40;
				int partnerRight = getInstance().posX + 40;
				int partnerTop = getInstance().posY - 30;
				bottom = getInstance().posY + 30;
				if (isNull(owner)) {
					for(index = 0; isLessThan(index, World.actors.size()); ++index) {
						Actor actor = (Actor)World.actors.elementAt(index);
						if (isZero(actor.enabled2?1:0)) {
							if (notEqual(GameState.difficulty, 111)) {
								if (!notEqual(actor.state, 15) || !isZero(actor.visible2?1:0) || !notEqual(actor.direction2, player.direction2) || !isZero(x) || !isZero(y) || !notEqual(actor.state, 14)) {
									continue;
								}

								if (isEqual(actor.state, 5)) {
									continue;
								}
							} else {
								if (!notEqual(actor.state, 15) || !isZero(actor.visible2?1:0) || !isZero(x) || !isZero(y)) {
									continue;
								}

								if (isEqual(player.ai.count, 6)) {
									if (isEqual(player.direction2, actor.direction2)) {
										if (!isEqual(actor.state, 14)) {
											continue;
										}

										if (notEqual(actor.state, 5)) {
											continue;
										}
									} else {
										if (!notEqual(actor.state, 14)) {
											continue;
										}

										if (isEqual(actor.state, 5)) {
											continue;
										}
									}
								} else if (!notEqual(player.direction2, actor.direction2) || !notEqual(actor.state, 14) || !notEqual(actor.state, 5)) {
									continue;
								}
							}

							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(partnerLeft, actor.posX) && isLessOrEqual(actor.posX, partnerRight) && isLessOrEqual(partnerTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(owner) || isLessThan(distance, bestDistances[2]))) {
								owner = actor;
								bestDistances[2] = distance;
							}
						}
					}
				} else {
					if (isLessOrEqual(partnerLeft, owner.posX) && isLessOrEqual(owner.posX, partnerRight) && isLessOrEqual(partnerTop, owner.posY) && isLessOrEqual(owner.posY, bottom) && notEqual(owner.state, 15) && isZero(owner.visible2?1:0) && notEqual(owner.state, 14) && notEqual(owner.state, 5)) {
						resetFor(2);
						return;
					}

					owner = null;

					for(index = 0; isLessThan(index, World.actors.size()); ++index) {
						Actor actor = (Actor)World.actors.elementAt(index);
						if (isZero(actor.enabled2?1:0)) {
							if (notEqual(GameState.difficulty, 111)) {
								if (!notEqual(actor.state, 15) || !isZero(actor.visible2?1:0) || !notEqual(actor.direction2, player.direction2) || !isZero(x) || !isZero(y) || !notEqual(actor.state, 14)) {
									continue;
								}

								if (isEqual(actor.state, 5)) {
									continue;
								}
							} else {
								if (!notEqual(actor.state, 15) || !isZero(actor.visible2?1:0) || !isZero(x) || !isZero(y)) {
									continue;
								}

								if (isEqual(player.ai.count, 6)) {
									if (isEqual(player.direction2, actor.direction2)) {
										if (!isEqual(actor.state, 14)) {
											continue;
										}

										if (notEqual(actor.state, 5)) {
											continue;
										}
									} else {
										if (!notEqual(actor.state, 14)) {
											continue;
										}

										if (isEqual(actor.state, 5)) {
											continue;
										}
									}
								} else if (!notEqual(player.direction2, actor.direction2) || !notEqual(actor.state, 14) || !notEqual(actor.state, 5)) {
									continue;
								}
							}

							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(partnerLeft, actor.posX) && isLessOrEqual(actor.posX, partnerRight) && isLessOrEqual(partnerTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(owner) || isLessThan(distance, bestDistances[2]))) {
								owner = actor;
								bestDistances[2] = distance;
							}
						}
					}
				}

				index = (-1);
				for(int slot = 0; isLessThan(slot, bestDistances.length); ++slot) {
					if (isEqual(index, (-1))) {
						if (notEqual(bestDistances[slot], (-1))) {
							index = slot;
						}
					} else if (isLessThan(bestDistances[slot], bestDistances[index]) && notEqual(bestDistances[slot], (-1))) {
						index = slot;
					}
				}
			}

			resetFor(index);
		}

	}

	// from game2/Actor.7.java updatePosition
	private void updatePosition() {
        this.posY += this.velocityY;
        if (isLessThan(this.velocityY, 20) && isZero(GameScreen2.frameCounter % 2)) {
            ++this.velocityY;
        }
        this.aiTimer = 7;
        if (isGreater(this.posY, GameState.mapHeight)) {
            this.animIndex = 0;
            this.state = 5;
            return;
        }
        if (isNonZero(GameState.isBlocked(this.posX, this.posY, 2) ? 1 : 0)) {
            this.resetState();
            this.velocityX = this.velocityY = 0;
            this.animTick2 = this.airTime = 0;
            this.posY = GameState.adjustCoordinate(this.posY);

        } else if (isNonZero(GameState.isBlocked(this.posX, this.posY, 2048) ? 1 : 0)) {
            this.animIndex = 0;
            this.state = 5;
        }
    }

	// from game2/Player.java updateMovement4
	private void updateMovement4() {
                if (isEqual(World.phase, 1)) {
                    if (isEqual(facing, 1)) {
                        velocityX = 5;
                    } else velocityX = (-5);
                }
                if (isNonZero(hasSpecialAnimation() ? 1 : 0)) {
                    casting = true;
                    actionFinished = false;
                }
                if (isNonZero(isAnimDone() ? 1 : 0)) {
                    animating = true;
                    actionFinished = false;
                }
                posX += velocityX;
                posY += velocityY;
                if (isNegative(posY)) {
                    posY = 0;
                    velocityY = (-1);
                }
                velocityY += 1;
                if (isZero(onGround ? 1 : 0) && isNotNull(targetPoint)) {
                    int dist;
                    if (isPositive(dist = targetPoint.x - posX)) {
                        if (isGreater(velocityX, dist)) velocityX = dist;
                        if (isNonNegative(velocityX)) {
                        } else velocityX = dist;
                    } else if (isNegative(dist)) {
                        if (isLessThan(velocityX, dist)) velocityX = dist;
                        if (isPositive(velocityX)) velocityX = dist;
                    } else velocityX = dist;
                }
                if (isZero(animTick2)) {
                    aiTimer = 7;
                } else aiTimer = 23;
                if (isNonZero(canJump ? 1 : 0)) {
                    if (isEqual(velocityY, (-3))) {
                        aiTimer = 8;
                    } else if (isEqual(velocityY, (-2))) {
                        aiTimer = 9;
                    } else if (isEqual(velocityY, (-1))) {
                        aiTimer = 10;
                    } else if (isZero(velocityY)) aiTimer = 11;
                }
                if (isEqual(facing, 1)) {
                    if (isEqual(GameState.tileAt(posX + halfWidth, posY - 1) & 4, 4) && isLessOrEqual(posX, GameState.adjustCoordinate(posX + halfWidth) + 12)) {
                        posX = GameState.adjustCoordinate(posX + halfWidth) - halfWidth;
                        velocityX = 0;
                    }
                } else if (isEqual(GameState.tileAt(posX - halfWidth, posY - 1) & 8, 8) && isGreaterOrEqual(posX, GameState.adjustCoordinate(posX - halfWidth) + 12)) {
                    posX = GameState.adjustCoordinate(posX + 24 - halfWidth) + halfWidth;
                    velocityX = 0;
                }
                if (isZero(velocityY)) if (isNonZero(onGround ? 1 : 0)) {
                    jumpStartY = posY;
                    state = 4;
                    animTick2 = 0;
                    if (isNonZero(canJump ? 1 : 0)) {
                        animTick = 1;
                    } else animTick = 0;
                    velocityY = 1;
                } else resetState2();
                if (isNonZero(onGround ? 1 : 0) && isZero(homeX ? 1 : 0) && isNonZero(hasTraceAt() ? 1 : 0)) {
                    homeX = true;
                    hasExtra = true;
                    Notifier.getInstance().notifyDone();
                    Actor.gameOver = true;
                    GameScreen2.clearButtons();
                    GameScreen2.clearFlags();
                    return;
                }
                if (isNegative(phase)) phase += 1;
                if (isGreater(posY, offsetY) && isNonZero(GameState.isBlocked(posX, posY - offsetY, 8192) ? 1 : 0)) if (isNonZero(onGround ? 1 : 0)) {
                    state = 4;
                    animTick2 = 0;
                    animTick = 0;
                    velocityY = 1;
                } else resetState2();
                if (isZero(onGround ? 1 : 0) && isNotNull(targetPoint) && isLessThan(posY, targetPoint.y)) resetState2();
            }

	// from game2/Actor.16.java updateAnimState
	private void updateAnimState() {
        if (!(isNegative(animState2) && (isNonZero((flagC ? 1 : 0)) && isNotNull(frameTable)))) {
            return;
        }
        frameCounter += 1;
        if (isNonZero((active2 ? 1 : 0))) {
            pathMode = 5;
        } else if (notEqual(state, 1) && notEqual(state, 6)) {
            if (notEqual(state, 2) && notEqual(state, 10)) {
                if (isEqual(state, 3)) {
                    pathMode = 2;
                } else if (isEqual(state, 4)) {
                    pathMode = 3;
                } else if (isEqual(state, 14)) {
                    pathMode = 4;
                }
            } else {
                pathMode = 1;
                int wrapOffset = (frameTable[pathMode].length / 3);
                if (isLessThan(frameCounter, wrapOffset)) {
                    offsetY = 0;
                } else {
                    if (isLessThan(frameCounter, (wrapOffset << 1))) {
                        offsetY = 1;
                    } else {
                        offsetY = 2;
                    }
                }
            }
        } else {
            pathMode = 0;
            frameCounter = ((isGreater((GameScreen2.frameCounter % 20), 12)) ? 1 : 0);
            if (isNonNegative(altShape)) {
                frameCounter = aiTimer;
            }
            offsetY = frameCounter;
        }
        if (isGreater(frameCounter, (frameTable[pathMode].length - 1))) {
            frameCounter = 0;
        }
    }

	// from game2/Actor.21.java selectFrame
	private void selectFrame() {
        if (isEqual(animState2, (-1))) {
            frameOffsetY = 0;
            frameOffsetX = 0;
            return;
        }
        SpriteAnimation sprite = lookupSprite(animState2, true);
        if (!isNotNull(sprite) || !isNonZero(sprite.hasGroups ? 1 : 0)) {
            return;
        }

        if (isNull(frameSequence)) {
            frameSequence = sprite.mirrorFrames;
        }
        frameOffsetY = sprite.endFrame + sprite.reverseGate[fetchPixel()];
        frameOffsetX = sprite.fillFrame + sprite.reverseFrames[fetchPixel()];
        if (isEqual(facing, 1)) {
            frameOffsetX = -frameOffsetX;
        }
        if (notEqual(state, 1) && notEqual(state, 6)) {
            if (notEqual(state, 2) && notEqual(state, 10)) {
                if (isEqual(state, 4)) {
                    frameSequence = sprite.gateFrames;
                } else if (isEqual(state, 3)) {
                    frameSequence = sprite.frameSeq;
                } else {
                    frameSequence = sprite.mirrorFrames;
                }
            } else {
                frameSequence = sprite.pausedFrames;
            }
        } else {
            frameSequence = sprite.mirrorFrames;
        }

        
        if (isZero(GameScreen2.frameCounter % 3)) {
            sequenceIndex = ((sequenceIndex + 1) % frameSequence.length);
            pendingAnimState = sprite.forwardFrames[fetchPixel()];
        }
        aiTimer = pendingAnimState;
    }

	// from game2/Actor.5.java initPosition
	private void initPosition(final short n, final short n2) {
    if (isNonZero(this.onGround ? 1 : 0)) {
      Actor.gameOver = (true);
      for (int i = 0; isLessThan(i, World.actors.size()); ++i) {
        ((Actor)World.actors.elementAt(i)).attackPower = (-9999);
      }
    }
    this.state = 5;
    this.targetX = n;
    this.fallTimer = n2;
    this.animTick2 = 0;
    this.animIndex = 0;
    this.bonus = (-9999);
    this.attackPower = (-9999);
  }

	// from game2/Actor.7.java getDisplayHeight
	public final int getDisplayHeight() {
        int displayHeight = 0;
        if (isNonZero(GameLoop.heightOverridden ? 1 : 0)) {
            displayHeight = GameLoop.overrideHeight;
        } else if (isZero(this.visible ? 1 : 0) && isZero(this.active2 ? 1 : 0)) {
            displayHeight = this.height;
        } else {
            displayHeight = this.height + 2;
        }
        return displayHeight;
    }

	// from game2/Actor.12.java followPath
	private void followPath() {
	        if (isZero(this.onGround ? 1 : 0)) {
	            if (isEqual(this.aiTimer, 12) && isEqual(this.lastX, this.posX) && isEqual(this.lastY, this.posY)) {
	                this.stuckCounter += 1;
	            }
	            else if (isZero(this.aiTimer) && notEqual(GameState.tileAt(this.posX, this.posY) & 2, 2)) {
	                this.stuckCounter += 1;
	            }
	            else {
	                this.stuckCounter = 0;
	            }
	            if (isGreater(this.stuckCounter, 1)) {
	                for (int j = this.posY; isLessThan(j, this.posY + 150); j += 24) {
	                    if (notEqual(GameState.tileAt(this.posX, j) & 2, 2)) {
	                        final int n = GameState.adjustCoordinate(j) + 24;
	                        if (isGreater(n - this.posY, 24)) {
	                            this.posY += (n - this.posY) / 2;
	                            if (isZero(this.animating ? 1 : 0) && isZero(this.visible ? 1 : 0) && isZero(this.flagC ? 1 : 0)) {
	                                this.aiTimer = 12;
	                            }
	                            this.children.removeAllElements();
	                            this.targetPoint = null;
	                        }
	                        else {
	                            this.state = 1;
	                            this.children.removeAllElements();
	                            this.targetPoint = null;
	                            this.velocityX = 0;
	                            this.velocityY = 0;
	                            this.animTick2 = 0;
	                            this.targetX = 0;
	                            this.fallTimer = 0;
	                            this.stuckCounter = 0;
	                            this.scrollLimit = 0;
	                            this.pathIndex2 = 0;
	                            this.posY = n;
	                        }
	                        this.bannerX = this.posY;
	                       
	                        return;
	                    }
	                }
	            }
	        }
	    }

	// from game2/Actor.10.java advanceTick
	private void advanceTick() {
		posX += velocityX * facing;
		posY += tickCount;
		tickCount += 1;
		if (isZero(animTick2)) {
			aiTimer = 7;
		} else {
			aiTimer = 23;
		}

		if (isNonZero(canJump ? 1 : 0)) {
			if (isEqual(tickCount, (-3))) {
				aiTimer = 8;
			} else if (isEqual(tickCount, (-2))) {
				aiTimer = 9;
			} else if (isEqual(tickCount, (-1))) {
				aiTimer = 10;
			} else if (isZero(tickCount)) {
				aiTimer = 11;
			}
		}

		if (isZero(tickCount)) {
			state = 6;
			((Point) children.firstElement()).z = 4;
			animTick2 = 0;
			velocityY = 1;
		}

	}

	// from game2/Actor.5.java updateMovement
	private void updatePhysics() {
    if (isGreaterOrEqual(this.posY + 4, GameState.mapHeight)) {
      this.resetState();
      this.velocityX = this.velocityY = 0;
      return;
    }
    if (isZero(this.posY % 24) && isEqual(GameState.tileAt(this.posX, this.posY) & 2, 2)) {
      if (isNonZero(this.onGround ? 1 : 0)) {
        this.velocityX = this.velocityY = 0;
        this.animTick2 = this.targetX = 0;
        this.resetState();
        return;
      }
      this.resetState4();
      this.aiTimer = 0;
      GameScreen2.getInstance().claimSlot((-1), this.posX - (-8), this.posY);
      GameScreen2.getInstance().claimSlot(1, this.posX - 8, this.posY);
      return;
    }
    this.aiTimer = 12;
    this.posX += this.velocityX;
    if (isZero(this.onGround ? 1 : 0) && isNotNull(this.targetPoint)) {
      int distance;
      if (isPositive(distance = this.targetPoint.x - this.posX)) {
        if (isGreater(this.velocityX, distance)) {
          this.velocityX = distance;
        }
        if (!isNonNegative(this.velocityX)) {
          this.velocityX = distance;
        }
      }
      else if (isNegative(distance)) {
        if (isLessThan(this.velocityX, distance)) {
          this.velocityX = distance;
        }
        if (isPositive(this.velocityX)) {
          this.velocityX = distance;
        }
      }
      else {
        this.velocityX = distance;
      }
    }
    this.posY += this.velocityY;
    if (isLessThan(this.velocityY, 20)) {
      this.velocityY += 1;
    }
    if (isEqual(this.facing, 1)) {
      if (isEqual(GameState.tileAt(this.posX + this.halfWidth, this.posY - 1) & 4, 4)
          && isLessOrEqual(this.posX, GameState.adjustCoordinate(this.posX + this.halfWidth) + 12)) {
        this.posX = GameState.adjustCoordinate(this.posX + this.halfWidth) - this.halfWidth;
        this.velocityX = 0;
      }
    }
    else if (isEqual(GameState.tileAt(this.posX - this.halfWidth, this.posY - 1) & 8, 8)
        && isGreaterOrEqual(this.posX, GameState.adjustCoordinate(this.posX - this.halfWidth) + 12)) {
      this.posX = GameState.adjustCoordinate(this.posX + 24 - this.halfWidth) + this.halfWidth;
      this.velocityX = 0;
    }
    if (isGreater(this.velocityY, 4) && (!isNonZero(this.jumpStartY) || isLessOrEqual(this.jumpStartY, GameState.adjustCoordinate(this.posY + 3)))
        && isEqual(GameState.tileAt(this.posX, this.posY + 3) & 2, 2)) {
      if (isNonZero(this.onGround ? 1 : 0)) {
        this.jumpStartY = 0;
        this.velocityX = this.velocityY = 0;
        this.animTick2 = this.targetX = 0;
        this.posY = GameState.adjustCoordinate(this.posY + 3);
        this.resetState();
        GameScreen2.getInstance().claimSlot((-1), this.posX - (-8), this.posY);
        GameScreen2.getInstance().claimSlot(1, this.posX - 8, this.posY);
        return;
      }
      this.resetState4();
      this.posY = GameState.adjustCoordinate(this.posY + 3);
      this.aiTimer = 0;
      GameScreen2.getInstance().claimSlot((-1), this.posX - (-8), this.posY);
      GameScreen2.getInstance().claimSlot(1, this.posX - 8, this.posY);
      return;
    }
    if (isEqual(this.targetX, 1)) {
      if (isEqual(this.velocityY, 3)) {
        this.aiTimer = 11;
      }
      else if (isEqual(this.velocityY, 2)) {
        this.aiTimer = 8;
      }
      else if (isEqual(this.velocityY, 1)) {
        this.aiTimer = 9;
      }
      else if (isZero(this.velocityY)) {
        this.aiTimer = 10;
      }
    }
    else {
      this.aiTimer = 12;
    }
    if (isGreater(this.velocityY, 6) && isNonZero(GameState.isBlocked(this.posX, this.posY, 64) ? 1 : 0)
        && isGreater(this.posY % GameState.tileSize, 8)) {
      this.posY = GameState.adjustCoordinate(this.posY) + 8;
      this.state = 10;
      this.velocityX = this.facing << 1;
      this.velocityY >>= 2;
      this.posY = GameState.adjustCoordinate(this.posY) + 12;
    }
    if (isZero(this.onGround ? 1 : 0)) {
      if (isEqual(GameState.tileAt(this.posX, this.posY + 1) & 2, 2)) {
        this.aiTimer = 0;
      }
      if (isNotNull(this.targetPoint) && isGreater(this.posY, this.targetPoint.y)) {
        this.resetState4();
      }
    }
  }

	// from game2/Actor.16.java moveTowardTarget
	private void advancePosition() {
        animTick2 += 1;
        posX += (targetX - posX) / 4;
        if (isGreater(animTick2, 7)) {
            posY += (fallTimer - posY) / 4;
        } else {
            posY += animTick2 - 10;
        }
        if (isLessThan(FastTrig.abs((targetX - posX)), 4)) {
            if (isLessThan(FastTrig.abs((fallTimer - posY)), 10)) {
                posX = targetX;
                posY = fallTimer;
                state = 14;
                setAnimation2(60);
                if (isNonZero((onGround ? 1 : 0))) {
                    World.getCurrentScene().advanceTurn();
                }
            }
        }
        aiTimer = 21;
    }

	// from game2/Actor.11.java updateMovement
	private void updateMovement() {
        if (isZero(GameState.isBlocked(posX, posY, 64) ? 1 : 0)) {
            state = 4;
        }
        animTick += 1;
        if (isGreaterOrEqual(animTick, 5)) {
            animTick = 0;
        }
        aiTimer = animTick + 2;
        if (isEqual(facing, 1)) {
            if (isNonZero(GameState.isBlocked(posX + halfWidth, posY - 1, 4) ? 1 : 0)) {
                velocityX = 0;
                posX = GameState.adjustCoordinate(posX + halfWidth) - halfWidth;
            }
        } else if (isNonZero(GameState.isBlocked(posX - halfWidth - 1, posY - 1, 8) ? 1 : 0)) {
            velocityX = 0;
            posX = GameState.adjustCoordinate(posX - halfWidth - 1) + GameState.tileSize + halfWidth;
        }
        posX += velocityX;
        if (isPositive(velocityX)) {
            velocityX -= 1;
        } else if (isNegative(velocityX)) {
            velocityX += 1;
        } else if (isNonZero(posX - lastPosX)) {
            if (isNonZero(onGround ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (lastHitTime + seedShort), 0L))) {
                hasExtra = true;
            }
            state = 11;
        }
        GameScreen2.getInstance();
        GameScreen2.addEvent(posX, posY);
        GameScreen2.getInstance().claimSlot(facing, posX - (facing << 3), posY);
    }

	// from game2/Actor.12.java updateMovement2
	private void updateMovement3() {
	        this.animTick2 += 1;
	        if (isEqual(this.facing, 1)) {
	            if (isEqual(GameState.tileAt(this.posX + this.halfWidth, this.posY - this.bobHeight) & 4, 4)) {
	                this.velocityX = 0;
	            }
	        } else if (isEqual(GameState.tileAt(this.posX - this.halfWidth, this.posY - this.bobHeight) & 8, 8)) {
	            this.velocityX = 0;
	        }
	        if (isGreater(this.posY, this.labelGap) && isNonZero(GameState.isBlocked(this.posX, this.posY - this.labelGap, 8192) ? 1 : 0)) {
	            if (isZero(GameState.isBlocked(this.posX, this.posY, 2) ? 1 : 0)) {
	                this.state = 4;
	                this.animTick2 = 0;
	                this.targetX = 0;
	                this.velocityY = 1;
	            } else {
	                this.posY = GameState.adjustCoordinate(this.posY);
	            }
	        }
	        this.posX += this.velocityX;
	        this.posY += this.velocityY;
	        if (isNegative(this.posY)) {
	            this.velocityY = 0;
	            this.posY = 0;
	        }
	        if (isZero(this.velocityY)) {
	            if (notEqual(GameState.tileAt(this.posX, this.posY) & 2, 2)) {
	                this.state = 4;
	                this.velocityX = (this.getDisplayHeight() >> 1) * this.facing;
	                this.targetX = 0;
	                this.animTick2 = 0;
	            }
	        }
	        else if (isNegative(this.velocityY)) {
	            if (isZero(this.velocityY += 1)) {
	                this.velocityY = 1;
	            }
	        }
	        else {
	            if (isLessThan(this.velocityY, 20) && isZero(this.animTick2 % 5)) {
	                this.velocityY += 1;
	            }
	            if (isGreater(this.velocityY, 3)) {
	                this.velocityY = 3;
	            }
	            if (isEqual(GameState.tileAt(this.posX, this.posY + 3) & 2, 2)) {
	                if (isLessOrEqual(this.posY, GameState.adjustCoordinate(this.posY + 3))) {
	                    this.velocityX = 0;
	                    this.velocityY = 0;
	                    this.posY = GameState.adjustCoordinate(this.posY + 3);
	                }
	            }
	            if (isNonZero(GameState.isBlocked(this.posX, this.posY, 64) ? 1 : 0) && isGreater(this.posY % GameState.tileSize, 8)) {
	                this.state = 10;
	                this.velocityX = this.facing << 1;
	                this.velocityY >>= 2;
	                this.posY = GameState.adjustCoordinate(this.posY) + 12;
	                this.state = 11;
	                return;
	            }
	            if (isNonZero(GameState.isBlocked(this.posX, this.posY, 2048) ? 1 : 0)) {
	                this.state = 11;
	                return;
	            }
	        }
	        
	        if (isPositive(this.velocityX)) {
	            this.velocityX -= 1;
	            return;
	        }
	        if (isNegative(this.velocityX)) {
	            this.velocityX += 1;
	        }
	    }

	// from game2/Player.java distanceWrapped
	private static int distanceWrapped(int a, int b) {
                return FastTrig.abs(a - b);
            }

	// from game2/Actor.10.java compareLong
	private static int compareLong(long f, long s) {
		return f < s ? -1 : f == s ? 0 : 1;
	}

	// from game2/Actor.12.java absoluteValue
	private static int absoluteValue(final int n) {
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}

	// from game2/Actor.12.java isActive
	public final boolean isActive() {
		 if (isNonNegative(this.ammo)) {
				return false;
			}
			if (isNotNull(this.frames2) && isNotNull(this.frames2[4]) && isNotNull(this.frames2[4].viewer) && (!notEqual(this.frames2[4].viewer.itemId, 443) || isEqual(this.frames2[4].viewer.itemId, 523))) {
				return true;
			}
			return false;
	    }

	// from game2/Actor.16.java hasTraceAt
	private boolean hasTraceAt() {
        int i = GameState.entries.size();
        int j = 0;
        while (isLessThan(j, i)) {
            Rect indent = (Rect)GameState.entries.elementAt(j);
            if (isGreaterOrEqual(posX, indent.x)) {
                if (isLessOrEqual(posX, indent.width)) {
                    if (isGreaterOrEqual(posY, indent.y)) {
                        if (isLessOrEqual(posY, indent.height)) {
                            return !(1 == 0);
                        }
                    }
                }
            }
            j = (byte)(j + 1);
        }
        return !(0 == 0);
    }

	// from game2/Actor.19.java resetFor
	private void resetFor(final int n) {
        if (isZero(n)) {
            releaseListener();
            owner=null;
            bodyRect=null;
            return;
        }
        if (isEqual(n, 1)) {
            focusTarget=null;
            owner=null;
            bodyRect=null;
            return;
        }
        if (isEqual(n, 2)) {
            focusTarget=null;
            releaseListener();
            bodyRect=null;
            return;
        }
        if (isEqual(n, 3)) {
            focusTarget=null;
            releaseListener();
            owner=null;
        }
    }

	// from game2/Actor.21.java getOffsetX
	public final int getOffsetX() {
        if (isNotNull(animator2)) {
            return animator2.getY();
        }
        return 0;
    }

	// from game2/Actor.21.java getOffsetY
	public final int getOffsetY() {
        if (isNotNull(animator2)) {
            return animator2.getX();
        }
        return 0;
    }

	// from game2/Actor.14.java resetState4
	private void resetState4() {
		state = 6;
		velocityX = 0;
		velocityY = 0;
		animTick2 = targetX = 0;
	}

	// from game2/Actor.19.java resetPhase
	public final void resetPhase() {
        if (isZero(delayTicks)) {
            frameTime2=(short)10;
            return;
        }
        frameTime2=(short)1;
    }

	// from game2/Actor.14.java resetDelay
	public final void resetDelay() {
		if (isZero(delayTicks)) {
			altTileId = ((short) 9);
			return;
		}
		altTileId = ((short) 0);
	}

	// written from its call site in tick2: an actor that has left the game (state 15)
	public final boolean isRemoved() {
		return isEqual(this.state, 15);
	}

	/** Plays the sound as a tone at the settings' volume; mode 1 plays it longer. */
	public final void playSound(int sound, int mode) {
		try {
			Manager.playTone(sound, mode == 1 ? 400 : 200, SettingsForm.volume);
		} catch (MediaException e) {
		}
	}
}
