/*
 * Runs a map screen with two views: a fixed background picture with labelled locations, and an
 * overlay that plots units, nodes, tokens, range records and the local player as small squares
 * over GameState.mapImage. Each frame, updateInput moves a cursor (cameraX/cameraY) by key slots
 * or pointer and eases the scroll offset toward a target that centres the cursor. It also calls
 * updateSelection, which picks the location within 10 pixels of the cursor and asks Client to
 * select it when the same one is hit twice running; paint then draws using the eased scroll.
 * layout must run after overlayVisible changes or the screen enters, because it resets the scroll
 * bounds, cursor limits and start position that the other methods read. Nearly all state is static
 * and shared through the getInstance singleton, and enter and release free and reload images and
 * fonts in mirrored order.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class MapScreen extends GameScreen implements EventHandler {
   /**
    * False shows the background-and-labels view, true the plotted overlay; only event 1001 flips
    * it, and layout has to follow each flip.
    */
   private boolean overlayVisible;
   /**
    * Index into tileX/tileY of the location under the cursor, or -1 (constants[4]) when there is
    * none; set by updateSelection and passed to GameState.selectItem on event 14004.
    */
   private static int selectedIndex;
   /**
    * Result of the previous updateSelection pass; -1 means no earlier hit, so the next hit cannot
    * count as a repeat.
    */
   private static int previousSelection;
   /**
    * Per-location map coordinates, 193 entries each, filled in cinitclone; they are offset by
    * mapBaseX/mapBaseY whenever they are drawn or compared with the cursor.
    */
   private static int[] tileX;
   private static int[] tileY;
   /**
    * Offset from screen to background coordinates. enter sets it only when the screen is larger
    * than the background on that axis; otherwise it keeps its previous value, which is 0 from
    * cinitclone.
    */
   private static int mapBaseX;
   private static int mapBaseY;
   /**
    * Top-left corner of GameState.mapImage in the overlay, centred by layout and never negative.
    */
   private int originX;
   private int originY;
   /**
    * Background image size, read once when the images are loaded.
    */
   private static int mapWidth;
   private static int mapHeight;
   /**
    * Current scroll offset subtracted from every drawn position; updateInput eases it toward
    * targetX/targetY and keeps it within 0..scrollMaxX/Y.
    */
   private static int scrollX;
   private static int scrollY;
   /**
    * Scroll position that centres the cursor on screen; updateInput and layout set it to the
    * cursor minus half the screen size.
    */
   private static int targetX;
   private static int targetY;
   /**
    * Twice the remaining distance to the target, recomputed each frame and added to the
    * accumulators.
    */
   private static int velocityX;
   private static int velocityY;
   /**
    * Fixed-point accumulators in sixteenths of a pixel; their low four bits carry over from frame
    * to frame.
    */
   private static int accumX;
   private static int accumY;
   /**
    * Largest allowed scroll offsets; layout computes them and clamps them to at least 0.
    */
   private static int scrollMaxX;
   private static int scrollMaxY;
   /**
    * Largest cursor positions for the current view, set in layout after subtracting 10.
    */
   private int maxCameraX;
   private int maxCameraY;
   /**
    * Location index from Board.findHovered, refreshed on every updateInput; a negative value means
    * nothing is hovered.
    */
   private static int hoveredIndex;
   /**
    * Cursor position in content coordinates; paint draws cornerImage at (cameraX - 2, cameraY),
    * and updateSelection matches locations against it.
    */
   private static int cameraX;
   private static int cameraY;
   /**
    * Created lazily by getInstance; the static fields are shared by any instance.
    */
   private static MapScreen instance;
   /**
    * Loaded together in enter while backgroundImage is null; release nulls backgroundImage and
    * markerImage, so the next enter loads all three again.
    */
   private static Image backgroundImage;
   private static Image markerImage;
   private static Image cornerImage;
   /**
    * Advances by 1 on each updateInput and wraps to 0 once it passes 10000; no other line in this
    * class reads it.
    */
   private static int animFrame;
   /**
    * True between a pointer press inside the map area and its release; while it is true, view
    * changes drag the scroll.
    */
   private boolean wasDragging;
   /**
    * Pointer position at the previous drag step, so each step moves the target only by the new
    * delta.
    */
   private int lastPlayerX;
   private int lastPlayerY;
   /**
    * Table of 257 ints built by initConstants; every literal in this class is read from it by
    * index, for example constants[5] is 2 and constants[4] is -1.
    */
   private static int[] constants;

   static {
      // A static initializer runs before any constructor or static method, so constants, tileX and
      // tileY exist before anything below reads them.
      Static.regClass(92);
      cinitclone();
   }


   /**
    * Comparison helpers used throughout in place of inline operators; each one returns only the
    * test in its body and has no side effects.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean notNull(Object obj) {
      return obj != null;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean nonZero(int a) {
      return a != 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean notSame(Object a, Object b) {
      return a != b;
   }

   private static boolean greater(int a, int b) {
      return a > b;
   }

   private static boolean less(int a, int b) {
      return a < b;
   }

   private static boolean equal(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   /**
    * Returns the single shared screen and creates it on the first call.
    */
   public static MapScreen getInstance() {
      if(isNull(instance)) {
         instance = new MapScreen();
      }

      return instance;
   }

   /**
    * wasDragging starts false because constants[0] is 0. The three widgets carry ids 1000, 1001
    * and 14004, the same values onEvent switches on. previousSelection is cleared to -1 so that no
    * earlier hit counts as a repeat.
    */
   public MapScreen() {
      this.wasDragging = constants[0] != 0;
      this.rightItem = new Widget(AppStrings.rightItemLabel, this, constants[1], null);
      this.topItem = new Widget(AppStrings.topItemLabel, this, constants[2], null);
      this.leftItem = new Widget(KeyedHexDecoder.decodeHexXor(""), this, constants[3], null);
      previousSelection = constants[4];
   }

   /**
    * Dispatches on the ids given to the widgets; any other id does nothing.
    */
   public final void onEvent(int eventType, Object data) {
      switch(eventType) {
      case 1000:
         // topItem is replaced by the Board's top widget and pendingAction is reset to 0 when the
         // local player has no positive pending action or its actionState equals 14; Board.update
         // runs in either case.
         if(!isPositive(Player.getLocalPlayer().pendingAction) || equal(Player.getLocalPlayer().actionState, constants[36])) {
            this.topItem = Board.getInstance().topWidget;
            Player.getLocalPlayer().pendingAction = constants[0];
         }

         Board.getInstance().update();
         return;
      case 1001:
         int overlay;
         // Turns the flag into 0 or 1 and picks the opposite value, so each 1001 event flips
         // overlayVisible; layout then recomputes the bounds and the cursor for the new view.
         if(isZero(this.overlayVisible?1:0)) {
            overlay = constants[17];
         } else {
            overlay = constants[0];
         }

         this.overlayVisible = (overlay & 1) != 0;
         this.layout();
         return;
      case 14004:
         // Passes the current selection, which may be -1, to GameState, then drops into the empty
         // default.
         GameState.selectItem(selectedIndex);
      default:
      }
   }

   /**
    * Recreates the widgets and loads the three images only while backgroundImage is null. It works
    * out mapBaseX/Y before calling layout, because layout and updateSelection add those bases to
    * the tile coordinates.
    */
   public final void enter() {
      super.enter();
      // Paired with SpriteTable.loadImages in release, which runs after GameState.shutdown in the
      // reverse of this order.
      SpriteTable.releaseImages();
      GameState.init();
      this.rightItem = new Widget(AppStrings.rightItemLabel, this, constants[1], null);
      this.topItem = new Widget(AppStrings.topItemLabel, this, constants[2], null);
      this.leftItem = new Widget(KeyedHexDecoder.decodeHexXor(""), this, constants[3], null);
      if(isNull(backgroundImage)){
          backgroundImage = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
         markerImage = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
         cornerImage = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
         mapWidth = ScaledGraphics.imageWidth(backgroundImage);
         mapHeight = ScaledGraphics.imageHeight(backgroundImage);
      }

      if(greater(GameCanvas.screenWidth, mapWidth)) {
         // Centres the background horizontally, then shifts left by 12: for a 360-wide screen and
         // a 300-wide map, 180 - 150 - 12 = 18.
         mapBaseX = GameCanvas.halfWidth - mapWidth / constants[5] - constants[9];
      }

      if(greater(GameCanvas.screenHeight, mapHeight)) {
         // The vertical base is centred without the extra 12; if the screen is not taller than the
         // map, mapBaseY keeps its earlier value.
         mapBaseY = GameCanvas.halfHeight - mapHeight / constants[5];
      }

      // In the background view layout reads mapBaseX/Y, so it must come after the lines above;
      // updateSelection then matches the new cursor against the locations.
      this.layout();
      updateSelection();
      // Each font released here is loaded again by release in the same order.
      BitmapFont.fontHint.releaseImage();
      BitmapFont.fontFooter.releaseImage();
      BitmapFont.fontSmall.releaseImage();
      BitmapFont.fontItalic.releaseImage();
      BitmapFont.fontItalic.releaseImage();
      BitmapFont.fontButton.releaseImage();
      BitmapFont.fontError.releaseImage();
      BitmapFont.fontInput.releaseImage();
      BitmapFont.fontTitle.releaseImage();
      BitmapFont.fontCaption.releaseImage();
      BitmapFont.fontLabel.releaseImage();
      BitmapFont.primaryFont.releaseImage();
      BitmapFont.fontMono.releaseImage();
      BitmapFont.fontHeader.releaseImage();
      BitmapFont.fontLarge.releaseImage();
      // Asks the VM to collect garbage once the images and fonts have been dropped;
      // previousSelection is cleared afterwards, after updateSelection above may have changed it.
      System.gc();
      previousSelection = constants[4];
   }

   /**
    * Undoes enter: it drops backgroundImage and markerImage, shuts GameState down, then reloads
    * the sprite images and every font that enter released. cornerImage stays referenced, but
    * enter's null check on backgroundImage reloads it anyway.
    */
   public final void release() {
      super.release();
      backgroundImage = null;
      markerImage = null;
      System.gc();
      GameState.shutdown();
      SpriteTable.loadImages();
      BitmapFont.fontHint.loadImage();
      BitmapFont.fontFooter.loadImage();
      BitmapFont.fontSmall.loadImage();
      BitmapFont.fontItalic.loadImage();
      BitmapFont.fontItalic.loadImage();
      BitmapFont.fontButton.loadImage();
      BitmapFont.fontError.loadImage();
      BitmapFont.fontInput.loadImage();
      BitmapFont.fontTitle.loadImage();
      BitmapFont.fontCaption.loadImage();
      BitmapFont.fontLabel.loadImage();
      BitmapFont.primaryFont.loadImage();
      BitmapFont.fontMono.loadImage();
      BitmapFont.fontHeader.loadImage();
      BitmapFont.fontLarge.loadImage();
   }

   /**
    * Runs once per frame. It advances the animation counter, eases the scroll, applies key and
    * pointer input to the cursor and scroll, refreshes the hover and places the widgets.
    */
   public final void updateInput() {
      super.updateInput();
      animFrame += constants[17];
      if(greater(animFrame, constants[28])) {
         animFrame = constants[0];
      }

      // Ease the scroll position towards the target using a fixed-point accumulator.
      if(!equal(scrollX, targetX) || notEqual(scrollY, targetY)) {
         // Worked example: 40 pixels left to go gives a velocity of 80. With accumX at 0, 80 >> 4
         // moves the scroll by 5 and 80 & 15 leaves 0. The next frame has 35 left, giving 70, a
         // step of 4 and a remainder of 6, so each frame covers about one eighth of the gap.
         velocityX = targetX - scrollX << constants[17];
         velocityY = targetY - scrollY << constants[17];
         accumX += velocityX;
         // The arithmetic shift floors negative sums and & 15 always leaves a remainder from 0 to
         // 15, so the same carry works when scrolling in either direction.
         scrollX += accumX >> constants[29];
         accumX &= constants[30];
         accumY += velocityY;
         scrollY += accumY >> constants[29];
         accumY &= constants[30];
         // Clamping to 0..scrollMax keeps easing from scrolling past the content even when the
         // target lies outside it.
         if(isNegative(scrollX)) {
            scrollX = constants[0];
         }

         if(greater(scrollX, scrollMaxX)) {
            scrollX = scrollMaxX;
         }

         if(isNegative(scrollY)) {
            scrollY = constants[0];
         }

         if(greater(scrollY, scrollMaxY)) {
            scrollY = scrollMaxY;
         }
      }

      // Each of slots 2, 8, 4 and 6 moves the cursor 4 pixels per frame. Several can apply in the
      // same frame, and any of them sets moved to 1.
      int moved = constants[0];
      if(nonZero(GameCanvas.slotEnabled[constants[5]]?1:0)) {
         cameraY -= constants[29];
         // Lower limits are the base minus 10; upper limits are maxCameraX/Y from layout.
         if(less(cameraY, mapBaseY - constants[13])) {
            cameraY = mapBaseY - constants[13];
         }

         moved = constants[17];
      }

      if(nonZero(GameCanvas.slotEnabled[constants[19]]?1:0)) {
         cameraY += constants[29];
         if(greater(cameraY, this.maxCameraY)) {
            cameraY = this.maxCameraY;
         }

         moved = constants[17];
      }

      if(nonZero(GameCanvas.slotEnabled[constants[29]]?1:0)) {
         cameraX -= constants[29];
         if(less(cameraX, mapBaseX - constants[13])) {
            cameraX = mapBaseX - constants[13];
         }

         moved = constants[17];
      }

      if(nonZero(GameCanvas.slotEnabled[constants[31]]?1:0)) {
         cameraX += constants[29];
         if(greater(cameraX, this.maxCameraX)) {
            cameraX = this.maxCameraX;
         }

         moved = constants[17];
      }

      // After key movement the target re-centres on the cursor and the selection is recomputed.
      // Since this runs on every frame a key is held, a cursor that stays within 10 pixels of one
      // location for two consecutive moving frames confirms that location.
      if(nonZero(moved)) {
         targetX = cameraX - GameCanvas.halfWidth;
         targetY = cameraY - GameCanvas.halfHeight;
         updateSelection();
      }

      // Refreshed every frame before the pointer handling; paint uses it to choose which label to
      // show.
      hoveredIndex = Board.getInstance().findHovered();
      // A press above the bottom strip (screen height minus GameScreen.cellOffset) starts a drag:
      // the press flag is consumed and the press point recorded. Presses inside that strip do not
      // start a drag here.
      if(nonZero(GameCanvas.isPaused?1:0) && less(GameCanvas.viewY, GameCanvas.screenHeight - GameScreen.cellOffset)) {
         GameCanvas.isPaused = constants[0] != 0;
         this.wasDragging = constants[17] != 0;
         this.lastPlayerX = GameCanvas.viewX;
         this.lastPlayerY = GameCanvas.viewY;
      } else if(nonZero(GameCanvas.isViewChanged?1:0) && nonZero(this.wasDragging?1:0)) {
         // Dragging moves the content with the pointer: a pointer step of +15 in x lowers targetX
         // by 15. The target is clamped and the scroll is set straight to it, so dragging does not
         // ease.
         targetX -= GameCanvas.viewX - this.lastPlayerX;
         targetY -= GameCanvas.viewY - this.lastPlayerY;
         if(isNegative(targetX)) {
            targetX = constants[0];
         }

         if(isNegative(targetY)) {
            targetY = constants[0];
         }

         if(greater(targetX, scrollMaxX)) {
            targetX = scrollMaxX;
         }

         if(greater(targetY, scrollMaxY)) {
            targetY = scrollMaxY;
         }

         scrollX = targetX;
         scrollY = targetY;
         this.lastPlayerX = GameCanvas.viewX;
         this.lastPlayerY = GameCanvas.viewY;
      }

      // On release, a movement of less than 10 pixels on both axes between
      // GameCanvas.scrollX/viewOriginY and the current view position counts as a tap. The cursor
      // then moves to that point plus the scroll offset, minus 8, and the selection is updated;
      // the drag state is cleared in every case.
      if(nonZero(GameCanvas.isReleased?1:0)) {
         int dx = GameCanvas.scrollX - GameCanvas.viewX;
         int dy = GameCanvas.viewOriginY - GameCanvas.viewY;
         if(less(TrigTable.abs(dx), constants[13]) && less(TrigTable.abs(dy), constants[13])) {
            cameraX = scrollX + GameCanvas.scrollX - constants[19];
            cameraY = scrollY + GameCanvas.viewOriginY - constants[19];
            updateSelection();
         }

         this.wasDragging = constants[0] != 0;
         GameCanvas.isReleased = constants[0] != 0;
      }

      // On pointer devices at least 320 pixels wide, the widgets sit in a row 26 pixels above the
      // bottom, offset from the centre. On a 320 x 240 screen the left one is at x 0, the top one
      // at 125 and the right one at 248, all at y 214.
      if(nonZero(GameCanvas.hasPointer?1:0) && isAtLeast(GameCanvas.screenWidth, constants[32])) {
         this.leftItem.posX = GameCanvas.screenWidth / constants[5] - constants[33];
         this.topItem.posX = GameCanvas.screenWidth / constants[5] - constants[34];
         this.rightItem.posX = GameCanvas.screenWidth / constants[5] + constants[35];
         Widget left = this.leftItem;
         Widget top = this.topItem;
         Widget right = this.rightItem;
         int itemY = GameCanvas.screenHeight - constants[8];
         right.posY = itemY;
         top.posY = itemY;
         left.posY = itemY;
      }

   }

   /**
    * Clears the screen, shifts drawing by (10, 10) minus the scroll offset, then draws either the
    * overlay or the background view. printIcons records whether a marker was drawn, which switches
    * the footer to the marker hint.
    */
   public final void paint(ScaledGraphics g) {
      int printIcons = constants[0];
      g.setColor(constants[0]);
      g.fillRect(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      // Everything drawn below uses content coordinates; the net offset is (10 - scrollX, 10 -
      // scrollY).
      g.translate(constants[13], constants[13]);
      g.translate(-scrollX, -scrollY);
      if(nonZero(this.overlayVisible?1:0)) {
         g.drawImage(GameState.mapImage, this.originX, this.originY, constants[0]);

         int i;
         Unit unit;
         Token token;
         int local;
         int tile;
         int gx;
         int gy;
         // Units are plotted at one twelfth of their pixel position as 3 x 3 squares centred on
         // that point; pixelX 240 gives gx 20, which covers originX + 19 to originX + 21. The
         // colour depends on whether unit.tileX is more than 2 below, more than 2 above, or within
         // 2 of the local player's tileX.
         for(i = constants[0]; less(i, Board.units.size()); ++i) {
            unit = (Unit)Board.units.elementAt(i);
            gx = unit.pixelX / constants[9];
            gy = unit.pixelY / constants[9];
            if(less(unit.tileX, Player.getLocalPlayer().tileX - constants[5])) {
               g.setColor(constants[14]);
            } else if(greater(unit.tileX, Player.getLocalPlayer().tileX + constants[5])) {
               g.setColor(constants[15]);
            } else {
               g.setColor(constants[16]);
            }

            g.fillRect(this.originX + gx - constants[17], this.originY + gy - constants[17], constants[18], constants[18]);
         }

         for(i = constants[0]; less(i, Board.nodes.size()); ++i) {
            Node node = (Node)Board.nodes.elementAt(i);
            // Only nodes with an owner other than the local player are drawn, as a 5 x 5 square
            // with a 3 x 3 centre. They show on 8 of every 10 frames (frameCounter % 10 below 8),
            // so they blink.
            if(notNull(node.owner) && notSame(node.owner, Player.getLocalPlayer())) {
               tile = node.owner.pixelX / constants[9];
               local = node.owner.pixelY / constants[9];
               if(less(GameCanvas.frameCounter % constants[13], constants[19])) {
                  g.setColor(constants[20]);
                  g.fillRect(this.originX + tile - constants[5], this.originY + local - constants[5], constants[21], constants[21]);
                  g.setColor(constants[22]);
                  g.fillRect(this.originX + tile - constants[17], this.originY + local - constants[17], constants[18], constants[18]);
               }
            }
         }

         // Board.refresh runs between node and token plotting on every overlay paint.
         Board.getInstance().refresh();

         // Each token gets the same two squares plus markerImage, and sets printIcons so the
         // footer shows the marker hint.
         for(i = constants[0]; less(i, Board.tokens.size()); ++i) {
            token = (Token)Board.tokens.elementAt(i);
            gx = token.pixelX / constants[9];
            gy = token.pixelY / constants[9];
            g.setColor(constants[20]);
            g.fillRect(this.originX + gx - constants[5], this.originY + gy - constants[5], constants[21], constants[21]);
            g.setColor(constants[22]);
            g.fillRect(this.originX + gx - constants[17], this.originY + gy - constants[17], constants[18], constants[18]);
            g.drawImage(markerImage, this.originX + gx, this.originY + gy, constants[18]);
            printIcons = constants[17];
         }

         // Range records are plotted at the centre of their bounds: left 120 and right 360 give
         // (120 + 360) / 2 / 12 = 20. They blink on the same 8-of-10 schedule as nodes but use
         // different colours.
         for(i = constants[0]; less(i, GameState.rects.size()); i = (byte)(i + constants[17])) {
            RangeRecord rect = (RangeRecord)GameState.rects.elementAt(i);
            tile = (rect.left + rect.right) / constants[5] / constants[9];
            local = (rect.top + rect.bottom) / constants[5] / constants[9];
            if(less(GameCanvas.frameCounter % constants[13], constants[19])) {
               g.setColor(constants[0]);
               g.fillRect(this.originX + tile - constants[5], this.originY + local - constants[5], constants[21], constants[21]);
               g.setColor(constants[20]);
               g.fillRect(this.originX + tile - constants[17], this.originY + local - constants[17], constants[18], constants[18]);
            }
         }

         // The player's outer square is drawn every frame, but its centre only when frameCounter %
         // 10 exceeds 5, which is on 4 of every 10 frames.
         int playerX = Player.getLocalPlayer().pixelX / constants[9];
         int playerY = Player.getLocalPlayer().pixelY / constants[9];
         g.setColor(constants[20]);
         g.fillRect(this.originX + playerX - constants[5], this.originY + playerY - constants[5], constants[21], constants[21]);
         if(greater(GameCanvas.frameCounter % constants[13], constants[21])) {
            g.setColor(constants[23]);
            g.fillRect(this.originX + playerX - constants[17], this.originY + playerY - constants[17], constants[18], constants[18]);
         }

         // The cursor image is drawn 2 pixels left of the cursor, still in scrolled coordinates.
         g.drawImage(cornerImage, cameraX - constants[5], cameraY, constants[0]);
         super.paint(g);
         // GameState.menuTitle is drawn only when no token was plotted this frame.
         if(isZero(printIcons)) {
            BitmapFont.fontMenu.drawText(g, GameState.menuTitle, constants[13], GameCanvas.screenHeight - constants[24], constants[0]);
         }
      } else {
         // Placement uses the same size tests as mapBaseX/Y in enter: centred on both axes,
         // centred at the top, centred on the left, or at the origin when the image is larger than
         // the screen both ways.
         if(greater(GameCanvas.screenWidth, mapWidth) && greater(GameCanvas.screenHeight, mapHeight)) {
            g.drawImage(backgroundImage, GameCanvas.halfWidth, GameCanvas.halfHeight, Anchor.CENTER);
         } else if(greater(GameCanvas.screenWidth, mapWidth)) {
            g.drawImage(backgroundImage, GameCanvas.halfWidth, constants[0], Anchor.TOP_CENTER);
         } else if(greater(GameCanvas.screenHeight, mapHeight)) {
            g.drawImage(backgroundImage, constants[0], GameCanvas.halfHeight, Anchor.LEFT_CENTER);
         } else {
            g.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
         }

         // Labels are drawn only while GameState.currentIndex is a valid index into
         // GameState.labels, and tileX and tileY are indexed with it as well.
         if(less(GameState.currentIndex, GameState.labels.length) && isNonNegative(GameState.currentIndex)) {
            int currentAlign = constants[0];
            int align;
            // A location at (1, 1) has no map position, so it gets no cursor and no label
            // alignment. Otherwise a tileX below 100 gives align 0, above 200 gives 1, and 100 to
            // 200 gives 2; for example, tileX 156 gives 2.
            if(!equal(tileX[GameState.currentIndex], constants[17]) || notEqual(tileY[GameState.currentIndex], constants[17])) {
               if(less(tileX[GameState.currentIndex], constants[25])) {
                  align = constants[0];
               } else if(greater(tileX[GameState.currentIndex], constants[26])) {
                  align = constants[17];
               } else {
                  align = constants[5];
               }

               currentAlign = align;
               GameCanvas.drawCursor(tileX[GameState.currentIndex] + mapBaseX, tileY[GameState.currentIndex] + mapBaseY, g);
            }

            // labelY holds the height of whichever label is drawn next, so the selected label can
            // be moved away from it; it stays 0 if neither label is drawn.
            int labelY = constants[0];
            int labelAlign;
            // A hovered location takes priority over the current one. Its label goes 20 pixels
            // above the point in fontMenu with a marker beside it, and printIcons is set.
            if(isNonNegative(hoveredIndex)) {
               if(less(tileX[hoveredIndex], constants[25])) {
                  align = constants[0];
               } else if(greater(tileX[hoveredIndex], constants[26])) {
                  align = constants[17];
               } else {
                  align = constants[5];
               }

               labelAlign = align;
               BitmapFont.fontMenu.drawShadowed(g, GameState.labels[hoveredIndex], tileX[hoveredIndex] + mapBaseX, tileY[hoveredIndex] + mapBaseY - constants[6], labelAlign, BitmapFont.fontDigit);
               g.drawImage(markerImage, tileX[hoveredIndex] + mapBaseX, tileY[hoveredIndex] + mapBaseY, constants[18]);
               printIcons = constants[17];
               labelY = tileY[hoveredIndex] - constants[6];
            } else if(!equal(tileX[GameState.currentIndex], constants[17]) || notEqual(tileY[GameState.currentIndex], constants[17])) {
               labelY = tileY[GameState.currentIndex] - constants[6];
               BitmapFont.fontNote.drawShadowed(g, GameState.labels[GameState.currentIndex], tileX[GameState.currentIndex] + mapBaseX, tileY[GameState.currentIndex] + mapBaseY - constants[6], currentAlign, BitmapFont.fontDigit);
            }

            // Each item of the local player whose limit is a valid index into tileX gets a marker
            // at that location.
            for(int i = constants[0]; less(i, Player.getLocalPlayer().items.size()); ++i) {
               Item item = (Item)Player.getLocalPlayer().items.elementAt(i);
               if(isNonNegative(item.limit) && less(item.limit, tileX.length)) {
                  g.drawImage(markerImage, tileX[item.limit] + mapBaseX, tileY[item.limit] + mapBaseY, constants[18]);
               }
            }

            // The selected label is drawn only when it is not already showing. With no hover it
            // must differ from the current location; with a hover it must differ from the hovered
            // one.
            if(isNonNegative(selectedIndex) && (isNegative(hoveredIndex) && !equal(GameState.currentIndex, selectedIndex) || isNonNegative(hoveredIndex) && notEqual(selectedIndex, hoveredIndex))) {
               if(less(tileX[selectedIndex], constants[25])) {
                  align = constants[0];
               } else if(greater(tileX[selectedIndex], constants[26])) {
                  align = constants[17];
               } else {
                  align = constants[5];
               }

               labelAlign = align;
               int labelX = tileX[selectedIndex];
               int selectedLabelY = tileY[selectedIndex] - constants[6];
               // Keep the selected label from overlapping the other label.
               if(greater(selectedLabelY, labelY) && less(selectedLabelY - labelY, constants[27])) {
                  // Example: a selected label at 60 under another label at 45 is 15 away, less
                  // than 30, so it moves down to 100.
                  selectedLabelY += 40;
               }

               // Example: a selected label at 40 with the other label at 55 is 15 above it, less
               // than 20, so it moves up to 35.
               if(less(selectedLabelY, labelY) && less(labelY - selectedLabelY, constants[6])) {
                  selectedLabelY -= 5;
               }

               BitmapFont.fontNote.drawShadowed(g, GameState.labels[selectedIndex], labelX + mapBaseX, selectedLabelY + mapBaseY, labelAlign, BitmapFont.fontDigit);
            }
         }

         // Drawn in scrolled coordinates, the same as the overlay cursor.
         g.drawImage(cornerImage, cameraX - constants[5], cameraY, constants[0]);
         // Cancels every translation so that super.paint draws the widgets in screen coordinates.
         g.translate(-g.getOffsetX(), -g.getOffsetY());
         super.paint(g);
      }

      // The marker goes at (10, height - 12) and the hint at (20, height - 17), relative to
      // whatever translation the branch above left in force.
      if(nonZero(printIcons)) {
         g.drawImage(markerImage, constants[13], GameCanvas.screenHeight - constants[9], constants[18]);
         BitmapFont.fontMenu.drawText(g, AppStrings.markerHint, constants[6], GameCanvas.screenHeight - constants[24], constants[0]);
      }

   }

   /**
    * Derives the origin, scroll limits, cursor limits and starting cursor for the current view. It
    * then restarts scrolling from (0, 0) toward a target centred on the cursor, so each call
    * animates the view in from the top-left.
    */
   private void layout() {
      int backgroundWidth = ScaledGraphics.imageWidth(GameState.mapImage);
      // Example for a 180 x 200 map image on a 240 x 320 screen: originX = 30 and originY = (320 -
      // 20 - 200) / 2 = 50. A negative result, from an image larger than the screen, is raised to
      // 0.
      this.originX = (GameCanvas.screenWidth - backgroundWidth) / constants[5];
      this.originY = (GameCanvas.screenHeight - constants[6] - ScaledGraphics.imageHeight(GameState.mapImage)) / constants[5];
      if(isNegative(this.originX)) {
         this.originX = constants[0];
      }

      if(isNegative(this.originY)) {
         this.originY = constants[0];
      }

      if(nonZero(this.overlayVisible?1:0)) {
         // Overlay limits allow 20 extra pixels across and 40 down. With the example above,
         // scrollMaxX = 180 + 20 - 240 = -40 and scrollMaxY = 200 + 40 - 320 = -80; both are later
         // clamped to 0, so a small image does not scroll.
         scrollMaxX = backgroundWidth + constants[6] - GameCanvas.screenWidth;
         scrollMaxY = ScaledGraphics.imageHeight(GameState.mapImage) + constants[7] - GameCanvas.screenHeight;
         this.maxCameraX = backgroundWidth + constants[6];
         this.maxCameraY = backgroundWidth + constants[7];
         // Cursor limits are raised to at least the screen height minus 26 and the screen width.
         if(less(this.maxCameraY, GameCanvas.screenHeight - constants[8])) {
            this.maxCameraY = GameCanvas.screenHeight - constants[8];
         }

         if(less(this.maxCameraX, GameCanvas.screenWidth)) {
            this.maxCameraX = GameCanvas.screenWidth;
         }

         // The overlay cursor starts on the local player, at one twelfth of its pixel position
         // like the plotted squares.
         cameraX = this.originX + Player.getLocalPlayer().pixelX / constants[9];
         cameraY = this.originY + Player.getLocalPlayer().pixelY / constants[9];
      } else {
         // The background view uses a fixed 340 x 340 content area, so a 240 x 320 screen gives
         // scrollMaxX 100 and scrollMaxY 20. The cursor starts at the current location, and its
         // limits are 330 and 310 past the bases.
         scrollMaxX = constants[10] - GameCanvas.screenWidth;
         scrollMaxY = constants[10] - GameCanvas.screenHeight;
         cameraX = tileX[GameState.currentIndex] + mapBaseX;
         cameraY = tileY[GameState.currentIndex] + mapBaseY;
         this.maxCameraX = constants[11] + mapBaseX;
         this.maxCameraY = constants[12] + mapBaseY;
      }

      // In both views the cursor limits end 10 pixels inside, and clamping scrollMax at 0 keeps
      // updateInput's range of 0..scrollMax non-empty.
      this.maxCameraX -= constants[13];
      this.maxCameraY -= constants[13];
      if(isNegative(scrollMaxX)) {
         scrollMaxX = constants[0];
      }

      if(isNegative(scrollMaxY)) {
         scrollMaxY = constants[0];
      }

      // Scroll restarts at 0 while the target centres the cursor, so updateInput eases in from the
      // top-left; the target is not clamped here, but updateInput clamps the scroll it produces.
      scrollY = constants[0];
      scrollX = constants[0];
      targetY = constants[0];
      targetX = constants[0];
      targetX = cameraX - GameCanvas.halfWidth;
      targetY = cameraY - GameCanvas.halfHeight;
   }

   /**
    * Saves the last result, then takes the first location, by lowest index, lying strictly within
    * 10 pixels of the cursor on both axes. With no match, selectedIndex ends at -1.
    */
   private static void updateSelection() {
      previousSelection = selectedIndex;
      selectedIndex = constants[4];

      for(int i = constants[0]; less(i, tileX.length); ++i) {
         if(less(TrigTable.abs(cameraX - (tileX[i] + mapBaseX)), constants[13]) && less(TrigTable.abs(cameraY - (tileY[i] + mapBaseY)), constants[13])) {
            selectedIndex = i;
            // Selecting the same location twice in a row confirms it.
            if(notEqual(previousSelection, constants[4]) && equal(previousSelection, selectedIndex)) {
               // After a confirmed choice both fields go back to -1, so a third hit on the same
               // location starts a new pair instead of confirming again.
               Client.getInstance().select(selectedIndex);
               previousSelection = constants[4];
               selectedIndex = constants[4];
            }
            break;
         }
      }

   }

   public static void clears() {
   }

   /**
    * Builds constants first, since every following line indexes it, then resets the image and base
    * fields and fills the two location tables.
    */
   public static void cinitclone() {
      initConstants();
      backgroundImage = null;
      mapBaseX = constants[0];
      mapBaseY = constants[0];

      // Screen positions of the map locations, indexed like GameState.labels.
      int[] xs = new int[constants[37]];
      // Each row maps one index to a coordinate through the table: xs[constants[17]] =
      // constants[38] sets xs[1] = 156, and the matching ys row sets ys[1] = 68. Location 1
      // therefore sits at (156, 68) before mapBaseX/Y are added.
      xs[constants[0]] = constants[17];
      xs[constants[17]] = constants[38];
      xs[constants[5]] = constants[39];
      xs[constants[18]] = constants[40];
      xs[constants[29]] = constants[41];
      xs[constants[21]] = constants[42];
      xs[constants[31]] = constants[43];
      xs[constants[44]] = constants[45];
      xs[constants[19]] = constants[38];
      xs[constants[46]] = constants[47];
      xs[constants[13]] = constants[48];
      xs[constants[49]] = constants[50];
      xs[constants[9]] = constants[51];
      xs[constants[52]] = constants[53];
      xs[constants[36]] = constants[54];
      xs[constants[30]] = constants[55];
      xs[constants[56]] = constants[57];
      xs[constants[24]] = constants[58];
      xs[constants[59]] = constants[60];
      xs[constants[61]] = constants[62];
      xs[constants[6]] = constants[63];
      xs[constants[64]] = constants[65];
      xs[constants[66]] = constants[67];
      xs[constants[68]] = constants[69];
      xs[constants[70]] = constants[71];
      xs[constants[72]] = constants[73];
      xs[constants[8]] = constants[74];
      xs[constants[75]] = constants[76];
      xs[constants[77]] = constants[45];
      xs[constants[78]] = constants[79];
      xs[constants[27]] = constants[80];
      xs[constants[69]] = constants[81];
      xs[constants[82]] = constants[83];
      xs[constants[84]] = constants[85];
      xs[constants[86]] = constants[60];
      xs[constants[34]] = constants[12];
      xs[constants[87]] = constants[88];
      xs[constants[89]] = constants[90];
      xs[constants[91]] = constants[92];
      xs[constants[93]] = constants[94];
      xs[constants[7]] = constants[95];
      xs[constants[96]] = constants[97];
      xs[constants[98]] = constants[99];
      xs[constants[100]] = constants[101];
      xs[constants[102]] = constants[103];
      xs[constants[104]] = constants[105];
      xs[constants[106]] = constants[86];
      xs[constants[107]] = constants[108];
      xs[constants[109]] = constants[7];
      xs[constants[110]] = constants[111];
      xs[constants[112]] = constants[67];
      xs[constants[113]] = constants[114];
      xs[constants[108]] = constants[115];
      xs[constants[116]] = constants[117];
      xs[constants[118]] = constants[119];
      xs[constants[73]] = constants[120];
      xs[constants[121]] = constants[17];
      xs[constants[122]] = constants[123];
      xs[constants[124]] = constants[125];
      xs[constants[67]] = constants[126];
      xs[constants[127]] = constants[128];
      xs[constants[129]] = constants[130];
      xs[constants[94]] = constants[131];
      xs[constants[132]] = constants[68];
      xs[constants[133]] = constants[63];
      xs[constants[134]] = constants[135];
      xs[constants[136]] = constants[137];
      xs[constants[138]] = constants[139];
      xs[constants[140]] = constants[53];
      xs[constants[141]] = constants[6];
      xs[constants[142]] = constants[106];
      xs[constants[131]] = constants[142];
      xs[constants[143]] = constants[111];
      // Index 73 gets (2, 3). Every row after this one in each block stores 1, so those entries
      // read as (1, 1), the no-position value that paint checks; entry 0 is (1, 1) as well, while
      // index 56 is (1, 2) and so still counts as positioned.
      xs[constants[144]] = constants[5];
      xs[constants[145]] = constants[17];
      xs[constants[146]] = constants[17];
      xs[constants[147]] = constants[17];
      xs[constants[148]] = constants[17];
      xs[constants[111]] = constants[17];
      xs[constants[149]] = constants[17];
      xs[constants[150]] = constants[17];
      xs[constants[74]] = constants[17];
      xs[constants[114]] = constants[17];
      xs[constants[151]] = constants[17];
      xs[constants[152]] = constants[17];
      xs[constants[153]] = constants[17];
      xs[constants[154]] = constants[17];
      xs[constants[155]] = constants[17];
      xs[constants[35]] = constants[17];
      xs[constants[156]] = constants[17];
      xs[constants[65]] = constants[17];
      xs[constants[157]] = constants[17];
      xs[constants[95]] = constants[17];
      xs[constants[158]] = constants[17];
      xs[constants[159]] = constants[17];
      xs[constants[160]] = constants[17];
      xs[constants[161]] = constants[17];
      xs[constants[162]] = constants[17];
      xs[constants[163]] = constants[17];
      xs[constants[99]] = constants[17];
      xs[constants[25]] = constants[17];
      xs[constants[164]] = constants[17];
      xs[constants[165]] = constants[17];
      xs[constants[166]] = constants[17];
      xs[constants[167]] = constants[17];
      xs[constants[168]] = constants[17];
      xs[constants[169]] = constants[17];
      xs[constants[170]] = constants[17];
      xs[constants[171]] = constants[17];
      xs[constants[172]] = constants[17];
      xs[constants[173]] = constants[17];
      xs[constants[76]] = constants[17];
      xs[constants[174]] = constants[17];
      xs[constants[175]] = constants[17];
      xs[constants[115]] = constants[17];
      xs[constants[176]] = constants[17];
      xs[constants[63]] = constants[17];
      xs[constants[97]] = constants[17];
      xs[constants[177]] = constants[17];
      xs[constants[178]] = constants[17];
      xs[constants[179]] = constants[17];
      xs[constants[180]] = constants[17];
      xs[constants[181]] = constants[17];
      xs[constants[182]] = constants[17];
      xs[constants[183]] = constants[17];
      xs[constants[43]] = constants[17];
      xs[constants[135]] = constants[17];
      xs[constants[184]] = constants[17];
      xs[constants[185]] = constants[17];
      xs[constants[186]] = constants[17];
      xs[constants[187]] = constants[17];
      xs[constants[188]] = constants[17];
      xs[constants[189]] = constants[17];
      xs[constants[190]] = constants[17];
      xs[constants[101]] = constants[17];
      xs[constants[191]] = constants[17];
      xs[constants[192]] = constants[17];
      xs[constants[193]] = constants[17];
      xs[constants[194]] = constants[17];
      xs[constants[195]] = constants[17];
      xs[constants[39]] = constants[17];
      xs[constants[196]] = constants[17];
      xs[constants[120]] = constants[17];
      xs[constants[197]] = constants[17];
      xs[constants[198]] = constants[17];
      xs[constants[199]] = constants[17];
      xs[constants[200]] = constants[17];
      xs[constants[128]] = constants[17];
      xs[constants[45]] = constants[17];
      xs[constants[201]] = constants[17];
      xs[constants[202]] = constants[17];
      xs[constants[203]] = constants[17];
      xs[constants[204]] = constants[17];
      xs[constants[205]] = constants[17];
      xs[constants[103]] = constants[17];
      xs[constants[206]] = constants[17];
      xs[constants[38]] = constants[17];
      xs[constants[207]] = constants[17];
      xs[constants[119]] = constants[17];
      xs[constants[208]] = constants[17];
      xs[constants[33]] = constants[17];
      xs[constants[209]] = constants[17];
      xs[constants[210]] = constants[17];
      xs[constants[211]] = constants[17];
      xs[constants[212]] = constants[17];
      xs[constants[213]] = constants[17];
      xs[constants[214]] = constants[17];
      xs[constants[215]] = constants[17];
      xs[constants[216]] = constants[17];
      xs[constants[217]] = constants[17];
      xs[constants[218]] = constants[17];
      xs[constants[219]] = constants[17];
      xs[constants[220]] = constants[17];
      xs[constants[47]] = constants[17];
      xs[constants[40]] = constants[17];
      xs[constants[105]] = constants[17];
      xs[constants[221]] = constants[17];
      xs[constants[222]] = constants[17];
      xs[constants[223]] = constants[17];
      xs[constants[117]] = constants[17];
      xs[constants[224]] = constants[17];
      xs[constants[225]] = constants[17];
      xs[constants[226]] = constants[17];
      xs[constants[227]] = constants[17];
      xs[constants[228]] = constants[17];
      xs[constants[229]] = constants[17];
      xs[constants[230]] = constants[17];
      xs[constants[79]] = constants[17];
      xs[constants[231]] = constants[17];
      xs[constants[232]] = constants[17];
      xs[constants[233]] = constants[17];
      xs[constants[234]] = constants[17];
      xs[constants[235]] = constants[17];
      tileX = xs;

      // Y coordinates, filled for the same indexes in the same order as xs.
      int[] ys = new int[constants[37]];
      ys[constants[0]] = constants[17];
      ys[constants[17]] = constants[140];
      ys[constants[5]] = constants[146];
      ys[constants[18]] = constants[35];
      ys[constants[29]] = constants[150];
      ys[constants[21]] = constants[170];
      ys[constants[31]] = constants[155];
      ys[constants[44]] = constants[115];
      ys[constants[19]] = constants[192];
      ys[constants[46]] = constants[33];
      ys[constants[13]] = constants[216];
      ys[constants[49]] = constants[41];
      ys[constants[9]] = constants[236];
      ys[constants[52]] = constants[80];
      ys[constants[36]] = constants[237];
      ys[constants[30]] = constants[238];
      ys[constants[56]] = constants[239];
      ys[constants[24]] = constants[240];
      ys[constants[59]] = constants[241];
      ys[constants[61]] = constants[242];
      ys[constants[6]] = constants[76];
      ys[constants[64]] = constants[114];
      ys[constants[66]] = constants[149];
      ys[constants[68]] = constants[67];
      ys[constants[70]] = constants[216];
      ys[constants[72]] = constants[84];
      ys[constants[8]] = constants[77];
      ys[constants[75]] = constants[86];
      ys[constants[77]] = constants[104];
      ys[constants[78]] = constants[6];
      ys[constants[27]] = constants[118];
      ys[constants[69]] = constants[102];
      ys[constants[82]] = constants[61];
      ys[constants[84]] = constants[7];
      ys[constants[86]] = constants[127];
      ys[constants[34]] = constants[25];
      ys[constants[87]] = constants[105];
      ys[constants[89]] = constants[213];
      ys[constants[91]] = constants[101];
      ys[constants[93]] = constants[225];
      ys[constants[7]] = constants[48];
      ys[constants[96]] = constants[243];
      ys[constants[98]] = constants[244];
      ys[constants[100]] = constants[245];
      ys[constants[102]] = constants[80];
      ys[constants[104]] = constants[244];
      ys[constants[106]] = constants[42];
      ys[constants[107]] = constants[246];
      ys[constants[109]] = constants[247];
      ys[constants[110]] = constants[248];
      ys[constants[112]] = constants[249];
      ys[constants[113]] = constants[250];
      ys[constants[108]] = constants[251];
      ys[constants[116]] = constants[252];
      ys[constants[118]] = constants[71];
      ys[constants[73]] = constants[248];
      ys[constants[121]] = constants[5];
      ys[constants[122]] = constants[253];
      ys[constants[124]] = constants[254];
      ys[constants[67]] = constants[195];
      ys[constants[127]] = constants[56];
      ys[constants[129]] = constants[59];
      ys[constants[94]] = constants[243];
      ys[constants[132]] = constants[255];
      ys[constants[133]] = constants[256];
      ys[constants[134]] = constants[230];
      ys[constants[136]] = constants[179];
      ys[constants[138]] = constants[178];
      ys[constants[140]] = constants[191];
      ys[constants[141]] = constants[170];
      ys[constants[142]] = constants[43];
      ys[constants[131]] = constants[135];
      ys[constants[143]] = constants[45];
      ys[constants[144]] = constants[18];
      ys[constants[145]] = constants[17];
      ys[constants[146]] = constants[17];
      ys[constants[147]] = constants[17];
      ys[constants[148]] = constants[17];
      ys[constants[111]] = constants[17];
      ys[constants[149]] = constants[17];
      ys[constants[150]] = constants[17];
      ys[constants[74]] = constants[17];
      ys[constants[114]] = constants[17];
      ys[constants[151]] = constants[17];
      ys[constants[152]] = constants[17];
      ys[constants[153]] = constants[17];
      ys[constants[154]] = constants[17];
      ys[constants[155]] = constants[17];
      ys[constants[35]] = constants[17];
      ys[constants[156]] = constants[17];
      ys[constants[65]] = constants[17];
      ys[constants[157]] = constants[17];
      ys[constants[95]] = constants[17];
      ys[constants[158]] = constants[17];
      ys[constants[159]] = constants[17];
      ys[constants[160]] = constants[17];
      ys[constants[161]] = constants[17];
      ys[constants[162]] = constants[17];
      ys[constants[163]] = constants[17];
      ys[constants[99]] = constants[17];
      ys[constants[25]] = constants[17];
      ys[constants[164]] = constants[17];
      ys[constants[165]] = constants[17];
      ys[constants[166]] = constants[17];
      ys[constants[167]] = constants[17];
      ys[constants[168]] = constants[17];
      ys[constants[169]] = constants[17];
      ys[constants[170]] = constants[17];
      ys[constants[171]] = constants[17];
      ys[constants[172]] = constants[17];
      ys[constants[173]] = constants[17];
      ys[constants[76]] = constants[17];
      ys[constants[174]] = constants[17];
      ys[constants[175]] = constants[17];
      ys[constants[115]] = constants[17];
      ys[constants[176]] = constants[17];
      ys[constants[63]] = constants[17];
      ys[constants[97]] = constants[17];
      ys[constants[177]] = constants[17];
      ys[constants[178]] = constants[17];
      ys[constants[179]] = constants[17];
      ys[constants[180]] = constants[17];
      ys[constants[181]] = constants[17];
      ys[constants[182]] = constants[17];
      ys[constants[183]] = constants[17];
      ys[constants[43]] = constants[17];
      ys[constants[135]] = constants[17];
      ys[constants[184]] = constants[17];
      ys[constants[185]] = constants[17];
      ys[constants[186]] = constants[17];
      ys[constants[187]] = constants[17];
      ys[constants[188]] = constants[17];
      ys[constants[189]] = constants[17];
      ys[constants[190]] = constants[17];
      ys[constants[101]] = constants[17];
      ys[constants[191]] = constants[17];
      ys[constants[192]] = constants[17];
      ys[constants[193]] = constants[17];
      ys[constants[194]] = constants[17];
      ys[constants[195]] = constants[17];
      ys[constants[39]] = constants[17];
      ys[constants[196]] = constants[17];
      ys[constants[120]] = constants[17];
      ys[constants[197]] = constants[17];
      ys[constants[198]] = constants[17];
      ys[constants[199]] = constants[17];
      ys[constants[200]] = constants[17];
      ys[constants[128]] = constants[17];
      ys[constants[45]] = constants[17];
      ys[constants[201]] = constants[17];
      ys[constants[202]] = constants[17];
      ys[constants[203]] = constants[17];
      ys[constants[204]] = constants[17];
      ys[constants[205]] = constants[17];
      ys[constants[103]] = constants[17];
      ys[constants[206]] = constants[17];
      ys[constants[38]] = constants[17];
      ys[constants[207]] = constants[17];
      ys[constants[119]] = constants[17];
      ys[constants[208]] = constants[17];
      ys[constants[33]] = constants[17];
      ys[constants[209]] = constants[17];
      ys[constants[210]] = constants[17];
      ys[constants[211]] = constants[17];
      ys[constants[212]] = constants[17];
      ys[constants[213]] = constants[17];
      ys[constants[214]] = constants[17];
      ys[constants[215]] = constants[17];
      ys[constants[216]] = constants[17];
      ys[constants[217]] = constants[17];
      ys[constants[218]] = constants[17];
      ys[constants[219]] = constants[17];
      ys[constants[220]] = constants[17];
      ys[constants[47]] = constants[17];
      ys[constants[40]] = constants[17];
      ys[constants[105]] = constants[17];
      ys[constants[221]] = constants[17];
      ys[constants[222]] = constants[17];
      ys[constants[223]] = constants[17];
      ys[constants[117]] = constants[17];
      ys[constants[224]] = constants[17];
      ys[constants[225]] = constants[17];
      ys[constants[226]] = constants[17];
      ys[constants[227]] = constants[17];
      ys[constants[228]] = constants[17];
      ys[constants[229]] = constants[17];
      ys[constants[230]] = constants[17];
      ys[constants[79]] = constants[17];
      ys[constants[231]] = constants[17];
      ys[constants[232]] = constants[17];
      ys[constants[233]] = constants[17];
      ys[constants[234]] = constants[17];
      ys[constants[235]] = constants[17];
      tileY = ys;
   }

   /**
    * Fills the 257-entry table read throughout the class. Small entries serve as array indexes and
    * divisors, such as constants[5] = 2 for halving sizes and constants[9] = 12 for scaling pixel
    * positions. Entries 37 and above are read only by cinitclone.
    */
   private static void initConstants() {
      constants = new int[257];
      constants[0] = 0;
      constants[1] = 1000;
      constants[2] = 1001;
      constants[3] = 14004;
      constants[4] = -1;
      constants[5] = 2;
      constants[6] = 20;
      constants[7] = 40;
      constants[8] = 26;
      constants[9] = 12;
      constants[10] = 340;
      constants[11] = 330;
      constants[12] = 310;
      constants[13] = 10;
      constants[14] = 11184810;
      constants[15] = 16711680;
      constants[16] = 16776960;
      constants[17] = 1;
      constants[18] = 3;
      constants[19] = 8;
      constants[20] = 16777215;
      constants[21] = 5;
      constants[22] = 65280;
      constants[23] = 255;
      constants[24] = 17;
      constants[25] = 100;
      constants[26] = 200;
      constants[27] = 30;
      constants[28] = 10000;
      constants[29] = 4;
      constants[30] = 15;
      constants[31] = 6;
      constants[32] = 320;
      constants[33] = 160;
      constants[34] = 35;
      constants[35] = 88;
      constants[36] = 14;
      constants[37] = 193;
      constants[38] = 156;
      constants[39] = 140;
      constants[40] = 174;
      constants[41] = 196;
      constants[42] = 195;
      constants[43] = 125;
      constants[44] = 7;
      constants[45] = 148;
      constants[46] = 9;
      constants[47] = 173;
      constants[48] = 199;
      constants[49] = 11;
      constants[50] = 203;
      constants[51] = 222;
      constants[52] = 13;
      constants[53] = 264;
      constants[54] = 283;
      constants[55] = 277;
      constants[56] = 16;
      constants[57] = 298;
      constants[58] = 307;
      constants[59] = 18;
      constants[60] = 311;
      constants[61] = 19;
      constants[62] = 315;
      constants[63] = 116;
      constants[64] = 21;
      constants[65] = 90;
      constants[66] = 22;
      constants[67] = 59;
      constants[68] = 23;
      constants[69] = 31;
      constants[70] = 24;
      constants[71] = 252;
      constants[72] = 25;
      constants[73] = 55;
      constants[74] = 81;
      constants[75] = 27;
      constants[76] = 111;
      constants[77] = 28;
      constants[78] = 29;
      constants[79] = 187;
      constants[80] = 219;
      constants[81] = 253;
      constants[82] = 32;
      constants[83] = 278;
      constants[84] = 33;
      constants[85] = 304;
      constants[86] = 34;
      constants[87] = 36;
      constants[88] = 284;
      constants[89] = 37;
      constants[90] = 309;
      constants[91] = 38;
      constants[92] = 294;
      constants[93] = 39;
      constants[94] = 62;
      constants[95] = 92;
      constants[96] = 41;
      constants[97] = 117;
      constants[98] = 42;
      constants[99] = 99;
      constants[100] = 43;
      constants[101] = 134;
      constants[102] = 44;
      constants[103] = 154;
      constants[104] = 45;
      constants[105] = 175;
      constants[106] = 46;
      constants[107] = 47;
      constants[108] = 52;
      constants[109] = 48;
      constants[110] = 49;
      constants[111] = 78;
      constants[112] = 50;
      constants[113] = 51;
      constants[114] = 82;
      constants[115] = 114;
      constants[116] = 53;
      constants[117] = 179;
      constants[118] = 54;
      constants[119] = 158;
      constants[120] = 142;
      constants[121] = 56;
      constants[122] = 57;
      constants[123] = 215;
      constants[124] = 58;
      constants[125] = 291;
      constants[126] = 242;
      constants[127] = 60;
      constants[128] = 147;
      constants[129] = 61;
      constants[130] = 301;
      constants[131] = 71;
      constants[132] = 63;
      constants[133] = 64;
      constants[134] = 65;
      constants[135] = 126;
      constants[136] = 66;
      constants[137] = 305;
      constants[138] = 67;
      constants[139] = 286;
      constants[140] = 68;
      constants[141] = 69;
      constants[142] = 70;
      constants[143] = 72;
      constants[144] = 73;
      constants[145] = 74;
      constants[146] = 75;
      constants[147] = 76;
      constants[148] = 77;
      constants[149] = 79;
      constants[150] = 80;
      constants[151] = 83;
      constants[152] = 84;
      constants[153] = 85;
      constants[154] = 86;
      constants[155] = 87;
      constants[156] = 89;
      constants[157] = 91;
      constants[158] = 93;
      constants[159] = 94;
      constants[160] = 95;
      constants[161] = 96;
      constants[162] = 97;
      constants[163] = 98;
      constants[164] = 101;
      constants[165] = 102;
      constants[166] = 103;
      constants[167] = 104;
      constants[168] = 105;
      constants[169] = 106;
      constants[170] = 107;
      constants[171] = 108;
      constants[172] = 109;
      constants[173] = 110;
      constants[174] = 112;
      constants[175] = 113;
      constants[176] = 115;
      constants[177] = 118;
      constants[178] = 119;
      constants[179] = 120;
      constants[180] = 121;
      constants[181] = 122;
      constants[182] = 123;
      constants[183] = 124;
      constants[184] = 127;
      constants[185] = 128;
      constants[186] = 129;
      constants[187] = 130;
      constants[188] = 131;
      constants[189] = 132;
      constants[190] = 133;
      constants[191] = 135;
      constants[192] = 136;
      constants[193] = 137;
      constants[194] = 138;
      constants[195] = 139;
      constants[196] = 141;
      constants[197] = 143;
      constants[198] = 144;
      constants[199] = 145;
      constants[200] = 146;
      constants[201] = 149;
      constants[202] = 150;
      constants[203] = 151;
      constants[204] = 152;
      constants[205] = 153;
      constants[206] = 155;
      constants[207] = 157;
      constants[208] = 159;
      constants[209] = 161;
      constants[210] = 162;
      constants[211] = 163;
      constants[212] = 164;
      constants[213] = 165;
      constants[214] = 166;
      constants[215] = 167;
      constants[216] = 168;
      constants[217] = 169;
      constants[218] = 170;
      constants[219] = 171;
      constants[220] = 172;
      constants[221] = 176;
      constants[222] = 177;
      constants[223] = 178;
      constants[224] = 180;
      constants[225] = 181;
      constants[226] = 182;
      constants[227] = 183;
      constants[228] = 184;
      constants[229] = 185;
      constants[230] = 186;
      constants[231] = 188;
      constants[232] = 189;
      constants[233] = 190;
      constants[234] = 191;
      constants[235] = 192;
      constants[236] = 216;
      constants[237] = 248;
      constants[238] = 265;
      constants[239] = 276;
      constants[240] = 260;
      constants[241] = 232;
      constants[242] = 204;
      constants[243] = 208;
      constants[244] = 221;
      constants[245] = 220;
      constants[246] = 217;
      constants[247] = 246;
      constants[248] = 244;
      constants[249] = 250;
      constants[250] = 263;
      constants[251] = 262;
      constants[252] = 241;
      constants[253] = 240;
      constants[254] = 197;
      constants[255] = 223;
      constants[256] = 239;
   }
}
