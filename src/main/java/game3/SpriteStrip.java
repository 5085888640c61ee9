/*
 * Cuts one image into equal frames stacked top to bottom and draws a chosen frame through
 * ScaledGraphics. The constructor derives the frame count from the image height and precomputes
 * each frame's vertical offset. drawFrame then copies the source rectangle starting at column 0 at
 * that offset.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class SpriteStrip {
    private int   frameWidth;
    private Image image;
    private int   imageHeight;
    private int[] frameOffsets;
    private static int[] constants;
    private int   frameCount;
    private int   frameHeight;

    static {
        Static.regClass(23);
        cinitclone();
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (SpriteStrip.constants = new int[1])[0] = 0;
    }

    /**
     * frameHeight must be non-zero, or the division throws ArithmeticException; rows below the
     * last full frame are ignored. A 100-pixel image with 32-pixel frames gives 3 frames at
     * offsets 0, 32 and 64.
     */
    public SpriteStrip(final Image image, final int frameWidth, final int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageHeight = image.getHeight();
        this.frameCount = this.imageHeight / frameHeight;
        this.frameOffsets = new int[this.frameCount];
        for (int i = SpriteStrip.constants[0]; isLess(i, this.frameCount); ++i) {
            this.frameOffsets[i] = i * frameHeight;
            if ((0x6C & ~0x6C) != 0x0) {
                throw null;
            }
        }
    }

    /**
     * n is the frame index; an index outside 0 to frameCount-1 draws nothing and raises no error.
     * The other arguments follow the source rectangle in the order n4, n2, n3, n5.
     */
    public final void drawFrame(final int n, final int n2, final int n3, final int n4, final int n5, final ScaledGraphics scaledGraphics) {
        if (isNonNegative(n) && isLess(n, this.frameCount)) {
            scaledGraphics.drawRegion(this.image, SpriteStrip.constants[0], this.frameOffsets[n], this.frameWidth, this.frameHeight, n4, n2, n3, n5);
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void clears() {
    }
}
