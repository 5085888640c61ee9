/*
 * Actor is a sprite-layer entity that draws itself and carries per-actor animation, position and
 * sync state. Drawing runs through drawSprite and drawOverlays. Each picks a branch from the flags
 * flagC, visible and animating, and from animState2, then shifts the position with
 * computeStateIndex, computeFrameIndex and getGroundHeight, picks a mirror value from direction
 * and calls Sprite.drawGroup. Sprites come from lookupSprite, which caches them by shape id in a
 * static map shared by all actors. attach binds a controller and zeroes the counters, while
 * readUpdate2 applies a packet that moves a Record from activeSlots into slots.
 */
package game2;

public class Actor extends SpriteLayer {
	
	public static ScriptParser resources;
	   
	private int baseOffset;
	public int activeLayer;
	public int jitter;

	public short flash;
	public int lastFrame;
	private int animTimer;
	public int animState;
	public boolean visible;
	private int animStep;
	public boolean flagC;
	public short cooldown4;
	public short animState2;
	public short frameIndex4;
	private int drawX;
	public short speed;
	public boolean animating;
	public short altShape;
	public int state;
	private int drawY;
	public int posX;
	public int posY;
	private int offsetY;

	private int curOffsetX;
	private int offsetXC;
	
	public Actor partner;
	public int direction;
	private int pathIndex;
	private int tileOffset;
	private int bodyFrame;
	private int animOffset;
	/**
	 * Shared table of tuning constants that almost every method indexes directly. It must be
	 * filled before any actor method runs and must hold at least 141 entries, since drawOverlays
	 * reads index 140.
	 */
	private static int[] constants24;
	/**
	 * Static Sprite cache keyed by String.valueOf(shapeId) and shared by every Actor. Only
	 * lookupSprite reads or writes it.
	 */
	private static ObjectMap currentMusic;
	public Table controller;
	private int moveTimer;
	/**
	 * Column table for states other than constants24[4] and constants24[23]. tileOffset and
	 * overlayTileOffset index it, so both must stay inside its length.
	 */
	private short[] frameIndices;
	private int cooldown;
	private int overlayTileOffset;
	
	private byte mode;
	private int delay;
	private int attackTimer;
	private int modelMode;
	/**
	 * drawOverlays reads frames2[constants24[2]].owner.layer in its animating and visible
	 * branches, so that entry and its owner must be non-null whenever either flag is set.
	 */
	public Record[] frames2;
	public Attachment attachment;
	public Behavior behavior;
	private Layer cellC;
	public Record[] slots;
	private Layer activeCursor;
	private Layer cellB;
	private int cursorA;
	private int cursorB;

	/**
	 * Indexed by a slot kind. readUpdate2 takes an entry out of here and files it in slots under a
	 * new kind.
	 */
	public Record[] activeSlots;
	
	public boolean visible2;

	/**
	 * Returns null unless visible is set. Otherwise it returns an array of length constants24[2]
	 * with four positions filled from constants24[96..99] and the rest left at zero.
	 */
	private int[] createOffsets() {
		int[] arr = null;
		if(isNonZero23(visible ? 1 : 0) ) {
			arr = new int[constants24[2]];
			arr[constants24[0]] = constants24[96];
			arr[constants24[4]] = constants24[97];
			arr[constants24[9]] = constants24[98];
			arr[constants24[11]] = constants24[99];
		}
		return arr;
	}
	
	/**
	 * stateOffsetY stays at constants24[0] unless the state equals constants24[4] or
	 * constants24[23] and animState <= constants24[4]. In that case it becomes animState shifted
	 * left by constants24[4], though the flagC branch replaces it with the unshifted animState.
	 */
	private void drawSprite(GraphicsContext gr, int x, int y,  Sprite spriteA) {
		int stateOffsetY = constants24[0];
		if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
			stateOffsetY = this.animState << constants24[4];
		}
		// A null sprite, such as lookupSprite returns for the empty shape id, draws nothing.
		if(isNotNull(spriteA)) {
			if(isNonZero23(flagC ? 1 : 0)) {
				// flagC adds a horizontal nudge: constants24[9] when direction equals
				// constants24[4], else constants24[74]. flagC also adds offsetY to the vertical
				// position.
				int offset = constants24[74];
				if(intsEqual(this.direction, constants24[4])) {
					offset = constants24[9];
				} 
				if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
					stateOffsetY = this.animState;
				}
				int computedX = x + computeStateIndex() + offset;
				int computedY = y + stateOffsetY - getGroundHeight() + offsetY - computeFrameIndex();
				int frame = 0;
				// For other states the frame is a row pick, for example animTimer 2 gives
				// constants24[13] + 2 * constants24[43]. The two listed states take their frame
				// from computeOffsetX2 instead.
				if (notEqual(this.state, constants24[4]) && notEqual(this.state, constants24[23])) {
					frame = constants24[13] + this.animTimer * constants24[43];
				} else {
					frame = computeOffsetX2();
				}
				// The last drawGroup argument mirrors the sprite. It is constants24[0] when
				// direction equals constants24[4] and constants24[9] otherwise, and every branch
				// below repeats the same choice.
				int flip = constants24[0];
				if(intsEqual(this.direction, constants24[4])) {
					flip = constants24[0];
				} else {
					flip = constants24[9];
				}
				spriteA.drawGroup(gr, computedX, computedY, frame, flip);
			} else if(isNonZero23(visible ? 1 : 0)) {
				int computedX = x + computeStateIndex();
				int computedY = y + stateOffsetY - getGroundHeight() - computeFrameIndex();
				int frame = 0;
				if (notEqual(this.state, constants24[4]) && notEqual(this.state, constants24[23])) {
					frame = constants24[13] + this.animTimer * constants24[43];
				} else {
					frame = computeOffsetX2();
				}
				int flip = constants24[0];
				if(intsEqual(this.direction, constants24[4])) {
					flip = constants24[0];
				} else {
					flip = constants24[9];
				}
				spriteA.drawGroup(gr, computedX, computedY, frame, flip);
			} else if(isNonZero23(animating ? 1 : 0)) {
				int computedX = x + computeStateIndex();
				int computedY = y + stateOffsetY - getGroundHeight() - computeFrameIndex();
				int frame = 0;
				if (notEqual(this.state, constants24[4]) && notEqual(this.state, constants24[23])) {
					frame = constants24[13] + this.animTimer * constants24[43];
				} else {
					frame = computeOffsetX2();
				}
				int flip = constants24[0];
				if(intsEqual(this.direction, constants24[4])) {
					flip = constants24[0];
				} else {
					flip = constants24[9];
				}
				spriteA.drawGroup(gr, computedX, computedY,  frame, flip);
			} else {
				// With no flag set, a non-negative animState2 adds baseOffset and subtracts the
				// ground height. A negative one applies neither the ground height nor
				// stateOffsetY.
				if(isNonNegative(animState2)) {
					int computedX = x + computeStateIndex() + baseOffset;
					int computedY = y - computeFrameIndex() - getGroundHeight();
					int frame = computeOffsetX2();
					int flip = constants24[0];
					if(intsEqual(this.direction, constants24[4])) {
						flip = constants24[0];
					} else {
						flip = constants24[9];
					}
					spriteA.drawGroup(gr, computedX, computedY,  frame, flip);
				} else {
					int computedX = x + computeStateIndex();
					int computedY = y - computeFrameIndex();
					int frame = computeOffsetX2();
					int flip = constants24[0];
					if(intsEqual(this.direction, constants24[4])) {
						flip = constants24[0];
					} else {
						flip = constants24[9];
					}
					spriteA.drawGroup(gr, computedX, computedY, frame, flip);
				}
			}
		}
	}

	/**
	 * Frame index is a column plus bodyFrame rows of constants24[43]. The column is animState
	 * unless a flag is set and the state differs from both constants24[4] and constants24[23], in
	 * which case it is frameIndices[tileOffset].
	 */
	private int getFrameIndex() {
		if( (isZero21(animating ? 1 : 0)) && (isZero21(visible ? 1 : 0)) && (isZero21(flagC ? 1 : 0) ) ) {
			return this.animState + this.bodyFrame * constants24[43];
		} else if(notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
			return this.frameIndices[tileOffset] + this.bodyFrame * constants24[43];
		} else {
			return this.animState + this.bodyFrame * constants24[43];
		}
	}

	// Returns the cached sprite for the shape id, creating and caching it on first use.
	private static Sprite lookupSprite(short shapeId, boolean flag) {
		Sprite spriteA;
		// Shape id constants24[3] means no sprite. Null comes back and both draw methods skip
		// drawing.
		if(intsEqual(shapeId, constants24[3])) {
			return null;
		} else if(( isNull(spriteA = (Sprite)currentMusic.get(String.valueOf(shapeId))) )) {
			spriteA = new Sprite(shapeId, flag);
			currentMusic.put(String.valueOf(shapeId), spriteA);
			// startTime is stamped on every lookup, whether the sprite is new or cached.
			spriteA.startTime = System.currentTimeMillis();
		} else {
			spriteA.startTime = System.currentTimeMillis();
		}
		return spriteA;
	}
	
	/**
	 * An actor counts as in view only if its state is not constants24[59], visible2 is clear and
	 * posX lies within viewLeft to viewLeft + screenWidth. posY must also lie within viewY +
	 * constants24[10] to viewY + viewWidth, all bounds inclusive. The result is read as
	 * constants24[4] != 0 on a hit and constants24[0] != 0 otherwise.
	 */
	public static boolean isInView(Actor actor) {
		int rightX = Game.viewLeft + GameCanvas.screenWidth;
		int topY = Game.viewY + constants24[10];
		int bottomY = Game.viewY + Game.viewWidth;
		if(notEqual(actor.state, constants24[59]) && isZero21(actor.visible2 ? 1 : 0) && isLessOrEqual(Game.viewLeft, actor.posX)) {
			if(isLessOrEqual(actor.posX, rightX) && isLessOrEqual(topY, actor.posY) && isLessOrEqual(actor.posY, bottomY)) {
				return constants24[4] != 0;
			}
		}

		return constants24[0] != 0;
	}

	/**
	 * Draws the altShape sprite over the actor. In the animating and visible branches a layer of
	 * frames2[constants24[2]] selects both whether it draws and the vertical lift, taken from
	 * constants24[26], [5] or [59]. Layers not matched draw nothing.
	 */
	private void drawOverlays(GraphicsContext gr) {
		Sprite spriteA = lookupSprite(this.altShape, constants24[0] != 0);
		int stateOffsetY = constants24[0];
		int offset = constants24[9];
		if(isNonZero23(animating ? 1 : 0)) {
			if(intsEqual(this.frames2[constants24[2]].owner.layer, constants24[60])) {
				if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
					stateOffsetY = this.animState << constants24[4];
				}
				if(isNotNull(spriteA)) {
					spriteA.drawGroup(gr, this.posX + computeStateIndex(), this.posY - constants24[26] + stateOffsetY - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
				}
			}
			
			if(intsEqual(this.frames2[constants24[2]].owner.layer, constants24[49])) {
				offset = constants24[9];
				if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
					stateOffsetY = this.animState << constants24[4];
				}
				if(intsEqual(this.direction, constants24[4])) {
					offset = constants24[74];
				}
				if(isNotNull(spriteA)) {
					spriteA.drawGroup(gr, this.posX + offset + computeStateIndex(), this.posY - constants24[5] + stateOffsetY - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
				}
			}
			
		} else if(isNonZero23(visible ? 1 : 0)) {
			
			if(intsEqual(this.frames2[constants24[2]].owner.layer, constants24[78])) {
				if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
					stateOffsetY = this.animState << constants24[4];
				}
				offset = constants24[9];
				if(intsEqual(this.direction, constants24[4])) {
					offset = constants24[74];
				}
				if(isNotNull(spriteA)) {
					spriteA.drawGroup(gr, this.posX + offset + computeStateIndex(), this.posY - constants24[59] + stateOffsetY - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
				}
			} else if(intsEqual(this.frames2[constants24[2]].owner.layer, constants24[48])) {
				if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
					stateOffsetY = this.animState << constants24[4];
				}
				offset = constants24[9];
				if(intsEqual(this.direction, constants24[4])) {
					offset = constants24[74];
				}
				if(isNotNull(spriteA)) {
					spriteA.drawGroup(gr, this.posX + offset + computeStateIndex(), this.posY - constants24[59] + stateOffsetY - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
				}
			}

		} else if(isNonZero23(flagC ? 1 : 0)) {
			// The flagC overlay uses its own nudges, constants24[2] or constants24[140], and adds
			// offsetY as drawSprite's flagC branch does.
			offset = constants24[140];
			if ( (!notEqual(this.state, constants24[4]) || intsEqual(this.state, constants24[23])) && isLessOrEqual(this.animState, constants24[4])) {
				stateOffsetY = this.animState;
			}
			if(intsEqual(this.direction, constants24[4])) {
				offset = constants24[2];
			}
			if(isNotNull(spriteA)) {
				spriteA.drawGroup(gr, this.posX + offset + computeStateIndex(), this.posY - constants24[52] + this.offsetY + stateOffsetY - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
			}
		} else {
			// The default overlay lifts by curOffsetX rather than a table constant.
			if(isNotNull(spriteA)) {
				spriteA.drawGroup(gr, this.posX + baseOffset + computeStateIndex(), this.posY - curOffsetX - computeFrameIndex(), getScreenX(), intsEqual(this.direction, constants24[4]) ? constants24[0] : constants24[9]);
			}
		}
	}

	/**
	 * Resets pathIndex, the timers, counters and cursor references so a reused actor starts from a
	 * clean state. The chained assignment sets each counter to constants24[0].
	 */
	public final void attach(Table controller, int modelMode) {
		this.controller = controller;
		this.modelMode = modelMode;
		this.pathIndex = constants24[0];
		this.animStep = this.cooldown = this.moveTimer = this.offsetXC = this.attackTimer = this.delay = this.animOffset = this.cursorB = this.cursorA = constants24[0];
		this.cellC = null;
		this.activeCursor = null;
		this.cellB = null;
	}
	
	/**
	 * Fields are read in packet order: sync state, two shorts into the game instance, the slot
	 * index byte, the new kind byte, then a colour key short. Reordering the reads would
	 * desynchronise the stream. On an exception the stack trace is printed, and changes already
	 * made are kept.
	 */
	public final void readUpdate2(Packet dw) {
		Record df;
		try {
			this.readSyncState(dw);
			getInstance().extraScrollX = dw.getInput().readShort();
			getInstance().bonusDamage = dw.getInput().readShort();
			df = this.activeSlots[dw.getInput().readUnsignedByte()];
			df.status = constants24[11];
			// The old kind picks a side effect: a cooldown for constants24[4], resetPhase for
			// constants24[9] or resetDelay for constants24[23].
			if(intsEqual(df.kind, constants24[4])) {
				cooldown4 = (short)constants24[59];
			} else if(intsEqual(df.kind, constants24[9])) {
				resetPhase();
			} else if(intsEqual(df.kind, constants24[23])) {
				resetDelay();
			}
			// Clears activeSlots under the record's old kind before that kind is overwritten. The
			// old kind may differ from the index byte used to fetch the record.
			this.activeSlots[df.kind] = null;
			df.kind = dw.getInput().readUnsignedByte();
			getInstance().colorKey = dw.getInput().readShort();
			this.slots[df.kind] = df;
			// Dropping the selected and hovered actors before refreshView keeps the view from
			// pointing at a slot that just moved.
			Game.getInstance().selectedActor = Game.getInstance().hoveredActor = null;
			Game.getInstance().refreshView();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(StringDecoder.decode(""));
		}
	}
	
	/**
	 * Mirrors getFrameIndex for the overlay, but uses drawY as the row and overlayTileOffset as
	 * the column index. Its first branch also needs animState2 to be negative.
	 */
	private int getScreenX() {
		if( (isZero21(animating ? 1 : 0)) && (isZero21(visible ? 1 : 0)) && (isZero21(flagC ? 1 : 0)) && (isNegative(animState2)) ) {
			return this.animState + this.drawY * constants24[43];
		} else if(notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
			return this.frameIndices[overlayTileOffset] + this.drawY * constants24[43];
		} else {
			return this.animState + this.drawY * constants24[43];
		}
	}

	public static void clears() {
	}
}
