/*
 * Provides the full-screen lcdui canvas, created once through getInstance, that passes every key,
 * pointer and paint event to the Panel most recently given to setScreen. The constructor picks an
 * integer scale factor from the screen area and copies it into ScaledGraphics.scale, so drawing
 * and pointer input use the same factor. Pointer coordinates are divided by that factor before
 * they reach the panel. setScreen must be called before the first event, because each handler
 * calls the panel directly.
 */
package game2;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas {
    private static int[] constants;
    // While true the scale stays at 1 and the screen-size scaling is skipped
    private static boolean autoScale;
    private int scale = 1;
    public static GameCanvas2 instance;
    private int scaledWidth;
    private int scaledHeight;
    private Panel screen;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 2073600;
        constants[2] = 4;
        constants[3] = 2;
        constants[4] = 153600;
        constants[5] = 3;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    
    public int getScaledWidth() {
        // At scale 1 this is the real canvas width; otherwise it is the width stored by the
        // constructor, which is the real width divided by the scale, plus 2. For example, a
        // 1440-pixel-wide canvas at scale 4 reports 362.
        return isEqual(this.scale, constants[0]) ? getWidth() : this.scaledWidth;
    }

    
    public int getScaledHeight() {
        return isEqual(this.scale, constants[0]) ? getHeight() : this.scaledHeight;
    }

    public static void cinitclone() {
        initConstants();
        autoScale = constants[0] != 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    
    public static void clears() {
    }

    
    protected void keyPressed(int n) {
        this.screen.keyPressed(n);
    }

    
    protected void keyReleased(int n) {
        this.screen.keyReleased(n);
    }

    
    protected void pointerDragged(int n, int n2) {
        // Integer division maps physical pixels back to panel coordinates, so at scale 3 a press
        // at x=301 becomes 100.
        int n3 = n / this.scale;
        int n4 = n2 / this.scale;
        this.screen.pointerDragged(n3, n4);
    }

    
    protected void pointerPressed(int n, int n2) {
        int n3 = n / this.scale;
        int n4 = n2 / this.scale;
        this.screen.pointerPressed(n3, n4);
    }

    
    protected void pointerReleased(int n, int n2) {
        int n3 = n / this.scale;
        int n4 = n2 / this.scale;
        this.screen.pointerReleased(n3, n4);
    }

    
    protected void paint(Graphics graphics) {
        this.screen.paint(graphics);
    }

    public GameCanvas2() {
        this.setFullScreenMode(constants[0] != 0);
        ScaledGraphics.scale = this.scale;
        // ScaledGraphics.scale is assigned before this early return, so it holds 1 even when the
        // sizing is skipped.
        if (!isZero(autoScale ? 1 : 0)) {
            return;
        }
        // Larger screens get a larger integer scale factor
        if (isGreater(this.getWidth() * this.getHeight(), constants[1])) {
            ScaledGraphics.scale = this.scale = constants[2];
            this.scaledWidth = this.getWidth() / this.scale + constants[3];
            this.scaledHeight = this.getHeight() / this.scale + constants[3];
        } else if (isGreater(this.getWidth() * this.getHeight(), constants[4])) {
            ScaledGraphics.scale = this.scale = constants[5];
            this.scaledWidth = this.getWidth() / this.scale + constants[3];
            this.scaledHeight = this.getHeight() / this.scale + constants[3];
        } else {
            ScaledGraphics.scale = this.scale = constants[0];
        }
    }

    public void setScreen(Panel panel) {
        this.screen = panel;
    }

    public static GameCanvas2 getInstance() {
        // The first call builds the canvas, and later calls return that same object.
        if (isNull(instance)) {
            instance = new GameCanvas2();
        }
        return instance;
    }
}
