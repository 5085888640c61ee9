/*
 * Keeps one static queue of marquee messages and a five-state scroller shared by all callers. The
 * add methods first try mergeMessage, then drop the oldest entry once more than ten are queued.
 * update moves the current message through state 0 (slide in), 2 (hold), 3 (scroll off), 4 (pause)
 * and 5 (take the next message or clear current), and render draws the current text inside a
 * clipped bar. isIdle reports state 5 with nothing queued.
 */
package game3;

/**
 * Manages the scrolling marquee message queue. Messages slide in from the right edge, scroll to
 * the start of the bar, pause, scroll off to the left, pause, then the next message takes over.
 * Duplicate messages are dropped and messages sharing a prefix are merged.
 */
public final class MessageQueue {
   private static int[] constants;
   private static SyncList messages;
   private static Cell current;
   /**
    * Left x where text settles: 2 at start, 1 after a message is added on a 128-wide screen, and 2
    * pixels inside the frame in pointer mode.
    */
   private static int targetPos;
   private static int textWidth;
   private static int state;
   /**
    * Frame counter for the two waiting phases, reset to 0 on each phase change.
    */
   private static int timer;
   /**
    * Left x of the current text; a new message starts at the screen width, just off the right
    * edge.
    */
   private static int scrollPos;
   /**
    * Bar height, 20 pixels.
    */
   private static int margin;
   /**
    * Adds a message to the queue.
    * 
    * @param message the text to display
    */
   public static void addMessage(String message) {
      // Merged or duplicate messages are not queued.
      if (!isZero(mergeMessage(message) ? 1 : 0)) {
         return;
      }
      if (isEqual(GameScreen2.screenWidth, constants[17])) {
         targetPos = constants[13];
      }
      // At most eleven messages are kept: with eleven queued, the oldest is dropped before the new
      // one is added.
      if (isGreater(messages.size(), constants[6])) {
         messages.removeElementAt(constants[9]);
      }
      messages.addElement(new Cell(message));
   }

   /**
    * Adds a message drawn with the given font.
    * 
    * @param message the text to display
    * @param fontId the value stored with the message
    * @param font the font used to draw the message
    */
   public static void addStyledMessage(String message, int fontId, BitmapFont font) {
      if (!isZero(mergeMessage(message) ? 1 : 0)) {
         return;
      }
      if (isEqual(GameScreen2.screenWidth, constants[17])) {
         targetPos = constants[13];
      }
      if (isGreater(messages.size(), constants[6])) {
         messages.removeElementAt(constants[9]);
      }
      messages.addElement(new Cell(message, font, fontId));
   }

   /**
    * Updates the messages scrolling animation.
    */
   public static void update() {
      if (isZero(state)) {
         // Each call closes a third of the distance; with targetPos 2 and width 240 the position
         // goes 240, 161, 108 and so on, then snaps to targetPos + 2 once within 3 pixels.
         scrollPos += (targetPos - scrollPos) / constants[12];
         if (isLess(scrollPos - targetPos, constants[12])) {
            scrollPos = targetPos + constants[8];
            state = constants[8];
            timer = constants[9];
            return;
         }
      } else if (isEqual(state, constants[8])) {
         timer += constants[13];
         // The hold lasts until the timer exceeds the current cell's code value.
         if (isGreater(timer, current.code)) {
            state = constants[12];
            timer = constants[9];
            return;
         }
      } else if (isEqual(state, constants[12])) {
         // Text moves 6 pixels a frame once its right end is more than 20 pixels inside the bar's
         // right edge, and 2 while its tail is still further right.
         if (isLess(scrollPos + textWidth, targetPos + GameScreen2.screenWidth - constants[14])) {
            scrollPos -= constants[15];
         } else {
            scrollPos -= constants[8];
         }
         // The phase ends once the text's right end has passed left of targetPos.
         if (isLess(scrollPos + textWidth, targetPos)) {
            state = constants[10];
            timer = constants[9];
            return;
         }
      } else if (isEqual(state, constants[10])) {
         timer += constants[13];
         // After 11 frames of empty bar the next message may start.
         if (isGreater(timer, constants[6])) {
            state = constants[16];
            timer = constants[9];
            return;
         }
      } else if (isEqual(state, constants[16])) {
         if (isPositive(messages.size())) {
            Cell message = (Cell) messages.firstElement();
            messages.removeElementAt(constants[9]);
            // A queued copy of the text already shown is discarded and the state stays at 5, so
            // the next call takes the following message.
            if (isNotNull(current) && isNonZero(message.text.equals(current.text) ? 1 : 0)) {
               return;
            }
            current = message;
            // Width is measured with the new message's own font and kept for the scroll-off test.
            textWidth = message.kind.measureWidth(current.text);
            scrollPos = GameScreen2.screenWidth;
            timer = constants[9];
            state = constants[9];
            return;
         }
         // With nothing queued, current is cleared, which stops render drawing.
         current = null;
      }
   }

   /**
    * Checks if the message queue is idle (no messages and waiting state).
    * 
    * @return true if the queue is idle
    */
   public static boolean isIdle() {
      // Idle needs both state 5 and an empty queue; current is not checked.
      if (isEqual(state, constants[16]) && isZero(messages.size())) {
         return constants[13] != 0;
      } else {
         return constants[9] != 0;
      }
   }

   /**
    * Renders the current message.
    * 
    * @param graphics the graphics context to render to
    */
   public static void render(ScaledGraphics graphics) {
      int x = targetPos;
      int y = GameScreen2.screenHeight - constants[0];
      int width = GameScreen2.screenWidth;
      if (isNonZero(GameScreen2.usePointer ? 1 : 0)) {
         // In pointer mode the bar sits 60 pixels above the bottom inside a frame: at x 130 on
         // screens 450 or wider, otherwise at x 80 with width reduced by 170, e.g. 150 on a
         // 320-wide screen.
         if (isAtLeast(GameScreen2.screenWidth, constants[1])) {
            x = constants[2];
            width = GameScreen2.screenWidth - constants[3];
         } else {
            x = constants[4];
            width = GameScreen2.screenWidth - constants[5] - constants[6];
         }
         y = GameScreen2.screenHeight - constants[7];
         // Render also moves targetPos, so later updates settle the text 2 pixels inside this bar.
         targetPos = x + constants[8];
      }
      // Nothing is drawn without a current message, or while the current screen has an upperItem.
      if (isNotNull(current) && (!isNotNull(GameScreen2.currentScreen) || isNull(GameScreen2.currentScreen.upperItem))) {
         graphics.setClip(constants[9], constants[9], GameScreen2.screenWidth, GameScreen2.screenHeight);
         if (!isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            // Without a pointer, a black strip starting 2 pixels left of x is filled behind the
            // text.
            graphics.setColor(constants[9]);
            graphics.fillRect(x - constants[8], y, width + constants[8], margin);
         } else {
            UiRenderer.drawFrame(x, y - constants[10], width + constants[6], margin + constants[11], graphics);
         }
         // Text is clipped to the bar so it is cut off at both ends while scrolling.
         graphics.setClip(x, y, width, margin);
         current.kind.drawText(graphics, current.text, scrollPos, y + constants[12], constants[9]);
      }
   }

   // Returns true when the message is a duplicate or was merged into the current or last queued message.
   private static boolean mergeMessage(String message) {
      // Exact repeats of the shown or last queued text count as handled and are dropped.
      if (isNotNull(current) && (isNotNull(current.text) && isNonZero(message.equals(current.text) ? 1 : 0))) {
         return constants[13] != 0;
      } else if (isPositive(messages.size()) && isNonZero(message.equals(((Cell) messages.lastElement()).text) ? 1 : 0)) {
         return constants[13] != 0;
      } else if (isLess(message.length(), constants[11])) {
         return constants[9] != 0;
      } else if (isNotNull(current) && (isNotNull(current.text) && isLess(MessageQueue.state, constants[12])) && (isAtLeast(current.text.length(), constants[11]) && isNonZero(message.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0))) {
         // skip the shared non-digit part so only the differing tail is appended
         int position;
         // Merging into current needs state below 3 and matching first 8 characters; the scan from
         // index 7 stops at the first differing character or digit, so "Gained: 5 gold" and
         // "Gained: 7 gold" stop at index 8 and current becomes "Gained: 5 gold, 7 gold".
         for (position = constants[18]; isLess(position, message.length()) && isLess(position, current.text.length()) && (!isAtLeast(message.charAt(position), constants[19]) || isGreater(message.charAt(position), constants[20])) && isEqual(message.charAt(position), current.text.charAt(position));) {
            ++position;
         }
         String suffix = message.substring(position, message.length());
         current.text += ", " + suffix;
         // The longer text is remeasured and the hold restarts from 0 in state 2.
         textWidth = current.kind.measureWidth(current.text);
         MessageQueue.state = constants[8];
         timer = constants[9];
         return constants[13] != 0;
      } else {
         String lastText;
         // Otherwise the same prefix merge is tried against the last queued message; its width is
         // measured later, when it is dequeued.
         if (isPositive(messages.size()) && (isAtLeast((lastText = ((Cell) messages.lastElement()).text).length(), constants[11]) && isNonZero(message.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11])) ? 1 : 0))) {
            // skip the shared non-digit part so only the differing tail is appended
            int position;
            for (position = constants[18]; isLess(position, message.length()) && isLess(position, lastText.length()) && (!isAtLeast(message.charAt(position), constants[19]) || isGreater(message.charAt(position), constants[20])) && isEqual(message.charAt(position), lastText.charAt(position));) {
               ++position;
            }
            String suffix = message.substring(position, message.length());
            ((Cell) messages.lastElement()).text = lastText + ", " + suffix;
            return constants[13] != 0;
         } else {
            // No match, so the caller queues the message.
            return constants[9] != 0;
         }
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = 23;
      constants[1] = 450;
      constants[2] = 130;
      constants[3] = 260;
      constants[4] = 80;
      constants[5] = 160;
      constants[6] = 10;
      constants[7] = 60;
      constants[8] = 2;
      constants[9] = 0;
      constants[10] = 4;
      constants[11] = 8;
      constants[12] = 3;
      constants[13] = 1;
      constants[14] = 20;
      constants[15] = 6;
      constants[16] = 5;
      constants[17] = 128;
      constants[18] = 7;
      constants[19] = 48;
      constants[20] = 57;
   }

   public static void cinitclone() {
      initConstants();
      messages = new SyncList();
      // Starting in state 5 lets the first update take the first queued message.
      state = constants[16];
      targetPos = constants[8];
      margin = constants[14];
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }
   public static void clears() {
   }

   static  {
      Static.regClass(18);
      cinitclone();
   }
}
