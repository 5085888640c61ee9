/*
 * A tappable on-screen button. It draws itself either as an image or as a button background with
 * bold text, and tracks pointer hover and press against its bounds through ScreenState. When
 * tapped, it forwards its action code and data to an owner callback, or to the World instance if
 * there is no owner. activate is the per-frame entry that combines the hit test and fire.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class Sprite
{

    /**
     * Every constructor first sets position (0,0), size Metrics.scaleX by Metrics.offsetY and
     * unselected, then applies its own arguments.
     */
    public Sprite(String text, int action)
    {
        x = constants[0];
        y = constants[0];
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
        selected = false;
        this.text = text;
        this.action = action;
    }

    public Sprite(String text, ResultCallback owner, int action, Object data)
    {
        x = constants[0];
        y = constants[0];
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
        selected = false;
        this.text = text;
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    public Sprite(String text, int action, Object data)
    {
        x = constants[0];
        y = constants[0];
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
        selected = false;
        this.text = text;
        this.action = action;
        this.data = data;
    }

    /**
     * The action here is 0, so fire does nothing; this form only shows a label at the given point.
     */
    public Sprite(String text, int x, int y)
    {
        this.x = constants[0];
        this.y = constants[0];
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
        selected = false;
        this.text = text;
        action = constants[0];
        this.x = x;
        this.y = y;
    }

    public Sprite(String text, ResultCallback owner, int action, Object data, int x, int y)
    {
        this.x = constants[0];
        this.y = constants[0];
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
        selected = false;
        this.text = text;
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.x = x;
        this.y = y;
        anchorWidth = Metrics.scaleX;
        anchorHeight = Metrics.offsetY;
    }

    public final void paint(ScaledGraphics graphics)
    {
        if(image != null)
        {
            // constants[1] is 2 and constants[2] is 3, so the image is offset by half its width
            // and height and drawn with anchor value 3. An image sprite skips the background and
            // the text.
            graphics.drawImage(image, x + ScaledGraphics.getImageWidth(image) / constants[1], y + ScaledGraphics.getImageHeight(image) / constants[1], constants[2]);
            return;
        }
        // The background is chosen by selected. The text is drawn in every non-image case, at
        // x+36, y+6 with flag 2.
        if(text != "")
        {
            if(!selected)
            {
                graphics.drawImage(World.buttonImage, x, y, constants[0]);
            } else
            {
                graphics.drawImage(World.buttonSelectedImage, x, y, constants[0]);
            }
        }
        BitmapFont.boldFont.drawText(graphics, text, x + constants[3], y + constants[4], constants[1]);
    }

    public final void fire()
    {
        // An action of 0 or below makes the sprite inert.
        if(action > 0)
        {
            if(owner != null)
            {
                owner.onResult(action, data);
                return;
            } else
            {
                World.getInstance().handleAction(action, data);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * The hit box starts 3 pixels left and above the sprite and is 6 pixels wider and taller,
     * giving a 3-pixel margin on each side. selected is cleared on each call and set true only
     * while the pointer is held inside. The result is true only when the pointer is inside and
     * pointerDown and pointerReleased are both set.
     */
    public final boolean collidesWithPlayer()
    {
        selected = false;
        if(ScreenState.isPointerIn(x - constants[2], y - constants[2], anchorWidth + constants[4], anchorHeight + constants[4]))
        {
            if(ScreenState.pointerHeld)
            {
                selected = constants[5] != 0;
            }
            if(ScreenState.pointerDown && ScreenState.pointerReleased)
            {
                return constants[5] != 0;
            }
        }
        return false;
    }

    public final void activate()
    {
        // A sprite at x or y of 0 or less never activates, so one left at its default position
        // stays inert until placed. After firing, pointerHeld and selected are cleared so the
        // button no longer shows as pressed.
        if(x > 0 && y > 0 && collidesWithPlayer())
        {
            fire();
            ScreenState.pointerHeld = false;
            selected = false;
        }
    }

    public int x;
    public int y;
    public int anchorWidth;
    public int anchorHeight;
    public Image image;
    public boolean selected;
    public String text;
    public String lines[];
    public int action;
    public Object data;
    public ResultCallback owner;
    private static int[] constants;

    static
    {
        Static.regClass(191);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }
    public static void clears()
    {
    }

}
