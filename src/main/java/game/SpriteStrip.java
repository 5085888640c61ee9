/*
 * Cuts a vertically stacked image into equal-height frames and draws one on request. The
 * constructor works out the frame count and each frame's y offset. drawFrame passes the matching
 * region to ScaledGraphics and ignores indices outside the strip.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteStrip {

    private int frameCount;
    private Image image;
    private int[] frameOffsets;
    private int frameHeight;
    private int imageHeight;
    private static int[] constants;
    private int frameWidth;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public SpriteStrip(Image img, int width, int height) {
        this.image = img;
        this.frameWidth = width;
        this.frameHeight = height;
        imageHeight = img.getHeight();
        // Integer division drops a partial frame at the bottom: a 100-pixel image with 32-pixel
        // frames gives 3 frames at y 0, 32 and 64. A frameHeight of 0 throws ArithmeticException.
        frameCount = imageHeight / frameHeight;

        // frames are stacked vertically in the image
        frameOffsets = new int[frameCount];
        int idx = constants[0];
        while (isLessThan(idx, frameCount))
        {
            frameOffsets[idx] = frameHeight * idx;
            idx++;
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public final void drawFrame(int frame, int position, int offset, int angle, int alpha, ScaledGraphics source) {
        // A frame index outside the strip draws nothing rather than throwing.
        if (isNonNegative(frame) && isLessThan(frame, frameCount)) {
            source.drawRegion(image, constants[0], this.frameOffsets[frame], this.frameWidth, this.frameHeight, angle, position,
                    offset, alpha);
        }
    }

    static private boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isLessThan(int first,
            int second)
    {
        return first < second;
    }

    public static void clears() {}

}
