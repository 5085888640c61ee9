/*
 * A scrolling form board with seven text fields under eight labels, where the last label has no
 * field. tick wraps the shared World.tickCounter and copies the scroller's landing index into
 * selected. applyKeys moves that selection and moves focus and the scroll target with it. onTick
 * passes key codes only to focused fields, and render draws labels and fields on the scroller's
 * cell grid. When onResult gets action 1, the seven field texts go to Client.submit in field
 * order, then the active mode is opened.
 */
package app.ui;

public final class MainMenu2 extends Board implements ResultCallback {
   private int startY;
   public SwipeScroller menuState;
   private String[] itemLabels;
   /**
    * Filled once by initConstants from the static block, before any constructor reads it: index 0
    * is the field count 7, index 1 the label count 8, indexes 2 to 8 hold 0 to 6, and index 13 is
    * the 50-pixel row pitch.
    */
   private static int[] constants;
   private int gridWidth;
   private int startX;
   private int startTop;
   public static MainMenu2 instance;
   private int cursorX;
   private String[] itemHints;
   private int cursorY;
   private TextField2[] items;
   private int selected;
   public final void tick() {
      super.tick();
      // The shared counter climbs by 1 per tick and drops back to 100 once it passes three screen
      // widths plus 100; on a 240-wide screen it resets on reaching 821.
      if (greaterThan(World.tickCounter += constants[3], GameScreen.screenWidth * constants[5] + constants[9])) {
         World.tickCounter = constants[9];
      }

      for (int i = constants[2]; lessThan(i, this.items.length); i++) {
         this.items[i].tick();
      }

      new ScrollStep();
      ScrollStep step;
      // Only a step that moved or wrapped overrides the selection, so the choice made in applyKeys
      // stays between swipes; the index is cut to a byte.
      if (!isZero(((step = this.menuState.nextStep()).moved ? 1 : 0)) || isNonZero((step.wrapped ? 1 : 0))) {
         this.selected = (byte)step.index;
      }

      this.menuState.advance();
      step.getClass();
      // A selection of -1 stands for no row, so every field loses focus and onTick then sends keys
      // to none.
      if (equals(this.selected, constants[14])) {
         for (int i = constants[2]; lessThan(i, this.items.length); i++) {
            this.items[i].focused = constants[2] != 0;
         }
      }

   }

   public final void render(ScaledGraphics g) {
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.renderStage(g);
      FrameDrawer.drawFrame(this.startX, this.startTop, this.cursorY, this.cursorX, g);
      BitmapFont.menuFont.drawText(g, Strings.titleText, GameScreen.halfWidth, this.startTop + constants[10], constants[4]);
      // The scroller gets the label count, the 50-pixel cell size and the frame box moved down 25
      // and shortened by 25, each frame, before the offset is applied.
      this.menuState.configure(this.itemLabels.length, constants[13], this.startX, this.startTop + constants[15], this.cursorY, this.cursorX - constants[15], constants[3] != 0, constants[2]);
      this.menuState.applyOffsetAt(g, this.startX, this.startTop + constants[15], this.cursorY, this.cursorX - constants[15]);

      int i;
      for (i = constants[2]; lessThan(i, this.itemLabels.length); i++) {
         // Rows are 50 apart and each label sits 13 pixels above its field's top, so row 0 has its
         // label at y 37 and its field at y 50; the final label, which has no field, uses
         // infoFont.
         if (notEquals(i, this.itemLabels.length - constants[3])) {
            BitmapFont.timerFont.drawText(g, this.itemLabels[i], GameScreen.halfWidth, (i + constants[3]) * constants[13] - constants[16], constants[4]);
         } else {
            BitmapFont.infoFont.drawText(g, this.itemLabels[i], GameScreen.halfWidth, (i + constants[3]) * constants[13] - constants[16], constants[4]);
         }
      }

      for (i = constants[2]; lessThan(i, this.items.length); i++) {
         this.items[i].paintText(g);
      }

      // The base board is drawn last, so its own elements end up on top of the menu.
      super.render(g);
   }

   public final void onEnter() {
      super.onEnter();
      this.menuState.reset();
   }

   public final void onTick(int key) {
      super.onTick(key);

      // applyKeys and tick only ever leave one field focused at a time, so at most one field gets
      // each key.
      for (int i = constants[2]; lessThan(i, this.items.length); i++) {
         if (isNonZero(this.items[i].focused ? 1 : 0)) {
            this.items[i].handleKey(key);
         }
      }

   }

   public static void clears() {
   }

   // Moves the selection with the direction keys and focuses the selected field.
   public final void applyKeys() {
      // Key slot 2 lowers the selection by one and slot 8 raises it, wrapping over all eight
      // labels: lowering 0 gives 7, raising 7 gives 0.
      if (isNonZero((GameScreen.keyDown[constants[4]] ? 1 : constants[2]))) {
         this.selected -= constants[3];
         if (isNegative(this.selected)) {
            this.selected = this.itemLabels.length - constants[3];
         }

         this.menuState.setTarget(this.selected * this.menuState.cellSize);
      } else if (isNonZero((GameScreen.keyDown[constants[1]] ? 1 : constants[2]))) {
         this.selected += constants[3];
         if (greaterThan(this.selected, this.itemLabels.length - constants[3])) {
            this.selected = constants[2];
         }

         this.menuState.setTarget(this.selected * this.menuState.cellSize);
      }

      // The key slots are read before resetKeyStates clears them, so focus moves only on a press;
      // selection 7 is the field-less label, so then no field keeps focus.
      if (!isZero((GameScreen.keyDown[constants[4]] ? 1 : constants[2])) || isNonZero((GameScreen.keyDown[constants[1]] ? 1 : constants[2]))) {
         GameScreen.resetKeyStates();

         for (int i = constants[2]; lessThan(i, this.items.length); i++) {
            this.items[i].focused = constants[2] != 0;
         }

         if (lessThan(this.selected, this.items.length)) {
            this.items[this.selected].focused = constants[3] != 0;
         }

         this.menuState.setTarget(this.selected * this.menuState.cellSize);
      }

      // With the pointer inside the frame and GameScreen.resized set, the selection becomes the
      // last field whose box holds the pointer, while focus stays where it was.
      if (isNonZero((GameScreen.isInsideArea(this.startX, this.startTop, this.cursorY, this.cursorX) ? 1 : constants[2])) && isNonZero((GameScreen.resized ? 1 : constants[2]))) {
         for (int i = constants[2]; lessThan(i, this.items.length); i++) {
            if (isNonZero((GameScreen.isInsideArea(this.items[i].posX, this.items[i].posY, this.items[i].width, this.items[i].height) ? 1 : constants[2]))) {
               this.selected = i;
            }
         }
      }

      super.applyKeys();
      // Key states are cleared once more after the base board has handled them, so one press acts
      // once.
      GameScreen.resetKeyStates();
   }

   public final void onResult(int action, Object data) {
      switch(action) {
      case 1:
         // Argument order follows field order: field 0's text is the first argument and field 6's
         // the seventh.
         Client.getInstance().submit(this.items[constants[2]].getText(), this.items[constants[3]].getText(), this.items[constants[4]].getText(), this.items[constants[5]].getText(), this.items[constants[6]].getText(), this.items[constants[7]].getText(), this.items[constants[8]].getText());
         GameScreen.audioReady = constants[2] != 0;
         World.getActiveMode().open();
      default:
      }
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 7;
      constants[1] = 8;
      constants[2] = 0;
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 4;
      constants[7] = 5;
      constants[8] = 6;
      constants[9] = 100;
      constants[10] = 10;
      constants[11] = 200;
      constants[12] = 40;
      constants[13] = 50;
      constants[14] = -1;
      constants[15] = 25;
      constants[16] = 13;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      Static.regClass(20);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Lays fields out around half the screen width: the frame is 200 wide from halfWidth-100 and
    * fields are 160 wide from halfWidth-80, so a 320-wide screen puts fields from x 80 to 240.
    */
   public MainMenu2() {
      this.items = new TextField2[constants[0]];
      String[] texts = new String[constants[1]];
      texts[constants[2]] = Decoder.decode("");
      texts[constants[3]] = Decoder.decode("");
      texts[constants[4]] = Decoder.decode("");
      texts[constants[5]] = Decoder.decode("");
      texts[constants[6]] = Decoder.decode("");
      texts[constants[7]] = Decoder.decode("");
      texts[constants[8]] = Decoder.decode("");
      texts[constants[0]] = Decoder.decode("");
      this.itemLabels = texts;
      texts = new String[constants[1]];
      texts[constants[2]] = "";
      texts[constants[3]] = "";
      texts[constants[4]] = "";
      texts[constants[5]] = "";
      texts[constants[6]] = "";
      texts[constants[7]] = "";
      texts[constants[8]] = "";
      texts[constants[0]] = "";
      this.itemHints = texts;
      this.menuState = new SwipeScroller();
      instance = this;
      this.startX = GameScreen.halfWidth - constants[9];
      this.startTop = constants[10];
      this.cursorY = constants[11];
      this.cursorX = GameScreen.screenHeight - constants[12];
      this.gridWidth = this.cursorY - constants[12];
      this.startY = GameScreen.halfWidth - this.gridWidth / constants[4];

      for (int i = constants[2]; lessThan(i, this.items.length); i++) {
         (this.items[i] = new TextField2()).title = this.itemLabels[i];
         this.items[i].posX = this.startY;
         this.items[i].posY = (i + constants[3]) * constants[13];
         this.items[i].width = this.gridWidth;
         this.items[i].height = Board.baseTimer + constants[4];
         this.items[i].focused = constants[2] != 0;
         this.items[i].setMode(constants[5]);
         this.items[i].setText(this.itemHints[i]);
         // Only field 0 starts focused, matching the initial selection of 0.
         if (isZero(i)) {
            this.items[i].focused = constants[3] != 0;
         }
      }

      super.reset = new Sprite(Strings.titleText, this, constants[3], null);
   }

   private static boolean equals(int left, int right) {
      return left == right;
   }
}
