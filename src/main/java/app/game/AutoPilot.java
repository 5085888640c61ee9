package app.game;

public final class AutoPilot extends GameState2 {
    public AutoPilot() {
        this.flagged = (AutoPilot.constants[0] != 0);
    }
    
    @Override
    protected final void update() {
        // progress as a percentage of the threshold for the current level
        long xpGain = Player.getInstance().primaryPoints > 0L ? Player.getInstance().primaryPoints
                : Player.getInstance().fallbackPoints;
        xpGain = xpGain * 100L / Board.levelThresholds[Player.getInstance().elapsed2];
        if ((Player.getInstance().primaryPoints > 0L && Math.abs(xpGain) <= 15L)
                || (Player.getInstance().primaryPoints <= 0L && Math.abs(xpGain) >= 0L)) {
            if (Player.getInstance().healthLevel <= AutoPilot.constants[5] && !this.flagged) {
                if (this.isActive()) {
                    this.setWaiting(AutoPilot.constants[6] != 0);
                    this.delay(1500L);
                    return;
                }
                if (GameState.currentMap != ActionPlanner.cacheShort
                        || GameState.currentZone != ActionPlanner.majorVersion) {
                    this.moveTo(ActionPlanner.cacheShort, ActionPlanner.majorVersion,
                            AutoPilot.constants[1], AutoPilot.constants[1]);
                    return;
                }
                if (Player.getInstance().posX != ActionPlanner.checksum || Player.getInstance().posY != ActionPlanner.dataLength) {
                    Client.getInstance().setMode(AutoPilot.constants[9]);
                    if (ActionPlanner.checksum != AutoPilot.constants[1]
                            && ActionPlanner.dataLength != AutoPilot.constants[1]) {
                        Player.moveViewTo(ActionPlanner.checksum, ActionPlanner.dataLength);
                        delay(500L);
                        return;
                    }
                    ActionPlanner.checksum = Player.getInstance().posX;
                    ActionPlanner.dataLength = Player.getInstance().posY;
                    delay(500L);
                    return;
                }
                if (System.currentTimeMillis() - AutoPilot.lastSendTime >= 300L) {
                    SyncVector syncVector = new SyncVector();
                    for (int i = AutoPilot.constants[0]; i < Board.players.size(); i++) {
                        Player topPlayer;
                        if ((topPlayer = (Player)Board.players.elementAt(i)).timer > 0) {
                            if (Math.abs(Player.getInstance().posX - topPlayer.posX) <= AutoPilot.constants[7]
                                    && Math.abs(Player.getInstance().posY - topPlayer.posY) <= AutoPilot.constants[7]
                                    && syncVector.size() <= Limits.maxTargets) {
                                syncVector.addElement(topPlayer);
                            }
                        }
                    }
                    if (syncVector.size() > 0) {
                        Client.getInstance().submit(new SyncVector(), syncVector,
                                AutoPilot.constants[8]);
                        AutoPilot.lastSendTime = System.currentTimeMillis();
                    }
                }
                delay(100L);
                return;
            }
            this.flagged = Player.getInstance().healthLevel > AutoPilot.constants[10];
            if (this.isActive()) {
                this.setWaiting(AutoPilot.constants[6] != 0);
                return;
            }
            if (GameState.currentMap != ActionPlanner.cacheShort
                    || GameState.currentZone != ActionPlanner.flags) {
                this.moveTo(ActionPlanner.cacheShort, ActionPlanner.flags,
                        AutoPilot.constants[1], AutoPilot.constants[1]);
                return;
            }
            if (Player.getInstance().posX != ActionPlanner.checksum || Player.getInstance().posY != ActionPlanner.dataLength) {
                Client.getInstance().setMode(AutoPilot.constants[9]);
                if (ActionPlanner.checksum != AutoPilot.constants[1]
                        && ActionPlanner.dataLength != AutoPilot.constants[1]) {
                    Player.moveViewTo(ActionPlanner.checksum, ActionPlanner.dataLength);
                    delay(500L);
                    return;
                }
                ActionPlanner.checksum = Player.getInstance().posX;
                ActionPlanner.dataLength = Player.getInstance().posY;
                delay(500L);
                return;
            }
            ActionPlanner.mainView.refresh();
            // repeat the notice at most every 30 seconds
            if (System.currentTimeMillis() - this.lastPromptTime >= 30000L) {
                ActionPlanner.showNotice(KeyedHexDecoder.decodeHexXor(""));
                this.lastPromptTime = System.currentTimeMillis();
            }
            return;
        }
        Client.getInstance().setMode(AutoPilot.constants[0]);
        Board.postMessage(KeyedHexDecoder.decodeHexXor(""));
        if (AutoPilot.pendingTarget != null) {
            Clock.halt();
            ActionPlanner.activeEntity = AutoPilot.pendingTarget;
            AutoPilot.pendingTarget = null;
            return;
        }
        ActionPlanner.popScreen();
    }
    
    @Override
    public final void syncState() {
        super.prepare();
        if (ActionPlanner.cacheShort == AutoPilot.constants[1]
                || ActionPlanner.checksum == AutoPilot.constants[1]
                || ActionPlanner.dataLength == AutoPilot.constants[1]) {
            ActionPlanner.cacheShort = (short)AutoPilot.constants[2];
            ActionPlanner.checksum = AutoPilot.constants[3];
            ActionPlanner.dataLength = AutoPilot.constants[4];
        }
        this.targetMap = ActionPlanner.cacheShort;
        this.targetZone = ActionPlanner.flags;
        this.targetRegion = GameState.regionOf(ActionPlanner.cacheShort);
    }
    
    @Override
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }
    
    private static long lastSendTime;
    public static GameState2 pendingTarget;
    private static int[] constants;
    private long lastPromptTime;
    private boolean flagged;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
        AutoPilot.lastSendTime = 0L;
    }
    
    private static void initConstants() {
        (AutoPilot.constants = new int[11])[0] = (0x40 ^ 0x57) & ~(0x8 ^ 0x1F);
        AutoPilot.constants[1] = -" ".length();
        AutoPilot.constants[2] = (0xF3 ^ 0xB5);
        AutoPilot.constants[3] = (~0x4A22 & 0x4FFE);
        AutoPilot.constants[4] = (~0x2020 & 0x2230);
        AutoPilot.constants[5] = (0x8F ^ 0x9E ^ (0x99 ^ 0x82));
        AutoPilot.constants[6] = " ".length();
        AutoPilot.constants[7] = (0x70 ^ 0x42);
        AutoPilot.constants[8] = "  ".length();
        AutoPilot.constants[9] = "   ".length();
        AutoPilot.constants[10] = (0x60 ^ 0x30 ^ (0xE4 ^ 0xB2));
    }
    
    static {
        Static.regClass(71);
        cinitclone();
    }
}
