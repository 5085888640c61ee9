/*
 * Runs a one-line scrolling message ticker. addMessage queues text in a FIFO list, dropping exact
 * repeats and folding messages that share an eight-character prefix into one. update advances a
 * per-frame state machine that slides the current message in, holds it, scrolls it off, pauses and
 * then takes the next queued one. draw paints the band and the text at the current scroll
 * position. All state is static and shared by these methods, so update must run once per frame for
 * messages to advance; cinitclone starts in the take-next state so the first update dequeues.
 */
package game3;

public final class MessageTicker {
   /**
    * The message now on screen; null once the queue has run dry, which makes draw paint nothing.
    */
   private static Cell currentMessage;
   /**
    * Pending Cell messages; addMessage appends at the end and update removes from the front.
    */
   private static SyncList messages;
   /**
    * Passed as the x argument to drawText; starts at the screen width and eases left toward
    * targetY.
    */
   private static int scrollY;
   // 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: take the next queued message
   private static int state;
   /**
    * Counts updates in the hold and pause states.
    */
   private static int stateTimer;
   /**
    * Height of the ticker band in draw: 15 at start, 20 while a pointer is used, and 0 once the
    * queue empties in pointer mode.
    */
   public static int textY;
   /**
    * Resting x of the text: 2 at start, 1 once a message is queued on a 128-pixel-wide screen.
    */
   private static int targetY;
   private static int currentWidth;
   private static int[] constants;

   public static void addMessage(String text, int code, BitmapFont font) {
      // set when the text repeats a shown or queued message or was appended to one
      boolean merged = false;
      if(currentMessage != null && currentMessage.text != null && text.equals(currentMessage.text)) {
         merged = true;
      } else if(messages.size() > 0 && text.equals(((Cell)messages.lastElement()).text)) {
         merged = true;
      } else if(text.length() >= constants[5]) {
         // Merging into the on-screen message is allowed only during slide-in or hold (state below
         // 3), so text that is already scrolling away is never changed.
         if(currentMessage != null && currentMessage.text != null && state < constants[8] && currentMessage.text.length() >= constants[5] && text.substring(0, constants[5]).equals(currentMessage.text.substring(0, constants[5]))) {
            // The scan starts at index 7, the last of the 8 matching prefix characters, and stops
            // at the first difference: current "Gained: sword" plus new "Gained: bow" stops at
            // index 8 and gives "Gained: sword, bow".
            int index = constants[13];

            while(index < text.length() && index < currentMessage.text.length() && text.charAt(index) == currentMessage.text.charAt(index)) {
               ++index;
            }

            String suffix = text.substring(index, text.length());
            Cell current = currentMessage;
            current.text = current.text + ", " + suffix;
            // The width is re-measured because scroll-out uses it to know when the longer text has
            // left the band; returning to hold with a zeroed timer gives the merged text a full
            // hold period.
            currentWidth = current.kind.measureWidth(current.text);
            state = constants[9];
            stateTimer = 0;
            merged = true;
         } else if(messages.size() > 0) {
            Cell last = (Cell)messages.lastElement();
            String lastText = last.text;
            if(lastText.length() >= constants[5] && text.substring(0, constants[5]).equals(lastText.substring(0, constants[5]))) {
               int index;

               for(index = constants[13]; index < text.length() && index < lastText.length() && text.charAt(index) == lastText.charAt(index); ++index) {
               }

               String suffix = text.substring(index, text.length());
               last.text = lastText + ", " + suffix;
               merged = true;
            }
         }
      }

      if(!merged) {
         if(GameScreen2.screenWidth == constants[14]) {
            targetY = constants[10];
         }

         // At 11 entries the oldest is dropped before appending, so the queue never grows past 11.
         if(messages.size() > constants[4]) {
            messages.removeElementAt(constants[1]);
         }

         messages.addElement(new Cell(text, font, code));
      }
   }

   public static void update() {
      if(GameScreen2.usePointer) {
         textY = constants[7];
      }

      if(state == 0) {
         // Moves a third of the remaining distance each update, e.g. 176 to 118 to 80 with targetY
         // 2; integer division stalls once the gap is under 3, so the text is snapped to targetY
         // plus 2 and the hold begins.
         scrollY += (targetY - scrollY) / constants[8];
         if(scrollY - targetY < constants[8]) {
            scrollY = targetY + constants[9];
            state = constants[9];
            stateTimer = constants[1];
         }
      } else if(state == constants[9]) {
         stateTimer += constants[10];
         // The message's code is its hold length in updates.
         if(stateTimer > currentMessage.code) {
            state = constants[8];
            stateTimer = constants[1];
         }
      } else if(state == constants[8]) {
         // Scrolls 6 pixels per update while the text's right end is left of targetY plus screen
         // width minus 160, and 2 pixels otherwise; once the whole text is left of targetY the
         // ticker pauses.
         if(scrollY + currentWidth < targetY + GameScreen2.screenWidth - constants[11]) {
            scrollY -= constants[12];
         } else {
            scrollY -= constants[9];
         }

         if(scrollY + currentWidth < targetY) {
            state = constants[3];
            stateTimer = constants[1];
         }
      } else if(state == constants[3]) {
         stateTimer += constants[10];
         // The pause lasts 11 updates before the queue is checked.
         if(stateTimer > constants[4]) {
            state = constants[6];
            stateTimer = constants[1];
         }
      } else if(state == constants[6]) {
         if(messages.size() > 0) {
            Cell next = (Cell)messages.firstElement();
            messages.removeElementAt(constants[1]);
            // A dequeued message whose text equals the one just shown is discarded and the state
            // stays at 5, so the next update tries the following entry.
            if(currentMessage == null || !next.text.equals(currentMessage.text)) {
               currentMessage = next;
               currentWidth = next.kind.measureWidth(currentMessage.text);
               stateTimer = constants[1];
               state = constants[1];
               // Starting at the screen width places the text just past the right edge for the
               // slide-in.
               scrollY = GameScreen2.screenWidth;
            }
         } else {
            currentMessage = null;
            if(GameScreen2.usePointer) {
               textY = constants[1];
            }

         }
      }
   }

   public static void clears() {
   }

   public static void draw(ScaledGraphics graphics) {
      int top;
      // The band is drawn 16 pixels lower when redrawAll is set.
      if(GameScreen2.redrawAll) {
         top = constants[0];
      } else {
         top = constants[1];
      }

      int width = GameScreen2.screenWidth;
      if(currentMessage != null) {
         graphics.setClip(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
         if(!GameScreen2.usePointer) {
            // Without a pointer a frame slightly wider than the screen surrounds the band; with
            // one the band is filled with colour 0 instead.
            UiRenderer.drawFrame(constants[2], top - constants[3], width + constants[4], textY + constants[5], graphics);
         } else {
            graphics.setColor(constants[1]);
            graphics.fillRect(constants[1], top, width, textY);
         }

         // Clipping to the band keeps the text, which can extend past either screen edge while
         // scrolling, inside it.
         graphics.setClip(constants[1], top, width, textY + constants[6]);
         currentMessage.kind.drawText(graphics, currentMessage.text, scrollY, top + constants[6], constants[1]);
      }

   }

   public static void cinitclone() {
      initConstants();
      messages = new SyncList();
      // Starting in state 5 with no current message makes the first update pull from the queue.
      state = constants[6];
      targetY = constants[9];
      textY = constants[15];
   }

   static {
      Static.regClass(103);
      cinitclone();
   }

   private static final void initConstants() {
      constants = new int[16];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = -6;
      constants[3] = 4;
      constants[4] = 10;
      constants[5] = 8;
      constants[6] = 5;
      constants[7] = 20;
      constants[8] = 3;
      constants[9] = 2;
      constants[10] = 1;
      constants[11] = 160;
      constants[12] = 6;
      constants[13] = 7;
      constants[14] = 128;
      constants[15] = 15;
   }
}
