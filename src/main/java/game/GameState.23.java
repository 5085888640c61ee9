/*
 * Draws one layered sprite figure at posX/posY and holds the state for its animation and
 * attachment. drawFrame and drawShadow each take the first true branch of a chain of flag tests,
 * then call paintLayer with a position offset, a frame index and a flip value. SpriteAnimation
 * objects come from loadPage, which caches them in the static activeScreen map shared by every
 * instance. attach resets the per-attachment offsets and references. readFrom reads a record from
 * a DataStream, moves one FeedItem from overlays into items2 and then refreshes World.
 */
package game;

public class GameState extends DisplayList {

	public static Config config;
	/**
	 * Static cache used by loadPage, keyed by the decimal text of a sprite id and shared across
	 * all instances; nothing here removes entries.
	 */
	private static ObjectMap activeScreen;
	public MapLayer activeCommand;
	public short altLayerShape;
	private Layer armLayer;
	private byte bodyFrameIndex2;
	private int armOffsetX;
	private int armOffsetY;
	private int pauseTicks;
	private int bodyFrameIndex;
	private int bodyOffsetY;
	public int posX;
	public int posY;
	private byte[] pixelData;
	public FeedItem[] frames2;
	private int frameA;
	private int frameW;
	private short[] frameTable2;
	public short animSpeed2;
	private int animIndexT;
	private int animIndexH;
	private int animIndexX;
	private int frameIndexW;
	public int animState;
	private int anchorOffset;
	private Layer aimRef;
	public short activeTimer;
	public short blendMode;
	public short extraState;
	private int frameIndex2;
	public SyncVector animator;
	private int bodyOffsetX;
	private int bodyShiftY;
	public GameState parent;
	public FeedItem[] overlays;
	private int armFrameIndex;
	public int facing;
	private int duration;
	private int spriteIndex;
	public int state;
	public int bodyX;
	public int bodyY;
	public int counterN;
	public boolean blocked;
	public boolean enabled2;
	public boolean visible2;
	public FeedItem[] items2;
	public boolean visible3;
	public short alphaLevel;
	private int layer;
	private Layer listenerB;
	private int spriteIndex2;

	/**
	 * Every numeric literal in this class is read from this table by index, so it must be filled
	 * before any method below runs.
	 */
	private static int[] constants68;

	/**
	 * Returns null unless enabled2 passes the test, so callers must handle null. Otherwise it
	 * builds an array of length constants68[2] and sets four slots; any other slots stay 0.
	 */
	private int[] buildLookup2() {
		int[] array = null;
		// The boolean-to-constant pattern turns a flag into constants68[4] or constants68[0] so
		// the helper can test it; the same pattern recurs throughout the class.
		if (isNonZero55(this.enabled2 ? constants68[4] : constants68[0])) {
			final int[] lookup = new int[constants68[2]];

			lookup[constants68[0]] = constants68[96];

			lookup[constants68[4]] = constants68[97];

			lookup[constants68[9]] = constants68[98];

			lookup[constants68[11]] = constants68[99];

			array = lookup;
		}
		return array;
	}

	/**
	 * Paints the body layer at base point (n, n2). Nothing is drawn when spriteAnimation fails
	 * isNotNull51.
	 */
	private void drawFrame(final ScaledGraphics scaledGraphics, final int n, final int n2, final SpriteAnimation spriteAnimation) {
		int n3 = constants68[0];
		// Vertical lift: animState shifted left by constants68[4] when the state test passes and
		// animState is at most constants68[4]. Otherwise it stays constants68[0].
		if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
			n3 = this.animState << constants68[4];
		}
		if (isNotNull51(spriteAnimation)) {
			// Branch order is visible2, enabled2, blocked, non-negative activeTimer, then a
			// fallback; only the first match paints.
			if (isNonZero55(this.visible2 ? constants68[4] : constants68[0])) {
				// Horizontal nudge for the visible2 case only: constants68[74] by default,
				// constants68[9] when facing equals constants68[4].
				int n4 = constants68[74];
				if (isEqual11(this.facing, constants68[4])) {
					n4 = constants68[9];
				}
				// In the visible2 branch the lift is replaced by the unshifted animState.
				if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
					n3 = this.animState;
				}
				int n5;
				// Frame index is constants68[13] plus frameA rows of constants68[43] when both
				// state tests pass; otherwise it comes from getSpriteFrame.
				if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
					n5 = constants68[13] + this.frameA * constants68[43];
				} else {
					n5 = this.getSpriteFrame();
				}
				int n6;
				// Flip argument: constants68[0] when facing equals constants68[4], else
				// constants68[9]; every paintLayer call here uses this mapping.
				if (isEqual11(this.facing, constants68[4])) {
					n6 = constants68[0];
				} else {
					n6 = constants68[9];
				}
				spriteAnimation.paintLayer(scaledGraphics, n + this.computeAnimIndex() + n4, n2 + n3 - this.getRenderOffset() + this.bodyShiftY - this.computeStance(), n5, n6);
			} else if (isNonZero55(this.enabled2 ? constants68[4] : constants68[0])) {
				int n7;
				if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
					n7 = constants68[13] + this.frameA * constants68[43];
				} else {
					n7 = this.getSpriteFrame();
				}
				int n8;
				if (isEqual11(this.facing, constants68[4])) {
					n8 = constants68[0];
				} else {
					n8 = constants68[9];
				}
				spriteAnimation.paintLayer(scaledGraphics, n + this.computeAnimIndex(), n2 + n3 - this.getRenderOffset() - this.computeStance(), n7, n8);
			} else if (isNonZero55(this.blocked ? constants68[4] : constants68[0])) {
				int n9;
				if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
					n9 = constants68[13] + this.frameA * constants68[43];
				} else {
					n9 = this.getSpriteFrame();
				}
				int n10;
				if (isEqual11(this.facing, constants68[4])) {
					n10 = constants68[0];
				} else {
					n10 = constants68[9];
				}
				spriteAnimation.paintLayer(scaledGraphics, n + this.computeAnimIndex(), n2 + n3 - this.getRenderOffset() - this.computeStance(), n9, n10);
			} else if (isNonNegative(this.activeTimer)) {
				int n11;
				if (isEqual11(this.facing, constants68[4])) {
					n11 = constants68[0];
				} else {
					n11 = constants68[9];
				}
				spriteAnimation.paintLayer(scaledGraphics, n + this.computeAnimIndex() + this.animIndexH, n2 - this.computeStance() - this.getRenderOffset(), this.getSpriteFrame(), n11);
			} else {
				// Fallback: no lift and no render offset, only the stance adjustment.
				final int n12 = n + this.computeAnimIndex();
				final int n13 = n2 - this.computeStance();
				final int spriteFrame = this.getSpriteFrame();
				int n14;
				if (isEqual11(this.facing, constants68[4])) {
					n14 = constants68[0];
				} else {
					n14 = constants68[9];
				}
				spriteAnimation.paintLayer(scaledGraphics, n12, n13, spriteFrame, n14);
			}
		}
	}

	/**
	 * Frame index for a layer: a base plus animIndexT rows of stride constants68[43]. For example,
	 * with animIndexT = 2 the result is base + 2 × constants68[43].
	 */
	private int computeOffsetX() {
		if (isEnabled(this.blocked ? constants68[4] : constants68[0]) && isEnabled(this.enabled2 ? constants68[4] : constants68[0]) && isEnabled(this.visible2 ? constants68[4] : constants68[0])) {
			return this.animState + this.animIndexT * constants68[43];
		}
		if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
			// Here the base comes from frameTable2, which must be non-null with animIndexX in
			// range.
			return this.frameTable2[this.animIndexX] + this.animIndexT * constants68[43];
		}
		return this.animState + this.animIndexT * constants68[43];
	}

	/**
	 * Returns null for id constants68[3]. Otherwise it returns the cached SpriteAnimation or
	 * creates and caches one; b is used only when creating.
	 */
	private static SpriteAnimation loadPage(final short n, final boolean b) {
		if (isEqual11(n, constants68[3])) {
			return null;
		}
		SpriteAnimation spriteAnimation = (SpriteAnimation) activeScreen.get(String.valueOf(n));
		if (isNull(spriteAnimation)) {
			spriteAnimation = new SpriteAnimation(n, b);
			activeScreen.put(String.valueOf(n), spriteAnimation);
			// lastTime is stamped on both paths, so it records the last lookup, not the creation
			// time.
			spriteAnimation.lastTime = System.currentTimeMillis();
		} else {
			spriteAnimation.lastTime = System.currentTimeMillis();
		}
		return spriteAnimation;
	}

	/**
	 * True only when the state equals constants68[59], visible3 passes, and the position lies
	 * inside the inclusive view rectangle, whose top is raised by constants68[10] below viewY.
	 */
	public static boolean isInBounds(final GameState other) {
		final int minX = World.viewX;
		final int n = World.viewX + Viewport.width;
		final int n2 = World.viewY + constants68[10];
		final int n3 = World.viewY + World.viewHeight;
		if (equals(other.state, constants68[59]) && isEnabled(other.visible3 ? constants68[4] : constants68[0]) && isLessOrEqual(minX, other.posX) && isLessOrEqual(other.posX, n) && isLessOrEqual(n2, other.posY) && isLessOrEqual(other.posY, n3)) {
			// The boolean is produced by comparing a table constant with zero.
			return constants68[4] != 0;
		}
		return constants68[0] != 0;
	}

	/**
	 * Paints the altLayerShape sprite with the frame from computeOffsetY. The branch order here is
	 * blocked, enabled2, visible2, then a fallback, which differs from drawFrame.
	 */
	private void drawShadow(ScaledGraphics g) {
		SpriteAnimation regionSprite = loadPage(this.altLayerShape, constants68[0] != 0);

		int yOffset = constants68[0];

		if (isNonZero55(this.blocked ? constants68[4] : constants68[0])) {
			// Reading frames2[constants68[2]].owner.id requires that element and its owner to be
			// non-null in the blocked and enabled2 branches.
			if (isEqual11(
					this.frames2[constants68[2]].owner.id,
					constants68[60])) {

				if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
					yOffset = this.animState << constants68[4];
				}

				if (isNotNull51(regionSprite)) {
					regionSprite.paintLayer(g,
							this.posX + this.computeAnimIndex(),
							this.posY - constants68[26] + yOffset - this.computeStance(),
							this.computeOffsetY(),
							(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
				}
			}

			// This id test is separate from the one above, not an else, so both are evaluated.
			if (isEqual11(
					this.frames2[constants68[2]].owner.id,
					constants68[49])) {
				int shift = constants68[9];

				if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
					yOffset = this.animState << constants68[4];
				}

				if (isEqual11(this.facing, constants68[4])) {
					shift = constants68[74];
				}

				if (isNotNull51(regionSprite)) {
					regionSprite.paintLayer(g,
							this.posX + shift + this.computeAnimIndex(),
							this.posY - constants68[5] + yOffset - this.computeStance(),
							this.computeOffsetY(),
							(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
				}
			}
		} else if (isNonZero55(this.enabled2 ? constants68[4] : constants68[0])) {
			if (isEqual11(
					this.frames2[constants68[2]].owner.id,
					constants68[78])) {

				if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
					yOffset = this.animState << constants68[4];
				}

				int shift = constants68[9];
				if (isEqual11(this.facing, constants68[4])) {
					shift = constants68[74];
				}

				if (isNotNull51(regionSprite)) {
					regionSprite.paintLayer(g,
							this.posX + shift + this.computeAnimIndex(),
							this.posY - constants68[59] + yOffset - this.computeStance(),
							this.computeOffsetY(),
							(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
				}
			} else if (isEqual11(this.frames2[constants68[2]].owner.id, constants68[48])) {
				if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
					yOffset = this.animState << constants68[4];
				}

				int shift = constants68[9];
				if (isEqual11(this.facing, constants68[4])) {
					shift = constants68[74];
				}

				if (isNotNull51(regionSprite)) {
					regionSprite.paintLayer(g,
							this.posX + shift + this.computeAnimIndex(),
							this.posY - constants68[59] + yOffset - this.computeStance(),
							this.computeOffsetY(),
							(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
				}
			}
		} else if (isNonZero55(this.visible2 ? constants68[4] : constants68[0])) {
			// The visible2 branch uses its own x shift, constants68[140] or constants68[2] by
			// facing, plus bodyShiftY and an unshifted lift.
			int shift = constants68[140];
			if ((!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
				yOffset = this.animState;
			}

			if (isEqual11(this.facing, constants68[4])) {
				shift = constants68[2];
			}

			if (isNotNull51(regionSprite)) {
				regionSprite.paintLayer(g,
						this.posX + shift + this.computeAnimIndex(),
						this.posY - constants68[52] + this.bodyShiftY + yOffset - this.computeStance(),
						this.computeOffsetY(),
						(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
			}
		} else {

			// Fallback anchors on animIndexH and anchorOffset instead of a constant y offset.
			if (isNotNull51(regionSprite)) {
				regionSprite.paintLayer(g,
						this.posX + this.animIndexH + this.computeAnimIndex(),
						this.posY - this.anchorOffset - this.computeStance(),
						this.computeOffsetY(),
						(isEqual11(this.facing, constants68[4]) ? constants68[0] : constants68[9]));
			}
		}
	}

	/**
	 * Stores the command and layer, then zeroes duration and nine offset and index fields and
	 * clears three Layer references so no state carries over from a previous attachment.
	 */
	public final void attach(final MapLayer activeCommand, final int layer) {
		this.activeCommand = activeCommand;
		this.layer = layer;
		this.duration = constants68[0];
		final int attached = constants68[0];

		this.bodyFrameIndex = attached;
		this.spriteIndex2 = attached;
		this.armOffsetY = attached;
		this.bodyOffsetY = attached;
		this.armOffsetX = attached;
		this.bodyOffsetX = attached;
		this.frameIndex2 = attached;
		this.armFrameIndex = attached;
		this.spriteIndex = attached;

		this.listenerB = null;
		this.aimRef = null;
		this.armLayer = null;
	}

	/**
	 * Same scheme as computeOffsetX but uses frameW and frameIndexW. Its shortcut also requires a
	 * negative activeTimer.
	 */
	private int computeOffsetY() {
		if (isEnabled(this.blocked ? constants68[4] : constants68[0]) && isEnabled(this.enabled2 ? constants68[4] : constants68[0]) && isEnabled(this.visible2 ? constants68[4] : constants68[0]) && isNegative(this.activeTimer)) {
			return this.animState + this.frameW * constants68[43];
		}
		if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
			return this.frameTable2[this.frameIndexW] + this.frameW * constants68[43];
		}
		return this.animState + this.frameW * constants68[43];
	}

	/**
	 * The reads must follow the stream layout: header, two shorts, the overlay slot byte, the new
	 * level byte, then a short.
	 */
	public final void readFrom(final DataStream dataStream) {
		try {

			this.readHeader(dataStream);

			GameState.getCurrent().e_bonusHp = dataStream.getInput().readShort();

			GameState.getCurrent().e_bonusOffsetY = dataStream.getInput().readShort();

			final FeedItem item;

			(item = this.overlays[dataStream.getInput().readUnsignedByte()]).state = constants68[11];

			// The item's level before it is overwritten picks a side effect: set alphaLevel, reset
			// a cooldown, or update the state.
			if (isEqual11(item.level, constants68[4])) {
				this.alphaLevel = (short) constants68[59];
			} else if (isEqual11(item.level, constants68[9])) {
				this.resetCooldown2();
			} else if (isEqual11(item.level, constants68[23])) {
				this.updateState();
			}

			// The slot cleared is the one indexed by the item's old level, not by the slot byte
			// just read.
			this.overlays[item.level] = null;

			// The level is replaced so that the item is filed into items2 under its new level.
			item.level = dataStream.getInput().readUnsignedByte();

			GameState.getCurrent().e_animType = dataStream.getInput().readShort();

			this.items2[item.level] = item;

			// Both selection references are cleared before refresh.
			World.getInstance().focusedItem = (World.getInstance().selectedItem = null);

			World.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(HexStringDecoder.decode(""));
		}
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public static void clears() {
	}
}
