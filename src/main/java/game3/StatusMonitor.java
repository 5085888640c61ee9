package game3;

/** A task that hunts while the reported level stays at 20 or below, watching the entry it works on (index 64). */
public final class StatusMonitor extends Task {
   public static boolean pendingAlert;
   private static String[] lookupStrings;
   private static int[] intConstants;
   private static int level;
   private FieldDescriptor currentEntry;

   public final void onReset() {
      super.onReset();
      level = intConstants[0];
      this.currentEntry = Actor.findSpriteById(intConstants[0]);
      if (isNonZero(GameState.isActive(GameState.currentMap) ? 1 : 0)) {
         this.stage = GameState.currentMap;
      } else {
         this.stage = intConstants[2];
      }

   }

   public final void updateTargets() {
      this.currentEntry = Actor.findSpriteById(intConstants[0]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void tick() {
      if (isLessOrEqual(level, intConstants[4]) && (!isNonZero(this.nextTask instanceof JobRunner ? 1 : 0) || isNegative(compareLongs(System.currentTimeMillis() - this.lastTime, 3600000L)))) {
         if (isNonZero(Task.isPlayerDead() ? 1 : 0)) {
            Task.revive(intConstants[0] != 0);
         } else {
            if (isNonZero(GameState.isActive(GameState.currentMap) ? 1 : 0)) {
               if (isNull(this.currentEntry)) {
                  World.showMessage((new StringBuffer()).append(Strings.decodeHexXor("")).append(level + intConstants[2]).append(Strings.decodeHexXor("")).toString());
                  World.setState(intConstants[5], World.alertIcon, intConstants[0]);
                  Actions.flush();
                  this.currentEntry = Actor.findSpriteById(intConstants[0]);
               } else {
                  if (isAtLeast(this.currentEntry.offset, this.currentEntry.length)) {
                     if (isNotPositive(Actor.countActiveItems())) {
                        World.showMessage(Strings.decodeHexXor(""));
                        return;
                     }

                     World.showMessage((new StringBuffer()).append(Strings.decodeHexXor("")).append(level).append(Strings.decodeHexXor("")).toString());
                     World.setState(intConstants[5], World.alertIcon, intConstants[3]);
                     this.currentEntry = null;
                     return;
                  }

                  World.showMessage((new StringBuffer()).append(Strings.decodeHexXor("")).append(level).append(Strings.decodeHexXor("")).toString());
                  World.setState(intConstants[5], World.alertIcon, intConstants[6]);
                  GameState.save();
                  Task.lastActionTime = System.currentTimeMillis() - 5000L;
                  delay(500L);
                  return;
               }
            } else {
               if (isNotNull(this.currentEntry) && isEqual(GameState.currentMap, this.currentEntry.flags)) {
                  if (isAtLeast(this.currentEntry.offset, this.currentEntry.length)) {
                     Task.pause();
                  } else if (isEqual(GameState.targetState, this.stageId)) {
                     this.hunt(this.currentEntry.count, intConstants[2]);
                     setTarget(intConstants[7]);
                     if (isNonZero(pendingAlert ? 1 : 0)) {
                        World.showMessage((new StringBuffer()).append(Strings.decodeHexXor("")).append(level).append(Strings.decodeHexXor("")).append(this.currentEntry.offset).append("").append(this.currentEntry.length).append(" ").append(Enemy.animations[this.currentEntry.count].label).toString());
                        pendingAlert = intConstants[0] != 0;
                        return;
                     }
                  } else {
                     super.select(this.stageId);
                  }

                  return;
               }

               if (notEquals(GameState.currentMap, this.stage)) {
                  if (isZero(GameState.isActive(this.stage) ? 1 : 0)) {
                     this.stage = intConstants[2];
                  }

                  travel(this.stage, intConstants[8], intConstants[7], intConstants[7]);
                  return;
               }
            }

         }
      } else {
         World.showMessage(Strings.decodeHexXor(""));
         if (isNotNull(this.nextTask) && isZero(this.nextTask instanceof StatusMonitor ? 1 : 0)) {
            Task.delay(5000L);
            GameLoop.pop();
         } else {
            GameLoop.reset();
         }

      }
   }

   public static void parseLevel(String text) {
      int index;
      if (isNonZero(text.equals(lookupStrings[intConstants[0]]) ? 1 : 0)) {
         level = intConstants[1];
         Actions.reset();
      } else if (isNonNegative(index = text.indexOf(lookupStrings[intConstants[2]]))) {
         String number = text.substring(index + lookupStrings[intConstants[2]].length(), text.indexOf(lookupStrings[intConstants[3]])).trim();

         try {
            level = Integer.parseInt(number);
         } catch (NumberFormatException e) {
         }
      }

   }

   public final String toString() {
      return (new StringBuffer()).append(Strings.decodeHexXor("")).append(level).append(Strings.decodeHexXor("")).toString();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public StatusMonitor() {
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isLessOrEqual(int value, int limit) {
      return value <= limit;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initIntConstants();
      pendingAlert = intConstants[0] != 0;
      String[] strings = new String[intConstants[6]];
      strings[intConstants[0]] = Strings.decodeHexXor("");
      strings[intConstants[2]] = Strings.decodeHexXor("");
      strings[intConstants[3]] = Strings.decodeHexXor("");
      lookupStrings = strings;
   }

   private static void initIntConstants() {
      intConstants = new int[9];
      intConstants[0] = 0;
      intConstants[1] = 21;
      intConstants[2] = 1;
      intConstants[3] = 2;
      intConstants[4] = 20;
      intConstants[5] = 25;
      intConstants[6] = 3;
      intConstants[7] = -1;
      intConstants[8] = -2;
   }

   public static void clears() {
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
