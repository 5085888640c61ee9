/*
 * Abstract drawing contract: subclasses receive a position, size, origin, alpha and mode as
 * integers and paint onto a MIDP Graphics. Nothing here fixes a call order or value ranges.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public abstract class Painter {
    static {
        Static.regClass(119);
        cinitclone();
    }

    protected abstract void setPosition(final int p0, final int p1);

    public static void cinitclone() {
    }

    protected abstract void setSize(final int p0, final int p1);

    protected abstract void setOrigin(final int p0, final int p1);

    protected abstract void paint(final Graphics p0);

    protected abstract void setAlpha(final int p0);

    protected abstract void setMode(final int p0);

    public static void clears() {
    }
}
