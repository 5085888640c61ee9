/*
 * Draws framed panels, text boxes, two-state toggle bars, the softkey bar and the strip behind it
 * onto a ScaledGraphics, all through static methods. Every size, offset and color comes from one
 * shared int table, which the static block fills through cinitclone before any method can run.
 * cinitclone also copies six of those entries into the public color fields. Several painters
 * change on GameScreen.hasPointer: corner decorations and cursor images appear only with a
 * pointer, and the dark strip and plain text softkeys appear only without one.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class WidgetPainter {
    /**
     * Colors are 0xRRGGBB ints set once in cinitclone; they are public, so code elsewhere can
     * overwrite them and change every later draw.
     */
    public static int colorText, colorShadow, colorHighlight, colorBorder;
    public static int borderWidth, colorFill;

    public static void cinitclone() {
        // The table must exist before the fields below copy from it: colorBorder 0x642200,
        // colorText 0x923200, colorShadow 0x3C1400, colorFill 0xE84F00, colorHighlight 0xFFFFFF,
        // borderWidth 24.
        initConstantTable();
        colorBorder = constants[21];
        colorText   = constants[22];
        colorShadow = constants[23];
        colorFill   = constants[24];
        colorHighlight = constants[25];
        borderWidth     = constants[26];
    }

    public static void clears() {

    }

    /** Fills a panel and draws three layered rectangles as its frame. */
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
        // Background fill
        g.setColor(colorBorder);
        // The fill comes first so the three frame rectangles drawn next sit on top of it.
        g.fillRect(x, y, w, h);

        g.setColor(constants[4]);  // black
        // The outermost rectangle starts 2 pixels up and left and is 3 pixels larger, so it
        // encloses the ring drawn next.
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);

        // Light ring
        g.setColor(constants[19]);
        // The light ring 0xD4D4D4 starts 1 pixel out and is 1 pixel larger, between the black edge
        // and the inner border.
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);

        // Inner border
        g.setColor(constants[20]);
        // The dark inner border 0x574949 starts at the panel origin and is 1 pixel smaller, so it
        // stays inside the light ring.
        g.drawRect(x, y, w - (constants[1]), h - (constants[1]));

        // Decorations are drawn only in pointer mode; without a pointer the panel is just the fill
        // and frame.
        if (GameScreen.hasPointer) {
            g.drawImage(GameScreen.tileImages[constants[4]], x - constants[3], y - constants[0], constants[18]); // top-left
            // The same logo region of one tile image is drawn with transform codes 2, 1 and 3 for
            // the other corners, so a single image serves all four corners.
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[5],
                    x + w + constants[3], y - constants[0], Anchors.topRight);           // top-right
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[1],
                    x - constants[3], y + h + constants[0], Anchors.bottomLeft);           // bottom-left
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[0],
                    x + w + constants[3], y + h + constants[0], Anchors.bottomRight);           // bottom-right

            // The second tile image is centred on the top edge at x + w/2, 4 pixels above the
            // panel.
            g.drawImage(GameScreen.tileImages[constants[1]], x + w / constants[5], y - constants[3], Anchors.topCenter); // top middle
        }
    }

    /** Fills a box with the text color. */
    public static void drawBox(int x, int y, int w, int h, ScaledGraphics g) {
        // Despite the name this fills a solid rectangle in colorText (0x923200), with no frame.
        g.setColor(colorText);
        g.fillRect(x, y, w, h);
    }

    /** Draws a filled box with the current border color. */
    public static void fillBox(int x, int y, int w, int h, ScaledGraphics g) {
        // Uses colorBorder, the same color drawPanel uses for its background.
        g.setColor(colorBorder);
        g.fillRect(x, y, w, h);
    }

    /** Draws a multi-line panel with centered text. */
    public static void drawTextLines(ScaledGraphics g, int x, int y, int w, int h, String[] lines, Image icon) {
        // The panel is painted first so the text lines land on top of it.
        drawPanel(x, y, w, h, g);
        // The first line sits 20 pixels below y, less one line height. With a line height of 10
        // and y = 50, the first line is at 60 and the second at 70; each line is centred on x +
        // w/2.
        int textY = y + constants[18] - BitmapFont.defaultFont.getLineHeight();
        for (int i = 0; i < lines.length; i++) {
            BitmapFont.defaultFont.drawText(g, lines[i], x + w / constants[5], textY, constants[5]);
            textY += BitmapFont.defaultFont.getLineHeight();
        }
    }

    /** Draws a shadowed box with optional tile textures. */
    public static void drawShadowBox(int x, int y, int w, int h, ScaledGraphics g) {
        // Base color
        g.setColor(constants[4]);
        // Same frame and decorations as drawPanel but with no background fill, so whatever is
        // already underneath shows through.
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);

        // Light ring
        g.setColor(constants[19]);
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);

        // Inner border
        g.setColor(constants[20]);
        g.drawRect(x, y, w - (constants[1]), h - (constants[1]));

        if (GameScreen.hasPointer) {
            g.drawImage(GameScreen.tileImages[constants[4]], x - constants[3], y - constants[0], constants[18]); // top-left
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[5],
                    x + w + constants[3], y - constants[0], Anchors.topRight);           // top-right
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[1],
                    x - constants[3], y + h + constants[0], Anchors.bottomLeft);           // bottom-left
            g.drawRegion(GameScreen.tileImages[constants[4]], 0, 0, GameScreen.logoWidth, GameScreen.logoHeight, constants[0],
                    x + w + constants[3], y + h + constants[0], Anchors.bottomRight);           // bottom-right

            g.drawImage(GameScreen.tileImages[constants[1]], x + w / constants[5], y - constants[3], Anchors.topCenter); // top middle
        }
    }

    /** Draws a toggle/button control with on/off states and label text. */
    public static void drawLabel(ScaledGraphics g, boolean toggleOn, int x, int y, int width, int textX, int textY, String label) {
        // Color 0 is set before the image pieces, so the label text drawn at the end uses it.
        g.setColor(constants[4]);  // black

        // Both states use 29x27 pieces from World.toggleImage. On takes source rows 81, 135 and
        // 108 and off takes rows 0, 54 and 27, for the left cap, the right cap and the middle
        // filler.
        if (toggleOn) {
            g.drawRegion(World.toggleImage, 0, constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            // A filler placed at width - 58 closes any gap the whole-tile loop leaves. With width
            // 150 the loop draws three tiles ending at x + 116, this piece covers x + 92 to x +
            // 121, and the right cap starts at x + 121.
            g.drawRegion(World.toggleImage, 0, constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            // If width is below 58 the count is zero or negative, so the loop draws nothing and
            // only the caps and the one filler are drawn.
            for (int i = 0; i < (width - constants[16]) / constants[12]; i++) {
                g.drawRegion(World.toggleImage, 0, constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        } else {
            g.drawRegion(World.toggleImage, 0, 0, constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            for (int i = 0; i < (width - constants[16]) / constants[12]; i++) {
                g.drawRegion(World.toggleImage, 0, constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        }

        // The label goes on last so it sits above the bar; textX and textY are absolute, not
        // relative to x and y.
        BitmapFont.defaultFont.drawText(g, label, textX, textY, constants[4]);
    }

    /** Draws a toggle/button control with on/off states and label text clipped to the frame. */
    public static void drawLabelWithFrame(ScaledGraphics g, boolean toggleOn, int x, int y, int width, int height, int textX, int textY, String label) {
        g.setColor(constants[4]);  // black

        if (toggleOn) {
            g.drawRegion(World.toggleImage, 0, constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            for (int i = 0; i < (width - constants[16]) / constants[12]; i++) {
                g.drawRegion(World.toggleImage, 0, constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        } else {
            g.drawRegion(World.toggleImage, 0, 0, constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(World.toggleImage, 0, constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            for (int i = 0; i < (width - constants[16]) / constants[12]; i++) {
                g.drawRegion(World.toggleImage, 0, constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        }

        // The clip is inset 3 pixels at the left and 1 at the top, and shrunk by 4 in each size,
        // so long labels are cut at the frame. The clip stays in effect after return, so the
        // caller must reset it before drawing elsewhere.
        g.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
        BitmapFont.defaultFont.drawText(g, label, textX, textY, constants[4]);
    }

    /** Draws the softkey bar with optional icons or label text. */
    public static void drawIcons(ScaledGraphics g, Widget leftKey, Widget middleKey, Widget rightKey) {
        // Font and vertical text offset depend on pointer mode
        BitmapFont font = GameScreen.hasPointer ? BitmapFont.pointerFont : BitmapFont.defaultFont;
        // Without a pointer the text sits 1 pixel lower than the base row; with a pointer it sits
        // 3 pixels lower.
        int offsetY = GameScreen.hasPointer ? constants[0] : constants[1];
        // Keyless mode draws plain text only: left at x 5, middle centred at halfWidth, right
        // ending at screenWidth - 5. The baseline is screenHeight - GameScreen3.mode + 4 +
        // offsetY.
        if (!GameScreen.hasPointer) {
            if (leftKey != null) {
                font.drawText(g, leftKey.text, constants[2], GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[4]);
            }
            if (middleKey != null) {
                font.drawText(g, middleKey.text, GameScreen.halfWidth, GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[5]);
            }
            if (rightKey != null) {
                // A right key with an icon shows only the icon, anchored with value 10, at 11
                // pixels above the bottom; its text is not drawn.
                if (rightKey.icon != null) {
                    g.drawImage(rightKey.icon, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - constants[6], constants[7]);
                } else {
                    font.drawText(g, rightKey.text, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[1]);
                }
            }
        } else {
            // Left
            if (leftKey != null && font.measureWidth(leftKey.text) > 0) {
                // A key with a positive x and y paints itself at its own place. Otherwise it is
                // drawn in a fixed slot with a cursor image and centred text.
                if (leftKey.x > 0 && leftKey.y > 0) {
                    leftKey.paint(g);
                } else {
                    // GameScreen3.hitSide picks which slot (0 left, 1 middle, 2 right) gets
                    // cursorImage; the other slots get cursorAltImage.
                    if (GameScreen3.hitSide == 0) {
                        g.drawImage(World.cursorImage, constants[1], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    } else {
                        g.drawImage(World.cursorAltImage, constants[1], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    }
                    font.drawText(g, leftKey.text, constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[5]);

                }
            }

            // Center
            if (middleKey != null && font.measureWidth(middleKey.text) > 0) {
                if (middleKey.x > 0 && middleKey.y > 0) {
                    middleKey.paint(g);
                } else {
                    if (GameScreen3.hitSide == 1) {
                        // The middle cursor image starts 35 pixels left of halfWidth, and its text
                        // is centred on halfWidth.
                        g.drawImage(World.cursorImage, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    } else {
                        g.drawImage(World.cursorAltImage, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    }
                    font.drawText(g, middleKey.text, GameScreen.halfWidth, GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[5]);
                }
            }

            // Right
            if (rightKey != null && font.measureWidth(rightKey.text) > 0) {
                if (rightKey.x > 0 && rightKey.y > 0) {
                    rightKey.paint(g);
                } else {
                    if (GameScreen3.hitSide == 2) {
                        // The right cursor image starts 71 pixels from the right edge, and its
                        // text is centred 35 pixels from it.
                        g.drawImage(World.cursorImage, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    } else {
                        g.drawImage(World.cursorAltImage, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
                    }
                    font.drawText(g, rightKey.text, GameScreen.screenWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[3] + offsetY, constants[5]);
                }
            }
        }
    }

    /** Draws the dark overlay strip behind softkeys. */
    public static void drawHighlight(ScaledGraphics g) {
        // The strip is drawn only in keyless mode, where the softkeys are plain text that need a
        // dark backing.
        if (!GameScreen.hasPointer) {
            g.setColor(constants[4]);  // black
            // The black strip covers the bottom borderWidth rows plus one more. With screenHeight
            // 320 and borderWidth 24 it starts at row 296.
            g.fillRect(constants[4], GameScreen.screenHeight - borderWidth, GameScreen.screenWidth, borderWidth + constants[1]);
            g.setColor(constants[10]);
            // One grey row 0x888888 is drawn one pixel below the top of the strip, row 297 in the
            // same example.
            g.fillRect(constants[4], GameScreen.screenHeight - (borderWidth - constants[1]), GameScreen.screenWidth, constants[1]);
        }
    }

    // Sizes, offsets and colors used by the painters
    private static int[] constants;

    /**
     * Entries are shared across all painters, and one value can serve several roles: 0 is the
     * color black, the anchor and the transform, and 2 is both an offset and a divisor. Changing
     * an entry therefore changes every use of it.
     */
    private static void initConstantTable() {
        constants = new int[27];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 5;
        constants[3] = 4;
        constants[4] = 0;
        constants[5] = 2;
        constants[6] = 11;
        constants[7] = 10;
        constants[8] = 35;
        constants[9] = 71;
        constants[10] = 0x888888;
        constants[11] = 81;
        constants[12] = 29;
        constants[13] = 27;
        constants[14] = 135;
        constants[15] = 108;
        constants[16] = 58;
        constants[17] = 54;
        constants[18] = 20;
        constants[19] = 0xD4D4D4;
        constants[20] = 0x574949;
        constants[21] = 0x642200;
        constants[22] = 0x923200;
        constants[23] = 0x3C1400;
        constants[24] = 0xE84F00;
        constants[25] = 0xFFFFFF;
        constants[26] = 24;

    }

    static {
        // Registration runs before cinitclone, so the table and color fields are set before any
        // painter is called.
        Static.regClass(108);
        cinitclone();
    }
}
