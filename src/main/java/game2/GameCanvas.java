/*
 * Runs the game's MIDP canvas: a thread started by start() executes run(), which ticks timers,
 * updates the current screen and scene, then forces a synchronous repaint each frame, while
 * paint() draws the scene, cursor, dialog, HUD and countdown in that order. Key and pointer
 * callbacks write shared static state (held and latched key slots, pointer position, press and
 * release flags) that the hit-test helpers read and clearKeyDown resets. loadLevel computes a
 * parallax background stack that drawScreen tiles according to the camera position. onEvent
 * receives dialog button actions and turns them into Messenger requests or further dialogs. Every
 * numeric literal comes from the constants table, which initStatics fills before anything else
 * reads it.
 */
package game2;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Painter implements Runnable, EventSink {

	/**
	 * True from pointerPressed until the pointer moves 10 or more pixels from the press point on
	 * either axis in pointerDragged, so it marks a press that has stayed put.
	 */
	public static boolean isTap;
	/**
	 * Set by pointerReleased and cleared only by clearKeyDown; the hit-test methods accept the
	 * pointer position while this or needsRepaint is true, so a release stays visible to them
	 * until clearKeyDown consumes it.
	 */
	public static boolean resized;
	public static Image[] tileImages;
	public static boolean soundOn;
	public static int logoWidth;
	public static int pointerX;
	/**
	 * Height of the area filled with the level colour before the layers are drawn; computed in
	 * loadLevel from the layer image heights and then lifted.
	 */
	private static int skyHeight;
	/**
	 * Scaled width of each of the four layer images for the current level, used as the horizontal
	 * repeat step when tiling; stays 0 where a layer image is missing.
	 */
	private static int[] tileWidths;
	private static int[] queueX;
	public static int logoHeight;
	private static int rowY;
	private static Image[] slotImages;
	private static int[] tileY;
	/**
	 * Pulses true for exactly one loop iteration about every 7800 ms; see run.
	 */
	public static boolean tickFlagA;
	public static boolean specialPlatform;
	public static boolean hasPointerSmall;
	/**
	 * Current animation frame of each of the two sprites, 0 to 4, or -1 when the sprite is idle
	 * and not drawn.
	 */
	private int[] spriteIndex;
	public static boolean hasPointerWide;
	private static int hudCenter;
	public static boolean touchEnabled;
	private static long lastSlowTick;
	public static CountdownMenuPanel countdownPanel;
	private static Image cursorImage;
	/**
	 * Right shift applied to Game.cameraX for each layer index; a larger shift scrolls that layer
	 * more slowly. Levels that loadLevel's switch does not list keep the previous array.
	 */
	private static int[] layerSteps;
	private static Image foregroundImage;
	/**
	 * Active dialog or overlay; while non-null it receives every key press and is drawn and
	 * updated in place of menuScreen2.
	 */
	public static BaseScreen currentScreen;
	/**
	 * Time of the last key press or pointer press, read by isTimeUp and by the idle-quit check in
	 * run.
	 */
	private static long lastInputTime;
	public static long lastSecondTime;
	public static long lastTime;
	public static int pointerY;
	public static ChoiceMenu choiceMenu;
	/**
	 * True between pointerPressed and pointerReleased.
	 */
	public static boolean needsRepaint;
	/**
	 * State of the two queue slots: -1 free, 0 claimed by tryClaimSlot; queueX and queueKind2 hold
	 * the claimed x and y.
	 */
	private static int[] queueKind;
	public static int pressX;
	static boolean running;
	public static Scene currentScene;
	/**
	 * Set for a key slot when the matching key is released, for most keys; nothing in this class
	 * clears it.
	 */
	private static boolean[] tileVisible;
	/**
	 * Ring of the last four drag positions, written by pointerDragged at queueTail.
	 */
	public static Point[] touchPoints;
	public static MessageBox dialogManager;
	public static boolean debugMode;
	private static int hudTop2;
	public static InputHandler inputHandler;
	public static Image splashImage;
	private static Image[] layerImages;
	public static int lastKeyCode;
	public static MenuScreen menuScreen;
	public static boolean isPaused;
	private static int hudRow;
	private static int[] queueKind2;
	/**
	 * Horizontal centre of each backdrop copy, with tileY holding the matching vertical centres;
	 * two entries normally, five on level 2.
	 */
	private static int[] layerX;
	private static long lastLongTick;
	public static OptionsScreen optionsScreen;
	private static int hudRow0;
	public static int warmupTicks;
	/**
	 * Pulses true for one loop iteration about every 780 ms.
	 */
	public static boolean slowTick;
	public static Image[] iconImages;
	/**
	 * Held state per key slot: true between press and release of the mapped key, cleared by
	 * keyReleased or clearKeyHeld.
	 */
	public static boolean[] tileEnabled;
	/**
	 * When true, layered backgrounds, sprites and the slot queue are skipped; it starts false and
	 * is set true in the constructor only on the non-touch path when the config value equals 1.
	 */
	public static boolean hasTiles;
	public static TextBox2 textBox;
	private static int hudRow2;
	public static int pressY;
	public static int viewHalfWidth;
	public static int screenHeight;
	public static GameCanvas instance;
	private int[] spriteX;
	/**
	 * Seconds left on the on-screen countdown; run decrements it once per second and saves the app
	 * when it reaches 0, and paint draws the countdown panel only while it is positive.
	 */
	public static int secondsLeft;
	/**
	 * Colour passed to setColor for the sky or full-screen fill, taken from
	 * LevelData.backgroundColors for the current level.
	 */
	private static int backgroundIndex;
	/**
	 * Holds every numeric literal used by this class and is filled by initConstantTable, so it
	 * must exist before any other static code runs. For example constants[0] is 1, constants[1] is
	 * 2, constants[2] is 0 and constants[9] is -1, so "constants[0] != 0" reads as true and
	 * "constants[2] != 0" as false.
	 */
	private static int[] constants;
	/**
	 * Two rows of five sprite frames, loaded once in the constructor and indexed by sprite number
	 * and spriteIndex.
	 */
	private static Image[][] spriteGrid;
	public static int currentLevel;
	/**
	 * Incremented once per loop iteration and reset to 0 after passing 10000; it also times the
	 * flash, the cursor frame and backdrop scrolling.
	 */
	public static int frameCounter;
	/**
	 * While true, drawScreen only flashes the whole screen; tickPendingReset clears it once
	 * countdown drops below zero.
	 */
	public static boolean pendingReset;
	private static int hudX;
	public static int screenWidth;
	private static Image backdropImage;
	public static boolean hasPointerLarge;
	private int[] spriteY;
	/**
	 * When true, paint skips the scene and run skips currentScene.update, though
	 * currentScene.refresh still runs.
	 */
	public static boolean hudVisible;
	/**
	 * Latched press per key slot: set on key press and cleared only by clearKeyDown, so a press
	 * shorter than one poll is not lost.
	 */
	public static boolean[] keyDown;
	public static int countdown;
	private static int hudX2;
	/**
	 * Reused wrapper around the platform Graphics; paint swaps in each frame's Graphics instead of
	 * allocating a new wrapper.
	 */
	private ScaledGraphics scaledGraphics = new ScaledGraphics();
	public static MenuScreen2 menuScreen2;
	public static Painter2 panelPainter;
	public static Image textImage;
	/**
	 * Set by loadLevel on the layered path; drawScreen draws no layer unless it is true.
	 */
	private static boolean hasLayers;
	/**
	 * Index of the touchPoints entry written last; cycles 0 to 3.
	 */
	private static int queueTail;
	public static int halfHeight;
	/**
	 * Set by requestReset and consumed in run, so the reset itself executes on the loop thread
	 * rather than on the caller's thread.
	 */
	private boolean resetRequested;
	public static boolean audioReady;

	static {
		Static.regClass(146);
		// Runs once when the class loads, so every static field set there is ready before the
		// constructor or any static method is used.
		initStatics();
	}

	public static void initStatics() {
		// Must come first because every assignment below reads the table. The results: hasTiles,
		// pendingReset, touchEnabled, isPaused and audioReady start false, debugMode and soundOn
		// start true, and currentLevel starts at -1.
		initConstantTable();
		hasTiles = constants[2] != 0;
		debugMode = constants[0] != 0;
		soundOn = constants[0] != 0;
		pendingReset = constants[2] != 0;
		touchEnabled = constants[2] != 0;
		// Fourteen key slots (constants[27]), indices 0 to 13, shared by keyDown, tileVisible and
		// tileEnabled.
		keyDown = new boolean[constants[27]];
		tileVisible = new boolean[constants[27]];
		tileEnabled = new boolean[constants[27]];
		touchPoints = new Point[constants[18]];
		menuScreen2 = new MenuScreen2();
		queueTail = constants[2];
		tileImages = new Image[constants[1]];
		currentLevel = constants[9];
		lastInputTime = 0L;
		isPaused = constants[2] != 0;
		audioReady = constants[2] != 0;
	}

	/**
	 * Asks the loop thread to reset the game on its next iteration and clears hudVisible so the
	 * scene is painted and updated again.
	 */
	public final void requestReset() {
		hudVisible = constants[2] != 0;
		resetRequested = constants[0] != 0;
	}

	/**
	 * Prefixes the name with ScaledGraphics.imagePath and returns null instead of throwing when
	 * the resource cannot be read, so callers must cope with null; the layer, backdrop and
	 * foreground draws in drawScreen check for it.
	 */
	public static Image loadImage(String name) {
		String path = new StringBuffer("").append(ScaledGraphics.imagePath).append(name).toString();
		Image image = null;
		try {
			image = Image.createImage(path);
		} catch (IOException e) {
			return image;
		}
		return image;
	}

	/**
	 * Shows a one-button message whose OK button fires the given action; the button goes at
	 * screenWidth / 2 - 35 and screenHeight - 50, which is (85, 270) on a 240 by 320 screen.
	 */
	public static void showMessage(String text, int action) {
		dialogManager.setupText(text, null, new Sprite(StringConstants.okLabel, instance,
				action, null, screenWidth / constants[1] - constants[38], screenHeight - constants[40]), null);
		currentScreen = dialogManager;
	}

	/**
	 * One-button dialog whose back button fires 8882 (constants[51]), which onEvent handles by
	 * just closing the dialog; the dialog is also marked blocking.
	 */
	public static void showInfoDialog(String bodyText) {
		dialogManager.setupText(bodyText, null, new Sprite(
				StringConstants.backLabel, instance, constants[51],
				null), null);
		currentScreen = dialogManager;
		dialogManager.blocking = constants[0] != 0;
	}

	/**
	 * Draws the background only: a flashing fill while pendingReset is set, the parallax stack
	 * when loadLevel built one, and otherwise a plain fill in the level colour.
	 */
	public static void drawScreen(ScaledGraphics g) {
		if (pendingReset) {
			// Alternates white and black by frame: frameCounter % 10 exceeds 7 only for the values
			// 8 and 9, so two frames in every ten are white and eight are black.
			if (frameCounter % constants[14] > constants[15]) {
				g.setColor(constants[16]);
			} else {
				g.setColor(constants[2]);
			}
			g.fillRect(constants[2], constants[2], Game.width, Game.height);
			return;
		}
		// The layered path needs loadLevel to have run with tiles off; without it the method falls
		// through to the plain fill at the end.
		if (hasLayers && !hasTiles && layerImages != null) {
			g.setColor(backgroundIndex);
			g.fillRect(constants[2], constants[2], Game.width, skyHeight);

			// Levels 0 and 1 use fixed shifts and repeat widths from the table rather than
			// layerSteps and tileWidths.
			if (currentLevel >= 0 && currentLevel <= constants[0]) {
				int offsetX;

				if (layerImages[constants[2]] != null) {
					// Java's % keeps the sign of the dividend, so the start lies in (-24, 0]: with
					// cameraX 100, 100 >> 1 is 50 and -50 % 24 is -2, so copies go at -2, 22, 46
					// and onward until one starts past Game.width.
					offsetX = (-(Game.cameraX >> constants[0]) % constants[17]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[2]], offsetX, hudRow0, constants[2]);
						offsetX += constants[17];
					}
				}

				if (layerImages[constants[0]] != null) {
					// A shift of 2 moves this layer at a quarter of the camera speed, half as fast
					// as layer 0.
					offsetX = (-(Game.cameraX >> constants[1]) % constants[17]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[0]], offsetX, hudTop2, constants[2]);
						offsetX += constants[17];
					}
				}

				if (layerImages[constants[13]] != null) {
					// Shift of 4, a sixteenth of the camera speed, with a 64-pixel repeat.
					offsetX = (-(Game.cameraX >> constants[18]) % constants[19]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[13]], offsetX, hudRow2, constants[2]);
						offsetX += constants[19];
					}
				}

				if (foregroundImage != null) {
					// Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so hudX2 and hudCenter give
					// the centre of the image.
					g.drawImage(foregroundImage, hudX2, hudCenter, constants[13]);
				}

				if (backdropImage != null) {
					// Two copies (constants[1]) at the positions laid out by loadLevel and moved
					// by scrollBackdrop.
					for (int i = 0; i < constants[1]; i++) {
						g.drawImage(backdropImage, layerX[i], tileY[i], constants[13]);
					}
				}

				if (layerImages[constants[1]] != null) {
					// Shift of 3 with a 192-pixel repeat; drawn after the foreground and backdrop,
					// so it covers them where they overlap.
					offsetX = (-(Game.cameraX >> constants[13]) % constants[20]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[1]], offsetX, hudRow, constants[2]);
						offsetX += constants[20];
					}
				}

			} else if (currentLevel >= constants[1] && currentLevel <= constants[21]) {

				// Levels 2 to 6 draw the foreground and every backdrop entry (five on level 2),
				// then, on every level except 2, layers 3, 2, 1 and 0 using the per-level steps
				// and widths.
				if (foregroundImage != null) {
					g.drawImage(foregroundImage, hudX2, hudCenter, constants[13]);
				}

				if (backdropImage != null) {
					for (int i = 0; i < layerX.length; i++) {
						g.drawImage(backdropImage, layerX[i], tileY[i], constants[13]);
					}
				}

				// Level 2 shows only the foreground and backdrop over sky, since loadLevel sets
				// its skyHeight to the full screen height.
				if(currentLevel != constants[1]) {

					if (layerImages[constants[13]] != null) {
						int offsetX = (-(Game.cameraX >> layerSteps[constants[13]]) % tileWidths[constants[13]]);
						while (offsetX < Game.width) {
							g.drawImage(layerImages[constants[13]], offsetX, hudRow2, constants[2]);
							offsetX += tileWidths[constants[13]];
						}
					}

					if (layerImages[constants[1]] != null) {
						int offsetX = (-(Game.cameraX >> layerSteps[constants[1]]) % tileWidths[constants[1]]);
						while (offsetX < Game.width) {
							g.drawImage(layerImages[constants[1]], offsetX, hudRow, constants[2]);
							offsetX += tileWidths[constants[1]];
						}
					}

					if (layerImages[constants[0]] != null) {
						int offsetX = (-(Game.cameraX >> layerSteps[constants[0]]) % tileWidths[constants[0]]);
						while (offsetX < Game.width) {
							g.drawImage(layerImages[constants[0]], offsetX, rowY, constants[2]);
							offsetX += tileWidths[constants[0]];
						}
					}

					if (layerImages[constants[2]] != null) {
						int offsetX = (-(Game.cameraX >> layerSteps[constants[2]]) % tileWidths[constants[2]]);
						while (offsetX < Game.width) {
							g.drawImage(layerImages[constants[2]], offsetX, hudX, constants[2]);
							offsetX += tileWidths[constants[2]];
						}
					}
				}

			} else if(currentLevel >= constants[15] && currentLevel <= constants[22]) {

				// Levels 7 to 16 fill the whole screen first instead of just the sky, then choose
				// layers per level: level 8 skips layers 3 and 2, levels 11 and 12 skip layers 2
				// and 1, and stage 52 skips layer 1.
				g.setColor(backgroundIndex);
				g.fillRect(constants[2], constants[2], Game.width, Game.height);
				int offsetX;

				if(currentLevel != constants[23] && layerImages[constants[13]] != null) {
					offsetX = (-(Game.cameraX >> layerSteps[constants[13]]) % tileWidths[constants[13]]);
					while (offsetX < Game.width) {
						if(currentLevel != constants[24] && currentLevel != constants[25]) {
							g.drawImage(layerImages[constants[13]], offsetX, hudRow2, constants[2]);
						} else {
							// Levels 11 and 12 align this layer to the bottom of Game.height
							// instead of hudRow2, which loadLevel sets to 0 for them.
							g.drawImage(layerImages[constants[13]], offsetX, Game.height - ScaledGraphics.getScaledHeight(layerImages[constants[13]]), constants[2]);
						}
						offsetX += tileWidths[constants[13]];
					}
				}

				if(currentLevel != constants[23] && currentLevel != constants[24] && currentLevel != constants[25] && layerImages[constants[1]] != null) {
					if(Settings.stage == constants[26]) {
						// On stage 45 this layer is drawn once at x = Game.width instead of being
						// tiled.
						g.drawImage(layerImages[constants[1]], Game.width, hudRow, constants[2]);
					} else {
						offsetX = (-(Game.cameraX >> layerSteps[constants[1]]) % tileWidths[constants[1]]);
						while (offsetX < Game.width) {
							if(currentLevel == constants[27]) {
								// Level 14 draws this layer 12 pixels lower.
								g.drawImage(layerImages[constants[1]], offsetX, hudRow + constants[25], constants[2]);
							} else {
								g.drawImage(layerImages[constants[1]], offsetX, hudRow, constants[2]);
							}
							offsetX += tileWidths[constants[1]];
						}
					}
				}

				if(currentLevel != constants[24] && currentLevel != constants[25] && layerImages[constants[0]] != null && Settings.stage != constants[28]) {
					offsetX = (-(Game.cameraX >> layerSteps[constants[0]]) % tileWidths[constants[0]]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[0]], offsetX, rowY, constants[2]);
						offsetX += tileWidths[constants[0]];
					}
				}

				// Stages 45 and 55 paint a band in colour 0x110000 starting 20 pixels below hudX,
				// before layer 0, so that layer is drawn over the band.
				if(Settings.stage == constants[26] || Settings.stage == constants[29]) {
					g.setColor(constants[30]);
					g.fillRect(constants[2], hudX + constants[31], Game.width, Game.height);
				}

				if (layerImages[constants[2]] != null) {
					offsetX = (-(Game.cameraX >> layerSteps[constants[2]]) % tileWidths[constants[2]]);
					while (offsetX < Game.width) {
						g.drawImage(layerImages[constants[2]], offsetX, hudX, constants[2]);
						offsetX += tileWidths[constants[2]];
					}
				}

				// Levels 13 and 15 draw the backdrop 130 pixels higher than its laid-out position.
				if(backdropImage != null && currentLevel != constants[32] && currentLevel != constants[6]) {
					for (int i = 0; i < constants[1]; i++) {
						g.drawImage(backdropImage, layerX[i], tileY[i], constants[13]);
					}
				} else if(backdropImage != null) {
					for (int i = 0; i < constants[1]; i++) {
						g.drawImage(backdropImage, layerX[i], tileY[i] - constants[33], constants[13]);
					}
				}
			}

			// Skips the plain fill below.
			return;
		}
		g.setColor(backgroundIndex);
		g.fillRect(constants[2], constants[2], Game.width, Game.height);
	}

	/**
	 * Loads resource and settings data, switches to full screen and registers this object as the
	 * painter, then derives the screen metrics and pointer flags, loads images, and finally calls
	 * Preloader.init and Scene.setup. instance is assigned midway, so code run from Painter2
	 * onward can reach this object through instance or getInstance.
	 */
	public GameCanvas() {
		ResourceTable.load();
		Settings.load();
		GameCanvas2.instance.setFullScreenMode(constants[0] != 0);
		GameCanvas2.instance.setPainter(this);
		screenWidth = GameCanvas2.instance.getScaledWidth();
		screenHeight = GameCanvas2.instance.getScaledHeight();
		viewHalfWidth = screenWidth / constants[1];
		halfHeight = screenHeight / constants[1];
		// Sets specialPlatform when the system property named by the first decode call begins with
		// the text from the second, as indexOf returns 0 only for a prefix match.
		specialPlatform = System.getProperty(StringDecoder.decode("")).indexOf(StringDecoder.decode("")) == 0;
		if (GameCanvas2.instance.hasPointerEvents()) {
			touchEnabled = constants[0] != 0;
			// Width tiers from the table: 240 or more sets hasPointerWide, under 320 sets
			// hasPointerSmall, and 320 or more sets hasPointerLarge, so a 240-pixel screen is both
			// wide and small and a 176-pixel one is only small.
			if (screenWidth >= constants[3]) {
				hasPointerWide = constants[0] != 0;
			}
			if (screenWidth < constants[4]) {
				hasPointerSmall = constants[0] != 0;
			}
			if (screenWidth >= constants[4]) {
				hasPointerLarge = constants[0] != 0;
			}
		}
		dialogManager = new MessageBox();
		// Screens 160 pixels tall or less use a 15-pixel line height and 17-pixel scene items.
		if (screenHeight <= constants[5]) {
			Painter2.lineHeight = constants[6];
			Scene.itemHeight = constants[7];
		}
		inputHandler = new InputHandler();
		instance = this;
		System.gc();
		panelPainter = new Painter2();
		if (!hasTiles) {
			// spriteGrid is static and loaded only once even if another instance is built; each
			// file name carries the row digit followed by the frame digit, so row 1, frame 3
			// appends 1 and then 3.
			if (spriteGrid == null) {
				spriteGrid = new Image[constants[1]][constants[8]];
				for (int i = 0; i < constants[1]; i++) {
					for (int j = 0; j < constants[8]; j++) {
						spriteGrid[i][j] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i).append(j)
								.append(StringDecoder.decode("")).toString());
					}
				}
			}
			spriteX = new int[constants[1]];
			spriteY = new int[constants[1]];
			spriteIndex = new int[constants[1]];
			// Both sprites start idle at -1 until checkTouch starts them.
			spriteIndex[constants[2]] = spriteIndex[constants[0]] = constants[9];
		}
		// Runs before the config check further down, so the slot images are already loaded even if
		// that check then switches hasTiles on.
		loadSlotImages();
		cursorImage = loadImage(StringDecoder.decode(""));
		if (touchEnabled) {
			for (int i = 0; i < constants[1]; i++) {
				tileImages[i] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i).append(StringDecoder.decode(""))
						.toString());
			}
			// The logo dimensions come from the first tile image.
			logoWidth = ScaledGraphics.getScaledWidth(tileImages[constants[2]]);
			logoHeight = ScaledGraphics.getScaledHeight(tileImages[constants[2]]);
			ScaledGraphics.getScaledWidth(tileImages[constants[0]]);
			ScaledGraphics.getScaledHeight(tileImages[constants[0]]);
		} else if (Config.getInt(StringDecoder.decode("")) == constants[0]) {
			// Key-only devices switch tile mode on when the config value is 1; from then on
			// loadLevel, drawScreen, drawSprites and the slot queue skip their layered work.
			hasTiles = constants[0] != 0;
		}
		Preloader.init();
		if (GameCanvas2.instance.hasPointerEvents()) {
			new SynchronizedVector();
		}
		Scene.setup();
	}

	/**
	 * Returns the existing canvas or builds one; because the constructor assigns instance before
	 * it returns, a call made during construction gets the object being built.
	 */
	public static GameCanvas getInstance() {
		if (instance == null) {
			instance = new GameCanvas();
		}
		return instance;
	}

	public static void showStartScreen() {
		showInfoDialog(StringConstants.mainMenuText);
	}

	/**
	 * Draws one frame in layers: scene, cursor tracker, the active screen or menuScreen2, the HUD,
	 * then the countdown panel while secondsLeft is positive. Exceptions are printed here so a
	 * failing frame does not propagate out of the platform's paint call.
	 */
	protected final void paint(Graphics g) {
		scaledGraphics.graphics = g;
		try {
			if (currentScene != null && !hudVisible) {
				currentScene.paint(scaledGraphics);
				scaledGraphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
			}
			// Cancels whatever translation the scene's paint left, so the overlays below are drawn
			// in screen coordinates from the top-left corner.
			scaledGraphics.translate(-scaledGraphics.getTranslateX(), -scaledGraphics.getTranslateY());
			scaledGraphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
			CursorTracker.draw(scaledGraphics);
			if (currentScreen != null) {
				currentScreen.draw(scaledGraphics);
			} else if (menuScreen2.repaint) {
				menuScreen2.paint(scaledGraphics);
			}
			Game.drawHud(scaledGraphics);
			if (secondsLeft <= 0) {
				return;
			}
			// The countdown panel is inset 30 pixels on each side (width screenWidth - 60) and is
			// 80 pixels high, starting 118 pixels above the bottom; on a 320-pixel-tall screen it
			// spans y 202 to 282, with the cursor at y 222 and the text at y 242.
			Painter2.drawPanel(constants[45], screenHeight - constants[46], screenWidth - constants[10], constants[47], scaledGraphics);
			paintCursor(viewHalfWidth, screenHeight - constants[48], scaledGraphics);
			BitmapFont.fontCompact.drawString(scaledGraphics,
					new StringBuffer().append(StringDecoder.decode("")).append(secondsLeft).append(StringDecoder.decode(""))
					.toString(), viewHalfWidth, screenHeight - constants[49], constants[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the key to the open screen if there is one; otherwise it goes to the scene and then to
	 * a fixed key slot, setting both the held flag (tileEnabled) and the latched flag (keyDown).
	 * Several codes share a slot: -1 and -38 map to slot 2, and key 50 can set slot 2 as well.
	 */
	protected final void keyPressed(int keyCode) {
		lastInputTime = System.currentTimeMillis();
		// lastKeyCode keeps only the codes 48 to 57 (the MIDP number keys), 65 to 122, and 10, 8,
		// 13 and 32; any other key leaves the previous value.
		if (keyCode >= constants[36] && keyCode <= constants[41]
				|| keyCode >= constants[42] && keyCode <= constants[43]
				|| keyCode == constants[14] || keyCode == constants[23]
				|| keyCode == constants[32] || keyCode == constants[44]) {
			lastKeyCode = keyCode;
		}
		// An open screen consumes the key entirely: lastKeyCode returns to 0 and no slot flags are
		// set, so the scene sees none of the keys typed into a dialog.
		if (currentScreen != null) {
			currentScreen.handleKey(keyCode);
			lastKeyCode = constants[2];
			return;
		}
		currentScene.handleKey(keyCode);
		switch (keyCode) {
			case -39:
			case -2:
				if (currentScene instanceof Game) {
					Actor.getInstance();
				}
				tileEnabled[constants[23]] = true;
				keyDown[constants[23]] = true;
				return;
			case -38:
			case -1:
				if (currentScene instanceof Game) {
					Actor.getInstance();
				}
				tileEnabled[constants[1]] = true;
				keyDown[constants[1]] = true;
				return;
			case -22:
			case -7:
				tileEnabled[constants[32]] = true;
				keyDown[constants[32]] = true;
				return;
			case -21:
			case -6:
				tileEnabled[constants[25]] = true;
				keyDown[constants[25]] = true;
				return;
			case -5:
			case 10:
				if (currentScene instanceof Game) {
					Actor.getInstance();
				}
				tileEnabled[constants[8]] = true;
				keyDown[constants[8]] = true;
				return;
			case -4:
				if (currentScene instanceof Game) {
					Actor.getInstance();
				}
				tileEnabled[constants[21]] = true;
				keyDown[constants[21]] = true;
				return;
			case -3:
				if (currentScene instanceof Game) {
					Actor.getInstance();
				}
				tileEnabled[constants[18]] = true;
				keyDown[constants[18]] = true;
				return;
			case 35:
				tileEnabled[constants[24]] = true;
				keyDown[constants[24]] = true;
				return;
			case 42:
				tileEnabled[constants[14]] = true;
				keyDown[constants[14]] = true;
				return;
			case 48:
				tileEnabled[constants[2]] = true;
				keyDown[constants[2]] = true;
				return;
			case 49:
				// Keys 1 and 3 reach their slots only in debug mode while the game scene is
				// current and MainController is inactive; keys 2, 4, 5, 6 and 8 also need
				// Game.mapReady to be false. Keys 0, 7 and 9 have no such condition.
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[0]] = true;
					keyDown[constants[0]] = true;
				}
				return;
			case 50:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active
						&& !Game.mapReady) {
					tileEnabled[constants[1]] = true;
					keyDown[constants[1]] = true;
				}
				return;
			case 51:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[13]] = true;
					keyDown[constants[13]] = true;
				}
				return;
			case 52:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active
						&& !Game.mapReady) {
					tileEnabled[constants[18]] = true;
					keyDown[constants[18]] = true;
				}
				return;
			case 53:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active
						&& !Game.mapReady) {
					tileEnabled[constants[8]] = true;
					keyDown[constants[8]] = true;
				}
				// The break has the same effect as the return in the other cases, since nothing
				// follows the switch.
				break;
			case 54:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active
						&& !Game.mapReady) {
					tileEnabled[constants[21]] = true;
					keyDown[constants[21]] = true;
				}
				return;
			case 55:
				tileEnabled[constants[15]] = true;
				keyDown[constants[15]] = true;
				return;
			case 56:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active
						&& !Game.mapReady) {
					tileEnabled[constants[23]] = true;
					keyDown[constants[23]] = true;
				}
				return;
			case 57:
				tileEnabled[constants[34]] = true;
				keyDown[constants[34]] = true;
				return;
			default:
				break;
		}
	}

	/**
	 * Performs the full reset on the caller's thread with the same steps run takes when
	 * resetRequested is set: reactivate the countdown panel, reset actor and game state, close
	 * dialogs, mark the game loaded, put the camera at x 100, load Settings.startLevel, empty the
	 * four game lists and drop Actor.resources. countdownPanel must already exist (initScreenSize
	 * creates it); an exception in any step is printed and the later steps are skipped.
	 */
	public final void reset() {
		resetRequested = constants[2] != 0;
		countdownPanel.activate();
		try {
			Actor.resetStatics();
			Game.resetState();
			Game.initLevel();
			clearDialogs();
			CursorTracker.reset();
			Game.setLoaded(constants[0] != 0);
			Game.cameraX = constants[12];
			loadLevel(Settings.startLevel);
			Game.pendingList.removeAllElements();
			Game.effectList.removeAllElements();
			Game.actorList.removeAllElements();
			Game.spriteList.removeAllElements();
			Actor.resources = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Three-button confirm: the yes button and an unlabelled middle button both fire codeYes with
	 * data, and the close button fires idNo with dataNo.
	 */
	public static void showConfirm(String text, int codeYes, Object data, int idNo, Object dataNo) {
		new StringBuffer(StringDecoder.decode("")).append(idNo);
		dialogManager.setupText(text, new Sprite(StringConstants.yesLabel, instance, codeYes, data), new Sprite("", instance, codeYes, data), new Sprite(StringConstants.closeLabel, instance, idNo, dataNo));
		currentScreen = dialogManager;
	}

	public static void storeResources() {
		App.getInstance().store(ResourceTable.prefix, ResourceTable.capacity);
	}

	/**
	 * Draws each non-idle sprite's current frame centred (anchor 3) at its stored position,
	 * skipping any sprite whose point fails isInsideView.
	 */
	public final void drawSprites(ScaledGraphics g) {
		if (!hasTiles) {
			for (int i = 0; i < constants[1]; i++) {
				if (spriteIndex[i] != constants[9] && isInsideView(spriteX[i], spriteY[i])) {
					g.drawImage(spriteGrid[i][spriteIndex[i]], spriteX[i], spriteY[i], constants[13]);
				}
			}
		}
	}

	/**
	 * Closes any dialog and restores a maximum length of 500 on the text box and both choice
	 * fields, undoing shorter limits such as the 6 set in onEvent case 88836. The null checks let
	 * it run before initScreenSize has created those widgets.
	 */
	public static void clearDialogs() {
		if (textBox != null) {
			textBox.content.setMaxSize(constants[50]);
		}
		if (choiceMenu != null) {
			choiceMenu.optionA.setMaxSize(constants[50]);
			choiceMenu.optionB.setMaxSize(constants[50]);
		}
		currentScreen = null;
	}

	/**
	 * Packs value as element 0 and payload as element 1, the layout that onEvent case 8883
	 * unpacks; the no button fires 8882, which just closes the dialog.
	 */
	public final void showSendConfirm(String yesText, String noText, short value, String payload, String text) {
		SynchronizedVector data;
		(data = new SynchronizedVector()).addElement(new Short(value));
		data.addElement(payload);
		dialogManager.setupText(text, new Sprite(yesText, this, constants[53], data), null, new Sprite(noText, this, constants[51], null));
		currentScreen = dialogManager;
	}

	/**
	 * Ends the press (needsRepaint false) but leaves a pending release in resized, so the hit
	 * tests still match the release point until clearKeyDown; Scene.pressedIndex returns to -1.
	 */
	protected final void pointerReleased(int x, int y) {
		needsRepaint = constants[2] != 0;
		resized = constants[0] != 0;
		Scene.pressedIndex = constants[9];
		pointerX = x;
		pointerY = y;
	}

	/**
	 * The yes button fires 8881 with the link as its data, and onEvent passes that link to
	 * Util.openUrl.
	 */
	public final void showLinkConfirm(String yesText, String noText, String link, String text) {
		dialogManager.setupText(text, new Sprite(yesText, this, constants[52], link), null, new Sprite(noText, this, constants[51], null));
		currentScreen = dialogManager;
	}

	/**
	 * Advances each active sprite one frame per call and moves it one pixel up, sprite 0 to the
	 * left and sprite 1 to the right. Started at frame 0, a sprite shows frames 0 to 4 and goes
	 * idle on the fifth call, having moved 5 pixels up and 5 sideways.
	 */
	public final void updateSprites() {
		if (!hasTiles) {
			for (int i = 0; i < constants[1]; i++) {
				if (spriteIndex[i] != constants[9]) {
					spriteIndex[i] += constants[0];
					if (spriteIndex[i] >= constants[8]) {
						spriteIndex[i] = constants[9];
					}
					if (i == 0) {
						spriteX[i] -= constants[0];
					} else {
						spriteX[i] += constants[0];
					}
					spriteY[i] -= constants[0];
				}
			}
		}
	}

	/**
	 * Two-button dialog; the middle button slot of setupText stays empty.
	 */
	public static void queueCommandDialog(String line1, Sprite option1, Sprite option2) {
		dialogManager.setupText(line1, option1, null, option2);
		currentScreen = dialogManager;
	}

	/**
	 * Picks one of three 16 by 16 frames stacked vertically in cursorImage: frame = frameCounter %
	 * 3 and the source y is frame << 4, so a frameCounter of 7 gives frame 1 at y 16. Anchor 3
	 * centres the frame on (x, y).
	 */
	public static void paintCursor(int x, int y, ScaledGraphics g) {
		int frame = frameCounter % constants[13];
		g.drawRegion(cursorImage, constants[2], frame << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
	}

	/**
	 * One-button dialog whose OK button fires 8882 and so only closes it.
	 */
	public static void showTextDialog(String bodyText) {
		dialogManager.setupText(bodyText, null, new Sprite(StringConstants.okLabel, instance, constants[51], null), null);
		currentScreen = dialogManager;
	}

	/**
	 * Each call starts another thread running run; the loop ends only when running becomes false.
	 */
	public final void start() {
		new Thread(this).start();
	}

	/**
	 * Dropping these references lets the level images be reclaimed; with layerImages null,
	 * drawScreen falls back to a plain fill until loadLevel runs again.
	 */
	public static void releaseImages() {
		layerImages = null;
		backdropImage = null;
		foregroundImage = null;
	}

	/**
	 * True once 800 ms have passed since the last key press or pointer press.
	 */
	public static boolean isTimeUp() {
		return System.currentTimeMillis() - lastInputTime >= 800L;
	}

	/**
	 * Re-reads the scaled screen size and creates new menu, countdown, options, text box and
	 * choice widgets. reset and the onEvent cases that use countdownPanel, textBox or choiceMenu
	 * need this to have run first, since this is where those fields get their values.
	 */
	public static void initScreenSize() {
		screenWidth = GameCanvas2.instance.getScaledWidth();
		screenHeight = GameCanvas2.instance.getScaledHeight();
		viewHalfWidth = screenWidth / constants[1];
		halfHeight = screenHeight / constants[1];
		menuScreen = new MenuScreen();
		countdownPanel = new CountdownMenuPanel();
		optionsScreen = new OptionsScreen();
		textBox = new TextBox2();
		choiceMenu = new ChoiceMenu();
	}

	/**
	 * Handles button actions from the dialogs built here and elsewhere. Most cases read the text
	 * fields, close the dialog, then send one Messenger request. The codes 8880 to 8883, 88821,
	 * 888361 and 888391 are also stored in the constants table, which this class uses to attach
	 * them to its own buttons, so changing a table entry also means changing the matching case.
	 */
	public final void onEvent(int action, Object data) {
		switch (action) {
			case 1608:
				// Sends login with flag byte 0; case 16081 sends the same fields with flag 1.
				Messenger.getInstance().sendLogin(choiceMenu.optionA.getText(), choiceMenu.optionB.getText(), (byte) constants[2]);
				clearDialogs();
				return;
			case 1700:
				// The chat send uses the fixed value 100 together with the text box contents and
				// Game.selectedId.
				Messenger.getInstance().sendChatMessage((short) constants[12], textBox.content.getText(), Game.selectedId);
				clearDialogs();
				return;
			case 8880:
				clearDialogs();
				return;
			case 8881:
				Util.openUrl((String) data);
				currentScreen = null;
				return;
			case 8882:
				currentScreen = null;
				return;
			case 8883: {
				short value = ((Short) ((SynchronizedVector) data).elementAt(constants[2])).shortValue();
				// Unpacks the vector built by showSendConfirm: element 0 is the Short value and
				// element 1 is the message text.
				Util.showMessage((String) ((SynchronizedVector) data).elementAt(constants[0]), value);
				currentScreen = null;
				return;
			}
			case 8884:
				clearDialogs();
				countdownPanel.activate();
				return;
			case 8885:
				GameMidlet.instance.notifyDestroyed();
				return;
			case 8886:
				// The confirm button fires 8880 (constants[54]), which only clears dialogs; the
				// close button fires 8882.
				queueCommandDialog(StringConstants.confirmText, new Sprite(StringConstants.confirmLabel, instance, constants[54], null), new Sprite(StringConstants.closeLabel, instance, constants[51], null));
				return;
			case 8887: {
				clearDialogs();
				int value = ((Integer) data).intValue();
				Messenger.getInstance().sendAccept(value);
				return;
			}
			case 8888: {
				int value = ((Integer) data).intValue();
				Messenger.getInstance().sendDecline(value);
				clearDialogs();
				return;
			}
			case 8889: {
				String text = (String) data;
				clearDialogs();
				Messenger.getInstance().sendDirection(text);
				return;
			}
			case 8890:
				clearDialogs();
				Messenger.getInstance().sendAnswer(((Integer) data).intValue());
				return;
			case 8891:
				Messenger.getInstance().sendAnswer(constants[2]);
				currentScreen = null;
				return;
			case 16081:
				Messenger.getInstance().sendLogin(choiceMenu.optionA.getText(), choiceMenu.optionB.getText(), (byte) constants[0]);
				clearDialogs();
				return;
			case 88810: {
				int value = ((Integer) data).intValue();
				clearDialogs();
				Messenger.getInstance().sendRequestById(value);
				return;
			}
			case 88811:
				clearDialogs();
				Messenger.getInstance().sendRefresh();
				return;
			case 88812: {
				Actor actor = (Actor) data;
				clearDialogs();
				Messenger.getInstance().sendViewPlayer(actor.id);
				return;
			}
			case 88813: {
				clearDialogs();
				ListEntry[] entries = (ListEntry[]) data;
				Messenger.getInstance().submitEntries(entries);
				return;
			}
			case 88814: {
				ListEntry[] entries = (ListEntry[]) data;
				clearDialogs();
				Messenger.getInstance().confirmEntries(entries);
				return;
			}
			case 88815:
				Game.getInstance();
				Game.reloadView();
				return;
			case 88816:
				Messenger.getInstance().sendRegister(choiceMenu.optionA.getText(), choiceMenu.optionB.getText());
				clearDialogs();
				return;
			case 88817:
				if (Actor.getInstance().activeListener != null) {
					// With an active listener the selection carries its target's id; without one
					// it sends 0 as the id.
					Messenger.getInstance().sendSelection((byte) constants[2], Actor.getInstance().activeListener.target.id, menuScreen2.selectedIndex, constants[2]);
					return;
				}
				Messenger.getInstance().sendSelection((byte) constants[2], constants[2], menuScreen2.selectedIndex, constants[2]);
				return;
			case 88818: {
				short value = ((Short) data).shortValue();
				Messenger.getInstance().sendNamedCommand(value, textBox.content.getText());
				clearDialogs();
				return;
			}
			case 88819: {
				short value = ((Short) data).shortValue();
				Messenger.getInstance().sendCommand(value);
				Game.getInstance().refreshScreen();
				return;
			}
			case 88820: {
				String[] options = (String[]) data;
				if (Actor.getInstance().activeListener == null) {
					return;
				}
				Integer selected = new Integer(menuScreen2.selectedIndex);
				// With one option or none the selection is sent at once; otherwise a submenu is
				// built from options[1] onward, so {"T", "A", "B"} yields items A and B. Each item
				// fires 88821 and carries the index that was selected when this submenu was built.
				if (options.length <= constants[0]) {
					DialogBox.create("", constants[0], Actor.getInstance().activeListener);
					Messenger.getInstance().sendSelection((byte) constants[2], Actor.getInstance().activeListener.target.id, selected.intValue(), constants[2]);
					return;
				}
				SynchronizedVector items = new SynchronizedVector();
				for (int i = constants[2]; i < options.length - constants[0]; i++) {
					items.addElement(new Sprite(options[i + constants[0]], instance, constants[55], selected));
				}
				menuScreen2.setItems(items);
				return;
			}
			case 88821: {
				int choice = ((Integer) data).intValue();
				DialogBox.create("", constants[0], Actor.getInstance().activeListener);
				// Sends the index carried over from the earlier menu as the choice and the
				// submenu's current index as the last field.
				Messenger.getInstance().sendSelection((byte) constants[2], Actor.getInstance().activeListener.target.id, choice, menuScreen2.selectedIndex);
				return;
			}
			case 88822:
				DialogBox.create("", constants[0], Actor.getInstance().activeListener);
				Messenger.getInstance().sendSelection((byte) constants[2], Actor.getInstance().activeListener.target.id, menuScreen2.selectedIndex, constants[2]);
				return;
			case 88823:
				showTextDialog(StringConstants.infoText);
				return;
			case 88824:
				showTextDialog(StringConstants.noticeText);
				return;
			case 88825:
				showTextDialog(StringConstants.successText);
				return;
			case 88826:
				showTextDialog(StringConstants.failureText);
				return;
			case 88827:
				showTextDialog(StringConstants.pendingText);
				return;
			case 88828:
				showTextDialog(StringConstants.busyText);
				return;
			case 88829: {
				String text;
				// Empty input returns with the text box still open; otherwise the code is sent and
				// the info dialog replaces the text box.
				if ((text = textBox.content.getText()).equals("")) {
					return;
				}
				Messenger.getInstance().sendCode(text, ((Integer) data).intValue());
				showInfoDialog(StringConstants.mainMenuText);
				return;
			}
			case 88830: {
				int value = ((Integer) data).intValue();
				clearDialogs();
				Messenger.getInstance().sendJoin(value);
				return;
			}
			case 88831: {
				int value = ((Integer) data).intValue();
				clearDialogs();
				Messenger.getInstance().sendLeave(value);
				return;
			}
			case 88832: {
				String text = textBox.content.getText();
				clearDialogs();
				// Dialogs are already closed at this point, so empty input simply sends nothing.
				if (!text.equals("")) {
					Messenger.getInstance().sendSearch(text);
					return;
				}
				break;
			}
			case 88833: {
				String text = textBox.content.getText();
				clearDialogs();
				if (!text.equals("")) {
					try {
						int amount = Integer.parseInt(text);
						// The amount must lie between 0 and the actor's balance inclusive: with a
						// balance of 50, "50" is sent and "80" shows the invalid-amount notice.
						// Text that does not parse is dropped without a message.
						if (Actor.getInstance().balance >= amount && amount >= 0) {
							Messenger.getInstance().sendAmount(amount);
							return;
						}
						Notifier.enqueueWithFont(StringConstants.invalidAmountText, constants[31], BitmapFont.fontHeader);
						return;
					} catch (Exception e) {
						return;
					}
				}
				break;
			}
			case 88834: {
				String text = textBox.content.getText();
				clearDialogs();
				if (!text.equals("")) {
					try {
						int quantity;
						// Only positive quantities are sent; zero, negative values and text that
						// does not parse are dropped without a message.
						if ((quantity = Integer.parseInt(text)) <= 0) {
							return;
						}
						Messenger.getInstance().sendQuantity(quantity);
						return;
					} catch (Exception e) {
						return;
					}
				}
				break;
			}
			case 88835: {
				// index comes from the button's data and count from the text box; a count is
				// accepted only when strictly between 0 and the slot's count, so with 10 items 1
				// to 9 are sent and 10 is refused.
				int index = Integer.parseInt((String) data);
				int count = Integer.parseInt(textBox.content.getText());
				currentScreen = null;
				if (count > 0 && count < Actor.getInstance().slots[index].count) {
					Messenger.getInstance().sendSlotCount(index, count);
					return;
				}
				showTextDialog(StringConstants.invalidCountText);
				return;
			}
			case 88836:
				// Limits the text box to 6 characters for code entry; its submit button fires
				// 888361, and clearDialogs later restores the 500 limit.
				textBox.content.setMaxSize(constants[21]);
				textBox.setup(StringConstants.enterCodeTitle, new Sprite(StringConstants.submitLabel, instance, constants[56], null), constants[0]);
				return;
			case 88837: {
				String text = textBox.content.getText();
				clearDialogs();
				try {
					// Leading and trailing spaces are trimmed before parsing; input that does not
					// parse is dropped.
					Messenger.getInstance().sendNumber(Integer.parseInt(text.trim()));
					return;
				} catch (Exception e) {
					return;
				}
			}
			case 88838: {
				String first = choiceMenu.optionA.getText().trim();
				String second = choiceMenu.optionB.getText().trim();
				clearDialogs();
				// Both fields need at least 6 characters after trimming and values of at least
				// 99999: "123456" and "100000" are sent, "12345" gets the too-short message and
				// "abcdef" gets the invalid-input message.
				if (first.length() >= constants[21] && second.length() >= constants[21]) {
					try {
						int firstValue = Integer.parseInt(first);
						int secondValue = Integer.parseInt(second);
						if (firstValue >= constants[57] && secondValue >= constants[57]) {
							Messenger.getInstance().sendNumberPair(firstValue, secondValue);
							return;
						}
						showTextDialog(StringConstants.valueTooSmallText);
						return;
					} catch (Exception e) {
						showTextDialog(StringConstants.invalidInputText);
						return;
					}
				}
				showTextDialog(StringConstants.tooShortText);
				return;
			}
			case 88839: {
				String text = textBox.content.getText();
				clearDialogs();
				try {
					// Parses only to validate; the text itself goes as the confirm button's data
					// to case 888391, which parses it again before sending.
					Integer.parseInt(text);
					showConfirm(StringConstants.confirmTransferText, constants[58], text, constants[51], null);
					return;
				} catch (Exception e) {
					Notifier.enqueueWithFont(StringConstants.invalidNumberText, constants[31], BitmapFont.fontHeader);
					return;
				}
			}
			case 88840: {
				Actor actor = (Actor) data;
				clearDialogs();
				Messenger.getInstance().sendInvite(actor.id);
				return;
			}
			case 88841: {
				Actor actor = (Actor) data;
				clearDialogs();
				Messenger.getInstance().sendRemove(actor.id);
				return;
			}
			case 88842:
				Messenger.getInstance().sendQuit();
				return;
			case 88843: {
				String text = textBox.content.getText();
				clearDialogs();
				if (text.equals("")) {
					showTextDialog(StringConstants.emptyInputText);
					return;
				}
				Messenger.getInstance().sendCommandText(text);
				return;
			}
			case 888181: {
				short value = ((Short) data).shortValue();
				Messenger.getInstance().sendReply(value, textBox.content.getText());
				clearDialogs();
				return;
			}
			case 888361: {
				String text = textBox.content.getText();
				clearDialogs();
				// Requires at least 6 characters; numeric text is sent and anything else shows the
				// invalid-input message.
				if (text.length() >= constants[21] && !text.equals("")) {
					try {
						Messenger.getInstance().sendCodeNumber(Integer.parseInt(text));
						return;
					} catch (Exception e) {
						showTextDialog(StringConstants.invalidInputText);
						return;
					}
				}
				showTextDialog(StringConstants.tooShortText);
				return;
			}
			case 888391:
				try {
					clearDialogs();
					int value = Integer.parseInt((String) data);
					Messenger.getInstance().sendTransfer(value);
					return;
				} catch (Exception e) {
					return;
				}
			default:
				break;
		}
	}

	/**
	 * A move of 10 or more pixels from the press point on either axis cancels the tap, so a press
	 * at (100, 100) dragged to (105, 111) is no longer a tap.
	 */
	protected final void pointerDragged(int x, int y) {
		if (MathUtil.abs(x - pressX) >= constants[14] || MathUtil.abs(y - pressY) >= constants[14]) {
			isTap = constants[2] != 0;
		}
		pointerX = x;
		pointerY = y;
		// Advances the ring index and wraps it from 4 back to 0, matching the four touchPoints
		// entries; starting from 0, the first drag after the class loads is stored at index 1.
		if ((queueTail += constants[0]) > constants[13]) {
			queueTail = constants[2];
		}
		touchPoints[queueTail] = new Point(x, y);
	}

	/**
	 * Each backdrop copy i moves one pixel right every (i + 2) << 3 frames, since + binds tighter
	 * than <<: copy 0 every 16 frames, copy 1 every 24, and on level 2 copy 4 every 48.
	 */
	public static void scrollBackdrop() {
		if (!hasTiles && backdropImage != null) {
			for (int i = 0; i < layerX.length; i++) {
				// farther clouds move less often
				if (frameCounter % (i + constants[1] << constants[13]) == 0) {
					layerX[i] += constants[0];
					// Once a copy's centre is more than half its width past the right edge, it
					// re-enters with its centre half a width left of x = 0, so it slides back in
					// from fully off-screen.
					if (layerX[i] > Game.width + (ScaledGraphics.getScaledWidth(backdropImage) >> constants[0])) {
						layerX[i] = -(ScaledGraphics.getScaledWidth(backdropImage) >> constants[0]);
					}
				}
			}
		}
	}

	/**
	 * Clears lastKeyCode and the held flag for the key's slot; most keys also set tileVisible as a
	 * release marker, but the codes -1 to -4, -38 and -39 do not.
	 */
	protected final void keyReleased(int keyCode) {
		lastKeyCode = constants[2];
		switch (keyCode) {
			case -39:
			case -2:
				tileEnabled[constants[23]] = false;
				return;
			case -38:
			case -1:
				tileEnabled[constants[1]] = false;
				return;
			case -22:
			case -7:
				tileEnabled[constants[32]] = false;
				tileVisible[constants[32]] = true;
				return;
			case -21:
			case -6:
				tileEnabled[constants[25]] = false;
				tileVisible[constants[25]] = true;
				return;
			case -5:
			case 10:
				tileEnabled[constants[8]] = false;
				tileVisible[constants[8]] = true;
				return;
			case -4:
				tileEnabled[constants[21]] = false;
				return;
			case -3:
				tileEnabled[constants[18]] = false;
				return;
			case 35:
				tileEnabled[constants[24]] = false;
				tileVisible[constants[24]] = true;
				return;
			case 42:
				tileEnabled[constants[14]] = false;
				tileVisible[constants[14]] = true;
				return;
			case 48:
				tileEnabled[constants[2]] = false;
				tileVisible[constants[2]] = true;
				return;
			case 49:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[0]] = false;
					tileVisible[constants[0]] = true;
				}
				return;
			case 50:
				// Unlike keyPressed, the release of keys 2, 4, 5, 6 and 8 does not check
				// Game.mapReady.
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[1]] = false;
					tileVisible[constants[1]] = true;
				}
				return;
			case 51:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[13]] = false;
					tileVisible[constants[13]] = true;
				}
				return;
			case 52:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[18]] = false;
					tileVisible[constants[18]] = true;
				}
				return;
			case 53:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[8]] = false;
					tileVisible[constants[8]] = true;
				}
				break;
			case 54:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[21]] = false;
					tileVisible[constants[21]] = true;
				}
				return;
			case 55:
				tileEnabled[constants[15]] = false;
				tileVisible[constants[15]] = true;
				return;
			case 56:
				if (currentScene == Game.gameScene && debugMode && !MainController.getInstance().active) {
					tileEnabled[constants[23]] = false;
					tileVisible[constants[23]] = true;
				}
				return;
			case 57:
				tileEnabled[constants[34]] = false;
				tileVisible[constants[34]] = true;
				return;
			default:
				break;
		}
	}

	/**
	 * Hit-tests the pointer against a rectangle in world coordinates by adding the camera offset,
	 * with inclusive edges, and only while the pointer is down or a release is pending. With
	 * cameraX 200 and pointerX 50 the test point is 250, inside a rectangle at x 240 with width
	 * 20.
	 */
	public static boolean isVisible(int x, int y, int width, int height) {
		int playerX = pointerX + Game.cameraX;
		int playerY = Game.cameraY + pointerY;
		if(!needsRepaint && !resized) {
			return false;
		}

		if (playerX < x || playerX > x + width) {
			return false;
		} else if (playerY < y || playerY > y + height) {
			return false;
		}

		return true;
	}

	/**
	 * Claims queue slot 0 if it is free, otherwise slot 1, storing x and y and marking the slot
	 * with 0; returns false when that slot is taken, and always in tile mode.
	 */
	public static boolean tryClaimSlot(int x, int y) {
		if (hasTiles) {
			return false;
		}

		int offset = (queueKind[constants[2]] == constants[9]) ? constants[2] : constants[0];

		if (queueKind[offset] != constants[9]) {
			return false;
		}

		queueKind[offset] = constants[2];
		queueX[offset] = x;
		queueKind2[offset] = y;
		return true;
	}

	/**
	 * One iteration updates the timers, the active screen and the scene, handles deferred work and
	 * resets, then repaints synchronously and sleeps to hold the frame time. An exception inside
	 * an iteration is printed after a one-second pause and the loop carries on.
	 */
	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException e) {
		}

		running = constants[0] != 0;

		while (running) {
			try {
				// lastTime is refreshed only while a countdown is running, because the && stops
				// before the assignment when secondsLeft is 0.
				if (secondsLeft > 0 && (lastTime = System.currentTimeMillis()) - lastSecondTime >= 1000L) {
					if ((secondsLeft -= constants[0]) == 0) {
						App.getInstance().save();
					}
					lastSecondTime = lastTime;
				}

				long now;
				// slowTick is true for a single iteration: on the next one slowTick is still set,
				// so the else branch clears it, and it can never stay true two frames running.
				if ((now = System.currentTimeMillis()) - lastSlowTick >= 780L && !slowTick) {
					lastSlowTick = now;
					slowTick = constants[0] != 0;
				} else {
					slowTick = constants[2] != 0;
				}

				// The same one-iteration pulse for tickFlagA, on a 7800 ms period.
				if (now - lastLongTick >= 7800L && !tickFlagA) {
					lastLongTick = now;
					tickFlagA = constants[0] != 0;
				} else {
					tickFlagA = constants[2] != 0;
				}

				if (warmupTicks > 0) {
					warmupTicks -= constants[0];
				}

				// Animator.frame cycles 0 to 59.
				if ((Animator.frame += constants[0]) >= constants[10]) {
					Animator.frame = constants[2];
				}

				// The counter reaches 10001 only on every 10001st increment and is then reset to
				// 0, so the idle check below runs once per 10001 frames, not every frame.
				if ((frameCounter += constants[0]) > constants[11]) {
					// quit after a long idle time on the menu
					if (System.currentTimeMillis() - lastInputTime > 20000L && currentScene == menuScreen) {
						GameMidlet.instance.notifyDestroyed();
					}
					frameCounter = constants[2];
				}

				if (currentScene != null) {
					// An open screen is updated instead of menuScreen2, the same choice paint
					// makes when drawing.
					if (currentScreen != null) {
						currentScreen.update();
					} else if (menuScreen2.repaint) {
						menuScreen2.step();
						menuScreen2.tick();
					}

					if (!hudVisible) {
						currentScene.update();
					}

					// refresh runs even when hudVisible suppresses update.
					currentScene.refresh();
				}

				long afterUpdate = System.currentTimeMillis();
				// Worker acts as a one-shot timer: once the current time passes Worker.lastStart
				// the flag is cleared and, if Worker.counter is positive, it is delivered to
				// Game's onEvent as an action code.
				if (Worker.running && afterUpdate > Worker.lastStart) {
					Worker.running = constants[2] != 0;

					try {
						if (Worker.counter > 0) {
							Game.getInstance().onEvent(Worker.counter, null);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// The timeout drops by one per frame and the tracker resets on the frame it
				// reaches 0; a timeout of 0 or less is left alone.
				if (CursorTracker.timeout > 0 && (CursorTracker.timeout -= constants[0]) == 0) {
					CursorTracker.reset();
				}

				// A reset requested through requestReset runs here, after this iteration's updates
				// and before the repaint, with the same steps as reset().
				if (resetRequested) {
					resetRequested = constants[2] != 0;
					countdownPanel.activate();

					try {
						Actor.resetStatics();
						Game.resetState();
						Game.initLevel();
						clearDialogs();
						CursorTracker.reset();
						Game.setLoaded(constants[0] != 0);
						Game.cameraX = constants[12];
						loadLevel(Settings.startLevel);
						Game.pendingList.removeAllElements();
						Game.effectList.removeAllElements();
						Game.actorList.removeAllElements();
						Game.spriteList.removeAllElements();
						Actor.resources = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// serviceRepaints waits until paint has run, so the elapsed time below includes
				// drawing.
				GameCanvas2.instance.repaint();
				GameCanvas2.instance.serviceRepaints();
				long elapsed = System.currentTimeMillis() - now;

				try {
					long delay;
					// Sleeps off the rest of Timing.frameDelay measured from now, but at least 1
					// ms: a 50 ms delay with 12 ms of work sleeps 38 ms, and a frame over budget
					// still sleeps 1 ms.
					if (elapsed < Timing.frameDelay) {
						delay = Timing.frameDelay - elapsed;
					} else {
						delay = 1L;
					}
					Thread.sleep(delay);
				} catch (InterruptedException e) {
				}
			} catch (Exception e) {
				// The one-second pause stops a frame that keeps failing from spinning the loop at
				// full speed.
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

				e.printStackTrace();
			}
		}

	}

	/**
	 * Builds the background for a level: per-level offsets and parallax steps, up to four layer
	 * images plus backdrop and foreground images, the vertical position of each layer stacked up
	 * from the bottom, a downward lift, and the backdrop copy positions. drawScreen and
	 * scrollBackdrop read the results, so this must run before a level is drawn.
	 */
	public static void loadLevel(int level) {
		int rowYOffset = constants[2];
		int hudRowOffset = constants[2];
		int stripOffset = constants[2];
		currentLevel = level;
		// Levels 5 and 10 scroll every layer at half the camera speed, and the other listed levels
		// use shifts 1 to 4 for layers 0 to 3. Levels 0, 1 and any level not listed keep whatever
		// layerSteps the previous call left.
		switch (level) {
			case 2:
			case 3:
			case 7:
			case 8:
			case 11:
			case 12:
			case 14:
			case 15:
			case 16:
				layerSteps = new int[] { constants[0], constants[1], constants[13], constants[18] };
				break;
			case 4:
				// rowYOffset, hudRowOffset and stripOffset move individual layers down in the
				// stack computed further below.
				rowYOffset = constants[34];
				hudRowOffset = constants[21];
				layerSteps = new int[] { constants[0], constants[1], constants[13], constants[18] };
				break;
			case 5:
			case 10:
				layerSteps = new int[] { constants[0], constants[0], constants[0], constants[0] };
				break;
			case 6:
				rowYOffset = constants[25];
				layerSteps = new int[] { constants[0], constants[1], constants[13], constants[18] };
				break;
			case 9:
				rowYOffset = constants[22];
				hudRowOffset = constants[14];
				stripOffset = constants[21];
				layerSteps = new int[] { constants[0], constants[1], constants[13], constants[18] };
				break;
			case 13:
				rowYOffset = constants[10];
				layerSteps = new int[] { constants[0], constants[1], constants[13], constants[18] };
				break;
			default:
				break;
		}
		// level must be a valid index into LevelData.backgroundColors and LevelData.layerIds.
		backgroundIndex = LevelData.backgroundColors[currentLevel];
		try {
			if (!hasTiles) {
				layerImages = new Image[constants[18]];
				tileWidths = new int[constants[18]];
				for (int i = constants[2]; i < constants[18]; i++) {
					// Each layer load is caught on its own, so one failure leaves the others
					// loaded; an id of -1 skips the layer, and a missing image leaves its
					// tileWidths entry at 0.
					try {
						if (LevelData.layerIds[currentLevel][i] != constants[9]) {
							layerImages[i] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i)
									.append(LevelData.layerIds[currentLevel][i]).append(StringDecoder.decode("")).toString());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (layerImages[i] != null) {
						tileWidths[i] = ScaledGraphics.getScaledWidth(layerImages[i]);
					}
				}
				// Level 10 replaces layers 1 and 2 with fixed images, and level 12 replaces layer
				// 3.
				if (currentLevel == constants[14]) {
					layerImages[constants[0]] = loadImage(StringDecoder.decode(""));
					layerImages[constants[1]] = loadImage(StringDecoder.decode(""));
					tileWidths[constants[0]] = ScaledGraphics.getScaledWidth(layerImages[constants[0]]);
					tileWidths[constants[1]] = ScaledGraphics.getScaledWidth(layerImages[constants[1]]);
				}
				if (currentLevel == constants[25]) {
					layerImages[constants[13]] = loadImage(StringDecoder.decode(""));
					tileWidths[constants[13]] = ScaledGraphics.getScaledWidth(layerImages[constants[13]]);
				}
				// Level 14 puts layer 0 at the screen bottom (45 pixels higher without touch) and
				// layer 1 directly above it; level 15 on touch and level 16 do the same with 100
				// added to rowY, and level 16 raises layer 0 by 40 without touch.
				if (currentLevel == constants[27]) {
					if (touchEnabled) {
						rowY = (hudX = screenHeight - ScaledGraphics.getScaledHeight(layerImages[constants[2]])) - ScaledGraphics.getScaledHeight(layerImages[constants[0]]);
					} else {
						rowY = (hudX = screenHeight - ScaledGraphics.getScaledHeight(layerImages[constants[2]]) - constants[26]) - ScaledGraphics.getScaledHeight(layerImages[constants[0]]);
					}
				}
				if (currentLevel == constants[6] && touchEnabled) {
					rowY = (hudX = screenHeight - ScaledGraphics.getScaledHeight(layerImages[constants[2]])) - ScaledGraphics.getScaledHeight(layerImages[constants[0]]) + constants[12];
				}
				if (currentLevel == constants[22]) {
					if (touchEnabled) {
						rowY = (hudX = screenHeight - ScaledGraphics.getScaledHeight(layerImages[constants[2]])) - ScaledGraphics.getScaledHeight(layerImages[constants[0]]) + constants[12];
					} else {
						rowY = (hudX = screenHeight - ScaledGraphics.getScaledHeight(layerImages[constants[2]]) - constants[35]) - ScaledGraphics.getScaledHeight(layerImages[constants[0]])
								+ constants[12];
					}
				}
			}
			// Levels 0 and 1 load both the backdrop and the foreground; every other level clears
			// both, and the checks below reload what a level needs.
			if (currentLevel >= 0 && currentLevel <= constants[0]) {
				backdropImage = loadImage(StringDecoder.decode(""));
				foregroundImage = loadImage(StringDecoder.decode(""));
			} else {
				backdropImage = null;
				foregroundImage = null;
			}
			if (currentLevel == constants[1]) {
				backdropImage = loadImage(StringDecoder.decode(""));
				foregroundImage = loadImage(StringDecoder.decode(""));
			}
			// Levels 7, 11 and 12 get a backdrop except on stage 20; levels 13 and 15 always get
			// one.
			if (currentLevel == constants[15] || currentLevel == constants[24] || currentLevel == constants[25]) {
				if (Settings.stage == constants[31]) {
					backdropImage = null;
				} else {
					backdropImage = loadImage(StringDecoder.decode(""));
				}
			}
			if (level == constants[32] || level == constants[6]) {
				backdropImage = loadImage(StringDecoder.decode(""));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		hasLayers = constants[2] != 0;
		if (!hasTiles) {
			hasLayers = constants[0] != 0;
			// skyHeight is the screen height minus the heights of layers 0, 1 and 2, plus 11
			// pixels.
			if (layerImages[constants[2]] != null && layerImages[constants[0]] != null && layerImages[constants[1]] != null) {
				skyHeight = Game.height - (ScaledGraphics.getScaledHeight(layerImages[constants[2]]) + ScaledGraphics.getScaledHeight(layerImages[constants[0]])
						+ ScaledGraphics.getScaledHeight(layerImages[constants[1]])) + constants[24];
			}
			if (layerImages[constants[2]] != null) {
				// Layers stack upward from the bottom of Game.height: layer 0's top is hudRow0,
				// layer 1 sits on it at hudTop2, layer 2 sits above layer 1 at hudRow, and layer 3
				// is also measured from hudTop2 but 10 pixels higher.
				hudRow0 = Game.height - ScaledGraphics.getScaledHeight(layerImages[constants[2]]);
			}
			if (layerImages[constants[0]] != null) {
				hudTop2 = hudRow0 - ScaledGraphics.getScaledHeight(layerImages[constants[0]]);
			}
			if (layerImages[constants[1]] != null) {
				hudRow = hudTop2 - ScaledGraphics.getScaledHeight(layerImages[constants[1]]);
			}
			if (layerImages[constants[13]] != null) {
				hudRow2 = hudTop2 - ScaledGraphics.getScaledHeight(layerImages[constants[13]]) - constants[14];
			}
			// Levels 2 to 13 restack: hudX is layer 0's top, rowY sits above it plus rowYOffset,
			// and hudRow2 and skyHeight sit above rowY plus stripOffset. With Game.height 320,
			// heights 40, 60 and 50 for layers 0, 1 and 3, and level 6's rowYOffset of 12, hudX is
			// 280, rowY 232, and hudRow2 and skyHeight 182.
			if (currentLevel >= constants[1] && currentLevel <= constants[32]) {
				int top;
				hudX = top = Game.height - ScaledGraphics.getScaledHeight(layerImages[constants[2]]);
				if (layerImages[constants[0]] != null) {
					top = top - ScaledGraphics.getScaledHeight(layerImages[constants[0]]) + rowYOffset;
				}
				rowY = top;
				if (layerImages[constants[13]] != null) {
					top = top - ScaledGraphics.getScaledHeight(layerImages[constants[13]]) + stripOffset;
				}
				hudRow2 = top;
				skyHeight = top;
				if (layerImages[constants[1]] != null) {
					hudRow = rowY - ScaledGraphics.getScaledHeight(layerImages[constants[1]]) + hudRowOffset;
				}
				// Level 2 has sky over the whole screen height.
				if (currentLevel == constants[1]) {
					skyHeight = screenHeight;
				}
			}
		}
		// shift the layers down so the horizon sits near two thirds of the screen
		int lift;
		if (currentLevel >= constants[1] && currentLevel <= constants[25]) {
			// For levels 2 to 12 the horizon is rowY, otherwise hudTop2. With Game.height 320 the
			// target is 213: a rowY of 180 gives a lift of 33, while a rowY of 232 gives a
			// negative value that is clamped to 0, so layers are only ever moved down.
			lift = constants[1] * Game.height / constants[13] - rowY;
		} else {
			lift = constants[1] * Game.height / constants[13] - hudTop2;
		}
		if (lift < 0) {
			lift = constants[2];
		}
		// hudX moves with the lift only on stages 48 and 51, and rowY only on levels 2 to 6;
		// skyHeight and the other rows always move.
		if (Settings.stage == constants[36] || Settings.stage == constants[37]) {
			hudX += lift;
		}
		if (currentLevel >= constants[1] && currentLevel <= constants[21]) {
			rowY += lift;
		}
		skyHeight += lift;
		hudRow0 += lift;
		hudTop2 += lift;
		hudRow += lift;
		hudRow2 += lift;
		// The foreground goes at three quarters of the width and a third of the sky height; the
		// two backdrop copies go at one and two thirds of the width, 8 pixels above and below the
		// middle of the sky. With width 240 and skyHeight 180, the foreground is at (180, 60) and
		// the copies at (80, 82) and (160, 98).
		hudX2 = constants[13] * Game.width / constants[18];
		hudCenter = skyHeight / constants[13];
		layerX = new int[constants[1]];
		tileY = new int[constants[1]];
		layerX[constants[2]] = Game.width / constants[13];
		tileY[constants[2]] = skyHeight / constants[1] - constants[23];
		layerX[constants[0]] = constants[1] * Game.width / constants[13];
		tileY[constants[0]] = skyHeight / constants[1] + constants[23];
		// Level 2 replaces these with five copies and puts the foreground at a fifth of the sky
		// height.
		if (currentLevel == constants[1]) {
			hudCenter = skyHeight / constants[8];
			layerX = new int[constants[8]];
			tileY = new int[constants[8]];
			layerX[constants[2]] = Game.width / constants[13];
			tileY[constants[2]] = skyHeight / constants[13] - constants[38];
			layerX[constants[0]] = constants[13] * Game.width / constants[18];
			tileY[constants[0]] = skyHeight / constants[13] + constants[25];
			layerX[constants[1]] = Game.width / constants[13] - constants[6];
			tileY[constants[1]] = skyHeight / constants[13] + constants[25];
			layerX[constants[13]] = Game.width / constants[6];
			tileY[constants[13]] = skyHeight / constants[1] + constants[25];
			layerX[constants[18]] = constants[1] * Game.width / constants[13] + constants[39];
			tileY[constants[18]] = skyHeight / constants[13] + constants[25];
		}
		// These overrides come after the lift: level 8's rows are set to Game.floorY - 50 without
		// it, level 10 places layer 3 directly above layer 2, and levels 11 and 12 set hudRow2 to
		// 0, which drawScreen does not use for them because it bottom-aligns their layer 3.
		if (!hasTiles) {
			if (currentLevel == constants[23]) {
				hudX = rowY = Game.floorY - constants[40];
			}
			if (currentLevel == constants[14] && layerImages[constants[13]] != null) {
				hudRow2 = hudRow - ScaledGraphics.getScaledHeight(layerImages[constants[13]]);
			}
			if (currentLevel == constants[24] || currentLevel == constants[25]) {
				hudRow2 = constants[2];
			}
		}
	}

	/**
	 * Tests a world point against the camera rectangle with inclusive edges and 30 extra pixels
	 * below the bottom, so points just under the view still count.
	 */
	public static boolean isInsideView(int x, int y) {
		if (x < Game.cameraX) {
			return false;
		} else if (x > Game.cameraX + Game.width) {
			return false;
		} else if (y < Game.cameraY) {
			return false;
		} else if (y > Game.cameraY + Game.height + constants[45]) {
			return false;
		}

		return true;
	}

	/**
	 * Only in layered mode: loads three slot images and sets up two free (-1) queue slots for
	 * tryClaimSlot.
	 */
	private static void loadSlotImages() {
		if (!hasTiles) {
			slotImages = new Image[constants[13]];
			for (int i = constants[2]; i < constants[13]; i++) {
				slotImages[i] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i).append(StringDecoder.decode("")).toString());
			}
			queueX = new int[constants[1]];
			queueKind2 = new int[constants[1]];
			(queueKind = new int[constants[1]])[constants[2]] = queueKind[constants[0]] = constants[9];
		}
	}

	/**
	 * Screen-coordinate form of isVisible: compares the raw pointer position with an inclusive
	 * rectangle, and only during a press or a pending release.
	 */
	public static boolean isInRegion(int x, int y, int w, int h) {
		if(!needsRepaint && !resized) {
			return false;
		}

		if (pointerX < x || pointerX > x + w) {
			return false;
		} else if (pointerY < y || pointerY > y + h) {
			return false;
		}

		return true;
	}

	/**
	 * Starts a press: marks the pointer down and the press as a possible tap, resets the idle
	 * timer, and records the press point that pointerDragged measures the tap threshold from.
	 */
	protected final void pointerPressed(int x, int y) {
		needsRepaint = constants[0] != 0;
		isTap = constants[0] != 0;
		lastInputTime = System.currentTimeMillis();
		pressX = x;
		pressY = y;
		pointerX = x;
		pointerY = y;
	}

	/**
	 * Starts sprite 0 when direction is 1 and sprite 1 for any other value, at frame 0 and the
	 * given position. Returns false in tile mode or while that sprite is still animating, so a
	 * running animation is never restarted.
	 */
	public final boolean checkTouch(int direction, int newX, int newY) {
		if (hasTiles) {
			return false;
		}

		int offset = (direction == constants[0]) ? constants[2] : constants[0];
		if (spriteIndex[offset] != constants[9]) {
			return false;
		}

		spriteIndex[offset] = constants[2];
		spriteX[offset] = newX;
		spriteY[offset] = newY;
		return true;
	}

	private static void initConstantTable() {
		// Size 59 covers indices 0 to 58; adding a value means growing the array.
		constants = new int[59];
		constants[0] = 1;
		constants[1] = 2;
		constants[2] = 0;
		constants[3] = 240;
		constants[4] = 320;
		constants[5] = 160;
		constants[6] = 15;
		constants[7] = 17;
		constants[8] = 5;
		constants[9] = -1;
		constants[10] = 60;
		constants[11] = 10000;
		constants[12] = 100;
		constants[13] = 3;
		constants[14] = 10;
		constants[15] = 7;
		constants[16] = 0xffffff;
		constants[17] = 24;
		constants[18] = 4;
		constants[19] = 64;
		constants[20] = 192;
		constants[21] = 6;
		constants[22] = 16;
		constants[23] = 8;
		constants[24] = 11;
		constants[25] = 12;
		constants[26] = 45;
		constants[27] = 14;
		constants[28] = 52;
		constants[29] = 55;
		constants[30] = 0x110000;
		constants[31] = 20;
		constants[32] = 13;
		constants[33] = 130;
		constants[34] = 9;
		constants[35] = 40;
		constants[36] = 48;
		constants[37] = 51;
		constants[38] = 35;
		constants[39] = 25;
		constants[40] = 50;
		constants[41] = 57;
		constants[42] = 65;
		constants[43] = 122;
		constants[44] = 32;
		constants[45] = 30;
		constants[46] = 118;
		constants[47] = 80;
		constants[48] = 98;
		constants[49] = 78;
		constants[50] = 500;
		constants[51] = 8882;
		constants[52] = 8881;
		constants[53] = 8883;
		constants[54] = 8880;
		constants[55] = 88821;
		constants[56] = 888361;
		constants[57] = 99999;
		constants[58] = 888391;
	}

	/**
	 * Same test as isInRegion written as one condition; points on the edges count, so x 10 with w
	 * 20 matches pointerX 10 through 30.
	 */
	public static boolean isInArea(int x, int y, int w, int h) {
		if(!needsRepaint && !resized) {
			return false;
		}

		if (pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h) {
			return true;
		}

		return false;
	}

	/**
	 * Consumes input for the frame: clears every latched press and the pending-release flag, after
	 * which the hit tests match only while the pointer is held down.
	 */
	public static void clearKeyDown() {
		for (int i = constants[2]; i < constants[27]; i++) {
			keyDown[i] = false;
		}
		resized = constants[2] != 0;
	}

	/**
	 * Like isVisible, but offset by the given viewport instead of the game camera.
	 */
	public static boolean isVisibleIn(int x, int y, int width, int height, Viewport view) {
		int playerX = pointerX + view.offsetX;
		int playerY = view.offsetY + pointerY;
		if(!needsRepaint && !resized) {
			return false;
		}

		if (playerX >= x && playerX <= x + width && playerY >= y && playerY <= y + height) {
			return true;
		}

		return false;
	}

	/**
	 * Shows the main menu text with no buttons, a timer of 500 and the dialog marked blocking.
	 */
	public static void showWaitMessage() {
		dialogManager.timer = constants[50];
		dialogManager.setupText(StringConstants.mainMenuText, null, null, null);
		currentScreen = dialogManager;
		dialogManager.blocking = constants[0] != 0;
	}

	/**
	 * Clears only the held flags; latched presses in keyDown survive until clearKeyDown.
	 */
	public static void clearKeyHeld() {
		for (int i = constants[2]; i < constants[27]; i++) {
			tileEnabled[i] = false;
		}
	}

	/**
	 * Counts down only while the reset flash is active; starting from a countdown of 3, the fourth
	 * call takes it to -1 and ends the flash.
	 */
	public static void tickPendingReset() {
		if (pendingReset && (countdown -= constants[0]) < 0) {
			pendingReset = constants[2] != 0;
		}
	}

	public static void clears() {}
}
