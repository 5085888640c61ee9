package game3;

import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Starts game3.GameMidlet once per test JVM the way the host does: MicroEmulator, headless, the
 * MIDlet loaded by the emulator's own class loader. The started game's classes are read through
 * that loader; the tests' own game3 classes run beside it on the emulator's device.
 */
final class Host {
    private static MIDlet midlet;

    static synchronized MIDlet start() throws Exception {
        if (midlet == null) {
            System.setProperty("server.host", "127.0.0.1");
            org.microemu.app.Headless.main(new String[] { "game3.GameMidlet" });
            for (int i = 0; i < 100 && (midlet = MIDletBridge.getCurrentMIDlet()) == null; i++) {
                Thread.sleep(100);
            }
            // the tests' own game3 classes start as the game's do: GameScreen2 first, then the rest
            Class.forName("game3.GameScreen2");
        }
        return midlet;
    }

    private static boolean standIn;

    /**
     * The stand-in server on the port of the server list's entry, once per test JVM; fails at once
     * when the port is taken, where the tests would log in to whatever holds it.
     */
    static synchronized void standIn() throws Exception {
        if (!standIn) {
            final Exception[] failure = new Exception[1];
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        server.GameServer.main(new String[] { "14444" });
                    } catch (Exception e) {
                        failure[0] = e;
                    }
                }
            });
            thread.setDaemon(true);
            thread.start();
            // the server ends at once when its bind fails, else it listens
            thread.join(300);
            if (failure[0] != null) {
                throw failure[0];
            }
            standIn = true;
        }
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** A field of the started game's class (target null for a static field). */
    static Object field(String className, String name, Object target) throws Exception {
        Field f = midlet.getClass().getClassLoader().loadClass(className).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Waits up to five seconds for the condition; true once it holds. */
    static boolean waitFor(Condition condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.holds();
    }

    interface Condition {
        boolean holds() throws Exception;
    }
}
