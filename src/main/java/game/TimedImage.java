/*
 * Holds an Image with its creation time, taken at construction, and a last-used time that starts
 * at 0.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TimedImage {
    public Image image = null;
    public long createdAt = System.currentTimeMillis();
    public long lastUsed = 0L;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
