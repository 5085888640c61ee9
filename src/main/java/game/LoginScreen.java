/*
 * The login menu screen loads stored credentials, shows a centred list of menu rows and runs the
 * button behind the chosen row. enter() fills menuLabels and the shared buttonGroups, so it must
 * run before paint(), update() and leave() read them. Key presses or pointer hits in update() move
 * selectedIndex and execute buttons whose ids come back through onEvent(). onEvent() moves typed
 * credentials into the saved ones, persists them through SaveRecord and sends them through
 * Network. All of the credential fields are static, so every instance shares them, and
 * initStatics() clears them.
 */
package game;

public final class LoginScreen extends BattleScreen implements EventSink {
   // numeric constants used throughout this class, filled by initConstants()
   private static int[] numbers;
   /**
    * Credentials typed this session. Events 1003 and 10001 copy them into savedUser/savedPassword
    * and then reset them to "", so paint() prefers a non-empty inputUser over the saved name.
    */
   public static String inputUser;
   /**
    * Loaded from SaveRecord in enter(), where a null load becomes "", so later equals/startsWith
    * calls never see null.
    */
   public static String savedUser;
   public static String savedPassword;
   public static String inputPassword;
   public boolean timerActive;
   /**
    * Countdown base time in milliseconds; leave() derives remainingSeconds from it only while
    * timerActive is set.
    */
   public long deadline;
   private static String[] menuLabels;
   /**
    * Two rows of shared buttons: one has four entries and one has five with fourthButton first.
    * They line up with the four-label and five-label menuLabels lists built in enter().
    */
   private static MenuItem[][] buttonGroups;
   /**
    * Row under the cursor. It is -1 on pointer devices until a touch lands, so paint() highlights
    * no row.
    */
   private int selectedIndex;
   private int originX5;
   private int originY;
   private int panelWidth;
   private int panelHeight;
   private long remainingSeconds;
   private static MenuItem firstButton;
   private static MenuItem secondButton;
   private static MenuItem fourthButton;
   private static MenuItem thirdButton;
   private static MenuItem fifthButton;

   public final void onEvent(int eventId, Object eventData) {
      switch(eventId) {
      case 1000:
         // hasSavedLogin() is also true for an empty name, so the extra non-empty check limits the
         // confirm dialog to names starting with the decoded prefix.
         if(hasSavedLogin() && !savedUser.equals("")) {
            GameCanvas.queueCommandDialog(Texts.promptTitle, new MenuItem(Texts.optionLogin, this, numbers[34], (Object)null), new MenuItem(Texts.optionCancel, GameCanvas.instance, numbers[35], (Object)null));
            return;
         }

         syncSession();
         Network.getInstance().send("", TextDecoder.decode(""), TextDecoder.decode(""));
         return;
      case 1001:
         // Only asks for confirmation when nothing has been typed; otherwise the renderer is
         // updated directly.
         if(hasSavedLogin() && !savedUser.equals("") && inputUser.equals("")) {
            GameCanvas.queueCommandDialog(Texts.promptTitle, new MenuItem(Texts.optionRegister, this, numbers[36], (Object)null), new MenuItem(Texts.optionCancel, GameCanvas.instance, numbers[35], (Object)null));
            return;
         }

         GameCanvas.renderer.update();
         return;
      case 1002:
         (new MapScreen()).enter();
         return;
      case 1003:
         // Typed credentials, when present, replace the saved pair and are persisted before
         // sending, so the send below always uses the saved pair.
         syncSession();
         if(!inputUser.equals("")) {
            savedUser = inputUser;
            savedPassword = inputPassword;
            inputUser = "";
            inputPassword = "";
            SaveRecord.saveText(TextDecoder.decode(""), savedUser);
            SaveRecord.saveText(TextDecoder.decode(""), savedPassword);
         }

         Network.getInstance().send(savedUser, savedPassword, TextDecoder.decode(""));
         return;
      case 10001:
         syncSession();
         // Unlike 1003, this sends first and stores the typed credentials afterwards. With nothing
         // typed it breaks and reaches the range check below.
         Network.getInstance().send("", TextDecoder.decode(""), TextDecoder.decode(""));
         if(!inputUser.equals("")) {
            savedUser = inputUser;
            savedPassword = inputPassword;
            inputUser = "";
            inputPassword = "";
            SaveRecord.saveText(TextDecoder.decode(""), savedUser);
            SaveRecord.saveText(TextDecoder.decode(""), savedPassword);
            return;
         }
         break;
      case 10004:
         GameCanvas.currentDialog = null;
         GameCanvas.renderer.update();
         return;
      case 20100:
         // Reloads the table, then resets app state, caches and menus. The dialog text depends on
         // whether the reload succeeded.
         boolean reloaded = ResourceTable.reloadTable();
         App.getInstance().reset();
         GameCanvas.clearCaches();
         GameCanvas.rebuildMenus();
         String message;
         if(reloaded) {
            message = TextDecoder.decode("");
            "".length();
            if((0x6e ^ 0x6a) <= 0) {
               return;
            }
         } else {
            message = TextDecoder.decode("");
         }

         GameCanvas.showDialog(message, numbers[35]);
         "".length();
         if(" ".length() <= 0) {
            return;
         }
         break;
      case 100041:
         return;
      }

      // ids from numbers[37] upward select an entry of ResourceTable.indexes
      if(eventId >= numbers[37] && eventId < numbers[37] + ResourceTable.indexes.length) {
         // The offset from numbers[37] is a position in indexes; for example, id numbers[37]+2
         // reads indexes[2], and that entry then picks values, counts and flagOptions. The choice
         // is saved as a byte so restoreSelection() finds it again.
         int index = ResourceTable.indexes[eventId - numbers[37]];
         GameCanvas.alertBox.visible = numbers[0] != 0;
         ResourceTable.prefix = ResourceTable.values[index];
         ResourceTable.defaultFlag = ResourceTable.counts[index];
         ResourceTable.flags = ResourceTable.flagOptions[index];
         SaveRecord.saveByte(TextDecoder.decode(""), index);
      }

   }

   /**
    * Notifies the app only when it does not already need a sync, then always returns to the main
    * menu.
    */
   private static void syncSession() {
      if(!App.getInstance().needsSync) {
         GameCanvas.notifyAppEvent();
      }

      GameCanvas.showMainMenu();
   }

   static {
      // Registers the class before the statics are filled, so numbers is ready before any instance
      // or static method runs.
      Static.regClass(130);
      initStatics();
   }

   public final void paint(ScaledGraphics g) {
      g.setColor(numbers[0]);
      g.fillRect(numbers[0], numbers[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.drawBackground(g);
      // Centres the background image horizontally and places its bottom edge numbers[15] below the
      // panel top.
      g.drawImage(Images.backgroundImage, GameCanvas.halfWidth - Images.backgroundImage.getWidth() / numbers[3], this.originY + numbers[15] - Images.backgroundImage.getHeight() / numbers[3], numbers[0]);
      // Without a pointer, a selection of -1 is reset so the ResourceTable.keys lookups below get
      // a valid index.
      if(!GameCanvas.hasPointer && GameCanvas.alertBox.selected == numbers[1]) {
         GameCanvas.alertBox.selected = numbers[0];
      }

      int top = this.originY + numbers[26];

      for(int row = numbers[0]; row < menuLabels.length; ++row) {
         g.setColor(FramePainter.highlightColor);
         // Each row is a filled box with a border, numbers[27] apart. The selected row is drawn
         // again with the shadow colour on top.
         g.fillRect(this.originX5 + numbers[15], top + row * numbers[27], this.panelWidth - numbers[28], numbers[29]);
         FramePainter.drawBorder(this.originX5 + numbers[15], top + row * numbers[27], this.panelWidth - numbers[28], numbers[29], g);
         if(row == this.selectedIndex) {
            g.setColor(FramePainter.shadowColor);
            g.fillRect(this.originX5 + numbers[15], top + row * numbers[27], this.panelWidth - numbers[28], numbers[29]);
            FramePainter.drawBorder(this.originX5 + numbers[15], top + row * numbers[27], this.panelWidth - numbers[28], numbers[29], g);
         }

         if(row < menuLabels.length) {
            String suffix;
            // With no known user the list has no login entry, so the row that shows the selected
            // key is numbers[3] (2). With a user it moves down one to numbers[25] (3).
            if(savedUser.equals("") && inputUser.equals("")) {
               if(row == numbers[3]) {
                  suffix = ResourceTable.keys[GameCanvas.alertBox.selected];
                  BitmapFont.fontDigit.drawText(g, (new StringBuffer()).append(menuLabels[row]).append(suffix).toString(), this.originX5 + this.panelWidth / numbers[3], top + row * numbers[27] + numbers[30], numbers[3]);
                  "".length();
                  if(-"   ".length() >= 0) {
                     return;
                  }
               } else {
                  BitmapFont.fontDigit.drawText(g, menuLabels[row], this.originX5 + this.panelWidth / numbers[3], top + row * numbers[27] + numbers[30], numbers[3]);
                  "".length();
                  if((91 + 164 - 107 + 21 ^ 43 + 163 - 189 + 184) <= 0) {
                     return;
                  }
               }
            } else if(row == 0) {
               // Row 0 shows the typed name, or else the saved name. A saved name starting with
               // the decoded prefix is shown blank.
               if(!inputUser.equals("")) {
                  suffix = (new StringBuffer("")).append(inputUser).toString();
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else if(savedUser.startsWith(TextDecoder.decode(""))) {
                  suffix = "";
                  "".length();
                  if(-(172 + 57 - 205 + 181 ^ 24 + 186 - 128 + 62) > 0) {
                     return;
                  }
               } else {
                  suffix = (new StringBuffer("")).append(savedUser).toString();
               }

               BitmapFont.fontDigit.drawText(g, (new StringBuffer()).append(menuLabels[row]).append(suffix).toString(), this.originX5 + this.panelWidth / numbers[3], top + row * numbers[27] + numbers[30], numbers[3]);
               "".length();
               if(-(0x7d ^ 0x79) >= 0) {
                  return;
               }
            } else if(row == numbers[25]) {
               suffix = ResourceTable.keys[GameCanvas.alertBox.selected];
               BitmapFont.fontDigit.drawText(g, (new StringBuffer()).append(menuLabels[row]).append(suffix).toString(), this.originX5 + this.panelWidth / numbers[3], top + row * numbers[27] + numbers[30], numbers[3]);
               "".length();
               if(null != null) {
                  return;
               }
            } else {
               BitmapFont.fontDigit.drawText(g, menuLabels[row], this.originX5 + this.panelWidth / numbers[3], top + row * numbers[27] + numbers[30], numbers[3]);
            }
         }
      }

      // remainingSeconds is -1 when idle, so the countdown caption appears only while leave()
      // keeps it positive.
      if(this.remainingSeconds > 0L) {
         BitmapFont.fontCaption.drawText(g, (new StringBuffer()).append(TextDecoder.decode("")).append(this.remainingSeconds).append("").toString(), numbers[4], numbers[4], numbers[0], BitmapFont.fontButton);
      }

      if(GameCanvas.currentDialog == null) {
         // Side icons are hidden while a dialog is open; super.paint() runs last so its drawing
         // covers the screen content.
         FramePainter.drawSideIcons(g, leftTarget, super.rightTarget, super.downTarget);
      }

      super.paint(g);
   }

   public final void leave() {
      // Points the right soft key at the selected row's button, using the same group choice as
      // update(). An index of -1 or past the group end leaves the target unchanged.
      if(savedUser.equals("") && inputUser.equals("")) {
         if(this.selectedIndex >= numbers[0] && this.selectedIndex < buttonGroups[numbers[0]].length) {
            super.rightTarget = buttonGroups[numbers[0]][this.selectedIndex];
            "".length();
            if(null != null) {
               return;
            }
         }
      } else if(this.selectedIndex >= numbers[0] && this.selectedIndex < buttonGroups[numbers[2]].length) {
         super.rightTarget = buttonGroups[numbers[2]][this.selectedIndex];
      }

      // Advances the shared scroll offset each call and wraps it back to its start value once it
      // passes numbers[25] screen widths plus that value.
      if((Widget.scrollPosition += numbers[2]) > GameCanvas.screenWidth * numbers[25] + numbers[7]) {
         Widget.scrollPosition = numbers[7];
      }

      if(this.timerActive && this.deadline > 0L) {
         // Adding 31000 ms makes the countdown end 31 seconds after deadline. For example, 1000 ms
         // after deadline gives 30000/1000 = 30 seconds.
         this.remainingSeconds = (this.deadline + 31000L - System.currentTimeMillis()) / 1000L;
         if(this.remainingSeconds <= 0L) {
            // On expiry the timer is switched off, remainingSeconds goes back to -1 so the caption
            // disappears, and app state is saved.
            this.timerActive = numbers[0] != 0;
            this.deadline = 0L;
            this.remainingSeconds = -1L;
            App.getInstance().save();
         }
      }

      super.leave();
   }

   // builds a string of random decimal digits
   public static String generateCode() {
      String code = "";

      // Appends one random value per pass for numbers[32] passes, each drawn by
      // FixedTrig.randomInRange between numbers[0] and numbers[33].
      for(int i = numbers[0]; i < numbers[32]; ++i) {
         String digit = Integer.toString(FixedTrig.randomInRange(numbers[0], numbers[33]));
         code = (new StringBuffer()).append(code).append(digit).toString();
         "  ".length();
         if("  ".length() >= "    ".length()) {
            break;
         }
      }

      return code;
   }

   public final void enter() {
      // A stored byte decides GameCanvas.isPlaying before the level is loaded.
      if(SaveRecord.loadByte(TextDecoder.decode("")) == 0) {
         GameCanvas.isPlaying = numbers[2] != 0;
         "".length();
         if("  ".length() <= " ".length()) {
            return;
         }
      } else {
         GameCanvas.isPlaying = numbers[0] != 0;
      }

      Widget.viewHeight = GameCanvas.screenHeight;
      if(GameCanvas.setStage == numbers[3]) {
         GameCanvas.loadLevel(numbers[0]);
         "".length();
         if("  ".length() <= " ".length()) {
            return;
         }
      } else {
         GameCanvas.loadLevel(LevelState.phase);
      }

      super.enter();
      if(Widget.pendingDialog != null) {
         Widget.pendingDialog = null;
      }

      // Picks a phase from the clock modulo 9 (0 to 8); two of those values are replaced by
      // numbers[6].
      if((LevelState.phase = (byte)((int)(System.currentTimeMillis() % 9L))) == numbers[4] || LevelState.phase == numbers[5]) {
         LevelState.phase = (byte)numbers[6];
      }

      Widget.setEnabled(numbers[2] != 0);
      Widget.scrollPosition = numbers[7];
      this.panelWidth = numbers[8];
      this.panelHeight = numbers[9];
      // A smaller panel size is used for one screen width or for short screens. The panel is then
      // centred; for example, a 240-wide screen with a 200-wide panel gives originX5 = 120 - 100 =
      // 20.
      if(GameCanvas.screenWidth == numbers[10] || GameCanvas.screenHeight <= numbers[11]) {
         this.panelWidth = numbers[12];
         this.panelHeight = numbers[13];
      }

      this.originX5 = GameCanvas.screenWidth / numbers[3] - this.panelWidth / numbers[3];
      this.originY = GameCanvas.screenHeight / numbers[3] - this.panelHeight / numbers[3];
      if(GameCanvas.screenHeight <= numbers[14]) {
         this.originY -= numbers[15];
      }

      super.downTarget = new MenuItem(Texts.optionBack, GameCanvas.instance, numbers[16], (Object)null);
      leftTarget = new MenuItem(Texts.iconLabel, GameCanvas.instance, numbers[17], (Object)null);
      this.selectedIndex = numbers[1];
      // Key-only devices start on the first row; pointer devices keep -1 until a touch.
      if(!GameCanvas.hasPointer) {
         this.selectedIndex = numbers[0];
      }

      if(GameCanvas.hasPointer && GameCanvas.screenWidth >= numbers[18]) {
         super.downTarget.x = GameCanvas.screenWidth / numbers[3] + numbers[19];
      }

      // The five buttons and their groups are built once and reused on later visits, until
      // initStatics() clears them. Their labels are empty on pointer devices and Texts.hiddenLabel
      // otherwise.
      if(firstButton == null) {
         String firstLabel = GameCanvas.hasPointer ? "" : Texts.hiddenLabel;
         firstButton = new MenuItem(firstLabel, this, numbers[20], (Object)null);
         String secondLabel = GameCanvas.hasPointer ? "" : Texts.hiddenLabel;
         secondButton = new MenuItem(secondLabel, this, numbers[21], (Object)null);
         String thirdLabel = GameCanvas.hasPointer ? "" : Texts.hiddenLabel;
         thirdButton = new MenuItem(thirdLabel, this, numbers[22], (Object)null);
         String fourthLabel = GameCanvas.hasPointer ? "" : Texts.hiddenLabel;
         fourthButton = new MenuItem(fourthLabel, this, numbers[23], (Object)null);
         String fifthLabel = GameCanvas.hasPointer ? "" : Texts.hiddenLabel;
         fifthButton = new MenuItem(fifthLabel, this, numbers[24], (Object)null);
         buttonGroups = new MenuItem[][]{{firstButton, secondButton, thirdButton, fifthButton}, {fourthButton, firstButton, secondButton, thirdButton, fifthButton}};
      }

      savedUser = SaveRecord.loadText(TextDecoder.decode(""));
      savedPassword = SaveRecord.loadText(TextDecoder.decode(""));
      if(savedUser == null) {
         savedUser = "";
      }

      if(savedPassword == null) {
         savedPassword = "";
      }

      // A saved or typed user adds the login entry at the top, giving five labels to match the
      // five-button group.
      if(savedUser != null && !savedUser.equals("") || !inputUser.equals("")) {
         menuLabels = new String[]{Texts.optionLogin, Texts.optionCreate, Texts.optionLoad, Texts.optionDelete, Texts.optionExit};
         "".length();
         if((214 + 176 - 255 + 98 ^ 7 + 121 - 75 + 115) == 0) {
            return;
         }
      } else {
         menuLabels = new String[]{Texts.optionCreate, Texts.optionLoad, Texts.optionDelete, Texts.optionExit};
      }

      restoreSelection();
      // The generated code is stored only when none exists, so it stays the same across visits.
      if(SaveRecord.loadText(TextDecoder.decode("")) == null) {
         SaveRecord.saveText(TextDecoder.decode(""), generateCode());
      }

   }

   public final void update() {
      // Either of two up keys moves the cursor up and wraps from the first row to the last. Either
      // of two down keys moves it down and wraps past the last row to 0; for example, with 4
      // labels, row 3 plus one becomes 4 > 3, so the cursor goes to 0.
      if(!GameCanvas.pressed[numbers[3]] && !GameCanvas.pressed[numbers[6]]) {
         if(GameCanvas.pressed[numbers[30]] || GameCanvas.pressed[numbers[5]]) {
            ++this.selectedIndex;
            if(this.selectedIndex > menuLabels.length - numbers[2]) {
               this.selectedIndex = numbers[0];
               "".length();
               if((123 + 96 - 90 + 79 ^ 84 + 31 - 24 + 53 ^ -(156 ^ 159)) > 0) {
                  return;
               }
            }
         }
      } else {
         --this.selectedIndex;
         if(this.selectedIndex < numbers[0]) {
            this.selectedIndex = menuLabels.length - numbers[2];
         }
      }

      // A touch inside the list area picks a row from the offset of cameraY below the list top
      // divided by the row pitch. For example, with a pitch of 30, an offset of 65 gives row 2.
      // The bounds check stops a hit beyond the last button from executing anything.
      if(GameCanvas.isDirty && GameCanvas.isInsideArea(this.originX5 + numbers[15], this.originY + numbers[31], this.panelWidth - numbers[15], numbers[8])) {
         if(GameCanvas.isLoaded) {
            this.selectedIndex = (GameCanvas.cameraY - (this.originY + numbers[31])) / numbers[27];
         }

         if(savedUser.equals("") && inputUser.equals("")) {
            if(this.selectedIndex >= numbers[0] && this.selectedIndex < buttonGroups[numbers[0]].length) {
               buttonGroups[numbers[0]][this.selectedIndex].execute();
               "".length();
               if(" ".length() == -(197 + 48 - 79 + 64 ^ 113 + 105 - 180 + 84)) {
                  return;
               }
            }
         } else if(this.selectedIndex >= numbers[0] && this.selectedIndex < buttonGroups[numbers[2]].length) {
            buttonGroups[numbers[2]][this.selectedIndex].execute();
         }
      }

      super.update();
      // Input flags are cleared only after this frame's handling and super.update() have used
      // them.
      GameCanvas.resetFlags();
   }

   public static void resetState() {
   }

   public static boolean hasSavedLogin() {
      return savedUser != null && (savedUser.startsWith(TextDecoder.decode("")) || savedUser.equals(""));
   }

   /**
    * Defaults to the first entry of indexes. It then searches for the byte saved by onEvent() and
    * switches to it if found, otherwise it keeps the default.
    */
   private static void restoreSelection() {
      GameCanvas.alertBox.selected = ResourceTable.indexes[numbers[0]];
      ResourceTable.prefix = ResourceTable.values[GameCanvas.alertBox.selected];
      int savedIndex = SaveRecord.loadByte(TextDecoder.decode(""));

      for(int i = numbers[0]; i < ResourceTable.indexes.length; ++i) {
         if(savedIndex == ResourceTable.indexes[i]) {
            GameCanvas.alertBox.selected = ResourceTable.indexes[i];
            ResourceTable.prefix = ResourceTable.values[i];
            return;
         }

         "".length();
         if("   ".length() <= -" ".length()) {
            break;
         }
      }

   }

   public LoginScreen() {
      // The cursor starts at -1 with the countdown idle (remainingSeconds -1). The stored resource
      // selection is restored at once, so paint() has a valid key index even before enter().
      this.selectedIndex = numbers[1];
      this.timerActive = numbers[0] != 0;
      this.deadline = 0L;
      this.remainingSeconds = -1L;
      restoreSelection();
   }

   private static void initConstants() {
      numbers = new int[38];
      numbers[0] = (61 + 15 - -49 + 18 ^ 19 + 0 - -107 + 21)
              & (91 + 217 - 257 + 171 ^ 166 + 117 - 230 + 141 ^ -" ".length());
      numbers[1] = -" ".length();
      numbers[2] = " ".length();
      numbers[3] = "  ".length();
      numbers[4] = 0xbf ^ 0xba;
      numbers[5] = 0x90 ^ 0x96;
      numbers[6] = 0xa3 ^ 0xa7;
      numbers[7] = 9 ^ 0x6d;
      numbers[8] = 115 + 153 - 221 + 123;
      numbers[9] = (0xd ^ 0x78) + (0x7a ^ 1) - (144 + 122 - 190 + 142) + (5 + 19 - -13 + 116);
      numbers[10] = 51 + 96 - 67 + 48;
      numbers[11] = (0xc3 ^ 0xae) + (0xcb ^ 0xa5) - (82 + 61 - 138 + 128) + (0xd7 ^ 0xad);
      numbers[12] = 0xf8 ^ 0x86;
      numbers[13] = 41 + 115 - 23 + 27;
      numbers[14] = 65 + 83 - -42 + 60;
      numbers[15] = 4 ^ 0xe;
      numbers[16] = ~0x1442 & 0x36f7;
      numbers[17] = ~0x1008 & 0x32be;
      numbers[18] = -(~0x3310 & 0x3fbb) & (~0x1211 & 0x1ffb);
      numbers[19] = 0xf8 ^ 0xa0;
      numbers[20] = -(~0x718 & 0x371f) & (~0 & 0x33ee);
      numbers[21] = ~0x6004 & 0x63ed;
      numbers[22] = -(~0x8c & 0x288e) & (~0x5410 & 0x7ffb);
      numbers[23] = ~0x7c10 & 0x7ffb;
      numbers[24] = -(~0x4b88 & 0x7bb9) & (~0x14a & 0x7ffe);
      numbers[25] = "   ".length();
      numbers[26] = 234 + 81 - 146 + 72 ^ 87 + 108 - 163 + 163;
      numbers[27] = 7 ^ 0x24;
      numbers[28] = 34 + 143 - 74 + 112 ^ 54 + 123 - 30 + 48;
      numbers[29] = 0xa4 ^ 0xb8;
      numbers[30] = 0x2a ^ 0x22;
      numbers[31] = 0x65 ^ 0x41 ^ (0x5b ^ 0x52);
      numbers[32] = 0xed ^ 0x97 ^ (0x6d ^ 0x1b);
      numbers[33] = 0x33 ^ 0x3a;
      numbers[34] = ~0x2a & 0x273b;
      numbers[35] = ~0x940 & 0x2bf2;
      numbers[36] = -(~0x30d & 0x1baf) & (~0x404a & 0x7fff);
      numbers[37] = ~7 & 0x4e27;
   }

   public static void initStatics() {
      // Constants come first because everything else reads numbers. Clearing the buttons and
      // groups makes the next enter() rebuild them, and the typed credentials are reset to "".
      initConstants();
      inputUser = "";
      inputPassword = "";
      firstButton = null;
      secondButton = null;
      fourthButton = null;
      thirdButton = null;
      fifthButton = null;
      buttonGroups = null;
   }
}
