/*
 * Runs one shared text-entry overlay: a TextInput form plus two buttons whose action codes come
 * back to onEvent on this same object. open or setInput activates the overlay and stores an input
 * string that also serves as the form hint; open also binds a World as listener. Action 8000 sends
 * the form text and that string to the listener. Action 8001 deletes a character and, once the
 * text is empty, hides the overlay and calls the listener's finish. paint draws the form only
 * while active.
 */
package game3;

public final class GameScreen implements EventSink
{
    private static int[] c;

    static
    {
        Static.regClass(132);
        cinitclone();
    }

    private static GameScreen instance;
    public boolean active;
    public TextInput form;

    protected GameScreen()
    {
        active = c[0] != 0;
        // From the table, the left button carries action 8000 at x=1, one pixel below screenHeight
        // minus cellOffset. The right button carries 8001, 53 pixels in from the right edge.
        leftButton = new Button(EncodedStrings.text137, this, c[1], (Object)null, c[2], (GameScreen2.screenHeight - GameScreen3.cellOffset) + c[2]);
        rightButton = new Button(EncodedStrings.text264, this, c[3], (Object)null, GameScreen2.screenWidth - c[4], (GameScreen2.screenHeight - GameScreen3.cellOffset) + c[2]);
        middleButton = null;
        form = new TextInput();
        form.title = Strings.decodeHexXor("");
        // The form starts at x=16, is 32 narrower than the grid and 2 taller than screenCenter,
        // and holds at most 40 characters.
        form.x = c[5];
        form.width = GameCanvas.instance.getGridWidth() - c[6];
        form.height = GameScreen3.screenCenter + c[7];
        form.focused = c[2] != 0;
        form.setMaxSize(c[8]);
    }

    public final void open(int i, World world, String s)
    {
        rightButton.label = EncodedStrings.text118;
        input = s;
        form.handleKey(i);
        // The left side is always 0, so this holds only when the form text is non-empty. Only
        // then, and with no currentScreen, does the overlay activate with world as listener.
        if((new String()).length() == (form.getText().equals("") ? 1 : 0) && null == GameScreen2.currentScreen)
        {
            listener = world;
            active = c[2] != 0;
        }
        form.hint = s;
    }

    public final void onEvent(int i, Object obj)
    {
        switch(i)
        {
        default:
            break;

        case 8000: 
            if(null == listener)
            {
                break;
            }
            long l = System.currentTimeMillis();
            // ignore sends that follow the previous one within a second
            if(l - lastEventTime < 1000L)
            {
                return;
            }
            // Only accepted sends update the time, so rejected presses do not extend the wait.
            lastEventTime = l;
            listener.send(form.getText(), input);
            // Clearing after the send means the next press starts from an empty field.
            form.setText("");
            rightButton.label = EncodedStrings.text118;
            return;

        case 8001: 
            form.deleteChar();
            // Deleting the last character closes the overlay and notifies the listener.
            if(form.getText().equals(""))
            {
                active = c[0] != 0;
                listener.finish();
            }
            break;
        }
    }

    public final void paint(ScaledGraphics g)
    {
        if(active)
        {
            form.paint(g);
        }
    }

    private long lastEventTime;
    public String input;
    World listener;
    public Button middleButton;
    public Button rightButton;
    public Button leftButton;

    public static GameScreen getInstance()
    {
        // Created on first request and shared from then on.
        if(null == instance)
        {
            instance = new GameScreen();
        }
        return instance;
    }

    public final void setInput(String s)
    {
        rightButton.label = EncodedStrings.text118;
        input = s;
        if(null == GameScreen2.currentScreen)
        {
            active = c[2] != 0;
            // The editor opens by itself only when a pointer is in use.
            if((new Boolean(false | GameScreen2.usePointer)).booleanValue())
            {
                form.openEditor();
            }
        }
        form.hint = s;
    }

    private static void clinit()
    {
        c = new int[9];
        c[0] = (0x48 ^ 0x77) & ~(0x7f ^ 0x40);
        c[1] = -(~0xb18 & 0x6b3b) & (~0x81 & 0x7fe3);
        c[2] = " ".length();
        c[3] = -(~0x4e40 & 0x6ef5) & (~0xa & 0x3fff);
        c[4] = 0xb0 ^ 0x85;
        c[5] = 0x51 ^ 0x55 ^ (0x6e ^ 0x7a);
        c[6] = 0xa ^ 0x44 ^ (0xfe ^ 0x90);
        c[7] = "  ".length();
        c[8] = 0x77 ^ 0 ^ (0xf7 ^ 0xa8);
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }
}
