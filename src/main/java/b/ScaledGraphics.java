/*
 * Wraps a MIDP Graphics and multiplies every coordinate and size by the shared scale before
 * drawing, so callers work in unscaled units while the getters divide back. scale starts at 1 in
 * cinitclone and is public and static, so changing it affects every instance at once.
 */
package b;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics 
{
	public static int scale;
    public Graphics gc;
	private static int[] constants;
    
    static
    {
    	Static.regClass(53);
    	cinitclone();
    }

    public static void cinitclone()
    {
    	initConstants();
    	scale = constants[2];
    }
    
    public ScaledGraphics(final Graphics g)
    {
        gc = g;
    }
    
    public void setClip(int x, int y, int w, int h)
    {
        gc.setClip(x * scale, y * scale, w * scale, h * scale);
    }
    
    public void translate(int x, int y)
    {
        gc.translate(x * scale, y * scale);
    }
    
    public int getOriginX()
    {
        // Integer division truncates, so a translation that is not a multiple of scale loses its
        // remainder, for example 7 with scale 2 gives 3.
        return (gc.getTranslateX() / scale);
    }
    
    public int getOriginY()
    {
        return (gc.getTranslateY() / scale);
    }
    
    public void setColor(int pC)
    {
        gc.setColor(pC);
    }
    
    public void drawArc(int x, int y, int w, int h)
    {
        int xx = x * scale;
        int yy = y * scale;
        int ww = w * scale;
        int hh = h * scale;
        // Sweeps from 0 to 360 degrees, so this always draws a full ellipse outline.
        gc.drawArc(xx, yy, ww, hh, constants[0], constants[1]);
    }
    
    /**
     * Only the position is scaled, while the anchor and the image itself pass through unchanged.
     */
    public void drawImage(Image image, int x, int y, int anchor)
    {
    	x *= scale;
    	y *= scale;
        gc.drawImage(image, x, y, anchor);
    }

    /**
     * Leaves gc null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics()
	{
    }
    
    public void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
    {
    	x_dest *= scale;
    	y_dest *= scale;
    	// Source coordinates are scaled as well, so the image must already be stored at scale
    	// times its unscaled size.
    	x_src *= scale;
    	y_src *= scale;
    	width *= scale;
    	height *= scale;
    	gc.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }
    
    public void fillRect(int x, int y, int w, int h)
    {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        gc.fillRect(x, y, w, h);
    }
    
    public void fillRoundRect(int x, int y, int w, int h, int arcwidth, int archeight)
    {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        arcwidth *= scale;
        archeight *= scale;
        gc.fillRoundRect(x, y, w, h, arcwidth, archeight);
    }
    
    public void drawRect(int x, int y, int w, int h)
    {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        gc.drawRect(x, y, w, h);
    }
    
    public void drawRoundRect(int x, int y, int w, int h, int arcwidth, int archeight)
    {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        arcwidth *= scale;
        archeight *= scale;
        gc.drawRoundRect(x, y, w, h, arcwidth, archeight);
    }
    
    public void drawLine(int x1, int y1, int x2, int y2)
    {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        gc.drawLine(x1, y1, x2, y2);
    }
	 
    public static int getImageWidth(Image image) 
    {
        return image.getWidth() / scale;
    }
    
    public static int getImageHeight(Image image) 
    {
        return image.getHeight() / scale;
    }

    private static void initConstants() 
	{
		constants = new int[3];
		constants[0] = (0 >>> 2) << 1;
		constants[1] = 360; // full circle
		constants[2] = 1;
	}

    public static void clears()
    {
    }
}
