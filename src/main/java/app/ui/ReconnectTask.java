package app.ui;

public final class ReconnectTask extends BaseTask {
    private static int[] values;

    private static boolean nonZero(int n) {
        return n != 0;
    }

    private static int cmp(long d0, long d1) {
        return d0 < d1 ? -1 : (d0 == d1 ? 0 : 1);
    }

    public static void cinitclone() {
        initValues();
    }


    static {
        Static.regClass(150);
        cinitclone();
    }
    private long lastLogTime;
    private static boolean ne(int a, int b) {
        return a != b;
    }

    private static boolean nonNegative(int n) {
        return n >= 0;
    }

    public final void refresh() {
        super.resetBase();
        if (!ne(GameState.defaultId, values[0]) || !ne(GameState.checksum, values[0]) || (equals(GameState.count, values[0]))) {
            GameState.defaultId = (short) values[1];
            GameState.checksum = values[2];
            GameState.count = values[3];
        }
        targetId = GameState.defaultId;
        level = GameState.fadeLevel;
        label = GameState2.labelFor(GameState.defaultId);
    }

    protected final void onUpdate() {
        if (nonZero(isActive() ? 1 : 0)) {
            BaseTask.setBlocked(values[4] != 0);
            delay(1500L);
        } else if (equals(targetId, GameState2.stateCode) && equals(level, GameState2.defaultState)) {
            if (!equals(Player.getInstance().posX, GameState.checksum) || ne(Player.getInstance().posY, GameState.count)) {
                if (ne(GameState.checksum, values[0]) && ne(GameState.count, values[0])) {
                    Player.moveTo(GameState.checksum, GameState.count);
                } else {
                    GameState.checksum = Player.getInstance().posX;
                    GameState.count = Player.getInstance().posY;
                }
                delay(500L);
                return;
            }
            GameState.instance.tickEveryMinute();
            if (nonNegative(cmp(System.currentTimeMillis() - this.lastLogTime, 30000L))) {
                GameState.logEvent(Decoder.decode(""));
                this.lastLogTime = System.currentTimeMillis();
            }
        } else {
            scheduleAction(targetId, level, subId, extra);
        }
    }

    public final String toString() {
        return Decoder.decode("");
    }

    private static boolean equals(int a, int b) {
        return a == b;
    }

    private static void initValues() {
        values = new int[5];
        values[0] = -"&".length();
        values[1] = 70;
        values[2] = 1500;
        values[3] = 528;
        values[4] = "&".length();
    }

    public static void clears() {
    }
}
