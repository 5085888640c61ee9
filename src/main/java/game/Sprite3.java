/*
 * Draws the cached image for the current frame at a fixed position worked out from grid
 * coordinates. The constructor scales x and y by the same factor, constants[0]. The y origin is
 * shifted down one extra cell plus 3, so it equals (y + 1) * constants[0] + 3. draw looks the
 * frame up in ImageCache.store and draws it with anchor constants[3]. It skips drawing when
 * GameScreen.imagesDisabled is set or when no image is cached for the frame.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Sprite3 {

    private int originX;
    private int originY;
    public int frame;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public Sprite3(int x, int y) {
        originX = x * constants[0] + constants[1];
        originY = y * constants[0] + constants[0] + constants[2];
    }

    private static int[] constants;

    public final void draw(ScaledGraphics g) {
        if (isZero(GameScreen.imagesDisabled ? 1 : 0)) {
            if (isNotNull(load())) {
                // The cached object is cast to Image, so only Image values may be stored under
                // frame keys.
                g.drawImage((Image) load(), originX, originY, constants[3]);
            }
        }
    }

    private Object load() {
        Object s;
        // The key is the frame number as a decimal string, so frame 7 is looked up as "7". When
        // get returns null, draw treats that as nothing to draw.
        if (isNotNull(s = ImageCache.store.get(String.valueOf(frame)))) {
            return s;
        }
        return null;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 82 + 162 - 174 + 115 ^ 149 + 50 - 95 + 57;
        constants[1] = 9 ^ 5;
        constants[2] = "   ".length();
        constants[3] = 160 ^ 129;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
