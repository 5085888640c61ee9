/*
 * Draws and drives a menu: a logo, a vertical list of four or five labelled rows and an optional
 * countdown, with keys or pointer taps turning the highlighted row into a button event. activate
 * must run before paint or updateMoves, because it sets the layout, builds the shared static
 * buttons, loads the saved name and tag and picks the label list. Whether both the stored and
 * pending names are empty picks both the label list and the row of buttonGrid, which keeps row
 * positions and button ids aligned. onEvent dispatches those ids to confirm dialogs, saves,
 * Messenger sends or resource selection.
 */
package game2;

/**
 * Menu screen with a centered column of buttons.
 */
public final class MenuScreen5 extends GameBoard implements EventSink {

	/**
	 * Shared by all instances. Each is created once in activate while null, with event id 1000,
	 * 1001, 1002, 1003 or 20100 respectively.
	 */
	private static Sprite firstButton;
	private static Sprite secondButton;
	private static Sprite thirdButton;
	private static Sprite fourthButton;
	private static Sprite fifthButton;

	/**
	 * Row 0 holds four buttons for the short label list and row 1 holds five for the long one. A
	 * row position equals a label index, so selectedIndex picks the button whose id onEvent
	 * handles.
	 */
	private static Sprite[][] buttonGrid;

	/**
	 * Either four labels (no name) or five labels (name or pending name present), rebuilt on each
	 * activate.
	 */
	private static String[] labels;

	/**
	 * Top-left corner of the menu box, centred on screen in activate.
	 */
	private int left, top;
	/**
	 * Box size: 170x175, or 126x160 on small screens.
	 */
	private int itemHeight, itemWidth;
	/**
	 * Highlighted row, wrapping at both ends. -1 means nothing is highlighted, which is the
	 * pointer-device default.
	 */
	private int selectedIndex;

	/**
	 * The countdown runs in reset only while timed is true and deadline is positive.
	 */
	public boolean timed;
	public long deadline;

	// Name and tag waiting to be saved
	public static String pendingName = "";
	public static String pendingTag = "";

	/**
	 * Whole seconds left in the countdown, or -1 when no countdown runs. paint shows it only while
	 * it is positive.
	 */
	private long secondsLeft;

	/**
	 * Loaded from SaveRecord in activate, with null replaced by an empty string.
	 */
	public static String name, tag;

	static {
		// The class is registered with 130 before the statics are cleared.
		Static.regClass(130);
		initStatics();
	}

	/**
	 * Starts with no highlight and no timer, then copies the saved resource choice into the shared
	 * message queue.
	 */
	public MenuScreen5() {
		this.selectedIndex = -1;
		this.timed = false;
		this.deadline = 0;
		this.secondsLeft = -1;
		restoreSelection();
	}

	/**
	 * Generate random digits string
	 */
	public static String randomDigits() {
		// Builds 12 characters, each the decimal string of one Trig.randomRange(0, 9) result.
		String result = "";
		for (int i = 0; i < 12; i++) {
			String digit = Integer.toString(Trig.randomRange(0, 9));
			result += digit;
		}
		return result;
	}

	/**
	 * True if the stored name is empty or starts with the reserved prefix
	 */
	public static boolean hasValidName() {
		// Returns false for a null name. Otherwise it is true when the name is empty or starts
		// with the decoded prefix.
		return name != null &&
			   (name.startsWith(StringDecoder.decode("")) || name.equals(""));
	}

	private static void applyChanges() {
		// The overlay is reset only when the App instance is not enabled, but it is updated in
		// every case.
		if (!App.getInstance().enabled) {
			GameCanvas.resetOverlay();
		}
		GameCanvas.updateOverlay();
	}

	private static void restoreSelection() {
		// Default choice: the first entry of ResourceTable.indexes. It stays in place when the
		// saved byte matches no entry.
		GameCanvas.messageQueue.selectedIndex = ResourceTable.indexes[0];
		ResourceTable.prefix = ResourceTable.names[GameCanvas.messageQueue.selectedIndex];
		int savedByte = SaveRecord.readByte(StringDecoder.decode(""));
		for (int i = 0; i < ResourceTable.indexes.length; i++) {
			// The first index equal to the saved byte wins, and the loop returns at once.
			if (savedByte == ResourceTable.indexes[i]) {
				GameCanvas.messageQueue.selectedIndex = ResourceTable.indexes[i];
				ResourceTable.prefix = ResourceTable.names[i];
				return;
			}
		}
	}

	@Override
	public void reset() {
		// Same test as paint and activate, so the right-hand piece comes from the row that matches
		// the label list. The bounds check leaves rightPiece unchanged when nothing is highlighted
		// (-1).
		if (name.equals("") && pendingName.equals("")) {
			if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[0].length) {
				this.rightPiece = buttonGrid[0][this.selectedIndex];
			}
		} else {
			if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[1].length) {
				this.rightPiece = buttonGrid[1][this.selectedIndex];
			}
		}

		Game.tick++;
		// Wraps the tick back to 100. For example, with screenWidth 240 the limit is 820, so a
		// tick of 821 becomes 100.
		if (Game.tick > GameCanvas.screenWidth * 3 + 100) {
			Game.tick = 100;
		}

		// Count down the timer and save when it runs out
		if (timed && deadline > 0) {
			// The countdown ends 31 seconds after deadline. With deadline one second in the past
			// the sum is 30000, giving 30. Integer division makes any remainder under 1000 ms read
			// as 0, which triggers the save.
			this.secondsLeft = (31000 + deadline - System.currentTimeMillis()) / 1000;
			if (this.secondsLeft <= 0) {
				this.timed = false;
				this.deadline = 0;
				this.secondsLeft = -1;
				App.getInstance().save();
			}
		}

		super.reset();
	}

	@Override
	public void paint(ScaledGraphics g) {
		// Clear background
		g.setColor(0x000000);
		g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);

		// Draw overlay
		GameCanvas.paintOverlay(g);

		// Logo - draw at top center
		g.drawImage(MenuScreen.logo,
			GameCanvas.viewHalfWidth - MenuScreen.logo.getWidth() / 2,
			this.top + 10 - MenuScreen.logo.getHeight() / 2, 0);

		// Ensure first item is selected on non-touch devices
		if (!GameCanvas.hasPointer && GameCanvas.messageQueue.selectedIndex == -1) {
			// Sets the message queue's index, not this screen's selectedIndex.
			GameCanvas.messageQueue.selectedIndex = 0;
		}

		// Rows start 50 px below top with a 35 px pitch. Each box is 28 px tall and inset 10 px on
		// both sides.
		int menuTop = (this.top + 50);

		// Draw menu items
		for (int i = 0; i < labels.length; i++) {
			// Draw item background
			g.setColor(Painter2.textColor);
			g.fillRect(this.left + 10, menuTop + i * 35,
				this.itemWidth - 20, 28);
			Painter2.drawBorder(this.left + 10, menuTop + i * 35,
				this.itemWidth - 20, 28, g);

			// Highlight selected
			if (i == this.selectedIndex) {
				g.setColor(Painter2.fillColor);
				g.fillRect(this.left + 10, menuTop + i * 35,
					this.itemWidth - 20, 28);
				Painter2.drawBorder(this.left + 10, menuTop + i * 35,
					this.itemWidth - 20, 28, g);
			}

			// Draw label
			if (i >= labels.length) continue;

			// With no name the list is labelTwo to labelFive, so index 2 is labelFour. With a
			// name, index 3 is labelFour. Either way labelFour gets the current resource key
			// appended.
			if (this.name.equals("") && this.pendingName.equals("")) {
				if (i == 2) {
					// Show level option
					String levelStr = ResourceTable.keys[GameCanvas.messageQueue.selectedIndex];
					BitmapFont.fontSmall.drawString(g, labels[i] + levelStr,
						this.left + this.itemWidth / 2,
						menuTop + i * 35 + 8, 2);
				} else {
					BitmapFont.fontSmall.drawString(g, labels[i],
						this.left + this.itemWidth / 2,
						menuTop + i * 35 + 8, 2);
				}
			} else if (i == 0) {
				String dataStr;
				// A pending name takes precedence over the stored one. A stored name with the
				// decoded prefix shows nothing after the label.
				if (!this.pendingName.equals("")) {
					dataStr = "" + this.pendingName;
				} else if (this.name.startsWith(StringDecoder.decode(""))) {
					dataStr = "";
				} else {
					dataStr = "" + this.name;
				}
				BitmapFont.fontSmall.drawString(g, labels[i] + dataStr,
					this.left + this.itemWidth / 2,
					menuTop + i * 35 + 8, 2);
			} else if (i == 3) {
				String levelStr = ResourceTable.keys[GameCanvas.messageQueue.selectedIndex];
				BitmapFont.fontSmall.drawString(g, labels[i] + levelStr,
					this.left + this.itemWidth / 2,
					menuTop + i * 35 + 8, 2);
			} else {
				BitmapFont.fontSmall.drawString(g, labels[i],
					this.left + this.itemWidth / 2,
					menuTop + i * 35 + 8, 2);
			}
		}

		// Draw timer if timed
		if (this.secondsLeft > 0) {
			BitmapFont.fontHeader.drawOutlinedString(g,
				StringDecoder.decode("") + this.secondsLeft + "",
				5, 5, 0, BitmapFont.fontFooter);
		}

		// Draw buttons if no screen active
		if (GameCanvas.currentScreen == null) {
			// Soft buttons are drawn only when no other screen is current.
			Painter2.drawButtons(g, this.leftPiece, this.rightPiece, this.downPiece);
		}

		super.paint(g);
	}

	@Override
	public void updateMoves() {
		// Navigate menu
		if (GameCanvas.keyDown[2] || GameCanvas.keyDown[4]) {
			// Key slots 2 and 4 move the highlight up and slots 8 and 6 move it down. Both
			// directions wrap around labels.length.
			this.selectedIndex--;
			if (this.selectedIndex < 0) {
				this.selectedIndex = labels.length - 1;
			}
		} else if (GameCanvas.keyDown[8] || GameCanvas.keyDown[6]) {
			this.selectedIndex++;
			if (this.selectedIndex > labels.length - 1) {
				this.selectedIndex = 0;
			}
		}

		// Handle pointer input
		if (GameCanvas.resized && GameCanvas.isInsideArea(
			this.left + 10, this.top + 45,
			this.itemWidth - 10, 170)) {
			if (GameCanvas.clipped) {
				// Maps the pointer y to a row. For example, viewY = top + 45 + 80 gives 80 / 35 =
				// 2. An index past the row length or below 0 fires nothing because of the bounds
				// checks below.
				this.selectedIndex = (GameCanvas.viewY - (this.top + 45)) / 35;
			}
			// Fires the button for the highlighted row, using the same row choice as reset so the
			// button matches the drawn label.
			if (this.name.equals("") && this.pendingName.equals("")) {
				if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[0].length) {
					buttonGrid[0][this.selectedIndex].fire();
				}
			} else {
				if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[1].length) {
					buttonGrid[1][this.selectedIndex].fire();
				}
			}
		}

		super.updateMoves();
		GameCanvas.resetFrameTimers();
	}

	@Override
	public void activate() {
		// A saved byte of 0 starts the game paused. Any other value starts it unpaused.
		if (SaveRecord.readByte(StringDecoder.decode("")) == 0) {
			GameCanvas.isPaused = true;
		} else {
			GameCanvas.isPaused = false;
		}

		Game.bottomLimit = GameCanvas.screenHeight;

		// The level is loaded before levelIndex is re-randomised below, so the new random value
		// only takes effect on a later activation.
		if (GameCanvas.currentLevel == 2) {
			GameCanvas.loadLevel(0);
		} else {
			GameCanvas.loadLevel(Settings.levelIndex);
		}

		super.activate();

		// Clear pending tasks
		if (Game.pendingTask != null) {
			Game.pendingTask = null;
		}

		// Set random level
		Settings.levelIndex = (byte) (System.currentTimeMillis() % 9L);
		if (Settings.levelIndex == 5 || Settings.levelIndex == 6) {
			Settings.levelIndex = 4;
		}

		Game.setActive(true);
		Game.tick = 100;

		this.itemWidth = 170;
		this.itemHeight = 175;

		// Smaller screens
		if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
			this.itemWidth = 126;
			this.itemHeight = 160;
		}

		// For a 240x320 screen: left = 120 - 85 = 35 and top = 160 - 87 = 73.
		this.left = GameCanvas.screenWidth / 2 - this.itemWidth / 2;
		this.top = GameCanvas.screenHeight / 2 - this.itemHeight / 2;

		if (GameCanvas.screenHeight <= 250) {
			this.top -= 10;
		}

		this.downPiece = new Sprite(StringConstants.downLabel, GameCanvas.instance, 8885, null);
		this.leftPiece = new Sprite(StringConstants.leftLabel, GameCanvas.instance, 8886, null);

		this.selectedIndex = -1;
		if (!GameCanvas.hasPointer) {
			this.selectedIndex = 0;
		}

		// On pointer screens at least 320 px wide, the down piece is placed 88 px right of centre.
		if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
			this.downPiece.left = GameCanvas.screenWidth / 2 + 88;
		}

		// Initialize buttons
		if (firstButton == null) {
			firstButton = new Sprite(
				GameCanvas.hasPointer ? "" : StringConstants.buttonLabel,
				this, 1000, null);
			secondButton = new Sprite(
				GameCanvas.hasPointer ? "" : StringConstants.buttonLabel,
				this, 1001, null);
			thirdButton = new Sprite(
				GameCanvas.hasPointer ? "" : StringConstants.buttonLabel,
				this, 1002, null);
			fourthButton = new Sprite(
				GameCanvas.hasPointer ? "" : StringConstants.buttonLabel,
				this, 1003, null);
			fifthButton = new Sprite(
				GameCanvas.hasPointer ? "" : StringConstants.buttonLabel,
				this, 20100, null);

			buttonGrid = new Sprite[][] {
				{firstButton, secondButton, thirdButton, fifthButton},
				{fourthButton, firstButton, secondButton, thirdButton, fifthButton}
			};
		}

		// Load name and tag
		name = SaveRecord.readText(StringDecoder.decode(""));
		tag = SaveRecord.readText(StringDecoder.decode(""));

		if (name == null) name = "";
		if (tag == null) tag = "";

		// A stored or pending name selects the five-label list, whose first row is the 1003
		// button.
		if ((name != null && !name.equals("")) || !pendingName.equals("")) {
			labels = new String[] {
				StringConstants.labelOne,
				StringConstants.labelTwo,
				StringConstants.labelThree,
				StringConstants.labelFour,
				StringConstants.labelFive
			};
		} else {
			labels = new String[] {
				StringConstants.labelTwo,
				StringConstants.labelThree,
				StringConstants.labelFour,
				StringConstants.labelFive
			};
		}

		restoreSelection();

		// Store a random digit string if none is saved yet
		String scoreDigits = SaveRecord.readText(StringDecoder.decode(""));
		// A random 12-character string is saved only when no value exists yet, so later
		// activations keep the first one.
		if (scoreDigits == null) {
			SaveRecord.saveText(StringDecoder.decode(""), randomDigits());
		}
	}

	public static void initStatics() {
		pendingName = "";
		pendingTag = "";
		firstButton = null;
		secondButton = null;
		fourthButton = null;
		thirdButton = null;
		fifthButton = null;
		buttonGrid = null;
	}

	public static void clears() {
	}

	@Override
	public void onEvent(int id, Object source) {
		switch (id) {
			case 1000:
				// A valid, non-empty stored name asks for confirmation first, and the dialog's
				// button sends event 10001. Otherwise the changes are applied and sent
				// immediately.
				if (hasValidName() && !name.equals("")) {
					GameCanvas.queueCommandDialog(StringConstants.confirmPrompt,
						new Sprite(StringConstants.labelOne, this, 10001, null),
						new Sprite(StringConstants.cancelLabel, GameCanvas.instance, 8882, null));
					return;
				}
				applyChanges();
				Messenger.getInstance().send("",
					StringDecoder.decode(""),
					StringDecoder.decode(""));
				return;

			case 1001:
				// Confirmation is asked only when a valid stored name exists and nothing is
				// pending. The confirm button sends 10004, which loads the resources.
				if (hasValidName() && !name.equals("") && pendingName.equals("")) {
					GameCanvas.queueCommandDialog(StringConstants.confirmPrompt,
						new Sprite(StringConstants.labelConfirm, this, 10004, null),
						new Sprite(StringConstants.cancelLabel, GameCanvas.instance, 8882, null));
					return;
				}
				GameCanvas.resources.load();
				return;

			case 1002:
				new MenuScreen4().activate();
				return;

			case 1003:
				applyChanges();
				// Commits the pending name and tag into name and tag, saves both, and clears the
				// pending values before the send.
				if (!pendingName.equals("")) {
					name = pendingName;
					tag = pendingTag;
					pendingName = "";
					pendingTag = "";
					SaveRecord.saveText(StringDecoder.decode(""), name);
					SaveRecord.saveText(StringDecoder.decode(""), tag);
				}
				Messenger.getInstance().send(name, tag, StringDecoder.decode(""));
				return;

			case 10001:
				applyChanges();
				Messenger.getInstance().send("", StringDecoder.decode(""),
					StringDecoder.decode(""));
				// Commits the pending pair the same way as 1003. Without a pending pair, control
				// breaks out of the switch to the resource-range check below.
				if (!pendingName.equals("")) {
					name = pendingName;
					tag = pendingTag;
					pendingName = "";
					pendingTag = "";
					SaveRecord.saveText(StringDecoder.decode(""), name);
					SaveRecord.saveText(StringDecoder.decode(""), tag);
					return;
				}
				break;

			case 10004:
				GameCanvas.currentScreen = null;
				GameCanvas.resources.load();
				return;

			case 20100:
				// Which message is shown depends on whether ResourceTable.reload succeeded. The
				// app refresh, screen re-init and dialog clearing happen in either case.
				int reloaded = ResourceTable.reload() ? 1 : 0;
				App.getInstance().refresh();
				GameCanvas.initScreenSize();
				GameCanvas.clearDialogs();
				String message = (reloaded != 0) ?
					StringDecoder.decode("") :
					StringDecoder.decode("");
				GameCanvas.showMessage(message, 8882);
				break;

			case 100041:
				return;

			default:
				break;
		}

		// Resource selection buttons
		if (id >= 20000 && id < 20000 + ResourceTable.indexes.length) {
			int resourceIndex = ResourceTable.indexes[id - 20000];
			GameCanvas.messageQueue.visible = false;
			ResourceTable.prefix = ResourceTable.names[resourceIndex];
			ResourceTable.capacity = ResourceTable.values[resourceIndex];
			ResourceTable.marker = ResourceTable.types[resourceIndex];
			SaveRecord.saveByte(StringDecoder.decode(""),
				resourceIndex);
		}
	}
}
