/*
 * Places sprite animations in Renderable.activeList through four static factories: one at a fixed
 * point, one that follows a Player, one with a direction, and one that lasts a set time. update
 * advances the frame on every call. A timed effect loops until the clock passes its expiry, and
 * any other effect plays its frames life times. render takes the position from the target if there
 * is one and mirrors the tile offset by direction. An effect removes itself from the list when it
 * finishes, or on a periodic check once its target is no longer tracked.
 */
package app.ui;

public final class TimedEffect extends Renderable {
   private TileMap sprite;
   private Player target;
   private int x;
   private int y;
   private short life;
   /**
    * 0 means the effect counts loops with life; any other value is a millisecond timestamp.
    */
   private long expiry;
   private int frame;
   private int direction;
   private static int[] constants;

   static {
      Static.regClass(10);
      cinitclone();
   }

   public TimedEffect() {
      // Defaults that every factory starts from; spawnTimed keeps this default life.
      this.life = (short)constants[1];
      this.direction = constants[0];
      this.expiry = 0L;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = " ".length();
      constants[1] = (24 ^ 65) & ~(197 ^ 156);
      constants[2] = -(30076 & ~376) & (32767 & ~2068);
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 234 ^ 146;
      constants[6] = 139 ^ 182 ^ (19 ^ 37);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   public static void spawnTimed(int spriteIndex, Player target, int seconds) {
      TimedEffect effect = new TimedEffect();
      effect.sprite = World.tileMaps[spriteIndex];
      effect.target = target;
      // seconds is scaled by constants[2] and added to the current time, so update now ends this
      // effect by the clock instead of by loop count.
      effect.expiry = System.currentTimeMillis() + (long)(seconds * constants[2]);
      Renderable.activeList.addElement(effect);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonServer(Object left, Object right) {
      return left != right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void spawnStatic(int spriteIndex, int x, int y, int life) {
      TimedEffect effect = new TimedEffect();
      effect.sprite = World.tileMaps[spriteIndex];
      effect.x = x;
      effect.y = y;
      effect.life = (short)life;
      Renderable.activeList.addElement(effect);
   }

   public static void spawnTracking(int spriteIndex, Player target, int life) {
      TimedEffect effect = new TimedEffect();
      effect.sprite = World.tileMaps[spriteIndex];
      effect.target = target;
      effect.life = (short)life;
      Renderable.activeList.addElement(effect);
   }

   public static void spawnDirected(int spriteIndex, int x, int y, int life, byte direction) {
      TimedEffect effect = new TimedEffect();
      effect.sprite = World.tileMaps[spriteIndex];
      effect.x = x;
      effect.y = y;
      effect.life = (short)life;
      effect.direction = direction;
      Renderable.activeList.addElement(effect);
   }

   public final void render(ScaledGraphics g) {
      if (isNonNull(this.target)) {
         // A tracked effect copies its target's position every frame, so the x and y set by a
         // factory are overwritten.
         this.x = this.target.posX;
         this.y = this.target.posY;
      }

      // Only the horizontal offset is multiplied by direction, so a negative direction mirrors the
      // tile about x.
      int drawX = this.x + this.sprite.tiles[this.frame].offsetX * this.direction;
      int drawY = this.y + this.sprite.tiles[this.frame].offsetY;
      if (isNonZero(GameScreen.isVisible(drawX, drawY) ? 1 : 0)) {
         int imageId = this.sprite.tiles[this.frame].imageId;
         int flip;
         // Picks the flip argument by whether direction still equals its default, constants[0].
         if (isEqual(this.direction, constants[0])) {
            flip = constants[1];
         } else {
            flip = constants[3];
         }

         SpriteFrames.drawFrameAt(g, imageId, drawX, drawY, flip, constants[4]);
      }

   }

   public static void clears() {
   }

   public final void update() {
      // A nonzero comparison with 0 means an expiry was set by spawnTimed.
      if (isNonZero(compareTimes(this.expiry, 0L))) {
         this.frame += constants[0];
         if (isAtLeast(this.frame, this.sprite.tiles.length)) {
            this.frame = constants[1];
         }

         // Removed once the current time passes the expiry; until then the frame simply loops.
         if (isPositive(compareTimes(System.currentTimeMillis() - this.expiry, 0L))) {
            // Removing a sprite whose tileCount equals constants[5] also sets
            // GameScreen.pendingReset.
            if (isEqual(this.sprite.tileCount, constants[5])) {
               GameScreen.pendingReset = constants[1] != 0;
            }

            Renderable.activeList.removeElement(this);
         }
      } else {
         this.frame += constants[0];
         if (isAtLeast(this.frame, this.sprite.tiles.length)) {
            // Each full pass through the frames uses one life, so a life of 3 plays the animation
            // three times.
            this.life -= constants[0];
            if (isNotPositive(this.life)) {
               if (isEqual(this.sprite.tileCount, constants[5])) {
                  GameScreen.pendingReset = constants[1] != 0;
               }

               Renderable.activeList.removeElement(this);
            } else {
               this.frame = constants[1];
            }
         }
      }

      // Periodically drop effects whose target is no longer tracked
      if (isZero(GameScreen.frameCounter % constants[6]) && isNonNull(this.target) && isNonServer(this.target, Player.localPlayer()) && isZero(World.trackedTargets.contains(this.target) ? 1 : 0)) {
         Renderable.activeList.removeElement(this);
      }

   }

   /**
    * Three-way comparison that returns -1, 0 or 1, as the callers above test it.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }
}
