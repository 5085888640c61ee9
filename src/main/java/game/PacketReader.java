/*
 * Runs a blocking read loop on the connection's input while connection.isRunning() holds. Each
 * frame is an opcode followed by a 16-bit length, or a real opcode and a 32-bit length after the
 * escape opcode -32. The body is read, decrypted when connection.encrypted is set and wrapped in a
 * DataStream. Type -27 goes to decodeBody, which installs a key and turns encryption on for all
 * later bytes; other types go to connection.decoder. A read failure ends the loop, after which a
 * finished connection is wound down.
 */
package game;

import java.io.IOException;

public final class PacketReader implements Runnable {

    private static int[] constants;
    private App connection;

    PacketReader(App connection) {
        this.connection = connection;
    }

    public static void initClass() {
        PacketReader.initConstants();
    }

    // Reader loop: reads framed packets and hands each one to decodeBody or the decoder
    public final void run() {
        while (isNonZero(connection.isRunning() ? 1 : 0)) {
            try {
                byte opcode = connection.input.readByte();
                if (isNonZero(connection.encrypted ? 1 : 0)) {
                    opcode = App.decrypt(connection, opcode);
                }

                // Wide form
                int length = 0;
                byte data;
                // Escape form: the next byte is the real opcode, and four bytes give a big-endian
                // length, so 00 00 01 00 means 256.
                if (isEqual(opcode, constants[0])) {
                    byte highByte = (byte) connection.input.readByte();
                    if (isNonZero(connection.encrypted ? 1 : 0)) {
                        highByte = (byte) App.decrypt(connection, highByte);
                    }

                    byte b0 = (byte) App.decrypt(connection, connection.input.readByte());
                    byte b1 = (byte) App.decrypt(connection, connection.input.readByte());
                    byte b2 = (byte) App.decrypt(connection, connection.input.readByte());
                    byte b3 = (byte) App.decrypt(connection, connection.input.readByte());
                    length = (b0 & constants[1]) << constants[2]
                            | (b1 & constants[1]) << constants[3]
                            | (b2 & constants[1]) << constants[4]
                            | ((b3 & constants[1]));

                    opcode = highByte;
                } else {
                    if (isNonZero(connection.encrypted ? 1 : 0)) {
                        // Encrypted 16-bit length
                        byte b0 = (byte) connection.input.readByte();
                        byte b1 = (byte) connection.input.readByte();
                        byte dl = (byte) App.decrypt(connection, b0);
                        data = (byte) App.decrypt(this.connection, b1);
                        length = (dl & constants[1]) << constants[4] | (data & constants[1]);
                    } else {
                        length = connection.input.readUnsignedShort();
                    }
                }

                // Only the wide form can produce a negative length, when its top byte has the high
                // bit set; the throw lands in the outer catch and ends the loop.
                if (isLess(length, constants[5])) {
                    throw new IOException("length");
                }

                // The buffer grows with the bytes that actually arrive
                byte[] body = new byte[Math.min(length, 8192)];
                int read = constants[5];
                int delta = constants[5];

                while (isNotEqual(read, constants[6]) && isLess(delta, length)) {
                    if (delta == body.length) {
                        // A full buffer doubles, or jumps straight to length once it holds more
                        // than half; length 20000 starts at 8192, grows to 16384, then to 20000.
                        int capacity = body.length > length / 2 ? length : body.length * 2;
                        byte[] grown = new byte[capacity];
                        System.arraycopy(body, 0, grown, 0, delta);
                        body = grown;
                    }
                    read = this.connection.input.read(body, delta, body.length - delta);
                    if (isPositive(read)) {
                        delta += read;
                        this.connection.bytesRead += delta + constants[7];
                        int total = App.getInstance().bytesRead + App.getInstance().totalBytes;
                        // Shows kilobytes with one rough decimal: a total of 2560 gives 2 and 512
                        // / 102 = 5, so "2.5Kb".
                        this.connection.status = total / constants[8] + "." + total % constants[8] / constants[9] + "Kb";
                    }
                }

                // If the stream ended early, the body is cut down to the bytes actually received.
                if (isNotEqual(body.length, delta)) {
                    byte[] received = new byte[delta];
                    System.arraycopy(body, 0, received, 0, delta);
                    body = received;
                }

                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    for (int i = constants[5]; isLess(i, body.length); i++) {
                        body[i] = (byte) App.decrypt(this.connection, body[i]);
                    }
                }

                DataStream stream = new DataStream(opcode, body);

                // Failures while handling one packet are only printed and the loop moves on;
                // failures while reading reach the outer catch and stop it.
                try {
                    if (isEqual(stream.type, constants[10])) {
                        this.decodeBody(stream);
                    } else {
                        this.connection.decoder.process(stream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ignored) {
                break;
            }
        }

        if (isNonZero(this.connection.finished ? 1 : 0)) {
            // tear down handler
            if (isNonNull(this.connection.decoder)) {
                // compareTime returns 1 when more than 500 ms have passed since lastActivity,
                // which reports a lost connection; a shorter gap only releases the decoder.
                if (isPositive(compareTime(System.currentTimeMillis() - this.connection.lastActivity, 500L))) {
                    GameScreen.current.onConnectionLost();
                } else {
                    this.connection.decoder.release();
                }
            }

            if (isNonNull(this.connection.pending)) {
                App.flushPending(this.connection);
            }
        }
    }

    // Installs the stream cipher key carried by a key packet
    private void decodeBody(DataStream data) {
        try {
            // The length is a signed byte, so a key holds at most 127 bytes; a negative value
            // throws NegativeArraySizeException, which is not an IOException and is caught in run.
            int keyLen = data.getInput().readByte();
            this.connection.data = new byte[keyLen];

            int i;
            for (i = constants[5]; isLess(i, keyLen); ++i) {
                this.connection.data[i] = (byte) data.getInput().readByte();
            }

            // XOR-chain key[1..] against key[0..]
            for (i = constants[5]; isLess(i, this.connection.data.length - constants[11]); ++i) {
                byte[] alias = this.connection.data;
                // The pass runs front to back, so each byte becomes the XOR of all raw bytes up to
                // it: raw 3, 5, 6 becomes 3, 6, 0.
                alias[i + constants[11]] ^= this.connection.data[i];
            }

            // Set only after the whole key is stored, so the key packet itself is read under the
            // previous setting; a zero-length key still turns encryption on.
            this.connection.encrypted = constants[11] != 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clearStatics() {
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 255;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    private static int compareTime(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    static {
        Static.regClass(156);
        PacketReader.initClass();
    }
}
