/*
 * Chooses which nearby object one actor focuses on: a tile sprite in activeCursor, an Animation in
 * currentAnim, a BoardPiece in activeListener, or another Actor in partner. updateTarget reads the
 * shared lists and flags of AbstractRuntimeManager, GameScreen and GameConfig, plus the static
 * filter flags declared here. It measures each candidate against the actor returned by
 * getInstance() and records the nearest distance for each kind in a small slot array. A held
 * target that is still valid ends the search early through resetFor with that kind's slot.
 * Otherwise the slot with the smallest recorded distance goes to resetFor. Every bound, kind code
 * and slot index is read from the constants24 table.
 */
package game2;

/**
 * The fields below mix per-actor targeting state with static flags that every Actor shares, such
 * as selectionChanged and the tile filters.
 */
public class Actor extends SpriteLayer {
	/**
	 * When set, updateTarget drops a partner in state constants24[59] or with visible2 set. It
	 * then returns early if any held target is still inside the screen box; otherwise it reassigns
	 * this flag from a table entry and rescans.
	 */
	public static boolean selectionChanged;
	public static ObjectMap currentMusic;
	public int posX;
	public SpeechBubble frames;
	public boolean visible2;
	public static boolean paused;
	public static byte[] buffer;
	/**
	 * Tile sprite currently targeted; its distance is kept in the bestDistances slot at
	 * constants24[11].
	 */
	public Sprite2 activeCursor;
	public Group gauge;
	public Entity activeLayer;
	public int posY;
	/**
	 * Other actor currently targeted; its distance is kept in the slot at constants24[9]. It is
	 * dropped at the start of updateTarget whenever its enabled2 flag is set.
	 */
	public Actor partner;
	public short y;
	public int hitCount;
	public int animTick2;
	public short armor;
	private Layer cursorLayer;
	public byte alignment;
	/**
	 * One of the shared tile filters. When filterByMainKind, filterByPairKind, filterByBaseKind or
	 * filterExtra is set, a tile sprite becomes activeCursor only if it matches an enabled filter.
	 * filterActive and filterDone add matches but do not switch filtering on by themselves.
	 */
	public static boolean filterByBaseKind;
	public int ammo2;
	private static ScriptParser scriptParser;
	public boolean collides;
	public short halfWidth2;
	public short ammo;
	private long animTime;
	public static boolean filterDone;
	public static boolean filterByPairKind;
	private int[][] frameTable;
	public boolean active2;
	public boolean enabled2;
	public static boolean filterActive;
	public boolean visible;
	public static boolean cheatFlag;
	/**
	 * Lookup table for every number updateTarget uses: the bestDistances slot indices at entries
	 * 0, 4, 9 and 11, the empty-slot marker at entry 3, box sizes, and the type, state, mode and
	 * kind codes compared below.
	 */
	private static int[] constants24;
	public ResourceInfo resources;
	public boolean animating;
	public int lane;
	public static boolean filterByMainKind;
	public int velocityY;
	public int state;
	public short facingDir;
	public short x;
	/**
	 * Reference actor whose alignment and resources.count decide which actors the partner search
	 * accepts in the second variant.
	 */
	private static Actor player;
	/**
	 * Animation currently targeted; its distance is kept in the slot at constants24[0].
	 */
	public Animation currentAnim;
	private long lastMove;
	public static boolean filterExtra;
	/**
	 * Board piece currently targeted; its distance is kept in the slot at constants24[4]. When it
	 * leaves range it is let go through releaseListener() rather than just set to null.
	 */
	public BoardPiece activeListener;

	/**
	 * Keeps or replaces the current target: the nearest animation, board piece,
	 * partner actor or tile sprite in range, then focuses the closest one.
	 */
	private void updateTarget() {
		// A partner with enabled2 set is discarded before anything else, so none of the
		// keep-if-still-in-range tests below can hold on to it.
		if (isNotNull(partner) && isNonZero23(partner.enabled2?1:0)) {
			partner = null;
		}

		// When selectionChanged is raised, a partner whose state equals constants24[59] or whose
		// visible2 is set is also discarded.
		if (isNonZero23(selectionChanged?1:0) && isNotNull(partner) && (!notEqual(partner.state, constants24[59]) || isNonZero23(partner.visible2?1:0))) {
			partner = null;
		}

		// The search runs only on frames where frameCounter modulo constants24[9] is non-zero and
		// canTarget(partner) reports false. On other frames every held target stays as it is and
		// resetFor is not called.
		if (isNonZero23(GameScreen.frameCounter % constants24[9]) && isZero21(canTarget(partner)?1:0)) {
			// extraTop stretches the Animation box upward. It starts at constants24[0] and becomes
			// constants24[64] when resources.count is zero or matches entry 4, 11 or 13, but only
			// while the manager phase differs from constants24[4].
			int extraTop = constants24[0];
			if (!isNonZero23(resources.count) || !notEqual(resources.count, constants24[4]) || !notEqual(resources.count, constants24[11]) || intsEqual(resources.count, constants24[13])) {
				if (notEqual(AbstractRuntimeManager.phase, constants24[4])) {
					extraTop = constants24[64];
				} else {
					extraTop = constants24[0];
				}
			}

			// nearest distance found per target kind; constants24[3] marks an empty slot
			int[] bestDistances = new int[constants24[2]];
			// The four kind slots start at the empty marker. The final pick ignores any slot still
			// holding it, so a kind with no accepted candidate cannot win.
			bestDistances[constants24[0]] = constants24[3];
			bestDistances[constants24[4]] = constants24[3];
			bestDistances[constants24[9]] = constants24[3];
			bestDistances[constants24[11]] = constants24[3];

			// Builds the screen box in the manager's tile coordinates. It is padded by
			// constants24[10] on the left, right and bottom but not at the top, and the bottom
			// also subtracts tileOffset. bottom is reused for later boxes, so this value lasts
			// only until the Animation box overwrites it.
			int viewLeft = AbstractRuntimeManager.tileX - constants24[10];
			int viewRight = AbstractRuntimeManager.tileX + GameScreen.screenWidth + constants24[10];
			int viewTop = AbstractRuntimeManager.tileY;
			int bottom = AbstractRuntimeManager.tileY + GameScreen.screenHeight - AbstractRuntimeManager.tileOffset + constants24[10];
			// On a selection change, the method returns at once if any held target still lies in
			// the screen box; all four targets are kept and resetFor is skipped. A held Animation
			// counts only while its mode is non-zero and is neither constants24[4] nor
			// constants24[25].
			if (isNonZero23(selectionChanged?1:0)) {
				if (isNotNull(currentAnim) && notEqual(currentAnim.mode, constants24[4]) && notEqual(currentAnim.mode, constants24[25]) && isNonZero23(currentAnim.mode) && isLessOrEqual(viewLeft, currentAnim.posX) && isLessOrEqual(currentAnim.posX, viewRight) && isLessOrEqual(viewTop, currentAnim.posY) && !isGreater(currentAnim.posY, bottom) || isNotNull(activeListener) && isLessOrEqual(viewLeft, activeListener.posX) && isLessOrEqual(activeListener.posX, viewRight) && isLessOrEqual(viewTop, activeListener.posY) && !isGreater(activeListener.posY, bottom) || isNotNull(partner) && isLessOrEqual(viewLeft, partner.posX) && isLessOrEqual(partner.posX, viewRight) && isLessOrEqual(viewTop, partner.posY) && !isGreater(partner.posY, bottom) || isNotNull(activeCursor) && isLessOrEqual(viewLeft, activeCursor.originX) && isLessOrEqual(activeCursor.originX, viewRight) && isLessOrEqual(viewTop, activeCursor.originY) && isLessOrEqual(activeCursor.originY, bottom)) {
					return;
				}

				selectionChanged = constants24[0] != 0;
			}

			// index is the loop counter in every scan. Afterwards it holds the chosen slot that is
			// passed to resetFor.
			int index;
			// With no tile sprite held, candidates are sprites within constants24[147] of the
			// focused actor on both axes. The screen box plays no part in this scan.
			if (isNull(activeCursor)) {
				for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.tileSprites.size()); ++index) {
					Sprite2 sprite = (Sprite2)AbstractRuntimeManager.tileSprites.elementAt(index);
					// Distance is the larger of the two axis gaps. For gaps of 3 and 7,
					// isGreater(3, 7) fails and the distance is 7, the same as a sprite offset by
					// 7 and 0.
					int distX = Math.abs(getInstance().posX - sprite.originX);
					int distY = Math.abs(getInstance().posY - sprite.originY);
					int distance = isGreater(distX, distY)?distX:distY;
					// The first accepted sprite needs no comparison; later ones must be strictly
					// nearer. Ties therefore keep the sprite that comes earlier in tileSprites.
					if (isLessOrEqual(distX, constants24[147]) && isLessOrEqual(distY, constants24[147]) && (!isNotNull(activeCursor) || isLessThan(distance, bestDistances[constants24[11]]))) {
						AbstractRuntimeManager.getExistingInstance();
						// While phase is non-zero and isOver() holds, only sprites whose
						// frames.kind equals constants24[61] are taken. Every other sprite is
						// skipped by the continue, before the filter flags are consulted.
						if (isNonZero23(AbstractRuntimeManager.phase)) {
							AbstractRuntimeManager.getExistingInstance();
							if (isNonZero23(AbstractRuntimeManager.isOver()?1:0)) {
								if (intsEqual(sprite.frames.kind, constants24[61])) {
									// Under inputLocked the sprite is not held, yet its distance
									// is still written into the cursor slot, so that slot can take
									// part in the final pick.
									if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
										activeCursor = null;
									} else {
										activeCursor = sprite;
									}

									bestDistances[constants24[11]] = distance;
								}
								continue;
							}
						}

						// When none of the four switching flags is set, every sprite in range
						// qualifies.
						if (isZero21(filterByMainKind?1:0) && isZero21(filterByPairKind?1:0) && isZero21(filterByBaseKind?1:0) && isZero21(filterExtra?1:0)) {
							if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
								activeCursor = null;
							} else {
								activeCursor = sprite;
							}

							bestDistances[constants24[11]] = distance;
						} else if (isNonZero23(filterByMainKind?1:0) && !notEqual(sprite.frames.kind, constants24[61]) || isNonZero23(filterByPairKind?1:0) && (!notEqual(sprite.frames.kind, constants24[17]) || !notEqual(sprite.frames.kind, constants24[51])) || isNonZero23(filterByBaseKind?1:0) && !notEqual(sprite.frames.kind, constants24[1]) || isNonZero23(filterActive?1:0) && !isZero21(sprite.frames.isActive()?1:0) || isNonZero23(filterDone?1:0) && isNonZero23(sprite.frames.isDone()?1:0)) {
							if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
								activeCursor = null;
							} else {
								activeCursor = sprite;
							}

							bestDistances[constants24[11]] = distance;
						}
					}
				}
			} else {
				// A held sprite still inside the screen box is kept. resetFor gets the cursor slot
				// and the method returns, so the Animation, piece and partner searches are skipped
				// for this frame.
				if (isLessOrEqual(viewLeft, activeCursor.originX) && isLessOrEqual(activeCursor.originX, viewRight) && isLessOrEqual(viewTop, activeCursor.originY) && isLessOrEqual(activeCursor.originY, bottom)) {
					resetFor(constants24[11]);
					return;
				}

				// Otherwise the sprite is dropped and a replacement is sought among sprites inside
				// the screen box. This box replaces the constants24[147] range used when nothing
				// was held.
				activeCursor = null;

				for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.tileSprites.size()); ++index) {
					Sprite2 sprite = (Sprite2)AbstractRuntimeManager.tileSprites.elementAt(index);
					int distX = Math.abs(getInstance().posX - sprite.originX);
					int distY = Math.abs(getInstance().posY - sprite.originY);
					int distance = isGreater(distX, distY)?distX:distY;
					// Same tie rule, isOver() gate and filter flags as the first sprite scan; only
					// the position test differs.
					if (isLessOrEqual(viewLeft, sprite.originX) && isLessOrEqual(sprite.originX, viewRight) && isLessOrEqual(viewTop, sprite.originY) && isLessOrEqual(sprite.originY, bottom) && (!isNotNull(activeCursor) || isLessThan(distance, bestDistances[constants24[11]]))) {
						AbstractRuntimeManager.getExistingInstance();
						if (isNonZero23(AbstractRuntimeManager.phase)) {
							AbstractRuntimeManager.getExistingInstance();
							if (isNonZero23(AbstractRuntimeManager.isOver()?1:0)) {
								if (intsEqual(sprite.frames.kind, constants24[61])) {
									if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
										activeCursor = null;
									} else {
										activeCursor = sprite;
									}

									bestDistances[constants24[11]] = distance;
								}
								continue;
							}
						}

						if (isZero21(filterByMainKind?1:0) && isZero21(filterByPairKind?1:0) && isZero21(filterByBaseKind?1:0) && isZero21(filterExtra?1:0)) {
							if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
								activeCursor = null;
							} else {
								activeCursor = sprite;
							}

							bestDistances[constants24[11]] = distance;
						} else if (isNonZero23(filterByMainKind?1:0) && !notEqual(sprite.frames.kind, constants24[61]) || isNonZero23(filterByPairKind?1:0) && (!notEqual(sprite.frames.kind, constants24[17]) || !notEqual(sprite.frames.kind, constants24[51])) || isNonZero23(filterByBaseKind?1:0) && !notEqual(sprite.frames.kind, constants24[1]) || isNonZero23(filterActive?1:0) && !isZero21(sprite.frames.isActive()?1:0) || isNonZero23(filterDone?1:0) && isNonZero23(sprite.frames.isDone()?1:0)) {
							if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0)) {
								activeCursor = null;
							} else {
								activeCursor = sprite;
							}

							bestDistances[constants24[11]] = distance;
						}
					}
				}
			}

			// Two variants follow. This one runs when difficulty is not constants24[11] and mode
			// is not constants24[309]; the other covers the remaining cases.
			if (notEqual(GameConfig.difficulty, constants24[11]) && notEqual(GameConfig.mode, constants24[309])) {
				// The Animation box takes its width from getOffsetY() and its height from
				// getOffsetX(). The sides are padded by constants24[10], and extraTop is added
				// above.
				int animLeft = getInstance().posX - getInstance().getOffsetY() - constants24[10];
				int animRight = getInstance().posX + getInstance().getOffsetY() + constants24[10];
				int animTop = getInstance().posY - getInstance().getOffsetX() - extraTop;
				// bottom is overwritten here and capped. When getOffsetX() exceeds
				// constants24[43], the lower edge falls back to posY + constants24[43].
				if (isGreater(bottom = getInstance().posY + getInstance().getOffsetX(), getInstance().posY + constants24[43])) {
					bottom = getInstance().posY + constants24[43];
				}

				// An Animation qualifies only if it passes the type and alignment exclusions and
				// its typeId is not constants24[316]. It is also skipped when its tier is
				// constants24[11] while input is locked. It must lie in the box and have a mode
				// that is non-zero and not constants24[4]. The nearest qualifying layer wins, and
				// ties keep the earlier one.
				if (isNull(currentAnim)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.layers.size()); ++index) {
						Animation anim = (Animation)AbstractRuntimeManager.layers.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[313]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[314]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[315]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero23(anim.canMove()?1:0)) && (!isNonZero23(AbstractRuntimeManager.inputLocked?1:0) || notEqual(anim.tier, constants24[11])) && notEqual(anim.typeId, constants24[316]) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero23(anim.mode) && notEqual(anim.mode, constants24[4]) && (!isNotNull(currentAnim) || isLessThan(distance, bestDistances[constants24[0]]))) {
							currentAnim = anim;
							bestDistances[constants24[0]] = distance;
						}
					}
				} else {
					// A held Animation is kept, with resetFor on slot constants24[0] and an
					// immediate return, while its mode stays valid and its position lies in the
					// box. The piece and partner searches are then skipped.
					if (notEqual(currentAnim.mode, constants24[4]) && isNonZero23(currentAnim.mode) && isLessOrEqual(animLeft, currentAnim.posX) && isLessOrEqual(currentAnim.posX, animRight) && isLessOrEqual(animTop, currentAnim.posY) && isLessOrEqual(currentAnim.posY, bottom)) {
						resetFor(constants24[0]);
						return;
					}

					// Otherwise it is dropped, and the rescan below picks the nearest qualifying
					// layer.
					currentAnim = null;

					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.layers.size()); ++index) {
						Animation anim = (Animation)AbstractRuntimeManager.layers.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero23(anim.canMove()?1:0)) && (!isNonZero23(AbstractRuntimeManager.inputLocked?1:0) || notEqual(anim.tier, constants24[11])) && notEqual(anim.typeId, constants24[316]) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero23(anim.mode) && notEqual(anim.mode, constants24[4]) && (!isNotNull(currentAnim) || isLessThan(distance, bestDistances[constants24[0]]))) {
							currentAnim = anim;
							bestDistances[constants24[0]] = distance;
						}
					}
				}

				// A piece box spans ±constants24[317] across and ±constants24[43] down, or
				// ±constants24[39] and ±constants24[10] for type code constants24[55]. This first
				// computation uses the held listener's type and serves only the keep test below.
				int rangeLeft = getInstance().posX - constants24[317];
				int rangeRight = getInstance().posX + constants24[317];
				int rangeTop = getInstance().posY - constants24[43];
				bottom = getInstance().posY + constants24[43];
				if (isNotNull(activeListener) && intsEqual(activeListener.type.code, constants24[55])) {
					rangeLeft = getInstance().posX - constants24[39];
					rangeRight = getInstance().posX + constants24[39];
					rangeTop = getInstance().posY - constants24[10];
					bottom = getInstance().posY + constants24[10];
				}

				// With no piece held, each piece gets a box from its own type code. Pieces in
				// state constants24[59] are ignored, and so is every piece while difficulty is
				// constants24[4].
				if (isNull(activeListener)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.pieces.size()); ++index) {
						BoardPiece piece = (BoardPiece)AbstractRuntimeManager.pieces.elementAt(index);
						if (notEqual(piece.state, constants24[59]) && notEqual(GameConfig.difficulty, constants24[4])) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							// These assignments overwrite rangeLeft, rangeRight, rangeTop and
							// bottom. After the loop they hold the box of the last piece that
							// passed the state check, and the partner search below reads them.
							rangeLeft = getInstance().posX - constants24[317];
							rangeRight = getInstance().posX + constants24[317];
							rangeTop = getInstance().posY - constants24[43];
							bottom = getInstance().posY + constants24[43];
							if (intsEqual(piece.type.code, constants24[55])) {
								rangeLeft = getInstance().posX - constants24[39];
								rangeRight = getInstance().posX + constants24[39];
								rangeTop = getInstance().posY - constants24[10];
								bottom = getInstance().posY + constants24[10];
							}

							if (isLessOrEqual(rangeLeft, piece.posX) && isLessOrEqual(piece.posX, rangeRight) && isLessOrEqual(rangeTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(activeListener) || isLessThan(distance, bestDistances[constants24[4]]))) {
								// When input is locked and phase equals constants24[4], the first
								// in-range candidate that would be taken ends the scan instead.
								// Whatever was chosen before it is left in place.
								if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0) && !notEqual(AbstractRuntimeManager.phase, constants24[4])) {
									break;
								}

								activeListener = piece;
								bestDistances[constants24[4]] = distance;
							}
						}
					}
				} else {
					// A held piece still inside its box is kept: resetFor gets slot constants24[4]
					// and the method returns before the partner search.
					if (isLessOrEqual(rangeLeft, activeListener.posX) && isLessOrEqual(activeListener.posX, rangeRight) && isLessOrEqual(rangeTop, activeListener.posY) && isLessOrEqual(activeListener.posY, bottom)) {
						resetFor(constants24[4]);
						return;
					}

					// A piece that has left its box is let go before the rescan, which uses the
					// same per-piece boxes and break rule as the scan above.
					releaseListener();

					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.pieces.size()); ++index) {
						BoardPiece piece = (BoardPiece)AbstractRuntimeManager.pieces.elementAt(index);
						if (notEqual(piece.state, constants24[59]) && notEqual(GameConfig.difficulty, constants24[4])) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							rangeLeft = getInstance().posX - constants24[317];
							rangeRight = getInstance().posX + constants24[317];
							rangeTop = getInstance().posY - constants24[43];
							bottom = getInstance().posY + constants24[43];
							if (intsEqual(piece.type.code, constants24[55])) {
								rangeLeft = getInstance().posX - constants24[39];
								rangeRight = getInstance().posX + constants24[39];
								rangeTop = getInstance().posY - constants24[10];
								bottom = getInstance().posY + constants24[10];
							}

							if (isLessOrEqual(rangeLeft, piece.posX) && isLessOrEqual(piece.posX, rangeRight) && isLessOrEqual(rangeTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(activeListener) || isLessThan(distance, bestDistances[constants24[4]]))) {
								if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0) && !notEqual(AbstractRuntimeManager.phase, constants24[4])) {
									break;
								}

								activeListener = piece;
								bestDistances[constants24[4]] = distance;
							}
						}
					}
				}

				// A partner candidate needs enabled2 and visible2 clear, a state other than
				// constants24[59], [50] or [13], and velocityY below constants24[3]. The x and y
				// tests read this actor's own fields, so they admit or reject every candidate
				// together.
				if (isNull(partner)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.actors.size()); ++index) {
						Actor actor = (Actor)AbstractRuntimeManager.actors.elementAt(index);
						if (isZero21(actor.enabled2?1:0) && notEqual(actor.state, constants24[59]) && isZero21(actor.visible2?1:0) && isLessThan(actor.velocityY, constants24[3]) && isZero21(x) && isZero21(y) && notEqual(actor.state, constants24[50]) && notEqual(actor.state, constants24[13])) {
							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							// The box here is whatever the range variables hold at this point, not
							// a box built for partners.
							if (isLessOrEqual(rangeLeft, actor.posX) && isLessOrEqual(actor.posX, rangeRight) && isLessOrEqual(rangeTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(partner) || isLessThan(distance, bestDistances[constants24[9]]))) {
								partner = actor;
								bestDistances[constants24[9]] = distance;
							}
						}
					}
				} else {
					// A held partner is kept while it lies in the box, its state is not
					// constants24[59] and visible2 is clear. resetFor then gets slot
					// constants24[9] and the method returns.
					if (isLessOrEqual(rangeLeft, partner.posX) && isLessOrEqual(partner.posX, rangeRight) && isLessOrEqual(rangeTop, partner.posY) && isLessOrEqual(partner.posY, bottom) && notEqual(partner.state, constants24[59]) && isZero21(partner.visible2?1:0)) {
						resetFor(constants24[9]);
						return;
					}

					partner = null;

					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.actors.size()); ++index) {
						Actor actor = (Actor)AbstractRuntimeManager.actors.elementAt(index);
						// This rescan requires isNegative(velocityY) in place of the
						// constants24[3] bound used when no partner was held.
						if (isZero21(actor.enabled2?1:0) && notEqual(actor.state, constants24[59]) && isZero21(actor.visible2?1:0) && isNegative(actor.velocityY) && isZero21(x) && isZero21(y) && notEqual(actor.state, constants24[50]) && notEqual(actor.state, constants24[13])) {
							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(rangeLeft, actor.posX) && isLessOrEqual(actor.posX, rangeRight) && isLessOrEqual(rangeTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(partner) || isLessThan(distance, bestDistances[constants24[9]]))) {
								partner = actor;
								bestDistances[constants24[9]] = distance;
							}
						}
					}
				}

				// Final pick: index starts at the empty marker and takes the first slot holding a
				// real distance. It then moves to any later slot with a strictly smaller distance.
				// For slots holding marker, 12, 5 and marker in order, index goes to the second
				// slot, then to the third. If every slot is empty, index stays at the marker.
				index = constants24[3];
				for(int slot = constants24[0]; isLessThan(slot, bestDistances.length); ++slot) {
					if (intsEqual(index, constants24[3])) {
						if (notEqual(bestDistances[slot], constants24[3])) {
							index = slot;
						}
					} else if (isLessThan(bestDistances[slot], bestDistances[index]) && notEqual(bestDistances[slot], constants24[3])) {
						index = slot;
					}
				}

				// After the pick, clearTargets() runs when input is locked, phase is
				// constants24[4] and the manager instance's inBounds is false. resetFor still
				// receives the chosen index afterwards.
				if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0) && intsEqual(AbstractRuntimeManager.phase, constants24[4]) && isZero21(AbstractRuntimeManager.getExistingInstance().inBounds?1:0)) {
					AbstractRuntimeManager.clearTargets();
				}
			} else {
				// In this variant the Animation box has no constants24[10] padding at the sides;
				// the bottom is capped the same way.
				int animLeft = getInstance().posX - getInstance().getOffsetY();
				int animRight = getInstance().posX + getInstance().getOffsetY();
				int animTop = getInstance().posY - getInstance().getOffsetX() - extraTop;
				if (isGreater(bottom = getInstance().posY + getInstance().getOffsetX(), getInstance().posY + constants24[43])) {
					bottom = getInstance().posY + constants24[43];
				}

				// Here typeId constants24[316] is not excluded outright. Such an Animation
				// qualifies when its mode is not constants24[25] or its canMove() holds.
				if (isNull(currentAnim)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.layers.size()); ++index) {
						Animation anim = (Animation)AbstractRuntimeManager.layers.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[313]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[314]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[315]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero23(anim.canMove()?1:0)) && (!isNonZero23(AbstractRuntimeManager.inputLocked?1:0) || notEqual(anim.tier, constants24[11])) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero23(anim.mode) && notEqual(anim.mode, constants24[4]) && (!isNotNull(currentAnim) || isLessThan(distance, bestDistances[constants24[0]]))) {
							currentAnim = anim;
							bestDistances[constants24[0]] = distance;
						}
					}
				} else {
					// Same keep rule for a held Animation as in the first variant, but checked
					// against this unpadded box.
					if (notEqual(currentAnim.mode, constants24[4]) && isNonZero23(currentAnim.mode) && isLessOrEqual(animLeft, currentAnim.posX) && isLessOrEqual(currentAnim.posX, animRight) && isLessOrEqual(animTop, currentAnim.posY) && isLessOrEqual(currentAnim.posY, bottom)) {
						resetFor(constants24[0]);
						return;
					}

					currentAnim = null;

					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.layers.size()); ++index) {
						Animation anim = (Animation)AbstractRuntimeManager.layers.elementAt(index);
						int distX = Math.abs(getInstance().posX - anim.posX);
						int distY = Math.abs(getInstance().posY - anim.posY);
						int distance = isGreater(distX, distY)?distX:distY;
						if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[313]) || notEqual(getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[314]) || notEqual(getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[315]) || notEqual(getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero23(anim.canMove()?1:0)) && (!isNonZero23(AbstractRuntimeManager.inputLocked?1:0) || notEqual(anim.tier, constants24[11])) && isLessOrEqual(animLeft, anim.posX) && isLessOrEqual(anim.posX, animRight) && isLessOrEqual(animTop, anim.posY) && isLessOrEqual(anim.posY, bottom) && isNonZero23(anim.mode) && notEqual(anim.mode, constants24[4]) && (!isNotNull(currentAnim) || isLessThan(distance, bestDistances[constants24[0]]))) {
							currentAnim = anim;
							bestDistances[constants24[0]] = distance;
						}
					}
				}

				// These ranges serve only the keep test for a held piece, computed from that
				// piece's type code.
				int rangeLeft = getInstance().posX - constants24[317];
				int rangeRight = getInstance().posX + constants24[317];
				int rangeTop = getInstance().posY - constants24[43];
				bottom = getInstance().posY + constants24[43];
				if (isNotNull(activeListener) && intsEqual(activeListener.type.code, constants24[55])) {
					rangeLeft = getInstance().posX - constants24[39];
					rangeRight = getInstance().posX + constants24[39];
					rangeTop = getInstance().posY - constants24[10];
					bottom = getInstance().posY + constants24[10];
				}

				// This variant has no difficulty check. Each piece's box lives in pieceLeft,
				// pieceRight and pieceTop, so the loop overwrites only bottom.
				if (isNull(activeListener)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.pieces.size()); ++index) {
						BoardPiece piece = (BoardPiece)AbstractRuntimeManager.pieces.elementAt(index);
						if (notEqual(piece.state, constants24[59])) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							int pieceLeft = getInstance().posX - constants24[317];
							int pieceRight = getInstance().posX + constants24[317];
							int pieceTop = getInstance().posY - constants24[43];
							bottom = getInstance().posY + constants24[43];
							if (intsEqual(piece.type.code, constants24[55])) {
								pieceLeft = getInstance().posX - constants24[39];
								pieceRight = getInstance().posX + constants24[39];
								pieceTop = getInstance().posY - constants24[10];
								bottom = getInstance().posY + constants24[10];
							}

							if (isLessOrEqual(pieceLeft, piece.posX) && isLessOrEqual(piece.posX, pieceRight) && isLessOrEqual(pieceTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(activeListener) || isLessThan(distance, bestDistances[constants24[4]]))) {
								if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0) && !notEqual(AbstractRuntimeManager.phase, constants24[4])) {
									break;
								}

								activeListener = piece;
								bestDistances[constants24[4]] = distance;
							}
						}
					}
				} else {
					// A held piece inside its box is kept through resetFor on slot constants24[4].
					// Otherwise it is released and the pieces are rescanned.
					if (isLessOrEqual(rangeLeft, activeListener.posX) && isLessOrEqual(activeListener.posX, rangeRight) && isLessOrEqual(rangeTop, activeListener.posY) && isLessOrEqual(activeListener.posY, bottom)) {
						resetFor(constants24[4]);
						return;
					}

					releaseListener();

					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.pieces.size()); ++index) {
						BoardPiece piece = (BoardPiece)AbstractRuntimeManager.pieces.elementAt(index);
						if (notEqual(piece.state, constants24[59])) {
							int distX = Math.abs(getInstance().posX - piece.posX);
							int distY = Math.abs(getInstance().posY - piece.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							int pieceLeft = getInstance().posX - constants24[317];
							int pieceRight = getInstance().posX + constants24[317];
							int pieceTop = getInstance().posY - constants24[43];
							bottom = getInstance().posY + constants24[43];
							if (intsEqual(piece.type.code, constants24[55])) {
								pieceLeft = getInstance().posX - constants24[39];
								pieceRight = getInstance().posX + constants24[39];
								pieceTop = getInstance().posY - constants24[10];
								bottom = getInstance().posY + constants24[10];
							}

							if (isLessOrEqual(pieceLeft, piece.posX) && isLessOrEqual(piece.posX, pieceRight) && isLessOrEqual(pieceTop, piece.posY) && isLessOrEqual(piece.posY, bottom) && (!isNotNull(activeListener) || isLessThan(distance, bestDistances[constants24[4]]))) {
								if (isNonZero23(AbstractRuntimeManager.inputLocked?1:0) && !notEqual(AbstractRuntimeManager.phase, constants24[4])) {
									break;
								}

								activeListener = piece;
								bestDistances[constants24[4]] = distance;
							}
						}
					}
				}

				// The partner box is rebuilt here, ±constants24[64] across and ±constants24[43]
				// down, so it does not depend on the piece loops.
				int partnerLeft = getInstance().posX - constants24[64];
				int partnerRight = getInstance().posX + constants24[64];
				int partnerTop = getInstance().posY - constants24[43];
				bottom = getInstance().posY + constants24[43];
				if (isNull(partner)) {
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.actors.size()); ++index) {
						Actor actor = (Actor)AbstractRuntimeManager.actors.elementAt(index);
						if (isZero21(actor.enabled2?1:0)) {
							// Outside mode constants24[309], only actors whose alignment differs
							// from player's qualify. State constants24[59], [50] or [13], a set
							// visible2, or a non-zero x or y on this actor rules a candidate out.
							if (notEqual(GameConfig.mode, constants24[309])) {
								if (!notEqual(actor.state, constants24[59]) || !isZero21(actor.visible2?1:0) || !notEqual(actor.alignment, player.alignment) || !isZero21(x) || !isZero21(y) || !notEqual(actor.state, constants24[50])) {
									continue;
								}

								if (intsEqual(actor.state, constants24[13])) {
									continue;
								}
							} else {
								if (!notEqual(actor.state, constants24[59]) || !isZero21(actor.visible2?1:0) || !isZero21(x) || !isZero21(y)) {
									continue;
								}

								// In mode constants24[309] with player's resources.count equal to
								// constants24[23], a same-alignment actor passes only when its
								// state equals constants24[50] and also equals constants24[13]. An
								// actor of another alignment passes only when its state is
								// neither.
								if (intsEqual(player.resources.count, constants24[23])) {
									if (intsEqual(player.alignment, actor.alignment)) {
										if (!intsEqual(actor.state, constants24[50])) {
											continue;
										}

										if (notEqual(actor.state, constants24[13])) {
											continue;
										}
									} else {
										if (!notEqual(actor.state, constants24[50])) {
											continue;
										}

										if (intsEqual(actor.state, constants24[13])) {
											continue;
										}
									}
								} else if (!notEqual(player.alignment, actor.alignment) || !notEqual(actor.state, constants24[50]) || !notEqual(actor.state, constants24[13])) {
									continue;
								}
							}

							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							// The nearest actor in the box wins, and ties keep the earlier entry
							// in the actors list.
							if (isLessOrEqual(partnerLeft, actor.posX) && isLessOrEqual(actor.posX, partnerRight) && isLessOrEqual(partnerTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(partner) || isLessThan(distance, bestDistances[constants24[9]]))) {
								partner = actor;
								bestDistances[constants24[9]] = distance;
							}
						}
					}
				} else {
					// A held partner is kept while it lies in the box, visible2 is clear and its
					// state is not constants24[59], [50] or [13]. This keep test does not look at
					// alignment.
					if (isLessOrEqual(partnerLeft, partner.posX) && isLessOrEqual(partner.posX, partnerRight) && isLessOrEqual(partnerTop, partner.posY) && isLessOrEqual(partner.posY, bottom) && notEqual(partner.state, constants24[59]) && isZero21(partner.visible2?1:0) && notEqual(partner.state, constants24[50]) && notEqual(partner.state, constants24[13])) {
						resetFor(constants24[9]);
						return;
					}

					partner = null;

					// The rescan applies the same mode- and alignment-dependent rules as the scan
					// used when no partner was held.
					for(index = constants24[0]; isLessThan(index, AbstractRuntimeManager.actors.size()); ++index) {
						Actor actor = (Actor)AbstractRuntimeManager.actors.elementAt(index);
						if (isZero21(actor.enabled2?1:0)) {
							if (notEqual(GameConfig.mode, constants24[309])) {
								if (!notEqual(actor.state, constants24[59]) || !isZero21(actor.visible2?1:0) || !notEqual(actor.alignment, player.alignment) || !isZero21(x) || !isZero21(y) || !notEqual(actor.state, constants24[50])) {
									continue;
								}

								if (intsEqual(actor.state, constants24[13])) {
									continue;
								}
							} else {
								if (!notEqual(actor.state, constants24[59]) || !isZero21(actor.visible2?1:0) || !isZero21(x) || !isZero21(y)) {
									continue;
								}

								if (intsEqual(player.resources.count, constants24[23])) {
									if (intsEqual(player.alignment, actor.alignment)) {
										if (!intsEqual(actor.state, constants24[50])) {
											continue;
										}

										if (notEqual(actor.state, constants24[13])) {
											continue;
										}
									} else {
										if (!notEqual(actor.state, constants24[50])) {
											continue;
										}

										if (intsEqual(actor.state, constants24[13])) {
											continue;
										}
									}
								} else if (!notEqual(player.alignment, actor.alignment) || !notEqual(actor.state, constants24[50]) || !notEqual(actor.state, constants24[13])) {
									continue;
								}
							}

							int distX = Math.abs(getInstance().posX - actor.posX);
							int distY = Math.abs(getInstance().posY - actor.posY);
							int distance = isGreater(distX, distY)?distX:distY;
							if (isLessOrEqual(partnerLeft, actor.posX) && isLessOrEqual(actor.posX, partnerRight) && isLessOrEqual(partnerTop, actor.posY) && isLessOrEqual(actor.posY, bottom) && (!isNotNull(partner) || isLessThan(distance, bestDistances[constants24[9]]))) {
								partner = actor;
								bestDistances[constants24[9]] = distance;
							}
						}
					}
				}

				// Same nearest-slot pick as in the first variant. Ties keep the lower slot, and an
				// all-empty array leaves the marker in index.
				index = constants24[3];
				for(int slot = constants24[0]; isLessThan(slot, bestDistances.length); ++slot) {
					if (intsEqual(index, constants24[3])) {
						if (notEqual(bestDistances[slot], constants24[3])) {
							index = slot;
						}
					} else if (isLessThan(bestDistances[slot], bestDistances[index]) && notEqual(bestDistances[slot], constants24[3])) {
						index = slot;
					}
				}
			}

			// Both variants reach this point with index set by their final pick. resetFor receives
			// the slot of the nearest kind, or the marker when nothing was found.
			resetFor(index);
		}

	}

}
