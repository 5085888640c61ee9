package game3;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game thread and screen manager: holds the screen size, the key and pointer state, the
 * current game state, screen and dialogs, draws the scene background, and runs the game loop.
 */
public final class GameScreen2 extends Painter implements Runnable, EventSink
{
    public static boolean dirty;
    public static boolean suspended;
    public static Image[] tiles;
    public static boolean fastMode;
    public static int titleWidth;
    public static int scrollX;
    private static int skyHeight;
    private static int[] stripSpeeds;
    private static int[] eventX;
    public static int titleHeight;
    private static int baseY1;
    private static Image[] slideImages;
    private static int[] iconY;
    public static boolean blinkOn;
    public static boolean isLowRes;
    public static boolean supportsDrag;
    private int[] slotCounters;
    public static boolean hasWideScreen;
    private static int overlayY;
    public static boolean usePointer;
    private static long lastFrameTime;
    public static CodeEntryScreen renderer;
    private static Image logoImage;
    private static int[] stripOffsets;
    private static Image overlayImage;
    public static AbstractWidget currentScreen;
    private static long lastInputTime;
    public static long lastSecond;
    public static long nowMillis;
    public static int viewY;
    public static ChoicePanel dialogState;
    public static boolean inTransition;
    private static int[] slotActive;
    public static int mapOffsetX;
    static boolean running;
    public static GameScreen3 gameState;
    private static boolean[] slotPressed;
    public static Position[] events;
    public static TextPanel confirmDialog;
    public static boolean isMenuEnabled;
    private static int layerY1;
    public static InputHandler inputHandler;
    public static Image bannerImage;
    private static Image[] stripImages;
    public static int lastKey;
    public static MainMenu worldData;
    public static boolean redrawAll;
    private static int layerY2;
    private static int[] slotPositions;
    private static int[] iconX;
    private static long lastCheckTime;
    public static MainMenu2 highScores;
    private static int layerY0;
    public static int countdown;
    public static boolean isTickSet;
    public static Image[] iconImages;
    public static boolean[] buttonDown;
    public static boolean hasImages;
    public static MessagePanel scoreboard;
    private static int layerY3;
    public static int mapOffsetY;
    public static int halfWidth;
    public static int screenHeight;
    public static GameScreen2 instance;
    private int[] slotX;
    public static int pulseCount;
    private static int stripRef;
    private static int[] constants;
    private static Image[][] tileImages;
    public static int sceneId;
    public static int frameCounter;
    public static boolean fadingIn;
    private static int baseY0;
    public static int screenWidth;
    private static Image backgroundImage;
    public static boolean hasRightSoftKey;
    private int[] slotMoves;
    public static boolean animate;
    public static boolean[] buttonPressed;
    public static int countdownTicks;
    private static int overlayX;
    private ScaledGraphics graphics = new ScaledGraphics();
    public static ScrollMenu dialog;
    public static UiRenderer messageBox;
    public static Image splashImage;
    private static boolean isDrawingStrip;
    private static int eventIndex;
    public static int halfHeight;
    private boolean isShutdown;
    public static boolean loaded;

    static {
        Static.regClass(146);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        hasImages = constants[2] != 0;
        isMenuEnabled = constants[0] != 0;
        fastMode = constants[0] != 0;
        fadingIn = constants[2] != 0;
        usePointer = constants[2] != 0;
        buttonPressed = new boolean[constants[27]];
        slotPressed = new boolean[constants[27]];
        buttonDown = new boolean[constants[27]];
        events = new Position[constants[18]];
        dialog = new ScrollMenu();
        eventIndex = constants[2];
        tiles = new Image[constants[1]];
        sceneId = constants[9];
        lastInputTime = 0L;
        redrawAll = constants[2] != 0;
        loaded = constants[2] != 0;
    }

    public final void initFlags() {
        animate = constants[2] != 0;
        isShutdown = constants[0] != 0;
    }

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

    public static void showDialog(String message, int action) {
        Button primaryButton = new Button(EncodedStrings.okLabel, instance, action, null, screenWidth / constants[1] - constants[38], screenHeight - constants[40]);
        confirmDialog.setText(message, null, primaryButton, null);
        currentScreen = confirmDialog;
    }

    public static void showPopup(String message) {
        Button button = new Button(EncodedStrings.backLabel, instance, constants[51], null);
        confirmDialog.setText(message, null, button, null);
        currentScreen = confirmDialog;
        confirmDialog.scrolling = constants[0] != 0;
    }

    public static void drawBackground(ScaledGraphics g) {
        if (fadingIn) {
            if (frameCounter % constants[14] > constants[15]) {
                g.setColor(constants[16]);
            } else {
                g.setColor(constants[2]);
            }
            g.fillRect(constants[2], constants[2], World.width, World.height);
            return;
        }
        if (isDrawingStrip && !hasImages && stripImages != null) {
            g.setColor(stripRef);
            g.fillRect(constants[2], constants[2], World.width, skyHeight);
            if (sceneId >= 0 && sceneId <= constants[0]) {
                if (stripImages[constants[2]] != null) {
                    for (int x = -((World.worldX >> constants[0]) % constants[17]); x < World.width; x += 24) {
                        g.drawImage(stripImages[constants[2]], x, layerY0, constants[2]);
                    }
                }
                if (stripImages[constants[0]] != null) {
                    for (int x = -((World.worldX >> constants[1]) % constants[17]); x < World.width; x += 24) {
                        g.drawImage(stripImages[constants[0]], x, layerY1, constants[2]);
                    }
                }
                if (stripImages[constants[13]] != null) {
                    for (int x = -((World.worldX >> constants[18]) % constants[19]); x < World.width; x += 64) {
                        g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
                    }
                }
                if (overlayImage != null) {
                    g.drawImage(overlayImage, overlayX, overlayY, constants[13]);
                }
                if (backgroundImage != null) {
                    for (int i = constants[2]; i < constants[1]; i++) {
                        g.drawImage(backgroundImage, iconX[i], iconY[i], constants[13]);
                    }
                }
                if (stripImages[constants[1]] != null) {
                    for (int x = -((World.worldX >> constants[13]) % constants[20]); x < World.width; x += 192) {
                        g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
                    }
                }
            } else if (sceneId >= constants[1] && sceneId <= constants[21]) {
                if (overlayImage != null) {
                    g.drawImage(overlayImage, overlayX, overlayY, constants[13]);
                }
                if (backgroundImage != null) {
                    for (int i = constants[2]; i < iconX.length; i++) {
                        g.drawImage(backgroundImage, iconX[i], iconY[i], constants[13]);
                    }
                }
                if (sceneId != constants[1]) {
                    if (stripImages[constants[13]] != null) {
                        for (int x = -((World.worldX >> stripOffsets[constants[13]]) % stripSpeeds[constants[13]]); x < World.width; x += stripSpeeds[constants[13]]) {
                            g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
                        }
                    }
                    if (stripImages[constants[1]] != null) {
                        for (int x = -((World.worldX >> stripOffsets[constants[1]]) % stripSpeeds[constants[1]]); x < World.width; x += stripSpeeds[constants[1]]) {
                            g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
                        }
                    }
                    if (stripImages[constants[0]] != null) {
                        for (int x = -((World.worldX >> stripOffsets[constants[0]]) % stripSpeeds[constants[0]]); x < World.width; x += stripSpeeds[constants[0]]) {
                            g.drawImage(stripImages[constants[0]], x, baseY1, constants[2]);
                        }
                    }
                    if (stripImages[constants[2]] != null) {
                        for (int x = -((World.worldX >> stripOffsets[constants[2]]) % stripSpeeds[constants[2]]); x < World.width; x += stripSpeeds[constants[2]]) {
                            g.drawImage(stripImages[constants[2]], x, baseY0, constants[2]);
                        }
                    }
                }
            } else if (sceneId >= constants[15] && sceneId <= constants[22]) {
                g.setColor(stripRef);
                g.fillRect(constants[2], constants[2], World.width, World.height);
                if (sceneId != constants[23] && stripImages[constants[13]] != null) {
                    for (int x = -((World.worldX >> stripOffsets[constants[13]]) % stripSpeeds[constants[13]]); x < World.width; x += stripSpeeds[constants[13]]) {
                        if (sceneId != constants[24] && sceneId != constants[25]) {
                            g.drawImage(stripImages[constants[13]], x, layerY3, constants[2]);
                        } else {
                            g.drawImage(stripImages[constants[13]], x, World.height - ScaledGraphics.getImageHeight(stripImages[constants[13]]), constants[2]);
                        }
                    }
                }
                if (sceneId != constants[23] && sceneId != constants[24] && sceneId != constants[25] && stripImages[constants[1]] != null) {
                    if (GameState.currentMap == constants[26]) {
                        g.drawImage(stripImages[constants[1]], World.width, layerY2, constants[2]);
                    } else {
                        for (int x = -((World.worldX >> stripOffsets[constants[1]]) % stripSpeeds[constants[1]]); x < World.width; x += stripSpeeds[constants[1]]) {
                            if (sceneId == constants[27]) {
                                g.drawImage(stripImages[constants[1]], x, layerY2 + constants[25], constants[2]);
                            } else {
                                g.drawImage(stripImages[constants[1]], x, layerY2, constants[2]);
                            }
                        }
                    }
                }
                if (sceneId != constants[24] && sceneId != constants[25] && stripImages[constants[0]] != null
                        && GameState.currentMap != constants[28]) {
                    for (int x = -((World.worldX >> stripOffsets[constants[0]]) % stripSpeeds[constants[0]]); x < World.width; x += stripSpeeds[constants[0]]) {
                        g.drawImage(stripImages[constants[0]], x, baseY1, constants[2]);
                    }
                }
                if (GameState.currentMap == constants[26] || GameState.currentMap == constants[29]) {
                    g.setColor(constants[30]);
                    g.fillRect(constants[2], baseY0 + constants[31], World.width, World.height);
                }
                if (stripImages[constants[2]] != null) {
                    for (int x = -((World.worldX >> stripOffsets[constants[2]]) % stripSpeeds[constants[2]]); x < World.width; x += stripSpeeds[constants[2]]) {
                        g.drawImage(stripImages[constants[2]], x, baseY0, constants[2]);
                    }
                }
                if (backgroundImage != null) {
                    if (sceneId != constants[32] && sceneId != constants[6]) {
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
        g.setColor(stripRef);
        g.fillRect(constants[2], constants[2], World.width, World.height);
    }

    public GameScreen2()
    {
        RecordTable.loadIndex();
        GameState.initState();
        GameCanvas.instance.setFullScreenMode(constants[0] != 0);
        GameCanvas.instance.setController(this);
        screenWidth = GameCanvas.instance.getGridWidth();
        screenHeight = GameCanvas.instance.getGridHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];

        String platform = System.getProperty(Strings.decodeHexXor(""));
        isLowRes = platform != null && platform.indexOf(Strings.decodeHexXor("")) == 0;

        if (GameCanvas.instance.hasPointerEvents()) {
            usePointer = true;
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
        confirmDialog = new TextPanel();
        if (screenHeight <= constants[5]) {
            UiRenderer.lineColor = constants[6];
            GameScreen3.cellOffset = constants[7];
        }
        inputHandler = new InputHandler();
        instance = this;
        System.gc();
        messageBox = new UiRenderer();
        if (!hasImages) {
            if (tileImages == null) {
                tileImages = new Image[constants[1]][constants[8]];
                for (int setIdx = constants[2]; setIdx < constants[1]; setIdx++) {
                    for (int tileIdx = constants[2]; tileIdx < constants[8]; tileIdx++) {
                        tileImages[setIdx][tileIdx] = loadImage(Strings.decodeHexXor("") + setIdx + tileIdx + Strings.decodeHexXor(""));
                    }
                }
            }
            slotX = new int[constants[1]];
            slotMoves = new int[constants[1]];
            slotCounters = new int[constants[1]];
            slotCounters[constants[2]] = slotCounters[constants[0]] = constants[9];
        }
        initImages();
        logoImage = loadImage(Strings.decodeHexXor(""));
        // The world's images of the text boxes, the commands' cursors and the buttons' icons
        World.toggleImage = loadImage(Strings.decodeHexXor(""));
        World.cursorSelected = loadImage(Strings.decodeHexXor(""));
        World.cursorIdle = loadImage(Strings.decodeHexXor(""));
        World.focusedIcon = loadImage(Strings.decodeHexXor(""));
        World.unfocusedIcon = loadImage(Strings.decodeHexXor(""));
        // and the world's effect strips (Sprite's), the image Actor's render cuts 3x3 pieces from and
        // the sheet HomingMissile draws
        World.effectImageA = loadImage(Strings.decodeHexXor(""));
        World.effectImageB = loadImage(Strings.decodeHexXor(""));
        World.effectImageC = loadImage(Strings.decodeHexXor(""));
        World.effectImageD = loadImage(Strings.decodeHexXor(""));
        World.effectImageE = loadImage(Strings.decodeHexXor(""));
        World.effectImageF = loadImage(Strings.decodeHexXor(""));
        World.shadowImage = loadImage(Strings.decodeHexXor(""));
        World.missileSheet = loadImage(Strings.decodeHexXor(""));
        if (usePointer) {
            for (int i = constants[2]; i < constants[1]; i++) {
                tiles[i] = loadImage(Strings.decodeHexXor("") + i + Strings.decodeHexXor(""));
            }
            if (tiles[constants[2]] != null) {
                titleWidth = ScaledGraphics.getImageWidth(tiles[constants[2]]);
                titleHeight = ScaledGraphics.getImageHeight(tiles[constants[2]]);
            }
        } else if (SaveEntry.loadByte(Strings.decodeHexXor("")) == constants[0]) {
            hasImages = constants[0] != 0;
        }
        SpriteSheet.loadImages();
        FastTrig.buildTanTable();
        if (GameCanvas.instance.hasPointerEvents()) {
            new SyncList();
        }
        GameScreen3.resetOffset();
    }

    public static GameScreen2 getInstance()
    {
        if (instance == null)
        {
            instance = new GameScreen2();
        }
        return instance;
    }

    public static void showMainMenu()
    {
        showPopup(EncodedStrings.waitText);
    }

    protected final void paint(Graphics g) {
        graphics.graphics = g;
        try {
            if (gameState != null && !animate) {
                gameState.render(graphics);
                graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            graphics.setClip(constants[2], constants[2], screenWidth, screenHeight);
            TargetReticle.draw(graphics);
            if (currentScreen != null) {
                currentScreen.paint(graphics);
            } else if (dialog.active) {
                dialog.paint(graphics);
            }
            World.drawHud(graphics);
            if (pulseCount <= 0) {
                return;
            }
            UiRenderer.drawFrame(constants[45], screenHeight - constants[46], screenWidth - constants[10], constants[47], graphics);
            drawLogo(halfWidth, screenHeight - constants[48], graphics);
            BitmapFont.fontUnscaled.drawText(graphics, Strings.decodeHexXor("") + pulseCount + Strings.decodeHexXor(""), halfWidth, screenHeight - constants[49], constants[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected final void setAlpha(int keyCode)
    {
        lastInputTime = System.currentTimeMillis();
        if (keyCode >= constants[36] && keyCode <= constants[41]
                || keyCode >= constants[42] && keyCode <= constants[43]
                || keyCode == constants[14] || keyCode == constants[23]
                || keyCode == constants[32] || keyCode == constants[44]) {
            lastKey = keyCode;
        }
        if (currentScreen != null)
        {
            currentScreen.handleKey(keyCode);
            lastKey = constants[2];
            return;
        }
        gameState.keyPressed(keyCode);
        switch (keyCode)
        {
            case -39:
            case -2:
                if (gameState instanceof World) {
                    Actor.getInstance();
                }
                buttonDown[constants[23]] = constants[0] != 0;
                buttonPressed[constants[23]] = constants[0] != 0;
                return;
            case -38:
            case -1:
                if (gameState instanceof World) {
                    Actor.getInstance();
                }
                buttonDown[constants[1]] = constants[0] != 0;
                buttonPressed[constants[1]] = constants[0] != 0;
                return;
            case -22:
            case -7:
                buttonDown[constants[32]] = constants[0] != 0;
                buttonPressed[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
                buttonDown[constants[25]] = constants[0] != 0;
                buttonPressed[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                if (gameState instanceof World) {
                    Actor.getInstance();
                }
                buttonDown[constants[8]] = constants[0] != 0;
                buttonPressed[constants[8]] = constants[0] != 0;
                return;
            case -4:
                if (gameState instanceof World) {
                    Actor.getInstance();
                }
                buttonDown[constants[21]] = constants[0] != 0;
                buttonPressed[constants[21]] = constants[0] != 0;
                return;
            case -3:
                if (gameState instanceof World) {
                    Actor.getInstance();
                }
                buttonDown[constants[18]] = constants[0] != 0;
                buttonPressed[constants[18]] = constants[0] != 0;
                return;
            case 35:
                buttonDown[constants[24]] = constants[0] != 0;
                buttonPressed[constants[24]] = constants[0] != 0;
                return;
            case 42:
                buttonDown[constants[14]] = constants[0] != 0;
                buttonPressed[constants[14]] = constants[0] != 0;
                return;
            case 48:
                buttonDown[constants[2]] = constants[0] != 0;
                buttonPressed[constants[2]] = constants[0] != 0;
                return;
            case 49:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[0]] = constants[0] != 0;
                    buttonPressed[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active
                        && !World.inputLocked) {
                    buttonDown[constants[1]] = constants[0] != 0;
                    buttonPressed[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[13]] = constants[0] != 0;
                    buttonPressed[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active
                        && !World.inputLocked) {
                    buttonDown[constants[18]] = constants[0] != 0;
                    buttonPressed[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active
                        && !World.inputLocked) {
                    buttonDown[constants[8]] = constants[0] != 0;
                    buttonPressed[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active
                        && !World.inputLocked) {
                    buttonDown[constants[21]] = constants[0] != 0;
                    buttonPressed[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
                buttonDown[constants[15]] = constants[0] != 0;
                buttonPressed[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active
                        && !World.inputLocked) {
                    buttonDown[constants[23]] = constants[0] != 0;
                    buttonPressed[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
                buttonDown[constants[34]] = constants[0] != 0;
                buttonPressed[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    public final void resetGame() {
        isShutdown = constants[2] != 0;
        renderer.show();
        try
        {
            Actor.resetAll();
            World.clearObjects();
            World.resetView();
            clearDialogs();
            TargetReticle.reset();
            World.setActive(constants[0] != 0);
            World.worldX = constants[12];
            loadScene(GameState.startScene);
            World.enemies.removeAllElements();
            World.monsters.removeAllElements();
            World.drops.removeAllElements();
            World.explosions.removeAllElements();
            Actor.selected = null;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void showChoice(String message, int okAction, Object okData, int cancelAction, Object cancelData) {
        new StringBuffer(Strings.decodeHexXor("")).append(cancelAction);
        confirmDialog.setText(message, new Button(EncodedStrings.yesLabel, instance, okAction, okData), new Button("", instance, okAction, okData), new Button(EncodedStrings.text371, instance, cancelAction, cancelData));
        currentScreen = confirmDialog;
    }

    public static void openUrl() {
        Client.getInstance().open(RecordTable.prefix, RecordTable.capacity);
    }

    public final void drawSlots(ScaledGraphics g) {
        if (!hasImages) {
            for (int slotIdx = constants[2]; slotIdx < constants[1]; slotIdx++) {
                if ((slotCounters[slotIdx] != constants[9]) && isVisible(slotX[slotIdx], slotMoves[slotIdx])) {
                    g.drawImage(tileImages[slotIdx][slotCounters[slotIdx]], slotX[slotIdx], slotMoves[slotIdx], constants[13]);
                }
            }
        }
    }

    public static void clearDialogs() {
        if (scoreboard != null) {
            scoreboard.button.setMaxSize(constants[50]);
        }
        if (dialogState != null) {
            dialogState.leftWidget.setMaxSize(constants[50]);
            dialogState.rightWidget.setMaxSize(constants[50]);
        }
        currentScreen = null;
    }

    public final void showConfirm(String question, String optionA, short action, String data, String message)
    {
        SyncList list = new SyncList();
        list.addElement(new Short(action));
        list.addElement(data);
        Button a = new Button(question, this, constants[53], list);
        Button b = new Button(optionA, this, constants[51], null);
        confirmDialog.setText(message, a, null, b);
        currentScreen = confirmDialog;
    }

    protected final void setPosition(int w, int h) {
        inTransition = constants[2] != 0;
        suspended = constants[0] != 0;
        GameScreen3.selectedDirection = constants[9];
        scrollX = w;
        viewY = h;
    }

    public final void showInput(String question, String optionA, String data, String message)
    {
        Button a = new Button(question, this, constants[52], data);
        Button b = new Button(optionA, this, constants[51], null);
        confirmDialog.setText(message, a, null, b);
        currentScreen = confirmDialog;
    }

    public final void updateAnimations() {
        if (!hasImages) {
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

    public static void showDialogWith(String message, Button primaryButton, Button secondaryButton) {
        confirmDialog.setText(message, primaryButton, null, secondaryButton);
        currentScreen = confirmDialog;
    }

    public static void drawLogo(int x, int y, ScaledGraphics g) {
        int frame = frameCounter % constants[13];
        g.drawRegion(logoImage, constants[2], frame << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
    }

    private static int compareTime(long v1, long v2) {
        return v1 < v2 ? -1 : (v1 == v2 ? 0 : 1);
    }

    public static void showInfo(String message) {
        confirmDialog.setText(message, null, new Button(EncodedStrings.okLabel, instance, constants[51], null), null);
        currentScreen = confirmDialog;
    }

    public final void start14()
    {
        new Thread(this).start();
    }

    public static void releaseImages() {
        stripImages = null;
        backgroundImage = null;
        overlayImage = null;
    }

    public static boolean isTimedOut() {
        if (compareTime(System.currentTimeMillis() - lastInputTime, 800L) >= 0) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    public static void initGame() {
        screenWidth = GameCanvas.instance.getGridWidth();
        screenHeight = GameCanvas.instance.getGridHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        worldData = new MainMenu();
        renderer = new CodeEntryScreen();
        highScores = new MainMenu2();
        scoreboard = new MessagePanel();
        dialogState = new ChoicePanel();
    }

    public final void onEvent(int event1, Object event2)
    {
        switch (event1)
        {
            case 1608:
                Notifier.getInstance().sendCommand(dialogState.leftWidget.getText(), dialogState.rightWidget.getText(), (byte) constants[2]);
                clearDialogs();
                return;

            case 1700:
                Notifier.getInstance().sendShortAction((short) constants[12], scoreboard.button.getText(), World.selectedId);
                clearDialogs();
                return;

            case 8880:
                clearDialogs();
                return;

            case 8881:
                Util.openUrl((String) event2);
                currentScreen = null;
                return;

            case 8882:
                currentScreen = null;
                return;

            case 8883:
                short index = ((Short) ((SyncList) event2).elementAt(constants[2])).shortValue();
                Util.showMessage((String) ((SyncList) event2).elementAt(constants[0]), index);
                currentScreen = null;
                return;

            case 8884:
                clearDialogs();
                renderer.show();
                return;

            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;

            case 8886:
                Button primaryButton = new Button(EncodedStrings.closeLabel, instance, constants[54], null);
                Button secondaryButton = new Button(EncodedStrings.text371, instance, constants[51], null);
                showDialogWith(EncodedStrings.promptText, primaryButton, secondaryButton);
                return;

            case 8887:
                clearDialogs();
                int slotIndex = ((Integer) event2).intValue();
                Notifier.getInstance().selectTab(slotIndex);
                return;

            case 8888:
                int tabIndex = ((Integer) event2).intValue();
                Notifier.getInstance().selectSlot(tabIndex);
                clearDialogs();
                return;

            case 8889:
                String playerName = (String) event2;
                clearDialogs();
                Notifier.getInstance().sendName(playerName);
                return;

            case 8890:
                clearDialogs();
                Notifier.getInstance().setLevel(((Integer) event2).intValue());
                return;

            case 8891:
                Notifier.getInstance().setLevel(constants[2]);
                currentScreen = null;
                return;

            case 16081:
                Notifier.getInstance().sendCommand(dialogState.leftWidget.getText(), dialogState.rightWidget.getText(), (byte) constants[0]);
                clearDialogs();
                return;

            case 88810:
                int selectedTab = ((Integer) event2).intValue();
                clearDialogs();
                Notifier.getInstance().setOption(selectedTab);
                return;

            case 88811:
                clearDialogs();
                Notifier.getInstance().confirm();
                return;

            case 88812:
                Actor player = (Actor) event2;
                clearDialogs();
                Notifier.getInstance().selectPlayer(player.energy);
                return;

            case 88813:
                clearDialogs();
                Post[] items = (Post[]) event2;
                Notifier.getInstance().sendItems(items);
                return;

            case 88814:
                Post[] action = (Post[]) event2;
                clearDialogs();
                Notifier.getInstance().deleteItems(action);
                return;

            case 88815:
                World.getCurrent();
                World.cleanupWorld();
                return;

            case 88816:
                Notifier.getInstance().sendPair(dialogState.leftWidget.getText(), dialogState.rightWidget.getText());
                clearDialogs();
                return;

            case 88817:
                if (Actor.getInstance().nearestBuilding != null)
                {
                    Notifier.getInstance().sendEntry((byte) constants[2], Actor.getInstance().nearestBuilding.type.id, dialog.selectedIndex, constants[2]);
                    return;
                }
                Notifier.getInstance().sendEntry((byte) constants[2], constants[2], dialog.selectedIndex, constants[2]);
                return;

            case 88818:
                short shortBuffer = ((Short) event2).shortValue();
                Notifier.getInstance().sendAltText(shortBuffer, scoreboard.button.getText());
                clearDialogs();
                return;

            case 88819:
                short action1 = ((Short) event2).shortValue();
                Notifier.getInstance().clearShort(action1);
                World.getCurrent().refresh();
                return;

            case 88820:
                String[] opts = (String[]) event2;
                if (Actor.getInstance().nearestBuilding == null)
                {
                    return;
                }
                Integer index1 = new Integer(dialog.selectedIndex);
                if (opts.length <= constants[0])
                {
                    ChatBubble.create("", constants[0], Actor.getInstance().nearestBuilding);
                    Notifier.getInstance().sendEntry((byte) constants[2], Actor.getInstance().nearestBuilding.type.id, index1.intValue(), constants[2]);
                    return;
                }
                SyncList options = new SyncList();
                for (int i = constants[2]; i < opts.length - constants[0]; i++)
                {
                    options.addElement(new Button(opts[i + constants[0]], instance, constants[55], index1));
                }
                dialog.setItems(options);
                return;

            case 88821:
                int reply = ((Integer) event2).intValue();
                ChatBubble.create("", constants[0], Actor.getInstance().nearestBuilding);
                Notifier.getInstance().sendEntry((byte) constants[2], Actor.getInstance().nearestBuilding.type.id, reply, dialog.selectedIndex);
                return;

            case 88822:
                ChatBubble.create("", constants[0], Actor.getInstance().nearestBuilding);
                Notifier.getInstance().sendEntry((byte) constants[2], Actor.getInstance().nearestBuilding.type.id, dialog.selectedIndex, constants[2]);
                return;

            case 88823:
                showInfo(EncodedStrings.alertText);
                return;

            case 88824:
                showInfo(EncodedStrings.warningText);
                return;

            case 88825:
                showInfo(EncodedStrings.rejectText);
                return;

            case 88826:
                showInfo(EncodedStrings.deniedText);
                return;

            case 88827:
                showInfo(EncodedStrings.failedText);
                return;

            case 88828:
                showInfo(EncodedStrings.limitText);
                return;

            case 88829:
                String text = scoreboard.button.getText();
                if (text.equals("")) {
                    return;
                }
                Notifier.getInstance().sendNamed(text, ((Integer) event2).intValue());
                showPopup(EncodedStrings.waitText);
                return;

            case 88830:
                int value1 = ((Integer) event2).intValue();
                clearDialogs();
                Notifier.getInstance().setFirstValue(value1);
                return;

            case 88831:
                int value2 = ((Integer) event2).intValue();
                clearDialogs();
                Notifier.getInstance().setSecondValue(value2);
                return;

            case 88832:
                String text2 = scoreboard.button.getText();
                clearDialogs();
                if (!text2.equals(""))
                {
                    Notifier.getInstance().submitText(text2);
                    return;
                }
                break;

            case 88833:
                String text3 = scoreboard.button.getText();
                clearDialogs();
                if (!text3.equals(""))
                {
                    try
                    {
                        int id = Integer.parseInt(text3);
                        if (Actor.getInstance().money >= id && id >= 0)
                        {
                            Notifier.getInstance().setQuantity(id);
                            return;
                        }
                        MessageQueue.addStyledMessage(EncodedStrings.rangeText, constants[31], BitmapFont.fontLabel);
                        return;
                    }
                    catch (Exception ex) {
                        return;
                    }
                }
                break;

            case 88834:
                String text4 = scoreboard.button.getText();
                clearDialogs();
                if (!text4.equals(""))
                {
                    try
                    {
                        int count = Integer.parseInt(text4);
                        if (count <= 0)
                        {
                            return;
                        }
                        Notifier.getInstance().setCount(count);
                        return;
                    }
                    catch (Exception ex1) {
                        return;
                    }
                }
                break;

            case 88835:
                int part = Integer.parseInt((String) event2);
                int num = Integer.parseInt(scoreboard.button.getText());
                currentScreen = null;
                if (num > 0 && num < Actor.getInstance().tiles[part].depth) {
                    Notifier.getInstance().setPair(part, num);
                    return;
                }
                showInfo(EncodedStrings.amountText);
                return;

            case 88836:
                scoreboard.button.setMaxSize(constants[21]);
                scoreboard.setup(EncodedStrings.inputTitle, new Button(EncodedStrings.text137, instance, constants[56], null), constants[0]);
                return;

            case 88837:
                String text6 = scoreboard.button.getText();
                clearDialogs();
                try
                {
                    Notifier.getInstance().setRank(Integer.parseInt(text6.trim()));
                }
                catch (Exception ex2) {
                }
                return;

            case 88838:
                String text7 = dialogState.leftWidget.getText().trim();
                String text8 = dialogState.rightWidget.getText().trim();
                clearDialogs();
                if (text7.length() < constants[21] || text8.length() < constants[21])
                {
                    showInfo(EncodedStrings.lengthText);
                    return;
                }
                try
                {
                    int a = Integer.parseInt(text7);
                    int b = Integer.parseInt(text8);
                    if (a < constants[57] || b < constants[57]) {
                        showInfo(EncodedStrings.minimumText);
                    } else
                    {
                        Notifier.getInstance().setDouble(a, b);
                    }
                    return;
                }
                catch (Exception ex3)
                {
                    showInfo(EncodedStrings.formatText);
                }
                return;

            case 88839:
                String handle = scoreboard.button.getText();
                clearDialogs();
                try
                {
                    Integer.parseInt(handle);
                    showChoice(EncodedStrings.confirmText, constants[58], handle, constants[51], null);
                }
                catch (Exception exception)
                {
                    MessageQueue.addStyledMessage(EncodedStrings.numberText, constants[31], BitmapFont.fontLabel);
                }
                return;

            case 88840:
                Actor conn = (Actor) event2;
                clearDialogs();
                Notifier.getInstance().ignorePlayer(conn.energy);
                return;

            case 88841:
                Actor reason = (Actor) event2;
                clearDialogs();
                Notifier.getInstance().reportPlayer(reason.energy);
                return;

            case 88842:
                Notifier.getInstance().logout();
                return;

            case 88843:
                String data = scoreboard.button.getText();
                clearDialogs();
                if (data.equals(""))
                {
                    showInfo(EncodedStrings.emptyText);
                    return;
                }
                Notifier.getInstance().selectWorld(data);
                return;

            case 888181:
                short shortBuffer2 = ((Short) event2).shortValue();
                Notifier.getInstance().sendShortText(shortBuffer2, scoreboard.button.getText());
                clearDialogs();
                return;

            case 888361:
                String text11 = scoreboard.button.getText();
                clearDialogs();
                if (text11.length() < constants[21] || text11.equals(""))
                {
                    showInfo(EncodedStrings.lengthText);
                    return;
                }
                try
                {
                    Notifier.getInstance().setQuantity2(Integer.parseInt(text11));
                }
                catch (Exception ex5)
                {
                    showInfo(EncodedStrings.formatText);
                }
                return;

            case 888391:
                try
                {
                    clearDialogs();
                    int item = Integer.parseInt((String) event2);
                    Notifier.getInstance().setCount2(item);
                }
                catch (Exception ex6) { }
                return;

            default:
                break;
        }
    }

    protected final void setOrigin(int x, int y) {
        if ((FastTrig.abs(x - mapOffsetX) >= constants[14]) || (FastTrig.abs(y - mapOffsetY) >= constants[14])) {
            dirty = constants[2] != 0;
        }
        scrollX = x;
        viewY = y;
        eventIndex += constants[0];
        if (eventIndex > constants[13]) {
            eventIndex = constants[2];
        }
        events[eventIndex] = new Position(x, y);
    }

    public static void moveIcons() {
        if (!hasImages && backgroundImage != null) {
            for (int i = constants[2]; i < iconX.length; i++) {
                if (frameCounter % ((i + constants[1]) << constants[13]) == 0) {
                    iconX[i] += constants[0];
                    if (iconX[i] > World.width + (ScaledGraphics.getImageWidth(backgroundImage) >> constants[0])) {
                        iconX[i] = -(ScaledGraphics.getImageWidth(backgroundImage) >> constants[0]);
                    }
                }
            }
        }
    }

    protected final void setMode(int keyCode) {
        lastKey = constants[2];
        switch (keyCode) {
            case -39:
            case -2:
                buttonDown[constants[23]] = constants[2] != 0;
                return;
            case -38:
            case -1:
                buttonDown[constants[1]] = constants[2] != 0;
                return;
            case -22:
            case -7:
                buttonDown[constants[32]] = constants[2] != 0;
                slotPressed[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
                buttonDown[constants[25]] = constants[2] != 0;
                slotPressed[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                buttonDown[constants[8]] = constants[2] != 0;
                slotPressed[constants[8]] = constants[0] != 0;
                return;
            case -4:
                buttonDown[constants[21]] = constants[2] != 0;
                return;
            case -3:
                buttonDown[constants[18]] = constants[2] != 0;
                return;
            case 35:
                buttonDown[constants[24]] = constants[2] != 0;
                slotPressed[constants[24]] = constants[0] != 0;
                return;
            case 42:
                buttonDown[constants[14]] = constants[2] != 0;
                slotPressed[constants[14]] = constants[0] != 0;
                return;
            case 48:
                buttonDown[constants[2]] = constants[2] != 0;
                slotPressed[constants[2]] = constants[0] != 0;
                return;
            case 49:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[0]] = constants[2] != 0;
                    slotPressed[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[1]] = constants[2] != 0;
                    slotPressed[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[13]] = constants[2] != 0;
                    slotPressed[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[18]] = constants[2] != 0;
                    slotPressed[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[8]] = constants[2] != 0;
                    slotPressed[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[21]] = constants[2] != 0;
                    slotPressed[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
                buttonDown[constants[15]] = constants[2] != 0;
                slotPressed[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (gameState == World.gameScreen && isMenuEnabled && !GameScreen.getInstance().active) {
                    buttonDown[constants[23]] = constants[2] != 0;
                    slotPressed[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
                buttonDown[constants[34]] = constants[2] != 0;
                slotPressed[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    public static boolean isPointerInWorld(int x, int y, int w, int h) {
        int worldX = scrollX + World.worldX;
        int worldY = World.worldY + viewY;
        if (!inTransition && !suspended) {
            return constants[2] != 0;
        }
        if (worldX >= x && worldX <= x + w && worldY >= y && worldY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    public static boolean addEvent(int x, int y) {
        if (hasImages) {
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

    public final void run()
    {
        try
        {
            Thread.sleep(10L);
        }
        catch (InterruptedException interruptedexception)
        {
        }
        running = constants[0] != 0;
        while (running) {
            try
            {
                if (pulseCount > 0 && compareLong((nowMillis = System.currentTimeMillis()) - lastSecond, 1000L) >= 0) {
                    if ((pulseCount -= constants[0]) == 0) {
                        Client.getInstance().cancel();
                    }
                    lastSecond = nowMillis;
                }
                long now = System.currentTimeMillis();
                if ((compareLong(now - lastFrameTime, 780L) >= 0) && !isTickSet) {
                    lastFrameTime = now;
                    isTickSet = constants[0] != 0;
                } else
                {
                    isTickSet = constants[2] != 0;
                }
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
                if ((CommandHandler.state += constants[0]) >= constants[10]) {
                    CommandHandler.state = constants[2];
                }
                if ((frameCounter += constants[0]) > constants[11]) {
                    if (compareLong(System.currentTimeMillis() - lastInputTime, 20000L) > 0 && gameState == worldData) {
                        GameMidlet.instance.notifyDestroyed();
                    }
                    frameCounter = constants[2];
                }
                if (gameState != null)
                {
                    if (currentScreen != null)
                    {
                        currentScreen.update();
                    } else
                    if (dialog.active)
                    {
                        dialog.animate();
                        dialog.handleInput();
                    }
                    if (!animate) {
                        gameState.update();
                    }
                    gameState.handleInput();
                }
                long runOffset1 = System.currentTimeMillis();
                if (Loader.running && compareLong(runOffset1, Loader.fireTime) > 0) {
                    Loader.running = constants[2] != 0;
                    try {
                        if (Loader.retries > 0) {
                            World.getCurrent().onEvent(Loader.retries, null);
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                if (TargetReticle.displayTime > 0 && (TargetReticle.displayTime -= constants[0]) == 0) {
                    TargetReticle.reset();
                }
                if (isShutdown) {
                    isShutdown = constants[2] != 0;
                    renderer.show();
                    try
                    {
                        Actor.resetAll();
                        World.clearObjects();
                        World.resetView();
                        clearDialogs();
                        TargetReticle.reset();
                        World.setActive(constants[0] != 0);
                        World.worldX = constants[12];
                        loadScene(GameState.startScene);
                        World.enemies.removeAllElements();
                        World.monsters.removeAllElements();
                        World.drops.removeAllElements();
                        World.explosions.removeAllElements();
                        Actor.selected = null;
                    }
                    catch (Exception ex1)
                    {
                        ex1.printStackTrace();
                    }
                }
                GameCanvas.instance.repaint();
                GameCanvas.instance.serviceRepaints();
                long runOffset2 = System.currentTimeMillis() - now;
                try
                {
                    long delay;
                    if (compareLong(runOffset2, GameLoop.frameDelay) < 0) {
                        delay = GameLoop.frameDelay - runOffset2;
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

    public static void loadScene(int levelIdx) {
        int topOffset = constants[2];
        int trackOffset = constants[2];
        int stepOffset = constants[2];
        sceneId = levelIdx;
        switch (levelIdx) {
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
        stripRef = LayoutTable.colors[sceneId];
        try {
            if (!hasImages) {
                stripImages = new Image[constants[18]];
                stripSpeeds = new int[constants[18]];
                for (int layerIdx = constants[2]; layerIdx < constants[18]; layerIdx++) {
                    try {
                        if (LayoutTable.mappings[sceneId][layerIdx] != constants[9]) {
                            stripImages[layerIdx] = loadImage(Strings.decodeHexXor("") + layerIdx + LayoutTable.mappings[sceneId][layerIdx] + Strings.decodeHexXor(""));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (stripImages[layerIdx] != null) {
                        stripSpeeds[layerIdx] = ScaledGraphics.getImageWidth(stripImages[layerIdx]);
                    }
                }
                if (sceneId == constants[14]) {
                    stripImages[constants[0]] = loadImage(Strings.decodeHexXor(""));
                    stripImages[constants[1]] = loadImage(Strings.decodeHexXor(""));
                    stripSpeeds[constants[0]] = ScaledGraphics.getImageWidth(stripImages[constants[0]]);
                    stripSpeeds[constants[1]] = ScaledGraphics.getImageWidth(stripImages[constants[1]]);
                }
                if (sceneId == constants[25]) {
                    stripImages[constants[13]] = loadImage(Strings.decodeHexXor(""));
                    stripSpeeds[constants[13]] = ScaledGraphics.getImageWidth(stripImages[constants[13]]);
                }
                if (sceneId == constants[27]) {
                    if (usePointer) {
                        baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
                    } else {
                        baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]]) - constants[26]) - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
                    }
                }
                if (sceneId == constants[6] && usePointer) {
                    baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                }
                if (sceneId == constants[22]) {
                    if (usePointer) {
                        baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]])) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                    } else {
                        baseY1 = (baseY0 = screenHeight - ScaledGraphics.getImageHeight(stripImages[constants[2]]) - constants[35]) - ScaledGraphics.getImageHeight(stripImages[constants[0]]) + constants[12];
                    }
                }
            }
            if (sceneId >= 0 && sceneId <= constants[0]) {
                backgroundImage = loadImage(Strings.decodeHexXor(""));
                overlayImage = loadImage(Strings.decodeHexXor(""));
            } else {
                backgroundImage = null;
                overlayImage = null;
            }
            if (sceneId == constants[1]) {
                backgroundImage = loadImage(Strings.decodeHexXor(""));
                overlayImage = loadImage(Strings.decodeHexXor(""));
            }
            if (sceneId == constants[15] || sceneId == constants[24] || sceneId == constants[25]) {
                if (GameState.currentMap == constants[31]) {
                    backgroundImage = null;
                } else {
                    backgroundImage = loadImage(Strings.decodeHexXor(""));
                }
            }
            if (sceneId == constants[32] || sceneId == constants[6]) {
                backgroundImage = loadImage(Strings.decodeHexXor(""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        isDrawingStrip = constants[2] != 0;
        if (!hasImages) {
            isDrawingStrip = constants[0] != 0;
            if (stripImages[constants[2]] != null && stripImages[constants[0]] != null && stripImages[constants[1]] != null) {
                skyHeight = World.height - (ScaledGraphics.getImageHeight(stripImages[constants[2]]) + ScaledGraphics.getImageHeight(stripImages[constants[0]]) + ScaledGraphics.getImageHeight(stripImages[constants[1]])) + constants[24];
            }
            if (stripImages[constants[2]] != null) {
                layerY0 = World.height - ScaledGraphics.getImageHeight(stripImages[constants[2]]);
            }
            if (stripImages[constants[0]] != null) {
                layerY1 = layerY0 - ScaledGraphics.getImageHeight(stripImages[constants[0]]);
            }
            if (stripImages[constants[1]] != null) {
                layerY2 = layerY1 - ScaledGraphics.getImageHeight(stripImages[constants[1]]);
            }
            if (stripImages[constants[13]] != null) {
                layerY3 = layerY1 - ScaledGraphics.getImageHeight(stripImages[constants[13]]) - constants[14];
            }
            if (sceneId >= constants[1] && sceneId <= constants[32]) {
                int rowY;
                baseY0 = rowY = World.height - ScaledGraphics.getImageHeight(stripImages[constants[2]]);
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
                if (sceneId == constants[1]) {
                    skyHeight = screenHeight;
                }
            }
        }

        int adjust;
        if (sceneId >= constants[1] && sceneId <= constants[25]) {
            adjust = constants[1] * World.height / constants[13] - baseY1;
        } else {
            adjust = constants[1] * World.height / constants[13] - layerY1;
        }
        if (adjust < 0) {
            adjust = constants[2];
        }
        if (GameState.currentMap == constants[36] || GameState.currentMap == constants[37]) {
            baseY0 += adjust;
        }
        if (sceneId >= constants[1] && sceneId <= constants[21]) {
            baseY1 += adjust;
        }
        skyHeight += adjust;
        layerY0 += adjust;
        layerY1 += adjust;
        layerY2 += adjust;
        layerY3 += adjust;
        overlayX = constants[13] * World.width / constants[18];
        overlayY = skyHeight / constants[13];
        iconX = new int[constants[1]];
        iconY = new int[constants[1]];
        iconX[constants[2]] = World.width / constants[13];
        iconY[constants[2]] = skyHeight / constants[1] - constants[23];
        iconX[constants[0]] = constants[1] * World.width / constants[13];
        iconY[constants[0]] = skyHeight / constants[1] + constants[23];
        if (sceneId == constants[1]) {
            overlayY = skyHeight / constants[8];
            iconX = new int[constants[8]];
            iconY = new int[constants[8]];
            iconX[constants[2]] = World.width / constants[13];
            iconY[constants[2]] = skyHeight / constants[13] - constants[38];
            iconX[constants[0]] = constants[13] * World.width / constants[18];
            iconY[constants[0]] = skyHeight / constants[13] + constants[25];
            iconX[constants[1]] = World.width / constants[13] - constants[6];
            iconY[constants[1]] = skyHeight / constants[13] + constants[25];
            iconX[constants[13]] = World.width / constants[6];
            iconY[constants[13]] = skyHeight / constants[1] + constants[25];
            iconX[constants[18]] = constants[1] * World.width / constants[13] + constants[39];
            iconY[constants[18]] = skyHeight / constants[13] + constants[25];
        }
        if (!hasImages) {
            if (sceneId == constants[23]) {
                baseY0 = baseY1 = World.floorY - constants[40];
            }
            if (sceneId == constants[14] && stripImages[constants[13]] != null) {
                layerY3 = layerY2 - ScaledGraphics.getImageHeight(stripImages[constants[13]]);
            }
            if (sceneId == constants[24] || sceneId == constants[25]) {
                layerY3 = constants[2];
            }
        }
    }

    public static boolean isVisible(int x, int y) {
        if (x < World.worldX) {
            return constants[2] != 0;
        }
        if (x > World.worldX + World.width) {
            return constants[2] != 0;
        }
        if (y < World.worldY) {
            return constants[2] != 0;
        }
        if (y <= World.worldY + World.height + constants[45]) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    private static void initImages() {
        if (hasImages) {
            return;
        }
        slideImages = new Image[constants[13]];
        for (int i = constants[2]; i < constants[13]; i++) {
            slideImages[i] = loadImage(Strings.decodeHexXor("") + i + Strings.decodeHexXor(""));
        }
        eventX = new int[constants[1]];
        slotPositions = new int[constants[1]];
        slotActive = new int[constants[1]];
        slotActive[constants[2]] = slotActive[constants[0]] = constants[9];
    }

    public static boolean overlapsRect(int x, int y, int w, int h) {
        if (!inTransition && !suspended) {
            return constants[2] != 0;
        }
        if (scrollX >= x && scrollX <= x + w && viewY >= y && viewY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    protected final void setSize(int w, int h) {
        inTransition = constants[0] != 0;
        dirty = constants[0] != 0;
        lastInputTime = System.currentTimeMillis();
        mapOffsetX = w;
        mapOffsetY = h;
        scrollX = w;
        viewY = h;
    }

    public final boolean claimSlot(int slotId, int posX, int posY) {
        if (hasImages) {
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

    public static boolean hitsRect(int x, int y, int w, int h) {
        if (!inTransition && !suspended) {
            return constants[2] != 0;
        }
        if (scrollX >= x && scrollX <= x + w && viewY >= y && viewY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    public static void clearFlags() {
        for (int i = constants[2]; i < constants[27]; i++) {
            buttonPressed[i] = constants[2] != 0;
        }
        suspended = constants[2] != 0;
    }

    public static boolean isPointerInView(int x, int y, int w, int h, Scroller view) {
        int localX = scrollX + view.posX;
        int localY = view.posY + viewY;
        if (!inTransition && !suspended) {
            return constants[2] != 0;
        }
        if (localX >= x && localX <= x + w && localY >= y && localY <= y + h) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    public static void reset() {
        confirmDialog.countdown = constants[50];
        confirmDialog.setText(EncodedStrings.waitText, null, null, null);
        currentScreen = confirmDialog;
        confirmDialog.scrolling = constants[0] != 0;
    }

    public static void clearButtons() {
        for (int i = constants[2]; i < constants[27]; i++) {
            buttonDown[i] = constants[2] != 0;
        }
    }

    public static void tickCountdown() {
        if (fadingIn && (countdownTicks -= constants[0]) < 0) {
            fadingIn = constants[2] != 0;
        }
    }

    private static int compareLong(long l, long m) {
        return l < m ? -1 : (l == m ? 0 : 1);
    }

    public static void clears() {
    }
}
