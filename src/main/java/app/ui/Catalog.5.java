/*
 * Paints one entry when paint is called, reading its type, position and state fields and drawing
 * in a fixed order: drawItemsSpaced, then the body, then drawItems, then a fill bar or label above
 * the body, then debug name text and status markers. The body is a whole image from
 * sprites[typeId], the map's part tiles when selected, or a timed shrinking image for two special
 * types. Nearly every number and sprite index is read from the static constants table, and timing
 * comes from GameScreen.frameCounter. paint also updates bounceCount, animIndex, frame, width,
 * height and facing, so each call steps the entry's animation.
 */
package app.ui;

// Draws one catalog entry: its sprite or animated parts, the fill bar, the label and name,
// the status icons and the arrows around it.
public final class Catalog extends SpriteGroup {

    /**
     * Sprite table indexed by typeId; paint reads frameCount, images, name and count from the
     * entry for this typeId.
     */
    public static FrameData[] sprites;

    /**
     * Shared table of numbers and sprite indices read throughout paint; it must be filled before
     * any instance is built, because the facing initializer below reads it.
     */
    private static int[] constants;

    /**
     * Index into sprites and the value that most type-specific branches in paint compare against
     * constants entries.
     */
    public int typeId;
    /**
     * Horizontal anchor; the body, bar, labels and markers are all placed relative to it.
     */
    public int posX;
    /**
     * Vertical anchor; paint copies it into drawY so the bounce offset never changes the stored
     * position.
     */
    public int posY;
    /**
     * When selected is off, paint fills this from the first image on first use (while it is zero);
     * otherwise paint overwrites it with constants[63].
     */
    public int height;
    public int width;
    /**
     * When set, paint shows a cycling three-frame marker above the entry.
     */
    public boolean flipped;
    /**
     * Chooses the label text from Strings.labels and its font; zero means no label, and only then
     * does paint draw the debug name at the end.
     */
    public short flags;
    /**
     * When set, paint draws a cycling arrow animation around the four sides of the entry.
     */
    public boolean arrowed;
    /**
     * Current fill value for the bar; together with capacity it gives the fill percentage.
     */
    public int amount;
    /**
     * Nominal maximum for the bar; if amount is larger, amount is used as the maximum so the bar
     * never exceeds full.
     */
    public int capacity;
    /**
     * When set, paint alternates two marker frames at mid-height.
     */
    public boolean blocked;

    /**
     * Compared with constants[0] and constants[13] to choose between bar and label, to pick the
     * timed shrink path, and to pause the part animation.
     */
    public int phase;
    /**
     * Its sign picks the flip mode of the whole image, and equality with constants[0] mirrors the
     * animated parts.
     */
    public int facing = constants[0];
    /**
     * Chooses part-tile drawing over a single image, and also forces a fixed width and height.
     */
    public boolean selected;
    /**
     * Index into Player.blob giving a vertical bounce offset; negative values mean no offset.
     */
    private byte bounceCount;
    private Catalog leader;

    public boolean isSelected;
    /**
     * When set, paint draws the frame constants[126] marker above the entry.
     */
    public boolean isActive;
    public static SyncVector engine;

    public static Player animations;

    private boolean pending;
    public short subtype;
    /**
     * Start time compared with System.currentTimeMillis to size the shrinking image.
     */
    private long lastTick;
    public boolean hidden;
    public short level;
    private Player owner;
    private boolean busy;
    /**
     * Position within getMap().animSequence; it wraps back to constants[1] after the last entry.
     */
    private int animIndex;
    /**
     * Image or part index currently shown; it indexes either data.images or getMap().parts,
     * depending on the path.
     */
    private int frame;
    private byte mode;

    /**
     * Draws the entry at posX and a bounced drawY. Exceptions in the body drawing are printed and
     * swallowed, so the bar, labels and markers still draw after a failed body.
     */
    public final void paint(ScaledGraphics g) {
        try {
            // An out-of-range typeId or a missing sprite is caught here, before the main drawing
            // reads sprites[typeId] again.
            if (equal(sprites[typeId].frameCount, constants[46])) {
                facing = constants[1];
            }
        } catch (Exception e) {
            // a missing sprite entry leaves the facing as it is
        }

        // When isBore() reports false, paint draws nothing and returns before any per-call state
        // such as bounceCount is advanced.
        if (!toBoolean(isBore() ? 1 : 0)) {
            return;
        }

        int drawY = posY;

        // Only four type ids bounce. For them bounceCount steps by constants[0] each call and
        // wraps to constants[1] once it passes the last index of Player.blob, so it stays a valid
        // index.
        if ((!notEqual(typeId, constants[114])) || (!notEqual(typeId, constants[115])) || (!notEqual(typeId, constants[116]))
                || (equal(typeId, constants[117]))) {
            // bounceCount is a byte, so the compound assignment narrows the sum back to a byte.
            bounceCount += constants[0];
            if (isGreater(bounceCount, Player.blob.length - constants[0])) {
                bounceCount = (byte) constants[1];
            }
        }

        // Other types keep whatever bounceCount they hold; a negative value skips the offset
        // entirely.
        if (isNonNegative(bounceCount)) {
            drawY = drawY + Player.blob[bounceCount];
        }

        FrameData data = sprites[typeId];

        // Unselected entries take their size from the first image only while width or height is
        // still zero, so a size set elsewhere is kept; selected entries always get constants[63].
        if (isZero54(selected ? 1 : 0)) {
            if (isZero54(width)) {
                width = ScaledGraphics.getImageWidth(data.images[constants[1]]);
            }
            if (isZero54(height)) {
                height = ScaledGraphics.getImageHeight(data.images[constants[1]]);
            }
        } else {
            width = constants[63];
            height = constants[63];
        }

        // drawItemsSpaced runs before the body and drawItems runs after it, so the first is
        // covered by the body and the second overlays it.
        drawItemsSpaced(g, posX, drawY, constants[1]);

        int flipMode;

        try {
            // Positive facing keeps flip mode constants[1]; zero or negative facing uses
            // constants[2]. Type constants[118] always uses constants[1].
            if (isPositive(facing)) {
                flipMode = constants[1];
            } else {
                flipMode = constants[2];
            }

            if (equal(typeId, constants[118])) {
                flipMode = constants[1];
            }

            // The timed shrink path in the else branch is taken only when typeId is constants[14]
            // or constants[15] and notEqual(phase, constants[0]) is false; every other case uses
            // the normal body drawing.
            if ((notEqual(typeId, constants[14]) && !equal(typeId, constants[15])) || (!equal(phase, constants[0]))) {
                if (toBoolean(selected ? 1 : 0)) {
                    // When the map has no parts array, a selected entry draws no body at all.
                    if (isNotNull54(getMap().parts)) {
                        // Types below constants[113] draw the fixed part frame without advancing
                        // the animation. Mirrored facing subtracts each x offset and uses flip
                        // mode constants[2] with anchor constants[47] instead of constants[52].
                        if (isLess6(typeId, constants[113])) {
                            TileData animFrame = getMap().parts[frame];

                            for (int i = constants[1]; isLess6(i, animFrame.offsets.length); i++) {
                                // Each part's entry in heights indexes a source rectangle in
                                // getMap().sprites, and offsets and tileIds give its x and y
                                // placement relative to the anchor.
                                Rect tile = getMap().sprites[animFrame.heights[i]];

                                if (isPositive(facing)) {
                                    g.drawRegion(getMap().images[constants[1]], tile.x, tile.y, tile.width, tile.height,
                                            constants[1], posX + animFrame.offsets[i], drawY + animFrame.tileIds[i] - constants[0], constants[52]);
                                } else {
                                    g.drawRegion(getMap().images[constants[1]], tile.x, tile.y, tile.width, tile.height,
                                            constants[2], posX - animFrame.offsets[i], drawY + animFrame.tileIds[i] - constants[0], constants[47]);
                                }
                            }
                        } else {
                            try {
                                // every second tick, step to the next frame of the animation sequence
                                if (isZero54(GameScreen.frameCounter % constants[2]) && notEqual(phase, constants[13])) {
                                    animIndex += constants[0];
                                    if (isGreater(animIndex, getMap().animSequence.length - constants[0])) {
                                        animIndex = constants[1];
                                    }
                                    frame = getMap().animSequence[animIndex];
                                }

                                TileData part = getMap().parts[frame];

                                for (int i = constants[1]; isLess6(i, part.offsets.length); i++) {
                                    // Parts whose visible flag is off are skipped, but their
                                    // source rectangles are still counted in the loop index.
                                    if (toBoolean(part.visible[i])) {
                                        Rect partTile = getMap().sprites[part.heights[i]];
                                        int srcX = partTile.x;
                                        int srcY = partTile.y;
                                        int srcWidth = partTile.width;
                                        int srcHeight = partTile.height;
                                        int offsetX = part.offsets[i];
                                        int offsetY = part.tileIds[i];

                                        // clip the source region to the image bounds
                                        if (isGreater(srcX, getMap().images[constants[1]].getWidth())) {
                                            srcX = constants[1];
                                        }
                                        if (isGreater(srcY, getMap().images[constants[1]].getHeight())) {
                                            srcY = constants[1];
                                        }
                                        if (isGreater(srcX + srcWidth, getMap().images[constants[1]].getWidth())) {
                                            srcWidth = getMap().images[constants[1]].getWidth() - srcX;
                                        }
                                        if (isGreater(srcY + srcHeight, getMap().images[constants[1]].getHeight())) {
                                            srcHeight = getMap().images[constants[1]].getHeight() - srcY;
                                        }

                                        int partFlip;
                                        // A part marked with flip constants[0] starts with mode
                                        // constants[2]; any other value starts with constants[1].
                                        if (equal(part.flips[i], constants[0])) {
                                            partFlip = constants[2];
                                        } else {
                                            partFlip = constants[1];
                                        }

                                        // When the entry faces constants[0], each part's flip is
                                        // swapped and its x offset is moved by srcWidth, so the
                                        // mirrored part lands on the opposite side of posX.
                                        if (equal(facing, constants[0])) {
                                            if (equal(partFlip, constants[2])) {
                                                partFlip = constants[1];
                                                offsetX += srcWidth;
                                            } else {
                                                partFlip = constants[2];
                                                offsetX = -(offsetX + srcWidth);
                                            }
                                        }

                                        // Parts are placed from posY, not the bounced drawY, so
                                        // they do not take the bounce offset.
                                        g.drawRegion(getMap().images[constants[1]], srcX, srcY, srcWidth, srcHeight, partFlip,
                                                posX + offsetX, posY + offsetY, constants[1]);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.err.println(Texts.get("") + typeId);
                            }

                            // drawLayer runs after the parts even when part drawing threw, since
                            // the exception is caught just above.
                            drawLayer(g);
                        }
                    }
                } else {
                    if (equal(typeId, constants[4])) {
                        int currentPhase = phase;
                        int step = constants[9];
                    }

                    // The unselected path draws the whole image data.images[frame] at
                    // StateTables.depth with the flip mode chosen above.
                    g.drawRegion(data.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(data.images[frame]),
                            ScaledGraphics.getImageHeight(data.images[frame]), flipMode, posX, drawY, StateTables.depth);
                }
            }else {
                long tick = System.currentTimeMillis();
                // The height shrinks in steps by time since lastTick. Under 400 ms it is full;
                // under 800 ms it is scaled by constants[13] over constants[18]; under 1200 ms it
                // is divided by constants[13]; after that no image is drawn. For example, 500 ms
                // elapsed takes the second case.
                if (isNegative(compareLongs(tick - lastTick, 400L))) {
                    g.drawRegion(data.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(data.images[frame]),
                            ScaledGraphics.getImageHeight(data.images[frame]), flipMode, posX, drawY, StateTables.depth);
                } else if (isNegative(compareLongs(tick - lastTick, 800L))) {
                    g.drawRegion(data.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(data.images[frame]),
                            constants[13] * ScaledGraphics.getImageHeight(data.images[frame]) / constants[18], flipMode, posX, drawY, StateTables.depth);
                } else if (isNegative(compareLongs(tick - lastTick, 1200L))) {
                    g.drawRegion(data.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(data.images[frame]),
                            ScaledGraphics.getImageHeight(data.images[frame]) / constants[13], flipMode, posX, drawY, StateTables.depth);
                }

                // An overlay frame from constants[119], constants[120] or constants[121] is chosen
                // by where frameCounter falls modulo constants[9]; counts past constants[44] draw
                // no overlay.
                if (isLess6(GameScreen.frameCounter % constants[9], constants[2])) {
                    SpriteFrames.drawFrameAt(g, constants[119], posX, drawY, constants[1], StateTables.depth);
                } else if (isLess6(GameScreen.frameCounter % constants[9], constants[45])) {
                    SpriteFrames.drawFrameAt(g, constants[120], posX, drawY, constants[1], StateTables.depth);
                } else if (isLess6(GameScreen.frameCounter % constants[9], constants[44])) {
                    SpriteFrames.drawFrameAt(g, constants[121], posX, drawY, constants[1], StateTables.depth);
                }
            }

            // drawItems sits inside the try, so an exception in the body skips this overlay layer
            // as well.
            drawItems(g, posX, drawY, constants[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // barY starts at the bounced position; two types raise it by constants[52] before the bar
        // is placed.
        int barY = drawY;

        // The fill bar is drawn only when the player's current anim is this entry and
        // notEqual(phase, constants[0]) holds; otherwise only the label, debug name and active
        // marker are drawn here.
        if ((!isNotNull54(Player.getInstance().anim))
                || (!toBoolean(Player.getInstance().anim.equals(this) ? 1 : 0))
                || (!notEqual(phase, constants[0]))) {
            if (isPositive(flags)) {
                // Flags constants[0] and constants[2] use timerFont and constants[13] uses
                // digitFont; other positive values draw no label. With Player.extraFlagA set, the
                // sprite name and count are stacked above the label.
                if (equal(flags, constants[0])) {
                    BitmapFont.timerFont.drawShadowedText(g, Strings.labels[flags], posX, drawY - height - constants[52], constants[2],
                            BitmapFont.debugFont);
                    if (toBoolean(Player.extraFlagA ? 1 : 0)) {
                        BitmapFont.menuFont.drawShadowedText(g, sprites[typeId].name + "" + sprites[typeId].count + "",
                                posX, posY - height - constants[53] - BitmapFont.hudFont.getGlyphHeight(), constants[2], BitmapFont.debugFont);
                    }
                } else if (equal(flags, constants[2])) {
                    BitmapFont.timerFont.drawShadowedText(g, Strings.labels[flags], posX, drawY - height - constants[52], constants[2],
                            BitmapFont.debugFont);
                    if (toBoolean(Player.extraFlagA ? 1 : 0)) {
                        BitmapFont.menuFont.drawShadowedText(g, sprites[typeId].name + "" + sprites[typeId].count + "",
                                posX, posY - height - constants[53] - BitmapFont.hudFont.getGlyphHeight(), constants[2], BitmapFont.debugFont);
                    }
                } else if (equal(flags, constants[13])) {
                    BitmapFont.digitFont.drawShadowedText(g, Strings.labels[flags], posX, drawY - height - constants[52], constants[2],
                            BitmapFont.debugFont);
                    if (toBoolean(Player.extraFlagA ? 1 : 0)) {
                        BitmapFont.menuFont.drawShadowedText(g, sprites[typeId].name + "" + sprites[typeId].count + "",
                                posX, posY - height - constants[53] - BitmapFont.hudFont.getGlyphHeight(), constants[2], BitmapFont.debugFont);
                    }
                }

                if (toBoolean(isActive ? 1 : 0)) {
                    SpriteFrames.drawFrameAt(g, constants[126], posX, drawY - height - constants[128], constants[1], constants[124]);
                }
            }
        } else {
            // Both bar branches compute the bar the same way, except that the unselected one
            // narrows the width for typeId above constants[56].
            if (toBoolean(selected ? 1 : 0)) {
                int max = capacity;

                if (isLess6(capacity, amount)) {
                    max = amount;
                }

                // The multiply is done in long so a large amount cannot overflow. For example,
                // amount 30 with capacity 60 gives 50, and amount 80 with capacity 60 raises max
                // to 80 and gives 100.
                int fillPercent = (int) (amount * 100L / max);

                int barWidth = width;
                int barHeight = constants[45];

                // Labelled flags, or a selected entry, get the taller bar height constants[44] and
                // a width increased by barWidth / constants[2].
                if (!notEqual(flags, constants[0]) || !notEqual(flags, constants[2]) || (!notEqual(flags, constants[13]))
                        || (toBoolean(selected ? 1 : 0))) {
                    barHeight = constants[44];
                    barWidth = barWidth + barWidth / constants[2];
                }

                barWidth += 2;

                // The fill width is the widened bar scaled by fillPercent over constants[10]. It
                // is never below constants[2], so an empty bar still shows a sliver of the kind
                // colour.
                int innerWidth = barWidth * fillPercent / constants[10];

                if (isLess6(innerWidth, constants[2])) {
                    innerWidth = constants[2];
                }

                if ((!notEqual(typeId, constants[73])) || (equal(typeId, constants[79]))) {
                    barY = drawY - constants[52];
                }

                // Without Player.extraFlagA, types other than constants[57] and constants[85] get
                // three rectangles in order: a background of colour constants[122], the fill in
                // getKindCode(), then an outline in constants[1], all centred on posX. With the
                // flag set, sprite frame constants[123] replaces them.
                if (isZero54(Player.extraFlagA ? 1 : 0)) {
                    if ((notEqual(typeId, constants[57])) && (notEqual(typeId, constants[85]))) {
                        g.setColor(constants[122]);
                        g.fillRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
                        g.setColor(getKindCode());
                        g.fillRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], innerWidth, barHeight);
                        g.setColor(constants[1]);
                        g.drawRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
                    }
                } else {
                    SpriteFrames.drawFrameAt(g, constants[123], posX, barY - height, constants[1], constants[124]);
                }
            } else {
                int max = capacity;

                if (isLess6(capacity, amount)) {
                    max = amount;
                }

                int fillPercent = (int) (amount * 100L / max);
                int barWidth = width;

                // Unselected entries of types above constants[56] start from width / constants[2]
                // before the widening below.
                if (isGreater(typeId, constants[56])) {
                    barWidth = width / constants[2];
                }

                int barHeight = constants[45];
                if ((!notEqual(flags, constants[0])) || (!notEqual(flags, constants[2])) || (!notEqual(flags, constants[13]))
                        || (toBoolean(selected ? 1 : 0))) {
                    barHeight = constants[44];
                    barWidth = barWidth + barWidth / constants[2];
                }

                barWidth += 2;

                int innerWidth = barWidth * fillPercent / constants[10];

                if (isLess6(innerWidth, constants[2])) {
                    innerWidth = constants[2];
                }

                if ((!notEqual(typeId, constants[73])) || (equal(typeId, constants[79]))) {
                    barY = drawY - constants[52];
                }
                if (isZero54(Player.extraFlagA ? 1 : 0)) {
                    if ((notEqual(typeId, constants[57])) && (notEqual(typeId, constants[85]))) {
                        g.setColor(constants[122]);
                        g.fillRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
                        g.setColor(getKindCode());
                        g.fillRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], innerWidth, barHeight);
                        g.setColor(constants[1]);
                        g.drawRect(posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
                    }
                } else {
                    SpriteFrames.drawFrameAt(g, constants[123], posX, barY - height, constants[1], constants[124]);
                }
            }

            // In the bar case the label sits above the bar by constants[125] and the active marker
            // by constants[127]. With no label, the marker uses the smaller offset constants[53].
            if (isPositive(flags)) {
                if (equal(flags, constants[0])) {
                    BitmapFont.timerFont.drawShadowedText(g, Strings.labels[flags], posX, barY - height - constants[125], constants[2],
                            BitmapFont.debugFont);
                } else if(equal(flags, constants[2])) {
                    BitmapFont.timerFont.drawShadowedText(g, Strings.labels[flags], posX, barY - height - constants[125], constants[2],
                            BitmapFont.debugFont);
                } else if(equal(flags, constants[13])) {
                    BitmapFont.digitFont.drawShadowedText(g, Strings.labels[flags], posX, barY - height - constants[125], constants[2],
                            BitmapFont.debugFont);
                }

                if (toBoolean(isActive ? 1 : 0)) {
                    SpriteFrames.drawFrameAt(g, constants[126], posX, barY - height - constants[127], constants[1], constants[124]);
                }
            } else if(toBoolean(isActive ? 1 : 0)) {
                SpriteFrames.drawFrameAt(g, constants[126], posX, barY - height - constants[53], constants[1], constants[124]);
            }
        }

        // The debug name is drawn here only for flags equal to zero, since labelled entries drew
        // it next to their label above. Without the flag, an active entry gets its marker at
        // constants[18] above the top.
        if (toBoolean(Player.extraFlagA ? 1 : 0)) {
            if (isZero54(flags)) {
                BitmapFont.menuFont.drawShadowedText(g, sprites[typeId].name + "" + sprites[typeId].count + "", posX,
                        posY - height - constants[53] - BitmapFont.hudFont.getGlyphHeight(), constants[2], BitmapFont.debugFont);
            }
        } else if (toBoolean(isActive ? 1 : 0)) {
            SpriteFrames.drawFrameAt(g, constants[126], posX, drawY - height - constants[18], constants[1], constants[124]);
        }

        if (toBoolean(blocked ? 1 : 0)) {
            // The blocked marker alternates between frames constants[129] and constants[130]
            // according to frameCounter modulo constants[2], centred at half the entry's height.
            if (isZero54(GameScreen.frameCounter % constants[2])) {
                SpriteFrames.drawFrameAt(g, constants[129], posX, drawY - height / constants[2], constants[1], constants[13]);
            } else {
                SpriteFrames.drawFrameAt(g, constants[130], posX, drawY - height / constants[2], constants[1], constants[13]);
            }
        }

        if (toBoolean(isSelected ? 1 : 0)) {
            SpriteFrames.drawFrameAt(g, constants[131], posX, drawY, constants[1], constants[124]);
        }

        if (toBoolean(flipped ? 1 : 0)) {
            // flipFrame groups the counter into pairs that show frames constants[134],
            // constants[133] and constants[132]; remainders outside those six values draw nothing.
            int flipFrame = GameScreen.frameCounter % constants[44];
            if (!toBoolean(flipFrame) || (!notEqual(flipFrame, constants[0]))) {
                SpriteFrames.drawFrameAt(g, constants[134], posX, drawY - height - constants[18], constants[1], constants[13]);
            } else if ((!notEqual(flipFrame, constants[2])) || (!notEqual(flipFrame, constants[13]))) {
                SpriteFrames.drawFrameAt(g, constants[133], posX, drawY - height - constants[18], constants[1], constants[13]);
            } else if ((!notEqual(flipFrame, constants[45])) || (equal(flipFrame, constants[18]))) {
                SpriteFrames.drawFrameAt(g, constants[132], posX, drawY - height - constants[18], constants[1], constants[13]);
            }
        }

        if (toBoolean(arrowed ? 1 : 0)) {
            // The arrow cycle steps through frames constants[135] to constants[138] at four
            // positions in turn: left near the top, right at the top, left at the bottom, then
            // right lower down. Remainders that match no listed constant draw nothing.
            int tick = GameScreen.frameCounter % constants[49];
            if (isZero54(tick)) {
                // Left and right positions are posX minus or plus half the width; the first
                // position sits height / constants[45] below the top edge.
                SpriteFrames.drawFrameAt(g, constants[135], posX - width / constants[2], drawY - height + height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[0])) {
                SpriteFrames.drawFrameAt(g, constants[136], posX - width / constants[2], drawY - height + height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[2])) {
                SpriteFrames.drawFrameAt(g, constants[137], posX - width / constants[2], drawY - height + height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[13])) {
                SpriteFrames.drawFrameAt(g, constants[138], posX - width / constants[2], drawY - height + height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[45])) {
                SpriteFrames.drawFrameAt(g, constants[135], posX + width / constants[2], drawY - height, constants[1], constants[13]);
            } else if (equal(tick, constants[18])) {
                SpriteFrames.drawFrameAt(g, constants[136], posX + width / constants[2], drawY - height, constants[1], constants[13]);
            } else if (equal(tick, constants[44])) {
                SpriteFrames.drawFrameAt(g, constants[137], posX + width / constants[2], drawY - height, constants[1], constants[13]);
            } else if (equal(tick, constants[46])) {
                SpriteFrames.drawFrameAt(g, constants[138], posX + width / constants[2], drawY - height, constants[1], constants[13]);
            } else if (equal(tick, constants[9])) {
                // The third position sits at the base line drawY on the left side.
                SpriteFrames.drawFrameAt(g, constants[135], posX - width / constants[2], drawY, constants[1], constants[13]);
            } else if (equal(tick, constants[17])) {
                SpriteFrames.drawFrameAt(g, constants[136], posX - width / constants[2], drawY, constants[1], constants[13]);
            } else if (equal(tick, constants[43])) {
                SpriteFrames.drawFrameAt(g, constants[137], posX - width / constants[2], drawY, constants[1], constants[13]);
            } else if (equal(tick, constants[139])) {
                SpriteFrames.drawFrameAt(g, constants[138], posX - width / constants[2], drawY, constants[1], constants[13]);
            } else if (equal(tick, constants[54])) {
                // The fourth position is on the right, raised height / constants[45] above drawY.
                SpriteFrames.drawFrameAt(g, constants[135], posX + width / constants[2], drawY - height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[111])) {
                SpriteFrames.drawFrameAt(g, constants[136], posX + width / constants[2], drawY - height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[140])) {
                SpriteFrames.drawFrameAt(g, constants[137], posX + width / constants[2], drawY - height / constants[45], constants[1],
                        constants[13]);
            } else if (equal(tick, constants[53])) {
                SpriteFrames.drawFrameAt(g, constants[138], posX + width / constants[2], drawY - height / constants[45], constants[1],
                        constants[13]);
            }
        }
    }
}
