/*
 * Shows a row of selectable battle cells, moves the selection by key or pointer, and confirms the
 * chosen entry over the network. BattleView is a singleton built through getInstance. The
 * constructor computes a cell layout from the screen size. update() turns input into selectedIndex
 * and, on a release inside the row, starts a countdown. leave() counts that down each tick and
 * calls confirmSelection() when it reaches zero. paint() draws the cells, then layers four sprite
 * tables per occupied cell with its texts. All numeric layout and index values come from the
 * static constants table, which the static initializer fills before any instance exists.
 */
package game;

public final class BattleView extends BattleScreen implements EventSink {

    /**
     * Filled once by initConstants() from the static block; the needsRefresh field initializer
     * reads it, so it must be populated before the first constructor runs.
     */
    private static int[] constants;
    /**
     * Lazily created by getInstance() and reused afterwards.
     */
    private static BattleView instance;

    /**
     * Parallel per-cell arrays: entry i of names, the four slot-id arrays, values, descriptions
     * and rawData all describe cell i, and a null names[i] marks an empty cell that paint() skips
     * and confirmSelection() treats as "go to LevelScreen".
     */
    public String[] names;
    public int[] slot1Ids;
    public int[] slot2Ids;
    public int[] slot3Ids;
    public int[] slot4Ids;
    public int[] values;
    public String[] descriptions;
    /**
     * rawData[i] is the key handed to SlotRegistry.findSlot when cell i's first sprite table has
     * to be looked up again.
     */
    public byte[] rawData;
    /**
     * Index into the parallel arrays; confirmSelection() indexes names with it directly, so it
     * must lie inside names when that runs.
     */
    public int selectedIndex;
    /**
     * Starts from constants[0] != 0; enter() clears it as soon as any name is present and
     * otherwise keeps whatever value it already had.
     */
    public boolean needsRefresh = constants[0] != 0;

    private int cellWidth;
    private int cellHeight;
    private int cellGap;
    private int originX;
    private int originY;
    /**
     * Ticks left before leave() confirms the selection; zero or below means no confirmation is
     * pending.
     */
    private int countdown;

    private MenuItem label;

    /**
     * Paints the canvas background first, then one pass for all cell backgrounds and frames, then
     * a second pass for sprites and texts, and the base screen last so its menu items end up on
     * top.
     */
    public final void paint(ScaledGraphics graphics) {
        GameCanvas.paint(graphics);
        int i = constants[21];
        while (isLess(i, constants[6])) {
            if (isEqual(selectedIndex, i)) {
                // Cell i's left edge is originX + i * (cellWidth + cellGap); with cellWidth 40 and
                // cellGap 5, cell 2 starts 90 pixels right of originX.
                CellPainter.drawSelectedCell(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
                "".length();
                if ("  ".length() > (0x31 ^ 0x33)) {
                    return;
                }
            } else {
                CellPainter.drawCell(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
            }
            // The frame is drawn for every cell, selected or not, over the fill chosen above.
            CellPainter.drawCellFrame(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
            i++;
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        }
        i = constants[21];
        while (isLess(i, constants[6])) {
            if (isNotNull(names[i])) {
                // Each slot-id array selects a shared SlotTable from GameData for this cell; a
                // reloaded table1 below replaces only the local variable for this paint, not the
                // GameData entry.
                SlotTable table1 = GameData.slotTables[slot1Ids[i]];
                SlotTable table2 = GameData.slotTables[slot2Ids[i]];
                SlotTable table3 = GameData.slotTables[slot3Ids[i]];
                SlotTable table4 = GameData.slotTables[slot4Ids[i]];

                // reload the first table when it is too small or one of its frames is not loaded
                if (isNotNull(table1.slots) && isAtLeast(table1.slots.length, constants[25])) {
                    int j = constants[21];
                    while (isLess(j, table1.slots.length)) {
                        if (isNotNull(table1.slots[j]) && !isZero(Sprites.isLoaded(table1.slots[j].frames) ? 1 : 0)) {
                            j++;
                            "".length();
                            if (((0xd ^ 0x16) & ~(0x87 ^ 0x9c)) == " ".length()) {
                                return;
                            }
                        } else {
                            SlotRegistry.refresh();
                            "".length();
                            // The scan stops at the first unusable slot, so at most one refresh
                            // and lookup happen per cell and frame.
                            table1 = SlotRegistry.findSlot(rawData[i]);
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return;
                            }
                            break;
                        }
                    }
                } else {
                    SlotRegistry.refresh();
                    "".length();
                    table1 = SlotRegistry.findSlot(rawData[i]);
                }

                // Horizontal anchor for sprites and texts: the cell's left edge plus cellWidth
                // divided by constants[18].
                int centerX = originX + i * (cellWidth + cellGap) + cellWidth / constants[18];

                // Without a pointer, sprites sit at one height and the selected cell's texts go in
                // a header above the row; with a pointer, every cell shows its own texts below its
                // sprites.
                if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
                    int nameY = originY + cellHeight / constants[18] + constants[26];
                    // Each slotIndices row supplies a slot index (element constants[21]), an x
                    // shift added to centerX (element constants[0]) and a y shift subtracted from
                    // nameY (element constants[18]); the slot's own offsetX and offsetY are added
                    // on top. Tables are drawn in the order 4, 2, 3, 1, so table1 lands uppermost.
                    Sprites.draw(graphics, table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[6]][constants[0]] + table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[6]][constants[18]] + table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[0]][constants[0]] + table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[0]][constants[18]] + table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[18]][constants[0]] + table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[18]][constants[18]] + table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[21]][constants[0]] + table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[21]][constants[18]] + table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);

                    // Only the selected cell's name, value and description are written, centered
                    // on the screen above originY.
                    if (isEqual(selectedIndex, i)) {
                        Fonts.fontShadow.drawString(graphics, new StringBuffer().append(StringConstants.texts[constants[21]]).append(": ").append(names[i]).toString(), GameCanvas.halfWidth, originY - constants[27], constants[18]);
                        Fonts.fontTitle.drawStringWithFont(graphics, new StringBuffer().append(StringConstants.texts[constants[0]]).append(": ").append(values[i]).toString(), GameCanvas.halfWidth, originY - constants[28], constants[18], Fonts.fontSmall);
                        Fonts.fontTitle.drawStringWithFont(graphics, descriptions[i], GameCanvas.halfWidth, originY - constants[26], constants[18], Fonts.fontSmall);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    // Pointer layout raises the sprites by constants[7] from the cell's vertical
                    // center, while the texts below are pushed down from that same center.
                    int nameY = originY + cellHeight / constants[18] - constants[7];
                    Sprites.draw(graphics, table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[6]][constants[0]] + table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[6]][constants[18]] + table4.slots[SlotRegistry.slotIndices[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[0]][constants[0]] + table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[0]][constants[18]] + table2.slots[SlotRegistry.slotIndices[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[18]][constants[0]] + table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[18]][constants[18]] + table3.slots[SlotRegistry.slotIndices[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    Sprites.draw(graphics, table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].frames, centerX + SlotRegistry.slotIndices[constants[21]][constants[21]][constants[0]] + table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].offsetX, nameY - SlotRegistry.slotIndices[constants[21]][constants[21]][constants[18]] + table1.slots[SlotRegistry.slotIndices[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);

                    Fonts.fontShadow.drawString(graphics, names[i], centerX, originY + cellHeight / constants[18] + constants[7], constants[18]);
                    Fonts.fontTitle.drawString(graphics, new StringBuffer().append(StringConstants.texts[constants[0]]).append(": ").append(values[i]).toString(), centerX, originY + cellHeight / constants[18] + constants[29], constants[18]);
                    // The description line is dropped on screens no wider than constants[9].
                    if (isGreater(GameCanvas.screenWidth, constants[9])) {
                        Fonts.fontTitle.drawString(graphics, descriptions[i], centerX, originY + cellHeight / constants[18] + constants[30], constants[18]);
                    }
                }
            }
            i++;
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        }
        super.paint(graphics);
    }

    /**
     * Runs after the base update and clears pressed keys and heights at the end, so each press is
     * handled in one frame only.
     */
    public final void update() {
        super.update();
        // One key moves right and wraps from the last cell to constants[21]; the other moves left
        // and wraps from below zero to constants[18].
        if (isNonZero(GameCanvas.pressed[constants[15]] ? 1 : 0)) {
            selectedIndex += constants[0];
            if (isAtLeast(selectedIndex, constants[6])) {
                selectedIndex = constants[21];
            }
        }
        if (isNonZero(GameCanvas.pressed[constants[22]] ? 1 : 0)) {
            selectedIndex -= constants[0];
            if (isNegative(selectedIndex)) {
                selectedIndex = constants[18];
            }
        }
        // While GameCanvas.isSuspended is set and the pointer is over the row, the selection
        // follows the pointer's column.
        if (isNonZero(GameCanvas.isSuspended ? 1 : 0) && isNonZero(GameCanvas.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), cellHeight) ? 1 : 0)) {
            // Column = (cameraX - originX) / (cellWidth + cellGap); with originX 10, width 40 and
            // gap 5, cameraX 100 gives 90 / 45 = 2, then clamped to constants[21]..constants[18].
            int i = (GameCanvas.cameraX - originX) / (cellWidth + cellGap);
            if (isGreater(i, constants[18])) {
                i = constants[18];
            }
            if (isNegative(i)) {
                i = constants[21];
            }
            selectedIndex = i;
        }
        // When GameCanvas.isPaused is set inside the row, a countdown starts and leave() later
        // confirms; outside the row the selection is set to constants[23], and leave() skips
        // confirming while it is negative.
        if (isNonZero(GameCanvas.isPaused ? 1 : 0)) {
            if (isNonZero(GameCanvas.isInsideArea(originX, originY, constants[6] * (cellWidth + cellGap), cellHeight) ? 1 : 0)) {
                countdown = constants[7];
                "".length();
                if (-(125 + 120 - 109 + 1 ^ 18 + 17 - -94 + 11) >= 0) {
                    return;
                }
            } else {
                selectedIndex = constants[23];
            }
        }
        GameCanvas.clearPressed();
        GameCanvas.resetHeights();
    }

    /**
     * Advances the shared GameData.elapsedTicks counter, wrapping it back to constants[24] once it
     * passes screenWidth * constants[6] + constants[24], then runs the confirmation countdown.
     */
    public final void leave() {
        if (isGreater(GameData.elapsedTicks += constants[0], GameCanvas.screenWidth * constants[6] + constants[24])) {
            GameData.elapsedTicks = constants[24];
        }
        // confirm the selection once the countdown started by a tap runs out
        if (isPositive(countdown)) {
            countdown -= constants[0];
            if (isZero(countdown) && isNonNegative(selectedIndex)) {
                confirmSelection();
            }
        }
    }

    /**
     * Resets the cursor and requests a garbage collection before entering. If no cell has a name
     * and needsRefresh is still set, control goes on to LevelScreen instead.
     */
    public final void enter() {
        Cursor.reset();
        System.gc();
        super.enter();
        int i = constants[21];
        // Stops at the first non-null name; only that case clears needsRefresh.
        while (isLess(i, names.length)) {
            if (!isNotNull(names[i])) {
                i++;
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                needsRefresh = constants[21] != 0;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
                break;
            }
        }
        if (isNonZero(needsRefresh ? 1 : 0)) {
            LevelScreen.getInstance().enter();
        }
    }

    /**
     * For a named cell, sends the name through Network, shows the confirmation notice and sets
     * GameCanvas.isActive; an empty cell sends nothing and opens LevelScreen.
     */
    private void confirmSelection() {
        if (isNotNull(names[selectedIndex])) {
            Network.getInstance().send(names[selectedIndex]);
            GameCanvas.showNotice(StringConstants.confirmText);
            GameCanvas.isActive = constants[0] != 0;
        } else {
            LevelScreen.getInstance().enter();
        }
    }

    /**
     * Event 1000 confirms at once without the countdown; event 1001 reloads the App and forces a
     * canvas update; other codes are ignored.
     */
    public final void onEvent(int event, Object data) {
        switch (event) {
            case 1000: {
                confirmSelection();
                break;
            }
            case 1001: {
                App.getInstance().reload();
                GameCanvas.instance.update();
                break;
            }
        }
    }

    /**
     * Computes the layout in two tiers: a default cell size, and a larger one on wide screens that
     * have a pointer. It then builds the menu items and removes or moves them for pointer devices.
     */
    public BattleView() {
        int heightA = GameCanvas.screenHeight;
        "".length();

        int heightB = GameCanvas.screenHeight;
        "".length();

        // Narrow screens (below constants[3]) get the narrower cellWidth constants[4] while
        // keeping the default height.
        cellWidth = constants[1];
        cellHeight = constants[2];
        if (isLess(GameCanvas.screenWidth, constants[3])) {
            cellWidth = constants[4];
        }
        cellGap = constants[5];

        // The centering term subtracts only the cell widths, not the gaps, from screenWidth. The
        // result is shifted right by constants[0] bits and moved by constants[7]; originY centers
        // cellHeight around halfHeight in the same way.
        originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
        originY = GameCanvas.halfHeight - (cellHeight >> constants[0]) + constants[8];

        // This tier overwrites all five layout values. Screens narrower than constants[14] get a
        // different gap and x shift.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants[9])) {
            cellWidth = constants[10];
            cellGap = constants[11];
            cellHeight = constants[12];
            originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
            originY = GameCanvas.halfHeight - (cellHeight >> constants[0]);
            if (isLess(GameCanvas.screenWidth, constants[14])) {
                cellGap = constants[15];
                originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[15];
            }
        }

        // leftTarget ends up as the title label. The right item has an empty caption, and the down
        // item carries the hint text; all three report to this view as their EventSink.
        leftTarget = null;

        label = new MenuItem(StringConstants.titleText, this, constants[16], null);

        super.rightTarget = new MenuItem("", this, constants[16], null);

        super.downTarget = new MenuItem(StringConstants.hintText, this, constants[17], null);

        leftTarget = label;

        // Pointer devices keep only downTarget, since selection and confirmation there come from
        // taps in update().
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            super.rightTarget = null;
            leftTarget = null;
        }

        // On wide pointer screens the hint item is moved to screenWidth / constants[18] +
        // constants[19], constants[20] above the bottom edge.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[14])) {
            super.downTarget.x = GameCanvas.screenWidth / constants[18] + constants[19];
            super.downTarget.y = GameCanvas.screenHeight - constants[20];
        }
    }

    /**
     * Builds the single view on the first call, so the screen size at that moment fixes the layout
     * for all later uses.
     */
    public static BattleView getInstance() {
        if (isNull(instance)) {
            instance = new BattleView();
        }

        return instance;
    }

    private static boolean isLess(int v0, int v1) {
        return v0 < v1;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    private static boolean isGreater(int v0, int v1) {
        return v0 > v1;
    }

    private static boolean isNonZero(int v0) {
        return v0 != 0;
    }

    private static boolean isEqual(int v0, int v1) {
        return v0 == v1;
    }

    private static boolean isZero(int v0) {
        return v0 == 0;
    }

    private static boolean isAtLeast(int v0, int v1) {
        return v0 >= v1;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Allocates the table and fills all 31 entries; every other member reads layout values, key
     * indices and event codes from here.
     */
    private static void initConstants() {
        constants = new int[31];
        constants[0] = " ".length();
        constants[1] = 0x11 ^ 0x21;
        constants[2] = 0x78 ^ 0x11 ^ (0x58 ^ 0x64);
        constants[3] = 147 + 67 - 143 + 89;
        constants[4] = 0x94 ^ 0xBC ^ (0x11 ^ 0x19);
        constants[5] = 0x9B ^ 0x9C;
        constants[6] = "   ".length();
        constants[7] = 0xB4 ^ 0xB1;
        constants[8] = 104 + 84 - 86 + 32 ^ 83 + 18 - 51 + 90;
        constants[9] = 92 + 194 - 128 + 37 + (0x8C ^ 0xA9) - (0x67 ^ 0x3C) + (0x70 ^ 0x4B);
        constants[10] = 0x31 ^ 0x7B;
        constants[11] = 0 ^ 0x45 ^ (0x72 ^ 0x2E);
        constants[12] = 98 + 138 - 204 + 180 ^ 53 + 36 - -49 + 48;
        constants[13] = 0xA3 ^ 0xB7;
        constants[14] = ~0xE91 & 0xFD1;
        constants[15] = 70 + 55 - 68 + 75 ^ 54 + 30 - -43 + 3;
        constants[16] = -(~0x2161 & 0x7567) & (~0x10 & 0x57FD);
        constants[17] = -(~0x30 & 0x3833) & (~0x414 & 0x3FFF);
        constants[18] = "  ".length();
        constants[19] = 0x98 ^ 0xBD ^ (0x46 ^ 0x3B);
        constants[20] = 53 + 141 - 115 + 84 ^ 125 + 83 - 174 + 151;
        constants[21] = (0x8A ^ 0xAE ^ (0xA6 ^ 0x99)) & (0xF8 ^ 0x8D ^ (0x77 ^ 0x19) ^ -" ".length());
        constants[22] = 0x55 ^ 0x51;
        constants[23] = -" ".length();
        constants[24] = 65 + 132 - 27 + 24 ^ 101 + 160 - 143 + 48;
        constants[25] = 0xAB ^ 0xAF ^ (0x20 ^ 0x2C);
        constants[26] = 94 + 3 - -22 + 28 ^ 79 + 20 - 37 + 69;
        constants[27] = 103 + 139 - 207 + 115 ^ 79 + 84 - 108 + 132;
        constants[28] = 0xDE ^ 0xC1 ^ "   ".length();
        constants[29] = 0x20 ^ 0x36;
        constants[30] = 0x89 ^ 0xAB;
    }

    public static void clears() {
    }

    /**
     * Calling this again rebuilds the constants table from scratch.
     */
    public static void cinitclone() {
        initConstants();
    }

    static {
        // Registers the class under id 145, then fills constants; this must finish before
        // getInstance() constructs the view.
        Static.regClass(145);
        cinitclone();
    }
}
