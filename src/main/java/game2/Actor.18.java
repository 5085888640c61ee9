/*
 * Advances one actor by one game frame. tick steps several looping frame counters, reports
 * movement through Messenger at a limited rate, pulls the overlay and cacheEntry companion
 * animations toward the actor, spawns and advances FrameSprite shots, and applies automatic item
 * use, slot selection and per-entry energy and mana effects taken from the enemies list. Actors
 * with alive set are then steered toward a target and kept inside the world width, while those
 * with alive clear walk the pathPending waypoint queue. A pause counter or a switch on state picks
 * the per-state update. After that, a queued position, a timed teleport held in animParam2 and
 * anchor snapping are applied before followPath, setPosition, updateAnimState and selectFrame
 * finish the frame; static flags such as hasExtra, gameOver and bonusActive are shared by every
 * actor.
 */
package game2;

public class Actor extends SpriteLayer {
	public static ScriptParser resources;

	public int posX;

	private int bobOffset;

	public Entity activeLayer;

	public Record[] records;

	public short animSpeed;

	private boolean facingLeft;

	public static boolean debugMode;

	public static boolean lockOnFlag;

	public long elapsedTicks;

	private byte mode;

	public short gearA;

	public static byte[] buffer;

	public Sprite2 bodyRect;

	/**
	 * Point3D waypoints for an actor with alive clear; tick takes the next one whenever the
	 * current target has been reached or none is set, and the z value of each one selects how the
	 * actor moves toward it.
	 */
	public SynchronizedVector pathPending;

	private byte facing;

	public SpeechBubble frames;

	private Layer animation;

	public int halfWidth;

	private short backSlot2;

	public SynchronizedVector frameSlot;

	public int posY;

	public short hitFlashA;

	/**
	 * tick drops this reference once the partner reports isRemoved or is no longer in Game.actors,
	 * so callers must expect it to become null between frames.
	 */
	public Actor partner;

	public short queuedY;

	private int shotX2;

	public static boolean achievementFlag;

	public int velocityY;

	public boolean alive;

	/**
	 * diving is cleared once 2000 ms have passed since this time.
	 */
	private long jumpStart;

	public int animTick2;

	public short ammo;

	private Layer activeCursor;

	private int idleIndex;

	public short alphaStep;

	private int phase;

	public static boolean flagE;

	public short health;

	public static boolean canAttackGround;

	private short backSlot;

	public int direction;

	public static boolean paused;

	public short backSlot3;

	public Record2 inventory;

	/**
	 * Time of the last Game.refreshHud call from the low-energy check; tick waits 5000 ms between
	 * such calls.
	 */
	public long timestamp;

	private static ObjectMap currentMusic;

	public int lastPosY;

	private int lastY;

	public boolean visible;

	private int gearFrame;

	public int energy;

	public Animation[] animations;

	private long animTime;

	private Layer cellC;

	private boolean cameraFollow;

	public static int manaThreshold;

	public static int activeIndex;

	private int jumpFrame;

	public static boolean flagT;

	private int phaseTile;

	public Animation overlay;

	/**
	 * Copied each tick from the number of a PageLabel in records[constants24[2]].items whose
	 * info.number equals constants24[46]; a value below constants24[47] clears visible, and a
	 * value at or above it lets the actor become visible again.
	 */
	public int directionTimer;

	public Animation cacheEntry;

	/**
	 * Rest position for an actor with alive clear: with an empty path, no target and both anchor
	 * coordinates nonzero, tick snaps posX and posY onto it.
	 */
	public int anchorX;

	public boolean actionFinished;

	/**
	 * Static, so every Actor shares it: a report requested by any actor is sent by the next alive
	 * actor with positive energy that reaches the report block in tick, which then clears it.
	 */
	private static boolean hasExtra;

	private int hopPhase;

	public boolean diving;

	public static boolean debugOverlay;

	private int tickCounter;

	public int energyRegen;

	private byte animMode;

	public SpriteMover animator;

	public static boolean bonusActive;

	/**
	 * FrameSprite shots created in tick; every tick advances them and removes each one whose
	 * originX reaches constants24[23].
	 */
	private SynchronizedVector bullets;

	public int maxMana;

	public int velocityX;

	public static int maxCount;

	public boolean animating;

	private int frameStart;

	public int bobHeight;

	private int frameIndex2;

	public Record[] slots;

	private int idleTimer;

	private int shotY;

	public int jitter;

	public int animState;

	public short animState2;

	public boolean casting;

	/**
	 * X of the last position sent through Messenger.moveTo, paired with lastPosY; tick compares
	 * against the pair to detect movement, and state 2 uses it to decide whether to leave that
	 * state.
	 */
	public int homeX;

	public short statusValue;

	private short animParam;

	private int lastX;

	// Numeric constants shared by all members of the class.
	private static int[] constants24;

	public byte cooldown3;

	public StatusBar gauge;

	private int frameTurn;

	public static boolean gameOver;

	private int shotX;

	/**
	 * Time of the last moveTo report; another is sent only after 250 ms, and only if the position
	 * differs from homeX and lastPosY.
	 */
	private long lastMoveMillis;

	public static boolean flagG;

	public short tileOffsetA;

	private int prevY;

	public boolean collides;

	private int airTime;

	/**
	 * Node entries whose cell.kind tick reads to drain or restore energy and mana and to gate
	 * automatic HUD refresh and slot selection; a layer whose tags equal an entry's cellTable is
	 * not used automatically.
	 */
	public SynchronizedVector enemies;

	public int drawOrder;

	public static boolean enabled;

	public int groupId;

	public boolean pathBlocked;

	public int state;

	/**
	 * Initialised from the static constants24, so that array must be filled before any Actor is
	 * constructed, or construction throws NullPointerException.
	 */
	private int frameTicker = Actor.constants24[0];

	private int shotY2;

	public Point3D target;

	private int[] altOffsets;

	/**
	 * Cleared before the status pass each tick and set only when an enemies entry of kind
	 * constants24[24] is present, so phase counts consecutive ticks with such an entry and drops
	 * back to constants24[0] otherwise.
	 */
	private boolean isOwnerPending;

	public static boolean flagF;

	private int prevX;

	public static int mapWidth;

	public Entity animator2;

	/**
	 * Same initialisation requirement as frameTicker; case 2 of tick counts it up while animating,
	 * and the other listed state cases reset it.
	 */
	private int stage = Actor.constants24[0];

	/**
	 * Pending position, paired with queuedY; tick applies it through initPosition after the state
	 * update and then zeroes both, so a zero pair means nothing is queued.
	 */
	public short queuedX;

	public short[] animParam2;

	public short direction2;

	private int swingPhase;

	public short jumpPhaseB;

	private int bobPhase;

	private int blendMode;

	/**
	 * tick re-shows the actor or ends an animation only once more than 7000 ms have passed since
	 * this time.
	 */
	public long lastResetTime;

	/**
	 * Together with locked2, holds back one position report until 500 ms after the actor returns
	 * to state constants24[4] or constants24[23].
	 */
	private long lastMove;

	public static boolean flagY2;

	private int moveTimer;

	public int maxEnergy;

	private int frameIndex3;

	private int frameIndex;

	public int manaRegen;

	public int mana;

	private boolean locked2;

	/**
	 * Time of the last automatic useEntity call from tick; the next one needs more than 500 ms to
	 * pass.
	 */
	private long frameTime;

	private int tileOffset;

	public int anchorY;

	/**
	 * Entity list that tick scans both for an entry to use automatically and for a link that
	 * allows focusing another actor.
	 */
	public SynchronizedVector layers;

	public static boolean flagO3;

	private int bobPhase2;

	public static boolean flagM3;

	private int delay;

	public Record[] activeSlots;

	/**
	 * Runs once per frame. The order of the blocks matters: shots are spawned from the shotX and
	 * shotY set by the previous tick's state case, and the final frame selection sees the state
	 * produced by this tick.
	 */
	public void tick() {
		AnimatedSprite anim;

		// Step the three looping sequences through their frame codes.
		if (isNonNegative(animParam)
				&& isNotNull(anim = lookupSprite(animParam, constants24[0] != 0))
				&& isNotNull(anim.frameCodes)) {
			// Each of the three blocks advances its own index by constants24[4], wraps it back to
			// constants24[0] once it passes the last usable position, and reads the frame code
			// there; a negative slot id, a missing sprite or a null code array leaves both the
			// index and its output unchanged.
			idleTimer += constants24[4];

			// Comparing against the length minus the step keeps the read in bounds; frameCodes
			// must hold at least one entry, since any index into an empty array throws.
			if (isGreater(idleTimer, anim.frameCodes.length - constants24[4])) {
				idleTimer = constants24[0];
			}

			phaseTile = anim.frameCodes[idleTimer];
		}

		// Same stepping as the block above, for backSlot, producing idleIndex.
		if (isNonNegative(backSlot)
				&& isNotNull(anim = lookupSprite(backSlot, constants24[0] != 0))
				&& isNotNull(anim.frameCodes)) {
			swingPhase += constants24[4];

			if (isGreater(swingPhase, anim.frameCodes.length - constants24[4])) {
				swingPhase = constants24[0];
			}

			idleIndex = anim.frameCodes[swingPhase];
		}

		// Same stepping again, for alphaStep, producing bobOffset.
		if (isNonNegative(alphaStep)
				&& isNotNull(anim = lookupSprite(alphaStep, constants24[0] != 0))
				&& isNotNull(anim.frameCodes)) {
			bobPhase += constants24[4];

			if (isGreater(bobPhase, anim.frameCodes.length - constants24[4])) {
				bobPhase = constants24[0];
			}

			bobOffset = anim.frameCodes[bobPhase];
		}

		prevX = posX;
		prevY = posY;

		// frameIndex moves only on frames where GameCanvas.frameCounter is a multiple of
		// constants24[11] and the sprite for animState2 is loaded; the modulo keeps it inside
		// sequenceBytes, so with a step of 1 index 5 of a 6-byte sequence wraps to 0.
		if (isZero21(GameCanvas.frameCounter % constants24[11])
				&& isNotNull(anim = lookupSprite(animState2, constants24[4] != 0))
				&& isNonZero23(anim.loaded ? 1 : 0)) {
			frameIndex = (frameIndex + constants24[4]) % anim.sequenceBytes.length;
		}

		// cacheEntry is released once activeSlots holds nothing at index constants24[10].
		if (isNotNull(activeSlots)
				&& isNull(activeSlots[constants24[10]])
				&& isNotNull(cacheEntry)) {
			cacheEntry = null;
		}

		// Each of these counters runs only while its matching id is non-negative and wraps by
		// modulo to stay below the divisor; a negative id freezes the counter at its last value.
		if (isNonNegative(backSlot2)) {
			bobPhase2 = (bobPhase2 + constants24[4]) % constants24[10];
		}

		if (isNonNegative(animSpeed)) {
			frameIndex3 = (frameIndex3 + constants24[4]) % constants24[26];
		}

		if (isNonNegative(hitFlashA)) {
			hopPhase = (hopPhase + constants24[4]) % constants24[10];
		}

		if (isNonNegative(backSlot3)) {
			blendMode = (blendMode + constants24[4]) % constants24[10];
		}

		if (isNonNegative(jumpPhaseB)) {
			jumpFrame = (jumpFrame + constants24[4]) % constants24[10];
		}

		if (isNonNegative(gearA)) {
			gearFrame = (gearFrame + constants24[4]) % constants24[10];
		}

		if (isNonNegative(tileOffsetA)) {
			tileOffset = (tileOffset + constants24[4]) % constants24[10];
		}

		// Position reports happen only for an alive actor with positive energy; dx and dy come
		// from wrapDelta against the last reported position.
		if (isNonZero23(alive ? 1 : 0) && isPositive(energy)) {
			int dx = wrapDelta(homeX, posX);
			int dy = wrapDelta(lastPosY, posY);

			// Report a changed position at most every 250 ms.
			if ((!isNotPositive(dx) || isPositive(dy))
					&& isNonNegative(compareLong(System.currentTimeMillis() - lastMoveMillis, 250L))) {
				hasExtra = constants24[4] != 0;
			}

			// Clearing the flag before calling moveTo, then storing the time and the position,
			// means the next report needs both fresh movement and another 250 ms.
			if (isNonZero23(hasExtra ? 1 : 0)) {
				hasExtra = constants24[0] != 0;
				Messenger.getInstance().moveTo(posX, posY);
				lastMoveMillis = System.currentTimeMillis();
				homeX = posX;
				lastPosY = posY;
			}
		}

		// With no positive animState2, frameTurn and frameStart are held at constants24[0].
		if (isNotPositive(animState2)) {
			frameTurn = constants24[0];
			frameStart = constants24[0];
		}

		// The overlay follows the actor each tick through foreground. A current sheet whose
		// frameCount equals constants24[4] selects the hovering style, and anything else selects
		// the side-follow style.
		if (isNotNull(overlay)) {
			if (isNotNull(overlay)) {
				overlay.foreground = this;
			}

			if (isNotNull(overlay.getCurrentSheet())
					&& intsEqual(overlay.getCurrentSheet().frameCount, constants24[4])) {
				// A new goal is chosen only once the overlay is farther away than its sheet's
				// baseSpeed plus constants24[37]. The x goal shifts with frameCounter, so it sways
				// from frame to frame.
				if (isGreater(Animation.distanceBetween(overlay.posX, overlay.posY, posX, posY),
						Animation.sheets[overlay.typeId].baseSpeed + constants24[37])) {
					overlay.goalX = posX
							+ (constants24[11] - GameCanvas.frameCounter % constants24[23]) * constants24[23];
					overlay.goalY = posY - constants24[12];
					int dx = overlay.goalX - overlay.posX;
					int dy = overlay.goalY - overlay.posY;

					// Gaps inside the band from constants24[38] to constants24[8] are left alone
					// so small offsets cause no jitter; larger gaps shrink by the divisor each
					// tick, so a gap of 40 with a divisor of 4 moves 10.
					if (!isLessOrEqual(dx, constants24[8]) || isLessThan(dx, constants24[38])) {
						Animation a = overlay;
						a.posX += dx / constants24[10];
					}

					if (!isLessOrEqual(dy, constants24[8]) || isLessThan(dy, constants24[38])) {
						Animation a = overlay;
						a.posY += dy / constants24[10];
					}
				}

				overlay.update();
			} else {
				// Unless the overlay's mode is constants24[11], its goal is placed constants24[39]
				// to the side given by direction and its posY is lifted by the same amount; a
				// small x gap is closed at once and a larger one gradually.
				if (notEqual(overlay.mode, constants24[11])) {
					if (intsEqual(direction, constants24[3])) {
						overlay.goalX = posX + constants24[39];
						overlay.goalY = posY;
						overlay.facing = direction;
						overlay.posY = posY - constants24[39];
					} else {
						overlay.goalX = posX - constants24[39];
						overlay.goalY = posY;
						overlay.facing = direction;
						overlay.posY = posY - constants24[39];
					}

					int dx = overlay.goalX - overlay.posX;
					int dy = overlay.goalY - overlay.posY;

					if (isLessOrEqual(dx, constants24[8]) && greaterOrEqual(dx, constants24[38])) {
						Animation a = overlay;
						a.posX += dx;
					} else {
						Animation a = overlay;
						a.posX += dx / constants24[10];
					}

					if (!isLessOrEqual(dy, constants24[8]) || isLessThan(dy, constants24[38])) {
						Animation a = overlay;
						a.posY += dy / constants24[10];
					}
				}

				overlay.update();
			}
		}

		// cacheEntry uses the same two follow styles as the overlay, and type ids constants24[41]
		// and constants24[42] always take the hovering style. Only type ids at or above
		// constants24[40] get foreground set.
		if (isNotNull(cacheEntry)) {
			if (isNotNull(cacheEntry) && greaterOrEqual(cacheEntry.typeId, constants24[40])) {
				if (isNotNull(cacheEntry)) {
					cacheEntry.foreground = this;
				}

				if (notEqual(cacheEntry.typeId, constants24[41])
						&& notEqual(cacheEntry.typeId, constants24[42])
						&& (!isNotNull(cacheEntry.getCurrentSheet())
								|| !intsEqual(cacheEntry.getCurrentSheet().frameCount, constants24[4]))) {
					if (notEqual(cacheEntry.mode, constants24[11])) {
						if (intsEqual(direction, constants24[3])) {
							cacheEntry.goalX = posX + constants24[39];
							cacheEntry.goalY = posY;
							cacheEntry.facing = direction;
							cacheEntry.posY = posY - constants24[39];
						} else {
							cacheEntry.goalX = posX - constants24[39];
							cacheEntry.goalY = posY;
							cacheEntry.facing = direction;
							cacheEntry.posY = posY - constants24[39];
						}

						int dx = cacheEntry.goalX - cacheEntry.posX;
						int dy = cacheEntry.goalY - cacheEntry.posY;

						if (isLessOrEqual(dx, constants24[8]) && greaterOrEqual(dx, constants24[38])) {
							Animation a = cacheEntry;
							a.posX += dx;
						} else {
							Animation a = cacheEntry;
							a.posX += dx / constants24[10];
						}

						if (!isLessOrEqual(dy, constants24[8]) || isLessThan(dy, constants24[38])) {
							Animation a = cacheEntry;
							a.posY += dy / constants24[10];
						}
					}

					cacheEntry.update();
				} else {
					// In this branch the hovering style only sets the goal; unlike the matching
					// branch further down, posX and posY are left for update to move.
					if (notEqual(cacheEntry.mode, constants24[11])) {
						cacheEntry.goalX = posX
								+ (constants24[11] - GameCanvas.frameCounter % constants24[23]) * constants24[23];
						cacheEntry.goalY = posY - constants24[12];
					}

					cacheEntry.update();
				}
			} else if (notEqual(cacheEntry.typeId, constants24[41])
					&& notEqual(cacheEntry.typeId, constants24[42])
					&& (!isNotNull(cacheEntry.getCurrentSheet())
							|| notEqual(cacheEntry.getCurrentSheet().frameCount, constants24[4]))) {
				if (notEqual(cacheEntry.mode, constants24[11])) {
					if (intsEqual(direction, constants24[3])) {
						cacheEntry.goalX = posX + constants24[39];
						cacheEntry.goalY = posY;
						cacheEntry.facing = direction;
						cacheEntry.posY = posY - constants24[39];
					} else {
						cacheEntry.goalX = posX - constants24[39];
						cacheEntry.goalY = posY;
						cacheEntry.facing = direction;
						cacheEntry.posY = posY - constants24[39];
					}

					int dx = cacheEntry.goalX - cacheEntry.posX;
					int dy = cacheEntry.goalY - cacheEntry.posY;

					if (isLessOrEqual(dx, constants24[8]) && greaterOrEqual(dx, constants24[38])) {
						Animation a = cacheEntry;
						a.posX += dx;
					} else {
						Animation a = cacheEntry;
						a.posX += dx / constants24[10];
					}

					if (!isLessOrEqual(dy, constants24[8]) || isLessThan(dy, constants24[38])) {
						Animation a = cacheEntry;
						a.posY += dy / constants24[10];
					}
				}

				cacheEntry.update();
			} else {
				if (notEqual(cacheEntry.mode, constants24[11])) {
					cacheEntry.goalX = posX
							+ (constants24[11] - GameCanvas.frameCounter % constants24[23]) * constants24[23];
					cacheEntry.goalY = posY - constants24[12];
					int dx = cacheEntry.goalX - cacheEntry.posX;
					int dy = cacheEntry.goalY - cacheEntry.posY;

					if (!isLessOrEqual(dx, constants24[8]) || isLessThan(dx, constants24[38])) {
						Animation a = cacheEntry;
						a.posX += dx / constants24[10];
					}

					if (!isLessOrEqual(dy, constants24[8]) || isLessThan(dy, constants24[38])) {
						Animation a = cacheEntry;
						a.posY += dy / constants24[10];
					}
				}

				cacheEntry.update();
			}
		}

		isOwnerPending = constants24[0] != 0;

		// cooldown3 drops by constants24[4] on frames that are multiples of constants24[9], and is
		// zeroed as soon as it reaches constants24[43] or constants24[12].
		if (isPositive(cooldown3) && isZero21(GameCanvas.frameCounter % constants24[9])) {
			cooldown3 -= constants24[4];

			if (!notEqual(cooldown3, constants24[43]) || intsEqual(cooldown3, constants24[12])) {
				cooldown3 = (byte) constants24[0];
			}
		}

		if (isNotNull(animator2)
				&& (!notEqual(animator2.info.codes, constants24[44])
						|| intsEqual(animator2.info.codes, constants24[45]))) {
			resetPath();
		}

		resetPath();

		if (isNotNull(cacheEntry)) {
			cacheEntry.update();
		}

		if (isNotNull(overlay)) {
			overlay.update();
		}

		if (isNotNull(animator)) {
			animator.update();
		}

		// Scans every item of records[constants24[2]] without stopping, so when several PageLabels
		// match, the last one sets directionTimer.
		if (isNotNull(records[constants24[2]]) && isNotNull(records[constants24[2]].items)) {
			int i = constants24[0];

			while (isLessThan(i, records[constants24[2]].items.size())) {
				PageLabel pg = (PageLabel) records[constants24[2]].items.elementAt(i);

				if (intsEqual(pg.info.number, constants24[46])) {
					directionTimer = pg.number;
				}

				i++;
			}
		}

		if (isNonZero23(visible ? 1 : 0) && isLessThan(directionTimer, constants24[47])) {
			visible = constants24[0] != 0;
		}

		if (isNonZero23(visible ? 1 : 0)) {
			// While visible, a record whose owner kind is constants24[48] and whose rank is at
			// least constants24[9] adds a pair of shots offset from shotX toward the side given by
			// direction. shotY is a field, so the altOffsets shift lasts until a state case
			// recomputes it.
			if (intsEqual(records[constants24[2]].owner.kind, constants24[48])
					&& greaterOrEqual(records[constants24[2]].rank, constants24[9])) {
				if (intsEqual(altOffsets[constants24[4]], constants24[20])) {
					shotY -= constants24[13];
				}

				FrameSprite blue;
				FrameSprite green;

				if (notEqual(direction, constants24[4])) {
					blue = new FrameSprite(shotX - constants24[2], shotY, constants24[0]);
					green = new FrameSprite(shotX - constants24[4], shotY, constants24[0]);
				} else {
					blue = new FrameSprite(shotX + constants24[2], shotY, constants24[0]);
					green = new FrameSprite(shotX + constants24[4], shotY, constants24[0]);
				}

				if (!intsEqual(state, constants24[4]) || notEqual(state, constants24[23])) {
					bullets.addElement(blue);
					bullets.addElement(green);
				}
			}

			int i = constants24[0];

			// Advances every shot and drops those whose originX has reached constants24[23].
			while (isLessThan(i, bullets.size())) {
				FrameSprite bt = (FrameSprite) bullets.elementAt(i);
				bt.advance();

				if (greaterOrEqual(bt.originX, constants24[23])) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		} else if (isNonZero23(animating ? 1 : 0)) {
			if (intsEqual(records[constants24[2]].owner.kind, constants24[49])
					&& greaterOrEqual(records[constants24[2]].rank, constants24[9])) {
				FrameSprite blue;
				FrameSprite green;

				if (notEqual(direction, constants24[4])) {
					blue = new FrameSprite(shotX, shotY, constants24[4]);
					green = new FrameSprite(shotX2, shotY2, constants24[4]);
				} else {
					blue = new FrameSprite(shotX, shotY, constants24[4]);
					green = new FrameSprite(shotX2, shotY2, constants24[4]);
				}

				if ((!notEqual(state, constants24[9]) || intsEqual(state, constants24[10]))
						&& isZero21(GameCanvas.frameCounter % constants24[11])) {
					bullets.addElement(blue);
					bullets.addElement(green);
				}
			}

			int i = constants24[0];

			// Same advance-and-drop pass as above.
			while (isLessThan(i, bullets.size())) {
				FrameSprite bt = (FrameSprite) bullets.elementAt(i);
				bt.advance();

				if (greaterOrEqual(bt.originX, constants24[23])) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		} else {
			int i = constants24[0];

			// Same advance-and-drop pass, run even when no new shots can be created.
			while (isLessThan(i, bullets.size())) {
				FrameSprite bt = (FrameSprite) bullets.elementAt(i);
				bt.advance();

				if (greaterOrEqual(bt.originX, constants24[23])) {
					bullets.removeElementAt(i);
				}

				i++;
			}
		}

		// Low-energy HUD refresh, at most once per 5000 ms. It needs paused set, no active Engine
		// task and positive energy below maxEnergy scaled by mapWidth over constants24[37],
		// outside states constants24[50] and constants24[13].
		if (isNonZero23(alive ? 1 : 0)
				&& isNonZero23(paused ? 1 : 0)
				&& isNull(Engine.activeTask)
				&& isLessThan(energy, maxEnergy * mapWidth / constants24[37])
				&& isPositive(compareLong(System.currentTimeMillis() - timestamp, 5000L))
				&& notEqual(state, constants24[50])
				&& notEqual(state, constants24[13])
				&& isPositive(energy)) {
			// With no enemies entries, the first slot whose owner group is constants24[17] and
			// whose level equals mapWidth triggers the refresh. Otherwise the refresh fires only
			// when the loop reaches the last entry, which means no entry has kind constants24[51];
			// the loop reads entries from getInstance().enemies but takes its bound from this
			// actor's list.
			if (isZero21(enemies.size())) {
				int i = constants24[0];

				while (isLessThan(i, slots.length)) {
					Record rec;

					if (isNotNull(rec = slots[i])
							&& intsEqual(rec.owner.group, constants24[17])
							&& intsEqual(rec.owner.level, mapWidth)) {
						Game.getController();
						Game.refreshHud();
						timestamp = System.currentTimeMillis();
						break;
					}

					i++;
				}
			} else {
				int i = constants24[0];

				while (isLessThan(i, enemies.size())
						&& notEqual(((Node) getInstance().enemies.elementAt(i)).cell.kind, constants24[51])) {
					if (intsEqual(i, enemies.size() - constants24[4])) {
						Game.getController();
						Game.refreshHud();
						timestamp = System.currentTimeMillis();
					}

					i++;
				}
			}
		}

		if (isNonZero23(alive ? 1 : 0)
				&& (!isZero21(lockOnFlag ? 1 : 0)
						|| isNonZero23(Engine.activeTask instanceof ActionHandler ? 1 : 0))
				&& isZero21(GameCanvas.frameCounter % constants24[10])
				&& isZero21(Game.pauseFlag ? 1 : 0)
				&& notEqual(state, constants24[50])
				&& notEqual(state, constants24[13])
				&& isPositive(energy)) {
			int maxCnt;

			// Slot selection runs every constants24[10]th frame while lockOnFlag is set or the
			// active task is an ActionHandler. maxCnt is the level the chosen slot must match; it
			// comes from jitter under an ActionHandler and from the static maxCount otherwise.
			if (isNonZero23(Engine.activeTask instanceof ActionHandler ? 1 : 0)) {
				if (greaterOrEqual(jitter, constants24[26])) {
					maxCnt = constants24[10];
				} else {
					maxCnt = constants24[4];
				}
			} else {
				maxCnt = maxCount;
			}

			if (isZero21(enemies.size())) {
				int i = constants24[0];

				while (isLessThan(i, slots.length)) {
					Record rec;

					if (isNotNull(rec = slots[i])
							&& intsEqual(rec.owner.group, constants24[52])
							&& intsEqual(rec.owner.level, maxCnt)) {
						Messenger.getInstance().select(i);
						break;
					}

					i++;
				}
			} else {
				// Same all-entries test as the refresh above, here requiring every entry's kind to
				// be nonzero before slots are searched.
				int i = constants24[0];

				while (isLessThan(i, enemies.size())
						&& isNonZero23(((Node) getInstance().enemies.elementAt(i)).cell.kind)) {
					if (intsEqual(i, enemies.size() - constants24[4])) {
						int j = constants24[0];

						while (isLessThan(j, slots.length)) {
							Record rec;

							if (isNotNull(rec = slots[j])
									&& intsEqual(rec.owner.group, constants24[52])
									&& intsEqual(rec.owner.level, maxCnt)) {
								Messenger.getInstance().select(j);
								break;
							}

							j++;
						}
					}

					i++;
				}
			}
		}

		if (isNonZero23(alive ? 1 : 0)
				&& isNonZero23(flagO3 ? 1 : 0)
				&& isNull(Engine.activeTask)
				&& notEqual(getInstance().state, constants24[50])
				&& notEqual(getInstance().state, constants24[13])
				&& isPositive(energy)
				&& isPositive(compareLong(System.currentTimeMillis() - frameTime, 500L))) {
			// Automatic item use, at most once per 500 ms. It picks the first layer whose
			// info.codes lies below constants24[53] or above constants24[54], whose labels equal
			// constants24[9] and which is not expired, unless an enemies entry already has a
			// cellTable equal to that layer's tags. A blocked layer lets the scan go on, and the
			// break after a use means at most one entity is used per tick.
			int i = constants24[0];

			while (isLessThan(i, layers.size())) {
				boolean blocked = constants24[0] != 0;
				Entity cell;

				if ((!greaterOrEqual((cell = (Entity) layers.elementAt(i)).info.codes, constants24[53])
						|| isGreater(cell.info.codes, constants24[54]))
						&& isNotNull(cell)
						&& intsEqual(cell.info.labels, constants24[9])
						&& isZero21(cell.isExpired() ? 1 : 0)) {
					int j = constants24[0];

					while (isLessThan(j, enemies.size())) {
						Node entry;

						if (!isNotNull(entry = (Node) enemies.elementAt(j))
								|| !intsEqual(entry.cell.cellTable, cell.info.tags)) {
							j++;
							continue;
						}

						blocked = constants24[4] != 0;
						break;
					}

					if (isZero21(blocked ? 1 : 0)) {
						Game.getController().useEntity(cell, constants24[4] != 0, constants24[0] != 0);
						Messenger.getInstance().flush();
						tickFocusSwitch();
						frameTime = System.currentTimeMillis();
						break;
					}
				}

				i++;
			}
		}

		// Low-mana handling calls clearSelection every constants24[2]th frame while mana is below
		// maxMana scaled by manaThreshold over constants24[37].
		if (isNonZero23(alive ? 1 : 0)
				&& isNonZero23(flagM3 ? 1 : 0)
				&& isNull(Engine.activeTask)
				&& isLessThan(mana, maxMana * manaThreshold / constants24[37])
				&& isZero21(GameCanvas.frameCounter % constants24[2])
				&& notEqual(state, constants24[50])
				&& notEqual(state, constants24[13])
				&& isPositive(energy)) {
			Game.getController();
			Game.clearSelection();
		}

		Actor other;

		if (isNonZero23(alive ? 1 : 0)
				&& isNonZero23(debugOverlay ? 1 : 0)
				&& intsEqual(gauge.mode, constants24[23])
				&& isPositive(activeIndex)
				&& notEqual(getInstance().state, constants24[50])
				&& notEqual(getInstance().state, constants24[13])
				&& isNotNull(other = Game.findActor(activeIndex))
				&& (!isPositive(other.energy)
						|| !notEqual(other.state, constants24[50])
						|| !notEqual(other.state, constants24[13])
						|| isNonZero23(flagY2 ? 1 : 0))) {
			// Focus switch: the actor at activeIndex qualifies when it has no positive energy, is
			// in state constants24[50] or constants24[13], or flagY2 is set. Only the first layer
			// labelled constants24[2] is checked: within its getValue and getCount ranges on both
			// axes it becomes animator2 and focusActor is called; otherwise the outOfReach message
			// is queued.
			int i = constants24[0];

			while (isLessThan(i, layers.size())) {
				Entity link;

				if (isNotNull(link = (Entity) getInstance().layers.elementAt(i))
						&& intsEqual(link.info.labels, constants24[2])) {
					if (isLessThan(Trig.abs(posX - other.posX), link.getValue())
							&& isLessThan(Trig.abs(posY - other.posY), link.getCount())) {
						getInstance().animator2 = link;
						Game.getController().focusActor(activeIndex);
						flagY2 = constants24[0] != 0;
						tickFocusSwitch();
						break;
					}

					MessageQueue.enqueueWithFont(StringConstants.outOfReach, constants24[39],
							BitmapFont.fontMono);
					break;
				}

				i++;
			}
		}

		// Status pass over the enemies entries. Kind constants24[55] drains a share of maxEnergy
		// on slow ticks and sets energy to constants24[4] if it drops to zero or below, and kind
		// constants24[24] marks isOwnerPending. On slow ticks, kinds constants24[2] and
		// constants24[51] add entry.flags to energy, while kind zero or constants24[5] adds it to
		// both energy and mana.
		if (isPositive(energy)) {
			int i = constants24[0];

			while (isLessThan(i, enemies.size())) {
				Node entry;

				if (isNonZero23((entry = (Node) enemies.elementAt(i)).cell.kind)
						&& notEqual(entry.cell.kind, constants24[5])) {
					if (notEqual(entry.cell.kind, constants24[2])
							&& notEqual(entry.cell.kind, constants24[51])) {
						if (intsEqual(entry.cell.kind, constants24[55])) {
							if (isNonZero23(GameCanvas.slowTick ? 1 : 0)) {
								energy -= maxEnergy * constants24[11] / constants24[37];

								if (isNotPositive(energy)) {
									energy = constants24[4];
								}
							}
						} else if (intsEqual(entry.cell.kind, constants24[24])) {
							isOwnerPending = constants24[4] != 0;
						}
					} else if (isNonZero23(GameCanvas.slowTick ? 1 : 0)) {
						energy += entry.flags;
					}
				} else if (isNonZero23(GameCanvas.slowTick ? 1 : 0)) {
					energy += entry.flags;
					mana += entry.flags;
				}

				i++;
			}

			if (isNonZero23(isOwnerPending ? 1 : 0)) {
				phase += constants24[4];
			} else {
				phase = constants24[0];
			}

			if (isPositive(energyRegen) && isNonZero23(GameCanvas.tickFlagA ? 1 : 0)) {
				energy += energyRegen;
			}

			if (isPositive(manaRegen) && isNonZero23(GameCanvas.tickFlagA ? 1 : 0)) {
				mana += manaRegen;
			}

			// Clamping after every addition keeps both values at or under their maximums, so
			// energy 120 with maxEnergy 100 ends at 100.
			if (isGreater(energy, maxEnergy)) {
				energy = maxEnergy;
			}

			if (isGreater(mana, maxMana)) {
				mana = maxMana;
			}
		}

		// The camera tracks the actor with a lead of cameraScale in the facing direction: posX
		// 300, cameraBaseX 120, cameraScale 16 and a direction of 1 give cameraX 196.
		if (isNonZero23(cameraFollow ? 1 : 0)) {
			Game.cameraX = posX - Game.cameraBaseX + Game.cameraScale * direction;
			Game.cameraY = posY - Game.cameraBaseY;
		}

		tickCounter = (tickCounter + constants24[4]) % constants24[37];

		if (isNonZero23(alive ? 1 : 0)) {
			if (isNotNull(partner)
					&& (!isZero21(partner.isRemoved() ? 1 : 0)
							|| isZero21(Game.actors.contains(partner) ? 1 : 0))) {
				partner = null;
			}

			// Keep the player inside the horizontal bounds of the world.
			if (isLessThan(posX, constants24[10])) {
				velocityX = constants24[0];
				posX = constants24[10];
			} else if (isGreater(posX, Settings.worldWidth - constants24[10])) {
				posX = Settings.worldWidth - constants24[10];
				velocityX = constants24[0];
			}

			// While bonusActive is clear, a true hasTraceAt ends the round. The shared report flag
			// is raised, Messenger is notified, gameOver and bonusActive are set so this runs only
			// once, and tick returns before any state update.
			if (isZero21(bonusActive ? 1 : 0) && isNonZero23(hasTraceAt() ? 1 : 0)) {
				hasExtra = constants24[4] != 0;
				Messenger.getInstance().notifyEnd();
				gameOver = constants24[4] != 0;
				bonusActive = constants24[4] != 0;
				GameCanvas.stopRound();
				GameCanvas.resetRound();
				return;
			}

			if (isNonZero23(diving ? 1 : 0)) {
				int i;

				// diving stays set only while less than 2000 ms have passed since jumpStart; i
				// carries that result through its low bit.
				if (isNegative(compareLong(System.currentTimeMillis() - jumpStart, 2000L))) {
					i = constants24[4];
				} else {
					i = constants24[0];
				}

				diving = (i & 1) != 0;
			}

			if (isNonZero23(pathBlocked ? 1 : 0)) {
				target = null;
			}

			// For an alive actor with a target in state constants24[4] or constants24[9],
			// direction points at the target and velocityX comes from getDisplayHeight. The target
			// is dropped once the actor is within constants24[10] on one side, or once the offset
			// reaches constants24[56] on the other.
			if (isNotNull(target)
					&& (!notEqual(state, constants24[4]) || intsEqual(state, constants24[9]))) {
				state = constants24[9];

				if (isPositive(posX - target.x)) {
					direction = constants24[3];

					if (isLessOrEqual(posX - target.x, constants24[10])) {
						target = null;
					}
				} else {
					direction = constants24[4];

					if (greaterOrEqual(posX - target.x, constants24[56])) {
						target = null;
					}
				}

				if (isNotNull(target)) {
					velocityX = getDisplayHeight() * direction;
					velocityY = constants24[0];
				}
			}

			updateTarget();

			// Outside states constants24[4] and constants24[23], locked2 is armed and lastMove is
			// refreshed. After more than 500 ms back in one of those states, one position report
			// is requested and the lock is cleared.
			if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
				lastMove = System.currentTimeMillis();
				locked2 = constants24[4] != 0;
			} else if (isPositive(compareLong(System.currentTimeMillis() - lastMove, 500L))
					&& isNonZero23(locked2 ? 1 : 0)) {
				hasExtra = constants24[4] != 0;
				locked2 = constants24[0] != 0;
				lastMove = System.currentTimeMillis();
			}
		} else {
			if (isZero21(GameCanvas.frameCounter % constants24[39]) && isNonNegative(groupId)) {
				int j = constants24[0];

				while (isLessThan(j, Game.actors.size())) {
					Actor npc;

					// Any exception from the fetch or the cast is swallowed and that entry is
					// skipped, so the scan continues over the rest of Game.actors.
					try {
						npc = (Actor) Game.actors.elementAt(j);
					} catch (Exception e) {
						npc = null;
					}

					if (isNotNull(npc)) {
						npc.equals(this);
					}

					j++;
				}
			}

			// Remote actors walk their queued path one waypoint at a time.
			if (!notEqual(state, constants24[4]) || intsEqual(state, constants24[23])) {
				boolean blocked = constants24[0] != 0;

				if (isNotNull(target)) {
					// Within constants24[2] of the target on both axes, the actor snaps onto it.
					// If the tile flags there have the constants24[9] bits set, resetState runs
					// and two markers spawn; otherwise the state becomes constants24[2] and
					// vertical speed stops. In both cases blocked lets the next waypoint be taken
					// below.
					if (isLessThan(absoluteValue(target.x - posX), constants24[2])
							&& isLessThan(absoluteValue(target.y - posY), constants24[2])) {
						posX = target.x;
						posY = target.y;
						target = null;

						if (intsEqual(Settings.flagsAt(posX, posY) & constants24[9], constants24[9])) {
							resetState();
							GameCanvas.getInstance().spawnMarker(constants24[3], posX - constants24[57], posY);
							GameCanvas.getInstance().spawnMarker(constants24[4], posX - constants24[25], posY);
						} else {
							state = constants24[2];
							velocityY = constants24[0];
						}

						blocked = constants24[4] != 0;
					} else if (intsEqual(posY, target.y)) {
						if (notEqual(posX, target.x)) {
							posX = (posX + target.x) / constants24[9];
							animState = GameCanvas.frameCounter % constants24[13] + constants24[9];
						}
					} else if (isLessThan(posY, target.y)) {
						animState = constants24[5];
						posX = (posX + target.x) / constants24[9];

						if (isNegative(velocityY)) {
							velocityY = constants24[0];
						}

						posY += velocityY;

						if (intsEqual(Settings.flagsAt(posX, posY) & constants24[9], constants24[9])) {
							GameCanvas.getInstance().spawnMarker(constants24[3], posX - constants24[57], posY);
							GameCanvas.getInstance().spawnMarker(constants24[4], posX - constants24[25], posY);
						}

						velocityY += constants24[4];

						if (isGreater(velocityY, constants24[17])) {
							posY = (posY + target.y) / constants24[9];
						}
					} else {
						animState = constants24[24];
						posX = (posX + target.x) / constants24[9];
						posY = (posY + target.y) / constants24[9];
					}
				} else {
					blocked = constants24[4] != 0;
				}

				// A waypoint is taken only when the previous one was reached or none was set. With
				// more than constants24[13] waypoints queued, the actor jumps straight to the last
				// one, clears the queue, sets state constants24[23] and ends the tick.
				if (isNonZero23(blocked ? 1 : 0) && isPositive(pathPending.size())) {
					if (isGreater(pathPending.size(), constants24[13])) {
						target = (Point3D) pathPending.lastElement();
						pathPending.removeElementAt(constants24[0]);
						posX = target.x;
						posY = target.y;
						pathPending.removeAllElements();
						state = constants24[23];
						target = null;
						return;
					}

					target = (Point3D) pathPending.firstElement();
					pathPending.removeElementAt(constants24[0]);

					// target.z selects the movement: constants24[9] walks at constants24[13] per
					// tick, constants24[11] spawns markers and sets velocityY to constants24[56],
					// and constants24[2] moves at a speed derived from the distance. Any other z
					// places the actor on the point at once, and direction is left unchanged when
					// x already matches.
					if (intsEqual(target.z, constants24[9])) {
						state = constants24[9];

						if (isPositive(posX - target.x)) {
							direction = constants24[3];
						} else if (isNegative(posX - target.x)) {
							direction = constants24[4];
						}

						velocityX = constants24[13] * direction;
						velocityY = constants24[0];
					} else if (intsEqual(target.z, constants24[11])) {
						state = constants24[11];
						GameCanvas.getInstance().spawnMarker(constants24[3], posX - constants24[57], posY);
						GameCanvas.getInstance().spawnMarker(constants24[4], posX - constants24[25], posY);

						if (isPositive(posX - target.x)) {
							direction = constants24[3];
						} else if (isNegative(posX - target.x)) {
							direction = constants24[4];
						}

						// The speed is the horizontal distance divided by constants24[26] and
						// signed by direction, so a gap of 90 with a divisor of 3 gives 30 per
						// tick.
						velocityX = absoluteValue(posX - target.x) / constants24[26] * direction;
						velocityY = constants24[56];
					} else if (intsEqual(target.z, constants24[2])) {
						state = constants24[2];

						if (isPositive(posX - target.x)) {
							direction = constants24[3];
						} else if (isNegative(posX - target.x)) {
							direction = constants24[4];
						}

						velocityX = absoluteValue(posX - target.x) / constants24[26] * direction;
						velocityY = constants24[0];
					} else {
						posX = target.x;
						posY = target.y;
						target = null;
					}
				}

				// In state constants24[23], animState cycles from constants24[25] to
				// constants24[16] while animTick2 counts up. When animState is at or below
				// constants24[4], it alternates between constants24[0] and constants24[4].
				if (intsEqual(state, constants24[23])) {
					if (greaterOrEqual(animState, constants24[25]) && isLessOrEqual(animState, constants24[16])) {
						animState += constants24[4];
						animTick2 += constants24[4];

						if (isGreater(animState, constants24[16])) {
							animState = constants24[25];
						}

						if (isGreater(animTick2, constants24[13])) {
							animState = constants24[0];
						}
					}

					if (isLessOrEqual(animState, constants24[4])) {
						animTick2 += constants24[4];

						if (isGreater(animTick2, constants24[23])) {
							animState = constants24[0];
						} else {
							animState = constants24[4];
						}

						if (isGreater(animTick2, constants24[10])) {
							animTick2 = constants24[0];
						}
					}
				}

				lastX = posX;
				lastY = posY;

				if (isPositive(compareLong(System.currentTimeMillis() - lastResetTime, 7000L))) {
					if (isZero21(visible ? 1 : 0) && isNonZero23(isActive() ? 1 : 0)
							&& greaterOrEqual(directionTimer, constants24[47])) {
						visible = constants24[4] != 0;
						EffectSpawner.spawnTargeted(constants24[12], this, constants24[4]);
					}

					if (isNonZero23(animating ? 1 : 0) && isNonZero23(isAnimDone() ? 1 : 0)) {
						animating = constants24[0] != 0;
						actionFinished = constants24[4] != 0;
					}
				}
			}
		}

		// While the pause counter runs, the actor holds a fixed frame instead of its state update.
		if (isPositive(mode)) {
			animState = constants24[58];
			mode -= constants24[4];
		} else {
			// Every listed case resets facingLeft and stage except case 2, which counts stage up
			// while animating. Cases 3, 4, 5, 9, 10, 11 and 12 hand movement to their own update
			// method, and unlisted states do nothing here.
			switch (state) {
			case 1: {
				facingLeft = constants24[0] != 0;
				stage = constants24[0];

				// shotX and shotY set here are used by the shot spawned early in the next tick,
				// and are refreshed only while visible.
				if (isNonZero23(visible ? 1 : 0)) {
					if (intsEqual(direction, constants24[4])) {
						shotX = posX + constants24[58] + constants24[2];
						shotY = posY - constants24[59];
					} else {
						shotX = posX - constants24[7] - constants24[2];
						shotY = posY - constants24[59];
					}
				}

				int i = constants24[0];

				while (isLessThan(i, bullets.size())) {
					FrameSprite bt = (FrameSprite) bullets.elementAt(i);
					bt.advance();

					if (greaterOrEqual(bt.originX, constants24[23])) {
						bullets.removeElementAt(i);
					}

					i++;
				}

				velocityX = constants24[0];
				velocityY = constants24[0];
				animTick2 += constants24[4];
				lastX = posX;
				lastY = posY;

				// animTick2 wraps after passing constants24[43]. Its remainder modulo
				// constants24[59] picks between frames constants24[0] and constants24[4], so the
				// pose alternates.
				if (isGreater(animTick2, constants24[43])) {
					animTick2 = constants24[0];
				}

				if (isLessThan(animTick2 % constants24[59], constants24[13])) {
					animState = constants24[0];
				} else {
					animState = constants24[4];
				}

				updateTiles();

				if (isPositive(compareLong(System.currentTimeMillis() - lastResetTime, 7000L))) {
					if (isZero21(visible ? 1 : 0) && isNonZero23(isActive() ? 1 : 0)
							&& greaterOrEqual(directionTimer, constants24[47])) {
						visible = constants24[4] != 0;
						EffectSpawner.spawnTargeted(constants24[12], this, constants24[4]);
					}

					if (isNonZero23(animating ? 1 : 0) && isNonZero23(isAnimDone() ? 1 : 0)) {
						animating = constants24[0] != 0;
						actionFinished = constants24[4] != 0;
					}
				}
				break;
			}
			case 2: {
				// While animating, stage counts ticks. facingLeft is set for a record of owner
				// kind constants24[60] with rank at least constants24[2], and cleared again once
				// stage passes constants24[39].
				if (isNonZero23(animating ? 1 : 0)) {
					stage += constants24[4];

					if (intsEqual(records[constants24[2]].owner.kind, constants24[60])
							&& greaterOrEqual(records[constants24[2]].rank, constants24[2])) {
						facingLeft = constants24[4] != 0;
					}

					if (isGreater(stage, constants24[39])) {
						facingLeft = constants24[0] != 0;
					}
				}

				if (isNonZero23(visible ? 1 : 0)) {
					if (intsEqual(direction, constants24[4])) {
						if (intsEqual(altOffsets[frameIndex2], constants24[20])) {
							shotX = posX + constants24[58] + constants24[2];
							shotY = posY - constants24[61];
						} else {
							shotX = posX + constants24[58] + constants24[2];
							shotY = posY - constants24[17];
						}
					} else if (intsEqual(altOffsets[frameIndex2], constants24[20])) {
						shotX = posX - constants24[7] - constants24[2];
						shotY = posY - constants24[61];
					} else {
						shotX = posX - constants24[7] - constants24[2];
						shotY = posY - constants24[17];
					}
				} else if (isNonZero23(animating ? 1 : 0)) {
					if (intsEqual(direction, constants24[4])) {
						shotX = posX + constants24[59];
						shotX2 = posX - constants24[62];
						shotY = posY;
						shotY2 = posY;
					} else {
						shotX = posX - constants24[52];
						shotX2 = posX + constants24[62];
						shotY = posY;
						shotY2 = posY;
					}
				}

				// limit is the horizontal distance to the target before this tick's step; if a
				// non-alive actor ends up farther from the target than that, resetState2 runs
				// further down.
				int limit = constants24[0];

				if (isZero21(alive ? 1 : 0) && isNotNull(target)) {
					limit = absoluteValue(posX - target.x);
				}

				animTick2 += constants24[4];

				if (greaterOrEqual(animTick2, constants24[10])) {
					animTick2 = constants24[0];
				}

				// animTick2 wraps at constants24[10], and its value shifted right by
				// constants24[4] plus constants24[9] gives the frame.
				animState = (animTick2 >> constants24[4]) + constants24[9];

				if (intsEqual(Settings.flagsAt(posX, posY - constants24[4]) & constants24[6], constants24[6])) {
					posX += velocityX >> constants24[4];
				} else {
					posX += velocityX;
				}

				// Wall handling probes the leading edge at posX plus or minus halfWidth. When
				// cameraMode is not constants24[4], an alive actor stops and is snapped against
				// the tile edge; when cameraMode is constants24[4], it switches to state
				// constants24[11] and loses constants24[10] of velocityY. A non-alive actor calls
				// resetState2 in both cases.
				if (intsEqual(direction, constants24[4])) {
					if (notEqual(Game.cameraMode, constants24[4])) {
						if (isNonZero23(Settings.isBlocked(posX + halfWidth, posY - bobHeight, constants24[2]) ? 1 : 0)) {
							if (isNonZero23(alive ? 1 : 0)) {
								velocityX = constants24[0];
								posX = Settings.snapToTile(posX + halfWidth) - halfWidth;
							} else {
								resetState2();
							}
						}
					} else if (isNonZero23(Settings.isBlocked(posX + halfWidth, posY - bobHeight, constants24[2]) ? 1 : 0)) {
						if (isNonZero23(alive ? 1 : 0)) {
							state = constants24[11];

							if (intsEqual(state, constants24[11])) {
								velocityY -= constants24[10];
							}
						} else {
							resetState2();
						}
					}
				} else if (notEqual(Game.cameraMode, constants24[4])) {
					if (isNonZero23(Settings.isBlocked(posX - halfWidth - constants24[4], posY - bobHeight,
							constants24[25]) ? 1 : 0)) {
						if (isNonZero23(alive ? 1 : 0)) {
							velocityX = constants24[0];
							posX = Settings.snapToTile(posX - halfWidth - constants24[4]) + Settings.tileSize
									+ halfWidth;
						} else {
							resetState2();
						}
					}
				} else if (isNonZero23(Settings.isBlocked(posX - halfWidth - constants24[4], posY - bobHeight,
						constants24[25]) ? 1 : 0)) {
					if (isNonZero23(alive ? 1 : 0)) {
						state = constants24[11];

						if (intsEqual(state, constants24[11])) {
							velocityY -= constants24[10];
						}
					} else {
						resetState2();
					}
				}

				if (isZero21(casting ? 1 : 0) && isNonZero23(hasSpecialAnimation() ? 1 : 0)) {
					casting = constants24[4] != 0;
					actionFinished = constants24[0] != 0;
				}

				if (isZero21(animating ? 1 : 0) && isNonZero23(isAnimDone() ? 1 : 0)) {
					animating = constants24[4] != 0;
					actionFinished = constants24[0] != 0;
				}

				// Re-show check: the larger of the x and y distances moved since lastX and lastY
				// must exceed constants24[63] for an alive actor, or constants24[64] otherwise.
				// delay and moveTimer serve only as scratch here and are zeroed afterwards.
				if (isZero21(visible ? 1 : 0) && isNonZero23(isActive() ? 1 : 0)
						&& greaterOrEqual(directionTimer, constants24[47])) {
					delay = Trig.abs(posX - lastX);
					moveTimer = Trig.abs(posY - lastY);
					int farther;

					if (isGreater(delay, moveTimer)) {
						farther = delay;
					} else {
						farther = moveTimer;
					}

					delay = farther;

					if (isNonZero23(alive ? 1 : 0) && !isLessOrEqual(delay, constants24[63])
							|| isZero21(alive ? 1 : 0) && isGreater(delay, constants24[64])) {
						visible = constants24[4] != 0;
						EffectSpawner.spawnTargeted(constants24[12], this, constants24[4]);
					}

					delay = moveTimer = constants24[0];
				}

				// For an alive actor, velocityX moves one step of constants24[4] toward zero each
				// tick, and resetState runs once it reaches zero.
				if (isNonZero23(alive ? 1 : 0)) {
					if (isPositive(velocityX)) {
						velocityX -= constants24[4];
					} else if (isNegative(velocityX)) {
						velocityX += constants24[4];
					} else {
						resetState();
					}
				}

				// Without the constants24[9] flag bits under the actor, an alive actor that has
				// moved from its last reported spot switches to state constants24[2] with
				// velocityX of constants24[11] times direction and airTime reset. A non-alive
				// actor resets through resetState2 instead.
				if (notEqual(Settings.flagsAt(posX, posY) & constants24[9], constants24[9])) {
					if (isNonZero23(alive ? 1 : 0)) {
						if ((!isZero21(posX - homeX) || isNonZero23(posY - lastPosY))
								&& isNonZero23(alive ? 1 : 0)) {
							animState = constants24[24];
							state = constants24[2];
							velocityX = constants24[11] * direction;
							airTime = constants24[0];
						}
					} else {
						resetState2();
					}
				}

				if (isZero21(alive ? 1 : 0) && isNotNull(target)
						&& isGreater(absoluteValue(posX - target.x), limit)) {
					resetState2();
				}

				// Markers spawn offset against direction while the actor is neither animating nor
				// casting; otherwise a sprite effect spawns every constants24[13]th frame.
				if (isZero21(animating ? 1 : 0) && isZero21(casting ? 1 : 0)) {
					GameCanvas.getInstance().spawnMarker(direction, posX - (direction << constants24[11]), posY);
				} else if (isZero21(GameCanvas.frameCounter % constants24[13])) {
					EffectSpawner.spawnSprite(constants24[65], posX - (direction << constants24[13]), posY,
							constants24[0], (byte) direction);
				}

				updateTiles();
				int movedX = posX - (direction << constants24[2]);
				int movedY = posY;

				// A positive classifyStats result of constants24[4], constants24[9] or
				// constants24[11] picks one of three plain effects. The effect appears every
				// constants24[25]th frame at movedX, which is offset from posX against direction.
				if (isNonZero23(visible ? 1 : 0)
						&& greaterOrEqual(records[constants24[2]].rank, constants24[2])
						&& isPositive(classifyStats())
						&& isZero21(GameCanvas.frameCounter % constants24[25])) {
					if (intsEqual(classifyStats(), constants24[4])) {
						EffectSpawner.spawnPlain(constants24[66], movedX, movedY, constants24[9]);
					} else if (intsEqual(classifyStats(), constants24[9])) {
						EffectSpawner.spawnPlain(constants24[67], movedX, movedY, constants24[9]);
					} else if (intsEqual(classifyStats(), constants24[11])) {
						EffectSpawner.spawnPlain(constants24[68], movedX, movedY, constants24[9]);
					}
				}
				break;
			}
			case 3:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];

				if (isNonZero23(visible ? 1 : 0)) {
					if (intsEqual(direction, constants24[4])) {
						shotX = posX + constants24[58] + constants24[2];
						shotY = posY - constants24[43];
					} else {
						shotX = posX - constants24[69] - constants24[2];
						shotY = posY - constants24[43];
					}
				}

				updateMovement4();
				break;
			case 4:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];

				if (isNonZero23(visible ? 1 : 0)) {
					if (intsEqual(direction, constants24[4])) {
						shotX = posX + constants24[58] + constants24[2];
						shotY = posY - constants24[61];
					} else {
						shotX = posX - constants24[7];
						shotY = posY - constants24[39];
					}
				}

				updatePhysics();
				break;
			case 5:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				advancePosition();
				break;
			case 6:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];

				// Case 6 moves animState off the hold frame back to constants24[0] once the mode
				// counter has run out.
				if (intsEqual(animState, constants24[58]) && isNotPositive(mode)) {
					animState = constants24[0];
				}
				break;
			case 9:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				advanceTick();
				break;
			case 10:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				updateMovement();
				break;
			case 11:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				updatePosition();
				break;
			case 12:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				updateMovement3();
				break;
			case 13:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				break;
			case 14:
				facingLeft = constants24[0] != 0;
				stage = constants24[0];
				break;
			default:
				break;
			}
		}

		// Applied after the state update, so a queued position overrides this tick's movement.
		if (!isZero21(queuedX) || isNonZero23(queuedY)) {
			initPosition(queuedX, queuedY);
			queuedX = (short) constants24[0];
			queuedY = (short) constants24[0];
		}

		// Slot 0 counts the teleport frames, slots 1 and 2 hold the destination.
		if (isNotNull(animParam2)) {
			if (isZero21(animParam2[constants24[0]])) {
				animParam2[constants24[0]] += constants24[4];
				EffectSpawner.spawnTargeted(constants24[12], this, constants24[4]);
			} else if (isLessThan(animParam2[constants24[0]], constants24[10])) {
				animParam2[constants24[0]] += constants24[4];
			} else {
				posX = animParam2[constants24[4]];
				posY = animParam2[constants24[9]];
				animParam2 = null;
				EffectSpawner.spawnTargeted(constants24[12], this, constants24[4]);

				// For an alive actor, the sound's second argument depends on whether the
				// destination tile has the constants24[9] flag bits; without them the state also
				// becomes constants24[2].
				if (isNonZero23(alive ? 1 : 0)) {
					if (notEqual(Settings.flagsAt(posX, posY) & constants24[9], constants24[9])) {
						state = constants24[2];
						getInstance().playSound(Game.soundTable[constants24[70]], constants24[4]);
					} else {
						getInstance().playSound(Game.soundTable[constants24[70]], constants24[0]);
					}
				}
			}
		}

		if (isZero21(alive ? 1 : 0) && isZero21(pathPending.size())
				&& isNonZero23(anchorX) && isNonZero23(anchorY)
				&& isNull(target)) {
			if (notEqual(anchorX, posX)) {
				posX = anchorX;
			}

			if (notEqual(anchorY, posY)) {
				posY = anchorY;
			}

			if (isPositive(energy)) {
				state = constants24[23];
			}
		}

		// frameTicker counts up and returns to constants24[0] after passing constants24[13].
		frameTicker += constants24[4];

		if (isGreater(frameTicker, constants24[13])) {
			frameTicker = constants24[0];
		}

		// These final calls must follow the state switch: followPath and setPosition see this
		// tick's state. After a positive animState2 clears casting, animating and visible,
		// updateAnimState and selectFrame pick the frame.
		followPath();
		setPosition((byte) constants24[0], state);

		if (isPositive(animState2)) {
			casting = constants24[0] != 0;
			animating = constants24[0] != 0;
			visible = constants24[0] != 0;
		}

		updateAnimState();
		selectFrame();
	}
}
