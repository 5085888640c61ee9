/*
 * Runs the game's main screen: a single instance that paints the current level, dialogs and a
 * scrolling layered stage background, turns key and pointer callbacks into shared input arrays,
 * and drives the frame loop on its own thread. Almost all state is static, so other classes read
 * and write fields such as currentDialog, level, keyStates, pressed and the camera coordinates
 * directly. The static initializer fills the constants table before any other member runs. The
 * constructor then measures the screen, probes input capabilities and loads images. drawScreen
 * draws image layers only after setStage has computed the layer edges and set hasLayout. Dialog
 * buttons report back through onEvent, which maps each command id to a Network request or a dialog
 * change.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Only one instance is kept, in the static instance field, and widgets created by the static
 * dialog helpers send their events to it. Most fields are static, so a second construction
 * overwrites the shared screen size, message box and input handler instead of creating separate
 * copies.
 */
public final class GameScreen extends Painter implements Runnable, EventSink {

    /**
     * Set on pointer press by setAnchor. setPosition clears it once a drag moves at least
     * constants[14] pixels from the press point on either axis.
     */
    public static boolean isLoaded;
    /**
     * Set by setBounds on pointer release and cleared by resetPressed. Together with isPointerDown
     * it gates every hit test, so a release still counts as a hit until resetPressed runs.
     */
    public static boolean isPointerUp;
    /**
     * Holds constants[1] (two) images, which the constructor loads only on pointer devices;
     * imageWidth and imageHeight come from the first one.
     */
    public static Image[] drawBackground;
    /**
     * Starts true, because constants[0] is the length of a one-character string.
     */
    public static boolean isDirty;
    public static int imageWidth;
    public static int cameraX;
    /**
     * Height of the solid top band painted in stages 0 and 1. setStage also uses it as the base
     * for sunY and the overlay tile rows.
     */
    private static int skyHeight;
    /**
     * Width of each layer image. drawScreen uses it both as the wrap period and as the step
     * between copies, so a layer tiles seamlessly.
     */
    private static int[] frameOffsets;
    /**
     * Together with slotY and slotFrames, forms two slots that claimSlot fills; a frame value of
     * constants[9] (-1) marks a slot as free.
     */
    private static int[] heights;
    public static int imageHeight;
    private static int heightY;
    private static Image[] spriteImages;
    private static int[] tileY;
    public static boolean isPlaying;
    public static boolean hasKeyboard;
    public static boolean isHalfScreen;
    /**
     * Current frame for each of the two animation slots, or constants[9] (-1) when a slot is idle.
     * claimFrame starts a slot and updateFrames advances it.
     */
    private int[] frameCounters;
    public static boolean isTouch;
    private static int sunY;
    public static boolean hasPointer;
    /**
     * Timestamp of the last one-pass isBusy pulse in run; lastFrameMs plays the same role for
     * isPlaying.
     */
    private static long lastFrameTime;
    public static LoginScreen screenManager;
    private static Image cursorImage;
    /**
     * Right-shift amount per layer applied to World.scrollX, so layer k scrolls at
     * 1/2^frameSteps[k] of the camera speed. setStage fills it per stage type.
     */
    private static int[] frameSteps;
    private static Image shadowImage;
    /**
     * While non-null, this dialog is rendered on top, updated each frame and given every key
     * press, and the level receives none. resetDialogs and several event cases set it back to
     * null.
     */
    public static SoftKeyBar currentDialog;
    /**
     * Updated on key press and pointer press. It feeds isRecentInput and the idle-exit check in
     * run.
     */
    private static long lastInputTime;
    public static long lastCountdownTime;
    public static long now;
    public static int cameraY;
    public static OptionPanel hudPanel;
    public static boolean isPointerDown;
    private static int[] slotFrames;
    public static int viewX;
    static boolean running;
    public static BattleScreen level;
    /**
     * Release latches: setScale sets an entry when the matching key goes up. No method shown here
     * clears them.
     */
    private static boolean[] dirtyFlags;
    /**
     * Ring buffer of recent drag positions, written by setPosition at index frameCounter.
     */
    public static TouchPoint[] particles;
    public static MessageBox2 messageBox;
    public static boolean isDebug;
    private static int rightEdge;
    public static MenuScreen2 inputHandler;
    public static Image bannerImage;
    private static Image[] frameImages;
    public static int lastKey;
    public static GameScreen2 renderer;
    public static boolean isDrawFrame;
    private static int middleEdge;
    private static int[] slotY;
    private static int[] tileXs;
    private static long lastFrameMs;
    public static MainMenu menu;
    private static int bottomEdge;
    public static int shakeTimer;
    public static boolean isBusy;
    public static Image[] frameCache;
    /**
     * Held state per logical key: true between press (setAlpha) and release (setScale). clearKeys
     * resets all entries.
     */
    public static boolean[] keyStates;
    /**
     * When set, background layer images, animation slots and sprite slots are not loaded or used,
     * and drawScreen falls back to a plain fill. The constructor can also set it from a stored
     * setting.
     */
    public static boolean hasImages;
    public static TextPanel textPanel;
    private static int leftEdge;
    public static int viewY;
    public static int halfWidth;
    public static int screenHeight;
    public static GameScreen instance;
    private int[] animX;
    /**
     * Countdown in seconds. run decrements it once per 1000 ms, paint shows it while positive, and
     * reaching zero expires the session.
     */
    public static int pendingCount;
    private static int baseFrame;
    /**
     * Shared numeric table filled by initArray. Every method indexes it, so it must exist before
     * any other static code runs.
     */
    private static int[] constants;
    private static Image[][] tileImages;
    public static int stage;
    public static int tick;
    /**
     * While set, drawScreen paints only a full-screen flashing fill. tickCountdown clears it once
     * cooldown drops below zero.
     */
    public static boolean hasPendingTick;
    private static int topEdge;
    public static int screenWidth;
    private static Image overlayImage;
    public static boolean hasFastInput;
    private int[] animY;
    public static boolean isActive;
    /**
     * Press latches: set together with keyStates in setAlpha but left set on release, so a short
     * tap is still seen until resetPressed clears it.
     */
    public static boolean[] pressed;
    public static int cooldown;
    private static int centerX;
    private ScaledGraphics graphics = new ScaledGraphics();
    public static MenuScreen alertBox;
    public static FramePainter transition;
    public static Image logoImage;
    /**
     * Set by setStage only when images are enabled; drawScreen needs it before it draws any layer.
     */
    private static boolean hasLayout;
    /**
     * Write index into particles. setPosition advances it and wraps it to constants[2] once it
     * exceeds constants[13] (three).
     */
    private static int frameCounter;
    public static int halfHeight;
    /**
     * Set by initFlags and consumed once by run, which then performs the full reset sequence on
     * the loop thread.
     */
    private boolean needsReset;
    public static boolean flagReady;

    static {
        // initStatics runs after the class is registered, so constants is filled before any
        // instance or static helper can read it.
        Static.regClass(146);
        initStatics();
    }

    /**
     * initArray must come first, because every following assignment reads the constants table. The
     * three key arrays share the length constants[27], which the key handlers rely on when they
     * index them.
     */
    public static void initStatics() {
        initArray();
        hasImages = (constants[2] != 0);
        isDebug = (constants[0] != 0);
        isDirty = (constants[0] != 0);
        hasPendingTick = (constants[2] != 0);
        hasPointer = (constants[2] != 0);
        pressed = new boolean[constants[27]];
        dirtyFlags = new boolean[constants[27]];
        keyStates = new boolean[constants[27]];
        particles = new TouchPoint[constants[18]];
        alertBox = new MenuScreen();
        frameCounter = constants[2];
        drawBackground = new Image[constants[1]];
        stage = constants[9];
        lastInputTime = 0L;
        isDrawFrame = (constants[2] != 0);
        flagReady = (constants[2] != 0);
    }

    public final void initFlags() {
        isActive = false;
        needsReset = true;
    }

    /**
     * Prefixes the value of ScaledGraphics.scale to the name and loads it with Image.createImage.
     * On IOException it returns null, so every caller must cope with a null image; drawScreen and
     * setStage check with isNotNull before use.
     */
    public static Image loadImage(String img) {
        String path = new StringBuffer("").append(ScaledGraphics.scale).append(img).toString();
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            return image;
        }
        return image;
    }

    /**
     * Opens the shared message box with a single OK widget that sends command. The widget is
     * placed at half the screen width minus constants[38], constants[40] above the bottom edge.
     */
    public static void showActionPrompt(String message, int command) {
        messageBox.setText(message, null, new Widget(StringConstants.ok, instance, command, null, screenWidth / constants[1] - constants[38], screenHeight - constants[40]), null);
        currentDialog = messageBox;
    }

    /**
     * Single close button with command constants[51]; unlike showPrompt, it marks the box as
     * centered.
     */
    public static void showNotice(String message) {
        messageBox.setText(message, null, new Widget(StringConstants.close, instance, constants[51], null), null);
        currentDialog = messageBox;
        messageBox.centered = true;
    }

    /**
     * Chooses one of three modes: the full-screen flash while hasPendingTick is set, layered
     * images when setStage prepared them, or a plain fill in baseFrame. Within layered mode, the
     * stage ranges below decide which layers are drawn and where.
     */
    public static void drawScreen(ScaledGraphics g) {
        // Nhấp nháy toàn màn hình
        if (isTrue(hasPendingTick ? 1 : 0)) {
            // The fill colour switches with tick modulo constants[14], so the screen alternates
            // between two colours as run advances tick.
            if (isGreater(tick % constants[14], constants[15])) {
                g.setColor(constants[16]);
            } else {
                g.setColor(constants[2]);
            }
            g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
            return;
        }
        // Layered drawing needs three things: hasLayout from setStage, images enabled, and a
        // loaded frameImages array. If any is missing, control drops to the plain fill at the end.
        if (isTrue(hasLayout ? 1 : 0) && isZero(hasImages ? 1 : 0) && isNotNull(frameImages)) {
            g.setColor(baseFrame);
            g.fillRect(constants[2], constants[2], World.viewWidth, skyHeight);
            // Stages 0 and 1 (stage from 0 to constants[0], which is 1) first paint the top band
            // of height skyHeight. They then draw strips with fixed shifts and periods rather than
            // the per-stage frameSteps and frameOffsets.
            if (isNonNeg(stage) && lessOrEqual(stage, constants[0])) {
                if (isNotNull(frameImages[constants[2]])) {
                    // The start x is minus the scroll offset, shifted right by 1 (half speed) and
                    // taken modulo constants[17], so the strip wraps continuously. Copies are
                    // placed every 24 pixels until the view width is covered.
                    for (int i = -((World.scrollX >> constants[0]) % constants[17]);
                            isLess(i, World.viewWidth);
                            i += 24) {
                        g.drawImage(frameImages[constants[2]], i, bottomEdge, constants[2]);
                    }
                }
                if (isNotNull(frameImages[constants[0]])) {
                    // A shift of constants[1] (2) moves this strip at a quarter of the scroll
                    // speed, slower than the strip above.
                    for (int i = -((World.scrollX >> constants[1]) % constants[17]);
                            isLess(i, World.viewWidth);
                            i += 24) {
                        g.drawImage(frameImages[constants[0]], i, rightEdge, constants[2]);
                    }
                }
                if (isNotNull(frameImages[constants[13]])) {
                    for (int i = -((World.scrollX >> constants[18]) % constants[19]);
                            isLess(i, World.viewWidth);
                            i += 64) {
                        g.drawImage(frameImages[constants[13]], i, leftEdge, constants[2]);
                    }
                }
                if (isNotNull(shadowImage)) {
                    g.drawImage(shadowImage, centerX, sunY, constants[13]);
                }
                // Stages 0 and 1 draw only the first two tile positions, although setStage may
                // allocate more.
                if (isNotNull(overlayImage)) {
                    for (int i = constants[2];
                            isLess(i, constants[1]);
                            i++) {
                        g.drawImage(overlayImage, tileXs[i], tileY[i], constants[13]);
                    }
                }
                if (isNotNull(frameImages[constants[1]])) {
                    for (int i = -((World.scrollX >> constants[13]) % constants[20]);
                            isLess(i, World.viewWidth);
                            i += 192) {
                        g.drawImage(frameImages[constants[1]], i, middleEdge, constants[2]);
                    }
                }
                return;
            }
            // Stages 2 to constants[21] draw the shadow and overlay images first. The image layers
            // are then drawn back to front, using the shifts and widths that setStage stored for
            // this stage.
            if (isGreaterEq(stage, constants[1]) && lessOrEqual(stage, constants[21])) {
                if (isNotNull(shadowImage)) {
                    g.drawImage(shadowImage, centerX, sunY, constants[13]);
                }
                // This loop runs over every entry in tileXs: five for stage 2 and two for the
                // other stages, as setStage sizes the arrays.
                if (isNotNull(overlayImage)) {
                    for (int i = constants[2];
                            isLess(i, tileXs.length);
                            i++) {
                        g.drawImage(overlayImage, tileXs[i], tileY[i], constants[13]);
                    }
                }
                // Stage 2 stops after the overlay. Other stages draw layer 3 at leftEdge, layer 2
                // at middleEdge, layer 1 at heightY and layer constants[2] at topEdge, in that
                // order, so nearer layers cover farther ones.
                if (notEquals(stage, constants[1])) {
                    if (isNotNull(frameImages[constants[13]])) {
                        // Example: with scrollX 200, a shift of 1 and an image width of 64, the
                        // offset is 100 % 64 = 36. Copies are drawn at x = -36, 28, 92 and so on,
                        // until they pass the view width.
                        for (int i = -((World.scrollX >> frameSteps[constants[13]]) % frameOffsets[constants[13]]);
                                isLess(i, World.viewWidth);
                                i += frameOffsets[constants[13]]) {
                            g.drawImage(frameImages[constants[13]], i, leftEdge, constants[2]);
                        }
                    }
                    if (isNotNull(frameImages[constants[1]])) {
                        for (int i = -((World.scrollX >> frameSteps[constants[1]]) % frameOffsets[constants[1]]);
                                isLess(i, World.viewWidth);
                                i += frameOffsets[constants[1]]) {
                            g.drawImage(frameImages[constants[1]], i, middleEdge, constants[2]);
                        }
                    }
                    if (isNotNull(frameImages[constants[0]])) {
                        for (int i = -((World.scrollX >> frameSteps[constants[0]]) % frameOffsets[constants[0]]);
                                isLess(i, World.viewWidth);
                                i += frameOffsets[constants[0]]) {
                            g.drawImage(frameImages[constants[0]], i, heightY, constants[2]);
                        }
                    }
                    if (isNotNull(frameImages[constants[2]])) {
                        for (int i = -((World.scrollX >> frameSteps[constants[2]]) % frameOffsets[constants[2]]);
                                isLess(i, World.viewWidth);
                                i += frameOffsets[constants[2]]) {
                            g.drawImage(frameImages[constants[2]], i, topEdge, constants[2]);
                        }
                    }
                }
                return;
            }
            // Stages constants[15] to constants[22] clear the whole view with baseFrame first,
            // because these layers may not cover the top of the screen.
            if (isGreaterEq(stage, constants[15]) && lessOrEqual(stage, constants[22])) {
                g.setColor(baseFrame);
                g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
                // Stage constants[23] skips layer 3 entirely. Stages constants[24] and
                // constants[25] pin layer 3 to the bottom of the view instead of using leftEdge.
                if (notEquals(stage, constants[23]) && isNotNull(frameImages[constants[13]])) {
                    for (int i = -((World.scrollX >> frameSteps[constants[13]]) % frameOffsets[constants[13]]);
                            isLess(i, World.viewWidth);
                            i += frameOffsets[constants[13]]) {
                        if (notEquals(stage, constants[24]) && notEquals(stage, constants[25])) {
                            g.drawImage(frameImages[constants[13]], i, leftEdge, constants[2]);
                        } else {
                            g.drawImage(frameImages[constants[13]], i, World.viewHeight - ScaledGraphics.getImageHeight(frameImages[constants[13]]), constants[2]);
                        }
                    }
                }
                if (notEquals(stage, constants[23]) && notEquals(stage, constants[24]) && notEquals(stage, constants[25]) && isNotNull(frameImages[constants[1]])) {
                    // On map constants[26], layer 2 is drawn once at x = World.viewWidth instead
                    // of being tiled.
                    if (isEqual(GameState.mapId, constants[26])) {
                        g.drawImage(frameImages[constants[1]], World.viewWidth, middleEdge, constants[2]);
                    } else {
                        for (int i = -((World.scrollX >> frameSteps[constants[1]]) % frameOffsets[constants[1]]);
                                isLess(i, World.viewWidth);
                                i += frameOffsets[constants[1]]) {
                            // Stage constants[27] lowers layer 2 by constants[25] pixels relative
                            // to middleEdge.
                            if (isEqual(stage, constants[27])) {
                                g.drawImage(frameImages[constants[1]], i, middleEdge + constants[25], constants[2]);
                            } else {
                                g.drawImage(frameImages[constants[1]], i, middleEdge, constants[2]);
                            }
                        }
                    }
                }
                // Layer 1 is skipped on stages constants[24] and constants[25] and on map
                // constants[28].
                if (notEquals(stage, constants[24]) && notEquals(stage, constants[25]) && isNotNull(frameImages[constants[0]])
                        && notEquals(GameState.mapId, constants[28])) {
                    for (int i = -((World.scrollX >> frameSteps[constants[0]]) % frameOffsets[constants[0]]);
                            isLess(i, World.viewWidth);
                            i += frameOffsets[constants[0]]) {
                        g.drawImage(frameImages[constants[0]], i, heightY, constants[2]);
                    }
                }
                // Maps constants[26] and constants[29] get a solid band in colour constants[30],
                // from constants[31] below topEdge to the bottom. It is painted before layer
                // constants[2], so that layer is drawn over the band.
                if (!notEquals(GameState.mapId, constants[26]) || isEqual(GameState.mapId, constants[29])) {
                    g.setColor(constants[30]);
                    g.fillRect(constants[2], topEdge + constants[31], World.viewWidth, World.viewHeight);
                }
                if (isNotNull(frameImages[constants[2]])) {
                    for (int i = -((World.scrollX >> frameSteps[constants[2]]) % frameOffsets[constants[2]]);
                            isLess(i, World.viewWidth);
                            i += frameOffsets[constants[2]]) {
                        g.drawImage(frameImages[constants[2]], i, topEdge, constants[2]);
                    }
                }
                if (isNotNull(overlayImage)) {
                    // Stages constants[32] and constants[6] draw the first two overlay tiles
                    // raised by constants[33] pixels; the other stages in this range draw them at
                    // their stored rows.
                    if (notEquals(stage, constants[32]) && notEquals(stage, constants[6])) {
                        for (int i = constants[2];
                                isLess(i, constants[1]);
                                i++) {
                            g.drawImage(overlayImage, tileXs[i], tileY[i], constants[13]);
                        }
                        return;
                    }
                    for (int i = constants[2];
                            isLess(i, constants[1]);
                            i++) {
                        g.drawImage(overlayImage, tileXs[i], tileY[i] - constants[33], constants[13]);
                    }
                    return;
                }
            }
            // A stage value outside every handled range returns here without drawing anything in
            // layered mode.
            return;
        }
        // This plain fill is used when images are disabled, hasLayout is unset or frameImages has
        // been cleared, for example by clearImages.
        g.setColor(baseFrame);
        g.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
    }

    public GameScreen() {
        // Resource tables and game state are loaded before the canvas is configured, and the
        // screen size is read only after full-screen mode is set, so halfWidth and halfHeight
        // reflect the final drawing area.
        ResourceTable.loadTable();
        GameState.init();
        GameCanvas.instance.setFullScreenMode(true);
        GameCanvas.instance.setScene(this);
        screenWidth = GameCanvas.instance.getScaledWidth();
        screenHeight = GameCanvas.instance.getScaledHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        int i;
        // indexOf returns zero only when the property value begins with the searched text. In that
        // case i becomes constants[0] (1), and bit 0 of i sets hasKeyboard.
        if (isZero(System.getProperty(StringDecoder.decode("")).indexOf(StringDecoder.decode("")))) {
            i = constants[0];
        } else {
            i = constants[2];
        }
        hasKeyboard = (i & 1) != 0;
        // On pointer devices, isTouch needs a width of at least constants[3]. Exactly one of
        // isHalfScreen or hasFastInput is set, depending on whether the width is below
        // constants[4].
        if (isTrue(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            hasPointer = true;
            if (isGreaterEq(screenWidth, constants[3])) {
                isTouch = true;
            }
            if (isLess(screenWidth, constants[4])) {
                isHalfScreen = true;
            }
            if (isGreaterEq(screenWidth, constants[4])) {
                hasFastInput = true;
            }
        }
        messageBox = new MessageBox2();
        // Screens no taller than constants[5] get a different focus colour and item height in the
        // shared painter and battle screen.
        if (lessOrEqual(screenHeight, constants[5])) {
            FramePainter.focusColor = constants[6];
            BattleScreen.itemHeight = constants[7];
        }
        inputHandler = new MenuScreen2();
        // instance is assigned here rather than left to getInstance, so static helpers called
        // later in construction can already pass it to widgets.
        instance = this;
        System.gc();
        transition = new FramePainter();
        if (isZero(hasImages ? 1 : 0)) {
            // The null check keeps the constants[1] by constants[8] grid from being loaded twice
            // if the constructor runs again. The frame index used in drawOverlay stays below
            // constants[8], matching the column count.
            if (isNull(tileImages)) {
                tileImages = new Image[constants[1]][constants[8]];
                for (int row = constants[2];
                        isLess(row, constants[1]);
                        row++) {
                    for (int col = constants[2];
                            isLess(col, constants[8]);
                            col++) {
                        tileImages[row][col] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(row).append(col).append(StringDecoder.decode("")).toString());
                    }
                }
            }
            animX = new int[constants[1]];
            animY = new int[constants[1]];
            frameCounters = new int[constants[1]];
            // Both animation slots start idle: constants[9] is -1, the sentinel that claimFrame
            // looks for.
            frameCounters[constants[2]] = frameCounters[constants[0]] = constants[9];
        }
        initTiles();
        cursorImage = loadImage(StringDecoder.decode(""));
        // Pointer devices load the drawBackground pair and take the shared image size from the
        // first image.
        if (isTrue(hasPointer ? 1 : 0)) {
            for (int n = constants[2];
                    isLess(n, constants[1]);
                    n++) {
                drawBackground[n] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(n).append(StringDecoder.decode("")).toString());
            }
            imageWidth = ScaledGraphics.getImageWidth(drawBackground[constants[2]]);
            imageHeight = ScaledGraphics.getImageHeight(drawBackground[constants[2]]);
            ScaledGraphics.getImageWidth(drawBackground[constants[0]]);
            ScaledGraphics.getImageHeight(drawBackground[constants[0]]);
        } else if (isEqual(Settings.loadByte(StringDecoder.decode("")), constants[0])) {
            hasImages = true;
        }
        SpriteTable.loadImages();
        if (isTrue(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            new SyncVector();
        }
        BattleScreen.computeOffset();
    }

    /**
     * Lazy creation; the constructor itself assigns instance, so the assignment here is just the
     * same reference.
     */
    public static GameScreen getInstance() {
        if (isNull(instance)) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Only shows the please-wait notice through showNotice; no screen change happens in this
     * method.
     */
    public static void returnToMenu() {
        showNotice(StringConstants.pleaseWait);
    }

    protected final void paint(Graphics g) {
        // The one ScaledGraphics wrapper is reused each frame and pointed at the Graphics supplied
        // for this paint.
        graphics.graphics = g;
        try {
            // The level is painted only while isActive is false. The clip is then widened back to
            // the full screen, because the level may have narrowed it.
            if (isNotNull(level) && isZero(isActive ? 1 : 0)) {
                level.paint(graphics);
                graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            // Undoing the current origin puts later drawing back in screen coordinates, whatever
            // translation the level left behind.
            graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
            graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            Overlay.draw(graphics);
            // An open dialog takes priority. The alert box is drawn only when no dialog is open
            // and its settled flag is set; the same priority applies in run.
            if (isNotNull(currentDialog)) {
                currentDialog.render(graphics);
            } else if (isTrue(alertBox.settled ? 1 : 0)) {
                alertBox.draw(graphics);
            }
            World.drawHud(graphics);
            // The countdown panel, cursor and number are drawn only while pendingCount is
            // positive.
            if (!isPositive(pendingCount)) {
                return;
            }
            FramePainter.drawFrame(constants[45], screenHeight - constants[46], screenWidth - constants[10], constants[47], graphics);
            drawCursor(halfWidth, screenHeight - constants[48], graphics);
            Fonts.fontShadow.drawText(graphics, new StringBuffer().append(StringDecoder.decode("")).append(pendingCount).append(StringDecoder.decode("")).toString(), halfWidth, screenHeight - constants[49], constants[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected final void setAlpha(int alpha) {
        // Every key press counts as input for isRecentInput and for the idle exit in run.
        lastInputTime = System.currentTimeMillis();
        // lastKey remembers only codes within two inclusive ranges and four exact codes. Any other
        // code leaves lastKey as it was.
        if (isGreaterEq(alpha, constants[36]) && !isGreater(alpha, constants[41])
                || isGreaterEq(alpha, constants[42]) && !isGreater(alpha, constants[43])
                || !notEquals(alpha, constants[14]) || !notEquals(alpha, constants[23])
                || !notEquals(alpha, constants[32]) || isEqual(alpha, constants[44])) {
            lastKey = alpha;
        }
        // A dialog consumes the key. lastKey is zeroed and the method returns before level.onKey,
        // so the level sees nothing while a dialog is shown.
        if (isNotNull(currentDialog)) {
            currentDialog.handleKeyEvent(alpha);
            lastKey = constants[2];
            return;
        }
        // With no dialog open, level must be set before keys arrive, because it is called here
        // without a null check.
        level.onKey(alpha);
        // Several device codes share one logical index. Each case sets both the held flag and the
        // latch at that index, and setScale later clears the held flag for the same index.
        switch (alpha) {
            case -39:
            case -2:
                if (isTrue(level instanceof World ? 1 : 0)) {
                    Player.getInstance();
                }
                keyStates[constants[23]] = true;
                pressed[constants[23]] = true;
                return;
            case -38:
            case -1:
                if (isTrue(level instanceof World ? 1 : 0)) {
                    Player.getInstance();
                }
                keyStates[constants[1]] = true;
                pressed[constants[1]] = true;
                return;
            case -22:
            case -7:
                keyStates[constants[32]] = true;
                pressed[constants[32]] = true;
                return;
            case -21:
            case -6:
                keyStates[constants[25]] = true;
                pressed[constants[25]] = true;
                return;
            case -5:
            case 10:
                if (isTrue(level instanceof World ? 1 : 0)) {
                    Player.getInstance();
                }
                keyStates[constants[8]] = true;
                pressed[constants[8]] = true;
                return;
            case -4:
                if (isTrue(level instanceof World ? 1 : 0)) {
                    Player.getInstance();
                }
                keyStates[constants[21]] = true;
                pressed[constants[21]] = true;
                return;
            case -3:
                if (isTrue(level instanceof World ? 1 : 0)) {
                    Player.getInstance();
                }
                keyStates[constants[18]] = true;
                pressed[constants[18]] = true;
                return;
            case 35:
                keyStates[constants[24]] = true;
                pressed[constants[24]] = true;
                return;
            case 42:
                keyStates[constants[14]] = true;
                pressed[constants[14]] = true;
                return;
            // Codes 48 to 57, 35 and 42 are the standard MIDP digit, pound and star key codes.
            case 48:
                keyStates[constants[2]] = true;
                pressed[constants[2]] = true;
                return;
            case 49:
                // Digits 1 to 6 and 8 register only in debug mode, while the level is
                // World.current and the editor is inactive. Digits 2, 4, 5, 6 and 8 additionally
                // need World.canMove to be false. Keys 0, 7, 9, star and pound register
                // unconditionally.
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[0]] = true;
                    pressed[constants[0]] = true;
                }
                return;
            case 50:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyStates[constants[1]] = true;
                    pressed[constants[1]] = true;
                }
                return;
            case 51:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[13]] = true;
                    pressed[constants[13]] = true;
                }
                return;
            case 52:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyStates[constants[18]] = true;
                    pressed[constants[18]] = true;
                }
                return;
            case 53:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyStates[constants[8]] = true;
                    pressed[constants[8]] = true;
                }
                return;
            case 54:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyStates[constants[21]] = true;
                    pressed[constants[21]] = true;
                }
                return;
            case 55:
                keyStates[constants[15]] = true;
                pressed[constants[15]] = true;
                return;
            case 56:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyStates[constants[23]] = true;
                    pressed[constants[23]] = true;
                }
                return;
            case 57:
                keyStates[constants[34]] = true;
                pressed[constants[34]] = true;
                return;
            default:
                return;
        }
    }

    /**
     * Performs the same reset sequence that run carries out when needsReset is set, but on the
     * calling thread. The screen manager is shown first; the world and player state are then
     * cleared, and the stage is reset to GameState.startMap. An exception prints its trace and
     * skips the steps after it.
     */
    public final void destroyResources() {
        needsReset = false;
        screenManager.show();
        try {
            Player.resetAll();
            World.clearMap();
            World.clearPlayers();
            resetDialogs();
            Overlay.reset();
            World.reset(true);
            World.scrollX = constants[12];
            setStage(GameState.startMap);
            World.entities.removeAllElements();
            World.bullets.removeAllElements();
            World.effects.removeAllElements();
            World.explosions.removeAllElements();
            Player.selected = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three buttons: accept and a blank middle widget both send command with an as payload, while
     * cancel sends arg with viz.
     */
    public static void showWithArgs(String message, int command, Object an, int arg, Object viz) {
        new StringBuffer(StringDecoder.decode("")).append(arg);
        messageBox.setText(message, new Widget(StringConstants.accept, instance, command, an), new Widget("", instance, command, an), new Widget(StringConstants.cancel, instance, arg, viz));
        currentDialog = messageBox;
    }

    /**
     * Opens the session with the name and data from ResourceTable.
     */
    public static void saveSettings() {
        Session.getInstance().open(ResourceTable.sessionName, ResourceTable.sessionData);
    }

    /**
     * Runs only when the hasImages flag, taken as 0 or 1, equals constants[2]. It then draws the
     * current frame of each active slot at its stored world position, but only while isInArea
     * reports that position as visible.
     */
    public final void drawOverlay(ScaledGraphics g) {
        if (notEquals(hasImages ? 1 : 0, constants[2])) {
            return;
        }
        for (int i = constants[2];
                isLess(i, constants[1]);
                i++) {
            if (notEquals(frameCounters[i], constants[9]) && isTrue(isInArea(animX[i], animY[i]) ? 1 : 0)) {
                g.drawImage(tileImages[i][frameCounters[i]], animX[i], animY[i], constants[13]);
            }
        }
    }

    /**
     * Input fields get their maximum size set back to constants[50]. Clearing currentDialog hands
     * key input back to the level. Null panels are skipped, so this is callable before initState.
     */
    public static void resetDialogs() {
        if (isNotNull(textPanel)) {
            textPanel.button.setMaxSize(constants[50]);
        }
        if (isNotNull(hudPanel)) {
            hudPanel.left.setMaxSize(constants[50]);
            hudPanel.right.setMaxSize(constants[50]);
        }
        currentDialog = null;
    }

    /**
     * The payload vector holds the code as a Short first and the command string second; the
     * handler for event constants[53] has to read them in that order.
     */
    public final void queueDialog(String text, String prompt, short code, String command, String message) {
        SyncVector nh1 = new SyncVector();
        nh1.addElement(new Short(code));
        nh1.addElement(command);
        messageBox.setText(message, new Widget(text, this, constants[53], nh1), null, new Widget(prompt, this, constants[51], null));
        currentDialog = messageBox;
    }

    /**
     * Runs on pointer release: it records the release point and resets BattleScreen.pressedIndex
     * to -1. isPointerUp stays set until resetPressed, so hit tests still match the release point
     * in the meantime.
     */
    protected final void setBounds(int x, int y) {
        isPointerDown = false;
        isPointerUp = true;
        BattleScreen.pressedIndex = constants[9];
        cameraX = x;
        cameraY = y;
    }

    /**
     * The confirm widget carries text as its payload, while the second widget sends constants[51]
     * with no payload.
     */
    public final void queueTextDialog(String command, String label, String text, String message) {
        messageBox.setText(message, new Widget(label, this, constants[52], text), null, new Widget(command, this, constants[51], null));
        currentDialog = messageBox;
    }

    /**
     * Uses the same hasImages gate as drawOverlay. Each active slot advances one frame per call
     * and goes back to idle (-1) when it reaches constants[8]. Slot 0 drifts left and slot 1
     * drifts right, and both rise one pixel per call. Example: a slot claimed at frame 0 shows
     * frames 0 to constants[8]-1, then frees itself.
     */
    public final void updateFrames() {
        if (notEquals(hasImages ? 1 : 0, constants[2])) {
            return;
        }
        for (int i = constants[2];
                isLess(i, constants[1]);
                i++) {
            if (notEquals(frameCounters[i], constants[9])) {
                frameCounters[i] += constants[0];
                if (isGreaterEq(frameCounters[i], constants[8])) {
                    frameCounters[i] = constants[9];
                }
                if (isZero(i)) {
                    animX[i] -= constants[0];
                } else {
                    animX[i] += constants[0];
                }
                animY[i] -= constants[0];
            }
        }
    }

    public static void showDialog(String command, Widget icon, Widget visible) {
        messageBox.setText(command, icon, null, visible);
        currentDialog = messageBox;
    }

    /**
     * The frame index cycles through 0, 1 and 2 with tick. The source row is the index shifted
     * left by constants[18], and a constants[22] square region is copied from that row.
     */
    public static void drawCursor(int x, int y, ScaledGraphics gb) {
        int c = tick % constants[13];
        gb.drawRegion(cursorImage, constants[2], c << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
    }

    /**
     * Like showNotice, but the box is not marked as centered.
     */
    public static void showPrompt(String s) {
        messageBox.setText(s, null, new Widget(StringConstants.ok, instance, constants[51], null), null);
        currentDialog = messageBox;
    }

    /**
     * run sets running itself, so the loop starts only once the new thread reaches it.
     */
    public final void startThread() {
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * With frameImages null, drawScreen's layered check fails and it paints the plain baseFrame
     * fill until setStage loads images again.
     */
    public static void clearImages() {
        frameImages = null;
        overlayImage = null;
        shadowImage = null;
    }

    /**
     * Returns true once at least 800 ms have passed since the last key or pointer press. Example:
     * lastInputTime 1000 gives false at 1700 and true at 1800.
     */
    public static boolean isRecentInput() {
        if (isNonNeg(compareMillis(System.currentTimeMillis() - lastInputTime, 800L))) {
            return true;
        }
        return false;
    }

    /**
     * Re-reads the scaled size and creates the login screen, menus and the two input panels.
     * onEvent reads hudPanel and textPanel without null checks, so this must run before their
     * buttons can fire.
     */
    public static void initState() {
        screenWidth = GameCanvas.instance.getScaledWidth();
        screenHeight = GameCanvas.instance.getScaledHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        renderer = new GameScreen2();
        screenManager = new LoginScreen();
        menu = new MainMenu();
        textPanel = new TextPanel();
        hudPanel = new OptionPanel();
    }

    /**
     * Dispatches a widget command id together with its payload. Each case casts p to the type its
     * widget was built with, either Integer, Short, String, String[], Player, Post[] or the
     * queueDialog vector. Most cases close the dialog and send one Network request.
     */
    public final void onEvent(int id, Object p) {
        switch (id) {
            case 1608:
                // Ids 1608 and 16081 send the same two fields and differ only in the trailing
                // byte, 0 or 1.
                Network.getInstance().sendCredentials(hudPanel.left.getText(), hudPanel.right.getText(), (byte) 0);
                resetDialogs();
                return;
            case 1700:
                Network.getInstance().sendTargetedText((short) constants[12], textPanel.button.getText(), World.targetId);
                resetDialogs();
                return;
            case 8880:
                resetDialogs();
                return;
            case 8881:
                Util.openUrl((String) p);
                currentDialog = null;
                return;
            case 8882:
                currentDialog = null;
                return;
            case 8883: {
                // This payload is the vector built by queueDialog: a Short code followed by a
                // message string.
                SyncVector nh = (SyncVector) p;
                short ga = (Short) nh.elementAt(constants[2]);
                Util.showMessage((String) nh.elementAt(constants[0]), ga);
                currentDialog = null;
                return;
            }
            case 8884:
                resetDialogs();
                screenManager.show();
                return;
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;
            case 8886:
                showDialog(StringConstants.exitConfirm, new Widget(StringConstants.confirm, instance, constants[54], null), new Widget(StringConstants.cancel, instance, constants[51], null));
                return;
            case 8887: {
                resetDialogs();
                int hp = ((Integer) p).intValue();
                Network.getInstance().sendSelection(hp);
                return;
            }
            case 8888: {
                int o = ((Integer) p).intValue();
                Network.getInstance().sendConfirmation(o);
                resetDialogs();
                return;
            }
            case 8889: {
                String cjc = (String) p;
                resetDialogs();
                Network.getInstance().sendString(cjc);
                return;
            }
            case 8890:
                resetDialogs();
                Network.getInstance().sendOption(((Integer) p).intValue());
                return;
            case 8891:
                Network.getInstance().sendOption(0);
                currentDialog = null;
                return;
            case 16081:
                Network.getInstance().sendCredentials(hudPanel.left.getText(), hudPanel.right.getText(), (byte) 1);
                resetDialogs();
                return;
            case 88810: {
                int hp = ((Integer) p).intValue();
                resetDialogs();
                Network.getInstance().sendRequest(hp);
                return;
            }
            case 88811:
                resetDialogs();
                Network.getInstance().sendCancel();
                return;
            case 88812: {
                Player c4 = (Player) p;
                resetDialogs();
                Network.getInstance().viewPlayer(c4.playerId);
                return;
            }
            case 88813: {
                resetDialogs();
                Post[] ez = (Post[]) p;
                Network.getInstance().sendPostList(ez);
                return;
            }
            case 88814: {
                Post[] ez = (Post[]) p;
                resetDialogs();
                Network.getInstance().removePostList(ez);
                return;
            }
            case 88815:
                World.getInstance();
                World.reload();
                return;
            case 88816:
                Network.getInstance().sendPair(hudPanel.left.getText(), hudPanel.right.getText());
                resetDialogs();
                return;
            case 88817:
                // If the player has no current NPC, id 0 is sent in place of the NPC id.
                if (isNotNull(Player.getInstance().npc)) {
                    Network.getInstance().talkToNpc((byte) 0, Player.getInstance().npc.info.id, alertBox.selectedId, 0);
                    return;
                }
                Network.getInstance().talkToNpc((byte) 0, 0, alertBox.selectedId, 0);
                return;
            case 88818: {
                short ga = (Short) p;
                Network.getInstance().sendTextCommand(ga, textPanel.button.getText());
                resetDialogs();
                return;
            }
            case 88819: {
                short ga = (Short) p;
                Network.getInstance().sendCommand(ga);
                World.getInstance().resume();
                return;
            }
            case 88820: {
                // The first array entry is skipped. With one entry or none, the player talks to
                // the NPC directly. Otherwise each remaining entry becomes a widget that sends
                // constants[55] with the current alertBox selection. Example: {"t","A","B"} yields
                // widgets A and B.
                String[] y = (String[]) p;
                if (isNull(Player.getInstance().npc)) {
                    return;
                }
                Integer stt = new Integer(alertBox.selectedId);
                if (lessOrEqual(y.length, constants[0])) {
                    TextBubble.create("", constants[0], Player.getInstance().npc);
                    Network.getInstance().talkToNpc((byte) 0, Player.getInstance().npc.info.id, stt.intValue(), 0);
                    return;
                }
                SyncVector vector = new SyncVector();
                for (int i = constants[2];
                        isLess(i, y.length - constants[0]);
                        i++) {
                    vector.addElement(new Widget(y[i + constants[0]], instance, constants[55], stt));
                }
                alertBox.setItems(vector);
                return;
            }
            case 88821: {
                int button = ((Integer) p).intValue();
                TextBubble.create("", constants[0], Player.getInstance().npc);
                Network.getInstance().talkToNpc((byte) 0, Player.getInstance().npc.info.id, button, alertBox.selectedId);
                return;
            }
            case 88822: {
                TextBubble.create("", constants[0], Player.getInstance().npc);
                Network.getInstance().talkToNpc((byte) 0, Player.getInstance().npc.info.id, alertBox.selectedId, 0);
                return;
            }
            case 88823:
                showPrompt(StringConstants.serverNotice);
                return;
            case 88824:
                showPrompt(StringConstants.eventNotice);
                return;
            case 88825:
                showPrompt(StringConstants.guideText);
                return;
            case 88826:
                showPrompt(StringConstants.rulesText);
                return;
            case 88827:
                showPrompt(StringConstants.aboutText);
                return;
            case 88828:
                showPrompt(StringConstants.supportText);
                return;
            case 88829: {
                String txt;
                // Empty input is ignored and the dialog stays open. Otherwise the text is sent and
                // the please-wait notice replaces the dialog.
                if (isTrue((txt = textPanel.button.getText()).equals("") ? 1 : 0)) {
                    return;
                }
                Network.getInstance().sendTextWithValue(txt, ((Integer) p).intValue());
                showNotice(StringConstants.pleaseWait);
                return;
            }
            case 88830: {
                int gtc = ((Integer) p).intValue();
                resetDialogs();
                Network.getInstance().requestPurchase(gtc);
                return;
            }
            case 88831: {
                int xu = ((Integer) p).intValue();
                resetDialogs();
                Network.getInstance().requestSale(xu);
                return;
            }
            case 88832: {
                String txt = textPanel.button.getText();
                resetDialogs();
                // The dialog closes either way, but a search is sent only for non-empty text.
                if (isZero(txt.equals("") ? 1 : 0)) {
                    Network.getInstance().searchPlayer(txt);
                }
                return;
            }
            case 88833: {
                String txt = textPanel.button.getText();
                resetDialogs();
                if (isZero(txt.equals("") ? 1 : 0)) {
                    try {
                        int l = Integer.parseInt(txt);
                        // A withdrawal needs an amount from 0 up to the player's money. Example:
                        // with money 500, an entry of 600 shows the not-enough message. Text that
                        // fails to parse is dropped silently.
                        if (isGreaterEq(Player.getInstance().money, l) && isNonNeg(l)) {
                            Network.getInstance().withdraw(l);
                        } else {
                            PageNavigator.pushStyled(StringConstants.notEnoughMessage, constants[31], Fonts.fontCaption);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 88834: {
                String txt = textPanel.button.getText();
                resetDialogs();
                if (isZero(txt.equals("") ? 1 : 0)) {
                    try {
                        int l = Integer.parseInt(txt);
                        // Only positive amounts are deposited; zero, negatives and unparsable text
                        // send nothing.
                        if (isNonPos(l)) {
                            return;
                        }
                        Network.getInstance().deposit(l);
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 88835: {
                // The payload is an item index given as text. The amount must be positive and
                // strictly below that item's quantity. Example: with quantity 5, amounts 1 to 4
                // are sent, while 5 or 0 shows the invalid-quantity prompt.
                int ga = Integer.parseInt((String) p);
                int xu = Integer.parseInt(textPanel.button.getText());
                currentDialog = null;
                if (isPositive(xu) && isLess(xu, Player.getInstance().items[ga].quantity)) {
                    Network.getInstance().sendItemAmount(ga, xu);
                    return;
                }
                showPrompt(StringConstants.invalidQuantityMessage);
                return;
            }
            case 88836:
                // Opens the text panel limited to constants[21] characters, with a send widget
                // that sends constants[56].
                textPanel.button.setMaxSize(constants[21]);
                textPanel.queueDialog(StringConstants.inputTitle, new Widget(StringConstants.sendLabel, instance, constants[56], null), constants[0]);
                return;
            case 88837: {
                String txt = textPanel.button.getText();
                resetDialogs();
                try {
                    Network.getInstance().sendNumber(Integer.parseInt(txt.trim()));
                } catch (Exception e) {
                }
                return;
            }
            case 88838: {
                String txt = hudPanel.left.getText().trim();
                String user = hudPanel.right.getText().trim();
                resetDialogs();
                // Both trimmed fields need at least constants[21] characters, and both must parse
                // to at least constants[57]. The checks run in that order, so a short entry
                // reports too-short before the number checks run.
                if (isGreaterEq(txt.length(), constants[21]) && isGreaterEq(user.length(), constants[21])) {
                    try {
                        int pass = Integer.parseInt(txt);
                        int pass2 = Integer.parseInt(user);
                        if (isGreaterEq(pass, constants[57]) && isGreaterEq(pass2, constants[57])) {
                            Network.getInstance().sendNumberPair(pass, pass2);
                        } else {
                            showPrompt(StringConstants.valueTooLowMessage);
                        }
                    } catch (Exception e) {
                        showPrompt(StringConstants.invalidNumberMessage);
                    }
                } else {
                    showPrompt(StringConstants.tooShortMessage);
                }
                return;
            }
            case 88839: {
                String txt = textPanel.button.getText();
                resetDialogs();
                try {
                    // Parsing only validates the text. The raw string itself becomes the payload
                    // of the confirmation, whose accept widget sends constants[58] and whose
                    // cancel widget sends constants[51].
                    Integer.parseInt(txt);
                    showWithArgs(StringConstants.confirmMessage, constants[58], txt, constants[51], null);
                } catch (Exception e) {
                    PageNavigator.pushStyled(StringConstants.invalidInputMessage, constants[31], Fonts.fontCaption);
                }
                return;
            }
            case 88840: {
                Player c4 = (Player) p;
                resetDialogs();
                Network.getInstance().sendFriendRequest(c4.playerId);
                return;
            }
            case 88841: {
                Player c4 = (Player) p;
                resetDialogs();
                Network.getInstance().removeFriend(c4.playerId);
                return;
            }
            case 88842:
                Network.getInstance().refresh();
                return;
            case 88843: {
                String name = textPanel.button.getText();
                resetDialogs();
                if (isTrue(name.equals("") ? 1 : 0)) {
                    showPrompt(StringConstants.emptyNameMessage);
                    return;
                }
                Network.getInstance().sendName(name);
                return;
            }
            case 888181: {
                short ga = (Short) p;
                Network.getInstance().replyTextCommand(ga, textPanel.button.getText());
                resetDialogs();
                return;
            }
            case 888361: {
                String txt = textPanel.button.getText();
                resetDialogs();
                // The code needs at least constants[21] characters and must be non-empty; a parse
                // failure shows the invalid-number prompt.
                if (isGreaterEq(txt.length(), constants[21]) && isZero(txt.equals("") ? 1 : 0)) {
                    try {
                        Network.getInstance().redeemCode(Integer.parseInt(txt));
                    } catch (Exception e) {
                        showPrompt(StringConstants.invalidNumberMessage);
                    }
                } else {
                    showPrompt(StringConstants.tooShortMessage);
                }
                return;
            }
            case 888391: {
                try {
                    resetDialogs();
                    // The payload string is parsed as the invite id; a parse failure is swallowed
                    // once the dialog has already been reset.
                    int l = Integer.parseInt((String) p);
                    Network.getInstance().acceptInvite(l);
                } catch (Exception e) {
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Handles pointer drags. Moving at least constants[14] pixels from the press point (viewX,
     * viewY) on either axis clears isLoaded. Example: a press at 100,100 and a drag to 100,115
     * with a threshold of 10 clears it. The position is then stored in the next particles slot.
     */
    protected final void setPosition(int viewportX, int x) {
        if (!isLess(FixedTrig.abs(viewportX - viewX), constants[14]) || isGreaterEq(FixedTrig.abs(x - viewY), constants[14])) {
            isLoaded = false;
        }
        cameraX = viewportX;
        cameraY = x;
        // The index advances before the write and wraps to constants[2] once it exceeds
        // constants[13] (three).
        if (isGreater(frameCounter += constants[0], constants[13])) {
            frameCounter = constants[2];
        }
        particles[frameCounter] = new TouchPoint(viewportX, x);
    }

    /**
     * Uses the same hasImages gate as drawOverlay and also needs an overlay image. Each tile moves
     * one pixel right when tick is a multiple of (i + 2) << 3. Example: tile 0 moves every 16
     * ticks and tile 1 every 24.
     */
    public static void animateBackground() {
        if (notEquals(hasImages ? 1 : 0, constants[2]) || isNull(overlayImage)) {
            return;
        }
        for (int i = constants[2];
                isLess(i, tileXs.length);
                i++) {
            if (isZero(tick % (i + constants[1] << constants[13]))) {
                tileXs[i] += constants[0];
                // After passing the right edge by half the image width, the tile jumps to minus
                // half the image width, so it re-enters fully from the left.
                if (isGreater(tileXs[i], World.viewWidth + (ScaledGraphics.getImageWidth(overlayImage) >> constants[0]))) {
                    tileXs[i] = -(ScaledGraphics.getImageWidth(overlayImage) >> constants[0]);
                }
            }
        }
    }

    /**
     * Key-release counterpart of setAlpha: it zeroes lastKey and clears the held flag at the same
     * logical index. Most codes also set the release latch in dirtyFlags; codes -1, -2, -3 and -4
     * do not.
     */
    protected final void setScale(int alpha) {
        lastKey = constants[2];
        switch (alpha) {
            case -39:
            case -2:
                keyStates[constants[23]] = false;
                return;
            case -38:
            case -1:
                keyStates[constants[1]] = false;
                return;
            case -22:
            case -7:
                keyStates[constants[32]] = false;
                dirtyFlags[constants[32]] = true;
                return;
            case -21:
            case -6:
                keyStates[constants[25]] = false;
                dirtyFlags[constants[25]] = true;
                return;
            case -5:
            case 10:
                keyStates[constants[8]] = false;
                dirtyFlags[constants[8]] = true;
                return;
            case -4:
                keyStates[constants[21]] = false;
                return;
            case -3:
                keyStates[constants[18]] = false;
                return;
            case 35:
                keyStates[constants[24]] = false;
                dirtyFlags[constants[24]] = true;
                return;
            case 42:
                keyStates[constants[14]] = false;
                dirtyFlags[constants[14]] = true;
                return;
            case 48:
                keyStates[constants[2]] = false;
                dirtyFlags[constants[2]] = true;
                return;
            // The debug digit releases check debug mode, the current world and the editor state,
            // but not World.canMove, unlike the matching presses.
            case 49:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[0]] = false;
                    dirtyFlags[constants[0]] = true;
                }
                return;
            case 50:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[1]] = false;
                    dirtyFlags[constants[1]] = true;
                }
                return;
            case 51:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[13]] = false;
                    dirtyFlags[constants[13]] = true;
                }
                return;
            case 52:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[18]] = false;
                    dirtyFlags[constants[18]] = true;
                }
                return;
            case 53:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[8]] = false;
                    dirtyFlags[constants[8]] = true;
                }
                return;
            case 54:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[21]] = false;
                    dirtyFlags[constants[21]] = true;
                }
                return;
            case 55:
                keyStates[constants[15]] = false;
                dirtyFlags[constants[15]] = true;
                return;
            case 56:
                if (refEquals(level, World.current) && isTrue(isDebug ? 1 : 0) && isZero(EditorScreen.getInstance().active ? 1 : 0)) {
                    keyStates[constants[23]] = false;
                    dirtyFlags[constants[23]] = true;
                }
                return;
            case 57:
                keyStates[constants[34]] = false;
                dirtyFlags[constants[34]] = true;
                return;
            default:
                return;
        }
    }

    /**
     * Converts the pointer's screen position to world coordinates by adding the scroll, then tests
     * the inclusive rectangle from x,y to x+d,y+e. Example: cameraX 10 with scrollX 100 gives 110,
     * which is inside x 100, d 20.
     */
    public static boolean isInRegion(int x, int y, int d, int e) {
        int f = cameraX + World.scrollX;
        int g = World.scrollY + cameraY;
        if (isZero(isPointerDown ? 1 : 0) && isZero(isPointerUp ? 1 : 0)) {
            return false;
        }
        if (isGreaterEq(f, x) && lessOrEqual(f, x + d) && isGreaterEq(g, y) && lessOrEqual(g, y + e)) {
            return true;
        }
        return false;
    }

    /**
     * Sprite slots exist only when images are enabled. Slot 0 is used if it is free, otherwise
     * slot 1. If the chosen slot is busy the claim fails, and the caller's values are kept only on
     * success.
     */
    public static boolean claimSlot(int key, int a) {
        if (isTrue(hasImages ? 1 : 0)) {
            return false;
        }
        int i = isEqual(slotFrames[constants[2]], constants[9]) ? constants[2] : constants[0];
        if (notEquals(slotFrames[i], constants[9])) {
            return false;
        }
        slotFrames[i] = constants[2];
        heights[i] = key;
        slotY[i] = a;
        return true;
    }

    /**
     * Chạy ứng dụng
     */
    public final void run() {
        // Each pass updates timers and pulses, advances the dialog or level, fires due scheduled
        // events, performs a pending reset, paints synchronously and then sleeps out the rest of
        // the frame time.
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }
        // The flag is set here, after the startup sleep, and the loop runs until some other code
        // clears it.
        running = true;
        while (isTrue(running ? 1 : 0)) {
            try {
                // A second is counted only after 1000 ms since the previous decrement. When the
                // count reaches zero, the session is expired exactly once.
                if (isPositive(pendingCount) && isNonNeg(compareLong((now = System.currentTimeMillis()) - lastCountdownTime, 1000L))) {
                    if (isZero(pendingCount -= constants[0])) {
                        Session.getInstance().expire();
                    }
                    lastCountdownTime = now;
                }
                long lastTime;
                // isBusy is true for a single pass every 780 ms. The pass after a pulse always
                // clears it, because its condition requires isBusy to be false. lastTime, captured
                // here, also marks the start of the frame for the sleep calculation below.
                if (isNonNeg(compareLong((lastTime = System.currentTimeMillis()) - lastFrameTime, 780L)) && isZero(isBusy ? 1 : 0)) {
                    lastFrameTime = lastTime;
                    isBusy = true;
                } else {
                    isBusy = false;
                }
                // isPlaying pulses the same way as isBusy, once every 7800 ms.
                if (isNonNeg(compareLong(lastTime - lastFrameMs, 7800L)) && isZero(isPlaying ? 1 : 0)) {
                    lastFrameMs = lastTime;
                    isPlaying = true;
                } else {
                    isPlaying = false;
                }
                if (isPositive(shakeTimer)) {
                    shakeTimer -= constants[0];
                }
                // The shared animation frame wraps to constants[2] on reaching constants[10].
                if (isGreaterEq(AnimationClock.frame += constants[0], constants[10])) {
                    AnimationClock.frame = constants[2];
                }
                // tick wraps after exceeding constants[11]. The idle check runs only at each wrap
                // and applies only while the level is renderer, so exit happens at the first wrap
                // after 20 s without input.
                if (isGreater(tick += constants[0], constants[11])) {
                    // Thoát khi màn hình chờ không có thao tác quá lâu
                    if (isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && refEquals(level, renderer)) {
                        GameMidlet.instance.notifyDestroyed();
                    }
                    tick = constants[2];
                }
                if (isNotNull(level)) {
                    // An open dialog takes priority. The alert box updates and reads input only
                    // when no dialog is shown. The level updates only while isActive is false, but
                    // renders on every pass.
                    if (isNotNull(currentDialog)) {
                        currentDialog.updateButtons();
                    } else if (isTrue(alertBox.settled ? 1 : 0)) {
                        alertBox.update();
                        alertBox.handleInput();
                    }
                    if (isZero(isActive ? 1 : 0)) {
                        level.update();
                    }
                    level.render();
                }
                long frameTime = System.currentTimeMillis();
                // The scheduled event fires once triggerTime has passed. pending is cleared before
                // the call, so an exception in the handler does not make it fire again. Only
                // positive event ids are delivered.
                if (isTrue(Scheduler.pending ? 1 : 0) && isPositive(compareLong(frameTime, Scheduler.triggerTime))) {
                    Scheduler.pending = false;
                    try {
                        if (isPositive(Scheduler.eventId)) {
                            World.getInstance().onEvent(Scheduler.eventId, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Overlay.timer counts down once per pass, and the overlay is reset on the pass
                // where it reaches zero.
                if (isPositive(Overlay.timer) && isZero(Overlay.timer -= constants[0])) {
                    Overlay.reset();
                }
                // This is the reset requested by initFlags. It runs on the loop thread, between
                // updating and painting, so the next paint already shows the cleared world.
                if (isTrue(needsReset ? 1 : 0)) {
                    needsReset = false;
                    screenManager.show();
                    try {
                        Player.resetAll();
                        World.clearMap();
                        World.clearPlayers();
                        resetDialogs();
                        Overlay.reset();
                        World.reset(true);
                        World.scrollX = constants[12];
                        setStage(GameState.startMap);
                        World.entities.removeAllElements();
                        World.bullets.removeAllElements();
                        World.effects.removeAllElements();
                        World.explosions.removeAllElements();
                        Player.selected = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // serviceRepaints waits for the queued repaint to finish, so the elapsed time
                // measured next includes painting.
                GameCanvas.instance.repaint();
                GameCanvas.instance.serviceRepaints();
                long elapsed = System.currentTimeMillis() - lastTime;
                try {
                    long sleepTime;
                    // The frame sleeps for whatever remains of GameEngine.frameDelay, and at least
                    // 1 ms. Example: with frameDelay 50, an elapsed time of 20 sleeps 30, and an
                    // elapsed time of 60 sleeps 1.
                    if (isNeg(compareLong(elapsed, GameEngine.frameDelay))) {
                        sleepTime = GameEngine.frameDelay - elapsed;
                    } else {
                        sleepTime = 1L;
                    }
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // Any exception in a pass prints its trace after a one-second pause, and the loop
                // continues with the next pass.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the stage and computes everything drawScreen reads: layer shifts, images and widths,
     * the vertical edge of each layer, the background colour and the overlay positions. The final
     * vertical shift is applied after the per-stage edges, and a few stages override edges last of
     * all.
     */
    public static void setStage(int type) {
        int heightOffset = constants[2];
        int middleOffset = constants[2];
        int backOffset = constants[2];
        stage = type;
        int[] function;
        // Most types give layer 1 a shift of 2, layer 2 a shift of 3 and layer 3 a shift of
        // constants[18], so farther layers scroll more slowly. Types 5 and 10 scroll every layer
        // at half speed. Types not listed keep the previous frameSteps.
        switch (type) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[1];
                function[constants[1]] = constants[13];
                function[constants[13]] = constants[18];
                frameSteps = function;
                break;
            // Types 4, 6, 9 and 13 also set offsets that later move the layer edges computed for
            // stages 2 to constants[32].
            case 4:
                heightOffset = constants[34];
                middleOffset = constants[21];
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[1];
                function[constants[1]] = constants[13];
                function[constants[13]] = constants[18];
                frameSteps = function;
                break;
            case 5:
            case 10:
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[0];
                function[constants[1]] = constants[0];
                function[constants[13]] = constants[0];
                frameSteps = function;
                break;
            case 6:
                heightOffset = constants[25];
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[1];
                function[constants[1]] = constants[13];
                function[constants[13]] = constants[18];
                frameSteps = function;
                break;
            case 9:
                heightOffset = constants[22];
                middleOffset = constants[14];
                backOffset = constants[21];
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[1];
                function[constants[1]] = constants[13];
                function[constants[13]] = constants[18];
                frameSteps = function;
                break;
            case 13:
                heightOffset = constants[10];
                function = new int[constants[18]];
                function[constants[2]] = constants[0];
                function[constants[0]] = constants[1];
                function[constants[1]] = constants[13];
                function[constants[13]] = constants[18];
                frameSteps = function;
                break;
            default:
                break;
        }
        // stage has to be a valid index into Layout.backgroundColors and Layout.tileMap.
        baseFrame = Layout.backgroundColors[stage];
        try {
            if (isZero(hasImages ? 1 : 0)) {
                frameImages = new Image[constants[18]];
                frameOffsets = new int[constants[18]];
                // A tileMap value of constants[9] (-1) means the layer has no image. Layers left
                // null keep a width of zero, and drawScreen skips null layers, so the zero width
                // is never used as a modulus.
                for (int i = constants[2];
                        isLess(i, constants[18]);
                        i++) {
                    try {
                        if (notEquals(Layout.tileMap[stage][i], constants[9])) {
                            frameImages[i] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i).append(Layout.tileMap[stage][i]).append(StringDecoder.decode("")).toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isNotNull(frameImages[i])) {
                        frameOffsets[i] = ScaledGraphics.getImageWidth(frameImages[i]);
                    }
                }
                // Stage constants[14] swaps in its own images for layers 1 and 2, and stage
                // constants[25] does so for layer 3.
                if (isEqual(stage, constants[14])) {
                    frameImages[constants[0]] = loadImage(StringDecoder.decode(""));
                    frameImages[constants[1]] = loadImage(StringDecoder.decode(""));
                    frameOffsets[constants[0]] = ScaledGraphics.getImageWidth(frameImages[constants[0]]);
                    frameOffsets[constants[1]] = ScaledGraphics.getImageWidth(frameImages[constants[1]]);
                }
                if (isEqual(stage, constants[25])) {
                    frameImages[constants[13]] = loadImage(StringDecoder.decode(""));
                    frameOffsets[constants[13]] = ScaledGraphics.getImageWidth(frameImages[constants[13]]);
                }
                // Stages constants[27], constants[6] and constants[22] anchor layer constants[2]
                // to the screen bottom, with layer 1 directly above it. Without a pointer, both
                // are raised by a stage-specific margin.
                if (isEqual(stage, constants[27])) {
                    if (isTrue(hasPointer ? 1 : 0)) {
                        heightY = (topEdge = screenHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]])) - ScaledGraphics.getImageHeight(frameImages[constants[0]]);
                    } else {
                        heightY = (topEdge = screenHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]]) - constants[26]) - ScaledGraphics.getImageHeight(frameImages[constants[0]]);
                    }
                }
                if (isEqual(stage, constants[6]) && isTrue(hasPointer ? 1 : 0)) {
                    heightY = (topEdge = screenHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]])) - ScaledGraphics.getImageHeight(frameImages[constants[0]]) + constants[12];
                }
                if (isEqual(stage, constants[22])) {
                    if (isTrue(hasPointer ? 1 : 0)) {
                        heightY = (topEdge = screenHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]])) - ScaledGraphics.getImageHeight(frameImages[constants[0]]) + constants[12];
                    } else {
                        heightY = (topEdge = screenHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]]) - constants[35]) - ScaledGraphics.getImageHeight(frameImages[constants[0]])
                                + constants[12];
                    }
                }
            }
            // Stages 0 and 1 load both the overlay and shadow images, and other stages drop them.
            // Later checks then reload them for stage 2, for stages constants[15], constants[24]
            // and constants[25] (except map constants[31]), and for types constants[32] and
            // constants[6].
            if (isNonNeg(stage) && lessOrEqual(stage, constants[0])) {
                overlayImage = loadImage(StringDecoder.decode(""));
                shadowImage = loadImage(StringDecoder.decode(""));
            } else {
                overlayImage = null;
                shadowImage = null;
            }
            if (isEqual(stage, constants[1])) {
                overlayImage = loadImage(StringDecoder.decode(""));
                shadowImage = loadImage(StringDecoder.decode(""));
            }
            if (isEqual(stage, constants[15]) || isEqual(stage, constants[24]) || isEqual(stage, constants[25])) {
                if (isEqual(GameState.mapId, constants[31])) {
                    overlayImage = null;
                } else {
                    overlayImage = loadImage(StringDecoder.decode(""));
                }
            }
            if (isEqual(type, constants[32]) || isEqual(type, constants[6])) {
                overlayImage = loadImage(StringDecoder.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // hasLayout is set only when images are enabled, which keeps drawScreen on the plain fill
        // otherwise.
        hasLayout = false;
        if (isZero(hasImages ? 1 : 0)) {
            hasLayout = true;
            // Layers stack upward from the view bottom. Example: viewHeight 320 and layer heights
            // 40, 30 and 50 give bottomEdge 280, rightEdge 250 and middleEdge 200. The sky band
            // covers the remaining 200 pixels plus constants[24].
            if (isNotNull(frameImages[constants[2]]) && isNotNull(frameImages[constants[0]]) && isNotNull(frameImages[constants[1]])) {
                skyHeight = World.viewHeight - (ScaledGraphics.getImageHeight(frameImages[constants[2]]) + ScaledGraphics.getImageHeight(frameImages[constants[0]]) + ScaledGraphics.getImageHeight(frameImages[constants[1]]))
                        + constants[24];
            }
            if (isNotNull(frameImages[constants[2]])) {
                bottomEdge = World.viewHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]]);
            }
            if (isNotNull(frameImages[constants[0]])) {
                rightEdge = bottomEdge - ScaledGraphics.getImageHeight(frameImages[constants[0]]);
            }
            if (isNotNull(frameImages[constants[1]])) {
                middleEdge = rightEdge - ScaledGraphics.getImageHeight(frameImages[constants[1]]);
            }
            if (isNotNull(frameImages[constants[13]])) {
                leftEdge = rightEdge - ScaledGraphics.getImageHeight(frameImages[constants[13]]) - constants[14];
            }
            // For stages 2 to constants[32], heightY sits above topEdge by layer 1's height plus
            // heightOffset. leftEdge and skyHeight sit above that by layer 3's height plus
            // backOffset. This range reads frameImages[constants[2]] without a null check, so that
            // layer must have loaded.
            if (isGreaterEq(stage, constants[1]) && lessOrEqual(stage, constants[32])) {
                int edge;
                topEdge = edge = World.viewHeight - ScaledGraphics.getImageHeight(frameImages[constants[2]]);
                if (isNotNull(frameImages[constants[0]])) {
                    edge = edge - ScaledGraphics.getImageHeight(frameImages[constants[0]]) + heightOffset;
                }
                heightY = edge;
                if (isNotNull(frameImages[constants[13]])) {
                    edge = edge - ScaledGraphics.getImageHeight(frameImages[constants[13]]) + backOffset;
                }
                leftEdge = edge;
                skyHeight = edge;
                if (isNotNull(frameImages[constants[1]])) {
                    middleEdge = heightY - ScaledGraphics.getImageHeight(frameImages[constants[1]]) + middleOffset;
                }
                if (isEqual(stage, constants[1])) {
                    // In stage 2 the sky reaches the full screen height, which also positions its
                    // five overlay tiles below.
                    skyHeight = screenHeight;
                }
            }
        }
        int shift;
        // shift moves the reference edge down to two thirds of the view height and is clamped at
        // zero. Example: viewHeight 300 puts the target at 200, so a reference edge at 150 gives a
        // shift of 50.
        if (isGreaterEq(stage, constants[1]) && lessOrEqual(stage, constants[25])) {
            shift = constants[1] * World.viewHeight / constants[13] - heightY;
        } else {
            shift = constants[1] * World.viewHeight / constants[13] - rightEdge;
        }
        if (isNeg(shift)) {
            shift = constants[2];
        }
        // topEdge moves only on maps constants[36] and constants[37], and heightY only for stages
        // 2 to constants[21]. The other edges all move by the same amount.
        if (isEqual(GameState.mapId, constants[36]) || isEqual(GameState.mapId, constants[37])) {
            topEdge += shift;
        }
        if (isGreaterEq(stage, constants[1]) && lessOrEqual(stage, constants[21])) {
            heightY += shift;
        }
        skyHeight += shift;
        bottomEdge += shift;
        rightEdge += shift;
        middleEdge += shift;
        leftEdge += shift;
        // Two overlay tiles sit at one third and two thirds of the width, spaced constants[23]
        // above and below half the sky height. Stage 2 replaces them with five tiles.
        centerX = constants[13] * World.viewWidth / constants[18];
        sunY = skyHeight / constants[13];
        tileXs = new int[constants[1]];
        tileY = new int[constants[1]];
        tileXs[constants[2]] = World.viewWidth / constants[13];
        tileY[constants[2]] = skyHeight / constants[1] - constants[23];
        tileXs[constants[0]] = constants[1] * World.viewWidth / constants[13];
        tileY[constants[0]] = skyHeight / constants[1] + constants[23];
        if (isEqual(stage, constants[1])) {
            sunY = skyHeight / constants[8];
            tileXs = new int[constants[8]];
            tileY = new int[constants[8]];
            tileXs[constants[2]] = World.viewWidth / constants[13];
            tileY[constants[2]] = skyHeight / constants[13] - constants[38];
            tileXs[constants[0]] = constants[13] * World.viewWidth / constants[18];
            tileY[constants[0]] = skyHeight / constants[13] + constants[25];
            tileXs[constants[1]] = World.viewWidth / constants[13] - constants[6];
            tileY[constants[1]] = skyHeight / constants[13] + constants[25];
            tileXs[constants[13]] = World.viewWidth / constants[6];
            tileY[constants[13]] = skyHeight / constants[1] + constants[25];
            tileXs[constants[18]] = constants[1] * World.viewWidth / constants[13] + constants[39];
            tileY[constants[18]] = skyHeight / constants[13] + constants[25];
        }
        // These overrides run after the shift, so their values are final. Stage constants[23] ties
        // both edges to World.groundLevel.
        if (isZero(hasImages ? 1 : 0)) {
            if (isEqual(stage, constants[23])) {
                topEdge = heightY = World.groundLevel - constants[40];
            }
            if (isEqual(stage, constants[14]) && isNotNull(frameImages[constants[13]])) {
                leftEdge = middleEdge - ScaledGraphics.getImageHeight(frameImages[constants[13]]);
            }
            if (isEqual(stage, constants[24]) || isEqual(stage, constants[25])) {
                leftEdge = constants[2];
            }
        }
    }

    /**
     * Tests whether a world point is on screen, inclusive on every edge. The bottom limit is
     * extended by constants[45], so points slightly below the view still count as visible.
     */
    public static boolean isInArea(int x, int y) {
        if (isLess(x, World.scrollX)) {
            return false;
        }
        if (isGreater(x, World.scrollX + World.viewWidth)) {
            return false;
        }
        if (isLess(y, World.scrollY)) {
            return false;
        }
        if (lessOrEqual(y, World.scrollY + World.viewHeight + constants[45])) {
            return true;
        }
        return false;
    }

    /**
     * Images are loaded for constants[13] (three) sprites, and both slots start free at
     * constants[9] (-1).
     */
    private static void initTiles() {
        if (isZero(hasImages ? 1 : 0)) {
            spriteImages = new Image[constants[13]];
            for (int i = constants[2];
                    isLess(i, constants[13]);
                    i++) {
                spriteImages[i] = loadImage(new StringBuffer().append(StringDecoder.decode("")).append(i).append(StringDecoder.decode("")).toString());
            }
            heights = new int[constants[1]];
            slotY = new int[constants[1]];
            slotFrames = new int[constants[1]];
            slotFrames[constants[2]] = slotFrames[constants[0]] = constants[9];
        }
    }

    /**
     * Inclusive screen-space hit test against the raw pointer position. Example: a pointer at
     * 50,50 is inside x 40, w 10, because 50 equals 40 + 10. It returns false unless a press or an
     * unconsumed release is pending.
     */
    public static boolean isInsideArea(int x, int y, int w, int h) {
        if (isZero(isPointerDown ? 1 : 0) && isZero(isPointerUp ? 1 : 0)) {
            return false;
        }
        if (isGreaterEq(cameraX, x) && lessOrEqual(cameraX, x + w) && isGreaterEq(cameraY, y) && lessOrEqual(cameraY, y + h)) {
            return true;
        }
        return false;
    }

    /**
     * Runs on pointer press. The press point is kept in viewX and viewY as the origin for
     * setPosition's drag threshold, and the press counts as input for the idle timer.
     */
    protected final void setAnchor(int x, int y) {
        isPointerDown = true;
        isLoaded = true;
        lastInputTime = System.currentTimeMillis();
        viewX = x;
        viewY = y;
        cameraX = x;
        cameraY = y;
    }

    /**
     * Animation slots exist only under the hasImages gate shared with drawOverlay. A sprite value
     * of 1 uses slot 0 and any other value uses slot 1. A busy slot refuses the claim; otherwise
     * it starts at frame 0 at the given world position.
     */
    public final boolean claimFrame(int sprite, int x, int y) {
        if (notEquals(hasImages ? 1 : 0, constants[2])) {
            return false;
        }
        int i = isEqual(sprite, constants[0]) ? constants[2] : constants[0];
        if (notEquals(frameCounters[i], constants[9])) {
            return false;
        }
        frameCounters[i] = constants[2];
        animX[i] = x;
        animY[i] = y;
        return true;
    }

    /**
     * Fills all 59 entries in one pass. initStatics calls it first, because every other member
     * reads the table.
     */
    private static void initArray() {
        constants = new int[59];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (0xbe ^ 0x8a ^ "   ".length()) & ((0xe ^ 0x35) & ~(0x77 ^ 0x4c) ^ (0x97 ^ 0xa0) ^ -" ".length());
        constants[3] = (0xee ^ 0x96) + (20 + 138 - -12 + 52) - (44 + 171 - 144 + 133) + (0xf8 ^ 0x9e);
        constants[4] = -(~0x154 & 0x7dfd) & (~4 & 0x7dec);
        constants[5] = 25 + 92 - 70 + 113;
        constants[6] = 0x41 ^ 0x4e;
        constants[7] = 0x84 ^ 0x95;
        constants[8] = 0xa ^ 0xf;
        constants[9] = -" ".length();
        constants[10] = 0x5e ^ 0x2c ^ (0xd8 ^ 0x96);
        constants[11] = -(~0x4bc4 & 0x5bed) & (~0x4040 & 0x7778);
        constants[12] = 0x2a ^ 0x1b ^ (0x6b ^ 0x3e);
        constants[13] = "   ".length();
        constants[14] = 0x7c ^ 0x76;
        constants[15] = 0xcf ^ 0x9d ^ (0xe2 ^ 0xb7);
        constants[16] = -" ".length() & (~0 & 0xffffff);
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
        constants[51] = -(~0x12d2 & 0x57db) & (~0x800 & 0x6fba);
        constants[52] = ~0x404c & 0x62fd;
        constants[53] = ~0x5144 & 0x73f7;
        constants[54] = -(~0x22d0 & 0x77dd) & (~0 & 0x77bc);
        constants[55] = -(~0x1a34 & 0x1b35) & (~0x2008 & 0x17bfd);
        constants[56] = -(~0x628 & 0x56ad) & (~0x110 & 0xddfbd);
        constants[57] = -(~0xb94 & 0x5bf5) & (~0 & 0x1d6ff);
        constants[58] = -(~0xec0 & 0x7ff1) & (~0x80 & 0xdfff7);
    }

    /**
     * Same inclusive screen-space test as isInsideArea, with d and e as the width and height.
     */
    public static boolean isInAreaOf(int x, int y, int d, int e) {
        if (isZero(isPointerDown ? 1 : 0) && isZero(isPointerUp ? 1 : 0)) {
            return false;
        }
        if (isGreaterEq(cameraX, x) && lessOrEqual(cameraX, x + d) && isGreaterEq(cameraY, y) && lessOrEqual(cameraY, y + e)) {
            return true;
        }
        return false;
    }

    /**
     * Clears every press latch and the pending release, so hit tests fail until the next press.
     */
    public static void resetPressed() {
        for (int i = constants[2];
                isLess(i, constants[27]);
                i++) {
            pressed[i] = false;
        }
        isPointerUp = false;
    }

    /**
     * Like isInRegion, but the pointer is offset by the tracker's position instead of the world
     * scroll.
     */
    public static boolean isInTrackerArea(int i, int j, int k, int l, Tracker er) {
        int f = cameraX + er.posX;
        int g = er.posY + cameraY;
        if (isZero(isPointerDown ? 1 : 0) && isZero(isPointerUp ? 1 : 0)) {
            return false;
        }
        if (isGreaterEq(f, i) && lessOrEqual(f, i + k) && isGreaterEq(g, j) && lessOrEqual(g, j + l)) {
            return true;
        }
        return false;
    }

    /**
     * Wait message with no buttons, shown for constants[50] as its display time.
     */
    public static void showMessageBox() {
        messageBox.displayTime = constants[50];
        messageBox.setText(StringConstants.pleaseWait, null, null, null);
        currentDialog = messageBox;
        messageBox.centered = true;
    }

    public static void clearKeys() {
        for (int i = constants[2];
                isLess(i, constants[27]);
                i++) {
            keyStates[i] = false;
        }
    }

    /**
     * Runs only when the hasPendingTick flag, as 0 or 1, differs from constants[2]. Each call
     * lowers cooldown by one, and the flash flag is cleared once it goes negative. Example: a
     * cooldown of 2 ends after three calls.
     */
    public static void tickCountdown() {
        if (notEquals(hasPendingTick ? 1 : 0, constants[2])) {
            cooldown -= constants[0];
            if (isNeg(cooldown)) {
                hasPendingTick = false;
            }
        }
    }

    public static void clears() {
    }

    private static boolean refEquals(Object a, Object b) {
        return a == b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonNeg(int a) {
        return a >= 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterEq(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * Returns -1, 0 or 1 according to the ordering of the two values; compareLong does the same.
     */
    private static int compareMillis(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonPos(int a) {
        return a <= 0;
    }

    private static boolean isNeg(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }
}
