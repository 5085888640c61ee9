/*
 * Runs the game's MIDlet lifecycle. Loading the class registers id 109 with Static and fills the
 * static fields. The constructor builds the screens, starts the GameScreen thread and sets the
 * first active scene, and startApp then shows GameScreen2.instance. exit clears GameScreen.running
 * before destroying the MIDlet. flatForm reaches the platform through the stored instance, so it
 * needs the constructor to have run.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{
    public static byte userProvider;
    public static String clientAgent;
    public static String longitude;
    public static String latitude;
    private static int[] keyTable;

    static {
        // 0x6d is 6*16+13 = 109, the id whose arms in Static's two switches call this class's
        // cinitclone and clears.
        Static.regClass(0x6d);
        // Fills keyTable before the constructor reads keyTable[0].
        cinitclone();
     }

    public final void CheckPerGPS()
    {
        Dispatcher.getInstance().refresh();
    }

    public GameMidlet()
    {
        // startApp hands this object to Display.setCurrent, so it must exist first.
        GameScreen2.instance = new GameScreen2();
        Settings2.getInstance().register(ImageDecoder.create());
        // Lets the static flatForm call platformRequest and notifyDestroyed.
        instance = this;
        (new GameScreen()).startThread();
        clientAgent = "";
        StringBuffer stringbuffer;
        (stringbuffer = new StringBuffer()).append(TypedStream.text(""));
        stringbuffer.append(clientAgent);
        stringbuffer.append(TypedStream.text(""));
        stringbuffer.append(userProvider);
        System.out.println(stringbuffer.toString());
        // keyTable[0] is 0, so the tick count starts at zero.
        TickTask.tickCount = keyTable[0];
        GameScreen.activeScene = new TickTask();
    }

    protected void destroyApp(boolean flag)
    {
    }

    public final void exit()
    {
        // keyTable[0] is 0, so this stores false.
        GameScreen.running = keyTable[0] != 0;
        System.gc();
        notifyDestroyed();
    }

    public static void flatForm(String requestUrl)
    {
        // i is 1 for an empty request and 0 otherwise, and a null requestUrl throws
        // NullPointerException from equals.
        int i = requestUrl.equals("") ? 1 : 0;
        // only a non-empty request is passed to the platform
        if (isZero(i))
        {
            try {
                // If platformRequest throws, the catch skips notifyDestroyed and the MIDlet keeps
                // running.
                instance.platformRequest(requestUrl);
                instance.notifyDestroyed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void pauseApp()
    {
    }

    protected void startApp()
    {
        Display.getDisplay(this).setCurrent(GameScreen2.instance);
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    public static void clears()
    {
    }

    private static void initKeyTable() {
        // Both XOR terms come to 0x4f, so ANDing one with the complement of the other clears every
        // bit.
        keyTable = new int[1];
        // evaluates to 0
        keyTable[0] = (0x7e ^ 0x31) & ~(0x3b ^ 0x74);
    }

    public static void cinitclone() {
        initKeyTable();
        userProvider = (byte) keyTable[0];
        latitude = "";
        longitude = "";
    }

    public static GameMidlet instance;
}
