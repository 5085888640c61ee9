/*
 * Static drawing helpers paint bevelled frames, bars built from World.toggleImage slices, a
 * three-button bottom bar and framed lines of text onto a ScaledGraphics. Every routine reads its
 * offsets, sizes and colours from constTable, which the static initialiser builds through
 * initStatics before any of these methods can run; initStatics then copies six entries into the
 * public colour and width fields. GameScreen2.usePointer switches the layout: when set, frames
 * gain corner tiles and the bar uses a bold font, cursor icons and self-painting buttons; when
 * clear, a plain divider and text labels are drawn.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class UiRenderer {
    static {
        Static.regClass(108);
        UiRenderer.initStatics();
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    // Shared offsets, sizes, anchors and colours used by the drawing routines below.
    private static int[] constTable;

    /**
     * Fills the w by h area with shadowColor, then draws three nested outlines: at x-2,y-2 with
     * size w+3,h+3 in the constTable[4] colour, at x-1,y-1 with size w+1,h+1 in 0xD4D4D4, and at
     * x,y with size w-1,h-1 in 0x574949. In pointer mode it adds tiles[constTable[4]] at the
     * top-left corner and three drawRegion copies at the other corners, each with its own sixth
     * argument (2, 1 or 3) and LayoutTable anchor, plus tiles[1] at x + w/2 above the top edge.
     */
    public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(UiRenderer.shadowColor);
        g.fillRect(x, y, w, h);
        g.setColor(constTable[4]);
        g.drawRect(x - constTable[5], y - constTable[5], w + constTable[0], h + constTable[0]);
        g.setColor(constTable[19]);
        g.drawRect(x - constTable[1], y - constTable[1], w + constTable[1], h + constTable[1]);
        g.setColor(constTable[20]);
        g.drawRect(x, y, w - constTable[1], h - constTable[1]);
        if (UiRenderer.isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            g.drawImage(GameScreen2.tiles[constTable[4]], x - constTable[3], y - constTable[0], constTable[18]);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[5], x + w + constTable[3], y - constTable[0], LayoutTable.mediumSize);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[1], x - constTable[3], y + h + constTable[0], LayoutTable.largerSize);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[0], x + w + constTable[3], y + h + constTable[0], LayoutTable.largestSize);
            g.drawImage(GameScreen2.tiles[constTable[1]], x + w / constTable[5], y - constTable[3], LayoutTable.entryCount);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * The table must be built first because every field below is copied from it, for example
     * shadowColor becomes 0x642200 and borderWidth 24. Calling this again rebuilds the table and
     * resets these fields, overwriting any values assigned since.
     */
    public static void initStatics() {
        UiRenderer.initConstantTable();
        UiRenderer.shadowColor = constTable[21];
        UiRenderer.highlightColor = constTable[22];
        UiRenderer.fillColor = constTable[23];
        UiRenderer.lineColor = constTable[24];
        UiRenderer.whiteColor = constTable[25];
        UiRenderer.borderWidth = constTable[26];
    }

    /**
     * Set to 0xE84F00 by initStatics.
     */
    public static int lineColor;

    /**
     * Unlike drawFrame, paints only the shadowColor fill, with no outlines or corner tiles.
     */
    public static void fillRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(UiRenderer.shadowColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Same as fillRect but in highlightColor, which is 0x923200 after initStatics.
     */
    public static void fillHighlightRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(UiRenderer.highlightColor);
        g.fillRect(x, y, w, h);
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    /**
     * Entries 0, 1 and 5 come from the lengths of space-only literals, giving 3, 1 and 2. Entries
     * 10 and 19 to 25 are RGB colours, and entry 26 is the bottom strip height that initStatics
     * copies into borderWidth.
     */
    private static void initConstantTable() {
        constTable = new int[27];
        constTable[0] = "   ".length();
        constTable[1] = " ".length();
        constTable[2] = (0x86 ^ 0x9C) ^ 0xB0 ^ 0xAF;
        constTable[3] = (41 + 10 - -69 + 67 ^ 122 + 72 - 128 + 125);
        constTable[4] = ((0x36 ^ 0x26) ^ 0xAC ^ 0xA4) & (93 + 125 - 189 + 153 ^ 18 + 158 - 117 + 115 ^ -" ".length());
        constTable[5] = "  ".length();
        constTable[6] = 11;
        constTable[7] = 10;
        constTable[8] = 35;
        constTable[9] = 71;
        constTable[10] = 0x888888;
        constTable[11] = 81;
        constTable[12] = 29;
        constTable[13] = 27;
        constTable[14] = 135;
        constTable[15] = 108;
        constTable[16] = 58;
        constTable[17] = 54;
        constTable[18] = 20;
        constTable[19] = 0xD4D4D4;
        constTable[20] = 0x574949;
        constTable[21] = 0x642200;
        constTable[22] = 0x923200;
        constTable[23] = 0x3C1400;
        constTable[24] = 0xE84F00;
        constTable[25] = 0xFFFFFF;
        constTable[26] = 24;
    }

    /**
     * Builds a w-wide bar from 29 by 27 slices of World.toggleImage, with t picking the source
     * rows: 81 for the left cap, 108 for the middle and 135 for the right cap when true, and 27
     * for the middle and 54 for the right cap when false. The left cap goes at x, the right cap at
     * x + w - 29 and one fixed middle slice at x + w - 58. The loop tiles middle slices from x +
     * 29 with bound (w - 58) / 29, e.g. 3 for w = 150, and the fixed slice covers what the
     * truncating division drops. The label position lx, ly is independent of the bar.
     */
    public static void drawToggleLabel(ScaledGraphics g, boolean t, int x, int y, int w, int lx, int ly, String label) {
        g.setColor(constTable[4]);
        if (UiRenderer.isNonZero(t ? 1 : 0)) {
            g.drawRegion(World.toggleImage, constTable[4], constTable[11], constTable[12], constTable[13], constTable[4], x, y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[14], constTable[12], constTable[13], constTable[4], x + w - constTable[12], y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[15], constTable[12], constTable[13], constTable[4], x + w - constTable[16], y, constTable[4]);
            for (int i = constTable[4]; UiRenderer.isLess(i, (w - constTable[16]) / constTable[12]); ++i) {
                g.drawRegion(World.toggleImage, constTable[4], constTable[15], constTable[12], constTable[13], constTable[4], x + constTable[12] + i * constTable[12], y, constTable[4]);
            }
        } else {
            g.drawRegion(World.toggleImage, constTable[4], constTable[4], constTable[12], constTable[13], constTable[4], x, y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[17], constTable[12], constTable[13], constTable[4], x + w - constTable[12], y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[13], constTable[12], constTable[13], constTable[4], x + w - constTable[16], y, constTable[4]);
            for (int i = constTable[4]; UiRenderer.isLess(i, (w - constTable[16]) / constTable[12]); ++i) {
                g.drawRegion(World.toggleImage, constTable[4], constTable[13], constTable[12], constTable[13], constTable[4], x + constTable[12] + i * constTable[12], y, constTable[4]);
            }
        }
        BitmapFont.fontUnscaled.drawText(g, label, lx, ly, constTable[4]);
    }

    private static boolean isLess(int v, int limit) {
        return v < limit;
    }

    /**
     * Draws the same bar as drawToggleLabel. The only difference is a clip set before the label,
     * inset by 3 on the left and 1 on top, with w and h reduced by constTable[3], so the label is
     * cut to the inside of the box.
     */
    public static void drawToggleLabelBox(ScaledGraphics g, boolean t, int x, int y, int w, int h, int lx, int ly, String label) {
        g.setColor(constTable[4]);
        if (UiRenderer.isNonZero(t ? 1 : 0)) {
            g.drawRegion(World.toggleImage, constTable[4], constTable[11], constTable[12], constTable[13], constTable[4], x, y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[14], constTable[12], constTable[13], constTable[4], x + w - constTable[12], y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[15], constTable[12], constTable[13], constTable[4], x + w - constTable[16], y, constTable[4]);
            for (int i = constTable[4]; UiRenderer.isLess(i, (w - constTable[16]) / constTable[12]); ++i) {
                g.drawRegion(World.toggleImage, constTable[4], constTable[15], constTable[12], constTable[13], constTable[4], x + constTable[12] + i * constTable[12], y, constTable[4]);
            }
        } else {
            g.drawRegion(World.toggleImage, constTable[4], constTable[4], constTable[12], constTable[13], constTable[4], x, y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[17], constTable[12], constTable[13], constTable[4], x + w - constTable[12], y, constTable[4]);
            g.drawRegion(World.toggleImage, constTable[4], constTable[13], constTable[12], constTable[13], constTable[4], x + w - constTable[16], y, constTable[4]);
            for (int i = constTable[4]; UiRenderer.isLess(i, (w - constTable[16]) / constTable[12]); ++i) {
                g.drawRegion(World.toggleImage, constTable[4], constTable[13], constTable[12], constTable[13], constTable[4], x + constTable[12] + i * constTable[12], y, constTable[4]);
            }
        }
        // The clip is never restored in this method, so a caller that draws afterwards must set
        // its own.
        g.setClip(x + constTable[0], y + constTable[1], w - constTable[3], h - constTable[3]);
        BitmapFont.fontUnscaled.drawText(g, label, lx, ly, constTable[4]);
    }

    public UiRenderer() {
    }

    /**
     * Only in key mode: fills a full-width strip starting at screenHeight - borderWidth, height
     * borderWidth + 1, in the constTable[4] colour, then a 1-pixel 0x888888 line one row below its
     * top. Example: screenHeight 320 and borderWidth 24 put the strip at y 296 and the line at y
     * 297.
     */
    public static void drawDivider(ScaledGraphics g) {
        if (UiRenderer.isZero(GameScreen2.usePointer ? 1 : 0)) {
            g.setColor(constTable[4]);
            g.fillRect(constTable[4], GameScreen2.screenHeight - UiRenderer.borderWidth, GameScreen2.screenWidth, UiRenderer.borderWidth + constTable[1]);
            g.setColor(constTable[10]);
            g.fillRect(constTable[4], GameScreen2.screenHeight - (UiRenderer.borderWidth - constTable[1]), GameScreen2.screenWidth, constTable[1]);
        }
    }

    /**
     * Paints the bottom bar's three slots: b0 on the left, b1 at the centre and b2 on the right,
     * skipping any null button. Pointer mode uses fontBold with a text offset of 3, and key mode
     * uses fontUnscaled with 1. That offset is added to each label's y of screenHeight -
     * cellOffset + constTable[3].
     */
    public static void drawItemIcons(ScaledGraphics g, Button b0, Button b1, Button b2) {
        BitmapFont font;
        if (UiRenderer.isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            font = BitmapFont.fontBold;
        } else {
            font = BitmapFont.fontUnscaled;
        }
        int baseOffset;
        if (UiRenderer.isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            baseOffset = constTable[0];
        } else {
            baseOffset = constTable[1];
        }
        int fontOffset = baseOffset;
        // Key mode draws only the labels, with anchor arguments constTable[4], 2 and 1 for the
        // three slots. When b2 has an image, the image replaces its label and is drawn at
        // screenWidth - 11, screenHeight - 10.
        if (UiRenderer.isZero(GameScreen2.usePointer ? 1 : 0)) {
            if (UiRenderer.isNotNull(b0)) {
                font.drawText(g, b0.label, constTable[2], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[4]);
            }
            if (UiRenderer.isNotNull(b1)) {
                font.drawText(g, b1.label, GameScreen2.halfWidth, GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[5]);
            }
            if (UiRenderer.isNotNull(b2)) {
                if (UiRenderer.isNotNull(b2.image)) {
                    g.drawImage(b2.image, GameScreen2.screenWidth - constTable[2], GameScreen2.screenHeight - constTable[6], constTable[7]);
                } else {
                    font.drawText(g, b2.label, GameScreen2.screenWidth - constTable[2], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[1]);
                }
            }
        } else {
            // Pointer mode also skips a button whose label measures 0 or less wide. A button with
            // both posX and posY above 0 paints itself. Otherwise a cursor icon is drawn one pixel
            // below screenHeight - cellOffset, using cursorSelected when
            // GameScreen3.selectedDirection equals the slot index (0, 1 or 2). The icon and label
            // x values are 1 and 35, halfWidth - 35 and halfWidth, and screenWidth - 71 and
            // screenWidth - 35.
            if (UiRenderer.isNotNull(b0) && UiRenderer.isPositive(font.measureWidth(b0.label))) {
                if (UiRenderer.isPositive(b0.posX) && UiRenderer.isPositive(b0.posY)) {
                    b0.paint(g);
                } else {
                    if (UiRenderer.isZero(GameScreen3.selectedDirection)) {
                        g.drawImage(World.cursorSelected, constTable[1], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                    } else {
                        g.drawImage(World.cursorIdle, constTable[1], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                    }
                    font.drawText(g, b0.label, constTable[8], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[5]);
                }
            }
            if (UiRenderer.isNotNull(b1) && UiRenderer.isPositive(font.measureWidth(b1.label))) {
                if (UiRenderer.isPositive(b1.posX) && UiRenderer.isPositive(b1.posY)) {
                    b1.paint(g);
                } else {
                    if (UiRenderer.isEqual(GameScreen3.selectedDirection, constTable[1])) {
                        g.drawImage(World.cursorSelected, GameScreen2.halfWidth - constTable[8], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                    } else {
                        g.drawImage(World.cursorIdle, GameScreen2.halfWidth - constTable[8], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                    }
                    font.drawText(g, b1.label, GameScreen2.halfWidth, GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[5]);
                }
            }
            if (UiRenderer.isNotNull(b2) && UiRenderer.isPositive(font.measureWidth(b2.label))) {
                if (UiRenderer.isPositive(b2.posX) && UiRenderer.isPositive(b2.posY)) {
                    b2.paint(g);
                    // b2 is the last slot, so returning here skips no further drawing.
                    return;
                }
                if (UiRenderer.isEqual(GameScreen3.selectedDirection, constTable[5])) {
                    g.drawImage(World.cursorSelected, GameScreen2.screenWidth - constTable[9], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                } else {
                    g.drawImage(World.cursorIdle, GameScreen2.screenWidth - constTable[9], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[1], constTable[4]);
                }
                font.drawText(g, b2.label, GameScreen2.screenWidth - constTable[8], GameScreen2.screenHeight - GameScreen3.cellOffset + constTable[3] + fontOffset, constTable[5]);
            }
        }
    }

    /**
     * Draws the same outlines and pointer-mode corner tiles as drawFrame but without the
     * shadowColor fill, so the inside keeps whatever was drawn there before.
     */
    public static void drawBevelBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(constTable[4]);
        g.drawRect(x - constTable[5], y - constTable[5], w + constTable[0], h + constTable[0]);
        g.setColor(constTable[19]);
        g.drawRect(x - constTable[1], y - constTable[1], w + constTable[1], h + constTable[1]);
        g.setColor(constTable[20]);
        g.drawRect(x, y, w - constTable[1], h - constTable[1]);
        if (UiRenderer.isNonZero(GameScreen2.usePointer ? 1 : 0)) {
            g.drawImage(GameScreen2.tiles[constTable[4]], x - constTable[3], y - constTable[0], constTable[18]);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[5], x + w + constTable[3], y - constTable[0], LayoutTable.mediumSize);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[1], x - constTable[3], y + h + constTable[0], LayoutTable.largerSize);
            g.drawRegion(GameScreen2.tiles[constTable[4]], constTable[4], constTable[4], GameScreen2.titleWidth, GameScreen2.titleHeight, constTable[0], x + w + constTable[3], y + h + constTable[0], LayoutTable.largestSize);
            g.drawImage(GameScreen2.tiles[constTable[1]], x + w / constTable[5], y - constTable[3], LayoutTable.entryCount);
        }
    }

    public static void clears() {
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    public static int highlightColor;

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Draws a frame with drawFrame, then each string of arr at x + w/2. The first line is at y +
     * 20 minus one line height, and each next line is one line height lower. Example: y = 100 with
     * a 12-pixel line height gives 108, 120, 132. An empty arr leaves only the frame, and arr must
     * not be null because its length is read.
     */
    public static void drawTextLines(ScaledGraphics g, int x, int y, int w, int h, String[] arr, Image tile) {
        UiRenderer.drawFrame(x, y, w, h, g);
        int lineY = y + constTable[18] - BitmapFont.fontUnscaled.getLineHeight();
        for (int i = constTable[4]; UiRenderer.isLess(i, arr.length); ++i) {
            BitmapFont.fontUnscaled.drawText(g, arr[i], x + w / constTable[5], lineY, constTable[5]);
            lineY += BitmapFont.fontUnscaled.getLineHeight();
        }
    }

    public static int fillColor;
    public static int whiteColor;
    /**
     * Fill colour for drawFrame and fillRect, 0x642200 after initStatics.
     */
    public static int shadowColor;
    /**
     * Height of the strip drawn by drawDivider, 24 after initStatics.
     */
    public static int borderWidth;
}
