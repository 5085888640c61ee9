/*
 * Turns a touch in the lower-left part of the screen into a virtual joystick and shows a centred
 * title banner. Each update either resets the stick to its rest point or, while the touch stays in
 * that area, fixes an anchor on the first frame and measures the offset of the scroll position
 * from it. It then keeps the knob (pivot) on a circle around the anchor and, unless the recent
 * touch samples jumped on both axes, presses one of five direction buttons in GameScreen2 chosen
 * by angle. The static title, subtitle, timer and flags are shared by the show methods, reset and
 * draw.
 */
package game3;

public final class TargetReticle {
   private int cursorY;
   private int deltaX;
   private int deltaY;
   private int angle;
   /**
    * False until the first in-area update has fixed the anchor; the initializer reads constants,
    * which the static block fills before any instance is built.
    */
   private boolean firstFrame = constants[1] != 0;
   /**
    * Centre of the stick, taken from the touch on its first frame and reset to (50, screenHeight -
    * 50) when inactive.
    */
   int anchorX;
   int anchorY;
   /**
    * Knob position, kept on a circle of radius around the anchor or at the last valid point.
    */
   int pivotX;
   int pivotY;
   /**
    * Last knob position that fell inside the anchor's square, reused when a new one does not.
    */
   private int savedX;
   private int savedY;
   /**
    * Stick radius of 28; the square tested around the anchor is 56 wide.
    */
   private int radius = constants[0];
   private int cursorX;
   private int distSq;
   private int distance;
   private static String title;
   private static String subtitle;
   /**
    * Banner timer; draw only paints a showing banner while it is 4990 or less, so the 5000 set by
    * showDefault and show(String) keeps it hidden until it is lowered.
    */
   public static int displayTime;
   public static boolean showing;
   static boolean visible;
   private static int[] constants;

   // Returns false when the last touch samples moved more than two pixels on both axes.
   private boolean pathBlocked() {
      // When the actor's state is 3 the sample check is skipped and true is returned.
      if(Actor.getInstance().state != constants[2]) {
         // Compares sample 2 with 1 and 1 with 0; a pair whose x moved 2 or less counts as steady
         // without looking at y.
         int index = constants[3];

         while(index > 0) {
            int dy;
            try {
               if(FastTrig.abs(GameScreen2.events[index].x - GameScreen2.events[index - constants[4]].x) <= constants[3]) {
                  --index;
                  continue;
               }

               dy = FastTrig.abs(GameScreen2.events[index].y - GameScreen2.events[index - constants[4]].y);
            } catch(Exception e) {
               e.printStackTrace();
               return constants[4] != 0;
            }

            if(dy > constants[3]) {
               return constants[1] != 0;
            }

            --index;
         }
      }

      return constants[4] != 0;
   }

   private static void clearFlags() {
      // Releases the five direction buttons (indices 1, 2, 3, 4 and 6) that update may press;
      // buttonPressed is left as is.
      GameScreen2.buttonDown[constants[4]] = constants[1] != 0;
      GameScreen2.buttonDown[constants[3]] = constants[1] != 0;
      GameScreen2.buttonDown[constants[2]] = constants[1] != 0;
      GameScreen2.buttonDown[constants[5]] = constants[1] != 0;
      GameScreen2.buttonDown[constants[6]] = constants[1] != 0;
   }

   public static void showDefault() {
      // Shows a fixed title with no subtitle and a time of 5000, then sets showing so draw uses
      // the logo layout.
      show(EncodedStrings.text104, (String)null, constants[15]);
      showing = constants[4] != 0;
   }

   public static void reset() {
      title = "";
      subtitle = null;
      showing = constants[1] != 0;
      displayTime = constants[1];
      visible = constants[1] != 0;
   }

   public static void clears() {
   }

   public static void show(String text) {
      show(text, (String)null, constants[15]);
      showing = constants[4] != 0;
   }

   public static void draw(ScaledGraphics graphics) {
      String text = title;
      // A non-null GameState.currentTitle overrides the stored title.
      if(GameState.currentTitle != null) {
         text = GameState.currentTitle;
      }

      if(visible && (!showing || displayTime <= constants[16]) && !World.overlayActive) {
         UiRenderer.drawFrame(GameScreen2.halfWidth - constants[17], constants[18], constants[19], constants[20], graphics);
         if(showing) {
            // The logo sits 10 pixels left of where the text would start if centred, and the text
            // is drawn 5 pixels right of centre.
            GameScreen2.drawLogo(GameScreen2.halfWidth - BitmapFont.fontUnscaled.measureWidth(text) / constants[3] - constants[18], constants[21], graphics);
            BitmapFont.fontUnscaled.drawText(graphics, text, GameScreen2.halfWidth + constants[22], constants[23], constants[3]);
         } else if(subtitle != null) {
            // With a subtitle the title moves up to y 18 and the subtitle goes below it at y 32 in
            // the caption font.
            BitmapFont.fontUnscaled.drawText(graphics, text, GameScreen2.halfWidth, constants[24], constants[3]);
            BitmapFont.fontCaption.drawText(graphics, subtitle, GameScreen2.halfWidth, constants[25], constants[3]);
         } else {
            BitmapFont.fontUnscaled.drawText(graphics, text, GameScreen2.halfWidth, constants[23], constants[3]);
         }

      }
   }

   public static void show(String title, String subtitle, int displayTime) {
      // A null title leaves all banner state unchanged; showing is not touched here, so the
      // one-argument callers set it afterwards.
      if(title != null) {
         visible = constants[4] != 0;
         TargetReticle.title = title;
         TargetReticle.subtitle = subtitle;
         TargetReticle.displayTime = displayTime;
      }

   }

   public final void update() {
      // Stick input is read only while inTransition is set and suspended is not; otherwise the
      // else branch resets the stick.
      if(GameScreen2.inTransition && !GameScreen2.suspended) {
         this.cursorX = GameScreen2.mapOffsetX;
         this.cursorY = GameScreen2.mapOffsetY;
         // Active area is x at most half the screen width minus 100 and y in the lower half; e.g.
         // on a 240x320 screen, x up to 20 and y from 160.
         if(this.cursorX <= (GameScreen2.screenWidth >> constants[4]) - constants[7] && this.cursorY >= GameScreen2.screenHeight >> constants[4]) {
            if(!this.firstFrame) {
               this.pivotY = this.anchorY = this.cursorY;
               this.pivotX = this.anchorX = this.cursorX;
            }

            this.firstFrame = constants[4] != 0;
            // The offset runs from the anchor to the scroll position (scrollX, viewY), not to the
            // cursor.
            this.deltaX = GameScreen2.scrollX - this.anchorX;
            this.deltaY = GameScreen2.viewY - this.anchorY;
            this.distSq = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
            this.distance = FastTrig.sqrt(this.distSq);
            // Offsets of 4 or less on both axes form a dead zone: angle, knob and buttons keep
            // their previous values.
            if(Math.abs(this.deltaX) > constants[5] || Math.abs(this.deltaY) > constants[5]) {
               this.angle = FastTrig.atan2(this.deltaX, this.deltaY);
               // When overlapsRect is false for the square around the anchor the knob is projected
               // onto the circle; otherwise it follows the scroll position directly.
               if(!GameScreen2.overlapsRect(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4])) {
                  if(this.distance != 0) {
                     // Scales the offset to length radius: offset (30, 40) at distance 50 gives
                     // (16, 22), since 30*28/50 truncates to 16 and 40*28/50 to 22.
                     this.pivotY = this.deltaY * this.radius / this.distance;
                     this.pivotX = this.deltaX * this.radius / this.distance;
                     this.pivotX = this.pivotX + this.anchorX;
                     this.pivotY = this.pivotY + this.anchorY;
                     // A knob outside the square falls back to the saved position, otherwise it
                     // becomes the new saved one; a zero distance also uses the saved one.
                     if(!FastTrig.containsPoint(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4], this.pivotX, this.pivotY)) {
                        this.pivotX = this.savedX;
                        this.pivotY = this.savedY;
                     } else {
                        this.savedX = this.pivotX;
                        this.savedY = this.pivotY;
                     }
                  } else {
                     this.pivotX = this.savedX;
                     this.pivotY = this.savedY;
                  }
               } else {
                  this.pivotY = GameScreen2.viewY;
                  this.pivotX = GameScreen2.scrollX;
               }

               // All direction buttons are released first so that at most one stays pressed; when
               // pathBlocked returns false none is pressed this frame.
               clearFlags();
               if(!this.pathBlocked()) {
                  clearFlags();
               } else {
                  // Angles above 340 up to 360, or above 0 up to 90, press button 6; above 290 to
                  // 340 press 3, above 250 to 290 press 2, above 200 to 250 press 1 and above 90
                  // to 200 press 4. For example, 300 presses 3, while 0 or anything outside 0 to
                  // 360 presses none. Each press also zeroes World.moveRequested.
                  if(this.angle <= constants[8] && this.angle > constants[9] || this.angle > 0 && this.angle <= constants[10]) {
                     World.moveRequested = constants[1];
                     GameScreen2.buttonDown[constants[6]] = constants[4] != 0;
                     GameScreen2.buttonPressed[constants[6]] = constants[4] != 0;
                  } else if(this.angle > constants[11] && this.angle <= constants[9]) {
                     World.moveRequested = constants[1];
                     GameScreen2.buttonDown[constants[2]] = constants[4] != 0;
                     GameScreen2.buttonPressed[constants[2]] = constants[4] != 0;
                  } else if(this.angle > constants[12] && this.angle <= constants[11]) {
                     World.moveRequested = constants[1];
                     GameScreen2.buttonDown[constants[3]] = constants[4] != 0;
                     GameScreen2.buttonPressed[constants[3]] = constants[4] != 0;
                  } else if(this.angle > constants[13] && this.angle <= constants[12]) {
                     World.moveRequested = constants[1];
                     GameScreen2.buttonDown[constants[4]] = constants[4] != 0;
                     GameScreen2.buttonPressed[constants[4]] = constants[4] != 0;
                  } else if(this.angle > constants[10] && this.angle <= constants[13]) {
                     World.moveRequested = constants[1];
                     GameScreen2.buttonDown[constants[5]] = constants[4] != 0;
                     GameScreen2.buttonPressed[constants[5]] = constants[4] != 0;
                  }

               }
            }
         }
      } else {
         // Outside the active mode the stick rests at (50, screenHeight - 50), and the next active
         // frame re-anchors at the touch.
         this.pivotX = this.anchorX = constants[14];
         this.pivotY = this.anchorY = GameScreen2.screenHeight - constants[14];
         this.firstFrame = constants[1] != 0;
         clearFlags();
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   public TargetReticle() {
   }

   static {
      Static.regClass(68);
      cinitclone();
   }

   private static final void initConstants() {
      constants = new int[26];
      constants[0] = 28;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 2;
      constants[4] = 1;
      constants[5] = 4;
      constants[6] = 6;
      constants[7] = 100;
      constants[8] = 360;
      constants[9] = 340;
      constants[10] = 90;
      constants[11] = 290;
      constants[12] = 250;
      constants[13] = 200;
      constants[14] = 50;
      constants[15] = 5000;
      constants[16] = 4990;
      constants[17] = 64;
      constants[18] = 10;
      constants[19] = 128;
      constants[20] = 40;
      constants[21] = 30;
      constants[22] = 5;
      constants[23] = 23;
      constants[24] = 18;
      constants[25] = 32;
   }
}
