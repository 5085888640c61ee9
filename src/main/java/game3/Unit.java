/*
 * Represents a unit that takes its type from the shared unitTypes table by index, draws itself
 * each frame and picks an overlay animation in tick2. Drawing either defers to Actor.render when
 * direction2 is nonzero, draws one fixed frame for type ids 13, 31 and 27, or builds the body from
 * three cell grids placed by Actor.animTable2 for the current aiTimer. tick2 sets currentAnim and
 * stride, render plays and advances them, and getHeight resets both for every unit in
 * World.unitList so tick2 can choose again. Actor.getInstance() supplies the shared
 * nearestBuilding, energy2, ai and command values.
 */
package game3;

public final class Unit
extends Actor {

    /**
     * Set by the constructor and may be null if the table slot is empty; render checks for null
     * before reading it.
     */
    public UnitType type;

    public Unit(int state, int x, int y, int typeId) {
        this.posX = x;
        this.posY = y;
        this.state = state;
        // Requires unitTypes to be filled before any Unit is built and typeId to be within its
        // length, or this throws.
        type = unitTypes[typeId];
    }

    /**
     * Draws through SpriteSheet and BitmapFont and also advances stride, so it changes state as
     * well as drawing.
     */
    public final void render(ScaledGraphics gd) {
        // Nothing is drawn until isFinished() holds, and units in state 15 are never drawn.
        if (isFinished() &&
                state != 15
                ) {
            // A nonzero direction2 hands all drawing to Actor's render, which skips the
            // type-specific sprites and the name label.
            if (direction2 != 0) {
                super.render(gd);
            } else if (type != null) {
                int id = type.id;
                // Type ids 13, 31 and 27 are each drawn as one fixed frame. Frame 988 is added
                // above the sprite when this unit is the shared instance's nearestBuilding, and no
                // name label is drawn for these types.
                if (id == 13) {
                    if (Actor.getInstance().nearestBuilding != null
                            && Actor.getInstance().nearestBuilding.equals(this)) {
                        SpriteSheet.drawFrameFlipped(gd,
                                988, posX,
                                posY - spriteHeight - 1,
                                0, 33);
                    }
                    SpriteSheet.drawFrameFlipped(gd, 1060, posX, posY, 0, 33);
                    // Id 13 also prints the current GameState.score, placed 12 pixels plus the
                    // large font's line height above posY.
                    String scoreStr = String.valueOf(GameState.score);
                    BitmapFont.fontCaption.drawText(gd, scoreStr, posX,
                            posY - 10 - 2
                                    - BitmapFont.fontLarge.getLineHeight(),
                            2);
                } else if (id == 31) {
                    if (Actor.getInstance().nearestBuilding != null
                            && Actor.getInstance().nearestBuilding.equals(this)) {
                        SpriteSheet.drawFrameFlipped(gd,
                                988, posX,
                                posY - spriteHeight - 1,
                                0, 33);
                    }
                    SpriteSheet.drawFrameFlipped(gd, 1291, posX,
                            posY, 0, 33);
                } else if (id == 27) {
                    if (Actor.getInstance().nearestBuilding != null
                            && Actor.getInstance().nearestBuilding.equals(this)) {
                        SpriteSheet.drawFrameFlipped(gd,
                                988, posX,
                                posY - spriteHeight - 1,
                                0, 33);
                    }
                    SpriteSheet.drawFrameFlipped(gd, 1224, posX,
                            posY, 0, 33);
                } else {
                    // body is drawn in three parts, each from its own cell grid
                    CellGrid base = World.cellGrids[type.variant];
                    // Each of the three grids is picked by a different type field: variant for the
                    // first part, level for the second and cost for the third.
                    CellGrid wraith = World.cellGrids[type.level];
                    CellGrid var = World.cellGrids[type.cost];
                    // Each animTable2[aiTimer][part] row holds a cell index, an x offset and a y
                    // offset, and the cell's own offsets are added on top. For example, a row {4,
                    // 3, 5} with a cell offset of (1, -2) places the part at (posX + 4, posY - 7)
                    // when facing is 1. Any other facing gives (posX - 4, posY - 7) and passes 2
                    // and 24 instead of 0 and 0.
                    if (facing == 1) {
                        SpriteSheet.drawFrameFlipped(gd,
                                base.cells[Actor.animTable2[aiTimer][0][0]].frame,
                                posX + Actor.animTable2[aiTimer][0][1] + base.cells[Actor.animTable2[aiTimer][0][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][0][2] + base.cells[Actor.animTable2[aiTimer][0][0]].offsetY,
                                0,
                                0
                        );
                        // Parts are drawn in the order base, wraith, var, so each later part is
                        // painted over the earlier ones.
                        SpriteSheet.drawFrameFlipped(gd,
                                wraith.cells[Actor.animTable2[aiTimer][1][0]].frame,
                                posX + Actor.animTable2[aiTimer][1][1] + wraith.cells[Actor.animTable2[aiTimer][1][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][1][2] + wraith.cells[Actor.animTable2[aiTimer][1][0]].offsetY,
                                0,
                                0
                        );
                        SpriteSheet.drawFrameFlipped(gd,
                                var.cells[Actor.animTable2[aiTimer][2][0]].frame,
                                posX + Actor.animTable2[aiTimer][2][1] + var.cells[Actor.animTable2[aiTimer][2][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][2][2] + var.cells[Actor.animTable2[aiTimer][2][0]].offsetY,
                                0,
                                0
                        );
                    } else {
                        // In this mirrored branch the x offsets are subtracted instead of added,
                        // while y is computed exactly as in the facing 1 branch.
                        SpriteSheet.drawFrameFlipped(gd,
                                base.cells[Actor.animTable2[aiTimer][0][0]].frame,
                                posX - Actor.animTable2[aiTimer][0][1] - base.cells[Actor.animTable2[aiTimer][0][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][0][2] + base.cells[Actor.animTable2[aiTimer][0][0]].offsetY,
                                2,
                                24
                        );
                        SpriteSheet.drawFrameFlipped(gd,
                                wraith.cells[Actor.animTable2[aiTimer][1][0]].frame,
                                posX - Actor.animTable2[aiTimer][1][1] - wraith.cells[Actor.animTable2[aiTimer][1][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][1][2] + wraith.cells[Actor.animTable2[aiTimer][1][0]].offsetY,
                                2,
                                24
                        );
                        SpriteSheet.drawFrameFlipped(gd,
                                var.cells[Actor.animTable2[aiTimer][2][0]].frame,
                                posX - Actor.animTable2[aiTimer][2][1] - var.cells[Actor.animTable2[aiTimer][2][0]].offsetX,
                                posY - Actor.animTable2[aiTimer][2][2] + var.cells[Actor.animTable2[aiTimer][2][0]].offsetY,
                                2,
                                24
                        );
                    }
                    // A stride of -1, as set by getHeight, or a null currentAnim suppresses the
                    // overlay.
                    if (stride >= 0 && currentAnim != null) {
                        if (direction2 == 0) {
                            // The entry's width field is passed as the frame number, and left and
                            // top are used as offsets from the unit's position.
                            SpriteSheet.drawFrameFlipped(
                                    gd,
                                    currentAnim.entries[stride].width,
                                    posX + currentAnim.entries[stride].left,
                                    posY + currentAnim.entries[stride].top,
                                    0,
                                    3
                            );
                            // advance the animation every second tick, wrapping at the end
                            if ((GameScreen2.frameCounter % 2) == 0) {
                                // stride advances inside render, so playback speed follows how
                                // often render runs on even frameCounter values. With 4 entries,
                                // stride goes from 3 to 4 and is reset to 0, which loops the
                                // animation until getHeight clears it.
                                stride++;
                                if (stride >= currentAnim.entries.length) {
                                    stride = 0;
                                }
                            }
                        }
                    }
                    // When this unit is nearestBuilding, the label sits 4 pixels higher than
                    // otherwise, which leaves room for frame 988 drawn just above the sprite.
                    if (Actor.getInstance().nearestBuilding != null
                            && Actor.getInstance().nearestBuilding.equals(this)) {
                        // The label text is the type id in parentheses followed by the name, so id
                        // 5 named Scout gives "(5) Scout", outlined with fontMenu.
                        BitmapFont.fontLabel.drawTextOutlined(gd,
                                "(" + type.id + ") " + type.name, posX,
                                posY - spriteHeight
                                        - BitmapFont.fontLarge.getLineHeight()
                                        - 7,
                                2, BitmapFont.fontMenu
                        );
                        SpriteSheet.drawFrameFlipped(gd,
                                988,
                                posX,
                                posY - spriteHeight - 2,
                                0,
                                33
                        );
                    } else {
                        BitmapFont.fontLabel.drawTextOutlined(gd,
                                "(" + type.id + ") " + type.name, posX,
                                posY - spriteHeight
                                        - 3
                                        - BitmapFont.fontLarge.getLineHeight(),
                                2,
                                BitmapFont.fontMenu
                        );
                    }
                }
            }
        }
    }

    /**
     * Only while currentAnim is null does this choose an overlay: animation 62 when the shared
     * command is at its last tag (mode + 1 equals tags.length), and 57 otherwise. It then always
     * continues with Actor's tick2.
     */
    public final void tick2() {
        if (currentAnim == null) {
            // expected unit type for each AI index
            byte[] types = new byte[7];
            // Index 0 is never read because ai.count must be positive. Counts 1 and 2 match type
            // 9, counts 3 and 4 match type 10, and counts 5 and 6 match type 11.
            types[0] = -1;
            types[1] = 9;
            types[2] = 9;
            types[3] = 10;
            types[4] = 10;
            types[5] = 11;
            types[6] = 11;
            // This path applies only when energy2 is 9 or 10 and this unit's type matches the
            // entry for ai.count. For example, energy2 9 with ai.count 3 selects only units of
            // type id 10.
            if (Actor.getInstance().energy2 >= 9
                    && Actor.getInstance().energy2 <= 10
                    && Actor.getInstance().ai.count > 0
                    && types[Actor.getInstance().ai.count] == type.id) {
                // With a command present, animation 62 is chosen only at its last tag; otherwise
                // currentAnim stays null and the check repeats next tick.
                if (Actor.getInstance().command != null) {
                    if (Actor.getInstance().command != null
                            && Actor.getInstance().command.mode + 1
                            == Actor.getInstance().command.tags.length
                            ) {
                        currentAnim = World.animations[62];
                        stride = 0;
                    }
                } else {
                    // With no command at all, animation 57 starts from its first entry.
                    currentAnim = World.animations[57];
                    stride = 0;
                }
            } else {
                // World is refreshed before nextIndex is read. Only a unit whose type id equals
                // that index gets an animation, and every other unit keeps currentAnim null.
                World.refresh();
                short position = World.nextIndex();
                if (Actor.getInstance().command != null
                        && position == type.id
                        ) {
                    if (Actor.getInstance().command.mode + 1
                            == Actor.getInstance().command.tags.length
                            ) {
                        currentAnim = World.animations[62];
                        stride = 0;
                    } else {
                        currentAnim = World.animations[57];
                    }
                    // stride is reset to 0 for both animations chosen in this branch.
                    stride = 0;
                } else if (Actor.getInstance().command == null
                        && position == type.id) {
                    currentAnim = World.animations[57];
                    stride = 0;
                }
            }
        }
        // Runs whether or not an animation was picked.
        super.tick2();
    }

    // Clears the current animation of every unit.
    public static void getHeight() {
        // A stride of -1 stops render from drawing the overlay, and the null currentAnim lets
        // tick2 pick a new one on the next tick. The cast assumes every element of World.unitList
        // is a Unit.
        for (int i = 0; i < World.unitList.size(); i++) {
            final Unit entity = (Unit) World.unitList.elementAt(i);
            entity.currentAnim = null;
            entity.stride = -1;
        }
    }

    static {
        // Registers this class under id 38 and then runs the empty cinitclone.
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Shared by all units and not filled in this class.
     */
    public static UnitType[] unitTypes;

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
