/*
 * Draws a message dialog near the bottom of the screen. setupText wraps the text and places up to
 * three Sprite buttons. draw paints a panel, an optional cursor, the centered lines and then the
 * base-screen content. update runs an optional countdown that clears the dialogs. activate takes
 * its text from Texts.pendingMessage, shows no buttons and makes this box the current screen.
 * setupText must run before draw, because draw reads lines and textHeight.
 */
package game2;

public final class MessageBox extends BaseScreen {
   private static int[] constants;
   private int textHeight;
   private String[] lines;
   private int padding;
   public boolean showArrow;
   public int countdown;

   public void update() {
      // The countdown drops by one on each update and clears the dialogs when it reaches 1, then
      // resets to 0. A value of 3 fires on the second update after it is set, and a value of zero
      // or less stays idle.
      if (isPositive(this.countdown)) {
         this.countdown -= constants[3];
         if (isEqual(this.countdown, constants[3])) {
            GameCanvas.clearDialogs();
            this.countdown = constants[11];
         }
      }

      super.update();
   }

   public void activate() {
      this.setupText(Texts.pendingMessage, null, null, null);
      GameCanvas.currentScreen = this;
   }

   public void setupText(String text, Sprite secondary, Sprite primary, Sprite tertiary) {
      // The wrap width is the screen width minus twice the padding and a fixed margin.
      this.lines = Fonts.fontCompact.wrapText(text, GameCanvas.screenWidth - ((this.padding << constants[3]) + constants[4]));
      super.secondaryItem = secondary;
      super.primaryItem = primary;
      super.tertiaryItem = tertiary;
      // When there is a primary button, it sits 35 pixels left of center, the secondary button 115
      // pixels left of center and the tertiary button right of center. Without a primary button,
      // the other two use different offsets. Every button sits the same distance above the bottom
      // edge.
      if (isNotNull(primary)) {
         super.primaryItem.left = GameCanvas.screenWidth / constants[5] - constants[6];
         super.primaryItem.top = GameCanvas.screenHeight - constants[7];
         if (isNotNull(secondary)) {
            super.secondaryItem.left = GameCanvas.screenWidth / constants[5] - constants[8];
            super.secondaryItem.top = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(tertiary)) {
            super.tertiaryItem.left = GameCanvas.screenWidth / constants[5] + constants[9];
            super.tertiaryItem.top = GameCanvas.screenHeight - constants[7];
         }
      } else {
         if (isNotNull(secondary)) {
            super.secondaryItem.left = GameCanvas.screenWidth / constants[5] - constants[10];
            super.secondaryItem.top = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(tertiary)) {
            super.tertiaryItem.left = GameCanvas.screenWidth / constants[5] + constants[2];
            super.tertiaryItem.top = GameCanvas.screenHeight - constants[7];
         }
      }

      this.showArrow = constants[11] != 0;
      this.textHeight = constants[10];
      // textHeight starts at a fixed default and is replaced by the line count times the line
      // height plus a margin only when the wrap produces enough lines.
      if (isAtLeast(this.lines.length, constants[12])) {
         this.textHeight = this.lines.length * Fonts.fontCompact.getLineHeight() + constants[13];
      }

   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   static {
      Static.regClass(30);
      cinitclone();
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public MessageBox() {
      this.padding = constants[0];
      // Screens no wider than constants[1] use the padding from constants[2] instead of
      // constants[0].
      if (isAtMost(GameCanvas.screenWidth, constants[1])) {
         this.padding = constants[2];
      }

   }

   public static void clears() {
   }

   public void draw(ScaledGraphics graphics) {
      int y = GameCanvas.screenHeight - this.textHeight - constants[14];
      PanelPainter.drawPanel(this.padding, y, GameCanvas.screenWidth - (this.padding << constants[3]), this.textHeight, graphics);
      // Centers the text block in the panel by adding half of the unused height, then moves it up
      // 2 pixels.
      y += (this.textHeight - this.lines.length * Fonts.fontCompact.getLineHeight()) / constants[5] - constants[5];
      if (isNonZero(this.showArrow ? 1 : 0)) {
         // The arrow moves the text down 8 pixels and is drawn centered above the first line.
         y += 8;
         GameCanvas.paintCursor(GameCanvas.viewHalfWidth, y - constants[15], graphics);
      }

      for(int line = constants[11]; isLess(line, this.lines.length); ++line) {
         Fonts.fontCompact.drawString(graphics, this.lines[line], GameCanvas.viewHalfWidth, y, constants[5]);
         y += Fonts.fontCompact.getLineHeight();
      }

      // super.draw runs after the panel and text, so anything it paints appears on top of them.
      super.draw(graphics);
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 13 ^ 19;
      constants[1] = 59 + 3 - -54 + 60;
      constants[2] = 99 + 112 - 209 + 143 ^ 138 + 149 - 229 + 97;
      constants[3] = 1;
      constants[4] = 49 + 94 - 22 + 19 ^ 130 + 62 - 104 + 76;
      constants[5] = 2;
      constants[6] = 35;
      constants[7] = 52 ^ 46;
      constants[8] = 115;
      constants[9] = 137 ^ 164;
      constants[10] = 149 + 231 - 348 + 218 ^ 22 + 164 - 46 + 30;
      constants[11] = 0;
      constants[12] = 178 ^ 183;
      constants[13] = 27 ^ 75 ^ 15 ^ 75;
      constants[14] = 25 ^ 63;
      constants[15] = 207 ^ 195;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

}
