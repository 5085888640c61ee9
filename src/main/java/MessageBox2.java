/**
 * A message panel widget drawn near the bottom of the screen. setText wraps the text to the panel
 * width, places up to three buttons and sizes the panel; draw then paints the panel, the wrapped
 * lines and an optional cursor before the base widget draws, so setText must run before the first
 * draw. show fills it with Texts.messageText and no buttons and makes it the current screen, and
 * update counts a timer down toward a call to GameScreen.clearPending.
 */
public final class MessageBox2 extends Widget2 {
   private String[] lines;
   /**
    * setText resets this to false, so callers must set it after setText.
    */
   public boolean showCursor;
   public int timer;
   private int panelHeight;
   /**
    * Horizontal margin: the panel starts this far from the left edge and ends this far from the
    * right edge.
    */
   private int column;
   private static int[] constants;

   static {
      Static.regClass(30);
      cinitclone();
   }

   private static boolean isNonZero48(int value) {
      return value != 0;
   }

   public final void update() {
      if (isPositive(this.timer)) {
         // Counts down by 1 per update; when the timer reaches 1 it calls clearPending and drops
         // to 0. A timer of 3 calls it on the second update, while a timer of 1 just drops to 0
         // without calling it.
         this.timer -= constants[3];
         if (isEqual(this.timer, constants[3])) {
            GameScreen.clearPending();
            this.timer = constants[11];
         }
      }

      super.update();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final void show() {
      this.setText(Texts.messageText, (Button)null, (Button)null, (Button)null);
      GameScreen.currentScreen = this;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void draw(ScaledGraphics graphics) {
      // The panel's bottom sits 38 pixels above the screen bottom, and its width is screenWidth
      // minus twice the margin.
      int lineY = GameScreen.screenHeight - this.panelHeight - constants[14];
      WidgetPainter.drawPanel(this.column, lineY, GameScreen.screenWidth - (this.column << constants[3]), this.panelHeight, graphics);
      // Centres the lines vertically, then lifts them 2 pixels: an 80-pixel panel with three
      // 14-pixel lines starts them (80-42)/2-2 = 17 pixels below its top.
      lineY += (this.panelHeight - this.lines.length * Fonts.defaultFont.getLineHeight()) / constants[5] - constants[5];
      if (isNonZero48(this.showCursor ? 1 : 0)) {
         // Moves the text down 8 pixels and draws the cursor 12 pixels above the new first-line
         // position.
         lineY += 4 + "    ".length();
         GameScreen.drawCursor(GameScreen.halfWidth, lineY - constants[15], graphics);
      }

      for(int index = constants[11]; isLess(index, this.lines.length); ++index) {
         Fonts.defaultFont.drawText(graphics, this.lines[index], GameScreen.halfWidth, lineY, constants[5]);
         lineY += Fonts.defaultFont.getLineHeight();
      }

      super.draw(graphics);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull42(Object value) {
      return value != null;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   public static void clears() {
   }

   public MessageBox2() {
      this.column = constants[0];
      // Screens 176 pixels wide or narrower use a 10-pixel margin instead of 30.
      if (isLessOrEqual(GameScreen.screenWidth, constants[1])) {
         this.column = constants[2];
      }

   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 30;
      constants[1] = 176;
      constants[2] = 10;
      constants[3] = " ".length();
      constants[4] = 40;
      constants[5] = "  ".length();
      constants[6] = 35;
      constants[7] = 26;
      constants[8] = 115;
      constants[9] = 45;
      constants[10] = 80;
      constants[11] = 0;
      constants[12] = " ".length() ^ "    ".length();
      constants[13] = 20;
      constants[14] = 38;
      constants[15] = 12;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   public final void setText(String text, Button rightButton, Button leftButton, Button centerButton) {
      // Wrap width is screenWidth minus twice the margin minus 40: a 240-pixel screen gives
      // 240-60-40 = 140.
      this.lines = Fonts.defaultFont.wrapLines(text, GameScreen.screenWidth - ((this.column << constants[3]) + constants[4]));
      super.rightItem = rightButton;
      super.leftItem = leftButton;
      super.centerItem = centerButton;
      if (isNotNull42((Object)super.leftItem)) {
         // As offsets from half the screen width: with a left button, right sits at -115, left at
         // -35 and centre at +45; without one, right moves to -80 and centre to +10. All are
         // placed 26 pixels above the bottom.
         super.leftItem.x = GameScreen.screenWidth / constants[5] - constants[6];
         super.leftItem.y = GameScreen.screenHeight - constants[7];
         if (isNotNull42((Object)super.rightItem)) {
            super.rightItem.x = GameScreen.screenWidth / constants[5] - constants[8];
            super.rightItem.y = GameScreen.screenHeight - constants[7];
         }

         if (isNotNull42((Object)super.centerItem)) {
            super.centerItem.x = GameScreen.screenWidth / constants[5] + constants[9];
            super.centerItem.y = GameScreen.screenHeight - constants[7];
         }
      } else {
         if (isNotNull42((Object)super.rightItem)) {
            super.rightItem.x = GameScreen.screenWidth / constants[5] - constants[10];
            super.rightItem.y = GameScreen.screenHeight - constants[7];
         }

         if (isNotNull42((Object)super.centerItem)) {
            super.centerItem.x = GameScreen.screenWidth / constants[5] + constants[2];
            super.centerItem.y = GameScreen.screenHeight - constants[7];
         }
      }

      this.showCursor = constants[11] != 0;
      this.panelHeight = constants[10];
      // constants[12] is 1^4 = 5: below five lines the panel stays 80 high, otherwise it is lines
      // times line height plus 20, so 6 lines of 14 pixels give 104.
      if (isGreaterOrEqual(this.lines.length, constants[12])) {
         this.panelHeight = this.lines.length * Fonts.defaultFont.getLineHeight() + constants[13];
      }

   }
}
