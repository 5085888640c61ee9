/*
 * Holds an Image with two timestamps: createdAt is the construction time, while lastUsed starts at
 * zero and image at null until a caller sets them.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TimedImage {
    public long createdAt;
    public Image image; 
    public long lastUsed;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public TimedImage() {
        image = null;
        lastUsed = 0L;
        createdAt = System.currentTimeMillis();
    }

    public static void clears() {
    }


    
}
