import javax.microedition.lcdui.Image;

public final class Widget
{
    /**
     * Text label.
     */
    public String text = "";
    public String[] lines = null;

    /**
     * Optional icon.
     */
    public Image icon;

    /**
     * Command type. Dispatched when the widget is activated.
     */
    public int command;

    /**
     * Command parameter. An optional object that is passed along with the
     * command.
     */
    public Object data;

    /**
     * X coordinate.
     */
    public int x = 0;

    /**
     * Y coordinate.
     */
    public int y = 0;

    /**
     * Width. Defaults to the standard button width.
     */
    public int width = GameScreen3.buttonWidth;

    /**
     * Height. Defaults to the standard button height.
     */
    public int height = GameScreen3.buttonHeight;

    /**
     * Current state of the button or hot area. <em>true</em> while it is
     * pressed, otherwise <em>false</em>.
     */
    public boolean active = false;

    /**
     * Button constructor. Creates a full-width button.
     * 
     * @param text
     *            button description
     * @param command
     *            command type
     */
    public Widget(String text, int command)
    {
        super();
        this.text = text;
        this.command = command;
    }

    public Widget(String text, int command, Object o)
    {
        super();
        this.text = text;
        this.command = command;
        this.data = o;
    }

    /**
     * Button constructor. Creates a full-width button.
     * 
     * @param text
     *            button description
     * @param handler
     *            listener instance
     * @param command
     *            command type
     * @param data
     *            command parameter
     */
    public Widget(String text, Actionable handler, int command, Object data)
    {
        super();
        this.text = text;
        this.command = command;
        this.listener = handler;
        this.data = data;
    }

    /**
     * Hot area constructor. Creates a new hot area at the specified absolute
     * coordinates.
     * 
     * @param text
     *            button description
     * @param handler
     *            listener instance
     * @param command
     *            command type
     * @param data
     *            ignored, the command parameter is left empty
     * @param x
     *            X coordinate
     * @param y
     *            Y coordinate
     */
    public Widget(String text, Actionable handler, int command, Object data, int x, int y)
    {
        super();
        this.text = text;
        this.command = command;
        this.listener = handler;
        // The data argument is discarded on purpose, so hot areas always dispatch a null
        // parameter.
        this.data = null;
        this.x = x;
        this.y = y;
        this.width = GameScreen3.buttonWidth;
        this.height = GameScreen3.buttonHeight;
    }

    /**
     * Hoverable text constructor. Created non-active static text.
     * 
     * @param text
     *            text to display
     * @param x
     *            X coordinate
     * @param y
     *            Y coordinate
     */
    public Widget(String text, int x, int y)
    {
        super();
        this.text = text;
        this.command = 0;
        this.x = x;
        this.y = y;
    }

    /**
     * Screen painter.
     * 
     * @param graphics
     *            graphics context
     */
    public final void paint(ScaledGraphics graphics)
    {
        // draw button or hoverable text
        if ((icon != null))
        {
            // draw an icon
            graphics.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / 2, y + ScaledGraphics.getImageHeight(icon) / 2, 3);
        }
        else
        {
            // This compares references, not contents. Only the shared empty-string literal skips
            // the button image, and an equal string built at runtime still draws one.
            if (text != "")
            {
                if ((active == false))
                {
                    // draw a normal button
                    graphics.drawImage(World.buttonImage, x, y, 0);
                }
                else
                {
                    // draw a pressed button
                    graphics.drawImage(World.buttonActiveImage, x, y, 0);
                }
            }
            // draw text
            BitmapFont.fontD.drawText(graphics, text, x + 36, y + 6, 2);
        }
    }

    /**
     * Button state updater. Dispatches the command when the widget is hit.
     */
    public final void activate()
    {
        // look for a hit
        if (x > 0 && y > 0 && checkCollision())
        {
            dispatch();
            // clear pointer state
            GameScreen.pointerDown = false;
            // clear button state
            active = false;
        }
    }

    public final boolean checkCollision()
    {
        // Active is reset on every check and set again only while the pointer is held inside the
        // padded area.
        active = false;
        // The hit area is padded by 3 pixels on every side. For example, a widget at 10,10 of size
        // 100x30 accepts 7..113 by 7..43.
        if ((GameScreen.isInsideArea(x - 3, y - 3, width + 6, height + 6)))
        {
            if ((GameScreen.pointerDown))
            {
                // set button state
                active = true;
            }
            // check for a hit
            if ((GameScreen.pointerReleased && GameScreen.tapConfirmed))
            {
                return true;
            }
        }
        return false;
    }

    public final void dispatch()
    {
        // dispatch a selection event
        if (command > 0)
        {
            if (listener != null)
            {
                listener.onAction(command, data);
            }
            else
            {
                // Widgets without a listener fall back to the world's command handler.
                World.getInstance().handleCommand(command, data);
            }
        }
    }

    /**
     * Event handler.
     */
    private Actionable listener;
}
