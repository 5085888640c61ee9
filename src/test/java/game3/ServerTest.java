package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

public class ServerTest {

    @Test
    public void theClientConnectsToTheStandInAndItsLoginIsAccepted() throws Exception {
        Host.start();
        ServerSocket probe = new ServerSocket(0);
        final int port = probe.getLocalPort();
        probe.close();
        Thread standIn = new Thread(new Runnable() {
            public void run() {
                try {
                    server.GameServer.main(new String[] { String.valueOf(port) });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        standIn.setDaemon(true);
        standIn.start();
        Thread.sleep(300);

        final Client client = Client.getInstance();
        client.setConfig(ImageDecoder.load());
        client.open("127.0.0.1", port);
        assertTrue("the server's key arrives", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return client.encrypted;
            }
        }));
        Notifier.getInstance().submit("name", "code", "");
        assertTrue("the masked login answer is read and handled", Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return client.online;
            }
        }));
        client.close();
    }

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
        for (int i = 0; i < 8; i++) {
            Object item = Host.field("game3.GameScreen3", "rightCommand", login);
            if (item != null && Integer.valueOf(1000).equals(Host.field("game3.Button", "action", item))) {
                break;
            }
            Host.display().keyPressed(-2);
            Host.display().keyReleased(-2);
            Thread.sleep(200);
        }
        Host.display().keyPressed(-5);
        Host.display().keyReleased(-5);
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
