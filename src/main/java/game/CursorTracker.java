/*
 * Turns touches in the left part of the lower half of the screen into a virtual joystick, and
 * shows a centred banner message. track runs the joystick: the first touch fixes an anchor, and
 * later frames measure an offset whose angle presses one of five key indices in
 * MainCanvas.keyStates and pressed, while the knob position is kept within radius of the anchor.
 * pathClear can veto that key output. The static show, reset and draw methods share text, subText,
 * duration, shown and active: show arms the banner and draw paints it inside a frame. All numbers
 * come from the constants table, which the static initializer fills before any instance exists.
 */
package game;

public final class CursorTracker {
   /**
    * Centre of the joystick, fixed by the first touch of a gesture and reset to (50, screenHeight
    * - 50) when tracking stops.
    */
   int anchorX;
   int anchorY;
   /**
    * Knob position: the offset clamped onto the circle of radius around the anchor, the last
    * accepted value, or the raw camera point.
    */
   int targetX;
   int targetY;
   private static int[] constants;
   public static boolean shown;
   /**
    * True once the current gesture has set the anchor; cleared when tracking stops so the next
    * touch re-anchors.
    */
   private boolean started;
   /**
    * Joystick radius, 28 from the constructor; the anchor square used for hit tests is twice this
    * on a side.
    */
   private int radius;
   private int mouseX;
   private int mouseY;
   private int dx;
   private int dy;
   private int distSq;
   private int dist;
   /**
    * Last clamped target that fell inside the anchor square; used as the fallback when a new clamp
    * falls outside or dist is zero.
    */
   private int lastX;
   private int lastY;
   private int angle;
   private static String text;
   private static String subText;
   public static int duration;
   static boolean active;

   static {
      Static.regClass(68);
      // Runs here so constants is filled before the constructor or any static method reads it.
      cinitclone();
   }

   // False when two neighbouring particles are apart on both axes
   private static boolean pathClear() {
      // Stage 3 skips the check and reports a clear path. Otherwise only the pairs (2,1) and (1,0)
      // are compared, and a gap larger than 2 on both x and y gives false.
      if (notEqual(GameState.getInstance().stage, constants[2])) {
         byte index = 2;

         while ((index > 0 ? 1 : 0) != 0) {
            try {
               if (!lessOrEqual(
                     MathUtil.abs(MainCanvas.particles[index].x - MainCanvas.particles[index - constants[4]].x), constants[3]
                  )
                  && greaterThan(
                     MathUtil.abs(MainCanvas.particles[index].y - MainCanvas.particles[index - constants[4]].y), constants[3]
                  )) {
                  return constants[1] != 0;
               }
            } catch (Exception e) {
               e.printStackTrace();
               return constants[4] != 0;
            }

            index--;
         }
      }

      return constants[4] != 0;
   }

   private static void clearKeys() {
      // Releases key indices 1, 2, 3, 4 and 6, the same five that track can press; pressed entries
      // are left as they are.
      MainCanvas.keyStates[constants[4]] = constants[1] != 0;
      MainCanvas.keyStates[constants[3]] = constants[1] != 0;
      MainCanvas.keyStates[constants[2]] = constants[1] != 0;
      MainCanvas.keyStates[constants[5]] = constants[1] != 0;
      MainCanvas.keyStates[constants[6]] = constants[1] != 0;
   }

   private static void initConstants() {
      // Index 1 evaluates to 0 and index 8 to 360; the rest are literal. Many entries double as
      // array indices elsewhere, so their positions matter.
      constants = new int[26];
      constants[0] = 28;
      constants[1] = 8 & 24 & ~26;
      constants[2] = 3;
      constants[3] = 2;
      constants[4] = 1;
      constants[5] = 4;
      constants[6] = 6;
      constants[7] = 100;
      constants[8] = ~4742 & 5102;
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

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   public CursorTracker() {
      this.radius = constants[0];
      this.started = (constants[1] != 0 ? 1 : 0) != 0;
   }

   public static void clears() {
   }

   // Virtual joystick in the lower left part of the screen, mapped to direction keys
   public final void track() {
      // Tracking runs only while isSuspended is set and isPaused is not; otherwise the else branch
      // re-centres the stick and releases the keys.
      if (isNonZero(MainCanvas.isSuspended ? 1 : 0) && isZero(MainCanvas.isPaused ? 1 : 0)) {
         this.mouseX = MainCanvas.viewX;
         this.mouseY = MainCanvas.viewY;
         // Accepts only touches with x at most half the width minus 100 and y in the lower half;
         // touches elsewhere leave all state and keys as they were.
         if (lessOrEqual(this.mouseX, (MainCanvas.screenWidth >> constants[4]) - constants[7])
            && greaterOrEqual(this.mouseY, MainCanvas.screenHeight >> constants[4])) {
            // The first touch of a gesture anchors the stick where it landed.
            if (isZero(this.started ? 1 : 0)) {
               this.targetX = this.mouseX;
               this.anchorX = this.mouseX;
               this.targetY = this.mouseY;
               this.anchorY = this.mouseY;
            }

            this.started = (constants[4] != 0 ? 1 : 0) != 0;
            // The offset is measured from the anchor to cameraX and cameraY, not to the touch
            // point just read.
            this.dx = MainCanvas.cameraX - this.anchorX;
            this.dy = MainCanvas.cameraY - this.anchorY;
            this.distSq = this.dx * this.dx + this.dy * this.dy;
            this.dist = MathUtil.sqrt(this.distSq);
            // Dead zone: offsets of at most 4 on both axes change nothing, so keys from the
            // previous frame stay set.
            if (!lessOrEqual(Math.abs(this.dx), constants[5]) || greaterThan(Math.abs(this.dy), constants[5])) {
               this.angle = MathUtil.arcAngle(this.dx, this.dy);
               // When the camera point is outside the anchor square, the knob is clamped onto the
               // circle of radius around the anchor. Example with radius 28, anchor (60,200),
               // offset (60,80) and dist 100: targetX = 60*28/100 = 16 and targetY = 80*28/100 =
               // 22 in integer division, giving (76,222).
               if (isZero(
                     MainCanvas.isInsideArea(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4])
                        ? 1
                        : 0
                  )) {
                  if (isNonZero(this.dist)) {
                     this.targetY = this.dy * this.radius / this.dist;
                     this.targetX = this.dx * this.radius / this.dist;
                     this.targetX += this.anchorX;
                     this.targetY += this.anchorY;
                     // A clamped point outside the square is replaced by lastX and lastY, so those
                     // only ever hold accepted points.
                     if (isNonZero(MathUtil.insideRect(
                              this.anchorX - this.radius,
                              this.anchorY - this.radius,
                              this.radius << constants[4],
                              this.radius << constants[4],
                              this.targetX,
                              this.targetY
                           )
                           ? 1
                           : 0)) {
                        this.lastX = this.targetX;
                        this.lastY = this.targetY;
                     } else {
                        this.targetX = this.lastX;
                        this.targetY = this.lastY;
                     }
                  } else {
                     this.targetX = this.lastX;
                     this.targetY = this.lastY;
                  }
               } else {
                  // Inside the square the knob follows the camera point directly.
                  this.targetX = MainCanvas.cameraX;
                  this.targetY = MainCanvas.cameraY;
               }

               // Keys are released before a new direction is chosen, so at most one of the five
               // stays down.
               clearKeys();
               // A blocked path leaves all five keys released for this frame.
               if (isZero(pathClear() ? 1 : 0)) {
                  clearKeys();
                  return;
               }

               // Sectors by angle: (340,360] or (0,90] press index 6, (290,340] index 3, (250,290]
               // index 2, (200,250] index 1 and (90,200] index 4. An angle of exactly 0 presses
               // nothing. Each branch also sets Controller.lastEvent to 0.
               if (lessOrEqual(this.angle, constants[8]) && !lessOrEqual(this.angle, constants[9])
                  || isPositive(this.angle) && lessOrEqual(this.angle, constants[10])) {
                  Controller.lastEvent = constants[1];
                  MainCanvas.keyStates[constants[6]] = constants[4] != 0;
                  MainCanvas.pressed[constants[6]] = constants[4] != 0;
               } else if (greaterThan(this.angle, constants[11]) && lessOrEqual(this.angle, constants[9])) {
                  Controller.lastEvent = constants[1];
                  MainCanvas.keyStates[constants[2]] = constants[4] != 0;
                  MainCanvas.pressed[constants[2]] = constants[4] != 0;
               } else if (greaterThan(this.angle, constants[12]) && lessOrEqual(this.angle, constants[11])) {
                  Controller.lastEvent = constants[1];
                  MainCanvas.keyStates[constants[3]] = constants[4] != 0;
                  MainCanvas.pressed[constants[3]] = constants[4] != 0;
               } else if (greaterThan(this.angle, constants[13]) && lessOrEqual(this.angle, constants[12])) {
                  Controller.lastEvent = constants[1];
                  MainCanvas.keyStates[constants[4]] = constants[4] != 0;
                  MainCanvas.pressed[constants[4]] = constants[4] != 0;
               } else if (greaterThan(this.angle, constants[10]) && lessOrEqual(this.angle, constants[13])) {
                  Controller.lastEvent = constants[1];
                  MainCanvas.keyStates[constants[5]] = constants[4] != 0;
                  MainCanvas.pressed[constants[5]] = constants[4] != 0;
               }
            }
         }
      } else {
         // The reset position is 50 in from the left and bottom edges.
         this.targetX = constants[14];
         this.anchorX = this.targetX;
         this.targetY = MainCanvas.screenHeight - constants[14];
         this.anchorY = this.targetY;
         this.started = (constants[1] != 0 ? 1 : 0) != 0;
         clearKeys();
      }
   }

   /**
    * A null message is ignored, leaving any earlier banner in place.
    */
   public static void show(String message, String detail, int time) {
      if (isNotNull(message)) {
         active = (constants[4] != 0 ? 1 : 0) != 0;
         text = message;
         subText = detail;
         duration = time;
      }
   }

   public static void show(String message) {
      // Uses duration 5000 and sets shown, which makes draw add the cursor and hold back drawing.
      show(message, null, constants[15]);
      shown = (constants[4] != 0 ? 1 : 0) != 0;
   }

   public static void showDefault() {
      show(Texts.defaultText, null, constants[15]);
      shown = (constants[4] != 0 ? 1 : 0) != 0;
   }

   public static void reset() {
      // Clears every banner field, so draw shows nothing until the next show.
      text = "";
      subText = null;
      shown = (constants[1] != 0 ? 1 : 0) != 0;
      duration = constants[1];
      active = (constants[1] != 0 ? 1 : 0) != 0;
   }

   public static void draw(Gfx g) {
      String label = text;
      // Overlay.overrideText, when set, replaces the stored text but not subText.
      if (isNotNull(Overlay.overrideText)) {
         label = Overlay.overrideText;
      }

      // Drawn only while active is set and Controller.paused is clear. A shown banner also waits
      // until duration is at most 4990, ten below the 5000 that show(String) sets.
      if (isNonZero(active ? 1 : 0)
         && (!isNonZero(shown ? 1 : 0) || lessOrEqual(duration, constants[16]))
         && isZero(Controller.paused ? 1 : 0)) {
         // The frame is 128 by 40 at y 10, centred on halfWidth.
         FramePainter.drawFrame(
            MainCanvas.halfWidth - constants[17], constants[18], constants[19], constants[20], g
         );
         if (isNonZero(shown ? 1 : 0)) {
            // The cursor sits 10 pixels left of where a label centred on halfWidth would start,
            // while the label itself is drawn at halfWidth + 5.
            MainCanvas.drawCursor(
               MainCanvas.halfWidth - BitmapFont.fontShadow.measureWidth(label) / constants[3] - constants[18],
               constants[21],
               g
            );
            BitmapFont.fontShadow.drawText(g, label, MainCanvas.halfWidth + constants[22], constants[23], constants[3]);
         } else if (isNotNull(subText)) {
            BitmapFont.fontShadow.drawText(g, label, MainCanvas.halfWidth, constants[24], constants[3]);
            BitmapFont.fontFooter.drawText(g, subText, MainCanvas.halfWidth, constants[25], constants[3]);
         } else {
            BitmapFont.fontShadow.drawText(g, label, MainCanvas.halfWidth, constants[23], constants[3]);
         }
      }
   }
}
