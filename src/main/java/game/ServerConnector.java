/*
 * Runnable that opens a socket to the given address and wires it into an App client. run stores
 * the output and input streams on the client and then starts its writer and reader threads. It
 * records the connect time and queues a first packet. If anything in that sequence throws, it
 * waits half a second and may disconnect the client.
 */
package game;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ServerConnector implements Runnable {

    private final String address;
    private App client;

    ServerConnector(App app, String string) {
        this.client = app;
        this.address = string;
    }

    public final void run() {
        // Clears the shared reconnecting flag and starts an IdleTimeoutTask thread before the
        // connection attempt.
        App.reconnecting = (constants[0] != 0);
        new Thread(new IdleTimeoutTask()).start();
        this.client.connected = (constants[1] != 0);
        // Priority 1 is Thread.MIN_PRIORITY, so the connecting thread yields to the game's other
        // threads.
        Thread.currentThread().setPriority(constants[1]);
        this.client.running = (constants[1] != 0);
        try {
            this.client.socket = (SocketConnection) Connector.open(this.address);
            // Both streams are stored on the client before the threads that receive the client are
            // started.
            App.setOutput(this.client, this.client.socket.openDataOutputStream());
            this.client.input = this.client.socket.openDataInputStream();
            new Thread(App.createWriter(this.client)).start();
            this.client.readerThread = new Thread(new PacketReader(this.client));
            this.client.readerThread.start();
            this.client.lastConnectMs = System.currentTimeMillis();
            // Sends the first packet, built from the byte -27.
            App.send(this.client, new DataStream((byte) constants[2]));
            this.client.connected = (constants[0] != 0);
            System.out.println(HexStringDecoder.decode(""));
        } catch (Exception exception) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interruptedException) {
            }
            // Cleanup is skipped if reconnecting was set again during the attempt or the pause.
            // Otherwise a client with a non-null decoder is disconnected and ImageDecoder is
            // released.
            if (isZero(App.reconnecting ? 1 : 0)) {
                if (isNotNull(this.client.decoder)) {
                    this.client.disconnect();
                    ImageDecoder.release();
                }
            }
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        Static.regClass(159);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -27;
    }

    private static int[] constants;

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
