/*
 * Opens a socket connection on its own thread and attaches the owning App's output stream, input
 * stream, writer thread and PacketReader thread to it. The constructor only stores the owner and
 * the URL, and run does all the work. On success it records the connect time and sends a first
 * Packet with type byte -27. On any exception it waits half a second and, unless App.retrying is
 * set by then, disconnects the owner and notifies ImageDecoder.
 */
package game2;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectionThread implements Runnable {
   private static int[] constants;
   private final String url;
   private App owner;

   public void run() {
      // Clears the shared retry flag before anything can fail, so the catch block reports the
      // failure unless other code sets the flag again in the meantime.
      App.retrying = constants[0] != 0;
      (new Thread(new CloseTask())).start();
      this.owner.connecting = constants[1] != 0;
      Thread.currentThread().setPriority(constants[1]);
      this.owner.ready = constants[1] != 0;

      try {
         String address = this.url;
         this.owner.socket = (SocketConnection)Connector.open(address);
         // The output stream is set before the writer thread is created, and the input stream
         // before the reader starts, so neither thread starts before its stream is set.
         App.setOutputStream(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         (new Thread(App.createWriter(this.owner))).start();
         this.owner.thread = new Thread(new PacketReader(this.owner));
         this.owner.thread.start();
         this.owner.connectTime = System.currentTimeMillis();
         App.send(this.owner, new Packet((byte)constants[2]));
         this.owner.connecting = constants[0] != 0;
         ImageDecoder decoder = this.owner.decoder;
         System.out.println(StringDecoder.decode(""));
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
         }

         if (isZero(App.retrying ? 1 : 0) && isNotNull(this.owner.decoder)) {
            this.owner.disconnect();
            ImageDecoder decoder = this.owner.decoder;
            ImageDecoder.onDisconnect();
         }
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   ConnectionThread(App owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -27;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(159);
      cinitclone();
   }
}
