/*
 * Wraps an MIDP Graphics so callers can work in logical units. Every coordinate, size and arc
 * dimension is multiplied by the shared static scale before drawing, and getOffsetX/Y and the
 * image-size queries divide by it. scale is one value for all instances and is set to 1 in
 * cinitclone. Colors and anchors pass through unchanged.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics{
	public Graphics graphics;
  /**
   * Must stay nonzero, since the offset and image-size methods divide by it.
   */
  public static int scale;
  static {
    Static.regClass(53);
    cinitclone();
  }
  /**
   * Leaves graphics null; it has to be assigned before any drawing call.
   */
  public ScaledGraphics(){}
  public ScaledGraphics(Graphics graphics){
        this.graphics=graphics;}
    public final int getOffsetX(){
    	// Integer division truncates, so a translation of 7 pixels at scale 2 reads back as 3.
    	return graphics.getTranslateX()/scale;
    }
    public final int getOffsetY(){
		return graphics.getTranslateY()/scale;}
    public final void translate(int x,int y){
    	x*=scale;y*=scale;
    	graphics.translate(x,y);
    }
    public final void drawImage(Image i,int x,int y,int anchor){
    	x*=scale;y*=scale;graphics.drawImage(i,x,y,anchor);}
    /**
     * Size in logical units; a 101-pixel-wide image at scale 2 reports 50.
     */
    public static int getImageWidth(Image i) {
        return i.getWidth() / scale;
    }

    public static int getImageHeight(Image i) {
        return i.getHeight() / scale;
    }

    /**
     * The source rectangle is scaled too, so the image must be at scale-times resolution,
     * consistent with glyph rectangles and getImageWidth.
     */
    public final void drawRegion(Image i,int src_x,int src_y,int width,int height,int trans,int dst_x,int dst_y,int anchor){
		int x=dst_x*scale;int y=dst_y*scale;src_x*=scale;src_y*=scale;
        width*=scale;height*=scale;graphics.drawRegion(i,src_x,src_y,width,height,trans,x,y,anchor);
    }
    public final void drawRect(int x,int y,int width,int height){
		x*=scale;y*=scale;
        width*=scale;height*=scale;graphics.drawRect(x,y,width,height);}
    public final void fillRect(int x,int y,int width,int height){
	   x*=scale;y*=scale;width*=scale;height*=scale;graphics.fillRect(x,y,width,height);}
    public final void drawRoundRect(int x,int y,int width,int height,int arcWidth,int arcHeight){
        x*=scale;y*=scale;width*=scale;height*=scale;arcWidth*=scale;arcHeight*=scale;graphics.drawRoundRect(x,y,width,height,arcWidth,arcHeight);}
    public final void fillRoundRect(int x,int y,int width,int height,int arcWidth,int arcHeight){
        x*=scale;y*=scale;width*=scale;height*=scale;arcWidth*=scale;arcHeight*=scale;graphics.fillRoundRect(x,y,width,height,arcWidth,arcHeight);}
   public final void drawLine(int x1,int y1,int x2,int y2){
        x1*=scale;y1*=scale;x2*=scale;y2*=scale;graphics.drawLine(x1,y1,x2,y2);
   }
  public final void drawArc(int x,int y,int width,int height){
		// Only the bounding box is scaled; the angles stay fixed.
		x*=scale;y*=scale;width*=scale;height*=scale;graphics.drawArc(x,y,width,height,constants[0], constants[1]);}
    public final void setClip(int x,int y,int width,int height){
 		x*=scale;y*=scale;width*=scale;height*=scale;graphics.setClip(x,y,width,height);}
		  public final void setColor(int color){graphics.setColor(color);}
	public static void clears() {}
  private static int[] constants;

  public static void cinitclone() {
        constants = new int[3];
    // full circle: start angle 0, arc angle 360
    constants[0] = 0;
    constants[1] = 360;
    constants[2] = 1;
    // With the default of 1, drawing is unscaled until something assigns scale.
    scale = constants[2];
    }
}
