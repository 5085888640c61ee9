/*
 * Adapts a MIDP Graphics to logical coordinates. Each drawing call multiplies positions and sizes
 * by the static scale, which every instance shares and which is set to 1 at class initialisation,
 * and the getters divide device values back.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics graphics;
    /**
     * If this were set to zero, the getters and the image size methods would divide by zero.
     */
    public static int scale;

    private static int[] $cv;

    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public void translate(int x, int y) {
        graphics.translate(x * scale, y * scale);
    }

    /**
     * Uses integer division: with scale 2, a device translate of 5 reads back as 2.
     */
    public int getOriginX() {
        return graphics.getTranslateX() / scale;
    }

    public int getOriginY() {
        return graphics.getTranslateY() / scale;
    }

    public void setClip(int x, int y, int w, int h) {
        graphics.setClip(x * scale, y * scale, w * scale, h * scale);
    }

    /**
     * Colour is not a coordinate, so it passes through unscaled.
     */
    public void setColor(int rgb) {
        graphics.setColor(rgb);
    }

    public void drawImage(Image img, int x, int y, int anchor) {
        graphics.drawImage(img, x * scale, y * scale, anchor);
    }

    /**
     * The source rectangle is scaled as well, so sheet images are expected at scale times their
     * logical size. Transform and anchor pass through unchanged.
     */
    public void drawRegion(Image img, int sx, int sy, int sw, int sh, int transform, int x, int y, int anchor) {
        graphics.drawRegion(
                img,
                sx * scale,
                sy * scale,
                sw * scale,
                sh * scale,
                transform,
                x * scale,
                y * scale,
                anchor
        );
    }

    public void fillRect(int x, int y, int w, int h) {
        graphics.fillRect(x * scale, y * scale, w * scale, h * scale);
    }

    public void drawRect(int x, int y, int w, int h) {
        graphics.drawRect(x * scale, y * scale, w * scale, h * scale);
    }

    public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        graphics.drawRoundRect(x * scale, y * scale, w * scale, h * scale, arcW * scale, arcH * scale);
    }

    // full ellipse: start angle 0, arc 360
    public void drawArc(int x, int y, int w, int h) {
        graphics.drawArc(x * scale, y * scale, w * scale, h * scale, $cv[0], $cv[1]);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        graphics.fillRoundRect(x * scale, y * scale, w * scale, h * scale, arcW * scale, arcH * scale);
    }

    /**
     * Returns logical size, the inverse of the scaling that the draw calls apply.
     */
    public static int getImageWidth(Image img) {
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }

    private static void initConstants() {
        $cv = new int[3];
        $cv[0] = " ".length() & ~" ".length();
        $cv[1] = 0x1F4 ^ 0x9C;
        $cv[2] = " ".length();
    }

    /**
     * initConstants must run first because scale is read from $cv[2], which is 1.
     */
    public static void cinitclone() {
        initConstants();
        scale = $cv[2];
    }

    public static void clears() {
    }

    static {
        Static.regClass(53);
        cinitclone();
    }
}
