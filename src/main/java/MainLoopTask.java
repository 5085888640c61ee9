/**
 * Script tick that marks itself ready once the player's baseX2 is zero or below. While bonusScore
 * is 20 and the render state is not on its last frame, it moves to stage 74 and may then call
 * tryActivate with 17 or 16 from the player's values. Every other case flushes deferred controller
 * work.
 */
public final class MainLoopTask extends ScriptTask {

    public MainLoopTask() {
        super.resetState();
    }

    protected final void runTick() {
        Player pf = Player.getInstance();
        if (pf.baseX2 <= 0) {
            ScriptTask.setReady(true);
            return;
        }

        if (pf.bonusScore == 20) {
            // frames.length - 1 is the last frame index, so with 5 frames only indices 0 to 3 take
            // this path.
            if (pf.renderState.frameIndex < pf.renderState.frames.length - (2 - 1)) {
                if (Zone.stage != 74) {
                    this.schedule(74, -2, -1, -1);
                    return;
                }
                this.waitFor(69, -1);
                this.setDelay(221);
                // The divisor 0x45 ^ 0x47 is 2, so with depth 30, activation 17 happens when
                // baseY3 is below 15.
                if (Player.getInstance().baseY3 < Player.getInstance().depth / (0x45 ^ 0x47)) {
                    Player.getInstance().tryActivate(17);
                }
                // This uses integer math: maxEnergy 50 gives 50 * 3 / 4 = 37, so a baseX2 of 36 or
                // less enters. Both outcomes return without flushing.
                if (Player.getInstance().baseX2 < Player.getInstance().maxEnergy * 3 / 4) {
                    final int currentTimeMillis = (int)(System.currentTimeMillis() / 1000L);
                    int i = 0;
                    // Stop while a type 21 sprite still has at least two seconds left.
                    while (i < Player.getInstance().sprites.size()) {
                        final Sprite sprite;
                        if ((sprite = (Sprite)Player.getInstance().sprites.elementAt(i)).baseDef.id == 21 && sprite.scale - (currentTimeMillis - sprite.id) >= 2) {
                            return;
                        }
                        ++i;
                    }
                    Player.getInstance().tryActivate(16);
                    return;
                }
                else {
                    return;
                }
            }
        }
        Controller.flushDeferred();
    }

    @Override
    public final String toString() {
        return StringPool.resolve("");
    }

    // Nothing to initialise.
    public static void cinitclone() {}

    // Nothing to release.
    public static void clears() {}
    
    static {
        Static.regClass(60);
    }
}
