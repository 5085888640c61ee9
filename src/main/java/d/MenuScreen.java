/*
 * A login and registration menu screen that keeps four text fields (name, password, repeat and
 * server) and shows the last two only while in extended mode. The constructor stacks the fields at
 * a fixed spacing. Each frame, update ticks the fields, slides the panel position and picks the
 * soft-key items, updateMoves moves focus by keys or pointer, and paint draws the panel,
 * placeholder labels or wrapped tip text. Menu items are built with this screen as their EventSink
 * and a numeric id, and onEvent switches on those ids. All numbers come from the static
 * constants28 table, which the static initializer fills before any instance exists.
 */
package d;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Extends GameBoard, whose leftPiece, rightPiece and downPiece slots this class fills with its own
 * Sprite items, and serves as the EventSink those items are created with.
 */
public final class MenuScreen extends GameBoard implements EventSink {
	/**
	 * Focus row: 0 is the name field, constants28[4] the password field, constants28[2] the repeat
	 * field (or the join toggle when not extended) and constants28[21] the server field;
	 * updateMoves wraps it at both ends.
	 */
	private int focusIndex;
	private TextField2 nameField;
	private TextField2 passwordField;
	private TextField2 repeatField;
	private TextField2 serverField;
	private Sprite backItem;
	private Sprite joinItem;
	private Sprite startItem;
	private Sprite optionsItem;
	/**
	 * Toggled by event 2001 and by a pointer hit beside the fields; when focus is on the join row,
	 * update uses it to pick the join item's label.
	 */
	private boolean ready;
	public static boolean sessionActive;
	/**
	 * Name read from the save-data input in event 20041 and reused by events 200421 (sent to
	 * Messenger) and 200422 (formatted into the result dialog).
	 */
	private String pendingName;
	/**
	 * Bounce animation state used by update: speed is the direction sign, accel the per-frame
	 * change of velocity and offsetX the accumulated offset.
	 */
	private int speed = constants28[4];
	private int accel = constants28[2];
	private int offsetX = constants28[7];
	private int velocity = constants28[1];
	private boolean extended;
	/**
	 * Index into StringConstants.tips; update rotates tips only while this is zero or more, and it
	 * starts at -" ".length(), which is minus one.
	 */
	private int frameIndex = constants28[6];
	/**
	 * Wrapped lines of the current tip, drawn by paint only when another screen is shown on top.
	 */
	private String[] lines;
	/**
	 * Running Y coordinate: the constructor adds constants28[22] before placing each field after
	 * the first, so the fields sit that far apart.
	 */
	private int rowY;
	private int rowWidth;
	/**
	 * Position that currentPos slides towards in update; both activate paths reset currentPos to
	 * constants28[0] so the slide restarts.
	 */
	private int targetPos;
	private int currentPos;
	/**
	 * Loaded once in initStatics; paint draws it only when it is non-null and the screen is taller
	 * than constants28[18].
	 */
	public static Image logo;
	/**
	 * Filled by initConstants21 from the static initializer; every instance field initializer
	 * reads it, so it must be filled before the first constructor call.
	 */
	private static int[] constants28;
	/**
	 * Set by the constructor, so it holds the most recently built screen.
	 */
	private static MenuScreen instance;
static{Static.regClass(72);initStatics();}
	/**
	 * Allocates the 58-entry table and computes each entry from constant integer expressions.
	 * Sizes, offsets, event ids, flags and key indexes throughout the class are read from fixed
	 * indexes here, so changing one entry changes every use of that index.
	 */
	private static void initConstants21() {
	      constants28 = new int[58];
	      constants28[0] = -(17 + 149 - 55 + 79 ^ 46 + 103 - 133 + 124);
	      constants28[1] = (0xb8 ^ 0x92) & ~(0x54 ^ 0x7e);
	      constants28[2] = "  ".length();
	      constants28[3] = -(~0x4d38 & 0x7d3b) & (~0x4820 & 0x7ff7);
	      constants28[4] = " ".length();
	      constants28[5] = -(~0x2d42 & 0x3d4b) & (~0 & 0x5e5b);
	      constants28[6] = -" ".length();
	      constants28[7] = -(0xd5 ^ 0x97 ^ (0x4c ^ 0x26));
	      constants28[8] = 0x2e ^ 0x2b;
	      constants28[9] = 0x1b ^ 0x1d;
	      constants28[10] = 0x54 ^ 0x50;
	      constants28[11] = 0xcf ^ 0xab;
	      constants28[12] = (3 ^ 0x3c) + (0x57 ^ 0x77) - -(0x6e ^ 0x36) + (0xaf ^ 0xbe);
	      constants28[13] = 0x25 ^ 0x75;
	      constants28[14] = 41 + 22 - -131 + 41 ^ 138 + 169 - 287 + 150;
	      constants28[15] = 0x1d ^ 3;
	      constants28[16] = 31 + 39 - -16 + 49;
	      constants28[17] = 40 + 102 - 3 + 16;
	      constants28[18] = 122 + 76 - 47 + 9;
	      constants28[19] = 0x45 ^ 0x51;
	      constants28[20] = 0x9e ^ 0xa7;
	      constants28[21] = "   ".length();
	      constants28[22] = 0xe5 ^ 0xc6;
	      constants28[23] = -(~0x1e40 & 0x7e6c) & (~0x1804 & 0x7fff);
	      constants28[24] = ~0x702a & 0x77fb;
	      constants28[25] = -(0xbb ^ 0xbe) & (~0x3829 & 0x3fff);
	      constants28[26] = -(~0xc84 & 0x7c8f) & (~1 & 0x77df);
	      constants28[27] = ~0x5285 & 0x53c5;
	      constants28[28] = 0xa8 ^ 0x80;
	      constants28[29] = 0x17 ^ 0x3a;
	      constants28[30] = 201 + 191 - 176 + 4;
	      constants28[31] = 0x6a ^ 0x3f;
	      constants28[32] = 0x70 ^ 0x7f;
	      constants28[33] = (0xc ^ 0x1f) + (0xab ^ 0x94) - -(0xaf ^ 0x89) + (0x8f ^ 0xbd);
	      constants28[34] = 8 + 18 - -99 + 25;
	      constants28[35] = 0x14 ^ 0x4e;
	      constants28[36] = 0x7b ^ 0x7c;
	      constants28[37] = 0x65 ^ 0x57;
	      constants28[38] = 0x7c ^ 0x63 ^ (0xd0 ^ 0xc2);
	      constants28[39] = 0x2d ^ 0x50 ^ (0xd0 ^ 0xa7);
	      constants28[40] = 69 + 44 - 86 + 177 ^ 141 + 145 - 232 + 142;
	      constants28[41] = -(51 + 184 - 228 + 204) & (~0x4808 & 0x6fff);
	      constants28[42] = ~6 & 0x273f;
	      constants28[43] = ~0x1081 & 0x37bb;
	      constants28[44] = ~0x1c11 & 0x1fff;
	      constants28[45] = ~0x1408 & 0x17f9;
	      constants28[46] = -(~0x4038 & 0x747e) & (~0 & 0x3ffd);
	      constants28[47] = -(~0x2730 & 0x3777) & (~0x4000 & 0x5bff);
	      constants28[48] = -(~0x2e28 & 0x7ebb) & (~0x800 & 0x7fdf);
	      constants28[49] = -(~0x12 & 0x5d1f) & (~0 & 0x7fbe);
	      constants28[50] = -(~0x1788 & 0x5799) & (~9 & 0x4fb9);
	      constants28[51] = ~0x3016 & 0x3fb7;
	      constants28[52] = ~0x3024 & 0x7e6d;
	      constants28[53] = -(~0x6f10 & 0x7fbb) & (~0x2001 & 0x7eff);
	      constants28[54] = -(~0x766 & 0x4f67) & (~0x1548 & 0x7ffd);
	      constants28[55] = ~0x3018 & 0x33efd;
	      constants28[56] = ~0x5118 & 0x35ffe;
	      constants28[57] = -(~0x2188 & 0x31df) & (~0x2000 & 0x7e76);
	}
	/**
	 * Shows the loading notice, calls notifyAppEvent, then shows the loaded notice before starting
	 * Messenger and sending the given page with the password and server texts. begin is called
	 * before send on the same instance. Events 4000 and 4001 call this with the name field text.
	 */
	private void openPage(String page) {
		ResourceTable.prefix = ResourceTable.names[constants28[1]];
		GameCanvas.showNotice(StringConstants.loadingNotice);
		GameCanvas.notifyAppEvent();
		GameCanvas.showNotice(StringConstants.loadedNotice);
		Messenger.getInstance().begin();
		Messenger.getInstance().send(page, this.passwordField.getText(),
				this.serverField.getText());
	}

	/**
	 * Adds nothing to the base deactivation.
	 */
	public final void deactivate() {
		super.deactivate();
	}

	/**
	 * Per-frame step. Game.timeCounter rises by one each call and is reset to constants28[11] once
	 * it exceeds three screen widths plus constants28[11]; with a 240-pixel width it wraps after
	 * passing 720 plus that offset.
	 */
	public final void update() {
		if ((Game.timeCounter += constants28[4]) > GameCanvas.screenWidth
				* constants28[21] + constants28[11]) {
			Game.timeCounter = constants28[11];
		}
		// Name and password always tick; repeat and server tick only in extended mode, matching
		// what paint draws.
		this.nameField.tick();
		this.passwordField.tick();
		if (this.extended) {
			this.repeatField.tick();
			this.serverField.tick();
		}
		// slide the current position halfway towards the target
		if (this.targetPos != this.currentPos) {
			// Arithmetic shift by one: from 20 towards 100 the steps go 60, 80, 90 and so on; from
			// 100 towards 20 they go 60, 40, 30, 25, 22, 21, 20. A positive gap of one shifts to
			// zero, so when rising the value stays one below the target.
			this.currentPos += this.targetPos - this.currentPos >> constants28[4];
		}
		// Picks the soft-key items. With a pointer, the right slot is cleared and start or options
		// goes to downPiece. Without one, the right slot shows options in extended mode, the join
		// item when focus is on constants28[2], and start otherwise.
		if (GameCanvas.hasPointer) {
			super.rightPiece = null;
			if (this.extended) {
				this.downPiece = this.optionsItem;
			} else {
				this.downPiece = this.startItem;
			}
		} else if (this.extended) {
			super.rightPiece = this.optionsItem;
		} else if (this.focusIndex == constants28[2]) {
			super.rightPiece = this.joinItem;
			if (this.ready) {
				super.rightPiece.label = StringConstants.joinSelectedLabel;
			} else {
				super.rightPiece.label = StringConstants.joinLabel;
			}
		} else {
			super.rightPiece = this.startItem;
		}
		// bouncing offset, reversing direction at the turning points
		if (this.velocity >= 0) {
			this.offsetX += this.speed * this.velocity;
			this.velocity += this.speed * this.accel;
			if (this.velocity <= 0) {
				this.speed = -this.speed;
			}
			if (this.offsetX > 0) {
				this.speed = -this.speed;
				this.velocity -= constants28[2] * this.accel;
			}
		}
		// Every constants28[11] frames the tip index advances, wrapping to constants28[1] past the
		// last tip, and the new tip is rewrapped to the screen width minus constants28[28].
		if (this.frameIndex >= 0
				&& GameCanvas.frameCount % constants28[11] == 0) {
			this.frameIndex += constants28[4];
			if (this.frameIndex >= StringConstants.tips.length) {
				this.frameIndex = constants28[1];
			}
			this.lines = BitmapFont.fontTitle.wrapText(
					StringConstants.tips[this.frameIndex],
					GameCanvas.screenWidth - constants28[28]);
		}
	}

	/**
	 * Shows the screen in extended (registration) mode. It repeats activate's reset steps, but
	 * sets extended true, gives the back item id constants28[5] with a decoded label, and neither
	 * writes the saved record nor clears Game.eventQueue.
	 */
	public final void showRegistration() {
		this.extended = constants28[4] != 0;
		currentPos = constants28[0];
		Game.viewHeight = GameCanvas.screenHeight;
		// When the current level equals constants28[2], level constants28[1] is loaded; otherwise
		// the level comes from Settings.randomSeed, which the constructor sets.
		if (GameCanvas.currentLevel == constants28[2]) {
			GameCanvas.loadLevel(constants28[1]);
		} else
			GameCanvas.loadLevel(Settings.randomSeed);
		super.activate();
		if (null != Game.saveState) {
			Game.saveState = null;
		}
		// A messageQueue that already exists is replaced by a fresh MenuScreen2; a null one stays
		// null.
		if (null != GameCanvas.messageQueue) {
			GameCanvas.messageQueue = new MenuScreen2();
		}
		GameCanvas.soundOn = constants28[1] != 0;
		super.leftPiece = this.backItem = new Sprite(StringDecoder.decode(""),
				this, constants28[5], null);
	}

	/**
	 * Shows the screen in normal mode. It first writes CountdownMenuPanel.randomDigits() under a
	 * decoded key when readText finds no text there, so that value is written only when missing.
	 * It ends by clearing Game.eventQueue, discarding events queued before the screen was shown.
	 */
	public final void activate() {
		if (SaveRecord
				.readText(StringDecoder.decode("")) == null) {
			SaveRecord.saveString(
					StringDecoder.decode(""),
					CountdownMenuPanel.randomDigits());
		}
		currentPos = constants28[0];
		this.extended = constants28[1] != 0;
		Game.viewHeight = GameCanvas.screenHeight;
		if (GameCanvas.currentLevel == constants28[2]) {
			GameCanvas.loadLevel(constants28[1]);
		} else
			GameCanvas.loadLevel(Settings.randomSeed);
		super.activate();
		if (null != Game.saveState) {
			Game.saveState = null;
		}
		if (null != GameCanvas.messageQueue) {
			GameCanvas.messageQueue = new MenuScreen2();
		}
		GameCanvas.soundOn = constants28[1] != 0;
		super.leftPiece = this.backItem = new Sprite(StringConstants.backLabel,
				this, constants28[3], null);
		Game.eventQueue.removeAllElements();
	}

	/**
	 * Applies the sound flag at once and saves it as one byte: constants28[4] when on and
	 * constants28[2] when off. Events 3000 and 3001 call it.
	 */
	private static void saveOption(boolean on) {
		GameCanvas.soundOn = on;
		SaveRecord.saveByte(StringDecoder.decode(""),
				on ? constants28[4]
						: constants28[2]);
	}

	/**
	 * Key index constants28[2] moves focus back and constants28[40] moves it forward. Below zero
	 * wraps to constants28[21], and past constants28[21] wraps to constants28[1].
	 */
	public final void updateMoves() {
		if (GameCanvas.keyDown[constants28[2]]) {
			this.focusIndex -= constants28[4];
			if (this.focusIndex < 0) {
				this.focusIndex = constants28[21];
			}
		} else if (GameCanvas.keyDown[constants28[40]]) {
			this.focusIndex += constants28[4];
			if (this.focusIndex > constants28[21]) {
				this.focusIndex = constants28[1];
			}
		}
		// After a key move, only the focused field gets cursorShown, and downPiece becomes that
		// field's ticker. In normal mode the repeat and server rows change neither flags nor
		// downPiece, so only name and password lose their cursors.
		if (GameCanvas.keyDown[constants28[2]]
				|| GameCanvas.keyDown[constants28[40]]) {
			GameCanvas.resetFrameTimers();
			if (this.focusIndex == constants28[4]) {
				this.nameField.cursorShown = constants28[1] != 0;
				this.passwordField.cursorShown = constants28[4] != 0;
				this.repeatField.cursorShown = constants28[1] != 0;
				this.serverField.cursorShown = constants28[1] != 0;
				this.downPiece = this.passwordField.ticker;
			} else if (this.focusIndex == 0) {
				this.nameField.cursorShown = constants28[4] != 0;
				this.passwordField.cursorShown = constants28[1] != 0;
				this.repeatField.cursorShown = constants28[1] != 0;
				this.serverField.cursorShown = constants28[1] != 0;
				this.downPiece = this.nameField.ticker;
			} else {
				this.nameField.cursorShown = constants28[1] != 0;
				this.passwordField.cursorShown = constants28[1] != 0;
				if (this.extended) {
					if (this.focusIndex == constants28[2]) {
						this.repeatField.cursorShown = constants28[4] != 0;
						this.serverField.cursorShown = constants28[1] != 0;
						this.downPiece = this.repeatField.ticker;
					} else if (this.focusIndex == constants28[21]) {
						this.serverField.cursorShown = constants28[4] != 0;
						this.repeatField.cursorShown = constants28[1] != 0;
						this.downPiece = this.serverField.ticker;
					}
				}
			}
		}
		// Pointer path: hit-tests the name field, then the password field, then, in extended mode,
		// the repeat and server fields. Only focusIndex changes here, not cursorShown. In normal
		// mode a hit in the strip left of the name field, starting constants28[28] below the view
		// height, makes the same ready assignment as event 2001.
		if (GameCanvas.resized) {
			if (GameCanvas.isOverlapping(this.nameField.posX,
					this.nameField.posY, this.nameField.width,
					this.nameField.height)) {
				this.focusIndex = constants28[1];
			} else if (GameCanvas.isOverlapping(this.passwordField.posX,
					this.passwordField.posY, this.passwordField.width,
					this.passwordField.height)) {
				this.focusIndex = constants28[4];
			} else {
				if (this.extended) {
					if (GameCanvas.isOverlapping(this.repeatField.posX,
							this.repeatField.posY, this.repeatField.width,
							this.repeatField.height)) {
						this.focusIndex = constants28[2];
					} else if (GameCanvas.isOverlapping(this.serverField.posX,
							this.serverField.posY, this.serverField.width,
							this.serverField.height)) {
						this.focusIndex = constants28[21];
					}
				} else if (GameCanvas.isOverlapping(
						this.nameField.posX - constants28[19],
						GameCanvas.viewHeight + constants28[28],
						constants28[13], constants28[19])) {
					this.ready = (this.ready ? constants28[1] : constants28[4] & 1) != 0;
				}
				this.focusIndex = constants28[2];
			}
		}
		// The base class handles its own movement after focus is settled, and the frame timers are
		// reset again afterwards.
		super.updateMoves();
		GameCanvas.resetFrameTimers();
	}

	/**
	 * Forwards the key to the first field that shows a cursor, checking name, password, repeat and
	 * server in that order; the last two are checked only in extended mode. The base class then
	 * receives the same key.
	 */
	public final void handleInput(int key) {
		if (this.nameField.cursorShown) {
			this.nameField.handleKey(key);
		} else if (this.passwordField.cursorShown) {
			this.passwordField.handleKey(key);
		} else if (this.extended && this.repeatField.cursorShown) {
			this.repeatField.handleKey(key);
		} else if (this.extended && this.serverField.cursorShown) {
			this.serverField.handleKey(key);
		}
		super.handleInput(key);
	}

	/**
	 * Clears the screen and draws the overlay first. textY sits constants28[29] above the name
	 * field and moves down 5 pixels on screens no taller than constants28[30]; the logo is drawn
	 * relative to it.
	 */
	public final void paint(ScaledGraphics g) {
		g.setColor(constants28[1]);
		g.fillRect(constants28[1], constants28[1], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
		GameCanvas.paintOverlay(g);
		int textY = this.nameField.posY - constants28[29];
		if (GameCanvas.screenHeight <= constants28[30]) {
			textY += 5;
		}
		// The panel, fields and labels are drawn only when no other screen is current; otherwise
		// the wrapped tip lines are drawn in their place. The panel height is constants28[34] in
		// extended mode and constants28[35] otherwise.
		if (GameCanvas.currentScreen == null) {
			if (this.extended) {
				Painter2.drawPanel(GameCanvas.viewHalfWidth
						- constants28[31], this.nameField.posY
						- constants28[32], constants28[33],
						constants28[34], g);
			} else {
				Painter2.drawPanel(GameCanvas.viewHalfWidth
						- constants28[31], this.nameField.posY
						- constants28[32], constants28[33],
						constants28[35], g);
			}
			if (GameCanvas.screenHeight > constants28[18]
					&& null != logo) {
				g.drawImage(logo, GameCanvas.viewHalfWidth, textY
						- constants28[2], constants28[21]);
			}
			this.nameField.paint(g);
			this.passwordField.paint(g);
			if (this.extended) {
				this.repeatField.paint(g);
				this.serverField.paint(g);
			}
			// Resets the clip to the full screen before the labels are drawn over the fields.
			g.setClip(constants28[1], constants28[1], GameCanvas.screenWidth,
					GameCanvas.screenHeight);
			// Wide screens draw the label inside an empty field, in fontSmall when that field has
			// the cursor and fontMono when it does not. Narrow screens use short labels placed
			// constants28[22] left of each empty field.
			if (GameCanvas.screenWidth > constants28[12]) {
				if (this.nameField.getText().equals("")) {
					if (!this.nameField.cursorShown) {
						BitmapFont.fontMono
								.drawString(g, StringConstants.nameLabel,
										this.nameField.posX
												+ constants28[8],
										this.nameField.posY
												+ constants28[36],
										MenuScreen.constants28[1]);
					} else {
						BitmapFont.fontSmall
								.drawString(g, StringConstants.nameLabel,
										this.nameField.posX
												+ constants28[8],
										this.nameField.posY
												+ constants28[36],
										MenuScreen.constants28[1]);
					}
				}
				if (this.passwordField.getText().equals("")) {
					if (!this.passwordField.cursorShown) {
						BitmapFont.fontMono
								.drawString(g, StringConstants.passwordLabel,
										this.passwordField.posX
												+ constants28[8],
										this.passwordField.posY
												+ constants28[36],
										MenuScreen.constants28[1]);
					} else {
						BitmapFont.fontSmall
								.drawString(g, StringConstants.passwordLabel,
										this.passwordField.posX
												+ constants28[8],
										this.passwordField.posY
												+ constants28[36],
										MenuScreen.constants28[1]);
					}
				}
				if (this.extended) {
					if (this.repeatField.getText().equals("")) {
						if (!this.repeatField.cursorShown) {
							BitmapFont.fontMono.drawString(g,
									StringConstants.repeatLabel, this.repeatField.posX
											+ constants28[8],
									this.repeatField.posY
											+ constants28[36],
									MenuScreen.constants28[1]);
							// The repeat placeholder is drawn in two parts, the repeat label and
							// then the password label further right at constants28[37].
							BitmapFont.fontMono
									.drawString(
											g,
											StringConstants.passwordLabel,
											this.repeatField.posX
													+ constants28[37],
											this.repeatField.posY
													+ constants28[36],
											MenuScreen.constants28[1]);
						} else {
							BitmapFont.fontSmall.drawString(g,
									StringConstants.repeatLabel, this.repeatField.posX
											+ constants28[8],
									this.repeatField.posY
											+ constants28[36],
									MenuScreen.constants28[1]);
							BitmapFont.fontSmall
									.drawString(
											g,
											StringConstants.passwordLabel,
											this.repeatField.posX
													+ constants28[37],
											this.repeatField.posY
													+ constants28[36],
											MenuScreen.constants28[1]);
						}
					}
					if (this.serverField.getText().equals("")) {
						if (!this.serverField.cursorShown) {
							BitmapFont.fontMono.drawString(g,
									StringDecoder.decode(""), this.serverField.posX
											+ constants28[8],
									this.serverField.posY
											+ constants28[8],
									MenuScreen.constants28[1]);
						} else {
							BitmapFont.fontSmall.drawString(g,
									StringDecoder.decode(""), this.serverField.posX
											+ constants28[8],
									this.serverField.posY
											+ constants28[8],
									MenuScreen.constants28[1]);
						}
					}
				}
			} else {
				if (this.nameField.getText().equals("")) {
					BitmapFont.fontMono.drawString(g,
							StringConstants.nameShortLabel, this.nameField.posX
									- constants28[22], this.nameField.posY
									+ constants28[36], constants28[1]);
				}
				if (this.passwordField.getText().equals("")) {
					BitmapFont.fontMono.drawString(g,
							StringConstants.passwordShortLabel, this.passwordField.posX
									- constants28[22], this.passwordField.posY
									+ constants28[36], constants28[1]);
				}
				// On narrow screens the repeat and server labels are drawn in extended mode
				// whether or not those fields hold text.
				if (this.extended) {
					BitmapFont.fontMono.drawString(g,
							StringConstants.repeatShortLabel, this.repeatField.posX
									- constants28[22], this.repeatField.posY
									- constants28[4], constants28[1]);
					BitmapFont.fontMono.drawString(g,
							StringConstants.passwordShortLabel, this.repeatField.posX
									- constants28[22], this.repeatField.posY
									+ constants28[38], constants28[1]);
					BitmapFont.fontMono.drawString(g,
							StringDecoder.decode(""), this.serverField.posX
									- constants28[22], this.serverField.posY
									+ constants28[8], constants28[1]);
				}
			}
		} else if (this.lines != null) {
			// Tip lines are centred at half the screen width and spaced constants28[39] apart,
			// starting constants28[32] above the name field.
			for (int i = constants28[1]; i < this.lines.length; ++i) {
				BitmapFont.fontTitle.drawTextShadow(g, this.lines[i],
						GameCanvas.screenWidth / constants28[2],
						this.nameField.posY - constants28[32]
								+ i * constants28[39], constants28[2],
						BitmapFont.fontSmall);
			}
		}
		String key = StringDecoder.decode("");
		BitmapFont.fontSmall.drawString(g, key,
				GameCanvas.screenWidth - constants28[8], constants28[8],
				constants28[4]);
		// The base class paints last, so its soft-key items appear above everything drawn here.
		super.paint(g);
	}

	/**
	 * Dispatches the ids given to this screen's Sprite items. Cases ending in break fall through
	 * to the resource-range check after the switch; cases ending in return skip it.
	 */
	public final void onEvent(int event, Object data) {
		switch (event) {
		// Enters registration mode: the cursor goes to the name field, downPiece to its ticker,
		// and the left slot becomes a return item with id constants28[41].
		case 1002:
			this.extended = constants28[4] != 0;
			this.repeatField.cursorShown = constants28[1] != 0;
			this.serverField.cursorShown = constants28[1] != 0;
			this.passwordField.cursorShown = constants28[1] != 0;
			this.nameField.cursorShown = constants28[4] != 0;
			this.downPiece = this.nameField.ticker;
			super.leftPiece = new Sprite(StringConstants.returnLabel, this,
					constants28[41], null);
			break;
		case 1003:
			try {
				GameMidlet.instance.platformRequest(StringDecoder.decode(""));
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
			break;
		// Builds the options list. The sound item appears only without a pointer, and its label
		// depends on whether the stored byte equals constants28[4]. Exit is always added.
		// Clear-data is added only while this screen is the current game.
		case 1004:
			SynchronizedVector items = new SynchronizedVector();
			int v = SaveRecord.readFirstByte(StringDecoder.decode(""));
			if (!GameCanvas.hasPointer) {
				if (v == constants28[4]) {
					items.addElement(new Sprite(
							StringConstants.turnOffLabel, this, constants28[42], null));
				} else {
					items.addElement(new Sprite(
							StringConstants.turnOnLabel, this, constants28[43], null));
				}
			}
			items.addElement(new Sprite(StringConstants.exitLabel, this,
					constants28[44], null));
			if (GameCanvas.currentGame == this) {
				items.addElement(new Sprite(StringConstants.clearDataLabel, this,
						constants28[45], null));
			}
			GameCanvas.messageQueue.setItems(items);
			break;
		case 1005:
			GameCanvas.showConfirm(
					StringConstants.soundQuestion,
					new Sprite(StringDecoder.decode(""),
							this, constants28[46], null),
					new Sprite(StringDecoder.decode(""),
							this, constants28[47], null));
			break;
		// The no item is given to GameCanvas rather than this screen, so its id constants28[49] is
		// handled there; the same applies wherever constants28[49] is used below.
		case 1006:
			GameCanvas.showConfirm(StringConstants.exitQuestion, new Sprite(
					StringConstants.yesLabel, this, constants28[48],
					null),
					new Sprite(StringConstants.noLabel,
							GameCanvas.getInstance(), constants28[49], null));
			break;
		case 1009:
			SaveRecord.deleteAll();
			break;
		// Copies name and password into CountdownMenuPanel only when both are non-empty, and
		// flushes the data store in either case.
		case 2000:
			if (!this.nameField.getText().equals("")
					&& !this.passwordField.getText().equals("")) {
				CountdownMenuPanel.pendingName = this.nameField
						.getText();
				CountdownMenuPanel.pendingTag = this.passwordField
						.getText();
			}
			GameCanvas.dataStore.flush();
			break;
		case 2001:
			if (this.ready) {
				this.ready = constants28[1] != 0;
			} else {
				this.ready = constants28[4] != 0;
			}
			break;
		// Checks in order: empty name, any character rejected by isInputChar, empty password,
		// empty repeat, name shorter than constants28[8], then password and repeat not matching.
		// The first failure shows its message and stops. For example, a valid name "abcdefgh" with
		// password "p1" and repeat "p2" ends at the mismatch message.
		case 2002:
			if (this.nameField.getText().equals("")) {
				GameCanvas.showInfoDialog(StringConstants.emptyNameMessage);
			} else {
				char[] chars = this.nameField.getText()
						.toCharArray();
				for (int i = constants28[1]; i < chars.length; ++i) {
					if (!TextField2.isInputChar(chars[i])) {
						GameCanvas.showInfoDialog(StringConstants.invalidNameMessage);
						return;
					}
				}
				if (this.passwordField.getText().equals("")) {
					GameCanvas.showInfoDialog(StringConstants.emptyPasswordMessage);
					return;
				}
				if (this.repeatField.getText().equals("")) {
					GameCanvas.showInfoDialog(StringConstants.emptyRepeatMessage);
					break;
				}
				this.repeatField.getText().equals("");
				if (this.nameField.getText().length() < constants28[8]) {
					GameCanvas.showInfoDialog(StringConstants.shortNameMessage);
					return;
				}
				if (!this.passwordField.getText().equals(
						this.repeatField.getText())) {
					GameCanvas.showInfoDialog(StringConstants.passwordMismatchMessage);
					return;
				}
				// With a server entered, the dialog manager shows the labelTexts message around
				// the name, with yes id constants28[50], and becomes the current screen. With no
				// server entered, a confirm is shown instead, with continue id constants28[51].
				if (!this.serverField.getText().equals("")) {
					GameCanvas.dialogManager
							.show(StringConstants.labelTexts[MenuScreen.constants28[1]]
									+ " "
									+ this.nameField.getText()
									+ ""
									+ StringConstants.labelTexts[MenuScreen.constants28[4]],
									new Sprite(
											StringConstants.yesLabel,
											this, constants28[50], null), null,
											new Sprite(
													StringConstants.noLabel,
													GameCanvas.instance, constants28[49], null));
					GameCanvas.currentScreen = GameCanvas.dialogManager;
				} else {
					GameCanvas.showConfirm(
							StringDecoder.decode(""),
									new Sprite(StringConstants.continueLabel,
											this, constants28[51], null),
											new Sprite(StringConstants.noLabel,
													GameCanvas.instance, constants28[49], null));
				}
			}
			break;
		case 2003:
			GameMidlet.flatForm(StringDecoder.decode(""));
			break;
		case 2004:
			GameCanvas.saveData.show(StringConstants.namePrompt, new Sprite(
					StringConstants.startLabel, this, constants28[52],
					null), constants28[1]);
			break;
		case 2005:
			GameCanvas.showConfirm(StringDecoder.decode(""),
					new Sprite(StringConstants.startLabel,
							this, constants28[53], null), new Sprite(
									StringConstants.noLabel,
									GameCanvas.instance, constants28[49], null));
			break;
		// Sound choices from the confirm opened by 1005: saveOption stores the flag, then the
		// dialogs close.
		case 3000:
			saveOption(constants28[1] != 0);
			GameCanvas.clearDialogs();
			break;
		case 3001:
			saveOption(constants28[4] != 0);
			GameCanvas.clearDialogs();
			break;
		case 4000:
			openPage(nameField.getText());
			break;
		case 4001:
			openPage(nameField.getText());
			break;
		// Leaves registration mode and puts the back item saved by the activate paths or the
		// constructor back in the left slot.
		case 10021:
			this.extended = constants28[1] != 0;
			this.repeatField.cursorShown = constants28[1] != 0;
			this.passwordField.cursorShown = constants28[1] != 0;
			this.nameField.cursorShown = constants28[4] != 0;
			this.downPiece = this.nameField.ticker;
			super.leftPiece = this.backItem;
			break;
		// Stores constants28[1] or constants28[4] under a decoded key, then shows the saved notice
		// with constants28[54].
		case 10041:
			SaveRecord.saveByte(StringDecoder.decode(""), constants28[1]);
			GameCanvas.showMessage(StringConstants.settingSavedNotice,
					constants28[54]);
			break;
		case 10042:
			SaveRecord.saveByte(StringDecoder.decode(""), constants28[4]);
			GameCanvas.showMessage(StringConstants.settingSavedNotice,
					constants28[54]);
			break;
		case 10061:
			GameCanvas.clearDialogs();
			GameMidlet.instance.notifyDestroyed();
			break;
		// Takes the text typed in the save-data dialog. An empty name shows the empty-name
		// message; otherwise a confirm offers ok id constants28[55] and no id constants28[56].
		case 20041:
			this.pendingName = GameCanvas.saveData.inputField
					.getText().toString();
			GameCanvas.clearDialogs();
			if (!this.pendingName.equals("")) {
				GameCanvas.showConfirm(StringConstants.nameConfirmQuestion,
						new Sprite(StringConstants.okLabel, this,
								constants28[55], null), new Sprite(
										StringConstants.noLabel, this,
										constants28[56], null));
			} else {
				GameCanvas.showInfoDialog(StringConstants.emptyNameMessage);
			}
			return;
		case 20051:
			Game.getSaveStore().flush();
			return;
		case 20052:
			GameMidlet.flatForm(StringDecoder.decode(""));
			return;
		// Confirmed name: sets the resource prefix, shows the loading and checking notices around
		// notifyAppEvent, then sends pendingName through Messenger.
		case 200421:
			GameCanvas.clearDialogs();
			String name = this.pendingName;
			ResourceTable.prefix = ResourceTable.names[constants28[1]];
			GameCanvas.showNotice(StringConstants.loadingNotice);
			GameCanvas.notifyAppEvent();
			GameCanvas.showNotice(StringConstants.checkingNotice);
			Messenger.getInstance().sendName(name);
			return;
		case 200422:
			GameCanvas.showInfoDialog(StringConstants.decode(
					StringConstants.nameResultFormat, this.pendingName));
			return;
		}
		// events from the base id onwards select a resource table entry
		if (event >= constants28[57]
				&& event < constants28[57]
						+ ResourceTable.indexes.length) {
			int value = ResourceTable.indexes[event
					- constants28[57]];
			GameCanvas.messageQueue.repaint = constants28[1] != 0;
			ResourceTable.prefix = ResourceTable.names[value];
			ResourceTable.capacity = ResourceTable.values[value];
			ResourceTable.marker = ResourceTable.types[value];
			SaveRecord.saveByte(
					StringDecoder.decode(""),
					value);
		}
	}

	/**
	 * Picks Settings.randomSeed as the current time modulo 9, giving 0 to 8; the values
	 * constants28[8] and constants28[9] are replaced by constants28[10]. Sound is switched on and
	 * the time counter starts at constants28[11].
	 */
	public MenuScreen() {
		this.pendingName = "";
		instance = this;
		this.extended = constants28[1] != 0;
		Settings.randomSeed = (byte) (System.currentTimeMillis() % 9L);
		if (Settings.randomSeed == constants28[8]
				|| Settings.randomSeed == constants28[9]) {
			Settings.randomSeed = (byte) constants28[10];
		}
		Game.setSound(constants28[4] != 0);
		Game.timeCounter = constants28[11];
		// The slide target is constants28[13] above the view height on screens taller than
		// constants28[12], and constants28[14] above it otherwise.
		if (GameCanvas.screenHeight > constants28[12]) {
			this.targetPos = GameCanvas.viewHeight - constants28[13];
		} else {
			this.targetPos = GameCanvas.viewHeight - constants28[14];
		}
		currentPos = constants28[0];
		// Field width is the screen width minus constants28[15], clamped between constants28[16]
		// and constants28[17].
		this.rowWidth = GameCanvas.screenWidth - constants28[15];
		if (this.rowWidth < constants28[16]) {
			this.rowWidth = constants28[16];
		}
		if (this.rowWidth > constants28[17]) {
			this.rowWidth = constants28[17];
		}
		// The first row sits above the view height by GameBoard.centerX plus constants28[8];
		// screens no taller than constants28[18] use the fixed row constants28[19] instead.
		this.rowY = GameCanvas.viewHeight
				- GameBoard.centerX - constants28[8];
		if (GameCanvas.screenHeight <= constants28[18]) {
			this.rowY = constants28[19];
		}
		this.nameField = new TextField2();
		this.nameField.title = StringConstants.nameLabel;
		this.nameField.posX = GameCanvas.viewHalfWidth
				- constants28[19] - constants28[20];
		this.nameField.posY = this.rowY;
		this.nameField.width = this.rowWidth;
		this.nameField.height = GameBoard.centerX + constants28[2];
		this.nameField.cursorShown = constants28[4] != 0;
		// Name and server use input mode constants28[21], password and repeat use constants28[2].
		// The static TextField2.midlet and canvas are set here for every field, not only this one.
		this.nameField.setInputMode(constants28[21]);
		TextField2.midlet = GameMidlet.instance;
		TextField2.canvas = GameCanvas2.instance;
		this.passwordField = new TextField2();
		this.passwordField.title = StringConstants.passwordLabel;
		this.passwordField.posX = GameCanvas.viewHalfWidth
				- constants28[19] - constants28[20];
		this.passwordField.posY = this.rowY += constants28[22];
		this.passwordField.width = this.rowWidth;
		this.passwordField.height = GameBoard.centerX
				+ constants28[2];
		this.passwordField.cursorShown = constants28[1] != 0;
		this.passwordField.setInputMode(constants28[2]);
		this.repeatField = new TextField2();
		this.repeatField.title = StringConstants.repeatTitle;
		this.repeatField.posX = GameCanvas.viewHalfWidth
				- constants28[19] - constants28[20];
		this.repeatField.posY = this.rowY += constants28[22];
		this.repeatField.width = this.rowWidth;
		this.repeatField.height = GameBoard.centerX
				+ constants28[2];
		this.repeatField.cursorShown = constants28[1] != 0;
		this.repeatField.setInputMode(constants28[2]);
		this.serverField = new TextField2();
		this.serverField.title = StringDecoder.decode("");
		this.serverField.posX = GameCanvas.viewHalfWidth
				- constants28[19] - constants28[20];
		this.serverField.posY = this.rowY += constants28[22];
		this.serverField.width = this.rowWidth;
		this.serverField.height = GameBoard.centerX
				+ constants28[2];
		this.serverField.cursorShown = constants28[1] != 0;
		this.serverField.setInputMode(constants28[21]);
		this.ready = constants28[4] != 0;
		// Prefills name and password from CountdownMenuPanel unless the stored name starts with a
		// decoded prefix, in which case both are emptied.
		if (null != CountdownMenuPanel.name) {
			if (CountdownMenuPanel.name
					.startsWith(StringDecoder.decode(""))) {
				this.nameField.setText("");
				this.passwordField.setText("");
			} else {
				this.nameField.setText(CountdownMenuPanel.name);
				this.passwordField.setText(CountdownMenuPanel.tag);
			}
		}
		this.focusIndex = constants28[1];
		this.startItem = new Sprite(StringConstants.startLabel, this,
				constants28[23], null);
		this.joinItem = new Sprite(StringConstants.joinLabel, this,
				constants28[24], null);
		this.optionsItem = new Sprite(StringConstants.optionsLabel, this,
				constants28[25], null);
		new Sprite(StringConstants.backLabel, this,
				constants28[26], null);
		// extended has just been set from constants28[1], so this branch picks which back item
		// starts in the left slot: back with id constants28[3], or return with id constants28[5].
		if (!this.extended) {
			super.leftPiece = this.backItem = new Sprite(StringConstants.backLabel, this,
					constants28[3], null);
		} else {
			super.leftPiece = this.backItem = new Sprite(StringConstants.returnLabel, this,
					constants28[5], null);
		}
		// With a pointer and a width of at least constants28[27], start goes to downPiece and the
		// right slot is empty; otherwise start is the right item and downPiece is the name field's
		// ticker.
		if (GameCanvas.hasPointer
				&& GameCanvas.screenWidth >= constants28[27]) {
			super.rightPiece = null;
			this.downPiece = this.startItem;
		} else {
			super.rightPiece = this.startItem;
			this.downPiece = this.nameField.ticker;
		}
	}

	/**
	 * Returns the screen last built by the constructor, or null before any is built.
	 */
	public static MenuScreen getInstance() {
		return instance;
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void clears() {
	}

	/**
	 * Runs from the static initializer: the table is filled before the logo is loaded. Paint
	 * allows for the logo being null.
	 */
	public static void initStatics() {
		initConstants21();
		logo = GameCanvas.loadImage(StringDecoder.decode(""));
	}
}
