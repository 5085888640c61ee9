/*
 * Drives a state machine over queued pairs of codes and row targets: for each pair it moves the
 * cursor to the target row, applies a step, and pushes an AutoPilot for the code, then waits
 * before taking the next pair. The state field selects the branch in update, and each branch
 * advances it. Building with queues starts at state 0, while building with only an index starts at
 * state 1, a timed wait at a fixed spot. While the current GameState's damageTimer is not
 * positive, update only marks the task busy.
 */
package game;

public final class StateTask extends Task {
   /**
    * Runs parallel to secondQueue: both must have equal lengths and hold Integer elements, since
    * they are read and trimmed at the same position.
    */
   private SyncVector firstQueue;
   /**
    * Start of the state-1 wait; it is set in the index-only constructor and whenever state 5
    * switches to state 1.
    */
   private long stateStartTime;
   private static int[] constants;
   public int state;
   public int target;
   private SyncVector secondQueue;
   /**
    * Row used for the final move in state 4; a non-positive value is replaced by 22.
    */
   private int targetIndex;

   private static void initConstants() {
      constants = new int[11];
      constants[0] = 0;
      constants[1] = -1;
      // Evaluates to 1.
      constants[2] = 1 & 255 | 0 & -1;
      constants[3] = 38;
      constants[4] = 21;
      // Evaluates to 2.
      constants[5] = 2 & 254 | 1 & 0;
      constants[6] = 3;
      constants[7] = 4;
      constants[8] = -2;
      constants[9] = 5;
      constants[10] = 22;
   }

   protected final void update() {
      if (GameState.getCurrent().damageTimer <= 0) {
         Task.setBusy(constants[2] != 0);
      } else {
         switch(this.state) {
         case 0:
            // State 0: walk to (38,21), then reset the dispatcher and start taking pairs in state
            // 2.
            if (Cursor.row != constants[3] || Cursor.col != constants[4]) {
               this.setTarget(constants[3], constants[4], constants[1], constants[1]);
               return;
            }

            Dispatcher.reset();
            this.state = constants[5];
            return;
         case 1:
            // State 1 ends only by timeout, after 180000 ms (three minutes), by popping the state;
            // until then it holds the cursor at (38,21).
            if (System.currentTimeMillis() - this.stateStartTime > 180000L) {
               GameEngine.popState();
               return;
            }

            if (Cursor.row == constants[3] && Cursor.col == constants[4]) {
               return;
            }

            this.setTarget(constants[3], constants[4], constants[1], constants[1]);
            return;
         case 2:
            if (this.firstQueue.size() > 0) {
               // Takes the last pair, e.g. queues [7,9] and [3,4] give code 9 and target 4 and
               // shrink to [7] and [3].
               int lastIndex = this.firstQueue.size() - constants[2];
               this.currentCode = (Integer)this.firstQueue.elementAt(lastIndex);
               this.target = (Integer)this.secondQueue.elementAt(lastIndex);
               this.firstQueue.removeElementAt(lastIndex);
               this.secondQueue.removeElementAt(lastIndex);
               this.state = constants[6];
               Network.getInstance().sendText(StringDecoder.decode("") + this.currentCode + " " + this.target);
               return;
            }

            // With the queues exhausted, state 4 makes the final move.
            this.state = constants[7];
            Network.getInstance().sendText(StringDecoder.decode(""));
            return;
         case 3:
            // The row is passed with column -2, and only the row is checked before the step is
            // applied.
            if (this.target > 0) {
               if (Cursor.row != this.target) {
                  this.setTarget(this.target, constants[8], constants[1], constants[1]);
                  return;
               }

               World.applyStep(constants[9], constants[2], constants[0]);
               // Hands over only once the dispatcher is idle, reapplying the step each update
               // until then; state 5 is set before the push, so this task's next update waits and
               // then takes the next pair.
               if (Dispatcher.isIdle()) {
                  this.state = constants[9];
                  GameEngine.push(new AutoPilot(this.currentCode));
                  return;
               }
            }
            return;
         case 4:
            if (this.targetIndex > 0) {
               if (Cursor.row != this.targetIndex) {
                  this.setTarget(this.targetIndex, constants[8], constants[1], constants[1]);
                  return;
               }

               World.applyStep(constants[9], constants[2], constants[0]);
               if (Dispatcher.isIdle()) {
                  GameEngine.popState();
               }
               return;
            }

            // Once this is set, the next update moves to row 22.
            this.targetIndex = constants[10];
            return;
         default:
            return;
         case 5:
            // Blocks for 10 s; then a non-null currentName that differs from the player's label
            // sends the task to the timed wait in state 1, otherwise the next pair is taken in
            // state 2.
            CommandController.sleep(10000L);
            if (GameEngine.currentName != null && !GameState.getCurrent().label.equals(GameEngine.currentName)) {
               this.state = constants[2];
               this.stateStartTime = System.currentTimeMillis();
            } else {
               this.state = constants[5];
            }

         }
      }
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      // Registers the class under 33 and fills constants before any constructor reads them.
      Static.regClass(33);
      cinitclone();
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static int compareLong(long left, long right) {
      // Returns -1, 0 or 1, ordered like Long.compare.
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public StateTask(int targetIndex) {
      // Index-only start: state 1 only waits at (38,21) and never reads the queues, which stay
      // null.
      this.state = constants[2];
      this.target = constants[1];
      this.targetIndex = targetIndex;
      this.stateStartTime = System.currentTimeMillis();
   }

   public StateTask(SyncVector firstQueue, SyncVector secondQueue, int targetIndex) {
      // Queue start at state 0; stateStartTime stays 0 until state 5 sets it.
      this.state = constants[0];
      this.target = constants[1];
      this.targetIndex = targetIndex;
      this.firstQueue = firstQueue;
      this.secondQueue = secondQueue;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }
}
