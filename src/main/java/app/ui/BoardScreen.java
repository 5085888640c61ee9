/*
 * Shows a grid of selectable tiles, one per ResourceTable entry, and lets the user pick one with
 * arrow keys, a select key or a pointer hit. onEnter sizes the grid from the screen width, centres
 * it and puts the cursor back on the saved entry. applyKeys moves the cursor with wraparound and
 * then either enters a tile or hands the keys to the superclass. render draws every tile and
 * highlights the cursor. Entering a tile copies that entry's values into ResourceTable's static
 * fields, saves its id byte and opens a LoginScreen.
 */
package app.ui;

public final class BoardScreen extends Board implements ResultCallback {
   private Sprite layout;
   private int cellWidth;
   /**
    * Read from constants22 when the instance is built, so the static block must already have
    * filled the table; unlike cellWidth, onEnter never recomputes it.
    */
   private int cellHeight = constants22[0];
   private int gap;
   private int columns;
   private int originX;
   private int originY;
   private int cursor;
   /**
    * Numeric table that every layout step indexes; initConstants fills it once, when the class
    * initialises.
    */
   private static int[] constants22;

   static {
      Static.regClass(123);
      // Must run before any instance exists, because the cellHeight initializer and the
      // constructor both read constants22.
      cinitclone();
   }

   private static void initConstants() {
      constants22 = new int[15];
      constants22[0] = 0x9F ^ 133;
      constants22[1] = 121 ^ 127;
      constants22[2] = -" ".length();
      constants22[3] = 16367 & ~6368;
      constants22[4] = 22 ^ 76;
      constants22[5] = 115 ^ 127 ^ (13 ^ 4);
      constants22[6] = "  ".length();
      constants22[7] = " ".length();
      constants22[8] = 152 ^ 146;
      constants22[9] = 18 & ~18;
      constants22[10] = 75 ^ 103 ^ (44 ^ 14);
      constants22[11] = 83 ^ 94;
      constants22[12] = 87 ^ 19 ^ (108 ^ 32);
      constants22[13] = 26 ^ 4 ^ (178 ^ 168);
      constants22[14] = 123 ^ 124 ^ (10 ^ 1);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public BoardScreen() {
      this.gap = constants22[1];
      this.cursor = constants22[9];
      // The id passed here, constants22[3], is the id onResult checks for, so changing one means
      // changing the other.
      this.layout = new Sprite(Strings.bc, this, constants22[3], null);
   }

   public static void clears() {
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final void onEnter() {
      super.onEnter();
      // The inherited east slot is what render later passes to drawSoftKeys.
      this.east = this.layout;
      int width = GameScreen.screenWidth;
      // Width is capped both by constants22[4] and by an even share of the screen, so tiles shrink
      // on narrow screens.
      this.cellWidth = Math.min(constants22[4], width / constants22[5]);
      // Counts how many cell-plus-gap widths fit. The clamps below keep columns at least
      // constants22[6], which is 2 (the length of a two-space string), so the divisions here and
      // in applyKeys and render never divide by zero.
      this.columns = width / (this.cellWidth + this.gap);
      if (isLess(this.columns, constants22[6])) {
         this.columns = constants22[6];
      }

      if (isGreater(this.columns, constants22[5])) {
         this.columns = constants22[5];
      }

      int count = ResourceTable.keys.length;
      // Ceiling division, with constants22[7] as 1 (the length of a one-space string): 10 entries
      // in 4 columns give (10+4-1)/4 = 3 rows.
      int rows = (count + this.columns - constants22[7]) / this.columns;
      // Gaps fall only between cells, so there is one fewer gap than columns: 4 columns of width
      // 40 with gap g take 160+3g.
      int gridWidth = this.columns * this.cellWidth + (this.columns - constants22[7]) * this.gap;
      int gridHeight = rows * this.cellHeight + (rows - constants22[7]) * this.gap;
      // Dividing by constants22[6] (2) centres the grid on the screen; originY is then raised by a
      // further constants22[8].
      this.originX = GameScreen.halfWidth - gridWidth / constants22[6];
      this.originY = GameScreen.halfHeight - gridHeight / constants22[6] - constants22[8];
      // Read under the same decoded key that enterTile writes to.
      int saved = SaveRecord.loadByte(Decoder.decode(""));

      // Start the cursor on the previously saved entry
      for(int index = constants22[9]; isLess(index, ResourceTable.indexes.length); ++index) {
         // Matches the stored id in indexes, not the tile position. If nothing matches, the cursor
         // keeps its constructor value, constants22[9], which is 0 because 18 & ~18 is 0.
         if (isEqual(ResourceTable.indexes[index], saved)) {
            this.cursor = index;
            return;
         }
      }

   }

   /**
    * Splits the cursor into row and column, adjusts them, then recombines and clamps them into a
    * valid index.
    */
   public final void applyKeys() {
      int count = ResourceTable.keys.length;
      int col = this.cursor % this.columns;
      int row = this.cursor / this.columns;
      // Arrow keys move the cursor and wrap around at the edges
      if (isNonZero21(GameScreen.keyDown[constants22[6]] ? 1 : 0)) {
         --row;
         if (isNegative(row)) {
            // Wraps to the row that holds the last entry: with 10 entries and 4 columns, (10-1)/4
            // = 2.
            row = (count - constants22[7]) / this.columns;
         }
      }

      if (isNonZero21(GameScreen.keyDown[constants22[12]] ? 1 : 0)) {
         ++row;
         // Moving down past the row of the last entry wraps back to the top row.
         if (isGreater(row, (count - constants22[7]) / this.columns)) {
            row = constants22[9];
         }
      }

      if (isNonZero21(GameScreen.keyDown[constants22[13]] ? 1 : 0)) {
         --col;
         if (isNegative(col)) {
            // Moving left from the first column wraps to the last column.
            col = this.columns - constants22[7];
         }
      }

      if (isNonZero21(GameScreen.keyDown[constants22[1]] ? 1 : 0)) {
         ++col;
         if (isAtLeast(col, this.columns)) {
            col = constants22[9];
         }
      }

      int index;
      // The last row may be only part full. With 10 entries, row 2 and column 3 give index 11,
      // which is clamped to 9.
      if (isAtLeast(index = row * this.columns + col, count)) {
         index = count - constants22[7];
      }

      this.cursor = index;
      // Only one branch runs per call. Select enters the cursor tile, and the constants22[14] key
      // opens a LoginScreen without saving a choice. super.applyKeys and resetFlags run only when
      // neither of these happens.
      if (isNonZero21(GameScreen.keyDown[constants22[5]] ? 1 : 0)) {
         this.enterTile(this.cursor);
      } else if (isNonZero21(GameScreen.keyDown[constants22[14]] ? 1 : 0)) {
         (new LoginScreen()).onEnter();
      } else {
         // Recomputes each tile's rectangle exactly as render does. The first tile that
         // isInsideArea accepts is entered, and the early return skips super.applyKeys and
         // resetFlags.
         if (isNonZero21(GameScreen.resized ? 1 : 0)) {
            for(int c = 0; isLess(c, count); ++c) {
               int tileCol = c % this.columns;
               int tileRow = c / this.columns;
               int tileX = this.originX + tileCol * (this.cellWidth + this.gap);
               int tileY = this.originY + tileRow * (this.cellHeight + this.gap);
               if (isNonZero21(GameScreen.isInsideArea(tileX, tileY, this.cellWidth, this.cellHeight) ? 1 : 0)) {
                  this.cursor = c;
                  this.enterTile(c);
                  return;
               }
            }
         }

         super.applyKeys();
         // Runs after the superclass has seen the key flags.
         GameScreen.resetFlags();
      }
   }

   /**
    * Reads parallel ResourceTable arrays at the same index, so values, offsets, types and indexes
    * must each be at least as long as keys.
    */
   private static void enterTile(int index) {
      ResourceTable.label = ResourceTable.values[index];
      ResourceTable.capacity = ResourceTable.offsets[index];
      ResourceTable.mode = ResourceTable.types[index];
      // Saves the entry's id rather than its position, which is what onEnter searches for next
      // time.
      SaveRecord.saveByte(Decoder.decode(""), ResourceTable.indexes[index]);
      (new LoginScreen()).onEnter();
   }

   public final void onResult(int id, Object data) {
      // Only a result carrying the layout sprite's id opens the LoginScreen; any other id is
      // ignored.
      if (isEqual(id, constants22[3])) {
         (new LoginScreen()).onEnter();
      }

   }

   public final void render(ScaledGraphics g) {
      // The stage is drawn first so the tiles paint over it.
      GameScreen.renderStage(g);
      int count = ResourceTable.keys.length;

      for(int index = constants22[9]; isLess(index, count); ++index) {
         int tileCol = index % this.columns;
         int tileRow = index / this.columns;
         int tileX = this.originX + tileCol * (this.cellWidth + this.gap);
         int tileY = this.originY + tileRow * (this.cellHeight + this.gap);
         boolean selected = isEqual(index, this.cursor);
         int color;
         // The cursor tile is filled with shadowColor and every other tile with accentColor.
         if (isNonZero21(selected ? constants22[7] : constants22[9])) {
            color = FrameDrawer.shadowColor;
         } else {
            color = FrameDrawer.accentColor;
         }

         g.setColor(color);
         g.fillRect(tileX, tileY, this.cellWidth, this.cellHeight);
         FrameDrawer.drawFrameOutline(tileX, tileY, this.cellWidth, this.cellHeight, g);
         String label;
         // Shorten long labels so they fit in the tile
         if (isGreater((label = ResourceTable.keys[index]).length(), constants22[10])) {
            // A key longer than constants22[10] characters is cut to its first constants22[11]
            // characters, and a decoded suffix is appended.
            label = new StringBuffer().append(label.substring(constants22[9], constants22[11])).append(Decoder.decode("")).toString();
         }

         // The text's x is the tile's horizontal centre, and its y is constants22[1] below the
         // tile top; the same constant is also used as the gap.
         BitmapFont.menuFont.drawText(g, label, tileX + this.cellWidth / constants22[6], tileY + constants22[1], StateTables.rowCount);
      }

      FrameDrawer.drawSoftKeys(g, null, null, this.east);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero21(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }
}
