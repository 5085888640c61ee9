package game3;

import java.util.Calendar;
import java.util.Vector;

/**
 * The bot's loop (index 176): a thread runs the active task of its task stack again and again.
 * It also holds the autopilot's spot, the options the forms set, and the text and chat helpers
 * that the tasks use.
 */
public class GameLoop implements Runnable {
    static {
        Static.regClass(176);
        cinitclone();
    }

    /** The autopilot's spot: map, the zone for each of its two modes, x and y (-1: not set). */
    public static short spotMap;
    public static byte spotFirstZone;
    public static byte spotSecondZone;
    public static int spotX;
    public static int spotY;
    /** Milliseconds between two rounds of the loops. */
    public static long frameDelay;
    /** While set, actors are drawn at the fixed height overrideHeight. */
    public static boolean heightOverridden;
    public static int overrideHeight;
    public static boolean waitAtSpot;

    /** The task the loop runs; the tasks below it are linked through Task.nextTask. */
    public static Task activeTask;
    public static Task activeMode;
    public static AutoPlayer activeRoute;
    public static String currentName;

    public static GameLoop instance;
    public static GameLoop audioState;

    /** Ids waiting to be handled; addId adds one, flush forgets them all. */
    public static Vector bufferC;
    /** The player's id lists and (id, count) pairs, which Actor saves and reads back. */
    public static short[] shortBuffer;
    public static short[] buffer;
    public static short[] codes;
    public static Vector bufferE;
    public static Vector pending;
    public static int lives;
    public static boolean finished;

    public static boolean hideSkillEffects;
    public static boolean enabled;
    public static boolean enabled2;
    public static boolean loaded;
    public static boolean paused;
    public static int lane;
    public static long startTime;
    public static long nextId;
    public static int minutesToSetTime;
    public static boolean xOverridden;
    public static boolean yOverridden;
    public static boolean zOverridden;
    public static int overrideX;
    public static int overrideY;
    public static int overrideZ;
    /** How far (pixels) the tasks go for an item on the ground; negative: any distance. */
    public static int pickupRange;
    /** Whether the tasks attack other players. */
    public static boolean attackPlayers;
    /** Players the tasks do not pick as their target, and players an area attack spares. */
    public static Vector names;
    public static Vector names2;

    public boolean vibrate;
    private Thread thread;
    private long lastRefresh;

    public static void cinitclone() {
        spotMap = -1;
        spotFirstZone = 0;
        spotSecondZone = 0;
        spotX = -1;
        spotY = -1;
        frameDelay = 50L;
        waitAtSpot = false;
        activeTask = null;
        activeMode = new SessionTask();
        activeRoute = new AutoPlayer();
        currentName = null;
        instance = new GameLoop();
        audioState = new GameLoop();
        bufferC = new Vector();
        shortBuffer = new short[0];
        buffer = new short[0];
        codes = new short[0];
        bufferE = new Vector();
        pending = new Vector();
        lives = 0;
        finished = false;
        hideSkillEffects = false;
        enabled = false;
        enabled2 = false;
        loaded = false;
        paused = false;
        lane = 5;
        startTime = 0L;
        nextId = 0L;
        minutesToSetTime = 0;
        xOverridden = false;
        yOverridden = false;
        zOverridden = false;
        overrideX = 0;
        overrideY = 0;
        overrideZ = 0;
        pickupRange = -1;
        attackPlayers = false;
        names = new Vector();
        names2 = new Vector();
    }

    public static void clears() {
    }

    // The task stack

    /** Makes the task the active one; the one active before waits below it. */
    public static void push(Task task) {
        task.nextTask = activeTask;
        activeTask = task;
        instance.start();
    }

    /** Stops the active task; the one below it runs again. */
    public static void pop() {
        Task task = activeTask;
        if (task != null) {
            activeTask = task.nextTask;
            task.onStop();
        }
    }

    /** Stops every task of the stack; the loop then has nothing to run. */
    public static void reset() {
        Task task = activeTask;
        activeTask = null;
        while (task != null) {
            task.onStop();
            task = task.nextTask;
        }
    }

    private synchronized void start() {
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    /** Runs the active task's tick() until the stack is empty. */
    public void run() {
        while (true) {
            Task task;
            synchronized (this) {
                task = activeTask;
                if (task == null || instance != this) {
                    thread = null;
                    return;
                }
            }
            try {
                task.tick();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(frameDelay > 0L ? frameDelay : 1L);
            } catch (InterruptedException e) {
            }
        }
    }

    /** At most once a minute, asks the server for a fresh state while the player waits at a spot. */
    public final void tickAutoSave() {
        long now = System.currentTimeMillis();
        if (now - lastRefresh < 60000L) {
            return;
        }
        lastRefresh = now;
        Notifier.getInstance().sendUpdate();
    }

    // Pending ids

    public static void addId(int id) {
        bufferC.addElement(new Integer(id));
    }

    public static boolean isAutoActive() {
        return bufferC.size() > 0;
    }

    public static void flush() {
        bufferC.removeAllElements();
    }

    public static boolean containsName(String name) {
        return names.contains(name);
    }

    public static boolean containsName2(String name) {
        return names2.contains(name);
    }

    public static boolean isInRange(Post post) {
        return post.viewer != null;
    }

    // Messages

    /** Shows a status line to the player. */
    public static void logStatus(String text) {
        World.showMessage(text);
    }

    /** Sends a chat text to the named player. */
    public static void sendMessage2(String name, String text) {
        Notifier.getInstance().sendText(text, name);
    }

    public static void sendMessage(String name, String text) {
        Notifier.getInstance().sendText(text, name);
    }

    /** Says the text in the public chat. */
    public static void logThrottled(String text) {
        Notifier.getInstance().send(text);
    }

    public static void addEntry(String name, String text) {
        Notifier.getInstance().sendText(text, name);
    }

    /** Sees each message the server sends (ByteStream hands it over); nothing is done with it here. */
    public static void send(byte type, byte[] data) {
    }

    // Text

    /** The parts of the text between the delimiters. */
    public static String[] split(String text, String delimiter) {
        Vector parts = new Vector();
        if (delimiter.length() == 0) {
            parts.addElement(text);
        } else {
            int start = 0;
            int end;
            while ((end = text.indexOf(delimiter, start)) >= 0) {
                parts.addElement(text.substring(start, end));
                start = end + delimiter.length();
            }
            parts.addElement(text.substring(start));
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** The text between the opening and the closing mark, or null when a mark is missing. */
    public static String extractBetween(String text) {
        String open = Strings.decodeHexXor("");
        String close = Strings.decodeHexXor("");
        int start = text.indexOf(open);
        if (start < 0) {
            return null;
        }
        start += open.length();
        int end = text.indexOf(close, start);
        if (end < 0) {
            return null;
        }
        return text.substring(start, end);
    }

    public static int randomRange(int min, int max) {
        return FastTrig.randomRange(min, max);
    }

    /** Minutes from now until the given hour and minute of the day (the next day when past). */
    public static int dayOffset(int hour, int minute) {
        Calendar now = FastTrig.getCalendar();
        int offset = hour * 60 + minute - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
        if (offset < 0) {
            offset += 24 * 60;
        }
        return offset;
    }
}
