/*
 * Full-screen singleton canvas that forwards key and pointer events to the current Painter scene,
 * turning pointer pixels into cells by dividing by cellSize. While smallScreen is false, the
 * constructor chooses cellSize from the screen area and keeps ScaledGraphics.scale equal to it.
 * getCols and getRows give pixel dimensions while cellSize is 1 and the computed cell counts
 * otherwise. paint and every event handler call scene without a null check, so setScene must run
 * before the canvas is shown.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas {
    private int rows;
    private int cols;
    private Painter scene;
    /**
     * Starts at 1, so until the constructor picks a scale, pixel and cell coordinates are the
     * same.
     */
    private int cellSize = constTable[0];
    private static boolean smallScreen;
    private static int[] constTable;

    public static GameCanvas2 instance;

    public final int getCols() {
        if (isEqual(cellSize, constTable[0])) {
            return getWidth();
        }
        return cols;
    }

    public static void cinitclone() {
        initConstants();
        smallScreen = constTable[0] != 0;
    }

    protected final void paint(Graphics g) {
        scene.paint(g);
    }

    public final void setScene(Painter scene) {
        this.scene = scene;
    }

    /**
     * Creates the canvas on the first call and returns that same object on later calls.
     */
    public static GameCanvas2 getInstance() {
        if (isNull(instance)) {
            instance = new GameCanvas2();
        }
        return instance;
    }

    protected final void keyReleased(int keyCode) {
        scene.setMode(keyCode);
    }

    public final int getRows() {
        if (isEqual(cellSize, constTable[0])) {
            return getHeight();
        }
        return rows;
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates toward the cell's corner; with cellSize 3, a drag at (10, 7)
        // gives column 3, row 2.
        int col = x / cellSize;
        int row = y / cellSize;
        scene.setPosition(col, row);
    }

    protected final void pointerReleased(int x, int y) {
        int col = x / cellSize;
        int row = y / cellSize;
        scene.setOffset(col, row);
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static void initConstants() {
        // Entries 0, 3 and 5 come from string lengths and are 1, 2 and 3.
        constTable = new int[6];
        constTable[0] = " ".length();
        constTable[1] = ~0x3fc & 0x1fa7fc;
        constTable[2] = 0x3e ^ 0x3a;
        constTable[3] = "  ".length();
        constTable[4] = -(~0x1900 & 0x1db6) & (~0 & 0x25cb5);
        constTable[5] = "   ".length();
    }

    public GameCanvas2() {
        setFullScreenMode(constTable[0] != 0);
        // The scale is set to 1 first, so it is defined even when the area checks below are
        // skipped.
        ScaledGraphics.scale = constTable[0];
        // Picks a pixel scale from the screen area.
        if (isZero(smallScreen ? 1 : 0)) {
            // The larger area threshold is tested first, so the biggest screens get the first
            // scale. Both scaled branches add two cells to the floor division; with cellSize 3 and
            // width 240 that gives 80 + 2 = 82 columns.
            if (isGreater(getWidth() * getHeight(), constTable[1])) {
                cellSize = constTable[2];
                ScaledGraphics.scale = cellSize;
                cols = getWidth() / cellSize + constTable[3];
                rows = getHeight() / cellSize + constTable[3];
            } else if (isGreater(getWidth() * getHeight(), constTable[4])) {
                cellSize = constTable[5];
                ScaledGraphics.scale = cellSize;
                cols = getWidth() / cellSize + constTable[3];
                rows = getHeight() / cellSize + constTable[3];
            } else {
                // The smallest screens keep cellSize 1 and leave cols and rows unset, so the
                // getters fall back to pixel size.
                cellSize = constTable[0];
                ScaledGraphics.scale = cellSize;
            }
        }
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public static void clears() {
    }

    protected final void keyPressed(int keyCode) {
        scene.setAlpha(keyCode);
    }

    /**
     * pointerPressed, pointerDragged and pointerReleased convert coordinates the same way but pass
     * the cell to setSize, setPosition and setOffset respectively.
     */
    protected final void pointerPressed(int x, int y) {
        int col = x / cellSize;
        int row = y / cellSize;
        scene.setSize(col, row);
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }


    
}
