/*
 * Opens a socket to a given URL on its own thread and attaches it to a Settings2 owner. run()
 * clears the static connected flag, starts a DelayedCloser thread, opens the connection, stores
 * its data streams on the owner, starts a sender thread and a PacketReader thread, records the
 * connect time and sends a TypedStream built from the byte -27. If any of these steps throws, it
 * waits half a second and may then disconnect the owner and release the image decoder.
 */
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectionThread implements Runnable {
   private Settings2 owner;
   private final String url;
   private static int[] constants;

   static {
      Static.regClass(159);
      cinitclone();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void run() {
      // Cleared before anything else, so the failure branch sees it false unless it has been set
      // again by the time the half-second wait ends.
      Settings2.connected = constants[0] != 0;
      (new Thread(new DelayedCloser())).start();
      this.owner.active = constants[1] != 0;
      // constants[1] is 1, which is Thread.MIN_PRIORITY, so the connect work runs at the lowest
      // priority.
      Thread.currentThread().setPriority(constants[1]);
      this.owner.ready = constants[1] != 0;

      try {
         String address = this.url;
         this.owner.socket = (SocketConnection)Connector.open(address);
         // Both streams are stored on the owner before the sender and reader threads are built
         // from it.
         Settings2.setOutputStream(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.inputStream = this.owner.socket.openDataInputStream();
         (new Thread(Settings2.createSender(this.owner))).start();
         this.owner.readerThread = new Thread(new PacketReader(this.owner));
         this.owner.readerThread.start();
         this.owner.connectTime = System.currentTimeMillis();
         Settings2.sendMessage(this.owner, new TypedStream((byte)constants[2]));
         // constants[0] is 0, so active goes back to false once the first message has been handed
         // to sendMessage; if any step throws, it is left true.
         this.owner.active = constants[0] != 0;
         ImageDecoder decoder = this.owner.decoder;
         "".length();
         System.out.println(StringDecoder.decodeHexXor(""));
      } catch (Exception e) {
         "".length();

         afterSleep: {
            try {
               // An interrupted sleep breaks out of this block, so the disconnect check below
               // still runs.
               Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
               "".length();
               break afterSleep;
            }

            "".length();
            if (((181 ^ 177) & ~(107 ^ 111)) != 0) {
               return;
            }
         }

         // The connect attempt failed: drop the connection unless another attempt already succeeded.
         if (isZero(Settings2.connected ? 1 : 0) && isNotNull(this.owner.decoder)) {
            this.owner.disconnect();
            ImageDecoder decoder = this.owner.decoder;
            "".length();
            ImageDecoder.release();
         }
      }

   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = " ".length();
      constants[2] = -27;
   }

   ConnectionThread(Settings2 owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }
}
