/*
 * Draws framed panels, caption bars stitched from image pieces, a bottom divider strip and a row
 * of up to three buttons onto a ScaledGraphics. All methods are static and read offsets, sizes and
 * colours from the int table c. The static initializer builds c through cinitclone before any
 * drawing call can run, and then copies six entries into the public colour fields. Panels use
 * three nested outlines and, on pointer devices, extra images from GameCanvas.tileImages, while
 * captions are pieced together from Game.frameSheet. Screen size, pointer support and button
 * positions are read from GameCanvas and GameBoard statics, so those must be set before painting.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Painter2 {
    /**
     * The six colour fields are public static, so every drawing call uses whatever value they hold
     * at that moment.
     */
    private static int[] c; public static int fillColor, textColor, dimColor, frameColor, lineColor, highlightColor;

    static {
        // Every method reads c, so this block has to fill it before any method is called.
        Static.regClass(108);
        cinitclone();
    }

    private static boolean isNonZero(int _v) {
        return _v != 0;
    }
    /**
     * Fills the rectangle with frameColor, then draws three outlines with c[5]=2, c[0]=3 and
     * c[1]=1. The outer one is black at (px-2, py-2) with size (w+3, h+3), the middle one is
     * 0xD4D4D4 at (px-1, py-1) with size (w+1, h+1), and the inner one is 0x574949 at (px, py)
     * with size (w-1, h-1). On pointer devices it also places tileImages[0] at the four corners,
     * reusing one region with fifth arguments 2, 1 and 3, and centres tileImages[1] at px+w/2,
     * four pixels above py.
     */
    public static void drawPanel(int px, int py, int w, int h, ScaledGraphics g) {
        g.setColor(frameColor);
        g.fillRect(px, py, w, h);
        g.setColor(c[4]);
        g.drawRect(px - c[5], py - c[5], w + c[0], h + c[0]);
        g.setColor(c[19]);
        g.drawRect(px - c[1], py - c[1], w + c[1], h + c[1]);
        g.setColor(c[20]);
        g.drawRect(px, py, w - c[1], h - c[1]);
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            g.drawImage(GameCanvas.tileImages[c[4]], px - c[3], py - c[0], c[18]);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[5], px + w + c[3], py - c[0], RenderTables.frameCount);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[1], px - c[3], py + h + c[0], RenderTables.frameHeight);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[0], px + w + c[3], py + h + c[0], RenderTables.stride);
            g.drawImage(GameCanvas.tileImages[c[1]], px + w / c[5], py - c[3], RenderTables.tileWidth);
        }
    }
    private static boolean isLess(int _a, int _b) {
        return _a < _b;
    }
    private static boolean isEqual(int _a, int _b) {
        return _a == _b;
    }
    /**
     * initTable must run first because the colour fields are read from c. lineColor gets 24, which
     * drawDivider uses as a strip height, and dimColor gets ~0 & 0xFFFFFF = 0xFFFFFF.
     */
    public static void cinitclone() {
        initTable();
        Painter2.frameColor = c[21];
        Painter2.fillColor = c[22];
        Painter2.textColor = c[23];
        Painter2.highlightColor = c[24];
        Painter2.dimColor = c[25];
        Painter2.lineColor = c[26];
    }
    /**
     * Fills with frameColor alone, with no outline.
     */
    public static void fillRect(int px, int py, int w, int h, ScaledGraphics g) {
        g.setColor(frameColor);
        g.fillRect(px, py, w, h);
    }
    private static boolean isPositive(int _v) {
        return _v > 0;
    }
    // Shared table of offsets, sizes and colours used by the drawing routines.
    private static void initTable() {
        c = new int[27];
        c[0] = 3;
        c[1] = 1;
        c[2] = 5;
        c[3] = 4;
        c[4] = 0;
        c[5] = 2;
        c[6] = 11;
        c[7] = 10;
        c[8] = 35;
        c[9] = 71;
        c[10] = 0x888888;
        c[11] = 81;
        c[12] = 29;
        c[13] = 27;
        c[14] = 135;
        c[15] = 108;
        c[16] = 58;
        c[17] = 54;
        c[18] = 20;
        c[19] = 0xD4D4D4;
        c[20] = 0x574949;
        c[21] = 0x642200;
        c[22] = 0x923200;
        c[23] = 0x3C1400;
        c[24] = 0xE84F00;
        c[25] = ~0 & 0xFFFFFF;
        c[26] = 24;
    }
    /**
     * Builds a bar from 29x27 pieces of Game.frameSheet. When selected, the left cap, right cap
     * and middle pieces come from source y 81, 135 and 108; otherwise they come from 0, 54 and 27.
     * The caps sit at x and x+width-29, one middle piece sits at x+width-58, and the loop fills
     * from x+29 in steps of 29 for (width-58)/29 pieces. For width 150, three pieces cover 29..116
     * and the fixed piece at 92..121 closes the gap that the integer division leaves. When width
     * is below 58 the loop does not run.
     */
    public static void drawCaption(ScaledGraphics g, boolean selected, int x, int y, int width, int tx, int ty, String text) {
        g.setColor(c[4]);
        if (isNonZero(selected ? 1 : 0)) {
            g.drawImageRegion(Game.frameSheet, c[4], c[11], c[12], c[13], c[4], x, y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[14], c[12], c[13], c[4], x + width - c[12], y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[15], c[12], c[13], c[4], x + width - c[16], y, c[4]);
            for (int i = c[4]; isLess(i, (width - c[16]) / c[12]); i++) {
                g.drawImageRegion(Game.frameSheet, c[4], c[15], c[12], c[13], c[4], x + c[12] + i * c[12], y, c[4]);
            }
        } else {
            g.drawImageRegion(Game.frameSheet, c[4], c[4], c[12], c[13], c[4], x, y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[17], c[12], c[13], c[4], x + width - c[12], y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[13], c[12], c[13], c[4], x + width - c[16], y, c[4]);
            for (int i = c[4]; isLess(i, (width - c[16]) / c[12]); i++) {
                g.drawImageRegion(Game.frameSheet, c[4], c[13], c[12], c[13], c[4], x + c[12] + i * c[12], y, c[4]);
            }
        }
        BitmapFont.fontCompact.drawString(g, text, tx, ty, c[4]);
    }
    private static boolean isZero(int _v) {
        return _v == 0;
    }
    /**
     * Same bar as drawCaption, but the clip is narrowed to (x+3, y+1, width-4, height-4) before
     * the text is drawn. That clip is still in effect on return, so the caller has to reset it.
     */
    public static void drawCaptionBox(ScaledGraphics g, boolean selected, int x, int y, int width, int height, int tx, int ty, String text) {
        g.setColor(c[4]);
        if (isNonZero(selected ? 1 : 0)) {
            g.drawImageRegion(Game.frameSheet, c[4], c[11], c[12], c[13], c[4], x, y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[14], c[12], c[13], c[4], x + width - c[12], y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[15], c[12], c[13], c[4], x + width - c[16], y, c[4]);
            for (int i = c[4]; isLess(i, (width - c[16]) / c[12]); i++) {
                g.drawImageRegion(Game.frameSheet, c[4], c[15], c[12], c[13], c[4], x + c[12] + i * c[12], y, c[4]);
            }
        } else {
            g.drawImageRegion(Game.frameSheet, c[4], c[4], c[12], c[13], c[4], x, y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[17], c[12], c[13], c[4], x + width - c[12], y, c[4]);
            g.drawImageRegion(Game.frameSheet, c[4], c[13], c[12], c[13], c[4], x + width - c[16], y, c[4]);
            for (int i = c[4]; isLess(i, (width - c[16]) / c[12]); i++) {
                g.drawImageRegion(Game.frameSheet, c[4], c[13], c[12], c[13], c[4], x + c[12] + i * c[12], y, c[4]);
            }
        }
        g.setClip(x + c[0], y + c[1], width - c[3], height - c[3]);
        BitmapFont.fontCompact.drawString(g, text, tx, ty, c[4]);
    }
    /**
     * Only draws on devices without a pointer. It fills black from screenHeight-24 with height 25
     * and then draws a one-pixel 0x888888 line at screenHeight-23. With screenHeight 320, the
     * black strip covers 296..320 and the grey line is at 297.
     */
    public static void drawDivider(ScaledGraphics g) {
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            g.setColor(c[4]);
            g.fillRect(c[4], GameCanvas.screenHeight - lineColor, GameCanvas.screenWidth, lineColor + c[1]);
            g.setColor(c[10]);
            g.fillRect(c[4], GameCanvas.screenHeight - (lineColor - c[1]), GameCanvas.screenWidth, c[1]);
        }
    }
    /**
     * On pointer devices this uses the medium font and offset 3; otherwise it uses the compact
     * font and offset 1. Text y is always screenHeight - GameBoard.offsetY + 4 + offset, so
     * screenHeight 320, offsetY 30 and a pointer give 297.
     */
    public static void drawButtons(ScaledGraphics g, Widget left, Widget center, Widget right) {
        BitmapFont f;
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            f = BitmapFont.fontMedium;
        } else {
            f = BitmapFont.fontCompact;
        }
        int hOffset;
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            hOffset = c[0];
        } else {
            hOffset = c[1];
        }
        int vOffset = hOffset;
        // Without a pointer, labels go at x=5, at viewHalfWidth (anchor 2) and at screenWidth-5
        // (anchor 1). A right widget with an icon draws the image at (screenWidth-5,
        // screenHeight-11) in place of its text.
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            if (isNotNull(left)) {
                f.drawString(g, left.text, c[2], GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[4]);
            }
            if (isNotNull(center)) {
                f.drawString(g, center.text, GameCanvas.viewHalfWidth, GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[5]);
            }
            if (isNotNull(right)) {
                if (isNotNull(right.icon)) {
                    g.drawImage(right.icon, GameCanvas.screenWidth - c[2], GameCanvas.screenHeight - c[6], c[7]);
                } else {
                    f.drawString(g, right.text, GameCanvas.screenWidth - c[2], GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[1]);
                }
            }
        } else {
            // With a pointer, each widget is skipped when it is null or its text measures zero
            // width. A widget whose x and y are both positive paints itself. Otherwise a cursor
            // image is drawn at a fixed slot, and cursorImage is chosen only where
            // GameBoard.moveType matches that slot: 0 for left, 1 for centre, 2 for right.
            if (isNotNull(left) && isPositive(f.measureWidth(left.text))) {
                if (isPositive(left.x) && isPositive(left.y)) {
                    left.paint(g);
                } else {
                    if (isZero(GameBoard.moveType)) {
                        g.drawImage(Game.cursorImage, c[1], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    } else {
                        g.drawImage(Game.cursorImageAlt, c[1], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    }
                    // The left label is centred at x=35, beside its image at x=1.
                    f.drawString(g, left.text, c[8], GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[5]);
                }
            }
            if (isNotNull(center) && isPositive(f.measureWidth(center.text))) {
                if (isPositive(center.x) && isPositive(center.y)) {
                    center.paint(g);
                } else {
                    if (isEqual(GameBoard.moveType, c[1])) {
                        g.drawImage(Game.cursorImage, GameCanvas.viewHalfWidth - c[8], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    } else {
                        g.drawImage(Game.cursorImageAlt, GameCanvas.viewHalfWidth - c[8], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    }
                    f.drawString(g, center.text, GameCanvas.viewHalfWidth, GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[5]);
                }
            }
            if (isNotNull(right) && isPositive(f.measureWidth(right.text))) {
                if (isPositive(right.x) && isPositive(right.y)) {
                    right.paint(g);
                } else {
                    if (isEqual(GameBoard.moveType, c[5])) {
                        // The right image sits at screenWidth-71 and its label is centred at
                        // screenWidth-35, mirroring the left side.
                        g.drawImage(Game.cursorImage, GameCanvas.screenWidth - c[9], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    } else {
                        g.drawImage(Game.cursorImageAlt, GameCanvas.screenWidth - c[9], GameCanvas.screenHeight - GameBoard.offsetY + c[1], c[4]);
                    }
                    f.drawString(g, right.text, GameCanvas.screenWidth - c[8], GameCanvas.screenHeight - GameBoard.offsetY + c[3] + vOffset, c[5]);
                }
            }
        }
    }
    /**
     * Fills with fillColor only; no outline is drawn.
     */
    public static void drawBorder(int px, int py, int w, int h, ScaledGraphics g) {
        g.setColor(fillColor);
        g.fillRect(px, py, w, h);
    }
    /**
     * Draws a panel and then centres each string at x+w/2, one line height apart. The first
     * baseline starts at y+20 minus one line height, so with a line height of 12 and y=100 the
     * items land at 108, 120 and 132. An empty array leaves just the panel.
     */
    public static void drawList(ScaledGraphics g, int x, int y, int w, int h, String[] items, Image icon) {
        drawPanel(x, y, w, h, g);
        int yPos = y + c[18] - BitmapFont.fontCompact.getLineHeight();
        for (int i = c[4]; isLess(i, items.length); i++) {
            BitmapFont.fontCompact.drawString(g, items[i], x + w / c[5], yPos, c[5]);
            yPos += BitmapFont.fontCompact.getLineHeight();
        }
    }
    /**
     * Draws the same outlines and pointer-only images as drawPanel, but skips the frameColor fill,
     * so the interior is left as it was.
     */
    public static void drawIconsUnused(int px, int py, int w, int h, ScaledGraphics g) {
        g.setColor(c[4]);
        g.drawRect(px - c[5], py - c[5], w + c[0], h + c[0]);
        g.setColor(c[19]);
        g.drawRect(px - c[1], py - c[1], w + c[1], h + c[1]);
        g.setColor(c[20]);
        g.drawRect(px, py, w - c[1], h - c[1]);
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            g.drawImage(GameCanvas.tileImages[c[4]], px - c[3], py - c[0], c[18]);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[5], px + w + c[3], py - c[0], RenderTables.frameCount);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[1], px - c[3], py + h + c[0], RenderTables.frameHeight);
            g.drawImageRegion(GameCanvas.tileImages[c[4]], c[4], c[4], GameCanvas.logoWidth, GameCanvas.logoHeight, c[0], px + w + c[3], py + h + c[0], RenderTables.stride);
            g.drawImage(GameCanvas.tileImages[c[1]], px + w / c[5], py - c[3], RenderTables.tileWidth); 
        }
    }
    private static boolean isNotNull(Object _o) {
        return _o != null;
    }
    public static void clears() {
    }

}
