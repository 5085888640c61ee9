/**
 * Dispatches an action for the slot given to its constructor, then resets the zone and pauses 100
 * ms.
 */
public final class ProbeTask implements Runnable {

    private final int slot;

    ProbeTask(final int slot) {
        this.slot = slot;
    }

    public final void run() {
        int n2 = -1;
        final Token rn;
        // With no usable token 13 (missing or in state 15), the run only proceeds on the listed
        // stages and needs an index from Player.findSlotIndex(37), or else 35. With a usable
        // token, the second dispatch argument stays -1, and the player walks to the token when it
        // is more than 22 away on either axis.
        if ((rn = World.findToken(13)) == null || rn.state == 15) {
            if (Zone.stage != 99 && Zone.stage != 103 && Zone.stage != 134 && Zone.stage != 135 && Zone.stage != 136 && Zone.stage != 137) {
                return;
            }
            n2 = Player.findSlotIndex(37);
            if (n2 < 0) {
                n2 = Player.findSlotIndex(35);
                if (n2 < 0) {
                    return;
                }
            }
        }
        else if (Math.abs(rn.posX - Player.getInstance().posX) > 22 || Math.abs(rn.posY - Player.getInstance().posY) > 22) {
            Player.animateTo(rn.posX, rn.posY);
        }
        ActionSender.getInstance().dispatch(this.slot, n2);
        Zone.reset();
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    // Nothing to initialise.
    public static void cinitclone() {}

    // Nothing to release.
    public static void clears() {}
    
    static {
        Static.regClass(47);
    }
}
