import javax.microedition.lcdui.Image;

/**
 * Paints framed panels, text boxes, strip-image labels, a bottom band and the softkey row onto a
 * ScaledGraphics, reading offsets, image rows and colours from a constant table. The static
 * initializer fills that table, and cinitclone then copies six entries into the public colour and
 * width fields, so those hold their values only after class initialization. Several painters
 * branch on GameScreen.hasPointer: pointer devices get decorated frame corners and image-backed
 * softkeys, others a plain bottom band and text-only softkeys. Both label painters share one strip
 * layout.
 */
public final class WidgetPainter {
   /**
    * Fill colour for fillBox and drawPanel, copied from the table in cinitclone.
    */
   public static int colorBorder;
   /**
    * Fill colour for drawBox, also set in cinitclone.
    */
   public static int colorText;
   public static int colorShadow;
   public static int colorFill;
   public static int colorHighlight;
   /**
    * Height in rows of the band drawHighlight paints, 24 once initialized.
    */
   public static int borderWidth;
   // Offsets, anchors, strip rows and colours used by the painters below.
   private static int[] constants;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void fillBox(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorBorder);
      g.fillRect(x, y, width, height);
   }

   /**
    * Fills the rectangle solid in colorText; no outline is drawn despite the name.
    */
   public static void drawBox(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorText);
      g.fillRect(x, y, width, height);
   }

   /**
    * Draws three nested outlines and no fill: black pushed out by 2, light grey pushed out by 1,
    * then dark grey on the rectangle shrunk by 1. For x 10, y 20, width 100, height 50 they are
    * (8,18,103,53), (9,19,101,51) and (10,20,99,49).
    */
   public static void drawShadowBox(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(constants[4]);
      g.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      g.setColor(constants[19]);
      g.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      g.setColor(constants[20]);
      g.drawRect(x, y, width - constants[1], height - constants[1]);
      // Pointer devices also get corners: tile image 0 drawn as-is at the top left, its logo-sized
      // region reused with transform arguments 2, 1 and 3 at the other corners, and tile image 1
      // at x + width/2, 4 rows above the top.
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         g.drawImage(GameScreen.tileImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[5], x + width + constants[3], y - constants[0], LayoutTable.thirdIndex);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[1], x - constants[3], y + height + constants[0], LayoutTable.fifthIndex);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[0], x + width + constants[3], y + height + constants[0], LayoutTable.sixthIndex);
         g.drawImage(GameScreen.tileImages[constants[1]], x + width / constants[5], y - constants[3], LayoutTable.firstIndex);
      }

   }

   /**
    * Fills in colorBorder first, then repeats drawShadowBox's outline and corner steps, so the
    * outlines land on top of the fill.
    */
   public static void drawPanel(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorBorder);
      g.fillRect(x, y, width, height);
      g.setColor(constants[4]);
      g.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      g.setColor(constants[19]);
      g.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      g.setColor(constants[20]);
      g.drawRect(x, y, width - constants[1], height - constants[1]);
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         g.drawImage(GameScreen.tileImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[5], x + width + constants[3], y - constants[0], LayoutTable.thirdIndex);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[1], x - constants[3], y + height + constants[0], LayoutTable.fifthIndex);
         g.drawRegion(GameScreen.tileImages[constants[4]], constants[4], constants[4], GameScreen.logoWidth, GameScreen.logoHeight, constants[0], x + width + constants[3], y + height + constants[0], LayoutTable.sixthIndex);
         g.drawImage(GameScreen.tileImages[constants[1]], x + width / constants[5], y - constants[3], LayoutTable.firstIndex);
      }

   }

   /**
    * Strings go one font line apart on the panel's middle column, the first at y + 20 minus the
    * line height; with 12-pixel lines and y 50 they sit at 58, 70, 82. Height only sizes the
    * panel.
    */
   public static void drawTextLines(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image image) {
      drawPanel(x, y, width, height, g);
      int lineY = y + constants[18] - BitmapFont.fontO.getLineHeight();

      for(int line = constants[4]; line < lines.length; ++line) {
         BitmapFont.fontO.drawText(g, lines[line], x + width / constants[5], lineY, constants[5]);
         lineY += BitmapFont.fontO.getLineHeight();
      }

   }

   /**
    * Only without a pointer: a black band borderWidth + 1 tall from screenHeight - borderWidth,
    * then a one-row 0x888888 line one row below its top, so 24 and 23 rows up with the default
    * width.
    */
   public static void drawHighlight(ScaledGraphics g) {
      if (isZero(GameScreen.hasPointer ? 1 : 0)) {
         g.setColor(constants[4]);
         g.fillRect(constants[4], GameScreen.screenHeight - borderWidth, GameScreen.screenWidth, borderWidth + constants[1]);
         g.setColor(constants[10]);
         g.fillRect(constants[4], GameScreen.screenHeight - (borderWidth - constants[1]), GameScreen.screenWidth, constants[1]);
      }

   }

   /**
    * Pieces are 29x27 regions of World.labelStripImage at source x 0; highlighted uses source rows
    * 81, 135 and 108 for left cap, right cap and middle, normal uses 0, 54 and 27.
    */
   public static void drawLabelWithFrame(ScaledGraphics g, boolean highlighted, int x, int y, int width, int height, int textX, int textY, String text) {
      g.setColor(constants[4]);
      int column;
      if (isNonZero(highlighted ? 1 : 0)) {
         g.drawRegion(World.labelStripImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         // This extra middle piece just left of the right cap covers what the loop leaves when
         // width - 58 is not a multiple of 29: for width 150 the loop's 3 tiles end at x + 116,
         // this piece spans x + 92 to x + 121, and the cap starts at x + 121.
         g.drawRegion(World.labelStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         // Tiles start at x + 29; for widths under 58 the loop runs zero times and the end pieces
         // overlap.
         for(column = constants[4]; column < (width - constants[16]) / constants[12]; ++column) {
            g.drawRegion(World.labelStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + column * constants[12], y, constants[4]);
         }
      } else {
         g.drawRegion(World.labelStripImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(column = constants[4]; column < (width - constants[16]) / constants[12]; ++column) {
            g.drawRegion(World.labelStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + column * constants[12], y, constants[4]);
         }
      }

      // Text is clipped to the frame inset 3 from the left and 1 from the top, 4 narrower and
      // shorter; the clip stays set after return, so the caller's later drawing is limited to it
      // until reset.
      g.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
      BitmapFont.fontO.drawText(g, text, textX, textY, constants[4]);
   }

   /**
    * Same strip layout as drawLabelWithFrame but with no height and no clip, so the text is not
    * held inside the label.
    */
   public static void drawLabel(ScaledGraphics g, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
      g.setColor(constants[4]);
      int column;
      if (isNonZero(highlighted ? 1 : 0)) {
         g.drawRegion(World.labelStripImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(column = constants[4]; column < (width - constants[16]) / constants[12]; ++column) {
            g.drawRegion(World.labelStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + column * constants[12], y, constants[4]);
         }
      } else {
         g.drawRegion(World.labelStripImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         g.drawRegion(World.labelStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(column = constants[4]; column < (width - constants[16]) / constants[12]; ++column) {
            g.drawRegion(World.labelStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + column * constants[12], y, constants[4]);
         }
      }

      BitmapFont.fontO.drawText(g, text, textX, textY, constants[4]);
   }

   // Paints the left, middle and right softkey labels along the bottom of the screen.
   public static void drawIcons(ScaledGraphics g, Widget left, Widget middle, Widget right) {
      BitmapFont font;
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         font = BitmapFont.fontD;
      } else {
         font = BitmapFont.fontO;
      }

      int offset;
      // Font and this offset apply to all three labels: fontD and 3 with a pointer, fontO and 1
      // without.
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         offset = constants[0];
      } else {
         offset = constants[1];
      }

      int textOffset = offset;
      // Without a pointer, labels are plain text 4 plus the offset below the bar top at
      // screenHeight - GameScreen3.mode: left at x 5, middle at halfWidth, right at screenWidth -
      // 5, with anchor values 0, 2 and 1.
      if (isZero(GameScreen.hasPointer ? 1 : 0)) {
         if (left != null) {
            font.drawText(g, left.text, constants[2], GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[4]);
         }

         if (middle != null) {
            font.drawText(g, middle.text, GameScreen.halfWidth, GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[5]);
         }

         if (right != null) {
            // An icon replaces the right label's text and sits at a fixed 11 rows above the screen
            // bottom, not relative to the bar.
            if (right.icon != null) {
               g.drawImage(right.icon, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - constants[6], constants[7]);
            } else {
               font.drawText(g, right.text, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[1]);
            }
         }
      } else {
         // Labels whose text measures zero width are skipped; a widget with both x and y positive
         // paints itself, otherwise a softkey image goes in a fixed slot with the text over it.
         if (left != null && font.measureWidth(left.text) > 0) {
            if (left.x > 0 && left.y > 0) {
               left.paint(g);
            } else {
               // The pressed image is picked when GameScreen3.hitSide names this slot: 0 here, 1
               // for the middle and 2 for the right.
               if (GameScreen3.hitSide == 0) {
                  g.drawImage(World.softkeyPressedImage, constants[1], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               } else {
                  g.drawImage(World.softkeyImage, constants[1], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               }

               font.drawText(g, left.text, constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[5]);
            }
         }

         if (middle != null && font.measureWidth(middle.text) > 0) {
            if (middle.x > 0 && middle.y > 0) {
               middle.paint(g);
            } else {
               if (GameScreen3.hitSide == constants[1]) {
                  // Middle slot image starts 35 left of halfWidth, with text at halfWidth.
                  g.drawImage(World.softkeyPressedImage, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               } else {
                  g.drawImage(World.softkeyImage, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               }

               font.drawText(g, middle.text, GameScreen.halfWidth, GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[5]);
            }
         }

         if (right != null && font.measureWidth(right.text) > 0) {
            if (right.x > 0 && right.y > 0) {
               right.paint(g);
            } else {
               if (GameScreen3.hitSide == constants[5]) {
                  // Right slot image starts 71 from the right edge, with its text at screenWidth -
                  // 35.
                  g.drawImage(World.softkeyPressedImage, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               } else {
                  g.drawImage(World.softkeyImage, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - GameScreen3.mode + constants[1], constants[4]);
               }

               font.drawText(g, right.text, GameScreen.screenWidth - constants[8], GameScreen.screenHeight - GameScreen3.mode + constants[3] + textOffset, constants[5]);
            }
         }
      }

   }

   public static void clears() {
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   /**
    * The table must exist before entries 21 to 26 are copied out; calling this again rebuilds it
    * and resets the six public fields.
    */
   public static void cinitclone() {
      initConstantTable();
      colorBorder = constants[21];
      colorText = constants[22];
      colorShadow = constants[23];
      colorFill = constants[24];
      colorHighlight = constants[25];
      borderWidth = constants[26];
   }

   private static void initConstantTable() {
      // Entries 0, 1 and 5 are the lengths of 3-, 1- and 2-space strings, so 3, 1 and 2; entry 4
      // is 0 and serves as zero coordinate, loop start, source x and black.
      constants = new int[27];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = 5;
      constants[3] = 4;
      constants[4] = 0;
      constants[5] = "  ".length();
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
}
