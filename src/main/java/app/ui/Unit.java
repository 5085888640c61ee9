/*
 * Holds a unit's kind, position and a timed cooldown that starts at startTime and lasts duration
 * ms. draw renders the kind's frame and, while the cooldown runs, an overlay that shrinks and may
 * blink. The position getters return GameState overrides instead of the unit's own fields when the
 * matching GameState flag is set.
 */
package app.ui;

public final class Unit {
   public short key;
   public UnitGroup kind;
   public int level;
   public int rank;
   public int posX;
   public int posY;
   public long startTime;
   public int duration;
   public int posZ;
   public int velocityX;
   public ItemEntry[] parts;
   public boolean blinking;
   private static int[] constants;

   static {
      Static.regClass(66);
      cinitclone();
   }

   public Unit() {
      // Starts from constants[0]; draw sets it back to the same value once the cooldown has
      // elapsed.
      this.blinking = constants[0] != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final int getPosX() {
      // While fastMode is set, every Unit reports GameState.counter2 in place of its own posX.
      if (isNonZero(GameState.fastMode ? 1 : 0)) {
         return GameState.counter2;
      } else {
         return this.posX;
      }
   }

   public final void draw(int x, int y, ScaledGraphics g) {
      // The kind's width field is passed as the frame id to draw.
      SpriteFrames.drawFrameAt(g, this.kind.width, x, y, constants[0], StateTables.phase);
      long elapsed;
      // The overlay is drawn only while elapsed time is still below duration.
      if (isNegative(compareTimes(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         var3SetColor(g);
         // While blinking, frames whose counter modulo constants[2] exceeds constants[3] switch
         // the overlay colour to constants[4].
         if (isNonZero(this.blinking ? 1 : 0) && isGreater(GameScreen.frameCounter % constants[2], constants[3])) {
            g.setColor(constants[4]);
         }

         // Cooldown overlay shrinks as the duration runs out
         int filled;
         // filled = elapsed*side/duration, computed in long, where side is constants[6]. At half
         // the duration, filled is half the side, so the overlay covers only the lower half of the
         // square; its top moves down as time passes.
         g.fillRect(x - constants[5], y - constants[5] + (filled = (int)(elapsed * (long)constants[6] / (long)this.duration)), constants[6], constants[6] - filled);
      } else {
         this.blinking = constants[0] != 0;
      }

   }

   private static void var3SetColor(ScaledGraphics g) {
      g.setColor(constants[1]);
   }

   public static void cinitclone() {
      initConstants();
   }

   public final int getPosY() {
      if (isNonZero(GameState.drawGrid ? 1 : 0)) {
         return GameState.frameHeight;
      } else {
         return this.posY;
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public static void clears() {
   }

   public final int getPosZ() {
      if (isNonZero(GameState.overridePosZ ? 1 : 0)) {
         return GameState.cellSize;
      } else {
         return this.posZ;
      }
   }

   /**
    * Returns constants[7] != 0, which is true because it is the length of a one-space string,
    * while elapsed time is below duration; otherwise it returns constants[0] != 0.
    */
   public final boolean isExpired() {
      if (isNegative(compareDurations(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         return constants[7] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   private static int compareDurations(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (122 ^ 41) & ~(224 ^ 179);
      constants[1] = -(31309 & ~14924) & (3373951 & ~2124);
      constants[2] = 142 ^ 136;
      constants[3] = "  ".length();
      constants[4] = 4483030 & ~9106;
      constants[5] = 226 ^ 178 ^ (13 ^ 84);
      constants[6] = 44 ^ 62;
      constants[7] = " ".length();
   }
}
