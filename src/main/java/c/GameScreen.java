/*
 * Runs the game's main screen: one GameScreen object is both the Scene that GameCanvas shows,
 * which paints and receives key and pointer input, and the Runnable whose loop ticks timers,
 * updates the open panel or item list and the active Board in gameState, then repaints and sleeps
 * to pace frames. Nearly all state is static and shared: input handlers write flag arrays and
 * pointer coordinates that the loop and other classes read. Dialog helpers set currentPanel with
 * buttons carrying command codes that handleCommand dispatches, mostly into a Client request.
 * loadLevel computes per-stage scenery that drawBackground tiles against World.cameraX, and every
 * literal is read from a constants table that the static block fills first.
 */
package c;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen extends Scene implements Runnable, ResultCallback {
    /**
     * Cleared by onPointerPressed when a press lands 10 or more pixels, on either axis, from the
     * previous release point, and set again by onPointerReleased.
     */
    public static boolean isTap;
    /**
     * Set by onPointerDragged and cleared by clearKeyStates; with pointerDown it gates every
     * pointer hit test, which answers false while both are false.
     */
    public static boolean pointerReleased;
    /**
     * Two control images loaded by the constructor only in touchMode; only the first one's size is
     * kept in touchImageWidth and touchImageHeight.
     */
    public static Image[] touchImages;
    public static boolean optionEnabled;
    public static int touchImageWidth;
    public static int pointerX;
    /**
     * Height of the plain sky band that drawBackground fills with backgroundColor before the
     * layers; loadLevel derives it from layer heights and adds the horizon push.
     */
    private static int skyHeight;
    /**
     * Pixel width of each of the four layer images, used as the tile step on stages 2 and up; an
     * entry stays 0 when its image is absent.
     */
    private static int[] layerWidths;
    /**
     * Positions of the two effect slots, written by enqueueEvent when a slot is claimed.
     */
    private static int[] effectX;
    public static int touchImageHeight;
    private static int hillY;
    private static Image[] effectImages;
    /**
     * Vertical positions of the clouds, one per entry of cloudX; loadLevel sizes both arrays, two
     * entries normally and five on stage 2.
     */
    private static int[] cloudY;
    /**
     * True for exactly one loop pass once 7800 ms have passed since the previous long tick; run
     * turns it false on the following pass.
     */
    public static boolean longTick;
    public static boolean platformQuirk;
    public static boolean smallScreen;
    /**
     * Frame of each of the two burst slots, 0 to 4 while playing and -1 while idle; the array
     * exists only when lowDetail was off during construction.
     */
    private int[] burstFrames;
    public static boolean mediumScreen;
    private static int sunY;
    public static boolean touchMode;
    /**
     * Time of the last shortTick pulse; starts at 0, so the first loop pass always pulses.
     */
    private static long lastShortTickMs;
    public static LoginScreen loginScreen;
    private static Image spinnerImage;
    /**
     * Right-shift applied to World.cameraX per layer, giving its scroll speed: with shift 4 a
     * layer moves one pixel for every 16 of camera movement.
     */
    private static int[] layerShifts;
    private static Image sunImage;
    /**
     * Dialog or widget drawn on top; while non-null it alone receives key presses, is updated each
     * loop pass in place of the item list and is painted in its place.
     */
    public static Widget currentPanel;
    /**
     * Time of the last key press or pointer release; it starts at 0, so isTimerExpired answers
     * true until the first input.
     */
    private static long lastInputMs;
    /**
     * Time the countdown last lost a second; run compares the current time against it.
     */
    public static long lastSecondMs;
    public static long nowMs;
    public static int pointerY;
    public static DuelWidget inputFields;
    public static boolean pointerDown;
    /**
     * Frame of each of the two effect slots, -1 while idle; enqueueEvent sets a free slot to 0.
     */
    private static int[] effectFrames;
    /**
     * Point of the last pointer release, against which onPointerPressed measures movement to
     * decide isTap.
     */
    public static int pressX;
    static boolean running;
    /**
     * Active Board: run updates it, paint renders it and key presses reach it while no panel is
     * open.
     */
    public static Board gameState;
    /**
     * Release edges per key slot, set by onKeyReleased for most codes.
     */
    private static boolean[] keyReleased;
    /**
     * Ring of four recent press points; trailIndex names the newest entry.
     */
    public static Point2[] pendingEvents;
    public static MessageBox dialogPanel;
    public static boolean digitKeysEnabled;
    private static int rowY1;
    public static InputHandler inputHandler;
    public static Image cursorImage;
    private static Image[] layerImages;
    /**
     * Last character-like key code pressed; reset to 0 on any release or when a panel consumes the
     * key.
     */
    public static int lastKey;
    public static MainMenu2 menuScreen;
    public static boolean updatePending;
    private static int rowY2;
    private static int[] effectY;
    private static int[] cloudX;
    private static long lastLongTickMs;
    public static MainMenu mainMenu;
    private static int rowY0;
    /**
     * Decremented once per loop pass while positive, so it settles at 0.
     */
    public static int cooldown;
    /**
     * One-pass pulse set roughly every 780 ms; see run.
     */
    public static boolean shortTick;
    public static Image[] extraImages;
    /**
     * Level state per key slot, true from press to release; 14 slots shared by the digit keys and
     * the device codes mapped onto them in onKeyPressed.
     */
    public static boolean[] keyHeld;
    public static boolean lowDetail;
    public static TextWidget listBox;
    private static int rowY3;
    public static int pressY;
    public static int halfWidth;
    public static int screenHeight;
    public static GameScreen instance;
    private int[] burstX;
    /**
     * Countdown painted while positive; run lowers it once per second and calls the Settings2
     * timeout when it reaches 0.
     */
    public static int secondsLeft;
    private static int backgroundColor;
    /**
     * Table holding every numeric literal the class uses; filled by initConstants.
     */
    private static int[] constants;
    /**
     * Burst frames indexed [slot][frame], two slots of five frames; loaded only while still null,
     * so later constructions reuse them.
     */
    private static Image[][] burstImages;
    /**
     * Stage last passed to loadLevel, -1 before any; drawBackground picks its branch by range: 0
     * to 1, 2 to 6, 7 to 16.
     */
    public static int stageIndex;
    /**
     * Loop pass count, reset to 0 on reaching 10001; animations take it modulo their own period.
     */
    public static int frameCounter;
    /**
     * While true, drawBackground draws only the flash; updateFlash clears it once flashTicks runs
     * below 0.
     */
    public static boolean flashing;
    private static int groundY;
    public static int screenWidth;
    private static Image cloudImage;
    public static boolean largeScreen;
    private int[] burstY;
    public static boolean paused;
    /**
     * Press edges per key slot, set on press and cleared by clearKeyStates.
     */
    public static boolean[] keyPressed;
    public static int flashTicks;
    private static int sunX;
    /**
     * Wrapper reused for every paint; paint stores the platform Graphics in it before drawing.
     */
    private ScaledGraphics graphics = new ScaledGraphics();
    public static ItemListView itemList;
    public static FrameDrawer frameDrawer;
    public static Image overlayImage;
    /**
     * True only when loadLevel ran with lowDetail off; drawBackground needs it for the layered
     * path.
     */
    private static boolean layersLoaded;
    /**
     * Index of the newest entry in pendingEvents, cycling 0 to 3.
     */
    private static int trailIndex;
    public static int halfHeight;
    /**
     * Set by requestReset and consumed by the next run pass, which performs the same reset as
     * onStop on the loop thread.
     */
    private boolean resetRequested;
    public static boolean redraw;

    static {
        // Runs once at class load; initStatics must follow so the constants table and input arrays
        // exist before any other member is used.
        Static.regClass(146);
        initStatics();
    }

    /**
     * Puts the shared statics back to their start values, reading booleans from the table:
     * lowDetail, flashing, touchMode, updatePending and redraw start false, digitKeysEnabled and
     * optionEnabled true, stageIndex -1, trailIndex 0. The three key arrays get 14 slots,
     * pendingEvents 4 and touchImages 2. initConstants runs first because every other line here
     * reads the table.
     */
    public static void initStatics() {
        initConstants();
        lowDetail = constants[2] != 0;
        digitKeysEnabled = constants[0] != 0;
        optionEnabled = constants[0] != 0;
        flashing = constants[2] != 0;
        touchMode = constants[2] != 0;
        keyPressed = new boolean[constants[27]];
        keyReleased = new boolean[constants[27]];
        keyHeld = new boolean[constants[27]];
        pendingEvents = new Point2[constants[18]];
        itemList = new ItemListView();
        trailIndex = constants[2];
        touchImages = new Image[constants[1]];
        stageIndex = constants[9];
        lastInputMs = 0L;
        updatePending = constants[2] != 0;
        redraw = constants[2] != 0;
    }

    /**
     * Unpauses and asks the loop to run the full reset on its next pass, so the work happens on
     * the loop thread rather than the caller's.
     */
    public final void requestReset() {
        paused = constants[2] != 0;
        resetRequested = constants[0] != 0;
    }

    /**
     * Loads a resource image whose name is the ScaledGraphics.scale prefix followed by path, so
     * the same path picks the variant for the current scale. An IOException is swallowed and null
     * returned, so callers must accept a null image, as the isNotNull checks in drawBackground do.
     */
    public static Image loadImage(String path) {
        path = new StringBuffer("").append(ScaledGraphics.scale).append(path).toString();
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
        }
        return image;
    }

    /**
     * Message with a single OK button carrying command, placed at screenWidth / 2 - 35 and
     * screenHeight - 50; on a 240 by 320 screen that is (85, 270).
     */
    public static void showNotice(String s, int command) {
        dialogPanel.setContent(s, null, new Sprite(Strings.ok, instance, command, null, screenWidth / constants[1] - constants[38], screenHeight - constants[40]), null);
        currentPanel = dialogPanel;
    }

    /**
     * Message with a close button using command 8882, which handleCommand answers by dropping the
     * panel; showArrow is set after setContent.
     */
    public static void showInfo(String s) {
        dialogPanel.setContent(s, null, new Sprite(Strings.close, instance, constants[51], null), null);
        currentPanel = dialogPanel;
        dialogPanel.showArrow = (constants[0] != 0);
    }

    /**
     * Paints the backdrop for the current stage. A flash overrides everything; with layers loaded,
     * detail on and the layer array present, one of three stage ranges tiles the layers; otherwise
     * the view gets a flat backgroundColor fill. Each tiled layer starts at -((cameraX >> shift) %
     * width) and steps by width: with cameraX 100, shift 1 and width 24 the first tile sits at -2
     * and the next at 22, until x reaches viewWidth.
     */
    public static void drawBackground(ScaledGraphics g) {
        if (isNonZero(flashing ? 1 : 0)) {
            // In each 10-frame cycle frames 8 and 9 fill with 0xFFFFFF and the other eight with
            // color 0, giving a blink.
            if (greater(frameCounter % constants[14], constants[15])) {
                g.setColor(constants[16]);
            } else {
                g.setColor(constants[2]);
            }
            g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
            return;
        }
        // releaseImages nulls the layer array, which sends this method to the flat fill at the end
        // until loadLevel runs again.
        if (isNonZero(layersLoaded ? 1 : 0) && isZero(lowDetail ? 1 : 0) && isNotNull(layerImages)) {
            g.setColor(backgroundColor);
            // Only the sky band above the layers is filled here; the layers cover the rest.
            g.fillRect(constants[2], constants[2], World.viewWidth, skyHeight);
            // Stages 0 and 1 ignore layerShifts and layerWidths and use fixed steps: layer 0 width
            // 24 shift 1, layer 1 width 24 shift 2, layer 3 width 64 shift 4, layer 2 width 192
            // shift 3.
            if (isNonNegative(stageIndex) && lessOrEqual(stageIndex, constants[0])) {
                if (isNotNull(layerImages[constants[2]])) {
                    for (int x = -((World.cameraX >> constants[0]) % constants[17]); less(x, World.viewWidth); x += 24) {
                        g.drawImage(layerImages[constants[2]], x, rowY0, constants[2]);
                    }
                }
                if (isNotNull(layerImages[constants[0]])) {
                    for (int x = -((World.cameraX >> constants[1]) % constants[17]); less(x, World.viewWidth); x += 24) {
                        g.drawImage(layerImages[constants[0]], x, rowY1, constants[2]);
                    }
                }
                if (isNotNull(layerImages[constants[13]])) {
                    for (int x = -((World.cameraX >> constants[18]) % constants[19]); less(x, World.viewWidth); x += 64) {
                        g.drawImage(layerImages[constants[13]], x, rowY3, constants[2]);
                    }
                }
                // Sun and the first two clouds go between layer 3 and layer 2, so layer 2 covers
                // them where they overlap.
                if (isNotNull(sunImage)) {
                    g.drawImage(sunImage, sunX, sunY, constants[13]);
                }
                if (isNotNull(cloudImage)) {
                    for (int i = constants[2]; less(i, constants[1]); i++) {
                        g.drawImage(cloudImage, cloudX[i], cloudY[i], constants[13]);
                    }
                }
                if (isNotNull(layerImages[constants[1]])) {
                    for (int x = -((World.cameraX >> constants[13]) % constants[20]); less(x, World.viewWidth); x += 192) {
                        g.drawImage(layerImages[constants[1]], x, rowY2, constants[2]);
                    }
                }
            } else if (atLeast(stageIndex, constants[1]) && lessOrEqual(stageIndex, constants[21])) {
                // Stages 2 to 6 draw the sun and every cloud first, then, except on stage 2,
                // layers 3, 2, 1 and 0 from back to front, each with the shift and width loadLevel
                // stored.
                if (isNotNull(sunImage)) {
                    g.drawImage(sunImage, sunX, sunY, constants[13]);
                }
                if (isNotNull(cloudImage)) {
                    for (int i = constants[2]; less(i, cloudX.length); i++) {
                        g.drawImage(cloudImage, cloudX[i], cloudY[i], constants[13]);
                    }
                }
                if (notEquals(stageIndex, constants[1])) {
                    if (isNotNull(layerImages[constants[13]])) {
                        for (int x = -((World.cameraX >> layerShifts[constants[13]]) % layerWidths[constants[13]]); less(x, World.viewWidth); x += layerWidths[constants[13]]) {
                            g.drawImage(layerImages[constants[13]], x, rowY3, constants[2]);
                        }
                    }
                    if (isNotNull(layerImages[constants[1]])) {
                        for (int x = -((World.cameraX >> layerShifts[constants[1]]) % layerWidths[constants[1]]); less(x, World.viewWidth); x += layerWidths[constants[1]]) {
                            g.drawImage(layerImages[constants[1]], x, rowY2, constants[2]);
                        }
                    }
                    if (isNotNull(layerImages[constants[0]])) {
                        for (int x = -((World.cameraX >> layerShifts[constants[0]]) % layerWidths[constants[0]]); less(x, World.viewWidth); x += layerWidths[constants[0]]) {
                            g.drawImage(layerImages[constants[0]], x, hillY, constants[2]);
                        }
                    }
                    if (isNotNull(layerImages[constants[2]])) {
                        for (int x = -((World.cameraX >> layerShifts[constants[2]]) % layerWidths[constants[2]]); less(x, World.viewWidth); x += layerWidths[constants[2]]) {
                            g.drawImage(layerImages[constants[2]], x, groundY, constants[2]);
                        }
                    }
                }
            } else if (atLeast(stageIndex, constants[15]) && lessOrEqual(stageIndex, constants[22])) {
                // Stages 7 to 16 fill the whole view, then draw the layers back to front with
                // exceptions keyed on stageIndex and StateTables.mode.
                g.setColor(backgroundColor);
                g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
                // Layer 3 is skipped on stage 8; on stages 11 and 12 it is placed against the
                // bottom of the view instead of at rowY3.
                if (notEquals(stageIndex, constants[23]) && isNotNull(layerImages[constants[13]])) {
                    for (int x = -((World.cameraX >> layerShifts[constants[13]]) % layerWidths[constants[13]]); less(x, World.viewWidth); x += layerWidths[constants[13]]) {
                        if (notEquals(stageIndex, constants[24]) && notEquals(stageIndex, constants[25])) {
                            g.drawImage(layerImages[constants[13]], x, rowY3, constants[2]);
                        } else {
                            g.drawImage(layerImages[constants[13]], x, World.viewHeight - ScaledGraphics.getImageHeight(layerImages[constants[13]]), constants[2]);
                        }
                    }
                }
                // Layer 2 is skipped on stages 8, 11 and 12. With mode 45 it is drawn once with
                // its left edge at viewWidth; otherwise it is tiled, 12 pixels lower on stage 14.
                if (notEquals(stageIndex, constants[23]) && notEquals(stageIndex, constants[24])
                        && notEquals(stageIndex, constants[25]) && isNotNull(layerImages[constants[1]])) {
                    if (equal(StateTables.mode, constants[26])) {
                        g.drawImage(layerImages[constants[1]], World.viewWidth, rowY2, constants[2]);
                    } else {
                        for (int x = -((World.cameraX >> layerShifts[constants[1]]) % layerWidths[constants[1]]); less(x, World.viewWidth); x += layerWidths[constants[1]]) {
                            if (equal(stageIndex, constants[27])) {
                                g.drawImage(layerImages[constants[1]], x, rowY2 + constants[25], constants[2]);
                            } else {
                                g.drawImage(layerImages[constants[1]], x, rowY2, constants[2]);
                            }
                        }
                    }
                }
                // Layer 1 is skipped on stages 11 and 12 and while mode is 52.
                if (notEquals(stageIndex, constants[24]) && notEquals(stageIndex, constants[25]) && isNotNull(layerImages[constants[0]])
                        && notEquals(StateTables.mode, constants[28])) {
                    for (int x = -((World.cameraX >> layerShifts[constants[0]]) % layerWidths[constants[0]]); less(x, World.viewWidth); x += layerWidths[constants[0]]) {
                        g.drawImage(layerImages[constants[0]], x, hillY, constants[2]);
                    }
                }
                // With mode 45 or 55 a solid band of color 0x110000 is filled from 20 pixels below
                // groundY downward, before layer 0 is drawn over its top.
                if (!notEquals(StateTables.mode, constants[26]) || equal(StateTables.mode, constants[29])) {
                    g.setColor(constants[30]);
                    g.fillRect(constants[2], groundY + constants[31], World.viewWidth, World.viewHeight);
                }
                if (isNotNull(layerImages[constants[2]])) {
                    for (int x = -((World.cameraX >> layerShifts[constants[2]]) % layerWidths[constants[2]]); less(x, World.viewWidth); x += layerWidths[constants[2]]) {
                        g.drawImage(layerImages[constants[2]], x, groundY, constants[2]);
                    }
                }
                // Only the first two clouds are drawn in this range; stages 13 and 15 draw them
                // 130 pixels higher.
                if (isNotNull(cloudImage)) {
                    if (notEquals(stageIndex, constants[32]) && notEquals(stageIndex, constants[6])) {
                        for (int i = constants[2]; less(i, constants[1]); i++) {
                            g.drawImage(cloudImage, cloudX[i], cloudY[i], constants[13]);
                        }
                        return;
                    }
                    for (int i = constants[2]; less(i, constants[1]); i++) {
                        g.drawImage(cloudImage, cloudX[i], cloudY[i] - constants[33], constants[13]);
                    }
                    return;
                }
            }
            return;
        }
        // Flat fill used in lowDetail, before any level is loaded and after releaseImages.
        g.setColor(backgroundColor);
        g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
    }

    /**
     * Builds the screen: loads the tables, registers with GameCanvas, measures the screen, sets
     * size and touch flags, creates the dialog, input handler and frame drawer, loads burst,
     * effect, spinner and touch images, then loads resources. instance is assigned before the
     * images load, so code those steps reach can already find it. getInstance constructs one only
     * while instance is null.
     */
    public GameScreen() {
        ResourceTable.init();
        StateTables.init();
        GameCanvas.instance.setFullScreenMode(constants[0] != 0);
        GameCanvas.instance.setScreen(this);
        screenWidth = GameCanvas.instance.getCols();
        screenHeight = GameCanvas.instance.getRows();
        // Integer halves: a 241-pixel width gives halfWidth 120.
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        int quirk;
        // platformQuirk is true only when the first decoded text sits at index 0 of the value of
        // the system property named by the second, that is, the value starts with it.
        if (isZero(System.getProperty(TextCodec.decode("")).indexOf(TextCodec.decode("")))) {
            quirk = constants[0];
        } else {
            quirk = constants[2];
        }
        platformQuirk = (quirk & 1) != 0;
        // Size classes are set only on pointer devices and overlap: widths 240 to 319 are both
        // medium and small, 320 and up medium and large, below 240 only small.
        if (isNonZero(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            touchMode = constants[0] != 0;
            if (atLeast(screenWidth, constants[3])) {
                mediumScreen = constants[0] != 0;
            }
            if (less(screenWidth, constants[4])) {
                smallScreen = constants[0] != 0;
            }
            if (atLeast(screenWidth, constants[4])) {
                largeScreen = constants[0] != 0;
            }
        }
        dialogPanel = new MessageBox();
        // Screens 160 pixels tall or less use focus color 15 and a Board vertical offset of 17.
        if (lessOrEqual(screenHeight, constants[5])) {
            FrameDrawer.focusColor = constants[6];
            Board.offsetY = constants[7];
        }
        inputHandler = new InputHandler();
        instance = this;
        System.gc();
        frameDrawer = new FrameDrawer();
        // Burst slots are built only if lowDetail is off at this point; the preference read
        // further down can switch lowDetail on afterwards, with these arrays already built.
        if (isZero(lowDetail ? 1 : 0)) {
            if (isNull(burstImages)) {
                burstImages = new Image[constants[1]][constants[8]];
                for (int i = constants[2]; less(i, constants[1]); i++) {
                    for (int j = constants[2]; less(j, constants[8]); j++) {
                        burstImages[i][j] = loadImage(new StringBuffer().append(TextCodec.decode("")).append(i).append(j)
                                .append(TextCodec.decode("")).toString());
                    }
                }
            }
            burstX = new int[constants[1]];
            burstY = new int[constants[1]];
            burstFrames = new int[constants[1]];
            // Both burst slots start idle at frame -1, so drawOverlay and updateTiles skip them
            // until checkTouch starts one.
            burstFrames[constants[2]] = burstFrames[constants[0]] = constants[9];
        }
        loadLevelImages();
        spinnerImage = loadImage(TextCodec.decode(""));
        if (isNonZero(touchMode ? 1 : 0)) {
            for (int i = constants[2]; less(i, constants[1]); i++) {
                touchImages[i] = loadImage(new StringBuffer().append(TextCodec.decode("")).append(i).append(TextCodec.decode(""))
                        .toString());
            }
            // Only the first touch image's size is stored in the shared fields.
            touchImageWidth = ScaledGraphics.getImageWidth(touchImages[constants[2]]);
            touchImageHeight = ScaledGraphics.getImageHeight(touchImages[constants[2]]);
            ScaledGraphics.getImageWidth(touchImages[constants[0]]);
            ScaledGraphics.getImageHeight(touchImages[constants[0]]);
        } else if (equal(Prefs.getInt(TextCodec.decode("")), constants[0])) {
            lowDetail = constants[0] != 0;
        }
        Resources.load();
        if (isNonZero(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            new SyncVector();
        }
        Board.updateVisibility();
    }

    /**
     * Creates the screen on first use; the constructor also sets instance itself, so the
     * assignment here stores the same object.
     */
    public static GameScreen getInstance() {
        if (isNull(instance)) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Shows the loading message with a close button; gameState is left as it is.
     */
    public static void showMainMenu() {
        showInfo(Strings.loading);
    }

    /**
     * Draws one frame in layers: the Board unless paused, the path overlay, then the open panel or
     * else a visible item list, the HUD, and finally a countdown box while secondsLeft is
     * positive. Any exception is printed and the rest of that frame is skipped instead of reaching
     * the platform.
     */
    protected final void paint(Graphics g) {
        graphics.graphics = g;
        try {
            if (isNotNull(gameState) && isZero(paused ? 1 : 0)) {
                gameState.render(graphics);
                graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            // Undoes any translation the Board left in place so the overlays draw in screen
            // coordinates, then restores the full-screen clip.
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            PathFollower.draw(graphics);
            if (isNotNull(currentPanel)) {
                currentPanel.render(graphics);
            } else if (isNonZero(itemList.visible ? 1 : 0)) {
                itemList.paint(graphics);
            }
            World.paintHud(graphics);
            if (!isPositive(secondsLeft)) {
                return;
            }
            // Countdown box from x 30, 118 pixels above the bottom, screenWidth - 60 wide and 80
            // tall, with the spinner 98 pixels above the bottom and the seconds text at 78.
            FrameDrawer.drawFrame(constants[45], screenHeight - constants[46], screenWidth - constants[10], constants[47], graphics);
            drawCursor(halfWidth, screenHeight - constants[48], graphics);
            BitmapFont.buttonFont.drawText(graphics,
                    new StringBuffer().append(TextCodec.decode("")).append(secondsLeft).append(TextCodec.decode(""))
                    .toString(), halfWidth, screenHeight - constants[49], constants[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the input time, keeps character-like codes in lastKey, then routes the key. An open
     * panel takes the key alone and lastKey goes back to 0; otherwise the Board gets it first and
     * the code is then mapped to one of the 14 key slots. Device codes share slots with digits: -1
     * and -38 with 2, -2 and -39 with 8, -3 with 4, -4 with 6, -5 and 10 with 5. Codes without a
     * case change nothing more.
     */
    protected final void onKeyPressed(int key) {
        lastInputMs = System.currentTimeMillis();
        // Kept in lastKey: codes 48 to 57, 65 to 122, and the single codes 10, 8, 13 and 32.
        if (atLeast(key, constants[36]) && !greater(key, constants[41])
                || atLeast(key, constants[42]) && !greater(key, constants[43])
                || !notEquals(key, constants[14]) || !notEquals(key, constants[23])
                || !notEquals(key, constants[32]) || equal(key, constants[44])) {
            lastKey = key;
        }
        if (isNotNull(currentPanel)) {
            currentPanel.onKey(key);
            lastKey = constants[2];
            return;
        }
        // Precondition: gameState must be set whenever no panel is open, as it is read here
        // without a check.
        gameState.onKey(key);
        switch (key) {
            case -39:
            case -2:
                if (isNonZero(gameState instanceof World ? 1 : 0)) {
                    Player.current();
                }
                keyHeld[constants[23]] = constants[0] != 0;
                keyPressed[constants[23]] = constants[0] != 0;
                return;
            case -38:
            case -1:
                if (isNonZero(gameState instanceof World ? 1 : 0)) {
                    Player.current();
                }
                keyHeld[constants[1]] = constants[0] != 0;
                keyPressed[constants[1]] = constants[0] != 0;
                return;
            case -22:
            case -7:
                keyHeld[constants[32]] = constants[0] != 0;
                keyPressed[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
                keyHeld[constants[25]] = constants[0] != 0;
                keyPressed[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                if (isNonZero(gameState instanceof World ? 1 : 0)) {
                    Player.current();
                }
                keyHeld[constants[8]] = constants[0] != 0;
                keyPressed[constants[8]] = constants[0] != 0;
                return;
            case -4:
                if (isNonZero(gameState instanceof World ? 1 : 0)) {
                    Player.current();
                }
                keyHeld[constants[21]] = constants[0] != 0;
                keyPressed[constants[21]] = constants[0] != 0;
                return;
            case -3:
                if (isNonZero(gameState instanceof World ? 1 : 0)) {
                    Player.current();
                }
                keyHeld[constants[18]] = constants[0] != 0;
                keyPressed[constants[18]] = constants[0] != 0;
                return;
            case 35:
                keyHeld[constants[24]] = constants[0] != 0;
                keyPressed[constants[24]] = constants[0] != 0;
                return;
            case 42:
                keyHeld[constants[14]] = constants[0] != 0;
                keyPressed[constants[14]] = constants[0] != 0;
                return;
            case 48:
                keyHeld[constants[2]] = constants[0] != 0;
                keyPressed[constants[2]] = constants[0] != 0;
                return;
            case 49:
                // Digit slots 1 to 6 and 8 react only while the World is the active Board, digit
                // keys are enabled and the StageController is hidden; digits 2, 4, 5, 6 and 8 also
                // need World.inputLocked to be false. Digits 0, 7 and 9 and codes 35 and 42 always
                // set their slots.
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[0]] = constants[0] != 0;
                    keyPressed[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0) && isZero(World.inputLocked ? 1 : 0)) {
                    keyHeld[constants[1]] = constants[0] != 0;
                    keyPressed[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[13]] = constants[0] != 0;
                    keyPressed[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0) && isZero(World.inputLocked ? 1 : 0)) {
                    keyHeld[constants[18]] = constants[0] != 0;
                    keyPressed[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0) && isZero(World.inputLocked ? 1 : 0)) {
                    keyHeld[constants[8]] = constants[0] != 0;
                    keyPressed[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0) && isZero(World.inputLocked ? 1 : 0)) {
                    keyHeld[constants[21]] = constants[0] != 0;
                    keyPressed[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
                keyHeld[constants[15]] = constants[0] != 0;
                keyPressed[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0) && isZero(World.inputLocked ? 1 : 0)) {
                    keyHeld[constants[23]] = constants[0] != 0;
                    keyPressed[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
                keyHeld[constants[34]] = constants[0] != 0;
                keyPressed[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    /**
     * Performs the full reset at once: back to the login screen, player, world objects, view,
     * panels and path cleared, world reactivated, camera at x 100, scenery for the current stage
     * reloaded, then every World list emptied and the selection dropped. run performs the same
     * sequence for requestReset; any exception is printed and the remaining steps are skipped.
     */
    public final void onStop() {
        resetRequested = constants[2] != 0;
        loginScreen.onEnter();
        try {
            Player.reset();
            World.clearObjects();
            World.resetView();
            clearPanels();
            PathFollower.reset();
            World.setActive(constants[0] != 0);
            World.cameraX = constants[12];
            loadLevel(StateTables.stage);
            World.entities.removeAllElements();
            World.monsters.removeAllElements();
            World.drops.removeAllElements();
            World.effects.removeAllElements();
            Player.selected = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three buttons: yes and a blank-labelled one both send command with arg, cancel sends
     * secondCommand with secondArg.
     */
    public static void showWithArgs(String s, int command, Object arg, int secondCommand, Object secondArg) {
        new StringBuffer(TextCodec.decode("")).append(secondCommand);
        dialogPanel.setContent(s, new Sprite(Strings.yes, instance, command, arg), new Sprite("", instance, command, arg), new Sprite(Strings.cancel, instance, secondCommand, secondArg));
        currentPanel = dialogPanel;
    }

    public static void openStore() {
        Settings2.getInstance().apply(ResourceTable.label, ResourceTable.capacity);
    }

    /**
     * Draws each burst slot that is playing and whose position isOnScreen accepts, at its current
     * frame; positions are tested against the camera window.
     */
    public final void drawOverlay(ScaledGraphics g) {
        if (isZero(lowDetail ? 1 : 0)) {
            for (int i = constants[2]; less(i, constants[1]); i++) {
                if (notEquals(burstFrames[i], constants[9]) && isNonZero(isOnScreen(burstX[i], burstY[i]) ? 1 : 0)) {
                    g.drawImage(burstImages[i][burstFrames[i]], burstX[i], burstY[i], constants[13]);
                }
            }
        }
    }

    /**
     * Closes whatever panel is open and puts back a 500-character limit on every text field,
     * undoing limits such as the 6 set for the code prompt. listBox and inputFields exist only
     * after initScreen, hence the null checks.
     */
    public static void clearPanels() {
        if (isNotNull(listBox)) {
            listBox.textPanel.setMaxLength(constants[50]);
        }
        if (isNotNull(inputFields)) {
            inputFields.leftPanel.setMaxLength(constants[50]);
            inputFields.rightPanel.setMaxLength(constants[50]);
        }
        currentPanel = null;
    }

    /**
     * Confirm dialog with message s4: its accept button, labelled s, sends 8883 with a list
     * holding the code then s3, which handleCommand unpacks; the button labelled s2 closes via
     * 8882.
     */
    public final void queueDialog(String s, String s2, short code, String s3, String s4) {
        SyncVector list;
        (list = new SyncVector()).addElement(new Short(code));
        list.addElement(s3);
        dialogPanel.setContent(s4, new Sprite(s, this, constants[53], list), null, new Sprite(s2, this, constants[51], null));
        currentPanel = dialogPanel;
    }

    /**
     * A drag clears pointerDown, sets pointerReleased, sets Board.heading to -1 and tracks the
     * pointer; it does not touch pendingEvents or isTap.
     */
    protected final void onPointerDragged(int x, int y) {
        pointerDown = constants[2] != 0;
        pointerReleased = constants[0] != 0;
        Board.heading = constants[9];
        pointerX = x;
        pointerY = y;
    }

    /**
     * Message s4 with an accept button, labelled s, that sends 8881 with s3 as argument, which
     * handleCommand passes to StringUtils.openUrl; the button labelled s2 closes via 8882.
     */
    public final void queueTextDialog(String s, String s2, String s3, String s4) {
        dialogPanel.setContent(s4, new Sprite(s, this, constants[52], s3), null, new Sprite(s2, this, constants[51], null));
        currentPanel = dialogPanel;
    }

    /**
     * Advances each playing burst one frame per call and drifts it one pixel, slot 0 left and slot
     * 1 right, both upward. A burst started at frame 0 shows frames 0 to 4 and goes idle on the
     * fifth call when the frame reaches 5, having risen five pixels by then.
     */
    public final void updateTiles() {
        if (isZero(lowDetail ? 1 : 0)) {
            for (int i = constants[2]; less(i, constants[1]); i++) {
                if (notEquals(burstFrames[i], constants[9])) {
                    burstFrames[i] += constants[0];
                    if (atLeast(burstFrames[i], constants[8])) {
                        burstFrames[i] = constants[9];
                    }
                    if (isZero(i)) {
                        burstX[i] -= constants[0];
                    } else {
                        burstX[i] += constants[0];
                    }
                    burstY[i] -= constants[0];
                }
            }
        }
    }

    /**
     * Message with caller-built buttons in the first and third positions and none in the middle.
     */
    public static void queueCommandDialog(String s, Sprite sprite, Sprite sprite2) {
        dialogPanel.setContent(s, sprite, null, sprite2);
        currentPanel = dialogPanel;
    }

    /**
     * Three-frame spinner: the frame is frameCounter % 3 and each frame is a 16 by 16 cell stacked
     * vertically in spinnerImage, so frame 2 is read from y 32. The cell is drawn at (x, y) with
     * transform 0 and anchor 3.
     */
    public static void drawCursor(int x, int y, ScaledGraphics g) {
        int frame = frameCounter % constants[13];
        g.drawRegion(spinnerImage, constants[2], frame << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
    }

    /**
     * Message with an OK button using 8882, which handleCommand answers by closing the panel.
     */
    public static void showPrompt(String s) {
        dialogPanel.setContent(s, null, new Sprite(Strings.ok, instance, constants[51], null), null);
        currentPanel = dialogPanel;
    }

    /**
     * Starts run on a new thread; each call adds another loop updating the same statics, so it
     * belongs after construction, once.
     */
    public final void startThread() {
        new Thread(this).start();
    }

    /**
     * Drops the stage scenery; drawBackground uses the flat fill until loadLevel loads it again.
     */
    public static void releaseImages() {
        layerImages = null;
        cloudImage = null;
        sunImage = null;
    }

    /**
     * True once at least 800 ms have passed since the last key press or pointer release.
     */
    public static boolean isTimerExpired() {
        if (isNonNegative(compareMillis(System.currentTimeMillis() - lastInputMs, 800L))) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Re-reads the screen size and creates the menus and the two text widgets that clearPanels and
     * many command codes read; this must run before those are used.
     */
    public static void initScreen() {
        screenWidth = GameCanvas.instance.getCols();
        screenHeight = GameCanvas.instance.getRows();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        menuScreen = new MainMenu2();
        loginScreen = new LoginScreen();
        mainMenu = new MainMenu();
        listBox = new TextWidget();
        inputFields = new DuelWidget();
    }

    /**
     * Dispatches a dialog button's command code with the argument the button was built with. Most
     * codes read the text widgets, close the panel through clearPanels and send one Client
     * request; the argument type is fixed per code: Integer, Short, String, Player, Entry[],
     * String[] or a SyncVector. Codes 8880 to 8883, 88821, 888361 and 888391 are also produced by
     * buttons built in this class. Unknown codes do nothing.
     */
    public final void handleCommand(int command, Object arg) {
        int index;
        String text;
        switch (command) {
            // 1608 and 16081 send the same two fields and differ only in the flag byte, 0 or 1.
            case 1608:
                Client.getInstance().sendCredentials(inputFields.leftPanel.getText(), inputFields.rightPanel.getText(), (byte) constants[2]);
                clearPanels();
                return;
            case 1700:
                // Sends the list box text with code 100 to World.selectedId, then closes the
                // panel.
                Client.getInstance().sendText((short) constants[12], listBox.textPanel.getText(), World.selectedId);
                clearPanels();
                return;
            case 8880:
                clearPanels();
                return;
            case 8881:
                // Expects a String argument, as queueTextDialog supplies.
                StringUtils.openUrl((String) arg);
                currentPanel = null;
                return;
            case 8882:
                currentPanel = null;
                return;
            case 8883:
                {
                    // queueDialog stores the code first and the text second
                    short code = ((Short) ((SyncVector) arg).elementAt(constants[2])).shortValue();
                    StringUtils.showMessage((String) ((SyncVector) arg).elementAt(constants[0]), code);
                    currentPanel = null;
                    return;
                }
            case 8884:
                clearPanels();
                loginScreen.onEnter();
                return;
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;
            case 8886:
                // Asks for confirmation; its confirm button carries 8880, which closes the panel,
                // and cancel carries 8882.
                queueCommandDialog(Strings.confirmPrompt, new Sprite(Strings.confirm, instance, constants[54], null), new Sprite(Strings.cancel, instance, constants[51], null));
                return;
            case 8887:
                {
                    clearPanels();
                    int value = ((Integer) arg).intValue();
                    Client.getInstance().sendConfirm(value);
                    return;
                }
            case 8888:
                {
                    int value = ((Integer) arg).intValue();
                    Client.getInstance().sendReject(value);
                    clearPanels();
                    return;
                }
            case 8889:
                {
                    String s = (String) arg;
                    clearPanels();
                    Client.getInstance().sendString(s);
                    return;
                }
            case 8890:
                clearPanels();
                Client.getInstance().sendOption(((Integer) arg).intValue());
                return;
            case 8891:
                Client.getInstance().sendOption(constants[2]);
                currentPanel = null;
                return;
            case 16081:
                Client.getInstance().sendCredentials(inputFields.leftPanel.getText(), inputFields.rightPanel.getText(), (byte) constants[0]);
                clearPanels();
                return;
            case 88810:
                {
                    int value = ((Integer) arg).intValue();
                    clearPanels();
                    Client.getInstance().sendChoice(value);
                    return;
                }
            case 88811:
                clearPanels();
                Client.getInstance().sendClose();
                return;
            case 88812:
                {
                    Player player = (Player) arg;
                    clearPanels();
                    Client.getInstance().sendPlayerInvite(player.userId);
                    return;
                }
            case 88813:
                {
                    clearPanels();
                    Entry[] entries = (Entry[]) arg;
                    Client.getInstance().sendOffer(entries);
                    return;
                }
            case 88814:
                {
                    Entry[] entries = (Entry[]) arg;
                    clearPanels();
                    Client.getInstance().sendAccept(entries);
                    return;
                }
            case 88815:
                World.current();
                World.reload();
                return;
            case 88816:
                Client.getInstance().sendRegistration(inputFields.leftPanel.getText(), inputFields.rightPanel.getText());
                clearPanels();
                return;
            case 88817:
                if (isNotNull(Player.current().target)) {
                    // Sends the target action with the current target's id, or id 0 without a
                    // target, plus the item list selection.
                    Client.getInstance().sendTargetAction((byte) constants[2], Player.current().target.data.id, itemList.selectedIndex, constants[2]);
                    return;
                }
                Client.getInstance().sendTargetAction((byte) constants[2], constants[2], itemList.selectedIndex, constants[2]);
                return;
            case 88818:
                {
                    short code = ((Short) arg).shortValue();
                    Client.getInstance().sendTextTo(code, listBox.textPanel.getText());
                    clearPanels();
                    return;
                }
            case 88819:
                {
                    short code = ((Short) arg).shortValue();
                    Client.getInstance().sendCode(code);
                    World.current().refresh();
                    return;
                }
            case 88820:
                {
                    // Needs a target, else nothing happens. With one option or fewer the action is
                    // sent at once. Otherwise a sub-list is built from options[1] onward, each
                    // entry carrying 88821 and the selection made now: three options give a list
                    // of options[1] and options[2].
                    String[] options = (String[]) arg;
                    if (isNull(Player.current().target)) {
                        return;
                    }
                    Integer selected = new Integer(itemList.selectedIndex);
                    if (lessOrEqual(options.length, constants[0])) {
                        MessageBubble.create("", constants[0], Player.current().target);
                        Client.getInstance().sendTargetAction((byte) constants[2], Player.current().target.data.id, selected.intValue(), constants[2]);
                        return;
                    }
                    SyncVector items = new SyncVector();
                    for (index = constants[2]; less(index, options.length - constants[0]); index++) {
                        items.addElement(new Sprite(options[index + constants[0]], instance, constants[55], selected));
                    }
                    itemList.setItems(items);
                    return;
                }
            case 88821:
                {
                    // arg is the first-level selection saved by 88820, while
                    // itemList.selectedIndex is now the position in the sub-list, so both levels
                    // go out in one request.
                    index = ((Integer) arg).intValue();
                    MessageBubble.create("", constants[0], Player.current().target);
                    Client.getInstance().sendTargetAction((byte) constants[2], Player.current().target.data.id, index, itemList.selectedIndex);
                    return;
                }
            case 88822:
                {
                    MessageBubble.create("", constants[0], Player.current().target);
                    Client.getInstance().sendTargetAction((byte) constants[2], Player.current().target.data.id, itemList.selectedIndex, constants[2]);
                    return;
                }
            case 88823:
                showPrompt(Strings.featureLocked);
                return;
            case 88824:
                showPrompt(Strings.notAvailable);
                return;
            case 88825:
                showPrompt(Strings.noAccess);
                return;
            case 88826:
                showPrompt(Strings.notPermitted);
                return;
            case 88827:
                showPrompt(Strings.notReady);
                return;
            case 88828:
                showPrompt(Strings.tryLater);
                return;
            case 88829:
                {
                    String s;
                    // Empty text leaves the panel open and sends nothing; otherwise the loading
                    // message replaces the panel.
                    if (isNonZero((s = listBox.textPanel.getText()).equals("") ? 1 : 0)) {
                        return;
                    }
                    Client.getInstance().sendNamed(s, ((Integer) arg).intValue());
                    showInfo(Strings.loading);
                    return;
                }
            case 88830:
                {
                    int value = ((Integer) arg).intValue();
                    clearPanels();
                    Client.getInstance().sendBuy(value);
                    return;
                }
            case 88831:
                {
                    int value = ((Integer) arg).intValue();
                    clearPanels();
                    Client.getInstance().sendSell(value);
                    return;
                }
            case 88832:
                {
                    // The panel closes first, so empty text just ends with nothing sent.
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    if (isZero(s.equals("") ? 1 : 0)) {
                        Client.getInstance().sendSearch(s);
                        return;
                    }
                    break;
                }
            case 88833:
                {
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    if (isZero(s.equals("") ? 1 : 0)) {
                        try {
                            int amount = Integer.parseInt(s);
                            // Sent only when the amount is 0 or more and no larger than the
                            // player's money; text that does not parse is dropped without a
                            // message.
                            if (atLeast(Player.current().money, amount) && isNonNegative(amount)) {
                                Client.getInstance().sendAmount(amount);
                                return;
                            }
                            Typeahead.addSuggestion(Strings.notEnough, constants[31], BitmapFont.timerFont);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88834:
                {
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    if (isZero(s.equals("") ? 1 : 0)) {
                        try {
                            int count;
                            // Counts of 0 or below, and text that does not parse, are dropped.
                            if (isNonPositive(count = Integer.parseInt(s))) {
                                return;
                            }
                            Client.getInstance().sendCount(count);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88835:
                {
                    // Slot comes from the String argument and quantity from the list box; accepted
                    // quantities run from 1 to one less than the slot's current quantity, so with
                    // 5 held the range is 1 to 4.
                    int slot = Integer.parseInt((String) arg);
                    int quantity = Integer.parseInt(listBox.textPanel.getText());
                    currentPanel = null;
                    if (isPositive(quantity) && less(quantity, Player.current().items[slot].quantity)) {
                        Client.getInstance().sendItemQuantity(slot, quantity);
                        return;
                    }
                    showPrompt(Strings.invalidQuantity);
                    return;
                }
            case 88836:
                // Limits the list box to 6 characters and asks for a code whose submit button
                // carries 888361; clearPanels later restores the 500 limit.
                listBox.textPanel.setMaxLength(constants[21]);
                listBox.setText(Strings.codePrompt, new Sprite(Strings.submit, instance, constants[56], null), constants[0]);
                return;
            case 88837:
                {
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    try {
                        Client.getInstance().sendNumber(Integer.parseInt(s.trim()));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            case 88838:
                {
                    String s = inputFields.leftPanel.getText().trim();
                    text = inputFields.rightPanel.getText().trim();
                    clearPanels();
                    // Both trimmed fields need at least 6 characters and a value of at least
                    // 99999; short input, non-numbers and small values each get their own prompt.
                    if (atLeast(s.length(), constants[21]) && atLeast(text.length(), constants[21])) {
                        try {
                            int first = Integer.parseInt(s);
                            int second = Integer.parseInt(text);
                            if (atLeast(first, constants[57]) && atLeast(second, constants[57])) {
                                Client.getInstance().sendNumbers(first, second);
                                return;
                            }
                            showPrompt(Strings.outOfRange);
                            return;
                        } catch (Exception e) {
                            showPrompt(Strings.notANumber);
                            return;
                        }
                    }
                    showPrompt(Strings.tooShort);
                    return;
                }
            case 88839:
                {
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    try {
                        // Parses only to check the text; the confirmation carries the original
                        // text as arg with 888391, which parses it again and sends it.
                        Integer.parseInt(s);
                        showWithArgs(Strings.confirmCode, constants[58], s, constants[51], null);
                        return;
                    } catch (Exception e) {
                        Typeahead.addSuggestion(Strings.invalidNumber, constants[31], BitmapFont.timerFont);
                        return;
                    }
                }
            case 88840:
                {
                    Player player = (Player) arg;
                    clearPanels();
                    Client.getInstance().sendPlayerAccept(player.userId);
                    return;
                }
            case 88841:
                {
                    Player player = (Player) arg;
                    clearPanels();
                    Client.getInstance().sendPlayerDecline(player.userId);
                    return;
                }
            case 88842:
                Client.getInstance().sendRefresh();
                return;
            case 88843:
                text = listBox.textPanel.getText();
                clearPanels();
                // Empty text shows a prompt in place of sending.
                if (isNonZero(text.equals("") ? 1 : 0)) {
                    showPrompt(Strings.emptyInput);
                    return;
                }
                Client.getInstance().sendQuery(text);
                return;
            case 888181:
                {
                    short code = ((Short) arg).shortValue();
                    Client.getInstance().sendTextReply(code, listBox.textPanel.getText());
                    clearPanels();
                    return;
                }
            case 888361:
                {
                    String s = listBox.textPanel.getText();
                    clearPanels();
                    // Needs at least 6 characters; a non-number shows a prompt.
                    if (atLeast(s.length(), constants[21]) && isZero(s.equals("") ? 1 : 0)) {
                        try {
                            Client.getInstance().sendPin(Integer.parseInt(s));
                            return;
                        } catch (Exception e) {
                            showPrompt(Strings.notANumber);
                            return;
                        }
                    }
                    showPrompt(Strings.tooShort);
                    return;
                }
            case 888391:
                try {
                    clearPanels();
                    int value = Integer.parseInt((String) arg);
                    Client.getInstance().sendValue(value);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /**
     * Marks the press as not a tap when it lands 10 or more pixels from the last release on either
     * axis, stores the position and records it in pendingEvents. trailIndex advances before the
     * store and wraps past 3 to 0, so from trailIndex 3 the point goes to entry 0. pointerDown is
     * not changed here.
     */
    protected final void onPointerPressed(int x, int y) {
        if (!less(MathUtil.abs(x - pressX), constants[14]) || atLeast(MathUtil.abs(y - pressY), constants[14])) {
            isTap = constants[2] != 0;
        }
        pointerX = x;
        pointerY = y;
        if (greater(trailIndex += constants[0], constants[13])) {
            trailIndex = constants[2];
        }
        pendingEvents[trailIndex] = new Point2(x, y);
    }

    /**
     * Moves each cloud one pixel right when frameCounter is a multiple of (i + 2) << 3, since +
     * binds tighter than <<: cloud 0 every 16 passes, cloud 1 every 24, cloud 4 every 48. A cloud
     * whose x passes viewWidth plus half its image width restarts at minus half that width, just
     * off the left edge.
     */
    public static void moveClouds() {
        if (isZero(lowDetail ? 1 : 0) && isNotNull(cloudImage)) {
            for (int i = constants[2]; less(i, cloudX.length); i++) {
                if (isZero(frameCounter % (i + constants[1] << constants[13]))) {
                    cloudX[i] += constants[0];
                    if (greater(cloudX[i], World.viewWidth + (ScaledGraphics.getImageWidth(cloudImage) >> constants[0]))) {
                        cloudX[i] = -(ScaledGraphics.getImageWidth(cloudImage) >> constants[0]);
                    }
                }
            }
        }
    }

    /**
     * Mirrors onKeyPressed: clears the slot's held flag and, for most codes, sets its release
     * edge; codes -1, -2, -3, -4, -38 and -39 clear the held flag only. Digit releases keep the
     * World, digit-key and StageController conditions but not World.inputLocked, so a slot set
     * before the lock can still be released. lastKey is reset on every release.
     */
    protected final void onKeyReleased(int key) {
        lastKey = constants[2];
        switch (key) {
            case -39:
            case -2:
                keyHeld[constants[23]] = constants[2] != 0;
                return;
            case -38:
            case -1:
                keyHeld[constants[1]] = constants[2] != 0;
                return;
            case -22:
            case -7:
                keyHeld[constants[32]] = constants[2] != 0;
                keyReleased[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
                keyHeld[constants[25]] = constants[2] != 0;
                keyReleased[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                keyHeld[constants[8]] = constants[2] != 0;
                keyReleased[constants[8]] = constants[0] != 0;
                return;
            case -4:
                keyHeld[constants[21]] = constants[2] != 0;
                return;
            case -3:
                keyHeld[constants[18]] = constants[2] != 0;
                return;
            case 35:
                keyHeld[constants[24]] = constants[2] != 0;
                keyReleased[constants[24]] = constants[0] != 0;
                return;
            case 42:
                keyHeld[constants[14]] = constants[2] != 0;
                keyReleased[constants[14]] = constants[0] != 0;
                return;
            case 48:
                keyHeld[constants[2]] = constants[2] != 0;
                keyReleased[constants[2]] = constants[0] != 0;
                return;
            case 49:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[0]] = constants[2] != 0;
                    keyReleased[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[1]] = constants[2] != 0;
                    keyReleased[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[13]] = constants[2] != 0;
                    keyReleased[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[18]] = constants[2] != 0;
                    keyReleased[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[8]] = constants[2] != 0;
                    keyReleased[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[21]] = constants[2] != 0;
                    keyReleased[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
                keyHeld[constants[15]] = constants[2] != 0;
                keyReleased[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (refEquals(gameState, World.instance) && isNonZero(digitKeysEnabled ? 1 : 0)
                        && isZero(StageController.getInstance().visible ? 1 : 0)) {
                    keyHeld[constants[23]] = constants[2] != 0;
                    keyReleased[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
                keyHeld[constants[34]] = constants[2] != 0;
                keyReleased[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    /**
     * Hit test in world coordinates: the pointer is offset by the camera and compared with
     * inclusive edges, so x 10 and width 20 accept world x 10 through 30. False unless pointerDown
     * or pointerReleased is set.
     */
    public static boolean isInRegion(int x, int y, int width, int height) {
        int worldX = pointerX + World.cameraX;
        int worldY = World.cameraY + pointerY;
        if (isZero(pointerDown ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (atLeast(worldX, x) && lessOrEqual(worldX, x + width) && atLeast(worldY, y)
                && lessOrEqual(worldY, y + height)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Claims an effect slot at (x, y): slot 0 when idle, else slot 1, answering false when that
     * one is also busy or in lowDetail. The claimed slot starts at frame 0.
     */
    public static boolean enqueueEvent(int x, int y) {
        if (isNonZero(lowDetail ? 1 : 0)) {
            return constants[2] != 0;
        }
        int free;
        if (equal(effectFrames[constants[2]], constants[9])) {
            free = constants[2];
        } else {
            free = constants[0];
        }
        int slot = free;
        if (notEquals(effectFrames[slot], constants[9])) {
            return constants[2] != 0;
        }
        effectFrames[slot] = constants[2];
        effectX[slot] = x;
        effectY[slot] = y;
        return constants[0] != 0;
    }

    /**
     * Game loop, running until running is cleared. Each pass ticks the countdown and periodic
     * flags, updates the panel or item list and the Board, fires a due ThreadLauncher command,
     * performs a requested reset, repaints synchronously and sleeps out the rest of the frame. An
     * exception in a pass is printed after a one-second pause and the loop carries on.
     */
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }
        running = constants[0] != 0;
        while (isNonZero(running ? 1 : 0)) {
            try {
                // At most one second is taken off per pass and lastSecondMs jumps to now, so a
                // slow pass does not catch up missed seconds.
                if (isPositive(secondsLeft) && isNonNegative(compareTime((nowMs = System.currentTimeMillis()) - lastSecondMs, 1000L))) {
                    if (isZero(secondsLeft -= constants[0])) {
                        Settings2.getInstance().timeout();
                    }
                    lastSecondMs = nowMs;
                }
                long currentTimeMillis;
                // A one-pass pulse: after 780 ms it turns true, and because the check also needs
                // it to be false, the following pass always turns it false again.
                if (isNonNegative(compareTime((currentTimeMillis = System.currentTimeMillis()) - lastShortTickMs, 780L))
                        && isZero(shortTick ? 1 : 0)) {
                    lastShortTickMs = currentTimeMillis;
                    shortTick = constants[0] != 0;
                } else {
                    shortTick = constants[2] != 0;
                }
                if (isNonNegative(compareTime(currentTimeMillis - lastLongTickMs, 7800L)) && isZero(longTick ? 1 : 0)) {
                    lastLongTickMs = currentTimeMillis;
                    longTick = constants[0] != 0;
                } else {
                    longTick = constants[2] != 0;
                }
                if (isPositive(cooldown)) {
                    cooldown -= constants[0];
                }
                // CommandHandler.counter cycles 0 to 59.
                if (atLeast(CommandHandler.counter += constants[0], constants[10])) {
                    CommandHandler.counter = constants[2];
                }
                // frameCounter returns to 0 on reaching 10001, and the idle check below runs only
                // at that moment.
                if (greater(frameCounter += constants[0], constants[11])) {
                    // idle on the menu for too long: quit
                    if (isPositive(compareTime(System.currentTimeMillis() - lastInputMs, 20000L)) && refEquals(gameState, menuScreen)) {
                        GameMidlet.instance.notifyDestroyed();
                    }
                    frameCounter = constants[2];
                }
                if (isNotNull(gameState)) {
                    if (isNotNull(currentPanel)) {
                        currentPanel.update();
                    } else if (isNonZero(itemList.visible ? 1 : 0)) {
                        itemList.updateScroll();
                        itemList.update();
                    }
                    // The Board's per-pass reset is skipped while paused, but applyKeys still
                    // runs.
                    if (isZero(paused ? 1 : 0)) {
                        gameState.reset();
                    }
                    gameState.applyKeys();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                // Fires once when ThreadLauncher's time has passed: running is cleared first, so
                // an exception from the command cannot make it fire again.
                if (isNonZero(ThreadLauncher.running ? 1 : 0) && isPositive(compareTime(currentTimeMillis2, ThreadLauncher.lastTick))) {
                    ThreadLauncher.running = constants[2] != 0;
                    try {
                        if (isPositive(ThreadLauncher.threadCount)) {
                            World.current().handleCommand(ThreadLauncher.threadCount, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // PathFollower.alpha counts down by one per pass and the follower resets when it
                // reaches 0.
                if (isPositive(PathFollower.alpha) && isZero(PathFollower.alpha -= constants[0])) {
                    PathFollower.reset();
                }
                // Same sequence as onStop, done here between update and repaint so it cannot
                // overlap an update pass.
                if (isNonZero(resetRequested ? 1 : 0)) {
                    resetRequested = constants[2] != 0;
                    loginScreen.onEnter();
                    try {
                        Player.reset();
                        World.clearObjects();
                        World.resetView();
                        clearPanels();
                        PathFollower.reset();
                        World.setActive(constants[0] != 0);
                        World.cameraX = constants[12];
                        loadLevel(StateTables.stage);
                        World.entities.removeAllElements();
                        World.monsters.removeAllElements();
                        World.drops.removeAllElements();
                        World.effects.removeAllElements();
                        Player.selected = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // serviceRepaints waits until paint has run, so painting does not overlap the next
                // update.
                GameCanvas.instance.repaint();
                GameCanvas.instance.serviceRepaints();
                // Time is measured from the tick check near the top, and the sleep tops the pass
                // up to GameState.bufferLimit: with a limit of 50 and 30 ms used it sleeps 20, and
                // never less than 1 ms.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                try {
                    long delay;
                    if (isNegative(compareTime(elapsed, GameState.bufferLimit))) {
                        delay = GameState.bufferLimit - elapsed;
                    } else {
                        delay = 1L;
                    }
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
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
     * Sets up scenery for a stage: per-layer scroll shifts, background color, layer, cloud and sun
     * images, then rows for each layer, the sun and the clouds, all read by drawBackground and
     * moveClouds. stage must be a valid index into StageLayers.colors and StageLayers.layers.
     */
    public static void loadLevel(int stage) {
        int hillShift = constants[2];
        int row2Shift = constants[2];
        int row3Shift = constants[2];
        stageIndex = stage;
        setup: {
            // Most stages get shifts 1, 2, 3 and 4 for layers 0 to 3; stages 5 and 10 get 1 for
            // every layer. Stages 4, 6, 9, 13 and 16 leave the switch into the shared shift setup
            // after setting offsets: stage 4 hill 9 and row 2 6, stage 6 hill 12, stage 9 hill 16,
            // row 2 10 and row 3 6, stage 13 hill 60.
            switch (stage) {
                case 2:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 3:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 4:
                    hillShift = constants[34];
                    row2Shift = constants[21];
                    break;
                case 5:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[0];
                        shifts[constants[1]] = constants[0];
                        shifts[constants[13]] = constants[0];
                        layerShifts = shifts;
                        break setup;
                    }
                case 6:
                    hillShift = constants[25];
                    break;
                case 7:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 8:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 9:
                    hillShift = constants[22];
                    row2Shift = constants[14];
                    row3Shift = constants[21];
                    break;
                case 10:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[0];
                        shifts[constants[1]] = constants[0];
                        shifts[constants[13]] = constants[0];
                        layerShifts = shifts;
                        break setup;
                    }
                case 11:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 12:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 13:
                    hillShift = constants[10];
                    break;
                case 14:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 15:
                    {
                        int[] shifts = new int[constants[18]];
                        shifts[constants[2]] = constants[0];
                        shifts[constants[0]] = constants[1];
                        shifts[constants[1]] = constants[13];
                        shifts[constants[13]] = constants[18];
                        layerShifts = shifts;
                        break setup;
                    }
                case 16:
                    break;
                default:
                    // Stages without a case keep the previous layerShifts.
                    break setup;
            }
            int[] shifts = new int[constants[18]];
            shifts[constants[2]] = constants[0];
            shifts[constants[0]] = constants[1];
            shifts[constants[1]] = constants[13];
            shifts[constants[13]] = constants[18];
            layerShifts = shifts;
        }
        backgroundColor = StageLayers.colors[stageIndex];
        try {
            if (isZero(lowDetail ? 1 : 0)) {
                layerImages = new Image[constants[18]];
                layerWidths = new int[constants[18]];
                for (int layer = constants[2]; less(layer, constants[18]); layer++) {
                    try {
                        // A variant of -1 means the stage has no image for that layer; the name
                        // joins a prefix, the layer number and the variant. A failure on one layer
                        // is printed and the others still load.
                        if (notEquals(StageLayers.layers[stageIndex][layer], constants[9])) {
                            layerImages[layer] = loadImage(new StringBuffer().append(TextCodec.decode("")).append(layer)
                                    .append(StageLayers.layers[stageIndex][layer]).append(TextCodec.decode("")).toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isNotNull(layerImages[layer])) {
                        layerWidths[layer] = ScaledGraphics.getImageWidth(layerImages[layer]);
                    }
                }
                // Stage 10 replaces layers 1 and 2 and stage 12 replaces layer 3 with fixed
                // images.
                if (equal(stageIndex, constants[14])) {
                    layerImages[constants[0]] = loadImage(TextCodec.decode(""));
                    layerImages[constants[1]] = loadImage(TextCodec.decode(""));
                    layerWidths[constants[0]] = ScaledGraphics.getImageWidth(layerImages[constants[0]]);
                    layerWidths[constants[1]] = ScaledGraphics.getImageWidth(layerImages[constants[1]]);
                }
                if (equal(stageIndex, constants[25])) {
                    layerImages[constants[13]] = loadImage(TextCodec.decode(""));
                    layerWidths[constants[13]] = ScaledGraphics.getImageWidth(layerImages[constants[13]]);
                }
                // Stages 14 to 16 place ground and hill from the screen height: ground sits layer
                // 0's height above the bottom and the hill layer 1's height above the ground.
                // Without touch, stage 14 lifts both by 45 and stage 16 by 40; stages 15 and 16
                // put the hill 100 pixels lower. Stage 15 does this only in touchMode.
                if (equal(stageIndex, constants[27])) {
                    if (isNonZero(touchMode ? 1 : 0)) {
                        hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]])) - ScaledGraphics.getImageHeight(layerImages[constants[0]]);
                    } else {
                        hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]]) - constants[26]) - ScaledGraphics.getImageHeight(layerImages[constants[0]]);
                    }
                }
                if (equal(stageIndex, constants[6]) && isNonZero(touchMode ? 1 : 0)) {
                    hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]])) - ScaledGraphics.getImageHeight(layerImages[constants[0]]) + constants[12];
                }
                if (equal(stageIndex, constants[22])) {
                    if (isNonZero(touchMode ? 1 : 0)) {
                        hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]])) - ScaledGraphics.getImageHeight(layerImages[constants[0]]) + constants[12];
                    } else {
                        hillY = (groundY = screenHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]]) - constants[35]) - ScaledGraphics.getImageHeight(layerImages[constants[0]])
                                + constants[12];
                    }
                }
            }
            // Clouds and sun exist on stages 0 to 2; stages 7, 11 and 12 get a cloud image unless
            // mode is 20, and stages 13 and 15 always get one.
            if (isNonNegative(stageIndex) && lessOrEqual(stageIndex, constants[0])) {
                cloudImage = loadImage(TextCodec.decode(""));
                sunImage = loadImage(TextCodec.decode(""));
            } else {
                cloudImage = null;
                sunImage = null;
            }
            if (equal(stageIndex, constants[1])) {
                cloudImage = loadImage(TextCodec.decode(""));
                sunImage = loadImage(TextCodec.decode(""));
            }
            if (!notEquals(stageIndex, constants[15]) || !notEquals(stageIndex, constants[24])
                    || equal(stageIndex, constants[25])) {
                if (equal(StateTables.mode, constants[31])) {
                    cloudImage = null;
                } else {
                    cloudImage = loadImage(TextCodec.decode(""));
                }
            }
            if (!notEquals(stage, constants[32]) || equal(stage, constants[6])) {
                cloudImage = loadImage(TextCodec.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // layersLoaded turns true only with lowDetail off.
        layersLoaded = constants[2] != 0;
        if (isZero(lowDetail ? 1 : 0)) {
            layersLoaded = constants[0] != 0;
            if (isNotNull(layerImages[constants[2]]) && isNotNull(layerImages[constants[0]]) && isNotNull(layerImages[constants[1]])) {
                // Rows for stages 0 and 1 stack upward from the view bottom: rowY0 sits layer 0's
                // height above it, rowY1 layer 1's height above that, rowY2 layer 2's above that,
                // and rowY3 layer 3's height plus 10 above rowY1. The sky band ends 11 pixels
                // below the top of the stack.
                skyHeight = World.viewHeight - (ScaledGraphics.getImageHeight(layerImages[constants[2]]) + ScaledGraphics.getImageHeight(layerImages[constants[0]]) + ScaledGraphics.getImageHeight(layerImages[constants[1]]))
                        + constants[24];
            }
            if (isNotNull(layerImages[constants[2]])) {
                rowY0 = World.viewHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]]);
            }
            if (isNotNull(layerImages[constants[0]])) {
                rowY1 = rowY0 - ScaledGraphics.getImageHeight(layerImages[constants[0]]);
            }
            if (isNotNull(layerImages[constants[1]])) {
                rowY2 = rowY1 - ScaledGraphics.getImageHeight(layerImages[constants[1]]);
            }
            if (isNotNull(layerImages[constants[13]])) {
                rowY3 = rowY1 - ScaledGraphics.getImageHeight(layerImages[constants[13]]) - constants[14];
            }
            // Stages 2 to 13 restack, and need a layer 0 image: groundY at the bottom minus layer
            // 0, hillY above it plus hillShift, rowY3 above the hill plus row3Shift where the sky
            // ends, rowY2 above the hill plus row2Shift. With view height 320, layer 0 40 tall,
            // layer 1 60 tall and no shift, groundY is 280 and hillY 220. Stage 2's sky covers the
            // screen.
            if (atLeast(stageIndex, constants[1]) && lessOrEqual(stageIndex, constants[32])) {
                int top;
                groundY = top = World.viewHeight - ScaledGraphics.getImageHeight(layerImages[constants[2]]);
                if (isNotNull(layerImages[constants[0]])) {
                    top = top - ScaledGraphics.getImageHeight(layerImages[constants[0]]) + hillShift;
                }
                hillY = top;
                if (isNotNull(layerImages[constants[13]])) {
                    top = top - ScaledGraphics.getImageHeight(layerImages[constants[13]]) + row3Shift;
                }
                rowY3 = top;
                skyHeight = top;
                if (isNotNull(layerImages[constants[1]])) {
                    rowY2 = hillY - ScaledGraphics.getImageHeight(layerImages[constants[1]]) + row2Shift;
                }
                if (equal(stageIndex, constants[1])) {
                    skyHeight = screenHeight;
                }
            }
        }
        // push the scenery down so the horizon sits near two thirds of the view
        int shift;
        // The push is 2 × viewHeight / 3 minus hillY on stages 2 to 12 and minus rowY1 otherwise,
        // floored at 0: with view height 300 and hillY 150 it is 50, with hillY 220 it is 0.
        if (atLeast(stageIndex, constants[1]) && lessOrEqual(stageIndex, constants[25])) {
            shift = constants[1] * World.viewHeight / constants[13] - hillY;
        } else {
            shift = constants[1] * World.viewHeight / constants[13] - rowY1;
        }
        if (isNegative(shift)) {
            shift = constants[2];
        }
        // groundY moves only with mode 48 or 51 and hillY only on stages 2 to 6; the sky and the
        // four rows always move.
        if (equal(StateTables.mode, constants[36]) || equal(StateTables.mode, constants[37])) {
            groundY += shift;
        }
        if (atLeast(stageIndex, constants[1]) && lessOrEqual(stageIndex, constants[21])) {
            hillY += shift;
        }
        skyHeight += shift;
        rowY0 += shift;
        rowY1 += shift;
        rowY2 += shift;
        rowY3 += shift;
        // Sun at three quarters across and a third of the sky height; the two default clouds at
        // one and two thirds across, 8 pixels above and below mid-sky. Stage 2 puts the sun at a
        // fifth of the sky and uses five clouds.
        sunX = constants[13] * World.viewWidth / constants[18];
        sunY = skyHeight / constants[13];
        cloudX = new int[constants[1]];
        cloudY = new int[constants[1]];
        cloudX[constants[2]] = World.viewWidth / constants[13];
        cloudY[constants[2]] = skyHeight / constants[1] - constants[23];
        cloudX[constants[0]] = constants[1] * World.viewWidth / constants[13];
        cloudY[constants[0]] = skyHeight / constants[1] + constants[23];
        if (equal(stageIndex, constants[1])) {
            sunY = skyHeight / constants[8];
            cloudX = new int[constants[8]];
            cloudY = new int[constants[8]];
            cloudX[constants[2]] = World.viewWidth / constants[13];
            cloudY[constants[2]] = skyHeight / constants[13] - constants[38];
            cloudX[constants[0]] = constants[13] * World.viewWidth / constants[18];
            cloudY[constants[0]] = skyHeight / constants[13] + constants[25];
            cloudX[constants[1]] = World.viewWidth / constants[13] - constants[6];
            cloudY[constants[1]] = skyHeight / constants[13] + constants[25];
            cloudX[constants[13]] = World.viewWidth / constants[6];
            cloudY[constants[13]] = skyHeight / constants[1] + constants[25];
            cloudX[constants[18]] = constants[1] * World.viewWidth / constants[13] + constants[39];
            cloudY[constants[18]] = skyHeight / constants[13] + constants[25];
        }
        // Last overrides with detail on: stage 8 pins ground and hill 50 pixels above World.baseY,
        // stage 10 sets layer 3 directly above layer 2, and stages 11 and 12 zero rowY3, their
        // layer 3 being drawn against the view bottom.
        if (isZero(lowDetail ? 1 : 0)) {
            if (equal(stageIndex, constants[23])) {
                groundY = hillY = World.baseY - constants[40];
            }
            if (equal(stageIndex, constants[14]) && isNotNull(layerImages[constants[13]])) {
                rowY3 = rowY2 - ScaledGraphics.getImageHeight(layerImages[constants[13]]);
            }
            if (!notEquals(stageIndex, constants[24]) || equal(stageIndex, constants[25])) {
                rowY3 = constants[2];
            }
        }
    }

    /**
     * Tests a world point against the camera window with inclusive edges and 30 extra pixels below
     * the bottom, so points just under the view still count.
     */
    public static boolean isOnScreen(int x, int y) {
        if (less(x, World.cameraX)) {
            return constants[2] != 0;
        }
        if (greater(x, World.cameraX + World.viewWidth)) {
            return constants[2] != 0;
        }
        if (less(y, World.cameraY)) {
            return constants[2] != 0;
        }
        if (lessOrEqual(y, World.cameraY + World.viewHeight + constants[45])) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * With lowDetail off, loads three effect images and creates two effect slots, both idle at -1.
     */
    private static void loadLevelImages() {
        if (isZero(lowDetail ? 1 : 0)) {
            effectImages = new Image[constants[13]];
            for (int i = constants[2]; less(i, constants[13]); i++) {
                effectImages[i] = loadImage(new StringBuffer().append(TextCodec.decode("")).append(i).append(TextCodec.decode("")).toString());
            }
            effectX = new int[constants[1]];
            effectY = new int[constants[1]];
            (effectFrames = new int[constants[1]])[constants[2]] = effectFrames[constants[0]] = constants[9];
        }
    }

    /**
     * Screen-coordinate hit test with inclusive edges and no camera offset; false unless
     * pointerDown or pointerReleased is set.
     */
    public static boolean isPointerIn(int x, int y, int width, int height) {
        if (isZero(pointerDown ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (atLeast(pointerX, x) && lessOrEqual(pointerX, x + width) && atLeast(pointerY, y) && lessOrEqual(pointerY, y + height)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Records a release: sets pointerDown and isTap, stamps the input time for isTimerExpired and
     * stores the point both as the current pointer and as the reference for the next press's tap
     * check.
     */
    protected final void onPointerReleased(int x, int y) {
        pointerDown = constants[0] != 0;
        isTap = constants[0] != 0;
        lastInputMs = System.currentTimeMillis();
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Starts a burst at (x, y): side 1 uses slot 0, which drifts left, any other side slot 1,
     * which drifts right. Answers false in lowDetail or while that slot still plays; the other
     * slot is not tried.
     */
    public final boolean checkTouch(int side, int x, int y) {
        if (isNonZero(lowDetail ? 1 : 0)) {
            return constants[2] != 0;
        }
        int free;
        if (equal(side, constants[0])) {
            free = constants[2];
        } else {
            free = constants[0];
        }
        int slot = free;
        if (notEquals(burstFrames[slot], constants[9])) {
            return constants[2] != 0;
        }
        burstFrames[slot] = constants[2];
        burstX[slot] = x;
        burstY[slot] = y;
        return constants[0] != 0;
    }

    /**
     * Fills the 59-entry table every literal in the class is read from. Index 0 holds 1 and index
     * 2 holds 0, so constants[0] != 0 reads as true and constants[2] != 0 as false throughout.
     * Entries 51 to 56 and 58 are command codes used by the dialogs, and 57 is the 99999 floor
     * checked by command 88838.
     */
    private static void initConstants() {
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
        constants[16] = 16777215;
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
        constants[30] = 1114112;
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
     * Same screen-coordinate test as isPointerIn.
     */
    public static boolean isPointerWithin(int x, int y, int width, int height) {
        if (isZero(pointerDown ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (atLeast(pointerX, x) && lessOrEqual(pointerX, x + width) && atLeast(pointerY, y) && lessOrEqual(pointerY, y + height)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Clears the press edges and pointerReleased; keyHeld and keyReleased are left alone.
     */
    public static void clearKeyStates() {
        for (int i = constants[2]; less(i, constants[27]); i++) {
            keyPressed[i] = constants[2] != 0;
        }
        pointerReleased = constants[2] != 0;
    }

    /**
     * Like isInRegion, but offsets the pointer by the given viewport instead of the World camera.
     */
    public static boolean isInRegionOf(int x, int y, int width, int height, Viewport viewport) {
        int worldX = pointerX + viewport.offsetX;
        int worldY = viewport.offsetY + pointerY;
        if (isZero(pointerDown ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (atLeast(worldX, x) && lessOrEqual(worldX, x + width) && atLeast(worldY, y)
                && lessOrEqual(worldY, y + height)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Loading message with no buttons and a delay of 500; it stays until code replaces or clears
     * currentPanel.
     */
    public static void showBlocking() {
        dialogPanel.delay = constants[50];
        dialogPanel.setContent(Strings.loading, null, null, null);
        currentPanel = dialogPanel;
        dialogPanel.showArrow = constants[0] != 0;
    }

    /**
     * Clears the held state of all 14 slots, leaving the edge flags.
     */
    public static void clearKeysHeld() {
        for (int i = constants[2]; less(i, constants[27]); i++) {
            keyHeld[i] = constants[2] != 0;
        }
    }

    /**
     * Counts flashTicks down once per call and ends the flash when it drops below 0, so a flash
     * with flashTicks 1 lasts two calls.
     */
    public static void updateFlash() {
        if (isNonZero(flashing ? 1 : 0) && isNegative(flashTicks -= constants[0])) {
            flashing = constants[2] != 0;
        }
    }

    public static void clears() {}

    /**
     * The private helpers from here on each wrap one comparison and return exactly what the Java
     * operator gives.
     */
    private static boolean refEquals(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean equal(int theInt, int theOtherInt) {
        return theInt == theOtherInt;
    }

    private static boolean atLeast(int theInt, int theOtherInt) {
        return theInt >= theOtherInt;
    }

    private static boolean isZero(int theInt) {
        return theInt == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Three-way compare of two longs returning -1, 0 or 1, so callers test only its sign.
     */
    private static int compareTime(long n, long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareMillis(long n, long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean less(int n, int n2) {
        return n < n2;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }
}
