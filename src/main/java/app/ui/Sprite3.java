/*
 * Draws one image at a pixel position fixed by the grid cell passed to the constructor. The image
 * is looked up by frameIndex in GameState2.properties. draw does nothing while
 * GameScreen.hasImages is true or while no entry exists for the current frameIndex.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class Sprite3 {

    public int frameIndex;
    private int posX;
    private int posY;

    public final void draw(ScaledGraphics graphics) {
        // loadImage runs twice here, once for the check and once for the draw. The stored object
        // must be an Image, or the cast throws ClassCastException.
        if(isZero(GameScreen.hasImages ? 1 : 0) && isNotNull(loadImage()))
            graphics.drawImage((Image)loadImage(), posX, posY, constants[3]);
    }

    private Object loadImage() {
        Object obj = null;
        // The key is frameIndex as decimal text, e.g. "7".
        if(isNotNull(obj = GameState2.properties.get(String.valueOf(frameIndex))))
            return obj;
        else
            return null;
    }

    public Sprite3(int col, int row) {
        // Cells are 24 pixels apart; e.g. col 2 and row 1 give x 60 and y 51.
        posX = col * constants[0] + constants[1];
        posY = row * constants[0] + constants[0] + constants[2];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static int constants[];

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static  {
        Static.regClass(6);
        cinitclone();
    }
}
