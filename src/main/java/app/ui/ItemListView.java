/*
 * Lays out a horizontal row of fixed-width cells, each showing an icon and a label that may be
 * word-wrapped, and drives its scrolling, selection and activation from keys and the pointer.
 * setItems builds the geometry and scroll limits. handleKeys turns each frame's input into a
 * selection change, a drag offset or a fling velocity. update moves the fling along, eases the
 * drawn position lastScroll toward the target scrollPos, slides the row to its resting Y and
 * counts down cooldown before firing the chosen sprite. paint draws at lastScroll. The scroll
 * fields are static, so all instances share them.
 */
package app.ui;

import javax.microedition.lcdui.Image;

// ItemListView: a horizontal scrolling list of text items with tap-to-select, drag-to-scroll,
// and momentum/inertia support. Supports both pointer and keyboard input.
public final class ItemListView implements ResultCallback {
    private SyncVector items;
    /**
     * -1 means no cell is selected; pointer devices start there.
     */
    public int selectedIndex;
    private int rowHeight;
    /**
     * Target scroll offset in pixels; update moves lastScroll toward it, and paint draws at
     * lastScroll.
     */
    private static int scrollPos;
    private int originX;
    private int originY;
    private int itemHeight;
    private Sprite headerItem;
    private Sprite pendingItem;
    private Sprite selectedItem;
    private static int maxScroll;
    private static int dragOffset;
    /**
     * Width of the pointer hit rectangle: the row width minus one, capped at screenWidth - 2.
     */
    private int maxOffset;
    private static Image itemIcon;
    private static Image cursorImage;
    /**
     * Updates left before the selected sprite fires: 10 after a tap, 1 after a long press, 2 after
     * a key activation.
     */
    private int cooldown;
    /**
     * Acts as the open flag: handleKeys does nothing while it is false, and closing the list
     * clears it.
     */
    public boolean needsRepaint;
    /**
     * Counted down once per handleKeys call; a release outside the list closes it only after this
     * reaches zero.
     */
    public byte scrollDelay;
    /**
     * Fling speed in hundredths of a pixel per frame.
     */
    private int velocity;
    /**
     * Pointer position at the press, or -1000 once that press has chosen a cell, so the long-press
     * equality check cannot match again.
     */
    private int stepCount;
    /**
     * True when a press caught a fling that was still moving; such a press only stops the fling
     * and never selects.
     */
    private boolean flipped;
    /**
     * Last three pointer positions, newest at index 0, used for drag deltas and release speed.
     */
    private int[] history;
    private int frameCount;
    /**
     * True while a press that began inside the list is held; it also halts the fling and the
     * easing in update.
     */
    private boolean stopped;

    // --- inertia + drag scrolling state ---
    private static int lastScroll;       // smoothed scroll position
    private int scrollDelta;             // spring delta for inertia
    private int scrollAccel;             // spring accumulator, low bits carried between frames
    private int bottomY;                 // resting Y of the list
    private boolean initialized;
    /**
     * While true, neither the close keys nor a release outside the list close it.
     */
    boolean active;

    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void cinitclone() {
        itemIcon = MainCanvas.loadImage(Decoder.decode(""));
        cursorImage = MainCanvas.loadImage(Decoder.decode(""));
    }

    public ItemListView() {
        this.selectedItem = new Sprite(Texts.selectLabel, 0);
        // Only keypad devices get the back sprite near the bottom-right corner; on pointer devices
        // headerItem stays null.
        this.headerItem = MainCanvas.hasPointer ? null : new Sprite(Texts.backLabel, MainCanvas.screenWidth - 71, MainCanvas.screenHeight - Board.offsetY + 1);
        this.pendingItem = null;
        this.history = new int[3];
    }

    public final void setItems(SyncVector vector) {
        this.active = false;
        this.initialized = false;
        BubbleHolder.current = null;
        PathFollower.reset();
        // An empty vector resets the flags above but leaves the items and geometry from the
        // previous call in place.
        if (vector.size() != 0) {
            this.items = vector;
            this.rowHeight = 60;
            this.itemHeight = 60;

            for (int i = 0; i < vector.size(); i++) {
                Sprite item = (Sprite)vector.elementAt(i);
                // Labels wider than the cell minus an 8 px margin are split into lines; with
                // rowHeight 60 the wrap width is 52.
                if (BitmapFont.timerFont.getTextWidth(item.text) > this.rowHeight - 8) {
                    item.lines = BitmapFont.timerFont.splitWords(item.text, this.rowHeight - 8);
                }
            }

            // Centers the row: with screen width 240, three items give (240 - 180) / 2 = 30, and
            // five items give -30, which is clamped to 1.
            this.originX = (MainCanvas.screenWidth - vector.size() * this.rowHeight) / 2;
            if (this.originX <= 0) {
                this.originX = 1;
            }

            // The resting Y leaves one cell height plus a focusColor + 1 gap above the bottom
            // edge.
            this.bottomY = MainCanvas.screenHeight - this.itemHeight - (FrameDrawer.focusColor + 1);
            if (MainCanvas.hasPointer) {
                this.bottomY -= 3;
            }

            // originY starts at rest, so the slide in update stays idle until something moves
            // originY below its rest.
            this.originY = this.bottomY;
            this.needsRepaint = true;
            this.selectedIndex = 0;
            // The furthest scroll at which the last cell still fills the right edge; five items on
            // a 240 px screen give 300 - 240 = 60.
            maxScroll = this.items.size() * this.rowHeight - MainCanvas.screenWidth;
            if (maxScroll < 0) {
                maxScroll = 0;
            }

            scrollPos = 0;
            lastScroll = 0;
            dragOffset = 50;
            this.maxOffset = vector.size() * this.rowHeight - 1;
            if (this.maxOffset > MainCanvas.screenWidth - 2) {
                this.maxOffset = MainCanvas.screenWidth - 2;
            }

            if (MainCanvas.hasPointer) {
                this.selectedIndex = -1;
            }
        }
    }

    public final void update() {
        if (this.velocity != 0 && !this.stopped) {
            // Integer division drops the fraction, so velocity 1000 moves 10 px. At a bound
            // scrollPos is clamped and lastScroll is left for the easing block.
            scrollPos += this.velocity / 100;
            if (scrollPos < 0) {
                scrollPos = 0;
            } else if (scrollPos > maxScroll) {
                scrollPos = maxScroll;
            } else {
                lastScroll = scrollPos;
            }

            // Decays by a tenth each frame (1000, 900, 810, ...) and stops once it falls under one
            // pixel per frame.
            this.velocity = this.velocity * 9 / 10;
            if (this.velocity < 100 && this.velocity > -100) {
                this.velocity = 0;
            }
        }

        if (lastScroll != scrollPos && !this.stopped) {
            // By operator precedence the gap is shifted, i.e. multiplied by 4, then added to the
            // accumulator. lastScroll then moves by accumulator / 16, a quarter of the gap, and
            // the low four bits carry to the next frame. For a gap of 10: delta 40, lastScroll
            // moves 2, 8 remains.
            int delta = scrollPos - lastScroll << 2;
            this.scrollDelta = delta;
            this.scrollAccel += delta;
            lastScroll += this.scrollAccel >> 4;
            this.scrollAccel &= 15;
        }

        // Halves the distance to the resting Y each frame, by at least 1 px: a gap of 20 steps 10,
        // 5, 2, 1, 1, 1.
        if (this.originY > this.bottomY) {
            int step = this.originY - this.bottomY >> 1;
            if (step <= 0) {
                step = 1;
            }
            this.originY -= step;
        }

        // Halves each frame until zero: 50, 25, 12, 6, 3, 1, 0.
        if (dragOffset != 0 && (dragOffset >>= 1) < 0) {
            dragOffset = 0;
        }

        // While counting, ScreenManager.locked is cleared every frame; at zero the list closes and
        // the selected sprite fires, if there is one.
        if (this.cooldown > 0) {
            this.cooldown--;
            ScreenManager.locked = false;
            if (this.cooldown == 0) {
                this.needsRepaint = false;
                Sprite sprite;
                if (this.selectedIndex >= 0 && (sprite = (Sprite)this.items.elementAt(this.selectedIndex)) != null) {
                    sprite.fire();
                }
            }
        }
    }

    @Override
    public final void handleKeys() {
        if (this.needsRepaint) {
            if (this.scrollDelay > 0) {
                this.scrollDelay--;
            }

            boolean moved = false;
            // Steps left or right through the cells and wraps at both ends.
            if (MainCanvas.keyDown[2] || MainCanvas.keyDown[4]) {
                moved = true;
                this.selectedIndex--;
                if (this.selectedIndex < 0) {
                    this.selectedIndex = this.items.size() - 1;
                }

            } else if (MainCanvas.keyDown[8] || MainCanvas.keyDown[6]) {
                moved = true;
                this.selectedIndex++;
                if (this.selectedIndex > this.items.size() - 1) {
                    this.selectedIndex = 0;
                }

            } else if (MainCanvas.keyDown[5]) {
                // A pending delete sprite goes to the current screen if that screen owns it,
                // otherwise to onResult here. Without one, cooldown 2 fires the selection two
                // updates later.
                if (this.pendingItem != null) {
                    if (this.pendingItem.action > 0) {
                        if (this.pendingItem.owner == ScreenManager.getCurrentScreen()) {
                            ScreenManager.getCurrentScreen().handleCommand(this.pendingItem.action, this.pendingItem.data);
                        } else {
                            this.onResult(this.pendingItem.action, this.pendingItem.data);
                        }
                    }
                } else {
                    this.cooldown = 2;
                }
            } else if (MainCanvas.keyDown[12]) {
                if (this.selectedItem.action > 0) {
                    this.onResult(this.selectedItem.action, this.selectedItem.data);
                } else {
                    this.cooldown = 2;
                }
            } else if (!this.active && (MainCanvas.keyDown[13] || Board.canMoveTo(this.headerItem))) {
                this.needsRepaint = false;
                PathFollower.reset();
            }

            // Rebuilt on each call: only on keypad devices, while locked and with a selection
            // whose label names a tab of capacity 2, is a delete sprite with action 1000 offered
            // for that tab.
            this.pendingItem = null;
            if (ScreenManager.locked && !MainCanvas.hasPointer && this.selectedIndex != -1) {
                Sprite sprite = (Sprite)this.items.elementAt(this.selectedIndex);
                TextBlock block;
                if ((block = TabManager.getInstance().findTab(sprite.text)) != null && block.capacity == 2) {
                    this.pendingItem = new Sprite(Texts.deleteLabel, this, 1000, block);
                }
            }

            if (moved) {
                // Scrolls so that the selected cell's right edge sits at mid-screen: index 3 on a
                // 240 px screen gives 180 + 60 - 120 = 120, which is then clamped to maxScroll.
                scrollPos = this.selectedIndex * this.rowHeight + this.rowHeight - MainCanvas.screenWidth / 2;
                if (scrollPos > maxScroll) {
                    scrollPos = maxScroll;
                }

                if (scrollPos < 0) {
                    scrollPos = 0;
                }

                // At either end lastScroll jumps straight to the target, so a wrap-around does not
                // animate across the whole row.
                if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
                    lastScroll = scrollPos;
                }
            }

            // --- a release outside the list closes it ---
            if (this.scrollDelay <= 0 && !this.active && MainCanvas.resized
                    && !MainCanvas.isInArea(this.originX, this.bottomY, this.maxOffset, this.itemHeight) && !this.stopped) {
                // Resets press tracking, closes the list and consumes the release flag.
                this.frameCount = 0;
                this.stepCount = 0;
                this.stopped = false;
                this.needsRepaint = false;
                MainCanvas.resized = false;
            } else {
                int dx;
                if (MainCanvas.needsRepaint) {
                    // A new press inside the list fills the history with its position, so the
                    // first drag delta is measured from the press point.
                    if (!this.stopped && MainCanvas.isInArea(this.originX, this.bottomY, this.maxOffset, this.itemHeight)) {
                        // --- pointer just pressed ---
                        for (int i = 0; i < this.history.length; i++) {
                            this.history[i] = MainCanvas.pointerPos;
                        }

                        this.stepCount = MainCanvas.pointerPos;
                        this.stopped = true;
                        this.flipped = this.velocity != 0;
                        this.velocity = 0;
                    } else if (this.stopped) {
                        // After more than five held frames with the pointer exactly at the press
                        // point, the cell under it is chosen: scrollPos 60, pointer 130, originX 1
                        // gives (60 + 129) / 60 = 3.
                        if (++this.frameCount > 5 && this.stepCount == MainCanvas.pointerPos && !this.flipped) {
                            this.stepCount = -1000;
                            this.selectedIndex = (scrollPos + MainCanvas.pointerPos - this.originX) / this.rowHeight;
                        }

                        // Any movement since the last frame cancels the selection and turns the
                        // press into a drag.
                        int pointerDelta = MainCanvas.pointerPos - this.history[0];
                        if (pointerDelta != 0 && this.selectedIndex != -1) {
                            this.selectedIndex = -1;
                        }

                        // --- pointer drag scrolling ---
                        for (int i = this.history.length - 1; i > 0; i--) {
                            this.history[i] = this.history[i - 1];
                        }

                        this.history[0] = MainCanvas.pointerPos;
                        // scrollPos stays clamped, but lastScroll follows the finger past the
                        // bounds at half speed; the easing in update pulls it back once the press
                        // ends.
                        scrollPos -= pointerDelta;
                        if (scrollPos < 0) {
                            scrollPos = 0;
                        }

                        if (scrollPos > maxScroll) {
                            scrollPos = maxScroll;
                        }

                        if (lastScroll < 0 || lastScroll > maxScroll) {
                            pointerDelta /= 2;
                        }

                        lastScroll -= pointerDelta;
                    }
                }

                // --- pointer released ---
                if (MainCanvas.resized && this.stopped) {
                    // Three release cases. A tap, under 20 px from both the last frame and the
                    // press point and not stopping a fling, selects the cell under the pointer and
                    // fires it after ten updates. A long press fires its cell after one update. A
                    // plain drag either snaps back into range or starts a fling.
                    dx = MainCanvas.pointerPos - this.history[0];
                    MainCanvas.resized = false;
                    if (TrigTables.abs(dx) < 20 && TrigTables.abs(MainCanvas.pointerPos - this.stepCount) < 20 && !this.flipped) {
                        this.velocity = 0;
                        scrollPos = lastScroll;   // freeze current position
                        this.stepCount = -1000;
                        this.selectedIndex = (scrollPos + MainCanvas.pointerPos - this.originX) / this.rowHeight;
                        this.frameCount = 0;
                        this.cooldown = 10;
                    } else if (this.selectedIndex != -1 && this.frameCount > 5) {
                        this.frameCount = 0;
                        this.cooldown = 1;
                    } else if (this.selectedIndex == -1 && !this.flipped) {
                        if (lastScroll < 0) {
                            scrollPos = 0;
                        } else if (lastScroll > maxScroll) {
                            scrollPos = maxScroll;
                        } else {
                            int inertia;
                            // The terms add up to pointerPos - history[2], the travel over the
                            // last three frames. Only travel beyond 10 px flings, always at
                            // velocity 1000 or -1000. A 15 px move left gives -15, so inertia is
                            // -10 and velocity is 1000, scrolling right.
                            int releaseSpeed = MainCanvas.pointerPos - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
                            if (releaseSpeed > 10) {
                                inertia = 10;
                            } else if (releaseSpeed < -10) {
                                inertia = -10;
                            } else {
                                inertia = 0;
                            }

                            this.velocity = -inertia * 100;
                        }
                    }

                    this.stopped = false;
                    this.frameCount = 0;
                    MainCanvas.resized = false;
                }

                // Clears key and pointer state, so the next call does not act on the same input
                // again.
                MainCanvas.resetKeyStates();
                MainCanvas.clearKeyStates();
            }
        }
    }

    /**
     * Handles only action 1000. It drops the given tab from the history and the tab list, rebuilds
     * the cells from the remaining tabs plus two fixed entries, rewraps the labels, recomputes
     * maxScroll and recenters on selectedIndex. originX and maxOffset keep their values from
     * setItems.
     */
    public final void onResult(int action, Object data) {
        if (action == 1000) {
            TextBlock block = (TextBlock)data;
            this.items.removeAllElements();
            TabManager.getInstance().removeHistory(block.name);
            TabManager.getInstance().tabs.removeElement(block);

            for (int i = 0; i < TabManager.getInstance().tabs.size(); i++) {
                block = (TextBlock)TabManager.getInstance().tabs.elementAt(i);
                // Each tab cell carries its index within the tab list as it stands after the
                // removal.
                this.items.addElement(new Sprite(block.name, null, 12001, new Integer(i)));
            }

            this.items.addElement(new Sprite(Texts.extraEntryLabel, null, 12006, null));
            this.items.addElement(new Sprite(Texts.finalEntryLabel, null, 12008, null));

            Sprite sprite;
            for (int i = 0; i < this.items.size(); i++) {
                sprite = (Sprite)this.items.elementAt(i);
                if (BitmapFont.timerFont.getTextWidth(sprite.text) > this.rowHeight - 8) {
                    sprite.lines = BitmapFont.timerFont.splitWords(sprite.text, this.rowHeight - 8);
                }
            }

            maxScroll = this.items.size() * this.rowHeight - MainCanvas.screenWidth;
            if (maxScroll < 0) {
                maxScroll = 0;
            }

            scrollPos = this.selectedIndex * this.rowHeight + this.rowHeight - MainCanvas.screenWidth / 2;
            if (scrollPos > maxScroll) {
                scrollPos = maxScroll;
            }

            if (scrollPos < 0) {
                scrollPos = 0;
            }

            if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
                lastScroll = scrollPos;
            }
        }

    }

    @Override
    public final void paint(ScaledGraphics g) {
        try {
            // Moves back to the absolute origin, then shifts by -lastScroll, so cells can be drawn
            // at unscrolled x positions.
            g.translate(-g.getOriginX(), -g.getOriginY());
            g.translate(-lastScroll, 0);
            int textTop;
            int line;
            Sprite item;
            if (MainCanvas.hasPointer) {
                for (int i = 0; i < this.items.size(); i++) {
                    item = (Sprite)this.items.elementAt(i);
                    if (i == this.selectedIndex) {
                        g.drawImage(cursorImage, this.originX + i * this.rowHeight + 1, this.originY + 1, 0);
                    } else {
                        g.drawImage(itemIcon, this.originX + i * this.rowHeight + 1, this.originY + 1, 0);
                    }

                    String[] s = item.lines;
                    if (s == null) {
                        s = new String[1];
                        s[0] = item.text;
                    }

                    // Centers the text block vertically at 14 px per line: two lines in a 60 px
                    // cell start (60 - 28) / 2 + 1 = 17 px below originY.
                    textTop = this.originY + (this.itemHeight - s.length * 14) / 2 + 1;

                    for (line = 0; line < s.length; line++) {
                        // While locked, labels found in the tab history blink, drawn in infoFont
                        // when frameCounter % 10 is 6 to 9 and in timerFont otherwise.
                        if (ScreenManager.locked && TabManager.getInstance().containsHistory(s[line])) {
                            if (MainCanvas.frameCounter % 10 > 5) {
                                BitmapFont.infoFont.drawText(g, s[line],
                                        this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                        textTop + line * 14, 2);
                            } else {
                                BitmapFont.timerFont.drawText(g, s[line],
                                        this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                        textTop + line * 14, 2);
                            }
                        } else {
                            BitmapFont.timerFont.drawText(g, s[line],
                                    this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                    textTop + line * 14, 2);
                        }
                    }
                }
            } else {
                // The keypad layout matches the pointer layout but sits 23 px higher.
                for (int i = 0; i < this.items.size(); i++) {
                    item = (Sprite)this.items.elementAt(i);
                    if (i == this.selectedIndex) {
                        g.drawImage(cursorImage, this.originX + i * this.rowHeight + 1, this.originY + 1 - 23, 0);
                    } else {
                        g.drawImage(itemIcon, this.originX + i * this.rowHeight + 1, this.originY + 1 - 23, 0);
                    }

                    String[] s = item.lines;
                    if (s == null) {
                        s = new String[1];
                        s[0] = item.text;
                    }

                    textTop = this.originY + (this.itemHeight - s.length * 14) / 2 + 1 - 23;

                    for (line = 0; line < s.length; line++) {
                        if (ScreenManager.locked && TabManager.getInstance().containsHistory(s[line])) {
                            if (MainCanvas.frameCounter % 10 > 5) {
                                BitmapFont.infoFont.drawText(g, s[line],
                                        this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                        textTop + line * 14, 2);
                            } else {
                                BitmapFont.timerFont.drawText(g, s[line],
                                        this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                        textTop + line * 14, 2);
                            }
                        } else {
                            BitmapFont.timerFont.drawText(g, s[line],
                                    this.originX + i * this.rowHeight + this.rowHeight / 2 - 2,
                                    textTop + line * 14, 2);
                        }
                    }
                }
            }

            // Restores the absolute origin for whatever draws after this list.
            g.translate(-g.getOriginX(), -g.getOriginY());
        } catch (Exception ex) {
            // Errors while drawing are printed and not passed on, so one bad frame does not stop
            // painting.
            ex.printStackTrace();
        }
    }

    public static void clears() {}
}
