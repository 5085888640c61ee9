/*
 * Actor is a sprite layer that holds a position, velocity, facing, state codes and animation
 * counters, which a per-tick movement step updates and several draw methods read. updateMovement2
 * adds velocity to position, tests tile flags from Settings for walls, ceilings and ground, and
 * changes state, stops or lands the actor. followPath counts ticks without progress and then drops
 * the actor onto a tile row found below it. moveCard takes a Record out of slots and puts it into
 * cachedFrames, or merges it there, and adjusts the Game bonuses. Every threshold and state code
 * comes from the static constants24 array, so that array must be filled before any of these
 * methods run.
 */
package game2;

public class Actor extends SpriteLayer {
	public static ScriptParser resources;
	public Record[] slots;
	/**
	 * labelGap is also used in updateMovement2 as the head height, where ceiling tiles are tested.
	 */
	public Entity activeLayer;
    public int posX;
    public int posY; 
	public int velocityX;
	public int velocityY;
    public int halfWidth; 
	public int bobHeight; 
	public int labelGap; 
	public int scrollLimit;
	private int leftFrame;
	public int frameOffsetY; 
	 private int phase2; 
	 private int cooldown2; 
	public static boolean debugDraw2;  
	public static boolean flagT; 
	public int direction; 
	public boolean flagC; 
	public String label;
	public int animTick2; 
	public short ammo; 
	public boolean alive; 
	public boolean animating; 
	public boolean visible; 
	public SynchronizedVector frameSlot; 
	public SynchronizedVector children; 
	  
	
	private byte partnerId;	 
	public boolean active2; 
	 /**
	  * Shared table of every numeric constant these methods use: state codes, tile flag masks,
	  * offsets and limits.
	  */
	 private static int[] constants24; 

    /**
     * Receives the records that moveCard takes out of slots, indexed by destination slot.
     */
    public Record[] cachedFrames;
    
    public Record[] frames2;
    public int state; 
    public short frameIndex4;  
    public  int animState;
	public Point3D target; 
	public  int pathIndex2; 
	public short animState2; 
	/**
	 * lastX and lastY are compared with the current position in followPath to tell whether the
	 * actor has moved.
	 */
	private int lastX; 
    private  int lastY; 
    public short fireCooldown;  
    /**
     * Counts consecutive ticks without progress; followPath settles the actor only once this
     * exceeds constants24[4].
     */
    private int stuckCounter; 
    public short altShape; 
    private int targetX;
    private int fallTimer;
    private int bannerX;

  
    
	
	 /**
	  * Advances the actor by one tick: wall test, ceiling test, position update, then gravity or
	  * landing according to the sign of velocityY, and last a horizontal speed decay.
	  */
	 private void updateMovement2() {
	        this.animTick2 += constants24[4];
	        if (intsEqual(this.direction, constants24[4])) {
	            // The wall is tested ahead of the facing side, at halfWidth from the centre and
	            // bobHeight up; facing the other way uses a different flag mask, constants24[25].
	            if (intsEqual(Settings.tileFlags(this.posX + this.halfWidth, this.posY - this.bobHeight) & constants24[2], constants24[2])) {
	                this.velocityX = constants24[0];
	            }
	        } else if (intsEqual(Settings.tileFlags(this.posX - this.halfWidth, this.posY - this.bobHeight) & constants24[25], constants24[25])) {
	            this.velocityX = constants24[0];
	        }
	        // A ceiling tile at head height either starts a fall (no ground flag at the feet) or
	        // snaps posY to the tile grid.
	        if (isGreater(this.posY, this.labelGap) && isNonZero23(Settings.hasTile(this.posX, this.posY - this.labelGap, constants24[71]) ? 1 : 0)) {
	            if (isZero21(Settings.hasTile(this.posX, this.posY, constants24[9]) ? 1 : 0)) {
	                this.state = constants24[2];
	                this.animTick2 = constants24[0];
	                this.targetX = constants24[0];
	                this.velocityY = constants24[4];
	            } else {
	                this.posY = Settings.alignToTile(this.posY);
	            }
	        }
	        this.posX += this.velocityX;
	        this.posY += this.velocityY;
	        // Keeps the actor from leaving the top of the map: both posY and velocityY are reset
	        // to constants24[0].
	        if (isNegative(this.posY)) {
	            final int n = constants24[0];
	            this.velocityY = n;
	            this.posY = n;
	        }
	        if (isZero21(this.velocityY)) {
	            // Standing still with no ground flag under the feet starts a fall, with sideways
	            // speed taken from the display height and signed by direction.
	            if (notEqual(Settings.tileFlags(this.posX, this.posY) & constants24[9], constants24[9])) {
	                this.state = constants24[2];
	                this.velocityX = (this.getDisplayHeight() >> constants24[4]) * this.direction;
	                final int n2 = constants24[0];
	                this.targetX = n2;
	                this.animTick2 = n2;
	            }
	        }
	        else if (isNegative(this.velocityY)) {
	            // Rising speed shrinks toward zero; when it reaches zero it is set to
	            // constants24[4], so the next tick takes the falling branch and not the standing
	            // branch.
	            if (isZero21(this.velocityY += constants24[4])) {
	                this.velocityY = constants24[4];
	            }
	        }
	        else {
	            // Acceleration is applied only on ticks where animTick2 is a multiple of
	            // constants24[13], and only below constants24[39]; the speed is then capped at
	            // constants24[11].
	            if (isLessThan(this.velocityY, constants24[39]) && isZero21(this.animTick2 % constants24[13])) {
	                this.velocityY += constants24[4];
	            }
	            if (isGreater(this.velocityY, constants24[11])) {
	                this.velocityY = constants24[11];
	            }
	            // The ground test looks constants24[11] below posY, the same distance as the speed
	            // cap, so a full-speed step still finds the floor it would cross; landing needs
	            // posY at or above the landing line.
	            if (intsEqual(Settings.tileFlags(this.posX, this.posY + constants24[11]) & constants24[9], constants24[9])) {
	                if (isLessOrEqual(this.posY, Settings.landingY(this.posY + constants24[11]))) {
	                    this.velocityX = constants24[0];
	                    this.velocityY = constants24[0];
	                    this.posY = Settings.landingY(this.posY + constants24[11]);
	                }
	            }
	            // Entering a constants24[6] tile deep enough into its cell ends the tick in state
	            // constants24[16] with halved-style reduced fall speed applied by shift, skipping
	            // the horizontal decay below.
	            if (isNonZero23(Settings.hasTile(this.posX, this.posY, constants24[6]) ? 1 : 0) && isGreater(this.posY % Settings.tileSize, constants24[25])) {
	                this.state = constants24[10];
	                this.velocityX = this.direction << constants24[4];
	                this.velocityY >>= constants24[9];
	                this.posY = Settings.alignToTile(this.posY) + constants24[5];
	                this.state = constants24[16];
	                return;
	            }
	            if (isNonZero23(Settings.hasTile(this.posX, this.posY, constants24[72]) ? 1 : 0)) {
	                this.state = constants24[16];
	                return;
	            }
	        }
	        // horizontal speed decays by one per tick towards zero
	        if (isPositive(this.velocityX)) {
	            this.velocityX -= constants24[4];
	            return;
	        }
	        if (isNegative(this.velocityX)) {
	            this.velocityX += constants24[4];
	        }
	    }
	

	/**
	 * Draws the actor's current sprite in two passes at the given anchor.
	 *
	 * <p>The vertical offset and the frame used depend on the current
	 * state; the facing direction selects the drawing orientation.</p>
	 *
	 * @param graphics the graphics context
	 * @param x anchor X position
	 * @param y anchor Y position
	 * @param scale factor applied to the animation state for the vertical offset
	 */
	private void drawShadow(GraphicsContext graphics, int x, int y, int scale) {
		
		// Both passes use the same sprite; sx, sy, frame and mirror are worked out again before
		// the second call, from the same inputs.
		AnimatedSprite sprite = lookupSprite(frameIndex4, constants24[0] != 0);
		
		int elev = constants24[0];  
		
		
		// An elevation offset applies only in states constants24[4] and constants24[23], and only
		// while animState is at most constants24[4].
		if ((!notEqual(state, constants24[4])) || intsEqual(state, constants24[23])) {
			
			if (isLessOrEqual(animState, constants24[4]))
				elev = animState * scale;
		}
		
		if (isNotNull(sprite)) {
			
			int sx = x + computeStateIndex();
			int sy = y + elev - computeFrameIndex();
			int animFrame;
			int mirror;
				
			if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
				
				
				// Outside those two states the frame comes from leftFrame, with constants24[43] as
				// the per-row stride (adjustForOffset scales phase2 by the same stride).
				animFrame = (leftFrame * constants24[43] + constants24[13]);
				
			}
			else
			{
				animFrame = computeOffset2();
			}
			if (intsEqual(direction, constants24[4]))
				mirror = constants24[0];
			else
				mirror = constants24[9];
			
			sprite.drawGroup(graphics, sx, sy, animFrame, mirror);
		
			sx = x+computeStateIndex();
			sy = y+elev-computeFrameIndex();
			
			if (notEqual(state, constants24[4]) && notEqual(state, constants24[23])) {
				animFrame =  (leftFrame * constants24[43] + constants24[13]);
				
			}
			else
			{
				animFrame = computeOffset2();
			}
			if (intsEqual(direction, constants24[4]))
				mirror = constants24[0];
			else
				mirror = constants24[9];
			
			sprite.drawMirrored(graphics, sx, sy, animFrame, mirror);
		}
	}
	
	
	/**
	 * Moves a card from one slot to another.
	 *
	 * <p>The packet data format:
	 * <ul>
	 * <li>Byte 0: Source slot index (unsigned)
	 * <li>Byte 1: Destination slot index (unsigned)
	 * </ul>
	 * </p>
	 *
	 * <p>If the destination already holds a card, the moved card's value is
	 * added to it.</p>
	 *
	 * @param packet the packet containing slot move data
	 */
	public final void moveCard(Packet packet) {
		try {
			int srcSlot = packet.getInput().readUnsignedByte();
			int dstSlot = packet.getInput().readUnsignedByte();
			// Each index is checked against its own array: srcSlot against slots and dstSlot
			// against cachedFrames.
			if (srcSlot >= slots.length || dstSlot >= cachedFrames.length) {
				return;
			}
			Record card;
			card = slots[srcSlot];
			if (isNotNull(card)) {
				
				// Owners of kind constants24[17] or constants24[51] have the card's speed taken
				// from the matching Game bonus when the card leaves slots.
				if ((intsEqual(card.owner.kind, constants24[17]))) {
					Game.primaryBonus -= card.speed;
				}				
				
				if ((intsEqual(card.owner.kind, constants24[51]))) {
					Game.secondaryBonus -= card.speed;
				}
				slots[srcSlot] = null;
				
				// An empty destination takes the card itself and stamps it with its new slot and
				// status; an occupied one keeps its own record and only gains the card's speed, so
				// the moved record is dropped.
				if (isNull(cachedFrames[dstSlot])) {
					card.kind = dstSlot;
					card.status = constants24[2];
					cachedFrames[dstSlot] = card;
			
				} else {
					Record merged = cachedFrames[dstSlot];
					merged.speed += card.speed;
				
				}
			} 
			
			// Selection is cleared and the game refreshed even when the source slot was empty.
			Game.getInstance().selected = null;
			Game.getInstance().highlighted = null;
			Game.getInstance().refresh();
			
		} catch (Exception e) {
			// Read or index failures are caught here, so a bad packet leaves the slots as far as
			// they got.
			e.printStackTrace();
			System.out.println(StringDecoder.decode(""));
		}
	}

	
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	

	/**
	 * Tells whether the owner of the first frame record has one of two
	 * animation kinds.
	 */
	 public final boolean isActive() {
		 // Any non-negative ammo value returns false before the frame record is looked at.
		 if (isNotNegative(this.ammo)) {
				return constants24[0] != 0;
			}
			// The record checked is frames2[constants24[2]]; each link in the chain is
			// null-checked, and an animations value of constants24[48] or constants24[78] returns
			// true.
			if (isNotNull(this.frames2) && isNotNull(this.frames2[constants24[2]]) && isNotNull(this.frames2[constants24[2]].owner) && (!notEqual(this.frames2[constants24[2]].owner.animations, constants24[48]) || intsEqual(this.frames2[constants24[2]].owner.animations, constants24[78]))) {
				return constants24[4] != 0;
			}
			return constants24[0] != 0;
	    }

	/**
	 * Zero and positive values return unchanged; for example -3 gives 3.
	 */
	private static int absoluteValue(final int n) {
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}
	
	
	/**
	 * Settles the actor onto ground below it once it has been stuck for
	 * more than one tick.
	 *
	 * <p>If the ground found is far below, the actor moves halfway towards
	 * it; otherwise it lands on it and its movement state is reset.</p>
	 */
	 private void followPath() {
	        if (isZero21(this.alive ? 1 : 0)) {
	            // No progress means either holding animState constants24[5] at the same position
	            // as last seen, or animState zero over a tile without the constants24[9] flag
	            // bits; anything else resets the count.
	            if (intsEqual(this.animState, constants24[5]) && intsEqual(this.lastX, this.posX) && intsEqual(this.lastY, this.posY)) {
	                this.stuckCounter += constants24[4];
	            }
	            else if (isZero21(this.animState) && notEqual(Settings.tileFlags(this.posX, this.posY) & constants24[9], constants24[9])) {
	                this.stuckCounter += constants24[4];
	            }
	            else {
	                this.stuckCounter = constants24[0];
	            }
	            if (isGreater(this.stuckCounter, constants24[4])) {
	                // Rows are probed 24 units apart from posY down to posY + constants24[63]; for
	                // posY 100 the probes are 100, 124, 148 and so on, stopping at the first row
	                // lacking the flag bits.
	                for (int j = this.posY; isLessThan(j, this.posY + constants24[63]); j += 24) {
	                    if (notEqual(Settings.tileFlags(this.posX, j) & constants24[9], constants24[9])) {
	                        final int n = Settings.alignToTile(j) + constants24[7];
	                        // A large gap moves the actor only part of the way, posY grows by the
	                        // gap divided by constants24[9], so it settles over several ticks; a
	                        // small gap lands it at once and clears all movement state.
	                        if (isGreater(n - this.posY, constants24[7])) {
	                            this.posY += (n - this.posY) / constants24[9];
	                            if (isZero21(this.animating ? 1 : 0) && isZero21(this.visible ? 1 : 0) && isZero21(this.flagC ? 1 : 0)) {
	                                this.animState = constants24[5];
	                            }
	                            this.children.removeAllElements();
	                            this.target = null;
	                        }
	                        else {
	                            this.state = constants24[4];
	                            this.children.removeAllElements();
	                            this.target = null;
	                            this.velocityX = constants24[0];
	                            this.velocityY = constants24[0];
	                            this.animTick2 = constants24[0];
	                            this.targetX = constants24[0];
	                            this.fallTimer = constants24[0];
	                            this.stuckCounter = constants24[0];
	                            this.scrollLimit = constants24[0];
	                            this.pathIndex2 = constants24[0];
	                            this.posY = n;
	                        }
	                        // bannerX is set from posY on both branches, but only when a row was
	                        // found.
	                        this.bannerX = this.posY;
	                       
	                        return;
	                    }
	                }
	            }
	        }
	    }
	

	public final void drawIcon(final GraphicsContext gd, final int n, final int n2) {
		final int[] table;
		// Nothing is drawn when buildColorTable2 returns null; otherwise the entry at
		// constants24[2] is drawn, shifted left by constants24[9].
		if (isNotNull(table = this.buildColorTable2())) {
			FrameCache.drawFrameAligned(gd, table[constants24[2]], n - constants24[9], n2, constants24[0], constants24[81]);
			
		}
	}
	
	
	private int adjustForOffset(int value) {
		return value + phase2*constants24[43];
	 
	}
	
	

    /**
     * Draws the actor's name above it in world space.
     *
     * <p>The gap above the actor differs when the actor is the partner of
     * the current instance.</p>
     *
     * @param graphics the graphics context to render to
     */
    public final void drawLabel(final GraphicsContext graphics) {
        // Only draw label if the figure is on-screen
        if (isNonZero23(this.isOnScreen() ? 1 : 0)) {
            // The partner is read from the shared Actor instance and compared with this actor by
            // equals, so the raised offset constants24[10] is used only for that one actor; every
            // other actor uses constants24[13].
            final Actor figureLayer = Actor.getInstance();
            if (isNotNull(figureLayer.partner)) {
                if (isNonZero23(figureLayer.partner.equals(this) ? 1 : 0)) {
                    BitmapFont.fontHeader.drawOutlinedString(graphics, this.label,
                            this.posX,
                            this.posY - this.labelGap - BitmapFont.fontCaption.getLineHeight() - constants24[10],
                            constants24[9],
                            BitmapFont.fontFooter);
                    return;
                }
            }
            BitmapFont.fontHeader.drawOutlinedString(graphics, this.label,
                    this.posX,
                    this.posY - this.labelGap - BitmapFont.fontCaption.getLineHeight() - constants24[13],
                    constants24[9],
                    BitmapFont.fontFooter);
        }
    }

	    

}
