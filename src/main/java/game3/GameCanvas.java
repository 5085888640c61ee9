/*
 * Full-screen canvas that picks a pixel scale from the screen area and turns pointer coordinates
 * into cells by dividing by that scale. It forwards every key, pointer and paint event to a
 * Painter set through setController. The scale is also copied into ScaledGraphics.scale, so
 * drawing and input use the same factor. getInstance lazily creates one shared canvas.
 */
package game3;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas {
    /**
     * Starts at constants[0], which is 1. getGridWidth and getGridHeight treat 1 as unscaled and
     * return the raw canvas size.
     */
    private int scale = constants[0];
    private int gridWidth;
    private int gridHeight;
    /**
     * Null until setController is called. Every event handler dereferences it, so it must be set
     * before the canvas receives any input or paint call.
     */
    private Painter controller;
    private static int[] constants;
    private static boolean debugMode;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public GameCanvas() {
        setFullScreenMode(constants[0] != 0);
        ScaledGraphics.scale = constants[0];
        // The screen area is tested only when debugMode is false. Above 2073600 pixels the scale
        // is 4, above 153600 it is 3, and otherwise it is 1. For 1920x1200 (2304000) the scale
        // becomes 4 and gridWidth becomes 1920/4+2 = 482.
        if (isZero(debugMode ? 1 : 0)) {
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                scale = constants[2];
                ScaledGraphics.scale = scale;
                gridWidth = getWidth() / scale + constants[3];
                gridHeight = getHeight() / scale + constants[3];
            } else {
                if (isGreater(getWidth() * getHeight(), constants[4])) {
                    scale = constants[5];
                    ScaledGraphics.scale = scale;
                    gridWidth = getWidth() / scale + constants[3];
                    gridHeight = getHeight() / scale + constants[3];
                } else {
                    scale = constants[0];
                    ScaledGraphics.scale = scale;
                }
            }
        }
    }

    private static boolean isZero(int n) { return n == 0; }

    protected final void keyPressed(int keyCode) { controller.setAlpha(keyCode); }

    protected final void keyReleased(int keyCode) { controller.setMode(keyCode); }

    protected final void pointerPressed(int x, int y) {
        // Integer division maps pixels to cells, so at scale 4, x=13 gives cell 3.
        int cellX = x / scale;
        int cellY = y / scale;
        controller.setSize(cellX, cellY);
    }

    protected final void pointerReleased(int x, int y) {
        int cellX = x / scale;
        int cellY = y / scale;
        controller.setPosition(cellX, cellY);
    }

    protected final void pointerDragged(int x, int y) {
        int cellX = x / scale;
        int cellY = y / scale;
        controller.setOrigin(cellX, cellY);
    }

    protected final void paint(Graphics g) { controller.paint(g); }

    private static boolean isGreater(int a, int b) { return a > b; }

    public final int getGridWidth() {
        if (isEqual(scale, constants[0])) {
         return getWidth();
        } else return gridWidth;
    }

    private static boolean isEqual(int a, int b) { return a == b; }

    public final int getGridHeight() {
        if (isEqual(scale, constants[0])) return getHeight(); else return gridHeight;
    }

    public final void setController(Painter ctrl) { controller = ctrl; }
    public static GameCanvas instance;
    private static boolean isNull(Object o) { return o == null; }
    public static GameCanvas getInstance() {
        if (isNull(instance)) instance = new GameCanvas();
        return instance;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = ~0x3fc & 0x1fa7fc;
        constants[2] = 0x3e ^ 0x3a;
        constants[3] = "  ".length();
        constants[4] = -(~0x1900 & 0x1db6) & (~0 & 0x25cb5);
        constants[5] = "   ".length();
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
        // constants[0] is 1, so debugMode is set to true here.
        debugMode = constants[0] != 0;
    }
}
