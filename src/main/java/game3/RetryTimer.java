package game3;

public final class RetryTimer extends Task {
    private static int[] VALUES;
    private long lastActionTime;

    static {
        Static.regClass(150);

        cinitclone();
    }

    private static void initValues ( ) {
        VALUES = new int[5];

        VALUES[0] = -" ".length();
        VALUES[1] = 70;
        VALUES[2] = 1500;
        VALUES[3] = 528;
        VALUES[4] = " ".length();
    }

    public final void onReset ( ) {
        super.onReset ( );
        if ( GameLoop.headerShort == VALUES [ 0 ] ||
                GameLoop.activeIndex ==
                    VALUES [ 0 ] || GameLoop.activeSubIndex == VALUES [ 0 ] ) {
            GameLoop.headerShort = ( short ) VALUES [ 1 ];
            GameLoop.activeIndex = VALUES[2];
            GameLoop.activeSubIndex = VALUES[3];
        }
        stage = GameLoop.headerShort;
        step = GameLoop.savedZone;
        mapInfo = GameState.lookupMap(GameLoop.headerShort);
    }

    protected final void tick ( ) {
        if (isRunning()) {
            setRunning(VALUES[4] != 0);
            delay(1500L);
        } else if (stage != GameState.currentMap || step != GameState.currentZone)
            slide(stage, step, targetX, targetY);
        else if (Actor.getInstance().posX
                != GameLoop.activeIndex || Actor.getInstance().posY != GameLoop.activeSubIndex) {
            if (GameLoop.activeIndex != VALUES[0] && GameLoop.activeSubIndex != VALUES[0]) {
                Actor.moveTo ( GameLoop.activeIndex, GameLoop.activeSubIndex );
                "".length();
                if (-( 17 ^ 51 ^ 9 ^ 43 ) > 0)
                    return;
            } else {
                GameLoop.activeIndex = Actor.getInstance().posX;
                GameLoop.activeSubIndex = Actor.getInstance().posY;
            }
            delay(500L);
        } else {
            GameLoop.instance.refresh();
            if (System.currentTimeMillis() - lastActionTime >= 30000L) {
                GameLoop.showMessage(Strings.decodeHexXor(""));
                lastActionTime = System.currentTimeMillis();
            }
        }
    }

    public final String toString ( ) {
        return Strings.decodeHexXor ( "" );
    }

    public static void cinitclone() {
        initValues ( );
    }

    public static void clears() {
    }
}
