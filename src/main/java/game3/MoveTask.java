/*
 * Runs a three-phase loop tracked by the static paused and waiting flags. While the character is
 * alive, each tick also logs a status line at most every 30 seconds and ticks auto-save. In the
 * first phase, a character away from the SettingsForm map and zone travels toward the
 * OptionsScreen map and zone. Once there, it calls World.placeAt and reports pendingCount.
 * Reaching the constants[4] map opens the second phase: walk to a unit, then every two seconds
 * clear and place at it and notify. The constants[2] map sets both flags, and leaving it resets
 * them. A death on that map can restart the renderer timer and the client.
 */
package game3;

public final class MoveTask extends Task {
   /**
    * Stamped when the second phase starts; more than 30000 ms later, on neither of that phase's
    * maps, the flags reset.
    */
   private long stateStamp;
   private int pendingCount;
   private long lastAction = 0L;
   /**
    * Once a placeAt call leaves Actions pending, this stays set and stops further placeAt calls
    * until onReset clears it.
    */
   private boolean retrying;
   /**
    * Static, so every MoveTask instance shares one phase with waiting.
    */
   private static boolean paused;
   private static boolean waiting;
   /**
    * onReset stamps this, so the first status log comes 30000 ms after a reset.
    */
   private long lastPrompt;
   private static int[] constants;
   /**
    * Public and cleared by onReset.
    */
   public boolean enabled;

   public final void tick() {
      if (this.isPlayerDead()) {
         if (!this.isEqual(GameState.currentMap, constants[2])) {
            this.revive(constants[3] != 0);
            return;
         }

         // A death on the constants[2] map with both vibrate and enabled set restarts the timer
         // and the client. Clearing enabled first makes the restart run only once.
         if (this.isNonZero(SettingsForm.vibrate ? 1 : 0) && this.isNonZero(this.enabled ? 1 : 0)) {
            this.enabled = constants[0] != 0;
            paused = constants[0] != 0;
            waiting = constants[0] != 0;
            GameScreen2.renderer.timerRunning = constants[3] != 0;
            GameScreen2.renderer.msTimerInit = System.currentTimeMillis();
            Client.getInstance().start();
            GameScreen2.instance.initFlags();
            return;
         }
      } else {
         // At 30000 ms or more since lastPrompt, a status line is logged; this and tickAutoSave
         // run on every live tick, before the phase branches.
         if (this.isNonNegative(this.compareTimes(System.currentTimeMillis() - this.lastPrompt, 30000L))) {
            GameLoop.logStatus(Strings.decodeHexXor(""));
            this.lastPrompt = System.currentTimeMillis();
         }

         GameLoop.instance.tickAutoSave();
         if (this.isZero(paused ? 1 : 0) && this.isZero(waiting ? 1 : 0)) {
            if (this.isEqual(GameState.currentMap, constants[4])) {
               paused = constants[3] != 0;
               waiting = constants[0] != 0;
               this.stateStamp = System.currentTimeMillis();

               return;
            }

            // The check reads the SettingsForm map and zone, but travel below targets the
            // OptionsScreen pair.
            if (!this.isEqual(GameState.currentMap, SettingsForm.count) || this.isNotEqual(GameState.currentZone, SettingsForm.scoreLimit)) {
               if (this.isNotEqual(GameState.currentMap, constants[2]) && this.isNotEqual(GameState.currentMap, constants[5]) && this.isNotEqual(GameState.currentMap, constants[6])) {
                  // constants[1] is -1, passed for both trailing arguments.
                  travel(OptionsScreen.playerCount, OptionsScreen.initialScore, constants[1], constants[1]);
                  return;
               }

               delay(1000L);
               advanceQueue();
            } else {
               if (this.isZero(this.retrying ? 1 : 0)) {
                  // While retrying is unset, placeAt runs on every tick; Actions.hasPending() then
                  // sets retrying and pauses a second.
                  World.placeAt(constants[7], constants[3], constants[0]);
                  if (this.isNonZero(Actions.hasPending() ? 1 : 0)) {
                     this.retrying = constants[3] != 0;
                     delay(1000L);
                  }
               }

               if (this.isPositive(this.pendingCount)) {
                  Notifier.getInstance().notifyPending(this.pendingCount);
                  this.pendingCount = constants[1];
                  return;
               }
            }
         } else if (this.isNonZero(paused ? 1 : 0) && this.isZero(waiting ? 1 : 0)) {
            if (this.isEqual(GameState.currentMap, constants[2])) {
               paused = constants[3] != 0;
               waiting = constants[3] != 0;
               return;
            }

            if (this.isEqual(GameState.currentMap, constants[4])) {
               Unit unit = World.getUnit(constants[0]);
               if (this.isEqual(Actor.getInstance().posX, unit.posX) && this.isEqual(Actor.getInstance().posY, unit.posY)) {
                  // At 2000 ms or more since lastAction, it clears and places at constants[0],
                  // notifies with code constants[8] and pauses 3000 ms. The walk branch also
                  // stamps lastAction, so the first round waits two seconds after arriving.
                  if (this.isNonNegative(this.compareTimes(System.currentTimeMillis() - this.lastAction, 2000L))) {
                     World.clearAt(constants[0]);
                     World.placeAt(constants[0], constants[3], constants[0]);
                     Notifier.getInstance().notify((short)constants[8], Strings.decodeHexXor(""));
                     GameScreen2.clearDialogs();
                     delay(3000L);
                     this.lastAction = System.currentTimeMillis();
                     return;
                  }

                  return;
               }

               Actor.moveTo(unit.posX, unit.posY);
               delay(1000L);
               this.lastAction = System.currentTimeMillis();
               return;
            }

            if (this.isPositive(this.compareTimes(System.currentTimeMillis() - this.stateStamp, 30000L))) {
               paused = constants[0] != 0;
               waiting = constants[0] != 0;
               return;
            }
         } else if (this.isNonZero(paused ? 1 : 0) && this.isNonZero(waiting ? 1 : 0) && this.isNotEqual(GameState.currentMap, constants[2])) {
            paused = constants[0] != 0;
            waiting = constants[0] != 0;
            delay(1000L);
            return;
         }
      }

   }

   public final String toString() {
      return Strings.decodeHexXor("");
   }

   public static void clears() {
   }

   /**
    * Resets the shared flags, sets pendingCount to -1, clears enabled and retrying, and restarts
    * the 30-second status timer.
    */
   public final void onReset() {
      super.onReset();
      paused = constants[0] != 0;
      waiting = constants[0] != 0;
      this.pendingCount = constants[1];
      this.enabled = constants[0] != 0;
      this.retrying = constants[0] != 0;
      this.lastPrompt = System.currentTimeMillis();
   }

   /**
    * The table must exist before the flags are read from it.
    */
   public static void cinitclone() {
      initConstants();
      paused = constants[0] != 0;
      waiting = constants[0] != 0;
   }

   // Fills the constant table through obfuscated arithmetic
   private static void initConstants() {
      constants = new int[9];
      constants[0] = (0xe7 ^ 0x9c ^ (0x22 ^ '\u0067')) & (147 + '\u003a' - '#' + '\b' ^ 105 + 'L' - '\u0078' + 'O' ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = (0x42 ^ '1') + (0x9f ^ 137) - -(128 ^ 148) + "   ".length();
      constants[3] = " ".length();
      constants[4] = 0x98 ^ 0xa4 ^ (0x67 ^ 53);
      constants[5] = (0x73 ^ 124) + (0xd2 ^ 176) - (91 ^ 28) + (0x33 ^ 100);
      constants[6] = (0x31 ^ 47) + (0x17 ^ 81) - (51 ^ 10) + (0x23 ^ 73);
      constants[7] = 0x77 ^ 0x72;
      constants[8] = -(~0x851 & 0x4875) & (~0x1410 & 32767);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Three-way comparison of two longs: -1, 0 or 1
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      // Passes 37 to Static.regClass, then fills constants and the flags before any tick reads
      // them.
      Static.regClass(37);
      cinitclone();
   }
}
