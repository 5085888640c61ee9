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
    public void theServerListsOnlyEntryIsTheHostTheSettingNames() throws Exception {
        Host.start();
        RecordTable.loadIndex();
        assertEquals(1, RecordTable.values.length);
        assertEquals("127.0.0.1", RecordTable.values[0]);
        assertEquals(RecordTable.capacity, RecordTable.sizes[0]);
    }
}
