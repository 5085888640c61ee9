/*
 * Renders text from a glyph-sheet image: each font pairs a character string with a table of source
 * rectangles read from a metadata stream, and a character's position in that string picks its
 * rectangle. Measuring, left/right/center alignment and word wrapping all add up glyph widths plus
 * the per-font spacing, so drawText, getTextWidth and splitText agree on layout. The static
 * initializer builds the shared instances once, after filling the lookup constants they rely on.
 * releaseImage drops the sheet and loadImage reloads it, while glyph metrics stay in memory.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont{
	/**
	 * A character's index in this string is the index of its glyph rectangle; characters not found
	 * fall back to glyph 0.
	 */
	private String chars;
	/**
	 * spacing is added after every glyph, the last one included, and may be negative; glyphHeight
	 * ends up as the height of the last glyph read.
	 */
	private int spacing, glyphHeight;
	private String imagePath;
	private Image image;
	/**
	 * One row per glyph, {source x, source y, width, height}, reached through constants[0], [2],
	 * [3] and [4], which hold 0 to 3.
	 */
	private int[][] glyphRects;
	public static BitmapFont smallFont, largeFont, titleFont, boldFont, menuFont, labelFont, hudFont, digitFont, scoreFont, timerFont, debugFont, infoFont, errorFont, statusFont, buttonFont, textFont, headerFont, footerFont, iconFont, symbolFont;
	static{
		Static.regClass(111);
		// Must run here because constructors index through constants; it also builds all the
		// shared fonts.
		cinitclone();
	}
	private static String charset;
	/**
	 * Loads the sheet, then reads a short glyph count followed by four shorts per glyph. Any
	 * exception is only printed, so the font is still created, with glyphRects possibly null or
	 * with rows left unfilled.
	 */
	private BitmapFont(String chars, String imagePath, String metadataPath, int spacing){
		try {
			this.chars=chars;this.spacing=spacing;this.imagePath=imagePath;DataInputStream dis = null;loadImage();try{
				dis=new DataInputStream(this.getClass().getResourceAsStream(metadataPath));
				glyphRects=new int[dis.readShort()][];
				// each glyph: source x, source y, width, height
				for(int i = constants[0]; isLess(i, glyphRects.length); i++){
					glyphRects[i] = new int[constants[1]];
					glyphRects[i][constants[0]] = dis.readShort();glyphRects[i][constants[2]] = dis.readShort();glyphRects[i][constants[3]] = dis.readShort();glyphRects[i][constants[4]]= dis.readShort();glyphHeight=glyphRects[i][constants[4]];
				}
			}
			catch(Exception e){
				try{
					dis.close();
				}
				catch(IOException ioException){
					ioException.printStackTrace();
				}
			}
		}
		catch (Exception ex) {
    		ex.printStackTrace();
		}
	}
	/**
	 * alignment 0 starts the text at x, 1 makes it end at x, and any other value centers it on x;
	 * y is the top edge because glyphs use anchor TOP|LEFT. Example: text 30 wide centered on
	 * x=100 starts at 100 - (30>>1) = 85.
	 */
	public final void drawText(ScaledGraphics g,String text,int x,int y,int alignment){
		int l = text.length();
		if (isZero(alignment)) {
			x += constants[0];
		} else if (equalsInt(alignment,constants[2])){
			x -= getTextWidth(text) - constants[0];
		} else {
			x -= (getTextWidth(text) >> constants[2]);
		}
		for(int i = constants[0]; isLess(i, l); i++){
			int ci=chars.indexOf(text.charAt(i));
			// Characters missing from chars draw as glyph 0, so from here on ci is never negative
			// and the check below always passes.
			if (equalsInt(ci,constants[5])) ci=constants[0];
			if(isNonNegative(ci)){
				g.drawRegion(image,glyphRects[ci][constants[0]],glyphRects[ci][constants[2]],glyphRects[ci][constants[3]],glyphRects[ci][constants[4]],constants[0],x,y,constants[6]);
			}
			// Advances exactly as getTextWidth counts, so right and center alignment land where
			// measured.
			x+=glyphRects[ci][constants[3]]+spacing;
		}
	}
	public final void loadImage() {
		image=GameScreen.loadImage(imagePath);
	}
	/**
	 * Each character adds its width plus spacing, trailing spacing included; glyphs 5 and 6 wide
	 * with spacing 1 give 13, and empty text gives 0.
	 */
	public final int getTextWidth(String text){
		int width = constants[0];
		for(int i = constants[0]; isLess(i, text.length()); i++){
			int ci=chars.indexOf(text.charAt(i));
			if (equalsInt(ci,constants[5])) ci=constants[0];
			width+=glyphRects[ci][constants[3]]+spacing;
		}
		return width;
	}
	public final int getGlyphHeight() {
		return glyphHeight;		
	}
	public final String[] splitWords(String text, int width) {
		 SyncVector lines = splitText(text, width);
	     String[] lineArray = new String[lines.size()];
	     for (int i = constants[0]; isLess(i, lines.size()); i++) {
	    	 lineArray[i] = lines.elementAt(i).toString();
	     }
	     return lineArray;
	}

	/**
	 * Greedy wrap. Each newline closes the current line and adds it even if empty. When an
	 * appended character makes the line wider than width, the line is cut and the scan index is
	 * moved back so the cut-off characters are read again. The whole line is remeasured after
	 * every appended character.
	 */
	public final SyncVector splitText(String text, int width) {
		   SyncVector result = new SyncVector();
		   String line = "";
		    for (int i = constants[0]; isLess(i, text.length()); i++) {
		      if (equalsInt(text.charAt(i), constants[7])) {
		        result.addElement(line);
		        line = "";
		      } else {
		        line = line + text.charAt(i);
		        if (isGreater(getTextWidth(line),width)) {
		          // break at the last space of the line, or if there is none before the last char (after
		          // it when it is the only one), which then starts the next line
		          int index = line.length() - constants[2];
		          while (isNonNegative(index) && notEquals(line.charAt(index), constants[8])) {
		          	index--;
		          }
		          if (isNegative(index)) {
		          	index = Math.max(line.length() - constants[2], constants[2]);
		          	i -= constants[2];
		          }
		          result.addElement(line.substring(constants[0], index));
		          // Example with glyphs 4 wide, spacing 1 and width 20: "ab cd" first overflows at
		          // 'd' (25 > 20). The space is at 2, so "ab" is added and i becomes 4 - (5 - 2) +
		          // 1 = 2, the space itself, which the loop's i++ then skips. "cd" is added at the
		          // end.
		          i = i - (line.length() - index) + constants[2];
		          line = "";
		        }
		        // Flushes the last line when the final character is reached; a leftover that is
		        // blank after trim is dropped.
		        if (equalsInt(i, text.length() - constants[2])) {
		          boolean temp = (line.trim()).equals("");
		          
		          if (isZero(temp ? 1 : 0)) {
		            result.addElement(line);
		          }
		        }
		      }
		    }
		    return result;
		  }
  /**
   * After this, loadImage must run before the next draw.
   */
  public final void releaseImage(){
  	image=null;
  }
    /**
     * For each glyph, draws shadowFont's image one unit right and one unit down, then this font's
     * glyph on top at x, y. All three use this font's glyphRects, so shadowFont's image must share
     * this font's glyph layout. Alignment and advance work as in drawText.
     */
    public final void drawShadowedText(ScaledGraphics g,String text,int x,int y,int alignment,BitmapFont shadowFont){
    	int l=text.length();
    	if (isZero(alignment)){
    		x+=constants[0];
    	}else if (equalsInt(alignment,constants[2])){
    		x-=getTextWidth(text)-constants[0];
    	}else
    		x-=(getTextWidth(text)>>constants[2]);
    	for(int i=constants[0];isLess(i,l);i++){
         int ci=chars.indexOf(text.charAt(i));
         if (equalsInt(ci,constants[5])) ci=constants[0];
         if(isNonNegative(ci)){
          	g.drawRegion(shadowFont.image,glyphRects[ci][constants[0]],glyphRects[ci][constants[2]],glyphRects[ci][constants[3]],glyphRects[ci][constants[4]],constants[0],x+constants[2],y,constants[6]);
          	g.drawRegion(shadowFont.image,glyphRects[ci][constants[0]],glyphRects[ci][constants[2]],glyphRects[ci][constants[3]],glyphRects[ci][constants[4]],constants[0],x,y+constants[2],constants[6]);
        	g.drawRegion(image,glyphRects[ci][constants[0]],glyphRects[ci][constants[2]],glyphRects[ci][constants[3]],glyphRects[ci][constants[4]],constants[0],x,y,constants[6]);
		}
		x+=glyphRects[ci][constants[3]]+spacing;
    	}
   }
	/**
	 * Filled by cinitclone; every index, offset, anchor and character code in this class is read
	 * from here.
	 */
	private static int[] constants;

  public static void clears() {}

  private static boolean equalsInt(int a, int b) { return a == b; }
    private static boolean notEquals(int a, int b) { return a != b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isNonNegative(int a) { return a >= 0; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isZero(int a) { return a == 0; }

  /**
   * Fills constants before constructing any font, because the constructor indexes through it.
   */
  public static void cinitclone() {
        constants = new int[9];
    constants[0] = 0;
    constants[1] = 4;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = -1;
    // Graphics.TOP | Graphics.LEFT
    constants[6] = 20;
    // '\n'
    constants[7] = 10;
    // ' '
    constants[8] = 32;
    charset = Decoder.decode("");
    smallFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    largeFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    titleFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    boldFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    menuFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    labelFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    hudFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    digitFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    scoreFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    timerFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    debugFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    infoFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    errorFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    statusFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[0]) );
    // buttonFont alone gets spacing -1, which pulls each glyph one unit closer to the one before.
    buttonFont = ((BitmapFont) new BitmapFont(charset, Decoder.decode(""), Decoder.decode(""), constants[5]) );
    // The last five fonts use their own character strings instead of the shared charset.
    textFont = ((BitmapFont) new BitmapFont(Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), constants[0]) );
    headerFont = ((BitmapFont) new BitmapFont(Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), constants[0]) );
    footerFont = ((BitmapFont) new BitmapFont(Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), constants[0]) );
    iconFont = ((BitmapFont) new BitmapFont(Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), constants[0]) );
    symbolFont = ((BitmapFont) new BitmapFont(Decoder.decode(""), Decoder.decode(""), Decoder.decode(""), constants[0]) );
    }
}
