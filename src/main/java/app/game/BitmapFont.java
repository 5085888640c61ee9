/*
 * Renders text from a glyph sheet image. Each font pairs a charset string with a data file of
 * glyph rectangles, and a character's index in the charset selects its rectangle. The static
 * initializer builds every font once through cinitclone, which must fill the $cv table first
 * because the constructor and all drawing code index into it. measureWidth drives drawText's
 * alignment and wrapWords' line breaking, and wrapLines copies the wrapped vector into an array.
 * Drawing goes through ScaledGraphics, so glyph coordinates are logical units that it multiplies
 * by its scale.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont {

    /**
     * Character n of this string is drawn with glyphRegions[n]; a character not found here falls
     * back to glyph 0 when drawing and measuring.
     */
    private String charset;
    private String imagePath;
    private Image sheetImage;
    // each glyph: source x, source y, width, height
    private int[][] glyphRegions;
    /**
     * Added after every glyph, the last one included, both when drawing and when measuring. fontO
     * passes -1, so its glyphs overlap by one unit.
     */
    private int charSpacing;
    /**
     * The constructor overwrites this with each glyph's height in turn, so it ends up as the
     * height of the last glyph read.
     */
    private int lineHeight;

    /**
     * Each is created once by cinitclone during class initialisation. fontA3 through fontO share
     * sharedCharset, and fontP through fontT each get their own charset.
     */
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
     * initConstants fills this with 0, 4, 1, 2, 3, -1, 20, 10 and 32. Indices 0 to 3 double as the
     * x, y, width and height slots of a glyph record. Index 5 is the not-found result of indexOf,
     * 6 is the draw anchor, 7 is a newline and 8 is a space.
     */
    private static int[] $cv;

    private static String sharedCharset;

    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Loads the sheet image first, then reads a short glyph count followed by four shorts per
     * glyph. Any exception is caught and printed, so a missing resource leaves the font
     * constructed rather than failing class initialisation.
     */
    private BitmapFont(String charset, String imgPath, String dataPath, int spacing) {
        try {
            this.charset = charset;
            charSpacing = spacing;
            imagePath = imgPath;
            loadImage();
            DataInputStream dis = null;
            try {
                dis = new DataInputStream(getClass().getResourceAsStream(dataPath));
                int count = dis.readShort();
                glyphRegions = new int[count][];
                int i = $cv[0];
                "".length();
                if ("   ".length() > "   ".length()) {}
                // _cmplt returns arg1 >= arg2, so every loop written as while (!_cmplt(i, n)) runs
                // i from 0 to n - 1.
                while (!_cmplt(i, glyphRegions.length)) {
                    glyphRegions[i] = new int[$cv[1]];
                    glyphRegions[i][$cv[0]] = dis.readShort();
                    glyphRegions[i][$cv[2]] = dis.readShort();
                    glyphRegions[i][$cv[3]] = dis.readShort();
                    glyphRegions[i][$cv[4]] = dis.readShort();
                    lineHeight = glyphRegions[i][$cv[4]];
                    i++;
                    "".length();
                    if ("   ".length() > "   ".length()) {}
                }
            } catch (Exception e) {
                // the stream is only closed when reading fails
                try {
                    dis.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the constructor. After unloadImage drops the reference, call this again before
     * drawing, since drawRegion reads sheetImage.
     */
    public void loadImage() {
        sheetImage = GameScreen.loadImage(imagePath);
    }

    public void unloadImage() {
        sheetImage = null;
    }

    /**
     * Picks the start x from anchor, then draws each glyph at (cx, y) with no transform and anchor
     * 20, advancing cx by the glyph width plus charSpacing. For a text width of 30 at x 100,
     * anchor 2 starts at 85 and anchor 1 starts at 70.
     */
    public void drawText(ScaledGraphics g, String text, int x, int y, int anchor) {
        int len = text.length();
        // 0: left aligned, 1: right aligned, otherwise centred
        int cx = _eq(anchor, $cv[0]) ? x : _eq(anchor, $cv[2]) ? x - measureWidth(text) : x - (measureWidth(text) >> $cv[2]);
        int i = $cv[0];
        "".length();
        if ("  ".length() <= ("  ".length() & ~"  ".length())) {}
        while (!_cmplt(i, len)) {
            // indexOf gives -1 for a character missing from charset; it is replaced by glyph 0, so
            // the character still draws and advances.
            int ci = charset.indexOf(text.charAt(i));
            if (_eq(ci, $cv[5])) {
                ci = $cv[0];
            }
            if (!_lt(ci, $cv[0])) {
                g.drawRegion(
                        sheetImage,
                        glyphRegions[ci][$cv[0]],
                        glyphRegions[ci][$cv[2]],
                        glyphRegions[ci][$cv[3]],
                        glyphRegions[ci][$cv[4]],
                        $cv[0],
                        cx,
                        y,
                        $cv[6]
                );
            }
            cx += glyphRegions[ci][$cv[3]] + charSpacing;
            i++;
            "".length();
            if (null != null) {}
        }
    }

    /**
     * Lays out text like drawText, but draws each character three times: shadowFont's sheet one
     * unit right, then one unit down, then this font's sheet on top. Source rectangles and
     * advances come from this font, so shadowFont's sheet must hold its glyphs at the same
     * positions.
     */
    public void drawTextShadow(ScaledGraphics g, String text, int x, int y, int anchor, BitmapFont shadowFont) {
        int len = text.length();
        int cx = _eq(anchor, $cv[0]) ? x : _eq(anchor, $cv[2]) ? x - measureWidth(text) : x - (measureWidth(text) >> $cv[2]);
        int i = $cv[0];
        "".length();
        if (null != null) {}
        while (!_cmplt(i, len)) {
            int ci = charset.indexOf(text.charAt(i));
            if (_eq(ci, $cv[5])) {
                ci = $cv[0];
            }
            if (!_lt(ci, $cv[0])) {
                // shadow image drawn with this font's glyph regions, offset right and down
                g.drawRegion(
                        shadowFont.sheetImage,
                        glyphRegions[ci][$cv[0]],
                        glyphRegions[ci][$cv[2]],
                        glyphRegions[ci][$cv[3]],
                        glyphRegions[ci][$cv[4]],
                        $cv[0],
                        cx + $cv[2],
                        y,
                        $cv[6]
                );
                g.drawRegion(
                        shadowFont.sheetImage,
                        glyphRegions[ci][$cv[0]],
                        glyphRegions[ci][$cv[2]],
                        glyphRegions[ci][$cv[3]],
                        glyphRegions[ci][$cv[4]],
                        $cv[0],
                        cx,
                        y + $cv[2],
                        $cv[6]
                );
                g.drawRegion(
                        sheetImage,
                        glyphRegions[ci][$cv[0]],
                        glyphRegions[ci][$cv[2]],
                        glyphRegions[ci][$cv[3]],
                        glyphRegions[ci][$cv[4]],
                        $cv[0],
                        cx,
                        y,
                        $cv[6]
                );
            }
            cx += glyphRegions[ci][$cv[3]] + charSpacing;
            i++;
            "".length();
            if (-" ".length() >= "  ".length()) {}
        }
    }

    /**
     * Builds lines one character at a time. A newline (10) closes the current line. When the line
     * grows wider than maxW it is cut, and i is moved back so the cut-off characters are read
     * again into the next line. For "ab cd" overflowing at d (i = 4), the last space is at index
     * 2, so "ab" is added. i then becomes 4 - 3 + 1 = 2, and the loop's i++ resumes at c, which
     * drops the space.
     */
    public SyncVector wrapWords(String text, int maxW) {
        SyncVector ret = new SyncVector();
        String line = "";
        int i = $cv[0];
        "".length();
        if ((" ".length() & ~" ".length()) > 0) {}
        while (!_cmplt(i, text.length())) {
            if (_eq(text.charAt(i), $cv[7])) {
                ret.addElement(line);
                line = "";
            } else {
                line += text.charAt(i);
                if (_gt(measureWidth(line), maxW)) {
                    // break at the last space, or if there is none before the last character (after
                    // it when it is the only one), which then starts the next line
                    int j = line.length() - $cv[2];
                    while (!_lt(j, $cv[0]) && _neq(line.charAt(j), $cv[8])) {
                        j--;
                        "".length();
                        if (" ".length() <= " ".length()) {}
                    }
                    // With no space, j cuts before the last character, and the extra i -= 1 makes
                    // the resume arithmetic land on that character. For a one-character line j is
                    // 1, so the character stays and reading resumes after it.
                    if (_lt(j, $cv[0])) {
                        j = Math.max(line.length() - $cv[2], $cv[2]);
                        i -= $cv[2];
                    }
                    ret.addElement(line.substring($cv[0], j));
                    i = i - (line.length() - j) + $cv[2];
                    line = "";
                }
                // Adds the unfinished last line when the final character is reached. A line that
                // is empty or only spaces is dropped, and so is the empty remainder after a
                // trailing newline.
                if (_eq(i, text.length() - $cv[2]) && _success(!line.trim().equals(""))) {
                    ret.addElement(line);
                }
            }
            i++;
            "".length();
            if (-"   ".length() >= 0) {}
        }
        return ret;
    }

    /**
     * Keeps wrapWords' order; empty text gives an empty array.
     */
    public String[] wrapLines(String text, int maxW) {
        SyncVector lines = wrapWords(text, maxW);
        String[] ret = new String[lines.size()];
        int i = $cv[0];
        "".length();
        if (null != null) {}
        while (!_cmplt(i, lines.size())) {
            ret[i] = lines.elementAt(i).toString();
            i++;
            "".length();
            if (-"  ".length() > (0x35 ^ 0x4E ^ 0x65 ^ 0x44)) {}
        }
        return ret;
    }

    /**
     * Sums glyph width plus charSpacing for every character, including the spacing after the last
     * one: widths 5 and 6 with spacing 1 give 13. Unknown characters count as glyph 0.
     */
    public int measureWidth(String text) {
        int w = $cv[0];
        int i = $cv[0];
        "".length();
        if ((0x4B ^ 0x6A ^ (0xAB ^ 0xB0)) < "  ".length()) {}
        while (!_cmplt(i, text.length())) {
            int ci = charset.indexOf(text.charAt(i));
            if (_eq(ci, $cv[5])) {
                ci = $cv[0];
            }
            w += glyphRegions[ci][$cv[3]] + charSpacing;
            i++;
            "".length();
            if (" ".length() < " ".length()) {}
        }
        return w;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    private static void initConstants() {
        $cv = new int[9];
        $cv[0] = " ".length() & ~" ".length();
        $cv[1] = 0x29 ^ 0x2D;
        $cv[2] = " ".length();
        $cv[3] = "  ".length();
        $cv[4] = "   ".length();
        $cv[5] = -" ".length();
        $cv[6] = 0x1F ^ 0x0B;
        $cv[7] = 0xAF ^ 0xA5;
        $cv[8] = ((0x2D ^ 0x6C) & ~(0x20 ^ 0x41)) ^ (0x72 ^ 0x52);
    }

    private static boolean _success(boolean b) {
        return b;
    }

    private static boolean _cmplt(int arg1, int arg2) {
        return arg1 >= arg2;
    }

    private static boolean _lt(int arg1, int arg2) {
        return arg1 < arg2;
    }

    private static boolean _neq(int arg1, int arg2) {
        return arg1 != arg2;
    }

    private static boolean _eq(int arg1, int arg2) {
        return arg1 == arg2;
    }

    private static boolean _gt(int arg1, int arg2) {
        return arg1 > arg2;
    }

    /**
     * Fills $cv first because each constructor below indexes into it. Each font's charset, image
     * path and data path come from Utility.decodeHexXor, and each constructor loads its image
     * immediately. fontO alone gets charSpacing -1 ($cv[5]); the rest get 0.
     */
    public static void cinitclone() {
        initConstants();
        sharedCharset = Utility.decodeHexXor("");
        fontA3 = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontB = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontC3 = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontD = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontE = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontF = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontG = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontH = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontI = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontJ = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontK = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontL = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontM = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontN = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontO = new BitmapFont(sharedCharset, Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[5]);
        fontP = new BitmapFont(Utility.decodeHexXor(""), Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontQ = new BitmapFont(Utility.decodeHexXor(""), Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontR = new BitmapFont(Utility.decodeHexXor(""), Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontS = new BitmapFont(Utility.decodeHexXor(""), Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
        fontT = new BitmapFont(Utility.decodeHexXor(""), Utility.decodeHexXor(""), Utility.decodeHexXor(""), $cv[0]);
    }

    public static void clears() {
    }
}
