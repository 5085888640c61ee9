/*
 * Drives one character, tick by tick, through three phases. The phase is tracked by the static
 * active and ready flags, which onReset and the static initializer set to the same starting value.
 * In the first phase the character travels to the configured map and zone, walks to a unit and
 * notifies with the configured player name. Reaching the constants[3] map opens the second phase,
 * in which it waits at that unit and sends a notification carrying SettingsForm.speed. Reaching
 * the constants[1] map opens the third phase, where it waits 59 seconds, then finds the actor
 * captioned with that name and uses Task.attackSkill on it. Leaving that map, or the world clock
 * running out while no such actor exists, resets the flags.
 */
package game3;

public final class CombatTask extends Task {
   /**
    * Stamped after each walk and each notification in the second phase; notifications there need
    * at least 3000 ms since this stamp.
    */
   private long lastSwitch;
   /**
    * Time of the last Task.addTarget call; calls must be more than 1500 ms apart.
    */
   private long lastScan;
   /**
    * Static, so every CombatTask instance shares one phase; this flag and ready choose which
    * branch of tick() runs.
    */
   private static boolean active;
   /**
    * Stamped when the second phase starts; more than 30000 ms later, if the character is on
    * neither of the maps that phase handles, the flags fall back to their reset value.
    */
   private long scanStart;
   private static int[] constants;
   /**
    * Stamped whenever the third phase starts or is reset; attacking waits until 59000 ms have
    * passed since this stamp.
    */
   private long retryStart;
   private static boolean ready;
   /**
    * Starts at 0, so the 5000 ms gate first passes as soon as the clock reads 5000 ms or more.
    */
   private long lastHit = 0L;

   public static void clears() {
   }

   public final void tick() {
      // A dead character is revived with true (constants[2] is 1), except on the constants[1] map,
      // where the tick does nothing.
      if (this.isPlayerDead()) {
         if (this.isNotEqual(GameState.currentMap, constants[1])) {
            this.revive(constants[2] != 0);
         }
      } else {
         if (this.isZero(active ? 1 : 0) && this.isZero(ready ? 1 : 0)) {
            if (this.isEqual(GameState.currentMap, constants[3])) {
               active = constants[2] != 0;
               ready = constants[0] != 0;
               this.scanStart = System.currentTimeMillis();

               return;
            }

            // A map or zone that differs from the configured pair means the character has not
            // arrived yet. From most maps it travels there, but on the three maps tested below it
            // only waits a second and advances the queue.
            if (!this.isEqual(GameState.currentMap, SettingsForm.count) || !this.isEqual(GameState.currentZone, SettingsForm.scoreLimit)) {
               if (this.isNotEqual(GameState.currentMap, constants[1]) && this.isNotEqual(GameState.currentMap, constants[5]) && this.isNotEqual(GameState.currentMap, constants[6])) {
                  // constants[7] is -1, passed for both trailing travel arguments.
                  travel(SettingsForm.count, SettingsForm.scoreLimit, constants[7], constants[7]);
                  return;
               }

               delay(1000L);
               advanceQueue();

               return;
            }

            Unit unit = World.getUnit(constants[0]);
            // The character must match the unit's position exactly; otherwise the else branch
            // walks there, and a later tick checks again.
            if (this.isEqual(Actor.getInstance().posX, unit.posX) && this.isEqual(Actor.getInstance().posY, unit.posY)) {
               for(int i = constants[0]; this.isLess(i, World.actors.size()); ++i) {
                  Actor actor = (Actor)World.actors.elementAt(i);
                  // Fires when an actor's caption equals the configured name and at least 5000 ms
                  // have passed since lastHit; 4999 ms is too soon. The break sends at most one
                  // notification per tick.
                  if (this.isNonZero(SettingsForm.playerName.equals(actor.caption) ? 1 : 0) && this.isNonNegative(this.compareTimes(System.currentTimeMillis() - this.lastHit, 5000L))) {
                     Notifier.getInstance().notify((short)constants[4], SettingsForm.playerName);
                     GameScreen2.clearDialogs();
                     this.lastHit = System.currentTimeMillis();
                     break;
                  }

               }
            } else {
               Actor.moveTo(unit.posX, unit.posY);
               delay(1000L);
            }
         } else if (this.isNonZero(active ? 1 : 0) && this.isZero(ready ? 1 : 0)) {
            // Reaching the constants[1] map sets both flags to true, which selects the third
            // phase, and stamps retryStart to start its 59-second wait.
            if (this.isEqual(GameState.currentMap, constants[1])) {
               active = constants[2] != 0;
               ready = constants[2] != 0;
               this.retryStart = System.currentTimeMillis();

               return;
            }

            if (this.isEqual(GameState.currentMap, constants[3])) {
               Unit unit = World.getUnit(constants[0]);
               if (this.isEqual(Actor.getInstance().posX, unit.posX) && this.isEqual(Actor.getInstance().posY, unit.posY)) {
                  // At 3000 ms or more since lastSwitch, it sends the speed setting as text, then
                  // pauses 3000 ms. The walk below also stamps lastSwitch, so the first
                  // notification comes at least 3 s after arriving.
                  if (this.isNonNegative(this.compareTimes(System.currentTimeMillis() - this.lastSwitch, 3000L))) {
                     Notifier.getInstance().notify((short)constants[8], String.valueOf(SettingsForm.speed));
                     GameScreen2.clearDialogs();
                     delay(3000L);
                     this.lastSwitch = System.currentTimeMillis();
                     return;
                  }

                  return;
               }

               Actor.moveTo(unit.posX, unit.posY);
               delay(1000L);
               this.lastSwitch = System.currentTimeMillis();
               return;
            }

            // isPositive needs strictly more than 30000 ms since scanStart.
            if (this.isPositive(this.compareTimes(System.currentTimeMillis() - this.scanStart, 30000L))) {
               active = constants[0] != 0;
               ready = constants[0] != 0;
            }
         } else if (this.isNonZero(active ? 1 : 0) && this.isNonZero(ready ? 1 : 0)) {
            // The third phase holds only on the constants[1] map; anywhere else both flags reset
            // and the task pauses 2000 ms.
            if (this.isNotEqual(GameState.currentMap, constants[1])) {
               active = constants[0] != 0;
               ready = constants[0] != 0;
               this.retryStart = System.currentTimeMillis();
               delay(2000L);
               return;
            }

            // Nothing happens until 59000 ms after retryStart; a retryStart of 1000000 allows
            // action from 1059000 on.
            if (this.isNonNegative(this.compareTimes(System.currentTimeMillis() - this.retryStart, 59000L))) {
               Actor foe = null;

               // Find the first actor whose caption is the player's name
               for(int i = constants[0]; this.isLess(i, World.actors.size()); ++i) {
                  Actor actor = (Actor)World.actors.elementAt(i);
                  if (!this.isNonZero(actor.caption.equals(SettingsForm.playerName) ? 1 : 0)) {
                     if ("   ".length() != "   ".length()) {
                        return;
                     }

                     continue;
                  }

                  foe = actor;

                  break;
               }

               // With no matching actor, the phase resets once the world clock's remaining time is
               // zero or less. That time is limit minus the whole seconds since startTime: a limit
               // of 600 with 600 s elapsed gives 0 and resets.
               if (this.isNull(foe)) {
                  int seconds = (int)(System.currentTimeMillis() / 1000L);
                  if (this.isNotPositive(World.getClock().limit - (seconds - World.getClock().startTime))) {
                     active = constants[0] != 0;
                     ready = constants[0] != 0;
                     this.retryStart = System.currentTimeMillis();
                     delay(2000L);
                  }

               } else {
                  // Acts only while an attack skill is set and the foe's animStep is positive.
                  if (this.isNotNull(Task.attackSkill) && this.isPositive(foe.animStep)) {
                     Tile3 tile = Task.attackSkill;
                     Actor me = Actor.getInstance();
                     // A skill of kind constants[4] (2) is only selected and flushed; every other
                     // kind goes through the target path below.
                     if (this.isEqual(tile.tileInfo.kind, constants[4])) {
                        Notifier.getInstance().select(tile.tileInfo.template);
                        Notifier.getInstance().flush();
                        if (-" ".length() > (0xa1 ^ 165)) {
                           return;
                        }
                     } else {
                        // For kinds 1 and 3 only: when the foe is farther on either axis than the
                        // skill's x or y reach plus constants[9], and more than 1500 ms have
                        // passed since lastScan, the foe is added as a target.
                        if ((!this.isNotEqual(tile.tileInfo.kind, constants[2]) || this.isEqual(tile.tileInfo.kind, constants[8])) && (!this.isLessOrEqual(FastTrig.abs(me.posX - foe.posX), tile.x + constants[9]) || this.isGreater(FastTrig.abs(me.posY - foe.posY), tile.y + constants[9])) && this.isPositive(this.compareTimes(System.currentTimeMillis() - this.lastScan, 1500L))) {
                           Task.addTarget(foe);
                           this.lastScan = System.currentTimeMillis();
                        }

                        // Both target vectors are rebuilt on every attack tick, so render always
                        // receives an empty enemy list and an actor list holding only the foe.
                        Task.enemyTargets.removeAllElements();
                        Task.actorTargets.removeAllElements();
                        Task.actorTargets.addElement(foe);
                        Notifier.getInstance().select(tile.tileInfo.template);
                        Notifier.getInstance().render(Task.enemyTargets, Task.actorTargets, constants[4]);
                     }

                     // The skill restarts once its duration plus 50 ms has passed; with duration
                     // 1000 and startTime 5000, that is from 6050 on.
                     if (this.isNonNegative(this.compareTimes(System.currentTimeMillis() - tile.startTime, tile.duration + 50L))) {
                        tile.startTime = System.currentTimeMillis();
                        tile.animating = constants[2] != 0;
                        if (this.isZero(GameLoop.hideSkillEffects ? 1 : 0)) {
                           // Skipped when GameLoop.hideSkillEffects is set; the timer restart
                           // above still happens.
                           me.startSkillEffect(World.tileRows[tile.tileInfo.template], constants[0]);
                        }
                     }

                     // Stamped on every attack tick, even when the skill's cooldown has not run
                     // out.
                     Task.lastActionTime = System.currentTimeMillis();
                  }

               }
            }
         }
      }

   }

   public final String toString() {
      return Strings.decodeHexXor("");
   }

   /**
    * After the superclass reset, both shared flags go back to the value the static initializer
    * gives them.
    */
   public final void onReset() {
      super.onReset();
      active = constants[0] != 0;
      ready = constants[0] != 0;
   }

   /**
    * Fills the table first, because the flags are read from it.
    */
   public static void cinitclone() {
      initConstants();
      active = constants[0] != 0;
      ready = constants[0] != 0;
   }

   // Fills the constant table through obfuscated arithmetic
   private static void initConstants() {
      constants = new int[10];
      constants[0] = (38 ^ 126 ^ (132 ^ 152)) & (70 ^ 0 ^ "  ".length() ^ -" ".length());
      constants[1] = 68 ^ 43;
      constants[2] = " ".length();
      constants[3] = 114 ^ 28;
      constants[4] = "  ".length();
      constants[5] = (61 ^ 19) + (0 ^ 99) - (163 ^ 138) + (152 ^ 129);
      constants[6] = (115 ^ 121) + (135 ^ 194) - (26 ^ 52) + (88 ^ 44);
      constants[7] = -" ".length();
      constants[8] = "   ".length();
      constants[9] = 67 ^ 93;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   // Three-way comparison of two longs: -1, 0 or 1
   private static int compareTimes(long left, long right) {
      // Callers pass an elapsed time and a threshold, so the result is non-negative once the
      // threshold is reached and positive only once it is exceeded.
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      // Passes 57 to Static.regClass, then fills constants and the flags. tick and onReset index
      // the table, so they depend on this block having run.
      Static.regClass(57);
      cinitclone();
   }
}
