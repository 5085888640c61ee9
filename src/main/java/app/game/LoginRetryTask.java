package app.game;

public final class LoginRetryTask extends GameState2 {

    private static int[] constants;
    public boolean needsReset;
    public boolean worldPending;
    public int pendingWorld;
    private long lastAttemptTime;
    private long lastCheckTime;
    private long lastHopTime;
    private static boolean awaitingLogin;
    private static boolean awaitingWorld;

    private static int compare(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    public final void reset() {
        super.clearState();
        LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[0] != 0);
        LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
        this.pendingWorld = LoginRetryTask.constants[1];
        this.needsReset = (LoginRetryTask.constants[0] != 0);
        this.worldPending = (LoginRetryTask.constants[0] != 0);
        this.lastCheckTime = System.currentTimeMillis();
    }

    public LoginRetryTask() {
        this.lastAttemptTime = 0L;
    }

    public final void tick() {
        if (isTrue(isDone() ? 1 : 0)) {
            if (!equals(GameState.mapId, LoginRetryTask.constants[2])) {
                GameState2.stop(LoginRetryTask.constants[3] != 0);
                return;
            }
            if (isTrue(SettingsForm.enabledFlag ? 1 : 0) && isTrue(this.needsReset ? 1 : 0)) {
                this.needsReset = (LoginRetryTask.constants[0] != 0);
                LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[0] != 0);
                LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
                GameCanvas.fadeEffect.active = (LoginRetryTask.constants[3] != 0);
                GameCanvas.fadeEffect.startTime = System.currentTimeMillis();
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
            if (isFalse(LoginRetryTask.awaitingLogin ? 1 : 0) && isFalse(LoginRetryTask.awaitingWorld ? 1 : 0)) {
                if (equals(GameState.mapId, LoginRetryTask.constants[4])) {
                    LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[3] != 0);
                    LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
                    this.lastHopTime = System.currentTimeMillis();
                    return;
                }
                if (!equals(GameState.mapId, SettingsForm.targetMapId) || notEquals(GameState.zoneId, SettingsForm.targetZoneId)) {
                    if (notEquals(GameState.mapId, LoginRetryTask.constants[2]) && notEquals(GameState.mapId, LoginRetryTask.constants[5])
                            && notEquals(GameState.mapId, LoginRetryTask.constants[6])) {
                        travelTo(SettingsForm.targetMapId, SettingsForm.targetZoneId, LoginRetryTask.constants[1], LoginRetryTask.constants[1]);
                        return;
                    }
                    GameState2.delay(1000L);
                    GameState2.recover();
                    return;
                }
                if (isFalse(this.worldPending ? 1 : 0)) {
                    Board.select(LoginRetryTask.constants[7], LoginRetryTask.constants[3], LoginRetryTask.constants[0]);
                    if (isTrue(Clock.isReady() ? 1 : 0)) {
                        this.worldPending = (LoginRetryTask.constants[3] != 0);
                        GameState2.delay(1000L);
                    }
                }
                if (isPositive(this.pendingWorld)) {
                    Client.getInstance().switchWorld(this.pendingWorld);
                    this.pendingWorld = LoginRetryTask.constants[1];
                    return;
                }
            }
            else if (isTrue(LoginRetryTask.awaitingLogin ? 1 : 0) && isFalse(LoginRetryTask.awaitingWorld ? 1 : 0)) {
                if (equals(GameState.mapId, LoginRetryTask.constants[2])) {
                    LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[3] != 0);
                    LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[3] != 0);
                    return;
                }
                if (equals(GameState.mapId, LoginRetryTask.constants[4])) {
                    final Unit2 unit = Board.unitAt(LoginRetryTask.constants[0]);
                    if (equals(Player.getInstance().posX, unit.x) && equals(Player.getInstance().posY, unit.y)) {
                        if (isNonNegative(compare(System.currentTimeMillis() - this.lastAttemptTime, 2000L))) {
                            Client.getInstance().sendCommand((short)LoginRetryTask.constants[8], String.valueOf(SettingsForm.timeLimit));
                            GameCanvas.clearPending();
                            GameState2.delay(3000L);
                            this.lastAttemptTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Player.moveViewTo(unit.x, unit.y);
                    "".length();
                    GameState2.delay(1000L);
                    this.lastAttemptTime = System.currentTimeMillis();
                    return;
                }
                if (isPositive(compare(System.currentTimeMillis() - this.lastHopTime, 30000L))) {
                    LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[0] != 0);
                    LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
                    return;
                }
            }
            else if (isTrue(LoginRetryTask.awaitingLogin ? 1 : 0) && isTrue(LoginRetryTask.awaitingWorld ? 1 : 0)
                    && notEquals(GameState.mapId, LoginRetryTask.constants[2])) {
                LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[0] != 0);
                LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
                delay(1000L);
            }
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }

    public static void cinitclone() {
        cinit();
        LoginRetryTask.awaitingLogin = (LoginRetryTask.constants[0] != 0);
        LoginRetryTask.awaitingWorld = (LoginRetryTask.constants[0] != 0);
    }

    public static void clears() {
    }

    // Map ids and command codes used by tick()
    private static void cinit() {
        (LoginRetryTask.constants = new int[9])[0] = (0x54 ^ 0x45 ^ (0xce ^ 0xc1)) & (2 + 134 - 98 + 127 ^ 175 + 43 - 82 + 51 ^ -" ".length());
        LoginRetryTask.constants[1] = -" ".length();
        LoginRetryTask.constants[2] = 0x86 ^ 0x81 ^ (0x73 ^ 0x1b);
        LoginRetryTask.constants[3] = " ".length();
        LoginRetryTask.constants[4] = 0x7f ^ 0x48 ^ (0x65 ^ 0x3c);
        LoginRetryTask.constants[5] = 62 + 101 - 161 + 127;
        LoginRetryTask.constants[6] = (0x86 ^ 0xac) + (0xf5 ^ 0x82) - (0x2c ^ 0x64) + (0x53 ^ 0x6f);
        LoginRetryTask.constants[7] = 0xa9 ^ 0xac;
        LoginRetryTask.constants[8] = "   ".length();
    }

    static {
        Static.regClass(22);
        cinitclone();
    }
}
