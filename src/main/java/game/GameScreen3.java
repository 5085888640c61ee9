/*
 * Full-screen Canvas singleton that sends painting, pointer and key events on to the current
 * Painter scene and divides pointer coordinates by a pixel scale. The constructor picks the scale
 * from the screen area, copies it into ScaledGraphics.scale and stores the reduced sizes that
 * getScaledWidth and getScaledHeight report. Class initialization has to fill the constants table
 * before any instance exists, because the scale field's initializer reads it. setScene must be
 * called before the first paint or input event.
 */
package game;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameScreen3 extends Canvas {

    private int scaledWidth;
    private int scaledHeight;
    private Painter scene;
    public static GameScreen3 instance;
    /**
     * Starts at 1, which means no scaling: the pointer divisions leave coordinates as they are and
     * the getters return the live canvas size.
     */
    private int scale = constants[0];
    private static boolean useScaling;

    /**
     * Returns the live canvas width when the scale is 1, and otherwise the width the constructor
     * computed as getWidth() / scale + 2.
     */
    public final int getScaledWidth() {
        if (isEqual(this.scale, constants[0])) {
            return getWidth();
        }
        return this.scaledWidth;
    }

    public final int getScaledHeight() {
        if (isEqual(this.scale, constants[0])) {
            return getHeight();
        }
        return this.scaledHeight;
    }

    public final void setScene(Painter painter) {
        this.scene = painter;
    }

    public GameScreen3() {
        // constants[0] is 1, so full-screen mode is switched on.
        setFullScreenMode(constants[0] != 0);
        ScaledGraphics.scale = constants[0];
        // Picks a pixel scale from the screen area
        if (isZero(useScaling ? 1 : 0)) {
            // Example: a 1000 x 2100 canvas has area 2,100,000, which is over 2,073,600, so the
            // scale is 4 and the scaled width is 1000 / 4 + 2 = 252.
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                this.scale = constants[2];
                ScaledGraphics.scale = this.scale;
                this.scaledWidth = getWidth() / this.scale + constants[3];
                this.scaledHeight = getHeight() / this.scale + constants[3];
            } else if (isGreater(getWidth() * getHeight(), constants[4])) {
                this.scale = constants[5];
                ScaledGraphics.scale = this.scale;
                this.scaledWidth = getWidth() / this.scale + constants[3];
                this.scaledHeight = getHeight() / this.scale + constants[3];
            } else {
                // Smaller screens keep scale 1 and leave scaledWidth and scaledHeight at 0, so the
                // getters fall back to the canvas size.
                this.scale = constants[0];
                ScaledGraphics.scale = this.scale;
            }
        }
    }

    public static GameScreen3 getInstance() {
        // The first call creates the screen, and every later call returns that same object.
        if (isNull(instance)) {
            instance = new GameScreen3();
        }
        return instance;
    }

    protected final void paint(Graphics graphics) {
        // A null scene throws NullPointerException here and in every input handler.
        this.scene.paint(graphics);
    }

    protected final void pointerPressed(int posX1, int posY1) {
        // Integer division maps device pixels to logical pixels and truncates. With scale 3, a
        // press at (301, 150) reaches the scene as (100, 50).
        posX1 /= this.scale;
        posY1 /= this.scale;
        this.scene.setSize(posX1, posY1);
    }

    protected final void pointerDragged(int posX1, int posY1) {
        posX1 /= this.scale;
        posY1 /= this.scale;
        this.scene.setPosition(posX1, posY1);
    }

    protected final void pointerReleased(int posX1, int posY1) {
        posX1 /= this.scale;
        posY1 /= this.scale;
        this.scene.setBounds(posX1, posY1);
    }

    protected final void keyPressed(int i) {
        this.scene.setAlpha(i);
    }

    protected final void keyReleased(int i) {
        this.scene.setScale(i);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        // Runs once when the class loads. cinitclone fills constants and then derives useScaling
        // from constants[0].
        Static.regClass(49);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 2073600;
        constants[2] = 4;
        constants[3] = 2;
        constants[4] = 153600;
        constants[5] = 3;
    }

    private static int[] constants;

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // constants[0] is 1, so useScaling becomes true.
        useScaling = (constants[0] != 0);
    }
}
