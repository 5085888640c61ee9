package app.game;

public final class Unit extends SpriteGroup {
   public static Player activeSession;
   private Unit parent;
   private Player target;
   private Player aimTarget;
   /**
    * Indexed by typeId. Null entries are allowed and make canMove return constants73[1].
    */
   public static ResourcePack[] sheets;
   private byte damageType;
   private short damage;
   public int posX;
   public int posY;
   public int phase;
   private static int[] constants73;
   public boolean animating2;
   private int frameIndex2;
   public int frameIndex;
   public boolean active;
   private long lastActionTime;
   public int typeId;
   /**
    * This reads a static array during instance construction, so constants73 must be filled before
    * any Unit is created, or construction throws NullPointerException.
    */
   public int facing = constants73[0];
   private static byte[][] lookupTable1;
   private boolean visible;
   public short depth;
   private static byte[][] lookupTable2;

   /**
    * Compares without subtracting, so the sign stays right where first - second would overflow,
    * e.g. Long.MIN_VALUE against 1 gives -1 rather than wrapping to a positive value.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Chooses a spawn effect by typeId. Most effects are placed on Player.getInstance(); a few are
    * placed on this unit's target.
    */
   public final void dispatch() {
      if (equal(this.typeId, constants73[64])) {
         SpriteEffect2.spawn(constants73[96], Player.getInstance(), constants73[0]);
      } else if (equal(this.typeId, constants73[61])) {
         SpriteEffect2.spawn(constants73[62], Player.getInstance(), constants73[0]);
      } else if (equal(this.typeId, constants73[68])) {
         SpriteEffect2.spawn(constants73[70], Player.getInstance(), constants73[0]);
      } else if (equal(this.typeId, constants73[71])) {
         SpriteEffect2.spawn(constants73[72], Player.getInstance(), constants73[0]);
      } else if (notEqual(this.typeId, constants73[73]) && notEqual(this.typeId, constants73[74])) {
         if (notEqual(this.typeId, constants73[75]) && notEqual(this.typeId, constants73[76])) {
            if (notEqual(this.typeId, constants73[77]) && notEqual(this.typeId, constants73[78])) {
               if (equal(this.typeId, constants73[79])) {
                  SpriteEffect2.spawn(constants73[99], Player.getInstance(), constants73[0]);
               } else if (notEqual(this.typeId, constants73[81]) && notEqual(this.typeId, constants73[82])) {
                  if (equal(this.typeId, constants73[55])) {
                     SpriteEffect2.spawn(constants73[145], this.target, constants73[0]);
                  } else if (equal(this.typeId, constants73[56])) {
                     SpriteEffect2.spawn(constants73[146], this.target, constants73[0]);
                  }
               } else {
                  SpriteEffect2.spawn(constants73[103], this.target, constants73[0]);
               }
            } else {
               SpriteEffect2.spawn(constants73[104], Player.getInstance(), constants73[0]);
            }
         } else {
            SpriteEffect2.spawn(constants73[104], Player.getInstance(), constants73[0]);
         }
      } else {
         // Reached only for typeId constants73[73] or constants73[74]. This is the one spawn that
         // passes constants73[2] as the last argument.
         SpriteEffect2.spawn(constants73[105], Player.getInstance(), constants73[2]);
      }
   }

   /**
    * Any position outside the board, with the bottom edge extended by constants73[98], returns
    * constants73[1] before the sprite checks run.
    */
   public final boolean canMove() {
      if (isLess(this.posX, Board.left)) {
         return constants73[1] != 0;
      } else if (isGreater(this.posX, Board.left + Board.width)) {
         return constants73[1] != 0;
      } else if (isLess(this.posY, Board.top)) {
         return constants73[1] != 0;
      } else if (isGreater(this.posY, Board.top + Board.height + constants73[98])) {
         return constants73[1] != 0;
      } else if (isNull(sheets[this.typeId])) {
         return constants73[1] != 0;
      } else {
         // The frame checks apply only when animating2 is clear. frameIndex2 must then index a
         // non-null image in this type's sheet.
         if (isZero(this.animating2 ? 1 : 0)) {
            if (isGreaterOrEqual(this.frameIndex2, sheets[this.typeId].images.length)) {
               return constants73[1] != 0;
            }

            if (isNull(sheets[this.typeId].images[this.frameIndex2])) {
               return constants73[1] != 0;
            }

            // Types constants73[5], constants73[6] and constants73[8] stop on phase constants73[9]. Type
            // constants73[21] stops while frameIndex2 is zero or equals constants73[0].
            if (notEqual(this.typeId, constants73[5])
               && notEqual(this.typeId, constants73[6])
               && notEqual(this.typeId, constants73[8])) {
               if (equal(this.typeId, constants73[21]) && (!notEqual(this.frameIndex2, constants73[0]) || isZero(this.frameIndex2))) {
                  return constants73[1] != 0;
               }
            } else if (equal(this.phase, constants73[9])) {
               return constants73[1] != 0;
            }
         }

         // Once all checks pass, the result depends only on whether phase is non-zero.
         return isNonZero(this.phase) ? constants73[0] != 0 : constants73[1] != 0;
      }
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   /**
    * updateMovement homes in on this player and drops it on arrival. A second call before arrival
    * replaces the first target.
    */
   public final void setPendingTarget(Player target) {
      this.aimTarget = target;
   }

   private int decodeLookup1(int seedIndex) {
      try {
         // The row is typeId offset by constants73[4], and the modulo wraps seedIndex into that row.
         // A negative seed, a typeId without a row or an empty row throws, and any such exception
         // yields constants73[1].
         int index = seedIndex % lookupTable1[this.typeId - constants73[4]].length;
         return lookupTable1[this.typeId - constants73[4]][index];
      } catch (Exception e) {
         "".length();
         return constants73[1];
      }
   }

   private int lookupCommand(int seedIndex) {
      // A negative seedIndex gives a negative remainder in Java, which matches no case. Such an
      // index, a case a table lacks, and any unlisted typeId all end at the final return of
      // constants73[1].
      int cmdIndex = seedIndex % constants73[18];
      if (equal(this.typeId, constants73[24])) {
         switch (cmdIndex) {
            case 0:
               return constants73[18];
            case 1:
               return constants73[44];
            case 2:
               return constants73[46];
            case 3:
               return constants73[9];
            default:
               "".length();
               if ("  ".length() > "  ".length()) {
                  return (0x64 ^ 0x63) & ~(0x42 ^ 0x45);
               }
         }
      } else if (equal(this.typeId, constants73[4])) {
         switch (cmdIndex) {
            case 0:
               return constants73[0];
            case 1:
               return constants73[2];
            case 2:
               return constants73[13];
            case 3:
               return constants73[45];
            case 4:
               return constants73[18];
            default:
               "".length();
               if (((0x4f ^ 0x62) & ~(0x94 ^ 0xb9)) != ((0xb1 ^ 0x94) & ~(0x41 ^ 0x64))) {
                  return (0xa1 ^ 0x95) & ~(0x5d ^ 0x69);
               }
         }
      } else if (equal(this.typeId, constants73[5])) {
         switch (cmdIndex) {
            case 0:
               return constants73[1];
            case 1:
               return constants73[2];
            case 2:
               return constants73[13];
            case 3:
               return constants73[45];
            case 4:
               return constants73[18];
            default:
               "".length();
               if ((0x10 ^ 0x33 ^ (0xa5 ^ 0x82)) <= ((0x5e ^ 0x17 ^ (0x71 ^ 1))
                     & (75 + 97 - 154 + 120 ^ 105 + 31 - 6 + 49 ^ -" ".length()))) {
                  return (80 + 1 - 62 + 109 ^ 65 + 159 - 194 + 163)
                        & (0x87 ^ 0x97 ^ (0x60 ^ 0x31) ^ -" ".length());
               }
         }
      } else if (equal(this.typeId, constants73[6])) {
         switch (cmdIndex) {
            case 0:
               return constants73[1];
            case 1:
               return constants73[2];
            case 2:
               return constants73[13];
            case 3:
               return constants73[45];
            case 4:
               return constants73[18];
            default:
               "".length();
               if (-" ".length() > ((0x6c ^ 0x39) & ~(0x55 ^ 0))) {
                  return (0x8e ^ 0x92) & ~(0x65 ^ 0x79);
               }
         }
      } else if (equal(this.typeId, constants73[21])) {
         switch (cmdIndex) {
            case 0:
               return constants73[2];
            case 1:
               return constants73[13];
            case 2:
               return constants73[45];
            case 3:
               return constants73[18];
            case 4:
               return constants73[44];
            default:
               "".length();
               if ((0x51 ^ 0x5b ^ (0x71 ^ 0x7f)) <= ((0x43 ^ 0x4d ^ (0x13 ^ 0x2b))
                     & (14 + 37 - -22 + 55 ^ 143 + 161 - 297 + 175 ^ -" ".length()))) {
                  return (102 + 119 - 126 + 63 ^ 145 + 61 - 49 + 14)
                        & (32 + 100 - 91 + 91 ^ 55 + 73 - 20 + 69 ^ -" ".length());
               }
         }
      } else if (equal(this.typeId, constants73[7])) {
         switch (cmdIndex) {
            case 0:
               return constants73[0];
            case 1:
               return constants73[2];
            case 2:
               return constants73[13];
            case 3:
               return constants73[45];
            case 4:
               return constants73[18];
            default:
               "".length();
               if (-" ".length() >= "   ".length()) {
                  return (150 + 110 - 159 + 67 ^ 97 + 77 - 138 + 103)
                        & (95 + 104 - 81 + 30 ^ 75 + 133 - 47 + 22 ^ -" ".length());
               }
         }
      } else if (equal(this.typeId, constants73[42])) {
         switch (cmdIndex) {
            case 0:
               return constants73[18];
            case 1:
               return constants73[44];
            case 2:
               return constants73[46];
            case 3:
               return constants73[9];
            case 4:
               return constants73[17];
         }
      }

      return constants73[1];
   }

   private void updateMovement() {
      int effectId;
      if (isNotNull(this.parent)) {
         if (isNonZero(this.animating2 ? 1 : 0)) {
            this.phase = constants73[13];
            "".length();
            if ("  ".length() < 0) {
               return;
            }
         } else {
            int deltaX = this.parent.posX - this.posX;
            int deltaY = this.parent.posY - this.posY;
            // Each call closes only 1/constants73[45] of the remaining gap, and integer division
            // truncates toward zero. A gap smaller than the divisor therefore gives a zero step,
            // and without the distance test below the unit would stop short and never arrive.
            this.posX += deltaX / constants73[45];
            this.posY += deltaY / constants73[45];
            int newFacing;
            // A unit at or right of the thing it follows faces constants73[1]; a unit to its left
            // faces constants73[0].
            if (isGreaterOrEqual(this.posX, this.parent.posX)) {
               newFacing = constants73[1];
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            } else {
               newFacing = constants73[0];
            }

            this.facing = newFacing;
            // Arrival is when the parent's phase equals constants73[0] or is zero, or when both axis
            // gaps are under constants73[52]. Only then is the impact effect spawned.
            if (!notEqual(this.parent.phase, constants73[0])
               || !isNonZero(this.parent.phase)
               || isLess(TrigTable.abs(deltaX), constants73[52]) && isLess(TrigTable.abs(deltaY), constants73[52])) {
               if (isZero(this.damageType)) {
                  // A damage equal to constants73[3] selects the effect constants73[144]; any other
                  // damage value is used directly as the effect id.
                  if (equal(this.damage, constants73[3])) {
                     effectId = constants73[144];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     effectId = this.damage;
                  }

                  int targetX = this.parent.posX;
                  int targetY = this.parent.posY;
                  int flip;
                  // The flip follows facing, so the spawned effect mirrors the unit's direction.
                  if (isZero(this.facing)) {
                     flip = constants73[3];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     flip = constants73[0];
                  }

                  SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                  "".length();
                  if (((0xf ^ 0x6e) & ~(0xf9 ^ 0x98)) > 0) {
                     return;
                  }
               } else if (equal(this.damageType, constants73[0]) && isNonNegative(this.damage)) {
                  short damageValue = this.damage;
                  int targetX = this.parent.posX;
                  int targetY = this.parent.posY;
                  int effectType = constants73[0];
                  int effectTime = constants73[3];
                  int flip;
                  if (isZero(this.facing)) {
                     flip = constants73[3];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     flip = constants73[0];
                  }

                  SpriteEffect.spawn(damageValue, targetX, targetY, (byte)effectType, (short)effectTime, flip);
               }

               // Clearing the parent makes the impact fire once. While animating2 is set, the unit
               // does not move, the parent is kept, and phase is held at constants73[13].
               this.parent = null;
            }
         }
      }

      if (isNotNull(this.aimTarget)) {
         if (isNonZero(this.animating2 ? 1 : 0)) {
            this.phase = constants73[13];
         } else {
            int deltaX = this.aimTarget.posX - this.posX;
            int deltaY = this.aimTarget.posY - this.posY;
            this.posX += deltaX / constants73[45];
            this.posY += deltaY / constants73[45];
            int newFacing;
            if (isGreaterOrEqual(this.posX, this.aimTarget.posX)) {
               newFacing = constants73[1];
               "".length();
               if ("  ".length() == 0) {
                  return;
               }
            } else {
               newFacing = constants73[0];
            }

            this.facing = newFacing;
            // Unlike the parent branch, arrival here is tested on the target's state2 matching
            // constants73[18] or constants73[140], or on nearness.
            if (!notEqual(this.aimTarget.state2, constants73[18])
               || !notEqual(this.aimTarget.state2, constants73[140])
               || isLess(TrigTable.abs(deltaX), constants73[52]) && isLess(TrigTable.abs(deltaY), constants73[52])) {
               if (isZero(this.damageType)) {
                  if (equal(this.damage, constants73[3])) {
                     effectId = constants73[144];
                     "".length();
                     if (((0xf1 ^ 0xb7 ^ (0xfd ^ 0xa5)) & (27 + 93 - 86 + 138 ^ 121 + 47 - 57 + 67 ^ -" ".length()))
                           < 0) {
                        return;
                     }
                  } else {
                     effectId = this.damage;
                  }

                  int targetX = this.aimTarget.posX;
                  int targetY = this.aimTarget.posY;
                  int flip;
                  if (isZero(this.facing)) {
                     flip = constants73[3];
                     "".length();
                     if (((0xaa ^ 0x95 ^ (0x25 ^ 0x22)) & (5 ^ 0x44 ^ (0xe7 ^ 0x9e) ^ -" ".length()))
                           > ((0x94 ^ 0xa7 ^ (0x21 ^ 0x25)) & (0x19 ^ 0xe ^ (0x4b ^ 0x6b) ^ -" ".length()))) {
                        return;
                     }
                  } else {
                     flip = constants73[0];
                  }

                  SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                  "".length();
                  if ((("  ".length() ^ (0x99 ^ 0xa6)) & (0x20 ^ 0x51 ^ (0xdf ^ 0x93) ^ -" ".length())) != 0) {
                     return;
                  }
               } else if (equal(this.damageType, constants73[0]) && isNonNegative(this.damage)) {
                  short damageValue = this.damage;
                  int targetX = this.aimTarget.posX;
                  int targetY = this.aimTarget.posY;
                  int effectType = constants73[0];
                  int effectTime = constants73[3];
                  int flip;
                  if (isZero(this.facing)) {
                     flip = constants73[3];
                     "".length();
                     if (" ".length() > "   ".length()) {
                        return;
                     }
                  } else {
                     flip = constants73[0];
                  }

                  SpriteEffect.spawn(damageValue, targetX, targetY, (byte)effectType, (short)effectTime, flip);
               }

               // Cleared after arrival so that a target set through setPendingTarget produces one
               // effect.
               this.aimTarget = null;
            }
         }
      }
   }

   private int decodeLookup2(int seedIndex) {
      // Nothing is caught here, and the row and modulo are evaluated before the typeId exclusions.
      // Callers need a non-negative seedIndex and a typeId with a non-empty row even for the
      // excluded types, which always return constants73[1].
      int index = seedIndex % lookupTable2[this.typeId - constants73[4]].length;
      return notEqual(this.typeId, constants73[84])
            && notEqual(this.typeId, constants73[86])
            && notEqual(this.typeId, constants73[87])
            && notEqual(this.typeId, constants73[88])
            && notEqual(this.typeId, constants73[89])
            && notEqual(this.typeId, constants73[92])
         ? lookupTable2[this.typeId - constants73[4]][index]
         : constants73[1];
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
