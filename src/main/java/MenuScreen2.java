/*
 * Shows a horizontal strip of fixed 60-pixel cells near the bottom of the screen and lets the user
 * pick one, either by keys or by dragging, flinging and tapping with a pointer. setItems must run
 * first; it fills the strip, lays it out and opens it. After that, handleInput, update and paint
 * run each frame. handleInput turns key and pointer state into a selection, a target scroll
 * (scrollOffset) and a frame countdown (delay). update eases the drawn scroll (scrollPos) toward
 * that target, runs flings, and dispatches the chosen widget when the countdown ends. The scroll
 * fields and images are static, so every instance shares them.
 */
import javax.microedition.lcdui.Image;

public final class MenuScreen2 implements Actionable {
    /**
     * Target scroll in pixels; the code clamps it to 0..maxScroll every time it is set.
     */
    private static int scrollOffset;
    private SyncVector items;
    private static Image selectedIcon;
    public boolean needsRepaint;
    private boolean toggleFlag;
    /**
     * Scroll offset actually used for drawing; while dragging it may pass either end and is pulled
     * back by update afterwards.
     */
    private static int scrollPos;
    private Widget selectedItem = new Widget(Texts.backLabel, 0);
    boolean paused;
    private Widget titleItem;
    /**
     * Last three pointer x positions, newest first; they give the per-frame drag delta and the
     * speed for a fling.
     */
    private int[] history;
    private int tick;
    private Widget pendingItem;
    public byte shiftTimer;
    private static int decay;
    /**
     * Fling speed in hundredths of a pixel per frame.
     */
    private int velocity;
    private static int maxScroll;
    private static Image iconImage;
    /**
     * Width of the pointer hit area: the strip width minus one, capped at the screen width minus
     * two.
     */
    private int limit;
    private int startX;
    private int cellHeight;
    private int baseY;
    private int cellWidth;
    private boolean scrolling;
    private int scrollAccum;
    private int bottomY;
    private int scrollDelta;
    /**
     * Holds the pointer x at press time; -1000 marks a press that has already chosen a cell, so it
     * can no longer count as a tap.
     */
    private int mode;
    /**
     * Frames left before the selected widget is dispatched; 0 means nothing is pending.
     */
    private int delay;
    public int selectedIndex;
    private boolean initialized;

    static {
        Static.regClass(115);
        // The icons are loaded once when the class is initialised; cinitclone is public, so
        // calling it again reloads them.
        cinitclone();
    }

    public static void cinitclone() {
        iconImage = GameScreen.loadImage(Resources.path(""));
        selectedIcon = GameScreen.loadImage(Resources.path(""));
    }

    /**
     * Runs once per frame and changes only animation and countdown state; input is read in
     * handleInput.
     */
    public final void update() {
        // Fling: keep scrolling with a decaying velocity.
        if (velocity != 0 && !scrolling) {
            // When the fling hits an end, only the target is clamped, and the easing below brings
            // scrollPos there. Example: velocity 1000 moves 10 px, then 900 moves 9 px, and it
            // stops once the speed falls below 100.
            if ((scrollOffset += velocity / 100) < 0) {
                scrollOffset = 0;
            } else if (scrollOffset > maxScroll) {
                scrollOffset = maxScroll;
            } else {
                scrollPos = scrollOffset;
            }
            velocity = velocity * 9 / 10;
            if (velocity < 100 && velocity > -100) {
                velocity = 0;
            }
        }
        // Eases the drawn scroll position toward the target.
        if (scrollPos != scrollOffset && !scrolling) {
            // Closes a quarter of the remaining gap per frame in fixed point. Example: a 40 px gap
            // gives 160, so scrollPos moves 160>>4 = 10 px. The low four bits stay in scrollAccum,
            // so small gaps still move in later frames.
            scrollDelta = scrollOffset - scrollPos << 2;
            scrollAccum += scrollDelta;
            scrollPos += scrollAccum >> 4;
            scrollAccum &= 15;
        }
        // Slides the bar up into place.
        if (baseY > bottomY) {
            int step;
            // Halves the gap to bottomY each frame, but moves at least one pixel. Example: a 20 px
            // gap moves 10, 5, 2, 1, 1, 1.
            if ((step = baseY - bottomY >> 1) <= 0) {
                step = 1;
            }
            baseY -= step;
        }
        // Halves decay each frame (50, 25, 12, 6, 3, 1, 0); a negative value is reset to 0 rather
        // than kept.
        if (decay != 0 && (decay >>= 1) < 0) {
            decay = 0;
        }
        if (delay > 0) {
            // While a dispatch is pending, World.isActive is cleared on every frame. When the
            // count reaches zero the strip closes first, and then the selected widget is
            // dispatched, but only if a cell is selected.
            delay -= 1;
            World.isActive = false;
            if (delay == 0) {
                needsRepaint = false;
                Widget widget;
                if (selectedIndex >= 0 && (widget = (Widget) items.elementAt(selectedIndex)) != null) {
                    widget.dispatch();
                }
            }
        }
    }

    public MenuScreen2() {
        Widget button;
        // Pointer devices get no titleItem; key devices get one placed 71 px from the right edge,
        // one pixel below the top of the bottom bar.
        if (GameScreen.hasPointer) {
            button = null;
        } else {
            button = new Widget(Texts.exitLabel, GameScreen.screenWidth - 71,
                    GameScreen.screenHeight - GameScreen3.barHeight + 1);
        }
        titleItem = button;
        pendingItem = null;
        // Three slots match the three samples summed for the fling speed on release.
        history = new int[3];
    }

    public final void setItems(SyncVector items) {
        paused = false;
        initialized = false;
        TextBubble.current = null;
        AimHelper.reset();
        // An empty vector only resets the flags; the previous items and the open state stay
        // unchanged.
        if (items.size() != 0) {
            this.items = items;
            cellWidth = 60;
            cellHeight = 60;
            int i = 0;
            while (i < items.size()) {
                Widget widget = (Widget) items.elementAt(i);
                // Text wider than the cell minus an 8 px margin (52 px) is wrapped into lines for
                // paint.
                if (Fonts.regular.stringWidth(widget.text) > cellWidth - 8) {
                    widget.lines = Fonts.regular.wrap(widget.text, cellWidth - 8);
                }
                i++;
            }
            // Centres the strip. Example: on a 240 px screen, 3 cells give (240-180)/2 = 30, while
            // 5 cells (300 px) go negative and are pinned to 1.
            startX = (GameScreen.screenWidth - items.size() * cellWidth) / 2;
            if (startX <= 0) {
                startX = 1;
            }
            bottomY = GameScreen.screenHeight - cellHeight - (StatusBar.height + 1);
            if (GameScreen.hasPointer) {
                bottomY -= 3;
            }
            baseY = bottomY;
            needsRepaint = true;
            selectedIndex = 0;
            // Example: 5 cells on a 240 px screen give maxScroll 60; a strip that fits the screen
            // gives 0, which means no scrolling.
            if ((maxScroll = this.items.size() * cellWidth - GameScreen.screenWidth) < 0) {
                maxScroll = 0;
            }
            scrollOffset = 0;
            scrollPos = 0;
            decay = 50;
            limit = items.size() * cellWidth - 1;
            if (limit > GameScreen.screenWidth - 2) {
                limit = GameScreen.screenWidth - 2;
            }
            // With a pointer nothing starts selected, so a tap or a long press must choose a cell.
            if (GameScreen.hasPointer) {
                selectedIndex = -1;
            }
        }
    }

    /**
     * Does nothing unless the strip is open (needsRepaint). The key checks take priority in order:
     * keyDown 2 or 4 moves left, 8 or 6 moves right, then 5, 12 and 13. Both moves wrap around at
     * the ends.
     */
    public final void handleInput() {
        if (needsRepaint) {
            if (shiftTimer > 0) {
                shiftTimer -= 1;
            }
            boolean moved = false;
            if (!GameScreen.keyDown[2] && !GameScreen.keyDown[4]) {
                if (!GameScreen.keyDown[8] && !GameScreen.keyDown[6]) {
                    // If a pendingItem exists, key 5 runs its command: through the current menu if
                    // that menu is its listener, otherwise through onEvent. Without one, dispatch
                    // of the selection is scheduled two update frames later.
                    if (GameScreen.keyDown[5]) {
                        if (pendingItem != null) {
                            if (pendingItem.command > 0) {
                                if (pendingItem.listener == World.currentMenu()) {
                                    World.currentMenu().handleCommand(pendingItem.command, pendingItem.data);
                                } else {
                                    onEvent(pendingItem.command, pendingItem.data);
                                }
                            }
                        } else {
                            delay = 2;
                        }
                    } else if (GameScreen.keyDown[12]) {
                        // selectedItem runs through onEvent only if it has a positive command;
                        // otherwise it schedules dispatch in the same way as key 5.
                        if (selectedItem.command > 0) {
                            onEvent(selectedItem.command, selectedItem.data);
                        } else {
                            delay = 2;
                        }
                    } else if (!paused && (GameScreen.keyDown[13] || GameScreen3.isTargetable(titleItem))) {
                        // Closes the strip without dispatching anything.
                        needsRepaint = false;
                        AimHelper.reset();
                    }
                } else {
                    moved = true;
                    selectedIndex += 1;
                    if (selectedIndex > items.size() - 1) {
                        selectedIndex = 0;
                    }
                }
            } else {
                moved = true;
                selectedIndex -= 1;
                if (selectedIndex < 0) {
                    selectedIndex = items.size() - 1;
                }
            }
            // pendingItem is rebuilt on every call. It exists only when World.isActive is set,
            // there is no pointer, a cell is selected, and the selected text matches an
            // ItemSelector entry of kind 2. It then carries command 1000 and the entry, which
            // onEvent handles.
            pendingItem = null;
            if (World.isActive && !GameScreen.hasPointer && selectedIndex != -1) {
                Widget widget = (Widget) items.elementAt(selectedIndex);
                ChatEntry entry;
                if ((entry = ItemSelector.getInstance().findItem(widget.text)) != null && entry.kind == 2) {
                    pendingItem = new Widget(Texts.removeLabel, this, 1000, entry);
                }
            }
            if (moved) {
                // A key move centres the selected cell. Example: index 3 on a 240 px screen gives
                // 180+60-120 = 120, which is clamped to maxScroll 60. At either end scrollPos
                // jumps straight to the target, so a wrap does not animate across the whole strip.
                if ((scrollOffset = selectedIndex * cellWidth + cellWidth - GameScreen.screenWidth / 2) > maxScroll) {
                    scrollOffset = maxScroll;
                }
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                if (selectedIndex == items.size() - 1 || selectedIndex == 0) {
                    scrollPos = scrollOffset;
                }
            }
            // A release outside the bar closes the menu.
            if (shiftTimer <= 0 && !paused && GameScreen.resized
                    && !GameScreen.isInArea(startX, bottomY, limit, cellHeight) && !scrolling) {
                tick = mode = 0;
                scrolling = false;
                needsRepaint = false;
                GameScreen.resized = false;
                return;
            }
            int delta;
            if (GameScreen.needsRepaint) {
                // A press inside the strip fills history with the current x so that the first
                // delta is 0. toggleFlag records whether the press stopped a running fling; in
                // that case the press neither selects nor taps.
                if (!scrolling && GameScreen.isInArea(startX, bottomY, limit, cellHeight)) {
                    for (int index = 0; index < history.length; index++) {
                        history[index] = GameScreen.viewX;
                    }
                    mode = GameScreen.viewX;
                    scrolling = true;
                    toggleFlag = velocity != 0;
                    velocity = 0;
                } else if (scrolling) {
                    tick += 1;
                    // Holding still at the press x for more than five frames picks the cell under
                    // the pointer, only once. Example: scrollOffset 60, viewX 100 and startX 1
                    // give (60+99)/60 = 2.
                    if (tick > 5 && mode == GameScreen.viewX && !toggleFlag) {
                        mode = -1000;
                        selectedIndex = (scrollOffset + GameScreen.viewX - startX) / cellWidth;
                    }
                    // Any movement clears the selection. The target stays clamped, while scrollPos
                    // follows the finger.
                    if ((delta = GameScreen.viewX - history[0]) != 0 && selectedIndex != -1) {
                        selectedIndex = -1;
                    }
                    int index = history.length - 1;
                    while (index > 0) {
                        history[index] = history[index - 1];
                        index--;
                    }
                    history[0] = GameScreen.viewX;
                    if ((scrollOffset -= delta) < 0) {
                        scrollOffset = 0;
                    }
                    if (scrollOffset > maxScroll) {
                        scrollOffset = maxScroll;
                    }
                    // Dragging past either end moves at half speed.
                    if (scrollPos < 0 || scrollPos > maxScroll) {
                        delta /= 2;
                    }
                    scrollPos -= delta;
                }
            }
            if (GameScreen.resized && scrolling) {
                delta = GameScreen.viewX - history[0];
                GameScreen.resized = false;
                // A tap means moving less than 20 px since the last sample and since the press. It
                // picks the cell under the pointer and dispatches it after 10 frames. After a long
                // press, mode is -1000, so the next branch dispatches that cell on the next frame
                // instead.
                if (MathUtil.abs(delta) < 20 && MathUtil.abs(GameScreen.viewX - mode) < 20 && !toggleFlag) {
                    velocity = 0;
                    scrollOffset = scrollPos;
                    mode = -1000;
                    selectedIndex = (scrollOffset + GameScreen.viewX - startX) / cellWidth;
                    tick = 0;
                    delay = 10;
                } else if (selectedIndex != -1 && tick > 5) {
                    tick = 0;
                    delay = 1;
                } else if (selectedIndex == -1 && !toggleFlag) {
                    // Releasing past an end sets the target to that edge and lets update ease
                    // back. Otherwise the three deltas add up to viewX minus history[2]. More than
                    // 10 px gives a fixed fling of 10 px per frame opposite to the finger's
                    // motion.
                    if (scrollPos < 0) {
                        scrollOffset = 0;
                    } else if (scrollPos > maxScroll) {
                        scrollOffset = maxScroll;
                    } else {
                        int speed;
                        int fling;
                        if ((speed = GameScreen.viewX - history[0] + (history[0] - history[1])
                                + (history[1] - history[2])) > 10) {
                            fling = 10;
                        } else if (speed < -10) {
                            fling = -10;
                        } else {
                            fling = 0;
                        }
                        velocity = -fling * 100;
                    }
                }
                scrolling = false;
                tick = 0;
                GameScreen.resized = false;
            }
            GameScreen.updateOverlay();
            GameScreen.clearPending();
        }
    }

    public final void onEvent(int type, Object data) {
        // Handles only command 1000, the removal built in handleInput. It clears the same vector
        // that setItems received, so its owner sees the rebuilt contents. The remaining
        // ItemSelector entries are added with command 12001 and their index, followed by the two
        // fixed widgets.
        if (type == 1000) {
            ChatEntry entry = (ChatEntry) data;
            items.removeAllElements();
            ItemSelector.getInstance().removeString(entry.sender);
            ItemSelector.getInstance().items.removeElement(entry);
            int i = 0;
            while (i < ItemSelector.getInstance().items.size()) {
                ChatEntry other = (ChatEntry) ItemSelector.getInstance().items.elementAt(i);
                items.addElement(new Widget(other.sender, null, 12001, new Integer(i)));
                i++;
            }
            items.addElement(new Widget(Texts.extraItemLabel, null, 12006, null));
            items.addElement(new Widget(Texts.lastItemLabel, null, 12008, null));
            int j = 0;
            while (j < items.size()) {
                Widget widget = (Widget) items.elementAt(j);
                if (Fonts.regular.stringWidth(widget.text) > cellWidth - 8) {
                    widget.lines = Fonts.regular.wrap(widget.text, cellWidth - 8);
                }
                j++;
            }
            // Recomputes maxScroll and re-centres on selectedIndex, in the same way as a key move;
            // startX and limit keep their earlier values.
            if ((maxScroll = items.size() * cellWidth - GameScreen.screenWidth) < 0) {
                maxScroll = 0;
            }
            if ((scrollOffset = selectedIndex * cellWidth + cellWidth - GameScreen.screenWidth / 2) > maxScroll) {
                scrollOffset = maxScroll;
            }
            if (scrollOffset < 0) {
                scrollOffset = 0;
            }
            if (selectedIndex == items.size() - 1 || selectedIndex == 0) {
                scrollPos = scrollOffset;
            }
        }
    }

    public final void paint(ScaledGraphics g) {
        try {
            // Resets to the device origin first, then shifts by -scrollPos, so cells at startX +
            // i*60 scroll as a group.
            g.translate(-g.getOriginX(), -g.getOriginY());
            g.translate(-scrollPos, 0);
            if (GameScreen.hasPointer) {
                int i = 0;
                while (i < items.size()) {
                    if (i == selectedIndex) {
                        g.drawImage(selectedIcon, startX + i * cellWidth + 1, baseY + 1, 0);
                    } else {
                        g.drawImage(iconImage, startX + i * cellWidth + 1, baseY + 1, 0);
                    }
                    String[] lines;
                    if ((lines = ((Widget) items.elementAt(i)).lines) == null) {
                        String[] single = new String[1];
                        single[0] = ((Widget) items.elementAt(i)).text;
                        lines = single;
                    }
                    // Centres the text lines vertically at 14 px per line. Example: two lines give
                    // (60-28)/2+1 = 17 px below baseY.
                    int top = baseY + (cellHeight - lines.length * 14) / 2 + 1;
                    int line = 0;
                    while (line < lines.length) {
                        if (World.isActive) {
                            if (ItemSelector.getInstance().isHighlighted(lines[line])) {
                                // Blinks highlighted lines.
                                if (GameScreen.animTick % 10 > 5) {
                                    Fonts.highlight.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                            top + line * 14, 2);
                                } else {
                                    Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                            top + line * 14, 2);
                                }
                            } else {
                                Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                        top + line * 14, 2);
                            }
                        } else {
                            Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                    top + line * 14, 2);
                        }
                        line++;
                    }
                    i++;
                }
            } else {
                int i = 0;
                while (i < items.size()) {
                    if (i == selectedIndex) {
                        // Without a pointer the same layout is drawn 23 px higher.
                        g.drawImage(selectedIcon, startX + i * cellWidth + 1, baseY + 1 - 23, 0);
                    } else {
                        g.drawImage(iconImage, startX + i * cellWidth + 1, baseY + 1 - 23, 0);
                    }
                    String[] lines;
                    if ((lines = ((Widget) items.elementAt(i)).lines) == null) {
                        String[] single = new String[1];
                        single[0] = ((Widget) items.elementAt(i)).text;
                        lines = single;
                    }
                    int top = baseY + (cellHeight - lines.length * 14) / 2 + 1 - 23;
                    int line = 0;
                    while (line < lines.length) {
                        if (World.isActive) {
                            if (ItemSelector.getInstance().isHighlighted(lines[line])) {
                                if (GameScreen.animTick % 10 > 5) {
                                    Fonts.highlight.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                            top + line * 14, 2);
                                } else {
                                    Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                            top + line * 14, 2);
                                }
                            } else {
                                Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                        top + line * 14, 2);
                            }
                        } else {
                            Fonts.regular.drawString(g, lines[line], startX + i * cellWidth + cellWidth / 2 - 2,
                                    top + line * 14, 2);
                        }
                        line++;
                    }
                    i++;
                }
            }
            // Removes the scroll shift so later drawing on g is not offset.
            g.translate(-g.getOriginX(), -g.getOriginY());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }
}
