/*
 * Eases one sprite toward a point taken from the player's focus target, or else from its owner,
 * and draws it facing that point. stepMotion runs once per call: it moves each axis by a
 * fixed-point fraction of the remaining distance and snaps within 4 units. When the motion is
 * done, it clears the player's actions, zeroes all motion state and lets the player update. render
 * matches the angle to the target against ascending bounds and draws the matching frame and
 * transform from the owner's buffer. Both read static tables filled while the class loads.
 */
package game3;

public final class SpriteMover {
   private Loader owner = null;
   private Actor player;
   /**
    * Read by sector as indices into owner.buffer; the entries repeat 0, 1, 2, 1, and render only
    * reaches the first 16.
    */
   private static byte[] frames;
   private int targetX;
   private int targetY;
   public int posX;
   public int posY;
   /**
    * The remaining distance on this axis shifted left by 2 (times 4), added to the accumulator on
    * each step.
    */
   private int yStep;
   private int xStep;
   /**
    * After each step only the low four bits are kept, masked with 15.
    */
   private int yAccum;
   private int xAccum;
   /**
    * Starts at 0, and with 0 the first stepMotion call ends the motion at once. A positive value
    * drops by one per call, and the call that brings it to 0 ends the motion; until then the
    * motion ends only inside the target box.
    */
   public int cooldown = constants[0];
   private static int[] constants;
   /**
    * Eighteen ascending bounds give 17 sectors, and sector s covers angleBounds[s] to
    * angleBounds[s+1] inclusive.
    */
   private static int[] angleBounds;
   /**
    * Holds only 16 entries, one fewer than the sectors, which is why render folds sector 16 into
    * 0.
    */
   private static int[] transforms;

   static {
      Static.regClass(65);
      cinitclone();
   }

   public static void cinitclone() {
      // Builds the constant table first, because the three arrays below read it.
      initConstants();
      // image index per angle sector
      frames = new byte[]{
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0],(byte)constants[9],(byte)constants[5],(byte)constants[9],
            (byte)constants[0]
      };
      // angle boundaries of the direction sectors
      angleBounds = new int[]{
            constants[0], constants[8], constants[29], constants[30], constants[31],
            constants[32], constants[33], constants[34], constants[35], constants[36],
            constants[37], constants[38], constants[39], constants[40], constants[41],
            constants[42], constants[43], constants[44]
      };
      // draw transform per angle sector
      transforms = new int[]{constants[0], constants[0], constants[0], constants[13], constants[12], constants[12],
            constants[12], constants[5], constants[5], constants[3], constants[3],
            constants[1], constants[6], constants[6], constants[6], constants[9]
      };
   }

   public SpriteMover(Actor player, Loader owner) {
      this.player = player;
      this.owner = owner;
   }

   public final void stepMotion() {
      // With neither a focus target nor an owner there is nothing to follow, so control drops
      // straight to the reset below.
      if(this.player.focusTarget != null || this.player.owner != null) {
         int shift;
         if(this.player.focusTarget != null) {
            this.targetX = this.player.focusTarget.posX;
            this.targetY = this.player.focusTarget.posY - this.player.focusTarget.index / constants[1];
         } else if(this.player.owner != null) {
            this.targetX = this.player.owner.posX;
            this.targetY = this.player.owner.posY - this.player.owner.height / constants[1];
         }

         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         // The shift comes from the Manhattan distance: 4 at 60 or more, 3 from 30 to 59, and 2
         // below 30. A step then covers a quarter, a half or all of the remaining distance; for
         // example, dx 100 with shift 4 gives a step of 400, and posX gains 25.
         shift = constants[1];
         if(Math.abs(dx) + Math.abs(dy) < constants[4]) {
            shift = constants[5];
         } else if(Math.abs(dx) + Math.abs(dy) < constants[2]) {
            shift = constants[3];
         }

         if(this.posX != this.targetX) {
            // Distances of 1 to 4 either way snap onto the target, so the last few units are
            // covered in one call.
            if(dx > 0 && dx < constants[6]) {
               this.posX = this.targetX;
            } else if(dx < 0 && dx > constants[7]) {
               this.posX = this.targetX;
            } else {
               // fixed-point easing: the remainder stays in the accumulator
               this.xStep = this.targetX - this.posX << constants[5];
               this.xAccum += this.xStep;
               this.posX += this.xAccum >> shift;
               this.xAccum &= constants[8];
            }
         }

         if(this.posY != this.targetY) {
            if(dy > 0 && dy < constants[6]) {
               this.posY = this.targetY;
            } else if(dy < 0 && dy > constants[7]) {
               this.posY = this.targetY;
            } else {
               this.yStep = this.targetY - this.posY << constants[5];
               this.yAccum += this.yStep;
               this.posY += this.yAccum >> shift;
               this.yAccum &= constants[8];
            }
         }

         // The box is centred on the target, with half-sizes of a quarter of minSize and index, or
         // of width and height for an owner.
         int minX = constants[0];
         int minY = constants[0];
         int maxX = constants[0];
         int maxY = constants[0];
         if(this.player.focusTarget != null) {
            minX = this.targetX - this.player.focusTarget.minSize / constants[1];
            maxX = this.targetX + this.player.focusTarget.minSize / constants[1];
            minY = this.targetY - this.player.focusTarget.index / constants[1];
            maxY = this.targetY + this.player.focusTarget.index / constants[1];
         } else if(this.player.owner != null) {
            minX = this.targetX - this.player.owner.width / constants[1];
            maxX = this.targetX + this.player.owner.width / constants[1];
            minY = this.targetY - this.player.owner.height / constants[1];
            maxY = this.targetY + this.player.owner.height / constants[1];
         }

         // Decrements before the check below, so a cooldown of 3 ends the motion on the third call
         // at the latest.
         if(this.cooldown > 0) {
            this.cooldown -= constants[9];
         }

         // keep moving while the cooldown runs and the target box is not reached yet
         if(this.cooldown != 0 && (this.posX < minX || this.posX > maxX || this.posY < minY || this.posY > maxY)) {
            return;
         }
      }

      // Zeroes the targets, accumulators and position, so a later motion starts from 0 unless posX
      // and posY are set first.
      this.player.actions = null;
      this.yAccum = constants[0];
      this.xAccum = constants[0];
      this.yStep = constants[0];
      this.xStep = constants[0];
      this.targetY = constants[0];
      this.targetX = constants[0];
      this.posY = constants[0];
      this.posX = constants[0];
      this.player.updateState2();
      if(this.player.onGround) {
         this.player.updateTarget();
      }

   }

   private static void initConstants() {
      constants = new int[45];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 60;
      constants[3] = 3;
      constants[4] = 30;
      constants[5] = 2;
      constants[6] = 5;
      constants[7] = -5;
      constants[8] = 15;
      constants[9] = 1;
      constants[10] = 16;
      constants[11] = 25;
      constants[12] = 6;
      constants[13] = 7;
      constants[14] = 8;
      constants[15] = 9;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 14;
      constants[21] = 17;
      constants[22] = 18;
      constants[23] = 19;
      constants[24] = 20;
      constants[25] = 21;
      constants[26] = 22;
      constants[27] = 23;
      constants[28] = 24;
      constants[29] = 37;
      constants[30] = 52;
      constants[31] = 75;
      constants[32] = 105;
      constants[33] = 127;
      constants[34] = 142;
      constants[35] = 165;
      constants[36] = 195;
      constants[37] = 217;
      constants[38] = 232;
      constants[39] = 255;
      constants[40] = 285;
      constants[41] = 307;
      constants[42] = 322;
      constants[43] = 345;
      constants[44] = 370;
   }

   public final void render(ScaledGraphics g) {
      int ang = FastTrig.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
      int sector = constants[0];

      // Scans sectors 0 to 16 in order, so an angle equal to a shared bound goes to the lower
      // sector. For example, 90 lies in 75 to 105, sector 4, which draws frames[4] = 0 with
      // transform 6.
      while(sector < angleBounds.length - constants[9]) {
         if(ang >= angleBounds[sector] && ang <= angleBounds[sector + constants[9]]) {
            int index;
            // Sector 16, 345 to 370, is folded into sector 0, since transforms has no index 16.
            if(sector >= constants[10]) {
               index = constants[0];
            } else {
               index = sector;
            }

            sector = index;
            SpriteSheet.drawFrameFlipped(g, this.owner.buffer[frames[sector]], this.posX, this.posY, transforms[sector], constants[3]);
            return;
         }

         ++sector;
      }

      // An angle below 0 or above 370 matches no sector and falls back to sector 0.
      sector = constants[0];
      SpriteSheet.drawFrameFlipped(g, this.owner.buffer[frames[sector]], this.posX, this.posY, transforms[sector], constants[3]);
   }

   public static void clears() {
   }
}
