package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerTest {

    @Test
    public void theLoginScreenConnectsToTheListedServerAndLogsIn() throws Exception {
        Host.start();
        // the server list's entry: the host server.host names, the table's default port
        Host.standIn();
        Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object login = Host.field("game3.GameScreen2", "renderer", null);
                return login != null && login == Host.field("game3.GameScreen2", "gameState", null);
            }
        });
        final Object login = Host.field("game3.GameScreen2", "renderer", null);
        WorldEntryTest.logIn(login);
        final Object client = login.getClass().getClassLoader().loadClass("game3.Client").getMethod("getInstance").invoke(null);
        assertTrue("the game's client is logged in at the stand-in", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Boolean.TRUE.equals(Host.field("game3.Client", "online", client));
            }
        }));
    }

    @Test
    public void theServerListsOnlyEntryIsTheHostTheSettingNames() throws Exception {
        Host.start();
        RecordTable.loadIndex();
        assertEquals(1, RecordTable.values.length);
        assertEquals("127.0.0.1", RecordTable.values[0]);
        assertEquals(RecordTable.capacity, RecordTable.sizes[0]);
    }
}
