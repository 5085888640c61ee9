/*
 * Reads framed messages from a Client's input stream on its own thread, decodes each frame's type
 * and length, collects the payload and hands it to the connection's handler as a ByteStream. Once
 * a key message has been seen, the encrypted flag is set and every later byte passes through
 * Client.unmask. When the stream fails or the client stops running, the loop ends and the
 * connection is wound down according to how long it has been open.
 */
package game3;

import java.io.IOException;

public final class MessageReader
  implements Runnable
{
  private Client connection;
  private static int[] constants;
  
  MessageReader(Client connection) {
    this.connection = connection;
  } static {
    Static.regClass(156);
    cinitclone();
  }
  public static void cinitclone() { initConstants(); }
  
  public final void run() {
    try {
      while (isNonZero(this.connection.isRunning() ? 1 : 0)) {
        byte type = this.connection.input.readByte();
        
        if (isNonZero(this.connection.encrypted ? 1 : 0)) {
          type = Client.unmask(this.connection, type);
        }
        
        int length;
        
        // An escape type is followed by the real type and a four-byte length
        if (isEqual(type, constants[0]))
        {
          type = this.connection.input.readByte();
          if (isNonZero(this.connection.encrypted ? 1 : 0)) {
            type = Client.unmask(this.connection, type);
          }

          byte byte1 = Client.unmask(this.connection, this.connection.input.readByte());
          byte byte2 = Client.unmask(this.connection, this.connection.input.readByte());
          byte byte3 = Client.unmask(this.connection, this.connection.input.readByte());
          byte byte4 = Client.unmask(this.connection, this.connection.input.readByte());
          // The four bytes combine big-endian into a 32-bit length; e.g. 0, 1, 0, 16 give 65552.
          length = (byte1 & constants[1]) << constants[2] | (byte2 & constants[1]) << constants[3] | (byte3 & constants[1]) << constants[4] | byte4 & constants[1];
        } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
          byte byte1 = this.connection.input.readByte();
          byte byte2 = this.connection.input.readByte();
          // In encrypted mode a plain frame carries a two-byte big-endian length, and each byte is
          // unmasked before the two are combined.
          length = (Client.unmask(this.connection, byte1) & constants[1]) << constants[4] | Client.unmask(this.connection, byte2) & constants[1];
        } else {
          length = this.connection.input.readUnsignedShort();
        } 
        
        // The buffer grows with the data actually received, up to the announced length
        byte[] bytes = new byte[Math.min(length, constants[12])];
        int count = constants[5];
        int offset = constants[5];
        // Reading stops when the stream reports its end with -1 or when the announced length has
        // arrived.
        while (notEquals(count, constants[6]) && isLess(offset, length)) {
          if (isEqual(offset, bytes.length)) {
            // The buffer is full at this point; e.g. a length of 200000 starts at 65535, grows to
            // 131070, then to 200000.
            bytes = grow(bytes, length);
          }
          count = this.connection.input.read(bytes, offset, bytes.length - offset);
          
          if (isPositive(count)) {
            offset += count;
            this.connection.bytesRead += offset + constants[7];
            int received = (Client.getInstance()).bytesRead + (Client.getInstance()).totalSize;
            // Shows kilobytes with one rough decimal: 2560 bytes gives 2560/1024 = 2 and 512/102 =
            // 5, so "2.5Kb".
            this.connection.status = "" + (received / constants[8]) + "." + ((received % constants[8]) / constants[9]) + "Kb";
          } 
        } 

        if (isNonZero(this.connection.encrypted ? 1 : 0)) {
          for (int i = constants[5]; isLess(i, bytes.length); i++) {
            bytes[i] = Client.unmask(this.connection, bytes[i]);
          }
        }
        
        ByteStream input = new ByteStream(type, bytes);
        
        try {
          // Type -27 carries the key and is consumed here rather than passed to the handler.
          if (isEqual(input.type, constants[10])) {
            decodeChunk(input); continue;
          } 
          this.connection.handler.process(input);
        } catch (Exception e) {
          e.printStackTrace();
        }
      
      } 
    } catch (Exception exception) {}

    if (isNonZero(this.connection.connected ? 1 : 0)) {
      if (isNotNull(this.connection.handler)) {
        // If more than 500 ms have passed since connectTime, the game flags are reset; a
        // connection dropped sooner makes the handler decompress.
        if (isPositive(compareLong(System.currentTimeMillis() - this.connection.connectTime, 500L))) {
          GameScreen2.instance.initFlags();
        } else {
          this.connection.handler.decompress();
        } 
      }
      if (isNotNull(this.connection.socket)) {
        Client.flushPending(this.connection);
      }
    } 
  }
  
  // Reads the key bytes and switches the connection to decoding
  private void decodeChunk(ByteStream packet) {
    try {
      // The key's length comes from a single signed byte ahead of the key bytes.
      byte length = packet.getInput().readByte();
      this.connection.payload = new byte[length];
      
      for (int i = constants[5]; isLess(i, length); i++) {
        this.connection.payload[i] = packet.getInput().readByte();
      }
      
      // Each key byte is chained onto the one before it
      for (int i = constants[5]; isLess(i, this.connection.payload.length - constants[11]); i++) {
        // Running in order makes each entry the XOR of all bytes up to it; e.g. 3, 5, 6 becomes 3,
        // 6, 0.
        this.connection.payload[i + constants[11]] = (byte)(this.connection.payload[i + constants[11]] ^ this.connection.payload[i]);
      }
      
      // 1 differs from 0, so this always turns decoding on for every byte read afterwards.
      this.connection.encrypted = (constants[11] != constants[5]);
      
    } catch (IOException e) {
      e.printStackTrace();
    } 
  }
  
  private static byte[] grow(byte[] buffer, int length) {
    // The buffer doubles while the remaining gap exceeds its current size, and otherwise jumps
    // straight to the full length, so it never grows past length.
    int capacity = (length - buffer.length > buffer.length) ? buffer.length * 2 : length;
    byte[] larger = new byte[capacity];
    System.arraycopy(buffer, 0, larger, 0, buffer.length);
    return larger;
  }
  
  private static boolean notEquals(int left, int right) { return (left != right); }
  private static boolean isNotNull(Object value) { return (value != null); }
  private static boolean isPositive(int value) { return (value > 0); }
  private static boolean isLess(int left, int right) { return (left < right); }
  private static boolean isEqual(int left, int right) { return (left == right); }
  private static boolean isNonZero(int value) { return (value != 0); }
  /**
   * Returns -1, 0 or 1 as left is below, equal to or above right.
   */
  private static int compareLong(long left, long right) { return left < right ? -1 : left == right ? 0 : 1; }
  
  private static void initConstants() {
    constants = new int[13];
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
    constants[12] = 65535;
  }
  
  public static void clears() {}
}
