/*
 * A single shared text-entry line: a TextField2 sized to the canvas plus two soft-key sprites
 * whose actions come back to onResult. open or setTitle makes it visible. The erase key deletes a
 * character and hides the field once it is empty, notifying the World listener. The send key
 * passes the text and title to the listener, at most once per second.
 */
package app.ui;

public final class StageController implements ResultCallback
{

    protected StageController()
    {
        // The send sprite sits 1 pixel from the left edge and the erase sprite 53 pixels in from
        // the right. Both sit 1 pixel into the bottom Metrics.offsetY band.
        softKeyRight = new Sprite(Strings.sendLabel, this, sendAction, null, margin, ScreenState.screenHeight - Metrics.offsetY + margin);
        softKeyLeft = new Sprite(Strings.eraseLabel, this, deleteAction, null, ScreenState.screenWidth - rightKeyOffset, (ScreenState.screenHeight - Metrics.offsetY) + margin);
        cursor = null;
        screen = new TextField2();
        screen.title = Decoder.decode("");
        screen.posX = fieldX;
        // The field is Metrics.baseTimer+2 high and 32 narrower than the canvas column count, and
        // holds at most 40 characters.
        screen.height = heightPadding + Metrics.baseTimer;
        screen.width = GameCanvas.instance.getCols() - widthPadding;
        screen.focused = true;
        screen.setMaxLength(maxLength);
    }

    public final void open(int key, World world, String title)
    {
        softKeyLeft.text = Strings.closeLabel;
        this.title = title;
        // The first key goes straight into the field. It is shown, and the World listener
        // recorded, only if that key produced text and no other panel is open.
        screen.handleKey(key);
        if(!screen.getText().equals("") && ScreenState.currentPanel == null)
        {
            listener = world;
            visible = true;
        }
        screen.defaultText = title;
    }

    public final void onResult(int action, Object data)
    {
        switch(action)
        {
        case 8001: 
            screen.deleteChar();
            if(screen.getText().equals(""))
            {
                visible = false;
                listener.onInputClosed();
            }
            break;

        case 8000: 
            long now;
            // ignore sends repeated within one second
            if(listener == null || (now = System.currentTimeMillis()) - lastTickMillis < 1000L)
            {
                return;
            }
            // Example: sends at 1000 ms and 1900 ms; the second is dropped because 900 < 1000.
            // Only accepted sends move the timestamp.
            lastTickMillis = now;
            listener.sendText(screen.getText(), title);
            // The field is cleared after sending but stays visible.
            screen.setText("");
            softKeyLeft.text = Strings.closeLabel;
            break;
        }
    }

    public final void paint(ScaledGraphics graphics)
    {
        if(visible)
        {
            screen.paint(graphics);
        }
    }

    public static StageController getInstance()
    {
        // Created lazily on first use; later calls return the same object.
        if(instance == null)
        {
            instance = new StageController();
        }
        return instance;
    }

    public final void setTitle(String title)
    {
        softKeyLeft.text = Strings.closeLabel;
        this.title = title;
        if(ScreenState.currentPanel == null)
        {
            visible = true;
            // With nativeEditor set, the field opens its editor immediately instead of waiting for
            // key input.
            if(ScreenState.nativeEditor)
            {
                screen.openEditor();
            }
        }
        // defaultText is updated even when the field stays hidden because a panel is open.
        screen.defaultText = title;
    }

    public boolean visible;
    public TextField2 screen;
    public Sprite softKeyRight;
    public Sprite softKeyLeft;
    public Sprite cursor;
    World listener;
    public String title;
    private long lastTickMillis = 0L;
    private static StageController instance;
    private static int sendAction;
    private static int deleteAction;
    private static int margin;
    private static int rightKeyOffset;
    private static int fieldX;
    private static int widthPadding;
    private static int heightPadding;
    private static int maxLength;

    static
    {
        Static.regClass(132);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        sendAction = 8000;
        deleteAction = 8001;
        margin = 1;
        rightKeyOffset = 53;
        fieldX = 16;
        widthPadding = 32;
        heightPadding = 2;
        maxLength = 40;
    }
    public static void clears()
    {
    }

}
