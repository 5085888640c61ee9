/*
 * Draws one unit each frame. render offsets the unit vertically by a bob value, caches its sprite
 * size, and then draws the body. The body comes from one of three sources: a multi-part frame
 * sheet, a single image, or a time-limited image that shortens and is topped by cycling overlay
 * frames. Item layers are drawn before and after the body. A filled bar and badge are drawn when
 * the unit is the player's current attachment, and labels and flag-driven overlay frames are drawn
 * last. Sheet data comes from the static sheets array indexed by typeId. Many frame choices read
 * GameCanvas.frameCounter, so the output changes only as that counter advances.
 */
package app.game;

public final class Unit extends SpriteGroup {
  /**
   * Table of ints read by index for every threshold, frame id, color and offset in this class. It
   * must be filled before any Unit is built, because the facing initializer below already reads
   * it.
   */
  private static int[] constants73;
  public int posX;
  public int posY;
  private Unit parent;
  public int facing = constants73[0];
  public short depth;
  public int activeSlot;
  public int phase;
  public int typeId;
  private Player target;
  /**
   * Millisecond timestamp compared with System.currentTimeMillis in the timed branch of render,
   * which shortens the body image over the next 1200 ms and then stops drawing it.
   */
  private long lastActionTime;
  /**
   * Index into the sheet's parts for multi-part drawing and into its images for single-image
   * drawing. The animated parts path rewrites it from the sheet's data sequence.
   */
  private int frameIndex2;
  /**
   * render uses this as the cached sprite width. It is read again for bar width and overlay x
   * offsets.
   */
  public int attackRange;
  /**
   * Cached sprite height, used to place the bar, labels and overlays above the unit.
   */
  public int imageHeight;
  public short badgeType;
  public boolean animating;
  public boolean animating2;
  public boolean grounded;
  public boolean grounded2;
  public boolean airborne;
  public boolean onGround;
  public boolean active;
  private boolean active2;
  /**
   * Paired with activeSlot for the bar fill; the larger of the two becomes the denominator.
   */
  public int frameIndex;
  public short delay;
  public static TileData[] sheets;
  /**
   * Position in the sheet's data sequence, advanced by the animated parts path.
   */
  private int counter;
  public static SyncVector helper;

  public static Player p;
  private boolean visible;
  private byte actionType;
  /**
   * Index into Player.buffer that selects the vertical bob offset added to posY.
   */
  private byte animStep;


  
  // -------------------------------------------------
  // 绘图
  // -------------------------------------------------
  public final void render(ScaledGraphics g) {
     // Working y coordinate, posY plus the bob offset; most draws below use it instead of posY.
     int nBufY;

    // Any exception while reading the sheet, such as a typeId past the end of sheets, is swallowed
    // and facing keeps its value.
    try {
         if (equal(sheets[typeId].layer, constants73[46])) {
              facing = constants73[1];
         }
    } catch (Exception ex) {
    }
        
        // Nothing at all is drawn unless canMove() holds.
        if(isNonZero60(canMove() ? 1 : 0)) {
            ;
        } else {
            return;
        }
        
      nBufY = posY;
      // For four typeIds the bob index steps by constants73[0] on every call. It wraps to
      // constants73[1] once it passes Player.buffer.length - constants73[0], so it cycles through
      // the buffer. Other types keep their current animStep.
      if (!notEqual(typeId, constants73[114]) || !notEqual(
              typeId, constants73[115]) || !notEqual(typeId, constants73[116]) || equal(
                      typeId, constants73[117])) {
         animStep += constants73[0];
         if (isGreater(animStep, Player.buffer.length - constants73[0])) {
            animStep = (byte) constants73[1];
         }
      }

     // A negative animStep adds no offset. This read sits outside any try, so animStep must stay
     // within Player.buffer.
     if (isNonNegative(animStep)) {
         nBufY += Player.buffer[animStep];
     }

     TileData v;
      v = sheets[typeId];
     int nSize;
      // Width and height are measured from the first image only while still zero, so they are
      // measured once. Multi-part sprites instead get the square size constants73[63] on every
      // call.
      if (isZero57(animating2 ? 1 : 0)) {
       if (isZero57(attackRange)) {
          attackRange = ScaledGraphics.imageWidth(v.images[constants73[1]]);
       }

       if (isZero57(imageHeight)) {
          imageHeight = ScaledGraphics.imageHeight(v.images[constants73[1]]);
         }
      } else {
         nSize = constants73[63];
         imageHeight = nSize;
         attackRange = nSize;
      }

     
      // Offset item layers are drawn before the body, so the body paints over them.
      drawItemsOffset(g, this.posX, nBufY, constants73[1]);

      // An exception in body or item drawing is printed and skipped, so the bar, labels and
      // overlays below still draw.
      try {
         int nTrans;
         // Transform for single-image drawing: a positive facing gives constants73[1], anything
         // else gives constants73[2]. Type constants73[118] forces constants73[1].
         if (isPositive(facing)) {
            nTrans = constants73[1];
         } else {
                nTrans = constants73[2];
         }

            if (equal(this.typeId, constants73[118])) {
                nTrans = constants73[1];
            }
            // The timed branch at the matching else runs only when typeId is constants73[14] or
            // constants73[15] and phase equals constants73[0]. Every other case draws normally.
            if((notEqual(this.typeId, constants73[14]) && !equal(this.typeId, constants73[15])) || !equal(this.phase, constants73[0])) {
    
         // Multi-part drawing needs the sheet to have a parts array; otherwise no body is drawn on
         // this path.
         if (isNonZero60(animating2 ? 1 : 0)) {
            if (isNotNull57(getSheet().parts)) {
                // Types below constants73[113] draw the stored frameIndex2 without advancing it.
                // Part i places cell byteArray[i] at (secondShorts[i], shortArray[i]). A
                // non-positive facing negates the x offset and switches transform and anchor.
                // byteArray and shortArray must be at least as long as secondShorts.
                if(isLess8(this.typeId, constants73[113])) {
                    
               DataBuffers parts = getSheet().parts[frameIndex2];
               
                  for(int i = constants73[1]; isLess8(i, parts.secondShorts.length); i++) {
                           Rect l = getSheet().cells[parts.byteArray[i] ];
                           if(isPositive( facing )) {    
                           g.drawRegion(getSheet().images[constants73[1]], l.x, l.y, l.width, l.height, constants73[1], this.posX + parts.secondShorts[i], nBufY + parts.shortArray[i] - constants73[0], constants73[52]);
                        } else {
                                g.drawRegion(getSheet().images[constants73[1]], l.x, l.y, l.width, l.height, constants73[2], this.posX - parts.secondShorts[i], nBufY + parts.shortArray[i] - constants73[0], constants73[47]);
                           }
                  }
                     }else {
                           int srcX;
                            
                     try {
                  
                            Rect s;
                         int width;
            int height;
                            int i;
                            
                            Unit nTrans2 = this;
                            
                            
                        // advance the animation frame every other tick
                        if(isZero57(GameCanvas.frameCounter % constants73[2])) {
                            // Phase constants73[13] freezes the animation. Otherwise counter walks
                            // the sheet's data array and wraps to constants73[1] past its end, and
                            // frameIndex2 takes the part index stored at that step. So data lists
                            // part indices in play order.
                            if ( notEqual( nTrans2.phase, constants73[13]) ) {
                                nTrans2.counter += constants73[0];
                                if (isGreater(nTrans2.counter, nTrans2.getSheet().data.length - constants73[0])) {
                                    nTrans2.counter = constants73[1];
                                }
                            nTrans2.frameIndex2 = nTrans2.getSheet().data[nTrans2.counter];
                            }
                       }
                 
                   DataBuffers d = nTrans2.getSheet().parts[nTrans2.frameIndex2];
                   

                       for (i = constants73[1]; isLess8(i, d.secondShorts.length); ++i) {
                               // Parts whose firstBytes entry is zero are skipped.
                               if (isNonZero60(d.firstBytes[i])) {
                               s = nTrans2.getSheet().cells[d.byteArray[i]];
                               srcX = s.x;
                               int srcY = s.y;
                               width = s.width;
                               height = s.height;
                               int offsetX = d.secondShorts[i];
                               int offsetY = d.shortArray[i];
                               int dir = nTrans2.facing;
                               // clamp the cell to the sheet image bounds
                               if (isGreater(srcX, nTrans2.getSheet().images[constants73[1]].getWidth())) {
                                   srcX = constants73[1];
                               }

                               if (isGreater(srcY, nTrans2.getSheet().images[constants73[1]].getHeight())) {
                                   srcY = constants73[1];
                               }

                               // After the start clamps, width and height are trimmed so the
                               // region ends at the image edge. For example, srcX 90 with width 20
                               // on a 100-pixel-wide image becomes width 10.
                               if (isGreater(srcX + width, nTrans2.getSheet().images[constants73[1]].getWidth())) {
                                   width = nTrans2.getSheet().images[constants73[1]].getWidth() - srcX;
                               }

                               if (isGreater(srcY + height, nTrans2.getSheet().images[constants73[1]].getHeight())) {
                            	   height = nTrans2.getSheet().images[constants73[1]].getHeight() - srcY;
                               }

                               // secondBytes[i] equal to constants73[0] selects transform
                               // constants73[2], else constants73[1]. When facing equals
                               // constants73[0], the choice is swapped and the x offset is shifted
                               // by the cell width to keep the mirrored cell aligned. With offset
                               // 5 and width 20, the shifted offset becomes 25 or -25.
                               int transform = equal(d.secondBytes[i], constants73[0]) ? constants73[2] : constants73[1];
                               if(equal(dir, constants73[0])) {
                                   if(equal(transform, constants73[2])) {
                                       transform = constants73[1];
                                       offsetX += width;
                                   } else {
                                       transform = constants73[2];
                                       offsetX = -(offsetX + width);
                                   }
                               }

                               // This path positions parts from posY, so the Player.buffer bob
                               // offset is not applied here.
                               g.drawRegion(nTrans2.getSheet().images[constants73[1]], srcX, srcY, width, height, transform, nTrans2.posX + offsetX, nTrans2.posY + offsetY, constants73[1]);
                           }
                           }} catch (Exception ex) {
                                
                                // The failure is printed along with the typeId, and drawing
                                // continues.
                                ex.printStackTrace();
                                System.err.println(new StringBuffer().append(KeyedHexDecoder.decodeHexXor("")).append(typeId).toString());
                            }
                            // draw(g) runs only on this animated path, after the parts.
                            draw(g);

            }
            }
         } else {
              if(equal(this.typeId, constants73[4])) {
                    int s = this.phase;
                    int step = constants73[9];
              }
            
                    // A single-image sprite draws the whole image at frameIndex2 with the facing
                    // transform, anchored at (posX, nBufY).
                    g.drawRegion(v.images[frameIndex2], constants73[1], constants73[1], ScaledGraphics.imageWidth(v.images[frameIndex2]), ScaledGraphics.imageHeight(v.images[frameIndex2]), nTrans, this.posX, nBufY, Anchors.spriteAnchor);
         }

      } else {
         long elapsed;
         // The timed body draws from the image top. Under 400 ms after lastActionTime it uses full
         // height. Up to 800 ms the height is scaled by constants73[13]/constants73[18], and up to
         // 1200 ms it is divided by constants73[13]. From 1200 ms on no body is drawn, only the
         // overlay below. For example, 650 ms falls in the second band.
         if(isNegative(compareLong(elapsed = System.currentTimeMillis() - this.lastActionTime, 400L))) {
                 g.drawRegion(v.images[frameIndex2], constants73[1], constants73[1], 
                         ScaledGraphics.imageWidth(this.sheets[this.typeId].images[frameIndex2]), 
                         ScaledGraphics.imageHeight(this.sheets[this.typeId].images[frameIndex2]), 
                         nTrans, this.posX, nBufY, Anchors.spriteAnchor);
         } else if(isNegative(compareLong(elapsed, 800L))) {
                 g.drawRegion(v.images[frameIndex2], constants73[1], constants73[1], 
                         ScaledGraphics.imageWidth(this.sheets[this.typeId].images[frameIndex2]), 
                         constants73[13] * ScaledGraphics.imageHeight(this.sheets[this.typeId].images[frameIndex2]) / constants73[18], 
                         nTrans, this.posX, nBufY, Anchors.spriteAnchor);
         } else if(isNegative(compareLong(elapsed, 1200L))) {
                 g.drawRegion(v.images[frameIndex2], constants73[1], constants73[1], 
                         ScaledGraphics.imageWidth(this.sheets[this.typeId].images[frameIndex2]), 
                         ScaledGraphics.imageHeight(this.sheets[this.typeId].images[frameIndex2]) / constants73[13], 
                         nTrans, this.posX, nBufY, Anchors.spriteAnchor);
         }

         
         // The overlay frame follows frameCounter modulo constants73[9]. Three rising bands pick
         // frames constants73[119], [120] and [121], and a remainder past the last band draws
         // none.
         if(isLess8(GameCanvas.frameCounter % constants73[9], constants73[2])) {
              SpriteTable.drawFrameFlipped(g, constants73[119], this.posX, nBufY, constants73[1], Anchors.spriteAnchor);
         } else if(isLess8(GameCanvas.frameCounter % constants73[9], constants73[45])) {
                  SpriteTable.drawFrameFlipped(g, constants73[120], this.posX, nBufY, constants73[1], Anchors.spriteAnchor);
         } else {
                if(isLess8(GameCanvas.frameCounter % constants73[9], constants73[44])) {
                  SpriteTable.drawFrameFlipped(g, constants73[121], this.posX, nBufY, constants73[1], Anchors.spriteAnchor);
         }
         }
      }
      
      // The remaining item layers go on top of the body.
      drawItems(g, this.posX, nBufY, constants73[1]);
      } catch (Exception ex) {
          ex.printStackTrace();
      }
      
      int nBufY2__ = nBufY;
      // The bar block runs only when the player's attachment equals this unit and phase differs
      // from constants73[0]. Otherwise only the badge branch at the matching else-if can draw a
      // label.
      if(isNotNull57(Player.getInstance().attachment) && isNonZero60(Player.getInstance().attachment.equals(this) ? 1 : 0) && notEqual(
              this.phase, constants73[0])) {
      // Both branches build the same bar. Here animating2 is set, so the test at 254 holds every
      // time and the taller bar and wider size apply.
      if (isNonZero60(animating2 ? 1 : 0)) {
         nSize = this.frameIndex;
         if (isLess8(nSize, activeSlot)) {
            nSize = this.activeSlot;
         }

         // percent is activeSlot as a share of the larger of frameIndex and activeSlot. For
         // example, activeSlot 30 and frameIndex 120 give 25. The long multiply keeps large slots
         // from overflowing, and at least one of the two values must be nonzero.
         int percent = (int)(this.activeSlot * 100L / nSize);
         nSize = this.attackRange;
         int barHeight = constants73[45];
         if (!notEqual(this.badgeType, constants73[0]) || !notEqual(
                 this.badgeType, constants73[2]) || !notEqual(this.badgeType, constants73[13]) || isNonZero60(
                         animating2 ? 1 : 0)) {
            barHeight = constants73[44];
            nSize += nSize / constants73[2];
         }

         // Bar width is the sprite width, possibly grown by half, plus 2. The fill is that width
         // times percent over constants73[10], raised to at least constants73[2] so a small share
         // still shows.
         nSize += 2;
         int fillWidth = nSize * percent / constants73[10];
         if (isLess8(fillWidth, constants73[2])) {
            fillWidth = constants73[2];
         }

         // Two typeIds lift the bar by constants73[52]. nBufY2__ carries that lifted y on to the
         // badge labels.
         if (!notEqual(this.typeId, constants73[73]) || equal(
                 this.typeId, constants73[79])) {
            nBufY2__ = nBufY - constants73[52];
         }

         // Without showInfo, the bar is a background fill, a fill in getTier()'s color and an
         // outline. It is centered on posX and placed imageHeight plus constants73[54] above the
         // base, and two typeIds get none. With showInfo, frame constants73[123] is drawn there
         // instead.
         if (isZero57(Player.showInfo ? 1 : 0)) {
            if (notEqual(this.typeId, constants73[57]) && notEqual(
                    this.typeId, constants73[85])) {
               g.setColor(constants73[122]);
               g.fillRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], nSize, barHeight);
               g.setColor(this.getTier());
               g.fillRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], fillWidth, barHeight);
               g.setColor(constants73[1]);
               g.drawRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], nSize, barHeight);
            }
         } else {
             SpriteTable.drawFrameFlipped(g, constants73[123], this.posX, nBufY2__ - this.imageHeight, constants73[1], constants73[124]);
         }
      } else {
         nSize = this.frameIndex;
         if (isLess8(nSize, activeSlot)) {
            nSize = this.activeSlot;
         }

         int percent = (int)(this.activeSlot * 100L / nSize);
         nSize = this.attackRange;
         // Only single-image units with typeId above constants73[56] halve the width before the
         // bar is sized.
         if (isGreater(this.typeId, constants73[56])) {
            nSize /= constants73[2];
         }

         int barHeight = constants73[45];
         if (!notEqual(this.badgeType, constants73[0]) || !notEqual(
                 this.badgeType, constants73[2]) || !notEqual(this.badgeType, constants73[13]) || isNonZero60(
                         animating2 ? 1 : 0)) {
            barHeight = constants73[44];
            nSize += nSize / constants73[2];
         }

         nSize += 2;
         int fillWidth = nSize * percent / constants73[10];
         if (isLess8(fillWidth, constants73[2])) {
            fillWidth = constants73[2];
         }

         if (!notEqual(this.typeId, constants73[73]) || equal(
                 this.typeId, constants73[79])) {
            nBufY2__ = nBufY - constants73[52];
         }

         if (isZero57(Player.showInfo ? 1 : 0)) {
            if (notEqual(this.typeId, constants73[57]) && notEqual(
                    this.typeId, constants73[85])) {
               g.setColor(constants73[122]);
               g.fillRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], nSize, barHeight);
               g.setColor(this.getTier());
               g.fillRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], fillWidth, barHeight);
               g.setColor(constants73[1]);
               g.drawRect(this.posX - nSize / constants73[2] - constants73[0], nBufY2__ - this.imageHeight - constants73[54], nSize, barHeight);
            }
         } else {
             SpriteTable.drawFrameFlipped(g, constants73[123], this.posX, nBufY2__ - this.imageHeight, constants73[1], constants73[124]);
         }
      }

      // badgeType selects both the label from AppStrings.labels and its font: fontTitle for
      // constants73[13], fontNote for the other two values. An animating unit also gets frame
      // constants73[126] above the label.
      if (isPositive(this.badgeType)) {
         if (equal(this.badgeType, constants73[0])) {
             
             BitmapFont.fontNote.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY2__ - this.imageHeight - constants73[125], constants73[2], BitmapFont.fontDigit);
         } else if (equal(this.badgeType, constants73[2])) {
             BitmapFont.fontNote.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY2__ - this.imageHeight - constants73[125], constants73[2], BitmapFont.fontDigit);
         } else if (equal(this.badgeType, constants73[13])) {
             BitmapFont.fontTitle.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY2__ - this.imageHeight - constants73[125], constants73[2], BitmapFont.fontDigit);
         }

         if (isNonZero60(animating ? 1 : 0)) {
             SpriteTable.drawFrameFlipped(g, constants73[126], this.posX, nBufY2__ - this.imageHeight - constants73[127], constants73[1], constants73[124]);
         }

      } else if (isNonZero60(animating ? 1 : 0)) {
          SpriteTable.drawFrameFlipped(g, constants73[126], this.posX, nBufY2__ - this.imageHeight - constants73[53], constants73[1], constants73[124]);
      }
      } else if(isPositive(this.badgeType)) {
         if (equal(this.badgeType, constants73[0])) {
             BitmapFont.fontNote.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY - this.imageHeight - constants73[52], constants73[2], BitmapFont.fontDigit);
            if (isNonZero60(Player.showInfo ? 1 : 0)) {
                BitmapFont.fontLarge.drawShadowed(g, new StringBuffer().append(this.sheets[this.typeId].name).append("").append(this.sheets[this.typeId].width).append("").toString(), this.posX, this.posY - this.imageHeight - constants73[53] - BitmapFont.fontError.getLineHeight(), constants73[2], BitmapFont.fontDigit);
            }
         } else if (equal(this.badgeType, constants73[2])) {
             BitmapFont.fontNote.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY - this.imageHeight - constants73[52], constants73[2], BitmapFont.fontDigit);
            if (isNonZero60(Player.showInfo ? 1 : 0)) {
                BitmapFont.fontLarge.drawShadowed(g, new StringBuffer().append(this.sheets[this.typeId].name).append("").append(this.sheets[this.typeId].width).append("").toString(), this.posX, this.posY - this.imageHeight - constants73[53] - BitmapFont.fontError.getLineHeight(), constants73[2], BitmapFont.fontDigit);
            }
         } else if (equal(this.badgeType, constants73[13])) {
             BitmapFont.fontTitle.drawShadowed(g, AppStrings.labels[this.badgeType], this.posX, nBufY - this.imageHeight - constants73[52], constants73[2], BitmapFont.fontDigit);
            if (isNonZero60(Player.showInfo ? 1 : 0)) {
                BitmapFont.fontLarge.drawShadowed(g, new StringBuffer().append(this.sheets[this.typeId].name).append("").append(this.sheets[this.typeId].width).append("").toString(), this.posX, this.posY - this.imageHeight - constants73[53] - BitmapFont.fontError.getLineHeight(), constants73[2], BitmapFont.fontDigit);
            }
         }

         if(isNonZero60(animating ? 1 : 0)) {
            SpriteTable.drawFrameFlipped(g, constants73[126], this.posX, nBufY - this.imageHeight - constants73[128], constants73[1], constants73[124]);
         }
      }
      // With showInfo, badge-free units still get the name line. Without it, an animating unit
      // gets frame constants73[126] at this height.
      if (isNonZero60(Player.showInfo ? 1 : 0)) {
         if (isZero57(this.badgeType)) {
             BitmapFont.fontLarge.drawShadowed(g, new StringBuffer().append(this.sheets[this.typeId].name).append("").append(this.sheets[this.typeId].width).append("").toString(), this.posX, this.posY - this.imageHeight - constants73[53] - BitmapFont.fontError.getLineHeight(), constants73[2], BitmapFont.fontDigit);
         }
      } else if (isNonZero60(animating ? 1 : 0)) {
          SpriteTable.drawFrameFlipped(g, constants73[126], this.posX, nBufY - this.imageHeight - constants73[18], constants73[1], constants73[124]);
      }
      // The grounded overlay switches frames by frameCounter modulo constants73[2]: frame 129 on a
      // zero remainder, frame 130 otherwise. It is centered on the sprite's vertical middle.
      if(isNonZero60(grounded ? 1 : 0)) {
         if (isZero57(GameCanvas.frameCounter % constants73[2])) {
             SpriteTable.drawFrameFlipped(g, constants73[129], this.posX, nBufY - this.imageHeight / constants73[2], constants73[1], constants73[13]);
	 } else {
             SpriteTable.drawFrameFlipped(g, constants73[130], this.posX, nBufY - this.imageHeight / constants73[2], constants73[1], constants73[13]); 
         } 
      }
      // The onGround frame is drawn at the unit's base point.
      if (isNonZero60(onGround ? 1 : 0)) {
         SpriteTable.drawFrameFlipped(g, constants73[131], this.posX, nBufY, constants73[1], constants73[124]);
      }

      // airborne picks a frame by frameCounter modulo constants73[44]. A remainder of zero or
      // constants73[0] gives frame 134, constants73[2] or [13] gives 133, constants73[45] or [18]
      // gives 132, and any other remainder draws nothing that tick.
      if (isNonZero60(airborne ? 1 : 0)) {
         int tick = GameCanvas.frameCounter % constants73[44];
         if (isNonZero60(tick) && notEqual(
                 tick, constants73[0])) {
            if (notEqual(tick, constants73[2]) && notEqual(
                    tick, constants73[13])) {
               if (!notEqual(tick, constants73[45]) || equal(
                       tick, constants73[18])) {
                        SpriteTable.drawFrameFlipped(g, constants73[132], this.posX, nBufY - this.imageHeight - constants73[18], constants73[1], constants73[13]);
               }
            } else {
                SpriteTable.drawFrameFlipped(g, constants73[133], this.posX, nBufY - this.imageHeight - constants73[18], constants73[1], constants73[13]);
            }
         } else {
             SpriteTable.drawFrameFlipped(g, constants73[134], this.posX, nBufY - this.imageHeight - constants73[18], constants73[1], constants73[13]);
         }
      }

      // grounded2 cycles frames 135 to 138 by frameCounter modulo constants73[49], in four groups
      // of four remainders. The groups sit near the sprite's top-left, top-right, bottom-left and
      // lower-right corners. A remainder matching none of the listed values draws nothing.
      if (isNonZero60(grounded2 ? 1 : 0)) {
         int tick;
	     if (isZero57(tick = GameCanvas.frameCounter % constants73[49])) {
                 SpriteTable.drawFrameFlipped(g, constants73[135], this.posX - this.attackRange / constants73[2], nBufY - this.imageHeight + this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	     } else if (equal(tick, constants73[0])) {
                 SpriteTable.drawFrameFlipped(g, constants73[136], this.posX - this.attackRange / constants73[2], nBufY - this.imageHeight + this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[2])) {
                 SpriteTable.drawFrameFlipped(g, constants73[137], this.posX - this.attackRange / constants73[2], nBufY - this.imageHeight + this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[13])) {
                 SpriteTable.drawFrameFlipped(g, constants73[138], this.posX - this.attackRange / constants73[2], nBufY - this.imageHeight + this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[45])) {
                 SpriteTable.drawFrameFlipped(g, constants73[135], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[18])) {
                 SpriteTable.drawFrameFlipped(g, constants73[136], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[44])) {
                 SpriteTable.drawFrameFlipped(g, constants73[137], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[46])) {
                 SpriteTable.drawFrameFlipped(g, constants73[138], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[9])) {
                 SpriteTable.drawFrameFlipped(g, constants73[135], this.posX - this.attackRange / constants73[2], nBufY, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[17])) {
                 SpriteTable.drawFrameFlipped(g, constants73[136], this.posX - this.attackRange / constants73[2], nBufY, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[43])) {
                 SpriteTable.drawFrameFlipped(g, constants73[137], this.posX - this.attackRange / constants73[2], nBufY, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[139])) {
                 SpriteTable.drawFrameFlipped(g, constants73[138], this.posX - this.attackRange / constants73[2], nBufY, constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[54])) {
                 SpriteTable.drawFrameFlipped(g, constants73[135], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[111])) {
                 SpriteTable.drawFrameFlipped(g, constants73[136], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[140])) {
                 SpriteTable.drawFrameFlipped(g, constants73[137], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight / constants73[45], constants73[1], constants73[13]);
 	} else if (equal(tick, constants73[53])) {
                 SpriteTable.drawFrameFlipped(g, constants73[138], this.posX + this.attackRange / constants73[2], nBufY - this.imageHeight / constants73[45], constants73[1], constants73[13]);
	 }
         }
     }
      
 
}
