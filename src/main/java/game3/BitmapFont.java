/*
 * Draws and measures text with fonts cut from a single image. Each character of a font's charMap
 * maps by position to a glyph rectangle read from a binary data file, and characters outside
 * charMap use glyph 0. The static initializer builds every shared font instance through
 * cinitclone, which fills the constants pool before any constructor reads it. drawText and
 * drawTextOutlined work out a start X from measureWidth and the alignment code, then draw one
 * glyph rectangle per character through ScaledGraphics, moving right by glyph width plus
 * charSpacing. wrapText and splitLines break text at newlines, at spaces or, failing those,
 * mid-word so that measured lines fit a width limit where possible.
 */
package game3;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class is used to draw text using a small bitmap font image.
 */
public final class BitmapFont {

    /** Array of glyph data: source rect coords and size. */
    private int[][] glyphRects;

    /** Loaded image containing all字形 characters. */
    private Image image;

    /** The set of字形 characters available in the font. */
    private String charMap;

    /** Name of the image file. */
    private String imageName;

    /** Extra pixels between characters when drawing. */
    private int charSpacing;

    /** Line height for text layout (height of the last glyph read). */
    private int lineHeight;

    // ----------------------------------------------------------------
    // 预定义字体实例
    // ----------------------------------------------------------------

    public static BitmapFont fontSmall;
    /**
     * These shared instances are assigned only in cinitclone, so they stay null until the class is
     * initialized. fontUnscaled is the only one built with a negative spacing. The last five
     * declared take their character map from a separate decodeHexXor call rather than from
     * defaultName.
     */
    public static BitmapFont fontMain;
    public static BitmapFont fontTitle;
    public static BitmapFont fontHint;
    public static BitmapFont fontMenu;
    public static BitmapFont fontCaption;
    public static BitmapFont fontHeader;
    public static BitmapFont fontDigits;
    public static BitmapFont fontLarge;
    public static BitmapFont fontMono;
    public static BitmapFont fontLabel;
    public static BitmapFont fontBold;
    public static BitmapFont fontScore;
    public static BitmapFont fontUnscaled;
    public static BitmapFont fontItalic;
    public static BitmapFont fontAlt;
    public static BitmapFont fontWide;
    public static BitmapFont fontNarrow;
    public static BitmapFont fontOutline;
    public static BitmapFont fontShadow;

    // ----------------------------------------------------------------
    // 常量池
    // ----------------------------------------------------------------

    private static int[] constants;

    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Fills the value pool that every method reads. Entries 0 to 4 act as glyph-record field
     * indexes and the record length, -1 marks a character missing from charMap, 20 is the TOP|LEFT
     * anchor, and 10 and 32 are the newline and space character codes compared in wrapText; 1 also
     * serves as the right-align code, the halving shift and the outline offset.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -1;
        constants[6] = Graphics.TOP | Graphics.LEFT;  // 20
        constants[7] = 10;
        constants[8] = 32;
    }

    // ----------------------------------------------------------------
    // 共享字符集
    // ----------------------------------------------------------------

    private static String defaultName;

    // ----------------------------------------------------------------
    // 构造与初始化
    // ----------------------------------------------------------------

    /**
     * 私有构造函数：加载字体图片并读取字形数据文件。
     */
    private BitmapFont(String chars, String imgName,
                      String datName, int spacing) {
        try {
            // Fields are set before loadImage because it reads imageName. Any exception is caught
            // and printed rather than thrown, so a font whose files fail to load is still
            // constructed, with glyphRects possibly null or only partly filled.
            charMap = chars;
            charSpacing = spacing;
            imageName = imgName;

            DataInputStream dataFile = null;
            this.loadImage();

            try {
                // The data file is read as big-endian shorts: a glyph count, then four shorts per
                // glyph giving source x, source y, width and height. Record i belongs to
                // charMap.charAt(i), because the draw and measure methods index glyphRects with
                // charMap.indexOf.
                dataFile =
                    new DataInputStream(
                        getClass().getResourceAsStream(datName));

                // 头部：字符数量
                glyphRects = new int[dataFile.readShort()][];

                // 每个字符: 4个短整型
                // 格式: [字形索引][源X,源Y,宽,高]
                for (int i = constants[0]; isLess(i, glyphRects.length); i++) {
                    // constants[1] is 4, the record length, and constants[0] to constants[4] pick
                    // the four slots in the order the shorts are stored.
                    glyphRects[i] = new int[constants[1]];
                    glyphRects[i][constants[0]] = dataFile.readShort();
                    glyphRects[i][constants[2]] = dataFile.readShort();
                    glyphRects[i][constants[3]] = dataFile.readShort(); // width
                    glyphRects[i][constants[4]] = dataFile.readShort(); // height
                    lineHeight = glyphRects[i][constants[4]];
                }

            } catch (Exception e) {
                // 读取失败时才关闭数据流
                try {
                    dataFile.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ----------------------------------------------------------------
    // 静态初始化
    // ----------------------------------------------------------------

    public static void cinitclone() {
        // initConstants must run first because the constructor and every font built below index
        // the constants pool.
        initConstants();
        defaultName = Strings.decodeHexXor("");

        fontSmall = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontMain = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontTitle = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontBold = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontItalic = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontMono = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontLarge = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontHeader = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontCaption = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontLabel = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontMenu = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontHint = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontDigits = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontScore = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        // Spacing constants[5] is -1, which pulls each following glyph one unit left, so
        // measureWidth returns one less per character than it would with spacing 0.
        fontUnscaled = new BitmapFont(defaultName, Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[5]);
        fontAlt = new BitmapFont(Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontWide = new BitmapFont(Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontNarrow = new BitmapFont(Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontOutline = new BitmapFont(Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
        fontShadow = new BitmapFont(Strings.decodeHexXor(""), Strings.decodeHexXor(""), Strings.decodeHexXor(""), constants[0]);
    }

    public static void clears() {}

    // ----------------------------------------------------------------
    // 资源管理
    // ----------------------------------------------------------------

    /**
     * 加载字体图片文件。
     */
    public final void loadImage() {
        // Must be called again after releaseImage before drawing, since the draw methods pass this
        // image straight to drawRegion.
        image = GameScreen2.loadImage(imageName);
    }

    /**
     * 释放字体图片以释放内存。
     */
    public final void releaseImage() {
        // Glyph rectangles, charMap and lineHeight are kept, so measureWidth, wrapText and
        // getLineHeight still work while the image is released.
        image = null;
    }

    // ----------------------------------------------------------------
    // 渲染
    // ----------------------------------------------------------------

    /**
     * 使用指定对齐方式在给定坐标绘制文本字符串。
     * @param g 缩放的图形上下文
     * @param str 要绘制的文本
     * @param x X坐标
     * @param y Y坐标
     * @param align 对齐方式：0=左对齐，1=右对齐，其他=居中
     */
    public final void drawText(ScaledGraphics g, String str, int x, int y, int align) {
        // The start X uses measureWidth, which includes the trailing spacing. For example, a
        // measured width of 13 at x=50 gives a right-aligned start of 37 and a centred start of
        // 50-(13>>1)=44.
        int len = str.length();
        int curX;

        // 根据对齐方式计算起始X位置
        if (isZero(align)) {
            curX = x;  // 左对齐
        } else if (isEqual(align, constants[2])) {
            curX = x - measureWidth(str);  // 右对齐
        } else {
            curX = x - (measureWidth(str) >> constants[2]);  // 居中
        }

        for (int i = constants[0]; isLess(i, len); i++) {
            // 查找字形索引
            int n = charMap.indexOf(str.charAt(i));
            // indexOf gives -1 for characters outside charMap. Those fall back to glyph 0, so
            // drawn advances match what measureWidth counts.
            if (isEqual(n, constants[5])) {
                n = constants[0];  // 如果未找到字符，使用索引0
            }
            if (isNonNegative(n)) {
                // 绘制字符图像
                g.drawRegion(image,
                        glyphRects[n][constants[0]],  // 源X
                        glyphRects[n][constants[2]],  // 源Y
                        glyphRects[n][constants[3]],  // 源宽
                        glyphRects[n][constants[4]],  // 源高
                        constants[0],  // 变换类型
                        curX,          // 目标X
                        y,             // 目标Y
                        constants[6]);  // 锚点：TOP|LEFT
            }
            // 按字形宽度加字符间距前进
            curX += glyphRects[n][constants[3]] + charSpacing;
        }
    }

    /**
     * 使用指定对齐方式在给定坐标绘制带描边的文本字符串。
     * 描边使用另一字体的图片，向右和向下各偏移一个像素绘制。
     * @param g 缩放的图形上下文
     * @param str 要绘制的文本
     * @param x X坐标
     * @param y Y坐标
     * @param align 对齐方式：0=左对齐，1=右对齐，其他=居中
     * @param outlineFont 提供描边图片的字体
     */
    public final void drawTextOutlined(ScaledGraphics g, String str, int x, int y, int align, BitmapFont outlineFont) {
        // Uses the same start-X rule as drawText, so the fill lands exactly where drawText would
        // put it.
        int len = str.length();
        int curX;

        // 根据对齐方式计算起始X位置
        if (isZero(align)) {
            curX = x;  // 左对齐
        } else if (isEqual(align, constants[2])) {
            curX = x - measureWidth(str);  // 右对齐
        } else {
            curX = x - (measureWidth(str) >> constants[2]);  // 居中
        }

        // 逐字符绘制：先绘制描边，再绘制填充
        for (int i = constants[0]; isLess(i, len); i++) {
            // outlineFont.image is cut with this font's glyph rectangles, not with outlineFont's,
            // so the two images must share one glyph layout. outlineFont's own charMap and spacing
            // are not used.
            int n = charMap.indexOf(str.charAt(i));
            if (isEqual(n, constants[5])) {
                n = constants[0];
            }
            if (isNonNegative(n)) {
                // 绘制描边（右、下）
                // 注意：outlineFont.image用于描边，image用于填充
                g.drawRegion(outlineFont.image,
                        glyphRects[n][constants[0]], glyphRects[n][constants[2]],
                        glyphRects[n][constants[3]], glyphRects[n][constants[4]],
                        constants[0], curX + constants[2], y, constants[6]);  // right
                // The outline copies sit one unit right and one unit down and are drawn before the
                // fill at (curX, y), so the fill covers the overlap and only the right and bottom
                // edges of the outline show. Under ScaledGraphics the one-unit offset becomes
                // scale pixels.
                g.drawRegion(outlineFont.image,
                        glyphRects[n][constants[0]], glyphRects[n][constants[2]],
                        glyphRects[n][constants[3]], glyphRects[n][constants[4]],
                        constants[0], curX, y + constants[2], constants[6]);  // down
                // 最后绘制填充（顶部）
                g.drawRegion(image,
                        glyphRects[n][constants[0]], glyphRects[n][constants[2]],
                        glyphRects[n][constants[3]], glyphRects[n][constants[4]],
                        constants[0], curX, y, constants[6]);  // fill on top
            }
            // 按字形宽度加字符间距前进
            curX += glyphRects[n][constants[3]] + charSpacing;
        }
    }

    // ----------------------------------------------------------------
    // 测量
    // ----------------------------------------------------------------

    /**
     * 获取字体的行高。
     */
    public final int getLineHeight() {
        // Is 0 if the data file held no records or reading failed before the first record.
        return lineHeight;
    }

    /**
     * 返回文本字符串的渲染宽度。
     */
    public final int measureWidth(String str) {
        // Sums width plus charSpacing for every character, trailing spacing included. Glyph widths
        // 5 and 6 with spacing 1 give 13, and an empty string gives 0.
        int width = constants[0];
        for (int i = constants[0]; isLess(i, str.length()); i++) {
            int n = charMap.indexOf(str.charAt(i));
            if (isEqual(n, constants[5])) {
                n = constants[0];
            }
            // 字形宽度 (索引2) 加字符间距
            width += glyphRects[n][constants[3]] + charSpacing;
        }
        return width;
    }

    // ----------------------------------------------------------------
    // 文本包装
    // ----------------------------------------------------------------

    /**
     * 将文本分割为行数组，最大宽度有限制。
     * 在换行符与视觉单词换行之间分割。
     * @param text 要分割的文本
     * @param maxWidth 每行最大像素宽度
     * @return 文本行数组
     */
    public final String[] splitLines(String text, int maxWidth) {
        // Copies wrapText's lines into an array in order, so text with no characters gives an
        // empty array.
        SyncList lines = wrapText(text, maxWidth);
        String[] result = new String[lines.size()];
        for (int i = constants[0]; isLess(i, lines.size()); i++) {
            result[i] = lines.elementAt(i).toString();
        }
        return result;
    }

    /**
     * 将文本包装到提供的最大宽度内。
     * 尝试在空格处打断以避免单词中间换行。
     * @param text 要包装的文本
     * @param maxWidth 每行最大像素宽度
     * @return 包含换行文本的SyncList
     */
    public final SyncList wrapText(String text, int maxWidth) {
        // Builds the current line one character at a time and remeasures the whole line after each
        // addition.
        SyncList lines = new SyncList();
        String currentLine = "";

        for (int i = constants[0]; isLess(i, text.length()); i++) {
            // A newline stores the current line even when it is empty, so consecutive newlines
            // produce empty lines, and a newline at the very end adds nothing after it.
            if (isEqual(text.charAt(i), constants[7])) {  // 换行符
                lines.addElement(currentLine);
                currentLine = "";
            } else {
                currentLine += text.charAt(i);
                // A break happens only once the line is wider than maxWidth; a line exactly
                // maxWidth wide is kept.
                if (isGreater(measureWidth(currentLine), maxWidth)) {
                    // 向后查找最后一个空格
                    int lastSpace = currentLine.length() - constants[2];
                    while (isNonNegative(lastSpace) && notEquals(currentLine.charAt(lastSpace), constants[8])) {
                        lastSpace--;
                    }
                    // Hard-break example with glyph width 5, spacing 0, maxWidth 12 and text
                    // "abcd": "abc" measures 15 with no space, lastSpace becomes 2, "ab" is
                    // stored, and the net change to i makes the loop read 'c' again to start the
                    // next line.
                    if (isNegative(lastSpace)) {
                        // 未找到空格：硬打断，溢出的字符留给下一行（本行只有它一个字符时留在本行）
                        lastSpace = Math.max(currentLine.length() - constants[2], constants[2]);
                        i -= constants[2];
                    }
                    // Space-break example with glyph width 5, spacing 0, maxWidth 15 and text "ab
                    // cd": at 'c' the line "ab c" measures 20, the space is found at index 2, "ab"
                    // is stored, and i is set back to the space so the loop resumes at 'c'. The
                    // space lands on neither line, and "cd" is added at the end.
                    lines.addElement(currentLine.substring(constants[0],
                            lastSpace));
                    // 重置i以从空格后（硬打断时从打断处）的字符重新开始
                    i = i - (currentLine.length() - lastSpace) + constants[2];
                    currentLine = "";
                }
                // The last line is added only while processing the final character, and only if it
                // holds something besides whitespace, so trailing text made only of spaces is
                // dropped.
                if (isEqual(i, text.length() - constants[2]) && isZero(currentLine.trim().equals("") ? 1 : 0)) {
                    lines.addElement(currentLine);
                }
            }
        }

        return lines;
    }

    // ----------------------------------------------------------------
    // 比较辅助方法
    // ----------------------------------------------------------------

    private static boolean isNonNegative(int i) {
        // These helpers stand in for the plain comparison operators throughout the class.
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

}
