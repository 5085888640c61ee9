/*
 * A single text-entry popup for typing chat text, made of a TextInputField and two Widget buttons
 * that report back through handleEvent with ids 8000 and 8001. open and setText reset the right
 * button label and placeholder and make the window visible only while GameScreen.currentScreen is
 * null. open also records the World that receives the text. Event 8000 submits the editor text to
 * that World at most once per second, and event 8001 deletes a character and hides the window once
 * the editor is empty. render draws the editor only while visible. The static block must fill
 * constants before getInstance builds the instance, because the constructor reads them.
 */
package game;

public final class ChatWindow implements Actionable {
   private static ChatWindow instance;
   private static int[] constants;
   public boolean visible;
   public Widget leftButton;
   public Widget rightButton;
   public Widget extraButton;
   public TextInputField editor;
   public String pendingText;
   World screen;
   private long lastSendTime;

   protected ChatWindow() {
      this.lastSendTime = 0L;
      // The left button raises event 8000 and the right one 8001, both placed at screenHeight -
      // GameScreen3.mode + 1.
      this.leftButton = new Widget(StringConstants.SEND, this, constants[1], null, constants[2], GameScreen.screenHeight - GameScreen3.mode + constants[2]);
      this.rightButton = new Widget(StringConstants.CANCEL, this, constants[3], null, GameScreen.screenWidth - constants[4], GameScreen.screenHeight - GameScreen3.mode + constants[2]);
      this.extraButton = null;
      this.editor = new TextInputField();
      this.editor.title = StringDecoder.decodeHexXor("");
      this.editor.left = constants[5];
      // The editor starts 16 in from the left and is 32 narrower than the column count, and input
      // is capped at 40 characters.
      this.editor.width = GameScreen2.instance.getCols() - constants[6];
      this.editor.height = GameScreen3.baseY + constants[7];
      this.editor.cursorOn = constants[2] != 0;
      this.editor.setMaxLength(constants[8]);
      this.visible = constants[0] != 0;
   }

   public final void open(int mode, World source, String placeholder) {
      this.rightButton.text = StringConstants.PROMPT;
      this.pendingText = placeholder;
      // The mode value goes to the editor as a key first, so the window opens and takes the target
      // screen only if that key left text in the editor.
      this.editor.handleKey(mode);
      if(isZero(this.editor.getText().equals("") ? 1 : 0) && isNull(GameScreen.currentScreen)) {
         this.screen = source;
         this.visible = constants[2] != 0;
      }

      this.editor.placeholder = placeholder;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void handleEvent(int eventId, Object source) {
      switch(eventId) {
      case 8000:
         if(notNull(this.screen)) {
            long now;
            // ignore sends less than a second apart
            if(isNegative(compareLongs((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
               break;
            }

            // lastSendTime changes only on an accepted send. For example, with lastSendTime 10000,
            // a press at 10800 gives 800 < 1000 and is dropped, while a press at 11000 gives 1000,
            // compares as 0 and goes through.
            this.lastSendTime = now;
            World target = this.screen;
            target.submitText(this.editor.getText(), this.pendingText);
            // The text is cleared after it is submitted, so the same text is not sent again.
            this.editor.setText("");
            this.rightButton.text = StringConstants.PROMPT;
         }
         break;
      case 8001:
         this.editor.deleteChar();
         // Deleting the last character closes the window, and screen.close then needs a screen set
         // earlier by open.
         if(isNonZero(this.editor.getText().equals("") ? 1 : 0)) {
            this.visible = constants[0] != 0;
            this.screen.close();
         }
      }

   }

   public final void render(ScaledGraphics g) {
      if(isNonZero(this.visible ? 1 : 0)) {
         this.editor.paint(g);
      }

   }

   /**
    * The instance is created on the first call and reused after that.
    */
   public static ChatWindow getInstance() {
      if(notNull(instance)) {
         return instance;
      } else {
         instance = new ChatWindow();
         return instance;
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static int compareLongs(long value, long other) {
      // Returns -1, 0 or 1 like a long comparison, so isNegative means value < other.
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   public final void setText(String text) {
      this.rightButton.text = StringConstants.PROMPT;
      this.pendingText = text;
      if(isNull(GameScreen.currentScreen)) {
         this.visible = constants[2] != 0;
         if(isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            // The text box is opened only on pointer devices.
            this.editor.openTextBox();
         }
      }

      this.editor.placeholder = text;
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 0;
      constants[1] = 8000;
      constants[2] = 1;
      constants[3] = 8001;
      constants[4] = 53;
      constants[5] = 16;
      constants[6] = 32;
      constants[7] = 2;
      constants[8] = 40;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(132);
      cinitclone();
   }
}
