/*
 * Turns key codes into per-slot pressed flags in GameCanvas, fires up to three button sprites when
 * their flag is set or GameBoard reports them activated, and paints the screen's divider and
 * buttons. handleKey writes GameCanvas.tileEnabled and keyDown, and update reads and clears
 * keyDown, so a press is used up by the next update. The static block fills the constants table
 * before any instance method can index it.
 */
package game2;

public abstract class BaseScreen {
   Sprite primaryItem;
   Sprite secondaryItem;
   Sprite tertiaryItem;
   // Lookup table for key slots and flag values.
   private static int[] constants;

   static {
      // Registers the class with the runtime, then sets up the static state.
      Static.regClass(90);
      cinitclone();
   }

   /**
    * Each pair of key codes shares one slot index, and both arrays get constants[2] != 0, which is
    * true because constants[2] is 1. Any other code changes nothing.
    */
   public void handleKey(int keyCode) {
      switch (keyCode) {
         case -39:
         case -2:
            GameCanvas.tileEnabled[constants[1]] = constants[2] != 0;
            GameCanvas.keyDown[constants[1]] = constants[2] != 0;
            break;
         case -38:
         case -1:
            GameCanvas.tileEnabled[constants[3]] = constants[2] != 0;
            GameCanvas.keyDown[constants[3]] = constants[2] != 0;
            break;
         case -22:
         case -7:
            GameCanvas.tileEnabled[constants[4]] = constants[2] != 0;
            GameCanvas.keyDown[constants[4]] = constants[2] != 0;
            break;
         case -21:
         case -6:
            GameCanvas.tileEnabled[constants[5]] = constants[2] != 0;
            GameCanvas.keyDown[constants[5]] = constants[2] != 0;
            break;
         case -5:
         case 10:
            GameCanvas.tileEnabled[constants[6]] = constants[2] != 0;
            GameCanvas.keyDown[constants[6]] = constants[2] != 0;
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   public void update() {
      // The primary sprite runs when its slot (keys -5 or 10) is down. GameBoard.activate is asked
      // only when the slot is not down, because || stops at the first true. The secondary sprite
      // (keys -21, -6) and the tertiary sprite (keys -22, -7) follow the same pattern.
      if (isNotNull(this.primaryItem) && (!isZero(GameCanvas.keyDown[constants[6]] ? 1 : 0) || isNonZero(GameBoard.activate(this.primaryItem) ? 1 : 0))) {
         // The slot is cleared before the sprite runs, so one press fires it once.
         GameCanvas.keyDown[constants[6]] = constants[0] != 0;
         GameCanvas.clipped = constants[0] != 0;
         GameBoard.moveType = constants[7];
         GameCanvas.resized = constants[0] != 0;
         if (isNotNull(this.primaryItem)) {
            this.primaryItem.update();
         }

         // moveType is set to -1 both before and after the sprite's update, so whatever that
         // update leaves there is replaced.
         GameBoard.moveType = constants[7];
      }

      if (isNotNull(this.secondaryItem) && (!isZero(GameCanvas.keyDown[constants[5]] ? 1 : 0) || isNonZero(GameBoard.activate(this.secondaryItem) ? 1 : 0))) {
         GameCanvas.keyDown[constants[5]] = constants[0] != 0;
         GameCanvas.clipped = constants[0] != 0;
         GameBoard.moveType = constants[7];
         GameCanvas.resized = constants[0] != 0;
         if (isNotNull(this.secondaryItem)) {
            this.secondaryItem.update();
         }

         GameBoard.moveType = constants[7];
      }

      if (isNotNull(this.tertiaryItem) && (!isZero(GameCanvas.keyDown[constants[4]] ? 1 : 0) || isNonZero(GameBoard.activate(this.tertiaryItem) ? 1 : 0))) {
         GameCanvas.keyDown[constants[4]] = constants[0] != 0;
         GameCanvas.clipped = constants[0] != 0;
         GameCanvas.resized = constants[0] != 0;
         GameBoard.moveType = constants[7];
         if (isNotNull(this.tertiaryItem)) {
            this.tertiaryItem.update();
         }

         GameBoard.moveType = constants[7];
      }

      // These run on every call, whether or not any sprite fired.
      GameCanvas.resetFrameTimers();
      GameCanvas.clearVisitedFlags();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public void draw(GraphicsContext graphics) {
      // Translates by the negated offsets the context reports, then sets a clip the size of
      // GameCanvas's screen before the divider and the three buttons are painted.
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      Painter2.drawDivider(graphics);
      Painter2.drawButtons(graphics, this.secondaryItem, this.primaryItem, this.tertiaryItem);
   }

   private static void initConstants() {
      // Indices 1 and 3 to 6 are key slots. Entry 0 supplies both the value written to keyDown,
      // clipped and resized in update and the clip origin. Entry 2 is 1 and entry 7 is -1.
      constants = new int[8];
      constants[0] = (0xf1 ^ 0xb8) & ~(4 ^ 0x4d);
      constants[1] = 0x56 ^ 0x5e;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0x97 ^ 0x9a;
      constants[5] = 177 + 130 - 168 + 44 ^ 142 + 2 - 131 + 174;
      constants[6] = 0xb2 ^ 0xaa ^ (0x20 ^ 0x3d);
      constants[7] = -" ".length();
   }
}
