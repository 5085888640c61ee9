import java.io.IOException;

/**
 * Reads framed packets from a Settings2 connection on its own thread. Each packet is a type byte,
 * then a 16-bit length or an extended 32-bit length, then a body, all run through Settings2.decode
 * once the connection is encrypted. Type -27 packets install a key and turn encryption on; every
 * other packet goes to the connection's decoder. When a read fails or isActive turns false, the
 * loop ends. For a finished connection, it then steps the screen back or flushes the decoder, and
 * releases any pending work.
 */
public final class PacketReader implements Runnable {

    private Settings2 connection;

    static {
        Static.regClass(156);
        cinitclone();
    }

    PacketReader(Settings2 conn) {
        connection = conn;
    }

    public void run() {
        try {
            while (connection.isActive()) {
                byte type = connection.input.readByte();
                if (connection.encrypted)
                    type = Settings2.decode(connection, type);

                int length;
                // type 0xE0 announces the real type followed by a 32-bit length
                if (type == -32) {
                    type = connection.input.readByte();
                    if (connection.encrypted)
                        type = Settings2.decode(connection, type);
                    byte a = Settings2.decode(connection, connection.input.readByte());
                    byte b = Settings2.decode(connection, connection.input.readByte());
                    byte c = Settings2.decode(connection, connection.input.readByte());
                    byte d = Settings2.decode(connection, connection.input.readByte());
                    // Extended lengths are big-endian; a set top bit makes the int negative, which
                    // the check below turns into an IOException that ends the loop.
                    length = (a & 255) << 24 | (b & 255) << 16 | (c & 255) << 8 | d & 255;
                } else if (connection.encrypted) {
                    byte hi = connection.input.readByte();
                    byte lo = connection.input.readByte();
                    // Encrypted short lengths are also big-endian, e.g. decoded bytes 0x01 0x2C
                    // give 300.
                    length = (Settings2.decode(connection, (byte) hi) & 255) << 8 | Settings2.decode(connection, (byte) lo) & 255;
                } else
                    length = connection.input.readUnsignedShort();
                if (length < 0)
                    throw new IOException();
                // the buffer grows as bytes arrive rather than trusting the announced length up front
                byte[] data = new byte[Math.min(length, 4096)];
                int received = 0;
                int total = 0;
                while (received != -1 && total < length) {
                    if (total == data.length) {
                        // Each growth doubles the buffer without passing length, e.g. length 10000
                        // grows 4096, 8192, 10000.
                        byte[] grown = new byte[data.length + Math.min(length - data.length, data.length)];
                        System.arraycopy(data, 0, grown, 0, total);
                        data = grown;
                    }
                    received = connection.input.read(data, total, data.length - total);
                    if (received > 0) {
                        total += received;
                        connection.bytesRead += total + 5;
                        int byteCount = Settings2.current().bytesRead + Settings2.current().totalSize;
                        // Progress shows kilobytes plus tenths, e.g. 2560 bytes gives "2.5Kb".
                        connection.progressText = new StringBuffer().append(byteCount / 1024).append(".").append(byteCount % 1024 / 102).append("Kb").toString();
                    }
                }
                // The body is decoded only after it is fully read, byte by byte in order.
                if (connection.encrypted)
                    for (int i = 0; i < data.length; i++)
                        data[i] = Settings2.decode(connection, data[i]);
                TypedStream stream = new TypedStream(type, data);
                try {
                    // type -27 carries the key for the stream cipher
                    if (stream.type == -27)
                        decodeBody(stream);
                    else
                        connection.decoder.decode(stream);
                } catch (Exception ex) {
                    // A failing handler is printed and the loop carries on with the next packet.
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            // read failed or connection closed; fall through to cleanup
        }
        if (connection.finished) {
            if (connection.decoder != null) {
                // Finishing within 500 ms of startTimeMs flushes the decoder; a later finish calls
                // GameScreen.instance.back() instead.
                long dt = System.currentTimeMillis() - connection.startTimeMs;
                if (dt > 500)
                    GameScreen.instance.back();
                else
                    connection.decoder.flush();
            }
            if (connection.pending != null)
                Settings2.release(connection);
        }
    }

    /**
     * Reads a one-byte key length and that many key bytes into connection.data, then XORs each
     * byte with the already chained byte before it, so each byte becomes the XOR of all raw bytes
     * up to it; for example, 1, 2, 4 becomes 1, 3, 7. Setting encrypted afterwards makes later
     * reads go through decode.
     */
    private void decodeBody(TypedStream stream) {
        try {
            int length = stream.getInput().readByte();
            connection.data = new byte[length];
            for (int i = 0; i < length; i++)
                connection.data[i] = stream.getInput().readByte();
            for (int i = 0; i < connection.data.length - 1; i++)
                connection.data[i + 1] ^= connection.data[i];

            connection.encrypted = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
