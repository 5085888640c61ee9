/*
 * Shows a word-wrapped prompt above a single text input, with soft keys along the bottom. The
 * constructor lays out the input once from the screen size. setup clears the input, sets its input
 * mode, wraps the prompt, builds the lower soft key, places all three soft keys and makes the
 * panel current. Key presses and ticks go straight to the input and then to the base widget.
 */
package game3;

public final class MessagePanel extends AbstractWidget {
   /**
    * Margin of 40 pixels, or 10 when the screen is at most 176 wide.
    */
   private int offset;
   private static int[] constants57;
   private String[] lines;
   public TextInput button;
   public final void handleKey(int key) {
      button.handleKey(key);
      super.handleKey(key);
   }

   public final void update() {
      button.tick();
      super.update();
   }

   public MessagePanel() {
      offset = constants57[0];
      if (isAtMost(GameScreen2.screenWidth, constants57[1])) {
         offset = constants57[2];
      }
      button = new TextInput();
      // The input is inset 10 pixels beyond the margin on each side: on a 240-wide screen x = 50
      // and width = 240 - 2*50 = 140.
      button.x = offset + constants57[2];
      button.y = GameScreen2.screenHeight - GameScreen3.screenCenter - constants57[3];
      button.width = GameScreen2.screenWidth - constants57[4] * (offset + constants57[2]);
      button.height = GameScreen3.screenCenter + constants57[4];
      button.focused = constants57[5] != 0;
      centerItem = button.ticker;
   }

   public final void paint(ScaledGraphics graphics) {
      // The prompt box has a fixed height of 69 whatever the number of wrapped lines.
      UiRenderer.drawTextLines(graphics, offset, GameScreen2.screenHeight - constants57[11] - GameScreen3.cellOffset, GameScreen2.screenWidth - (offset << constants57[5]), constants57[12], lines, null);
      button.paint(graphics);
      super.paint(graphics);
   }

   public final void setup(String prompt, Button confirmButton, int buttonType) {
      try {
         button.setText("");
         button.setInputMode(buttonType);
         lines = BitmapFont.fontUnscaled.splitLines(prompt, GameScreen2.screenWidth - (offset << constants57[5]));
         // A new lower button is built on every call.
         super.lowerItem = new Button(EncodedStrings.text118, GameScreen2.getInstance(), constants57[6], null);
         upperItem = confirmButton;
         if (isNotNull45(super.lowerItem)) {
            // Soft keys are placed here, not in update, at the screen middle -160, -35 and +88, 26
            // pixels above the bottom.
            super.lowerItem.posX = GameScreen2.screenWidth / constants57[4] - constants57[7];
            super.lowerItem.posY = GameScreen2.screenHeight - constants57[8];
         }
         if (isNotNull45(upperItem)) {
            upperItem.posX = GameScreen2.screenWidth / constants57[4] - constants57[9];
            upperItem.posY = GameScreen2.screenHeight - constants57[8];
         }
         if (isNotNull45(super.centerItem)) {
            super.centerItem.posX = GameScreen2.screenWidth / constants57[4] + constants57[10];
            super.centerItem.posY = GameScreen2.screenHeight - constants57[8];
         }
         GameScreen2.currentScreen = this;
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   private static boolean isNotNull45(Object object) {
      return object != null;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static void initConstants34() {
      constants57 = new int[13];
      constants57[0] = 40;
      constants57[1] = 176;
      constants57[2] = 10;
      constants57[3] = 43;
      constants57[4] = 2;
      constants57[5] = 1;
      constants57[6] = 8882;
      constants57[7] = 160;
      constants57[8] = 26;
      constants57[9] = 35;
      constants57[10] = 88;
      constants57[11] = 77;
      constants57[12] = 69;
   }

   public static void cinitclone() {
      initConstants34();
   }
   public static void clears() {
   }

   static  {
      Static.regClass(48);
      cinitclone();
   }
}
