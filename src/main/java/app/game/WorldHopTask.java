package app.game;

public final class WorldHopTask extends GameState2
{
    private static int[] constants;
    public boolean needsReset;
    private boolean worldPending;
    private int pendingWorld;
    private long lastDialogTime;
    private long lastHopTime;
    private static boolean awaitingLogin;
    private static boolean awaitingWorld;
    private long lastCheckTime;
    
    public WorldHopTask() {
        this.lastDialogTime = 0L;
    }
    
    public final void reset() {
        super.clearState();
        awaitingLogin = (WorldHopTask.constants[0] != 0);
        awaitingWorld = (WorldHopTask.constants[0] != 0);
        this.pendingWorld = WorldHopTask.constants[1];
        this.needsReset = (WorldHopTask.constants[0] != 0);
        this.worldPending = (WorldHopTask.constants[0] != 0);
        this.lastCheckTime = System.currentTimeMillis();
    }
    
    public final void tick() {
        if (isTrue(isDone() ? 1 : 0)) {
            if (!equals(GameState.mapId, WorldHopTask.constants[2])) {
                GameState2.stop(WorldHopTask.constants[3] != 0);
                return;
            }
            if (isTrue(SettingsForm.enabledFlag ? 1 : 0) && isTrue(this.needsReset ? 1 : 0)) {
                this.needsReset = (WorldHopTask.constants[0] != 0);
                awaitingLogin = (WorldHopTask.constants[0] != 0);
                awaitingWorld = (WorldHopTask.constants[0] != 0);
                (GameCanvas.fadeEffect).active = (WorldHopTask.constants[3] != 0);
                (GameCanvas.fadeEffect).startTime = System.currentTimeMillis();
                App.getInstance().refresh();
                GameCanvas.instance.restart();
                return;
            }
        }
        else {
            if (isNonNegative(compare(System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
                ActionPlanner.logThrottled(KeyedHexDecoder.decodeHexXor(""));
                this.lastCheckTime = System.currentTimeMillis();
            }
            ActionPlanner.instance.update();
            if (isFalse(awaitingLogin ? 1 : 0) && isFalse(awaitingWorld ? 1 : 0)) {
                if (equals(GameState.mapId, WorldHopTask.constants[4])) {
                    awaitingLogin = (WorldHopTask.constants[3] != 0);
                    awaitingWorld = (WorldHopTask.constants[0] != 0);
                    this.lastHopTime = System.currentTimeMillis();
                    return;
                }
                if (!equals(GameState.mapId, SettingsForm.targetMapId) || notEquals(GameState.zoneId, SettingsForm.targetZoneId)) {
                    if (notEquals(GameState.mapId, WorldHopTask.constants[2]) && notEquals(GameState.mapId, WorldHopTask.constants[5])
                            && notEquals(GameState.mapId, WorldHopTask.constants[6])) {
                        travelTo(SettingsScreen.width, SettingsScreen.height, WorldHopTask.constants[1], WorldHopTask.constants[1]);
                        return;
                    }
                    GameState2.delay(1000L);
                    GameState2.recover();
                    return;
                }
                if (isFalse(this.worldPending ? 1 : 0)) {
                    Board.select(WorldHopTask.constants[7], WorldHopTask.constants[3], WorldHopTask.constants[0]);
                    if (isTrue(Clock.isReady() ? 1 : 0)) {
                        this.worldPending = (WorldHopTask.constants[3] != 0);
                        GameState2.delay(1000L);
                    }
                }
                if (isPositive(this.pendingWorld)) {
                    Client.getInstance().switchWorld(this.pendingWorld);
                    this.pendingWorld = WorldHopTask.constants[1];
                    return;
                }
            }
            else if (isTrue(awaitingLogin ? 1 : 0) && isFalse(awaitingWorld ? 1 : 0)) {
                if (equals(GameState.mapId, WorldHopTask.constants[2])) {
                    awaitingLogin = (WorldHopTask.constants[3] != 0);
                    awaitingWorld = (WorldHopTask.constants[3] != 0);
                    return;
                }
                if (equals(GameState.mapId, WorldHopTask.constants[4])) {
                    final Unit2 unit = Board.unitAt(WorldHopTask.constants[0]);
                    if (equals(Player.getInstance().posX, unit.x) && equals(Player.getInstance().posY, unit.y)) {
                        if (isNonNegative(compare(System.currentTimeMillis() - this.lastDialogTime, 2000L))) {
                            Board.deselect(WorldHopTask.constants[0]);
                            Board.select(WorldHopTask.constants[0], WorldHopTask.constants[3], WorldHopTask.constants[0]);
                            Client.getInstance().sendCommand((short)WorldHopTask.constants[8], KeyedHexDecoder.decodeHexXor(""));
                            GameCanvas.clearPending();
                            GameState2.delay(3000L);
                            this.lastDialogTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Player.moveViewTo(unit.x, unit.y);
                    "".length();
                    GameState2.delay(1000L);
                    this.lastDialogTime = System.currentTimeMillis();
                    return;
                }
                if (isPositive(compare(System.currentTimeMillis() - this.lastHopTime, 30000L))) {
                    awaitingLogin = (WorldHopTask.constants[0] != 0);
                    awaitingWorld = (WorldHopTask.constants[0] != 0);
                    return;
                }
            }
            else if (isTrue(awaitingLogin ? 1 : 0) && isTrue(awaitingWorld ? 1 : 0) && notEquals(GameState.mapId, WorldHopTask.constants[2])) {
                awaitingLogin = (WorldHopTask.constants[0] != 0);
                awaitingWorld = (WorldHopTask.constants[0] != 0);
                delay(1000L);
            }
        }
    }
    
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }
    
    public static void cinitclone() {
        cinit();
        awaitingLogin = (WorldHopTask.constants[0] != 0);
        awaitingWorld = (WorldHopTask.constants[0] != 0);
    }
    
    public static void clears() {
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    private static int compare(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    // Map ids and command codes used by tick()
    private static void cinit() {
        (WorldHopTask.constants = new int[9])[0] = (0xe7 ^ 0x9c ^ (0x22 ^ 0x67)) & (147 + 58 - 35 + 8 ^ 105 + 76 - 120 + 79 ^ -" ".length());
        WorldHopTask.constants[1] = -" ".length();
        WorldHopTask.constants[2] = (0x42 ^ 0x31) + (0x9f ^ 0x89) - -(0x80 ^ 0x94) + "   ".length();
        WorldHopTask.constants[3] = " ".length();
        WorldHopTask.constants[4] = 0x98 ^ 0xa4 ^ (0x67 ^ 0x35);
        WorldHopTask.constants[5] = (0x73 ^ 0x7c) + (0xd2 ^ 0xb0) - (0x5b ^ 0x1c) + (0x33 ^ 0x64);
        WorldHopTask.constants[6] = (0x31 ^ 0x2f) + (0x17 ^ 0x51) - (0x33 ^ 0xa) + (0x23 ^ 0x49);
        WorldHopTask.constants[7] = 0x77 ^ 0x72;
        WorldHopTask.constants[8] = -(~0x851 & 0x4875) & (~0x1410 & 0x7fff);
    }
    
    static {
        Static.regClass(37);
        cinitclone();
    }
}
