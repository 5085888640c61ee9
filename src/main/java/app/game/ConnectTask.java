/*
 * Opens a socket connection for an App session on a worker thread and wires up its streams. run
 * starts a ConnectionCloser thread and sets the session's connecting and active flags. It opens
 * the URL, installs the output stream through App.setOutput and the input stream, then starts the
 * writer thread and a PacketReader thread. It records the connect time and sends a DataBuffer
 * built from a single byte code. On any exception it waits half a second and, unless App.aborted
 * is set, closes the session and resets ImageDecoder when a decoder is present.
 */
package app.game;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {
    private App session;
    private final String url;
    /**
     * Filled once by initConstants from the static initializer; run uses entry 1 (value 1) both as
     * a true flag and as the thread priority, which equals Thread.MIN_PRIORITY.
     */
    private static int[] constTable;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public final void run() {
        App.aborted = constTable[0] != 0;
        new Thread(new ConnectionCloser()).start();
        session.connecting = constTable[1] != 0;
        Thread.currentThread().setPriority(constTable[1]);
        session.active = constTable[1] != 0;
        try {
            String url = this.url;
            session.socket = (SocketConnection) Connector.open(url);
            // Output and input are assigned before the writer and reader threads start, so both
            // threads begin with their streams already in place.
            App.setOutput(session, session.socket.openDataOutputStream());
            session.input = session.socket.openDataInputStream();
            new Thread(App.getWriter(session)).start();
            session.readerThread = new Thread(new PacketReader(session));
            session.readerThread.start();
            // The timestamp is taken only after both threads are running.
            session.connectedAt = System.currentTimeMillis();
            App.send(session, new DataBuffer((byte) constTable[2]));
            session.connecting = constTable[0] != 0;
            System.out.println(Texts.get(""));
        } catch (Exception e) {
            try {
                // An interrupt only cuts the pause short; control still reaches the teardown
                // check.
                Thread.sleep(500L);
            } catch (InterruptedException ie) {
                // go on to the check below
            }
            // Teardown happens only when App.aborted is false and the session has a decoder;
            // otherwise the failed session is left as it is.
            if (isZero(App.aborted ? 1 : 0) && isNotNull(session.decoder)) {
                session.close();
                ImageDecoder.reset();
            }
        }
    }

    private static void initConstants() {
        constTable = new int[3];
        constTable[0] = (0x6e ^ 0x51 ^ (0xa9 ^ 0xad)) & (0x90 ^ 0xb4 ^ (0x9a ^ 0x85) ^ -" ".length());
        constTable[1] = " ".length();
        constTable[2] = -(9 + 65 - 31 + 102 ^ 13 + 61 - -20 + 44);
    }

    public static void cinitclone() {
        initConstants();
    }

    ConnectTask(App session, String url) {
        this.session = session;
        this.url = url;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    public static void clears() {
    }


    
}
