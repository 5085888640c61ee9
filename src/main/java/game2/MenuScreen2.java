/*
 * Runs a horizontally scrolling strip of labelled items along the bottom of the screen, driven by
 * keys or touch. setItems lays the strip out and resets scrolling; after that handleInput, tick
 * and paint are called repeatedly. handleInput turns key and pointer state into a selection, a
 * target scroll and a countdown. tick eases the drawn scroll toward the target, applies fling
 * momentum and fires the selected item when the countdown runs out, and paint draws the items
 * shifted by the eased scroll. onEvent rebuilds the item list from Menu's entries after one entry
 * is removed, and the scroll values and drag step are static, so every instance shares them.
 */
package d;

import javax.microedition.lcdui.Image;

public final class MenuScreen2 implements EventSink {
  /**
   * Filled once by initConstants from the static initializer, before any constructor runs; the
   * backItem field initializer and every method read their numbers from it by index.
   */
  private static int[] constants;

  private int startX;
  private int startY;
  private int bottomY;
  private int maxOffset;
  private SynchronizedVector items;
  /**
   * Target horizontal scroll in pixels, clamped to 0..maxScroll wherever it is set; static, so
   * shared with every instance.
   */
  private static int scrollPos;
  private int countdown;
  /**
   * Last three pointer x samples during a drag, newest at index 0; the fling speed is read from
   * them on release.
   */
  private int history[];
  /**
   * Pointer x where the current drag began, or -1000 once a long press or tap has picked an item,
   * which keeps the release from counting as a tap again.
   */
  private int pendingScroll;
  /**
   * Holds the remainder, in sixteenths of a pixel, left after each easing step of offsetY.
   */
  private int velocity;
  /**
   * Fling speed in hundredths of a pixel per tick; tick adds momentum/100 to scrollPos and decays
   * it.
   */
  private int momentum;
  /**
   * True while a drag that began inside the strip is in progress; tick neither flings nor eases
   * while it is set.
   */
  private boolean settled;
  private static int dragStep;
  /**
   * Scroll actually drawn by paint; it trails scrollPos through tick's easing and may go outside
   * 0..maxScroll while dragging.
   */
  private static int offsetY;
  private int delta;
  private static int maxScroll;
  private int itemSize;
  private int itemSpan;
  private Sprite selectedItem;
  private static Image arrowImage;
  private static Image cursorImage;
  private int idleTicks;
  /**
   * Item whose command the key at index 5 runs instead of firing the selection; it is rebuilt on
   * every handleInput call after the keys are read, so a press acts on the item from the previous
   * call.
   */
  private Sprite pendingItem;
  private Sprite backItem = new Sprite(StringConstants.backLabel, constants[0]);
  public int selectedIndex;
  boolean scrolling;
  private boolean initialized;
  /**
   * Counted down by one per handleInput; while it is positive, a pointer release outside the strip
   * doesn't close it.
   */
  public byte pressCount;
  public boolean repaint;
  /**
   * Set when a drag began while a fling was still moving, so that touch only stops the fling and
   * can't select an item.
   */
  private boolean toggled;

  static {
    Static.regClass(115);
  }

  public static void clears() {
  }

  static {
    cinitclone();
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static boolean isNegative(int v) {
    return v < 0;
  }

  private static boolean isNotPositive(int v) {
    return v <= 0;
  }

  private static boolean isPositive(int v) {
    return v > 0;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  private static boolean isNotNegative(int v) {
    return v >= 0;
  }

  private static boolean isNonZero(int v) {
    return v != 0;
  }

  private static boolean isZero(int v) {
    return v == 0;
  }

  private static boolean isSame(Object a, Object b) {
    return a == b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  public static void cinitclone() {
    initConstants();
    arrowImage = GameCanvas.loadImage(StringDecoder.decode(""));
    cursorImage = GameCanvas.loadImage(StringDecoder.decode(""));
  }

  private static void initConstants() {
    constants = new int[28];
    constants[0] = 0;
    constants[1] = 71;
    constants[2] = 1;
    constants[3] = 3;
    constants[4] = 60;
    constants[5] = 8;
    constants[6] = 2;
    constants[7] = 50;
    constants[8] = -1;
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

  /**
   * In touch mode no soft-key sprite is made, so GameBoard.canMoveTo receives null; otherwise the
   * sprite sits 71 pixels from the right edge, just below the GameBoard area. history gets three
   * slots.
   */
  public MenuScreen2() {
    selectedItem = GameCanvas.touchMode ? null : new Sprite(StringConstants.softkeyLabel,
      (GameCanvas.screenWidth - constants[1]),
      (GameCanvas.screenHeight - GameBoard.offsetY) + constants[2]
    );
    pendingItem = null;
    history = new int[constants[3]];
  }

  /**
   * With an empty vector only the flags and shared trackers are reset; the previous items and
   * layout stay in place.
   */
  public final void setItems(SynchronizedVector items) {
    scrolling = constants[0] != 0x00;
    initialized = constants[0] != 0x00;

    BubbleRef.current = null;

    CursorTracker.reset();

    if (isNonZero(items.size())) {
      this.items = items;
      itemSpan = constants[4];
      itemSize = constants[4];

      int i = constants[0];
      while (isLess(i, items.size())) {
        Sprite item = (Sprite) items.elementAt(i);

        // Labels wider than the item span minus 8 pixels (52 at the 60-pixel span) are wrapped
        // into lines for paint.
        if (isGreater(BitmapFont.fontHeader.measureWidth(item.text), itemSpan - constants[5])) {
          item.lines = BitmapFont.fontHeader.wrapText(item.text, itemSpan - constants[5]);
        }

        i++;
      }

      // Centres the row: five items on a 240-wide screen give (240-300)/2 = -30, which is replaced
      // by 1, so the row starts at the left edge and scrolls.
      startX = (GameCanvas.screenWidth - items.size() * itemSpan) / constants[6];

      if (isNotPositive(startX)) {
        startX = constants[2];
      }

      // Places the strip one item height above the bottom, less Painter2.lineColor plus one, and
      // three pixels higher again in touch mode.
      bottomY = GameCanvas.screenHeight - itemSize - (Painter2.lineColor + constants[2]);

      if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
        bottomY -= constants[3];
      }

      startY = bottomY;
      repaint = constants[2] != 0x00;
      selectedIndex = constants[0];
      // Scroll range: five 60-pixel items on a 240-wide screen give 60, and a row that fits gives
      // 0.
      maxScroll = this.items.size() * itemSpan - GameCanvas.screenWidth;

      if (isNegative(maxScroll)) {
        maxScroll = constants[0];
      }

      scrollPos = constants[0];
      offsetY = constants[0];
      dragStep = constants[7];
      // Width of the pointer hit box that handleInput tests, capped at the screen width minus 2.
      maxOffset = items.size() * itemSpan - constants[2];

      if (isGreater(maxOffset, GameCanvas.screenWidth - constants[6])) {
        maxOffset = GameCanvas.screenWidth - constants[6];
      }

      // Touch mode starts with nothing selected (-1); key mode selects the first item.
      if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
        selectedIndex = constants[8];
      }
    }
  }

  public final void tick() {
    int step;

    // Example: a fling of -1000 moves scrollPos by -10, then decays to -900, -810, -729 and so on,
    // and stops once it lies strictly between -100 and 100. Hitting either end clamps scrollPos
    // without updating offsetY, leaving the easing below to follow.
    if (isNonZero(momentum)) {
      if (isZero(settled ? 1 : 0)) {
        scrollPos += momentum / constants[19];

        if (isNegative(scrollPos)) {
          scrollPos = constants[0];
        } else if (isGreater(scrollPos, maxScroll)) {
          scrollPos = maxScroll;
        } else {
          offsetY = scrollPos;
        }

        momentum = (momentum * constants[22]) / constants[17];

        if (isLess(momentum, constants[19]) && isGreater(momentum, constants[23])) {
          momentum = constants[0];
        }
      }
    }

    if (notEqual(offsetY, scrollPos) && isZero(settled ? 1 : 0)) {
      // Eases offsetY by about a quarter of the gap each tick, carrying the low four bits of
      // velocity over: a gap of 30 gives 120, moves 7 pixels and keeps 8 for the next tick.
      delta = (scrollPos - offsetY) << constants[6];
      velocity += delta;
      offsetY += velocity >> constants[9];
      velocity &= constants[24];
    }

    // Slides startY down toward bottomY by half the remaining distance, at least one pixel per
    // tick.
    if (isGreater(startY, bottomY)) {
      step = (startY - bottomY) >> constants[2];

      if (isNotPositive(step)) {
        step = constants[2];
      }

      startY -= step;
    }

    if (isNonZero(dragStep)) {
      dragStep >>= constants[2];

      if (isNegative(dragStep)) {
        dragStep = constants[0];
      }
    }

    // Delays activation: the keys set 2 and a tap sets 10, so the selected item fires that many
    // ticks later. Highlighting is switched off meanwhile, and repaint is cleared when the item
    // fires.
    if (isPositive(countdown)) {
      countdown -= constants[2];
      Game.highlightMode = constants[0] != 0x00;

      if (isZero(countdown)) {
        repaint = constants[0] != 0x00;

        if (isNotNegative(selectedIndex)) {
          Sprite selected = (Sprite) items.elementAt(selectedIndex);

          if (isNotNull(selected)) {
            selected.fire();
          }
        }
      }
    }
  }

  /**
   * Handles only event 1000, which the remove item built in handleInput sends with a ChatEntry.
   * The entry is dropped from Menu, and the strip is rebuilt from Menu's remaining entries, each
   * carrying command 12001 and its index, followed by two fixed items; then the scroll range is
   * recomputed.
   */
  public final void onEvent(int id, Object arg) {
    if (isEqual(id, constants[14])) {
      ChatEntry entry = (ChatEntry) arg;

      items.removeAllElements();
      Menu.getInstance().removeString(entry.name);
      Menu.getInstance().items.removeElement(entry);

      int i = constants[0];
      while (isLess(i, Menu.getInstance().items.size())) {
        ChatEntry item = (ChatEntry) Menu.getInstance().items.elementAt(i);
        items.addElement(new Sprite(item.name, null, constants[25], new Integer(i)));
        i++;
      }

      items.addElement(new Sprite(StringConstants.firstExtraLabel, null, constants[26], null));
      items.addElement(new Sprite(StringConstants.secondExtraLabel, null, constants[27], null));

      i = constants[0];
      while (isLess(i, items.size())) {
        Sprite item = (Sprite) items.elementAt(i);

        if (isGreater(BitmapFont.fontHeader.measureWidth(item.text), itemSpan - constants[5])) {
          item.lines = BitmapFont.fontHeader.wrapText(item.text, itemSpan - constants[5]);
        }

        i++;
      }

      maxScroll = items.size() * itemSpan - GameCanvas.screenWidth;

      if (isNegative(maxScroll)) {
        maxScroll = constants[0];
      }

      // Aims the end of the selected item's span at mid-screen: index 3 on a 240-wide screen gives
      // 180+60-120 = 120 before clamping. With the first or last item selected the drawn scroll
      // jumps there at once instead of easing.
      scrollPos = selectedIndex * itemSpan + itemSpan - (GameCanvas.screenWidth / constants[6]);

      if (isGreater(scrollPos, maxScroll)) {
        scrollPos = maxScroll;
      }

      if (isNegative(scrollPos)) {
        scrollPos = constants[0];
      }

      if (!notEqual(selectedIndex, items.size() - constants[2]) || isZero(selectedIndex)) {
        offsetY = scrollPos;
      }
    }
  }

  /**
   * Does nothing while repaint is false. Keys at indices 2 or 4 move the selection back and 8 or 6
   * move it forward, wrapping at either end. Key 5 runs pendingItem or schedules the selection, 12
   * runs backItem or schedules the selection, and 13 or GameBoard.canMoveTo on the soft-key sprite
   * clears repaint unless scrolling is set.
   */
  public final void handleInput() {
    if (isNonZero(repaint ? 1 : 0)) {
      if (isPositive(pressCount)) {
        pressCount -= constants[2];
      }

      int selectionMoved = constants[0];

      if (isZero(GameCanvas.keyStates[constants[6]] ? 1 : 0) && isZero(GameCanvas.keyStates[constants[9]] ? 1 : 0)) {
        if (isZero(GameCanvas.keyStates[constants[5]] ? 1 : 0) && isZero(GameCanvas.keyStates[constants[10]] ? 1 : 0)) {
          if (isNonZero(GameCanvas.keyStates[constants[11]] ? 1 : 0)) {
            if (isNotNull(pendingItem)) {
              if (isPositive(pendingItem.command)) {
                if (isSame(pendingItem.target, Game.getInstance())) {
                  Game.getInstance().handleCommand(pendingItem.command, pendingItem.data);
                } else {
                  onEvent(pendingItem.command, pendingItem.data);
                }
              }
            } else {
              countdown = constants[6];
            }
          } else if (isNonZero(GameCanvas.keyStates[constants[12]] ? 1 : 0)) {
            if (isPositive(backItem.command)) {
              onEvent(backItem.command, backItem.data);
            } else {
              countdown = constants[6];
            }
          } else if (isZero(scrolling ? 1 : 0) && (!isZero(GameCanvas.keyStates[constants[13]] ? 1 : 0) || isNonZero(GameBoard.canMoveTo(selectedItem) ? 1 : 0))) {
            repaint = constants[0] != 0x00;
            CursorTracker.reset();
          }
        } else {
          selectionMoved = constants[2];
            selectedIndex += constants[2];

          if (isGreater(selectedIndex, items.size() - constants[2])) {
            selectedIndex = constants[0];
          }
        }
      } else {
        selectionMoved = constants[2];
          selectedIndex -= constants[2];

        if (isNegative(selectedIndex)) {
          selectedIndex = items.size() - constants[2];
        }
        }

        pendingItem = null;

      // In key mode with highlighting on, a selected item whose Menu entry has capacity 2 gets a
      // remove item that routes command 1000 back to onEvent.
      if (isNonZero(Game.highlightMode ? 1 : 0) && isZero(GameCanvas.touchMode ? 1 : 0) && notEqual(selectedIndex, constants[8])) {
        Sprite item = (Sprite) items.elementAt(selectedIndex);
        ChatEntry entry = Menu.getInstance().findItem(item.text);

        if (isNotNull(entry) && isEqual(entry.capacity, constants[6])) {
          pendingItem = new Sprite(StringConstants.removeLabel, this, constants[14], entry);
        }
      }

      if (isNonZero(selectionMoved)) {
        scrollPos = selectedIndex * itemSpan + itemSpan - (GameCanvas.screenWidth / constants[6]);

        if (isGreater(scrollPos, maxScroll)) {
          scrollPos = maxScroll;
        }

        if (isNegative(scrollPos)) {
          scrollPos = constants[0];
        }

        if (!notEqual(selectedIndex, items.size() - constants[2]) || isZero(selectedIndex)) {
          offsetY = scrollPos;
        }
      }

      // A release outside the strip, once pressCount has run out and no drag is active, clears
      // repaint and returns before the key and pointer states are cleared.
      if (isNotPositive(pressCount) && isZero(scrolling ? 1 : 0) && (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isZero(GameCanvas.isPointerInRect(startX, bottomY, maxOffset, itemSize) ? 1 : 0) && (isZero(settled ? 1 : 0)))) {
        pendingScroll = constants[0];
        idleTicks = constants[0];
        settled = constants[0] != 0x00;
        repaint = constants[0] != 0x00;
        GameCanvas.pointerReleased = constants[0] != 0x00;

        return;
      }

      if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
        // A press inside the strip starts a drag: the history is filled with the press x so the
        // first delta is zero, and a running fling is stopped.
        if (isZero(settled ? 1 : 0) && isNonZero(GameCanvas.isPointerInRect(startX, bottomY, maxOffset, itemSize) ? 1 : 0)) {
          int i = constants[0];
          while (isLess(i, history.length)) {
            history[i] = GameCanvas.pointerX;
            i++;
          }

          pendingScroll = GameCanvas.pointerX;
          settled = constants[2] != 0x00;

          int flags = isNonZero(momentum) ? constants[2] : constants[0];
          toggled = (flags & 1) != 0x00;

          momentum = constants[0];
        } else if (isNonZero(settled ? 1 : 0)) {
          idleTicks += constants[2];

          // Staying at the press position for more than five ticks, unless the drag stopped a
          // fling, selects the item under the pointer: scrollPos 120, pointer x 100 and startX 1
          // give (120+100-1)/60 = 3.
          if (isGreater(idleTicks, constants[11]) && isEqual(pendingScroll, GameCanvas.pointerX) && isZero(toggled ? 1 : 0)) {
            pendingScroll = constants[15];
            selectedIndex = (scrollPos + GameCanvas.pointerX - startX) / itemSpan;
          }

          int delta = GameCanvas.pointerX - history[constants[0]];

          // Any movement cancels the selection, so dragging never activates an item.
          if (isNonZero(delta) && notEqual(selectedIndex, constants[8])) {
            selectedIndex = constants[8];
          }

          int i = history.length - constants[2];
          while (isPositive(i)) {
            history[i] = history[i - constants[2]];
            i--;
          }

          history[constants[0]] = GameCanvas.pointerX;
          scrollPos -= delta;

          if (isNegative(scrollPos)) {
            scrollPos = constants[0];
          }

          if (isGreater(scrollPos, maxScroll)) {
            scrollPos = maxScroll;
          }

          // While the drawn scroll is outside the range, movement counts half, giving resistance
          // at the ends; scrollPos itself stays clamped.
          if (!isNotNegative(offsetY) || isGreater(offsetY, maxScroll)) {
            delta /= constants[6];
          }

          offsetY -= delta;
        }
      }

      if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(settled ? 1 : 0)) {
        int delta1 = GameCanvas.pointerX - history[constants[0]];
        GameCanvas.pointerReleased = constants[0] != 0x00;

        // A release less than 20 pixels from both the last sample and the drag start counts as a
        // tap, unless the drag stopped a fling: the item under the pointer is selected and fires
        // after 10 ticks.
        if (isLess(Trig.abs(delta1), constants[16]) && isLess(Trig.abs(GameCanvas.pointerX - pendingScroll), constants[16]) && isZero(toggled ? 1 : 0)) {
          momentum = constants[0];
          scrollPos = offsetY;
          pendingScroll = constants[15];
          selectedIndex = (scrollPos + GameCanvas.pointerX - startX) / itemSpan;
          idleTicks = constants[0];
          countdown = constants[17];
        } else if (notEqual(selectedIndex, constants[8]) && isGreater(idleTicks, constants[11])) {
          idleTicks = constants[0];
          countdown = constants[2];
        } else if (isEqual(selectedIndex, constants[8]) && isZero(toggled ? 1 : 0)) {
          // An overscrolled strip is sent back to its nearest end. Otherwise the three sample
          // differences add up to pointerX - history[2]; a move of more than 10 pixels either way
          // sets momentum to 1000, which carries the drag's scrolling on at 10 pixels per tick at
          // first.
          if (isNegative(offsetY)) {
            scrollPos = constants[0];
          } else if (isGreater(offsetY, maxScroll)) {
            scrollPos = maxScroll;
          } else {
            // fling speed from the movement over the last recorded pointer samples
            int acceleration = GameCanvas.pointerX - history[constants[0]] + (history[constants[0]] - history[constants[2]]) + (history[constants[2]] - history[constants[6]]);
            int direction;

            if (isGreater(acceleration, constants[17])) {
              direction = constants[17];
            } else {
              direction = isLess(acceleration, constants[18]) ? constants[18] : constants[0];
            }

            momentum = -direction * constants[19];
          }
        }

        settled = constants[0] != 0x00;
        idleTicks = constants[0];
        GameCanvas.pointerReleased = constants[0] != 0x00;
      }

      GameCanvas.clearKeyStates();
      GameCanvas.clearPointerState();
    }
  }

  /**
   * Starts from an untranslated origin and shifts everything left by offsetY. Each item gets its
   * background image, or the cursor image if selected, and its lines centred vertically. Key mode
   * draws 23 pixels higher than touch mode. The translation is reset at the end, and any exception
   * is printed rather than thrown.
   */
  public final void paint(ScaledGraphics g) {
    try {
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.translate(-offsetY, constants[0]);

      if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
        int i = constants[0];
        while (isLess(i, items.size())) {
          if (isEqual(i, selectedIndex)) {
            g.drawImage(cursorImage, startX + i * itemSpan + constants[2], startY + constants[2], constants[0]);
          } else {
            g.drawImage(arrowImage, startX + i * itemSpan + constants[2], startY + constants[2], constants[0]);
          }

          // Unwrapped items are drawn as one line from their text.
          String[] itemLines = ((Sprite) items.elementAt(i)).lines;

          if (isNull(itemLines)) {
            itemLines = new String[constants[2]];
            itemLines[constants[0]] = ((Sprite) items.elementAt(i)).text;
          }

          // This local offsetY is the top of the text and hides the scroll field: two lines in a
          // 60-pixel item start at startY + (60-28)/2 + 1 = startY + 17.
          int offsetY = startY + (itemSize - itemLines.length * constants[20]) / constants[6] + constants[2];

          int j = constants[0];
          while (isLess(j, itemLines.length)) {
            // With highlighting on, lines that Menu reports through hasString blink: they use
            // fontLabel on frames 6 to 9 of every 10 and fontHeader otherwise.
            if (isNonZero(Game.highlightMode ? 1 : 0)) {
              if (isNonZero(Menu.getInstance().hasString(itemLines[j]) ? 1 : 0)) {
                if (isGreater(GameCanvas.frameCounter % constants[17], constants[11])) {
                  BitmapFont.fontLabel.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
                } else {
                  BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
                }
              } else {
                BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
              }
            } else {
              BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
            }

            j++;
          }

          i++;
        }
      } else {
        // Same layout as the touch branch, with images and text moved up 23 pixels.
        int i = constants[0];
        while (isLess(i, items.size())) {
          if (isEqual(i, selectedIndex)) {
            g.drawImage(cursorImage, startX + i * itemSpan + constants[2], startY + constants[2] - constants[21], constants[0]);
          } else {
            g.drawImage(arrowImage, startX + i * itemSpan + constants[2], startY + constants[2] - constants[21], constants[0]);
          }

          String[] itemLines = ((Sprite) items.elementAt(i)).lines;

          if (isNull(itemLines)) {
            itemLines = new String[constants[2]];
            itemLines[constants[0]] = ((Sprite) items.elementAt(i)).text;
          }

          int offsetY = startY + (itemSize - itemLines.length * constants[20]) / constants[6] + constants[2] - constants[21];

          int j = constants[0];
          while (isLess(j, itemLines.length)) {
            if (isNonZero(Game.highlightMode ? 1 : 0)) {
              if (isNonZero(Menu.getInstance().hasString(itemLines[j]) ? 1 : 0)) {
                if (isGreater(GameCanvas.frameCounter % constants[17], constants[11])) {
                  BitmapFont.fontLabel.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
                } else {
                  BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
                }
              } else {
                BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
              }
            } else {
              BitmapFont.fontHeader.drawString(g, itemLines[j], startX + i * itemSpan + itemSpan / constants[6] - constants[6], offsetY + j * constants[20], constants[6]);
            }

            j++;
          }

          i++;
        }
      }

      g.translate(-g.getOffsetX(), -g.getOffsetY());
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
