/**
 * Script tick that keeps the player at a stored point (Controller.lastEventId, Controller.entries)
 * in the scene set up by refreshState. Away from the point, it walks back, or stores the current
 * position when no point is set. On the point, it sends a grouped action for nearby players with
 * attack style 3 at most every 300 ms, refreshes the view and logs every 30 seconds. If the zone's
 * stage or sub-stage differs, it reschedules toward its own scene.
 */
public final class PathTrafficTask extends ScriptTask {
    private long lastLogTime;
    /**
     * This is static, so the 300 ms spacing is shared by every instance; because it starts at 0,
     * the first check passes.
     */
    private static long lastSpawnTime;

    protected final void runTick() {
        if (this.isReady()) {
            // The two sums are 60 and 160, so this passes true; the tick then waits 1.5 seconds.
            this.setReady(1 + 63 - 62 + 58 != 62 + 77 - 13 + 34);
            this.sleepFor(1500L);
            return;
        }
        if (this.sceneId == Zone.stage && this.subSceneId == Zone.subStage) {
            if (Player.getInstance().posX == Controller.lastEventId) {
                if (Player.getInstance().posY == Controller.entries) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastSpawnTime >= 300L) {
                        final SyncVector elements = new SyncVector();
                        int i = 0;
                        while (i < World.players.size()) {
                            final Player pf;
                            if ((pf = (Player)World.players.elementAt(i)).baseX2 > 0 && pf.attackStyle == 3) {
                                if (Math.abs(Player.getInstance().posX - pf.posX) <= 50) {
                                    if (Math.abs(Player.getInstance().posY - pf.posY) <= 50) {
                                        // The size is checked before adding, so the group can
                                        // reach Limits.maxSize + 1 players.
                                        if (elements.size() <= Limits.maxSize) {
                                            elements.addElement(pf);
                                        }
                                    }
                                }
                            }
                            ++i;
                        }
                        if (elements.size() > 0) {
                            ActionSender.getInstance().dispatchGroup(new SyncVector(), elements, 2);
                            // This is only set after a non-empty group is sent, so an empty scan
                            // does not delay the next one.
                            lastSpawnTime = System.currentTimeMillis();
                        }
                    }
                }
                else {
                    if (Controller.lastEventId != -1 && Controller.entries != -1) {
                        Player.animateTo(Controller.lastEventId, Controller.entries);
                    }
                    else {
                        Controller.lastEventId = Player.getInstance().posX;
                        Controller.entries = Player.getInstance().posY;
                    }
                    // 503 + 26 - 75 + 46 is 500, matching the sleep in the branch below.
                    this.sleepFor(503 + 26 - 75 + 46);
                    return;
                }
            }
            else {
                if (Controller.lastEventId != -1 && Controller.entries != -1) {
                    Player.animateTo(Controller.lastEventId, Controller.entries);
                }
                else {
                    Controller.lastEventId = Player.getInstance().posX;
                    Controller.entries = Player.getInstance().posY;
                }
                this.sleepFor(500L);
                return;
            }
            Controller.view.refresh();
            // lastLogTime starts at 0, so the first pass on the point logs at once, then at most
            // every 30 seconds.
            if (System.currentTimeMillis() - this.lastLogTime >= 30000L) {
                Controller.logTimestamped(StringPool.resolve(""));
                this.lastLogTime = System.currentTimeMillis();
            }
            return;
        }
        this.schedule(this.sceneId, this.subSceneId, this.argA, this.argB);
    }

    @Override
    public final String toString() {
        return StringPool.resolve("");
    }

    public final void refreshState() {
        super.resetState();
        // Any unset (-1) value replaces all three with the defaults 70, 1500 and 528.
        if (Controller.defaultId == -1 || Controller.lastEventId == -1 || Controller.entries == -1) {
            Controller.defaultId = (short)70;
            Controller.lastEventId = 1500;
            Controller.entries = 528;
        }
        this.sceneId = Controller.defaultId;
        this.subSceneId = Controller.colorCode;
        this.cachedValue = Zone.lookup(Controller.defaultId);
    }

    // Nothing to initialise.
    public static void cinitclone() {}

    // Nothing to release.
    public static void clears() {}
    
    static {
        Static.regClass(87);
    }
}
