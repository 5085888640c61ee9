/*
 * Application entry point that builds the game's shared objects when constructed, shows the second
 * canvas on start, and offers exit and platform-request helpers. The static initializer fills
 * constants before any instance exists, so userProvider, the flusher tick count and the running
 * flag set on exit all read the same constants[0].
 */
package app.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
	
    public static GameMidlet instance;
    public static byte userProvider;
    public static String clientAgent;
    public static String latitude;
    public static String longitude;
    private static int[] constants;
    
    
    public final void CheckPerGPS() {
        Messenger.getInstance().locate();
    }
    
    /**
     * GameCanvas2.instance is created first because startApp shows it; the tick count is assigned
     * before the flusher becomes the current state.
     */
    public GameMidlet() {
        GameCanvas2.instance = new GameCanvas2();
        App.getInstance().setDecoder(ImageDecoder.getInstance());
        GameMidlet.instance = this;
        final GameCanvas gameCanvas = new GameCanvas();
        gameCanvas.startThread();
        GameMidlet.clientAgent = "";
        System.out.println(String.valueOf(KeyedHexDecoder.decodeHexXor("")) + GameMidlet.clientAgent + KeyedHexDecoder.decodeHexXor("") + GameMidlet.userProvider);
        PeriodicFlusher.tickCount = constants[0];
        GameCanvas.currentState = new PeriodicFlusher();
    }
    
    @Override
    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas2.instance);
        
    }
    
    @Override
    protected void pauseApp() {
    }
    
    @Override
    protected void destroyApp(final boolean b) {
    }
    
    /**
     * destroyApp is empty, so setting the running flag and requesting garbage collection is the
     * only cleanup before the MIDlet is destroyed.
     */
    public final void exit() {
        GameCanvas.isRunning = (GameMidlet.constants[0] != 0);
        System.gc();
        this.notifyDestroyed();
    }
    
    /**
     * Empty strings are skipped; after a successful request the MIDlet destroys itself, while an
     * exception is only printed and the app keeps running.
     */
    public static void flatForm(final String s) {
        if (isZero(s.equals("") ? 1 : 0)) {
            try {
                GameMidlet.instance.platformRequest(s);
                GameMidlet.instance.notifyDestroyed();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(109);
        cinitclone();
    }
    
    /**
     * initConstants must run first because userProvider is read from the array it creates.
     */
    public static void cinitclone() {
        initConstants();
        GameMidlet.userProvider = (byte)GameMidlet.constants[0];
        GameMidlet.latitude = "";
        GameMidlet.longitude = "";
    }
    
    private static void initConstants() {
        (GameMidlet.constants = new int[1])[0] = (((0x7E ^ 0x31) & ~(0x3B ^ 0x74)) & "".length());
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
