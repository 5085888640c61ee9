/*
 * Holds an Image together with its creation time, stamped in the constructor, and a last-use time
 * that starts at 0; image is null until something assigns it.
 */
package app;

import javax.microedition.lcdui.Image;

public final class TimedImage
{
    public Image image = null;
    public long timestamp;
    public long lastUsed = 0;

    public TimedImage()
    {
        timestamp = System.currentTimeMillis();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(166);
        cinitclone();
    }
}
