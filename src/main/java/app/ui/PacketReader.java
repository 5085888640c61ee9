/*
 * Runs a blocking receive loop for one AccountManager connection. Each pass reads a type byte and
 * a length, fills a byte array with exactly that many payload bytes, decrypts it when the
 * connection is in encrypted mode, and wraps it in a DataChannel. Key packets are consumed here
 * and switch the connection to encrypted mode, and all other packets go to the connection's
 * handler. The loop runs while the connection reports open and stops at the first read failure,
 * after which the close callbacks fire.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader
implements Runnable {
    private static int[] constants;
    private AccountManager connection;

    static {
        Static.regClass(156);
        PacketReader.cinitclone();
    }

    PacketReader(AccountManager accountManager) {
        this.connection = accountManager;
    }

    private static boolean differs(int n, int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        PacketReader.initConstants();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final void run() {
        try {
            // Each iteration handles exactly one packet, and every header and body byte is
            // consumed before dispatch so the stream stays aligned.
            while (PacketReader.isNonZero(this.connection.isOpen() ? 1 : 0)) {
                byte n = this.connection.input.readByte();
                if (PacketReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
                    n = AccountManager.decrypt(this.connection, n);
                }
                int n3;
                // A type byte of -32 selects the long header. Any other value is the real type,
                // and a two-byte length follows it.
                if (PacketReader.isEqual(n, constants[0])) {
                    // marker byte: the real packet type follows, then a four-byte length
                    n = this.connection.input.readByte();
                    if (PacketReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
                        n = AccountManager.decrypt(this.connection, n);
                    }
                    byte by = AccountManager.decrypt(this.connection, this.connection.input.readByte());
                    byte by2 = AccountManager.decrypt(this.connection, this.connection.input.readByte());
                    byte by3 = AccountManager.decrypt(this.connection, this.connection.input.readByte());
                    byte by4 = AccountManager.decrypt(this.connection, this.connection.input.readByte());
                    // This is a big-endian 32-bit length, built with masks of 255 and shifts of
                    // 24, 16, 8 and 0; bytes 0,1,0,0 give 65536. A top byte of 128 or more makes
                    // the value negative, and the check below rejects it.
                    n3 = (by & constants[1]) << constants[2] | (by2 & constants[1]) << constants[3] | (by3 & constants[1]) << constants[4] | by4 & constants[1];
                } else if (PacketReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
                    byte by = this.connection.input.readByte();
                    byte by2 = this.connection.input.readByte();
                    // Two decrypted bytes form a big-endian unsigned length, so 0x01 then 0x2C
                    // gives 256 + 44 = 300.
                    n3 = (AccountManager.decrypt(this.connection, by) & constants[1]) << constants[4] | AccountManager.decrypt(this.connection, by2) & constants[1];
                } else {
                    // Plain connections read the same two-byte length unchanged, in the range 0 to
                    // 65535.
                    n3 = this.connection.input.readUnsignedShort();
                }
                if (n3 < 0) {
                    throw new IOException("Invalid packet length " + n3);
                }
                // The first buffer is capped at 65535 and grows only as bytes arrive, so a huge
                // declared length is not allocated up front.
                byte[] byArray = new byte[Math.min(n3, 65535)];
                // n4 holds the last read result and n5 the bytes filled so far. The loop ends at
                // end of stream (-1) or once n5 reaches n3, and a read that returns 0 simply
                // repeats.
                int n4 = constants[5];
                int n5 = constants[5];
                while (PacketReader.differs(n4, constants[6]) && PacketReader.isLessThan(n5, n3)) {
                    if (n5 == byArray.length) {
                        byArray = PacketReader.grow(byArray, n3);
                    }
                    if (PacketReader.isPositive(n4 = this.connection.input.read(byArray, n5, byArray.length - n5))) {
                        n5 += n4;
                        AccountManager accountManager = this.connection;
                        // Adds the running total n5 plus 5 to the received counter on every
                        // successful read.
                        accountManager.bytesReceived = accountManager.bytesReceived + n5 + constants[7];
                        int n6 = AccountManager.getInstance().bytesReceived + AccountManager.getInstance().bytesSent;
                        // Shows sent plus received bytes in Kb with one digit taken from the
                        // remainder: 3000 bytes gives 3000/1024 = 2 and 952/102 = 9, so "2.9Kb".
                        this.connection.trafficText = new StringBuffer().append(n6 / constants[8]).append(".").append(n6 % constants[8] / constants[9]).append("Kb").toString();
                    }
                }
                if (PacketReader.isLessThan(n5, n3)) {
                    // End of stream arrived before the full body; this exception leaves the loop
                    // through the outer catch.
                    throw new EOFException();
                }
                if (PacketReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
                    // Decrypts the complete body byte by byte, in stream order.
                    int n7 = constants[5];
                    while (PacketReader.isLessThan(n7, byArray.length)) {
                        byArray[n7] = AccountManager.decrypt(this.connection, byArray[n7]);
                        ++n7;
                    }
                }
                DataChannel dataChannel = new DataChannel(n, byArray);
                try {
                    // Type -27 carries the key and is handled here instead of reaching the
                    // handler. continue then goes straight to the next packet.
                    if (PacketReader.isEqual(dataChannel.type, constants[10])) {
                        this.readPayload(dataChannel);
                        continue;
                    }
                    this.connection.handler.handle(dataChannel);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) {
            // a read failure ends the loop
        }
        // Close notifications fire only if the connection was marked connected.
        if (PacketReader.isNonZero(this.connection.connected ? 1 : 0)) {
            if (PacketReader.isNotNull(this.connection.handler)) {
                // compareTimes returns 1 only when more than 500 ms have passed since connectTime,
                // which reports a lost connection. An end within 500 ms, including exactly 500,
                // goes to onConnectionClosed.
                if (PacketReader.isPositive(PacketReader.compareTimes(System.currentTimeMillis() - this.connection.connectTime, 500L))) {
                    GameScreen.instance.onConnectionLost();
                } else {
                    PacketHandler.onConnectionClosed();
                }
            }
            if (PacketReader.isNotNull(this.connection.listener)) {
                AccountManager.notifyClosed(this.connection);
            }
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Doubles the length (growing by at least one) but never goes past n, so 65535 with n = 200000
     * becomes 131070 and then 200000. The filled prefix is copied across.
     */
    private static byte[] grow(byte[] byArray, int n) {
        byte[] byArray2 = new byte[Math.min(n, Math.max(byArray.length * 2, byArray.length + 1))];
        System.arraycopy(byArray, 0, byArray2, 0, byArray.length);
        return byArray2;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    // reads the key and switches the connection to encrypted mode
    private void readPayload(DataChannel dataChannel) {
        try {
            // The first byte is the key length. A negative value throws on allocation, and run's
            // per-packet catch prints it.
            byte by = dataChannel.getInput().readByte();
            this.connection.key = new byte[by];
            int n = constants[5];
            while (PacketReader.isLessThan(n, by)) {
                this.connection.key[n] = dataChannel.getInput().readByte();
                ++n;
            }
            n = constants[5];
            // Each key byte from the second on is XORed with the already updated byte before it, a
            // running prefix XOR, so key 1, 2, 4 becomes 1, 3, 7.
            while (PacketReader.isLessThan(n, this.connection.key.length - constants[11])) {
                byte[] byArray = this.connection.key;
                int n2 = n + constants[11];
                byArray[n2] = (byte)(byArray[n2] ^ this.connection.key[n]);
                ++n;
            }
            // From the next packet on, header and body bytes go through decrypt.
            this.connection.encrypted = constants[11] != 0;
        } catch (IOException iOException) {
            // On a short payload the key array has already been replaced, but encrypted keeps its
            // previous value.
            iOException.printStackTrace();
        }
    }

    private static void initConstants() {
        constants = new int[12];
        PacketReader.constants[0] = -(170 ^ 138);
        PacketReader.constants[1] = 151 + 235 - 232 + 101;
        PacketReader.constants[2] = 157 + 14 - 71 + 72 ^ 112 + 6 - -23 + 39;
        PacketReader.constants[3] = 133 + 116 - 117 + 16 ^ 83 + 50 - 16 + 15;
        PacketReader.constants[4] = 31 ^ 23;
        PacketReader.constants[5] = (0x54 ^ 0x6E ^ 0xB0 ^ 0xB5) & (0xA2 ^ 0xAB ^ 0x6F ^ 0x59 ^ -" ".length());
        PacketReader.constants[6] = -" ".length();
        PacketReader.constants[7] = 163 ^ 166;
        PacketReader.constants[8] = -(~0xc34 & 0x3ebf) & (~0x125 & 0x37af);
        PacketReader.constants[9] = 202 ^ 172;
        PacketReader.constants[10] = -(159 + 8 - 160 + 153 ^ 45 + 63 - 90 + 169);
        PacketReader.constants[11] = " ".length();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Three-way comparison of longs, returning -1, 0 or 1.
     */
    private static int compareTimes(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    public static void clears() {
    }
}
