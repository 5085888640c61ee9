/*
 * Draws text from sprite-sheet fonts, where each instance pairs a charset string with a sheet
 * image and a descriptor of per-glyph source rectangles, and a character's index in the charset
 * selects its rectangle. Class initialization builds every public font at once, so each image and
 * descriptor is read the first time the class is touched. measureWidth sums glyph advances and
 * drives both the alignment in drawText and drawTextShadow and the overflow test in wrapWords,
 * which wrapLines copies into an array. unloadImage and loadImage release and reload only the
 * sheet, while the glyph rectangles stay in memory.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont
{
    private Image sheetImage;
    /**
     * One four-entry row per glyph in charset order: source x, y, width and height on the sheet,
     * in the logical units that ScaledGraphics later multiplies.
     */
    private int[][] glyphRegions;
    private int lineHeight;
    /**
     * Added after every glyph's width; fontO gets -1, so its glyphs sit one unit closer together.
     */
    private int charSpacing;
    private String charset;
    private String imagePath;
    /**
     * Charset shared by fontA3 through fontO; fontP to fontT each decode their own.
     */
    private static String baseName;
    public static BitmapFont fontA3;
    public static BitmapFont fontB;
    public static BitmapFont fontC3;
    public static BitmapFont fontD;
    public static BitmapFont fontE;
    public static BitmapFont fontF;
    public static BitmapFont fontG;
    public static BitmapFont fontH;
    public static BitmapFont fontI;
    public static BitmapFont fontJ;
    public static BitmapFont fontK;
    public static BitmapFont fontL;
    public static BitmapFont fontM;
    public static BitmapFont fontN;
    public static BitmapFont fontO;
    public static BitmapFont fontP;
    public static BitmapFont fontQ;
    public static BitmapFont fontR;
    public static BitmapFont fontS;
    public static BitmapFont fontT;

    /**
     * Runs cinitclone, so every font is constructed, with its file reads, as soon as the class
     * initializes.
     */
    static
    {
        Static.regClass(111);
        cinitclone();
    }

    public static void clears()
    {
    }

    public void loadImage()
    {
        sheetImage = GameScreen.loadImage(imagePath);
    }

    private BitmapFont(String charset, String imagePath, String descriptorPath, int charSpacing)
    {
        try {
            this.charset = charset;
            this.charSpacing = charSpacing;
            this.imagePath = imagePath;
            loadImage();
            DataInputStream in = null;

            // A read error ends the glyph loop early and is swallowed, so rows after the failing
            // glyph stay null.
            try
            {
                // Descriptor: glyph count, then x, y, width, height per glyph
                in = new DataInputStream(getClass().getResourceAsStream(descriptorPath));
                // Drawing and measuring fall back to glyph 0 for unknown characters, so the
                // descriptor must hold at least one glyph.
                short numGlyphs = in.readShort();
                glyphRegions = new int[numGlyphs][];

                for (int i = BitmapFont.constants[0]; isLess(i, glyphRegions.length); i++)
                {
                    glyphRegions[i] = new int[BitmapFont.constants[1]];
                    glyphRegions[i][BitmapFont.constants[0]] = in.readShort();
                    glyphRegions[i][BitmapFont.constants[2]] = in.readShort();
                    glyphRegions[i][BitmapFont.constants[3]] = in.readShort();
                    glyphRegions[i][BitmapFont.constants[4]] = in.readShort();
                    // This is overwritten on every pass, so the line height is the last glyph's
                    // height, not the tallest.
                    lineHeight = glyphRegions[i][BitmapFont.constants[4]];
                }
            }
            catch (Exception e) {}
            finally
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same breaks as wrapWords, copied in order into a String array; empty text yields a
     * zero-length array.
     */
    public String[] wrapLines(String text, int limit)
    {
        SyncVector lines = wrapWords(text, limit);
        String[] rc = new String[lines.size()];

        for (int i = constants[0]; isLess(i, lines.size()); i++)
        {
            rc[i] = lines.elementAt(i).toString();
        }

        return rc;
    }

    /**
     * Builds lines greedily, one character at a time, and splits on '\n' and whenever the running
     * line grows wider than limit.
     */
    public SyncVector wrapWords(String text, int limit)
    {
        SyncVector lines = new SyncVector();
        String line = "";

        for (int i = constants[0]; isLess(i, text.length()); i++)
        {
            if (equalsInt(text.charAt(i), constants[7]))
            {
                // A newline always closes the current line, even an empty one, so blank lines are
                // kept.
                lines.addElement(line);
                line = "";
            }
            else
            {
                line = new StringBuffer().append(line).append(text.charAt(i)).toString();

                if (isGreater(measureWidth(line), limit))
                {
                    // Searches backwards from the last character for the latest space to break at.
                    int j = line.length() - BitmapFont.constants[2];

                    while (isNonNegative(j) && notEquals(line.charAt(j), constants[8]))
                    {
                        j--;
                    }

                    // With no space, the break goes before the character that overflowed but keeps
                    // at least one character, so a glyph wider than limit still makes progress;
                    // e.g. a lone "W" gives j=1, i steps back one and forward again, and scanning
                    // resumes after it.
                    if (isNegative(j))
                    {
                        j = Math.max(line.length() - constants[2], constants[2]);
                        i -= constants[2];
                    }

                    lines.addElement(line.substring(BitmapFont.constants[0], j));
                    // Rewinds i so the loop increment resumes just after the break; e.g. line "ab
                    // cd" ending at i=10 breaks at j=2, i becomes 10-3+1=8, then 9, which is 'c',
                    // so the space itself is dropped.
                    i = i - (line.length() - j) + BitmapFont.constants[2];
                    line = "";
                }

                // Flushes the tail once the last character is consumed and skips it if it is only
                // spaces; after an overflow, line was reset and i rewound, so that text is
                // rescanned before it gets here.
                if (equalsInt(i, text.length() - BitmapFont.constants[2]) && isZero(line.trim().equals("") ? 1 : 0))
                {
                    lines.addElement(line);
                }
            }
        }

        return lines;
    }

    /**
     * Anchor 0 puts x at the left edge, 1 at the right edge, and any other value centres on x;
     * e.g. advances 5 and 6 with spacing 1 measure 13, so centring at x=100 starts at
     * 100-(13>>1)=94.
     */
    public void drawText(ScaledGraphics g, String str, int x, int y, int anchor)
    {
        int length = str.length();
        int lx;
        int pos;

        if (isZero(anchor))
        {
            lx = x;
        }
        else if (equalsInt(anchor, constants[2]))
        {
            lx = x - measureWidth(str);
        }
        else
        {
            lx = x - (measureWidth(str) >> constants[2]);
        }

        for (int i = BitmapFont.constants[0]; isLess(i, length); i++)
        {
            // Characters missing from charset are drawn as glyph 0.
            if (equalsInt(pos = charset.indexOf(str.charAt(i)), constants[5]))
            {
                pos = constants[0];
            }

            if (isNonNegative(pos))
            {
                // Transform 0 with anchor TOP|LEFT pins each glyph's top-left corner to (lx, y).
                g.drawRegion(sheetImage, glyphRegions[pos][BitmapFont.constants[0]], glyphRegions[pos][BitmapFont.constants[2]], glyphRegions[pos][BitmapFont.constants[3]], glyphRegions[pos][BitmapFont.constants[4]], BitmapFont.constants[0], lx, y, constants[6]);
            }

            // The advance includes charSpacing after every glyph, exactly as measureWidth counts
            // it, so the alignment offsets match what is drawn.
            lx += glyphRegions[pos][BitmapFont.constants[3]] + charSpacing;
        }
    }

    /**
     * Returns the sum of width plus charSpacing over every character, trailing spacing included,
     * in logical units; unknown characters count as glyph 0.
     */
    public int measureWidth(String str)
    {
        int width = BitmapFont.constants[0];

        for (int i = BitmapFont.constants[0]; isLess(i, str.length()); i++)
        {
            int pos = charset.indexOf(str.charAt(i));

            if (equalsInt(pos, constants[5]))
            {
                pos = constants[0];
            }

            width += glyphRegions[pos][BitmapFont.constants[3]] + charSpacing;
        }

        return width;
    }

    /**
     * Aligns as drawText does; each glyph is drawn from fontWhite's sheet shifted one unit right,
     * then one unit down, and finally from this font's sheet on top. The rectangles come from this
     * font, so fontWhite's sheet must share this font's glyph layout.
     */
    public void drawTextShadow(ScaledGraphics g, String str, int x, int y, int anchor, BitmapFont fontWhite)
    {
        int length = str.length();

        int lx;

        if (isZero(anchor))
        {
            lx = x;
        }
        else if (equalsInt(anchor, constants[2]))
        {
            lx = x - measureWidth(str);
        }
        else
        {
            lx = x - (measureWidth(str) >> constants[2]);
        }

        for (int i = BitmapFont.constants[0]; isLess(i, length); i++)
        {
            int temp;

            if (equalsInt(temp = charset.indexOf(str.charAt(i)), constants[5]))
            {
                temp = constants[0];
            }

            if (isNonNegative(temp))
            {
                g.drawRegion(fontWhite.sheetImage, glyphRegions[temp][BitmapFont.constants[0]], glyphRegions[temp][BitmapFont.constants[2]], glyphRegions[temp][BitmapFont.constants[3]], glyphRegions[temp][BitmapFont.constants[4]], BitmapFont.constants[0], lx + constants[2], y, constants[6]);
                g.drawRegion(fontWhite.sheetImage, glyphRegions[temp][BitmapFont.constants[0]], glyphRegions[temp][BitmapFont.constants[2]], glyphRegions[temp][BitmapFont.constants[3]], glyphRegions[temp][BitmapFont.constants[4]], BitmapFont.constants[0], lx, y + constants[2], constants[6]);
                g.drawRegion(sheetImage, glyphRegions[temp][BitmapFont.constants[0]], glyphRegions[temp][BitmapFont.constants[2]], glyphRegions[temp][BitmapFont.constants[3]], glyphRegions[temp][BitmapFont.constants[4]], BitmapFont.constants[0], lx, y, constants[6]);
            }

            lx += glyphRegions[temp][BitmapFont.constants[3]] + charSpacing;
        }
    }

    /**
     * Drops only the sheet; loadImage must run again before drawing, while measureWidth and
     * wrapping keep working from glyphRegions.
     */
    public void unloadImage()
    {
        sheetImage = null;
    }

    public int getLineHeight()
    {
        return lineHeight;
    }

    private static int[] constants;

    private static boolean equalsInt(int arg0, int arg1)
    {
        return arg0 == arg1;
    }

    private static boolean isZero(int arg0)
    {
        return arg0 == 0;
    }

    private static boolean isLess(int arg0, int arg1)
    {
        return arg0 < arg1;
    }

    private static boolean isNonNegative(int arg0)
    {
        return arg0 >= 0;
    }

    private static boolean isNegative(int arg0)
    {
        return arg0 < 0;
    }

    private static boolean isGreater(int arg0, int arg1)
    {
        return arg0 > arg1;
    }

    private static boolean notEquals(int arg0, int arg1)
    {
        return arg0 != arg1;
    }

    /**
     * Indices 0 to 4 hold 0, the row length 4, then 1, 2 and 3 used as row offsets; index 5 is
     * indexOf's not-found result.
     */
    private static void initConstants()
    {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -1;
        constants[6] = 20; // Graphics.TOP | Graphics.LEFT
        constants[7] = 10; // '\n'
        constants[8] = 32; // ' '
    }

    /**
     * Needs initConstants first because the constructors index constants, and it loads each font's
     * image and descriptor in declaration order.
     */
    public static void cinitclone()
    {
        initConstants();
        baseName = StringDecoder.decodeHexXor("");
        fontA3 = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontB = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontC3 = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontD = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontE = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontF = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontG = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontH = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontI = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontJ = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontK = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontL = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontM = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontN = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontO = new BitmapFont(baseName, StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[5]);
        fontP = new BitmapFont(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontQ = new BitmapFont(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontR = new BitmapFont(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontS = new BitmapFont(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
        fontT = new BitmapFont(StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), StringDecoder.decodeHexXor(""), constants[0]);
    }
}
