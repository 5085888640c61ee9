/*
 * Wraps an LCDUI Graphics and multiplies each coordinate and size by the static scale before
 * forwarding, while the getters divide by scale to report unscaled units. Colors, transforms and
 * anchors pass through unchanged. cinitclone sets scale to 1 in the static initializer.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics graphics;
    public static int scale;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0xd0 ^ 0x98) & (~0x48);                                        // 0
        // Arc extent handed to drawArc, so every arc is a complete ellipse starting at angle 0.
        constants[1] = 360;
        constants[2] = 0x01 & (0x01 | 0x00);                                            // 1
    }

    /**
     * Leaves graphics null until it is assigned through the public field.
     */
    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    public final void drawArc(int x, int y, int w, int h) {
        graphics.drawArc(x * scale, y * scale, w * scale, h * scale, constants[0], constants[1]);
    }

    public final void drawImage(Image img, int x, int y, int anchor) {
        graphics.drawImage(img, x * scale, y * scale, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public final void drawRect(int x, int y, int w, int h) {
        graphics.drawRect(x * scale, y * scale, w * scale, h * scale);
    }

    /**
     * Both the source rectangle and the destination point are multiplied, so callers pass source
     * coordinates such as glyph tables in unscaled units.
     */
    public final void drawRegion(Image img, int x, int y, int w, int h, int trans, int x2, int y2, int anchor) {
        graphics.drawRegion(img, x * scale, y * scale, w * scale, h * scale, trans, x2 * scale, y2 * scale, anchor);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        graphics.drawRoundRect(x * scale, y * scale, w * scale, h * scale, arcW * scale, arcH * scale);
    }

    public final void fillRect(int x, int y, int w, int h) {
        graphics.fillRect(x * scale, y * scale, w * scale, h * scale);
    }

    public final void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        graphics.fillRoundRect(x * scale, y * scale, w * scale, h * scale, arcW * scale, arcH * scale);
    }

    /**
     * Integer division truncates, so a 25-pixel-high image at scale 2 reports 12.
     */
    public static int getScaledHeight(Image img) {
        return img.getHeight() / scale;
    }

    /**
     * Divides the current translation by scale, undoing the multiplication done in translate.
     */
    public final int getOffsetX() {
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    public static int getScaledWidth(Image img) {
        return img.getWidth() / scale;
    }

    /**
     * initConstants has to run before scale is read from constants.
     */
    public static void cinitclone() {
        initConstants();
        scale = constants[2];
    }

    public final void setClip(int x, int y, int w, int h) {
        graphics.setClip(x * scale, y * scale, w * scale, h * scale);
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void translate(int x, int y) {
        graphics.translate(x * scale, y * scale);
    }

    public static void clears() {
    }

    static {
        Static.regClass(53);
        cinitclone();
    }
}
