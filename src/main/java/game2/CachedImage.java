/*
 * Pairs a possibly null image with the whole-second timestamp that ImageCache stores for its last
 * load attempt.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;

    public long loadedAt;
    static{Static.regClass(21);cinitclone();}
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
