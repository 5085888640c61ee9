/**
 * Draws one entity per call and keeps per-entity animation state between calls, so render is meant
 * to run once per tick. When hasCollision is true, it works out facing and a vertical bob, then
 * caches the bar size from the entity's image. Next it draws the body in one of three ways:
 * composed from tileset parts when blocked, a single animation image otherwise, or a timed
 * shrinking image for one special case. EffectGroup layers are drawn before and after the body.
 * Last come overlays chosen by flags and GameScreen.animTick: a fill bar, labels, debug text and
 * blinking marker sprites.
 */
public final class Entity extends EffectGroup {
 /**
  * Shared by all entities and indexed by animIndex; render reads kind, images, name and size from
  * the chosen entry.
  */
 public static ResourcePack[] animations;
 public static Player currentScene;
 public static SyncVector defaultInstance;
 private Player owner;
 private Entity leader;
 /**
  * Screen anchor for every sprite and overlay drawn by render.
  */
 public int posX;
 public int posY;
 /**
  * Reads the static table at construction, so constants71 must already be filled before any Entity
  * is created.
  */
 public int facing = constants71[0];
 public int flags;
 public short callerIndex;
 public short sequenceId;
 private byte actionCode;
 public boolean active;
 public boolean canMove;
 public boolean visible;
 public boolean attacking;
 public boolean autoScroll;
 public boolean blocked;
 private boolean dirty;
 public boolean borderVisible;
 private boolean active2;
 private byte animPhase;
 public short iconType;
 /**
  * Index into animations; most branches in render compare it against entries of constants71.
  */
 public int animIndex;
 /**
  * Cached width of the entity's image, reused to size the fill bar and to place the corner
  * markers.
  */
 public int barWidth;
 /**
  * Cached height of the entity's image; overlays are placed this far above the drawing y.
  */
 public int offsetY;
 /**
  * Together with anchorIndex, sets the fill fraction of the bar: anchorIndex out of the larger of
  * the two.
  */
 public int bufferSize;
 public int anchorIndex;
 /**
  * Start of the timed shrink in the special body path; images are drawn by elapsed milliseconds
  * measured from here.
  */
 private long lastActionTime;
 /**
  * Position in the tileset frameSequence; persists across calls so the animation continues between
  * ticks.
  */
 private int counter;
 /**
  * Current part or image index; set from frameSequence in the animated tileset path and used
  * directly elsewhere.
  */
 private int frameIndex;
 /**
  * Lookup table that nearly every comparison, index and offset in render reads from.
  */
 private static int[] constants71;
 public final void render(ScaledGraphics g) {
  try {
   if (isEqual13(animations[this.animIndex].kind, constants71[46]))
    this.facing = constants71[1];
  } catch (Exception exception) {
   // missing animation data leaves the facing unchanged
  }
  // Everything below runs only for entities with collision; others draw nothing.
  if (isNonZero58(this.hasCollision() ? 1 : 0)) {
   int y = this.posY;
   // For these four animations the bob phase steps forward each call and wraps to the table start,
   // so the entity walks through Player.buffer as a repeating vertical offset.
   if (!notEquals(this.animIndex, constants71[114])
     || !notEquals(this.animIndex, constants71[115])
     || !notEquals(this.animIndex, constants71[116])
     || isEqual13(this.animIndex, constants71[117])) {
    this.animPhase = (byte) (this.animPhase + constants71[0]);
    if (isGreater(
      this.animPhase,
      Player.buffer.length - constants71[0]))
     this.animPhase = (byte) constants71[1];
   }
   // Runs for every animation, so entities whose phase is not advanced still get the fixed offset
   // buffer[animPhase] at their last phase.
   if (isNonNegative(this.animPhase))
    y += Player.buffer[this.animPhase];
   ResourcePack p7 = animations[this.animIndex];
   // When not blocked, the image size is measured only while the cache is zero, so the first
   // render fixes barWidth and offsetY; when blocked, both are forced to one table value.
   if (isZero56(this.blocked ? 1 : 0)) {
    if (isZero56(this.barWidth))
     this.barWidth = ScaledGraphics.getImageWidth(p7.images[constants71[1]]);
    if (isZero56(this.offsetY)) {
     this.offsetY = ScaledGraphics.getImageHeight(p7.images[constants71[1]]);
    }
   } else {
    this.barWidth = constants71[63];
    this.offsetY = constants71[63];
   }
   // Effect layers are drawn at the bobbed y before the body, so the body paints over them.
   drawAllOffset(g, this.posX, y, constants71[1]);
   try {
    // Positive facing selects one draw transform and any other facing the other; animIndex
    // constants71[118] always uses the first, whichever way it faces.
    int dirIdx = 0;
    if (isPositive(this.facing)) {
     dirIdx = constants71[1];
    } else {
     dirIdx = constants71[2];
    }
    int relD = dirIdx;
    if (isEqual13(this.animIndex, constants71[118])) {
     relD = constants71[1];
    }
    // The normal body path is taken unless the animation is constants71[14] or [15] and flags
    // equal constants71[0]; only that case goes to the timed path below.
    if ((notEquals(this.animIndex, constants71[14])
      && !isEqual13(
      this.animIndex,
      constants71[15]))
      || !isEqual13(this.flags, constants71[0])) {
     if (isNonZero58(this.blocked ? 1 : 0)) {
      // Blocked entities are built from tileset parts, and nothing is drawn if the tileset has no
      // parts.
      if (isNotNull55(currentTileset().parts)) {
       // Animations below constants71[113] draw the fixed part at frameIndex, without advancing
       // the sequence.
       if (isLess7(this.animIndex,
         constants71[113])) {
        TileData part = currentTileset().parts[this.frameIndex];
        for (int i = constants71[1]; isLess7(
          i,
          part.shortsA2.length); i++) {
         Rect bound = currentTileset().entries[part.bytesA[i]];
         // Mirroring is done by negating each piece's x offset about posX and switching both the
         // transform and the anchor, so the composed figure flips as a whole.
         if (isPositive(this.facing))
          g.drawRegion(
            currentTileset().images[constants71[1]],
            bound.x,
            bound.y,
            bound.width,
            bound.height,
            constants71[1],
            this.posX
              + part.shortsA2[i],
            y
              + (part.shortsB[i])
              - constants71[0],
            constants71[52]);
         else
          g.drawRegion(
            currentTileset().images[constants71[1]],
            bound.x,
            bound.y,
            bound.width,
            bound.height,
            constants71[2],
            this.posX
              - part.shortsA2[i],
            y
              + (part.shortsB[i])
              - constants71[0],
            constants71[47]);
        }
       } else {
        try {
         // advance through the frame sequence every other tick
         if (isZero56(GameScreen.animTick % constants71[2])
           && notEquals(this.flags, constants71[13])) {
          // The counter wraps to the table start once it passes the last frameSequence slot, so
          // the sequence loops.
          this.counter += constants71[0];
          if (isGreater(this.counter,
            currentTileset().frameSequence.length - constants71[0]))
           this.counter = constants71[1];
          this.frameIndex = currentTileset().frameSequence[this.counter];
         }
         TileData part = currentTileset().parts[this.frameIndex];
         for (int i = constants71[1]; isLess7(
           i,
           part.shortsA2.length); i++) {
          // Pieces whose shown flag is zero are skipped, but their slots are still walked.
          if (isNonZero58(part.shown[i])) {
           Rect bound = currentTileset().entries[part.bytesA[i]];
           int srcX = bound.x;
           int srcY = bound.y;
           int srcW = bound.width;
           int srcH = bound.height;
           int offX = part.shortsA2[i];
           int offY = part.shortsB[i];
           // keep the region inside the sheet
           if (isGreater(srcX, currentTileset().images[constants71[1]].getWidth()))
            srcX = constants71[1];
           if (isGreater(srcY, currentTileset().images[constants71[1]].getHeight()))
            srcY = constants71[1];
           // Example: for a sheet 100 wide, srcX 90 and srcW 20 trim the width to 10, so the
           // region ends at the sheet edge.
           if (isGreater(srcX + srcW, currentTileset().images[constants71[1]].getWidth()))
            srcW = currentTileset().images[constants71[1]].getWidth() - srcX;
           if (isGreater(srcY + srcH, currentTileset().images[constants71[1]].getHeight()))
            srcH = currentTileset().images[constants71[1]].getHeight() - srcY;
           int baseTransform;
           // Each piece stores its own mirror flag, and that flag picks the base transform before
           // facing is applied.
           if (isEqual13(part.mirror[i], constants71[0])) {
            baseTransform = constants71[2];
           } else {
            baseTransform = constants71[1];
           }
           int transform = baseTransform;
           // Facing equal to constants71[0] swaps the transform and moves the x offset so the
           // piece stays in place when flipped. For example, offX 5 with srcW 12 becomes 17 when
           // switching to constants71[1], or -17 when switching to constants71[2].
           if (isEqual13(this.facing, constants71[0])) {
            if (isEqual13(transform, constants71[2])) {
             transform = constants71[1];
             offX += srcW;
            } else {
             transform = constants71[2];
             offX = -(offX + srcW);
            }
           }
           // This path draws at posY plus the piece offset rather than at the bobbed y, so the
           // animated tileset body does not bob.
           g.drawRegion(
             currentTileset().images[constants71[1]],
             srcX, srcY, srcW, srcH, transform,
             this.posX + offX,
             this.posY + offY,
             constants71[1]);
          }
         }
        } catch (Exception exception) {
         // A bad part or image index is reported and drawing continues, so drawLayer below still
         // runs.
         exception.printStackTrace();
         System.err.println(new StringBuffer()
           .append(TextCodec.decode("")).append(this.animIndex)
           .toString());
        }
        drawLayer(g);
       }
      }
     } else {
      if (isEqual13(this.animIndex, constants71[4])) {
       int currentFlags = this.flags;
       int frameCount = constants71[9];
      }
      // Draws the whole animation image at frameIndex, using the facing transform chosen above.
      g.drawRegion(p7.images[this.frameIndex],
        constants71[1], constants71[1],
        ScaledGraphics
          .getImageWidth(p7.images[this.frameIndex]),
        ScaledGraphics
          .getImageHeight(p7.images[this.frameIndex]),
        relD, this.posX, y,
        LayoutTable.fourthIndex);
     }
    } else {
     int faceFlip = relD;
     long cTime = System.currentTimeMillis();
     long elapsed = cTime - this.lastActionTime;
     // Full height is drawn for the first 400 ms after lastActionTime, a height scaled by
     // constants71[13]/constants71[18] until 800 ms, then the height divided by constants71[13]
     // until 1200 ms, and no image after that.
     if (isNegative(compareLong2(elapsed, 400L))) {
      g.drawRegion(
        p7.images[this.frameIndex],
        constants71[1],
        constants71[1],
        ScaledGraphics
          .getImageWidth(p7.images[this.frameIndex]),
        ScaledGraphics
          .getImageHeight(p7.images[this.frameIndex]),
        faceFlip,
        this.posX,
        y,
        LayoutTable.fourthIndex);
     } else if (isNegative(compareLong2(elapsed, 800L))) {
      g.drawRegion(
        p7.images[this.frameIndex],
        constants71[1],
        constants71[1],
        ScaledGraphics
          .getImageWidth(p7.images[this.frameIndex]),
        (constants71[13] * ScaledGraphics
          .getImageHeight(p7.images[this.frameIndex]))
          / constants71[18], faceFlip, this.posX, y,
        LayoutTable.fourthIndex);
     } else if (isNegative(compareLong2(elapsed, 1200L))) {
      g.drawRegion(
        p7.images[this.frameIndex],
        constants71[1],
        constants71[1],
        ScaledGraphics
          .getImageWidth(p7.images[this.frameIndex]),
        ScaledGraphics
          .getImageHeight(p7.images[this.frameIndex])
          / constants71[13], faceFlip, this.posX, y,
        LayoutTable.fourthIndex);
     }
     // Independent of the timed image, an overlay frame cycles with animTick modulo
     // constants71[9]: each of three thresholds picks its own sprite, and the remaining ticks draw
     // none.
     if (isLess7((GameScreen.animTick % constants71[9]), constants71[2])) {
      SpriteSheet.drawFrameFlipped(g, constants71[119],
        this.posX, y, constants71[1],
        LayoutTable.fourthIndex);
     } else if (isLess7((GameScreen.animTick % constants71[9]), constants71[45])) {
      SpriteSheet.drawFrameFlipped(g, constants71[120],
        this.posX, y, constants71[1],
        LayoutTable.fourthIndex);
     } else if (isLess7((GameScreen.animTick % constants71[9]), constants71[44])) {
      SpriteSheet.drawFrameFlipped(g, constants71[121],
        this.posX, y, constants71[1],
        LayoutTable.fourthIndex);
     }
    }
    // Effect layers are drawn again after the body so they sit on top of it. Any exception in the
    // body block is printed and caught here, so the overlays below still draw.
    drawAll(g, this.posX, y, constants71[1]);
   } catch (Exception exception) {
    exception.printStackTrace();
   }
   int iconY = y;
   // The bar and label block applies only when this entity is the player's current interactTarget
   // and its flags are not constants71[0]; otherwise the plain label branch below is used.
   if (isNotNull55(Player.getInstance().interactTarget)
     && isNonZero58(Player.getInstance().interactTarget.equals(
       this)
       ? 1
       : 0) && notEquals(this.flags, constants71[0])) {
    if (isNonZero58(this.blocked ? 1 : 0)) {
     // The total is raised to anchorIndex so per never exceeds 100. For example, anchorIndex 30 of
     // bufferSize 120 gives 3000/120 = 25. At least one of the two must be nonzero, because this
     // division is not inside any catch.
     int total = this.bufferSize;
     if (isLess7(total, this.anchorIndex))
      total = this.anchorIndex;
     int per = (int) ((this.anchorIndex * 100L) / total);
     int rectW = this.barWidth;
     int borderY = constants71[45];
     // Inside the blocked branch the blocked test is always true, so blocked bars always take the
     // taller border and widen by half.
     if (!notEquals(this.iconType, constants71[0])
       || !notEquals(this.iconType, constants71[2])
       || !notEquals(this.iconType, constants71[13])
       || isNonZero58(this.blocked ? 1 : 0)) {
      borderY = constants71[44];
      rectW += rectW / constants71[2];
     }
     rectW += 2;
     // The filled width is per divided by constants71[10] of the full bar width, and it is never
     // less than constants71[2], so a small share stays visible.
     int actW = (rectW * per) / constants71[10];
     if (isLess7(actW, constants71[2]))
      actW = constants71[2];
     // These two animations raise the bar by constants71[52] above the bobbed y.
     if (!notEquals(this.animIndex, constants71[73])
       || isEqual13(this.animIndex, constants71[79])) {
      iconY = y - constants71[52];
     }
     // With debug info off, the bar is drawn as background, fill and outline over the same
     // rectangle, with the fill coloured by getRankCode. With debug on, sprite frame
     // constants71[123] takes its place.
     if (isZero56(Player.showDebugInfo ? 1 : 0)) {
      if (notEquals(this.animIndex, constants71[57])
        && notEquals(this.animIndex, constants71[85])) {
       g.setColor(constants71[122]);
       g.fillRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], rectW, borderY);
       g.setColor(this.getRankCode());
       g.fillRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], actW, borderY);
       g.setColor(constants71[1]);
       g.drawRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], rectW, borderY);
      }
     } else {
      SpriteSheet.drawFrameFlipped(g, constants71[123], this.posX,
        iconY - this.offsetY, constants71[1],
        constants71[124]);
     }
    } else {
     int total = this.bufferSize;
     if (isLess7(total, this.anchorIndex))
      total = this.anchorIndex;
     int per = (int) ((this.anchorIndex * 100L) / total);
     int rectW = this.barWidth;
     // Unlike the blocked branch, non-blocked animations above constants71[56] start from half the
     // cached width before any widening.
     if (isGreater(this.animIndex, constants71[56]))
      rectW = this.barWidth / constants71[2];
     int borderY = constants71[45];
     if (!notEquals(this.iconType, constants71[0])
       || !notEquals(this.iconType, constants71[2])
       || !notEquals(this.iconType, constants71[13])
       || isNonZero58(this.blocked ? 1 : 0)) {
      borderY = constants71[44];
      rectW += rectW / constants71[2];
     }
     rectW += 2;
     int actW = (rectW * per) / constants71[10];
     if (isLess7(actW, constants71[2]))
      actW = constants71[2];
     if (!notEquals(this.animIndex, constants71[73])
       || isEqual13(this.animIndex, constants71[79])) {
      iconY = y - constants71[52];
     }
     if (isZero56(Player.showDebugInfo ? 1 : 0)) {
      if (notEquals(this.animIndex, constants71[57])
        && notEquals(this.animIndex, constants71[85])) {
       g.setColor(constants71[122]);
       g.fillRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], rectW, borderY);
       g.setColor(this.getRankCode());
       g.fillRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], actW, borderY);
       g.setColor(constants71[1]);
       g.drawRect(this.posX - (rectW / constants71[2]) - constants71[0], iconY
         - this.offsetY - constants71[54], rectW, borderY);
      }
     } else {
      SpriteSheet.drawFrameFlipped(g, constants71[123], this.posX,
        iconY - this.offsetY, constants71[1],
        constants71[124]);
     }
    }
    // Positive iconTypes print their label above the bar; only constants71[13] uses fontH instead
    // of fontJ.
    if (isPositive(this.iconType)) {
     if (isEqual13(this.iconType, constants71[0])) {
      BitmapFont.fontJ.drawTextShadow(g,
        StringConstants.iconLabels[this.iconType], this.posX, iconY
          - this.offsetY - constants71[125],
        constants71[2], BitmapFont.fontK);
     } else if (isEqual13(this.iconType, constants71[2])) {
      BitmapFont.fontJ.drawTextShadow(g,
        StringConstants.iconLabels[this.iconType], this.posX, iconY
          - this.offsetY - constants71[125],
        constants71[2], BitmapFont.fontK);
     } else if (isEqual13(this.iconType, constants71[13])) {
      BitmapFont.fontH.drawTextShadow(g,
        StringConstants.iconLabels[this.iconType], this.posX, iconY
          - this.offsetY - constants71[125],
        constants71[2], BitmapFont.fontK);
     }
     // When a label is present, the auto-scroll marker is lifted by constants71[127]; without a
     // label, the smaller offset constants71[53] is used.
     if (isNonZero58(this.autoScroll ? 1 : 0)) {
      SpriteSheet.drawFrameFlipped(g, constants71[126],
        this.posX, iconY - this.offsetY
          - constants71[127], constants71[1],
        constants71[124]);
     }
    } else if (isNonZero58(this.autoScroll ? 1 : 0)) {
     SpriteSheet.drawFrameFlipped(g, constants71[126], this.posX,
       iconY - this.offsetY - constants71[53],
       constants71[1], constants71[124]);
    }
   } else if (isPositive(this.iconType)) {
    if (isEqual13(this.iconType, constants71[0])) {
     BitmapFont.fontJ.drawTextShadow(g,
       StringConstants.iconLabels[this.iconType], this.posX, y
         - this.offsetY - constants71[52],
       constants71[2], BitmapFont.fontK);
     if (isNonZero58(Player.showDebugInfo ? 1 : 0))
      BitmapFont.fontE.drawTextShadow(g,
        new StringBuffer().append(animations[this.animIndex].name).append("")
          .append(animations[this.animIndex].size).append("").toString(),
        this.posX,
        this.posY
          - this.offsetY
          - constants71[53]
          - BitmapFont.fontG
          .getLineHeight(),
        constants71[2], BitmapFont.fontK);
    } else if (isEqual13(this.iconType, constants71[2])) {
     BitmapFont.fontJ.drawTextShadow(g,
       StringConstants.iconLabels[this.iconType], this.posX, y
         - this.offsetY - constants71[52],
       constants71[2], BitmapFont.fontK);
     if (isNonZero58(Player.showDebugInfo ? 1 : 0))
      BitmapFont.fontE.drawTextShadow(g,
        new StringBuffer().append(animations[this.animIndex].name).append("")
          .append(animations[this.animIndex].size).append("").toString(),
        this.posX,
        this.posY
          - this.offsetY
          - constants71[53]
          - BitmapFont.fontG
          .getLineHeight(),
        constants71[2], BitmapFont.fontK);
    } else if (isEqual13(this.iconType, constants71[13])) {
     BitmapFont.fontH.drawTextShadow(g,
       StringConstants.iconLabels[this.iconType], this.posX, y
         - this.offsetY - constants71[52],
       constants71[2], BitmapFont.fontK);
     if (isNonZero58(Player.showDebugInfo ? 1 : 0))
      BitmapFont.fontE.drawTextShadow(g,
        new StringBuffer().append(animations[this.animIndex].name).append("")
          .append(animations[this.animIndex].size).append("").toString(),
        this.posX,
        this.posY
          - this.offsetY
          - constants71[53]
          - BitmapFont.fontG
          .getLineHeight(),
        constants71[2], BitmapFont.fontK);
    }
    if (isNonZero58(this.autoScroll ? 1 : 0)) {
     SpriteSheet.drawFrameFlipped(g, constants71[126], this.posX,
       y - this.offsetY - constants71[128],
       constants71[1], constants71[124]);
    }
   }
   // The debug name for unlabelled entities is drawn here. With debug off, auto-scroll entities
   // get a marker at constants71[18] above their top, which also runs after any marker drawn in
   // the branches above.
   if (isNonZero58(Player.showDebugInfo ? 1 : 0)) {
    if (isZero56(this.iconType)) {
     BitmapFont.fontE.drawTextShadow(g,
       new StringBuffer().append(animations[this.animIndex].name).append("")
         .append(animations[this.animIndex].size).append("").toString(),
       this.posX, this.posY
         - this.offsetY - constants71[53]
         - BitmapFont.fontG.getLineHeight(),
       constants71[2], BitmapFont.fontK);
    }
   } else if (isNonZero58(this.autoScroll ? 1 : 0)) {
    SpriteSheet.drawFrameFlipped(g, constants71[126], this.posX, y
      - this.offsetY - constants71[18], constants71[1],
      constants71[124]);
   }
   if (isNonZero58(this.borderVisible ? 1 : 0)) {
    // The border sprite alternates between two frames on even and odd ticks, centred at half the
    // entity's height.
    if (isZero56(GameScreen.animTick % constants71[2]))
     SpriteSheet.drawFrameFlipped(g, constants71[129], this.posX, y
       - (this.offsetY / constants71[2]), constants71[1], constants71[13]);
    else
     SpriteSheet.drawFrameFlipped(g, constants71[130], this.posX, y
       - (this.offsetY / constants71[2]), constants71[1], constants71[13]);
   }
   if (isNonZero58(this.attacking ? 1 : 0)) {
    SpriteSheet.drawFrameFlipped(g, constants71[131], this.posX, y,
      constants71[1], constants71[124]);
   }
   if (isNonZero58(this.active ? 1 : 0)) {
    // The active marker picks a frame from animTick modulo constants71[44]. Residue zero or
    // constants71[0] draws constants71[134]; constants71[2] or constants71[13] draws
    // constants71[133]; constants71[45] or constants71[18] draws constants71[132]; any other
    // residue draws nothing.
    int frame = GameScreen.animTick % constants71[44];
    if (isNonZero58(frame) && notEquals(frame, constants71[0])) {
     if (notEquals(frame, constants71[2])
       && notEquals(frame, constants71[13])) {
      if (!notEquals(frame, constants71[45])
        || isEqual13(frame, constants71[18])) {
       SpriteSheet.drawFrameFlipped(g, constants71[132], this.posX, y
         - this.offsetY - constants71[18], constants71[1],
         constants71[13]);
      }
     } else {
      SpriteSheet.drawFrameFlipped(g, constants71[133], this.posX, y
        - this.offsetY - constants71[18], constants71[1],
        constants71[13]);
     }
    } else {
     SpriteSheet.drawFrameFlipped(g, constants71[134], this.posX, y
       - this.offsetY - constants71[18], constants71[1],
       constants71[13]);
    }
   }
   if (isNonZero58(this.canMove ? 1 : 0)) {
    // The movement marker steps through sixteen tick slots, each drawing one of frames
    // constants71[135] to [138] at one of four spots around the body. The returns only end render
    // early, since this block is the last step.
    int tick = GameScreen.animTick % constants71[49];
    if (isZero56(tick)) {
     SpriteSheet.drawFrameFlipped(g, constants71[135], this.posX
       - (this.barWidth / constants71[2]), y - this.offsetY
       + (this.offsetY / constants71[45]), constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[0])) {
     SpriteSheet.drawFrameFlipped(g, constants71[136], this.posX
       - (this.barWidth / constants71[2]), y - this.offsetY
       + (this.offsetY / constants71[45]), constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[2])) {
     SpriteSheet.drawFrameFlipped(g, constants71[137], this.posX
       - (this.barWidth / constants71[2]), y - this.offsetY
       + (this.offsetY / constants71[45]), constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[13])) {
     SpriteSheet.drawFrameFlipped(g, constants71[138], this.posX
       - (this.barWidth / constants71[2]), y - this.offsetY
       + (this.offsetY / constants71[45]), constants71[1],
       constants71[13]);
     return;
    }
    // Slots from constants71[45] onward move the marker to the right edge at the entity's top.
    if (isEqual13(tick, constants71[45])) {
     SpriteSheet.drawFrameFlipped(g, constants71[135], this.posX
       + (this.barWidth / constants71[2]), y - this.offsetY, constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[18])) {
     SpriteSheet.drawFrameFlipped(g, constants71[136], this.posX
       + (this.barWidth / constants71[2]), y - this.offsetY, constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[44])) {
     SpriteSheet.drawFrameFlipped(g, constants71[137], this.posX
       + (this.barWidth / constants71[2]), y - this.offsetY, constants71[1],
       constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[46])) {
     SpriteSheet.drawFrameFlipped(g, constants71[138], this.posX
       + (this.barWidth / constants71[2]), y - this.offsetY, constants71[1],
       constants71[13]);
     return;
    }
    // These slots place the marker at the left edge, level with the drawing y.
    if (isEqual13(tick, constants71[9])) {
     SpriteSheet.drawFrameFlipped(g, constants71[135], this.posX
       - (this.barWidth / constants71[2]), y, constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[17])) {
     SpriteSheet.drawFrameFlipped(g, constants71[136], this.posX
       - (this.barWidth / constants71[2]), y, constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[43])) {
     SpriteSheet.drawFrameFlipped(g, constants71[137], this.posX
       - (this.barWidth / constants71[2]), y, constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[139])) {
     SpriteSheet.drawFrameFlipped(g, constants71[138], this.posX
       - (this.barWidth / constants71[2]), y, constants71[1], constants71[13]);
     return;
    }
    // The last slots use the right edge, lifted by a fraction of the height, completing the
    // circuit.
    if (isEqual13(tick, constants71[54])) {
     SpriteSheet.drawFrameFlipped(g, constants71[135], this.posX
       + (this.barWidth / constants71[2]), y - (this.offsetY / constants71[45]),
       constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[111])) {
     SpriteSheet.drawFrameFlipped(g, constants71[136], this.posX
       + (this.barWidth / constants71[2]), y - (this.offsetY / constants71[45]),
       constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[140])) {
     SpriteSheet.drawFrameFlipped(g, constants71[137], this.posX
       + (this.barWidth / constants71[2]), y - (this.offsetY / constants71[45]),
       constants71[1], constants71[13]);
     return;
    }
    if (isEqual13(tick, constants71[53]))
     SpriteSheet.drawFrameFlipped(g, constants71[138], this.posX
       + (this.barWidth / constants71[2]), y - (this.offsetY / constants71[45]),
       constants71[1], constants71[13]);
   }
  }
 }
}
