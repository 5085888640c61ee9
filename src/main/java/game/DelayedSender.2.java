/*
 * Sends a batched chat report to one named target on a background thread, using a static running
 * flag and a per-target cooldown of five seconds. trigger reads lastSent, a shared map from target
 * name to send time stored as a string, and starts a thread whose body is run. run waits 50 ms and
 * purges lastSent entries older than five seconds. If AutoBot.targetsByName has entries, it then
 * sends a header with the server host, port and player position, one message per entry, and a
 * closing message naming the first key seen, pausing 50 ms between messages. Finally it stamps
 * lastSent for the target and clears running, which lets the next trigger start again.
 */
package game;

import java.util.Enumeration;
import java.util.Hashtable;

public final class DelayedSender implements Runnable {
   /**
    * The target is the recipient of every message and also the key in lastSent.
    */
   private final String target;
   public static boolean running;
   private static int[] constants;
   /**
    * lastSent is shared by all instances, and its values are millisecond times kept as strings for
    * Long.parseLong.
    */
   private static Hashtable lastSent;

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public DelayedSender(String target) {
      this.target = target;
   }

   // starts the sender thread unless this target was served less than five seconds ago
   public final synchronized void trigger() {
      if(isZero(running ? 1 : 0)) {
         if(isZero(lastSent.isEmpty() ? 1 : 0) && isNonZero(lastSent.containsKey(this.target) ? 1 : 0)) {
            try {
               long lastTime = Long.parseLong((String)lastSent.get(this.target));
               // For example, with lastTime 1000 and now 7000, 6000 > 5000 starts a thread. At
               // exactly 5000 the comparison gives 0 and nothing starts.
               if(isPositive(compareMillis(System.currentTimeMillis() - lastTime, 5000L))) {
                  running = constants[0] != 0;
                  new Thread(this).start();
               }
            } catch (Exception e) {
               // An unreadable time drops the entry without starting a thread, so the next trigger
               // for this target takes the else branch.
               lastSent.remove(this.target);
            }
         } else {
            running = constants[0] != 0;
            new Thread(this).start();
         }
      }

   }

   public static void cinitclone() {
      initConstants();
      // running starts false, so the first trigger can start a thread.
      running = constants[1] != 0;
      lastSent = new Hashtable();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static int compareMillis(long value, long other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   private static int compareElapsed(long value, long other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   public final void run() {
      try {
         Thread.sleep(50L);
      } catch (InterruptedException e) {
      }

      if(isZero(lastSent.isEmpty() ? 1 : 0)) {
         Enumeration keys = lastSent.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();

            try {
               long lastTime = Long.parseLong((String)lastSent.get(key));
               // This uses the same five-second limit as trigger, so purged targets can be served
               // again.
               if(isPositive(compareElapsed(System.currentTimeMillis() - lastTime, 5000L))) {
                  lastSent.remove(key);
               }
            } catch (Exception e) {
               // skip entries whose timestamp cannot be read
            }
         }
      }

      if(isZero(AutoBot.targetsByName.isEmpty() ? 1 : 0)) {
         CommandHandler.sendMessage2(this.target, (new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(ServerConfig.serverHost).append(StringDecoder.decodeHexXor("")).append(ServerConfig.serverPort).append(StringDecoder.decodeHexXor("")).append(Player.getInstance().posX).append("").append(Player.getInstance().posY).toString());
         String firstNick = null;
         Enumeration keys = AutoBot.targetsByName.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String nick = (String)keys.nextElement();
            LabeledRef lr;
            if(notNull(lr = (LabeledRef)AutoBot.targetsByName.get(nick))) {
               if(isNull(firstNick)) {
                  firstNick = nick;
               }

               // Each entry message carries its label, book name, index reversed by Util.reverse,
               // and the AutoBot count for its bookId.
               int count = AutoBot.getInstance().countForBook(lr.book.bookId);
               Task.pause(50L);
               CommandHandler.sendMessage2(this.target, (new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(lr.label).append("").append(lr.book.name).append(StringDecoder.decodeHexXor("")).append(Util.reverse(String.valueOf(lr.index))).append(StringDecoder.decodeHexXor("")).append(count).append(StringDecoder.decodeHexXor("")).toString());
            }
         }

         if(notNull(firstNick)) {
            Task.pause(50L);
            CommandHandler.sendMessage2(this.target, (new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(firstNick).append("").toString());
         }

         // The stamp is set only when messages were sent, so with no AutoBot targets the next
         // trigger is not held back.
         lastSent.put(this.target, String.valueOf(System.currentTimeMillis()));
      }

      // running is cleared on both paths, and it is the only place a thread releases it.
      running = constants[1] != 0;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(52);
      cinitclone();
   }
}
