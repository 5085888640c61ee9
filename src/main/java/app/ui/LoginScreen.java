/*
 * Runs the login menu screen. onEnter lays out a centered button column, loads the stored username
 * and password into static fields and picks one of two menu layouts, depending on whether a
 * username is stored or being typed. update and render draw the rows, advance World.scrollPos and
 * count down a timed lockout. applyKeys moves the highlighted row by key or pointer and fires the
 * matching Sprite action, and those actions come back through onResult by numeric id. Every size,
 * offset, key index and id is read from the static constants23 table, which the static initializer
 * fills before any instance exists.
 */
package app.ui;

public final class LoginScreen extends Board implements ResultCallback {
   /**
    * Set only in onEnter, where a null read becomes empty, or from inputUsername by onResult;
    * update and render call equals on it, so onEnter must run before them.
    */
   public static String savedUsername;
   /**
    * Username being typed but not yet committed; a non-empty value switches the menu to the
    * account layout just as a stored name does.
    */
   public static String inputUsername;
   public static String savedPassword;
   public static String inputPassword;
   private static Sprite loginButton;
   private static Sprite registerButton;
   private static Sprite settingsButton;
   private static Sprite forgotButton;
   private static Sprite exitButton;
   /**
    * Two rows of actions indexed by selectedIndex: row constants23[0] while both usernames are
    * empty, row constants23[2] otherwise. Built once and kept across entries until initStatics
    * drops the buttons.
    */
   private static Sprite[][] menuActions;
   /**
    * Row captions drawn by render; their count also bounds selectedIndex in applyKeys, so it has
    * to match the size of the active menuActions row.
    */
   private static String[] menuLabels;
   private int menuX;
   private int menuY;
   private int buttonWidth;
   private int buttonHeight;
   /**
    * Table of every number the class uses, filled by initConstants from the static block before
    * any constructor runs, which the selectedIndex initializer relies on.
    */
   private static int[] constants23;
   /**
    * Highlighted row; constants23[1] means no row is highlighted, which onEnter uses on pointer
    * devices.
    */
   private int selectedIndex = constants23[1];
   /**
    * Start of a lockout in milliseconds; update counts down only while this is above zero and
    * lockoutActive is set.
    */
   public long lockoutStart;
   /**
    * Whole seconds left in the lockout, or -1 when none runs; render shows it only while it is
    * above zero.
    */
   private long lockoutSecondsLeft;
   public boolean lockoutActive;

   public static void clears() {
   }

   static {
      Static.regClass(130);
      initStatics();
   }

   /**
    * Comparison helpers used throughout; many boolean tests are turned into cond ? 1 : 0 and then
    * checked against zero with them.
    */
   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Selects the default ResourceTable entry, then searches ResourceTable.indexes for the stored
    * value and takes the first match; with no match the default stays. The stored byte is the
    * indexes value written by onResult, not its position.
    */
   private static void restoreSelection() {
      GameScreen.messageBox.index = ResourceTable.indexes[constants23[0]];
      ResourceTable.label = ResourceTable.values[GameScreen.messageBox.index];
      int savedIndex = SaveRecord.readFirstByte(Decoder.decode(""));

      for(int i = constants23[0]; isLess(i, ResourceTable.indexes.length); ++i) {
         if (isEqual(savedIndex, ResourceTable.indexes[i])) {
            GameScreen.messageBox.index = ResourceTable.indexes[i];
            ResourceTable.label = ResourceTable.values[i];
            break;
         }
      }

   }

   /**
    * Concatenates the decimal text of constants23[32] values from TrigTables.randomRange, so a
    * value with more than one digit lengthens the code; a count of zero or less gives an empty
    * string.
    */
   public static String generateCode() {
      String code = "";

      for(int i = constants23[0]; isLess(i, constants23[32]); ++i) {
         String digit = String.valueOf(TrigTables.randomRange(constants23[0], constants23[33]));
         code = code + digit;
      }

      return code;
   }

   /**
    * True when a username is loaded and it is empty or begins with the decoded prefix; callers add
    * a non-empty check, so only a prefixed stored name triggers the confirmation dialogs in
    * onResult.
    */
   public static boolean hasUsername() {
      return isNonZero22(notNull(savedUsername) && (!isZero20(savedUsername.startsWith(Decoder.decode("")) ? 1 : 0) || isNonZero22(savedUsername.equals("") ? 1 : 0)) ? 1 : 0);
   }

   /**
    * Opens the store only when AccountManager reports no login, then returns to the main menu; the
    * login paths in onResult call this first.
    */
   private static void resetState() {
      if (isZero20(AccountManager.getInstance().loggedIn ? 1 : 0)) {
         GameScreen.openStore();
      }

      GameScreen.showMainMenu();
   }

   public final void update() {
      // Takes the left soft key from the same row that applyKeys fires from, so the key and a tap
      // run the same action; a negative selectedIndex leaves the previous west key in place.
      if (isNonZero22(savedUsername.equals("") ? 1 : 0) && isNonZero22(inputUsername.equals("") ? 1 : 0)) {
         if (isNonNegative(selectedIndex) && isLess(selectedIndex, menuActions[constants23[0]].length)) {
            this.west = menuActions[constants23[0]][this.selectedIndex];
         }
      } else if (isNonNegative(selectedIndex) && isLess(selectedIndex, menuActions[constants23[2]].length)) {
         this.west = menuActions[constants23[2]][this.selectedIndex];
      }

      // Advances the background one step per update and wraps it back to its start once it is more
      // than three screen widths past it.
      World.scrollPos += constants23[2];
      if (isGreater(World.scrollPos, constants23[25] * GameScreen.screenWidth + constants23[7])) {
         World.scrollPos = constants23[7];
      }

      // the lockout ends 31 seconds after lockoutStart
      if (isNonZero22(this.lockoutActive ? 1 : 0) && isPositive(compareTimes(this.lockoutStart, 0L))) {
         // Example: 10,000 ms after lockoutStart this gives (31000 - 10000) / 1000 = 21 seconds.
         // Integer division truncates, so with under 1000 ms remaining the value is already 0 and
         // the lockout ends.
         this.lockoutSecondsLeft = (this.lockoutStart + 31000L - System.currentTimeMillis()) / 1000L;
         if (isNotPositive(compareTimes(this.lockoutSecondsLeft, 0L))) {
            this.lockoutActive = constants23[0] != 0;
            this.lockoutStart = 0L;
            this.lockoutSecondsLeft = -1L;
            // The end of the countdown also clears AccountManager, dropping the account state at
            // that moment.
            AccountManager.getInstance().clear();
         }
      }

      super.update();
   }

   /**
    * Starts with no lockout and restores the stored ResourceTable selection; credentials and
    * layout are set later by onEnter.
    */
   public LoginScreen() {
      this.lockoutActive = constants23[0] != 0;
      this.lockoutStart = 0L;
      this.lockoutSecondsLeft = -1L;
      restoreSelection();
   }

   public final void onEnter() {
      // isPaused follows whether the stored byte read here is zero.
      if (isZero20(SaveRecord.readFirstByte(Decoder.decode("")))) {
         GameScreen.isPaused = constants23[2] != 0;
      } else {
         GameScreen.isPaused = constants23[0] != 0;
      }

      World.viewHeight = GameScreen.screenHeight;
      // Loads the level picked on the previous entry, or level constants23[0] for one stage value,
      // before a new levelIndex is picked below, so that pick only takes effect on the next
      // onEnter.
      if (isEqual(GameScreen.stageIndex, constants23[3])) {
         GameScreen.loadLevel(constants23[0]);
      } else {
         GameScreen.loadLevel(GameState2.levelIndex);
      }

      super.onEnter();
      if (notNull(World.pendingScene)) {
         World.pendingScene = null;
      }

      // Clock-based level from 0 to 8; for instance 1000 ms gives 1000 % 9 = 1. Two of these
      // values are replaced by constants23[6].
      GameState2.levelIndex = (byte)((int)(System.currentTimeMillis() % 9L));
      if (isEqual(GameState2.levelIndex, constants23[4]) || isEqual(GameState2.levelIndex, constants23[5])) {
         GameState2.levelIndex = (byte)constants23[6];
      }

      World.setActive(constants23[2] != 0);
      World.scrollPos = constants23[7];
      this.buttonWidth = constants23[8];
      this.buttonHeight = constants23[9];
      // Smaller buttons for one exact screen width or for short screens.
      if (isEqual(GameScreen.screenWidth, constants23[10]) || isLessOrEqual(GameScreen.screenHeight, constants23[11])) {
         this.buttonWidth = constants23[12];
         this.buttonHeight = constants23[13];
      }

      // Centers the menu: with a 240-pixel screen and a 100-pixel button, menuX = 240 / 2 - 100 /
      // 2 = 70. Short screens lift menuY a further step.
      this.menuX = GameScreen.screenWidth / constants23[3] - this.buttonWidth / constants23[3];
      this.menuY = GameScreen.screenHeight / constants23[3] - this.buttonHeight / constants23[3];
      if (isLessOrEqual(GameScreen.screenHeight, constants23[14])) {
         this.menuY -= constants23[15];
      }

      // The right and left soft keys are rebuilt on every entry and report to GameScreen.instance,
      // not to this screen.
      this.east = new Sprite(Strings.softKeyRight, GameScreen.instance, constants23[16], (Sprite)null);
      this.north = new Sprite(Strings.softKeyLeft, GameScreen.instance, constants23[17], (Sprite)null);
      this.selectedIndex = constants23[1];
      if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
         this.selectedIndex = constants23[0];
      }

      if (isNonZero22(GameScreen.hasPointer ? 1 : 0) && isGreaterOrEqual(GameScreen.screenWidth, constants23[18])) {
         this.east.x = GameScreen.screenWidth / constants23[3] + constants23[19];
      }

      // The buttons are created once. Pointer devices get empty captions and only devices without
      // a pointer get Strings.buttonText. Each button reports its own id to onResult.
      if (isNull14(loginButton)) {
         String loginLabel = "";
         if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
            loginLabel = Strings.buttonText;
         }

         loginButton = new Sprite(loginLabel, this, constants23[20], (Sprite)null);
         String registerLabel = "";
         if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
            registerLabel = Strings.buttonText;
         }

         registerButton = new Sprite(registerLabel, this, constants23[21], (Sprite)null);
         String forgotLabel = "";
         if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
            forgotLabel = Strings.buttonText;
         }

         forgotButton = new Sprite(forgotLabel, this, constants23[22], (Sprite)null);
         String settingsLabel = "";
         if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
            settingsLabel = Strings.buttonText;
         }

         settingsButton = new Sprite(settingsLabel, this, constants23[23], (Sprite)null);
         String exitLabel = "";
         if (isZero20(GameScreen.hasPointer ? 1 : 0)) {
            exitLabel = Strings.buttonText;
         }

         exitButton = new Sprite(exitLabel, this, constants23[24], (Sprite)null);
         // row 0: no account yet, row 1: an account is stored or being entered
         Sprite[][] actions = new Sprite[constants23[3]][];
         // The account row has one extra leading entry, settingsButton, so each shared button sits
         // one index later there than in this row.
         Sprite[] row = new Sprite[constants23[6]];
         row[constants23[0]] = loginButton;
         row[constants23[2]] = registerButton;
         row[constants23[3]] = forgotButton;
         row[constants23[25]] = exitButton;
         actions[constants23[0]] = row;
         row = new Sprite[constants23[4]];
         row[constants23[0]] = settingsButton;
         row[constants23[2]] = loginButton;
         row[constants23[3]] = registerButton;
         row[constants23[25]] = forgotButton;
         row[constants23[6]] = exitButton;
         actions[constants23[2]] = row;
         menuActions = actions;
      }

      // Credentials are reloaded on each entry, and a missing value becomes an empty string so
      // later equals and startsWith calls never see null.
      savedUsername = SaveRecord.readString(Decoder.decode(""));
      savedPassword = SaveRecord.readString(Decoder.decode(""));
      if (isNull14(savedUsername)) {
         savedUsername = "";
      }

      if (isNull14(savedPassword)) {
         savedPassword = "";
      }

      // Five captions with labelContinue first when a username is stored or being typed, four
      // otherwise; these sizes match the two menuActions rows.
      if (notNull(savedUsername) && !isNonZero22(savedUsername.equals("") ? 1 : 0) || !isNonZero22(inputUsername.equals("") ? 1 : 0)) {
         String[] labels = new String[constants23[4]];
         labels[constants23[0]] = Strings.labelContinue;
         labels[constants23[2]] = Strings.labelPlay;
         labels[constants23[3]] = Strings.labelSettings;
         labels[constants23[25]] = Strings.labelForgot;
         labels[constants23[6]] = Strings.labelExit;
         menuLabels = labels;
      } else {
         String[] labels = new String[constants23[6]];
         labels[constants23[0]] = Strings.labelPlay;
         labels[constants23[2]] = Strings.labelSettings;
         labels[constants23[3]] = Strings.labelForgot;
         labels[constants23[25]] = Strings.labelExit;
         menuLabels = labels;
      }

      restoreSelection();
      // A code is generated and stored only when none is saved yet.
      if (isNull14(SaveRecord.readString(Decoder.decode("")))) {
         SaveRecord.saveText(Decoder.decode(""), generateCode());
      }

   }

   public final void render(ScaledGraphics g) {
      g.setColor(constants23[0]);
      g.fillRect(constants23[0], constants23[0], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.renderStage(g);
      // Centers the background horizontally and places it from menuY, so it moves with the menu.
      g.drawImage(MainMenu.background, GameScreen.halfWidth - MainMenu.background.getWidth() / constants23[3], this.menuY + constants23[15] - MainMenu.background.getHeight() / constants23[3], constants23[0]);
      // Without a pointer, the no-selection marker in messageBox.index is replaced by the first
      // entry before it indexes ResourceTable.keys below.
      if (isZero20(GameScreen.hasPointer ? 1 : 0) && isEqual(GameScreen.messageBox.index, constants23[1])) {
         GameScreen.messageBox.index = constants23[0];
      }

      int top = this.menuY + constants23[26];

      // Each row is a framed fill at top + i * constants23[27]; the highlighted row is painted
      // again in the shadow color over the accent fill.
      for(int i = constants23[0]; isLess(i, menuLabels.length); ++i) {
         g.setColor(FrameDrawer.accentColor);
         g.fillRect(this.menuX + constants23[15], top + i * constants23[27], this.buttonWidth - constants23[28], constants23[29]);
         FrameDrawer.drawFrameOutline(this.menuX + constants23[15], top + i * constants23[27], this.buttonWidth - constants23[28], constants23[29], g);
         if (isEqual(i, this.selectedIndex)) {
            g.setColor(FrameDrawer.shadowColor);
            g.fillRect(this.menuX + constants23[15], top + i * constants23[27], this.buttonWidth - constants23[28], constants23[29]);
            FrameDrawer.drawFrameOutline(this.menuX + constants23[15], top + i * constants23[27], this.buttonWidth - constants23[28], constants23[29], g);
         }

         if (isLess(i, menuLabels.length)) {
            String text;
            // In both layouts the row holding labelForgot gets the ResourceTable key appended: row
            // 2 of the four-caption list and row 3 of the five-caption list.
            if (isNonZero22(savedUsername.equals("") ? 1 : 0) && isNonZero22(inputUsername.equals("") ? 1 : 0)) {
               if (isEqual(i, constants23[3])) {
                  text = ResourceTable.keys[GameScreen.messageBox.index];
                  String line = menuLabels[i] + text;
                  BitmapFont.menuFont.drawText(g, line, this.menuX + this.buttonWidth / constants23[3], top + i * constants23[27] + constants23[30], constants23[3]);
                  continue;
               }

               BitmapFont.menuFont.drawText(g, menuLabels[i], this.menuX + this.buttonWidth / constants23[3], top + i * constants23[27] + constants23[30], constants23[3]);
               continue;
            }

            // The first account row shows the typed username if there is one; otherwise it hides a
            // stored name that begins with the decoded prefix and shows any other stored name.
            if (isZero20(i)) {
               if (isZero20(inputUsername.equals("") ? 1 : 0)) {
                  text = "" + inputUsername;
               } else if (isNonZero22(savedUsername.startsWith(Decoder.decode("")) ? 1 : 0)) {
                  text = "";
               } else {
                  text = "" + savedUsername;
               }

               text = menuLabels[i] + text;
               BitmapFont.menuFont.drawText(g, text, this.menuX + this.buttonWidth / constants23[3], top + i * constants23[27] + constants23[30], constants23[3]);
               continue;
            }

            if (isEqual(i, constants23[25])) {
               text = ResourceTable.keys[GameScreen.messageBox.index];
               String line = menuLabels[i] + text;
               BitmapFont.menuFont.drawText(g, line, this.menuX + this.buttonWidth / constants23[3], top + i * constants23[27] + constants23[30], constants23[3]);
            } else {
               BitmapFont.menuFont.drawText(g, menuLabels[i], this.menuX + this.buttonWidth / constants23[3], top + i * constants23[27] + constants23[30], constants23[3]);
            }
         }
      }

      // compareLongs returns -1, 0 or 1, so the countdown appears only for positive seconds and
      // the -1 idle value hides it.
      if (isPositive(compareLongs(this.lockoutSecondsLeft, 0L))) {
         String countdown = Decoder.decode("") + this.lockoutSecondsLeft + "";
         BitmapFont.timerFont.drawShadowedText(g, countdown, constants23[4], constants23[4], constants23[0], BitmapFont.debugFont);
      }

      // Soft keys are hidden while a panel is open.
      if (isNull14(GameScreen.currentPanel)) {
         FrameDrawer.drawSoftKeys(g, this.north, this.west, this.east);
      }

      super.render(g);
   }

   public final void applyKeys() {
      // Either key at constants23[3] or constants23[6] moves the highlight up. Only when both are
      // up can the keys at constants23[30] or constants23[5] move it down. Both directions wrap:
      // with five captions, down from row 4 gives 0 and up from row 0 gives 4.
      if (isZero20(GameScreen.keyDown[constants23[3]] ? 1 : 0) && isZero20(GameScreen.keyDown[constants23[6]] ? 1 : 0)) {
         if (!isZero20(GameScreen.keyDown[constants23[30]] ? 1 : 0) || isNonZero22(GameScreen.keyDown[constants23[5]] ? 1 : 0)) {
            ++this.selectedIndex;
            if (isGreater(this.selectedIndex, menuLabels.length - constants23[2])) {
               this.selectedIndex = constants23[0];
            }
         }
      } else {
         --this.selectedIndex;
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = menuLabels.length - constants23[2];
         }
      }

      // A pointer hit inside the menu column first maps viewY to a row when clipped is set; an
      // offset of two and a half row heights truncates to row 2. It then fires that row. A row out
      // of range, such as a negative one, fires nothing.
      if (isNonZero22(GameScreen.resized ? 1 : 0) && isNonZero22(GameScreen.isInsideArea(this.menuX + constants23[15], this.menuY + constants23[31], this.buttonWidth - constants23[15], constants23[8]) ? 1 : 0)) {
         if (isNonZero22(GameScreen.clipped ? 1 : 0)) {
            this.selectedIndex = (GameScreen.viewY - (this.menuY + constants23[31])) / constants23[27];
         }

         if (isNonZero22(savedUsername.equals("") ? 1 : 0) && isNonZero22(inputUsername.equals("") ? 1 : 0)) {
            if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuActions[constants23[0]].length)) {
               menuActions[constants23[0]][this.selectedIndex].fire();
            }
         } else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, menuActions[constants23[2]].length)) {
            menuActions[constants23[2]][this.selectedIndex].fire();
         }
      }

      // Key states are reset only after the base class has handled them.
      super.applyKeys();
      GameScreen.resetKeyStates();
   }

   /**
    * Handles action ids from the buttons and dialogs. Cases that return skip the ResourceTable
    * range check at the end, which only the 20100 case and unmatched ids reach.
    */
   public final void onResult(int id, Object data) {
      switch (id) {
         case 1000:
            // A prefixed stored name asks for confirmation first, and the Continue button's id
            // comes back here later. Otherwise the player is logged in with an empty username.
            if (isNonZero22(hasUsername() ? 1 : 0) && isZero20(savedUsername.equals("") ? 1 : 0)) {
               GameScreen.queueCommandDialog(Strings.dialogTitle, new Sprite(Strings.labelContinue, this, constants23[34], (Sprite)null), new Sprite(Strings.labelOk, GameScreen.instance, constants23[35], (Sprite)null));
               return;
            }

            resetState();
            Client.getInstance().login("", Decoder.decode(""), Decoder.decode(""));
            return;
         case 1001:
            // Asks for the same confirmation, with a Delete button, but only while nothing is
            // being typed; otherwise the data store is flushed.
            if (isNonZero22(hasUsername() ? 1 : 0) && isZero20(savedUsername.equals("") ? 1 : 0) && isNonZero22(inputUsername.equals("") ? 1 : 0)) {
               GameScreen.queueCommandDialog(Strings.dialogTitle, new Sprite(Strings.labelDelete, this, constants23[36], (Sprite)null), new Sprite(Strings.labelOk, GameScreen.instance, constants23[35], (Sprite)null));
               return;
            }

            GameScreen.dataStore.flush();
            return;
         case 1002:
            (new BoardScreen()).onEnter();
            return;
         case 1003:
            // Typed credentials are committed before the login, so it uses the new name. The input
            // moves to the saved fields, is emptied, and both values are persisted.
            resetState();
            if (isZero20(inputUsername.equals("") ? 1 : 0)) {
               savedUsername = inputUsername;
               savedPassword = inputPassword;
               inputUsername = "";
               inputPassword = "";
               SaveRecord.saveText(Decoder.decode(""), savedUsername);
               SaveRecord.saveText(Decoder.decode(""), savedPassword);
            }

            Client.getInstance().login(savedUsername, savedPassword, Decoder.decode(""));
            return;
         case 10001:
            resetState();
            // Here the login goes out with an empty username first, and typed credentials are
            // committed only afterwards, so this login does not use them.
            Client.getInstance().login("", Decoder.decode(""), Decoder.decode(""));
            if (isZero20(inputUsername.equals("") ? 1 : 0)) {
               savedUsername = inputUsername;
               savedPassword = inputPassword;
               inputUsername = "";
               inputPassword = "";
               SaveRecord.saveText(Decoder.decode(""), savedUsername);
               SaveRecord.saveText(Decoder.decode(""), savedPassword);
            }

            return;
         case 10004:
            GameScreen.currentPanel = null;
            GameScreen.dataStore.flush();
            return;
         case 20100: {
            // The refresh result is taken before the screen is rebuilt and picks which of two
            // messages is shown. The break then falls through to the range check below.
            int refreshed = ResourceTable.refresh() ? 1 : 0;
            AccountManager.getInstance().save();
            GameScreen.initScreen();
            GameScreen.clearPanels();
            String message;
            if (isNonZero22(refreshed)) {
               message = Decoder.decode("");
            } else {
               message = Decoder.decode("");
            }

            GameScreen.showMessage(message, constants23[35]);
            break;
         }
         case 100041:
            return;
         default:
            break;
      }

      // ids from constants23[37] upward select an entry of ResourceTable.indexes
      if (isGreaterOrEqual(id, constants23[37]) && isLess(id, constants23[37] + ResourceTable.indexes.length)) {
         // Example: id constants23[37] + 2 selects ResourceTable.indexes[2]. That value indexes
         // the parallel values, offsets and types arrays, and it is saved so restoreSelection can
         // find it again.
         int index = ResourceTable.indexes[id - constants23[37]];
         GameScreen.messageBox.enabled = constants23[0] != 0;
         ResourceTable.label = ResourceTable.values[index];
         ResourceTable.capacity = ResourceTable.offsets[index];
         ResourceTable.mode = ResourceTable.types[index];
         SaveRecord.saveByte(Decoder.decode(""), index);
      }

   }

   private static boolean isNonZero22(int value) {
      return value != 0;
   }

   /**
    * Fills constants23 first, since the other statics and instance fields read it. It then empties
    * the typed credentials and drops the cached buttons, so the next onEnter rebuilds menuActions.
    * Saved credentials are left alone; onEnter reloads them.
    */
   public static void initStatics() {
      initConstants();
      inputUsername = "";
      inputPassword = "";
      loginButton = null;
      registerButton = null;
      settingsButton = null;
      forgotButton = null;
      exitButton = null;
      menuActions = (Sprite[][])null;
   }

   /**
    * Three-way comparison of two longs giving -1, 0 or 1, so the int helpers can test its sign.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isZero20(int value) {
      return value == 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNull14(Object value) {
      return value == null;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Builds the 38-entry table; each entry is computed from arithmetic on literals and is only
    * read by index elsewhere in the class.
    */
   private static void initConstants() {
      constants23 = new int[38];
      constants23[0] = (61 + 15 - -49 + 18 ^ 19 + 0 - -107 + 21) & (91 + 217 - 257 + 171 ^ 166 + 117 - 230 + 141 ^ -" ".length());
      constants23[1] = -" ".length();
      constants23[2] = " ".length();
      constants23[3] = "  ".length();
      constants23[4] = 191 ^ 186;
      constants23[5] = 144 ^ 150;
      constants23[6] = 163 ^ 167;
      constants23[7] = 9 ^ 109;
      constants23[8] = 115 + 153 - 221 + 123;
      constants23[9] = (13 ^ 120) + (122 ^ 1) - (144 + 122 - 190 + 142) + (5 + 19 - -13 + 116);
      constants23[10] = 51 + 96 - 67 + 48;
      constants23[11] = (195 ^ 174) + (203 ^ 165) - (82 + 61 - 138 + 128) + (215 ^ 173);
      constants23[12] = 248 ^ 134;
      constants23[13] = 41 + 115 - 23 + 27;
      constants23[14] = 65 + 83 - -42 + 60;
      constants23[15] = 4 ^ 14;
      constants23[16] = ~5186 & 14071;
      constants23[17] = ~4104 & 12990;
      constants23[18] = -(~13072 & 16315) & (~4625 & 8187);
      constants23[19] = 248 ^ 160;
      constants23[20] = -(~1816 & 14111) & (~0 & 13294);
      constants23[21] = ~24580 & 25581;
      constants23[22] = -(~140 & 10382) & (~21520 & 32763);
      constants23[23] = ~31760 & 32763;
      constants23[24] = -(~19336 & 31673) & (~330 & 32766);
      constants23[25] = "   ".length();
      constants23[26] = 234 + 81 - 146 + 72 ^ 87 + 108 - 163 + 163;
      constants23[27] = 7 ^ 36;
      constants23[28] = 34 + 143 - 74 + 112 ^ 54 + 123 - 30 + 48;
      constants23[29] = 164 ^ 184;
      constants23[30] = 42 ^ 34;
      constants23[31] = 101 ^ 65 ^ 91 ^ 82;
      constants23[32] = 237 ^ 151 ^ 109 ^ 27;
      constants23[33] = 51 ^ 58;
      constants23[34] = ~42 & 10043;
      constants23[35] = ~2368 & 11250;
      constants23[36] = -(~781 & 7087) & (~16458 & 32767);
      constants23[37] = ~7 & 20007;
   }
}
