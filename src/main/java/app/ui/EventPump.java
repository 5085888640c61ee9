/*
 * Runs a polling loop that hands the owner's queued DataChannel items to
 * AccountManager.handlePacket while owner.running is true. The constructor installs a new
 * SyncVector as the owner's queue, so creating a pump replaces any queue the owner already had.
 * Queued items are processed only while owner.ready is set, and the loop sleeps 10 ms between
 * polls.
 */
package app.ui;

public final class EventPump implements Runnable {
   final AccountManager owner;
   private static int[] constants;

   static {
      Static.regClass(41);
      cinitclone();
   }

   public EventPump(AccountManager owner) {
      this.owner = owner;
      AccountManager.setQueue(owner, new SyncVector());
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void run() {
      while(isNonZero(this.owner.running ? 1 : 0)) {
         try {
            if (isNonZero(this.owner.ready ? 1 : 0)) {
               // Before each item it calls World.processNext, then takes the element at
               // constants[0] and removes it before handling it, so an item whose handling throws
               // is not retried.
               while(isPositive(AccountManager.pendingQueue(this.owner).size())) {
                  World.processNext();
                  DataChannel channel = (DataChannel)AccountManager.pendingQueue(this.owner).elementAt(constants[0]);
                  AccountManager.pendingQueue(this.owner).removeElementAt(constants[0]);
                  AccountManager.handlePacket(this.owner, channel);
               }
            }

            try {
               Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
         } catch (Exception e) {
            // Exceptions are printed, and the loop carries on with the next pass.
            e.printStackTrace();
         }
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (113 ^ 118) & ~(66 ^ 61);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
   }
}
