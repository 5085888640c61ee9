/*
 * Runs a horizontally scrolling row of menu slots near the bottom of the screen, driven by keys or
 * by pointer drags, taps and flings. setItems lays out a list of MenuItem entries and opens the
 * menu. handleInput runs each tick while it is open: it moves the selection, tracks drags and arms
 * a countdown. update decays flings, eases the drawn scroll offset toward its goal, slides baseY
 * toward homeY and runs the chosen entry when the countdown ends. draw paints the slots shifted by
 * the drawn offset, and onEvent rebuilds the list after a chat entry is removed from MenuManager.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuScreen implements EventSink {
	/**
	 * homeY is the resting top edge of the row; update slides baseY toward it from below, and draw
	 * positions everything from baseY.
	 */
	private int homeY, baseY;
	/**
	 * While true the menu is open: handleInput does nothing when it is false, setItems sets it,
	 * and a dismiss or the end of cooldown clears it.
	 */
	public boolean repaintNeeded;
	/**
	 * Cleared by setItems; while false, an outside tap or the dismiss key may close the menu.
	 */
	boolean active;
	private MenuItem hintItem;
	private int originX;
	/**
	 * itemHeight is really the horizontal width of each slot (slot i starts at originX + i *
	 * itemHeight), while itemAreaHeight is the row's vertical size; both become 60 when setItems
	 * gets a non-empty list.
	 */
	private int itemHeight, itemAreaHeight;
	/**
	 * Ticks left before update runs the selected entry and closes the menu: 2 after a key confirm,
	 * 10 after a tap, 1 after a long press.
	 */
	private int cooldown;

	/**
	 * velocity is the fling speed in hundredths of a pixel per tick; springVelocity keeps the
	 * spring's sub-pixel remainder in its low four bits between ticks.
	 */
	private int velocity, springVelocity, springOffset;
	private static int maxScroll;
	/**
	 * Static, so shared by every instance. scrollDelta is the goal scroll offset and scrollTarget
	 * the offset actually drawn, which the spring in update eases toward the goal and a drag may
	 * push past the ends.
	 */
	private static int scrollTarget, scrollDelta;
	/**
	 * Starts at 50 in setItems and is halved on each update until it reaches 0.
	 */
	private static int scrollSpeed;
	/**
	 * animPhase holds the pointer x where the current press began, and pulseCounter counts the
	 * ticks the pointer has been held.
	 */
	private int animPhase, pulseCounter;

	/**
	 * Pointer x for the last three ticks, newest at index 0; used to detect movement and to size a
	 * fling.
	 */
	private int[] frameHistory;
	private boolean closing;
	private MenuItem pendingItem;
	/**
	 * Set when a press lands while a fling is still running, so that press stops the fling but
	 * neither selects nor flings.
	 */
	private boolean wrapped;

	public int selectedIndex;
	private SyncVector items;
	/**
	 * Built as each instance is created, so constants must already be filled by the static
	 * initializer.
	 */
	private MenuItem selectedItem = new MenuItem(EncryptedStrings.emptyLabel, constants[0]);
	private static Image cursorImage, arrowImage;
	public byte fadeLevel;

	private static int[] constants;

	static {
		Static.regClass(115);
		// Must run here, before any constructor, because instance field initializers and the
		// constructor read constants.
		cinitclone();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void cinitclone() {
		// The table is filled first because every number in the class is read from it.
		initConstants();
		// Both images are static and shared; draw uses cursorImage for the selected slot and
		// arrowImage for the rest.
		arrowImage = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
		cursorImage = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
	}
	private static boolean isLess(int a, int b) {
		return a < b;
	}


	/**
	 * Called once per tick; the blocks below are independent and run in this order each time.
	 */
	public final void update() {
		// A fling advances only while no drag is in progress. Each tick moves the goal by velocity
		// / 100 pixels; at either end the goal is clamped and the spring brings the drawn offset
		// along, otherwise the drawn offset follows directly.
		if (isNonZero(velocity) && isZero(moving ? constants[1] : constants[0])) {
			if (isNegative(scrollDelta += velocity / constants[19])) {
				scrollDelta = constants[0];
			} else if (isGreater(scrollDelta, maxScroll)) {
				scrollDelta = maxScroll;
			} else {
				scrollTarget = scrollDelta;
			}
			// Speed loses a tenth per tick and is zeroed once inside ±100, under one pixel per
			// tick. Example: 1000 moves 10 px, then 900 moves 9, then 810 moves 8.
			velocity = velocity*constants[22]/constants[17];
			if ((isLess(velocity, constants[19]) && isGreater(velocity, constants[23]))) {
				velocity = constants[0];
			}
		}


		// Fixed-point spring with four fractional bits: four times the gap is added, the whole
		// part (>> 4) moves the drawn offset and the mask keeps the remainder, so each tick covers
		// about a quarter of the gap. Example: gap 10 gives 40, moves 2, keeps 8; gap 8 then gives
		// 32 + 8 = 40 again.
		if (isNotEqual(scrollTarget, scrollDelta) && isZero(moving ? constants[1] : constants[0])) {
			springOffset = ((scrollDelta - scrollTarget)<<constants[6]);
			springVelocity += springOffset;
			scrollTarget += springVelocity >> constants[9];
			springVelocity &= constants[24];
		}


		if (isGreater(baseY, homeY)) {
			// Slides by half the remaining gap but at least 1 pixel: a gap of 10 closes in steps
			// 5, 2, 1, 1, 1.
			int step = ((baseY - homeY)>>constants[2]);
			if (isNotPositive(step)) {
				step = constants[2];
			}
			baseY -= step;
		}


		// The shift keeps a negative value negative (-1 >> 1 is -1), so that case is forced to 0.
		if (isNonZero(scrollSpeed) && isNegative(scrollSpeed >>= constants[2])) {
			scrollSpeed = constants[0];
		}

		if (isPositive(cooldown)) {
			cooldown -= constants[2];
			// World.enabled is switched off on every tick of the countdown.
			World.enabled = isNonZero(constants[0]);
			if (isZero(cooldown)) {
				// When the countdown hits zero the menu closes first, then the entry at
				// selectedIndex runs; with no selection (-1) nothing runs.
				repaintNeeded = isNonZero(constants[0]);
				MenuItem entry;
				if (isNotNegative(selectedIndex) && isNotNull(entry = (MenuItem)items.elementAt(selectedIndex))) {
					entry.execute();
				}
			}
		}
	}


	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean areEqual(int a, int b) {
		return a == b;
	}



	/**
	 * Entries 14 and 25 to 27 are command codes given to MenuItem objects, and 15 is written into
	 * animPhase when a press becomes a selection.
	 */
	private static void initConstants() {
		constants = new int[28];
		constants[0] = 0;
		// The nonzero value used when booleans become ints, so isNonZero(flag ? constants[1] :
		// constants[0]) is true exactly when flag is.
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
		constants[14] =-(~0x141&0x4155)&(~0x1c04&0x5fff);
		constants[15] =-(-(~0x149&0x554f)&(~0x810&0x5ffd));
		constants[16] = 20;
		constants[17] = 10;
		constants[18] = -10;
		constants[19] = 100;
		constants[20] = 14;
		constants[21] = 23;
		constants[22] = 9;
		constants[23] = -100;
		constants[24] = 15;
		constants[25] =-(~0x2ec0&0x7ecd)&(~0x110&0x7ffd);
		constants[26] =-(~0x2821&0x6833)&(~0x8&0x6eff);
		constants[27] =-(~0x4&0x4107)&(~0x1001&0x7feb);
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	public MenuScreen() {
		// The hint item exists only when there is no pointer, 71 px from the right edge near the
		// bottom; handleInput closes the menu when BattleScreen reports it reachable.
		MenuItem entry = isNonZero(GameScreen.hasPointer ? constants[1] : constants[0])? null : new MenuItem(EncryptedStrings.hintLabel, GameScreen.screenWidth - constants[1], GameScreen.screenHeight - BattleScreen.offsetY + constants[2]);
		this.hintItem = entry;
		pendingItem = null;
		frameHistory = new int[constants[3]];
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	/**
	 * Resets active and closing and clears the text bubble and cursor tracker even for an empty
	 * list; an empty list keeps the old items and layout.
	 */
	public final void setItems(SyncVector items) {
		active = closing = isNonZero(constants[0]);
		TextBubble.current = null;
		CursorTracker.reset();
		if (isNonZero(items.size())) {
			this.items = items;
			itemHeight = constants[4];
			itemAreaHeight = constants[4];
			for (int index = constants[0]; isLess(index, items.size()); index++) {
				final MenuItem entry = (MenuItem) items.elementAt(index);

				// Labels wider than a slot less 8 px are split into lines kept in options, which
				// draw uses instead of the label.
				if (isGreater(BitmapFont.fontJ.measureWidth(entry.label), itemHeight - constants[5])) {
					entry.options = BitmapFont.fontJ.wrapText(entry.label, itemHeight - constants[5]);
				}
			}
			// Centres the row: 3 slots on a 240 px screen give (240 - 180) / 2 = 30; a row wider
			// than the screen starts at x 1.
			originX = (GameScreen.screenWidth - items.size() * itemHeight)/constants[6];
			if (isNotPositive(originX)) {
				originX = constants[2];
			}

			// Sits the row one slot height plus FramePainter.focusColor + 1 above the bottom, 3 px
			// higher with a pointer; baseY starts equal so opening does not slide.
			homeY = GameScreen.screenHeight - itemAreaHeight - (FramePainter.focusColor + constants[2]);
			if (isNonZero(GameScreen.hasPointer ? constants[1] : constants[0])) {
				homeY -= constants[3];
			}
			baseY=homeY;
			repaintNeeded = isNonZero(constants[2]);
			selectedIndex = constants[0];
			// Scroll range is the row width beyond the screen: 5 slots on 240 px give 300 - 240 =
			// 60; a row that fits gives 0.
			if (isNegative(maxScroll = (this.items.size()) * itemHeight - (GameScreen.screenWidth))) {
				maxScroll = constants[0];
			}
			scrollDelta = constants[0];
			scrollTarget = constants[0];
			scrollSpeed = (constants[7]);
			// Width of the touch area given to GameScreen.isInArea: row width less 1, capped at
			// screen width less 2.
			visibleEnd = (items.size() * itemHeight)-constants[2];
			if (isGreater(visibleEnd,(GameScreen.screenWidth-constants[6]))) {
				visibleEnd = (GameScreen.screenWidth-constants[6]);
			}
			// With a pointer nothing is selected (-1) until a tap or long press.
			if (isNonZero(GameScreen.hasPointer ? constants[1] : constants[0])) {
				selectedIndex = constants[8];
			}
		}
	}



	/**
	 * True from a pointer press inside the row until its release; fling and spring in update pause
	 * meanwhile.
	 */
	private boolean moving;

	public final void handleInput() {
		if (isNonZero(repaintNeeded ? constants[1] : constants[0])) {
			if (isPositive(fadeLevel)) {
				fadeLevel -= constants[2];
			}
			int moved = constants[0];
			// Key slots 2 or 4 step left and 8 or 6 step right, wrapping at both ends; slot 5
			// confirms, 12 fires selectedItem, 13 dismisses.
			if (isZero(GameScreen.pressed[constants[6]] ? constants[1] : constants[0]) && isZero(GameScreen.pressed[constants[9]] ? constants[1] : constants[0])) {
				if (isZero(GameScreen.pressed[constants[5]] ? constants[1] : constants[0]) && isZero(GameScreen.pressed[constants[10]] ? constants[1] : constants[0])) {
					if (isNonZero(GameScreen.pressed[constants[11]] ? constants[1] : constants[0])) {
						// pendingItem still holds what the previous call built, because it is
						// reset only after this key check.
						if (isNotNull(pendingItem)) {
							if (isPositive(pendingItem.command)) {
								if (isSame(pendingItem.handler, World.getSink())) {
									World.getSink().handleCommand(pendingItem.command, pendingItem.payload);
								} else {
									onEvent(pendingItem.command, pendingItem.payload);
								}
							}
						} else {
							// Without a chat entry, confirming arms a two-tick countdown so update
							// runs the selected entry.
							cooldown = constants[6];
						}
					} else if (isNonZero(GameScreen.pressed[constants[12]] ? constants[1] : constants[0])) {
						if (isPositive(selectedItem.command)) {
							onEvent(selectedItem.command, selectedItem.payload);
						} else {
							cooldown = constants[6];
						}
					} else if (isZero(active ? constants[1] : constants[0])
							&& (!isZero(GameScreen.pressed[constants[13]] ? constants[1] : constants[0]) || isNonZero(BattleScreen.isReachable(hintItem) ? constants[1] : constants[0]))) {
						repaintNeeded = isNonZero(constants[0]);
						CursorTracker.reset();
					}
				} else {
					moved = constants[2];
					if (isGreater(++selectedIndex, items.size() - constants[2])) {
						selectedIndex = constants[0];
					}
				}
			} else {
				moved = constants[2];
				if (isNegative(--selectedIndex)) {
					selectedIndex = items.size() - constants[2];
				}
			}




			// Rebuilt every call: only with World.enabled, no pointer, a selection, and a
			// MenuManager block at level 2 for the selected label does the next confirm send the
			// chat command.
			pendingItem = null;
			if (isNonZero(World.enabled ? constants[1] : constants[0])) {
				if (isZero(GameScreen.hasPointer ? constants[1] : constants[0])) {
					if (isNotEqual(selectedIndex, constants[8])) {
						MenuItem entry = (MenuItem) items.elementAt(selectedIndex);
						TextBlock block;

						if (isNotNull(block = MenuManager.getInstance().findItem(entry.label))) {
							if (areEqual(block.level, constants[6])) {
								pendingItem = new MenuItem(EncryptedStrings.chatLabel, this, constants[14], block);
							}
						}
					}

				}
			}

			if (isNonZero(moved)) {
				// Centres the selected slot: index 4 on a 240 px screen gives 240 + 60 - 120 = 180
				// before clamping to maxScroll.
				scrollDelta = selectedIndex * itemHeight + itemHeight - (GameScreen.screenWidth / (constants[6]));

				if (isGreater(scrollDelta, maxScroll)) {
					scrollDelta = maxScroll;
				}
				if (isNegative(scrollDelta)) {
					scrollDelta = constants[0];
				}
				// Wrapping to the first or last slot snaps the drawn offset; ordinary steps let
				// the spring animate.
				if (!isNotEqual(selectedIndex, (items.size() - constants[2])) || isZero(selectedIndex)) {
					scrollTarget = scrollDelta;
				}
			}

			// A pointer release outside the row with no drag running closes the menu and ends the
			// call, once fadeLevel is 0 and active is false.
			if (isNotPositive(fadeLevel) && isZero(active ? constants[1] : constants[0]) && isNonZero(GameScreen.isPaused ? constants[1] : constants[0]) && isZero(GameScreen.isInArea(originX, this.homeY, visibleEnd, itemAreaHeight) ? constants[1] : constants[0]) && isZero(moving ? constants[1] : constants[0])) {
				pulseCounter = animPhase = constants[0];
				moving = isNonZero(constants[0]);
				repaintNeeded = isNonZero(constants[0]);
				GameScreen.isPaused = isNonZero(constants[0]);
				return;
			}

			int delta;
			if (isNonZero(GameScreen.isSuspended ? constants[1] : constants[0])) {
				// A press inside the row seeds the history with the press x and stops any fling;
				// wrapped records whether a fling was cut short.
				if (isZero(moving ? constants[1] : constants[0]) && isNonZero(GameScreen.isInArea(originX, this.homeY, visibleEnd, itemAreaHeight) ? constants[1] : constants[0])) {
					for (int b = constants[0]; isLess(b, frameHistory.length); b++) {
						frameHistory[b] = GameScreen.pointerX;
					}
					animPhase = GameScreen.pointerX;
					moving = isNonZero(constants[2]);

					int dirBit = (isNonZero(velocity)) ? constants[2] : constants[0];
					wrapped = isNonZero(dirBit&1);
					velocity = constants[0];
				} else if (isNonZero(moving ? constants[1] : constants[0])) {
					pulseCounter += constants[2];
					// Holding still at the press point for more than 5 ticks selects the slot
					// under the pointer: scrollDelta 60, pointer 100, originX 30 give (60 + 100 -
					// 30) / 60 = 2.
					if (isGreater(pulseCounter, constants[11]) && areEqual(animPhase, GameScreen.pointerX)) {
						if (isZero(wrapped ? 1 : 0)) {
							animPhase = constants[15];
							selectedIndex = ((scrollDelta + GameScreen.pointerX - originX) / itemHeight);
						}
					}

					// Any movement since the last tick drops the selection.
					if (isNonZero(delta = GameScreen.pointerX - frameHistory[constants[0]])) {
						if (isNotEqual(selectedIndex, constants[8])) {
							selectedIndex = constants[8];
						}
					}
					for (int historyIndex = frameHistory.length - constants[2]; isPositive(historyIndex); historyIndex--) {
						frameHistory[historyIndex] = frameHistory[historyIndex - constants[2]];
					}

					frameHistory[constants[0]] = GameScreen.pointerX;

					if (isNegative(scrollDelta -= delta)) {
						scrollDelta = constants[0];
					}
					if (isGreater(scrollDelta, maxScroll)){scrollDelta = maxScroll;
					}
					// During a drag the goal is clamped, but the drawn offset follows the finger
					// at half speed once past an end, and the spring pulls it back after release.
					if (!isNotNegative(scrollTarget) || isGreater(scrollTarget, maxScroll)) {
						delta /= constants[6];
					}
					scrollTarget -= delta;
				}
			}


			// Release ends the drag: a tap (both motions under 20 px, no cut-short fling) selects
			// the slot under the pointer and runs it after 10 ticks; a long-press selection runs
			// after 1 tick; otherwise an unselected drag springs back from an end or flings.
			if (isNonZero(GameScreen.isPaused ? constants[1] : constants[0]) && isNonZero(moving ? constants[1] : constants[0])) {
				delta = GameScreen.pointerX - frameHistory[constants[0]];
				GameScreen.isPaused = isNonZero(constants[0]);
				if ((isLess(MathUtil.abs(delta), constants[16]) && (isLess(MathUtil.abs(GameScreen.pointerX - animPhase), constants[16])) && isZero(wrapped ? constants[1] : constants[0]))) {

					velocity = constants[0];
					scrollDelta = scrollTarget;
					animPhase = constants[15];
					selectedIndex = ((scrollDelta + GameScreen.pointerX - originX) / itemHeight);
					pulseCounter = constants[0];
					cooldown = constants[17];
				} else if (isNotEqual(selectedIndex, constants[8]) && isGreater(pulseCounter, constants[11])) {
					pulseCounter = constants[0];
					cooldown = constants[2];
				} else if (areEqual(selectedIndex, constants[8]) && isZero(wrapped ? constants[1] : constants[0])) {
					if (isNegative(scrollTarget)) {
						scrollDelta = constants[0];
					} else if (isGreater(scrollTarget, maxScroll)) {
						scrollDelta = maxScroll;
					} else {
						int impulse;
						// The three differences add up to pointerX - frameHistory[2], the motion
						// over three ticks; beyond ±10 it gives impulse ±10, smaller motion gives
						// 0.
						if (isGreater((GameScreen.pointerX - frameHistory[constants[0]]) + (frameHistory[constants[0]] - frameHistory[constants[2]]) + (frameHistory[constants[2]] - frameHistory[constants[6]]), constants[17])) {
							impulse = constants[17];
						} else if (isLess((GameScreen.pointerX - frameHistory[constants[0]]) + (frameHistory[constants[0]] - frameHistory[constants[2]]) + (frameHistory[constants[2]] - frameHistory[constants[6]]), constants[18])) {
							impulse = constants[18];
						} else {
							impulse = constants[0];
						}
						// Sign is flipped because dragging left scrolls right: impulse -10 gives
						// velocity 1000, 10 px per tick at first.
						velocity = -impulse * constants[19];
					}
				}
				moving = isNonZero(constants[0]);
				pulseCounter = constants[0];
				GameScreen.isPaused = isNonZero(constants[0]);
			}


			// Consumes all input flags so the next tick starts clean.
			GameScreen.resetFlags();
			GameScreen.clearPressed();
		}
	}
	private static boolean isGreater(int a, int b) {
		return a > b;
	}
	/**
	 * Only the chat command code is handled; any other code does nothing.
	 */
	public final void onEvent(int i, Object o) {
		if (areEqual(i, constants[14])) {
			TextBlock block = (TextBlock) o;
			// Clears the vector given to setItems in place and refills it from MenuManager's
			// remaining items, each with its index as payload, then the closeLabel and backLabel
			// entries.
			items.removeAllElements();
			MenuManager.getInstance().removeName(block.label);
			MenuManager.getInstance().items.removeElement(block);
			for (int index = constants[0]; isLess(index, MenuManager.getInstance().items.size()); index++) {
				TextBlock item = (TextBlock) MenuManager.getInstance().items.elementAt(index);
				items.addElement(new MenuItem(item.label, null, constants[25], new Integer(index)));
			}
			items.addElement(new MenuItem(EncryptedStrings.closeLabel, null, constants[26], null));
			items.addElement(new MenuItem(EncryptedStrings.backLabel, null, constants[27], null));
			for (int index = constants[0]; isLess(index, items.size()); index++) {
				MenuItem entry = (MenuItem) items.elementAt(index);
				if (isGreater(BitmapFont.fontJ.measureWidth(entry.label), itemHeight - constants[5])) {
					entry.options = BitmapFont.fontJ.wrapText(entry.label, itemHeight - constants[5]);
				}
			}
			if (isNegative(maxScroll = items.size() * itemHeight - GameScreen.screenWidth)) {
				maxScroll = constants[0];
			}
			scrollDelta = selectedIndex * itemHeight + itemHeight - GameScreen.screenWidth / constants[6];
			if (isGreater(scrollDelta, maxScroll)) {
				scrollDelta = maxScroll;
			}
			if (isNegative(scrollDelta)) {
				scrollDelta = constants[0];
			}
			if (!isNotEqual(selectedIndex, (items.size() - constants[2])) || isZero(selectedIndex)){
				scrollTarget = scrollDelta;
			}
		}
	}

	private int visibleEnd;

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Draws shifted left by the drawn scroll offset; the key layout sits 23 px higher than the
	 * pointer layout.
	 */
	public final void draw(ScaledGraphics g) {
		try {
			g.translate(-g.getOriginX(), -g.getOriginY());
			g.translate(-scrollTarget, constants[0]);
			if (isNonZero(GameScreen.hasPointer ? constants[1] : constants[0])) {
				for (int i = constants[0]; isLess(i, items.size()); i++) {
					if (areEqual(i, selectedIndex)) {
						g.drawImage(cursorImage, originX + i * itemHeight + constants[2], baseY + constants[2], constants[0]);
					} else {
						g.drawImage(arrowImage, originX + i * itemHeight + constants[2], baseY + constants[2], constants[0]);
					}
					String[] lines;
					if (isNull(lines = ((MenuItem) items.elementAt(i)).options)) {
						lines = new String[constants[2]];
						lines[constants[0]] = ((MenuItem) items.elementAt(i)).label;
					}
					// Centres the lines vertically at 14 px each: two lines start at baseY + (60 -
					// 28) / 2 + 1 = baseY + 17, at the slot centre less 2 px.
					int y = baseY + (itemAreaHeight - lines.length * constants[20]) / constants[6] + constants[2];
					for (int j = constants[0]; isLess(j, lines.length); j++) {
						if (isNonZero(World.enabled ? constants[1] : constants[0])) {
							if (isNonZero(MenuManager.getInstance().hasName(lines[j])? constants[1] : constants[0])) {
								// Lines MenuManager knows by name blink, using fontL on ticks 6 to
								// 9 of every 10.
								if (isGreater(GameScreen.tick % constants[17], constants[11])) {
									BitmapFont.fontL.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
								} else {
									BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
								}
							} else {
								BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
							}
						} else {
							BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
						}
					}
				}
			} else {
				for (int i = constants[0]; isLess(i, items.size()); i++) {
					if (areEqual(i, selectedIndex)) {
						g.drawImage(cursorImage, originX + i * itemHeight + constants[2], (baseY + constants[2])-constants[21], constants[0]);
					} else {
						g.drawImage(arrowImage, originX + i * itemHeight + constants[2], baseY + constants[2] - constants[21], constants[0]);
					}
					String[] lines;
					if (isNull(lines = ((MenuItem) items.elementAt(i)).options)) {
						lines = new String[constants[2]];
						lines[constants[0]] = ((MenuItem) items.elementAt(i)).label;
					}
					int y = baseY + (itemAreaHeight - lines.length * constants[20]) / constants[6] + constants[2]-constants[21];
					for (int j = constants[0]; isLess(j, lines.length); j++) {
						if (isNonZero(World.enabled ? constants[1] : constants[0])) {
							if (isNonZero(MenuManager.getInstance().hasName(lines[j])? constants[1] : constants[0])) {
								if (isGreater(GameScreen.tick % constants[17], constants[11])) {
									BitmapFont.fontL.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
								} else {
									BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
								}
							} else {
								BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
							}
						} else {
							BitmapFont.fontJ.drawText(g, lines[j], originX + i * itemHeight + itemHeight / constants[6] - constants[6], y + j * constants[20], constants[6]);
						}
					}
				}
			}

			// Returns the origin to 0,0 for the next painter.
			g.translate(-g.getOriginX(), -g.getOriginY());
		} catch (final Exception err) {
			// A drawing error is printed and swallowed, leaving any translation in place.
			err.printStackTrace();
		}
	}

	public static void clears() {

	}


}
