/*
 * Runs a receive loop on the connection's input stream: each packet is a tag byte followed by a
 * length in one of three layouts and then the body, which is handed to the connection's decoder.
 * The connection object is shared state: the loop reads its stream and flags and updates its byte
 * count and progress text. A key packet is handled here instead of being dispatched; it installs
 * the XOR key and sets the encrypted flag, so from then on tags, lengths and bodies pass through
 * App.decrypt. The loop ends on the first read error or when the connection stops running, and
 * then it may reset game state and notify the listener.
 */
package game2;

import java.io.EOFException;
import java.io.IOException;

// PacketReader - receives packets from the network
public final class PacketReader implements Runnable {
    
    /**
     * Shared with the rest of the program; this reader reads its input and writes its key,
     * encryption flag, byte count and progress text.
     */
    private App connection;

    static {
        Static.regClass(156);
        cinitclone();
    }
    
    PacketReader(App c) {
        connection = c;
    }

    public static void cinitclone() {
    }
    
    public final void run() {
        while(connection.isRunning()) {
            try {
                // read packet tag
                byte tag = connection.input.readByte();
                if(connection.encrypted) tag = App.decrypt(connection, tag);
                
                int length;
                // A tag of -32 marks the long form: the real tag follows, then a 4-byte big-endian
                // length instead of the usual 2 bytes.
                if(tag == -32) {
                    // marker for a 4-byte length; the real tag follows
                    tag = connection.input.readByte();
                    if(connection.encrypted) tag = App.decrypt(connection, tag);
                    byte b1 = App.decrypt(connection, connection.input.readByte());
                    byte b2 = App.decrypt(connection, connection.input.readByte());
                    byte b3 = App.decrypt(connection, connection.input.readByte());
                    byte b4 = App.decrypt(connection, connection.input.readByte());
                    length = ((b1 & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
                } else if(connection.encrypted) {
                    byte b1 = connection.input.readByte();
                    byte b2 = connection.input.readByte();
                    length = ((App.decrypt(connection, b1) & 255) << 8) | (App.decrypt(connection, b2) & 255);
                } else {
                    length = connection.input.readUnsignedShort();
                }
                
                // Only the 4-byte form can come out negative, when the top bit of its first byte
                // is set.
                if(length < 0) throw new IOException("bad packet length");
                
                // the buffer grows as data arrives, so a large declared length
                // only costs memory once the bytes have actually been received
                byte[] data = new byte[Math.min(length, 65535)];
                int bytesRead = 0;
                int offset = 0;
                while(bytesRead != -1 && offset < length) {
                    if(offset == data.length) {
                        // The buffer grows by at most its own size and never past the declared
                        // length, e.g. 200000 gives 65535, then 131070, then exactly 200000.
                        byte[] grown = new byte[data.length + Math.min(length - data.length, data.length)];
                        System.arraycopy(data, 0, grown, 0, offset);
                        data = grown;
                    }
                    bytesRead = connection.input.read(data, offset, data.length - offset);
                    if(bytesRead > 0) {
                        offset += bytesRead;
                        connection.bytesReceived += offset + 5; // accumulate
                        // set progress text
                        int totalKb = App.getInstance().bytesReceived + App.getInstance().totalLength;
                        // Kilobytes with one decimal digit, e.g. 2560 gives 2 whole and 512/102 =
                        // 5, so "2.5Kb".
                        String kb = (totalKb / 1024) + "." + ((totalKb % 1024 / 102)) + "Kb";
                        connection.progressText = kb;
                    }
                }
                // The stream ended before the declared length arrived; the outer handler turns
                // this into loop exit.
                if(offset < length) throw new EOFException();
                
                // decrypt data
                if(connection.encrypted) {
                    for(int i = 0; i < data.length; i++) {
                        data[i] = App.decrypt(connection, data[i]);
                    }
                }
                
                Packet pkt = new Packet(tag, data);
                
                try {
                    // Tag -27 carries the key and is consumed here; every other tag goes to the
                    // decoder. Handler exceptions are printed so one bad packet does not stop the
                    // loop.
                    if(pkt.tag == -27) {
                        handlePacket(pkt);
                    } else {
                        connection.decoder.dispatch(pkt);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } catch(Exception e) {
                // Any framing or read error ends the loop.
                break; // connection error
            }
        }
        
        // connection closed
        if(connection.flushPending) {
            if(connection.decoder != null) {
                // After more than 500 ms since the last status time the whole canvas state is
                // reset; otherwise only the decoder state is cleared.
                if(System.currentTimeMillis() - connection.lastStatusMs > 500L) {
                    GameCanvas.current.resetState();
                } else {
                    connection.decoder.clearState();
                }
            }
            if(connection.listener != null) {
                App.notifyListener(connection);
            }
        }
    }
    
    /**
     * The first body byte is the key length. A negative value makes the array allocation throw,
     * which is not an IOException and so is printed by the caller's handler.
     */
    private void handlePacket(Packet pkt) {
        try {
            byte length = pkt.getInput().readByte();
            connection.xorKey = new byte[length];
            for(int i = 0; i < length; i++) {
                connection.xorKey[i] = pkt.getInput().readByte();
            }
            // each key byte is XORed with the previous one
            for(int i = 0; i < connection.xorKey.length - 1; i++) {
                // Running XOR, so each key byte becomes the XOR of all raw bytes up to it, e.g.
                // raw 1,2,4 gives 1,3,7.
                connection.xorKey[i + 1] ^= connection.xorKey[i];
            }
            // Set only after the key is complete, so the reader keeps reading in plain form until
            // this packet has been fully processed.
            connection.encrypted = true;
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
    
    public static void clears() {
        
    }
}
