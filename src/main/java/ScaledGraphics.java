/*
 * Forwards drawing calls to a MIDP Graphics after multiplying every coordinate and size by the
 * static scale, so callers work in logical units while the device draws at scale times that. scale
 * is shared by all instances and set to 1 in cinitclone. The reverse helpers divide by scale,
 * turning device image sizes and the current translation back into logical units.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    /**
     * Left null by the no-argument constructor, so it must be assigned before any drawing call.
     */
    public Graphics graphics;
    public static int scale;

    static
    {
        Static.regClass(53);
        cinitclone();
    }

    public ScaledGraphics(Graphics graphics)
    {
        this.graphics = graphics;
    }

    public ScaledGraphics()
    {
    }

    public void fillRect(int x, int y, int w, int h)
    {
        int sx = x * scale;
        int sy = y * scale;
        int sw = w * scale;
        int sh = h * scale;
        graphics.fillRect(sx, sy, sw, sh);
    }

    public void drawRect(int x, int y, int w, int h)
    {
        int sx = x * scale;
        int sy = y * scale;
        int sw = w * scale;
        int sh = h * scale;
        graphics.drawRect(sx, sy, sw, sh);
    }

    public void drawArc(int x, int y, int w, int h)
    {
        int sx = x * scale;
        int sy = y * scale;
        int sw = w * scale;
        int sh = h * scale;
        // Angles 0 to 360 trace the whole ellipse outline inside the scaled box.
        graphics.drawArc(sx, sy, sw, sh, constants[0], constants[1]);
    }

    public void drawLine(int x, int y, int x2, int y2)
    {
        int sx = x * scale;
        int sy = y * scale;
        int sx2 = x2 * scale;
        int sy2 = y2 * scale;
        graphics.drawLine(sx, sy, sx2, sy2);
    }

    public void setClip(int x, int y, int w, int h)
    {
        int sx = x * scale;
        int sy = y * scale;
        int sw = w * scale;
        int sh = h * scale;
        graphics.setClip(sx, sy, sw, sh);
    }

    /**
     * Colours pass through unscaled.
     */
    public void setColor(int rgb)
    {
        graphics.setColor(rgb);
    }

    public void translate(int x, int y)
    {
        int dx = x * scale;
        int dy = y * scale;
        graphics.translate(dx, dy);
    }

    /**
     * The source rectangle is scaled too, so src must be at scale times the logical size; e.g.
     * with scale 2, a 5-wide region at source x 10 is cut from x 20 and is 10 wide.
     */
    public void drawRegion(Image src, int x_src, int y_src, int w, int h, int transform, int x_dest, int y_dest, int anchor)
    {
        int x_d = x_dest * scale;
        int y_d = y_dest * scale;
        int x_s = x_src * scale;
        int y_s = y_src * scale;
        int width = w * scale;
        int height = h * scale;
        graphics.drawRegion(src, x_s, y_s, width, height, transform, x_d, y_d, anchor);
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight)
    {
        int x_f = x * scale;
        int y_f = y * scale;
        int width = w * scale;
        int height = h * scale;
        int arcW = arcWidth * scale;
        int arcH = arcHeight * scale;
        graphics.fillRoundRect(x_f, y_f, width, height, arcW, arcH);
    }

    public void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight)
    {
        int x_d = x * scale;
        int y_d = y * scale;
        int width = w * scale;
        int height = h * scale;
        int arcW = arcWidth * scale;
        int arcH = arcHeight * scale;
        graphics.drawRoundRect(x_d, y_d, width, height, arcW, arcH);
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size.
     */
    public void drawImage(Image img, int x, int y, int anchor)
    {
        int x_draw = x * scale;
        int y_draw = y * scale;
        graphics.drawImage(img, x_draw, y_draw, anchor);
    }

    /**
     * Uses integer division, so with scale 2 a 31-pixel-wide image reports 15.
     */
    public static int getImageWidth(Image img)
    {
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img)
    {
        return img.getHeight() / scale;
    }

    /**
     * Divides the device translation back into logical units, undoing translate's multiplication.
     */
    public int getOriginX()
    {
        int orignX = graphics.getTranslateX() / scale;
        return orignX;
    }

    public int getOriginY()
    {
        int orignY = graphics.getTranslateY() / scale;
        return orignY;
    }

    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    public static void cinitclone()
    {
        initConstants();
        scale = constants[2];
    }

    public static void clears()
    {
    }
}
