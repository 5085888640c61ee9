/**
 * Background loop that drains the owner's queue of TypedStream items for as long as the owner's
 * running flag stays set. The constructor installs a fresh SyncVector as the owner's queue, so it
 * must be built before anything is enqueued. While pending is set, run takes items from the front
 * in arrival order, calls World.flush before each one, and hands each to Settings2.processStream.
 * It then sleeps 10 ms before polling again.
 */
public final class EventDispatcher implements Runnable {
    final Settings2 owner;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public EventDispatcher(Settings2 owner) {
      this.owner = owner;
        Settings2.setQueue(this.owner, new SyncVector());
     }

    public void run() {
        while(this.owner.running) {
            try {
                if (this.owner.pending) {
                    while(Settings2.getQueue(this.owner).size() > 0) {
                    	World.flush();
                        TypedStream stream = (TypedStream)Settings2.getQueue(this.owner).elementAt(0);
                        // Removing index 0 right after reading it keeps first-in, first-out order.
                        Settings2.getQueue(this.owner).removeElementAt(0);
                        Settings2.processStream(this.owner, stream);
                    }
                }
                
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // interrupted: keep polling
                }
            } catch (Exception e) {
                // Any exception from processing is printed and the loop carries on, so the
                // dispatcher keeps running.
                e.printStackTrace();
            }
        }

    }

	public static void cinitclone() {	}

	public static void clears() {	}

}
