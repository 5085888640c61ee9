/*
 * Runs a login and registration menu screen that lays out four stacked text fields and switches
 * between a compact two-field mode and an extended four-field mode through extendedMenu. Each
 * frame, onHide advances the world scroll, ticks the fields, eases slotThree toward targetY, runs
 * a bounce on scrollOffset, rotates the ticker text and picks the soft-key commands.
 * updateCommands turns key presses and pointer hits into a focused row, onKey passes keys to the
 * focused field, and paint draws the panel, fields, placeholder labels or ticker. handleEvent
 * receives the numeric action codes of the Widgets built here and runs validation, dialogs,
 * save-record writes and Dispatcher requests. Every size, code and index comes from intConstants,
 * which the static initializer fills before any instance can exist.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends GameScreen3 implements Actionable {

	static {
		// Class loading fills intConstants through cinitclone, so the constructor and every method
		// can index the table without a null check.
		Static.regClass(72);
		cinitclone();
	}

	/**
	 * Index into StringConstants.tickerLines for the ticker text; onHide advances it only while it
	 * is not negative.
	 */
	private int animFrame;

	/**
	 * Running y coordinate used while the constructor stacks the fields; each field after the
	 * first moves it down by intConstants[22], so it ends at the top of the last field.
	 */
	private int listTop;
	private TextInputField slotFour;
	/**
	 * Set by each constructor call, so getInstance returns the most recently built screen.
	 */
	private static MenuScreen instance;
	/**
	 * Bounce speed added to scrollOffset each frame; the bounce stops once this goes negative.
	 */
	private int pulseValue;
	private int scrollStep;
	private TextInputField musicOn;
	/**
	 * Eased toward targetY by onHide; enter and activate reset it to intConstants[0] so the slide
	 * replays.
	 */
	private int slotThree;
	private Widget helpItem;
	private int targetY;
	private Widget optionsItem;
	public static boolean fromSavedState;
	private TextInputField slotOne;
	private TextInputField slotTwo;
	/**
	 * Left soft-key Widget for compact mode; action 10021 restores it as leftCommand when leaving
	 * the extended form.
	 */
	private Widget currentItem;
	private Widget continueItem;
	/**
	 * Wrapped lines of the current ticker entry, rebuilt by onHide and drawn by paint only while
	 * another screen is current.
	 */
	private String[] lyricLines;
	private int scrollOffset;
	private int listWidth;
	/**
	 * Toggled by action 2001 and by a tap beside the fields; onHide uses it to pick the on or off
	 * label of optionsItem.
	 */
	private boolean hasHelp;
	/**
	 * When true, musicOn and slotFour also tick, paint, take keys and count as rows 2 and 3.
	 */
	private boolean extendedMenu;
	/**
	 * Focused row; updateCommands keeps it between 0 and 3.
	 */
	private int menuRow;
	private String playerName;
	public static Image cursorImage;
	/**
	 * Sign of the bounce, either 1 or -1, flipped by onHide.
	 */
	private int scrollDirection;
	/**
	 * Table of 58 tuning values and action codes, filled once by initConstants29.
	 */
	private static int[] intConstants;

	/**
	 * Shows the busy notice, fires the app event and shows the register notice, then resets the
	 * shared Dispatcher before sending the given name with the password from slotTwo and the text
	 * of slotFour. The reset always comes before register, so each call starts from a fresh
	 * Dispatcher state.
	 */
	private void launchAction(String name) {
		ResourceIndex.label = ResourceIndex.values[MenuScreen.intConstants[1]];
		GameScreen.showNotice(StringConstants.busyNotice);
		GameScreen.notifyAppEvent();
		GameScreen.showNotice(StringConstants.registerNotice);
		Dispatcher.getInstance().reset();
		Dispatcher.getInstance().register(name, this.slotTwo.text(), this.slotFour.text());
	}

	public final void onExit() {
		super.onExit();
	}

	public final void onHide() {
		// The world scroll moves one step per frame and wraps back to intConstants[11] once it
		// passes three screen widths plus that value; on a 240-pixel-wide screen it wraps after
		// 720 plus intConstants[11].
		World.worldOffset += MenuScreen.intConstants[4];
		if (World.worldOffset > (GameScreen.screenWidth * MenuScreen.intConstants[21])
				+ MenuScreen.intConstants[11]) {
			World.worldOffset = MenuScreen.intConstants[11];
		}

		this.slotOne.tick();
		this.slotTwo.tick();
		// The confirm and fourth fields only animate in extended mode, matching what paint shows.
		if (this.extendedMenu) {
			this.musicOn.tick();
			this.slotFour.tick();
		}

		if (this.targetY != this.slotThree) {
			// Moves slotThree half the remaining distance per frame. A gap of 100 closes as 50,
			// 25, 12 and so on. The arithmetic shift rounds toward negative infinity, so a gap of
			// +1 gives a step of 0 and stops one short, while a gap of -1 gives a step of -1 and
			// is closed.
			this.slotThree += (this.targetY - this.slotThree) >> MenuScreen.intConstants[4];
		}
		// With a pointer, the action goes on the right soft key and the centre is cleared. Without
		// one, the centre key carries it, and in compact mode row 2 shows the options toggle
		// labelled from hasHelp.
		if (GameScreen.hasPointer) {
			this.centerCommand = null;
			if (this.extendedMenu) {
				super.rightCommand = this.helpItem;
			} else {
				super.rightCommand = this.continueItem;
			}
		} else {
			if (this.extendedMenu) {
				this.centerCommand = this.helpItem;
			} else {
				if (this.menuRow == MenuScreen.intConstants[2]) {
					this.centerCommand = this.optionsItem;
					if (this.hasHelp) {
						this.centerCommand.text = StringConstants.toggleOnLabel;
					} else {
						this.centerCommand.text = StringConstants.toggleOffLabel;
					}
				} else {
					this.centerCommand = this.continueItem;
				}
			}
		}
		// Bounce step: the offset moves by direction times speed, and the speed grows or shrinks
		// by scrollStep. With step 2, direction -1 and speed 4, the offset drops by 4 and the
		// speed becomes 2, then the offset drops by 2 and the speed hits 0, which flips the
		// direction to +1. Once the offset rises above 0, the direction flips again and the speed
		// loses two steps, which can drive it negative and end the bounce.
		if (this.pulseValue >= 0) {
			this.scrollOffset += this.scrollDirection * this.pulseValue;
			this.pulseValue += this.scrollDirection * this.scrollStep;
			if (this.pulseValue <= 0) {
				this.scrollDirection = -this.scrollDirection;
			}
			if (this.scrollOffset > 0) {
				this.scrollDirection = -this.scrollDirection;
				this.pulseValue -= MenuScreen.intConstants[2] * this.scrollStep;
			}
		}
		// The ticker moves one entry every intConstants[11] animation ticks and wraps to
		// intConstants[1] past the last entry; the new entry is rewrapped to the screen width
		// minus a margin.
		if (this.animFrame >= 0 && GameScreen.animTick % MenuScreen.intConstants[11] == 0) {
			this.animFrame += MenuScreen.intConstants[4];
			if (this.animFrame >= StringConstants.tickerLines.length) {
				this.animFrame = MenuScreen.intConstants[1];
			}
			this.lyricLines = BitmapFont.fontI.wrapLines(
					StringConstants.tickerLines[this.animFrame], GameScreen.screenWidth - MenuScreen.intConstants[28]);
		}
	}

	/**
	 * Fills the constant table first, then loads cursorImage; paint checks that image for null
	 * before drawing it.
	 */
	public static void cinitclone() {
		initConstants29();
		MenuScreen.cursorImage = GameScreen.loadImage(
				StringDecoder.decodeHexXor(""));
	}

	/**
	 * Opens the screen straight into extended mode with action intConstants[5] on the left key. It
	 * follows the same level loading and reset steps as activate, but does not touch the save
	 * record or clear pendingEvents.
	 */
	public final void enter() {
		this.extendedMenu = MenuScreen.intConstants[4] != 0;
		this.slotThree = MenuScreen.intConstants[0];
		World.bottomImages = GameScreen.screenHeight;
		// When the stage equals 2, level intConstants[1] is loaded; otherwise the level is the
		// state id the constructor picked.
		if (GameScreen.stage == MenuScreen.intConstants[2]) {
			GameScreen.loadLevel(MenuScreen.intConstants[1]);
		} else {
			GameScreen.loadLevel(GameState.stateId);
		}
		super.activate();
		if (World.pendingPanel != null) {
			World.pendingPanel = null;
		}
		// A new MenuScreen2 replaces textInput only when one already exists; a null textInput
		// stays null.
		if (GameScreen.textInput != null) {
			GameScreen.textInput = new MenuScreen2();
		}
		GameScreen.touchEnabled = MenuScreen.intConstants[1] != 0;
		super.leftCommand = this.currentItem =
				new Widget(StringDecoder.decodeHexXor(""), this, MenuScreen.intConstants[5], null);
	}

	/**
	 * Standard entry into compact mode. On first run, when the save key holds no string, it stores
	 * a code from CountdownMenuPanel.generateCode, so later runs keep the same code.
	 */
	public final void activate() {
		if (SaveRecord.readString(StringDecoder.decodeHexXor("")) == null) {
			SaveRecord.saveString(StringDecoder.decodeHexXor(""), CountdownMenuPanel.generateCode());
		}
		this.slotThree = MenuScreen.intConstants[0];
		this.extendedMenu = MenuScreen.intConstants[1] != 0;
		World.bottomImages = GameScreen.screenHeight;
		if (GameScreen.stage == MenuScreen.intConstants[2]) {
			GameScreen.loadLevel(MenuScreen.intConstants[1]);
		} else {
			GameScreen.loadLevel(GameState.stateId);
		}
		super.activate();
		if (World.pendingPanel != null) {
			World.pendingPanel = null;
		}
		if (GameScreen.textInput != null) {
			GameScreen.textInput = new MenuScreen2();
		}
		GameScreen.touchEnabled = MenuScreen.intConstants[1] != 0;
		super.leftCommand = this.currentItem =
				new Widget(StringConstants.menuLabel, this, MenuScreen.intConstants[3], null);
		// Pending world events are dropped so nothing queued before the menu opened is handled
		// here.
		World.pendingEvents.removeAllElements();
	}

	/**
	 * Applies the touch setting at once and saves it as 1 when enabled or 2 when disabled.
	 */
	private static void setOption(boolean enabled) {
		GameScreen.touchEnabled = enabled;
		String key = StringDecoder.decodeHexXor("");
		int value = enabled ? MenuScreen.intConstants[4] : MenuScreen.intConstants[2];
		SaveRecord.saveInt(key, value);
	}

	/**
	 * Key index 2 moves the focus up and index intConstants[40] moves it down. Moving up from row
	 * 0 gives -1, which wraps to row 3; moving down past row 3 wraps to intConstants[1]. Rows 2
	 * and 3 are still reachable in compact mode, but there they focus no field.
	 */
	public final void updateCommands() {
		if (GameScreen.keyDown[MenuScreen.intConstants[2]]) {
			this.menuRow -= MenuScreen.intConstants[4];
			if (this.menuRow < 0) {
				this.menuRow = MenuScreen.intConstants[21];
			}
		} else if (GameScreen.keyDown[MenuScreen.intConstants[40]]) {
			this.menuRow += MenuScreen.intConstants[4];
			if (this.menuRow > MenuScreen.intConstants[21]) {
				this.menuRow = MenuScreen.intConstants[1];
			}
		}
		// After a move, input flags are cleared so one press moves one row. Focus flags are then
		// set so that only the field of the new row has cursorOn, and the right key opens that
		// field's editor.
		if (GameScreen.keyDown[MenuScreen.intConstants[2]] || GameScreen.keyDown[MenuScreen.intConstants[40]]) {
			GameScreen.resetFlags();
			if (this.menuRow == MenuScreen.intConstants[4]) {
				this.slotOne.cursorOn = MenuScreen.intConstants[1] != 0;
				this.slotTwo.cursorOn = MenuScreen.intConstants[4] != 0;
				this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
				this.slotFour.cursorOn = MenuScreen.intConstants[1] != 0;
				super.rightCommand = this.slotTwo.inputEditor;
			} else if (this.menuRow == 0) {
				this.slotOne.cursorOn = MenuScreen.intConstants[4] != 0;
				this.slotTwo.cursorOn = MenuScreen.intConstants[1] != 0;
				this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
				this.slotFour.cursorOn = MenuScreen.intConstants[1] != 0;
				super.rightCommand = this.slotOne.inputEditor;
			} else {
				this.slotOne.cursorOn = MenuScreen.intConstants[1] != 0;
				this.slotTwo.cursorOn = MenuScreen.intConstants[1] != 0;
				if (this.extendedMenu) {
					if (this.menuRow == MenuScreen.intConstants[2]) {
						this.musicOn.cursorOn = MenuScreen.intConstants[4] != 0;
						this.slotFour.cursorOn = MenuScreen.intConstants[1] != 0;
						super.rightCommand = this.musicOn.inputEditor;
					} else if (this.menuRow == MenuScreen.intConstants[21]) {
						this.slotFour.cursorOn = MenuScreen.intConstants[4] != 0;
						this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
						super.rightCommand = this.slotFour.inputEditor;
					}
				}
			}
		}
		// Pointer hits are tested against each field's rectangle in row order. In compact mode,
		// any hit outside the first two fields selects row 2.
		if (GameScreen.resized) {
			if (GameScreen.isInsideArea(this.slotOne.left, this.slotOne.top, this.slotOne.width,
					this.slotOne.height)) {
				this.menuRow = MenuScreen.intConstants[1];
			} else if (GameScreen.isInsideArea(this.slotTwo.left, this.slotTwo.top, this.slotTwo.width,
					this.slotTwo.height)) {
				this.menuRow = MenuScreen.intConstants[4];
			} else {
				if (this.extendedMenu) {
					if (GameScreen.isInsideArea(this.musicOn.left, this.musicOn.top, this.musicOn.width,
							this.musicOn.height)) {
						this.menuRow = MenuScreen.intConstants[2];
					} else if (GameScreen.isInsideArea(this.slotFour.left, this.slotFour.top,
							this.slotFour.width, this.slotFour.height)) {
						this.menuRow = MenuScreen.intConstants[21];
					}
				} else {
					// A tap in the strip left of slotOne, just below the screen's vertical middle,
					// flips hasHelp; false turns into true because 1 & 1 is nonzero.
					if (GameScreen.isInsideArea(this.slotOne.left - MenuScreen.intConstants[19],
							GameScreen.halfHeight + MenuScreen.intConstants[28],
							MenuScreen.intConstants[13], MenuScreen.intConstants[19])) {
						this.hasHelp = ((this.hasHelp
								? MenuScreen.intConstants[1] : MenuScreen.intConstants[4])
								& MenuScreen.intConstants[4]) != 0;
					}
					this.menuRow = MenuScreen.intConstants[2];
				}
			}
		}
		// Flags are cleared after the superclass has seen them, so the same input is not handled
		// again on the next frame.
		super.updateCommands();
		GameScreen.resetFlags();
	}

	public final void onKey(int keyCode) {
		// Only the first focused field gets the key, in row order; the extended fields are skipped
		// in compact mode even if their cursorOn is still set. The superclass always sees the key
		// as well.
		if (this.slotOne.cursorOn) {
			this.slotOne.handleKey(keyCode);
		} else if (this.slotTwo.cursorOn) {
			this.slotTwo.handleKey(keyCode);
		} else if (this.extendedMenu && this.musicOn.cursorOn) {
			this.musicOn.handleKey(keyCode);
		} else if (this.extendedMenu && this.slotFour.cursorOn) {
			this.slotFour.handleKey(keyCode);
		}
		super.onKey(keyCode);
	}

	/**
	 * Clears the screen and draws the world. With no other screen current, it draws the panel
	 * (taller in extended mode), the logo image, the fields and the placeholder labels of empty
	 * fields. While another screen is current, it draws the ticker lines instead. The footer and
	 * the superclass commands are drawn last.
	 */
	public final void paint(ScaledGraphics g) {
		g.setColor(MenuScreen.intConstants[1]);
		g.fillRect(MenuScreen.intConstants[1], MenuScreen.intConstants[1],
				GameScreen.screenWidth, GameScreen.screenHeight);
		GameScreen.drawScreen(g);
		int logoY = this.slotOne.top - MenuScreen.intConstants[29];
		// On short screens the logo and label baseline move down 5 pixels.
		if (GameScreen.screenHeight <= MenuScreen.intConstants[30]) {
			logoY += 5;
		}
		if (GameScreen.currentScreen == null) {
			if (this.extendedMenu) {
				WidgetPainter.drawPanel(GameScreen.halfWidth - MenuScreen.intConstants[31], this.slotOne.top - MenuScreen.intConstants[32],
						MenuScreen.intConstants[33], MenuScreen.intConstants[34], g);
			} else {
				WidgetPainter.drawPanel(GameScreen.halfWidth - MenuScreen.intConstants[31], this.slotOne.top - MenuScreen.intConstants[32],
						MenuScreen.intConstants[33], MenuScreen.intConstants[35], g);
			}
			// The logo image is drawn only on screens taller than intConstants[18] and only once
			// it has loaded.
			if (GameScreen.screenHeight > MenuScreen.intConstants[18]
					&& MenuScreen.cursorImage != null) {
				g.drawImage(MenuScreen.cursorImage, GameScreen.halfWidth, logoY - MenuScreen.intConstants[2],
						MenuScreen.intConstants[21]);
			}
			this.slotOne.paint(g);
			this.slotTwo.paint(g);
			if (this.extendedMenu) {
				this.musicOn.paint(g);
				this.slotFour.paint(g);
			}
			// The clip is reset to the full screen before the labels are drawn over the fields.
			g.setClip(MenuScreen.intConstants[1], MenuScreen.intConstants[1],
					GameScreen.screenWidth, GameScreen.screenHeight);
			// Wide screens draw each title inside its empty field, in fontK when focused and fontE
			// otherwise. Narrow screens draw hint text to the left of the fields.
			if (GameScreen.screenWidth > MenuScreen.intConstants[12]) {
				if (this.slotOne.text()
						.equals("")) {
					if (!this.slotOne.cursorOn) {
						BitmapFont.fontE.drawText(g, StringConstants.nameFieldTitle, this.slotOne.left + MenuScreen.intConstants[8],
								this.slotOne.top + MenuScreen.intConstants[36],
								MenuScreen.intConstants[1]);
					} else {
						BitmapFont.fontK.drawText(g, StringConstants.nameFieldTitle, this.slotOne.left + MenuScreen.intConstants[8],
								this.slotOne.top + MenuScreen.intConstants[36],
								MenuScreen.intConstants[1]);
					}
				}
				if (this.slotTwo.text()
						.equals("")) {
					if (!this.slotTwo.cursorOn) {
						BitmapFont.fontE.drawText(g, StringConstants.passwordFieldTitle, this.slotTwo.left + MenuScreen.intConstants[8],
								this.slotTwo.top + MenuScreen.intConstants[36],
								MenuScreen.intConstants[1]);
					} else {
						BitmapFont.fontK.drawText(g, StringConstants.passwordFieldTitle, this.slotTwo.left + MenuScreen.intConstants[8],
								this.slotTwo.top + MenuScreen.intConstants[36],
								MenuScreen.intConstants[1]);
					}
				}
				if (this.extendedMenu) {
					if (this.musicOn.text()
							.equals("")) {
						if (!this.musicOn.cursorOn) {
							BitmapFont.fontE.drawText(g, StringConstants.confirmPrefix, this.musicOn.left
									+ MenuScreen.intConstants[8], this.musicOn.top + MenuScreen.intConstants[36], MenuScreen.intConstants[1]);
							BitmapFont.fontE.drawText(g, StringConstants.passwordFieldTitle,
									this.musicOn.left + MenuScreen.intConstants[37], this.musicOn.top + MenuScreen.intConstants[36],
									MenuScreen.intConstants[1]);
						} else {
							BitmapFont.fontK.drawText(g, StringConstants.confirmPrefix, this.musicOn.left
									+ MenuScreen.intConstants[8], this.musicOn.top + MenuScreen.intConstants[36], MenuScreen.intConstants[1]);
							BitmapFont.fontK.drawText(g, StringConstants.passwordFieldTitle,
									this.musicOn.left + MenuScreen.intConstants[37], this.musicOn.top + MenuScreen.intConstants[36],
									MenuScreen.intConstants[1]);
						}
					}
					if (this.slotFour.text()
							.equals("")) {
						// With the empty fourth field unfocused, the footer and commands are drawn
						// here and the method returns, so the shared footer below is not drawn a
						// second time.
						if (!this.slotFour.cursorOn) {
							BitmapFont.fontE.drawText(g, StringDecoder.decodeHexXor(""), this.slotFour.left + MenuScreen.intConstants[8],
									this.slotFour.top + MenuScreen.intConstants[8],
									MenuScreen.intConstants[1]);
							String footerText = StringDecoder.decodeHexXor("");
							BitmapFont.fontK.drawText(g, footerText,
									GameScreen.screenWidth - MenuScreen.intConstants[8], MenuScreen.intConstants[8],
									MenuScreen.intConstants[4]);
							super.paint(g);
							return;
						}

						BitmapFont.fontK.drawText(g, StringDecoder.decodeHexXor(""), this.slotFour.left + MenuScreen.intConstants[8],
								this.slotFour.top + MenuScreen.intConstants[8],
								MenuScreen.intConstants[1]);
					}
				}
			} else {
				if (this.slotOne.text()
						.equals("")) {
					BitmapFont.fontE.drawText(g, StringConstants.nameHint, this.slotOne.left - MenuScreen.intConstants[22],
							this.slotOne.top + MenuScreen.intConstants[36],
							MenuScreen.intConstants[1]);
				}
				if (this.slotTwo.text()
						.equals("")) {
					BitmapFont.fontE.drawText(g, StringConstants.passwordHint, this.slotTwo.left - MenuScreen.intConstants[22],
							this.slotTwo.top + MenuScreen.intConstants[36],
							MenuScreen.intConstants[1]);
				}
				if (this.extendedMenu) {
					BitmapFont.fontE.drawText(g, StringConstants.confirmHint, this.musicOn.left
							- MenuScreen.intConstants[22], this.musicOn.top - MenuScreen.intConstants[4], MenuScreen.intConstants[1]);
					BitmapFont.fontE.drawText(g, StringConstants.passwordHint, this.musicOn.left
							- MenuScreen.intConstants[22], this.musicOn.top + MenuScreen.intConstants[38], MenuScreen.intConstants[1]);
					BitmapFont.fontE.drawText(g, StringDecoder.decodeHexXor(""), this.slotFour.left - MenuScreen.intConstants[22],
							this.slotFour.top + MenuScreen.intConstants[8],
							MenuScreen.intConstants[1]);
				}
			}
		} else if (this.lyricLines != null) {
			// Ticker lines are centred horizontally and stacked intConstants[39] apart, starting
			// at the panel's top edge.
			for (int line = MenuScreen.intConstants[1]; line < this.lyricLines.length; ++line) {
				BitmapFont.fontI.drawTextShadow(g, this.lyricLines[line],
						GameScreen.screenWidth / MenuScreen.intConstants[2], this.slotOne.top - MenuScreen.intConstants[32] + line * MenuScreen.intConstants[39],
						MenuScreen.intConstants[2], BitmapFont.fontK);
			}
		}
		String footer = StringDecoder.decodeHexXor("");
		BitmapFont.fontK.drawText(g, footer, GameScreen.screenWidth - MenuScreen.intConstants[8],
				MenuScreen.intConstants[8], MenuScreen.intConstants[4]);
		super.paint(g);
	}

	/**
	 * Handles the action codes of the Widgets and dialogs built in this class. Cases that return
	 * skip the resource-range check after the switch, while cases that break fall through to it.
	 */
	public final void handleEvent(int action, Object source) {
		int optionValue;
		SyncVector items;


		switch (action) {
		// Switches to the extended registration form with the focus on the name field and a Back
		// key carrying intConstants[41].
		case 1002:
			this.extendedMenu = MenuScreen.intConstants[4] != 0;
			this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
			this.slotFour.cursorOn = MenuScreen.intConstants[1] != 0;
			this.slotTwo.cursorOn = MenuScreen.intConstants[1] != 0;
			this.slotOne.cursorOn = MenuScreen.intConstants[4] != 0;
			super.rightCommand = this.slotOne.inputEditor;
			super.leftCommand = new Widget(StringConstants.backLabel, this, MenuScreen.intConstants[41], null);
			break;
		case 1003:
			// A failed platform request is only printed, and the screen stays as it is.
			try {
				GameMidlet.instance.platformRequest(StringDecoder.decodeHexXor(""));
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case 1004:
			// Builds the options list. The touch toggle appears only without a pointer, and its
			// label depends on whether the stored byte equals 1. The exit item always appears, and
			// the reset-data item only while this screen is the active scene.
			items = new SyncVector();
			optionValue = SaveRecord.readFirstByte(StringDecoder.decodeHexXor(""));
			if (!GameScreen.hasPointer) {
				if (optionValue == MenuScreen.intConstants[4]) {
					items.addElement(new Widget(StringConstants.disableOptionLabel, this, MenuScreen.intConstants[42], null));
				} else {
					items.addElement(new Widget(StringConstants.enableOptionLabel, this, MenuScreen.intConstants[43], null));
				}
			}

			items.addElement(new Widget(StringConstants.exitItemLabel, this, MenuScreen.intConstants[44], null));
			if (GameScreen.activeScene == this) {
				items.addElement(new Widget(StringConstants.resetDataLabel, this, MenuScreen.intConstants[45], null));
			}

			GameScreen.textInput.setItems(items);
			break;
		case 1005:
			GameScreen.queueCommandDialog(StringConstants.touchOptionText,
					new Widget(StringDecoder.decodeHexXor(""), this, MenuScreen.intConstants[46], null),
					new Widget(StringDecoder.decodeHexXor(""), this, MenuScreen.intConstants[47], null));
			break;
		case 1006:
			// The OK choice returns to this screen with intConstants[48], while Cancel goes to the
			// GameScreen instance.
			GameScreen.queueCommandDialog(StringConstants.exitConfirmText,
					new Widget(StringConstants.okLabel, this, MenuScreen.intConstants[48], null),
					new Widget(StringConstants.cancelLabel, GameScreen.getInstance(), MenuScreen.intConstants[49], null));
			break;
		case 1009:
			SaveRecord.deleteAll();
			break;
		case 2000:
			// Name and password are handed over only when both are non-empty, but the data store
			// starts in either case.
			if (!this.slotOne.text().equals("") && !this.slotTwo.text().equals("")) {
				CountdownMenuPanel.originX = this.slotOne.text();
				CountdownMenuPanel.pendingTag = this.slotTwo.text();
			}

			GameScreen.dataStore.start();
			break;
		case 2001:
			if (this.hasHelp) {
				this.hasHelp = MenuScreen.intConstants[1] != 0;
			} else {
				this.hasHelp = MenuScreen.intConstants[4] != 0;
			}
			break;
		// Checks the registration form in a fixed order: name present, every name character
		// accepted by isInputChar, password present, confirmation present, name at least
		// intConstants[8] characters long, and password equal to the confirmation. The first
		// failure shows its prompt and returns without any dialog.
		case 2002:
			if (this.slotOne.text().equals("")) {
				GameScreen.showPrompt(StringConstants.emptyNameMessage);
				return;
			}

			char[] chars = this.slotOne.text().toCharArray();

			int index;
			for (index = MenuScreen.intConstants[1]; index < chars.length; ++index) {
				if (!TextInputField.isInputChar(chars[index])) {
					GameScreen.showPrompt(StringConstants.invalidNameMessage);
					return;
				}
			}

			if (this.slotTwo.text().equals("")) {
				GameScreen.showPrompt(StringConstants.emptyPasswordMessage);
				return;
			}

			if (this.musicOn.text().equals("")) {
				GameScreen.showPrompt(StringConstants.emptyConfirmMessage);
				return;
			}

			this.musicOn.text().equals("");
			if (this.slotOne.text().length() < MenuScreen.intConstants[8]) {
				GameScreen.showPrompt(StringConstants.shortNameMessage);
				return;
			}

			if (!this.slotTwo.text().equals(this.musicOn.text())) {
				GameScreen.showPrompt(StringConstants.passwordMismatchMessage);
				return;
			}

			// An empty fourth field leads to a confirm dialog coded intConstants[51]. Otherwise
			// the message joins the first confirm part, a space, the name and the second part,
			// with OK coded intConstants[50].
			if (this.slotFour.text().equals("")) {
				GameScreen.queueCommandDialog(StringDecoder.decodeHexXor(""),
						new Widget(StringConstants.confirmLabel, this,
								MenuScreen.intConstants[51], null),
						new Widget(StringConstants.cancelLabel, GameScreen.instance,
								MenuScreen.intConstants[49], null));
			} else {
				index = MenuScreen.intConstants[1];
				String prefix = StringConstants.registerConfirmParts[index];
				index = MenuScreen.intConstants[4];
				GameScreen.dialogs
						.show(prefix + " " + this.slotOne.text() + "" + StringConstants.registerConfirmParts[index],
								new Widget(StringConstants.okLabel, this, MenuScreen.intConstants[50], null),
								null, new Widget(StringConstants.cancelLabel, GameScreen.instance, MenuScreen.intConstants[49], null));
				// Setting currentScreen makes the dialog show at once instead of waiting in a
				// queue.
				GameScreen.currentScreen = GameScreen.dialogs;
			}
			break;
		case 2003:
			GameMidlet.flatForm(StringDecoder.decodeHexXor(""));
			break;
		case 2004:
			GameScreen.saveData.open(StringConstants.nameInputTitle,
					new Widget(StringConstants.continueLabel, this, MenuScreen.intConstants[52], null),
					MenuScreen.intConstants[1]);
			break;
		case 2005:
			GameScreen.queueCommandDialog(
					StringDecoder.decodeHexXor(""),
					new Widget(StringConstants.continueLabel, this, MenuScreen.intConstants[53], null),
					new Widget(StringConstants.cancelLabel, GameScreen.instance, MenuScreen.intConstants[49], null));
			break;
		case 3000:
			// Turns touch off and saves 2; case 3001 turns it on and saves 1.
			setOption(MenuScreen.intConstants[1] != 0);
			GameScreen.clearPending();
			break;
		case 3001:
			setOption(MenuScreen.intConstants[4] != 0);
			GameScreen.clearPending();
			break;
		case 4000:
			// Both codes send the same registration request with the current name.
			this.launchAction(this.slotOne.text());
			break;
		case 4001:
			this.launchAction(this.slotOne.text());
			break;
		case 10021:
			// Back to compact mode with the focus on the name field. slotFour keeps its cursorOn,
			// but onKey and paint ignore it in this mode.
			this.extendedMenu = MenuScreen.intConstants[1] != 0;
			this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
			this.slotTwo.cursorOn = MenuScreen.intConstants[1] != 0;
			this.slotOne.cursorOn = MenuScreen.intConstants[4] != 0;
			super.rightCommand = this.slotOne.inputEditor;
			super.leftCommand = this.currentItem;
			break;
		case 10041:
			// Stores intConstants[1] under the option key; case 10042 stores 1 under it. Both show
			// the same saved notice.
			SaveRecord.saveInt(StringDecoder.decodeHexXor(""), MenuScreen.intConstants[1]);
			GameScreen.showDialog(StringConstants.optionSavedText, MenuScreen.intConstants[54]);
			break;
		case 10042:
			SaveRecord.saveInt(StringDecoder.decodeHexXor(""), MenuScreen.intConstants[4]);
			GameScreen.showDialog(StringConstants.optionSavedText, MenuScreen.intConstants[54]);
			break;
		case 10061:
			GameScreen.clearPending();
			GameMidlet.instance.notifyDestroyed();
			break;
		case 20041:
			// Takes the name typed in the save-data input, rejects an empty one, and otherwise
			// asks for confirmation with send code intConstants[55] and cancel code
			// intConstants[56].
			this.playerName = GameScreen.saveData.inputField.getContent().toString();
			GameScreen.clearPending();
			if (this.playerName.equals("")) {
				GameScreen.showPrompt(StringConstants.emptyNameMessage);
				return;
			}

			GameScreen.queueCommandDialog(StringConstants.nameConfirmText,
					new Widget(StringConstants.sendLabel, this, MenuScreen.intConstants[55], null),
					new Widget(StringConstants.cancelLabel, this, MenuScreen.intConstants[56], null));
			return;
		case 20051:
			GameScreen.currentWorld()
					.begin();
			return;
		case 20052:
			GameMidlet.flatForm(StringDecoder.decodeHexXor(""));
			return;
		case 200421:
			// Sends the name stored by case 20041 through the same notice sequence as
			// launchAction, but with the name-request notice and submitName.
			GameScreen.clearPending();
			String name = this.playerName;
			ResourceIndex.label = ResourceIndex.values[MenuScreen.intConstants[1]];
			GameScreen.showNotice(StringConstants.busyNotice);
			GameScreen.notifyAppEvent();
			GameScreen.showNotice(StringConstants.nameRequestNotice);
			Dispatcher.getInstance().submitName(name);
			return;
		case 200422:
			GameScreen.showPrompt(StringConstants.combine(StringConstants.nameMessageFormat, this.playerName));
			return;
		}

		// Actions from the resource list start at intConstants[57]
		if (action >= MenuScreen.intConstants[57] && action < MenuScreen.intConstants[57]
				+ ResourceIndex.order.length) {
			// Maps the offset into ResourceIndex.order to a slot. Action intConstants[57] + 2, for
			// example, selects order[2]. That slot's label, capacity and default flag become
			// current, and the slot number is saved so it can be restored later.
			int slot = ResourceIndex.order[action - MenuScreen.intConstants[57]];
			GameScreen.textInput.needsRepaint = MenuScreen.intConstants[1] != 0;
			ResourceIndex.label = ResourceIndex.values[slot];
			ResourceIndex.capacity = ResourceIndex.counts[slot];
			ResourceIndex.defaultFlag = ResourceIndex.flags[slot];
			SaveRecord.saveInt(StringDecoder.decodeHexXor(""), slot);
		}

	}

	public MenuScreen() {
		// Builds the layout once from the screen size. Later entry points only reset the mode, the
		// commands and the slide position.
		this.hasHelp = MenuScreen.intConstants[1] != 0;
		this.animFrame = MenuScreen.intConstants[1];
		this.scrollStep = MenuScreen.intConstants[2];
		this.pulseValue = MenuScreen.intConstants[1];
		this.scrollOffset = MenuScreen.intConstants[7];
		this.scrollDirection = MenuScreen.intConstants[4];
		this.playerName = "";
		instance = this;
		this.extendedMenu = MenuScreen.intConstants[1] != 0;
		// Pick a pseudo-random background state, avoiding two of them
		GameState.stateId = (byte) ((int) (System.currentTimeMillis() % 9L));
		// When the time-based pick lands on intConstants[8] or intConstants[9], it is replaced by
		// intConstants[10].
		if (GameState.stateId == MenuScreen.intConstants[8]
				|| GameState.stateId == MenuScreen.intConstants[9]) {
			GameState.stateId = (byte) MenuScreen.intConstants[10];
		}

		World.configureWorld(MenuScreen.intConstants[4] != 0);
		World.worldOffset = MenuScreen.intConstants[11];
		// Taller screens start the field block higher above the vertical middle than short ones.
		if (GameScreen.screenHeight > MenuScreen.intConstants[12]) {
			this.targetY = GameScreen.halfHeight - MenuScreen.intConstants[13];
		} else {
			this.targetY = GameScreen.halfHeight - MenuScreen.intConstants[14];
		}

		this.slotThree = MenuScreen.intConstants[0];
		// The field width is the screen width minus a margin, held between intConstants[16] and
		// intConstants[17].
		this.listWidth = GameScreen.screenWidth - MenuScreen.intConstants[15];
		if (this.listWidth <= MenuScreen.intConstants[16]) {
			this.listWidth = MenuScreen.intConstants[16];
		}

		if (this.listWidth > MenuScreen.intConstants[17]) {
			this.listWidth = MenuScreen.intConstants[17];
		}

		// On screens no taller than intConstants[18], the first field sits at the fixed y
		// intConstants[19].
		this.listTop = GameScreen.halfHeight - GameScreen3.baseY - MenuScreen.intConstants[8];
		if (GameScreen.screenHeight <= MenuScreen.intConstants[18]) {
			this.listTop = MenuScreen.intConstants[19];
		}

		// All four fields share left, width and height. Each later top comes from listTop +=
		// intConstants[22], giving equal spacing, and only slotOne starts with the focus.
		this.slotOne = new TextInputField();
		this.slotOne.title = StringConstants.nameFieldTitle;
		this.slotOne.left = GameScreen.halfWidth - MenuScreen.intConstants[19] - MenuScreen.intConstants[20];
		this.slotOne.top = this.listTop;
		this.slotOne.width = this.listWidth;
		this.slotOne.height = GameScreen3.baseY + MenuScreen.intConstants[2];
		this.slotOne.cursorOn = MenuScreen.intConstants[4] != 0;
		this.slotOne.setInputMode(MenuScreen.intConstants[21]);
		// Every TextInputField shares these static references for opening its editor.
		TextInputField.midlet = GameMidlet.instance;
		TextInputField.canvas = GameScreen2.instance;
		this.slotTwo = new TextInputField();
		this.slotTwo.title = StringConstants.passwordFieldTitle;
		this.slotTwo.left = GameScreen.halfWidth - MenuScreen.intConstants[19] - MenuScreen.intConstants[20];
		this.slotTwo.top = this.listTop += MenuScreen.intConstants[22];
		this.slotTwo.width = this.listWidth;
		this.slotTwo.height = GameScreen3.baseY + MenuScreen.intConstants[2];
		this.slotTwo.cursorOn = MenuScreen.intConstants[1] != 0;
		this.slotTwo.setInputMode(MenuScreen.intConstants[2]);
		this.musicOn = new TextInputField();
		this.musicOn.title = StringConstants.confirmFieldTitle;
		this.musicOn.left = GameScreen.halfWidth - MenuScreen.intConstants[19] - MenuScreen.intConstants[20];
		this.musicOn.top = this.listTop += MenuScreen.intConstants[22];
		this.musicOn.width = this.listWidth;
		this.musicOn.height = GameScreen3.baseY + MenuScreen.intConstants[2];
		this.musicOn.cursorOn = MenuScreen.intConstants[1] != 0;
		this.musicOn.setInputMode(MenuScreen.intConstants[2]);
		this.slotFour = new TextInputField();
		this.slotFour.title = StringDecoder.decodeHexXor("");
		this.slotFour.left = GameScreen.halfWidth - MenuScreen.intConstants[19] - MenuScreen.intConstants[20];
		this.slotFour.top = this.listTop += MenuScreen.intConstants[22];
		this.slotFour.width = this.listWidth;
		this.slotFour.height = GameScreen3.baseY + MenuScreen.intConstants[2];
		this.slotFour.cursorOn = MenuScreen.intConstants[1] != 0;
		this.slotFour.setInputMode(MenuScreen.intConstants[21]);
		// This overrides the earlier false default, so optionsItem starts with the on label once
		// onHide runs.
		this.hasHelp = MenuScreen.intConstants[4] != 0;
		// A saved player name fills the name and password fields, unless it starts with the
		// decoded prefix, in which case both fields are cleared.
		if (CountdownMenuPanel.playerName != null) {
			if (CountdownMenuPanel.playerName.startsWith(StringDecoder.decodeHexXor(""))) {
				this.slotOne.setText("");
				this.slotTwo.setText("");
			} else {
				this.slotOne.setText(CountdownMenuPanel.playerName);
				this.slotTwo.setText(CountdownMenuPanel.secondaryText);
			}
		}

		this.menuRow = MenuScreen.intConstants[1];
		this.continueItem = new Widget(StringConstants.continueLabel, this, MenuScreen.intConstants[23], null);
		this.optionsItem = new Widget(StringConstants.toggleOffLabel, this, MenuScreen.intConstants[24], null);
		this.helpItem = new Widget(StringConstants.registerLabel, this, MenuScreen.intConstants[25], null);
		new Widget(StringConstants.menuLabel, this, MenuScreen.intConstants[26], null);
		if (!this.extendedMenu) {
			super.leftCommand = this.currentItem =
					new Widget(StringConstants.menuLabel, this, MenuScreen.intConstants[3], null);
		} else {
			super.leftCommand = this.currentItem =
					new Widget(StringConstants.backLabel, this, MenuScreen.intConstants[5], null);
		}

		// Pointer devices at least intConstants[27] pixels wide put Continue on the right key.
		// Other devices put it in the centre and use the right key to edit the name field.
		if (GameScreen.hasPointer
				&& GameScreen.screenWidth >= MenuScreen.intConstants[27]) {
			this.centerCommand = null;
			super.rightCommand = this.continueItem;
		} else {
			this.centerCommand = this.continueItem;
			super.rightCommand = this.slotOne.inputEditor;
		}

	}

	/**
	 * Fills all 58 slots; indices 2, 4 and 21 are the string lengths 2, 1 and 3, and index 6 is
	 * -1. The array is sized exactly, so a new constant needs a larger size here.
	 */
	private static void initConstants29() {
		MenuScreen.intConstants = new int[58];
		MenuScreen.intConstants[0] = -(17 + 149 - 55 + 79 ^ 46 + 103 - 133 + 124);
		MenuScreen.intConstants[1] = (0xb8 ^ 0x92) & ~(0x54 ^ 0x7e);
		MenuScreen.intConstants[2] = "  ".length();
		MenuScreen.intConstants[3] = -(~0x4d38 & 0x7d3b) & (~0x4820 & 0x7ff7);
		MenuScreen.intConstants[4] = " ".length();
		MenuScreen.intConstants[5] = -(~0x2d42 & 0x3d4b) & (~0 & 0x5e5b);
		MenuScreen.intConstants[6] = -" ".length();
		MenuScreen.intConstants[7] = -(0xd5 ^ 0x97 ^ (0x4c ^ 0x26));
		MenuScreen.intConstants[8] = 0x2e ^ 0x2b;
		MenuScreen.intConstants[9] = 0x1b ^ 0x1d;
		MenuScreen.intConstants[10] = 0x54 ^ 0x50;
		MenuScreen.intConstants[11] = 0xcf ^ 0xab;
		MenuScreen.intConstants[12] = (3 ^ 0x3c) + (0x57 ^ 0x77) - -(0x6e ^ 0x36) + (0xaf ^ 0xbe);
		MenuScreen.intConstants[13] = 0x25 ^ 0x75;
		MenuScreen.intConstants[14] = 41 + 22 - -131 + 41 ^ 138 + 169 - 287 + 150;
		MenuScreen.intConstants[15] = 0x1d ^ 3;
		MenuScreen.intConstants[16] = 31 + 39 - -16 + 49;
		MenuScreen.intConstants[17] = 40 + 102 - 3 + 16;
		MenuScreen.intConstants[18] = 122 + 76 - 47 + 9;
		MenuScreen.intConstants[19] = 0x45 ^ 0x51;
		MenuScreen.intConstants[20] = 0x9e ^ 0xa7;
		MenuScreen.intConstants[21] = "   ".length();
		MenuScreen.intConstants[22] = 0xe5 ^ 0xc6;
		MenuScreen.intConstants[23] = -(~0x1e40 & 0x7e6c) & (~0x1804 & 0x7fff);
		MenuScreen.intConstants[24] = ~0x702a & 0x77fb;
		MenuScreen.intConstants[25] = -(0xbb ^ 0xbe) & (~0x3829 & 0x3fff);
		MenuScreen.intConstants[26] = -(~0xc84 & 0x7c8f) & (~1 & 0x77df);
		MenuScreen.intConstants[27] = ~0x5285 & 0x53c5;
		MenuScreen.intConstants[28] = 0xa8 ^ 0x80;
		MenuScreen.intConstants[29] = 0x17 ^ 0x3a;
		MenuScreen.intConstants[30] = 201 + 191 - 176 + 4;
		MenuScreen.intConstants[31] = 0x6a ^ 0x3f;
		MenuScreen.intConstants[32] = 0x70 ^ 0x7f;
		MenuScreen.intConstants[33] = (0xc ^ 0x1f) + (0xab ^ 0x94) - -(0xaf ^ 0x89) + (0x8f ^ 0xbd);
		MenuScreen.intConstants[34] = 8 + 18 - -99 + 25;
		MenuScreen.intConstants[35] = 0x14 ^ 0x4e;
		MenuScreen.intConstants[36] = 0x7b ^ 0x7c;
		MenuScreen.intConstants[37] = 0x65 ^ 0x57;
		MenuScreen.intConstants[38] = 0x7c ^ 0x63 ^ (0xd0 ^ 0xc2);
		MenuScreen.intConstants[39] = 0x2d ^ 0x50 ^ (0xd0 ^ 0xa7);
		MenuScreen.intConstants[40] = 69 + 44 - 86 + 177 ^ 141 + 145 - 232 + 142;
		MenuScreen.intConstants[41] = -(51 + 184 - 228 + 204) & (~0x4808 & 0x6fff);
		MenuScreen.intConstants[42] = ~6 & 0x273f;
		MenuScreen.intConstants[43] = ~0x1081 & 0x37bb;
		MenuScreen.intConstants[44] = ~0x1c11 & 0x1fff;
		MenuScreen.intConstants[45] = ~0x1408 & 0x17f9;
		MenuScreen.intConstants[46] = -(~0x4038 & 0x747e) & (~0 & 0x3ffd);
		MenuScreen.intConstants[47] = -(~0x2730 & 0x3777) & (~0x4000 & 0x5bff);
		MenuScreen.intConstants[48] = -(~0x2e28 & 0x7ebb) & (~0x800 & 0x7fdf);
		MenuScreen.intConstants[49] = -(~0x12 & 0x5d1f) & (~0 & 0x7fbe);
		MenuScreen.intConstants[50] = -(~0x1788 & 0x5799) & (~9 & 0x4fb9);
		MenuScreen.intConstants[51] = ~0x3016 & 0x3fb7;
		MenuScreen.intConstants[52] = ~0x3024 & 0x7e6d;
		MenuScreen.intConstants[53] = -(~0x6f10 & 0x7fbb) & (~0x2001 & 0x7eff);
		MenuScreen.intConstants[54] = -(~0x766 & 0x4f67) & (~0x1548 & 0x7ffd);
		MenuScreen.intConstants[55] = ~0x3018 & 0x33efd;
		MenuScreen.intConstants[56] = ~0x5118 & 0x35ffe;
		MenuScreen.intConstants[57] = -(~0x2188 & 0x31df) & (~0x2000 & 0x7e76);
	}

	/**
	 * Returns the screen from the most recent constructor call, or null before any has been built.
	 */
	public static MenuScreen getInstance() {
		return MenuScreen.instance;
	}

	public static void clears() {
	}
}
