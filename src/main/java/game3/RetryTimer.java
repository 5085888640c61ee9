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
                    VALUES [ 0 ] || GameLoop.counterM2 == VALUES [ 0 ] ) {
            GameLoop.headerShort = ( short ) VALUES [ 1 ];
            GameLoop.activeIndex = VALUES[2];
            GameLoop.counterM2 = VALUES[3];
        }
        stage = GameLoop.headerShort;
        step = GameLoop.byteValue21;
        mapInfo = GameState.lookup(GameLoop.headerShort);
    }

    protected final void tick ( ) {
        if (isRunning()) {
            setRunning(VALUES[4] != 0);
            delay(1500L);
        } else if (stage != GameState.currentMap || step != GameState.currentZone)
            slide(stage, step, targetX, targetY);
        else if (Actor.getInstance().posX
                != GameLoop.activeIndex || Actor.getInstance().posY != GameLoop.counterM2) {
            if (GameLoop.activeIndex != VALUES[0] && GameLoop.counterM2 != VALUES[0]) {
                Actor.moveTo ( GameLoop.activeIndex, GameLoop.counterM2 );
                if (-( 17 ^ 51 ^ 9 ^ 43 ) > 0)
                    return;
            } else {
                GameLoop.activeIndex = Actor.getInstance().posX;
                GameLoop.counterM2 = Actor.getInstance().posY;
            }
            delay(500L);
        } else {
            GameLoop.instance.tickAutoSave();
            if (System.currentTimeMillis() - lastActionTime >= 30000L) {
                GameLoop.logStatus(Strings.decodeHexXor(""));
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
