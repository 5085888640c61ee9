/*
 * Runs a recurring control step that checks a tick value against the current frame time. While
 * that value stays in range, it keeps the cursor on one of two fixed targets and acts there; once
 * it leaves the range, control passes to pendingTask or the engine state is popped. update picks a
 * low-speed mode at (code, channel) or a high-speed mode at (code, defaultLevel), and alternating
 * gives the switch between them hysteresis. Both modes first realign the player with the stored
 * GameEngine.count3 and playerCount, which applySettings seeds when any is -1.
 */
package game;

public final class LoopController extends Task {
   /**
    * Time of the last high-speed log; it starts at 0, so the first log is written at once.
    */
   private long lastWarnTime = 0L;
   /**
    * Shared by all instances; it limits the nearby-entity broadcast to one per 300 ms and only
    * advances when a broadcast was actually sent.
    */
   private static long lastRunTime;
   /**
    * Task installed as GameEngine.activeObject when update leaves its loop; it is cleared there,
    * and without one the engine state is popped instead.
    */
   public static Task pendingTask;
   /**
    * True while the high-speed mode is active; see the hysteresis in update.
    */
   private boolean alternating;
   private static int[] constants;
   
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 70;
      constants[3] = 1500;
      constants[4] = 528;
      constants[5] = 10;
      // Evaluates to 1, so constants[6] != 0 is true wherever it is used.
      constants[6] = 1 & 3 | 2 & 0;
      constants[7] = 50;
      // Evaluates to 2, the mode value passed to broadcast.
      constants[8] = 2 & 254 | 0 & -1;
      constants[9] = 3;
      constants[10] = 6;
   }

   protected final void update() {
      long progress;
      // Prefer lastTick when it is positive; otherwise fall back to tickCount.
      if (GameState.getCurrent().lastTick > 0L) {
         progress = GameState.getCurrent().lastTick;
      } else {
         progress = GameState.getCurrent().tickCount;
      }

      // scale the tick value to a percentage of the current frame time
      progress = progress * 100L / (long)World.frameTimes[GameState.getCurrent().counterN];
      // With lastTick positive the loop continues only within 15 percent, e.g. lastTick 12 against
      // a frame time of 100 gives 12 and passes, while 20 fails; with lastTick not positive the
      // test passes for every value except Long.MIN_VALUE.
      if (GameState.getCurrent().lastTick > 0L && Math.abs(progress) <= 15L || GameState.getCurrent().lastTick <= 0L && Math.abs(progress) >= 0L) {
         if (GameState.getCurrent().speedLevel <= constants[5] && !this.alternating) {
            if (this.isBusy()) {
               // Marks the task busy (constants[6] is 1) and backs off 1.5 s before trying again.
               this.setBusy(constants[6] != 0);
               this.delay(1500L);
               return;
            }

            // Acts only once the cursor sits on the low-speed target; otherwise the final call of
            // this branch requests a move there.
            if (Cursor.row == GameEngine.code && Cursor.col == GameEngine.channel) {
               if (GameState.getCurrent().posX != GameEngine.count3 || GameState.getCurrent().posY != GameEngine.playerCount) {
                  Network.getInstance().ping(constants[9]);
                  // A -1 in either stored coordinate means none is recorded, so the current
                  // position is adopted instead of scrolling; either way the next check comes
                  // after 500 ms.
                  if (GameEngine.count3 != constants[1] && GameEngine.playerCount != constants[1]) {
                     GameState.scrollTo(GameEngine.count3, GameEngine.playerCount);
                  } else {
                     GameEngine.count3 = GameState.getCurrent().posX;
                     GameEngine.playerCount = GameState.getCurrent().posY;
                  }

                  this.delay(500L);
                  return;
               }

               // Entities are scanned at most every 300 ms; between scans the task just waits 100
               // ms.
               if (System.currentTimeMillis() - lastRunTime >= 300L) {
                  SyncVector nearby = new SyncVector();
                  int index = constants[0];

                  while (index < World.entities.size()) {
                     GameState entity = (GameState)World.entities.elementAt(index);
                     // Keeps entities with a running damageTimer within 50 units on both axes,
                     // e.g. a player at (100,100) keeps one at (140,60) but not one at (151,100).
                     if (entity.damageTimer > 0 && Math.abs(GameState.getCurrent().posX - entity.posX) <= constants[7] && Math.abs(GameState.getCurrent().posY - entity.posY) <= constants[7] && nearby.size() <= Config.maxSize) {
                        nearby.addElement(entity);
                     }

                     ++index;
                  }
                  // An empty scan leaves lastRunTime unchanged, so the next update scans again
                  // without the 300 ms wait.
                  if (nearby.size() > 0) {
                     Network.getInstance().broadcast(new SyncVector(), nearby, constants[8]);
                     lastRunTime = System.currentTimeMillis();
                  }
               }

               this.delay(100L);
               return;
            }

            this.setTarget(GameEngine.code, GameEngine.channel, constants[1], constants[1]);
            return;
         }

         int toggle;
         // Hysteresis: the mode is entered above speed 10 but left only at 6 or below, e.g. speed
         // 8 keeps alternating true, while speed 5 clears it and the next update takes the
         // low-speed branch.
         if (GameState.getCurrent().speedLevel > constants[10]) {
            toggle = constants[6];
         } else {
            toggle = constants[0];
         }

         this.alternating = (toggle & 1) != 0;
         // Unlike the low-speed mode, a busy task here returns without a delay.
         if (this.isBusy()) {
            this.setBusy(constants[6] != 0);
            return;
         }

         if (Cursor.row == GameEngine.code && Cursor.col == GameEngine.defaultLevel) {
            if (GameState.getCurrent().posX != GameEngine.count3 || GameState.getCurrent().posY != GameEngine.playerCount) {
               Network.getInstance().ping(constants[9]);
               if (GameEngine.count3 != constants[1] && GameEngine.playerCount != constants[1]) {
                  GameState.scrollTo(GameEngine.count3, GameEngine.playerCount);
               } else {
                  GameEngine.count3 = GameState.getCurrent().posX;
                  GameEngine.playerCount = GameState.getCurrent().posY;
               }

               this.delay(500L);
               return;
            }

            // At the high-speed target and aligned, the engine runs one tick per update, with a
            // log message at most every 30 s.
            GameEngine.instance.tick();
            if (System.currentTimeMillis() - this.lastWarnTime >= 30000L) {
               GameEngine.logTimestamped(StringDecoder.decode(""));
               this.lastWarnTime = System.currentTimeMillis();
            }

            return;
         }

         this.setTarget(GameEngine.code, GameEngine.defaultLevel, constants[1], constants[1]);
      } else {
         // Leaving the loop: after notifying, control goes to pendingTask if one is queued, with
         // the dispatcher flushed first; otherwise the previous engine state resumes.
         Network.getInstance().ping(constants[0]);
         World.announce(StringDecoder.decode(""));
         if (pendingTask != null) {
            Dispatcher.flush();
            GameEngine.activeObject = pendingTask;
            pendingTask = null;
         } else {
            GameEngine.popState();
         }
      }

   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   public final void applySettings() {
      this.resetBase();
      // Any -1 resets all three stored values together to 70, 1500 and 528, so they never stay
      // partly unset.
      if (GameEngine.code == constants[1] || GameEngine.count3 == constants[1] || GameEngine.playerCount == constants[1]) {
         GameEngine.code = (short)constants[2];
         GameEngine.count3 = constants[3];
         GameEngine.playerCount = constants[4];
      }

      // The task's codes and level cache follow the possibly reset GameEngine.code.
      this.currentCode = GameEngine.code;
      this.previousCode = GameEngine.defaultLevel;
      this.levelCache = Cursor.lookupLevel(GameEngine.code);
   }

   public LoopController() {
      // constants[0] is 0, so every instance starts in the low-speed mode.
      this.alternating = constants[0] != 0;
   }

   /**
    * Rebuilds constants and resets the shared throttle to 0, so the first scan after this call
    * runs at once.
    */
   public static void cinitclone() {
      initConstants();
      lastRunTime = 0L;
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

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1, ordered like Long.compare.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(71);
      // Registers the class under 71 and fills constants before any constructor reads them.
      cinitclone();
   }

   public static void clears() {
   }
}
