/*
 * A full-screen Canvas, kept as one lazily created instance, that passes painting, key events and
 * pointer events on to the ScreenHandler last given to setScreen. Pointer coordinates are divided
 * by a pixel scale chosen in the constructor, and the same scale is written to the static
 * ScaledGraphics.scale, so input and drawing share one factor. getCols and getRows give the grid
 * size in scaled units, or the raw canvas size when the scale is 1.
 */
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameScreen2 extends Canvas {
   private ScreenHandler screen;
   /**
    * Starts at 1 and is changed only in the constructor.
    */
   private int scale = constants[0];
   private int cols;
   private int rows;
   private static boolean fullScreenMode;
   private static int[] constants;
   public static GameScreen2 instance;

   static {
      Static.regClass(49);
      cinitclone();
   }

   public final int getCols() {
      // At scale 1 cols is never set, so the live canvas width is used instead.
      return isEqual(this.scale, constants[0]) ? this.getWidth() : this.cols;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConstants();
      fullScreenMode = constants[0] != 0;
   }

   protected final void paint(Graphics graphics) {
      // setScreen must have been called before the first paint or input event; every handler here
      // calls screen without a null check.
      this.screen.paint(graphics);
   }

   public final void setScreen(ScreenHandler screen) {
      this.screen = screen;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static GameScreen2 getInstance() {
      // Created on the first call; later calls return the same canvas.
      if (isNull(instance)) {
         instance = new GameScreen2();
      }

      return instance;
   }

   protected final void keyReleased(int keyCode) {
      this.screen.keyReleased(keyCode);
   }

   public final int getRows() {
      return isEqual(this.scale, constants[0]) ? this.getHeight() : this.rows;
   }

   protected final void pointerDragged(int x, int y) {
      // Integer division truncates: at scale 3 a drag at (100, 50) reaches the handler as (33,
      // 16).
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.screen.pointerDragged(scaledX, scaledY);
   }

   protected final void pointerReleased(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.screen.pointerReleased(scaledX, scaledY);
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 2073600;
      constants[2] = 4;
      constants[3] = 2;
      constants[4] = 153600;
      constants[5] = 3;
   }

   protected final void pointerPressed(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.screen.pointerPressed(scaledX, scaledY);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   protected final void keyPressed(int keyCode) {
      this.screen.keyPressed(keyCode);
   }

   public static void clears() {
   }

   public GameScreen2() {
      // Requested before the display area is measured below, since full-screen mode can change
      // what getWidth and getHeight report.
      super.setFullScreenMode(constants[0] != 0);
      ScaledGraphics.scale = this.scale;
      // Larger displays get a bigger pixel scale; the grid size is then kept in scaled units.
      if (isZero(fullScreenMode ? 1 : 0)) {
         // Reached only while the static fullScreenMode is false. Example: a 720 by 1280 canvas
         // has area 921600, not above 2073600 but above 153600, so scale is 3, cols 720/3+2 = 242
         // and rows 1280/3+2 = 428.
         if (isGreater(this.getWidth() * this.getHeight(), constants[1])) {
            this.scale = constants[2];
            ScaledGraphics.scale = this.scale;
            this.cols = this.getWidth() / this.scale + constants[3];
            this.rows = this.getHeight() / this.scale + constants[3];
         } else if (isGreater(this.getWidth() * this.getHeight(), constants[4])) {
            this.scale = constants[5];
            ScaledGraphics.scale = this.scale;
            this.cols = this.getWidth() / this.scale + constants[3];
            this.rows = this.getHeight() / this.scale + constants[3];
         } else {
            this.scale = constants[0];
            ScaledGraphics.scale = this.scale;
         }
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
