/*
 * Drives a MIDP game canvas: run() loops on its own thread, ticking timers, updating the modal
 * screen or hud and the current state, then repainting and sleeping out the rest of the frame
 * period. paint() draws the current state, then the cursor, then either the modal dialog or the
 * hud, then the board layer and a countdown box. Key and pointer callbacks set shared static flags
 * and positions, and the hit-test helpers and other screens read them. onEvent turns widget action
 * codes into Client requests or dialog changes. loadLevel picks parallax strip images and computes
 * the rows that drawBackground paints from, and almost every number comes from the constants table
 * built first in static init.
 */
package app.game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Painter implements Runnable, EventHandler
{
    /**
     * True from the start of a pointer gesture until the pointer moves at least constants[14] (10)
     * pixels from its start point on either axis.
     */
    public static boolean isTap;
    public static boolean isReleased;
    public static Image[] images;
    public static boolean isLoaded;
    public static int imageWidth;
    public static int viewX;
    /**
     * Height of the plain sky band above the strips; loadLevel sets it and also uses it to place
     * the overlay and icons.
     */
    private static int skyHeight;
    /**
     * Width of each loaded strip image, used both as the tiling step and as the wrap modulus for
     * that layer's scroll offset.
     */
    private static int[] stripSpeeds;
    /**
     * X position recorded by addEvent for each of the two event slots.
     */
    private static int[] eventX;
    public static int imageHeight;
    private static int baseY1;
    private static Image[] slideImages;
    private static int[] iconY;
    public static boolean blinkOn;
    public static boolean isLowRes;
    public static boolean supportsDrag;
    /**
     * Animation frame per slot for the two tile animations; -1 (constants[9]) means the slot is
     * idle and can be claimed.
     */
    private int[] slotCounters;
    public static boolean hasWideScreen;
    private static int overlayY;
    public static boolean hasPointer;
    private static long lastFrameTime;
    public static MenuScreen3 fadeEffect;
    private static Image logoImage;
    /**
     * Right-shift amount per strip layer, chosen by loadLevel; a layer scrolls at scroll >> shift,
     * so a larger shift gives a slower layer.
     */
    private static int[] stripOffsets;
    private static Image overlayImage;
    public static BasePanel currentScreen;
    private static long lastInputTime;
    public static long lastSecond;
    public static long nowMillis;
    public static int viewY;
    public static ChoiceMenu dialogState;
    public static boolean isViewChanged;
    /**
     * Two slots used by addEvent; -1 marks a free slot and 0 a taken one.
     */
    private static int[] slotActive;
    public static int scrollX;
    static boolean isRunning;
    public static GameScreen currentState;
    /**
     * Per-key-slot flag set by setMode when a key is let go; nothing in this class clears it.
     */
    private static boolean[] slotPressed;
    /**
     * Ring of the last four drag positions written by setPosition.
     */
    public static Position[] events;
    public static MessageBox dialogs;
    public static boolean isMenuEnabled;
    private static int layerY1;
    public static InputHandler effects;
    public static Image bannerImage;
    private static Image[] stripImages;
    public static int lastKey;
    public static MenuScreen audioManager;
    public static boolean isLoading;
    private static int layerY2;
    /**
     * Y position recorded by addEvent for each of the two event slots.
     */
    private static int[] slotPositions;
    private static int[] iconX;
    private static long lastCheckTime;
    public static OptionsMenu highScores;
    private static int layerY0;
    /**
     * Decremented once per loop iteration while positive.
     */
    public static int countdown;
    public static boolean isTickSet;
    public static Image[] iconImages;
    /**
     * Per-key-slot "held" flag: setAlpha sets it, setMode and clearHeld clear it.
     */
    public static boolean[] slotEnabled;
    public static boolean isGameMode;
    public static TextBanner menuState;
    private static int layerY3;
    public static int viewOriginY;
    public static int halfWidth;
    public static int screenHeight;
    public static GameCanvas instance;
    private int[] slotX;
    /**
     * Whole seconds left on the on-screen countdown; the run loop lowers it once per second and
     * saves settings when it reaches zero.
     */
    public static int pulseCount;
    /**
     * Fill colour for the sky, taken from TransitionTables.lookupTable for the current level.
     */
    private static int stripRef;
    /**
     * Lookup of every numeric literal the class uses, filled once by initConstants before any
     * other static field is set.
     */
    private static int[] constants;
    /**
     * Two sets of five animation frames, indexed [slot][frame] by drawSlots.
     */
    private static Image[][] tileImages;
    public static int level;
    public static int frameCounter;
    public static boolean isBlinking;
    private static int baseY0;
    public static int screenWidth;
    private static Image backgroundImage;
    public static boolean hasRightSoftKey;
    private int[] slotMoves;
    public static boolean isRendering;
    /**
     * Per-key-slot "was pressed" flag set by setAlpha and cleared only by clearFlags.
     */
    public static boolean[] slotFlags;
    public static int countdownTicks;
    private static int overlayX;
    /**
     * One wrapper reused for every paint; paint swaps in the platform Graphics each time.
     */
    private ScaledGraphics graphics = new ScaledGraphics();
    public static MenuScreen2 hud;
    public static FrameRenderer messageBox;
    public static Image splashImage;
    /**
     * Set by loadLevel when strip images were loaded, so drawBackground knows it may use them.
     */
    private static boolean isDrawingStrip;
    private static int eventIndex;
    public static int halfHeight;
    /**
     * Deferred reset request: scheduleReset sets it and the run loop performs the reset on its own
     * thread, then clears it.
     */
    private boolean isShutdown;
    public static boolean isStarted;

    static {
		Static.regClass(146);
		// initConstants must run before this point, because every field set below reads the
		// constants table.
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		// constants[2] is 0 and constants[0] is 1, so each "!= 0" test turns them into false and
		// true.
		isGameMode = constants[2] != 0;
        isMenuEnabled = constants[0] != 0;
		isLoaded = constants[0] != 0;
		isBlinking = constants[2] != 0;
        hasPointer = constants[2] != 0;
		// All three key-slot arrays get constants[27] = 14 entries, enough for the highest slot
		// index (13) used by the key handlers.
		slotFlags = new boolean[constants[27]];
        slotPressed = new boolean[constants[27]];
        slotEnabled = new boolean[constants[27]];
		// Holds four positions; eventIndex starts at 0 and setPosition increments before storing,
		// so the first drag lands in index 1.
		events = new Position[constants[18]];
        hud = new MenuScreen2();
        eventIndex = constants[2];
		images = new Image[constants[1]];
        // Level -1 matches none of drawBackground's level ranges until loadLevel sets a real
        // level.
        level = constants[9];
        lastInputTime = 0L;
		isLoading = constants[2] != 0;
		isStarted = constants[2] != 0;
	}

	/**
	 * Asks the run loop to perform a full reset on its next iteration, and clears isRendering so
	 * the loop resumes calling currentState.reset().
	 */
	public final void scheduleReset() {
		isRendering = constants[2] != 0;
		isShutdown = constants[0] != 0;
	}

    /**
     * Prefixes the name with ScaledGraphics.scale; Image.createImage throws IOException for a
     * missing resource, which is turned into a null return, so callers must tolerate null images.
     */
    public static Image loadImage(String filename)
    {
        String path = ScaledGraphics.scale + filename;
        Image img = null;
        try {
            img = Image.createImage(path);
        } catch (IOException e) {
            return img;
        }
        return img;
    }

    /**
     * Shows the shared message box with a single button at x = screenWidth / 2 - 35 and y =
     * screenHeight - 50 that fires the caller's action code.
     */
    public static void showNotice(String message, int action) {
		Widget primaryButton = new Widget(AppStrings.okLabel, instance, action, null, screenWidth / constants[1] - constants[38], screenHeight - constants[40]);
        dialogs.setText(message, null, primaryButton, null);
        currentScreen = dialogs;
    }

    /**
     * The back button fires constants[51] (8882), which onEvent handles by just clearing
     * currentScreen.
     */
    public static void showScreen(String message) {
        Widget button = new Widget(AppStrings.backLabel, instance, constants[51], null);
        dialogs.setText(message, null, button, null);
        currentScreen = dialogs;
		dialogs.showMarker = constants[0] != 0;
	}

	/**
	 * Paints the board background for the current level, either as a flashing full-board fill or
	 * as the parallax strips and icons that loadLevel prepared.
	 */
	public static void drawBackground(ScaledGraphics g) {
		if (isBlinking) {
			// Flashes on a 10-frame cycle: when frameCounter % 10 is 8 or 9 the fill is 0xFFFFFF,
			// otherwise 0. For example frame 27 gives 7, so that frame is filled with 0.
			if (frameCounter % constants[14] > constants[15]) {
				g.setColor(constants[16]);
			} else {
				g.setColor(constants[2]);
			}
			g.fillRect(constants[2], constants[2], Board.width, Board.height);
			return;
		}
		// Only after loadLevel has loaded strips outside game mode; releaseImages sets stripImages
		// to null, which drops to the plain fill at the end.
		if (isDrawingStrip && !isGameMode && stripImages != null) {
			g.setColor(stripRef);
			g.fillRect(constants[2], constants[2], Board.width, skyHeight);
			// Levels 0 and 1 tile the four layers with fixed steps (24, 24, 64 and 192) and fixed
			// shifts (1, 2, 4 and 3) instead of the per-level tables.
			if (level >= 0 && level <= constants[0]) {
				if (stripImages[constants[2]] != null) {
					// The start x is minus the layer's wrapped scroll, so tiles begin at or left
					// of 0. With Board.screenHeight 100 the scroll is 100 >> 1 = 50, 50 % 24 = 2,
					// and tiles are drawn at -2, 22, 46 and so on.
					for (int x = -((Board.screenHeight >> constants[0]) % constants[17]); x < Board.width; x += 24) {
						g.drawImage(stripImages[constants[2]], x, layerY0, constants[2]);
					}
				}
				if (stripImages[constants[0]] != null) {
					for (int x = -((Board.screenHeight >> constants[1]) % constants[17]); x < Board.width; x += 24) {
						g.drawImage(stripImages[constants[0]], x, layerY1, constants[2]);
					}
				}
				if (stripImages[constants[13]] != null) {
					for (int x = -((Board.screenHeight >> constants[18]) % constants[19]); x < Board.width; x += 64) {
						g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
					}
				}
				// Painter's order for levels 0 and 1: near layers 0 and 1, far layer 3, overlay,
				// two icons, then layer 2 last.
				if (overlayImage != null) {
					g.drawImage(overlayImage, overlayX, overlayY, constants[13]);
				}
				if (backgroundImage != null) {
					for (int i = constants[2]; i < constants[1]; i++) {
						g.drawImage(backgroundImage, iconX[i], iconY[i], constants[13]);
					}
				}
				if (stripImages[constants[1]] != null) {
					for (int x = -((Board.screenHeight >> constants[13]) % constants[20]); x < Board.width; x += 192) {
						g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
					}
				}
			} else if (level >= constants[1] && level <= constants[21]) {
				if (overlayImage != null) {
					g.drawImage(overlayImage, overlayX, overlayY, constants[13]);
				}
				if (backgroundImage != null) {
					// Uses iconX.length because level 2 gets five icons while other levels get
					// two.
					for (int i = constants[2]; i < iconX.length; i++) {
						g.drawImage(backgroundImage, iconX[i], iconY[i], constants[13]);
					}
				}
				// Level 2 shows only the overlay and icons over the board, with no strip layers.
				if (level != constants[1]) {
					// parallax layers, each scrolled by its own shift and wrapped at its width
					if (stripImages[constants[13]] != null) {
						for (int x = -((Board.screenHeight >> stripOffsets[constants[13]]) % stripSpeeds[constants[13]]); x < Board.width; x += stripSpeeds[constants[13]]) {
							g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
						}
					}
					if (stripImages[constants[1]] != null) {
						for (int x = -((Board.screenHeight >> stripOffsets[constants[1]]) % stripSpeeds[constants[1]]); x < Board.width; x += stripSpeeds[constants[1]]) {
							g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
						}
					}
					if (stripImages[constants[0]] != null) {
						for (int x = -((Board.screenHeight >> stripOffsets[constants[0]]) % stripSpeeds[constants[0]]); x < Board.width; x += stripSpeeds[constants[0]]) {
							g.drawImage(stripImages[constants[0]], x, baseY1, constants[2]);
						}
					}
					if (stripImages[constants[2]] != null) {
						for (int x = -((Board.screenHeight >> stripOffsets[constants[2]]) % stripSpeeds[constants[2]]); x < Board.width; x += stripSpeeds[constants[2]]) {
							g.drawImage(stripImages[constants[2]], x, baseY0, constants[2]);
						}
					}
				}
			} else if (level >= constants[15] && level <= constants[22]) {
				g.setColor(stripRef);
				g.fillRect(constants[2], constants[2], Board.width, Board.height);
				// Level 8 skips layer 3; levels 11 and 12 draw it flush with the bottom of the
				// board instead of at layerY3.
				if (level != constants[23] && stripImages[constants[13]] != null) {
					for (int x = -((Board.screenHeight >> stripOffsets[constants[13]]) % stripSpeeds[constants[13]]); x < Board.width; x += stripSpeeds[constants[13]]) {
						if (level != constants[24] && level != constants[25]) {
							g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
						} else {
							g.drawImage(stripImages[constants[13]], x, Board.height - ScaledGraphics.getImageHeight(stripImages[constants[13]]), constants[2]);
						}
					}
				}
				if (level != constants[23] && level != constants[24] && level != constants[25] && stripImages[constants[1]] != null) {
					// In state code 45 layer 2 is drawn once at x = Board.width rather than tiled.
					if (GameState.stateCode == constants[26]) {
						g.drawImage(stripImages[constants[1]], Board.width, layerY2, constants[2]);
					} else {
						for (int x = -((Board.screenHeight >> stripOffsets[constants[1]]) % stripSpeeds[constants[1]]); x < Board.width; x += stripSpeeds[constants[1]]) {
							// Level 14 draws layer 2 lowered by 12 pixels.
							if (level == constants[27]) {
								g.drawImage(stripImages[constants[1]], x, layerY2 + constants[25], constants[2]);
							} else {
								g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
							}
						}
					}
				}
				// Layer 1 is skipped on levels 11 and 12 and while the state code is 52.
				if (level != constants[24] && level != constants[25] && stripImages[constants[0]] != null
						&& GameState.stateCode != constants[28]) {
					for (int x = -((Board.screenHeight >> stripOffsets[constants[0]]) % stripSpeeds[constants[0]]); x < Board.width; x += stripSpeeds[constants[0]]) {
						g.drawImage(stripImages[constants[0]], x, baseY1, constants[2]);
					}
				}
				// In state codes 45 and 55 a colour band is drawn starting 20 pixels below baseY0,
				// before the bottom layer is drawn over it.
				if (GameState.stateCode == constants[26] || GameState.stateCode == constants[29]) {
					g.setColor(constants[30]);
					g.fillRect(constants[2], baseY0 + constants[31], Board.width, Board.height);
				}
				if (stripImages[constants[2]] != null) {
					for (int x = -((Board.screenHeight >> stripOffsets[constants[2]]) % stripSpeeds[constants[2]]); x < Board.width; x += stripSpeeds[constants[2]]) {
						g.drawImage(stripImages[constants[2]], x, baseY0, constants[2]);
					}
				}
				if (backgroundImage != null) {
					// Levels 13 and 15 draw the two icons 130 pixels higher; every other level in
					// this range uses the stored icon rows.
					if (level != constants[32] && level != constants[6]) {
						for (int i = constants[2]; i < constants[1]; i++) {
							g.drawImage(backgroundImage, iconX[i], iconY[i], constants[13]);
						}
						return;
					}
					for (int i = constants[2]; i < constants[1]; i++) {
						g.drawImage(backgroundImage, iconX[i], iconY[i] - constants[33], constants[13]);
					}
					return;
				}
			}
			return;
		}
		// Reached when strips are not in use: the whole board becomes one flat sky colour.
		g.setColor(stripRef);
		g.fillRect(constants[2], constants[2], Board.width, Board.height);
	}

    /**
     * Setup order matters: the resource index and game state load first, the display size is read
     * next, and instance is set before any widget or image that refers to it is created.
     */
    public GameCanvas()
    {
        ResourceIndex.loadIndex();
        GameState.init();
        GameCanvas2.instance.setFullScreenMode(constants[0] != 0);
        GameCanvas2.instance.attach(this);
        screenWidth = GameCanvas2.instance.getCols();
        screenHeight = GameCanvas2.instance.getRows();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];

        // Reads a platform system property and sets isLowRes when its value starts with a second
        // decoded string.
        String platform = System.getProperty(KeyedHexDecoder.decodeHexXor(""));
        isLowRes = platform.indexOf(KeyedHexDecoder.decodeHexXor("")) == 0;

		// Pointer devices are classed by width: at least 240 sets hasWideScreen, below 320 sets
		// supportsDrag, and 320 or more sets hasRightSoftKey, so a pointer device always gets
		// exactly one of the last two.
		if (GameCanvas2.instance.hasPointerEvents()) {
            hasPointer = true;
			if (screenWidth >= constants[3]) {
                hasWideScreen = true;
            }
			if (screenWidth < constants[4]) {
                supportsDrag = true;
            }
			if (screenWidth >= constants[4]) {
                hasRightSoftKey = true;
            }
        }
        dialogs = new MessageBox();
        // Screens at most 160 rows tall get frame line colour 15 and cell offset 17.
        if (screenHeight <= constants[5]) {
            FrameRenderer.lineColor = constants[6];
            GameScreen.cellOffset = constants[7];
        }
        effects = new InputHandler();
        instance = this;
        System.gc();
        messageBox = new FrameRenderer();
        if (!isGameMode) {
        	// Loaded only once across instances: two sets of five frames, each named from a
        	// prefix, set index, frame index and suffix.
        	if (tileImages == null) {
            	tileImages = new Image[constants[1]][constants[8]];
                for (int setIdx = constants[2]; setIdx < constants[1]; setIdx++) {
                    for (int tileIdx = constants[2]; tileIdx < constants[8]; tileIdx++) {
                        tileImages[setIdx][tileIdx] = loadImage(KeyedHexDecoder.decodeHexXor("") + setIdx + tileIdx + KeyedHexDecoder.decodeHexXor(""));
                    }
                }
            }
            slotX = new int[constants[1]];
			slotMoves = new int[constants[1]];
            slotCounters = new int[constants[1]];
            // Both tile-animation slots start idle (-1), so claimSlot can take either one.
            slotCounters[constants[2]] = slotCounters[constants[0]] = constants[9];
        }
        initImages();
        logoImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
        // Pointer devices load two images and keep the first one's size in imageWidth and
        // imageHeight.
        if (hasPointer) {
            for (int i = constants[2]; i < constants[1]; i++) {
                images[i] = loadImage(KeyedHexDecoder.decodeHexXor("") + i + KeyedHexDecoder.decodeHexXor(""));
            }
            imageWidth = ScaledGraphics.getImageWidth(images[constants[2]]);
            imageHeight = ScaledGraphics.getImageHeight(images[constants[2]]);
            ScaledGraphics.getImageWidth(images[constants[0]]);
            ScaledGraphics.getImageHeight(images[constants[0]]);
		} else if (SaveRecord.loadFirstByte(KeyedHexDecoder.decodeHexXor("")) == constants[0]) {
            isGameMode = constants[0] != 0;
        }
        SpriteTable.loadImages();
		if (GameCanvas2.instance.hasPointerEvents()) {
            new SyncVector();
        }
        GameScreen.updateTileOffset();
    }

    /**
     * Creates the canvas on first use; the constructor also stores itself in instance.
     */
    public static GameCanvas getInstance()
    {
        if (instance == null)
        {
            instance = new GameCanvas();
        }
        return instance;
	}

    public static void showPending()
    {
        showScreen(AppStrings.waitText);
    }

	/**
	 * Paints the current state, then resets translation and clip so the cursor, modal screen or
	 * hud, and board layer are drawn in screen coordinates. An exception is printed instead of
	 * stopping the frame.
	 */
	protected final void paint(Graphics g) {
		graphics.graphics = g;
		try {
			// While isRendering is set the state itself is not painted, but the overlays still
			// are.
			if (currentState != null && !isRendering) {
              	currentState.paint(graphics);
            	graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            // Translating by the negative of the current origin brings the origin back to 0,0,
            // whatever translation the state left behind.
            graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
            graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
          	Cursor2.draw(graphics);
            // A modal screen takes priority; the hud is drawn only when no modal screen is open
            // and it is active.
            if (currentScreen != null) {
                currentScreen.paint(graphics);
            } else if (hud.active) {
                hud.paint(graphics);
            }
            Board.drawLayer(graphics);
			// The countdown box is drawn only while pulseCount is positive.
			if (pulseCount <= 0) {
				return;
			}
            // Box at x = 30, y = screenHeight - 118, width screenWidth - 60, height 80, with the
            // animated icon at screenHeight - 98 and the seconds text at screenHeight - 78.
            FrameRenderer.drawFrame(constants[45], screenHeight - constants[46], screenWidth - constants[10], constants[47], graphics);
            drawMenuCount(halfWidth, screenHeight - constants[48], graphics);
			BitmapFont.fontStatus.drawText(graphics, KeyedHexDecoder.decodeHexXor("") + pulseCount + KeyedHexDecoder.decodeHexXor(""), halfWidth, screenHeight - constants[49], constants[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Key-down handling, paired with setMode: it stamps lastInputTime, stores the key in lastKey
     * when it is in an accepted range, then routes the key either to an open modal screen or to
     * the current state and the slot flags.
     */
    protected final void setAlpha(int keyCode)
    {
        lastInputTime = System.currentTimeMillis();
		// Accepted codes are 48 to 57, 65 to 122, and the single codes 10, 8, 13 and 32; any other
		// key leaves lastKey unchanged.
		if (keyCode >= constants[36] && keyCode <= constants[41]
				|| keyCode >= constants[42] && keyCode <= constants[43]
				|| keyCode == constants[14] || keyCode == constants[23]
				|| keyCode == constants[32] || keyCode == constants[44]) {
            lastKey = keyCode;
        }
        // An open modal screen takes the key exclusively and lastKey is cleared, so the state and
        // the slot flags never see it.
        if (currentScreen != null)
        {
            currentScreen.onKey(keyCode);
			lastKey = constants[2];
            return;
        }
		currentState.handleKey(keyCode);
        // Codes 48 to 57 set slot code - 48. The other codes share slots: -1/-38 use 2, -2/-39 use
        // 8, -3 uses 4, -4 uses 6, -5/10 use 5, -6/-21 use 12, -7/-22 use 13, 35 uses 11 and 42
        // uses 10.
        switch (keyCode)
        {
            case -39:
            case -2:
                if (currentState instanceof Board) {
                    Player.getInstance();
                }
				slotEnabled[constants[23]] = constants[0] != 0;
				slotFlags[constants[23]] = constants[0] != 0;
                return;
            case -38:
            case -1:
                if (currentState instanceof Board) {
                    Player.getInstance();
                }
				slotEnabled[constants[1]] = constants[0] != 0;
				slotFlags[constants[1]] = constants[0] != 0;
                return;
            case -22:
            case -7:
				slotEnabled[constants[32]] = constants[0] != 0;
				slotFlags[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
				slotEnabled[constants[25]] = constants[0] != 0;
				slotFlags[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                if (currentState instanceof Board) {
                    Player.getInstance();
                }
				slotEnabled[constants[8]] = constants[0] != 0;
				slotFlags[constants[8]] = constants[0] != 0;
                return;
            case -4:
                if (currentState instanceof Board) {
                    Player.getInstance();
                }
				slotEnabled[constants[21]] = constants[0] != 0;
				slotFlags[constants[21]] = constants[0] != 0;
                return;
            case -3:
                if (currentState instanceof Board) {
                    Player.getInstance();
                }
				slotEnabled[constants[18]] = constants[0] != 0;
				slotFlags[constants[18]] = constants[0] != 0;
                return;
            case 35:
				slotEnabled[constants[24]] = constants[0] != 0;
				slotFlags[constants[24]] = constants[0] != 0;
                return;
            case 42:
				slotEnabled[constants[14]] = constants[0] != 0;
				slotFlags[constants[14]] = constants[0] != 0;
                return;
            case 48:
				slotEnabled[constants[2]] = constants[0] != 0;
				slotFlags[constants[2]] = constants[0] != 0;
                return;
            case 49:
                // Keys 49 to 54 and 56 act only while Board is the current state, the menu is
                // enabled and input is unlocked; 50, 52, 53, 54 and 56 also require
                // Board.keysLocked to be false.
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[0]] = constants[0] != 0;
					slotFlags[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked
                        && !Board.keysLocked) {
					slotEnabled[constants[1]] = constants[0] != 0;
					slotFlags[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[13]] = constants[0] != 0;
					slotFlags[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked
                        && !Board.keysLocked) {
					slotEnabled[constants[18]] = constants[0] != 0;
					slotFlags[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked
                        && !Board.keysLocked) {
					slotEnabled[constants[8]] = constants[0] != 0;
					slotFlags[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked
                        && !Board.keysLocked) {
					slotEnabled[constants[21]] = constants[0] != 0;
					slotFlags[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
				slotEnabled[constants[15]] = constants[0] != 0;
				slotFlags[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked
                        && !Board.keysLocked) {
					slotEnabled[constants[23]] = constants[0] != 0;
					slotFlags[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
				slotEnabled[constants[34]] = constants[0] != 0;
				slotFlags[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    /**
     * Performs the full reset immediately on the caller's thread, with the same steps as the
     * deferred reset in run. Clearing isShutdown first drops any pending request, so the reset
     * does not run twice.
     */
    public final void resetGame() {
        isShutdown = constants[2] != 0;
        fadeEffect.enter();
        try
        {
            Player.resetAll();
            Board.refresh();
            Board.clearState();
            closeScreen();
            Cursor2.reset();
            // Board state is cleared before loadLevel rebuilds the background for
            // GameState.startState, and the board lists are emptied afterwards.
            Board.setSilent(constants[0] != 0);
            Board.screenHeight = constants[12];
            loadLevel(GameState.startState);
            Board.pendingList.removeAllElements();
            Board.queuedList.removeAllElements();
            Board.markerList.removeAllElements();
            Board.spriteList.removeAllElements();
            Player.lastPlayer = null;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the message box with three buttons: a labelled yes and an unlabelled middle button
     * both fire okAction with okData, and cancel fires cancelAction with cancelData.
     */
    public static void showChoice(String message, int okAction, Object okData, int cancelAction, Object cancelData) {
        new StringBuffer(KeyedHexDecoder.decodeHexXor("")).append(cancelAction);
        dialogs.setText(message, new Widget(AppStrings.yesLabel, instance, okAction, okData), new Widget("", instance, okAction, okData), new Widget(AppStrings.cancelLabel, instance, cancelAction, cancelData));
        currentScreen = dialogs;
    }

    public static void storeIndex() {
        // Writes the resource index's key and value arrays back through the settings store.
        Settings2.getSettings().write(ResourceIndex.keys, ResourceIndex.values);
    }

	/**
	 * Draws each non-idle tile animation at its current frame, but only when isVisible accepts its
	 * position; game mode draws nothing because the slot arrays were never created.
	 */
	public final void drawSlots(ScaledGraphics g) {
		if (!isGameMode) {
			for (int slotIdx = constants[2]; slotIdx < constants[1]; slotIdx++) {
				if ((slotCounters[slotIdx] != constants[9]) && isVisible(slotX[slotIdx], slotMoves[slotIdx])) {
					g.drawImage(tileImages[slotIdx][slotCounters[slotIdx]], slotX[slotIdx], slotMoves[slotIdx], constants[13]);
                }
            }
        }
    }

    /**
     * Resets the status of the text panels to 500 before dropping the modal screen, so inputs left
     * from the last dialog do not carry over.
     */
    public static void closeScreen() {
        if (menuState != null) {
            menuState.panel.setStatus(constants[50]);
        }
        if (dialogState != null) {
            dialogState.firstOption.setStatus(constants[50]);
            dialogState.secondOption.setStatus(constants[50]);
        }
        currentScreen = null;
    }

    /**
     * The confirm button fires 8883 (constants[53]) with a list holding the Short action at index
     * 0 and the data string at index 1, the order in which case 8883 unpacks them; the other
     * button fires 8882 and only closes.
     */
    public final void showConfirm(String question, String optionA, short action, String data, String message)
    {
		SyncVector list = new SyncVector();
		list.addElement(new Short(action));
		list.addElement(data);
        Widget a = new Widget(question, this, constants[53], list);
        Widget b = new Widget(optionA, this, constants[51], null);
        dialogs.setText(message, a, null, b);
        currentScreen = dialogs;
    }

    /**
     * Ends a pointer gesture: clears isViewChanged, sets isReleased so the hit-test helpers still
     * match the end position until clearFlags, and stores that position.
     */
    protected final void setOffset(int w, int h) {
		isViewChanged = constants[2] != 0;
		isReleased = constants[0] != 0;
		GameScreen.selectedSide = constants[9];
		viewX = w;
		viewY = h;
    }

    /**
     * The confirm button fires 8881 (constants[52]), which onEvent passes to TextUtil.openUrl as a
     * string.
     */
    public final void showInput(String question, String optionA, String data, String message)
    {
        Widget a = new Widget(question, this, constants[52], data);
        Widget b = new Widget(optionA, this, constants[51], null);
        dialogs.setText(message, a, null, b);
        currentScreen = dialogs;
    }

	/**
	 * Advances each active tile animation by one frame per call and frees the slot once the frame
	 * reaches 5. Slot 0 drifts one pixel left, slot 1 one pixel right, and both rise one pixel. A
	 * slot claimed at frame 0 shows frames 0 to 4 and is idle after the fifth call.
	 */
	public final void updateAnimations() {
		if (!isGameMode) {
			for (int i = constants[2]; i < constants[1]; i++) {
				if (slotCounters[i] != constants[9]) {
					slotCounters[i] += constants[0];
					if (slotCounters[i] >= constants[8]) {
						slotCounters[i] = constants[9];
                    }
					if (i == 0) {
						slotX[i] -= constants[0];
					} else {
						slotX[i] += constants[0];
                    }
					slotMoves[i] -= constants[0];
                }
            }
        }
    }

    public static void showDialog(String message, Widget primaryButton, Widget secondaryButton) {
        dialogs.setText(message, primaryButton, null, secondaryButton);
        currentScreen = dialogs;
    }

    /**
     * Draws one of three 16x16 frames stacked vertically in logoImage: frame = frameCounter % 3
     * gives source y 0, 16 or 32.
     */
    public static void drawMenuCount(int x, int y, ScaledGraphics g) {
        int frame = frameCounter % constants[13];
        g.drawRegion(logoImage, constants[2], frame << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
    }

	/**
	 * Returns -1, 0 or 1 as v1 is below, equal to or above v2.
	 */
	private static int compareTime(long v1, long v2) {
		return v1 < v2 ? -1 : (v1 == v2 ? 0 : 1);
	}

    /**
     * The OK button fires 8882, which only clears currentScreen.
     */
    public static void showError(String message) {
        dialogs.setText(message, null, new Widget(AppStrings.okLabel, instance, constants[51], null), null);
        currentScreen = dialogs;
    }

    /**
     * run waits 10 ms before entering its loop.
     */
    public final void startThread()
    {
        new Thread(this).start();
    }

	/**
	 * With stripImages null, drawBackground skips the strip branch and fills with the sky colour
	 * until loadLevel runs again.
	 */
	public static void releaseImages() {
        stripImages = null;
        backgroundImage = null;
        overlayImage = null;
	}

    /**
     * True when at least 800 ms have passed since the last key or gesture start stamped
     * lastInputTime; lastInputTime starts at 0, so the result is true until the first input.
     */
    public static boolean isTimedOut() {
		if (compareTime(System.currentTimeMillis() - lastInputTime, 800L) >= 0) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

	/**
	 * Recomputes the screen size and builds the shared screens; fadeEffect must exist before
	 * resetGame or the run loop's deferred reset call fadeEffect.enter().
	 */
	public static void initGame() {
		screenWidth = GameCanvas2.instance.getCols();
		screenHeight = GameCanvas2.instance.getRows();
		halfWidth = screenWidth / constants[1];
		halfHeight = screenHeight / constants[1];
        audioManager = new MenuScreen();
        fadeEffect = new MenuScreen3();
        highScores = new OptionsMenu();
        menuState = new TextBanner();
        dialogState = new ChoiceMenu();
	}

    /**
     * Dispatches widget action codes. event2's type depends on the code (Integer, Short, String,
     * Player, Post[], String[] or a two-element list), and a mismatch throws ClassCastException to
     * the caller.
     */
    public final void onEvent(int event1, Object event2)
    {
        switch (event1)
        {
            // 1608 and 16081 send the same two option texts and differ only in the final byte
            // flag, 0 or 1.
            case 1608:
                Client.getInstance().sendCommand(dialogState.firstOption.getText(), dialogState.secondOption.getText(), (byte) constants[2]);
                closeScreen();
                return;

            case 1700:
				Client.getInstance().sendShortAction((short) constants[12], menuState.panel.getText(), Board.selectedId);
                closeScreen();
                return;

            case 8880:
                closeScreen();
                return;

            case 8881:
                TextUtil.openUrl((String) event2);
                currentScreen = null;
                return;

            case 8882:
                currentScreen = null;
                return;

            case 8883:
				// Unpacks the list built by showConfirm: a Short action at index 0 and the notice
				// text at index 1.
				short index = (Short) ((SyncVector) event2).elementAt(constants[2]);
				TextUtil.postNotice((String) ((SyncVector) event2).elementAt(constants[0]), index);
                currentScreen = null;
                return;

            case 8884:
                closeScreen();
				fadeEffect.enter();
                return;

            case 8885:
				GameMidlet.instance.notifyDestroyed();
                return;

            case 8886:
				// Asks for confirmation with a close button firing 8880 and a cancel button firing
				// 8882.
				Widget primaryButton = new Widget(AppStrings.closeLabel, instance, constants[54], null);
				Widget secondaryButton = new Widget(AppStrings.cancelLabel, instance, constants[51], null);
				showDialog(AppStrings.promptText, primaryButton, secondaryButton);
				return;

            case 8887:
                closeScreen();
				int slotIndex = (Integer) event2;
                Client.getInstance().selectTab(slotIndex);
                return;

            case 8888:
				int tabIndex = (Integer) event2;
                Client.getInstance().selectSlot(tabIndex);
                closeScreen();
				return;

            case 8889:
				String playerName = (String) event2;
                closeScreen();
				Client.getInstance().sendName(playerName);
                return;

            case 8890:
                closeScreen();
                Client.getInstance().setLevel(((Integer) event2).intValue());
                return;

            case 8891:
				Client.getInstance().setLevel(constants[2]);
                currentScreen = null;
                return;

            case 16081:
				Client.getInstance().sendCommand(dialogState.firstOption.getText(), dialogState.secondOption.getText(), (byte) constants[0]);
                closeScreen();
                return;

            case 88810:
				int selectedTab = (Integer) event2;
                closeScreen();
				Client.getInstance().setOption(selectedTab);
                return;

            case 88811:
                closeScreen();
                Client.getInstance().confirm();
                return;

            case 88812:
				Player player = (Player) event2;
                closeScreen();
				Client.getInstance().selectPlayer(player.playerId);
                return;

            case 88813:
                closeScreen();
                Post[] items = (Post[]) event2;
                Client.getInstance().sendItems(items);
                return;

            case 88814:
				Post[] action = (Post[]) event2;
                closeScreen();
                Client.getInstance().deleteItems(action);
                return;

            case 88815:
                Board.getInstance();
                Board.closeAll();
                return;

            case 88816:
                Client.getInstance().sendPair(dialogState.firstOption.getText(), dialogState.secondOption.getText());
                closeScreen();
                return;

            case 88817:
                // Targets the active battle's opponent when there is one, otherwise sends 0 as the
                // target id.
                if (Player.getInstance().activeBattle != null)
                {
                    Client.getInstance().sendEntry((byte) constants[2], Player.getInstance().activeBattle.target.id, hud.selectedIndex, constants[2]);
                    return;
                }
                Client.getInstance().sendEntry((byte) constants[2], constants[2], hud.selectedIndex, constants[2]);
                return;

            case 88818:
				short shortBuffer = (Short) event2;
                Client.getInstance().sendAltText(shortBuffer, menuState.panel.getText());
                closeScreen();
                return;

            case 88819:
                short action1 = (Short) event2;
                Client.getInstance().clearShort(action1);
                Board.getInstance().refreshView();
                return;

            case 88820:
                String[] opts = (String[]) event2;
                // Does nothing without an active battle. The first string is skipped and each
                // remaining one becomes a hud item that fires 88821 with the hud index captured
                // now. For {"t","a","b"} the hud shows "a" and "b"; with one or no strings the
                // entry is sent directly.
                if (Player.getInstance().activeBattle == null)
                {
                    return;
                }
                Integer index1 = new Integer(hud.selectedIndex);
                if (opts.length <= constants[0])
                {
					ChatBubble.create("", constants[0], Player.getInstance().activeBattle);
					Client.getInstance().sendEntry((byte) constants[2], Player.getInstance().activeBattle.target.id, index1.intValue(), constants[2]);
                    return;
                }
                SyncVector options = new SyncVector();
                for (int i = constants[2]; i < opts.length - constants[0]; i++)
                {
                    options.addElement(new Widget(opts[i + constants[0]], instance, constants[55], index1));
                }
                hud.setItems(options);
                return;

            case 88821:
                int reply = (Integer) event2;
				ChatBubble.create("", constants[0], Player.getInstance().activeBattle);
                // Sends both the hud index captured when the item was built (reply) and the index
                // selected at the time of the click.
                Client.getInstance().sendEntry((byte) constants[2], Player.getInstance().activeBattle.target.id, reply, hud.selectedIndex);
                return;

            case 88822:
				ChatBubble.create("", constants[0], Player.getInstance().activeBattle);
                Client.getInstance().sendEntry((byte) constants[2], Player.getInstance().activeBattle.target.id, hud.selectedIndex, constants[2]);
                return;

            case 88823:
                showError(AppStrings.alertText);
                return;

            case 88824:
                showError(AppStrings.warningText);
                return;

            case 88825:
                showError(AppStrings.rejectText);
                return;

            case 88826:
                showError(AppStrings.deniedText);
                return;

            case 88827:
                showError(AppStrings.failedText);
                return;

            case 88828:
                showError(AppStrings.limitText);
                return;

            case 88829:
                String text = menuState.panel.getText();
                // Empty input is ignored and leaves the banner open; otherwise the request is sent
                // and the wait screen replaces the banner.
                if (text.equals("")) {
                    return;
                }
                Client.getInstance().sendNamed(text, ((Integer) event2).intValue());
                showScreen(AppStrings.waitText);
                return;

            case 88830:
				int value1 = (Integer) event2;
                closeScreen();
				Client.getInstance().setFirstValue(value1);
                return;

            case 88831:
				int value2 = (Integer) event2;
                closeScreen();
				Client.getInstance().setSecondValue(value2);
                return;

            case 88832:
                String text2 = menuState.panel.getText();
                closeScreen();
                if (!text2.equals(""))
                {
                    Client.getInstance().submitText(text2);
                    return;
                }
                break;

            case 88833:
                String text3 = menuState.panel.getText();
                closeScreen();
                if (!text3.equals(""))
                {
                    try
                    {
                        // Accepts 0 up to the player's maxLevel inclusive; numbers outside that
                        // range add a hint entry, and text that does not parse is ignored.
                        int id = Integer.parseInt(text3);
                        if (Player.getInstance().maxLevel >= id && id >= 0)
                        {
                            Client.getInstance().setQuantity(id);
                            return;
                        }
                        SuggestionEngine.addEntryWithCallback(AppStrings.rangeText, constants[31], BitmapFont.fontNote);
                        return;
                    }
                    catch (Exception ex) {
                        return;
                    }
                }
                break;

            case 88834:
                String text4 = menuState.panel.getText();
                closeScreen();
                if (!text4.equals(""))
                {
                    try
                    {
                        // Only counts of 1 or more are sent; zero, negatives and text that does
                        // not parse are dropped.
                        int count = Integer.parseInt(text4);
                        if (count <= 0)
                        {
                            return;
                        }
                        Client.getInstance().setCount(count);
                        return;
                    }
                    catch (Exception ex1) {
                        return;
                    }
                }
                break;

            case 88835:
				// event2 is the slot index as a string; the amount must be between 1 and capacity
				// - 1 for that slot, otherwise amountText is shown.
				int part = Integer.parseInt((String) event2);
                int num = Integer.parseInt(menuState.panel.getText());
                currentScreen = null;
				if (num > 0 && num < Player.getInstance().slots[part].capacity) {
					Client.getInstance().setPair(part, num);
                    return;
                }
                showError(AppStrings.amountText);
                return;

            case 88836:
                // Reopens the text banner with a send button that fires 888361 (constants[56]).
                menuState.panel.setStatus(constants[21]);
				menuState.configure(AppStrings.inputTitle, new Widget(AppStrings.sendLabel, instance, constants[56], null), constants[0]);
                return;

            case 88837:
                String text6 = menuState.panel.getText();
                closeScreen();
                try
                {
                    Client.getInstance().setRank(Integer.parseInt(text6.trim()));
                }
				catch (Exception ex2) {
				}
                return;

            case 88838:
                String text7 = dialogState.firstOption.getText().trim();
                String text8 = dialogState.secondOption.getText().trim();
                closeScreen();
                // Both trimmed texts need at least 6 characters and must parse to numbers of at
                // least 99999 (constants[57]); each failure shows its own error.
                if (text7.length() < constants[21] || text8.length() < constants[21])
                {
                    showError(AppStrings.lengthText);
                    return;
                }
                try
                {
                    int a = Integer.parseInt(text7);
                    int b = Integer.parseInt(text8);
					if (a < constants[57] || b < constants[57]) {
						showError(AppStrings.minimumText);
                    } else
                    {
                        Client.getInstance().setDouble(a, b);
                    }
                    return;
                }
                catch (Exception ex3)
                {
                    showError(AppStrings.formatText);
                }
                return;

            case 88839:
                String handle = menuState.panel.getText();
                closeScreen();
                try
                {
                    Integer.parseInt(handle);
                    // A numeric entry opens a yes/cancel choice whose yes fires 888391
                    // (constants[58]) with the entered text; non-numeric text adds a hint entry
                    // instead.
                    showChoice(AppStrings.confirmText, constants[58], handle, constants[51], null);
                }
                catch (Exception exception)
                {
                    SuggestionEngine.addEntryWithCallback(AppStrings.numberText, constants[31], BitmapFont.fontNote);
                }
                return;

            case 88840:
				Player conn = (Player) event2;
                closeScreen();
				Client.getInstance().ignorePlayer(conn.playerId);
                return;

            case 88841:
				Player reason = (Player) event2;
                closeScreen();
				Client.getInstance().reportPlayer(reason.playerId);
                return;

            case 88842:
                Client.getInstance().logout();
                return;

            case 88843:
                String data = menuState.panel.getText();
                closeScreen();
                if (data.equals(""))
                {
                    showError(AppStrings.emptyText);
                    return;
                }
                Client.getInstance().selectWorld(data);
                return;

            case 888181:
				short shortBuffer2 = (Short) event2;
                Client.getInstance().sendShortText(shortBuffer2, menuState.panel.getText());
                closeScreen();
                return;

            case 888361:
                String text11 = menuState.panel.getText();
                closeScreen();
                // Requires at least 6 characters before parsing; a parse failure shows formatText.
                if (text11.length() < constants[21] || text11.equals(""))
                {
                    showError(AppStrings.lengthText);
                    return;
                }
                try
                {
                    Client.getInstance().setQuantity2(Integer.parseInt(text11));
                }
                catch (Exception ex5)
                {
                    showError(AppStrings.formatText);
                }
                return;

            case 888391:
                try
                {
                    closeScreen();
					int item = Integer.parseInt((String) event2);
					Client.getInstance().setCount2(item);
                }
                catch (Exception ex6) { }
                return;

            default:
                break;
        }
    }

	/**
	 * Handles pointer movement during a gesture: cancels the tap once the position is 10 or more
	 * pixels from the gesture start on either axis, then stores the position in the next ring
	 * slot. Starting at (100,100), a move to (105,112) has a y distance of 12 and clears isTap.
	 */
	protected final void setPosition(int x, int y) {
		if ((ExtendedTrig.abs(x - scrollX) >= constants[14]) || (ExtendedTrig.abs(y - viewOriginY) >= constants[14])) {
			isTap = constants[2] != 0;
        }
		viewX = x;
		viewY = y;
		eventIndex += constants[0];
		// The index runs 1, 2, 3, 0, 1, and so on, over the four-entry events array.
		if (eventIndex > constants[13]) {
			eventIndex = constants[2];
        }
		events[eventIndex] = new Position(x, y);
	}

	/**
	 * Drifts each background icon right by one pixel every (i + 2) << 3 frames: icon 0 every 16
	 * frames, icon 1 every 24, and on level 2 icon 4 every 48.
	 */
	public static void moveIcons() {
		if (!isGameMode && backgroundImage != null) {
            for (int i = constants[2]; i < iconX.length; i++) {
				// slower drift for later icons
				if (frameCounter % ((i + constants[1]) << constants[13]) == 0) {
					iconX[i] += constants[0];
					// Once an icon's x passes Board.width plus half the image width, it restarts
					// at minus half the width, so it re-enters from the left.
					if (iconX[i] > Board.width + (ScaledGraphics.getImageWidth(backgroundImage) >> constants[0])) {
						iconX[i] = -(ScaledGraphics.getImageWidth(backgroundImage) >> constants[0]);
                    }
                }
            }
        }
    }

    /**
     * Key-up handling, paired with setAlpha: clears lastKey and the held flag, and for most slots
     * sets slotPressed. Codes -1/-38, -2/-39, -3 and -4 only clear the held flag, and the digit
     * keys here check no Board.keysLocked.
     */
    public final void setMode(int keyCode) {
		lastKey = constants[2];
        switch (keyCode) {
            case -39:
            case -2:
				slotEnabled[constants[23]] = constants[2] != 0;
                return;
            case -38:
            case -1:
				slotEnabled[constants[1]] = constants[2] != 0;
                return;
            case -22:
            case -7:
				slotEnabled[constants[32]] = constants[2] != 0;
				slotPressed[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
				slotEnabled[constants[25]] = constants[2] != 0;
				slotPressed[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
				slotEnabled[constants[8]] = constants[2] != 0;
				slotPressed[constants[8]] = constants[0] != 0;
                return;
            case -4:
				slotEnabled[constants[21]] = constants[2] != 0;
                return;
            case -3:
				slotEnabled[constants[18]] = constants[2] != 0;
                return;
            case 35:
				slotEnabled[constants[24]] = constants[2] != 0;
				slotPressed[constants[24]] = constants[0] != 0;
                return;
            case 42:
				slotEnabled[constants[14]] = constants[2] != 0;
				slotPressed[constants[14]] = constants[0] != 0;
                return;
            case 48:
				slotEnabled[constants[2]] = constants[2] != 0;
				slotPressed[constants[2]] = constants[0] != 0;
                return;
            case 49:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[0]] = constants[2] != 0;
					slotPressed[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[1]] = constants[2] != 0;
					slotPressed[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[13]] = constants[2] != 0;
					slotPressed[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[18]] = constants[2] != 0;
					slotPressed[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[8]] = constants[2] != 0;
					slotPressed[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[21]] = constants[2] != 0;
					slotPressed[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
				slotEnabled[constants[15]] = constants[2] != 0;
				slotPressed[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (currentState == Board.instance && isMenuEnabled && !InputLock.getInstance().locked) {
					slotEnabled[constants[23]] = constants[2] != 0;
					slotPressed[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
				slotEnabled[constants[34]] = constants[2] != 0;
				slotPressed[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
		}
    }

    /**
     * Hit-tests the pointer in world coordinates by adding Board.screenHeight and Board.cameraY to
     * it; edges are inclusive. With viewX 10 and Board.screenHeight 200, worldX is 210, inside a
     * rectangle at x 200 with w 20.
     */
    public static boolean isPointerInWorld(int x, int y, int w, int h) {
        int worldX = viewX + Board.screenHeight;
        int worldY = Board.cameraY + viewY;
        // Matches only during a gesture or after a release that clearFlags has not yet cleared.
        if (!isViewChanged && !isReleased) {
            return constants[2] != 0;
        }
        if (worldX >= x && worldX <= x + w && worldY >= y && worldY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Takes the first free event slot (0, otherwise 1), records the position and returns true;
     * when both slots are taken, or in game mode, it returns false.
     */
    public static boolean addEvent(int x, int y) {
        if (isGameMode) {
            return constants[2] != 0;
        }
		int slot;
		if (slotActive[constants[2]] == constants[9]) {
			slot = constants[2];
        } else {
			slot = constants[0];
        }
        int ev = slot;
		if (slotActive[ev] != constants[9]) {
            return constants[2] != 0;
        }
		slotActive[ev] = constants[2];
        eventX[ev] = x;
        slotPositions[ev] = y;
		return constants[0] != 0;
    }

    /**
     * Loop body order: timers, frame counters, screen and state updates, the one-shot launcher,
     * cursor timeout, the deferred reset, then a blocking repaint and a sleep to the frame period.
     */
    public final void run()
    {
        try
        {
            Thread.sleep(10L);
        }
        catch (InterruptedException interruptedexception)
        {
        }
		isRunning = constants[0] != 0;
		while (isRunning) {
            try
            {
				// Runs at most once per iteration, so pulseCount drops by one for each full second
				// measured from lastSecond; settings are saved on the call that reaches 0.
				if (pulseCount > 0 && compareLong((nowMillis = System.currentTimeMillis()) - lastSecond, 1000L) >= 0) {
					if ((pulseCount -= constants[0]) == 0) {
                        Settings2.getSettings().save();
                    }
                    lastSecond = nowMillis;
                }
				long now = System.currentTimeMillis();
				// isTickSet is a one-iteration pulse every 780 ms or more: the !isTickSet test
				// forces it back to false on the following pass.
				if ((compareLong(now - lastFrameTime, 780L) >= 0) && !isTickSet) {
					lastFrameTime = now;
					isTickSet = constants[0] != 0;
                } else
                {
					isTickSet = constants[2] != 0;
                }
                // blinkOn is a one-iteration pulse every 7800 ms or more, built the same way.
                if (compareLong(now - lastCheckTime, 7800L) >= 0 && !blinkOn)
                {
                    lastCheckTime = now;
					blinkOn = constants[0] != 0;
                } else
                {
					blinkOn = constants[2] != 0;
                }
				if (countdown > 0) {
					countdown -= constants[0];
                }
				// AnimClock.frame cycles through 0 to 59.
				if ((AnimClock.frame += constants[0]) >= constants[10]) {
					AnimClock.frame = constants[2];
				}
				// frameCounter wraps to 0 after passing 10000, and the idle-exit check below runs
				// only at that wrap.
				if ((frameCounter += constants[0]) > constants[11]) {
					// leave the app after a long idle time on the menu
					if (compareLong(System.currentTimeMillis() - lastInputTime, 20000L) > 0 && currentState == audioManager) {
						GameMidlet.instance.notifyDestroyed();
                    }
                    frameCounter = constants[2];
                }
                if (currentState != null)
                {
                    // A modal screen is updated instead of the hud, matching the priority used in
                    // paint.
                    if (currentScreen != null)
                    {
                        currentScreen.update();
                    } else
                    if (hud.active)
                    {
                        hud.update();
                        hud.handleInput();
                    }
					// isRendering suspends currentState.reset() while still letting the state read
					// input.
					if (!isRendering) {
                        currentState.reset();
                    }
                    currentState.updateInput();
                }
                long runOffset1 = System.currentTimeMillis();
				// One-shot: running is cleared before the start attempt, so an exception there is
				// printed and not retried.
				if (Launcher.running && compareLong(runOffset1, Launcher.fireTime) > 0) {
                    Launcher.running = constants[2] != 0;
					try {
						if (Launcher.retries > 0) {
                            Board.getInstance().startThread(Launcher.retries, null);
                        }
					}
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
				}
				// A positive displayTime counts down once per iteration, and the cursor resets on
				// the iteration it reaches 0.
				if (Cursor2.displayTime > 0 && (Cursor2.displayTime -= constants[0]) == 0) {
                    Cursor2.reset();
                }
				// Deferred form of resetGame, run on this thread so it does not overlap an update
				// or paint.
				if (isShutdown) {
                    isShutdown = constants[2] != 0;
                    fadeEffect.enter();
                    try
                    {
                        Player.resetAll();
                        Board.refresh();
                        Board.clearState();
                        closeScreen();
                        Cursor2.reset();
						Board.setSilent(constants[0] != 0);
						Board.screenHeight = constants[12];
                        loadLevel(GameState.startState);
                        Board.pendingList.removeAllElements();
                        Board.queuedList.removeAllElements();
                        Board.markerList.removeAllElements();
                        Board.spriteList.removeAllElements();
                        Player.lastPlayer = null;
                    }
                    catch (Exception ex1)
                    {
                        ex1.printStackTrace();
                    }
                }
                GameCanvas2.instance.repaint();
                // serviceRepaints waits for the paint to finish, so the elapsed time measured next
                // includes drawing.
                GameCanvas2.instance.serviceRepaints();
                long runOffset2 = System.currentTimeMillis() - now;
                try
                {
                    long delay;
                    // Sleeps for what remains of FrameTimer.frameMillis, and at least 1 ms. With
                    // 50 ms frames, 30 ms of work gives a 20 ms sleep and 70 ms of work gives 1
                    // ms.
                    if (compareLong(runOffset2, FrameTimer.frameMillis) < 0) {
                        delay = FrameTimer.frameMillis - runOffset2;
                    } else {
                        delay = 1L;
                    }
                    Thread.sleep(delay);
                }
                catch (InterruptedException interruptedexception1)
                {
                }
            }
            catch (Exception e)
            {
                try
                {
                    // Any exception in an iteration pauses the loop for a second, then the loop
                    // continues while isRunning holds.
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interruptedexception2)
                {
                    interruptedexception2.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

	/**
	 * Sets level, picks the shift table, loads up to four strip images named by
	 * TransitionTables.transitionTable[level] plus the background and overlay, then computes every
	 * row, the sky height and the icon positions that drawBackground reads. Levels outside 2 to 16
	 * keep the previous shift table.
	 */
	public static void loadLevel(int levelIdx) {
		int topOffset = constants[2];
		int trackOffset = constants[2];
		int stepOffset = constants[2];
		level = levelIdx;
		switch (levelIdx) {
            // Most levels use shifts {1, 2, 3, 4}, so layer 0 scrolls at half speed and layer 3 at
            // a sixteenth; levels 5 and 10 use 1 for every layer, so all layers move together.
            case 2: {
				int[] offsets3 = new int[constants[18]];
				offsets3[constants[2]] = constants[0];
				offsets3[constants[0]] = constants[1];
				offsets3[constants[1]] = constants[13];
				offsets3[constants[13]] = constants[18];
				stripOffsets = offsets3;
        		break;
            }
            case 3: {
				int[] speeds = new int[constants[18]];
				speeds[constants[2]] = constants[0];
				speeds[constants[0]] = constants[1];
				speeds[constants[1]] = constants[13];
				speeds[constants[13]] = constants[18];
				stripOffsets = speeds;
            	break;
            }
            case 4: {
				// Row tweaks per level: 4 gets topOffset 9 and trackOffset 6, 6 gets stepOffset
				// 12, 9 gets 16, 10 and 6, and 13 gets topOffset 60.
				topOffset = constants[34];
				trackOffset = constants[21];
				int[] offsets4 = new int[constants[18]];
				offsets4[constants[2]] = constants[0];
				offsets4[constants[0]] = constants[1];
				offsets4[constants[1]] = constants[13];
				offsets4[constants[13]] = constants[18];
				stripOffsets = offsets4;
            	break;
            }
            case 5: {
				int[] offsets = new int[constants[18]];
				offsets[constants[2]] = constants[0];
				offsets[constants[0]] = constants[0];
				offsets[constants[1]] = constants[0];
				offsets[constants[13]] = constants[0];
				stripOffsets = offsets;
            	break;
            }
            case 6: {
				stepOffset = constants[25];
				int[] offsets6 = new int[constants[18]];
				offsets6[constants[2]] = constants[0];
				offsets6[constants[0]] = constants[1];
				offsets6[constants[1]] = constants[13];
				offsets6[constants[13]] = constants[18];
				stripOffsets = offsets6;
            	break;
            }
            case 7: {
				int[] ramp = new int[constants[18]];
				ramp[constants[2]] = constants[0];
				ramp[constants[0]] = constants[1];
				ramp[constants[1]] = constants[13];
				ramp[constants[13]] = constants[18];
				stripOffsets = ramp;
            	break;
            }
            case 8: {
				int[] offsets2 = new int[constants[18]];
				offsets2[constants[2]] = constants[0];
				offsets2[constants[0]] = constants[1];
				offsets2[constants[1]] = constants[13];
				offsets2[constants[13]] = constants[18];
				stripOffsets = offsets2;
            	break;
            }
            case 9: {
				topOffset = constants[22];
				trackOffset = constants[14];
				stepOffset = constants[21];
				int[] offsets9 = new int[constants[18]];
				offsets9[constants[2]] = constants[0];
				offsets9[constants[0]] = constants[1];
				offsets9[constants[1]] = constants[13];
				offsets9[constants[13]] = constants[18];
				stripOffsets = offsets9;
            	break;
            }
            case 10: {
				int[] offsets2 = new int[constants[18]];
				offsets2[constants[2]] = constants[0];
				offsets2[constants[0]] = constants[0];
				offsets2[constants[1]] = constants[0];
				offsets2[constants[13]] = constants[0];
				stripOffsets = offsets2;
            	break;
            }
            case 11: {
				int[] offsets2 = new int[constants[18]];
				offsets2[constants[2]] = constants[0];
				offsets2[constants[0]] = constants[1];
				offsets2[constants[1]] = constants[13];
				offsets2[constants[13]] = constants[18];
				stripOffsets = offsets2;
            	break;
            }
            case 12: {
				int[] offsets2 = new int[constants[18]];
				offsets2[constants[2]] = constants[0];
				offsets2[constants[0]] = constants[1];
				offsets2[constants[1]] = constants[13];
				offsets2[constants[13]] = constants[18];
				stripOffsets = offsets2;
            	break;
            }
            case 13: {
				topOffset = constants[10];
				int[] offsets13 = new int[constants[18]];
				offsets13[constants[2]] = constants[0];
				offsets13[constants[0]] = constants[1];
				offsets13[constants[1]] = constants[13];
				offsets13[constants[13]] = constants[18];
				stripOffsets = offsets13;
            	break;
            }
            case 14: {
				int[] offsets = new int[constants[18]];
				offsets[constants[2]] = constants[0];
				offsets[constants[0]] = constants[1];
				offsets[constants[1]] = constants[13];
				offsets[constants[13]] = constants[18];
				stripOffsets = offsets;
            	break;
            }
            case 15: {
				int[] bands = new int[constants[18]];
				bands[constants[2]] = constants[0];
				bands[constants[0]] = constants[1];
				bands[constants[1]] = constants[13];
				bands[constants[13]] = constants[18];
				stripOffsets = bands;
            	break;
            }
            case 16: {
				int[] bands = new int[constants[18]];
				bands[constants[2]] = constants[0];
				bands[constants[0]] = constants[1];
				bands[constants[1]] = constants[13];
				bands[constants[13]] = constants[18];
				stripOffsets = bands;
            	break;
            }
            default:
            	break;
		}
        // level must be a valid index into lookupTable; this read happens before any image is
        // loaded.
        stripRef = TransitionTables.lookupTable[level];
		try {
			if (!isGameMode) {
				stripImages = new Image[constants[18]];
				stripSpeeds = new int[constants[18]];
                for (int layerIdx = constants[2]; layerIdx < constants[18]; layerIdx++) {
					try {
						// A -1 entry in the transition table leaves that layer empty; a load
						// failure is printed and the layer also stays null.
						if (TransitionTables.transitionTable[level][layerIdx] != constants[9]) {
							stripImages[layerIdx] = loadImage(KeyedHexDecoder.decodeHexXor("") + layerIdx + TransitionTables.transitionTable[level][layerIdx] + KeyedHexDecoder.decodeHexXor(""));
                        }
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// Width is recorded only for loaded layers; a missing layer keeps width 0 and
					// drawBackground skips it through its null test.
					if (stripImages[layerIdx] != null) {
						stripSpeeds[layerIdx] = ScaledGraphics.getImageWidth(stripImages[layerIdx]);
                    }
                }
				// Level 10 replaces layers 1 and 2 with fixed images, and level 12 replaces layer
				// 3.
				if (level == constants[14]) {
					stripImages[constants[0]] = loadImage(KeyedHexDecoder.decodeHexXor(""));
					stripImages[constants[1]] = loadImage(KeyedHexDecoder.decodeHexXor(""));
					stripSpeeds[constants[0]] = ScaledGraphics.getImageWidth(stripImages[constants[0]]);
					stripSpeeds[constants[1]] = ScaledGraphics.getImageWidth(stripImages[constants[1]]);
                }
				if (level == constants[25]) {
					stripImages[constants[13]] = loadImage(KeyedHexDecoder.decodeHexXor(""));
					stripSpeeds[constants[13]] = ScaledGraphics.getImageWidth(stripImages[constants[13]]);
                }
				// Level 14 stacks its two base rows up from the screen bottom, 45 pixels higher
				// without a pointer. With screenHeight 320 and heights 40 and 30: pointer gives
				// baseY0 280 and baseY1 250; no pointer gives 235 and 205.
				if (level == constants[27]) {
					if (hasPointer) {
						baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
                    } else {
						baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]]) - constants[26]) - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
                    }
                }
				// Levels 15 and 16 do the same but lower baseY1 by 100; without a pointer, level
				// 16 also raises both rows by 40.
				if (level == constants[6] && hasPointer) {
					baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                }
				if (level == constants[22]) {
					if (hasPointer) {
						baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                    } else {
						baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]]) - constants[35]) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                    }
                }
            }
            // Levels 0 and 1 load a background and overlay; every other level clears both, and the
            // checks below reload them for levels 2, 7, 11, 12, 13 and 15, with levels 7, 11 and
            // 12 skipping the background in state code 20.
            if (level >= 0 && level <= constants[0]) {
				backgroundImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
				overlayImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
            } else {
				backgroundImage = null;
				overlayImage = null;
            }
			if (level == constants[1]) {
				backgroundImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
				overlayImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
            }
			if (level == constants[15] || level == constants[24] || level == constants[25]) {
				if (GameState.stateCode == constants[31]) {
					backgroundImage = null;
				} else {
					backgroundImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
				}
            }
			if (level == constants[32] || level == constants[6]) {
				backgroundImage = loadImage(KeyedHexDecoder.decodeHexXor(""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        isDrawingStrip = constants[2] != 0;
        if (!isGameMode) {
            isDrawingStrip = constants[0] != 0;
            // Layers 0 to 2 stack up from the board bottom, and the sky fills what is left plus 11
            // pixels of overlap.
            if (stripImages[constants[2]] != null && stripImages[constants[0]] != null && stripImages[constants[1]] != null) {
                skyHeight = Board.height - (ScaledGraphics.getImageHeight(stripImages[constants[2]]) + ScaledGraphics.getImageHeight(stripImages[constants[0]]) + ScaledGraphics.getImageHeight(stripImages[constants[1]])) + constants[24];
            }
            if (stripImages[constants[2]] != null) {
                layerY0 = Board.height - ScaledGraphics.getImageHeight(stripImages[constants[2]]);
            }
            if (stripImages[constants[0]] != null) {
                layerY1 = layerY0 - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
            }
            if (stripImages[constants[1]] != null) {
                layerY2 = layerY1 - ScaledGraphics.getImageHeight(stripImages[constants[1]]);
            }
            if (stripImages[constants[13]] != null) {
                // Layer 3 sits directly above layer 1 and is lifted a further 10 pixels.
                layerY3 = layerY1 - ScaledGraphics.getImageHeight(stripImages[constants[13]]) - constants[14];
            }
            // Levels 2 to 13 redo the rows from the bottom: baseY0 under layer 0, then baseY1 =
            // baseY0 - h1 + topOffset, then layerY3 = baseY1 - h3 + stepOffset, which is also the
            // sky height. With Board.height 300, h0 40 and h1 50 on level 4, baseY0 is 260 and
            // baseY1 is 219.
            if (level >= constants[1] && level <= constants[32]) {
                int rowY;
                baseY0 = rowY = Board.height - ScaledGraphics.getImageHeight(stripImages[constants[2]]);
                if (stripImages[constants[0]] != null) {
                    rowY = rowY - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + topOffset;
                }
                baseY1 = rowY;
                if (stripImages[constants[13]] != null) {
                    rowY = rowY - ScaledGraphics.getImageHeight(stripImages[constants[13]]) + stepOffset;
                }
                layerY3 = rowY;
                skyHeight = rowY;
                if (stripImages[constants[1]] != null) {
                    layerY2 = baseY1 - ScaledGraphics.getImageHeight(stripImages[constants[1]]) + trackOffset;
                }
                // Level 2 draws no strips, so its sky covers the whole screen height.
                if (level == constants[1]) {
                    skyHeight = screenHeight;
                }
            }
        }

		int adjust;
        // Pushes the scene down when the reference row lies above two thirds of the board; a
        // negative shift is clamped to 0. With Board.height 300 the target is 200, so baseY1 180
        // gives 20 and baseY1 230 gives 0.
        if (level >= constants[1] && level <= constants[25]) {
			adjust = constants[1] * Board.height / constants[13] - baseY1;
        } else {
			adjust = constants[1] * Board.height / constants[13] - layerY1;
        }
        if (adjust < 0) {
			adjust = constants[2];
        }
		// baseY0 moves only in state codes 48 and 51, and baseY1 only on levels 2 to 6; the other
		// rows always move.
		if (GameState.stateCode == constants[36] || GameState.stateCode == constants[37]) {
            baseY0 += adjust;
        }
        if (level >= constants[1] && level <= constants[21]) {
			baseY1 += adjust;
        }
        skyHeight += adjust;
        layerY0 += adjust;
        layerY1 += adjust;
        layerY2 += adjust;
        layerY3 += adjust;
		// Overlay at three quarters of the width and a third of the sky height; two icons at one
		// third and two thirds of the width, 8 pixels above and below the sky's midline.
		overlayX = constants[13] * Board.width / constants[18];
        overlayY = skyHeight / constants[13];
		iconX = new int[constants[1]];
		iconY = new int[constants[1]];
		iconX[constants[2]] = Board.width / constants[13];
        iconY[constants[2]] = skyHeight / constants[1] - constants[23];
		iconX[constants[0]] = constants[1] * Board.width / constants[13];
		iconY[constants[0]] = skyHeight / constants[1] + constants[23];
        // Level 2 replaces these with five icons and puts the overlay at a fifth of the sky
        // height.
        if (level == constants[1]) {
			overlayY = skyHeight / constants[8];
			iconX = new int[constants[8]];
			iconY = new int[constants[8]];
			iconX[constants[2]] = Board.width / constants[13];
			iconY[constants[2]] = skyHeight / constants[13] - constants[38];
			iconX[constants[0]] = constants[13] * Board.width / constants[18];
			iconY[constants[0]] = skyHeight / constants[13] + constants[25];
			iconX[constants[1]] = Board.width / constants[13] - constants[6];
			iconY[constants[1]] = skyHeight / constants[13] + constants[25];
			iconX[constants[13]] = Board.width / constants[6];
			iconY[constants[13]] = skyHeight / constants[1] + constants[25];
			iconX[constants[18]] = constants[1] * Board.width / constants[13] + constants[39];
			iconY[constants[18]] = skyHeight / constants[13] + constants[25];
        }
        if (!isGameMode) {
			// Level 8 pins both base rows 50 pixels above Board.floorY, level 10 puts layer 3
			// directly above layer 2, and levels 11 and 12 set layerY3 to 0.
			if (level == constants[23]) {
				baseY0 = baseY1 = Board.floorY - constants[40];
            }
			if (level == constants[14] && stripImages[constants[13]] != null) {
				layerY3 = layerY2 - ScaledGraphics.getImageHeight(stripImages[constants[13]]);
            }
			if (level == constants[24] || level == constants[25]) {
				layerY3 = constants[2];
            }
        }
    }

    /**
     * Accepts x from Board.screenHeight to Board.screenHeight + Board.width, and y from
     * Board.cameraY to 30 pixels below the board's bottom edge, all bounds inclusive.
     */
    public static boolean isVisible(int x, int y) {
        if (x < Board.screenHeight) {
            return constants[2] != 0;
        }
        if (x > Board.screenHeight + Board.width) {
            return constants[2] != 0;
        }
        if (y < Board.cameraY) {
            return constants[2] != 0;
        }
        if (y <= Board.cameraY + Board.height + constants[45]) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

	/**
	 * Outside game mode, loads three slide images and creates the two free event slots; in game
	 * mode these arrays stay null, and addEvent checks isGameMode before using them.
	 */
	private static void initImages() {
		if (isGameMode) {
			return;
		}
		slideImages = new Image[constants[13]];
        for (int i = constants[2]; i < constants[13]; i++) {
			slideImages[i] = loadImage(KeyedHexDecoder.decodeHexXor("") + i + KeyedHexDecoder.decodeHexXor(""));
        }
        eventX = new int[constants[1]];
        slotPositions = new int[constants[1]];
		slotActive = new int[constants[1]];
		slotActive[constants[2]] = slotActive[constants[0]] = constants[9];
	}

    /**
     * Hit-tests the raw screen position with inclusive edges, and only during a gesture or after
     * an uncleared release.
     */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        if (!isViewChanged && !isReleased) {
            return constants[2] != 0;
        }
        if (viewX >= x && viewX <= x + w && viewY >= y && viewY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

	/**
	 * Starts a pointer gesture: records the start point that setPosition's tap test measures from,
	 * marks a tap in progress and stamps lastInputTime for isTimedOut.
	 */
	protected final void setSize(int w, int h) {
		isViewChanged = constants[0] != 0;
		isTap = constants[0] != 0;
        lastInputTime = System.currentTimeMillis();
		scrollX = w;
		viewOriginY = h;
		viewX = w;
		viewY = h;
	}

    /**
     * slotId 1 maps to slot 0 and any other id to slot 1; the call fails in game mode or when that
     * slot is busy, and otherwise starts the animation at frame 0 at the given position.
     */
    public final boolean claimSlot(int slotId, int posX, int posY) {
		if (isGameMode) {
            return constants[2] != 0;
        }
		int slot;
		if (slotId == constants[0]) {
			slot = constants[2];
        } else {
			slot = constants[0];
        }
		if (slotCounters[slot] != constants[9]) {
            return constants[2] != 0;
        }
		slotCounters[slot] = constants[2];
        slotX[slot] = posX;
		slotMoves[slot] = posY;
		return constants[0] != 0;
    }

	/**
	 * Fills all 59 entries from constant expressions. For example entry 0 is 1, entry 1 is 2,
	 * entry 2 is 0, entry 9 is -1, entry 13 is 3 and entry 18 is 4, and every boolean field is set
	 * by testing entry 0 or entry 2 against 0.
	 */
	private static void initConstants() {
		constants = new int[59];
		constants[0] = " ".length();
		constants[1] = "  ".length();
		// Both halves reduce to 0x37 and ~0x37, so the AND gives 0.
		constants[2] = (0xbe ^ 0x8a ^ "   ".length()) & ((0xe ^ 0x35) & ~(0x77 ^ 0x4c) ^ (0x97 ^ 0xa0) ^ -" ".length());
		// Evaluates to 240 (120 + 222 - 204 + 102), the minimum width for hasWideScreen.
		constants[3] = (0xee ^ 0x96) + (20 + 138 - -12 + 52) - (44 + 171 - 144 + 133) + (0xf8 ^ 0x9e);
		// Evaluates to 320, the width that separates supportsDrag from hasRightSoftKey.
		constants[4] = -(~0x154 & 0x7dfd) & (~4 & 0x7dec);
		constants[5] = 25 + 92 - 70 + 113;
		constants[6] = 0x41 ^ 0x4e;
		constants[7] = 0x84 ^ 0x95;
		constants[8] = 0xa ^ 0xf;
		constants[9] = -" ".length();
		constants[10] = 0x5e ^ 0x2c ^ (0xd8 ^ 0x96);
		// Evaluates to 10000, the value above which frameCounter wraps to 0.
		constants[11] = -(~0x4bc4 & 0x5bed) & (~0x4040 & 0x7778);
		constants[12] = 0x2a ^ 0x1b ^ (0x6b ^ 0x3e);
		constants[13] = "   ".length();
		constants[14] = 0x7c ^ 0x76;
		constants[15] = 0xcf ^ 0x9d ^ (0xe2 ^ 0xb7);
		constants[16] = -" ".length() & (~0 & 0xffffff);
		// Evaluates to 24 (0x67 ^ 0x7f), the wrap width for the two near layers on levels 0 and 1.
		constants[17] = 0xc0 ^ 0xa7 ^ 54 + 77 - 30 + 26;
		constants[18] = 0xdc ^ 0xaa ^ (0x47 ^ 0x35);
		constants[19] = 0x18 ^ 0x58;
		constants[20] = (0x7c ^ 7) + (0x49 ^ 0x1b) - (43 + 78 - 25 + 43) + (0xf0 ^ 0x8e);
		constants[21] = 0x74 ^ 0x65 ^ (0x14 ^ 3);
		constants[22] = 0x78 ^ 0x68;
		constants[23] = 0x7f ^ 8 ^ 10 + 123 - 116 + 110;
		constants[24] = 0x10 ^ 0x1b;
		constants[25] = 0x65 ^ 0x27 ^ (0x29 ^ 0x67);
		constants[26] = 0x53 ^ 0x7e;
		// Addition binds tighter than XOR, so this is 158 ^ 144 = 14, the size of the key-slot
		// arrays.
		constants[27] = 135 + 127 - 193 + 89 ^ 66 + 6 - -35 + 37;
		constants[28] = 0x50 ^ 0x64;
		constants[29] = 0x98 ^ 0xaf;
		constants[30] = ~0x71c9 & 0x1171c9;
		constants[31] = 0xb9 ^ 0xad;
		constants[32] = 0x9e ^ 0x93;
		constants[33] = 30 + 34 - 41 + 107;
		constants[34] = 0x92 ^ 0x8a ^ (0x7c ^ 0x6d);
		constants[35] = 0xbf ^ 0x97;
		constants[36] = 0x7b ^ 0x43 ^ (0x76 ^ 0x7e);
		constants[37] = 0x93 ^ 0x83 ^ (0x9d ^ 0xbe);
		constants[38] = 0x9c ^ 0xbf;
		constants[39] = 0x13 ^ 0xa;
		constants[40] = 137 + 81 - 171 + 99 ^ 53 + 49 - -51 + 7;
		constants[41] = 0x83 ^ 0xba;
		constants[42] = 7 ^ 0x1e ^ (0x23 ^ 0x7b);
		constants[43] = 0x1d ^ 0x67;
		constants[44] = 0xfd ^ 0xc5 ^ (0x7f ^ 0x67);
		constants[45] = 0xa6 ^ 0xb8;
		constants[46] = 1 ^ 0x77;
		constants[47] = 0 + 49 - 26 + 212 ^ 177 + 94 - 194 + 110;
		constants[48] = 0x3d ^ 0x5f;
		constants[49] = 5 + 52 - 44 + 181 ^ 120 + 94 - 194 + 120;
		constants[50] = ~0x3a08 & 0x3bfc;
		// Evaluates to 8882, the code onEvent handles by clearing currentScreen, which every back
		// and cancel button here uses.
		constants[51] = -(~0x12d2 & 0x57db) & (~0x800 & 0x6fba);
		// Evaluates to 8881, the action code showInput attaches to its confirm button.
		constants[52] = ~0x404c & 0x62fd;
		// Evaluates to 8883, the action code showConfirm attaches to its confirm button.
		constants[53] = ~0x5144 & 0x73f7;
		// Evaluates to 8880, the code for the close button that case 8886 creates.
		constants[54] = -(~0x22d0 & 0x77dd) & (~0 & 0x77bc);
		// Evaluates to 88821, the code for the hud items that case 88820 builds.
		constants[55] = -(~0x1a34 & 0x1b35) & (~0x2008 & 0x17bfd);
		// Evaluates to 888361, the code for the send button that case 88836 creates.
		constants[56] = -(~0x628 & 0x56ad) & (~0x110 & 0xddfbd);
		// Evaluates to 99999, the minimum case 88838 accepts for each number.
		constants[57] = -(~0xb94 & 0x5bf5) & (~0 & 0x1d6ff);
		// Evaluates to 888391, the code for the yes button of the choice opened in case 88839.
		constants[58] = -(~0xec0 & 0x7ff1) & (~0x80 & 0xdfff7);
	}

    /**
     * Same test as isPointerIn: raw screen coordinates, inclusive edges, and only during a gesture
     * or after an uncleared release.
     */
    public static boolean isPointerOver(int x, int y, int w, int h) {
        if (!isViewChanged && !isReleased) {
            return constants[2] != 0;
        }
        if (viewX >= x && viewX <= x + w && viewY >= y && viewY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

	/**
	 * Clears every pressed flag and the released state, so the hit-test helpers stop matching a
	 * finished gesture.
	 */
	public static void clearFlags() {
		for (int i = constants[2]; i < constants[27]; i++) {
            slotFlags[i] = constants[2] != 0;
        }
        isReleased = constants[2] != 0;
	}

    /**
     * Shifts the pointer by the viewport's origin before the inclusive rectangle test.
     */
    public static boolean isPointerInView(int x, int y, int w, int h, Viewport view) {
        int localX = viewX + view.originX;
        int localY = view.originY + viewY;
        if (!isViewChanged && !isReleased) {
            return constants[2] != 0;
        }
        if (localX >= x && localX <= x + w && localY >= y && localY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Shows the wait text with no buttons, so only code can close this screen; the status is set
     * before the text.
     */
    public static void showLockedPending() {
        dialogs.status = constants[50];
        dialogs.setText(AppStrings.waitText, null, null, null);
        currentScreen = dialogs;
        dialogs.showMarker = constants[0] != 0;
    }

    public static void clearHeld() {
        for (int i = constants[2]; i < constants[27]; i++) {
            slotEnabled[i] = constants[2] != 0;
        }
    }

	public static void tickCountdown() {
		// While blinking, each call lowers countdownTicks, and blinking stops once the value drops
		// below 0. Starting at 2, the third call reaches -1 and stops it.
		if (isBlinking && (countdownTicks -= constants[0]) < 0) {
            isBlinking = constants[2] != 0;
        }
	}

	/**
	 * Returns -1, 0 or 1 like compareTime, and is used by the run loop for every elapsed-time
	 * check.
	 */
	private static int compareLong(long l, long m) {
		return l < m ? -1 : (l == m ? 0 : 1);
	}

	public static void clears() {
	}
}
