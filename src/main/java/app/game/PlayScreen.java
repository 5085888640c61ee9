/*
 * A singleton screen where the player types a name into a text field and picks a column and a row
 * within it. It previews the choice as three stacked sprite layers and sends name, column and
 * sprite id through Client. The static fields selection, column and row are shared state:
 * updateInput and onEvent change them, and paint reads them. selection picks which line has focus,
 * and selection 0 drives the text field. Class loading fills constants40 and then the lookup
 * tables before any instance exists, because the stateIndex initializer and every method read
 * constants40.
 */
package app.game;

public final class PlayScreen extends GameScreen implements EventHandler {
   /**
    * Only events 8002 and 8003 write this field, each setting it equal to selection.
    */
   private int stateIndex = constants40[0];
   /**
    * Sprite slot-table index per column and row, read by paint and sent with event 8000; built in
    * initTables with constants40[3] rows of constants40[19] entries each.
    */
   private static int[][] spriteIndex;
   /**
    * The name entry field; its commandBinding doubles as the screen's right button while the text
    * line has focus.
    */
   private static TextInputField cursor;
   private static int[] constants40;
   private Widget rightPanel;
   private Widget bottomBar;
   /**
    * Two-entry tables indexed by column, so paint needs column to be 0 or 1; the wrap range in
    * updateInput comes from AppStrings.columnNames.length, which must fit these tables.
    */
   private static int[] colorIndex;
   private static PlayScreen instance;
   private static int[] shapeIndex;
   /**
    * Index into AppStrings.rowNames of the focused line; 0 hands input to the text field,
    * constants40[7] edits column and constants40[3] edits row.
    */
   private static int selection;
   private static int column;
   private static int row;

   static {
      Static.regClass(7);
      // Must run here, before the first PlayScreen is built, since the stateIndex initializer
      // reads constants40[0].
      initTables();
   }

   public void enter() {
      // Seeds column and row from the frame counter, so each entry starts on a choice that depends
      // on timing; the modulus keeps both inside their table ranges.
      column = GameCanvas.frameCounter % constants40[3];
      row = GameCanvas.frameCounter % constants40[19];
      super.enter();
   }

   public static void clears() {
   }

   public PlayScreen() {
      // A screen exactly constants40[1] wide gets a board of that width pinned to the top; other
      // sizes get a board centred on both axes from the current screen size.
      if (isEqual(GameCanvas.screenWidth, constants40[1])) {
         Board.setSize(constants40[1], constants40[2]);
         Board.boardX = (GameCanvas.screenWidth - constants40[1]) / constants40[3];
         Board.boardY = constants40[0];
         "".length();
         if("   ".length() == 0) {
            throw null;
         }
      } else {
         Board.setSize(constants40[4], constants40[5]);
         Board.boardX = (GameCanvas.screenWidth - constants40[4]) / constants40[3];
         Board.boardY = (GameCanvas.screenHeight - constants40[6]) / constants40[3];
      }

      column = constants40[7];
      cursor = new TextInputField();
      cursor.title = AppStrings.titleText;
      cursor.width = constants40[8];
      cursor.posX = Board.boardX + constants40[9];
      // Replaces the previous posX: board left plus half the board width minus half the field
      // width, so the field's midpoint sits on the board's midpoint.
      cursor.posX = Board.boardX + Board.boardWidth / constants40[3] - cursor.width / constants40[3];
      cursor.posY = Board.boardY + constants40[10];
      if (isEqual(GameCanvas.screenWidth, constants40[1])) {
         cursor.width = constants40[11];
      }

      cursor.height = constants40[12];
      cursor.focused = constants40[7] != 0;
      cursor.setInputMode(constants40[0]);
      column = constants40[7];
      row = constants40[0];
      super.middleButton = new Widget(AppStrings.topLabel, this, constants40[13], null);
      super.leftButton = new Widget(AppStrings.leftLabel, this, constants40[14], null);
      // Both panels share the same x, centred on the board less half a cell, and differ only in
      // their y offset below the board top.
      this.rightPanel = new Widget("", this, constants40[15], null, Board.boardX + Board.boardWidth / constants40[3] - GameScreen.cellSize / constants40[3], Board.boardY + constants40[16] + constants40[17]);
      this.bottomBar = new Widget("", this, constants40[18], null, Board.boardX + Board.boardWidth / constants40[3] - GameScreen.cellSize / constants40[3], Board.boardY + constants40[16] + constants40[16]);
      // Starts with the text field's command as the right button, matching the initial focus on
      // the text line.
      super.rightButton = cursor.commandBinding;
   }

   public void handleKey(int keyCode) {
      cursor.handleKey(keyCode);
      "".length();
   }

   private static boolean isNull24(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Reads this frame's GameCanvas.slotFlags, so it must run before clearFlags at the end; each
    * flag is consumed once.
    */
   public void updateInput() {
      // The flag at constants40[3] steps selection back and the one at constants40[25] steps it
      // forward, both wrapping; stepping below zero jumps to the last rowNames index.
      if (isNonZero38(GameCanvas.slotFlags[constants40[3]] ? 1 : 0) && isNegative(selection -= constants40[7])) {
         selection = AppStrings.rowNames.length - constants40[7];
      }

      if (isNonZero38(GameCanvas.slotFlags[constants40[25]] ? 1 : 0) && isGreaterOrEqual(selection += constants40[7], AppStrings.rowNames.length)) {
         selection = constants40[0];
      }

      // Only while the text line has focus does the field receive ticks and own the right button.
      if (isZero35(selection)) {
         super.rightButton = cursor.commandBinding;
         cursor.tick();
      }

      if (isEqual(selection, constants40[7])) {
         if (isNonZero38(GameCanvas.slotFlags[constants40[19]] ? 1 : 0) && isNegative(column -= constants40[7])) {
            column = AppStrings.columnNames.length - constants40[7];
         }

         // Wraps forward past the last column name back to constants40[0]; the flag at
         // constants40[19] does the same backwards.
         if (isNonZero38(GameCanvas.slotFlags[constants40[26]] ? 1 : 0) && isGreater(column += constants40[7], AppStrings.columnNames.length - constants40[7])) {
            column = constants40[0];
         }

         // Removes the right button while the column line is focused; selecting the text line
         // again restores it.
         super.rightButton = null;
      }

      if (isEqual(selection, constants40[3])) {
         if (isNonZero38(GameCanvas.slotFlags[constants40[19]] ? 1 : 0) && isNegative(row -= constants40[7])) {
            // Row range is taken from the first column's cell list for every column, so each
            // cellNames entry must be at least that long or paint will index past its end.
            row = AppStrings.cellNames[constants40[0]].length - constants40[7];
         }

         if (isNonZero38(GameCanvas.slotFlags[constants40[26]] ? 1 : 0) && isGreater(row += constants40[7], AppStrings.cellNames[constants40[0]].length - constants40[7])) {
            row = constants40[0];
         }
      }

      if (isNonZero38(GameCanvas.isReleased ? 1 : 0)) {
         // A pointer release inside the band over the board returns focus to the text line.
         if (isNonZero38(GameCanvas.isInArea(Board.boardX + constants40[27], Board.boardY + constants40[28], Board.boardWidth - constants40[27], GameScreen.boardWidth) ? 1 : 0)) {
            selection = constants40[0];
         }
      }

      // Runs the base screen's input handling before blocked and pending flags are cleared for the
      // next frame.
      super.updateInput();
      GameCanvas.clearBlocked();
      GameCanvas.clearFlags();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public void onEvent(int eventId, Object source) {
      switch(eventId) {
      case 8000:
         // Sends the typed text, the chosen column and the sprite id found in spriteIndex at the
         // current column and row.
         Client.getInstance().sendEntry(cursor.getText(), column, spriteIndex[column][row]);
         return;
      case 8001:
         // With no entries on the player select screen the fade effect starts instead of opening
         // that screen.
         if (isNonZero38(PlayerSelectScreen.getInstance().noEntries ? 1 : 0)) {
            GameCanvas.fadeEffect.start();
            return;
         }
         PlayerSelectScreen.getInstance().enter();
         return;
      case 8002:
         this.stateIndex = constants40[7];
         selection = constants40[7];
         // stateIndex and selection were just set equal, so this steps column back and wraps to
         // the last column name; the return and the break both end the method.
         if (isEqual(this.stateIndex, selection) && isNegative(column -= constants40[7])) {
            column = AppStrings.columnNames.length - constants40[7];
            return;
         }
         break;
      case 8003:
         this.stateIndex = constants40[3];
         selection = constants40[3];
         // Focuses the row line and steps row forward, wrapping to constants40[0] past the first
         // column's last cell.
         if (isEqual(this.stateIndex, selection) && isGreater(row += constants40[7], AppStrings.cellNames[constants40[0]].length - constants40[7])) {
            row = constants40[0];
         }
         break;
      default:
         break;
      }

   }

   private static boolean isNotNull33(Object value) {
      return value != null;
   }

   public void reset() {
      // Advances the shared scroll offset each call and rewinds it to constants40[8] once it
      // passes screenWidth times constants40[20] plus constants40[8].
      if (isGreater(Board.scrollOffset += constants40[7], GameCanvas.screenWidth * constants40[20] + constants40[8])) {
         Board.scrollOffset = constants40[8];
      }

      // On pointer screens at least constants40[21] wide, the three buttons are laid along the
      // bottom around the screen centre; each is null-checked because rightButton can be null
      // while the column line has focus.
      if (isNonZero38(GameCanvas.hasPointer ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constants40[21])) {
         if (isNotNull33(super.leftButton)) {
            super.leftButton.posX = GameCanvas.screenWidth / constants40[3] - constants40[22];
            super.leftButton.posY = GameCanvas.screenHeight - constants40[12];
         }

         if (isNotNull33(super.middleButton)) {
            super.middleButton.posX = GameCanvas.screenWidth / constants40[3] - constants40[23];
            super.middleButton.posY = GameCanvas.screenHeight - constants40[12];
         }

         if (isNotNull33(super.rightButton)) {
            super.rightButton.posX = GameCanvas.screenWidth / constants40[3] + constants40[24];
            super.rightButton.posY = GameCanvas.screenHeight - constants40[12];
         }
      }

      // Both panels get click() every call, after the layout above.
      if (isNotNull33(this.bottomBar)) {
         this.bottomBar.click();
      }

      if (isNotNull33(this.rightPanel)) {
         this.rightPanel.click();
      }

   }

   public static PlayScreen getInstance() {
      if (isNull24(instance)) {
         instance = new PlayScreen();
      }

      return instance;
   }

   /**
    * Calls initConstants itself, so calling it again reallocates constants40 before the three
    * tables are rebuilt from it.
    */
   public static void initTables() {
      initConstants();
      int[][] sprites = new int[constants40[3]][];
      int[] firstRow = new int[constants40[19]];
      firstRow[constants40[0]] = constants40[40];
      firstRow[constants40[7]] = constants40[12];
      firstRow[constants40[3]] = constants40[41];
      firstRow[constants40[20]] = constants40[42];
      sprites[constants40[0]] = firstRow;
      int[] secondRow = new int[constants40[19]];
      secondRow[constants40[0]] = constants40[3];
      secondRow[constants40[7]] = constants40[43];
      secondRow[constants40[3]] = constants40[44];
      secondRow[constants40[20]] = constants40[45];
      sprites[constants40[7]] = secondRow;
      spriteIndex = sprites;
      shapeIndex = new int[] { constants40[46], constants40[0] };
      // paint uses the values in shapeIndex, colorIndex and spriteIndex as indexes into
      // Board.slotTables.
      colorIndex = new int[] { constants40[34], constants40[7] };
   }

   public void paint(ScaledGraphics g) {
      try {
         GameCanvas.drawBackground(g);
         FrameRenderer.drawFrame(Board.boardX, Board.boardY, Board.boardWidth, Board.boardHeight, g);
         int lineHeight = constants40[29];
         // Uses the alternate line height for the top-pinned layout chosen in the constructor.
         if (isEqual(GameCanvas.screenWidth, constants40[1])) {
            lineHeight = constants40[30];
         }

         int spriteId = spriteIndex[column][row];
         int shapeId = shapeIndex[column];
         int colorId = colorIndex[column];
         SlotTable spriteSlots = Board.slotTables[spriteId];
         SlotTable shapeSlots = Board.slotTables[shapeId];
         SlotTable colorSlots = Board.slotTables[colorId];
         // Draws the shape layer first, then color, then the sprite, so later layers cover earlier
         // ones; each x is screen centre plus the frameTable offset plus the slot's offsetX, and
         // each y is board top plus constants40[31], minus the frameTable value, plus the slot's
         // offsetY.
         SpriteTable.drawFrameFlipped(g, shapeSlots.slots[Player.frameTable[constants40[0]][constants40[7]][constants40[0]]].frame, GameCanvas.screenWidth / constants40[3] + Player.frameTable[constants40[0]][constants40[7]][constants40[7]] + shapeSlots.slots[Player.frameTable[constants40[0]][constants40[7]][constants40[0]]].offsetX, Board.boardY + constants40[31] - Player.frameTable[constants40[0]][constants40[7]][constants40[3]] + shapeSlots.slots[Player.frameTable[constants40[0]][constants40[7]][constants40[0]]].offsetY, constants40[0], constants40[0]);
         SpriteTable.drawFrameFlipped(g, colorSlots.slots[Player.frameTable[constants40[0]][constants40[3]][constants40[0]]].frame, GameCanvas.screenWidth / constants40[3] + Player.frameTable[constants40[0]][constants40[3]][constants40[7]] + colorSlots.slots[Player.frameTable[constants40[0]][constants40[3]][constants40[0]]].offsetX, Board.boardY + constants40[31] - Player.frameTable[constants40[0]][constants40[3]][constants40[3]] + colorSlots.slots[Player.frameTable[constants40[0]][constants40[3]][constants40[0]]].offsetY, constants40[0], constants40[0]);
         SpriteTable.drawFrameFlipped(g, spriteSlots.slots[Player.frameTable[constants40[0]][constants40[0]][constants40[0]]].frame, GameCanvas.screenWidth / constants40[3] + Player.frameTable[constants40[0]][constants40[0]][constants40[7]] + spriteSlots.slots[Player.frameTable[constants40[0]][constants40[0]][constants40[0]]].offsetX, Board.boardY + constants40[31] - Player.frameTable[constants40[0]][constants40[0]][constants40[3]] + spriteSlots.slots[Player.frameTable[constants40[0]][constants40[0]][constants40[0]]].offsetY, constants40[0], constants40[0]);
         // Without a pointer the screen draws its own arrows and panels; with one the widgets
         // paint themselves below.
         if (isZero35(GameCanvas.hasPointer ? 1 : 0)) {
            // blinking arrows on both sides of the selected row
            for (int rowIndex = constants40[0]; isLess(rowIndex, AppStrings.rowNames.length); ++rowIndex) {
               if (isEqual(selection, rowIndex)) {
                  int offset;
                  // Every line after the first is nudged by constants40[32] so the arrows match
                  // its row position.
                  if (isPositive(rowIndex)) {
                     offset = constants40[32];
                     "".length();
                     if(-(0xA1 ^ 0xA4) >= 0) {
                        return;
                     }
                  } else {
                     offset = constants40[0];
                  }

                  int arrowOffset = offset;
                  // When frameCounter modulo constants40[35] exceeds constants40[20], both arrows
                  // move by constants40[7] toward the centre, making them pulse; the left and
                  // right arrows differ only in the fifth argument.
                  SpriteTable.drawIndexedFrame(g, constants40[33], Board.boardX + constants40[34] + (isGreater(GameCanvas.frameCounter % constants40[35], constants40[20]) ? constants40[7] : constants40[0]), Board.boardY + constants40[36] + rowIndex * lineHeight + arrowOffset, constants40[3], TransitionTables.stateG);
                  SpriteTable.drawIndexedFrame(g, constants40[33], Board.boardX + Board.boardWidth - constants40[37] - (isGreater(GameCanvas.frameCounter % constants40[35], constants40[20]) ? constants40[7] : constants40[0]), Board.boardY + constants40[36] + rowIndex * lineHeight + arrowOffset, constants40[0], TransitionTables.stateG);
               }

               "".length();
            }
         }

         if (isNonZero38(GameCanvas.hasPointer ? 1 : 0)) {
            // Widget texts are refreshed every frame, so they follow column and row as they
            // change.
            this.rightPanel.text = AppStrings.columnNames[column];
            this.rightPanel.paint(g);
            this.bottomBar.text = AppStrings.cellNames[column][row];
            this.bottomBar.paint(g);
            "".length();
         } else {
            FrameRenderer.drawFrameBordered(this.rightPanel.posX, this.rightPanel.posY, this.rightPanel.width, this.rightPanel.height, g);
            // The focused panel is filled with the shadow color, and its border is drawn again so
            // the fill does not hide it.
            if (isEqual(selection, constants40[7])) {
               g.setColor(FrameRenderer.shadowColor);
               g.fillRect(this.rightPanel.posX, this.rightPanel.posY, this.rightPanel.width, this.rightPanel.height);
               FrameRenderer.drawFrameBordered(this.rightPanel.posX, this.rightPanel.posY, this.rightPanel.width, this.rightPanel.height, g);
            }

            FrameRenderer.drawFrameBordered(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.width, this.bottomBar.height, g);
            if (isEqual(selection, constants40[3])) {
               g.setColor(FrameRenderer.shadowColor);
               g.fillRect(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.width, this.bottomBar.height);
               FrameRenderer.drawFrameBordered(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.width, this.bottomBar.height, g);
            }

            BitmapFont.fontLarge.drawText(g, AppStrings.columnNames[column], Board.boardX + constants40[38], Board.boardY + constants40[39] + lineHeight, constants40[3]);
            // The second text line sits at twice the line height: a left shift by constants40[7].
            BitmapFont.fontLarge.drawText(g, AppStrings.cellNames[column][row], Board.boardX + constants40[38], Board.boardY + constants40[39] + (lineHeight << constants40[7]), constants40[3]);
         }

         // The text field's position is recomputed from the current board position on every frame.
         cursor.posX = Board.boardX + Board.boardWidth / constants40[3] - cursor.width / constants40[3];
         cursor.posY = Board.boardY + constants40[10];
         cursor.defaultText = AppStrings.titleText;
         cursor.paint(g);
         super.paint(g);
         g.setColor(constants40[0]);
      } catch (Exception e) {
         System.out.println((new StringBuffer()).append(KeyedHexDecoder.decodeHexXor("")).append(constants40[0]).toString());
         e.printStackTrace();
      }

   }

   private static void initConstants() {
      // Filled once from class loading; its 47 entries supply all sizes, offsets, flag slots and
      // table values in this class.
      constants40 = new int[47];
      constants40[0] = (77 + 54 - 83 + 122 ^ 105 + 147 - 175 + 83) & (0x46 ^ 0x1F ^ (0xD0 ^ 0x83) ^ -" ".length());
      constants40[1] = 81 + 42 - 54 + 59;
      constants40[2] = 0x4E ^ 0x36;
      constants40[3] = "  ".length();
      constants40[4] = 72 + 6 - 27 + 87 + ((0x96 ^ 0x8F) & ~(4 ^ 0x1D)) - (0x9B ^ 0xA1) + (0x1D ^ 0x47);
      constants40[5] = (0x2E ^ 0x26) + (121 + 65 - 44 + 1) - (0x7E ^ 0x26) + (120 + 10 - 116 + 113);
      constants40[6] = 58 + 120 - 123 + 131 + (0xAA ^ 0x9D) - (0x47 ^ 0x7F) + (0x91 ^ 0xB2);
      constants40[7] = " ".length();
      constants40[8] = 0xD4 ^ 0xB0;
      constants40[9] = 63 + 80 - 75 + 103 ^ 105 + 24 - 55 + 60;
      constants40[10] = 0x22 ^ 0x1C;
      constants40[11] = 17 + 21 - -80 + 35 ^ 141 + 112 - 149 + 61;
      constants40[12] = 0x3B ^ 0x21;
      constants40[13] = ~0x201F & 0x3F5F;
      constants40[14] = -(~0x500 & 0x4523) & (~0x2008 & 0x7F6B);
      constants40[15] = -"  ".length() & (~0x2024 & 0x3F67);
      constants40[16] = 0x68 ^ 0x2E;
      constants40[17] = 0x2E ^ 0x3E ^ (0x78 ^ 0x76);
      constants40[18] = ~0x6030 & 0x7F73;
      constants40[19] = 0x73 ^ 0x78 ^ (0xA3 ^ 0xAC);
      constants40[20] = "   ".length();
      constants40[21] = ~0x40F & 0x54F;
      constants40[22] = (0x5B ^ 0x77) + (0x5F ^ 0x68) - (0x1F ^ 0x36) + (0x4C ^ 0x2A);
      constants40[23] = 0x91 ^ 0xB2;
      constants40[24] = 0x1D ^ 0x45;
      constants40[25] = 0xB ^ 3;
      constants40[26] = 27 + 94 - 115 + 124 ^ 8 + 124 - 82 + 82;
      constants40[27] = 0xA1 ^ 0x93 ^ (0x35 ^ 2);
      constants40[28] = 0x45 ^ 4;
      constants40[29] = 0x5E ^ 0x25 ^ (0xD9 ^ 0x8A);
      constants40[30] = 25 + 142 - 45 + 25 ^ 108 + 28 - 96 + 95;
      constants40[31] = 0xFC ^ 0x81 ^ (0x48 ^ 7);
      constants40[32] = -(4 ^ 0x1F ^ (0x3C ^ 0x22));
      constants40[33] = -(~0x218 & 0x3E3B) & (~0x4000 & 0x7FFF);
      constants40[34] = 0xB2 ^ 0xB8;
      constants40[35] = 0x6A ^ 0x6D;
      constants40[36] = 0x1D ^ 1 ^ (9 ^ 0x59);
      constants40[37] = 0x36 ^ 0x39;
      constants40[38] = 0x7B ^ 0x2E;
      constants40[39] = 180 + 15 - 143 + 147 ^ 23 + 81 - 15 + 44;
      constants40[40] = 7 ^ 0xC;
      constants40[41] = 118 + 75 - 102 + 43 ^ 46 + 150 - 183 + 144;
      constants40[42] = 105 + 131 - 108 + 31 ^ 53 + 32 - 17 + 63;
      constants40[43] = 0x4F ^ 0x1D ^ (0x6F ^ 0x2A);
      constants40[44] = 154 + 106 - 158 + 73 ^ 155 + 168 - 268 + 128;
      constants40[45] = 0x73 ^ 0x14 ^ (0xFA ^ 0x84);
      constants40[46] = 36 + 72 - 41 + 63 ^ 100 + 52 - 71 + 58;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero35(int value) {
      return value == 0;
   }

   /**
    * Boolean fields are passed as 1 or 0 to this test throughout the class.
    */
   private static boolean isNonZero38(int value) {
      return value != 0;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }
}
