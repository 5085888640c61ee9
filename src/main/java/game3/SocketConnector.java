/*
 * Runnable that connects its Client. It opens a socket, wires the client's output and input
 * streams, starts a sender thread and a MessageReader thread, records the connect time and sends a
 * one-byte opening message. Before connecting it clears Client.stopping and starts a ShutdownTimer
 * thread. On failure it waits half a second and may disconnect the client.
 */
package game3;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketConnector implements Runnable {
   private Client owner;
   private final String host;
   private static int[] constants;

   static {
      Static.regClass(159);
      cinitclone();
   }

   public final void run() {
      // constants[0] is 0 and constants[1] is 1. So stopping becomes false, active and running
      // become true, and the thread drops to priority 1, the lowest.
      Client.stopping = constants[0] != 0;
      (new Thread(new ShutdownTimer())).start();
      owner.active = constants[1] != 0;
      Thread.currentThread().setPriority(constants[1]);
      owner.running = constants[1] != 0;

      try {
         String address = host;
         owner.socket = (SocketConnection)Connector.open(address);
         // Output and input are attached before either worker thread is created, so both streams
         // are in place when the threads start.
         Client.attachOutput(owner, owner.socket.openDataOutputStream());
         owner.input = owner.socket.openDataInputStream();
         (new Thread(Client.createSender(owner))).start();
         owner.reader = new Thread(new MessageReader(owner));
         owner.reader.start();
         owner.connectTime = System.currentTimeMillis();
         // The opening message carries the single byte -27.
         Client.sendMessage(owner, new ByteStream((byte)constants[2]));
         owner.active = constants[0] != 0;
         System.out.println(Strings.decodeHexXor(""));
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
         }
         // Cleanup runs only if no stop was requested and the client has a decompressor.
         if (isZero(Client.stopping ? 1 : 0) && isNotNull(owner.decompressor)) {
            owner.disconnect();
            ImageDecoder.release();
         }
      }
   }


   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (110 ^ 81 ^ (169 ^ 173)) & (144 ^ 180 ^ (154 ^ 133) ^ -1);
      constants[1] = " ".length();
      constants[2] = -(9 + 65 - 31 + 102 ^ 13 + 61 - -20 + 44);
   }

   SocketConnector(Client owner, String host) {
      super();
      this.owner = owner;
      this.host = host;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
