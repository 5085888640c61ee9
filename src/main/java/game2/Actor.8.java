/*
 * Actor keeps a position, an array of slot records, animation cursors and timing fields, and its
 * static methods work on the instance returned by getInstance(). mergeAndCompact folds the speed
 * of matching slot records into the earlier record, then shifts the records that remain toward the
 * front of slots and rewrites each moved record's kind to its new index. animateTo walks the
 * instance's X toward a target in steps of 50 and posts each point to the Viewport before storing
 * the target as the current, home and last position. drawFrame and drawSecondary each advance
 * their own cycle cursor on frames where GameCanvas.frameCounter divides evenly, and update only
 * reaches attach when animator2's period has run out or the actor is not alive.
 */
package game2;

public class Actor extends EffectGroup {

	public static ScriptParser resources;

	/**
	 * Most start indices, steps and comparison values in this class are read from this table
	 * rather than written as literals; only 50 and 200 appear directly.
	 */
	private static int[] constants24;

	public int posX, posY, homeX, lastPosY;

	public Entity activeLayer, animator2;

	public Group gauge;

	public Record[] slots;

	public Actor partner;

	private byte mode;

	private int cycleIndex;

	public SynchronizedVector pendingItems;

	public long timestamp;

	public boolean alive;

	private long lastTickMillis;

	public byte kindCode;

	public short speed;

	public boolean marked;

	public boolean enabled2;

	private long lastMoveMillis;

	public short altShape;

	private int tickCount;

	private int altCursor;

	public int frameOffsetY;

	public final void mergeAndCompact() {
	      try {
	         SynchronizedVector candidates = new SynchronizedVector();

	         // The first pass gathers the non-null records whose owner.index and dirty flags pass
	         // the two checks; only these take part in merging.
	         for(int index = constants24[0]; isLessThan(index, this.slots.length); ++index) {
	            Record record;
	            if (isNotNull(record = this.slots[index]) && isNonZero23(record.owner.index ? 1 : 0) && isZero21(record.dirty ? 1 : 0)) {
	               candidates.addElement(record);
	            }
	         }

	         // merge records that share an owner and the same active state
	         for(int index = constants24[0]; isLessThan(index, candidates.size()); ++index) {
	            // Merging works on the separate candidates list, so nulling an absorbed entry
	            // there hides it from later outer iterations while the list's size and loop bounds
	            // stay the same.
	            Record first;
	            if (isNotNull(first = (Record)candidates.elementAt(index))) {
	               for(int other = index + constants24[4]; isLessThan(other, candidates.size()); ++other) {
	                  Record second;
	                  if (isNotNull(second = (Record)candidates.elementAt(other)) && isNonZero23(first.owner.equals(second.owner) ? 1 : 0) && intsEqual(first.active ? 1 : 0, second.active ? 1 : 0)) {
	                     // For example, two records with the same owner and active state and
	                     // speeds 3 and 4 leave the first record with speed 7, and the second is
	                     // dropped.
	                     first.speed += second.speed;
	                     // The slot is cleared through second.kind, so each record's kind must
	                     // equal its index in slots; the compaction pass below keeps this true by
	                     // rewriting kind.
	                     this.slots[second.kind] = null;
	                     candidates.setElementAt((Object)null, other);
	                  }
	               }
	            }
	         }

	         // move each remaining record into the first free slot before it
	         for(int index = constants24[0]; isLessThan(index, this.slots.length); ++index) {
	            if (isNotNull(this.slots[index])) {
	               // target runs up to and including index. If no earlier slot is empty, the loop
	               // reaches index itself, which is non-null, so the record stays where it is. For
	               // example, [A, null, B] becomes [A, B, null], and B's kind becomes 1.
	               for(int target = constants24[0]; isLessOrEqual(target, index); ++target) {
	                  if (isNull(this.slots[target])) {
	                     this.slots[target] = this.slots[index];
	                     this.slots[target].kind = target;
	                     this.slots[index] = null;
	                     break;
	                  }
	               }
	            }
	         }
	      } catch (Exception e) {
	         // An exception ends the method partway, and slots can then be left half merged or
	         // half compacted.
	         e.printStackTrace();
	         System.out.println(TextCodec.decode(""));
	      }

	   }

	private static boolean checkSettings() {
	      // One constant is returned when Terrain.flags matches none of the ten listed constants,
	      // and the other when it matches any of them.
	      if (notEqual(Terrain.flags, constants24[4]) && notEqual(Terrain.flags, constants24[76]) && notEqual(Terrain.flags, constants24[54]) && notEqual(Terrain.flags, constants24[10]) && notEqual(Terrain.flags, constants24[51]) && notEqual(Terrain.flags, constants24[14]) && notEqual(Terrain.flags, constants24[15]) && notEqual(Terrain.flags, constants24[70]) && notEqual(Terrain.flags, constants24[327]) && !intsEqual(Terrain.flags, constants24[147])) {
	         return constants24[0] != 0;
	      } else {
	         return constants24[4] != 0;
	      }
	   }

	public final boolean getFinished() {
	      return this.enabled2;
	   }

	public final void drawFrame(ScaledGraphics graphics, int x, int y, int frame) {
	      AnimatedSprite sprite;
	      if (isNotNull(sprite = lookupSprite(this.speed, constants24[0] != 0))) {
	         if (isZero21(GameCanvas.frameCounter % constants24[23])) {
	            int frameCount;
	            // frameCount is the number of layers divided by constants24[43]. A sprite with
	            // fewer layers than the divisor gives 0, and that value is replaced so the modulo
	            // below never divides by zero.
	            if (isZero21(frameCount = sprite.layers.size() / constants24[43])) {
	               frameCount = constants24[4];
	            }

	            // The new value is cast to byte before it is stored, so the cursor wraps within
	            // byte range as well as within frameCount.
	            this.cycleIndex = (byte)((this.cycleIndex + constants24[4]) % frameCount);
	         }

	         sprite.drawGroup(graphics, x, y, this.applyFrameOffset2(frame), constants24[0]);
	         sprite.drawMirrored(graphics, x, y, this.applyFrameOffset2(frame), constants24[0]);
	      }
	   }

	   /**
	    * Returns the first record in slot order whose owner id equals ownerId and whose active
	    * flag passes the check, or null when no record matches.
	    */
	   public static Record findPiece(int ownerId) {
	      Record[] slots = getInstance().slots;

	      for(int index = constants24[0]; isLessThan(index, slots.length); ++index) {
	         Record record;
	         if (isNotNull(record = slots[index]) && intsEqual(record.owner.id, ownerId) && isZero21(record.active ? 1 : 0)) {
	            return record;
	         }
	      }

	      return null;
	   }

	public static boolean animateTo(int targetX, int targetY) {
		Actor actor = getInstance();
	      // constants24[3] works as a marker that means keep the actor's current coordinate on
	      // that axis.
	      targetX = intsEqual(targetX, constants24[3]) ? actor.posX : targetX;
	      targetY = intsEqual(targetY, constants24[3]) ? actor.posY : targetY;
	      if (intsEqual(targetX, actor.posX) && intsEqual(targetY, actor.posY)) {
	         return constants24[0] != 0;
	      } else {
	         int steps = constants24[0];
	         int tile;
	         int pathY;
	         // When the area above the target is blocked, the intermediate points take their Y
	         // from Terrain.heightAt(targetY) minus a constant. The final post and the stored
	         // position still use targetY.
	         if (isNonZero23(Terrain.isBlocked(targetX, targetY - constants24[5], constants24[6]) ? 1 : 0)) {
	            tile = Terrain.heightAt(targetY);
	            pathY = tile - constants24[7];
	         } else {
	            pathY = targetY;
	         }

	         int currentX = actor.posX;
	         if (isGreater(targetX, currentX)) {
	            while(true) {
	               currentX += 50;
	               if (!isLessThan(currentX, targetX)) {
	                  break;
	               }

	               tile = Terrain.tileAt(currentX, pathY);
	               Viewport.getInstance().post(currentX, tile);
	               ++steps;
	               // Once steps exceeds constants24[8], each further step sleeps 200 ms on the
	               // calling thread, so long walks block the caller.
	               if (isGreater(steps, constants24[8])) {
	                  try {
	                     Thread.sleep((long)200);
	                  } catch (InterruptedException e) {
	                     e.printStackTrace();
	                  }
	               }
	            }
	         } else {
	            while(true) {
	               currentX -= 50;
	               if (!isGreater(currentX, targetX)) {
	                  break;
	               }

	               tile = Terrain.tileAt(currentX, pathY);
	               Viewport.getInstance().post(currentX, tile);
	               ++steps;
	               if (isGreater(steps, constants24[8])) {
	                  try {
	                     Thread.sleep((long)200);
	                  } catch (InterruptedException e) {
	                     e.printStackTrace();
	                  }
	               }
	            }
	         }

	         Viewport.getInstance().post(targetX, targetY);
	         // The position fields are written only after every point has been posted.
	         actor.lastMoveMillis = System.currentTimeMillis();
	         actor.homeX = targetX;
	         actor.posX = targetX;
	         actor.lastPosY = targetY;
	         actor.posY = targetY;
	         return constants24[4] != 0;
	      }
	   }

	public final void update(Table table, int value) {
		long now = System.currentTimeMillis();
	      if (isNonZero23(this.alive ? 1 : 0)) {
	         // While less than animator2.period has passed since startTime, animator2 is marked
	         // active and attach is skipped. After the period runs out, the timer restarts and
	         // frameOffsetY drops by animator2.count, and a negative result is reset to
	         // constants24[0].
	         if (isNegative(compareLong3(now - this.animator2.startTime, this.animator2.period))) {
	            this.animator2.active = constants24[4] != 0;
	            return;
	         }

	         this.animator2.startTime = now;
	         this.frameOffsetY -= this.animator2.count;
	         if (isNegative(this.frameOffsetY)) {
	            this.frameOffsetY = constants24[0];
	         }
	      }

	      this.attach(table, value);
	   }

	public final boolean canAct() {
	      // The result depends only on whether gauge.count equals one of three constants.
	      if (notEqual(this.gauge.count, constants24[9]) && notEqual(this.gauge.count, constants24[2]) && !intsEqual(this.gauge.count, constants24[23])) {
	         return constants24[0] != 0;
	      } else {
	         return constants24[4] != 0;
	      }
	   }

	public final int getStateFrame() {
	      // gauge.count picks one of four frame constants, and constants24[121] is kept when none
	      // of the listed counts match.
	      int frame = constants24[121];
	      if (notEqual(this.gauge.count, constants24[4]) && notEqual(this.gauge.count, constants24[9])) {
	         if (notEqual(this.gauge.count, constants24[11]) && notEqual(this.gauge.count, constants24[2])) {
	            // This branch is taken when gauge.count equals constants24[13] or constants24[23].
	            if (!notEqual(this.gauge.count, constants24[13]) || intsEqual(this.gauge.count, constants24[23])) {
	               frame = constants24[122];
	            }
	         } else {
	            frame = constants24[123];
	         }
	      } else {
	         frame = constants24[124];
	      }

	      return frame;
	   }

	/**
	 * Works like drawFrame, but uses altShape, altCursor and the divisor constants24[10], and
	 * draws only the mirrored pass with the offset from offsetByFrame.
	 */
	public final void drawSecondary(ScaledGraphics graphics, int x, int y, int frame) {
	      AnimatedSprite sprite;
	      if (isNotNull(sprite = lookupSprite(this.altShape, constants24[0] != 0))) {
	         if (isZero21(GameCanvas.frameCounter % constants24[10])) {
	            int frameCount;
	            if (isZero21(frameCount = sprite.layers.size() / constants24[43])) {
	               frameCount = constants24[4];
	            }

	            this.altCursor = (byte)((this.altCursor + constants24[4]) % frameCount);
	         }

	         sprite.drawMirrored(graphics, x, y, this.offsetByFrame(frame), constants24[0]);
	      }
	   }
}
