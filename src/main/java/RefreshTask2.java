/**
 * Steps through player entries one onIdle call at a time, using the Task callbacks. onStart resets
 * the shared static level, picks entry 0 and remembers a state to return to. While level stays
 * within its limit, each step either reports and uses up the current entry or moves the game back
 * to the entry's state or the saved state. Past the limit, or after an hour under a SessionTask,
 * control returns to CommandHandler. parseLevel sets level from text.
 */
public final class RefreshTask2 extends Task {
   public static boolean pendingAlert;
   private static String[] lookupStrings;
   private static int[] intConstants;
   private static int level;
   private FieldDescriptor currentEntry;

   public final void onStart() {
      super.onStart();
      // intConstants[0] is 0, so each start resets level to 0 and looks up entry 0; savedState
      // falls back to 1 when the current state is not active.
      level = intConstants[0];
      this.currentEntry = Player.findEntry(intConstants[0]);
      if (isNonZero(GameState.isActive(GameState.currentState) ? 1 : 0)) {
         this.savedState = GameState.currentState;
      } else {
         this.savedState = intConstants[2];
      }

   }

   public final void onReset() {
      this.currentEntry = Player.findEntry(intConstants[0]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void onIdle() {
      // The limit is 20 (intConstants[4]). The time check applies only when currentTask is a
      // SessionTask, and then needs under 3600000 ms since startTime; compareLongs returns -1 when
      // the first value is smaller.
      if (isLessOrEqual(level, intConstants[4]) && (!isNonZero(this.currentTask instanceof SessionTask ? 1 : 0) || isNegative(compareLongs(System.currentTimeMillis() - this.startTime, 3600000L)))) {
         if (isNonZero(this.isReady() ? 1 : 0)) {
            Task.setPaused(intConstants[0] != 0);
         } else {
            if (isNonZero(GameState.isActive(GameState.currentState) ? 1 : 0)) {
               // With no entry, the message shows level + 1 and the alert uses code 25; the lookup
               // then restarts at entry 0 for the next pass.
               if (isNull(this.currentEntry)) {
                  World.showMessage((new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(level + intConstants[2]).append(StringDecoder.decodeHexXor("")).toString());
                  World.showAlert(intConstants[5], World.alertIcon, intConstants[0]);
                  Effects.flush();
                  this.currentEntry = Player.findEntry(intConstants[0]);
               } else {
                  // An entry is used up when offset reaches length. With a positive
                  // Player.getCount(), the entry is dropped so that the null branch above looks it
                  // up again on a later pass.
                  if (isAtLeast(this.currentEntry.offset, this.currentEntry.length)) {
                     if (isNotPositive(Player.getCount())) {
                        World.showMessage(StringDecoder.decodeHexXor(""));
                        return;
                     }

                     World.showMessage((new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(level).append(StringDecoder.decodeHexXor("")).toString());
                     World.showAlert(intConstants[5], World.alertIcon, intConstants[3]);
                     this.currentEntry = null;
                     return;
                  }

                  World.showMessage((new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(level).append(StringDecoder.decodeHexXor("")).toString());
                  World.showAlert(intConstants[5], World.alertIcon, intConstants[6]);
                  GameState.clearState();
                  cooldownUntil = System.currentTimeMillis() - 5000L;
                  this.waitFor(500L);
                  return;
               }
            } else {
               // Acts only while the game is in the entry's flags state. A used-up entry finishes
               // the task; a matching target stage applies one action on entry.count and reports
               // progress once per pendingAlert; any other stage is selected first.
               if (isNotNull(this.currentEntry) && isEqual(GameState.currentState, this.currentEntry.flags)) {
                  if (isAtLeast(this.currentEntry.offset, this.currentEntry.length)) {
                     Task.finish();
                  } else if (isEqual(GameState.targetState, this.stageId)) {
                     this.applyAction(this.currentEntry.count, intConstants[2]);
                     remove(intConstants[7]);
                     if (isNonZero(pendingAlert ? 1 : 0)) {
                        World.showMessage((new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(level).append(StringDecoder.decodeHexXor("")).append(this.currentEntry.offset).append("").append(this.currentEntry.length).append(" ").append(Entity.entities[this.currentEntry.count].name).toString());
                        pendingAlert = intConstants[0] != 0;
                        return;
                     }
                  } else {
                     super.select(this.stageId);
                  }

                  return;
               }

               // Otherwise the game goes back to savedState, which is replaced by 1 if it is no
               // longer active.
               if (notEquals(GameState.currentState, this.savedState)) {
                  if (isZero(GameState.isActive(this.savedState) ? 1 : 0)) {
                     this.savedState = intConstants[2];
                  }

                  switchState(this.savedState, intConstants[8], intConstants[7], intConstants[7]);
                  return;
               }
            }

         }
      } else {
         World.showMessage(StringDecoder.decodeHexXor(""));
         // A parent task of another kind gets 5000 ms and is popped; with no parent, or a
         // RefreshTask2 parent, deferred commands are flushed instead.
         if (isNotNull(this.currentTask) && isZero(this.currentTask instanceof RefreshTask2 ? 1 : 0)) {
            Task.waitFor(5000L);
            CommandHandler.pop();
         } else {
            CommandHandler.flushDeferred();
         }

      }
   }

   /**
    * An exact match with lookupStrings[0] sets level to 21, one above the limit of 20, so the next
    * onIdle takes the stopping branch. Otherwise the text between the markers lookupStrings[1] and
    * lookupStrings[2] becomes the level.
    */
   public static void parseLevel(String text) {
      int index;
      if (isNonZero(text.equals(lookupStrings[intConstants[0]]) ? 1 : 0)) {
         level = intConstants[1];
         Effects.reset();
      } else if (isNonNegative(index = text.indexOf(lookupStrings[intConstants[2]]))) {
         // The end marker must follow the start marker for substring to succeed. A non-numeric
         // slice raises only NumberFormatException, which is ignored, so level stays unchanged.
         String number = text.substring(index + lookupStrings[intConstants[2]].length(), text.indexOf(lookupStrings[intConstants[3]])).trim();

         try {
            level = Integer.parseInt(number);
         } catch (NumberFormatException e) {
         }
      }

   }

   public final String toString() {
      return (new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(level).append(StringDecoder.decodeHexXor("")).toString();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public RefreshTask2() {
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
      strings[intConstants[0]] = StringDecoder.decodeHexXor("");
      strings[intConstants[2]] = StringDecoder.decodeHexXor("");
      strings[intConstants[3]] = StringDecoder.decodeHexXor("");
      lookupStrings = strings;
   }

   private static void initIntConstants() {
      // In index order the values are 0, 21, 1, 2, 20, 25, 3, -1 and -2.
      intConstants = new int[9];
      intConstants[0] = (59 ^ 47) & ~(155 ^ 143);
      intConstants[1] = 33 ^ 113 ^ (244 ^ 177);
      intConstants[2] = " ".length();
      intConstants[3] = "  ".length();
      intConstants[4] = 17 ^ 5;
      intConstants[5] = 182 ^ 175;
      intConstants[6] = "   ".length();
      intConstants[7] = -" ".length();
      intConstants[8] = -"  ".length();
   }

   public static void clears() {
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
