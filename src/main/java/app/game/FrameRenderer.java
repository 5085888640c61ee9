/*
 * Draws framed panels, tiled toggle bars, a bottom band, soft-key labels and framed text lists
 * onto a ScaledGraphics. Most sizes, offsets, anchors and several colors come from one static int
 * table, which cinitclone fills before copying six of its entries into the public color fields.
 * Much of the drawing forks on GameCanvas.hasPointer. With a pointer, frames get corner and top
 * images and soft keys become painted widgets with markers; without one, a bottom band and bare
 * labels are drawn.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class FrameRenderer {
      /**
       * These public mutable colors are assigned from the table in cinitclone; other code may
       * reassign them, and a later cinitclone call resets all six.
       */
      public static int shadowColor;
    public static int highlightColor;
    public static int frameColor;
    /**
     * drawFocusLine reads lineColor as a height in pixels for the bottom band, not as a color.
     */
    public static int lineColor;
    public static int fillColor;
    public static int accentColor;
    /**
     * Allocates a fresh table and computes each entry, then copies the color entries into the
     * public fields. The copies must come after the table is filled because they read from it, and
     * calling this again discards colors other code assigned.
     */
    public static void cinitclone() {
        constants = new int[27];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = 0x86 ^ 0x9c ^ (0xb0 ^ 0xaf);
        constants[3] = 41 + 10 - -69 + 67 ^ 122 + 72 - 128 + 125;
        constants[4] = (0x36 ^ 0x26 ^ (0xac ^ 0xa4)) & (93 + 125 - 189 + 153 ^ 18 + 158 - 117 + 115 ^ -" ".length());
        constants[5] = "  ".length();
        constants[6] = 0xcb ^ 0xc0;
        constants[7] = 0x11 ^ 0x1a ^ " ".length();
        constants[8] = 0x66 ^ 0x45;
        constants[9] = 0x85 ^ 0xc2;
        constants[10] = ~0x4264 & 0x88caec;
        constants[11] = 4 ^ 0x55;
        constants[12] = 0x52 ^ 0x4f;
        constants[13] = 3 ^ 0x3a ^ (7 ^ 0x25);
        constants[14] = 34 + 126 - 155 + 130;
        constants[15] = 0xe8 ^ 0x96 ^ (0x98 ^ 0x8a);
        constants[16] = 0xbe ^ 0x84;
        constants[17] = 0x2f ^ 0x19;
        constants[18] = 0xe9 ^ 0xa0 ^ (0x56 ^ 0xb);
        constants[19] = ~0x2909 & 0xd4fddd;
        constants[20] = ~0x1602 & 0x575f4b;
        constants[21] = -(~0x6601 & 0x6f7b) & (~0x4482 & 0x646ffb);
        constants[22] = ~0x49c5 & 0x927bc5;
        constants[23] = ~0x6125 & 0x3c7525;
        constants[24] = -(~0x4122 & 0x61ab) & (~0x30 & 0xe86fb8);
        constants[25] = ~0 & 0xffffff;
        constants[26] = 0x14 ^ 0x1f ^ (0x94 ^ 0x87);
        FrameRenderer.frameColor = constants[21];
        FrameRenderer.shadowColor = constants[22];
        FrameRenderer.highlightColor = constants[23];
        FrameRenderer.fillColor = constants[24];
        FrameRenderer.accentColor = constants[25];
        FrameRenderer.lineColor = constants[26];
    }
    /**
     * Fills the n2 by n3 rectangle at (multi, n) with frameColor and draws nothing else.
     */
    public static void fillFrame(final int multi, final int n, final int n2, final int n3, final ScaledGraphics gfx) {
        gfx.setColor(frameColor);
        gfx.fillRect(multi, n, n2, n3);
    }
    
    /**
     * Does the same fill as fillFrame, but with shadowColor.
     */
    public static void fillFrameAlt(final int multi, final int n, final int n2, final int n3, final ScaledGraphics gfx) {
        gfx.setColor(shadowColor);
        gfx.fillRect(multi, n, n2, n3);
    }
    
    /**
     * Fills the area with frameColor, then draws three outlines at different offsets, each in its
     * own table color, so later outlines overwrite earlier ones where they touch. On pointer
     * devices it adds corner images and one image above the top edge.
     */
    public static void drawFrame(final int multi, final int n, final int n2, final int n3, final ScaledGraphics gfx) {
        gfx.setColor(frameColor);
        gfx.fillRect(multi, n, n2, n3);
        gfx.setColor(FrameRenderer.constants[4]);
        gfx.drawRect(multi - FrameRenderer.constants[5], n - FrameRenderer.constants[5], n2 + FrameRenderer.constants[0], n3 + FrameRenderer.constants[0]);
        gfx.setColor(FrameRenderer.constants[19]);
        gfx.drawRect(multi - FrameRenderer.constants[1], n - FrameRenderer.constants[1], n2 + FrameRenderer.constants[1], n3 + FrameRenderer.constants[1]);
        gfx.setColor(FrameRenderer.constants[20]);
        gfx.drawRect(multi, n, n2 - FrameRenderer.constants[1], n3 - FrameRenderer.constants[1]);
        // All four corner images come from the same GameCanvas.images entry. The top-left one is
        // drawn whole; the other three use drawRegion with different transform codes and
        // TransitionTables anchors. They sit past the right edge (multi + n2 plus an offset) or
        // below the bottom edge (n + n3 plus an offset), using only the imageWidth by imageHeight
        // region.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            gfx.drawImage(GameCanvas.images[FrameRenderer.constants[4]], multi - FrameRenderer.constants[3], n - FrameRenderer.constants[0], FrameRenderer.constants[18]);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[5], multi + n2 + FrameRenderer.constants[3], n - FrameRenderer.constants[0], TransitionTables.stateC);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[1], multi - FrameRenderer.constants[3], n + n3 + FrameRenderer.constants[0], TransitionTables.stateE);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[0], multi + n2 + FrameRenderer.constants[3], n + n3 + FrameRenderer.constants[0], TransitionTables.stateF);
            // A second image sits above the top edge at multi plus n2 divided by a table value, so
            // its horizontal position scales with the frame width.
            gfx.drawImage(GameCanvas.images[FrameRenderer.constants[1]], multi + n2 / FrameRenderer.constants[5], n - FrameRenderer.constants[3], TransitionTables.stateA);
        }
    }
    
    /**
     * Draws the same outlines and pointer decorations as drawFrame but without the fill, so
     * whatever is already inside the rectangle stays visible.
     */
    public static void drawFrameBordered(final int multi, final int n, final int n2, final int n3, final ScaledGraphics gfx) {
        gfx.setColor(FrameRenderer.constants[4]);
        gfx.drawRect(multi - FrameRenderer.constants[5], n - FrameRenderer.constants[5], n2 + FrameRenderer.constants[0], n3 + FrameRenderer.constants[0]);
        gfx.setColor(FrameRenderer.constants[19]);
        gfx.drawRect(multi - FrameRenderer.constants[1], n - FrameRenderer.constants[1], n2 + FrameRenderer.constants[1], n3 + FrameRenderer.constants[1]);
        gfx.setColor(FrameRenderer.constants[20]);
        gfx.drawRect(multi, n, n2 - FrameRenderer.constants[1], n3 - FrameRenderer.constants[1]);
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            gfx.drawImage(GameCanvas.images[FrameRenderer.constants[4]], multi - FrameRenderer.constants[3], n - FrameRenderer.constants[0], FrameRenderer.constants[18]);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[5], multi + n2 + FrameRenderer.constants[3], n - FrameRenderer.constants[0], TransitionTables.stateC);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[1], multi - FrameRenderer.constants[3], n + n3 + FrameRenderer.constants[0], TransitionTables.stateE);
            gfx.drawRegion(GameCanvas.images[FrameRenderer.constants[4]], FrameRenderer.constants[4], FrameRenderer.constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, FrameRenderer.constants[0], multi + n2 + FrameRenderer.constants[3], n + n3 + FrameRenderer.constants[0], TransitionTables.stateF);
            gfx.drawImage(GameCanvas.images[FrameRenderer.constants[1]], multi + n2 / FrameRenderer.constants[5], n - FrameRenderer.constants[3], TransitionTables.stateA);
        }
    }
    
    /**
     * Builds a horizontal bar of width n3 at (n, n2) from fixed-size pieces of Board.tileImage,
     * then writes s at (n4, n5) in the status font. b only changes which source offsets supply the
     * pieces.
     */
    public static void drawToggle(final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final String s) {
        scaledGraphics.setColor(FrameRenderer.constants[4]);
        // Each branch draws a left piece at n and two end pieces measured back from the right edge
        // n + n3. A loop then draws middle pieces starting one piece width after n.
        if (isNonZero(b ? 1 : 0)) {
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[11], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n, n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[14], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[15], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[16], n2, FrameRenderer.constants[4]);
            // With piece width w and a table offset k, the index runs from a table start value up
            // to (n3 - k) / w, truncated. Each piece lands at n + w + i * w, and the end pieces
            // cover the remainder. A narrow n3 gives a small or negative bound, so few or no
            // middle pieces are drawn.
            for (int i = FrameRenderer.constants[4]; lessThan(i, (n3 - FrameRenderer.constants[16]) / FrameRenderer.constants[12]); ++i) {
                scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[15], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + FrameRenderer.constants[12] + i * FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            }
        } else {
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[4], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n, n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[17], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[13], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[16], n2, FrameRenderer.constants[4]);
            for (int j = FrameRenderer.constants[4]; lessThan(j, (n3 - FrameRenderer.constants[16]) / FrameRenderer.constants[12]); ++j) {
                scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[13], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + FrameRenderer.constants[12] + j * FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            }
        }
        // The label is drawn after the pieces so it sits on top of them; its position does not
        // depend on n or n2.
        BitmapFont.fontStatus.drawText(scaledGraphics, s, n4, n5, FrameRenderer.constants[4]);
    }
    
    /**
     * Draws the same bar as drawToggle, but the label goes to (n5, n6) and is clipped to a box
     * inset from the bar, with its height taken from n4.
     */
    public static void drawToggleWithValue(final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final String s) {
        scaledGraphics.setColor(FrameRenderer.constants[4]);
        if (isNonZero(b ? 1 : 0)) {
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[11], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n, n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[14], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[15], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[16], n2, FrameRenderer.constants[4]);
            for (int i = FrameRenderer.constants[4]; lessThan(i, (n3 - FrameRenderer.constants[16]) / FrameRenderer.constants[12]); ++i) {
                scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[15], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + FrameRenderer.constants[12] + i * FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            }
        } else {
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[4], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n, n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[17], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[13], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + n3 - FrameRenderer.constants[16], n2, FrameRenderer.constants[4]);
            for (int j = FrameRenderer.constants[4]; lessThan(j, (n3 - FrameRenderer.constants[16]) / FrameRenderer.constants[12]); ++j) {
                scaledGraphics.drawRegion(Board.tileImage, FrameRenderer.constants[4], FrameRenderer.constants[13], FrameRenderer.constants[12], FrameRenderer.constants[13], FrameRenderer.constants[4], n + FrameRenderer.constants[12] + j * FrameRenderer.constants[12], n2, FrameRenderer.constants[4]);
            }
        }
        // The clip is still set on return, so the caller must reset it before drawing outside this
        // box.
        scaledGraphics.setClip(n + FrameRenderer.constants[0], n2 + FrameRenderer.constants[1], n3 - FrameRenderer.constants[3], n4 - FrameRenderer.constants[3]);
        BitmapFont.fontStatus.drawText(scaledGraphics, s, n5, n6, FrameRenderer.constants[4]);
    }
    
    /**
     * Runs only without a pointer. It fills a screen-wide band whose top is lineColor pixels above
     * the screen bottom, then draws a thin line in another table color a table offset below that
     * band's top.
     */
    public static void drawFocusLine(final ScaledGraphics scaledGraphics) {
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            scaledGraphics.setColor(FrameRenderer.constants[4]);
            scaledGraphics.fillRect(FrameRenderer.constants[4], GameCanvas.screenHeight - FrameRenderer.lineColor, GameCanvas.screenWidth, FrameRenderer.lineColor + FrameRenderer.constants[1]);
            scaledGraphics.setColor(FrameRenderer.constants[10]);
            scaledGraphics.fillRect(FrameRenderer.constants[4], GameCanvas.screenHeight - (FrameRenderer.lineColor - FrameRenderer.constants[1]), GameCanvas.screenWidth, FrameRenderer.constants[1]);
        }
    }
    
    /**
     * Draws up to three soft-key labels along the bottom (left, centre and right) and skips null
     * widgets. Pointer devices use the bold font and a different vertical nudge.
     */
    public static void drawSoftKeys(final ScaledGraphics scaledGraphics, final Widget widget, final Widget widget2, final Widget widget3) {
        final BitmapFont bitmapFont = (isNonZero(GameCanvas.hasPointer ? 1 : 0) ? BitmapFont.fontBold : BitmapFont.fontStatus);
        // n is a vertical nudge added to every label's y, chosen by pointer mode; n2 is only a
        // copy of it.
        final int n = isNonZero(GameCanvas.hasPointer ? 1 : 0) ? FrameRenderer.constants[0] : FrameRenderer.constants[1];
        final int n2 = n;
        // In keypad mode, labels are plain text with per-slot anchors. The right slot shows
        // widget3.image instead of its text whenever that image is set.
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            if (isNotNull(widget)) {
                bitmapFont.drawText(scaledGraphics, widget.text, FrameRenderer.constants[2], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[4]);
            }
            if (isNotNull(widget2)) {
                bitmapFont.drawText(scaledGraphics, widget2.text, GameCanvas.halfWidth, GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[5]);
            }
            if (isNotNull(widget3)) {
                if (isNotNull(widget3.image)) {
                    scaledGraphics.drawImage(widget3.image, GameCanvas.screenWidth - FrameRenderer.constants[2], GameCanvas.screenHeight - FrameRenderer.constants[6], FrameRenderer.constants[7]);
                }
                else {
                    bitmapFont.drawText(scaledGraphics, widget3.text, GameCanvas.screenWidth - FrameRenderer.constants[2], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[1]);
                }
            }
        }
        else {
            // In pointer mode a slot is drawn only if its text measures wider than zero. A widget
            // with positive posX and posY paints itself. Otherwise the method draws arrowImage
            // when GameScreen.selectedSide matches the slot (zero for left) and cursorImage when
            // it does not, then the label.
            if (isNotNull(widget) && isPositive(bitmapFont.measureWidth(widget.text))) {
                if (isPositive(widget.posX) && isPositive(widget.posY)) {
                    widget.paint(scaledGraphics);
                }
                else {
                    if (isZero(GameScreen.selectedSide)) {
                        scaledGraphics.drawImage(Board.arrowImage, FrameRenderer.constants[1], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    else {
                        scaledGraphics.drawImage(Board.cursorImage, FrameRenderer.constants[1], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    bitmapFont.drawText(scaledGraphics, widget.text, FrameRenderer.constants[8], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[5]);
                }
            }
            // The middle slot compares selectedSide with a different table value and places its
            // marker left of halfWidth.
            if (isNotNull(widget2) && isPositive(bitmapFont.measureWidth(widget2.text))) {
                if (isPositive(widget2.posX) && isPositive(widget2.posY)) {
                    widget2.paint(scaledGraphics);
                }
                else {
                    if (isEqual(GameScreen.selectedSide, FrameRenderer.constants[1])) {
                        scaledGraphics.drawImage(Board.arrowImage, GameCanvas.halfWidth - FrameRenderer.constants[8], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    else {
                        scaledGraphics.drawImage(Board.cursorImage, GameCanvas.halfWidth - FrameRenderer.constants[8], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    bitmapFont.drawText(scaledGraphics, widget2.text, GameCanvas.halfWidth, GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[5]);
                }
            }
            // For the right slot, marker and text are measured back from screenWidth, and the side
            // test uses a third table value.
            if (isNotNull(widget3) && isPositive(bitmapFont.measureWidth(widget3.text))) {
                if (isPositive(widget3.posX) && isPositive(widget3.posY)) {
                    widget3.paint(scaledGraphics);
                }
                else {
                    if (isEqual(GameScreen.selectedSide, FrameRenderer.constants[5])) {
                        scaledGraphics.drawImage(Board.arrowImage, GameCanvas.screenWidth - FrameRenderer.constants[9], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    else {
                        scaledGraphics.drawImage(Board.cursorImage, GameCanvas.screenWidth - FrameRenderer.constants[9], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[1], FrameRenderer.constants[4]);
                    }
                    bitmapFont.drawText(scaledGraphics, widget3.text, GameCanvas.screenWidth - FrameRenderer.constants[8], GameCanvas.screenHeight - GameScreen.cellOffset + FrameRenderer.constants[3] + n2, FrameRenderer.constants[5]);
                }
            }
        }
    }
    
    /**
     * Draws a full frame, then writes each string centred on multi-free x = n plus n3 divided by a
     * table value. The first line starts at n2 plus a table offset minus one line height, and each
     * following string is one line height lower. An empty array draws only the frame; a null array
     * throws NullPointerException at array.length.
     */
    public static void drawTextList(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final String[] array, final Image image) {
        drawFrame(n, n2, n3, n4, scaledGraphics);
        for (int n5 = n2 + FrameRenderer.constants[18] - BitmapFont.fontStatus.getLineHeight(), i = FrameRenderer.constants[4]; lessThan(i, array.length); ++i) {
            BitmapFont.fontStatus.drawText(scaledGraphics, array[i], n + n3 / FrameRenderer.constants[5], n5, FrameRenderer.constants[5]);
            n5 += BitmapFont.fontStatus.getLineHeight();
        }
    }
    
    /**
     * These comparison wrappers have no side effects; each returns exactly the test in its body.
     */
    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isPositive(int a) {
        return a > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(int value, final int n) {
        return value == n;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void clears() {
    }
    
    static {
        // Runs on first use of the class. It registers the class with Static under a fixed id,
        // then fills the table and colors, so the draw methods always see them set.
        Static.regClass(108);
        cinitclone();
    }
    
    /**
     * This table is null until cinitclone runs, and a later call replaces it rather than clearing
     * it.
     */
    private static int[] constants;
}
