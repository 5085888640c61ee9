/*
 * Queues short text messages and shows them one at a time in a band at the top of the screen: each
 * slides in from the right, holds, then scrolls off to the left. enqueue drops exact repeats and
 * merges a message into the shown or newest queued one when their first eight characters match;
 * otherwise it appends a Tile. update advances a state machine over the shared state, timer,
 * scrollPos and current, and draw paints current at scrollPos, clipped to the band. Timers count
 * update calls, so hold and pause lengths are measured in calls.
 */
package game;

public final class MessageBox {
   /**
    * Height of the message band: 15 at start, set to 20 by update on pointer devices, and to 0 on
    * them when the queue runs empty.
    */
   public static int offsetY;
   private static int[] constants;
   /**
    * Counts update calls in the hold and pause states; reset to 0 on each state change.
    */
   private static int timer;
   private static int state;
   /**
    * Pending Tiles in arrival order, capped at 11 by enqueue.
    */
   private static SyncVector queue;
   /**
    * Pixel width of current.label in its font; recomputed whenever the label changes.
    */
   private static int textOffset;
   private static Tile current;
   /**
    * X of the label's left edge; set to screenWidth for each new message.
    */
   private static int scrollPos;
   /**
    * X where the slide-in stops: 2, or 1 once a message is queued on a 128-pixel-wide screen.
    */
   private static int targetPos;

   static {
      Static.regClass(103);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 16;
      constants[1] = 0 & ~ (95 ^ 72);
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

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean equalTo(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
      queue = new SyncVector();
      // Starting in state 5 makes the first update pick up the first queued message.
      state = constants[6];
      targetPos = constants[9];
      offsetY = constants[15];
   }

   public static void clears() {
   }

   // Messages whose first characters match the shown or last queued one are merged into it
   public static void enqueue(String text, int level, BitmapFont font) {
      String str = text;
      byte handled;
      // Exact repeats of the shown label or of the newest queued label are dropped. text must be
      // non-null.
      if (isNotNull(current)
         && isNotNull(current.label)
         && isNonZero(text.equals(current.label) ? 1 : 0)) {
         handled = 1;
      } else if (isPositive(queue.size())
         && isNonZero(text.equals(((Tile)queue.lastElement()).label) ? 1 : 0)) {
         handled = 1;
      } else {
         int pos;
         // Merging into the shown message happens only while it slides in or holds (state below
         // 3). Example: shown "You got apple", new "You got pear": the first eight characters
         // match, the scan from index 7 stops at 8, and the label becomes "You got apple, pear".
         if (
            atLeast(text.length(), constants[5])
               && isNotNull(current)
               && isNotNull(current.label)
               && lessThan(state, constants[8])
               && atLeast(current.label.length(), constants[5])
               && isNonZero(
                  text.substring(constants[1], constants[5]).equals(current.label.substring(constants[1], constants[5]))
                     ? 1
                     : 0
               )
         ) {
            // The scan starts at 7, inside the eight characters already known to match, and stops
            // at the first difference or the end of either string.
            pos = constants[13];

            while (lessThan(pos, str.length()) && lessThan(pos, current.label.length()) && equalTo(str.charAt(pos), current.label.charAt(pos))) {
               pos++;
            }

            String suffix = str.substring(pos, str.length());
            current.label = current.label + ", " + suffix;
            // Re-measuring keeps the scroll-out end test correct. Resetting to hold restarts the
            // display time and, during slide-in, stops the slide where scrollPos is.
            textOffset = current.kind.measureWidth(current.label);
            state = constants[9];
            timer = constants[1];
            handled = 1;
         } else {
            handled = 0;
            // The same merge is tried against the newest queued message, without touching state or
            // timer because it is not shown yet.
            if (
               atLeast(text.length(), constants[5])
                  && isPositive(queue.size())
                  && atLeast((((Tile)queue.lastElement()).label).length(), constants[5])
                  && isNonZero(
                     text.substring(constants[1], constants[5]).equals((((Tile)queue.lastElement()).label).substring(constants[1], constants[5]))
                        ? 1
                        : 0
                  )
            ) {
               pos = constants[13];

               while (lessThan(pos, str.length()) && lessThan(pos, (((Tile)queue.lastElement()).label).length()) && equalTo(str.charAt(pos), (((Tile)queue.lastElement()).label).charAt(pos))) {
                  pos++;
               }

               String suffix = str.substring(pos, str.length());
               StringBuffer merged = new StringBuffer(String.valueOf(((Tile)queue.lastElement()).label));
               merged.append(", ");
               merged.append(suffix);
               ((Tile)queue.lastElement()).label = merged.toString();
               handled = 1;
            }
         }
      }

      if (isZero(handled)) {
         if (equalTo(MainCanvas.screenWidth, constants[14])) {
            targetPos = constants[10];
         }

         // Dropping the oldest when more than 10 are waiting keeps the queue at 11 or fewer.
         if (greaterThan(queue.size(), constants[4])) {
            queue.removeElementAt(constants[1]);
         }

         queue.addElement(new Tile(text, font, level));
      }
   }

   // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
   public static void update() {
      // On pointer devices the band height is reset to 20 on each call, which undoes the 0 set
      // when the queue empties.
      if (isNonZero(MainCanvas.hasPointer ? 1 : 0)) {
         offsetY = constants[7];
      }

      if (isZero(state)) {
         // Eases in by a third of the remaining distance per call, so from 240 toward 2 it goes
         // 240 + (-238)/3 = 161, then 108. Once within 3 of targetPos it snaps to targetPos + 2.
         scrollPos = scrollPos + (targetPos - scrollPos) / constants[8];
         if (lessThan(scrollPos - targetPos, constants[8])) {
            scrollPos = targetPos + constants[9];
            state = constants[9];
            timer = constants[1];
            return;
         }
      } else if (equalTo(state, constants[9])) {
         timer += constants[10];
         // Holds for current.level + 1 calls.
         if (greaterThan(timer, current.level)) {
            state = constants[8];
            timer = constants[1];
            return;
         }
      } else if (equalTo(state, constants[8])) {
         // While the label's right end is still beyond targetPos + screenWidth - 160 it moves 2
         // per call, after that 6 per call. Once the whole label is left of targetPos, the pause
         // starts.
         if (lessThan(scrollPos + textOffset, targetPos + MainCanvas.screenWidth - constants[11])) {
            scrollPos -= constants[12];
         } else {
            scrollPos -= constants[9];
         }

         if (lessThan(scrollPos + textOffset, targetPos)) {
            state = constants[3];
            timer = constants[1];
            return;
         }
      } else if (equalTo(state, constants[3])) {
         timer += constants[10];
         // Pauses 11 calls between messages.
         if (greaterThan(timer, constants[4])) {
            state = constants[6];
            timer = constants[1];
            return;
         }
      } else if (equalTo(state, constants[6])) {
         if (isPositive(queue.size())) {
            Tile next = (Tile)queue.firstElement();
            queue.removeElementAt(constants[1]);
            // A queued copy of the label just shown is discarded and the state stays 5, so the
            // next call tries the following Tile.
            if (isNotNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
               return;
            }

            current = next;
            textOffset = next.kind.measureWidth(current.label);
            timer = constants[1];
            state = constants[1];
            // A new message starts just off the right edge.
            scrollPos = MainCanvas.screenWidth;
         } else {
            current = null;
            if (isNonZero(MainCanvas.hasPointer ? 1 : 0)) {
               offsetY = constants[1];
            }
         }
      }
   }

   public static void draw(Gfx g) {
      int top;
      // The band sits 16 pixels lower while isPlaying is set.
      if (isNonZero(MainCanvas.isPlaying ? 1 : 0)) {
         top = constants[0];
      } else {
         top = constants[1];
      }

      int y = top;
      int width = MainCanvas.screenWidth;
      if (isNotNull(current)) {
         // A full-screen clip comes first so the frame or fill is not cut by a clip set earlier.
         g.setClip(constants[1], constants[1], MainCanvas.screenWidth, MainCanvas.screenHeight);
         if (isZero(MainCanvas.hasPointer ? 1 : 0)) {
            // Without a pointer, a frame slightly wider and taller than the band is drawn; with
            // one, a solid fill in colour 0.
            FramePainter.drawFrame(constants[2], y - constants[3], width + constants[4], offsetY + constants[5], g);
         } else {
            g.setColor(constants[1]);
            g.fillRect(constants[1], y, width, offsetY);
         }

         // Clips to the band plus 5 pixels, so the scrolling label is cut off at the band edges.
         g.setClip(constants[1], y, width, offsetY + constants[6]);
         current.kind.drawText(g, current.label, scrollPos, y + constants[6], constants[1]);
      }
   }
}
