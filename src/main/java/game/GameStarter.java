package game;

public final class GameStarter extends Task
{
    public static boolean loaded;
    private static int[] constants;
    public static boolean started;
    public static FeedItem pending;
    
    static {
        Static.regClass(154);
        cinitclone();
    }
    
    private static void initConstants() {
        GameStarter.constants = new int[5];
        GameStarter.constants[0] = (0x13 ^ 5);
        GameStarter.constants[1] = (0x8E ^ 0x9A ^ (0x6A ^ 0x78));
        GameStarter.constants[2] = (0x31 ^ 0x39 ^ (0xCB ^ 0xC7));
        GameStarter.constants[3] = ((0x7B ^ 0x71) & ~(0xB8 ^ 0xB2));
        GameStarter.constants[4] = " ".length();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public static void cinitclone() {
        initConstants();
        GameStarter.loaded = (GameStarter.constants[3] != 0);
        GameStarter.pending = null;
        GameStarter.started = (GameStarter.constants[3] != 0);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public final String toString() {
        if (isNull(GameStarter.pending)) {
            return HexStringDecoder.decode("");
        }
        return new StringBuffer(HexStringDecoder.decode("")).append(GameStarter.pending.owner.icon).append(HexStringDecoder.decode("")).append(GameStarter.pending.position).append(HexStringDecoder.decode("")).append(GameStarter.pending.level).toString();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void runStartup() {
        try {
            if (isNotNull(GameStarter.pending) && isZero(GameStarter.loaded ? 1 : 0)) {
                if (isNotEqual(Cursor.state, GameStarter.constants[0])) {
                    World.showMessage(HexStringDecoder.decode(""));
                    Cursor.setState(GameStarter.constants[0]);
                    Thread.sleep(3000L);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                    return;
                }
                else {
                    if (isZero(GameStarter.started ? 1 : 0)) {
                        World.getScene().processQueue();
                        World.setup(GameStarter.constants[1], GameStarter.constants[2], GameStarter.constants[3]);
                    }
                    Thread.sleep(1000L);
                    if (isNotNull(GameScreen.currentDialog)) {
                        GameScreen.currentDialog = null;
                    }
                    World.pendingItem = GameStarter.pending;
                    GameState.getInventory().slots[GameStarter.pending.level] = null;
                    // Fill the active slots with eligible inventory items, resuming the scan after the last match
                    int n = GameStarter.constants[3];
                    int i = GameStarter.constants[3];
                    while (isLess(i, World.activeSlots.length)) {
                        int j = n;
                        while (isLess(j, GameState.getInventory().slots.length)) {
                            final FeedItem feedItem;
                            if (isNotNull(feedItem = GameState.getInventory().slots[j]) && isNonZero(GameEngine.isEligible(feedItem) ? 1 : 0) && isEqual(feedItem.position, GameStarter.constants[4]) && isNotEqual(feedItem.level, GameStarter.pending.level)) {
                                World.activeSlots[i] = feedItem;
                                GameState.getInventory().slots[j] = null;
                                n = j + GameStarter.constants[4];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            else {
                                ++j;
                                "".length();
                                if ((0x48 ^ 0x4C) < 0) {
                                    return;
                                }
                                continue;
                            }
                        }
                        Thread.sleep(50L);
                        ++i;
                        "".length();
                        if ((0xA9 ^ 0xAD) <= 0) {
                            return;
                        }
                    }
                    Thread.sleep(1000L);
                    if (isZero(n)) {
                        GameStarter.loaded = (GameStarter.constants[4] != 0);
                        Thread.sleep(1000L);
                        "".length();
                        if (-" ".length() > ((0xFC ^ 0xB7) & ~(0x8D ^ 0xC6))) {
                            return;
                        }
                    }
                    else {
                        Network.getInstance().send((byte)GameStarter.constants[4], null, World.pendingItem, World.activeSlots);
                    }
                    GameStarter.started = (GameStarter.constants[4] != 0);
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                }
            }
            else {
                GameEngine.shutdownSubsystems();
                World.getScene().processQueue();
                if (isNotNull(GameStarter.pending)) {
                    World.showMessage(HexStringDecoder.decode(""));
                    return;
                }
                else {
                    World.showMessage(HexStringDecoder.decode(""));
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    
    public static void clears() {
    }
}
