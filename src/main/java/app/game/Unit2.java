/*
 * Draws a map unit and picks the animation that loops over it. A unit is drawn as one of three
 * fixed markers, as a three-part body built from its type's slot tables, or through Player.draw
 * when plain is nonzero. loadFrames sets slotTable and animSlot, and draw then steps animSlot each
 * frame. resetAll clears slotTable on every unit, so the next loadFrames call picks the table
 * again. The static initializer fills constants, and every method here reads from it.
 */
package app.game;

public final class Unit2 extends Player {
    /**
     * Integer table that the whole class reads by index. It is filled only in fillConstants, so
     * any read before the static initializer has run would fail.
     */
    private static int[] constants;
    /**
     * Shared type table that the constructor indexes by typeIndex. An out-of-range index throws,
     * and a null entry leaves type null, so draw then shows only the plain path.
     */
    public static UnitType[] unitTypes;
    /**
     * Gives the level that loadFrames compares, the name in the label and the three slot-table
     * indices the body is built from.
     */
    public UnitType type;

    static {
        Static.regClass(38);
        // Must run in this static block so constants is filled before any instance or static
        // method reads it.
        cinitclone();
    }

    /**
     * Draws nothing when the unit is inactive or its state equals one reserved value. Plain units
     * are drawn by Player.draw alone. Three particular levels draw one marker sprite and return.
     * Any other level draws a three-part body, then the overlay animation, then a "(level) name"
     * label.
     */
    public final void draw(ScaledGraphics graphics) {
        if (this.isActive() && this.state != Unit2.constants[14]) {
            if (this.plain != 0) {
                super.draw(graphics);
                return;
            } else {
                if (this.type == null)
                    return;
                // Only this level also writes GameState.gold above the marker. The text is drawn
                // with fontMenu but placed using fontError's line height.
                if (this.type.level == Unit2.constants[15]) {
                    // The null check on owner comes before equals. The selection marker is placed
                    // above the unit's full height.
                    if (Player.current().owner != null && Player.current().owner.equals(this))
                        SpriteTable.drawFrameFlipped(graphics, Unit2.constants[16], this.x, this.y - this.height - Unit2.constants[3], Unit2.constants[0], Unit2.constants[17]);
                    SpriteTable.drawFrameFlipped(graphics, Unit2.constants[18], this.x, this.y, Unit2.constants[0], Unit2.constants[17]);
                    BitmapFont.fontMenu.drawText(graphics, String.valueOf(GameState.gold), this.x, this.y - Unit2.constants[7] - Unit2.constants[5] - BitmapFont.fontError.getLineHeight(), Unit2.constants[5]);
                    return;
                } else if (this.type.level == Unit2.constants[19]) {
                    if (Player.current().owner != null && Player.current().owner.equals(this))
                        SpriteTable.drawFrameFlipped(graphics, Unit2.constants[16], this.x, this.y - this.height - Unit2.constants[3], Unit2.constants[0], Unit2.constants[17]);
                    SpriteTable.drawFrameFlipped(graphics, Unit2.constants[20], this.x, this.y, Unit2.constants[0], Unit2.constants[17]);
                    return;
                } else if (this.type.level == Unit2.constants[21]) {
                    if (Player.current().owner != null && Player.current().owner.equals(this))
                        SpriteTable.drawFrameFlipped(graphics, Unit2.constants[16], this.x, this.y - this.height - Unit2.constants[3], Unit2.constants[0], Unit2.constants[17]);
                    SpriteTable.drawFrameFlipped(graphics, Unit2.constants[22], this.x, this.y, Unit2.constants[0], Unit2.constants[17]);
                    return;
                } else {
                    // The body layers come from World.slotTables indexed by spriteIndexB,
                    // spriteIndexD and spriteIndexC, in that order. Each later layer is drawn over
                    // the earlier ones.
                    final SlotTable firstTable = World.slotTables[this.type.spriteIndexB];
                    final SlotTable secondTable = World.slotTables[this.type.spriteIndexD];
                    final SlotTable thirdTable = World.slotTables[this.type.spriteIndexC];
                    // frameGrid[facing][layer] holds a slot index and x and y offsets for that
                    // layer. Example: for slot entry s and offsets ox and oy, the unmirrored layer
                    // is drawn at (x + ox + s.offsetX, y - oy + s.offsetY).
                    if (this.flip == Unit2.constants[3]) {
                        SpriteTable.drawFrameFlipped(graphics, firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].spriteIndex, this.x + Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[3]] + firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[5]] + firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].offsetY, Unit2.constants[0], Unit2.constants[0]);
                        SpriteTable.drawFrameFlipped(graphics, secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].spriteIndex, this.x + Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[3]] + secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[5]] + secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].offsetY, Unit2.constants[0], Unit2.constants[0]);
                        SpriteTable.drawFrameFlipped(graphics, thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].spriteIndex, this.x + Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[3]] + thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[5]] + thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].offsetY, Unit2.constants[0], Unit2.constants[0]);
                        "".length();
                        if (-" ".length() >= 0)
                            return;
                    } else {
                        // Mirrored branch: the x offsets are subtracted instead of added, while y
                        // is worked out as above. The trailing arguments to drawFrameFlipped also
                        // differ from the unmirrored branch.
                        SpriteTable.drawFrameFlipped(graphics, firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].spriteIndex, this.x - Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[3]] - firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[5]] + firstTable.slots[Player.frameGrid[this.facing][Unit2.constants[0]][Unit2.constants[0]]].offsetY, Unit2.constants[5], Unit2.constants[23]);
                        SpriteTable.drawFrameFlipped(graphics, secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].spriteIndex, this.x - Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[3]] - secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[5]] + secondTable.slots[Player.frameGrid[this.facing][Unit2.constants[3]][Unit2.constants[0]]].offsetY, Unit2.constants[5], Unit2.constants[23]);
                        SpriteTable.drawFrameFlipped(graphics, thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].spriteIndex, this.x - Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[3]] - thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].offsetX, this.y - Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[5]] + thirdTable.slots[Player.frameGrid[this.facing][Unit2.constants[5]][Unit2.constants[0]]].offsetY, Unit2.constants[5], Unit2.constants[23]);
                    }
                    // The overlay is drawn only after loadFrames has chosen a table and set
                    // animSlot to a non-negative value, and only for non-plain units.
                    if (this.animSlot >= Unit2.constants[0] && this.slotTable != null && this.plain == Unit2.constants[0]) {
                        SpriteTable.drawFrameFlipped(graphics, this.slotTable.slots[this.animSlot].frame, this.x + this.slotTable.slots[this.animSlot].dx, this.y + this.slotTable.slots[this.animSlot].dy, Unit2.constants[0], Unit2.constants[6]);
                        // The slot moves forward only on frames where frameCounter is divisible by
                        // a constant, so the overlay runs slower than the frame rate. The wrap
                        // back to the start value keeps animSlot inside slots.
                        if (GameCanvas.frameCounter % Unit2.constants[5] == Unit2.constants[0]) {
                            this.animSlot += Unit2.constants[3];
                            if (this.animSlot >= this.slotTable.slots.length) {
                                this.animSlot = Unit2.constants[0];
                            }
                        }
                    }
                    // The owner's unit gets the label and a selection marker. Other units get only
                    // the label, placed at a different height.
                    if (Player.current().owner != null && Player.current().owner.equals(this)) {
                        // Example: level 3 with name "Archer" is shown as "(3) Archer", drawn with
                        // a shadow in fontDigit.
                        BitmapFont.fontNote.drawShadowed(graphics, new StringBuffer().append("(").append(this.type.level).append(") ").append(this.type.name).toString(), this.x, this.y - this.height - BitmapFont.fontError.getLineHeight() - Unit2.constants[2], Unit2.constants[5], BitmapFont.fontDigit);
                        SpriteTable.drawFrameFlipped(graphics, Unit2.constants[16], this.x, this.y - this.height - Unit2.constants[5], Unit2.constants[0], Unit2.constants[17]);
                        return;
                    } else {
                        BitmapFont.fontNote.drawShadowed(graphics, new StringBuffer().append("(").append(this.type.level).append(") ").append(this.type.name).toString(), this.x, this.y - this.height - Unit2.constants[6] - BitmapFont.fontError.getLineHeight(), Unit2.constants[5], BitmapFont.fontDigit);
                    }
                }
            }
        }
    }

    /**
     * Picks the overlay table only while slotTable is null. Once a table is set, later calls go
     * straight to Player.loadFrames until resetAll clears it. The first path runs when the current
     * phase lies in a fixed range and a positive cursor selection maps to this unit's level. Every
     * other case uses the second path, built on World.pickId.
     */
    public final void loadFrames() {
        if (this.slotTable == null) {
            // unit level expected for each cursor selection
            final byte[] bytes = new byte[Unit2.constants[2]];
            // levels is indexed by cursor.selected, so a selection past the end of this array
            // would throw.
            bytes[Unit2.constants[0]] = (byte) Unit2.constants[1];
            bytes[Unit2.constants[3]] = (byte) Unit2.constants[4];
            bytes[Unit2.constants[5]] = (byte) Unit2.constants[4];
            bytes[Unit2.constants[6]] = (byte) Unit2.constants[7];
            bytes[Unit2.constants[8]] = (byte) Unit2.constants[7];
            bytes[Unit2.constants[9]] = (byte) Unit2.constants[10];
            bytes[Unit2.constants[11]] = (byte) Unit2.constants[10];
            final byte[] levels = bytes;
            // The selection bound check comes before levels is indexed. The phase range and the
            // level match must both hold, or the pickId path runs instead.
            if (Player.current().phase >= Unit2.constants[4] && Player.current().phase <= Unit2.constants[7] && Player.current().cursor.selected > Unit2.constants[0] && levels[Player.current().cursor.selected] == this.type.level) {
                if (Player.current().queue != null) {
                    // When a queue exists, only its last item gets this table. Example: with
                    // items.length 4, index 3 matches, while index 2 sets nothing, so slotTable
                    // stays null and the next call tries again.
                    if (Player.current().queue != null && Player.current().queue.index + Unit2.constants[3] == Player.current().queue.items.length) {
                        this.slotTable = World.spawnLists[Unit2.constants[12]];
                        "".length();
                        if (" ".length() == 0)
                            return;
                        this.animSlot = Unit2.constants[0];
                    }
                } else {
                    // With no queue, the other spawn list is used and the overlay starts from its
                    // first slot.
                    this.slotTable = World.spawnLists[Unit2.constants[13]];
                    this.animSlot = Unit2.constants[0];
                }
            } else {
                // refresh is called on every pass through this path, before pickId is read.
                World.refresh();
                "".length();
                final short pickedId = World.pickId();
                // pickId's short is widened and compared with the type level. On a mismatch
                // nothing is set, and a later call can still pick.
                if (Player.current().queue == null && pickedId == this.type.level) {
                    this.slotTable = World.spawnLists[Unit2.constants[13]];
                    this.animSlot = Unit2.constants[0];
                } else if (Player.current().queue != null && pickedId == this.type.level) {
                    // With a queue, the last item gets one spawn list and any earlier item gets
                    // the other. Both cases restart animSlot below.
                    if (Player.current().queue.index + Unit2.constants[3] == Player.current().queue.items.length) {
                        this.slotTable = World.spawnLists[Unit2.constants[12]];
                        "".length();
                        if ((127 + 61 - 128 + 127 ^ 146 + 130 - 208 + 123) == 0)
                            return;
                    } else {
                        this.slotTable = World.spawnLists[Unit2.constants[13]];
                    }
                    this.animSlot = Unit2.constants[0];
                }
            }
        }
        // Always called, whether or not a table was chosen above.
        super.loadFrames();
    }

    /**
     * slotTable is left unset here, so the overlay table is picked on the first loadFrames call.
     */
    public Unit2(final int state, final int x, final int y, final int typeIndex) {
        this.x = x;
        this.y = y;
        this.state = state;
        this.type = Unit2.unitTypes[typeIndex];
    }

    /**
     * Casts every element of World.units to Unit2, so any other element throws ClassCastException.
     * It clears slotTable so loadFrames picks again, and puts animSlot back to its reset value.
     */
    public static void resetAll() {
        int i = Unit2.constants[0];
        while (i < World.units.size()) {
            Unit2 unit;
            (unit = (Unit2) World.units.elementAt(i)).slotTable = null;
            unit.animSlot = Unit2.constants[1];
            i++;
            "".length();
            if (((0xE3 ^ 0x8D ^ (0xC3 ^ 0xAA)) & (0x75 ^ 0x29 ^ (0xC4 ^ 0x9F) ^ -" ".length())) != 0) {
                return;
            }
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Allocates 24 entries. Every index read in this class must stay below 24.
     */
    private static void fillConstants() {
        constants = new int[24];
        constants[0] = (0x40 ^ 0x12) & ~(0x3A ^ 0x68);
        constants[1] = -" ".length();
        constants[2] = 0x99 ^ 0x85 ^ (0xE ^ 0x15);
        constants[3] = " ".length();
        constants[4] = 0x3A ^ 0x33;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x61 ^ 0x4 ^ (0x2 ^ 0x6D);
        constants[8] = 0xBA ^ 0xA6 ^ (0x74 ^ 0x6C);
        constants[9] = 168 + 14 - 35 + 47 ^ 15 + 168 - 107 + 123;
        constants[10] = 0x36 ^ 0x3D;
        constants[11] = 0x95 ^ 0x93;
        constants[12] = 196 + 24 - 171 + 203 ^ 116 + 32 - 120 + 166;
        constants[13] = 0x9E ^ 0xA7;
        constants[14] = 0xAC ^ 0xA3;
        constants[15] = 0x77 ^ 0x7A;
        constants[16] = -(~0x6EC6 & 0x7EE7) & (~1 & 0x13FD);
        constants[17] = 0x52 ^ 0x73;
        constants[18] = -(~0x4800 & 0x6B82) & (~0x5012 & 0x77B7);
        constants[19] = 0xB5 ^ 0xAA;
        constants[20] = -(~0x2498 & 0x2CBD) & (~0x2010 & 0x2D3F);
        constants[21] = 43 + 64 - 37 + 90 ^ 132 + 133 - 150 + 72;
        constants[22] = ~0x925 & 0xDED;
        constants[23] = 0x29 ^ 0x31;
    }
}
