/*
 * Shows a word-wrapped prompt above two labelled text inputs that share one x position, with one
 * input selected at a time and soft-key items along the bottom. setLabels lays out both inputs and
 * must run before setup, because setup wraps the prompt to a width derived from itemWidth, which
 * only setLabels assigns. Keys go to the selected input. update changes the selection from
 * pressed-button slots or pointer hits, moves focus and the center item to match, ticks only the
 * selected input and repositions the soft keys.
 */
package game3;

public final class ChoicePanel extends AbstractWidget implements EventSink {
   /**
    * 0 selects the left input; any other value selects the right one.
    */
   private int selected;
   /**
    * Horizontal margin in pixels: 40, or 10 when the screen is at most 176 wide.
    */
   private int itemWidth;
   private static int[] constants56;
   private String[] lines;
   private int lineCount;
   private int labelWidth;
   public TextInput leftWidget;
   public TextInput rightWidget;
   public final void onEvent(int event, Object data) {
   }

   /**
    * The key goes only to the selected input, then to the base widget.
    */
   public final void handleKey(int key) {
      if (isZero46(selected)) {
         leftWidget.handleKey(key);
      } else {
         rightWidget.handleKey(key);
      }
      super.handleKey(key);
   }

   public final void setup(String prompt, Button confirmButton, Button cancelButton, int leftMode, int rightMode) {
      // Both inputs are emptied, so text from an earlier use never carries over.
      leftWidget.setText("");
      leftWidget.setInputMode(leftMode);
      rightWidget.setText("");
      rightWidget.setInputMode(rightMode);
      // Wrap width is the screen width less three margins, e.g. 240 - 3*40 = 120 pixels.
      lines = BitmapFont.fontUnscaled.splitLines(prompt, GameScreen2.screenWidth - itemWidth * constants56[10]);
      // The line count sets the height and top of the prompt box in paint.
      lineCount = BitmapFont.fontUnscaled.wrapText(prompt, GameScreen2.screenWidth - itemWidth * constants56[10]).size();
      super.lowerItem = confirmButton;
      super.upperItem = cancelButton;
      GameScreen2.currentScreen = this;
   }

   public final void setLabels(String leftLabel, String rightLabel) {
      // Both labels share one column as wide as the longer label, so both inputs start at the same
      // x.
      labelWidth = isGreater(BitmapFont.fontUnscaled.measureWidth(leftLabel), BitmapFont.fontUnscaled.measureWidth(rightLabel)) ? BitmapFont.fontUnscaled.measureWidth(leftLabel) : BitmapFont.fontUnscaled.measureWidth(rightLabel);
      itemWidth = constants56[1];
      // Each layout starts with the left input selected.
      selected = constants56[2];
      if (isAtMost(GameScreen2.screenWidth, constants56[3])) {
         itemWidth = constants56[4];
      }
      // Inputs start after the margin, the label column and a 10-pixel gap: margin 40 with
      // labelWidth 50 gives x = 100, and on a 240-wide screen width = 240 - 80 - 50 - 20 = 90.
      leftWidget.x = itemWidth + labelWidth + constants56[4];
      // The left input's y is offset by 2*screenCenter + 50 from the bottom, the right one's by
      // screenCenter + 43.
      leftWidget.y = GameScreen2.screenHeight - constants56[5] * GameScreen3.screenCenter - constants56[6];
      leftWidget.width = GameScreen2.screenWidth - constants56[5] * itemWidth - labelWidth - constants56[7];
      leftWidget.height = GameScreen3.screenCenter + constants56[5];
      leftWidget.focused = constants56[8] != 0;
      leftWidget.pendingText = leftLabel;
      rightWidget.x = itemWidth + labelWidth + constants56[4];
      rightWidget.y = GameScreen2.screenHeight - GameScreen3.screenCenter - constants56[9];
      rightWidget.width = GameScreen2.screenWidth - constants56[5] * itemWidth - labelWidth - constants56[7];
      rightWidget.height = GameScreen3.screenCenter + constants56[5];
      rightWidget.pendingText = rightLabel;
      super.centerItem = leftWidget.ticker;
   }

   public final void update() {
      // Slot 2 selects the left input and slot 8 the right; if both are pressed in one frame the
      // right wins because it is checked last.
      if (isNonZero(GameScreen2.buttonPressed[constants56[5]] ? 1 : 0)) {
         selected = constants56[2];
      }
      if (isNonZero(GameScreen2.buttonPressed[constants56[15]] ? 1 : 0)) {
         selected = constants56[8];
      }
      // Only the selected input is focused and ticked, and its ticker becomes the center soft key.
      if (isZero46(selected)) {
         leftWidget.focused = constants56[8] != 0;
         rightWidget.focused = constants56[2] != 0;
         super.centerItem = leftWidget.ticker;
         leftWidget.tick();
      } else {
         leftWidget.focused = constants56[2] != 0;
         rightWidget.focused = constants56[8] != 0;
         super.centerItem = rightWidget.ticker;
         rightWidget.tick();
      }
      // Pointer taps count only when usePointer, suspended and dirty are all set; a tap inside
      // both rectangles selects the right input.
      if (isNonZero(GameScreen2.usePointer ? 1 : 0) && isNonZero(GameScreen2.suspended ? 1 : 0) && isNonZero(GameScreen2.dirty ? 1 : 0)) {
         if (isNonZero(GameScreen2.overlapsRect(leftWidget.x, leftWidget.y, leftWidget.width, leftWidget.height) ? 1 : 0)) {
            selected = constants56[2];
         }
         if (isNonZero(GameScreen2.overlapsRect(rightWidget.x, rightWidget.y, rightWidget.width, rightWidget.height) ? 1 : 0)) {
            selected = constants56[8];
         }
      }
      if (isNotNull44(super.lowerItem)) {
         // Soft keys sit 26 pixels above the bottom, offset from the screen middle by -160, -35
         // and +88, e.g. x = 0, 125 and 208 on a 320-wide screen.
         super.lowerItem.posX = GameScreen2.screenWidth / constants56[5] - constants56[16];
         super.lowerItem.posY = GameScreen2.screenHeight - constants56[17];
      }
      if (isNotNull44(super.upperItem)) {
         super.upperItem.posX = GameScreen2.screenWidth / constants56[5] - constants56[18];
         super.upperItem.posY = GameScreen2.screenHeight - constants56[17];
      }
      if (isNotNull44(super.centerItem)) {
         super.centerItem.posX = GameScreen2.screenWidth / constants56[5] + constants56[19];
         super.centerItem.posY = GameScreen2.screenHeight - constants56[17];
      }
      super.update();
   }

   public ChoicePanel() {
      new Button("", constants56[0], null);
      leftWidget = new TextInput();
      rightWidget = new TextInput();
   }

   public final void paint(ScaledGraphics graphics) {
      // The prompt box grows 13 pixels per wrapped line while its top moves up by the same amount,
      // so its bottom edge stays fixed; two lines give height 80 + 26 = 106.
      UiRenderer.drawTextLines(graphics, itemWidth, GameScreen2.screenHeight - constants56[11] - GameScreen3.cellOffset - lineCount * constants56[12], GameScreen2.screenWidth - (itemWidth << constants56[8]), constants56[13] + lineCount * constants56[12], lines, null);
      // Each label ends 5 pixels left of its input and is drawn 5 pixels below the input's top.
      BitmapFont.fontUnscaled.drawText(graphics, leftWidget.pendingText + ": ", leftWidget.x - labelWidth - constants56[14], leftWidget.y + constants56[14], constants56[2]);
      leftWidget.paint(graphics);
      // The clip is reset to the whole screen so the right label is not confined by any clip left
      // from painting the left input.
      graphics.setClip(constants56[2], constants56[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
      BitmapFont.fontUnscaled.drawText(graphics, rightWidget.pendingText + ": ", rightWidget.x - labelWidth - constants56[14], rightWidget.y + constants56[14], constants56[2]);
      rightWidget.paint(graphics);
      super.paint(graphics);
   }

   private static boolean isZero46(int value) {
      return value == 0;
   }

   private static boolean isNotNull44(Object object) {
      return object != null;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   /**
    * Fills the layout table that every other member reads; the static initializer runs it before
    * first use.
    */
   private static void initConstants33() {
      constants56 = new int[20];
      constants56[0] = 1000;
      constants56[1] = 40;
      constants56[2] = 0;
      constants56[3] = 176;
      constants56[4] = 10;
      constants56[5] = 2;
      constants56[6] = 50;
      constants56[7] = 20;
      constants56[8] = 1;
      constants56[9] = 43;
      constants56[10] = 3;
      constants56[11] = 85;
      constants56[12] = 13;
      constants56[13] = 80;
      constants56[14] = 5;
      constants56[15] = 8;
      constants56[16] = 160;
      constants56[17] = 26;
      constants56[18] = 35;
      constants56[19] = 88;
   }

   public static void cinitclone() {
      initConstants33();
   }
   public static void clears() {
   }

   static  {
      Static.regClass(35);
      cinitclone();
   }
}
