/*
 * Shows a horizontal row of labelled icon buttons along the bottom of the screen, chosen by keys
 * or by dragging a pointer. setItems lays out the row and resets scrolling; handleInput runs while
 * active to move the selection, dispatch actions and track drags in a three-sample history;
 * animate applies fling velocity, eases the drawn position toward the target and fires the chosen
 * button after a countdown; paint draws the row shifted by the drawn position. scrollOffset is the
 * target position and anchor the drawn one; both are static, so every instance shares them.
 * onEvent rebuilds the list from the history entries after one is removed.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ScrollMenu implements EventSink {

	/**
	 * Button entries in display order; selectedIndex indexes into this list, with -1 meaning no
	 * selection.
	 */
	private SyncList items;
	public boolean active;
	public int selectedIndex;
	public byte delay;   //冷却时间
	private boolean initialized;
	/**
	 * Width of each slot in pixels, set to 60 by setItems.
	 */
	private int itemSpan;
	private int originX;
	private int baseY;
	private int currentY;
	private static int scrollOffset;   //滚动偏移像素值
	private int velocity;
	boolean pressed;
	/**
	 * Last three pointer X readings, newest at index 0.
	 */
	private int[] samples;
	private boolean reversed;
	private int frame;
	/**
	 * Position paint actually uses; it may pass either end of [0, maxScroll] while dragging, and
	 * animate eases it toward scrollOffset.
	 */
	private static int anchor;
	/**
	 * Fixed-point accumulator for easing; its low four bits carry over between frames as a
	 * remainder.
	 */
	private int scrollSpeed;
	private int delta;
	private Button pendingItem;
	/**
	 * Frames left before the selected button fires; 0 means no countdown is running.
	 */
	private int stepCount;
	private Button focusedItem;
	/**
	 * True while a pointer drag that began inside the row is in progress.
	 */
	private boolean snapping;
	private int contentLength;
	private static int decay;
	/**
	 * Farthest scroll position, items times itemSpan minus screen width, kept at 0 or above.
	 */
	private static int maxScroll;
	private int rowHeight;
	/**
	 * Pointer X where the drag started, or -1000 once a held press has been resolved into a
	 * selection.
	 */
	private int phase;
	private Button titleItem;
	private static Image normalIcon;
	private static Image selectedIcon;
	private static int[] constants;

	/**
	 * An empty list leaves the previous items and layout in place; only the flags, chat bubble and
	 * reticle are reset. Example with 5 items on a 240-pixel screen: originX = (240 - 300) / 2 =
	 * -30, raised to 1; maxScroll = 300 - 240 = 60; contentLength = 299, capped at 238.
	 */
	public final void setItems(SyncList items) {
		this.pressed = ScrollMenu.constants[0] != 0;
		this.initialized = ScrollMenu.constants[0] != 0;
		ChatBubble.current = null;
		TargetReticle.reset();
		if (items.size() != 0) {
			this.items = items;
			this.itemSpan = ScrollMenu.constants[4];
			this.rowHeight = ScrollMenu.constants[4];
			for (int i = ScrollMenu.constants[0]; i < items.size(); ++i) {
				final Button entry = (Button) items.elementAt(i);
				// Labels wider than the slot minus 8 (52 pixels) are wrapped; other buttons keep
				// lines unset, and paint then draws the label as a single line.
				if (BitmapFont.fontLabel.measureWidth(entry.label) > this.itemSpan - ScrollMenu.constants[5]) {
					entry.lines = BitmapFont.fontLabel.splitLines(entry.label, this.itemSpan - ScrollMenu.constants[5]);
				}
			}
			this.originX = (GameScreen2.screenWidth - items.size() * this.itemSpan) / ScrollMenu.constants[6];
			if (this.originX <= 0) {
				this.originX = ScrollMenu.constants[2];
			}
			// Places the row just above the bottom border; pointer mode lifts it 3 more pixels.
			this.baseY = GameScreen2.screenHeight - this.rowHeight - (UiRenderer.borderWidth + ScrollMenu.constants[2]);
			if (GameScreen2.usePointer) {
				this.baseY -= ScrollMenu.constants[3];
			}
			this.currentY = this.baseY;
			this.active = (ScrollMenu.constants[2] != 0);
			this.selectedIndex = ScrollMenu.constants[0];
			ScrollMenu.maxScroll = this.items.size() * this.itemSpan - GameScreen2.screenWidth;
			if (ScrollMenu.maxScroll < 0) {
				ScrollMenu.maxScroll = ScrollMenu.constants[0];
			}
			this.scrollOffset = ScrollMenu.constants[0];
			this.anchor = ScrollMenu.constants[0];
			ScrollMenu.decay = ScrollMenu.constants[7];
			// contentLength is the width of the hit area used to decide whether a press lands on
			// the row.
			this.contentLength = items.size() * this.itemSpan - ScrollMenu.constants[2];
			if (this.contentLength > GameScreen2.screenWidth - ScrollMenu.constants[6]) {
				this.contentLength = GameScreen2.screenWidth - ScrollMenu.constants[6];
			}
			if (GameScreen2.usePointer) {
				// Pointer mode starts with nothing selected, so no highlight shows until a tap.
				this.selectedIndex = ScrollMenu.constants[8];
			}
		}
	}

	public final void handleInput() {
		if (this.active) {
			// delay counts down once per call; closing by a tap outside the row is blocked until
			// it reaches 0.
			if (this.delay > 0) {
				this.delay -= (byte) ScrollMenu.constants[2];
			}
			boolean changed = ScrollMenu.constants[0] != 0;
			// Button slots 2 or 4 step left and slots 8 or 6 step right, each wrapping around the
			// ends; changed triggers re-centring below.
			if (GameScreen2.buttonPressed[ScrollMenu.constants[6]] || GameScreen2.buttonPressed[ScrollMenu.constants[9]]) {
				--this.selectedIndex;
				if (this.selectedIndex < 0) {
					this.selectedIndex = this.items.size() - ScrollMenu.constants[2];
				}
				changed = (ScrollMenu.constants[2] != 0);
			}
			else if (GameScreen2.buttonPressed[ScrollMenu.constants[5]] || GameScreen2.buttonPressed[ScrollMenu.constants[10]]) {
				++this.selectedIndex;
				if (this.selectedIndex > this.items.size() - ScrollMenu.constants[2]) {
					this.selectedIndex = ScrollMenu.constants[0];
				}
				changed = (ScrollMenu.constants[2] != 0);
			}
			else if (GameScreen2.buttonPressed[ScrollMenu.constants[11]]) {
				if (this.pendingItem != null) {
					if (this.pendingItem.action > 0) {
						if (this.pendingItem.handler == World.currentSink()) {
							World.currentSink().handleAction(this.pendingItem.action, this.pendingItem.payload);
						}
						else {
							this.onEvent(this.pendingItem.action, this.pendingItem.payload);
						}
					}
				}
				else {
					this.stepCount = ScrollMenu.constants[6];
				}
			}
			else if (GameScreen2.buttonPressed[ScrollMenu.constants[12]]) {
				if (this.focusedItem.action > 0) {
					this.onEvent(this.focusedItem.action, this.focusedItem.payload);
				}
				else {
					this.stepCount = ScrollMenu.constants[6];
				}
			}
			else if (!this.pressed && (GameScreen2.buttonPressed[ScrollMenu.constants[13]] || GameScreen3.isReachable(this.titleItem))) {
				this.active = (ScrollMenu.constants[0] != 0);
				TargetReticle.reset();
			}
			// pendingItem is rebuilt on every call and is only offered when the selected label
			// matches a history entry of style 2; its event 1000 makes onEvent remove that entry.
			this.pendingItem = null;
			if (World.pointerActive && !GameScreen2.usePointer && this.selectedIndex != ScrollMenu.constants[8]) {
				final Button button = (Button) this.items.elementAt(this.selectedIndex);
				final TextBlock entry = BrowserHistory.getInstance().findEntry(button.label);
				if (entry != null && entry.style == ScrollMenu.constants[6]) {
					this.pendingItem = new Button(EncodedStrings.text239, this, ScrollMenu.constants[14], entry);
				}
			}
			if (changed) {
				// Centres the selected slot. Example: index 3, span 60, width 240 gives 180 + 60 -
				// 120 = 120, then clamped to maxScroll. At the first or last item, anchor jumps
				// straight to the target instead of easing there.
				this.scrollOffset = this.selectedIndex * this.itemSpan + this.itemSpan - GameScreen2.screenWidth / ScrollMenu.constants[6];
				if (this.scrollOffset > ScrollMenu.maxScroll) {
					this.scrollOffset = ScrollMenu.maxScroll;
				}
				if (this.scrollOffset < 0) {
					this.scrollOffset = ScrollMenu.constants[0];
				}
				if (this.selectedIndex == this.items.size() - ScrollMenu.constants[2] || this.selectedIndex == 0) {
					this.anchor = this.scrollOffset;
				}
			}
			// A pointer press outside the row, with no drag running, closes the menu once delay
			// has expired.
			if (this.delay <= 0 && !this.pressed && GameScreen2.suspended && !GameScreen2.hitsRect(this.originX, this.baseY, this.contentLength, this.rowHeight) && !this.snapping) {
				this.snapping = (ScrollMenu.constants[0] != 0);
				this.active = (ScrollMenu.constants[0] != 0);
				GameScreen2.suspended = (ScrollMenu.constants[0] != 0);
				this.phase = this.frame = ScrollMenu.constants[0];
				return;
			}
			if (GameScreen2.inTransition) {
				// Drag start inside the row: seeding every sample with the current X makes the
				// first delta zero. reversed records whether a fling was still moving, so that
				// this press only stops it.
				if (!this.snapping && GameScreen2.hitsRect(this.originX, this.baseY, this.contentLength, this.rowHeight)) {
					for (int i = ScrollMenu.constants[0]; i < this.samples.length; ++i) {
						this.samples[i] = GameScreen2.scrollX;
					}
					this.phase = GameScreen2.scrollX;
					this.snapping = (ScrollMenu.constants[2] != 0);
					this.reversed = ((this.velocity != 0) ? (ScrollMenu.constants[2] != 0) : (ScrollMenu.constants[0] != 0));
					this.velocity = ScrollMenu.constants[0];
				}
				else if (this.snapping) {
					++this.frame;
					// Holding still at the start point for more than 5 frames selects the slot
					// under the pointer. Example: offset 60, x 100, originX 1 gives 159 / 60 =
					// slot 2.
					if (this.frame > ScrollMenu.constants[11] && this.phase == GameScreen2.scrollX && !this.reversed) {
						this.phase = ScrollMenu.constants[15];
						this.selectedIndex = (this.scrollOffset + GameScreen2.scrollX - this.originX) / this.itemSpan;
					}
					// Any movement since the last sample clears the selection, so a drag never
					// fires a button.
					int delta = GameScreen2.scrollX - this.samples[ScrollMenu.constants[0]];
					if (delta != 0 && this.selectedIndex != ScrollMenu.constants[8]) {
						this.selectedIndex = ScrollMenu.constants[8];
					}
					// Shifts the history one place so that index 0 can take the newest reading.
					for (int i = this.samples.length - ScrollMenu.constants[2]; i > 0; --i) {
						this.samples[i] = this.samples[i - ScrollMenu.constants[2]];
					}
					this.samples[ScrollMenu.constants[0]] = GameScreen2.scrollX;
					this.scrollOffset -= delta;
					if (this.scrollOffset < 0) {
						this.scrollOffset = ScrollMenu.constants[0];
					}
					if (this.scrollOffset > ScrollMenu.maxScroll) {
						this.scrollOffset = ScrollMenu.maxScroll;
					}
					// Past either end, the drawn position moves by only half the finger movement,
					// which gives resistance.
					if (this.anchor < 0 || this.anchor > ScrollMenu.maxScroll) {
						delta /= ScrollMenu.constants[6];
					}
					this.anchor -= delta;
				}
			}
			// Release handling for a drag that began inside the row.
			if (GameScreen2.suspended && this.snapping) {
				final int delta = GameScreen2.scrollX - this.samples[ScrollMenu.constants[0]];
				GameScreen2.suspended = (ScrollMenu.constants[0] != 0);
				// A release within 20 pixels of both the last sample and the start point counts as
				// a tap: it selects the slot under the pointer and starts a 10-frame countdown.
				// Once phase is -1000 the distance check fails, and the next branch takes over.
				if (FastTrig.abs(delta) < ScrollMenu.constants[16] && FastTrig.abs(GameScreen2.scrollX - this.phase) < ScrollMenu.constants[16] && !this.reversed) {
					this.velocity = ScrollMenu.constants[0];
					this.scrollOffset = this.anchor;
					this.phase = ScrollMenu.constants[15];
					this.selectedIndex = (this.scrollOffset + GameScreen2.scrollX - this.originX) / this.itemSpan;
					this.frame = ScrollMenu.constants[0];
					this.stepCount = ScrollMenu.constants[17];
				}
				else if (this.selectedIndex != ScrollMenu.constants[8] && this.frame > ScrollMenu.constants[11]) {
					this.frame = ScrollMenu.constants[0];
					this.stepCount = ScrollMenu.constants[2];
				}
				else if (this.selectedIndex == ScrollMenu.constants[8] && !this.reversed) {
					if (this.anchor < 0) {
						this.scrollOffset = ScrollMenu.constants[0];
					}
					else if (this.anchor > ScrollMenu.maxScroll) {
						this.scrollOffset = ScrollMenu.maxScroll;
					}
					else {
						// The sum telescopes to scrollX minus samples[2], the movement over the
						// last three frames. More than 10 or less than -10 gives a velocity of
						// ∓1000, which animate turns into 10 pixels per frame against the finger's
						// direction; smaller movement gives no fling.
						final int denom = GameScreen2.scrollX - this.samples[ScrollMenu.constants[0]] + (this.samples[ScrollMenu.constants[0]] - this.samples[ScrollMenu.constants[2]]) + (this.samples[ScrollMenu.constants[2]] - this.samples[ScrollMenu.constants[6]]);
						int sign;
						if (denom > ScrollMenu.constants[17]) {
							sign = ScrollMenu.constants[17];
						}
						else if (denom < ScrollMenu.constants[18]) {
							sign = ScrollMenu.constants[18];
						}
						else {
							sign = ScrollMenu.constants[0];
						}
						this.velocity = -sign * ScrollMenu.constants[19];
					}
				}
				this.snapping = (ScrollMenu.constants[0] != 0);
				this.frame = ScrollMenu.constants[0];
				GameScreen2.suspended = (ScrollMenu.constants[0] != 0);
			}
			// Input flags are consumed on every call while the menu is active, so no other handler
			// sees them.
			GameScreen2.clearFlags();
			GameScreen2.clearButtons();
		}
	}

	public static void clears() {}

	static {
		// Registers class id 115 with Static, then builds the constants and loads the icons before
		// any instance can read them.
		Static.regClass(115);
		cinitclone();
	}

	/**
	 * Fills the constants table first, then loads the normal and selected icons that paint draws
	 * behind each label.
	 */
	public static void cinitclone() {
		initConstants();
		normalIcon = GameScreen2.loadImage(Strings.decodeHexXor(""));
		selectedIcon = GameScreen2.loadImage(Strings.decodeHexXor(""));
	}

	public final void paint(final ScaledGraphics g) {
		try {
			// Clears any existing translation, then shifts by the drawn position so that items
			// scroll.
			g.translate(-g.getOffsetX(), -g.getOffsetY());
			g.translate(-this.anchor, ScrollMenu.constants[0]);
			// The two branches differ only in that key mode draws everything 23 pixels higher.
			if (GameScreen2.usePointer) {
				for (int i = ScrollMenu.constants[0]; i < this.items.size(); ++i) {
					if (i == this.selectedIndex) {
						g.drawImage(ScrollMenu.selectedIcon, this.originX + i * this.itemSpan + ScrollMenu.constants[2], this.currentY + ScrollMenu.constants[2], ScrollMenu.constants[0]);
					}
					else {
						g.drawImage(ScrollMenu.normalIcon, this.originX + i * this.itemSpan + ScrollMenu.constants[2], this.currentY + ScrollMenu.constants[2], ScrollMenu.constants[0]);
					}
					String[] lines = ((Button) this.items.elementAt(i)).lines;
					if (lines == null) {
						lines = new String[ScrollMenu.constants[2]];
						lines[ScrollMenu.constants[0]] = ((Button) this.items.elementAt(i)).label;
					}
					// Centres the text block vertically with 14 pixels per line. Example: row 60
					// with 2 lines gives (60 - 28) / 2 + 1 = 17 below currentY.
					final int startY = this.currentY + (this.rowHeight - lines.length * ScrollMenu.constants[20]) / ScrollMenu.constants[6] + ScrollMenu.constants[2];
					for (int j = ScrollMenu.constants[0]; j < lines.length; ++j) {
						if (World.pointerActive) {
							if (BrowserHistory.getInstance().contains(lines[j])) {
								// Labels found in the history blink while pointerActive is set:
								// frameCounter % 10 above 5 draws the hint font for 4 of every 10
								// frames.
								if (GameScreen2.frameCounter % ScrollMenu.constants[17] > ScrollMenu.constants[11]) {
									BitmapFont.fontHint.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
								}
								else {
									BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
								}
							}
							else {
								BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
							}
						}
						else {
							BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
						}
					}
				}
			}
			else {
				for (int i = ScrollMenu.constants[0]; i < this.items.size(); ++i) {
					if (i == this.selectedIndex) {
						g.drawImage(ScrollMenu.selectedIcon, this.originX + i * this.itemSpan + ScrollMenu.constants[2], this.currentY + ScrollMenu.constants[2] - ScrollMenu.constants[21], ScrollMenu.constants[0]);
					}
					else {
						g.drawImage(ScrollMenu.normalIcon, this.originX + i * this.itemSpan + ScrollMenu.constants[2], this.currentY + ScrollMenu.constants[2] - ScrollMenu.constants[21], ScrollMenu.constants[0]);
					}
					String[] lines = ((Button) this.items.elementAt(i)).lines;
					if (lines == null) {
						lines = new String[ScrollMenu.constants[2]];
						lines[ScrollMenu.constants[0]] = ((Button) this.items.elementAt(i)).label;
					}
					final int startY = this.currentY + (this.rowHeight - lines.length * ScrollMenu.constants[20]) / ScrollMenu.constants[6] + ScrollMenu.constants[2] - ScrollMenu.constants[21];
					for (int j = ScrollMenu.constants[0]; j < lines.length; ++j) {
						if (World.pointerActive) {
							if (BrowserHistory.getInstance().contains(lines[j])) {
								if (GameScreen2.frameCounter % ScrollMenu.constants[17] > ScrollMenu.constants[11]) {
									BitmapFont.fontHint.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
								}
								else {
									BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
								}
							}
							else {
								BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
							}
						}
						else {
							BitmapFont.fontLabel.drawText(g, lines[j], this.originX + i * this.itemSpan + this.itemSpan / ScrollMenu.constants[6] - ScrollMenu.constants[6], startY + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
						}
					}
				}
			}
			// Clears the translation again so that later drawing is not shifted by the scroll.
			g.translate(-g.getOffsetX(), -g.getOffsetY());
		}
		catch (Exception ex) {
			// Any exception only prints, so one bad item skips the rest of the row for this frame
			// without stopping the game.
			ex.printStackTrace();
		}
	}
	
	/**
	 * velocity is in hundredths of a pixel per frame and is ignored during a drag. Hitting an end
	 * clamps the target without updating anchor, so the easing step below brings the drawn
	 * position there.
	 */
	public final void animate() {
		if (this.velocity != 0 && !this.snapping) {
			this.scrollOffset += this.velocity / ScrollMenu.constants[19];
			if (this.scrollOffset < 0) {
				this.scrollOffset = ScrollMenu.constants[0];
			}
			else if (this.scrollOffset > ScrollMenu.maxScroll) {
				this.scrollOffset = ScrollMenu.maxScroll;
			}
			else {
				this.anchor = this.scrollOffset;
			}
			// Keeps 9/10 of the speed each frame and zeroes it once under 100 in size (below one
			// pixel per frame).
			this.velocity = this.velocity * ScrollMenu.constants[22] / ScrollMenu.constants[17];
			if (this.velocity < ScrollMenu.constants[19] && this.velocity > ScrollMenu.constants[23]) {
				this.velocity = ScrollMenu.constants[0];
			}
		}
		if (this.anchor != this.scrollOffset && !this.snapping) {
			// Eases anchor by about a quarter of the gap per frame: the gap times 4 goes into the
			// accumulator, anchor moves by accumulator / 16, and the low 4 bits carry over.
			// Example: gap 40 gives 160 and a step of 10 with no remainder.
			this.delta = this.scrollOffset - this.anchor << ScrollMenu.constants[6];
			this.scrollSpeed += this.delta;
			this.anchor += this.scrollSpeed >> ScrollMenu.constants[9];
			this.scrollSpeed &= ScrollMenu.constants[24];
		}
		// Moves currentY halfway down to baseY each frame, by at least 1 pixel.
		if (this.currentY > this.baseY) {
			int step = this.currentY - this.baseY >> ScrollMenu.constants[2];
			if (step <= 0) {
				step = ScrollMenu.constants[2];
			}
			this.currentY -= step;
		}
		// Halves decay each frame until it reaches 0: 50, 25, 12, 6, 3, 1, 0.
		if (ScrollMenu.decay != 0) {
			ScrollMenu.decay >>= ScrollMenu.constants[2];
			if (ScrollMenu.decay < 0) {
				ScrollMenu.decay = ScrollMenu.constants[0];
			}
		}
		// While counting down, pointerActive is cleared every frame. At 0 the menu closes before
		// the button fires, so the button's action sees the menu inactive; with no selection (-1)
		// nothing fires.
		if (this.stepCount > 0) {
			this.stepCount -= ScrollMenu.constants[2];
			World.pointerActive = (ScrollMenu.constants[0] != 0);
			if (this.stepCount == 0) {
				this.active = (ScrollMenu.constants[0] != 0);
				if (this.selectedIndex >= 0) {
					final Button button;
					if ((button = (Button) this.items.elementAt(this.selectedIndex)) != null) {
						button.fire();
					}
				}
			}
		}
	}

	/**
	 * Only event 1000 is handled. It removes the history entry and rebuilds the list: one button
	 * per remaining entry with event 12001 and its index as payload, then two fixed buttons with
	 * events 12006 and 12008. Wrapping, maxScroll and centring are then recomputed as in setItems
	 * and handleInput.
	 */
	public final void onEvent(final int eventCode, final Object payload) {
		if (eventCode == ScrollMenu.constants[14]) {
			final TextBlock entry = (TextBlock) payload;
			this.items.removeAllElements();
			BrowserHistory.getInstance().removeString(entry.label);
			BrowserHistory.getInstance().entries.removeElement(entry);
			for (int i = ScrollMenu.constants[0]; i < BrowserHistory.getInstance().entries.size(); ++i) {
				final TextBlock textBlock = (TextBlock) BrowserHistory.getInstance().entries.elementAt(i);
				this.items.addElement(new Button(textBlock.label, null, ScrollMenu.constants[25], new Integer(i)));
			}
			this.items.addElement(new Button(EncodedStrings.text405, null, ScrollMenu.constants[26], null));
			this.items.addElement(new Button(EncodedStrings.text122, null, ScrollMenu.constants[27], null));
			for (int i = ScrollMenu.constants[0]; i < this.items.size(); ++i) {
				final Button button = (Button) this.items.elementAt(i);
				if (BitmapFont.fontLabel.measureWidth(button.label) > this.itemSpan - ScrollMenu.constants[5]) {
					button.lines = BitmapFont.fontLabel.splitLines(button.label, this.itemSpan - ScrollMenu.constants[5]);
				}
			}
			ScrollMenu.maxScroll = this.items.size() * this.itemSpan - GameScreen2.screenWidth;
			if (ScrollMenu.maxScroll < 0) {
				ScrollMenu.maxScroll = ScrollMenu.constants[0];
			}
			this.scrollOffset = this.selectedIndex * this.itemSpan + this.itemSpan - GameScreen2.screenWidth / ScrollMenu.constants[6];
			if (this.scrollOffset > ScrollMenu.maxScroll) {
				this.scrollOffset = ScrollMenu.maxScroll;
			}
			if (this.scrollOffset < 0) {
				this.scrollOffset = ScrollMenu.constants[0];
			}
			if (this.selectedIndex == this.items.size() - ScrollMenu.constants[2] || this.selectedIndex == 0) {
				this.anchor = this.scrollOffset;
			}
		}
	}

	/**
	 * titleItem exists only in key mode, placed 71 pixels from the right edge near the bottom.
	 * samples holds three readings, matching the three-frame sum in handleInput.
	 */
	public ScrollMenu() {
		super();
		this.focusedItem = new Button(EncodedStrings.text136, ScrollMenu.constants[0]);
		this.titleItem = (GameScreen2.usePointer ? null : new Button(EncodedStrings.text118, GameScreen2.screenWidth - ScrollMenu.constants[1], GameScreen2.screenHeight - GameScreen3.cellOffset + ScrollMenu.constants[2]));
		this.pendingItem = null;
		this.samples = new int[ScrollMenu.constants[3]];
	}

	/**
	 * Holds the literal values that every method reads by index; index 0 is 0 and index 2 is 1,
	 * which the boolean assignments compare against. It must be filled before any instance is
	 * built, because the constructor reads it.
	 */
	private static void initConstants() {
		ScrollMenu.constants = new int[28];
		ScrollMenu.constants[0] = 0;
		ScrollMenu.constants[1] = 71;
		ScrollMenu.constants[2] = 1;
		ScrollMenu.constants[3] = 3;
		ScrollMenu.constants[4] = 60;
		ScrollMenu.constants[5] = 8;
		ScrollMenu.constants[6] = 2;
		ScrollMenu.constants[7] = 50;
		ScrollMenu.constants[8] = -1;
		ScrollMenu.constants[9] = 4;
		ScrollMenu.constants[10] = 6;
		ScrollMenu.constants[11] = 5;
		ScrollMenu.constants[12] = 12;
		ScrollMenu.constants[13] = 13;
		ScrollMenu.constants[14] = 1000;
		ScrollMenu.constants[15] = -1000;
		ScrollMenu.constants[16] = 20;
		ScrollMenu.constants[17] = 10;
		ScrollMenu.constants[18] = -10;
		ScrollMenu.constants[19] = 100;
		ScrollMenu.constants[20] = 14;
		ScrollMenu.constants[21] = 23;
		ScrollMenu.constants[22] = 9;
		ScrollMenu.constants[23] = -100;
		ScrollMenu.constants[24] = 15;
		ScrollMenu.constants[25] = 12001;
		ScrollMenu.constants[26] = 12006;
		ScrollMenu.constants[27] = 12008;
	}
}
