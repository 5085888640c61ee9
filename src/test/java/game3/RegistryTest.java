package game3;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

import org.junit.Test;

public class RegistryTest {

    @Test
    public void eachIndexReachesTheClassThatRegistersIt() throws Exception {
        Host.start();
        for (int index = 0; index < 192; index++) {
            assertTrue("index " + index, registers(index, false) || registers(index, true));
        }
    }

    /** Whether the index's case, in game3 loaded afresh, loads the class that registers the index. */
    private static boolean registers(int index, boolean started) throws Exception {
        URL classes = Static.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader fresh = new URLClassLoader(new URL[] { classes }, RegistryTest.class.getClassLoader()) {
            protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("game3.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }
            }
        };
        if (started) {
            // as at the game's start: GameScreen2 first, with the fonts that Actor's statics use
            Class.forName("game3.GameScreen2", true, fresh);
        }
        Class registry = fresh.loadClass("game3.Static");
        try {
            registry.getMethod("clears", int.class).invoke(registry.newInstance(), index);
        } catch (InvocationTargetException e) {
            return false;
        }
        Field registered = registry.getDeclaredField("staticvector");
        registered.setAccessible(true);
        return ((Vector) registered.get(null)).contains(new Integer(index));
    }
}
