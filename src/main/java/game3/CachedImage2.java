/*
 * Holds an image with its creation time, which the constructor stamps, and a last-use time that
 * starts at 0.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {
    public Image image;
    public long createdAt;
    public long lastUsed;

    static {
        Static.regClass(166);
        cinitclone();
    }

    {
        image = null;
        lastUsed = 0L;
    }

    public CachedImage2() { createdAt = System.currentTimeMillis(); }

    public static void clears() {}

    public static void cinitclone() {}
}
