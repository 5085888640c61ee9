/*
 * Draws and handles the three soft keys along the bottom of the screen: left, centre and right.
 * enter() makes this object the current GameScreen level, releasing the previous one first. Each
 * update() call checks the key flags 5, 12 and 13 or a pointer tap found by isReachable, clears
 * that flag, resets selectedSide, unpauses and activates the matching item. While the editor is
 * active, the left and right keys go to the editor's cancel and ok items instead. paint() shows
 * icons from a text bubble, from the editor or from this screen's own targets, in that order of
 * priority.
 */
package game;

public class BattleScreen {
   public MenuItem rightTarget;
   public MenuItem leftTarget;
   public MenuItem downTarget;
   /**
    * Set in cinitclone to the shadow font height plus 8; a 12-pixel font gives 20.
    */
   public static int originX;
   /**
    * Width of each soft key hit area: 70 pixels times the graphics scale, so 140 at scale 2.
    */
   public static int cellSize;
   // Soft key area under the pointer: -1 none, 0 left, 1 centre, 2 right
   public static int selectedSide;
   /**
    * Height of the soft key strip: 22 at class setup, then 26 or 24 once computeOffset runs.
    */
   public static int offsetY;

   static {
      Static.regClass(138);
      cinitclone();
   }

   public void leave() {
   }

   public void onKey(int keyCode) {
   }

   public void paint(ScaledGraphics g) {
      // Undoes any translation left by earlier drawing so the bar is placed in absolute screen
      // coordinates; the clip is one pixel taller than the screen.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight + 1);
      FramePainter.drawFocusBar(g);

      // An open text bubble shows only its animator in the centre slot, and the early return keeps
      // the other icons hidden.
      if(TextBubble.current != null) {
         FramePainter.drawSideIcons(g, null, TextBubble.current.animator, null);
         return;
      }

      if(EditorScreen.getInstance().active) {
         FramePainter.drawSideIcons(g, EditorScreen.getInstance().cancelItem, EditorScreen.getInstance().menuItem, EditorScreen.getInstance().okItem);
      } else if(GameScreen.currentDialog == null && !GameScreen.alertBox.visible) {
         FramePainter.drawSideIcons(g, this.leftTarget, this.rightTarget, this.downTarget);
      }
   }

   public static void cinitclone() {
      originX = BitmapFont.fontShadow.getHeight() + 8;
      cellSize = 70 * ScaledGraphics.scale;
      offsetY = 22;
      selectedSide = -1;
   }

   public void update() {
      if(GameScreen.pressed[5] || isReachable(((BattleScreen)GameScreen.level).rightTarget)) {
         // The flag is cleared so that the same press does not activate the item again on the next
         // frame.
         GameScreen.pressed[5] = false;
         selectedSide = -1;
         GameScreen.isPaused = false;
         if(this.rightTarget != null) {
            this.rightTarget.activate();
         }
      }

      if(GameScreen.pressed[12] || isReachable(GameScreen.level.leftTarget)) {
         GameScreen.pressed[12] = false;
         selectedSide = -1;
         GameScreen.isPaused = false;
         // In the editor, the left key cancels instead of using this screen's leftTarget.
         if(EditorScreen.getInstance().active) {
            if(EditorScreen.getInstance().cancelItem != null) {
               EditorScreen.getInstance().cancelItem.activate();
            }
         } else if(this.leftTarget != null) {
            this.leftTarget.activate();
         }
      }

      if(GameScreen.pressed[13] || isReachable(((BattleScreen)GameScreen.level).downTarget)) {
         GameScreen.pressed[13] = false;
         selectedSide = -1;
         GameScreen.isPaused = false;
         if(EditorScreen.getInstance().active) {
            if(EditorScreen.getInstance().okItem != null) {
               EditorScreen.getInstance().okItem.activate();
               return;
            }
         } else if(this.downTarget != null) {
            this.downTarget.activate();
         }
      }

   }

   public BattleScreen() {
   }

   /**
    * A pointer device gets a slightly taller strip, 26 instead of 24, which also enlarges the tap
    * areas in isReachable.
    */
   public static void computeOffset() {
      if(GameScreen.hasPointer) {
         offsetY = 26;
      } else {
         offsetY = 24;
      }
   }

   // Tells whether the item's soft key area was tapped; also records which area the pointer is over.
   public static boolean isReachable(MenuItem item) {
      // Areas span offsetY + 10 pixels tall from screenHeight - offsetY - 5: left at x 0, centre
      // at (screenWidth - cellSize) >> 1, right at screenWidth - cellSize. With screenWidth 240,
      // cellSize 70, screenHeight 320 and offsetY 26, these start at x 0, 85 and 170, y 289,
      // height 36. selectedSide is set whenever the pointer is inside an area, but true is
      // returned only when isLoaded and isPaused are both set.
      if(item == null) {
         return false;
      } else if(!item.leftTarget || !item.y) {
         // With a dialog open, the dialog's own buttons are matched; the lower and side buttons
         // are read through a SoftKeyBar cast.
         if(GameScreen.currentDialog != null) {
            if(GameScreen.currentDialog.upperButton != null && GameScreen.isInside(GameScreen.screenWidth - cellSize >> 1, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 1;
               if(item == GameScreen.currentDialog.upperButton && GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }

            if(((SoftKeyBar)GameScreen.currentDialog).lowerButton != null && GameScreen.isInside(0, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 0;
               if(item == ((SoftKeyBar)GameScreen.currentDialog).lowerButton && GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }

            if(((SoftKeyBar)GameScreen.currentDialog).sideButton != null && GameScreen.isInside(GameScreen.screenWidth - cellSize, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 2;
               // The right area also accepts the editor's ok item.
               if((item == ((SoftKeyBar)GameScreen.currentDialog).sideButton || item == EditorScreen.getInstance().okItem) && GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }
         } else {
            if(item == GameScreen.level.leftTarget && GameScreen.isInside(0, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 0;
               if(GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }

            if(item == ((BattleScreen)GameScreen.level).downTarget && GameScreen.isInside(GameScreen.screenWidth - cellSize, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 2;
               if(GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }

            // While a text bubble is open, any item counts for the centre area.
            if((item == ((BattleScreen)GameScreen.level).rightTarget || TextBubble.current != null) && GameScreen.isInside(GameScreen.screenWidth - cellSize >> 1, GameScreen.screenHeight - offsetY - 5, cellSize, offsetY + 10)) {
               selectedSide = 1;
               if(GameScreen.isLoaded && GameScreen.isPaused) {
                  return true;
               }
            }
         }

         return false;
      } else {
         // Otherwise the item itself decides through updateFocus.
         return item.updateFocus();
      }
   }

   public static void clears() {
   }

   public void enter() {
      GameScreen.heights();
      // Clears pressed keys so that a press left from the previous screen does not fire here.
      GameScreen.clearPressed();
      if(GameScreen.level != null) {
         // The old level is released before being replaced.
         GameScreen.level.release();
      }

      GameScreen.level = this;
      GameScreen2.instance.setFullScreenMode(true);
   }

   public void release() {
   }
}
