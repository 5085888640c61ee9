package game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class GameState extends DisplayList {

	/** The shared sprite group. */
	public static SpriteGroup aos;

	/** The current frame inside the active animation row. */
	private int frameIndex2;

	public static boolean savedFlag43;

	/** The X position. */
	public int posX;

	/** The item slots being replaced. */
	public FeedItem[] frames2;

	/** The page of the mirrored layer. */
	public short animFrame2;

	/** The frame counter. */
	private int frameIndex;

	public static boolean savedFlag15;

	public boolean marked;

	public static boolean savedFlag3;

	private byte idleCounter;

	/** The page of the main layer. */
	public short anchorX3;

	public SyncVector owner2;

	/** The frame cycle of the mirrored layer. */
	private byte attackCooldown;

	/** The Y position. */
	public int posY;

	public static int savedCount6;

	public short cropHeight;

	/** The linked actor. */
	public GameState linkedActor;

	public static boolean savedFlag38;

	public static boolean savedFlag16;

	/** Whether the world is notified once the destination is reached. */
	public boolean notifyOnArrival;

	/** The movement step counter. */
	public int animStep;

	private byte[] rawData;

	public static boolean savedFlag34;

	/** The frame cycle of the main layer. */
	private int cycleOffset;

	/** The Y destination. */
	private int destY;

	public static boolean savedFlag10;

	public int status;

	public static boolean savedFlag1;

	public static boolean savedFlag31;

	/** The frame cycle of the alternative layer. */
	private int cycleOffsetAlt;

	public static boolean savedFlag36;

	public static boolean savedFlag23;

	public boolean enabled2;

	public static boolean savedFlag41;

	/** The blend mode. */
	public short blendMode;

	public static boolean savedFlag14;

	public static boolean savedFlag29;

	public static int savedCount2;

	public static boolean savedFlag9;

	/** The kind id. */
	public short kindId;

	public static int savedCount5;

	public SpriteTracker ai;

	/** The animation frame table, one row per animation. */
	private int[][] frameTable;

	public boolean active3;

	public static boolean savedFlag7;

	public GameState partner;

	/** Selects which frames of the frame set are used. */
	private int layer;

	public static boolean savedFlag22;

	public static boolean bossTriggered;

	public static boolean savedFlag11;

	public static boolean savedFlag21;

	public int bonusHp;

	public static boolean savedFlag37;

	public Catalog owner;

	public static boolean savedFlag12;

	public int value;

	public static int savedCount3;

	public boolean blocked;

	public static boolean savedFlag24;

	public static int savedCount4;

	public static boolean savedFlag26;

	public static boolean savedFlag42;

	/** The item slots. */
	public FeedItem[] items2;

	public int weight;

	/** The frame to continue from. */
	public int animState;

	/** The active timer, negative while inactive. */
	public short activeTimer;

	public boolean visible2;

	public short alphaLevel;

	private static int[] constants68;

	public static boolean savedFlag25;

	public static boolean savedFlag27;

	public static boolean savedFlag20;

	public short altLayerShape;

	public static boolean savedFlag30;

	/** The X destination. */
	private int destX;

	public static boolean savedFlag8;

	/** The state. */
	public int state;

	public static boolean savedFlag39;

	public static boolean savedFlag19;

	public static int savedCount1;

	/** The active. */
	public boolean active;

	/** The current. */
	private static GameState current;

	/** The page of the alternative layer. */
	public short altPageId;

	private int spriteIndex;

	public static boolean savedFlag17;

	public static boolean savedFlag33;

	public static boolean savedFlag5;

	public static boolean savedFlag28;

	public static boolean savedFlag6;

	public static boolean isSelected;

	public static boolean savedFlag13;

	public static boolean savedFlag32;

	public static int savedCount7;

	public static boolean savedFlag18;

	public static boolean savedFlag35;

	/** The row of {@link #frameTable} in use. */
	private int animIndex;

	public SpriteFrameSet frameSet;

	public static boolean savedFlag4;

	public static boolean savedFlag2;

	public static boolean savedFlag40;

	/**
	 * Checks if is active.
	 * 
	 * @return true, if is active
	 */
	public final boolean isActive() {
		return this.active;
	}

	/**
	 * Marks the terrain around the current position.
	 */
	private void markSurroundings() {
		if (isZero(GameScreen.paused ? 1 : 0)) {
			if (isTrue(Terrain.hasType(posX, posY + constants68[4], constants68[319]) ? 1 : 0)) {
				Terrain.mark(posX, posY + constants68[4]);
				Terrain.mark(posX, posY - constants68[9]);
			}
			if (isTrue(Terrain.hasType(posX - Terrain.cellSize, posY + constants68[4], constants68[320]) ? 1 : 0)) {
				Terrain.markSide(posX - Terrain.cellSize, posY + constants68[4]);
				Terrain.markSide(posX - Terrain.cellSize, posY - constants68[9]);
			}
			if (isTrue(Terrain.hasType(posX + Terrain.cellSize, posY + constants68[4], constants68[320]) ? 1 : 0)) {
				Terrain.markSide(posX + Terrain.cellSize, posY + constants68[4]);
				Terrain.markSide(posX + Terrain.cellSize, posY - constants68[9]);
			}
		}
	}

	/**
	 * Reset statics.
	 */
	public static void resetStatics() {
		bossTriggered = constants68[0] != 0;
		isSelected = constants68[0] != 0;
		current = null;
	}

	/**
	 * Checks the item in the slot at index 2 against four kinds while the
	 * active timer is negative.
	 */
	public final boolean isSpecialState() {
		if (isNonNegative(this.activeTimer)) {
			return constants68[0] != 0;
		}
		if (isNotNull(this.frames2) && isNotNull(this.frames2[constants68[2]])
				&& isNotNull(this.frames2[constants68[2]].owner)
				&& notEqual(this.frames2[constants68[2]].owner.animations, constants68[48])
				&& notEqual(this.frames2[constants68[2]].owner.animations, constants68[78])
				&& notEqual(this.frames2[constants68[2]].owner.animations, constants68[60])
				&& notEqual(this.frames2[constants68[2]].owner.animations, constants68[49])) {
			return constants68[4] != 0;
		}
		return constants68[0] != 0;
	}

	/**
	 * Draws the main layer of the unit at specified position.
	 * 
	 * @param g
	 *            The Graphics object that should be used for rendering.
	 * @param x
	 *            The X-position to draw the frame.
	 * @param y
	 *            The Y-position to draw the frame.
	 * @param animFrame
	 *            Specifies the frame to draw.
	 */
	public final void drawSprite(ScaledGraphics g, int x, int y, int animFrame) {
		SpriteAnimation inventoryParcel;
		if (isNotNull(inventoryParcel = this.loadPage(anchorX3, constants68[0] != 0))) {
			if (isZero(GameScreen.tick % constants68[23])) {
				int framesPerAction;
				if (isZero(framesPerAction = inventoryParcel.layers.size() / constants68[43])) {
					framesPerAction = constants68[4];
				}
				cycleOffset = (byte) ((cycleOffset + constants68[4]) % framesPerAction);
			}
			inventoryParcel.paintLayer(g, x, y, toCellIndex(animFrame), constants68[0]);
			inventoryParcel.paintLayerMirrored(g, x, y, toCellIndex(animFrame), constants68[0]);
		}
	}

	/**
	 * Count the empty item slots.
	 *
	 * @return the number of empty slots
	 */
	public static int countActiveSlots() {
		FeedItem[] items = getCurrent().items2;
		int count = constants68[0];
		for (int i = constants68[0]; isLess(i, items.length); i++) {
			if (isNull(items[i])) {
				count++;
			}
		}
		return count;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Load state.
	 * 
	 * @param is
	 *            the is
	 */
	public final void loadState(DataStream is) {
		try {
			readCommon(is);
			getCurrent().bonusHp = is.getInput().readShort();
			getCurrent().bonusOffsetY = is.getInput().readShort();
			int from = is.getInput().readUnsignedByte();
			FeedItem info = this.frames2[from];
			info.state = constants68[11];
			this.frames2[from] = null;
			info.level = is.getInput().readUnsignedByte();
			this.items2[info.level] = info;
			if (isEqual(from, constants68[2])) {
				int flag = constants68[0];
				this.active3 = this.blocked = this.enabled2 = this.visible2 = flag != 0;
			}
			World.flagF = constants68[0] != 0;
			World.activeGame().updateFootprints();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Writes the stored flags, counters and id lists to storage.
	 */
	public static void saveSettings() {
		System.out.println(Text.get(""));
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(stream);
		try {
			data.writeBoolean(savedFlag1);
			data.writeInt(savedCount1);
			data.writeBoolean(savedFlag2);
			data.writeInt(savedCount2);
			data.writeBoolean(savedFlag3);
			data.writeInt(savedCount3);
			data.writeBoolean(savedFlag4);
			data.writeBoolean(savedFlag5);
			data.writeBoolean(savedFlag6);
			data.writeBoolean(savedFlag7);
			data.writeBoolean(savedFlag8);
			data.writeBoolean(savedFlag9);
			data.writeInt(savedCount4);
			data.writeBoolean(savedFlag10);
			data.writeInt(savedCount5);
			data.writeBoolean(savedFlag11);
			data.writeInt(savedCount6);
			data.writeBoolean(savedFlag12);
			data.writeBoolean(savedFlag13);
			data.writeInt(savedCount7);
			data.writeBoolean(savedFlag14);
			data.writeBoolean(savedFlag15);
			data.writeBoolean(savedFlag16);
			data.writeBoolean(savedFlag17);
			data.writeBoolean(savedFlag18);
			data.writeBoolean(savedFlag19);
			data.writeBoolean(savedFlag20);
			data.writeBoolean(savedFlag21);
			data.writeBoolean(savedFlag22);
			data.writeBoolean(savedFlag23);
			data.writeBoolean(savedFlag24);
			data.writeBoolean(savedFlag25);
			data.writeBoolean(savedFlag26);
			data.writeBoolean(savedFlag27);
			data.writeBoolean(savedFlag28);
			data.writeBoolean(savedFlag29);
			data.writeBoolean(savedFlag30);
			data.writeBoolean(savedFlag31);
			data.writeBoolean(savedFlag32);
			int primaryCount = constants68[0];
			for (int i = constants68[0]; isLess(i, Progress.primaryIds.length); i++) {
				if (isNonNegative(Progress.primaryIds[i])) {
					primaryCount++;
				}
			}
			System.out.println(new StringBuffer().append(Text.get("")).append(primaryCount).toString());
			data.writeInt(primaryCount);
			for (int i = constants68[0]; isLess(i, Progress.primaryIds.length); i++) {
				if (isNonNegative(Progress.primaryIds[i])) {
					data.writeShort(Progress.primaryIds[i]);
				}
			}
			data.writeInt(Progress.total);
			data.writeBoolean(savedFlag33);
			data.writeBoolean(savedFlag34);
			int secondaryCount = constants68[0];
			for (int i = constants68[0]; isLess(i, Progress.secondaryIds.length); i++) {
				if (isNonNegative(Progress.secondaryIds[i])) {
					secondaryCount++;
				}
			}
			System.out.println(new StringBuffer().append(Text.get("")).append(secondaryCount).toString());
			data.writeInt(secondaryCount);
			for (int i = constants68[0]; isLess(i, Progress.secondaryIds.length); i++) {
				if (isNonNegative(Progress.secondaryIds[i])) {
					data.writeShort(Progress.secondaryIds[i]);
				}
			}
			int tertiaryCount = constants68[0];
			for (int i = constants68[0]; isLess(i, Progress.tertiaryIds.length); i++) {
				if (isNonNegative(Progress.tertiaryIds[i])) {
					tertiaryCount++;
				}
			}
			System.out.println(new StringBuffer().append(Text.get("")).append(tertiaryCount).toString());
			data.writeInt(tertiaryCount);
			for (int i = constants68[0]; isLess(i, Progress.tertiaryIds.length); i++) {
				if (isNonNegative(Progress.tertiaryIds[i])) {
					data.writeShort(Progress.tertiaryIds[i]);
				}
			}
			data.writeBoolean(savedFlag35);
			data.writeBoolean(savedFlag36);
			data.writeBoolean(savedFlag37);
			data.writeInt(Progress.keys.size());
			for (int i = constants68[0]; isLess(i, Progress.keys.size()); i++) {
				data.writeShort((Integer) Progress.keys.elementAt(i));
				data.writeInt((Integer) Progress.values.elementAt(i));
			}
			data.writeBoolean(savedFlag38);
			data.writeBoolean(Options.enabled);
			data.writeBoolean(Options.visible);
			data.writeBoolean(Options.active);
			data.writeBoolean(Options.locked);
			data.writeInt(Options.level);
			data.writeInt(Options.mode);
			data.writeBoolean(savedFlag39);
			data.writeBoolean(savedFlag40);
			data.writeBoolean(Progress.done);
			data.writeBoolean(savedFlag41);
			data.writeBoolean(savedFlag42);
			data.writeBoolean(savedFlag43);
			data.flush();
			stream.flush();
			Storage.save(Text.get(""), stream.toByteArray());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Moves the unit a step towards its destination and snaps to it once
	 * close enough.
	 */
	private void updateMovement() {
		this.animStep += constants68[4];
		this.posX += (this.destX - this.posX) / constants68[2];
		if (isGreater(this.animStep, constants68[24])) {
			this.posY += (this.destY - this.posY) / constants68[2];
		} else {
			this.posY += this.animStep - constants68[10];
		}
		if (isLess(MathUtil.abs(this.destX - this.posX), constants68[2])
				&& isLess(MathUtil.abs(this.destY - this.posY), constants68[10])) {
			this.posX = this.destX;
			this.posY = this.destY;
			this.state = constants68[50];
			setAnimation(constants68[12]);
			if (isTrue(this.notifyOnArrival ? 1 : 0)) {
				World.activeGame().onUnitArrived();
			}
		}
		this.animState = constants68[58];
	}

	/**
	 * Calculates the total weight of the items of the current state.
	 * 
	 * @return Returns the total weight.
	 */
	public static int totalWeight() {
		FeedItem[] items = getCurrent().items2;
		int weight = constants68[0];
		for (int i = constants68[0]; isLess(i, items.length); i++) {
			FeedItem current;
			if (isNotNull(current = items[i]) && isEqual(current.owner.parent, constants68[1])
					&& isAtMost(current.owner.animations, constants68[2])) {
				weight += World.weights[current.owner.animations];
			}
		}
		return weight;
	}

	/**
	 * Draws the alternative layer of the unit at specified position.
	 * 
	 * @param g
	 *            The Graphics object that should be used for rendering.
	 * @param x
	 *            The X-position to draw the frame.
	 * @param y
	 *            The Y-position to draw the frame.
	 * @param animFrame
	 *            Specifies the frame to draw.
	 */
	public final void drawAltLayer2(ScaledGraphics g, int x, int y, int animFrame) {
		SpriteAnimation inventoryParcel;
		if (isNotNull(inventoryParcel = this.loadPage(altPageId, constants68[0] != 0))) {
			if (isZero(GameScreen.tick % constants68[23])) {
				int framesPerAction;
				if (isZero(framesPerAction = inventoryParcel.layers.size() / constants68[43])) {
					framesPerAction = constants68[4];
				}
				cycleOffsetAlt = (byte) ((cycleOffsetAlt + constants68[4]) % framesPerAction);
			}
			inventoryParcel.paintLayer(g, x, y, offsetByBaseSize(animFrame), constants68[0]);
			inventoryParcel.paintLayerMirrored(g, x, y, offsetByBaseSize(animFrame), constants68[0]);
		}
	}

	/**
	 * Sets the animations.
	 */
	private void updateAnimation() {
		if (isNegative(this.activeTimer) && isTrue(this.visible2 ? 1 : 0) && isNotNull(this.frameTable)) {
			this.frameIndex += constants68[4];
			if (isTrue(this.active3 ? 1 : 0)) {
				this.animIndex = constants68[13];
			} else if (notEqual(this.state, constants68[4]) && notEqual(this.state, constants68[23])) {
				if (notEqual(this.state, constants68[9]) && notEqual(this.state, constants68[10])) {
					if (isEqual(this.state, constants68[11])) {
						this.animIndex = constants68[9];
					} else if (isEqual(this.state, constants68[2])) {
						this.animIndex = constants68[11];
					} else if (isEqual(this.state, constants68[50])) {
						this.animIndex = constants68[2];
					}
				} else {
					this.animIndex = constants68[4];
					int frcount = this.frameTable[this.animIndex].length / constants68[11];
					if (isLess(this.frameIndex, frcount)) {
						this.frameIndex2 = constants68[0];
					} else if (isLess(this.frameIndex, frcount << constants68[4])) {
						this.frameIndex2 = constants68[4];
					} else {
						this.frameIndex2 = constants68[9];
					}
				}
			} else {
				this.animIndex = constants68[0];
				int startFrame;
				if (isGreater(GameScreen.tick % constants68[39], constants68[5])) {
					startFrame = constants68[4];
				} else {
					startFrame = constants68[0];
				}
				this.frameIndex = startFrame;
				if (isNonNegative(this.altLayerShape)) {
					this.frameIndex = this.animState;
				}
				this.frameIndex2 = this.frameIndex;
			}
			if (isGreater(this.frameIndex, this.frameTable[this.animIndex].length - constants68[4])) {
				this.frameIndex = constants68[0];
			}
		}
	}

	/**
	 * Draws the mirrored layer of the unit at specified position.
	 * 
	 * @param g
	 *            The Graphics object that should be used for rendering.
	 * @param x
	 *            The X-position to draw the frame.
	 * @param y
	 *            The Y-position to draw the frame.
	 * @param animFrame
	 *            Specifies the frame to draw.
	 */
	public final void drawMirrored(ScaledGraphics g, int x, int y, int animFrame) {
		SpriteAnimation inventoryParcel;
		if (isNotNull(inventoryParcel = this.loadPage(animFrame2, constants68[0] != 0))) {
			if (isZero(GameScreen.tick % constants68[23])) {
				int framesPerAction;
				if (isZero(framesPerAction = inventoryParcel.layers.size() / constants68[43])) {
					framesPerAction = constants68[4];
				}
				attackCooldown = (byte) ((attackCooldown + constants68[4]) % framesPerAction);
			}
			inventoryParcel.paintLayerMirrored(g, x, y, offsetIndex(animFrame), constants68[0]);
			inventoryParcel.paintLayer(g, x, y, offsetIndex(animFrame), constants68[0]);
		}
	}

	/**
	 * Gets the frames of the frame set selected by {@link #layer}.
	 * 
	 * @return the frames, or null without a frame set
	 */
	private SpriteFrame[] getFrameTrame() {
		if (isNull(this.frameSet)) {
			return null;
		}
		if (isZero(this.layer)) {
			return this.frameSet.frames;
		}
		return this.frameSet.altFrames;
	}

	private static boolean notEqual(int value, int other) {
		return value != other;
	}

	/**
	 * Gets the value for the kind of this unit, from the cache when present.
	 * 
	 * @return the value for {@link #kindId}
	 */
	private int getStatWeight() {
		KindInfo info;
		if (isNotNull(info = (KindInfo) KindInfo.cache.lookup(String.valueOf(kindId)))) {
			return info.value;
		}
		switch (kindId) {
			case 0:
				return constants68[1];
			case 4:
				return constants68[181];
			case 6:
				return constants68[182];
			case 8:
				return constants68[183];
			case 9:
				return constants68[184];
			case 17:
				return constants68[185];
			case 19:
				return constants68[186];
			case 21:
				return constants68[187];
			case 30:
				return constants68[188];
			case 33:
				return constants68[189];
			case 35:
				return constants68[190];
			case 37:
				return constants68[191];
			case 39:
				return constants68[192];
			case 43:
				return constants68[193];
			case 95:
				return constants68[194];
			case 142:
				return constants68[195];
			case 155:
				return constants68[196];
			case 157:
				return constants68[197];
			default:
				return constants68[1];
		}
	}

	/**
	 * Whether the current position lies inside one of the terrain zones.
	 * 
	 * @return true if a zone contains the position
	 */
	private boolean isInZone() {
		int size = Terrain.zones.size();
		int i = constants68[0];
		while (isLess(i, size)) {
			Zone zone = (Zone) Terrain.zones.elementAt(i);
			if (isAtLeast(this.posX, zone.left) && isAtMost(this.posX, zone.right)
					&& isAtLeast(this.posY, zone.top) && isAtMost(this.posY, zone.bottom)) {
				return constants68[4] != 0;
			}
			i = (byte) (i + constants68[4]);
		}
		return constants68[0] != 0;
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	/**
	 * Reset.
	 */
	public final void resetRuntime() {
		blendMode = (short) constants68[59];
		resetCooldown2();
		updateState();
	}
}
