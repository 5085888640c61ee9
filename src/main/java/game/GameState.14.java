/*
 * Rebuilds a unit's list of child slots each frame and draws its layered sprite. When the unit is
 * moving, it gathers nearby units from World.units and objects from World.catalogs, up to the
 * move's duration, and centres the search on the parent or on currentFrame2. When it is not
 * moving, the children come from the animFrames and allies arrays, which are cleared after they
 * are copied. In both cases each Slot is tied to the World.layers entry chosen by
 * activeCommand.current. The first child's position becomes the origin for PathWalker.schedule and
 * the remaining children become the points. Drawing stacks several frames around posX/posY, with
 * the transform, anchor and horizontal offsets chosen by facing.
 */
package game;

// Per-frame behaviour update, gathering of nearby targets and drawing of the state's sprite pieces.
public class GameState extends DisplayList {

	public static CommandParser sharedState;
	private int frameIndex2;
	public int posX;
	public Tile3 queuedMove;
	public short overlayShape;
	private int frameIndex;
	private int drawX;
	public boolean visible3;
	private int frameA;
	public long touch;
	private byte weapon;
	public short altLayerShape;
	public static byte[] animTable;
	public Descriptor descriptor;
	public SyncVector children2;
	private byte team2;
	public int posY;
	/**
	 * When set, the moving-path search is centred on this unit's posX/posY and the parent is added
	 * as the first state target, so it counts toward the move's duration cap.
	 */
	public GameState parent;
	private int flagBa;
	public int velX;
	public boolean moving;
	private long lastActionTime;
	public byte team;
	public int limitX;
	/**
	 * Compared with constants68[3] and constants68[4] to decide which side of posX a target must
	 * lie on. It also multiplies horizontal draw offsets, so sprites mirror when it changes.
	 */
	public int facing;
	public int level2;
	private int counterAy;
	public static boolean debugMode3;
	private int cycleOffsetAlt;
	private static ObjectMap activeScreen;
	public boolean targetLocked;
	public AIGoal ai;
	public short animFrame2;
	/**
	 * Consumed by the non-moving path of updateBehavior: the entries are copied into catalog slots
	 * and then the field is set to null.
	 */
	public Catalog[] animFrames;
	private long elapsed2;
	public int limitZ;
	private int cycleId;
	private int[][] frameTable;
	public boolean blocked;
	private int animIndexN;
	public boolean hasTarget;
	public int level;
	public int level3;
	public boolean stopAction;
	private int bodyOffsetX2;
	public FeedItem[] items2;
	public int animState;
	public boolean visible2;
	private static int[] constants68;
	public static int[][][] animFrames2;
	public int cycleAd;
	public short endX;
	public boolean moving2;
	public int cooldown2;
	private int baseOffsetX;
	public int state;
	/**
	 * Supplies the search half-widths (getRangeX/getRangeY) and getDuration, which caps how many
	 * catalog and state targets are gathered together.
	 */
	public Tile3 currentMove;
	/**
	 * Catalog slots come first, followed by game-state slots; every slot shares the layer
	 * World.layers[activeCommand.current - constants68[4]].
	 */
	public Slot[] children;
	/**
	 * Consumed like animFrames, but these become game-state slots placed after the catalog slots,
	 * and the field is then nulled.
	 */
	public GameState[] allies;
	public Catalog currentFrame2;
	public short altPageId;
	private long elapsedTime;
	private short[] frameTable2;
	private int animIndex;
	public MapLayer activeCommand;

	/**
	 * Returns early when moving and the move's stepIndex matches constants68[9]. If neither path
	 * applies, the method changes nothing.
	 */
	public final void updateBehavior() {
		try {
			if (isNonZero55(this.moving ? 1 : 0)) {
				if (isEqual11(this.currentMove.tileSet.stepIndex, constants68[9])) {
					return;
				}

				// An expired move whose tileId matches constants68[77] sets hasTarget from
				// constants68[4] and stamps wall-clock milliseconds into lastActionTime.
				if (isEqual11(this.currentMove.tileSet.tileId, constants68[77]) && isEnabled(this.currentMove.isExpired() ? 1 : 0)) {
					this.hasTarget = constants68[4] != 0;
					this.lastActionTime = System.currentTimeMillis();
				}

				// Target gathering needs an activeCommand and either a currentFrame2 or a parent
				// that passes canCoexist.
				if (isNotNull51(this.activeCommand) && (!isNull(this.currentFrame2) || isNotNull51(this.parent) && isNonZero55(canCoexist(this.parent) ? 1 : 0))) {
					// While a stage is active the command is handed to Task.execute and no targets
					// are gathered this call.
					if (isNotNull51(CommandHandler.activeStage)) {
						Task.execute(this.activeCommand);
						return;
					}

					this.prepareAction();
					"".length();
					// The ranges are half-widths of a box around the centre. For example, a parent
					// at posX 100 with rangeX 30 accepts targets with posX from 70 to 130
					// inclusive.
					int rangeX = this.currentMove.getRangeX();
					int rangeY = this.currentMove.getRangeY();
					SyncVector catalogTargets = new SyncVector();
					// Catalogs and states are collected into separate lists so that catalogs can
					// be placed first in children.
					SyncVector stateTargets = new SyncVector();

					// Collect targets around the parent or the current frame, up to the move's limit.
					if (isNotNull51(this.parent)) {
						stateTargets.addElement(this.parent);
						int i = constants68[0];
						// The scan ends at the last unit, or once catalogTargets plus stateTargets
						// reaches getDuration. With a duration of 3, the parent leaves room for
						// two more targets.
						while (isBelow(i, World.units.size()) && isBelow(catalogTargets.size() + stateTargets.size(), this.currentMove.getDuration())) {
							GameState other;
							// A unit qualifies when it passes the three state tests and the
							// visible3 test, is not the parent, passes canCoexist, and lies inside
							// the box. It must also lie on the facing side: for constants68[3] its
							// posX may not exceed this.posX, and for constants68[4] it must be at
							// or beyond it.
							if (equals((other = (GameState) World.units.elementAt(i)).state, constants68[50])
									&& equals(other.state, constants68[13]) && equals(other.state, constants68[59])
									&& isEnabled(other.visible3 ? 1 : 0) && isEnabled(other.equals(this.parent) ? 1 : 0)
									&& isNonZero55(canCoexist(other) ? 1 : 0) && isLessOrEqual(this.parent.posX - rangeX, other.posX)
									&& isLessOrEqual(other.posX, this.parent.posX + rangeX) && isLessOrEqual(this.parent.posY - rangeY, other.posY)
									&& isLessOrEqual(other.posY, this.parent.posY + rangeY) && (isEqual11(this.facing, constants68[3])
									&& !isGreaterThan(other.posX, this.posX)
									|| isEqual11(this.facing, constants68[4]) && isGreaterOrEqual(other.posX, this.posX))) {
								stateTargets.addElement(other);
							}
							i++;
							"".length();
							if (((0x3d ^ 0x2c) & ~(0xba ^ 0xab)) != 0) {
								return;
							}
						}
						int j = constants68[0];
						// Catalogs are scanned after units, so they only fill whatever capacity
						// the unit scan left. They are placed vertically by baseY rather than
						// posY.
						while (isBelow(j, World.catalogs.size()) && isBelow(catalogTargets.size() + stateTargets.size(), this.currentMove.getDuration())) {
							Catalog catalog;
							if (equals((catalog = (Catalog) World.catalogs.elementAt(j)).flags, constants68[4]) && isNonZero55(catalog.flags)
									&& isLessOrEqual(this.parent.posX - rangeX, catalog.posX) && isLessOrEqual(catalog.posX, this.parent.posX + rangeX)
									&& isLessOrEqual(this.parent.posY - rangeY, catalog.baseY) && isLessOrEqual(catalog.baseY, this.parent.posY + rangeY)
									&& (isEqual11(this.facing, constants68[3]) && !isGreaterThan(catalog.posX, this.posX)
									|| isEqual11(this.facing, constants68[4]) && isGreaterOrEqual(catalog.posX, this.posX))) {
								catalogTargets.addElement(catalog);
							}
							j++;
							"".length();
							if ("  ".length() != "  ".length()) {
								return;
							}
						}
					} else if (isNotNull51(this.currentFrame2) && equals(this.currentFrame2.flags, constants68[4]) && isNonZero55(this.currentFrame2.flags)) {
						catalogTargets.addElement(this.currentFrame2);
						int i = constants68[0];
						while (isBelow(i, World.catalogs.size()) && isBelow(catalogTargets.size() + stateTargets.size(), this.currentMove.getDuration())) {
							Catalog catalog;
							// Neighbouring catalogs are matched against the fixed half-widths
							// constants68[37] and constants68[8] rather than the move's ranges,
							// and currentFrame2 itself is excluded because it was already added.
							if (equals((catalog = (Catalog) World.catalogs.elementAt(i)).flags, constants68[4]) && isNonZero55(catalog.flags)
									&& isEnabled(catalog.equals(this.currentFrame2) ? 1 : 0)
									&& isLessOrEqual(this.currentFrame2.posX - constants68[37], catalog.posX)
									&& isLessOrEqual(catalog.posX, this.currentFrame2.posX + constants68[37])
									&& isLessOrEqual(this.currentFrame2.baseY - constants68[8], catalog.baseY)
									&& isLessOrEqual(catalog.baseY, this.currentFrame2.baseY + constants68[8])) {
								catalogTargets.addElement(catalog);
							}
							i++;
							"".length();
							if ((0xc7 ^ 0xc3) == " ".length()) {
								return;
							}
						}
						int j = constants68[0];
						while (isBelow(j, World.units.size()) && isBelow(catalogTargets.size() + stateTargets.size(), this.currentMove.getDuration())) {
							GameState other;
							// Beyond the state and visibility tests, a unit must pass one of
							// several alternatives joined by OR. One requires both teams to fall
							// within constants68[2]..constants68[23] and to differ. Others compare
							// team with constants68[11] and constants68[4], or compare limitZ and
							// level with the other unit's cooldown2. The box and facing tests
							// still apply, centred on currentFrame2.posX/baseY.
							if (equals((other = (GameState) World.units.elementAt(j)).state, constants68[50])
									&& equals(other.state, constants68[13]) && equals(other.state, constants68[59])
									&& isEnabled(other.visible3 ? 1 : 0) && (isGreaterOrEqual(this.team, constants68[2])
									&& isLessOrEqual(this.team, constants68[23]) && isGreaterOrEqual(other.team, constants68[2])
									&& isLessOrEqual(other.team, constants68[23]) && !isEqual11(this.team, other.team)
									|| !equals(other.team, constants68[11]) || !equals(this.team, constants68[11])
									|| isEqual11(other.team, constants68[4]) && !equals(this.team, constants68[4])
									|| isNonNegative(this.limitZ) && !equals(this.limitZ, other.cooldown2)
									|| isNonNegative(this.level) && isEqual11(this.level, other.cooldown2))
									&& isLessOrEqual(this.currentFrame2.posX - rangeX, other.posX) && isLessOrEqual(other.posX, this.currentFrame2.posX + rangeX)
									&& isLessOrEqual(this.currentFrame2.baseY - rangeY, other.posY) && isLessOrEqual(other.posY, this.currentFrame2.baseY + rangeY)
									&& (isEqual11(this.facing, constants68[3]) && !isGreaterThan(other.posX, this.posX)
									|| isEqual11(this.facing, constants68[4]) && isGreaterOrEqual(other.posX, this.posX))) {
								stateTargets.addElement(other);
							}
							j++;
							"".length();
							if (null != null) {
								return;
							}
						}
					}

					// States are written at index j + catalogTargets.size(), so with 2 catalogs
					// and 3 states the states occupy slots 2 to 4.
					this.children = new Slot[catalogTargets.size() + stateTargets.size()];
					int i = constants68[0];
					while (isBelow(i, catalogTargets.size())) {
						this.children[i] = new Slot();
						// An activeCommand.current that falls outside World.layers after the
						// constants68[4] subtraction throws, and the catch below absorbs it.
						this.children[i].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[i].catalog = (Catalog) catalogTargets.elementAt(i);
						i++;
						"".length();
						if (-" ".length() >= 0) {
							return;
						}
					}

					int j = constants68[0];
					while (isBelow(j, stateTargets.size())) {
						this.children[j + catalogTargets.size()] = new Slot();
						this.children[j + catalogTargets.size()].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[j + catalogTargets.size()].gameState = (GameState) stateTargets.elementAt(j);
						j++;
						"".length();
						if (" ".length() >= (5 ^ 0x68 ^ (0x47 ^ 0x2e))) {
							return;
						}
					}

					// Scheduling needs more than constants68[4] children, because child
					// constants68[0] is the origin and later children are the points.
					if (isGreaterThan(this.children.length, constants68[4])) {
						Cell origin = new Cell();
						// Catalog children use posX/baseY and state children use posX/posY, in the
						// same way the search box measured them.
						if (isNotNull51(this.children[constants68[0]].catalog)) {
							origin = new Cell(this.children[constants68[0]].catalog.posX, this.children[constants68[0]].catalog.baseY);
							"".length();
							if (-" ".length() > 0) {
								return;
							}
						} else if (isNotNull51(this.children[constants68[0]].gameState)) {
							origin = new Cell(this.children[constants68[0]].gameState.posX, this.children[constants68[0]].gameState.posY);
						}

						SyncVector points = new SyncVector();
						// The point is added before the bound test, so the loop stops after the
						// first n that exceeds constants68[13]. That caps the number of points no
						// matter how many children exist.
						int n = constants68[4];
						while (isBelow(n, this.children.length)) {
							if (isNotNull51(this.children[n].catalog)) {
								points.addElement(new Cell(this.children[n].catalog.posX, this.children[n].catalog.baseY));
								"".length();
								if (-" ".length() != -" ".length()) {
									return;
								}
							} else if (isNotNull51(this.children[n].gameState)) {
								points.addElement(new Cell(this.children[n].gameState.posX, this.children[n].gameState.posY));
							}

							if (!isLessOrEqual(n, constants68[13])) {
								break;
							}
							n++;
							"".length();
							if ((0xa9 ^ 0xad) <= 0) {
								return;
							}
						}

						PathWalker.schedule(points, origin, this.getStateCode());
					}

					// currentFrame2 takes precedence over parent when choosing the kind reported
					// with the targets.
					int targetKind = constants68[0];
					if (isNotNull51(this.currentFrame2)) {
						targetKind = constants68[4];
						"".length();
						if (((0xe4 ^ 0x87 ^ (0x46 ^ 0x2f)) & (0xfb ^ 0xa9 ^ (8 ^ 0x50) ^ -" ".length())) != 0) {
							return;
						}
					} else if (isNotNull51(this.parent)) {
						targetKind = constants68[9];
					}

					// moving is read again after prepareAction and scheduling, and only then are
					// both target lists sent through Network.
					if (isNonZero55(this.moving ? 1 : 0)) {
						Network.getInstance().submitTargets(catalogTargets, stateTargets, targetKind);
						return;
					}

					"".length();
					if ((" ".length() ^ (0xa3 ^ 0xa6)) < -" ".length()) {
						return;
					}
					return;
				}

				return;
			}

			// Unlike the moving path, a parent here needs no canCoexist check.
			if (isNotNull51(this.activeCommand) && (!isNull(this.currentFrame2) || isNotNull51(this.parent))) {
				// With both arrays present, animFrames fill the front of children and allies
				// follow at the offset animFrames.length.
				if (isNotNull51(this.animFrames) && isNotNull51(this.allies)) {
					this.children = new Slot[this.animFrames.length + this.allies.length];
					int i = constants68[0];
					while (isBelow(i, this.animFrames.length)) {
						this.children[i] = new Slot();
						this.children[i].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[i].catalog = this.animFrames[i];
						i++;
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					}

					int j = constants68[0];
					while (isBelow(j, this.allies.length)) {
						this.children[j + this.animFrames.length] = new Slot();
						this.children[j + this.animFrames.length].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[j + this.animFrames.length].gameState = this.allies[j];
						j++;
						"".length();
						if (null != null) {
							return;
						}
					}

					// Clearing the arrays stops the next call from rebuilding the same slots.
					this.animFrames = null;
					"".length();
					if ("   ".length() <= " ".length()) {
						return;
					}

					this.allies = null;
				} else if (isNotNull51(this.animFrames)) {
					this.children = new Slot[this.animFrames.length];
					int i = constants68[0];
					while (isBelow(i, this.animFrames.length)) {
						this.children[i] = new Slot();
						this.children[i].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[i].catalog = this.animFrames[i];
						i++;
						"".length();
						if ("   ".length() == "  ".length()) {
							return;
						}
					}

					this.animFrames = null;
					"".length();
					if (-" ".length() >= "   ".length()) {
						return;
					}
				} else if (isNotNull51(this.allies)) {
					this.children = new Slot[this.allies.length];
					int i = constants68[0];
					while (isBelow(i, this.allies.length)) {
						this.children[i] = new Slot();
						this.children[i].layer = World.layers[this.activeCommand.current - constants68[4]];
						this.children[i].gameState = this.allies[i];
						i++;
						"".length();
						if (-" ".length() > "  ".length()) {
							return;
						}
					}

					this.allies = null;
				}

				// When neither array is set, children keeps whatever an earlier call left, and
				// that value is scheduled again.
				if (isGreaterThan(this.children.length, constants68[4]) && isNotNull51(this.children[constants68[0]])) {
					Cell origin = new Cell();
					if (isNotNull51(this.children[constants68[0]].catalog)) {
						origin = new Cell(this.children[constants68[0]].catalog.posX, this.children[constants68[0]].catalog.baseY);
						"".length();
						if (-"  ".length() >= 0) {
							return;
						}
					} else if (isNotNull51(this.children[constants68[0]].gameState)) {
						origin = new Cell(this.children[constants68[0]].gameState.posX, this.children[constants68[0]].gameState.posY);
					}

					SyncVector points = new SyncVector();
					int i = constants68[4];
					while (isBelow(i, this.children.length)) {
						if (isNotNull51(this.children[i].catalog)) {
							points.addElement(new Cell(this.children[i].catalog.posX, this.children[i].catalog.baseY));
							"".length();
							if ("   ".length() <= 0) {
								return;
							}
						} else if (isNotNull51(this.children[i].gameState)) {
							points.addElement(new Cell(this.children[i].gameState.posX, this.children[i].gameState.posY));
						}

						if (!isLessOrEqual(i, constants68[13])) {
							break;
						}
						i++;
						"".length();
						if ("   ".length() < 0) {
							return;
						}
					}

					PathWalker.schedule(points, origin, this.getStateCode());
					return;
				}
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * frameA picks a block of constants68[43] frames and the base frame is an offset within that
	 * block. The base comes from frameTable2[animIndexN] only when the flag test fails and both
	 * state tests pass; otherwise animState is the base.
	 */
	private int getSpriteFrame() {
		if (isEnabled(this.stopAction ? 1 : 0) && isEnabled(this.targetLocked ? 1 : 0) && isEnabled(this.visible2 ? 1 : 0)) {
			return this.animState + this.frameA * constants68[43];
		} else if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
			return this.frameTable2[this.animIndexN] + this.frameA * constants68[43];
		} else {
			return this.animState + this.frameA * constants68[43];
		}
	}
	
	/**
	 * Linear search of the shared instance's spriteB list. Null entries are skipped, the first
	 * entry whose flags match id is returned, and null is returned when there is no match.
	 */
	public static RangeEntry cellAt(int id) {
		for (int i = constants68[0]; isBelow(i, getInstance().spriteB.size()); i++) {
			RangeEntry entry;
			if (isNotNull51(entry = (RangeEntry)getInstance().spriteB.elementAt(i)) && isEqual11(entry.flags, id)) {
				return entry;
			}
			
			"".length();
			if ("  ".length() == 0) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Uses the same constants68[43] stride as getSpriteFrame, with cycleOffsetAlt selecting the
	 * block.
	 */
	private int offsetByBaseSize(int value) {
		return value + this.cycleOffsetAlt * constants68[43];
	}

	/**
	 * Left, right and top edges are strict viewport bounds, while the bottom edge is extended by
	 * constants68[43]. Each out-of-view case returns the constants68[0] result, and only the
	 * in-bounds case returns the constants68[4] result.
	 */
	public final boolean isOnScreen() {
		if (isBelow(this.posX, World.viewX)) {
			return constants68[0] != 0;
		} else if (isGreaterThan(this.posX, World.viewX + World.viewWidth)) {
			return constants68[0] != 0;
		} else if (isBelow(this.posY, World.viewY)) {
			return constants68[0] != 0;
		} else if (isLessOrEqual(this.posY, World.viewY + World.viewHeight + constants68[43])) {
			return constants68[4] != 0;
		} else {
			return constants68[0] != 0;
		}
	}
	
	/**
	 * Draw order sets layering: first the table1 piece, then the indices piece, the body frame,
	 * the path or resolved sprite, the drawSprite2 or frameFor piece, and last the overlay.
	 * frameIndex2 is added to most vertical positions as a shared vertical shift.
	 */
	private void drawSprites(ScaledGraphics graphics, 
	                         ItemTable table1, 
	                         ItemTable table2,
	                         int[] indices) {
		int transform = constants68[9];
		int anchor = constants68[7];
		// Facing constants68[4] switches both transform and anchor to constants68[0] for every
		// piece drawn below, except the two pieces that pass a fixed anchor.
		if (isEqual11(this.facing, constants68[4])) {
			transform = constants68[0];
			anchor = constants68[0];
		}

		if (isNotNull51(table1)) {
			// One row of animFrames2 (animState, constants68[11]) supplies three values: the slot
			// in table1, an x offset scaled by facing, and a y offset that is subtracted.
			SpriteTable.drawFrameFlipped(graphics, 
										 table1.slots[animFrames2[animState][constants68[11]][constants68[0]]].frame,
										 posX + (animFrames2[animState][constants68[11]][constants68[4]] + table1.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetX) * facing,
										 posY - animFrames2[animState][constants68[11]][constants68[9]] + table1.slots[animFrames2[animState][constants68[11]][constants68[0]]].offsetY - constants68[10] + frameIndex2, transform, anchor);
		}

		// This piece is drawn only when endX matches constants68[3], and cycleAd selects the frame
		// from indices.
		if (isNotNull51(indices) && isEqual11(this.endX, constants68[3])) {
			SpriteTable.drawFrameFlipped(graphics, 
										 indices[cycleAd],
										 posX + baseOffsetX + (bodyOffsetX2 + constants68[141]) * facing,
										 posY - SpriteTable.getFlags(this.getStatWeight()) - constants68[61] + flagBa + frameIndex2,
										 transform,
										 constants68[51]);
		}

		// The horizontal offset for the three shape pieces below depends on facing alone and is
		// not multiplied by facing.
		int offsetX = constants68[140];
		if (isEqual11(this.facing, constants68[4])) {
			offsetX = constants68[2];
		}

		SpriteTable.drawFrameFlipped(graphics, 
									 this.frameTable[this.animIndex][this.frameIndex], 
									 this.posX, 
									 this.posY, 
									 transform, 
									 constants68[81]);
		// A non-negative altPageId replaces the resolved sprite with drawPathSegment, placed using
		// computeAnimIndex and computeStance.
		if (isNonNegative(this.altPageId)) {
			this.drawPathSegment(graphics, 
								 posX + offsetX + computeAnimIndex(),
								 posY - constants68[52] + frameIndex2 - computeStance(),
								 constants68[4]);
			"".length();
			if ("  ".length() < " ".length()) {
				return;
			}
		} else {
			SpriteTable.drawFrameFlipped(graphics, 
										 resolveSprite(), 
										 posX + baseOffsetX + bodyOffsetX2 * facing,
										 posY - SpriteTable.getFlags(getStatWeight()) - constants68[26] + flagBa + frameIndex2,
										 transform,
										 constants68[81]);
		}

		// When altLayerShape is negative, frameFor is drawn, and its vertical position reads
		// table2.slots, so table2 is needed on that branch.
		if (isNonNegative(this.altLayerShape)) {
			this.drawSprite2(graphics, 
							 posX + offsetX + computeAnimIndex(), 
							 posY - constants68[52] + frameIndex2 - computeStance(), 
							 constants68[4]);
			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		} else {
			SpriteTable.drawFrameFlipped(graphics, 
										 frameFor(), 
										 posX + baseOffsetX + drawX * facing,
										 posY - animFrames2[constants68[0]][constants68[0]][constants68[9]] + table2.slots[animFrames2[constants68[0]][constants68[0]][constants68[0]]].offsetY - constants68[5] + this.counterAy + frameIndex2,
										 transform,
										 constants68[51]);
		}

		if (isNonNegative(this.overlayShape)) {
			this.drawWithOffsets(graphics, 
								 posX + offsetX + computeAnimIndex(),
								 posY - constants68[52] + frameIndex2 - computeStance(),
								 constants68[4]);
		}

	}
	
	/**
	 * Returns the index of the first non-null item in the shared instance's items2 whose
	 * owner.count matches id. When nothing matches, it returns constants68[3].
	 */
	public static int findItemIndex(int id) {
		FeedItem[] items = getInstance().items2;
		
		for (int i = constants68[0]; isBelow(i, items.length); i++) {
			if (isNotNull51(items[i]) && isEqual11(items[i].owner.count, id)) {
				return i;
			}
			"".length();
			if ("  ".length() < 0) {
				return (0x37 ^ 0x79) & ~(0xc ^ 0x42);
			}
		}
		return constants68[3];
	}
	
}
