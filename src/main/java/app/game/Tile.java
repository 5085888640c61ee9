/*
 * Places a tile on a 24-pixel grid and draws the image stored for its index in GameState.images.
 * The position is fixed at construction. index is public and is the only link to the image; it is
 * looked up by its decimal string on every draw. Nothing is drawn while GameCanvas.isGameMode is
 * true or when no image is stored under that key.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Tile {
   private int x;
   private int y;
   public int index;
   private static int[] constants;

   static {
      Static.regClass(6);
      cinitclone();
   }

   /**
    * Columns are offset by 12 and rows by 27: column 2, row 1 gives x = 2*24+12 = 60 and y =
    * 1*24+24+3 = 51.
    */
   public Tile(int column, int row) {
      this.x = column * constants[0] + constants[1];
      this.y = row * constants[0] + constants[0] + constants[2];
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * loadImage runs twice, once to test for an image and once to fetch the one drawn. The anchor
    * is the constant 33, passed straight to drawImage.
    */
   public final void draw(ScaledGraphics graphics) {
      if (isZero(GameCanvas.isGameMode ? 1 : 0) && isNotNull(this.loadImage())) {
         Image image = (Image)this.loadImage();
         int left = this.x;
         int top = this.y;
         int anchor = constants[3];
         graphics.drawImage(image, left, top, anchor);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private Object loadImage() {
      Object image = GameState.images.fetch(String.valueOf(this.index));
      if (isNotNull(image)) {
         return image;
      } else {
         return null;
      }
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 24;
      constants[1] = 12;
      constants[2] = 3;
      constants[3] = 33;
   }

   public static void clears() {
   }
}
