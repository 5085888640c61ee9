package game;

public class GameState extends DisplayList {
    public NodeList bufferA;

    public NodeList owner2;

    public static SharedState sharedState;

    public Item[] items2;

    public Item[] frames2;

    public Item[] activeBodies;

    public int state;

    public int animState;

    /**
     * Table of integer constants that supplies almost every literal in this class, so conditions
     * and assignments below are written as indexed lookups, not plain numbers.
     */
    private static int[] constants68;

    public int facing;

    private int animTick2;

    public int animStep;

    public int idleCounter;

    public int baseOffset;

    private int lastFrameH;

    public String label;

    public int halfWidth;

    public boolean visible2;

    public int velX;

    public int hitHeight;

    public static boolean debugMode3;

    /**
     * Consecutive ticks updatePath2 judges as stuck; any tick showing progress resets it to
     * constants68[0].
     */
    private int stuckTicks;

    public int pathIndex;

    public boolean active3;

    public int labelOffset;

    public int velY;

    /**
     * Compared with posX (and lastFrameH with posY) in updatePath2 to detect a tick in which the
     * position did not change.
     */
    private int lastHp;

    public static boolean flagT2;

    public PathNode currentPath;

    public boolean enabled2;

    public short anchorX3;

    public short damageCounter;

    public short advance;

    public short activeTimer;

    public int posX;

    private int destX;

    public int posY;

    private int anchorX;

    private int cycleOffset;

    private int frameRow;

    private int spriteIndex;

    public short altLayerShape;

    public boolean moving;

    private byte mode;

    public boolean blocked;

    /**
     * Runs one physics tick: blocks sideways motion at walls, applies velocity, then resolves the
     * vertical case (rising, falling or landing) and finally damps velX toward zero.
     */
    private void updateMovement() {
        animStep += constants68[4];
        // Probes the tile on the side the sprite faces, at posX ± halfWidth and head height posY -
        // hitHeight, each side with its own flag mask, and stops horizontal motion if it is
        // blocked.
        if (isEqual11(facing, constants68[4])) {
            if (isEqual11(TileMap.flagsAt(posX + halfWidth, posY - hitHeight) & constants68[2], constants68[2])) {
                velX = constants68[0];
            }
        } else if (isEqual11(TileMap.flagsAt(posX - halfWidth, posY - hitHeight) & constants68[25], constants68[25])) {
            velX = constants68[0];
        }
        // Above labelOffset, a flag test at head height either switches state and resets the
        // movement counters, or snaps posY back onto a tile row.
        if (isGreaterThan(posY, labelOffset) && isDisabled(TileMap.hasFlagAt(posX, posY - labelOffset, constants68[71]) ? 1 : 0)) {
            if (isEnabled(TileMap.hasFlagAt(posX, posY, constants68[9]) ? 1 : 0)) {
                state = constants68[2];
                animStep = constants68[0];
                destX = constants68[0];
                velY = constants68[4];
            } else {
                posY = TileMap.snapToRow(posY);
            }
        }
        // Velocity is applied before the ground tests below, so they inspect the new position.
        posX += velX;
        posY += velY;
        // Clamps at the top edge, zeroing both the position and the vertical speed.
        if (isNegative(posY)) {
            posY = velY = constants68[0];
        }
        if (isEnabled(velY)) {
            if (isNotEqual(TileMap.flagsAt(posX, posY) & constants68[9], constants68[9])) {
                state = constants68[2];
                velX = (getLineHeight() >> constants68[4]) * facing;
                animStep = destX = constants68[0];
            }
        } else if (isNegative(velY)) {
            velY += constants68[4];
            if (isEnabled(velY)) {
                velY = constants68[4];
            }
        } else {
            if (isBelow(velY, constants68[39]) && isEnabled(animStep % constants68[13])) {
                velY += constants68[4];
            }
            if (isGreaterThan(velY, constants68[11])) {
                velY = constants68[11];
            }
            // Looks constants68[11] pixels ahead; if that tile carries the flag and its row floor
            // is at or below posY, the sprite lands exactly on that floor with all speed removed.
            if (isEqual11(TileMap.flagsAt(posX, posY + constants68[11]) & constants68[9], constants68[9]) && isLessOrEqual(posY, TileMap.rowFloor(posY + constants68[11]))) {
                velX = velY = constants68[0];
                posY = TileMap.rowFloor(posY + constants68[11]);
            }
            // The early returns here skip the velX damping at the end of the method.
            if (isDisabled(TileMap.hasFlagAt(posX, posY, constants68[6]) ? 1 : 0) && isGreaterThan(posY % TileMap.tileSize, constants68[25])) {
                state = constants68[10];
                velX = facing << constants68[4];
                velY >>= constants68[9];
                posY = TileMap.snapToRow(posY) + constants68[5];
                state = constants68[16];
                return;
            }
            if (isDisabled(TileMap.hasFlagAt(posX, posY, constants68[72]) ? 1 : 0)) {
                state = constants68[16];
                return;
            }
        }
        // Friction: a positive velX is decremented and a negative one incremented, one
        // constants68[4] step per tick.
        if (isPositive(velX)) {
            velX -= constants68[4];
        } else if (isNegative(velX)) {
            velX += constants68[4];
        }
    }

    /**
     * Paints the sprite twice from the same page, a normal layer and a mirrored layer, each with
     * identical position, frame and flip values.
     */
    private void drawSprite2(Renderer graphics, int x, int y, int scale) {
        SpriteAnimation spriteAnim = loadPage(this.anchorX3, constants68[0] != 0);
        int offsetY = constants68[0];
        // Only in the two states matching constants68[4] or constants68[23], with animState at
        // most constants68[4], is the sprite lowered by animState * scale.
        if ((!isNotEqual(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) && isLessOrEqual(this.animState, constants68[4])) {
            offsetY = this.animState * scale;
        }
        if (isNotNull51(spriteAnim)) {
            int drawX = x + computeAnimIndex();
            int drawY = y + offsetY - computeStance();
            int frame;
            if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                // Row-major frame index: for example, frameRow 2 gives constants68[13] + 2 *
                // constants68[43], the same layout toCellIndex uses.
                frame = constants68[13] + this.frameRow * constants68[43];
            } else {
                frame = computeOffset2();
            }
            int flip;
            // Flip depends only on facing, so the sprite mirrors as its direction changes.
            if (isEqual11(facing, constants68[4])) {
                flip = constants68[0];
            } else {
                flip = constants68[9];
            }
            spriteAnim.paintLayer(graphics, drawX, drawY, frame, flip);
            int mirrorX = x + computeAnimIndex();
            int mirrorY = y + offsetY - computeStance();
            int mirrorFrame;
            if (isNotEqual(this.state, constants68[4]) && isNotEqual(this.state, constants68[23])) {
                mirrorFrame = constants68[13] + this.frameRow * constants68[43];
            } else {
                mirrorFrame = computeOffset2();
            }
            int mirrorFlip;
            if (isEqual11(facing, constants68[4])) {
                mirrorFlip = constants68[0];
            } else {
                mirrorFlip = constants68[9];
            }
            spriteAnim.paintLayerMirrored(graphics, mirrorX, mirrorY, mirrorFrame, mirrorFlip);
        }
    }

    // Moves an item between slot arrays; amounts merge when the target slot is taken.
    public final void processMoveMessage(Packet stream) {
        // Both indices are unsigned bytes in 0..255, so only the upper bounds need checking;
        // out-of-range input drops the message.
        try {
            int oldIdx = stream.getInput().readUnsignedByte();
            int newIdx = stream.getInput().readUnsignedByte();
            if (oldIdx >= this.items2.length || newIdx >= this.activeBodies.length) {
                return;
            }
            Item dialog;
            if (isNotNull51(dialog = this.items2[oldIdx])) {
                // The moved amount (height) is removed from whichever panel total the owner's
                // selection feeds before the slot is emptied.
                if (isEqual11(dialog.owner.selected, constants68[17])) {
                    InventoryPanel.primaryTotal -= dialog.height;
                }
                if (isEqual11(dialog.owner.selected, constants68[51])) {
                    InventoryPanel.secondaryTotal -= dialog.height;
                }
                this.items2[oldIdx] = null;
                // An empty target slot takes the item object itself; an occupied one only absorbs
                // its height, and the moved object is dropped.
                if (isNull(this.activeBodies[newIdx])) {
                    dialog.level = newIdx;
                    dialog.state = constants68[2];
                    this.activeBodies[newIdx] = dialog;
                } else {
                    Item existing = this.activeBodies[newIdx];
                    existing.height += dialog.height;
                }
            }
            // Selection and focus are cleared and the panel refreshed even when the source slot
            // was empty.
            InventoryPanel panel = InventoryPanel.getInstance();
            InventoryPanel.getInstance().selection = null;
            panel.focusedEntry = null;
            InventoryPanel.getInstance().refresh();
        } catch (Exception ex) {
            Exception e = ex;
            e.printStackTrace();
            System.out.println(TextCodec.decode(""));
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * While activeTimer passes isNonZero55 the answer is false; otherwise true only if frames2
     * slot constants68[2] exists with an owner of kind constants68[48] or constants68[78], each
     * null checked first.
     */
    public final boolean isAttacking() {
        if (isNonZero55(this.activeTimer)) {
            return constants68[0] != 0;
        } else {
            if (isNotNull51(this.frames2) && isNotNull51(this.frames2[constants68[2]]) && isNotNull51(this.frames2[constants68[2]].owner) && (!isNotEqual(this.frames2[constants68[2]].owner.kind, constants68[48]) || isEqual11(this.frames2[constants68[2]].owner.kind, constants68[78]))) {
                return constants68[4] != 0;
            }
            return constants68[0] != 0;
        }
    }

    /**
     * Zero and negative inputs take the negation branch; zero stays zero.
     */
    private static int absValue(int value) {
        if (isPositive(value)) {
            return value;
        } else {
            return -value;
        }
    }

    // Counts ticks without progress; past the limit, scans the rows below for a place to settle.
    private void updatePath2() {
        if (isEnabled(this.moving ? 1 : 0)) {
            // Stuck means either animState matches constants68[5] and the position equals the one
            // recorded in lastHp and lastFrameH, or animState passes and the current tile lacks
            // the constants68[9] flag bits.
            if (isEqual11(this.animState, constants68[5]) && isEqual11(this.lastHp, this.posX) && isEqual11(this.lastFrameH, this.posY)) {
                this.stuckTicks += constants68[4];
            } else if (isEnabled(this.animState) && isNotEqual(TileMap.flagsAt(this.posX, this.posY) & constants68[9], constants68[9])) {
                this.stuckTicks += constants68[4];
            } else {
                this.stuckTicks = constants68[0];
            }
            if (isGreaterThan(this.stuckTicks, constants68[4])) {
                int scanY = this.posY;
                // Scans downward in 24-pixel steps, up to constants68[63] below posY, for the
                // first tile without those flag bits; e.g. from posY 100 it checks 100, 124, 148
                // and so on.
                while (isBelow(scanY, this.posY + constants68[63])) {
                    if (isNotEqual(TileMap.flagsAt(this.posX, scanY) & constants68[9], constants68[9])) {
                        int newY;
                        // A far target is approached gradually, the gap divided by constants68[9]
                        // each call, while the path is cleared; a near one snaps posY onto it and
                        // resets all movement state.
                        if (isGreaterThan((newY = TileMap.snapToRow(scanY) + constants68[7]) - this.posY, constants68[7])) {
                            this.posY += (newY - this.posY) / constants68[9];
                            if (isEnabled(this.blocked ? 1 : 0) && isEnabled(this.enabled2 ? 1 : 0) && isEnabled(this.visible2 ? 1 : 0)) {
                                this.animState = constants68[5];
                            }
                            this.owner2.removeAllElements();
                            this.currentPath = null;
                        } else {
                            this.state = constants68[4];
                            this.owner2.removeAllElements();
                            this.currentPath = null;
                            this.velX = constants68[0];
                            this.velY = constants68[0];
                            this.animStep = constants68[0];
                            this.destX = constants68[0];
                            this.animTick2 = constants68[0];
                            this.stuckTicks = constants68[0];
                            this.idleCounter = constants68[0];
                            this.pathIndex = constants68[0];
                            this.posY = newY;
                        }
                        // Both branches record the new height in anchorX before returning, so the
                        // scan stops at the first match.
                        this.anchorX = this.posY;
                        return;
                    }
                    scanY += 24;
                }
            }
        }
    }

    /**
     * Nothing is drawn when buildColorTable yields no table; otherwise a flipped frame is drawn
     * using entry constants68[2], shifted left by constants68[9].
     */
    public final void drawSelection(Renderer graphics, int x, int y) {
        int[] colorTable;
        if (isNotNull51(colorTable = buildColorTable())) {
            FrameDrawer.drawFrameFlipped(graphics, colorTable[constants68[2]], x - constants68[9], y, constants68[0], constants68[81]);
        }
    }

    /**
     * Maps a column i to a flat cell index using cycleOffset as the row, for example cycleOffset 3
     * gives i + 3 * constants68[43].
     */
    private int toCellIndex(int i) {
        return i + this.cycleOffset * constants68[43];
    }

    /**
     * Places the label above the sprite's head, one fontStatus line height up plus a gap:
     * constants68[13] when there is no current parent or this object is it, constants68[10] when
     * another object is the parent.
     */
    public final void drawLabel(Renderer graphics) {
        if (isDisabled(isOnScreen() ? 1 : 0)) {
            if (!isNotNull51(getCurrent().parent) || isEnabled(getCurrent().parent.equals(this) ? 1 : 0)) {
                Fonts.fontJ.drawOutlinedText(graphics, this.label, this.posX, this.posY - this.labelOffset - Fonts.fontStatus.getLineHeight() - constants68[13], constants68[9], Fonts.fontButton);
            } else if (isNotNull51(getCurrent().parent) && isDisabled(getCurrent().parent.equals(this) ? 1 : 0)) {
                Fonts.fontJ.drawOutlinedText(graphics, this.label, this.posX, this.posY - this.labelOffset - Fonts.fontStatus.getLineHeight() - constants68[10], constants68[9], Fonts.fontButton);
            }
        }
    }
}
