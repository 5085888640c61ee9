/*
 * Entry point that builds the canvas, applies the loaded config to the client, starts a
 * GameScreen2 and installs a TickTask as the game state, then shows the canvas when the app
 * starts. The shared static instance lets flatForm pass a request to the platform and close the
 * app, and lets exit stop the screen loop.
 */
package game3;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{

    private static int[] constants;

    public static String latitude;
    public static GameMidlet instance;
    public static String clientAgent;
    public static byte userProvider;
    public static String longitude;

    static
    {
        Static.regClass(109);
        cinitclone();
    }

    /**
     * GameCanvas.instance is created here, before startApp puts it on the Display.
     */
    public GameMidlet()
    {
        GameCanvas.instance = new GameCanvas();
        Client.getInstance().setConfig(ImageDecoder.load());
        instance = this;
        new GameScreen2().start14();
        clientAgent = "";
        // Logs the agent and provider values; clientAgent was just set to an empty string.
        System.out.println((new StringBuffer()).append(Strings.decodeHexXor("")).append(clientAgent).append(Strings.decodeHexXor("")).append(userProvider).toString());
        TickTask.tickCount = constants[0];
        GameScreen2.gameState = new TickTask();
        return;
    }

    public final void CheckPerGPS()
    {
        Notifier.getInstance().checkGps();
    }

    protected void startApp()
    {
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected void pauseApp()
    {
    }

    /**
     * An empty string does nothing; otherwise the platform request is issued and the app
     * destroyed, while an exception only prints a trace and leaves the app running.
     */
    public static void flatForm(String s)
    {
        if (!s.equals(""))
        {
            try
            {
                // Depends on the constructor having run, since instance is assigned there.
                instance.platformRequest(s);
                instance.notifyDestroyed();
            }
            catch (Exception exsep)
            {

                exsep.printStackTrace();
                return;
            }

        }
        return;
    }

    protected void destroyApp(boolean flag)
    {
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = (0x7e ^ 0x31) & ~(0x3b ^ 0x74);
    }

    public static void cinitclone()
    {
        initConstants();
        userProvider = (byte)constants[0];
        latitude = "";
        longitude = "";
    }

    /**
     * Sets GameScreen2.running from the constants[0] flag and requests garbage collection before
     * notifyDestroyed.
     */
    public final void exit()
    {
        GameScreen2.running = constants[0] != 0;
        System.gc();
        notifyDestroyed();
    }

    public static void clears()
    {
    }

}
