/*
 * Runs a horizontal strip of menu items along the bottom of the screen that can be driven by keys
 * or by pointer drags, taps and flings. setItems lays out a list of Widget items; tick reads input
 * each frame and moves the selection or the scroll; update advances the fling, the eased scrolling
 * and a countdown that fires the chosen item; paint draws the strip; onEvent rebuilds the list
 * when command 1000 removes a Message. The scroll fields are static, so every instance shares
 * them, and the static initializer fills the constant table before any constructor reads it.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class MenuScreen2 implements EventHandler {
    /**
     * Lookup table filled by initTable. The comments below use its values, such as 60 for the item
     * stride, 2 as a divisor and 100 as the fling scale.
     */
    private static int[] constants;

    /**
     * Used as the horizontal stride of each item, not only its height: item idx starts at leftX +
     * idx * itemHeight.
     */
    private int itemHeight;
    private int rowHeight;
    private int leftX;
    private int topY;
    private int bottomY;
    private SyncVector items;
    /**
     * -1 means nothing is selected. That is the pointer-mode start and the state during a drag.
     */
    public int selectedIndex;
    boolean pressed;

    private Widget cursor;
    private int velocity;
    private int accel;
    /**
     * Logical scroll offset in pixels, clamped to 0..scrollLimit; key moves, drags and flings
     * write it.
     */
    private static int scrollPos;
    /**
     * Offset actually drawn (paint translates by -scrollTarget). update eases it toward scrollPos,
     * and a drag may push it past either end.
     */
    private static int scrollTarget;
    /**
     * Largest scroll offset, items * 60 minus the screen width, and never below 0.
     */
    private static int scrollLimit;
    /**
     * Width of the strip's pointer hit rectangle: items * 60 - 1, capped at screen width - 2.
     */
    private int maxScroll;

    public boolean active;

    private static Image itemImage;
    private static Image cursorImage;
    private boolean dirty;

    /**
     * Built only when there is no pointer. tick treats it being reachable like the close key.
     */
    private Widget selected;
    /**
     * Rebuilt on every active tick. When set, the key in slot 5 sends its command instead of
     * firing the selected item.
     */
    private Widget hoverItem;
    /**
     * Frames left before the selected item fires; update counts it down.
     */
    private int delay;

    /**
     * Recent pointer x values, newest at index 0; three entries.
     */
    private int[] history;

    /**
     * Pointer x at press time, or -1000 once a long press or tap has picked an item, so the hold
     * check cannot match again.
     */
    private int phase;
    private int stepCount;
    /**
     * True while a drag is in progress; it also pauses the fling and the easing in update.
     */
    private boolean moving;
    /**
     * Set when a press lands during a fling, so that press only stops the fling and never picks or
     * flings again.
     */
    private boolean wrapped;

    /**
     * Fling velocity scaled by 100; update moves pendingMove / 100 pixels per frame.
     */
    private int pendingMove;
    /**
     * While positive, a release outside the strip does not close the menu.
     */
    public byte cooldown;
    private static int fadeTimer;

    /**
     * Reads the constant table, which the static initializer has already filled.
     */
    public MenuScreen2() {
        this.cursor = new Widget(AppStrings.bn, constants[0]);

        if (GameCanvas.hasPointer) {
            selected = null;
        } else {
            // Parked near the bottom-right corner: 71 px in from the right edge and
            // GameScreen.cellOffset - 1 px up from the bottom.
            selected = new Widget(AppStrings.I, GameCanvas.screenWidth - constants[1], GameCanvas.screenHeight - GameScreen.cellOffset + constants[2]);
        }

        hoverItem = null;
        history = new int[constants[3]];
    }

    /**
     * Resets input state and lays out the new list. An empty list returns early, keeping the
     * previous items and the current active flag.
     */
    public final void setItems(SyncVector items) {
        pressed = constants[0] != 0;
        dirty = constants[0] != 0;
        ChatBubble.current = null;
        Cursor2.reset();

        if (items.size() != 0) {
            this.items = items;
            itemHeight = constants[4];
            rowHeight = constants[4];

            for (int idx = constants[0]; idx < items.size(); ++idx) {
                Widget widget = (Widget) items.elementAt(idx);
                // Text wider than 52 px (60 - 8) is wrapped into options, which paint draws line
                // by line.
                if (BitmapFont.fontNote.measureWidth(widget.text) > itemHeight - constants[5]) {
                    widget.options = BitmapFont.fontNote.split(widget.text, itemHeight - constants[5]);
                }
            }

            // Centres the strip. With a 240 px screen and 3 items, (240 - 180) / 2 = 30; with 5
            // items the result is -30, so leftX falls back to 1 and the strip scrolls instead.
            leftX = (GameCanvas.screenWidth - items.size() * itemHeight) / constants[6];
            if (leftX <= 0) {
                leftX = constants[2];
            }

            // Places the row above the bottom edge with a 1 px gap plus FrameRenderer.lineColor;
            // pointer devices move it 3 px higher.
            bottomY = GameCanvas.screenHeight - rowHeight - (constants[2] + FrameRenderer.lineColor);
            if (GameCanvas.hasPointer) {
                bottomY -= constants[3];
            }

            topY = bottomY;
            selectedIndex = constants[0];
            active = constants[2] != 0;

            scrollLimit = this.items.size() * itemHeight - GameCanvas.screenWidth;
            if (scrollLimit < 0) {
                scrollLimit = constants[0];
            }

            scrollTarget = constants[0];
            scrollPos = scrollTarget;

            fadeTimer = constants[7];

            // Example: 3 items on a 240 px screen give 179, under the 238 cap.
            maxScroll = items.size() * itemHeight - constants[2];
            if (maxScroll > GameCanvas.screenWidth - constants[6]) {
                maxScroll = GameCanvas.screenWidth - constants[6];
            }

            if (GameCanvas.hasPointer) {
                // Pointer devices start with nothing selected, so only a tap or a long press picks
                // an item.
                selectedIndex = constants[8];
            }
        }
    }

    /**
     * Called once per frame. Scrolling is frozen while moving is true, so during a drag the finger
     * sets scrollTarget directly.
     */
    public final void update() {
        if (pendingMove != 0 && !moving) {
            // Fling step. A clamped position leaves scrollTarget to ease back; a position inside
            // the range snaps the drawn offset to it.
            scrollPos += pendingMove / constants[19];

            if (scrollPos < 0) {
                scrollPos = constants[0];
            } else if (scrollPos > scrollLimit) {
                scrollPos = scrollLimit;
            } else {
                scrollTarget = scrollPos;
            }

            // Decays the fling by 9/10 per frame: 1000, 900, 810, 729 gives steps of 10, 9, 8, 7
            // px, until the value falls strictly between -100 and 100 and is zeroed.
            pendingMove = pendingMove * constants[22] / constants[17];
            if (pendingMove < constants[19] && pendingMove > constants[23]) {
                pendingMove = constants[0];
            }
        }

        // ease the drawn offset toward the scroll position in fixed point
        if (scrollTarget != scrollPos && !moving) {
            // The gap is shifted left 2 and the velocity right 4, so each frame covers about a
            // quarter of the gap. Example: gap 30 gives accel 120, scrollTarget moves 7 and
            // velocity keeps 120 & 15 = 8 as a carried remainder.
            accel = scrollPos - scrollTarget << constants[6];
            velocity += accel;
            scrollTarget += velocity >> constants[9];
            velocity &= constants[24];
        }

        // Slides the row down toward bottomY, halving the gap each frame and moving at least 1 px.
        // setItems starts topY equal to bottomY.
        if (topY > bottomY) {
            int step = topY - bottomY >> constants[2];
            if (step <= 0) {
                step = constants[2];
            }
            topY -= step;
        }

        // Halves from 50 in setItems: 50, 25, 12, 6, 3, 1, 0.
        if (fadeTimer != 0) {
            fadeTimer >>= constants[2];
            if (fadeTimer < 0) {
                fadeTimer = constants[0];
            }
        }

        if (delay > 0) {
            delay -= constants[2];
            // Board.isBusy is set false on every frame of the countdown, not only the last.
            Board.isBusy = constants[0] != 0;

            // At zero the menu closes before the widget fires, so the fired handler sees the menu
            // as inactive.
            if (delay == 0) {
                active = constants[0] != 0;
                if (selectedIndex >= 0) {
                    Widget widget = (Widget) items.elementAt(selectedIndex);
                    if (widget != null) {
                        widget.fire();
                    }
                }
            }
        }
    }

    /**
     * Both branches draw the same layout; without a pointer, images and text sit 23 px higher.
     * Exceptions are caught and printed so one bad frame does not propagate.
     */
    public final void paint(ScaledGraphics g) {
        try {
            // Undoes any earlier translation, then shifts left by the drawn scroll offset.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-scrollTarget, constants[0]);
            if (GameCanvas.hasPointer) {
                for (int idx = constants[0]; idx < items.size(); ++idx) {
                    if (idx == selectedIndex) {
                        g.drawImage(cursorImage, leftX + idx * itemHeight + constants[2], topY + constants[2], constants[0]);
                    } else {
                        g.drawImage(itemImage, leftX + idx * itemHeight + constants[2], topY + constants[2], constants[0]);
                    }

                    String[] lines = ((Widget) items.elementAt(idx)).options;
                    if (lines == null) {
                        lines = new String[constants[2]];
                        lines[constants[0]] = ((Widget) items.elementAt(idx)).text;
                    }

                    // Centres the text block vertically at 14 px per line. Two lines in a 60 px
                    // row start at topY + (60 - 28) / 2 + 1 = topY + 17.
                    int textY = topY + (rowHeight - lines.length * constants[20]) / constants[6] + constants[2];

                    for (int line = constants[0]; line < lines.length; ++line) {
                        if (Board.isBusy && MenuModel.getInstance().hasTag(lines[line])) {
                            // While the board is busy, tagged lines blink: frameCounter % 10 above
                            // 5 uses fontLabel for 4 of every 10 frames.
                            if (GameCanvas.frameCounter % constants[17] > constants[11]) {
                                BitmapFont.fontLabel.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                            } else {
                                BitmapFont.fontNote.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                            }
                        } else {
                            BitmapFont.fontNote.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                    }
                }
            } else {
                for (int idx = constants[0]; idx < items.size(); ++idx) {
                    if (idx == selectedIndex) {
                        g.drawImage(cursorImage, leftX + idx * itemHeight + constants[2], topY + constants[2] - constants[21], constants[0]);
                    } else {
                        g.drawImage(itemImage, leftX + idx * itemHeight + constants[2], topY + constants[2] - constants[21], constants[0]);
                    }

                    String[] lines = ((Widget) items.elementAt(idx)).options;
                    if (lines == null) {
                        lines = new String[constants[2]];
                        lines[constants[0]] = ((Widget) items.elementAt(idx)).text;
                    }

                    int textY = topY + (rowHeight - lines.length * constants[20]) / constants[6] + constants[2] - constants[21];

                    for (int line = constants[0]; line < lines.length; ++line) {
                        if (Board.isBusy && MenuModel.getInstance().hasTag(lines[line])) {
                            if (GameCanvas.frameCounter % constants[17] > constants[11]) {
                                BitmapFont.fontLabel.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                            } else {
                                BitmapFont.fontNote.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                            }
                        } else {
                            BitmapFont.fontNote.drawText(g, lines[line], leftX + idx * itemHeight + itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                    }
                }
            }

            g.translate(-g.getOffsetX(), -g.getOffsetY());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input step, run only while active. Slots 2 or 4 move left, 8 or 6 move right, and both wrap;
     * slot 5 activates, slot 12 uses cursor, and slot 13 closes.
     */
    public final void tick() {
        Widget widget;
        if (active) {
            if (cooldown > 0) {
                cooldown -= constants[2];
            }

            int delta = constants[0];

            if (!GameCanvas.slotFlags[constants[6]] && !GameCanvas.slotFlags[constants[9]]) {
                if (!GameCanvas.slotFlags[constants[5]] && !GameCanvas.slotFlags[constants[10]]) {
                    if (GameCanvas.slotFlags[constants[11]]) {
                        if (hoverItem != null) {
                            if (hoverItem.command > 0) {
                                if (hoverItem.owner == Board.getDialogs()) {
                                    Board.getDialogs().handleCommand(hoverItem.command, hoverItem.data);
                                } else {
                                    this.onEvent(hoverItem.command, hoverItem.data);
                                }
                            }
                        } else {
                            // A delay of 2 makes update fire the selected item two frames later.
                            delay = constants[6];
                        }
                    } else if (GameCanvas.slotFlags[constants[12]]) {
                        if (cursor.command > 0) {
                            this.onEvent(cursor.command, cursor.data);
                        } else {
                            delay = constants[6];
                        }
                    } else if (!pressed && (GameCanvas.slotFlags[constants[13]] || GameScreen.isReachable(selected))) {
                        active = constants[0] != 0;
                        Cursor2.reset();
                    }
                } else {
                    delta = constants[2];
                    ++selectedIndex;
                    if (selectedIndex > items.size() - constants[2]) {
                        selectedIndex = constants[0];
                    }
                }
            } else {
                delta = constants[2];
                --selectedIndex;
                if (selectedIndex < 0) {
                    selectedIndex = items.size() - constants[2];
                }
            }

            hoverItem = null;
            // On keypad devices, a selected entry whose Message has kind 2 gets a command-1000
            // widget, which onEvent below handles.
            if (Board.isBusy && !GameCanvas.hasPointer && selectedIndex != constants[8]) {
                widget = (Widget) items.elementAt(selectedIndex);
                Message message;
                if ((message = MenuModel.getInstance().findItem(widget.text)) != null && message.kind == constants[6]) {
                    hoverItem = new Widget(AppStrings.J, this, constants[14], message);
                }
            }

            if (delta != 0) {
                // Puts the selected item's right edge at the screen centre. Index 5 on a 240 px
                // screen gives 300 + 60 - 120 = 240, then clamps to scrollLimit.
                scrollPos = selectedIndex * itemHeight + itemHeight - GameCanvas.screenWidth / constants[6];
                if (scrollPos > scrollLimit) {
                    scrollPos = scrollLimit;
                }
                if (scrollPos < 0) {
                    scrollPos = constants[0];
                }

                // At either end the drawn offset jumps straight there, so a wrap does not ease
                // across the whole strip.
                if (selectedIndex == items.size() - constants[2] || selectedIndex == 0) {
                    scrollTarget = scrollPos;
                }
            }

            // A release outside the strip's rectangle closes the menu and consumes the release.
            // This path returns before the input flags are cleared.
            if (cooldown <= 0 && !pressed && GameCanvas.isReleased && !GameCanvas.isInWindow(leftX, bottomY, maxScroll, rowHeight) && !moving) {
                stepCount = phase = constants[0];
                moving = constants[0] != 0;
                active = constants[0] != 0;
                GameCanvas.isReleased = constants[0] != 0;
                return;
            }

            if (GameCanvas.isViewChanged) {
                // A press inside the strip starts a drag. The history is filled with the press x
                // so the first delta is zero, and a running fling is cancelled and marked in
                // wrapped.
                if (!moving && GameCanvas.isInWindow(leftX, bottomY, maxScroll, rowHeight)) {
                    for (int idx = constants[0]; idx < history.length; ++idx) {
                        history[idx] = GameCanvas.viewX;
                    }

                    phase = GameCanvas.viewX;
                    moving = constants[2] != 0;
                    wrapped = ((pendingMove != 0 ? constants[2] : constants[0]) & 1) != 0;
                    pendingMove = constants[0];
                } else if (moving) {
                    ++stepCount;

                    // holding still: pick the item under the pointer
                    if (stepCount > constants[11] && phase == GameCanvas.viewX && !wrapped) {
                        // After more than 5 steps held at the press x, the item under the pointer
                        // is chosen. Example: scrollPos 120, viewX 100, leftX 1 gives 219 / 60 =
                        // item 3.
                        phase = constants[15];
                        selectedIndex = (scrollPos + GameCanvas.viewX - leftX) / itemHeight;
                    }

                    // Movement since the last sample; any movement drops the selection.
                    delta = GameCanvas.viewX - history[constants[0]];

                    if (delta != 0 && selectedIndex != constants[8]) {
                        selectedIndex = constants[8];
                    }

                    // Shifts the samples one slot older before the newest goes in at 0.
                    for (int idx = history.length - constants[2]; idx > 0; --idx) {
                        history[idx] = history[idx - constants[2]];
                    }

                    history[constants[0]] = GameCanvas.viewX;
                    // scrollPos follows the finger but is clamped. scrollTarget may overshoot, so
                    // once the drag ends update eases it back to the clamped position.
                    scrollPos -= delta;
                    if (scrollPos < 0) {
                        scrollPos = constants[0];
                    }

                    if (scrollPos > scrollLimit) {
                        scrollPos = scrollLimit;
                    }

                    // drag at half speed past either end
                    if (scrollTarget < 0 || scrollTarget > scrollLimit) {
                        delta /= constants[6];
                    }

                    scrollTarget -= delta;
                }
            }

            if (GameCanvas.isReleased && moving) {
                delta = GameCanvas.viewX - history[constants[0]];
                GameCanvas.isReleased = constants[0] != 0;
                // A tap is a release with under 20 px of recent movement and under 20 px from the
                // press point; it selects the item under the pointer and fires it after 10 frames.
                if (Utils.abs(delta) < constants[16] && Utils.abs(GameCanvas.viewX - phase) < constants[16] && !wrapped) {
                    pendingMove = constants[0];
                    scrollPos = scrollTarget;
                    phase = constants[15];
                    selectedIndex = (scrollPos + GameCanvas.viewX - leftX) / itemHeight;
                    stepCount = constants[0];
                    delay = constants[17];
                } else if (selectedIndex != constants[8] && stepCount > constants[11]) {
                    stepCount = constants[0];
                    delay = constants[2];
                } else if (selectedIndex == constants[8] && !wrapped) {
                    // Moving scrollPos to the nearer end lets update ease the overshot drawn
                    // offset back.
                    if (scrollTarget < 0) {
                        scrollPos = constants[0];
                    } else if (scrollTarget > scrollLimit) {
                        scrollPos = scrollLimit;
                    } else {
                        // fling direction from the movement over the last samples
                        int speed = GameCanvas.viewX - history[constants[0]]
                                + (history[constants[0]] - history[constants[2]])
                                + (history[constants[2]] - history[constants[6]]);
                        // The three differences sum to viewX - history[2]. Only a drag over 10 px
                        // across those samples flings, and the strength is fixed at 10 either way.
                        if (speed > constants[17]) {
                            speed = constants[17];
                        } else if (speed < constants[18]) {
                            speed = constants[18];
                        } else {
                            speed = constants[0];
                        }
                        // A rightward drag gives -1000, scrolling back toward the start; a
                        // leftward one gives +1000.
                        pendingMove = -speed * constants[19];
                    }
                }

                // The drag ends on every release path.
                moving = constants[0] != 0;
                stepCount = constants[0];
                GameCanvas.isReleased = constants[0] != 0;
            }

            GameCanvas.clearFlags();
            GameCanvas.clearBlocked();
        }
    }

    /**
     * Handles only type 1000, whose data is the Message to remove. Other types are ignored.
     */
    public final void onEvent(int type, Object data) {
        int idx;
        if (type == constants[14]) {
            Message message = (Message) data;
            // Rebuilds the whole list from MenuModel after the removal, so item index and model
            // index stay equal.
            items.removeAllElements();
            MenuModel.getInstance().removeTag(message.text);
            MenuModel.getInstance().items.removeElement(message);

            for (idx = constants[0]; idx < MenuModel.getInstance().items.size(); ++idx) {
                message = (Message) MenuModel.getInstance().items.elementAt(idx);
                // Each model entry becomes command 12001 with its index as data; two fixed entries
                // with commands 12006 and 12008 follow.
                items.addElement(new Widget(message.text, null, constants[25], new Integer(idx)));
            }

            items.addElement(new Widget(AppStrings.fK, null, constants[26], null));
            items.addElement(new Widget(AppStrings.fL, null, constants[27], null));

            for (idx = constants[0]; idx < items.size(); ++idx) {
                Widget widget = (Widget) items.elementAt(idx);
                if (BitmapFont.fontNote.measureWidth(widget.text) > itemHeight - constants[5]) {
                    widget.options = BitmapFont.fontNote.split(widget.text, itemHeight - constants[5]);
                }
            }

            scrollLimit = items.size() * itemHeight - GameCanvas.screenWidth;
            if (scrollLimit < 0) {
                scrollLimit = constants[0];
            }
            // selectedIndex is kept as is, and scrolling is recomputed for the shorter list the
            // same way as a key move.
            scrollPos = selectedIndex * itemHeight + itemHeight - GameCanvas.screenWidth / constants[6];
            if (scrollPos > scrollLimit) {
                scrollPos = scrollLimit;
            }

            if (scrollPos < 0) {
                scrollPos = constants[0];
            }

            if (selectedIndex == items.size() - constants[2] || selectedIndex == 0) {
                scrollTarget = scrollPos;
            }
        }
    }

    static {
        // Registers the class, then builds the table and images before any instance can read them.
        Static.regClass(115);
        loadImages();
    }

    /**
     * Builds all 28 entries. Index 0 holds 0, index 8 holds -1 and index 3 holds 3.
     */
    private static void initTable() {
        constants = new int[28];
        constants[0] = (0x8E ^ 0xCB) & (~(0x38 ^ 0x77));
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = "   ".length();
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = "  ".length();
        constants[7] = 50;
        constants[8] = -constants[2];
        constants[9] = 4;
        constants[10] = 6;
        constants[11] = 5;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 1000;
        constants[15] = -1000;
        constants[16] = 20;
        constants[17] = 10;
        constants[18] = -10;
        constants[19] = 100;
        constants[20] = 14;
        constants[21] = 23;
        constants[22] = 9;
        constants[23] = -100;
        constants[24] = 15;
        constants[25] = 12001;
        constants[26] = 12006;
        constants[27] = 12008;
    }

    public static void clears() { }

    /**
     * Calls initTable first, so calling this again rebuilds the table as well as the images.
     */
    public static void loadImages() {
        initTable();

        MenuScreen2.itemImage = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
        MenuScreen2.cursorImage = GameCanvas.loadImage(KeyedHexDecoder.decodeHexXor(""));
    }
}
