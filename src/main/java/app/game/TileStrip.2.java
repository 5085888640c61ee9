/*
 * Treats an image as a vertical stack of equal-height rows and draws one chosen row through a
 * ScaledGraphics. The constructor precomputes each row's top offset, and drawRow ignores indices
 * outside the stored rows.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TileStrip {

  private static int[] intConstants;

  static {
    Static.regClass(23);
    cinitclone();
  }

  private static boolean isNonNegative(int i) {
    return (i >= 0);
  }

  public static void cinitclone() {
    initConstants();
  }

  private Image image;

  private int sourceX;

  private int tileHeight;

  private int tileCount;

  private int imageHeight;

  private int[] rowOffsets;

  private static void initConstants() {
    intConstants = new int[1];
    intConstants[0] = 0;
  }

  public TileStrip(Image image2, int sourceX2, int tileHeight2) {
    this.image = image2;
    this.sourceX = sourceX2;
    this.tileHeight = tileHeight2;
    this.imageHeight = image2.getHeight();
    // Integer division drops a partial bottom row: a 50-pixel image with 16-pixel rows yields 3
    // rows at offsets 0, 16 and 32; a tileHeight of zero throws ArithmeticException.
    this.tileCount = imageHeight / tileHeight;
    this.rowOffsets = new int[tileCount];

    for (int idx = intConstants[0]; lessThan(idx, tileCount); idx++) {
      rowOffsets[idx] = idx * tileHeight;

      "".length();
      if (!true) {
        return;
      }
    }
  }

  private static boolean lessThan(int i, int i2) {
    return (i >= i2) ? false : true;
  }

  /**
   * Negative or too-large row indices draw nothing instead of throwing.
   */
  public final void drawRow(int rowIndex, int targetY, int clip, int canvasY,
      int mode, ScaledGraphics graphics) {
    if ((isNonNegative(rowIndex)) && (lessThan(rowIndex, tileCount))) {

      // The source region starts at x 0 and the row's precomputed offset.
      graphics.drawRegion(image, intConstants[0],
          rowOffsets[rowIndex], sourceX, tileHeight, canvasY, targetY,
          clip, mode);

    }
  }

  public static void clears() {
  }

}
