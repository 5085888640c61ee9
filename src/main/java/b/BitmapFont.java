/*
 * Draws strings from a bitmap atlas: each font pairs a charset string with an image and a table of
 * glyph rectangles, and a character's position in the charset picks its rectangle. The static
 * block builds the shared fonts through cinitclone, which calls initConstants first because every
 * index and offset here reads the constants table. Drawing and measuring walk the text glyph by
 * glyph, advancing by glyph width plus spacing, and breakLines uses measureWidth to split text
 * into lines that fit a pixel width. releaseImage and loadImage drop and reload only the atlas
 * image, while the glyph table stays.
 */
package b;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class BitmapFont 
{
	/**
	 * Holds 0, 4, 1, 2, 3, -1, the LEFT|TOP anchor, 10 and 0x20 at indexes 0 to 8, and must be
	 * filled before any font is built, drawn or measured.
	 */
	private static int[] constants;
	private static String defaultCharset;
	public static BitmapFont fontDefault, 
					 fontSmall, 
					 fontLarge, 
					 fontMedium, 
					 fontTitle,
					 fontSymbol,
					 fontDigit,
					 fontHeader,
					 fontFooter,
					 fontCaption,
					 fontButton,
					 fontLabel,
					 fontMenu,
					 fontStatus,
					 fontShadow,
					 fontIcon,
					 fontAlert,
					 fontHint,
					 fontTooltip,
					 fontNote;

	private String charset;
	private String imagePath;
    /**
     * One row per glyph holding source x, y, width and height in the atlas image, indexed by the
     * character's position in charset.
     */
    private int [][] glyphs;
    private Image image;
    /**
     * spacing is added after every glyph's width, and lineHeight is the height of the last glyph
     * read.
     */
    private int spacing, lineHeight;
    
    static
    {
    	Static.regClass(111);
    	cinitclone();
    }

    public static void cinitclone()
    {
    	// Must run first, because every constructor call below indexes constants.
    	initConstants();
    	defaultCharset = StringDecoder.decode("");
		fontDefault = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontSmall = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontLarge = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontMedium = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontTitle = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontSymbol = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontDigit = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontHeader = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontFooter = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontCaption = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontButton = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontLabel = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontMenu = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontStatus = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    // Only fontShadow gets spacing -1 (constants[5]), packing its glyphs one unit tighter than
	    // the rest.
	    fontShadow = new BitmapFont(defaultCharset, StringDecoder.decode(""), StringDecoder.decode(""), constants[5]);
	    fontIcon = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontAlert = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontHint = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontTooltip = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
	    fontNote = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    }
    
	/**
	 * Loads the image, then reads a short glyph count followed by four shorts per glyph. Errors
	 * are printed rather than thrown, so construction never fails even when the data cannot be
	 * read.
	 */
	private BitmapFont(String baseUrl, String imgUrl, String datUrl, int spacing) 
	{
	    try
    	{
	    	this.charset = baseUrl;
	    	this.spacing = spacing;
	    	this.imagePath = imgUrl;
	    	loadImage();
	    	DataInputStream in = null;
	    	try
	    	{
				in = new DataInputStream(this.getClass().getResourceAsStream(datUrl));
				glyphs = new int[in.readShort()][];
	            for(int i = constants[0]; i < glyphs.length; i++) 
	            {
	            	glyphs[i] = new int[constants[1]];
	                glyphs[i][constants[0]] = in.readShort();
	                glyphs[i][constants[2]] = in.readShort();
	                glyphs[i][constants[3]] = in.readShort();
	                glyphs[i][constants[4]] = in.readShort();
	                // Overwritten on each pass, so lineHeight ends as the height of the last glyph
	                // in the table.
	                lineHeight = glyphs[i][constants[4]];
	            }
	    	}
	    	catch(Exception e)
	    	{
	    		// the stream is only closed when reading fails
				try 
				{
					in.close();
				}
				catch (IOException ioe) 
				{
					ioe.printStackTrace();
				}
	    	}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
	}

	/**
	 * Only the image is dropped and the glyph rectangles remain, so a later loadImage restores a
	 * usable font from imagePath.
	 */
	public void releaseImage()
	{
		this.image = null;
	}
	
	public void loadImage()
	{
		this.image = GameScreen.loadImage(this.imagePath);
	}

	/**
	 * Anchor 0 starts the text at tX, 1 ends it at tX, and any other value centres it. For
	 * example, a measured width of 41 centred at tX 100 starts at 100 - 20 = 80.
	 */
	public void drawText(final ScaledGraphics graphics, String pText, int tX, int tY, final int anchor) 
	{
        int pos = constants[0], tPosX = tX, index;
        final int textLen = pText.length();
        if(anchor == constants[0]) 
        {
            tPosX = tX;
        } 
        else if(anchor == constants[2]) 
        {
            tPosX = tX - measureWidth(pText);
        } 
        else 
        {
            tPosX = tX - (measureWidth(pText) >> constants[2]);
        }

        for(; pos < textLen; ++pos) 
        {
            // Characters missing from charset fall back to glyph 0, the first charset character.
            index = charset.indexOf(pText.charAt(pos));
            if(index == -constants[2]) 
            {
                index = constants[0];
            }

            // After the fallback the index is never negative, so every character is drawn.
            if(index >= constants[0]) 
            {
                graphics.drawRegion(image, glyphs[index][constants[0]], glyphs[index][constants[2]],
                    glyphs[index][constants[3]], glyphs[index][constants[4]], Sprite.TRANS_NONE, tPosX, tY,
                    Graphics.LEFT | Graphics.TOP);
            }

            // The pen moves right by glyph width plus spacing, in unscaled units that
            // ScaledGraphics multiplies by its scale.
            tPosX += (glyphs[index][constants[3]] + spacing);
        }
	}

	/**
	 * Draws each glyph three times: outlineFont's image one unit right, then one unit down, then
	 * this font's image on top at the pen position. All three take their source rectangles from
	 * this font's glyph table, so outlineFont's atlas must share this font's layout.
	 */
	public void drawOutlinedText(final ScaledGraphics graphics, String pText, int tX, final int tY, final int anchor, final BitmapFont outlineFont) 
	{
        int pos = constants[0], tPosX = tX, index;
        final int textLen = pText.length();
        if(anchor == constants[0]) 
        {
        	tPosX = tX;
        } 
        else if(anchor == constants[2]) 
        {
            tPosX = tX - measureWidth(pText);
        } 
        else 
        {
            tPosX = tX - (measureWidth(pText) >> constants[2]);
        }

		for(; pos < textLen; ++pos) 
        {
            index = charset.indexOf(pText.charAt(pos));
            if(index == -constants[2]) 
            {
                index = constants[0];
            }

            if(index >= constants[0]) 
            {
				graphics.drawRegion(outlineFont.image, glyphs[index][constants[0]], glyphs[index][constants[2]],
					 glyphs[index][constants[3]], glyphs[index][constants[4]], Sprite.TRANS_NONE, tPosX + constants[2], tY,
					 Graphics.LEFT | Graphics.TOP);

				graphics.drawRegion(outlineFont.image, glyphs[index][constants[0]], glyphs[index][constants[2]],
					 glyphs[index][constants[3]], glyphs[index][constants[4]], Sprite.TRANS_NONE, tPosX, tY + constants[2],
					 Graphics.LEFT | Graphics.TOP);

				graphics.drawRegion(image, glyphs[index][constants[0]], glyphs[index][constants[2]],
                    glyphs[index][constants[3]], glyphs[index][constants[4]], Sprite.TRANS_NONE, tPosX, tY,
                    Graphics.LEFT | Graphics.TOP);
            }

            tPosX += (glyphs[index][constants[3]] + spacing);
        }
	}

	/**
	 * Sums width plus spacing for every character, including after the last, with unknown
	 * characters measured as glyph 0. For example, two glyphs of widths 5 and 6 with spacing 1
	 * give 13.
	 */
	public int measureWidth(final String pText) 
	{
		int tmpWidth = constants[0], index;
		for(int i = constants[0]; i < pText.length(); ++i) 
		{
			index = charset.indexOf(pText.charAt(i));

            if(index == -constants[2]) 
            {
            	index = constants[0];
            }

            tmpWidth += (glyphs[index][constants[3]] + spacing);
		}

		return tmpWidth; // return the width of the String
	}

	/**
	 * Copies the lines from breakLines into an array, keeping their order.
	 */
	public String[] wrapText(String pText, final int maxCol)
	{
        final SyncVector breakdown = breakLines(pText, maxCol);
        final String[] txtBlock = new String[breakdown.size()];

        for(int i = constants[0]; i < breakdown.size(); ++i) 
        {
            txtBlock[i] = breakdown.elementAt(i).toString();
        }

        return txtBlock;
    }

    /**
     * Splits at each newline (10). When an added character makes the line wider than maxCol, it
     * breaks at the last space, drops that space and resumes scanning just after it. Without a
     * space, the line keeps all but the overflowing character, which then starts the next line.
     */
    public SyncVector breakLines(String pText, final int maxCol) 
    {    
        final SyncVector outStrings = new SyncVector();
        int countForward = constants[0], index = constants[0];
        String currentString = new String("");
        while(index < pText.length()) 
        {
            if(pText.charAt(index) == 10) 
            {
                outStrings.addElement(currentString);
                currentString = "";
            } 
            else 
            {
                currentString += pText.charAt(index);

                if(measureWidth(currentString) > maxCol) 
                {
                    // Scans backward for the last space (0x20) in the line.
                    countForward = currentString.length() - constants[2];
                    while((countForward >= constants[0]) && (currentString.charAt(countForward) != 0x20)) 
                    {
                        --countForward;
                    }

                    // With no space, the cut falls before the last character but keeps at least
                    // one, so a single character wider than maxCol still gets its own line and the
                    // loop advances. The extra step back makes the loop re-read the overflowing
                    // character.
                    if((countForward < constants[0])) 
                    {
                        countForward = Math.max(currentString.length() - constants[2], constants[2]);
                        index -= constants[2];
                    }

                    outStrings.addElement(currentString.substring(constants[0], countForward));
                    // Rewinds index so scanning resumes after the cut. For example, the line "ab
                    // cd" begun at index 10 overflows at 14 with its space at 2, giving 14 - 3 + 1
                    // = 12, then 13 after ++index, which is the 'c'.
                    index -= (currentString.length() - countForward);
                    index += constants[2];
                    currentString = "";
                }

                // The final character flushes the remaining line unless it is blank. Text ending
                // in a newline adds nothing here, because that branch is not reached.
                if(index == (pText.length() - constants[2])) 
                {
                    if(!currentString.trim().equals("")) 
                    {
                        outStrings.addElement(currentString);
                    }
                }
            }
            ++index;
        }

        return outStrings;
    }

	public int getLineHeight()
	{
		return lineHeight;
	}

	private static void initConstants() 
	{
		constants = new int[9];
		constants[0] = 0;
		constants[1] = 4;
		// -~0 equals 1, so indexes 2, 3 and 4 hold 1, 2 and 3.
		constants[2] = -~constants[0];
		constants[3] = constants[2] + constants[2];
		constants[4] = constants[2] + constants[3];
		constants[5] = -constants[2];
		constants[6] = Graphics.LEFT | Graphics.TOP;
		constants[7] = 10;
		constants[8] = 0x20;
	}

	public static void clears()
	{
	}
}
