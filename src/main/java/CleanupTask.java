/**
 * Loads the zone slot given to its constructor, printing any failure and carrying on, then
 * requests garbage collection, refreshes the world when the hwcodev2 option is set, clears pending
 * screen work and hides the HUD.
 */
public final class CleanupTask implements Runnable {

    private final int slot;

    CleanupTask(final int slot) {
        this.slot = slot;
    }

    public final void run() {
        try {
            Zone.loadSlot(this.slot);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Options.getInstance().hwcodev2) {
            World.getInstance().refresh();
        }
        Screen.clearPending();
        Screen.hudVisible = false;
    }

    // Nothing to initialise.
    public static void cinitclone() {}

    // Nothing to release.
    public static void clears() {}
    
    static {
        Static.regClass(27);
    }
}
