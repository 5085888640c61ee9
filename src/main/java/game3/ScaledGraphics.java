/*
 * Multiplies every coordinate and size by one static scale factor before passing it to a wrapped
 * MIDP Graphics, and divides back when asked for image sizes and translation, so callers work in
 * logical units. The factor is shared by all instances and is set to 1 when the class initializes.
 * Colour, anchor, transform and arc angles pass through unscaled.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * ScaledGraphics是一个按缩放系数缩放所有绘制坐标的{@link Graphics}包装器。
 */
public final class ScaledGraphics {

    /**
     * 绘制坐标使用的缩放系数。
     */
    public static int scale;

    /**
     * The no-argument constructor leaves this null, so it must be assigned before any drawing
     * call.
     */
    public Graphics graphics;

    // ----------------------------------------------------------------
    // 构造
    // ----------------------------------------------------------------

    public ScaledGraphics() {}

    /**
     * 基于Graphics对象创建新的ScaledGraphics对象
     */
    public ScaledGraphics(Graphics g) {
        graphics = g;
    }

    // ----------------------------------------------------------------
    // 常量池
    // ----------------------------------------------------------------

    private static int[] constants;

    static {
        Static.regClass(53);
        cinitclone();
    }

    // ----------------------------------------------------------------
    // 构造辅助
    // ----------------------------------------------------------------

    private static void initConstants() {
        // constants[0] and constants[1] are the start and arc angles given to every drawArc call,
        // and constants[2] is the initial scale.
        constants = new int[3];
        
        constants[0] = 0;
        constants[1] = ~0x4083 & 0x41eb;
        constants[2] = 1;
    }

    // ----------------------------------------------------------------
    // 静态初始化
    // ----------------------------------------------------------------

    public static void cinitclone() {
        initConstants();
        
        // Any other factor must be set after this. A scale of 0 would make the size and offset
        // getters divide by zero.
        scale = constants[2];
    }

    public static void clears() {}

    // ----------------------------------------------------------------
    // 图形操作（自动缩放）
    // ----------------------------------------------------------------

    /**
     * 使用scale缩放坐标参数后调用drawLine
     */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        // Only the endpoints are scaled, so a line stays one device pixel thick at any scale.
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    /**
     * 使用scale缩放坐标参数后调用drawImage
     */
    public final void drawImage(Image img, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        graphics.drawImage(img, x, y, anchor);
    }

    /**
     * 使用scale缩放坐标参数后调用drawRegion
     */
    public final void drawRegion(Image image, int xSrc, int ySrc, int width,
            int height, int transform, int xDest, int yDest, int anchor) {
        // The source rectangle is scaled too, so images are expected at scale times their logical
        // size. With scale 2, source (3,4,5,6) drawn at (10,10) becomes source (6,8,10,12) at
        // (20,20).
        xDest *= scale;
        yDest *= scale;
        xSrc *= scale;
        ySrc *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRegion(image, xSrc, ySrc, width, height, transform,
                xDest, yDest, anchor);
    }

    /**
     * 使用scale缩放矩形参数后调用drawRect
     */
    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        graphics.drawRect(x, y, width, height);
    }

    /**
     * 使用scale缩放圆弧参数后调用drawArc
     */
    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        // Callers choose no angles: every arc uses the fixed pool values.
        graphics.drawArc(x, y, width, height,
                constants[0], constants[1]);
    }

    /**
     * 使用scale缩放矩形参数后调用fillRect
     */
    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        graphics.fillRect(x, y, width, height);
    }

    /**
     * 使用scale缩放圆角矩形参数后调用drawRoundRect
     */
    public final void drawRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;

        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * 使用scale缩放圆角矩形参数后调用fillRoundRect
     */
    public final void fillRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;

        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * 缩放坐标后调用底层Graphics.translate
     */
    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        // Translation adds up in device pixels, and getOffsetX and getOffsetY divide it back.
        // Starting from 0, translate(3, 0) at scale 2 moves 6 pixels, and getOffsetX then reports
        // 3.
        graphics.translate(x, y);
    }

    /**
     * 代理方法：设置绘制颜色
     */
    public final void setColor(int color) {
        graphics.setColor(color);
    }

    /**
     * 获取Image的缩放高度
     */
    public static int getImageHeight(Image image) {
        // Integer division truncates, so an image 7 pixels high reports 3 at scale 2.
        return image.getHeight() / scale;
    }

    /**
     * 获取Image的缩放宽度
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    /**
     * 获取缩放后的Y方向平移偏移
     */
    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    /**
     * 获取缩放后的X方向平移偏移
     */
    public final int getOffsetX() {
        return graphics.getTranslateX() / scale;
    }

    /**
     * 使用缩放参数设置剪切区域
     */
    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // Graphics.setClip replaces any earlier clip rather than intersecting with it.
        graphics.setClip(x, y, width, height);
    }
}
