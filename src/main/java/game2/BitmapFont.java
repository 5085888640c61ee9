/*
 * Draws text from a glyph-sheet image: each font pairs a charset string with a table of glyph
 * rectangles read from a binary resource, and glyph i draws charset character i. measureWidth sums
 * glyph widths plus spacing, drawString and drawOutlinedString use that width to align text and
 * then copy each glyph region through ScaledGraphics.drawRegion, and wrapWords and wrapText break
 * text into lines measured the same way. The static block fills the constants table before it
 * builds the twenty shared fonts, because every constructor and method indexes constants.
 */
package game2;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class BitmapFont {

    /**
     * One int[4] per glyph holding x, y, width and height in the sheet; row i belongs to
     * charset.charAt(i), and characters missing from charset use row 0.
     */
    private int[][] glyphs;
    private Image image;
    private String imagePath;
    private String charset;
    /**
     * Added after each glyph's width when measuring and drawing; fontCompact's -1 makes each glyph
     * overlap the previous one by one unit.
     */
    private int spacing;
    /**
     * Shared fonts built once by cinitclone; the first fifteen use fontName as their charset, and
     * the last five each decode their own.
     */
    public static BitmapFont fontDefault, fontTitle, fontLarge, fontMedium, fontSmall,
            fontTiny, fontBold, fontItalic, fontMono, fontHeader, fontFooter, fontLabel,
            fontButton, fontCaption, fontCompact, fontNormal, fontAlt, fontNarrow,
            fontWide, fontPlain;
    /**
     * Overwritten by each glyph record as it is read, so it ends as the height of the last glyph
     * in the table.
     */
    private int lineHeight;
    private static String fontName;
    /**
     * Small integers used in place of literals throughout the class; initConstants fills it before
     * any font is built.
     */
    private static int[] constants;

    /**
     * The fields are set first because loadImage reads imagePath. The glyph resource holds a
     * big-endian short count n and then four shorts per glyph (x, y, width, height), so 3 glyphs
     * take 2 + 3*8 = 26 bytes. Read failures are caught and printed rather than thrown, which can
     * leave glyphs null or only partly filled.
     */
    private BitmapFont(String charset, String imagePath, String glyphDataPath, int spacing) {
        try {
            this.charset = charset;
            this.spacing = spacing;
            this.imagePath = imagePath;
            loadImage();
            DataInputStream is = null;
            try {
                is = new DataInputStream(getClass().getResourceAsStream(glyphDataPath));
                int numGlyphs = is.readShort();
                glyphs = new int[numGlyphs][];
                for (int i = constants[0]; isLess(i, glyphs.length); i++) {
                    glyphs[i] = new int[constants[1]];
                    glyphs[i][constants[0]] = is.readShort(); // x
                    glyphs[i][constants[2]] = is.readShort(); // y
                    glyphs[i][constants[3]] = is.readShort(); // width
                    glyphs[i][constants[4]] = is.readShort(); // height
                    lineHeight = glyphs[i][constants[4]];
                }
            } catch (Exception e) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * '\n' ends a line. When adding a character makes the line wider than maxWidth, the line
     * breaks at its last space, the space is dropped, and i is rewound so the rest is scanned
     * again. Example with every glyph 5 wide, spacing 0 and maxWidth 20: "ab cd" measures 25 and
     * its space is at 2, so "ab" is emitted and i moves back to the space. "cd" is then built and
     * emitted at the last character.
     */
    public final SynchronizedVector wrapWords(String text, int maxWidth) {
        SynchronizedVector lines = new SynchronizedVector();
        String currentLine = "";
        for (int i = constants[0]; isLess(i, text.length()); i++) {
            if (isEqual(text.charAt(i), constants[7])) {
                lines.addElement(currentLine);
                currentLine = "";
            } else {
                currentLine = new StringBuffer().append(currentLine).append(text.charAt(i)).toString();
                if (isGreater(measureWidth(currentLine), maxWidth)) {
                    // break at the last space, or if there is none before the last character (after
                    // it when it is the only one), which then starts the next line
                    int breakPoint = currentLine.length() - constants[2];
                    while (isNonNegative(breakPoint) && isNotEqual(currentLine.charAt(breakPoint), constants[8])) {
                        breakPoint--;
                    }
                    // With no space, two or more characters are cut before the newest one, and the
                    // two i adjustments let the loop read that character again; a single too-wide
                    // character is emitted alone and the scan moves past it.
                    if (isNegative(breakPoint)) {
                        breakPoint = Math.max(currentLine.length() - constants[2], constants[2]);
                        i -= constants[2];
                    }
                    lines.addElement(currentLine.substring(constants[0], breakPoint));
                    // Sets i to the text position of currentLine's breakPoint character so the
                    // loop's increment resumes just after it; with i 4, length 5 and breakPoint 2,
                    // i becomes 2 and the scan resumes at 3.
                    i = (i - (currentLine.length() - breakPoint)) + constants[2];
                    currentLine = "";
                }
                // Emits the trailing line only when the last character has been consumed and the
                // line is not blank. After a break, currentLine is empty and i has moved back, so
                // nothing is emitted until the remainder is rescanned.
                if (isEqual(i, text.length() - constants[2]) && isZero(currentLine.trim().equals("") ? 1 : 0)) {
                    lines.addElement(currentLine);
                }
            }
        }
        return lines;
    }

    private static void initConstants() {
        // Glyph records are addressed through indices 0, 2, 3 and 4 (values 0 to 3), index 1 holds
        // the record length 4, and index 5 holds -1, both the indexOf miss value and fontCompact's
        // spacing.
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
     * initConstants has to run first because each constructor indexes constants. Every font takes
     * its charset, image path and glyph path from StringDecoder.decode, and every font except
     * fontCompact uses spacing 0.
     */
    public static void cinitclone() {
        initConstants();
        fontName = StringDecoder.decode("");
        fontDefault = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontTitle = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontLarge = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontMedium = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontSmall = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontTiny = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);

        fontBold = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontItalic = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontMono = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);

        fontHeader = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontFooter = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontLabel = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontButton = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontCaption = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontCompact = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[5]);

        fontNormal = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontAlt = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontWide = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontNarrow = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
        fontPlain = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    }

    /**
     * Copies the lines from wrapWords into an array by calling toString on each element.
     */
    public final String[] wrapText(String text, int maxWidth) {
        SynchronizedVector lines = wrapWords(text, maxWidth);
        String[] result = new String[lines.size()];
        for (int i = constants[0]; isLess(i, lines.size()); i++) {
            result[i] = lines.elementAt(i).toString();
        }
        return result;
    }

    /**
     * Keeps glyphs and charset, so measureWidth still works, but image stays null until loadImage
     * runs again.
     */
    public final void releaseImage() {
        image = null;
    }

    public final void loadImage() {
        image = GameCanvas.loadImage(imagePath);
    }

    public final int getLineHeight() {
        return lineHeight;
    }

    /**
     * Each glyph is drawn twice from outlineFont's image and then once from this font's image. The
     * outline copies use this font's glyph rectangles, so outlineFont's sheet must place glyphs at
     * the same positions. Alignment follows drawString.
     */
    public final void drawOutlinedString(ScaledGraphics g, String text, int x, int y, int anchor,
                                         BitmapFont outlineFont) {
        int len = text.length();
        if (isZero(anchor)) {
            // left - no adjustment
        } else if (isEqual(anchor, constants[2])) {
            x -= measureWidth(text);
        } else {
            x -= measureWidth(text) >> constants[2];
        }
        int drawX = x;
        for (int i = constants[0]; isLess(i, len); i++) {
            int index = charset.indexOf(text.charAt(i));
            if (isEqual(index, constants[5])) {
                index = constants[0];
            }
            if (isNonNegative(index)) {
                // outline copies shifted one pixel right and down, then the glyph on top
                g.drawRegion(outlineFont.image,
                        glyphs[index][constants[0]],
                        glyphs[index][constants[2]],
                        glyphs[index][constants[3]],
                        glyphs[index][constants[4]],
                        constants[0],
                        drawX + constants[2], y, constants[6]);
                g.drawRegion(outlineFont.image,
                        glyphs[index][constants[0]],
                        glyphs[index][constants[2]],
                        glyphs[index][constants[3]],
                        glyphs[index][constants[4]],
                        constants[0],
                        drawX, y + constants[2], constants[6]);
                g.drawRegion(image,
                        glyphs[index][constants[0]],
                        glyphs[index][constants[2]],
                        glyphs[index][constants[3]],
                        glyphs[index][constants[4]],
                        constants[0],
                        drawX, y, constants[6]);
            }
            drawX += glyphs[index][constants[3]] + spacing;
        }
    }

    /**
     * anchor 0 treats x as the left edge, 1 as the right edge, and any other value centres the
     * text on x; with width 30, x 100 and anchor 2, drawing starts at 100 - 15 = 85. Each glyph is
     * copied untransformed at anchor 20, and drawX then advances by its width plus spacing, which
     * keeps the total equal to measureWidth.
     */
    public final void drawString(ScaledGraphics g, String text, int x, int y, int anchor) {
        int len = text.length();
        if (isZero(anchor)) {
            // left - no adjustment
        } else if (isEqual(anchor, constants[2])) {
            x -= measureWidth(text);
        } else {
            x -= measureWidth(text) >> constants[2];
        }
        int drawX = x;
        for (int i = constants[0]; isLess(i, len); i++) {
            int index = charset.indexOf(text.charAt(i));
            if (isEqual(index, constants[5])) {
                index = constants[0];
            }
            if (isNonNegative(index)) {
                g.drawRegion(image,
                        glyphs[index][constants[0]],
                        glyphs[index][constants[2]],
                        glyphs[index][constants[3]],
                        glyphs[index][constants[4]],
                        constants[0], drawX, y, constants[6]);
            }
            drawX += glyphs[index][constants[3]] + spacing;
        }
    }

    /**
     * Comparison helpers that stand in for operators across the class.
     */
    private static boolean isNonNegative(int x) { return x >= 0; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    private static boolean isNegative(int x) { return x < 0; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isLess(int a, int b) { return a < b; }

    private static boolean isZero(int x) { return x == 0; }

    /**
     * Adds width plus spacing for every character, including the last one, and uses glyph 0 for
     * characters missing from charset; glyph widths 6 and 7 with spacing 1 give 15. It reads only
     * glyphs and charset, never the image.
     */
    public final int measureWidth(String text) {
        int width = constants[0];
        for (int i = constants[0]; isLess(i, text.length()); i++) {
            int index = charset.indexOf(text.charAt(i));
            if (isEqual(index, constants[5])) {
                index = constants[0];
            }
            width = width + glyphs[index][constants[3]] + spacing;
        }
        return width;
    }

    public static void clears() {
    }

    static {
        // Registers the class with Static and then builds the constants and fonts, so the fonts
        // exist as soon as the class is first used.
        Static.regClass(111);
        cinitclone();
    }
}
