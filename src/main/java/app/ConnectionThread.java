/*
 * Opens a socket connection to a URL on its own thread for a Settings2 owner and wires the owner's
 * streams and reader threads to it. run first clears the shared Settings2.connected flag and
 * starts a DelayedCloser thread. It then stores the socket and both streams on the owner, starts
 * two reader threads that are handed the owner, records the connect time and sends an initial
 * TypedStream. Any exception falls through to a delayed shutdown of the owner.
 */
package app;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectionThread implements Runnable
{
    private Settings2 owner;
    private final String url;

    /**
     * Filled by initConstants: index 0 reads as false, index 1 as true and as the thread priority,
     * and index 2 is the byte sent once connected.
     */
    private static int[] constants;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0*0;
        constants[1] = 1;
        constants[2] = -27;

    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    static
    {
        Static.regClass(159);
        cinitclone();
    }

    ConnectionThread(Settings2 owner, String url)
    {
        this.owner = owner;
        this.url = url;
    }

    public final void run()
    {
        Settings2.connected = constants[0] != 0;

        new Thread(new DelayedCloser()).start();

        this.owner.connecting = constants[1] != 0;
        // Priority 1 is Thread.MIN_PRIORITY, so the connection work yields to other threads.
        Thread.currentThread().setPriority(constants[1]);
        this.owner.running = constants[1] != 0;
        try
        {
            this.owner.socket = (SocketConnection) Connector.open(this.url);
            Settings2.setOutput(this.owner, this.owner.socket.openDataOutputStream());
            this.owner.input = this.owner.socket.openDataInputStream();
            new Thread(Settings2.createReceiver(this.owner)).start();
            this.owner.receiver = new Thread(new PacketReader(this.owner));
            this.owner.receiver.start();
            this.owner.connectTime = System.currentTimeMillis();

            Settings2.send(this.owner, new TypedStream((byte) constants[2]));

            this.owner.connecting = constants[0] != 0;
            System.out.println(StringDecoder.decodeHexXor(""));
        }catch (Exception e)
        {
            // wait briefly, then shut down unless a connection was made meanwhile
            try
            {
                Thread.sleep(500);
            }catch (InterruptedException ignore)
            {}

            if(ConnectionThread.isZero(Settings2.connected ? 1 : 0)&&ConnectionThread.isNotNull(this.owner.decoder))
            {
                this.owner.disconnect();
                this.owner.decoder.release();
            }
        }
    }
}
