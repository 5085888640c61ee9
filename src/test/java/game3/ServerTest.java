package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerTest {

    @Test
    public void theServerListsOnlyEntryIsTheHostTheSettingNames() throws Exception {
        Host.start();
        RecordTable.loadIndex();
        assertEquals(1, RecordTable.values.length);
        assertEquals("127.0.0.1", RecordTable.values[0]);
    }

    private static Object state() throws Exception {
        return Host.field("game3.GameScreen2", "gameState", null);
    }

    private static void key(int code) throws Exception {
        Host.display().keyPressed(code);
        Host.display().keyReleased(code);
        Thread.sleep(200);
    }

    @Test
    public void onTheFirstRunFireInTheServerGridPicksTheFirstServer() throws Exception {
        Host.start();
        assertTrue(Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return state() != null && state() == Host.field("game3.GameScreen2", "renderer", null);
            }
        }));
        final Object login = state();
        Host.Condition serverList = new Host.Condition() {
            public boolean holds() throws Exception {
                Object item = Host.field("game3.GameScreen3", "rightCommand", login);
                return item != null && Integer.valueOf(1002).equals(Host.field("game3.Button", "action", item));
            }
        };
        for (int i = 0; i < 6 && !serverList.holds(); i++) {
            key(-2);
        }
        assertTrue("DOWN selects the server list", serverList.holds());
        Host.Condition grid = new Host.Condition() {
            public boolean holds() throws Exception {
                return state().getClass().getName().equals("game3.MenuGrid");
            }
        };
        for (int i = 0; i < 3 && !grid.holds(); i++) {
            key(-5);
            Host.waitFor(grid);
        }
        assertTrue("FIRE opens the server grid", grid.holds());
        // nothing saved yet: FIRE before any arrow key picks the first server and goes back to the login screen
        Host.Condition back = new Host.Condition() {
            public boolean holds() throws Exception {
                return state().getClass().getName().equals("game3.CodeEntryScreen");
            }
        };
        for (int i = 0; i < 3 && !back.holds(); i++) {
            key(-5);
            Host.waitFor(back);
        }
        assertTrue("the grid picks the first server", back.holds());
        assertEquals("127.0.0.1", Host.field("game3.RecordTable", "prefix", null));
    }
}
