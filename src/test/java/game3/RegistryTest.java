package game3;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Test;

public class RegistryTest {

    @Test
    public void everyIndexReachesTheClassThatRegistersIt() throws Exception {
        Host.start();
        Field f = Static.class.getDeclaredField("staticvector");
        f.setAccessible(true);
        Vector registered = (Vector) f.get(null);
        Static registry = new Static();
        for (int index = 0; index < 192; index++) {
            registry.cinitclones(index);
            registry.clears(index);
            assertTrue("index " + index, registered.contains(new Integer(index)));
        }
    }
}
