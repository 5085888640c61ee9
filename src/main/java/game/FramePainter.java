/*
 * Paints framed panels, tiled label bars, a strip along the bottom of the screen and the three
 * soft-key captions onto a ScaledGraphics. Every offset, colour, anchor and source position comes
 * from one static int table, which initTable fills once when the class loads; initStatics then
 * copies six of its entries into the public colour fields. Several methods change their output on
 * GameScreen.hasPointer: with a pointer, frames gain corner images and soft keys become positioned
 * items with arrows; without one, the soft keys are plain captions along the bottom edge. Apart
 * from the table and the colour fields, the class keeps no state and reads GameScreen, World and
 * SoftKeys values at draw time.
 */
package game;

import javax.microedition.lcdui.Image;

public final class FramePainter
{
    /**
     * Table of drawing values read by position. It stays null until initTable runs, so every draw
     * method depends on the static initializer having finished first.
     */
    private static int[] constants;

    static
    {
        // Hands this class's id to Static, then builds the table and colours. Any draw call before
        // this block completes would read a null table.
        Static.regClass( 108 );
        initStatics();
    }

    /**
     * Colour fields copied from the table by initStatics. They are public and not final, so a
     * later write changes what drawFrame, drawRect and fillRect paint.
     */
    public static int shadowColor;
    public static int highlightColor;
    public static int fillColor;
    public static int textColor;
    /**
     * drawHighlight reads this value as a pixel height for its bottom strip, not as a colour.
     */
    public static int focusColor;
    public static int borderColor;


    /**
     * Callers pass a boolean converted to 1 or 0, so isNonZero(b ? 1 : 0) is just b.
     */
    private static boolean isNonZero( final int n )
    {
        return n != 0;
    }

    /**
     * Equivalent to drawRect followed by drawBorder. The body is filled with borderColor, and
     * three outlines are then drawn over it. The outermost starts constants[5] up and left and is
     * widened by constants[0]. The middle one starts constants[1] out and is widened by
     * constants[1]. The innermost sits at the body's own corner and is shrunk by constants[1]. The
     * fill must come first, or it would cover the outlines.
     */
    public static void drawFrame( final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics )
    {
        scaledGraphics.setColor( FramePainter.borderColor );
        scaledGraphics.fillRect( n, n2, n3, n4 );
        scaledGraphics.setColor( FramePainter.constants[4] );
        scaledGraphics.drawRect( n - FramePainter.constants[5], n2 - FramePainter.constants[5], n3 + FramePainter.constants[0], n4 + FramePainter.constants[0] );
        scaledGraphics.setColor( FramePainter.constants[19] );
        scaledGraphics.drawRect( n - FramePainter.constants[1], n2 - FramePainter.constants[1], n3 + FramePainter.constants[1], n4 + FramePainter.constants[1] );
        scaledGraphics.setColor( FramePainter.constants[20] );
        scaledGraphics.drawRect( n, n2, n3 - FramePainter.constants[1], n4 - FramePainter.constants[1] );
        // Only pointer devices get the decoration. Image 0 of GameScreen.drawBackground goes at
        // the top-left corner. It is drawn again through drawRegion with transform arguments
        // constants[5], [1] and [0] at the top-right, bottom-left and bottom-right. Image 1 is
        // placed on the top edge.
        if ( isNonZero( GameScreen.hasPointer ? 1 : 0 ) )
        {
            scaledGraphics.drawImage( GameScreen.drawBackground [FramePainter.constants[4]] , n - FramePainter.constants[3], n2 - FramePainter.constants[0], FramePainter.constants[18] );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[5], n + n3 + FramePainter.constants[3], n2 - FramePainter.constants[0], Layout.flagC );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[1], n - FramePainter.constants[3], n2 + n4 + FramePainter.constants[0], Layout.flagE );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[0], n + n3 + FramePainter.constants[3], n2 + n4 + FramePainter.constants[0], Layout.flagF );
            // The horizontal position is n plus n3 divided by constants[5]; integer division
            // rounds down, so an odd-sized remainder is dropped.
            scaledGraphics.drawImage( GameScreen.drawBackground [FramePainter.constants[1]] , n + n3 / FramePainter.constants[5], n2 - FramePainter.constants[3], Layout.originX );
        }
    }

    private static boolean isEqual( final int n, final int n2 )
    {
        return n == n2;
    }

    /**
     * initTable has to run before the assignments because each one reads the new table. Calling
     * initStatics again rebuilds the table and resets all six colours, discarding any values
     * written at run time.
     */
    public static void initStatics()
    {
        initTable();
        FramePainter.borderColor = FramePainter.constants[21];
        FramePainter.shadowColor = FramePainter.constants[22];
        FramePainter.highlightColor = FramePainter.constants[23];
        FramePainter.fillColor = FramePainter.constants[24];
        FramePainter.textColor = FramePainter.constants[25];
        FramePainter.focusColor = FramePainter.constants[26];
    }

    /**
     * Fills the body with borderColor only, with no outlines or corner images.
     */
    public static void drawRect( final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics )
    {
        scaledGraphics.setColor( FramePainter.borderColor );
        scaledGraphics.fillRect( n, n2, n3, n4 );
    }

    /**
     * Zero does not count as positive. In drawSideIcons, an item at x or y 0 therefore takes the
     * arrow-and-text path, and a label measuring 0 is not drawn at all.
     */
    private static boolean isPositive( final int n )
    {
        return n > 0;
    }

    // Fills the table of integer constants used by the drawing code
    private static void initTable()
    {
        // Twenty-seven slots, indices 0 to 26; every read in this class uses an index within that
        // range.
        FramePainter.constants = new int[27];
        // Each entry is evaluated once here and set nowhere else. Changing an entry changes every
        // call that reads its index; index 4, for example, is used as a colour, a source
        // coordinate, a transform, an anchor and a loop start.
        FramePainter.constants[0] = "   ".length();
        FramePainter.constants[1] = " ".length();
        FramePainter.constants[2] = (0x86 ^ 0x9C ^ (0xB0 ^ 0xAF));
        FramePainter.constants[3] = (41 + 10 - -69 + 67 ^ 122 + 72 - 128 + 125);
        FramePainter.constants[4] = ((0x36 ^ 0x26 ^ (0xAC ^ 0xA4)) & (93 + 125 - 189 + 153 ^ 18 + 158 - 117 + 115 ^ -" ".length()));
        FramePainter.constants[5] = "  ".length();
        FramePainter.constants[6] = (0xCB ^ 0xC0);
        FramePainter.constants[7] = (0x11 ^ 0x1A ^ " ".length());
        FramePainter.constants[8] = (0x66 ^ 0x45);
        FramePainter.constants[9] = (0x85 ^ 0xC2);
        FramePainter.constants[10] = (~0x4264 & 0x88CAEC);
        FramePainter.constants[11] = (4 ^ 0x55);
        FramePainter.constants[12] = (0x52 ^ 0x4F);
        FramePainter.constants[13] = (3 ^ 0x3A ^ (7 ^ 0x25));
        FramePainter.constants[14] = (34 + 126 - 155 + 130);
        FramePainter.constants[15] = (0xE8 ^ 0x96 ^ (0x98 ^ 0x8A));
        FramePainter.constants[16] = (0xBE ^ 0x84);
        FramePainter.constants[17] = (0x2F ^ 0x19);
        FramePainter.constants[18] = (0xE9 ^ 0xA0 ^ (0x56 ^ 0xB));
        FramePainter.constants[19] = (~0x2909 & 0xD4FDDD);
        FramePainter.constants[20] = (~0x1602 & 0x575F4B);
        // Entries 21 to 26 feed initStatics, in order: borderColor, shadowColor, highlightColor,
        // fillColor, textColor and focusColor. Entries 19, 20 and 10 are used directly as colours.
        FramePainter.constants[21] = (-(~0x6601 & 0x6F7B) & (~0x4482 & 0x646FFB));
        FramePainter.constants[22] = (~0x49C5 & 0x927BC5);
        FramePainter.constants[23] = (~0x6125 & 0x3C7525);
        FramePainter.constants[24] = (-(~0x4122 & 0x61AB) & (~0x30 & 0xE86FB8));
        FramePainter.constants[25] = (~0 & 0xFFFFFF);
        FramePainter.constants[26] = (0x14 ^ 0x1F ^ (0x94 ^ 0x87));
    }

    /**
     * Builds a horizontal bar from World.tileSheet pieces, each constants[12] wide and
     * constants[13] tall, then draws s with fontShadow at (n4, n5). The flag b chooses which rows
     * of the sheet are used: source y values constants[11], [14] and [15] when true, and [4], [17]
     * and [13] when false. The bar's left edge is n, its top is n2 and its width is n3.
     */
    public static void drawLabel( final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final String s )
    {
        scaledGraphics.setColor( FramePainter.constants[4] );
        if ( isNonZero( b ? 1 : 0 ) )
        {
            // Left cap at n; the next two pieces end at the right: one starts constants[12] before
            // n + n3, the other constants[16] before it.
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[11], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n, n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[14], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[12], n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[15], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[16], n2, FramePainter.constants[4] );
            // Fill count is (n3 - constants[16]) / constants[12], and tile i starts at n +
            // constants[12] * (i + 1). For example, if n3 - constants[16] equals three tile
            // widths, three tiles are drawn, starting one tile to the right of n. A narrower
            // leftover is covered only by the end pieces, and a zero or negative count draws no
            // fill. Fill tiles are drawn last, so where they overlap an end piece, the fill shows.
            for ( int i = FramePainter.constants[4] ; isLess( i, (n3 - FramePainter.constants[16]) / FramePainter.constants[12] ); i++ )
            {
                scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[15], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + FramePainter.constants[12] + i * FramePainter.constants[12], n2, FramePainter.constants[4] );
            }
        }
        else
        {
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[4] , FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4],n, n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[17], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[12], n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[13], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[16], n2, FramePainter.constants[4] );
            for ( int j = FramePainter.constants[4] ; isLess( j, (n3 - FramePainter.constants[16]) / FramePainter.constants[12] ); j++ )
            {
                scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[13], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + FramePainter.constants[12] + j * FramePainter.constants[12], n2, FramePainter.constants[4] );
            }
        }
        BitmapFont.fontShadow.drawText( scaledGraphics, s, n4, n5, FramePainter.constants[4] );
    }

    private static boolean isLess( final int n, final int n2 )
    {
        return n < n2;
    }

    /**
     * Draws the same bar as drawLabel, then sets a clip inside it and draws s at (n5, n6). Here n4
     * is used only as the clip's height.
     */
    public static void drawTitledLabel( final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final String s )
    {
        scaledGraphics.setColor( FramePainter.constants[4] );
        if ( isNonZero( b ? 1 : 0 ) )
        {
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[11], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n, n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[14], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[12], n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[15], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[16], n2, FramePainter.constants[4] );
            for ( int i = FramePainter.constants[4] ; isLess( i, (n3 - FramePainter.constants[16]) / FramePainter.constants[12] ); i++ )
            {
                scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[15], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + FramePainter.constants[12] + i * FramePainter.constants[12], n2, FramePainter.constants[4] );
            }
        }
        else
        {
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[4] , FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n, n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[17], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[12], n2, FramePainter.constants[4] );
            scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[13], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + n3 - FramePainter.constants[16], n2, FramePainter.constants[4] );
            for ( int j = FramePainter.constants[4] ; isLess( j, (n3 - FramePainter.constants[16]) / FramePainter.constants[12] ); j++ )
            {
                scaledGraphics.drawRegion( World.tileSheet, FramePainter.constants[4] , FramePainter.constants[13], FramePainter.constants[12], FramePainter.constants[13], FramePainter.constants[4] , n + FramePainter.constants[12] + j * FramePainter.constants[12], n2, FramePainter.constants[4] );
            }
        }
        // The clip starts constants[0] right and constants[1] down from the bar's corner, and is
        // constants[3] smaller in both directions. It is not restored afterwards, so later drawing
        // on this graphics object stays clipped until a caller changes it.
        scaledGraphics.setClip( n + FramePainter.constants[0], n2 + FramePainter.constants[1], n3 - FramePainter.constants[3], n4 - FramePainter.constants[3] );
        BitmapFont.fontShadow.drawText( scaledGraphics, s, n5, n6, FramePainter.constants[4] );
    }

    /**
     * Only without a pointer. With screen height H and focusColor F, the first fill covers the
     * full width from y = H - F with height F + constants[1], reaching past the bottom edge. The
     * second fill is a line constants[1] tall in colour constants[10], starting at H - (F -
     * constants[1]).
     */
    public static void drawHighlight( final ScaledGraphics scaledGraphics )
    {
        if ( isZero( GameScreen.hasPointer ? 1 : 0 ) )
        {
            scaledGraphics.setColor( FramePainter.constants[4] );
            scaledGraphics.fillRect( FramePainter.constants[4] , GameScreen.screenHeight - FramePainter.focusColor, GameScreen.screenWidth, FramePainter.focusColor + FramePainter.constants[1] );
            scaledGraphics.setColor( FramePainter.constants[10] );
            scaledGraphics.fillRect( FramePainter.constants[4] , GameScreen.screenHeight - (FramePainter.focusColor - FramePainter.constants[1]), GameScreen.screenWidth, FramePainter.constants[1] );
        }
    }

    /**
     * Draws the left, middle and right soft-key entries; any of the three items may be null, and a
     * null item is skipped. The font and the vertical nudge n2 depend on hasPointer: fontMedium
     * with constants[0] when there is a pointer, fontShadow with constants[1] when there is not.
     */
    public static void drawSideIcons( final ScaledGraphics scaledGraphics, final MenuItem menuItem, final MenuItem menuItem2, final MenuItem menuItem3 )
    {
        BitmapFont bitmapFont;
        if ( isNonZero( GameScreen.hasPointer ? 1 : 0 ) )
        {
            bitmapFont = BitmapFont.fontMedium;
        }
        else
        {
            bitmapFont = BitmapFont.fontShadow;
        }
        final BitmapFont bitmapFont2 = bitmapFont;
        int n;
        if ( isNonZero( GameScreen.hasPointer ? 1 : 0 ) )
        {
            n = FramePainter.constants[0];
        }
        else
        {
            n = FramePainter.constants[1];
        }
        final int n2 = n;
        // The labelled block lets the no-pointer branch exit with break, so the code after it runs
        // only on pointer devices.
        Label_0279:
        {
            if ( isZero( GameScreen.hasPointer ? 1 : 0 ) )
            {
                // Without a pointer, the captions sit at x = constants[2], at halfWidth and at
                // screenWidth - constants[2], with anchors constants[4], [5] and [1]. All three
                // share the y value screenHeight - SoftKeys.offsetY + constants[3] + n2.
                if ( isNotNull( menuItem ) )
                {
                    bitmapFont2.drawText( scaledGraphics, menuItem.label, FramePainter.constants[2], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[4] );
                }
                if ( isNotNull( menuItem2 ) )
                {
                    bitmapFont2.drawText( scaledGraphics, menuItem2.label, GameScreen.halfWidth, GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[5] );
                }
                if ( isNotNull( menuItem3 ) )
                {
                    // A right-hand item with an icon shows only the icon, at its own fixed spot
                    // near the bottom-right corner; the break skips its text.
                    if ( isNotNull( menuItem3.icon ) )
                    {
                        scaledGraphics.drawImage( menuItem3.icon, GameScreen.screenWidth - FramePainter.constants[2], GameScreen.screenHeight - FramePainter.constants[6], FramePainter.constants[7] );
                        break Label_0279;
                    }
                    bitmapFont2.drawText( scaledGraphics, menuItem3.label, GameScreen.screenWidth - FramePainter.constants[2], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[1] );
                }
                break Label_0279;
            }
            // With a pointer, an item whose label measures zero or less is not drawn at all, even
            // if it has its own position.
            if ( isNotNull( menuItem ) && isPositive( bitmapFont2.measureWidth( menuItem.label ) ) )
            {
                // An item with positive x and y draws itself. Otherwise an arrow is drawn near the
                // left edge, followed by the label at constants[8].
                if ( isPositive( menuItem.x ) && isPositive( menuItem.y ) )
                {
                    menuItem.draw( scaledGraphics );
                }
                else
                {
                    // The left side counts as selected when SoftKeys.selectedSide is 0. The middle
                    // side is compared with constants[1], and the right side with constants[5].
                    // The selected side gets World.selectedArrow; the others get World.arrowIcon.
                    if ( isZero( SoftKeys.selectedSide ) )
                    {
                        scaledGraphics.drawImage( World.selectedArrow, FramePainter.constants[1], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                    }
                    else
                    {
                        scaledGraphics.drawImage( World.arrowIcon, FramePainter.constants[1], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                    }
                    bitmapFont2.drawText( scaledGraphics, menuItem.label, FramePainter.constants[8], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[5] );
                }
            }
            if ( isNotNull( menuItem2 ) && isPositive( bitmapFont2.measureWidth( menuItem2.label ) ) )
            {
                if ( isPositive( menuItem2.x ) && isPositive( menuItem2.y ) )
                {
                    menuItem2.draw( scaledGraphics );
                }
                else
                {
                    if ( isEqual( SoftKeys.selectedSide, FramePainter.constants[1] ) )
                    {
                        // The middle arrow sits constants[8] left of halfWidth, and its label is
                        // anchored at halfWidth.
                        scaledGraphics.drawImage( World.selectedArrow, GameScreen.halfWidth - FramePainter.constants[8], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                    }
                    else
                    {
                        scaledGraphics.drawImage( World.arrowIcon, GameScreen.halfWidth - FramePainter.constants[8], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                    }
                    bitmapFont2.drawText( scaledGraphics, menuItem2.label, GameScreen.halfWidth, GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[5] );
                }
            }
            if ( isNotNull( menuItem3 ) && isPositive( bitmapFont2.measureWidth( menuItem3.label ) ) )
            {
                if ( isPositive( menuItem3.x ) && isPositive( menuItem3.y ) )
                {
                    menuItem3.draw( scaledGraphics );
                    return;
                }
                if ( isEqual( SoftKeys.selectedSide, FramePainter.constants[5] ) )
                {
                    // The right arrow sits constants[9] in from the right edge, and its label is
                    // placed at screenWidth - constants[8].
                    scaledGraphics.drawImage( World.selectedArrow, GameScreen.screenWidth - FramePainter.constants[9], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                }
                else
                {
                    scaledGraphics.drawImage( World.arrowIcon, GameScreen.screenWidth - FramePainter.constants[9], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[1], FramePainter.constants[4] );
                }
                bitmapFont2.drawText( scaledGraphics, menuItem3.label, GameScreen.screenWidth - FramePainter.constants[8], GameScreen.screenHeight - SoftKeys.offsetY + FramePainter.constants[3] + n2, FramePainter.constants[5] );
            }
        }
    }

    /**
     * Fills with shadowColor and draws no outline; otherwise it works like drawRect.
     */
    public static void fillRect( final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics )
    {
        scaledGraphics.setColor( FramePainter.shadowColor );
        scaledGraphics.fillRect( n, n2, n3, n4 );
    }

    /**
     * Draws a full frame, then each string centred on x = n + n3 / constants[5] with anchor
     * constants[5]. With line height L, line i is drawn at y = n2 + constants[18] - L + i * L. An
     * empty array leaves just the frame, and a null array throws on array.length. n4 sizes only
     * the frame, so lines beyond it are not clipped.
     */
    public static void drawTextLines( final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final String[] array, final Image image )
    {
        drawFrame( n, n2, n3, n4, scaledGraphics );
        int n5 = n2 + FramePainter.constants[18] - BitmapFont.fontShadow.getLineHeight();
        for ( int i = FramePainter.constants[4] ; isLess( i, array.length ); i++ )
        {
            BitmapFont.fontShadow.drawText( scaledGraphics, array[i], n + n3 / FramePainter.constants[5], n5, FramePainter.constants[5] );
            n5 += BitmapFont.fontShadow.getLineHeight();
        }
    }

    /**
     * Draws the same three outlines and pointer-only corner images as drawFrame, without the body
     * fill, so whatever is already under the panel stays visible.
     */
    public static void drawBorder( final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics )
    {
        scaledGraphics.setColor( FramePainter.constants[4] );
        scaledGraphics.drawRect( n - FramePainter.constants[5], n2 - FramePainter.constants[5], n3 + FramePainter.constants[0], n4 + FramePainter.constants[0] );
        scaledGraphics.setColor( FramePainter.constants[19] );
        scaledGraphics.drawRect( n - FramePainter.constants[1], n2 - FramePainter.constants[1], n3 + FramePainter.constants[1], n4 + FramePainter.constants[1] );
        scaledGraphics.setColor( FramePainter.constants[20] );
        scaledGraphics.drawRect( n, n2, n3 - FramePainter.constants[1], n4 - FramePainter.constants[1] );
        if ( isNonZero( GameScreen.hasPointer ? 1 : 0 ) )
        {
            scaledGraphics.drawImage( GameScreen.drawBackground [FramePainter.constants[4]] , n - FramePainter.constants[3], n2 - FramePainter.constants[0], FramePainter.constants[18] );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[5], n + n3 + FramePainter.constants[3], n2 - FramePainter.constants[0], Layout.flagC );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[1], n - FramePainter.constants[3], n2 + n4 + FramePainter.constants[0], Layout.flagE );
            scaledGraphics.drawRegion( GameScreen.drawBackground [FramePainter.constants[4]] , FramePainter.constants[4], FramePainter.constants[4], GameScreen.imageWidth, GameScreen.imageHeight, FramePainter.constants[0], n + n3 + FramePainter.constants[3], n2 + n4 + FramePainter.constants[0], Layout.flagF );
            scaledGraphics.drawImage( GameScreen.drawBackground [FramePainter.constants[1]] , n + n3 / FramePainter.constants[5], n2 - FramePainter.constants[3], Layout.originX );
        }
    }

    private static boolean isZero( final int n )
    {
        return n == 0;
    }

    /**
     * drawSideIcons uses this to skip absent menu items and a right-hand item that has no icon.
     */
    private static boolean isNotNull( final Object o )
    {
        return o != null;
    }

    /**
     * Has an empty body; it resets neither the table nor the colours.
     */
    public static void clears()
    {
    }
}
