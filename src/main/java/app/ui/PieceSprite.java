/*
 * PieceSprite draws one board piece each frame and chooses the looping animation shown over it.
 * paint handles three special piece codes, each drawn as a single frame, with one of them also
 * showing the current score. Every other code is drawn as three layered frames taken from
 * World.columnSlots, mirrored or not by flipMode, then the overlay animation is stepped and a
 * "(code) label" caption is drawn. refreshSprite sets slotTable and animIndex only while slotTable
 * is null, using the current player's turn, cursor, drag state and a die roll. resetSprites clears
 * slotTable on every piece in World.pieces so the next refreshSprite chooses again.
 */
package app.ui;

public final class PieceSprite extends Player {
   /**
    * Shared table of piece types that the constructor indexes, so it must be filled before any
    * PieceSprite is built.
    */
   public static PieceType[] entries;
   /**
    * Set once by the constructor; when null, paint draws nothing unless _HIDDEN is nonzero.
    */
   public PieceType entry;

   static {
      Static.regClass(38);
      // Fills constTable, which every method below reads, so it runs when the class initializes
      // and before any instance exists.
      initStatics();
   }
   
   /**
    * Draws nothing when the sprite is invisible or its _UI_STATE equals constTable[14]; a nonzero
    * _HIDDEN hands drawing to Player.paint instead of the custom drawing.
    */
   public final void paint(GameGraphics g) {
      if (this.isVisible() && this._UI_STATE != PieceSprite.constTable[14]) {
         if (this._HIDDEN != 0) {
            super.paint(g);
         } else if (this.entry != null) {
            if (this.entry.code == PieceSprite.constTable[15]) {
               // The marker above the piece appears only when the current player's selected object
               // equals this sprite; the same test is repeated in each branch below.
               if (Player.getCurrent().selected != null && Player.getCurrent().selected.equals(this)) {
                  SpriteFrames.drawFrameAt(g, PieceSprite.constTable[16], this.posX, this.posY - this.gap - PieceSprite.constTable[3], PieceSprite.constTable[0], PieceSprite.constTable[17]);
               }

               SpriteFrames.drawFrameAt(g, PieceSprite.constTable[18], this.posX, this.posY, PieceSprite.constTable[0], PieceSprite.constTable[17]);
               // The score text sits above the frame: its y is posY minus two constants and minus
               // hudFont's glyph height, although the text itself is drawn with scoreFont.
               BitmapFont.scoreFont.drawText(g, String.valueOf(GameState2.score), this.posX, this.posY - PieceSprite.constTable[7] - PieceSprite.constTable[5] - BitmapFont.hudFont.getGlyphHeight(), PieceSprite.constTable[5]);
            } else if (this.entry.code == PieceSprite.constTable[19]) {
               if (Player.getCurrent().selected != null && Player.getCurrent().selected.equals(this)) {
                  SpriteFrames.drawFrameAt(g, PieceSprite.constTable[16], this.posX, this.posY - this.gap - PieceSprite.constTable[3], PieceSprite.constTable[0], PieceSprite.constTable[17]);
               }

               SpriteFrames.drawFrameAt(g, PieceSprite.constTable[20], this.posX, this.posY, PieceSprite.constTable[0], PieceSprite.constTable[17]);
            } else if (this.entry.code == PieceSprite.constTable[21]) {
               if (Player.getCurrent().selected != null && Player.getCurrent().selected.equals(this)) {
                  SpriteFrames.drawFrameAt(g, PieceSprite.constTable[16], this.posX, this.posY - this.gap - PieceSprite.constTable[3], PieceSprite.constTable[0], PieceSprite.constTable[17]);
               }

               SpriteFrames.drawFrameAt(g, PieceSprite.constTable[22], this.posX, this.posY, PieceSprite.constTable[0], PieceSprite.constTable[17]);
            } else {
               // All three layers are looked up in the same World.columnSlots array, indexed by
               // the entry's column, row and slot fields.
               SlotTable colSlots = World.columnSlots[this.entry.column];
               SlotTable rowSlots = World.columnSlots[this.entry.row];
               SlotTable targetSlots = World.columnSlots[this.entry.slot];
               // For each layer, frameMap[frameIndex][layer] gives a slot index, an x offset and a
               // y offset at positions constTable[0], [3] and [5]. With flipMode equal to
               // constTable[3], the x offsets are added to posX. Otherwise they are subtracted,
               // and a different flag pair is passed, which draws the layer mirrored.
               if (this.flipMode == PieceSprite.constTable[3]) {
                  // With posX 100, a frameMap x offset of 4 and a slot offsetX of 2, this draws at
                  // x 106, while the mirrored branch draws at 94. The y value is posY minus the
                  // frameMap y offset plus the slot offsetY in both branches.
                  SpriteFrames.drawFrameAt(g, colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].frame, this.posX + Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[3]] + colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[5]] + colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[0], PieceSprite.constTable[0]);
                  SpriteFrames.drawFrameAt(g, rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].frame, this.posX + Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[3]] + rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[5]] + rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[0], PieceSprite.constTable[0]);
                  SpriteFrames.drawFrameAt(g, targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].frame, this.posX + Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[3]] + targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[5]] + targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[0], PieceSprite.constTable[0]);
                  "".length();
                  if (-" ".length() >= 0) {
                     return;
                  }
               } else {
                  SpriteFrames.drawFrameAt(g, colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].frame, this.posX - Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[3]] - colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[5]] + colSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[0]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[5], PieceSprite.constTable[23]);
                  SpriteFrames.drawFrameAt(g, rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].frame, this.posX - Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[3]] - rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[5]] + rowSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[3]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[5], PieceSprite.constTable[23]);
                  SpriteFrames.drawFrameAt(g, targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].frame, this.posX - Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[3]] - targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].offsetX, this.posY - Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[5]] + targetSlots.slots[Player.frameMap[this.frameIndex][PieceSprite.constTable[5]][PieceSprite.constTable[0]]].offsetY, PieceSprite.constTable[5], PieceSprite.constTable[23]);
               }

               // The overlay plays only after refreshSprite has chosen a slotTable and animIndex
               // is not negative; resetSprites sets animIndex to -1, which keeps it hidden.
               if (this.animIndex >= 0 && nullRefCheck(this.slotTable) && this._HIDDEN == 0) {
                  SpriteFrames.drawFrameAt(g, this.slotTable.slots[this.animIndex].slotImage, this.posX + this.slotTable.slots[this.animIndex].offsetX, this.posY + this.slotTable.slots[this.animIndex].offsetY, PieceSprite.constTable[0], PieceSprite.constTable[6]);
                  // The overlay advances once every constTable[5] (2) frames of
                  // GameScreen.frameCounter. With 4 slots, animIndex 3 steps to 4 and wraps back
                  // to constTable[0], so the animation loops.
                  if (GameScreen.frameCounter % PieceSprite.constTable[5] == 0) {
                     ++this.animIndex;
                     if (this.animIndex >= this.slotTable.slots.length) {
                        this.animIndex = PieceSprite.constTable[0];
                     }
                  }
               }

               // When this piece is selected, the caption is raised by constTable[2] above the gap
               // and the marker is drawn under it. Otherwise the caption sits constTable[6] (3)
               // pixels higher than the plain gap.
               if (Player.getCurrent().selected != null && Player.getCurrent().selected.equals(this)) {
                  // Builds the caption text, so code 7 with label "Gate" shows "(7) Gate".
                  BitmapFont.timerFont.drawShadowedText(g, new StringBuffer("(").append(this.entry.code).append(") ").append(this.entry.label).toString(), this.posX, this.posY - this.gap - BitmapFont.hudFont.getGlyphHeight() - PieceSprite.constTable[2], PieceSprite.constTable[5], BitmapFont.debugFont);
                  SpriteFrames.drawFrameAt(g, PieceSprite.constTable[16], this.posX, this.posY - this.gap - PieceSprite.constTable[5], PieceSprite.constTable[0], PieceSprite.constTable[17]);
               } else {
                  BitmapFont.timerFont.drawShadowedText(g, new StringBuffer("(").append(this.entry.code).append(") ").append(this.entry.label).toString(), this.posX, this.posY - this.gap - PieceSprite.constTable[6] - BitmapFont.hudFont.getGlyphHeight(), PieceSprite.constTable[5], BitmapFont.debugFont);
               }

            }
         }
      }
   }
   
   /**
    * color goes into _UI_STATE, which paint compares with constTable[14]. index must lie within
    * entries, or the array access throws.
    */
   public PieceSprite(int color, int x, int y, int index) {
      this.posX = x;
      this.posY = y;
      this._UI_STATE = color;
      this.entry = entries[index];
   }

   
   /**
    * Returns true for any non-null reference.
    */
   private static boolean nullRefCheck(Object x){
      return x!=null;
   }
   
   /**
    * Returns true only for null, the inverse of nullRefCheck.
    */
   private static boolean isEmpty(Object x) {
      return x == null;
   }
   
   /**
    * Does nothing of its own once slotTable is set, so the chosen animation lasts until
    * resetSprites clears it. Every path still ends in Player.refreshSprite.
    */
   public final void refreshSprite() {
      if (isEmpty(this.slotTable)) {
         // piece code expected at each cursor position
         byte[] cursorCodes = new byte[PieceSprite.constTable[2]];
         cursorCodes[PieceSprite.constTable[0]] = (byte) PieceSprite.constTable[1];
         cursorCodes[PieceSprite.constTable[3]] = (byte) PieceSprite.constTable[4];
         cursorCodes[PieceSprite.constTable[5]] = (byte) PieceSprite.constTable[4];
         cursorCodes[PieceSprite.constTable[6]] = (byte) PieceSprite.constTable[7];
         cursorCodes[PieceSprite.constTable[8]] = (byte) PieceSprite.constTable[7];
         cursorCodes[PieceSprite.constTable[9]] = (byte) PieceSprite.constTable[10];
         cursorCodes[PieceSprite.constTable[11]] = (byte) PieceSprite.constTable[10];
         // This branch runs only while turnIndex lies between constTable[4] and constTable[7]
         // inclusive, the cursor index is positive, and the code expected at that cursor matches
         // this piece. The cursor index must also be below constTable[2], the array length, or the
         // lookup throws.
         if (Player.getCurrent().turnIndex >= PieceSprite.constTable[4] && Player.getCurrent().turnIndex <= PieceSprite.constTable[7] && Player.getCurrent().cursor.index > 0 && cursorCodes[Player.getCurrent().cursor.index] == this.entry.code) {
            if (Player.getCurrent().dragState != null) {
               // During a drag, only the last dragged piece gets slotTables[12]. For example, with
               // 3 pieces, pieceIndex 2 qualifies because 2 + 1 == 3. Any other drag position
               // leaves slotTable null, so the choice is retried on the next call.
               if (Player.getCurrent().dragState != null && Player.getCurrent().dragState.pieceIndex + PieceSprite.constTable[3] == Player.getCurrent().dragState.pieces.length) {
                  this.slotTable = World.slotTables[PieceSprite.constTable[12]];
                  "".length();
                  if (" ".length() == 0) {
                     return;
                  }

                  this.animIndex = PieceSprite.constTable[0];
               }
            } else {
               // With no drag in progress, the cursor match alone selects slotTables[13].
               this.slotTable = World.slotTables[PieceSprite.constTable[13]];
               // Restarts the overlay at its first slot, so paint's animation begins from frame
               // constTable[0].
               this.animIndex = PieceSprite.constTable[0];
            }
         } else {
            // World.nextStep runs before the roll is read, and each pass through this branch takes
            // one fresh roll from World.nextDieRoll.
            World.nextStep();
            "".length();
            short roll = World.nextDieRoll();
            // A roll that differs from the piece code leaves slotTable null. A match with no drag
            // picks slotTables[13]. A match during a drag picks slotTables[12] for the last
            // dragged piece and slotTables[13] for the others.
            if (!isEmpty(Player.getCurrent().dragState) || roll != this.entry.code) {
               if (Player.getCurrent().dragState != null && roll == this.entry.code) {
                  if (Player.getCurrent().dragState.pieceIndex + PieceSprite.constTable[3] == Player.getCurrent().dragState.pieces.length) {
                     this.slotTable = World.slotTables[PieceSprite.constTable[12]];
                     "".length();
                     if (-"  ".length() > 0) {
                        return;
                     }
                  } else {
                     this.slotTable = World.slotTables[PieceSprite.constTable[13]];
                  }

                  this.animIndex = PieceSprite.constTable[0];
               }
            } else {
               this.slotTable = World.slotTables[PieceSprite.constTable[13]];
               this.animIndex = PieceSprite.constTable[0];
            }
         }
      }

      super.refreshSprite();
   }
   
   public static void initStatics() {
      fillConstants();
   }

   private static void fillConstants() {
      // Allocates a new array each time; its 24 entries cover every index this class reads, from 0
      // to 23.
      PieceSprite.constTable = new int[24];
      PieceSprite.constTable[0] = (0x40 ^ 0x12) & ~(0x3A ^ 0x68);
      PieceSprite.constTable[1] = -" ".length();
      PieceSprite.constTable[2] = 0x99 ^ 0x85 ^ (0xE ^ 0x15);
      PieceSprite.constTable[3] = " ".length();
      PieceSprite.constTable[4] = 0x3A ^ 0x33;
      PieceSprite.constTable[5] = "  ".length();
      PieceSprite.constTable[6] = "   ".length();
      PieceSprite.constTable[7] = 0x61 ^ 0x4 ^ (0x2 ^ 0x6D);
      PieceSprite.constTable[8] = 0xBA ^ 0xA6 ^ (0x74 ^ 0x6C);
      PieceSprite.constTable[9] = 168 + 14 - 35 + 47 ^ 15 + 168 - 107 + 123;
      PieceSprite.constTable[10] = 0x36 ^ 0x3D;
      PieceSprite.constTable[11] = 0x95 ^ 0x93;
      PieceSprite.constTable[12] = 196 + 24 - 171 + 203 ^ 116 + 32 - 120 + 166;
      PieceSprite.constTable[13] = 0x9E ^ 0xA7;
      PieceSprite.constTable[14] = 0xAC ^ 0xA3;
      PieceSprite.constTable[15] = 0x77 ^ 0x7A;
      PieceSprite.constTable[16] = -(~0x6EC6 & 0x7EE7) & (~1 & 0x13FD);
      PieceSprite.constTable[17] = 0x52 ^ 0x73;
      PieceSprite.constTable[18] = -(~0x4800 & 0x6B82) & (~0x5012 & 0x77B7);
      PieceSprite.constTable[19] = 0xB5 ^ 0xAA;
      PieceSprite.constTable[20] = -(~0x2498 & 0x2CBD) & (~0x2010 & 0x2D3F);
      PieceSprite.constTable[21] = 43 + 64 - 37 + 90 ^ 132 + 133 - 150 + 72;
      PieceSprite.constTable[22] = ~0x925 & 0xDED;
      PieceSprite.constTable[23] = 0x29 ^ 0x31;
   }
   
   /**
    * Walks World.pieces by index, so an empty list does nothing. Each element is cast to
    * PieceSprite, and any other type throws ClassCastException.
    */
   public static void resetSprites() {
      int index = PieceSprite.constTable[0];

      while (index < World.pieces.size()) {
         PieceSprite piece;
         (piece = (PieceSprite)World.pieces.elementAt(index)).slotTable = null;
         // A negative animIndex stops paint from drawing the overlay until refreshSprite picks a
         // new slotTable and restarts it at constTable[0].
         piece.animIndex = PieceSprite.constTable[1];
         "".length();
         ++index;
         if (((0xE3 ^ 0x8D ^ (0xC3 ^ 0xAA)) & (0x75 ^ 0x29 ^ (0xC4 ^ 0x9F) ^ -" ".length())) != 0) {
            return;
         }
      }

   }

   
   public static void clearStatics() {
   }
   
   /**
    * Shared by every instance and null until fillConstants runs during class initialization.
    */
   private static int[] constTable;
}
