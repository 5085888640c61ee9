/*
 * A scrolling form screen with eight label rows; each of the first seven rows also has an
 * InputField. Key presses, pointer hits and the scroll tracker all move one shared cursor, and
 * only a focused field receives keys. The constructor lays out the fields at 50-pixel steps, and
 * paint draws the labels in the same layout. leave ticks the fields and lets the tracker
 * reposition the cursor. The constructor also stores itself in the static instance and attaches a
 * MenuItem built with id 1; onEvent handles event 1 by sending the seven field texts to Network.
 */
package game;

public final class MainMenu extends BattleScreen implements EventSink {
   /**
    * Eight row captions. Entries 0..6 caption the fields; entry 7 has no field and is drawn in a
    * different font.
    */
   private String[] labels;
   public static MainMenu instance;
   private String[] hints;
   /**
    * Seven fields, one fewer than labels, so a cursor of 7 selects a label with no field.
    */
   private InputField[] items;
   private int selected;
   /**
    * left, topOffset, top and selected are passed to drawFrame and isInsideArea as one rectangle.
    * top and selected sit where the items pass width and height.
    */
   private int left;
   private int topOffset;
   private int top;
   private int pageSize;
   private int visibleRows;
   /**
    * Row index shared by key handling, pointer hits and the scroll tracker. It normally runs 0..7;
    * -1 makes leave clear all focus.
    */
   private int cursor;
   public Tracker scroll;
   private static int[] constants;

   public final void update() {
      // keyDown slot 2 moves back one row and wraps from 0 to the last label (7). The scroll
      // target is the cursor times the tracker's cell size, e.g. row 3 with 50-pixel cells gives
      // 150.
      if (booleanNotZero(GameScreen.keyDown[MainMenu.constants[4]] ? 1 : 0)) {
         this.cursor -= MainMenu.constants[3];
         if (booleanNegative(this.cursor)) {
            this.cursor = this.labels.length - MainMenu.constants[3];
         }
         this.scroll.setTarget(this.cursor * this.scroll.cellSize);
      } else if (booleanNotZero(GameScreen.keyDown[MainMenu.constants[1]] ? 1 : 0)) {
         this.cursor += MainMenu.constants[3];
         if (booleanGreater(this.cursor, this.labels.length - MainMenu.constants[3])) {
            this.cursor = MainMenu.constants[2];
         }
         this.scroll.setTarget(this.cursor * this.scroll.cellSize);
      }
      // After either key, every field is unfocused and then the cursor's field is refocused. The
      // bounds check skips refocusing at cursor 7, so at most one field is left focused.
      if (!booleanZero(GameScreen.keyDown[MainMenu.constants[4]] ? 1 : 0) || booleanNotZero(GameScreen.keyDown[MainMenu.constants[1]] ? 1 : 0)) {
         GameScreen.resetFlags();
         for (int i = MainMenu.constants[2]; booleanOrder(i, this.items.length); ++i) {
            this.items[i].hasFocus = (MainMenu.constants[2] != 0);
         }
         if (booleanOrder(this.cursor, this.items.length)) {
            this.items[this.cursor].hasFocus = (MainMenu.constants[3] != 0);
         }
         this.scroll.setTarget(this.cursor * this.scroll.cellSize);
      }
      // When the point is inside the frame rectangle and GameScreen.isPaused is set, the cursor
      // moves to the last field whose box contains the point. Focus is not changed here.
      if (booleanNotZero(GameScreen.isInsideArea(this.left, this.topOffset, this.top, this.selected) ? 1 : 0) && booleanNotZero(GameScreen.isPaused ? 1 : 0)) {
         for (int j = MainMenu.constants[2]; booleanOrder(j, this.items.length); ++j) {
            if (booleanNotZero(GameScreen.isInsideArea(this.items[j].left, this.items[j].top, this.items[j].width, this.items[j].height) ? 1 : 0)) {
               this.cursor = j;
            }
         }
      }
      super.update();
      GameScreen.resetFlags();
   }

   public MainMenu() {
      // Entries 0..7 are filled through constants[2..8] and then constants[0], which evaluate to
      // 0, 1, 2, 3, 4, 5, 6 and 7.
      String[] labels2 = new String[MainMenu.constants[1]];
      labels2[MainMenu.constants[2]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[3]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[4]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[5]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[6]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[7]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[8]] = HexStringDecoder.decode("");
      labels2[MainMenu.constants[0]] = HexStringDecoder.decode("");
      this.labels = labels2;
      // hints[i] becomes field i's initial text; hints[7] is never read because only seven fields
      // exist.
      String[] hints2 = new String[MainMenu.constants[1]];
      hints2[MainMenu.constants[2]] = "";
      hints2[MainMenu.constants[3]] = "";
      hints2[MainMenu.constants[4]] = "";
      hints2[MainMenu.constants[5]] = "";
      hints2[MainMenu.constants[6]] = "";
      hints2[MainMenu.constants[7]] = "";
      hints2[MainMenu.constants[8]] = "";
      hints2[MainMenu.constants[0]] = "";
      this.hints = hints2;
      this.items = new InputField[MainMenu.constants[0]];
      this.scroll = new Tracker();
      instance = this;
      // Frame rectangle: x = halfWidth - 100, y = 10, third value 200, fourth value screenHeight -
      // 40. For example, halfWidth 120 puts the frame's left edge at 20.
      this.left = GameScreen.halfWidth - MainMenu.constants[9];
      this.topOffset = MainMenu.constants[10];
      this.top = (0x37 ^ 0x62) + (0xe8 ^ 0xbf) - (0 ^ 0xe) + (0x24 ^ 0xe);
      this.selected = GameScreen.screenHeight - MainMenu.constants[12];
      // Fields are 200 - 40 = 160 wide and start at halfWidth - 80, so they are centred. With
      // halfWidth 120 they span x 40 to 200.
      this.pageSize = this.top - MainMenu.constants[12];
      this.visibleRows = GameScreen.halfWidth - this.pageSize / MainMenu.constants[4];
      for (int i = MainMenu.constants[2]; booleanOrder(i, this.items.length); ++i) {
         this.items[i] = new InputField();
         this.items[i].title = this.labels[i];
         this.items[i].left = this.visibleRows;
         // Field i starts at y = (i + 1) * 50, so field 0 is at 50 and field 6 at 350. paint draws
         // each label 13 above its field.
         this.items[i].top = (i + MainMenu.constants[3]) * MainMenu.constants[13];
         this.items[i].width = this.pageSize;
         this.items[i].height = BattleScreen.originX + MainMenu.constants[4];
         this.items[i].hasFocus = (MainMenu.constants[2] != 0);
         this.items[i].setMode(MainMenu.constants[5]);
         this.items[i].setText(this.hints[i]);
         // Only field 0 starts focused, which matches the initial cursor of 0.
         if (booleanZero(i)) {
            this.items[i].hasFocus = (MainMenu.constants[3] != 0);
         }
      }
      // Built with id 1 and this screen as its sink; onEvent reacts only to event 1.
      this.leftTarget = new MenuItem(EncryptedStrings.caption, this, MainMenu.constants[3], null);
   }

   private static boolean booleanNegative(final int n) {
      return n < 0;
   }

   private static boolean booleanEqual(final int n, final int n2) {
      return n == n2;
   }

   public final void leave() {
      super.leave();
      // tickCounter is incremented first and then wrapped to 100 once it exceeds screenWidth * 3 +
      // 100. For example, with screenWidth 240 it passes 820 and goes back to 100.
      if (booleanGreater(World.tickCounter += MainMenu.constants[3], GameScreen.screenWidth * MainMenu.constants[5] + MainMenu.constants[9])) {
         World.tickCounter = MainMenu.constants[9];
      }
      for (int i = MainMenu.constants[2]; booleanOrder(i, this.items.length); ++i) {
         this.items[i].tick();
      }
      new TrackResult();
      // When the tracker reports active or reversed, its frame index becomes the cursor. The byte
      // cast keeps only the low 8 bits, so values above 127 come out negative.
      final TrackResult advance = this.scroll.advance();
      if (!booleanZero(advance.active ? 1 : 0) || booleanNotZero(advance.reversed ? 1 : 0)) {
         this.cursor = (byte)advance.frameIndex;
      }
      // The tracker's own update runs only after its result has been read.
      this.scroll.update();
      advance.getClass();
      // A cursor of -1 (constants[14]) leaves every field unfocused.
      if (booleanEqual(this.cursor, MainMenu.constants[14])) {
         for (int j = MainMenu.constants[2]; booleanOrder(j, this.items.length); ++j) {
            this.items[j].hasFocus = (MainMenu.constants[2] != 0);
         }
      }
   }

   private static boolean booleanZero(final int n) {
      return n == 0;
   }

   /**
    * Event 1 sends the seven field texts in row order to Network, clears GameScreen.flagReady and
    * activates World's active state. Other ids are ignored.
    */
   public final void onEvent(final int n, final Object o) {
      switch (n) {
      case 1: {
         Network.getInstance().submit(this.items[MainMenu.constants[2]].getText(), this.items[MainMenu.constants[3]].getText(), this.items[MainMenu.constants[4]].getText(), this.items[MainMenu.constants[5]].getText(), this.items[MainMenu.constants[6]].getText(), this.items[MainMenu.constants[7]].getText(), this.items[MainMenu.constants[8]].getText());
         GameScreen.flagReady = (MainMenu.constants[2] != 0);
         World.getActiveState().activate();
         break;
      }
      }
   }

   private static boolean booleanNotEqual(final int n, final int n2) {
      return n != n2;
   }

   /**
    * Values by index: 7, 8, 0, 1, 2, 3, 4, 5, 6, 100, 10, 200, 40, 50, -1, 25, 13. Entry 11
    * repeats the expression the constructor uses for top.
    */
   private static void initConstants() {
      constants = new int[17];
      constants[0] = 0xdd ^ 0x8d ^ (0xe7 ^ 0xb0);
      constants[1] = 0x3a ^ 0x32;
      constants[2] = (7 ^ 0x7a ^ (0x3d ^ 0xd)) & (5 ^ 0x6e ^ (0x8d ^ 0xab) ^ -" ".length());
      constants[3] = " ".length();
      constants[4] = "  ".length();
      constants[5] = "   ".length();
      constants[6] = 0x60 ^ 0x64;
      constants[7] = 62 + 49 - 109 + 147 ^ 41 + 59 - 60 + 104;
      constants[8] = 0xa4 ^ 0xa2;
      constants[9] = 0x25 ^ 0x41;
      constants[10] = 0x22 ^ 0x28;
      constants[11] = (0x37 ^ 0x62) + (0xe8 ^ 0xbf) - (0 ^ 0xe) + (0x24 ^ 0xe);
      constants[12] = 0xa3 ^ 0x8b;
      constants[13] = 0x1d ^ 0x2f;
      constants[14] = -" ".length();
      constants[15] = 5 ^ 0x1c;
      constants[16] = 0xdc ^ 0xa0 ^ (0x46 ^ 0x37);
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void enter() {
      super.enter();
      this.scroll.reset();
   }

   /**
    * The key goes to the base class first and then to every focused field.
    */
   public final void onKey(final int n) {
      super.onKey(n);
      for (int i = MainMenu.constants[2]; booleanOrder(i, this.items.length); ++i) {
         if (booleanNotZero(this.items[i].hasFocus ? 1 : 0)) {
            this.items[i].handleKey(n);
         }
      }
   }

   private static boolean booleanGreater(final int n, final int n2) {
      return n > n2;
   }

   private static boolean booleanOrder(final int n, final int n2) {
      return n < n2;
   }

   public final void paint(final ScaledGraphics scaledGraphics) {
      // Fills the whole screen with color 0 before the background and the frame are drawn.
      scaledGraphics.setColor(MainMenu.constants[2]);
      scaledGraphics.fillRect(MainMenu.constants[2], MainMenu.constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.drawScreen(scaledGraphics);
      FramePainter.drawFrame(this.left, this.topOffset, this.top, this.selected, scaledGraphics);
      // Title is drawn at x = halfWidth and y = topOffset + 10, which is 20, with anchor value 2.
      BitmapFont.fontTitle.drawText(scaledGraphics, EncryptedStrings.caption, GameScreen.halfWidth, this.topOffset + MainMenu.constants[10], MainMenu.constants[4]);
      // The tracker gets 8 rows of 50 pixels and a viewport that starts 25 below the frame top and
      // is 25 shorter than the frame. applyOffset uses the same viewport before the labels and
      // fields are drawn.
      this.scroll.configure(this.labels.length, MainMenu.constants[13], this.left, this.topOffset + MainMenu.constants[15], this.top, this.selected - MainMenu.constants[15], MainMenu.constants[3] != 0, MainMenu.constants[2]);
      this.scroll.applyOffset(scaledGraphics, this.left, this.topOffset + MainMenu.constants[15], this.top, this.selected - MainMenu.constants[15]);
      for (int i = MainMenu.constants[2]; booleanOrder(i, this.labels.length); ++i) {
         if (booleanNotEqual(i, this.labels.length - MainMenu.constants[3])) {
            // Each label sits 13 above its field's top; label 0 is at y 37 over field 0 at 50. The
            // last label, which has no field, uses fontCaption instead.
            BitmapFont.fontLabel.drawText(scaledGraphics, this.labels[i], GameScreen.halfWidth, (i + MainMenu.constants[3]) * MainMenu.constants[13] - MainMenu.constants[16], MainMenu.constants[4]);
         } else {
            BitmapFont.fontCaption.drawText(scaledGraphics, this.labels[i], GameScreen.halfWidth, (i + MainMenu.constants[3]) * MainMenu.constants[13] - MainMenu.constants[16], MainMenu.constants[4]);
         }
      }
      for (int j = MainMenu.constants[2]; booleanOrder(j, this.items.length); ++j) {
         this.items[j].drawText(scaledGraphics);
      }
      // The base screen paints last, over the form.
      super.paint(scaledGraphics);
   }

   private static boolean booleanNotZero(final int n) {
      return n != 0;
   }

   static {
      Static.regClass(20);
      cinitclone();
   }

   public static void clears() {
   }
}
