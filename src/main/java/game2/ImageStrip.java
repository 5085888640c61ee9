/*
 * Slices one image into equal-height rows stacked vertically and draws a chosen row through
 * ScaledGraphics. The constructor precomputes each row's vertical offset, and drawRow looks it up
 * and ignores rows out of range.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ImageStrip {
    private Image image;

    private int rowCount;

    private int rowHeight;

    private int originX;

    private int[] rowOffsets;

    private int imageHeight;
    private static int[] constants;
    static{Static.regClass(23);cinitclone();}
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public ImageStrip(Image image, int x, int h) {
        this.image = image;
        this.originX = x;
        this.rowHeight = h;
        this.imageHeight = image.getHeight();
        // Integer division drops leftover pixels. A 50-pixel image with h 16 gives 3 rows at
        // offsets 0, 16 and 32, and the last 2 pixels are never drawn. An h of 0 throws
        // ArithmeticException.
        this.rowCount = this.imageHeight / h;
        this.rowOffsets = new int[this.rowCount];
        int i = constants[0];
        while (ImageStrip.isLess(i, this.rowCount)) {
            this.rowOffsets[i] = i * h;
            ++i;
            "".length();
        }
    }

    /**
     * Rows below 0 or at rowCount and above draw nothing. Otherwise source x is 0, and originX,
     * rowHeight, lay, x, y and alt are passed through unchanged.
     */
    public final void drawRow(int row, int x, int y, int lay, int alt, ScaledGraphics sg) {
        if (ImageStrip.isNonNegative(row) && ImageStrip.isLess(row, this.rowCount)) {
            sg.drawImageRegion(this.image, constants[0], this.rowOffsets[row], this.originX, this.rowHeight, lay, x, y, alt);
        }
    }

    private static boolean isLess(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    public static void clears() {
    }
}
