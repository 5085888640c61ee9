/*
 * Draws one image at a fixed position on a 24-pixel grid, choosing the image by its slot number
 * from GameState.images.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Tile2 {
   private int pixelX;
   private int pixelY;
   public int slot;

   static {
      Static.regClass(6);
      cinitclone();
   }

   public Tile2(int column, int row) {
      // Column 2, row 1 gives x = 2*24+12 = 60 and y = 24+24+3 = 51.
      this.pixelX = column * 24 + 12;
      this.pixelY = row * 24 + 24 + 3;
   }

   public final void draw(ScaledGraphics graphics) {
      // Draws only while GameScreen2.hasImages is false and an image is stored for this slot; 33
      // is the MIDP HCENTER|BOTTOM anchor.
      if (!GameScreen2.hasImages && this.loadImage() != null) {
         graphics.drawImage((Image)this.loadImage(), this.pixelX, this.pixelY, 33);
      }
   }

   private Object loadImage() {
      // The key is the slot as a decimal string, and slot starts at 0.
      Object image = GameState.images.get(String.valueOf(this.slot));
      return image != null ? image : null;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
