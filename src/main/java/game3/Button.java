/*
 * Represents a rectangular on-screen button that draws either an image or a label over a state
 * icon, and sends its action code when hit. isHit checks the shared pointer state in GameScreen2
 * against the button's rectangle. activate combines that check with fire, which passes action and
 * payload to the button's own handler or, without one, to the current World. Every constructor
 * reads the static table c, so the static block must fill it before any instance is built.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Button
{

    /**
     * Filled by clinit with 0, 2, 3, 36, 6 and 1 at indices 0 to 5.
     */
    private static int[] c;

    static
    {
        Static.regClass(191);
        // Must run before any constructor, since each one reads c[0].
        cinitclone();
    }

    public String label;
    public int action;
    public EventSink handler;
    public Object payload;
    public Image image;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public String lines[];
    public boolean focused;

    /**
     * Defaults are assigned first and then overwritten by the arguments; the size is always
     * cellSize by cellOffset.
     */
    public Button(String s, EventSink handler, int i, Object obj, int x, int y)
    {
        posX = c[0];
        posY = c[0];
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
        focused = c[0] != 0;
        label = s;
        action = i;
        this.handler = handler;
        payload = obj;
        posX = x;
        posY = y;
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
    }

    public Button(String s, EventSink handler, int i, Object obj)
    {
        posX = c[0];
        posY = c[0];
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
        focused = c[0] != 0;
        label = s;
        action = i;
        this.handler = handler;
        payload = obj;
    }

    public Button(String s, int i)
    {
        posX = c[0];
        posY = c[0];
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
        focused = c[0] != 0;
        label = s;
        action = i;
    }

    public Button(String s, int i, Object obj)
    {
        posX = c[0];
        posY = c[0];
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
        focused = c[0] != 0;
        label = s;
        action = i;
        payload = obj;
    }

    /**
     * Action is set to 0, so fire does nothing for a button built this way, because only positive
     * actions are dispatched.
     */
    public Button(String s, int x, int y)
    {
        posX = c[0];
        posY = c[0];
        width = GameScreen3.cellSize;
        height = GameScreen3.cellOffset;
        focused = c[0] != 0;
        label = s;
        action = c[0];
        posX = x;
        posY = y;
    }

    public final void paint(ScaledGraphics g)
    {
        if(null != image)
        {
            // Draws at posX plus half the image width and posY plus half its height, with anchor
            // value 3.
            g.drawImage(image, posX + ScaledGraphics.getImageWidth(image) / c[1], posY + ScaledGraphics.getImageHeight(image) / c[1], c[2]);
            return;
        }
        if(label != "")
        {
            if(!focused)
            {
                g.drawImage(World.focusedIcon, posX, posY, c[0]);
            } else
            {
                g.drawImage(World.unfocusedIcon, posX, posY, c[0]);
            }
        }
        // The text is offset 36 to the right of and 6 below the button's corner.
        BitmapFont.fontBold.drawText(g, label, posX + c[3], posY + c[4], c[1]);
    }

    public final void fire()
    {
        // Zero or negative actions are ignored.
        if(action > 0)
        {
            if(null != handler)
            {
                handler.onEvent(action, payload);
                return;
            }
            World.getCurrent().onEvent(action, payload);
        }
    }

    public final boolean isHit()
    {
        // focused is cleared on every call and set again only while the pointer overlaps during a
        // transition.
        focused = c[0] != 0;
        // The hit area grows by 3 on each side, giving x-3, y-3, width+6 and height+6. A button at
        // 10,20 sized 40x16 checks 7,17 sized 46x22.
        if(GameScreen2.overlapsRect(posX - c[2], posY - c[2], width + c[4], height + c[4]))
        {
            if(GameScreen2.inTransition)
            {
                focused = c[5] != 0;
            }
            // Reports a hit only when the overlap comes with both the suspended and dirty flags
            // set.
            if(GameScreen2.suspended && GameScreen2.dirty)
            {
                return c[5] != 0;
            }
        }
        return c[0] != 0;
    }

    public final void activate()
    {
        // A button at x or y of 0 or below never fires, so buttons left at the default position
        // cannot be activated until they are placed.
        if(posX > 0 && posY > 0 && isHit())
        {
            fire();
            // After firing, the shared transition flag and this button's focus are cleared.
            GameScreen2.inTransition = c[0] != 0;
            focused = c[0] != 0;
        }
    }

    private static void clinit()
    {
        c = new int[6];
        c[0] = (0xf1 ^ 0xc5) & ~(0x74 ^ 0x40);
        c[1] = "  ".length();
        c[2] = "   ".length();
        c[3] = 108 + 150 - 229 + 141 ^ 32 + 74 - 66 + 102;
        c[4] = 0x5f ^ 0x72 ^ (0x44 ^ 0x6f);
        c[5] = " ".length();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }

}
