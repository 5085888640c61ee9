package game3;

public final class Enemy extends SpriteList {
   public static MapData[] animations;
   public int posX;
   public int posY;
   public int typeId;
   private int animIndex;
   public int state;
   private static byte[][] lookupTable;
   private long frameTime;
   /**
    * This reads constants74 at construction, so the table must be filled before any Enemy is
    * created, or construction throws NullPointerException.
    */
   public int direction2 = constants74[0];
   private byte direction;
   public boolean animating;
   public int typeId2;
   private static byte[][] altLookupTable;
   public short depth;
   public boolean active;
   private short attackType;
   private Enemy parent;
   private Actor owner;
   private boolean active2;
   public static Actor activeGroup;
   private Actor lastTarget;
   private static int[] constants74;

   /**
    * Returns -1, 0 or 1, in the same order as Long.compare.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * The effect is chosen by typeId. Most effects go on the shared Actor instance, a few go on
    * this enemy's owner, and one pair of types uses a different effect and timing argument.
    */
   public final void issueOrder() {
      if (intEquals(this.typeId, constants74[64])) {
         TimedEffect.spawnOn(constants74[96], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[61])) {
         TimedEffect.spawnOn(constants74[62], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[68])) {
         TimedEffect.spawnOn(constants74[70], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[71])) {
         TimedEffect.spawnOn(constants74[72], Actor.getInstance(), constants74[0]);
      } else if (notEquals(this.typeId, constants74[73]) && notEquals(this.typeId, constants74[74])) {
         if (!notEquals(this.typeId, constants74[75]) || !notEquals(this.typeId, constants74[76])) {
            TimedEffect.spawnOn(constants74[104], Actor.getInstance(), constants74[0]);
         } else if (!notEquals(this.typeId, constants74[77]) || !notEquals(this.typeId, constants74[78])) {
            TimedEffect.spawnOn(constants74[104], Actor.getInstance(), constants74[0]);
         } else if (intEquals(this.typeId, constants74[79])) {
            TimedEffect.spawnOn(constants74[99], Actor.getInstance(), constants74[0]);
         } else if (!notEquals(this.typeId, constants74[81]) || !notEquals(this.typeId, constants74[82])) {
            TimedEffect.spawnOn(constants74[103], this.owner, constants74[0]);
         } else if (intEquals(this.typeId, constants74[55])) {
            TimedEffect.spawnOn(constants74[145], this.owner, constants74[0]);
         } else if (intEquals(this.typeId, constants74[55])) {
            TimedEffect.spawnOn(constants74[146], this.owner, constants74[0]);
         }
      } else {
         TimedEffect.spawnOn(constants74[105], Actor.getInstance(), constants74[2]);
      }

   }

   public final boolean canMove() {
      // Off-screen checks come first, so nothing else is examined for enemies outside the view.
      // The lower edge allows an extra margin beyond the view height.
      if (isLess(this.posX, Camera.viewX)) {
         return constants74[1] != 0;
      } else if (isGreater(this.posX, Camera.viewX + Camera.viewWidth)) {
         return constants74[1] != 0;
      } else if (isLess(this.posY, Camera.viewY)) {
         return constants74[1] != 0;
      } else if (isGreater(this.posY, Camera.viewY + Camera.viewHeight + constants74[98])) {
         return constants74[1] != 0;
      } else if (isNull(animations[this.typeId])) {
         return constants74[1] != 0;
      } else {
         if (isZero(this.animating ? 1 : 0)) {
            // This bounds check must stay before the array access below, or a stale animIndex
            // throws.
            if (isGreaterOrEqual(this.animIndex, animations[this.typeId].sprites.length)) {
               return constants74[1] != 0;
            }

            if (isNull(animations[this.typeId].sprites[this.animIndex])) {
               return constants74[1] != 0;
            }

            if (notEquals(this.typeId, constants74[5]) && notEquals(this.typeId, constants74[6]) && notEquals(this.typeId, constants74[8])) {
               if (intEquals(this.typeId, constants74[21]) && (!notEquals(this.animIndex, constants74[0]) || isZero(this.animIndex))) {
                  return constants74[1] != 0;
               }
            } else if (intEquals(this.state, constants74[9])) {
               return constants74[1] != 0;
            }
         }

         // Once the sprite checks pass, the result depends only on whether state is non-zero.
         if (isNonZero(this.state)) {
            return constants74[0] != 0;
         } else {
            return constants74[1] != 0;
         }
      }
   }

   private static boolean isGreaterOrEqual(int value, int limit) {
      return value >= limit;
   }

   public final void setMoveTarget(Actor target) {
      this.lastTarget = target;
   }

   private int getTableValue2(int frame) {
      try {
         // frame is wrapped into the row length. The catch turns a typeId outside the table, a
         // null row or an empty row (modulo by zero) into the fallback value instead of an
         // exception.
         int index = frame % lookupTable[this.typeId - constants74[4]].length;
         return lookupTable[this.typeId - constants74[4]][index];
      } catch (Exception e) {
         return constants74[1];
      }
   }

   private int getPattern(int frame) {
      // Java's % keeps the sign of frame, so a negative frame gives a negative step. That step
      // matches no case and falls through to the fallback below.
      int step = frame % constants74[18];
      if (intEquals(this.typeId, constants74[24])) {
         switch(step) {
         case 0:
            return constants74[18];
         case 1:
            return constants74[44];
         case 2:
            return constants74[46];
         case 3:
            return constants74[9];
         }
      } else if (intEquals(this.typeId, constants74[4])) {
         switch(step) {
         case 0:
            return constants74[0];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[5])) {
         switch(step) {
         case 0:
            return constants74[1];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[6])) {
         switch(step) {
         case 0:
            return constants74[1];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[21])) {
         switch(step) {
         case 0:
            return constants74[2];
         case 1:
            return constants74[13];
         case 2:
            return constants74[45];
         case 3:
            return constants74[18];
         case 4:
            return constants74[44];
         }
      } else if (intEquals(this.typeId, constants74[7])) {
         switch(step) {
         case 0:
            return constants74[0];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[42])) {
         switch(step) {
         case 0:
            return constants74[18];
         case 1:
            return constants74[44];
         case 2:
            return constants74[46];
         case 3:
            return constants74[9];
         case 4:
            return constants74[17];
         }
      }

      // Types with no pattern, and steps beyond a type's cases, all get this value.
      return constants74[1];
   }

   // Glides toward the followed enemy and the move target; once one is reached,
   // spawns the arrival effect there and lets go of it.
   private void updateMovement2() {
      if (isNotNull(this.parent)) {
         // While animating, the glide pauses and state is forced. The position and the target stay
         // as they are until the animation ends.
         if (isNonZero(this.animating ? 1 : 0)) {
            this.state = constants74[13];
         } else {
            int dx = this.parent.posX - this.posX;
            int dy = this.parent.posY - this.posY;
            // Each call closes only a fraction of the gap, using truncating integer division. Once
            // the gap is smaller than the divisor the step becomes zero, so arrival depends on the
            // distance threshold or the followed enemy's state, not on reaching it exactly.
            this.posX += dx / constants74[45];
            this.posY += dy / constants74[45];
            if (isGreaterOrEqual(this.posX, this.parent.posX)) {
               this.direction2 = constants74[1];
            } else {
               this.direction2 = constants74[0];
            }

            if (!notEquals(this.parent.state, constants74[0]) || !isNonZero(this.parent.state)
                  || isLess(FastTrig.abs(dx), constants74[52]) && isLess(FastTrig.abs(dy), constants74[52])) {
               if (isZero(this.direction)) {
                  int effectId = this.attackType;
                  // This attackType is not a usable effect id, so a fixed effect is substituted.
                  if (intEquals(this.attackType, constants74[3])) {
                     effectId = constants74[144];
                  }

                  // Facing picks the orientation argument, so the effect mirrors the direction of
                  // approach.
                  TimedEffect.spawnAt(effectId, this.parent.posX, this.parent.posY, isZero(this.direction2) ? constants74[3] : constants74[0]);
               } else if (intEquals(this.direction, constants74[0]) && isNonNegative(this.attackType)) {
                  MapTile.spawn(this.attackType, this.parent.posX, this.parent.posY, (byte)constants74[0], (short)constants74[3], isZero(this.direction2) ? constants74[3] : constants74[0]);
               }

               // Dropping the followed enemy here makes the arrival effect spawn only once.
               this.parent = null;
            }
         }
      }

      if (isNotNull(this.lastTarget)) {
         if (isNonZero(this.animating ? 1 : 0)) {
            // This early return is safe only because the target block is the last step of the
            // method.
            this.state = constants74[13];
            return;
         }

         int dx = this.lastTarget.posX - this.posX;
         int dy = this.lastTarget.posY - this.posY;
         this.posX += dx / constants74[45];
         this.posY += dy / constants74[45];
         if (isGreaterOrEqual(this.posX, this.lastTarget.posX)) {
            this.direction2 = constants74[1];
         } else {
            this.direction2 = constants74[0];
         }

         if (!notEquals(this.lastTarget.state, constants74[18]) || !notEquals(this.lastTarget.state, constants74[140])
               || isLess(FastTrig.abs(dx), constants74[52]) && isLess(FastTrig.abs(dy), constants74[52])) {
            if (isZero(this.direction)) {
               int effectId = this.attackType;
               if (intEquals(this.attackType, constants74[3])) {
                  effectId = constants74[144];
               }

               TimedEffect.spawnAt(effectId, this.lastTarget.posX, this.lastTarget.posY, isZero(this.direction2) ? constants74[3] : constants74[0]);
            } else if (intEquals(this.direction, constants74[0]) && isNonNegative(this.attackType)) {
               MapTile.spawn(this.attackType, this.lastTarget.posX, this.lastTarget.posY, (byte)constants74[0], (short)constants74[3], isZero(this.direction2) ? constants74[3] : constants74[0]);
            }

            this.lastTarget = null;
         }
      }
   }

   private int getSecondaryValue(int frame) {
      // There is no catch here, unlike getTableValue2. The index is computed before the type
      // check, so even the excluded types need a valid, non-empty row, or this throws.
      int index = frame % altLookupTable[this.typeId - constants74[4]].length;
      if (notEquals(this.typeId, constants74[84]) && notEquals(this.typeId, constants74[86]) && notEquals(this.typeId, constants74[87]) && notEquals(this.typeId, constants74[88]) && notEquals(this.typeId, constants74[89]) && notEquals(this.typeId, constants74[92])) {
         return altLookupTable[this.typeId - constants74[4]][index];
      } else {
         return constants74[1];
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }
}
